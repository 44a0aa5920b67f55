/*
 * Runs one shooting level on a libGDX stage. The constructor builds counters, scenery, hit boxes
 * and reload buttons; a touch handler on the whole stage fires shots; render calls checkCollision
 * every frame to resolve them. A shot moves the sight to the touch point and, a tenth of a second
 * later, drops a small bullet actor inside it, which a collision block then parks. Off-stage
 * counter actors carry the shared state: fase gates shooting, balas counts rounds, rifle.modo
 * picks the firing mode, and mega and suma drive the streak bonus. Four animal series run in a
 * loop, each started when a slow trigger actor reaches megaraya. The level ends on the welcome
 * screen after five misses, or at 760 points, when progress is also saved.
 */
package com.ralmeria.batidajabali2.pruebas;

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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.ralmeria.batidajabali2.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Align;

/**
 * Level screen. Builds the actors of the scene, places them on the stage
 * and wires the shooting sequence and its reset.
 */
/**
 * Reload screen. Three touch buttons start timed reload sequences on the shooter. fase.fase is 0
 * while a sequence runs and 1 once it ends.
 */
// Test screen for level 16: touch handling for shooting and the checks for
// failure (too many misses) and success (enough score).
public class Nivel_16prue extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * Drawn at 0.65 of the world size ratio and used for the counters, the goal text and the end
     * messages; font2, scaled to 0.5, is used only for the floating 10-point labels in tenPoints.
     */
    private BitmapFont font;
    private BitmapFont font2;
    private Text text;
    /**
     * Firing mode shared by the reload buttons, the shot handler and aim. Values 1 and 2 are the
     * two playable modes, and 0 is set while a reload sequence runs. The delayed shot follow-ups
     * check the mode again when they run, so a reload tapped in between cancels them.
     */
    private RifleActor rifle;
    private PuntuacionActor puntuacion;
    /**
     * Never staged. mega.puntos counts the scoring hits in the current series: score adds one and
     * startSerie resets it to 0. Its value from 2 to 8 selects the streak bonus paid in the shot
     * handler.
     */
    private PuntuacionActor mega;
    private FallosActor fallos;
    private BalasActor balas;
    private SerieActor serie;
    /**
     * Never staged. video.video stays 0 until the rewarded-video button is tapped and then becomes
     * 1, so checkCollision builds that button at most once per screen instance.
     */
    private VideoActor video;
    /**
     * Never staged; it gates shooting. The stage touch handler fires only while fase.fase is 1 and
     * drops it to 0 at once. A second touch therefore cannot fire until a shot follow-up (1.2 s in
     * mode 1, 0.5 s in mode 2), a reload or the zona0 reset sets it back to 1.
     */
    private FaseActor fase;
    /**
     * Never staged. score sets suma.fase to 1 on each scoring hit. The shot handler reads it 0.2 s
     * after the bullet is placed and clears it only when mega.puntos is between 2 and 8 and a
     * bonus is paid.
     */
    private FaseActor suma;
    private MarcadorActor marcador;
    private Preferences prefes;
    /**
     * Set the first time the end check sees 760 points, so later touch releases do not repeat the
     * save and the fade to the welcome screen.
     */
    private boolean superado;
    /**
     * Full-screen black actor, made transparent on its first act. It also hosts timed actions
     * (bonus payment, label removal, sight reset) and, when re-added on top and faded in, covers
     * the screen just before it changes.
     */
    EmptyAbstractActor negro;
    AlphaAction alpha;
    AlphaAction alpha2;
    EmptyAbstractActor linea;
    /**
     * Bottom strip, 1300 by 200 design units from the origin. A bullet landing here resets the
     * sight without costing a round or counting a miss, because checkCollision parks the bullet
     * before the tree, animal and miss tests run.
     */
    EmptyAbstractActor zona0;
        /**
         * Aiming boxes: five on an upper row centred at design y 481 and six on a lower row at y
         * 260. aim does not park the bullet, so a shot that turns the shooter toward a zone still
         * goes on to the tree, animal and miss tests.
         */
        EmptyAbstractActor zona1,zona2,zona3,zona4,zona5;
        EmptyAbstractActor zona6,zona7,zona8,zona9,zona10,zona11;
        /**
         * Large box starting at design (100, 100). The trigger actors run2 and run3 are tested
         * against it every frame, and a trigger's arrival starts the next animal series.
         */
        EmptyAbstractActor megaraya;

// Declaramos el sonido y posible music

    Sound disparo;
    Sound disparo2;
    Sound cargar;
    Sound burro;
    Sound chillido;
    Sound fallo;
    Sound crapido;
    Sound zorzalv;
    Sound carga4;
    /**
     * run2 and run3 hold the moving series triggers. run and run4 remain the 35 by 35 off-stage
     * placeholders built in setUpActors and are only ever removed.
     */
    EmptyAbstractActor run,run2,run3,run4;

// Declaras los jabalis

    Tren jabaiz,jaba,jaba1,jaba2,jaba3,jaba4,jaba5,jaba6,jaba7;
    /**
     * Each Tren here is an animal slot. A series assigns it a walking animal. After a hit,
     * checkCollision swaps in a parked actor, so the slot cannot score twice until a later series
     * fills it again.
     */
    Tren jaba1iz,jaba2iz,jaba3iz,jaba4iz,jaba5iz,jaba6iz,jaba7iz;
    Tren jabato,jabato2,jabatoiz;   Tren jabacuiz,jabafreniz,jabafreniz2;
    Tren jabacu,jabacu2,jabafren,jabafren2;
    /**
     * tirador is the animated shooter, and its action queue also carries most of the timed steps.
     * bala is the bullet: a 5 by 5 actor that sits on the stage only between a shot and the
     * collision block that parks it.
     */
    Tren zorroiz;   Tren tirador,bala;   EmptyAbstractActor bala1,bala2,bala4;
    EmptyAbstractActor cargador,cerrojo;  EmptyAbstractActor polvo,pantalla;
    EmptyAbstractActor arma;
    EmptyAbstractActor matapa;   EmptyAbstractActor tapa;
    EmptyAbstractActor botonegro;
    /**
     * Short animation left where the sight was after a shot that hit nothing; each such miss
     * removes the previous one and builds a new one.
     */
    Tren mirota;

