/*
 * Runs one level of a shooting game on a libGDX stage. The constructor builds sounds, fonts,
 * counters, scenery, hit boxes and reload buttons, then a timed start gives the shooter five
 * rounds and launches the first series of animals. Each touch while fase.fase is 1 moves the sight
 * and drops a small bullet actor into it. checkCollision, run every frame from render, then judges
 * that bullet against the bottom strip, the aiming zones, the tree boxes, each animal and finally
 * the sight itself. Public fields of the marker actors act as state shared by the listeners and
 * the delayed actions: rounds, misses left, score, hits in the series, fire mode and whether
 * firing is allowed. A check 1.5 s after each touch-up ends the level: at 830 points it saves
 * progress to preferences, and when the misses left fall below zero it shows a loss message; both
 * paths return to Pantalla_bienvenida and dispose the sounds and fonts.
 */
package com.ralmeria.batidajabali2.niveles;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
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
 * Registers itself with googleServices as the rewarded-video listener. Of the three callbacks,
 * only onRewardedEvent changes anything: it adds two misses to the allowance.
 */
public class Nivel_23 extends AbstractScreen implements IScreen, VideoEventListener {
	
	/*///////////////////////////////////////////////////////////////////////
	 * Sonidos
	 *//////////////////////////////////////////////////////////////////////
	Sound fallo;
	/**
	 * Each Sound is loaded in setUpScreenElements. Sounds are released only in the two
	 * end-of-level callbacks, which stop and dispose every one of them right after switching
	 * screens.
	 */
	Sound disparo;
	Sound disparo2;
	Sound burro;
	Sound chillido;
	Sound crapido;
	Sound cargar;
	Sound carga4;
	Sound zorzalv;

	
	/*///////////////////////////////////////////////////////////////////////
	 * Texturas
	 *//////////////////////////////////////////////////////////////////////
	Tren jaba;
	/**
	 * The Tren fields named jaba, jabato, jabafren, jabacu and zorroiz are the moving animals.
	 * Each starts as a zero-sized placeholder, a series method reassigns it to a live walker, and
	 * a hit replaces it with a parked one.
	 */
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
	Tren zorroiz;
	/**
	 * Fallen-animal actors. fall() creates each one at the hit animal's position, and its own
	 * action sequence removes it two seconds after its slide ends. startSerie also takes any that
	 * remain off the stage.
	 */
	EmptyAbstractActor zomuiz;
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
	/**
	 * Aiming zones, each placed by its centre. zona1 to zona5 form the upper band around y 481 and
	 * zona6 to zona10 the lower band around y 260. checkCollision maps each zone to a shooter
	 * pose, while zona0 is the 1300x200 bottom strip where shots count for nothing.
	 */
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
	EmptyAbstractActor zona0;
	/**
	 * Tree hit boxes. They stay on the stage for the whole level, and a bullet inside any of them
	 * costs a round and a miss.
	 */
	EmptyAbstractActor arb061;
	EmptyAbstractActor arb062;
	EmptyAbstractActor arb063;
	EmptyAbstractActor arb064;
	EmptyAbstractActor arb065;
	EmptyAbstractActor arb031;
	EmptyAbstractActor arb032;
	EmptyAbstractActor arb011;
	EmptyAbstractActor arb012;
	EmptyAbstractActor arb013;
	EmptyAbstractActor arb014;
	EmptyAbstractActor arb015;
	EmptyAbstractActor arb016;
	EmptyAbstractActor arb017;
	EmptyAbstractActor arb018;
	/**
	 * fon0iz and fon0de are hit boxes over the far background and are handled exactly like the
	 * tree boxes.
	 */
	EmptyAbstractActor fon0iz;
	EmptyAbstractActor fon0de;
	EmptyAbstractActor fon2iz;
	EmptyAbstractActor fon2de;
	/**
	 * Textured scenery. startSerie lifts it off the stage and scenery() puts it back after the new
	 * animals, so it is drawn over them.
	 */
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb2cen;
	EmptyAbstractActor arb2de;
	Tren jabafren;
	Tren jabafren2;
	Tren jabafreniz;
	Tren jabafreniz2;
	Tren jabaiz;
	Tren jabacu;
	Tren jabacuiz;
	Tren jabato;
	Tren jabatoiz;
	EmptyAbstractActor jatomu;
	EmptyAbstractActor jatomu2;
	EmptyAbstractActor tapa;
	Tren jabacu2;
	Tren jabato2;
	/**
	 * Becomes the full-screen black actor that fades in during the loss sequence.
	 */
	EmptyAbstractActor pantalla;
	EmptyAbstractActor matapa;
	EmptyAbstractActor run;
	/**
	 * run2 and run3 take turns as series triggers. Whichever one is in motion starts series three
	 * or one the first frame its rectangle overlaps megaraya.
	 */
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;
	/**
	 * The shooter. Its action queue also hosts the start sequence, the post-shot callbacks and the
	 * 34-second series timers, so all of those stop acting once it leaves the stage, as it does in
	 * the loss sequence.
	 */
	Tren tirador;
	/**
	 * The sight. While firing is blocked it is swapped for a zero-sized Tren kept off the stage;
	 * actions queued on an off-stage actor never run, so a touch then places no bullet. It is
	 * rebuilt at 475,225 or 450,260 when firing resumes.
	 */
	Tren mira;
	/**
	 * The mark left where an empty shot landed. It is rebuilt on each such miss and drifts 15,10
	 * over 2.1 s.
	 */
	Tren mirota;
	EmptyAbstractActor arma;
	EmptyAbstractActor cerrojo;
	/**
	 * The bullet: a 5x5 actor placed inside the sight about 0.1 s after a touch, and otherwise a
	 * zero-sized Tren parked far off. checkCollision only ever tests the current object.
	 */
	Tren bala;
	/**
	 * bala1, bala2 and bala4 are the reload buttons offered by the post-shot callbacks. bala2 adds
	 * two rounds and bala4 refills to five; bala1 carries no listener in this class.
	 */
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	EmptyAbstractActor polvo;
	/**
	 * arma and cargador reach the stage together as a bonus at the fourth and eighth scored hit of
	 * a series. Tapping cargador switches to, or reloads, the automatic mode.
	 */
	EmptyAbstractActor cargador;
	/**
	 * The rewarded-video button, shown by the touch-up check when three or fewer misses remain.
	 */
	EmptyAbstractActor publi;

	/**
	 * Draws the HUD counters and the level messages; font2 draws only the floating 10Ptos labels.
	 */
	private BitmapFont font;
	private Text text;
	private BitmapFont font2;
	
	/**
	 * Never added to the stage. suma.fase is 1 from a scoring hit until the bonus check, 0.2 s
	 * after the shot, consumes it.
	 */
	private FaseActor suma;
	/**
	 * rifle.modo is the fire mode: 1 is the bolt rifle, 2 is automatic, and 0 means a reload or
	 * switch is in progress. Post-shot callbacks return early when the mode has changed since the
	 * shot. It is never added to the stage.
	 */
	private RifleActor rifle;
	/**
	 * fase.fase gates firing. The stage listener fires only when it is 1 and sets it to 0 at once,
	 * so no further touch fires until some callback sets it back to 1.
	 */
	private FaseActor fase;
	/**
	 * The score is kept in puntuacion.puntos; 830 or more wins at the next touch-up check.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * falladas counts the misses still allowed. It starts at 6, drops by one for each tree shot or
	 * empty shot, and rises with the eighth-hit bonus and the rewarded video. At -1 the level is
	 * lost, so without extras the seventh miss loses.
	 */
	private FallosActor fallote;
	/**
	 * Rounds left. It is 0 until loading finishes, each fired shot except those into zona0 takes
	 * one, and reloads set it again.
	 */
	private BalasActor balas;
	
