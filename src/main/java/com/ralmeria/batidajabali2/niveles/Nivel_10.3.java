package com.ralmeria.batidajabali2.niveles;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.main.VideoEventListener;
import com.ralmeria.batidajabali2.mtx.AbstractScreen;
import com.ralmeria.batidajabali2.mtx.AppSettings;
import com.ralmeria.batidajabali2.mtx.EmptyAbstractActor;
import com.ralmeria.batidajabali2.mtx.IScreen;
import com.ralmeria.batidajabali2.mtx.marcadores.BalasActor;
import com.ralmeria.batidajabali2.mtx.marcadores.FaseActor;
import com.ralmeria.batidajabali2.mtx.marcadores.RifleActor;
import com.ralmeria.batidajabali2.mtx.marcadores.Tren;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Level screen whose three buttons reload the shooter. Each one disables projectile taps, hides
 * the buttons and sight, and restores modo, fase and the bullet count after timed animation steps.
 */
public class Nivel_10 extends AbstractScreen implements IScreen, VideoEventListener {

    //objetos
    EmptyAbstractActor arma, cargador, cerrojo, bala2, bala1, bala4;
    Tren tirador, mira;
    private BalasActor balas;   //controla balas iniciales
    private RifleActor rifle;
    private FaseActor fase; //controla fase del juego, necesario para tap proyectiles
    //sfx
    Sound cargar, crapido, carga4;
    //animacion
    EmptyAbstractActor run;

    @Override
    public void setUpInfoPanel() {
        bala2 = new EmptyAbstractActor(105, 130, true);  //instancia del objeto
        bala2.setAnimation(Assets.anim_bala2, true, true);
        // Buttons are centred at x = 560, 670 and 780 on the row y = 130, scaled by the world
        // ratio. Half the 105 x 130 size is taken off each coordinate.
        bala2.setPosition((560) * AppSettings.getWorldPositionXRatio() - (bala2.getWidth() / 2), 130 * AppSettings.getWorldPositionYRatio() - (bala2.getHeight() / 2));
        //Evento
        bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Projectile taps are turned off first and all reload buttons are removed, so no
                // second reload can be started while this one's delayed action is pending.
                fase.fase = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                // mira provisional fuera de pantalla mientras se recarga
                mira = new Tren(0, 0, false);
                // Placeholder sight, never added to the stage. Its x is 6000 * 9.55 = 57300 and
                // its y is -15300, both times the world ratio. It keeps mira pointing at an actor,
                // so the remove() calls in any tap handler before the real sight returns act on
                // this harmless object.
                mira.setPosition((6000) * 9.55f * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                // The delayed step runs as an action on tirador. It only advances while the stage
                // acts on that actor.
                tirador.addAction(sequence(
                        delay(2),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                cargar.play();
                                tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                balas.balas += 2;   //agrega balas
                                fase.fase = 1;  //activa tap de proyectiles
                                // Worked example: 1 bullet left gives 1 + 2 = 3, which is raised
                                // to 4. From 0 it ends at 2 and from 2 at 4, both left as they
                                // are. From 3 it ends at 5, because only a result of exactly 3 is
                                // topped up.
                                if (balas.balas == 3) {
                                    balas.balas += 1;   //con 3 balas se completa hasta 4
                                }
                                mira = new Tren(45f, 45f, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                // Subtracting half the size centres the new sight on (475, 225) in
                                // world units scaled by the current ratio.
                                mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                getStage().addActor(mira);
                            }
                        })
                ));
            }
        });

        //SEGUNDO OBJETO
        bala4 = new EmptyAbstractActor(105, 130, true);  //instancia del objeto
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition((670) * AppSettings.getWorldPositionXRatio() - (bala4.getWidth() / 2), 130 * AppSettings.getWorldPositionYRatio() - (bala4.getHeight() / 2));
        //Evento
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;  //desactiva toque proyectiles
                // Because the count is cleared here, the modo 1 path below ends with 0 + 4 = 4
                // bullets, whatever was left before.
                balas.balas = 0;    //balas = 0
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition((6000) * 9.55f * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // balas is already 0 at this point. If modo is neither 1 nor 2 (for example 0
                // while another reload is still pending), the buttons stay removed and nothing
                // refills them.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(sequence(
                            delay(3.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    balas.balas += 4;   //agrega balas
                                    fase.fase = 1;  //activa control tiradores
                                    rifle.modo = 1;
                                    mira = new Tren(45f, 45f, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                    getStage().addActor(mira);
                                }
                            })
                    ));
                }

                // The branch above sets modo to 0 right away, so this test fails on the same tap.
                // Only one reload path can start per tap. The deferred runnables set modo again
                // later, on a later frame.
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    // Two chained delays of 1.6 s and 2 s, so control returns after 3.6 s. It
                    // comes back with modo 1 and exactly 4 bullets. arma and cargador were removed
                    // above and are not re-added here.
                    tirador.addAction(sequence(
                            delay(1.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                                    tirador.addAction(sequence(
                                            delay(2),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cargar.play();
                                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                                    rifle.modo = 1;
                                                    fase.fase = 1;  //activa control tiradores
                                                    balas.balas = 4;
                                                    mira = new Tren(45f, 45f, true);
                                                    mira.setAnimation(Assets.anim_mira, true, true);
                                                    mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                                    getStage().addActor(mira);
                                                }
                                            })
                                    ));
                                }
                            })
                    ));
                }
            }
        });

        //TERCER BOTON
        cargador = new EmptyAbstractActor(105, 130, true);  //instancia del objeto
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition((780) * AppSettings.getWorldPositionXRatio() - (cargador.getWidth() / 2), 130 * AppSettings.getWorldPositionYRatio() - (cargador.getHeight() / 2));
        cargador.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                mira.remove();
                arma.remove();
                cerrojo.remove();
                cargador.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                balas.balas = 0;
                mira = new Tren(0, 0, false);
                mira.setPosition((6000) * 9.55f * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    // Switches from modo 1 to modo 2. The delays are 1.6 s and 1 s, so the sight
                    // returns after 2.6 s with 5 bullets.
                    tirador.addAction(sequence(
                            delay(1.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                                    tirador.addAction(sequence(
                                            delay(1),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    crapido.play();
                                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                                    rifle.modo = 2;
                                                    fase.fase = 1;  //activa control tiradores
                                                    balas.balas = 5;
                                                    mira = new Tren(45, 45, true);
                                                    mira.setAnimation(Assets.anim_mira, true, true);
                                                    mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                                    getStage().addActor(mira);
                                                }
                                            })
                                    ));
                                }
                            })
                    ));
                }

                // Exclusive with the branch above for the same reason: modo is already 0 here if
                // that branch ran. Its scheduled switch to 2 happens only after the delays.
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    // Stays in modo 2. crapido plays after 1 s, and the sight and 5 bullets come
                    // back after 1 + 1.3 = 2.3 s.
                    tirador.addAction(sequence(
                            delay(1),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    tirador.addAction(sequence(
                                            delay(1.3f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    rifle.modo = 2;
                                                    fase.fase = 1;  //activa control tiradores
                                                    balas.balas = 5;
                                                    mira = new Tren(45, 45, true);
                                                    mira.setAnimation(Assets.anim_mira, true, true);
                                                    mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                                    getStage().addActor(mira);
                                                }
                                            })
                                    ));
                                }
                            })
                    ));
                }
            }
        });
    }
}
