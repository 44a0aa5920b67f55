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
 * Level 19 screen. All gameplay is driven by one stage gesture listener and chains of timed
 * scene2d actions, not by per-frame logic.
 */
public class Nivel_19 extends AbstractScreen implements IScreen, VideoEventListener{

	private Preferences prefes;
	private FallosActor fallote;
	private PuntuacionActor mega, puntuacion;
	private FaseActor fase, suma;
	private BalasActor balas;
	private RifleActor rifle;
	private BitmapFont font;
	private Text text;
	Sound disparo, cargar, chillido, fallo, disparo2, burro, carga4, zorzalv, crapido;
	AlphaAction alpha;
	EmptyAbstractActor arb1cen, arb1de, arb1iz, arb2iz, arb3iz, arb4cen, arb4de;
	EmptyAbstractActor arma, bala1, bala2, bala4, cargador, cerrojo;
	EmptyAbstractActor fonde, foniz, jamu41iz, negro, pantalla, publi;
	EmptyAbstractActor run, run2, run3;
	Tren bala, mira, tirador, zorro;
	Tren jaba, jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7;
	Tren jabaiz, jaba1iz, jaba2iz, jaba3iz, jaba4iz, jaba5iz, jaba6iz, jaba7iz;
	Tren jabacu, jabacu2, jabacuiz;
	Tren jabafren, jabafren2, jabafreniz, jabafreniz2;
	Tren jabato, jabato2;
	public GoogleServices googleServices;

	/**
	 * The listener sits on the stage, so a touch anywhere fires a shot or runs the end checks.
	 */
	private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
        	
        	@Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
            	super.touchDown(event, x, y, pointer, button);
            	final float destX = x;
            	final float destY = y;
            	// fase.fase gates shooting: 1 lets a touch fire and is cleared at once, so touches
            	// are ignored until a delayed runnable below sets it back to 1 (after 1.2 s in
            	// rifle mode 1, 0.5 s in mode 2).
            	if (  fase.fase == 1)  {
            		   
            		fase.fase = 0; 
            		
            		MoveTo(destX, destY, 0.00f);
            		// Centers mira on the touch point, then nudges it by 6 x-ratio and 2 y-ratio
            		// units.
            		mira.addAction(Actions.moveTo(destX + AppSettings.getWorldPositionXRatio()*6 - mira.getWidth()/2,destY -   mira.getHeight()/2 + AppSettings.getWorldPositionYRatio()*2, 0.01f));
            		
        			mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable(){
        				public void run() {
        					
        					bala.remove();
        					
        					// The shot is a 5x5 black marker centered 25 ratio units into mira.
        					// The previous marker is removed first so only one is on screen.
        					bala = new Tren(5,5,true);
        					bala.setTextureRegion(Assets.img_negro, false);
        					bala.setY(mira.getY()+ AppSettings.getWorldPositionYRatio()*25  - bala.getHeight()/2);
        					bala.setX(mira.getX()+ AppSettings.getWorldPositionXRatio()*25  - bala.getWidth()/2);
            				getStage().addActor(bala);
            				// Scoring runs 0.2 s after the shot appears. It only runs while
            				// suma.fase is 1, and each award resets it to 0, so one arming pays
            				// out once. mega.puntos picks the gain: 2→1, 3→3, 4→7, 5→9, 6→14,
            				// 7→19, 8→29. Any other value adds nothing and leaves suma.fase at 1.
            				negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable(){
            					public void run() {
            						if  (suma.fase == 1) {
            							if  (mega.puntos == 2) {
            								puntuacion.puntos +=  1; suma.fase = 0;
            							} 
            							if  (mega.puntos == 3) {
            								puntuacion.puntos +=  3; suma.fase = 0;
            							}
            							 if  (mega.puntos == 4) {
               								puntuacion.puntos +=   7; suma.fase = 0;
               							fallo.play((float) 1.0);
               							getStage().addActor(arma);  
               							getStage().addActor(cargador);
               							 }
            							 if  (mega.puntos == 5) {
               								puntuacion.puntos +=  9; suma.fase = 0;
               							 }
            							 if  (mega.puntos == 6) {
               								puntuacion.puntos +=  14; suma.fase = 0;
               								} 
            							 if  (mega.puntos == 7) {
                								puntuacion.puntos +=  19; suma.fase = 0;
                							 } 
            							 // The top tier also adds one to fallote.falladas. That
            							 // count drives the end-of-level checks in touchUp.
            							 if  (mega.puntos == 8) {
                								puntuacion.puntos +=  29; suma.fase = 0;
                								burro.play((float) 1.0);
                								fallote.falladas += 1;
                								fallo.play((float) 1.0);
                								getStage().addActor(arma); 
              							getStage().addActor(cargador); 
                							 }
            						}
            					}
            					
            					})));
            				
