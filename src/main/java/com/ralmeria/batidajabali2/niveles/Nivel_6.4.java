package com.ralmeria.batidajabali2.niveles;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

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
 * Level screen: touch down aims and fires, and a delayed scoring step reads mega.puntos. Touch up
 * schedules the win and loss checks, and a rewarded video raises falladas.
 */
public class Nivel_6 extends AbstractScreen implements IScreen, VideoEventListener{

	private BitmapFont font;
	private Text text;
	private PuntuacionActor puntuacion;
	private Preferences prefes;
    private FallosActor fallote;
    private PuntuacionActor mega;
    private FaseActor fase;
    private FaseActor suma;
    private RifleActor rifle;
    private BalasActor balas;

    /*SONIDOS*/
    Sound cargar;
    Sound disparo;
    Sound disparo2;
    Sound chillido;
    Sound fallo;
    Sound burro;
    Sound carga4;
    Sound zorzalv;
    Sound crapido;



	public GoogleServices googleServices;
	
	Tren tirador;
	Tren mira;
	Tren bala;

	EmptyAbstractActor negro;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor publi;
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor fonde;
	EmptyAbstractActor foniz;

	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb3iz;
	/**
	 * Java keeps field and method names apart, so this field does not clash with the statically
	 * imported run(...) used to build the actions.
	 */
	EmptyAbstractActor run;
	EmptyAbstractActor bala1;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	EmptyAbstractActor arma;
	EmptyAbstractActor cargador;
	EmptyAbstractActor cerrojo;

    AlphaAction alpha;

