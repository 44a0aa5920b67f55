/*
 * Runs one level of a touch shooting game on a libGDX scene2d stage. The constructor loads fonts,
 * sounds and actors, and a scripted opening on tirador arms the sight about six seconds in. From
 * then on a touch moves the sight and drops a small bullet actor under it, and render() calls
 * checkCollision every frame to resolve that bullet against the pose zones, the tree boxes, the
 * live animals and finally the sight itself. Those checks update counters kept in marker actors
 * (fase, balas, rifle, mega, suma, fallote, puntuacion). Four series of animals start in a chain:
 * a trigger actor reaches megaraya, or a 34 s delay after one does. Each touch release schedules
 * the loss test (misses below zero) and the win test (620 points), and both fade to black and open
 * the welcome screen.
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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.ralmeria.batidajabali2.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Align;

/**
 * Level 6 screen. The info panel places the bullet, magazine and related actors and
 * attaches the touch handlers that reload the weapon and update the level state.
 */
public class Nivel_6 extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * Reassigned by several paths: the opening caption, the end-of-level messages and each
     * 10-point label from tenPoints. The field only ever holds the latest one, so code that must
     * later remove a particular label keeps its own reference to it.
     */
    private Text text;
    /**
     * font is scaled to 0.65 and font2 to 0.5 of the world size ratio in setUpScreenElements.
     * font2 is used only for the small 10-point labels, and both are disposed on the win and loss
     * exits.
     */
    private BitmapFont font;
    private BitmapFont font2;

    // actores
    private FaseActor fase;
    /**
     * Counts the hits credited through score() since the current series began. startSerie sets it
     * back to 0, misses leave it unchanged, and the bonus table in the touch listener reads it
     * after each shot.
     */
    private PuntuacionActor mega;
    /**
     * Running total of points; the win test in touchUp fires once it reaches 620.
     */
    private PuntuacionActor puntuacion;
    /**
     * falladas is how many more misses the player can afford. Tree hits and empty shots take one
     * off, while the seventh bonus hit gives one back and each rewarded video gives back two.
     */
    private FallosActor fallote;
    private MarcadorActor marcador;
    /**
     * modo is 1 for the four-round rifle, 2 for the five-round magazine and 0 while a reload or
     * weapon change is running. The post-shot callbacks, aim() and the reload buttons all branch
     * on it.
     */
    private RifleActor rifle;
    /**
     * balas is the rounds left. Every tree hit, animal hit or empty shot takes one, the reload
     * buttons set or add to it, and the post-shot callbacks choose which reload buttons to show
     * from it.
     */
    private BalasActor balas;
    /**
     * suma.fase is a flag. score() sets it to 1 on each credited hit, and the bonus table clears
     * it only when it pays, so each hit count pays its bonus once.
     */
    private FaseActor suma;
    Tren tirador;
    Tren mirota;
    EmptyAbstractActor tapa;
    /**
     * video.video stays 0 until the rewarded-video button is tapped; after that, misses no longer
     * rebuild the button.
     */
    private VideoActor video;
    private SerieActor serie;
    Sound disparo;
    Sound disparo2;
    Sound cargar;
    Sound crapido;
    Sound fallo;
    Sound zorzalv;
    Sound burro;
    Sound chillido;
    Sound carga4;
    /**
     * A full-screen black actor made fully transparent at once. Besides ending each exit with a
     * fade-in, it hosts most short delayed runnables (the bonus, the sight reset, label removal),
     * because it stays on the stage while other actors come and go.
     */
    EmptyAbstractActor negro;

    AlphaAction alpha;
    AlphaAction alpha2;
    EmptyAbstractActor arb011;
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
    EmptyAbstractActor arb1cen;
    EmptyAbstractActor arb1de;
    EmptyAbstractActor arb1iz;
    EmptyAbstractActor arb2de;
    EmptyAbstractActor arb2iz;
    EmptyAbstractActor arb3iz;
    EmptyAbstractActor arma;
    /**
     * bala is the bullet. A live 5 by 5 actor exists only between the post-shot placement in the
     * touch listener and the first collision block that parks it; the rest of the time it is an
     * unstaged placeholder far outside the design area.
     */
    Tren bala;
    EmptyAbstractActor bala1;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;
    EmptyAbstractActor cargador;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor fonde;
    EmptyAbstractActor foniz;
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
    EmptyAbstractActor linea;
    EmptyAbstractActor matapa;
    /**
     * megaraya is a large box starting at (100, 100), used only as the finish line for the series
     * triggers run and run2.
     */
    EmptyAbstractActor megaraya;
    /**
     * mira is the sight. When it is disarmed it is replaced rather than moved: a zero-size
     * unstaged placeholder stands in, so later remove() calls and position reads still have an
     * object to act on.
     */
    Tren mira;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor polvo;
    /**
     * publi is the rewarded-video button. It stays a bare placeholder until a miss with a loaded
     * video builds the real button in checkCollision.
     */
    EmptyAbstractActor publi;
    /**
     * run and run2 are the series triggers. When one meets megaraya the next two series are
     * scheduled, and the field is swapped for a small unstaged actor so the following frames test
     * that actor instead.
     */
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor zomu;
    EmptyAbstractActor zomuiz;
    /**
     * zona1 to zona11 only choose the shooter's aiming pose. zona0, the bottom strip, instead
     * voids the shot and re-arms the sight.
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
    Tren zorro;
    Tren zorroiz;

    /**
     * Stored by the constructor after the setup calls and given this screen as its video listener.
     * checkCollision asks it whether a video is loaded, and the publi button asks it to show one.
     */
    public GoogleServices googleServices;

    /**
     * The cazajabali preferences; the win path writes 6 under the same key and flushes.
     */
    private Preferences prefes;
    /**
     * Set once on the win path so that later touch releases do not start the win sequence again.
     */
    private boolean superado;

    //-----------------------------------SETUP---------------------------------------

    public Nivel_6(Game game, String screenName, GoogleServices googleServices) {
        // The setup order matters. setUpScreenElements loads the fonts that setUpMenu needs for
        // its Text and counters, and setUpActors stages text and marcador built by setUpMenu. The
        // reload buttons from setUpInfoPanel reach actors from setUpActors only when tapped.
        // googleServices is read only by touch and collision code, so storing it last is enough.
        super(game, screenName);

        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        // Registers this screen so that onRewardedEvent can credit misses after a watched video.
        this.googleServices.setVideoEventListener(this);



    }



    @Override
    public void setUpScreenElements() {

        // negro is staged before every other actor, so until an exit re-adds it, it draws under
        // all of them. The zero-duration alpha action makes it transparent from the first frame.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio());
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0);
        negro.addAction(alpha);

        getStage().addActor(negro);



        setBackgroundTexture(Assets.img_fondo6);

        // The scale follows the world size ratio: with a ratio of 2, font draws at 1.3 and font2
        // at 1.0.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

        // Each sound is loaded once here and stopped and disposed on the win and loss exits, so a
        // new sound needs the same cleanup in both places.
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

        // The opening caption is centred on (350, 515) in design units, and the opening sequence
        // on tirador removes it 2.9 s in.
        text = new Text(font, 0,0,false);
        // Center the text on (350, 515)
        text.setPosition(350*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,
                515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
        text.setText("Superar nivel 620Ptos");

        // megaraya covers most of the field from (100, 100). checkCollision starts a series when
        // run or run2 overlaps it.
        megaraya = new EmptyAbstractActor(1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(), 100*AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);


        linea = new EmptyAbstractActor(1300,10,true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0*AppSettings.getWorldPositionXRatio(), 200*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
        getStage().addActor(linea);

        // The zones are built here but not staged; the opening sequence stages zona0 to zona10
        // when it arms the sight. Each is centred on a design point: zona1 is 480 by 310 around
        // (920, 481), so at ratio 1 with unscaled sizes it spans x 680 to 1160.
        zona1 = new EmptyAbstractActor(480,310,true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(920*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);

        zona2 = new EmptyAbstractActor(180,310,true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(590*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);

        zona3 = new EmptyAbstractActor(110,310,true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(450*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);

        zona4 = new EmptyAbstractActor(120,310,true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(340*AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);

        zona5 = new EmptyAbstractActor(290,310,true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(0*AppSettings.getWorldPositionXRatio(), 481*AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);

        zona6 = new EmptyAbstractActor(470,160,true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(905*AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona6.getHeight()/2);

        zona7 = new EmptyAbstractActor(160,160,true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(590*AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2);

        zona8 = new EmptyAbstractActor(100,160,true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(475*AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2);

        zona9 = new EmptyAbstractActor(140,160,true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(368*AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);

        zona10 = new EmptyAbstractActor(305,160,true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0*AppSettings.getWorldPositionXRatio(), 260*AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);

        zona11 = new EmptyAbstractActor(30,140,true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(440*AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);

        // zona0 is 1300 by 200 from the origin, the band where the weapon buttons sit.
        // checkCollision tests it first, and a bullet landing there resets the sight without
        // spending a round or a miss.
        zona0 = new EmptyAbstractActor(1300,200,true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0*AppSettings.getWorldPositionXRatio()/2, 0*AppSettings.getWorldPositionYRatio()/2);

        // fase, mega, suma and video sit at unscaled (1650, 1490) and are never staged; only their
        // number fields are used, as shared state. fase.fase is 1 while the sight is armed and a
        // touch may fire.
        fase = new FaseActor(font);
        fase.setPosition(1650, 1490);
        fase.fase = 0;

        mega = new PuntuacionActor(font);
        mega.setPosition(1650, 1490);
        mega.puntos = 0;

        suma = new FaseActor(font);
        suma.setPosition(1650, 1490);
        suma.fase = 0;

        // rifle is not staged either; modo starts at 1, the four-round rifle.
        rifle = new RifleActor(font);
        rifle.setPosition(650, 490);
        rifle.modo = 1;

        video = new VideoActor(font);
        video.setPosition(1650, 1490);
        video.video = 0;

        serie = new SerieActor(font);
        serie.setPosition(540*AppSettings.getWorldPositionXRatio()-serie.getWidth()/2, 90*AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
        serie.serie = 0;
        getStage().addActor(serie);

        fallote = new FallosActor(font);
        fallote.setPosition(10*AppSettings.getWorldPositionXRatio()-fallote.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-fallote.getHeight()/2);
        // Misses start at 13 and the loss test fires at -1, so 14 misses with no credit end the
        // level. The video button is offered from 3 left, that is, after 10 misses.
        fallote.falladas = 13;
        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        balas = new BalasActor(font);
        balas.setPosition(10*AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 100*AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);
        // Stays at 0 until the opening sequence loads 4 rounds and arms the sight.
        balas.balas = 0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(font);
        marcador.setPosition(20*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 505*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
        // marcador shows the level number. setUpActors stages it, and the opening sequence removes
        // it when the sight is armed.
        marcador.nivel = 6;

        prefes = Gdx.app.getPreferences("cazajabali");

    }



    @Override
    public void render(float delta) {

        // checkCollision runs once per rendered frame after the base render. A bullet staged by a
        // delayed action is therefore resolved on a later frame, never inside the touch handler.
        super.render(delta);
        checkCollision();

    }

    private void setUpActors() {

        // pantalla de inicio
        pantalla = new EmptyAbstractActor(35f,35f,false);

        // Every actor that later code removes or replaces starts as an unstaged 35 by 35
        // placeholder. That way, remove() and position reads made before the first real actor
        // exists act on an object instead of on null.
        polvo = new EmptyAbstractActor(35f,35f,false);
        run = new EmptyAbstractActor(35f,35f,false);
        run2 = new EmptyAbstractActor(35f,35f,false);
        run3 = new EmptyAbstractActor(35f,35f,false);
        jatomu = new EmptyAbstractActor(35f,35f,false);
        jatomu2 = new EmptyAbstractActor(35f,35f,false);
        jamu = new EmptyAbstractActor(35f,35f,false);
        jamu1 = new EmptyAbstractActor(35f,35f,false);
        jamu2 = new EmptyAbstractActor(35f,35f,false);
        jamu3 = new EmptyAbstractActor(35f,35f,false);
        jamu4 = new EmptyAbstractActor(35f,35f,false);
        jamu5 = new EmptyAbstractActor(35f,35f,false);
        jamu6 = new EmptyAbstractActor(35f,35f,false);
        jamu7 = new EmptyAbstractActor(35f,35f,false);
        jamuiz = new EmptyAbstractActor(35f,35f,false);
        jamu1iz = new EmptyAbstractActor(35f,35f,false);
        jamu2iz = new EmptyAbstractActor(35f,35f,false);
        jamu3iz = new EmptyAbstractActor(35f,35f,false);
        jamu4iz = new EmptyAbstractActor(35f,35f,false);
        jamu5iz = new EmptyAbstractActor(35f,35f,false);
        jamu6iz = new EmptyAbstractActor(35f,35f,false);
        jamu7iz = new EmptyAbstractActor(35f,35f,false);
        jamufren = new EmptyAbstractActor(35f,35f,false);
        jamufren2 = new EmptyAbstractActor(35f,35f,false);
        jamufreniz = new EmptyAbstractActor(35f,35f,false);
        jamufreniz2 = new EmptyAbstractActor(35f,35f,false);
        jamucu = new EmptyAbstractActor(35f,35f,false);
        jamucu2 = new EmptyAbstractActor(35f,35f,false);
        jamucuiz = new EmptyAbstractActor(35f,35f,false);
        
        //zomu
        zomuiz = new EmptyAbstractActor(35f,35f,false);
        zomu = new EmptyAbstractActor(35f,35f,false);

        publi = new EmptyAbstractActor(35f,35f,false);

        // bala, mira and mirota start far outside the design area, where parkBala and the disarm
        // paths later leave them too.
        bala = new Tren (0f,0f,false);
        bala.setPosition(-7370F * AppSettings.getWorldPositionXRatio(), 9790F * AppSettings.getWorldPositionYRatio());

        mira  = new Tren(0f,0f,false);
        mira.setPosition(57300F * AppSettings.getWorldPositionXRatio(), -15300F * AppSettings.getWorldPositionYRatio());

        mirota  = new Tren(0f,0f,false);
        mirota.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5300F * AppSettings.getWorldPositionYRatio());

        //jaba
        jabaimp = new Tren(0f,0f,false);
        // Each animal field starts as an unstaged zero-size Tren at (5300, 5500). The series
        // methods replace them with live actors, and hits swap them back for parked()
        // placeholders.
        jabaimp.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba4 = new Tren(0f,0f,false);
        jaba4.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba5 = new Tren(0f,0f,false);
        jaba5.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba6 = new Tren(0f,0f,false);
        jaba6.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba7 = new Tren(0f,0f,false);
        jaba7.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jabato = new Tren(0f,0f,false);
        jabato.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jabato2 = new Tren(0f,0f,false);
        jabato2.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba = new Tren(0f,0f,false);
        jaba.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba1 = new Tren(0f,0f,false);
        jaba1.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba2 = new Tren(0f,0f,false);
        jaba2.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba3 = new Tren(0f,0f,false);
        jaba3.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        //jabaiz
        jabaiz = new Tren(0f,0f,false);
        jabaiz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba1iz = new Tren(0f,0f,false);
        jaba1iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba2iz = new Tren(0f,0f,false);
        jaba2iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba3iz = new Tren(0f,0f,false);
        jaba3iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba4iz = new Tren(0f,0f,false);
        jaba4iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba5iz = new Tren(0f,0f,false);
        jaba5iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba6iz = new Tren(0f,0f,false);
        jaba6iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba7iz = new Tren(0f,0f,false);
        jaba7iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());

        //frente de fil
        jabafren = new Tren(0f,0f,false);
        jabafren.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());

        jabafren2 = new Tren(0f,0f,false);
        jabafren2.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());

        jabafreniz = new Tren(0f,0f,false);
        jabafreniz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());

        jabafreniz2 = new Tren(0f,0f,false);
        jabafreniz2.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());

        //caga
        jabacu = new Tren(0f,0f,false);
        jabacu.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jabacu2 = new Tren(0f,0f,false);
        jabacu2.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jabacuiz = new Tren(0f,0f,false);
        jabacuiz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());

        //Zorros
        zorroiz = new Tren(0f,0f,false);
        zorroiz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        zorro = new Tren(0f,0f,false);
        zorro.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());


        // The scenery pictures are staged back to front, because scene2d draws children in the
        // order they were added. startSerie and scenery() remove and re-add them in this same
        // order.
        fonde = new EmptyAbstractActor(350f,140f,true);
        fonde.setTextureRegion(Assets.img_fon6de, true);
        fonde.setPosition(0f, 401F * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2f);
        getStage().addActor(fonde);

        foniz = new EmptyAbstractActor(560f,202f,true);
        foniz.setTextureRegion(Assets.img_fon6iz, true);
        foniz.setPosition(678F * AppSettings.getWorldPositionXRatio() - foniz.getWidth()/2f,451F * AppSettings.getWorldPositionYRatio() - foniz.getHeight() / 2f);
        getStage().addActor(foniz);

        arb3iz = new EmptyAbstractActor(490f,160f,true);
        arb3iz.setTextureRegion(Assets.img_arb63iz, true);
        arb3iz.setPosition(714F * AppSettings.getWorldPositionXRatio() - arb3iz.getWidth() / 2f, 422F * AppSettings.getWorldPositionYRatio() - arb3iz.getHeight() / 2f);
        getStage().addActor(arb3iz);

        arb2iz = new EmptyAbstractActor(370f,171f,true);
        arb2iz.setTextureRegion(Assets.img_arb62iz, true);
        arb2iz.setPosition(740F * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth()/2f,396F * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2f);
        getStage().addActor(arb2iz);

        arb2de = new EmptyAbstractActor(90f,150f,true);
        arb2de.setTextureRegion(Assets.img_arb62de, true);
        arb2de.setPosition(270F * AppSettings.getWorldPositionXRatio() - arb2de.getWidth() / 2f, 320F * AppSettings.getWorldPositionYRatio() - arb2de.getHeight() / 2f);
        getStage().addActor(arb2de);

        arb1iz = new EmptyAbstractActor(350f,320f,true);
        arb1iz.setTextureRegion(Assets.img_arb61iz, true);
        arb1iz.setPosition(795F * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2f, 395F * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2f);
        getStage().addActor(arb1iz);

        arb1de = new EmptyAbstractActor(260f,297f,true);
        arb1de.setTextureRegion(Assets.img_arb61de, true);
        arb1de.setPosition(0F, 278F * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2f);
        getStage().addActor(arb1de);

        arb1cen = new EmptyAbstractActor(200f,85f,true);
        arb1cen.setTextureRegion(Assets.img_arb61cen, true);
        arb1cen.setPosition(577F * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth() / 2f, 272F * AppSettings.getWorldPositionYRatio() - arb1cen.getHeight() / 2f);
        getStage().addActor(arb1cen);

        //1-01-
        arb011 = new EmptyAbstractActor(39f,290f,true);
        // The arb boxes are the hit areas that treeHit tests. They are separate from the tree
        // pictures above, which no collision check uses.
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition(60F * AppSettings.getWorldPositionXRatio() - arb011.getWidth() / 2f, 220F * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2f);
        getStage().addActor(arb011);
        //1-02-
        arb012 = new EmptyAbstractActor(134f,290f,true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(178F * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2f, 230F * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2f);
        getStage().addActor(arb012);
        //1-03-
        arb013 = new EmptyAbstractActor(26f,70f,true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition(563F * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2f, 254F * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2f);
        getStage().addActor(arb013);
        //1-04-
        arb014 = new EmptyAbstractActor(22f,70f,true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition(602F * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2f, 265F * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2f);
        getStage().addActor(arb014);
        //1-05-
        arb015 = new EmptyAbstractActor(25f,100f,true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition(740F * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2f, 300F * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2f);
        getStage().addActor(arb015);
        //1-06-
        arb016 = new EmptyAbstractActor(60f,150f,true);
        arb016.setTextureRegion(Assets.img_negro, false);
        arb016.setPosition(826F * AppSettings.getWorldPositionXRatio() - arb016.getWidth() / 2f, 320F * AppSettings.getWorldPositionYRatio() - arb016.getHeight() / 2f);
        getStage().addActor(arb016);
        //1-07-
        arb017 = new EmptyAbstractActor(280f,50f,true);
        arb017.setTextureRegion(Assets.img_negro, false);
        arb017.setPosition(822F * AppSettings.getWorldPositionXRatio() - arb017.getWidth() / 2f, 244F * AppSettings.getWorldPositionYRatio() - arb017.getHeight() / 2f);
        getStage().addActor(arb017);
        //2-01-
        arb021 = new EmptyAbstractActor(90f,200f,true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(263F * AppSettings.getWorldPositionXRatio() - arb021.getWidth() / 2f, 350F * AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2f);
        getStage().addActor(arb021);
        //2-02-
        arb022 = new EmptyAbstractActor(17f,100f,true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition(595F * AppSettings.getWorldPositionXRatio() - arb022.getWidth() / 2f, 340F * AppSettings.getWorldPositionYRatio() - arb022.getHeight() / 2f);
        getStage().addActor(arb022);
        //2-03-
        arb023 = new EmptyAbstractActor(25f,120f,true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition(640F * AppSettings.getWorldPositionXRatio() - arb023.getWidth() / 2f, 380F * AppSettings.getWorldPositionYRatio() - arb023.getHeight() / 2f);
        getStage().addActor(arb023);
        //2-04-
        arb024 = new EmptyAbstractActor(16f,120f,true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition(685F * AppSettings.getWorldPositionXRatio() - arb024.getWidth() / 2f, 380F * AppSettings.getWorldPositionYRatio() - arb024.getHeight() / 2f);
        getStage().addActor(arb024);
        //2-05-
        arb025 = new EmptyAbstractActor(25f,100f,true);
        arb025.setTextureRegion(Assets.img_negro, false);
        arb025.setPosition(728F * AppSettings.getWorldPositionXRatio() - arb025.getWidth() / 2f, 390F * AppSettings.getWorldPositionYRatio() - arb025.getHeight() / 2f);
        getStage().addActor(arb025);
        //2-06-
        arb026 = new EmptyAbstractActor(95f,130f,true);
        arb026.setTextureRegion(Assets.img_negro, false);
        arb026.setPosition(815F * AppSettings.getWorldPositionXRatio() - arb026.getWidth() / 2f, 430F * AppSettings.getWorldPositionYRatio() - arb026.getHeight() / 2f);
        getStage().addActor(arb026);
        //2-07-
        arb027 = new EmptyAbstractActor(15f,130f,true);
        arb027.setTextureRegion(Assets.img_negro, false);
        arb027.setPosition(898F * AppSettings.getWorldPositionXRatio() - arb027.getWidth() / 2f, 440F * AppSettings.getWorldPositionYRatio() - arb027.getHeight() / 2f);
        getStage().addActor(arb027);
        //3-01-
        arb031 = new EmptyAbstractActor(22f,70f,true);
        arb031.setTextureRegion(Assets.img_negro, false);
        arb031.setPosition(517F * AppSettings.getWorldPositionXRatio() - arb031.getWidth() / 2f, 380F * AppSettings.getWorldPositionYRatio() - arb031.getHeight() / 2f);
        getStage().addActor(arb031);
        //3-02-
        arb032 = new EmptyAbstractActor(15f,80f,true);
        arb032.setTextureRegion(Assets.img_negro, false);
        arb032.setPosition(584F * AppSettings.getWorldPositionXRatio() - arb032.getWidth() / 2f, 394F * AppSettings.getWorldPositionYRatio() - arb032.getHeight() / 2f);
        getStage().addActor(arb032);
        //3-03-
        arb033 = new EmptyAbstractActor(20f,90f,true);
        arb033.setTextureRegion(Assets.img_negro, false);
        arb033.setPosition(645F * AppSettings.getWorldPositionXRatio() - arb033.getWidth() / 2f, 410F * AppSettings.getWorldPositionYRatio() - arb033.getHeight() / 2f);
        getStage().addActor(arb033);
        //3-04-
        arb034 = new EmptyAbstractActor(150f,120f,true);
        arb034.setTextureRegion(Assets.img_negro, false);
        arb034.setPosition(830F * AppSettings.getWorldPositionXRatio() - arb034.getWidth() / 2f, 440F * AppSettings.getWorldPositionYRatio() - arb034.getHeight() / 2f);
        getStage().addActor(arb034);
        //3-05-
        arb035 = new EmptyAbstractActor(40f,120f,true);
        arb035.setTextureRegion(Assets.img_negro, false);
        arb035.setPosition(948F * AppSettings.getWorldPositionXRatio() - arb035.getWidth() / 2f, 460F * AppSettings.getWorldPositionYRatio() - arb035.getHeight() / 2f);
        getStage().addActor(arb035);
        //3-06-
        arb036 = new EmptyAbstractActor(30f,70f,true);
        arb036.setTextureRegion(Assets.img_negro, false);
        arb036.setPosition(720F * AppSettings.getWorldPositionXRatio() - arb036.getWidth() / 2f, 425F * AppSettings.getWorldPositionYRatio() - arb036.getHeight() / 2f);
        getStage().addActor(arb036);
        //arboles paradas
        arb061 = new EmptyAbstractActor(322f,195f,true);
        arb061.setTextureRegion(Assets.img_negro, false);
        arb061.setPosition(0F, 435F * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2f);
        getStage().addActor(arb061);

        arb062 = new EmptyAbstractActor(30f,120f,true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition(422F * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2f, 415F * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2f);
        getStage().addActor(arb062);

        arb063 = new EmptyAbstractActor(483f,170f,true);
        arb063.setTextureRegion(Assets.img_negro, false);
        arb063.setPosition(720F * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2f, 456F * AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2f);
        getStage().addActor(arb063);

        // text and marcador are added after the tree boxes so that they draw above them.
        getStage().addActor(text);
        getStage().addActor(marcador);

        // tirador is the shooter and also hosts most of the delayed game actions. In the opening,
        // after 2.9 s the caption goes and the loading animation starts. 3.1 s later, about 6 s
        // in, the rifle holds 4 rounds, the sight and zones are staged and the first trigger is
        // sent.
        tirador = new Tren (145f,218f,true);
        tirador.setPosition(450F * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2f, 125F * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2f);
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
                        //todo revisar...
                        balas.balas = 4L;
                        // Rounds and fase are set in the same step, so the first tap after this
                        // point fires.
                        fase.fase = 1L;
                        marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        //MIRA
                        mira  = new Tren(45f,45f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475F * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225F * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                        // ZONAS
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
                        //prueba
                        run = new EmptyAbstractActor(10f,10f,true);
                        run.setTextureRegion(Assets.img_negro, false);
                        run.setPosition(-200F * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2f, 0F);
                        // This is the first trigger: it starts left of the screen and moves to
                        // (300, 300) in 1.5 s, and checkCollision starts serie1 as it reaches
                        // megaraya. Later triggers come from trigger().
                        run.addAction(Actions.moveTo(300F * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2f, 300F * AppSettings.getWorldPositionYRatio() - run.getHeight() / 2f, 1.5f));
                        getStage().addActor(run);
                    }
                })));

            }
        })));
        getStage().addActor(tirador);

        // matapa and tapa are staged after the shooter, so they draw over its lower part and over
        // the bottom edge.
        matapa = new EmptyAbstractActor(220f,175f,true);
        matapa.setTextureRegion(Assets.img_arb51cen3, true);
        matapa.setPosition(450F * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2f, 80F * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2f);
        getStage().addActor(matapa);

        tapa = new EmptyAbstractActor(1300f,45f,true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0F, 0F);
        getStage().addActor(tapa);

        // armas
        arma = new EmptyAbstractActor(105f,130f,true);
        // arma, cerrojo and bala1 are built but not staged; the post-shot callbacks and the bonus
        // table stage them when they apply.
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition(775F * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2f, 130F * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2f);

        cerrojo = new EmptyAbstractActor(105f,130f,true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition(670F * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2f, 130F * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2f);

        bala1 = new EmptyAbstractActor(102f,127f,true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition(550F * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2f, 135F * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2f);

    }


    @Override
    public void setUpInfoPanel() {

        // bala2 loads two rounds into the rifle. The rifle's post-shot callback stages it when 0,
        // 1 or 2 rounds are left.
        bala2 = new EmptyAbstractActor(105, 130, true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        bala2.setPosition(560f * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2f, 130f * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2f);
        bala2.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase 0 and a parked sight keep the stage listener from firing while the reload
                // runs, and removing the buttons stops them being tapped again during it.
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
                        // The load is capped at four: 0 rounds become 2, 1 becomes 3, which this
                        // check lifts to 4, and 2 become 4.
                        balas.balas += 2;
                        fase.fase = 1;
                        if (balas.balas == 3) {
                            balas.balas += 1;
                        }
                        mira = new Tren(45f, 45f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                    }
                })));
            }
        });

        // bala4 loads a full four rounds. In rifle mode it refills the rifle; with the magazine it
        // also switches back to the rifle.
        bala4 = new EmptyAbstractActor(105, 130, true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670f * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2f, 130f * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2f);
        bala4.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                // Rounds still held are dropped, so the load that follows sets the count rather
                // than topping it up.
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // The first branch sets modo to 0, so the second test below fails and only one
                // branch runs. A tap while modo is already 0 runs neither branch, and only the
                // removals and the zeroed rounds above take effect.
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
                            mira = new Tren(45f, 45f, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                            getStage().addActor(mira);
                        }
                    })));
                }
                // Switching back takes 1.6 s of the change animation and 2 s of loading, 3.6 s in
                // all, and ends with four rounds in rifle mode. arma and cargador leave the stage
                // at once.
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
                            tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    rifle.modo = 1;
                                    fase.fase = 1;
                                    balas.balas = 4;
                                    mira = new Tren(45f, 45f, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
            }
        });

        // cargador switches to the five-round magazine, or reloads it if it is already in use. The
        // bonus table stages it at the fourth and eighth hits of a series.
        cargador = new EmptyAbstractActor(105, 130, true);
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition(780f * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2f, 130f * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2f);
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
                // From the rifle: 1.6 s of change animation, then 1 s of loading, then modo 2 with
                // 5 rounds. The same modo-0 guard as in bala4 keeps the second branch from running
                // too.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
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
                                    mira = new Tren(45f, 45f, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
                // Reloading the magazine takes 1 s, then the fast-load sound plays, and 1.3 s
                // later the sight is armed with 5 rounds.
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
                                    mira = new Tren(45f, 45f, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
            }
        });
    }


    /*SONIDOS*/

	private void setUpTouchListeners() {

		// This listener sits on the stage root, so taps on the buttons bubble up to it after the
		// button's own handler has run. Those handlers set fase to 0 first, so this listener
		// ignores the same tap.
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

                // Only an armed sight fires. fase drops to 0 at once, so further taps are ignored
                // until a post-shot callback or a reload re-arms it.
                if (fase.fase == 1) {
                    //movemos la mirilla a donde tocamos
                    fase.fase = 0;
                    float destX = x;
                    float destY = y;
                    MoveTo(destX, destY, 0f);
                    // Moves the sight so that its centre sits near the touch, offset by (6, 2). At
                    // ratio 1 with a 45 by 45 sight, a touch at (500, 300) puts the sight's corner
                    // at (483.5, 279.5).
                    mira.addAction(moveTo(destX + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, destY + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));



                            // 0.1 s later, after the sight has moved, the bullet is staged under
                            // it with its corner at the sight's corner + 25 - 2.5. For the sight
                            // above, that is (506, 302), and checkCollision resolves it on the
                            // following frames.
                            mira.addAction(sequence(delay(0.1f), run(new Runnable() {
                                @Override
                                public void run() {
                                    bala.remove();
                                    bala = new Tren(5, 5, true);
                                    bala.setTextureRegion(Assets.img_negro, false);
                                    bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                                    bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                                    getStage().addActor(bala);

                                    // 0.2 s later still, after checkCollision has credited any
                                    // hit, the bonus table pays according to the count mega has
                                    // just reached.
                                    negro.addAction(sequence(delay(0.2f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Bonus by hit count in the series: 2 pays 1, 3 pays
                                            // 3, 4 pays 7, 5 pays 9, 6 pays 14, 7 pays 19 and 8
                                            // pays 29, 82 in all. Eight plain hits in one series
                                            // therefore score 8 + 82 = 90. A count of 1 or above 8
                                            // pays nothing and leaves suma at 1.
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
                                                    fallo.play(1);
                                                    // The fourth and eighth hits also stage arma and
                                                    // cargador, offering the five-round magazine.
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
                                                    burro.play(1);
                                                    // The seventh hit also gives back one miss.
                                                    fallote.falladas += 1;
                                                    suma.fase = 0;
                                                }
                                                if (mega.puntos == 8) {
                                                    puntuacion.puntos += 29;
                                                    suma.fase = 0;
                                                    fallo.play(1);
                                                    getStage().addActor(arma);
                                                    getStage().addActor(cargador);
                                                }
                                            }
                                        }
                                    })));

                                    // After a rifle shot the shooter is ready again 1.2 s later,
                                    // and the buttons shown depend on the rounds left. From four
                                    // rounds, the first shot shows nothing, the second shows
                                    // bala2, the third bala1 and bala2, and the fourth bala2 and
                                    // bala4, with the sight parked.
                                    if (rifle.modo == 1) {
                                        tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {

                                                // A reload or weapon change started in the meantime
                                                // has set modo to 0 or to the other mode, so the
                                                // callback stops here rather than re-arm a sight
                                                // that the reload now controls.
                                                if (rifle.modo != 1) return;
                                                fase.fase = 1;
                                                mira.remove();
                                                // Removing and re-adding puts the sight on top of
                                                // any animals staged since it was last added.
                                                getStage().addActor(mira);

                                                // With no rounds left, both load buttons appear and
                                                // the sight is parked off the field until a reload
                                                // builds a new one.
                                                if (balas.balas == 0) {
                                                    getStage().addActor(bala2);
                                                    getStage().addActor(bala4);
                                                    mira.remove();
                                                    mira = new Tren(0, 0, false);
                                                    mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                                                }

                                                // Removing first makes sure the adds put both
                                                // buttons on top of anything staged since.
                                                if (balas.balas == 1) {
                                                    bala2.remove();
                                                    bala1.remove();
                                                    getStage().addActor(bala1);
                                                    getStage().addActor(bala2);
                                                }
                                                if (balas.balas == 2) {
                                                    getStage().addActor(bala2);
                                                }
                                            }
                                        })));

                                    }
                                    // With the magazine the shooter is ready after 0.5 s, and the
                                    // arma offer picture goes. cerrojo and bala4 appear from 3
                                    // rounds down, that is, after the second of five shots.
                                    if (rifle.modo == 2) {
                                        tirador.addAction(sequence(delay(0.5f), Actions.run(new Runnable() {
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
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);


				// Every touch release, including taps on buttons, schedules the end-of-level tests
				// 1.5 s later on tirador.
				tirador.addAction(sequence(delay(1.5f), run(new Runnable() {
					@Override
					public void run() {

                        // The video button is staged once 3 or fewer misses are left. It is the
                        // real button only if a miss built it while a video was loaded.
                        if(fallote.falladas <= 3) {
                            getStage().addActor(publi);
                        }

                        // The loss test triggers once falladas reaches -1 or goes below it.
                        if(fallote.falladas <= -1)
                        {
                            // Loss: the scenery, weapon controls, shooter and triggers leave the
                            // stage. tirador's own pending actions stop with it, because the stage
                            // does not act actors that are no longer on it.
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
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                            // A full-screen black panel fades in over 1.5 s. Then the message is
                            // staged, and the score and miss counters are re-added on top of the
                            // panel.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(
                                    sequence(
                                            delay(0),
                                            sequence(alpha(0), fadeIn(1.5f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            text = new Text(font, 0, 0, false);
                                                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                                            text.setText("No lo has conseguido");
                                                            getStage().addActor(text);
                                                            getStage().addActor(puntuacion);
                                                            getStage().addActor(fallote);

                                                            // Two seconds later negro fades in over 0.5 s before
                                                            // the screen changes. negro is re-added so that it
                                                            // draws over the panel.
                                                            negro.addAction(
                                                                    sequence(
                                                                            delay(2),
                                                                            sequence(alpha(0), fadeIn(0.5f),
                                                                                    Actions.run(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            // The welcome screen is set first; after that, this
                                                                                            // level's sounds are stopped and disposed and both
                                                                                            // fonts are disposed.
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

                                                                                    })
                                                                            )
                                                                    )
                                                            );
                                                            getStage().addActor(negro);

                                                        }
                                                    })
                                            )
                                    )

                            );
                            getStage().addActor(pantalla);


                        }


                        // Win: this test runs on every release until superado is set.
                        if (!superado && puntuacion.puntos >= 620)
						{
                            superado = true;

                            // negro is taken off and staged again below, so that it ends up on top
                            // for the closing fade.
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

                            // Stores 6 under the cazajabali key, and flush writes it out before
                            // the screen changes.
                            prefes.putLong("cazajabali", 6);
                            prefes.flush();
                            negro.addAction(
                                    sequence(
                                            delay(2),
                                            sequence(alpha(0), fadeIn(0.9f),
                                                    Actions.run(new Runnable() {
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

                                                    })
                                            )
                                    )
                            );
                            getStage().addActor(negro);
                        }

					}
				})));






			}
		});
	}

    private MoveToAction MoveTo(float destX, float destY, float duration) {
        return null;
    }

    @Override
	public void onRewardedEvent(String rewardType, int rewardAmount) {
		// Each rewarded video gives back two misses.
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
		// The series chain works like this: run meeting megaraya starts serie1, and 34 s later
		// serie2 and the slower trigger run2. run2 meeting megaraya starts serie3, and 34 s later
		// serie4 and a new run, which later restarts serie1.
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			serie1();
			// The old trigger is blanked and the field swapped for an unstaged 2 by 2 actor, so
			// the next frame tests the new actor instead of the one that just matched.
			run.setTextureRegion(Assets.img_negro, false);
			run = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					// trigger(40) climbs 1600 units in 40 s, 40 a second. With ratios of 1 and a
					// plain rectangle overlap, its top passes megaraya's bottom edge at y 100
					// after about 33.75 s.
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
					run = trigger(40);
				}
			})));
		}
		// Bottom strip: the shot is void. The shooter plays a short move, the sight is parked, and
		// 0.2 s later a fresh sight is armed at (450, 260), with no round or miss taken.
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
		// aim() only changes the shooter's pose and leaves the bullet in place, so the tree,
		// animal and sight checks below still resolve the same shot.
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
		// as a tree hit and the animal is spared.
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
		// In each animal block, hit() spends a round and parks the bullet, fall() stages the
		// falling animation where the animal was, and the points are credited. The field then
		// becomes a parked placeholder, so later frames test that instead of the animal.
		if (hit(jaba)) {
			// The previous fallen actor of this slot is removed first, in case its 2 s lie-down is
			// still running.
			jamu.remove();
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
		if (hit(jabacu)) {
			// These fallen actors are not removed beforehand; fall() removes each one after its
			// slide and 2 s wait.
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
		// This animal is not killed. It squeals, and a fresh jaba2 carries on from its spot: a 1.3
		// s leg with the jabaimp animation, then 9.1 s across with the normal one. The hit still
		// scores and counts toward the bonus.
		if (hit(jabaimp)) {
			chillido.play(1f);
			// The wounded boar runs on as a live jaba2, so it can be shot again.
			jaba2 = new Tren(72, 41, true);
			jaba2.setPosition(jabaimp.getX(), jabaimp.getY());
			jaba2.setAnimation(Assets.anim_jabaimp, true, true);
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
		// These two add a point directly rather than through score(), so they raise neither mega
		// nor the bonus.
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
		// This is the last check, and the bullet is staged inside the sight, so a shot that no
		// block above took lands here as a miss. A round and a miss are spent, and the
		// missed-sight animation drifts away.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// mira was only removed, not replaced, so its position still marks where the shot
			// went.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// With a video loaded, the button is rebuilt on each miss until it is used; touchUp
			// stages it once misses run low.
			if (googleServices.hasVideoLoaded()) {
				publi.remove();
				// Built once; the end of level check shows it when few misses are left.
				if (video.video == 0) {
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
					// Tapping it uses up the offer: video becomes 1, the button is dropped and the
					// ad is shown. 0.1 s later the sight is re-armed at (450, 260), or parked
					// again if no rounds are left.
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
		// With the rifle, the aiming pose leads into the bolt animation and its sound, and a
		// standing pose follows 1.2 s later. With the magazine, aiming leads straight to standing.
		// bala2 and bala1 go at once; the post-shot callback puts back whichever apply.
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
			// A tree hit spends both a round and a miss.
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			// The dust is placed from the removed sight's coordinates, which remove() leaves
			// unchanged.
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
		balas.balas -= 1;
		// Only the bullet, the animal and the sight are handled here; scoring and the fall
		// animation are left to each caller.
		animal.remove();
		mira.remove();
		disparo.play(1f);
		parkBala();
		return true;
	}

	/** The hit animal falls where it was: it slides by the given design offset, lies 2 s and goes. */
	private EmptyAbstractActor fall(Tren animal, float width, float height, float offsetX, float offsetY,
			Animation animation, float byX, float byY, float duration) {
		// The offsets are added unscaled, while byX and byY are scaled and then reduced by half
		// the fallen actor's size. For the first boar at ratio 1 with unscaled sizes, it is placed
		// at the animal's corner plus (0, 5) and slides by (110 - 34, 8 - 25) = (76, -17) over 1.3
		// s.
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
		// Re-adding moves these three front pictures to the end of the stage's children, so they
		// draw over anything staged since.
		getStage().addActor(arb1iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		// Every credited hit adds one to mega and raises suma; the bonus table reads both 0.2 s
		// after the shot.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The label sits 60 above and 5 right of the animal's corner, in unscaled units.
		text = new Text(font2, 0, 0, false);
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// The text field may be replaced within the half second, so the runnable removes this
		// label through its own final reference.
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
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		// Each series stages its eleven animals at once, and each waits for its own delay of 1 to
		// 27 s before moving. Paths use centre points in design units: the first boar goes from x
		// -100 to 1300, 1400 units in 10 s, or 140 a second at ratio 1.
		startSerie(1);
		// The drive opens on the low glade: boars both ways, a fox along the front lane, a boar
		// out from behind the left tree, a marked boar walking away up the clearing and one coming
		// out of the far wood and down it.
		jaba = animal(Assets.anim_jabali, 76, 43, -100, 296, Actions.delay(1), to(1300, 302, 10));
		jaba1iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 334, Actions.delay(3.5f), to(-100, 328, 11));
		zorro = animal(Assets.anim_zorro, 59, 37, -100, 262, Actions.delay(6), to(640, 262, 4.5f), to(1300, 250, 4));
		// Starting below the screen, it climbs to y 480 while shrinking to 0.55 of its size over
		// the same 6.5 s.
		jabacu = animal(Assets.anim_jabacu, 36, 46, 360, -100, Actions.delay(8.5f),
				Actions.parallel(to(372, 480, 6.5f), Actions.scaleTo(0.55f, 0.55f, 6.5f)));
		jaba2 = animal(Assets.anim_jaba5, 78, 51, 263, 320, Actions.delay(11), to(1300, 300, 8));
		jabato = animal(Assets.anim_jabato2, 60, 37, -100, 300, Actions.delay(12.5f), to(1300, 306, 10));
		jaba3iz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 298, Actions.delay(15), to(-100, 290, 10));
		// scaleTo without a duration applies at once, so this animal starts at half size and grows
		// to 1.1 during its downward leg.
		jabafreniz = animal(Assets.anim_jaba3freniz, 38, 46, 520, 440, Actions.delay(18), Actions.scaleTo(0.5f, 0.5f),
				to(456, 430, 1.5f), Actions.parallel(to(455, 330, 4), Actions.scaleTo(1.1f, 1.1f, 4)), to(-100, 320, 4.5f));
		jaba4 = animal(Assets.anim_jaba12, 75, 40, -100, 340, Actions.delay(21), to(1300, 336, 11));
		jaba5iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 318, Actions.delay(24), to(-100, 310, 10));
		jabaimp = animal(Assets.anim_jaba8, 75, 46, -100, 265, Actions.delay(27), to(1300, 280, 10));
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		startSerie(2);
		// From the right: boars along both lanes, one turning up into the far wood, the second
		// fox, a marked boar out of the left wood and down the clearing, and another walking away
		// up it.
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 1300, 300, Actions.delay(1), to(-100, 296, 10));
		// turn() swaps the animation at the corner and finishes at once, so the next leg follows
		// without a pause.
		jaba6 = animal(Assets.anim_jaba6, 74, 47, -100, 330, Actions.delay(3), to(390, 335, 3.5f),
				turn(Assets.anim_jaba71, Assets.anim_jaba7), to(455, 500, 3), to(1300, 512, 6));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 330, Actions.delay(5.5f), to(-100, 300, 8));
		jabafren = animal(Assets.anim_jabafren, 30, 36, 290, 440, Actions.delay(8), Actions.scaleTo(0.5f, 0.5f),
				to(362, 445, 1.5f), Actions.parallel(to(365, 300, 4.5f), Actions.scaleTo(1.2f, 1.2f, 4.5f)), to(1300, 292, 6));
		jaba2iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 296, Actions.delay(10.5f), to(-100, 300, 9));
		jaba1 = animal(Assets.anim_jaba13, 67, 42, -100, 262, Actions.delay(13), to(1300, 272, 10));
		jabato2 = animal(Assets.anim_jabato, 64, 37, -100, 296, Actions.delay(15), to(1300, 300, 9));
		jaba4iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 340, Actions.delay(18), to(-100, 336, 11));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 470, -100, Actions.delay(21),
				Actions.parallel(to(455, 470, 6), Actions.scaleTo(0.6f, 0.6f, 6)));
		jaba3 = animal(Assets.anim_jaba14, 70, 50, -100, 300, Actions.delay(24), to(1300, 296, 9));
		jaba7iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 318, Actions.delay(27), to(-100, 312, 10));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		startSerie(3);
		// Boars cross in pairs; one turns downhill off the middle lane, one turns and walks away up
		// the clearing, a marked boar walks away, and two come out towards the hunter, from the far
		// wood and from behind the right tree.
		jaba5 = animal(Assets.anim_jaba10, 75, 54, -100, 320, Actions.delay(1), to(1300, 318, 10));
		jaba6iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 296, Actions.delay(2.5f), to(-100, 300, 10));
		jaba1iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 336, Actions.delay(5), to(520, 338, 5.5f),
				turn(Assets.anim_jaba101iz, Assets.anim_jaba102iz), to(400, 262, 1.5f), to(-100, 255, 4));
		jabato = animal(Assets.anim_jabato1, 64, 37, -100, 262, Actions.delay(7), to(1300, 268, 10));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 505, 420, Actions.delay(9.5f), Actions.scaleTo(0.5f, 0.5f),
				to(460, 480, 1.5f), Actions.parallel(to(460, 330, 4.5f), Actions.scaleTo(1.2f, 1.2f, 4.5f)), to(1300, 320, 5));
		// sizeTo changes the actor's own width and height to a scaled 40 by 46 after the turn, and
		// with them the rectangle it occupies.
		jaba = animal(Assets.anim_jaba9cu, 70, 46, -100, 296, Actions.delay(12), to(375, 300, 3.5f),
				turn(Assets.anim_jaba91cu, Assets.anim_jaba92cu),
				Actions.sizeTo(40 * AppSettings.getWorldSizeRatio(), 46 * AppSettings.getWorldSizeRatio()),
				Actions.parallel(to(372, 470, 5), Actions.scaleTo(0.6f, 0.6f, 5)));
		jaba5iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 300, Actions.delay(14.5f), to(-100, 292, 9.5f));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 340, -100, Actions.delay(17),
				Actions.parallel(to(350, 490, 6), Actions.scaleTo(0.55f, 0.55f, 6)));
		jaba2 = animal(Assets.anim_jaba17, 70, 52, -100, 336, Actions.delay(20), to(1300, 330, 10));
		jabafreniz2 = animal(Assets.anim_jaba42freniz, 32, 42, 826, 330, Actions.delay(23),
				Actions.scaleTo(0.6f, 0.6f), Actions.parallel(to(680, 290, 4), Actions.scaleTo(1.1f, 1.1f, 4)), to(-100, 285, 5));
		jaba3iz = animal(Assets.anim_jaba3iz, 58, 38, 1300, 334, Actions.delay(26), to(-100, 338, 10));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		startSerie(4);
		// The last drive of the round: boars on every lane from both sides, the fox from behind
		// the left tree, a boar turning downhill, and two marked boars in the clearing.
		jaba7 = animal(Assets.anim_jaba15, 78, 57, -100, 300, Actions.delay(1), to(1300, 305, 10));
		jaba2iz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 296, Actions.delay(3), to(-100, 300, 9.5f));
		jabafreniz = animal(Assets.anim_jaba4freniz, 63, 44, 300, 430, Actions.delay(5.5f), Actions.scaleTo(0.5f, 0.5f),
				to(352, 470, 1.5f), Actions.parallel(to(340, 320, 4.5f), Actions.scaleTo(1.1f, 1.1f, 4.5f)), to(-100, 310, 4));
		jaba4 = animal(Assets.anim_jaba11, 77, 42, -100, 336, Actions.delay(8), to(1300, 340, 11));
		zorro = animal(Assets.anim_zorro, 59, 37, 263, 300, Actions.delay(10.5f), to(1300, 290, 7));
		jabaiz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 336, Actions.delay(13), to(-100, 330, 10.5f));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 455, -100, Actions.delay(15.5f),
				Actions.parallel(to(460, 485, 6), Actions.scaleTo(0.55f, 0.55f, 6)));
		jaba3 = animal(Assets.anim_jabalina, 75, 52, -100, 296, Actions.delay(18), to(1300, 300, 9));
		jaba6iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 336, Actions.delay(20.5f), to(600, 334, 5),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(480, 266, 1.5f), to(-100, 262, 4.5f));
		jabato2 = animal(Assets.anim_jabato, 64, 37, -100, 262, Actions.delay(23), to(1300, 270, 10));
		jaba5 = animal(Assets.anim_jabalina2, 78, 54, -100, 330, Actions.delay(26), to(1300, 334, 10));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// mega restarts at 0, so the bonus table counts hits within each series.
		mega.puntos = 0;
		serie.serie = numero;
		// Removing the fallen actors ends any lie-down still running when the series turns over.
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
		zomu.remove();
		zomuiz.remove();
		// The scenery comes off here, and scenery() puts it back after the new animals are staged,
		// so it draws over them.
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
		// x and y give the centre: at ratio 1, a 76 by 43 animal at (-100, 296) gets its corner at
		// (-138, 274.5).
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// The path runs as one sequence, beginning with the delay, and each leg starts when the
		// previous one ends.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// moveToAligned with Align.center moves the centre, so the design point remains the centre
		// even after sizeTo changes the actor's width and height.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		return new Action() {
			@Override
			public boolean act(float delta) {
				((Tren) getActor()).setAnimationMomentary(turning, true, next, true, false);
				// Returning true ends the action on its first act, so the sequence goes on to the
				// next leg.
				return true;
			}
		};
	}

	/** The trigger of a later series, sent from below the screen towards megaraya. */
	private EmptyAbstractActor trigger(float duration) {
		// Unlike the rest of the screen, these positions are not multiplied by the ratios: the
		// trigger starts at (0, -1300) and ends at (300, 300).
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
