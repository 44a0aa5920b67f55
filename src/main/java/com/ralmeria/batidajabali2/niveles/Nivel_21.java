/*
 * Runs one level of a shooting game on a scene2d stage: after a scripted opening load, each tap
 * moves the sight and drops a small bullet actor there, and checkCollision, called from render on
 * every frame, decides what that bullet landed on. Four scripted series of animals enter behind
 * the scenery, chained by trigger actors whose arrival at megaraya starts the next series. All
 * callbacks share counters kept in marker actors: fase gates shooting, balas holds the rounds,
 * fallote the misses left, puntuacion the score, mega the hits of the series and rifle the loading
 * mode. Timing comes from delayed actions on tirador and negro, and a check 1.5 s after each touch
 * release ends the level, as lost at -1 misses left or as passed at 810 points.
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
 * Also a rewarded-video listener; of its three callbacks only onRewardedEvent changes state,
 * giving two misses back.
 */
public class Nivel_21 extends AbstractScreen implements IScreen,VideoEventListener {


    /**
     * Plain actors: scenery, img_negro collision boxes, the aim zones zona0 to zona11, megaraya,
     * which the series triggers run into, and negro, a curtain kept at alpha 0 that the endings
     * fade in and that meanwhile hosts delayed actions such as the bonus check.
     */
    EmptyAbstractActor pantalla,negro,megaraya,linea,abetillo,tapa,zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,polvo;
    /**
     * run2 and run4 hold the moving triggers that start series; matapa and tapa are staged after
     * tirador, so they draw in front of it; arma, cargador and cerrojo are staged only when the
     * game offers them.
     */
    EmptyAbstractActor run,run2,run3,run4,matapa,arma,cargador,cerrojo;
    /**
     * bala1, bala2 and bala4 are load icons staged according to the rounds left; bala2 and bala4
     * carry touch handlers, bala1 none. jatomu and jatomu2 hold the actors that fall() makes for
     * jabato hits.
     */
    EmptyAbstractActor bala1,bala2,bala4,jatomu,jatomu2;
    /**
     * arb1, arb11, arb2, arb4, arb41, arb51, arb6, arb7, arbus1 and arbus2 show scenery textures
     * and are restacked by scenery(); the arb0xx actors are img_negro boxes that treeHit tests, so
     * a bullet on them is a shot into the trees.
     */
    EmptyAbstractActor arbus1,arbus2,arb011,arb012,arb4,arb41,arb0112,arb0113,arb0111,arb2,arb1,arb11,arb6,arb7,arb021,arb022,arb023,arb024,
            arb025,arb026,arb027,arb041,arb042,arb043,arb044,arb045,arb046,arb061,arb062,arb063,arb064,arb51,arb071,arb072,arb073,arb074,arb075,arb076;
    /**
     * Fallen-animal actors returned by fall(); startSerie removes all of them, and each jamu one
     * is also removed just before a new fall replaces it.
     */
    EmptyAbstractActor zomu,zomuiz,jamucu,jamucu2,jamucuiz,jamucuiz2,jamufren,jamufren2,jamufreniz,jamufreniz2;
    EmptyAbstractActor jamu1,jamu1iz,jamu2,jamu2iz,jamu3,jamu3iz,jamu4,jamu4iz,jamu5,jamu5iz,jamu6,jamu6iz,jamu7,jamu7iz;
    /**
     * publi is the rewarded-video button: a 35 by 35 placeholder until an empty shot, with a video
     * loaded, builds the real one.
     */
    EmptyAbstractActor jamu,jamuiz,publi;
    /**
     * bala is the bullet, staged from a tap until a block in checkCollision parks it; mira is the
     * sight, mirota the mark an empty shot leaves, tirador the shooter. Hidden versions of these
     * are unstaged and placed far off.
     */
    Tren bala,mira,mirota,tirador,zorro,zorroiz;
    /**
     * Animal actors: each series method assigns fresh Tren actors to the fields it uses, and a hit
     * swaps the field for a parked one so later frames cannot score it again. The actor a field
     * held before reassignment is no longer tested.
     */
    Tren jaba,jabaiz,jaba1,jaba1iz,jaba2,jaba2iz,jaba3,jaba3iz,jaba33iz,jaba34iz,jaba4,jaba4iz,jaba5,jaba5iz,jaba6,jaba6iz,jaba7,jaba7iz;
    /**
     * Hits on the jabacu and jabafren actors are worth 10 through tenPoints; hits on the jabato
     * ones add one point and leave the bonus count alone.
     */
    Tren jabacu,jabacu2,jabacuiz,jabacuiz2,jabafren,jabafren2,jabafreniz,jabafreniz2,jabato,jabato2,jabatoiz;
    /**
     * Sounds loaded in setUpScreenElements; each ending stops and disposes every one of them right
     * after switching to the welcome screen.
     */
    Sound crapido,disparo,fallo,cargar,disparo2,burro,chillido,carga4,zorzalv;
    AlphaAction alpha,alpha2;
    /**
     * Reassigned for each message: the target line, the ending texts and every 10-point label.
     */
    private Text text;


    /**
     * fase.fase is the shooting gate: a tap shoots only while it is 1; shots, loads and endings
     * set it to 0 until a callback reopens it. suma.fase is 1 while a scoring hit still has to be
     * weighed for the bonus.
     */
    private FaseActor fase,suma;
    /**
     * mega.puntos counts scoring hits since the series began; misses do not reset it, only
     * startSerie does.
     */
    private PuntuacionActor mega;

    /**
     * rifle.modo is 1 or 2 for the two loading modes, which re-arm 1.2 s and 0.5 s after a shot,
     * and 0 while a load or switch is running, which makes pending re-arm callbacks return early
     * and aim() do nothing.
     */
    private RifleActor rifle;

    /**
     * serie shows the current series number, which startSerie sets.
     */
    private SerieActor serie;
    /**
     * fallote.falladas is the misses left: it starts at 6, each tree shot or empty shot takes one,
     * the 8-hit bonus and a rewarded video give some back, and -1 or lower loses the level.
     */
    private FallosActor fallote;
    /**
     * puntuacion.puntos is the score compared with 810 by the end-of-level check.
     */
    private PuntuacionActor puntuacion;
    /**
     * balas.balas is the rounds left; it is 0 until the opening load sets 5, and each resolved
     * shot except one into zona0 takes one.
     */
    private BalasActor balas;
    private MarcadorActor marcador;
    /**
     * Stores progress under the key cazajabali; written only when the level is passed.
     */
    private Preferences prefes;
    /**
     * superado stops the passed-level branch from running again when several scheduled checks see
     * 810 points.
     */
    private boolean superado;
    /**
     * video.video turns 1 once the rewarded-video button is used; nothing here sets it back, so
     * the button is built only until that touch.
     */
    private VideoActor video;

    /**
     * font draws the counters and messages, font2 the smaller 10-point labels; both are disposed
     * at either ending.
     */
    private BitmapFont font;
    private BitmapFont font2;


    /**
     * Used for the rewarded video: hasVideoLoaded decides whether an empty shot builds publi, and
     * showRewardedVideoAd plays it.
     */
    public GoogleServices googleServices;


    /**
     * The set-up steps build and stage actors in dependency order; the touch handlers they attach
     * use bala1, arma, cerrojo and googleServices only when fired, which is why building those
     * later, and assigning googleServices after the steps, still works.
     */
    public Nivel_21(Game game, String title, GoogleServices googleServices) {
        super(game, title);

        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        // Registers this screen so the ad callbacks below reach it.
        this.googleServices.setVideoEventListener(this);

    }


