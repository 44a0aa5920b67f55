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
 * Level 13 screen. Touch input drives the shooting sequence, the score and
 * miss checks, and the end-of-level screens.
 */
public class Nivel_13 extends AbstractScreen implements IScreen, VideoEventListener {

    EmptyAbstractActor negro, bala1, bala2, bala4, arma, cargador, cerrojo, arb1de, foniz, arb1iz, fonde, arb2de, arb3iz, arb2iz, arb1cen, pantalla, publi, run, run2, run3;

    Tren tirador, bala, mira;

    private BitmapFont font;

    Sound crapido, chillido, fallo, cargar, disparo, disparo2, zorzalv, burro, carga4;

    private FallosActor fallote;

    private FaseActor fase, suma;

    private BalasActor balas;

    private PuntuacionActor puntuacion, mega;

    private RifleActor rifle;

    AlphaAction alpha;

    private Text text;

    private Preferences prefes;

    /**
     * Passed on to Pantalla_bienvenida on both exits from this level.
     */
    public GoogleServices googleServices;

    /**
     * Registered on the whole stage, so touches anywhere count, not only those on actors.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase.fase == 1 means a shot is allowed. It is cleared at once, so further
                // touches are ignored until a delayed action sets it back to 1. Only the
                // rifle.modo 1 and 2 branches do that, after 1.2 s and 0.5 s.
                if (fase.fase == 1) {

                    fase.fase = 0;
                    final float destinoX = x;
                    final float destinoY = y;
                    MoveTo(destinoX, destinoY, 0);
                    // Centres mira on the touch point, shifted by 6 and 2 world units scaled to
                    // the screen. For a 40-wide sight and ratio 1, a touch at x = 100 puts its
                    // left edge at 100 + 6 - 20 = 86.
                    mira.addAction(Actions.moveTo(destinoX + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, destinoY + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));
                    // The 0.1 s delay lets the 0.01 s move finish, so the probe below is placed
                    // from mira's final position.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    // A fresh 5x5 bala is created for each shot, centred 25 scaled
                                    // units right of and above mira's lower-left corner. The old
                                    // one is removed first, so only one stays on the stage.
                                    bala.remove();
                                    bala = new Tren(5, 5, true);
                                    bala.setTextureRegion(Assets.img_negro, false);
                                    bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                                    bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                                    getStage().addActor(bala);

                                    // Score is credited 0.2 s after the probe is placed, and only
                                    // while suma.fase is 1. Clearing it makes each pending hit pay
                                    // once. By mega.puntos the bonus is: 2 gives 1, 3 gives 3, 4
                                    // gives 7, 5 gives 9, 6 gives 14, 7 gives 19, 8 gives 29. Any
                                    // other mega.puntos value leaves suma.fase at 1 and adds
                                    // nothing.
                                    negro.addAction(Actions.sequence(
                                            Actions.delay(0.2f),
                                            Actions.run(new Runnable() {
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

                                                        // Bonuses 4 and 8 also play fallo and bring back
                                                        // arma and cargador; 8 additionally counts one miss.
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

                                                        if (mega.puntos == 8) {
                                                            puntuacion.puntos += 29;
                                                            suma.fase = 0;
                                                            burro.play(1f);
                                                            fallote.falladas +=1;
                                                            fallo.play(1f);
                                                            getStage().addActor(arma);
                                                            getStage().addActor(cargador);

                                                        }



                                                    }
                                                }}
                                            )));


                                    // Mode 1 re-arms after 1.2 s. The bullet icons shown depend on
                                    // balas.balas, and 0 also hides the sight.
                                    if (rifle.modo == 1) {
                                        tirador.addAction(Actions.sequence(Actions.delay(1.2f),
                                                        Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                fase.fase = 1;
                                                                // Removing and re-adding mira puts it last among the
                                                                // stage's children, so it draws above actors added
                                                                // since.
                                                                mira.remove();
                                                                getStage().addActor(mira);

                                                                // With no bullets left, the sight is swapped for a
                                                                // Tren parked far off-screen (57300, -15300 in
                                                                // scaled world units). That Tren is not added to the
                                                                // stage, so the sight stops being shown.
                                                                if (balas.balas == 0) {
                                                                    getStage().addActor(bala2);
                                                                    getStage().addActor(bala4);
                                                                    mira.remove();
                                                                    mira = new Tren(0, 0, false);
                                                                    mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());}
                                                                if (balas.balas == 1) {
                                                                    bala2.remove();
                                                                    bala1.remove();
                                                                    getStage().addActor(bala1);
                                                                    getStage().addActor(bala2);}
                                                                if (balas.balas == 2) {
                                                                    getStage().addActor(bala2);
                                                                }

                                                            }
                                                        }))
                                        );
                                    }



                                    // Mode 2 re-arms sooner, after 0.5 s, and removes arma each
                                    // time. For balas 1 to 3 it shows the same cerrojo and bala4
                                    // icons; 0 also hides the sight.
                                    if (rifle.modo == 2) {
                                        tirador.addAction(Actions.sequence(Actions.delay(0.5f),
                                                        Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                fase.fase = 1;
                                                                mira.remove();
                                                                getStage().addActor(mira);

                                                                arma.remove();

                                                                if (balas.balas == 0) { getStage().addActor(cerrojo); getStage().addActor(bala4);
                                                                    mira.remove();
                                                                    mira = new Tren(0, 0, false);
                                                                    mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());
                                                                }
                                                                if (balas.balas == 1) {
                                                                    getStage().addActor(cerrojo);
                                                                    getStage().addActor(bala4);}
                                                                if (balas.balas == 2) {
                                                                    getStage().addActor(cerrojo);
                                                                    getStage().addActor(bala4);
                                                                }
                                                                    if (balas.balas == 3) {
                                                                    getStage().addActor(cerrojo);
                                                                    getStage().addActor(bala4);
                                                                }

                                                            }
                                                        }))
                                        );
                                    }

                                }
                            })
                    ));
                }


            }


            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // Every touch release queues its own check 1.5 s later on tirador, so several
                // quick taps give several checks, and each of them can run the branches below.
                tirador.addAction(
                        Actions.sequence(Actions.delay(1.5f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (fallote.falladas <= 3) {
                                            getStage().addActor(publi);
                                        }

                                        // The failure path runs only when falladas is exactly -1.
                                        // Since -1 also passes the check above, publi is added
                                        // first. onRewardedEvent raises falladas by 2.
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
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());
                                            // A 1300 x 900 black layer at the origin that fades in
                                            // over the playfield before the failure text is shown.
                                            pantalla = new EmptyAbstractActor(1300,900,true);
                                            pantalla.setTextureRegion(Assets.img_negro, true);
                                            pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);

                                            // alpha(0) before fadeIn makes the 1.5 s fade start
                                            // from fully transparent, whatever the actor's current
                                            // alpha.
                                            pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    text = new Text(font, 0, 0, false);
                                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                                    text.setText("No lo has conseguido");
                                                    getStage().addActor(text);

                                                    getStage().addActor(puntuacion);
                                                    getStage().addActor(fallote);

                                                    // After 2 s, negro fades in over 0.5 s and then the
                                                    // screen switches. The sounds are disposed right
                                                    // after setScreen, so nothing in this screen may
                                                    // play them afterwards.
                                                    negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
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
                                                    })
                                                    )));
                                                    getStage().addActor(negro);}
                                            })
                                            )));
                                            getStage().addActor(pantalla);

                                        }

                                        // 720 points clears the level. This is checked after the
                                        // failure branch, so one check can run both branches when
                                        // falladas is -1 and points are at least 720.
                                        if (puntuacion.puntos >= 720) {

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
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());

                                            text = new Text(font, 0, 0, false);
                                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                            text.setText("Nivel superado");
                                            getStage().addActor(text);


                                            // The tirador switches to the anim_para3 animation for
                                            // the success screen.
                                            tirador.setAnimation(Assets.anim_para3, true, true);

                                            // Records level 13 under cazajabali. flush writes it
                                            // to storage now, since Preferences changes are not
                                            // persisted until flushed.
                                            prefes.putLong("cazajabali", 13);
                                            prefes.flush();

                                            // The success exit waits 2 s, fades negro in over 0.9
                                            // s, then switches screens and disposes the sounds the
                                            // same way the failure path does.
                                            negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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
                                            })
                                            )));
                                            getStage().addActor(negro);

                                        }

                                    }
                                })
                        ));
            }
        });
    }

    private MoveToAction MoveTo(float destinoX, float destinoY, float delay) {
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

        // A granted reward adds 2 to falladas; type and amount are ignored.
        fallote.falladas +=2;
    }

}
