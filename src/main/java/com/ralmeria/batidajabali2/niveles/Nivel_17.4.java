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

public class Nivel_17 extends AbstractScreen implements IScreen , VideoEventListener{

	AlphaAction alpha;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arma;
	Tren bala;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	Sound burro;
	Sound carga4;
	EmptyAbstractActor cargador;
	Sound cargar;
	EmptyAbstractActor cerrojo;
	Sound chillido;
	Sound crapido;
	Sound disparo;
	Sound disparo2;
	Sound fallo;
	EmptyAbstractActor foncen;
	EmptyAbstractActor fonde;
	EmptyAbstractActor foniz;
	Tren jaba;
	Tren jaba1;
	Tren jaba1iz;
	Tren jaba2;
	Tren jaba2iz;
	Tren jaba3;
	Tren jaba3iz;
	Tren jaba4;
	Tren jaba4iz;
	Tren jaba5;
	Tren jaba5iz;
	Tren jaba6;
	Tren jaba6iz;
	Tren jaba7;
	Tren jaba7iz;
	Tren jabacu;
	Tren jabacu2;
	Tren jabacuiz;
	Tren jabafren;
	Tren jabafren2;
	Tren jabafreniz;
	Tren jabafreniz2;
	Tren jabaiz;
	Tren jabato;
	Tren jabato2;
	Tren jabatoiz;
	Tren mira;
	EmptyAbstractActor negro;
	EmptyAbstractActor niebla;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor publi;
	private RifleActor rifle;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	private Text text;
	Tren tirador;
	Tren zorroiz;
	Sound zorzalv;
	public GoogleServices googleServices;

