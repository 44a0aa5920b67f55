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
 * Level 7 screen. A touch fires one shot; points are added 0.2s later from mega.puntos, and 1.5s
 * after each release the level ends as won at 640 points or as lost when fallote.falladas equals
 * -1.
 */
public class Nivel_7 extends AbstractScreen implements IScreen, VideoEventListener {
	private BitmapFont font;
	private Preferences prefes;
	private RifleActor rifle;
	private PuntuacionActor puntuacion;
	private BalasActor balas;
	private PuntuacionActor mega;
	private FaseActor fase;
	private FaseActor suma;
	private FallosActor fallote;
	private Text text;
	public GoogleServices googleServices;

	EmptyAbstractActor pantalla, negro;

	Tren jaba; Tren jabafren; Tren jaba1; Tren jabacu; Tren jabato; Tren jabacu2; Tren jaba2; Tren jabafren2; Tren jabaiz; Tren jabafreniz;
	Tren jaba3; Tren jabato2; Tren jaba1iz; Tren jaba4; Tren jabafreniz2; Tren jaba2iz; Tren jabacuiz; Tren jaba5; Tren jaba3iz; Tren zorroiz; Tren jaba6; Tren jaba4iz; Tren jabatoiz; Tren jaba7; Tren jaba5iz; Tren zorro; Tren tirador;
	AlphaAction alpha; Tren jaba6iz; Tren mira; Tren jaba7iz;
	Tren bala; EmptyAbstractActor bala1;

	EmptyAbstractActor bala2; Sound disparo;EmptyAbstractActor bala4;Sound disparo2; EmptyAbstractActor arma; EmptyAbstractActor cargador; EmptyAbstractActor cerrojo;
	Sound cargar; Sound fallo; EmptyAbstractActor arb6; EmptyAbstractActor arb2; EmptyAbstractActor arb1; EmptyAbstractActor arb11;EmptyAbstractActor run;EmptyAbstractActor run2;EmptyAbstractActor run3;

	EmptyAbstractActor publi; Sound burro; Sound carga4; Sound chillido; EmptyAbstractActor arb4; EmptyAbstractActor arb7; Sound zorzalv;Sound crapido;



