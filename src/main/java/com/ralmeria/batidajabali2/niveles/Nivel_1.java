/*
 * Runs the first hunting level: a shooter figure at the bottom, timed groups of boars, piglets and
 * a fox crossing between two rows of trees, and a sight the player taps to fire. A touch moves the
 * sight, places a small bullet actor at its centre, and on every frame checkCollision tests that
 * bullet against aiming areas, tree rectangles, each animal field and finally the sight itself;
 * the first branch that takes the shot parks the bullet far away. State is kept in int fields of
 * marker actors that every handler shares: fase gates firing, balas counts rounds,
 * fallote.falladas counts misses still allowed, puntuacion and mega hold total score and hits per
 * series, and rifle.modo picks the reload style. Series chain through trigger actors sliding into
 * megaraya and through long delays on the shooter, looping through four series until the misses
 * run out or the score reaches 430, when the game returns to the welcome screen.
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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import static com.ralmeria.batidajabali2.assets.Assets.*;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.batidajabali2.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;

/**
 * Level 1 screen.
 */
/**
 * Level 1 screen. Every frame it checks the collisions of the shot with the
 * aiming zones, the trees, the animals and the sight, and starts the scripted
 * series of animals when a series ends.
 */
public class Nivel_1 extends AbstractScreen implements IScreen, VideoEventListener {

	/**
	 * Off-stage counter whose fase field gates firing: 1 lets the next touch shoot, and 0 makes
	 * touches do nothing while a shot, reload, cancelled shot or rewarded video is in progress.
	 * The callbacks that finish such a step set it back to 1.
	 */
	private FaseActor fase;
	/**
	 * Off-stage flag kept in its fase field. A wave-animal hit sets it to 1, and 0.2 s after that
	 * shot's bullet appears the touch handler pays the bonus for the current mega count and clears
	 * it. With a count of 1 or above 8 no bonus is paid and it stays 1.
	 */
	private FaseActor suma;
	/**
	 * Off-stage hit counter. Its puntos field is zeroed when a series starts and raised by each
	 * wave-animal hit, piglets excepted. Misses leave it alone, so the bonus ladder follows hits
	 * within the series rather than an unbroken streak.
	 */
	private PuntuacionActor mega;
	/**
	 * Off-stage weapon state in modo. 1 is bolt mode, which reloads after every shot; 2 is the
	 * magazine mode entered through cargador; 0 marks a reload in progress, and the delayed re-arm
	 * callbacks of earlier shots then return without doing anything.
	 */
	private RifleActor rifle;
	/**
	 * Off-stage flag. Its video field stays 0 until the rewarded-video button has been touched and
	 * is 1 afterwards, so checkCollision stops building new buttons.
	 */
	private VideoActor video;
	/**
	 * On-stage display whose serie field is set to 1 through 4 as each scripted series begins.
	 */
	private SerieActor serie;
	/**
	 * On-stage count of misses still allowed, starting at 15. Tree and sight misses take one each,
	 * while seven hits in a series and each video reward give some back. The delayed touch-up
	 * check ends the level when the count reaches -1.
	 */
	private FallosActor fallote;
	/**
	 * On-stage total score. The delayed touch-up check passes the level once it reaches 430.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * On-stage round count. The opening and the reload controls set it. Each tree, animal or sight
	 * hit lowers it by one, while a shot cancelled in zona0 does not.
	 */
	private BalasActor balas;
	/**
	 * Level label shown from the start and removed when the first four rounds are loaded.
	 */
	private MarcadorActor marcador;
	/**
	 * font draws the menu, the counters and the end messages at 0.65 of the world size ratio;
	 * font2 draws the floating 10Ptos labels at 0.5. Both are disposed in the callbacks that leave
	 * the level.
	 */
	private BitmapFont font;
	private BitmapFont font2;
	/**
	 * Preferences named cazajabali. Passing the level stores 1 under the key cazajabali and
	 * flushes it.
	 */
	private Preferences prefes;
	/**
	 * Label field reused for the intro line, each 10Ptos label and the end messages. Code that
	 * removes a label later keeps its own final reference, because this field may be overwritten
	 * before then.
	 */
	private Text text;
	/**
	 * Set when the delayed end check loses or passes the level. Every touch release schedules
	 * another check, and those later checks return at once, so the end sequence is not started
	 * twice.
	 */
	private boolean finNivel;
	/**
	 * Collision rectangles laid along the trees and placed in setUpActors. A bullet in one of them
	 * costs a round and a miss and raises a dust puff, instead of reaching an animal tested after
	 * it.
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
	EmptyAbstractActor arb025;
	/**
	 * Drawn tree images. The arb2 row goes on the stage first and the arb1 row and rama after it,
	 * so the arb1 row paints over the arb2 row. Series code detaches the rows and re-adds them
	 * after the animals, so each animal walks behind every row added later than itself.
	 */
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2cen;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb2iz;
	/**
	 * Full-screen black cover faded in over 1.5 s when the level is lost. Until then it holds a
	 * 35x35 actor that is never on the stage.
	 */
	EmptyAbstractActor pantalla;
	/**
	 * Shooter figure. Besides its poses it hosts the long delays that start series 2 and 4 and the
	 * 1.5 s end checks. Removing it on a loss therefore stops those pending actions, because in
	 * scene2d an actor that has been removed no longer acts.
	 */
	Tren tirador;
	/**
	 * Trigger actors. When run, or later run2, slides into megaraya, checkCollision starts series
	 * 1 or series 3. Right after that the field is pointed at a 2x2 actor left at the origin and
	 * off the stage, so the trigger cannot fire again on the next frame.
	 */
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	/**
	 * Full-screen black actor kept transparent during play. It mainly hosts short delayed actions,
	 * such as removing labels, returning the sight and checking the bonus. It is faded in before
	 * the welcome screen is set.
	 */
	EmptyAbstractActor negro;
	/**
	 * Instant action that makes negro transparent.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;
	/**
	 * Sound effects loaded in setUpScreenElements. burro holds zorzal.mp3 and fallo holds
	 * sonido.mp3. All of them are stopped and disposed when the level hands over to the welcome
	 * screen.
	 */
	Sound burro;
	Sound crapido;
	Sound zorzalv;
	Sound cargar;
	Sound chillido;
	Sound fallo;
	/**
	 * Trigger area of 1300x850 with its lower-left corner at (100, 100) times the ratios. Only the
	 * run and run2 checks test against it.
	 */
	EmptyAbstractActor megaraya;
	/**
	 * Magazine-mode control, built in setUpActors. It goes on the stage together with cargador
	 * after four or eight wave hits in a series.
	 */
	EmptyAbstractActor arma;
	/**
	 * The bullet. It is a 5x5 Tren on the stage from a shot until the first check that takes it.
	 * Otherwise it is a zero-size Tren parked at (-7370, 9790) times the ratios, well away from
	 * every target area, so no check matches between shots.
	 */
	Tren bala;
	/**
	 * Reload controls shown after shots. bala2 adds two rounds, bala4 refills to four or leaves
	 * magazine mode, and bala1 appears beside bala2 when one round is left. Their handlers are in
	 * setUpInfoPanel.
	 */
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala4;
	/**
	 * Aiming areas built in setUpMenu. zona0, the 1300x200 strip along the bottom, cancels a shot.
	 * The others only choose which aiming pose the shooter plays, and they leave the bullet where
	 * it is.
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
	Sound disparo2;
	Sound disparo;
	/**
	 * matapa and tapa are added after tirador, so they paint over the lower part of the shooter
	 * and over the bottom edge.
	 */
	EmptyAbstractActor matapa;
	EmptyAbstractActor tapa;
	/**
	 * cerrojo appears with bala4 after magazine-mode shots that leave three rounds or fewer.
	 * cargador switches to magazine mode with five rounds.
	 */
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor cargador;
	Sound carga4;
	EmptyAbstractActor linea;
	/**
	 * Rewarded-video button. checkCollision builds it on a sight miss while a video is loaded, and
	 * the touch-up check puts it on the stage once three or fewer misses remain.
	 */
	EmptyAbstractActor publi;
	/**
	 * Dust puff, rebuilt at the sight's position on every tree hit. Earlier puffs are not removed
	 * from the stage.
	 */
	EmptyAbstractActor polvo;
	EmptyAbstractActor rama;
	/**
	 * Fox death actor, built when zorroiz is hit.
	 */
	EmptyAbstractActor zomuiz;
	/**
	 * The sight. When shots should not reach targets it is replaced by a zero-size Tren parked at
	 * (57300, -15300) times the ratios, and a bullet placed from that sight lands far from every
	 * target.
	 */
	Tren mira;
	/**
	 * Miss mark shown where the sight was when a shot hits nothing. The previous mark is removed
	 * first.
	 */
	Tren mirota;
	/**
	 * Animal fields reused by every series. Each holds either a moving Tren on the stage or a
	 * zero-size Tren parked near (5300, 5300) or (5300, 5500). checkCollision tests the fields,
	 * and the series Runnables read them when they run rather than when they are scheduled, so a
	 * chain acts on whatever actor the field holds at that moment.
	 */
	Tren zorroiz;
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
	Tren jaba6iz;
	Tren jabacu;
	Tren jabacuiz;
	Tren jabafren;
	Tren jabafreniz;
	Tren jabafreniz2;
	Tren jabaimp;
	Tren jabaiz;
	Tren jabato;
	Tren jabato2;
	/**
	 * Death actors, one per animal field. Each is built where its animal was hit and removed after
	 * its slide and a 2 s delay. All start as 35x35 actors off the stage, so their remove() calls
	 * are harmless before the first hit.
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
	EmptyAbstractActor jamu6iz;
	EmptyAbstractActor jamucu;
	EmptyAbstractActor jamucuiz;
	EmptyAbstractActor jamufren;
	EmptyAbstractActor jamufreniz;
	EmptyAbstractActor jamufreniz2;
	EmptyAbstractActor jamuiz;
	EmptyAbstractActor jatomu;
	EmptyAbstractActor jatomu2;

		/**
		 * Ad service given to the constructor. This screen registers as its video listener, and
		 * checkCollision asks it for a loaded video on every sight miss.
		 */
		public GoogleServices googleServices;

		/**
		 * Builds the scene in a fixed order. setUpScreenElements runs first because the menu text
		 * and the counters use the fonts it loads. The other cross-references between the setup
		 * methods sit in listeners and delayed actions, which only need every field built by the
		 * time play starts. googleServices is assigned last, which works because every use of it
		 * is in listeners and Runnables that run after construction.
		 */
		public Nivel_1(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors(); 
		setUpTouchListeners(); 

			// añadimos googleServices.
			this.googleServices=googleServices;
			// Reward callbacks now reach onRewardedEvent, which adds two allowed misses.
			this.googleServices.setVideoEventListener(this);

	}

