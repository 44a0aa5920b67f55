/*
 * Runs one level of a boar-shooting game as a libGDX screen. The constructor builds the scenery,
 * counters and reload buttons, then tirador's timed loading animation arms the sight and sends an
 * invisible trigger whose contact with megaraya starts the first series of animals. A tap while
 * fase.fase is 1 moves the sight and drops a small bullet actor under it. render calls
 * checkCollision every frame, which tests that bullet against the bottom strip, the aim zones, the
 * tree boxes, the animals and finally the sight itself, the last meaning a miss. Score, rounds,
 * misses left and weapon mode live in public fields of counter actors shared by the touch
 * callbacks, the reload buttons and the collision code, and most delays are actions queued on
 * tirador or negro. 1.5 s after each touch release the level checks for a loss below zero misses
 * left or a win at 750 points; either one fades to the welcome screen and disposes the sounds and
 * fonts.
 */
package com.ralmeria.batidajabali2.niveles;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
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
import com.ralmeria.batidajabali2.mtx.marcadores.MarcadorActor;
import com.ralmeria.batidajabali2.mtx.marcadores.PuntuacionActor;
import com.ralmeria.batidajabali2.mtx.marcadores.RifleActor;
import com.ralmeria.batidajabali2.mtx.marcadores.SerieActor;
import com.ralmeria.batidajabali2.mtx.marcadores.Tren;
import com.ralmeria.batidajabali2.mtx.marcadores.VideoActor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.ralmeria.batidajabali2.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Align;

/**
 * Level 15 screen. Sets up the touch handling for aiming, shooting, scoring
 * and the end-of-level outcomes, and holds the actors, sounds and state the
 * level works with.
 */
public class Nivel_15 extends AbstractScreen implements IScreen, VideoEventListener{


	/**
	 * puntuacion.puntos is the on-screen score that the win check in touchUp compares with 750; it
	 * starts at 0 and every change to it in this class adds a positive amount.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * mega is never put on the stage. mega.puntos counts scored hits since the current series
	 * began: startSerie zeroes it, misses leave it alone, and the delayed bonus step in touchDown
	 * reads it.
	 */
	private PuntuacionActor mega;
	/**
	 * rifle is never staged; rifle.modo is the weapon state shared by the shot follow-ups and the
	 * reload buttons: 1 is the starting weapon, re-armed 1.2 s after a shot, 2 is the weapon
	 * chosen with cargador, re-armed after 0.5 s, and 0 means a reload or switch animation is
	 * running.
	 */
	private RifleActor rifle;
	/**
	 * serie.serie is the number of the running series, written by startSerie and shown on screen
	 * below the shooter.
	 */
	private SerieActor serie;
	/**
	 * fallote.falladas is the number of misses left: it starts at 9, drops by one for each shot
	 * into a tree or into the empty sight, and rises when a series reaches 8 hits and with every
	 * rewarded video.
	 */
	private FallosActor fallote;
	/**
	 * marcador shows the level number and is removed when the opening load finishes, 6 s after the
	 * screen is built.
	 */
	private MarcadorActor marcador;
	/**
	 * balas.balas is the rounds left: 0 until the opening load sets 5, one less for every shot
	 * that hits an animal, a tree or nothing, and reset by the reload buttons; a shot into the
	 * bottom strip costs no round.
	 */
	private BalasActor balas;
	/**
	 * video is never staged; video.video turns from 0 to 1 when the player taps the ad button, and
	 * from then on misses no longer build a new button.
	 */
	private VideoActor video;
	/**
	 * Store opened under the name "cazajabali"; the only write is the win, which puts 15 under the
	 * same key.
	 */
	private Preferences prefes;
	/**
	 * Set by the first win so that the touchUp calls that follow cannot start the win sequence a
	 * second time.
	 */
	private boolean superado;
	private BitmapFont font;
	private BitmapFont font2;
	/**
	 * fase is never staged; fase.fase gates shooting: a tap fires only while it is 1, and the tap
	 * itself, the reload buttons, the ad button and the bottom strip drop it to 0 until one of
	 * their delayed steps sets it back.
	 */
	private FaseActor fase;
	/**
	 * suma is never staged; suma.fase is set to 1 by a scored hit and tells the delayed bonus step
	 * in touchDown to pay the streak bonus, which sets it back to 0 for counts 2 to 8.
	 */
	private FaseActor suma;
	/**
	 * Holds the label created most recently: the intro line, a 10-point tag, or the win or loss
	 * message, so a later label replaces the reference to an earlier one.
	 */
	private Text text;
	Sound disparo;
	Sound disparo2;
	Sound cargar;
	Sound crapido;
	Sound fallo;
	Sound burro;
	Sound chillido;
	Sound carga4;
	Sound zorzalv;
	/**
	 * alpha hides negro at once, with alpha 0 and no duration.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;
	/**
	 * negro is a full-screen black actor that starts invisible; it hosts many short delayed
	 * actions, which run only while it is on the stage, and it is faded in as the last step of a
	 * win or a loss.
	 */
	EmptyAbstractActor negro;
	/**
	 * tirador is the shooter figure; its action queue carries the opening load, the weapon
	 * animations, the shot follow-ups, the 34 s series timers and the 1.5 s end-of-level check.
	 */
	Tren tirador;
	/**
	 * The Tren fields from jaba to zorroiz hold the walking animals of the current series; when an
	 * animal is hit its field is set to a parked placeholder so the same slot cannot be hit again
	 * until a series reuses it.
	 */
	Tren jaba;
	Tren jabaiz;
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
	/**
	 * jabaimp is the wounded boar that serie2 sends out; hitting it scores and replaces jaba2 with
	 * a boar that keeps running.
	 */
	Tren jabaimp;
	/**
	 * mira is the sight. While shooting is off it is a zero-sized unstaged Tren far off screen,
	 * and each time shooting resumes a new 45 by 45 animated one is created at a default point.
	 */
	Tren mira;
	EmptyAbstractActor pantalla;
	/**
	 * bala is the bullet: a 5 by 5 actor placed inside the sight for one shot, and a parked
	 * zero-sized Tren at all other times.
	 */
	Tren bala;
	Tren jabato;
	Tren jabatoiz;
	Tren jabato2;
	Tren jabacu;
	Tren jabacuiz;
	Tren jabacu2;
	Tren jabacuiz2;
	Tren jabafren;
	Tren jabafreniz;
	Tren jabafren2;
	Tren jabafreniz2;
	Tren zorroiz;
	/**
	 * The jamu, jatomu, jamucu, jamufren and zomuiz fields keep the fallen-animal actors made by
	 * fall, so that startSerie and later hits on the same slot can take them off early.
	 */
	EmptyAbstractActor jamu;
	EmptyAbstractActor jamuiz;
	EmptyAbstractActor jamu1;
	EmptyAbstractActor jamu1iz;
	EmptyAbstractActor jamu2;
	EmptyAbstractActor jamu2iz;
	EmptyAbstractActor jamu3;
	EmptyAbstractActor jamu3iz;
	EmptyAbstractActor jamu4;
	EmptyAbstractActor jamu4iz;
	EmptyAbstractActor jamu5;
	EmptyAbstractActor jamu5iz;
	EmptyAbstractActor jamu6;
	EmptyAbstractActor jamu6iz;
	EmptyAbstractActor jamu7;
	EmptyAbstractActor jamu7iz;
	EmptyAbstractActor jatomu;
	EmptyAbstractActor jamufren;
	EmptyAbstractActor jamufreniz;
	EmptyAbstractActor jamufren2;
	EmptyAbstractActor jamufreniz2;
	EmptyAbstractActor jamucu;
	EmptyAbstractActor jamucuiz;
	EmptyAbstractActor jamucu2;
	EmptyAbstractActor jamucuiz2;
	EmptyAbstractActor cargador;
	EmptyAbstractActor jatomu2;
	EmptyAbstractActor zomuiz;
	/**
	 * run4 and run2 take turns as the trigger of the next series; run and run3 stay placeholders
	 * that the end-of-level steps remove.
	 */
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;
	/**
	 * zona0 is the bottom strip that cancels a shot without cost; zona1 to zona11 choose the
	 * shooter's aiming pose for the place a bullet lands.
	 */
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona11;
	/**
	 * publi is the rewarded-video button after a miss has built one, and an empty placeholder
	 * otherwise; touchUp stages whichever object it holds once three or fewer misses are left.
	 */
	EmptyAbstractActor publi;
	EmptyAbstractActor matapa;
	/**
	 * arma and cargador are staged by the streak bonus at 4 and 8 hits; cerrojo is staged by the
	 * mode-2 shot follow-up.
	 */
	EmptyAbstractActor arma;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor rama;
	EmptyAbstractActor tapa;
	Tren mirota;
	/**
	 * megaraya is the large area that the series triggers must reach; touching it is what starts
	 * each series.
	 */
	EmptyAbstractActor megaraya;
	EmptyAbstractActor polvo;
	EmptyAbstractActor arb11iz;
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2cen;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb7cen;
	EmptyAbstractActor arb7iz;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb073;
	EmptyAbstractActor arb072;
	EmptyAbstractActor arb071;
	EmptyAbstractActor arb075;
	EmptyAbstractActor arb021;
	EmptyAbstractActor arb022;
	EmptyAbstractActor arb023;
	EmptyAbstractActor arb024;
	EmptyAbstractActor arb025;
	EmptyAbstractActor arb011;
	EmptyAbstractActor arb012;
	EmptyAbstractActor arb013;
	EmptyAbstractActor arb014;
	EmptyAbstractActor arb015;
	EmptyAbstractActor arb016;
	/**
	 * linea is a 10-unit strip centred on y 200, the top edge of the bottom strip zona0.
	 */
	EmptyAbstractActor linea;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	/**
	 * googleServices is used for video loading, showing the rewarded ad and the welcome screen
	 * that replaces this one.
	 */
	public GoogleServices googleServices;

