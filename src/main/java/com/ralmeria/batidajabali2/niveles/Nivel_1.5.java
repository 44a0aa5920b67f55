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
 * Level 1 screen: each tap aims the sight and fires, points come from mega.puntos, and the level
 * ends when fallote.falladas hits -1 or puntuacion.puntos reaches 430.
 */
public class Nivel_1  extends AbstractScreen implements IScreen, VideoEventListener {

	Sound burro, zorzalv, chillido, disparo2, fallo, crapido, cargar, carga4, disparo;
	EmptyAbstractActor pantalla, arma, cargador, cerrojo, rama,bala1, bala2, bala4,
			arb1de, arb1cen,arb1iz,arb2de,arb2cen,arb2iz, run, run2;
	EmptyAbstractActor negro;
	private BitmapFont font;
	private Text text;
	private Preferences prefes;
	private RifleActor rifle;
	private BalasActor balas;
	private FaseActor fase, suma;
	private FallosActor fallote;
	private PuntuacionActor puntuacion,mega;
	Tren tirador, mira, jabacu, jabacuiz, jaba, jaba1, jaba2, jaba3, jaba4, jaba5,
			jabato, jabato2, jabaiz, jaba1iz, jaba2iz,jaba3iz, jaba4iz, jaba5iz, jaba6iz,
			bala, jabafren,jabafreniz,jabafreniz2,zorroiz;
	EmptyAbstractActor publi;
	public GoogleServices googleServices;
	AlphaAction alpha;

