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

public class Nivel_14 extends AbstractScreen implements IScreen, VideoEventListener {

	Sound carga4;

	Sound cargar;

	Sound crapido;

	private BalasActor balas;
	private FaseActor fase;
	private RifleActor rifle;
	Tren mira;
	EmptyAbstractActor run;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor cargador;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	EmptyAbstractActor arma;

	Tren tirador;

	/**
	 * Creates the ammo buttons (two bullets, four bullets and the magazine). Touching one
	 * hides the crosshair, plays the reload animation and then restores the crosshair with
	 * the new ammo count and rifle mode.
	 */
	@Override
	public void setUpInfoPanel() {

		// All three listeners use mira, bala1, arma, cerrojo, tirador, fase, balas, rifle and the
		// sounds. These must be assigned before the first touch.
		bala2 = new EmptyAbstractActor(105, 130, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		// The button is centred on the scaled point (560, 130). With ratio 1 and width 105, x =
		// 560 - 52.5 = 507.5.
		bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);

		bala2.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// fase stays 0 for the whole reload and is set back to 1 in the same callback that
				// restores the crosshair.
				fase.fase= 0;
				mira.remove();

				// Removing the buttons keeps them from taking further touches while the delayed
				// reload actions are pending.
				bala2.remove();
				bala1.remove();
				bala4.remove();

				cargar.play();

				// invisible crosshair parked off-screen while reloading
				mira=new Tren(0f,0f, false);

				mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());

				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);

				tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
					@Override
					public void run() {

						cargar.play();

						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

						balas.balas+=2;
						fase.fase=1;

						// A count of 3 here means one round was left before adding two, so it is
						// raised to 4. For example, 1 + 2 = 3, which then becomes 4.
						if (balas.balas==3){
							balas.balas+=1;
						}

						mira=new Tren(45f,45f, true);

						mira.setAnimation(Assets.anim_mira, true, true);

						mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);

						getStage().addActor(mira);

					}
				})));
			}});

		bala4 = new EmptyAbstractActor(105, 130, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);

		bala4.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase= 0;
				// The count is zeroed before the reload. The modo 1 path then adds 4, so both
				// paths finish with 4.
				balas.balas=0;
				mira.remove();

				bala2.remove();
				bala1.remove();
				bala4.remove();
				cerrojo.remove();

				cargar.play();

				mira=new Tren(0f,0f, false);

				mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());

				// If modo is neither 1 nor 2, neither branch runs. Ammo then stays at 0 and the
				// off-screen placeholder stays as mira.
				if (rifle.modo==1){
					rifle.modo=0;
					carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
						@Override
						public void run() {

							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

							balas.balas+=4;
							fase.fase=1;
							rifle.modo=1;

							mira=new Tren(45f,45f, true);

							mira.setAnimation(Assets.anim_mira, true, true);

							mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 205* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);

							getStage().addActor(mira);

						}
					})));
				}

				// This branch only runs when the first branch did not, because that branch sets
				// modo to 0 straight away and puts it back to 1 only in its delayed callback.
				// Moving that restore out of the callback would make both branches run on one
				// touch.
				if (rifle.modo==2){
					rifle.modo=0;
					arma.remove();
					cargador.remove();

					tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);

					// The total wait before the crosshair comes back is 1.6 s + 2 s = 3.6 s.
					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
						@Override
						public void run() {

							cargar.play();

							tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
								@Override
								public void run() {

									cargar.play();

									tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

									rifle.modo=1;
									fase.fase=1;
									balas.balas=4;

									mira=new Tren(45f,45f, true);

									mira.setAnimation(Assets.anim_mira, true, true);

									mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 205* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);

									getStage().addActor(mira);

								}
							})));
						}
					})));

				}

			}});

		cargador = new EmptyAbstractActor(105, 130, true);
		cargador.setAnimation(Assets.anim_cargador, true, true);
		cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);

		cargador.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase= 0;
				mira.remove();
				// The magazine removes arma and cerrojo in either mode. The four-bullet button
				// removes arma only in mode 2.
				arma.remove();
				cerrojo.remove();
				cargador.remove();

				bala2.remove();
				bala1.remove();
				bala4.remove();

				balas.balas=0;

				mira=new Tren(0f,0f, false);

				mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());

				if (rifle.modo==1){

					rifle.modo=0;

					tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);

					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
						@Override
						public void run() {

							tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);

							tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
								@Override
								public void run() {

									crapido.play();

									tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

									rifle.modo=2;
									fase.fase=1;
									// The magazine always sets the count to 5 outright, whatever
									// it was before.
									balas.balas=5;

									mira=new Tren(45f,45f, true);

									mira.setAnimation(Assets.anim_mira, true, true);

									mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 205* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);

									getStage().addActor(mira);

								}
							})));

						}
					})));
				}

				// This branch is exclusive with the modo 1 branch above for the same reason: modo
				// 1 sets 0 at once and sets 2 only after its 1.6 s + 1 s delay.
				if (rifle.modo==2){
					rifle.modo=0;

					tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);

					tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							crapido.play();

							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

							// The rifle, ammo and crosshair are restored 1.3 s after the sound,
							// for a total of 1 s + 1.3 s = 2.3 s.
							tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
								@Override
								public void run() {

									rifle.modo=2;
									fase.fase=1;
									balas.balas=5;

									mira=new Tren(45f,45f, true);

									mira.setAnimation(Assets.anim_mira, true, true);

									mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 205* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);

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
