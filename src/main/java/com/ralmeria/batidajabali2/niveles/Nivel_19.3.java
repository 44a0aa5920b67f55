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
 * Level screen. The info panel setup places the ammunition and magazine
 * actors and attaches the touch listeners that reset the level state and
 * run the reload sequences.
 */
public class Nivel_19 extends AbstractScreen implements IScreen, VideoEventListener {
    EmptyAbstractActor arma;
    EmptyAbstractActor bala1;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;
    private BalasActor balas;
    Sound carga4;
    EmptyAbstractActor cargador;
    Sound cargar;
    EmptyAbstractActor cerrojo;
    Sound crapido;
    private FaseActor fase;
    Tren mira;
    private RifleActor rifle;
    EmptyAbstractActor run;
    Tren tirador;

    /**
     * Builds three ammunition buttons, each 105x130, centred at a scaled x of 560, 670 or 780 and
     * a scaled y of 130. Every tap first sets fase to 0 and swaps mira for an unstaged
     * placeholder. The delayed action then restores fase to 1 and puts a new mira on the stage.
     */
    @Override
    public void setUpInfoPanel() {
        this.bala2 = new EmptyAbstractActor(105.0f, 130.0f, true);
        this.bala2.setAnimation(Assets.anim_bala2, true, true);
        // Subtracting half the size centres the actor on the scaled point. With a ratio of 1, the
        // left edge is 560 - 52.5 = 507.5.
        this.bala2.setPosition((560.0f * AppSettings.getWorldPositionXRatio()) - (this.bala2.getWidth() / 2.0f), (130.0f * AppSettings.getWorldPositionYRatio()) - (this.bala2.getHeight() / 2.0f));
        this.bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // This button leaves balas and rifle.modo as they are and only adds rounds after
                // the delay.
                Nivel_19.this.fase.fase = 0;
                Nivel_19.this.mira.remove();
                Nivel_19.this.bala2.remove();
                Nivel_19.this.bala1.remove();
                Nivel_19.this.bala4.remove();
                Nivel_19.this.cargar.play();
                // The placeholder is never added to the stage. It keeps mira non-null, so the next
                // tap's mira.remove() still has an actor to act on.
                Nivel_19.this.mira = new Tren(0.0f, 0.0f, false);
                Nivel_19.this.mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(), -15300.0f * AppSettings.getWorldPositionYRatio());
                Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Nivel_19.this.cargar.play();
                        Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        BalasActor balasActor = Nivel_19.this.balas;
                        // Adds two rounds, and a result of exactly 3 is topped up to 4. Starting
                        // from 0 this gives 2, from 1 it gives 4, and from 2 it gives 4.
                        balasActor.balas += 2;
                        Nivel_19.this.fase.fase = 1;
                        if (Nivel_19.this.balas.balas == 3) {
                            BalasActor balasExtra = Nivel_19.this.balas;
                            balasExtra.balas++;
                        }
                        Nivel_19.this.mira = new Tren(45.0f, 45.0f, true);
                        Nivel_19.this.mira.setAnimation(Assets.anim_mira, true, true);
                        // The new sight is 45x45 and centred at a scaled (475, 225).
                        Nivel_19.this.mira.setPosition((475.0f * AppSettings.getWorldPositionXRatio()) - (Nivel_19.this.mira.getWidth() / 2.0f), (225.0f * AppSettings.getWorldPositionYRatio()) - (Nivel_19.this.mira.getHeight() / 2.0f));
                        Nivel_19.this.getStage().addActor(Nivel_19.this.mira);
                    }
                })));
            }
        });
        this.bala4 = new EmptyAbstractActor(105.0f, 130.0f, true);
        this.bala4.setAnimation(Assets.anim_bala4, true, true);
        this.bala4.setPosition((670.0f * AppSettings.getWorldPositionXRatio()) - (this.bala4.getWidth() / 2.0f), (130.0f * AppSettings.getWorldPositionYRatio()) - (this.bala4.getHeight() / 2.0f));
        this.bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                Nivel_19.this.fase.fase = 0;
                // Counting from zero means the delayed += 4 below always ends at exactly 4.
                Nivel_19.this.balas.balas = 0;
                Nivel_19.this.mira.remove();
                Nivel_19.this.bala2.remove();
                Nivel_19.this.bala1.remove();
                Nivel_19.this.bala4.remove();
                Nivel_19.this.cerrojo.remove();
                Nivel_19.this.cargar.play();
                Nivel_19.this.mira = new Tren(0.0f, 0.0f, false);
                Nivel_19.this.mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(), -15300.0f * AppSettings.getWorldPositionYRatio());
                // Each reload branch first sets modo to 0, so the modo == 2 test below cannot also
                // fire on the same tap. If modo is neither 1 nor 2, including while a reload is
                // still pending, the tap only clears the panel and leaves balas at 0.
                if (Nivel_19.this.rifle.modo == 1) {
                    Nivel_19.this.rifle.modo = 0;
                    Nivel_19.this.carga4.play();
                    Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    // In mode 1 the reload finishes 3.1 s after the tap, and the rifle stays in
                    // mode 1.
                    Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            BalasActor balasActor = Nivel_19.this.balas;
                            balasActor.balas += 4;
                            Nivel_19.this.fase.fase = 1;
                            Nivel_19.this.rifle.modo = 1;
                            Nivel_19.this.mira = new Tren(45.0f, 45.0f, true);
                            Nivel_19.this.mira.setAnimation(Assets.anim_mira, true, true);
                            Nivel_19.this.mira.setPosition((475.0f * AppSettings.getWorldPositionXRatio()) - (Nivel_19.this.mira.getWidth() / 2.0f), (225.0f * AppSettings.getWorldPositionYRatio()) - (Nivel_19.this.mira.getHeight() / 2.0f));
                            Nivel_19.this.getStage().addActor(Nivel_19.this.mira);
                        }
                    })));
                }
                // From mode 2 the weapon switches back: arma and cargador are taken off, and after
                // 1.6 s plus 2.0 s the rifle is in mode 1 with 4 rounds.
                if (Nivel_19.this.rifle.modo == 2) {
                    Nivel_19.this.rifle.modo = 0;
                    Nivel_19.this.arma.remove();
                    Nivel_19.this.cargador.remove();
                    Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Nivel_19.this.cargar.play();
                            Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            // This stage is chained inside the first callback, so it starts only
                            // after the first stage has run.
                            Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    Nivel_19.this.cargar.play();
                                    Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    Nivel_19.this.rifle.modo = 1;
                                    Nivel_19.this.fase.fase = 1;
                                    Nivel_19.this.balas.balas = 4;
                                    Nivel_19.this.mira = new Tren(45.0f, 45.0f, true);
                                    Nivel_19.this.mira.setAnimation(Assets.anim_mira, true, true);
                                    Nivel_19.this.mira.setPosition((475.0f * AppSettings.getWorldPositionXRatio()) - (Nivel_19.this.mira.getWidth() / 2.0f), (225.0f * AppSettings.getWorldPositionYRatio()) - (Nivel_19.this.mira.getHeight() / 2.0f));
                                    Nivel_19.this.getStage().addActor(Nivel_19.this.mira);
                                }
                            })));
                        }
                    })));
                }
            }
        });
        this.cargador = new EmptyAbstractActor(105.0f, 130.0f, true);
        this.cargador.setAnimation(Assets.anim_cargador, true, true);
        this.cargador.setPosition((780.0f * AppSettings.getWorldPositionXRatio()) - (this.cargador.getWidth() / 2.0f), (130.0f * AppSettings.getWorldPositionYRatio()) - (this.cargador.getHeight() / 2.0f));
        this.cargador.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                Nivel_19.this.fase.fase = 0;
                Nivel_19.this.mira.remove();
                Nivel_19.this.arma.remove();
                Nivel_19.this.cerrojo.remove();
                Nivel_19.this.cargador.remove();
                Nivel_19.this.bala2.remove();
                Nivel_19.this.bala1.remove();
                Nivel_19.this.bala4.remove();
                Nivel_19.this.balas.balas = 0;
                Nivel_19.this.mira = new Tren(0.0f, 0.0f, false);
                Nivel_19.this.mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(), -15300.0f * AppSettings.getWorldPositionYRatio());
                // From mode 1 this switches to mode 2 with 5 rounds, 1.6 s plus 1.0 s after the
                // tap.
                if (Nivel_19.this.rifle.modo == 1) {
                    // As in the bala4 listener, resetting modo to 0 stops the modo == 2 branch
                    // below from also running on this tap. Until the callback sets modo again,
                    // later taps start no reload.
                    Nivel_19.this.rifle.modo = 0;
                    Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    Nivel_19.this.crapido.play();
                                    Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    Nivel_19.this.rifle.modo = 2;
                                    Nivel_19.this.fase.fase = 1;
                                    Nivel_19.this.balas.balas = 5;
                                    Nivel_19.this.mira = new Tren(45.0f, 45.0f, true);
                                    Nivel_19.this.mira.setAnimation(Assets.anim_mira, true, true);
                                    Nivel_19.this.mira.setPosition((475.0f * AppSettings.getWorldPositionXRatio()) - (Nivel_19.this.mira.getWidth() / 2.0f), (225.0f * AppSettings.getWorldPositionYRatio()) - (Nivel_19.this.mira.getHeight() / 2.0f));
                                    Nivel_19.this.getStage().addActor(Nivel_19.this.mira);
                                }
                            })));
                        }
                    })));
                }
                // Reloading while already in mode 2 keeps mode 2 and refills to 5 rounds after 1.0
                // s plus 1.3 s. The sound plays at the first stage, before the count is set.
                if (Nivel_19.this.rifle.modo == 2) {
                    Nivel_19.this.rifle.modo = 0;
                    Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Nivel_19.this.crapido.play();
                            Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    Nivel_19.this.rifle.modo = 2;
                                    Nivel_19.this.fase.fase = 1;
                                    Nivel_19.this.balas.balas = 5;
                                    Nivel_19.this.mira = new Tren(45.0f, 45.0f, true);
                                    Nivel_19.this.mira.setAnimation(Assets.anim_mira, true, true);
                                    Nivel_19.this.mira.setPosition((475.0f * AppSettings.getWorldPositionXRatio()) - (Nivel_19.this.mira.getWidth() / 2.0f), (225.0f * AppSettings.getWorldPositionYRatio()) - (Nivel_19.this.mira.getHeight() / 2.0f));
                                    Nivel_19.this.getStage().addActor(Nivel_19.this.mira);
                                }
                            })));
                        }
                    })));
                }
            }
        });
    }
}
