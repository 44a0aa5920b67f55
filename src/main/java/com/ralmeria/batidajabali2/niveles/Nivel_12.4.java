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
 * Screen for level 12. Taps fire at the touch point, hidden counters decide bonus points, and a
 * check after each release ends the level as failed when fallote.falladas reaches -1, or as passed
 * when the score reaches 710.
 */
public class Nivel_12 extends AbstractScreen  implements IScreen, VideoEventListener {


    EmptyAbstractActor pantalla;
    EmptyAbstractActor negro;
    EmptyAbstractActor cargador;
    private Preferences prefes;
    private BitmapFont font;
    private FaseActor fase;
    private Text text;
    private PuntuacionActor puntuacion;
    private RifleActor rifle;
    private PuntuacionActor mega;
    private FaseActor suma;
    private FallosActor fallote;
    private BalasActor balas;
    AlphaAction alpha;
    Tren jaba;
    Tren jabaiz;
    Tren jaba1;
    Tren jaba1iz;
    Tren jaba2;
    Tren jaba2iz;
    Tren jaba3;
    Tren jaba3iz;
    Tren jaba4;
    Tren jaba4iz;
    Tren jaba5;
    Tren jaba5iz;
    Tren jaba6;
    Tren jaba6iz;
    Tren jaba7;
    Tren jaba7iz;
    Tren jabato;
    Tren jabato2;
    Tren zorro;
    Tren jabafren;
    Tren jabacu;
    Tren jabafren2;
    Tren jabacu2;
    Tren jabafreniz;
    Tren jabafreniz2;
    Tren jabacuiz;
    EmptyAbstractActor arb1de;
    EmptyAbstractActor fonde;
    EmptyAbstractActor foniz;
    EmptyAbstractActor arb1iz;
    EmptyAbstractActor jamu41iz;
    EmptyAbstractActor arb2iz;
    EmptyAbstractActor arb3iz;
    EmptyAbstractActor arb4de;
    EmptyAbstractActor arb1cen;
    EmptyAbstractActor arb4cen;
    Tren bala;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;
    EmptyAbstractActor arma;
    Tren mira;
    Tren tirador;
    public GoogleServices googleServices;
    EmptyAbstractActor bala1;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor publi;

    Sound disparo;
    Sound disparo2;
    Sound cargar;
    Sound burro;
    Sound chillido;
    Sound carga4;
    Sound zorzalv;
    Sound crapido;
    Sound fallo;

