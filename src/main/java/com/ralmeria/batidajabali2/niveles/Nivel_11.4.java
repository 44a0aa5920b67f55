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
 * Level 11 screen. Handles the touch input for the shooting sequence and the
 * end-of-level checks that follow it.
 */
public class Nivel_11 extends AbstractScreen implements IScreen, VideoEventListener {

	private BitmapFont font;

	Tren bala,mira,jaba,jaba1,jaba2,jaba3,jaba4,jaba5,jaba6,jaba7,jabaiz,jaba1iz,jaba2iz,jaba3iz
			,jaba4iz,jaba5iz,jaba6iz,jaba7iz,jabafreniz,jabacu,jabacu2, jabafren,jabafren2,jabafreniz2,jabacuiz,jabato2,jabato,tirador;

	EmptyAbstractActor arb1de,foniz, arb1iz,fonde, arb2de,arb2iz,foncen,negro,bala1,bala2,cargador,run,run2,run3,arma,publi,bala4,pantalla;
	EmptyAbstractActor cerrojo;

	private RifleActor rifle;
	private BalasActor balas;
	private Preferences prefes;
	private PuntuacionActor puntuacion, mega;
	private FaseActor suma,fase;
	private FallosActor fallote;
	private Text text;
	Sound cargar;
	Sound disparo;
	Sound chillido;
	Sound fallo;
	Sound disparo2;
	Sound burro;
	Sound carga4;
	Sound zorzalv;
	Sound crapido;





	AlphaAction alpha;
	
	
	public GoogleServices googleServices;



	private void setUpTouchListeners () {

		// Touch screen events
		getStage().addListener(new ActorGestureListener() {



			@Override
			public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);








				// Touches are taken only while fase.fase is 1. It is cleared at once so later
				// touches are ignored until a delayed action sets it back to 1. If rifle.modo is
				// neither 1 nor 2, nothing sets it back and touches stay ignored.
				if(fase.fase==1) {
					fase.fase = 0;


					MoveTo(x,y,0f);
					// Centres mira on the touch point, shifted by 6 x-ratio and 2 y-ratio units.
					mira.addAction(Actions.moveTo((AppSettings.getWorldPositionXRatio()*6)+x-mira.getWidth()/2, (AppSettings.getWorldPositionYRatio()*2)+y-mira.getHeight()/2, 0.01f));
					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
						@Override
						public void run() {

							// Each shot drops the previous bala and places a new one centred 25
							// ratio units into mira.
							bala.remove();
							bala = new Tren(5f,5f,true);
							bala.setTextureRegion(Assets.img_negro, false) ;


							bala.setY(((mira.getY()) +(AppSettings.getWorldPositionYRatio()*25) - bala.getHeight()/2));
							bala.setX((mira.getX()) + (AppSettings.getWorldPositionXRatio()*25) - bala.getWidth()/2);
							getStage().addActor(bala);


							// The action sits on negro, so it runs only while negro is on the
							// stage. Scoring waits 0.2 s after the shot.
							negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
								@Override
								public void run() {

									// mega.puntos maps to a bonus: 2→1, 3→3, 4→7, 5→9, 6→14, 7→19,
									// 8→29. For example, 6 adds 14. Any other value leaves
									// suma.fase at 1, so the bonus is still pending on the next
									// check.
									if(suma.fase==1){
										if(mega.puntos==2){
											puntuacion.puntos+=1;
											suma.fase=0;

										}

										if(mega.puntos==3){
											puntuacion.puntos+=3;
											suma.fase=0;

										}

										if(mega.puntos==4){
											puntuacion.puntos+=7;
											suma.fase=0;
											fallo.play(1f);
											getStage().addActor(arma);
											getStage().addActor(cargador);

										}

										if(mega.puntos==5){
											puntuacion.puntos+=9;
											suma.fase=0;

										}
										if(mega.puntos==6){
											puntuacion.puntos+=14;
											suma.fase=0;

										}
										if(mega.puntos==7){
											puntuacion.puntos+=19;
											suma.fase=0;

										}
										if(mega.puntos==8){
											puntuacion.puntos+=29;
											suma.fase=0;
											burro.play(1f);
											// Only the 8 case also changes falladas.
											fallote.falladas+=1;
											fallo.play(1f);
											getStage().addActor(arma);
											getStage().addActor(cargador);

										}


									}
								}
							})));



