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
 * Level screen where taps on the ammo and magazine buttons reload the shooter through timed
 * animation chains.
 */
public class Nivel_7 extends AbstractScreen implements IScreen, VideoEventListener {

	Tren mira;
	private BalasActor balas;
	private RifleActor rifle;
	private FaseActor fase;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala4;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor run;
	EmptyAbstractActor cargador;
	EmptyAbstractActor arma;
	Tren tirador;
	Sound carga4;
	Sound cargar;
	Sound crapido;

	/**
	 * Builds the reload buttons. Each one centres itself on its x and y point by subtracting half
	 * its own size, then scales by the world ratio. Each tap sets the phase to 0 until its delayed
	 * chain restores it to 1.
	 */
	@Override
	public void setUpInfoPanel() {

		bala2 = new EmptyAbstractActor(105, 130, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight()/2);
		bala2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cargar.play();
				// The old sight is swapped for a hidden placeholder that is never added to the
				// stage. This keeps the next remove() call on mira from hitting the removed sight
				// while a reload is still pending.
				mira = new Tren(0f, 0f, false);
				mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
					@Override
					public void run() {
						cargar.play();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2 , true, false);
						balas.balas = (balas.balas + 2);
						fase.fase = 1;
						//Secuencial
						if (balas.balas == 3 ) {
							balas.balas = (balas.balas + 1);
						}
						mira = new Tren(45f, 45f, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);
					}
				})));
			}
		});
		
		bala4 = new EmptyAbstractActor(105, 130, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2,130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight()/2);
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
				mira = new Tren(0f, 0f, false);
				mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
				
				//Multiple			
				if (rifle.modo == 1) {
					// The mode is cleared before the second check runs, so a mode-1 tap never
					// falls into the mode-2 branch as well. It also marks a reload in progress
					// until the delayed callback sets the mode back.
					rifle.modo = 0;
					carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2 , true, false);
							
							// Rounds were reset to 0 above, so this always leaves 4.
							balas.balas = (balas.balas + 4);
							fase.fase = 1;
							rifle.modo = 1;
							mira = new Tren(45f, 45f, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,205f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
							getStage().addActor(mira);
						}
					})));
				}
				//Automatico
				if (rifle.modo == 2) {
					rifle.modo = 0;
					arma.remove();
					cargador.remove();
					tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
					// The full reload from mode 2 takes 1.6 s plus 2 s, which is 3.6 s, before the
					// sight comes back.
					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							cargar.play();
							tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
								@Override
								public void run() {
									cargar.play();
									tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2 , true, false);
									rifle.modo = 1;
									fase.fase = 1;
									// This path assigns 4 directly instead of adding to the count,
									// unlike the mode-1 branch.
									balas.balas = 4;
									mira = new Tren(45f, 45f, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,205f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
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
		cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2,130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight()/2);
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
				mira = new Tren(0f, 0f, false);
				mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
				
				//Multiple
				if (rifle.modo == 1) {
					// Clearing the mode here keeps the mode-2 check below from also running in the
					// same tap.
					rifle.modo = 0;
					tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
					// Switching from mode 1 to mode 2 takes 1.6 s plus 1 s, which is 2.6 s. The
					// sound plays only when the rifle is ready.
					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
								@Override
								public void run() {
									crapido.play();
									tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2 , true, false);
									// The magazine always leaves the rifle in mode 2 with 5
									// rounds, whichever mode it started in.
									rifle.modo = 2;
									fase.fase = 1;									
									balas.balas = 5;
									mira = new Tren(45f, 45f, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,205f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);
								}
							})));
						}
					})));
				}
				//Automatico
				if (rifle.modo == 2) {
					rifle.modo = 0;
					tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
						@Override
						public void run() {
							crapido.play();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2 , true, false);
							// Reloading while already in mode 2 takes 1 s plus 1.3 s, which is 2.3
							// s. The sound and animation come before the second wait, so the state
							// is restored only at the end.
							tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
								@Override
								public void run() {
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas = 5;
									mira = new Tren(45f, 45f, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,205f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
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
