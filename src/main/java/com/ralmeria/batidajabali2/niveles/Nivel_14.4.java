package com.ralmeria.batidajabali2.niveles;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.main.GoogleServices;
import com.ralmeria.batidajabali2.main.VideoEventListener;
import com.ralmeria.batidajabali2.mtx.AbstractScreen;
import com.ralmeria.batidajabali2.mtx.AppSettings;
import com.ralmeria.batidajabali2.mtx.EmptyAbstractActor;
import com.ralmeria.batidajabali2.mtx.IScreen;
import com.ralmeria.batidajabali2.mtx.Text;
import com.ralmeria.batidajabali2.mtx.marcadores.BalasActor;
import com.ralmeria.batidajabali2.mtx.marcadores.FallosActor;
import com.ralmeria.batidajabali2.mtx.marcadores.FaseActor;
import com.ralmeria.batidajabali2.mtx.marcadores.PuntuacionActor;
import com.ralmeria.batidajabali2.mtx.marcadores.RifleActor;
import com.ralmeria.batidajabali2.mtx.marcadores.Tren;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;

/**
 * Level screen in which a touch fires a shot at the touch point. Shot callbacks score through suma
 * and mega. Callbacks queued by touchUp end the level on falladas == -1 or on at least 740 points.
 */
public class Nivel_14 extends AbstractScreen implements IScreen, VideoEventListener {

	private Text text;
    private PuntuacionActor puntuacion, mega;
    Sound chillido, disparo2, disparo, fallo, zorzalv, crapido, burro, cargar, carga4;
    AlphaAction alpha;
    private BalasActor balas;
    private FallosActor fallote;

    EmptyAbstractActor  publi, arb2, arb4, arb6, arb7, arb1,
        arb11, bala2, cargador, run3, bala1, bala4, cerrojo, arma, run, run2;

    Tren mira, jaba, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7, jabato, jabato2, jaba1, jabatoiz, jaba5iz, jaba1iz, jaba7iz, jaba6iz, jaba3iz, jaba4iz,
            jaba2iz, jabaiz, zorro, zorroiz,jabafren2, jabafren, jabafreniz2, jabafreniz, jabacu, jabacu2, jabacuiz, tirador, bala;

    private FaseActor suma, fase;
    private RifleActor rifle;
    private BitmapFont font;
    EmptyAbstractActor    negro,  pantalla ;
    
	private Preferences prefes;
	
	public GoogleServices googleServices;
	
