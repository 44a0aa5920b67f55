/*
 * Runs one hunting level on a scene2d stage. After a loading intro, the player taps to move a
 * sight and fire, while four timed series of animals cross the scenery in a repeating cycle. Setup
 * fills shared fields in the order the constructor calls it. A stage listener turns each tap into
 * a short-lived bullet actor, and checkCollision, called each frame from render, tests that bullet
 * against the bottom strip, the aiming zones, the tree boxes, each animal and finally the sight
 * itself. Marker fields act as shared state: fase gates firing, balas counts rounds, fallote
 * counts the misses left, rifle.modo picks the weapon, and mega and suma drive the hit bonus. Tap
 * releases schedule the win and loss checks, which save progress and return to the welcome screen.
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
 * Level screen. The info panel setup places the ammunition and magazine
 * actors and attaches the touch listeners that reset the level state and
 * run the reload sequences.
 */
public class Nivel_19 extends AbstractScreen implements IScreen, VideoEventListener
{
	
	/**
	 * The setup order matters. setUpMenu creates the text and markers that setUpActors stages and
	 * that the intro sequence changes. The listeners built in setUpInfoPanel and
	 * setUpTouchListeners only read fields such as mira and tirador when a touch arrives, which is
	 * after all setup has run. googleServices is assigned last because only those later callbacks
	 * and the per-frame checks use it.
	 */
	public Nivel_19(Game game, String screenName, GoogleServices serv)
	{
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		googleServices=serv;
		// Registering this screen is what routes the ad reward to onRewardedEvent below, where it
		// restores misses.
		googleServices.setVideoEventListener(this);
	}
	

