/*
 * Runs a level of a shooting game on a libGDX scene2d stage: animals cross the scene in four timed
 * series, and each tap fires one round through a sight. render calls checkCollision every frame,
 * which resolves the small bullet actor a tap drops at the sight against aim zones, tree hit
 * boxes, animals and lastly the sight itself. State lives in public counters on actors (rounds,
 * misses left, score, hits this series, rifle mode, a fire-enabled flag) that the tap handlers,
 * reload buttons and delayed Runnables share. Trigger actors reaching megaraya chain the series,
 * and a check after each touch release ends the level in a loss or a saved win.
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
 * Level 20 screen. The info panel holds the bullet and magazine actors, whose touch
 * handlers reset the level state and start the shooter's reload animations.
 */
public class Nivel_20 extends AbstractScreen implements IScreen, VideoEventListener {


    //Elementos generales
    public GoogleServices googleServices;
    /**
     * The rewarded-video offer. Until checkCollision builds the real button it is a 35x35 unstaged
     * placeholder, yet touchUp still stages it whenever three or fewer misses are left.
     */
    EmptyAbstractActor publi;
    /**
     * Dust shown where a bullet hits a tree; treeHit puts a new actor here on each tree hit.
     */
    EmptyAbstractActor polvo;
    EmptyAbstractActor fonde;
    EmptyAbstractActor foniz;
    /**
     * Full-screen black actor, made transparent at the start. Besides the end-of-level fades it
     * hosts several short delayed Runnables, and scene2d only runs the actions of actors that are
     * on the stage.
     */
    EmptyAbstractActor negro;
    AlphaAction alpha;
    AlphaAction alpha2;


    //Zonificación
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



    //Elementos del menu
    EmptyAbstractActor cerrojo;
    /**
     * Magazine-switch button, staged by the 4-hit and 8-hit bonuses; tapping it ends in rifle mode
     * 2 with 5 rounds.
     */
    EmptyAbstractActor cargador;
    EmptyAbstractActor linea;
    /**
     * A large actor placed from design point (100, 100). The series triggers run4 and run2 travel
     * into it, and the frame one of them meets it starts the next series.
     */
    EmptyAbstractActor megaraya;


    private BitmapFont font;
    private BitmapFont font2;
    /**
     * fase.fase is the fire flag: 1 lets the next stage tap shoot, and 0 blocks taps while a shot
     * is being resolved, a reload runs or the level ends. This actor is never staged and only
     * carries the flag.
     */
    private FaseActor fase;
    /**
     * suma.fase is set to 1 by score and read 0.2 s after the bullet appears to grant the bonus
     * for the hit count. It is cleared only when a bonus actually applies.
     */
    private FaseActor suma;
    /**
     * video.video stays 0 until the player taps the rewarded-video offer, after which
     * checkCollision never builds the offer again.
     */
    private VideoActor video;
    /**
     * Shows the level number and is removed when the opening load finishes.
     */
    private MarcadorActor marcador;
    private PuntuacionActor puntuacion;
    /**
     * mega.puntos counts the scoring hits of the current series. startSerie resets it, misses
     * leave it alone, and the bonus table in the tap handler reads it.
     */
    private PuntuacionActor mega;
    /**
     * serie.serie shows which of the four series is running; startSerie sets it from 1 to 4.
     */
    private SerieActor serie;
    /**
     * rifle.modo: 1 is the starting mode, reloaded through bala2 and bala4; 2 is entered through
     * cargador; 0 is set during the full reload and the magazine switch, which makes pending
     * post-shot Runnables return early.
     */
    private RifleActor rifle;
    private Text text;
    /**
     * fallote.falladas is the number of misses left: 6 at the start, minus 1 per tree or empty
     * shot, plus 1 at the 8-hit bonus and plus 2 per rewarded video. The lose path runs at -1 or
     * lower.
     */
    private FallosActor fallote;
    /**
     * Rounds in the rifle: 0 until the opening load sets 5, then minus 1 for each bullet resolved
     * by a tree, an animal or the empty sight.
     */
    private BalasActor balas;
    /**
     * Preference store named cazajabali; the win path writes 20 under the key of the same name.
     */
    private Preferences prefes;
    /**
     * Set by the first win, so the win path runs only once although the end checks are scheduled
     * again after every touch release.
     */
    private boolean superado;

    //jabalíes normalitos fondo
    Tren jaba;
    /**
     * Animal slots. Each starts as a zero-sized unstaged Tren far off the design area. A series
     * puts a walking animal in the slot, and a hit swaps in parked(), so the same animal is never
     * scored twice.
     */
    Tren jaba1;
    Tren jaba2;
    Tren jaba3;
    Tren jaba4;
    Tren jaba5;
    Tren jaba6;
    Tren jaba7;
    Tren jabato;
    Tren jabato2;
    Tren jabacu;
    Tren jabacu2;
    Tren jabafren;
    Tren jabafren2;

    //jabalíes normalitos frente
    Tren jabaiz;
    Tren jabacuiz;
    Tren jabacuiz2;
    Tren jabafreniz;
    Tren jabafreniz2;

    //jabalíes imposibles
    Tren jabaimp;

    //Jamones
    EmptyAbstractActor jamu;
    /**
     * Fallen-animal slots filled by fall. Each removes itself after its slide and 2 s. startSerie
     * removes any that are still lying, and most hit blocks remove the previous one before
     * refilling the slot.
     */
    EmptyAbstractActor jamu1;
    EmptyAbstractActor jamu2;
    EmptyAbstractActor jamu3;
    EmptyAbstractActor jamu4;
    EmptyAbstractActor jamu5;
    EmptyAbstractActor jamu6;
    EmptyAbstractActor jamu7;
    EmptyAbstractActor jamuiz;
    EmptyAbstractActor jamu1iz;
    EmptyAbstractActor jamu2iz;
    EmptyAbstractActor jamu3iz;
    EmptyAbstractActor jamu4iz;
    EmptyAbstractActor jamu5iz;
    EmptyAbstractActor jamu6iz;
    EmptyAbstractActor jamu7iz;
    EmptyAbstractActor jamucu;
    EmptyAbstractActor jamucu2;
    EmptyAbstractActor jamucuiz;
    EmptyAbstractActor jamucuiz2;
    EmptyAbstractActor jamufren;
    EmptyAbstractActor jamufren2;
    EmptyAbstractActor jamufreniz;
    EmptyAbstractActor jamufreniz2;

    //Jabalíes jamón
    Tren jaba1iz;
    Tren jaba2iz;
    Tren jaba3iz;
    Tren jaba4iz;
    Tren jaba5iz;
    Tren jaba6iz;
    Tren jaba7iz;

    //Marcos
    EmptyAbstractActor matapa;


    //Rifle
    Tren tirador;
    /**
     * The sight. It is replaced often: a 45x45 animated Tren while a shot can be aimed, and a
     * zero-sized unstaged one far away during reloads, with no rounds left, or after the level
     * ends.
     */
    Tren mira;
    /**
     * Mark left at the sight after an empty shot.
     */
    Tren mirota;
    /**
     * The bullet: a 5x5 actor staged 0.1 s after a tap. parkBala takes it away again as soon as
     * one collision block handles it.
     */
    Tren bala;
    /**
     * Info-panel actors: bala2 and bala4 carry reload listeners, while arma, cerrojo and bala1 are
     * only shown and hidden. None of them is staged at the start.
     */
    EmptyAbstractActor arma;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor bala1;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;

