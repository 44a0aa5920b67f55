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
 * Level screen whose info panel holds the reload buttons. Each button empties or tops up the rifle
 * through a timed animation, then puts the sight back.
 */
public class Nivel_17 extends AbstractScreen implements IScreen,
		VideoEventListener {

	Tren mira;
	Tren tirador;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	EmptyAbstractActor cargador;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor arma;
	EmptyAbstractActor run;
	private RifleActor rifle;
	Sound cargar;
	Sound crapido;
	Sound carga4;
	private FaseActor fase;
	private BalasActor balas;
	
	@Override
	public void setUpInfoPanel() {
		bala2 = new EmptyAbstractActor(105, 130, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		bala2.setPosition(
				560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
		bala2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Phase 0 marks a reload in progress; every deferred step sets it back to 1 only
				// once the sight is on the stage again.
				fase.fase = 0;
				// The reload buttons come off the stage as soon as any one is touched, so a second
				// touch cannot start another reload while this one runs.
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cargar.play();
				// the sight is parked off screen while reloading
				mira = new Tren(0, 0, false);
				mira.setPosition(
						57300 * AppSettings.getWorldPositionXRatio(),
						-15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
					@Override
					public void run() {
						cargar.play();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						// Adds two rounds, and a result of exactly 3 is bumped to 4: one round
						// left gives 1 + 2 + 1 = 4, none gives 2, two give 4.
						balas.balas +=2;
						fase.fase = 1;
						if (balas.balas == 3) {
							balas.balas+=1;
						}
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
						getStage().addActor(mira);
					}
				})));
			}
		});
		bala4 = new EmptyAbstractActor(105, 130, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);
		bala4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 0;
				balas.balas = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cerrojo.remove();
				cargar.play();
				// The placeholder is never added to the stage. It only keeps mira non-null so the
				// next mira.remove() has an actor to call.
				mira = new Tren(0, 0, false);
				mira.setPosition(
						57300 * AppSettings.getWorldPositionXRatio(),
						-15300 * AppSettings.getWorldPositionYRatio());
				// Each branch resets modo to 0 before the next check, so at most one of the two
				// branches runs per touch.
				if (rifle.modo == 1) {
					// Modo 0 during the delay stops a touch on the same button from matching
					// either branch until the reload ends.
					rifle.modo = 0;
					carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
					// The single-shot reload finishes after 3.1 s and adds four rounds to any
					// already counted.
					tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
							balas.balas +=4;
							fase.fase = 1;
							rifle.modo = 1;
							mira = new Tren(45, 45, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
									- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
											- mira.getHeight() / 2);
							getStage().addActor(mira);
						}
					})));
				}
				// In mode 2, switching back takes two steps, 1.6 s and then 2 s, so the sight
				// returns after 3.6 s.
				if (rifle.modo == 2){
					rifle.modo =0;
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
									// The round count is set rather than added, so it always ends
									// at 4.
									balas.balas =4;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
											- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
													- mira.getHeight() / 2);
									getStage().addActor(mira);									
								}
							})));
						}
					})));
				}
				
			}
		});
		cargador = new EmptyAbstractActor(105, 130, true);
		cargador.setAnimation(Assets.anim_cargador, true,  true);
		cargador.setPosition(
				780 * AppSettings.getWorldPositionXRatio() -cargador.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio()-cargador.getHeight()/2);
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
				mira.setPosition(
						57300 * AppSettings.getWorldPositionXRatio(),
						-15300 * AppSettings.getWorldPositionYRatio());
				// The two branches here are exclusive in the same way, because modo is zeroed
				// before mode 2 is tested.
				if (rifle.modo == 1) {
					rifle.modo =0;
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
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas =+5;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
											- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
													- mira.getHeight() / 2);
									getStage().addActor(mira);		
								}
							})));
						}
					})));
				}
				if (rifle.modo == 2) {
					rifle.modo = 0;
					tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
					// In mode 2 the sound and animation play after 1 s, but the count, phase and
					// sight come back only 1.3 s later, 2.3 s in all.
					tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
						@Override
						public void run() {
							crapido.play();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
								@Override
								public void run() {
									rifle.modo = 2;
									fase.fase = 1;
									// The round count is set to 5 no matter what was left.
									balas.balas =5;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
											- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
													- mira.getHeight() / 2);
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
