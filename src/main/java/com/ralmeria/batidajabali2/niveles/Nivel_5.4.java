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

// The fifth-level screen: touch handling that fires the rifle and scores hits, the
// end-of-level checks, and the reward callbacks from the video listener.
public class Nivel_5 extends AbstractScreen implements IScreen,VideoEventListener {
    Tren tirador;
    EmptyAbstractActor arma;
    EmptyAbstractActor cargador;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor bala1,bala2,bala4;
    EmptyAbstractActor arb1cen,arb1de,arb1iz,arb2iz,arb3iz,arb4cen,arb4de;
    EmptyAbstractActor fonde,foniz;
    EmptyAbstractActor jamu41iz;
    EmptyAbstractActor publi;
    Tren jaba,jaba1,jaba2,jaba3,jaba4,jaba5,jaba6,jaba7;
    Tren jabaiz,jaba1iz,jaba2iz,jaba3iz,jaba4iz,jaba5iz,jaba6iz,jaba7iz;
    Tren jabacu,jabacu2,jabacuiz;
    Tren jabafren,jabafren2,jabafreniz,jabafreniz2;
    Tren jabato,jabato2;
    Tren zorro;
    EmptyAbstractActor run,run2,run3;
    Sound zorzalv;
    Sound disparo,crapido,cargar;
    Tren mira;
    AlphaAction alpha;
    Tren bala;
    EmptyAbstractActor negro;
    EmptyAbstractActor pantalla;
    Sound chillido,fallo,disparo2,burro,carga4;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    /**
     * fase.fase is 1 while a shot may be fired, and touchDown clears it.
     */
    private FaseActor fase;
    /**
     * suma.fase must be 1 for the scoring step to add anything, and it is cleared once a score is
     * added.
     */
    private FaseActor suma;
    private Text text;
    private BitmapFont font;
    private FallosActor fallote;
    private RifleActor rifle;
    private Preferences prefes;
    private BalasActor balas;
    GoogleServices googleServices;


