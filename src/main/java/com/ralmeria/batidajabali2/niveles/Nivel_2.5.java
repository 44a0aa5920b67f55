package com.ralmeria.batidajabali2.niveles;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.main.GoogleServices;
import com.ralmeria.batidajabali2.main.VideoEventListener;
import com.ralmeria.batidajabali2.mtx.AbstractScreen;
import com.ralmeria.batidajabali2.mtx.AppSettings;
import com.ralmeria.batidajabali2.mtx.EmptyAbstractActor;
import com.ralmeria.batidajabali2.mtx.IScreen;
import com.ralmeria.batidajabali2.mtx.Text;
import com.ralmeria.batidajabali2.mtx.marcadores.BalasActor;
import com.ralmeria.batidajabali2.mtx.marcadores.FallosActor;
import com.ralmeria.batidajabali2.mtx.marcadores.FaseActor;
import com.ralmeria.batidajabali2.mtx.marcadores.PuntuacionActor;
import com.ralmeria.batidajabali2.mtx.marcadores.RifleActor;
import com.ralmeria.batidajabali2.mtx.marcadores.Tren;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;

/**
 * Second hunting level. A touch fires at the touched point and scores a hit from mega.puntos. A
 * release schedules the win or loss check. The class also receives rewarded-video callbacks.
 */
public class Nivel_2 extends AbstractScreen implements IScreen, VideoEventListener {

	public			GoogleServices			googleServices;

	private			PuntuacionActor			puntuacion;

	private			FallosActor				fallote;

	private			FaseActor				fase;

	private			RifleActor				rifle;

	private			BalasActor				balas;

	private			PuntuacionActor			mega;

	private			FaseActor				suma;

	EmptyAbstractActor						run, run2;

	AlphaAction								alpha;

	Tren									tirador, mira, bala;

	Sound									disparo, disparo2, cargar, chillido,
													fallo, crapido, carga4,
													zorzalv, burro;

	EmptyAbstractActor						negro, pantalla, publi, arma,
													cargador, cerrojo, bala1,
													bala2, bala4, arb1de, 
													fon2iz, arb1iz, fon2de,
													arb2cende, arb2ceniz;

	Tren									jaba, jaba1, jaba2, 
										    jaba3, jaba4, jaba5, 
										    jaba6, jabato, jabato2, jabaiz, 
										    jaba1iz, jaba2iz, jaba3iz, 
										    jaba4iz, jaba5iz, jaba6iz, 
										    jaba7iz, jabafreniz, jabacu, 
										    jabacu2, jabafren, 
										    jabafreniz2, jabacuiz, zorroiz;
	
	private BitmapFont font;

	private Text text;
	
