package com.ralmeria.batidajabali2.pruebas;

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

// Test screen for level 16: touch handling for shooting and the checks for
// failure (too many misses) and success (enough score).
public class Nivel_16prue extends AbstractScreen implements IScreen, VideoEventListener
{

    private FaseActor fase;
    private FaseActor suma;
    private PuntuacionActor mega;
    private Text text;
    private BitmapFont font;
    private FallosActor fallos;
    private PuntuacionActor puntuacion;
    private BalasActor balas;
    private RifleActor rifle;
    private Preferences prefes;
    Sound disparo;
    Sound cargar;
    Sound chillido;
    Sound fallo;
    Sound burro;
    Sound zorzalv;
    Sound carga4;
    Sound crapido;
    Sound disparo2;

    Tren bala;

    EmptyAbstractActor negro;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor publi;

    Tren jabacu;
    Tren jabacu2;
    Tren jabacuiz;
    Tren jabafren;
    Tren jabafren2;
    Tren jabafreniz;
    Tren jabafreniz2;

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

    Tren jabaiz;
    Tren jabatoiz;

    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;


    Tren zorroiz;


    EmptyAbstractActor fon2de;
    EmptyAbstractActor fon2iz;
    EmptyAbstractActor arb1iz;
    EmptyAbstractActor arb1de;
    EmptyAbstractActor arb1cen;
    EmptyAbstractActor arb2de;
    EmptyAbstractActor arb2iz;
    EmptyAbstractActor arma;
    EmptyAbstractActor cargador;

    Tren jaba;

    EmptyAbstractActor pantalla;
    AlphaAction alpha;

    public GoogleServices googleServices;

    Tren tirador;
    Tren mira;