	public Nivel_15(Game game, String screenName,GoogleServices googleServices) {
		super(game, screenName);

		// Elements that will be used are defined and added to the current stage
		setUpScreenElements();
		// setUpScreenElements must run before setUpMenu, because the labels and counters built
		// there use font, which is created in setUpScreenElements.
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		// The setup calls only use googleServices inside callbacks that run later, so it can be
		// stored after them; registering this screen sends rewarded-video events to
		// onRewardedEvent.
		this.googleServices = googleServices;
		this.googleServices.setVideoEventListener(this);
	}

	@Override
	public void setUpScreenElements() {
		// Background (loading a background texture)

		negro = new EmptyAbstractActor(1300,690, true);		// creamos un actor
		negro.setTextureRegion(Assets.img_negro, true);	// decimos que apariencia tiene
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());	// donde lo ubicamos
		 // añadimos un movimiento/accion
		// relacionado con la transparencia
		alpha = new AlphaAction();			// definimos la accion anterior
		alpha.setAlpha(0);					// posicion alpha, transparencia
		alpha.setDuration(0f);				// cuanto duran en replicarse los cambios
		negro.addAction(alpha);				// añadimos el cambio de transparencia como
		getStage().addActor(negro);			// accion al objeto actor

		setBackgroundTexture(Assets.img_fondo);		// seleccionamos la textura del fondo

		// Two copies of one bitmap font at different scales: font, at 0.65 of the world size
		// ratio, for counters and messages, and font2, at 0.5, for the small 10-point tags.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

