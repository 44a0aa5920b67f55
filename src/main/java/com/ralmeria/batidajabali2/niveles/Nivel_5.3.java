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

public class Nivel_5 extends AbstractScreen implements IScreen, VideoEventListener {
    private BalasActor balas;
    private FaseActor fase;
    Tren mira;
    EmptyAbstractActor arma, bala1, bala2, bala4, cargador, cerrojo, run;
    Tren tirador;
    Sound cargar, carga4, crapido;
    private RifleActor rifle;

    /**
     * Builds the bullet and magazine buttons. Each one hides the sight, plays the shooter's
     * reload animation and, once it ends, restores the sight with the new ammunition.
     */
    @Override
    public void setUpInfoPanel(){
        bala2= new EmptyAbstractActor(105f, 130f, true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        // Subtracting half the size centres the button on (560, 130) in scaled world coordinates.
        // bala4 and cargador sit 110 and 220 units to the right on the same row.
        bala2.setPosition(560f * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2,   130f * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
        bala2.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                {
                    // fase stays 0 for the whole reload and only returns to 1 in the callback that
                    // restores the sight.
                    fase.fase = 0;
                    // The sight and the ammo buttons come off the stage first, so they can't be
                    // tapped again while the reload animation runs.
                    mira.remove();
                    bala2.remove();
                    bala1.remove();
                    bala4.remove();
                    cargar.play();
                    // sight parked off screen while reloading
                    mira = new Tren(0, 0, false);
                    mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true
                            , Assets.anim_cargab2, true, false);
                    // The follow-up step is queued as an action on tirador. It runs 2 s later,
                    // only while tirador is on a stage and being acted.
                    tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true
                                    , Assets.anim_para2, true, false);
                            // Adds two rounds to whatever is left, and a result of exactly 3 is
                            // bumped to 4. So 0 becomes 2, while 1 or 2 both become 4.
                            balas.balas=balas.balas+2;
                            fase.fase=1L;
                            if (balas.balas==3){
                                balas.balas=balas.balas+1;
                            }
                            // A fresh 45x45 sight replaces the off-screen placeholder. It is
                            // centred at (475, 225) scaled to the world.
                            mira = new Tren(45 , 45, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                            getStage().addActor(mira);

                        }

                    })));
                }
            }
        });
        bala4= new EmptyAbstractActor(105f, 130f, true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670f * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2,   130f * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);
        bala4.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                {
                    fase.fase = 0;
                    // Unlike bala2, this button first empties the count, so the reload below sets
                    // a fresh total instead of topping up.
                    balas.balas=0;
                    mira.remove();
                    bala2.remove();
                    bala1.remove();
                    bala4.remove();
                    cerrojo.remove();
                    cargar.play();
                    // An unstaged placeholder keeps mira non-null, so the mira.remove() calls in
                    // the buttons and callbacks always have a target.
                    mira = new Tren(0, 0, false);
                    mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                    if (rifle.modo==1){
                        rifle.modo=0L;
                        carga4.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab1, true
                        , Assets.anim_cargab2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                tirador.setAnimationMomentary(Assets.anim_cargab3, true
                                        , Assets.anim_para2, true, false);
                                balas.balas=balas.balas+4;
                                fase.fase=1L;
                                // modo is 0 for the whole 3.1 s wait, so another tap on this
                                // button in that window matches neither branch and starts no
                                // second reload.
                                rifle.modo=1L;
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                            }

                        })));
                    }if (rifle.modo==2){
                        rifle.modo=0L;
                        // Leaving mode 2 also takes arma and cargador off the stage, on top of the
                        // buttons already removed above.
                        arma.remove();
                        cargador.remove();
                        tirador.setAnimationMomentary(Assets.anim_auto, true
                                , Assets.anim_auto2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                cargar.play();
                                tirador.setAnimationMomentary(Assets.anim_cargab0, true
                                        , Assets.anim_cargab2, true, false);
                                tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {

                                    @Override
                                    public void run() {
                                        cargar.play();
                                        tirador.setAnimationMomentary(Assets.anim_cargab3, true
                                                , Assets.anim_para2, true, false);
                                        rifle.modo=1L;
                                        fase.fase=1L;
                                        // Sets the count outright instead of adding, so this
                                        // mode-2 path always ends at 4 rounds. It runs 1.6 s + 2 s
                                        // = 3.6 s after the tap.
                                        balas.balas=4L;
                                        mira = new Tren(45, 45, true);
                                        mira.setAnimation(Assets.anim_mira, true, true);
                                        mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                        getStage().addActor(mira);

                                    }

                                })));

                            }

                        })));
                    }


                }
            }
        });


        cargador= new EmptyAbstractActor(105f, 130f, true);
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition(780f * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2,   130f * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);
        cargador.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                {
                    fase.fase=0;
                    mira.remove();
                    arma.remove();
                    cerrojo.remove();
                    cargador.remove();
                    bala2.remove();
                    bala1.remove();
                    bala4.remove();
                    balas.balas=0;
                    mira = new Tren(0, 0, false);
                    mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());

                    // In mode 1 the magazine switches the rifle to mode 2 with 5 rounds after 1.6
                    // s + 1 s = 2.6 s. In mode 2 it keeps mode 2 and refills to 5 after 1 s + 1.3
                    // s = 2.3 s.
                    if (rifle.modo==1){
                        rifle.modo=0L;
                        tirador.setAnimationMomentary(Assets.anim_auto, true
                                , Assets.anim_auto2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                tirador.setAnimationMomentary(Assets.anim_cargab0, true
                                        , Assets.anim_cargab2, true, false);
                                tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {

                                    @Override
                                    public void run() {
                                        crapido.play();
                                        tirador.setAnimationMomentary(Assets.anim_cargab3, true
                                                , Assets.anim_para2, true, false);
                                        // Mode, phase and ammo are set in the same callback that
                                        // brings the sight back. Nothing reads a half-finished
                                        // reload state once the sight is visible.
                                        rifle.modo=2L;
                                        fase.fase=1L;
                                        balas.balas=5L;
                                        mira = new Tren(45, 45, true);
                                        mira.setAnimation(Assets.anim_mira, true, true);
                                        mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                        getStage().addActor(mira);

                                    }

                                })));

                            }

                        })));
                    }if (rifle.modo==2){
                        rifle.modo=0L;
                            // No auto animation is played here, since the rifle is already in mode
                            // 2. The sequence starts directly at the bolt stage.
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true
                                    , Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true
                                            , Assets.anim_para2, true, false);
                                    tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            rifle.modo=2L;
                                            fase.fase=1L;
                                            balas.balas=5L;
                                            mira = new Tren(45, 45, true);
                                            mira.setAnimation(Assets.anim_mira, true, true);
                                            mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                            getStage().addActor(mira);

                                        }

                                    })));

                                }

                            })));
                    }
                }
            }
        });



    }

}
