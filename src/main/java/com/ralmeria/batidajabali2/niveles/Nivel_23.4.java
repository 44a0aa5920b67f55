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
 * Level screen: taps on the stage aim and fire, delayed actions score each shot and reload, and a
 * check after every touch-up ends the level as lost or won.
 */
public class Nivel_23 extends AbstractScreen implements IScreen, VideoEventListener {

	EmptyAbstractActor arma;
	Tren bala;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala4;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor cargador;

	//Grupo de arboles
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb1cen;

	//Jabalies
	Tren jaba;
	Tren jaba1;
	Tren jabato;
	Tren jabato2;
	Tren jaba2;
	Tren jaba3;
	Tren jaba4;
	Tren jaba5;
	Tren jaba6;
	Tren jaba7;
	Tren jabaiz;
	Tren jaba1iz;
	Tren jaba2iz;
	Tren jaba3iz;
	Tren jaba4iz;
	Tren jaba5iz;
	Tren jaba6iz;
	Tren jaba7iz;
	Tren jabatoiz;
	Tren jabafreniz;
	Tren jabacu;
	Tren jabacu2;
	Tren jabafren;
	Tren jabafren2;
	Tren jabafreniz2;
	Tren jabacuiz;
	Tren zorroiz;


	Tren tirador;
	Tren mira;

	//fon2
	EmptyAbstractActor fon2de;
	EmptyAbstractActor fon2iz;

	Sound disparo;
	Sound chillido;
	Sound fallo;
	Sound disparo2;
	Sound cargar;
	Sound burro;
	Sound crapido;
	Sound zorzalv;
	Sound carga4;

	private BitmapFont font;
	private Text text;

	EmptyAbstractActor pantalla;
	EmptyAbstractActor negro;
	EmptyAbstractActor publi;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	AlphaAction alpha;
	/**
	 * Passed on to Pantalla_bienvenida whenever this level hands control back.
	 */
	public GoogleServices googleServices;
	private RifleActor rifle;
	private PuntuacionActor puntuacion;
	private FallosActor fallote;
	private BalasActor balas;
	private FaseActor fase;
	private FaseActor suma;
	private PuntuacionActor mega;

	/**
	 * Both are written and flushed only on a win; they must be set before the first touch-up check
	 * can reach the score threshold.
	 */
	private Preferences prefes;
	private Preferences prefes2;

	private MoveToAction MoveTo(float x, float y, float time) {
		return null;
	}

