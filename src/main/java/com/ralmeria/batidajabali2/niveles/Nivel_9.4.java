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
 * Level 9 screen: touch handling for aiming and shooting, and the checks that
 * end the level with a win or a loss.
 */
public class Nivel_9 extends AbstractScreen implements IScreen, VideoEventListener {

	private BitmapFont font;
	private Text text;
	private BalasActor balas;
	private RifleActor rifle;
	private FaseActor fase;
	private FaseActor suma;
	private PuntuacionActor puntuacion;
	private PuntuacionActor mega;
	private FallosActor fallote;
	AlphaAction alpha;
	Tren bala;
	Tren mira;
	Tren tirador;
	Tren jaba,jabacu,jabacu2,zorroiz,jabafren,jabafren2,jabacuiz,jabato,jabatoiz,jabafreniz,jabafreniz2;
	Tren jaba1,jaba1iz,jaba2,jaba2iz;
	Tren jaba3,jaba3iz,jaba4,jaba4iz;
	Tren jaba5,jaba5iz,jaba6,jaba6iz;
	Tren jaba7,jaba7iz,jabato2;
	Tren jabaiz;

	EmptyAbstractActor pantalla,negro,publi,cargador,arma,fon2de,fon2iz,arb2de,arb2iz,arb1cen,arb1de,arb1iz,cerrojo;
	EmptyAbstractActor run,run2,run3;
	EmptyAbstractActor bala2,bala4,bala1;
    Sound disparo,cargar,chillido,fallo,zorzalv;
    Sound disparo2,burro,carga4,crapido;
	private Preferences prefes;
	public GoogleServices googleServices;

