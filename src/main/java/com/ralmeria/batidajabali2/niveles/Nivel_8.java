/*
 * Runs one shooting level as a libGDX screen. The constructor builds the scene. Once fase.fase is
 * 1, a touch on the stage moves the sight to the touch point and drops a small bullet actor on it.
 * Each frame, render calls checkCollision, which tests that bullet against the bottom strip, the
 * aim zones, the tree boxes, the moving animal actors and finally the sight itself, and updates
 * rounds, misses and score. Four series of animals follow one another, each started when a trigger
 * actor reaches megaraya. Reload buttons, delayed actions queued on tirador and negro, and a check
 * 1.5 s after each touch drive reloading, the rewarded video, failure and passing at 650 points.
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
 * Implements VideoEventListener so the constructor can register this screen for the rewarded video
 * callbacks. Most fields below are shared by the touch listeners, the queued actions and the
 * per-frame collision pass. All of these run on the libGDX render thread, so none of them needs
 * locking.
 */
public class Nivel_8 extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * Full-screen black actor staged first, so it starts at the bottom of the draw order. Apart
     * from the two closing fades, its action queue serves as a timer for short delays such as the
     * bonus check, label removal and the sight's return.
     */
    EmptyAbstractActor negro;
    /**
     * A zero-duration alpha action that makes negro fully transparent the first time it acts, so
     * the black actor stays invisible until an ending fades it in.
     */
    AlphaAction alpha;
    AlphaAction alpha2;

    /**
     * Holds the most recent dust actor made by treeHit. Each tree hit replaces the reference and
     * stages a new one.
     */
    EmptyAbstractActor polvo;
    Tren jaba;
    private BitmapFont font,font2;
    /**
     * Animal slots that checkCollision tests by reference. A series assigns fresh staged actors to
     * them, and a hit swaps the slot for parked(), so each assignment can be hit at most once.
     */
    Tren jabacu,jabacu2,jabafren,jabacuiz,jabafren2,jabafreniz,jabafreniz2;
    Tren jaba7,jaba7iz,jabato,jabato2,jabatoiz;
    Tren jaba1,jaba1iz,jaba2,jaba2iz, jaba5,jaba6,jaba5iz,jaba6iz,jaba3,jaba3iz, jaba4,jaba4iz,jabaiz,jabaimp;
    /**
     * Reload controls. bala2, bala4 and cargador take touches. arma, cerrojo and bala1 are only
     * staged or removed as rounds and rifle.modo change. matapa and tapa are static covers drawn
     * over the shooter.
     */
    EmptyAbstractActor bala1,bala2,bala4,arma,cargador,matapa,cerrojo,tapa;
    /**
     * bala is the bullet of the current shot. mira is the sight; whenever firing is closed it is
     * swapped for a zero-sized, unstaged Tren far off screen. mirota marks where a shot hit
     * nothing.
     */
    Tren bala,mira,mirota,tirador;
    /**
     * Aim zones. zona1 to zona5 form the upper row, zona6 to zona10 and zona11 the lower row, and
     * each picks the shooter's pose in aim. zona0 is the bottom strip, where a shot only resets
     * the sight.
     */
    EmptyAbstractActor zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,rama;
    /**
     * Drawn scenery. startSerie lifts it off the stage and scenery puts it back, so it ends up
     * above each new series of animals.
     */
    EmptyAbstractActor arb1de,arb1iz,arb11iz,arb1cen,arb2de,arb2iz,arb2cen,arb7cen,arb7iz;
    /**
     * Slots for fallen actors returned by fall. startSerie removes every one of them when a new
     * series begins.
     */
    EmptyAbstractActor jamu,jamu4,jamu3,jamu2,jamu5,jamu6,jamu7,jatomu,jatomu2,jamufren,jamufren2,jamufreniz,jamufreniz2,zomuiz;
    EmptyAbstractActor jamucu,jamucu2, jamucuiz;
    /**
     * publi is the rewarded-video button. Until a miss builds the real one, it is an unstaged 35
     * by 35 placeholder.
     */
    EmptyAbstractActor publi,jamu1,jamuiz,jamu1iz,jamu2iz,jamu3iz,jamu4iz,jamu5iz,jamu6iz,jamu7iz;
    /**
     * Tree collision boxes tested by treeHit. They are separate actors from the drawn shrubs, so
     * the box decides a tree hit, not the picture.
     */
    EmptyAbstractActor arb071,arb072,arb011,arb012,arb013,arb014,arb015,arb016;
    /**
     * run and run2 are the series triggers tested against megaraya. pantalla is the black cover of
     * the failure ending.
     */
    EmptyAbstractActor run,run2,run3,linea,arb021,arb022,arb023,arb024,arb025,arb073,arb075,pantalla,megaraya;

    Tren zorroiz;

    private Text text;
    /**
     * fase.fase gates firing: only when it is 1 does a stage touch shoot. suma.fase is 1 while a
     * streak bonus is still to be paid after the last shot.
     */
    private FaseActor fase,suma;
    private RifleActor rifle;
    /**
     * mega.puntos counts scoring hits since the current series began and selects the bonus.
     * puntuacion.puntos is the score shown on screen and compared with 650.
     */
    private PuntuacionActor mega,puntuacion;
    /**
     * balas.balas is the number of rounds left. Every tree hit, animal hit and empty-sight miss
     * takes one.
     */
    private BalasActor balas;
    private MarcadorActor marcador;
    /**
     * fallote.falladas is the number of misses the player has left. It starts at 12, so the 13th
     * miss brings it to −1, which triggers the failure ending.
     */
    private FallosActor fallote;
    private SerieActor serie;
    /**
     * video.video becomes 1 once the video button has been touched, so a later miss never builds
     * the button again.
     */
    private VideoActor video;
    Sound disparo,disparo2,cargar,crapido,fallo,burro,chillido,carga4,zorzalv;
    private Preferences prefes;
    /**
     * Set as soon as the pass branch starts. Every touch queues its own end check, and this flag
     * keeps a second check from running the pass sequence again.
     */
    private boolean superado;

    /**
     * Public and assigned after the setup methods. The listeners read it only when they fire,
     * which is later.
     */
    public GoogleServices googleServices;

    /**
     * The call order matters. setUpScreenElements stages negro first and loads the fonts that
     * setUpMenu needs. setUpMenu creates fase, balas, the zones and the other holders that the
     * opening sequence and all listeners read.
     */
    public Nivel_8(Game game, String nombre, GoogleServices googleServices) {
        super(game, nombre);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        // Registers this screen so that onRewardedEvent can give misses back after a video.
        this.googleServices.setVideoEventListener(this);
    }

    /**
     * Stages negro, sets the background, and loads the two fonts and all the sounds of the level.
     * Each sound is created here once and disposed only in the two closing callbacks, after the
     * switch to Pantalla_bienvenida.
     */
    @Override
    public void setUpScreenElements() {

        // The size is given in design units (1300 by 690), and the position uses the world ratios
        // like every other actor in this file.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);


        setBackgroundTexture(Assets.img_fondo);

        // Two copies of one bitmap font at different scales of the world size ratio. font, at
        // 0.65, is used for the HUD and the messages. font2, at 0.5, is used for the small point
        // labels that tenPoints places over a hit.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(AppSettings.getWorldSizeRatio() * (0.65f));
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(AppSettings.getWorldSizeRatio() * (0.5f));

        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);

        disparo2 = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        disparo2.setLooping(0, true);

        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);

        crapido = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        crapido.setLooping(0, true);

        // The fields are named fallo and burro but load sonido.mp3 and zorzal.mp3. The rest of the
        // file plays them by these field names.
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
     * Stages the goal text, the megaraya target and the HUD counters, and creates the zones and
     * value holders. Their starting values set the level's rules: 12 misses, 0 rounds and rifle
     * mode 1.
     */
    @Override
    public void setUpMenu() {


        // The goal message. The opening sequence removes it when the first load starts.
        text = new Text(font, 0, 0, false);
        text.setPosition(350 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);

        text.setText("Superar nivel 650Ptos");


        getStage().addActor(text);

        // Target of the series triggers only; no shot is ever tested against it. run and run2
        // start each series by reaching it.
        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(AppSettings.getWorldPositionXRatio()*0, 200* AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
        getStage().addActor(linea);


        // Upper row of aim zones, centred at design y 481. They are created here but staged only
        // at the end of the opening load.
        zona1 = new EmptyAbstractActor(480, 310, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(920 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

        zona2 = new EmptyAbstractActor(180, 310, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(590 * AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2, 481* AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);

        zona3 = new EmptyAbstractActor(110, 310, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(450 * AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2, 481* AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);

        zona4 = new EmptyAbstractActor(120, 310, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(340 * AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2, 481* AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);

        zona5 = new EmptyAbstractActor(290, 310, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(0, 481* AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);

        // Lower row of aim zones, centred at design y 260, below the upper row.
        zona6 = new EmptyAbstractActor(470, 160, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(905 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);


        zona7 = new EmptyAbstractActor(160, 160, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(590 * AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2, 260* AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2);


        zona8 = new EmptyAbstractActor(100, 160, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(475 * AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2, 260* AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2);

        zona9 = new EmptyAbstractActor(140, 160, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(368 * AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2, 260* AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);

        zona10 = new EmptyAbstractActor(305, 160, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0 , 260* AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);

        // A narrow box in the lower row. aim tests it before the wider zones, so any zone checked
        // after it in the same pass can set the pose again.
        zona11 = new EmptyAbstractActor(30, 140, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(440 * AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, 260* AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);

        // The bottom strip, with design size 1300 by 200 at the origin. A bullet landing here is
        // caught first in checkCollision and costs neither a round nor a miss.
        zona0 = new EmptyAbstractActor(1300, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0 / 2, AppSettings.getWorldPositionYRatio() * 0 / 2);

        // fase, mega, suma, rifle and video are placed off the visible area and never staged. The
        // file uses only their fields.
        fase = new FaseActor(font);
        fase.setPosition(1650, 1490);
        // Starting at 0 means touches cannot fire until the opening load sets it to 1.
        fase.fase = 0;

        mega = new PuntuacionActor(font);
        mega.setPosition(1650, 1490);
        mega.puntos = 0;

        suma = new FaseActor(font);
        suma.setPosition(1650, 1490);
        suma.fase = 0;

        rifle = new RifleActor(font);
        rifle.setPosition(650, 490);
        // Mode 1 reloads through bala2 or bala4 with up to four rounds, and mode 2 through
        // cargador with five. 0 marks a reload in progress. Only the reload buttons and their
        // callbacks change it.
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
        // Misses left. Each tree hit or empty-sight miss subtracts one, the 8th bonus adds one and
        // a rewarded video adds two. The failure check fires at −1 and the video offer appears at
        // 3 or fewer.
        fallote.falladas = 12;

        getStage().addActor(fallote);


        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;

        getStage().addActor(puntuacion);

        balas = new BalasActor(font);
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        // No rounds until the opening load sets four.
        balas.balas = 0;

        getStage().addActor(balas);

        marcador = new MarcadorActor(font);
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // The level number shown before play. The opening load removes this marker; the pass
        // branch stores the same number 8 in the preferences.
        marcador.nivel = 8;

        getStage().addActor(marcador);

        // The same preferences the pass branch writes to when it records this level.
        prefes = Gdx.app.getPreferences("cazajabali");




    }


    /**
     * Creates the placeholder slots, stages the scenery, the tree boxes, the shooter and its
     * covers, and creates the status icons without staging them. It also queues the opening
     * sequence on tirador.
     */
    private void setUpActors() {

        // ACTORES BASICOS
        pantalla = new EmptyAbstractActor(35f, 35f, false);
        // Unstaged 35 by 35 placeholders. They let startSerie, the failure path and the publi
        // check call remove() or addActor on every slot before a series or a shot has assigned a
        // real actor.
        polvo = new EmptyAbstractActor(35f, 35f, false);
        run = new EmptyAbstractActor(35f, 35f, false);
        run2 = new EmptyAbstractActor(35f, 35f, false);
        run3 = new EmptyAbstractActor(35f, 35f, false);
        jatomu = new EmptyAbstractActor(35f, 35f, false);
        jatomu2 = new EmptyAbstractActor(35f, 35f, false);
        jamu = new EmptyAbstractActor(35f, 35f, false);
        jamu1 = new EmptyAbstractActor(35f, 35f, false);
        jamu2 = new EmptyAbstractActor(35f, 35f, false);
        jamu3 = new EmptyAbstractActor(35f, 35f, false);
        jamu4 = new EmptyAbstractActor(35f, 35f, false);
        jamu5 = new EmptyAbstractActor(35f, 35f, false);
        jamu6 = new EmptyAbstractActor(35f, 35f, false);
        jamu7 = new EmptyAbstractActor(35f, 35f, false);
        jamuiz = new EmptyAbstractActor(35f, 35f, false);
        jamu1iz = new EmptyAbstractActor(35f, 35f, false);
        jamu2iz = new EmptyAbstractActor(35f, 35f, false);
        jamu3iz = new EmptyAbstractActor(35f, 35f, false);
        jamu4iz = new EmptyAbstractActor(35f, 35f, false);
        jamu5iz = new EmptyAbstractActor(35f, 35f, false);
        jamu6iz = new EmptyAbstractActor(35f, 35f, false);
        jamu7iz = new EmptyAbstractActor(35f, 35f, false);
        jamufren = new EmptyAbstractActor(35f, 35f, false);
        jamufren2 = new EmptyAbstractActor(35f, 35f, false);
        jamufreniz = new EmptyAbstractActor(35f, 35f, false);
        jamufreniz2 = new EmptyAbstractActor(35f, 35f, false);
        jamucu = new EmptyAbstractActor(35f, 35f, false);
        jamucu2 = new EmptyAbstractActor(35f, 35f, false);
        jamucuiz = new EmptyAbstractActor(35f, 35f, false);
        zomuiz = new EmptyAbstractActor(35f, 35f, false);
        publi = new EmptyAbstractActor(35f, 35f, false);
        // The bullet starts where parkBala puts it, far away and zero-sized, so nothing matches it
        // before the first shot.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), (9790) * AppSettings.getWorldPositionYRatio());
        // The hidden sight position. Every place in this file that closes firing moves a fresh
        // zero-sized mira here.
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), (-15300) * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), (5300) * AppSettings.getWorldPositionYRatio());
        // Every animal slot starts zero-sized and far away like parked(), so hit() never matches
        // it before a series assigns it.
        jabaimp = new Tren(0, 0, false);
        jabaimp.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba4 = new Tren(0, 0, false);
        jaba4.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba5 = new Tren(0, 0, false);
        jaba5.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba6 = new Tren(0, 0, false);
        jaba6.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba7 = new Tren(0, 0, false);
        jaba7.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabato = new Tren(0, 0, false);
        jabato.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabatoiz = new Tren(0, 0, false);
        jabatoiz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabato2 = new Tren(0, 0, false);
        jabato2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba = new Tren(0, 0, false);
        jaba.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba1 = new Tren(0, 0, false);
        jaba1.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba2 = new Tren(0, 0, false);
        jaba2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba3 = new Tren(0, 0, false);
        jaba3.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabaiz = new Tren(0, 0, false);
        jabaiz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba1iz = new Tren(0, 0, false);
        jaba1iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba2iz = new Tren(0, 0, false);
        jaba2iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba3iz = new Tren(0, 0, false);
        jaba3iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba4iz = new Tren(0, 0, false);
        jaba4iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba5iz = new Tren(0, 0, false);
        jaba5iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba6iz = new Tren(0, 0, false);
        jaba6iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba7iz = new Tren(0, 0, false);
        jaba7iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabafren = new Tren(0, 0, false);
        jabafren.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabafren2 = new Tren(0, 0, false);
        jabafren2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabafreniz = new Tren(0, 0, false);
        jabafreniz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabafreniz2 = new Tren(0, 0, false);
        jabafreniz2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabacu = new Tren(0, 0, false);
        jabacu.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabacu2 = new Tren(0, 0, false);
        jabacu2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabacuiz = new Tren(0, 0, false);
        jabacuiz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        zorroiz = new Tren(0, 0, false);
        zorroiz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());

        // +++++++ARBUSTOS+++++++
        arb7cen = new EmptyAbstractActor(380, 108, true);
        // Staged in this order, so each shrub draws over the ones before it. startSerie lifts them
        // off and scenery restores them in the same order above the new animals.
        arb7cen.setTextureRegion(Assets.img_arb19iz,true);
        arb7cen.setPosition((467) * AppSettings.getWorldPositionXRatio()-(arb7cen.getWidth()/2), (324) * AppSettings.getWorldPositionYRatio()-(arb7cen.getHeight()/2));
        getStage().addActor(arb7cen);
        arb7iz = new EmptyAbstractActor(320, 108, true);
        arb7iz.setTextureRegion(Assets.img_arb17iz,true);
        arb7iz.setPosition((799)* AppSettings.getWorldPositionXRatio()-(arb7iz.getWidth()/2), (329) * AppSettings.getWorldPositionYRatio()-(arb7iz.getHeight()/2));
        getStage().addActor(arb7iz);
        arb2cen = new EmptyAbstractActor(225, 70, true);
        arb2cen.setTextureRegion(Assets.img_arb2cen,true);
        arb2cen.setPosition((384)* AppSettings.getWorldPositionXRatio()-(arb2cen.getWidth()/2), (304) * AppSettings.getWorldPositionYRatio()-(arb2cen.getHeight()/2));
        getStage().addActor(arb2cen);
        arb2de = new EmptyAbstractActor(225, 70, true);
        arb2de.setTextureRegion(Assets.img_arb2de,true);
        arb2de.setPosition(0, (305) * AppSettings.getWorldPositionYRatio()-(arb2de.getHeight()/2));
        getStage().addActor(arb2de);
        arb2iz = new EmptyAbstractActor(60, 107, true);
        arb2iz.setTextureRegion(Assets.img_arb2iz,true);
        arb2iz.setPosition((660)* AppSettings.getWorldPositionXRatio()-(arb2iz.getWidth()/2), (323) * AppSettings.getWorldPositionYRatio()-(arb2iz.getHeight()/2));
        getStage().addActor(arb2iz);
        arb1de = new EmptyAbstractActor(320, 160, true);
        arb1de.setTextureRegion(Assets.img_arb1de,true);
        arb1de.setPosition(0, (287) * AppSettings.getWorldPositionYRatio() - (arb1de.getHeight() / 2));
        getStage().addActor(arb1de);
        arb1cen = new EmptyAbstractActor(100, 160, true);
        arb1cen.setTextureRegion(Assets.img_arb1cen,true);
        arb1cen.setPosition((552)* AppSettings.getWorldPositionXRatio()-(arb1cen.getWidth()/2), (312) * AppSettings.getWorldPositionYRatio()-(arb1cen.getHeight()/2));
        getStage().addActor(arb1cen);
        arb1iz = new EmptyAbstractActor(270, 180, true);
        arb1iz.setTextureRegion(Assets.img_arb1iz,true);
        arb1iz.setPosition((825)* AppSettings.getWorldPositionXRatio()-(arb1iz.getWidth()/2), (329) * AppSettings.getWorldPositionYRatio()-(arb1iz.getHeight()/2));
        getStage().addActor(arb1iz);
        arb11iz = new EmptyAbstractActor(90, 105, true);
        arb11iz.setTextureRegion(Assets.img_arb18iz,true);
        arb11iz.setPosition((667)* AppSettings.getWorldPositionXRatio()-(arb11iz.getWidth()/2), (227) * AppSettings.getWorldPositionYRatio()-(arb11iz.getHeight()/2));
        getStage().addActor(arb11iz);
        rama = new EmptyAbstractActor(140, 160, true);
        rama.setTextureRegion(Assets.img_rama1,true);
        rama.setPosition((374)* AppSettings.getWorldPositionXRatio()-(rama.getWidth()/2), (259) * AppSettings.getWorldPositionYRatio()-(rama.getHeight()/2));
        getStage().addActor(rama);
        // +++++++ARBUSTOS+++++++
        // +++++COLLIONS ARBUSTOS++++++
        arb011 = new EmptyAbstractActor(50, 150, true);
        // Tree boxes, staged after the drawn shrubs. They are tested in a fixed order in
        // checkCollision, before any animal, so a shot over both a box and an animal counts as a
        // tree hit.
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition((143)* AppSettings.getWorldPositionXRatio()-(arb011.getWidth()/2), (282) * AppSettings.getWorldPositionYRatio()-(arb011.getHeight()/2));
        getStage().addActor(arb011);
        arb012 = new EmptyAbstractActor(55, 100, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition((280)* AppSettings.getWorldPositionXRatio()-(arb012.getWidth()/2), (240) * AppSettings.getWorldPositionYRatio()-(arb012.getHeight()/2));
        getStage().addActor(arb012);
        arb013 = new EmptyAbstractActor(40, 100, true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition((530)* AppSettings.getWorldPositionXRatio()-(arb013.getWidth()/2), (290) * AppSettings.getWorldPositionYRatio()-(arb013.getHeight()/2));
        getStage().addActor(arb013);
        arb014 = new EmptyAbstractActor(48, 120, true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition((790)* AppSettings.getWorldPositionXRatio()-(arb014.getWidth()/2), (295) * AppSettings.getWorldPositionYRatio()-(arb014.getHeight()/2));
        getStage().addActor(arb014);
        arb015 = new EmptyAbstractActor(58, 120, true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition((905)* AppSettings.getWorldPositionXRatio()-(arb015.getWidth()/2), (305) * AppSettings.getWorldPositionYRatio()-(arb015.getHeight()/2));
        getStage().addActor(arb015);
        arb016 = new EmptyAbstractActor(55, 100, true);
        arb016.setTextureRegion(Assets.img_negro, false);
        arb016.setPosition((665)* AppSettings.getWorldPositionXRatio()-(arb016.getWidth()/2), (225) * AppSettings.getWorldPositionYRatio()-(arb016.getHeight()/2));
        getStage().addActor(arb016);
        arb021 = new EmptyAbstractActor(47, 90, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition((63)* AppSettings.getWorldPositionXRatio()-(arb021.getWidth()/2), (320) * AppSettings.getWorldPositionYRatio()-(arb021.getHeight()/2));
        getStage().addActor(arb021);
        arb022 = new EmptyAbstractActor(28, 90, true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition((203)* AppSettings.getWorldPositionXRatio()-(arb022.getWidth()/2), (320) * AppSettings.getWorldPositionYRatio()-(arb022.getHeight()/2));
        getStage().addActor(arb022);
        arb023 = new EmptyAbstractActor(80, 90, true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition((280)* AppSettings.getWorldPositionXRatio()-(arb023.getWidth()/2), (320) * AppSettings.getWorldPositionYRatio()-(arb023.getHeight()/2));
        getStage().addActor(arb023);
        arb024 = new EmptyAbstractActor(20, 90, true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition((388)* AppSettings.getWorldPositionXRatio()-(arb024.getWidth()/2), (320) * AppSettings.getWorldPositionYRatio()-(arb024.getHeight()/2));
        getStage().addActor(arb024);
        arb025 = new EmptyAbstractActor(25, 90, true);
        arb025.setTextureRegion(Assets.img_negro, false);
        arb025.setPosition((661)* AppSettings.getWorldPositionXRatio()-(arb025.getWidth()/2), (320) * AppSettings.getWorldPositionYRatio()-(arb025.getHeight()/2));
        getStage().addActor(arb025);
        arb071 = new EmptyAbstractActor(78, 90, true);
        arb071.setTextureRegion(Assets.img_negro, false);
        arb071.setPosition((350)* AppSettings.getWorldPositionXRatio()-(arb071.getWidth()/2), (320) * AppSettings.getWorldPositionYRatio()-(arb071.getHeight()/2));
        getStage().addActor(arb071);
        arb072 = new EmptyAbstractActor(17, 30, true);
        arb072.setTextureRegion(Assets.img_negro, false);
        arb072.setPosition((436)* AppSettings.getWorldPositionXRatio()-(arb072.getWidth()/2), (308) * AppSettings.getWorldPositionYRatio()-(arb072.getHeight()/2));
        getStage().addActor(arb072);
        arb073 = new EmptyAbstractActor(20, 70, true);
        arb073.setTextureRegion(Assets.img_negro, false);
        arb073.setPosition((473)* AppSettings.getWorldPositionXRatio()-(arb073.getWidth()/2), (310) * AppSettings.getWorldPositionYRatio()-(arb073.getHeight()/2));
        getStage().addActor(arb073);
        arb075 = new EmptyAbstractActor(325, 120, true);
        arb075.setTextureRegion(Assets.img_negro, false);
        arb075.setPosition((810)* AppSettings.getWorldPositionXRatio()-(arb075.getWidth()/2), (340) * AppSettings.getWorldPositionYRatio()-(arb075.getHeight()/2));
        getStage().addActor(arb075);
        // ++++COLLIONS ARBUSTOS++++++
        //Tirador
        tirador = new Tren(145, 218, true);
        // The shooter, centred at design (450, 125). Its action queue also serves as the timer for
        // most of the delayed steps in this file.
        tirador.setPosition((450) * AppSettings.getWorldPositionXRatio() - (tirador.getWidth() / 2), (125) * AppSettings.getWorldPositionYRatio() - (tirador.getHeight() / 2));
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Opening sequence. After 2.9 s the goal text goes and the load animation starts. 3.1 s
        // later, about 6 s in, there are four rounds, fase.fase is 1 and the sight appears at
        // (475, 225).
        tirador.addAction(Actions.sequence(Actions.delay(2.9f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        carga4.play();
                        text.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(3.1f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Four rounds for mode 1, the same count bala4 loads
                                        // later.
                                        balas.balas = 4;
                                        fase.fase = 1;
                                        marcador.remove();
                                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                        mira = new Tren(45, 45, true);
                                        mira.setAnimation(Assets.anim_mira, true, true);
                                        mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), (225) * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                        getStage().addActor(mira);
                                        // The only place the zones are staged; zona11 is not among
                                        // them.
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
                                        // The first series trigger. It moves from x −200 to design
                                        // (300, 300) in 0.5 s and meets megaraya during that move,
                                        // which starts series 1 in checkCollision.
                                        run = new EmptyAbstractActor(10f, 10f, true);
                                        run.setTextureRegion(Assets.img_negro, false);
                                        run.setPosition(-200 * AppSettings.getWorldPositionXRatio() - (run.getWidth() / 2), 0f);
                                        run.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio()-run.getWidth()/2,
                                                300 * AppSettings.getWorldPositionYRatio()-run.getHeight()/2, 0.5f));
                                        getStage().addActor(run);
                                    }
                                })));
                    }
                })));

        getStage().addActor(tirador);
        // Staged after tirador, so the two covers draw over the shooter's lower part.
        matapa = new EmptyAbstractActor(150, 100, true);
        matapa.setTextureRegion(Assets.img_matapa,true);
        matapa.setPosition((449)* AppSettings.getWorldPositionXRatio()-(matapa.getWidth()/2), (65) * AppSettings.getWorldPositionYRatio()-(matapa.getHeight()/2));
        getStage().addActor(matapa);
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro,true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
        // Arma

        arma = new EmptyAbstractActor(105, 130, true);
        // Created but not staged here. arma and cargador appear after the 4th and 8th bonus,
        // cerrojo after a mode-2 shot with three or fewer rounds left, and bala1 after a mode-1
        // shot that leaves one round.
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition((775) * AppSettings.getWorldPositionXRatio() - (arma.getWidth() / 2),
                (130) * AppSettings.getWorldPositionYRatio() - (arma.getHeight() / 2));
        cerrojo = new EmptyAbstractActor(105, 130, true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition((670) * AppSettings.getWorldPositionXRatio() - (cerrojo.getWidth() / 2),
                (130) * AppSettings.getWorldPositionYRatio() - (cerrojo.getHeight() / 2));
        bala1 = new EmptyAbstractActor(102, 127, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition((550) * AppSettings.getWorldPositionXRatio() - (bala1.getWidth() / 2),
                (135) * AppSettings.getWorldPositionYRatio() - (bala1.getHeight() / 2));
    }

    /**
     * The collision pass runs every frame after the superclass render. A bullet staged by a
     * delayed action is therefore resolved in the first pass after it appears.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }


	/*
	 * Progresion en el nivel
	 */
	@Override
	public void setUpInfoPanel() {
        /* Proyectil nueva pistola */
        bala2 = new EmptyAbstractActor(105, 130, true); // Indicar: tamaño X, Y, si se centra
        // bala2 adds two rounds and tops a total of 3 up to 4. From 0 it gives 2; from 1 it gives
        // 3 and then 4; from 2 it gives 4. It leaves rifle.modo as it is.
        bala2.setAnimation(Assets.anim_bala2, true, true);
        bala2.setPosition( 560f * AppSettings.getWorldPositionXRatio() - bala2.getWidth()/2.0f , AppSettings.getWorldPositionYRatio()*130.0f - bala2.getHeight()/2.0f );

        /* Ahadimos el evento de pulsacion para pos los proyectiles */
        bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ) {
                super.touchDown( event, x, y, pointer, button );
                // This listener runs before the stage listener as the touch bubbles up. Setting
                // fase.fase to 0 here keeps the button touch from also firing a shot.
                fase.fase = 0;

                /* Desactivamos controles actuales */
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();

                /* Cargador 1*/
                cargar.play();
                // Firing stays closed for the 2 s load. The new sight is only built when the load
                // finishes.
                mira = new Tren(0,0,false);
                mira.setPosition(57300.0f* AppSettings.getWorldPositionXRatio(), -15300.0f* AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);

                /* Sequencia de cargado */
                tirador.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable(){
                    public void run() {
                        /* Cargador 3 */
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        balas.balas += 2;
                        fase.fase = 1;
                        // This step is what turns 1 + 2 = 3 into 4; with 0 or 2 rounds left it
                        // does not apply.
                        if( balas.balas == 3 ){ balas.balas += 1; }

                        mira = new Tren(45f,45f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition( 475f* AppSettings.getWorldPositionXRatio() - mira.getWidth()/2.0f , 225f* AppSettings.getWorldPositionYRatio() - mira.getHeight()/2.0f );
                        getStage().addActor(mira);
                    }})));
            }});

        /* Proyectil nueva pistola */
        bala4 = new EmptyAbstractActor(105, 130, true); // Indicar: tamaño X, Y, si se centra
        // bala4 first empties the rounds. In mode 1 it loads four after 3.1 s. In mode 2 it drops
        // arma and cargador and, after 1.6 s and then 2 s, returns to mode 1 with four rounds.
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition( 670f * AppSettings.getWorldPositionXRatio() - bala4.getWidth()/2.0f , AppSettings.getWorldPositionYRatio()*130.0f - bala4.getHeight()/2.0f );

        /* Ahadimos el evento de pulsacion para pos los proyectiles */
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ) {
                super.touchDown( event, x, y, pointer, button );

                /* Desactivamos controles actuales */
                fase.fase = 0;
                // Rounds are set to zero before the mode branch, so a touch made while rifle.modo
                // is 0 runs neither branch and leaves the rounds at 0.
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();

                /* Cargador 1*/
                cargar.play();
                mira = new Tren(0,0,false);
                mira.setPosition(57300.0f* AppSettings.getWorldPositionXRatio(), -15300.0f* AppSettings.getWorldPositionYRatio());

                /* Modo de rifle 1 */
                if( rifle.modo == 1 ) {
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable(){
                        public void run() {
                            /* Cargador 3 */
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            balas.balas += 4;
                            fase.fase = 1;
                            // The mode goes back to 1 only when the load completes. Post-shot
                            // callbacks check the mode, so one queued before this reload does
                            // nothing in the meantime.
                            rifle.modo = 1;

                            mira = new Tren(45f,45f,true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition( 475f* AppSettings.getWorldPositionXRatio() - mira.getWidth()/2.0f , 225f* AppSettings.getWorldPositionYRatio() - mira.getHeight()/2.0f );
                            getStage().addActor(mira);
                        }})));
                }

                /* Modo de rifle 2 */
                if( rifle.modo == 2 ) {
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    // 0.6 s plus 1.0 s, the same 1.6 s pause the cargador listener uses in mode 1.
                    tirador.addAction(Actions.sequence(Actions.delay(0.6f + 1.0f), Actions.run(new Runnable() {
                        public void run() {
                            /* Cargador 3 */
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() {
                                public void run() {
                                    /* Cargador 3 */
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    rifle.modo = 1;
                                    fase.fase = 1;
                                    balas.balas = 4;

                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2.0f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2.0f);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
            }});

        /* Cargador */
        cargador = new EmptyAbstractActor(105, 130, true); // Indicar: tamaño X, Y, si se centra
        // cargador switches to mode 2, or stays in it, with five rounds. From mode 1 it takes 1.6
        // s plus 1 s; from mode 2 it takes 1 s plus 1.3 s. It is staged only together with arma,
        // after the 4th and 8th bonus.
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition( 780f * AppSettings.getWorldPositionXRatio() - cargador.getWidth()/2.0f , AppSettings.getWorldPositionYRatio()*130.0f - cargador.getHeight()/2.0f );

        /* Ahadimos el evento de pulsacion para pos los proyectiles */
        cargador.addListener(new ActorGestureListener() {
    		@Override
    		public void touchDown( InputEvent event, float x, float y, int pointer, int button ) {
    			super.touchDown( event, x, y, pointer, button );

                /* Desactivamos controles actuales */
                fase.fase = 0;
                mira.remove();
                arma.remove();
                cerrojo.remove();
                cargador.remove();

                /* Desactivamos controles actuales */
                bala1.remove();
                bala2.remove();
                bala4.remove();

                /* Cargador 1*/
                balas.balas = 0;
                mira = new Tren(0,0,false);
                mira.setPosition(57300.0f* AppSettings.getWorldPositionXRatio(), -15300.0f* AppSettings.getWorldPositionYRatio());

                /* Modo de rifle 1 */
                if( rifle.modo == 1 ) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(0.6f + 1.0f), Actions.run(new Runnable(){ public void run() {
                        /* Cargador 3 */
                        tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable(){ public void run() {
                            /* Cargador 3 */
                            crapido.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            rifle.modo = 2;
                            fase.fase = 1;
                            // Rounds are set directly to 5, not added; anything left over is
                            // dropped.
                            balas.balas = 5;

                            mira = new Tren(45,45,true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition( 475f* AppSettings.getWorldPositionXRatio() - mira.getWidth()/2.0f , 225f* AppSettings.getWorldPositionYRatio() - mira.getHeight()/2.0f );
                            getStage().addActor(mira);
                        }})));
                    }})));
                }

                /* Modo de rifle 2 */
                if( rifle.modo == 2 ) {
                    // Already in mode 2, this only reloads. The crapido sound plays 1 s in, and
                    // firing opens 1.3 s after that.
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable(){ public void run() {
                        /* Cargador 3 */
                        crapido.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable(){ public void run() {
                            /* Cargador 3 */
                            rifle.modo = 2;
                            fase.fase = 1;
                            balas.balas = 5;

                            mira = new Tren(45,45,true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition( 475f* AppSettings.getWorldPositionXRatio() - mira.getWidth()/2.0f , 225f* AppSettings.getWorldPositionYRatio() - mira.getHeight()/2.0f );
                            getStage().addActor(mira);
                        }})));
                    }})));
                }
            }

        });

	}





    /**
     * Installs the single stage-wide listener. Its touch-down fires shots, and its touch-up queues
     * the end-of-level check.
     */
    private void setUpTouchListeners() {
        // On the root, this listener also sees touches on the buttons and on publi, after their
        // own listeners have run. Those listeners clear fase.fase, so such touches do not fire.
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Firing needs fase.fase at 1. Every reload, the opening sequence and the
                // sight-reset paths set it back to 1 when they finish.
                if (fase.fase == 1)
                {
                // Closes firing at once, so a second touch in the next 0.1 s cannot queue another
                // shot.
                fase.fase=0;
                    MoveTo(x, y,0);
                    // Centres the sight 6 and 2 ratio units right of and above the touch point,
                    // over 0.01 s.
                    mira.addAction(Actions.moveTo(x+6* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,y+ AppSettings.getWorldPositionYRatio()*2-mira.getHeight()/2,0.01f));
                    // The 0.1 s wait lets the 0.01 s move finish first, so the bullet is placed
                    // where the sight has come to rest.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.remove();
                            bala=new Tren(5,5,true);
                            bala.setTextureRegion(Assets.img_negro,false);
                            // The 5 by 5 bullet sits 25 ratio units in from the sight's lower-left
                            // corner. The checks in checkCollision then see whatever lies under
                            // the sight.
                            bala.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*25-bala.getHeight()/2);
                            bala.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*25-bala.getWidth()/2);
                            getStage().addActor(bala);
                            // 0.2 s after the bullet is staged, the collision pass has already
                            // counted any hit, so this check sees the updated mega.puntos.
                            negro.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Pays the bonus for the count of scoring hits in the series
                                    // and clears the pending flag. Example: four one-point hits in
                                    // a series give 4 points plus 1, 3 and 7 from the 2nd, 3rd and
                                    // 4th hits, 15 in all.
                                    if (suma.fase==1)
                                    {
                                        if (mega.puntos==2)
                                        {
                                            puntuacion.puntos+=1;
                                            suma.fase=0;
                                        }
                                        if (mega.puntos==3)
                                        {
                                            puntuacion.puntos+=3;
                                            suma.fase=0;
                                        }
                                        // The 4th hit also stages arma and cargador, which offers
                                        // mode 2.
                                        if (mega.puntos==4)
                                        {
                                            puntuacion.puntos+=7;
                                            suma.fase=0;
                                            fallo.play(1f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                        if (mega.puntos==5)
                                        {
                                            puntuacion.puntos+=9;
                                            suma.fase=0;
                                        }
                                        if (mega.puntos==6)
                                        {
                                            puntuacion.puntos+=14;
                                            suma.fase=0;
                                        }
                                        if (mega.puntos==7)
                                        {
                                            puntuacion.puntos+=19;
                                            suma.fase=0;
                                        }
                                        // The 8th hit pays 29 and gives one miss back. Eight
                                        // one-point hits total 8 + 1 + 3 + 7 + 9 + 14 + 19 + 29 =
                                        // 90 points.
                                        if (mega.puntos==8)
                                        {
                                            puntuacion.puntos+=29;
                                            suma.fase=0;
                                            burro.play(1f);
                                            fallote.falladas += 1;
                                            fallo.play(1f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                    }
                                }
                            })));
                            // In mode 1, firing reopens 1.2 s after the shot. This is the same 1.2
                            // s after which aim returns the shooter to its idle pose.
                            if (rifle.modo == 1) {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // If a reload changed the mode in the meantime, the reload
                                        // owns the sight and the rounds, and this callback stops
                                        // here.
                                        if (rifle.modo != 1) return;
                                        fase.fase=1;
                                        // Re-stages the sight that hit() or the miss check
                                        // removed, placing it on top of anything staged since.
                                        mira.remove();
                                        getStage().addActor(mira);
                                        // With no rounds left the reload buttons are staged and
                                        // the sight goes off screen. fase.fase was already set to
                                        // 1 above.
                                        if (balas.balas == 0) {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0f, 0f, false);
                                            mira.setPosition(AppSettings.getWorldPositionXRatio() * 57300, AppSettings.getWorldPositionYRatio() * -15300);
                                        }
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
                                }
                                )));
                            }
                            // In mode 2, firing reopens after 0.5 s, and arma is taken off the
                            // stage after every such shot.
                            if (rifle.modo == 2) {
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rifle.modo != 2) return;
                                        fase.fase=1;
                                        mira.remove();
                                        getStage().addActor(mira);
                                        arma.remove();
                                        // With three or fewer rounds left, cerrojo and bala4 are
                                        // offered. At zero the sight also goes off screen.
                                        if (balas.balas == 0) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0f, 0f, false);
                                            mira.setPosition(AppSettings.getWorldPositionXRatio() * 57300, AppSettings.getWorldPositionYRatio() * -15300);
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
                                }
                                )));
                            }
                        }
                    })));
                }
            }
            // Each touch-up queues a check 1.5 s later, so several quick touches queue several
            // checks. superado keeps the pass sequence from running more than once.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The delay lets the shot, the bonus and the post-shot callbacks settle before
                // misses and score are read.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Stages publi when 3 or fewer misses remain. If no miss has built the
                        // real button yet, the staged actor is the placeholder from setUpActors.
                        if(fallote.falladas<=3) {
                            getStage().addActor(publi);
                        }
                        // Failure at −1 misses. It unstages the shooter, scenery, controls and
                        // animals and closes firing, then fades pantalla in over 1.5 s.
                        if(fallote.falladas<=-1){
                            arb1de.remove();
                            arb1cen.remove();
                            arb1iz.remove();
                            arb2de.remove();
                            arb2cen.remove();
                            arb2iz.remove();
                            rama.remove();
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
                            mira = new Tren(0f,0f,false);
                            mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
                            // A new full-screen black cover that starts transparent and fades in,
                            // then shows the failure message with the score and misses above it.
                            pantalla = new EmptyAbstractActor(1300f, 900f, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
                            pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    text = new Text(font, 0f, 0f, false);
                                    text.setPosition(AppSettings.getWorldPositionXRatio() * 270-text.getWidth()/2, AppSettings.getWorldPositionYRatio() * 400-text.getHeight()/2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // Re-staging the score and misses lifts them above the black
                                    // cover.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Switches to Pantalla_bienvenida and then disposes
                                            // every sound and both fonts. After this callback
                                            // those fields must not be used.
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
                            ))));
                            getStage().addActor(pantalla);
                        }
                            // Pass check at 650 points or more, with superado guarding against
                            // repeats.
                            if(!superado && puntuacion.puntos>=650)
                            {
                                // Set first, so checks queued by other touches skip this branch.
                                superado = true;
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
                                text = new Text(font, 0f, 0f, false);
                                text.setPosition(AppSettings.getWorldPositionXRatio() * 270-text.getWidth()/2, AppSettings.getWorldPositionYRatio() * 405-text.getHeight()/2);
                                text.setText("Nivel superado");
                                getStage().addActor(text);
                                tirador.setAnimation( Assets.anim_para3,true,true);
                                // Stores 8 under the key cazajabali and flushes, so the value is
                                // written to storage before the screen changes.
                                prefes.putLong("cazajabali",8);
                                prefes.flush();
                                negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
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
                                // Re-staged last so its fade covers everything. It was unstaged
                                // above, and its queued actions wait until it is back on the
                                // stage.
                                getStage().addActor(negro);
                            }
                    }
                })));
            }
        });
    }

    private MoveToAction MoveTo(final float x, final float y, final float v) {
        return null;
    }



    //anuncios
    @Override
    public void onRewardedEvent(String type, int amount) {
        // Every reward adds two misses, whatever the type and amount. From 3 this gives 5, above
        // the threshold at which publi is staged.
        fallote.falladas+=2;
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
		// run reaching megaraya starts series 1. 34 s later series 2 starts and run2 is launched
		// as a fresh trigger.
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			serie1();
			run.setTextureRegion(Assets.img_negro, false);
			// The staged run is left where its move ended. The field now points to an unstaged 2
			// by 2 actor, so this block fires once per trigger.
			run = new EmptyAbstractActor(2, 2, false);
			// tirador hosts the 34 s timer, and the trigger's own flight sets when the following
			// series starts.
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					run2 = trigger(40);
				}
			})));
		}
		// run2 starts series 3, and 34 s later series 4 starts and run is launched again. The
		// series then cycle 1, 2, 3, 4 until the level ends.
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
		// A bullet in the bottom strip is parked here, so the later checks, including the miss
		// check, never see it. The shot costs no round and no miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona0, bala)) {
			tirador.setAnimationMomentary(Assets.anim_carga2, true, Assets.anim_para2, true, false);
			mira.remove();
			crapido.play();
			fase.fase = 0;
			// Parked before the sight returns, so the sight coming back 0.2 s later meets no stale
			// bullet.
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
		// aim never parks the bullet, so the same shot goes on to the tree, animal and miss checks
		// in this pass. A bullet in two overlapping zones gets the pose of the later call.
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
		// Trees come before animals, so an animal behind a tree box cannot be hit through it.
		treeHit(arb071);
		treeHit(arb072);
		treeHit(arb011);
		treeHit(arb012);
		treeHit(arb013);
		treeHit(arb014);
		treeHit(arb015);
		treeHit(arb016);
		treeHit(arb021);
		treeHit(arb022);
		treeHit(arb023);
		treeHit(arb024);
		treeHit(arb025);
		treeHit(arb073);
		treeHit(arb075);
		// Animals are tested in this fixed order. The first one under the bullet takes it, because
		// hit() parks the bullet.
		if (hit(jaba)) {
			// Drops a fallen actor from this slot that may still be lying there before the slot is
			// reused.
			jamu.remove();
			// Example at a ratio of 1: the fallen actor starts 5 units above jaba's corner and
			// slides 110 − 68/2 = 76 right and 8 − 50/2 = −17 down over 1.3 s. It stays 2 s more,
			// then is removed.
			jamu = fall(jaba, 68, 50, 0, 5, Assets.anim_jamu11, 110, 8, 1.3f);
			score(1);
			jaba = parked();
		}
		if (hit(jabacu)) {
			// The animals scored with tenPoints give 10 points, show a label and count toward the
			// bonus like any other scoring hit.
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
		if (hit(jabacuiz)) {
			jamucuiz = fall(jabacuiz, 49, 46, 0, 0, Assets.anim_jamucuiz, -40, 10, 1.1f);
			tenPoints(jabacuiz);
			jabacuiz = parked();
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
		// These three add one point directly and skip score(). mega.puntos and suma.fase are left
		// unchanged, so they neither pay nor advance the bonus.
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
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
		// Scores one point and counts toward the bonus like a plain hit, then releases the same
		// animal as a new jaba2 at the same spot.
		if (hit(jabaimp)) {
			chillido.play(1f);
			// The wounded boar runs on as a live jaba2, so it can be shot again.
			jaba2 = new Tren(72, 41, true);
			jaba2.setPosition(jabaimp.getX(), jabaimp.getY());
			jaba2.setAnimation(Assets.anim_jabaimp, true, true);
			// At a ratio of 1 it staggers 80 − 72/2 = 44 right and 15 − 41/2 = −5.5 over 1.3 s. It
			// then walks 1900 − 36 = 1864 right and 79.5 up over 9.1 s.
			jaba2.addAction(Actions.sequence(Actions.moveBy(80 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 15 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 1.3f), Actions.run(new Runnable() {
				@Override
				public void run() {
					jaba2.setAnimationMomentary(Assets.anim_jabali, true, Assets.anim_jabali, true, false);
					jaba2.addAction(Actions.moveBy(1900 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 9.1f));
				}
			})));
			// The field now refers to this actor, so any earlier jaba2 still on the stage is no
			// longer tested.
			getStage().addActor(jaba2);
			front();
			score(1);
			jabaimp = parked();
		}
		if (hit(zorroiz)) {
			zomuiz = fall(zorroiz, 58, 29, 0, 0, Assets.anim_zomuiz, -40, 5, 0.6f);
			score(1);
			zorroiz = parked();
		}
		// Reached only if nothing earlier parked the bullet. The bullet always lies under the
		// sight, so any shot that hit nothing lands here: one round, one miss and the miss marker.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// mira was removed just above, but removal leaves its coordinates, so the marker
			// starts where the sight was.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// The button is offered only when a video is loaded at the moment of a miss. The end
			// check decides when it is staged.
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
							// A touch on the button uses it up: video.video becomes 1 and publi
							// becomes an empty unstaged actor, so no later miss rebuilds it.
							publi.remove();
							fase.fase = 0;
							video.video = 1;
							publi.setTextureRegion(Assets.img_negro, false);
							// The ad is shown while firing is closed, and the sight comes back 0.1
							// s later.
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
									// With no rounds the sight goes straight back off screen, so a
									// reload button is the only way on.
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
		// Only the bullet's position is used. The bullet is left in place for the checks that
		// follow, and the reload indicators bala1 and bala2 are taken down until the post-shot
		// callback re-stages them.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(tira, true, carga, true, false);
				cargar.play();
				// 1.2 s matches the delay after which touchDown reopens firing in mode 1, so the
				// shooter is idle again when it can shoot.
				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						tirador.setAnimation(Assets.anim_para3, true, true);
					}
				})));
			} else if (rifle.modo == 2) {
				// In mode 2 there is no bolt sound and no timer. The shot pose simply returns to
				// the idle animation.
				tirador.setAnimationMomentary(tira, true, Assets.anim_para3, true, false);
			}
		}
	}

	/** The bullet in a tree: a round and a miss, and dust where the sight was. */
	private void treeHit(EmptyAbstractActor arbol) {
		if (CollisionDetector.getActorsCollisionFromRectangles(arbol, bala)) {
			// Takes a round and a miss, though the streak count in mega.puntos is left as it is.
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			// The dust is placed from the sight's last coordinates, since the removal above keeps
			// them.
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
		// The round is counted here, so every caller of hit() needs only to score and animate.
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
		// Reads the animal's position after hit() removed it; removal leaves its coordinates
		// unchanged.
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		// The moveBy subtracts half the new actor's size from the scaled offset. The same numbers
		// give different slides for different sizes.
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		// Without this call, the fallen actor, staged last, would draw over the front shrubs.
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		// addActor on an actor that is already staged moves it to the end of the draw order, so
		// these five end up on top again.
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb1iz);
		getStage().addActor(arb11iz);
		getStage().addActor(rama);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		puntuacion.puntos += points;
		// Only startSerie resets this count, so misses between hits do not break it.
		mega.puntos += 1;
		// Marks a bonus as pending for the 0.2 s check queued by the shot.
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		text = new Text(font2, 0, 0, false);
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// The local copy lets the removal take this label even if another hit reassigns text
		// within the half second.
		final Text etiqueta = text;
		negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				fallo.play(1f);
				etiqueta.remove();
			}
		})));
		// Counts as one hit toward the bonus, on top of its 10 points.
		score(10);
	}

	/** A finished actor: unstaged, zero-sized and far away, so no check can match it. */
	private Tren parked() {
		Tren parked = new Tren(0, 0, false);
		// The same far position as the initial slots, but with 5300 for y instead of 5500. Both
		// lie well outside the screen.
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		bala.remove();
		// Replaced by a new zero-sized actor at the start position, rather than moved, so no
		// action queued on the old bullet can affect the new one.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		// Every path below uses delays measured from this call. The last spawn, at 29.5 s with a
		// 10 s walk, ends at 39.5 s, after series 2 has started at 34 s.
		startSerie(1);
		// Boars along the far field and over the glade with two piglets, the fox out of the right
		// bushes, and a marked boar walking away up the middle, another coming down from the far
		// right.
		jaba = animal(Assets.anim_jabali, 76, 43, -100, 452, Actions.delay(0.5f), to(1300, 440, 11));
		// A path of two legs: to x 720 in 4.5 s, then off the left edge in 6 s.
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 1300, 236, Actions.delay(2.5f), to(720, 232, 4.5f), to(-100, 240, 6));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 233, Actions.delay(4), to(1300, 238, 10));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 228, Actions.delay(5.2f), to(1300, 236, 10));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 800, 340, Actions.delay(8), to(560, 390, 2.5f), to(-100, 395, 6));
		// The instant start scale is skipped here. The actor shrinks while climbing to y 470 over
		// 7 s, then goes to y 600.
		jabacu = animal(Assets.anim_jabacu, 36, 46, 590, -100, Actions.delay(11),
				Actions.parallel(to(600, 470, 7), Actions.scaleTo(0.55f, 0.55f, 7)), to(610, 600, 3));
		jaba1 = animal(Assets.anim_jaba13, 67, 42, -100, 388, Actions.delay(14), to(1300, 384, 11));
		// Starts at 0.6 scale, walks in at that size, then grows to 1.3 while coming down to y 250
		// over 5 s.
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 1300, 470, Actions.delay(17), Actions.scaleTo(0.6f, 0.6f),
				to(900, 455, 3), Actions.parallel(to(590, 250, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(-100, 235, 6));
		jaba2 = animal(Assets.anim_jaba9, 70, 41, -100, 240, Actions.delay(20), to(1300, 230, 10));
		// turn switches to the turning animation with no time cost, so the next leg starts in the
		// same step.
		jaba3iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 455, Actions.delay(23), to(560, 450, 5.5f),
				turn(Assets.anim_jaba101iz, Assets.anim_jaba102iz), to(430, 388, 1.5f), to(-100, 392, 5));
		jaba4 = animal(Assets.anim_jaba12, 75, 40, -100, 455, Actions.delay(27), to(1300, 462, 10));
		// The last spawn of this series, at 29.5 s.
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 390, Actions.delay(29.5f), to(-100, 386, 10));
		// Re-staged after all spawns, so the scenery draws over this series' animals.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		// Spawns at delays from 0.5 s to 28 s after this call.
		startSerie(2);
		// From the right along the hedge and the far field; the wounded boar bolts out of the left
		// trunks, a marked boar comes out of the middle trunk, and two boars walk away up the
		// field.
		jaba1iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 388, Actions.delay(0.5f), to(-100, 384, 11));
		jaba5 = animal(Assets.anim_jaba5, 78, 51, -100, 232, Actions.delay(2), to(1300, 240, 11));
		jaba2iz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 468, Actions.delay(4), to(-100, 458, 10));
		// Starts at x 143, the x of tree box arb011. While it overlaps that box, a shot there is
		// taken by treeHit first.
		jabaimp = animal(Assets.anim_jabaimp, 72, 41, 143, 245, Actions.delay(7), to(1300, 238, 9));
		jabafren = animal(Assets.anim_jabafren, 30, 36, 388, 330, Actions.delay(10), Actions.scaleTo(0.7f, 0.7f),
				Actions.parallel(to(410, 235, 4), Actions.scaleTo(1.4f, 1.4f, 4)), to(-100, 228, 5));
		// sizeTo sets the size instantly before the shrinking climb, so the actor is narrower
		// while it moves up to y 470.
		jaba6 = animal(Assets.anim_jaba9cu, 70, 46, -100, 240, Actions.delay(13), to(590, 236, 5),
				turn(Assets.anim_jaba91cu, Assets.anim_jaba92cu),
				Actions.sizeTo(40 * AppSettings.getWorldSizeRatio(), 46 * AppSettings.getWorldSizeRatio()),
				Actions.parallel(to(600, 470, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(610, 600, 3));
		jaba3 = animal(Assets.anim_jaba11, 77, 42, -100, 460, Actions.delay(16), to(1300, 452, 11));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 800, -100, Actions.delay(19),
				Actions.parallel(to(600, 440, 7), Actions.scaleTo(0.55f, 0.55f, 7)), to(560, 600, 3.5f));
		jaba7iz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 236, Actions.delay(22), to(-100, 244, 10));
		jaba4iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 392, Actions.delay(25), to(-100, 388, 10));
		jaba7 = animal(Assets.anim_jaba17, 70, 52, -100, 385, Actions.delay(28), to(1300, 392, 10));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		// Spawns at delays from 1 s to 27 s after this call.
		startSerie(3);
		// A sow after her piglet over the glade; marked boars out of the right bushes and the left
		// trunks, one walking away, and a boar coming down off the far field to the hedge.
		jaba6iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 462, Actions.delay(1), to(-100, 470, 11));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 230, Actions.delay(3), to(-100, 236, 9.5f));
		jaba5iz = animal(Assets.anim_jabalinaiz, 75, 52, 1300, 236, Actions.delay(4.2f), to(-100, 242, 9.5f));
		// Starts at 0.7 scale from (900, 340) and grows to 1.3 while coming down to y 236 over 4.5
		// s.
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 900, 340, Actions.delay(7), Actions.scaleTo(0.7f, 0.7f),
				Actions.parallel(to(760, 236, 4.5f), Actions.scaleTo(1.3f, 1.3f, 4.5f)), to(-100, 232, 7));
		jaba = animal(Assets.anim_jaba8, 75, 46, -100, 470, Actions.delay(9), to(1300, 462, 11));
		// Walks to x 380, turns, drops to y 390 in 1.5 s, then walks off to the right in 8 s.
		jaba4 = animal(Assets.anim_jaba10, 75, 54, -100, 460, Actions.delay(12), to(380, 455, 4),
				turn(Assets.anim_jaba101, Assets.anim_jaba102), to(470, 390, 1.5f), to(1300, 386, 8));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 240, -100, Actions.delay(15),
				Actions.parallel(to(410, 450, 7), Actions.scaleTo(0.55f, 0.55f, 7)), to(420, 600, 3));
		jaba3iz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 386, Actions.delay(18), to(-100, 392, 10));
		jaba1 = animal(Assets.anim_jaba2, 70, 42, -100, 238, Actions.delay(21), to(1300, 232, 10));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 203, 322, Actions.delay(24), Actions.scaleTo(0.7f, 0.7f),
				Actions.parallel(to(225, 238, 4), Actions.scaleTo(1.3f, 1.3f, 4)), to(1300, 232, 9));
		jaba2 = animal(Assets.anim_jaba15, 78, 57, -100, 388, Actions.delay(27), to(1300, 384, 11));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		// Spawns at delays from 0.5 s to 28 s after this call.
		startSerie(4);
		// A sow and piglet along the hedge, the fox out of the left trunks, a boar turning off the
		// glade and away, marked boars walking away and coming down from the far right.
		jaba3 = animal(Assets.anim_jaba14, 70, 50, -100, 236, Actions.delay(0.5f), to(1300, 244, 10));
		jaba1iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 458, Actions.delay(2.5f), to(-100, 450, 10.5f));
		jaba7 = animal(Assets.anim_jabalina, 75, 52, -100, 387, Actions.delay(5), to(1300, 380, 11));
		jabato = animal(Assets.anim_jabato1, 64, 37, -100, 384, Actions.delay(6.3f), to(1300, 378, 11));
		// A short path: up to y 388 in 1.5 s, then off the left edge in 5 s.
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 280, 320, Actions.delay(9), to(200, 388, 1.5f), to(-100, 390, 5));
		jaba5 = animal(Assets.anim_jaba16, 72, 50, -100, 466, Actions.delay(11), to(1300, 470, 11));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 300, -100, Actions.delay(13),
				Actions.parallel(to(415, 430, 6.5f), Actions.scaleTo(0.6f, 0.6f, 6.5f)), to(430, 600, 3));
		// Mirrors the jaba6 path of series 2, turning at x 600 and climbing with a fixed size of
		// 40 by 44 ratio units.
		jaba4iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 236, Actions.delay(16), to(600, 240, 5),
				turn(Assets.anim_jaba91cuiz, Assets.anim_jaba92cuiz),
				Actions.sizeTo(40 * AppSettings.getWorldSizeRatio(), 44 * AppSettings.getWorldSizeRatio()),
				Actions.parallel(to(590, 460, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(580, 600, 3));
		jaba6iz = animal(Assets.anim_jaba3iz, 58, 38, 1300, 390, Actions.delay(19), to(-100, 386, 10));
		jabafreniz2 = animal(Assets.anim_jaba4freniz, 63, 44, 1300, 470, Actions.delay(22), Actions.scaleTo(0.6f, 0.6f),
				to(880, 465, 3), Actions.parallel(to(560, 250, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 240, 6));
		jaba6 = animal(Assets.anim_jaba6, 74, 47, -100, 232, Actions.delay(25), to(1300, 238, 10));
		jaba2iz = animal(Assets.anim_jaba13iz, 67, 42, 1300, 462, Actions.delay(28), to(-100, 468, 11));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// Resets the bonus count, so each series' bonus starts from its first hit. Animals from
		// the previous series that are still walking are not removed here.
		mega.puntos = 0;
		serie.serie = numero;
		jamu.remove();
		jamu4.remove();
		jamu3.remove();
		jamu2.remove();
		jamu5.remove();
		jamu6.remove();
		jamu7.remove();
		jatomu.remove();
		jatomu2.remove();
		jamufren.remove();
		jamufren2.remove();
		jamufreniz.remove();
		jamufreniz2.remove();
		zomuiz.remove();
		jamucu.remove();
		jamucu2.remove();
		jamucuiz.remove();
		jamu1.remove();
		jamuiz.remove();
		jamu1iz.remove();
		jamu2iz.remove();
		jamu3iz.remove();
		jamu4iz.remove();
		jamu5iz.remove();
		jamu6iz.remove();
		jamu7iz.remove();
		// Unstaging the scenery here and re-staging it in scenery() after the spawns puts the new
		// animals behind it.
		arb7cen.remove();
		arb7iz.remove();
		arb2cen.remove();
		arb2de.remove();
		arb2iz.remove();
		arb1de.remove();
		arb1cen.remove();
		arb1iz.remove();
		arb11iz.remove();
		rama.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		// The same order as setUpActors, so the layering among the shrubs stays the same.
		getStage().addActor(arb7cen);
		getStage().addActor(arb7iz);
		getStage().addActor(arb2cen);
		getStage().addActor(arb2de);
		getStage().addActor(arb2iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb1iz);
		getStage().addActor(arb11iz);
		getStage().addActor(rama);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		// Stages the actor at once. The path's first action is always a delay, so each animal
		// waits in place, off screen or behind scenery, until its time.
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// Actions.sequence takes the varargs array, so the legs run in the order they are written.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// Aligning to the centre means the design point is where the actor's middle ends, whatever
		// its size or scale.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		return new Action() {
			@Override
			public boolean act(float delta) {
				((Tren) getActor()).setAnimationMomentary(turning, true, next, true, false);
				// Returning true ends this action in the same step, so the enclosing sequence goes
				// straight on. It must only be used on Tren actors.
				return true;
			}
		};
	}

	/** The trigger of a later series, sent from below the screen towards megaraya. */
	private EmptyAbstractActor trigger(float duration) {
		// Staged each time so its move runs. checkCollision replaces the field when it reaches
		// megaraya.
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		// Raw stage units, not scaled by the world ratios like the other positions.
		trigger.setPosition(0, -1300);
		// It climbs 1600 units in 40 s, 40 per second. At a ratio of 1, its 50-unit height meets
		// megaraya's lower edge at y 100 after (1300 + 50) / 40 = 33.75 s, with x near 253.
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
