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

@SuppressWarnings("Duplicates")
public class Nivel_11 extends AbstractScreen implements IScreen, VideoEventListener {

//variables específicas
    private FaseActor fase;
    private BalasActor balas;
    Tren tirador;
    Tren mira;
    private RifleActor rifle;
    EmptyAbstractActor bala1;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;
    EmptyAbstractActor cargador;
    EmptyAbstractActor run;
    EmptyAbstractActor arma;
    EmptyAbstractActor cerrojo;
    Sound cargar;
    Sound crapido;

    Sound carga4;

    //fin

    @Override
    public void setUpInfoPanel() {
        // Builds the three buttons at y=130 and x=560, 670 and 780, each scaled by the world
        // ratios. Each is shifted by half its size so that point is its centre.
        bala2 = new EmptyAbstractActor(105, 130, true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
        bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Each tap removes every button, this one included, and nothing in this method
                // adds them back.
                fase.fase = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                // The old sight is swapped for an empty Tren, parked at 57300,-15300 (scaled),
                // that is never added to the stage. This keeps mira non-null for the remove()
                // calls of a later tap.
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.0F), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        // Adds two rounds without clearing the count first. A result of 3 is
                        // raised to 4, so 1 round left gives 4, 0 gives 2 and 2 gives 4.
                        balas.balas += 2;
                        fase.fase = 1;
                        if (balas.balas == 3) {
                            balas.balas += 1;
                        }
                        // The live sight at 475,225 (centred) is added only after the delay, so
                        // for those 2 s the stage has no sight.
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                    }

                })));
            }

        });

        bala4 = new EmptyAbstractActor(105, 130, true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                // The count is cleared before either branch runs, even when neither branch starts
                // a reload.
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // Setting modo to 0 at once keeps the modo == 2 check below from also firing on
                // the same tap. While a reload is pending modo stays 0, so a tap then only clears
                // the count and removes actors.
                if ((rifle.modo == 1)) {
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(3.1F), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            // The count was zeroed above, so it ends at exactly 4 after 3.1 s.
                            balas.balas += 4;
                            fase.fase = 1;
                            rifle.modo = 1;
                            mira = new Tren(45, 45, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                    225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                            getStage().addActor(mira);
                        }
                    })));
                }
                // From modo 2 the weapon is switched back first: 1.6 s of the auto animation, then
                // 2.0 s of loading, 3.6 s in all. It ends in modo 1 with 4 rounds.
                if ((rifle.modo == 2)) {
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6F), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                                    tirador.addAction(Actions.sequence(Actions.delay(2.0F), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            cargar.play();
                                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                            rifle.modo = 1;
                                            fase.fase = 1;
                                            balas.balas = 4;
                                            mira = new Tren(45, 45, true);
                                            mira.setAnimation(Assets.anim_mira, true, true);
                                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                    225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                            getStage().addActor(mira);
                                        }
                                    })));
                                }

                            }
                    )));
                }
            }
        });

        cargador = new EmptyAbstractActor(105, 130, true);
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);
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
                // From modo 1 this switches to modo 2 after 1.6 + 1.0 = 2.6 s. From modo 2 it
                // reloads in 1.0 + 1.3 = 2.3 s. Both paths end with 5 rounds.
                balas.balas = 0;
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // Same guard as above: modo goes to 0 before the modo == 2 check, so only one
                // branch runs per tap.
                if ((rifle.modo == 1)) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6F), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                                    tirador.addAction(Actions.sequence(Actions.delay(1.0F), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            crapido.play();
                                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                            rifle.modo = 2;
                                            fase.fase = 1;
                                            balas.balas = 5;
                                            mira = new Tren(45, 45, true);
                                            mira.setAnimation(Assets.anim_mira, true, true);
                                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                    225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                            getStage().addActor(mira);

                                        }

                                    })));
                                }

                            }
                    )));
                }
                if ((rifle.modo == 2)) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.0F), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    crapido.play();
                                    // Sound and end pose play after 1.0 s, but the count, modo and
                                    // sight are restored only after another 1.3 s.
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    tirador.addAction(Actions.sequence(Actions.delay(1.3F), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            rifle.modo = 2;
                                            fase.fase = 1;
                                            balas.balas = 5;
                                            mira = new Tren(45, 45, true);
                                            mira.setAnimation(Assets.anim_mira, true, true);
                                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                    225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                            getStage().addActor(mira);
                                        }
                                    })));
                                }

                            }
                    )));
                }
            }
        });

    }




}
