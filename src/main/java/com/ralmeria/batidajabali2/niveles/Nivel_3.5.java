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
 * Level 3 screen. A single stage listener drives shooting on touch-down and the end-of-level
 * checks on touch-up. The level is lost when falladas reaches -1 and won at 450 points.
 */
public class Nivel_3 extends AbstractScreen implements IScreen, VideoEventListener {


    /**
     * Handed on unchanged to Pantalla_bienvenida when the level ends.
     */
    public GoogleServices googleServices;

    private BitmapFont font;

    private FallosActor fallote;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    private FaseActor fase;
    private FaseActor suma;
    private BalasActor balas;
    private RifleActor rifle;


    EmptyAbstractActor negro, arma, cargador, foncen, bala2,bala1, fonde, arb1iz,bala4, arb1de, niebla, foniz, arb2iz, arb2de, pantalla,run,run2;
    EmptyAbstractActor cerrojo;
    Tren tirador,jabaiz,jaba1,jaba2,jaba3,jaba4,jaba5,jaba6,jaba,jaba7iz, jabato,jabato2,jaba1iz,bala,zorroiz;
    EmptyAbstractActor publi;
    Tren jaba2iz,jaba3iz,jaba4iz,jaba5iz,jaba6iz,jabafreniz,jabafren,jabafreniz2,jabafren2;
    Tren jabacuiz,jabacu,jabacu2;
    AlphaAction alpha;

    Sound disparo, disparo2, cargar,chillido,fallo,zorzalv,burro,carga4,crapido;
    Tren mira;
    private Text text;
    private Preferences prefes;