	/**
	 * Never added to the stage. mega.puntos counts the scored hits since the current series began.
	 * Misses do not reset it; only startSerie does.
	 */
	private PuntuacionActor mega;
	/**
	 * Shows the number of the running series, set by startSerie.
	 */
	private SerieActor serie;
	
	/**
	 * video.video turns to 1 the first time the ad button is tapped; after that, misses no longer
	 * build the button.
	 */
	private VideoActor video;
	/**
	 * The preferences named cazajabali and cazajabali2, written only by the win branch.
	 */
	private Preferences prefes;
	/**
	 * Set on the first win, so the several delayed touch-up checks cannot run the win sequence
	 * twice.
	 */
	private boolean superado;



	AlphaAction alpha;
	AlphaAction alpha2;
	/**
	 * Full-screen black actor, added first and so drawn under everything until an end sequence
	 * moves it to the top. It starts transparent and also hosts many short delayed actions.
	 */
	EmptyAbstractActor negro;
	/**
	 * Target rectangle for the series triggers: 1300x850 at 100,100 in design units, with no
	 * listener.
	 */
	EmptyAbstractActor megaraya;
	/**
	 * A 10-unit-high line centred on y 200, which is the height of zona0 in design units.
	 */
	EmptyAbstractActor linea;


	
	/**
	 * Assigned after all setup in the constructor. The listeners and checkCollision read it only
	 * when they run, which is after construction.
	 */
	public GoogleServices googleServices;

	/**
	 * Shows level number 23 while the rifle loads and is removed when the first rounds arrive.
	 */
	private MarcadorActor marcador;
	private Preferences prefes2;
	
	/**
	 * The setup order matters. setUpMenu needs the font from setUpScreenElements, and setUpActors
	 * adds text and marcador from setUpMenu and schedules the start sequence that puts the zones
	 * on the stage. The button listeners from setUpInfoPanel touch arma, cerrojo and bala1, which
	 * exist by the time any touch can happen.
	 */
	public Nivel_23(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		
		this.googleServices = googleServices;
		// From here on, rewarded-video callbacks arrive at this screen.
		this.googleServices.setVideoEventListener(this);
	}
	
	@Override
	public void setUpScreenElements() {
		
		// Added first, so every later actor draws above it until an end sequence re-adds it.
		negro = new EmptyAbstractActor(1300, 690, true);
		TextureRegion textura_negro = Assets.img_negro;
		negro.setTextureRegion(textura_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		// A zero-duration AlphaAction to 0 makes negro fully transparent on its first act. It can
		// then sit over the background as an invisible host for delayed actions.
		alpha= new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);		
		
		
		
		// Establecemos la textura del fondo de pantalla
		setBackgroundTexture(Assets.img_fondo2);

		// Establecemos la fuente
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// Both fonts load the same files. This one is scaled to 0.65 times the world size ratio,
		// and font2 below to 0.5.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		
		// Establecemos la segunda fuente
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());		
		