	/**
	 * Crea los elementos genericos sobre los que se basa esta pantalla. 
	 */
	@Override
	public void setUpScreenElements()
	{
		// negro is a full-screen black overlay, made fully transparent at once by the zero-length
		// alpha action. Besides fading in at the end of the level, it hosts many delayed actions.
		// Because negro is never reassigned, actions queued on it are not lost when mira or bala
		// are swapped for new objects.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0.0f, AppSettings.getWorldPositionYRatio() * 0.0f);
		alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
		alpha.setDuration(0.0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		// Establece el background
		setBackgroundTexture(Assets.img_fondo5);

		// Recupera la fuente y le establece el tamaño
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// Both fonts load the same bitmap font. font, at 0.65 of the world size ratio, serves the
		// markers and messages; font2, at 0.5, is used only for the floating 10Ptos labels in
		// tenPoints.
		font.getData().setScale(.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(.5f * AppSettings.getWorldSizeRatio());

		// All nine sounds are created once here and are stopped and disposed only in the two
		// end-of-level transitions, right after the screen switch.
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
	 * Crea los elementos necesarios para mostrar el menu en la pantalla.
	 */
	@Override
	public void setUpMenu()
	{
		// This is the level goal shown during the intro; the intro sequence removes it when the
		// first rounds are loaded.
		text = new Text(font, 0.0f, 0.0f, false);
		text.setPosition(350.0f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515.0f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
		text.setText("Superar nivel 790Ptos");

		// megaraya is a large box used only as a target. The series triggers run4 and run2 move up
		// into it, and checkCollision starts the next series when one of them overlaps it.
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());

		getStage().addActor(megaraya);

		// This 10-unit strip is centred on y 200, the top edge of zona0's area.
		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(AppSettings.getWorldPositionXRatio() * 0.0f, AppSettings.getWorldPositionYRatio() * 200.0f - linea.getHeight() / 2);
		getStage().addActor(linea);

		//Zonas tren
		zona1 = new EmptyAbstractActor(480, 310, true);
		// These are the aiming zones. zona1 to zona5 form an upper band centred at y 481, and
		// zona6 to zona10 form a lower band centred at y 260; each band is laid out from right to
		// left. With both ratios at 1, zona1 spans x 680 to 1160, zona2 x 500 to 680 and zona5 x 0
		// to 290. The aim calls in checkCollision turn the shooter towards whichever zones hold
		// the bullet, each matching zone running its branch in the order of the calls.
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(AppSettings.getWorldPositionXRatio() * 920.0f - zona1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 481.0f - zona1.getHeight() / 2);

		zona2 = new EmptyAbstractActor(180, 310, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(AppSettings.getWorldPositionXRatio() * 590.0f - zona2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 481.0f - zona2.getHeight() / 2);

		zona3 = new EmptyAbstractActor(110, 310, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(AppSettings.getWorldPositionXRatio() * 450.0f - zona3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 481.0f - zona3.getHeight() / 2);

		zona4 = new EmptyAbstractActor(120, 310, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(AppSettings.getWorldPositionXRatio() * 340.0f - zona4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 481.0f - zona4.getHeight() / 2);

		zona5 = new EmptyAbstractActor(290, 310, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition(0.0f, AppSettings.getWorldPositionYRatio() * 481.0f - zona5.getHeight() / 2);

		zona6 = new EmptyAbstractActor(470, 160, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(AppSettings.getWorldPositionXRatio() * 905.0f - zona6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 260.0f - zona6.getHeight() / 2);

		zona7 = new EmptyAbstractActor(160, 160, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(AppSettings.getWorldPositionXRatio() * 590.0f - zona7.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 260.0f - zona7.getHeight() / 2);

		zona8 = new EmptyAbstractActor(100, 160, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(AppSettings.getWorldPositionXRatio() * 475.0f - zona8.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 260.0f - zona8.getHeight() / 2);

		zona9 = new EmptyAbstractActor(140, 160, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(AppSettings.getWorldPositionXRatio() * 368.0f - zona9.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 260.0f - zona9.getHeight() / 2);

		zona10 = new EmptyAbstractActor(305, 160, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0.0f, AppSettings.getWorldPositionYRatio() * 260.0f - zona10.getHeight() / 2);

		// zona11 is a narrow box inside zona8's column, spanning x 425 to 455 with ratios at 1.
		// Its aim call comes first in checkCollision.
		zona11 = new EmptyAbstractActor(30, 140, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(AppSettings.getWorldPositionXRatio() * 440.0f - zona11.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 260.0f - zona11.getHeight() / 2);

		// zona0 covers the bottom 200 units. A bullet there only resets the sight and costs no
		// round and no miss. Because zona0 is checked first and parks the bullet, no zone, tree or
		// animal sees that shot.
		zona0 = new EmptyAbstractActor(1300, 200, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0.0f / 2, AppSettings.getWorldPositionYRatio() * 0.0f / 2);

		// Marcador de fase
		fase = new FaseActor(font);
		// fase is never staged and serves only as state: fase.fase is 1 when a tap may shoot, and
		// 0 while a shot, reload, video or transition is in progress.
		fase.setPosition(1650f, 1490f);
		fase.fase = 0;

		// Marcador de megapuntos
		mega = new PuntuacionActor(font);
		// mega is also unstaged. mega.puntos counts hits scored since the current series began;
		// startSerie resets it and the bonus check reads it.
		mega.setPosition(1650f, 1490f);
		mega.puntos = 0;

		// suma.fase is a pending-bonus flag. score() sets it to 1, and the bonus check 0.2 s after
		// a shot clears it once a bonus is paid.
		suma = new FaseActor(font);
		suma.setPosition(1650f, 1490f);
		suma.fase = 0;

		// rifle.modo holds the weapon state: 1 for the bolt rifle, 2 for the automatic, and 0
		// while a weapon change or full reload runs. Delayed callbacks test it when they fire and
		// give up if it changed.
		rifle = new RifleActor(font);
		rifle.setPosition(650f, 490f);
		rifle.modo = 1;

		// Marcador de video
		video = new VideoActor(font);
		// video.video turns 1 once the rewarded-video button has been pressed; after that,
		// checkCollision builds no new button.
		video.setPosition(1650f, 1490f);
		video.video = 0;

		// Marcador de serie
		serie = new SerieActor(font);
		serie.setPosition(540.0f * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90.0f * AppSettings.getWorldPositionYRatio()
				- serie.getHeight() / 2);
		// serie shows the current series number; startSerie sets it.
		serie.serie = 0;
		getStage().addActor(serie);

		// Marcador de fallos
		fallote = new FallosActor(font);
		fallote.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2, 540.0f * AppSettings.getWorldPositionYRatio()
				- fallote.getHeight() / 2);
		// This is the number of misses left. Each tree or empty shot subtracts one, and the level
		// is lost at -1, so starting from 7 the eighth miss ends it. The eighth-hit bonus adds one
		// back and a video reward adds two.
		fallote.falladas = 7;
		getStage().addActor(fallote);

		// Marcador de puntos
		puntuacion = new PuntuacionActor(font);
		puntuacion.setPosition(190.0f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540.0f * AppSettings.getWorldPositionYRatio()
				- puntuacion.getHeight() / 2);
		// The win check compares this score with 790.
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		// Marcador de balas
		balas = new BalasActor(font);
		balas.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 100.0f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
		// balas counts the rounds in the weapon. It stays at 0 until the intro loads five, so no
		// shot is possible before then.
		balas.balas = 0;
		getStage().addActor(balas);

		// Marcador del nivel
		marcador = new MarcadorActor(font);
		marcador.setPosition(20.0f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505.0f * AppSettings.getWorldPositionYRatio()
				- marcador.getHeight() / 2);
		// marcador shows 19 during the intro, and the win branch saves the same number to
		// preferences.
		marcador.nivel = 19;
		// Only the win branch of the tap-release check writes to these preferences.
		prefes = Gdx.app.getPreferences("cazajabali");

		
	}

	

	// Actores
	private PuntuacionActor puntuacion;
	private PuntuacionActor mega;
	private MarcadorActor marcador;
	private RifleActor rifle;
	private FallosActor fallote;
	private SerieActor serie;
	private FaseActor fase;
	private FaseActor suma;
	private VideoActor video;
	private BalasActor balas;
	AlphaAction alpha, alpha2;
	/**
	 * pantalla, polvo and publi are reassigned during play. Listeners and delayed actions
	 * therefore read them through the field when they run, so they reach the current object.
	 */
	EmptyAbstractActor linea, pantalla, megaraya, zomu, negro, fonde, foniz, jatomu, jatomu2, polvo, publi;
	/**
	 * The jamu, jamucu, jamufren and jatomu fields hold the falling body of the last hit animal of
	 * each kind, and startSerie removes them all. Fields built with Assets.img_negro and false,
	 * such as the arb0 boxes, are hit boxes, while those given a scenery image are the visible
	 * layers.
	 */
	EmptyAbstractActor jamu, jamucu, jamucuiz, jamufren, jamufreniz, jamuiz, tapa, cerrojo, cargador, arma, 
		matapa, jamufren2, jamufreniz2, jamucu2, jamu1iz, bala1, bala2, bala4, arb1iz, arb2iz, arb3iz, arb1de, arb4de, arb5cen, arb1cen, arb4cen, 
		arb011, arb012, arb013, arb014, arb015, arb016, arb021, arb031, arb041, arb042, arb043, arb044, arb045, arb0111, arb0112, arb0131, arb0411, run, run2, 
		run3, run4, jamu1, jamu2, jamu3, jamu41iz, jamu4iz, jamu4, jamu51iz, jamu3iz, jamu2iz, jamu5iz, jamu5, jamu6, jamu6iz, jamu7, jamu7iz, 
		arb062, arb061;
	EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11;
	/**
	 * Each Tren animal field starts as an unstaged, zero-sized actor placed far off screen, and
	 * parked() returns it to that state after a hit. The per-frame checks find nothing there until
	 * a series method assigns a live animal.
	 */
	Tren jaba, jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7, bala;
	/**
	 * mira is the sight: a 45x45 animated Tren while aiming, swapped for a parked zero-sized Tren
	 * whenever no sight should show. mirota is the sight left behind by an empty shot, and tirador
	 * is the shooter, who also hosts several timers.
	 */
	Tren jaba1iz, jaba2iz, jaba3iz, jaba4iz, jaba5iz, jaba6iz, jaba7iz, jabaiz, jabacu, jabacu2, jabacuiz, jabafren, jabafren2, jabafreniz, 
		jabafreniz2, jabato, jabato2, jabatoiz, mira, mirota, tirador, zorro;

	// Audios
	Sound disparo, disparo2, cargar, crapido, fallo, burro, chillido, carga4, zorzalv;

	// Fonts
	private BitmapFont font, font2;

	// Text
	private Text text;

	// webservices
	public GoogleServices googleServices;
	private Preferences prefes;
	/**
	 * superado is set on the first win so that later scheduled checks skip the win sequence.
	 */
	private boolean superado;




    private void setUpActors() {
        // These placeholders give every remove() and addActor() call, here and in the checks, an
        // object to act on before the real one is built. In scene2d, remove() on an actor without
        // a parent returns false and changes nothing.
        pantalla = new EmptyAbstractActor(35, 35, false);
        polvo = new EmptyAbstractActor(35, 35, false);
        run = new EmptyAbstractActor(35, 35, false);
        run2 = new EmptyAbstractActor(35, 35, false);
        run3 = new EmptyAbstractActor(35, 35, false);
        run4 = new EmptyAbstractActor(35, 35, false);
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
        jamu51iz = new EmptyAbstractActor(35, 35, false);
        jamu41iz = new EmptyAbstractActor(35, 35, false);
        jamu6iz = new EmptyAbstractActor(35, 35, false);
        jamu7iz = new EmptyAbstractActor(35, 35, false);
        jamufren = new EmptyAbstractActor(35, 35, false);
        jamufren2 = new EmptyAbstractActor(35, 35, false);
        jamufreniz = new EmptyAbstractActor(35, 35, false);
        jamufreniz2 = new EmptyAbstractActor(35, 35, false);
        jamucu = new EmptyAbstractActor(35, 35, false);
        jamucu2 = new EmptyAbstractActor(35, 35, false);
        jamucuiz = new EmptyAbstractActor(35, 35, false);
        zomu = new EmptyAbstractActor(35, 35, false);
        publi = new EmptyAbstractActor(35, 35, false);
        // The bullet starts parked at the same far point that parkBala uses, so no check matches
        // it before the first shot.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                9790 * AppSettings.getWorldPositionYRatio());
        // The sight also starts parked off screen; the intro replaces it with the visible,
        // animated one.
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5300 * AppSettings.getWorldPositionYRatio());
        // The animal fields start parked at the same far point that parked() uses; the series
        // methods overwrite them with live animals.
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
        jabato2 = new Tren(0, 0, false);
        jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabatoiz = new Tren(0, 0, false);
        jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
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

        zorro = new Tren(0, 0, false);
        zorro.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());

        // These are the visible scenery layers. New animals end up behind them because startSerie
        // removes the layers, the series adds its animals, and scenery() adds the layers back
        // afterwards; scene2d draws later children on top.
        fonde = new EmptyAbstractActor(390, 176, true);
        fonde.setTextureRegion(Assets.img_fon5de, true);
        fonde.setPosition(0.0f, 419.0f * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2.0f);
        getStage().addActor(fonde);

        foniz = new EmptyAbstractActor(410, 160, true);
        foniz.setTextureRegion(Assets.img_fon5iz, true);
        foniz.setPosition(754.0f * AppSettings.getWorldPositionXRatio() - foniz.getWidth() / 2.0f,
                459.0f * AppSettings.getWorldPositionYRatio() - foniz.getHeight() / 2.0f);
        getStage().addActor(foniz);

        arb4de = new EmptyAbstractActor(350, 161, true);
        arb4de.setTextureRegion(Assets.img_arb52de, true);
        arb4de.setPosition(0.0f, 402.0f * AppSettings.getWorldPositionYRatio() - arb4de.getHeight() / 2.0f);
        getStage().addActor(arb4de);

        arb5cen = new EmptyAbstractActor(230, 160, true);
        arb5cen.setTextureRegion(Assets.img_arb5cen, true);
        arb5cen.setPosition(501.0f * AppSettings.getWorldPositionXRatio() - arb5cen.getWidth() / 2.0f,
                388.0f * AppSettings.getWorldPositionYRatio() - arb5cen.getHeight() / 2.0f);
        getStage().addActor(arb5cen);

        arb4cen = new EmptyAbstractActor(360, 129, true);
        arb4cen.setTextureRegion(Assets.img_arb52cen, true);
        arb4cen.setPosition(527.0f * AppSettings.getWorldPositionXRatio() - arb4cen.getWidth() / 2.0f,
                349.0f * AppSettings.getWorldPositionYRatio() - arb4cen.getHeight() / 2.0f);
        getStage().addActor(arb4cen);

        arb3iz = new EmptyAbstractActor(650, 107, true);
        arb3iz.setTextureRegion(Assets.img_arb51cen2, true);
        arb3iz.setPosition(634.0f * AppSettings.getWorldPositionXRatio() - arb3iz.getWidth() / 2.0f,
                298.0f * AppSettings.getWorldPositionYRatio() - arb3iz.getHeight() / 2.0f);
        getStage().addActor(arb3iz);

        arb1de = new EmptyAbstractActor(365, 320, true);
        arb1de.setTextureRegion(Assets.img_arb51de, true);
        arb1de.setPosition(-1.0f, 352.0f * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2.0f);
        getStage().addActor(arb1de);

        arb1cen = new EmptyAbstractActor(330, 170, true);
        arb1cen.setTextureRegion(Assets.img_arb51cen, true);
        arb1cen.setPosition(462.0f * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth() / 2.0f,
                272.0f * AppSettings.getWorldPositionYRatio() - arb1cen.getHeight() / 2.0f);
        getStage().addActor(arb1cen);

        arb2iz = new EmptyAbstractActor(240, 71, true);
        arb2iz.setTextureRegion(Assets.img_arb51iz2, true);
        arb2iz.setPosition(752.0f * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2.0f,
                282.0f * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2.0f);
        getStage().addActor(arb2iz);


        arb1iz = new EmptyAbstractActor(360, 342, true);
        arb1iz.setTextureRegion(Assets.img_arb51iz, true);
        arb1iz.setPosition(780.0f * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth() / 2.0f,
                383.0f * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2.0f);
        getStage().addActor(arb1iz);

        // These are invisible hit boxes for trunks and branches, tested by treeHit. A shot landing
        // in one costs a round and a miss.
        arb011 = new EmptyAbstractActor(130, 90, true);
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition(0.0f, 203.0f * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2.0f);
        getStage().addActor(arb011);

        arb0111 = new EmptyAbstractActor(55, 25, true);
        arb0111.setTextureRegion(Assets.img_negro, false);
        arb0111.setPosition(0.0f, 355.0f * AppSettings.getWorldPositionYRatio() - arb0111.getHeight() / 2.0f);
        getStage().addActor(arb0111);

        arb0112 = new EmptyAbstractActor(17, 80, true);
        arb0112.setTextureRegion(Assets.img_negro, false);
        arb0112.setPosition(70.0f * AppSettings.getWorldPositionXRatio() - arb0112.getWidth() / 2.0f,
                280.0f * AppSettings.getWorldPositionYRatio() - arb0112.getHeight() / 2.0f);
        getStage().addActor(arb0112);

        arb012 = new EmptyAbstractActor(95, 20, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(0.0f, 308.0f * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2.0f);
        getStage().addActor(arb012);

        arb013 = new EmptyAbstractActor(60, 330, true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition(180.0f * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2.0f,
                300.0f * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2.0f);
        getStage().addActor(arb013);

        arb0131 = new EmptyAbstractActor(25, 90, true);
        arb0131.setTextureRegion(Assets.img_negro, false);
        arb0131.setPosition(463.0f * AppSettings.getWorldPositionXRatio() - arb0131.getWidth() / 2.0f,
                275.0f * AppSettings.getWorldPositionYRatio() - arb0131.getHeight() / 2.0f);
        getStage().addActor(arb0131);

        arb014 = new EmptyAbstractActor(28, 100, true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition(507.0f * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2.0f,
                272.0f * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2.0f);
        getStage().addActor(arb014);
        arb015 = new EmptyAbstractActor(25, 100, true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition(550.0f * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2.0f,
                272.0f * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2.0f);
        getStage().addActor(arb015);
        arb016 = new EmptyAbstractActor(70, 300, true);
        arb016.setTextureRegion(Assets.img_negro, false);
        arb016.setPosition(815.0f * AppSettings.getWorldPositionXRatio() - arb016.getWidth() / 2.0f,
                272.0f * AppSettings.getWorldPositionYRatio() - arb016.getHeight() / 2.0f);
        getStage().addActor(arb016);
        arb021 = new EmptyAbstractActor(90, 70, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(780.0f * AppSettings.getWorldPositionXRatio() - arb021.getWidth() / 2.0f,
                260.0f * AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2.0f);
        getStage().addActor(arb021);
        arb031 = new EmptyAbstractActor(100, 70, true);
        arb031.setTextureRegion(Assets.img_negro, false);
        arb031.setPosition(920.0f * AppSettings.getWorldPositionXRatio() - arb031.getWidth() / 2.0f,
                300.0f * AppSettings.getWorldPositionYRatio() - arb031.getHeight() / 2.0f);
        getStage().addActor(arb031);
        arb041 = new EmptyAbstractActor(209, 110, true);
        arb041.setTextureRegion(Assets.img_negro, false);
        arb041.setPosition(175.0f * AppSettings.getWorldPositionXRatio() - arb041.getWidth() / 2.0f,
                400.0f * AppSettings.getWorldPositionYRatio() - arb041.getHeight() / 2.0f);
        getStage().addActor(arb041);

        arb0411 = new EmptyAbstractActor(50, 30, true);
        arb0411.setTextureRegion(Assets.img_negro, false);
        arb0411.setPosition(395.0f * AppSettings.getWorldPositionXRatio() - arb0411.getWidth() / 2.0f,
                296.0f * AppSettings.getWorldPositionYRatio() - arb0411.getHeight() / 2.0f);
        getStage().addActor(arb0411);

        arb042 = new EmptyAbstractActor(120, 40, true);
        arb042.setTextureRegion(Assets.img_negro, false);
        arb042.setPosition(480.0f * AppSettings.getWorldPositionXRatio() - arb042.getWidth() / 2.0f,
                306.0f * AppSettings.getWorldPositionYRatio() - arb042.getHeight() / 2.0f);
        getStage().addActor(arb042);
        arb043 = new EmptyAbstractActor(120, 45, true);
        arb043.setTextureRegion(Assets.img_negro, false);
        arb043.setPosition(572.0f * AppSettings.getWorldPositionXRatio() - arb043.getWidth() / 2.0f,
                330.0f * AppSettings.getWorldPositionYRatio() - arb043.getHeight() / 2.0f);
        getStage().addActor(arb043);
        arb044 = new EmptyAbstractActor(20, 90, true);
        arb044.setTextureRegion(Assets.img_negro, false);
        arb044.setPosition(780.0f * AppSettings.getWorldPositionXRatio() - arb044.getWidth() / 2.0f,
                400.0f * AppSettings.getWorldPositionYRatio() - arb044.getHeight() / 2.0f);
        getStage().addActor(arb044);

        arb045 = new EmptyAbstractActor(20, 70, true);
        arb045.setTextureRegion(Assets.img_negro, false);
        arb045.setPosition(890.0f * AppSettings.getWorldPositionXRatio() - arb045.getWidth() / 2.0f,
                400.0f * AppSettings.getWorldPositionYRatio() - arb045.getHeight() / 2.0f);
        getStage().addActor(arb045);

        arb061 = new EmptyAbstractActor(360, 195, true);
        arb061.setTextureRegion(Assets.img_negro, false);
        arb061.setPosition(0.0f, 430.0f * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2.0f);
        getStage().addActor(arb061);
        arb062 = new EmptyAbstractActor(440, 150, true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition(783.0f * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2.0f,
                450.0f * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2.0f);
        getStage().addActor(arb062);



        // The goal text and the level marker are staged above the scenery and hit boxes for the
        // intro.
        getStage().addActor(text);
        getStage().addActor(marcador);


        // The shooter drives the intro. At 2.9 s the loading sound and animation start. At 6 s in
        // total, five rounds load, the goal text and marker go, the sight and aiming zones appear,
        // and run4 is launched to start series 1.
        tirador = new Tren(145, 218, true);
        tirador.setPosition(450.0f * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2.0f,
                125.0f * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2.0f);
        tirador.setAnimation(Assets.anim_para2, true, true);
        tirador.addAction(Actions.sequence(
                Actions.delay(2.9f),
                Actions.run(new Runnable() {
                    public void run() {
                        carga4.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab1,
                                true,
                                Assets.anim_cargab2,
                                true,
                                false);
                        tirador.addAction(Actions.sequence(
                                Actions.delay(3.1f),
                                Actions.run(new Runnable() {
                                    public void run() {
                                        // Setting balas to 5 and fase to 1 together is what lets
                                        // the first tap fire.
                                        balas.balas = 5;
                                        fase.fase = 1;
                                        marcador.remove();
                                        text.remove();
                                        tirador.setAnimationMomentary(Assets.anim_cargab3, true,
                                                Assets.anim_para2, true, false);

                                        mira = new Tren(45, 45, true);
                                        mira.setAnimation(Assets.anim_mira, true, true);
                                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2.0f,
                                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2.0f);
                                        getStage().addActor(mira);

                                        // The bottom strip and the aiming zones are staged only
                                        // once the rifle is loaded.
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

                                        // run4 starts at x -200 and reaches (300, 300) in 0.5 s.
                                        // checkCollision starts series 1 as soon as it overlaps
                                        // megaraya.
                                        run4 = new EmptyAbstractActor(10, 10, true);
                                        run4.setTextureRegion(Assets.img_negro, false);
                                        run4.setPosition(-200.0f * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2.0f, 0.0f);
                                        run4.addAction(Actions.moveTo(300.0f * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2.0f,
                                                300.0f * AppSettings.getWorldPositionYRatio() - run4.getHeight() / 2.0f,
                                                0.5f));
                                        getStage().addActor(run4);
                                    }
                                })
                        ));
                    }
                })
        ));
        getStage().addActor(tirador);
        // matapa is drawn over the lower part of the shooter and tapa over the bottom 45 units;
        // both are added after tirador, so they cover him.
        matapa = new EmptyAbstractActor(180, 100, true);
        matapa.setTextureRegion(Assets.img_arbusto, true);
        matapa.setPosition(450.0f * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2.0f,
                80.0f * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2.0f);
        getStage().addActor(matapa);
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0.0f, 0.0f);
        getStage().addActor(tapa);
        // arma, cerrojo and bala1 are built here but shown only later. arma appears with cargador
        // through the fourth-hit and eighth-hit bonuses; cerrojo and bala1 appear through the
        // post-shot callbacks.
        arma = new EmptyAbstractActor(105, 130, true);
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition(775.0f * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2.0f,
                130.0f * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2.0f);
        cerrojo = new EmptyAbstractActor(105, 130, true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition(670.0f * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2.0f,
                130.0f * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2.0f);
        bala1 = new EmptyAbstractActor(102, 127, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition(550.0f * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2.0f,
                135.0f * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2.0f);

    }

    @Override
    public void render(float deltaTime) {
        // The collision checks run once per frame, after the base class's render.
        super.render(deltaTime);
        checkCollision();
    }


    @Override
    public void setUpInfoPanel() {
        // bala2, at x 560, is the two-round reload for the bolt rifle. Its listener sets fase to 0
        // first. The same touch then bubbles up to the stage listener, which fires only when fase
        // is 1, so pressing the button never shoots.
        this.bala2 = new EmptyAbstractActor(105.0f, 130.0f, true);
        this.bala2.setAnimation(Assets.anim_bala2, true, true);
        this.bala2.setPosition((560.0f * AppSettings.getWorldPositionXRatio()) - (this.bala2.getWidth() / 2.0f), (130.0f * AppSettings.getWorldPositionYRatio()) - (this.bala2.getHeight() / 2.0f));
        this.bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                Nivel_19.this.fase.fase = 0;
                Nivel_19.this.mira.remove();
                Nivel_19.this.bala2.remove();
                Nivel_19.this.bala1.remove();
                Nivel_19.this.bala4.remove();
                Nivel_19.this.cargar.play();
                Nivel_19.this.mira = new Tren(0.0f, 0.0f, false);
                Nivel_19.this.mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(), -15300.0f * AppSettings.getWorldPositionYRatio());
                Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                // After 2 s the rounds rise by two, and by one more if that makes exactly three.
                // With one round left, 1 + 2 = 3, then 4; from 0 the result is 2, and from 2 it is
                // 4.
                Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Nivel_19.this.cargar.play();
                        Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        BalasActor balasActor = Nivel_19.this.balas;
                        balasActor.balas += 2;
                        Nivel_19.this.fase.fase = 1;
                        if (Nivel_19.this.balas.balas == 3) {
                            BalasActor balasExtra = Nivel_19.this.balas;
                            balasExtra.balas++;
                        }
                        Nivel_19.this.mira = new Tren(45.0f, 45.0f, true);
                        Nivel_19.this.mira.setAnimation(Assets.anim_mira, true, true);
                        Nivel_19.this.mira.setPosition((475.0f * AppSettings.getWorldPositionXRatio()) - (Nivel_19.this.mira.getWidth() / 2.0f), (225.0f * AppSettings.getWorldPositionYRatio()) - (Nivel_19.this.mira.getHeight() / 2.0f));
                        Nivel_19.this.getStage().addActor(Nivel_19.this.mira);
                    }
                })));
            }
        });
        // bala4, at x 670, empties the weapon and loads four rounds into the bolt rifle, starting
        // from either weapon. Setting balas to 0 first makes the total after loading exactly 4.
        this.bala4 = new EmptyAbstractActor(105.0f, 130.0f, true);
        this.bala4.setAnimation(Assets.anim_bala4, true, true);
        this.bala4.setPosition((670.0f * AppSettings.getWorldPositionXRatio()) - (this.bala4.getWidth() / 2.0f), (130.0f * AppSettings.getWorldPositionYRatio()) - (this.bala4.getHeight() / 2.0f));
        this.bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                Nivel_19.this.fase.fase = 0;
                Nivel_19.this.balas.balas = 0;
                Nivel_19.this.mira.remove();
                Nivel_19.this.bala2.remove();
                Nivel_19.this.bala1.remove();
                Nivel_19.this.bala4.remove();
                Nivel_19.this.cerrojo.remove();
                Nivel_19.this.cargar.play();
                Nivel_19.this.mira = new Tren(0.0f, 0.0f, false);
                Nivel_19.this.mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(), -15300.0f * AppSettings.getWorldPositionYRatio());
                // modo becomes 0 before the delay, so pending post-shot callbacks, which return
                // when modo no longer matches, cannot reopen firing during the reload. This branch
                // leaves modo at 0, so the modo 2 test below fails and only one branch runs.
                if (Nivel_19.this.rifle.modo == 1) {
                    Nivel_19.this.rifle.modo = 0;
                    Nivel_19.this.carga4.play();
                    Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    // 3.1 s later the rounds go from 0 to 4, the bolt rifle is back, and the sight
                    // returns at (475, 225).
                    Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            BalasActor balasActor = Nivel_19.this.balas;
                            balasActor.balas += 4;
                            Nivel_19.this.fase.fase = 1;
                            Nivel_19.this.rifle.modo = 1;
                            Nivel_19.this.mira = new Tren(45.0f, 45.0f, true);
                            Nivel_19.this.mira.setAnimation(Assets.anim_mira, true, true);
                            Nivel_19.this.mira.setPosition((475.0f * AppSettings.getWorldPositionXRatio()) - (Nivel_19.this.mira.getWidth() / 2.0f), (225.0f * AppSettings.getWorldPositionYRatio()) - (Nivel_19.this.mira.getHeight() / 2.0f));
                            Nivel_19.this.getStage().addActor(Nivel_19.this.mira);
                        }
                    })));
                }
                // Coming from the automatic, the rifle and magazine buttons go first. Two stages
                // of 1.6 s and 2 s follow, 3.6 s in all, before the bolt rifle returns with balas
                // set to 4.
                if (Nivel_19.this.rifle.modo == 2) {
                    Nivel_19.this.rifle.modo = 0;
                    Nivel_19.this.arma.remove();
                    Nivel_19.this.cargador.remove();
                    Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Nivel_19.this.cargar.play();
                            Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    Nivel_19.this.cargar.play();
                                    Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    Nivel_19.this.rifle.modo = 1;
                                    Nivel_19.this.fase.fase = 1;
                                    Nivel_19.this.balas.balas = 4;
                                    Nivel_19.this.mira = new Tren(45.0f, 45.0f, true);
                                    Nivel_19.this.mira.setAnimation(Assets.anim_mira, true, true);
                                    Nivel_19.this.mira.setPosition((475.0f * AppSettings.getWorldPositionXRatio()) - (Nivel_19.this.mira.getWidth() / 2.0f), (225.0f * AppSettings.getWorldPositionYRatio()) - (Nivel_19.this.mira.getHeight() / 2.0f));
                                    Nivel_19.this.getStage().addActor(Nivel_19.this.mira);
                                }
                            })));
                        }
                    })));
                }
            }
        });
        // cargador, at x 780, switches to or reloads the automatic with five rounds. It reaches
        // the stage only through the fourth-hit or eighth-hit bonus.
        this.cargador = new EmptyAbstractActor(105.0f, 130.0f, true);
        this.cargador.setAnimation(Assets.anim_cargador, true, true);
        this.cargador.setPosition((780.0f * AppSettings.getWorldPositionXRatio()) - (this.cargador.getWidth() / 2.0f), (130.0f * AppSettings.getWorldPositionYRatio()) - (this.cargador.getHeight() / 2.0f));
        this.cargador.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                Nivel_19.this.fase.fase = 0;
                Nivel_19.this.mira.remove();
                Nivel_19.this.arma.remove();
                Nivel_19.this.cerrojo.remove();
                Nivel_19.this.cargador.remove();
                Nivel_19.this.bala2.remove();
                Nivel_19.this.bala1.remove();
                Nivel_19.this.bala4.remove();
                Nivel_19.this.balas.balas = 0;
                Nivel_19.this.mira = new Tren(0.0f, 0.0f, false);
                Nivel_19.this.mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(), -15300.0f * AppSettings.getWorldPositionYRatio());
                // From the bolt rifle, the change takes 1.6 s plus 1 s; an automatic reload takes
                // 1 s plus 1.3 s. Either way, modo ends at 2, fase at 1 and balas at 5, with the
                // sight back at (475, 225).
                if (Nivel_19.this.rifle.modo == 1) {
                    Nivel_19.this.rifle.modo = 0;
                    Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    Nivel_19.this.crapido.play();
                                    Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    Nivel_19.this.rifle.modo = 2;
                                    Nivel_19.this.fase.fase = 1;
                                    Nivel_19.this.balas.balas = 5;
                                    Nivel_19.this.mira = new Tren(45.0f, 45.0f, true);
                                    Nivel_19.this.mira.setAnimation(Assets.anim_mira, true, true);
                                    Nivel_19.this.mira.setPosition((475.0f * AppSettings.getWorldPositionXRatio()) - (Nivel_19.this.mira.getWidth() / 2.0f), (225.0f * AppSettings.getWorldPositionYRatio()) - (Nivel_19.this.mira.getHeight() / 2.0f));
                                    Nivel_19.this.getStage().addActor(Nivel_19.this.mira);
                                }
                            })));
                        }
                    })));
                }
                // This branch is reached only when modo was 2 on entry, because the branch above
                // leaves modo at 0.
                if (Nivel_19.this.rifle.modo == 2) {
                    Nivel_19.this.rifle.modo = 0;
                    Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            Nivel_19.this.crapido.play();
                            Nivel_19.this.tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            Nivel_19.this.tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    Nivel_19.this.rifle.modo = 2;
                                    Nivel_19.this.fase.fase = 1;
                                    Nivel_19.this.balas.balas = 5;
                                    Nivel_19.this.mira = new Tren(45.0f, 45.0f, true);
                                    Nivel_19.this.mira.setAnimation(Assets.anim_mira, true, true);
                                    Nivel_19.this.mira.setPosition((475.0f * AppSettings.getWorldPositionXRatio()) - (Nivel_19.this.mira.getWidth() / 2.0f), (225.0f * AppSettings.getWorldPositionYRatio()) - (Nivel_19.this.mira.getHeight() / 2.0f));
                                    Nivel_19.this.getStage().addActor(Nivel_19.this.mira);
                                }
                            })));
                        }
                    })));
                }
            }
        });
    }


	private void setUpTouchListeners() {
        // A tap while fase is 1 moves the sight to the touch point. 0.1 s later, a 5x5 bullet is
        // dropped inside the sight for checkCollision to resolve on the following frames.
        getStage().addListener(new ActorGestureListener() {
        	
        	@Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
            	super.touchDown(event, x, y, pointer, button);
            	final float destX = x;
            	final float destY = y;
            	if (  fase.fase == 1)  {
            		   
            		// Closing the gate at once means a second tap cannot fire until a reload or
            		// post-shot callback reopens it.
            		fase.fase = 0; 
            		
            		MoveTo(destX, destY, 0.00f);
            		// The sight's centre lands near the touch point, shifted by 6 and 2 scaled
            		// units. The 0.01 s move ends well before the bullet is placed 0.1 s later.
            		mira.addAction(Actions.moveTo(destX + AppSettings.getWorldPositionXRatio()*6 - mira.getWidth()/2,destY -   mira.getHeight()/2 + AppSettings.getWorldPositionYRatio()*2, 0.01f));
            		
        			mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable(){
        				public void run() {
        					
        					bala.remove();
        					
        					// The bullet reads mira's position only now, after the move, and sits
        					// 25 scaled units in from the sight's corner, so it lies inside the
        					// sight's box.
        					bala = new Tren(5,5,true);
        					bala.setTextureRegion(Assets.img_negro, false);
        					bala.setY(mira.getY()+ AppSettings.getWorldPositionYRatio()*25  - bala.getHeight()/2);
        					bala.setX(mira.getX()+ AppSettings.getWorldPositionXRatio()*25  - bala.getWidth()/2);
            				getStage().addActor(bala);
            				// The bonus check runs 0.2 s after the bullet appears, by when
            				// checkCollision has scored any hit. mega.puntos counts hits since the
            				// series began, and misses do not reset it. On the third hit,
            				// mega.puntos is 3 and 3 points are added, so a 1-point boar is worth
            				// 4. A count of 1, or above 8, adds nothing and leaves suma.fase at 1.
            				negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable(){
            					public void run() {
            						if  (suma.fase == 1) {
            							if  (mega.puntos == 2) {
            								puntuacion.puntos +=  1; suma.fase = 0;
            							} 
            							if  (mega.puntos == 3) {
            								puntuacion.puntos +=  3; suma.fase = 0;
            							}
            							 // The fourth and eighth hits also stage the rifle and
            							 // magazine buttons, which lets the player switch to the
            							 // automatic through cargador. The eighth hit also gives
            							 // back one miss.
            							 if  (mega.puntos == 4) {
               								puntuacion.puntos +=   7; suma.fase = 0;
               							fallo.play(1.0f);
               							getStage().addActor(arma);  
               							getStage().addActor(cargador);
               							 }
            							 if  (mega.puntos == 5) {
               								puntuacion.puntos +=  9; suma.fase = 0;
               							 }
            							 if  (mega.puntos == 6) {
               								puntuacion.puntos +=  14; suma.fase = 0;
               								} 
            							 if  (mega.puntos == 7) {
                								puntuacion.puntos +=  19; suma.fase = 0;
                							 } 
            							 if  (mega.puntos == 8) {
                								puntuacion.puntos +=  29; suma.fase = 0;
                								burro.play(1.0f);
                								fallote.falladas += 1;
                								fallo.play(1.0f);
                								getStage().addActor(arma); 
              							getStage().addActor(cargador); 
                							 }
            						}
            					}
            					
            					})));
            				
            				// With the bolt rifle, firing reopens 1.2 s after the shot, and the
            				// sight is staged again on top, since a hit may have removed it. With
            				// no rounds left, the sight is parked and both reload buttons appear;
            				// with one or two rounds, bala1 and bala2, or bala2 alone, show what
            				// is left.
            				if  (rifle.modo == 1)  {
            				tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable(){
            					public void run() {
            						// The guard drops this callback when a reload button changed
            						// modo during the delay.
            						if (rifle.modo != 1) return;
            						fase.fase = 1;
            						mira.remove(); getStage().addActor(mira);
            						if  (balas.balas == 0) {
            						getStage().addActor(bala2);
            						getStage().addActor(bala4);
            						mira.remove(); 
                					mira = new Tren (0,0, false); 
            						mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());
            						}
            						if  (balas.balas == 1) {
            							bala2.remove();
            							bala1.remove();
            							getStage().addActor(bala1);
            							getStage().addActor(bala2);
            							}if  (balas.balas == 2) {
            								getStage().addActor(bala2);
            								}
            					}
                    	 }))); }	
            				
            			// With the automatic, firing reopens after only 0.5 s, and the rifle image
            			// goes. The bolt and bala4 buttons are added when 0 to 3 rounds are left,
            			// offering a switch back; with 4 they are not.
            			if  (rifle.modo == 2)  { tirador.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable(){
	            				
            					public void run() {
	            						if (rifle.modo != 2) return;
	            						fase.fase = 1;
	            						mira.remove(); getStage().addActor(mira); arma.remove();
	            						if  (balas.balas == 0) {
	            						getStage().addActor(cerrojo); getStage().addActor(bala4);
	            						mira.remove(); 
	                					mira = new Tren (0,0, false); 
	            						mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());
	            						}
	            						if  (balas.balas == 1) { getStage().addActor(cerrojo); getStage().addActor(bala4);}
	            						if  (balas.balas == 2 ) {  getStage().addActor(cerrojo); getStage().addActor(bala4); }
	            							if  (balas.balas == 3) {  getStage().addActor(cerrojo); getStage().addActor(bala4); 
	            							}
	            					}
            				}))); } 
            
            }})));
            }
        	}
        	
        	// Each tap release reaching this listener schedules the end-of-level checks 1.5 s
        	// later, so several releases schedule several checks.
        	@Override
        	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        		super.touchUp(event, x, y, pointer, button);
        		tirador.addAction(Actions.sequence(Actions.delay(1.5f),Actions.run(new Runnable(){
        			public void run() {
        				// With three or fewer misses left, publi is staged. Until checkCollision
        				// builds the video button, publi is the placeholder from setUpActors.
        				if  (fallote.falladas <= 3  )  { getStage().addActor(publi); }
        				// A falladas value of -1 or less ends the level as failed. Note that -1
        				// also satisfies the <= 3 test above, so publi is added first. Both this
        				// branch and the win branch can run in the same callback.
        				if  (fallote.falladas <= -1  )  { 
        					// The scenery layers, the animals, the weapon buttons and the shooter
        					// are taken off, leaving the overlays that follow.
        					jamu41iz.remove();
        						arb1de.remove();
        						foniz.remove();
        						arb1iz.remove();
        						fonde.remove();
        						arb4de.remove();
        						arb3iz.remove();
        						arb2iz.remove();
        						arb1cen.remove();
        						arb4cen.remove();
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
        						bala2.remove();
        						bala4.remove();
        						arma.remove();
        						cargador.remove();
        						cerrojo.remove();
        						tirador.remove();
        						run.remove(); run2.remove(); run3.remove();
        						
        						fase.fase = 0;
        		        	mira.remove();
        							mira = new Tren (0,0, false); 
        		        		
        							mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
        		        	// pantalla, a full-screen black actor, fades in over 1.5 s. The
        		        	// failure text and the score and miss markers are then staged above
        		        	// it, and after 2 s more negro fades in over 0.5 s before the welcome
        		        	// screen is set.
        		        	pantalla = new EmptyAbstractActor (1300.0f,900.0f,true);
        		    		pantalla.setTextureRegion(Assets.img_negro, true);
        		    		pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
        		    		pantalla.addAction(Actions.sequence(Actions.delay(0),Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run(new Runnable(){
        		    			public void run() {
        		    				text = new Text(font, 0.0f, 0.0f,false);
       				    			   
       				    			text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
       				    			  
       				    			text.setText("No lo has conseguido");
       				    			getStage().addActor(text);
       				    			getStage().addActor(puntuacion);
       				    			getStage().addActor(fallote);
       							   
        		    				negro.addAction(Actions.sequence(Actions.delay(2),Actions.sequence(Actions.alpha(0),Actions.fadeIn(0.5f),Actions.run(new Runnable(){
        		    		
        		    					// The screen switch comes first; then both end branches
        		    					// stop and dispose the same nine sounds and both fonts.
        		    					public void run() {  getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
        		    					disparo.stop();disparo.dispose();
        		    					cargar.stop();cargar.dispose();
        		    					chillido.stop();chillido.dispose();
        		    					fallo.stop();fallo.dispose();
        		    					disparo2.stop();disparo2.dispose();
        		    					burro.stop();burro.dispose();
        		    					carga4.stop();carga4.dispose();
        		    					zorzalv.stop();zorzalv.dispose();
        		    					crapido.stop();crapido.dispose();
        		    					font.dispose();font2.dispose();
        		    				}}))));
        		    				// Adding negro again moves it above everything, including
        		    				// pantalla and the text, for the final fade.
        		    				getStage().addActor(negro);
        		    				
        		    		}}))));
        		    		
        		    		getStage().addActor(pantalla);
        				}
        				// The win needs 790 points or more. superado is set first so that other
        				// scheduled checks skip this branch.
        				if ( !superado && puntuacion.puntos >= 790 ) { superado = true;  negro.remove(); bala2.remove();bala4.remove(); arma.remove();
    					cargador.remove(); cerrojo.remove(); run.remove(); run2.remove(); fase.fase = 0;
    					mira.remove();
    					mira = new Tren (0,0, false); 
		        		
    					mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
        				
			    		 text = new Text(font, 0.0f, 0.0f,false);
				    	 
				    	 text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
				    	
				    	 text.setText("Nivel superado");
				    	getStage().addActor(text);
    			
    			tirador.setAnimation(Assets.anim_para3,true,true);
    			
							// The value 19 is stored under the key cazajabali and flushed at once,
							// so it is written before the screen changes.
							prefes.putLong("cazajabali", 19);
							prefes.flush();
        					// negro, removed above and added again just below, fades in over 0.9 s
        					// after a 2 s delay. Then the welcome screen is set and resources are
        					// released as in the loss branch.
        					negro.addAction(Actions.sequence(Actions.delay(2),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.9f),Actions.run(new Runnable(){
    		    		
    					public void run() {  getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
    					disparo.stop();disparo.dispose();
    					cargar.stop();cargar.dispose();
    					chillido.stop();chillido.dispose();
    					fallo.stop();fallo.dispose();
    					disparo2.stop();disparo2.dispose();
    					burro.stop();burro.dispose();
    					carga4.stop();carga4.dispose();
    					zorzalv.stop();zorzalv.dispose();
    					crapido.stop();crapido.dispose();
    					font.dispose();font2.dispose();
    				}}))));
    				getStage().addActor(negro);
        				}
        	}})));
        	
        		       }
        });
	}
 
	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}
	/**
	 * Any reward adds two misses back, whatever its type or amount.
	 */
	@Override
	public void onRewardedEvent(String type, int amount) {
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
		// The series form a cycle. run4 reaching megaraya starts series 1, and 34 s later series 2
		// starts with run2 launched. run2 arriving starts series 3, and 34 s later series 4 starts
		// with a new run4, which leads back to series 1. A trigger takes about 34 s to arrive:
		// with both ratios at 1 and a 50-tall box, its top rises from -1250 at 40 units per second
		// and reaches megaraya's bottom edge at 100 after 33.75 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
			serie1();
			run4.setTextureRegion(Assets.img_negro, false);
			// run4 now names a new 2x2 actor that is never moved, so this test looks at it instead
			// of the one that reached megaraya.
			run4 = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					run2 = trigger(40);
				}
			})));
		}
		// This block mirrors the one above for run2: series 3 starts now, and series 4 with a new
		// run4 follows after 34 s.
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
		// zona0 is checked first. A bullet in the bottom strip costs neither a round nor a miss:
		// the sight is parked and a new one appears at (450, 260) 0.2 s later with firing
		// reopened. The parked bullet matches none of the later checks.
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
					// Firing reopens only together with the new sight, so a tap during the 0.2 s
					// gap does nothing.
					fase.fase = 1;
					mira = new Tren(45, 45, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					mira.setPosition(450 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
					getStage().addActor(mira);
				}
			})));
		}
		// The zone checks do not park the bullet, so the tree, animal and sight checks below still
		// resolve the same shot. The zones only hide bala1 and bala2, set the shooter's pose and,
		// with the bolt rifle, play the reload sound.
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
		// The tree boxes are tested before the animals, so a bullet in a trunk box that also
		// overlaps an animal counts as a miss.
		treeHit(arb011);
		treeHit(arb012);
		treeHit(arb013);
		treeHit(arb014);
		treeHit(arb015);
		treeHit(arb016);
		treeHit(arb021);
		treeHit(arb031);
		treeHit(arb041);
		treeHit(arb042);
		treeHit(arb043);
		treeHit(arb044);
		treeHit(arb045);
		treeHit(arb0111);
		treeHit(arb0112);
		treeHit(arb0131);
		treeHit(arb0411);
		treeHit(arb062);
		treeHit(arb061);
		// Each hit removes the earlier body of that kind, drops a new one where the animal was,
		// scores, and parks the field. The width, height, offsets and slide are per-animal design
		// units; fall() shows how they are applied.
		if (hit(jaba)) {
			jamu.remove();
			jamu = fall(jaba, 68, 50, 0, 5, Assets.anim_jamu11, 110, 8, 1.3f);
			score(1);
			// With the field parked, later frames find nothing to hit under this name until the
			// next series assigns a new animal.
			jaba = parked();
		}
		if (hit(jaba1)) {
			jamu1.remove();
			jamu1 = fall(jaba1, 65, 47, 9, 7, Assets.anim_jamu13, 90, 14, 1.5f);
			score(1);
			jaba1 = parked();
		}
		if (hit(jaba2)) {
			jamu2.remove();
			jamu2 = fall(jaba2, 63, 46, 7, 5, Assets.anim_jamu6, 90, 10, 0.9f);
			score(1);
			jaba2 = parked();
		}
		if (hit(jaba3)) {
			jamu3.remove();
			jamu3 = fall(jaba3, 66, 41, 7, 5, Assets.anim_jamu10, 70, 10, 0.7f);
			score(1);
			jaba3 = parked();
		}
		if (hit(jaba4)) {
			jamu4.remove();
			jamu4 = fall(jaba4, 59, 36, 9, 5, Assets.anim_jamu12, 90, 10, 0.8f);
			score(1);
			jaba4 = parked();
		}
		if (hit(jaba5)) {
			jamu5.remove();
			jamu5 = fall(jaba5, 71, 37, 0, 0, Assets.anim_jamu, 120, 5, 1.2f);
			score(1);
			jaba5 = parked();
		}
		if (hit(jaba6)) {
			jamu6.remove();
			jamu6 = fall(jaba6, 56, 37, 0, 0, Assets.anim_jamu7, 90, 10, 1.3f);
			score(1);
			jaba6 = parked();
		}
		if (hit(jaba7)) {
			jamu7.remove();
			jamu7 = fall(jaba7, 62, 47, 0, 0, Assets.anim_jamu5, 130, 0, 1.3f);
			score(1);
			jaba7 = parked();
		}
		if (hit(jaba1iz)) {
			jamu1iz.remove();
			jamu1iz = fall(jaba1iz, 68, 48, -7, 0, Assets.anim_jamu6iz, -90, 0, 1.8f);
			score(1);
			jaba1iz = parked();
		}
		if (hit(jaba2iz)) {
			jamu2iz.remove();
			jamu2iz = fall(jaba2iz, 57, 39, -3, 5, Assets.anim_jamu11iz, -40, 0, 1.5f);
			score(1);
			jaba2iz = parked();
		}
		if (hit(jaba3iz)) {
			jamu3iz.remove();
			jamu3iz = fall(jaba3iz, 62, 38, -5, 7, Assets.anim_jamu10iz, -20, 5, 0.8f);
			score(1);
			jaba3iz = parked();
		}
		if (hit(jaba4iz)) {
			jamu4iz.remove();
			jamu4iz = fall(jaba4iz, 65, 45, -9, 5, Assets.anim_jamu12iz, -90, 0, 1.3f);
			score(1);
			jaba4iz = parked();
		}
		if (hit(jaba5iz)) {
			jamu5iz.remove();
			jamu5iz = fall(jaba5iz, 60, 43, 7, 5, Assets.anim_jamu5iz, -30, 10, 0.9f);
			score(1);
			jaba5iz = parked();
		}
		if (hit(jaba6iz)) {
			jamu6iz.remove();
			jamu6iz = fall(jaba6iz, 62, 37, 0, 0, Assets.anim_jamu2iz, -90, 0, 1.3f);
			score(1);
			jaba6iz = parked();
		}
		if (hit(jaba7iz)) {
			jamu7iz.remove();
			jamu7iz = fall(jaba7iz, 62, 37, 0, 0, Assets.anim_jamu3iz, -90, 0, 1.3f);
			score(1);
			jaba7iz = parked();
		}
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
		// The animals in this group are worth 10 points each and show a floating label, through
		// tenPoints.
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
		// These three hits add one point directly, without score(), so they neither raise
		// mega.puntos nor set suma.fase for the bonus check.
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
		if (hit(zorro)) {
			zomu = fall(zorro, 58, 29, 0, 0, Assets.anim_zomu, 40, 5, 0.6f);
			score(1);
			zorro = parked();
		}
		// This test is reached with a live bullet only when no earlier check took it. The bullet
		// sits inside the sight, so the shot hit nothing and costs a round and a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			// The previous mirota is removed just above, so at most one missed sight shows. This
			// one drifts by (15, 10) over 2.1 s from mira's corner; mira keeps its coordinates
			// after remove().
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// Each empty shot taken while a video is loaded takes publi off the stage. The
			// tap-release check stages it again once misses are low.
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
							// As with the reload buttons, fase goes to 0 first, so the same touch,
							// bubbling up to the stage listener, does not fire. Setting
							// video.video to 1 stops the button from being built again; the reward
							// itself arrives through onRewardedEvent.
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
							// 0.1 s later the sight is back at (450, 260) and firing reopens. With
							// no rounds, the sight is parked again, so the player must reload
							// through the buttons.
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
		// bala1 and bala2 come off while the shot resolves, and the post-shot callback shows them
		// again to match the rounds left. With the bolt rifle, the aim animation runs, then the
		// zone's bolt animation and sound, then the rest pose after 1.2 s. With the automatic, the
		// aim animation goes straight to the rest pose.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona, bala)) {
			bala2.remove();
			bala1.remove();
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
		// The dust is placed from mira's coordinates, which remain valid after remove(). With
		// ratios at 1 and a 45x45 sight, it starts 12.5 units left of and 22.5 units below the
		// sight's corner, then rises 10 units over 1.5 s.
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
		// checkCollision calls this once per animal each frame. Because a hit parks the bullet,
		// animals tested later in the same frame no longer find it.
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
		// The body starts at the animal's corner plus the unscaled offset, then slides by the
		// scaled design amount less half its own size, lies for 2 s and removes itself. For jaba's
		// body (68x50, slide 110 and 8 over 1.3 s), with ratios at 1 and an unscaled size, the
		// slide is (76, -17).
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
		// For example, a 1-point hit that is the second of the series makes mega.puntos 2, and the
		// bonus check then adds 1 more, for 2 points in all.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The label sits 60 units above and 5 units right of the animal's corner. It is held in a
		// final local because text may be replaced by another label or message before the 0.5 s
		// removal runs, and removing through the field could take away the wrong text.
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
		// This point differs from the one parkBala uses, so a parked bullet and a parked animal
		// lie far apart.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		// A new object is made rather than the old one moved, so the old bullet leaves the stage
		// and the field points elsewhere in the same step.
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		// Each animal waits its own delay from now and then walks its path. The last one starts
		// 28.5 s in, before the next series begins 34 s after this one.
		startSerie(1);
		// The fox slips out from behind the left trunk, boars cross both lanes from both sides, one
		// cuts down from the middle lane; two marked boars walk off into cover, one comes out of it.
		zorro = animal(Assets.anim_zorro, 59, 37, 180, 262, Actions.delay(0.5f), to(470, 268, 2), to(1300, 250, 5));
		jaba2iz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 360, Actions.delay(2), to(-100, 364, 8.5f));
		jaba = animal(Assets.anim_jaba9cu, 70, 46, -100, 246, Actions.delay(4), to(1300, 260, 10));
		jaba4iz = animal(Assets.anim_jaba3iz, 58, 38, 780, 262, Actions.delay(6), to(-100, 252, 7.5f));
		// Animals starting at y -100 come up from below the screen, shrinking to 0.6 of their size
		// as they climb.
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 720, -100, Actions.delay(8.5f),
				Actions.parallel(to(660, 350, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(620, 430, 2));
		jaba2 = animal(Assets.anim_jaba15, 78, 57, -100, 364, Actions.delay(10.5f), to(1300, 356, 9));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 254, Actions.delay(13), to(1300, 246, 8.5f));
		// This path has a turn: after reaching (660, 362), the turning animation plays once, the
		// size is set for the new walk, and the animal heads down to the lower lane and off to the
		// left.
		jaba6iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 366, Actions.delay(15), to(660, 362, 4.5f),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz),
				Actions.sizeTo(63 * AppSettings.getWorldSizeRatio(), 44 * AppSettings.getWorldSizeRatio()),
				to(400, 258, 2.5f), to(-100, 246, 5));
		// Animals that start high at a small scale grow to 1.2 while coming down, the reverse of
		// the climbers.
		jabafren2 = animal(Assets.anim_jabafren20, 25, 40, 700, 455, Actions.delay(18), Actions.scaleTo(0.55f, 0.55f),
				Actions.parallel(to(655, 240, 6), Actions.scaleTo(1.2f, 1.2f, 6)), to(1300, 232, 5));
		jabaiz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 250, Actions.delay(21), to(-100, 262, 9.5f));
		jaba4 = animal(Assets.anim_jabalina, 75, 52, -100, 360, Actions.delay(23.5f), to(1300, 368, 9));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 540, -100, Actions.delay(26),
				Actions.parallel(to(600, 290, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(585, 330, 1.5f));
		jaba6 = animal(Assets.anim_jaba6, 74, 47, -100, 252, Actions.delay(28.5f), to(1300, 262, 9.5f));
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		// The 34 s timer in checkCollision launches this series together with the run2 trigger for
		// series 3.
		startSerie(2);
		// Boars out of the oak and the right-hand thicket, one turning off the glade into the far
		// wood, a piglet, and four marked boars: one into the middle thicket, three towards the hunter.
		jaba1 = animal(Assets.anim_jaba11, 77, 42, -100, 258, Actions.delay(0.5f), to(1300, 250, 9));
		jaba3iz = animal(Assets.anim_jaba17iz, 71, 49, 837, 365, Actions.delay(2.5f), to(-100, 360, 7.5f));
		jabafreniz = animal(Assets.anim_jaba4freniz, 63, 44, 880, 470, Actions.delay(4.5f), Actions.scaleTo(0.7f, 0.7f),
				Actions.parallel(to(690, 285, 5.5f), Actions.scaleTo(1.15f, 1.15f, 5.5f)), to(-100, 250, 6));
		jaba5 = animal(Assets.anim_jaba2, 70, 42, -100, 366, Actions.delay(7), to(1300, 360, 9.5f));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 246, Actions.delay(9), to(420, 256, 3), to(1300, 246, 6));
		jaba7iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 256, Actions.delay(11), to(-100, 248, 9.5f));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 380, -100, Actions.delay(13.5f),
				Actions.parallel(to(420, 268, 5), Actions.scaleTo(0.65f, 0.65f, 5)), to(445, 305, 1.5f));
		jaba7 = animal(Assets.anim_jaba9cu, 70, 46, -100, 256, Actions.delay(15.5f), to(340, 262, 3.5f),
				turn(Assets.anim_jaba91cu, Assets.anim_jaba92cu),
				Actions.sizeTo(68 * AppSettings.getWorldSizeRatio(), 44 * AppSettings.getWorldSizeRatio()),
				to(560, 366, 2.5f), to(1300, 380, 6));
		jaba1iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 364, Actions.delay(18), to(-100, 356, 9));
		jabafren = animal(Assets.anim_jabafren, 30, 36, 240, 460, Actions.delay(20.5f), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(300, 250, 5.5f), Actions.scaleTo(1.25f, 1.25f, 5.5f)), to(1300, 262, 6));
		jaba3 = animal(Assets.anim_jaba8, 75, 46, -100, 250, Actions.delay(23), to(1300, 256, 9.5f));
		jaba5iz = animal(Assets.anim_jaba13iz, 64, 43, 920, 300, Actions.delay(25.5f), to(700, 320, 2), to(-100, 362, 7));
		jabafreniz2 = animal(Assets.anim_jaba42freniz, 32, 42, 640, 470, Actions.delay(28), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(690, 250, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 240, 6));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		// This series starts when run2 reaches megaraya.
		startSerie(3);
		// A piglet leads from the right, a boar turns up from the glade, the fox crosses higher up, a
		// boar leaves the oak; two marked boars walk off into the middle and left woods, one comes out.
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 250, Actions.delay(1), to(-100, 258, 9));
		// This animal turns at (250, 262), moves from the lower lane up to the upper one, and
		// leaves to the right.
		jaba4 = animal(Assets.anim_jaba10, 75, 54, -100, 256, Actions.delay(2.5f), to(250, 262, 2.5f),
				turn(Assets.anim_jaba101, Assets.anim_jaba102),
				Actions.sizeTo(70 * AppSettings.getWorldSizeRatio(), 49 * AppSettings.getWorldSizeRatio()),
				to(640, 365, 4), to(1300, 372, 5));
		jaba2iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 358, Actions.delay(4.5f), to(-100, 366, 9));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 430, -100, Actions.delay(6.5f),
				Actions.parallel(to(400, 262, 5.5f), Actions.scaleTo(0.6f, 0.6f, 5.5f)), to(395, 296, 1.5f));
		jaba = animal(Assets.anim_jabali, 76, 43, -100, 264, Actions.delay(8.5f), to(1300, 250, 9.5f));
		zorro = animal(Assets.anim_zorro, 59, 37, -100, 362, Actions.delay(10.5f), to(1300, 368, 6.5f));
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 837, 255, Actions.delay(12.5f), to(-100, 262, 7.5f));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 620, 470, Actions.delay(14.5f), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(440, 236, 6), Actions.scaleTo(1.2f, 1.2f, 6)), to(-100, 242, 5));
		jaba6 = animal(Assets.anim_jaba17, 70, 52, -100, 366, Actions.delay(17), to(1300, 360, 9.5f));
		jaba4iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 264, Actions.delay(19), to(-100, 250, 9));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 260, -100, Actions.delay(21.5f),
				Actions.parallel(to(230, 290, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(215, 380, 2));
		jabato = animal(Assets.anim_jabato1, 64, 37, -100, 248, Actions.delay(24), to(1300, 256, 8));
		jaba2 = animal(Assets.anim_jaba5, 78, 51, -100, 360, Actions.delay(26), to(1300, 370, 9));
		jaba6iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 370, Actions.delay(28.5f), to(-100, 362, 9));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		// The run4 trigger launched with this series brings the cycle back to series 1.
		startSerie(4);
		// The last drive: a boar out past the left trunk, one out of the right-hand thicket, one down
		// from the middle lane; three marked boars come out of the far wood and one walks back into it.
		jaba3 = animal(Assets.anim_jaba12, 75, 40, -100, 362, Actions.delay(1), to(1300, 368, 9.5f));
		jaba1iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 252, Actions.delay(2.5f), to(-100, 262, 9));
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 800, 480, Actions.delay(5), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(700, 270, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 258, 6));
		jaba5 = animal(Assets.anim_jabalina2, 78, 54, -100, 252, Actions.delay(7), to(1300, 244, 9.5f));
		jaba7iz = animal(Assets.anim_jaba4iz, 57, 40, 780, 260, Actions.delay(9), to(-100, 252, 7));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 660, -100, Actions.delay(11),
				Actions.parallel(to(700, 330, 5.5f), Actions.scaleTo(0.6f, 0.6f, 5.5f)), to(720, 420, 2));
		jaba1 = animal(Assets.anim_jaba9, 70, 41, 180, 360, Actions.delay(13), to(1300, 366, 8));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 258, Actions.delay(15), to(1300, 248, 9));
		// Unlike the other turns, no sizeTo follows this one, so the animal keeps its size.
		jaba5iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 362, Actions.delay(17.5f), to(720, 366, 4),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(560, 262, 2), to(-100, 254, 5));
		jabafren = animal(Assets.anim_jabafren, 30, 36, 680, 460, Actions.delay(19.5f), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(660, 248, 5.5f), Actions.scaleTo(1.25f, 1.25f, 5.5f)), to(1300, 258, 5));
		jaba3iz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 366, Actions.delay(22), to(-100, 360, 9));
		jaba7 = animal(Assets.anim_jaba13, 67, 42, -100, 262, Actions.delay(24), to(1300, 252, 9));
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 900, 460, Actions.delay(26.5f), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(760, 330, 4.5f), Actions.scaleTo(1.2f, 1.2f, 4.5f)), to(-100, 262, 7));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// mega.puntos returns to 0, so bonuses count only the hits within one series. The earlier
		// animals are not removed; the series method overwrites their fields, leaving the old
		// actors wherever their paths took them.
		mega.puntos = 0;
		serie.serie = numero;
		zomu.remove();
		jatomu.remove();
		jatomu2.remove();
		jamu.remove();
		jamucu.remove();
		jamucuiz.remove();
		jamufren.remove();
		jamufreniz.remove();
		jamuiz.remove();
		jamufren2.remove();
		jamufreniz2.remove();
		jamucu2.remove();
		jamu1iz.remove();
		jamu1.remove();
		jamu2.remove();
		jamu3.remove();
		jamu41iz.remove();
		jamu4iz.remove();
		jamu4.remove();
		jamu51iz.remove();
		jamu3iz.remove();
		jamu2iz.remove();
		jamu5iz.remove();
		jamu5.remove();
		jamu6.remove();
		jamu6iz.remove();
		jamu7.remove();
		jamu7iz.remove();
		fonde.remove();
		foniz.remove();
		arb4de.remove();
		arb5cen.remove();
		arb4cen.remove();
		arb3iz.remove();
		arb1de.remove();
		arb1cen.remove();
		arb2iz.remove();
		arb1iz.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		// Order matters, since later additions draw on top: arb1iz, added last, covers the rest,
		// and front() repeats the last three after each fall.
		getStage().addActor(fonde);
		getStage().addActor(foniz);
		getStage().addActor(arb4de);
		getStage().addActor(arb5cen);
		getStage().addActor(arb4cen);
		getStage().addActor(arb3iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb2iz);
		getStage().addActor(arb1iz);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		// Coordinates are design units, scaled by the world ratios and centred. For a 70x46 animal
		// at x -100, y 246, with ratios at 1 and an unscaled size, the corner is at (-135, 223).
		// The path runs as one sequence, so the delay at its head sets the start time.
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
		// Align.center moves the centre, matching the centred start in animal(), so paths can be
		// written as centre points.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		// act returns true on its first call, so the sequence moves on without waiting for the
		// turning animation to finish.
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
		// Unlike animal(), the start and end points here are not scaled by the world ratios. The
		// trigger moves from (0, -1300) to (300, 300) over the given time; the arrival example is
		// in checkCollision.
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
