/*
 * Runs level 11 of a boar-shooting game on a scene2d stage: the constructor builds the sounds,
 * fonts, scenery, hit boxes and marker actors, and a timed intro arms the shooter and sends a
 * trigger whose contact with megaraya starts the first of four animal series. Each touch moves the
 * sight and, a tenth of a second later, drops a small bullet actor on it. checkCollision runs
 * every frame from render and tests that bullet against the zones, the trees, the animals and
 * finally the sight itself. The pieces share state through plain int fields of marker actors
 * (fase, balas, rifle, mega, suma, fallote, video), which listeners and delayed Runnables read and
 * write. Each release of a touch schedules the end checks for failure or a 700-point score; both
 * fade out and open Pantalla_bienvenida.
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

@SuppressWarnings("Duplicates")
/**
 * Level 11 screen. Handles the touch input for the shooting sequence and the
 * end-of-level checks that follow it.
 */
public class Nivel_11 extends AbstractScreen implements IScreen, VideoEventListener 
{
	/**
	 * Level badge, set to 11 in setUpMenu and removed when the intro finishes arming the shooter.
	 */
	private MarcadorActor marcador;
	/**
	 * fase.fase is the shooting gate. The stage touch listener fires only when it is 1 and sets it
	 * to 0 at once; reloads, the bottom-strip reset and the rearm Runnables set it back to 1. It
	 * is never staged here and only holds state.
	 */
	private FaseActor fase;
	/**
	 * mega.puntos counts the hits in the current series. score() adds one per hit, startSerie
	 * resets it to 0, and the streak bonus in the touch listener reads it.
	 */
	private PuntuacionActor mega;
	/**
	 * suma.fase is the pending-bonus flag. score() sets it to 1, and the bonus Runnable clears it
	 * only when mega.puntos is between 2 and 8.
	 */
	private FaseActor suma;
	/**
	 * rifle.modo picks the weapon mode: 1 loads four rounds, 2 (set by the cargador button) loads
	 * five and rearms faster, and 0 marks a reload in progress, which makes the delayed rearm
	 * Runnables return early.
	 */
	private RifleActor rifle;
	/**
	 * video.video stays 0 until the rewarded-video button has been used, then becomes 1, so
	 * checkCollision builds that button at most once.
	 */
	private VideoActor video;
	/**
	 * Shows the series number written by startSerie.
	 */
	private SerieActor serie;
	/**
	 * fallote.falladas holds the misses left and starts at 10. Tree shots and empty shots take one
	 * each, an eight-hit streak gives one back, a rewarded video gives two, and any value below 0
	 * at an end check loses the level.
	 */
	private FallosActor fallote;
	/**
	 * Running score; 700 or more at an end check passes the level.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * balas.balas holds the loaded rounds. Every shot that reaches a tree, an animal or empty
	 * ground takes one, and the reload buttons set or add to it.
	 */
	private BalasActor balas;
	/**
	 * Preferences file "cazajabali"; passing the level writes 11 under the key of the same name.
	 */
	private Preferences prefes;
	/**
	 * Set by the first success sequence, so later releases, which schedule the end check again, do
	 * not replay it.
	 */
	private boolean superado;
	/**
	 * Zero-duration alpha action that makes negro transparent as soon as it is staged.
	 */
	AlphaAction alpha; 
	AlphaAction alpha2; 
	/**
	 * Black strip 45 units high across the bottom, staged after the shooter so it draws over it.
	 */
	EmptyAbstractActor tapa;
	/**
	 * Rewarded-video button. It is a 35x35 placeholder until checkCollision builds the real one,
	 * and a 0x0 actor after it has been used.
	 */
	EmptyAbstractActor publi;
	EmptyAbstractActor matapa;
	EmptyAbstractActor arma;
	/**
	 * Full-screen black that fades in when the level is lost.
	 */
	EmptyAbstractActor pantalla;
	/**
	 * Large invisible rectangle; when a trigger actor (run or run2) overlaps it, checkCollision
	 * starts the next series.
	 */
	EmptyAbstractActor megaraya;
	/**
	 * Transparent black overlay. It stays on the stage, so it carries short delayed Runnables
	 * (bonus, 10-point labels, sight resets), and it fades in before the screen switch.
	 */
	EmptyAbstractActor negro;
	/**
	 * Dust puff placed where a shot hit a tree.
	 */
	EmptyAbstractActor polvo;
	/**
	 * Button that switches to mode 2 or refills it with five rounds; staged by the streak bonus.
	 */
	EmptyAbstractActor cargador;
	/**
	 * Image staged next to bala4 while mode 2 is short of rounds; the touch listeners remove it on
	 * reload.
	 */
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	/**
	 * Series triggers. run starts serie1 and run2 starts serie3, and each launches the other one
	 * 34 s later, so they alternate.
	 */
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	/**
	 * Invisible trunk hit boxes. A bullet in any of them costs a round and a miss through treeHit.
	 */
	EmptyAbstractActor arb011;
	EmptyAbstractActor arb012;
	EmptyAbstractActor arb013;
	EmptyAbstractActor arb014;
	EmptyAbstractActor arb015;
	EmptyAbstractActor arb021;
	EmptyAbstractActor arb022;
	EmptyAbstractActor arb023;
	EmptyAbstractActor arb024;
	EmptyAbstractActor arb061;
	EmptyAbstractActor arb062;
	EmptyAbstractActor arb063;
	EmptyAbstractActor arb064;
	EmptyAbstractActor arb065;
	EmptyAbstractActor arb066;
	/**
	 * Textured foreground trees; front() restages them so fallen animals lie behind them.
	 */
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb2iz;
	/**
	 * The sight. It is replaced often; a parked one is 0x0, far away and not staged, so touches
	 * cannot move it and no bullet follows.
	 */
	Tren mira;
	/**
	 * Marker left where a shot landed on nothing.
	 */
	Tren mirota;
	/**
	 * The bullet: a 5x5 actor placed on the sight after a touch and parked again by whichever
	 * check takes it.
	 */
	Tren bala;
	/**
	 * The shooter. Besides its animations it carries most long delayed actions (intro, series
	 * timing, rearms, end checks).
	 */
	Tren tirador;
	/**
	 * Live animals of the running series; each is replaced by a parked actor once hit, and the
	 * series methods reassign them.
	 */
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
	Tren jabaimp;
	Tren jabaiz;
	Tren jabato;
	Tren jabato2;
	Tren jabatoiz;
	/**
	 * Fallen animals. Each removes itself about 2 s after its slide ends, and startSerie removes
	 * any that remain.
	 */
	EmptyAbstractActor jamu;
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
	EmptyAbstractActor jamucu;
	EmptyAbstractActor jamucu2;
	EmptyAbstractActor jamucuiz;
	EmptyAbstractActor jamufren;
	EmptyAbstractActor jamufren2;
	EmptyAbstractActor jamufreniz;
	EmptyAbstractActor jamufreniz2;
	EmptyAbstractActor jamuiz;
	EmptyAbstractActor jatomu;
	EmptyAbstractActor jatomu2;
	/**
	 * Textured background woods, lifted off and restaged around each series by startSerie and
	 * scenery().
	 */
	EmptyAbstractActor foncen;
	EmptyAbstractActor foniz;
	EmptyAbstractActor fonde;
	EmptyAbstractActor linea;
	/**
	 * Aim zones. zona1 to zona11 choose the shooter's pose in aim(); zona0 is the 200-unit bottom
	 * strip, where a shot is taken back.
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
	public GoogleServices googleServices;

	Sound disparo;
	Sound disparo2;
	Sound cargar;
	Sound crapido;
	Sound fallo;
	Sound burro;
	Sound chillido;
	/**
	 * Shared label, reused for the intro text, the end messages and the 10-point labels.
	 */
	private Text text;
	/**
	 * Main font at scale 0.65; font2 is the same font at 0.5 for the small 10-point labels.
	 */
	private BitmapFont font;
	private BitmapFont font2;
	Sound carga4;
	Sound zorzalv;
	/**
	 * The call order matters. setUpScreenElements makes the font the texts in setUpMenu need;
	 * setUpMenu makes the markers and zones the intro Runnables in setUpActors use; and the button
	 * listeners read arma, cerrojo and bala1 only at touch time, after setUpActors has created
	 * them. googleServices is read only on an empty shot, which needs the gate that opens 6 s into
	 * the intro.
	 */
	public Nivel_11(Game game, String name, GoogleServices googleServices) {
		super(game, name);

		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
            this.googleServices = googleServices;
            this.googleServices.setVideoEventListener(this);
	}

// Set up the transparent black overlay, background, fonts and sounds
	@Override
	public void setUpScreenElements() 
	{
	 // Black overlay over the 1300x690 design area. It is staged first, so everything later draws
	 // over it until an end sequence restages it on top.
	 negro = new EmptyAbstractActor(1300f,
						690f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0f
						* AppSettings.getWorldPositionXRatio(),
					0f
						* AppSettings.getWorldPositionYRatio());
					    // Zero duration applies alpha 0 on the first act, so the overlay starts
					    // invisible.
					    alpha = new AlphaAction();
					    alpha.setAlpha(0f);
					    alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		setBackgroundTexture(Assets.img_fondo4);
		// Two copies of the same font files, so the two scales can differ without touching each
		// other.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
		// Each sound is loaded once here and is stopped and disposed only in the end sequences,
		// after the screen has switched.
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);	
		disparo2 = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		disparo2.setLooping(0, true);	
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);	
		crapido = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		crapido.setLooping(0, true);	
		fallo = Gdx.audio.newSound(Gdx.files.internal("sonido.mp3"));
		fallo.setLooping(0, true);	
		burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0, true);	
		chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0, true);	
		carga4 = Gdx.audio.newSound(Gdx.files.internal("carga4.mp3"));
		carga4.setLooping(0, true);	
		zorzalv = Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));
		zorzalv.setLooping(0, true);	

	}

