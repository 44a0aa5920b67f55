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
 * Level 15 screen. Sets up the touch handling for aiming, shooting, scoring
 * and the end-of-level outcomes, and holds the actors, sounds and state the
 * level works with.
 */
public class Nivel_15 extends AbstractScreen implements IScreen, VideoEventListener {

	AlphaAction alpha;
	Tren jaba;
	Tren jaba1;
	Tren jaba2;
	Tren jaba3;
	Tren jaba4;
	Tren jaba5;
	Tren jaba6;
	Tren jaba7;
	Tren jabato;
	Tren jabato2;
	Tren jaba1iz;
	Tren jaba2iz;
	Tren jaba3iz;
	Tren jaba4iz;
	Tren jaba5iz;
	Tren jaba6iz;
	Tren jaba7iz;
	Tren jabaiz;
	Tren jabafren;
	Tren jabafreniz;
	Tren jabafren2;
	Tren jabafreniz2;
	Tren jabacu;
	Tren jabacu2;
	Tren jabacuiz;
	Tren zorroiz;
	Tren jabatoiz;
	EmptyAbstractActor rama;
	Tren tirador;
	Tren mira;
	Tren bala;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	EmptyAbstractActor arma;
	EmptyAbstractActor cargador;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb2cen;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor negro;
	EmptyAbstractActor pantalla;
	private BitmapFont font;
	private Text text;

	EmptyAbstractActor publi;

	private Preferences prefes;

	Sound disparo;
	Sound disparo2;
	Sound cargar;
	Sound carga4;
	Sound chillido;

	Sound zorzalv;

	Sound burro;

	Sound fallo;
	Sound crapido;

	private BalasActor balas;
	private PuntuacionActor puntuacion;
	private PuntuacionActor mega;
	private FallosActor fallote;

	private FaseActor fase;
	private FaseActor suma;
	private RifleActor rifle;

	public GoogleServices googleServices;