	/**
	 * Adds negro before anything else, then sets the background and loads the two fonts and the
	 * sound effects. negro is made transparent by an instant alpha action on its first update and
	 * is faded in only when the level ends.
	 */
	@Override
	public void setUpScreenElements() {

		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		setBackgroundTexture(Assets.img_fondo);

		// Both fonts read the same font3 files; only their scale differs, so font2 gives smaller
		// text.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

		// Each effect is created once here and replayed on later events with play; disparo and
		// disparo2 are played together on tree hits.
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

	

	

	


	/**
	 * Places the intro text, the collision areas and the counter actors. Only serie, fallote,
	 * puntuacion, balas and marcador, plus megaraya and linea, go on the stage here; the aiming
	 * zones are added when the first rounds load. fase, mega, suma, rifle and video are never
	 * added and are used only through their int fields.
	 */
	@Override
	public void setUpMenu() {
		text = new Text(font, 0, 0, false);
		// Positions subtract half the actor's size, so the given point becomes its centre, since
		// setPosition takes the lower-left corner. Nearly every actor in the level is placed this
		// way.
		text.setPosition(350*AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 515*AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
		// Names the 430-point target that the touch-up check tests. The line is removed 2.9 s in,
		// when the shooter starts loading.
		text.setText("Superar nivel 430Ptos");
		getStage().addActor(text);

		// Trigger area for run and run2; with both ratios 1 it covers x 100 to 1400 and y 100 to
		// 950.
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
		getStage().addActor(linea);
		// With both ratios 1, zona1 is centred at (920, 481): 920 − 240 = 680 and 481 − 155 = 326,
		// so it spans x 680 to 1160 and y 326 to 636. Zones 1 to 5 form the upper band, and zones
		// 6 to 10 the lower band around y 260.
		zona1 = new EmptyAbstractActor(480, 310, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(920 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
		zona2 = new EmptyAbstractActor(180, 310, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
		zona3 = new EmptyAbstractActor(110, 310, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);

		zona4 = new EmptyAbstractActor(120, 310, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(340 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
		zona5 = new EmptyAbstractActor(290, 310, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		// zona5 and zona10 start at x 0 instead of being centred, so they cover the left edge of
		// their band.
		zona5.setPosition(0, 481 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);

		zona6 = new EmptyAbstractActor(470, 160, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(905 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);

		zona7 = new EmptyAbstractActor(160, 160, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);
		zona8 = new EmptyAbstractActor(100, 160, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(475 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);
		zona9 = new EmptyAbstractActor(140, 160, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(368 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
		zona10 = new EmptyAbstractActor(305, 160, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0, 260 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

		// zona11 is a narrow 30x140 area centred at (440, 260), inside the lower band.
		zona11 = new EmptyAbstractActor(30, 140, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(440 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);
		// Full-width strip from the origin, 200 high. With ratios 1 the bullet's lower edge lands
		// 2 above the tap, so any tap below about y 198 puts the bullet in this strip, which
		// cancels the shot without taking a round or a miss.
		zona0 = new EmptyAbstractActor(1300, 200, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);


		// These counters get a position but are never added to the stage; only their fields are
		// used.
		fase = new FaseActor(font);
		fase.setPosition(1650, 1490);
		fase.fase = 0;

		mega = new PuntuacionActor(font);
		mega.setPosition(1650, 1490);
		mega.puntos = 0;

		suma = new FaseActor(font);
		suma.setPosition(1650, 1490);
		suma.fase = 0;

		rifle = new RifleActor(font);
		rifle.setPosition(650, 490);
		// The level starts in bolt mode.
		rifle.modo = 1;

		video = new VideoActor(font);
		video.setPosition(1650, 1490);
		video.video = 0;
		
		serie = new SerieActor(font);
		serie.setPosition(540 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
		serie.serie = 0;
		getStage().addActor(serie);

		fallote = new FallosActor(font);
		fallote.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallote.getHeight() / 2);
		// With one miss taken each time, the 16th net miss brings this to -1 and loses the level.
		// The rewarded video and the seven-hit bonus raise it again.
		fallote.falladas = 15;
		getStage().addActor(fallote);

		puntuacion = new PuntuacionActor(font);
		puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(font);
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
		// No rounds until the opening reload gives four; fase also stays 0 until then.
		balas.balas = 0;
		getStage().addActor(balas);

		marcador = new MarcadorActor(font);
		marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
		marcador.nivel = 1;
		getStage().addActor(marcador);

		// Opened once here and written only when the level is passed.
		prefes = Gdx.app.getPreferences("cazajabali");


	}
 // PARA EL MOMENTO DE LA APARICION DE LA MIRA

	private void setUpActors(){

		// Fields that are removed or tested before they are first built get a 35x35 actor that
		// never joins the stage, so those calls have an object to act on. Removing an actor that
		// has no parent leaves it unchanged.
		pantalla = new EmptyAbstractActor(35f,35f,false);

		polvo = new EmptyAbstractActor(35f,35f,false);
		run = new EmptyAbstractActor(35f,35f,false);
		run2 = new EmptyAbstractActor(35f,35f,false);
		jatomu = new EmptyAbstractActor(35f,35f,false);
		jatomu2 = new EmptyAbstractActor(35f,35f,false);

		jamu = new EmptyAbstractActor(35f,35f,false);
		jamu1 = new EmptyAbstractActor(35f,35f,false);
		jamu2 = new EmptyAbstractActor(35f,35f,false);
		jamu3 = new EmptyAbstractActor(35f,35f,false);
		jamu4 = new EmptyAbstractActor(35f,35f,false);
		jamu5 = new EmptyAbstractActor(35f,35f,false);
		jamuiz = new EmptyAbstractActor(35f,35f,false);
		jamu1iz = new EmptyAbstractActor(35f,35f,false);
		jamu2iz = new EmptyAbstractActor(35f,35f,false);
		jamu3iz = new EmptyAbstractActor(35f,35f,false);
		jamu4iz = new EmptyAbstractActor(35f,35f,false);
		jamu5iz = new EmptyAbstractActor(35f,35f,false);
		jamu6iz = new EmptyAbstractActor(35f,35f,false);
		jamufren = new EmptyAbstractActor(35f,35f,false);
		jamufreniz = new EmptyAbstractActor(35f,35f,false);
		jamufreniz2 = new EmptyAbstractActor(35f,35f,false);
		jamucu= new EmptyAbstractActor(35f,35f,false);
		jamucuiz= new EmptyAbstractActor(35f,35f,false);
		zomuiz= new EmptyAbstractActor(35f,35f,false);
		publi= new EmptyAbstractActor(35f,35f,false);

		// The bullet starts parked at (-7370, 9790) times the ratios until the first shot.
		bala = new Tren(0f,0f,false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790*AppSettings.getWorldPositionYRatio());
		// The sight also starts parked; the opening script builds the real one when the first
		// rounds load.
		mira = new Tren(0f,0f,false);
		mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0f,0f,false);
		mirota.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300*AppSettings.getWorldPositionYRatio());

		// Every animal field starts as a zero-size Tren parked at (5300, 5500) times the ratios,
		// so checkCollision can test them on every frame before any series has run.
		jabaimp = new Tren(0f,0f,false);
		jabaimp.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba4 = new Tren(0f,0f,false);
		jaba4.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba5 = new Tren(0f,0f,false);
		jaba5.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabato = new Tren(0f,0f,false);
		jabato.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabato2 = new Tren(0f,0f,false);
		jabato2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba = new Tren(0f,0f,false);
		jaba.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba1 = new Tren(0f,0f,false);
		jaba1.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba2 = new Tren(0f,0f,false);
		jaba2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba3 = new Tren(0f,0f,false);
		jaba3.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabaiz = new Tren(0f,0f,false);
		jabaiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba1iz = new Tren(0f,0f,false);
		jaba1iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba2iz = new Tren(0f,0f,false);
		jaba2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba3iz = new Tren(0f,0f,false);
		jaba3iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba4iz = new Tren(0f,0f,false);
		jaba4iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba5iz = new Tren(0f,0f,false);
		jaba5iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba6iz = new Tren(0f,0f,false);
		jaba6iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabafren = new Tren(0f,0f,false);
		jabafren.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabafreniz = new Tren(0f,0f,false);
		jabafreniz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabafreniz2 = new Tren(0f,0f,false);
		jabafreniz2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabacu = new Tren(0f,0f,false);
		jabacu.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

		jabacuiz = new Tren(0f,0f,false);
		jabacuiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		zorroiz = new Tren(0f,0f,false);
		zorroiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

		// The arb2 row goes on the stage before the arb1 row and rama, so the arb1 row paints over
		// the arb2 row. The series keep this layering by re-adding each row after the animals
		// meant to pass behind it.
		arb2cen = new EmptyAbstractActor(225f, 70f, true);
		arb2cen.setTextureRegion(Assets.img_arb2cen,true);
		arb2cen.setPosition(384f*AppSettings.getWorldPositionXRatio()-arb2cen.getWidth()/2, 304f*AppSettings.getWorldPositionYRatio()-arb2cen.getHeight()/2);
		getStage().addActor(arb2cen);

		arb2de = new EmptyAbstractActor(225f, 70f, true);
		arb2de.setTextureRegion(Assets.img_arb2de,true);
		arb2de.setPosition(0,305f*AppSettings.getWorldPositionYRatio()-arb2de.getHeight()/2);
		getStage().addActor(arb2de);

		arb2iz = new EmptyAbstractActor(60f, 107f, true);
		arb2iz.setTextureRegion(Assets.img_arb2iz,true);
		arb2iz.setPosition(660f*AppSettings.getWorldPositionXRatio()-arb2iz.getWidth()/2, 323f*AppSettings.getWorldPositionYRatio()-arb2iz.getHeight()/2);
		getStage().addActor(arb2iz);

		arb1de = new EmptyAbstractActor(320f, 160f, true);
		arb1de.setTextureRegion(Assets.img_arb1de,true);
		arb1de.setPosition(0,287f*AppSettings.getWorldPositionYRatio()-arb1de.getHeight()/2);
		getStage().addActor(arb1de);

		arb1cen = new EmptyAbstractActor(100f, 160f, true);
		arb1cen.setTextureRegion(Assets.img_arb1cen,true);
		arb1cen.setPosition(552f*AppSettings.getWorldPositionXRatio()-arb1cen.getWidth()/2, 312f*AppSettings.getWorldPositionYRatio()-arb1cen.getHeight()/2);
		getStage().addActor(arb1cen);

		arb1iz = new EmptyAbstractActor(270f, 180f, true);
		arb1iz.setTextureRegion(Assets.img_arb1iz,true);
		arb1iz.setPosition(825f*AppSettings.getWorldPositionXRatio()-arb1iz.getWidth()/2, 329f*AppSettings.getWorldPositionYRatio()-arb1iz.getHeight()/2);
		getStage().addActor(arb1iz);

		rama = new EmptyAbstractActor(140f, 160f, true);
		rama.setTextureRegion(Assets.img_rama1,true);
		rama.setPosition(374f*AppSettings.getWorldPositionXRatio()-rama.getWidth()/2, 259f*AppSettings.getWorldPositionYRatio()-rama.getHeight()/2);
		getStage().addActor(rama);

	    // Ten collision rectangles over the tree images follow, five for each row. checkCollision
	    // treats a bullet in any of them as a miss that also uses a round.
	    arb011 = new EmptyAbstractActor(50f, 150f, true);
	    arb011.setTextureRegion(Assets.img_negro,false);
	    arb011.setPosition(143f*AppSettings.getWorldPositionXRatio()-arb011.getWidth()/2, 280f*AppSettings.getWorldPositionYRatio()-arb011.getHeight()/2);
		getStage().addActor(arb011);

		arb012 = new EmptyAbstractActor(55f, 100f, true);
		arb012.setTextureRegion(Assets.img_negro,false);
		arb012.setPosition(280f*AppSettings.getWorldPositionXRatio()-arb012.getWidth()/2, 240f*AppSettings.getWorldPositionYRatio()-arb012.getHeight()/2);
		getStage().addActor(arb012);

		arb013 = new EmptyAbstractActor(40f, 100f, true);
		arb013.setTextureRegion(Assets.img_negro,false);
		arb013.setPosition(530f*AppSettings.getWorldPositionXRatio()-arb013.getWidth()/2, 290f*AppSettings.getWorldPositionYRatio()-arb013.getHeight()/2);
		getStage().addActor(arb013);

		arb014 = new EmptyAbstractActor(48f, 120f, true);
		arb014.setTextureRegion(Assets.img_negro,false);
		arb014.setPosition(790f*AppSettings.getWorldPositionXRatio()-arb014.getWidth()/2, 295f*AppSettings.getWorldPositionYRatio()-arb014.getHeight()/2);
		getStage().addActor(arb014);

		arb015 = new EmptyAbstractActor(58f, 120f, true);
		arb015.setTextureRegion(Assets.img_negro,false);
		arb015.setPosition(905f*AppSettings.getWorldPositionXRatio()-arb015.getWidth()/2, 305f*AppSettings.getWorldPositionYRatio()-arb015.getHeight()/2);
		getStage().addActor(arb015);

		arb021 = new EmptyAbstractActor(47f, 90f, true);
		arb021.setTextureRegion(Assets.img_negro,false);
		arb021.setPosition(63f*AppSettings.getWorldPositionXRatio()-arb021.getWidth()/2, 320f*AppSettings.getWorldPositionYRatio()-arb021.getHeight()/2);
		getStage().addActor(arb021);

		arb022 = new EmptyAbstractActor(28f, 90f, true);
		arb022.setTextureRegion(Assets.img_negro,false);
		arb022.setPosition(203f*AppSettings.getWorldPositionXRatio()-arb022.getWidth()/2, 320f*AppSettings.getWorldPositionYRatio()-arb022.getHeight()/2);
		getStage().addActor(arb022);

		arb023 = new EmptyAbstractActor(80f, 90f, true);
		arb023.setTextureRegion(Assets.img_negro,false);
		arb023.setPosition(280f*AppSettings.getWorldPositionXRatio()-arb023.getWidth()/2, 320f*AppSettings.getWorldPositionYRatio()-arb023.getHeight()/2);
		getStage().addActor(arb023);

		arb024 = new EmptyAbstractActor(20f, 90f, true);
		arb024.setTextureRegion(Assets.img_negro,false);
		arb024.setPosition(388f*AppSettings.getWorldPositionXRatio()-arb024.getWidth()/2, 320f*AppSettings.getWorldPositionYRatio()-arb024.getHeight()/2);
		getStage().addActor(arb024);

		arb025 = new EmptyAbstractActor(25f, 90f, true);
		arb025.setTextureRegion(Assets.img_negro,false);
		arb025.setPosition(661f*AppSettings.getWorldPositionXRatio()-arb025.getWidth()/2, 320f*AppSettings.getWorldPositionYRatio()-arb025.getHeight()/2);
		getStage().addActor(arb025);

		// Shooter centred at (450, 125). Its action script is the level opening: 2.9 s idle, then
		// carga4 and a 3.1 s reload pose, then four rounds, the sight and the run trigger. run
		// meets megaraya about 0.3 s later, so series 1 begins roughly 6.3 s after the screen
		// starts acting.
		tirador = new Tren(145f, 218f, true);
		tirador.setPosition(450f*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2, 125f*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
		tirador.setAnimation(Assets.anim_para2, true,true);
		tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
			
		@Override
		public void run() {
			carga4.play();
			// The intro line goes away as loading starts.
			text.remove();
			tirador.setAnimationMomentary(Assets.anim_cargab1, true,Assets.anim_cargab2, true,false);
				tirador.addAction(Actions.sequence(Actions.delay(3.1f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// Arms the level: four rounds and fase 1, so the next touch fires.
								balas.balas = 4;
								fase.fase = 1;
								marcador.remove();
								tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true,false);// VUELVE A ANIMACION NORMAL
								// The real sight, 45x45 and centred at (475, 225), replaces the
								// parked one.
								mira = new Tren(45f, 45f, true);
								mira.setAnimation(Assets.anim_mira, true,true);
								mira.setPosition(475f*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225f*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
								getStage().addActor(mira);
								
								// The aiming zones go on the stage only now, after the sight.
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
								// With ratios 1 this 10x10 actor slides from (-205, 0) to (295,
								// 295) in 0.5 s. Its box passes megaraya's left edge x 100 once x
								// > 90, about 0.295 s in, and its bottom edge y 100 once y > 90,
								// about 0.15 s in. checkCollision therefore starts series 1
								// roughly 0.3 s after the sight appears.
								run = new EmptyAbstractActor(10f,10f,true);
								run.setTextureRegion(Assets.img_negro,false);
								run.setPosition(-200f*AppSettings.getWorldPositionXRatio()-run.getWidth()/2,0);
								run.addAction(Actions.moveTo(300f * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - run.getHeight() / 2, 0.5f));
								getStage().addActor(run);

}}))); }})));
		 
		// tirador is added after the trees, so it paints over them.
		getStage().addActor(tirador);

		matapa = new EmptyAbstractActor(150f, 100f, true);
		matapa.setTextureRegion(Assets.img_matapa,true);
		matapa.setPosition(449f*AppSettings.getWorldPositionXRatio()-matapa.getWidth()/2, 65f*AppSettings.getWorldPositionYRatio()-matapa.getHeight()/2);
		getStage().addActor(matapa);

		tapa = new EmptyAbstractActor(1300f, 45f, true);
		tapa.setTextureRegion(Assets.img_negro,true);
		tapa.setPosition(0,0);
		getStage().addActor(tapa);

		// arma, cerrojo and bala1 are built here but not added; the touch handlers show them when
		// the round count or the hit count calls for it.
		arma = new EmptyAbstractActor(105f, 130f, true);
		arma.setAnimation(Assets.anim_rifle, true,true);
		arma.setPosition(775f*AppSettings.getWorldPositionXRatio()-arma.getWidth()/2, 150f*AppSettings.getWorldPositionYRatio()-arma.getHeight()/2);

		cerrojo = new EmptyAbstractActor(105f, 130f, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true,true);
		cerrojo.setPosition(670f*AppSettings.getWorldPositionXRatio()-cerrojo.getWidth()/2, 150f*AppSettings.getWorldPositionYRatio()-cerrojo.getHeight()/2);

		bala1 = new EmptyAbstractActor(102f, 127f, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550f * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 155f * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
	}


	/**
	 * Runs the collision pass on every frame after the base screen has rendered; all hit, miss and
	 * series logic depends on this call.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

	/**
	 * Tests fixed pairs in a fixed order. Each branch that takes a shot replaces bala with a
	 * parked Tren, so checks later in the same pass no longer see the bullet. As a result, a tree
	 * tested before an animal blocks the shot, and the final sight test counts a miss only when
	 * nothing earlier took the bullet, since with ratios 1 a new bullet always lies inside the
	 * sight.
	 */
	private void checkCollision() {
		// COLISIONES
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			// Series 1 starts. mega returns to 0, so the bonus ladder counts hits within this
			// series only, and serie shows 1.
			mega.puntos = 0;
			serie.serie = 1;
			// Death actors left from the previous series are cleared; the remove() calls are
			// harmless for actors that have already gone.
			jamu.remove();
			jamu1.remove();
			jamu2.remove();
			jamu3.remove();
			jamu4.remove();
			jamu5.remove();
			jatomu.remove();
			jatomu2.remove();
			jamuiz.remove();
			jamu1iz.remove();
			jamu2iz.remove();
			jamu3iz.remove();
			jamu4iz.remove();
			jamu5iz.remove();
			jamu6iz.remove();
			jamufreniz.remove();
			jamucu.remove();
			jamufren.remove();
			jamufreniz2.remove();
			jamucuiz.remove();
			zomuiz.remove();
			// Both tree rows are detached so they can be re-added below in a set order, which
			// decides which animals walk behind which row.
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			arb2de.remove();
			arb2cen.remove();
			arb2iz.remove();
			rama.remove();

			// Jabali de frente
			jabafren = new Tren(30, 36, true);
			// Front-facing 30x36 boar at (265, 320). After 1.2 s it walks to (335, 290) while
			// scaling to 1.3 over 2 s, then moves on to (380, 265) at scale 1.4, so it grows as it
			// nears the player.
			jabafren.setPosition(265 * AppSettings.getWorldPositionXRatio()
					- jabafren.getWidth() / 2, 320
					* AppSettings.getWorldPositionYRatio()
					- jabafren.getHeight() / 2);
			jabafren.setAnimation(anim_jabafren, true, true);
			jabafren.addAction(sequence(delay(1.2f),
					parallel(moveTo(335 * AppSettings.getWorldPositionXRatio()
							- jabafren.getWidth() / 2, 290
							* AppSettings.getWorldPositionYRatio()
							- jabafren.getHeight() / 2, 2), scaleTo(1.3f, 1.3f,
							2)), Actions.run(new Runnable() {

						@Override
						public void run() {
							// Second pose and leg of the approach. These actions are added from
							// inside the first chain, so they start only when the first leg ends.
							jabafren.setAnimationMomentary(anim_jabafren1,
									true, anim_jabafren1, true, false);
							jabafren.addAction(sequence(moveTo(
									345 * AppSettings.getWorldPositionXRatio()
											- jabafren.getWidth() / 2,
									280 * AppSettings.getWorldPositionYRatio()
											- jabafren.getHeight() / 2, 0.5f),
									parallel(moveTo(380
											* AppSettings
													.getWorldPositionXRatio()
											- jabafren.getWidth() / 2,
											265
													* AppSettings
															.getWorldPositionYRatio()
													- jabafren.getHeight() / 2,
											0.9f), scaleTo(1.4f, 1.4f, 0.9f)),
									delay(0.5f), Actions.run(new Runnable() {

										@Override
										public void run() {
											// The front-facing boar is swapped for a side view.
											// jaba2iz starts next to its last spot, at (377, 273),
											// turns with a one-shot animation and runs left off
											// the screen. The front row and rama are re-added
											// after it, so it passes behind them.
											jabafren.remove();
											arb1de.remove();
											arb1cen.remove();
											arb1iz.remove();
											rama.remove();
											jaba2iz = new Tren(72, 48, true);
											jaba2iz.setPosition(
													377
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba2iz.getWidth()
															/ 2,
													273
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba2iz.getHeight()
															/ 2);
											jaba2iz.setAnimation(anim_jaba11iz,
													true, true);
											jaba2iz.setAnimationMomentary(
													anim_jabafren11, true,
													anim_jaba11iz, true, false);
											jaba2iz.addAction(sequence(
													delay(0.2f),

													moveTo(300
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba2iz
																	.getWidth()
															/ 2,
															280
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba2iz
																			.getHeight()
																	/ 2, 0.8f),
													moveTo(-100
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba2iz
																	.getWidth()
															/ 2,

													290
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba2iz
																	.getHeight()
															/ 2, 2.6f)));

											getStage().addActor(jaba2iz);

											getStage().addActor(arb1cen);
											getStage().addActor(arb1de);
											getStage().addActor(arb1iz);
											getStage().addActor(rama);

											// jabafren is pointed at a parked Tren because
											// remove() only detaches an actor and keeps its
											// coordinates, while checkCollision tests this field
											// on every frame.
											jabafren = new Tren(0, 0, false);
											jabafren.setPosition(
													5300 * AppSettings
															.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());

										}

									})));

						}

					})));
			// jabafren is added before jaba3 and the arb2 row below, so it draws behind the back
			// trees until its swap.
			getStage().addActor(jabafren);

			// Runs in at once: from x -100 to 500 in 3.1 s, then to 1300 in 3.9 s, so it is on
			// screen for about 7 s.
			jaba5 = new Tren(71, 39, true);
			jaba5.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba5.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba5.getHeight() / 2);
			jaba5.setAnimation(anim_jabali, true, true);
			jaba5.addAction(sequence(
					delay(0),
					moveTo(500 * AppSettings.getWorldPositionXRatio()
							- jaba5.getWidth() / 2, 290
							* AppSettings.getWorldPositionYRatio()
							- jaba5.getHeight() / 2, 3.1f),
					moveTo(1300 * AppSettings.getWorldPositionXRatio()
							- jaba5.getWidth() / 2, 330
							* AppSettings.getWorldPositionYRatio()
							- jaba5.getHeight() / 2, 3.9f)));
			getStage().addActor(jaba5);

			// Enters from the right after 4 s, reaches 555 after 3.8 s and leaves at -100 after
			// 3.7 s more.
			jaba4iz = new Tren(75, 40, true);
			jaba4iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba4iz.getWidth() / 2, 320
					* AppSettings.getWorldPositionYRatio()
					- jaba4iz.getHeight() / 2);
			jaba4iz.setAnimation(anim_jaba12iz, true, true);
			jaba4iz.addAction(sequence(
					delay(4),
					moveTo(555 * AppSettings.getWorldPositionXRatio()
							- jaba4iz.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jaba4iz.getHeight() / 2, 3.8f),
					moveTo(-100 * AppSettings.getWorldPositionXRatio()
							- jaba4iz.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jaba4iz.getHeight() / 2, 3.7f)));
			getStage().addActor(jaba4iz);

			// After 15 s it walks in from the right to 590. Two more legs with new poses take it
			// past 460 and 290 to 200, and then off the left edge.
			jaba3iz = new Tren(70, 49, true);
			jaba3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba3iz.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba3iz.getHeight() / 2);
			jaba3iz.setAnimation(anim_jaba10iz, true, true);
			jaba3iz.addAction(sequence(
					delay(15),
					moveTo(590 * AppSettings.getWorldPositionXRatio()
							- jaba3iz.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jaba3iz.getHeight() / 2, 3.2f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							// Each nested Runnable switches the pose once and queues the next leg,
							// so a leg starts only after the previous one has finished.
							jaba3iz.setAnimationMomentary(anim_jaba101iz, true,
									anim_jaba102iz, true, false);
							jaba3iz.addAction(sequence(
									moveTo(460
											* AppSettings
													.getWorldPositionXRatio()
											- jaba3iz.getWidth() / 2,
											305
													* AppSettings
															.getWorldPositionYRatio()
													- jaba3iz.getHeight() / 2,
											0.8f),
									moveTo(290
											* AppSettings
													.getWorldPositionXRatio()
											- jaba3iz.getWidth() / 2,

									315 * AppSettings.getWorldPositionYRatio()
											- jaba3iz.getHeight() / 2, 1.9f),
									Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba3iz.setAnimationMomentary(
													anim_jaba103iz, true,
													anim_jaba10iz, true, false);
											jaba3iz.addAction(sequence(moveTo(
													200
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba3iz
																	.getWidth()
															/ 2,
													315
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba3iz
																	.getHeight()
															/ 2, 0.8f),

													moveTo(-100
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba3iz
																	.getWidth()
															/ 2,

													300
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba3iz
																	.getHeight()
															/ 2, 2.4f)));

										}

									}

									)));

						}

					})));
			getStage().addActor(jaba3iz);

			// After 24.3 s it runs in from the left to 500 and then to 610, where it is swapped
			// for jaba so that its drawing layer changes.
			jaba3 = new Tren(70, 49, true);
			jaba3.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba3.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba3.getHeight() / 2);
			jaba3.setAnimation(anim_jaba10, true, true);
			jaba3.addAction(sequence(
					delay(24.3f),
					moveTo(500 * AppSettings.getWorldPositionXRatio()
							- jaba3.getWidth() / 2, 290
							* AppSettings.getWorldPositionYRatio()
							- jaba3.getHeight() / 2, 4f),
					moveTo(610 * AppSettings.getWorldPositionXRatio()
							- jaba3.getWidth() / 2, 280
							* AppSettings.getWorldPositionYRatio()
							- jaba3.getHeight() / 2, 0.8f),

					Actions.run(new Runnable() {

						@Override
						public void run() {
							// Swap at (610, 280): jaba3 goes away and is parked, and jaba takes
							// over with a turning pose. arb1iz is re-added after jaba, so the
							// animal now walks behind that tree.
							jaba3.remove();
							arb1iz.remove();
							jaba3 = new Tren(0, 0, false);
							jaba3.setPosition(5300 * AppSettings
									.getWorldPositionXRatio(), 5500
									* AppSettings
											.getWorldPositionYRatio());

							jaba = new Tren(70, 49, true);
							jaba.setPosition(610
									* AppSettings.getWorldPositionXRatio()
									- jaba.getWidth() / 2, 280
									* AppSettings.getWorldPositionYRatio()
									- jaba.getHeight() / 2);
							jaba.setAnimation(anim_jaba10, true, true);
							jaba.setAnimationMomentary(anim_jaba101, true,
									anim_jaba102, true, false);
							getStage().addActor(jaba);
							getStage().addActor(arb1iz);
							jaba.addAction(sequence(moveTo(720
									* AppSettings.getWorldPositionXRatio()
									- jaba.getWidth() / 2, 280
									* AppSettings.getWorldPositionYRatio()
									- jaba.getHeight() / 2, 0.8f), moveTo(
									800 * AppSettings.getWorldPositionXRatio()
											- jaba.getWidth() / 2,

									310 * AppSettings.getWorldPositionYRatio()
											- jaba.getHeight() / 2, 1.9f),
									Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba.setAnimationMomentary(
													anim_jaba10, true,
													anim_jaba10, true, false);
											jaba.addAction(sequence(moveTo(
													1300
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba.getWidth()
															/ 2,
													280
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba.getHeight()
															/ 2, 3.9f)));

										}

									})));

						}

					})));
			// Animals added before this point draw behind the arb2 row. Those added after it draw
			// in front of the arb2 row and behind the arb1 row, which is re-added at the end of
			// the block.
			getStage().addActor(jaba3);
			getStage().addActor(arb2cen);
			getStage().addActor(arb2de);
			getStage().addActor(arb2iz);

			// After 24 s it runs from the left to 530, where it is swapped for jaba4, which then
			// goes behind arb2iz, arb1cen and arb1iz.
			jaba2 = new Tren(74, 47, true);
			jaba2.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba2.getWidth() / 2, 250
					* AppSettings.getWorldPositionYRatio()
					- jaba2.getHeight() / 2);
			jaba2.setAnimation(anim_jaba6, true, true);
			jaba2.addAction(sequence(
					delay(24.0f),
					moveTo(530 * AppSettings.getWorldPositionXRatio()
							- jaba2.getWidth() / 2, 280
							* AppSettings.getWorldPositionYRatio()
							- jaba2.getHeight() / 2, 3.3f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba2.remove();
							arb2iz.remove();
							arb1cen.remove();
							arb1iz.remove();

							jaba2 = new Tren(0, 0, false);
							jaba2.setPosition(5300 * AppSettings
									.getWorldPositionXRatio(), 5500
									* AppSettings
											.getWorldPositionYRatio());

							jaba4 = new Tren(78, 51, true);
							jaba4.setPosition(530
									* AppSettings.getWorldPositionXRatio()
									- jaba4.getWidth() / 2, 280
									* AppSettings.getWorldPositionYRatio()
									- jaba4.getHeight() / 2);
							// jaba4 continues from jaba2's spot. It shrinks to 0.94 as it moves to
							// 650 and 700, then leaves on the right.
							jaba4.setAnimation(anim_jaba5, true, true);
							jaba4.setAnimationMomentary(anim_jaba5, true,
									anim_jaba5, true, false);
							getStage().addActor(jaba4);

							getStage().addActor(arb2iz);
							getStage().addActor(arb1cen);
							getStage().addActor(arb1iz);

							jaba4.addAction(sequence(
									parallel(moveTo(650
											* AppSettings
													.getWorldPositionXRatio()
											- jaba4.getWidth() / 2,
											310
													* AppSettings
															.getWorldPositionYRatio()
													- jaba4.getHeight() / 2,
											0.90f), scaleTo(0.94f, 0.94f, 0.9f)),
									moveTo(700 * AppSettings
											.getWorldPositionXRatio()
											- jaba4.getWidth() / 2, 315
											* AppSettings
													.getWorldPositionYRatio()
											- jaba4.getHeight() / 2, 0.3f),
									Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba4.setAnimationMomentary(
													anim_jaba6, true, anim_jaba10, true,
													false);
											jaba4.addAction(sequence(moveTo(
													1300
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba4.getWidth()
															/ 2,
													299
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba4.getHeight()
															/ 2, 3.9f)));

										}

									})));

						}

					})));

			getStage().addActor(jaba2);

			// After 16.3 s it comes from the right to 565 and is swapped for jaba5iz, which is
			// placed under five of the trees.
			jaba1iz = new Tren(76, 49, true);
			jaba1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba1iz.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba1iz.getHeight() / 2);
			jaba1iz.setAnimation(anim_jaba6iz, true, true);
			jaba1iz.addAction(sequence(
					delay(16.3f),
					moveTo(565 * AppSettings.getWorldPositionXRatio()
							- jaba1iz.getWidth() / 2, 270
							* AppSettings.getWorldPositionYRatio()
							- jaba1iz.getHeight() / 2, 3f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba1iz.remove();
							arb1de.remove();
							arb1cen.remove();
							arb1iz.remove();
							arb2cen.remove();
							arb2de.remove();

							jaba1iz = new Tren(0, 0, false);
							jaba1iz.setPosition(5300
									* AppSettings.getWorldPositionXRatio(),
									5500 * AppSettings
											.getWorldPositionYRatio());

							// jaba5iz starts at the exact spot where jaba1iz stopped, (565, 270),
							// so the swap shows no jump.
							jaba5iz = new Tren(76, 49, true);
							jaba5iz.setPosition(565
									* AppSettings.getWorldPositionXRatio()
									- jaba5iz.getWidth() / 2, 270
									* AppSettings.getWorldPositionYRatio()
									- jaba5iz.getHeight() / 2);
							jaba5iz.setAnimation(anim_jaba5iz, true, true);
							getStage().addActor(jaba5iz);
							getStage().addActor(arb1de);
							getStage().addActor(arb1cen);
							getStage().addActor(arb1iz);
							getStage().addActor(arb2cen);
							getStage().addActor(arb2de);

							jaba5iz.addAction(sequence(
									parallel(
											moveTo(365
													* AppSettings
															.getWorldPositionXRatio()
													- jaba5iz.getWidth() / 2,
													307
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba5iz
																	.getHeight()
															/ 2, 1.5f),
											scaleTo(0.95f, 0.95f, 1.5f)),
									moveTo(290 * AppSettings
											.getWorldPositionXRatio()
											- jaba5iz.getWidth() / 2, 315
											* AppSettings
													.getWorldPositionYRatio()
											- jaba5iz.getHeight() / 2, 0.7f),
									Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba5iz.setAnimationMomentary(
													anim_jaba6iz, true,
													anim_jaba6iz, true, false);
											jaba5iz.addAction(sequence(moveTo(
													200
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba5iz
																	.getWidth()
															/ 2,
													315
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba5iz
																	.getHeight()
															/ 2, 0.8f),

													moveTo(-100
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba5iz
																	.getWidth()
															/ 2,

													290
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba5iz
																	.getHeight()
															/ 2, 2.3f)));

										}

									}

									)));

						}

					})));
			getStage().addActor(jaba1iz);

			// After 3.6 s it comes from the right to 710, tilts to -7 degrees at once (duration 0)
			// and runs off to the left.
			jabaiz = new Tren(77, 44, true);
			jabaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jabaiz.getWidth() / 2, 330
					* AppSettings.getWorldPositionYRatio()
					- jabaiz.getHeight() / 2);
			jabaiz.setAnimation(anim_jabaiz, true, true);

			jabaiz.addAction(sequence(
					delay(3.6f),
					moveTo(710 * AppSettings.getWorldPositionXRatio()
							- jabaiz.getWidth() / 2, 260
							* AppSettings.getWorldPositionYRatio()
							- jabaiz.getHeight() / 2, 3.2f),

					rotateTo(-7, 0),

					moveTo(-100 * AppSettings.getWorldPositionXRatio()
							- jabaiz.getWidth() / 2, 285
							* AppSettings.getWorldPositionYRatio()
							- jabaiz.getHeight() / 2, 2.5f)));
			getStage().addActor(jabaiz);
			// The front row and rama are re-added last, so they paint over every animal of the
			// series.
			getStage().addActor(arb1cen);
			getStage().addActor(arb1de);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);

			// run is pointed at a 2x2 actor left at the origin and off the stage, so from the next
			// frame the test against megaraya no longer matches and this block runs once per
			// trigger. The old trigger actor stays where its move ended.
			run.setTextureRegion(img_negro, false);
			run = new EmptyAbstractActor(2, 2, false);

			// Series 2 is scheduled 36 s after series 1 starts. It is hosted on tirador, which
			// stays on the stage until a loss.
			tirador.addAction(sequence(delay(36), Actions.run(new Runnable() {

				@Override
				public void run() {
					// Series 2 begins with the same clean-up as series 1: mega goes to 0, death
					// actors are cleared and the tree rows are detached.
					mega.puntos = 0;
					serie.serie = 2;
					jamu.remove();
					jamu1.remove();
					jamu2.remove();
					jamu3.remove();
					jamu4.remove();
					jamu5.remove();
					jatomu.remove();
					jatomu2.remove();
					jamuiz.remove();
					jamu1iz.remove();
					jamu2iz.remove();
					jamu3iz.remove();
					jamu4iz.remove();
					jamu5iz.remove();
					jamu6iz.remove();
					jamufreniz.remove();
					jamucu.remove();
					jamufren.remove();
					jamufreniz2.remove();
					jamucuiz.remove();
					zomuiz.remove();
					arb1de.remove();
					arb1cen.remove();
					arb1iz.remove();
					arb2de.remove();
					arb2cen.remove();
					arb2iz.remove();
					rama.remove();

					// After 14 s jaba5iz passes 750, 650, 515 and 370, changing pose twice, and
					// leaves on the left.
					jaba5iz = new Tren(69, 39, true);
					jaba5iz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jaba5iz.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jaba5iz.getHeight() / 2);
					jaba5iz.setAnimation(anim_jaba7iz, true, true);
					jaba5iz.addAction(sequence(
							delay(14),
							moveTo(750 * AppSettings.getWorldPositionXRatio()
									- jaba5iz.getWidth() / 2, 285
									* AppSettings.getWorldPositionYRatio()
									- jaba5iz.getHeight() / 2, 3.7f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba5iz.setAnimationMomentary(anim_jaba8iz,
											true, anim_jaba7iz, true, false);
									jaba5iz.addAction(sequence(moveTo(
											650
													* AppSettings
															.getWorldPositionXRatio()
													- jaba5iz.getWidth() / 2,
											300
													* AppSettings
															.getWorldPositionYRatio()
													- jaba5iz.getHeight() / 2,
											0.6f), moveTo(515 * AppSettings
											.getWorldPositionXRatio()
											- jaba5iz.getWidth() / 2,

									280 * AppSettings.getWorldPositionYRatio()
											- jaba5iz.getHeight() / 2, 0.9f),
											Actions.run(new Runnable() {

												@Override
												public void run() {
													jaba5iz.setAnimationMomentary(
															anim_jaba8iz,
															true,
															anim_jaba7iz,
															true, false);
													jaba5iz.addAction(sequence(
															moveTo(370
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba5iz
																			.getWidth()
																	/ 2,
																	300
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba5iz
																					.getHeight()
																			/ 2,
																	0.7f),

															moveTo(-100
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba5iz
																			.getWidth()
																	/ 2,

															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba5iz
																			.getHeight()
																	/ 2, 3.4f)));

												}

											}

											)));

								}

							})));
					getStage().addActor(jaba5iz);

					// Runs straight across after 1 s, from -100 to 1300 in 7.1 s.
					jaba4 = new Tren(75, 40, true);
					jaba4.setPosition(-100
							* AppSettings.getWorldPositionXRatio()
							- jaba4.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jaba4.getHeight() / 2);
					jaba4.setAnimation(anim_jaba12, true, true);
					jaba4.addAction(sequence(
							delay(1),
							moveTo(1300 * AppSettings.getWorldPositionXRatio()
									- jaba4.getWidth() / 2, 310
									* AppSettings.getWorldPositionYRatio()
									- jaba4.getHeight() / 2, 7.1f)));
					getStage().addActor(jaba4);
					getStage().addActor(arb2cen);
					getStage().addActor(arb2de);
					getStage().addActor(arb2iz);

					// jaba, jaba2 and jaba1 all start from the left within 0.5 s, and each tilts a
					// few degrees halfway across.
					jaba = new Tren(79, 44, true);
					jaba.setPosition(-100
							* AppSettings.getWorldPositionXRatio()
							- jaba.getWidth() / 2, 270
							* AppSettings.getWorldPositionYRatio()
							- jaba.getHeight() / 2);
					jaba.setAnimation(anim_jaba11, true, true);
					jaba.addAction(sequence(
							delay(0),
							moveTo(280 * AppSettings.getWorldPositionXRatio()
									- jaba.getWidth() / 2, 260
									* AppSettings.getWorldPositionYRatio()
									- jaba.getHeight() / 2, 2.5f),

							rotateTo(7, 0),

							moveTo(1300 * AppSettings.getWorldPositionXRatio()
									- jaba.getWidth() / 2, 315
									* AppSettings.getWorldPositionYRatio()
									- jaba.getHeight() / 2, 3.9f)));
					getStage().addActor(jaba);

					jaba2 = new Tren(78, 51, true);
					jaba2.setPosition(-100
							* AppSettings.getWorldPositionXRatio()
							- jaba2.getWidth() / 2, 245
							* AppSettings.getWorldPositionYRatio()
							- jaba2.getHeight() / 2);
					jaba2.setAnimation(anim_jaba6, true, true);
					jaba2.addAction(sequence(
							delay(0),
							moveTo(455 * AppSettings.getWorldPositionXRatio()
									- jaba2.getWidth() / 2, 270
									* AppSettings.getWorldPositionYRatio()
									- jaba2.getHeight() / 2, 2f),

							rotateTo(3, 0),

							moveTo(1300 * AppSettings.getWorldPositionXRatio()
									- jaba2.getWidth() / 2, 330
									* AppSettings.getWorldPositionYRatio()
									- jaba2.getHeight() / 2, 3.1f)));
					getStage().addActor(jaba2);

					jaba1 = new Tren(73, 48, true);
					jaba1.setPosition(-100
							* AppSettings.getWorldPositionXRatio()
							- jaba1.getWidth() / 2, 245
							* AppSettings.getWorldPositionYRatio()
							- jaba1.getHeight() / 2);
					jaba1.setAnimation(anim_jaba13, true, true);
					jaba1.addAction(sequence(
							delay(0.5f),
							moveTo(455 * AppSettings.getWorldPositionXRatio()
									- jaba1.getWidth() / 2, 260
									* AppSettings.getWorldPositionYRatio()
									- jaba1.getHeight() / 2, 2.5f),

							rotateTo(3, 0),

							moveTo(1300 * AppSettings.getWorldPositionXRatio()
									- jaba1.getWidth() / 2, 320
									* AppSettings.getWorldPositionYRatio()
									- jaba1.getHeight() / 2, 3.3f)));
					getStage().addActor(jaba1);

					// After 10 s it comes in from the right, stops twice, and at 500 is swapped
					// for jaba3iz, which is placed under arb1de, arb1cen, arb2cen and arb2de.
					jaba2iz = new Tren(72, 46, true);
					jaba2iz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jaba2iz.getWidth() / 2, 275
							* AppSettings.getWorldPositionYRatio()
							- jaba2iz.getHeight() / 2);
					jaba2iz.setAnimation(anim_jaba9cuiz, true, true);
					jaba2iz.addAction(sequence(
							delay(10),
							moveTo(650 * AppSettings.getWorldPositionXRatio()
									- jaba2iz.getWidth() / 2, 280
									* AppSettings.getWorldPositionYRatio()
									- jaba2iz.getHeight() / 2, 3.1f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba2iz.setAnimationMomentary(
											anim_jaba91cuiz, true,
											anim_jaba92cuiz, true, false);
									jaba2iz.addAction(sequence(
											moveTo(563
													* AppSettings
															.getWorldPositionXRatio()
													- jaba2iz.getWidth() / 2,
													290
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba2iz
																	.getHeight()
															/ 2, 0.9f),

											moveTo(500
													* AppSettings
															.getWorldPositionXRatio()
													- jaba2iz.getWidth() / 2,

											300 * AppSettings
													.getWorldPositionYRatio()
													- jaba2iz.getHeight() / 2,
													1.2f), Actions.run(new Runnable() {

												@Override
												public void run() {
													jaba2iz.remove();
													arb1cen.remove();
													arb1de.remove();
													arb2cen.remove();
													arb2de.remove();

													jaba2iz = new Tren(0, 0,
															false);
													jaba2iz.setPosition(
															5300
																	* AppSettings
																			.getWorldPositionXRatio(),
															5500
																	* AppSettings
																			.getWorldPositionYRatio());

													jaba3iz = new Tren(72, 46,
															true);
													jaba3iz.setPosition(500
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba3iz
																	.getWidth()
															/ 2,
															300
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba3iz
																			.getHeight()
																	/ 2);
													jaba3iz.setAnimation(
															anim_jaba9cuiz,
															true, true);
													jaba3iz.setAnimationMomentary(
															anim_jaba93cuiz,
															true,
															anim_jaba94cuiz,
															true, false);
													getStage().addActor(
															jaba3iz);

													getStage().addActor(
															arb1de);
													getStage().addActor(
															arb1cen);

													getStage().addActor(arb2cen);
													getStage().addActor(arb2de);

													jaba3iz.addAction(sequence(
															moveTo(430
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba3iz
																			.getWidth()
																	/ 2,
																	305
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba3iz
																					.getHeight()
																			/ 2,
																	0.6f),

															moveTo(-100
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba3iz
																			.getWidth()
																	/ 2,

															295
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba3iz
																			.getHeight()
																	/ 2, 2.9f)));

												}

											}

											)));

								}

							})));
					getStage().addActor(jaba2iz);

					// Enters from the right after 10 s, reaches 555, tilts to -5 degrees and
					// leaves on the left.
					jabaiz = new Tren(77, 52, true);
					jabaiz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jabaiz.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jabaiz.getHeight() / 2);
					jabaiz.setAnimation(anim_jaba6iz, true, true);
					jabaiz.addAction(sequence(
							delay(10),
							moveTo(555 * AppSettings.getWorldPositionXRatio()
									- jabaiz.getWidth() / 2, 270
									* AppSettings.getWorldPositionYRatio()
									- jabaiz.getHeight() / 2, 3f),
							rotateTo(-5, 0),
							moveTo(-100 * AppSettings.getWorldPositionXRatio()
									- jabaiz.getWidth() / 2, 290
									* AppSettings.getWorldPositionYRatio()
									- jabaiz.getHeight() / 2, 3f)));
					getStage().addActor(jabaiz);

					// After 10.4 s it comes to 700 and 520, turns at 490 and is swapped for
					// jabacu, a ten-point target. After a 1 s move to (510, 295), jabacu is
					// swapped again for jaba4iz, which runs off to the left.
					jaba1iz = new Tren(74, 48, true);
					jaba1iz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jaba1iz.getWidth() / 2, 350
							* AppSettings.getWorldPositionYRatio()
							- jaba1iz.getHeight() / 2);
					jaba1iz.setAnimation(anim_jaba94cuiz, true, true);
					jaba1iz.addAction(sequence(
							delay(10.4f),
							moveTo(700 * AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2, 255
									* AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, 3f),

							moveTo(520 * AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2,

							260 * AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, 1f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba1iz.setAnimationMomentary(anim_jabagicuiz,
											true, anim_jabagicuiz, true, false);
									jaba1iz.addAction(sequence(moveTo(
											490
													* AppSettings
															.getWorldPositionXRatio()
													- jaba1iz.getWidth() / 2,
											265
													* AppSettings
															.getWorldPositionYRatio()
													- jaba1iz.getHeight() / 2,
											0.7f), Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba1iz.remove();
											arb1cen.remove();

											jaba1iz = new Tren(0, 0, false);
											jaba1iz.setPosition(
													5300 * AppSettings
															.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());

											// jabacu is one of the ten-point animals: its hit
											// branch adds 10 and shows a 10Ptos label.
											jabacu = new Tren(33, 43, true);
											jabacu.setPosition(
													492
															* AppSettings
																	.getWorldPositionXRatio()
															- jabacu.getWidth()
															/ 2,
													262
															* AppSettings
																	.getWorldPositionYRatio()
															- jabacu.getHeight()
															/ 2);
											jabacu.setAnimation(anim_jabacu,
													true, true);

											getStage().addActor(jabacu);
											getStage().addActor(arb1cen);
											jabacu.addAction(sequence(moveTo(
													510
															* AppSettings
																	.getWorldPositionXRatio()
															- jabacu.getWidth()
															/ 2,
													295
															* AppSettings
																	.getWorldPositionYRatio()
															- jabacu.getHeight()
															/ 2, 1f),

											Actions.run(new Runnable() {

												@Override
												public void run() {
													jabacu.remove();
													arb1cen.remove();
													arb1de.remove();
													arb2cen.remove();
													arb2de.remove();

													jabacu = new Tren(0, 0,
															false);
													jabacu.setPosition(
															5300
																	* AppSettings
																			.getWorldPositionXRatio(),
															5500
																	* AppSettings
																			.getWorldPositionYRatio());
													jaba4iz = new Tren(75, 42,
															true);
													jaba4iz.setPosition(
															510
																	* AppSettings
																			.getWorldPositionXRatio()
															- jaba4iz
																	.getWidth()
															/ 2,
															295
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4iz
																			.getHeight()
																	/ 2);
													jaba4iz.setAnimation(
															anim_jabacu, true,
															true);
													jaba4iz.setAnimationMomentary(
															anim_jabagicude2,
															true,
															anim_jaba9cuiz,
															true, false);
													getStage().addActor(
															jaba4iz);
													getStage().addActor(arb1de);
													getStage().addActor(
															arb1cen);
													getStage()
															.addActor(arb2cen);
													getStage().addActor(arb2de);
													jaba4iz.addAction(sequence(
															moveTo(480
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba4iz
																			.getWidth()
																	/ 2,
																	295
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba4iz
																					.getHeight()
																			/ 2,
																	0.8f),
															moveTo(380
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba4iz
																			.getWidth()
																	/ 2,

															300
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4iz
																			.getHeight()
																	/ 2, 0.7f),

															moveTo(-100
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba4iz
																			.getWidth()
																	/ 2,

															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4iz
																			.getHeight()
																	/ 2, 2.7f)));

												}

											}

											)));

										}

									}

									)));

								}

							})));
					getStage().addActor(jaba1iz);
					// The front row and rama go on top of every series 2 animal.
					getStage().addActor(arb1cen);
					getStage().addActor(arb1de);
					getStage().addActor(arb1iz);
					getStage().addActor(rama);

					// Next trigger. With ratios 1 this 50x50 actor moves from (0, -1300) to (300,
					// 300) over 36 s, rising 44.4 units a second. Its top edge passes megaraya's y
					// 100 once y > 50, after (50 + 1300) / 44.4 ≈ 30.4 s, by which time x ≈ 253,
					// inside 100 to 1400. Series 3 therefore starts about 30 s after series 2.
					run2 = new EmptyAbstractActor(50, 50, true);
					run2.setTextureRegion(img_negro, false);
					run2.setPosition(0, -1300);
					run2.addAction(moveTo(300, 300, 36));
					getStage().addActor(run2);

				}

			})));

		}

		// Series 3 starts when run2 reaches megaraya, with the same reset as the other series.
		if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
			mega.puntos = 0;
			serie.serie = 3;

			jamu.remove();
			jamu1.remove();
			jamu2.remove();
			jamu3.remove();
			jamu4.remove();
			jamu5.remove();
			jatomu.remove();
			jatomu2.remove();
			jamuiz.remove();
			jamu1iz.remove();
			jamu2iz.remove();
			jamu3iz.remove();
			jamu4iz.remove();
			jamu5iz.remove();
			jamu6iz.remove();
			jamufreniz.remove();
			jamucu.remove();
			jamufren.remove();
			jamufreniz2.remove();
			jamucuiz.remove();
			zomuiz.remove();
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			arb2de.remove();
			arb2cen.remove();
			arb2iz.remove();
			rama.remove();

			// After 13.9 s it walks in from the right over 5.8 s to 650, then goes past 430 and
			// off the left edge.
			jaba6iz = new Tren(67, 42, true);
			jaba6iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba6iz.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba6iz.getHeight() / 2);
			jaba6iz.setAnimation(anim_jaba2iz, true, true);
			jaba6iz.addAction(sequence(
					delay(13.9f),
					moveTo(650 * AppSettings.getWorldPositionXRatio()
							- jaba6iz.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jaba6iz.getHeight() / 2, 5.8f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba6iz.setAnimationMomentary(anim_jaba21iz, true,
									anim_jaba21iz, true, false);
							jaba6iz.addAction(sequence(moveTo(430
									* AppSettings.getWorldPositionXRatio()
									- jaba6iz.getWidth() / 2, 305
									* AppSettings.getWorldPositionYRatio()
									- jaba6iz.getHeight() / 2, 1.1f),

							moveTo(-100 * AppSettings.getWorldPositionXRatio()
									- jaba6iz.getWidth() / 2,

							290 * AppSettings.getWorldPositionYRatio()
									- jaba6iz.getHeight() / 2, 3f)));

						}

					})));
			getStage().addActor(jaba6iz);

			// Runs across from the left after 6 s: to 500 in 3.1 s and out to 1300 in 3.9 s.
			jaba5 = new Tren(70, 42, true);
			jaba5.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba5.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba5.getHeight() / 2);
			jaba5.setAnimation(anim_jaba2, true, true);
			jaba5.addAction(sequence(
					delay(6.0f),
					moveTo(500 * AppSettings.getWorldPositionXRatio()
							- jaba5.getWidth() / 2, 290
							* AppSettings.getWorldPositionYRatio()
							- jaba5.getHeight() / 2, 3.1f),
					moveTo(1300 * AppSettings.getWorldPositionXRatio()
							- jaba5.getWidth() / 2, 320
							* AppSettings.getWorldPositionYRatio()
							- jaba5.getHeight() / 2, 3.9f)));
			getStage().addActor(jaba5);

			// After 1.2 s it comes to 780, then to 610 and 530, where it is swapped for the
			// front-facing jabafreniz2, another ten-point target.
			jaba5iz = new Tren(60, 40, true);
			jaba5iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba5iz.getWidth() / 2, 260
					* AppSettings.getWorldPositionYRatio()
					- jaba5iz.getHeight() / 2);
			jaba5iz.setAnimation(anim_jaba3iz, true, true);
			jaba5iz.addAction(sequence(
					delay(1.2f),
					moveTo(780 * AppSettings.getWorldPositionXRatio()
							- jaba5iz.getWidth() / 2, 310
							* AppSettings.getWorldPositionYRatio()
							- jaba5iz.getHeight() / 2, 4.1f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba5iz.setAnimationMomentary(anim_jaba3iz, true,
									anim_jaba32iz, true, false);
							jaba5iz.addAction(sequence(moveTo(610
									* AppSettings.getWorldPositionXRatio()
									- jaba5iz.getWidth() / 2, 305
									* AppSettings.getWorldPositionYRatio()
									- jaba5iz.getHeight() / 2, 1.1f),
									moveTo(530
											* AppSettings
													.getWorldPositionXRatio()
											- jaba5iz.getWidth() / 2,
											300
													* AppSettings
															.getWorldPositionYRatio()
													- jaba5iz.getHeight() / 2,
											1.2f),
									Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba5iz.remove();
											arb1cen.remove();

											jaba5iz = new Tren(0, 0, false);
											jaba5iz.setPosition(
													5300 * AppSettings
															.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());

											// jabafreniz2 starts at (520, 300) and moves towards
											// the player while scaling to 1.1. It is then swapped
											// for jaba2iz at (457, 269), which runs off to the
											// left behind rama and arb1de.
											jabafreniz2 = new Tren(38, 46,
													true);
											jabafreniz2.setPosition(
													520
															* AppSettings
																	.getWorldPositionXRatio()
															- jabafreniz2
																	.getWidth()
															/ 2,
													300
															* AppSettings
																	.getWorldPositionYRatio()
															- jabafreniz2
																	.getHeight()
															/ 2);
											jabafreniz2.setAnimation(
													anim_jaba3freniz, true, true);
											getStage().addActor(jabafreniz2);
											getStage().addActor(arb1cen);
											jabafreniz2.addAction(sequence(
													parallel(
															moveTo(480
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jabafreniz2
																			.getWidth()
																	/ 2,
																	265
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jabafreniz2
																					.getHeight()
																			/ 2,
																	1.1f),
															scaleTo(1.1f, 1.1f,
																	0.9f)),

													moveTo(478
															* AppSettings
																	.getWorldPositionXRatio()
															- jabafreniz2
																	.getWidth()
															/ 2,

													262 * AppSettings
															.getWorldPositionYRatio()
															- jabafreniz2
																	.getHeight()
															/ 2, 0.3f),
													delay(0.2f),

													Actions.run(new Runnable() {

														@Override
														public void run() {
															jabafreniz2.remove();
															rama.remove();
															arb1de.remove();
															jabafreniz2 = new Tren(
																	0, 0, false);
															jabafreniz2
																	.setPosition(
																			5300
																					* AppSettings
																							.getWorldPositionXRatio(),
																			5500
																					* AppSettings
																							.getWorldPositionYRatio());

															jaba2iz = new Tren(
																	63, 47,
																	true);
															jaba2iz.setPosition(
																	457
																			* AppSettings
																					.getWorldPositionXRatio()
																			- jaba2iz
																					.getWidth()
																			/ 2,
																	269
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba2iz
																					.getHeight()
																			/ 2);
															jaba2iz.setAnimation(
																	anim_jaba4freniz,
																	true, true);
															jaba2iz.setAnimationMomentary(
																	anim_jaba33iz,
																	true,
																	anim_jaba3iz,
																	true, false);
															getStage()
																	.addActor(
																			jaba2iz);
															getStage()
																	.addActor(
																			rama);
															getStage()
																	.addActor(
																			arb1de);
															jaba2iz.addAction(sequence(
																	delay(0.1f),

																	moveTo(390
																			* AppSettings
																					.getWorldPositionXRatio()
																			- jaba2iz
																					.getWidth()
																			/ 2,
																			260
																					* AppSettings
																							.getWorldPositionYRatio()
																					- jaba2iz
																							.getHeight()
																					/ 2,
																			0.5f),
																	moveTo(-100
																			* AppSettings
																					.getWorldPositionXRatio()
																			- jaba2iz
																					.getWidth()
																			/ 2,
																			255
																					* AppSettings
																							.getWorldPositionYRatio()
																					- jaba2iz
																							.getHeight()
																					/ 2,
																			2.9f)));

														}

													}

													)));

										}

									}

									)));

						}

					})));
			getStage().addActor(jaba5iz);

			// After 1 s it comes from the right to 735, then to 595 and 520 while growing to 1.1,
			// and is swapped for jabafreniz at the same point.
			jaba3iz = new Tren(63, 46, true);
			jaba3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba3iz.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba3iz.getHeight() / 2);
			jaba3iz.setAnimation(anim_jaba4iz, true, true);
			jaba3iz.addAction(sequence(
					delay(1),
					moveTo(735 * AppSettings.getWorldPositionXRatio()
							- jaba3iz.getWidth() / 2, 312
							* AppSettings.getWorldPositionYRatio()
							- jaba3iz.getHeight() / 2, 3.5f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba3iz.setAnimationMomentary(anim_jaba4iz, true,
									anim_jaba41iz, true, false);
							jaba3iz.addAction(sequence(
									moveTo(595 * AppSettings
											.getWorldPositionXRatio()
											- jaba3iz.getWidth() / 2,

									307 * AppSettings.getWorldPositionYRatio()
											- jaba3iz.getHeight() / 2,
											1.1f), parallel(moveTo(520
									* AppSettings.getWorldPositionXRatio()
									- jaba3iz.getWidth() / 2, 290
									* AppSettings.getWorldPositionYRatio()
									- jaba3iz.getHeight() / 2, 1.1f),
									scaleTo(1.1f, 1.1f, 1.1f)), Actions.run(
									new Runnable() {

										@Override
										public void run() {
											jaba3iz.remove();
											arb1cen.remove();

											jaba3iz = new Tren(0, 0, false);
											jaba3iz.setPosition(5300 * AppSettings
													.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());
											// jabafreniz, a ten-point target, moves to (495, 255)
											// and is swapped there for jabaiz, which runs left
											// behind rama and arb1de.
											jabafreniz = new Tren(36, 46, true);
											jabafreniz.setPosition(520
													* AppSettings
															.getWorldPositionXRatio()
													- jabafreniz.getWidth() / 2,
													290
															* AppSettings
																	.getWorldPositionYRatio()
															- jabafreniz
																	.getHeight()
															/ 2);
											jabafreniz.setAnimation(
													anim_jaba4freniz, true, true);
											getStage().addActor(jabafreniz);
											getStage().addActor(arb1cen);
											jabafreniz.addAction(sequence(
													moveTo(500
															* AppSettings
																	.getWorldPositionXRatio()
															- jabafreniz
																	.getWidth()
															/ 2,
															260
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jabafreniz
																			.getHeight()
																	/ 2,
															0.6f),

													moveTo(495
															* AppSettings
																	.getWorldPositionXRatio()
															- jabafreniz
																	.getWidth()
															/ 2,

													255 * AppSettings
															.getWorldPositionYRatio()
															- jabafreniz
																	.getHeight()
															/ 2, 0.3f),

													Actions.run(new Runnable() {

														@Override
														public void run() {
															jabafreniz.remove();
															rama.remove();
															arb1de.remove();
															jabafreniz = new Tren(
																	0, 0, false);
															jabafreniz
																	.setPosition(
																			5300
																					* AppSettings
																							.getWorldPositionXRatio(),
																			5500
																					* AppSettings
																							.getWorldPositionYRatio());

															jabaiz = new Tren(
																	68, 48,
																	true);
															jabaiz.setPosition(
																	495
																			* AppSettings
																					.getWorldPositionXRatio()
																			- jabaiz
																					.getWidth()
																			/ 2,
																	255
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jabaiz
																					.getHeight()
																			/ 2);
															jabaiz.setAnimation(
																	anim_jaba4freniz,
																	true, true);
															jabaiz.setAnimationMomentary(
																	anim_jaba42iz,
																	true,
																	anim_jaba43iz,
																	true, false);
															getStage()
																	.addActor(
																			jabaiz);
															getStage()
																	.addActor(
																			rama);
															getStage()
																	.addActor(
																			arb1de);

															jabaiz.addAction(sequence(
																	moveTo(450
																			* AppSettings
																					.getWorldPositionXRatio()
																			- jabaiz
																					.getWidth()
																			/ 2,
																			260
																					* AppSettings
																							.getWorldPositionYRatio()
																					- jabaiz
																							.getHeight()
																					/ 2,
																			0.8f),

																	moveTo(-100
																			* AppSettings
																					.getWorldPositionXRatio()
																			- jabaiz
																					.getWidth()
																			/ 2,

																	275
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jabaiz
																					.getHeight()
																			/ 2,
																			2.9f)));

														}

													}

													)));

										}

									}

									)));

						}

					})));
			getStage().addActor(jaba3iz);
			getStage().addActor(arb2cen);
			getStage().addActor(arb2de);
			getStage().addActor(arb2iz);

			// After 15.6 s it goes to 400 and 495, turns while shrinking to 0.9, and is swapped
			// for jaba4iz at (505, 300), which leaves on the left.
			jaba1 = new Tren(73, 48, true);
			jaba1.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba1.getWidth() / 2, 245
					* AppSettings.getWorldPositionYRatio()
					- jaba1.getHeight() / 2);
			jaba1.setAnimation(anim_jaba13, true, true);
			jaba1.addAction(sequence(
					delay(15.6f),
					moveTo(400 * AppSettings.getWorldPositionXRatio()
							- jaba1.getWidth() / 2, 280
							* AppSettings.getWorldPositionYRatio()
							- jaba1.getHeight() / 2, 2.2f),

					moveTo(495 * AppSettings.getWorldPositionXRatio()
							- jaba1.getWidth() / 2, 290
							* AppSettings.getWorldPositionYRatio()
							- jaba1.getHeight() / 2, 0.8f),

					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba1.setAnimationMomentary(anim_jabagira, true,
									anim_jabagira, true, false);
							jaba1.addAction(sequence(scaleTo(0.95f, 0.95f, 0),
									moveTo(500
											* AppSettings
													.getWorldPositionXRatio()
											- jaba1.getWidth() / 2, 290
											* AppSettings
													.getWorldPositionYRatio()
											- jaba1.getHeight() / 2, 0),

									parallel(moveTo(505
											* AppSettings
													.getWorldPositionXRatio()
											- jaba1.getWidth() / 2, 300
											* AppSettings
													.getWorldPositionYRatio()
											- jaba1.getHeight() / 2,
											1.1f), scaleTo(0.9f, 0.9f,
											1.1f)), Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba1.remove();
											arb1cen.remove();
											arb2cen.remove();
											arb1de.remove();
											arb2de.remove();

											jaba1 = new Tren(0, 0, false);
											jaba1.setPosition(5300 * AppSettings
													.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());

											jaba4iz = new Tren(77, 42, true);
											jaba4iz.setPosition(505
													* AppSettings
															.getWorldPositionXRatio()
													- jaba4iz.getWidth() / 2,
													300
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba4iz
																	.getHeight()
															/ 2);
											jaba4iz.setAnimation(
													anim_jaba12iz, true, true);
											getStage().addActor(jaba4iz);
											getStage().addActor(arb1de);
											getStage().addActor(arb1cen);
											getStage().addActor(arb2cen);
											getStage().addActor(arb2de);

											jaba4iz.addAction(sequence(
													moveTo(420
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba4iz.getWidth()
															/ 2,
															303
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4iz
																			.getHeight()
																	/ 2, 0.6f),
													moveTo(-100
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba4iz
																	.getWidth()
															/ 2,
													290
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba4iz.getHeight()
															/ 2, 3f)));

										}

									}

									)));

						}

					})));
			getStage().addActor(jaba1);

			// After 22.5 s it walks to 330 and 420, where it is swapped for the ten-point jabacu.
			// At (440, 293) jabacu is swapped for jaba5, which goes through 520 and 655 and out on
			// the right.
			jaba = new Tren(75, 51, true);
			jaba.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba.getWidth() / 2, 240
					* AppSettings.getWorldPositionYRatio()
					- jaba.getHeight() / 2);
			jaba.setAnimation(anim_jaba9cu, true, true);
			jaba.addAction(sequence(
					delay(22.5f),
					moveTo(330 * AppSettings.getWorldPositionXRatio()
							- jaba.getWidth() / 2, 250
							* AppSettings.getWorldPositionYRatio()
							- jaba.getHeight() / 2, 2.1f),

					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba.setAnimationMomentary(anim_jaba91cu, true,
									anim_jaba91cu, true, false);
							jaba.addAction(sequence(moveTo(420
									* AppSettings.getWorldPositionXRatio()
									- jaba.getWidth() / 2, 268
									* AppSettings.getWorldPositionYRatio()
									- jaba.getHeight() / 2, 1.1f),

									Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba.remove();

											jaba = new Tren(0, 0, false);
											jaba.setPosition(5300 * AppSettings
													.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());

											jabacu = new Tren(34, 45, true);
											jabacu.setPosition(423
													* AppSettings
															.getWorldPositionXRatio()
													- jabacu.getWidth() / 2,
													272
															* AppSettings
																	.getWorldPositionYRatio()
															- jabacu.getHeight()
															/ 2);
											jabacu.setAnimation(anim_jabacu,
													true, true);

											getStage().addActor(jabacu);
											jabacu.addAction(sequence(moveTo(440
											* AppSettings
													.getWorldPositionXRatio()
											- jabacu.getWidth() / 2, 293
											* AppSettings
													.getWorldPositionYRatio()
											- jabacu.getHeight() / 2,
																		0.9f),

											Actions.run(new Runnable() {

												@Override
												public void run() {
													jabacu.remove();
													arb1cen.remove();
													arb2cen.remove();
													arb1iz.remove();
													arb2iz.remove();

													jabacu = new Tren(0, 0,
															false);
													jabacu.setPosition(
															5300
																	* AppSettings
																			.getWorldPositionXRatio(),
															5500
																	* AppSettings
																			.getWorldPositionYRatio());
													jaba5 = new Tren(71, 47,
															true);
													jaba5.setPosition(
															443
																	* AppSettings
																			.getWorldPositionXRatio()
															- jaba5.getWidth()
															/ 2,
															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba5.getHeight()
																	/ 2);
													jaba5.setAnimation(
															anim_jaba9cu, true,
															true);
													jaba5.setAnimationMomentary(
															anim_jaba92cu,
															true,
															anim_jaba93cu,
															true, false);
													getStage().addActor(jaba5);
													getStage().addActor(arb1cen);
													getStage().addActor(arb1iz);
													getStage().addActor(arb2cen);
													getStage().addActor(arb2iz);

													jaba5.addAction(sequence(
															moveTo(520
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba5.getWidth()
																	/ 2,
																	295
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba5.getHeight()
																			/ 2,
																	0.9f),
															moveTo(655
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba5.getWidth()
																	/ 2,

															305
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba5.getHeight()
																	/ 2, 1.3f),
															Actions.run(new Runnable() {

																@Override
																public void run() {
																	jaba5.setAnimation(
																			anim_jaba9cu,
																			true,
																			true);
																	jaba5.addAction(sequence(moveTo(
																			1300
																					* AppSettings
																							.getWorldPositionXRatio()
																					- jaba5.getWidth()
																					/ 2,
																			295
																					* AppSettings
																							.getWorldPositionYRatio()
																					- jaba5.getHeight()
																					/ 2,
																			3.5f)));

																}

															}

															)));

												}

											}

											)));

										}

									}

									)));

						}

					})));
			getStage().addActor(jaba);

			// After 22 s it comes to 330 and is swapped for jaba4 behind arb2iz, arb1cen, arb1iz
			// and rama. jaba4 then shrinks to 0.94 while moving to 650 and 700, and leaves on the
			// right.
			jaba2 = new Tren(77, 48, true);
			jaba2.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba2.getWidth() / 2, 235
					* AppSettings.getWorldPositionYRatio()
					- jaba2.getHeight() / 2);
			jaba2.setAnimation(anim_jaba8, true, true);
			jaba2.addAction(sequence(
					delay(22f),
					moveTo(330 * AppSettings.getWorldPositionXRatio()
							- jaba2.getWidth() / 2, 245
							* AppSettings.getWorldPositionYRatio()
							- jaba2.getHeight() / 2, 2.8f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba2.remove();
							arb2iz.remove();
							arb1cen.remove();
							arb1iz.remove();
							rama.remove();

							jaba2 = new Tren(0, 0, false);
							jaba2.setPosition(5300 * AppSettings
									.getWorldPositionXRatio(), 5500
									* AppSettings
											.getWorldPositionYRatio());

							jaba4 = new Tren(77, 48, true);
							jaba4.setPosition(330
									* AppSettings.getWorldPositionXRatio()
									- jaba4.getWidth() / 2, 245
									* AppSettings.getWorldPositionYRatio()
									- jaba4.getHeight() / 2);
							jaba4.setAnimation(anim_jaba9, true, true);
							jaba4.setAnimationMomentary(anim_jaba9, true,
									anim_jaba9, true, false);
							getStage().addActor(jaba4);
							getStage().addActor(arb2iz);
							getStage().addActor(arb1cen);
							getStage().addActor(arb1iz);
							getStage().addActor(rama);
							jaba4.addAction(sequence(parallel(moveTo(650
									* AppSettings.getWorldPositionXRatio()
									- jaba4.getWidth() / 2, 306
									* AppSettings.getWorldPositionYRatio()
									- jaba4.getHeight() / 2, 1.6f),
									scaleTo(0.94f, 0.94f, 0.9f)), moveTo(700
									* AppSettings.getWorldPositionXRatio()
									- jaba4.getWidth() / 2, 310
									* AppSettings.getWorldPositionYRatio()
									- jaba4.getHeight() / 2, 0.3f), Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba4.setAnimationMomentary(anim_jaba8,
													true, anim_jaba8, true, false);
											jaba4.addAction(sequence(moveTo(
													1300
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba4.getWidth()
															/ 2,
													290
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba4.getHeight()
															/ 2, 3f)));

										}

									})));

						}

					})));

			getStage().addActor(jaba2);

			// Starts at once from the right, reaches 735 after 5.1 s, and leaves on the left
			// through 650 and 450.
			jaba1iz = new Tren(71, 50, true);
			jaba1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba1iz.getWidth() / 2, 325
					* AppSettings.getWorldPositionYRatio()
					- jaba1iz.getHeight() / 2);
			jaba1iz.setAnimation(anim_jaba14iz, true, true);
			jaba1iz.addAction(sequence(
					delay(0),
					moveTo(735 * AppSettings.getWorldPositionXRatio()
							- jaba1iz.getWidth() / 2, 290
							* AppSettings.getWorldPositionYRatio()
							- jaba1iz.getHeight() / 2, 5.1f),

					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba1iz.setAnimationMomentary(anim_jaba131iz, true,
									anim_jaba13iz, true, false);

							jaba1iz.addAction(sequence(moveTo(650
									* AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2, 275
									* AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, 0.5f),

							moveTo(450 * AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2,

							295 * AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, 0.90f),

							moveTo(-100 * AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2,

							280 * AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, 2.3f)));

						}

					})));

			getStage().addActor(jaba1iz);

			// The front row and rama are re-added last for series 3.
			getStage().addActor(arb1cen);
			getStage().addActor(arb1de);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);

			// run2 is pointed at a fresh 2x2 actor off the stage, so series 3 is started only once
			// per trigger.
			run2.setTextureRegion(img_negro, false);
			run2 = new EmptyAbstractActor(2, 2, false);

			// Series 4 follows 35 s after series 3 started.
			tirador.addAction(sequence(delay(35), Actions.run(new Runnable() {

				@Override
				public void run() {
					mega.puntos = 0;
					serie.serie = 4;

					jamu.remove();
					jamu1.remove();
					jamu2.remove();
					jamu3.remove();
					jamu4.remove();
					jamu5.remove();
					jatomu.remove();
					jatomu2.remove();
					jamuiz.remove();
					jamu1iz.remove();
					jamu2iz.remove();
					jamu3iz.remove();
					jamu4iz.remove();
					jamu5iz.remove();
					jamu6iz.remove();
					jamufreniz.remove();
					jamucu.remove();
					jamufren.remove();
					jamufreniz2.remove();
					jamucuiz.remove();
					zomuiz.remove();
					arb1de.remove();
					arb1cen.remove();
					arb1iz.remove();
					arb2de.remove();
					arb2cen.remove();
					arb2iz.remove();
					rama.remove();

					// The fox. After 12 s it crosses from the right to 490 in 3.7 s and leaves on
					// the left in 4 s. A hit gives one point and counts toward the series bonus.
					zorroiz = new Tren(59, 37, true);
					zorroiz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- zorroiz.getWidth() / 2, 280
							* AppSettings.getWorldPositionYRatio()
							- zorroiz.getHeight() / 2);
					zorroiz.setAnimation(anim_zorroiz, true, true);
					zorroiz.addAction(sequence(
							delay(12),
							moveTo(490 * AppSettings.getWorldPositionXRatio()
									- zorroiz.getWidth() / 2, 300
									* AppSettings.getWorldPositionYRatio()
									- zorroiz.getHeight() / 2, 3.7f),

							moveTo(-100 * AppSettings.getWorldPositionXRatio()
									- zorroiz.getWidth() / 2,

							290 * AppSettings.getWorldPositionYRatio()
									- zorroiz.getHeight() / 2, 4f)));

					getStage().addActor(zorroiz);
					getStage().addActor(arb2cen);
					getStage().addActor(arb2de);
					getStage().addActor(arb2iz);

					// After 13.5 s it runs to 740 and 630, goes to 542 and is swapped for jabacu
					// (ten points). At (430, 290) jabacu is swapped for jaba4, which leaves on the
					// right.
					jaba2iz = new Tren(72, 46, true);
					jaba2iz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jaba2iz.getWidth() / 2, 375
							* AppSettings.getWorldPositionYRatio()
							- jaba2iz.getHeight() / 2);
					jaba2iz.setAnimation(anim_jaba9cuiz, true, true);
					jaba2iz.addAction(sequence(
							delay(13.5f),
							moveTo(740 * AppSettings.getWorldPositionXRatio()
									- jaba2iz.getWidth() / 2, 265
									* AppSettings.getWorldPositionYRatio()
									- jaba2iz.getHeight() / 2, 3.5f),

							moveTo(630 * AppSettings.getWorldPositionXRatio()
									- jaba2iz.getWidth() / 2, 255
									* AppSettings.getWorldPositionYRatio()
									- jaba2iz.getHeight() / 2, 0.8f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba2iz.setAnimationMomentary(
											anim_jaba91cuiz, true,
											anim_jaba91cuiz, true, false);
									jaba2iz.addAction(sequence(moveTo(542
									* AppSettings.getWorldPositionXRatio()
									- jaba2iz.getWidth() / 2, 260
									* AppSettings.getWorldPositionYRatio()
									- jaba2iz.getHeight() / 2, 1.1f),

									Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba2iz.remove();
											arb1cen.remove();

											jaba2iz = new Tren(0, 0, false);
											jaba2iz.setPosition(
													5300 * AppSettings
															.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());

											jabacu = new Tren(35, 44, true);
											jabacu.setPosition(544
													* AppSettings
															.getWorldPositionXRatio()
													- jabacu.getWidth() / 2,
													263
															* AppSettings
																	.getWorldPositionYRatio()
															- jabacu.getHeight()
															/ 2);
											jabacu.setAnimation(anim_jabacuiz,
													true, true);

											getStage().addActor(jabacu);
											getStage().addActor(arb1cen);
											jabacu.addAction(sequence(moveTo(430
											* AppSettings
													.getWorldPositionXRatio()
											- jabacu.getWidth() / 2, 290
											* AppSettings
													.getWorldPositionYRatio()
											- jabacu.getHeight() / 2,
																		1.2f),

											Actions.run(new Runnable() {

												@Override
												public void run() {
													jabacu.remove();
													arb1cen.remove();
													arb1iz.remove();
													arb2cen.remove();
													arb2iz.remove();

													jabacu = new Tren(0, 0,
															false);
													jabacu.setPosition(
															5300
																	* AppSettings
																			.getWorldPositionXRatio(),
															5500
																	* AppSettings
																			.getWorldPositionYRatio());
													jaba4 = new Tren(75, 42,
															true);
													jaba4.setPosition(
															425
																	* AppSettings
																			.getWorldPositionXRatio()
															- jaba4.getWidth()
															/ 2,
															288
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4.getHeight()
																	/ 2);
													jaba4.setAnimation(
															anim_jabacu, true,
															true);
													jaba4.setAnimationMomentary(
															anim_jabagicuiz2,
															true, anim_jaba9cu,
															true, false);
													getStage().addActor(jaba4);
													getStage().addActor(arb1iz);
													getStage().addActor(arb1cen);
													getStage().addActor(arb2cen);
													getStage().addActor(arb2iz);
													jaba4.addAction(sequence(
															moveTo(470
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba4.getWidth()
																	/ 2,
																	293
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba4.getHeight()
																			/ 2,
																	0.7f),
															moveTo(600
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba4.getWidth()
																	/ 2,

															300
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4.getHeight()
																	/ 2, 0.7f),

															moveTo(1300
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba4.getWidth()
																	/ 2,

															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4.getHeight()
																	/ 2, 3.7f)));

												}

											}

											)));

										}

									}

									)));

								}

							})));
					getStage().addActor(jaba2iz);

					// After 13 s it comes to 720 and 620, turns at 570 and is swapped for
					// jabacuiz, a ten-point target. After a 1 s move to (445, 290), jaba4iz takes
					// its place and runs off to the left.
					jaba1iz = new Tren(74, 48, true);
					jaba1iz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jaba1iz.getWidth() / 2, 370
							* AppSettings.getWorldPositionYRatio()
							- jaba1iz.getHeight() / 2);
					jaba1iz.setAnimation(anim_jaba94cuiz, true, true);
					jaba1iz.addAction(sequence(
							delay(13f),
							moveTo(720 * AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2, 260
									* AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, 3.5f),

							moveTo(620 * AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2,

							260 * AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, 0.7f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba1iz.setAnimationMomentary(anim_jabagicuiz,
											true, anim_jabagicuiz, true, false);
									jaba1iz.addAction(sequence(moveTo(570
											* AppSettings
													.getWorldPositionXRatio()
											- jaba1iz.getWidth() / 2, 268
											* AppSettings
													.getWorldPositionYRatio()
											- jaba1iz.getHeight() / 2,
											0.5f), Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba1iz.remove();
											arb1cen.remove();
											jaba1iz = new Tren(0, 0, false);
											jaba1iz.setPosition(
													5300 * AppSettings
															.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());
											jabacuiz = new Tren(51, 47, true);
											jabacuiz.setPosition(
													570
															* AppSettings
																	.getWorldPositionXRatio()
															- jabacuiz
																	.getWidth()
															/ 2,
													268
															* AppSettings
																	.getWorldPositionYRatio()
															- jabacuiz
																	.getHeight()
															/ 2);
											jabacuiz.setAnimation(
													anim_jabacu2iz, true, true);
											jabacuiz.setAnimationMomentary(anim_jabacu2iz,
													true, anim_jabacu21iz, true,
													false);
											getStage().addActor(jabacuiz);
											getStage().addActor(arb1cen);
											jabacuiz.addAction(sequence(moveTo(445
											* AppSettings
													.getWorldPositionXRatio()
											- jabacuiz.getWidth() / 2, 290
											* AppSettings
													.getWorldPositionYRatio()
											- jabacuiz.getHeight() / 2,
																		1f),

											Actions.run(new Runnable() {

												@Override
												public void run() {
													jabacuiz.remove();
													arb1cen.remove();
													arb1de.remove();
													arb2cen.remove();
													arb2de.remove();

													jabacuiz = new Tren(0, 0,
															false);
													jabacuiz.setPosition(
															5300
																	* AppSettings
																			.getWorldPositionXRatio(),
															5500
																	* AppSettings
																			.getWorldPositionYRatio());
													jaba4iz = new Tren(75, 42,
															true);
													jaba4iz.setPosition(
															445
																	* AppSettings
																			.getWorldPositionXRatio()
															- jaba4iz
																	.getWidth()
															/ 2,
															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4iz.getHeight()
																	/ 2);
													jaba4iz.setAnimation(
															anim_jabacu, true,
															true);
													jaba4iz.setAnimationMomentary(
															anim_jaba93cuiz,
															true,
															anim_jaba9cuiz,
															true, false);
													getStage().addActor(jaba4iz);
													getStage().addActor(arb1de);
													getStage().addActor(arb1cen);
													getStage().addActor(arb2cen);
													getStage().addActor(arb2de);
													jaba4iz.addAction(sequence(moveTo(350
													* AppSettings
															.getWorldPositionXRatio()
													- jaba4iz.getWidth() / 2,
													295
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba4iz.getHeight()
															/ 2,
																			0.8f),
																			moveTo(280
																			* AppSettings
																			.getWorldPositionXRatio()
																			- jaba4iz.getWidth() / 2,

																			300 * AppSettings.getWorldPositionYRatio()
																			- jaba4iz.getHeight() / 2,
																			0.7f),

																			moveTo(-100 * AppSettings
																			.getWorldPositionXRatio()
																					- jaba4iz.getWidth() / 2,

																					290 * AppSettings.getWorldPositionYRatio()
																					- jaba4iz.getHeight() / 2,
																					2.7f)));

												}

											}

											)));

										}

									}

									)));

								}

							})));
					getStage().addActor(jaba1iz);

					// After 14 s it comes to 700 and 570, turns in place and is swapped for jaba3
					// at (568, 290), which leaves on the right.
					jabaiz = new Tren(77, 43, true);
					jabaiz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jabaiz.getWidth() / 2, 310
							* AppSettings.getWorldPositionYRatio()
							- jabaiz.getHeight() / 2);
					jabaiz.setAnimation(anim_jaba12iz, true, true);

					jabaiz.addAction(sequence(
							delay(14),
							moveTo(700 * AppSettings.getWorldPositionXRatio()
									- jabaiz.getWidth() / 2, 265
									* AppSettings.getWorldPositionYRatio()
									- jabaiz.getHeight() / 2, 4.3f),

							moveTo(570 * AppSettings.getWorldPositionXRatio()
									- jabaiz.getWidth() / 2, 275
									* AppSettings.getWorldPositionYRatio()
									- jabaiz.getHeight() / 2, 1.1f),

							Actions.run(new Runnable() {

								@Override
								public void run() {
									jabaiz.setAnimationMomentary(
											anim_jabagiraiz, true,
											anim_jabagiraiz, true, false);
									jabaiz.addAction(sequence(
											scaleTo(0.94f, 0.94f, 0), moveTo(
													560
															* AppSettings
																	.getWorldPositionXRatio()
															- jabaiz.getWidth()
															/ 2, 280
															* AppSettings
																	.getWorldPositionYRatio()
															- jabaiz.getHeight()
															/ 2, 0.7f),

											parallel(moveTo(570
													* AppSettings
															.getWorldPositionXRatio()
													- jabaiz.getWidth() / 2,

											290 * AppSettings
													.getWorldPositionYRatio()
													- jabaiz.getHeight() / 2,
													0.5f)), Actions.run(new Runnable() {

												@Override
												public void run() {
													jabaiz.remove();
													arb1cen.remove();
													arb1iz.remove();
													arb2iz.remove();

													jabaiz = new Tren(0, 0,
															false);
													jabaiz.setPosition(
															5300
																	* AppSettings
																			.getWorldPositionXRatio(),
															5500
																	* AppSettings
																			.getWorldPositionYRatio());
													jaba3 = new Tren(69, 42,
															true);
													jaba3.setPosition(
															568
																	* AppSettings
																			.getWorldPositionXRatio()
															- jaba3.getWidth()
															/ 2,
															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba3.getHeight()
																	/ 2);
													jaba3.setAnimation(
															anim_jaba13, true,
															true);
													getStage().addActor(jaba3);
													getStage().addActor(arb1iz);
													getStage().addActor(arb1cen);
													getStage().addActor(arb2iz);

													jaba3.addAction(sequence(
															moveTo(640
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba3.getWidth()
																	/ 2,
																	305
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba3.getHeight()
																			/ 2,
																	0.6f),
															moveTo(1300
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba3.getWidth()
																	/ 2,

															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba3.getHeight()
																	/ 2, 3f)));

												}

											}

											)));

								}

							})));
					getStage().addActor(jabaiz);

					// Starts after 1.6 s from the left, then crosses to 1300 while shrinking to
					// 0.94. Hitting it does not end it: its hit branch spawns a new jaba2 that
					// runs off and can be shot again.
					jabaimp = new Tren(74, 43, true);
					jabaimp.setPosition(-100
							* AppSettings.getWorldPositionXRatio()
							- jabaimp.getWidth() / 2, 270
							* AppSettings.getWorldPositionYRatio()
							- jabaimp.getHeight() / 2);
					jabaimp.setAnimation(anim_jabali, true, true);
					jabaimp.addAction(sequence(
							delay(1.6f),
							moveTo(310 * AppSettings.getWorldPositionXRatio()
									- jabaimp.getWidth() / 2, 270
									* AppSettings.getWorldPositionYRatio()
									- jabaimp.getHeight() / 2, 2.6f),
							parallel(moveTo(1300
									* AppSettings.getWorldPositionXRatio()
									- jabaimp.getWidth() / 2, 310
									* AppSettings.getWorldPositionYRatio()
									- jabaimp.getHeight() / 2, 3.7f),
									scaleTo(0.94f, 0.94f, 2f))));
					getStage().addActor(jabaimp);

					// jaba1, jaba and the two piglets set off from the left within 1.1 s of each
					// other, and each changes pose between x 300 and 400.
					jaba1 = new Tren(74, 49, true);
					jaba1.setPosition(-100 * AppSettings.getWorldPositionXRatio()
							- jaba1.getWidth() / 2, 270
							* AppSettings.getWorldPositionYRatio()
							- jaba1.getHeight() / 2);
					jaba1.setAnimation(anim_jabalina2, true, true);
					jaba1.addAction(sequence(
							delay(0.5f),
							moveTo(310 * AppSettings.getWorldPositionXRatio()
									- jaba1.getWidth() / 2, 270
									* AppSettings.getWorldPositionYRatio()
									- jaba1.getHeight() / 2, 2.6f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba1.setAnimationMomentary(
											anim_jabalina21, true,
											anim_jabalina22, true, false);
									jaba1.addAction(sequence(
											moveTo(410 * AppSettings
													.getWorldPositionXRatio()
													- jaba1.getWidth() / 2, 295
													* AppSettings
															.getWorldPositionYRatio()
													- jaba1.getHeight() / 2, 0.5f),
													parallel(
															moveTo(1300
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba1.getWidth()
																	/ 2,
																	310
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba1.getHeight()
																			/ 2,
																	3.7f),
															scaleTo(0.94f, 0.94f,
																	2f))));

								}

							})));
					getStage().addActor(jaba1);

					jaba = new Tren(75, 52, true);
					jaba.setPosition(-100 * AppSettings.getWorldPositionXRatio()
							- jaba.getWidth() / 2, 250
							* AppSettings.getWorldPositionYRatio()
							- jaba.getHeight() / 2);
					jaba.setAnimation(anim_jabalina, true, true);
					jaba.addAction(sequence(
							delay(0),
							moveTo(295 * AppSettings.getWorldPositionXRatio()
									- jaba.getWidth() / 2, 260
									* AppSettings.getWorldPositionYRatio()
									- jaba.getHeight() / 2, 2.5f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba.setAnimationMomentary(anim_jabalina1,
											true, anim_jabalina11, true, false);

									jaba.addAction(sequence(
											moveTo(400 * AppSettings
													.getWorldPositionXRatio()
													- jaba.getWidth() / 2, 280
													* AppSettings
															.getWorldPositionYRatio()
													- jaba.getHeight() / 2,
													0.4f),
											parallel(
													moveTo(1300
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba.getWidth()
															/ 2,
															319
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba.getHeight()
																	/ 2,
															3.9f),
													scaleTo(0.94f, 0.94f,
															2f))));

								}

							})));
					getStage().addActor(jaba);

					// Piglets. Hits on jabato and jabato2 give a point each but leave mega and
					// suma alone, so they never feed the series bonus.
					jabato2 = new Tren(64, 37, true);
					jabato2.setPosition(-100
							* AppSettings.getWorldPositionXRatio()
							- jabato2.getWidth() / 2, 250
							* AppSettings.getWorldPositionYRatio()
							- jabato2.getHeight() / 2);
					jabato2.setAnimation(anim_jabato, true, true);
					jabato2.addAction(sequence(delay(1.1f), moveTo(300
							* AppSettings.getWorldPositionXRatio()
							- jabato2.getWidth() / 2, 267
							* AppSettings.getWorldPositionYRatio()
							- jabato2.getHeight() / 2, 2.3f), Actions.run(new Runnable() {

						@Override
						public void run() {
							jabato2.setAnimationMomentary(anim_jabato1, true,
									anim_jabato11, true, false);

							jabato2.addAction(sequence(moveTo(400
							* AppSettings.getWorldPositionXRatio()
							- jabato2.getWidth() / 2, 289
							* AppSettings.getWorldPositionYRatio()
							- jabato2.getHeight() / 2, 0.5f), parallel(moveTo(1300
									* AppSettings.getWorldPositionXRatio()
									- jabato2.getWidth() / 2, 280
									* AppSettings.getWorldPositionYRatio()
									- jabato2.getHeight() / 2, 3.3f),
									scaleTo(0.95f, 0.95f, 2f))));

						}

					})));
					getStage().addActor(jabato2);

					jabato = new Tren(60, 37, true);
					jabato.setPosition(-100 * AppSettings.getWorldPositionXRatio()
							- jabato.getWidth() / 2, 240
							* AppSettings.getWorldPositionYRatio()
							- jabato.getHeight() / 2);
					jabato.setAnimation(anim_jabato2, true, true);
					jabato.addAction(sequence(
							delay(0.3f),
							moveTo(320 * AppSettings.getWorldPositionXRatio()
									- jabato.getWidth() / 2, 250
									* AppSettings.getWorldPositionYRatio()
									- jabato.getHeight() / 2, 2.5f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jabato.setAnimationMomentary(anim_jabato21,
											true, anim_jabato22, true, false);

									jabato.addAction(sequence(
											moveTo(390 * AppSettings
													.getWorldPositionXRatio()
													- jabato.getWidth() / 2,260
													* AppSettings
															.getWorldPositionYRatio()
													- jabato.getHeight() /2, 0.4f),
																				parallel(
																						moveTo(1300
																								* AppSettings
																										.getWorldPositionXRatio()
																								- jabato.getWidth()
																								/ 2,
																								300
																										* AppSettings
																												.getWorldPositionYRatio()
																										- jabato.getHeight()
																										/ 2,
																								3.7f),
																						scaleTo(0.95f, 0.95f,
																								2f))));

								}

							})));
					getStage().addActor(jabato);
					// The front row and rama go on top for series 4.
					getStage().addActor(arb1cen);
					getStage().addActor(arb1de);
					getStage().addActor(arb1iz);
					getStage().addActor(rama);

					// With ratios 1 this 50x50 actor rises from (0, -1300) to (300, 300) in 34 s,
					// at 47.1 units a second. Its top passes y 100 after (50 + 1300) / 47.1 ≈ 28.7
					// s, which starts series 1 again. The four series therefore loop, taking about
					// 36 + 30.4 + 35 + 28.7 ≈ 130 s per round with ratios 1.
					run = new EmptyAbstractActor(50, 50, true);
					run.setTextureRegion(img_negro, false);
					run.setPosition(0, -1300);
					run.addAction(moveTo(300, 300, 34));
					getStage().addActor(run);

				}

			})));

		}

		// A bullet in the bottom strip cancels the shot. The shooter shows a reload pose, the
		// sight and bullet are parked, and 0.2 s later a new sight appears at (450, 260) with fase
		// 1. No round or miss is taken, and the checks below see only the parked bullet.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona0, bala)) {
			tirador.setAnimationMomentary(anim_carga2, true, anim_para2, true,
					false);
			mira.remove();

			crapido.play();
			fase.fase = 0;
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			mira = new Tren(0, 0, false);
			mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300
					* AppSettings.getWorldPositionYRatio());
			negro.addAction(sequence(delay(0.2f), Actions.run(new Runnable() {

				@Override
				public void run() {
					fase.fase = 1;
					mira = new Tren(45, 45, true);
					mira.setAnimation(anim_mira, true, true);
					mira.setPosition(
							450 * AppSettings.getWorldPositionXRatio()
									- mira.getWidth() / 2, 260
									* AppSettings.getWorldPositionYRatio()
									- mira.getHeight() / 2);
					getStage().addActor(mira);

				}

			})));
		}

		// The aiming-zone checks that follow choose the shooter's pose for the area the bullet
		// landed in and never park the bullet, so more than one may run for a shot. The hit or
		// miss is settled by the checks further down.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona11, bala)) {
			bala2.remove();
			bala1.remove();
			// Bolt mode plays the aim pose, then a reload pose with the cargar sound, and returns
			// to the idle pose para3 after 1.2 s. Magazine mode goes straight back to para3, and
			// mode 0 plays nothing.
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira11, true, anim_carga2,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			} else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira11, true, anim_para3,
						true, false);

			}
		}
		// zona3 is handled the same way, with the tira3 aim pose.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira3, true, anim_carga2,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			} else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira3, true, anim_para3,
						true, false);

			}
		}
		// zona10 and zona5, at the left edge, follow their aim pose with the carga3 reload pose.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona10, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira10, true, anim_carga3,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			} else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira10, true, anim_para3,
						true, false);

			}
		}
		// zona9, zona8, zona4, zona2 and zona11 use the carga2 reload pose.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona9, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira9, true, anim_carga2,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			}

			else if (rifle.modo == 2) {
				tirador
						.setAnimationMomentary(anim_tira9, true, anim_para3,
								true, false);

			}
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(zona8, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira8, true, anim_carga2,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			} else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira8, true, anim_para3,
						true, false);

			}
		}
		// zona7, zona6 and zona1 use the carga1 reload pose.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona7, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira7, true, anim_carga1,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			}

			else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira7, true, anim_para3,
						true, false);

			}
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(zona6, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira6, true, anim_carga1,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			} else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira6, true, anim_para3,
						true, false);

			}
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(zona5, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira5, true, anim_carga3,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			}

			else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira5, true, anim_para3,
						true, false);

			}
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira4, true, anim_carga2,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			}

			else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira4, true, anim_para3,
						true, false);

			}
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira2, true, anim_carga2,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			}

			else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira2, true, anim_para3,
						true, false);

			}
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira1, true, anim_carga1,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			} else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira1, true, anim_para3,
						true, false);

			}
		}

		// Tree hit: one round and one miss are used, both shot sounds play, the sight and bullet
		// go away and a dust puff starts near the sight. mira.remove() detaches the sight but
		// keeps its coordinates, so the puff can still be placed from them. With ratios 1 it
		// starts at (mira x − 12.5, mira y − 22.5) and drifts by (1, 10) over 1.5 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(arb011, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		// The same tree-hit handling applies to the other trunk rectangles.
		if (CollisionDetector.getActorsCollisionFromRectangles(arb012, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(arb013, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(arb014, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(arb015, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		// Piglet hit: one round, one point and a shot sound; mega and suma are untouched. jatomu
		// is placed from jabato's coordinates before the field is parked at the end of the branch,
		// which is why the parking comes last.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabato, bala)) {
			balas.balas = balas.balas - 1;
			jabato.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jatomu = new EmptyAbstractActor(48, 31, true);
			jatomu.setY((jabato.getY() + 7));
			jatomu.setX((jabato.getX() + 5));
			jatomu.setAnimation(anim_jatomu, true, false);
			// moveBy amounts subtract half the actor's size. With ratios 1 and a 48x31 actor the
			// slide is (90 − 24, 10 − 15.5) = (66, −5.5) over 0.9 s, after which the actor lies
			// still for 2 s and is removed.
			jatomu.addAction(sequence(moveBy(90
					* AppSettings.getWorldPositionXRatio() - jatomu.getWidth()
					/ 2, 10 * AppSettings.getWorldPositionYRatio()
					- jatomu.getHeight() / 2, 0.90f),
					delay(2f), Actions.run(new Runnable() {

						@Override
						public void run() {
							jatomu.remove();

						}

					})));
			getStage().addActor(jatomu);
			// The death actor is added before the front row and rama are re-added on top, so it
			// stays behind them.
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			jabato = new Tren(0, 0, false);
			jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Second piglet, handled as jabato. Its death actor slides by (120 − 31, 10 − 16.5) = (89,
		// −6.5) with ratios 1.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabato2, bala)) {
			balas.balas = balas.balas - 1;
			jabato2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jatomu2 = new EmptyAbstractActor(62, 33, true);
			jatomu2.setY((jabato2.getY()));
			jatomu2.setX((jabato2.getX() + 5));
			jatomu2.setAnimation(anim_jatomu2, true, false);
			jatomu2.addAction(sequence(moveBy(120
					* AppSettings.getWorldPositionXRatio()
					- jatomu2.getWidth() / 2, 10
					* AppSettings.getWorldPositionYRatio()
					- jatomu2.getHeight() / 2, 1.3f), delay(2f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jatomu2.remove();
						}

					})));

			getStage().addActor(jatomu2);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			jabato2 = new Tren(0, 0, false);
			jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}
		// This boar's hit also plays chillido and, instead of a death actor, puts a new jaba2 at
		// its spot. With ratios 1 and a 72x41 actor, jaba2 first moves by (44, −5.5) in 1.3 s and
		// then by (1864, 79.5) in 9.1 s, leaving the screen, and it can be shot as jaba2 until
		// then.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabaimp, bala)) {
			balas.balas = balas.balas - 1;
			jabaimp.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			chillido.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jaba2 = new Tren(72, 41, true);
			jaba2.setY((jabaimp.getY()));
			jaba2.setX((jabaimp.getX()));
			jaba2.setAnimation(anim_jabaimp, true, true);
			jaba2.addAction(sequence(
					moveBy(80 * AppSettings.getWorldPositionXRatio()
							- jaba2.getWidth() / 2, 15
							* AppSettings.getWorldPositionYRatio()
							- jaba2.getHeight() / 2, 1.3f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba2.setAnimationMomentary(anim_jabali, true,
									anim_jabali, true, false);

							jaba2.addAction(sequence(moveBy(1900
									* AppSettings.getWorldPositionXRatio()
									- jaba2.getWidth() / 2, 100
									* AppSettings.getWorldPositionYRatio()
									- jaba2.getHeight() / 2, 9.1f)));

						}

					})));

			getStage().addActor(jaba2);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			// Wave-hit scoring: one point, one more hit in mega, and suma set so that the bonus
			// check 0.2 s later looks at mega.
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabaimp = new Tren(0, 0, false);
			jabaimp.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Wave boar hit. The old jamu, if any, is removed before the field is rebuilt, so each
		// field shows at most one death actor.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba, bala)) {
			balas.balas = balas.balas - 1;
			jaba.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			// jamu starts 5 units above jaba's lower-left corner; the coordinates are read before
			// jaba is parked.
			jamu = new EmptyAbstractActor(63, 45, true);
			jamu.setY((jaba.getY() + 5));
			jamu.setX((jaba.getX()));
			jamu.setAnimation(anim_jamu11, true, false);
			jamu.addAction(sequence(moveBy(110
					* AppSettings.getWorldPositionXRatio() - jamu.getWidth()
					/ 2, 8 * AppSettings.getWorldPositionYRatio()
					- jamu.getHeight() / 2, 1.3f), delay(2f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu.remove();
						}

					})));
			getStage().addActor(jamu);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba = new Tren(0, 0, false);
			jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// The same pattern applies to jaba1; its death actor slides in two legs and switches pose
		// between them.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba1, bala)) {
			balas.balas = balas.balas - 1;
			jaba1.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu1 = new EmptyAbstractActor(60, 42, true);
			jamu1.setY((jaba1.getY() + 7));
			jamu1.setX((jaba1.getX() + 9));
			jamu1.setAnimation(anim_jamu13, true, false);
			jamu1.addAction(sequence(
					moveBy(90 * AppSettings.getWorldPositionXRatio()
							- jamu1.getWidth() / 2, 14
							* AppSettings.getWorldPositionYRatio()
							- jamu1.getHeight() / 2, 1.5f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu1.setAnimationMomentary(anim_jamu131, true,
									anim_jamu131, true, false);

							jamu1.addAction(sequence(moveBy(130
									* AppSettings.getWorldPositionXRatio()
									- jamu1.getWidth() / 2, 0
									* AppSettings.getWorldPositionYRatio()
									- jamu1.getHeight() / 2, 1.9f),
									delay(2f), Actions.run(new Runnable() {

										@Override
										public void run() {
											jamu1.remove();

										}

									})));

						}

					})));

			getStage().addActor(jamu1);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba1 = new Tren(0, 0, false);
			jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// jaba2 is also the field used for the runner spawned by a jabaimp hit, so a hit on that
		// runner lands here.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba2, bala)) {
			balas.balas = balas.balas - 1;
			jaba2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu2.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu2 = new EmptyAbstractActor(63, 46, true);
			jamu2.setY((jaba2.getY() + 5));
			jamu2.setX((jaba2.getX() + 7));
			jamu2.setAnimation(anim_jamu6, true, true);
			jamu2.setAnimationMomentary(anim_jamu6, true, anim_jamu61, true,
					false);
			jamu2.addAction(sequence(moveBy(90
					* AppSettings.getWorldPositionXRatio() - jamu2.getWidth()
					/ 2, 10 * AppSettings.getWorldPositionYRatio()
					- jamu2.getHeight() / 2, 0.90f), moveBy(50
					* AppSettings.getWorldPositionXRatio() - jamu2.getWidth()
					/ 2, 15 * AppSettings.getWorldPositionYRatio()
					- jamu2.getHeight() / 2, 1.3f), Actions.run(new Runnable() {

				@Override
				public void run() {
					jamu2.setAnimation(anim_jamu62, true, false);
					jamu2.setAnimationMomentary(anim_jamu62, true, anim_jamu62,
							true, false);
					jamu2.addAction(sequence(moveBy(45
							* AppSettings.getWorldPositionXRatio()
							- jamu2.getWidth() / 2, 20
							* AppSettings.getWorldPositionYRatio()
							- jamu2.getHeight() / 2, 0.7f), delay(2),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jamu2.remove();

								}

							})));
				}

			})));
			getStage().addActor(jamu2);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba2 = new Tren(0, 0, false);
			jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jabaiz. Its death actor waits 20 s after its slide, then changes pose and is
		// removed 2 s later.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabaiz, bala)) {
			balas.balas = balas.balas - 1;
			jabaiz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamuiz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamuiz = new EmptyAbstractActor(63, 40, true);
			jamuiz.setY((jabaiz.getY()));
			jamuiz.setX((jabaiz.getX() + 9));
			jamuiz.setAnimation(anim_jamuiz, true, true);
			jamuiz.setAnimationMomentary(anim_jamuiz, true, anim_jamuiz101,
					true, false);

			jamuiz.addAction(sequence(moveBy(-90
					* AppSettings.getWorldPositionXRatio() - jamuiz.getWidth()
					/ 2, 12 * AppSettings.getWorldPositionYRatio()
					- jamuiz.getHeight() / 2, 1f), delay(20f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamuiz.setAnimation(anim_jamuiz101, true, false);
							jamuiz.addAction(sequence(delay(2f), Actions.run(new Runnable() {

								@Override
								public void run() {
									jamuiz.remove();

								}

							})));
						}

					})));
			getStage().addActor(jamuiz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabaiz = new Tren(0, 0, false);
			jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba1iz; its death actor slides left by 90 minus half its width.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba1iz, bala)) {
			balas.balas = balas.balas - 1;
			jaba1iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu1iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu1iz = new EmptyAbstractActor(68, 48, true);
			jamu1iz.setY((jaba1iz.getY()));
			jamu1iz.setX((jaba1iz.getX() - 7));

			jamu1iz.setAnimation(anim_jamu6iz, true, false);
			jamu1iz.addAction(sequence(moveBy(-90
					* AppSettings.getWorldPositionXRatio()
					- jamu1iz.getWidth() / 2, 0
					* AppSettings.getWorldPositionYRatio()
					- jamu1iz.getHeight() / 2, 1.8f), delay(2f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu1iz.remove();

						}

					})));
			getStage().addActor(jamu1iz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba1iz = new Tren(0, 0, false);
			jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba2iz; its death actor slides left in two legs.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba2iz, bala)) {
			balas.balas = balas.balas - 1;
			jaba2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu2iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu2iz = new EmptyAbstractActor(57, 39, true);
			jamu2iz.setY((jaba2iz.getY() + 5));
			jamu2iz.setX((jaba2iz.getX() - 3));
			jamu2iz.setAnimation(anim_jamu11iz, true, false);

			jamu2iz.addAction(sequence(moveBy(-40
					* AppSettings.getWorldPositionXRatio()
					- jamu2iz.getWidth() / 2, 0
					* AppSettings.getWorldPositionYRatio()
					- jamu2iz.getHeight() / 2, 1.5f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu2iz.setAnimationMomentary(anim_jamu111iz, true,
									anim_jamu111iz, true, false);

							jamu2iz.addAction(sequence(moveBy(-50
									* AppSettings.getWorldPositionXRatio()
									- jamu2iz.getWidth() / 2, 2
									* AppSettings.getWorldPositionYRatio()
									- jamu2iz.getHeight() / 2, 1.4f),
									delay(2f), Actions.run(new Runnable() {

										@Override
										public void run() {
											jamu2iz.remove();

										}

									})));

						}

					})));
			getStage().addActor(jamu2iz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba2iz = new Tren(0, 0, false);
			jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// The arb02 trunk rectangles are tested only here, after jabato through jaba2iz. Those
		// animals therefore take a shot that also overlaps one of these trunks, while the animals
		// tested below lose such a shot to the trunk.
		if (CollisionDetector.getActorsCollisionFromRectangles(arb021, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(arb022, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(arb023, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(arb024, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(arb025, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		// Hit on jaba3; the death actor slides in two legs and then changes pose.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba3, bala)) {
			balas.balas = balas.balas - 1;
			jaba3.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu3.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu3 = new EmptyAbstractActor(66, 41, true);
			jamu3.setY((jaba3.getY() + 5));
			jamu3.setX((jaba3.getX() + 7));
			jamu3.setAnimation(anim_jamu10, true, false);

			jamu3.addAction(sequence(moveBy(70
					* AppSettings.getWorldPositionXRatio() - jamu3.getWidth()
					/ 2, 10 * AppSettings.getWorldPositionYRatio()
					- jamu3.getHeight() / 2, 0.7f), moveBy(80
					* AppSettings.getWorldPositionXRatio() - jamu3.getWidth()
					/ 2, 15 * AppSettings.getWorldPositionYRatio()
					- jamu3.getHeight() / 2, 1f), Actions.run(new Runnable() {

				@Override
				public void run() {
					jamu3.setAnimationMomentary(anim_jamu101, true,
							anim_jamu101, true, false);

					jamu3.addAction(sequence(moveBy(45
							* AppSettings.getWorldPositionXRatio()
							- jamu3.getWidth() / 2, 20
							* AppSettings.getWorldPositionYRatio()
							- jamu3.getHeight() / 2, 0.7f), delay(2f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jamu3.remove();
								}

							})));

				}

			})));

			getStage().addActor(jamu3);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba3 = new Tren(0, 0, false);
			jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba3iz.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba3iz, bala)) {
			balas.balas = balas.balas - 1;
			jaba3iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu3iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu3iz = new EmptyAbstractActor(62, 38, true);
			jamu3iz.setY((jaba3iz.getY() + 7));
			jamu3iz.setX((jaba3iz.getX() - 5));
			jamu3iz.setAnimation(anim_jamu10iz, true, false);

			jamu3iz.addAction(sequence(moveBy(-20 * AppSettings.getWorldPositionXRatio()
					- jamu3iz.getWidth() / 2, 5 * AppSettings.getWorldPositionYRatio()
					- jamu3iz.getHeight() / 2, 0.8f), delay(2f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu3iz.remove();

						}

					})));
			getStage().addActor(jamu3iz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba3iz = new Tren(0, 0, false);
			jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba4.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba4, bala)) {
			balas.balas = balas.balas - 1;
			jaba4.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu4.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu4 = new EmptyAbstractActor(59, 36, true);
			jamu4.setY((jaba4.getY() + 5));
			jamu4.setX((jaba4.getX() + 9));
			jamu4.setAnimation(anim_jamu12, true, false);

			jamu4.addAction(sequence(moveBy(90
					* AppSettings.getWorldPositionXRatio() - jamu4.getWidth()
					/ 2, 10 * AppSettings.getWorldPositionYRatio()
					- jamu4.getHeight() / 2, 0.8f), delay(2f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu4.remove();

						}

					})));
			getStage().addActor(jamu4);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba4 = new Tren(0, 0, false);
			jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba4iz.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba4iz, bala)) {
			balas.balas = balas.balas - 1;
			jaba4iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu4iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu4iz = new EmptyAbstractActor(65, 45, true);
			jamu4iz.setY((jaba4iz.getY() + 5));
			jamu4iz.setX((jaba4iz.getX() - 9));
			jamu4iz.setAnimation(anim_jamu12iz, true, false);

			jamu4iz.addAction(sequence(moveBy(-90 * AppSettings.getWorldPositionXRatio()
					- jamu4iz.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()
					- jamu4iz.getHeight() / 2, 1.3f), delay(2f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu4iz.remove();

						}

					})));
			getStage().addActor(jamu4iz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba4iz = new Tren(0, 0, false);
			jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba5.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba5, bala)) {
			balas.balas = balas.balas - 1;
			jaba5.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu5.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu5 = new EmptyAbstractActor(71, 37, true);
			jamu5.setY((jaba5.getY()));
			jamu5.setX((jaba5.getX()));
			jamu5.setAnimation(anim_jamu, true, false);

			jamu5.addAction(sequence(moveBy(120
					* AppSettings.getWorldPositionXRatio() - jamu5.getWidth()
					/ 2, 5 * AppSettings.getWorldPositionYRatio()
					- jamu5.getHeight() / 2, 1.2f), delay(2f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu5.remove();

						}

					})));
			getStage().addActor(jamu5);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba5 = new Tren(0, 0, false);
			jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba5iz; its death actor shifts left and then up across three legs.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba5iz, bala)) {
			balas.balas = balas.balas - 1;
			jaba5iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu5iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu5iz = new EmptyAbstractActor(60, 43, true);
			jamu5iz.setY((jaba5iz.getY() + 5));
			jamu5iz.setX((jaba5iz.getX() + 7));
			jamu5iz.setAnimation(anim_jamu6, true, true);
			jamu5iz.setAnimationMomentary(anim_jamu5iz, true, anim_jamu51iz,
					true, false);
			jamu5iz.addAction(sequence(moveBy(-30
					* AppSettings.getWorldPositionXRatio()
					- jamu5iz.getWidth() / 2, 10
					* AppSettings.getWorldPositionYRatio()
					- jamu5iz.getHeight() / 2, 0.9f), moveBy(-10
					* AppSettings.getWorldPositionXRatio() - jamu5iz.getWidth()
					/ 2, 15 * AppSettings.getWorldPositionYRatio()
					- jamu5iz.getHeight() / 2, 1.3f), Actions.run(new Runnable() {

				@Override
				public void run() {
					jamu5iz.setAnimation(anim_jamu5iz, true, false);
					jamu5iz.setAnimationMomentary(anim_jamu52iz, true,
							anim_jamu52iz, true, false);

					jamu5iz.addAction(sequence(moveBy(10
							* AppSettings.getWorldPositionXRatio()
							- jamu5iz.getWidth() / 2, 20
							* AppSettings.getWorldPositionYRatio()
							- jamu5iz.getHeight() / 2, 0.5f),
							delay(2f), Actions.run(new Runnable() {

								@Override
								public void run() {
									jamu5iz.remove();

								}

							})));

				}

			})));

			getStage().addActor(jamu5iz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba5iz = new Tren(0, 0, false);
			jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba6iz.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba6iz, bala)) {
			balas.balas = balas.balas - 1;
			jaba6iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu6iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu6iz = new EmptyAbstractActor(62, 37, true);
			jamu6iz.setY((jaba6iz.getY()));
			jamu6iz.setX((jaba6iz.getX()));

			jamu6iz.setAnimation(anim_jamu2iz, true, false);
			jamu6iz.addAction(sequence(
					moveBy(-90 * AppSettings.getWorldPositionXRatio()
							- jamu6iz.getWidth() / 2, 0
							* AppSettings.getWorldPositionYRatio()
							- jamu6iz.getHeight() / 2,
							1.3f),

					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu6iz.setAnimationMomentary(anim_jamu21iz, true,
									anim_jamu21iz, true, false);
							jamu6iz.addAction(sequence(
									moveBy(-20
											* AppSettings
													.getWorldPositionXRatio()
											- jamu6iz.getWidth() / 2,

									10 * AppSettings.getWorldPositionYRatio()
											- jamu6iz.getHeight() / 2,
											0.6f), delay(2f), Actions.run(new Runnable() {

										@Override
										public void run() {
											jamu6iz.remove();

										}

									})));

						}

					})));

			getStage().addActor(jamu6iz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba6iz = new Tren(0, 0, false);
			jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Ten-point hit. Besides the usual removals it adds 10 to the score, still adds one to
		// mega, and shows a 10Ptos label above the animal for 0.5 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabacu, bala)) {
			balas.balas = balas.balas - 1;
			jabacu.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			text = new Text(font2, 0, 0, false);
			// The label goes 60 units above the animal's lower-left corner; the coordinates are
			// read before jabacu is parked.
			text.setY((jabacu.getY() + 60));
			text.setX((jabacu.getX() + 5));
			text.setText("10Ptos");
			getStage().addActor(text);
			final Text etiqueta = text;
			// The delayed removal takes this label, even if text holds a newer one by then.
			negro.addAction(sequence(delay(0.5f), Actions.run(new Runnable() {

				@Override
				public void run() {
					fallo.play(1.0f);
					etiqueta.remove();

				}

			})));

			jamucu = new EmptyAbstractActor(47, 44, true);
			jamucu.setY((jabacu.getY() + 2));
			jamucu.setX((jabacu.getX()));
			jamucu.setAnimation(anim_jamucu, true, false);
			jamucu.addAction(sequence(moveBy(50
					* AppSettings.getWorldPositionXRatio() - jamucu.getWidth()
					/ 2, 25 * AppSettings.getWorldPositionYRatio()
					- jamucu.getHeight() / 2, 1.2f), delay(2f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamucu.remove();

						}

					})));
			getStage().addActor(jamucu);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 10;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabacu = new Tren(0, 0, false);
			jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Ten-point hit on jabacuiz, handled as for jabacu.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabacuiz, bala)) {
			balas.balas = balas.balas - 1;
			jabacuiz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			text = new Text(font2, 0, 0, false);
			text.setY((jabacuiz.getY() + 60));
			text.setX((jabacuiz.getX() + 5));
			text.setText("10Ptos");
			getStage().addActor(text);
			final Text etiqueta = text;
			negro.addAction(sequence(delay(0.5f), Actions.run(new Runnable() {

				@Override
				public void run() {
					fallo.play(1.0f);
					etiqueta.remove();

				}

			})));
			jamucuiz = new EmptyAbstractActor(49, 46, true);
			jamucuiz.setY(jabacuiz.getY());
			jamucuiz.setX(jabacuiz.getX());
			jamucuiz.setAnimation(anim_jamucuiz, true, false);
			jamucuiz.addAction(sequence(moveBy(-40
					* AppSettings.getWorldPositionXRatio()
					- jamucuiz.getWidth() / 2, 10
					* AppSettings.getWorldPositionYRatio()
					- jamucuiz.getHeight() / 2, 1.1f), delay(2f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamucuiz.remove();

						}

					})));
			getStage().addActor(jamucuiz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 10;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabacuiz = new Tren(0, 0, false);
			jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Ten-point hit on the front-facing jabafren.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabafren, bala)) {
			balas.balas = balas.balas - 1;
			jabafren.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			text = new Text(font2, 0, 0, false);
			text.setY((jabafren.getY() + 60));
			text.setX((jabafren.getX() + 5));
			text.setText("10Ptos");
			getStage().addActor(text);
			final Text etiqueta = text;
			negro.addAction(sequence(delay(0.5f), Actions.run(new Runnable() {

				@Override
				public void run() {
					fallo.play(1.0f);
					etiqueta.remove();

				}

			})));
			jamufren = new EmptyAbstractActor(66, 47, true);
			jamufren.setY((jabafren.getY() + 5));
			jamufren.setX((jabafren.getX() - 7));
			jamufren.setAnimation(anim_jamufren, true, false);
			jamufren.addAction(sequence(moveBy(40
					* AppSettings.getWorldPositionXRatio()
					- jamufren.getWidth() / 2, 5
					* AppSettings.getWorldPositionYRatio()
					- jamufren.getHeight() / 2, 1.9f), Actions.run(new Runnable() {

				@Override
				public void run() {
					jamufren.setAnimationMomentary(anim_jamufren1, true,
							anim_jamufren1, true, false);

					jamufren.addAction(sequence(moveBy(30
							* AppSettings.getWorldPositionXRatio()
							- jamufren.getWidth() / 2, -10
							* AppSettings.getWorldPositionYRatio()
							- jamufren.getHeight() / 2, 1.9f), delay(2f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jamufren.remove();

								}

							})));

				}

			})));
			getStage().addActor(jamufren);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 10;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabafren = new Tren(0, 0, false);
			jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Ten-point hit on jabafreniz; its death actor runs through three poses before removal.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabafreniz, bala)) {
			balas.balas = balas.balas - 1;
			jabafreniz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			text = new Text(font2, 0, 0, false);
			text.setY((jabafreniz.getY() + 60));
			text.setX((jabafreniz.getX() + 5));
			text.setText("10Ptos");
			getStage().addActor(text);
			final Text etiqueta = text;
			negro.addAction(sequence(delay(0.5f), Actions.run(new Runnable() {

				@Override
				public void run() {
					fallo.play(1.0f);
					etiqueta.remove();

				}

			})));
			jamufreniz = new EmptyAbstractActor(66, 47, true);
			jamufreniz.setY((jabafreniz.getY() + 5));
			jamufreniz.setX((jabafreniz.getX()));

			jamufreniz.setAnimation(anim_jamufreniz, true, false);
			jamufreniz.addAction(sequence(moveBy(-40
					* AppSettings.getWorldPositionXRatio()
					- jamufreniz.getWidth() / 2, 5
					* AppSettings.getWorldPositionYRatio()
					- jamufreniz.getHeight() / 2, 1.1f), Actions.run(new Runnable() {

				@Override
				public void run() {
					jamufreniz.setAnimationMomentary(anim_jamufren1iz, true,
							anim_jamufren1iz, true, false);

					jamufreniz.addAction(sequence(moveBy(-30
							* AppSettings.getWorldPositionXRatio()
							- jamufreniz.getWidth() / 2, -10
							* AppSettings.getWorldPositionYRatio()
							- jamufreniz.getHeight() / 2, 1.3f), delay(0.5f),
							Actions.run(new Runnable() {

								@Override
								public void run() {

									jamufreniz
											.setAnimationMomentary(
													anim_jamufren11iz, true,
													anim_jamufren11iz, true,
													false);
									jamufreniz.addAction(sequence(delay(2f),
											Actions.run(new Runnable() {

												@Override
												public void run() {
													jamufreniz.remove();

												}

											})));

								}

							})));

				}

			})));
			getStage().addActor(jamufreniz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 10;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabafreniz = new Tren(0, 0, false);
			jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Ten-point hit on jabafreniz2.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabafreniz2, bala)) {
			balas.balas = balas.balas - 1;
			jabafreniz2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			text = new Text(font2, 0, 0, false);
			text.setY((jabafreniz2.getY() + 60));
			text.setX((jabafreniz2.getX() + 5));
			text.setText("10Ptos");
			getStage().addActor(text);
			final Text etiqueta = text;
			negro.addAction(sequence(delay(0.5f), Actions.run(new Runnable() {

				@Override
				public void run() {
					fallo.play(1.0f);
					etiqueta.remove();

				}

			})));
			jamufreniz2 = new EmptyAbstractActor(58, 45, true);
			jamufreniz2.setY((jabafreniz2.getY()));
			jamufreniz2.setX((jabafreniz2.getX() - 5));

			jamufreniz2.setAnimation(anim_jamufren2iz, true, false);
			jamufreniz2.addAction(sequence(moveBy(10
					* AppSettings.getWorldPositionXRatio()
					- jamufreniz2.getWidth() / 2, 10
					* AppSettings.getWorldPositionYRatio()
					- jamufreniz2.getHeight() / 2, 0.6f), moveBy(-10
					* AppSettings.getWorldPositionXRatio()
					- jamufreniz2.getWidth() / 2, -5
					* AppSettings.getWorldPositionYRatio()
					- jamufreniz2.getHeight() / 2, 0.6f), delay(2f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamufreniz2.remove();

						}

					})));
			getStage().addActor(jamufreniz2);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 10;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabafreniz2 = new Tren(0, 0, false);
			jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Fox hit: one point, counted in mega.
		if (CollisionDetector.getActorsCollisionFromRectangles(zorroiz, bala)) {
			balas.balas = balas.balas - 1;
			zorroiz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());

			zomuiz = new EmptyAbstractActor(58, 29, true);
			zomuiz.setY((zorroiz.getY()));
			zomuiz.setX((zorroiz.getX()));
			zomuiz.setAnimation(anim_zomuiz, true, false);
			zomuiz.addAction(sequence(moveBy(-40
					* AppSettings.getWorldPositionXRatio()
					- zomuiz.getWidth() / 2, 5
					* AppSettings.getWorldPositionYRatio()
					- zomuiz.getHeight() / 2, 0.6f), delay(2f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							zomuiz.remove();

						}

					})));
			getStage().addActor(zomuiz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			zorroiz = new Tren(0, 0, false);
			zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());

		}

		else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// Miss, reached only when no earlier check took the bullet, because those branches
			// park it and a fresh bullet lies inside the sight. The else ties this test to the fox
			// check only, and a fox hit parks the bullet anyway. A round and a miss are used, and
			// the mirota mark replaces the sight.
			balas.balas = balas.balas - 1;
			mirota.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());

			// The miss mark takes the sight's place and drifts by (15, 10) over 2.1 s.
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(anim_mirota, true, false);
			mirota.setY((mira.getY()));
			mirota.setX((mira.getX()));
			mirota.addAction(sequence(moveBy(15, 10, 2.1f)));
			getStage().addActor(mirota);
			fallote.falladas = fallote.falladas - 1;

			// When a rewarded video is loaded, any earlier button is removed. A new one is built
			// while video is still 0, so each later miss rebuilds the button until it is touched.
			if (googleServices.hasVideoLoaded()) {
				publi.remove();

				// Offer the rewarded video once, through a touchable button
				if (video.video == 0) {
					// Built at (270, 115) but not added here: the touch-up check adds it once
					// fallote is 3 or less.
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio()
							- publi.getWidth() / 2, 115
							* AppSettings.getWorldPositionYRatio()
							- publi.getHeight() / 2);

					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x,
								float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							// Touching the button closes fase, marks the video as used, shows the
							// ad, and parks the sight and bullet. publi is pointed at a zero-size
							// actor, so later add and remove calls act on that actor instead.
							publi.remove();
							fase.fase = 0;
							video.video = 1;
							publi.setTextureRegion(img_negro, false);
							publi = new EmptyAbstractActor(0, 0, false);
							googleServices.showRewardedVideoAd();
							mira.remove();
							bala.remove();
							bala = new Tren(0, 0, false);
							bala.setPosition(
									-7370 * AppSettings.getWorldPositionXRatio(),
									9790 * AppSettings.getWorldPositionYRatio());
							mira = new Tren(0, 0, false);
							mira.setPosition(
									5300 * AppSettings.getWorldPositionXRatio(),
									5300 * AppSettings.getWorldPositionYRatio());

							// 0.1 s later the sight comes back at (450, 260) with fase 1; if no
							// rounds are left, it is parked again at once.
							negro.addAction(sequence(
									delay(0.1f),
									Actions.run(new Runnable() {

										@Override
										public void run() {
											fase.fase = 1;
											video.video = 1;
											publi.remove();
											publi.setTextureRegion(img_negro,
													false);
											publi = new EmptyAbstractActor(0, 0,
													false);
											mira = new Tren(45, 45, true);
											mira.setAnimation(anim_mira, true,
													true);
											mira.setPosition(
													450
															* AppSettings
																	.getWorldPositionXRatio()
															- mira.getWidth()
															/ 2,
													260
															* AppSettings
																	.getWorldPositionYRatio()
															- mira.getHeight()
															/ 2);
											getStage().addActor(mira);
											if (balas.balas == 0) {
												mira.remove();
												mira = new Tren(0, 0, false);
												mira.setPosition(
														57300
																* AppSettings
																		.getWorldPositionXRatio(),
														-15300
																* AppSettings
																		.getWorldPositionYRatio());
											}

										}

									})));

						}

					});
				}

			}

		}

	}


    /**
     * Places the two-bullet, four-bullet and loader actors and attaches their touch handlers,
     * which reset the level state, play the reload animations of the shooter and rebuild the sight.
     */
    @Override
    public void setUpInfoPanel(){
        // bala2 button at (560, 150); its handler adds two rounds.
        bala2 = new EmptyAbstractActor(105f,130f,true);
        bala2.setAnimation(Assets.anim_bala2, true,true);
        bala2.setPosition(560*AppSettings.getWorldPositionXRatio() - bala2.getWidth()/2, 150*AppSettings.getWorldPositionYRatio() - bala2.getHeight()/2);
        bala2.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The handler closes fase and parks the sight, so no shot reaches a target during
                // the 2 s reload, and it takes the reload controls off the stage.
                fase.fase=0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                // Off-screen placeholder sight while reloading
                mira = new Tren(0,0,false);
                mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
                // The reload pose plays now; the second cargar sound, the idle pose and the rounds
                // come 2 s later.
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true,false);
                tirador.addAction(Actions.sequence(Actions.delay(2),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);
                        balas.balas += 2;
                        fase.fase = 1;
                        // A total of three is raised to four. One round left plus two gives 3,
                        // which becomes 4; from zero the total is 2, and from two it is 4.
                        if (balas.balas == 3) balas.balas += 1;
                        mira = new Tren(45f,45f,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                        getStage().addActor(mira);
                    }
                })));
            }
        });
        // bala4 at (670, 150). Its handler empties the rounds first, then either reloads four in
        // bolt mode or leaves magazine mode.
        bala4 = new EmptyAbstractActor(105f,130f,true);
        bala4.setAnimation(Assets.anim_bala4, true,true);
        bala4.setPosition(670*AppSettings.getWorldPositionXRatio() - bala4.getWidth()/2, 150*AppSettings.getWorldPositionYRatio() - bala4.getHeight()/2);
        bala4.addListener( new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=0;
                balas.balas=0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                mira = new Tren(0,0,false);
                mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
                // modo goes to 0 during the reload, so pending re-arm callbacks of earlier shots
                // return early. Only one of the two branches can run for a touch.
                if(rifle.modo==1) {
                    rifle.modo=0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true,false);
                    tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);
                            // balas was set to 0 at the touch, so this gives exactly 4.
                            balas.balas += 4;
                            fase.fase = 1;
                            rifle.modo=1;
                            mira = new Tren(45f,45f,true);
                            mira.setAnimation(Assets.anim_mira,true,true);
                            mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                            getStage().addActor(mira);
                        }
                    })));
                }
                // Leaving magazine mode: arma and cargador go away, the shooter switches back over
                // 1.6 s plus 2 s, and bolt mode resumes with four rounds.
                if(rifle.modo==2){
                    rifle.modo=0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true,false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true,false);
                            tirador.addAction(Actions.sequence(Actions.delay(2),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);
                                    rifle.modo=1;
                                    fase.fase = 1;
                                    balas.balas=4;
                                    mira = new Tren(45f,45f,true);
                                    mira.setAnimation(Assets.anim_mira,true,true);
                                    mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
            }
        });
        // cargador at (780, 150) switches to magazine mode with five rounds.
        cargador = new EmptyAbstractActor(105f,130f,true);
        cargador.setAnimation(Assets.anim_cargador, true,true);
        cargador.setPosition(780*AppSettings.getWorldPositionXRatio() - cargador.getWidth()/2, 150*AppSettings.getWorldPositionYRatio() - cargador.getHeight()/2);
        cargador.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y,int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=0;
                mira.remove();
                arma.remove();
                cerrojo.remove();
                cargador.remove();
                bala1.remove();
                bala2.remove();
                bala4.remove();
                // Rounds are emptied at once; the new total of five is set after the animations.
                balas.balas=0;
                mira = new Tren(0,0,false);
                mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
                // From bolt mode the switch takes 1.6 s plus 1 s; from magazine mode a rechamber
                // takes 1 s plus 1.3 s. Both paths end in modo 2 with five rounds and a new sight
                // at (475, 225).
                if(rifle.modo==1) {
                    rifle.modo=0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true,false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true,false);
                            tirador.addAction(Actions.sequence(Actions.delay(1),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);
                                    rifle.modo=2;
                                    fase.fase = 1;
                                    balas.balas=5;
                                    mira = new Tren(45f,45f,true);
                                    mira.setAnimation(Assets.anim_mira,true,true);
                                    mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
                if(rifle.modo==2){
                    rifle.modo=0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true,false);
                    tirador.addAction(Actions.sequence(Actions.delay(1),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            crapido.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);
                            tirador.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    rifle.modo=2;
                                    fase.fase = 1;
                                    balas.balas=5;
                                    mira = new Tren(45f,45f,true);
                                    mira.setAnimation(Assets.anim_mira,true,true);
                                    mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
            }
        });
    }


	/**
	 * Adds one listener to the whole stage. touchDown fires a shot when fase allows it, and
	 * touchUp, on every release, schedules the win and loss check 1.5 s later on tirador.
	 */
	private void setUpTouchListeners() {

		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Only one shot at a time: the touch is ignored unless fase is 1, and fase is
				// closed at once.
				if (fase.fase == 1) {

					fase.fase = 0;
					MoveTo(x,y,0);
					// The sight's centre moves to the touch point plus (6, 2) times the ratios in
					// 0.01 s.
					mira.addAction(Actions.moveTo(x + (6 * AppSettings.getWorldPositionXRatio()) - mira.getWidth()/2,
							y + (2 * AppSettings.getWorldPositionYRatio()) - mira.getHeight()/2, .01f));

					// 0.1 s later, once the sight has arrived, the bullet is placed.
					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
						@Override
						public void run() {

							bala.remove();
							// With ratios 1 the bullet's lower-left corner is mira + 25 − 2.5 =
							// mira + 22.5 on each axis. The sight's lower-left is the touch point
							// plus (6 − 22.5, 2 − 22.5), so the bullet covers the touch point plus
							// (6, 2) to (11, 7). That lies inside the 45x45 sight, which the final
							// miss check relies on.
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(mira.getY() + (25 * AppSettings.getWorldPositionYRatio()) - bala.getHeight()/2);
							bala.setX(mira.getX() + (25 * AppSettings.getWorldPositionXRatio()) - bala.getWidth()/2);
							getStage().addActor(bala);

							// The bonus check waits 0.2 s, so checkCollision has already scored
							// this shot by then.
							negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
								@Override
								public void run() {

									// Bonus ladder on the series hit count: 2 hits give +1, 3 give
									// +3, 4 give +7, 5 give +9, 6 give +14, 7 give +19 and 8 give
									// +29. A series with eight plain wave hits yields 8 + 82 = 90
									// points. Counts of 1 or above 8 pay nothing and leave suma at
									// 1.
									if (suma.fase == 1) {
										{
											if (mega.puntos == 2) {

												puntuacion.puntos = puntuacion.puntos + 1;
												suma.fase =0;
											}
										}

										{
											if (mega.puntos == 3) {
												
												puntuacion.puntos = puntuacion.puntos + 3;
												suma.fase = 0;
											}
										}

										{
											if (mega.puntos == 4) {
												
												puntuacion.puntos = puntuacion.puntos + 7;
												suma.fase = 0;
												// At four hits the magazine controls arma and
												// cargador are offered.
												fallo.play(1);
												getStage().addActor(arma);
												getStage().addActor(cargador);
											}
										}

										{
											if (mega.puntos == 5) {
												
												puntuacion.puntos = puntuacion.puntos + 9;
												suma.fase = 0;
											}
										}

										{
											if (mega.puntos == 6) {
												
												puntuacion.puntos = puntuacion.puntos + 14;
												suma.fase = 0;
											}
										}

										{
											if (mega.puntos == 7) {
												
												puntuacion.puntos = puntuacion.puntos + 19;
												burro.play(1);
												// Seven hits also give back one allowed miss.
												fallote.falladas = fallote.falladas + 1;
												suma.fase = 0;
											}
										}

										{
											if (mega.puntos == 8) {
												
												puntuacion.puntos = puntuacion.puntos + 29;
												suma.fase = 0;
												fallo.play(1);
												getStage().addActor(arma);
												getStage().addActor(cargador);
											}
										}
									}
								}
							})));

							// In bolt mode the weapon is ready again 1.2 s after the bullet
							// appears.
							if (rifle.modo == 1) {
								tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
									@Override
									public void run() {

										// If a reload began after the shot, modo is no longer 1
										// and this re-arm is skipped.
										if (rifle.modo != 1) return;
										fase.fase = 1;
										// Removing and re-adding the sight moves it to the end of
										// the stage's children, so it paints over the animals and
										// trees added since.
										mira.remove();
										getStage().addActor(mira);

										// Out of rounds: bala2 and bala4 are offered and the sight
										// is parked far away.
										if (balas.balas == 0) {
											getStage().addActor(bala2);
											getStage().addActor(bala4);
											// out of ammo: move the sight off screen
											mira.remove();
											mira = new Tren(0,0, false);
											mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
										}

										// One round left: bala1 and bala2 are re-added so they
										// paint over the scene.
										if (balas.balas == 1) {
											bala2.remove();
											bala1.remove();
											getStage().addActor(bala1);
											getStage().addActor(bala2);

										}

										// Two rounds left: bala2 is offered.
										if (balas.balas == 2) {
											getStage().addActor(bala2);

										}


									}
								})));
							}

							// Magazine mode re-arms faster, 0.5 s after the bullet appears.
							if (rifle.modo == 2) {
								tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
									@Override
									public void run() {

										if (rifle.modo != 2) return;
										fase.fase = 1;
										mira.remove();
										getStage().addActor(mira);
										arma.remove();

										// With three rounds or fewer left the bolt and bala4
										// controls are shown, and with none the sight is also
										// parked. Starting from five, the first shot leaves four
										// and shows nothing.
										if (balas.balas == 0) {
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);
											mira.remove();
											mira = new Tren(0,0, false);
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

			// Every release, whether it fired or not, schedules an end check 1.5 s later on
			// tirador, so several checks can be pending at once.
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				{
				   {
					   tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							@Override
							public void run() {
								
								
								// Once finNivel is set, later checks do nothing.
								if (finNivel) return;
								// With three or fewer misses left, whatever publi holds is added
								// to the stage, which is the rewarded-video button if a miss has
								// built one.
								if (fallote.falladas <= 3) {
									getStage().addActor(publi);
								}

								// no misses left: level lost
								if (fallote.falladas <= -1) {
									// Lost: the allowed misses fell to -1. The controls, the
									// shooter, the trees, every animal field's actor, the triggers
									// and the sight are cleared, which stops the pending series,
									// before the black cover fades in.
									finNivel = true;
									bala2.remove();
									bala4.remove();
									arma.remove();
									
									cargador.remove();
									cerrojo.remove();
									tirador.remove();
									publi.remove();
									{
										{
											arb1de.remove();
											arb1cen.remove();
											arb1iz.remove();
											arb2de.remove();
											arb2cen.remove();
											arb2iz.remove();
											rama.remove();
											jaba.remove();
											jaba1.remove();
											jaba2.remove();
											jaba3.remove();
											jaba4.remove();
											jaba5.remove();
											jabato.remove();
											jabato2.remove();
											jabaiz.remove();
											jaba1iz.remove();
											jaba2iz.remove();
											jaba3iz.remove();
											jaba4iz.remove();
											jaba5iz.remove();
											jaba6iz.remove();
											jabafreniz.remove();
											jabacu.remove();
											jabafren.remove();
											jabafreniz2.remove();
											jabacuiz.remove();
											zorroiz.remove();
											run.remove();
											run2.remove();
											fase.fase = 0;
											mira.remove();
											mira = new Tren(0,0, false);
											mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
										}
									}
									// Full-screen 1300x900 cover, added on top and faded in over
									// 1.5 s.
									pantalla = new EmptyAbstractActor(1300, 900, true);
									pantalla.setTextureRegion(Assets.img_negro,true);

									pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

									pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(
											Actions.alpha(0f), Actions.fadeIn(1.5F), Actions.run(new Runnable() {
												@Override
												public void run() {

													// After the fade, the message, the score and the
													// misses are re-added above the cover. negro then
													// fades in after 2 s and the welcome screen is set.
													text = new Text(font, 0f, 0f, false);
													text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
													text.setText("No lo has conseguido");
													getStage().addActor(text);
													getStage().addActor(puntuacion);
													getStage().addActor(fallote);
														negro.addAction(Actions.sequence(Actions.delay(2f),
															Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0f), Actions.run(new Runnable() {
																@Override
																public void run() {

																	// The welcome screen is set first, and the sounds
																	// and fonts are stopped and disposed after it in the
																	// same callback.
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

													// negro is re-added as the last child, so its fade
													// covers everything.
													getStage().addActor(negro);
												}
											}))));
									getStage().addActor(pantalla);
								}
 
								// enough points: level passed
								if (puntuacion.puntos >= 430) {

									{
										// Passed: the controls and triggers are cleared, the sight
										// is parked and the message is shown; the second test
										// below starts the exit.
										negro.remove();
										bala2.remove();
										bala4.remove();
										arma.remove();
										{
											{
												cargador.remove();
												cerrojo.remove();
												run.remove();
												run2.remove();
												fase.fase = 0;
												mira.remove();
												mira = new Tren(0,0, false);
												mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
											}
										}
										
										
										text = new Text(font, 0f, 0f, false);
										text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
										text.setText("Nivel superado");
										getStage().addActor(text);
									}
								}

								{
									if (puntuacion.puntos >= 430) {
										{
											{
												// The shooter goes back to the idle pose.
												tirador.setAnimation(Assets.anim_para3, true, true);
											}
										}
										
										// finNivel stops other pending end checks from repeating
										// the exit.
										finNivel = true;
										// Stores 1 under the key cazajabali; flush writes the
										// preferences out.
										prefes.putLong("cazajabali", 1);
										{
											{
												prefes.flush();
											}
										}

										// After 2 s negro fades in over 0.9 s and the welcome
										// screen replaces this one, followed by disposal of the
										// sounds and fonts.
										negro.addAction(Actions.sequence(Actions.delay(2f),
												Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9F), Actions.run(new Runnable() {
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
										// negro was removed above, so adding it again puts it on
										// top for the fade.
										getStage().addActor(negro);
									}
								}
								
								
							}
						})));
				}
				}
			}
		});
	}
	/**
	 * Each reward adds two allowed misses, whatever the type and amount: 2 left becomes 4.
	 */
	@Override
	public void onRewardedEvent(String type, int amount) {
		fallote.falladas = fallote.falladas + 2;
	}

	/**
	 * Nothing to do here; checkCollision asks hasVideoLoaded on each sight miss instead.
	 */
	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}

	/**
	 * Closing the video needs no action; the sight already returned 0.1 s after the button was
	 * touched.
	 */
	@Override
	public void onRewardedVideoAdClosedEvent() {

	}

	private MoveToAction MoveTo(float x, float y, float v) {
		return null;
	}
}