    private void setUpTouchListeners(){
		getStage().addListener(new ActorGestureListener(){
			/**
			 * Called when a finger or the mouse goes down on the table or an a actor.
			 */
			@Override
			public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// fase.fase is the shot gate: 1 lets a shot start. It is cleared at once so
				// further touches are ignored until a delayed reload sets it back to 1. That
				// reload happens only when rifle.modo is 1 or 2.
				if (fase.fase == 1L){
					fase.fase = 0L;

					MoveTo(x,y,0.00f);

					// Centres the sight on the touch point, shifted by 6 and 2 world units scaled
					// to the screen ratio.
					mira.addAction(Actions.moveTo(6*(AppSettings.getWorldPositionXRatio())+(x)-mira.getWidth()/2, 2*(AppSettings.getWorldPositionYRatio())+(y)-mira.getHeight()/2,.01f));


					// The 0.1s delay lets the 0.01s sight move finish before the bullet is placed
					// from the sight's new position.
					mira.addAction(Actions.sequence(Actions.delay(.1f), Actions.run(new Runnable(){
						@Override
						public void run(){

							bala.remove();
							bala = new Tren(5,5,true);
							bala.setTextureRegion(Assets.img_negro, false);
							// The bullet marker sits 25 scaled units inside the sight's corner,
							// centred on its own size. The previous marker is removed first so
							// only one exists.
							bala.setY(mira.getY()+25f*(AppSettings.getWorldPositionYRatio())-bala.getHeight()/2);
							bala.setX(mira.getX()+25f*(AppSettings.getWorldPositionXRatio())-bala.getWidth()/2);
							getStage().addActor(bala);

							// suma.fase set to 1 means one award is pending. Each known
							// mega.puntos value clears it, so a shot scores once. Any value
							// outside 2 to 8 leaves it pending.
							negro.addAction(Actions.sequence(Actions.delay(.2f),Actions.run(new Runnable(){
								@Override
								public void run(){


									if (suma.fase == 1L){

										// mega.puntos 2 to 8 is worth 1, 3, 7, 9, 14, 19 and 29
										// points.
										if(mega.puntos==2){
											puntuacion.puntos +=(long)1;
											suma.fase = 0L;
										}
										if(mega.puntos==3){
											puntuacion.puntos +=(long)3;
											suma.fase = 0L;
										}
										if(mega.puntos==4){
											puntuacion.puntos +=(long)7;
											suma.fase = 0L;
											fallo.play(1f);
											getStage().addActor(arma);
											getStage().addActor(cargador);
										}
										if(mega.puntos==5){
											puntuacion.puntos +=(long)9;
											suma.fase = 0L;
										}
										if(mega.puntos==6){
											puntuacion.puntos +=(long)14;
											suma.fase = 0L;
										}
										// Value 7 adds 19 points but also counts one more in
										// fallote.falladas.
										if(mega.puntos==7){
											puntuacion.puntos +=(long)19;
											burro.play(1f);
											fallote.falladas +=(long)1;
											suma.fase = 0L;
										}
										if(mega.puntos==8){
											puntuacion.puntos +=(long)29;
											suma.fase = 0L;
											fallo.play(1f);
											getStage().addActor(arma);
											getStage().addActor(cargador);
										}
									}

								}
							})));

							if(rifle.modo==1L){
								// Reload takes 1.2s with rifle.modo 1 and 0.5s with modo 2. The
								// shot gate reopens only when it ends.
								tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable(){
									@Override
									public void run(){

										fase.fase = 1L;
										mira.remove();
										getStage().addActor(mira);
										if(balas.balas == 0L) {

											getStage().addActor(bala2);
											getStage().addActor(bala4);
											mira.remove();
											mira = new Tren(0,0,false);
											// With no rounds left, the sight is replaced by one
											// parked far outside the 1300x900 world.
											mira.setPosition(57300f*(AppSettings.getWorldPositionXRatio()),-15300f*(AppSettings.getWorldPositionYRatio()));

										}
										if(balas.balas == 1L) {
											bala2.remove();
											bala1.remove();
											getStage().addActor(bala1);
											getStage().addActor(bala2);
										}
										if(balas.balas==2L) {getStage().addActor(bala2);}

									}
								})));
							}
							if(rifle.modo==2L){
								tirador.addAction(Actions.sequence(Actions.delay(.5f), Actions.run(new Runnable(){
									@Override
									public void run(){

										fase.fase = 1L;
										mira.remove();
										getStage().addActor(mira);
										arma.remove();
										if(balas.balas == 0L) {
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);
											mira.remove();
											mira = new Tren(0,0,false);
											mira.setPosition(57300f*(AppSettings.getWorldPositionXRatio()),-15300f*(AppSettings.getWorldPositionYRatio()));

										}
										if(balas.balas == 1L) {getStage().addActor(cerrojo);getStage().addActor(bala4);}
										if(balas.balas==2L) {getStage().addActor(cerrojo);getStage().addActor(bala4);}
										if(balas.balas==3L) {getStage().addActor(cerrojo);getStage().addActor(bala4);}
									}
								})));
							}

						}
					})));

				}



			}

			/**
			 * Called when a finger or the mouse comes up on the table or an actor.
			 */
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Runs on every release, 1.5s later, so the win and loss checks can fire more than
				// once.
				tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable(){
					@Override
					public void run(){


						if(fallote.falladas<=3) getStage().addActor(publi);
						// Loss: clears the scene, fades a full-screen black actor in over 1.5s,
						// then shows the result. Two seconds later it fades in negro and returns
						// to the welcome screen.
						if(fallote.falladas==-1L) {

							arb1.remove();
							arb11.remove();
							arb2.remove();
							arb6.remove();
							arb4.remove();
							arb7.remove();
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
							zorro.remove();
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
							fase.fase = 0L;
							mira.remove();
							mira = new Tren(0,0,false);
							mira.setPosition(57300f*(AppSettings.getWorldPositionXRatio()),-15300f*(AppSettings.getWorldPositionYRatio()));

							pantalla = new EmptyAbstractActor(1300f, 900f, true);
							pantalla.setTextureRegion(Assets.img_negro, true);
							pantalla.setPosition(0*(AppSettings.getWorldPositionXRatio()),0*(AppSettings.getWorldPositionYRatio()));
							pantalla.addAction(Actions.sequence(Actions.delay(.0f), Actions.sequence(Actions.alpha(00f), Actions.fadeIn(1.5f),Actions.run(new Runnable() {
								@Override
								public void run() {
									text = new Text(font, 0, 0, false);
									text.setPosition(270*(AppSettings.getWorldPositionXRatio())-text.getWidth() / 2, 400*(AppSettings.getWorldPositionYRatio())-text.getHeight() / 2);
									text.setText("No lo has conseguido");
									getStage().addActor(text);
									getStage().addActor(puntuacion);
									getStage().addActor(fallote);

									negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(.5f),Actions.run(new Runnable() {
										@Override
										public void run() {
											// The screen switches first, then this level's sounds
											// are stopped and disposed. None of them are played
											// after this point.
											getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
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
						// Win threshold. Reaching 640 points stores level 7 under "cazajabali".
						if(puntuacion.puntos>=640L){

							negro.remove();
							bala2.remove();
							bala4.remove();
							arma.remove();
							cargador.remove();
							cerrojo.remove();
							run.remove();
							run2.remove();
							fase.fase = 0L;
							mira.remove();
							mira = new Tren(0,0,false);
							mira.setPosition(57300f*(AppSettings.getWorldPositionXRatio()),-15300f*(AppSettings.getWorldPositionYRatio()));

							text = new Text(font, 0, 0, false);
							text.setPosition(270*(AppSettings.getWorldPositionXRatio())-text.getWidth() / 2, 405*(AppSettings.getWorldPositionYRatio())-text.getHeight() / 2);
							text.setText("Nivel superado");
							getStage().addActor(text);
							tirador.setAnimation(Assets.anim_para3, true,true);

							prefes.putLong("cazajabali",(long) (7));
							// flush writes the preference to storage. Without it the progress may
							// be lost.
							prefes.flush();

							negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(.9f),Actions.run(new Runnable() {
								@Override
								public void run() {
									getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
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

	private MoveToAction MoveTo(float x, float y, float delay) {
		return null;
	}

	@Override
	public void onRewardedEvent(String type, int amount) {
		// A rewarded video adds 2 to fallote.falladas.
		fallote.falladas +=(long)2;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}

	@Override
	public void onRewardedVideoAdClosedEvent() {

	}




}