	private void setUpTouchListeners() {
		/* Create a listener for the stage */
		ActorGestureListener touchListener = new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// One shot at a time: the gate closes at once and only the rifle.modo 1 and 2
				// callbacks below reopen it, after 1.2 s or 0.5 s.
				if (fase.fase == 1 )
				{
					fase.fase = 0;
					final float destX = x;
					final float destY = y;
					
				  	MoveTo(destX, destY, 0);
					// Centres the crosshair on the touch point, nudged by 6 and 2 world units
					// scaled by the screen ratios.
					mira.addAction(Actions.moveTo(destX + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2 , destY + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2 , 0.01f));
					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable(){public void run(){

						// The previous bullet is removed before its replacement is added, so at
						// most one 5x5 bullet is ever on the stage.
						bala.remove();
						bala = new Tren(5,5, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(mira.getY() + 25 *AppSettings.getWorldPositionYRatio() - bala.getHeight()/2);
						bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth()/2);
						getStage().addActor(bala);

						// Scoring runs 0.2 s after the bullet lands. suma.fase == 1 marks a
						// pending award, and each branch clears it so the award is added only
						// once. Points by mega.puntos: 2→1, 3→3, 4→7, 5→9, 6→14, 7→19, 8→29. Any
						// other value adds nothing and leaves suma.fase at 1.
						negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {

							public void run() {
								if (suma.fase == 1)
								{
									if (mega.puntos == 2){
										puntuacion.puntos += 1;
										suma.fase = 0;
									}
									if (mega.puntos == 3){
										puntuacion.puntos += 3;
										suma.fase = 0;
									}
									// Counts 4 and 8 also play the miss sound and put the rifle
									// and magazine back on screen.
									if(mega.puntos == 4){
										puntuacion.puntos += 7;
										suma.fase = 0;

										fallo.play(1.0f);
										getStage().addActor(arma);
										getStage().addActor(cargador);
									}
									if(mega.puntos == 5){
										puntuacion.puntos += 9;

										suma.fase = 0;
									}
									if(mega.puntos == 6){
										puntuacion.puntos += 14;
										suma.fase = 0;
									}
									if(mega.puntos == 7){
										puntuacion.puntos += 19;

										suma.fase = 0;
									}
									if(mega.puntos == 8){
										puntuacion.puntos += 29;
										suma.fase = 0;
										burro.play(1.0f);
										// Only a count of 8 changes falladas.
										fallote.falladas ++;
										fallo.play(1.0f);
										getStage().addActor(arma);
										getStage().addActor(cargador);
									}
								}
							}}
						)));

						if (rifle.modo == 1)
						{
							tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable(){public void run()
							{
								fase.fase = 1;
								// Removing and re-adding moves the crosshair to the end of the
								// stage's child list, so it draws above everything added since.
								mira.remove();
								getStage().addActor(mira);

								// Out of ammo: the crosshair is swapped for a fresh actor that is
								// never added to the stage and is parked far outside the view.
								if (balas.balas == 0)
								{
									getStage().addActor(bala2);
									getStage().addActor(bala4);

									mira.remove();
									mira = new Tren(0,0,false);
									mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
								}

								if (balas.balas == 1)
								{
									bala2.remove();
									bala1.remove();
									// Re-adding in this order keeps bala2 drawn above bala1.
									getStage().addActor(bala1);
									getStage().addActor(bala2);
								}
								if (balas.balas == 2)
								{
									getStage().addActor(bala2);
								}

							}})));
						}

						if(rifle.modo == 2)
						{
							tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable(){public void run()
							{
								fase.fase = 1;
								mira.remove();
								getStage().addActor(mira);
								// Mode 2 takes the rifle off on every reload. The branches for 1,
								// 2 and 3 rounds left all show the same bolt and round.
								arma.remove();

								if (balas.balas == 0)
								{
									getStage().addActor(cerrojo);
									getStage().addActor(bala4);
									mira.remove();
									mira = new Tren(0,0,false);
									mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
								}

								if (balas.balas == 1)
								{
									getStage().addActor(cerrojo);
									getStage().addActor(bala4);
								}
								if (balas.balas == 2)
								{
									getStage().addActor(cerrojo);
									getStage().addActor(bala4);
								}
								if (balas.balas == 3)
								{
									getStage().addActor(cerrojo);
									getStage().addActor(bala4);
								}

							}})));
						}

					}})));


				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// Runs on every release, even while the shot gate is closed, so each tap queues
				// its own outcome check 1.5 s later.
				tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable(){public void run(){
					// -1 also satisfies this, so the ad actor is added on a loss too.
					if (fallote.falladas <= 3)
					{
						getStage().addActor(publi);
					}
					// A loss needs exactly -1. In this class falladas only rises: by one on a
					// count of 8 and by two per rewarded ad.
					if (fallote.falladas == -1)
					{
						arb1de.remove();
						arb1cen.remove();
						arb1iz.remove();
						arb2de.remove();
						arb2cen.remove();
						arb2iz.remove();
						rama.remove();
						bala2.remove();
						bala4.remove();
						arma.remove();
						cargador.remove();
						cerrojo.remove();
						tirador.remove();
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
						mira = new Tren(0,0,false);
						mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

						// A full-screen black layer fades in over 1.5 s. The message, score and
						// miss counter are added after it so they draw on top.
						pantalla = new EmptyAbstractActor(1300, 900, true);
						pantalla.setTextureRegion(Assets.img_negro, true);
						pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
						pantalla.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {public void run(){

							text = new Text(font, 0, 0, false);
							text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
							text.setText("No lo has conseguido");
							getStage().addActor(text);
							getStage().addActor(puntuacion);
							getStage().addActor(fallote);
							// negro is added last, so its fade covers everything before the screen
							// change.
							negro.addAction(Actions.sequence(Actions.delay(2.0f),Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {

								@Override
								public void run() {
									getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
									// The sounds are stopped and disposed here after the switch,
									// because changing the screen does not release them.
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

						}}))));

						getStage().addActor(pantalla);

					}

					// The win check runs after the loss check in the same callback.
					if (puntuacion.puntos >= 750)
					{
						// negro is removed now and re-added at the end, so it is the topmost actor
						// when its fade-out starts.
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
						mira = new Tren(0,0,false);
						mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
						text = new Text(font, 0, 0, false);
						text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
						text.setText("Nivel superado");
						getStage().addActor(text);
						tirador.setAnimation(Assets.anim_para3, true, true);

						// Stores 15 under "cazajabali". flush() writes it to storage before the
						// screen changes.
						prefes.putLong("cazajabali", 15);
						prefes.flush();

						negro.addAction(Actions.sequence(Actions.delay(2.0f),Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {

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
				}})));

			}

		};

		/* Add listener on the stage */
		getStage().addListener(touchListener);
	}

	/* Builds no action; always returns null */
	private MoveToAction MoveTo(float destX, float destY, float v) {
		return null;
	}

	@Override
	public void onRewardedEvent(String type, int amount) {
		// Each rewarded ad raises falladas by 2, which moves it further from the -1 loss value.
		fallote.falladas += 2;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {
	}

	@Override
	public void onRewardedVideoAdClosedEvent() {
	}
}