            				if  (rifle.modo == 1)  {
            				tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable(){
            					public void run() {
            						fase.fase = 1;
            						// Removing and re-adding an actor puts it last in the stage's
            						// draw order, so it renders on top. bala1/bala2 below use the
            						// same idea.
            						mira.remove(); getStage().addActor(mira);
            						// With no bullets left, mira is swapped for a fresh Tren that
            						// is never added to the stage. It is parked at a fixed far
            						// coordinate scaled by the world ratios.
            						if  (balas.balas == 0) {
            						getStage().addActor(bala2);
            						getStage().addActor(bala4);
            						mira.remove(); 
                					mira = new Tren (0,0, false); 
            						mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());
            						}
            						if  (balas.balas == 1) {
            							bala2.remove();
            							bala1.remove();
            							getStage().addActor(bala1);
            							getStage().addActor(bala2);
            							}if  (balas.balas == 2) {
            								getStage().addActor(bala2);
            								}
            					}
                    	 }))); }	
            				
            			// Mode 2 re-arms faster (0.5 s). It always shows cerrojo and bala4 for
            			// bullet counts 0 to 3, and removes arma.
            			if  (rifle.modo == 2)  { tirador.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable(){
	            				
            					public void run() {
	            						fase.fase = 1;
	            						mira.remove(); getStage().addActor(mira); arma.remove();
	            						if  (balas.balas == 0) {
	            						getStage().addActor(cerrojo); getStage().addActor(bala4);
	            						mira.remove(); 
	                					mira = new Tren (0,0, false); 
	            						mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());
	            						}
	            						if  (balas.balas == 1) { getStage().addActor(cerrojo); getStage().addActor(bala4);}
	            						if  (balas.balas == 2 ) {  getStage().addActor(cerrojo); getStage().addActor(bala4); }
	            							if  (balas.balas == 3) {  getStage().addActor(cerrojo); getStage().addActor(bala4); 
	            							}
	            					}
            				}))); } 
            
            }})));
            }
        	}
        	
        	@Override
        	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        		super.touchUp(event, x, y, pointer, button);
        		// Every touch-up, even an ignored shot, queues its own end-of-level check 1.5 s
        		// later on tirador. Several quick touches therefore queue several checks.
        		tirador.addAction(Actions.sequence(Actions.delay(1.5f),Actions.run(new Runnable(){
        			public void run() {
        				if  (fallote.falladas <= 3  )  { getStage().addActor(publi); }
        				// A falladas value of exactly -1 ends the level as failed. Note that -1
        				// also satisfies the <= 3 test above, so publi is added first. Both this
        				// branch and the win branch can run in the same callback.
        				if  (fallote.falladas == -1  )  { 
        					jamu41iz.remove();
        						arb1de.remove();
        						foniz.remove();
        						arb1iz.remove();
        						fonde.remove();
        						arb4de.remove();
        						arb3iz.remove();
        						arb2iz.remove();
        						arb1cen.remove();
        						arb4cen.remove();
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
        						bala2.remove();
        						bala4.remove();
        						arma.remove();
        						cargador.remove();
        						cerrojo.remove();
        						tirador.remove();
        						run.remove(); run2.remove(); run3.remove();
        						
        						fase.fase = 0;
        		        	mira.remove();
        							mira = new Tren (0,0, false); 
        		        		
        							mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
        		        	// The 1300x900 black overlay fades in over 1.5 s. Then the message
        		        	// shows, and 2 s later negro fades in for 0.5 s before leaving to the
        		        	// welcome screen.
        		        	pantalla = new EmptyAbstractActor (1300.0f,900.0f,true);
        		    		pantalla.setTextureRegion(Assets.img_negro, true);
        		    		pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
        		    		pantalla.addAction(Actions.sequence(Actions.delay(0),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run(new Runnable(){
        		    			public void run() {
        		    				text = new Text(font, 0.0f, 0.0f,false);
       				    			   
       				    			text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
       				    			  
       				    			text.setText("No lo has conseguido");
       				    			getStage().addActor(text);
       				    			getStage().addActor(puntuacion);
       				    			getStage().addActor(fallote);
       							   
        		    				negro.addAction(Actions.sequence(Actions.delay(2),Actions.sequence(Actions.alpha(0),Actions.fadeIn(0.5f),Actions.run(new Runnable(){
        		    		
        		    					// The screen is switched before the sounds are disposed.
        		    					// After this runnable, none of the Sound fields may be
        		    					// played again.
        		    					public void run() {  getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
        		    					disparo.stop();disparo.dispose();
        		    					cargar.stop();cargar.dispose();
        		    					chillido.stop();chillido.dispose();
        		    					fallo.stop();fallo.dispose();
        		    					disparo2.stop();disparo2.dispose();
        		    					burro.stop();burro.dispose();
        		    					carga4.stop();carga4.dispose();
        		    					zorzalv.stop();zorzalv.dispose();
        		    					crapido.stop();crapido.dispose();
        		    				}}))));
        		    				getStage().addActor(negro);
        		    				
        		    		}}))));
        		    		
        		    		getStage().addActor(pantalla);
        				}
        				// Reaching 790 points wins the level. The stored value marks level 19 as
        				// done, and flush() writes it out before the screen changes.
        				if ( puntuacion.puntos >= 790 ) {  negro.remove(); bala2.remove();bala4.remove(); arma.remove();
    					cargador.remove(); cerrojo.remove(); run.remove(); run2.remove(); fase.fase = 0;
    					mira.remove();
    					mira = new Tren (0,0, false); 
		        		
    					mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
        				
			    		 text = new Text(font, 0.0f, 0.0f,false);
				    	 
				    	 text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
				    	
				    	 text.setText("Nivel superado");
				    	getStage().addActor(text);
    			
    			tirador.setAnimation(Assets.anim_para3,true,true);
    			
							prefes.putLong("cazajabali", 19);
							prefes.flush();
        					negro.addAction(Actions.sequence(Actions.delay(2),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.9f),Actions.run(new Runnable(){
    		    		
    					public void run() {  getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
    					disparo.stop();disparo.dispose();
    					cargar.stop();cargar.dispose();
    					chillido.stop();chillido.dispose();
    					fallo.stop();fallo.dispose();
    					disparo2.stop();disparo2.dispose();
    					burro.stop();burro.dispose();
    					carga4.stop();carga4.dispose();
    					zorzalv.stop();zorzalv.dispose();
    					crapido.stop();crapido.dispose();
    				}}))));
    				getStage().addActor(negro);
        				}
        	}})));
        	
        		       }
        });
	}
 
	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}
	@Override
	public void onRewardedEvent(String type, int amount) {
		// A completed reward adds 2 to falladas whatever the type or amount.
		fallote.falladas += 2;
		
	}
	@Override
	public void onRewardedVideoAdLoadedEvent() {
		
	}
	@Override
	public void onRewardedVideoAdClosedEvent() {
		
	}
}