		// Each sound is loaded once here; they are stopped and disposed only in the runnables that
		// hand over to the welcome screen.
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));	// cargar fichero de sonido

		disparo.setLooping(0, true);					// loop del sonido
		disparo2 = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));	// cargar fichero de sonido

		disparo2.setLooping(0, true);					// loop del sonido
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));	// cargar fichero de sonido

		cargar.setLooping(0, true);					// loop del sonido
		crapido = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));	// cargar fichero de sonido
		crapido.setLooping(0, true);					// loop del sonido
		fallo = Gdx.audio.newSound(Gdx.files.internal("sonido.mp3"));	// cargar fichero de sonido

		fallo.setLooping(0, true);					// loop del sonido
		burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));	// cargar fichero de sonido

		burro.setLooping(0, true);					// loop del sonido
		chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));	// cargar fichero de sonido

		chillido.setLooping(0, true);					// loop del sonido
		carga4 = Gdx.audio.newSound(Gdx.files.internal("carga4.mp3"));	// cargar fichero de sonido

		carga4.setLooping(0, true);					// loop del sonido
		zorzalv = Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));	// cargar fichero de sonido
		zorzalv.setLooping(0, true);					// loop del sonido


	}

	@Override
	public void setUpMenu() {			// definiendo los elementos de la parte de numeros/menu

		// The intro label is centred on design point (350, 515); tirador's opening action removes
		// it after 2.9 s.
		text = new Text(font, 0, 0,false);
		// Design coordinates are multiplied by the world ratios and half the actor's size is
		// subtracted to centre it: a 100-wide label at x 350 with ratio 1 has its left edge at
		// 300.
		text.setPosition(350*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		text.setText("Superar nivel 750Ptos");
		getStage().addActor(text);


		// megaraya covers 1300 by 850 design units from (100, 100), so a trigger coming up from
		// below, or in from the left, touches it once it passes y 100 or x 100.
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(), 100*AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);


		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
		getStage().addActor(linea);

		// zonas de impacto: se crean pero no se añaden al escenario
		 zona1 = new EmptyAbstractActor(480, 310, true);
		// The upper zones are centred on y 481 and the lower ones on y 260; zona5 and zona10 start
		// at x 0 to cover the left edge, and zona0 covers the whole bottom 200 units.
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(920*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);

		zona2 = new EmptyAbstractActor(180, 310, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(590*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);

		zona3 = new EmptyAbstractActor(110, 310, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(450*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);

		zona4 = new EmptyAbstractActor(120, 310, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(340*AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);

		zona5 = new EmptyAbstractActor(290, 310, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition(0, 481*AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);

		zona6 = new EmptyAbstractActor(470, 160, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(905*AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona6.getHeight()/2);

		zona7 = new EmptyAbstractActor(160, 160, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(590*AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2);

		zona8 = new EmptyAbstractActor(100, 160, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(475*AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2);

		zona9 = new EmptyAbstractActor(140, 160, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(368*AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);

		zona10 = new EmptyAbstractActor(305, 160, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0, 260*AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);

		zona11 = new EmptyAbstractActor(30, 140, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(440*AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);

		zona0 = new EmptyAbstractActor(1300, 200, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0*AppSettings.getWorldPositionXRatio()/2, 0*AppSettings.getWorldPositionYRatio()/2);

		// fase, mega, suma, rifle and video are never added to the stage; only their public fields
		// are used, as state shared by the callbacks.
		fase = new FaseActor(font);
		fase.setPosition(1650,1490);
		fase.fase = 0;

		mega = new PuntuacionActor(font);
		mega.setPosition(1650,1490);
		mega.puntos=0;

		suma = new FaseActor(font);
		suma.setPosition(1650,1490);
		suma.fase = 0;

		rifle = new RifleActor(font);
		rifle.setPosition(650,490);
		rifle.modo = 1;

		video = new VideoActor(font);
		video.setPosition(1650,1490);
		video.video = 0;

		serie = new SerieActor(font);
		serie.setPosition(540*AppSettings.getWorldPositionXRatio()-serie.getWidth()/2, 90*AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
		serie.serie = 0;
		getStage().addActor(serie);

		fallote = new FallosActor(font);
		fallote.setPosition(10*AppSettings.getWorldPositionXRatio()-fallote.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-fallote.getHeight()/2);
		// Nine misses left at the start, and the loss check fires at -1, so with no bonus or
		// reward the tenth miss ends the level.
		fallote.falladas = 9;
		getStage().addActor(fallote);

		puntuacion = new PuntuacionActor(font);
		puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(font);
		balas.setPosition(10*AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 100*AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);
		// Rounds stay at 0 and fase.fase at 0 until tirador's opening action runs, so taps during
		// the first 6 s do nothing.
		balas.balas = 0;
		getStage().addActor(balas);

		marcador = new MarcadorActor(font);
		marcador.setPosition(20*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 505*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
		// The level number shown until the opening load removes this counter.
		marcador.nivel = 15;
		getStage().addActor(marcador);
			 	 // BD para guardar partidas
		prefes = Gdx.app.getPreferences("cazajabali");

	}


    private void setUpActors() {

        // Each of these fields starts as an unstaged 35 by 35 placeholder so that the remove calls
        // in startSerie, in the hit handling and in the loss sequence always have an object to
        // work on.
        pantalla = new EmptyAbstractActor(35f, 35f, false);
        polvo = new EmptyAbstractActor(35f, 35f, false);
        run = new EmptyAbstractActor(35f, 35f, false);
        run2 = new EmptyAbstractActor(35f, 35f, false);
        run3 = new EmptyAbstractActor(35f, 35f, false);
        run4 = new EmptyAbstractActor(35f, 35f, false);
        jatomu = new EmptyAbstractActor(35f, 35f, false);
        jatomu2 = new EmptyAbstractActor(35f, 35f, false);
        jamu = new EmptyAbstractActor(35f, 35f, false);
        jamu1 = new EmptyAbstractActor(35f, 35f, false);
        jamu2 = new EmptyAbstractActor(35f, 35f, false);
        jamu3 = new EmptyAbstractActor(35f, 35f, false);
        jamu4 = new EmptyAbstractActor(35f, 35f, false);
        jamu5 = new EmptyAbstractActor(35f, 35f, false);
        jamu6 = new EmptyAbstractActor(35f, 35f, false);
        jamu7 = new EmptyAbstractActor(35f, 35f, false);
        jamuiz = new EmptyAbstractActor(35f, 35f, false);
        jamu1iz = new EmptyAbstractActor(35f, 35f, false);
        jamu2iz = new EmptyAbstractActor(35f, 35f, false);
        jamu3iz = new EmptyAbstractActor(35f, 35f, false);
        jamu4iz = new EmptyAbstractActor(35f, 35f, false);
        jamu5iz = new EmptyAbstractActor(35f, 35f, false);
        jamu6iz = new EmptyAbstractActor(35f, 35f, false);
        jamu7iz = new EmptyAbstractActor(35f, 35f, false);
        jamufren = new EmptyAbstractActor(35f, 35f, false);
        jamufren2 = new EmptyAbstractActor(35f, 35f, false);
        jamufreniz = new EmptyAbstractActor(35f, 35f, false);
        jamufreniz2 = new EmptyAbstractActor(35f, 35f, false);
        jamucu = new EmptyAbstractActor(35f, 35f, false);
        jamucu2 = new EmptyAbstractActor(35f, 35f, false);
        jamucuiz = new EmptyAbstractActor(35f, 35f, false);
        jamucuiz2 = new EmptyAbstractActor(35f, 35f, false);
        zomuiz = new EmptyAbstractActor(35f, 35f, false);
        publi = new EmptyAbstractActor(35f, 35f, false);

        // bala, mira, mirota and every animal start as zero-sized Trens parked far outside the
        // world, so no collision test can match them before the first shot or series; the same
        // coordinates are reused by parkBala, parked and every reset of mira.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                9790 * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5300 * AppSettings.getWorldPositionYRatio());
        jabaimp = new Tren(0, 0, false);
        jabaimp.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba4 = new Tren(0, 0, false);
        jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba5 = new Tren(0, 0, false);
        jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba6 = new Tren(0, 0, false);
        jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba7 = new Tren(0, 0, false);
        jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabato = new Tren(0, 0, false);
        jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabatoiz = new Tren(0, 0, false);
        jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabato2 = new Tren(0, 0, false);
        jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba = new Tren(0, 0, false);
        jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba1 = new Tren(0, 0, false);
        jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba2 = new Tren(0, 0, false);
        jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba3 = new Tren(0, 0, false);
        jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabaiz = new Tren(0, 0, false);
        jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba1iz = new Tren(0, 0, false);
        jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba2iz = new Tren(0, 0, false);
        jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba3iz = new Tren(0, 0, false);
        jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba4iz = new Tren(0, 0, false);
        jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba5iz = new Tren(0, 0, false);
        jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba6iz = new Tren(0, 0, false);
        jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba7iz = new Tren(0, 0, false);
        jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabafren = new Tren(0, 0, false);
        jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabafren2 = new Tren(0, 0, false);
        jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabafreniz = new Tren(0, 0, false);
        jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabafreniz2 = new Tren(0, 0, false);
        jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabacu = new Tren(0, 0, false);
        jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabacu2 = new Tren(0, 0, false);
        jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabacuiz = new Tren(0, 0, false);
        jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabacuiz2 = new Tren(0, 0, false);
        jabacuiz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        zorroiz = new Tren(0, 0, false);
        zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());

        // TOLDOS
        arb7cen = new EmptyAbstractActor(380f, 108f, true);
        // Scenery drawn in front of the animal paths; startSerie takes these off and scenery puts
        // them back after the new animals, and front re-stacks the nearest ones after a kill.
        arb7cen.setTextureRegion(Assets.img_arb19iz, true);
        arb7cen.setPosition(467 * AppSettings.getWorldPositionXRatio()
                        - arb7cen.getWidth() / 2,
                324 * AppSettings.getWorldPositionYRatio()
                        - arb7cen.getHeight() / 2);

        getStage().addActor(arb7cen);
        arb7iz = new EmptyAbstractActor(320f, 108f, true);
        arb7iz.setTextureRegion(Assets.img_arb17iz, true);
        arb7iz.setPosition(799 * AppSettings.getWorldPositionXRatio()
                        - arb7iz.getWidth() / 2,
                329 * AppSettings.getWorldPositionYRatio()
                        - arb7iz.getHeight() / 2);
        getStage().addActor(arb7iz);
        arb2cen = new EmptyAbstractActor(225f, 70f, true);
        arb2cen.setTextureRegion(Assets.img_arb2cen, true);
        arb2cen.setPosition(384 * AppSettings.getWorldPositionXRatio()
                        - arb2cen.getWidth() / 2,
                304 * AppSettings.getWorldPositionYRatio()
                        - arb2cen.getHeight() / 2);
        getStage().addActor(arb2cen);
        arb2de = new EmptyAbstractActor(225f, 70f, true);
        arb2de.setTextureRegion(Assets.img_arb2de, true);
        arb2de.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                305 * AppSettings.getWorldPositionYRatio()
                        - arb2de.getHeight() / 2);
        getStage().addActor(arb2de);
        arb2iz = new EmptyAbstractActor(60f, 107f, true);
        arb2iz.setTextureRegion(Assets.img_arb2iz, true);
        arb2iz.setPosition(660 * AppSettings.getWorldPositionXRatio()
                        - arb2iz.getWidth() / 2,
                323 * AppSettings.getWorldPositionYRatio()
                        - arb2iz.getHeight() / 2);
        getStage().addActor(arb2iz);
        arb1de = new EmptyAbstractActor(320f, 160f, true);
        arb1de.setTextureRegion(Assets.img_arb1de, true);
        arb1de.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                287 * AppSettings.getWorldPositionYRatio()
                        - arb1de.getHeight() / 2);
        getStage().addActor(arb1de);
        arb1cen = new EmptyAbstractActor(100f, 160f, true);
        arb1cen.setTextureRegion(Assets.img_arb1cen, true);
        arb1cen.setPosition(552 * AppSettings.getWorldPositionXRatio()
                        - arb1cen.getWidth() / 2,
                312 * AppSettings.getWorldPositionYRatio()
                        - arb1cen.getHeight() / 2);
        getStage().addActor(arb1cen);
        arb1iz = new EmptyAbstractActor(270f, 180f, true);
        arb1iz.setTextureRegion(Assets.img_arb1iz, true);
        arb1iz.setPosition(825 * AppSettings.getWorldPositionXRatio()
                        - arb1iz.getWidth() / 2,
                329 * AppSettings.getWorldPositionYRatio()
                        - arb1iz.getHeight() / 2);
        getStage().addActor(arb1iz);
        arb11iz = new EmptyAbstractActor(90f, 105f, true);
        arb11iz.setTextureRegion(Assets.img_arb18iz, true);
        arb11iz.setPosition(667 * AppSettings.getWorldPositionXRatio()
                        - arb11iz.getWidth() / 2,
                227 * AppSettings.getWorldPositionYRatio()
                        - arb11iz.getHeight() / 2);
        getStage().addActor(arb11iz);
        rama = new EmptyAbstractActor(140f, 160f, true);
        rama.setTextureRegion(Assets.img_rama1, true);
        rama.setPosition(374 * AppSettings.getWorldPositionXRatio()
                        - rama.getWidth() / 2,
                259 * AppSettings.getWorldPositionYRatio()
                        - rama.getHeight() / 2);
        getStage().addActor(rama);

        // LUCES
        arb011 = new EmptyAbstractActor(50f, 150f, true);
        // The arb0xx boxes are the tree hit areas that checkCollision passes to treeHit; a bullet
        // inside one costs a round and a miss.
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition(143 * AppSettings.getWorldPositionXRatio()
                        - arb011.getWidth() / 2,
                282 * AppSettings.getWorldPositionYRatio()
                        - arb011.getHeight() / 2);
        getStage().addActor(arb011);
        arb012 = new EmptyAbstractActor(55f, 100f, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(280 * AppSettings.getWorldPositionXRatio()
                        - arb012.getWidth() / 2,
                240 * AppSettings.getWorldPositionYRatio()
                        - arb012.getHeight() / 2);
        getStage().addActor(arb012);
        arb013 = new EmptyAbstractActor(40f, 100f, true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition(530 * AppSettings.getWorldPositionXRatio()
                        - arb013.getWidth() / 2,
                290 * AppSettings.getWorldPositionYRatio()
                        - arb013.getHeight() / 2);
        getStage().addActor(arb013);
        arb014 = new EmptyAbstractActor(48f, 120f, true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition(790 * AppSettings.getWorldPositionXRatio()
                        - arb014.getWidth() / 2,
                295 * AppSettings.getWorldPositionYRatio()
                        - arb014.getHeight() / 2);
        getStage().addActor(arb014);
        arb015 = new EmptyAbstractActor(58f, 120f, true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition(905 * AppSettings.getWorldPositionXRatio()
                        - arb015.getWidth() / 2,
                305 * AppSettings.getWorldPositionYRatio()
                        - arb015.getHeight() / 2);
        getStage().addActor(arb015);
        arb016 = new EmptyAbstractActor(55f, 100f, true);
        arb016.setTextureRegion(Assets.img_negro, false);
        arb016.setPosition(665 * AppSettings.getWorldPositionXRatio()
                        - arb016.getWidth() / 2,
                225 * AppSettings.getWorldPositionYRatio()
                        - arb016.getHeight() / 2);
        getStage().addActor(arb016);
        arb021 = new EmptyAbstractActor(47f, 90f, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(63 * AppSettings.getWorldPositionXRatio()
                        - arb021.getWidth() / 2,
                320 * AppSettings.getWorldPositionYRatio()
                        - arb021.getHeight() / 2);
        getStage().addActor(arb021);
        arb022 = new EmptyAbstractActor(28f, 90f, true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition(203 * AppSettings.getWorldPositionXRatio()
                        - arb022.getWidth() / 2,
                320 * AppSettings.getWorldPositionYRatio()
                        - arb022.getHeight() / 2);
        getStage().addActor(arb022);
        arb023 = new EmptyAbstractActor(80f, 90f, true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition(280 * AppSettings.getWorldPositionXRatio()
                        - arb023.getWidth() / 2,
                320 * AppSettings.getWorldPositionYRatio()
                        - arb023.getHeight() / 2);
        getStage().addActor(arb023);
        arb024 = new EmptyAbstractActor(20f, 90f, true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition(388 * AppSettings.getWorldPositionXRatio()
                        - arb024.getWidth() / 2,
                320 * AppSettings.getWorldPositionYRatio()
                        - arb024.getHeight() / 2);
        getStage().addActor(arb024);
        arb025 = new EmptyAbstractActor(25f, 90f, true);
        arb025.setTextureRegion(Assets.img_negro, false);
        arb025.setPosition(661 * AppSettings.getWorldPositionXRatio()
                        - arb025.getWidth() / 2,
                320 * AppSettings.getWorldPositionYRatio()
                        - arb025.getHeight() / 2);
        getStage().addActor(arb025);
        arb071 = new EmptyAbstractActor(78f, 90f, true);
        arb071.setTextureRegion(Assets.img_negro, false);
        arb071.setPosition(350 * AppSettings.getWorldPositionXRatio()
                        - arb071.getWidth() / 2,
                320 * AppSettings.getWorldPositionYRatio()
                        - arb071.getHeight() / 2);
        getStage().addActor(arb071);
        arb072 = new EmptyAbstractActor(17f, 30f, true);
        arb072.setTextureRegion(Assets.img_negro, false);
        arb072.setPosition(436 * AppSettings.getWorldPositionXRatio()
                        - arb072.getWidth() / 2,
                308 * AppSettings.getWorldPositionYRatio()
                        - arb072.getHeight() / 2);
        getStage().addActor(arb072);
        arb073 = new EmptyAbstractActor(20f, 70f, true);
        arb073.setTextureRegion(Assets.img_negro, false);
        arb073.setPosition(473 * AppSettings.getWorldPositionXRatio()
                        - arb073.getWidth() / 2,
                310 * AppSettings.getWorldPositionYRatio()
                        - arb073.getHeight() / 2);
        getStage().addActor(arb073);
        arb075 = new EmptyAbstractActor(325f, 120f, true);
        arb075.setTextureRegion(Assets.img_negro, false);
        arb075.setPosition(810 * AppSettings.getWorldPositionXRatio()
                        - arb075.getWidth() / 2,
                340 * AppSettings.getWorldPositionYRatio()
                        - arb075.getHeight() / 2);
        getStage().addActor(arb075);

        // The shooter is centred on (450, 125). Opening sequence: at 2.9 s the load sound and
        // animation start and the intro text goes; 3.1 s later, 6.0 s in, shooting opens with 5
        // rounds.
        tirador = new Tren(145f, 218f, true);
        tirador.setPosition(450 * AppSettings.getWorldPositionXRatio()
                        - tirador.getWidth() / 2,
                125 * AppSettings.getWorldPositionYRatio()
                        - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        tirador.addAction(Actions.sequence(Actions.delay(2.9f),
                Actions.run(new Runnable() {
                    public void run() {

                        carga4.play();
                        text.remove();

                        // CARGA DEL TIRADOR
                        tirador.setAnimationMomentary(Assets.anim_cargab1,
                                true, Assets.anim_cargab2, true, false); // Cambio
                        // a la siguiente animación

                        tirador.addAction(Actions.sequence(Actions.delay(3.1f),
                                Actions.run(new Runnable() {
                                    public void run() {

                                        // This is the first point where a tap can fire, since
                                        // fase.fase has been 0 since setUpMenu.
                                        balas.balas = 5;
                                        fase.fase = 1;
                                        marcador.remove();

                                        // CARGA2 DEL TIRADOR
                                        tirador
                                                .setAnimationMomentary(
                                                        Assets.anim_cargab3,
                                                        true,
                                                        Assets.anim_para2,
                                                        true, false); // Cambio
                                        // a la
                                        // siguiente
                                        // animación

                                        mira = new Tren(45f, 45f, true);
                                        // The first live sight, centred on (475, 225); the bottom
                                        // strip and the ad button later use (450, 260) instead.
                                        mira.setAnimation(Assets.anim_mira,
                                                true, true);
                                        mira.setPosition(
                                                475
                                                        * AppSettings
                                                        .getWorldPositionXRatio()
                                                        - mira.getWidth() / 2,
                                                225
                                                        * AppSettings
                                                        .getWorldPositionYRatio()
                                                        - mira.getHeight() / 2);
                                        getStage().addActor(mira);

                                        // The aim zones are staged only now; zona11 is never
                                        // staged, yet checkCollision still passes it to aim.
                                        getStage().addActor(zona0);
                                        getStage().addActor(zona1);
                                        getStage().addActor(zona2);
                                        getStage().addActor(zona3);
                                        getStage().addActor(zona4);
                                        getStage().addActor(zona5);
                                        getStage().addActor(zona6);
                                        getStage().addActor(zona7);
                                        getStage().addActor(zona8);
                                        getStage().addActor(zona9);
                                        getStage().addActor(zona10);

                                        // run4 starts at x -200, y 0 and moves to about (300, 300)
                                        // in 0.5 s, a point inside megaraya's area, so
                                        // checkCollision starts serie1 soon after shooting opens.
                                        run4 = new EmptyAbstractActor(10f, 10f,
                                                true);
                                        run4.setTextureRegion(
                                                Assets.img_negro, false);
                                        run4.setPosition(
                                                -200
                                                        * AppSettings
                                                        .getWorldPositionXRatio()
                                                        - run4.getWidth() / 2,
                                                0);
                                        run4.addAction(Actions
                                                .moveTo(
                                                        300
                                                                * AppSettings
                                                                .getWorldPositionXRatio()
                                                                - run.getWidth() / 2,
                                                        300
                                                                * AppSettings
                                                                .getWorldPositionYRatio()
                                                                - run4.getHeight() / 2,
                                                        0.5f));
                                        getStage().addActor(run4);
                                    }
                                })));
                    }
                })));

        getStage().addActor(tirador);

        // matapa and the 1300 by 45 black strip tapa are added after tirador, so they draw over
        // its lower part.
        matapa = new EmptyAbstractActor(150f, 100f, true);
        matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(449 * AppSettings.getWorldPositionXRatio()
                        - matapa.getWidth() / 2,
                65 * AppSettings.getWorldPositionYRatio()
                        - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        tapa = new EmptyAbstractActor(1300f, 45f, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);

        // arma, cerrojo and bala1 are built but not staged here; the streak bonus stages arma, the
        // mode-2 follow-up stages cerrojo, and the mode-1 follow-up stages bala1.
        arma = new EmptyAbstractActor(105f, 130f, true);
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition(775 * AppSettings.getWorldPositionXRatio()
                        - arma.getWidth() / 2,
                130 * AppSettings.getWorldPositionYRatio()
                        - arma.getHeight() / 2);

        cerrojo = new EmptyAbstractActor(105f, 130f, true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio()
                        - cerrojo.getWidth() / 2,
                130 * AppSettings.getWorldPositionYRatio()
                        - cerrojo.getHeight() / 2);

        bala1 = new EmptyAbstractActor(102f, 127f, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition(550 * AppSettings.getWorldPositionXRatio()
                        - bala1.getWidth() / 2,
                135 * AppSettings.getWorldPositionYRatio()
                        - bala1.getHeight() / 2);

    }

    @Override
    public void render(float delta) {
        // super.render comes first, then checkCollision tests the actors where they stand for this
        // frame, so every collision rule runs once per frame.
        super.render(delta);
        checkCollision();
    }


    @Override
    public void setUpInfoPanel() {
        // bala2 is a reload button for mode 1: two rounds are added after a 2 s animation, and a
        // total of 3 becomes 4, so 0 rounds become 2, 1 becomes 4 and 2 becomes 4.
        bala2 = new EmptyAbstractActor(105, 130, true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
        bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Shooting stops first; the tap also bubbles to the stage listener, and with
                // fase.fase at 0 there it does not fire a shot.
                fase.fase = 0;
                //inicia recarga
                mira.remove();
                // The buttons come off for the whole animation so they cannot be pressed again
                // while it plays; the sight is parked until the runnable creates a new one.
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        balas.balas += 2;
                        fase.fase = 1;
                        if (balas.balas == 3) {
                            balas.balas += 1;
                        }
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                    }
                })));
            }
        });

        // bala4 empties the weapon and gives 4 rounds: in mode 1 after 3.1 s; in mode 2 it also
        // takes arma and cargador away and returns to mode 1 after 1.6 s plus 2 s.
        bala4 = new EmptyAbstractActor(105, 130, true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Rounds drop to 0 at once, so the counter shows an empty weapon while the
                // animation runs.
                fase.fase = 0;
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // The mode-1 branch sets modo to 0 before the mode-2 test, so at most one branch
                // runs per tap; modo 0 also makes any pending shot follow-up stop early.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            balas.balas += 4;
                            fase.fase = 1;
                            rifle.modo = 1;
                            mira = new Tren(45, 45, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                            getStage().addActor(mira);
                        }
                    })));
                }
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    rifle.modo = 1;
                                    fase.fase = 1;
                                    balas.balas = 4;
                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
            }
        });

        // cargador switches to mode 2 with 5 rounds or refills it: from mode 1 this takes 1.6 s
        // plus 1 s, from mode 2 1 s plus 1.3 s; it is only staged by the streak bonus at 4 or 8
        // hits.
        cargador = new EmptyAbstractActor(105, 130, true);
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);
        cargador.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                mira.remove();
                arma.remove();
                cerrojo.remove();
                cargador.remove();
                bala1.remove();
                bala2.remove();
                bala4.remove();
                // Everything the weapon shows comes off and rounds drop to 0 until the runnable
                // sets 5.
                balas.balas = 0;
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // As with bala4, the first branch sets modo to 0 before the second test, so a tap
                // from mode 1 does not also run the mode-2 refill.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    rifle.modo = 2;
                                    fase.fase = 1;
                                    balas.balas = 5;
                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            crapido.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    rifle.modo = 2;
                                    fase.fase = 1;
                                    balas.balas = 5;
                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
            }
        });

    }


	private void setUpTouchListeners() {
		/* Create a listener for the stage */
		ActorGestureListener touchListener = new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// A tap fires only while fase.fase is 1, and dropping it at once blocks a second
				// shot until the follow-up below or a reload reopens shooting.
				if (fase.fase == 1 )
				{
					fase.fase = 0;
					final float destX = x;
					final float destY = y;
					
				  	MoveTo(destX, destY, 0);
					// The sight jumps, in 0.01 s, to centre on the touch point moved by (6, 2)
					// design units.
					mira.addAction(Actions.moveTo(destX + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2 , destY + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2 , 0.01f));
					// After 0.1 s the bullet is placed 25 units into the sight, near its centre:
					// with the sight at x 400 and ratio 1, the 5-wide bullet's left edge is 400 +
					// 25 - 2.5 = 422.5.
					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable(){public void run(){

						// The old bullet actor leaves the stage before the new one is made, so
						// only one is ever staged.
						bala.remove();
						bala = new Tren(5,5, true);
						bala.setTextureRegion(Assets.img_negro, false);
						bala.setY(mira.getY() + 25 *AppSettings.getWorldPositionYRatio() - bala.getHeight()/2);
						bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth()/2);
						getStage().addActor(bala);

						// 0.2 s later the streak bonus is paid if a hit has set suma.fase: counts
						// 2 to 8 add 1, 3, 7, 9, 14, 19 and 29, so four hits in a series give 4 +
						// 1 + 3 + 7 = 15 points.
						negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {

							public void run() {
								// A count of 1 or above 8 pays nothing and leaves suma.fase at 1,
								// so the next step that runs reads mega.puntos again.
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
									// At 4 hits the bonus also stages arma and cargador, making
									// the switch to mode 2 available.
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
									// At 8 hits the player also gets one miss back, plus two
									// sounds and the same switch controls as at 4.
									if(mega.puntos == 8){
										puntuacion.puntos += 29;
										suma.fase = 0;
										burro.play(1.0f);
										fallote.falladas ++;
										fallo.play(1.0f);
										getStage().addActor(arma);
										getStage().addActor(cargador);
									}
								}
							}}
						)));

						// Mode-1 follow-up, 1.2 s after the shot: shooting reopens and the reload
						// controls shown depend on the rounds left; 3 or more shows none.
						if (rifle.modo == 1)
						{
							tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable(){public void run()
							{
								// If a reload changed modo during the delay, this step stops so it
								// cannot reopen shooting in the middle of that animation.
								if (rifle.modo != 1) return;
								fase.fase = 1;
								// Removing and re-adding the sight brings it to the top of the
								// draw order; a hit or a miss also took it off the stage.
								mira.remove();
								getStage().addActor(mira);

								// With no rounds left both reload buttons appear and the sight is
								// parked, so the player must reload before firing again.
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
									getStage().addActor(bala1);
									getStage().addActor(bala2);
								}
								if (balas.balas == 2)
								{
									getStage().addActor(bala2);
								}

							}})));
						}

						// Mode-2 follow-up after 0.5 s: shooting reopens and arma goes; with 0 to
						// 3 rounds cerrojo and bala4 are staged, and with 0 the sight is also
						// parked. 4 or 5 rounds show nothing.
						if(rifle.modo == 2)
						{
							tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable(){public void run()
							{
								// Same guard as mode 1: a switch or refill started within the 0.5
								// s ends this step early.
								if (rifle.modo != 2) return;
								fase.fase = 1;
								mira.remove();
								getStage().addActor(mira);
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

				// Runs 1.5 s after every touch release and checks, in order, the ad offer, the
				// loss and the win.
				tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable(){public void run(){
					// With three or fewer misses left the ad button, if one was built, is shown;
					// otherwise this stages the empty placeholder.
					if (fallote.falladas <= 3)
					{
						getStage().addActor(publi);
					}
					// A loss needs -1 or lower. A miss lowers falladas by one; a count of 8 raises it
					// by one and each rewarded ad by two.
					if (fallote.falladas <= -1)
					{
						// Loss: the scenery, weapon controls, shooter and animals come off the
						// stage, shooting stops and the sight is parked.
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

						// A 1300 by 900 black cover fades in from alpha 0 over 1.5 s; then the
						// loss message, the score and the misses are staged over it.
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
							// negro is re-added on top and, after 2 s, fades in over 0.5 s; only
							// then does the game switch to the welcome screen and free every sound
							// and both fonts.
							negro.addAction(Actions.sequence(Actions.delay(2.0f),Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {

								@Override
								public void run() {
									// The disposal runs after setScreen inside the same runnable,
									// so nothing of this screen plays a sound after it.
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
									font.dispose();
									font2.dispose();

								}
							}))));

							getStage().addActor(negro);

						}}))));

						getStage().addActor(pantalla);

					}

					// Win at 750 points or more: once superado is set, the touchUp checks that
					// follow skip this block.
					if (!superado && puntuacion.puntos >= 750)
					{
						superado = true;
						// negro is taken off here and re-added at the end of the block, which puts
						// the fade above the win message.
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

						// Stores 15 under "cazajabali" and flushes at once, so the progress is
						// kept even if the app closes during the fade.
						prefes.putLong("cazajabali", 15);
						prefes.flush();

						// After 2 s negro fades in over 0.9 s, then the same hand-over and
						// disposal as the loss.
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
								font.dispose();
								font2.dispose();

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
		// Each reward adds 2 misses left; the type and amount reported are not used.
		fallote.falladas += 2;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {
	}

	@Override
	public void onRewardedVideoAdClosedEvent() {
	}

	/**
	 * Resolves the shot once the bullet lands: the bottom strip resets the sight, the zones set the
	 * shooter's pose, a tree costs a round and a miss, an animal scores, and the empty sight costs
	 * a round and a miss and may offer the rewarded video. The first block that takes the bullet
	 * parks it, so no later block sees it.
	 */
	private void checkCollision() {
		// Series chain: when run4 reaches megaraya, serie1 starts and run4 becomes an unstaged 2
		// by 2 placeholder so this test cannot fire again. 34 s later serie2 starts and run2 is
		// sent as the next trigger.
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
			serie1();
			run4.setTextureRegion(Assets.img_negro, false);
			run4 = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					// trigger moves from y -1300 to 300 over 40 s, 40 units a second; at ratio 1
					// its top edge (y + 50) meets megaraya's bottom at 100 when y is 50, 1350
					// units or about 33.8 s into the move.
					run2 = trigger(40);
				}
			})));
		}
		// run2's arrival starts serie3 and, 34 s on, serie4 with a new run4, whose arrival starts
		// serie1 again, so the series repeat 1 to 4 for as long as the level lasts.
		if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
			serie3();
			run2.setTextureRegion(Assets.img_negro, false);
			run2 = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie4();
					run4 = trigger(40);
				}
			})));
		}
		// Bottom strip: a tap there costs no round and no miss; the sight is parked and 0.2 s
		// later a new one at (450, 260) reopens shooting.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona0, bala)) {
			tirador.setAnimationMomentary(Assets.anim_carga2, true, Assets.anim_para2, true, false);
			mira.remove();
			crapido.play();
			fase.fase = 0;
			parkBala();
			mira = new Tren(0, 0, false);
			mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
			negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
				@Override
				public void run() {
					fase.fase = 1;
					mira = new Tren(45, 45, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					mira.setPosition(450 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
					getStage().addActor(mira);
				}
			})));
		}
		// aim does not park the bullet, so after the pose is set the tree, animal and sight tests
		// below still resolve the same shot; in overlapping zones each matching call runs and the
		// later one's pose is the one left.
		aim(zona11, Assets.anim_tira11, Assets.anim_carga2);
		aim(zona3, Assets.anim_tira3, Assets.anim_carga2);
		aim(zona10, Assets.anim_tira10, Assets.anim_carga3);
		aim(zona9, Assets.anim_tira9, Assets.anim_carga2);
		aim(zona8, Assets.anim_tira8, Assets.anim_carga2);
		aim(zona7, Assets.anim_tira7, Assets.anim_carga1);
		aim(zona6, Assets.anim_tira6, Assets.anim_carga1);
		aim(zona5, Assets.anim_tira5, Assets.anim_carga3);
		aim(zona4, Assets.anim_tira4, Assets.anim_carga2);
		aim(zona2, Assets.anim_tira2, Assets.anim_carga2);
		aim(zona1, Assets.anim_tira1, Assets.anim_carga1);
		// The tree boxes come before the animals, so a bullet that lies in a box and over an
		// animal counts as a tree hit.
		treeHit(arb073);
		treeHit(arb072);
		treeHit(arb071);
		treeHit(arb075);
		treeHit(arb021);
		treeHit(arb022);
		treeHit(arb023);
		treeHit(arb024);
		treeHit(arb025);
		treeHit(arb011);
		treeHit(arb012);
		treeHit(arb013);
		treeHit(arb014);
		treeHit(arb015);
		treeHit(arb016);
		// Animal hits: each one takes this slot's previous fallen actor off, drops a new one,
		// scores and replaces the animal with a parked placeholder so it cannot be hit twice.
		if (hit(jaba)) {
			jamu.remove();
			// fall(jaba, 68, 50, 0, 5, ..., 110, 8, 1.3) with jaba at (500, 480) and ratio 1 puts
			// the body at (500, 485) and slides it by (110 - 34, 8 - 25) = (76, -17) over 1.3 s.
			jamu = fall(jaba, 68, 50, 0, 5, Assets.anim_jamu11, 110, 8, 1.3f);
			score(1);
			jaba = parked();
		}
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
		if (hit(jaba1)) {
			jamu1.remove();
			jamu1 = fall(jaba1, 65, 47, 9, 7, Assets.anim_jamu13, 90, 14, 1.5f);
			score(1);
			jaba1 = parked();
		}
		if (hit(jaba1iz)) {
			jamu1iz.remove();
			jamu1iz = fall(jaba1iz, 68, 48, -7, 0, Assets.anim_jamu6iz, -90, 0, 1.8f);
			score(1);
			jaba1iz = parked();
		}
		if (hit(jaba2)) {
			jamu2.remove();
			jamu2 = fall(jaba2, 63, 46, 7, 5, Assets.anim_jamu6, 90, 10, 0.9f);
			score(1);
			jaba2 = parked();
		}
		if (hit(jaba2iz)) {
			jamu2iz.remove();
			jamu2iz = fall(jaba2iz, 57, 39, -3, 5, Assets.anim_jamu11iz, -40, 0, 1.5f);
			score(1);
			jaba2iz = parked();
		}
		if (hit(jaba3)) {
			jamu3.remove();
			jamu3 = fall(jaba3, 66, 41, 7, 5, Assets.anim_jamu10, 70, 10, 0.7f);
			score(1);
			jaba3 = parked();
		}
		if (hit(jaba3iz)) {
			jamu3iz.remove();
			jamu3iz = fall(jaba3iz, 62, 38, -5, 7, Assets.anim_jamu10iz, -20, 5, 0.8f);
			score(1);
			jaba3iz = parked();
		}
		if (hit(jaba4)) {
			jamu4.remove();
			jamu4 = fall(jaba4, 59, 36, 9, 5, Assets.anim_jamu12, 90, 10, 0.8f);
			score(1);
			jaba4 = parked();
		}
		if (hit(jaba4iz)) {
			jamu4iz.remove();
			jamu4iz = fall(jaba4iz, 65, 45, -9, 5, Assets.anim_jamu12iz, -90, 0, 1.3f);
			score(1);
			jaba4iz = parked();
		}
		if (hit(jaba5)) {
			jamu5.remove();
			jamu5 = fall(jaba5, 71, 37, 0, 0, Assets.anim_jamu, 120, 5, 1.2f);
			score(1);
			jaba5 = parked();
		}
		if (hit(jaba5iz)) {
			jamu5iz.remove();
			jamu5iz = fall(jaba5iz, 60, 43, 7, 5, Assets.anim_jamu5iz, -30, 10, 0.9f);
			score(1);
			jaba5iz = parked();
		}
		if (hit(jaba6)) {
			jamu6.remove();
			jamu6 = fall(jaba6, 56, 37, 0, 0, Assets.anim_jamu7, 90, 10, 1.3f);
			score(1);
			jaba6 = parked();
		}
		if (hit(jaba6iz)) {
			jamu6iz.remove();
			jamu6iz = fall(jaba6iz, 62, 37, 0, 0, Assets.anim_jamu2iz, -90, 0, 1.3f);
			score(1);
			jaba6iz = parked();
		}
		if (hit(jaba7)) {
			jamu7.remove();
			jamu7 = fall(jaba7, 62, 47, 0, 0, Assets.anim_jamu5, 130, 0, 1.3f);
			score(1);
			jaba7 = parked();
		}
		if (hit(jaba7iz)) {
			jamu7iz.remove();
			jamu7iz = fall(jaba7iz, 62, 37, 0, 0, Assets.anim_jamu3iz, -90, 0, 1.3f);
			score(1);
			jaba7iz = parked();
		}
		if (hit(jabaimp)) {
			chillido.play(1f);
			// The wounded boar runs on as a live jaba2, so it can be shot again.
			jaba2 = new Tren(72, 41, true);
			jaba2.setPosition(jabaimp.getX(), jabaimp.getY());
			jaba2.setAnimation(Assets.anim_jabaimp, true, true);
			// The new jaba2 stumbles by (80 - 36, 15 - 20.5) at ratio 1 over 1.3 s, then switches
			// to the running animation and moves 1900 units to the right over 9.1 s.
			jaba2.addAction(Actions.sequence(Actions.moveBy(80 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 15 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 1.3f), Actions.run(new Runnable() {
				@Override
				public void run() {
					jaba2.setAnimationMomentary(Assets.anim_jabali, true, Assets.anim_jabali, true, false);
					jaba2.addAction(Actions.moveBy(1900 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 9.1f));
				}
			})));
			getStage().addActor(jaba2);
			front();
			score(1);
			jabaimp = parked();
		}
		// Piglets add a point straight to the score without score(), so they do not count towards
		// the streak or set suma.fase; both piglet slots share jatomu.
		if (hit(jabato)) {
			jatomu = fall(jabato, 48, 31, 5, 7, Assets.anim_jatomu, 90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabato = parked();
		}
		if (hit(jabatoiz)) {
			jatomu = fall(jabatoiz, 48, 31, -5, 7, Assets.anim_jatomuiz, -90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabatoiz = parked();
		}
		if (hit(jabato2)) {
			jatomu2 = fall(jabato2, 62, 33, 5, 0, Assets.anim_jatomu2, 120, 10, 1.3f);
			puntuacion.puntos += 1;
			jabato2 = parked();
		}
		// These boars are worth 10 points and show a tag; tenPoints also counts them towards the
		// streak.
		if (hit(jabacu)) {
			jamucu = fall(jabacu, 47, 44, 0, 2, Assets.anim_jamucu, 50, 25, 1.2f);
			tenPoints(jabacu);
			jabacu = parked();
		}
		if (hit(jabacuiz)) {
			jamucuiz = fall(jabacuiz, 49, 46, 0, 0, Assets.anim_jamucuiz, -40, 10, 1.1f);
			tenPoints(jabacuiz);
			jabacuiz = parked();
		}
		if (hit(jabacu2)) {
			jamucu2 = fall(jabacu2, 55, 37, 0, 5, Assets.anim_jamucu2, 90, 20, 1);
			tenPoints(jabacu2);
			jabacu2 = parked();
		}
		if (hit(jabacuiz2)) {
			jamucuiz2 = fall(jabacuiz2, 49, 46, 0, 0, Assets.anim_jamucuiz2, -40, 10, 1.1f);
			tenPoints(jabacuiz2);
			jabacuiz2 = parked();
		}
		if (hit(jabafren)) {
			jamufren = fall(jabafren, 66, 47, -7, 5, Assets.anim_jamufren, 40, 5, 1.9f);
			tenPoints(jabafren);
			jabafren = parked();
		}
		if (hit(jabafreniz)) {
			jamufreniz = fall(jabafreniz, 66, 47, 0, 5, Assets.anim_jamufreniz, -40, 5, 1.1f);
			tenPoints(jabafreniz);
			jabafreniz = parked();
		}
		if (hit(jabafren2)) {
			jamufren2 = fall(jabafren2, 57, 44, -7, 5, Assets.anim_jamufren2, 90, -30, 1.3f);
			tenPoints(jabafren2);
			jabafren2 = parked();
		}
		if (hit(jabafreniz2)) {
			jamufreniz2 = fall(jabafreniz2, 56, 43, -5, 0, Assets.anim_jamufren2iz, 10, 10, 0.6f);
			tenPoints(jabafreniz2);
			jabafreniz2 = parked();
		}
		// The fox scores like an ordinary boar: one point and one step in the streak count.
		if (hit(zorroiz)) {
			zomuiz = fall(zorroiz, 58, 29, 0, 0, Assets.anim_zomuiz, -40, 5, 0.6f);
			score(1);
			zorroiz = parked();
		}
		// The bullet is placed inside the sight, so this test is reached with the bullet still
		// live only when nothing above took it: the shot is a miss, costing one round and one
		// miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// mira was taken off the stage but keeps its position, which mirota copies before
			// drifting 15 by 10 units over 2.1 s.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// The ad button is built only while a video is loaded and not yet watched; the button
			// from an earlier miss is taken off first.
			if (googleServices.hasVideoLoaded()) {
				publi.remove();
				// Built once; the end of level check shows it when few misses are left.
				if (video.video == 0) {
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
					// Tapping the ad: shooting stops, the button is blanked and swapped for a 0 by
					// 0 placeholder so touchUp stages nothing visible later, and the video starts.
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							publi.remove();
							fase.fase = 0;
							video.video = 1;
							publi.setTextureRegion(Assets.img_negro, false);
							publi = new EmptyAbstractActor(0, 0, false);
							// The reward arrives separately through onRewardedEvent; nothing here
							// changes the miss count.
							googleServices.showRewardedVideoAd();
							mira.remove();
							parkBala();
							mira = new Tren(0, 0, false);
							mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
							negro.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
								@Override
								public void run() {
									fase.fase = 1;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(450 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);
									// A new sight is made 0.1 s later, but with no rounds left it
									// is parked again so only a reload can continue.
									if (balas.balas == 0) {
										mira.remove();
										mira = new Tren(0, 0, false);
										mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
									}
								}
							})));
						}
					});
				}
			}
		}
	}

	/** The bullet at a zone: the shooter turns that way and, with the rifle, works the bolt. */
	private void aim(EmptyAbstractActor zona, Animation tira, Animation carga) {
		if (CollisionDetector.getActorsCollisionFromRectangles(zona, bala)) {
			// bala2 and bala1 come off so the shot follow-up can stage the ones that fit the
			// rounds left.
			bala2.remove();
			bala1.remove();
			// In mode 1 the pose plays, then the carga animation with the load sound, and after
			// 1.2 s the shooter stands in anim_para3; mode 2 goes from the pose straight to
			// anim_para3; in mode 0 nothing changes.
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(tira, true, carga, true, false);
				cargar.play();
				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						tirador.setAnimation(Assets.anim_para3, true, true);
					}
				})));
			} else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(tira, true, Assets.anim_para3, true, false);
			}
		}
	}

	/** The bullet in a tree: a round and a miss, and dust where the sight was. */
	private void treeHit(EmptyAbstractActor arbol) {
		if (CollisionDetector.getActorsCollisionFromRectangles(arbol, bala)) {
			// A tree hit costs one round and one miss, like an empty shot, with both shot sounds.
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			// Dust 60 by 65 units appears where the sight last was and rises 10 units over 1.5 s.
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas -= 1;
		}
	}

	/** Whether the bullet hit the animal; a hit takes a round, the animal, the sight and the bullet. */
	private boolean hit(Tren animal) {
		if (!CollisionDetector.getActorsCollisionFromRectangles(animal, bala)) {
			return false;
		}
		// The round is taken and the bullet parked before returning true, so no later test in the
		// same frame can use this bullet.
		balas.balas -= 1;
		animal.remove();
		mira.remove();
		disparo.play(1f);
		parkBala();
		return true;
	}

	/** The hit animal falls where it was: it slides by the given design offset, lies 2 s and goes. */
	private EmptyAbstractActor fall(Tren animal, float width, float height, float offsetX, float offsetY,
			Animation animation, float byX, float byY, float duration) {
		// The fallen actor starts at the animal's last position plus the offset, so it appears
		// where the animal was hit.
		EmptyAbstractActor caido = new EmptyAbstractActor(width, height, true);
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		// After its slide it lies for 2 s and removeActor takes it off the stage; the field that
		// holds it still refers to the actor.
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		// Trees are re-stacked after the body is added, so it lies behind them.
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		// Re-adding an actor already on the stage moves it to the end of the draw list, so these
		// five draw over anything added before them.
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb1iz);
		getStage().addActor(arb11iz);
		getStage().addActor(rama);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		puntuacion.puntos += points;
		// Every call also raises the streak count and marks a bonus as due, which the bonus step
		// in touchDown pays 0.2 s after the shot.
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		text = new Text(font2, 0, 0, false);
		// The tag sits 60 units above and 5 to the right of the animal; these offsets are not
		// multiplied by the world ratios.
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// Kept in a final local because text may point to a newer label within the 0.5 s, and the
		// delayed removal must take off this one.
		final Text etiqueta = text;
		negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				fallo.play(1f);
				etiqueta.remove();
			}
		})));
		// Ten points, and like every scored hit one step in the streak count.
		score(10);
	}

	/** A finished actor: unstaged, zero-sized and far away, so no check can match it. */
	private Tren parked() {
		// The new placeholder is never staged, so remove calls on it do nothing.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		// The bullet leaves the stage and its field gets a zero-sized Tren far outside the world.
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		// startSerie comes first and scenery last: the animals are added between them, so they
		// draw behind the trees put back at the end.
		startSerie(1);
		// A sow leads two piglets along the hedge; marked boars come down from the far right, walk
		// away past the right bushes and out of the glade trunk, and a hedge boar turns down.
		jaba5 = animal(Assets.anim_jabalina2, 78, 54, -100, 392, Actions.delay(1), to(300, 395, 3.5f), to(1300, 388, 8));
		jabato = animal(Assets.anim_jabato1, 64, 37, -100, 383, Actions.delay(2), to(1300, 380, 11.5f));
		jabato2 = animal(Assets.anim_jabato22, 60, 37, -100, 390, Actions.delay(3), to(1300, 386, 11.5f));
		jaba2iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 488, Actions.delay(5), to(640, 480, 5), to(-100, 486, 5.5f));
		jaba1 = animal(Assets.anim_jaba11, 79, 44, -100, 478, Actions.delay(7.5f), to(1300, 470, 12));
		// jabafreniz is set to half size at once, then grows to 1.25 while moving down to y 250,
		// and leaves at that size.
		jabafreniz = animal(Assets.anim_jaba5freniz, 36, 45, 1300, 492, Actions.delay(10), Actions.scaleTo(0.5f, 0.5f),
				to(760, 488, 4), Actions.parallel(to(480, 250, 6), Actions.scaleTo(1.25f, 1.25f, 6)), to(-100, 246, 6));
		jaba3 = animal(Assets.anim_jaba8, 77, 48, -100, 245, Actions.delay(12.5f), to(470, 250, 4), to(1300, 244, 6.5f));
		// jabacuiz shrinks to 0.6 while walking up to y 470, then goes on to y 600, beyond the top
		// edge of the 1300 by 690 overlay.
		jabacuiz = animal(Assets.anim_jabacuiz, 35, 44, 880, -100, Actions.delay(15),
				Actions.parallel(to(760, 470, 6.5f), Actions.scaleTo(0.6f, 0.6f, 6.5f)), to(740, 600, 3));
		// turn plays the turning animation once between two legs, and the animal then walks down
		// to the lower path with the next animation.
		jaba4iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 482, Actions.delay(18), to(600, 478, 5),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(560, 392, 1.5f), to(-100, 388, 6));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 665, 228, Actions.delay(21),
				Actions.parallel(to(610, 470, 6), Actions.scaleTo(0.55f, 0.55f, 6)), to(600, 600, 3));
		jaba6 = animal(Assets.anim_jaba12, 78, 43, -100, 305, Actions.delay(24), to(1300, 298, 10));
		jaba7iz = animal(Assets.anim_jaba7iz, 73, 43, 1300, 246, Actions.delay(27), to(-100, 250, 10));
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 1300, 480, Actions.delay(30), to(-100, 476, 11));
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		// Second series, started 34 s after the first, with the wounded boar and boars crossing in
		// both directions.
		startSerie(2);
		// Boars break both ways, the wounded boar bolts out of the left trunks, marked boars come
		// down from both far corners and walk away, and a glade boar turns up into the field.
		jaba1iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 242, Actions.delay(0.5f), to(-100, 236, 9.5f));
		jaba = animal(Assets.anim_jaba13, 73, 48, -100, 482, Actions.delay(1.5f), to(1300, 486, 12));
		jaba5iz = animal(Assets.anim_jaba5iz, 76, 49, 1300, 392, Actions.delay(3.5f), to(-100, 396, 11));
		// jabaimp starts at (280, 300) and runs down and right; hitting it leaves a second target
		// running on as jaba2.
		jabaimp = animal(Assets.anim_jabaimp, 72, 41, 280, 300, Actions.delay(6), to(470, 252, 2), to(1300, 246, 6.5f));
		jabafren = animal(Assets.anim_jabafren3, 30, 38, -100, 490, Actions.delay(9), Actions.scaleTo(0.5f, 0.5f),
				to(420, 486, 4), Actions.parallel(to(590, 245, 5.5f), Actions.scaleTo(1.3f, 1.3f, 5.5f)), to(1300, 236, 6));
		jaba2iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 300, Actions.delay(11), to(-100, 306, 10));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 720, -100, Actions.delay(13),
				Actions.parallel(to(590, 455, 7), Actions.scaleTo(0.55f, 0.55f, 7)), to(575, 600, 3));
		jaba3iz = animal(Assets.anim_jaba3iz, 61, 43, 1300, 486, Actions.delay(15.5f), to(-100, 480, 11));
		// After its turn jaba7 is resized to 59 by 41 times the world size ratio before heading up
		// to the upper path.
		jaba7 = animal(Assets.anim_jaba6, 74, 47, -100, 244, Actions.delay(18), to(590, 248, 5),
				turn(Assets.anim_jaba71, Assets.anim_jaba7),
				Actions.sizeTo(59 * AppSettings.getWorldSizeRatio(), 41 * AppSettings.getWorldSizeRatio()),
				to(900, 470, 3.5f), to(1300, 480, 3));
		jabacuiz2 = animal(Assets.anim_jabacu2iz, 51, 47, 143, 232, Actions.delay(21),
				Actions.parallel(to(100, 460, 6), Actions.scaleTo(0.55f, 0.55f, 6)), to(80, 600, 3));
		jaba4 = animal(Assets.anim_jaba9, 77, 48, -100, 396, Actions.delay(24), to(1300, 390, 11));
		jabafreniz2 = animal(Assets.anim_jaba6freniz, 36, 46, 1300, 478, Actions.delay(26.5f), Actions.scaleTo(0.55f, 0.55f),
				to(820, 480, 3.5f), Actions.parallel(to(430, 248, 6), Actions.scaleTo(1.3f, 1.3f, 6)), to(-100, 240, 5.5f));
		jaba6iz = animal(Assets.anim_jaba6iz, 77, 52, 1300, 246, Actions.delay(29), to(-100, 240, 10));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		// Third series, started when run2 reaches megaraya.
		startSerie(3);
		// A sow and piglet along the hedge from the right, the fox out of the middle trunks, marked
		// boars out of the centre and right trunks, and a hedge boar turning down to the glade.
		jaba2 = animal(Assets.anim_jaba10, 70, 49, -100, 484, Actions.delay(0.5f), to(1300, 478, 12));
		jaba1iz = animal(Assets.anim_jabalinaiz2, 78, 54, 1300, 398, Actions.delay(1), to(-100, 392, 10.5f));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 394, Actions.delay(2), to(-100, 388, 10));
		// The fox starts at (350, 320), drops to the lower path within 1.6 s and then runs off to
		// the left.
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 350, 320, Actions.delay(6), to(240, 240, 1.6f), to(-100, 234, 4.5f));
		jabafren2 = animal(Assets.anim_jabafren4, 30, 38, 530, 300, Actions.delay(7), Actions.scaleTo(0.75f, 0.75f),
				Actions.parallel(to(520, 232, 3), Actions.scaleTo(1.35f, 1.35f, 3)), to(1300, 238, 7));
		jaba5 = animal(Assets.anim_jaba14, 74, 54, -100, 246, Actions.delay(9), to(1300, 252, 10));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 500, -100, Actions.delay(11),
				Actions.parallel(to(520, 470, 7), Actions.scaleTo(0.6f, 0.6f, 7)), to(525, 600, 3));
		jaba4iz = animal(Assets.anim_jaba14iz, 71, 50, 1300, 480, Actions.delay(13), to(-100, 486, 11));
		jaba3 = animal(Assets.anim_jaba17, 70, 52, -100, 300, Actions.delay(15), to(1300, 306, 10.5f));
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 905, 300, Actions.delay(18), Actions.scaleTo(0.7f, 0.7f),
				Actions.parallel(to(840, 230, 3), Actions.scaleTo(1.3f, 1.3f, 3)), to(-100, 238, 9));
		jaba6 = animal(Assets.anim_jaba5, 78, 51, -100, 392, Actions.delay(20), to(1300, 398, 11));
		jaba7iz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 392, Actions.delay(23), to(600, 396, 5),
				turn(Assets.anim_jabagiraiz, Assets.anim_jaba2iz), to(440, 250, 2.2f), to(-100, 244, 5.5f));
		jaba1 = animal(Assets.anim_jaba15, 78, 57, -100, 480, Actions.delay(26), to(1300, 488, 12));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 250, Actions.delay(28.5f), to(1300, 246, 10));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		// Fourth series, started 34 s after the third; its trigger, run4, leads back to serie1.
		startSerie(4);
		// A sow and piglet over the glade, marked boars out of the left trunks and the right
		// bushes, two walking away, a boar turning up out of the middle row, and the fox along the
		// hedge.
		jaba3iz = animal(Assets.anim_jaba4iz, 57, 40, 1300, 300, Actions.delay(0.5f), to(-100, 296, 10));
		jaba = animal(Assets.anim_jabali, 74, 43, -100, 394, Actions.delay(2), to(1300, 390, 11));
		// jabafren starts at (63, 320) at three quarters size and grows to 1.35 while coming down,
		// then crosses to the right.
		jabafren = animal(Assets.anim_jabafren, 30, 36, 63, 320, Actions.delay(3.5f), Actions.scaleTo(0.75f, 0.75f),
				Actions.parallel(to(100, 236, 3.5f), Actions.scaleTo(1.35f, 1.35f, 3.5f)), to(1300, 244, 9));
		jaba6iz = animal(Assets.anim_jaba12iz, 77, 42, 1300, 488, Actions.delay(4.5f), to(-100, 482, 11.5f));
		jaba5 = animal(Assets.anim_jabalina, 75, 52, -100, 244, Actions.delay(5.5f), to(1300, 250, 9.5f));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 248, Actions.delay(6.5f), to(1300, 252, 9.5f));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 400, -100, Actions.delay(8.5f),
				Actions.parallel(to(412, 470, 7), Actions.scaleTo(0.55f, 0.55f, 7)), to(416, 600, 3));
		jaba7 = animal(Assets.anim_jaba2, 73, 45, -100, 486, Actions.delay(10.5f), to(1300, 480, 12));
		// jaba2 walks to x 580, turns, climbs to the upper path and leaves to the right.
		jaba2 = animal(Assets.anim_jaba8, 75, 46, -100, 300, Actions.delay(12.5f), to(580, 296, 5),
				turn(Assets.anim_jabagira, Assets.anim_jaba8), to(760, 470, 2.5f), to(1300, 478, 4));
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 700, 340, Actions.delay(15), Actions.scaleTo(0.7f, 0.7f),
				Actions.parallel(to(600, 236, 4), Actions.scaleTo(1.3f, 1.3f, 4)), to(-100, 244, 7));
		jaba4 = animal(Assets.anim_jaba13, 69, 42, -100, 396, Actions.delay(17.5f), to(1300, 392, 11));
		jabacuiz2 = animal(Assets.anim_jabacu2iz, 51, 47, 280, 240, Actions.delay(20),
				Actions.parallel(to(230, 460, 6), Actions.scaleTo(0.55f, 0.55f, 6)), to(215, 600, 3));
		jaba5iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 250, Actions.delay(22.5f), to(-100, 244, 10));
		jaba1iz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 484, Actions.delay(25), to(-100, 478, 11));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 240, Actions.delay(27.5f), to(-100, 246, 10));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 396, Actions.delay(30), to(-100, 392, 9));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// The streak count restarts with each series, so bonuses only reward hits within one
		// series.
		mega.puntos = 0;
		serie.serie = numero;
		// Fallen actors from the last series come off even if their 2 s on the ground has not
		// ended.
		jamu.remove();
		jamuiz.remove();
		jamu1.remove();
		jamu1iz.remove();
		jamu2.remove();
		jamu2iz.remove();
		jamu3.remove();
		jamu3iz.remove();
		jamu4.remove();
		jamu4iz.remove();
		jamu5.remove();
		jamu5iz.remove();
		jamu6.remove();
		jamu6iz.remove();
		jamu7.remove();
		jamu7iz.remove();
		jatomu.remove();
		jamufren.remove();
		jamufreniz.remove();
		jamufren2.remove();
		jamufreniz2.remove();
		jamucu.remove();
		jamucuiz.remove();
		jamucu2.remove();
		jamucuiz2.remove();
		jatomu2.remove();
		zomuiz.remove();
		// The scenery comes off here so that scenery() can add it back after the new animals.
		arb7cen.remove();
		arb7iz.remove();
		arb2cen.remove();
		arb2de.remove();
		arb2iz.remove();
		arb1de.remove();
		arb1cen.remove();
		arb1iz.remove();
		arb11iz.remove();
		rama.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		// Must be the last call of each series, or animals added after it would draw in front of
		// the trees.
		getStage().addActor(arb7cen);
		getStage().addActor(arb7iz);
		getStage().addActor(arb2cen);
		getStage().addActor(arb2de);
		getStage().addActor(arb2iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb1iz);
		getStage().addActor(arb11iz);
		getStage().addActor(rama);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		// The design point is the centre: a 78-wide animal at x -100 with ratio 1 gets its left
		// edge at -139.
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// All legs run in sequence, starting with the delay each caller puts first; the actor is
		// staged at once and waits off screen during that delay.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// moveToAligned with Align.center puts the actor's centre on the point, so unlike
		// setPosition no half-size subtraction is needed here.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		return new Action() {
			// act returns true on its first call, so the turn takes a single step; the cast needs
			// the actor to be a Tren, which holds for every animal built by animal().
			@Override
			public boolean act(float delta) {
				((Tren) getActor()).setAnimationMomentary(turning, true, next, true, false);
				return true;
			}
		};
	}

	/** The trigger of a later series, sent from below the screen towards megaraya. */
	private EmptyAbstractActor trigger(float duration) {
		// Each trigger is a new staged 50 by 50 actor; the one it replaces in run2 or run4 stays
		// on the stage but is no longer tested.
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		// Unlike most positions in the level, the start and target here are not multiplied by the
		// world ratios.
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