	private Preferences prefes;

	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// fase.fase is the shot gate. It drops to 0 at once, so later touches do nothing
				// until the tirador delay sets it back to 1: after 1.2s in modo 1 and 0.5s in modo
				// 2.
				if (fase.fase == 1) {
					fase.fase = 0;

					MoveTo(x, y, 0);
					// Centres the crosshair on the touch, shifted by 6 X-ratio units and 2 Y-ratio
					// units, and moves it there almost instantly.
					mira.addAction(Actions.moveTo(x + AppSettings.getWorldPositionXRatio()*6 - mira.getWidth() / 2, y
							+ AppSettings.getWorldPositionYRatio()*2 - mira.getHeight() / 2, 0.01f));

					mira.addAction(Actions.sequence((Actions.delay(0.1f)),
							Actions.run(new Runnable() {
								public void run() {

									// Only one bala exists at a time. The old one is removed
									// before a new 5x5 one is placed about 25 ratio units from the
									// crosshair's corner.
									bala.remove();

									bala = new Tren(5, 5, true);

									bala.setTextureRegion(Assets.img_negro,
											false);
									
									bala.setY(mira.getY() + AppSettings.getWorldPositionYRatio()*25 - bala.getHeight() / 2);
									bala.setX(mira.getX() + AppSettings.getWorldPositionXRatio()*25 - bala.getWidth() / 2);
									
									getStage().addActor(bala);
									
									// The 0.2s delay on negro lets the bullet sit on the stage
									// before the hit is scored.
									negro
									.addAction(Actions
											.sequence(
													(Actions.delay(0.2f)),
													Actions
															.run(new Runnable() {
																public void run() {

																	// suma.fase at 1 marks a pending hit. Each branch
																	// resets it to 0, so a hit scores once. mega.puntos
																	// picks the reward: 2→1, 3→3, 4→7, 5→9, 6→14, 7→19,
																	// 8→29. A value outside 2..8 leaves suma.fase at 1
																	// and adds nothing.
																	if (suma.fase == 1) {

																		if (mega.puntos == 2) {
																			puntuacion.puntos += 1;
																			suma.fase = 0;
																		}

																		if (mega.puntos == 3) {
																			puntuacion.puntos += 3;
																			suma.fase = 0;

																		}

																		// Value 4, like value 8, also plays fallo and puts
																		// arma and cargador back on the stage.
																		if (mega.puntos == 4) {
																			puntuacion.puntos += 7;
																			suma.fase = 0;

																			fallo.play(1f);
																			getStage().addActor(arma);
																			getStage().addActor(cargador);

																		}

																		if (mega.puntos == 5) {
																			puntuacion.puntos += 9;
																			suma.fase = 0;

																		}

																		if (mega.puntos == 6) {
																			puntuacion.puntos += 14;
																			suma.fase = 0;

																		}

																		// Value 7 also plays burro and raises
																		// fallote.falladas by one, besides adding 19 points.
																		if (mega.puntos == 7) {
																			puntuacion.puntos += 19;
																			burro.play(1f);
																			fallote.falladas += 1;
																			suma.fase = 0;

																		}

																		if (mega.puntos == 8) {
																			puntuacion.puntos += 29;
																			suma.fase = 0;

																			fallo.play(1f);
																			getStage().addActor(arma);
																			getStage().addActor(cargador);

																		}

																	}

																}
															})));

									if (rifle.modo == 1) {
											tirador
													.addAction(Actions
															.sequence(
																	(Actions
																			.delay(1.2f)),
																	Actions
																			.run(new Runnable() {
																				public void run() {
																					
																		fase.fase = 1;

																		// Removing and re-adding the crosshair moves it to
																		// the end of the stage's child list, so it draws
																		// above actors added since.
																		mira.remove();
																		getStage()
																				.addActor(
																						mira);

																		// With no bullets left, the crosshair becomes an
																		// unstaged 0x0 Tren placed far outside the 1300x900
																		// area used by the overlays, so shots land nowhere
																		// until it is rebuilt.
																		if (balas.balas == 0) {
																			getStage()
																					.addActor(
																							bala2);
																			getStage()
																					.addActor(
																							bala4);

																			mira
																					.remove();
																			mira = new Tren(
																					0,
																					0,
																					false);
																			
																			mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);

																		}

																		if (balas.balas == 1) {

																			// Removing and then re-adding bala1 and bala2 puts
																			// them on top in that order.
																			bala2
																					.remove();
																			bala1
																					.remove();

																			getStage()
																					.addActor(
																							bala1);
																			getStage()
																					.addActor(
																							bala2);
																		}

																		if (balas.balas == 2) {

																			getStage()
																					.addActor(
																							bala2);
																		}

																	}
																})));
									}

									if (rifle.modo == 2) {
											tirador
													.addAction(Actions
															.sequence(
																	(Actions
																			.delay(0.5f)),
																	Actions
																			.run(new Runnable() {
																				public void run() {
																					
																		fase.fase = 1;

																		mira.remove();
																		getStage()
																				.addActor(
																						mira);

																		// In modo 2, arma is taken off on every reload. For
																		// balas 0 to 3, cerrojo and bala4 are shown.
																		arma
																				.remove();

																		if (balas.balas == 0) {

																			getStage()
																					.addActor(
																							cerrojo);
																			getStage()
																					.addActor(
																							bala4);

																			mira
																					.remove();
																			mira = new Tren(
																					0,
																					0,
																					false);
																			
																			mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);

																		}

																		if (balas.balas == 1) {

																			getStage()
																					.addActor(
																							cerrojo);
																			getStage()
																					.addActor(
																							bala4);

																		}

																		if (balas.balas == 2) {

																			getStage()
																					.addActor(
																							cerrojo);
																			getStage()
																					.addActor(
																							bala4);

																		}

																		if (balas.balas == 3) {

																			getStage()
																					.addActor(
																							cerrojo);
																			getStage()
																					.addActor(
																							bala4);

																		}

																	}
																})));
									}

								}
							})));

				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);

				// This check runs 1.5s after every release, even after a touch the gate ignored,
				// so one game can schedule it many times.
				tirador.addAction(Actions.sequence(Actions.delay(1.5f),
						(Actions.run(new Runnable() {
							public void run() {
								
								// addActor first takes the actor off its current parent, so
								// showing publi again only moves it to the top.
								if (fallote.falladas <= 3 ) {
									
									getStage().addActor(publi);
									
								}


								// Only exactly -1 ends the level as lost.
								if (fallote.falladas == -1) {

									arb1de.remove();
									fon2iz.remove();
									arb1iz.remove();
									fon2de.remove();
									arb2cende.remove();
									arb2ceniz.remove();

									// All scenery, animals and HUD pieces come off before the
									// overlay fades in, so nothing can be shot behind it.
									jaba.remove();
									jaba1.remove();
									jaba2.remove();
									jaba3.remove();
									jaba4.remove();
									jaba5.remove();
									jaba6.remove();
									jabato.remove();
									jabato2.remove();
									jabaiz.remove();
									jaba1iz.remove();
									jaba2iz.remove();
									jaba3iz.remove();
									jaba4iz.remove();
									jaba5iz.remove();
									jaba6iz.remove();
									jaba7iz.remove();
									jabafreniz.remove();
									jabacu.remove();
									jabacu2.remove();
									jabafren.remove();
									jabafreniz2.remove();
									jabacuiz.remove();
									zorroiz.remove();
									
									bala2.remove();
									bala4.remove();
									arma.remove();
									cargador.remove();
									cerrojo.remove();

									tirador.remove();
									run.remove();
									run2.remove();
									fase.fase = 0;
									mira.remove();
									mira = new Tren(0, 0, false);
									
									mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);

									pantalla = new EmptyAbstractActor(1300,900,true);
									
									pantalla.setTextureRegion(Assets.img_negro, true);
									
									pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
									
									// Order of the losing sequence: pantalla fades in over 1.5s,
									// then the message and score show, then negro fades in over
									// 0.5s after 2s, then the screen changes.
									pantalla.addAction(Actions.sequence((Actions.delay(0.0f)),
											Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f),
											(Actions.run(new Runnable() {
												public void run() {
													
													text = new Text(font, 0, 0, false);
													
													text.setPosition(AppSettings.getWorldPositionXRatio()*270 - text.getWidth()
															/ 2, AppSettings.getWorldPositionYRatio()*400 - text.getHeight() / 2);
													
													text.setText("No lo has conseguido");
													
													getStage().addActor(text);
													
													getStage().addActor(puntuacion);
													getStage().addActor(fallote);

													negro.addAction(Actions.sequence((Actions.delay(2f)),
															Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.5f), (Actions.run(new Runnable() {
																public void run() {
																	// The sounds are stopped and disposed only after the
																	// welcome screen is set. This level does not use
																	// them again after that point.
																	getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
																	
																	disparo.stop();
																	disparo.dispose();
																	cargar.stop();
																	cargar.dispose();
																	chillido.stop();
																	chillido.dispose();
																	fallo.stop();
																	fallo.dispose();
																	disparo2.stop();
																	disparo2.dispose();
																	burro.stop();
																	burro.dispose();
																	carga4.stop();
																	carga4.dispose();
																	zorzalv.stop();
																	zorzalv.dispose();
																	crapido.stop();
																	crapido.dispose();
																}
															})))));
													getStage().addActor(negro);
													}
											})))));
									getStage().addActor(pantalla);
								}

								
								// Reaching 440 points wins, even after a loss in the same check.
								if (puntuacion.puntos >= 440) {

									negro.remove();
									bala2.remove();
									bala4.remove();
									arma.remove();
									cargador.remove();
									cerrojo.remove();
									run.remove();
									run2.remove();
									fase.fase = 0;
									mira.remove();
									mira = new Tren(0, 0, false);
									mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
									
									text = new Text(font, 0, 0, false);
									text.setPosition(AppSettings.getWorldPositionXRatio()*270 - text.getWidth() / 2,
											AppSettings.getWorldPositionYRatio()*405 - text.getHeight() / 2);
									text.setText("Nivel superado");
									getStage().addActor(text);
									tirador.setAnimation(Assets.anim_para3, true, true);
									
									// Stores progress 2 under "cazajabali". The flush writes it
									// out before the screen changes.
									prefes.putLong("cazajabali", 2);
									prefes.flush();
									
									// The winning message stays up for 5s, then negro fades in
									// over 0.9s and the welcome screen replaces this one.
									negro.addAction(Actions.sequence((Actions.delay(5f)),
											Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.9f), (Actions.run(new Runnable() {
												public void run() {
													getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));

													disparo.stop();
													disparo.dispose();
													cargar.stop();
													cargar.dispose();
													chillido.stop();
													chillido.dispose();
													fallo.stop();
													fallo.dispose();
													disparo2.stop();
													disparo2.dispose();
													burro.stop();
													burro.dispose();
													carga4.stop();
													carga4.dispose();
													zorzalv.stop();
													zorzalv.dispose();
													crapido.stop();
													crapido.dispose();
												}
											})))));
									getStage().addActor(negro);
								}
								
							}
						}))));

				
			}
		});
	}

	private MoveToAction MoveTo(float x, float y, float duration) {
		return null;
	}

	@Override
	public void onRewardedEvent(String type, int amount) {
		// A rewarded video adds 2 to fallote.falladas. For example, 1 becomes 3.
		fallote.falladas += 2;
		
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {
		
	}

	@Override
	public void onRewardedVideoAdClosedEvent() {
		
	}
}
