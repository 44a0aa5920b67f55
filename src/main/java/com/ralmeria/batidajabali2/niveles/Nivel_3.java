/*
 * Runs one level of a tap-to-shoot game on a libGDX stage. Animals cross a layered forest scene in
 * four timed waves. The player taps to move the crosshair mira and drop the small bullet bala, and
 * checkCollision resolves each frame what that bullet landed on. Shared state lives in fields,
 * mostly in HUD actors used as counters: fase.fase gates firing, balas.balas is ammunition,
 * fallote.falladas is the number of misses left, puntuacion.puntos is the score and mega.puntos
 * counts bonus-eligible kills in the current wave. Timers are action sequences hung on long-lived
 * actors such as tirador and negro. The touch-release handler checks for a loss, the
 * rewarded-video button or the 450-point win, and either ending switches to Pantalla_bienvenida.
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
import com.ralmeria.batidajabali2.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;

/**
 * Implementing VideoEventListener lets googleServices call onRewardedEvent on this screen, which
 * is how a watched video adds to the miss allowance. The frame loop, the stage touch listener, the
 * reload buttons and dozens of delayed Runnables all share the fields below. A field read inside a
 * Runnable therefore sees the value it holds when the timer fires, not the value it held when the
 * timer was set.
 */
public class Nivel_3 extends AbstractScreen implements IScreen, VideoEventListener{
	/**
	 * Reused for several labels: the opening target text, each 10Ptos label and the two end
	 * messages. Every reuse assigns a new Text, so any code that must later remove one particular
	 * label copies it into a final local first.
	 */
	private Text text;
	/**
	 * Neither actor is ever added to the stage; both serve only as shared flags. fase.fase is 1
	 * while a tap may fire and 0 during a shot or a reload. suma.fase is set to 1 by a kill that
	 * counts toward the wave bonus and back to 0 once a bonus is paid.
	 */
	private FaseActor fase,suma;
	/**
	 * puntuacion is the visible score that the 450-point win test reads. mega is an unstaged
	 * counter: every wave start sets it to 0 and misses leave it alone, so it counts kills within
	 * the current wave rather than consecutive hits.
	 */
	private PuntuacionActor puntuacion,mega;
	/**
	 * rifle.modo holds the weapon state: 1 is the four-round mode used at start, 2 the five-round
	 * mode reached through cargador, and 0 marks a reload in progress. Delayed post-shot Runnables
	 * compare against it before acting, so setting 0 at the start of a reload stops a pending
	 * timer from re-enabling fire.
	 */
	private RifleActor rifle;
	/**
	 * video.video starts at 0 and becomes 1 once the player taps the rewarded-video button. From
	 * then on checkCollision no longer builds a new publi button.
	 */
	private VideoActor video;
	/**
	 * serie.serie is the wave number drawn near the bottom. Wave starts set it to 1, 2, 3 or 4,
	 * and the trigger at the end of wave 4 returns the cycle to 1.
	 */
	private SerieActor serie;
	/**
	 * font draws the large messages and font2, scaled smaller, draws the 10Ptos labels. Both are
	 * disposed together with the sounds right after the screen switches away.
	 */
	private BitmapFont font,font2;
	/**
	 * alpha is applied once to negro so the black overlay starts fully transparent.
	 */
	AlphaAction alpha,alpha2;
	/**
	 * Holds static scenery, hit zones, trunk rectangles, reload buttons and corpse animations.
	 * Wave starts and hit handlers call remove() on many of these with no null check, so each one
	 * gets an object before the first frame. A corpse slot such as jamu holds one corpse at a time
	 * and is replaced on each kill.
	 */
	EmptyAbstractActor matapa,tapa,pantalla,linea,arma,cargador,cerrojo,jatomu,jatomu2,megaraya,niebla,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona0,jamu,jamu1,jamu1iz,jamu2,jamu2iz,jamu3,jamu3iz,jamu4,jamu4iz,jamu5,jamu5iz,jamu6,jamu6iz,jamu7iz,jamufren,jamufreniz,polvo,jamuiz,jamufren2,jamufreniz2,foncen,fonde,foniz,run,run2,jamucu,jamucu2,jamucuiz,negro,publi,zomuiz,arb1de,arb1iz,arb2de,arb2iz,bala1,bala2,bala4,arb011,arb012,arb013,arb014,arb015,arb021,arb022,arb023,arb024,arb025,arb061,arb062,arb063,arb064;
	/**
	 * Holds the moving actors: the shooter tirador, the crosshair mira, the bullet bala, the miss
	 * marker mirota and the animal slots. A slot that is out of play holds a 0x0 Tren parked at
	 * (5300, 5300) or (5300, 5500) times the position ratios, far outside the play area. Collision
	 * tests against bala then cannot match it, and remove() on it has no visible effect.
	 */
	Tren tirador,mira,bala,mirota,jaba,jabaiz,jaba1,jaba1iz,jaba2,jaba2iz,jaba3,jaba3iz,jaba4,jaba4iz,jaba5,jaba5iz,jaba6,jaba6iz,jaba7iz,jabato,jabato2,jabafren,jabafren2,jabafreniz,jabafreniz2,jabacu,jabacu2,jabacuiz,zorroiz;

	/**
	 * fallote.falladas is the number of misses left. Each trunk hit or empty shot subtracts 1. The
	 * seventh-kill bonus adds 1 and a watched rewarded video adds 2.
	 */
	private FallosActor fallote;
	/**
	 * marcador shows the level number while the opening sequence runs. It is removed when the
	 * rifle finishes loading.
	 */
	private MarcadorActor marcador;
	/**
	 * balas.balas is the round count. Each shot that reaches a trunk, an animal or empty ground
	 * lowers it by 1, while a tap in the bottom band (zona0) does not. The opening sequence and
	 * the reload buttons raise it again.
	 */
	private BalasActor balas;
	/**
	 * The preferences file is opened under the name cazajabali. On a win the key cazajabali is
	 * written with the value 3 and flushed.
	 */
	private Preferences prefes;
	/**
	 * Set when the win sequence starts, so that releases during its 2.9 s fade (2 s delay plus 0.9
	 * s fade-in) do not start it a second time.
	 */
	private boolean superado;
	/**
	 * Bridge for the rewarded video: checkCollision asks it whether a video is loaded, the publi
	 * button asks it to show one, and it reports back through onRewardedEvent.
	 */
	public GoogleServices googleServices;
	/**
	 * Every sound is created in setUpScreenElements. Each is stopped and disposed right after the
	 * level hands control to Pantalla_bienvenida, whichever way the level ends.
	 */
	Sound disparo;
	Sound disparo2;
	Sound cargar;
	Sound carga4;
	Sound crapido;
	Sound fallo;
	Sound burro;
	Sound chillido;
	Sound zorzalv;


