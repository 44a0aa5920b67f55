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
 * Level screen whose info panel offers three reload buttons: two ammo buttons and a magazine
 * button.
 */
public class Nivel_22 extends AbstractScreen implements IScreen, VideoEventListener {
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

	@Override
	public void setUpInfoPanel() {

		// Actors are placed by their centre: 560 scaled by the world X ratio, minus half the
		// actor's width.
		bala2 = new EmptyAbstractActor(105, 130, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
		bala2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Phase 0 covers the reload; the delayed callback sets it back to 1 when the sight
				// returns.
				fase.fase = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();

				cargar.play();
				// invisible sight parked far off-screen while reloading
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						cargar.play();

						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						// Adds two rounds to what is left, and a result of 3 is bumped to 4. So 0
						// becomes 2, 1 becomes 4, 2 becomes 4 and 3 becomes 5.
						balas.balas += 2;
						fase.fase = 1;
						if (balas.balas == 3) {
							balas.balas += 1;
						}
						// A fresh sight actor replaces the off-screen placeholder and is the only
						// one added to the stage.
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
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
				// The count is zeroed at once, and each branch below refills it to 5 only after
				// its delays.
				balas.balas = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cerrojo.remove();
				cargar.play();
				// Swaps in a placeholder that is not on the stage, so the field stays non-null for
				// later taps.
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

				// Clearing the mode to 0 first means the mode 2 check below cannot also fire on
				// the same tap. A tap while the mode is still 0 from an earlier reload starts
				// neither sequence.
				if (rifle.modo == 1) {
					rifle.modo = 0;
					carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
							balas.balas = 5;
							fase.fase = 1;
							rifle.modo = 1;
							mira = new Tren(45, 45, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
							getStage().addActor(mira);

						}
					})));
				}

				// Switching from mode 2 takes 1.6 s plus 2.0 s (3.6 s) before mode 1 and five
				// rounds return. The weapon and magazine buttons are dropped on the way.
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
							tirador.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() {
								@Override
								public void run() {
									cargar.play();

									tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
									rifle.modo = 1;
									fase.fase = 1;
									balas.balas = 5;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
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
		cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);
		cargador.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// The magazine reload always ends in mode 2 with five rounds, whichever mode it
				// starts from.
				fase.fase = 0;
				mira.remove();
				arma.remove();
				cerrojo.remove();
				cargador.remove();
				bala1.remove();
				bala2.remove();
				bala4.remove();
				balas.balas = 0;
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

				// Coming from mode 1 takes 1.6 s plus 1.0 s (2.6 s). Mode 0 is set first so the
				// mode 2 branch below is skipped.
				if (rifle.modo == 1) {
					rifle.modo = 0;
					tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {
								@Override
								public void run() {
									crapido.play();

									tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas = 5;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);

								}
							})));
						}
					})));
				}

				// Staying in mode 2 takes 1.0 s plus 1.3 s (2.3 s), and the sound plays before the
				// final wait rather than after it.
				if (rifle.modo == 2) {
					rifle.modo = 0;
					tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {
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
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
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
