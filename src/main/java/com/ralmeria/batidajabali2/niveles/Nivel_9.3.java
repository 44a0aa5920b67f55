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
 * Level screen whose info panel offers three reload buttons: two rounds, four rounds and a
 * magazine. Every reload follows one pattern. It sets fase.fase to 0, hides the buttons and the
 * crosshair, and runs timed shooter animations. It then sets fase.fase back to 1, refills
 * balas.balas and adds a fresh crosshair to the stage.
 */
public class Nivel_9 extends AbstractScreen implements IScreen,
        VideoEventListener {

    Tren tirador;
    Tren mira;
    //bases
    private FaseActor fase;
    private BalasActor balas;
    private RifleActor rifle;
    //comunes
    EmptyAbstractActor cargador, bala2, bala1, bala4, cerrojo, arma, run;
    //sonidos
    Sound crapido, cargar, carga4;

    /**
     * Builds the reload buttons and their touch handlers. Each handler calls mira.remove() first,
     * so mira must already be non-null when any button is touched.
     */
    @Override
    public void setUpInfoPanel() {
        bala2 = new EmptyAbstractActor(105,130,true);
        bala2.setAnimation(Assets.anim_bala2,true,true);
        // Centres the button on the design point (560, 130), scaled by the world ratios. The three
        // buttons sit 110 design units apart on one row, at x 560, 670 and 780.
        bala2.setPosition(560*AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2f,
                130*AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2f);

        bala2.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y,
                                  int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Marks a reload in progress. fase.fase returns to 1 only inside the delayed
                // callback.
                fase.fase=0;
                mira.remove();
                // Removing the reload buttons keeps a second reload from starting while this one
                // is pending.
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                // crosshair parked off screen while reloading
                mira = new Tren(0, 0, false);
                // This mira is never added to the stage. It only keeps the field non-null, so
                // remove() calls have something to act on until the real crosshair replaces it.
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),
                        -15300f * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargab1,true,Assets.anim_cargab2,true,false);
                // The delayed steps run as actions on tirador, so they advance only while the
                // stage keeps acting on tirador.
                tirador.addAction(Actions.sequence(
                        Actions.delay(2f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                cargar.play();
                                tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                // This button never checks rifle.modo. For example, 1 round + 2 =
                                // 3, which the check below bumps to 4. Starting from 0 gives 2,
                                // and starting from 2 gives 4.
                                balas.balas += 2;
                                fase.fase=1;
                                if(balas.balas == 3){
                                    balas.balas += 1;
                                }
                                // A 45 by 45 crosshair centred on the design point (475, 225).
                                // Every reload path ends with this same placement.
                                mira = new Tren(45f, 45f, true);
                                mira.setAnimation(Assets.anim_mira,true,true);
                                mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                        225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                getStage().addActor(mira);
                            }
                        })
                ));

            }

        });

        bala4 = new EmptyAbstractActor(105,130,true);
        bala4.setAnimation(Assets.anim_bala4,true,true);
        bala4.setPosition(670*AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2f,
                130*AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2f);

        bala4.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y,
                                  int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=0;
                // The count is cleared here, so the += 4 further down always ends at exactly 4.
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),
                        -15300f * AppSettings.getWorldPositionYRatio());

                // rifle.modo is set to 0 before the mode 2 check runs, so at most one of the two
                // branches fires per touch. If modo is already 0, neither fires, and balas.balas
                // stays 0 with fase.fase at 0.
                if(rifle.modo == 1){
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1,true,Assets.anim_cargab2,true,false);
                    // Reloading four rounds in mode 1 takes 3.1 s before the count and crosshair
                    // return.
                    tirador.addAction(Actions.sequence(
                            Actions.delay(3.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    balas.balas += 4;
                                    fase.fase=1;
                                    rifle.modo = 1;
                                    mira = new Tren(45f, 45f, true);
                                    mira.setAnimation(Assets.anim_mira,true,true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                            225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                    getStage().addActor(mira);
                                }
                            })
                    ));

                }
                // Switching from mode 2 back to mode 1 removes arma and cargador. The two chained
                // delays make it take 1.6 s + 2 s = 3.6 s.
                if(rifle.modo == 2){
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(
                            Actions.delay(1.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab0,true,Assets.anim_cargab2,true,false);
                                    tirador.addAction(Actions.sequence(
                                            Actions.delay(2f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cargar.play();
                                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                                    rifle.modo = 1;
                                                    fase.fase=1;
                                                    balas.balas = 4;
                                                    mira = new Tren(45f, 45f, true);
                                                    mira.setAnimation(Assets.anim_mira,true,true);
                                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                                            225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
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

        cargador = new EmptyAbstractActor(105,130,true);
        cargador.setAnimation(Assets.anim_cargador,true,true);
        cargador.setPosition(780*AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2f,
                130*AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2f);

        cargador.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y,
                                  int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=0;
                mira.remove();
                arma.remove();
                cerrojo.remove();
                cargador.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                // Any rounds left over are discarded, and both branches below end with exactly 5.
                balas.balas = 0;
                mira = new Tren(0, 0, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),
                        -15300f * AppSettings.getWorldPositionYRatio());
                // The same guard as for bala4 applies here. modo goes to 0 before the mode 2
                // check, so only one branch fires per touch. From mode 1, the switch to mode 2
                // takes 1.6 s + 1 s = 2.6 s, with crapido playing at the end.
                if(rifle.modo == 1){
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(
                            Actions.delay(1.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_cargab0,true,Assets.anim_cargab2,true,false);
                                    tirador.addAction(Actions.sequence(
                                            Actions.delay(1f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    crapido.play();
                                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                                    rifle.modo = 2;
                                                    fase.fase=1;
                                                    balas.balas = 5;
                                                    mira = new Tren(45f, 45f, true);
                                                    mira.setAnimation(Assets.anim_mira,true,true);
                                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                                            225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                                    getStage().addActor(mira);
                                                }
                                            })
                                    ));
                                }
                            })
                    ));
                }
                // Reloading mode 2 again takes 1 s + 1.3 s = 2.3 s. The sound plays after the
                // first delay, but fase.fase and the crosshair come back only after the second.
                if(rifle.modo == 2){
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(
                            Actions.delay(1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    tirador.addAction(Actions.sequence(
                                            Actions.delay(1.3f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    rifle.modo = 2;
                                                    fase.fase=1;
                                                    balas.balas = 5;
                                                    mira = new Tren(45f, 45f, true);
                                                    mira.setAnimation(Assets.anim_mira,true,true);
                                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                                            225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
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