    /**
     * Runs first in the constructor because setUpMenu builds every counter and the opening text
     * with font.
     */
    @Override
    public void setUpScreenElements() {
        // negro is a 1300 by 690 img_negro curtain set to alpha 0 at once by a zero-length
        // AlphaAction; it stays staged but unseen until an ending fades it in from 0.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo7);
        // The same bitmap font loaded twice and scaled by the world size ratio, at 0.65 for font
        // and 0.5 for font2.
        font= new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2= new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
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
        carga4.setLooping(0, true);
        zorzalv = Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));
        zorzalv.setLooping(0, true);


    }

    /**
     * Builds the opening text, megaraya, the aim zones and the counters; zones are staged only
     * when the opening load ends, counters partly here and partly never.
     */
    @Override
    public void setUpMenu() {


        // The opening line naming the 810-point target; setUpActors stages it above the scenery,
        // and the opening load removes it after 2.9 s.
        text = new Text(font,0,0,false);
        text.setPosition(350*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
        text.setText("Superar nivel "+"810Ptos");

        // megaraya is the box the triggers run into; with its lower-left corner at design (100,
        // 100) it decides when each trigger starts the next series.
        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100* AppSettings.getWorldPositionXRatio(), 100* AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
        getStage().addActor(linea);

        // Hit zones: created here but not added to the stage
        zona1 = new EmptyAbstractActor(480, 310, true);
        // With ratios of 1 the upper row, centred on y 481 and 310 high, runs right to left: zona1
        // covers x 680 to 1160, zona2 500 to 680, zona3 395 to 505, zona4 280 to 400 and zona5 0
        // to 290. Neighbours overlap slightly, so one bullet can meet two zones and aim() runs for
        // each.
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(920 * AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2, 481 * AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);

        zona2 = new EmptyAbstractActor(180, 310, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(590 * AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2, 481 * AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
        zona3 = new EmptyAbstractActor(110, 310, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(450 * AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2, 481 * AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);

        zona4 = new EmptyAbstractActor(120, 310, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(340 * AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2, 481 * AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);


        zona5 = new EmptyAbstractActor(290, 310, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(0, 481 * AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);


        // The lower row, centred on y 260 and 160 high, follows the same right-to-left order:
        // zona6 covers x 670 to 1140, zona7 510 to 670, zona8 425 to 525, zona9 298 to 438 and
        // zona10 0 to 305.
        zona6 = new EmptyAbstractActor(470, 160, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(905 * AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2, 260 * AppSettings.getWorldPositionYRatio()-zona6.getHeight()/2);

        zona7 = new EmptyAbstractActor(160, 160, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(590 * AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2, 260 * AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2);


        zona8 = new EmptyAbstractActor(100, 160, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(475 * AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2, 260 * AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2);


        zona9 = new EmptyAbstractActor(140, 160, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(368* AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2, 260 * AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);


        zona10 = new EmptyAbstractActor(305, 160, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0, 260* AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);

        // zona11 spans x 425 to 455 and y 190 to 330, inside zona8's rectangle, and checkCollision
        // tests it before the other zones.
        zona11 = new EmptyAbstractActor(30, 140, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(440 * AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, 260 * AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);


        // zona0 is the 1300 by 200 strip along the bottom; checkCollision tests it before anything
        // else, so a shot there spends no round and no other block sees the bullet.
        zona0 = new EmptyAbstractActor(1300, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0*AppSettings.getWorldPositionXRatio()/2,0*AppSettings.getWorldPositionYRatio()/2);

        // fase, mega, suma and video sit far off, and none of these four, nor rifle, is added to
        // the stage; they only hold state shared by the handlers.
        fase = new FaseActor(font);
        fase.setPosition(1650, 1490);
        fase.fase = 0;

        mega = new PuntuacionActor(font);
        mega.setPosition(1650, 1490);
        mega.puntos = 0;
        suma = new FaseActor(font);
        suma.setPosition(1650, 1490);
        suma.fase = 0;
        // Mode 1 at start, so the first re-arm after a shot takes 1.2 s.
        rifle = new RifleActor(font);
        rifle.setPosition(650, 490);
        rifle.modo = 1;
        video = new VideoActor(font);
        video.setPosition(1650, 1490);
        video.video = 0;

        // Shows the series number that startSerie writes.
        serie = new SerieActor(font);
        serie.setPosition(540 * AppSettings.getWorldPositionXRatio()-serie.getWidth()/2, 90 * AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
        serie.serie = 0;
        getStage().addActor(serie);

        fallote = new FallosActor(font);
        fallote.setPosition(10 * AppSettings.getWorldPositionXRatio()-fallote.getWidth()/2, 540 * AppSettings.getWorldPositionYRatio()-fallote.getHeight()/2);
        // Six misses allowed: the seventh takes the count from 0 to -1, the losing value.
        fallote.falladas = 6;
        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540 * AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        balas = new BalasActor(font);
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);
        // No rounds until the opening load; taps cannot shoot meanwhile because fase is 0.
        balas.balas = 0;
        getStage().addActor(balas);
        // marcador is staged in setUpActors and removed when the opening load ends.
        marcador = new MarcadorActor(font);
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 505 * AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
        marcador.nivel =14;
        // Read here, written only by the passed-level branch.
        prefes = Gdx.app.getPreferences("cazajabali");
    }




    /**
     * Builds placeholders, scenery, tree boxes, tirador and the opening load; runs after setUpMenu
     * because it stages text and marcador built there.
     */
    private void setUpActors() {
        // Placeholders give startSerie and the losing branch an actor to remove before anything
        // has been hit; none is staged here.
        this.pantalla=new EmptyAbstractActor(35,35, false);
        this.polvo=new EmptyAbstractActor(35,35, false);
        this.run=new EmptyAbstractActor(35,35, false);
        this.run2=new EmptyAbstractActor(35,35, false);
        this.run3=new EmptyAbstractActor(35,35, false);
        this.run4=new EmptyAbstractActor(35,35, false);
        this.jatomu=new EmptyAbstractActor(35,35, false);
        this.jatomu2=new EmptyAbstractActor(35,35, false);
        this.jamu=new EmptyAbstractActor(35,35, false);
        this.jamu1=new EmptyAbstractActor(35,35, false);
        this.jamu2=new EmptyAbstractActor(35,35, false);
        this.jamu3=new EmptyAbstractActor(35,35, false);
        this.jamu4=new EmptyAbstractActor(35,35, false);
        this.jamu5=new EmptyAbstractActor(35,35, false);
        this.jamu6=new EmptyAbstractActor(35,35, false);
        this.jamu7=new EmptyAbstractActor(35,35, false);
        this.jamuiz=new EmptyAbstractActor(35,35, false);
        this.jamu1iz=new EmptyAbstractActor(35,35, false);
        this.jamu2iz=new EmptyAbstractActor(35,35, false);
        this.jamu3iz=new EmptyAbstractActor(35,35, false);
        this.jamu4iz=new EmptyAbstractActor(35,35, false);
        this.jamu5iz=new EmptyAbstractActor(35,35, false);
        this.jamu6iz=new EmptyAbstractActor(35,35, false);
        this.jamu7iz=new EmptyAbstractActor(35,35, false);
        this.jamufren=new EmptyAbstractActor(35,35, false);
        this.jamufren2=new EmptyAbstractActor(35,35, false);
        this.jamufreniz=new EmptyAbstractActor(35,35, false);
        this.jamufreniz2=new EmptyAbstractActor(35,35, false);
        this.jamucu=new EmptyAbstractActor(35,35, false);
        this.jamucu2=new EmptyAbstractActor(35,35, false);
        this.jamucuiz=new EmptyAbstractActor(35,35, false);
        jamucuiz2 = new EmptyAbstractActor(35f, 35f, false);
        this.zomuiz=new EmptyAbstractActor(35,35, false);
        this.zomu=new EmptyAbstractActor(35,35, false);
        this.publi=new EmptyAbstractActor(35,35, false);

        // Moving actors start parked: zero-sized, unstaged and far off, so no collision test
        // matches them before real actors are assigned. bala starts at the spot parkBala uses.
        this.bala=new Tren(0, 0, false);
        this.bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

        // The spot at design (57300, -15300) is where the sight is parked whenever it is hidden.
        this.mira=new Tren(0, 0, false);
        this.mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),  -15300*AppSettings.getWorldPositionYRatio());

        this.mirota=new Tren(0, 0, false);
        this.mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5300*AppSettings.getWorldPositionYRatio());

        this.jaba4=new Tren(0, 0, false);
        this.jaba4.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba5=new Tren(0, 0, false);
        this.jaba5.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba6=new Tren(0, 0, false);
        this.jaba6.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba7=new Tren(0, 0, false);
        this.jaba7.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());

        this.jabato=new Tren(0, 0, false);
        this.jabato.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabatoiz=new Tren(0, 0, false);
        this.jabatoiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabato2=new Tren(0, 0, false);
        this.jabato2.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());


        this.jaba=new Tren(0, 0, false);
        this.jaba.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba1=new Tren(0, 0, false);
        this.jaba1.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba2=new Tren(0, 0, false);
        this.jaba2.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba3=new Tren(0, 0, false);
        this.jaba3.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());

        this.jabaiz=new Tren(0, 0, false);
        this.jabaiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba1iz=new Tren(0, 0, false);
        this.jaba1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba2iz=new Tren(0, 0, false);
        this.jaba2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba3iz=new Tren(0, 0, false);
        this.jaba3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba33iz=new Tren(0, 0, false);
        this.jaba33iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba34iz=new Tren(0, 0, false);
        this.jaba34iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba4iz=new Tren(0, 0, false);
        this.jaba4iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba5iz=new Tren(0, 0, false);
        this.jaba5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba6iz=new Tren(0, 0, false);
        this.jaba6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba7iz=new Tren(0, 0, false);
        this.jaba7iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());


        this.jabafren=new Tren(0, 0, false);
        this.jabafren.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabafren2=new Tren(0, 0, false);
        this.jabafren2.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabafreniz=new Tren(0, 0, false);
        this.jabafreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabafreniz2=new Tren(0, 0, false);
        this.jabafreniz2.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());


        this.jabacu=new Tren(0, 0, false);
        this.jabacu.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabacu2=new Tren(0, 0, false);
        this.jabacu2.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabacuiz=new Tren(0, 0, false);
        this.jabacuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabacuiz2=new Tren(0, 0, false);
        this.jabacuiz2.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());

        this.zorroiz=new Tren(0, 0, false);
        this.zorroiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.zorro=new Tren(0, 0, false);
        this.zorro.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());


        //---Background

        this.arb7 = new EmptyAbstractActor(960, 159, true);
        // Scenery is added from the back row (design y 415) to the front (y 223), so later rows
        // draw over earlier ones until scenery() restacks them.
        this.arb7.setTextureRegion(Assets.img_ar75, true);
        this.arb7.setPosition(0*AppSettings.getWorldPositionXRatio(), 415* AppSettings.getWorldPositionYRatio() - this.arb7.getHeight() / 2);
        getStage().addActor(this.arb7);

        this.arb6 = new EmptyAbstractActor(835, 118, true);
        this.arb6.setTextureRegion(Assets.img_ar74, true);
        this.arb6.setPosition(540*AppSettings.getWorldPositionXRatio() - this.arb6.getWidth() / 2, 366* AppSettings.getWorldPositionYRatio() - this.arb6.getHeight() / 2);
        getStage().addActor(this.arb6);

        this.arb51 = new EmptyAbstractActor(150, 124, true);
        this.arb51.setTextureRegion(Assets.img_ar751, true);
        this.arb51.setPosition(449*AppSettings.getWorldPositionXRatio() - this.arb51.getWidth() / 2, 396* AppSettings.getWorldPositionYRatio() - this.arb51.getHeight() / 2);
        getStage().addActor(this.arb51);

        this.arb4 = new EmptyAbstractActor(960, 150, true);
        this.arb4.setTextureRegion(Assets.img_ar73, true);
        this.arb4.setPosition(0*AppSettings.getWorldPositionXRatio(), 321* AppSettings.getWorldPositionYRatio() - this.arb4.getHeight() / 2);
        getStage().addActor(this.arb4);

        this.arb41 = new EmptyAbstractActor(100, 76, true);
        this.arb41.setTextureRegion(Assets.img_ar741, true);
        this.arb41.setPosition(459*AppSettings.getWorldPositionXRatio() - this.arb41.getWidth() / 2, 317* AppSettings.getWorldPositionYRatio() - this.arb41.getHeight() / 2);
        getStage().addActor(this.arb41);

        this.arb2 = new EmptyAbstractActor(960, 176, true);
        this.arb2.setTextureRegion(Assets.img_ar72, true);
        this.arb2.setPosition(0*AppSettings.getWorldPositionXRatio(), 285* AppSettings.getWorldPositionYRatio() - this.arb2.getHeight() / 2);
        getStage().addActor(this.arb2);

        this.arbus1 = new EmptyAbstractActor(130, 65, true);
        this.arbus1.setTextureRegion(Assets.img_arbus7, true);
        this.arbus1.setPosition(688*AppSettings.getWorldPositionXRatio() - this.arbus1.getWidth() / 2, 305* AppSettings.getWorldPositionYRatio() - this.arbus1.getHeight() / 2);
        getStage().addActor(this.arbus1);

        this.arb11 = new EmptyAbstractActor(600, 108, true);
        this.arb11.setTextureRegion(Assets.img_ar711, true);
        this.arb11.setPosition(840*AppSettings.getWorldPositionXRatio() - this.arb4.getWidth() / 2, 287* AppSettings.getWorldPositionYRatio() - this.arb11.getHeight() / 2);
        getStage().addActor(this.arb11);

        this.arb1 = new EmptyAbstractActor(960, 140, true);
        this.arb1.setTextureRegion(Assets.img_ar71, true);
        this.arb1.setPosition(0*AppSettings.getWorldPositionXRatio(), 223* AppSettings.getWorldPositionYRatio() - this.arb1.getHeight() / 2);
        getStage().addActor(this.arb1);

        this.abetillo = new EmptyAbstractActor(85, 55, true);
        this.abetillo.setTextureRegion(Assets.img_abetillo, true);
        this.abetillo.setPosition(92*AppSettings.getWorldPositionXRatio() - this.abetillo.getWidth() / 2, 312* AppSettings.getWorldPositionYRatio() - this.abetillo.getHeight() / 2);
        getStage().addActor(this.abetillo);


        // --------------------------- COLISIONES --------------------------------------------------------------------------------------------------------------------------------

        this.arb011 = new EmptyAbstractActor(220, 100, true);
        // Tree boxes for treeHit, each centred on a design point like the visible scenery and
        // textured with img_negro.
        this.arb011.setTextureRegion(Assets.img_negro, false);
        this.arb011.setPosition(0*AppSettings.getWorldPositionXRatio(), 180* AppSettings.getWorldPositionYRatio() - this.arb011.getHeight() / 2);
        getStage().addActor(this.arb011);

        this.arb012 = new EmptyAbstractActor(465, 60, true);
        this.arb012.setTextureRegion(Assets.img_negro, false);
        this.arb012.setPosition(500*AppSettings.getWorldPositionXRatio() - this.arb012.getWidth() / 2, 225* AppSettings.getWorldPositionYRatio() - this.arb012.getHeight() / 2);
        getStage().addActor(this.arb012);

        this.arb0111 = new EmptyAbstractActor(320, 50, true);
        this.arb0111.setTextureRegion(Assets.img_negro, false);
        this.arb0111.setPosition(535*AppSettings.getWorldPositionXRatio() - this.arb0111.getWidth() / 2, 245* AppSettings.getWorldPositionYRatio() - this.arb0111.getHeight() / 2);
        getStage().addActor(this.arb0111);

        this.arb0112 = new EmptyAbstractActor(300, 70, true);
        this.arb0112.setTextureRegion(Assets.img_negro, false);
        this.arb0112.setPosition(860*AppSettings.getWorldPositionXRatio() - this.arb0112.getWidth() / 2, 260* AppSettings.getWorldPositionYRatio() - this.arb0112.getHeight() / 2);
        getStage().addActor(this.arb0112);

        this.arb0113 = new EmptyAbstractActor(150, 60, true);
        this.arb0113.setTextureRegion(Assets.img_negro, false);
        this.arb0113.setPosition(935*AppSettings.getWorldPositionXRatio() - this.arb0113.getWidth() / 2, 300* AppSettings.getWorldPositionYRatio() - this.arb0113.getHeight() / 2);
        getStage().addActor(this.arb0113);

        this.arb021 = new EmptyAbstractActor(130, 70, true);
        this.arb021.setTextureRegion(Assets.img_negro, false);
        this.arb021.setPosition(0*AppSettings.getWorldPositionXRatio(), 225* AppSettings.getWorldPositionYRatio() - this.arb021.getHeight() / 2);
        getStage().addActor(this.arb021);

        this.arb022 = new EmptyAbstractActor(40, 90, true);
        this.arb022.setTextureRegion(Assets.img_negro, false);
        this.arb022.setPosition(207*AppSettings.getWorldPositionXRatio() - this.arb022.getWidth() / 2, 250* AppSettings.getWorldPositionYRatio() - this.arb022.getHeight() / 2);
        getStage().addActor(this.arb022);

        this.arb023 = new EmptyAbstractActor(30, 40, true);
        this.arb023.setTextureRegion(Assets.img_negro, false);
        this.arb023.setPosition(270*AppSettings.getWorldPositionXRatio() - this.arb023.getWidth() / 2, 275* AppSettings.getWorldPositionYRatio() - this.arb023.getHeight() / 2);
        getStage().addActor(this.arb023);

        this.arb024 = new EmptyAbstractActor(44, 40, true);
        this.arb024.setTextureRegion(Assets.img_negro, false);
        this.arb024.setPosition(337*AppSettings.getWorldPositionXRatio() - this.arb024.getWidth() / 2, 272* AppSettings.getWorldPositionYRatio() - this.arb024.getHeight() / 2);
        getStage().addActor(this.arb024);

        this.arb025 = new EmptyAbstractActor(160, 60, true);
        this.arb025.setTextureRegion(Assets.img_negro, false);
        this.arb025.setPosition(630*AppSettings.getWorldPositionXRatio() - this.arb025.getWidth() / 2, 290* AppSettings.getWorldPositionYRatio() - this.arb025.getHeight() / 2);
        getStage().addActor(this.arb025);

        this.arb026 = new EmptyAbstractActor(42, 40, true);
        this.arb026.setTextureRegion(Assets.img_negro, false);
        this.arb026.setPosition(623*AppSettings.getWorldPositionXRatio() - this.arb026.getWidth() / 2, 318* AppSettings.getWorldPositionYRatio() - this.arb026.getHeight() / 2);
        getStage().addActor(this.arb026);

        this.arb027 = new EmptyAbstractActor(120, 80, true);
        this.arb027.setTextureRegion(Assets.img_negro, false);
        this.arb027.setPosition(930*AppSettings.getWorldPositionXRatio() - this.arb027.getWidth() / 2, 310* AppSettings.getWorldPositionYRatio() - this.arb027.getHeight() / 2);
        getStage().addActor(this.arb027);

        this.arb041 = new EmptyAbstractActor(30, 70, true);
        this.arb041.setTextureRegion(Assets.img_negro, false);
        this.arb041.setPosition(90*AppSettings.getWorldPositionXRatio() - this.arb041.getWidth() / 2, 312* AppSettings.getWorldPositionYRatio() - this.arb041.getHeight() / 2);
        getStage().addActor(this.arb041);

        // arbus2 is a textured bush among the boxes; scenery() restacks it with the other visible
        // scenery.
        this.arbus2 = new EmptyAbstractActor(90, 84, true);
        this.arbus2.setTextureRegion(Assets.img_arbus71, true);
        this.arbus2.setPosition(322*AppSettings.getWorldPositionXRatio() - this.arbus2.getWidth() / 2, 332* AppSettings.getWorldPositionYRatio() - this.arbus2.getHeight() / 2);
        getStage().addActor(this.arbus2);

        this.arb042 = new EmptyAbstractActor(50, 180, true);
        this.arb042.setTextureRegion(Assets.img_negro, false);
        this.arb042.setPosition(225*AppSettings.getWorldPositionXRatio() - this.arb042.getWidth() / 2, 374* AppSettings.getWorldPositionYRatio() - this.arb042.getHeight() / 2);
        getStage().addActor(this.arb042);

        this.arb043 = new EmptyAbstractActor(140, 40, true);
        this.arb043.setTextureRegion(Assets.img_negro, false);
        this.arb043.setPosition(320*AppSettings.getWorldPositionXRatio() - this.arb043.getWidth() / 2, 315* AppSettings.getWorldPositionYRatio() - this.arb043.getHeight() / 2);
        getStage().addActor(this.arb043);

        this.arb044 = new EmptyAbstractActor(200, 50, true);
        this.arb044.setTextureRegion(Assets.img_negro, false);
        this.arb044.setPosition(530*AppSettings.getWorldPositionXRatio() - this.arb044.getWidth() / 2, 320* AppSettings.getWorldPositionYRatio() - this.arb044.getHeight() / 2);
        getStage().addActor(this.arb044);

        this.arb045 = new EmptyAbstractActor(95, 40, true);
        this.arb045.setTextureRegion(Assets.img_negro, false);
        this.arb045.setPosition(775*AppSettings.getWorldPositionXRatio() - this.arb045.getWidth() / 2, 330* AppSettings.getWorldPositionYRatio() - this.arb045.getHeight() / 2);
        getStage().addActor(this.arb045);

        this.arb046 = new EmptyAbstractActor(100, 100, true);
        this.arb046.setTextureRegion(Assets.img_negro, false);
        this.arb046.setPosition(950*AppSettings.getWorldPositionXRatio() - this.arb046.getWidth() / 2, 350* AppSettings.getWorldPositionYRatio() - this.arb046.getHeight() / 2);
        getStage().addActor(this.arb046);

        this.arb061 = new EmptyAbstractActor(15, 90, true);
        this.arb061.setTextureRegion(Assets.img_negro, false);
        this.arb061.setPosition(150*AppSettings.getWorldPositionXRatio() - this.arb061.getWidth() / 2, 355* AppSettings.getWorldPositionYRatio() - this.arb061.getHeight() / 2);
        getStage().addActor(this.arb061);

        this.arb062 = new EmptyAbstractActor(540, 60, true);
        this.arb062.setTextureRegion(Assets.img_negro, false);
        this.arb062.setPosition(550*AppSettings.getWorldPositionXRatio() - this.arb062.getWidth() / 2, 340* AppSettings.getWorldPositionYRatio() - this.arb062.getHeight() / 2);
        getStage().addActor(this.arb062);

        this.arb063 = new EmptyAbstractActor(168, 30, true);
        this.arb063.setTextureRegion(Assets.img_negro, false);
        this.arb063.setPosition(560*AppSettings.getWorldPositionXRatio() - this.arb063.getWidth() / 2, 370* AppSettings.getWorldPositionYRatio() - this.arb063.getHeight() / 2);
        getStage().addActor(this.arb063);

        this.arb064 = new EmptyAbstractActor(100, 50, true);
        this.arb064.setTextureRegion(Assets.img_negro, false);
        this.arb064.setPosition(905*AppSettings.getWorldPositionXRatio() - this.arb064.getWidth() / 2, 365* AppSettings.getWorldPositionYRatio() - this.arb064.getHeight() / 2);
        getStage().addActor(this.arb064);

        this.arb071 = new EmptyAbstractActor(35, 60, true);
        this.arb071.setTextureRegion(Assets.img_negro, false);
        this.arb071.setPosition(0*AppSettings.getWorldPositionXRatio(), 370* AppSettings.getWorldPositionYRatio() - this.arb071.getHeight() / 2);
        getStage().addActor(this.arb071);

        this.arb072 = new EmptyAbstractActor(100, 120, true);
        this.arb072.setTextureRegion(Assets.img_negro, false);
        this.arb072.setPosition(170*AppSettings.getWorldPositionXRatio() - this.arb072.getWidth() / 2, 387* AppSettings.getWorldPositionYRatio() - this.arb072.getHeight() / 2);
        getStage().addActor(this.arb072);

        this.arb073 = new EmptyAbstractActor(105, 140, true);
        this.arb073.setTextureRegion(Assets.img_negro, false);
        this.arb073.setPosition(345*AppSettings.getWorldPositionXRatio() - this.arb073.getWidth() / 2, 390* AppSettings.getWorldPositionYRatio() - this.arb073.getHeight() / 2);
        getStage().addActor(this.arb073);

        this.arb074 = new EmptyAbstractActor(190, 140, true);
        this.arb074.setTextureRegion(Assets.img_negro, false);
        this.arb074.setPosition(552*AppSettings.getWorldPositionXRatio() - this.arb074.getWidth() / 2, 420* AppSettings.getWorldPositionYRatio() - this.arb074.getHeight() / 2);
        getStage().addActor(this.arb074);

        this.arb075 = new EmptyAbstractActor(60, 140, true);
        this.arb075.setTextureRegion(Assets.img_negro, false);
        this.arb075.setPosition(730*AppSettings.getWorldPositionXRatio() - this.arb075.getWidth() / 2, 420* AppSettings.getWorldPositionYRatio() - this.arb075.getHeight() / 2);
        getStage().addActor(this.arb075);

        this.arb076 = new EmptyAbstractActor(100, 50, true);
        this.arb076.setTextureRegion(Assets.img_negro, false);
        this.arb076.setPosition(940*AppSettings.getWorldPositionXRatio() - this.arb076.getWidth() / 2, 410* AppSettings.getWorldPositionYRatio() - this.arb076.getHeight() / 2);
        getStage().addActor(this.arb076);


        // The target text and marcador go on above the scenery and boxes but below tirador, matapa
        // and tapa, which are added after them.
        getStage().addActor(text);
        getStage().addActor(marcador);

        this.tirador = new Tren(145, 218, true); //Al ser multianimación hay que indicar el tamaño del PRINCIPIO
        this.tirador.setPosition(450*AppSettings.getWorldPositionXRatio() - this.tirador.getWidth() / 2, 125* AppSettings.getWorldPositionYRatio() - this.tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true); //Primera animación
        // The opening load: after 2.9 s the text goes and tirador starts loading; 3.1 s later five
        // rounds are set, shooting opens, marcador goes, the sight appears at design (475, 205),
        // the aim zones are staged and run4 is launched.
        tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
            @Override
            public void run() {


                carga4.play();
                Nivel_21.this.text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Nivel_21.this.balas.balas = 5;
                        Nivel_21.this.fase.fase = 1;
                        Nivel_21.this.marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        // The sight is a new staged actor replacing the parked one; tap handlers
                        // move whatever mira refers to at the time.
                        Nivel_21.this.mira = new Tren(45, 45, true); //Al ser multianimación hay que indicar el tamaño del PRINCIPIO
                        Nivel_21.this.mira.setAnimation(Assets.anim_mira, true, true);
                        Nivel_21.this.mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - Nivel_21.this.mira.getHeight() / 2);
                        Nivel_21.this.getStage().addActor(Nivel_21.this.mira);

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

                        // run4 starts series 1: with ratios of 1 it runs from x -205 to 295 and y
                        // 0 to 295 in 0.5 s, and its 10-unit box reaches megaraya's corner at
                        // (100, 100) once x passes 90, after about 0.3 s, so series 1 begins
                        // almost as the sight appears.
                        Nivel_21.this.run4 = new EmptyAbstractActor(10, 10, true);
                        Nivel_21.this.run4.setTextureRegion(Assets.img_negro, false);
                        Nivel_21.this.run4.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2, 0); //Fuera de pantalla
                        Nivel_21.this.run4.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 300 - run4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - run4.getHeight() / 2, 0.5f));
                        getStage().addActor(run4);



                    }
                })));
            }
        })));

        // tirador goes on after the boxes and before matapa and tapa, so both draw in front of it.
        getStage().addActor(tirador);

        // matapa sits in front of the shooter near the bottom, and tapa is the full-width strip
        // along the bottom edge.
        this.matapa = new EmptyAbstractActor(120, 70, true);
        this.matapa.setTextureRegion(Assets.img_arbusto, true);
        this.matapa.setPosition(490* AppSettings.getWorldPositionXRatio()- this.matapa.getWidth() / 2, 70* AppSettings.getWorldPositionYRatio() - this.matapa.getHeight() / 2);
        getStage().addActor(this.matapa);

        this.tapa = new EmptyAbstractActor(1300, 45, true);
        this.tapa.setTextureRegion(Assets.img_negro, true);
        this.tapa.setPosition(0* AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        getStage().addActor(this.tapa);


        // Built but staged only when offered: arma with cargador at 4 and 8 hits, cerrojo after a
        // shot in mode 2, bala1 after a shot in mode 1 with one round left.
        this.arma = new EmptyAbstractActor(105, 130, true);//TRUE=MULTI
        this.arma.setAnimation(Assets.anim_rifle, true, true);
        this.arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2, 130* AppSettings.getWorldPositionYRatio()- arma.getHeight() / 2);


        cerrojo = new EmptyAbstractActor(105, 130, true);//TRUE=MULTI
        this.cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        this.cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2, 130* AppSettings.getWorldPositionYRatio()- cerrojo.getHeight() / 2);

        this.bala1 = new EmptyAbstractActor(102, 127, true);//TRUE=MULTI
        this.bala1.setAnimation(Assets.anim_bala1, true, true);
        this.bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 135* AppSettings.getWorldPositionYRatio()- bala1.getHeight() / 2);

    }




    /**
     * Renders the screen and then checks for collisions.
     *
     * @param deltaTime time since the last frame
     */
    @Override
    public void render(float deltaTime) {


        super.render(deltaTime); //important!

        // Collisions are tested once per frame after the base render, so a bullet staged by a
        // callback is resolved on a later frame.
        this.checkCollision();


}


	//	Variables de sonido
    
    //  Marcadores del panel de información

    
	@Override
	public void setUpInfoPanel() {
		
        // Balas y hooks
        
        bala2 = new EmptyAbstractActor(105, 130, true);
        // Icons with touch handlers; their handlers refer to bala1, arma, cerrojo and cargador,
        // which run only on a touch, after setUpActors has built them.
        bala2.setAnimation(Assets.anim_bala2, true, true);
        bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - (bala2.getWidth() / 2), 130 * AppSettings.getWorldPositionYRatio() - (bala2.getHeight() / 2));
        // bala2 tops up without a full load: 2 s later it adds two rounds and turns a result of
        // three into four, so 0 gives 2, 1 gives 4 and 2 gives 4. The sight then comes back at
        // design y 225.
        bala2.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Shooting closes, the icons go so they cannot be touched twice, and the sight is
                // parked at the hidden spot until the load ends.
                fase.fase=0;
                mira.remove();
            	bala2.remove();
            	bala1.remove();
            	bala4.remove();
            	cargar.play();
            	mira = new Tren(0f, 0f, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
        		tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
        		tirador.addAction(Actions.sequence(Actions.delay(2f),Actions.run(new Runnable(){@Override public void run(){
        	    	cargar.play();
            		tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
            		// cargar plays both at the touch and when the rounds are added.
            		balas.balas += 2;
                	fase.fase=1;
                	if (balas.balas==3){
                		balas.balas += 1;
                	}
                	
                    mira = new Tren(45f, 45f,true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    mira.setPosition(475 * AppSettings.getWorldPositionXRatio()- (mira.getWidth() /2),225 * AppSettings.getWorldPositionYRatio()-(mira.getHeight() /2));
                    getStage().addActor(mira);
            }})));
                }
        });
        
        // bala4 empties the rifle at once: in mode 1 it is a full load to five rounds after 3.1 s;
        // in mode 2 it switches back to mode 1, removing arma and cargador and taking 1.6 s plus 2
        // s.
        bala4 = new EmptyAbstractActor(105, 130, true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - (bala4.getWidth() / 2), 130 * AppSettings.getWorldPositionYRatio() - (bala4.getHeight() / 2));
        bala4.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Closing the gate and zeroing the rounds before the delayed load means a tap
                // during the load cannot shoot.
                fase.fase=0;
            	balas.balas = 0;
                mira.remove();
            	bala2.remove();
            	bala1.remove();
            	bala4.remove();
            	cerrojo.remove();
            	cargar.play();
            	mira = new Tren(0f, 0f, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                // Setting modo to 0 before the delayed load makes the re-arm from the previous
                // shot return early and makes the mode 2 test below false, so only one branch runs
                // per touch.
                if(rifle.modo==1){
                	rifle.modo=0;
                	carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable(){@Override public void run(){
                		tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                		balas.balas = 5;
                    	fase.fase=1;
                    	rifle.modo=1;
                    
                        mira = new Tren(45f, 45f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio()- (mira.getWidth() /2),205 * AppSettings.getWorldPositionYRatio()-(mira.getHeight() /2));
                        getStage().addActor(mira);
                	}})));
                }
                
                // Reached only when modo was 2 at the touch, since the branch above leaves modo at
                // 0.
                if(rifle.modo==2){
                	rifle.modo=0;
                	arma.remove();
                	cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable(){@Override public void run(){
                    	
                		cargar.play();
	            		tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                		tirador.addAction(Actions.sequence(Actions.delay(2f),Actions.run(new Runnable(){@Override public void run(){
        		    		cargar.play();
        	        		tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
        	        		rifle.modo=1;
        	            	fase.fase=1;
        	            	balas.balas = 5;
        	            	mira = new Tren(45f, 45f,true);
        	                mira.setAnimation(Assets.anim_mira, true, true);
        	                mira.setPosition(475 * AppSettings.getWorldPositionXRatio()- (mira.getWidth() /2),205 * AppSettings.getWorldPositionYRatio()-(mira.getHeight() /2));
        	                getStage().addActor(mira);
        	                
                    	}})));
                		
                    	}})));
                }
            }
        });
        
        // cargador loads into mode 2: from mode 1 it switches after 1.6 s plus 1 s, in mode 2 it
        // reloads after 1 s plus 1.3 s; both end with five rounds and the sight at design y 205.
        cargador = new EmptyAbstractActor(105, 130, true);
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - (cargador.getWidth() / 2), 130 * AppSettings.getWorldPositionYRatio() - (cargador.getHeight() / 2));
        cargador.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=0;
                mira.remove();
                arma.remove();
                cerrojo.remove();
            	cargador.remove();
            	bala2.remove();
            	bala1.remove();
            	bala4.remove();
            	balas.balas = 0;
            	mira = new Tren(0f, 0f, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());

                // As with bala4, setting modo to 0 here keeps the mode 2 branch below from also
                // running on this touch.
                if(rifle.modo==1){
                	rifle.modo=0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable(){@Override public void run(){
                		
                		tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                		tirador.addAction(Actions.sequence(Actions.delay(1f),Actions.run(new Runnable(){@Override public void run(){
        		    		crapido.play();
        	        		tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
        	        		
                    		 rifle.modo=2;
                			fase.fase=1;
                			balas.balas = 5;
                			
                            mira = new Tren(45f, 45f,true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio()- (mira.getWidth() /2),205 * AppSettings.getWorldPositionYRatio()-(mira.getHeight() /2));
                            getStage().addActor(mira);
                    	}})));
                	}})));
                }
                
                // Reloading in mode 2 skips the switch animation, so it takes 2.3 s against 2.6 s
                // from mode 1.
                if(rifle.modo==2){
                	rifle.modo=0;
                	
                	tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                	tirador.addAction(Actions.sequence(Actions.delay(1f),Actions.run(new Runnable(){@Override public void run(){
        		    	crapido.play();
                		tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                		tirador.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable(){@Override public void run(){
                    		 rifle.modo=2;
                			fase.fase=1;
                			balas.balas = 5;
                			mira = new Tren(45f, 45f,true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio()- (mira.getWidth() /2),205 * AppSettings.getWorldPositionYRatio()-(mira.getHeight() /2));
                            getStage().addActor(mira);
                    	}})));
                	}})));
                }
            }
        });

	}

    /**
     * One listener on the stage handles both firing and the end-of-level check; it is attached
     * last in the constructor.
     */
    private void setUpTouchListeners ()
    {
        //tap to shoot
        getStage().addListener ( new ActorGestureListener ()
        {
            // scene2d delivers a touch to an icon's own handler before it bubbles up to this stage
            // listener, and those handlers set fase to 0 first, so touching an icon does not also
            // fire.
            @Override
            public void touchDown( InputEvent event, final float x, final float y, int pointer, int button )
            {
                super.touchDown( event, x, y, pointer, button );

                // deteccion del touch para empezar a disparar
                if (fase.fase == 1)
                {
                    // The sight jumps to the tap in 0.01 s, centred 6 units right and 2 up in
                    // world ratios; 0.1 s later the bullet is made 25 units in from the sight's
                    // lower-left corner, where checkCollision looks for it.
                    float balx2 = x;
                    float baly2 = y;
                    // Closing the gate at once means further taps are ignored until a re-arm or
                    // load reopens it.
                    fase.fase = 0;
                    MoveTo (balx2,baly2,0);
                    mira.addAction(Actions.moveTo(balx2+AppSettings.getWorldPositionXRatio()*6-mira.getWidth()/2, baly2+AppSettings.getWorldPositionYRatio()*2-mira.getHeight()/2, 0.01f));
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable()
                    {
                        public void run()
                        {
                            //  Nace la bala

                            bala.remove();
                            // The earlier bullet goes first, so only the new one is tested.
                            bala = new Tren( 5,5,true);
                            bala.setTextureRegion(Assets.img_negro,false);
                            bala.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*25-bala.getHeight()/2);
                            bala.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*25-bala.getWidth()/2);
                            getStage().addActor(bala);

                            // The bonus is weighed 0.2 s after the bullet appears, giving
                            // checkCollision frames to score the hit: with suma.fase 1,
                            // mega.puntos picks the bonus. Example: the third scoring hit of a
                            // series on a 1-point animal gives 1 plus 3, so 4 points.
                            negro.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run(new Runnable()
                            {
                                public void run()

                                {

                                    // A hit count of 1 or above 8 adds nothing and leaves
                                    // suma.fase at 1, so the next shot's check weighs whatever
                                    // count there is then.
                                    if (suma.fase == 1) {
                                        if (mega.puntos == 2) {
                                            puntuacion.puntos = puntuacion.puntos + 1;
                                            suma.fase = 0;
                                        }

                                        if (mega.puntos == 3) {
                                            puntuacion.puntos = puntuacion.puntos + 3;
                                            suma.fase = 0;
                                        }
                                        // At 4 hits, and again at 8, arma and cargador are staged,
                                        // which offers the switch to mode 2 through cargador.
                                        if (mega.puntos == 4) {
                                            puntuacion.puntos = puntuacion.puntos + 7;
                                            suma.fase = 0;
                                            fallo.play(1.0f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }

                                        if (mega.puntos == 5) {
                                            puntuacion.puntos = puntuacion.puntos + 9;
                                            suma.fase = 0;
                                        }

                                        if (mega.puntos == 6) {
                                            puntuacion.puntos = puntuacion.puntos + 14;
                                            suma.fase = 0;
                                        }

                                        if (mega.puntos == 7) {
                                            puntuacion.puntos = puntuacion.puntos + 19;
                                            suma.fase = 0;
                                        }

                                        // Eight hits also give one miss back.
                                        if (mega.puntos == 8) {
                                            puntuacion.puntos = puntuacion.puntos + 29;
                                            suma.fase = 0;
                                            burro.play(1.0f);
                                            fallote.falladas++;
                                            fallo.play(1.0f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                    }

                                }
                            })));

                            // The re-arm branch is chosen by the mode at the time of the shot;
                            // each callback checks the mode again, so a load started meanwhile
                            // cancels it.
                            if (rifle.modo == 1)
                            {
                                // vuelve a aparecer el tirador despues de X segundos
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable()
                                {
                                    public void run()
                                    {
                                        // A load or switch sets modo to 0 and finishes with its
                                        // own re-arm, so this one must not reopen the gate.
                                        if (rifle.modo != 1) return;
                                        fase.fase=1;

                                        // Taking mira off and adding it again puts it on top of
                                        // the draw order.
                                        mira.remove();
                                        getStage().addActor(mira);

                                        // Out of rounds: both load icons appear and mira is
                                        // replaced by a hidden one at the parked spot, so no sight
                                        // is shown until a load.
                                        if (balas.balas == 0) {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);

                                            mira.remove();
                                            mira = new Tren( 0, 0, false);
                                            mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                                        }
                                        // One round left: bala1 and bala2 are taken off and added
                                        // back so they sit on top.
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
                                })));}

                            // Mode 2 re-arms after 0.5 s, takes arma off, and offers cerrojo and
                            // bala4 with 0 to 3 rounds left; at 0 the sight is hidden as in mode
                            // 1.
                            if (rifle.modo == 2)
                            {
                                // vuelve a aparecer el tirador despues de X segundos
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable()
                                {
                                    public void run()
                                    {
                                        if (rifle.modo != 2) return;
                                        fase.fase = 1;

                                        mira.remove();
                                        getStage().addActor(mira);
                                        arma.remove();
                                        if (balas.balas == 0) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren( 0, 0, false);
                                            mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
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


                            }}})));
                }



            }




            @Override
            public void touchUp( InputEvent event, float x, float y, int pointer, int button )
            {
                super.touchUp( event, x, y, pointer, button );

                // Each touch release schedules the end-of-level check 1.5 s later, so the check
                // runs only after touches; several quick taps schedule several checks.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f),Actions.run(new Runnable()
                {
                    public void run()
                    {
                        // At three misses left or fewer publi is staged: the button the last empty
                        // shot built, or the placeholder before that.
                        if (fallote.falladas <= 3)
                        {
                            getStage().addActor(publi);
                        }


                        // A fallos count of -1 or lower loses the level. A rewarded video adds 2
                        // beforehand, for example -1 becomes 1, and this branch is then skipped.
                        if (fallote.falladas <= -1)
                        {

                            // Losing: scenery, icons, tirador and the animals held in the fields
                            // go, shooting closes and the sight is hidden before the fade.
                            arb1.remove();
                            arb11.remove();
                            arb2.remove();
                            arb6.remove();
                            arb4.remove();
                            arb7.remove();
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
                            zorro.remove();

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

                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren( 0, 0, false);
                            mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                            // pantalla fades in over 1.5 s, then the message, score and misses are
                            // staged above it.
                            pantalla = new EmptyAbstractActor (1300,900,true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0.0f),Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable()
                            {
                                public void run()
                                {
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);
                                    // 2 s later negro, added last and so on top, fades in over 0.5
                                    // s; only once it is opaque does the screen change.
                                    negro.addAction(Actions.sequence(Actions.delay(2f),Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable()
                                    {
                                        public void run()
                                        {
                                            // The level's sounds and both fonts are disposed right
                                            // after the welcome screen is set.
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

                                        }}))));
                                    getStage().addActor(negro);}}))));
                            getStage().addActor(pantalla);
                        }

                        // Passing needs 810 points at the time of the check; superado makes this
                        // branch run once even if more scheduled checks follow.
                        if (!superado && puntuacion.puntos >= 810)
                        {
                            superado = true;
                            // negro is taken off here and added back at the end so the curtain
                            // draws above the message.
                            negro.remove();

                            bala2.remove();
                            bala4.remove();
                            arma.remove(); cargador.remove(); cerrojo.remove(); run.remove(); run2.remove();
                            fase.fase = 0;
                            mira.remove();mira = new Tren( 0, 0, false);mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0, 0, false);
                            text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);

                            tirador.setAnimation(Assets.anim_para3, true, true);
                            // 21 is written under cazajabali and flushed at once, before the fade
                            // starts.
                            prefes.putLong("cazajabali", 21);
                            prefes.flush();

                            negro.addAction(Actions.sequence(Actions.delay(2f),Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable()

                            {
                                public void run()
                                {
                                    // Same teardown as the losing path: welcome screen first, then
                                    // sounds and fonts disposed.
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

                                }}))));

                            getStage().addActor(negro);

                        }





                    }
                })));
            }
        } );
    }


    private MoveToAction MoveTo(float balx2, float baly2, float v) {
        return null;
    }


    // listener del video de google

    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedVideoAdClosedEvent() {
    }

    @Override
    public void onRewardedEvent(String type, int amount) {
        // Each reward adds two misses back, for example 0 left becomes 2, which can keep the next
        // end-of-level check from losing.
        fallote.falladas = fallote.falladas + 2;
    }

	/**
	 * Resolves the shot once the bullet lands: the bottom strip resets the sight, the zones set the
	 * shooter's pose, a tree costs a round and a miss, an animal scores, and the empty sight costs
	 * a round and a miss and may offer the rewarded video. The first block that takes the bullet
	 * parks it, so no later block sees it.
	 */
	private void checkCollision() {
		// run4 carries the trigger for series 1 and later the one sent after series 4, so the
		// series run 1, 2, 3, 4 and back to 1. Replacing run4 with a new, unpositioned 2 by 2
		// actor stops this test matching the old trigger on the next frame.
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
			serie1();
			run4.setTextureRegion(Assets.img_negro, false);
			run4 = new EmptyAbstractActor(2, 2, false);
			// Series 2 starts 34 s after series 1, and only then is run2 launched towards
			// megaraya.
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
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
					run4 = trigger(40);
				}
			})));
		}
		// Tested before the zones, trees and animals: parking the bullet here leaves nothing for
		// them, and no round or miss is taken.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona0, bala)) {
			tirador.setAnimationMomentary(Assets.anim_carga2, true, Assets.anim_para2, true, false);
			mira.remove();
			crapido.play();
			fase.fase = 0;
			parkBala();
			mira = new Tren(0, 0, false);
			mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
			// The sight returns after 0.2 s at design (450, 260), not where the tap was.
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
		// The zone checks do not park the bullet, so the trees, animals and empty-sight check
		// still see it in this same frame.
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
		// Tree boxes come before the animals, so a bullet on a box that also overlaps an animal
		// counts as a tree shot.
		treeHit(arb011);
		treeHit(arb012);
		treeHit(arb0112);
		treeHit(arb0113);
		treeHit(arb0111);
		treeHit(arb021);
		treeHit(arb022);
		treeHit(arb023);
		treeHit(arb024);
		treeHit(arb025);
		treeHit(arb026);
		treeHit(arb027);
		treeHit(arb041);
		treeHit(arb042);
		treeHit(arb043);
		treeHit(arb044);
		treeHit(arb045);
		treeHit(arb046);
		treeHit(arb061);
		treeHit(arb062);
		treeHit(arb063);
		treeHit(arb064);
		treeHit(arb071);
		treeHit(arb072);
		treeHit(arb073);
		treeHit(arb074);
		treeHit(arb075);
		treeHit(arb076);
		// Each animal block: hit() spends the round and parks the bullet, fall() leaves the
		// falling actor, and the field is parked so a later frame cannot score it twice. The first
		// animal in this order that the bullet meets takes it.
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
		if (hit(jaba)) {
			// The earlier fallen actor in jamu goes before the new one replaces it.
			jamu.remove();
			jamu = fall(jaba, 68, 50, 0, 5, Assets.anim_jamu11, 110, 8, 1.3f);
			score(1);
			jaba = parked();
		}
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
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
		// jaba33iz and jaba34iz share jamu3iz with jaba3iz, so a new fall of any of the three
		// removes the one before.
		if (hit(jaba33iz)) {
			jamu3iz.remove();
			jamu3iz = fall(jaba33iz, 62, 38, -5, 7, Assets.anim_jamu10iz, -20, 5, 0.8f);
			score(1);
			jaba33iz = parked();
		}
		if (hit(jaba34iz)) {
			jamu3iz.remove();
			jamu3iz = fall(jaba34iz, 62, 38, -5, 7, Assets.anim_jamu10iz, -20, 5, 0.8f);
			score(1);
			jaba34iz = parked();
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
		// Ten-point animals: tenPoints shows the label and adds 10 through score, which also
		// counts the hit toward the bonus.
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
		if (hit(jabacuiz2)) {
			jamucuiz2 = fall(jabacuiz2, 49, 46, 0, 0, Assets.anim_jamucuiz2, -40, 10, 1.1f);
			tenPoints(jabacuiz2);
			jabacuiz2 = parked();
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
		// jabato hits add one point straight to the score, without touching mega or suma, so they
		// neither count toward nor arm the bonus.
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
		// Reached with the bullet still in place only if nothing above took it; it lies where the
		// sight is, so this is an empty shot costing a round and a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// mira keeps its position after remove(), so the mark starts at the sight's corner and
			// drifts 15 right and 10 up over 2.1 s.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			// Example: with 0 misses left this makes -1, and the next end-of-level check loses
			// unless a reward comes first.
			fallote.falladas -= 1;
			// While a video is loaded and the button has not been used, each empty shot builds
			// publi afresh, replacing the one from the previous miss.
			if (googleServices.hasVideoLoaded()) {
				publi.remove();
				// Built once; the end of level check shows it when few misses are left.
				if (video.video == 0) {
					// The button is built here but staged only by the end-of-level check, at three
					// misses left or fewer.
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							publi.remove();
							// Using the button closes shooting, sets video to 1 so it is not built
							// again, and swaps publi for an unstaged 0 by 0 actor before asking
							// for the ad; the reward arrives later through onRewardedEvent.
							fase.fase = 0;
							video.video = 1;
							publi.setTextureRegion(Assets.img_negro, false);
							publi = new EmptyAbstractActor(0, 0, false);
							googleServices.showRewardedVideoAd();
							mira.remove();
							parkBala();
							mira = new Tren(0, 0, false);
							mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
							// The sight comes back after 0.1 s at design (450, 260) and is hidden
							// again if no rounds are left.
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
		// In mode 1 tirador turns to the zone's pose then plays the carga animation with the
		// cargar sound, settling in anim_para3 after 1.2 s; in mode 2 it turns and settles at
		// once; in mode 0 nothing happens, though the icons still go.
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
		// Checked every frame, but parkBala moves the bullet away, so one shot costs a single
		// round and miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(arbol, bala)) {
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			// The dust uses the sight's last position: half the sight's height below its corner
			// and 10 units right less half its width, then it rises 10 over 1.5 s.
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas -= 1;
		}
	}

	/** Whether the bullet hit the animal; a hit takes a round, the animal, the sight and the bullet. */
	private boolean hit(Tren animal) {
		// No overlap returns false with no side effects, so the caller's block is skipped.
		if (!CollisionDetector.getActorsCollisionFromRectangles(animal, bala)) {
			return false;
		}
		// fall() reads the animal's position after this remove(), which scene2d leaves unchanged.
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
		// The new actor is not the animal: it takes the given size and animation at the animal's
		// position plus the offset.
		EmptyAbstractActor caido = new EmptyAbstractActor(width, height, true);
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		// The slide is the scaled design amount less half the actor's size. With ratios of 1,
		// jaba's 68 by 50 fall slides 110 - 34 = 76 right and 8 - 25 = -17, so down, over 1.3 s,
		// lies 2 s and is removed.
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		// Called after each fall so arb11 and arb1 draw over the new actor.
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		// addActor on an actor already in the stage moves it to the end of the draw order, which
		// puts these two on top.
		getStage().addActor(arb11);
		getStage().addActor(arb1);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		// Example: a 10-point animal as the fourth scoring hit of a series adds 10 here, then the
		// bonus check adds 7.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The label sits 60 above and 5 right of the animal's corner, unscaled.
		text = new Text(font2, 0, 0, false);
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// Captured in a final local because text may be replaced by another label or message
		// before the 0.5 s run.
		final Text etiqueta = text;
		negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				fallo.play(1f);
				etiqueta.remove();
			}
		})));
		// Points are added at once; only the label's removal waits.
		score(10);
	}

	/** A finished actor: unstaged, zero-sized and far away, so no check can match it. */
	private Tren parked() {
		// Each hit field gets its own new parked actor; removing it later does nothing since it
		// has no parent.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		// Called by each block that takes the shot; differs from parked() only in its position.
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		startSerie(1);
		// The first drive: a boar turns away up the gap beside the left-hand bush, a boar breaks out
		// of the right-hand wood, marked boars come down out of the back on both sides and two walk
		// away, up the middle and up the left of the slope, and the fox crosses the middle lane.
		jabaiz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 450, Actions.delay(1), to(-100, 460, 9.5f));
		// Every delay counts from the series start, because animal() adds each actor when the
		// series begins; jabaiz waits 1 s at design (1300, 450), then its centre walks to (-100,
		// 460) over 9.5 s. jaba3 turns mid-path and walks on with the second animation.
		jaba3 = animal(Assets.anim_jaba9cu, 70, 46, -100, 282, Actions.delay(2.5f), to(330, 283, 3.5f),
				turn(Assets.anim_jaba91cu, Assets.anim_jaba92cu), to(272, 470, 2.5f), to(1300, 478, 8));
		jabacuiz2 = animal(Assets.anim_jabacuiz, 35, 44, 530, 320, Actions.delay(4.5f),
				Actions.parallel(to(420, 470, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(520, 460, 1));
		// A scaleTo with no duration applies at once, so jabafreniz appears at 0.6 and grows to
		// 1.1 in parallel with its walks forward.
		jabafreniz = animal(Assets.anim_jaba3freniz, 38, 46, 905, 365, Actions.delay(6), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(810, 420, 2), Actions.scaleTo(0.8f, 0.8f, 2)),
				Actions.parallel(to(835, 305, 2.5f), Actions.scaleTo(1.1f, 1.1f, 2.5f)), to(720, 300, 1.5f),
				to(560, 280, 2), to(-100, 280, 5));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 420, Actions.delay(7), to(1300, 415, 11));
		jaba34iz = animal(Assets.anim_jaba3iz, 58, 38, 950, 330, Actions.delay(9), to(800, 450, 2), to(-100, 478, 9));
		jabafren = animal(Assets.anim_jabafren, 30, 36, 610, 440, Actions.delay(11), Actions.scaleTo(0.55f, 0.55f),
				Actions.parallel(to(672, 380, 1.5f), Actions.scaleTo(0.9f, 0.9f, 1.5f)),
				Actions.parallel(to(790, 300, 2.5f), Actions.scaleTo(1.2f, 1.2f, 2.5f)), to(1300, 300, 3));
		zorro = animal(Assets.anim_zorro, 59, 37, -100, 380, Actions.delay(13), to(1300, 385, 8));
		jaba7iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 478, Actions.delay(15), to(720, 478, 4),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(672, 390, 1.5f), to(560, 300, 1.5f), to(-100, 290, 6));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 207, 260, Actions.delay(17),
				Actions.parallel(to(110, 470, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(170, 440, 1));
		jaba1 = animal(Assets.anim_jabalina2, 78, 54, -100, 302, Actions.delay(19), to(400, 302, 3.5f), to(1300, 302, 6.5f));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 345, 400, Actions.delay(22), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(270, 360, 1.5f), Actions.scaleTo(0.8f, 0.8f, 1.5f)),
				Actions.parallel(to(290, 285, 2), Actions.scaleTo(1.2f, 1.2f, 2)), to(-100, 285, 4));
		jaba6iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 420, Actions.delay(25), to(-100, 430, 10));
		jaba4 = animal(Assets.anim_jaba12, 75, 40, -100, 478, Actions.delay(28), to(1300, 470, 8.5f));
		// scenery() runs after all animals are added, so the scenery draws in front of them.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		startSerie(2);
		// The second drive: boars on the ridge and the low lane, one climbing onto the ridge from
		// the middle lane and another from the left, a boar slipping out of the big wood to the
		// left, marked boars walking away up both sides and three coming down to the front.
		jaba5 = animal(Assets.anim_jaba17, 70, 52, -100, 478, Actions.delay(1), to(1300, 478, 9));
		// Each series sends 14 animals; the fields they use differ from series to series.
		jaba3iz = animal(Assets.anim_jaba3iz, 58, 38, 1300, 282, Actions.delay(2), to(-100, 282, 10));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 800, 250, Actions.delay(3.5f),
				Actions.parallel(to(672, 470, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(730, 440, 1));
		jaba2 = animal(Assets.anim_jaba9, 70, 41, -100, 420, Actions.delay(5), to(250, 420, 2.5f), to(420, 450, 1.5f),
				to(1300, 450, 6));
		jabafreniz2 = animal(Assets.anim_jaba4freniz, 63, 44, 1300, 380, Actions.delay(7), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(808, 385, 3.5f), Actions.scaleTo(0.8f, 0.8f, 3.5f)),
				Actions.parallel(to(838, 305, 1.5f), Actions.scaleTo(1.1f, 1.1f, 1.5f)), to(1300, 300, 3));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 302, Actions.delay(8.5f), to(-100, 302, 10));
		// sizeTo after the turn gives jaba6 a new width and height, scaled by the world size
		// ratio, for the animation that follows.
		jaba6 = animal(Assets.anim_jaba6, 74, 47, -100, 380, Actions.delay(10), to(250, 380, 2.5f), to(420, 385, 1.5f),
				turn(Assets.anim_jaba71, Assets.anim_jaba7),
				Actions.sizeTo(59 * AppSettings.getWorldSizeRatio(), 41 * AppSettings.getWorldSizeRatio()),
				to(440, 478, 1.5f), to(1300, 478, 6));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 337, 272, Actions.delay(12),
				Actions.parallel(to(430, 470, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(552, 450, 1.5f));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 450, Actions.delay(14), to(-100, 450, 7.5f));
		// jaba33iz turns at once, then walks left and leaves the screen.
		jaba33iz = animal(Assets.anim_jaba3iz, 58, 38, 552, 400, Actions.delay(16),
				turn(Assets.anim_jaba33iz, Assets.anim_jaba3iz),
				to(420, 420, 1.5f), to(270, 400, 1.5f), to(60, 380, 2.5f), to(-100, 360, 1.5f));
		jabafren = animal(Assets.anim_jabafren1, 30, 36, 170, 420, Actions.delay(18), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(270, 440, 1.5f), Actions.scaleTo(0.7f, 0.7f, 1.5f)),
				Actions.parallel(to(265, 345, 2), Actions.scaleTo(1, 1, 2)), to(240, 282, 1.5f), to(-100, 282, 4));
		jaba7 = animal(Assets.anim_jaba15, 78, 57, -100, 450, Actions.delay(21), to(1300, 455, 9));
		jaba2iz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 420, Actions.delay(24), to(-100, 420, 9.5f));
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 1300, 470, Actions.delay(25.5f), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(840, 470, 3), Actions.scaleTo(0.8f, 0.8f, 3)),
				Actions.parallel(to(838, 310, 3), Actions.scaleTo(1.2f, 1.2f, 3)), to(1300, 300, 2.5f));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		// Series 3 is started by run2 reaching megaraya, not by a delay.
		startSerie(3);
		// Series 3 fills every lane from both sides: a boar turns up off the low lane on the left,
		// marked boars walk away up the middle-right gap, past the left-hand bush and up the far
		// right, and two come down, from behind the first wood and out of the right-hand wood.
		jaba1iz = animal(Assets.anim_jaba13iz, 64, 43, 1300, 380, Actions.delay(1), to(-100, 378, 9.5f));
		jabacuiz2 = animal(Assets.anim_jabacuiz, 35, 44, 672, 340, Actions.delay(2.5f),
				Actions.parallel(to(690, 478, 4.5f), Actions.scaleTo(0.6f, 0.6f, 4.5f)), to(552, 450, 1.5f));
		jaba = animal(Assets.anim_jaba8, 75, 46, -100, 450, Actions.delay(3.5f), to(1300, 440, 9.5f));
		jabafren2 = animal(Assets.anim_jabafren20, 25, 40, 170, 400, Actions.delay(5), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(60, 380, 2), Actions.scaleTo(0.8f, 0.8f, 2)),
				Actions.parallel(to(60, 300, 2), Actions.scaleTo(1.2f, 1.2f, 2)), to(-100, 290, 2));
		jaba5iz = animal(Assets.anim_jaba8iz, 70, 45, 1300, 478, Actions.delay(6), to(560, 475, 5), to(-100, 470, 5));
		// jaba5 rises from y 282 to 300 on its second leg.
		jaba5 = animal(Assets.anim_jaba5, 78, 51, -100, 282, Actions.delay(8), to(560, 282, 5), to(1300, 300, 5));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 337, 272, Actions.delay(10),
				Actions.parallel(to(272, 470, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(225, 430, 1));
		jaba4iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 302, Actions.delay(11.5f), to(780, 302, 3.5f), to(-100, 290, 8.5f));
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 730, 420, Actions.delay(13), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(800, 400, 1.5f), Actions.scaleTo(0.8f, 0.8f, 1.5f)),
				Actions.parallel(to(838, 320, 2), Actions.scaleTo(1, 1, 2)), to(790, 300, 1), to(-100, 300, 8));
		zorro = animal(Assets.anim_zorro, 59, 37, -100, 478, Actions.delay(15), to(1300, 478, 7));
		jaba7 = animal(Assets.anim_jaba10, 75, 54, -100, 302, Actions.delay(17), to(180, 302, 2),
				turn(Assets.anim_jaba101, Assets.anim_jaba102), to(250, 420, 2), to(1300, 430, 8));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 380, Actions.delay(19), to(1300, 380, 11));
		jaba34iz = animal(Assets.anim_jaba3iz, 58, 38, 1300, 450, Actions.delay(21), to(-100, 455, 9.5f));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 880, 260, Actions.delay(24),
				Actions.parallel(to(830, 470, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(905, 370, 1.5f));
		jaba6iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 282, Actions.delay(26), to(-100, 282, 9));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		startSerie(4);
		// The last drive: a boar out of the wood behind the left-hand bush runs to the right,
		// another turns down off the right of the ridge, marked boars walk away up the middle and
		// up the left past the little fir, and three come down to the front.
		jaba2 = animal(Assets.anim_jaba2, 70, 42, -100, 302, Actions.delay(1), to(1300, 302, 10));
		// Series 4 sends run4 again after 34 s, which brings series 1 back.
		jaba7iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 450, Actions.delay(2), to(-100, 445, 9.5f));
		jabafren = animal(Assets.anim_jabafren, 30, 36, 225, 420, Actions.delay(3.5f), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(270, 380, 1.5f), Actions.scaleTo(0.8f, 0.8f, 1.5f)),
				Actions.parallel(to(300, 285, 2), Actions.scaleTo(1.2f, 1.2f, 2)), to(-100, 285, 4));
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 1300, 478, Actions.delay(5), to(-100, 478, 9));
		jaba3 = animal(Assets.anim_jaba13, 67, 42, 345, 400, Actions.delay(7), to(420, 420, 1), to(552, 440, 1.5f),
				to(680, 420, 1.5f), to(1300, 440, 5));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 600, 340, Actions.delay(9),
				Actions.parallel(to(420, 478, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(345, 440, 1));
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 1300, 420, Actions.delay(11), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(808, 420, 3), Actions.scaleTo(0.8f, 0.8f, 3)),
				Actions.parallel(to(840, 305, 2.5f), Actions.scaleTo(1.2f, 1.2f, 2.5f)), to(1300, 300, 3));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 380, Actions.delay(12), to(-100, 382, 10));
		jaba4 = animal(Assets.anim_jaba11, 77, 42, -100, 478, Actions.delay(14), to(1300, 470, 9));
		jabacuiz2 = animal(Assets.anim_jabacuiz, 35, 44, 90, 312, Actions.delay(16),
				Actions.parallel(to(55, 478, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(170, 430, 1.5f));
		// jaba1iz turns mid-path, as jaba3 does in series 1.
		jaba1iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 450, Actions.delay(18), to(820, 450, 3),
				turn(Assets.anim_jaba101iz, Assets.anim_jaba102iz), to(838, 305, 2.5f), to(-100, 295, 8));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 282, Actions.delay(20), to(-100, 282, 8));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 552, 460, Actions.delay(22), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(420, 430, 2), Actions.scaleTo(0.8f, 0.8f, 2)),
				Actions.parallel(to(410, 300, 2.5f), Actions.scaleTo(1.2f, 1.2f, 2.5f)), to(-100, 300, 4.5f));
		jaba1 = animal(Assets.anim_jabalina, 75, 52, -100, 420, Actions.delay(24), to(1300, 425, 9));
		jaba5iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 302, Actions.delay(26), to(-100, 300, 9));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// Resetting mega here makes the bonus count hits per series.
		mega.puntos = 0;
		serie.serie = numero;
		// Fallen actors from the last series go, whether or not their own remove action has run.
		jatomu.remove();
		jatomu2.remove();
		zomu.remove();
		zomuiz.remove();
		jamucu.remove();
		jamucu2.remove();
		jamucuiz.remove();
		jamucuiz2.remove();
		jamufren.remove();
		jamufren2.remove();
		jamufreniz.remove();
		jamufreniz2.remove();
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
		jamu.remove();
		jamuiz.remove();
		// Scenery is taken off so scenery() can add it back above the new animals.
		arb7.remove();
		arb6.remove();
		arb51.remove();
		arb4.remove();
		arb41.remove();
		arb2.remove();
		arbus1.remove();
		arb11.remove();
		arb1.remove();
		abetillo.remove();
		arbus2.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		// The same back-to-front order as in setUpActors, now on top of every actor added before.
		getStage().addActor(arb7);
		getStage().addActor(arb6);
		getStage().addActor(arb51);
		getStage().addActor(arb4);
		getStage().addActor(arb41);
		getStage().addActor(arb2);
		getStage().addActor(arbus1);
		getStage().addActor(arb11);
		getStage().addActor(arb1);
		getStage().addActor(abetillo);
		getStage().addActor(arbus2);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		// The size given is the animation's starting size; the position centres the actor on the
		// design point, as to() does for each leg.
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// The legs run one after another; each series passes a delay as the first step.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// moveToAligned with Align.center moves the centre, not the corner, so path points agree
		// with the start point in animal().
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		// Only used in animal paths, whose actors are Tren, so the cast below holds.
		return new Action() {
			@Override
			public boolean act(float delta) {
				((Tren) getActor()).setAnimationMomentary(turning, true, next, true, false);
				// Returning true on the first call ends the action within one frame, so the
				// sequence goes straight on to the next leg while the turning animation plays
				// once.
				return true;
			}
		};
	}

	/** The trigger of a later series, sent from below the screen towards megaraya. */
	private EmptyAbstractActor trigger(float duration) {
		// A 50 by 50 img_negro box, added to the stage so its move runs.
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		// Start (0, -1300) and target (300, 300) are not scaled. With ratios of 1 the box climbs
		// 1600 units in 40 s, 40 a second, and its top reaches megaraya's bottom at y 100 after
		// 1350 units, about 33.75 s, at x near 253, so each series after the first begins roughly
		// 34 s after the one before.
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