    /**
     * Registers one stage listener. touchDown fires and scores the shot; touchUp schedules the
     * end-of-level checks.
     */
    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase.fase gates firing. It is cleared here and set back to 1 only by the reload
                // callbacks below, so touches during the reload delay are ignored.
                if (fase.fase==1) {
                    fase.fase=0;
                    float posix = x;
                    float posiy = y;
                  MoveTo(x,y,0);
                        // Centres the sight on the touch, shifted by 6 and 2 world units scaled by
                        // the screen ratios, over 0.01 s.
                        mira.addAction(Actions.moveTo(posix + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, posiy +2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f, 0.01f));

                        // The bullet appears 0.1 s later, once the sight has reached the touch
                        // point.
                        mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Only one bullet marker exists at a time. The previous one is
                                // removed before a new 5x5 one is centred at the sight's position
                                // plus a scaled (25, 25).
                                bala.remove();
                                bala = new Tren(5, 5, true);
                                bala.setTextureRegion(Assets.img_negro, false);
                                bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2f);
                                bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2f);
                                getStage().addActor(bala);
                                // Scoring waits a further 0.2 s on negro, so a hit is counted 0.3
                                // s after the touch.
                                negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {

                                    @Override
                                    public void run() {

                                        if (suma.fase == 1) {
                                            // mega.puntos picks the increment, applied once
                                            // because suma.fase is cleared: 2 adds 1, 3 adds 3, 4
                                            // adds 7, 5 adds 9, 6 adds 14, 7 adds 19, 8 adds 29.
                                            // Any other value adds nothing and leaves suma.fase at
                                            // 1.
                                            if (mega.puntos == 2) {
                                                puntuacion.puntos += 1;
                                                suma.fase = 0;


                                            }
                                            if (mega.puntos == 3) {
                                                puntuacion.puntos += 3;
                                                suma.fase = 0;


                                            }
                                            // Cases 4 and 8 put the weapon and magazine actors
                                            // back on the stage, with the fallo sound.
                                            if (mega.puntos == 4) {
                                                puntuacion.puntos += 7;
                                                suma.fase = 0;
                                                fallo.play(1);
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
                                            // Case 7 also counts one more on fallote and plays
                                            // burro.
                                            if (mega.puntos == 7) {
                                                puntuacion.puntos += 19;
                                                burro.play(1);
                                                fallote.falladas += 1;
                                                suma.fase = 0;
                                            }
                                            if (mega.puntos == 8) {
                                                puntuacion.puntos += 29;
                                                suma.fase = 0;
                                                fallo.play(1);
                                                getStage().addActor(arma);
                                                getStage().addActor(cargador);


                                            }
                                        }

                                    }
                                })));

                                // rifle.modo picks the reload. Mode 1 re-arms after 1.2 s and mode
                                // 2 after 0.5 s; balas.balas then picks which markers are shown.
                                if (rifle.modo==1) {


                                    tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            fase.fase = 1;
                                            mira.remove();
                                            // Removing and re-adding the sight moves it to the end
                                            // of the stage's children, so it draws above
                                            // everything added since.
                                            getStage().addActor(mira);
                                            if(balas.balas==0){

                                                getStage().addActor(bala2);
                                                getStage().addActor(bala4);


                                                mira.remove();
                                                // With no rounds left, the sight becomes a new Tren
                                                // parked far off-screen (300*191 by -300*51, times
                                                // the ratios) and is not added to the stage here.
                                                // The shot chain that touchDown queues on it
                                                // therefore does not run while it is off the stage.
                                                mira = new Tren(0, 0, false);
                                                mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(), -300 * 51 * AppSettings.getWorldPositionYRatio());
                                            }
                                            if(balas.balas==1){

                                                // Re-adding the two round markers in the same way
                                                // keeps them drawn on top.
                                                bala2.remove();
                                                bala1.remove();
                                                getStage().addActor(bala1);
                                                getStage().addActor(bala2);

                                            }
                                            if(balas.balas==2){




                                                getStage().addActor(bala2);


                                            }


                                        }

                                    }
                                    )));

                                }
                                if (rifle.modo==2) {


                                    tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            fase.fase = 1;
                                            mira.remove();
                                            getStage().addActor(mira);
                                            // Mode 2 hides arma while re-arming and shows cerrojo
                                            // and bala4 for every count from 0 to 3.
                                            arma.remove();

                                            if(balas.balas==0){

                                                getStage().addActor(cerrojo);
                                                getStage().addActor(bala4);


                                                mira.remove();
                                                mira = new Tren(0, 0, false);
                                                mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(), -300 * 51 * AppSettings.getWorldPositionYRatio());
                                            }
                                            if(balas.balas==1){

                                                getStage().addActor(cerrojo);
                                                getStage().addActor(bala4);

                                            }
                                            if(balas.balas==2){




                                                getStage().addActor(cerrojo);
                                                getStage().addActor(bala4);


                                            }
                                            if(balas.balas==3){




                                                getStage().addActor(cerrojo);
                                                getStage().addActor(bala4);


                                            }


                                        }

                                    }
                                    )));

                                }

                            }

                        })));





                }

            }
            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // Each touchUp queues its own end-of-level check 1.5 s later on tirador, so
                // several taps queue several checks.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {

                        @Override
                        public void run() {

                            // A falladas value of -1 also passes this test, so the ad actor is
                            // added before the losing sequence below runs.
                            if(fallote.falladas<=3){


                                getStage().addActor(publi);




                            }
                            // Losing sequence: clear the scene, fade in a full-screen black layer
                            // over 1.5 s, then show the message, score and misses. After 2 more
                            // seconds negro fades in and the screen switches.
                            if(fallote.falladas==-1){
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
                                run.remove();
                                run2.remove();
                                run3.remove();
                                fase.fase=0;
                                mira.remove();
                                mira = new Tren(0, 0, false);
                                mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * -300 * 51);
                                pantalla=new EmptyAbstractActor(1300,900,true);
                                pantalla.setTextureRegion(Assets.img_negro,true);
                                pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio()*0);
                                // The black layer starts fully transparent and fades in over 1.5 s
                                // before the message appears.
                                pantalla.addAction(Actions.sequence(Actions.delay(0f),Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {


                                        text=new Text(font,0,0,false);
                                        text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                        text.setText("No lo has conseguido");
                                        getStage().addActor(text);
                                        getStage().addActor(puntuacion);
                                        getStage().addActor(fallote);
                                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // This is the last step on this path, so every sound
                                                    // field is stopped and disposed right after the
                                                    // switch.
                                                    getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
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
                            // Winning needs at least 560 points. This check runs after the losing
                            // one, in the same callback.
                            if(puntuacion.puntos>=560){

                                negro.remove();
                                bala2.remove();
                                bala4.remove();
                                arma.remove();
                                cargador.remove();
                                cerrojo.remove();
                                run.remove();
                                run2.remove();
                                fase.fase=0;
                                mira.remove();
                                mira = new Tren(0, 0, false);
                                mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * -300 * 51);
                                text=new Text(font,0,0,false);
                                text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                text.setText("Nivel superado");
                                getStage().addActor(text);


                                tirador.setAnimation(Assets.anim_para3,true,true);
                                // Records level 5 under "cazajabali" and flushes at once, so the
                                // progress is written now rather than on a later flush.
                                prefes.putLong("cazajabali", 5);
                                prefes.flush();
                                negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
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




                        }


                    }
            )));



            }
        });

    }

    private MoveToAction MoveTo(float x, float y, float v) {
        return null;
    }
/////////////////////ANUNCIO////////////////////////////////////////
    @Override
    public void onRewardedEvent(String type, int amount) {
        // Any reward adds 2 to fallote.falladas, whatever type and amount it carries.
        fallote.falladas+=2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
