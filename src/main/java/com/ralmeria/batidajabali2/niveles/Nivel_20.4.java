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
 * Level 20 screen: a tap fires a shot at the touch point, and each release schedules a check for
 * the lose and win conditions. Delayed steps are queued as actions on other actors, so they only
 * advance while that host actor is on a stage.
 */
public class Nivel_20 extends AbstractScreen implements IScreen, VideoEventListener {
    public GoogleServices googleServices;
    AlphaAction alpha;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor publi;
    Tren tirador;
    Tren bala;
    Tren mira;
    EmptyAbstractActor fonde;
    EmptyAbstractActor foniz;
    EmptyAbstractActor arb1de;
    EmptyAbstractActor arb1iz;
    EmptyAbstractActor arb2de;
    EmptyAbstractActor arb2iz;
    EmptyAbstractActor arb3iz;
    EmptyAbstractActor arb1cen;
    EmptyAbstractActor bala4;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala1;
    EmptyAbstractActor arma;
    EmptyAbstractActor cargador;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor negro;
    Sound disparo;
    Sound disparo2;
    Sound cargar;
    Sound carga4;
    Sound chillido;
    Sound zorzalv;
    Sound fallo;
    Sound crapido;
    Sound burro;
    private FaseActor suma;
    private PuntuacionActor puntuacion;
    private FallosActor fallote;
    private PuntuacionActor mega;
    private BitmapFont font;
    private Text text;
    private Preferences prefes;
    private FaseActor fase;
    private BalasActor balas;
    private RifleActor rifle;

    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase.fase acts as the ready-to-fire flag. It is cleared here so further taps are
                // ignored until the reload callback below sets it back to 1, which takes 1.2s in
                // modo 1 and 0.5s in modo 2.
                if (fase.fase == 1) {
                    fase.fase = 0;
                    MoveTo(x, y, 0.0f);
                    // The sight is centred on the touch point, then nudged by 6 and 2 world units,
                    // scaled to the screen ratio.
                    mira.addAction(Actions.moveTo(x - mira.getWidth() / 2 + 6 * AppSettings.getWorldPositionXRatio(), y - mira.getHeight() / 2 + 2 * AppSettings.getWorldPositionYRatio(), 0.01f));
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        public void run() {
                            // The previous bala is removed before a new one is made, so only one
                            // impact marker is on the stage at a time.
                            bala.remove();
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            // The 5x5 marker is centred 25 scaled units right of and above the
                            // sight's corner.
                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                                public void run() {
                                    // Points are awarded only while suma.fase is 1. Every scoring
                                    // branch clears it, so a shot is counted once. A mega.puntos
                                    // value outside 2..8 adds nothing and leaves suma.fase at 1.
                                    if (suma.fase == 1) {

                                        // mega.puntos maps to points added: 2→1, 3→3, 4→7, 5→9,
                                        // 6→14, 7→19, 8→29.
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
                                        // Besides its 29 points, the 8 case also raises
                                        // fallote.falladas by one and plays two sounds.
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
                                    public void run() {
                                        fase.fase = 1;
                                        // Removing and re-adding the sight puts it last in the
                                        // stage's actor list, so it draws above anything added
                                        // since.
                                        mira.remove();
                                        getStage().addActor(mira);
                                        // With balas at 0, the sight is replaced by a new Tren
                                        // that is parked at a scaled offset and not added to the
                                        // stage here. fase.fase is already back to 1 at this
                                        // point.
                                        if (balas.balas == 0) {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();

                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(1 * 57300 * AppSettings.getWorldPositionXRatio(), -1 * 15300 * AppSettings.getWorldPositionYRatio());
                                        }
                                        if (balas.balas == 1) {
                                            // bala1 and bala2 are removed and re-added so they
                                            // draw above later actors.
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
                                        // In modo 2, arma is taken off the stage on every reload,
                                        // whatever the balas count.
                                        arma.remove();
                                        if (balas.balas == 0) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(1 * 57300 * AppSettings.getWorldPositionXRatio(), -1 * 15300 * AppSettings.getWorldPositionYRatio());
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
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Every release schedules its own check 1.5s later, so a quick series of taps
                // queues several checks.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                    public void run() {
                        // This is also true when falladas is -1, so publi is added even on the
                        // losing path below.
                        if (fallote.falladas <= 3) {
                            getStage().addActor(publi);
                        }
                        // The lose path runs only when falladas is exactly -1. It clears the
                        // scene, fades a full-screen black panel in over 1.5s, then shows the
                        // message and final counters.
                        if (fallote.falladas == -1) {
                            arb1de.remove();
                            foniz.remove();
                            arb1iz.remove();
                            fonde.remove();
                            arb2de.remove();
                            arb3iz.remove();
                            arb2iz.remove();
                            arb1cen.remove();
                            bala2.remove();
                            bala4.remove();
                            arma.remove();
                            cargador.remove();
                            cerrojo.remove();
                            tirador.remove();
                            run.remove();
                            run2.remove();
                            run3.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(1 * 57300 * AppSettings.getWorldPositionXRatio(), -1 * 15300 * AppSettings.getWorldPositionYRatio());
                            // The panel is 1300x900 world units at the origin. It starts at alpha
                            // 0 and fades in.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                public void run() {

                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);
                                    // The message stays for 2s. negro then fades in over 0.5s
                                    // before the screen changes, so the switch happens on a black
                                    // frame.
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        public void run() {


                                            // The sounds are stopped and disposed only after the
                                            // new screen is set, because this callback is the last
                                            // step of this screen.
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
                            }))));
                            getStage().addActor(pantalla);

                        }

                        // The win path needs at least 800 points. It is checked separately from
                        // the lose path, so both can run on the same check.
                        if (puntuacion.puntos >= 800) {

                            // negro is removed here and re-added after its actions are queued,
                            // which puts it on top of the stage for the fade-out.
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
                            mira.setPosition(1 * 57300 * AppSettings.getWorldPositionXRatio(), -1 * 15300 * AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.setAnimation(Assets.anim_para3, true, true);

                            // Stores 20 under "cazajabali" and flushes right away, so the saved
                            // value is kept before the screen switch.
                            prefes.putLong("cazajabali", 20);
                            prefes.flush();
                            // The "Nivel superado" text stays for 2s, then negro fades in over
                            // 0.9s before returning to Pantalla_bienvenida.
                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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

    private MoveToAction MoveTo(float x, float y, float time) {
        return null;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedVideoAdClosedEvent() {
    }

    @Override
    public void onRewardedEvent(String type, int amount) {

        // A rewarded video adds 2 to falladas whatever type and amount it reports. That shifts the
        // value away from the -1 lose trigger and affects the <= 3 check above.
        fallote.falladas += 2;
    }
}