	/**
	 * All timing runs on actions queued on stage actors (mira, negro, tirador), so each step waits
	 * on its delay rather than blocking input handling.
	 */
	private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase.fase acts as a shot gate. It is closed at once and reopened only by the
                // rifle.modo 1 or 2 callbacks below. Any other modo leaves it at 0, and later
                // touches are ignored.
                if(fase.fase==1) {

                        fase.fase = 0;
                        float destX = x;
                        float destY = y;
                        MoveTo(destX, destY, 0);
                        // Centres mira on the touch plus a small scaled offset. With both ratios
                        // 1, a 50x50 mira and a touch at (100,200): x = 100+6-25 = 81, y =
                        // 200+2-25 = 177.
                        Nivel_14.this.mira.addAction(Actions.moveTo(destX + AppSettings.getWorldPositionXRatio()*6 - mira.getWidth() / 2f, destY + AppSettings.getWorldPositionYRatio()*2 - mira.getHeight() / 2f, 0.01f));


                        // The 0.1 s delay lets the 0.01 s move finish, so bala is placed from
                        // mira's final position.
                        mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable(){public void run(){   
	                           
                            // The previous bala is removed before being replaced, so only one shot
                            // marker is ever on the stage.
                            bala.remove();
                            bala = new Tren(5, 5, true);

                            bala.setTextureRegion(Assets.img_negro, false);
                            // Puts the 5x5 marker's centre 25 scaled units from mira's corner.
                            // With ratio 1 and a 50-wide mira, that is mira's centre.
                            bala.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*25 - bala.getHeight()/2);
                            bala.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*25 - bala.getWidth()/2);

                            getStage().addActor(bala);

                            negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                                public void run() {


                                    // Scoring happens once per raised suma.fase, which each
                                    // matching case resets to 0. For mega.puntos 2..8 the bonus is
                                    // 1, 3, 7, 9, 14, 19, 29. Any other value adds nothing and
                                    // leaves suma.fase at 1, so the next shot can still score.
                                    if (suma.fase == 1) {
                                        if (mega.puntos == 2) {
                                            puntuacion.puntos += 1;
                                            suma.fase = 0;
                                        }

                                        if (mega.puntos == 3) {
                                            puntuacion.puntos += 3;
                                            suma.fase = 0;
                                        }

                                        // Besides the bonus, values 4 and 8 put arma and cargador
                                        // back on the stage. Value 8 also raises falladas by one.
                                        if (mega.puntos == 4) {
                                            puntuacion.puntos += 7;
                                            suma.fase = 0;

                                            fallo.play(1.0f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }

                                        if (mega.puntos == 5) {
                                            puntuacion.puntos += 9;
                                            suma.fase = 0;

                                        }

                                        if (mega.puntos == 6) {
                                            puntuacion.puntos += 14;
                                            suma.fase = 0;

                                        }

                                        if (mega.puntos == 7) {
                                            puntuacion.puntos += 19;
                                            suma.fase = 0;

                                        }

                                        if (mega.puntos == 8) {
                                            puntuacion.puntos += 29;
                                            suma.fase = 0;

                                            burro.play(1.0f);
                                            fallote.falladas += 1;

                                            fallo.play(1.0f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);

                                        }

                                    }
                                }
                            })));

                            // Mode 1 reopens the gate after 1.2 s and mode 2 after 0.5 s. Until
                            // then the touchDown branch is skipped.
                            if (rifle.modo == 1) {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                                    public void run() {
                                        fase.fase = 1;
                                        // Removing and re-adding mira moves it to the end of the
                                        // stage's actor list, so it is drawn above everything
                                        // added since.
                                        mira.remove();
                                        getStage().addActor(mira);

                                        if (balas.balas == 0) {
                                         
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            // With no bullets left, the crosshair is replaced by a
                                            // new Tren that is positioned but not added to the
                                            // stage here.
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                        }
                                        if (balas.balas == 1) {
                                            bala2.remove();
                                            bala1.remove();
                                            getStage().addActor(bala1);
                                            getStage().addActor(bala2);
                                        }
                                        if (balas.balas == 2) {
                                           
                                            getStage().addActor(bala2);
                                        }

                                    }
                                })));
                            }
                            if (rifle.modo == 2) {
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                    public void run() {
                                        fase.fase = 1;
                                        mira.remove();
                                        getStage().addActor(mira);

                                        // In mode 2, arma is taken off on every reopening,
                                        // whatever the bullet count.
                                        arma.remove();
                                        if (balas.balas == 0) {
                                            getStage().addActor(cerrojo);
                                            
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                        }
                                        if (balas.balas == 1) {
                                            getStage().addActor(cerrojo);
                                            
                                            getStage().addActor(bala4);

                                        }
                                        if (balas.balas == 2) {
                                            getStage().addActor(cerrojo);
                                            
                                            getStage().addActor(bala4);

                                        }
                                        if (balas.balas == 3) {
                                            getStage().addActor(cerrojo);
                                            
                                            getStage().addActor(bala4);

                                        }
                                    }
                                })));
                            }
                        }})));


                }

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // This check is queued on every touch-up, even when touchDown ignored the touch,
                // so rapid taps queue several checks 1.5 s apart from each tap.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                    public void run() {

                        // -1 also satisfies this test, so publi is added in the failure case as
                        // well.
                        if (fallote.falladas <= 3) {
                            getStage().addActor(publi);

                        }
                        
                        // Failure ending. It clears the playfield, fades in a black overlay and
                        // shows the result. It then switches back to the welcome screen.
                        if (fallote.falladas == -1 ) {
                            arb1.remove();
                            arb11.remove();
                            arb2.remove();
                            arb6.remove();
                            arb4.remove();
                            arb7.remove();
                            bala2.remove();
                            bala4.remove();
                        	
                        	arma.remove();
                        	cargador.remove();
                        	cerrojo.remove();
                            tirador.remove();
                            jaba.remove();
                            jaba1.remove();
                            jaba2.remove();
                            jaba3.remove();
                            jaba4.remove();
                            jaba5.remove();
                            jaba6.remove();
                            jaba7.remove();
                            jabato.remove();
                            jabato2.remove();
                            jabaiz.remove();
                            jaba1iz.remove();
                            jaba2iz.remove();
                            jaba3iz.remove();
                            jaba4iz.remove();
                            jaba5iz.remove();
                            jaba6iz.remove();
                            jaba7iz.remove();
 
                            
                            zorro.remove();
                            jabafreniz.remove();
                            jabacu.remove();
                            jabacu2.remove();
                            jabafren.remove();
                            jabafren2.remove();
                            jabafreniz2.remove();
                            jabacuiz.remove();
                            zorroiz.remove();
                            jabatoiz.remove();
                            run.remove();
                            run2.remove();
                            run3.remove();
                            fase.fase = 0;
                            	mira.remove();
                            	// The crosshair is swapped for an unstaged Tren, so no further
                            	// shot can be aimed at the old one.
                            	mira = new Tren(0, 0, false);
                            	mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                               

                            
                            
                        	pantalla = new EmptyAbstractActor(1300,900, true);
                        	pantalla.setTextureRegion(Assets.img_negro, true);
                        	pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());

                            // The overlay starts fully transparent and takes 1.5 s to fade in. The
                            // result text is only created once it is opaque.
                            pantalla.addAction(
                                    Actions.sequence(Actions.delay(0),
                                    Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable(){
                            public void run(){
                                
                            	text = new Text(font,0,0, false);
                		        text.setPosition((270*AppSettings.getWorldPositionXRatio()) - text.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()- text.getHeight()/2);
                		        text.setText("No lo has conseguido");
                                getStage().addActor(text);
                               
                                // Re-adding the score and miss counters puts them above the
                                // overlay just added.
                                getStage().addActor(puntuacion);
                                getStage().addActor(fallote);
                              
                                                     
                                	// negro waits 2 s and then fades in over 0.5 s before the
                                	// screen changes.
                                	negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                	      
                                        public void run() {

                                            	// The new screen is set before the sounds are
                                            	// stopped and disposed, and each sound is stopped
                                            	// before it is disposed.
                                            	getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));

                                        	disparo.stop();
    		                            	disparo.dispose();
    		                            	cargar.stop();
    		                            	cargar.dispose();
    		                            	chillido.stop();
    		                            	chillido.dispose();
    		                            	fallo.stop();
    		                            	fallo.dispose();
    		                            	disparo2.stop();
    		                            	disparo2.dispose();
    		                            	burro.stop();
    		                            	burro.dispose();
    		                            	carga4.stop();
    		                            	carga4.dispose();
    		                            	zorzalv.stop();
    		                            	zorzalv.dispose();
    		                            	crapido.stop();
    		                            	crapido.dispose();
                                        }
                                    }))));
                                   
                                    
                                getStage().addActor(negro);
                                        }
                         }))));
                        
                            getStage().addActor(pantalla);
                            
                        }
                        
                        
                       
                        // Checked independently of the failure branch above, so both endings can
                        // be queued in the same callback.
                        if (puntuacion.puntos >= 740) {

                        	// negro is removed here and re-added at the end, which puts it on top
                        	// of the text and the other actors added meanwhile.
                        	negro.remove();
                            bala2.remove();
                            bala4.remove();
                        	arma.remove();
                        	cargador.remove();
                        	cerrojo.remove();
                        	run.remove();
                            run2.remove();
                            fase.fase = 0;
                        	mira.remove();
                        	mira = new Tren(0, 0, false);
                        	mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                        	
                            
                        	text = new Text(font,0,0, false);
        			        text.setPosition((270*AppSettings.getWorldPositionXRatio()) - text.getWidth()/2, 405*AppSettings.getWorldPositionYRatio()- text.getHeight()/2);
        			        text.setText("Nivel superado");
                            getStage().addActor(text);
                        	
                        	// The tirador animation is switched so the shooter stands still while
                        	// the win text shows.
                        	tirador.setAnimation(Assets.anim_para3, true, true);
                        
                        
                        
                        	// flush() writes the value to storage before the screen changes.
                        	// Without it the stored 14 could be lost if the app closes.
                        	prefes.putLong("cazajabali", 14);
                    		prefes.flush();

                        	// The win fade takes 0.9 s, longer than the failure fade.
                        	negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {

                                public void run() {


                                    	getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));


                                    	disparo.stop();
		                            	disparo.dispose();
		                            	cargar.stop();
		                            	cargar.dispose();
		                            	chillido.stop();
		                            	chillido.dispose();
		                            	fallo.stop();
		                            	fallo.dispose();
		                            	disparo2.stop();
		                            	disparo2.dispose();
		                            	burro.stop();
		                            	burro.dispose();
		                            	carga4.stop();
		                            	carga4.dispose();
		                            	zorzalv.stop();
		                            	zorzalv.dispose();
		                            	crapido.stop();
		                            	crapido.dispose();
	                            	
                                }
                            }))));

                            getStage().addActor(negro);

                        }
                    }})));


            }
        });
    }

    private MoveToAction MoveTo(float destX, float destY, float v) {
        return null;
    }

    @Override
    
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedEvent(String type, int amount) {

        // Every reward adds 2 to falladas, whatever the type and amount passed in.
        fallote.falladas +=2;


    }

    @Override
    public void onRewardedVideoAdClosedEvent() {


	}
}
