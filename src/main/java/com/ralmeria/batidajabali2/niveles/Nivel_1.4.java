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

public class Nivel_1 extends AbstractScreen implements IScreen, VideoEventListener{

    Tren tirador;
    Tren mira;
    EmptyAbstractActor arma;
    EmptyAbstractActor cargador;
    EmptyAbstractActor bala1;
    EmptyAbstractActor bala2;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor bala4;
    Sound crapido;
    Sound cargar;
    Sound carga4;
    EmptyAbstractActor run;

    private FaseActor fase;
    private BalasActor balas;
    private RifleActor rifle;

    /**
     * Places the two-bullet, four-bullet and loader actors and attaches their touch handlers,
     * which reset the level state, play the reload animations of the shooter and rebuild the sight.
     */
    @Override
    public void setUpInfoPanel(){
        bala2 = new EmptyAbstractActor(105f,130f,true);
        bala2.setAnimation(Assets.anim_bala2, true,true);
        // Subtracting half the size centres the actor on (560, 150) scaled by the world ratios.
        // For example, with a ratio of 1 the 105-wide actor starts at x = 507.5.
        bala2.setPosition(560*AppSettings.getWorldPositionXRatio() - bala2.getWidth()/2, 150*AppSettings.getWorldPositionYRatio() - bala2.getHeight()/2);
        bala2.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase stays 0 for the whole reload and is set back to 1 only in the delayed step
                // that restores the sight.
                fase.fase=0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                // Off-screen placeholder sight while reloading
                mira = new Tren(0,0,false);
                mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true,false);
                tirador.addAction(Actions.sequence(Actions.delay(2),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);
                        balas.balas += 2;
                        fase.fase = 1;
                        // Topping up from 1 gives 3, which this bumps to 4, so a count of 3 is
                        // never left after this reload.
                        if (balas.balas == 3) balas.balas += 1;
                        mira = new Tren(45f,45f,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                        // The real sight replaces the placeholder in the field, and only this one
                        // is attached to the stage.
                        getStage().addActor(mira);
                    }
                })));
            }
        });
        bala4 = new EmptyAbstractActor(105f,130f,true);
        bala4.setAnimation(Assets.anim_bala4, true,true);
        bala4.setPosition(670*AppSettings.getWorldPositionXRatio() - bala4.getWidth()/2, 150*AppSettings.getWorldPositionYRatio() - bala4.getHeight()/2);
        bala4.addListener( new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase stays 0 for the whole reload and is set back to 1 only in the delayed step
                // that restores the sight.
                fase.fase=0;
                // Zeroed here so the later += 4 yields exactly 4. The two-bullet reload adds to
                // the current count instead.
                balas.balas=0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                // A placeholder that is never added to the stage, so that mira.remove() at the
                // start of every handler has an object to act on if touched again mid-reload.
                mira = new Tren(0,0,false);
                mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
                // Setting modo to 0 first keeps the modo==2 branch below from also running on the
                // same touch. A touch while modo is already 0, as during a reload, runs neither
                // branch and only clears the panel.
                if(rifle.modo==1) {
                    rifle.modo=0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true,false);
                    tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);
                            balas.balas += 4;
                            fase.fase = 1;
                            // modo is restored only here, so a touch during the 3.1 s wait sees
                            // modo 0.
                            rifle.modo=1;
                            mira = new Tren(45f,45f,true);
                            mira.setAnimation(Assets.anim_mira,true,true);
                            mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                            getStage().addActor(mira);
                        }
                    })));
                }
                if(rifle.modo==2){
                    rifle.modo=0;
                    // Leaving modo 2 removes the weapon and loader actors. This handler does not
                    // add them back.
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true,false);
                    // Two chained delays: the sight returns 1.6 s + 2 s = 3.6 s after the touch.
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true,false);
                            tirador.addAction(Actions.sequence(Actions.delay(2),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);
                                    rifle.modo=1;
                                    fase.fase = 1;
                                    // Assigned rather than added, because the count was already
                                    // zeroed when this reload began.
                                    balas.balas=4;
                                    mira = new Tren(45f,45f,true);
                                    mira.setAnimation(Assets.anim_mira,true,true);
                                    mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
            }
        });
        cargador = new EmptyAbstractActor(105f,130f,true);
        cargador.setAnimation(Assets.anim_cargador, true,true);
        cargador.setPosition(780*AppSettings.getWorldPositionXRatio() - cargador.getWidth()/2, 150*AppSettings.getWorldPositionYRatio() - cargador.getHeight()/2);
        cargador.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase stays 0 for the whole reload and is set back to 1 only in the delayed step
                // that restores the sight.
                fase.fase=0;
                mira.remove();
                arma.remove();
                cerrojo.remove();
                cargador.remove();
                bala1.remove();
                bala2.remove();
                bala4.remove();
                balas.balas=0;
                // A placeholder that is never added to the stage, so that mira.remove() at the
                // start of every handler has an object to act on if touched again mid-reload.
                mira = new Tren(0,0,false);
                mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
                // Setting modo to 0 first keeps the modo==2 branch below from also running on the
                // same touch.
                if(rifle.modo==1) {
                    rifle.modo=0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true,false);
                    // Two chained delays: the sight returns 1.6 s + 1 s = 2.6 s after the touch.
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true,false);
                            tirador.addAction(Actions.sequence(Actions.delay(1),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);
                                    rifle.modo=2;
                                    fase.fase = 1;
                                    // Five bullets go with modo 2, against four for modo 1.
                                    balas.balas=5;
                                    mira = new Tren(45f,45f,true);
                                    mira.setAnimation(Assets.anim_mira,true,true);
                                    mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
                if(rifle.modo==2){
                    rifle.modo=0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true,false);
                    // The sight returns 1 s + 1.3 s = 2.3 s after the touch, with the sound played
                    // at the first step.
                    tirador.addAction(Actions.sequence(Actions.delay(1),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            crapido.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);
                            tirador.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    rifle.modo=2;
                                    fase.fase = 1;
                                    balas.balas=5;
                                    mira = new Tren(45f,45f,true);
                                    mira.setAnimation(Assets.anim_mira,true,true);
                                    mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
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
