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
 * Level 16: each touch fires one shot, scores it from mega.puntos, then reloads according to the
 * rifle mode. The level ends when falladas reaches -1 or the score reaches 760.
 */
public class Nivel_16 extends AbstractScreen implements IScreen, VideoEventListener
{
	private void setUpTouchListeners()
	{
		getStage().addListener(new ActorGestureListener()
		{
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button )
			{
				super.touchDown(event, x, y, pointer, button);
				
				// fase.fase works as a shot gate: it is cleared at once so further touches are
				// ignored until a rifle-mode callback sets it back to 1.
				if(fase.fase==1 )
				{

					fase.fase=0;
					MoveTo(x, y, 0);
					// Centres mira on the touch, shifted by 6 and 2 world units. For example, with
					// ratio 1, touch x 100 and mira width 50, the target x is 100 + 6 - 25 = 81.
					mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio()- mira.getWidth() / 2, y + 2 * AppSettings.getWorldPositionYRatio()- mira.getHeight() / 2, 0.01f));
					mira.addAction(Actions.sequence(Actions.delay(0.1f),
						Actions.run(new Runnable()
					{
						public void run()
						{
							bala.remove();
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio()- bala.getHeight() / 2);
							// This runs 0.1 s after the 0.01 s moveTo on mira, so the new bala is
							// placed from mira's final position, not its starting one.
							bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio()- bala.getWidth() / 2);
							getStage().addActor(bala);
							negro.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run(new Runnable()
							{
								public void run()
								{
									// suma.fase stops a shot from scoring twice. It is cleared
									// only when mega.puntos is 2 to 8; any other value leaves it
									// set and adds nothing.
									if( suma.fase==1)
									{
										// Points by mega.puntos: 2→1, 3→3, 4→7, 5→9, 6→14, 7→19,
										// 8→29. Only 4 and 8 play fallo and put arma and cargador
										// back, and only 8 also counts one in fallote.falladas.
										if(mega.puntos == 2 )
										{
											puntuacion.puntos +=1;
											suma.fase=0;
										}
										if(mega.puntos == 3 )
										{
											puntuacion.puntos +=3;
											suma.fase=0;
										}
										if(mega.puntos == 4 )
										{
											puntuacion.puntos +=7;
											suma.fase=0;		
											//fallos	
											fallo.play(1.0f);		
											getStage().addActor(arma);
											getStage().addActor(cargador);							
										}
										if(mega.puntos == 5 )
										{
											puntuacion.puntos +=9;
											suma.fase=0;
										}
										if(mega.puntos == 6 )
										{
											puntuacion.puntos +=14;
											suma.fase=0;
										}
										if(mega.puntos == 7 )
										{
											puntuacion.puntos +=19	;
											suma.fase=0;
										}
										if(mega.puntos == 8 )
										{
											puntuacion.puntos +=29	;
											suma.fase=0;
											//fallos	
											burro.play(1.0f);
											fallote.falladas+=1;
											fallo.play(1.0f);				
											getStage().addActor(arma);
											getStage().addActor(cargador);							
										}
									}
								}	
							})));
							//final de jugada, rifle en modo 1
							if( rifle.modo==1)
							{
								tirador.addAction(Actions.sequence(Actions.delay(1.2f),
								Actions.run(new Runnable()
								{
									public void run()
									{
										fase.fase=1;
										// Removing and re-adding mira moves it to the end of the
										// stage's actor list, so it is drawn above everything
										// else.
										mira.remove();
										getStage().addActor(mira);
										if(balas.balas == 0)
										{
											getStage().addActor(bala2);
											getStage().addActor(bala4);
											mira.remove();
											mira = new Tren(0, 0, false);
											// With no bullets left, mira is replaced by a new Tren
											// that is not added to the stage and is placed far
											// outside the view.
											mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
										}
										if(balas.balas == 1)
										{
											// Removing and re-adding bala1 and bala2 draws them on
											// top, with bala2 above bala1.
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
								//final de jugada, rifle en modo 2
								if( rifle.modo==2)
								{
									tirador.addAction(Actions.sequence(Actions.delay(0.5f),
									Actions.run(new Runnable()
									{
										public void run()
										{
											fase.fase=1;
											mira.remove();
											getStage().addActor(mira);
											arma.remove();
											if(balas.balas == 0)
											{
												getStage().addActor(cerrojo);
												getStage().addActor(bala4);
												mira.remove();
												mira = new Tren(0, 0, false);
												mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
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
						}))
					);
				}	
			}	
			@Override
			public void touchUp( InputEvent event, float x, float y, int pointer, int button){
				super.touchUp(event, x, y, pointer, button);

						// Runs 1.5 s after every touch release, whether or not a shot was fired,
						// to show publi and check for a lost or won level.
						tirador.addAction(Actions.sequence(Actions.delay(1.5f),
						Actions.run(new Runnable()
						{
							public void run()
							{
								if(fallote.falladas <=3)
								{
									getStage().addActor(publi);
								}

								//partida perdida
								if( fallote.falladas ==-1)
								{
									arb1cen.remove();
									arb1de.remove();
									fon2iz.remove();
									arb1iz.remove();
									fon2de.remove();
									arb2de.remove();
									arb2iz.remove();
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
									fase.fase=0;
									mira.remove();
									mira = new Tren(0, 0, false);
									mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
									pantalla = new EmptyAbstractActor(1300, 900, true);
									pantalla.setTextureRegion(Assets.img_negro, true);
									pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
									// Setting alpha to 0 before fadeIn makes the overlay always
									// start fully transparent, whatever alpha it had before.
									pantalla.addAction(Actions.sequence(Actions.delay(0),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(1.5f),Actions.run(new Runnable()
									{
										public void run()
										{

											text = new Text(font, 0, 0, false);
											text.setPosition(270 * AppSettings.getWorldPositionXRatio()- text.getWidth() / 2, 400* AppSettings.getWorldPositionYRatio()- text.getHeight() / 2);
											text.setText("No lo has conseguido");
											getStage().addActor(text);
											getStage().addActor(puntuacion);
											getStage().addActor(fallote);


											negro.addAction(Actions.sequence(Actions.delay(2f),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.5f),Actions.run(new Runnable()
											{
												public void run()
												{
													// The screen is switched first, then every Sound of
													// this level is stopped and disposed.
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
											}))));
											getStage().addActor(negro);
										}	
									}))));
									getStage().addActor(pantalla);
								}	
								// The win check does not depend on the loss branch above. Any
								// score of 760 or more passes the level.
								if(puntuacion.puntos >=760)
								{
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
									mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
									text = new Text(font, 0, 0, false);
									text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio()- text.getHeight() / 2);
									text.setText("Nivel superado");
									getStage().addActor(text);
									tirador.setAnimation(Assets.anim_para3, true, true);
									// Saves 16 under "cazajabali". The flush writes it to storage
									// before the delayed switch back to the welcome screen.
									prefes.putLong("cazajabali",16);
									prefes.flush();
									negro.addAction(Actions.sequence(Actions.delay(2f),
									Actions.sequence(
									Actions.alpha(0f),
									Actions.fadeIn(0.9f),
									Actions.run(new Runnable()
									{
										public void run()
										{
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
								getStage().addActor(negro);
							}
						}	
					})));
				}		
			});
		}
		
		private MoveToAction MoveTo(float destX, float destY, float f)
		{
			return null;
		}
		
		
		@Override
		public void onRewardedVideoAdClosedEvent()
		{
		}

		@Override
		public void onRewardedEvent(String type, int amount)
		{
			// Each rewarded video adds two to fallote.falladas, which moves it away from the -1
			// that ends the game in touchUp.
			fallote.falladas += 2;
		}

		@Override
		public void onRewardedVideoAdLoadedEvent()
		{
		}
		
		private BitmapFont font;
		private Preferences prefes;
		EmptyAbstractActor negro,bala1,bala2,bala4;
		private FaseActor suma;
		private PuntuacionActor mega;
		private BalasActor balas;
		private RifleActor rifle;
		Sound fallo,disparo,cargar,chillido,disparo2,burro,carga4,zorzalv,crapido;
		AlphaAction alpha;
		private FallosActor fallote;
		
		private PuntuacionActor puntuacion;
		public GoogleServices googleServices;
		Tren jabaiz,jabato2,bala,jabatoiz,jabafren,jaba7,jaba6,jaba5,jaba4,jaba3,jaba2,jaba1,jaba,jabato,jabacu2,jabacu,jabafren2,jabafreniz2;
		Tren zorroiz,jabacuiz,jabafreniz,jaba7iz,jaba6iz,jaba5iz,jaba4iz,jaba3iz,jaba2iz,jaba1iz,tirador,mira;EmptyAbstractActor run,run2,run3,pantalla,arma,cerrojo,cargador,fon2iz;
		private FaseActor fase;
		private Text text;EmptyAbstractActor arb1iz,arb1de,arb1cen,arb2iz,arb2de,fon2de,publi;
	}