	/**
	 * Builds the level in a fixed order. setUpScreenElements must come first because setUpMenu
	 * builds Text and HUD counters with the font it loads. setUpInfoPanel runs before setUpActors
	 * even though its button listeners use arma, cerrojo and bala1, which setUpActors creates;
	 * this works because listeners only run on later taps. googleServices is assigned after all
	 * handlers are registered, and only those handlers read it.
	 */
	public Nivel_3(Game game, String screenName, GoogleServices google_services) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		googleServices = google_services;
		// Le decimos al servicio de google que esta es la clase sobre la que
		// trabajaremos (y que debe de implementar la interface)
		googleServices.setVideoEventListener(this);

	}

	/**
	 * Creates the shared black overlay negro, the background, both fonts and every sound. Besides
	 * fading in at the end of the level, negro hosts many one-shot timers, because an action
	 * sequence on any staged actor runs its Runnable once the delay has passed.
	 */
	public void setUpScreenElements() {
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		// An alpha of 0 with duration 0 makes negro transparent from its first frame. Both end
		// sequences later run Actions.alpha(0) followed by fadeIn on it, which turns it opaque
		// over 0.5 or 0.9 s.
		alpha = new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		// The background is drawn behind every stage actor. All other depth in the scene comes
		// from the order in which actors are added.
		setBackgroundTexture(Assets.img_fondo3);
		// Both fonts load the same font3 files and are scaled by the world size ratio. At a ratio
		// of 2, font is drawn at scale 1.3 and font2 at 1.0.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0,true);
		disparo2 = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		disparo2.setLooping(0,true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0,true);
		crapido = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		crapido.setLooping(0,true);
		fallo = Gdx.audio.newSound(Gdx.files.internal("sonido.mp3"));
		fallo.setLooping(0,true);
		burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0,true);
		chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0,true);
		carga4 = Gdx.audio.newSound(Gdx.files.internal("carga4.mp3"));
		carga4.setLooping(0,true);
		zorzalv = Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));
		zorzalv.setLooping(0,true);


	}

	/**
	 * Sets up the opening label, the megaraya rectangle that waves are keyed to, the band line,
	 * the twelve hit zones and the HUD counters. Zones are only built here: the loading sequence
	 * later adds zona0 to zona10 to the stage. zona11 is never staged, but checkCollision still
	 * tests it by position.
	 */
	public void setUpMenu() {
		text = new Text(font, 0, 0, false);
		text.setPosition(350 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
		text.setText("Superar nivel 450Ptos");
		// megaraya is a 1300 by 850 rectangle placed at (100, 100) times the ratios. Waves 1 and 3
		// start when run or run2 moves into it. Its lower-left corner, together with those actors'
		// start points and speeds, decides how long the preceding wave lasts.
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100  * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
		linea = new EmptyAbstractActor(1300, 10, true);	//linea que limita por arriba y por abajo los márgenes superior e inferior de recorrido de la escopeta
		linea.setTextureRegion(Assets.img_negro, false);	//para ocultar el recorrido entre esos bordes
		linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200  * AppSettings.getWorldPositionYRatio()
				- linea.getHeight() / 2);
		getStage().addActor(linea);
		// Upper row of zones, each 310 tall and centred at y 481, which is 326 to 636 at a ratio
		// of 1. zona1 spans x 680 to 1160, zona2 500 to 680, zona3 395 to 505, zona4 280 to 400
		// and zona5 0 to 290. Neighbouring zones overlap by a few units, for example 500 to 505. A
		// bullet in an overlap triggers both zone blocks in the same frame, in the order
		// checkCollision tests them.
		zona1 = new EmptyAbstractActor(480, 310, true);	//zonas de mirilla
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(920 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 481  * AppSettings.getWorldPositionYRatio()
				- zona1.getHeight() / 2);
		zona2 = new EmptyAbstractActor(180, 310, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 481  * AppSettings.getWorldPositionYRatio()
				- zona2.getHeight() / 2);
		zona3 = new EmptyAbstractActor(110, 310, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 481  * AppSettings.getWorldPositionYRatio()
				- zona3.getHeight() / 2);
		zona4 = new EmptyAbstractActor(120, 310, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(340 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, 481  * AppSettings.getWorldPositionYRatio()
				- zona4.getHeight() / 2);
		zona5 = new EmptyAbstractActor(290, 310, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition(0, 481  * AppSettings.getWorldPositionYRatio()
				- zona5.getHeight() / 2);
		// Lower row, each 160 tall and centred at y 260, which is 180 to 340 at a ratio of 1.
		// zona6 spans x 670 to 1140, zona7 510 to 670, zona8 425 to 525, zona9 298 to 438 and
		// zona10 0 to 305. The two rows overlap between y 326 and 340. Each zone chooses which
		// tira animation the shooter plays for a shot landing there.
		zona6 = new EmptyAbstractActor(470, 160, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(905 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 260  * AppSettings.getWorldPositionYRatio()
				- zona6.getHeight() / 2);
		zona7 = new EmptyAbstractActor(160, 160, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 260  * AppSettings.getWorldPositionYRatio()
				- zona7.getHeight() / 2);
		zona8 = new EmptyAbstractActor(100, 160, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(475 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2, 260  * AppSettings.getWorldPositionYRatio()
				- zona8.getHeight() / 2);
		zona9 = new EmptyAbstractActor(140, 160, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(368 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2, 260  * AppSettings.getWorldPositionYRatio()
				- zona9.getHeight() / 2);
		zona10 = new EmptyAbstractActor(305, 160, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0, 260  * AppSettings.getWorldPositionYRatio()
				- zona10.getHeight() / 2);
		// zona11 is a 30 by 140 strip centred at (440, 260), covering x 425 to 455 and y 190 to
		// 330 at a ratio of 1. That area lies inside zona8 and zona9. zona11 is never added to the
		// stage; the collision test uses only its position and size.
		zona11 = new EmptyAbstractActor(30, 140, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(440 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2, 260  * AppSettings.getWorldPositionYRatio()
				- zona11.getHeight() / 2);
		// zona0 is the bottom band, 1300 by 200 from the origin, where the shooter and the reload
		// buttons sit. checkCollision cancels a bullet landing here without spending a round. The
		// divisions by 2 apply to zero, so they do not change the position.
		zona0 = new EmptyAbstractActor(1300, 200, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		// These counters are placed at (1650, 1490), a position not scaled by the ratios. fase,
		// mega, suma, rifle and video are never added to the stage; only their public fields are
		// used.
		fase = new FaseActor(font);	//marcador de fase
		fase.setPosition(1650, 1490);
		fase.fase = 0;
		mega = new PuntuacionActor(font); //acumulador de puntos
		mega.setPosition(1650, 1490);
		mega.puntos = 0;
		suma = new FaseActor(font);
		suma.setPosition(1650, 1490);
		suma.fase = 0;
		// The rifle starts in the four-round mode, and the opening sequence loads 4 rounds to
		// match.
		rifle = new RifleActor(font);
		rifle.setPosition(650, 490);
		rifle.modo = 1;
		video = new VideoActor(font);
		video.setPosition(1650, 1490);
		video.video = 0;
		serie = new SerieActor(font);
		serie.setPosition(540 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90  * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
		serie.serie = 0;
		getStage().addActor(serie);

		fallote = new FallosActor(font);
		fallote.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio()
				- fallote.getHeight() / 2);
		// At 14 misses left, 11 misses bring it to 3, which makes the publi button eligible. 15
		// misses take it to -1, which ends the level.
		fallote.falladas = 14;
		getStage().addActor(fallote);

		puntuacion = new PuntuacionActor(font);
		puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio()
				- puntuacion.getHeight() / 2);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		// Starts at 0. The opening sequence sets it to 4 at the same moment it first allows
		// firing.
		balas = new BalasActor(font);
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio()
				- balas.getHeight() / 2);
		balas.balas = 0;
		getStage().addActor(balas);

		marcador = new MarcadorActor(font);
		marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505 * AppSettings.getWorldPositionYRatio()
				- marcador.getHeight() / 2);
		// marcador shows this level number until the loading sequence removes it.
		marcador.nivel = 3;
		getStage().addActor(marcador);
		// Opened here and written only on the win path of the touch-release handler.
		prefes = Gdx.app.getPreferences ("cazajabali");
	}


	/**
	 * Gives every corpse and animal slot a placeholder, then builds the forest from back to front,
	 * the trunk rectangles that stop bullets, the shooter with its opening sequence, and the
	 * button actors that start off-stage. checkCollision dereferences these fields on every frame
	 * from the first render, so none may be left null.
	 */
	private void setUpActors() {
		// These placeholders are 35 by 35 and not staged. Wave starts call remove() on every
		// corpse slot even before any kill has happened, and run and run2 are tested against
		// megaraya on every frame, so each needs an object from the outset.
		pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);
		polvo = new EmptyAbstractActor(35.0f, 35.0f, false);
		run = new EmptyAbstractActor(35.0f, 35.0f, false);
		run2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jatomu = new EmptyAbstractActor(35.0f, 35.0f, false);
		jatomu2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu1 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu3 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu4 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu5 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu6 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamuiz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu1iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu2iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu3iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu4iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu5iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu6iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu7iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamufren = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamufren2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamufreniz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamufreniz2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamucu = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamucu2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamucuiz = new EmptyAbstractActor(35.0f, 35.0f, false);
		zomuiz = new EmptyAbstractActor(35.0f, 35.0f, false);
		publi = new EmptyAbstractActor(35.0f, 35.0f, false);

		// bala starts as a 0x0 Tren at (-7370, 9790) times the ratios, far from every zone, trunk
		// and animal, so no collision block fires before the first real shot. Every block that
		// consumes a shot puts a new bala back at this same spot.
		bala = new Tren(0.0f, 0.0f, false);
		bala.setPosition(-7370.0f * AppSettings.getWorldPositionXRatio(), 9790.0f * AppSettings.getWorldPositionYRatio());

		// mira is also a 0x0 placeholder parked far away until the opening sequence swaps in the
		// 45 by 45 crosshair. The same far spot is reused whenever the crosshair has to be taken
		// out of play for a reload.
		mira = new Tren(0.0f, 0.0f, false);
		mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(), -15300.0f * AppSettings.getWorldPositionYRatio());

		// mirota marks the spot of an empty shot. It starts as a parked placeholder so that the
		// first empty shot can call remove() on it.
		mirota = new Tren(0.0f, 0.0f, false);
		mirota.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5300.0f * AppSettings.getWorldPositionYRatio());

		// Animal slots start parked at (5300, 5500) times the ratios. A wave start replaces the
		// slots it uses with real, sized Tren objects.
		jaba4 = new Tren(0.0f, 0.0f, false);
		jaba4.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba5 = new Tren(0.0f, 0.0f, false);
		jaba5.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba6 = new Tren(0.0f, 0.0f, false);
		jaba6.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabato = new Tren(0.0f, 0.0f, false);
		jabato.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabato2 = new Tren(0.0f, 0.0f, false);
		jabato2.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba = new Tren(0.0f, 0.0f, false);
		jaba.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba1 = new Tren(0.0f, 0.0f, false);
		jaba1.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba2 = new Tren(0.0f, 0.0f, false);
		jaba2.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba3 = new Tren(0.0f, 0.0f, false);
		jaba3.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabaiz = new Tren(0.0f, 0.0f, false);
		jabaiz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba1iz = new Tren(0.0f, 0.0f, false);
		jaba1iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba2iz = new Tren(0.0f, 0.0f, false);
		jaba2iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba3iz = new Tren(0.0f, 0.0f, false);
		jaba3iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba4iz = new Tren(0.0f, 0.0f, false);
		jaba4iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba5iz = new Tren(0.0f, 0.0f, false);
		jaba5iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba6iz = new Tren(0.0f, 0.0f, false);
		jaba6iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba7iz = new Tren(0.0f, 0.0f, false);
		jaba7iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabafren = new Tren(0.0f, 0.0f, false);
		jabafren.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabafren2 = new Tren(0.0f, 0.0f, false);
		jabafren2.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabafreniz = new Tren(0.0f, 0.0f, false);
		jabafreniz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabafreniz2 = new Tren(0.0f, 0.0f, false);
		jabafreniz2.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabacu = new Tren(0.0f, 0.0f, false);
		jabacu.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabacu2 = new Tren(0.0f, 0.0f, false);
		jabacu2.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabacuiz = new Tren(0.0f, 0.0f, false);
		jabacuiz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		zorroiz = new Tren(0.0f, 0.0f, false);
		zorroiz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());

		// Mist band, 285 by 80 and centred at (470, 380). Wave code detaches and re-adds it around
		// animals crossing the middle distance so that they pass behind it.
		niebla = new EmptyAbstractActor(285.0f, 80.0f, true);
		niebla.setTextureRegion(Assets.img_niebla, true);
		niebla.setPosition(470.0f * AppSettings.getWorldPositionXRatio() - niebla.getWidth()/2.0f,
				           380.0f * AppSettings.getWorldPositionYRatio() - niebla.getHeight()/2.0f);
		getStage().addActor(niebla);
		
		// fondo
				fonde = new EmptyAbstractActor(370.0f, 130.0f, true);
				fonde.setTextureRegion(Assets.img_arb33de, true);
				fonde.setPosition(0.0f,
						           360.0f * AppSettings.getWorldPositionYRatio() - fonde.getHeight()/2.0f);
				getStage().addActor(fonde);

                // Arbol 33 central
				foncen = new EmptyAbstractActor(170.0f, 160.0f, true);
				foncen.setTextureRegion(Assets.img_arb33cen, true);
				foncen.setPosition(495.0f * AppSettings.getWorldPositionXRatio() - foncen.getWidth()/2.0f,
						           405.0f * AppSettings.getWorldPositionYRatio() - foncen.getHeight()/2.0f);
				getStage().addActor(foncen);
				// Arbol 33 izquierda
				foniz = new EmptyAbstractActor(300.0f, 109.0f, true);
				foniz.setTextureRegion(Assets.img_arb33iz, true);
				foniz.setPosition(814.0f * AppSettings.getWorldPositionXRatio() - foniz.getWidth()/2.0f,
						          393.0f * AppSettings.getWorldPositionYRatio() - foniz.getHeight()/2.0f);
				getStage().addActor(foniz);
						
				// arbol de fondo 2 derecha
				arb2de = new EmptyAbstractActor(135.0f, 160.0f, true);
				arb2de.setTextureRegion(Assets.img_arb32de, true);
				arb2de.setPosition(181.0f * AppSettings.getWorldPositionXRatio() - arb2de.getWidth()/2.0f,
				          390.0f * AppSettings.getWorldPositionYRatio() - arb2de.getHeight()/2.0f);
				getStage().addActor(arb2de);

				// segundo arbol
				arb2iz = new EmptyAbstractActor(336.0f, 191.0f, true);
				arb2iz.setTextureRegion(Assets.img_arb32iz, true);
				arb2iz.setPosition(656.0f * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth()/2.0f,
						          326.0f * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight()/2.0f);
				getStage().addActor(arb2iz);		

				// tercer arbol derecha
				arb1de = new EmptyAbstractActor(60.0f, 230.0f, true);
				arb1de.setTextureRegion(Assets.img_arb31de, true);
				arb1de.setPosition(62.0f * AppSettings.getWorldPositionXRatio() - arb1de.getWidth()/2.0f,
				          388.0f * AppSettings.getWorldPositionYRatio() - arb1de.getHeight()/2.0f);
				getStage().addActor(arb1de);

				// cuarto arbol
				arb1iz = new EmptyAbstractActor(425.0f, 266.0f, true);
				arb1iz.setTextureRegion(Assets.img_arb31iz, true);
				arb1iz.setPosition(742.0f * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth()/2.0f,
						          309.0f * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight()/2.0f);
				getStage().addActor(arb1iz);						
				
				// tronco 1
				arb011 = new EmptyAbstractActor(40.0f, 240.0f, true);
				arb011.setTextureRegion(Assets.img_negro, false);
				arb011.setPosition(60.0f * AppSettings.getWorldPositionXRatio() - arb011.getWidth()/2.0f,
						          404.0f * AppSettings.getWorldPositionYRatio() - arb011.getHeight()/2.0f);
				getStage().addActor(arb011);
				
				// tronco 2
				arb012 = new EmptyAbstractActor(50.0f, 250.0f, true);
				arb012.setTextureRegion(Assets.img_negro, false);
				arb012.setPosition(640.0f * AppSettings.getWorldPositionXRatio() - arb012.getWidth()/2.0f,
						          340.0f * AppSettings.getWorldPositionYRatio() - arb012.getHeight()/2.0f);
				getStage().addActor(arb012);				

				// tronco 3
				arb013 = new EmptyAbstractActor(15.0f, 250.0f, true);
				arb013.setTextureRegion(Assets.img_negro, false);
				arb013.setPosition(699.0f * AppSettings.getWorldPositionXRatio() - arb013.getWidth()/2.0f,
						          333.0f * AppSettings.getWorldPositionYRatio() - arb013.getHeight()/2.0f);
				getStage().addActor(arb013);	
				
				// tronco 4
				arb014 = new EmptyAbstractActor(25.0f, 250.0f, true);
				arb014.setTextureRegion(Assets.img_negro, false);
				arb014.setPosition(845.0f * AppSettings.getWorldPositionXRatio() - arb014.getWidth()/2.0f,
						          280.0f * AppSettings.getWorldPositionYRatio() - arb014.getHeight()/2.0f);
				getStage().addActor(arb014);	
				
				// tronco 5
				arb015 = new EmptyAbstractActor(20.0f, 200.0f, true);
				arb015.setTextureRegion(Assets.img_negro, false);
				arb015.setPosition(930.0f * AppSettings.getWorldPositionXRatio() - arb015.getWidth()/2.0f,
						          270.0f * AppSettings.getWorldPositionYRatio() - arb015.getHeight()/2.0f);
				getStage().addActor(arb015);	
				
				// tronco 6 (segundo arbol)
				arb021 = new EmptyAbstractActor(25.0f, 150.0f, true);
				arb021.setTextureRegion(Assets.img_negro, false);
				arb021.setPosition(131.0f * AppSettings.getWorldPositionXRatio() - arb021.getWidth()/2.0f,
						          400.0f * AppSettings.getWorldPositionYRatio() - arb021.getHeight()/2.0f);
				getStage().addActor(arb021);				
			
				// tronco 7
				arb022 = new EmptyAbstractActor(15.0f, 150.0f, true);
				arb022.setTextureRegion(Assets.img_negro, false);
				arb022.setPosition(185.0f * AppSettings.getWorldPositionXRatio() - arb022.getWidth()/2.0f,
						          400.0f * AppSettings.getWorldPositionYRatio() - arb022.getHeight()/2.0f);
				getStage().addActor(arb022);		
				
				// tronco 8
				arb023 = new EmptyAbstractActor(18.0f, 150.0f, true);
				arb023.setTextureRegion(Assets.img_negro, false);
				arb023.setPosition(230.0f * AppSettings.getWorldPositionXRatio() - arb023.getWidth()/2.0f,
						          400.0f * AppSettings.getWorldPositionYRatio() - arb023.getHeight()/2.0f);
				getStage().addActor(arb023);	
				
				// tronco 9
				arb024 = new EmptyAbstractActor(23.0f, 200.0f, true);
				arb024.setTextureRegion(Assets.img_negro, false);
				arb024.setPosition(532.0f * AppSettings.getWorldPositionXRatio() - arb024.getWidth()/2.0f,
						          370.0f * AppSettings.getWorldPositionYRatio() - arb024.getHeight()/2.0f);
				getStage().addActor(arb024);		
				
				// tronco 10
				arb025 = new EmptyAbstractActor(85.0f, 200.0f, true);
				arb025.setTextureRegion(Assets.img_negro, false);
				arb025.setPosition(765.0f * AppSettings.getWorldPositionXRatio() - arb025.getWidth()/2.0f,
						          330.0f * AppSettings.getWorldPositionYRatio() - arb025.getHeight()/2.0f);
				getStage().addActor(arb025);					
				
				// tronco 11 (tercer arbol)
				arb061 = new EmptyAbstractActor(335.0f, 110.0f, true);
				arb061.setTextureRegion(Assets.img_negro, false);
				arb061.setPosition(0.0f,
						          370.0f * AppSettings.getWorldPositionYRatio() - arb061.getHeight()/2.0f);
				getStage().addActor(arb061);	
				
				// tronco 12
				arb062 = new EmptyAbstractActor(20.0f, 100.0f, true);
				arb062.setTextureRegion(Assets.img_negro, false);
				arb062.setPosition(457.0f * AppSettings.getWorldPositionXRatio() - arb062.getWidth()/2.0f,
						          387.0f * AppSettings.getWorldPositionYRatio() - arb062.getHeight()/2.0f);
				getStage().addActor(arb062);	
				
				// tronco 13
				arb063 = new EmptyAbstractActor(79.0f, 120.0f, true);
				arb063.setTextureRegion(Assets.img_negro, false);
				arb063.setPosition(538.0f * AppSettings.getWorldPositionXRatio() - arb063.getWidth()/2.0f,
						          387.0f * AppSettings.getWorldPositionYRatio() - arb063.getHeight()/2.0f);
				getStage().addActor(arb063);	
				
				// tronco 14
				arb064 = new EmptyAbstractActor(350.0f, 160.0f, true);
				arb064.setTextureRegion(Assets.img_negro, false);
				arb064.setPosition(790.0f * AppSettings.getWorldPositionXRatio() - arb064.getWidth()/2.0f,
						          390.0f * AppSettings.getWorldPositionYRatio() - arb064.getHeight()/2.0f);
				getStage().addActor(arb064);					
			
			// The opening label is added after the scenery so it draws above the trees.
			getStage().addActor(text);
			
			// tirador
			tirador = new Tren(145.0f, 218.0f, true);
			tirador.setPosition(450.0f * AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2.0f,
					            125.0f * AppSettings.getWorldPositionYRatio() - tirador.getHeight()/2.0f);
			tirador.setAnimation(Assets.anim_para2, true, true);
				//--> cargar balas
			tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
					@Override
					public void run () {
						carga4.play();
						text.remove();
						tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2,
			                  true, false);
			             tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
							  @Override
							  public void run () {
								// The rifle is ready: 4 rounds, and fase 1 lets the next tap fire.
								// marcador leaves the screen at the same moment.
								balas.balas = 4;
								fase.fase = 1;
								marcador.remove();
								tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2,
						                    true, false);
								// The real crosshair replaces the parked placeholder, 45 by 45 and
								// centred at (475, 225).
								mira = new Tren(45.0f, 45.0f, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475.0f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2.0f,
								                 225.0f * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2.0f);
								getStage().addActor(mira);
								//*** añadir las zonas  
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
								// run starts the first wave. At a ratio of 1 it is a 10 by 10
								// square moving from (-205, 0) to (295, 295) in 2 s. Its right
								// edge reaches megaraya's left edge at x 100 after 59% of the
								// trip, about 1.2 s. Wave 1 therefore starts roughly 7.2 s after
								// the screen opens (2.9 + 3.1 + 1.2).
								run = new EmptyAbstractActor(10.0f, 10.0f, true);
								run.setTextureRegion(Assets.img_negro, false);
								run.setPosition(-200.0f * AppSettings.getWorldPositionXRatio() - run.getWidth()/2.0f,
										        0.0f);
								run.addAction(Actions.moveTo(300.0f * AppSettings.getWorldPositionXRatio() - run.getWidth()/2.0f,
													300.0f * AppSettings.getWorldPositionYRatio() - run.getHeight()/2.0f, 2.0f));
								getStage().addActor(run);
							  }
						})));

					}
				})));
			// The shooter is added after the scenery and the label so it draws in front of them.
			// The bottom-band pieces added next, matapa and then tapa, draw over its lower part.
			getStage().addActor(tirador);

			// puerta del MATATREN
			matapa = new EmptyAbstractActor(150.0f, 100.0f, true);
			matapa.setTextureRegion(Assets.img_matapa, true);
			matapa.setPosition(449.0f * AppSettings.getWorldPositionXRatio() - matapa.getWidth()/2.0f,
					            65.0f * AppSettings.getWorldPositionYRatio() - matapa.getHeight()/2.0f);
			getStage().addActor(matapa);
		
			// tapa 1
			tapa = new EmptyAbstractActor(1300.0f, 45.0f, true);
			tapa.setTextureRegion(Assets.img_negro, true);
			tapa.setPosition(0.0f, 0.0f);
			getStage().addActor(tapa);
			
			// arma is not staged here. It appears together with cargador when a wave's bonus count
			// reaches 4 or 8, and the five-round mode removes it again after a shot.
			arma = new EmptyAbstractActor(105.0f, 130.0f, true);
			arma.setAnimation(Assets.anim_rifle, true, true);
			arma.setPosition(775.0f * AppSettings.getWorldPositionXRatio() - arma.getWidth()/2.0f,
					          130.0f * AppSettings.getWorldPositionYRatio() - arma.getHeight()/2.0f);

			// cerrojo is staged next to bala4 after shots in the five-round mode while 3 or fewer
			// rounds remain.
			cerrojo = new EmptyAbstractActor(105.0f, 130.0f, true);
			cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
			cerrojo.setPosition(670.0f * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth()/2.0f,
					            130.0f * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight()/2.0f);

			// bala1 is staged only by the post-shot timer, when exactly 1 round is left.
			bala1 = new EmptyAbstractActor(102.0f, 127.0f, true);
			bala1.setAnimation(Assets.anim_bala1, true, true);
			bala1.setPosition(550.0f * AppSettings.getWorldPositionXRatio() - bala1.getWidth()/2.0f,
					           135.0f * AppSettings.getWorldPositionYRatio() - bala1.getHeight()/2.0f);
		

	}


    /**
     * Runs the base screen's frame and then resolves the current bullet, once per rendered frame.
     * A block whose condition stayed true would repeat on every frame. That is why each block
     * meant to run once moves bala, or the trigger actor, out of reach.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

    /**
     * A continuación viene la parte en la que se analiza si hay o no colisiones
     */
    private void checkCollision() {

        // Blocks are tested in the order written. The first block that consumes a shot moves bala
        // off-world, so later blocks in the same frame no longer see it. Wave 1 starts here when
        // run enters megaraya, and run is swapped out below so the test fails on the next frame.
        if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
            // Resetting mega means bonus counts never carry from one wave into the next; serie
            // shows the new wave number.
            mega.puntos = 0;
            serie.serie = 1;
            // Clears every corpse slot so corpses from the previous wave do not stay on screen.
            // These calls also run when a slot still holds only its placeholder.
            jamu.remove();
            jamu1.remove();
            jamu2.remove();
            jamu3.remove();
            jamu4.remove();
            jamu5.remove();
            jamu6.remove();
            jatomu.remove();
            jatomu2.remove();
            jamuiz.remove();
            jamu1iz.remove();
            jamu2iz.remove();
            jamu3iz.remove();
            jamu4iz.remove();
            jamu5iz.remove();
            jamu6iz.remove();
            jamu7iz.remove();
            jamufreniz.remove();
            jamucu.remove();
            jamucu2.remove();
            jamufren.remove();
            jamufren2.remove();
            jamufreniz2.remove();
            jamucuiz.remove();
            zomuiz.remove();
            // The scenery layers are detached here and re-added between the spawns below, so each
            // animal lands at a chosen depth: anything added before a layer's return is drawn
            // behind it.
            arb1de.remove();
            foniz.remove();
            arb1iz.remove();
            fonde.remove();
            foncen.remove();
            arb2de.remove();
            arb2iz.remove();
            niebla.remove();
            // jaba6iz is 64 by 39 and starts at (800, 410). It waits 15 s, walks to (500, 380) in
            // 4.5 s, switches animation, and then goes to (370, 365) in 1 s and off to (-100, 390)
            // in 2.4 s, about 22.9 s after the wave starts.
            jaba6iz = new Tren(64, 39, true);
            jaba6iz.setPosition(800 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2);
            jaba6iz.setAnimation(Assets.anim_jaba2iz, true, true);
            jaba6iz.addAction(Actions.sequence(Actions.delay(15), Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2, 4.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba6iz.setAnimationMomentary(Assets.anim_jaba21iz, true, Assets.anim_jaba21iz, true, false);
                    jaba6iz.addAction(Actions.sequence(Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2, 1), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2, 2.4f)));
                }
            })));
            // jaba6iz is staged before niebla, foniz, fonde and foncen are re-added, so it walks
            // behind the mist and the rear trees.
            getStage().addActor(jaba6iz);
            getStage().addActor(niebla);
            getStage().addActor(foniz);
            getStage().addActor(fonde);
            getStage().addActor(foncen);
            // jaba4iz enters from x 1300 at y 260 after 13 s and reaches (750, 280) in 2.8 s. It
            // tilts to -10 and then -15 degrees at two bends on its way to (-100, 430), past the
            // left edge.
            jaba4iz = new Tren(71, 49, true);
            jaba4iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2);
            jaba4iz.setAnimation(Assets.anim_jaba16iz, true, true);
            jaba4iz.addAction(Actions.sequence(Actions.delay(13), Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2, 2.8f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba4iz.setAnimation(Assets.anim_jaba4freniz, true, true);
                    jaba4iz.setAnimationMomentary(Assets.anim_jaba161iz, true, Assets.anim_jaba16iz, true, false);
                    jaba4iz.addAction(Actions.sequence(Actions.rotateTo(-10, 0), Actions.moveTo(590 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2, 0.8f), Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2, 1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba4iz.setAnimation(Assets.anim_jaba4freniz, true, true);
                            jaba4iz.setAnimationMomentary(Assets.anim_jaba162iz, true, Assets.anim_jaba16iz, true, false);
                            jaba4iz.addAction(Actions.sequence(Actions.rotateTo(-15, 0), Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2, 0.8f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2, 2.5f)));
                        }
                    })));
                }
            })));
            getStage().addActor(jaba4iz);
            // jaba3 enters from (-100, 390) after 2 s and reaches (300, 340) in 2.6 s, where the
            // Runnable hands it over to jaba5.
            jaba3 = new Tren(78, 43, true);
            jaba3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2);
            jaba3.setAnimation(Assets.anim_jaba12, true, true);
            jaba3.addAction(Actions.sequence(Actions.delay(2), Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2, 2.6f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // The hand-off: jaba3 leaves the stage and its field is parked, so a bullet at
                    // the old spot cannot score it. A fresh jaba5 continues from the same point
                    // and is staged before niebla, foncen, foniz and arb1iz return, so it now
                    // walks behind them.
                    jaba3.remove();
                    niebla.remove();
                    foncen.remove();
                    foniz.remove();
                    arb1iz.remove();
                    jaba3 = new Tren(0, 0, false);
                    jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                    jaba5 = new Tren(78, 51, true);
                    jaba5.setPosition(300 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2);
                    jaba5.setAnimation(Assets.anim_jaba5, true, true);
                    jaba5.setAnimationMomentary(Assets.anim_jaba5, true, Assets.anim_jaba5, true, false);
                    getStage().addActor(jaba5);
                    getStage().addActor(niebla);
                    getStage().addActor(foncen);
                    getStage().addActor(foniz);
                    getStage().addActor(arb1iz);
                    // jaba5 moves to (450, 375) while scaling to 0.94 in parallel, so it shrinks
                    // as it goes deeper. A short leg, an instant -6 degree tilt and a 5.5 s run
                    // then carry it to x 1300.
                    jaba5.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 375 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2, 1.2f), Actions.scaleTo(0.94f, 0.94f, 0.8f)), Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2, 0.4f), Actions.rotateTo(-6, 0), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2, 5.5f)));
                }
            })));
            getStage().addActor(jaba3);
            // jaba2 is 74 by 47 and starts at (-100, 460), the highest entry of the wave's first
            // group.
            jaba2 = new Tren(74, 47, true);
            jaba2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2);
            jaba2.setAnimation(Assets.anim_jaba6, true, true);
            // Each zero-length rotateTo tilts the sprite instantly before the next straight leg,
            // and the 0.15 s and 0.1 s rotations ease two of the turns. After the 1 s delay the
            // path takes 1.6 + 0.5 + 1.2 + 0.15 + 0.7 + 0.1 + 3.4 = 7.65 s.
            jaba2.addAction(Actions.sequence(Actions.delay(1), Actions.rotateTo(-5, 0), Actions.moveTo(210 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 358 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 1.6f), Actions.rotateTo(-1, 0), Actions.moveTo(340 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 0.5f), Actions.rotateTo(6, 0), Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 1.2f), Actions.rotateTo(-15, 0.15f), Actions.moveTo(780 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 265 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 0.7f), Actions.rotateTo(-5, 0.1f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 3.4f)));
            getStage().addActor(jaba2);
            // arb2de and arb2iz return only now. jaba6iz, jaba4iz, jaba3 and jaba2 are drawn
            // behind the second tree pair, and the animals added below are drawn in front of it.
            getStage().addActor(arb2de);
            getStage().addActor(arb2iz);
            // jaba1iz enters from (1300, 200) after 13.6 s. Mid-route it switches animation and
            // shrinks to 0.94 while climbing to (370, 360).
            jaba1iz = new Tren(77, 56, true);
            jaba1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2);
            jaba1iz.setAnimation(Assets.anim_jaba10iz, true, true);
            jaba1iz.addAction(Actions.sequence(Actions.delay(13.6f), Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 235 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2, 3.1f), Actions.rotateTo(-10, 0), Actions.moveTo(610 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2, 0.7f), Actions.rotateTo(0, 0), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba1iz.setAnimationMomentary(Assets.anim_jaba101iz, true, Assets.anim_jaba102iz, true, false);
                    jaba1iz.addAction(Actions.sequence(Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2, 0.8f), Actions.parallel(Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2, 1.9f), Actions.scaleTo(0.94f, 0.94f, 1.9f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Detaching and re-adding fonde, arb2de and arb1de after jaba1iz has
                            // been staged puts those three above it for the last stretch. The
                            // final moveTo has duration 0, so it jumps from (320, 365) straight to
                            // (-100, 348) and leaves at once.
                            fonde.remove();
                            arb2de.remove();
                            arb1de.remove();
                            jaba1iz.setAnimationMomentary(Assets.anim_jaba103iz, true, Assets.anim_jaba10iz, true, false);
                            jaba1iz.addAction(Actions.sequence(Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2, 0.6f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 348 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2, 0f)));
                            getStage().addActor(fonde);
                            getStage().addActor(arb2de);
                            getStage().addActor(arb1de);
                        }
                    })));
                }
            })));
            getStage().addActor(jaba1iz);
            // jabaiz enters from (1300, 240) after 13 s and reaches (710, 230) in 3.2 s. It then
            // makes two tilted legs with an animation change at each bend and exits at (-100,
            // 370).
            jabaiz = new Tren(71, 49, true);
            jabaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 240 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2);
            jabaiz.setAnimation(Assets.anim_jaba17iz, true, true);
            jabaiz.addAction(Actions.sequence(Actions.delay(13), Actions.moveTo(710 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2, 3.2f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jabaiz.setAnimation(Assets.anim_jaba4freniz, true, true);
                    jabaiz.setAnimationMomentary(Assets.anim_jaba171iz, true, Assets.anim_jaba17iz, true, false);
                    jabaiz.addAction(Actions.sequence(Actions.rotateTo(-10, 0), Actions.moveTo(580 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2, 0.8f), Actions.rotateTo(-5, 0), Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2, 1.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jabaiz.setAnimation(Assets.anim_jaba4freniz, true, true);
                            jabaiz.setAnimationMomentary(Assets.anim_jaba172iz, true, Assets.anim_jaba17iz, true, false);
                            jabaiz.addAction(Actions.sequence(Actions.rotateTo(-10, 0), Actions.moveTo(80 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2, 0.8f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2, 1.9f)));
                        }
                    })));
                }
            })));
            getStage().addActor(jabaiz);
            // jaba1 follows a path like jaba2's but lower, ending at (1300, 180). After its 1 s
            // delay the path lasts 1.6 + 1.6 + 0.15 + 0.7 + 0.1 + 3.6 = 7.75 s.
            jaba1 = new Tren(75, 54, true);
            jaba1.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2);
            jaba1.setAnimation(Assets.anim_jaba10, true, true);
            jaba1.addAction(Actions.sequence(Actions.delay(1), Actions.rotateTo(-5, 0), Actions.moveTo(210 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2, 1.6f), Actions.rotateTo(5, 0), Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2, 1.6f), Actions.rotateTo(-15, 0.15f), Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 220 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2, 0.7f), Actions.rotateTo(-5, 0.1f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 180 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2, 3.6f)));
            getStage().addActor(jaba1);
            // jaba has no delay, so it is the first animal of the wave to move. Its last 3.6 s leg
            // takes it to (1300, 150).
            jaba = new Tren(76, 43, true);
            jaba.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 348 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2);
            jaba.setAnimation(Assets.anim_jabali, true, true);
            jaba.addAction(Actions.sequence(Actions.delay(0), Actions.moveTo(190 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 1.6f), Actions.rotateTo(5, 0), Actions.moveTo(580 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 1.6f), Actions.rotateTo(-12, 0), Actions.moveTo(710 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 220 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 0.7f), Actions.rotateTo(-1, 0), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 150 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 3.6f)));
            getStage().addActor(jaba);
            // The front trees are re-added last, so they draw over every animal of this wave.
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            // run becomes a new 2 by 2 actor that is neither staged nor moving, so it cannot reach
            // megaraya again. The old run stays on stage, but no field refers to it, so it
            // triggers nothing more.
            run.setTextureRegion(Assets.img_negro, false);
            run = new EmptyAbstractActor(2, 2, false);
            // Wave 2 is started by a 29 s timer on tirador rather than by a trigger actor.
            tirador.addAction(Actions.sequence(Actions.delay(29), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Same reset as at the start of wave 1: the bonus count goes to 0, and corpses
                    // and scenery layers are detached.
                    mega.puntos = 0;
                    serie.serie = 2;
                    jamu.remove();
                    jamu1.remove();
                    jamu2.remove();
                    jamu3.remove();
                    jamu4.remove();
                    jamu5.remove();
                    jamu6.remove();
                    jatomu.remove();
                    jatomu2.remove();
                    jamuiz.remove();
                    jamu1iz.remove();
                    jamu2iz.remove();
                    jamu3iz.remove();
                    jamu4iz.remove();
                    jamu5iz.remove();
                    jamu6iz.remove();
                    jamu7iz.remove();
                    jamufreniz.remove();
                    jamucu.remove();
                    jamucu2.remove();
                    jamufren.remove();
                    jamufren2.remove();
                    jamufreniz2.remove();
                    jamucuiz.remove();
                    zomuiz.remove();
                    arb1de.remove();
                    foniz.remove();
                    arb1iz.remove();
                    fonde.remove();
                    arb2de.remove();
                    arb2iz.remove();
                    foncen.remove();
                    niebla.remove();
                    // zorroiz is 59 by 37 and enters from (1300, 480) after 17 s. It reaches (450,
                    // 369) in 4.9 s and leaves at (-100, 370) 3.5 s later. It is staged before the
                    // layers return, so it runs behind the mist.
                    zorroiz = new Tren(59, 37, true);
                    zorroiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - zorroiz.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - zorroiz.getHeight() / 2);
                    zorroiz.setAnimation(Assets.anim_zorroiz, true, true);
                    zorroiz.addAction(Actions.sequence(Actions.delay(17), Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - zorroiz.getWidth() / 2, 369 * AppSettings.getWorldPositionYRatio() - zorroiz.getHeight() / 2, 4.9f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - zorroiz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - zorroiz.getHeight() / 2, 3.5f)));
                    getStage().addActor(zorroiz);
                    // jaba6iz starts at (1000, 410) and waits 13 s. It reaches (410, 365) after
                    // 2.5 + 0.2 + 1.1 + 1.2 = 5 s of walking, where it hands over to jabafreniz2.
                    jaba6iz = new Tren(58, 38, true);
                    jaba6iz.setPosition(1000 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2);
                    jaba6iz.setAnimation(Assets.anim_jaba3iz, true, true);
                    jaba6iz.addAction(Actions.sequence(Actions.delay(13), Actions.moveTo(680 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2, 2.5f), Actions.moveTo(670 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2, 0.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba6iz.setAnimationMomentary(Assets.anim_jaba3iz, true, Assets.anim_jaba32iz, true, false);
                            jaba6iz.addAction(Actions.sequence(Actions.moveTo(530 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 388 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2, 1.1f), Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2, 1.2f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Hand-off into a 10-point slot: jabafreniz2 takes over at
                                    // (405, 365). niebla and foncen are re-added after it, so it
                                    // stays behind them.
                                    jaba6iz.remove();
                                    niebla.remove();
                                    foncen.remove();
                                    jaba6iz = new Tren(0, 0, false);
                                    jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                    jabafreniz2 = new Tren(38, 46, true);
                                    jabafreniz2.setPosition(405 * AppSettings.getWorldPositionXRatio() - jabafreniz2.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jabafreniz2.getHeight() / 2);
                                    jabafreniz2.setAnimation(Assets.anim_jaba3freniz, true, true);
                                    getStage().addActor(jabafreniz2);
                                    getStage().addActor(niebla);
                                    getStage().addActor(foncen);
                                    // jabafreniz2 is scorable for 10 points only during its 1.1 s
                                    // and 0.3 s moves plus the 0.2 s pause, 1.6 s in all, before
                                    // it becomes the 1-point jaba3iz.
                                    jabafreniz2.addAction(Actions.sequence(Actions.moveTo(315 * AppSettings.getWorldPositionXRatio() - jabafreniz2.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - jabafreniz2.getHeight() / 2, 1.1f), Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - jabafreniz2.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - jabafreniz2.getHeight() / 2, 0.3f), Actions.delay(0.2f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            jabafreniz2.remove();
                                            arb2de.remove();
                                            arb1de.remove();
                                            // The field is parked before jaba3iz takes over at
                                            // (290, 335). arb2de and arb1de are re-added after
                                            // jaba3iz, which puts it behind the left trees as it
                                            // exits.
                                            jabafreniz2 = new Tren(0, 0, false);
                                            jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            jaba3iz = new Tren(61, 45, true);
                                            jaba3iz.setPosition(290 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2);
                                            jaba3iz.setAnimation(Assets.anim_jaba4freniz, true, true);
                                            jaba3iz.setAnimationMomentary(Assets.anim_jaba33iz, true, Assets.anim_jaba3iz, true, false);
                                            getStage().addActor(jaba3iz);
                                            getStage().addActor(arb2de);
                                            getStage().addActor(arb1de);
                                            jaba3iz.addAction(Actions.sequence(Actions.delay(0.1f), Actions.rotateTo(-7, 0), Actions.moveTo(212 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 356 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2, 0.5f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2, 2.9f)));
                                        }
                                    })));
                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba6iz);
                    // jaba7iz starts at (900, 420), waits 13.5 s and walks for 3.5 + 1.1 + 1.1 s
                    // to (410, 360), where it becomes the 10-point jabafreniz.
                    jaba7iz = new Tren(57, 40, true);
                    jaba7iz.setPosition(900 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2);
                    jaba7iz.setAnimation(Assets.anim_jaba4iz, true, true);
                    jaba7iz.addAction(Actions.sequence(Actions.delay(13.5f), Actions.moveTo(690 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 398 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2, 3.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba7iz.setAnimationMomentary(Assets.anim_jaba4iz, true, Assets.anim_jaba41iz, true, false);
                            jaba7iz.addAction(Actions.sequence(Actions.moveTo(530 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 389 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2, 1.1f), Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2, 1.1f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jaba7iz.remove();
                                    niebla.remove();
                                    foncen.remove();
                                    jaba7iz = new Tren(0, 0, false);
                                    jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                    // jabafreniz is a 32 by 42 target. It grows to 1.1 while
                                    // moving toward (260, 285) in 1.4 s and pauses 0.3 s more, so
                                    // it can be shot for 10 points for about 1.7 s.
                                    jabafreniz = new Tren(32, 42, true);
                                    jabafreniz.setPosition(405 * AppSettings.getWorldPositionXRatio() - jabafreniz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jabafreniz.getHeight() / 2);
                                    jabafreniz.setAnimation(Assets.anim_jaba42freniz, true, true);
                                    getStage().addActor(jabafreniz);
                                    getStage().addActor(niebla);
                                    getStage().addActor(foncen);
                                    jabafreniz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(260 * AppSettings.getWorldPositionXRatio() - jabafreniz.getWidth() / 2, 285 * AppSettings.getWorldPositionYRatio() - jabafreniz.getHeight() / 2, 1.4f), Actions.scaleTo(1.1f, 1.1f, 1.4f)), Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - jabafreniz.getWidth() / 2, 275 * AppSettings.getWorldPositionYRatio() - jabafreniz.getHeight() / 2, 0.3f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            jabafreniz.remove();
                                            arb1de.remove();
                                            jabafreniz = new Tren(0, 0, false);
                                            jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            // jaba2iz continues from (245, 273). arb1de is
                                            // re-added after it, so it crosses behind the front
                                            // tree.
                                            jaba2iz = new Tren(66, 47, true);
                                            jaba2iz.setPosition(245 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 273 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2);
                                            jaba2iz.setAnimation(Assets.anim_jaba4freniz, true, true);
                                            jaba2iz.setAnimationMomentary(Assets.anim_jaba42iz, true, Assets.anim_jaba43iz, true, false);
                                            getStage().addActor(jaba2iz);
                                            getStage().addActor(arb1de);
                                            // A sequence nested as the first step runs the same as
                                            // listing its steps in the outer sequence: a 0.1 s
                                            // pause, a 0.7 s move and an instant tilt, followed by
                                            // two more legs.
                                            jaba2iz.addAction(Actions.sequence(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(185 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2, 0.7f), Actions.rotateTo(-11, 0)), Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2, 0.6f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2, 1.5f)));
                                        }
                                    })));
                                }
                            })));
                        }
                    })));
                    // jaba7iz is staged before niebla, foniz, fonde and foncen return, which
                    // places it behind all four.
                    getStage().addActor(jaba7iz);
                    getStage().addActor(niebla);
                    getStage().addActor(foniz);
                    getStage().addActor(fonde);
                    getStage().addActor(foncen);
                    // jaba4 is 75 by 52 and starts at (-100, 380) with no delay. It is staged
                    // after the layers, so at first it draws in front of the mist.
                    jaba4 = new Tren(75, 52, true);
                    jaba4.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2);
                    jaba4.setAnimation(Assets.anim_jabalina, true, true);
                    jaba4.addAction(Actions.sequence(Actions.delay(0), Actions.moveTo(295 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2, 2.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // When jaba4 arrives at (295, 350), the layers are re-added, which
                            // puts it behind the mist and foniz for the rest of its walk.
                            niebla.remove();
                            foncen.remove();
                            foniz.remove();
                            arb1iz.remove();
                            getStage().addActor(niebla);
                            getStage().addActor(foncen);
                            getStage().addActor(foniz);
                            getStage().addActor(arb1iz);
                            jaba4.setAnimationMomentary(Assets.anim_jabalina1, true, Assets.anim_jabalina1, true, false);
                            jaba4.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(400 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2, 0.5f), Actions.scaleTo(0.94f, 0.94f, 0.4f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // At (400, 370) jaba4 hands over to jaba5, which tilts 7
                                    // degrees and runs to (1300, 440) over 1.3 + 3.9 s, drawn
                                    // behind the re-added layers.
                                    jaba4.remove();
                                    niebla.remove();
                                    foncen.remove();
                                    foniz.remove();
                                    arb1iz.remove();
                                    jaba4 = new Tren(0, 0, false);
                                    jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                    jaba5 = new Tren(73, 50, true);
                                    jaba5.setPosition(400 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2);
                                    jaba5.setAnimation(Assets.anim_jabalina11, true, true);
                                    jaba5.addAction(Actions.sequence(Actions.rotateTo(7, 0), Actions.moveTo(650 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2, 1.3f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2, 3.9f)));
                                    getStage().addActor(jaba5);
                                    getStage().addActor(niebla);
                                    getStage().addActor(foncen);
                                    getStage().addActor(foniz);
                                    getStage().addActor(arb1iz);
                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba4);
                    // jabato2 is 64 by 37. A hit on it or on jabato adds 1 to puntuacion but
                    // leaves mega and suma unchanged, so these two never feed the wave bonus.
                    jabato2 = new Tren(64, 37, true);
                    jabato2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2);
                    jabato2.setAnimation(Assets.anim_jabato, true, true);
                    jabato2.addAction(Actions.sequence(Actions.delay(0.3f), Actions.moveTo(190 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2, 2.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jabato2.setAnimationMomentary(Assets.anim_jabato11, true, Assets.anim_jabato1, true, false);
                            jabato2.addAction(Actions.sequence(Actions.rotateTo(-9, 0), Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2, 0.9f), Actions.rotateTo(0, 0), Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2, 0.4f), Actions.moveTo(520 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 325 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2, 1.1f), Actions.rotateTo(-7, 0), Actions.moveTo(650 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 275 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2, 0.8f), Actions.rotateTo(0, 0), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2, 3.9f)));
                        }
                    })));
                    getStage().addActor(jabato2);
                    // jabato starts at (-100, 360) and waits 0.5 s. After 2.5 s it reaches (320,
                    // 340), where the layers are restacked over it before it shrinks to 0.94 and
                    // heads off to (1300, 450).
                    jabato = new Tren(60, 37, true);
                    jabato.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jabato.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jabato.getHeight() / 2);
                    jabato.setAnimation(Assets.anim_jabato2, true, true);
                    jabato.addAction(Actions.sequence(Actions.delay(0.5f), Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - jabato.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jabato.getHeight() / 2, 2.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            niebla.remove();
                            foncen.remove();
                            foniz.remove();
                            arb1iz.remove();
                            getStage().addActor(niebla);
                            getStage().addActor(foncen);
                            getStage().addActor(foniz);
                            getStage().addActor(arb1iz);
                            jabato.setAnimationMomentary(Assets.anim_jabato21, true, Assets.anim_jabato22, true, false);
                            jabato.addAction(Actions.sequence(Actions.rotateTo(3, 0), Actions.parallel(Actions.moveTo(430 * AppSettings.getWorldPositionXRatio() - jabato.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jabato.getHeight() / 2, 0.8f), Actions.scaleTo(0.94f, 0.94f, 0.8f)), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jabato.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - jabato.getHeight() / 2, 4.7f)));
                        }
                    })));
                    getStage().addActor(jabato);
                    // jaba4iz is the last animal of this wave to enter, 18.2 s in, from (1300,
                    // 260). Its route takes 2.3 + 1.5 + 0.7 s to reach (360, 315).
                    jaba4iz = new Tren(72, 46, true);
                    jaba4iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2);
                    jaba4iz.setAnimation(Assets.anim_jaba94cuiz, true, true);
                    jaba4iz.addAction(Actions.sequence(Actions.delay(18.2f), Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2, 2.3f), Actions.rotateTo(-12, 0), Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2, 1.5f), Actions.rotateTo(0, 0), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba4iz.setAnimationMomentary(Assets.anim_jabagicuiz, true, Assets.anim_jabagicuiz, true, false);
                            jaba4iz.addAction(Actions.sequence(Actions.moveTo(360 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2, 0.7f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Hand-off to the 10-point jabacu at (360, 315). It is
                                    // scorable while it moves to (420, 350) in 1 s, shrinking to
                                    // 0.94 over the first 0.9 s.
                                    jaba4iz.remove();
                                    niebla.remove();
                                    foncen.remove();
                                    arb1iz.remove();
                                    jaba4iz = new Tren(0, 0, false);
                                    jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                    jabacu = new Tren(33, 43, true);
                                    jabacu.setPosition(360 * AppSettings.getWorldPositionXRatio() - jabacu.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - jabacu.getHeight() / 2);
                                    jabacu.setAnimation(Assets.anim_jabacu, true, true);
                                    getStage().addActor(jabacu);
                                    getStage().addActor(niebla);
                                    getStage().addActor(foncen);
                                    getStage().addActor(arb1iz);
                                    jabacu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - jabacu.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jabacu.getHeight() / 2, 1f), Actions.scaleTo(0.94f, 0.94f, 0.9f)), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // jabacu becomes the 1-point jaba5iz. Re-adding fonde,
                                            // arb2de and arb1de after it keeps it behind the
                                            // left-side trees while it leaves over 0.8 + 1.1 + 2.7
                                            // s.
                                            jabacu.remove();
                                            niebla.remove();
                                            arb2de.remove();
                                            arb1de.remove();
                                            fonde.remove();
                                            foncen.remove();
                                            jabacu = new Tren(0, 0, false);
                                            jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            jaba5iz = new Tren(73, 39, true);
                                            jaba5iz.setPosition(420 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2);
                                            jaba5iz.setAnimation(Assets.anim_jabacu, true, true);
                                            jaba5iz.setAnimationMomentary(Assets.anim_jabagicude2, true, Assets.anim_jaba9cuiz, true, false);
                                            getStage().addActor(jaba5iz);
                                            getStage().addActor(niebla);
                                            getStage().addActor(foncen);
                                            getStage().addActor(fonde);
                                            getStage().addActor(arb2de);
                                            getStage().addActor(arb1de);
                                            jaba5iz.addAction(Actions.sequence(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2, 0.8f), Actions.moveTo(220 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2, 1.1f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2, 2.7f)));
                                        }
                                    })));
                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba4iz);
                    // jaba2 is 80 by 56 and starts at (-100, 345) with no delay. It changes
                    // animation at (120, 325) and again at (520, 330) before leaving at (1300,
                    // 270).
                    jaba2 = new Tren(80, 56, true);
                    jaba2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2);
                    jaba2.setAnimation(Assets.anim_jabalina2, true, true);
                    jaba2.addAction(Actions.sequence(Actions.delay(0), Actions.moveTo(120 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 325 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba2.setAnimationMomentary(Assets.anim_jabalina21, true, Assets.anim_jabalina22, true, false);
                            jaba2.addAction(Actions.sequence(Actions.rotateTo(-7, 0), Actions.moveTo(240 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 0.5f), Actions.rotateTo(0, 0), Actions.moveTo(520 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 1.4f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jaba2.setAnimationMomentary(Assets.anim_jabalina23, true, Assets.anim_jabalina22, true, false);
                                    jaba2.addAction(Actions.sequence(Actions.rotateTo(0, 0), Actions.moveTo(685 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 265 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 1.1f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 4.1f)));
                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba2);
                    getStage().addActor(arb2de);
                    getStage().addActor(arb2iz);
                    // jaba1 starts at (-100, 380), waits 1.5 s and tilts -10 degrees. After the
                    // walk to (307, 297) it becomes the 10-point jabacu2.
                    jaba1 = new Tren(76, 56, true);
                    jaba1.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2);
                    jaba1.setAnimation(Assets.anim_jaba14, true, true);
                    jaba1.addAction(Actions.sequence(Actions.delay(1.5f), Actions.rotateTo(-10, 0), Actions.moveTo(95 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2, 1.3f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba1.setAnimationMomentary(Assets.anim_jaba14, true, Assets.anim_jaba14gi, true, false);
                            jaba1.addAction(Actions.sequence(Actions.moveTo(100 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 333 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2, 0.2f), Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2, 0.9f), Actions.rotateTo(0, 0), Actions.moveTo(307 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 297 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2, 0.8f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // jabacu2 is staged without re-adding any layer, so it draws
                                    // above every tree while it moves to (400, 350) in 1.2 s. That
                                    // is its 10-point window.
                                    jaba1.remove();
                                    jaba1 = new Tren(0, 0, false);
                                    jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                    jabacu2 = new Tren(40, 44, true);
                                    jabacu2.setPosition(304 * AppSettings.getWorldPositionXRatio() - jabacu2.getWidth() / 2, 295 * AppSettings.getWorldPositionYRatio() - jabacu2.getHeight() / 2);
                                    jabacu2.setAnimation(Assets.anim_jabacu2, true, true);
                                    getStage().addActor(jabacu2);
                                    jabacu2.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(400 * AppSettings.getWorldPositionXRatio() - jabacu2.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jabacu2.getHeight() / 2, 1.2f), Actions.scaleTo(0.93f, 0.93f, 1.1f)), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // jabacu2 becomes jaba6, staged before the mist and
                                            // trees so it runs behind them to (1300, 440).
                                            jabacu2.remove();
                                            niebla.remove();
                                            foncen.remove();
                                            foniz.remove();
                                            arb1iz.remove();
                                            jabacu2 = new Tren(0, 0, false);
                                            jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            jaba6 = new Tren(68, 48, true);
                                            jaba6.setPosition(400 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2);
                                            jaba6.setAnimation(Assets.anim_jaba14cu, true, true);
                                            jaba6.setAnimationMomentary(Assets.anim_jaba14cu, true, Assets.anim_jaba14, true, false);
                                            getStage().addActor(jaba6);
                                            getStage().addActor(niebla);
                                            getStage().addActor(foncen);
                                            getStage().addActor(foniz);
                                            getStage().addActor(arb1iz);
                                            jaba6.addAction(Actions.sequence(Actions.moveTo(425 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 375 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2, 0.5f), Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2, 1.1f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2, 5.3f)));
                                        }
                                    })));
                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba1);
                    // jaba is 78 by 57 and starts at (-100, 380) with a 0.3 s delay. It switches
                    // animation twice, at (110, 330) and at (530, 290), and exits at (1300, 220).
                    jaba = new Tren(78, 57, true);
                    jaba.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2);
                    jaba.setAnimation(Assets.anim_jaba15, true, true);
                    jaba.addAction(Actions.sequence(Actions.delay(0.3f), Actions.moveTo(110 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 1.9f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba.setAnimationMomentary(Assets.anim_jaba151, true, Assets.anim_jaba16, true, false);
                            jaba.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(120 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 339 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 0.1f), Actions.rotateTo(-9, 0)), Actions.moveTo(225 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 0.5f), Actions.rotateTo(-3, 0), Actions.moveTo(530 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 1.4f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jaba.setAnimationMomentary(Assets.anim_jaba152, true, Assets.anim_jaba16, true, false);
                                    jaba.addAction(Actions.sequence(Actions.moveTo(685 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 235 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 1.1f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 220 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 3.5f)));
                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba);
                    getStage().addActor(arb1de);
                    getStage().addActor(arb1iz);
                    // run2 starts wave 3. It is 50 by 50 and moves from (0, -1300) to (300, 300)
                    // in 37 s, unscaled. At a ratio of 1 its top edge reaches megaraya's bottom at
                    // y 100 after covering 1350 of 1600 units, so wave 3 begins about 31.2 s after
                    // wave 2.
                    run2 = new EmptyAbstractActor(50, 50, true);
                    run2.setTextureRegion(Assets.img_negro, false);
                    run2.setPosition(0, -1300);
                    run2.addAction(Actions.moveTo(300, 300, 37));
                    getStage().addActor(run2);
                }
            })));
        }
        // Wave 3 starts when run2 enters megaraya; run2 is swapped out at the end of this block.
        if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
            mega.puntos = 0;
            serie.serie = 3;
            jamu.remove();
            jamu1.remove();
            jamu2.remove();
            jamu3.remove();
            jamu4.remove();
            jamu5.remove();
            jamu6.remove();
            jatomu.remove();
            jatomu2.remove();
            jamuiz.remove();
            jamu1iz.remove();
            jamu2iz.remove();
            jamu3iz.remove();
            jamu4iz.remove();
            jamu5iz.remove();
            jamu6iz.remove();
            jamu7iz.remove();
            jamufreniz.remove();
            jamucu.remove();
            jamucu2.remove();
            jamufren.remove();
            jamufren2.remove();
            jamufreniz2.remove();
            jamucuiz.remove();
            zomuiz.remove();
            arb1de.remove();
            foniz.remove();
            arb1iz.remove();
            fonde.remove();
            arb2de.remove();
            arb2iz.remove();
            foncen.remove();
            niebla.remove();
            // jabafren is 30 by 36 and is staged at once, so it stands at (300, 370) for 16 s
            // before moving. That spot lies inside arb061 (x 0 to 335, y 315 to 425), which is
            // tested first, so a bullet aimed at it there counts as a trunk miss. It becomes
            // scorable once it moves to (350, 350) and grows to 1.3.
            jabafren = new Tren(30, 36, true);
            jabafren.setPosition(300 * AppSettings.getWorldPositionXRatio() - jabafren.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jabafren.getHeight() / 2);
            jabafren.setAnimation(Assets.anim_jabafren, true, true);
            jabafren.addAction(Actions.sequence(Actions.delay(16), Actions.parallel(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - jabafren.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jabafren.getHeight() / 2, 1f), Actions.scaleTo(1.3f, 1.3f, 1)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jabafren.setAnimationMomentary(Assets.anim_jabafren1, true, Assets.anim_jabafren1, true, false);
                    jabafren.addAction(Actions.sequence(Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - jabafren.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - jabafren.getHeight() / 2, 0.5f), Actions.parallel(Actions.moveTo(383 * AppSettings.getWorldPositionXRatio() - jabafren.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - jabafren.getHeight() / 2, 0.9f), Actions.scaleTo(1.4f, 1.4f, 0.9f)), Actions.delay(0.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // After the 0.5 + 0.9 s moves and a 0.5 s pause, jabafren hands over
                            // to jaba1iz at (375, 318). jaba1iz is staged before arb1de returns.
                            jabafren.remove();
                            arb1de.remove();
                            jaba1iz = new Tren(72, 48, true);
                            jaba1iz.setPosition(375 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 318 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2);
                            jaba1iz.setAnimation(Assets.anim_jaba11iz, true, true);
                            jaba1iz.setAnimationMomentary(Assets.anim_jabafren11, true, Assets.anim_jaba11iz, true, false);
                            jaba1iz.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(260 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2, 0.8f), Actions.moveTo(170 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2, 0.5f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2, 1.5f)));
                            getStage().addActor(jaba1iz);
                            getStage().addActor(arb1de);
                            // jabafren is parked only after jaba1iz has been built. No frame
                            // passes inside the Runnable, so the removed jabafren cannot be scored
                            // in the meantime.
                            jabafren = new Tren(0, 0, false);
                            jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                        }
                    })));
                }
            })));
            // jabafren2 is 25 by 40 and also waits at (300, 370), for 17 s. It then grows to 1.5
            // while moving to (440, 310) in 2.3 s.
            jabafren2 = new Tren(25, 40, true);
            jabafren2.setPosition(300 * AppSettings.getWorldPositionXRatio() - jabafren2.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jabafren2.getHeight() / 2);
            jabafren2.setAnimation(Assets.anim_jabafren2, true, true);
            jabafren2.addAction(Actions.sequence(Actions.delay(17), Actions.parallel(Actions.moveTo(440 * AppSettings.getWorldPositionXRatio() - jabafren2.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jabafren2.getHeight() / 2, 2.3f), Actions.scaleTo(1.5f, 1.5f, 2.3f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jabafren2.setAnimationMomentary(Assets.anim_jabafren20, true, Assets.anim_jabafren20, true, false);
                    jabafren2.addAction(Actions.sequence(Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - jabafren2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jabafren2.getHeight() / 2, 0.4f), Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // jabafren2 becomes jaba1 at (463, 305), staged before arb1iz returns,
                            // and runs right to (1300, 220) with one more animation change near
                            // (700, 230).
                            jabafren2.remove();
                            arb1iz.remove();
                            jabafren2 = new Tren(0, 0, false);
                            jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            jaba1 = new Tren(70, 55, true);
                            jaba1.setPosition(463 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 305 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2);
                            jaba1.setAnimation(Assets.anim_jaba11iz, true, true);
                            jaba1.setAnimationMomentary(Assets.anim_jabafren22, true, Assets.anim_jabafren23, true, false);
                            getStage().addActor(jaba1);
                            getStage().addActor(arb1iz);
                            jaba1.addAction(Actions.sequence(Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2, 1f), Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2, 1.1f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jabafren2.remove();
                                    jaba1.setAnimationMomentary(Assets.anim_jabafren24, true, Assets.anim_jabafren25, true, false);
                                    jaba1.addAction(Actions.sequence(Actions.moveTo(800 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2, 0.8f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 220 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2, 3.1f)));
                                }
                            })));
                        }
                    })));
                }
            })));
            getStage().addActor(jabafren2);
            getStage().addActor(jabafren);
            // jaba6iz starts at (800, 390), waits 3.7 s and reaches (420, 370) in 3.5 s.
            jaba6iz = new Tren(64, 43, true);
            jaba6iz.setPosition(800 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2);
            jaba6iz.setAnimation(Assets.anim_jaba14iz, true, true);
            jaba6iz.addAction(Actions.sequence(Actions.delay(3.7f), Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2, 3.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // jaba6iz becomes jaba2iz. jaba is restacked above arb2de here, although at
                    // 7.2 s into the wave it is still waiting out its 16.5 s delay at (-100, 340).
                    jaba6iz.remove();
                    arb1de.remove();
                    arb2de.remove();
                    jaba.remove();
                    jaba6iz = new Tren(0, 0, false);
                    jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                    jaba2iz = new Tren(64, 43, true);
                    jaba2iz.setPosition(420 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2);
                    jaba2iz.setAnimation(Assets.anim_jaba14iz, true, true);
                    jaba2iz.setAnimationMomentary(Assets.anim_jaba131iz, true, Assets.anim_jaba13iz, true, false);
                    jaba2iz.addAction(Actions.sequence(Actions.moveTo(345 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 357 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2, 0.5f), Actions.moveTo(225 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 375 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2, 0.7f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2, 2.2f)));
                    getStage().addActor(jaba2iz);
                    getStage().addActor(arb2de);
                    getStage().addActor(jaba);
                    getStage().addActor(arb1de);
                }
            })));
            getStage().addActor(jaba6iz);
            getStage().addActor(niebla);
            getStage().addActor(foniz);
            getStage().addActor(fonde);
            getStage().addActor(foncen);
            // jaba4 starts at (-100, 390) and waits 16 s. After 1.7 + 0.8 + 0.4 s it reaches (360,
            // 355), where it turns.
            jaba4 = new Tren(67, 42, true);
            jaba4.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2);
            jaba4.setAnimation(Assets.anim_jaba13, true, true);
            jaba4.addAction(Actions.sequence(Actions.delay(16), Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 375 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2, 1.7f), Actions.rotateTo(-10, 0), Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2, 0.8f), Actions.rotateTo(-5, 0), Actions.moveTo(360 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 355 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2, 0.4f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    niebla.remove();
                    arb1iz.remove();
                    foncen.remove();
                    getStage().addActor(niebla);
                    getStage().addActor(foncen);
                    getStage().addActor(arb1iz);
                    jaba4.setAnimationMomentary(Assets.anim_jabagira, true, Assets.anim_jabagira, true, false);
                    // The instant scale to 0.95 and the zero-length moveTo fix its size and spot
                    // before it shrinks to 0.9 while moving to (370, 360) in 1.1 s.
                    jaba4.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0f), Actions.moveTo(360 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 355 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2, 0f), Actions.parallel(Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2, 1.1f), Actions.scaleTo(0.9f, 0.9f, 1.1f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // jaba4 becomes jaba5iz at (370, 360). The layers and jaba1iz are
                            // re-added after it, so jaba5iz walks behind them. Its last moveTo has
                            // duration 0 and sends it straight to (-100, 340) after 0.6 s.
                            jaba4.remove();
                            niebla.remove();
                            arb1de.remove();
                            arb2de.remove();
                            fonde.remove();
                            arb1iz.remove();
                            foncen.remove();
                            jaba1iz.remove();
                            jaba4 = new Tren(0, 0, false);
                            jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            jaba5iz = new Tren(73, 38, true);
                            jaba5iz.setPosition(370 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2);
                            jaba5iz.setAnimation(Assets.anim_jaba12iz, true, true);
                            getStage().addActor(jaba5iz);
                            getStage().addActor(niebla);
                            getStage().addActor(fonde);
                            getStage().addActor(arb2de);
                            getStage().addActor(jaba1iz);
                            getStage().addActor(arb1de);
                            getStage().addActor(foncen);
                            getStage().addActor(arb1iz);
                            jaba5iz.addAction(Actions.sequence(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 357 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2, 0.6f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2, 0f)));
                        }
                    })));
                }
            })));
            getStage().addActor(jaba4);
            // jaba3iz enters from (1300, 260) immediately, tilted -9 degrees, and reaches (690,
            // 280) in 3.5 s.
            jaba3iz = new Tren(73, 43, true);
            jaba3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2);
            jaba3iz.setAnimation(Assets.anim_jaba7iz, true, true);
            jaba3iz.addAction(Actions.sequence(Actions.delay(0), Actions.rotateTo(-9, 0), Actions.moveTo(690 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2, 3.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba3iz.setAnimationMomentary(Assets.anim_jaba8iz, true, Assets.anim_jaba7iz, true, false);
                    jaba3iz.addAction(Actions.sequence(Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2, 0.6f), Actions.rotateTo(-5, 0), Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 325 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2, 0.7f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // At (450, 325) every layer plus jaba2iz, jaba3 and jaba is detached
                            // and re-added, so jaba3iz ends up behind all of them. Its final
                            // zero-length moveTo removes it from view at once.
                            niebla.remove();
                            arb1de.remove();
                            fonde.remove();
                            foncen.remove();
                            arb2de.remove();
                            arb1iz.remove();
                            arb2iz.remove();
                            jaba2iz.remove();
                            jaba3.remove();
                            jaba.remove();
                            getStage().addActor(niebla);
                            getStage().addActor(foncen);
                            getStage().addActor(fonde);
                            getStage().addActor(jaba2iz);
                            getStage().addActor(jaba3);
                            getStage().addActor(arb2de);
                            getStage().addActor(arb1de);
                            getStage().addActor(arb2iz);
                            getStage().addActor(arb1iz);
                            getStage().addActor(jaba);
                            jaba3iz.setAnimationMomentary(Assets.anim_jaba8iz, true, Assets.anim_jaba7iz, true, false);
                            jaba3iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2, 0.9f), Actions.scaleTo(0.95f, 0.95f, 0.3f)), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2, 0f)));
                        }
                    })));
                }
            })));
            getStage().addActor(jaba3iz);
            // jaba3 starts at (-100, 440) and waits 3 s. It changes animation at (190, 370) and
            // (540, 320) and leaves at (1300, 240).
            jaba3 = new Tren(70, 52, true);
            jaba3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2);
            jaba3.setAnimation(Assets.anim_jaba17, true, true);
            jaba3.addAction(Actions.sequence(Actions.delay(3), Actions.moveTo(190 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2, 1.8f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba3.setAnimationMomentary(Assets.anim_jaba172, true, Assets.anim_jaba17, true, false);
                    jaba3.addAction(Actions.sequence(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2, 1f), Actions.moveTo(540 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2, 1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba3.setAnimationMomentary(Assets.anim_jaba172, true, Assets.anim_jaba171, true, false);
                            jaba3.addAction(Actions.sequence(Actions.moveTo(690 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2, 1f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 240 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2, 3.7f)));
                        }
                    })));
                }
            })));
            getStage().addActor(jaba3);
            // jaba2 starts at (-100, 400) and waits 1 s. After 2.5 + 0.4 s it reaches (300, 335),
            // where the mist and trees are restacked over it.
            jaba2 = new Tren(75, 46, true);
            jaba2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2);
            jaba2.setAnimation(Assets.anim_jaba8, true, true);
            jaba2.addAction(Actions.sequence(Actions.delay(1), Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 2.5f), Actions.rotateTo(-9, 0), Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 0.4f), Actions.rotateTo(0, 0), Actions.run(new Runnable() {
                @Override
                public void run() {
                    niebla.remove();
                    arb1iz.remove();
                    foncen.remove();
                    foniz.remove();
                    getStage().addActor(niebla);
                    getStage().addActor(foncen);
                    getStage().addActor(foniz);
                    getStage().addActor(arb1iz);
                    jaba2.setAnimationMomentary(Assets.anim_jaba9, true, Assets.anim_jaba9, true, false);
                    jaba2.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(405 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 0.8f), Actions.scaleTo(0.94f, 0.94f, 0.3f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // At (405, 365) jaba2 becomes jaba5, staged behind the re-added
                            // layers, which runs to (1300, 440) over 0.9 + 4.9 s.
                            jaba2.remove();
                            niebla.remove();
                            arb1iz.remove();
                            foncen.remove();
                            foniz.remove();
                            jaba2 = new Tren(0, 0, false);
                            jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            jaba5 = new Tren(70, 41, true);
                            jaba5.setPosition(405 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2);
                            jaba5.setAnimation(Assets.anim_jaba9, true, true);
                            jaba5.setAnimationMomentary(Assets.anim_jaba8, true, Assets.anim_jaba9, true, false);
                            getStage().addActor(jaba5);
                            getStage().addActor(niebla);
                            getStage().addActor(foncen);
                            getStage().addActor(foniz);
                            getStage().addActor(arb1iz);
                            jaba5.addAction(Actions.sequence(Actions.moveTo(555 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2, 0.9f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2, 4.9f)));
                        }
                    })));
                }
            })));
            getStage().addActor(jaba2);
            getStage().addActor(arb2de);
            getStage().addActor(arb2iz);
            // jaba is the last walker of this wave, waiting 16.5 s at (-100, 340) before heading
            // to (150, 330).
            jaba = new Tren(75, 51, true);
            jaba.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2);
            jaba.setAnimation(Assets.anim_jaba9cu, true, true);
            jaba.addAction(Actions.sequence(Actions.delay(16.5f), Actions.moveTo(150 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 1.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba.setAnimationMomentary(Assets.anim_jaba91cu, true, Assets.anim_jaba91cu, true, false);
                    jaba.addAction(Actions.sequence(Actions.moveTo(240 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 0.4f), Actions.moveTo(280 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 0.4f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // jaba becomes the 10-point jabacu at (280, 322), which draws above
                            // every layer while it moves to (420, 360) and shrinks to 0.94 over
                            // 1.5 s.
                            jaba.remove();
                            jaba = new Tren(0, 0, false);
                            jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            jabacu = new Tren(36, 46, true);
                            jabacu.setPosition(280 * AppSettings.getWorldPositionXRatio() - jabacu.getWidth() / 2, 322 * AppSettings.getWorldPositionYRatio() - jabacu.getHeight() / 2);
                            jabacu.setAnimation(Assets.anim_jabacu, true, true);
                            getStage().addActor(jabacu);
                            jabacu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - jabacu.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jabacu.getHeight() / 2, 1.5f), Actions.scaleTo(0.94f, 0.94f, 1.5f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // jabacu becomes jaba6, staged behind the re-added layers. At
                                    // (550, 390) it resets its animation and runs to (1300, 450)
                                    // in 4.5 s.
                                    jabacu.remove();
                                    foncen.remove();
                                    foniz.remove();
                                    arb1iz.remove();
                                    niebla.remove();
                                    jabacu = new Tren(0, 0, false);
                                    jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                    jaba6 = new Tren(70, 46, true);
                                    jaba6.setPosition(420 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2);
                                    jaba6.setAnimation(Assets.anim_jaba9cu, true, true);
                                    jaba6.setAnimationMomentary(Assets.anim_jaba92cu, true, Assets.anim_jaba93cu, true, false);
                                    getStage().addActor(jaba6);
                                    getStage().addActor(niebla);
                                    getStage().addActor(foncen);
                                    getStage().addActor(foniz);
                                    getStage().addActor(arb1iz);
                                    jaba6.addAction(Actions.sequence(Actions.moveTo(470 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2, 0.9f), Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2, 1.3f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            jaba6.setAnimation(Assets.anim_jaba9cu, true, true);
                                            jaba6.addAction(Actions.sequence(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2, 4.5f)));
                                        }
                                    })));
                                }
                            })));
                        }
                    })));
                }
            })));
            getStage().addActor(jaba);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            // run2 is swapped for an unstaged, unmoving 2 by 2 actor, so it cannot trigger wave 3
            // again.
            run2.setTextureRegion(Assets.img_negro, false);
            run2 = new EmptyAbstractActor(2, 2, false);
            // Wave 4 is started by a 30 s timer on tirador.
            tirador.addAction(Actions.sequence(Actions.delay(30), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Reset for wave 4: the bonus count goes to 0, and corpses and layers are
                    // cleared before the spawns.
                    mega.puntos = 0;
                    serie.serie = 4;
                    jamu.remove();
                    jamu1.remove();
                    jamu2.remove();
                    jamu3.remove();
                    jamu4.remove();
                    jamu5.remove();
                    jamu6.remove();
                    jatomu.remove();
                    jatomu2.remove();
                    jamuiz.remove();
                    jamu1iz.remove();
                    jamu2iz.remove();
                    jamu3iz.remove();
                    jamu4iz.remove();
                    jamu5iz.remove();
                    jamu6iz.remove();
                    jamu7iz.remove();
                    jamufreniz.remove();
                    jamucu.remove();
                    jamucu2.remove();
                    jamufren.remove();
                    jamufren2.remove();
                    jamufreniz2.remove();
                    jamucuiz.remove();
                    zomuiz.remove();
                    arb1de.remove();
                    foniz.remove();
                    arb1iz.remove();
                    fonde.remove();
                    arb2de.remove();
                    arb2iz.remove();
                    foncen.remove();
                    niebla.remove();
                    // jaba7iz is the latest entrant of this wave. It starts at (1100, 370) and
                    // waits 23 s, then walks to (610, 360) in 2.8 s before crossing left in four
                    // legs.
                    jaba7iz = new Tren(61, 42, true);
                    jaba7iz.setPosition(1100 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2);
                    jaba7iz.setAnimation(Assets.anim_jaba15iz, true, true);
                    jaba7iz.addAction(Actions.sequence(Actions.delay(23), Actions.moveTo(610 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2, 2.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba7iz.setAnimationMomentary(Assets.anim_jaba151iz, true, Assets.anim_jaba15iz, true, false);
                            jaba7iz.addAction(Actions.sequence(Actions.moveTo(530 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 375 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2, 0.6f), Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 378 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2, 0.4f), Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2, 0.9f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2, 2.5f)));
                        }
                    })));
                    getStage().addActor(jaba7iz);
                    // jaba6 starts at (-100, 355) with no delay. It reaches (370, 365) after 2.9 s
                    // and turns right to (1300, 440), 7.8 s after the wave starts.
                    jaba6 = new Tren(59, 41, true);
                    jaba6.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 355 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2);
                    jaba6.setAnimation(Assets.anim_jaba7, true, true);
                    jaba6.addAction(Actions.sequence(Actions.delay(0), Actions.moveTo(310 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2, 2f), Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2, 0.9f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba6.setAnimationMomentary(Assets.anim_jaba71, true, Assets.anim_jaba71, true, false);
                            jaba6.addAction(Actions.sequence(Actions.rotateTo(5, 0), Actions.moveTo(505 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 383 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2, 0.7f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2, 4.2f)));
                        }
                    })));
                    getStage().addActor(jaba6);
                    // jaba6iz starts at (1000, 430), waits 13.5 s and reaches (430, 365) after 4.3
                    // s of walking, where it turns.
                    jaba6iz = new Tren(70, 36, true);
                    jaba6iz.setPosition(1000 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2);
                    jaba6iz.setAnimation(Assets.anim_jaba12iz, true, true);
                    jaba6iz.addAction(Actions.sequence(Actions.delay(13.5f), Actions.moveTo(540 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2, 3.2f), Actions.moveTo(430 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2, 1.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba6iz.setAnimationMomentary(Assets.anim_jabagiraiz, true, Assets.anim_jabagiraiz, true, false);
                            // The instant scale to 0.94 is followed by two short moves. A parallel
                            // holding a single action behaves like that action alone.
                            jaba6iz.addAction(Actions.sequence(Actions.scaleTo(0.94f, 0.94f, 0f), Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2, 0.7f), Actions.parallel(Actions.moveTo(430 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2, 0.5f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // The hand-off reuses the jaba6 field about 19 s into the
                                    // wave, after the first jaba6, whose path ends at about 7.8 s,
                                    // has already left the scene or been shot. The new jaba6 is
                                    // staged behind the re-added layers.
                                    jaba6iz.remove();
                                    niebla.remove();
                                    foniz.remove();
                                    foncen.remove();
                                    arb1iz.remove();
                                    jaba6iz = new Tren(0, 0, false);
                                    jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                    jaba6 = new Tren(64, 37, true);
                                    jaba6.setPosition(430 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2);
                                    jaba6.setAnimation(Assets.anim_jaba13, true, true);
                                    getStage().addActor(jaba6);
                                    getStage().addActor(niebla);
                                    getStage().addActor(foncen);
                                    getStage().addActor(foniz);
                                    getStage().addActor(arb1iz);
                                    jaba6.addAction(Actions.sequence(Actions.moveTo(510 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2, 0.6f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2, 4f)));
                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba6iz);
                    // jaba5 takes a straight path: it waits 5 s, crosses to (510, 370) in 3.7 s
                    // and then leaves at (1300, 410) after 3.9 s.
                    jaba5 = new Tren(75, 40, true);
                    jaba5.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2);
                    jaba5.setAnimation(Assets.anim_jaba12, true, true);
                    jaba5.addAction(Actions.sequence(Actions.delay(5), Actions.moveTo(510 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2, 3.7f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2, 3.9f)));
                    getStage().addActor(jaba5);
                    getStage().addActor(niebla);
                    getStage().addActor(foniz);
                    getStage().addActor(fonde);
                    getStage().addActor(foncen);
                    // jaba2iz enters from (1300, 242) after 13 s and reaches (450, 305) after 3.5
                    // + 0.6 + 0.5 + 0.9 s.
                    jaba2iz = new Tren(70, 44, true);
                    jaba2iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 242 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2);
                    jaba2iz.setAnimation(Assets.anim_jaba9cuiz, true, true);
                    jaba2iz.addAction(Actions.sequence(Actions.delay(13), Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2, 3.5f), Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 275 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2, 0.6f), Actions.moveTo(530 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 295 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2, 0.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba2iz.setAnimationMomentary(Assets.anim_jaba91cuiz, true, Assets.anim_jaba91cuiz, true, false);
                            jaba2iz.addAction(Actions.sequence(Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 305 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2, 0.9f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // jaba2iz becomes the 10-point jabacu at (451, 308), which is
                                    // scorable while it moves to (410, 350) over 0.8 s.
                                    jaba2iz.remove();
                                    jaba2iz = new Tren(0, 0, false);
                                    jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                    jabacu = new Tren(35, 44, true);
                                    jabacu.setPosition(451 * AppSettings.getWorldPositionXRatio() - jabacu.getWidth() / 2, 308 * AppSettings.getWorldPositionYRatio() - jabacu.getHeight() / 2);
                                    jabacu.setAnimation(Assets.anim_jabacuiz, true, true);
                                    getStage().addActor(jabacu);
                                    jabacu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - jabacu.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jabacu.getHeight() / 2, 0.8f), Actions.scaleTo(0.96f, 0.96f, 0.9f)), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // jabacu becomes jaba5, about 19.3 s into the wave,
                                            // after the first jaba5 has left at about 12.6 s.
                                            // jabacuiz is re-added after jaba5, so it draws over
                                            // jaba5 but under the mist while it is still mid-walk.
                                            jabacu.remove();
                                            niebla.remove();
                                            foncen.remove();
                                            foniz.remove();
                                            arb1iz.remove();
                                            jabacuiz.remove();
                                            jabacu = new Tren(0, 0, false);
                                            jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            jaba5 = new Tren(73, 40, true);
                                            jaba5.setPosition(410 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 355 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2);
                                            jaba5.setAnimation(Assets.anim_jabacu, true, true);
                                            jaba5.setAnimationMomentary(Assets.anim_jabagicuiz2, true, Assets.anim_jaba9cu, true, false);
                                            getStage().addActor(jaba5);
                                            getStage().addActor(jabacuiz);
                                            getStage().addActor(niebla);
                                            getStage().addActor(foncen);
                                            getStage().addActor(foniz);
                                            getStage().addActor(arb1iz);
                                            jaba5.addAction(Actions.sequence(Actions.moveTo(470 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2, 0.7f), Actions.moveTo(590 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2, 0.7f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2, 3.9f)));
                                        }
                                    })));
                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba2iz);
                    // jaba3iz enters from (1300, 235) after 13.4 s and reaches (500, 305) after
                    // 3.3 + 0.6 + 0.8 + 0.5 s.
                    jaba3iz = new Tren(74, 48, true);
                    jaba3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 235 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2);
                    jaba3iz.setAnimation(Assets.anim_jaba94cuiz, true, true);
                    jaba3iz.addAction(Actions.sequence(Actions.delay(13.4f), Actions.moveTo(800 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2, 3.3f), Actions.rotateTo(-10, 0), Actions.moveTo(690 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 275 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2, 0.6f), Actions.rotateTo(0, 0), Actions.moveTo(560 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2, 0.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba3iz.setAnimationMomentary(Assets.anim_jabagicuiz, true, Assets.anim_jabagicuiz, true, false);
                            jaba3iz.addAction(Actions.sequence(Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 305 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2, 0.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // jaba3iz becomes the 10-point jabacuiz at (500, 305), 51 by
                                    // 47, which is scorable during its 1.6 s move to (350, 360).
                                    jaba3iz.remove();
                                    jaba3iz = new Tren(0, 0, false);
                                    jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                    jabacuiz = new Tren(51, 47, true);
                                    jabacuiz.setPosition(500 * AppSettings.getWorldPositionXRatio() - jabacuiz.getWidth() / 2, 305 * AppSettings.getWorldPositionYRatio() - jabacuiz.getHeight() / 2);
                                    jabacuiz.setAnimation(Assets.anim_jabacu2iz, true, true);
                                    jabacuiz.setAnimationMomentary(Assets.anim_jabacu2iz, true, Assets.anim_jabacu21iz, true, false);
                                    getStage().addActor(jabacuiz);
                                    jabacuiz.addAction(Actions.sequence(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - jabacuiz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jabacuiz.getHeight() / 2, 1.6f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // jabacuiz becomes jaba5iz behind the re-added
                                            // left-side layers. After a 0.8 s move, its
                                            // zero-length moveTo sends it straight to (-100, 370).
                                            jabacuiz.remove();
                                            niebla.remove();
                                            fonde.remove();
                                            foncen.remove();
                                            arb1de.remove();
                                            arb2de.remove();
                                            jabacuiz = new Tren(0, 0, false);
                                            jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            jaba5iz = new Tren(70, 44, true);
                                            jaba5iz.setPosition(350 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2);
                                            jaba5iz.setAnimation(Assets.anim_jabacu, true, true);
                                            jaba5iz.setAnimationMomentary(Assets.anim_jaba93cuiz, true, Assets.anim_jaba9cuiz, true, false);
                                            getStage().addActor(jaba5iz);
                                            getStage().addActor(niebla);
                                            getStage().addActor(fonde);
                                            getStage().addActor(foncen);
                                            getStage().addActor(arb2de);
                                            getStage().addActor(arb1de);
                                            jaba5iz.addAction(Actions.sequence(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2, 0.8f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2, 0f)));
                                        }
                                    })));
                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba3iz);
                    getStage().addActor(arb2de);
                    getStage().addActor(arb2iz);
                    // jaba1 starts at (-100, 330) and reaches (150, 320) in 1.5 s.
                    jaba1 = new Tren(74, 43, true);
                    jaba1.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2);
                    jaba1.setAnimation(Assets.anim_jabali, true, true);
                    jaba1.addAction(Actions.sequence(Actions.delay(0), Actions.moveTo(150 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2, 1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The hand-off keeps the same anim_jabali and only changes depth:
                            // jaba2 is staged before arb2iz and arb1iz return, so it crosses
                            // behind them.
                            jaba1.remove();
                            arb2iz.remove();
                            arb1iz.remove();
                            jaba1 = new Tren(0, 0, false);
                            jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            jaba2 = new Tren(74, 43, true);
                            jaba2.setPosition(150 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2);
                            jaba2.setAnimation(Assets.anim_jabali, true, true);
                            getStage().addActor(jaba2);
                            getStage().addActor(arb2iz);
                            getStage().addActor(arb1iz);
                            jaba2.addAction(Actions.sequence(Actions.moveTo(220 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 0.4f), Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 1.6f), Actions.rotateTo(-10, 0), Actions.moveTo(660 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 275 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 0.9f), Actions.rotateTo(-3, 0), Actions.moveTo(740 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 0.5f), Actions.rotateTo(0, 0), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 240 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 2.9f)));
                        }
                    })));
                    getStage().addActor(jaba1);
                    // jaba waits 0.3 s and then makes several short tilted legs. It reaches (480,
                    // 310) 4.1 s into the wave, where it hands over.
                    jaba = new Tren(79, 44, true);
                    jaba.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2);
                    jaba.setAnimation(Assets.anim_jaba11, true, true);
                    jaba.addAction(Actions.sequence(Actions.delay(0.3f), Actions.moveTo(110 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 1.8f), Actions.rotateTo(7, 0), Actions.moveTo(130 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 322 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 0.1f), Actions.parallel(Actions.moveTo(230 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 305 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 0.5f), Actions.rotateTo(-5, 0.2f)), Actions.rotateTo(0, 0), Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2, 1.4f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // jaba becomes jaba4, staged before arb2iz and arb1iz, which shrinks
                            // to 0.92 as it heads right to (1300, 270).
                            jaba.remove();
                            arb2iz.remove();
                            arb1iz.remove();
                            jaba = new Tren(0, 0, false);
                            jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            jaba4 = new Tren(76, 52, true);
                            jaba4.setPosition(480 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2);
                            jaba4.setAnimation(Assets.anim_jabali, true, true);
                            jaba4.setAnimationMomentary(Assets.anim_jabalina23, true, Assets.anim_jabalina22, true, false);
                            getStage().addActor(jaba4);
                            getStage().addActor(arb2iz);
                            getStage().addActor(arb1iz);
                            jaba4.addAction(Actions.sequence(Actions.moveTo(560 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2, 0.4f), Actions.parallel(Actions.moveTo(710 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2, 1.2f), Actions.scaleTo(0.92f, 0.92f, 1.1f)), Actions.moveTo(880 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 266 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2, 0.9f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2, 2.8f)));
                        }
                    })));
                    getStage().addActor(jaba);
                    getStage().addActor(arb1de);
                    getStage().addActor(arb1iz);
                    // The new run loops the waves back to wave 1. It moves 50 by 50 from (0,
                    // -1300) to (300, 300) in 42 s, so at a ratio of 1 it reaches megaraya after
                    // about 35.4 s (1350 / 1600 × 42).
                    run = new EmptyAbstractActor(50, 50, true);
                    run.setTextureRegion(Assets.img_negro, false);
                    run.setPosition(0, -1300);
                    run.addAction(Actions.moveTo(300, 300, 42));
                    getStage().addActor(run);
                }
            })));
        }
        // A bullet in the bottom band is cancelled: no round is spent and no miss is counted. bala
        // is parked, so no later block sees this shot, and firing is re-enabled after 0.2 s with a
        // fresh crosshair at (450, 260).
        if (CollisionDetector.getActorsCollisionFromRectangles(zona0, bala)) {
            tirador.setAnimationMomentary(Assets.anim_carga2, true, Assets.anim_para2, true, false);
            mira.remove();
            crapido.play();
            fase.fase = 0;
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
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
        // Zone blocks choose the shooter's firing animation from where the bullet landed. They do
        // not move bala, so the block that does consume the shot runs later in the same frame, and
        // each zone block runs once per shot. bala1 and bala2 are hidden during the shot.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona11, bala)) {
            bala2.remove();
            bala1.remove();
            // In the four-round mode the firing animation leads into a reload animation with the
            // load sound, and after 1.2 s the shooter settles on anim_para3.
            if (rifle.modo == 1) {
                tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_carga2, true, false);
                cargar.play();
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tirador.setAnimation(Assets.anim_para3, true, true);
                    }
                })));
            }
            // In the five-round mode no reload sound plays, and the firing animation goes straight
            // back to anim_para3.
            if (rifle.modo == 2) tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_para3, true, false);
        }
        // zona3 covers x 395 to 505 of the upper row. It uses tira3 followed by carga2, the reload
        // animation shared by the middle zones.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
            bala2.remove();
            bala1.remove();
            if (rifle.modo == 1) {
                tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_carga2, true, false);
                cargar.play();
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tirador.setAnimation(Assets.anim_para3, true, true);
                    }
                })));
            }
            if (rifle.modo == 2) tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_para3, true, false);
        }
        // zona10 is the far left of the lower row, x 0 to 305. It uses carga3 like zona5, the far
        // left above it.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona10, bala)) {
            bala2.remove();
            bala1.remove();
            if (rifle.modo == 1) {
                tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_carga3, true, false);
                cargar.play();
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tirador.setAnimation(Assets.anim_para3, true, true);
                    }
                })));
            }
            if (rifle.modo == 2) tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_para3, true, false);
        }
        // zona9 covers x 298 to 438 of the lower row and uses carga2.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona9, bala)) {
            bala2.remove();
            bala1.remove();
            if (rifle.modo == 1) {
                tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_carga2, true, false);
                cargar.play();
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tirador.setAnimation(Assets.anim_para3, true, true);
                    }
                })));
            }
            if (rifle.modo == 2) tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_para3, true, false);
        }
        // zona8 covers x 425 to 525 of the lower row and uses carga2.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona8, bala)) {
            bala2.remove();
            bala1.remove();
            if (rifle.modo == 1) {
                tirador.setAnimationMomentary(Assets.anim_tira8, true, Assets.anim_carga2, true, false);
                cargar.play();
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tirador.setAnimation(Assets.anim_para3, true, true);
                    }
                })));
            }
            if (rifle.modo == 2) tirador.setAnimationMomentary(Assets.anim_tira8, true, Assets.anim_para3, true, false);
        }
        // zona7 covers x 510 to 670 of the lower row. The right-hand zones 1, 6 and 7 use carga1.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona7, bala)) {
            bala2.remove();
            bala1.remove();
            if (rifle.modo == 1) {
                tirador.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_carga1, true, false);
                cargar.play();
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tirador.setAnimation(Assets.anim_para3, true, true);
                    }
                })));
            }
            if (rifle.modo == 2) tirador.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_para3, true, false);
        }
        // zona6 covers x 670 to 1140 of the lower row and uses carga1.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona6, bala)) {
            bala2.remove();
            bala1.remove();
            if (rifle.modo == 1) {
                tirador.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_carga1, true, false);
                cargar.play();
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tirador.setAnimation(Assets.anim_para3, true, true);
                    }
                })));
            }
            if (rifle.modo == 2) tirador.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_para3, true, false);
        }
        // zona5 covers x 0 to 290 of the upper row and uses carga3.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona5, bala)) {
            bala2.remove();
            bala1.remove();
            if (rifle.modo == 1) {
                tirador.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_carga3, true, false);
                cargar.play();
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tirador.setAnimation(Assets.anim_para3, true, true);
                    }
                })));
            }
            if (rifle.modo == 2) tirador.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_para3, true, false);
        }
        // zona4 covers x 280 to 400 of the upper row and uses carga2.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) {
            bala2.remove();
            bala1.remove();
            if (rifle.modo == 1) {
                tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_carga2, true, false);
                cargar.play();
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tirador.setAnimation(Assets.anim_para3, true, true);
                    }
                })));
            }
            if (rifle.modo == 2) tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_para3, true, false);
        }
        // zona2 covers x 500 to 680 of the upper row and uses carga2.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) {
            bala2.remove();
            bala1.remove();
            if (rifle.modo == 1) {
                tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_carga2, true, false);
                cargar.play();
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tirador.setAnimation(Assets.anim_para3, true, true);
                    }
                })));
            }
            if (rifle.modo == 2) tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_para3, true, false);
        }
        // zona1 is the largest zone, x 680 to 1160 of the upper row, and uses carga1.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) {
            bala2.remove();
            bala1.remove();
            if (rifle.modo == 1) {
                tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_carga1, true, false);
                cargar.play();
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tirador.setAnimation(Assets.anim_para3, true, true);
                    }
                })));
            }
            if (rifle.modo == 2) tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para3, true, false);
        }
        // A trunk hit is a miss that still spends a round. This block runs before any animal test,
        // so a bullet overlapping both arb011 and an animal scores the miss and the animal stays
        // in play.
        if (CollisionDetector.getActorsCollisionFromRectangles(arb011, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            // The dust puff is placed from mira's last position, which stays valid after
            // mira.remove(). At a ratio of 1 with the 45 by 45 crosshair it starts 12.5 units left
            // of and 22.5 units below the crosshair's corner, then drifts (1, 10) over 1.5 s.
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // The arb012 miss. Like every trunk, it also plays the second shot sound, which animal
        // hits do not.
        if (CollisionDetector.getActorsCollisionFromRectangles(arb012, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // The arb013 miss. Any of these trunk blocks parks bala, so at most one trunk is charged
        // per shot even where rectangles overlap.
        if (CollisionDetector.getActorsCollisionFromRectangles(arb013, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // The arb014 miss, charged before any animal test, like the rest of the first trunk group.
        if (CollisionDetector.getActorsCollisionFromRectangles(arb014, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // The arb015 miss, the last trunk tested before the first animal slots.
        if (CollisionDetector.getActorsCollisionFromRectangles(arb015, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // The pattern for a kill: spend a round, take the animal off, park bala, place a corpse
        // where the animal was, restack the front trees over it, add points, then park the slot.
        // The previous corpse in the same slot is removed first: once the field is reassigned
        // nothing else refers to it, and its own delayed remove() would act on whatever the field
        // then holds.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba, bala)) {
            balas.balas -= 1;
            jaba.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            jamu.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu = new EmptyAbstractActor(68, 50, true);
            // The corpse is positioned from jaba before jaba is reassigned below; after the
            // reassignment the parked placeholder's position would be used instead.
            jamu.setY(jaba.getY() + 5);
            jamu.setX(jaba.getX());
            jamu.setAnimation(Assets.anim_jamu11, true, false);
            // moveBy subtracts half the corpse's size from the offset. For this 68 by 50 corpse at
            // a ratio of 1 it moves by (110 - 34, 8 - 25) = (76, -17) over 1.3 s, waits 2 s and is
            // removed.
            jamu.addAction(Actions.sequence(Actions.moveBy(110 * AppSettings.getWorldPositionXRatio() - jamu.getWidth() / 2, 8 * AppSettings.getWorldPositionYRatio() - jamu.getHeight() / 2, 1.3f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu.remove();
                }
            })));
            getStage().addActor(jamu);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            // A kill adds 1 to the score and 1 to the wave bonus count, and sets suma so the
            // post-shot check 0.2 s after the shot can pay a bonus.
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba = new Tren(0, 0, false);
            jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // jaba1's 65 by 47 corpse moves by (57.5, -9.5) over 1.5 s, switches animation, moves by
        // (97.5, -23.5) over 1.9 s and is removed 2 s later.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba1, bala)) {
            balas.balas -= 1;
            jaba1.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            jamu1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu1 = new EmptyAbstractActor(65, 47, true);
            jamu1.setY(jaba1.getY() + 7);
            jamu1.setX(jaba1.getX() + 9);
            jamu1.setAnimation(Assets.anim_jamu13, true, false);
            jamu1.addAction(Actions.sequence(Actions.moveBy(90 * AppSettings.getWorldPositionXRatio() - jamu1.getWidth() / 2, 14 * AppSettings.getWorldPositionYRatio() - jamu1.getHeight() / 2, 1.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu1.setAnimationMomentary(Assets.anim_jamu131, true, Assets.anim_jamu131, true, false);
                    jamu1.addAction(Actions.sequence(Actions.moveBy(130 * AppSettings.getWorldPositionXRatio() - jamu1.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() - jamu1.getHeight() / 2, 1.9f), Actions.delay(2), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu1.remove();
                        }
                    })));
                }
            })));
            getStage().addActor(jamu1);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba1 = new Tren(0, 0, false);
            jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // jabaiz's 63 by 40 corpse moves by (-121.5, -8) over 1 s and stays for 8 s. It then
        // switches to anim_jamuiz101 and is removed after 2 s more, about 11 s in all.
        if (CollisionDetector.getActorsCollisionFromRectangles(jabaiz, bala)) {
            balas.balas -= 1;
            jabaiz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            jamuiz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamuiz = new EmptyAbstractActor(63, 40, true);
            jamuiz.setY(jabaiz.getY());
            jamuiz.setX(jabaiz.getX() + 9);
            jamuiz.setAnimation(Assets.anim_jamuiz, true, true);
            jamuiz.setAnimationMomentary(Assets.anim_jamuiz, true, Assets.anim_jamuiz101, true, false);
            jamuiz.addAction(Actions.sequence(Actions.moveBy(-90 * AppSettings.getWorldPositionXRatio() - jamuiz.getWidth() / 2, 12 * AppSettings.getWorldPositionYRatio() - jamuiz.getHeight() / 2, 1f), Actions.delay(8), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamuiz.setAnimation(Assets.anim_jamuiz101, true, false);
                    jamuiz.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamuiz.remove();
                        }
                    })));
                }
            })));
            getStage().addActor(jamuiz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jabaiz = new Tren(0, 0, false);
            jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // jaba1iz's 68 by 48 corpse moves by (-124, -24) over 1.8 s and is removed 2 s later.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba1iz, bala)) {
            balas.balas -= 1;
            jaba1iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            jamu1iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu1iz = new EmptyAbstractActor(68, 48, true);
            jamu1iz.setY(jaba1iz.getY());
            jamu1iz.setX(jaba1iz.getX() - 7);
            jamu1iz.setAnimation(Assets.anim_jamu6iz, true, false);
            jamu1iz.addAction(Actions.sequence(Actions.moveBy(-90 * AppSettings.getWorldPositionXRatio() - jamu1iz.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() - jamu1iz.getHeight() / 2, 1.8f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu1iz.remove();
                }
            })));
            getStage().addActor(jamu1iz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba1iz = new Tren(0, 0, false);
            jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // arb021 is tested after the first four animal slots, so those win over it, but before
        // jaba2 and the rest. A bullet on this trunk and on a later-tested animal is a miss.
        if (CollisionDetector.getActorsCollisionFromRectangles(arb021, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // The arb022 miss, second trunk of the left group (x 177.5 to 192.5).
        if (CollisionDetector.getActorsCollisionFromRectangles(arb022, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // The arb023 miss, third trunk of the left group (x 221 to 239).
        if (CollisionDetector.getActorsCollisionFromRectangles(arb023, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // The arb024 miss (x 520.5 to 543.5), tested ahead of jaba2 onward.
        if (CollisionDetector.getActorsCollisionFromRectangles(arb024, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // The arb025 miss (x 722.5 to 807.5), tested ahead of jaba2 onward.
        if (CollisionDetector.getActorsCollisionFromRectangles(arb025, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // jaba2's 63 by 46 corpse moves by (58.5, -13) in 0.9 s and by (18.5, -8) in 1.3 s. After
        // an animation change it moves by (13.5, -3) in 0.7 s and is removed 2 s later.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba2, bala)) {
            balas.balas -= 1;
            jaba2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            jamu2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu2 = new EmptyAbstractActor(63, 46, true);
            jamu2.setY(jaba2.getY() + 5);
            jamu2.setX(jaba2.getX() + 7);
            jamu2.setAnimation(Assets.anim_jamu6, true, true);
            jamu2.setAnimationMomentary(Assets.anim_jamu6, true, Assets.anim_jamu61, true, false);
            jamu2.addAction(Actions.sequence(Actions.moveBy(90 * AppSettings.getWorldPositionXRatio() - jamu2.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - jamu2.getHeight() / 2, 0.9f), Actions.moveBy(50 * AppSettings.getWorldPositionXRatio() - jamu2.getWidth() / 2, 15 * AppSettings.getWorldPositionYRatio() - jamu2.getHeight() / 2, 1.3f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu2.setAnimation(Assets.anim_jamu62, true, false);
                    jamu2.setAnimationMomentary(Assets.anim_jamu62, true, Assets.anim_jamu62, true, false);
                    jamu2.addAction(Actions.sequence(Actions.moveBy(45 * AppSettings.getWorldPositionXRatio() - jamu2.getWidth() / 2, 20 * AppSettings.getWorldPositionYRatio() - jamu2.getHeight() / 2, 0.7f), Actions.delay(2), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu2.remove();
                        }
                    })));
                }
            })));
            getStage().addActor(jamu2);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba2 = new Tren(0, 0, false);
            jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // jaba2iz's 57 by 39 corpse moves by (-68.5, -19.5) in 1.5 s, switches animation, moves by
        // (-78.5, -17.5) in 1.4 s and is removed 2 s later.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba2iz, bala)) {
            balas.balas -= 1;
            jaba2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            jamu2iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu2iz = new EmptyAbstractActor(57, 39, true);
            jamu2iz.setY(jaba2iz.getY() + 5);
            jamu2iz.setX(jaba2iz.getX() - 3);
            jamu2iz.setAnimation(Assets.anim_jamu11iz, true, false);
            jamu2iz.addAction(Actions.sequence(Actions.moveBy(-40 * AppSettings.getWorldPositionXRatio() - jamu2iz.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() - jamu2iz.getHeight() / 2, 1.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu2iz.setAnimationMomentary(Assets.anim_jamu111iz, true, Assets.anim_jamu111iz, true, false);
                    jamu2iz.addAction(Actions.sequence(Actions.moveBy(-50 * AppSettings.getWorldPositionXRatio() - jamu2iz.getWidth() / 2, 2 * AppSettings.getWorldPositionYRatio() - jamu2iz.getHeight() / 2, 1.4f), Actions.delay(2), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu2iz.remove();
                        }
                    })));
                }
            })));
            getStage().addActor(jamu2iz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba2iz = new Tren(0, 0, false);
            jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // jaba3's 66 by 41 corpse moves by (37, -10.5), (47, -5.5) and, after an animation change,
        // (12, -0.5), taking 2.4 s before a 2 s wait.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba3, bala)) {
            balas.balas -= 1;
            jaba3.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            jamu3.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu3 = new EmptyAbstractActor(66, 41, true);
            jamu3.setY(jaba3.getY() + 5);
            jamu3.setX(jaba3.getX() + 7);
            jamu3.setAnimation(Assets.anim_jamu10, true, false);
            jamu3.addAction(Actions.sequence(Actions.moveBy(70 * AppSettings.getWorldPositionXRatio() - jamu3.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - jamu3.getHeight() / 2, 0.7f), Actions.moveBy(80 * AppSettings.getWorldPositionXRatio() - jamu3.getWidth() / 2, 15 * AppSettings.getWorldPositionYRatio() - jamu3.getHeight() / 2, 1f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu3.setAnimationMomentary(Assets.anim_jamu101, true, Assets.anim_jamu101, true, false);
                    jamu3.addAction(Actions.sequence(Actions.moveBy(45 * AppSettings.getWorldPositionXRatio() - jamu3.getWidth() / 2, 20 * AppSettings.getWorldPositionYRatio() - jamu3.getHeight() / 2, 0.7f), Actions.delay(2), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu3.remove();
                        }
                    })));
                }
            })));
            getStage().addActor(jamu3);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba3 = new Tren(0, 0, false);
            jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // jaba3iz's 62 by 38 corpse moves by (-51, -14) over 0.8 s and is removed 2 s later.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba3iz, bala)) {
            balas.balas -= 1;
            jaba3iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            jamu3iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu3iz = new EmptyAbstractActor(62, 38, true);
            jamu3iz.setY(jaba3iz.getY() + 7);
            jamu3iz.setX(jaba3iz.getX() - 5);
            jamu3iz.setAnimation(Assets.anim_jamu10iz, true, false);
            jamu3iz.addAction(Actions.sequence(Actions.moveBy(-20 * AppSettings.getWorldPositionXRatio() - jamu3iz.getWidth() / 2, 5 * AppSettings.getWorldPositionYRatio() - jamu3iz.getHeight() / 2, 0.8f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu3iz.remove();
                }
            })));
            getStage().addActor(jamu3iz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba3iz = new Tren(0, 0, false);
            jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // jaba4's 59 by 36 corpse moves by (60.5, -8) over 0.8 s and is removed 2 s later.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba4, bala)) {
            balas.balas -= 1;
            jaba4.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            jamu4.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu4 = new EmptyAbstractActor(59, 36, true);
            jamu4.setY(jaba4.getY() + 5);
            jamu4.setX(jaba4.getX() + 9);
            jamu4.setAnimation(Assets.anim_jamu12, true, false);
            jamu4.addAction(Actions.sequence(Actions.moveBy(90 * AppSettings.getWorldPositionXRatio() - jamu4.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - jamu4.getHeight() / 2, 0.8f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu4.remove();
                }
            })));
            getStage().addActor(jamu4);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba4 = new Tren(0, 0, false);
            jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // jaba4iz's 65 by 45 corpse moves by (-122.5, -22.5) over 1.3 s. arb2de is re-added as
        // well, so it also draws over this corpse.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba4iz, bala)) {
            balas.balas -= 1;
            jaba4iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            jamu4iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu4iz = new EmptyAbstractActor(65, 45, true);
            jamu4iz.setY(jaba4iz.getY() + 5);
            jamu4iz.setX(jaba4iz.getX() - 9);
            jamu4iz.setAnimation(Assets.anim_jamu12iz, true, false);
            jamu4iz.addAction(Actions.sequence(Actions.moveBy(-90 * AppSettings.getWorldPositionXRatio() - jamu4iz.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() - jamu4iz.getHeight() / 2, 1.3f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu4iz.remove();
                }
            })));
            getStage().addActor(jamu4iz);
            getStage().addActor(arb2de);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba4iz = new Tren(0, 0, false);
            jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // The arb062 miss (x 447 to 467, y 337 to 437), tested after jaba4iz and before the rest.
        if (CollisionDetector.getActorsCollisionFromRectangles(arb062, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // The arb063 miss (x 498.5 to 577.5, y 327 to 447).
        if (CollisionDetector.getActorsCollisionFromRectangles(arb063, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // The arb064 miss, the broad right-hand block (x 615 to 965, y 310 to 470).
        if (CollisionDetector.getActorsCollisionFromRectangles(arb064, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // A jabato kill adds only 1 to the score; mega and suma are not touched, so it cannot
        // trigger a bonus. Since jabato walks behind the mist, the mist and rear trees are
        // restacked over its 48 by 31 corpse, which moves by (66, -5.5).
        if (CollisionDetector.getActorsCollisionFromRectangles(jabato, bala)) {
            balas.balas -= 1;
            jabato.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            foncen.remove();
            arb1iz.remove();
            foniz.remove();
            niebla.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jatomu = new EmptyAbstractActor(48, 31, true);
            jatomu.setY(jabato.getY() + 7);
            jatomu.setX(jabato.getX() + 5);
            jatomu.setAnimation(Assets.anim_jatomu, true, false);
            jatomu.addAction(Actions.sequence(Actions.moveBy(90 * AppSettings.getWorldPositionXRatio() - jatomu.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - jatomu.getHeight() / 2, 0.9f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jatomu.remove();
                }
            })));
            getStage().addActor(jatomu);
            getStage().addActor(niebla);
            getStage().addActor(foncen);
            getStage().addActor(foniz);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            jabato = new Tren(0, 0, false);
            jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // A jabato2 kill also adds score only. Its 62 by 33 corpse moves by (89, -6.5) over 1.3 s.
        if (CollisionDetector.getActorsCollisionFromRectangles(jabato2, bala)) {
            balas.balas -= 1;
            jabato2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jatomu2 = new EmptyAbstractActor(62, 33, true);
            jatomu2.setY(jabato2.getY());
            jatomu2.setX(jabato2.getX() + 5);
            jatomu2.setAnimation(Assets.anim_jatomu2, true, false);
            jatomu2.addAction(Actions.sequence(Actions.moveBy(120 * AppSettings.getWorldPositionXRatio() - jatomu2.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - jatomu2.getHeight() / 2, 1.3f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jatomu2.remove();
                }
            })));
            getStage().addActor(jatomu2);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            jabato2 = new Tren(0, 0, false);
            jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // A 10-point kill: the score gains 10 but the bonus count gains only 1, the same as a
        // normal kill.
        if (CollisionDetector.getActorsCollisionFromRectangles(jabafreniz, bala)) {
            balas.balas -= 1;
            jabafreniz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            // The label sits 60 units above the hit spot. text keeps only the latest label; the
            // delayed step removes this one.
            text = new Text(font2, 0, 0, false);
            text.setY(jabafreniz.getY() + 60);
            text.setX(jabafreniz.getX() + 5);
            text.setText("10Ptos");
            getStage().addActor(text);
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    fallo.play(1f);
                    etiqueta.remove();
                }
            })));
            // jabafreniz's 66 by 47 corpse moves by (-73, -18.5) and then (-63, -33.5). It pauses
            // 0.5 s, changes animation and is removed 2 s later.
            jamufreniz = new EmptyAbstractActor(66, 47, true);
            jamufreniz.setY(jabafreniz.getY() + 5);
            jamufreniz.setX(jabafreniz.getX());
            jamufreniz.setAnimation(Assets.anim_jamufreniz, true, false);
            jamufreniz.addAction(Actions.sequence(Actions.moveBy(-40 * AppSettings.getWorldPositionXRatio() - jamufreniz.getWidth() / 2, 5 * AppSettings.getWorldPositionYRatio() - jamufreniz.getHeight() / 2, 1.1f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamufreniz.setAnimationMomentary(Assets.anim_jamufren1iz, true, Assets.anim_jamufren1iz, true, false);
                    jamufreniz.addAction(Actions.sequence(Actions.moveBy(-30 * AppSettings.getWorldPositionXRatio() - jamufreniz.getWidth() / 2, -10 * AppSettings.getWorldPositionYRatio() - jamufreniz.getHeight() / 2, 1.3f), Actions.delay(0.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamufreniz.setAnimationMomentary(Assets.anim_jamufren11iz, true, Assets.anim_jamufren11iz, true, false);
                            jamufreniz.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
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
            getStage().addActor(arb1iz);
            puntuacion.puntos += 10;
            mega.puntos += 1;
            suma.fase = 1;
            jabafreniz = new Tren(0, 0, false);
            jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // The jabafreniz2 kill, also worth 10 points. The label is removed 0.5 s later together
        // with a sound cue.
        if (CollisionDetector.getActorsCollisionFromRectangles(jabafreniz2, bala)) {
            balas.balas -= 1;
            jabafreniz2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            text = new Text(font2, 0, 0, false);
            text.setY(jabafreniz2.getY() + 60);
            text.setX(jabafreniz2.getX() + 5);
            text.setText("10Ptos");
            getStage().addActor(text);
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    fallo.play(1f);
                    etiqueta.remove();
                }
            })));
            // jabafreniz2's 56 by 43 corpse moves by (-18, -11.5) and then (-38, -26.5), 0.6 s
            // each, and is removed 2 s later.
            jamufreniz2 = new EmptyAbstractActor(56, 43, true);
            jamufreniz2.setY(jabafreniz2.getY());
            jamufreniz2.setX(jabafreniz2.getX() - 5);
            jamufreniz2.setAnimation(Assets.anim_jamufren2iz, true, false);
            jamufreniz2.addAction(Actions.sequence(Actions.moveBy(10 * AppSettings.getWorldPositionXRatio() - jamufreniz2.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - jamufreniz2.getHeight() / 2, 0.6f), Actions.moveBy(-10 * AppSettings.getWorldPositionXRatio() - jamufreniz2.getWidth() / 2, -5 * AppSettings.getWorldPositionYRatio() - jamufreniz2.getHeight() / 2, 0.6f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamufreniz2.remove();
                }
            })));
            getStage().addActor(jamufreniz2);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 10;
            mega.puntos += 1;
            suma.fase = 1;
            jabafreniz2 = new Tren(0, 0, false);
            jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // The jabacu kill, worth 10 points.
        if (CollisionDetector.getActorsCollisionFromRectangles(jabacu, bala)) {
            balas.balas -= 1;
            jabacu.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            text = new Text(font2, 0, 0, false);
            text.setY(jabacu.getY() + 60);
            text.setX(jabacu.getX() + 5);
            text.setText("10Ptos");
            getStage().addActor(text);
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    fallo.play(1f);
                    etiqueta.remove();
                }
            })));
            // jabacu's 47 by 44 corpse moves by (26.5, 3) over 1.2 s and is removed 2 s later.
            jamucu = new EmptyAbstractActor(47, 44, true);
            jamucu.setY(jabacu.getY() + 2);
            jamucu.setX(jabacu.getX());
            jamucu.setAnimation(Assets.anim_jamucu, true, false);
            jamucu.addAction(Actions.sequence(Actions.moveBy(50 * AppSettings.getWorldPositionXRatio() - jamucu.getWidth() / 2, 25 * AppSettings.getWorldPositionYRatio() - jamucu.getHeight() / 2, 1.2f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamucu.remove();
                }
            })));
            getStage().addActor(jamucu);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 10;
            mega.puntos += 1;
            suma.fase = 1;
            jabacu = new Tren(0, 0, false);
            jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // The jabacu2 kill, worth 10 points.
        if (CollisionDetector.getActorsCollisionFromRectangles(jabacu2, bala)) {
            balas.balas -= 1;
            jabacu2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            text = new Text(font2, 0, 0, false);
            text.setY(jabacu2.getY() + 60);
            text.setX(jabacu2.getX() + 5);
            text.setText("10Ptos");
            getStage().addActor(text);
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    fallo.play(1f);
                    etiqueta.remove();
                }
            })));
            // jabacu2's 55 by 37 corpse moves by (62.5, 1.5) over 1 s and is removed 2 s later.
            jamucu2 = new EmptyAbstractActor(55, 37, true);
            jamucu2.setY(jabacu2.getY() + 5);
            jamucu2.setX(jabacu2.getX());
            jamucu2.setAnimation(Assets.anim_jamucu2, true, false);
            jamucu2.addAction(Actions.sequence(Actions.moveBy(90 * AppSettings.getWorldPositionXRatio() - jamucu2.getWidth() / 2, 20 * AppSettings.getWorldPositionYRatio() - jamucu2.getHeight() / 2, 1), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamucu2.remove();
                }
            })));
            getStage().addActor(jamucu2);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 10;
            mega.puntos += 1;
            suma.fase = 1;
            jabacu2 = new Tren(0, 0, false);
            jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // The jabacuiz kill, worth 10 points.
        if (CollisionDetector.getActorsCollisionFromRectangles(jabacuiz, bala)) {
            balas.balas -= 1;
            jabacuiz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            text = new Text(font2, 0, 0, false);
            text.setY(jabacuiz.getY() + 60);
            text.setX(jabacuiz.getX() + 5);
            text.setText("10Ptos");
            getStage().addActor(text);
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    fallo.play(1f);
                    etiqueta.remove();
                }
            })));
            // jabacuiz's 49 by 46 corpse moves by (-64.5, -13) over 1.1 s and is removed 2 s
            // later.
            jamucuiz = new EmptyAbstractActor(49, 46, true);
            jamucuiz.setY(jabacuiz.getY());
            jamucuiz.setX(jabacuiz.getX());
            jamucuiz.setAnimation(Assets.anim_jamucuiz, true, false);
            jamucuiz.addAction(Actions.sequence(Actions.moveBy(-40 * AppSettings.getWorldPositionXRatio() - jamucuiz.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - jamucuiz.getHeight() / 2, 1.1f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamucuiz.remove();
                }
            })));
            getStage().addActor(jamucuiz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 10;
            mega.puntos += 1;
            suma.fase = 1;
            jabacuiz = new Tren(0, 0, false);
            jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // The arb061 miss. This wide block comes after the 10-point slots, so those win over it,
        // but it shields every slot tested below.
        if (CollisionDetector.getActorsCollisionFromRectangles(arb061, bala)) {
            balas.balas -= 1;
            disparo.play(1f);
            disparo2.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1;
        }
        // jaba5 walks behind the mist, so the mist and rear trees are restacked over its 71 by 37
        // corpse, which moves by (84.5, -13.5) over 1.2 s.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba5, bala)) {
            balas.balas -= 1;
            jaba5.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            foncen.remove();
            arb1iz.remove();
            foniz.remove();
            niebla.remove();
            jamu5.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu5 = new EmptyAbstractActor(71, 37, true);
            jamu5.setY(jaba5.getY());
            jamu5.setX(jaba5.getX());
            jamu5.setAnimation(Assets.anim_jamu, true, false);
            jamu5.addAction(Actions.sequence(Actions.moveBy(120 * AppSettings.getWorldPositionXRatio() - jamu5.getWidth() / 2, 5 * AppSettings.getWorldPositionYRatio() - jamu5.getHeight() / 2, 1.2f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu5.remove();
                }
            })));
            getStage().addActor(jamu5);
            getStage().addActor(niebla);
            getStage().addActor(foncen);
            getStage().addActor(foniz);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba5 = new Tren(0, 0, false);
            jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // jaba5iz's 60 by 43 corpse moves by (-60, -11.5) and (-40, -6.5). After an animation
        // change it moves by (-20, -1.5) in 0.5 s and is removed 2 s later.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba5iz, bala)) {
            balas.balas -= 1;
            jaba5iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            niebla.remove();
            foncen.remove();
            foniz.remove();
            arb1iz.remove();
            jamu5iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu5iz = new EmptyAbstractActor(60, 43, true);
            jamu5iz.setY(jaba5iz.getY() + 5);
            jamu5iz.setX(jaba5iz.getX() + 7);
            jamu5iz.setAnimation(Assets.anim_jamu6, true, true);
            jamu5iz.setAnimationMomentary(Assets.anim_jamu5iz, true, Assets.anim_jamu51iz, true, false);
            jamu5iz.addAction(Actions.sequence(Actions.moveBy(-30 * AppSettings.getWorldPositionXRatio() - jamu5iz.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - jamu5iz.getHeight() / 2, 0.9f), Actions.moveBy(-10 * AppSettings.getWorldPositionXRatio() - jamu5iz.getWidth() / 2, 15 * AppSettings.getWorldPositionYRatio() - jamu5iz.getHeight() / 2, 1.3f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu5iz.setAnimation(Assets.anim_jamu5iz, true, false);
                    jamu5iz.setAnimationMomentary(Assets.anim_jamu52iz, true, Assets.anim_jamu52iz, true, false);
                    jamu5iz.addAction(Actions.sequence(Actions.moveBy(10 * AppSettings.getWorldPositionXRatio() - jamu5iz.getWidth() / 2, 20 * AppSettings.getWorldPositionYRatio() - jamu5iz.getHeight() / 2, 0.5f), Actions.delay(2), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu5iz.remove();
                        }
                    })));
                }
            })));
            getStage().addActor(jamu5iz);
            getStage().addActor(niebla);
            getStage().addActor(foncen);
            getStage().addActor(foniz);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba5iz = new Tren(0, 0, false);
            jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // jaba6's 56 by 37 corpse moves by (62, -8.5) over 1.3 s, with the mist layers restacked
        // over it.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba6, bala)) {
            balas.balas -= 1;
            jaba6.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            foncen.remove();
            arb1iz.remove();
            foniz.remove();
            niebla.remove();
            jamu6.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu6 = new EmptyAbstractActor(56, 37, true);
            jamu6.setY(jaba6.getY());
            jamu6.setX(jaba6.getX());
            jamu6.setAnimation(Assets.anim_jamu7, true, false);
            jamu6.addAction(Actions.sequence(Actions.moveBy(90 * AppSettings.getWorldPositionXRatio() - jamu6.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - jamu6.getHeight() / 2, 1.3f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu6.remove();
                }
            })));
            getStage().addActor(jamu6);
            getStage().addActor(niebla);
            getStage().addActor(foncen);
            getStage().addActor(foniz);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba6 = new Tren(0, 0, false);
            jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // jaba6iz's 62 by 37 corpse moves by (-121, -18.5), changes animation, moves by (-51,
        // -8.5) and is removed 2 s later; foncen and the front trees are restacked over it.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba6iz, bala)) {
            balas.balas -= 1;
            jaba6iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            foncen.remove();
            arb1iz.remove();
            arb1de.remove();
            jamu6iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu6iz = new EmptyAbstractActor(62, 37, true);
            jamu6iz.setY(jaba6iz.getY());
            jamu6iz.setX(jaba6iz.getX());
            jamu6iz.setAnimation(Assets.anim_jamu2iz, true, false);
            jamu6iz.addAction(Actions.sequence(Actions.moveBy(-90 * AppSettings.getWorldPositionXRatio() - jamu6iz.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() - jamu6iz.getHeight() / 2, 1.3f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu6iz.setAnimationMomentary(Assets.anim_jamu21iz, true, Assets.anim_jamu21iz, true, false);
                    jamu6iz.addAction(Actions.sequence(Actions.moveBy(-20 * AppSettings.getWorldPositionXRatio() - jamu6iz.getWidth() / 2, 10 * AppSettings.getWorldPositionYRatio() - jamu6iz.getHeight() / 2, 0.6f), Actions.delay(2), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu6iz.remove();
                        }
                    })));
                }
            })));
            getStage().addActor(jamu6iz);
            getStage().addActor(foncen);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba6iz = new Tren(0, 0, false);
            jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // jaba7iz's 62 by 37 corpse moves by (-121, -18.5) over 1.3 s and is removed 2 s later.
        if (CollisionDetector.getActorsCollisionFromRectangles(jaba7iz, bala)) {
            balas.balas -= 1;
            jaba7iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            foncen.remove();
            jamu7iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            jamu7iz = new EmptyAbstractActor(62, 37, true);
            jamu7iz.setY(jaba7iz.getY());
            jamu7iz.setX(jaba7iz.getX());
            jamu7iz.setAnimation(Assets.anim_jamu3iz, true, false);
            jamu7iz.addAction(Actions.sequence(Actions.moveBy(-90 * AppSettings.getWorldPositionXRatio() - jamu7iz.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio() - jamu7iz.getHeight() / 2, 1.3f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu7iz.remove();
                }
            })));
            getStage().addActor(jamu7iz);
            getStage().addActor(foncen);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            jaba7iz = new Tren(0, 0, false);
            jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // The jabafren kill, worth 10 points.
        if (CollisionDetector.getActorsCollisionFromRectangles(jabafren, bala)) {
            balas.balas -= 1;
            jabafren.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            text = new Text(font2, 0, 0, false);
            text.setY(jabafren.getY() + 60);
            text.setX(jabafren.getX() + 5);
            text.setText("10Ptos");
            getStage().addActor(text);
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    fallo.play(1f);
                    etiqueta.remove();
                }
            })));
            // jabafren's 66 by 47 corpse moves by (7, -18.5) and then, after an animation change,
            // (-3, -33.5), 1.9 s each.
            jamufren = new EmptyAbstractActor(66, 47, true);
            jamufren.setY(jabafren.getY() + 5);
            jamufren.setX(jabafren.getX() - 7);
            jamufren.setAnimation(Assets.anim_jamufren, true, false);
            jamufren.addAction(Actions.sequence(Actions.moveBy(40 * AppSettings.getWorldPositionXRatio() - jamufren.getWidth() / 2, 5 * AppSettings.getWorldPositionYRatio() - jamufren.getHeight() / 2, 1.9f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamufren.setAnimationMomentary(Assets.anim_jamufren1, true, Assets.anim_jamufren1, true, false);
                    jamufren.addAction(Actions.sequence(Actions.moveBy(30 * AppSettings.getWorldPositionXRatio() - jamufren.getWidth() / 2, -10 * AppSettings.getWorldPositionYRatio() - jamufren.getHeight() / 2, 1.9f), Actions.delay(2), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamufren.remove();
                        }
                    })));
                }
            })));
            getStage().addActor(jamufren);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 10;
            mega.puntos += 1;
            suma.fase = 1;
            jabafren = new Tren(0, 0, false);
            jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // The jabafren2 kill, worth 10 points.
        if (CollisionDetector.getActorsCollisionFromRectangles(jabafren2, bala)) {
            balas.balas -= 1;
            jabafren2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            text = new Text(font2, 0, 0, false);
            text.setY(jabafren2.getY() + 60);
            text.setX(jabafren2.getX() + 5);
            text.setText("10Ptos");
            getStage().addActor(text);
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    fallo.play(1f);
                    etiqueta.remove();
                }
            })));
            // jabafren2's 57 by 44 corpse moves by (61.5, -52) over 1.3 s and is removed 2 s
            // later.
            jamufren2 = new EmptyAbstractActor(57, 44, true);
            jamufren2.setY(jabafren2.getY() + 5);
            jamufren2.setX(jabafren2.getX() - 7);
            jamufren2.setAnimation(Assets.anim_jamufren2, true, false);
            jamufren2.addAction(Actions.sequence(Actions.moveBy(90 * AppSettings.getWorldPositionXRatio() - jamufren2.getWidth() / 2, -30 * AppSettings.getWorldPositionYRatio() - jamufren2.getHeight() / 2, 1.3f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamufren2.remove();
                }
            })));
            getStage().addActor(jamufren2);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 10;
            mega.puntos += 1;
            suma.fase = 1;
            jabafren2 = new Tren(0, 0, false);
            jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }
        // A zorroiz kill scores 1 point and counts toward the bonus. Its 58 by 29 corpse moves by
        // (-69, -9.5) over 0.6 s.
        if (CollisionDetector.getActorsCollisionFromRectangles(zorroiz, bala)) {
            balas.balas -= 1;
            zorroiz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            arb1de.remove();
            arb1iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            zomuiz = new EmptyAbstractActor(58, 29, true);
            zomuiz.setY(zorroiz.getY());
            zomuiz.setX(zorroiz.getX());
            zomuiz.setAnimation(Assets.anim_zomuiz, true, false);
            zomuiz.addAction(Actions.sequence(Actions.moveBy(-40 * AppSettings.getWorldPositionXRatio() - zomuiz.getWidth() / 2, 5 * AppSettings.getWorldPositionYRatio() - zomuiz.getHeight() / 2, 0.6f), Actions.delay(2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    zomuiz.remove();
                }
            })));
            getStage().addActor(zomuiz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            zorroiz = new Tren(0, 0, false);
            zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            balas.balas -= 1;
            mirota.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            // The empty-shot marker takes the crosshair's place and drifts (15, 10) over 2.1 s;
            // the previous marker was removed above.
            mirota = new Tren(45, 45, true);
            mirota.setAnimation(Assets.anim_mirota, true, false);
            mirota.setY(mira.getY());
            mirota.setX(mira.getX());
            mirota.addAction(Actions.sequence(Actions.moveBy(15, 10, 2.1f)));
            getStage().addActor(mirota);
            // An empty shot costs both a round and a miss.
            fallote.falladas -= 1;
            // While a video is loaded, each empty shot rebuilds publi. The button is not staged
            // here: the release handler stages it once 3 or fewer misses remain. After the button
            // has been used once, video.video is 1 and only the removal runs.
            if (googleServices.hasVideoLoaded()) {
                publi.remove();
                if (video.video == 0) {
                    publi = new EmptyAbstractActor(130, 110, true);
                    publi.setTextureRegion(Assets.img_publi, true);
                    publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
                    publi.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            // This tap reaches the button's listener before it bubbles up to the
                            // stage-wide listener. Clearing fase here therefore keeps the same tap
                            // from also firing a shot.
                            super.touchDown(event, x, y, pointer, button);
                            publi.remove();
                            fase.fase = 0;
                            video.video = 1;
                            publi.setTextureRegion(Assets.img_negro, false);
                            // publi becomes an empty unstaged actor, so later release checks that
                            // stage publi add nothing that can be tapped.
                            publi = new EmptyAbstractActor(0, 0, false);
                            googleServices.showRewardedVideoAd();
                            mira.remove();
                            bala.remove();
                            bala = new Tren(0, 0, false);
                            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
                            mira = new Tren(0, 0, false);
                            mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                            // After 0.1 s firing is re-enabled with a fresh crosshair at (450,
                            // 260). If no rounds are left the crosshair is parked again, leaving
                            // the reload buttons as the way back.
                            negro.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    fase.fase = 1;
                                    video.video = 1;
                                    publi.remove();
                                    publi.setTextureRegion(Assets.img_negro, false);
                                    publi = new EmptyAbstractActor(0, 0, false);
                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(450 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                    getStage().addActor(mira);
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


      /**
       * Builds the three reload buttons and their handlers. Each handler first sets fase to 0,
       * hides the buttons and parks the crosshair, then restores firing from a delayed Runnable
       * when its reload animation ends.
       */
      @Override
    public void setUpInfoPanel() {

        //Botón bala2
        bala2 = new EmptyAbstractActor(105, 130, true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2,
                130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
        bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Clearing fase before anything else stops the stage-wide listener, which sees
                // this tap after the button does, from treating it as a shot.
                fase.fase = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        // This reload adds 2 rounds, and a result of 3 is raised to 4. Starting
                        // from 0 it gives 2, from 1 it gives 3 and then 4, and from 2 it gives 4.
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
        //Botón bala4
        bala4 = new EmptyAbstractActor(105, 130, true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2,
                130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);
        // bala4 reloads to 4 rounds and is also the way back from the five-round mode to the
        // four-round one.
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                // The count is zeroed first, so rounds left over are discarded. For example, 2
                // rounds left becomes 4 after the reload, not 6.
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                if (rifle.modo == 1) {
                    // Setting modo to 0 serves two purposes. The modo == 2 test just below cannot
                    // also run for this tap, and any post-shot timer still pending sees a mode
                    // other than 1 and returns without re-enabling fire. The reload takes 3.1 s.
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

                // Leaving the five-round mode removes arma and cargador and plays two animations,
                // 1.6 s and then 2 s. The rifle is back in the four-round mode with 4 rounds 3.6 s
                // after the tap.
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6F), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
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
                    })));
                }

            }
        });
        //Botón cargador
        cargador = new EmptyAbstractActor(105, 130, true);
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2,
                130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);
        // cargador switches to the five-round mode with exactly 5 rounds; the count is zeroed
        // first, as with bala4.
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
                balas.balas = 0;
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                // From the four-round mode the switch takes 1.6 s plus 1 s. modo stays 0 until the
                // end, so pending post-shot timers return early.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6F), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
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
                    })));
                }

                // Already in the five-round mode, cargador simply refills to 5 rounds after 1 s
                // plus 1.3 s.
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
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
                    })));
                }

            }
        });
    }




    private void setUpTouchListeners() {

        // A single stage-wide listener turns taps into shots. touchDown fires only while fase is
        // 1. touchUp schedules the end-of-level and ad-button checks 1.5 s after every release, so
        // those outcomes are evaluated after taps rather than on every frame.
        getStage().addListener(new ActorGestureListener() {


            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                // fase drops to 0 immediately, so a second tap cannot fire until the post-shot
                // timer for the current mode restores it.
                if (fase.fase == 1) {
                    fase.fase = 0;
                    MoveTo(x, y, 0  );
                    float delay = 0.01F;
                    // The crosshair is centred a little right of and above the tap. At a ratio of
                    // 1, a tap at (500, 300) moves its corner to (500 + 6 - 22.5, 300 + 2 - 22.5)
                    // = (483.5, 279.5) within 0.01 s.
                    mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, delay));
                    // The 0.1 s wait lets the crosshair finish its move before the bullet is
                    // placed from its position.
                    mira.addAction(Actions.sequence(Actions.delay(0.1F), Actions.run(new Runnable() {
                        @Override
                        public void run() {


                            bala.remove();
                            // The bullet is a 5 by 5 Tren. For the tap above it lands at (506,
                            // 302), so its centre is about 8.5 units right of and 4.5 units above
                            // the tap; checkCollision picks it up on the next frame.
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro,false);

                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);

                            // The bonus check runs 0.2 s after the bullet is placed, by which time
                            // checkCollision has had frames to register a kill and set suma.
                            negro.addAction(Actions.sequence(Actions.delay(0.2F), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    if(suma.fase==1){
                                        // Bonus by kills this wave: 2 gives +1, 3 gives +3, 4
                                        // gives +7, 5 gives +9, 6 gives +14, 7 gives +19 and 8
                                        // gives +29. With one kill per shot, a wave with 8
                                        // bonus-eligible kills earns 1 + 3 + 7 + 9 + 14 + 19 + 29
                                        // = 82 bonus points. At a count of 1 or above 8 nothing is
                                        // paid and suma stays set.
                                        if (mega.puntos == 2) {
                                            puntuacion.puntos += 1L;

                                            suma.fase=0;
                                        }
                                        if(mega.puntos == 3){
                                            puntuacion.puntos += 3L;

                                            suma.fase=0;
                                        }
                                        // At 4 kills in a wave, arma and cargador are staged,
                                        // which offers the switch to the five-round mode.
                                        if (mega.puntos == 4) {
                                            puntuacion.puntos += 7L;

                                            suma.fase=0;
                                            fallo.play(1);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);

                                        }
                                        if(mega.puntos == 5){
                                            puntuacion.puntos += 9L;


                                            suma.fase=0;
                                        }
                                        if(mega.puntos == 6){
                                            puntuacion.puntos += 14L;

                                            suma.fase=0;
                                        }
                                        // The seventh kill of a wave also gives back one miss.
                                        if(mega.puntos == 7){
                                            puntuacion.puntos += 19L;

                                            burro.play(1);
                                            fallote.falladas += 1L;
                                            suma.fase=0;
                                        }
                                        // At 8 kills, arma and cargador are offered again.
                                        if(mega.puntos == 8){
                                            puntuacion.puntos += 29L;

                                            suma.fase=0;
                                            fallo.play(1);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                    }
                                }
                            })));
                            // In the four-round mode firing returns 1.2 s after the bullet, about
                            // 1.3 s after the tap.
                            if (rifle.modo == 1) {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // If a reload began during the wait, modo is no longer 1;
                                        // returning here leaves re-enabling fire to that reload's
                                        // own Runnable.
                                        if (rifle.modo != 1) return;
                                        fase.fase = 1;
                                        mira.remove();
                                        // Removing and re-adding mira moves the crosshair to the
                                        // top of the draw order, above animals and layers staged
                                        // since.
                                        getStage().addActor(mira);


                                        // With no rounds left, the crosshair is parked and the two
                                        // reload buttons are shown, so the next shot needs a
                                        // reload first.
                                        if (balas.balas == 0) {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                        }

                                        // With 1 round left, bala1 and bala2 are removed and
                                        // re-added so they sit on top in a fixed order.
                                        if (balas.balas == 1) {
                                            bala2.remove();
                                            bala1.remove();
                                            getStage().addActor(bala1);
                                            getStage().addActor(bala2);

                                        }
                                        // With 2 rounds left only bala2 is offered; with 3 or 4
                                        // left no button appears.
                                        if (balas.balas == 2) {
                                            getStage().addActor(bala2);
                                        }
                                    }
                                })));
                            }

                            // In the five-round mode firing returns after 0.5 s, about 0.6 s after
                            // the tap, roughly twice as fast as the four-round mode.
                            if (rifle.modo == 2) {

                                tirador.addAction(Actions.sequence(Actions.delay(0.5F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rifle.modo != 2) return;
                                        fase.fase = 1;
                                        mira.remove();
                                        getStage().addActor(mira);
                                        arma.remove();
                                        // The five-round mode shows cerrojo and bala4 once 3 or
                                        // fewer rounds remain. At 0 rounds the crosshair is also
                                        // parked, which leaves bala4, back to four rounds, as the
                                        // reload.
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
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                tirador.addAction(Actions.sequence(Actions.delay(1.5F), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // With 3 or fewer misses left, publi is staged. Whether it can be tapped
                        // depends on what checkCollision last put in the field.
                        if(fallote.falladas<=3){
                            getStage().addActor(publi);

                        }

                        // Any value of -1 or below ends the level as lost. Values above it keep play going,
                        // and only values of 3 or less bring up publi.
                        if (fallote.falladas <= -1){
                            // Teardown for a loss. Removing tirador halts its wave timers and
                            // post-shot timers, and removing run and run2 freezes them short of
                            // megaraya, so no new wave can start.
                            bala2.remove();
                            bala4.remove();
                            arma.remove();
                            cargador.remove();
                            cerrojo.remove();
                            tirador.remove();
                            arb1de.remove();
                            foniz.remove();
                            arb1iz.remove();
                            fonde.remove();
                            arb2de.remove();
                            arb2iz.remove();
                            foncen.remove();


                            niebla.remove();

                            jaba.remove();
                            jaba1.remove();
                            jaba2.remove();
                            jaba3.remove();
                            jaba4.remove();
                            jaba5.remove();
                            jaba6.remove();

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
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            // pantalla, a 1300 by 900 black sheet, fades from 0 to full opacity
                            // over 1.5 s before the message appears.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0.0F), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5F), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // The message is staged after pantalla, so it draws above the
                                    // black sheet.
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);

                                    // Re-adding puntuacion and fallote moves the final score and
                                    // miss count above pantalla so they stay readable.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);

                                    // 2 s later negro fades in over 0.5 s. It is re-added after
                                    // the message below, so the fade covers the text before the
                                    // screen switches.
                                    negro.addAction(Actions.sequence(Actions.delay(2F), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5F), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The next screen is set first and this level's sounds
                                            // and fonts are disposed afterwards, inside the same
                                            // Runnable.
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
                                            font.dispose();
                                            font2.dispose();

                                        }
                                    }))));
                                    getStage().addActor(negro);

                                }
                            }))));
                            getStage().addActor(pantalla);
                        }



                        // The win test also runs on every release. The flag makes it fire only
                        // once, even though the score stays at or above 450.
                        if (!superado && puntuacion.puntos>=450) {
                            superado = true;
                            // negro is detached and then re-added at the end of this block so its
                            // fade draws over everything. Because both happen inside one Runnable,
                            // its pending timers, such as label removals, keep running.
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
                            // The stored value 3 records this level as passed; flush writes it out
                            // before the 2.9 s fade starts.
                            prefes.putLong("cazajabali", 3);
                            prefes.flush();
                            negro.addAction(Actions.sequence(Actions.delay(2F), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9F), Actions.run(new Runnable() {
                                @Override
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
                                    font.dispose();
                                    font2.dispose();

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
     * A completed rewarded video adds 2 misses to the allowance; for example, 2 misses left
     * becomes 4, above the threshold of 3 that stages publi.
     */
    @Override
    public void onRewardedEvent(String rewardType, int rewardAmount) {

        fallote.falladas += 2;

    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