		//sonidos
		disparo=Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		disparo2=Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		disparo2.setLooping(0, true);
		cargar=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
		crapido=Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		crapido.setLooping(0, true);
		fallo=Gdx.audio.newSound(Gdx.files.internal("sonido.mp3"));
		fallo.setLooping(0, true);
		burro=Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0, true);
		chillido=Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0, true);
		carga4=Gdx.audio.newSound(Gdx.files.internal("carga4.mp3"));
		carga4.setLooping(0, true);
		zorzalv=Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));
		zorzalv.setLooping(0, true);
		
	}
	
	@Override
	public void setUpMenu() {
		
		// Goal text shown until the start sequence removes it 2.9 s in; the 830 matches the win
		// threshold in the touch-up check.
		text = new Text(font, 0, 0, false);
		text.setPosition(350 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
		text.setText("Superar nivel 830Ptos");
		
		// megaraya goes on the stage now, long before any trigger is sent toward it.
		megaraya = new EmptyAbstractActor(1300, 850, true);
		TextureRegion textura_negroRaya = Assets.img_negro;
		megaraya.setTextureRegion(textura_negroRaya, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);

		
		linea = new EmptyAbstractActor(1300, 10, true);
		TextureRegion textura_negroLinea = Assets.img_negro;
		linea.setTextureRegion(textura_negroLinea, false);
		linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
		getStage().addActor(linea);
		
		// Each zone is centred by taking the design x and y times the position ratio, minus half
		// its size. zona1 is 480x310, centred at 920,481.
		zona1 = new EmptyAbstractActor(480, 310, true);
		TextureRegion textura_zona1 = Assets.img_negro;
		zona1.setTextureRegion(textura_zona1, false);
		zona1.setPosition(920 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

		
		zona2 = new EmptyAbstractActor(180, 310, true);
		TextureRegion textura_zona2 = Assets.img_negro;
		zona2.setTextureRegion(textura_zona2, false);
		zona2.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);

		
		zona3 = new EmptyAbstractActor(110, 310, true);
		TextureRegion textura_zona3 = Assets.img_negro;
		zona3.setTextureRegion(textura_zona3, false);
		zona3.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
		
		zona4 = new EmptyAbstractActor(120, 310, true);
		TextureRegion textura_zona4 = Assets.img_negro;
		zona4.setTextureRegion(textura_zona4, false);
		zona4.setPosition(340 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);

		
		zona5 = new EmptyAbstractActor(290, 310, true);
		TextureRegion textura_zona5 = Assets.img_negro;
		zona5.setTextureRegion(textura_zona5, false);
		// zona5, like zona10, starts at the left edge instead of being centred.
		zona5.setPosition(0, 481 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);

		
		zona6 = new EmptyAbstractActor(470, 160, true);
		TextureRegion textura_zona6 = Assets.img_negro;
		zona6.setTextureRegion(textura_zona6, false);
		zona6.setPosition(905 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);

		
		zona7 = new EmptyAbstractActor(160, 160, true);
		TextureRegion textura_zona7 = Assets.img_negro;
		zona7.setTextureRegion(textura_zona7, false);
		zona7.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);

		
		zona8 = new EmptyAbstractActor(100, 160, true);
		TextureRegion textura_zona8 = Assets.img_negro;
		zona8.setTextureRegion(textura_zona8, false);
		zona8.setPosition(475 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);

		
		zona9 = new EmptyAbstractActor(140, 160, true);
		TextureRegion textura_zona9 = Assets.img_negro;
		zona9.setTextureRegion(textura_zona9, false);
		zona9.setPosition(368 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);

		
		zona10 = new EmptyAbstractActor(305, 160, true);
		TextureRegion textura_zona10 = Assets.img_negro;
		zona10.setTextureRegion(textura_zona10, false);
		zona10.setPosition(0, 260 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

		
		// zona11, 30x140 at 440,260, lies inside zona8's horizontal span and overlaps the right
		// edge of zona9. A bullet in more than one zone gets one aim call per zone, in the order
		// checkCollision lists them.
		zona11 = new EmptyAbstractActor(30, 140, true);
		TextureRegion textura_zona11 = Assets.img_negro;
		zona11.setTextureRegion(textura_zona11, false);
		zona11.setPosition(440 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);
		
		// The bottom strip, 1300x200 from the origin, covering the shooter and the reload buttons.
		zona0 = new EmptyAbstractActor(1300, 200, true);
		TextureRegion textura_zona0 = Assets.img_negro;
		zona0.setTextureRegion(textura_zona0, false);
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		
		
		//textos
		fase = new FaseActor(font);
		fase.setPosition(1650, 1490);
		fase.fase=0;
		
		mega = new PuntuacionActor(font);
		mega.setPosition(1650, 1490);
		mega.puntos=0;
		
		suma = new FaseActor(font);
		suma.setPosition(1650, 1490);
		suma.fase=0;
		
		// The level opens in bolt-rifle mode.
		rifle = new RifleActor(font);
		rifle.setPosition(650, 490);
		rifle.modo=1;
		
		video = new VideoActor(font);
		video.setPosition(1650, 1490);
		video.video=0;
		
		serie = new SerieActor(font);
		serie.setPosition(540 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
		serie.serie=0;
		getStage().addActor(serie);

		// Six misses allowed at the start.
		fallote = new FallosActor(font);
		fallote.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallote.getHeight() / 2);
		fallote.falladas = 6;
		getStage().addActor(fallote);
		
		puntuacion = new PuntuacionActor(font);
		puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);
		
		// No rounds until the start sequence loads five.
		balas = new BalasActor(font);
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
		balas.balas = 0;
		getStage().addActor(balas);
		
		marcador = new MarcadorActor(font);
		marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
		marcador.nivel = 23;
		
		// Opened here but written only on a win.
		prefes =Gdx.app.getPreferences("cazajabali");
		prefes2 =Gdx.app.getPreferences("cazajabali2");

	}


	// Declaring the tirador

	// Declaring some of the spigas

	// Declaring the mouse zones

	// Declaring other backgrounds
	// arboles
	// arboles
	// fondo
	// arboles
	// arboles
	// pantalla grande general
	// tapa inferior
	// tapa mata procesador
	// tapa publicidad
	// cargando
	// cargando
	// cargando
	// fondo polvo final
	// vuelta al mapa
	// ruta mujer amarillo

	// Declaring the sound

	private void setUpActors ( )
	{
		// These start as 35x35 actors that are not on the stage. The remove() calls in startSerie
		// and the end sequences therefore never meet null before fall() or a series replaces them.
		pantalla = new EmptyAbstractActor(35, 35, false); // pantalla
		polvo = new EmptyAbstractActor(35, 35, false); // imagenes iniciales
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
		run4 = new EmptyAbstractActor(35, 35, false);
		jatomu = new EmptyAbstractActor(35, 35, false); // imagenes iniciales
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
		zomuiz = new EmptyAbstractActor(35, 35, false);
		publi = new EmptyAbstractActor(35, 35, false); // imagenes

		// Spigas
		bala = new Tren(0, 0, false); // bala inicial
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
		
		// Until loading finishes the sight is a zero-sized off-stage Tren.
		mira = new Tren(0, 0, false); // puntero
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		
		mirota = new Tren(0, 0, false); // imagenes
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		
		// Every animal slot starts as a zero-sized off-stage Tren. The hit checks in
		// checkCollision and the remove() calls in the loss sequence thus always have an object,
		// even before any series has run.
		jaba4 = new Tren(0, 0, false);
		jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba6 = new Tren(0, 0, false);
		jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabato = new Tren(0, 0, false);
		jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabatoiz = new Tren(0, 0, false);
		jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabato2 = new Tren(0, 0, false);
		jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba = new Tren(0, 0, false);
		jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba1 = new Tren(0, 0, false);
		jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba2 = new Tren(0, 0, false);
		jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba3 = new Tren(0, 0, false);
		jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba7 = new Tren(0, 0, false);
		jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabaiz = new Tren(0, 0, false);
		jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba1iz = new Tren(0, 0, false);
		jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba2iz = new Tren(0, 0, false);
		jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba3iz = new Tren(0, 0, false);
		jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba4iz = new Tren(0, 0, false);
		jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba5iz = new Tren(0, 0, false);
		jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba6iz = new Tren(0, 0, false);
		jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabafren = new Tren(0, 0, false);
		jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabafren2 = new Tren(0, 0, false);
		jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabafreniz = new Tren(0, 0, false);
		jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabafreniz2 = new Tren(0, 0, false);
		jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabacu = new Tren(0, 0, false);
		jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabacu2 = new Tren(0, 0, false);
		jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabacuiz = new Tren(0, 0, false);
		jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		zorroiz = new Tren(0, 0, false);
		zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		// This is only the initial draw order. From the first series on, scenery() re-adds these
		// eight actors after the animals.
		fon2de = new EmptyAbstractActor(531,171,true); // imagenes
		fon2de.setTextureRegion(Assets.img_fondo22de, true);	
		fon2de.setPosition(0 ,457 * AppSettings.getWorldPositionYRatio() - fon2de.getHeight()/2);
		getStage().addActor(fon2de);
		
		fon2iz = new EmptyAbstractActor(325,189,true); // imagenes
		fon2iz.setTextureRegion(Assets.img_fondo2iz, true);	
		fon2iz.setPosition(796 * AppSettings.getWorldPositionXRatio() - fon2iz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - fon2iz.getHeight() / 2);
		getStage().addActor(fon2iz);
		
		arb2cen = new EmptyAbstractActor(50,105,true); // imagenes
		arb2cen.setTextureRegion(Assets.img_arb22cen, true);	
		arb2cen.setPosition(284 * AppSettings.getWorldPositionXRatio() - arb2cen.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - arb2cen.getHeight() / 2);
		getStage().addActor(arb2cen);
		
		arb2de = new EmptyAbstractActor(200,167,true); // imagenes
		arb2de.setTextureRegion(Assets.img_arb2cende, true);	
		arb2de.setPosition(356 * AppSettings.getWorldPositionXRatio() - arb2de.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - arb2de.getHeight() / 2);
		getStage().addActor(arb2de);
		
		arb2iz = new EmptyAbstractActor(40,160,true); // imagenes
		arb2iz.setTextureRegion(Assets.img_arb2ceniz, true);	
		arb2iz.setPosition(687 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
		getStage().addActor(arb2iz);
		
		arb1de = new EmptyAbstractActor(178,210,true); // imagenes
		arb1de.setTextureRegion(Assets.img_arb21de, true);	
		arb1de.setPosition(124 * AppSettings.getWorldPositionXRatio() - arb1de.getWidth() / 2, 312 * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2);
		getStage().addActor(arb1de);
		
		arb1cen = new EmptyAbstractActor(110,210,true); // imagenes
		arb1cen.setTextureRegion(Assets.img_arb21cen, true);	
		arb1cen.setPosition(334 * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth() / 2, 312 * AppSettings.getWorldPositionYRatio() - arb1cen.getHeight() / 2);
		getStage().addActor(arb1cen);
		
		arb1iz = new EmptyAbstractActor(244,187,true); // imagenes
		arb1iz.setTextureRegion(Assets.img_arb21iz, true);	
		arb1iz.setPosition(842 * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
		getStage().addActor(arb1iz);
		
		// Tree hit boxes, sized and centred in design units like the zones. checkCollision tests
		// every one of them before any animal.
		arb011 = new EmptyAbstractActor(25,250,true); // imagenes
		arb011.setTextureRegion(Assets.img_negro, false);	
		arb011.setPosition(54 * AppSettings.getWorldPositionXRatio() - arb011.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
		getStage().addActor(arb011);
		
		arb012 = new EmptyAbstractActor(26,120,true); // imagenes
		arb012.setTextureRegion(Assets.img_negro, false);	
		arb012.setPosition(123 * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
		getStage().addActor(arb012);
		
		arb013 = new EmptyAbstractActor(45,280,true); // imagenes
		arb013.setTextureRegion(Assets.img_negro, false);	
		arb013.setPosition(190 * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2);
		getStage().addActor(arb013);
		
		arb014 = new EmptyAbstractActor(85,250,true); // imagenes
		arb014.setTextureRegion(Assets.img_negro, false);	
		arb014.setPosition(775 * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2);
		getStage().addActor(arb014);
		
		arb015 = new EmptyAbstractActor(50,270,true); // imagenes
		arb015.setTextureRegion(Assets.img_negro, false);	
		arb015.setPosition(950 * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2);
		getStage().addActor(arb015);
		
		arb016 = new EmptyAbstractActor(25,170,true); // imagenes
		arb016.setTextureRegion(Assets.img_negro, false);	
		arb016.setPosition(302 * AppSettings.getWorldPositionXRatio() - arb016.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - arb016.getHeight() / 2);
		getStage().addActor(arb016);
		
		arb017 = new EmptyAbstractActor(23,170,true); // imagenes
		arb017.setTextureRegion(Assets.img_negro, false);	
		arb017.setPosition(371 * AppSettings.getWorldPositionXRatio() - arb017.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - arb017.getHeight() / 2);
		getStage().addActor(arb017);
		
		arb018 = new EmptyAbstractActor(22,200,true); // imagenes
		arb018.setTextureRegion(Assets.img_negro, false);	
		arb018.setPosition(124 * AppSettings.getWorldPositionXRatio() - arb018.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - arb018.getHeight() / 2);
		getStage().addActor(arb018);
		
		arb031 = new EmptyAbstractActor(175,150,true); // imagenes
		arb031.setTextureRegion(Assets.img_negro, false);	
		arb031.setPosition(355 * AppSettings.getWorldPositionXRatio() - arb031.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - arb031.getHeight() / 2);
		getStage().addActor(arb031);
		
		arb032 = new EmptyAbstractActor(36,180,true); // imagenes
		arb032.setTextureRegion(Assets.img_negro, false);	
		arb032.setPosition(685 * AppSettings.getWorldPositionXRatio() - arb032.getWidth() / 2, 393 * AppSettings.getWorldPositionYRatio() - arb032.getHeight() / 2);
		getStage().addActor(arb032);
		
		arb061 = new EmptyAbstractActor(91,55,true); // imagenes
		arb061.setTextureRegion(Assets.img_negro, false);	
		arb061.setPosition(0, 405 * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
		getStage().addActor(arb061);
		
		arb062 = new EmptyAbstractActor(65,60,true); // imagenes
		arb062.setTextureRegion(Assets.img_negro, false);	
		arb062.setPosition(200 * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
		getStage().addActor(arb062);
		
		arb063 = new EmptyAbstractActor(80,60,true); // imagenes
		arb063.setTextureRegion(Assets.img_negro, false);	
		arb063.setPosition(480 * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2, 415 * AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2);
		getStage().addActor(arb063);
		
		arb064 = new EmptyAbstractActor(192,70,true); // imagenes
		arb064.setTextureRegion(Assets.img_negro, false);	
		arb064.setPosition(761 * AppSettings.getWorldPositionXRatio() - arb064.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - arb064.getHeight() / 2);
		getStage().addActor(arb064);
		
		arb065 = new EmptyAbstractActor(80,70,true); // imagenes
		arb065.setTextureRegion(Assets.img_negro, false);	
		arb065.setPosition(950 * AppSettings.getWorldPositionXRatio() - arb065.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - arb065.getHeight() / 2);
		getStage().addActor(arb065);
		
		fon0de = new EmptyAbstractActor(520,120,true); // imagenes
		fon0de.setTextureRegion(Assets.img_negro, false);	
		fon0de.setPosition(0 ,480 * AppSettings.getWorldPositionYRatio() - fon0de.getHeight()/2);
		getStage().addActor(fon0de);
		
		fon0iz = new EmptyAbstractActor(300,115,true); // imagenes
		fon0iz.setTextureRegion(Assets.img_negro, false);	
		fon0iz.setPosition(800 * AppSettings.getWorldPositionXRatio() - fon0iz.getWidth() / 2, 475 * AppSettings.getWorldPositionYRatio() - fon0iz.getHeight() / 2);
		getStage().addActor(fon0iz);

		// Actors
		getStage().addActor(text);
		getStage().addActor(marcador);
	
		// The shooter is 145x218, centred at 450,135. Its first action is the level start: 2.9 s
		// of idle, then carga4 and the load animation, then 3.1 s later the rounds, firing, the
		// sight, the zones and the first trigger.
		tirador = new Tren(145,218,true);
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 135 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		tirador.addAction(Actions.sequence(
			Actions.delay(2.9f),
			Actions.run(new Runnable()
			{
				@Override
				public void run ( )
				{
					carga4.play();
					text.remove();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true,
						Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(
						Actions.delay(3.1f),
						Actions.run(new Runnable()
					{
						@Override
						public void run ( )
						{
							// Firing opens 6 s after the screen is built, with five rounds, fase
							// at 1 and a fresh 45x45 animated sight at 475,225.
							balas.balas = 5;
							fase.fase = 1;
							marcador.remove();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true,
								Assets.anim_para2, true, false);
							mira = new Tren(45,45,true); // imagenes
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
							getStage().addActor(mira);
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
							// The first trigger starts at x -200 and reaches 300,300 within one
							// second, so it overlaps megaraya almost at once and series one begins
							// right after firing opens.
							run3 = new EmptyAbstractActor(10, 10, true); // para volver al mapa
							run3.setTextureRegion(Assets.img_negro, false);
							run3.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run3.getWidth() / 2, 0);
							run3.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - run3.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - run3.getHeight() / 2, 1));
							getStage().addActor(run3);
						}
					})));
				}
			})
		));
		getStage().addActor(tirador);		
								
		matapa = new EmptyAbstractActor(150,100,true); // imagenes
		matapa.setTextureRegion(Assets.img_matapa, true);	
		matapa.setPosition(449 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);
		
		// tapa is added after the shooter and matapa, so this strip draws over both.
		tapa = new EmptyAbstractActor(1300,45,true); // imagenes
		tapa.setTextureRegion(Assets.img_negro, true);	
		tapa.setPosition(0 ,0);
		getStage().addActor(tapa);
		
		// carga
		arma = new EmptyAbstractActor(105,130,true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2);

		cerrojo = new EmptyAbstractActor(105,130,true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2);
		
		bala1 = new EmptyAbstractActor(102,127,true); // imagenes
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 135 * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
	}

	@Override public void render ( float delta )
	{
		super.render(delta);
		// Collision is resolved once per frame, after the base screen's render. Most outcomes park
		// the bullet, so each shot is judged once.
		checkCollision();
	}

	/**
	 * Builds the three reload buttons. Each touchDown sets fase.fase to 0 before anything else. As
	 * the event bubbles, the stage listener runs after the button's own listener, so the tap that
	 * presses a button never fires a shot.
	 */
	@Override
	public void setUpInfoPanel() {
		
		bala2 = new EmptyAbstractActor(105, 130, true);
	    bala2.setAnimation(Assets.anim_bala2, true, true);
	    bala2.setPosition(560 * AppSettings.getWorldPositionXRatio()-bala2.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()-bala2.getHeight()/2);
	    bala2.addListener(new ActorGestureListener() {
	        public void touchDown (InputEvent event, float x, float y, int pointer,int button) {
	            super.touchDown(event, x, y, pointer, button);
	            fase.fase = 0; 
	            // The sight and every offered button go at once, so no second reload can start
	            // while this one runs.
	            mira.remove();
	            bala2.remove();
	            bala1.remove();
	            bala4.remove();
	            cargar.play();
	            // invisible crosshair placed far off-screen while reloading
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),  -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				// After 2 s the rounds rise by two, and a result of 3 is raised again to 5.
				// Example: 0 becomes 2, 3 becomes 5, and 1 becomes 3 and then 5.
				tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable(){
					public void run(){
	            		cargar.play();
	    	            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
	            		balas.balas = balas.balas + 2;
	    	            fase.fase = 1; 
	    	            if(balas.balas == 3) {
	    	            	balas.balas = balas.balas + 2;
	    	            }
	    				mira = new Tren(45, 45, true);
	    				mira.setAnimation(Assets.anim_mira, true, true);
	    				mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,  225 * AppSettings.getWorldPositionYRatio()- mira.getHeight()/2);
	    				getStage().addActor(mira);
					}
				})));
	          }
	     });
	    
	    // bala4 discards any rounds left and always ends with five. In mode 1 that takes 3.1 s; in
	    // mode 2 it takes 1.6 s plus 2 s and also switches back to mode 1.
	    bala4 = new EmptyAbstractActor(105, 130, true);
	    bala4.setAnimation(Assets.anim_bala4, true, true);
	    bala4.setPosition(670 * AppSettings.getWorldPositionXRatio()-bala4.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()-bala4.getHeight()/2);
	    bala4.addListener(new ActorGestureListener() {
	        public void touchDown (InputEvent event, float x, float y, int pointer,int button) {
	            super.touchDown(event, x, y, pointer, button);
	            fase.fase = 0; 
	            balas.balas = 0;
	            mira.remove();
	            bala2.remove();
	            bala1.remove();
	            bala4.remove();
	            cerrojo.remove();
	            cargar.play();
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),  -15300 * AppSettings.getWorldPositionYRatio());
	            // This branch sets modo to 0 at once, so the mode 2 test below cannot also match.
	            // Mode 0 also makes any pending post-shot callback return early.
	            if(rifle.modo == 1){
		            rifle.modo = 0; 
	            	carga4.play();
		            tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
		            tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable(){
						public void run(){
							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
		            		balas.balas = 5;
		    	            fase.fase = 1; 
		    	            rifle.modo = 1;
		    				mira = new Tren(45, 45, true);
		    				mira.setAnimation(Assets.anim_mira, true, true);
		    				mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,  225 * AppSettings.getWorldPositionYRatio()- mira.getHeight()/2);
		    				getStage().addActor(mira);
						}
		            })));
	            }
	            // Switching back from automatic: arma and cargador leave, and the bolt-rifle load
	            // plays after the automatic animation.
	            if(rifle.modo == 2){
		            rifle.modo = 0;
		            arma.remove();
		            cargador.remove();
		            tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
		            tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable(){
						public void run(){
						    cargar.play();
				            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
				            tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable(){
								public void run(){
								    cargar.play();
						            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						            rifle.modo = 1;
						            fase.fase = 1; 
	    	        	            balas.balas = 5;
	    	    	                mira = new Tren(45, 45, true);
	    	    					mira.setAnimation(Assets.anim_mira, true, true);
	    	    					mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,  225 * AppSettings.getWorldPositionYRatio()- mira.getHeight()/2);
	    	    					getStage().addActor(mira);
								}
				            })));
						}
		            })));
		        }
	          }
	     });
	    
	    // cargador always ends in mode 2 with five rounds. From mode 1 it passes through the
	    // switch animation in 1.6 s plus 1 s; from mode 2 it takes 1 s plus 1.3 s.
	    cargador = new EmptyAbstractActor(105, 130, true);
	    cargador.setAnimation(Assets.anim_cargador, true, true);
	    cargador.setPosition(780 * AppSettings.getWorldPositionXRatio()-cargador.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()-cargador.getHeight()/2);
	    cargador.addListener(new ActorGestureListener() {
	        public void touchDown (InputEvent event, float x, float y, int pointer,int button) {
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
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),  -15300 * AppSettings.getWorldPositionYRatio());
	            // modo goes to 0 here and becomes 2 only inside the delayed run, so the mode 2
	            // test below sees 0 and does not run as well.
	            if(rifle.modo == 1){
	            	rifle.modo = 0;
	            	tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
		            tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable(){
						public void run(){
				            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
				            tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable(){
								public void run(){
									crapido.play();
							        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						            rifle.modo = 2;
						            fase.fase = 1; 
	    	        	            balas.balas = 5;
	    	    	                mira = new Tren(45, 45, true);
	    	    					mira.setAnimation(Assets.anim_mira, true, true);
	    	    					mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,  225 * AppSettings.getWorldPositionYRatio()- mira.getHeight()/2);
	    	    					getStage().addActor(mira);
								}
				            })));
						}
		            })));
		        }
	            if(rifle.modo == 2){
		            rifle.modo = 0;
		            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
		            tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable(){
		            	public void run(){
		            		crapido.play();
		    	            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
		    	            tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable(){
		    					public void run(){
		    						rifle.modo = 2;
		    			            fase.fase = 1; 
		    				        balas.balas = 5;
		    				        mira = new Tren(45, 45, true);
		    						mira.setAnimation(Assets.anim_mira, true, true);
		    						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,  225 * AppSettings.getWorldPositionYRatio()- mira.getHeight()/2);
		    						getStage().addActor(mira);
		    					}
		    				})));
		            	}
		            })));     
	            }
	          }
	     });
	}


	//Grupo de arboles

	//Jabalies

	//fon2


	private MoveToAction MoveTo(float x, float y, float time) {
		return null;
	}

	/**
	 * A single listener on the stage handles every touch: touchDown fires when fase.fase is 1, and
	 * touchUp schedules the end-of-level check.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
								  int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Setting fase to 0 first blocks further shots until a post-shot callback, a zone
				// reset, the ad tap or a reload sets it back to 1.
				if(fase.fase==1) {
					fase.fase=0;
					MoveTo(x,y,0);
					// The sight's centre goes to the touch point, nudged by 6 and 2 units, in 0.01
					// s. The bullet follows 0.1 s later, after that move has finished.
					mira.addAction(Actions.moveTo(x+(6)*AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2),y+(2)*AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2),0.01f));
					mira.addAction
							(Actions.sequence(Actions.delay(0.1f),
									Actions.run(new Runnable() {
										public void run() {
											// The 5x5 bullet is placed 25 units into the 45x45
											// sight, so with these sizes it lies inside the sight.
											// The last check in checkCollision therefore catches
											// any shot that nothing else took.
											bala.remove();
											bala = new Tren(5, 5, true);
											bala.setTextureRegion(Assets.img_negro, false);
											bala.setY(mira.getY() + (25)*AppSettings.getWorldPositionYRatio()-(bala.getHeight()/2));
											bala.setX(mira.getX() + (25)*AppSettings.getWorldPositionXRatio()-(bala.getWidth()/2));
											getStage().addActor(bala);
											// 0.2 s later the bonus is applied once if the shot
											// scored, by hits so far in the series: 2 gives +1, 3
											// gives +3, 4 gives +7, 5 gives +9, 6 gives +14, 7
											// gives +19 and 8 gives +29. Example: the fourth hit
											// on a 1-point boar scores 1 through score(), then +7
											// here, 8 in all, and offers arma and cargador. The
											// eighth hit also restores one miss. At other counts
											// no branch matches and suma.fase stays 1.
											negro.addAction
											(Actions.sequence(Actions.delay(0.2f),
													Actions.run(new Runnable() {
														public void run() {
															if(suma.fase==1) {
															if(mega.puntos==2) {puntuacion.puntos+=1;suma.fase=0;}
															if(mega.puntos==3) {puntuacion.puntos+=3;suma.fase=0;}
															if(mega.puntos==4) {puntuacion.puntos+=7;suma.fase=0;fallo.play(1);getStage().addActor(arma);getStage().addActor(cargador);}
															if(mega.puntos==5) {puntuacion.puntos+=9;suma.fase=0;}
															if(mega.puntos==6) {puntuacion.puntos+=14;suma.fase=0;}
															if(mega.puntos==7) {puntuacion.puntos+=19;suma.fase=0;}
															if(mega.puntos==8) {puntuacion.puntos+=29;suma.fase=0;burro.play(1);fallote.falladas+=1;fallo.play(1);getStage().addActor(arma);getStage().addActor(cargador);}
															}

														}
													})
											));
											
											// Mode 1 gives control back after 1.2 s and mode 2
											// after 0.5 s. The guard makes the callback do nothing
											// if a reload changed the mode meanwhile. The sight is
											// removed and re-added so it draws above actors added
											// since the shot.
											if (rifle.modo == 1) {
												tirador.addAction
												(Actions.sequence(Actions.delay(1.2f),
														Actions.run(new Runnable() {
															public void run() {
																if (rifle.modo != 1) return;
																fase.fase=1;
																mira.remove();
																getStage().addActor(mira);
																// The offer depends on rounds left. At 0 it offers
																// bala2 and bala4 and parks the sight, so only a
																// reload resumes firing. At 1 it offers bala1 and
																// bala4, at 2 bala4, at 3 bala2, and at 4 or 5
																// nothing.
																if(balas.balas==0) {getStage().addActor(bala2); getStage().addActor(bala4);
																mira.remove();mira = new Tren(0, 0, false);mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());}
																if(balas.balas==1) {bala2.remove();bala1.remove();getStage().addActor(bala1); getStage().addActor(bala4);}
																if(balas.balas==2) {getStage().addActor(bala4);}
																if(balas.balas==3) {getStage().addActor(bala2);}
															}
														})
												));
											}
											if (rifle.modo == 2) {
												tirador.addAction
												(Actions.sequence(Actions.delay(.5f),
														Actions.run(new Runnable() {
															public void run() {
																if (rifle.modo != 2) return;
																fase.fase=1;
																mira.remove();
																getStage().addActor(mira);
																arma.remove();
																// In mode 2, every count from 0 to 3 offers cerrojo
																// and bala4, and at 0 the sight is parked. arma
																// leaves after the first automatic shot.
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
				// Every touch-up, including those on buttons, schedules this check 1.5 s later on
				// tirador, so several checks can be pending at once; each reads the counters as
				// they are when it runs.
				tirador.addAction
				(Actions.sequence(Actions.delay(1.5f),
						Actions.run(new Runnable() {
							public void run() {
								// With three or fewer misses left, publi goes on the stage. Before
								// the ad button is built, or after it has been used, publi is an
								// actor with no texture set in this class.
								if(fallote.falladas<=3) {
									getStage().addActor(publi);
								}
								// falladas of -1 or less is the losing state. The scene is
								// cleared, then a full-screen black actor fades in over 1.5 s
								// before the message appears.
								if(fallote.falladas<=-1){arb1cen.remove();arb1de.remove();fon2iz.remove();arb1iz.remove();fon2de.remove();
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
								// tirador has just left the stage, so any series timer or
								// post-shot callback still queued on it will not run.
								fase.fase=0;
								mira.remove();
								mira = new Tren(0, 0, false);
								mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
								// A 1300x900 black actor starts at alpha 0 and fades in over 1.5
								// s. Only then does the message appear, with score and misses
								// re-added above the black.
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
														// negro is re-added last so it covers everything. It
														// waits 2 s, then fades in over 0.5 s before the
														// screen switch.
														negro.addAction
														(Actions.sequence(Actions.delay(2),
																Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f),
																		Actions.run(new Runnable() {
																			public void run() {
							        						        		   // The screen is switched first; then every sound is
							        						        		   // stopped and disposed, and both fonts are disposed.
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
																		})
														)));
														getStage().addActor(negro);}
								        	       })
										))
										); getStage().addActor(pantalla);
								}
								// superado makes this run once. The score is read when the check
								// runs, so a score reaching 830 is noticed at the first check that
								// runs after it.
								if(!superado && puntuacion.puntos>=830){
									superado = true;
									// negro is taken off here and re-added at the end, so it lies
									// above everything for the fade.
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
									// Progress is written as longs, 23 under cazajabali and 100
									// under cazajabali2. Each write is flushed at once so it is
									// stored before the fade and screen switch.
									prefes.putLong("cazajabali", 23);
									prefes.flush();
									prefes2.putLong("cazajabali2", 100);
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
                                       		   font.dispose();
                                       		   font2.dispose();
										}}))));
									getStage().addActor(negro);
								}}})));
			}});}



	@Override
    public void onRewardedEvent(String rewardedType, int rewardedAmount) {
		// Each rewarded event adds two misses to the allowance, whatever rewardedType and
		// rewardedAmount hold.
		fallote.falladas += 2;
    }

	/**
	 * No action; checkCollision polls hasVideoLoaded() on each empty shot instead.
	 */
	@Override
    public void onRewardedVideoAdLoadedEvent() {
       
    }

	/**
	 * Nothing changes when the ad closes. Firing was already reopened 0.1 s after the ad button
	 * was tapped.
	 */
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
		// The first frame run3 overlaps megaraya, series one starts. run3 is then replaced by a
		// new 2x2 actor that is not on the stage, so this block fires once per trigger.
		if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {
			serie1();
			run3.setTextureRegion(Assets.img_negro, false);
			run3 = new EmptyAbstractActor(2, 2, false);
			// 34 s later series two starts on tirador's queue and run2 is sent up. Because series
			// four later sends run3 again, the four series repeat in order until the level ends.
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					run2 = trigger(40);
				}
			})));
		}
		// Mirrors the run3 block: run2 starts series three, and 34 s later series four runs and
		// run3 becomes the next trigger.
		if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
			serie3();
			run2.setTextureRegion(Assets.img_negro, false);
			run2 = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie4();
					run3 = trigger(40);
				}
			})));
		}
		// A shot into the bottom strip costs nothing. The bullet is parked before any other check,
		// no round or miss is counted, and 0.2 s later firing reopens with a new sight at 450,260.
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
		// aim() does not park the bullet, so the tree, animal and sight checks below still judge
		// the same shot in this frame. The zone only picks the shooter's pose.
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
		// Trees are tested before animals. A shot inside both a tree box and an animal counts as a
		// tree miss, and the animal walks on.
		treeHit(arb061);
		treeHit(arb062);
		treeHit(arb063);
		treeHit(arb064);
		treeHit(arb065);
		treeHit(arb031);
		treeHit(arb032);
		treeHit(arb011);
		treeHit(arb012);
		treeHit(arb013);
		treeHit(arb014);
		treeHit(arb015);
		treeHit(arb016);
		treeHit(arb017);
		treeHit(arb018);
		treeHit(fon0iz);
		treeHit(fon0de);
		// Each animal is tested against the same bullet in turn. hit() parks the bullet, so at
		// most one animal is taken per shot, the first in this order.
		if (hit(jaba)) {
			jamu.remove();
			// Example: with a width of 68, a height of 50 and ratios of 1, the body slides by
			// 110-34=76 and 8-25=-17 over 1.3 s, lies for 2 s and removes itself.
			jamu = fall(jaba, 68, 50, 0, 5, Assets.anim_jamu11, 110, 8, 1.3f);
			score(1);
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
		if (hit(zorroiz)) {
			// The fox scores one point through score(), so it counts toward the series bonus like
			// a boar.
			zomuiz = fall(zorroiz, 58, 29, 0, 0, Assets.anim_zomuiz, -40, 5, 0.6f);
			score(1);
			zorroiz = parked();
		}
		if (hit(jabafren)) {
			jamufren = fall(jabafren, 66, 47, -7, 5, Assets.anim_jamufren, 40, 5, 1.9f);
			// The marked boars show a floating label; tenPoints adds 10 points and counts the hit
			// toward the series bonus.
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
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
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
		// Piglet hits add one point directly, without score(), so they neither count toward mega
		// nor trigger a bonus.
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
		if (hit(jabacu2)) {
			jamucu2 = fall(jabacu2, 55, 37, 0, 5, Assets.anim_jamucu2, 90, 20, 1);
			tenPoints(jabacu2);
			jabacu2 = parked();
		}
		if (hit(jabato2)) {
			jatomu2 = fall(jabato2, 62, 33, 5, 0, Assets.anim_jatomu2, 120, 10, 1.3f);
			puntuacion.puntos += 1;
			jabato2 = parked();
		}
		// The last check: a bullet still unparked lies in the sight, so the shot hit nothing. It
		// costs a round and a miss and leaves mirota where the sight was.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// mira has been removed but keeps its position, so mirota takes the spot where the
			// shot landed.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// With an ad loaded, each empty shot replaces publi with a fresh button until one is
			// tapped, because video.video changes only inside the tap handler.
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
							// The tap sets fase to 0 before the stage listener sees the event, so
							// it fires no shot. The bullet and sight are parked, and firing
							// reopens 0.1 s later unless no rounds are left. publi becomes a 0x0
							// actor for later touch-up checks.
							super.touchDown(event, x, y, pointer, button);
							publi.remove();
							fase.fase = 0;
							video.video = 1;
							publi.setTextureRegion(Assets.img_negro, false);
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
		// A landed shot in a zone takes bala1 and bala2 off the stage; the post-shot callback
		// offers them again by rounds left.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona, bala)) {
			bala2.remove();
			bala1.remove();
			// Mode 1 plays the zone's shot pose, then its bolt pose with cargar, and settles in
			// anim_para3 after 1.2 s. Mode 2 goes straight from the shot pose to anim_para3. In
			// mode 0 the pose is left as it is.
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
		// A tree takes a round and a miss and plays both shot sounds. The dust is placed from the
		// sight's last position, read after its removal, and drifts 1,10 in raw units over 1.5 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(arbol, bala)) {
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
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
		// The round is counted only on a hit. The caller adds points and the fallen actor, then
		// replaces the animal with parked(), so no later frame can match it again.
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
		// The offsets are raw units from the animal's bottom-left corner. The slide uses
		// ratio-scaled design units minus half the fallen actor's size, so a negative byX moves it
		// left. front() runs after the fallen actor is added.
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
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb1iz);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		// Example: a 10-point boar as the third hit of a series adds 10 here, and the bonus check
		// then adds 3.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The label sits 60 raw units above and 5 to the right of the animal's corner. A final
		// local keeps the delayed removal on this label even if text is reassigned within the half
		// second.
		text = new Text(font2, 0, 0, false);
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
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
		score(10);
	}

	/** A finished actor: unstaged, zero-sized and far away, so no check can match it. */
	private Tren parked() {
		// Each call makes a new actor, and nothing adds it to the stage; a later series assigns a
		// live animal to the field again.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		// remove() comes first so the placed bullet leaves the stage. The replacement sits where
		// the bullet first started and is never added.
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		// Timing example: jaba2 waits 1.5 s, takes 4 s to reach 450,262 and 7.5 s more to reach
		// 1300,250, 13 s in all. The last animal here starts at 26.5 s, before series two begins
		// at 34 s.
		startSerie(1);
		// A wide opening drive: boars come down onto the low glade from both sides and out of both
		// woods, and three marked boars work the gap.
		jaba2 = animal(Assets.anim_jaba13, 67, 42, -100, 300, Actions.delay(1.5f), to(450, 262, 4), to(1300, 250, 7.5f));
		jaba3iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 300, Actions.delay(3), to(-100, 252, 10));
		// scaleTo without a duration applies at once. The marked boar crosses at half scale, then
		// grows to 1.3 while coming down the gap, and leaves at that scale.
		jabafren = animal(Assets.anim_jabafren2, 25, 40, 380, 500, Actions.delay(4.5f), Actions.scaleTo(0.5f, 0.5f),
				to(580, 488, 2.5f), Actions.parallel(to(560, 265, 5.5f), Actions.scaleTo(1.3f, 1.3f, 5.5f)), to(-100, 255, 5));
		jaba4 = animal(Assets.anim_jabalina, 75, 52, 360, 385, Actions.delay(6.5f), to(500, 340, 1.5f), to(1300, 330, 8));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 258, Actions.delay(8), to(-100, 248, 10.5f));
		jaba5iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 345, Actions.delay(10), to(-100, 348, 11));
		// These animals start below the visible field at y -100 and shrink to half scale while
		// climbing to 610,480.
		jabacu = animal(Assets.anim_jabacu, 36, 46, 700, -100, Actions.delay(12),
				Actions.parallel(to(610, 480, 6.5f), Actions.scaleTo(0.5f, 0.5f, 6.5f)), to(820, 500, 2));
		// turn() completes in a single act call, so the turning animation starts and the next leg
		// begins in the same frame.
		jaba = animal(Assets.anim_jaba10, 75, 54, -100, 340, Actions.delay(14), to(520, 342, 4.5f),
				turn(Assets.anim_jaba101, Assets.anim_jaba102), to(640, 262, 1.5f), to(1300, 255, 5));
		jaba7iz = animal(Assets.anim_jaba8iz, 70, 45, 775, 320, Actions.delay(16.5f), to(640, 290, 1.5f), to(-100, 270, 8));
		jabafreniz2 = animal(Assets.anim_jaba4freniz, 63, 44, 780, 478, Actions.delay(19), Actions.scaleTo(0.55f, 0.55f),
				to(600, 475, 2.5f), Actions.parallel(to(520, 285, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 272, 6));
		jaba6 = animal(Assets.anim_jaba17, 70, 52, -100, 262, Actions.delay(21.5f), to(1300, 255, 9));
		jaba1iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 262, Actions.delay(24), to(-100, 268, 9.5f));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 420, -100, Actions.delay(26.5f),
				Actions.parallel(to(565, 470, 6), Actions.scaleTo(0.5f, 0.5f, 6)), to(250, 495, 3));
		// Called after every animal is added, so the scenery draws over them.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		startSerie(2);
		// Series 2 holds the middle lane, one boar climbs from the glade into the right wood, the fox
		// breaks from the oak, piglets trot low and marked boars go up and down the gap.
		jaba1 = animal(Assets.anim_jaba11, 77, 42, -100, 338, Actions.delay(0.5f), to(1300, 332, 10.5f));
		// Series two's first leg starts at 0.5 s, since its timer already waited 34 s after series
		// one began.
		jaba2iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 332, Actions.delay(2.5f), to(-100, 340, 11));
		// sizeTo applies at once and shrinks the boar before its climb. The following to() legs
		// centre it using the new size.
		jaba3 = animal(Assets.anim_jaba6, 74, 47, -100, 255, Actions.delay(5), to(430, 262, 4),
				turn(Assets.anim_jaba71, Assets.anim_jaba7),
				Actions.sizeTo(59 * AppSettings.getWorldSizeRatio(), 41 * AppSettings.getWorldSizeRatio()),
				to(600, 370, 2), to(760, 400, 2));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 255, Actions.delay(6.5f), to(1300, 262, 10.5f));
		jabafreniz = animal(Assets.anim_jaba6freniz, 40, 46, 920, 475, Actions.delay(8), Actions.scaleTo(0.55f, 0.55f),
				to(620, 480, 4), Actions.parallel(to(480, 270, 5), Actions.scaleTo(1.25f, 1.25f, 5)), to(-100, 260, 5));
		jaba4iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 345, Actions.delay(12), to(600, 340, 6),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(480, 260, 2), to(-100, 250, 5));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 265, Actions.delay(13), to(1300, 258, 10));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 660, -100, Actions.delay(15),
				Actions.parallel(to(590, 475, 6.5f), Actions.scaleTo(0.5f, 0.5f, 6.5f)), to(460, 500, 2));
		jaba5 = animal(Assets.anim_jaba19, 72, 46, -100, 250, Actions.delay(17.5f), to(1300, 258, 9.5f));
		// The fox comes out at 775,290 and reaches the lower lane in 1.2 s.
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 775, 290, Actions.delay(20), to(600, 262, 1.2f), to(-100, 255, 5));
		jaba6iz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 258, Actions.delay(22.5f), to(-100, 265, 9.5f));
		jabafren2 = animal(Assets.anim_jabafren20, 25, 40, 490, 480, Actions.delay(25), Actions.scaleTo(0.55f, 0.55f),
				to(600, 490, 1.5f), Actions.parallel(to(630, 280, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(1300, 270, 5));
		jaba7 = animal(Assets.anim_jaba2, 70, 42, -100, 342, Actions.delay(27), to(1300, 335, 10));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		startSerie(3);
		// Series 3 comes out of cover: boars leave the central thicket and the right-hand oaks for
		// both lanes, the fox runs under them, and marked boars go both ways through the gap.
		jabaiz = animal(Assets.anim_jaba16iz, 71, 49, 760, 400, Actions.delay(1), to(620, 350, 1.5f), to(-100, 330, 8.5f));
		// Series three starts when run2 reaches megaraya, not on a fixed timer, so its start
		// follows the trigger's travel time.
		jaba6 = animal(Assets.anim_jaba14, 70, 50, 350, 380, Actions.delay(2.5f), to(480, 340, 1.5f), to(1300, 345, 8));
		jaba3iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 255, Actions.delay(4), to(-100, 262, 9));
		jabafren = animal(Assets.anim_jabafren4, 28, 40, 110, 500, Actions.delay(6), Actions.scaleTo(0.5f, 0.5f),
				to(565, 485, 4), Actions.parallel(to(500, 270, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(-100, 262, 4.5f));
		jaba2 = animal(Assets.anim_jaba10, 75, 54, -100, 300, Actions.delay(8), to(300, 255, 3.5f), to(1300, 250, 6.5f));
		// The fox crosses the lower lane in 6 s, the shortest full crossing in this series.
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 248, Actions.delay(10.5f), to(-100, 256, 6));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 600, -100, Actions.delay(12.5f),
				Actions.parallel(to(585, 480, 6.5f), Actions.scaleTo(0.5f, 0.5f, 6.5f)), to(870, 500, 3));
		jaba5iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 340, Actions.delay(15), to(-100, 345, 10.5f));
		jaba4 = animal(Assets.anim_jaba12, 75, 40, -100, 300, Actions.delay(17), to(250, 258, 3), to(1300, 265, 6.5f));
		jaba1iz = animal(Assets.anim_jaba13iz, 64, 43, 775, 335, Actions.delay(19.5f), to(600, 300, 1.5f), to(-100, 258, 7.5f));
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 690, 490, Actions.delay(22), Actions.scaleTo(0.6f, 0.6f),
				to(610, 478, 1.5f), Actions.parallel(to(560, 270, 5), Actions.scaleTo(1.25f, 1.25f, 5)), to(-100, 258, 5.5f));
		jaba = animal(Assets.anim_jabali, 76, 43, -100, 335, Actions.delay(24.5f), to(560, 338, 6), to(1300, 300, 4.5f));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 262, Actions.delay(27), to(-100, 255, 10));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		startSerie(4);
		// The closing drive is the fastest: boars on both lanes close together, one turning away up
		// the gap, and marked boars down from both woods and away up the gap.
		jaba7 = animal(Assets.anim_jaba16, 72, 48, -100, 258, Actions.delay(1), to(1300, 265, 9));
		// Series four starts 34 s after series three and sends run3, which starts series one
		// again.
		jaba6iz = animal(Assets.anim_jaba19iz, 72, 46, 1300, 265, Actions.delay(2), to(-100, 255, 9));
		jabafren2 = animal(Assets.anim_jabafren5, 28, 40, 240, 490, Actions.delay(3.5f), Actions.scaleTo(0.5f, 0.5f),
				to(560, 480, 3.5f), Actions.parallel(to(640, 290, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(1300, 275, 5));
		// The boar turns, shrinks and climbs toward 720,495.
		jaba1 = animal(Assets.anim_jaba9cu, 70, 46, -100, 250, Actions.delay(5.5f), to(500, 258, 5),
				turn(Assets.anim_jaba91cu, Assets.anim_jaba92cu),
				Actions.sizeTo(52 * AppSettings.getWorldSizeRatio(), 46 * AppSettings.getWorldSizeRatio()),
				Actions.parallel(to(590, 455, 4.5f), Actions.scaleTo(0.55f, 0.55f, 4.5f)), to(720, 495, 1.5f));
		jaba2iz = animal(Assets.anim_jabalinaiz2, 75, 52, 1300, 340, Actions.delay(7.5f), to(-100, 335, 10.5f));
		jabato2 = animal(Assets.anim_jabato1, 64, 37, -100, 248, Actions.delay(9.5f), to(1300, 255, 10));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 560, -100, Actions.delay(12),
				Actions.parallel(to(580, 485, 7), Actions.scaleTo(0.45f, 0.45f, 7)), to(330, 500, 2.5f));
		jaba3 = animal(Assets.anim_jaba8, 75, 46, -100, 345, Actions.delay(14), to(600, 340, 6.5f), to(1300, 290, 4.5f));
		jaba4iz = animal(Assets.anim_jaba4iz, 57, 40, 1300, 250, Actions.delay(16.5f), to(-100, 262, 9));
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 760, 475, Actions.delay(19), Actions.scaleTo(0.6f, 0.6f),
				to(625, 470, 2), Actions.parallel(to(430, 268, 5.5f), Actions.scaleTo(1.25f, 1.25f, 5.5f)), to(-100, 260, 5));
		jaba5 = animal(Assets.anim_jaba5, 78, 51, -100, 262, Actions.delay(21.5f), to(1300, 252, 9.5f));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 520, -100, Actions.delay(24),
				Actions.parallel(to(610, 475, 6), Actions.scaleTo(0.5f, 0.5f, 6)), to(900, 495, 3));
		jabaiz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 258, Actions.delay(26.5f), to(-100, 250, 9));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// mega resets here, so the bonus ladder restarts with each series. The scenery removed
		// here is re-added by scenery() at the end of each series method, so in draw order the
		// animals end up below the scenery. Animals still walking from the previous series stay on
		// the stage.
		mega.puntos = 0;
		serie.serie = numero;
		zomuiz.remove();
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
		fon2de.remove();
		fon2iz.remove();
		arb2cen.remove();
		arb2de.remove();
		arb2iz.remove();
		arb1de.remove();
		arb1cen.remove();
		arb1iz.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		getStage().addActor(fon2de);
		getStage().addActor(fon2iz);
		getStage().addActor(arb2cen);
		getStage().addActor(arb2de);
		getStage().addActor(arb2iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb1iz);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		// The spawn position centres the actor on x,y, as to() does, so the first leg starts from
		// the spawn point. The path runs as one sequence, so its leading delay is the animal's
		// start time within the series.
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// The centre is placed using the actor's current width and height, so a sizeTo earlier in
		// the path changes where later legs put it.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		// Returning true ends the action after its first act, so the sequence moves on in the same
		// frame. The cast needs the actor to be a Tren, which animal() provides.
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
		// Unlike the first trigger, these positions are raw and unscaled. Example with sizes and
		// ratios of 1: y climbs 1600 units in 40 s, 40 per second. The 50-unit box overlaps
		// megaraya once -1300+40t+50 > 100, at about 33.8 s, by which time x is well past 50,
		// which it passes at about 6.7 s. The next series therefore starts about 34 s after the
		// trigger is sent.
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
