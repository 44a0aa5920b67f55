package com.ralmeria.batidajabali2.pruebas;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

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

/**
 * Reload screen. Three touch buttons start timed reload sequences on the shooter. fase.fase is 0
 * while a sequence runs and 1 once it ends.
 */
public class Nivel_16prue extends AbstractScreen implements IScreen, VideoEventListener {

    EmptyAbstractActor run, bala1, bala2, bala4;
    EmptyAbstractActor arma, cargador, cerrojo;

    Tren tirador;

    Tren mira;


    private RifleActor rifle;

    private BalasActor balas;
    private FaseActor fase;

    Sound cargar, carga4, crapido;

    /**
     * Builds the bala2, bala4 and cargador buttons. Each actor is centered on a design-space point
     * scaled by the world ratios; subtracting half its width and height keeps that point the same
     * at any resolution.
     */
    @Override
    public void setUpInfoPanel() {

        bala2 = new EmptyAbstractActor(105, 130,
                true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
        bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Zero fase and remove the buttons first, so no second reload can start before
                // this one finishes.
                fase.fase = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();

                // This placeholder is never added to the stage and is parked far outside the view.
                // It keeps mira non-null until the delayed step puts a real sight back.
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);

                // The action is attached to tirador, so the delay only counts down while tirador
                // is on the stage and acting.
                tirador.addAction(sequence(delay(2), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        // Adds two rounds, and landing exactly on 3 adds two more: 1 becomes 5, 0
                        // becomes 2 and 3 becomes 5.
                        balas.balas = balas.balas + 2;
                        fase.fase = 1;
                        if (balas.balas == 3) {
                            balas.balas = balas.balas + 2;
                        }

                        // The sight is recreated rather than reused, with its center at design
                        // point (475, 225).
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);

                    }
                })));
            }
        });

        bala4 = new EmptyAbstractActor(105, 130,
                true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                // The magazine empties at once; the refill to 5 comes only at the end of the
                // delay.
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();

                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                // Each branch sets modo to 0 first, so at most one of the two runs per tap. With
                // modo at any other value neither runs, and fase stays 0 with no sight on the
                // stage.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);

                    // Mode 1 stays in mode 1: one 3.1 s wait, then a full load of 5.
                    tirador.addAction(sequence(delay(3.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            balas.balas = 5;
                            fase.fase = 1;
                            rifle.modo = 1;

                            mira = new Tren(45, 45, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                            getStage().addActor(mira);
                        }
                    })));
                }
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    // Leaving mode 2 also drops arma and cargador from the stage.
                    arma.remove();
                    cargador.remove();

                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);

                    // Mode 2 returns to mode 1 over two chained waits, 1.6 s then 2 s. The second
                    // action is queued only when the first fires, so the total is 3.6 s.
                    tirador.addAction(sequence(delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);

                            tirador.addAction(sequence(delay(2), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    rifle.modo = 1;
                                    fase.fase = 1;
                                    balas.balas = 5;

                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                    getStage().addActor(mira);
                                }
                            })));

                        }
                    })));

                }
            }
        });

        cargador = new EmptyAbstractActor(105, 130, true);
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);
        // Both branches end in mode 2 with 5 rounds, whatever mode they start from.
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
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                // From mode 1 the switch takes 1.6 s plus 1 s, 2.6 s in all.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);

                    tirador.addAction(sequence(delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);

                            tirador.addAction(sequence(delay(1), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    rifle.modo = 2;
                                    fase.fase = 1;
                                    balas.balas = 5;

                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                    getStage().addActor(mira);
                                }
                            })));

                        }
                    })));
                }

                // In mode 2 the reload takes 1 s plus 1.3 s, 2.3 s in all. modo, fase and the
                // sight are restored only at the very end.
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(sequence(delay(1), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            crapido.play();

                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

                            tirador.addAction(sequence(delay(1.3f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    rifle.modo = 2;
                                    fase.fase = 1;
                                    balas.balas = 5;

                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                    getStage().addActor(mira);
                                }
                            })));

                        }
                    })));
                }
            }
        });
    }
}