// Set up the level text, hit zones and score markers
	@Override
	public void setUpMenu()
	{
		// Intro text centred at design (350,515); the intro removes it after 2.9 s.
		text = new Text(font, 0.0f, 0.0f, false);
		text.setPosition(
			350f * AppSettings.getWorldPositionXRatio()
					- text.getWidth() / 2f, 515f
					* AppSettings.getWorldPositionYRatio()
					- text.getHeight() / 2f);
		text.setText("Superar nivel 700Ptos");
	// The design rectangle starts at (100,100) and is 1300x850. Both trigger paths end at
	// (300,300) inside it, which is what starts a series.
	megaraya = new EmptyAbstractActor(1300f,
						850f, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100f
						* AppSettings.getWorldPositionXRatio(),
					100f
						* AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
		
		
		linea = new EmptyAbstractActor(1300f,
						10f, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(0f
						* AppSettings.getWorldPositionXRatio(),
					200f
						* AppSettings.getWorldPositionYRatio()
					- linea.getHeight() / 2f);
		getStage().addActor(linea);
		// The upper row of zones (zona1 to zona5) is centred on design y 481, and the lower row
		// (zona6 to zona10) on y 260. Most are placed by their centre; zona5 and zona10 start at x
		// 0 so they cover the left edge.
		zona1 = new EmptyAbstractActor( 480f,
						310f, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(920f
						* AppSettings.getWorldPositionXRatio()- zona1.getWidth() / 2f,
					481f
						* AppSettings.getWorldPositionYRatio()
					- zona1.getHeight() / 2f);

		zona2 = new EmptyAbstractActor( 180f,
						310f, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(590f
						* AppSettings.getWorldPositionXRatio()- zona2.getWidth() / 2f,
					481f
						* AppSettings.getWorldPositionYRatio()
					- zona2.getHeight() / 2f);

		zona3 = new EmptyAbstractActor( 110f,
						310f, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(450f
						* AppSettings.getWorldPositionXRatio()- zona3.getWidth() / 2f,
					481f
						* AppSettings.getWorldPositionYRatio()
					- zona3.getHeight() / 2f);


		zona4 = new EmptyAbstractActor( 120f,
						310f, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(340f
						* AppSettings.getWorldPositionXRatio()- zona4.getWidth() / 2f,
					481f
						* AppSettings.getWorldPositionYRatio()
					- zona4.getHeight() / 2f);

		zona5 = new EmptyAbstractActor( 290f,
						310f, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition(0f
						* AppSettings.getWorldPositionXRatio(),
					481f
						* AppSettings.getWorldPositionYRatio()
					- zona5.getHeight() / 2f);

		zona6 = new EmptyAbstractActor( 470f,
						160f, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(905f
						* AppSettings.getWorldPositionXRatio()- zona6.getWidth() / 2f,
					260f
						* AppSettings.getWorldPositionYRatio()
					- zona6.getHeight() / 2f);
		
		zona7 = new EmptyAbstractActor(160f,
						160f, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(590f
						* AppSettings.getWorldPositionXRatio()- zona7.getWidth() / 2f,
					260f
						* AppSettings.getWorldPositionYRatio()
					- zona7.getHeight() / 2f);
		
		zona8 = new EmptyAbstractActor( 100f,
						160f, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(475f
						* AppSettings.getWorldPositionXRatio()- zona8.getWidth() / 2f,
					260f
						* AppSettings.getWorldPositionYRatio()
					- zona8.getHeight() / 2f);
		zona9 = new EmptyAbstractActor( 140f,
						160f, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(368f
						* AppSettings.getWorldPositionXRatio()- zona9.getWidth() / 2f,
					260f
						* AppSettings.getWorldPositionYRatio()
					- zona9.getHeight() / 2f);

		zona10 = new EmptyAbstractActor(305f,
						160f, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0f
						* AppSettings.getWorldPositionXRatio() ,
					260f
						* AppSettings.getWorldPositionYRatio()
					- zona10.getHeight() / 2f);
		
		// Thin 30x140 zone centred at x 440. With ratios of 1 and sizes as given, it spans x 425
		// to 455 inside zona8's 425 to 525, so a bullet there gets zona11's pose and then zona8's,
		// because checkCollision calls aim for zona8 later.
		zona11 = new EmptyAbstractActor(30f,
						140f, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(440f
						* AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2f,
					260f
						* AppSettings.getWorldPositionYRatio()
					- zona11.getHeight() / 2f);
		
		// Bottom strip 1300x200 from the origin, where the shooter, cover and reload buttons sit.
		// A bullet there resets the sight without spending a round.
		zona0 = new EmptyAbstractActor(1300f,
						200f, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0f
						* AppSettings.getWorldPositionXRatio() / 2,
					0f
						* AppSettings.getWorldPositionYRatio() / 2);

		// These markers are placed at (1650,1490) and never staged; only their fields are used, as
		// shared state.
		fase = new FaseActor(font);
		fase.setPosition(1650f, 1490f);
		fase.fase = 0;
		mega = new PuntuacionActor(font);
		mega.setPosition(1650f, 1490f);
		mega.puntos = 0;

		suma = new FaseActor(font);
		suma.setPosition(1650f, 1490f);
		suma.fase = 0;

		// Starts in mode 1; the intro loads four rounds to match.
		rifle = new RifleActor(font);
		rifle.setPosition(650f, 490f);
		rifle.modo = 1;

		video = new VideoActor(font);
		video.setPosition(1650f, 1490f);
		video.video = 0;
		
		serie = new SerieActor(font);
		serie.setPosition(
                		540f * AppSettings.getWorldPositionXRatio()
			- serie.getWidth() / 2f,
		90f * AppSettings.getWorldPositionYRatio()
			- serie.getHeight() / 2f);
		serie.serie = 0;
		getStage().addActor(serie);

		fallote = new FallosActor(font);
		fallote.setPosition(
                		10f * AppSettings.getWorldPositionXRatio()
			- fallote.getWidth() / 2f,
		540f * AppSettings.getWorldPositionYRatio()
			- fallote.getHeight() / 2f);
		// Ten misses to spare; the level is lost once the count drops below 0.
		fallote.falladas = 10;
		getStage().addActor(fallote);

		puntuacion = new PuntuacionActor(font);
		puntuacion.setPosition(
                		190f * AppSettings.getWorldPositionXRatio()
			- puntuacion.getWidth() / 2f,
		540f * AppSettings.getWorldPositionYRatio()
			- puntuacion.getHeight() / 2f);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(font);
		balas.setPosition(
                		10f * AppSettings.getWorldPositionXRatio()
			- balas.getWidth() / 2f,
		100f * AppSettings.getWorldPositionYRatio()
			- balas.getHeight() / 2f);
			// No rounds until the intro sets 4 at 6 s.
			balas.balas = 0;
		getStage().addActor(balas);
		
		marcador = new MarcadorActor(font);
		marcador.setPosition(
                		20f * AppSettings.getWorldPositionXRatio()
			- marcador.getWidth() / 2f,
		505f * AppSettings.getWorldPositionYRatio()
			- marcador.getHeight() / 2f);
			marcador.nivel = 11;
		// Opened here and written only by the success sequence.
		prefes = Gdx.app.getPreferences("cazajabali");
	}


	private void setUpActors() {

		// Placeholder actors, so the remove() calls in startSerie and the end sequences have an
		// object to act on before these fields are first really assigned.
		pantalla = new EmptyAbstractActor(35, 35, false);
		polvo = new EmptyAbstractActor(35, 35, false);
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
		jatomu = new EmptyAbstractActor(35, 35, false);
		jatomu2 = new EmptyAbstractActor(35, 35, false);
		jamu = new EmptyAbstractActor(35, 35, false);
		jamu1 = new EmptyAbstractActor(35, 35, false);
		jamu2 = new EmptyAbstractActor(35, 35, false);
		jamu3 = new EmptyAbstractActor(35, 35, false);
		jamu4 = new EmptyAbstractActor(35, 35, false);
		jamu5 = new EmptyAbstractActor(35, 35, false);
		jamu6 = new EmptyAbstractActor(35, 35, false);
		jamu7 = new EmptyAbstractActor(35, 35, false);
		jamuiz = new EmptyAbstractActor(35, 35, false);
		jamu1iz = new EmptyAbstractActor(35, 35, false);
		jamu2iz = new EmptyAbstractActor(35, 35, false);
		jamu3iz = new EmptyAbstractActor(35, 35, false);
		jamu4iz = new EmptyAbstractActor(35, 35, false);
		jamu5iz = new EmptyAbstractActor(35, 35, false);
		jamu6iz = new EmptyAbstractActor(35, 35, false);
		jamu7iz = new EmptyAbstractActor(35, 35, false);
		jamufren = new EmptyAbstractActor(35, 35, false);
		jamufren2 = new EmptyAbstractActor(35, 35, false);
		jamufreniz = new EmptyAbstractActor(35, 35, false);
		jamufreniz2 = new EmptyAbstractActor(35, 35, false);
		jamucu = new EmptyAbstractActor(35, 35, false);
		jamucu2 = new EmptyAbstractActor(35, 35, false);
		jamucuiz = new EmptyAbstractActor(35, 35, false);
		publi = new EmptyAbstractActor(35, 35, false);
		
	    // Bullet parked at the same far point parkBala uses.
	    bala = new Tren(0,0,false);
	    bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	    
	    // Parked sight: until the intro stages a real one the gate is 0, so touches fire nothing.
	    mira = new Tren(0,0,false);
	    mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
	    
	    mirota = new Tren(0,0,false);
	    mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

       // Animals start as 0x0 actors parked far away, so hit() cannot match them before a series
       // assigns them.
       jabaimp = new Tren(0,0,false);
	    jabaimp.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
	    
	    jaba4 = new Tren(0,0,false);
	    jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba5 = new Tren(0,0,false);
	    jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba6 = new Tren(0,0,false);
	    jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba7 = new Tren(0,0,false);
	    jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabato = new Tren(0,0,false);
	    jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabatoiz = new Tren(0,0,false);
	    jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
		
	    jabato2 = new Tren(0,0,false);
	    jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba = new Tren(0,0,false);
	    jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba1 = new Tren(0,0,false);
	    jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba2 = new Tren(0,0,false);
	    jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba3 = new Tren(0,0,false);
	    jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
		
	    jabaiz = new Tren(0,0,false);
	    jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba1iz = new Tren(0,0,false);
	    jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba2iz = new Tren(0,0,false);
	    jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
		
	    jaba3iz = new Tren(0,0,false);
	    jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba4iz = new Tren(0,0,false);
	    jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba5iz = new Tren(0,0,false);
	    jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba6iz = new Tren(0,0,false);
	    jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba7iz = new Tren(0,0,false);
	    jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabafren = new Tren(0,0,false);
	    jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabafren2 = new Tren(0,0,false);
	    jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabafreniz = new Tren(0,0,false);
	    jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabafreniz2 = new Tren(0,0,false);
	    jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabacu = new Tren(0,0,false);
	    jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
		
	    jabacu2 = new Tren(0,0,false);
	    jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabacuiz = new Tren(0,0,false);
	    jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
    
		
		// Background and foreground woods are staged back to front: fonde, foncen and foniz first,
		// then arb2de, arb2iz, arb1de, arb1iz. scenery() restages them in the same order.
		fonde = new EmptyAbstractActor(500, 181, true);
		fonde.setTextureRegion(Assets.img_arb43de, true);
		fonde.setPosition(0, 400 * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2);
		getStage().addActor(fonde);
        
        foncen = new EmptyAbstractActor(100, 130, true);
		foncen.setTextureRegion(Assets.img_arb43cen, true);
		foncen.setPosition(578 * AppSettings.getWorldPositionXRatio() - foncen.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - foncen.getHeight() / 2);
		getStage().addActor(foncen);
  
		foniz = new EmptyAbstractActor(601,235,true);
		foniz.setTextureRegion(Assets.img_arb43iz, true);
		foniz.setPosition(659 * AppSettings.getWorldPositionXRatio() - foniz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - foniz.getHeight() / 2);
		getStage().addActor(foniz);
		
		arb2de = new EmptyAbstractActor(180,214,true);
		arb2de.setTextureRegion(Assets.img_arb42de, true);
		arb2de.setPosition(0, 340 * AppSettings.getWorldPositionYRatio() - arb2de.getHeight() / 2);
		getStage().addActor(arb2de);
		
		arb2iz = new EmptyAbstractActor(330,236,true);
		arb2iz.setTextureRegion(Assets.img_arb42iz, true);
		arb2iz.setPosition(794 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
		getStage().addActor(arb2iz);
		
		arb1de = new EmptyAbstractActor(550,396,true);
		arb1de.setTextureRegion(Assets.img_arb41de, true);
		arb1de.setPosition(0, 355 * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2);
		getStage().addActor(arb1de);
		
		arb1iz = new EmptyAbstractActor(310,234,true);
		arb1iz.setTextureRegion(Assets.img_arb41iz, true);
		arb1iz.setPosition(805 * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth() / 2, 302 * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
		getStage().addActor(arb1iz);
		
		// Trunk boxes are placed by their design centre and stay invisible; only their rectangles
		// matter, in treeHit.
		arb011 = new EmptyAbstractActor(20,140,true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(70 * AppSettings.getWorldPositionXRatio() - arb011.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
		getStage().addActor(arb011);
		
		arb012 = new EmptyAbstractActor(95,220,true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(195 * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
		getStage().addActor(arb012);
		
		arb013 = new EmptyAbstractActor(45,370,true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(763 * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2);
		getStage().addActor(arb013);
		
		arb014 = new EmptyAbstractActor(20,340,true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(810 * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2, 412 * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2);
		getStage().addActor(arb014);
		
		arb015 = new EmptyAbstractActor(60,250,true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(338 * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2);
		getStage().addActor(arb015);
		
		arb021 = new EmptyAbstractActor(90,180,true);
		arb021.setTextureRegion(Assets.img_negro, false);
		arb021.setPosition(0, 330 * AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2);
		getStage().addActor(arb021);
		
		arb022 = new EmptyAbstractActor(40,220,true);
		arb022.setTextureRegion(Assets.img_negro, false);
		arb022.setPosition(692 * AppSettings.getWorldPositionXRatio() - arb022.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - arb022.getHeight() / 2);
		getStage().addActor(arb022);
		
		arb023 = new EmptyAbstractActor(118,220,true);
		arb023.setTextureRegion(Assets.img_negro, false);
		arb023.setPosition(770 * AppSettings.getWorldPositionXRatio() - arb023.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - arb023.getHeight() / 2);
		getStage().addActor(arb023);
		
		arb024 = new EmptyAbstractActor(60,200,true);
		arb024.setTextureRegion(Assets.img_negro, false);
		arb024.setPosition(937 * AppSettings.getWorldPositionXRatio() - arb024.getWidth() / 2, 435 * AppSettings.getWorldPositionYRatio() - arb024.getHeight() / 2);
		getStage().addActor(arb024);
		
			// Back-wood hit boxes along design y 395 to 450; arb066 is a wide 600x120 band centred
			// at x 440.
			arb061 = new EmptyAbstractActor(385,150,true);
			arb061.setTextureRegion(Assets.img_negro, false);
			arb061.setPosition(0, 395 * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
			getStage().addActor(arb061);
		
			arb062 = new EmptyAbstractActor(60,150,true);
			arb062.setTextureRegion(Assets.img_negro, false);
			arb062.setPosition(487 * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
			getStage().addActor(arb062);
		
			arb063 = new EmptyAbstractActor(60,150,true);
			arb063.setTextureRegion(Assets.img_negro, false);
			arb063.setPosition(595 * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2);
			getStage().addActor(arb063);
		
			arb064 = new EmptyAbstractActor(40,160,true);
			arb064.setTextureRegion(Assets.img_negro, false);
			arb064.setPosition(840 * AppSettings.getWorldPositionXRatio() - arb064.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - arb064.getHeight() / 2);
			getStage().addActor(arb064);
		
			arb065 = new EmptyAbstractActor(35,160,true);
			arb065.setTextureRegion(Assets.img_negro, false);
			arb065.setPosition(909 * AppSettings.getWorldPositionXRatio() - arb065.getWidth() / 2, 422 * AppSettings.getWorldPositionYRatio() - arb065.getHeight() / 2);
			getStage().addActor(arb065);
		
			arb066 = new EmptyAbstractActor(600,120,true);
			arb066.setTextureRegion(Assets.img_negro, false);
			arb066.setPosition(440 * AppSettings.getWorldPositionXRatio() - arb066.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - arb066.getHeight() / 2);
			getStage().addActor(arb066);
		
		// Staged after the trees so the intro text and badge draw over them.
		getStage().addActor(text);
        getStage().addActor(marcador);
		
		// Shooter centred at design (450,125), playing the looping standing animation.
		tirador = new Tren(145, 218, true);
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
   // Intro timing: at 2.9 s the load sound plays, the text goes and the loading animation starts;
   // 3.1 s later, 6.0 s in all, the shooter holds four rounds and the gate opens.
   tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
       @Override
       public void run() {
    	  carga4.play();
    	  text.remove();
    	  tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2,true, false);
    	 
    	  tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
	    	  	  @Override
	    	  	  public void run() {
	    	  		  // Set directly rather than added, since no round exists before this point.
	    	  		  balas.balas = 4;
	    	  		  fase.fase = 1;
	    		      marcador.remove();
	    	  		  tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2,true, false);
	    	  		 // First real sight, centred at design (475,225); touches move it from here
	    	  		 // on.
	    	  		 mira = new Tren(45, 45, true);
	    	  		 mira.setAnimation(Assets.anim_mira, true, true);
	    	  		 mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
	    	  		
	    	  		 getStage().addActor(mira);
	    	  		 // The bottom strip and the aim zones join the stage only once shooting can
	    	  		 // start.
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
	    	  		
			    	// First trigger: a 10x10 box that moves from design x -200 to (300,300) in 0.5
			    	// s. That point lies inside megaraya, so serie1 starts about half a second
			    	// after the gate opens.
			    	run = new EmptyAbstractActor(10, 10, true);
			    	run.setTextureRegion(Assets.img_negro, false);
			    	run.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2, 0);
			    	run.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - run.getHeight() / 2, 0.5f));
					getStage().addActor(run);
			    	
	    	  	  }  	  
    	  }))); 
       }
   }))); 
		// Staged after the woods, so the shooter draws in front of them.
		getStage().addActor(tirador);
		
		// Cover pieces staged after the shooter, so they draw over it.
		matapa =  new EmptyAbstractActor(120,200,true);
		matapa.setTextureRegion(Assets.img_arbtapa, true);
		matapa.setPosition(530 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);
		
		tapa =  new EmptyAbstractActor(1300,45,true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
		
		// arma, cerrojo and bala1 are built but not staged; the streak bonus and the rearm
		// Runnables stage them when needed.
		arma = new EmptyAbstractActor(105, 130, true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2,130 * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2);
	
		cerrojo = new EmptyAbstractActor(105, 130, true);
	cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2);		
	
		bala1 = new EmptyAbstractActor(102, 127, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 135 * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
	
	}


//variables específicas

    //fin

    @Override
    public void setUpInfoPanel() {
        // Two-round reload button, staged by the mode-1 rearm when zero to two rounds are left.
        bala2 = new EmptyAbstractActor(105, 130, true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
        bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The gate closes first, so no shot fires during the 2 s reload; the parked sight
                // below keeps touches inert as well.
                fase.fase = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                // The parked sight is not staged, so actions added to it by a touch never run and
                // no bullet appears.
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.0F), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        // Worked values: from 0 rounds this gives 2; from 1 it gives 3, which is
                        // bumped to 4; from 2 it gives 4. The button only shows at 0 to 2 rounds,
                        // so four stays the top.
                        balas.balas += 2;
                        fase.fase = 1;
                        if (balas.balas == 3) {
                            balas.balas += 1;
                        }
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                    }

                })));
            }

        });

        // Full reload button. In mode 1 it refills four rounds; in mode 2 it also switches back to
        // mode 1.
        bala4 = new EmptyAbstractActor(105, 130, true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                // Rounds are cleared first, so the += 4 below always ends at exactly 4.
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // This block sets modo to 0 before the modo == 2 test below, so at most one of the
                // two branches runs per touch.
                if ((rifle.modo == 1)) {
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(3.1F), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            balas.balas += 4;
                            fase.fase = 1;
                            rifle.modo = 1;
                            mira = new Tren(45, 45, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                    225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                            getStage().addActor(mira);
                        }
                    })));
                }
                // Switch back from mode 2: arma and cargador go, and after 1.6 s and then 2.0 s
                // (3.6 s in all) mode 1 returns with four rounds.
                if ((rifle.modo == 2)) {
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6F), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                                    tirador.addAction(Actions.sequence(Actions.delay(2.0F), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            cargar.play();
                                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                            rifle.modo = 1;
                                            fase.fase = 1;
                                            balas.balas = 4;
                                            mira = new Tren(45, 45, true);
                                            mira.setAnimation(Assets.anim_mira, true, true);
                                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                    225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                            getStage().addActor(mira);
                                        }
                                    })));
                                }

                            }
                    )));
                }
            }
        });

        // Mode-2 button: from mode 1 it switches to five rounds in 1.6 + 1.0 = 2.6 s; in mode 2 it
        // refills five rounds in 1.0 + 1.3 = 2.3 s.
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
                bala2.remove();
                bala1.remove();
                bala4.remove();
                // All weapon buttons, the sight and the rounds are cleared before either branch,
                // so each branch rebuilds the same end state.
                balas.balas = 0;
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // As with bala4, modo is set to 0 here first, so the modo == 2 test below cannot
                // also pass on the same touch.
                if ((rifle.modo == 1)) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6F), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                                    tirador.addAction(Actions.sequence(Actions.delay(1.0F), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            crapido.play();
                                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                            rifle.modo = 2;
                                            fase.fase = 1;
                                            balas.balas = 5;
                                            mira = new Tren(45, 45, true);
                                            mira.setAnimation(Assets.anim_mira, true, true);
                                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                    225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                            getStage().addActor(mira);

                                        }

                                    })));
                                }

                            }
                    )));
                }
                if ((rifle.modo == 2)) {
                    rifle.modo = 0;
                    // Refill in mode 2 skips the swap animation and goes straight to loading.
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.0F), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    tirador.addAction(Actions.sequence(Actions.delay(1.3F), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            rifle.modo = 2;
                                            fase.fase = 1;
                                            balas.balas = 5;
                                            mira = new Tren(45, 45, true);
                                            mira.setAnimation(Assets.anim_mira, true, true);
                                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                    225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                            getStage().addActor(mira);
                                        }
                                    })));
                                }

                            }
                    )));
                }
            }
        });

    }




	/**
	 * A single stage-wide gesture listener: touchDown fires a shot when the gate is open, and
	 * touchUp schedules the end checks.
	 */
	private void setUpTouchListeners () {

		// Touch screen events
		getStage().addListener(new ActorGestureListener() {



			@Override
			public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);








				// Closing the gate here means one touch gives at most one shot until a rearm or
				// reset opens it again.
				if(fase.fase==1) {
					fase.fase = 0;


					MoveTo(x,y,0f);
					// The sight slides in 0.01 s so that its centre lands on the touch point,
					// offset by 6 and 2 design units.
					mira.addAction(Actions.moveTo((AppSettings.getWorldPositionXRatio()*6)+x-mira.getWidth()/2, (AppSettings.getWorldPositionYRatio()*2)+y-mira.getHeight()/2, 0.01f));
					// The bullet is placed 0.1 s later, from an action on the sight. If the sight
					// is a parked, unstaged one (empty gun), this action never runs, so the touch
					// only closes the gate.
					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
						@Override
						public void run() {

							// The old bullet is dropped and a fresh 5x5 one is made, then placed
							// 25 design units in from the sight's corner. With ratio 1 and a
							// 45-wide sight, its centre sits 2.5 right of and 2.5 above the
							// sight's centre. checkCollision resolves it in the next frames.
							bala.remove();
							bala = new Tren(5f,5f,true);
							bala.setTextureRegion(Assets.img_negro, false) ;


							bala.setY(((mira.getY()) +(AppSettings.getWorldPositionYRatio()*25) - bala.getHeight()/2));
							bala.setX((mira.getX()) + (AppSettings.getWorldPositionXRatio()*25) - bala.getWidth()/2);
							getStage().addActor(bala);


							// The streak bonus runs 0.2 s later, after checkCollision has already
							// scored the hit and set the flag.
							negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
								@Override
								public void run() {

									// Bonus table by hits in the series: 2 gives +1, 3 gives +3, 4
									// gives +7, 5 gives +9, 6 gives +14, 7 gives +19, 8 gives +29.
									// For example, the third 1-point hit scores 1 plus 3, so 4 in
									// all. With one hit or more than eight, nothing is added and
									// the flag stays set.
									if(suma.fase==1){
										if(mega.puntos==2){
											puntuacion.puntos+=1;
											suma.fase=0;

										}

										if(mega.puntos==3){
											puntuacion.puntos+=3;
											suma.fase=0;

										}

										// The fourth hit also stages arma and cargador, offering
										// the mode-2 swap.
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
										// The eighth hit also gives back one miss and offers the
										// mode-2 swap again.
										if(mega.puntos==8){
											puntuacion.puntos+=29;
											suma.fase=0;
											burro.play(1f);
											fallote.falladas+=1;
											fallo.play(1f);
											getStage().addActor(arma);
											getStage().addActor(cargador);

										}


									}
								}
							})));



							// Mode 1 rearms after 1.2 s and mode 2 after 0.5 s; the Runnables
							// below set the gate back to 1 and choose which reload buttons to show
							// from the rounds left.
							if(rifle.modo==1) {
								tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
									@Override
									public void run() {
										// A reload started during the delay sets modo to 0 and
										// rearms on its own; returning here stops this Runnable
										// from also reopening the gate and staging old buttons.
										if (rifle.modo != 1) return;
										fase.fase = 1;
										// Removing and re-adding the sight puts it back on top of
										// the draw order.
										mira.remove();
										getStage().addActor(mira);

										// With no rounds, both reload buttons appear and the sight
										// is parked, so further touches fire nothing until a
										// reload.
										if(balas.balas==0){
											getStage().addActor(bala2);
											getStage().addActor(bala4);
											mira.remove();
											mira = new Tren(0f,0f,false);
											mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);

										}
										// One round left shows bala1 and bala2, re-added so they
										// come on top; two rounds show bala2 alone; three or four
										// show no buttons.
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

							// In mode 2, cerrojo and bala4 appear whenever zero to three rounds
							// are left; at four or five none appear.
							if(rifle.modo==2) {
								tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
									@Override
									public void run() {
										if (rifle.modo != 2) return;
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
				// Every release schedules the end checks 1.5 s later, whether a shot fired or not,
				// so the level can end only after a release.
				super.touchUp(event, x, y, pointer, button);
				tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
					@Override
					public void run() {

						// The video button shows when three or fewer misses are left. Until
						// checkCollision has built it, publi is the 35x35 placeholder.
						if(fallote.falladas<=3) {
							getStage().addActor(publi);
						}
// Any negative falladas value starts the failure sequence.
if(fallote.falladas<0){


	// Failure sequence: the woods, weapon buttons, shooter, animals and triggers are all taken off
	// the stage.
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





	// The gate closes and the sight is parked, so no shot fires during the fade.
	fase.fase=0;

	mira.remove();
	mira = new Tren(0f,0f,false);
	mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);


	// pantalla fades in from alpha 0 over 1.5 s, then shows the message.
	pantalla = new EmptyAbstractActor(1300f,900f, true);
	pantalla.setTextureRegion(Assets.img_negro, true);
	pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
	pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f),
			Actions.fadeIn(1.5f) , Actions.run(new Runnable() {

		@Override
		public void run() {

			text = new Text(font, 0, 0, false);
			text.setPosition(AppSettings.getWorldPositionXRatio()*270 - text.getWidth()/2, AppSettings.getWorldPositionYRatio()*400 - text.getHeight()/2);
			text.setText("No lo has conseguido");
			getStage().addActor(text);

			// Re-adding puts the score and misses above pantalla.
			getStage().addActor(puntuacion);
			getStage().addActor(fallote);




			// negro waits 2 s, fades in over 0.5 s and then leaves, about 4 s after the check in
			// all; it is restaged below so it draws above everything.
			negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f),
					Actions.fadeIn(0.5f), Actions.run(new Runnable(){

				@Override
				public void run() {
					// The screen switch comes first, then all nine sounds and both fonts are
					// stopped and released.
					getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
					disparo.stop(); disparo.dispose();cargar.stop();cargar.dispose();chillido.stop();chillido.dispose();fallo.stop();fallo.dispose();disparo2.stop();disparo2.dispose();
					burro.stop();burro.dispose();carga4.stop();carga4.dispose();zorzalv.stop();zorzalv.dispose();crapido.stop();crapido.dispose();
					font.dispose();font2.dispose();

				}
			}))));
			getStage().addActor(negro);


		}}))));
	getStage().addActor(pantalla);
}

						// Success sequence: the weapon buttons and triggers are cleared, the gate
						// closes and the sight is parked.
						if(!superado && puntuacion.puntos>=700){
							superado = true;
							// negro is removed here and restaged below, so it ends on top for the
							// fade.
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


							// Looping pose held while the message shows.
							tirador.setAnimation(Assets.anim_para3, true, true);




							// flush() writes the value 11 to storage right away.
							prefes.putLong("cazajabali", 11);
							prefes.flush();

							// The screen switch follows a 2 s wait and a 0.9 s fade-in.
							negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f),
									Actions.fadeIn(0.9f), Actions.run(new Runnable(){

								@Override
								public void run() {
									getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
									disparo.stop(); disparo.dispose();cargar.stop();cargar.dispose();chillido.stop();chillido.dispose();fallo.stop();fallo.dispose();disparo2.stop();disparo2.dispose();
									burro.stop();burro.dispose();carga4.stop();carga4.dispose();zorzalv.stop();zorzalv.dispose();crapido.stop();crapido.dispose();
									font.dispose();font2.dispose();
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


	/**
	 * Any reward adds two misses to spare, whatever its type or amount.
	 */
	@Override
	public void onRewardedEvent(String type, int amount) {
		fallote.falladas+=2;

	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {


	}

	@Override
	public void onRewardedVideoAdClosedEvent() {

	}

	/**
	 * super.render draws and advances the stage; the collision check then runs once per frame.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

	/**
	 * Resolves the shot once the bullet lands: the bottom strip resets the sight, the zones set the
	 * shooter's pose, a tree costs a round and a miss, an animal scores, and the empty sight costs
	 * a round and a miss and may offer the rewarded video. The first block that takes the bullet
	 * parks it, so no later block sees it.
	 */
	private void checkCollision() {
		// run has reached megaraya: serie1 starts, and run becomes a 2x2 unstaged actor that
		// cannot overlap again. 34 s later serie2 starts and run2 is launched.
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			serie1();
			run.setTextureRegion(Assets.img_negro, false);
			run = new EmptyAbstractActor(2, 2, false);
			// Series timing: with ratios of 1, a trigger reaches megaraya about 33.75 s after
			// launch, so each series runs roughly 34 s before the next, and run restarts the cycle
			// at serie1 after serie4.
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					run2 = trigger(40);
				}
			})));
		}
		// run2 mirrors run: serie3 now, then serie4 after 34 s, together with a new run that later
		// starts serie1 again.
		if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
			serie3();
			run2.setTextureRegion(Assets.img_negro, false);
			run2 = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie4();
					run = trigger(40);
				}
			})));
		}
		// Bullet in the bottom strip: no round or miss is spent. The sight is parked, and 0.2 s
		// later a new one appears at design (450,260) with the gate open.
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
		// aim() leaves the bullet in place, so every matching zone runs; where zones overlap, the
		// later call sets the pose last. Trees and animals are tested afterwards.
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
		// Any tree that matches parks the bullet, so the first matching trunk takes the shot and
		// the animal checks that follow no longer see it.
		treeHit(arb011);
		treeHit(arb012);
		treeHit(arb013);
		treeHit(arb014);
		treeHit(arb015);
		treeHit(arb021);
		treeHit(arb022);
		treeHit(arb023);
		treeHit(arb024);
		treeHit(arb061);
		treeHit(arb062);
		treeHit(arb063);
		treeHit(arb064);
		treeHit(arb065);
		treeHit(arb066);
		// hit() parks the bullet, so one shot takes at most one animal. The previous fallen actor
		// for the same slot is removed first.
		if (hit(jaba)) {
			jamu.remove();
			// Worked example: with ratios of 1 and the 68x50 size as given, the fallen boar starts
			// 5 above the boar, slides by 110 minus 34 = 76 right and 8 minus 25 = 17 down over
			// 1.3 s, lies 2 s and removes itself.
			jamu = fall(jaba, 68, 50, 0, 5, Assets.anim_jamu11, 110, 8, 1.3f);
			score(1);
			// The field is parked, so the same shot or a later one cannot match it until a series
			// assigns a new animal.
			jaba = parked();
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
		// The 10-point boars do not remove an earlier fallen actor, and each shows a floating
		// label through tenPoints.
		if (hit(jabacu)) {
			jamucu = fall(jabacu, 47, 44, 0, 2, Assets.anim_jamucu, 50, 25, 1.2f);
			tenPoints(jabacu);
			jabacu = parked();
		}
		if (hit(jabacu2)) {
			jamucu2 = fall(jabacu2, 55, 37, 0, 5, Assets.anim_jamucu2, 90, 20, 1);
			tenPoints(jabacu2);
			jabacu2 = parked();
		}
		if (hit(jabacuiz)) {
			jamucuiz = fall(jabacuiz, 49, 46, 0, 0, Assets.anim_jamucuiz, -40, 10, 1.1f);
			tenPoints(jabacuiz);
			jabacuiz = parked();
		}
		if (hit(jabafren)) {
			jamufren = fall(jabafren, 66, 47, -7, 5, Assets.anim_jamufren, 40, 5, 1.9f);
			tenPoints(jabafren);
			jabafren = parked();
		}
		if (hit(jabafren2)) {
			jamufren2 = fall(jabafren2, 57, 44, -7, 5, Assets.anim_jamufren2, 90, -30, 1.3f);
			tenPoints(jabafren2);
			jabafren2 = parked();
		}
		if (hit(jabafreniz)) {
			jamufreniz = fall(jabafreniz, 66, 47, 0, 5, Assets.anim_jamufreniz, -40, 5, 1.1f);
			tenPoints(jabafreniz);
			jabafreniz = parked();
		}
		if (hit(jabafreniz2)) {
			jamufreniz2 = fall(jabafreniz2, 56, 43, -5, 0, Assets.anim_jamufren2iz, 10, 10, 0.6f);
			tenPoints(jabafreniz2);
			jabafreniz2 = parked();
		}
		// The wounded boar scores one point and counts toward the streak, yet stays in play.
		if (hit(jabaimp)) {
			chillido.play(1f);
			// The wounded boar runs on as a live jaba2, so it can be shot again.
			jaba2 = new Tren(72, 41, true);
			jaba2.setPosition(jabaimp.getX(), jabaimp.getY());
			jaba2.setAnimation(Assets.anim_jabaimp, true, true);
			// It moves by 80 and 15 design units, less half its size, over 1.3 s, then switches to
			// the running animation and heads right over 9.1 s.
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
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
		// Piglets add a point straight to the score, not through score(), so they neither lengthen
		// the streak nor set the bonus flag.
		if (hit(jabato)) {
			jatomu = fall(jabato, 48, 31, 5, 7, Assets.anim_jatomu, 90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabato = parked();
		}
		if (hit(jabato2)) {
			jatomu2 = fall(jabato2, 62, 33, 5, 0, Assets.anim_jatomu2, 120, 10, 1.3f);
			puntuacion.puntos += 1;
			jabato2 = parked();
		}
		if (hit(jabatoiz)) {
			jatomu = fall(jabatoiz, 48, 31, -5, 7, Assets.anim_jatomuiz, -90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabatoiz = parked();
		}
		// Last check: the bullet still sits on the sight only if no tree or animal took it, so the
		// shot missed. It costs a round and a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// The marker copies the removed sight's position, which stays readable after remove(),
			// and drifts 15 right and 10 up over 2.1 s.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// A loaded video refreshes the offer: the old button comes off the stage, and the end
			// check restages it when misses run low.
			if (googleServices.hasVideoLoaded()) {
				publi.remove();
				// Built once; the end of level check shows it when few misses are left.
				if (video.video == 0) {
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							publi.remove();
							fase.fase = 0;
							// Marked as used before the ad shows, so later misses never rebuild
							// the button.
							video.video = 1;
							publi.setTextureRegion(Assets.img_negro, false);
							// publi becomes 0x0, so the end check stages nothing visible from then
							// on.
							publi = new EmptyAbstractActor(0, 0, false);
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
									// With no rounds, the sight is parked again, so the gate stays
									// inert until a reload.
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
			bala2.remove();
			bala1.remove();
			// In mode 1 the shooter plays the zone's pose, then the bolt animation with its sound,
			// and settles into anim_para3 after 1.2 s; in mode 2 it goes straight to anim_para3.
			// In mode 0 only bala1 and bala2 are removed.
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
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			// The dust uses the removed sight's coordinates, nudged 10 design units right.
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			// A tree shot counts as a miss as well as costing a round.
			fallote.falladas -= 1;
		}
	}

	/** Whether the bullet hit the animal; a hit takes a round, the animal, the sight and the bullet. */
	private boolean hit(Tren animal) {
		// A miss returns before any state changes, so calling this for every animal each frame is
		// cheap.
		if (!CollisionDetector.getActorsCollisionFromRectangles(animal, bala)) {
			return false;
		}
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
		// The fallen actor is staged and then front() restages the foreground trees, so it lies
		// behind them.
		EmptyAbstractActor caido = new EmptyAbstractActor(width, height, true);
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		// addActor on an actor already on the stage moves it to the end of the draw order, so
		// these two draw last.
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		// mega counts hits, not points, so a 10-point boar adds 10 to the score but only one to
		// the streak.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The label sits 60 units above and 5 right of the animal's corner, in stage units without
		// the world ratio.
		text = new Text(font2, 0, 0, false);
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// The label is captured in a final local, because text can be replaced by another label or
		// an end message before the 0.5 s run.
		final Text etiqueta = text;
		negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				fallo.play(1f);
				etiqueta.remove();
			}
		})));
		score(10);
	}

	/** A finished actor: unstaged, zero-sized and far away, so no check can match it. */
	private Tren parked() {
		// A zero-size, unstaged actor far off the stage; its rectangle cannot meet the bullet.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		bala.remove();
		// Same far point the bullet starts at; the next touch builds a fresh one.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		startSerie(1);
		// The first drive crosses the low glade both ways, a piglet and the boar that is only
		// wounded from the left; marked boars leave the bush and the right wood, one walks up.
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 1300, 240, Actions.delay(0.5f), to(900, 245, 3), to(-100, 235, 7));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 262, Actions.delay(2), to(1300, 250, 11));
		// When this boar is hit, it turns into a new live jaba2 in checkCollision.
		jabaimp = animal(Assets.anim_jabali, 76, 43, -100, 290, Actions.delay(4.5f), to(420, 300, 4), to(1300, 282, 6));
		jaba1iz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 300, Actions.delay(7), to(860, 298, 3), to(-100, 292, 8));
		// Its scale drops to 0.5 at once, then grows to 1.3 over the same 6 s it takes to come
		// down from design y 400 to 270.
		jabafren = animal(Assets.anim_jabafren, 30, 36, 578, 400, Actions.delay(10),
				Actions.scaleTo(0.5f, 0.5f), Actions.parallel(to(600, 270, 6), Actions.scaleTo(1.3f, 1.3f, 6)), to(1300, 255, 5));
		jaba = animal(Assets.anim_jaba11, 77, 42, -100, 235, Actions.delay(12.5f), to(520, 245, 4.5f), to(1300, 262, 6));
		jaba2iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 262, Actions.delay(15), to(480, 256, 6), to(-100, 250, 4));
		// It starts below the stage at y -60, shrinks to 0.55 while rising to 335 over 6 s, then
		// goes to (595,420) in 2 s.
		jabacu = animal(Assets.anim_jabacu, 36, 46, 600, -60, Actions.delay(18),
				Actions.parallel(to(540, 335, 6), Actions.scaleTo(0.55f, 0.55f, 6)), to(595, 420, 2));
		jaba3 = animal(Assets.anim_jabalina, 75, 52, -100, 300, Actions.delay(21), to(700, 288, 6), to(1300, 305, 4.5f));
		jabafreniz = animal(Assets.anim_jaba3freniz, 38, 46, 840, 380, Actions.delay(24),
				Actions.scaleTo(0.6f, 0.6f), Actions.parallel(to(700, 250, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 240, 6));
		jaba3iz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 232, Actions.delay(27), to(-100, 240, 9));
		// The scenery is restaged after the animals, so they pass behind the woods.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		startSerie(2);
		// Boars from both sides on the two low lanes, one from the left turning down to the glade,
		// a piglet alone from the right; marked boars leave the bush and the right wood.
		jaba4iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 255, Actions.delay(0.5f), to(-100, 245, 11));
		// After reaching (480,300), the turn plays once, the size changes to 59x41 scaled by the
		// world size ratio, and the boar heads to (1300,250).
		jaba6 = animal(Assets.anim_jaba6, 74, 47, -100, 290, Actions.delay(2.5f), to(480, 300, 4),
				turn(Assets.anim_jaba71, Assets.anim_jaba7),
				Actions.sizeTo(59 * AppSettings.getWorldSizeRatio(), 41 * AppSettings.getWorldSizeRatio()), to(1300, 250, 6));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 240, Actions.delay(5), to(-100, 232, 10));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 600, 390, Actions.delay(7),
				Actions.scaleTo(0.55f, 0.55f), Actions.parallel(to(640, 255, 6), Actions.scaleTo(1.3f, 1.3f, 6)), to(1300, 240, 4));
		jaba5iz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 300, Actions.delay(9), to(-100, 295, 10));
		// Rises from below the stage as in serie1, ending at (595,410).
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 520, -80, Actions.delay(11.5f),
				Actions.parallel(to(540, 350, 6), Actions.scaleTo(0.55f, 0.55f, 6)), to(595, 410, 2));
		jaba5 = animal(Assets.anim_jaba9, 70, 41, -100, 245, Actions.delay(14), to(1300, 258, 9.5f));
		jaba7iz = animal(Assets.anim_jaba8iz, 70, 45, 1300, 262, Actions.delay(17), to(700, 250, 4), to(-100, 238, 6));
		jabafreniz2 = animal(Assets.anim_jaba4freniz, 63, 44, 840, 380, Actions.delay(20),
				Actions.scaleTo(0.6f, 0.6f), Actions.parallel(to(760, 250, 5), Actions.scaleTo(1.1f, 1.1f, 5)), to(-100, 245, 7));
		jaba7 = animal(Assets.anim_jaba13, 67, 42, -100, 300, Actions.delay(23), to(1300, 290, 9));
		jaba6iz = animal(Assets.anim_jaba3iz, 58, 38, 1300, 235, Actions.delay(26.5f), to(-100, 250, 9));
		// Same closing step as each series: the woods go back on top of the new animals.
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		startSerie(3);
		// Series 3 leans on the left: sows, a piglet and a boar turning down come from that side,
		// one from the right turns too; marked boars leave the bush and the back wood.
		jaba1 = animal(Assets.anim_jaba5, 78, 51, -100, 250, Actions.delay(1), to(380, 255, 3.5f), to(1300, 240, 7));
		jabaiz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 290, Actions.delay(2.5f), to(850, 295, 3), to(-100, 300, 8));
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 560, 410, Actions.delay(5),
				Actions.scaleTo(0.5f, 0.5f), Actions.parallel(to(450, 265, 5.5f), Actions.scaleTo(1.2f, 1.2f, 5.5f)), to(-100, 250, 4));
		// Walks to (450,300), turns, drops to (640,240) in 2 s and leaves right in 5 s.
		jaba2 = animal(Assets.anim_jaba8, 75, 46, -100, 300, Actions.delay(7.5f), to(450, 300, 4),
				turn(Assets.anim_jaba101, Assets.anim_jaba102), to(640, 240, 2), to(1300, 232, 5));
		jaba1iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 245, Actions.delay(10), to(-100, 255, 10));
		jabato = animal(Assets.anim_jabato1, 64, 37, -100, 238, Actions.delay(12), to(1300, 245, 12));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 300, -80, Actions.delay(14),
				Actions.parallel(to(420, 360, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(487, 420, 2));
		// From the right to (760,290), turns, then leaves left along design y 240.
		jaba3iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 300, Actions.delay(16.5f), to(760, 290, 4),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(-100, 240, 6));
		jaba = animal(Assets.anim_jabalina2, 78, 54, -100, 262, Actions.delay(19), to(1300, 270, 10));
		jabafren = animal(Assets.anim_jabafren1, 30, 36, 430, 420, Actions.delay(22),
				Actions.scaleTo(0.5f, 0.5f), Actions.parallel(to(520, 262, 6), Actions.scaleTo(1.4f, 1.4f, 6)), to(1300, 250, 5));
		jaba2iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 235, Actions.delay(25), to(620, 240, 5), to(-100, 262, 6));
		jaba3 = animal(Assets.anim_jaba15, 78, 57, -100, 290, Actions.delay(28), to(1300, 295, 10));
		// The last animal starts at 28 s and walks 10 s.
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		startSerie(4);
		// The last drive mixes both sides on the two low lanes, a piglet first and a boar turning
		// on its way from the right; marked boars come down from the back, two walk into cover.
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 255, Actions.delay(1), to(1300, 262, 11));
		jaba4 = animal(Assets.anim_jaba12, 75, 40, -100, 235, Actions.delay(2), to(560, 235, 5), to(1300, 300, 5));
		jaba6iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 300, Actions.delay(4), to(-100, 290, 10));
		// Rises from below at x 700 to (420,360), shrinking to 0.6, then goes to (330,400).
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 700, -80, Actions.delay(6.5f),
				Actions.parallel(to(420, 360, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(330, 400, 2));
		jaba5 = animal(Assets.anim_jaba10, 75, 54, -100, 305, Actions.delay(9), to(1300, 298, 10));
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 560, 400, Actions.delay(11),
				Actions.scaleTo(0.55f, 0.55f), Actions.parallel(to(430, 260, 5), Actions.scaleTo(1.25f, 1.25f, 5)), to(-100, 248, 5));
		// Comes from the right, turns at (780,240), then crosses to (420,290) and leaves left.
		jaba4iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 245, Actions.delay(13.5f), to(780, 240, 3.5f),
				turn(Assets.anim_jaba101iz, Assets.anim_jaba102iz), to(420, 290, 3), to(-100, 300, 5));
		jaba7 = animal(Assets.anim_jaba17, 70, 52, -100, 262, Actions.delay(16), to(1300, 250, 9));
		jabafren2 = animal(Assets.anim_jabafren20, 25, 40, 650, 420, Actions.delay(18.5f),
				Actions.scaleTo(0.5f, 0.5f), Actions.parallel(to(560, 255, 6), Actions.scaleTo(1.4f, 1.4f, 6)), to(1300, 265, 5));
		jaba5iz = animal(Assets.anim_jaba4iz, 57, 40, 1300, 290, Actions.delay(21), to(600, 292, 5), to(-100, 280, 4));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 470, -80, Actions.delay(24),
				Actions.parallel(to(440, 350, 5.5f), Actions.scaleTo(0.55f, 0.55f, 5.5f)), to(487, 410, 2));
		jaba6 = animal(Assets.anim_jaba2, 70, 42, -100, 240, Actions.delay(27), to(1300, 235, 9));
		// Restaged last so the woods cover the animals.
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// The streak starts again, so the bonus table counts only hits within one series.
		mega.puntos = 0;
		serie.serie = numero;
		// Fallen actors still in their 2 s lie are removed here.
		jamu.remove();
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
		jamucu.remove();
		jamucu2.remove();
		jamucuiz.remove();
		jamufren.remove();
		jamufren2.remove();
		jamufreniz.remove();
		jamufreniz2.remove();
		jamuiz.remove();
		jatomu.remove();
		jatomu2.remove();
		// The woods are lifted off before the new animals are staged; scenery() then restages
		// them, so they draw over the animals.
		fonde.remove();
		foncen.remove();
		foniz.remove();
		arb2de.remove();
		arb2iz.remove();
		arb1de.remove();
		arb1iz.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		// Same back-to-front order as in setUpActors, with the front trees last.
		getStage().addActor(fonde);
		getStage().addActor(foncen);
		getStage().addActor(foniz);
		getStage().addActor(arb2de);
		getStage().addActor(arb2iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		Tren animal = new Tren(width, height, true);
		// Worked example: for x 1300 and width 77 at ratio r, the left edge is 1300r minus 38.5,
		// so the design point is the centre.
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// The legs run one after another; a delay first staggers the animals within the series.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// moveToAligned with Align.center moves the centre, so path points match animal()'s start
		// point.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		// act returns true, so the action ends in the frame it starts and the next leg starts the
		// frame after. It casts its actor to Tren, so it suits only Tren animals.
		return new Action() {
			@Override
			public boolean act(float delta) {
				((Tren) getActor()).setAnimationMomentary(turning, true, next, true, false);
				return true;
			}
		};
	}

	/** The trigger of a later series, sent from below the screen towards megaraya. */
	private EmptyAbstractActor trigger(float duration) {
		// The trigger uses stage units without the world ratio. Going from y -1300 to 300 in 40 s
		// is 40 units per second; with ratios of 1 its top meets megaraya's bottom at 100 when y
		// is 50, after 1350 / 40 = 33.75 s, when x is about 253, inside megaraya.
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