							// Mode 1 re-arms after 1.2 s and mode 2 after 0.5 s.
							if(rifle.modo==1) {
								tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
									@Override
									public void run() {
										fase.fase = 1;
										// Removing and re-adding mira moves it to the end of the
										// stage's children, so it draws above everything added
										// earlier.
										mira.remove();
										getStage().addActor(mira);

										// With no bullets left, mira is replaced by a new Tren
										// parked at a fixed scaled position instead of following
										// touches.
										if(balas.balas==0){
											getStage().addActor(bala2);
											getStage().addActor(bala4);
											mira.remove();
											mira = new Tren(0f,0f,false);
											mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);

										}
										if(balas.balas==1){
											bala2.remove();
											bala1.remove();
											getStage().addActor(bala1);
											getStage().addActor(bala2);
										}
										if(balas.balas==2){
											getStage().addActor(bala2);
										}
									}

								})));
							}

							if(rifle.modo==2) {
								tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
									@Override
									public void run() {
										fase.fase = 1;
										mira.remove();
										getStage().addActor(mira);
										arma.remove();

										if(balas.balas==0){
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);
											mira.remove();
											mira = new Tren(0f,0f,false);
											mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
										}
										if(balas.balas==1){
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);
										}
										if(balas.balas==2){
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);
									}
										if(balas.balas==3){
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
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Every touch-up queues its own check 1.5 s later. Several quick touches can run
				// these end checks more than once.
				tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
					@Override
					public void run() {

						// This test also holds for -1, so publi is added on the failure path as
						// well.
						if(fallote.falladas<=3) {
							getStage().addActor(publi);
						}
// A falladas value of exactly -1 starts the failure sequence. Other negative values do not.
if(fallote.falladas==-1){


	arb1de.remove();
	foniz.remove();
	arb1iz.remove();
	fonde.remove();
	arb2de.remove();
	arb2iz.remove();
	foncen.remove();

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
	run.remove();
	run2.remove();
	run3.remove();





	// Keeps any further touch from starting a shot while the sequence runs.
	fase.fase=0;

	mira.remove();
	mira = new Tren(0f,0f,false);
	mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);


	pantalla = new EmptyAbstractActor(1300f,900f, true);
	pantalla.setTextureRegion(Assets.img_negro, true);
	pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
	// The black cover fades in from alpha 0 over 1.5 s. Only then are the result text, score and
	// misses shown.
	pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f),
			Actions.fadeIn(1.5f) , Actions.run(new Runnable() {

		@Override
		public void run() {

			text = new Text(font, 0, 0, false);
			text.setPosition(AppSettings.getWorldPositionXRatio()*270 - text.getWidth()/2, AppSettings.getWorldPositionYRatio()*400 - text.getHeight()/2);
			text.setText("No lo has conseguido");
			getStage().addActor(text);

			getStage().addActor(puntuacion);
			getStage().addActor(fallote);




			// After 2 s, negro fades in over 0.5 s and then leaves to the welcome screen.
			negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f),
					Actions.fadeIn(0.5f), Actions.run(new Runnable(){

				@Override
				public void run() {
					getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
					// Each sound is stopped before it is disposed. This runs after setScreen, so
					// no later code in this screen may play them.
					disparo.stop(); disparo.dispose();cargar.stop();cargar.dispose();chillido.stop();chillido.dispose();fallo.stop();fallo.dispose();disparo2.stop();disparo2.dispose();
					burro.stop();burro.dispose();carga4.stop();carga4.dispose();zorzalv.stop();zorzalv.dispose();crapido.stop();crapido.dispose();

				}
			}))));
			getStage().addActor(negro);


		}}))));
	getStage().addActor(pantalla);
}

						// This is checked independently of the failure branch, so both can start
						// in the same check.
						if(puntuacion.puntos>=700){
							negro.remove();
							bala2.remove();
							bala4.remove();
							arma.remove();
							cargador.remove();
							cerrojo.remove();
							run.remove();
							run2.remove();

							fase.fase=0;

							mira.remove();
							mira = new Tren(0f,0f,false);
							mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);




							text = new Text(font, 0, 0, false);
							text.setPosition(AppSettings.getWorldPositionXRatio()*270 - text.getWidth()/2, AppSettings.getWorldPositionYRatio()*405 - text.getHeight()/2);
							text.setText("Nivel superado");
							getStage().addActor(text);


							tirador.setAnimation(Assets.anim_para3, true, true);




							// Records 11 under "cazajabali". flush() is what makes the value
							// persist.
							prefes.putLong("cazajabali", 11);
							prefes.flush();

							// The win path waits 2 s, fades negro in over 0.9 s, then switches
							// screens.
							negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f),
									Actions.fadeIn(0.9f), Actions.run(new Runnable(){

								@Override
								public void run() {
									getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
									disparo.stop(); disparo.dispose();cargar.stop();cargar.dispose();chillido.stop();chillido.dispose();fallo.stop();fallo.dispose();disparo2.stop();disparo2.dispose();
									burro.stop();burro.dispose();carga4.stop();carga4.dispose();zorzalv.stop();zorzalv.dispose();crapido.stop();crapido.dispose();
								}
							}))));
							getStage().addActor(negro);
						}
					}
				})));
			}
		});
	}

	private MoveToAction MoveTo(float x, float y, float v) {
		return null;
	}


	@Override
	public void onRewardedEvent(String type, int amount) {
		// Each reward adds 2 to falladas, whatever type or amount is passed.
		fallote.falladas+=2;

	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {


	}

	@Override
	public void onRewardedVideoAdClosedEvent() {

	}
}
