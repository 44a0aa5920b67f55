/*
 * Runs the second hunting level. Animal actors cross a layered background on scripted action
 * timelines, and each accepted tap moves a crosshair and drops a tiny bullet actor inside it,
 * which checkCollision resolves on the next render. Bullets, score, misses, streak and rifle mode
 * live in counter actors shared by the collision pass, the touch listener's delayed actions and
 * the reload buttons. Four animal series repeat in a cycle, started in turn by trigger actors
 * meeting megaraya and by timed actions on the shooter. Each touch release schedules an end check
 * that wins at 440 points, saving progress, or loses below zero misses.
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

public class Nivel_2 extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * A zero-duration fade to alpha 0, applied to negro at startup. It makes the full-screen
     * overlay transparent from the first frame, so both end-of-level sequences can later fade it
     * in with fadeIn.
     */
    AlphaAction alpha;
    AlphaAction alpha2;

    /**
     * arb0xx and fon0xx are hit boxes that only matter in checkCollision, where a bullet landing
     * on one counts as a shot into scenery. arb1de, arb1iz, arb2cende, arb2ceniz, fon2de and
     * fon2iz carry foreground textures. These are removed and re-added after each new animal, so
     * the stage draws them over it.
     */
    EmptyAbstractActor arb011;
    EmptyAbstractActor arb012;
    EmptyAbstractActor arb013;
    EmptyAbstractActor arb014;
    EmptyAbstractActor arb015;
    EmptyAbstractActor arb031;
    EmptyAbstractActor arb032;
    EmptyAbstractActor arb061;
    EmptyAbstractActor arb062;
    EmptyAbstractActor arb063;
    EmptyAbstractActor arb064;
    EmptyAbstractActor arb065;
    EmptyAbstractActor arb1de;
    EmptyAbstractActor arb1iz;
    EmptyAbstractActor arb2cende;
    EmptyAbstractActor arb2ceniz;
    /**
     * Rifle-swap offer. It goes on the stage together with cargador when a series streak reaches 4
     * or 8 hits. It is taken off after each shot in rifle mode 2 and whenever a refill or swap
     * starts.
     */
    EmptyAbstractActor arma;

    /**
     * The bullet. Between shots it is a zero-size actor parked at (-7370, 9790) times the world
     * ratios, well outside the 0 to 1300 range the scene uses. A 5x5 one is created 0.1 s after
     * each accepted tap. Every branch that consumes a shot parks it again, so the same bullet
     * cannot be counted twice.
     */
    Tren bala;
    /**
     * Reload hints beside the shooter. bala1 has no listener and is only displayed. bala2 adds two
     * bullets and bala4 refills; both listeners are wired in setUpInfoPanel. Zone hits take bala1
     * and bala2 off, and the post-shot handler shows again whichever fits the remaining count.
     */
    EmptyAbstractActor bala1;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;

    /**
     * Played when a streak reaches 7 hits, at the same moment one miss is refunded.
     */
    Sound burro;
    /**
     * Button that swaps to rifle mode 2 with 5 bullets. It is offered together with arma at
     * streaks of 4 and 8, and its listener is set up in setUpInfoPanel.
     */
    EmptyAbstractActor cargador;
    Sound cargar;
    /**
     * Shown with bala4 after every mode-2 shot that leaves 0 to 3 bullets. It has no listener of
     * its own, and either the full refill or the rifle swap takes it off again.
     */
    EmptyAbstractActor cerrojo;
    Sound chillido;
    /**
     * disparo plays on every hit. disparo2 joins it only for scenery hits, which makes those shots
     * sound different from animal hits.
     */
    Sound disparo;
    Sound fallo;

    EmptyAbstractActor fon0de;
    EmptyAbstractActor fon0iz;
    EmptyAbstractActor fon2de;
    EmptyAbstractActor fon2iz;

    /**
     * Animal slots. Each series points these fields at new Tren instances with their own routes.
     * When an animal is hit or hands its route to another actor, the field is pointed at a
     * zero-size Tren parked at 5300 by 5300 or 5500, so later frames stop matching it. The cu and
     * fren actors are worth 10 points. jabato and jabato2 give 1 point without feeding the streak.
     * All others give 1 point and feed the streak.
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
    Tren jaba7iz;
    Tren jabacu;
    Tren jabacu2;
    Tren jabacuiz;
    Tren jabafren;
    Tren jabafreniz;
    Tren jabafreniz2;
    Tren jabaiz;
    Tren jabato;
    Tren jabato2;

    /**
     * Carcass actors, one per animal slot, created where the animal was hit. A hit first removes
     * any carcass still shown in the same slot. Each carcass removes itself after its moves and a
     * final delay, and every series start clears them all.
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
    EmptyAbstractActor jamu7iz;
    EmptyAbstractActor jamucu;
    EmptyAbstractActor jamucu2;
    EmptyAbstractActor jamucuiz;
    EmptyAbstractActor jamufren;
    EmptyAbstractActor jamufreniz;
    EmptyAbstractActor jamufreniz2;
    EmptyAbstractActor jamuiz;
    EmptyAbstractActor jatomu;
    EmptyAbstractActor jatomu2;

    EmptyAbstractActor linea;
    EmptyAbstractActor matapa;
    /**
     * A 1300x850 rectangle starting at (100, 100) scaled. The trigger actors run and run2 slide
     * diagonally into it, and their first overlap starts series 1 or series 3.
     */
    EmptyAbstractActor megaraya;
    /**
     * Crosshair. While aiming is allowed it is a 45x45 animated Tren. When bullets run out or a
     * reload is in progress, it is swapped for a zero-size Tren at (57300, -15300) scaled that is
     * never added to the stage. A reload or re-arm then builds a new one.
     */
    Tren mira;
    /**
     * Miss marker, spawned at the crosshair when a shot hits nothing but the crosshair itself.
     */
    Tren mirota;
    /**
     * Full-screen overlay, transparent from the start. Besides the end fades, it hosts one-off
     * timed actions: label removal, crosshair restore and the streak bonus check. It is used
     * because it stays on the stage during play, while the crosshair is often swapped for an
     * off-stage actor.
     */
    EmptyAbstractActor negro;
    /**
     * Black cover built and faded in over 1.5 s only when the level is lost.
     */
    EmptyAbstractActor pantalla;
    /**
     * Dust cloud left at the crosshair when a shot hits scenery. Each scenery hit builds a new
     * one.
     */
    EmptyAbstractActor polvo;
    /**
     * Rewarded-video button. The crosshair miss branch builds it when an ad is loaded and none has
     * been used yet. The touch-up check puts it on the stage once three or fewer misses remain.
     */
    EmptyAbstractActor publi;
    /**
     * Series triggers. Whichever of run or run2 is currently moving toward megaraya starts series
     * 1 or 3 on overlap. Right after firing, the field is replaced by a 2x2 actor at the origin
     * with no move action, so the branch does not fire again on the next frame.
     */
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor tapa;
    /**
     * Shooter sprite. Besides its animations, it hosts the long timed actions that start series 2
     * and 4, the post-shot re-arm and the end check. Removing it on a loss therefore stops those
     * chains.
     */
    Tren tirador;
    EmptyAbstractActor zomuiz;

    /**
     * zona0 is the bottom band, where a bullet cancels the shot without using a bullet. The other
     * zones split the field into columns in two rows, centred on y 481 and y 260. A bullet in one
     * of them selects the shooter's matching aiming animation, tira1 to tira11.
     */
    EmptyAbstractActor zona0;
    EmptyAbstractActor zona1;
    EmptyAbstractActor zona10;
    EmptyAbstractActor zona11;
    EmptyAbstractActor zona2;
    EmptyAbstractActor zona3;
    EmptyAbstractActor zona4;
    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;

    Tren zorroiz;
    Sound zorzalv;

    Sound disparo2;

    /**
     * Played when a shot lands in the bottom band and when the 5-round rifle is loaded.
     */
    Sound crapido;

    /**
     * Played once at the opening load and at the start of a mode-1 full refill.
     */
    Sound carga4;

    /**
     * Provides the rewarded video. Each crosshair miss polls hasVideoLoaded, and the publi button
     * calls showRewardedVideoAd. The constructor registers this screen as its listener, so
     * onRewardedEvent can credit extra misses.
     */
    public GoogleServices googleServices;
    /**
     * Level label set to 2. It is shown from setUpActors and removed as soon as the opening load
     * arms the level.
     */
    private MarcadorActor marcador;
    /**
     * Running score. A touch-up check that finds 440 or more wins the level.
     */
    private PuntuacionActor puntuacion;
    /**
     * Mode 1 is the bolt rifle loaded with 4. Mode 2 is the rifle from cargador, loaded with 5.
     * Mode 0 marks a refill or swap in progress, during which zone animations and post-shot
     * re-arming are skipped.
     */
    private RifleActor rifle;
    /**
     * Bullets left. Each scenery hit, animal hit and crosshair miss lowers it by one. A shot into
     * the bottom band does not. The post-shot handler reads it to choose which reload buttons to
     * show.
     */
    private BalasActor balas;
    /**
     * Series number on display, set to 1 to 4 as each series starts.
     */
    private SerieActor serie;
    /**
     * 0 until the rewarded-video button is used. After that the miss branch never builds the
     * button again.
     */
    private VideoActor video;
    /**
     * Remaining miss allowance, starting at 15. Each miss subtracts one, a 7-hit streak adds one
     * and a rewarded video adds two. The touch-up check loses the level at -1 or below, so with no
     * refunds the 16th miss ends it.
     */
    private FallosActor fallote;

    private Text text;
    /**
     * fase acts as a gate. At 1 the next touch fires; at 0 touches are ignored while a shot
     * resolves, a reload runs or the level ends. Like mega, suma and video, it is never added to
     * the stage and serves only as shared state.
     */
    private FaseActor fase;

    /**
     * Hits in the current series. It is reset to 0 at each series start, and the bonus check reads
     * it to choose the streak bonus.
     */
    private PuntuacionActor mega;

    /**
     * Bonus-pending flag. Streak-feeding hits set it to 1, and the bonus check clears it only when
     * mega is between 2 and 8.
     */
    private FaseActor suma;
    /**
     * font draws the HUD, the caption and the end messages at 0.65 scale. font2 draws the 10-point
     * labels at 0.5. Both scales are multiplied by the world size ratio.
     */
    private BitmapFont font ,
            font2;

    // Persistencia de datos:
    private Preferences prefes;
    /**
     * Set by the first touch-up check that finds 440 points. Every touch queues such a check, so
     * without this flag the win sequence would restart on each later check.
     */
    private boolean superado;

    /**
     * Setup order matters. setUpMenu creates text, marcador, the zones, the counters and megaraya.
     * setUpActors then adds some of these to the stage and uses them in the shooter's opening
     * actions. The touch listener, installed last, reads fields built by all earlier steps.
     */
    public Nivel_2(Game game, String name, GoogleServices googleServices) {
        super(game, name);

        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        // GooglePlay Services
        this.googleServices = googleServices;
        // Registering here lets onRewardedEvent receive the reward once an ad started from the
        // publi button has been watched.
        this.googleServices.setVideoEventListener(this);
    }


    /**
     * Carga de objetos, texturas, audios, ...
     */
    @Override
    public void setUpScreenElements() {
        // negro is the first actor on the stage, so everything added later is drawn over it until
        // a level end re-adds it.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
        // Duration 0 applies the transparency on the first act, before anything is drawn.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);
        setBackgroundTexture(Assets.img_fondo2);
        // Both fonts load the same files. Separate instances let them keep different scales, and
        // both are disposed at either level end.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());


        // Cargamos audios:
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));

        // Uso de efecto con loop
        disparo.setLooping(0, true);
        disparo2 = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));

        // Uso de efecto con loop
        disparo2.setLooping(0, true);

        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        // Uso de efecto con loop
        cargar.setLooping(0, true);
        crapido = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        // Uso de efecto con loop
        crapido.setLooping(0, true);

        fallo = Gdx.audio.newSound(Gdx.files.internal("sonido.mp3"));
        // Uso de efecto con loop
        fallo.setLooping(0, true);
        burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        // Uso de efecto con loop
        burro.setLooping(0, true);
        chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        // Uso de efecto con loop
        chillido.setLooping(0, true);
        carga4 = Gdx.audio.newSound(Gdx.files.internal("carga4.mp3"));
        // Uso de efecto con loop
        carga4.setLooping(0, true);


        zorzalv = Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));
        // Uso de efecto con loop
        zorzalv.setLooping(0, true);

    }

    /*
     * Crea el texto, las zonas y los marcadores de la pantalla
     */
    @Override
    public void setUpMenu() {

        // Intro caption showing the 440-point target, centred near (350, 515). The shooter's first
        // timed action removes it 2.9 s into the level.
        text = new Text(font, 0.0f, 0.0f, false);
        text.setPosition(350 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
                515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        text.setText("Superar nivel 440Ptos");

        // megaraya begins at (100, 100) scaled and extends far past the visible area. A trigger
        // coming in from the lower left meets it once both its right edge and its top edge pass
        // 100.
        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio() - (linea.getHeight() / 2));
        getStage().addActor(linea);

        // Each zone is centred on the given x and on its row's y by subtracting half its size. The
        // zones go on the stage only when the opening load arms the level.
        zona1 = new EmptyAbstractActor(480, 310, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(920 * AppSettings.getWorldPositionXRatio() - (zona1.getWidth() / 2), 481 * AppSettings.getWorldPositionYRatio() - (zona1.getHeight() / 2));

        zona2 = new EmptyAbstractActor(180, 310, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(590 * AppSettings.getWorldPositionXRatio() - (zona2.getWidth() / 2), 481 * AppSettings.getWorldPositionYRatio() - (zona2.getHeight() / 2));

        zona3 = new EmptyAbstractActor(110, 310, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(450 * AppSettings.getWorldPositionXRatio() - (zona3.getWidth() / 2), 481 * AppSettings.getWorldPositionYRatio() - (zona3.getHeight() / 2));

        zona4 = new EmptyAbstractActor(120, 310, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(340 * AppSettings.getWorldPositionXRatio() - (zona4.getWidth() / 2), 481 * AppSettings.getWorldPositionYRatio() - (zona4.getHeight() / 2));

        //zona x 0, y 481
        zona5 = new EmptyAbstractActor(290, 310, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(0 * AppSettings.getWorldPositionXRatio(), 481 * AppSettings.getWorldPositionYRatio() - (zona5.getHeight() / 2));

        zona6 = new EmptyAbstractActor(470, 160, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(905 * AppSettings.getWorldPositionXRatio() - (zona6.getWidth() / 2), 260 * AppSettings.getWorldPositionYRatio() - (zona6.getHeight() / 2));

        zona7 = new EmptyAbstractActor(160, 160, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(590 * AppSettings.getWorldPositionXRatio() - (zona7.getWidth() / 2), 260 * AppSettings.getWorldPositionYRatio() - (zona7.getHeight() / 2));

        zona8 = new EmptyAbstractActor(100, 160, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(475 * AppSettings.getWorldPositionXRatio() - (zona8.getWidth() / 2), 260 * AppSettings.getWorldPositionYRatio() - (zona8.getHeight() / 2));

        zona9 = new EmptyAbstractActor(140, 160, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(368 * AppSettings.getWorldPositionXRatio() - (zona9.getWidth() / 2), 260 * AppSettings.getWorldPositionYRatio() - (zona9.getHeight() / 2));

        zona10 = new EmptyAbstractActor(305, 160, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0 * AppSettings.getWorldPositionXRatio(), 260 * AppSettings.getWorldPositionYRatio() - (zona10.getHeight() / 2));

        zona11 = new EmptyAbstractActor(30, 140, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(440 * AppSettings.getWorldPositionXRatio() - (zona11.getWidth() / 2), 260 * AppSettings.getWorldPositionYRatio() - (zona11.getHeight() / 2));


        // zona0 covers the full width from y 0 to 200, where the shooter, the HUD and the buttons
        // sit. A bullet landing there is treated as no shot at all.
        zona0 = new EmptyAbstractActor(1300, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);

        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio()/2, 0 * AppSettings.getWorldPositionYRatio()/2);

        // fase, mega, suma and video sit at (1650, 1490) and are never added to the stage. They
        // hold state that checkCollision, the touch listener and the buttons share.
        fase = new FaseActor(font);
        fase.setPosition(1650, 1490);
        fase.fase = 0;

        mega = new PuntuacionActor(font);
        mega.setPosition(1650, 1490);
        mega.puntos = 0;

        suma = new FaseActor(font);
        suma.setPosition(1650, 1490);
        suma.fase = 0;


        // rifle is never added to the stage either. It starts in mode 1, so the opening load gives
        // the bolt rifle its 4 bullets.
        rifle = new RifleActor(font);
        rifle.setPosition(650, 490);
        rifle.modo = 1;


        video = new VideoActor(font);
        video.setPosition(1650, 1490);
        video.video = 0;


        serie = new SerieActor(font);
        serie.setPosition(540 * AppSettings.getWorldPositionXRatio() - (serie.getWidth() / 2), 90 * AppSettings.getWorldPositionYRatio() - (serie.getHeight() / 2));
        serie.serie = 0;
        getStage().addActor(serie);

        fallote = new FallosActor(font);
        fallote.setPosition(10 * AppSettings.getWorldPositionXRatio() - (fallote.getWidth() / 2), 540 * AppSettings.getWorldPositionYRatio() - (fallote.getHeight() / 2));
        // 15 allowed misses at the start. Since the loss test is at -1, the player can afford 15
        // misses.
        fallote.falladas = 15;
        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - (puntuacion.getWidth() / 2), 540 * AppSettings.getWorldPositionYRatio() - (puntuacion.getHeight() / 2));
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        balas = new BalasActor(font);
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - (balas.getWidth() / 2), 100 * AppSettings.getWorldPositionYRatio() - (balas.getHeight() / 2));
        // Starts at 0. The opening load sets it to 4, and until then fase is 0, so touches do
        // nothing.
        balas.balas = 0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(font);
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - (marcador.getWidth() / 2), 505 * AppSettings.getWorldPositionYRatio() - (marcador.getHeight() / 2));
        // Level number shown by marcador until the opening load removes it.
        marcador.nivel = 2;

        // Lectura del archivo de persistencia:
        prefes = Gdx.app.getPreferences("cazajabali");

    }

	
	/**
	 * Builds placeholder actors, the scenery with its hit boxes in drawing order, the shooter with
	 * its opening load, and the rifle and bullet widgets. The widgets are only put on the stage
	 * later.
	 */
	private void setUpActors(){
				
		// Every field that checkCollision or the series clean-up calls remove() on gets a 35x35
		// actor that is never on the stage. These calls therefore work before the real actor first
		// exists.
		pantalla = new EmptyAbstractActor(35, 35, false);
		polvo = new EmptyAbstractActor(35, 35, false);
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		jatomu = new EmptyAbstractActor(35, 35, false);
		jatomu2 = new EmptyAbstractActor(35, 35, false);
		jamu = new EmptyAbstractActor(35, 35, false);
		jamu1 = new EmptyAbstractActor(35, 35, false);
		jamu2 = new EmptyAbstractActor(35, 35, false);
		jamu3 = new EmptyAbstractActor(35, 35, false);
		jamu4 = new EmptyAbstractActor(35, 35, false);
		jamu5 = new EmptyAbstractActor(35, 35, false);
		jamu6 = new EmptyAbstractActor(35, 35, false);
		jamuiz = new EmptyAbstractActor(35, 35, false);
		jamu1iz = new EmptyAbstractActor(35, 35, false);
		jamu2iz = new EmptyAbstractActor(35, 35, false);
		jamu3iz = new EmptyAbstractActor(35, 35, false);
		jamu4iz = new EmptyAbstractActor(35, 35, false);
		jamu5iz = new EmptyAbstractActor(35, 35, false);
		jamu6iz = new EmptyAbstractActor(35, 35, false);
		jamu7iz = new EmptyAbstractActor(35, 35, false);
		jamufren =  new EmptyAbstractActor(35, 35, false);
		jamufreniz = new EmptyAbstractActor(35, 35, false);
		jamufreniz2 = new EmptyAbstractActor(35, 35, false);
		jamucu = new EmptyAbstractActor(35, 35, false);
		jamucu2 = new EmptyAbstractActor(35, 35, false);
		jamucuiz = new EmptyAbstractActor(35, 35, false);
		zomuiz = new EmptyAbstractActor(35, 35, false);
		publi = new EmptyAbstractActor(35, 35, false);
		
		// The bullet and crosshair start parked far away with zero size, so no collision can match
		// before the first real shot.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
		
		mira = new Tren(0, 0, false);
		mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300f*AppSettings.getWorldPositionYRatio());
		
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());
				
		// Animal slots start as zero-size actors parked at (5300, 5500) scaled. Each series
		// replaces them with sized, animated ones placed at their start points.
		jaba4 = new Tren(0, 0, false);//DER
		jaba4.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				
		jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				
		jaba6 = new Tren(0, 0, false);
		jaba6.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				
		jabato = new Tren(0, 0, false);
		jabato.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jabato2 = new Tren(0, 0, false);
		jabato2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba = new Tren(0, 0, false);//IZQ
		jaba.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba1 = new Tren(0, 0, false);
		jaba1.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba2 = new Tren(0, 0, false);
		jaba2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				
		jaba3 = new Tren(0, 0, false);
		jaba3.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		
		jabaiz = new Tren(0, 0, false);
		jabaiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba1iz = new Tren(0, 0, false);
		jaba1iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba2iz = new Tren(0, 0, false);
		jaba2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				
		jaba3iz = new Tren(0, 0, false);
		jaba3iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba4iz = new Tren(0, 0, false);
		jaba4iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba5iz = new Tren(0, 0, false);
		jaba5iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba6iz = new Tren(0, 0, false);
		jaba6iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		
		jabafren = new Tren(0, 0, false);//frenetico
		jabafren.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());		
		
		jabafreniz = new Tren(0, 0, false);
		jabafreniz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());	
		
		jabafreniz2 = new Tren(0, 0, false);
		jabafreniz2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jabacu = new Tren(0, 0, false);//cuarto der
		jabacu.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());		
		
		jabacu2 = new Tren(0, 0, false);
		jabacu2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());	
		
		jabacuiz = new Tren(0, 0, false);//cuarto iz
		jabacuiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		zorroiz = new Tren(0, 0, false);
		zorroiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		// The foreground layers: the far band fon2de and fon2iz, the middle trees arb2* and the
		// near trees arb1*. Animals added later pass in front of them until the series code
		// removes and re-adds the layers after those animals.
		fon2de = new EmptyAbstractActor(527f, 171f, true);
		fon2de.setTextureRegion(Assets.img_fondo2de, true);
		fon2de.setPosition(0 , 457f*AppSettings.getWorldPositionYRatio() - fon2de.getHeight()/2);
		getStage().addActor(fon2de);
		
		fon2iz = new EmptyAbstractActor(325f, 189f, true);
		fon2iz.setTextureRegion(Assets.img_fondo2iz, true);
		fon2iz.setPosition(796f*AppSettings.getWorldPositionXRatio() - fon2iz.getWidth()/2, 450f*AppSettings.getWorldPositionYRatio() - fon2iz.getHeight()/2);
		getStage().addActor(fon2iz);
				
		arb2cende = new EmptyAbstractActor(200f, 167f, true);
		arb2cende.setTextureRegion(Assets.img_arb2cende, true);
		arb2cende.setPosition(356f*AppSettings.getWorldPositionXRatio() - arb2cende.getWidth()/2, 380f*AppSettings.getWorldPositionYRatio() - arb2cende.getHeight()/2);
		getStage().addActor(arb2cende);
		
		arb2ceniz = new EmptyAbstractActor(40f, 160f, true);
		arb2ceniz.setTextureRegion(Assets.img_arb2ceniz, true);
		arb2ceniz.setPosition(687f*AppSettings.getWorldPositionXRatio() - arb2ceniz.getWidth()/2, 380f*AppSettings.getWorldPositionYRatio() - arb2ceniz.getHeight()/2);
		getStage().addActor(arb2ceniz);

		arb1de = new EmptyAbstractActor(178f, 210f, true);
		arb1de.setTextureRegion(Assets.img_arb21de, true);
		arb1de.setPosition(124f*AppSettings.getWorldPositionXRatio() - arb1de.getWidth()/2, 312f*AppSettings.getWorldPositionYRatio() - arb1de.getHeight()/2);
		getStage().addActor(arb1de);
		
		arb1iz = new EmptyAbstractActor(244f, 187f, true);
		arb1iz.setTextureRegion(Assets.img_arb21iz, true);
		arb1iz.setPosition(842f*AppSettings.getWorldPositionXRatio() - arb1iz.getWidth()/2, 310f*AppSettings.getWorldPositionYRatio() - arb1iz.getHeight()/2);
		getStage().addActor(arb1iz);
				
		// Scenery hit boxes sized to trunks and bushes. In checkCollision a bullet on one of them
		// is a miss with a dust cloud instead of a miss marker, and it also uses up a bullet.
		arb011 = new EmptyAbstractActor(25f, 250f, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(54f*AppSettings.getWorldPositionXRatio() - arb011.getWidth()/2, 335f*AppSettings.getWorldPositionYRatio() - arb011.getHeight()/2);
		getStage().addActor(arb011);
		
		arb012 = new EmptyAbstractActor(25f, 250f, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(120f*AppSettings.getWorldPositionXRatio() - arb012.getWidth()/2, 340f*AppSettings.getWorldPositionYRatio() - arb012.getHeight()/2);
		getStage().addActor(arb012);
		
		arb013 = new EmptyAbstractActor(45f, 280f, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(190f*AppSettings.getWorldPositionXRatio() - arb013.getWidth()/2, 345f*AppSettings.getWorldPositionYRatio() - arb013.getHeight()/2);
		getStage().addActor(arb013);
		
		arb014 = new EmptyAbstractActor(85f, 250f, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(775f*AppSettings.getWorldPositionXRatio() - arb014.getWidth()/2, 350f*AppSettings.getWorldPositionYRatio() - arb014.getHeight()/2);
		getStage().addActor(arb014);
		
		arb015 = new EmptyAbstractActor(50f, 270f, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(950f*AppSettings.getWorldPositionXRatio() - arb015.getWidth()/2, 365f*AppSettings.getWorldPositionYRatio() - arb015.getHeight()/2);
		getStage().addActor(arb015);
		
		arb031 = new EmptyAbstractActor(175f, 150f, true);
		arb031.setTextureRegion(Assets.img_negro, false);
		arb031.setPosition(355f*AppSettings.getWorldPositionXRatio() - arb031.getWidth()/2, 380f*AppSettings.getWorldPositionYRatio() - arb031.getHeight()/2);
		getStage().addActor(arb031);
		
		arb032 = new EmptyAbstractActor(36f, 180f, true);
		arb032.setTextureRegion(Assets.img_negro, false);
		arb032.setPosition(685f*AppSettings.getWorldPositionXRatio() - arb032.getWidth()/2, 393f*AppSettings.getWorldPositionYRatio() - arb032.getHeight()/2);
		getStage().addActor(arb032);

		arb061 = new EmptyAbstractActor(100f, 60f, true);
		arb061.setTextureRegion(Assets.img_negro, false);
		arb061.setPosition(0 , 405f*AppSettings.getWorldPositionYRatio() - arb061.getHeight()/2);
		getStage().addActor(arb061);
		
		arb062 = new EmptyAbstractActor(80f, 60f, true);
		arb062.setTextureRegion(Assets.img_negro, false);
		arb062.setPosition(200f*AppSettings.getWorldPositionXRatio() - arb062.getWidth()/2, 405f*AppSettings.getWorldPositionYRatio() - arb062.getHeight()/2);
		getStage().addActor(arb062);	
		
		arb063 = new EmptyAbstractActor(80f, 60f, true);
		arb063.setTextureRegion(Assets.img_negro, false);
		arb063.setPosition(480f*AppSettings.getWorldPositionXRatio() - arb063.getWidth()/2, 415f*AppSettings.getWorldPositionYRatio() - arb063.getHeight()/2);
		getStage().addActor(arb063);	
		
		arb064 = new EmptyAbstractActor(192f, 70f, true);
		arb064.setTextureRegion(Assets.img_negro, false);
		arb064.setPosition(761f*AppSettings.getWorldPositionXRatio() - arb064.getWidth()/2, 400f*AppSettings.getWorldPositionYRatio() - arb064.getHeight()/2);
		getStage().addActor(arb064);	
		
		arb065 = new EmptyAbstractActor(80f, 70f, true);
		arb065.setTextureRegion(Assets.img_negro, false);
		arb065.setPosition(950f*AppSettings.getWorldPositionXRatio() - arb065.getWidth()/2, 400f*AppSettings.getWorldPositionYRatio() - arb065.getHeight()/2);
		getStage().addActor(arb065);	
		
		// The far background band also counts as scenery. fon0de spans the left part from x 0 and
		// fon0iz is centred on x 800.
		fon0de = new EmptyAbstractActor(520f, 120f, true);
		fon0de.setTextureRegion(Assets.img_negro, false);
		fon0de.setPosition(0 , 480f*AppSettings.getWorldPositionYRatio() - fon0de.getHeight()/2);
		getStage().addActor(fon0de);
		
		fon0iz = new EmptyAbstractActor(300f, 115f, true);
		fon0iz.setTextureRegion(Assets.img_negro, false);
		fon0iz.setPosition(800f*AppSettings.getWorldPositionXRatio() - fon0iz.getWidth()/2, 475f*AppSettings.getWorldPositionYRatio() - fon0iz.getHeight()/2);
		getStage().addActor(fon0iz);
		
		// The caption and the level label are added after the scenery, so they are drawn over it.
		getStage().addActor(text);
		getStage().addActor(marcador);
		
		// The shooter stands in the para2 pose. Its first action waits 2.9 s and starts the load
		// animation. A nested action 3.1 s later arms the level, about 6 s in.
		tirador = new Tren(145f, 218f, true);
		tirador.setPosition(450f*AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2, 135f*AppSettings.getWorldPositionYRatio() - tirador.getHeight()/2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		tirador.addAction(Actions.sequence(Actions.delay(2.9f),Actions.run(new Runnable() {
			
			@Override
			public void run() {
				// carga4 plays once with the load animation. The caption is removed at the same
				// moment, since the level is about to start.
				carga4.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						// Arming: 4 bullets, touches enabled, level label removed, and a fresh
						// crosshair at (475, 225) scaled. The zones are added to the stage only
						// now, after the scenery, which puts them last in the stage order.
						balas.balas = 4;
						fase.fase = 1;
						marcador.remove();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						mira = new Tren(45f, 45f, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475f*AppSettings.getWorldPositionXRatio() - mira.getWidth()/2, 225f*AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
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
						
						// run is the first series trigger, 10x10, sliding from (-200, 0) to (300,
						// 300) scaled in 1 s. With ratios of 1, its top edge passes 100 at about
						// 0.31 s and its right edge at about 0.59 s. Series 1 therefore starts
						// about 0.6 s after arming, roughly 6.6 s into the level.
						run = new EmptyAbstractActor(10f, 10f, true);
						run.setTextureRegion(Assets.img_negro, false);
						run.setPosition(-200f*AppSettings.getWorldPositionXRatio() - run.getWidth()/2, 0);
						run.addAction(Actions.moveTo(300f*AppSettings.getWorldPositionXRatio() - run.getWidth()/2, 300f*AppSettings.getWorldPositionYRatio() - run.getHeight()/2, 1));
						getStage().addActor(run);
						
					}
				})));
				
			}
			
		})));
		
		getStage().addActor(tirador);
		
		matapa = new EmptyAbstractActor(150f, 100f, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition(449f*AppSettings.getWorldPositionXRatio() - matapa.getWidth()/2, 65f*AppSettings.getWorldPositionYRatio() - matapa.getHeight()/2);
		getStage().addActor(matapa);		
		
		tapa = new EmptyAbstractActor(1300f, 45f, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
		
		// arma, cerrojo and bala1 are built here but not added. The streak bonus and the post-shot
		// handler put them on the stage when their offer applies.
		arma = new EmptyAbstractActor(105f, 130f, true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775f*AppSettings.getWorldPositionXRatio() - arma.getWidth()/2, 140f*AppSettings.getWorldPositionYRatio() - arma.getHeight()/2);
	
		cerrojo = new EmptyAbstractActor(105f, 130f, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670f*AppSettings.getWorldPositionXRatio() - cerrojo.getWidth()/2, 140f*AppSettings.getWorldPositionYRatio() - cerrojo.getHeight()/2);
	
		bala1 = new EmptyAbstractActor(102f, 127f, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550f*AppSettings.getWorldPositionXRatio() - bala1.getWidth()/2, 145f*AppSettings.getWorldPositionYRatio() - bala1.getHeight()/2);
	
		
	}


	
	//Actores:
	
	
	//Actores:
	
	//Sonidos:
	
	@Override
	public void render(float delta) {
		// The base screen render runs first, and checkCollision then reads every actor's position
		// as it stands after that update.
		super.render(delta);
		checkCollision();
	}

	// Each frame: starts the next series when its trigger reaches megaraya, and resolves where the shot landed.
	private void checkCollision() {
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			// Clearing mega starts a new streak, so streak bonuses never carry over from one
			// series to the next.
			mega.puntos = 0;
			serie.serie = 1;
			// Carcasses from the previous series are removed, and all foreground layers are
			// lifted. This series re-adds the layers after its own animals, so the trees are drawn
			// over them.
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
			jamufreniz2.remove();
			jamucuiz.remove();
			zomuiz.remove();
			arb1de.remove();
			fon2iz.remove();
			arb1iz.remove();
			fon2de.remove();
			arb2cende.remove();
			arb2ceniz.remove();
			// jaba6iz enters from the right edge after 15 s and reaches (730, 430) 18.1 s into the
			// series. It then walks to (542, 400) and hands over to the 10-point jabafreniz2 at
			// 20.4 s. jabafreniz2 hands over to jaba5iz at 22.0 s, which leaves past x -100 at
			// about 25.5 s.
			jaba6iz = new Tren(58, 38, true);
			jaba6iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),395f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2));
			jaba6iz.setAnimation(Assets.anim_jaba3iz, true, true);
			jaba6iz.addAction(Actions.sequence(Actions.delay(15),Actions.moveTo(750f*AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),410f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2),2.9f),Actions.moveTo(730f*AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),430f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2),0.2f),Actions.run(new Runnable() {
			public void run() {
				// Each run block switches the animation for the next leg before queueing that
				// leg's moves on the same actor.
				jaba6iz.setAnimationMomentary(Assets.anim_jaba3iz, true, Assets.anim_jaba32iz, true, false);
				jaba6iz.addAction(Actions.sequence(Actions.moveTo(630f*AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),420f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2),1.1f),Actions.moveTo(542f*AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),400f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2),1.2f),Actions.run(new Runnable() {
				public void run() {
					// Handoff: the current actor is taken off and its field parked, and a new
					// actor with a different size and animation continues from the same spot.
					// arb2cende is lifted and re-added after it, so the tree covers the new actor.
					jaba6iz.remove();
					arb2cende.remove();
				    jaba6iz = new Tren(0, 0, false);
					jaba6iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
					// jabafreniz2 is the 10-point stage of this route, near the tree at (450,
					// 360). Unless it is shot, it lives for only 1.6 s.
					jabafreniz2 = new Tren(38, 46, true);
					jabafreniz2.setPosition(540f*AppSettings.getWorldPositionXRatio()-(jabafreniz2.getWidth()/2),400f*AppSettings.getWorldPositionYRatio()-(jabafreniz2.getHeight()/2));
					jabafreniz2.setAnimation(Assets.anim_jaba3freniz, true, true);
			        getStage().addActor(jabafreniz2);
			        getStage().addActor(arb2cende);
					jabafreniz2.addAction(Actions.sequence(Actions.moveTo(455f*AppSettings.getWorldPositionXRatio()-(jabafreniz2.getWidth()/2),365f*AppSettings.getWorldPositionYRatio()-(jabafreniz2.getHeight()/2),1.1f),Actions.moveTo(450f*AppSettings.getWorldPositionXRatio()-(jabafreniz2.getWidth()/2),360f*AppSettings.getWorldPositionYRatio()-(jabafreniz2.getHeight()/2),0.3f),Actions.delay(0.2f),Actions.run(new Runnable() {
					public void run() {
						// If jabafreniz2 was shot earlier, it is already off the stage. The stage
						// then no longer acts on it, so this handoff and the jaba5iz that follows
						// never happen.
						jabafreniz2.remove();
						arb2cende.remove();
						arb1de.remove();
					    jabafreniz2 = new Tren(0, 0, false);
						jabafreniz2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
						// jaba5iz continues left from (447, 369). The near tree arb1de is lifted
						// and re-added after it, and it leaves past x -100 in 3.5 s.
						jaba5iz = new Tren(61, 45, true);
						jaba5iz.setPosition(447f*AppSettings.getWorldPositionXRatio()-(jaba5iz.getWidth()/2),369f*AppSettings.getWorldPositionYRatio()-(jaba5iz.getHeight()/2));
						jaba5iz.setAnimation(Assets.anim_jaba4freniz, true, true);
						jaba5iz.setAnimationMomentary(Assets.anim_jaba33iz, true, Assets.anim_jaba3iz, true, false);		        
						getStage().addActor(jaba5iz);
				        getStage().addActor(arb2cende);
				        getStage().addActor(arb1de);
						jaba5iz.addAction(Actions.sequence(Actions.delay(0.1f),Actions.moveTo(390f*AppSettings.getWorldPositionXRatio()-(jaba5iz.getWidth()/2),360f*AppSettings.getWorldPositionYRatio()-(jaba5iz.getHeight()/2),0.5f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jaba5iz.getWidth()/2),310f*AppSettings.getWorldPositionYRatio()-(jaba5iz.getHeight()/2),2.9f)));
					}
					})));   
				}
				})));   
			}
			    })));
            getStage().addActor(jaba6iz);  
            // jaba7iz starts 15.5 s in from the right at y 450 and reaches (790, 470) at 19.0 s.
            // At 21.2 s it hands over to the 10-point jabafreniz, which grows to 1.1x while moving
            // to (490, 362). At 23.0 s a new jaba7iz takes over and runs out left.
            jaba7iz = new Tren(57, 40, true);
			jaba7iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(jaba7iz.getWidth()/2),450f*AppSettings.getWorldPositionYRatio()-(jaba7iz.getHeight()/2));
			jaba7iz.setAnimation(Assets.anim_jaba4iz, true, true);
			jaba7iz.addAction(Actions.sequence(Actions.delay(15.5f),Actions.moveTo(790f*AppSettings.getWorldPositionXRatio()-(jaba7iz.getWidth()/2),470f*AppSettings.getWorldPositionYRatio()-(jaba7iz.getHeight()/2),3.5f),Actions.run(new Runnable() {
			public void run() {
		        jaba7iz.setAnimationMomentary(Assets.anim_jaba4iz, true, Assets.anim_jaba41iz, true, false);
				jaba7iz.addAction(Actions.sequence(Actions.moveTo(630f*AppSettings.getWorldPositionXRatio()-(jaba7iz.getWidth()/2),450f*AppSettings.getWorldPositionYRatio()-(jaba7iz.getHeight()/2),1.1f),Actions.moveTo(560f*AppSettings.getWorldPositionXRatio()-(jaba7iz.getWidth()/2),420f*AppSettings.getWorldPositionYRatio()-(jaba7iz.getHeight()/2),1.1f),Actions.run(new Runnable() {
				public void run() {
					jaba7iz.remove();
					fon2iz.remove();
					jaba7iz = new Tren(0, 0, false);
					jaba7iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
					jabafreniz = new Tren(32, 42, true);
					jabafreniz.setPosition(560f*AppSettings.getWorldPositionXRatio()-(jabafreniz.getWidth()/2),420f*AppSettings.getWorldPositionYRatio()-(jabafreniz.getHeight()/2));
					jabafreniz.setAnimation(Assets.anim_jaba42freniz, true, true);
			        getStage().addActor(jabafreniz);
			        // fon2iz is lifted and re-added after jabafreniz, so the far band is drawn
			        // over it while it climbs out from behind.
			        getStage().addActor(fon2iz);
					jabafreniz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(490f*AppSettings.getWorldPositionXRatio()-(jabafreniz.getWidth()/2),362f*AppSettings.getWorldPositionYRatio()-(jabafreniz.getHeight()/2),1.5f),Actions.scaleTo(1.1f, 1.1f, 1.5f)),Actions.moveTo(488f*AppSettings.getWorldPositionXRatio()-(jabafreniz.getWidth()/2),360f*AppSettings.getWorldPositionYRatio()-(jabafreniz.getHeight()/2),0.3f),Actions.run(new Runnable() {
					public void run() {
						jabafreniz.remove();
						arb1de.remove();
						arb2cende.remove();
					    jabafreniz = new Tren(0, 0, false);
						jabafreniz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
						jaba7iz = new Tren(64, 44, true);
						jaba7iz.setPosition(486f*AppSettings.getWorldPositionXRatio()-(jaba7iz.getWidth()/2),362f*AppSettings.getWorldPositionYRatio()-(jaba7iz.getHeight()/2));
						jaba7iz.setAnimation(Assets.anim_jaba4freniz, true, true);
						jaba7iz.setAnimationMomentary(Assets.anim_jaba42iz, true, Assets.anim_jaba43iz, true, false);		        
						getStage().addActor(jaba7iz);
				        getStage().addActor(arb1de);
						getStage().addActor(arb2cende);
						jaba7iz.addAction(Actions.sequence(Actions.moveTo(440f*AppSettings.getWorldPositionXRatio()-(jaba7iz.getWidth()/2),370f*AppSettings.getWorldPositionYRatio()-(jaba7iz.getHeight()/2),0.8f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jaba7iz.getWidth()/2),300f*AppSettings.getWorldPositionYRatio()-(jaba7iz.getHeight()/2),2.9f)));
					}
					})));   
						}
					})));            
                }
				})));
            // Adding fon2iz and fon2de after jaba6iz and jaba7iz puts both far bands over the
            // animals entering on the right.
            getStage().addActor(jaba7iz); 
			getStage().addActor(fon2iz);
			getStage().addActor(fon2de);		
	        // jaba5 crosses at once. It runs to (450, 275) in 2.7 s, tilts 7 degrees instantly and
	        // continues to the right edge in 3.5 s.
	        jaba5 = new Tren(71, 39, true);
			jaba5.setPosition(-100f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),290f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2));
			jaba5.setAnimation(Assets.anim_jabali, true, true);
			jaba5.addAction(Actions.sequence(Actions.delay(0),Actions.moveTo(450f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),275f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2),2.7f),Actions.rotateTo(7f, 0f),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2),3.5f)));
			getStage().addActor(jaba5);
			// jaba4iz crosses right to left with no delay: 3.8 s to (555, 370), then 3.7 s out
			// past x -100.
			jaba4iz = new Tren(75, 40, true);
	        jaba4iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2));
	        jaba4iz.setAnimation(Assets.anim_jaba12iz, true, true);
	        jaba4iz.addAction(Actions.sequence(Actions.delay(0),Actions.moveTo(555f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),370f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2),3.8f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),380f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2),3.7f)));     
	        getStage().addActor(jaba4iz);		
			// jaba3iz waits 10 s and reaches (690, 340) in 3.2 s. Two more animated legs of 2.7 s
			// and 3.0 s then take it out to the left, about 18.9 s into the series.
			jaba3iz = new Tren(70, 49, true);
	        jaba3iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(jaba3iz.getWidth()/2),355f*AppSettings.getWorldPositionYRatio()-(jaba3iz.getHeight()/2));
	        jaba3iz.setAnimation(Assets.anim_jaba10iz, true, true);
	        jaba3iz.addAction(Actions.sequence(Actions.delay(10),Actions.moveTo(690f*AppSettings.getWorldPositionXRatio()-(jaba3iz.getWidth()/2),340f*AppSettings.getWorldPositionYRatio()-(jaba3iz.getHeight()/2),3.2f),Actions.run(new Runnable() {
			public void run() {
				jaba3iz.setAnimationMomentary(Assets.anim_jaba101iz, true, Assets.anim_jaba102iz, true, false);	
				jaba3iz.addAction(Actions.sequence(Actions.moveTo(560f*AppSettings.getWorldPositionXRatio()-(jaba3iz.getWidth()/2),325f*AppSettings.getWorldPositionYRatio()-(jaba3iz.getHeight()/2),0.8f),Actions.moveTo(390f*AppSettings.getWorldPositionXRatio()-(jaba3iz.getWidth()/2),380f*AppSettings.getWorldPositionYRatio()-(jaba3iz.getHeight()/2),1.9f),Actions.run(new Runnable() {
				public void run() {
			        jaba3iz.setAnimationMomentary(Assets.anim_jaba103iz, true, Assets.anim_jaba10iz, true, false);
					jaba3iz.addAction(Actions.sequence(Actions.moveTo(300f*AppSettings.getWorldPositionXRatio()-(jaba3iz.getWidth()/2),405f*AppSettings.getWorldPositionYRatio()-(jaba3iz.getHeight()/2),0.8f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jaba3iz.getWidth()/2),388f*AppSettings.getWorldPositionYRatio()-(jaba3iz.getHeight()/2),2.2f)));              
	                  }
					})));   
                }
			    })));
	        getStage().addActor(jaba3iz); 
			// jaba3 enters from the left after 1.3 s. At (450, 270), 4.3 s in, it hands over to
			// jaba with arb1iz redrawn over it, and jaba heads right and leaves past the right
			// edge.
			jaba3 = new Tren(70, 49, true);
	        jaba3.setPosition(-100f*AppSettings.getWorldPositionXRatio()-(jaba3.getWidth()/2),300f*AppSettings.getWorldPositionYRatio()-(jaba3.getHeight()/2));
	        jaba3.setAnimation(Assets.anim_jaba10, true, true);
	        jaba3.addAction(Actions.sequence(Actions.delay(1.3f),Actions.moveTo(300f*AppSettings.getWorldPositionXRatio()-(jaba3.getWidth()/2),280f*AppSettings.getWorldPositionYRatio()-(jaba3.getHeight()/2),2.2f),Actions.moveTo(450f*AppSettings.getWorldPositionXRatio()-(jaba3.getWidth()/2),270f*AppSettings.getWorldPositionYRatio()-(jaba3.getHeight()/2),0.8f),Actions.run(new Runnable() {
			public void run() {
				jaba3.remove();
				arb1iz.remove();
				jaba3 = new Tren(0, 0, false);
				jaba3.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				jaba = new Tren(70, 49, true);
		    	jaba.setPosition(450f*AppSettings.getWorldPositionXRatio()-(jaba.getWidth()/2),270f*AppSettings.getWorldPositionYRatio()-(jaba.getHeight()/2));
		        jaba.setAnimation(Assets.anim_jaba10, true, true);
		        jaba.setAnimationMomentary(Assets.anim_jaba101, true, Assets.anim_jaba102, true, false);
		        getStage().addActor(jaba);
		        getStage().addActor(arb1iz);
		        jaba.addAction(Actions.sequence(Actions.moveTo(640f*AppSettings.getWorldPositionXRatio()-(jaba.getWidth()/2),280f*AppSettings.getWorldPositionYRatio()-(jaba.getHeight()/2),0.8f),Actions.moveTo(790f*AppSettings.getWorldPositionXRatio()-(jaba.getWidth()/2),360f*AppSettings.getWorldPositionYRatio()-(jaba.getHeight()/2),1.9f),Actions.run(new Runnable() {
				public void run() {
					jaba.setAnimationMomentary(Assets.anim_jaba10, true, Assets.anim_jaba10, true, false);
					jaba.addAction(Actions.sequence(Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba.getWidth()/2),360f*AppSettings.getWorldPositionYRatio()-(jaba.getHeight()/2),3f)));              
				}
				})));       
				}
				})));
            // jaba3 is added before arb2cende and arb2ceniz, so the middle trees are drawn over it
            // from its first frame.
            getStage().addActor(jaba3); 
			getStage().addActor(arb2cende);
			getStage().addActor(arb2ceniz);
			// jaba2 enters after 1 s. At (490, 300), 4 s in, it hands over to jaba4, which shrinks
			// to 0.94x on its way to (700, 345) and then runs off to the right.
			jaba2 = new Tren(74, 47, true);
	        jaba2.setPosition(-100f*AppSettings.getWorldPositionXRatio()-(jaba2.getWidth()/2),260f*AppSettings.getWorldPositionYRatio()-(jaba2.getHeight()/2));
	        jaba2.setAnimation(Assets.anim_jaba6, true, true);
	        jaba2.addAction(Actions.sequence(Actions.delay(1),Actions.moveTo(490f*AppSettings.getWorldPositionXRatio()-(jaba2.getWidth()/2),300f*AppSettings.getWorldPositionYRatio()-(jaba2.getHeight()/2),3.0f),Actions.run(new Runnable() {
			public void run() {
				jaba2.remove();
				arb2ceniz.remove();
				arb1iz.remove();
				jaba2 = new Tren(0, 0, false);
				jaba2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				jaba4 = new Tren(78, 51, true);
		    	jaba4.setPosition(490f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),300f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2));
		        jaba4.setAnimation(Assets.anim_jaba5, true, true);
		        jaba4.setAnimationMomentary(Assets.anim_jaba5, true, Assets.anim_jaba5, true, false);
		        getStage().addActor(jaba4);
		        getStage().addActor(arb2ceniz);
		        getStage().addActor(arb1iz);
		        jaba4.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(660f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),335f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2),0.8f),Actions.scaleTo(0.94f, 0.94f, 0.8f)),Actions.moveTo(700f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),345f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2),0.3f),Actions.run(new Runnable() {
				public void run() {
					jaba4.setAnimationMomentary(Assets.anim_jaba6, true, Assets.anim_jaba10, true, false);
					jaba4.addAction(Actions.sequence(Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),340f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2),3.5f)));              
				}
				})));        
			}
				})));
            getStage().addActor(jaba2);		
	        // jabaiz waits 10.6 s and reaches (710, 290) in 3.2 s. It then tilts -7 degrees and
	        // leaves left in 2.5 s.
	        jabaiz = new Tren(77, 44, true);
			jabaiz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(jabaiz.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jabaiz.getHeight()/2));
			jabaiz.setAnimation(Assets.anim_jabaiz, true, true);
			jabaiz.addAction(Actions.sequence(Actions.delay(10.6f),Actions.moveTo(710f*AppSettings.getWorldPositionXRatio()-(jabaiz.getWidth()/2),290f*AppSettings.getWorldPositionYRatio()-(jabaiz.getHeight()/2),3.2f),Actions.rotateTo(-7f, 0f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jabaiz.getWidth()/2),300f*AppSettings.getWorldPositionYRatio()-(jabaiz.getHeight()/2),2.5f)));
			getStage().addActor(jabaiz);
			// The near trees go on last, so they are drawn over every series 1 animal queued
			// above.
			getStage().addActor(arb1de);
			getStage().addActor(arb1iz);
			// The trigger is spent. run becomes a 2x2 actor at the origin with no move action,
			// added nowhere, so this branch does not fire again until series 4 rebuilds run.
			run.setTextureRegion(Assets.img_negro, false);
			run = new EmptyAbstractActor(2, 2, false);	
			// Series 2 starts 33 s after series 1 through an action on tirador rather than a
			// trigger. If the shooter has been removed, it never starts.
			tirador.addAction(Actions.sequence(Actions.delay(33),Actions.run(new Runnable() {
			public void run() {
				// Series 2 opens with the same clean-up as series 1: new streak, carcasses
				// cleared, foreground layers lifted.
				mega.puntos=0;
			    serie.serie=2;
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
				jamufreniz2.remove();
				jamucuiz.remove();
				zomuiz.remove();
				arb1de.remove();
				fon2iz.remove();
				arb1iz.remove();
				fon2de.remove();
				arb2cende.remove();
				arb2ceniz.remove();           
				// jaba6 waits 11.7 s, walks slowly from the left edge to (440, 410) in 7 s and to
				// (513, 406) in 2.2 s. At about 20.9 s in it switches to jaba71 and leaves right.
				jaba6 = new Tren(59, 41, true);
				jaba6.setPosition(-100*AppSettings.getWorldPositionXRatio()-(jaba6.getWidth()/2),400f*AppSettings.getWorldPositionYRatio()-(jaba6.getHeight()/2));
				jaba6.setAnimation(Assets.anim_jaba7, true, true);
				jaba6.addAction(Actions.sequence(Actions.delay(11.7f),Actions.moveTo(440f*AppSettings.getWorldPositionXRatio()-(jaba6.getWidth()/2),410f*AppSettings.getWorldPositionYRatio()-(jaba6.getHeight()/2),7.0f),Actions.moveTo(513f*AppSettings.getWorldPositionXRatio()-(jaba6.getWidth()/2),406f*AppSettings.getWorldPositionYRatio()-(jaba6.getHeight()/2),2.2f),Actions.run(new Runnable() {
				public void run() {
					jaba6.setAnimationMomentary(Assets.anim_jaba71, true, Assets.anim_jaba71, true, false);
					jaba6.addAction(Actions.sequence(Actions.moveTo(625f*AppSettings.getWorldPositionXRatio()-(jaba6.getWidth()/2),413f*AppSettings.getWorldPositionYRatio()-(jaba6.getHeight()/2),0.6f),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba6.getWidth()/2),380f*AppSettings.getWorldPositionYRatio()-(jaba6.getHeight()/2),4.2f)));
				}
					})));
					getStage().addActor(jaba6);
					getStage().addActor(fon2iz);
					getStage().addActor(fon2de);
					// jaba5 crosses immediately: 3.1 s to (500, 390), then 3.9 s to the right
					// edge.
					jaba5 = new Tren(70, 42, true);
					jaba5.setPosition(-100*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),370f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2));
					jaba5.setAnimation(Assets.anim_jaba2, true, true);
					jaba5.addAction(Actions.sequence(Actions.delay(0),Actions.moveTo(500f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),390f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2),3.1f),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2),3.9f)));  
				    getStage().addActor(jaba5);    
			        // jaba4, jabato2 and jabato all set off from the left 15 to 15.5 s in. After
			        // their run blocks they leave right, shrinking to 0.94x or 0.95x over 2 s
			        // while moving.
			        jaba4 = new Tren(75, 52, true);
			        jaba4.setPosition(-100*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),340f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2));
				    jaba4.setAnimation(Assets.anim_jabalina, true, true);
			        jaba4.addAction(Actions.sequence(Actions.delay(15),Actions.moveTo(295f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2),2.5f),Actions.run(new Runnable() {
					public void run() {
						jaba4.setAnimationMomentary(Assets.anim_jabalina1, true, Assets.anim_jabalina11, true, false);
						jaba4.addAction(Actions.sequence(Actions.moveTo(400f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),370f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2),0.4f),Actions.parallel(Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),390f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2),3.9f),Actions.scaleTo(0.94f, 0.94f, 2.0f))));
					}
					})));  
					getStage().addActor(jaba4); 	  
				    // Shooting jabato2 or jabato gives 1 point but leaves mega and suma unchanged,
				    // so these hits neither extend the streak nor trigger a bonus.
				    jabato2 = new Tren(64, 37, true);
		            jabato2.setPosition(-100*AppSettings.getWorldPositionXRatio()-(jabato2.getWidth()/2),335f*AppSettings.getWorldPositionYRatio()-(jabato2.getHeight()/2));
		            jabato2.setAnimation(Assets.anim_jabato, true, true);
		            jabato2.addAction(Actions.sequence(Actions.delay(15.5f),Actions.moveTo(300f*AppSettings.getWorldPositionXRatio()-(jabato2.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jabato2.getHeight()/2),2.5f),Actions.run(new Runnable() {
					public void run() {
						jabato2.setAnimationMomentary(Assets.anim_jabato1, true, Assets.anim_jabato11, true, false);
						jabato2.addAction(Actions.sequence(Actions.moveTo(400f*AppSettings.getWorldPositionXRatio()-(jabato2.getWidth()/2),369f*AppSettings.getWorldPositionYRatio()-(jabato2.getHeight()/2),0.5f),Actions.parallel(Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jabato2.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jabato2.getHeight()/2),3.3f),Actions.scaleTo(0.95f, 0.95f, 2.0f))));
					}
					})));   
					getStage().addActor(jabato2); 
					jabato = new Tren(60, 37, true);
					jabato.setPosition(-100*AppSettings.getWorldPositionXRatio()-(jabato.getWidth()/2),270f*AppSettings.getWorldPositionYRatio()-(jabato.getHeight()/2));
					jabato.setAnimation(Assets.anim_jabato22, true, true);
		            jabato.addAction(Actions.sequence(Actions.delay(15.3f),Actions.moveTo(490f*AppSettings.getWorldPositionXRatio()-(jabato.getWidth()/2),300f*AppSettings.getWorldPositionYRatio()-(jabato.getHeight()/2),2.5f),Actions.run(new Runnable() {
					public void run() {
						jabato.setAnimationMomentary(Assets.anim_jabato21, true, Assets.anim_jabato22, true, false);
						jabato.addAction(Actions.sequence(Actions.rotateTo(7, 0),Actions.moveTo(590f*AppSettings.getWorldPositionXRatio()-(jabato.getWidth()/2),315f*AppSettings.getWorldPositionYRatio()-(jabato.getHeight()/2),0.5f),Actions.parallel(Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jabato.getWidth()/2),380f*AppSettings.getWorldPositionYRatio()-(jabato.getHeight()/2),3.7f),Actions.scaleTo(0.95f, 0.95f, 2.0f))));
					}
					})));  
					getStage().addActor(jabato); 
					// jaba5iz enters from the right at once and turns twice with momentary
					// animations. It leaves left after 3.5, 1.3 and 3.7 s legs, about 8.5 s in.
					jaba5iz = new Tren(69, 39, true);
					jaba5iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(jaba5iz.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jaba5iz.getHeight()/2));
					jaba5iz.setAnimation(Assets.anim_jaba7iz, true, true);
					jaba5iz.addAction(Actions.sequence(Actions.delay(0),Actions.moveTo(750f*AppSettings.getWorldPositionXRatio()-(jaba5iz.getWidth()/2),335f*AppSettings.getWorldPositionYRatio()-(jaba5iz.getHeight()/2),3.5f),Actions.run(new Runnable() {
					public void run() {
						jaba5iz.setAnimationMomentary(Assets.anim_jaba8iz, true, Assets.anim_jaba7iz, true, false);
						jaba5iz.addAction(Actions.sequence(Actions.moveTo(650f*AppSettings.getWorldPositionXRatio()-(jaba5iz.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jaba5iz.getHeight()/2),0.6f),Actions.moveTo(525f*AppSettings.getWorldPositionXRatio()-(jaba5iz.getWidth()/2),330f*AppSettings.getWorldPositionYRatio()-(jaba5iz.getHeight()/2),0.7f),Actions.run(new Runnable() {
					public void run() {
				        jaba5iz.setAnimationMomentary(Assets.anim_jaba8iz, true, Assets.anim_jaba7iz, true, false);
						jaba5iz.addAction(Actions.sequence(Actions.moveTo(370f*AppSettings.getWorldPositionXRatio()-(jaba5iz.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jaba5iz.getHeight()/2),0.8f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jaba5iz.getWidth()/2),340f*AppSettings.getWorldPositionYRatio()-(jaba5iz.getHeight()/2),2.9f)));              
					}
					})));   
						}
					})));
					getStage().addActor(jaba5iz); 
					// jaba4iz starts after 0.4 s, reaches (700, 290) 3.4 s in and turns. At (645,
					// 305), 4.1 s in, it hands over to the 10-point jabacu. jabacu climbs to (690,
					// 350) in 1 s and then hands over to a new jaba4iz that leaves left.
					jaba4iz = new Tren(74, 48, true);
					jaba4iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),305f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2));
					jaba4iz.setAnimation(Assets.anim_jaba94cuiz, true, true);
					jaba4iz.addAction(Actions.sequence(Actions.delay(0.4f),Actions.moveTo(800f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),285f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2),2.3f),Actions.moveTo(700f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),290f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2),0.7f),Actions.run(new Runnable() {
					public void run() {
				        jaba4iz.setAnimationMomentary(Assets.anim_jabagicuiz, true, Assets.anim_jabagicuiz, true, false);
						jaba4iz.addAction(Actions.sequence(Actions.moveTo(645f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),305f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2),0.7f),Actions.run(new Runnable() {
					public void run() {
						jaba4iz.remove();
						// arb2ceniz, the thin tree at x 687, is lifted and re-added after jabacu
						// so it covers the climbing animal.
						arb2ceniz.remove();
						jaba4iz = new Tren(0, 0, false);
						jaba4iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
					    jabacu = new Tren(33, 43, true);
						jabacu.setPosition(645f*AppSettings.getWorldPositionXRatio()-(jabacu.getWidth()/2),305f*AppSettings.getWorldPositionYRatio()-(jabacu.getHeight()/2)); 
						jabacu.setAnimation(Assets.anim_jabacu, true, true);
			            getStage().addActor(jabacu);
						getStage().addActor(arb2ceniz);
						jabacu.addAction(Actions.sequence(Actions.moveTo(690f*AppSettings.getWorldPositionXRatio()-(jabacu.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jabacu.getHeight()/2),1.0f),Actions.run(new Runnable() {
						public void run() {
							jabacu.remove();
							arb1de.remove();
							arb2ceniz.remove();
							arb2cende.remove();
							jabacu = new Tren(0, 0, false);
						    jabacu.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
							jaba4iz = new Tren(75, 42, true);
							jaba4iz.setPosition(690f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2));
							jaba4iz.setAnimation(Assets.anim_jabacu, true, true);	
							jaba4iz.setAnimationMomentary(Assets.anim_jabagicude2, true, Assets.anim_jaba9cuiz, true, false);					        
							getStage().addActor(jaba4iz);
					        getStage().addActor(arb2ceniz);
					        getStage().addActor(arb2cende);
							getStage().addActor(arb1de);
							jaba4iz.addAction(Actions.sequence(Actions.moveTo(650f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),360f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2),0.8f),Actions.moveTo(450f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),365f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2),1.1f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),370f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2),2.7f)));
						}
						})));  
					}
					})));  		
					}
					})));
					getStage().addActor(jaba4iz);
					getStage().addActor(arb2cende);
					getStage().addActor(arb2ceniz);
					// jaba2 and jaba1 follow the same low line from the left about 15 s in. Each
					// tilts 3 degrees at x 455 before running off right.
					jaba2 = new Tren(78, 51, true);
			        jaba2.setPosition(-100*AppSettings.getWorldPositionXRatio()-(jaba2.getWidth()/2),245f*AppSettings.getWorldPositionYRatio()-(jaba2.getHeight()/2));
			        jaba2.setAnimation(Assets.anim_jaba6, true, true);
			        jaba2.addAction(Actions.sequence(Actions.delay(15),Actions.moveTo(455f*AppSettings.getWorldPositionXRatio()-(jaba2.getWidth()/2),270f*AppSettings.getWorldPositionYRatio()-(jaba2.getHeight()/2),2.0f),Actions.rotateTo(3, 0),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba2.getWidth()/2),330f*AppSettings.getWorldPositionYRatio()-(jaba2.getHeight()/2),3.1f)));
					getStage().addActor(jaba2);				    
					jaba1 = new Tren(73, 48, true);
			        jaba1.setPosition(-100*AppSettings.getWorldPositionXRatio()-(jaba1.getWidth()/2),245f*AppSettings.getWorldPositionYRatio()-(jaba1.getHeight()/2));
				    jaba1.setAnimation(Assets.anim_jaba13, true, true);
			        jaba1.addAction(Actions.sequence(Actions.delay(15.5f),Actions.moveTo(455f*AppSettings.getWorldPositionXRatio()-(jaba1.getWidth()/2),260f*AppSettings.getWorldPositionYRatio()-(jaba1.getHeight()/2),2.5f),Actions.rotateTo(3, 0),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba1.getWidth()/2),320f*AppSettings.getWorldPositionYRatio()-(jaba1.getHeight()/2),3.3f)));
					getStage().addActor(jaba1);
			        // jaba2iz enters from the right after 0.6 s. Its second run block resets the
			        // looping animation before the last momentary one, and then it leaves left.
			        jaba2iz = new Tren(72, 46, true);
			        jaba2iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(jaba2iz.getWidth()/2),275f*AppSettings.getWorldPositionYRatio()-(jaba2iz.getHeight()/2));
			        jaba2iz.setAnimation(Assets.anim_jaba9cuiz, true, true);
					jaba2iz.addAction(Actions.sequence(Actions.delay(0.6f),Actions.moveTo(650f*AppSettings.getWorldPositionXRatio()-(jaba2iz.getWidth()/2),270f*AppSettings.getWorldPositionYRatio()-(jaba2iz.getHeight()/2),3.1f),Actions.run(new Runnable() {
					public void run() {
						jaba2iz.setAnimationMomentary(Assets.anim_jaba91cuiz, true, Assets.anim_jaba92cuiz, true, false);
						jaba2iz.addAction(Actions.sequence(Actions.moveTo(563f*AppSettings.getWorldPositionXRatio()-(jaba2iz.getWidth()/2),280f*AppSettings.getWorldPositionYRatio()-(jaba2iz.getHeight()/2),0.9f),Actions.moveTo(500f*AppSettings.getWorldPositionXRatio()-(jaba2iz.getWidth()/2),290f*AppSettings.getWorldPositionYRatio()-(jaba2iz.getHeight()/2),1.2f),Actions.run(new Runnable() {
					public void run() {
				    	jaba2iz.setAnimation(Assets.anim_jaba9cuiz, true, true);
						jaba2iz.setAnimationMomentary(Assets.anim_jaba93cuiz, true, Assets.anim_jaba94cuiz, true, false);
						jaba2iz.addAction(Actions.sequence(Actions.moveTo(400f*AppSettings.getWorldPositionXRatio()-(jaba2iz.getWidth()/2),300f*AppSettings.getWorldPositionYRatio()-(jaba2iz.getHeight()/2),0.6f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jaba2iz.getWidth()/2),280f*AppSettings.getWorldPositionYRatio()-(jaba2iz.getHeight()/2),2.5f)));           
					}
					})));
						}
					})));
			        getStage().addActor(jaba2iz);
			        getStage().addActor(arb1de);
			        getStage().addActor(arb1iz);
					// run2 is the series 3 trigger, 50x50, moving unscaled from (0, -1300) to
					// (300, 300) over 34 s. With ratios of 1 its right edge passes 100 at 5.7 s
					// and its top edge at about 28.7 s. Series 3 therefore starts about 61.7 s
					// after series 1.
					run2=new EmptyAbstractActor(50, 50, true);
					run2.setTextureRegion(Assets.img_negro, false);
					run2.setPosition(0,-1300f);
					run2.addAction(Actions.moveTo(300, 300, 34f));
					getStage().addActor(run2);
			}
		    })));
		}
		// Series 3 start, fired once by run2 reaching megaraya. It opens with the same clean-up as
		// the other series.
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
			jamufreniz2.remove();
			jamucuiz.remove();
			zomuiz.remove();
			arb1de.remove();
			fon2iz.remove();
			arb1iz.remove();
			fon2de.remove();
			arb2cende.remove();
			arb2ceniz.remove();
			// jabafren, worth 10 points, appears directly at (200, 390) and waits 2.2 s. It grows
			// to 1.3x, then 1.4x, while coming forward. About 6.1 s in it is replaced by jaba2iz
			// running out left, with arb1de redrawn over it.
			jabafren = new Tren(30, 36, true);
			jabafren.setPosition(200f*AppSettings.getWorldPositionXRatio()-(jabafren.getWidth()/2),390f*AppSettings.getWorldPositionYRatio()-(jabafren.getHeight()/2));
			jabafren.setAnimation(Assets.anim_jabafren, true, true);
			jabafren.addAction(Actions.sequence(Actions.delay(2.2f),Actions.parallel(Actions.moveTo(230f*AppSettings.getWorldPositionXRatio()-(jabafren.getWidth()/2),310f*AppSettings.getWorldPositionYRatio()-(jabafren.getHeight()/2),2.0f),Actions.scaleTo(1.3f, 1.3f, 2.0f)),Actions.run(new Runnable() {
			public void run() {
				jabafren.setAnimationMomentary(Assets.anim_jabafren1, true, Assets.anim_jabafren1, true, false);
				jabafren.addAction(Actions.sequence(Actions.moveTo(240f*AppSettings.getWorldPositionXRatio()-(jabafren.getWidth()/2),295f*AppSettings.getWorldPositionYRatio()-(jabafren.getHeight()/2),0.5f),Actions.parallel(Actions.moveTo(249f*AppSettings.getWorldPositionXRatio()-(jabafren.getWidth()/2),285f*AppSettings.getWorldPositionYRatio()-(jabafren.getHeight()/2),0.9f),Actions.scaleTo(1.4f, 1.4f, 0.9f)),Actions.delay(0.5f),Actions.run(new Runnable() {
				public void run() {
					jabafren.remove();
					arb1de.remove();
					jaba2iz = new Tren(72, 48, true);
					jaba2iz.setPosition(250f*AppSettings.getWorldPositionXRatio()-(jaba2iz.getWidth()/2),287f*AppSettings.getWorldPositionYRatio()-(jaba2iz.getHeight()/2));
					jaba2iz.setAnimation(Assets.anim_jaba11iz, true, true);
					jaba2iz.setAnimationMomentary(Assets.anim_jabafren11, true, Assets.anim_jaba11iz, true, false);		
					jaba2iz.addAction(Actions.sequence(Actions.delay(0.1f),Actions.moveTo(140f*AppSettings.getWorldPositionXRatio()-(jaba2iz.getWidth()/2),290f*AppSettings.getWorldPositionYRatio()-(jaba2iz.getHeight()/2),0.8f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jaba2iz.getWidth()/2),290f*AppSettings.getWorldPositionYRatio()-(jaba2iz.getHeight()/2),1.2f)));		        		        
					getStage().addActor(jaba2iz);
			        getStage().addActor(arb1de);
					// The old actor's runnable is already running, so reassigning the field here
					// only parks the slot and does not cancel anything.
					jabafren = new Tren(0, 0, false);
					jabafren.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
						}
						})));    
				}
					})));
			getStage().addActor(jabafren);
			// jaba6iz starts at x 1200 after 5 s and reaches (680, 390) slowly in 5.8 s. After a
			// momentary animation it leaves left in 5.7 s.
			jaba6iz = new Tren(67, 42, true);
			jaba6iz.setPosition(1200f*AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),390f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2));
			jaba6iz.setAnimation(Assets.anim_jaba2iz, true, true);
			jaba6iz.addAction(Actions.sequence(Actions.delay(5.0f),Actions.moveTo(680f*AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),390f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2),5.8f),Actions.run(new Runnable() {
			public void run() {
				jaba6iz.setAnimationMomentary(Assets.anim_jaba21iz, true, Assets.anim_jaba21iz, true, false);	
				jaba6iz.addAction(Actions.sequence(Actions.moveTo(490f*AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),410f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2),1.3f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),400f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2),4.4f))); 
				       }
					})));  
            getStage().addActor(jaba6iz); 
			// jaba7iz starts 8 s in and zig-zags through (585, 410), (515, 407) and (450, 405). It
			// then runs out left at y 310.
			jaba7iz = new Tren(65, 46, true);
			jaba7iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(jaba7iz.getWidth()/2),370f*AppSettings.getWorldPositionYRatio()-(jaba7iz.getHeight()/2));
			jaba7iz.setAnimation(Assets.anim_jaba15iz, true, true);
			jaba7iz.addAction(Actions.sequence(Actions.delay(8.0f),Actions.moveTo(650f*AppSettings.getWorldPositionXRatio()-(jaba7iz.getWidth()/2),405f*AppSettings.getWorldPositionYRatio()-(jaba7iz.getHeight()/2),3.8f),Actions.run(new Runnable() {
			public void run() {
				jaba7iz.setAnimationMomentary(Assets.anim_jaba151iz, true, Assets.anim_jaba15iz, true, false);
				jaba7iz.addAction(Actions.sequence(Actions.moveTo(585f*AppSettings.getWorldPositionXRatio()-(jaba7iz.getWidth()/2),410f*AppSettings.getWorldPositionYRatio()-(jaba7iz.getHeight()/2),0.4f),Actions.moveTo(515f*AppSettings.getWorldPositionXRatio()-(jaba7iz.getWidth()/2),407f*AppSettings.getWorldPositionYRatio()-(jaba7iz.getHeight()/2),0.4f),Actions.moveTo(450f*AppSettings.getWorldPositionXRatio()-(jaba7iz.getWidth()/2),405f*AppSettings.getWorldPositionYRatio()-(jaba7iz.getHeight()/2),0.9f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jaba7iz.getWidth()/2),310f*AppSettings.getWorldPositionYRatio()-(jaba7iz.getHeight()/2),4.0f)));              
				      }
					})));  
            getStage().addActor(jaba7iz); 
			getStage().addActor(fon2iz);
			getStage().addActor(fon2de);		
	        // jaba3 starts 22.7 s in from the left. At 25.9 s it hands over to the 10-point
	        // jabacu2 at (488, 297), which climbs to (600, 357) in 1.3 s. A new jaba3 then takes
	        // over with arb1iz and arb2ceniz redrawn over it and leaves right.
	        jaba3 = new Tren(70, 50, true);
			jaba3.setPosition(-100f*AppSettings.getWorldPositionXRatio()-(jaba3.getWidth()/2),270f*AppSettings.getWorldPositionYRatio()-(jaba3.getHeight()/2));
			jaba3.setAnimation(Assets.anim_jaba14, true, true);
			jaba3.addAction(Actions.sequence(Actions.delay(22.7f),Actions.moveTo(150f*AppSettings.getWorldPositionXRatio()-(jaba3.getWidth()/2),285f*AppSettings.getWorldPositionYRatio()-(jaba3.getHeight()/2),1.1f),Actions.run(new Runnable() {
			public void run() {
			    jaba3.setAnimationMomentary(Assets.anim_jaba14, true, Assets.anim_jaba14gi, true, false);
				jaba3.addAction(Actions.sequence(Actions.moveTo(400f*AppSettings.getWorldPositionXRatio()-(jaba3.getWidth()/2),280f*AppSettings.getWorldPositionYRatio()-(jaba3.getHeight()/2),1.3f),Actions.moveTo(490f*AppSettings.getWorldPositionXRatio()-(jaba3.getWidth()/2),295f*AppSettings.getWorldPositionYRatio()-(jaba3.getHeight()/2),0.8f),Actions.run(new Runnable() {
			    public void run() {
                jaba3.remove();
                jaba3 = new Tren(0, 0, false);
				jaba3.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());    
				jabacu2 = new Tren(37, 41, true);
				jabacu2.setPosition(488f*AppSettings.getWorldPositionXRatio()-(jabacu2.getWidth()/2),297f*AppSettings.getWorldPositionYRatio()-(jabacu2.getHeight()/2));
			    jabacu2.setAnimation(Assets.anim_jabacu2, true, true);					        
				getStage().addActor(jabacu2);
				jabacu2.addAction(Actions.sequence(Actions.moveTo(600f*AppSettings.getWorldPositionXRatio()-(jabacu2.getWidth()/2),357f*AppSettings.getWorldPositionYRatio()-(jabacu2.getHeight()/2),1.3f),Actions.run(new Runnable() {
				public void run() {
					jabacu2.remove();
					arb1iz.remove();
					arb2ceniz.remove();
					jabacu2 = new Tren(0, 0, false);
				    jabacu2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
					jaba3 = new Tren(68, 48, true);
					jaba3.setPosition(615f*AppSettings.getWorldPositionXRatio()-(jaba3.getWidth()/2),357f*AppSettings.getWorldPositionYRatio()-(jaba3.getHeight()/2));
					jaba3.setAnimation(Assets.anim_jaba14cu, true, true);
					jaba3.setAnimationMomentary(Assets.anim_jaba14cu, true, Assets.anim_jaba14, true, false);
					getStage().addActor(jaba3);
					getStage().addActor(arb1iz);
					getStage().addActor(arb2ceniz);
					jaba3.addAction(Actions.sequence(Actions.moveTo(625f*AppSettings.getWorldPositionXRatio()-(jaba3.getWidth()/2),365f*AppSettings.getWorldPositionYRatio()-(jaba3.getHeight()/2),0.5f),Actions.moveTo(700f*AppSettings.getWorldPositionXRatio()-(jaba3.getWidth()/2),370f*AppSettings.getWorldPositionYRatio()-(jaba3.getHeight()/2),0.9f),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba3.getWidth()/2),380f*AppSettings.getWorldPositionYRatio()-(jaba3.getHeight()/2),3.3f)));
				}
				})));   
			    }
			    })));
			    }
				})));      
            getStage().addActor(jaba3); 		
	        // jaba5 starts 22.3 s in and runs three legs to (445, 350) by 25.7 s. It turns and
	        // shrinks to 0.9x by 26.8 s, then hands over to jaba4iz, which leaves left behind the
	        // redrawn arb1de and arb2cende.
	        jaba5 = new Tren(73, 48, true);
			jaba5.setPosition(-100f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),320f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2));
			jaba5.setAnimation(Assets.anim_jaba13, true, true);
			jaba5.addAction(Actions.sequence(Actions.delay(22.3f),Actions.moveTo(200f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),345f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2),1.7f),Actions.moveTo(325f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),368f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2),0.8f),Actions.moveTo(445f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2),0.9f),Actions.run(new Runnable() {
			public void run() {
				jaba5.setAnimationMomentary(Assets.anim_jabagira, true, Assets.anim_jabagira, true, false);
				jaba5.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0),Actions.moveTo(450f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),355f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2),0),Actions.parallel(Actions.moveTo(473f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),353f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2),1.1f),Actions.scaleTo(0.9f, 0.9f, 1.1f)),Actions.run(new Runnable() {
				public void run() {
                    jaba5.remove();
					arb2cende.remove();
					arb1de.remove();
					jaba5 = new Tren(0, 0, false);
					jaba5.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				    jaba4iz = new Tren(77, 42, true);
					jaba4iz.setPosition(475f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),355f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2));
					jaba4iz.setAnimation(Assets.anim_jaba12iz, true, true);
					getStage().addActor(jaba4iz);
					getStage().addActor(arb1de);
					getStage().addActor(arb2cende);
					jaba4iz.addAction(Actions.sequence(Actions.moveTo(390f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),357f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2),0.6f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),340f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2),2.7f)));
				}
				})));  
				}
				})));
		        getStage().addActor(jaba5); 
				getStage().addActor(arb2cende);
				getStage().addActor(arb2ceniz);	
	            // jaba starts 22.1 s in, and about 25.1 s in it becomes the 10-point jabacu.
	            // jabacu climbs to (590, 417) while shrinking, then hands over to jaba6, which
	            // walks along behind fon2iz and exits right.
	            jaba = new Tren(75, 51, true);
				jaba.setPosition(-100*AppSettings.getWorldPositionXRatio()-(jaba.getWidth()/2),290f*AppSettings.getWorldPositionYRatio()-(jaba.getHeight()/2));
				jaba.setAnimation(Assets.anim_jaba9cu, true, true);
				jaba.addAction(Actions.sequence(Actions.delay(22.1f),Actions.moveTo(385f*AppSettings.getWorldPositionXRatio()-(jaba.getWidth()/2),300f*AppSettings.getWorldPositionYRatio()-(jaba.getHeight()/2),2.1f),Actions.run(new Runnable() {
				public void run() {
					jaba.setAnimationMomentary(Assets.anim_jaba91cu, true, Assets.anim_jaba91cu, true, false);
					jaba.addAction(Actions.sequence(Actions.moveTo(482f*AppSettings.getWorldPositionXRatio()-(jaba.getWidth()/2),318f*AppSettings.getWorldPositionYRatio()-(jaba.getHeight()/2),0.9f),Actions.run(new Runnable() {
					public void run() {
                        jaba.remove();
                        jaba = new Tren(0, 0, false);
						jaba.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
					    jabacu = new Tren(36, 46, true);
						jabacu.setPosition(485f*AppSettings.getWorldPositionXRatio()-(jabacu.getWidth()/2),322f*AppSettings.getWorldPositionYRatio()-(jabacu.getHeight()/2));
						jabacu.setAnimation(Assets.anim_jabacu, true, true);
						getStage().addActor(jabacu);
						jabacu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(590f*AppSettings.getWorldPositionXRatio()-(jabacu.getWidth()/2),417f*AppSettings.getWorldPositionYRatio()-(jabacu.getHeight()/2),1.9f),Actions.scaleTo(0.91f, 0.91f, 1.9f)),Actions.run(new Runnable() {
						public void run() {
					        jabacu.remove();
					        fon2iz.remove();
							arb1iz.remove();
							arb2ceniz.remove();
					        jabacu = new Tren(0, 0, false);
						    jabacu.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
					        jaba6 = new Tren(68, 44, true);
					    	jaba6.setPosition(587f*AppSettings.getWorldPositionXRatio()-(jaba6.getWidth()/2),415f*AppSettings.getWorldPositionYRatio()-(jaba6.getHeight()/2));
					        jaba6.setAnimation(Assets.anim_jaba9cu, true, true);
					        jaba6.setAnimationMomentary(Assets.anim_jaba92cu, true, Assets.anim_jaba93cu, true, false);
					        getStage().addActor(jaba6);
					        getStage().addActor(fon2iz);
					        getStage().addActor(arb1iz);
							getStage().addActor(arb2ceniz);
							jaba6.addAction(Actions.sequence(Actions.moveTo(625f*AppSettings.getWorldPositionXRatio()-(jaba6.getWidth()/2),435f*AppSettings.getWorldPositionYRatio()-(jaba6.getHeight()/2),0.9f),Actions.moveTo(750f*AppSettings.getWorldPositionXRatio()-(jaba6.getWidth()/2),445f*AppSettings.getWorldPositionYRatio()-(jaba6.getHeight()/2),1.3f),Actions.run(new Runnable() {
							public void run() {
								jaba6.setAnimation(Assets.anim_jaba9cu, true, true);	
								jaba6.addAction(Actions.sequence(Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba6.getWidth()/2),450f*AppSettings.getWorldPositionYRatio()-(jaba6.getHeight()/2),3.5f)));
				            }
							})));  
			    		}
						})));   
					}
					})));        
            }
				})));
		        getStage().addActor(jaba); 
			    // jaba2 starts 22 s in. At (330, 285), 24 s in, it hands over to jaba4, which
			    // moves up to (700, 350) and then turns off to the right.
			    jaba2 = new Tren(77, 48, true);
				jaba2.setPosition(-100f*AppSettings.getWorldPositionXRatio()-(jaba2.getWidth()/2),275f*AppSettings.getWorldPositionYRatio()-(jaba2.getHeight()/2));
				jaba2.setAnimation(Assets.anim_jaba8, true, true);
				jaba2.addAction(Actions.sequence(Actions.delay(22f),Actions.moveTo(330f*AppSettings.getWorldPositionXRatio()-(jaba2.getWidth()/2),285f*AppSettings.getWorldPositionYRatio()-(jaba2.getHeight()/2),2f),Actions.run(new Runnable() {
				public void run() {
					jaba2.remove();
					arb2ceniz.remove();
					fon2iz.remove();
					arb1iz.remove();
					jaba2 = new Tren(0, 0, false);
					jaba2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
					jaba4 = new Tren(77, 48, true);
			    	jaba4.setPosition(330f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),285f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2));
			        jaba4.setAnimation(Assets.anim_jaba9, true, true);
			        jaba4.setAnimationMomentary(Assets.anim_jaba9, true, Assets.anim_jaba9, true, false);
			        getStage().addActor(jaba4);
			        getStage().addActor(fon2iz);
			        getStage().addActor(arb2ceniz);
			        getStage().addActor(arb1iz);
			        jaba4.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(650f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),346f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2),1.6f),Actions.scaleTo(0.94f, 0.94f, 0.9f)),Actions.moveTo(700f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2),0.3f),Actions.run(new Runnable() {
					public void run() {
                        jaba4.setAnimationMomentary(Assets.anim_jaba8, true, Assets.anim_jaba8, true, false);
						jaba4.addAction(Actions.sequence(Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),330f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2),3.0f)));              
					}
					})));   
				}
					})));    
		        getStage().addActor(jaba2); 			
        		// jaba1iz enters from the right at once and crosses in 4.9 s plus three legs
        		// totalling 3.6 s.
        		jaba1iz = new Tren(71, 50, true);
			    jaba1iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(jaba1iz.getWidth()/2),325f*AppSettings.getWorldPositionYRatio()-(jaba1iz.getHeight()/2));
			    jaba1iz.setAnimation(Assets.anim_jaba14iz, true, true);
			    jaba1iz.addAction(Actions.sequence(Actions.delay(0),Actions.moveTo(735f*AppSettings.getWorldPositionXRatio()-(jaba1iz.getWidth()/2),290f*AppSettings.getWorldPositionYRatio()-(jaba1iz.getHeight()/2),4.9f),Actions.run(new Runnable() {
				public void run() {
                    jaba1iz.setAnimationMomentary(Assets.anim_jaba131iz, true, Assets.anim_jaba13iz, true, false);
					jaba1iz.addAction(Actions.sequence(Actions.moveTo(650f*AppSettings.getWorldPositionXRatio()-(jaba1iz.getWidth()/2),275f*AppSettings.getWorldPositionYRatio()-(jaba1iz.getHeight()/2),0.5f),Actions.moveTo(450f*AppSettings.getWorldPositionXRatio()-(jaba1iz.getWidth()/2),295f*AppSettings.getWorldPositionYRatio()-(jaba1iz.getHeight()/2),0.9f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jaba1iz.getWidth()/2),280f*AppSettings.getWorldPositionYRatio()-(jaba1iz.getHeight()/2),2.2f)));              
			    }
				})));           
			    getStage().addActor(jaba1iz);
			    getStage().addActor(arb1de);
			    getStage().addActor(arb1iz);
				// run2 is spent the same way run was, so series 3 fires only once per cycle.
				run2.setTextureRegion(Assets.img_negro, false);
				run2 = new EmptyAbstractActor(2, 2, false);
				// Series 4 follows 37 s after series 3 through another tirador action.
				tirador.addAction(Actions.sequence(Actions.delay(37),Actions.run(new Runnable() {
				public void run() {
					mega.puntos=0;
					serie.serie=4;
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
					jamufreniz2.remove();
					jamucuiz.remove();
					zomuiz.remove();
					arb1de.remove();
					fon2iz.remove();
					arb1iz.remove();
					fon2de.remove();
					arb2cende.remove();
					arb2ceniz.remove();
					// zorroiz waits 21 s, crosses to (490, 400) in 4.1 s and leaves left in 4 s.
					// It scores 1 point and feeds the streak.
					zorroiz = new Tren(59, 37, true);
					zorroiz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(zorroiz.getWidth()/2),300f*AppSettings.getWorldPositionYRatio()-(zorroiz.getHeight()/2));
					zorroiz.setAnimation(Assets.anim_zorroiz, true, true);
					zorroiz.addAction(Actions.sequence(Actions.delay(21f),Actions.moveTo(490f*AppSettings.getWorldPositionXRatio()-(zorroiz.getWidth()/2),400f*AppSettings.getWorldPositionYRatio()-(zorroiz.getHeight()/2),4.1f),Actions.moveTo(-100*AppSettings.getWorldPositionXRatio()-(zorroiz.getWidth()/2),410f*AppSettings.getWorldPositionYRatio()-(zorroiz.getHeight()/2),4.0f)));
					getStage().addActor(zorroiz);
					// jaba6iz waits 12 s and reaches (610, 415) 17 s in, then turns using
					// jabagiraiz. About 18.2 s in it hands over to jaba6, which leaves right
					// behind the redrawn far band and right-hand trees.
					jaba6iz = new Tren(74, 40, true);
					jaba6iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),390f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2));
					jaba6iz.setAnimation(Assets.anim_jaba12iz, true, true);
					jaba6iz.addAction(Actions.sequence(Actions.delay(12f),Actions.moveTo(750f*AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),400f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2),3.9f),Actions.moveTo(610f*AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),415f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2),1.1f),Actions.run(new Runnable() {
					public void run() {
						jaba6iz.setAnimationMomentary(Assets.anim_jabagiraiz, true, Assets.anim_jabagiraiz, true, false);
						jaba6iz.addAction(Actions.sequence(Actions.scaleTo(0.94f, 0.94f, 0),Actions.moveTo(590* AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),420f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2),0.7f),Actions.parallel(Actions.moveTo(600f*AppSettings.getWorldPositionXRatio()-(jaba6iz.getWidth()/2),425f*AppSettings.getWorldPositionYRatio()-(jaba6iz.getHeight()/2),0.5f)),Actions.run(new Runnable() {
						public void run() {
					        jaba6iz.remove();
					        fon2iz.remove();
					        arb1iz.remove();
							arb2ceniz.remove();
					        jaba6iz = new Tren(0, 0, false);
							jaba6iz.setPosition(5300f *AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
					        jaba6 = new Tren(66, 39, true);
					    	jaba6.setPosition(600F*AppSettings.getWorldPositionXRatio()-(jaba6.getWidth()/2),425f*AppSettings.getWorldPositionYRatio()-(jaba6.getHeight()/2));
					        jaba6.setAnimation(Assets.anim_jaba13, true, true);	
					        getStage().addActor(jaba6);
					        getStage().addActor(fon2iz);
							getStage().addActor(arb2ceniz);
					        getStage().addActor(arb1iz);
							jaba6.addAction(Actions.sequence(Actions.moveTo(650f*AppSettings.getWorldPositionXRatio()-(jaba6.getWidth()/2),430f*AppSettings.getWorldPositionYRatio()-(jaba6.getHeight()/2),0.6f),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba6.getWidth()/2),490f*AppSettings.getWorldPositionYRatio()-(jaba6.getHeight()/2),3f)));
						}
						})));     
					}
					})));        
					getStage().addActor(jaba6iz);
					getStage().addActor(fon2iz);
					getStage().addActor(fon2de);
					// jaba5 crosses left to right after 0.8 s: 3.3 s to (450, 370), then 3.9 s to
					// the edge.
					jaba5 = new Tren(75, 40, true);
					jaba5.setPosition(-100f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),320f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2));
					jaba5.setAnimation(Assets.anim_jaba12, true, true);
					jaba5.addAction(Actions.sequence(Actions.delay(0.8f),Actions.moveTo(450f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),370f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2),3.3f),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba5.getWidth()/2),330f*AppSettings.getWorldPositionYRatio()-(jaba5.getHeight()/2),3.9f)));
			        getStage().addActor(jaba5);
					getStage().addActor(arb2cende);
					getStage().addActor(arb2ceniz);
					// jaba2iz waits 12.7 s and reaches (670, 280) 16.7 s in. At (542, 300), 17.8 s
					// in, it becomes the 10-point jabacu, which moves left to (420, 365) and hands
					// over to jaba4 heading right.
					jaba2iz = new Tren(70, 44, true);
					jaba2iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(jaba2iz.getWidth()/2),370f*AppSettings.getWorldPositionYRatio()-(jaba2iz.getHeight()/2));
					jaba2iz.setAnimation(Assets.anim_jaba9cuiz, true, true);
					jaba2iz.addAction(Actions.sequence(Actions.delay(12.7f),Actions.moveTo(740f*AppSettings.getWorldPositionXRatio()-(jaba2iz.getWidth()/2),275f*AppSettings.getWorldPositionYRatio()-(jaba1iz.getHeight()/2),3.5f),Actions.moveTo(670f*AppSettings.getWorldPositionXRatio()-(jaba2iz.getWidth()/2),280f*AppSettings.getWorldPositionYRatio()-(jaba2iz.getHeight()/2),0.5f),Actions.run(new Runnable() {
					public void run() {
				        jaba2iz.setAnimationMomentary(Assets.anim_jaba91cuiz, true, Assets.anim_jaba91cuiz, true, false);
						jaba2iz.addAction(Actions.sequence(Actions.moveTo(542f*AppSettings.getWorldPositionXRatio()-(jaba2iz.getWidth()/2),300f*AppSettings.getWorldPositionYRatio()-(jaba2iz.getHeight()/2),1.1f),Actions.run(new Runnable() {
					public void run() {
						jaba2iz.remove();
						arb2cende.remove();
				        jaba2iz = new Tren(0, 0, false);
						jaba2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
					    jabacu = new Tren(35, 44, true);
						jabacu.setPosition(544f*AppSettings.getWorldPositionXRatio()-(jabacu.getWidth()/2),302f*AppSettings.getWorldPositionYRatio()-(jabacu.getHeight()/2));
						jabacu.setAnimation(Assets.anim_jabacuiz, true, true);
						getStage().addActor(jabacu);
						getStage().addActor(arb2cende);
						jabacu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(420f*AppSettings.getWorldPositionXRatio()-(jabacu.getWidth()/2),365f*AppSettings.getWorldPositionYRatio()-(jabacu.getHeight()/2),1.2f),Actions.scaleTo(0.96f, 0.96f, 1.2f)),Actions.run(new Runnable() {
						public void run() {
							jabacu.remove();
							arb1iz.remove();
							arb2cende.remove();
							arb2ceniz.remove();
					        jabacu = new Tren(0, 0, false);
				        	jabacu.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				        	jaba4 = new Tren(73, 40, true);
				        	jaba4.setPosition(420f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),365f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2));
				        	jaba4.setAnimation(Assets.anim_jabacu, true, true);
					        jaba4.setAnimationMomentary(Assets.anim_jabagicuiz2, true, Assets.anim_jaba9cu, true, false);
					        getStage().addActor(jaba4);
					        getStage().addActor(arb2cende);
					        getStage().addActor(arb2ceniz);
							getStage().addActor(arb1iz);
						    jaba4.addAction(Actions.sequence(Actions.moveTo(430f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),370f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2),0.7f),Actions.moveTo(550f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),375f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2),0.7f),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba4.getWidth()/2),350f*AppSettings.getWorldPositionYRatio()-(jaba4.getHeight()/2),3.9f)));
						}
						})));  
					}
					})));  		
					}
					})));
					getStage().addActor(jaba2iz);
			        // jaba1iz waits 12 s and reaches (680, 290) 15.9 s in. At (620, 300), 16.4 s
			        // in, it becomes the 10-point jabacuiz for 1 s before a new jaba4iz carries
			        // the route out left.
			        jaba1iz = new Tren(74, 48, true);
			        jaba1iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-(jaba1iz.getWidth()/2),390f*AppSettings.getWorldPositionYRatio()-(jaba1iz.getHeight()/2));
					jaba1iz.setAnimation(Assets.anim_jaba94cuiz, true, true);
					jaba1iz.addAction(Actions.sequence(Actions.delay(12f),Actions.moveTo(790f*AppSettings.getWorldPositionXRatio()-(jaba1iz.getWidth()/2),285f*AppSettings.getWorldPositionYRatio()-(jaba1iz.getHeight()/2),3.2f),Actions.moveTo(680f*AppSettings.getWorldPositionXRatio()-(jaba1iz.getWidth()/2),290f*AppSettings.getWorldPositionYRatio()-(jaba1iz.getHeight()/2),0.7f),Actions.run(new Runnable() {
					public void run() {
						jaba1iz.setAnimationMomentary(Assets.anim_jabagicuiz, true, Assets.anim_jabagicuiz, true, false);
						jaba1iz.addAction(Actions.sequence(Actions.moveTo(620f*AppSettings.getWorldPositionXRatio()-(jaba1iz.getWidth()/2),300f*AppSettings.getWorldPositionYRatio()-(jaba1iz.getHeight()/2),0.5f),Actions.run(new Runnable() {
					public void run() {
								jaba1iz.remove();
								jaba1iz = new Tren(0, 0, false);
						    	jaba1iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
						    	jabacuiz = new Tren(51, 47, true);
						    	jabacuiz.setPosition(620f*AppSettings.getWorldPositionXRatio()-(jabacuiz.getWidth()/2), 303f*AppSettings.getWorldPositionYRatio()-(jabacuiz.getHeight()/2));
							    jabacuiz.setAnimation(Assets.anim_jabacu2iz, true, true);	
							    jabacuiz.setAnimationMomentary(Assets.anim_jabacu2iz, true, Assets.anim_jabacu21iz, true, false);					        
								getStage().addActor(jabacuiz);
								jabacuiz.addAction(Actions.sequence(Actions.moveTo(470f*AppSettings.getWorldPositionXRatio()-(jabacuiz.getWidth()/2), 355f*AppSettings.getWorldPositionYRatio()-(jabacuiz.getHeight()/2),1.0f),Actions.run(new Runnable() {
							    public void run() {
							    jabacuiz.remove();
							    arb1de.remove();
							    arb2cende.remove();
							    jabacuiz = new Tren(0, 0, false);
							    jabacuiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
							    jaba4iz = new Tren(70, 44, true);
							    jaba4iz.setPosition(470f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2),355f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2));
							    jaba4iz.setAnimation(Assets.anim_jabacu, true, true);
							    jaba4iz.setAnimationMomentary(Assets.anim_jaba93cuiz, true, Assets.anim_jaba9cuiz, true, false);						        
							    getStage().addActor(jaba4iz);
							    getStage().addActor(arb2cende);
							    getStage().addActor(arb1de);
							    jaba4iz.addAction(Actions.sequence(Actions.moveTo(390f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2), 360f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2),0.8f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-(jaba4iz.getWidth()/2), 370f*AppSettings.getWorldPositionYRatio()-(jaba4iz.getHeight()/2),3.2f)));
			    			            }
							            })));   
				        			    }
				        				}))); 
						            }
				        				})));
					        getStage().addActor(jaba1iz);
					        // jaba2, jaba and jaba1 set off from the left within the first second
					        // and leave right. jaba tilts 7 degrees at x 280, and jaba1 shrinks to
					        // 0.94x.
					        jaba2 = new Tren(74, 43, true);
							jaba2.setPosition(-100f*AppSettings.getWorldPositionXRatio()-(jaba2.getWidth()/2),300f*AppSettings.getWorldPositionYRatio()-(jaba2.getHeight()/2));
							jaba2.setAnimation(Assets.anim_jabali, true, true);
							jaba2.addAction(Actions.sequence(Actions.delay(0.4f),Actions.moveTo(310f*AppSettings.getWorldPositionXRatio()-(jaba2.getWidth()/2),290f*AppSettings.getWorldPositionYRatio()-(jaba2.getHeight()/2),2.1f),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba2.getWidth()/2),320f*AppSettings.getWorldPositionYRatio()-(jaba2.getHeight()/2),3.9f)));
							getStage().addActor(jaba2);
							jaba = new Tren(79, 44, true);
							jaba.setPosition(-100f*AppSettings.getWorldPositionXRatio()-(jaba.getWidth()/2),285f*AppSettings.getWorldPositionYRatio()-(jaba.getHeight()/2));
							jaba.setAnimation(Assets.anim_jaba11, true, true);
							jaba.addAction(Actions.sequence(Actions.delay(0.9f),Actions.moveTo(280f*AppSettings.getWorldPositionXRatio()-(jaba.getWidth()/2),280f*AppSettings.getWorldPositionYRatio()-(jaba.getHeight()/2),1.6f),Actions.rotateTo(7f, 0f),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba.getWidth()/2),315f*AppSettings.getWorldPositionYRatio()-(jaba.getHeight()/2),3.5f)));        
					    	getStage().addActor(jaba);
					    	jaba1 = new Tren(74, 49, true);
					        jaba1.setPosition(-100f*AppSettings.getWorldPositionXRatio()-(jaba1.getWidth()/2),270f*AppSettings.getWorldPositionYRatio()-(jaba1.getHeight()/2));
						    jaba1.setAnimation(Assets.anim_jabalina2, true, true);
					        jaba1.addAction(Actions.sequence(Actions.delay(0f),Actions.moveTo(230f*AppSettings.getWorldPositionXRatio()-(jaba1.getWidth()/2),275f*AppSettings.getWorldPositionYRatio()-(jaba1.getHeight()/2),2.6f),Actions.run(new Runnable() {
							public void run() {
								jaba1.setAnimationMomentary(Assets.anim_jabalina21, true, Assets.anim_jabalina22, true, false);
								jaba1.addAction(Actions.sequence(Actions.moveTo(330f*AppSettings.getWorldPositionXRatio()-(jaba1.getWidth()/2),285f*AppSettings.getWorldPositionYRatio()-(jaba1.getHeight()/2),0.5f),Actions.parallel(Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-(jaba1.getWidth()/2),300f*AppSettings.getWorldPositionYRatio()-(jaba1.getHeight()/2),3.7f),Actions.scaleTo(0.94f, 0.94f, 2.0f))));
							}
							})));   
							getStage().addActor(jaba1);      				
		        			getStage().addActor(arb1de);
							getStage().addActor(arb1iz);
							// run is rebuilt as the series 1 trigger on run2's path but over 39 s.
							// With ratios of 1 it meets megaraya about 32.9 s later. A full cycle
							// of four series therefore lasts roughly 33 + 28.7 + 37 + 32.9 = 131.6
							// s.
							run=new EmptyAbstractActor(50, 50, true);
							run.setTextureRegion(Assets.img_negro, false);
							run.setPosition(0,-1300f);
							run.addAction(Actions.moveTo(300, 300, 39f));
							getStage().addActor(run);				 				
		                     } 
		           })));
		}
		// Shot into the bottom band. No bullet is taken and no miss is counted; the bullet and
		// crosshair are parked, and 0.2 s later a fresh crosshair appears at (450, 260) with fase
		// back at 1. This branch comes before the scenery, animal and crosshair checks, so parking
		// the bullet keeps them from also counting it.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona0, bala)) {
			tirador.setAnimationMomentary(Assets.anim_carga2, true, Assets.anim_para2, true, false);
			mira.remove();
			crapido.play();
			fase.fase=0;
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		    mira = new Tren(0, 0, false);
		    mira.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());
						         // negro hosts the delay because the crosshair has just been
						         // replaced by an actor that is not on the stage.
						         negro.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run(new Runnable() {
								public void run() {
									fase.fase=1;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
								    mira.setPosition(450f*AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2),260f*AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
									getStage().addActor(mira);					      
								  }
								})));
		}
	// Zone branches only choose the shooter's animation for the direction of the shot and leave
	// the bullet in place. Since the bullet sits inside the crosshair, a later branch in this same
	// pass parks it, so each zone reacts once per shot.
	if (CollisionDetector.getActorsCollisionFromRectangles(zona11, bala)) {
		// The reload hints come off here, and the post-shot handler adds back whichever fits the
		// remaining count.
		bala2.remove();
		bala1.remove();
		 // In mode 1 the shooter works the bolt: aim animation, then a carga animation with the
		 // bolt sound, then para3 after 1.2 s. Mode 2 goes straight to para3 without a bolt, and
		 // mode 0, a reload in progress, skips both.
		 if(rifle.modo==1){
			tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_carga2, true, false);
		    cargar.play();
			tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
			public void run() {
				tirador.setAnimation(Assets.anim_para3, true, true);			
		          }
			    })));
		 }
		 if(rifle.modo==2){
				tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_para3, true, false);				
		}}
	if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
		bala2.remove();
		bala1.remove();
		 if(rifle.modo==1){
			tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_carga2, true, false);
		    cargar.play();
			tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
			public void run() {
				tirador.setAnimation(Assets.anim_para3, true, true);			
		          }
			})));
		 }
		 if(rifle.modo==2){
				tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_para3, true, false);				
		}}
	// The follow-up animation differs by zone: zona5 and zona10 use carga3, zona1, zona6 and zona7
	// use carga1, and the rest use carga2.
	if (CollisionDetector.getActorsCollisionFromRectangles(zona10, bala)) {
		bala2.remove();
		bala1.remove();
		 if(rifle.modo==1){
			tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_carga3, true, false);
		    cargar.play();
			tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
			public void run() {
				tirador.setAnimation(Assets.anim_para3, true, true);			
			}
			})));
		 }
		 if(rifle.modo==2){
			tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_para3, true, false);				
	    }}
	if (CollisionDetector.getActorsCollisionFromRectangles(zona9, bala)) {
		bala2.remove();
		bala1.remove();
		 if(rifle.modo==1){
			tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_carga2, true, false);
		    cargar.play();
			tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
			public void run() {
				tirador.setAnimation(Assets.anim_para3, true, true);
			}
			})));
		 }
		 if(rifle.modo==2){
			tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_para3, true, false);				
	    }}
	if (CollisionDetector.getActorsCollisionFromRectangles(zona8, bala)) {
		bala2.remove();
		bala1.remove();
		 if(rifle.modo==1){
			tirador.setAnimationMomentary(Assets.anim_tira8, true, Assets.anim_carga2, true, false);
		    cargar.play();
			tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
			public void run() {
				tirador.setAnimation(Assets.anim_para3, true, true);
			}
			})));
		 }
		 if(rifle.modo==2){
			tirador.setAnimationMomentary(Assets.anim_tira8, true, Assets.anim_para3, true, false);				
	    }}
	if (CollisionDetector.getActorsCollisionFromRectangles(zona7, bala)) {
		bala2.remove();
		bala1.remove();
		 if(rifle.modo==1){
			tirador.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_carga1, true, false);
		    cargar.play();
			tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
			public void run() {
				tirador.setAnimation(Assets.anim_para3, true, true);
			}
			})));
		 }
		 if(rifle.modo==2){
			tirador.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_para3, true, false);				
	    }}				
	if (CollisionDetector.getActorsCollisionFromRectangles(zona6, bala)) {
		bala2.remove();
		bala1.remove();
		 if(rifle.modo==1){
			tirador.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_carga1, true, false);
		    cargar.play();
			tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
			public void run() {
				tirador.setAnimation(Assets.anim_para3, true, true);
			}
			})));
		 }
		 if(rifle.modo==2){
			tirador.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_para3, true, false);				
	    }}
	if (CollisionDetector.getActorsCollisionFromRectangles(zona5, bala)) {
		bala2.remove();
		bala1.remove();
		 if(rifle.modo==1){
			tirador.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_carga3, true, false);
		    cargar.play();
			tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
			public void run() {
				tirador.setAnimation(Assets.anim_para3, true, true);			
		       }
			})));
		 }
		 if(rifle.modo==2){
			tirador.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_para3, true, false);				
	    }}
	if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) {
		bala2.remove();
		bala1.remove();
		 if(rifle.modo==1){
			tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_carga2, true, false);
		    cargar.play();
			tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
			public void run() {
				tirador.setAnimation(Assets.anim_para3, true, true);			
			}
			})));
		 }
		 if(rifle.modo==2){
			tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_para3, true, false);				
	    }}
	if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) {
		bala2.remove();
		bala1.remove();
		 if(rifle.modo==1){
			tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_carga2, true, false);
		    cargar.play();
			tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
			public void run() {
				tirador.setAnimation(Assets.anim_para3, true, true);                   
			}
			})));
		 }
		 if(rifle.modo==2){
			tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_para3, true, false);				
	    }}
	if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) {
		bala2.remove();
		bala1.remove();
		 if(rifle.modo==1){
			tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_carga1, true, false);
		    cargar.play();
			tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
			public void run() {
				tirador.setAnimation(Assets.anim_para3, true, true);
			}
			})));
		 }
		 if(rifle.modo==2){
			tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para3, true, false);				
   }}
	// Scenery hit: one bullet and one miss, both shot sounds, and a dust cloud rising 10 units
	// over 1.5 s. The cloud is placed from the crosshair's coordinates, which remove() leaves
	// unchanged, so reading them after removal still works.
	if (CollisionDetector.getActorsCollisionFromRectangles(arb011, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;
	}		
	// The same scenery handling repeats for each hit box, each with its own branch.
	if (CollisionDetector.getActorsCollisionFromRectangles(arb012, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;
	}
	if (CollisionDetector.getActorsCollisionFromRectangles(arb013, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;	
	}
	if (CollisionDetector.getActorsCollisionFromRectangles(arb014, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;		
	}
	if (CollisionDetector.getActorsCollisionFromRectangles(arb015, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;	
	}
	// Animal hit: one bullet, 1 point and one streak step. The near trees are lifted and re-added
	// after the carcass, so they stay in front. The animal's field is parked last, after its
	// coordinates have placed the carcass.
	if (CollisionDetector.getActorsCollisionFromRectangles(jaba, bala)) {
		balas.balas-=1;
		// Taking the animal off the stage also stops its queued route, so any handoff it would
		// have made later never happens.
		jaba.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
		arb1de.remove();
		arb1iz.remove();
		// A carcass still shown in this slot from an earlier hit is removed before the slot is
		// reused.
		jamu.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamu = new EmptyAbstractActor(63,45,true); 
		jamu.setY(jaba.getY()+5);
	    jamu.setX(jaba.getX());
		jamu.setAnimation(Assets.anim_jamu11, true, false);				
		jamu.addAction(Actions.sequence(Actions.moveBy(110f* AppSettings.getWorldPositionXRatio()-(jamu.getWidth()/2),8f* AppSettings.getWorldPositionYRatio()-(jamu.getHeight()/2),1.3f),Actions.delay(2),Actions.run(new Runnable() {
		public void run() {
			jamu.remove();           
		}
	    })));
		getStage().addActor(jamu);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		// The base point is added now. The streak bonus comes from the check the touch listener
		// scheduled 0.2 s after this bullet appeared.
		puntuacion.puntos+=1;
		mega.puntos+=1;
		suma.fase=1;
		// Parking the slot keeps later frames from matching the same animal again.
		jaba = new Tren(0, 0, false);
		jaba.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
// jaba1's carcass moves in two legs, switching to jamu131 between them before its final 2 s delay.
if (CollisionDetector.getActorsCollisionFromRectangles(jaba1, bala)) {
	balas.balas-=1;
	jaba1.remove();
	mira.remove();
	bala.remove();
	disparo.play(1.0f);
    arb1de.remove();
	arb1iz.remove();
	jamu1.remove();
	bala = new Tren(0, 0, false);
	bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
	jamu1 = new EmptyAbstractActor(60,42,true); 
	jamu1.setY(jaba1.getY()+7);
    jamu1.setX(jaba1.getX()+9);
	jamu1.setAnimation(Assets.anim_jamu13, true, false);				
	jamu1.addAction(Actions.sequence(Actions.moveBy(90f* AppSettings.getWorldPositionXRatio()-(jamu1.getWidth()/2),14f* AppSettings.getWorldPositionYRatio()-(jamu1.getHeight()/2),1.5f),Actions.run(new Runnable() {
	public void run() {
		jamu1.setAnimationMomentary(Assets.anim_jamu131, true, Assets.anim_jamu131, true, false);	
		jamu1.addAction(Actions.sequence(Actions.moveBy(130f* AppSettings.getWorldPositionXRatio()-(jamu1.getWidth()/2),0f* AppSettings.getWorldPositionYRatio()-(jamu1.getHeight()/2),1.9f),Actions.delay(2),Actions.run(new Runnable() {
		public void run() {
			jamu1.remove();           
		}
	    })));
	}
	})));
	getStage().addActor(jamu1);
	getStage().addActor(arb1de);
	getStage().addActor(arb1iz);
	puntuacion.puntos+=1;
	mega.puntos+=1;
	suma.fase=1;
	jaba1 = new Tren(0, 0, false);
	jaba1.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
}
	// jaba2's carcass plays jamu6 and jamu61, then jamu62 on its last leg.
	if (CollisionDetector.getActorsCollisionFromRectangles(jaba2, bala)) {
		balas.balas-=1;
		jaba2.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
		jamu2.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamu2 = new EmptyAbstractActor(63, 46, true); 
		jamu2.setY(jaba2.getY()+5);
		jamu2.setX(jaba2.getX()+7);
		jamu2.setAnimation(Assets.anim_jamu6, true, true);
	    jamu2.setAnimationMomentary(Assets.anim_jamu6, true, Assets.anim_jamu61, true, false);					
		jamu2.addAction(Actions.sequence(Actions.moveBy(90f* AppSettings.getWorldPositionXRatio()-(jamu2.getWidth()/2),10f* AppSettings.getWorldPositionYRatio()-(jamu2.getHeight()/2),0.9f),Actions.moveBy(50f* AppSettings.getWorldPositionXRatio()-(jamu2.getWidth()/2),15f* AppSettings.getWorldPositionYRatio()-(jamu2.getHeight()/2),1.3f),Actions.run(new Runnable() {
		public void run() {
	        jamu2.setAnimation(Assets.anim_jamu62, true, false);			    
		    jamu2.setAnimationMomentary(Assets.anim_jamu62, true, Assets.anim_jamu62, true, false);		
			jamu2.addAction(Actions.sequence(Actions.moveBy(45f* AppSettings.getWorldPositionXRatio()-(jamu2.getWidth()/2),20f* AppSettings.getWorldPositionYRatio()-(jamu2.getHeight()/2),0.7f),Actions.delay(2),Actions.run(new Runnable() {
			public void run() {
				jamu2.remove();           
			}
		    })));
		}
		})));	
		getStage().addActor(jamu2);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		puntuacion.puntos+=1;
		mega.puntos+=1;
		suma.fase=1;
		jaba2 = new Tren(0, 0, false);
		jaba2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
	// The jabaiz carcass lingers for 10 s before switching to its last animation and removing
	// itself 2 s later.
	if (CollisionDetector.getActorsCollisionFromRectangles(jabaiz, bala)) {
		balas.balas-=1;
		jabaiz.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
		jamuiz.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamuiz = new EmptyAbstractActor(63, 40, true); 
		jamuiz.setY(jabaiz.getY());
		jamuiz.setX(jabaiz.getX()+9);
		jamuiz.setAnimation(Assets.anim_jamuiz, true, true);
	    jamuiz.setAnimationMomentary(Assets.anim_jamuiz, true, Assets.anim_jamuiz101, true, false);					
		jamuiz.addAction(Actions.sequence(Actions.moveBy(-90f* AppSettings.getWorldPositionXRatio()-(jamuiz.getWidth()/2),12f* AppSettings.getWorldPositionYRatio()-(jamuiz.getHeight()/2),1.0f),Actions.delay(10),Actions.run(new Runnable() {
		public void run() {
	        jamuiz.setAnimation(Assets.anim_jamuiz101, true, false);					
			jamuiz.addAction(Actions.sequence(Actions.delay(2),Actions.run(new Runnable() {
			public void run() {
				jamuiz.remove();           
			}
		    })));
		}
		})));	
		getStage().addActor(jamuiz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		puntuacion.puntos+=1;
		mega.puntos+=1;
		suma.fase=1;
		jabaiz = new Tren(0, 0, false);
		jabaiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
	// jaba1iz's carcass slides left 90 scaled units in 1.8 s.
	if (CollisionDetector.getActorsCollisionFromRectangles(jaba1iz, bala)) {
		balas.balas-=1;
        jaba1iz.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
	    jamu1iz.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamu1iz = new EmptyAbstractActor(68, 48, true); 
		jamu1iz.setY(jaba1iz.getY());
		jamu1iz.setX(jaba1iz.getX()-7);
		jamu1iz.setAnimation(Assets.anim_jamu6iz, true, false);					
		jamu1iz.addAction(Actions.sequence(Actions.moveBy(-90f* AppSettings.getWorldPositionXRatio()-(jamu1iz.getWidth()/2),0f* AppSettings.getWorldPositionYRatio()-(jamu1iz.getHeight()/2),1.8f),Actions.delay(2),Actions.run(new Runnable() {
		public void run() {
			jamu1iz.remove();           
		}
	    })));
		getStage().addActor(jamu1iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		puntuacion.puntos+=1;
		mega.puntos+=1;
		suma.fase=1;
		jaba1iz = new Tren(0, 0, false);
		jaba1iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
    // jaba2iz's carcass slides left in two legs, switching to jamu111iz between them.
    if (CollisionDetector.getActorsCollisionFromRectangles(jaba2iz, bala)) {
	    balas.balas-=1;
        jaba2iz.remove();
        mira.remove();
	    bala.remove();
		disparo.play(1.0f);
	    arb1de.remove();
	    arb1iz.remove();
	    jamu2iz.remove();
	    bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamu2iz = new EmptyAbstractActor(57, 39, true); 
		jamu2iz.setY(jaba2iz.getY()+5);
		jamu2iz.setX(jaba2iz.getX()-3);
		jamu2iz.setAnimation(Assets.anim_jamu11iz, true, false);					
		jamu2iz.addAction(Actions.sequence(Actions.moveBy(-40f* AppSettings.getWorldPositionXRatio()-(jamu2iz.getWidth()/2),0f* AppSettings.getWorldPositionYRatio()-(jamu2iz.getHeight()/2),1.5f),Actions.run(new Runnable() {
		public void run() {
			jamu2iz.setAnimationMomentary(Assets.anim_jamu111iz, true, Assets.anim_jamu111iz, true, false);	
			jamu2iz.addAction(Actions.sequence(Actions.moveBy(-50f* AppSettings.getWorldPositionXRatio()-(jamu2iz.getWidth()/2),2f* AppSettings.getWorldPositionYRatio()-(jamu2iz.getHeight()/2),1.4f),Actions.delay(2),Actions.run(new Runnable() {
			public void run() {
				jamu2iz.remove();           
			}
		    })));
		}
		})));
		getStage().addActor(jamu2iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		puntuacion.puntos+=1;
		mega.puntos+=1;
		suma.fase=1;
		jaba2iz = new Tren(0, 0, false);
		jaba2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
	// Hits on the middle-tree hit boxes arb031 and arb032 are handled as scenery misses.
	if (CollisionDetector.getActorsCollisionFromRectangles(arb031, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;	
	}
	if (CollisionDetector.getActorsCollisionFromRectangles(arb032, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;	
	}
	// Young boar hit: 1 point, but mega and suma stay as they are.
	if (CollisionDetector.getActorsCollisionFromRectangles(jabato, bala)) {
		balas.balas-=1;
		jabato.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
    	bala = new Tren(0, 0, false);
    	bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jatomu = new EmptyAbstractActor(48, 31, true); 
		jatomu.setY(jabato.getY()+7);
		jatomu.setX(jabato.getX()+5);
		jatomu.setAnimation(Assets.anim_jatomu, true, false);				
		jatomu.addAction(Actions.sequence(Actions.moveBy(90f* AppSettings.getWorldPositionXRatio()-(jatomu.getWidth()/2),10f* AppSettings.getWorldPositionYRatio()-(jatomu.getHeight()/2),0.9f),Actions.delay(2),Actions.run(new Runnable() {
		public void run() {
			jatomu.remove();           
		}
	    })));
		getStage().addActor(jatomu);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		puntuacion.puntos+=1;
    	jabato = new Tren(0, 0, false);
    	jabato.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
	// jabato2 is handled the same way, with its own carcass jatomu2.
	if (CollisionDetector.getActorsCollisionFromRectangles(jabato2, bala)) {
		balas.balas-=1;
		jabato2.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
    	bala = new Tren(0, 0, false);
    	bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jatomu2 = new EmptyAbstractActor(62, 33, true); 
		jatomu2.setY(jabato2.getY());
		jatomu2.setX(jabato2.getX()+5);
		jatomu2.setAnimation(Assets.anim_jatomu2, true, false);				
		jatomu2.addAction(Actions.sequence(Actions.moveBy(120f* AppSettings.getWorldPositionXRatio()-(jatomu2.getWidth()/2),10f* AppSettings.getWorldPositionYRatio()-(jatomu2.getHeight()/2),1.3f),Actions.delay(2),Actions.run(new Runnable() {
		public void run() {
			jatomu2.remove();           
		}
	    })));
		getStage().addActor(jatomu2);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		puntuacion.puntos+=1;
    	jabato2 = new Tren(0, 0, false);
    	jabato2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
	// jaba3's carcass runs two legs and then a third with jamu101 before its final delay.
	if (CollisionDetector.getActorsCollisionFromRectangles(jaba3, bala)) {
		balas.balas-=1;
		jaba3.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
		jamu3.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamu3 = new EmptyAbstractActor(66,41,true); 
		jamu3.setY(jaba3.getY()+5);
	    jamu3.setX(jaba3.getX()+7);
		jamu3.setAnimation(Assets.anim_jamu10, true, false);				
		jamu3.addAction(Actions.sequence(Actions.moveBy(70f* AppSettings.getWorldPositionXRatio()-(jamu3.getWidth()/2),10f* AppSettings.getWorldPositionYRatio()-(jamu3.getHeight()/2),0.7f),Actions.moveBy(80f* AppSettings.getWorldPositionXRatio()-(jamu3.getWidth()/2),15f* AppSettings.getWorldPositionYRatio()-(jamu3.getHeight()/2),1.0f),Actions.run(new Runnable() {
		public void run() {
			jamu3.setAnimationMomentary(Assets.anim_jamu101, true, Assets.anim_jamu101, true, false);				
			jamu3.addAction(Actions.sequence(Actions.moveBy(45f* AppSettings.getWorldPositionXRatio()-(jamu3.getWidth()/2),20f* AppSettings.getWorldPositionYRatio()-(jamu3.getHeight()/2),0.7f),Actions.delay(2),Actions.run(new Runnable() {
			public void run() {
				jamu3.remove();           
			}
		    })));
		}
		})));
		getStage().addActor(jamu3);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		puntuacion.puntos+=1;
		mega.puntos+=1;
		suma.fase=1;
		jaba3 = new Tren(0, 0, false);
		jaba3.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
	// jaba3iz's carcass drifts left only 20 scaled units.
	if (CollisionDetector.getActorsCollisionFromRectangles(jaba3iz, bala)) {
		balas.balas-=1;
		jaba3iz.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
		jamu3iz.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamu3iz = new EmptyAbstractActor(62, 38, true); 
		jamu3iz.setY(jaba3iz.getY()+7);
		jamu3iz.setX(jaba3iz.getX()-5);
		jamu3iz.setAnimation(Assets.anim_jamu10iz, true, false);					
		jamu3iz.addAction(Actions.sequence(Actions.moveBy(-20f* AppSettings.getWorldPositionXRatio()-(jamu3iz.getWidth()/2),5f* AppSettings.getWorldPositionYRatio()-(jamu3iz.getHeight()/2),0.8f),Actions.delay(2),Actions.run(new Runnable() {
		public void run() {
			jamu3iz.remove();           
		}
	    })));
		getStage().addActor(jamu3iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		puntuacion.puntos+=1;
		mega.puntos+=1;
		suma.fase=1;
		jaba3iz = new Tren(0, 0, false);
		jaba3iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
	// jaba4's carcass moves right 90 scaled units in 0.8 s.
	if (CollisionDetector.getActorsCollisionFromRectangles(jaba4, bala)) {
		balas.balas-=1;
		jaba4.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
		jamu4.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamu4 = new EmptyAbstractActor(59,36,true); 
		jamu4.setY(jaba4.getY()+5);
	    jamu4.setX(jaba4.getX()+9);
		jamu4.setAnimation(Assets.anim_jamu12, true, false);				
		jamu4.addAction(Actions.sequence(Actions.moveBy(90f* AppSettings.getWorldPositionXRatio()-(jamu4.getWidth()/2),10f* AppSettings.getWorldPositionYRatio()-(jamu4.getHeight()/2),0.8f),Actions.delay(2),Actions.run(new Runnable() {
		public void run() {
			jamu4.remove();           
		}
	    })));
		getStage().addActor(jamu4);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		puntuacion.puntos+=1;
		mega.puntos+=1;
		suma.fase=1;
		jaba4 = new Tren(0, 0, false);
		jaba4.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
	// jaba4iz also lifts arb2cende, because its routes pass near that tree, and re-adds it over
	// the carcass.
	if (CollisionDetector.getActorsCollisionFromRectangles(jaba4iz, bala)) {
		balas.balas-=1;
		jaba4iz.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
        arb2cende.remove();
		jamu4iz.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamu4iz = new EmptyAbstractActor(65,45,true); 
		jamu4iz.setY(jaba4iz.getY()+5);
	    jamu4iz.setX(jaba4iz.getX()-9);
		jamu4iz.setAnimation(Assets.anim_jamu12iz, true, false);				
		jamu4iz.addAction(Actions.sequence(Actions.moveBy(-90f* AppSettings.getWorldPositionXRatio()-(jamu4iz.getWidth()/2),0f* AppSettings.getWorldPositionYRatio()-(jamu4iz.getHeight()/2),1.3f),Actions.delay(2),Actions.run(new Runnable() {
		public void run() {
			jamu4iz.remove();           
		}
	    })));
		getStage().addActor(jamu4iz);
		getStage().addActor(arb2cende);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		puntuacion.puntos+=1;
		mega.puntos+=1;
		suma.fase=1;
		jaba4iz = new Tren(0, 0, false);
		jaba4iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
	// jaba5 lifts both middle trees and re-adds them after the carcass along with the near trees.
	if (CollisionDetector.getActorsCollisionFromRectangles(jaba5, bala)) {
		balas.balas-=1;
		jaba5.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
        arb2cende.remove();
        arb2ceniz.remove();
		jamu5.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamu5 = new EmptyAbstractActor(71,37,true); 
		jamu5.setY(jaba5.getY());
	    jamu5.setX(jaba5.getX());
		jamu5.setAnimation(Assets.anim_jamu, true, false);				
		jamu5.addAction(Actions.sequence(Actions.moveBy(120f* AppSettings.getWorldPositionXRatio()-(jamu5.getWidth()/2),5f* AppSettings.getWorldPositionYRatio()-(jamu5.getHeight()/2),1.2f),Actions.delay(2),Actions.run(new Runnable() {
		public void run() {
			jamu5.remove();           
		}
	    })));
		getStage().addActor(jamu5);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		getStage().addActor(arb2cende);
		getStage().addActor(arb2ceniz);
		puntuacion.puntos+=1;
		mega.puntos+=1;
		suma.fase=1;
		jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
	// jaba5iz's carcass uses the jamu5iz animations over three legs.
	if (CollisionDetector.getActorsCollisionFromRectangles(jaba5iz, bala)) {
		balas.balas-=1;
		jaba5iz.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
		jamu5iz.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamu5iz = new EmptyAbstractActor(60,43,true); 
		jamu5iz.setY(jaba5iz.getY()+5);
	    jamu5iz.setX(jaba5iz.getX()+7);
		jamu5iz.setAnimation(Assets.anim_jamu6, true, true);														
	    jamu5iz.setAnimationMomentary(Assets.anim_jamu5iz, true, Assets.anim_jamu51iz, true, false);					
		jamu5iz.addAction(Actions.sequence(Actions.moveBy(-30f* AppSettings.getWorldPositionXRatio()-(jamu5iz.getWidth()/2),10f* AppSettings.getWorldPositionYRatio()-(jamu5iz.getHeight()/2),0.9f),Actions.moveBy(-10f* AppSettings.getWorldPositionXRatio()-(jamu5iz.getWidth()/2),15f* AppSettings.getWorldPositionYRatio()-(jamu5iz.getHeight()/2),1.3f),Actions.run(new Runnable() {
			public void run() {
			jamu5iz.setAnimation(Assets.anim_jamu5iz, true, false);				    
			jamu5iz.setAnimationMomentary(Assets.anim_jamu52iz, true, Assets.anim_jamu52iz, true, false);				
			jamu5iz.addAction(Actions.sequence(Actions.moveBy(10f* AppSettings.getWorldPositionXRatio()-(jamu5iz.getWidth()/2),20f* AppSettings.getWorldPositionYRatio()-(jamu5iz.getHeight()/2),0.5f),Actions.delay(2),Actions.run(new Runnable() {
			public void run() {
				jamu5iz.remove();           
			}
		    })));
		}
		})));	
			getStage().addActor(jamu5iz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1iz);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			jaba5iz = new Tren(0, 0, false);
			jaba5iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
	// The low bush hit boxes arb061 to arb065 are handled as scenery misses too.
	if (CollisionDetector.getActorsCollisionFromRectangles(arb061, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;	
	}
	if (CollisionDetector.getActorsCollisionFromRectangles(arb062, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;	
	}
	if (CollisionDetector.getActorsCollisionFromRectangles(arb063, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;	
	}
	if (CollisionDetector.getActorsCollisionFromRectangles(arb064, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;	
	}
	if (CollisionDetector.getActorsCollisionFromRectangles(arb065, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;	
	}
	// Hits on the far background band, fon0de and fon0iz, count as scenery misses.
	if (CollisionDetector.getActorsCollisionFromRectangles(fon0de, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;	
	}
	if (CollisionDetector.getActorsCollisionFromRectangles(fon0iz, bala)) {
		balas.balas-=1;
        disparo.play(1.0f);
        disparo2.play(1.0f);
        mira.remove();
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		polvo = new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true, false);											
		polvo.setY(mira.getY()+0f* AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
		polvo.setX(mira.getX()+10f* AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2));
		polvo.addAction(Actions.moveBy(1,10, 1.5f));
		getStage().addActor(polvo);
		fallote.falladas-=1;	
	}
	// jaba6 lifts and restores both tree layers around its carcass.
	if (CollisionDetector.getActorsCollisionFromRectangles(jaba6, bala)) {
		balas.balas-=1;
		jaba6.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
        arb2cende.remove();
        arb2ceniz.remove();
		jamu6.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamu6 = new EmptyAbstractActor(56,37,true);  
		jamu6.setY(jaba6.getY());
	    jamu6.setX(jaba6.getX());
		jamu6.setAnimation(Assets.anim_jamu7, true, false);				
		jamu6.addAction(Actions.sequence(Actions.moveBy(90f* AppSettings.getWorldPositionXRatio()-(jamu6.getWidth()/2),0f* AppSettings.getWorldPositionYRatio()-(jamu6.getHeight()/2),1.3f),Actions.delay(2),Actions.run(new Runnable() {
		public void run() {
			jamu6.remove();           
		}
	    })));
		getStage().addActor(jamu6);
		getStage().addActor(arb2cende);
		getStage().addActor(arb2ceniz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
	    puntuacion.puntos+=1;
	    mega.puntos+=1;
	    suma.fase=1;
    	jaba6 = new Tren(0, 0, false);
    	jaba6.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
	// jaba6iz does the same, with a two-leg carcass.
	if (CollisionDetector.getActorsCollisionFromRectangles(jaba6iz, bala)) {
		balas.balas-=1;
		jaba6iz.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
	    arb2cende.remove();
		arb2ceniz.remove();
		jamu6iz.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamu6iz = new EmptyAbstractActor(62,37,true); 
		jamu6iz.setY(jaba6iz.getY());
		jamu6iz.setX(jaba6iz.getX());
		jamu6iz.setAnimation(Assets.anim_jamu2iz, true, false);					
		jamu6iz.addAction(Actions.sequence(Actions.moveBy(-90f* AppSettings.getWorldPositionXRatio()-(jamu6iz.getWidth()/2),0f* AppSettings.getWorldPositionYRatio()-(jamu6iz.getHeight()/2),1.3f),Actions.run(new Runnable() {
		public void run() {
			jamu6iz.setAnimationMomentary(Assets.anim_jamu21iz, true, Assets.anim_jamu21iz, true, false);	
			jamu6iz.addAction(Actions.sequence(Actions.moveBy(-20f* AppSettings.getWorldPositionXRatio()-(jamu6iz.getWidth()/2),10f* AppSettings.getWorldPositionYRatio()-(jamu6iz.getHeight()/2),0.6f),Actions.delay(2),Actions.run(new Runnable() {
			public void run() {
				jamu6iz.remove();           
			}
		    })));
		}
		})));	    
		    getStage().addActor(jamu6iz);
			getStage().addActor(arb2cende);
			getStage().addActor(arb2ceniz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1iz);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			jaba6iz = new Tren(0, 0, false);
			jaba6iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
	// jaba7iz lifts arb2cende and the near trees and restores them.
	if (CollisionDetector.getActorsCollisionFromRectangles(jaba7iz, bala)) {
		balas.balas-=1;
        jaba7iz.remove();
		mira.remove();
		bala.remove();
		disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
	    arb2cende.remove();
		jamu7iz.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		jamu7iz = new EmptyAbstractActor(62,37,true);
		jamu7iz.setY(jaba7iz.getY());
		jamu7iz.setX(jaba7iz.getX());
		jamu7iz.setAnimation(Assets.anim_jamu3iz, true, false);					
		jamu7iz.addAction(Actions.sequence(Actions.moveBy(-90f* AppSettings.getWorldPositionXRatio()-(jamu7iz.getWidth()/2),0f* AppSettings.getWorldPositionYRatio()-(jamu7iz.getHeight()/2),1.3f),Actions.delay(2),Actions.run(new Runnable() {
		public void run() {
			jamu7iz.remove();           
		}
	    })));
		getStage().addActor(jamu7iz);
		getStage().addActor(arb2cende);
        getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		puntuacion.puntos+=1;
		mega.puntos+=1;
		suma.fase=1;
		jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
    // 10-point hit. It works like an animal hit but adds 10 to the score and shows a 10Ptos label
    // in font2, 60 units above the target. The label is removed 0.5 s later together with the
    // fallo sound. The streak still grows by only 1.
    if (CollisionDetector.getActorsCollisionFromRectangles(jabacu, bala)) {
		    balas.balas-=1;
            jabacu.remove();
		    mira.remove();
		    bala.remove();
		    disparo.play(1.0f);
            arb1de.remove();
	        arb1iz.remove();
	        bala = new Tren(0, 0, false);
			bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
			// text is reused for the label; the intro caption was removed long before any animal
			// can be shot.
			text=new Text(font2, 0f, 0f,false);
			text.setY(jabacu.getY()+60);
			text.setX(jabacu.getX()+5);
			text.setText("10Ptos");
			getStage().addActor(text);
			final Text etiqueta = text;
			// The Runnable removes this label, even if a second 10-point kill within 0.5 s has
			// replaced text by then.
			negro.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
			public void run() {
				fallo.play(1.0f);
	        	etiqueta.remove();
			}
			})));	
		    // jabacu's carcass drifts up and right, 50 by 25 scaled units.
		    jamucu = new EmptyAbstractActor(47,44,true);
		    jamucu.setY(jabacu.getY()+2);
		    jamucu.setX(jabacu.getX());
		    jamucu.setAnimation(Assets.anim_jamucu, true, false);					
		    jamucu.addAction(Actions.sequence(Actions.moveBy(50f* AppSettings.getWorldPositionXRatio()-(jamucu.getWidth()/2),25f* AppSettings.getWorldPositionYRatio()-(jamucu.getHeight()/2),1.2f),Actions.delay(2),Actions.run(new Runnable() {
		    public void run() {
			jamucu.remove();           
		    }
	        })));	
		    getStage().addActor(jamucu);
	        getStage().addActor(arb1de);
		    getStage().addActor(arb1iz);
		    // 10 points instead of 1. The bonus table still counts this as a single streak step.
		    puntuacion.puntos+=10;
		    mega.puntos+=1;
		    suma.fase=1;
		    jabacu = new Tren(0, 0, false);
		    jabacu.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
    // jabacu2 follows the same 10-point pattern, with carcass jamucu2.
    if (CollisionDetector.getActorsCollisionFromRectangles(jabacu2, bala)) {
		    balas.balas-=1;
            jabacu2.remove();
		    mira.remove();
		    bala.remove();
		    disparo.play(1.0f);
            arb1de.remove();
	        arb1iz.remove();
	        bala = new Tren(0, 0, false);
			bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
			text=new Text(font2, 0f, 0f,false); 
			text.setY(jabacu2.getY()+60);
			text.setX(jabacu2.getX()+5);
			text.setText("10Ptos");
			getStage().addActor(text);
			final Text etiqueta = text;
			negro.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
			public void run() {
				fallo.play(1.0f);
	        	etiqueta.remove();
			}
			})));	
		    jamucu2 = new EmptyAbstractActor(55,37,true);
		    jamucu2.setY(jabacu2.getY()+5);
		    jamucu2.setX(jabacu2.getX());
		    jamucu2.setAnimation(Assets.anim_jamucu2, true, false);					
		    jamucu2.addAction(Actions.sequence(Actions.moveBy(90f* AppSettings.getWorldPositionXRatio()-(jamucu2.getWidth()/2),20f* AppSettings.getWorldPositionYRatio()-(jamucu2.getHeight()/2),1.0f),Actions.delay(2),Actions.run(new Runnable() {
		    public void run() {
			jamucu2.remove();           
		    }
	        })));	
		    getStage().addActor(jamucu2);
	        getStage().addActor(arb1de);
		    getStage().addActor(arb1iz);
		    puntuacion.puntos+=10;
		    mega.puntos+=1;
		    suma.fase=1;
		    jabacu2 = new Tren(0, 0, false);
		    jabacu2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
    // jabacuiz follows the same 10-point pattern, with carcass jamucuiz drifting left.
    if (CollisionDetector.getActorsCollisionFromRectangles(jabacuiz, bala)) {
		    balas.balas-= 1;
            jabacuiz.remove();
		    mira.remove();
		    bala.remove();
		    disparo.play(1.0f);
            arb1de.remove();
	        arb1iz.remove();
	        bala = new Tren(0, 0, false);
			bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
			text=new Text(font2, 0f, 0f,false); 
			text.setY(jabacuiz.getY()+60);
			text.setX(jabacuiz.getX()+5);
			text.setText("10Ptos");
			getStage().addActor(text);
			final Text etiqueta = text;
			negro.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
			public void run() {
				fallo.play(1.0f);
	        	etiqueta.remove();
			}
			})));
		    jamucuiz = new EmptyAbstractActor(49,46,true);
		    jamucuiz.setY(jabacuiz.getY());
		    jamucuiz.setX(jabacuiz.getX());
		    jamucuiz.setAnimation(Assets.anim_jamucuiz, true, false);					
		    jamucuiz.addAction(Actions.sequence(Actions.moveBy(-40f* AppSettings.getWorldPositionXRatio()-(jamucuiz.getWidth()/2),10f* AppSettings.getWorldPositionYRatio()-(jamucuiz.getHeight()/2),1.1f),Actions.delay(2),Actions.run(new Runnable() {
		    public void run() {
			jamucuiz.remove();           
		    }
	        })));	
		    getStage().addActor(jamucuiz);
	        getStage().addActor(arb1de);
		    getStage().addActor(arb1iz);
		    puntuacion.puntos+=10;
		    mega.puntos+=1;
		    suma.fase=1;
		    jabacuiz = new Tren(0, 0, false);
		    jabacuiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
    // jabafren follows the same 10-point pattern, with a two-leg carcass.
    if (CollisionDetector.getActorsCollisionFromRectangles(jabafren, bala)) {
		    balas.balas-= 1;
            jabafren.remove();
		    mira.remove();
		    bala.remove();
		    disparo.play(1.0f);
            arb1de.remove();
	        arb1iz.remove();
	        bala = new Tren(0, 0, false);
			bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
			text=new Text(font2, 0f, 0f,false);
			text.setY(jabafren.getY()+60);
			text.setX(jabafren.getX()+5);
			text.setText("10Ptos");
			getStage().addActor(text);
			final Text etiqueta = text;
			negro.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
			public void run() {
				fallo.play(1.0f);
	        	etiqueta.remove();
			}
			})));
		    jamufren = new EmptyAbstractActor(66,47,true);
		    jamufren.setY(jabafren.getY()+5);
		    jamufren.setX(jabafren.getX()-7);
		    jamufren.setAnimation(Assets.anim_jamufren, true, false);					
		    jamufren.addAction(Actions.sequence(Actions.moveBy(40f* AppSettings.getWorldPositionXRatio()-(jamufren.getWidth()/2),5f* AppSettings.getWorldPositionYRatio()-(jamufren.getHeight()/2),1.9f),Actions.run(new Runnable() {
		    public void run() {
			jamufren.setAnimationMomentary(Assets.anim_jamufren1, true, Assets.anim_jamufren1, true, false);
		    jamufren.addAction(Actions.sequence(Actions.moveBy(30f* AppSettings.getWorldPositionXRatio()-(jamufren.getWidth()/2),-10f* AppSettings.getWorldPositionYRatio()-(jamufren.getHeight()/2),1.9f),Actions.delay(2),Actions.run(new Runnable() {
			public void run() {
			jamufren.remove();           
			}
		    })));
			}
	        })));	
		    getStage().addActor(jamufren);
	        getStage().addActor(arb1de);
		    getStage().addActor(arb1iz);
		    puntuacion.puntos+=10;
		    mega.puntos+=1;
		    suma.fase=1;
		    jabafren = new Tren(0, 0, false);
		    jabafren.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
    // jabafreniz follows the same 10-point pattern, with a carcass that changes animation twice.
    if (CollisionDetector.getActorsCollisionFromRectangles(jabafreniz, bala)) {
		    balas.balas-= 1;
            jabafreniz.remove();
		    mira.remove();
		    bala.remove();
		    disparo.play(1.0f);
            arb1de.remove();
	        arb1iz.remove();
	        bala = new Tren(0, 0, false);
			bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
			text=new Text(font2, 0f, 0f,false);
			text.setY(jabafreniz.getY()+60);
			text.setX(jabafreniz.getX()+5);
			text.setText("10Ptos");
			getStage().addActor(text);
			final Text etiqueta = text;
			negro.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
			public void run() {
				fallo.play(1.0f);
	        	etiqueta.remove();
			}
			})));
		    jamufreniz = new EmptyAbstractActor(66,47,true);
		    jamufreniz.setY(jabafreniz.getY()+5);
		    jamufreniz.setX(jabafreniz.getX());
		    jamufreniz.setAnimation(Assets.anim_jamufreniz, true, false);					
		    jamufreniz.addAction(Actions.sequence(Actions.moveBy(-40f* AppSettings.getWorldPositionXRatio()-(jamufreniz.getWidth()/2),5f* AppSettings.getWorldPositionYRatio()-(jamufreniz.getHeight()/2),1.1f),Actions.run(new Runnable() {
		    public void run() {
			jamufreniz.setAnimationMomentary(Assets.anim_jamufren1iz, true, Assets.anim_jamufren1iz, true, false);
		    jamufreniz.addAction(Actions.sequence(Actions.moveBy(-30f* AppSettings.getWorldPositionXRatio()-(jamufreniz.getWidth()/2),-10f* AppSettings.getWorldPositionYRatio()-(jamufreniz.getHeight()/2),1.3f),Actions.delay(0.5f),Actions.run(new Runnable() {
		    public void run() {
			jamufreniz.setAnimationMomentary(Assets.anim_jamufren11iz, true, Assets.anim_jamufren11iz, true, false);
		    jamufreniz.addAction(Actions.sequence(Actions.delay(2),Actions.run(new Runnable() {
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
		    puntuacion.puntos+=10;
		    mega.puntos+=1;
		    suma.fase=1;
		    jabafreniz = new Tren(0, 0, false);
		    jabafreniz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
    // jabafreniz2 follows the same 10-point pattern, with a carcass that bobs and returns.
    if (CollisionDetector.getActorsCollisionFromRectangles(jabafreniz2, bala)) {
		    balas.balas-= 1;
            jabafreniz2.remove();
		    mira.remove();
		    bala.remove();
		    disparo.play(1.0f);
            arb1de.remove();
	        arb1iz.remove();
	        bala = new Tren(0, 0, false);
			bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
			text=new Text(font2, 0f, 0f,false);
			text.setY(jabafreniz2.getY()+60);
			text.setX(jabafreniz2.getX()+5);
			text.setText("10Ptos");
			getStage().addActor(text);
			final Text etiqueta = text;
			negro.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
			public void run() {
				fallo.play(1.0f);
	        	etiqueta.remove();
			}
			})));
		    jamufreniz2 = new EmptyAbstractActor(58,45,true);
		    jamufreniz2.setY(jabafreniz2.getY());
		    jamufreniz2.setX(jabafreniz2.getX()-5);
		    jamufreniz2.setAnimation(Assets.anim_jamufren2iz, true, false);					
		    jamufreniz2.addAction(Actions.sequence(Actions.moveBy(10f* AppSettings.getWorldPositionXRatio()-(jamufreniz2.getWidth()/2),10f* AppSettings.getWorldPositionYRatio()-(jamufreniz2.getHeight()/2),0.6f),Actions.moveBy(-10f* AppSettings.getWorldPositionXRatio()-(jamufreniz2.getWidth()/2),-5f* AppSettings.getWorldPositionYRatio()-(jamufreniz2.getHeight()/2),0.6f),Actions.delay(2),Actions.run(new Runnable() {
		    public void run() {
			jamufreniz2.remove();           
		    }
	        })));	
		    getStage().addActor(jamufreniz2);
	        getStage().addActor(arb1de);
		    getStage().addActor(arb1iz);
		    puntuacion.puntos+=10;
		    mega.puntos+=1;
		    suma.fase=1;
		    jabafreniz2 = new Tren(0, 0, false);
		    jabafreniz2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());	
	}
    // zorroiz hit: 1 point and a streak step, with carcass zomuiz.
    if (CollisionDetector.getActorsCollisionFromRectangles(zorroiz, bala)) {
	    balas.balas-=1;
        zorroiz.remove();
	    mira.remove();
	    bala.remove();
	    disparo.play(1.0f);
        arb1de.remove();
	    arb1iz.remove();
	    bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		zomuiz = new EmptyAbstractActor(58, 29, true);
		zomuiz.setY(zorroiz.getY());
		zomuiz.setX(zorroiz.getX());
		zomuiz.setAnimation(Assets.anim_zomuiz, true, false);							
		zomuiz.addAction(Actions.sequence(Actions.moveBy(-40f* AppSettings.getWorldPositionXRatio()-(zomuiz.getWidth()/2),5f* AppSettings.getWorldPositionYRatio()-(zomuiz.getHeight()/2),0.6f),Actions.delay(2),Actions.run(new Runnable() {
		public void run() {
			zomuiz.remove();           
		}
	    })));
		getStage().addActor(zomuiz);
	    getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
		puntuacion.puntos+=1;
		mega.puntos+=1;
		suma.fase=1;
		zorroiz = new Tren(0, 0, false);
		zorroiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());					
	}else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
		// Miss on the crosshair. This check is chained with else only to the zorroiz check, but
		// every earlier hit has already parked the bullet away from the crosshair. A shot that
		// reaches here costs a bullet and a miss.
		balas.balas-= 1;
    	mirota.remove();
		mira.remove();
        bala.remove();
        disparo.play(1.0f);        
        bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
	    // The miss marker appears where the crosshair was and drifts 15, 10 over 2.1 s.
	    mirota = new Tren(45, 45, true);
		mirota.setAnimation(Assets.anim_mirota, true, false);
	    mirota.setY(mira.getY());
	    mirota.setX(mira.getX());
	    mirota.addAction(Actions.sequence(Actions.moveBy(15f, 10f, 2.1f)));
        getStage().addActor(mirota);
		fallote.falladas-=1;
		// The rewarded-video button is offered only while an ad is loaded and before one has been
		// used. It is built here and placed at (270, 115); the touch-up check adds it to the
		// stage.
		if(googleServices.hasVideoLoaded()){
		publi.remove();
		if(video.video==0){
		publi = new EmptyAbstractActor(130, 110, true);
		publi.setTextureRegion(Assets.img_publi, true);
		publi.setPosition(270f*AppSettings.getWorldPositionXRatio()-(publi.getWidth()/2),115f*AppSettings.getWorldPositionYRatio()-(publi.getHeight()/2));
		// Touching the button blocks firing, marks the video as used, shows the ad and parks the
		// bullet and crosshair. 0.1 s later the crosshair returns. The reward itself arrives later
		// through onRewardedEvent.
		publi.addListener( new ActorGestureListener() {
		    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		    super.touchDown(event, x, y, pointer, button);
		    publi.remove();
		    fase.fase=0;
	        video.video=1;
		    publi.setTextureRegion(Assets.img_negro, false);
		    // publi becomes a zero-size actor, so later touch-up checks that add publi show
		    // nothing.
		    publi = new EmptyAbstractActor(0, 0, false);
		    googleServices.showRewardedVideoAd();
		    mira.remove();
		    bala.remove();
		    bala = new Tren(0, 0, false);
		    bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(), 9790f*AppSettings.getWorldPositionYRatio());
		    mira = new Tren(0, 0, false);
		    mira.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());
		    negro.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
		    public void run() {
				fase.fase=1;
				video.video=1;
				publi.remove();
				publi.setTextureRegion(Assets.img_negro, false);
				publi = new EmptyAbstractActor(0, 0, false);
				mira = new Tren(45, 45, true);
				mira.setAnimation(Assets.anim_mira, true, true);
			    mira.setPosition(450f*AppSettings.getWorldPositionXRatio()-(mira.getWidth()/2),260f*AppSettings.getWorldPositionYRatio()-(mira.getHeight()/2));
				getStage().addActor(mira);
				// With no bullets left, the crosshair stays parked and only the reload buttons can
				// continue play.
				if(balas.balas==0){
			    mira.remove();
			    mira = new Tren(0, 0, false);
			    mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(), -15300f*AppSettings.getWorldPositionYRatio());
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
     * Builds the reload and rifle buttons without adding them to the stage. bala2 and bala4 appear
     * through the post-shot handler, cargador through the streak bonus. Each listener first sets
     * fase to 0, parks the crosshair and removes the other buttons, so a second reload cannot
     * start while one runs.
     */
    @Override
    public void setUpInfoPanel() {
        //Bala para recarga doble
        bala2 = new EmptyAbstractActor(105, 130, true);
        // bala2 is the double reload, offered in mode 1 at 0 to 2 bullets.
        bala2.setAnimation(Assets.anim_bala2, true, true);
        bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2,
                140 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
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
                // The parked crosshair and fase 0 keep stage touches from firing during the 2 s
                // reload.
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
                    public void run() { //Animación carga doble
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        // Two bullets are added, plus one more if that reaches exactly 3. From 1
                        // the count goes to 3 then 4, from 2 to 4, and from 0 only to 2.
                        balas.balas++;
                        balas.balas++;
                        fase.fase = 1;
                        if(balas.balas==3){
                            balas.balas++;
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
        //Bala para hacer la doble recarga de una vez
        bala4 = new EmptyAbstractActor(105, 130, true);
        // bala4 is the full refill to 4. It also switches mode 2 back to the bolt rifle.
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2,
                140 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Bullets are zeroed first, so each mode branch ends at exactly 4.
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
                //Si tienes rifle de cuatro balas se recarga sin bajar al run
                if (rifle.modo == 1) {
                    // Setting modo to 0 makes pending post-shot actions return early and zone hits
                    // skip their animations until the reload ends. Adding 4 to the zeroed count
                    // gives 4 after 3.1 s.
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    //acción para ejecutar acciones en secuencia
                    tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                        public void run() { //Animación carga doble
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
                // Si tienes el rifle de 10 balas tienes que bajarlo al run, reducir la cantidad
                //de balas a 4, correr un poco y después cargar las 4//
                if (rifle.modo == 2) {
                    // The mode-1 branch above already set modo to 0, so this branch runs only when
                    // the touch came in mode 2. It lowers the rifle for 1.6 s, loads for 2 s and
                    // removes the arma and cargador offer.
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        public void run() {
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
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
        // Esta bala es para poder cambiar el rifle de cuatro disparos por el de 10
        cargador = new EmptyAbstractActor(105, 130, true);
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2,
                140 * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);
        // cargador swaps to, or refills, the 5-round rifle.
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
                // Every button and the crosshair come off and bullets are zeroed. Both branches
                // end in mode 2 with exactly 5 bullets.
                balas.balas = 0;
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // Si tienes el rifle de cuatro balas, se baja al run y se cambia por el de 10, que queda a 5 balas
                if (rifle.modo == 1) {
                    // From mode 1 the swap takes 1.6 s plus 1 s before the crosshair returns. The
                    // mode-2 branch below is skipped, since modo is already 0.
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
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
                // Si tienes el rifle de 10 queda a 5 y no se tiene que volver a coger el cargador
                if (rifle.modo == 2) {
                    // From mode 2 this is a plain reload to 5 taking 1 s plus 1.3 s.
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
                        public void run() {
                            crapido.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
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


	/**
	 * Installs the stage-wide touch listener. touchDown fires a shot when fase allows and
	 * schedules the streak bonus and the re-arm. touchUp schedules the win/loss check on the
	 * shooter.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// One shot at a time: fase drops to 0 here and returns to 1 only in the post-shot
				// re-arm, a reload end or a crosshair restore, so taps in between do nothing.
				if (fase.fase == 1) {
					fase.fase = 0;

					MoveTo(x, y, 0);
					// The crosshair centres on the touch point, nudged by 6 and 2 ratio units, in
					// 0.01 s. The bullet is created 0.1 s later, after the crosshair has arrived.
					mira.addAction(Actions.moveTo(x + AppSettings.getWorldPositionXRatio()*6 - mira.getWidth() / 2, y
							+ AppSettings.getWorldPositionYRatio()*2 - mira.getHeight() / 2, 0.01f));

					mira.addAction(Actions.sequence((Actions.delay(0.1f)),
							Actions.run(new Runnable() {
								public void run() {

									bala.remove();

									// The previous bullet is removed first. The new 5x5 bullet
									// sits 25 ratio units into the 45x45 crosshair, so the next
									// render sees it wherever the crosshair landed.
									bala = new Tren(5, 5, true);

									bala.setTextureRegion(Assets.img_negro,
											false);
									
									bala.setY(mira.getY() + AppSettings.getWorldPositionYRatio()*25 - bala.getHeight() / 2);
									bala.setX(mira.getX() + AppSettings.getWorldPositionXRatio()*25 - bala.getWidth() / 2);
									
									getStage().addActor(bala);
									
									// The bonus check waits 0.2 s, by which time checkCollision
									// has resolved this bullet and updated mega and suma.
									negro
									.addAction(Actions
											.sequence(
													(Actions.delay(0.2f)),
													Actions
															.run(new Runnable() {
																public void run() {

																	// Streak bonus, paid once per streak step. With mega
																	// at 2 to 8 it adds 1, 3, 7, 9, 14, 19 or 29 points.
																	// For example, three straight hits in a series give
																	// 1 + 1 + 1 base plus 1 + 3 bonus, 7 in all. Above 8
																	// no bonus is paid and suma stays set.
																	if (suma.fase == 1) {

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

																			// At 4 and 8 hits the rifle swap is offered by
																			// adding arma and cargador.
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
																			burro.play(1f);
																			// At 7 hits one miss is refunded along with the 19
																			// points.
																			fallote.falladas += 1;
																			suma.fase = 0;

																		}

																		if (mega.puntos == 8) {
																			puntuacion.puntos += 29;
																			suma.fase = 0;

																			fallo.play(1f);
																			getStage().addActor(arma);
																			getStage().addActor(cargador);

																		}

																	}

																}
															})));

									// Re-arm after the shot: 1.2 s for the bolt rifle, 0.5 s for
									// mode 2. The handler puts the crosshair back on top of the
									// stage order, re-enables firing and shows the reload buttons
									// that fit the remaining count.
									if (rifle.modo == 1) {
											tirador
													.addAction(Actions
															.sequence(
																	(Actions
																			.delay(1.2f)),
																	Actions
																			.run(new Runnable() {
																				public void run() {
																					
																		// If a refill or swap started in the meantime, modo
																		// is no longer 1 and the re-arm is skipped. The
																		// reload's own ending restores the crosshair and
																		// fase.
																		if (rifle.modo != 1) return;
																		fase.fase = 1;

																		mira.remove();
																		getStage()
																				.addActor(
																						mira);

																		// Empty: both reload options are shown, and the
																		// crosshair is parked off the stage until one of
																		// them builds a new one.
																		if (balas.balas == 0) {
																			getStage()
																					.addActor(
																							bala2);
																			getStage()
																					.addActor(
																							bala4);

																			mira
																					.remove();
																			mira = new Tren(
																					0,
																					0,
																					false);
																			
																			mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);

																		}

																		// One bullet left: the hints are removed and
																		// re-added so they are drawn over the crosshair just
																		// put back.
																		if (balas.balas == 1) {

																			bala2
																					.remove();
																			bala1
																					.remove();

																			getStage()
																					.addActor(
																							bala1);
																			getStage()
																					.addActor(
																							bala2);
																		}

																		// Two bullets left: only the double reload is
																		// offered, which fills to 4.
																		if (balas.balas == 2) {

																			getStage()
																					.addActor(
																							bala2);
																		}

																	}
																})));
									}

									// The mode-2 re-arm is shorter, since there is no bolt
									// animation.
									if (rifle.modo == 2) {
											tirador
													.addAction(Actions
															.sequence(
																	(Actions
																			.delay(0.5f)),
																	Actions
																			.run(new Runnable() {
																				public void run() {
																					
																		// A swap or refill that began after this shot
																		// changes modo and cancels this re-arm.
																		if (rifle.modo != 2) return;
																		fase.fase = 1;

																		mira.remove();
																		getStage()
																				.addActor(
																						mira);

																		// arma is removed after every mode-2 shot, since the
																		// rifle has already been swapped.
																		arma
																				.remove();

																		// Mode 2 with 0 to 3 bullets offers cerrojo and the
																		// full refill, and at 0 the crosshair is also
																		// parked. With 4 left, right after the first of 5
																		// shots, nothing is shown.
																		if (balas.balas == 0) {

																			getStage()
																					.addActor(
																							cerrojo);
																			getStage()
																					.addActor(
																							bala4);

																			mira
																					.remove();
																			mira = new Tren(
																					0,
																					0,
																					false);
																			
																			mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);

																		}

																		if (balas.balas == 1) {

																			getStage()
																					.addActor(
																							cerrojo);
																			getStage()
																					.addActor(
																							bala4);

																		}

																		if (balas.balas == 2) {

																			getStage()
																					.addActor(
																							cerrojo);
																			getStage()
																					.addActor(
																							bala4);

																		}

																		if (balas.balas == 3) {

																			getStage()
																					.addActor(
																							cerrojo);
																			getStage()
																					.addActor(
																							bala4);

																		}

																	}
																})));
									}

								}
							})));

				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);

				// Every touch release queues this end check 1.5 s later on the shooter, after the
				// shot it fired has been scored and its bonus paid.
				tirador.addAction(Actions.sequence(Actions.delay(1.5f),
						(Actions.run(new Runnable() {
							public void run() {
								
								// With three or fewer misses left, publi goes on the stage. It is
								// the ad button only if a miss built one; otherwise it is a
								// placeholder or the zero-size actor left after use.
								if (fallote.falladas <= 3 ) {
									
									getStage().addActor(publi);
									
								}


								// A count of -1 or below ends the level as lost.
								if (fallote.falladas <= -1) {

									// Loss: scenery, animals, buttons, shooter and both triggers
									// are removed, and firing is disabled.
									arb1de.remove();
									fon2iz.remove();
									arb1iz.remove();
									fon2de.remove();
									arb2cende.remove();
									arb2ceniz.remove();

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
									jabafreniz2.remove();
									jabacuiz.remove();
									zorroiz.remove();
									
									bala2.remove();
									bala4.remove();
									arma.remove();
									cargador.remove();
									cerrojo.remove();

									// Removing the shooter also drops its queued series start and
									// any pending re-arm, so no new animals or crosshair appear
									// behind the cover.
									tirador.remove();
									run.remove();
									run2.remove();
									fase.fase = 0;
									mira.remove();
									mira = new Tren(0, 0, false);
									
									mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);

									// A black cover fades in over 1.5 s. The result text, score
									// and miss count are then drawn over it, and 2 s later negro
									// fades in and the welcome screen replaces this one.
									pantalla = new EmptyAbstractActor(1300,900,true);
									
									pantalla.setTextureRegion(Assets.img_negro, true);
									
									pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
									
									pantalla.addAction(Actions.sequence((Actions.delay(0.0f)),
											Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f),
											(Actions.run(new Runnable() {
												public void run() {
													
													text = new Text(font, 0, 0, false);
													
													text.setPosition(AppSettings.getWorldPositionXRatio()*270 - text.getWidth()
															/ 2, AppSettings.getWorldPositionYRatio()*400 - text.getHeight() / 2);
													
													text.setText("No lo has conseguido");
													
													getStage().addActor(text);
													
													getStage().addActor(puntuacion);
													getStage().addActor(fallote);

													negro.addAction(Actions.sequence((Actions.delay(2f)),
															Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.5f), (Actions.run(new Runnable() {
																public void run() {
																	// Every sound loaded in setUpScreenElements is
																	// stopped and disposed here, along with both fonts.
																	// The win path repeats the same list.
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
															})))));
													getStage().addActor(negro);
													}
											})))));
									getStage().addActor(pantalla);
								}

								
								// Win at 440 points or more. Firing is disabled, triggers and
								// buttons are removed and a result text is shown. 2 is stored
								// under the cazajabali key and flushed before the 5 s wait and the
								// 0.9 s fade to the welcome screen.
								if (!superado && puntuacion.puntos >= 440) {
									superado = true;

									// negro is taken off here and re-added last, so its timed fade
									// runs and it is drawn over everything already on the stage.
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
									mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
									
									text = new Text(font, 0, 0, false);
									text.setPosition(AppSettings.getWorldPositionXRatio()*270 - text.getWidth() / 2,
											AppSettings.getWorldPositionYRatio()*405 - text.getHeight() / 2);
									text.setText("Nivel superado");
									getStage().addActor(text);
									tirador.setAnimation(Assets.anim_para3, true, true);
									
									prefes.putLong("cazajabali", 2);
									prefes.flush();
									
									// negro's alpha is set back to 0 just before the fade, so the
									// fade always starts from transparent.
									negro.addAction(Actions.sequence((Actions.delay(5f)),
											Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.9f), (Actions.run(new Runnable() {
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
											})))));
									getStage().addActor(negro);
								}
								
							}
						}))));

				
			}
		});
	}

	private MoveToAction MoveTo(float x, float y, float duration) {
		return null;
	}

	/**
	 * Reward for a watched ad: two more allowed misses, whatever type and amount are reported.
	 */
	@Override
	public void onRewardedEvent(String type, int amount) {
		fallote.falladas += 2;
		
	}

	/**
	 * Nothing happens on load, because the miss branch polls hasVideoLoaded each time it could
	 * offer the button.
	 */
	@Override
	public void onRewardedVideoAdLoadedEvent() {
		
	}

	@Override
	public void onRewardedVideoAdClosedEvent() {
		
	}
}
