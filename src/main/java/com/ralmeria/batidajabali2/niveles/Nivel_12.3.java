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
 * Level 12 screen. The info panel creates the bullet and magazine actors and attaches
 * their touch listeners, which reset the level state and rebuild the sights and the
 * shooter's reload animations.
 */
public class Nivel_12 extends AbstractScreen implements IScreen, VideoEventListener {

    Tren tirador;
    Tren mira;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;
    private BalasActor balas;
    private FaseActor fase;
    private RifleActor rifle;
    EmptyAbstractActor bala1;
    EmptyAbstractActor run;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor cargador;
    EmptyAbstractActor arma;
    Sound cargar;
    Sound carga4;
    Sound crapido;

    @Override
    public void setUpInfoPanel() {
        //2 balas
        bala2 = new EmptyAbstractActor(105f, 130f, true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        // This centres the button on (560, 130) scaled to the current world ratio by subtracting
        // half its size. The other buttons use x = 670 and x = 780 on the same row.
        bala2.setPosition(560f*AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2f, 130f*AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2f);
        bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // While fase is 0 the level is reloading. Every completed reload path sets it back
                // to 1 only after it has added the new sight.
                fase.fase = 0;
                mira.remove();
                // The reload buttons are removed so they cannot be tapped again while a reload is
                // in progress.
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                // This placeholder sight is positioned far outside the view and never added to the
                // stage. It keeps mira non-null for the next remove() call while the real sight is
                // absent.
                mira = new Tren(0, 0, false);
                mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        // The bullet count only ever grows here. Examples: 0 + 2 = 2 and 2 + 2 =
                        // 4, while 1 + 2 = 3 is bumped to 4 below.
                        balas.balas+=2;
                        fase.fase = 1;
                        if (balas.balas == 3){
                            balas.balas+=1;
                        }
                        // This 45 by 45 sight replaces the placeholder and is centred on (475,
                        // 225) in scaled world units. The same code runs at the end of every
                        // reload path.
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                    }
                })));
            }
        });

        //4 balas
        bala4 = new EmptyAbstractActor(105f, 130f, true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670f*AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2f, 130f*AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2f);
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                // The count is cleared first, so the modo 1 path ends at 0 + 4 = 4. The modo 2
                // path assigns 4 directly.
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // The mode is set to 0 before the modo == 2 test below, so only one of the two
                // branches runs per tap. If this branch set modo straight to 2, both reloads would
                // start. If modo is neither 1 nor 2 on entry, for example during a reload, the
                // state is still reset but no reload is scheduled, and fase stays 0.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    // Reloading four bullets with the bolt rifle takes 3.1 s before the sight
                    // returns.
                    tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            balas.balas += 4;
                            fase.fase = 1;
                            rifle.modo = 1;
                            mira = new Tren(45, 45, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                            getStage().addActor(mira);
                        }
                    })));
                }
                // Switching from the magazine rifle back to the bolt rifle takes 1.6 s plus 2.0 s,
                // so 3.6 s in total. During this time arma and cargador are taken off the stage.
                if (rifle.modo==2) {
                    rifle.modo=0;
                    // The magazine rifle's weapon and magazine actors are removed because the mode
                    // returns to 1.
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    rifle.modo=1;
                                    fase.fase = 1;
                                    balas.balas = 4;
                                    mira = new Tren(45, 45, true);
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

        //5 balas
        cargador = new EmptyAbstractActor(105f, 130f, true);
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition(780f*AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2f, 130f*AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2f);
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
                // The magazine always ends at exactly 5 bullets, whatever was left before.
                balas.balas = 0;
                mira = new Tren(0, 0, false);
                mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());
                if (rifle.modo==1) {
                    rifle.modo=0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    // Switching from the bolt rifle takes 1.6 s plus 1.0 s, so 2.6 s, ending in
                    // modo 2.
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    rifle.modo=2;
                                    fase.fase = 1;
                                    balas.balas = 5;
                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    // A magazine reload in mode 2 takes 1.0 s plus 1.3 s, so 2.3 s in total. The
                    // sound and the closing animation start at 1.0 s, but the bullets and the
                    // sight only come back after the extra 1.3 s.
                    tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            crapido.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    rifle.modo=2;
                                    fase.fase = 1;
                                    balas.balas = 5;
                                    mira = new Tren(45, 45, true);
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
