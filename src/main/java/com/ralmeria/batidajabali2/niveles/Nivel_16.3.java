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
 * This level screen keeps the reload buttons on the info panel. It drives the shooter, sight,
 * rifle mode, phase and round count through timed stage actions.
 */
public class Nivel_16 extends AbstractScreen implements IScreen, VideoEventListener {

	Tren tirador, mira;
	EmptyAbstractActor cargador, arma, cerrojo, run, bala1, bala2, bala4;
	private FaseActor fase;
	private RifleActor rifle;
	private BalasActor balas;
	Sound cargar, carga4, crapido;

	/**
	 * Sets up the info panel of the level: the bullet and magazine actors and
	 * their touch listeners, which reset the level state and start the
	 * shooter's reload animations.
	 */
	@Override
	public void setUpInfoPanel() {
		bala2 = new EmptyAbstractActor(105, 130, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		// The button is centred on world point (560, 130) scaled by the world ratios. Bala4 and
		// cargador use x 670 and 780 on the same row.
		bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth()/2f,
				130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight()/2f);
		bala2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
								  int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Fase stays 0 for the two-second reload and returns to 1 only in the callback.
				// Bala2 does not check rifle.modo and keeps the current balas before adding.
				fase.fase = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cargar.play();
				// The placeholder is never added to the stage and sits far outside the scaled
				// world. This keeps mira non-null while the reload runs, until the delayed
				// callback swaps in the visible sight.
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
						-15300* AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargab1, true,
							Assets.anim_cargab2, true,		false);
				tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
						@Override
						public void run() {
							cargar.play();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true,
									Assets.anim_para2, true, false);
							balas.balas += 2;
							fase.fase = 1;
							// After adding two, a count of 3 is raised to 4, so one round left
							// plus two loaded gives 4 (1 + 2 = 3 → 4). Other totals are kept as
							// they are.
							if(balas.balas == 3)
								balas.balas += 1;
							mira = new Tren(45, 45f, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							// The sight is centred on world point (475, 225) after scaling.
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio() -
											mira.getWidth()/2f,
									225 * AppSettings.getWorldPositionYRatio() -
											mira.getHeight()/2f);
							getStage().addActor(mira);
						}
					})));
			}
		});

		bala4 = new EmptyAbstractActor(105, 130, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth()/2f,
				130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight()/2f);
		bala4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
								  int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 0;
				balas.balas = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cerrojo.remove();
				cargar.play();
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
						-15300* AppSettings.getWorldPositionYRatio());
				// Setting modo to 0 before the modo == 2 check stops both branches from running on
				// one touch. Modo only returns to 1 inside the delayed callback.
				if (rifle.modo == 1) {
					rifle.modo = 0;
					carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true,
							Assets.anim_cargab2, true,		false);
					tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							tirador.setAnimationMomentary(Assets.anim_cargab3, true,
									Assets.anim_para2, true, false);
							// Balas was reset to 0 on touch, so this leaves exactly 4.
							balas.balas += 4;
							fase.fase = 1;
							rifle.modo = 1;
							mira = new Tren(45, 45f, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio() -
											mira.getWidth()/2f,
									225 * AppSettings.getWorldPositionYRatio() -
											mira.getHeight()/2f);
							getStage().addActor(mira);
						}
					})));
				}
				// This leaves mode 2: the arma and cargador actors are removed, and four rounds
				// are loaded after 3.6 s (1.6 + 2). Balas is set to 4 rather than added to, unlike
				// the mode 1 path.
				if (rifle.modo == 2) {
					rifle.modo = 0;
					arma.remove();
					cargador.remove();
					tirador.setAnimationMomentary(Assets.anim_auto, true,
							Assets.anim_auto2, true,		false);
					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							cargar.play();
							tirador.setAnimationMomentary(Assets.anim_cargab0, true,
									Assets.anim_cargab2, true,		false);
							tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
								@Override
								public void run() {
									cargar.play();
									tirador.setAnimationMomentary(Assets.anim_cargab3, true,
											Assets.anim_para2, true, false);
									rifle.modo = 1;
									fase.fase = 1;
									balas.balas = 4;
									mira = new Tren(45, 45f, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() -
													mira.getWidth()/2f,
											225 * AppSettings.getWorldPositionYRatio() -
													mira.getHeight()/2f);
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
		cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth()/2f,
				130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight()/2f);
		cargador.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
								  int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// While modo is 0 during an earlier reload, a touch matches neither branch. It
				// only clears the sight and the buttons.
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
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
						-15300* AppSettings.getWorldPositionYRatio());
				// This switches from mode 1 to mode 2 and loads five rounds. The two delays add up
				// to 2.6 s (1.6 + 1).
				if (rifle.modo == 1) {
					rifle.modo = 0;
					tirador.setAnimationMomentary(Assets.anim_auto, true,
							Assets.anim_auto2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							tirador.setAnimationMomentary(Assets.anim_cargab0, true,
									Assets.anim_cargab2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
								@Override
								public void run() {
									crapido.play();
									tirador.setAnimationMomentary(Assets.anim_cargab3, true,
											Assets.anim_para2, true, false);
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas = 5;
									mira = new Tren(45, 45f, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() -
													mira.getWidth()/2f,
											225 * AppSettings.getWorldPositionYRatio() -
													mira.getHeight()/2f);
									getStage().addActor(mira);
								}
							})));
						}
					})));
				}
				// This reloads mode 2 without switching modes. Sound and animation start after 1
				// s, and firing is restored 1.3 s later (2.3 s in all).
				if (rifle.modo == 2) {
					rifle.modo = 0;
					tirador.setAnimationMomentary(Assets.anim_cargab0, true,
							Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
						@Override
						public void run() {
							crapido.play();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true,
									Assets.anim_para2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
								@Override
								public void run() {
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas = 5;
									mira = new Tren(45, 45f, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() -
													mira.getWidth()/2f,
											225 * AppSettings.getWorldPositionYRatio() -
													mira.getHeight()/2f);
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