	private void setUpTouchListeners() {

		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// fase.fase gates shooting. It is cleared at once so later taps are ignored until
				// the reload callback below sets it back to 1.
				if (fase.fase == 1) {

					fase.fase = 0;
					MoveTo(x,y,0);
					// Centres the sight on the tap, nudged 6 units right and 2 up, both scaled by
					// the world ratios.
					mira.addAction(Actions.moveTo(x + (6 * AppSettings.getWorldPositionXRatio()) - mira.getWidth()/2,
							y + (2 * AppSettings.getWorldPositionYRatio()) - mira.getHeight()/2, .01f));

					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
						@Override
						public void run() {

							// Only one shot marker exists at a time. The old one is dropped before
							// a 5x5 one is placed 25 units from the sight's corner.
							bala.remove();
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(mira.getY() + (25 * AppSettings.getWorldPositionYRatio()) - bala.getHeight()/2);
							bala.setX(mira.getX() + (25 * AppSettings.getWorldPositionXRatio()) - bala.getWidth()/2);
							getStage().addActor(bala);

							// After 0.2 s, points are awarded once by mega.puntos: 2→1, 3→3, 4→7,
							// 5→9, 6→14, 7→19, 8→29. Any other value adds nothing and leaves
							// suma.fase at 1.
							negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
								@Override
								public void run() {

									if (suma.fase == 1) {
										{
											if (mega.puntos == 2) {

												puntuacion.puntos = puntuacion.puntos + 1;
												// Clearing suma.fase stops the same hit from scoring
												// twice. mega.puntos is not changed here, so at most
												// one branch matches.
												suma.fase =0;
											}
										}

										{
											if (mega.puntos == 3) {
												
												puntuacion.puntos = puntuacion.puntos + 3;
												suma.fase = 0;
											}
										}

										{
											if (mega.puntos == 4) {
												
												puntuacion.puntos = puntuacion.puntos + 7;
												suma.fase = 0;
												fallo.play(1);
												getStage().addActor(arma);
												getStage().addActor(cargador);
											}
										}

										{
											if (mega.puntos == 5) {
												
												puntuacion.puntos = puntuacion.puntos + 9;
												suma.fase = 0;
											}
										}

										{
											if (mega.puntos == 6) {
												
												puntuacion.puntos = puntuacion.puntos + 14;
												suma.fase = 0;
											}
										}

										{
											if (mega.puntos == 7) {
												
												puntuacion.puntos = puntuacion.puntos + 19;
												burro.play(1);
												// Value 7 also adds one to fallote.falladas besides
												// its points.
												fallote.falladas = fallote.falladas + 1;
												suma.fase = 0;
											}
										}

										{
											if (mega.puntos == 8) {
												
												puntuacion.puntos = puntuacion.puntos + 29;
												suma.fase = 0;
												fallo.play(1);
												getStage().addActor(arma);
												getStage().addActor(cargador);
											}
										}
									}
								}
							})));

							if (rifle.modo == 1) {
								// Rifle mode 1 waits 1.2 s before the next shot; mode 2 waits only
								// 0.5 s.
								tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
									@Override
									public void run() {

										fase.fase = 1;
										// Removing and re-adding puts the sight last among the
										// stage's children, so it draws above actors added since.
										mira.remove();
										getStage().addActor(mira);

										if (balas.balas == 0) {
											getStage().addActor(bala2);
											getStage().addActor(bala4);
											// out of ammo: move the sight off screen
											mira.remove();
											// The replacement sight is never added to the stage,
											// so it stays off screen at the far position.
											mira = new Tren(0,0, false);
											mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
										}

										if (balas.balas == 1) {
											bala2.remove();
											bala1.remove();
											getStage().addActor(bala1);
											getStage().addActor(bala2);

										}

										if (balas.balas == 2) {
											getStage().addActor(bala2);

										}


									}
								})));
							}

							if (rifle.modo == 2) {
								tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
									@Override
									public void run() {

										fase.fase = 1;
										mira.remove();
										getStage().addActor(mira);
										arma.remove();

										if (balas.balas == 0) {
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);
											mira.remove();
											mira = new Tren(0,0, false);
											mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
										}

										if (balas.balas == 1) {
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);
										}

										if (balas.balas == 2) {
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);
										}

										if (balas.balas == 3) {
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);
										}
									}
								})));
							}

						}
					})));
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				{
				   {
					   // Every touch-up schedules this end-of-level check 1.5 s later, whether or
					   // not the tap fired.
					   tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							@Override
							public void run() {
								
								
								// -1 also satisfies this test, so publi is added and then removed
								// again by the losing branch below.
								if (fallote.falladas <= 3) {
									getStage().addActor(publi);
								}

								// no misses left: level lost
								if (fallote.falladas == -1) {
									bala2.remove();
									bala4.remove();
									arma.remove();
									
									cargador.remove();
									cerrojo.remove();
									tirador.remove();
									publi.remove();
									{
										{
											arb1de.remove();
											arb1cen.remove();
											arb1iz.remove();
											arb2de.remove();
											arb2cen.remove();
											arb2iz.remove();
											rama.remove();
											jaba.remove();
											jaba1.remove();
											jaba2.remove();
											jaba3.remove();
											jaba4.remove();
											jaba5.remove();
											jabato.remove();
											jabato2.remove();
											jabaiz.remove();
											jaba1iz.remove();
											jaba2iz.remove();
											jaba3iz.remove();
											jaba4iz.remove();
											jaba5iz.remove();
											jaba6iz.remove();
											jabafreniz.remove();
											jabacu.remove();
											jabafren.remove();
											jabafreniz2.remove();
											jabacuiz.remove();
											zorroiz.remove();
											run.remove();
											run2.remove();
											fase.fase = 0;
											mira.remove();
											mira = new Tren(0,0, false);
											mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
										}
									}
									// A black 1300x900 cover fades in over 1.5 s before the
									// message appears. The return to the welcome screen follows 2
									// s later.
									pantalla = new EmptyAbstractActor(1300, 900, true);
									pantalla.setTextureRegion(Assets.img_negro,true);

									pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

									pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(
											Actions.alpha(0f), Actions.fadeIn(1.5F), Actions.run(new Runnable() {
												@Override
												public void run() {

													text = new Text(font, 0f, 0f, false);
													text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
													text.setText("No lo has conseguido");
													getStage().addActor(text);
													getStage().addActor(puntuacion);
													getStage().addActor(fallote);
														negro.addAction(Actions.sequence(Actions.delay(2f),
															Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0f), Actions.run(new Runnable() {
																@Override
																public void run() {

																	// The sounds are disposed after the screen switch,
																	// each stopped first so none keeps playing once
																	// released.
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
															}))));

													getStage().addActor(negro);
												}
											}))));
									getStage().addActor(pantalla);
								}
 
								// enough points: level passed
								if (puntuacion.puntos >= 430) {

									{
										negro.remove();
										bala2.remove();
										bala4.remove();
										arma.remove();
										{
											{
												cargador.remove();
												cerrojo.remove();
												run.remove();
												run2.remove();
												fase.fase = 0;
												mira.remove();
												mira = new Tren(0,0, false);
												mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
											}
										}
										
										
										text = new Text(font, 0f, 0f, false);
										text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
										text.setText("Nivel superado");
										getStage().addActor(text);
									}
								}

								{
									// This repeats the 430 test from the block above on the same
									// callback. That block shows the message, and this one saves
									// progress and leaves the screen.
									if (puntuacion.puntos >= 430) {
										{
											{
												tirador.setAnimation(Assets.anim_para3, true, true);
											}
										}
										
										// Storing 1 under "cazajabali" records the level as
										// passed. The flush writes it to storage so it survives a
										// restart.
										prefes.putLong("cazajabali", 1);
										{
											{
												prefes.flush();
											}
										}

										// negro fades in over 0.9 s after a 2 s pause, then the
										// welcome screen is shown.
										negro.addAction(Actions.sequence(Actions.delay(2f),
												Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9F), Actions.run(new Runnable() {
													@Override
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
												}))));
										getStage().addActor(negro);
									}
								}
								
								
							}
						})));
				}
				}
			}
		});
	}
	@Override
	public void onRewardedEvent(String type, int amount) {
		fallote.falladas = fallote.falladas + 2;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}

	@Override
	public void onRewardedVideoAdClosedEvent() {

	}

	private MoveToAction MoveTo(float x, float y, float v) {
		return null;
	}
}