	private void setUpTouchListeners() {

		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

                // fase.fase works as a shot gate: it drops to 0 at once so further touches are
                // ignored until a reload runnable sets it back to 1, after 1.2 s in modo 1 or 0.5
                // s in modo 2.
                if (fase.fase == 1) {
                    //movemos la mirilla a donde tocamos
                    fase.fase = 0;
                    float destX = x;
                    float destY = y;
                    MoveTo(destX, destY, 0f);
                    // Places the sight so its centre sits 6 units right and 2 units up from the
                    // touch, scaled by the world ratios. With ratios of 1 and a 50-unit sight, a
                    // touch at x = 100 gives x = 100 + 6 - 25 = 81.
                    mira.addAction(moveTo(destX + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, destY + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));



                            // The 0.1 s delay lets the 0.01 s move finish before the bullet mark
                            // is placed at the sight's new position.
                            mira.addAction(sequence(delay(0.1f), run(new Runnable() {
                                @Override
                                public void run() {
                                    // The old mark is removed before its replacement is added, so
                                    // only one stays on the stage.
                                    bala.remove();
                                    bala = new Tren(5, 5, true);
                                    bala.setTextureRegion(Assets.img_negro, false);
                                    // Centres the 5-unit mark 25 scaled units from the sight's
                                    // lower-left corner. With ratio 1 that gives y = mira.y + 25 -
                                    // 2.5.
                                    bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                                    bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                                    getStage().addActor(bala);

                                    // Inside an anonymous Runnable the bare name run means
                                    // Runnable.run() and hides the static import, so the qualified
                                    // Actions.run is needed at this depth.
                                    negro.addAction(sequence(delay(0.2f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // suma.fase is a one-shot flag. Only mega.puntos
                                            // values 2 to 8 clear it and add points (2→1, 3→3,
                                            // 4→7, 5→9, 6→14, 7→19, 8→29); any other value adds
                                            // nothing and leaves it set.
                                            if (suma.fase == 1) {
                                                if (mega.puntos == 2) {
                                                    puntuacion.puntos += 1;
                                                    suma.fase = 0;
                                                }
                                                if (mega.puntos == 3) {
                                                    puntuacion.puntos += 3;
                                                    suma.fase = 0;
                                                }
                                                // The values 4 and 8 also put arma and cargador back
                                                // on the stage.
                                                if (mega.puntos == 4) {
                                                    puntuacion.puntos += 7;
                                                    suma.fase = 0;
                                                    fallo.play(1);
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
                                                // The value 7 also adds one to fallote.falladas,
                                                // which the end-of-touch check compares against -1
                                                // and 3.
                                                if (mega.puntos == 7) {
                                                    puntuacion.puntos += 19;
                                                    burro.play(1);
                                                    fallote.falladas += 1;
                                                    suma.fase = 0;
                                                }
                                                if (mega.puntos == 8) {
                                                    puntuacion.puntos += 29;
                                                    suma.fase = 0;
                                                    fallo.play(1);
                                                    getStage().addActor(arma);
                                                    getStage().addActor(cargador);
                                                }
                                            }
                                        }
                                    })));

                                    // rifle.modo picks both the reload delay and which ammo actors
                                    // are shown.
                                    if (rifle.modo == 1) {
                                        tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {

                                                fase.fase = 1;
                                                // Removing and re-adding the sight puts it last in
                                                // draw order, above actors added since.
                                                mira.remove();
                                                getStage().addActor(mira);

                                                // With no bullets left, the sight is replaced by a
                                                // new Tren that is parked at a far offset and not
                                                // added to the stage.
                                                if (balas.balas == 0) {
                                                    getStage().addActor(bala2);
                                                    getStage().addActor(bala4);
                                                    mira.remove();
                                                    mira = new Tren(0, 0, false);
                                                    mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                                                }

                                                // Removing and re-adding puts bala1 above bala2 and
                                                // both on top of the rest.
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
                                        tirador.addAction(sequence(delay(0.5f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {

                                                fase.fase = 1;
                                                mira.remove();
                                                getStage().addActor(mira);

                                                // In modo 2 arma is taken off on every reload,
                                                // whatever the bullet count.
                                                arma.remove();
                                                if (balas.balas == 0) {
                                                    getStage().addActor(cerrojo);
                                                    getStage().addActor(bala4);
                                                    mira.remove();
                                                    mira = new Tren(0, 0, false);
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
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);


				// This runs on every touch release, even when the shot gate was closed, so each
				// touch queues its own end check 1.5 s later on tirador.
				tirador.addAction(sequence(delay(1.5f), run(new Runnable() {
					@Override
					public void run() {

                        // The publi actor is added whenever falladas is 3 or less, which includes
                        // the -1 loss case.
                        if(fallote.falladas <= 3) {
                            getStage().addActor(publi);
                        }

                        // The loss test needs falladas to be exactly -1; a value that skips past
                        // -1 never triggers it.
                        if(fallote.falladas == -1)
                        {
                            arb1de.remove();
                            foniz.remove();
                            arb1iz.remove();
                            fonde.remove();

                            arb2de.remove();
                            arb3iz.remove();
                            arb2iz.remove();
                            arb1cen.remove();
                            bala2.remove();
                            bala4.remove();
                            arma.remove();
                            cargador.remove();
                            cerrojo.remove();
                            tirador.remove();
                            run.remove();
                            run2.remove();
                            run3.remove();

                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                            // A 1300×900 black overlay at the origin fades in from fully
                            // transparent over 1.5 s. Only after that are the text, puntuacion and
                            // fallote added on top of it.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(
                                    sequence(
                                            delay(0),
                                            sequence(alpha(0), fadeIn(1.5f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            text = new Text(font, 0, 0, false);
                                                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                                            text.setText("No lo has conseguido");
                                                            getStage().addActor(text);
                                                            getStage().addActor(puntuacion);
                                                            getStage().addActor(fallote);

                                                            // After a further 2 s, negro fades in over 0.5 s and
                                                            // then leaves for the welcome screen.
                                                            negro.addAction(
                                                                    sequence(
                                                                            delay(2),
                                                                            sequence(alpha(0), fadeIn(0.5f),
                                                                                    Actions.run(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            // The screen is switched first, then every Sound
                                                                                            // field is stopped and disposed. Each exit path
                                                                                            // repeats this list, so a new Sound field must be
                                                                                            // added to both.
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

                                                                                    })
                                                                            )
                                                                    )
                                                            );
                                                            getStage().addActor(negro);

                                                        }
                                                    })
                                            )
                                    )

                            );
                            getStage().addActor(pantalla);


                        }


                        // The win test is independent of the loss test above, so both can run in
                        // the same pass if both conditions hold.
                        if (puntuacion.puntos >= 620)
						{

                            // negro is removed here so that re-adding it below places it last,
                            // drawn over everything when it fades in.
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
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);

                            tirador.setAnimation(Assets.anim_para3, true, true);

                            // This overwrites the stored "cazajabali" value with 6
                            // unconditionally. flush writes it out so it survives a restart.
                            prefes.putLong("cazajabali", 6);
                            prefes.flush();
                            // The win path waits 2 s, fades negro in over 0.9 s, then switches to
                            // the welcome screen.
                            negro.addAction(
                                    sequence(
                                            delay(2),
                                            sequence(alpha(0), fadeIn(0.9f),
                                                    Actions.run(new Runnable() {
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

                                                    })
                                            )
                                    )
                            );
                            getStage().addActor(negro);
                        }

					}
				})));






			}
		});
	}

    private MoveToAction MoveTo(float destX, float destY, float duration) {
        return null;
    }

    @Override
	public void onRewardedEvent(String rewardType, int rewardAmount) {
		// Every reward adds 2 to falladas, whatever rewardType and rewardAmount are.
		fallote.falladas += 2;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}

	@Override
	public void onRewardedVideoAdClosedEvent() {

	}
}