    /**
     * Registers one gesture listener on the whole stage, so touches anywhere fire, not only
     * touches on a given actor.
     */
    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {


            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                // fase.fase acts as a gate: one shot is taken only while it is 1, and it stays 0
                // until the delayed callback for rifle.modo 1 or 2 sets it back. With any other
                // modo the gate is not reopened by this listener.
                if (fase.fase == 1) {
                    fase.fase = 0;
                    MoveTo(x, y, 0  );
                    float delay = 0.01F;
                    // With both ratios at 1 and a 50x50 mira, a touch at (300,200) moves mira to
                    // (281,177). The bala placed below then has its centre at (306,202), 6 right
                    // of and 2 above the touch.
                    mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, delay));
                    mira.addAction(Actions.sequence(Actions.delay(0.1F), Actions.run(new Runnable() {
                        @Override
                        public void run() {


                            // Each shot discards the previous bala and places a fresh one centred
                            // 25 world units right of and above mira's corner.
                            bala.remove();
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro,false);

                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);

                            // The score is settled 0.2 s after bala is placed, through an action
                            // on negro.
                            negro.addAction(Actions.sequence(Actions.delay(0.2F), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    // suma.fase marks a pending bonus. Each matched mega.puntos
                                    // value from 2 to 8 pays once and clears the flag. Any other
                                    // value leaves the flag at 1 for a later shot.
                                    if(suma.fase==1){
                                        // Bonus by mega.puntos: 2 gives 1, 3 gives 3, 4 gives 7, 5
                                        // gives 9, 6 gives 14, 7 gives 19 and 8 gives 29. For
                                        // example, 450 could be reached from 0 with sixteen
                                        // 8-bonuses (464) and no other points.
                                        if (mega.puntos == 2) {
                                            puntuacion.puntos += 1L;

                                            suma.fase=0;
                                        }
                                        if(mega.puntos == 3){
                                            puntuacion.puntos += 3L;

                                            suma.fase=0;
                                        }
                                        if (mega.puntos == 4) {
                                            puntuacion.puntos += 7L;

                                            suma.fase=0;
                                            fallo.play(1);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);

                                        }
                                        if(mega.puntos == 5){
                                            puntuacion.puntos += 9L;


                                            suma.fase=0;
                                        }
                                        if(mega.puntos == 6){
                                            puntuacion.puntos += 14L;

                                            suma.fase=0;
                                        }
                                        if(mega.puntos == 7){
                                            puntuacion.puntos += 19L;

                                            burro.play(1);
                                            // This raises falladas by one, moving it one step away
                                            // from the -1 that ends the level in touchUp.
                                            fallote.falladas += 1L;
                                            suma.fase=0;
                                        }
                                        if(mega.puntos == 8){
                                            puntuacion.puntos += 29L;

                                            suma.fase=0;
                                            fallo.play(1);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                    }
                                }
                            })));
                            if (rifle.modo == 1) {
                                // In modo 1 the shot cycle reopens after 1.2 s. In modo 2 it
                                // reopens after 0.5 s.
                                tirador.addAction(Actions.sequence(Actions.delay(1.2F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        fase.fase = 1;
                                        // Removing and re-adding mira moves it to the end of the
                                        // stage's children, so it draws above every actor added
                                        // since the last shot.
                                        mira.remove();
                                        getStage().addActor(mira);


                                        // balas at 0 shows bala2 and bala4 and parks the
                                        // crosshair, so no further aim is visible.
                                        if (balas.balas == 0) {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            // The replacement mira is parked far outside the
                                            // 1300x900 area covered by pantalla and is not added
                                            // to the stage here. With balas at 0, the crosshair
                                            // disappears until a later callback re-adds it.
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                        }

                                        if (balas.balas == 1) {
                                            // Re-adding bala1 and bala2 puts them last in draw
                                            // order, keeping them on top of the scene.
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

                                tirador.addAction(Actions.sequence(Actions.delay(0.5F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        fase.fase = 1;
                                        mira.remove();
                                        getStage().addActor(mira);
                                        // In modo 2, arma is taken off every cycle, while cerrojo
                                        // and bala4 are shown again for balas 0 to 3.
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


                        }
                    })));

                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Every touch-up schedules its own check 1.5 s later, so several quick touches
                // queue several checks against the same counters.
                tirador.addAction(Actions.sequence(Actions.delay(1.5F), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        if(fallote.falladas<=3){
                            getStage().addActor(publi);

                        }

                        // Only exactly -1 ends the level as lost. Values above it keep play going,
                        // and only values of 3 or less bring up publi.
                        if (fallote.falladas == -1){
                            bala2.remove();
                            bala4.remove();
                            arma.remove();
                            cargador.remove();
                            cerrojo.remove();
                            tirador.remove();
                            arb1de.remove();
                            foniz.remove();
                            arb1iz.remove();
                            fonde.remove();
                            arb2de.remove();
                            arb2iz.remove();
                            foncen.remove();


                            niebla.remove();

                            jaba.remove();
                            jaba1.remove();
                            jaba2.remove();
                            jaba3.remove();
                            jaba4.remove();
                            jaba5.remove();
                            jaba6.remove();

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


                            jabafreniz.remove();
                            jabacu.remove();
                            jabacu2.remove();
                            jabafren.remove();
                            jabafren2.remove();
                            jabafreniz2.remove();
                            jabacuiz.remove();


                            zorroiz.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            // A full black layer fades in over 1.5 s before the result text and
                            // the scores are shown on top of it.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0.0F), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5F), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);

                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);

                                    // After a further 2 s, negro fades in over 0.5 s and only then
                                    // is the screen switched.
                                    negro.addAction(Actions.sequence(Actions.delay(2F), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5F), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The sounds are stopped and disposed only after the
                                            // new screen is set. Nothing from this screen may play
                                            // them after this point.
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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
                                    // negro is added last so it draws above the text and scores it
                                    // fades over.
                                    getStage().addActor(negro);

                                }
                            }))));
                            getStage().addActor(pantalla);
                        }



                        // 450 points or more wins the level, independently of the falladas check
                        // above.
                        if (puntuacion.puntos>=450) {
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
                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            // Switches the shooter to its closing animation while the win text is
                            // shown.
                            tirador.setAnimation(Assets.anim_para3, true, true);
                            // Stores 3 under "cazajabali" and flushes at once, so the value is
                            // persisted before the screen changes 2.9 s later.
                            prefes.putLong("cazajabali", 3);
                            prefes.flush();
                            // negro waits 2 s, then fades in over 0.9 s before returning to
                            // Pantalla_bienvenida.
                            negro.addAction(Actions.sequence(Actions.delay(2F), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9F), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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
                })));
            }


        });
    }

    private MoveToAction MoveTo(float x, float y, float v) {
        return null;
    }

    @Override
    public void onRewardedEvent(String rewardType, int rewardAmount) {

        // rewardType and rewardAmount are not read. Each reward adds 2 to falladas, for example
        // taking it from 0 to 2 and keeping it further from -1.
        fallote.falladas += 2;

    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