    /**
     * Black strip along the bottom edge. It is staged after the shooter and the bush, so it is
     * drawn over both.
     */
    EmptyAbstractActor tapa;


    //Utilizables
    EmptyAbstractActor jatomu;
    /**
     * Fallen piglets. They work like the jamu slots but are not removed before the slot is
     * refilled.
     */
    EmptyAbstractActor jatomu2;


    //Zorros
    Tren zorro;
    /**
     * Fox slots and their fallen forms. A fox is scored like a 1-point boar.
     */
    Tren zorroiz;
    EmptyAbstractActor zomu;
    EmptyAbstractActor zomuiz;

    //Otros
    EmptyAbstractActor run;
    /**
     * run4 and run2 are the live series triggers tested against megaraya; run and run3 are only
     * removed when the level ends.
     */
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;

    //Elementos interfaz transparente
    EmptyAbstractActor arb011;
    /**
     * Tree hit boxes tested by treeHit. A bullet inside one is a miss even if an animal lies
     * behind it, because treeHit parks the bullet before any animal is tested.
     */
    EmptyAbstractActor arb012;
    EmptyAbstractActor arb013;
    EmptyAbstractActor arb014;
    EmptyAbstractActor arb015;
    EmptyAbstractActor arb016;
    EmptyAbstractActor arb017;
    EmptyAbstractActor arb021;
    EmptyAbstractActor arb022;
    EmptyAbstractActor arb023;
    EmptyAbstractActor arb024;
    EmptyAbstractActor arb025;
    EmptyAbstractActor arb026;
    EmptyAbstractActor arb027;
    EmptyAbstractActor arb031;
    EmptyAbstractActor arb032;
    EmptyAbstractActor arb033;
    EmptyAbstractActor arb034;
    EmptyAbstractActor arb035;
    EmptyAbstractActor arb036;

    EmptyAbstractActor arb061;
    EmptyAbstractActor arb062;
    EmptyAbstractActor arb063;

    /**
     * Scenery images drawn over the animals. startSerie, scenery and front re-add them to keep
     * them on top.
     */
    EmptyAbstractActor arb1cen;
    EmptyAbstractActor arb1de;
    EmptyAbstractActor arb1iz;
    EmptyAbstractActor arb2de;
    EmptyAbstractActor arb2iz;
    EmptyAbstractActor arb3iz;


    //Sonidos
    Sound disparo;
    /**
     * Sounds loaded in setUpScreenElements. They are stopped and disposed just after the level
     * switches back to Pantalla_bienvenida.
     */
    Sound disparo2;
    Sound cargar;
    Sound crapido;
    Sound fallo;
    Sound chillido;
    Sound carga4;
    Sound zorzalv;
    Sound burro;



    public Nivel_20(Game game, String name, GoogleServices googleServices) {
        super(game, name);
        // The setup calls must keep this order: the fonts come first, setUpMenu creates the
        // counters and text that the later steps use, and the touch listener reads all of them.
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // Registering this screen lets the rewarded-video callbacks below reach it. googleServices
        // is set only here, after the actors exist, and checkCollision reads it on every empty
        // shot.
        this.googleServices = googleServices;
        this.googleServices.setVideoEventListener(this);
    }

    /**
     * Builds the black overlay, the background, two fonts and the sounds; setUpMenu needs the
     * fonts.
     */
    @Override
    public void setUpScreenElements() {

        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // A zero-duration alpha action makes negro transparent on its first act, so it starts
        // invisible and can later fade back in.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);

        // Staged first, so it lies behind every later actor until one of the end paths re-adds it
        // on top.
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo6);

        // Both fonts come from the same files: font at 0.65 for counters and messages, and font2
        // at 0.5 for the 10-point labels, each times the world size ratio.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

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
        carga4.setLooping(0,true);