    /**
     * A single listener on the whole stage handles every shot, so taps anywhere in the world
     * count, not only taps on actors.
     */
    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase.fase is the fire gate. It drops to 0 at once so repeated taps are ignored
                // until a delayed action sets it back to 1. That happens 1.2 s later when
                // rifle.modo is 1 and 0.5 s later when it is 2. Any other modo leaves the gate
                // closed.
                if (fase.fase == 1) {
                    fase.fase = 0;
                    MoveTo(x, y, 0f);

                    // Centres the crosshair on the tap, nudged right by 6 and up by 2 world units
                    // scaled to the screen ratio.
                    mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y + AppSettings.getWorldPositionYRatio() * 2 - mira.getHeight() / 2, 0.01f));

                    // After 0.1 s the previous bullet actor is thrown away and a fresh 5x5 one is
                    // placed 25 scaled units right of and above the crosshair's corner, so each
                    // shot gets its own actor.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        public void run() {
                            bala.remove();
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);

                            bala.setY(mira.getY() + AppSettings.getWorldPositionYRatio() * 25 - bala.getHeight() / 2);
                            bala.setX(mira.getX() + AppSettings.getWorldPositionXRatio() * 25 - bala.getWidth() / 2);
                            getStage().addActor(bala);

                            // The bonus is read 0.2 s after the bullet appears, 0.3 s after the
                            // tap. It is applied only while suma.fase is 1, and applying it sets
                            // suma.fase to 0 so it counts once. Any mega.puntos outside 2 to 8
                            // leaves it pending.
                            negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // mega.puntos picks the bonus: 2 gives 1, 3 gives 3, 4 gives
                                    // 7, 5 gives 9, 6 gives 14, 7 gives 19 and 8 gives 29. Only 4
                                    // and 8 also play the miss sound and bring arma and cargador
                                    // back.
                                    if(suma.fase==1) {

                                        if (mega.puntos == 2) {
                                            puntuacion.puntos += 1;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 3) {
                                            puntuacion.puntos += 3;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 4) {
                                            puntuacion.puntos += 7;
                                            suma.fase = 0;
                                            fallo.play(1f);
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
                                        // The top bonus also adds one to fallote.falladas. For
                                        // example, it takes the counter from 0 to 1.
                                        if (mega.puntos == 8) {
                                            puntuacion.puntos += 29;
                                            suma.fase = 0;
                                            burro.play(1f);
                                            fallote.falladas += 1;
                                            fallo.play(1f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);

                                        }
                                    }
                                }
                            })));


                            if (rifle.modo == 1) {

                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Removing and re-adding the crosshair puts it last among
                                        // the stage's actors, so it draws above everything added
                                        // since.
                                        fase.fase = 1;
                                        mira.remove();
                                        getStage().addActor(mira);
                                        // With no rounds left, the reload markers are shown. The
                                        // crosshair is swapped for an empty 0x0 actor that is
                                        // never added to the stage and is parked far outside the
                                        // visible world.
                                        if (balas.balas == 0) {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());
                                        }
                                        // Removing and re-adding bala1 and bala2 keeps them drawn
                                        // on top, in that order.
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
                                    @Override
                                    public void run() {
                                        fase.fase = 1;
                                        mira.remove();
                                        getStage().addActor(mira);
                                        // In mode 2 the weapon overlay is taken down whenever the
                                        // gate reopens. The bolt and round markers return for
                                        // every count from 0 to 3.
                                        arma.remove();
                                        if (balas.balas == 0) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());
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
                // Every release schedules its own end-of-level check 1.5 s later on tirador.
                // Several quick taps therefore queue several checks.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // A count of -1 also satisfies this test, so publi is added on the failing
                        // check too.
                        if (fallote.falladas <= 3) {
                            getStage().addActor(publi);
                        }
                        // -1 is the losing value. Rewards add 2 to the counter, so a reward can
                        // move it away from -1.
                        if (fallote.falladas == -1) {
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
                            // Removing tirador also stops any checks still queued on it, since
                            // scene2d only runs actions of actors on the stage.
                            tirador.remove();
                            run.remove();
                            run2.remove();
                            run3.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio()*-15300);
                            // A 1300x900 black cover starts fully transparent and fades in over
                            // 1.5 s. The failure text and counters are added only once it is
                            // opaque.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);

                            pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0);
                            pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {


                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);
                                    // The screen changes 2 s plus a 0.5 s fade after the text
                                    // appears, 4 s in all after the black cover starts.
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The sounds are stopped and disposed right after the
                                            // screen switch. Each one is disposed here, so none of
                                            // them may be played after this point.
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
                            }))));
                            getStage().addActor(pantalla);



                        }
                        // This is checked separately from the failure branch, so one check can run
                        // both when the counter is -1 and the score is at least 710.
                        if (puntuacion.puntos >= 710) {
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
                            mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio()*-15300);

                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.setAnimation(Assets.anim_para3, true, true);
                            // Stores 12 under "cazajabali" and flushes at once, so the unlock
                            // persists even if the app is closed during the fade.
                            prefes.putLong("cazajabali", 12);
                            prefes.flush();

                            // The black overlay fades in over 0.9 s after a 2 s pause, then the
                            // game returns to the welcome screen.
                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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

    private MoveToAction MoveTo(float actorPositionX, float actorPositionY, float pantalla) {
        return null;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    /**
     * Every reward adds 2 to fallote.falladas whatever its type or amount. For example, 0 becomes
     * 2.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {
        fallote.falladas = fallote.falladas + 2;

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }

}