	private FaseActor suma;
	private BitmapFont font;
	private PuntuacionActor puntuacion;
	private PuntuacionActor mega;
	private FallosActor fallote;
	private FaseActor fase;
	private BalasActor balas;
	private Preferences prefes;


	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}

	/**
	 * Registers the stage listener that handles shooting on touch down and the
	 * end-of-level checks (failure or level passed) on touch up.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);


				// Only one shot is handled at a time. The flag drops to 0 here, and each new touch
				// is ignored until the delayed reload below sets it back to 1.
				if (fase.fase == 1) {
					fase.fase = 0;
					MoveTo(x, y, 0f);
					// Centres the crosshair on the touch, nudged by 6 and 2 world units scaled by
					// the screen ratios.
					mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
							y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));



					// The 0.1 s delay lets the 0.01 s crosshair move finish before the bullet is
					// placed from its new position.
					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
						public void run() {



							//  COMPORTAMIENTO DE LA BALA Y DEL SUCESO

							bala.remove();
							// The old bullet is removed first, so only one 5x5 bullet actor is
							// ever on the stage. It is centred 25 scaled units inside the
							// crosshair.
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
							bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);

							getStage().addActor(bala);







							// The bonus is applied 0.2 s after the bullet appears. suma.fase is
							// reset to 0 in every matching branch, so the bonus is paid once per
							// arming of suma.
							negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
								public void run() {


									if (suma.fase == 1)

									{
										// These are separate ifs, but mega.puntos is not changed
										// inside them, so at most one matches. Bonus table: 2→+1,
										// 3→+3, 4→+7, 5→+9, 6→+14, 7→+19, 8→+29. Any other value
										// adds nothing.
										if (mega.puntos == 2) {

											puntuacion.puntos = puntuacion.puntos + 1;
											suma.fase = 0;

										}
										if (mega.puntos == 3) {

											puntuacion.puntos = puntuacion.puntos + 3;
											suma.fase = 0;

										}
										if (mega.puntos == 4) {

											puntuacion.puntos = puntuacion.puntos + 7;
											suma.fase = 0;
											fallo.play(1);
											getStage().addActor(arma);
											getStage().addActor(cargador);

										}
										if (mega.puntos == 5) {

											puntuacion.puntos = puntuacion.puntos + 9;
											suma.fase = 0;

										}
										if (mega.puntos == 6) {

											puntuacion.puntos = puntuacion.puntos + 14;
											suma.fase = 0;

										}
										if (mega.puntos == 7) {

											puntuacion.puntos = puntuacion.puntos + 19;
											suma.fase = 0;

										}
										// Beyond the largest bonus, this branch also plays an
										// extra sound and adds one to fallote.falladas.
										if (mega.puntos == 8) {

											puntuacion.puntos = puntuacion.puntos + 29;
											suma.fase = 0;
											fallo.play(1);
											getStage().addActor(arma);
											getStage().addActor(cargador);
											burro.play(1);


											fallote.falladas = fallote.falladas + 1;

										}

									}

								}
							})));




							// The reload delay depends on the rifle mode: 1.2 s in mode 1 and 0.5
							// s in mode 2. Other modes never set fase back to 1, so shooting stays
							// locked.
							if (rifle.modo == 1)
							{
								tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
									public void run() {
										fase.fase = 1;
										// Removing and re-adding the crosshair moves it to the top
										// of the stage's draw order.
										mira.remove();
										getStage().addActor(mira);
										if(balas.balas == 0)
										{


											getStage().addActor(bala2);
											getStage().addActor(bala4);
											mira.remove();

											mira = new Tren(0, 0, false);
											// Parks the replacement crosshair at 57300 by -15300
											// scaled units, far outside the 1300x900 screen.
											mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(),
													100 * 153 * -AppSettings.getWorldPositionYRatio());



										}
										if(balas.balas == 1)
										{

											bala2.remove();
											bala1.remove();
											getStage().addActor(bala1);
											getStage().addActor(bala2);


										}
										if(balas.balas == 2)
										{

											getStage().addActor(bala2);

										}
									}
								})));
							}

							if (rifle.modo == 2)
							{
								tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
									public void run() {
										fase.fase = 1;
										mira.remove();
										getStage().addActor(mira);
										// In mode 2 the arma actor is taken off the stage on every
										// reload. The bolt and bala4 come back for any count from
										// 0 to 3.
										arma.remove();
										if(balas.balas == 0)
										{
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);
											mira.remove();
											mira = new Tren(0, 0, false);
											mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(),
													100 * 153 * -AppSettings.getWorldPositionYRatio());
										}
										if(balas.balas == 1)
										{
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);

										}
										if(balas.balas == 2)
										{
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);

										}
										if(balas.balas == 3)
										{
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
				// Every touch-up queues its own check 1.5 s later, so several checks can be
				// pending at once. They run on tirador, so they only fire while tirador is on the
				// stage.
				tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
					public void run() {


						// The publi actor is shown for any count of 3 or below, including the
						// failure value -1.
						if (fallote.falladas <= 3) {
							getStage().addActor(publi);
						}

						// -1 is the failure value. It clears the scene, fades to black and returns
						// to the welcome screen.
						if (fallote.falladas == -1) {
							bala2.remove();
							bala4.remove();
							arma.remove();
							cargador.remove();
							cerrojo.remove();
							tirador.remove();
							arb1de.remove();
							foniz.remove();
							arb1iz.remove();
							fonde.remove();
							arb2de.remove();
							arb2iz.remove();
							foncen.remove();
							niebla.remove();

							jaba.remove();
							jaba1.remove();
							jaba2.remove();
							jaba3.remove();
							jaba4.remove();
							jaba5.remove();
							jaba6.remove();
							jaba7.remove();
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
							jabafren2.remove();
							jabafreniz2.remove();
							jabacuiz.remove();
							zorroiz.remove();
							jabatoiz.remove();


							run.remove();
							run2.remove();
							run3.remove();
							fase.fase = 0;
							mira.remove();
							mira = new Tren(0, 0, false);
							mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(),
									100 * 153 * -AppSettings.getWorldPositionYRatio());


							pantalla = new EmptyAbstractActor(1300, 900, true);
							pantalla.setTextureRegion(Assets.img_negro, true);
							pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
									0 * AppSettings.getWorldPositionYRatio());

							// Fades the black overlay in over 1.5 s before the message, score and
							// failures are shown.
							pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0),
									Actions.fadeIn(1.5f), Actions.run(new Runnable() {
										public void run() {
											text = new Text(font, 0, 0, false);
											text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
													400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
											text.setText("No lo has conseguido");
											getStage().addActor(text);
											getStage().addActor(puntuacion);
											getStage().addActor(fallote);
											negro.addAction(
													Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0),
															Actions.fadeIn(0.50f), Actions.run(new Runnable() {
																public void run() {
																	// The screen is switched before the sounds are
																	// disposed. Each sound is stopped before it is
																	// disposed.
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

						// 770 points passes the level. This check does not look at falladas, so in
						// principle both outcomes could be queued by the same check.
						if (puntuacion.puntos >= 770) {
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
							mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(),
									100 * 153 * -AppSettings.getWorldPositionYRatio());

							text = new Text(font, 0, 0, false);
							text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
									405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
							text.setText("Nivel superado");
							getStage().addActor(text);
							tirador.setAnimation(Assets.anim_para3, true, true);


							// Stores 17 under "cazajabali". flush writes it to persistent storage
							// right away.
							prefes.putLong("cazajabali",17);
							prefes.flush();



							negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0),
									Actions.fadeIn(0.90f), Actions.run(new Runnable() {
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
				})));

			}

		});

	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}

	@Override
	public void onRewardedVideoAdClosedEvent() {

	}

	@Override
	public void onRewardedEvent(String type, int amount) {

		// Any ad reward adds 2 to falladas, whatever the type and amount. Starting from -1 this
		// gives 1, which moves off the failure value checked in touchUp.
		fallote.falladas = fallote.falladas + 2;

	}


}