    private void setUpTouchListeners() {
		getStage()
          .addListener(new ActorGestureListener() { @Override
			public void touchDown(InputEvent event, float x, float y, int pointer,
                                  int button)
        {
            	super.touchDown(event, x, y, pointer, button);

				// fase.fase gates shooting: 1 lets a touch fire, and it drops to 0 at once so
				// further touches are ignored until a delayed action sets it back (1.2 s in rifle
				// mode 1, 0.5 s in mode 2); the shown code restores it in no other mode.
				if (fase.fase==1)
				{
					fase.fase=0;

					MoveTo(x,y,0);
					// Centres the crosshair on the touch point, shifted by 6 and 2 world units
					// scaled to the screen, in 0.01 s.
					mira.addAction(Actions.moveTo(x + 6*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,y + 2*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2,0.01f));
					// The bullet mark appears 0.1 s later, centred 25 scaled units right of and
					// above the crosshair's lower-left corner.
					mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() { @Override
						public void run() {
						// Removing the previous mark first keeps only one bullet on stage.
						bala.remove();
						bala = new Tren(5, 5,true);
						bala.setTextureRegion(Assets.img_negro,false);
						bala.setY(mira.getY()+25*AppSettings.getWorldPositionYRatio()-bala.getHeight()/2);
						bala.setX(mira.getX()+25*AppSettings.getWorldPositionXRatio()-bala.getWidth()/2);
						getStage().addActor(bala);
						// Scoring waits 0.2 s after the mark is placed.
						negro.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run(new Runnable() { @Override
							public void run() {
							// suma.fase marks a pending score, and mega.puntos picks the amount:
							// 2→1, 3→3, 4→7, 5→9, 6→14, 7→19, 8→29. Each branch clears suma.fase
							// so it counts once; any other mega.puntos leaves it at 1.
							if (suma.fase==1)
							{
								if (mega.puntos==2)
								{
									puntuacion.puntos=puntuacion.puntos+1;
									suma.fase=0;
								}
								if (mega.puntos==3)
								{
									puntuacion.puntos=puntuacion.puntos+3;
									suma.fase=0;
								}
								if (mega.puntos==4)
								{
									puntuacion.puntos=puntuacion.puntos+7;
									suma.fase=0;
									fallo.play(1);
									getStage().addActor(arma);
									getStage().addActor(cargador);
								}
								if (mega.puntos==5)
								{
									puntuacion.puntos=puntuacion.puntos+9;
									suma.fase=0;
								}
								if (mega.puntos==6)
								{
									puntuacion.puntos=puntuacion.puntos+14;
									suma.fase=0;
								}
								if (mega.puntos==7)
								{
									puntuacion.puntos=puntuacion.puntos+19;
									suma.fase=0;
								}
								// Besides 29 points, this case adds one to falladas and shows arma
								// and cargador, as case 4 does.
								if (mega.puntos==8)
								{
									puntuacion.puntos=puntuacion.puntos+29;
									suma.fase=0;
									burro.play(1);
									fallote.falladas=fallote.falladas+1;
									fallo.play(1);
									getStage().addActor(arma);
									getStage().addActor(cargador);
								}
							}
						}
					}
            	)		));
						if (rifle.modo == 1) {
							tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
								@Override
								public void run() {
									
									fase.fase = 1;
									// Removing and re-adding puts the crosshair last among the
									// stage's children, so it draws over actors added since.
									mira.remove();
									getStage().addActor(mira);
									// With no bullets left, a new crosshair is parked at the fixed
									// scaled position and is not added to the stage here.
									if (balas.balas == 0) {
										getStage().addActor(bala2);
										getStage().addActor(bala4);
										mira.remove();
										mira = new Tren(0, 0, false);
										mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
									}
									if (balas.balas == 1) {
										// Re-adding bala1 then bala2 puts both on top, with bala2
										// drawn last.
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
						if (rifle.modo==2)
						{
							tirador.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() { @Override
								public void run() {
									fase.fase=1;
									mira.remove();
									getStage().addActor (mira);
									arma.remove();

									if (balas.balas==0)
									{
										getStage().addActor(cerrojo);
										getStage().addActor(bala4);
										mira.remove();
										mira = new Tren(0, 0,false);
										mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
									}
									if (balas.balas==1)
									{
										getStage().addActor (cerrojo);
										getStage().addActor(bala4);
									}
									if (balas.balas==2)
									{
										getStage().addActor(cerrojo);
										getStage().addActor(bala4);
									}
									if (balas.balas==3)
									{
										getStage().addActor(cerrojo);
										getStage().addActor(bala4);
									}

								}
							}
							)		));
						}

						}
					}
					)		));
			}
		}


			@Override
			public void touchUp (InputEvent event,float x, float y,int pointer,int button){
				super.touchUp(event, x, y, pointer, button);
				// Every touch-up queues its own check, 1.5 s later, so it runs after the 1.2 s and
				// 0.5 s reload delays; several quick touches run it several times.
				tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
					@Override
					public void run() {

						// publi is added whenever falladas is at most 3, including the -1 case
						// below.
						if (fallote.falladas<=3){
							getStage().addActor(publi);
						}

						// Exactly -1 ends the level as lost. Both this and the 660-point branch
						// can run in one check if both hold.
						if (fallote.falladas==-1){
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
							mira = new Tren(0, 0,false);
							mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
							pantalla = new EmptyAbstractActor(1300,900,true);
							pantalla.setTextureRegion(Assets.img_negro,true);
							pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
							// The black cover fades in from alpha 0 over 1.5 s; text and markers
							// are added only then, and the welcome screen comes after another 2 s
							// plus a 0.5 s fade.
							pantalla.addAction(Actions.sequence(Actions.delay(0),Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),Actions.run(new Runnable() { @Override
								public void run() {
									text = new Text(font,0,0,false);
									text.setPosition (270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,400* AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
									text.setText("No lo has conseguido");
									getStage().addActor(text);
									getStage().addActor(puntuacion);
									getStage().addActor(fallote);
									negro.addAction(Actions.sequence(Actions.delay(2),Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f),Actions.run(new Runnable() { @Override
										public void run() {
										getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
										// Sounds are stopped and disposed only after the switch,
										// so nothing on this screen may play them afterwards.
										disparo.stop();disparo.dispose();
										cargar.stop();cargar.dispose();
										chillido.stop();chillido.dispose();
										fallo.stop();fallo.dispose();
										disparo2.stop();disparo2.dispose();
										burro.stop();burro.dispose();
										carga4.stop();carga4.dispose();
                                        zorzalv.stop();zorzalv.dispose();
                                        crapido.stop();crapido.dispose();
                                    }
                                }


								)		)));
									getStage().addActor(negro);
								}
							}
							)		)));
							getStage().addActor(pantalla);
						}
						// Winning writes 9 under "cazajabali" and flushes at once, so it persists
						// even if the screen switch below never happens.
						if (puntuacion.puntos>=660){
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
							mira = new Tren(0, 0,false);
							mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
							text = new Text(font,0,0,false);
							text.setPosition (270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,405* AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
							text.setText("Nivel superado");
							getStage().addActor(text);
							tirador.setAnimation(Assets.anim_para3, true,true);
							prefes.putLong("cazajabali", 9);
							prefes.flush();
							negro.addAction(Actions.sequence(Actions.delay(2),Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f),Actions.run(new Runnable() { @Override
								public void run() {
								getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
								disparo.stop();disparo.dispose();
								cargar.stop();cargar.dispose();
								chillido.stop();chillido.dispose();
								fallo.stop();fallo.dispose();
								disparo2.stop();disparo2.dispose();
								burro.stop();burro.dispose();
								carga4.stop();carga4.dispose();
                                zorzalv.stop();zorzalv.dispose();
                                crapido.stop();crapido.dispose();
                            }
                        }


						)		)));
							getStage().addActor(negro);
						}

 }
}
										   		)		));


		} }
				);

      }


	@Override
	public void onRewardedEvent(String type, int amount) {
		// Each reward adds 2 to falladas, whatever the type and amount, e.g. 0 becomes 2.
		fallote.falladas=fallote.falladas+2;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}

	@Override
	public void onRewardedVideoAdClosedEvent() {

	}

	// Stub: always returns null; the crosshair is moved with Actions.moveTo instead.
	private MoveToAction MoveTo(float x, float y, float v) {
		return null;
	}

}