// y los matajabalis

    EmptyAbstractActor publi;
    /**
     * Fallen-animal actors, kept in fields so the next hit in the same slot, and startSerie, can
     * remove them. jabato and jabatoiz both store theirs in jatomu.
     */
    EmptyAbstractActor jatomu;      EmptyAbstractActor jatomu2;
    EmptyAbstractActor jamuiz,jamu,jamu1,jamu2,jamu3,jamu4,jamu5,jamu6,jamu7;
    EmptyAbstractActor jamu1iz,jamu2iz,jamu3iz,jamu4iz,jamu5iz,jamu6iz,jamu7iz;
    EmptyAbstractActor jamucuiz,jamufreniz,jamufreniz2;
    EmptyAbstractActor jamucu,jamucu2,jamufren,jamufren2;
    EmptyAbstractActor zomuiz;
    /**
     * Drawn scenery. After every fall, front re-adds the arb1 trees so fallen animals lie behind
     * them. startSerie lifts all of these off the stage and scenery re-adds them after the new
     * animals, so the animals walk behind the woods.
     */
    EmptyAbstractActor arb1de,arb2de,arb1iz,arb2iz,arb1cen,arb2cen,fon0de,fon0iz,fon2de,fon2iz;
    /**
     * Tree hit boxes textured with img_negro, each centred on a design point scaled by the world
     * ratios; treeHit turns a bullet inside any of them into a lost round and a miss.
     */
    EmptyAbstractActor arb011,arb012,arb013,arb014,arb015,arb016,arb017,arb018;
    EmptyAbstractActor arb031,arb032,arb061,arb062,arb063,arb064,arb065;
    /**
     * The sight. While shooting is off it is replaced by an off-stage 0 by 0 Tren far off screen,
     * and a reload or reset builds a new 45 by 45 one at a design point. Because the bullet is
     * placed inside it, its test at the end of checkCollision catches shots that nothing else
     * took.
     */
    Tren mira;
    /**
     * Assigned after the setup calls. The listeners and timed runnables that read it only run
     * later, so they see it set.
     */
    public GoogleServices googleServices;

    /**
     * The setup order matters: setUpMenu creates text, marcador and the counter actors, which
     * setUpActors stages and which the listeners built in setUpInfoPanel and setUpTouchListeners
     * read when they fire.
     */
    public Nivel_16prue(final Game game, final String screenName, GoogleServices googleServicesInterface) {
        super(game, screenName);

        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        this.googleServices = googleServicesInterface;
        // Registers this screen for the rewarded-video callbacks, so onRewardedEvent can lower the
        // miss count.
        this.googleServices.setVideoEventListener(this);

    }

    @Override
    public void setUpScreenElements() {
        // A 1300 by 690 black cover at the origin. The AlphaAction with zero duration sets it
        // fully transparent on its first act, and adding it first keeps it under everything until
        // it is re-added for a fade.
        negro = new EmptyAbstractActor(1300,690,true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition((AppSettings.getWorldPositionXRatio() * 0), AppSettings.getWorldPositionYRatio() * 0);
        alpha = new AlphaAction(); alpha.setAlpha(0); alpha.setDuration(0); negro.addAction(alpha); getStage().addActor(negro);

// PonemoslaTextura de fondo y cargamos la fuentes

        setBackgroundTexture(Assets.img_fondo2);
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        // Scaling by the world size ratio keeps the text in proportion on other screen sizes.
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

// Cargamos los sonidos

        disparo = Gdx.audio.newSound( Gdx.files.internal("disparo.mp3"));
        disparo.setLooping( 0, true );
        disparo2 = Gdx.audio.newSound( Gdx.files.internal("disparo2.mp3"));
        disparo2.setLooping( 0, true );
        cargar = Gdx.audio.newSound( Gdx.files.internal("cargar.mp3"));
        cargar.setLooping( 0, true );
        crapido = Gdx.audio.newSound( Gdx.files.internal("crapido.mp3"));
        crapido.setLooping( 0, true );
        fallo = Gdx.audio.newSound( Gdx.files.internal("sonido.mp3"));
        fallo.setLooping( 0, true );
        burro = Gdx.audio.newSound( Gdx.files.internal("zorzal.mp3"));
        burro.setLooping( 0, true );
        chillido = Gdx.audio.newSound( Gdx.files.internal("chillido.mp3"));
        chillido.setLooping( 0, true );
        carga4 = Gdx.audio.newSound( Gdx.files.internal("carga4.mp3"));
        carga4.setLooping( 0, true );
        zorzalv = Gdx.audio.newSound( Gdx.files.internal("zorzalv2.mp3"));
        zorzalv.setLooping( 0, true );
    }

    ///// MENU /////

    @Override
    public void setUpMenu() {

////////////////////////////////////MENU CON MENSAJE NIVEL  //////////////////////////////////////////

// Mensaje para superar nivel

        text = new Text(font, 0, 0, false);
        // The goal text is staged in setUpActors and removed 2.9 s after start, when the opening
        // reload begins.
        text.setPosition((350.0f * AppSettings.getWorldPositionXRatio()) - (text.getWidth() / 2),(515.0f * AppSettings.getWorldPositionYRatio()) - (text.getHeight() / 2));
        text.setText("Superar nivel 760Ptos");

        // Built with the false flag, like the other hit boxes. From design (100, 100) it covers
        // most of the playfield, so a trigger that climbs toward (300, 300) enters it.
        megaraya = new EmptyAbstractActor(1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition((100f* AppSettings.getWorldPositionXRatio()), 100f* AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

// Definimos negros

        linea = new EmptyAbstractActor(1300,10,true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(( AppSettings.getWorldPositionXRatio() * 0),200.0f * AppSettings.getWorldPositionYRatio() - (linea.getHeight()/2));
        getStage().addActor(linea);

// 12 Zonas del tren:

        zona1 = new EmptyAbstractActor(480,310,true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition((920.0f* AppSettings.getWorldPositionXRatio()) - (zona1.getWidth() / 2), (481.0f * AppSettings.getWorldPositionYRatio()) - (zona1.getHeight() / 2));

        zona2 = new EmptyAbstractActor(180,310,true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition((590.0f* AppSettings.getWorldPositionXRatio()) - (zona2.getWidth() / 2), (481.0f * AppSettings.getWorldPositionYRatio()) - (zona2.getHeight() / 2));

        zona3 = new EmptyAbstractActor(110,310,true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition((450.0f* AppSettings.getWorldPositionXRatio()) - (zona3.getWidth() / 2), (481.0f * AppSettings.getWorldPositionYRatio()) - (zona3.getHeight() / 2));

        zona4 = new EmptyAbstractActor(120,310,true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition((340.0f* AppSettings.getWorldPositionXRatio()) - (zona4.getWidth() / 2), (481.0f * AppSettings.getWorldPositionYRatio()) - (zona4.getHeight() / 2));

        zona5 = new EmptyAbstractActor(290,310,true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(0, (481.0f * AppSettings.getWorldPositionYRatio()) - (zona5.getHeight() / 2));

        zona6 = new EmptyAbstractActor(470,160,true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition((905.0f* AppSettings.getWorldPositionXRatio()) - (zona6.getWidth() / 2), (260.0f * AppSettings.getWorldPositionYRatio()) - (zona6.getHeight() / 2));

        zona7 = new EmptyAbstractActor(160,160,true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition((590.0f* AppSettings.getWorldPositionXRatio()) - (zona7.getWidth() / 2), (260.0f * AppSettings.getWorldPositionYRatio()) - (zona7.getHeight() / 2));

        zona8 = new EmptyAbstractActor(100,160,true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition((475.0f* AppSettings.getWorldPositionXRatio()) - (zona8.getWidth() / 2), (260.0f * AppSettings.getWorldPositionYRatio()) - (zona8.getHeight() / 2));

        zona9 = new EmptyAbstractActor(140,160,true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition((368.0f* AppSettings.getWorldPositionXRatio()) - (zona9.getWidth() / 2), (260.0f * AppSettings.getWorldPositionYRatio()) - (zona9.getHeight() / 2));

        zona10 = new EmptyAbstractActor(305,160,true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0, (260.0f * AppSettings.getWorldPositionYRatio()) - (zona10.getHeight() / 2));

        zona11 = new EmptyAbstractActor(30,140,true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition((440.0f* AppSettings.getWorldPositionXRatio()) - (zona11.getWidth() / 2), (260.0f * AppSettings.getWorldPositionYRatio()) - (zona11.getHeight() / 2));

        // Spans the full width from the origin up to design y 200, below the lower row of zones.
        zona0 = new EmptyAbstractActor(1300,200,true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition((AppSettings.getWorldPositionXRatio() * 0) / 2, (AppSettings.getWorldPositionYRatio() * 0) / 2);

// MARCADOR FASES

        fase = new FaseActor(font); fase.setPosition(1650, 1490); fase.fase = 00;
        mega = new PuntuacionActor(font); mega.setPosition(1650, 1490); mega.puntos = 00;
        suma = new FaseActor(font); suma.setPosition(1650, 1490); suma.fase = 00;
        // rifle starts in mode 1, the mode the opening reload hands over, and is never staged
        // either.
        rifle = new RifleActor(font); rifle.setPosition(650, 490); rifle.modo = 1;

        video = new VideoActor(font); video.setPosition(1650, 1490); video.video = 00;

        // Shows the number of the running series, set by startSerie.
        serie = new SerieActor(font);
        serie.setPosition((540f * AppSettings.getWorldPositionXRatio() - (serie.getWidth()/2)), 90f * AppSettings.getWorldPositionYRatio() - (serie.getHeight()/2));
        serie.serie = 0;
        getStage().addActor(serie);

// MARCADOR FALLOS

        fallos = new FallosActor(font);
        fallos.setPosition((10f * AppSettings.getWorldPositionXRatio() - (fallos.getWidth()/2)), 540f * AppSettings.getWorldPositionYRatio() - (fallos.getHeight()/2));
        fallos.falladas = 0;
        getStage().addActor(fallos);

// MARCADOR PUNTOS

        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition((190f * AppSettings.getWorldPositionXRatio() - (puntuacion.getWidth()/2)), 540f * AppSettings.getWorldPositionYRatio() - (puntuacion.getHeight()/2));
        puntuacion.puntos = 00;
        getStage().addActor(puntuacion);

// MARCADOR BALAS

        balas = new BalasActor(font);
        balas.setPosition((10f * AppSettings.getWorldPositionXRatio() - (balas.getWidth()/2)), 100f * AppSettings.getWorldPositionYRatio() - (balas.getHeight()/2));
        balas.balas = 0;
        getStage().addActor(balas);

// MARCADOR NIVELES

        marcador = new MarcadorActor(font);
        marcador.setPosition((20f * AppSettings.getWorldPositionXRatio() - (marcador.getWidth()/2)), 505f * AppSettings.getWorldPositionYRatio() - (marcador.getHeight()/2));
        marcador.nivel = 16;

// CARGAMOS PREFERENCIAS

        prefes = Gdx.app.getPreferences("cazajabali"); //Preferencias
    }



	// ##################################################
	// ## Actores
	// ##################################################

	// ##################################################
	// ## Objetos
	// ##################################################

	// ##################################################
	// ## Arboles
	// ##################################################

	// ##################################################
	// ## Zonas
	// ##################################################

	// ##################################################
	// ## Tracks del tren
	// ##################################################

	// ##################################################
	// ## Text
	// ##################################################

	// ##################################################
	// ## Sonidos
	// ##################################################


	// ##################################################
	// ## Preparando ActorBox
	// ##################################################

	private void setUpActors() {

		// Off-stage 35 by 35 placeholders, so the remove calls in checkCollision and startSerie
		// have an object to act on before any animal has fallen.
		this.pantalla = new EmptyAbstractActor(35, 35, false);
		this.polvo = new EmptyAbstractActor(35, 35, false);

		this.run = new EmptyAbstractActor(35, 35, false);
		this.run2 = new EmptyAbstractActor(35, 35, false);
		this.run3 = new EmptyAbstractActor(35, 35, false);
		this.run4 = new EmptyAbstractActor(35, 35, false);

		this.jatomu = new EmptyAbstractActor(35, 35, false);
		this.jatomu2 = new EmptyAbstractActor(35, 35, false);

		this.jamu = new EmptyAbstractActor(35, 35, false);
		this.jamu1 = new EmptyAbstractActor(35, 35, false);
		this.jamu2 = new EmptyAbstractActor(35, 35, false);
		this.jamu3 = new EmptyAbstractActor(35, 35, false);
		this.jamu4 = new EmptyAbstractActor(35, 35, false);
		this.jamu5 = new EmptyAbstractActor(35, 35, false);
		this.jamu6 = new EmptyAbstractActor(35, 35, false);
		this.jamu7 = new EmptyAbstractActor(35, 35, false);
		this.jamuiz = new EmptyAbstractActor(35, 35, false);
		this.jamu1iz = new EmptyAbstractActor(35, 35, false);
		this.jamu2iz = new EmptyAbstractActor(35, 35, false);
		this.jamu3iz = new EmptyAbstractActor(35, 35, false);
		this.jamu4iz = new EmptyAbstractActor(35, 35, false);
		this.jamu5iz = new EmptyAbstractActor(35, 35, false);
		this.jamu6iz = new EmptyAbstractActor(35, 35, false);
		this.jamu7iz = new EmptyAbstractActor(35, 35, false);

		this.jamufren = new EmptyAbstractActor(35, 35, false);
		this.jamufren2 = new EmptyAbstractActor(35, 35, false);
		this.jamufreniz = new EmptyAbstractActor(35, 35, false);
		this.jamufreniz2 = new EmptyAbstractActor(35, 35, false);
		this.jamucu = new EmptyAbstractActor(35, 35, false);
		this.jamucu2 = new EmptyAbstractActor(35, 35, false);
		this.jamucuiz = new EmptyAbstractActor(35, 35, false);

		this.zomuiz = new EmptyAbstractActor(35, 35, false);

		this.publi = new EmptyAbstractActor(35, 35, false);

		// ##################################################
		// ## Preparando Tren
		// ##################################################

		this.bala = new Tren(0, 0, false);
		// The bullet starts at the same far point that parkBala uses, so no test can match it
		// before the first shot.
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
		this.mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		this.mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

		// Animal slots start as off-stage 0 by 0 Tren far away, out of reach of the bullet, until
		// a series replaces them.
		this.jaba4 = new Tren(0, 0, false);
		jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba6 = new Tren(0, 0, false);
		jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		this.jabato = new Tren(0, 0, false);
		jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabatoiz = new Tren(0, 0, false);
		jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabato2 = new Tren(0, 0, false);
		jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		this.jaba = new Tren(0, 0, false);
		jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba1 = new Tren(0, 0, false);
		jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba2 = new Tren(0, 0, false);
		jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba3 = new Tren(0, 0, false);
		jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba7 = new Tren(0, 0, false);
		jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		this.jabaiz = new Tren(0, 0, false);
		jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba1iz = new Tren(0, 0, false);
		jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba2iz = new Tren(0, 0, false);
		jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba3iz = new Tren(0, 0, false);
		jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba4iz = new Tren(0, 0, false);
		jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba5iz = new Tren(0, 0, false);
		jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba6iz = new Tren(0, 0, false);
		jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		this.jabafren = new Tren(0, 0, false);
		jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabafren2 = new Tren(0, 0, false);
		jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabafreniz = new Tren(0, 0, false);
		jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabafreniz2 = new Tren(0, 0, false);
		jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		this.jabacu = new Tren(0, 0, false);
		jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabacu2 = new Tren(0, 0, false);
		jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabacuiz = new Tren(0, 0, false);
		jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		this.zorroiz = new Tren(0, 0, false);
		zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		// ##################################################
		// ## Objetos
		// ##################################################

		this.fon2de = new EmptyAbstractActor(531, 171, true);
		// Background woods. startSerie removes these eight drawn actors and scenery re-adds them,
		// so each series' animals, staged in between, draw behind them.
		fon2de.setTextureRegion(Assets.img_fondo22de, true);
		fon2de.setPosition(0f, 457 * AppSettings.getWorldPositionYRatio() - fon2de.getHeight()/2);
		this.getStage().addActor(fon2de);

		this.fon2iz = new EmptyAbstractActor(325, 189, true);
		fon2iz.setTextureRegion(Assets.img_fondo2iz, true);
		fon2iz.setPosition(796 * AppSettings.getWorldPositionXRatio() - fon2iz.getWidth()/2, 450 * AppSettings.getWorldPositionYRatio() - fon2iz.getHeight()/2);
		this.getStage().addActor(fon2iz);

		this.arb2cen = new EmptyAbstractActor(50, 105, true);
		arb2cen.setTextureRegion(Assets.img_arb22cen, true);
		arb2cen.setPosition(284 * AppSettings.getWorldPositionXRatio() - arb2cen.getWidth()/2, 360 * AppSettings.getWorldPositionYRatio() - arb2cen.getHeight()/2);
		this.getStage().addActor(arb2cen);

		this.arb2de = new EmptyAbstractActor(200, 167, true);
		arb2de.setTextureRegion(Assets.img_arb2cende, true);
		arb2de.setPosition(356 * AppSettings.getWorldPositionXRatio() - arb2de.getWidth()/2, 380 * AppSettings.getWorldPositionYRatio() - arb2de.getHeight()/2);
		this.getStage().addActor(arb2de);

		this.arb2iz = new EmptyAbstractActor(40, 160, true);
		arb2iz.setTextureRegion(Assets.img_arb2ceniz, true);
		arb2iz.setPosition(687 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth()/2, 380 * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight()/2);
		this.getStage().addActor(arb2iz);

		this.arb1de = new EmptyAbstractActor(178, 210, true);
		arb1de.setTextureRegion(Assets.img_arb21de, true);
		arb1de.setPosition(124 * AppSettings.getWorldPositionXRatio() - arb1de.getWidth()/2, 312 * AppSettings.getWorldPositionYRatio() - arb1de.getHeight()/2);
		this.getStage().addActor(arb1de);

		this.arb1cen = new EmptyAbstractActor(110, 210, true);
		arb1cen.setTextureRegion(Assets.img_arb21cen, true);
		arb1cen.setPosition(334 * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth()/2, 312 * AppSettings.getWorldPositionYRatio() - arb1cen.getHeight()/2);
		this.getStage().addActor(arb1cen);

		this.arb1iz = new EmptyAbstractActor(244, 187, true);
		arb1iz.setTextureRegion(Assets.img_arb21iz, true);
		arb1iz.setPosition(842 * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth()/2, 310 * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight()/2);
		this.getStage().addActor(arb1iz);

		// From here on, the arb0 and fon0 actors are invisible-style hit boxes in img_negro rather
		// than drawings; treeHit tests each of them.
		this.arb011 = new EmptyAbstractActor(25, 250, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(54 * AppSettings.getWorldPositionXRatio() - arb011.getWidth()/2, 335 * AppSettings.getWorldPositionYRatio() - arb011.getHeight()/2);
		this.getStage().addActor(arb011);

		this.arb012 = new EmptyAbstractActor(26, 120, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(123 * AppSettings.getWorldPositionXRatio() - arb012.getWidth()/2, 270 * AppSettings.getWorldPositionYRatio() - arb012.getHeight()/2);
		this.getStage().addActor(arb012);

		this.arb013 = new EmptyAbstractActor(45, 280, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(190 * AppSettings.getWorldPositionXRatio() - arb013.getWidth()/2, 345 * AppSettings.getWorldPositionYRatio() - arb013.getHeight()/2);
		this.getStage().addActor(arb013);

		this.arb014 = new EmptyAbstractActor(85, 250, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(775 * AppSettings.getWorldPositionXRatio() - arb014.getWidth()/2, 350 * AppSettings.getWorldPositionYRatio() - arb014.getHeight()/2);
		this.getStage().addActor(arb014);

		this.arb015 = new EmptyAbstractActor(50, 270, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(950 * AppSettings.getWorldPositionXRatio() - arb015.getWidth()/2, 365 * AppSettings.getWorldPositionYRatio() - arb015.getHeight()/2);
		this.getStage().addActor(arb015);

		this.arb016 = new EmptyAbstractActor(25, 170, true);
		arb016.setTextureRegion(Assets.img_negro, false);
		arb016.setPosition(302 * AppSettings.getWorldPositionXRatio() - arb016.getWidth()/2, 290 * AppSettings.getWorldPositionYRatio() - arb016.getHeight()/2);
		this.getStage().addActor(arb016);

		this.arb017 = new EmptyAbstractActor(23, 170, true);
		arb017.setTextureRegion(Assets.img_negro, false);
		arb017.setPosition(371 * AppSettings.getWorldPositionXRatio() - arb017.getWidth()/2, 290 * AppSettings.getWorldPositionYRatio() - arb017.getHeight()/2);
		this.getStage().addActor(arb017);

		this.arb018 = new EmptyAbstractActor(22, 200, true);
		arb018.setTextureRegion(Assets.img_negro, false);
		arb018.setPosition(124 * AppSettings.getWorldPositionXRatio() - arb018.getWidth()/2, 420 * AppSettings.getWorldPositionYRatio() - arb018.getHeight()/2);
		this.getStage().addActor(arb018);

		this.arb031 = new EmptyAbstractActor(175, 150, true);
		arb031.setTextureRegion(Assets.img_negro, false);
		arb031.setPosition(355 * AppSettings.getWorldPositionXRatio() - arb031.getWidth()/2, 380 * AppSettings.getWorldPositionYRatio() - arb031.getHeight()/2);
		this.getStage().addActor(arb031);

		this.arb032 = new EmptyAbstractActor(36, 180, true);
		arb032.setTextureRegion(Assets.img_negro, false);
		arb032.setPosition(685 * AppSettings.getWorldPositionXRatio() - arb032.getWidth()/2, 393 * AppSettings.getWorldPositionYRatio() - arb032.getHeight()/2);
		this.getStage().addActor(arb032);

		this.arb061 = new EmptyAbstractActor(91, 55, true);
		arb061.setTextureRegion(Assets.img_negro, false);
		arb061.setPosition(0f, 405 * AppSettings.getWorldPositionYRatio() - arb061.getHeight()/2);
		this.getStage().addActor(arb061);

		this.arb062 = new EmptyAbstractActor(65, 60, true);
		arb062.setTextureRegion(Assets.img_negro, false);
		arb062.setPosition(200 * AppSettings.getWorldPositionXRatio() - arb062.getWidth()/2, 405 * AppSettings.getWorldPositionYRatio() - arb062.getHeight()/2);
		this.getStage().addActor(arb062);

		this.arb063 = new EmptyAbstractActor(80, 60, true);
		arb063.setTextureRegion(Assets.img_negro, false);
		arb063.setPosition(480 * AppSettings.getWorldPositionXRatio() - arb063.getWidth()/2, 415 * AppSettings.getWorldPositionYRatio() - arb063.getHeight()/2);
		this.getStage().addActor(arb063);

		this.arb064 = new EmptyAbstractActor(192, 70, true);
		arb064.setTextureRegion(Assets.img_negro, false);
		arb064.setPosition(761 * AppSettings.getWorldPositionXRatio() - arb064.getWidth()/2, 400 * AppSettings.getWorldPositionYRatio() - arb064.getHeight()/2);
		this.getStage().addActor(arb064);

		this.arb065 = new EmptyAbstractActor(80, 70, true);
		arb065.setTextureRegion(Assets.img_negro, false);
		arb065.setPosition(950 * AppSettings.getWorldPositionXRatio() - arb065.getWidth()/2, 400 * AppSettings.getWorldPositionYRatio() - arb065.getHeight()/2);
		this.getStage().addActor(arb065);

		this.fon0de = new EmptyAbstractActor(520, 120, true);
		fon0de.setTextureRegion(Assets.img_negro, false);
		fon0de.setPosition(0f, 480 * AppSettings.getWorldPositionYRatio() - fon0de.getHeight()/2);
		this.getStage().addActor(fon0de);

		this.fon0iz = new EmptyAbstractActor(300, 115, true);
		fon0iz.setTextureRegion(Assets.img_negro, false);
		fon0iz.setPosition(800 * AppSettings.getWorldPositionXRatio() - fon0iz.getWidth()/2, 475 * AppSettings.getWorldPositionYRatio() - fon0iz.getHeight()/2);
		this.getStage().addActor(fon0iz);

		// Staged after the scenery so the goal text and the level label draw over the woods.
		this.getStage().addActor(text);
		this.getStage().addActor(marcador);

		// ##################################################
		// ## Personajes animados
		// ##################################################

		this.tirador = new Tren(145,218, true);
		// Shooter centred on design (450, 135). Its action queue drives the opening: 2.9 s idle,
		// then the reload sound and animation, then 3.1 s later play begins.
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2, 135 * AppSettings.getWorldPositionYRatio() - tirador.getHeight()/2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
			@Override
			public void run() {

				carga4.play();

				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
					@Override
					public void run() {

						// Opening reload done: 5 rounds, shooting on, and the level label gone.
						balas.balas = 5L;
						fase.fase = 1L;
						marcador.remove();

						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						// The live sight replaces the parked placeholder at design (475, 225).
						mira = new Tren(45,45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);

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

						// Restarts the level when touched
						botonegro = new EmptyAbstractActor(50,50, true);
						// Placed at raw (220, 100), without the world ratios that most other
						// actors use.
						botonegro.setPosition(220,100);
						botonegro.setTextureRegion(Assets.img_negro, true);
						botonegro.addListener(new ActorGestureListener(){
							@Override
							public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
								super.touchDown(event, x, y, pointer, button);
								mira.remove();
								mira = new Tren(0,0, false);
								mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
								// The new instance loads its own sounds and fonts in its
								// constructor. The ones stopped and disposed below belong to this
								// instance only.
								getGame().setScreen(new Nivel_16prue(getGame(), "", googleServices));
								disparo.stop();
								disparo.dispose();
								cargar.stop();
								cargar.dispose();
								fallo.stop();
								fallo.dispose();
								disparo2.stop();
								disparo2.dispose();
								burro.stop();
								burro.dispose();
								crapido.stop();
								crapido.dispose();
								chillido.stop();
								chillido.dispose();
								carga4.stop();
								carga4.dispose();
								zorzalv.stop();
								zorzalv.dispose();
								font.dispose();
								font2.dispose();
							}
						});
						getStage().addActor(botonegro);

						// run3 is the first series trigger. Starting left of the screen, it
						// reaches design (300, 300) in 1 s, inside megaraya, so checkCollision
						// starts series 1 right after play begins.
						run3 = new EmptyAbstractActor(10,10, true);
						run3.setTextureRegion(Assets.img_negro, false);
						run3.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run3.getWidth()/2, 0);

						run3.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - run3.getWidth()/2, 300 * AppSettings.getWorldPositionYRatio() - run3.getHeight()/2, 1f));

						getStage().addActor(run3);

					}
				})));
			}
		})));

		// Staged after the scenery and text so the shooter draws over them.
		this.getStage().addActor(tirador);


		// ##################################################
		// ## matapa
		// ##################################################

		this.matapa = new EmptyAbstractActor(150,100, true);
		// matapa and the 1300 by 45 tapa strip sit at the bottom of the screen, staged after the
		// shooter so they draw over it.
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition(449 * AppSettings.getWorldPositionXRatio() - matapa.getWidth()/2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight()/2);
		this.getStage().addActor(matapa);

		// ##################################################
		// ## tapa
		// ##################################################

		this.tapa = new EmptyAbstractActor(1300,45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0,0);
		this.getStage().addActor(tapa);

		// ##################################################
		// ## armas
		// ##################################################

		this.arma = new EmptyAbstractActor(105,130, true);
		// arma is built but not staged. The streak bonus at 4 and at 8 hits stages it together
		// with cargador; the reload buttons and the end checks remove it.
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio() - arma.getHeight()/2);

		// cerrojo is staged by the mode 2 shot follow-up and removed when bala4 or cargador is
		// tapped.
		this.cerrojo = new EmptyAbstractActor(105,130, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight()/2);

		// bala1 is staged by the mode 1 follow-up when one round is left, and removed by aim and
		// by the reload buttons.
		this.bala1 = new EmptyAbstractActor(102,127, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth()/2, 135 * AppSettings.getWorldPositionYRatio() - bala1.getHeight()/2);

	}

	// ##################################################
	// ## Render
	// ##################################################

	@Override
	public void render(float delta) {
		// After the base render, checkCollision runs once per frame, so bullets and triggers are
		// resolved here rather than in the listeners.
		super.render(delta);

		// ##################################################
		// ## Colisiones
		// ##################################################
		checkCollision();

	}


    /**
     * Builds the three reload buttons. Each tap turns shooting off, parks the sight and removes
     * the buttons at once, so a second tap cannot queue another sequence. A timed chain on tirador
     * then restores fase 1, sets the rounds and stages a new sight at design (475, 225).
     */
    @Override
    public void setUpInfoPanel() {

        // bala2 adds two rounds after 2 s. The mode 1 follow-up stages it when 0 or 3 rounds are
        // left.
        bala2 = new EmptyAbstractActor(105, 130,
                true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
        bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();

                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);

                tirador.addAction(sequence(delay(2), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        // Worked cases: from 1 round the sum is 3 and the check adds two more,
                        // giving 5; from 3 the sum is 5 and the check does not fire; from 0 it
                        // gives 2.
                        balas.balas = balas.balas + 2;
                        fase.fase = 1;
                        if (balas.balas == 3) {
                            balas.balas = balas.balas + 2;
                        }

                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);

                    }
                })));
            }
        });

        // bala4 empties the magazine and runs a full reload to 5 rounds; in mode 2 it also
        // switches back to mode 1.
        bala4 = new EmptyAbstractActor(105, 130,
                true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                // The mode 1 branch sets rifle.modo to 0 before the mode 2 test below, so one tap
                // runs at most one branch. While a reload is already running (mode 0), neither
                // branch runs.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);

                    // Mode 1 reload: the carga4 sound, 3.1 s of animation, then 5 rounds, shooting
                    // on and mode 1 again.
                    tirador.addAction(sequence(delay(3.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            balas.balas = 5;
                            fase.fase = 1;
                            rifle.modo = 1;

                            mira = new Tren(45, 45, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                            getStage().addActor(mira);
                        }
                    })));
                }
                // Mode 2 back to mode 1: arma and cargador go at once, then 1.6 s of switching
                // animation and 2 s of reload, 3.6 s in all, before 5 rounds and mode 1.
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();

                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);

                    tirador.addAction(sequence(delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);

                            tirador.addAction(sequence(delay(2), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    rifle.modo = 1;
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

        // cargador switches the shooter from mode 1 into mode 2, or reloads if mode 2 is already
        // on. It appears only as the streak reward at 4 or 8 hits.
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
                balas.balas = 0;

                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                // Mode 1 to mode 2 takes 1.6 s plus 1 s; a reload already in mode 2 takes 1 s plus
                // 1.3 s. Both end with 5 rounds and fase 1. As with bala4, the first branch zeroes
                // the mode, so the second test cannot also run on the same tap.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);

                    tirador.addAction(sequence(delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);

                            tirador.addAction(sequence(delay(1), Actions.run(new Runnable() {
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
                    tirador.addAction(sequence(delay(1), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            crapido.play();

                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

                            tirador.addAction(sequence(delay(1.3f), Actions.run(new Runnable() {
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


    /**
     * One listener on the whole stage. touchDown fires a shot when allowed, and touchUp schedules
     * the end-of-level checks 1.5 s later.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Clearing fase.fase at once keeps a single shot in flight; the follow-ups below
                // set it back to 1.
                if (fase.fase == 1) {
                    fase.fase = 0;
                    MoveTo(x, y, 0);
                    // The sight moves to the touch point, offset by 6 and 2 design units, in 0.01
                    // s, well before the bullet is placed 0.1 s later.
                    mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y - mira.getHeight() / 2
                            + 2 * AppSettings.getWorldPositionYRatio(), 0.01f));

                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.remove();
                            // A new 5 by 5 bullet, set 25 design units right of and above the
                            // sight's corner, lands inside the 45 by 45 sight. That overlap is
                            // what lets the empty-sight test catch the shot when no earlier block
                            // does.
                            bala = new Tren(5f, 5f, true);
                            bala.setTextureRegion(Assets.img_negro, false);

                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            // The bonus waits 0.2 s so that checkCollision has already scored the
                            // hit and raised mega.puntos and suma.fase.
                            negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // suma.fase is 1 only if a scoring hit has landed since the
                                    // last bonus payment.
                                    if (suma.fase == 1) {
                                        // Bonus by streak length: 2 hits +1, 3 +3, 4 +7, 5 +9, 6
                                        // +14, 7 +19, 8 +29. Example: the third scoring hit in a
                                        // series gives 1 from score plus 3 here, 4 points in all.
                                        // At 1 hit or more than 8, nothing is paid and suma.fase
                                        // stays 1.
                                        if (mega.puntos == 2) {
                                            puntuacion.puntos += 1;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 3) {
                                            puntuacion.puntos += 3;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 4) {
                                            puntuacion.puntos += 7;
                                            suma.fase = 0;

                                            // At 4 and at 8 hits the mode switch is offered by
                                            // staging arma and cargador; at 8 one miss is also
                                            // taken back.
                                            fallo.play(1f);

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
                                        if (mega.puntos == 7) {
                                            puntuacion.puntos += 19;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 8) {
                                            puntuacion.puntos += 29;
                                            suma.fase = 0;

                                            burro.play(1f);
                                            fallos.falladas -= 1;
                                            fallo.play(1f);

                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }

                                    }
                                }
                            })));

                            // The follow-up reads the mode again when it runs, so a reload tapped
                            // in the meantime, which sets mode 0, cancels it.
                            if (rifle.modo == 1) {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rifle.modo != 1) return;
                                        fase.fase = 1;
                                        mira.remove();
                                        // Removing and re-adding the sight puts it on top of
                                        // anything staged since the shot.
                                        getStage().addActor(mira);

                                        // The round count picks the buttons shown: 0 stages bala2
                                        // and bala4 and parks the sight until a reload; 1 stages
                                        // bala1 and bala4; 2 stages bala4; 3 stages bala2; 4 or 5
                                        // stages none.
                                        if (balas.balas == 0) {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);

                                            mira.remove();
                                            mira = new Tren(0f, 0f, false);
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                        }
                                        if (balas.balas == 1) {
                                            bala2.remove();
                                            bala1.remove();
                                            getStage().addActor(bala1);
                                            getStage().addActor(bala4);
                                        }
                                        if (balas.balas == 2) {
                                            getStage().addActor(bala4);
                                        }
                                        if (balas.balas == 3) {
                                            getStage().addActor(bala2);
                                        }

                                    }
                                })));
                            }
                            // Mode 2 hands control back after 0.5 s instead of 1.2 s. It stages
                            // cerrojo and bala4 whenever 3 or fewer rounds are left and parks the
                            // sight at 0.
                            if (rifle.modo == 2) {
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rifle.modo != 2) return;
                                        fase.fase = 1;
                                        mira.remove();
                                        getStage().addActor(mira);
                                        arma.remove();
                                        if (balas.balas == 0) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);

                                            mira.remove();
                                            mira = new Tren(0f, 0f, false);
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

            // Every touch release schedules these checks 1.5 s later, after the shot's collision
            // and bonus have run.
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // At 3 misses publi is staged. It is a working button only once
                        // checkCollision has built it; before that, this stages the off-stage
                        // placeholder.
                        if (fallos.falladas >= 3) {
                            getStage().addActor(publi);
                        }
                        // Five misses end the level: scenery, buttons, shooter, animals and
                        // triggers leave the stage.
                        if (fallos.falladas >= 5) {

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

                            // With fase.fase at 0 and the sight parked, no further shot can start
                            // during the fade.
                            fase.fase = 0;

                            mira.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());


                            // A 1300 by 900 black screen fades in over 1.5 s. Then the message and
                            // both counters are re-added on top of it, and negro fades in after 2
                            // more seconds before the welcome screen is set.
                            pantalla = new EmptyAbstractActor(1300f, 900f, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    text = new Text(font, 0, 0f, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // puntuacion and fallos are re-added so they show over the
                                    // black screen.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);

                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The next screen is set first, and this screen's
                                            // sounds and fonts are released after it, as in the
                                            // restart button.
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
                            }))));
                            getStage().addActor(pantalla);
                        }
                        // Tested after the failure check in the same pass. Example: at 755 points,
                        // a 10-point boar on a fresh streak brings 765, and the release that
                        // follows passes the level.
                        if (!superado && puntuacion.puntos >= 760) {
                            // Setting the flag first keeps repeated releases from running this
                            // block again.
                            superado = true;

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
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0, 0f, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);

                            tirador.setAnimation(Assets.anim_para3, true, true);

                            // Stores 16 under the cazajabali key of the cazajabali preferences;
                            // flush writes it out at once.
                            prefes.putLong("cazajabali", 16);
                            prefes.flush();

                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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
                            // negro was removed above and is re-added last, so its fade-in covers
                            // everything on the stage.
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
     * Each reward takes two misses back; the type and amount are not read. Example: at 4 misses
     * the count drops to 2, below both end thresholds.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {
        fallos.falladas -= 2;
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
		// Series chain: run3 reaching megaraya starts series 1, and 34 s later series 2 plus run2.
		// run2 arriving starts series 3, and 34 s later series 4 plus run3, whose arrival starts
		// series 1 again.
		if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {
			serie1();
			run3.setTextureRegion(Assets.img_negro, false);
			// The field now points at a fresh 2 by 2 off-stage actor, so this test does not fire
			// again on the next frame while the old trigger still sits inside megaraya.
			run3 = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					// trigger(40) climbs from (0, -1300) to (300, 300), 40 units a second upward.
					// With unit world ratios, its 50-high box passes megaraya's bottom edge at y
					// 100 after about 33.75 s, so the next series starts about 34 s later.
					run2 = trigger(40);
				}
			})));
		}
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
		// A bullet in the bottom strip costs nothing: the sight and bullet are parked, and 0.2 s
		// later a new sight appears at design (450, 260).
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
		// The zone tests come first but leave the bullet in place, so a shot both turns the
		// shooter and is resolved by the tests below.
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
		// Trees are tested before animals, so a bullet over both a tree box and an animal counts
		// as a tree miss.
		treeHit(fon0de);
		treeHit(fon0iz);
		treeHit(arb011);
		treeHit(arb012);
		treeHit(arb013);
		treeHit(arb014);
		treeHit(arb015);
		treeHit(arb016);
		treeHit(arb017);
		treeHit(arb018);
		treeHit(arb031);
		treeHit(arb032);
		treeHit(arb061);
		treeHit(arb062);
		treeHit(arb063);
		treeHit(arb064);
		treeHit(arb065);
		if (hit(jabaiz)) {
			// The previous fallen actor of this slot is removed before the new one takes its
			// place.
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
		if (hit(jaba)) {
			jamu.remove();
			// fall moves this one by 110 times the ratio minus 34 across and 8 times the ratio
			// minus 25 up; with unit ratios that is 76 right and 17 down, over 1.3 s.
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
		// Piglets add one point directly instead of through score, so they neither lengthen the
		// streak nor set suma.fase.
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
			// jabatoiz's fallen actor also goes into jatomu, replacing any piglet that fell from
			// jabato.
			jatomu = fall(jabatoiz, 48, 31, -5, 7, Assets.anim_jatomuiz, -90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabatoiz = parked();
		}
		// Marked boars go through tenPoints, which shows a floating label and scores 10 points
		// that also count toward the streak.
		if (hit(jabacuiz)) {
			jamucuiz = fall(jabacuiz, 49, 46, 0, 0, Assets.anim_jamucuiz, -40, 10, 1.1f);
			tenPoints(jabacuiz);
			jabacuiz = parked();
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
		if (hit(zorroiz)) {
			zomuiz = fall(zorroiz, 58, 29, 0, 0, Assets.anim_zomuiz, -40, 5, 0.6f);
			score(1);
			zorroiz = parked();
		}
		// Reached only when no earlier block took the bullet: the shot hit nothing, so it costs a
		// round and adds a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// mira is only taken off the stage, so its position still marks where the shot went.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallos.falladas += 1;
			// The video button is built only while an ad is loaded. It is not staged here; the end
			// check stages it once 3 misses are reached.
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
							// With video.video at 1, later misses do not build the button again on
							// this screen.
							video.video = 1;
							publi.setTextureRegion(Assets.img_negro, false);
							publi = new EmptyAbstractActor(0, 0, false);
							// Showing the ad turns shooting off and resets the sight 0.1 s later;
							// the reward itself arrives through onRewardedEvent.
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
									// With no rounds left, the new sight is parked again, so a
									// reload button is needed before the next shot.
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
			// bala2 and bala1 are removed in every mode. Mode 1 plays the zone's aiming pose, then
			// the given reload pose, then the idle pose 1.2 s later. Mode 2 plays only the aiming
			// pose before idling. Mode 0 changes no pose.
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
			// polvo is placed from mira's last position, which stays valid after mira leaves the
			// stage, and drifts 10 units up over 1.5 s.
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas += 1;
		}
	}

	/** Whether the bullet hit the animal; a hit takes a round, the animal, the sight and the bullet. */
	private boolean hit(Tren animal) {
		// Only the round count changes here; points and the fallen actor are left to the caller.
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
		EmptyAbstractActor caido = new EmptyAbstractActor(width, height, true);
		// The offsets are added raw, without world ratios, to the animal's corner.
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		// Half the fallen actor's size is subtracted from each offset. For a 63 by 40 actor with
		// byX -90, byY 12 and unit ratios, that is 121.5 left and 8 down over the given duration,
		// followed by 2 s still and then removal.
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		// Called after the fallen actor is staged, so the front trees end up drawn over it.
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		// addActor on an actor already staged moves it to the top of the stage's draw order.
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb1iz);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		// Example: a plain boar hit with mega.puntos at 2 gives 1 here and raises mega.puntos to
		// 3, so the bonus step pays 3 more.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		text = new Text(font2, 0, 0, false);
		// The label sits 60 units above and 5 right of the animal's corner, in raw units.
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// The final local keeps a handle on this label, so the delayed removal hides it even if
		// another hit replaces text within the half second.
		final Text etiqueta = text;
		negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				fallo.play(1f);
				etiqueta.remove();
			}
		})));
		// Ten points plus one step of streak; on a streak of 3, for instance, the hit is worth 13.
		score(10);
	}

	/** A finished actor: unstaged, zero-sized and far away, so no check can match it. */
	private Tren parked() {
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		bala.remove();
		// The bullet's far point differs from the points used for parked animals, so a parked
		// bullet and a parked animal are never placed at the same spot.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		// Series 1 starts as soon as the opening trigger arrives.
		startSerie(1);
		// A slow opening: boars walk the low glade one after another, the fox and a piglet come back,
		// and marked boars come down out of each wood while another goes away up the gap.
		jaba5 = animal(Assets.anim_jaba2, 70, 42, -100, 258, Actions.delay(1), to(1300, 252, 11.5f));
		jaba = animal(Assets.anim_jaba9, 70, 41, -100, 268, Actions.delay(3.5f), to(1300, 262, 11));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 300, Actions.delay(5), to(700, 258, 3.5f), to(-100, 250, 4.5f));
		// scaleTo(0.6) applies at once; the boar then grows to 1.25 while moving from design y 482
		// down to 280 over 5 s, before it leaves to the left.
		jabafreniz = animal(Assets.anim_jaba5freniz, 36, 44, 820, 480, Actions.delay(7), Actions.scaleTo(0.6f, 0.6f),
				to(600, 482, 3), Actions.parallel(to(500, 280, 5), Actions.scaleTo(1.25f, 1.25f, 5)), to(-100, 270, 5.5f));
		jaba1 = animal(Assets.anim_jaba13, 67, 42, -100, 340, Actions.delay(9.5f), to(1300, 348, 11.5f));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 262, Actions.delay(11.5f), to(-100, 268, 11));
		jaba2 = animal(Assets.anim_jaba17, 70, 52, -100, 300, Actions.delay(14), to(420, 258, 4.5f), to(1300, 252, 6.5f));
		// turn completes in one step, so the descent to (600, 258) starts on the same frame as the
		// turning animation.
		jaba1iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 340, Actions.delay(16.5f), to(720, 338, 5),
				turn(Assets.anim_jaba101iz, Assets.anim_jaba102iz), to(600, 258, 1.5f), to(-100, 262, 6.5f));
		// jabacu enters from below the screen and shrinks to half size while climbing to (575,
		// 478).
		jabacu = animal(Assets.anim_jabacu, 36, 46, 450, -100, Actions.delay(19),
				Actions.parallel(to(575, 478, 7), Actions.scaleTo(0.5f, 0.5f, 7)), to(680, 500, 1.5f));
		jaba3 = animal(Assets.anim_jaba5, 78, 51, -100, 262, Actions.delay(21.5f), to(1300, 255, 10));
		jabafren = animal(Assets.anim_jabafren1, 30, 36, 60, 495, Actions.delay(23.5f), Actions.scaleTo(0.55f, 0.55f),
				to(570, 485, 5), Actions.parallel(to(610, 285, 4.5f), Actions.scaleTo(1.3f, 1.3f, 4.5f)), to(1300, 275, 4.5f));
		jaba3iz = animal(Assets.anim_jaba3iz, 58, 38, 1300, 255, Actions.delay(26), to(-100, 250, 9.5f));
		// Re-adding the scenery after the animals puts the woods in front of them.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		// Entries run from 0.5 s to 26 s, spaced 1.5 to 3 s apart.
		startSerie(2);
		// Series 2 fills the middle lane from the right, boars come out of the central thicket and
		// the right-hand oak, a marked boar goes away up the gap and two come down it.
		jaba2iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 338, Actions.delay(0.5f), to(-100, 345, 11));
		jaba4iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 262, Actions.delay(2), to(-100, 255, 9.5f));
		jaba4 = animal(Assets.anim_jaba14, 70, 50, 360, 375, Actions.delay(3.5f), to(470, 330, 1.5f), to(1300, 320, 8.5f));
		jaba6 = animal(Assets.anim_jabalina, 75, 52, -100, 300, Actions.delay(6), to(330, 262, 3.5f), to(1300, 255, 7));
		jabato = animal(Assets.anim_jabato1, 64, 37, -100, 250, Actions.delay(8.5f), to(1300, 256, 10));
		// jabacu2 climbs from below while shrinking to half size by (590, 475), then walks left to
		// (340, 495).
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 610, -100, Actions.delay(10.5f),
				Actions.parallel(to(590, 475, 6.5f), Actions.scaleTo(0.5f, 0.5f, 6.5f)), to(340, 495, 3));
		jaba5iz = animal(Assets.anim_jaba16iz, 71, 49, 775, 330, Actions.delay(13), to(640, 300, 1.5f), to(-100, 268, 8));
		jabafren2 = animal(Assets.anim_jabafren20, 25, 40, 330, 490, Actions.delay(16), Actions.scaleTo(0.5f, 0.5f),
				to(575, 475, 3.5f), Actions.parallel(to(545, 270, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(-100, 265, 5));
		jaba7 = animal(Assets.anim_jaba10, 75, 54, -100, 340, Actions.delay(18.5f), to(560, 345, 6), to(1300, 300, 5));
		jaba6iz = animal(Assets.anim_jabaiz, 77, 44, 1300, 250, Actions.delay(21), to(-100, 258, 10));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 265, Actions.delay(23.5f), to(1300, 258, 10));
		jabafreniz2 = animal(Assets.anim_jaba42freniz, 32, 42, 930, 480, Actions.delay(26), Actions.scaleTo(0.55f, 0.55f),
				to(610, 476, 3.5f), Actions.parallel(to(470, 275, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 262, 5));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		// In this series jabaiz is resized mid-path to 52 by 44, scaled by the world size ratio,
		// before it shrinks to 0.55 while climbing toward (590, 460).
		startSerie(3);
		// Series 3 turns boars in the glade: one from the right turns away up the gap, one turns
		// down from the middle lane, boars cross low both ways, and marked boars take the gap.
		jabaiz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 262, Actions.delay(1), to(650, 258, 5),
				turn(Assets.anim_jaba91cuiz, Assets.anim_jaba92cuiz),
				Actions.sizeTo(52 * AppSettings.getWorldSizeRatio(), 44 * AppSettings.getWorldSizeRatio()),
				Actions.parallel(to(590, 460, 4), Actions.scaleTo(0.55f, 0.55f, 4)), to(430, 500, 2));
		// Entries run from 1 s to 26 s, spaced 2 to 2.5 s apart.
		jaba3 = animal(Assets.anim_jabalina2, 78, 54, -100, 250, Actions.delay(2.5f), to(1300, 262, 10.5f));
		jaba7iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 345, Actions.delay(4.5f), to(580, 340, 6),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(470, 255, 2), to(-100, 262, 5));
		// jabacuiz climbs from below while shrinking to half size, then walks left to (480, 500).
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 720, -100, Actions.delay(7),
				Actions.parallel(to(620, 478, 6.5f), Actions.scaleTo(0.5f, 0.5f, 6.5f)), to(480, 500, 2));
		jaba5 = animal(Assets.anim_jaba15, 78, 57, -100, 265, Actions.delay(9), to(1300, 258, 9.5f));
		jaba2iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 255, Actions.delay(11.5f), to(-100, 262, 9));
		jaba4 = animal(Assets.anim_jaba18, 74, 46, -100, 338, Actions.delay(14), to(1300, 345, 11));
		jabafren = animal(Assets.anim_jabafren, 30, 36, 500, 490, Actions.delay(16), Actions.scaleTo(0.6f, 0.6f),
				to(590, 470, 1.5f), Actions.parallel(to(580, 268, 5.5f), Actions.scaleTo(1.3f, 1.3f, 5.5f)), to(1300, 260, 5.5f));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 262, Actions.delay(18.5f), to(-100, 250, 7));
		jaba = animal(Assets.anim_jaba11, 77, 42, -100, 300, Actions.delay(21), to(380, 255, 4), to(1300, 250, 6.5f));
		jaba6iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 340, Actions.delay(23.5f), to(-100, 335, 10.5f));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 480, -100, Actions.delay(26),
				Actions.parallel(to(600, 480, 6), Actions.scaleTo(0.5f, 0.5f, 6)), to(800, 500, 2.5f));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		startSerie(4);
		// The last drive: boars close together on the low glade and out of both woods, the piglets
		// behind them and marked boars down both sides of the gap.
		jaba7 = animal(Assets.anim_jaba12, 75, 40, -100, 262, Actions.delay(1), to(1300, 255, 9.5f));
		jaba1iz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 258, Actions.delay(2), to(-100, 265, 10));
		// Like the other marked boars, jabafreniz2 is set to 0.55 scale at once and grows to 1.25
		// while descending from (615, 478) to (520, 270).
		jabafreniz2 = animal(Assets.anim_jaba6freniz, 40, 46, 740, 485, Actions.delay(3.5f), Actions.scaleTo(0.55f, 0.55f),
				to(615, 478, 2), Actions.parallel(to(520, 270, 5), Actions.scaleTo(1.25f, 1.25f, 5)), to(-100, 262, 5.5f));
		jaba2 = animal(Assets.anim_jaba19, 72, 46, 350, 385, Actions.delay(6), to(480, 345, 1.5f), to(1300, 335, 8));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 250, Actions.delay(8), to(-100, 256, 10.5f));
		jaba1 = animal(Assets.anim_jabali, 76, 43, -100, 250, Actions.delay(10), to(1300, 262, 10));
		jaba3iz = animal(Assets.anim_jaba18iz, 72, 46, 775, 300, Actions.delay(12.5f), to(630, 268, 1.5f), to(-100, 255, 7.5f));
		jaba6 = animal(Assets.anim_jaba16, 72, 48, -100, 342, Actions.delay(14.5f), to(1300, 336, 11));
		jabafren2 = animal(Assets.anim_jabafren4, 28, 40, 150, 495, Actions.delay(17), Actions.scaleTo(0.5f, 0.5f),
				to(560, 488, 4), Actions.parallel(to(620, 280, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(1300, 270, 5));
		jaba4iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 268, Actions.delay(19.5f), to(-100, 260, 9.5f));
		jabato2 = animal(Assets.anim_jabato, 64, 37, -100, 258, Actions.delay(22), to(1300, 265, 10));
		jaba5iz = animal(Assets.anim_jaba13iz, 64, 43, 1300, 335, Actions.delay(25), to(-100, 342, 10.5f));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// The streak restarts at 0 with each series, so a bonus level never carries over between
		// series.
		mega.puntos = 0;
		serie.serie = numero;
		// Fallen actors still sliding or lying are cleared; remove does nothing on an actor that
		// has no parent, such as the placeholders.
		jatomu.remove();
		jatomu2.remove();
		jamuiz.remove();
		jamu.remove();
		jamu1.remove();
		jamu2.remove();
		jamu3.remove();
		jamu4.remove();
		jamu5.remove();
		jamu6.remove();
		jamu7.remove();
		jamu1iz.remove();
		jamu2iz.remove();
		jamu3iz.remove();
		jamu4iz.remove();
		jamu5iz.remove();
		jamu6iz.remove();
		jamu7iz.remove();
		jamucuiz.remove();
		jamufreniz.remove();
		jamufreniz2.remove();
		jamucu.remove();
		jamucu2.remove();
		jamufren.remove();
		jamufren2.remove();
		zomuiz.remove();
		// The scenery comes off here so that scenery can add it back after the new animals.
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
		// The order sets the draw order: the fon2 layers go first and the arb1 trees last, so the
		// arb1 trees are frontmost.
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
		Tren animal = new Tren(width, height, true);
		// Example: width 70 at design x -100 with a unit ratio puts the left edge at -135, just
		// off screen.
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// The path runs as one sequence, so delays and legs follow one another in the order given.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// moveToAligned with Align.center moves the actor's centre, matching how animal places it.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		return new Action() {
			@Override
			public boolean act(float delta) {
				((Tren) getActor()).setAnimationMomentary(turning, true, next, true, false);
				// Returning true ends the action at once; the sequence moves on while the
				// momentary animation plays out.
				return true;
			}
		};
	}

	/** The trigger of a later series, sent from below the screen towards megaraya. */
	private EmptyAbstractActor trigger(float duration) {
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		// The start and end points are raw, not scaled by the world ratios, and the move places
		// the trigger's bottom-left corner.
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