        zorzalv = Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));
        zorzalv.setLooping(0,true);

    }

    /**
     * Creates the objective text, megaraya, the aim zones and the counter actors. fase, mega,
     * suma, rifle and video are never staged and only carry state.
     */
    @Override
    public void setUpMenu() {

        text = new Text(font, 0, 0, false);

        // Design positions are multiplied by the world position ratios and reduced by half the
        // actor's size, so the design point becomes the actor's centre. Most actors in this class
        // are placed this way.
        text.setPosition(
                350 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
                515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2
        );

        // The 800 shown here is the same threshold the win check in touchUp uses.
        text.setText("Superar nivel 800Ptos");

        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(),
                100 * AppSettings.getWorldPositionYRatio());

        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                200 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea);

        //Zonificación
        zona1 = new EmptyAbstractActor(480, 310, true);
        // Aim zones: a top row centred at y 481 and a bottom row at y 260, with zona5 and zona10
        // flush with the left edge. aim picks the shooter's pose from the zone where the bullet
        // falls.
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(
                920 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2
        );

        zona2 = new EmptyAbstractActor(180, 310, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(
                590 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2
        );

        zona3 = new EmptyAbstractActor(110, 310, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(
                450 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2
        );

        zona4 = new EmptyAbstractActor(120, 310, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(
                340 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2
        );

        zona5 = new EmptyAbstractActor(290, 310, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(
                0,
                481 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2
        );

        zona6 = new EmptyAbstractActor(470, 160, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(
                905 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2
        );

        zona7 = new EmptyAbstractActor(160, 160, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(
                590 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2
        );

        zona8 = new EmptyAbstractActor(100, 160, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(
                475 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2
        );

        zona9 = new EmptyAbstractActor(140, 160, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(
                368 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2
        );

        zona10 = new EmptyAbstractActor(305, 160, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(
                0,
                260 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2
        );

        zona11 = new EmptyAbstractActor(30, 140, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(
                440 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2
        );

        zona0 = new EmptyAbstractActor(1300, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // zona0 is the 200-high strip along the bottom, under the buttons. A bullet there costs no
        // round; checkCollision just resets the sight.
        zona0.setPosition(
                0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);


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
        rifle.modo = 1;

        video = new VideoActor(font);
        video.setPosition(1650, 1490);
        video.video = 0;

        serie = new SerieActor(font);
        serie.setPosition(
                540 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2,
                90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2
        );

        serie.serie = 0;

        getStage().addActor(serie);


        fallote = new FallosActor(font);
        fallote.setPosition(
                10 * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - fallote.getHeight() / 2
        );
        // Six misses allowed at the start; the lose path needs seven misses with no bonus or
        // video.
        fallote.falladas = 6;

        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition(
                190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2
        );
        puntuacion.puntos = 0;

        getStage().addActor(puntuacion);


        balas = new BalasActor(font);
        balas.setPosition(
                10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
                100 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2
        );
        balas.balas = 0;

        getStage().addActor(balas);

        marcador = new MarcadorActor(font);
        marcador.setPosition(
                20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
                505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2
        );
        marcador.nivel = 20;

        // Read only by the win path.
        prefes = Gdx.app.getPreferences("cazajabali");

    }


	
	/**
	 * Creates placeholders for every actor slot, stages the scenery, tree hit boxes, texts,
	 * shooter, bush and bottom strip in draw order, and starts the opening load.
	 */
	private void setUpActors()
	{
		// The 35x35 unstaged placeholders let remove() run on these slots before any real actor is
		// put in them.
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
		jamu6iz = new EmptyAbstractActor(35, 35, false);
		jamu7iz = new EmptyAbstractActor(35, 35, false);
		jamufren = new EmptyAbstractActor(35, 35, false);
		jamufren2 = new EmptyAbstractActor(35, 35, false);
		jamufreniz = new EmptyAbstractActor(35, 35, false);
		jamufreniz2 = new EmptyAbstractActor(35, 35, false);
		jamucu = new EmptyAbstractActor(35, 35, false);
		jamucu2 = new EmptyAbstractActor(35, 35, false);
		jamucuiz = new EmptyAbstractActor(35, 35, false);
		jamucuiz2 = new EmptyAbstractActor(35f, 35f, false);
		zomuiz = new EmptyAbstractActor(35, 35, false);
		zomu = new EmptyAbstractActor(35, 35, false);
		publi = new EmptyAbstractActor(35, 35, false);
		
		// bala and mira start zero-sized at two different far points, the same points parkBala and
		// the reload handlers use. Their checks cannot match until a tap places them.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	
		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		
		
		// Every animal slot starts zero-sized at one shared far point.
		jabaimp = new Tren(0, 0, false);
		jabaimp.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		jaba4 = new Tren(0, 0, false);
		jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba6 = new Tren(0, 0, false);
		jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba7 = new Tren(0, 0, false);
		jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabato = new Tren(0, 0, false);
		jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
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
		jabaiz= new Tren(0, 0, false);
		jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba1iz= new Tren(0, 0, false);
		jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba2iz= new Tren(0, 0, false);
		jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba3iz= new Tren(0, 0, false);
		jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba4iz= new Tren(0, 0, false);
		jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba5iz = new Tren(0, 0, false);
		jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba6iz = new Tren(0, 0, false);
		jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafren= new Tren(0, 0, false);
		jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafren2= new Tren(0, 0, false);
		jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafreniz= new Tren(0, 0, false);
		jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafreniz2= new Tren(0, 0, false);
		jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacu= new Tren(0, 0, false);
		jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacu2= new Tren(0, 0, false);
		jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacuiz= new Tren(0, 0, false);
		jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacuiz2= new Tren(0, 0, false);
		jabacuiz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		zorroiz= new Tren(0, 0, false);
		zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		zorro= new Tren(0, 0, false);
		zorro.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		// Scenery is staged back to front; scenery() later restages it in exactly this order.
		fonde= new EmptyAbstractActor(350, 140, true);
		fonde.setTextureRegion(Assets.img_fon6de, true);
		fonde.setPosition(0, 401 * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2);
		getStage().addActor(fonde);
		
		foniz= new EmptyAbstractActor(560, 202, true);
		foniz.setTextureRegion(Assets.img_fon6iz, true);
		foniz.setPosition( 678 * AppSettings.getWorldPositionXRatio() - foniz.getWidth() / 2, 451
				* AppSettings.getWorldPositionYRatio() - foniz.getHeight() / 2);
		getStage().addActor(foniz);

		arb3iz= new EmptyAbstractActor(490, 160, true);
		arb3iz.setTextureRegion(Assets.img_arb63iz, true);
		arb3iz.setPosition( 714 * AppSettings.getWorldPositionXRatio() - arb3iz.getWidth() / 2, 422
				* AppSettings.getWorldPositionYRatio() - arb3iz.getHeight() / 2);
		getStage().addActor(arb3iz);
		
		arb2iz= new EmptyAbstractActor(370, 171, true);
		arb2iz.setTextureRegion(Assets.img_arb62iz, true);
		arb2iz.setPosition(740 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 396
			* AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
		getStage().addActor(arb2iz);
		
		arb2de= new EmptyAbstractActor(90, 150, true);
		arb2de.setTextureRegion(Assets.img_arb62de, true);
		arb2de.setPosition(270 * AppSettings.getWorldPositionXRatio() - arb2de.getWidth() / 2, 320
				* AppSettings.getWorldPositionYRatio() - arb2de.getHeight() / 2);
		getStage().addActor(arb2de);
		
		arb1iz = new EmptyAbstractActor(350, 320, true);
		arb1iz.setTextureRegion(Assets.img_arb61iz, true);
		arb1iz.setPosition(795 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 395
				* AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
		getStage().addActor(arb1iz);
		
		arb1de = new EmptyAbstractActor(260, 297, true);
		arb1de.setTextureRegion(Assets.img_arb61de, true);
		arb1de.setPosition(0, 278 * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2);
		getStage().addActor(arb1de);
		
		arb1cen = new EmptyAbstractActor(200, 85, true);
		arb1cen.setTextureRegion(Assets.img_arb61cen, true);
		arb1cen.setPosition(577 * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth() / 2, 272
				* AppSettings.getWorldPositionYRatio() - arb1cen.getHeight() / 2);
		getStage().addActor(arb1cen);

		
		// Tree hit boxes, staged after the scenery images. Their sizes and centres are in design
		// units.
		arb011= new EmptyAbstractActor(39, 290, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(60 * AppSettings.getWorldPositionXRatio() - arb011.getWidth() / 2, 220
				* AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
		getStage().addActor(arb011);
		
		arb012= new EmptyAbstractActor(134, 290, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(178 * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2, 230
				* AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
		getStage().addActor(arb012);
		
		arb013= new EmptyAbstractActor(26, 70, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(563 * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2, 254
				* AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2);
		getStage().addActor(arb013);

		arb014= new EmptyAbstractActor(22, 70, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(602 * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2, 265
				* AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2);
		getStage().addActor(arb014);
		
		arb015= new EmptyAbstractActor(25, 100, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(740 * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2, 300
				* AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2);
		getStage().addActor(arb015);
		
		arb016= new EmptyAbstractActor(60, 150, true);
		arb016.setTextureRegion(Assets.img_negro, false);
		arb016.setPosition(826 * AppSettings.getWorldPositionXRatio() - arb016.getWidth() / 2, 320
				* AppSettings.getWorldPositionYRatio() - arb016.getHeight() / 2);
		getStage().addActor(arb016);
		
		arb017= new EmptyAbstractActor(280, 50, true);
		arb017.setTextureRegion(Assets.img_negro, false);
		arb017.setPosition(822 * AppSettings.getWorldPositionXRatio() - arb017.getWidth() / 2, 244
				* AppSettings.getWorldPositionYRatio() - arb017.getHeight() / 2);
		getStage().addActor(arb017);
		
		arb021= new EmptyAbstractActor(90, 200, true);
		arb021.setTextureRegion(Assets.img_negro, false);
		arb021.setPosition(263 * AppSettings.getWorldPositionXRatio() - arb021.getWidth() / 2, 350
				* AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2);
		getStage().addActor(arb021);
		
		arb022= new EmptyAbstractActor(17, 100, true);
		arb022.setTextureRegion(Assets.img_negro, false);
		arb022.setPosition(595 * AppSettings.getWorldPositionXRatio() - arb022.getWidth() / 2, 340
				* AppSettings.getWorldPositionYRatio() - arb022.getHeight() / 2);
		getStage().addActor(arb022);
		
		arb023= new EmptyAbstractActor(25, 120, true);
		arb023.setTextureRegion(Assets.img_negro, false);
		arb023.setPosition(640 * AppSettings.getWorldPositionXRatio() - arb023.getWidth() / 2, 380
				* AppSettings.getWorldPositionYRatio() - arb023.getHeight() / 2);
		getStage().addActor(arb023);
		
		arb024= new EmptyAbstractActor(16, 120, true);
		arb024.setTextureRegion(Assets.img_negro, false);
		arb024.setPosition(685 * AppSettings.getWorldPositionXRatio() - arb024.getWidth() / 2, 380
				* AppSettings.getWorldPositionYRatio() - arb024.getHeight() / 2);
		getStage().addActor(arb024);
		
		arb025= new EmptyAbstractActor(25, 100, true);
		arb025.setTextureRegion(Assets.img_negro, false);
		arb025.setPosition(728 * AppSettings.getWorldPositionXRatio() - arb025.getWidth() / 2, 390
				* AppSettings.getWorldPositionYRatio() - arb025.getHeight() / 2);
		getStage().addActor(arb025);
		
		arb026= new EmptyAbstractActor(95, 130, true);
		arb026.setTextureRegion(Assets.img_negro, false);
		arb026.setPosition(815 * AppSettings.getWorldPositionXRatio() - arb026.getWidth() / 2, 430
				* AppSettings.getWorldPositionYRatio() - arb026.getHeight() / 2);
		getStage().addActor(arb026);
		
		arb027= new EmptyAbstractActor(15, 130, true);
		arb027.setTextureRegion(Assets.img_negro, false);
		arb027.setPosition(898 * AppSettings.getWorldPositionXRatio() - arb027.getWidth() / 2, 440
				* AppSettings.getWorldPositionYRatio() - arb027.getHeight() / 2);
		getStage().addActor(arb027);
		
		arb031= new EmptyAbstractActor(22, 70, true);
		arb031.setTextureRegion(Assets.img_negro, false);
		arb031.setPosition(517 * AppSettings.getWorldPositionXRatio() - arb031.getWidth() / 2, 380
				* AppSettings.getWorldPositionYRatio() - arb031.getHeight() / 2);
		getStage().addActor(arb031);
		
		arb032= new EmptyAbstractActor(15, 80, true);
		arb032.setTextureRegion(Assets.img_negro, false);
		arb032.setPosition(584 * AppSettings.getWorldPositionXRatio() - arb032.getWidth() / 2, 394
				* AppSettings.getWorldPositionYRatio() - arb032.getHeight() / 2);
		getStage().addActor(arb032);
		
		arb033= new EmptyAbstractActor(20, 90, true);
		arb033.setTextureRegion(Assets.img_negro, false);
		arb033.setPosition(645 * AppSettings.getWorldPositionXRatio() - arb033.getWidth() / 2, 410
				* AppSettings.getWorldPositionYRatio() - arb033.getHeight() / 2);
		getStage().addActor(arb033);
		
		arb034= new EmptyAbstractActor(150, 120, true);
		arb034.setTextureRegion(Assets.img_negro, false);
		arb034.setPosition(830 * AppSettings.getWorldPositionXRatio() - arb034.getWidth() / 2, 440
				* AppSettings.getWorldPositionYRatio() - arb034.getHeight() / 2);
		getStage().addActor(arb034);
		
		arb035= new EmptyAbstractActor(40, 120, true);
		arb035.setTextureRegion(Assets.img_negro, false);
		arb035.setPosition(948 * AppSettings.getWorldPositionXRatio() - arb035.getWidth() / 2, 460
				* AppSettings.getWorldPositionYRatio() - arb035.getHeight() / 2);
		getStage().addActor(arb035);
		
		arb036= new EmptyAbstractActor(30, 70, true);
		arb036.setTextureRegion(Assets.img_negro, false);
		arb036.setPosition(720 * AppSettings.getWorldPositionXRatio() - arb036.getWidth() / 2, 425
				* AppSettings.getWorldPositionYRatio() - arb036.getHeight() / 2);
		getStage().addActor(arb036);
		
		arb061= new EmptyAbstractActor(322, 195, true);
		arb061.setTextureRegion(Assets.img_negro, false);
		arb061.setPosition(0, 435
				* AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
		getStage().addActor(arb061);
		
		arb062= new EmptyAbstractActor(30, 120, true);
		arb062.setTextureRegion(Assets.img_negro, false);
		arb062.setPosition(422 * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2, 415
				* AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
		getStage().addActor(arb062);
		
		arb063= new EmptyAbstractActor(483, 170, true);
		arb063.setTextureRegion(Assets.img_negro, false);
		arb063.setPosition(720 * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2, 456
				* AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2);
		getStage().addActor(arb063);
		
		
		// Staged after the scenery, so the objective text and the level number are drawn over it.
		getStage().addActor(text);
		getStage().addActor(marcador);
		
		
		// The opening load runs on tirador's actions. After 2.9 s it plays carga4, removes the
		// objective text and starts the load animation. 3.1 s later it loads 5 rounds, enables
		// firing, stages the sight at (475, 225) and the zones, and sends run4 off, so the first
		// shot is possible about 6 s after the screen opens.
		tirador = new Tren(145, 218, true); 		
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125
				* AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable()
		{

			@Override
			public void run() 
					{
				carga4.play(); 
				text.remove();
						
				tirador.setAnimationMomentary(Assets.anim_cargab1, true,
						Assets.anim_cargab2, true, false);
						
						tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable()
						{

							@Override
							public void run() 
							
							{
								balas.balas = 5;
								fase.fase = 1;
								marcador.remove();
								tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 
									* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
								// zona0 to zona10 join the stage only now, above the scenery
								// images.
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
								
								
								// run4 starts left of the screen at the bottom and moves to (300,
								// 300) in 1.5 s. It enters megaraya's rectangle on the way, so
								// series 1 begins within that time.
								run4 = new EmptyAbstractActor(10, 10, true);
								run4.setTextureRegion(Assets.img_negro, false);
								run4.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2, 0);
								run4.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2, 300* AppSettings.getWorldPositionYRatio() - run4.getHeight() / 2, 1.5f));
								getStage().addActor(run4);
								
							}
							
							}
						)));
					}
					}
		)));
		
		getStage().addActor(tirador);
		
		// Staged after tirador, so it is drawn over the shooter's lower part.
		matapa = new EmptyAbstractActor(220, 175, true);
		matapa.setTextureRegion(Assets.img_arb51cen3, true);
		matapa.setPosition(450 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 90
				* AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);		
		
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0 , 0 );
		getStage().addActor(tapa);		
				
				
		// arma, cerrojo and bala1 are created here but staged only by the shot handlers.
		arma = new EmptyAbstractActor(105 , 130 , true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2, 130
				* AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2);

		cerrojo= new EmptyAbstractActor(105 , 130 , true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2, 130
				* AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2);

		bala1 = new EmptyAbstractActor(102 , 127 , true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 135
				* AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
}

	/**
	 * checkCollision runs every frame after super.render, so a staged bullet is tested once per
	 * frame until some block parks it.
	 */
	@Override
	public void render(float delta) {
		
	
		super.render(delta);
		checkCollision();
	}



	/**
	 * Builds the three info-panel buttons and their touch handlers; none of them is staged here.
	 */
	@Override
	public void setUpInfoPanel() {


		bala2 = new EmptyAbstractActor(105,130,true); 		 
		bala2.setAnimation(Assets.anim_bala2,true,true); 			//Asignar animaciones a las imagen 
		bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);

		//Carga media bala//
		bala2.addListener(new ActorGestureListener(){			//definir en que zona son efectivos los toques 
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);	


				// Firing is blocked and the sight is parked far away before the reload, so stage
				// taps during the 2 s animation shoot nothing. All the reload buttons leave the
				// screen.
				fase.fase = 0;

				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cargar.play();
				mira = new Tren(0 ,0 , false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true,false);			//Asignar animaciones a las imagen
				tirador.addAction(Actions.sequence(Actions.delay(2),Actions.run(new Runnable() {

					@Override
					public void run() { 					

						cargar.play(); 
						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);		
						// A half reload adds 2 rounds and turns a result of 3 into 4: from 0
						// rounds it gives 2, from 1 it gives 4 (1 + 2 = 3, then + 1), and from 2
						// it gives 4.
						balas.balas =  balas.balas + 2;
						fase.fase = 1;
						if (balas.balas == 3){
							balas.balas =  balas.balas + 1;
						}

						mira = new Tren(45,45, true); 
						mira.setAnimation(Assets.anim_mira,true,true); 			
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);								
					}
				} )));		
			}

		});


		//cargado de balas //
		bala4 = new EmptyAbstractActor(105,130,true); 		 
		bala4.setAnimation(Assets.anim_bala4,true,true); 			//Asignar animaciones a las imagen 
		bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);

		bala4.addListener(new ActorGestureListener(){			//definir en que zona son efectivos los toques 
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);	


				// A full reload empties the count first, so the mode 1 branch ends at 0 + 4 = 4
				// rounds, and the mode 2 branch sets 4 outright.
				fase.fase = 0;
				balas.balas = 0; 

				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cerrojo.remove(); 
				cargar.play();
				mira = new Tren(0 ,0 , false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

				// The mode 1 branch sets modo to 0 before the mode 2 test below, so only one
				// branch runs. If modo is already 0, neither runs.
				if(rifle.modo == 1){
					rifle.modo = 0; 
					carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true,false);			//Asignar animaciones a las imagen
					tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {

						@Override
						public void run() { 					


							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);		
							balas.balas =  balas.balas + 4; 
							fase.fase = 1;
							rifle.modo = 1;

							mira = new Tren(45,45, true); 
							mira.setAnimation(Assets.anim_mira,true,true); 			
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
									225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
							getStage().addActor(mira);								
						}
					} )));
				}

				// Mode 2 goes back to mode 1: the auto animations play for 1.6 s, then a 2 s load,
				// so firing returns 3.6 s after the tap.
				if (rifle.modo ==2){
					rifle.modo = 0; 
					arma.remove();
					cargador.remove(); 

					tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true,false);			//Asignar animaciones a las imagen
					tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable() {

						@Override
						public void run() { 					

							cargar.play(); 
							tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true,false);


							tirador.addAction(Actions.sequence(Actions.delay(2.0f),Actions.run(new Runnable() {
								@Override
								public void run() { 					

									cargar.play();
									tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);		
									rifle.modo = 1;
									fase.fase = 1;
									balas.balas = 4;


									mira = new Tren(45,45, true); 
									mira.setAnimation(Assets.anim_mira,true,true); 			
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
											225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);								
								}
							} )));					
						}
					} )));
				}


			}

		});

		//Cambio de cargador// 
		cargador = new EmptyAbstractActor(105,130,true); 		 
		cargador.setAnimation(Assets.anim_cargador,true,true); 			//Asignar animaciones a las imagen 
		cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);

		cargador.addListener(new ActorGestureListener(){			//definir en que zona son efectivos los toques 
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);	


				// Switching magazines also removes arma and cargador themselves; they come back
				// only at the 4-hit and 8-hit bonuses.
				fase.fase = 0;

				mira.remove();
				arma.remove();
				cerrojo.remove(); 
				cargador.remove(); 
				bala2.remove();
				bala1.remove();
				bala4.remove();
				balas.balas = 0; 
				mira = new Tren(0 ,0 , false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

				// From mode 1 the switch takes 1.6 s plus 1 s and ends in mode 2 with 5 rounds. As
				// with bala4, clearing modo first keeps the mode 2 branch from also running.
				if(rifle.modo == 1){
					rifle.modo = 0; 
					tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true,false);			//Asignar animaciones a las imagen
					tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable() {

						@Override
						public void run() { 					

							tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true,false);

							tirador.addAction(Actions.sequence(Actions.delay(1),Actions.run(new Runnable() {
								@Override
								public void run() { 

									crapido.play();
									tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);		
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas = 5;


									mira = new Tren(45,45, true); 
									mira.setAnimation(Assets.anim_mira,true,true); 			
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
											225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);								
								}
							} )));
						}

					} )));

				}

				// Already in mode 2, the switch skips the auto animations: 1 s to the load, then
				// 1.3 s more, so firing returns 2.3 s after the tap.
				if(rifle.modo == 2){
					rifle.modo = 0; 
					tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true,false);
					tirador.addAction(Actions.sequence(Actions.delay(1),Actions.run(new Runnable() {
						@Override
						public void run() { 

							crapido.play();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);	

							tirador.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
								@Override
								public void run() { 
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas = 5;

									mira = new Tren(45,45, true); 
									mira.setAnimation(Assets.anim_mira,true,true); 			
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
											225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);								
								}
							} )));					
						}
					} )));
				}  
			}

		});

	}


    /**
     * One stage-wide listener handles firing and schedules the end-of-level checks. Taps on
     * buttons also bubble up here, but their handlers set fase.fase to 0 first, so such a tap does
     * not also fire.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The flag is tested and cleared in one step, so each enabled period allows
                // exactly one shot. A post-shot Runnable, a reload or one of the sight resets
                // turns it back on.
                if (fase.fase == 1) {
                    fase.fase = 0;
                    MoveTo(x, y, 0.0f);
                    // The sight's centre moves to the tap, shifted by a small design offset of (6,
                    // 2), in 0.01 s; the bullet is placed 0.1 s later.
                    mira.addAction(Actions.moveTo(x - mira.getWidth() / 2 + 6 * AppSettings.getWorldPositionXRatio(), y - mira.getHeight() / 2 + 2 * AppSettings.getWorldPositionYRatio(), 0.01f));
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        public void run() {
                            bala.remove();
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            // The bullet goes 25 units into the 45-unit sight, near its centre.
                            // With both ratios 1 and the sizes as given, a tap at (500, 300) puts
                            // the sight's corner at (483.5, 279.5) and the bullet's corner at
                            // (506, 302).
                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            // By 0.2 s after the bullet appears, checkCollision has scored any
                            // hit, so this adds the bonus for the series hit count: 2 hits +1, 3
                            // +3, 4 +7, 5 +9, 6 +14, 7 +19, 8 +29. Four 1-point hits in one series
                            // give 4 + 1 + 3 + 7 = 15 points. Other counts add nothing and leave
                            // suma.fase set.
                            negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                                public void run() {
                                    if (suma.fase == 1) {

                                        if (mega.puntos == 2) {
                                            puntuacion.puntos += 1;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 3) {
                                            puntuacion.puntos += 3;
                                            suma.fase = 0;
                                        }
                                        // At 4 hits the magazine switch is offered by staging arma
                                        // and cargador. At 8 it is offered again and one miss is
                                        // given back.
                                        if (mega.puntos == 4) {
                                            puntuacion.puntos += 7;
                                            suma.fase = 0;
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
                                            fallote.falladas += 1;
                                            fallo.play(1f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                    }
                                }
                            })));
                            // In mode 1, firing returns after 1.2 s unless the mode has changed in
                            // the meantime. The buttons shown depend on how many rounds are left.
                            if (rifle.modo == 1) {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                                    public void run() {
                                        if (rifle.modo != 1) return;
                                        fase.fase = 1;
                                        // Removing and re-adding the sight puts it on top of the
                                        // draw order.
                                        mira.remove();
                                        getStage().addActor(mira);
                                        // With no rounds left, both reload buttons appear and the
                                        // sight is parked, so no shot is possible until a reload.
                                        if (balas.balas == 0) {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();

                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(1 * 57300 * AppSettings.getWorldPositionXRatio(), -1 * 15300 * AppSettings.getWorldPositionYRatio());
                                        }
                                        if (balas.balas == 1) {
                                            bala2.remove();
                                            bala1.remove();
                                            getStage().addActor(bala1);
                                            getStage().addActor(bala2);

                                        }
                                        // With 1 or 2 rounds left the half reload is offered; with
                                        // 3 or more no button appears.
                                        if (balas.balas == 2) {
                                            getStage().addActor(bala2);
                                        }
                                    }
                                })));
                            }

                            // Mode 2 fires again after only 0.5 s and hides arma. cerrojo and
                            // bala4 are shown for 0 to 3 rounds left, and at 0 the sight is
                            // parked.
                            if (rifle.modo == 2) {
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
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
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(1 * 57300 * AppSettings.getWorldPositionXRatio(), -1 * 15300 * AppSettings.getWorldPositionYRatio());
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
                // Each release schedules the end checks 1.5 s later on tirador, so they run many
                // times over a level. Once the lose path removes tirador, actions added to it no
                // longer run.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                    public void run() {
                        // The rewarded-video offer is restaged whenever three or fewer misses are
                        // left. It is the real button only after checkCollision has built it.
                        if (fallote.falladas <= 3) {
                            getStage().addActor(publi);
                        }
                        // The lose path runs once falladas is -1 or lower. It clears the
                        // scene, fades a full-screen black panel in over 1.5s, then shows the
                        // message and final counters.
                        if (fallote.falladas <= -1) {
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
                            mira.setPosition(1 * 57300 * AppSettings.getWorldPositionXRatio(), -1 * 15300 * AppSettings.getWorldPositionYRatio());
                            // A new full-screen black panel fades in from 0 over 1.5 s. Then the
                            // message and the final score and misses are staged over it, and 2 s
                            // later negro fades in over 0.5 s before the switch.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                public void run() {

                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        public void run() {


                                            // The switch to Pantalla_bienvenida comes first; then
                                            // this screen's sounds and fonts are stopped and
                                            // disposed.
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

                        // The win needs 800 points and is checked only 1.5 s after a release, so
                        // the level ends some time after the scoring shot.
                        if (!superado && puntuacion.puntos >= 800) {
                            superado = true;

                            // negro is removed here and re-added below, so it is on top when it
                            // fades in 2 s later over 0.9 s.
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
                            mira.setPosition(1 * 57300 * AppSettings.getWorldPositionXRatio(), -1 * 15300 * AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.setAnimation(Assets.anim_para3, true, true);

                            // The value 20 is written and flushed before the fade starts.
                            prefes.putLong("cazajabali", 20);
                            prefes.flush();
                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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
                    }

                })));
            }
        });
    }

    private MoveToAction MoveTo(float x, float y, float time) {
        return null;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedVideoAdClosedEvent() {
    }

    /**
     * Each rewarded video grants 2 more misses, whatever the type and amount say; from 2 left the
     * count goes to 4.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {

        fallote.falladas += 2;
    }

	/**
	 * Resolves the shot once the bullet lands: the bottom strip resets the sight, the zones set the
	 * shooter's pose, a tree costs a round and a miss, an animal scores, and the empty sight costs
	 * a round and a miss and may offer the rewarded video. The first block that takes the bullet
	 * parks it, so no later block sees it.
	 */
	private void checkCollision() {
		// Trigger run4 meeting megaraya starts series 1. run4 is then swapped for a small unstaged
		// actor so this test stops matching, and 34 s later series 2 starts and run2 is launched.
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
			serie1();
			run4.setTextureRegion(Assets.img_negro, false);
			run4 = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					// trigger moves 1600 design units up in 40 s. With ratios 1 and its 50x50 size
					// unscaled, its top reaches megaraya's bottom edge at y 100 after about 33.75
					// s, so series 3 follows series 2 by about 34 s as well.
					run2 = trigger(40);
				}
			})));
		}
		// run2 starts series 3, and 34 s later series 4 starts with a new run4, so the four series
		// repeat until the level ends.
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
		// A bullet in the bottom strip spends no round and counts no miss. The sight is parked,
		// and after 0.2 s a new one appears at (450, 260) with firing enabled.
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
		// aim does not park the bullet, so a zone only sets the pose, and the same bullet is then
		// tested against trees, animals and the sight. Overlapping zones, such as zona11 with
		// zona8 and zona9, can each act on one bullet.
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
		// Trees are tested before any animal, and each parks the bullet. A tree hit box in front
		// of an animal therefore shields it, and where boxes overlap the first tree listed takes
		// the bullet.
		treeHit(arb011);
		treeHit(arb012);
		treeHit(arb013);
		treeHit(arb014);
		treeHit(arb015);
		treeHit(arb016);
		treeHit(arb017);
		treeHit(arb021);
		treeHit(arb022);
		treeHit(arb023);
		treeHit(arb024);
		treeHit(arb025);
		treeHit(arb026);
		treeHit(arb027);
		treeHit(arb031);
		treeHit(arb032);
		treeHit(arb033);
		treeHit(arb034);
		treeHit(arb035);
		treeHit(arb036);
		treeHit(arb061);
		treeHit(arb062);
		treeHit(arb063);
		// Animal blocks run in this fixed order. The first one that hits parks the bullet, so
		// overlapping animals yield only one hit per shot.
		if (hit(jaba)) {
			jamu.remove();
			// With ratios 1 and the size as given, the fallen boar starts 5 units above jaba's
			// corner, slides by (110 - 34, 8 - 25) = (76, -17) over 1.3 s, lies 2 s and is
			// removed.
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
		if (hit(jabato)) {
			// Piglets add 1 point straight to the score without score(), so they neither raise the
			// series hit count nor arm the bonus.
			jatomu = fall(jabato, 48, 31, 5, 7, Assets.anim_jatomu, 90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabato = parked();
		}
		if (hit(jabato2)) {
			jatomu2 = fall(jabato2, 62, 33, 5, 0, Assets.anim_jatomu2, 120, 10, 1.3f);
			puntuacion.puntos += 1;
			jabato2 = parked();
		}
		if (hit(jabacu)) {
			jamucu = fall(jabacu, 47, 44, 0, 2, Assets.anim_jamucu, 50, 25, 1.2f);
			// These boars go through tenPoints: 10 points, a floating label and one hit toward the
			// bonus.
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
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
		if (hit(jabacuiz)) {
			jamucuiz = fall(jabacuiz, 49, 46, 0, 0, Assets.anim_jamucuiz, -40, 10, 1.1f);
			tenPoints(jabacuiz);
			jabacuiz = parked();
		}
		if (hit(jabacuiz2)) {
			jamucuiz2 = fall(jabacuiz2, 49, 46, 0, 0, Assets.anim_jamucuiz2, -40, 10, 1.1f);
			tenPoints(jabacuiz2);
			jabacuiz2 = parked();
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
		if (hit(jabaimp)) {
			chillido.play(1f);
			// The wounded boar runs on as a live jaba2, so it can be shot again.
			jaba2 = new Tren(72, 41, true);
			jaba2.setPosition(jabaimp.getX(), jabaimp.getY());
			jaba2.setAnimation(Assets.anim_jabaimp, true, true);
			// The replacement starts at jabaimp's corner, steps by (80, 15) less half its size
			// over 1.3 s, then switches to the walking animation and runs on for 9.1 s.
			jaba2.addAction(Actions.sequence(Actions.moveBy(80 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 15 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 1.3f), Actions.run(new Runnable() {
				@Override
				public void run() {
					jaba2.setAnimationMomentary(Assets.anim_jabali, true, Assets.anim_jabali, true, false);
					jaba2.addAction(Actions.moveBy(1900 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 9.1f));
				}
			})));
			getStage().addActor(jaba2);
			// front() restages the front trees, so the running boar passes behind them.
			front();
			score(1);
			jabaimp = parked();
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
		if (hit(zorro)) {
			zomu = fall(zorro, 58, 29, 0, 0, Assets.anim_zomu, 40, 5, 0.6f);
			score(1);
			zorro = parked();
		}
		if (hit(zorroiz)) {
			zomuiz = fall(zorroiz, 58, 29, 0, 0, Assets.anim_zomuiz, -40, 5, 0.6f);
			score(1);
			zorroiz = parked();
		}
		// Only a bullet that no earlier block parked gets here. Since it was dropped inside the
		// sight, this is the empty shot: it costs a round and a miss and leaves a mark at the
		// sight's last spot, which stays readable after remove.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// The offer is rebuilt on each empty shot while a video is loaded and none has been
			// watched; touchUp decides when to show it.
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
							// Taking the offer blocks firing, marks the video as used, leaves an
							// empty placeholder, starts the ad and parks the sight and bullet.
							// After 0.1 s the sight returns, unless no rounds are left.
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
		// Both half-reload buttons leave the screen on every aimed shot. In mode 1 the pose plays
		// with the given bolt animation and cargar, then rests after 1.2 s. In mode 2 it goes
		// straight to the rest pose, and in mode 0 only the buttons go.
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
		if (CollisionDetector.getActorsCollisionFromRectangles(arbol, bala)) {
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			// The dust is placed from the sight's position, which is still readable after remove:
			// half a sight below its corner and slightly right. It then drifts 10 units up over
			// 1.5 s.
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas -= 1;
		}
	}

	/** Whether the bullet hit the animal; a hit takes a round, the animal, the sight and the bullet. */
	private boolean hit(Tren animal) {
		// A miss returns false at once with no side effects. A hit spends the round and parks the
		// bullet, so the later blocks in checkCollision see nothing.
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
		// The design offsets are added unscaled to the animal's corner, while the slide is scaled
		// and reduced by half the fallen size; removeActor ends the sequence.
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
		getStage().addActor(arb1iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		puntuacion.puntos += points;
		// Every scoring hit adds one to mega.puntos whatever its points. suma.fase arms the bonus
		// Runnable that the tap handler scheduled 0.2 s after the bullet.
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		text = new Text(font2, 0, 0, false);
		// The label is placed 60 units up and 5 right of the animal's corner, unscaled.
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// etiqueta holds this label for the Runnable, because text may be replaced by another hit
		// or by the end messages before the 0.5 s pass.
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
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		bala.remove();
		// Same far spot and zero size as the initial bullet, so the fresh bullet of the next tap
		// is the only one that can match.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		startSerie(1);
		// A drive from the left along the middle lane, a piglet behind the first boar, the fox out
		// from behind the left trees, a marked boar walking away and two coming out of the woods
		// towards the hunter.
		jaba4 = animal(Assets.anim_jaba11, 77, 42, -100, 325, Actions.delay(0.5f), to(1300, 330, 9));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 325, Actions.delay(2), to(1300, 330, 9));
		jaba5iz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 292, Actions.delay(3.5f), to(-100, 296, 8.5f));
		// Animals that shrink while going up from below the screen walk away. Those scaled down at
		// once and then growing come towards the hunter.
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 380, -100, Actions.delay(5.5f),
				Actions.parallel(to(395, 485, 5.5f), Actions.scaleTo(0.5f, 0.5f, 5.5f)));
		zorro = animal(Assets.anim_zorro, 59, 37, 178, 270, Actions.delay(7.5f), to(1300, 262, 7));
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 560, 400, Actions.delay(9.5f), Actions.scaleTo(0.55f, 0.55f),
				to(466, 410, 1.5f), Actions.parallel(to(520, 285, 4), Actions.scaleTo(1.2f, 1.2f, 4)), to(-100, 278, 5));
		jaba = animal(Assets.anim_jaba5, 78, 51, -100, 262, Actions.delay(11.5f), to(1300, 266, 9));
		jaba1iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 330, Actions.delay(13.5f), to(-100, 325, 10));
		jabafren = animal(Assets.anim_jabafren20, 25, 40, 280, 380, Actions.delay(16), Actions.scaleTo(0.55f, 0.55f),
				to(340, 420, 1.5f), Actions.parallel(to(400, 270, 4.5f), Actions.scaleTo(1.3f, 1.3f, 4.5f)), to(1300, 262, 6.5f));
		jaba6 = animal(Assets.anim_jaba9, 70, 41, -100, 300, Actions.delay(18.5f), to(1300, 306, 8.5f));
		jaba2iz = animal(Assets.anim_jaba11iz, 72, 48, 826, 315, Actions.delay(21), to(-100, 320, 8.5f));
		jaba3 = animal(Assets.anim_jaba14, 70, 50, -100, 336, Actions.delay(24), to(1300, 334, 10));
		// scenery() puts the scenery back on top once all the animals are staged.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		startSerie(2);
		// From the right and from cover: boars on the front and middle lanes, one stopping to turn
		// and going on up the slope, the second fox from behind the right trunk, a marked boar out
		// of the far wood and two walking away.
		jabaiz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 305, Actions.delay(1), to(-100, 300, 9));
		// turn() plays the turning animation once, and the sequence goes straight on to the next
		// leg.
		jaba7 = animal(Assets.anim_jabali, 76, 43, -100, 262, Actions.delay(2.5f), to(420, 266, 4),
				turn(Assets.anim_jabagira, Assets.anim_jabali), to(560, 320, 1.5f), to(1300, 330, 6));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 826, 300, Actions.delay(4.5f), to(-100, 292, 8));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 540, -100, Actions.delay(6.5f),
				Actions.parallel(to(455, 480, 6), Actions.scaleTo(0.55f, 0.55f, 6)));
		jaba2 = animal(Assets.anim_jaba17, 70, 52, -100, 334, Actions.delay(8.5f), to(1300, 338, 10));
		jaba3iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 300, Actions.delay(10.5f), to(700, 292, 4), to(-100, 262, 5));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 640, 470, Actions.delay(12.5f), Actions.scaleTo(0.5f, 0.5f),
				to(458, 490, 2.5f), Actions.parallel(to(455, 300, 4.5f), Actions.scaleTo(1.25f, 1.25f, 4.5f)), to(1300, 296, 6));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 300, Actions.delay(14.5f), to(1300, 292, 9));
		jaba4iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 330, Actions.delay(16.5f), to(-100, 338, 10));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 330, -100, Actions.delay(19),
				Actions.parallel(to(355, 480, 6), Actions.scaleTo(0.55f, 0.55f, 6)));
		jaba1 = animal(Assets.anim_jaba8, 75, 46, 263, 320, Actions.delay(21), to(1300, 312, 8));
		jaba6iz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 312, Actions.delay(24), to(-100, 306, 9.5f));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		startSerie(3);
		// The boar that runs on when hit crosses first; boars on all three lanes, one from the
		// right turning down to the front lane, another out from behind the left trees, a marked
		// boar out of the far wood and two walking away.
		jabaimp = animal(Assets.anim_jaba12, 75, 40, -100, 318, Actions.delay(1.5f), to(1300, 326, 9.5f));
		jaba7iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 262, Actions.delay(3), to(640, 266, 4.5f), to(-100, 300, 6));
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 560, 430, Actions.delay(5), Actions.scaleTo(0.5f, 0.5f),
				to(465, 440, 1.5f), Actions.parallel(to(470, 290, 4.5f), Actions.scaleTo(1.15f, 1.15f, 4.5f)), to(-100, 300, 4.5f));
		jaba5 = animal(Assets.anim_jaba10, 75, 54, -100, 262, Actions.delay(7), to(1300, 270, 9.5f));
		jaba2iz = animal(Assets.anim_jabaiz, 77, 44, 1300, 300, Actions.delay(9), to(560, 296, 5),
				turn(Assets.anim_jabagiraiz, Assets.anim_jabaiz), to(420, 262, 1.5f), to(-100, 258, 5));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 450, -100, Actions.delay(11),
				Actions.parallel(to(462, 480, 6), Actions.scaleTo(0.55f, 0.55f, 6)));
		jaba6 = animal(Assets.anim_jabalina2, 78, 54, 178, 310, Actions.delay(13), to(1300, 318, 9));
		zorro = animal(Assets.anim_zorro, 59, 37, -100, 336, Actions.delay(15), to(1300, 330, 7));
		jaba1iz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 340, Actions.delay(17), to(-100, 334, 10.5f));
		jabato = animal(Assets.anim_jabato1, 64, 37, -100, 296, Actions.delay(19.5f), to(1300, 300, 9));
		jabacuiz2 = animal(Assets.anim_jabacu2iz, 51, 47, 395, -100, Actions.delay(21.5f),
				Actions.parallel(to(340, 480, 6.5f), Actions.scaleTo(0.5f, 0.5f, 6.5f)));
		jaba3 = animal(Assets.anim_jabalina, 75, 52, -100, 300, Actions.delay(24), to(1300, 296, 9.5f));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		startSerie(4);
		// The last drive of the round: boars out from behind both trees and from either side, a
		// marked boar out of the left wood and down the clearing, one out of the far wood on the
		// right, and one walking away.
		jaba2 = animal(Assets.anim_jaba15, 78, 57, -100, 296, Actions.delay(1), to(1300, 290, 9));
		jaba4iz = animal(Assets.anim_jaba10iz, 70, 49, 826, 335, Actions.delay(2.5f), to(-100, 342, 8));
		jabafren = animal(Assets.anim_jabafren, 30, 36, 200, 450, Actions.delay(4.5f), Actions.scaleTo(0.5f, 0.5f),
				to(372, 455, 2.5f), Actions.parallel(to(330, 300, 4), Actions.scaleTo(1.2f, 1.2f, 4)), to(1300, 296, 7));
		jaba5iz = animal(Assets.anim_jaba3iz, 58, 38, 1300, 318, Actions.delay(6.5f), to(-100, 312, 9.5f));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 420, -100, Actions.delay(8.5f),
				Actions.parallel(to(462, 485, 6.5f), Actions.scaleTo(0.5f, 0.5f, 6.5f)));
		jaba = animal(Assets.anim_jaba13, 67, 42, 263, 290, Actions.delay(10.5f), to(1300, 300, 8));
		jabafreniz = animal(Assets.anim_jaba4freniz, 63, 44, 880, 430, Actions.delay(13), Actions.scaleTo(0.5f, 0.5f),
				Actions.parallel(to(885, 320, 3), Actions.scaleTo(1.1f, 1.1f, 3)), to(-100, 300, 7));
		jaba6iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 330, Actions.delay(15), to(-100, 326, 10));
		jaba7 = animal(Assets.anim_jaba6, 74, 47, -100, 262, Actions.delay(17), to(1300, 270, 9.5f));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 325, Actions.delay(19), to(-100, 330, 7.5f));
		jabato2 = animal(Assets.anim_jabato, 64, 37, 263, 300, Actions.delay(21), to(1300, 300, 8.5f));
		jaba4 = animal(Assets.anim_jaba5, 78, 51, -100, 336, Actions.delay(22.5f), to(1300, 330, 10));
		jaba7iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 296, Actions.delay(25), to(-100, 300, 9));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// Only the hit count resets; score, rounds and misses carry over between series.
		mega.puntos = 0;
		serie.serie = numero;
		jamu.remove();
		jamu1.remove();
		jamu2.remove();
		jamu3.remove();
		jamu4.remove();
		jamu5.remove();
		jamu6.remove();
		jamu7.remove();
		jamuiz.remove();
		jamu1iz.remove();
		jamu2iz.remove();
		jamu3iz.remove();
		jamu4iz.remove();
		jamu5iz.remove();
		jamu6iz.remove();
		jamu7iz.remove();
		jamucu.remove();
		jamucu2.remove();
		jamucuiz.remove();
		jamucuiz2.remove();
		jamufren.remove();
		jamufren2.remove();
		jamufreniz.remove();
		jamufreniz2.remove();
		jatomu.remove();
		jatomu2.remove();
		zomu.remove();
		zomuiz.remove();
		fonde.remove();
		foniz.remove();
		arb3iz.remove();
		arb2iz.remove();
		arb2de.remove();
		arb1iz.remove();
		arb1de.remove();
		arb1cen.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		getStage().addActor(fonde);
		getStage().addActor(foniz);
		getStage().addActor(arb3iz);
		getStage().addActor(arb2iz);
		getStage().addActor(arb2de);
		getStage().addActor(arb1iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		Tren animal = new Tren(width, height, true);
		// The design point is scaled and half the size is taken off, so (x, y) is the centre. to()
		// also moves by the centre, which keeps each path consistent.
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// path runs as one sequence, so its leading delay sets when the animal enters within the
		// series.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// Only the target is scaled. For example, to(1300, 330, 9) takes the centre to 1300 times
		// the X ratio and 330 times the Y ratio over 9 s.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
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
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		// Unlike in animal(), the start and target here are not scaled by the ratios.
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
