/*
 * Runs one shooting level on a scene2d stage. The constructor builds fonts, sounds, hit zones,
 * scenery and reload buttons, then a timed intro arms the shooter and sends the first trigger
 * actor towards megaraya. A stage tap, allowed only while fase.fase is 1, moves the sight (mira)
 * and drops a small bullet actor at its centre. render calls checkCollision every frame, which
 * resolves that bullet against the bottom strip, aim zones, tree boxes, animals and finally the
 * sight, parking it on the first block that takes it. Off-stage actors hold the shared counters,
 * each series of animals queues the next, and each touch release schedules the checks that end the
 * level as lost or won at 660 points.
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
 * Level 9 screen: touch handling for aiming and shooting, and the checks that
 * end the level with a win or a loss.
 */
public class Nivel_9 extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * Set only after the setUp calls in the constructor. It is read by the rewarded-video checks
     * in checkCollision and passed on to the welcome screen in both level endings.
     */
    public GoogleServices googleServices;

    /**
     * Level label shown during the intro. The intro removes it once the first rounds are loaded.
     */
    private MarcadorActor marcador;
    /**
     * falladas is the number of misses still allowed. It starts at 11, and each tree hit or empty
     * shot takes one. Eight counted hits in a series and each rewarded video give some back. The
     * level is lost once it drops below 0.
     */
    private FallosActor fallote;
    /**
     * Level score. Once it reaches 660, the next touch release ends the level as won.
     */
    private PuntuacionActor puntuacion;
    /**
     * Rounds in the weapon: 4 after a full rifle load, 5 after a magazine load. Each shot that
     * lands in a tree, on an animal or on the empty sight takes one.
     */
    private BalasActor balas;
    /**
     * Never staged. Its fase is set to 1 by score and cleared by the bonus step of the tap only
     * when mega.puntos equals one of the paid counts.
     */
    private FaseActor suma;
    /**
     * Never staged. puntos counts the hits that go through score in the current series. startSerie
     * resets it, while misses and piglet hits leave it unchanged.
     */
    private PuntuacionActor mega;
    /**
     * Series number on screen, written by startSerie with 1 to 4.
     */
    private SerieActor serie;
    private Text text;
    private BitmapFont font;
    private BitmapFont font2;
    /**
     * Never staged. video 0 means the rewarded-video offer can still be built. Tapping the offer
     * sets it to 1, so the offer is built at most once per level.
     */
    private VideoActor video;
    private Preferences prefes;
    /**
     * Set the first time the win branch runs, so later touch releases do not start the ending
     * again.
     */
    private boolean superado;
    /**
     * Never staged. fase 1 lets the next stage tap fire. Every shot, reload or video request sets
     * it to 0, and a delayed step sets it back.
     */
    private FaseActor fase;

    /**
     * modo selects the weapon: 1 is the rifle loaded two or four rounds at a time, 2 is the
     * magazine weapon. It is 0 while a weapon change or full reload runs, and the delayed shot
     * follow-ups skip their work then.
     */
    private RifleActor rifle;

    /**
     * Makes negro fully transparent at once. negro then hosts timed actions unseen until it is
     * faded in at the level's end.
     */
    AlphaAction alpha;
    AlphaAction alpha2;

    /**
     * negro hosts the timed actions. megaraya is the large undrawn target whose contact with run
     * or run2 starts a series, and run and run2 are those trigger actors. zomuiz holds the actor
     * fall builds when zorroiz is hit.
     */
    EmptyAbstractActor negro, zomuiz, megaraya, run, run2, run3, linea;
    /**
     * Undrawn regions of the field. zona0 is the bottom strip where a shot is cancelled at no
     * cost. zona1 to zona11 turn the shooter towards where the bullet lands.
     */
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11;

    //Fondos y arboles
    EmptyAbstractActor fon0de, fon2de, fon0iz,fon2iz;
    /**
     * fon2de, fon2iz, arb2de, arb2iz, arb1de, arb1cen and arb1iz carry scenery images. fon0de,
     * fon0iz and the arb0xx actors have no drawn region and serve only as tree hit boxes that turn
     * a shot into a miss.
     */
    EmptyAbstractActor arb2de,arb061, arb062, arb063, arb064, arb065, arb1cen, arb1de, arb031, arb1iz, arb032, arb013, arb014, arb2iz, arb015, arb016, arb011, arb012, arb017, arb018;

    /**
     * matapa and tapa cover the bottom of the screen, publi is the rewarded-video offer, and
     * jatomu and jatomu2 hold the figures fall builds for hit piglets. cargador, bala1, bala2 and
     * bala4 are the reload controls, and pantalla is the black cover of the losing screen.
     */
    EmptyAbstractActor matapa, tapa, publi, jatomu2, jatomu, cargador, bala1, bala2, bala4, pantalla;

    /**
     * Crossing animal. A hit scores 1 and counts towards mega.
     */
    Tren zorroiz;

    /**
     * Figures built by fall for the matching jaba, jabato or zorro field. Each removes itself 2 s
     * after its slide, and startSerie removes any still lying.
     */
    EmptyAbstractActor jamufren, jamucu, jamu, jamuiz, jamufren2, jamucu2, jamu2, jamu2iz, jamucuiz, jamufreniz, jamufreniz2;
    /**
     * Animals of the series. Each is a zero-size, unstaged actor until a series builds it, and
     * goes back to one from parked after a hit.
     */
    Tren jabato, jabato2, jabatoiz, jaba2, jaba2iz, jaba, jabafren, jabacu, jabaiz, jabafren2, jabacu2, jabafreniz, jabafreniz2, jabacuiz;
    Tren jaba1, jaba1iz;
    EmptyAbstractActor jamu1iz, jamu1;

    /**
     * Same pattern as above: built by a series, replaced by parked when hit. The jamu fields hold
     * their fallen figures.
     */
    Tren jaba3, jaba3iz, jaba4, jaba4iz, jaba5, jaba5iz, jaba6, jaba6iz, jaba7, jaba7iz;
    EmptyAbstractActor jamu3, jamu3iz, jamu4, jamu4iz, jamu5, jamu5iz, jamu6, jamu6iz, jamu7, jamu7iz;

    /**
     * Dust actor built by treeHit where the shot landed.
     */
    EmptyAbstractActor polvo;

    /**
     * The shooter figure. Besides its animations it hosts the delayed steps of loading, the shot
     * follow-ups and the series timers.
     */
    Tren tirador;
    /**
     * Pictures without listeners. The bonus at four or eight counted hits stages arma along with
     * cargador, and cerrojo appears after shots with the magazine weapon.
     */
    EmptyAbstractActor arma, cerrojo;

    /**
     * Loaded in setUpScreenElements. Both level endings stop and dispose each one after the screen
     * change.
     */
    Sound disparo, cargar, crapido, fallo;
    Sound disparo2, burro, carga4, zorzalv, chillido;

    /**
     * The shot's hit box: 5x5 at the sight's centre while a shot resolves. At other times it is a
     * zero-size unstaged actor far off, so no collision check matches it.
     */
    Tren bala;

    /**
     * The sight. It is replaced rather than moved when shooting is blocked; the replacement is a
     * zero-size actor parked far away.
     */
    Tren mira;
    /**
     * Shot-mark animation left where the sight was after a shot into empty ground.
     */
    Tren mirota;


    /**
     * The setUp calls run in this order because setUpActors stages text and marcador made in
     * setUpMenu, and its intro callbacks use the zones and counters made there. The button
     * listeners from setUpInfoPanel refer to arma, cerrojo and bala1 only when tapped, after
     * setUpActors has built them.
     */
    public Nivel_9(Game game, String pantalla, GoogleServices googleServices) {
        super(game, pantalla);

        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        // Nothing in the setUp calls reads googleServices before a frame is rendered or a callback
        // fires. Registering this screen makes onRewardedEvent reach it.
        this.googleServices = googleServices;
        this.googleServices.setVideoEventListener(this);
    }

    @Override
    public void setUpScreenElements() {
        // Full-screen cover, staged first so it lies under everything added later.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0F);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo2);
        // font draws the messages and counters. font2, at the smaller scale, draws the floating
        // 10Ptos labels. Both scales follow the world size ratio.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f  * AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f  * AppSettings.getWorldSizeRatio());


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

    @Override
    public void setUpMenu() {

        // Goal message shown during the intro. The first intro callback removes it.
        text = new Text(font, 0, 0, false);
        text.setPosition(
                350 * AppSettings.getWorldPositionXRatio()
                        - text.getWidth() / 2,
                515 * AppSettings.getWorldPositionYRatio()
                        - text.getHeight() / 2);
        text.setText("Superar nivel 660Ptos");


        // Large undrawn region from (100, 100). The trigger actors run, run2 and the ones made by
        // trigger rise into it, and checkCollision then starts a series.
        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());

        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                200 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);

        getStage().addActor(linea);

        // Aim zones, each centred on a design point. The upper row is centred at y 481 and the
        // lower row at y 260. zona5 and zona10 start at the left edge. The intro stages them.
        zona1 = new EmptyAbstractActor(480, 310, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(920 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

        zona2 = new EmptyAbstractActor(180, 310, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);

        zona3 = new EmptyAbstractActor(110, 310, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);

        zona4 = new EmptyAbstractActor(120, 310, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(340 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);

        zona5 = new EmptyAbstractActor(290, 310, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                481 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);

        zona6 = new EmptyAbstractActor(470, 160, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(905 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);

        zona7 = new EmptyAbstractActor(160, 160, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);

        zona8 = new EmptyAbstractActor(100, 160, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(475 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);

        zona9 = new EmptyAbstractActor(140, 160, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(368 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);

        zona10 = new EmptyAbstractActor(305, 160, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                260 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

        // Narrow 30x140 column over the left part of zona8: zona8 spans x 425 to 525 and zona11
        // spans 425 to 455, so a bullet there matches both. The intro does not stage it.
        zona11 = new EmptyAbstractActor(30, 140, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(440 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);

        // Bottom strip, 1300x200 from the origin. Multiplying 0 by the ratio and halving it still
        // gives 0.
        zona0 = new EmptyAbstractActor(1300, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2,
                0 * AppSettings.getWorldPositionYRatio() / 2);





        // fase, mega, suma, rifle and video are placed at raw coordinates and never staged; only
        // their fields are used as flags and counters. fase 0 keeps taps from firing during the
        // intro.
        fase = new FaseActor(font);
        fase.setPosition(1280 + 370, 1240 + 250);
        fase.fase = 0;

        mega = new PuntuacionActor(font);
        mega.setPosition(1280 + 370, 1240 + 250);
        mega.puntos = 0;

        suma = new FaseActor(font);
        suma.setPosition(1280 + 370, 1240 + 250);
        suma.fase = 0;

        rifle = new RifleActor(font);
        rifle.setPosition(640 + 10, 450 + 40);
        rifle.modo = 1;

        video = new VideoActor(font);
        video.setPosition(1280 + 370, 1240 + 250);
        video.video = 0;

        serie = new SerieActor(font);
        serie.setPosition(
                540 * AppSettings.getWorldPositionXRatio()
                        - serie.getWidth() / 2,
                90 * AppSettings.getWorldPositionYRatio()
                        - serie.getHeight() / 2);
        serie.serie = 0;
        getStage().addActor(serie);

        // With 11 allowed misses and a loss only below 0, the 11th miss leaves 0 and the 12th,
        // without bonuses or videos, gives -1 and ends the level.
        fallote = new FallosActor(font);
        fallote.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - fallote.getHeight() / 2);
        fallote.falladas = 11;
        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        // No rounds until the intro's second step sets 4.
        balas = new BalasActor(font);
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
                100 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(font);
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
                505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 9;

        // The win branch writes 9 under the key cazajabali in this preferences store.
        prefes = Gdx.app.getPreferences("cazajabali");

    }


	private void setUpActors() {
		// Unstaged placeholders, so every remove() call below has an object to act on. In scene2d,
		// remove() on an actor without a parent does nothing.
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
		zomuiz = new EmptyAbstractActor(35, 35, false);
		publi = new EmptyAbstractActor(35, 35, false);

		//ACTORES 

		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());

		jaba4 = new Tren(0, 0, false);
		jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba6 = new Tren(0, 0, false);
		jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabato = new Tren(0, 0, false);
		jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabatoiz = new Tren(0, 0, false);
		jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabato2 = new Tren(0, 0, false);
		jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba = new Tren(0, 0, false);
		jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba1 = new Tren(0, 0, false);
		jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba2 = new Tren(0, 0, false);
		jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba3 = new Tren(0, 0, false);
		jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba7 = new Tren(0, 0, false);
		jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabaiz = new Tren(0, 0, false);
		jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba1iz = new Tren(0, 0, false);
		jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba2iz = new Tren(0, 0, false);
		jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba3iz = new Tren(0, 0, false);
		jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba4iz = new Tren(0, 0, false);
		jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba5iz = new Tren(0, 0, false);
		jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba6iz = new Tren(0, 0, false);
		jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabafren = new Tren(0, 0, false);
		jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabafren2 = new Tren(0, 0, false);
		jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabafreniz = new Tren(0, 0, false);
		jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabafreniz2 = new Tren(0, 0, false);
		jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabacu = new Tren(0, 0, false);
		jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabacu2 = new Tren(0, 0, false);
		jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabacuiz = new Tren(0, 0, false);
		jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		zorroiz = new Tren(0, 0, false);
		zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		// Drawn scenery staged back to front. startSerie lifts it off and scenery puts it back
		// after a series' animals, so they walk behind it.
		fon2de = new EmptyAbstractActor(531, 171, true);
		fon2de.setTextureRegion(Assets.img_fondo22de, true);
		fon2de.setPosition(0,  457 * AppSettings.getWorldPositionYRatio()
		-fon2de.getHeight()/2);
		getStage().addActor(fon2de);

		fon2iz = new EmptyAbstractActor(325, 189, true);
		fon2iz.setTextureRegion(Assets.img_fondo2iz, true);
		fon2iz.setPosition(796 * AppSettings.getWorldPositionXRatio()
		-fon2iz.getWidth()/2, 450 * AppSettings.getWorldPositionYRatio()
		-fon2iz.getHeight()/2);
		getStage().addActor(fon2iz);

		arb2de = new EmptyAbstractActor(200, 167, true);
		arb2de.setTextureRegion(Assets.img_arb2cende, true);
		arb2de.setPosition(356 * AppSettings.getWorldPositionXRatio()
		-arb2de.getWidth()/2, 380 * AppSettings.getWorldPositionYRatio()
		-arb2de.getHeight()/2);
		getStage().addActor(arb2de);

		arb2iz = new EmptyAbstractActor(40, 160, true);
		arb2iz.setTextureRegion(Assets.img_arb2ceniz, true);
		arb2iz.setPosition(687 * AppSettings.getWorldPositionXRatio()
		-arb2iz.getWidth()/2, 380 * AppSettings.getWorldPositionYRatio()
		-arb2iz.getHeight()/2);
		getStage().addActor(arb2iz);

		arb1de = new EmptyAbstractActor(178, 210, true);
		arb1de.setTextureRegion(Assets.img_arb21de, true);
		arb1de.setPosition(124 * AppSettings.getWorldPositionXRatio()
		-arb1de.getWidth()/2, 312 * AppSettings.getWorldPositionYRatio()
		-arb1de.getHeight()/2);
		getStage().addActor(arb1de);

		arb1cen = new EmptyAbstractActor(110, 210, true);
		arb1cen.setTextureRegion(Assets.img_arb21cen, true);
		arb1cen.setPosition(334 * AppSettings.getWorldPositionXRatio()
		-arb1cen.getWidth()/2, 312 * AppSettings.getWorldPositionYRatio()
		-arb1cen.getHeight()/2);
		getStage().addActor(arb1cen);

		arb1iz = new EmptyAbstractActor(244, 187, true);
		arb1iz.setTextureRegion(Assets.img_arb21iz, true);
		arb1iz.setPosition(842 * AppSettings.getWorldPositionXRatio()
		-arb1iz.getWidth()/2, 310 * AppSettings.getWorldPositionYRatio()
		-arb1iz.getHeight()/2);
		getStage().addActor(arb1iz);
		//arboles 
		arb011 = new EmptyAbstractActor(25, 250, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(54* AppSettings.getWorldPositionXRatio()
		-arb011.getWidth()/2, 335 * AppSettings.getWorldPositionYRatio()
		-arb011.getHeight()/2);
		getStage().addActor(arb011);

		arb012 = new EmptyAbstractActor(26,120, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(123* AppSettings.getWorldPositionXRatio()
		-arb012.getWidth()/2, 270 * AppSettings.getWorldPositionYRatio()
		-arb012.getHeight()/2);
		getStage().addActor(arb012);

		arb013 = new EmptyAbstractActor(45, 280, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(190* AppSettings.getWorldPositionXRatio()
		-arb013.getWidth()/2, 345 * AppSettings.getWorldPositionYRatio()
		-arb013.getHeight()/2);
		getStage().addActor(arb013);

		arb014 = new EmptyAbstractActor(85, 250, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(775* AppSettings.getWorldPositionXRatio()
		-arb014.getWidth()/2, 350 * AppSettings.getWorldPositionYRatio()
		-arb014.getHeight()/2);
		getStage().addActor(arb014);

		arb015 = new EmptyAbstractActor(50, 270, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(950* AppSettings.getWorldPositionXRatio()
		-arb015.getWidth()/2, 365 * AppSettings.getWorldPositionYRatio()
		-arb015.getHeight()/2);
		getStage().addActor(arb015);

		arb016 = new EmptyAbstractActor(25, 170, true);
		arb016.setTextureRegion(Assets.img_negro, false);
		arb016.setPosition(302* AppSettings.getWorldPositionXRatio()
		-arb016.getWidth()/2, 290 * AppSettings.getWorldPositionYRatio()
		-arb016.getHeight()/2);
		getStage().addActor(arb016);

		arb017 = new EmptyAbstractActor(23, 170, true);
		arb017.setTextureRegion(Assets.img_negro, false);
		arb017.setPosition(371* AppSettings.getWorldPositionXRatio()
		-arb017.getWidth()/2, 290 * AppSettings.getWorldPositionYRatio()
		-arb017.getHeight()/2);
		getStage().addActor(arb017);

		arb018 = new EmptyAbstractActor(22,200, true);
		arb018.setTextureRegion(Assets.img_negro, false);
		arb018.setPosition(124* AppSettings.getWorldPositionXRatio()
		-arb018.getWidth()/2, 420 * AppSettings.getWorldPositionYRatio()
		-arb018.getHeight()/2);
		getStage().addActor(arb018);
		
		arb031 = new EmptyAbstractActor(175,150, true);
		arb031.setTextureRegion(Assets.img_negro, false);
		arb031.setPosition(355* AppSettings.getWorldPositionXRatio()
		-arb031.getWidth()/2, 380 * AppSettings.getWorldPositionYRatio()
		-arb031.getHeight()/2);
		getStage().addActor(arb031); 
		
		arb032 = new EmptyAbstractActor(36,180, true);
		arb032.setTextureRegion(Assets.img_negro, false);
		arb032.setPosition(685* AppSettings.getWorldPositionXRatio()
		-arb032.getWidth()/2, 393 * AppSettings.getWorldPositionYRatio()
		-arb032.getHeight()/2);
		getStage().addActor(arb032); 
		
		arb061 = new EmptyAbstractActor(91,55, true);
		arb061.setTextureRegion(Assets.img_negro, false);
		arb061.setPosition(0,  405 * AppSettings.getWorldPositionYRatio()
		-arb061.getHeight()/2);
		getStage().addActor(arb061);
		
		arb062 = new EmptyAbstractActor(65,60, true);
		arb062.setTextureRegion(Assets.img_negro, false);
		arb062.setPosition(200 * AppSettings.getWorldPositionXRatio()
		-arb062.getWidth()/2,  405 * AppSettings.getWorldPositionYRatio()
		-arb062.getHeight()/2);
		getStage().addActor(arb062);
		
		arb063 = new EmptyAbstractActor(80,60, true);
		arb063.setTextureRegion(Assets.img_negro, false);
		arb063.setPosition(480 * AppSettings.getWorldPositionXRatio()
		-arb063.getWidth()/2,  415 * AppSettings.getWorldPositionYRatio()
		-arb063.getHeight()/2);
		getStage().addActor(arb063);
		
		arb064 = new EmptyAbstractActor(192,70, true);
		arb064.setTextureRegion(Assets.img_negro, false);
		arb064.setPosition(761 * AppSettings.getWorldPositionXRatio()
		-arb064.getWidth()/2,  400 * AppSettings.getWorldPositionYRatio()
		-arb064.getHeight()/2);
		getStage().addActor(arb064);
		
		arb065 = new EmptyAbstractActor(80,70, true);
		arb065.setTextureRegion(Assets.img_negro, false);
		arb065.setPosition(950 * AppSettings.getWorldPositionXRatio()
		-arb065.getWidth()/2,  400 * AppSettings.getWorldPositionYRatio()
		-arb065.getHeight()/2);
		getStage().addActor(arb065);

		// Hit boxes over the far woods at the top. A shot on them counts as a tree hit.
		fon0de = new EmptyAbstractActor(520, 120, true);
		fon0de.setTextureRegion(Assets.img_negro, false);
		fon0de.setPosition(0,480 * AppSettings.getWorldPositionYRatio()
		-fon0de.getHeight()/2);
		getStage().addActor(fon0de);

		fon0iz = new EmptyAbstractActor(300, 115, true);
		fon0iz.setTextureRegion(Assets.img_negro, false);
		fon0iz.setPosition(800 * AppSettings.getWorldPositionXRatio()
		-fon0iz.getWidth()/2, 475 * AppSettings.getWorldPositionYRatio()
		-fon0iz.getHeight()/2);
		getStage().addActor(fon0iz);

		//ANIMACION INICIAL 

		getStage().addActor(text);
		getStage().addActor(marcador);

		// Shooter centred at (450, 135), resting in anim_para2 until the intro loads the weapon.
		tirador = new Tren(145,218, true);
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio()
		-tirador.getWidth()/2, 135 * AppSettings.getWorldPositionYRatio()
		-tirador.getHeight()/2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Intro timing: after 2.9 s the shooter starts loading, and 3.1 s later rounds and
		// shooting are enabled, about 6 s after the screen is built.
		tirador.addAction(Actions.sequence(Actions.delay(2.9f),Actions.run(new Runnable() {

			@Override
			public void run() {
				carga4.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {

					@Override
					public void run() {
						// Four rounds and fase 1 arm the first shot. The sight appears centred at
						// (475, 225).
						balas.balas = 4;
						fase.fase = 1;
						marcador.remove();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						mira = new Tren(45,45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
						-mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio()
						-mira.getHeight()/2);
						getStage().addActor(mira);
						// The zones are staged only now, so the bullet cannot meet them before the
						// first shot.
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
				    	// First series trigger: a 10x10 actor moving from x -200 to (300, 300) in
				    	// 1 s. It enters megaraya, which starts at (100, 100), within that second,
				    	// and checkCollision then starts series 1.
				    	run = new EmptyAbstractActor(10, 10, true);
						run.setTextureRegion(Assets.img_negro, false);
						run.setPosition(-200 * AppSettings.getWorldPositionXRatio()
						-run.getWidth()/2, 0 );
						run.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio()
								-run.getWidth()/2, 300 * AppSettings.getWorldPositionYRatio()
								-run.getHeight()/2, 1));
						getStage().addActor(run);
					}})));
			}})));

	getStage().addActor(tirador);

	matapa = new EmptyAbstractActor(150, 100, true);
	matapa.setTextureRegion(Assets.img_matapa, true);
	matapa.setPosition(449 * AppSettings.getWorldPositionXRatio()
	-matapa.getWidth()/2, 65 * AppSettings.getWorldPositionYRatio()
	-matapa.getHeight()/2);
	getStage().addActor(matapa);

	// Black bar over the bottom 45 units, staged after the shooter so it covers the shooter's
	// lower edge.
	tapa = new EmptyAbstractActor(1300, 45, true);
	tapa.setTextureRegion(Assets.img_negro, true);
	tapa.setPosition(0, 0);
	getStage().addActor(tapa);

	// Built here but staged only by the bonus at four or eight counted hits, together with
	// cargador.
	arma = new EmptyAbstractActor(105, 130, true);
	arma.setAnimation(Assets.anim_rifle, true, true);
	arma.setPosition(775 * AppSettings.getWorldPositionXRatio()
	-arma.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()
	-arma.getHeight()/2);

	cerrojo = new EmptyAbstractActor(105, 130, true);
	cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
	cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio()
	-cerrojo.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()
	-cerrojo.getHeight()/2);

	// Picture beside bala2. The rifle follow-up stages it when one round is left.
	bala1 = new EmptyAbstractActor(102, 127, true);
	bala1.setAnimation(Assets.anim_bala1, true, true);
	bala1.setPosition(550 * AppSettings.getWorldPositionXRatio()
	-bala1.getWidth()/2, 135 * AppSettings.getWorldPositionYRatio()
	-bala1.getHeight()/2);
	}

    //bases
    //comunes
    //sonidos

    @Override
    public void setUpInfoPanel() {
        // Rifle reload of two rounds. The rifle follow-up stages it when 0, 1 or 2 rounds are
        // left.
        bala2 = new EmptyAbstractActor(105,130,true);
        bala2.setAnimation(Assets.anim_bala2,true,true);
        bala2.setPosition(560*AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2f,
                130*AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2f);

        // The touch bubbles from this actor up to the stage root, so this listener runs before the
        // stage one. Setting fase to 0 first keeps the same tap from also firing a shot.
        bala2.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y,
                                  int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=0;
                // The sight and all reload buttons go, so no second reload or shot can start
                // during the 2 s of loading.
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                // crosshair parked off screen while reloading
                mira = new Tren(0, 0, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),
                        -15300f * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargab1,true,Assets.anim_cargab2,true,false);
                tirador.addAction(Actions.sequence(
                        Actions.delay(2f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                cargar.play();
                                tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                // Two rounds are added, and a result of 3 is raised to 4: from 0
                                // the load gives 2, from 1 it gives 3 then 4, and from 2 it gives
                                // 4.
                                balas.balas += 2;
                                fase.fase=1;
                                if(balas.balas == 3){
                                    balas.balas += 1;
                                }
                                // A fresh sight at the rest point, with fase 1 just set,
                                // re-enables aiming.
                                mira = new Tren(45f, 45f, true);
                                mira.setAnimation(Assets.anim_mira,true,true);
                                mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                        225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                getStage().addActor(mira);
                            }
                        })
                ));

            }

        });

        // Full reload. It empties the weapon and, depending on modo, loads the rifle again or
        // changes back to it.
        bala4 = new EmptyAbstractActor(105,130,true);
        bala4.setAnimation(Assets.anim_bala4,true,true);
        bala4.setPosition(670*AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2f,
                130*AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2f);

        bala4.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y,
                                  int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=0;
                // Rounds left are dropped. The delayed step below sets the new count.
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),
                        -15300f * AppSettings.getWorldPositionYRatio());

                // Setting modo to 0 first blocks the pending shot follow-ups, which check modo. It
                // also keeps the modo 2 branch below from running for the same tap.
                if(rifle.modo == 1){
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1,true,Assets.anim_cargab2,true,false);
                    tirador.addAction(Actions.sequence(
                            Actions.delay(3.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    // From the 0 set above, this gives 4.
                                    balas.balas += 4;
                                    fase.fase=1;
                                    rifle.modo = 1;
                                    mira = new Tren(45f, 45f, true);
                                    mira.setAnimation(Assets.anim_mira,true,true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                            225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                    getStage().addActor(mira);
                                }
                            })
                    ));

                }
                // Changing from the magazine weapon back to the rifle. arma and cargador go, and
                // after 1.6 s and then 2 s of animation the rifle holds 4 rounds.
                if(rifle.modo == 2){
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(
                            Actions.delay(1.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab0,true,Assets.anim_cargab2,true,false);
                                    tirador.addAction(Actions.sequence(
                                            Actions.delay(2f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cargar.play();
                                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                                    rifle.modo = 1;
                                                    fase.fase=1;
                                                    balas.balas = 4;
                                                    mira = new Tren(45f, 45f, true);
                                                    mira.setAnimation(Assets.anim_mira,true,true);
                                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                                            225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                                    getStage().addActor(mira);
                                                }
                                            })
                                    ));
                                }
                            })
                    ));
                }
            }

        });

        // Loads the magazine weapon with 5 rounds. From the rifle it takes 1.6 s then 1 s; another
        // magazine in modo 2 takes 1 s then 1.3 s.
        cargador = new EmptyAbstractActor(105,130,true);
        cargador.setAnimation(Assets.anim_cargador,true,true);
        cargador.setPosition(780*AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2f,
                130*AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2f);

        cargador.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y,
                                  int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=0;
                // Every control and the sight go, so nothing else can be tapped during the change.
                mira.remove();
                arma.remove();
                cerrojo.remove();
                cargador.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                balas.balas = 0;
                mira = new Tren(0, 0, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),
                        -15300f * AppSettings.getWorldPositionYRatio());
                // modo is set to 0 before the delays for the same reasons as in bala4's listener.
                // The modo 2 branch below is then skipped for this tap.
                if(rifle.modo == 1){
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(
                            Actions.delay(1.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_cargab0,true,Assets.anim_cargab2,true,false);
                                    tirador.addAction(Actions.sequence(
                                            Actions.delay(1f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    crapido.play();
                                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                                    rifle.modo = 2;
                                                    fase.fase=1;
                                                    balas.balas = 5;
                                                    mira = new Tren(45f, 45f, true);
                                                    mira.setAnimation(Assets.anim_mira,true,true);
                                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                                            225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                                    getStage().addActor(mira);
                                                }
                                            })
                                    ));
                                }
                            })
                    ));
                }
                // Changing magazines keeps modo 2 as the end state, but the delayed step also
                // needs modo 0 meanwhile so the pending follow-ups do nothing.
                if(rifle.modo == 2){
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(
                            Actions.delay(1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    tirador.addAction(Actions.sequence(
                                            Actions.delay(1.3f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    rifle.modo = 2;
                                                    fase.fase=1;
                                                    balas.balas = 5;
                                                    mira = new Tren(45f, 45f, true);
                                                    mira.setAnimation(Assets.anim_mira,true,true);
                                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                                            225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                                    getStage().addActor(mira);
                                                }
                                            })
                                    ));
                                }
                            })
                    ));
                }

            }
        });
    }


    private void setUpTouchListeners() {
		// Every tap on the stage reaches this listener, including taps on buttons after their own
		// listeners ran.
		getStage()
          .addListener(new ActorGestureListener() { @Override
			public void touchDown(InputEvent event, float x, float y, int pointer,
                                  int button)
        {
            	super.touchDown(event, x, y, pointer, button);

				// One shot at a time: fase drops to 0 here. It is set back by the follow-up
				// matching rifle.modo, the bottom-strip reset, a reload or the video offer.
				if (fase.fase==1)
				{
					fase.fase=0;

					MoveTo(x,y,0);
					// The sight's centre goes to the touch point, shifted by 6 and 2 design units,
					// within 0.01 s.
					mira.addAction(Actions.moveTo(x + 6*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,y + 2*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2,0.01f));
					// The bullet is placed 0.1 s later, once the sight has reached the touch
					// point.
					mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() { @Override
						public void run() {
						// The previous bullet is taken off the stage before the field gets the new
						// one.
						bala.remove();
						bala = new Tren(5, 5,true);
						bala.setTextureRegion(Assets.img_negro,false);
						// The 5x5 bullet is centred 25 units into the 45-unit sight, near its
						// middle. The sight check at the end of checkCollision therefore matches
						// it when nothing earlier has.
						bala.setY(mira.getY()+25*AppSettings.getWorldPositionYRatio()-bala.getHeight()/2);
						bala.setX(mira.getX()+25*AppSettings.getWorldPositionXRatio()-bala.getWidth()/2);
						getStage().addActor(bala);
						// The bonus is checked 0.2 s after the bullet is placed. By then render
						// has resolved the bullet, and score may have set suma.fase.
						negro.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run(new Runnable() { @Override
							public void run() {
							// Paid by counted hits in the series: 2 adds 1, 3 adds 3, 4 adds 7, 5
							// adds 9, 6 adds 14, 7 adds 19, 8 adds 29, so eight hits bring 82
							// extra points. suma stays 1 at a count of 1 or above 8. If one bullet
							// hits two animals, the count jumps by 2 and the skipped value pays
							// nothing.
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
								// At four counted hits the magazine weapon is offered by staging
								// arma and cargador.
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
								// At eight the player also gets one more allowed miss and the
								// weapon offer again.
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
						// Rifle follow-up 1.2 s after the tap. It re-arms the sight and stages the
						// reload buttons that suit the rounds left.
						if (rifle.modo == 1) {
							tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
								@Override
								public void run() {
									
									// A reload or weapon change started meanwhile has set modo to
									// 0 or 2. Its own delayed step then re-arms the sight instead
									// of this one.
									if (rifle.modo != 1) return;
									fase.fase = 1;
									// Removing and adding the sight puts it on top of anything
									// staged since.
									mira.remove();
									getStage().addActor(mira);
									// With no rounds left, both reload buttons appear and the
									// sight is swapped for a parked one.
									if (balas.balas == 0) {
										getStage().addActor(bala2);
										getStage().addActor(bala4);
										mira.remove();
										mira = new Tren(0, 0, false);
										mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
									}
									// One round left: bala2 and bala1 are removed before being
									// added, so both end up on top with bala2 last.
									if (balas.balas == 1) {
										bala2.remove();
										bala1.remove();
										getStage().addActor(bala1);
										getStage().addActor(bala2);
									}
									// Two left: the two-round reload is offered. With 3 or 4
									// rounds nothing is staged.
									if (balas.balas == 2) {
										getStage().addActor(bala2);
									}
								}
							})));
						}
						// Follow-up for the magazine weapon after only 0.5 s. arma goes, and with
						// 0 to 3 rounds left cerrojo and the full reload bala4 appear; at 0 the
						// sight is also parked.
						if (rifle.modo==2)
						{
							tirador.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() { @Override
								public void run() {
									if (rifle.modo != 2) return;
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
				// The end checks run 1.5 s after each release, so a level can only end after a
				// tap, once its shot and bonus are resolved.
				tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
					@Override
					public void run() {

						// publi is added whenever falladas is at most 3, including the loss case
						// below.
						if (fallote.falladas<=3){
							getStage().addActor(publi);
						}

						// Any value below 0 ends the level as lost. Both this and the 660-point branch
						// can run in one check if both hold.
						if (fallote.falladas<0){
							// Loss: scenery, controls, shooter and every animal go and shooting is
							// blocked. The score and miss counters stay for the final message.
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
							// A full-screen black cover fades in from alpha 0 over 1.5 s. The
							// message, score and misses are then staged on top of it.
							pantalla = new EmptyAbstractActor(1300,900,true);
							pantalla.setTextureRegion(Assets.img_negro,true);
							pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
							pantalla.addAction(Actions.sequence(Actions.delay(0),Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),Actions.run(new Runnable() { @Override
								public void run() {
									text = new Text(font,0,0,false);
									text.setPosition (270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,400* AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
									text.setText("No lo has conseguido");
									getStage().addActor(text);
									getStage().addActor(puntuacion);
									getStage().addActor(fallote);
									// Two seconds later negro fades in over 0.5 s, and then the
									// welcome screen replaces this one.
									negro.addAction(Actions.sequence(Actions.delay(2),Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f),Actions.run(new Runnable() { @Override
										public void run() {
										// The screen change comes first, then the sounds and fonts
										// made in setUpScreenElements are stopped and released.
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
                                        font.dispose();font2.dispose();
                                    }
                                }


								)		)));
									getStage().addActor(negro);
								}
							}
							)		)));
							getStage().addActor(pantalla);
						}
						// The win needs 660 points, and superado lets the branch run only once
						// even though every later release checks again.
						if (!superado && puntuacion.puntos>=660){
							superado = true;
							// negro is taken off here and added back at the end of the branch,
							// which places it last on the stage so it draws over everything as it
							// fades in.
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
							// Writes 9 under cazajabali and flushes, so the value is written to
							// storage at once.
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
                                font.dispose();font2.dispose();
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


	/**
	 * Each reward from the video service gives two more allowed misses, whatever type and amount
	 * it reports.
	 */
	@Override
	public void onRewardedEvent(String type, int amount) {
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

	/**
	 * Collisions are checked once per frame, after the parent's render.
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
		// run reaching megaraya starts series 1. Its 34 s timer starts series 2 and launches run2,
		// whose arrival starts series 3, and the next timer starts series 4 and relaunches run.
		// The four series thus follow each other roughly 34 s apart and repeat.
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			serie1();
			run.setTextureRegion(Assets.img_negro, false);
			// The field gets an unstaged 2x2 actor, so this check cannot fire for the old trigger
			// again on the next frame.
			run = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					run2 = trigger(40);
				}
			})));
		}
		// Same handover for run2: series 3 now, series 4 and a new run after 34 s.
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
		// A bullet in the bottom strip cancels the shot: no round or miss is taken, and the sight
		// returns at (450, 260) after 0.2 s. Parking the bullet keeps the later checks from seeing
		// it.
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
		// Zone checks do not park the bullet, so it still reaches the tree, animal and sight
		// checks in this frame. Overlapping zones all match, in the listed order.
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
		// Tree boxes come before the animals, so a bullet on a tree box parks there and cannot
		// also hit an animal behind it.
		treeHit(fon0de);
		treeHit(fon0iz);
		treeHit(arb061);
		treeHit(arb062);
		treeHit(arb063);
		treeHit(arb064);
		treeHit(arb065);
		treeHit(arb031);
		treeHit(arb032);
		treeHit(arb013);
		treeHit(arb014);
		treeHit(arb015);
		treeHit(arb016);
		treeHit(arb011);
		treeHit(arb012);
		treeHit(arb017);
		treeHit(arb018);
		// Each animal block: hit spends the round and parks the bullet, and fall leaves the
		// falling figure. The score is added, and the field gets a parked actor so the same animal
		// cannot be hit twice.
		if (hit(zorroiz)) {
			zomuiz = fall(zorroiz, 58, 29, 0, 0, Assets.anim_zomuiz, -40, 5, 0.6f);
			score(1);
			zorroiz = parked();
		}
		// Piglets add a point directly, not through score, so they do not raise mega.puntos or set
		// suma and earn no bonus.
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
		// The previous figure for this field is removed first, in case it is still lying from an
		// earlier hit.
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
		if (hit(jaba)) {
			jamu.remove();
			jamu = fall(jaba, 68, 50, 0, 5, Assets.anim_jamu11, 110, 8, 1.3f);
			score(1);
			jaba = parked();
		}
		// Boars handled by tenPoints give 10 points, count towards the bonus and show a floating
		// label.
		if (hit(jabafren)) {
			jamufren = fall(jabafren, 66, 47, -7, 5, Assets.anim_jamufren, 40, 5, 1.9f);
			tenPoints(jabafren);
			jabafren = parked();
		}
		if (hit(jabacu)) {
			jamucu = fall(jabacu, 47, 44, 0, 2, Assets.anim_jamucu, 50, 25, 1.2f);
			tenPoints(jabacu);
			jabacu = parked();
		}
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
		if (hit(jabafren2)) {
			jamufren2 = fall(jabafren2, 57, 44, -7, 5, Assets.anim_jamufren2, 90, -30, 1.3f);
			tenPoints(jabafren2);
			jabafren2 = parked();
		}
		if (hit(jabacu2)) {
			jamucu2 = fall(jabacu2, 55, 37, 0, 5, Assets.anim_jamucu2, 90, 20, 1);
			tenPoints(jabacu2);
			jabacu2 = parked();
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
		if (hit(jabacuiz)) {
			jamucuiz = fall(jabacuiz, 49, 46, 0, 0, Assets.anim_jamucuiz, -40, 10, 1.1f);
			tenPoints(jabacuiz);
			jabacuiz = parked();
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
		// Nothing earlier took the bullet, so the shot hit empty ground at the sight. A round and
		// a miss are taken, and a shot mark drifts by (15, 10) over 2.1 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// The sight was removed above but keeps its coordinates, so the mark starts where it
			// was.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// The offer is only prepared after such a miss and only when the service reports a
			// loaded video. publi.remove() takes down any offer shown, and the end checks stage it
			// when three or fewer misses remain.
			if (googleServices.hasVideoLoaded()) {
				publi.remove();
				// Built once; the end of level check shows it when few misses are left.
				if (video.video == 0) {
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
					// Tapping the offer pauses shooting, sets video to 1 and replaces publi with
					// an empty actor, so later end checks stage nothing visible. Then the video is
					// requested.
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
									// If the weapon is empty, the restored sight is parked again,
									// leaving the reload buttons as the only way on.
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
			// The rifle reload pictures go as the shot is taken. The rifle follow-up stages them
			// again as needed.
			bala2.remove();
			bala1.remove();
			// With the rifle, the turn is followed by the bolt animation and cargar, and after 1.2
			// s the shooter rests in anim_para3. With the magazine weapon the turn leads straight
			// to that pose, and in modo 0 nothing changes.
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
			// Dust at the sight's last position: for a 45-unit sight at ratio 1 it starts 12.5
			// units left of and 22.5 units below the sight's corner, then rises 10 units over 1.5
			// s.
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
		// The sight is removed but not replaced here. The tap's follow-up step stages it again.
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
		// Placed from the animal's lower-left corner plus the offset, not centred.
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		// moveBy takes half the figure's size off the design offset. For the piglet, 48 wide with
		// byX 90, the slide is 90 - 24 = 66 units across at ratio 1.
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
		// Example: a boar through tenPoints adds 10 here and lifts mega.puntos by 1, so the bonus
		// step of the same tap pays for the new count.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The label replaces the text field. etiqueta keeps this label, so the delayed step
		// removes it even if text is replaced again within the half second.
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
		// A new instance on each call, so no two fields share an actor.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		// Takes the bullet off the stage and swaps in a zero-size, unstaged one at the same far
		// point used at start.
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		// Resets the bonus count, clears fallen figures and lifts the scenery, so the animals
		// below are staged behind it once scenery runs.
		startSerie(1);
		// The first drive runs along the low glade both ways; a marked boar steps out of the left
		// wood towards the hunter and another out of the right one, and the fox crosses fast.
		jaba = animal(Assets.anim_jabali, 76, 43, -100, 255, Actions.delay(1), to(1300, 262, 10));
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 1300, 270, Actions.delay(2.5f), to(-100, 258, 10.5f));
		// Starts small at the top, reaches (575, 470) in 1.5 s, then grows from 0.6 to 1.3 while
		// coming down to (600, 280) over 5 s before crossing to the right edge.
		jabafren = animal(Assets.anim_jabafren, 30, 36, 470, 485, Actions.delay(5), Actions.scaleTo(0.6f, 0.6f),
				to(575, 470, 1.5f), Actions.parallel(to(600, 280, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(1300, 270, 5.5f));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 245, Actions.delay(7), to(1300, 252, 11));
		// Enters on the middle lane, turns at x 700, drops to the low glade at (560, 262) and
		// leaves to the left.
		jaba1iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 335, Actions.delay(9), to(700, 338, 4.5f),
				turn(Assets.anim_jaba101iz, Assets.anim_jaba102iz), to(560, 262, 1.8f), to(-100, 250, 6.5f));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 250, Actions.delay(12), to(-100, 262, 7));
		jaba2 = animal(Assets.anim_jaba11, 77, 42, -100, 330, Actions.delay(14), to(1300, 340, 11));
		// Starts below the screen at y -100 and shrinks to 0.55 while climbing to (600, 470), so
		// it seems to move away from the hunter.
		jabacu = animal(Assets.anim_jabacu, 36, 46, 560, -100, Actions.delay(17),
				Actions.parallel(to(600, 470, 7), Actions.scaleTo(0.55f, 0.55f, 7)), to(700, 490, 1.5f));
		jaba3iz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 262, Actions.delay(20), to(-100, 255, 10));
		jaba3 = animal(Assets.anim_jaba5, 78, 51, -100, 268, Actions.delay(24), to(1300, 258, 10));
		jabafreniz = animal(Assets.anim_jaba3freniz, 38, 46, 720, 480, Actions.delay(27), Actions.scaleTo(0.6f, 0.6f),
				to(615, 468, 1.5f), Actions.parallel(to(470, 275, 5), Actions.scaleTo(1.25f, 1.25f, 5)), to(-100, 262, 5));
		// The scenery goes back after this series' animals, so it is drawn in front of them.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		startSerie(2);
		// Boars break out of the central wood and from behind the big right-hand tree, one climbs
		// to the middle lane; a marked boar goes away up the gap and two more come down it.
		jaba4 = animal(Assets.anim_jaba12, 75, 40, -100, 250, Actions.delay(1), to(1300, 256, 9.5f));
		jaba2iz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 262, Actions.delay(2), to(-100, 268, 10));
		jaba5 = animal(Assets.anim_jaba8, 75, 46, 355, 380, Actions.delay(4), to(560, 350, 2.5f), to(1300, 330, 7));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 680, -100, Actions.delay(6),
				Actions.parallel(to(595, 465, 7), Actions.scaleTo(0.55f, 0.55f, 7)), to(480, 490, 1.5f));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 248, Actions.delay(8), to(-100, 255, 11));
		// Turns at x 520 and is resized to 59x41 by sizeTo, scaled by the world size ratio, before
		// climbing to the middle lane.
		jaba6 = animal(Assets.anim_jaba6, 74, 47, -100, 262, Actions.delay(10), to(520, 268, 5),
				turn(Assets.anim_jaba71, Assets.anim_jaba7),
				Actions.sizeTo(59 * AppSettings.getWorldSizeRatio(), 41 * AppSettings.getWorldSizeRatio()),
				to(600, 350, 1.5f), to(1300, 345, 6));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 300, 480, Actions.delay(13), Actions.scaleTo(0.6f, 0.6f),
				to(560, 475, 3), Actions.parallel(to(520, 285, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(-100, 275, 5));
		jaba4iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 340, Actions.delay(16), to(-100, 332, 11));
		jaba7 = animal(Assets.anim_jaba17, 70, 52, -100, 255, Actions.delay(19), to(1300, 265, 9.5f));
		jaba5iz = animal(Assets.anim_jaba7iz, 69, 39, 775, 300, Actions.delay(22), to(600, 270, 2), to(-100, 258, 7));
		jabafreniz2 = animal(Assets.anim_jaba42freniz, 32, 42, 800, 470, Actions.delay(25), Actions.scaleTo(0.6f, 0.6f),
				to(620, 470, 2.5f), Actions.parallel(to(450, 270, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 262, 5));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		startSerie(3);
		// Series 3 crowds the middle lane, sends a boar up the gap with its back to the hunter and
		// lets two marked ones come down from behind the woods at the top.
		jaba1 = animal(Assets.anim_jaba13, 67, 42, -100, 335, Actions.delay(1), to(1300, 345, 11));
		jaba6iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 258, Actions.delay(2), to(-100, 250, 9));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 470, -100, Actions.delay(4),
				Actions.parallel(to(590, 470, 7), Actions.scaleTo(0.55f, 0.55f, 7)), to(720, 495, 1.5f));
		jaba = animal(Assets.anim_jaba9, 70, 41, -100, 248, Actions.delay(6), to(1300, 256, 10));
		jaba7iz = animal(Assets.anim_jaba15iz, 65, 46, 760, 400, Actions.delay(9), to(620, 340, 2), to(-100, 300, 8));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 262, Actions.delay(11), to(1300, 255, 10));
		jabafreniz = animal(Assets.anim_jaba4freniz, 63, 44, 850, 480, Actions.delay(14), Actions.scaleTo(0.6f, 0.6f),
				to(630, 465, 3), Actions.parallel(to(560, 270, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 255, 6));
		// Walks in, turns at x 470, then moves away up the gap while shrinking to 0.6.
		jaba2 = animal(Assets.anim_jaba9cu, 70, 46, -100, 270, Actions.delay(17), to(470, 265, 4),
				turn(Assets.anim_jaba91cu, Assets.anim_jaba92cu),
				Actions.parallel(to(585, 455, 4), Actions.scaleTo(0.6f, 0.6f, 4)), to(470, 490, 1.5f));
		jabaiz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 345, Actions.delay(20), to(-100, 335, 11));
		jaba3 = animal(Assets.anim_jaba15, 78, 57, -100, 258, Actions.delay(23), to(1300, 250, 9));
		jabafren = animal(Assets.anim_jabafren3, 30, 40, 420, 490, Actions.delay(26), Actions.scaleTo(0.6f, 0.6f),
				to(585, 478, 2.5f), Actions.parallel(to(640, 275, 5), Actions.scaleTo(1.25f, 1.25f, 5)), to(1300, 262, 5));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		startSerie(4);
		// The last drive: boars cross both lanes close together, a piglet and the fox run the low
		// glade, one boar turns down from the middle lane and two marked boars take the gap.
		jaba2iz = animal(Assets.anim_jaba3iz, 58, 38, 1300, 250, Actions.delay(1), to(-100, 256, 9));
		jaba5 = animal(Assets.anim_jabalina, 75, 52, -100, 262, Actions.delay(2.5f), to(1300, 270, 10.5f));
		jaba1iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 338, Actions.delay(4), to(-100, 342, 10));
		jabato = animal(Assets.anim_jabato1, 64, 37, -100, 250, Actions.delay(6), to(1300, 245, 10));
		jabafren2 = animal(Assets.anim_jabafren20, 25, 40, 200, 485, Actions.delay(8), Actions.scaleTo(0.55f, 0.55f),
				to(545, 480, 3.5f), Actions.parallel(to(610, 290, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(1300, 280, 5));
		jaba4 = animal(Assets.anim_jaba10, 75, 54, -100, 340, Actions.delay(11), to(1300, 330, 11));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 265, Actions.delay(13), to(-100, 250, 6.5f));
		jaba6iz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 262, Actions.delay(16), to(-100, 270, 10));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 640, -100, Actions.delay(19),
				Actions.parallel(to(570, 465, 6.5f), Actions.scaleTo(0.55f, 0.55f, 6.5f)), to(430, 495, 1.5f));
		jaba7 = animal(Assets.anim_jaba2, 70, 42, -100, 252, Actions.delay(22), to(1300, 260, 9.5f));
		// Crosses the middle lane to x 640, turns down to (500, 262) and leaves along the low
		// glade.
		jaba4iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 340, Actions.delay(25), to(640, 345, 5),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(500, 262, 2), to(-100, 255, 5.5f));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// Fallen figures still lying are taken off; otherwise each would remove itself 2 s after
		// its slide.
		mega.puntos = 0;
		serie.serie = numero;
		zomuiz.remove();
		jatomu2.remove();
		jatomu.remove();
		jamufren.remove();
		jamucu.remove();
		jamu.remove();
		jamuiz.remove();
		jamufren2.remove();
		jamucu2.remove();
		jamu2.remove();
		jamu2iz.remove();
		jamucuiz.remove();
		jamufreniz.remove();
		jamufreniz2.remove();
		jamu1iz.remove();
		jamu1.remove();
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
		// The scenery is lifted off so that scenery(), called after the new animals, puts it back
		// in front of them.
		fon2de.remove();
		fon2iz.remove();
		arb2de.remove();
		arb2iz.remove();
		arb1de.remove();
		arb1cen.remove();
		arb1iz.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		// The order here sets the draw order: fon2de farthest back, arb1iz in front.
		getStage().addActor(fon2de);
		getStage().addActor(fon2iz);
		getStage().addActor(arb2de);
		getStage().addActor(arb2iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb1iz);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		// Width and height go to Tren. The position subtracts half the actor's own size, so its
		// centre sits on the scaled (x, y).
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// The path runs as one sequence. Each series begins it with a delay that staggers the
		// entries.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// Align.center makes the animal's centre land on the point, matching how animal placed it.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		// act returns true on its first call, so the action ends at once and the sequence starts
		// the next leg on the following frame. The cast needs the action to sit on a Tren, which
		// animal provides.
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
		// Uses raw coordinates, not scaled by the world ratios. Over 40 s it climbs from y -1300
		// to 300, 40 units a second, so its top edge (y + 50) passes megaraya's bottom at 100
		// after about 33.75 s when that ratio is 1.
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