    EmptyAbstractActor bala1;

    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;

    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase.fase gates shooting. A touch only fires when it is 1, and it is cleared at
                // once so later touches are ignored. The rifle.modo branches below set it back to
                // 1 after their delay. If rifle.modo is neither 1 nor 2, nothing in this listener
                // sets it back.
                if (fase.fase == 1) {
                    fase.fase = 0;
                    MoveTo(x, y, 0);
                    // Centres mira on the touch, shifted 6 units right and 2 up in scaled world
                    // units. With ratio 1, a 50-wide sight and a touch at x=100, the sight's x
                    // becomes 100 + 6 - 25 = 81.
                    mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y - mira.getHeight() / 2
                            + 2 * AppSettings.getWorldPositionYRatio(), 0.01f));

                    // Waits 0.1 s so the sight's 0.01 s move has finished before the hit marker is
                    // placed from mira's position.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Removes the previous marker before creating the new one, so this
                            // listener keeps only one bala on the stage.
                            bala.remove();
                            bala = new Tren(5f, 5f, true);
                            bala.setTextureRegion(Assets.img_negro, false);

                            // Centres the 5x5 marker 25 scaled units from the sight's corner. With
                            // ratio 1 and mira.x = 81, bala.x = 81 + 25 - 2.5 = 103.5.
                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            // After another 0.2 s, a pending bonus (suma.fase == 1) is added once
                            // and then cleared. The bonus depends on mega.puntos: 2→1, 3→3, 4→7,
                            // 5→9, 6→14, 7→19, 8→29. Any other value adds nothing and leaves
                            // suma.fase at 1, so the bonus is checked again on the next shot.
                            negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    if (suma.fase == 1) {
                                        if (mega.puntos == 2) {
                                            puntuacion.puntos += 1;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 3) {
                                            puntuacion.puntos += 3;
                                            suma.fase = 0;
                                        }
                                        // At 4, besides the points, the fallo sound plays and arma
                                        // and cargador are added again.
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
                                        // At 8, the player also gets one miss back, and both burro
                                        // and fallo play.
                                        if (mega.puntos == 8) {
                                            puntuacion.puntos += 29;
                                            suma.fase = 0;

                                            burro.play(1f);
                                            fallos.falladas -= 1;
                                            fallo.play(1f);

                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }

                                    }
                                }
                            })));

                            // Mode 1 takes 1.2 s to re-arm. Mode 2, below, takes 0.5 s.
                            if (rifle.modo == 1) {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        fase.fase = 1;
                                        // Removing and re-adding puts mira last among the stage's
                                        // children, so it is drawn above everything added since.
                                        mira.remove();
                                        getStage().addActor(mira);

                                        // With no rounds left, bala2 and bala4 are shown and mira
                                        // is replaced by a new Tren at a fixed position. This new
                                        // Tren is not added to the stage here.
                                        if (balas.balas == 0) {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);

                                            mira.remove();
                                            mira = new Tren(0f, 0f, false);
                                            mira.setPosition((float) (57300 * AppSettings.getWorldPositionXRatio()), (float) (-15300 * AppSettings.getWorldPositionYRatio()));
                                        }
                                        // With one round left, bala2 and bala1 are taken off and
                                        // bala1 and bala4 are added, so bala1 ends up drawn above
                                        // the others.
                                        if (balas.balas == 1) {
                                            bala2.remove();
                                            bala1.remove();
                                            getStage().addActor(bala1);
                                            getStage().addActor(bala4);
                                        }
                                        if (balas.balas == 2) {
                                            getStage().addActor(bala4);
                                        }
                                        if (balas.balas == 3) {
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
                                        // Mode 2 always hides arma and shows cerrojo and bala4,
                                        // whatever the round count from 0 to 3. Only the count of
                                        // 0 also replaces mira.
                                        arma.remove();
                                        if (balas.balas == 0) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);

                                            mira.remove();
                                            mira = new Tren(0f, 0f, false);
                                            mira.setPosition((float) (57300 * AppSettings.getWorldPositionXRatio()), (float) (-15300 * AppSettings.getWorldPositionYRatio()));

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

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Every release schedules these checks 1.5 s later, including releases whose touch
                // fired no shot. Each queued check runs on the counts as they are when it fires.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Three or more misses show publi. At five or more the failure sequence
                        // below also runs.
                        if (fallos.falladas >= 3) {
                            getStage().addActor(publi);
                        }
                        if (fallos.falladas >= 5) {

                            // Clears the scene of scenery, ammo markers and every animal so only
                            // the fade and the result remain.
                            arb1cen.remove();
                            arb1de.remove();
                            fon2iz.remove();
                            arb1iz.remove();
                            fon2de.remove();
                            arb2de.remove();
                            arb2iz.remove();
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

                            // Keeps fase.fase at 0 so no further touch can fire while the screen
                            // ends.
                            fase.fase = 0;

                            mira.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition((float) (57300 * AppSettings.getWorldPositionXRatio()), (float) (-15300 * AppSettings.getWorldPositionYRatio()));


                            pantalla = new EmptyAbstractActor(1300f, 900f, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
                            // Starts pantalla fully transparent and fades it in over 1.5 s. Only
                            // then is the result text shown.
                            pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    text = new Text(font, 0, 0f, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // Re-adding the score and miss counters moves them after
                                    // pantalla, so they are drawn above the black layer.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);

                                    // Shows the result for 2 s, then fades negro in over 0.5 s
                                    // before leaving the screen.
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The sounds are stopped and disposed after the screen
                                            // switch. This screen makes no other call to dispose
                                            // them.
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));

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
                                    // negro is added after pantalla, so its fade covers the
                                    // result.
                                    getStage().addActor(negro);
                                }
                            }))));
                            getStage().addActor(pantalla);
                        }
                        // This check does not depend on the failure check. If both conditions hold
                        // in the same run, both end sequences start.
                        if (puntuacion.puntos >= 760) {

                            // Removing negro first means the add at the end of this block puts it
                            // last, above the result text.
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
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition((float) (57300 * AppSettings.getWorldPositionXRatio()), (float) (-15300 * AppSettings.getWorldPositionYRatio()));
                            text = new Text(font, 0, 0f, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);

                            tirador.setAnimation(Assets.anim_para3, true, true);

                            // putLong overwrites any value already stored under "cazajabali".
                            // flush writes it to storage before the screen changes.
                            prefes.putLong("cazajabali", 16);
                            prefes.flush();

                            // The success text stays for 2 s, then negro fades in over 0.9 s
                            // before the switch to Pantalla_bienvenida.
                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));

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
    public void onRewardedEvent(String type, int amount) {
        // A rewarded event takes back two misses whatever type and amount it carries. The count is
        // not kept at or above zero here.
        fallos.falladas -= 2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
