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

/**
 * Level 6 screen. The info panel places the bullet, magazine and related actors and
 * attaches the touch handlers that reload the weapon and update the level state.
 */
public class Nivel_6 extends AbstractScreen implements IScreen, VideoEventListener {

    private BalasActor balas;
    Tren tirador;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor run;
    Sound cargar;
    Sound carga4;
    private RifleActor rifle;
    EmptyAbstractActor arma;
    EmptyAbstractActor cargador;
    EmptyAbstractActor bala1;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;
    Sound crapido;
    Tren mira;
    private FaseActor fase;

    /**
     * Builds the three reload buttons. Each touch handler sets fase to 0 and swaps mira for a
     * placeholder. Only after the reload delays does it set fase back to 1 and put a new mira on
     * the stage.
     */
    @Override
    public void setUpInfoPanel() {

        bala2 = new EmptyAbstractActor(105, 130, true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        // Coordinates are button centres in the reference layout. Subtracting half of the 105x130
        // size gives the lower-left origin that setPosition expects, e.g. x = 560*ratio - 52.5.
        bala2.setPosition(560f * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2f, 130f * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2f);
        bala2.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase 0 marks a reload in progress. Every path sets it back to 1 only in its last
                // delayed step.
                fase.fase = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                // This placeholder Tren is not added to the stage here. It keeps mira non-null, so
                // a touch during the delay can still call mira.remove().
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                // Two seconds later the two rounds are counted. balas is added to here, not reset,
                // unlike the other two buttons.
                tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        balas.balas += 2;
                        fase.fase = 1;
                        // A count of 3 is raised to 4. Starting from 1 gives 1+2=3 and then 4,
                        // while 0 gives 2 and 2 gives 4.
                        if (balas.balas == 3) {
                            balas.balas += 1;
                        }
                        mira = new Tren(45f, 45f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                    }
                })));
            }
        });

        bala4 = new EmptyAbstractActor(105, 130, true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670f * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2f, 130f * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2f);
        bala4.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                // balas is cleared before the branches, so the delayed += 4 below ends at exactly
                // 4.
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // Setting modo to 0 first keeps the modo == 2 check below from also running on the
                // same touch. Further touches during the reload then skip both branches, but they
                // still clear balas and remove the buttons.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            balas.balas += 4;
                            fase.fase = 1;
                            // Mode 1 is restored only here, 3.1 s after the touch.
                            rifle.modo = 1;
                            mira = new Tren(45f, 45f, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                            getStage().addActor(mira);
                        }
                    })));
                }
                // Switching from mode 2 back to mode 1 takes 1.6 s for anim_auto, then 2 s for the
                // load. That is 3.6 s in total, ending with 4 rounds.
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    rifle.modo = 1;
                                    fase.fase = 1;
                                    // The count is assigned rather than added to, since balas was
                                    // cleared when the touch began.
                                    balas.balas = 4;
                                    mira = new Tren(45f, 45f, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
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
        cargador.setPosition(780f * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2f, 130f * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2f);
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
                // Unlike the bala2 button, this one discards any remaining rounds. The new count
                // is set only when the delayed step finishes.
                balas.balas = 0;
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // This uses the same modo = 0 guard as the bala4 handler, so the modo == 2 branch
                // cannot also fire on this touch.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    // Switching from mode 1 to mode 2 takes 1.6 s + 1 s = 2.6 s
                                    // and ends with 5 rounds.
                                    rifle.modo = 2;
                                    fase.fase = 1;
                                    balas.balas = 5;
                                    mira = new Tren(45f, 45f, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
                // When reloading while already in mode 2, the sound plays at 1 s, but the count,
                // fase and mira only come back at 2.3 s.
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            crapido.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    rifle.modo = 2;
                                    fase.fase = 1;
                                    balas.balas = 5;
                                    mira = new Tren(45f, 45f, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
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