	/**
	 * Registers one gesture listener on the whole stage, so a tap anywhere counts as a shot.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
								  int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// fase.fase is the fire gate: a shot needs 1 and clears it to 0, so taps are
				// ignored until the reload action sets it back to 1.
				if(fase.fase==1) {
					fase.fase=0;
					MoveTo(x,y,0);
					// Centres the crosshair on the touch point, shifted 6 units right and 2 up,
					// with every offset scaled by the world ratio.
					mira.addAction(Actions.moveTo(x+(6)*AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2),y+(2)*AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2),0.01f));
					// The 0.1 s delay lets the crosshair finish its 0.01 s move before the shot
					// marker is placed from its position.
					mira.addAction
							(Actions.sequence(Actions.delay(0.1f),
									Actions.run(new Runnable() {
										public void run() {
											// Only one marker stays on stage: the old one is
											// removed before a new 5x5 one is centred 25 units
											// inside the crosshair.
											bala.remove();
											bala = new Tren(5, 5, true);
											bala.setTextureRegion(Assets.img_negro, false);
											bala.setY(mira.getY() + (25)*AppSettings.getWorldPositionYRatio()-(bala.getHeight()/2));
											bala.setX(mira.getX() + (25)*AppSettings.getWorldPositionXRatio()-(bala.getWidth()/2));
											getStage().addActor(bala);
											negro.addAction
											(Actions.sequence(Actions.delay(0.2f),
													Actions.run(new Runnable() {
														public void run() {
															// The bonus is applied once per shot: each matching
															// branch clears suma.fase. Points added for
															// mega.puntos are 2→1, 3→3, 4→7, 5→9, 6→14, 7→19,
															// 8→29. Any other value adds nothing and leaves
															// suma.fase at 1.
															if(suma.fase==1) {
															if(mega.puntos==2) {puntuacion.puntos+=1;suma.fase=0;}
															if(mega.puntos==3) {puntuacion.puntos+=3;suma.fase=0;}
															if(mega.puntos==4) {puntuacion.puntos+=7;suma.fase=0;fallo.play(1);getStage().addActor(arma);getStage().addActor(cargador);}
															if(mega.puntos==5) {puntuacion.puntos+=9;suma.fase=0;}
															if(mega.puntos==6) {puntuacion.puntos+=14;suma.fase=0;}
															if(mega.puntos==7) {puntuacion.puntos+=19;suma.fase=0;}
															// mega.puntos 8 also adds one to fallote.falladas as
															// well as the points.
															if(mega.puntos==8) {puntuacion.puntos+=29;suma.fase=0;burro.play(1);fallote.falladas+=1;fallo.play(1);getStage().addActor(arma);getStage().addActor(cargador);}
															}

														}
													})
											));
											
											// Rifle modo 1 reloads after 1.2 s, and modo 2 after
											// 0.5 s.
											if (rifle.modo == 1) {
												tirador.addAction
												(Actions.sequence(Actions.delay(1.2f),
														Actions.run(new Runnable() {
															public void run() {
																fase.fase=1;
																// Removing and re-adding the crosshair puts it on
																// top of the stage's draw order.
																mira.remove();
																getStage().addActor(mira);
																if(balas.balas==0) {getStage().addActor(bala2); getStage().addActor(bala4);
																// With no rounds left, the crosshair is replaced by
																// a new actor placed far off screen, and that actor
																// is not added to the stage here.
																mira.remove();mira = new Tren(0, 0, false);mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());}
																if(balas.balas==1) {bala2.remove();bala1.remove();getStage().addActor(bala1); getStage().addActor(bala4);}
																if(balas.balas==2) {getStage().addActor(bala4);}
																if(balas.balas==3) {getStage().addActor(bala2);}
															}
														})
												));
											}
											// In modo 2 every round count shows the bolt and the
											// same marker, and the weapon actor is taken down.
											if (rifle.modo == 2) {
												tirador.addAction
												(Actions.sequence(Actions.delay(.5f),
														Actions.run(new Runnable() {
															public void run() {
																fase.fase=1;
																mira.remove();
																getStage().addActor(mira);
																arma.remove();
																if(balas.balas==0) {getStage().addActor(cerrojo); getStage().addActor(bala4);
																mira.remove();mira = new Tren(0, 0, false);mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());}
																if(balas.balas==1) {getStage().addActor(cerrojo); getStage().addActor(bala4);}
																if(balas.balas==2) {getStage().addActor(cerrojo); getStage().addActor(bala4);}
																if(balas.balas==3) {getStage().addActor(cerrojo); getStage().addActor(bala4);}
															}
														})
												));
											}
										}

									})
							));}}
			

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button){
				super.touchUp(event, x, y, pointer, button);
				// Every touch-up schedules its own end-of-level check 1.5 s later, so several taps
				// schedule several checks.
				tirador.addAction
				(Actions.sequence(Actions.delay(1.5f),
						Actions.run(new Runnable() {
							public void run() {
								// Shows the publi actor while falladas is 3 or less.
								if(fallote.falladas<=3) {
									getStage().addActor(publi);
								}
								// falladas of exactly -1 is the losing state. The scene is
								// cleared, then a full-screen black actor fades in over 1.5 s
								// before the message appears.
								if(fallote.falladas==-1){arb1cen.remove();arb1de.remove();fon2iz.remove();arb1iz.remove();fon2de.remove();
								arb2de.remove();arb2iz.remove();bala2.remove();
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
								fase.fase=0;
								mira.remove();
								mira = new Tren(0, 0, false);
								mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
								pantalla = new EmptyAbstractActor(1300, 900, true);     
								pantalla.setTextureRegion(Assets.img_negro, true);
					        	pantalla.setPosition((0)*AppSettings.getWorldPositionXRatio(),(0)*AppSettings.getWorldPositionYRatio());
								pantalla.addAction
								(Actions.sequence(Actions.delay(0f),
										Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),
												Actions.run(new Runnable() {
													public void run() {
														text = new Text(font, 0, 0, false);     
																text.setPosition((270)*AppSettings.getWorldPositionXRatio()-(text.getWidth()/2), (400)*AppSettings.getWorldPositionYRatio()-(text.getHeight()/2));
														String set="No lo has conseguido";
														text.setText(set);
														getStage().addActor(text);
														getStage().addActor(puntuacion);
														getStage().addActor(fallote);
														negro.addAction
														(Actions.sequence(Actions.delay(2),
																Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f),
																		Actions.run(new Runnable() {
																			public void run() {
							        						        		   // The screen is switched before the sounds are
							        						        		   // disposed. After dispose, none of these Sound
							        						        		   // objects can be played by this screen again.
							        						        		   getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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
																		})
														)));
														getStage().addActor(negro);}
								        	       })
										))
										); getStage().addActor(pantalla);
								}
								// Reaching 830 points wins the level. This check does not exclude
								// the losing branch above.
								if(puntuacion.puntos>=830){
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
									mira = new Tren(0, 0, false);
									mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
									text = new Text(font, 0, 0, false);     
									text.setPosition((270)*AppSettings.getWorldPositionXRatio()-(text.getWidth()/2), (405)*AppSettings.getWorldPositionYRatio()-(text.getHeight()/2));
									String set="Nivel superado";
									text.setText(set);
									getStage().addActor(text);
									tirador.setAnimation(Assets.anim_para3, true, true);
									// Persists 23 under "cazajabali" and 100 under "cazajabali2".
									// flush() is needed for the values to be written to storage.
									prefes.putLong("cazajabali", (long) 23);
									prefes.flush();
									prefes2.putLong("cazajabali2", (long) 100);
									prefes2.flush();
									negro.addAction
									(Actions.sequence(Actions.delay(2),
											Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f),
												Actions.run(new Runnable() {
													public void run() {
							        		   getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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
										}}))));
									getStage().addActor(negro);
								}}})));
			}});}



	@Override
    public void onRewardedEvent(String rewardedType, int rewardedAmount) {
		// Any reward adds 2 to falladas, whatever its type and amount. From -1 this gives 1, so
		// the losing check no longer matches.
		fallote.falladas += 2;
    }

	@Override
    public void onRewardedVideoAdLoadedEvent() {
       
    }

	@Override
    public void onRewardedVideoAdClosedEvent() {
       
    }
}
