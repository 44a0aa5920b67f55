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

public class Nivel_2 extends AbstractScreen implements IScreen, VideoEventListener {
    private RifleActor rifle;
    private FaseActor fase;
    private BalasActor balas;
    EmptyAbstractActor cargador;
    EmptyAbstractActor cerrojo;
    Tren mira;
    EmptyAbstractActor bala4;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala1;
    EmptyAbstractActor run;
    EmptyAbstractActor arma;
    Tren tirador;
    Sound carga4;
    Sound cargar;
    Sound crapido;

    @Override
    public void setUpInfoPanel() {
        //Bala para recarga doble
        bala2 = new EmptyAbstractActor(105, 130, true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        // Reference coordinates are scaled to the world and shifted by half the actor's size, so
        // (560, 140) is the button's centre.
        bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2,
                140 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
        bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Phase 0 marks a reload in progress, and every callback sets it back to 1 once
                // the crosshair is live again.
                fase.fase = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                // A placeholder crosshair is parked far off-screen and never added to the stage.
                // Later remove() calls on mira then have nothing to take down until the real
                // crosshair returns.
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                // Rounds and the crosshair are restored only after the 2 s load animation.
                tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
                    public void run() { //Animación carga doble
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        balas.balas++;
                        balas.balas++;
                        fase.fase = 1;
                        // Two rounds are added, and a total of exactly 3 is topped up to 4. So 0
                        // rounds becomes 2, while 1 or 2 rounds both become 4.
                        if(balas.balas==3){
                            balas.balas++;
                        }
                        // This is the live crosshair, the only one added to the stage. It is
                        // centred on (475, 225) in reference units.
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                    }
                })));

            }
        });
        //Bala para hacer la doble recarga de una vez
        bala4 = new EmptyAbstractActor(105, 130, true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        // The button is centred on (670, 140) in reference units.
        bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2,
                140 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Phase 0 marks a reload in progress.
                fase.fase = 0;
                // The count is cleared at the tap, so the +4 in the mode 1 callback always ends at
                // 4, not at the old count plus 4.
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                // The same off-screen placeholder is used as in the double-reload tap.
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                //Si tienes rifle de cuatro balas se recarga sin bajar al run
                if (rifle.modo == 1) {
                    // Zeroing the mode first keeps the "modo == 2" check below from also firing in
                    // the same tap. It also means a tap during the reload matches neither branch.
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    //acción para ejecutar acciones en secuencia
                    tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                        public void run() { //Animación carga doble
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            balas.balas += 4;
                            fase.fase = 1;
                            // The rifle is set back to mode 1 only once loaded, so a tap before
                            // this finishes finds mode 0.
                            rifle.modo = 1;
                            mira = new Tren(45, 45, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                    225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                            getStage().addActor(mira);
                        }
                    })));
                }
                // Si tienes el rifle de 10 balas tienes que bajarlo al run, reducir la cantidad
                //de balas a 4, correr un poco y después cargar las 4//
                if (rifle.modo == 2) {
                    // Here the arma and cargador actors come off the stage and are not added back,
                    // even after the rifle returns to mode 1.
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    // The rifle is lowered for 1.6 s and the reload takes 2 s more, so the
                    // crosshair is back about 3.6 s after the tap.
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        public void run() {
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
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
                    })));

                }
            }
        });
        // Esta bala es para poder cambiar el rifle de cuatro disparos por el de 10
        cargador = new EmptyAbstractActor(105, 130, true);
        cargador.setAnimation(Assets.anim_cargador, true, true);
        // The button is centred on (780, 140) in reference units.
        cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2,
                140 * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);
        cargador.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Phase 0 marks a reload in progress.
                fase.fase = 0;
                mira.remove();
                arma.remove();
                cerrojo.remove();
                cargador.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                // The count is cleared at the tap, and both branches set it to 5 when they finish.
                balas.balas = 0;
                // The same off-screen placeholder is used as in the double-reload tap.
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // Si tienes el rifle de cuatro balas, se baja al run y se cambia por el de 10, que queda a 5 balas
                if (rifle.modo == 1) {
                    // The mode stays 0 until the final callback, so the "modo == 2" branch below
                    // is skipped on this tap.
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    // The rifle is lowered for 1.6 s and the magazine fitted 1 s later, so the
                    // crosshair is back after about 2.6 s.
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    // The switch to mode 2 takes effect only when the load
                                    // finishes.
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
                    })));
                }
                // Si tienes el rifle de 10 queda a 5 y no se tiene que volver a coger el cargador
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    // The reload sound plays after 1 s, but the crosshair only returns 1.3 s
                    // later, about 2.3 s after the tap.
                    tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
                        public void run() {
                            crapido.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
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
                    })));
                }
            }
        });
    }


}
