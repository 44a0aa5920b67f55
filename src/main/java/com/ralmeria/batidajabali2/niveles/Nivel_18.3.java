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
 * Sets up the ammunition and loader actors of the level and the touch
 * handlers that reload the shooter with them.
 */
public class Nivel_18 extends AbstractScreen implements IScreen,
		VideoEventListener {

	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	EmptyAbstractActor arma;
	EmptyAbstractActor cargador;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor run;
	private BalasActor balas;
	Sound cargar;
	Sound carga4;
	Sound crapido;
	private FaseActor fase;
	Tren mira;
	private RifleActor rifle;
	Tren tirador;

	/**
	 * Builds the reload buttons. Each handler empties the sight and the buttons at once, and the
	 * reload finishes only after a timed action on tirador.
	 */
	@Override
	public void setUpInfoPanel() {
		bala2 = new EmptyAbstractActor(105.0f, 130.0f, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		// Subtracting half the size centres the button on the scaled point (560, 130). The same
		// pattern centres the other buttons and the sight.
		bala2.setPosition(
				(560f * AppSettings.getWorldPositionXRatio())
						- (bala2.getWidth() / 2),
				(130.0f * AppSettings.getWorldPositionYRatio())
						- (bala2.getHeight() / 2));
		bala2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// fase stays 0 while the reload runs and returns to 1 only when the last delayed
				// step completes.
				fase.fase = 0L;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cargar.play();
				// This placeholder keeps mira non-null so the next remove() call does not throw.
				// It is never added to the stage, so it is not drawn.
				mira = new Tren(0, 0, false);
				mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(),
						-15300.0f * AppSettings.getWorldPositionYRatio());

				tirador.setAnimationMomentary(Assets.anim_cargab1, true,Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.0f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								cargar.play();
								tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true, false);
								// Two rounds are added, and a result of 3 becomes 4. For example,
								// 1 left + 2 = 3 is raised to 4, while 0 + 2 stays 2.
								balas.balas += 2;
								fase.fase = 1L;
								if (balas.balas == 3) {
									balas.balas += 1;
								}
								mira = new Tren(45.0f, 45.0f, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(
										(475.0f * AppSettings
												.getWorldPositionXRatio())
												- (mira.getWidth() / 2),
										(225.0f * AppSettings
												.getWorldPositionYRatio())
												- (mira.getHeight() / 2));
								// Adding the new sight to the stage is the last step, so the sight
								// only appears once the reload is done.
								getStage().addActor(mira);
							}
						})));
			}
		});

		bala4 = new EmptyAbstractActor(105.0f, 130.0f, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(
				(670.0f * AppSettings.getWorldPositionXRatio())
						- (bala4.getWidth() / 2),
				(130.0f * AppSettings.getWorldPositionYRatio())
						- (bala4.getHeight() / 2));
		bala4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				fase.fase = 0L;
				// The count is cleared before the mode checks. When modo is neither 1 nor 2, only
				// this reset and the removals happen.
				balas.balas = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cerrojo.remove();
				cargar.play();
				mira = new Tren(0, 0, false);
				mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(),
						-15300.0f * AppSettings.getWorldPositionYRatio());
				if (rifle.modo == 1L) {
						// Setting modo to 0 here stops the modo == 2 check below from also
						// matching, so the two ifs act as either/or. modo becomes 1 again only
						// when the delayed step runs, 3.1 s later.
						rifle.modo = 0L;
						carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true,Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {
										@Override												
										public void run() {
											tirador.setAnimationMomentary(Assets.anim_cargab3,true, Assets.anim_para2, true, false);
											balas.balas += 4;
											fase.fase = 1L;
											rifle.modo = 1L;
											mira = new Tren(45.0f, 45.0f, true);
											mira.setAnimation(Assets.anim_mira, true, true);
											mira.setPosition((475.0f * AppSettings
																							.getWorldPositionXRatio())- (mira.getWidth() / 2),(225.0f* AppSettings
																							.getWorldPositionYRatio())- (mira.getHeight() / 2));
											getStage().addActor(mira);
										}
									})));
				}
				// From mode 2, this swaps back to mode 1 with 4 rounds. The two stages take 1.6 s
				// + 2.0 s = 3.6 s.
				if (rifle.modo == 2L) {
					rifle.modo = 0L;
					arma.remove();
					cargador.remove();
					tirador.setAnimationMomentary(Assets.anim_auto, true,
											Assets.anim_auto2, true, false);

					tirador.addAction(Actions.sequence(
							Actions.delay(1.6f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									cargar.play();
									tirador.setAnimationMomentary(
											Assets.anim_cargab0, true,
											Assets.anim_cargab2, true, false);
									// The second stage is queued from inside the first one, so its
									// delay starts only after the first 1.6 s have passed.
									tirador.addAction(Actions
											.sequence(
													Actions.delay(2.0f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															cargar.play();
															tirador.setAnimationMomentary(
																	Assets.anim_cargab3,
																	true,
																	Assets.anim_para2,
																	true, false);
															rifle.modo = 1L;
															fase.fase = 1L;
															// The count is assigned here rather than added, so
															// the result is always 4 whatever was left.
															balas.balas = 4;
															mira = new Tren(
																	45.0f,
																	45.0f, true);
															mira.setAnimation(
																	Assets.anim_mira,
																	true, true);
															mira.setPosition(
																	(475.0f * AppSettings
																			.getWorldPositionXRatio())
																			- (mira.getWidth() / 2),
																	(225.0f * AppSettings
																			.getWorldPositionYRatio())
																			- (mira.getHeight() / 2));
															getStage()
																	.addActor(
																			mira);
														}
													})));
								}
							})));
				}

			}
		});

		cargador = new EmptyAbstractActor(105.0f, 130.0f, true);
		cargador.setAnimation(Assets.anim_cargador, true, true);
		cargador.setPosition(
				(780.0f * AppSettings.getWorldPositionXRatio())
						- (cargador.getWidth() / 2),
				(130.0f * AppSettings.getWorldPositionYRatio())
						- (cargador.getHeight() / 2));
		cargador.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				fase.fase = 0L;
				mira.remove();
				arma.remove();
				cerrojo.remove();
				cargador.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				// All buttons, including arma and cerrojo, are removed, and the count is cleared
				// before the mode is checked.
				balas.balas = 0;
				mira = new Tren(0, 0, false);
				mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(),
						-15300.0f * AppSettings.getWorldPositionYRatio());
				if (rifle.modo == 1L) {
					// Clearing modo keeps the modo == 2 branch below from also running. This path
					// switches from mode 1 to mode 2 over 1.6 s + 1.0 s = 2.6 s.
					rifle.modo = 0L;
					tirador.setAnimationMomentary(Assets.anim_auto, true,
											Assets.anim_auto2, true, false);

					tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable() {
								@Override
								public void run() {
									tirador.setAnimationMomentary(Assets.anim_cargab0, true,Assets.anim_cargab2, true, false);
									tirador.addAction(Actions.sequence(Actions.delay(1.0f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															crapido.play();
															tirador.setAnimationMomentary(
																	Assets.anim_cargab3,
																	true,
																	Assets.anim_para2,
																	true, false);
															rifle.modo = 2L;
															fase.fase = 1L;
															// Mode 2 is always set to exactly 5 rounds.
															balas.balas = 5;
															mira = new Tren(
																	45.0f,
																	45.0f, true);
															mira.setAnimation(
																	Assets.anim_mira,
																	true, true);
															mira.setPosition(
																	(475.0f * AppSettings
																			.getWorldPositionXRatio())
																			- (mira.getWidth() / 2),
																	(225.0f * AppSettings
																			.getWorldPositionYRatio())
																			- (mira.getHeight() / 2));
															getStage()
																	.addActor(
																			mira);
														}
													})));
								}
							})));
				}
				// Reloading while already in mode 2 takes 1.0 s + 1.3 s = 2.3 s and sets the count
				// back to 5.
				if (rifle.modo == 2L) {
					rifle.modo = 0L;
					tirador.setAnimationMomentary(Assets.anim_cargab0, true,
											Assets.anim_cargab2, true, false);

					tirador.addAction(Actions
							.sequence(
									Actions.delay(1.0f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											crapido.play();
											tirador.setAnimationMomentary(
													Assets.anim_cargab3, true,
													Assets.anim_para2, true,
													false);
											// The sound and animation play first. The state and
											// the sight are restored only after a further 1.3 s.
											tirador.addAction(Actions
													.sequence(
															Actions.delay(1.3f),
															Actions.run(new Runnable() {
																@Override
																public void run() {
																	rifle.modo = 2L;
																	fase.fase = 1L;
																	balas.balas = 5;
																	mira = new Tren(
																			45.0f,
																			45.0f,
																			true);
																	mira.setAnimation(
																			Assets.anim_mira,
																			true,
																			true);
																	mira.setPosition(
																			(475.0f * AppSettings
																					.getWorldPositionXRatio())
																					- (mira.getWidth() / 2),
																			(225.0f * AppSettings
																					.getWorldPositionYRatio())
																					- (mira.getHeight() / 2));
																	getStage()
																			.addActor(
																					mira);
																}
															})));
										}
									})));
				}

			}
		});

	}

}
