/*
 * Runs one level of a shooting game on a scene2d stage. The constructor builds the sounds, fonts,
 * counter markers, hit areas and scenery, and an intro timeline then arms the shooter and sends
 * the first series trigger. A stage touch moves the sight and drops a small bullet actor inside
 * it. Every frame, render calls checkCollision, which tests that bullet against the bottom strip,
 * the aiming zones, the tree rectangles, each animal and finally the sight, and updates the
 * counters shared through the marker actors. Reload icons refill rounds or switch rifle mode
 * through timed action chains that reopen shooting by setting fase back to 1. On each touch
 * release a check runs 1.5 s later, ends the level on too many misses or 780 points, fades to the
 * welcome screen and disposes the level's sounds and fonts.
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
 * Level 18 screen. Builds the screen's sounds, fonts, background and the
 * static actors and markers.
 */
/**
 * Sets up the ammunition and loader actors of the level and the touch
 * handlers that reload the shooter with them.
 */
// Touch handling of the level and the screens shown when the level ends.
public class Nivel_18 extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * Moving targets of the current series. Each slot starts zero-sized, unstaged and far off
     * screen, so no rectangle check can match it until a series method assigns a real animal, and
     * a hit swaps it back for such a parked actor.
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
    Tren jaba7;
    Tren jaba7iz;
    Tren jabacu;
    Tren jabacu2;
    Tren jabacuiz;
    Tren jabacuiz2;
    Tren jabafren;
    Tren jabafren2;
    Tren jabafreniz;
    Tren jabafreniz2;
    Tren jabaimp;
    Tren jabaiz;
    Tren jabato;
    Tren jabato2;
    Tren jabatoiz;
    /**
     * The bullet of a shot: a 5x5 actor that the stage touch handler drops inside the sight, and
     * that whichever check in checkCollision takes it parks again.
     */
    Tren bala;
    /**
     * The sight. While no shot may be aimed it is an unstaged zero-size actor parked far away;
     * each time shooting reopens, a fresh 45x45 animated one is built and staged.
     */
    Tren mira;
    /**
     * Marker left where an empty shot landed; a new one replaces it on each such miss.
     */
    Tren mirota;
    /**
     * The shooter's figure. Besides its animations it hosts most of the level's timed action
     * chains: the intro, the rearming after a shot, the reloads and the scheduling of series 2 and
     * 4.
     */
    Tren tirador;

    /**
     * Rifle mode, read by the reload and rearm code. Values 1 and 2 select the two sets of reload
     * and rearm timings, and 0 marks a reload in progress, so a pending rearm callback does
     * nothing.
     */
    private RifleActor rifle;
    /**
     * Only alpha is used, to make negro start fully transparent.
     */
    AlphaAction alpha,alpha2;
    /**
     * font draws the markers and the level messages; font2, scaled smaller, draws the floating
     * 10-point labels. Both are disposed when the level leaves.
     */
    private BitmapFont font,font2;
    /**
     * zona0 to zona11 are tested against the bullet to pick the shooter's pose, and megaraya is
     * the large area that the series triggers are tested against. bala1, bala2 and bala4 are
     * refill icons, and bala2 and bala4 take touches.
     */
    EmptyAbstractActor bala1,bala2,bala4,zona0,megaraya,linea,zona1,zona2,zona3,zona4,zona5,zona6,zona7;
    EmptyAbstractActor zona8,zona9,zona10,zona11;
    /**
     * Trunk rectangles placed over the drawn trees; treeHit turns a bullet landing on any of them
     * into a miss.
     */
    EmptyAbstractActor arb011,arb012,arb013,arb014,arb015,arb021,arb022,arb023,arb024;
    EmptyAbstractActor arb061,arb062,arb063,arb064,arb065,arb066,arb1de,arb1iz,arb2de,arb2iz;
    /**
     * cargador takes touches like the refill icons, and arma and cerrojo are shown beside the
     * icons. foncen, fonde and foniz are scenery layers that are lifted and re-added around each
     * series. pantalla is the black cover of the lost-level screen and polvo the dust puff of a
     * tree hit.
     */
    EmptyAbstractActor arma,cargador,cerrojo,foncen,fonde,foniz,matapa,pantalla,polvo,tapa;
    /**
     * Fallen-animal actors. Some slots clear theirs when the slot is hit again, and startSerie
     * clears them all.
     */
    EmptyAbstractActor jamu,jamu1,jamu1iz,jamu2,jamu2iz,jamu3,jamu3iz,jamu4,jamu4iz,jamu5,jamu5iz,jamu6,jamu6iz,jamu7,jamu7iz;
    EmptyAbstractActor jamucu,jamucu2,jamucuiz,jamufren,jamufren2,jamufreniz,jamufreniz2,jamuiz,jatomu,jatomu2;
    /**
     * Loaded once in setUpScreenElements and stopped and disposed in both ending sequences.
     */
    Sound disparo,disparo2,cargar,crapido,fallo,burro,chillido,carga4,zorzalv;
    /**
     * fallote.falladas is the miss allowance. It starts at 7, drops by one for each tree hit or
     * empty shot, and the level is lost once it reaches -1.
     */
    private FallosActor fallote;
    /**
     * puntuacion holds the score; mega, never staged, counts the hits of the current series for
     * the streak bonus.
     */
    private PuntuacionActor puntuacion,mega;
    /**
     * Rounds left. Any shot taken by a tree, an animal or the empty-sight check spends one; the
     * bottom strip and the aiming zones do not.
     */
    private BalasActor balas;
    /**
     * fase.fase = 1 lets the next stage touch fire a shot; suma.fase = 1 marks a hit whose streak
     * bonus has not been checked yet. Neither actor is staged.
     */
    private FaseActor fase,suma;
    private MarcadorActor marcador;
    /**
     * video.video turns 1 once the offered rewarded video has been taken, which stops any further
     * offer icon from being built.
     */
    private VideoActor video;
    private Preferences prefes;
    /**
     * Set by the first win check that passes, so the win sequence starts only once.
     */
    private boolean superado;
    private SerieActor serie;
    private Text text;

    /**
     * Series triggers: checkCollision tests run4 and run2 against megaraya every frame.
     */
    EmptyAbstractActor run,run2,run3,run4;
    /**
     * Offer icon for the rewarded video; it stays a small unstaged actor until an empty shot
     * builds the real one.
     */
    EmptyAbstractActor publi;
    /**
     * Full-screen black layer, also used as a neutral host for short timed actions.
     */
    EmptyAbstractActor negro;
    public GoogleServices googleServices;

    /**
     * Stage order follows the setup calls, so later actors draw above earlier ones. The listeners
     * built in setUpInfoPanel use arma, tirador and the other actors only when they are touched,
     * so they can be built before setUpActors creates those actors.
     */
    public Nivel_18(Game game, String name, GoogleServices googleServices) {

        super(game, name);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        // Nothing during setup uses googleServices; it is read only later, in touch and collision
        // callbacks. Registering this screen routes the rewarded-video callbacks to the methods
        // below.
        this.googleServices = googleServices;
        this.googleServices.setVideoEventListener(this);

    }


    @Override
    public void setUpScreenElements() {
        // A zero-length alpha action set to 0 makes this cover fully transparent at first; the
        // ending sequences later fade it in with fadeIn.
        negro = new EmptyAbstractActor(1300,  690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
        alpha= new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo4);
        // Both fonts come from the same files and differ only in scale: 0.65 and 0.5 times the
        // world size ratio.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0L, true);
        disparo2 = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        disparo2.setLooping(0L, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0L, true);
        crapido = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        crapido.setLooping(0L, true);
        fallo = Gdx.audio.newSound(Gdx.files.internal("sonido.mp3"));
        fallo.setLooping(0L, true);
        burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        burro.setLooping(0L, true);
        chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        chillido.setLooping(0L, true);
        carga4 = Gdx.audio.newSound(Gdx.files.internal("carga4.mp3"));
        carga4.setLooping(0L, true);
        zorzalv = Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));
        zorzalv.setLooping(0L, true);

    }

    /**
     * Builds the hit areas and the counter markers. The aiming zones and the bottom strip are not
     * staged here; the intro timeline stages them once the level is armed.
     */
    @Override
    public void setUpMenu() {
        // Intro message, removed when the intro timeline arms the shooter.
        text=new Text(font,0,0,false);
        text.setPosition((AppSettings.getWorldPositionXRatio()*350)-text.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*515)-text.getHeight()/2);
        text.setText("Superar nivel 780Ptos");

        // megaraya spans 1300 by 850 from (100, 100) times the ratios, so it covers almost the
        // whole field; a series trigger that overlaps it starts a series.
        megaraya = new EmptyAbstractActor(1300,  850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(AppSettings.getWorldPositionXRatio()*100, AppSettings.getWorldPositionYRatio()*100);
        getStage().addActor(megaraya);
        // Subtracting half the height puts this line's centre at y = 200, the top edge of the
        // bottom strip zona0.
        linea = new EmptyAbstractActor(1300,  10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        float widthhh=linea.getHeight()/2;
        linea.setPosition(AppSettings.getWorldPositionXRatio()*0,(AppSettings.getWorldPositionYRatio()*200)-widthhh);
        getStage().addActor(linea);
        // Upper row of zones, centred on y = 481. Each position is the scaled design point minus
        // half the zone's size, so the point names the centre; zona5 instead starts at x = 0.
        zona1 = new EmptyAbstractActor(480,  310, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        float widthhh2=zona1.getWidth()/2;
        float widthhh3=zona1.getHeight()/2;
        zona1.setPosition((AppSettings.getWorldPositionXRatio()*920)-widthhh2,(AppSettings.getWorldPositionYRatio()*481)-widthhh3);
        zona2 = new EmptyAbstractActor(180,  310, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        float widthhhb2=zona2.getWidth()/2;
        float widthhh3b=zona2.getHeight()/2;
        zona2.setPosition((AppSettings.getWorldPositionXRatio()*590)-widthhhb2,(AppSettings.getWorldPositionYRatio()*481)-widthhh3b);
        zona3 = new EmptyAbstractActor(110,  310, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        float widthhhb22=zona3.getWidth()/2;
        float widthhh3b2=zona3.getHeight()/2;
        zona3.setPosition((AppSettings.getWorldPositionXRatio()*450)-widthhhb22,(AppSettings.getWorldPositionYRatio()*481)-widthhh3b2);
        zona4 = new EmptyAbstractActor(120,  310, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        float widthhhb23=zona4.getWidth()/2;
        float widthhh3b3=zona4.getHeight()/2;
        zona4.setPosition((AppSettings.getWorldPositionXRatio()*340)-widthhhb23,(AppSettings.getWorldPositionYRatio()*481)-widthhh3b3);
        zona5 = new EmptyAbstractActor(290,  310, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        float widthhh3b3des=zona5.getHeight()/2;
        zona5.setPosition(0,(AppSettings.getWorldPositionYRatio()*481)-widthhh3b3des);
        // Lower row, centred on y = 260. These zones only pick the shooter's pose: aim never
        // spends a round and never removes the bullet.
        zona6 = new EmptyAbstractActor(470,  160, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        float widthhbv23fd=zona6.getWidth()/2;
        float widthhhbv3des=zona6.getHeight()/2;
        zona6.setPosition((AppSettings.getWorldPositionXRatio()*905)-widthhbv23fd,(AppSettings.getWorldPositionYRatio()*260)-widthhhbv3des);
        zona7 = new EmptyAbstractActor(160,  160, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        float widthhhg23fd=zona7.getWidth()/2;
        float widthhhgv3des=zona7.getHeight()/2;
        zona7.setPosition((AppSettings.getWorldPositionXRatio()*590)-widthhhg23fd,(AppSettings.getWorldPositionYRatio()*260)-widthhhgv3des);
        zona8 = new EmptyAbstractActor(100,  160, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        float widthhh3fd=zona8.getWidth()/2;
        float widthhhv3des=zona8.getHeight()/2;
        zona8.setPosition((AppSettings.getWorldPositionXRatio()*475)-widthhh3fd,(AppSettings.getWorldPositionYRatio()*260)-widthhhv3des);
        zona9 = new EmptyAbstractActor(140,  160, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        float widthhhb23fdb=zona9.getWidth()/2;
        float widthhhb3desb=zona9.getHeight()/2;
        zona9.setPosition((AppSettings.getWorldPositionXRatio()*368)-widthhhb23fdb,(AppSettings.getWorldPositionYRatio()*260)-widthhhb3desb);
        zona10 = new EmptyAbstractActor(305,  160, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        float widthhhb10desb=zona10.getHeight()/2;
        zona10.setPosition(0,(AppSettings.getWorldPositionYRatio()*260)-widthhhb10desb);
        zona11 = new EmptyAbstractActor(30,  140, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        float widthhhb11fd=zona11.getWidth()/2;
        float widthhhb11desb=zona11.getHeight()/2;
        zona11.setPosition((AppSettings.getWorldPositionXRatio()*440)-widthhhb11fd,(AppSettings.getWorldPositionYRatio()*260)-widthhhb11desb);

        // The bottom 200 units from the origin, the shooter's own strip. It is tested before every
        // zone, so a bullet where it overlaps the lower row counts as a bottom-strip shot.
        zona0 = new EmptyAbstractActor(1300,  200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition((AppSettings.getWorldPositionXRatio()*0)/2,(AppSettings.getWorldPositionYRatio()*0)/2);

        // fase, mega, suma, rifle and video are never staged; they only carry counters shared by
        // the handlers.
        fase=new FaseActor(font);
        fase.setPosition(1650,1490);
        fase.fase=0;
        mega=new PuntuacionActor(font);
        mega.setPosition(1650,1490);
        mega.puntos=0;
        suma=new FaseActor(font);
        suma.setPosition(1650,1490);
        suma.fase=0;
        rifle=new RifleActor(font);
        rifle.setPosition(650,490);
        // The level starts in mode 1.
        rifle.modo=1;
        video=new VideoActor(font);
        video.setPosition(1650,1490);
        video.video=0;

        // Series number on screen, set by startSerie.
        serie=new SerieActor(font);
        serie.setPosition((AppSettings.getWorldPositionXRatio()*540)-serie.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*90)-serie.getHeight()/2);
        serie.serie=0;
        getStage().addActor(serie);
        fallote=new FallosActor(font);
        float widthhh2b2=fallote.getWidth()/2;
        float widthhh3b2b2=fallote.getHeight()/2;
        fallote.setPosition(AppSettings.getWorldPositionXRatio()*10-widthhh2b2,540*AppSettings.getWorldPositionYRatio()-widthhh3b2b2);
        // Seven misses are allowed: the eighth takes the count to -1, which the end check treats
        // as a loss. The rewarded video adds 2 and an eighth hit in a series adds 1.
        fallote.falladas=7;
        getStage().addActor(fallote);
        puntuacion=new PuntuacionActor(font);
        float widthhh2b2p=puntuacion.getWidth()/2;
        float widthhh3b2b2p=puntuacion.getHeight()/2;
        puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*190-widthhh2b2p,540*AppSettings.getWorldPositionYRatio()-widthhh3b2b2p);
        puntuacion.puntos=0;
        getStage().addActor(puntuacion);
        balas=new BalasActor(font);
        float widthhh2b2p2=balas.getWidth()/2;
        float widthhh3b2b2p2=balas.getHeight()/2;
        balas.setPosition(AppSettings.getWorldPositionXRatio()*10-widthhh2b2p2,100*AppSettings.getWorldPositionYRatio()-widthhh3b2b2p2);
        // No rounds until the intro timeline sets 5.
        balas.balas=0;
        getStage().addActor(balas);
        marcador=new MarcadorActor(font);
        marcador.setPosition(AppSettings.getWorldPositionXRatio()*20-marcador.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*505)-marcador.getHeight()/2);
        // Level number shown during the intro; the timeline removes it when the level is armed.
        marcador.nivel=18;
        // The same name is used for the store and for the progress entry written on a win.
        prefes=Gdx.app.getPreferences("cazajabali");
    }


    /**
     * The placeholders below are not staged, so remove() calls made on them before a real actor is
     * assigned do nothing: in libGDX, Actor.remove only returns false when there is no parent.
     */
    private void setUpActors(){
        //PONER ACTORES AQUI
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
        publi = new EmptyAbstractActor(35, 35, false);

        // bala, mira and mirota start zero-sized and far off screen, so no rectangle check matches
        // them before the first shot.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                9790 * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5300 * AppSettings.getWorldPositionYRatio());

        // Every target slot starts parked at (5300, 5500) times the ratios.
        jabaimp = new Tren(0, 0, false);
        jabaimp.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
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
        jabatoiz = new Tren(0, 0, false);
        jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabato2 = new Tren(0, 0, false);
        jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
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
        jabacuiz2 = new Tren(0, 0, false);
        jabacuiz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());

        // Scenery is staged from back to front: the far layers, then the arb2 pair, then the arb1
        // pair nearest. startSerie and scenery lift and re-add it in the same order, so each new
        // series' animals sit behind it.
        fonde = new EmptyAbstractActor(500, 181, true);
        fonde.setTextureRegion(Assets.img_arb43de, true);
        fonde.setPosition( 0, 400 * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2);
        getStage().addActor(fonde);

        foncen = new EmptyAbstractActor(100, 130, true);
        foncen.setTextureRegion(Assets.img_arb43cen, true);
        foncen.setPosition( 578 * AppSettings.getWorldPositionXRatio() - foncen.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - foncen.getHeight() / 2);
        getStage().addActor(foncen);

        foniz = new EmptyAbstractActor(601, 235, true);
        foniz.setTextureRegion(Assets.img_arb43iz, true);
        foniz.setPosition( 659 * AppSettings.getWorldPositionXRatio() - foniz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - foniz.getHeight() / 2);
        getStage().addActor(foniz);


        arb2de = new EmptyAbstractActor(180, 214, true);
        arb2de.setTextureRegion(Assets.img_arb42de, true);
        arb2de.setPosition( 0, 340 * AppSettings.getWorldPositionYRatio() - arb2de.getHeight() / 2);
        getStage().addActor(arb2de);

        arb2iz = new EmptyAbstractActor(330, 236, true);
        arb2iz.setTextureRegion(Assets.img_arb42iz, true);
        arb2iz.setPosition( 794 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
        getStage().addActor(arb2iz);

        arb1de = new EmptyAbstractActor(550, 396, true);
        arb1de.setTextureRegion(Assets.img_arb41de, true);
        arb1de.setPosition( 0, 355 * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2);
        getStage().addActor(arb1de);

        arb1iz = new EmptyAbstractActor(310, 234, true);
        arb1iz.setTextureRegion(Assets.img_arb41iz, true);
        arb1iz.setPosition( 805 * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth() / 2, 302 * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
        getStage().addActor(arb1iz);

        // Trunk rectangles matching the drawn trees; they are positioned by centre like the zones.
        arb011 = new EmptyAbstractActor(20, 140, true);
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition( 70 * AppSettings.getWorldPositionXRatio() - arb011.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
        getStage().addActor(arb011);

        arb012 = new EmptyAbstractActor(95, 220, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition( 195 * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
        getStage().addActor(arb012);

        arb013 = new EmptyAbstractActor(45, 370, true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition( 763 * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2);
        getStage().addActor(arb013);

        arb014 = new EmptyAbstractActor(20, 340, true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition( 810 * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2, 412 * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2);
        getStage().addActor(arb014);

        arb015 = new EmptyAbstractActor(60, 250, true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition( 338 * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2);
        getStage().addActor(arb015);

        arb021 = new EmptyAbstractActor(90, 180, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition( 0, 330 * AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2);
        getStage().addActor(arb021);

        arb022 = new EmptyAbstractActor(40, 220, true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition( 692 * AppSettings.getWorldPositionXRatio() - arb022.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - arb022.getHeight() / 2);
        getStage().addActor(arb022);

        arb023 = new EmptyAbstractActor(118, 220, true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition( 770 * AppSettings.getWorldPositionXRatio() - arb023.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - arb023.getHeight() / 2);
        getStage().addActor(arb023);

        arb024 = new EmptyAbstractActor(60, 200, true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition( 937 * AppSettings.getWorldPositionXRatio() - arb024.getWidth() / 2, 435 * AppSettings.getWorldPositionYRatio() - arb024.getHeight() / 2);
        getStage().addActor(arb024);

        arb061 = new EmptyAbstractActor(385, 150, true);
        arb061.setTextureRegion(Assets.img_negro, false);
        arb061.setPosition( 0, 395 * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
        getStage().addActor(arb061);

        arb062 = new EmptyAbstractActor(60, 150, true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition( 487 * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
        getStage().addActor(arb062);

        arb063 = new EmptyAbstractActor(60, 150, true);
        arb063.setTextureRegion(Assets.img_negro, false);
        arb063.setPosition( 595 * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2);
        getStage().addActor(arb063);

        arb064 = new EmptyAbstractActor(40, 160, true);
        arb064.setTextureRegion(Assets.img_negro, false);
        arb064.setPosition( 840 * AppSettings.getWorldPositionXRatio() - arb064.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - arb064.getHeight() / 2);
        getStage().addActor(arb064);

        arb065 = new EmptyAbstractActor(35, 160, true);
        arb065.setTextureRegion(Assets.img_negro, false);
        arb065.setPosition( 909 * AppSettings.getWorldPositionXRatio() - arb065.getWidth() / 2, 422 * AppSettings.getWorldPositionYRatio() - arb065.getHeight() / 2);
        getStage().addActor(arb065);

        arb066 = new EmptyAbstractActor(600, 120, true);
        arb066.setTextureRegion(Assets.img_negro, false);
        arb066.setPosition( 440 * AppSettings.getWorldPositionXRatio() - arb066.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - arb066.getHeight() / 2);
        getStage().addActor(arb066);

        // Staged after the scenery so the intro text and level label draw over it.
        getStage().addActor(text);

        getStage().addActor(marcador);


        // Intro timeline on the shooter: 2.9 s idle, then the loading sound and animation, and 3.1
        // s later the level is armed, 6 s after the screen is built.
        tirador = new Tren(145, 218, true);
        tirador.setPosition( 450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);

        tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
            @Override
            public void run()
            {
                carga4.play();
                tirador.setAnimationMomentary(Assets.anim_cargab1, true,
                        Assets.anim_cargab2, true, false);

                tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                    @Override
                    public void run()
                    {
                        // Arming: five rounds and fase 1, so the next stage touch fires a shot.
                        balas.balas = 5;
                        fase.fase = 1;
                        marcador.remove();
                        text.remove();

                        tirador.setAnimationMomentary(Assets.anim_cargab3, true,
                                Assets.anim_para2, true, false);


                        // The first live sight, centred at (475, 225).
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition( 475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);

                        // The bottom strip and the aiming zones only join the stage now.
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


                        // First series trigger. It starts 200 units left of the screen and reaches
                        // (300, 300) in 0.5 s, inside megaraya, which makes checkCollision start
                        // series 1.
                        run4 = new EmptyAbstractActor(10, 10, true);
                        run4.setTextureRegion(Assets.img_negro, false);
                        run4.setPosition( -200 * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2,0);
                        run4.addAction(Actions.moveTo(300 *
                                AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - run4.getHeight() / 2, 0.5f));
                        getStage().addActor(run4);
                    }
                })));
            }
        })));
        getStage().addActor(tirador);


        // matapa and tapa are staged after the shooter, so they draw over the shooter's lower
        // part; tapa is a 45-unit black band along the bottom.
        matapa = new EmptyAbstractActor(120, 200, true);
        matapa.setTextureRegion(Assets.img_arbtapa, true);
        matapa.setPosition( 530 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition( 0, 0);
        getStage().addActor(tapa);


        // The reload panel pieces are built but not staged. The rearm code and the streak bonus
        // stage them when they apply.
        arma = new EmptyAbstractActor(105, 130, true);
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition( 775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2);

        cerrojo = new EmptyAbstractActor(105, 130, true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition( 670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2);

        bala1 = new EmptyAbstractActor(102, 127, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition( 550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 135 * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
    }


	/**
	 * Each touchable icon does the same first step: fase goes to 0. The icon's listener runs
	 * before the stage listener as the touch bubbles up, so the same touch never also fires a
	 * shot. The sight is parked while the reload plays and rebuilt when it ends.
	 */
	@Override
	public void setUpInfoPanel() {
		bala2 = new EmptyAbstractActor(105.0f, 130.0f, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		bala2.setPosition(
				(560f * AppSettings.getWorldPositionXRatio())
						- (bala2.getWidth() / 2),
				(130.0f * AppSettings.getWorldPositionYRatio())
						- (bala2.getHeight() / 2));
		// bala2 adds two rounds after 2 s and leaves the rifle mode unchanged, and a total of 3 is
		// raised to 4. Example: 1 round left plus 2 is 3, which becomes 4; with 0 left the result
		// is 2.
		bala2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				fase.fase = 0L;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cargar.play();
				// With the sight parked, a touch during the reload cannot land a bullet on the
				// field.
				mira = new Tren(0, 0, false);
				mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(),
						-15300.0f * AppSettings.getWorldPositionYRatio());

				tirador.setAnimationMomentary(Assets.anim_cargab1, true,Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.0f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								cargar.play();
								tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true, false);
								balas.balas += 2;
								fase.fase = 1L;
								if (balas.balas == 3) {
									balas.balas += 1;
								}
								mira = new Tren(45.0f, 45.0f, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(
										(475.0f * AppSettings
												.getWorldPositionXRatio())
												- (mira.getWidth() / 2),
										(225.0f * AppSettings
												.getWorldPositionYRatio())
												- (mira.getHeight() / 2));
								getStage().addActor(mira);
							}
						})));
			}
		});

		// bala4 empties the rounds and loads 4. In mode 1 this takes 3.1 s. In mode 2 it hides
		// arma and cargador and takes 1.6 s plus 2 s, ending in mode 1.
		bala4 = new EmptyAbstractActor(105.0f, 130.0f, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(
				(670.0f * AppSettings.getWorldPositionXRatio())
						- (bala4.getWidth() / 2),
				(130.0f * AppSettings.getWorldPositionYRatio())
						- (bala4.getHeight() / 2));
		bala4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				fase.fase = 0L;
				balas.balas = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cerrojo.remove();
				cargar.play();
				mira = new Tren(0, 0, false);
				mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(),
						-15300.0f * AppSettings.getWorldPositionYRatio());
				// Each branch sets modo to 0 first, so a mode-1 touch cannot fall into the mode-2
				// branch below, and any rearm callback still pending sees a mode other than its
				// own and returns.
				if (rifle.modo == 1L) {
						rifle.modo = 0L;
						carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true,Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {
										@Override												
										public void run() {
											tirador.setAnimationMomentary(Assets.anim_cargab3,true, Assets.anim_para2, true, false);
											balas.balas += 4;
											fase.fase = 1L;
											rifle.modo = 1L;
											mira = new Tren(45.0f, 45.0f, true);
											mira.setAnimation(Assets.anim_mira, true, true);
											mira.setPosition((475.0f * AppSettings
																							.getWorldPositionXRatio())- (mira.getWidth() / 2),(225.0f* AppSettings
																							.getWorldPositionYRatio())- (mira.getHeight() / 2));
											getStage().addActor(mira);
										}
									})));
				}
				if (rifle.modo == 2L) {
					rifle.modo = 0L;
					arma.remove();
					cargador.remove();
					tirador.setAnimationMomentary(Assets.anim_auto, true,
											Assets.anim_auto2, true, false);

					// 1.6 s of the switching animation, then 2 s of loading before the level
					// reopens in mode 1.
					tirador.addAction(Actions.sequence(
							Actions.delay(1.6f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									cargar.play();
									tirador.setAnimationMomentary(
											Assets.anim_cargab0, true,
											Assets.anim_cargab2, true, false);
									tirador.addAction(Actions
											.sequence(
													Actions.delay(2.0f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															cargar.play();
															tirador.setAnimationMomentary(
																	Assets.anim_cargab3,
																	true,
																	Assets.anim_para2,
																	true, false);
															rifle.modo = 1L;
															fase.fase = 1L;
															balas.balas = 4;
															mira = new Tren(
																	45.0f,
																	45.0f, true);
															mira.setAnimation(
																	Assets.anim_mira,
																	true, true);
															mira.setPosition(
																	(475.0f * AppSettings
																			.getWorldPositionXRatio())
																			- (mira.getWidth() / 2),
																	(225.0f * AppSettings
																			.getWorldPositionYRatio())
																			- (mira.getHeight() / 2));
															getStage()
																	.addActor(
																			mira);
														}
													})));
								}
							})));
				}

			}
		});

		// cargador empties the rounds and loads 5 in mode 2. From mode 1 it plays the switching
		// animation for 1.6 s and loads for 1 s, 2.6 s in all. From mode 2 it loads for 1 s and
		// settles for 1.3 s, 2.3 s in all.
		cargador = new EmptyAbstractActor(105.0f, 130.0f, true);
		cargador.setAnimation(Assets.anim_cargador, true, true);
		cargador.setPosition(
				(780.0f * AppSettings.getWorldPositionXRatio())
						- (cargador.getWidth() / 2),
				(130.0f * AppSettings.getWorldPositionYRatio())
						- (cargador.getHeight() / 2));
		cargador.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				fase.fase = 0L;
				mira.remove();
				arma.remove();
				cerrojo.remove();
				cargador.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				balas.balas = 0;
				mira = new Tren(0, 0, false);
				mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(),
						-15300.0f * AppSettings.getWorldPositionYRatio());
				// As with bala4, modo is zeroed first, so only one branch runs per touch.
				if (rifle.modo == 1L) {
					rifle.modo = 0L;
					tirador.setAnimationMomentary(Assets.anim_auto, true,
											Assets.anim_auto2, true, false);

					tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable() {
								@Override
								public void run() {
									tirador.setAnimationMomentary(Assets.anim_cargab0, true,Assets.anim_cargab2, true, false);
									tirador.addAction(Actions.sequence(Actions.delay(1.0f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															crapido.play();
															tirador.setAnimationMomentary(
																	Assets.anim_cargab3,
																	true,
																	Assets.anim_para2,
																	true, false);
															rifle.modo = 2L;
															fase.fase = 1L;
															balas.balas = 5;
															mira = new Tren(
																	45.0f,
																	45.0f, true);
															mira.setAnimation(
																	Assets.anim_mira,
																	true, true);
															mira.setPosition(
																	(475.0f * AppSettings
																			.getWorldPositionXRatio())
																			- (mira.getWidth() / 2),
																	(225.0f * AppSettings
																			.getWorldPositionYRatio())
																			- (mira.getHeight() / 2));
															getStage()
																	.addActor(
																			mira);
														}
													})));
								}
							})));
				}
				if (rifle.modo == 2L) {
					rifle.modo = 0L;
					tirador.setAnimationMomentary(Assets.anim_cargab0, true,
											Assets.anim_cargab2, true, false);

					tirador.addAction(Actions
							.sequence(
									Actions.delay(1.0f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											crapido.play();
											tirador.setAnimationMomentary(
													Assets.anim_cargab3, true,
													Assets.anim_para2, true,
													false);
											tirador.addAction(Actions
													.sequence(
															Actions.delay(1.3f),
															Actions.run(new Runnable() {
																@Override
																public void run() {
																	rifle.modo = 2L;
																	fase.fase = 1L;
																	balas.balas = 5;
																	mira = new Tren(
																			45.0f,
																			45.0f,
																			true);
																	mira.setAnimation(
																			Assets.anim_mira,
																			true,
																			true);
																	mira.setPosition(
																			(475.0f * AppSettings
																					.getWorldPositionXRatio())
																					- (mira.getWidth() / 2),
																			(225.0f * AppSettings
																					.getWorldPositionYRatio())
																					- (mira.getHeight() / 2));
																	getStage()
																			.addActor(
																					mira);
																}
															})));
										}
									})));
				}

			}
		});

	}


    /**
     * The stage listener hears every touch, including touches on icons, after the icon's own
     * listener has run.
     */
    private void setUpTouchListeners()
    {
        getStage().addListener(new ActorGestureListener()
        {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button)
            {
                super.touchDown(event, x, y, pointer, button);
                // One shot per arming: fase drops to 0 here, and only the rearm callbacks, the
                // reload chains, the bottom strip and the video offer set it back to 1.
                if (fase.fase == 1)
                {
                    fase.fase = 0;
                    MoveTo(x, y, 0f);
                    // The sight glides to the touch point, offset by (6, 2) scaled units, in 0.01
                    // s. The bullet is dropped 0.1 s later, after that move has finished.
                    mira.addAction(Actions.moveTo((6 * AppSettings.getWorldPositionXRatio() + x - mira.getWidth() / 2), 2 * AppSettings.getWorldPositionYRatio() + y - mira.getHeight() / 2, 0.01f));
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            bala.remove();
                            // The 5x5 bullet is placed 25 units into the 45x45 sight, so it
                            // overlaps the sight and the final sight check in checkCollision takes
                            // it when nothing earlier does.
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            // Streak bonus, checked 0.2 s after the bullet drops, by which time
                            // the collision of that shot has already run. mega.puntos is the
                            // number of hits in this series, and the 2nd to 8th hits add 1, 3, 7,
                            // 9, 14, 19 and 29. Example: a 1-point boar as the 4th hit scores 1 +
                            // 7 = 8.
                            negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // suma is reset only for counts 2 to 8, so the first hit and
                                    // any hit past the eighth earn no bonus.
                                    if (suma.fase == 1)
                                    {
                                        if (mega.puntos == 2)
                                        {
                                            puntuacion.puntos += 1;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 3)
                                        {
                                            puntuacion.puntos += 3;
                                            suma.fase = 0;
                                        }
                                        // The 4th hit also stages arma and cargador, offering the
                                        // switch to mode 2.
                                        if (mega.puntos == 4)
                                        {
                                            puntuacion.puntos += 7;
                                            suma.fase = 0;
                                            fallo.play(1);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                        if (mega.puntos == 5)
                                        {
                                            puntuacion.puntos += 9;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 6)
                                        {
                                            puntuacion.puntos += 14;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 7)
                                        {
                                            puntuacion.puntos += 19;
                                            suma.fase = 0;
                                        }
                                        // The 8th hit also gives back one miss.
                                        if (mega.puntos == 8)
                                        {
                                            puntuacion.puntos += 29;
                                            suma.fase = 0;
                                            burro.play(1);
                                            fallote.falladas++;
                                            fallo.play(1);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                    }
                                }
                            })));
                            // Rearming after a shot: mode 1 waits 1.2 s and mode 2 only 0.5 s. The
                            // mode is checked again when the delay ends, so a reload started in
                            // the meantime (modo 0) cancels it.
                            if (rifle.modo == 1)
                            {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        if (rifle.modo != 1) return;
                                        fase.fase = 1;
                                        // Removing and re-adding the sight moves it to the top of
                                        // the stage.
                                        mira.remove();
                                        getStage().addActor(mira);
                                        // Out of rounds: both refill icons are offered and the
                                        // sight is parked. An unstaged sight does not act, so a
                                        // touch no longer moves it onto the field.
                                        if (balas.balas == 0)
                                        {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                        }
                                        // With one round bala1 and bala2 are re-added in that
                                        // order so that bala2 draws on top; with two, only bala2
                                        // is offered.
                                        if (balas.balas == 1)
                                        {
                                            bala2.remove();
                                            bala1.remove();
                                            getStage().addActor(bala1);
                                            getStage().addActor(bala2);
                                        }
                                        if (balas.balas == 2)
                                        {
                                            getStage().addActor(bala2);
                                        }
                                    }
                                })));
                            }
                            if (rifle.modo == 2)
                            {
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        if (rifle.modo != 2) return;
                                        fase.fase = 1;
                                        mira.remove();
                                        getStage().addActor(mira);
                                        // arma leaves once shooting resumes in mode 2; with three
                                        // rounds or fewer the bolt and the 4-round refill are
                                        // offered.
                                        arma.remove();
                                        if (balas.balas == 0)
                                        {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                        }
                                        if (balas.balas == 1)
                                        {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                        }
                                        if (balas.balas == 2)
                                        {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                        }
                                        if (balas.balas == 3)
                                        {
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

            // End checks run 1.5 s after every touch release. Nothing else tests the score or the
            // miss allowance, so the result of a shot is seen by the check scheduled on that same
            // release.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                super.touchUp(event, x, y, pointer, button);
                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // With three misses or fewer left the offer icon is staged; it is only
                        // visible once an empty shot has built the real one.
                        if (fallote.falladas <= 3)
                        {
                            getStage().addActor(publi);
                        }
                        // A count of -1 or below ends the level as lost. The win test below is a separate
                        // if, not an else, so both endings can start from the same check.
                        if (fallote.falladas <= -1)
                        {
                            arb1de.remove();
                            foniz.remove();
                            arb1iz.remove();
                            fonde.remove();
                            arb2de.remove();
                            arb2iz.remove();
                            foncen.remove();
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
                            run.remove();
                            run2.remove();
                            run3.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            // Losing screen: a black cover fades in over 1.5 s, then the message
                            // and the score and miss markers are staged above it, and 2 s later
                            // negro fades in over 0.5 s before the screen changes.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            // The welcome screen is set first; this level's sounds
                                            // and fonts are disposed afterwards, in the same
                                            // callback.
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
                                    // Re-adding negro moves it above the cover and the text for
                                    // its fade.
                                    getStage().addActor(negro);
                                }
                            }))));
                            getStage().addActor(pantalla);
                        }
                        // A win needs 780 points; superado stops the sequence from starting again
                        // on later releases.
                        if (!superado && puntuacion.puntos >= 780)
                        {
                            superado = true;
                            // negro is lifted now and re-added at the end, after its fade has been
                            // queued, so it ends up above everything else.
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
                            // Stores 18 under the store's own key and flushes it before leaving.
                            prefes.putLong("cazajabali", 18);
                            prefes.flush();
                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable()
                            {
                                @Override
                                public void run()
                                {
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

    private MoveToAction MoveTo(final float x, final float y, float t)
    {
        return null;
    }

    @Override
    public void onRewardedEvent(String currency, int amount)
    {
        // Each reward adds two misses to the allowance, whatever currency and amount arrive.
        fallote.falladas += 2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent()
    {

    }

    @Override
    public void onRewardedVideoAdClosedEvent()
    {

    }

	@Override
	public void render(float delta) {
		// The collision checks run once per rendered frame, after the base screen's render.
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
		// Series loop: run4 starts series 1 and, 34 s later, series 2 with run2 sent as the next
		// trigger; run2 starts series 3 and, 34 s later, series 4 with run4 sent again, so series
		// 1 then comes round again.
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
			serie1();
			run4.setTextureRegion(Assets.img_negro, false);
			// The field is swapped for a small unstaged actor at the origin, clear of megaraya, so
			// this branch fires once per trigger; the old trigger stays on the stage where its
			// move ended.
			run4 = new EmptyAbstractActor(2, 2, false);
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
		// The bottom strip spends no round and costs no miss: the sight is parked, then rebuilt at
		// (450, 260) with fase 1 after 0.2 s.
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
		// aim leaves the bullet in place, so the tree, animal and sight checks below still see it
		// in the same frame. Where zones overlap, each matching zone sets the pose again, so the
		// last one checked wins.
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
		// Trees are checked before the animals, so a bullet on a trunk that also overlaps an
		// animal is a miss.
		treeHit(arb011);
		treeHit(arb012);
		treeHit(arb013);
		treeHit(arb014);
		treeHit(arb015);
		treeHit(arb021);
		treeHit(arb022);
		treeHit(arb023);
		treeHit(arb024);
		treeHit(arb061);
		treeHit(arb062);
		treeHit(arb063);
		treeHit(arb064);
		treeHit(arb065);
		treeHit(arb066);
		// Ordinary boar slots score 1 and count toward the streak; the slot's fallen actor from an
		// earlier hit is cleared first.
		if (hit(jaba)) {
			jamu.remove();
			// Example at ratios of 1: the fallen actor is 68x50 at jaba's corner plus (0, 5),
			// slides by (110 - 34, 8 - 25) = (76, -17) over 1.3 s, lies 2 s and is removed.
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
		// These slots are worth 10 points through tenPoints and also count toward the streak.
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
			jamucuiz = fall(jabacuiz2, 49, 46, 0, 0, Assets.anim_jamucuiz2, -40, 10, 1.1f);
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
		// The wounded boar scores 1 and counts toward the streak without leaving a fallen actor.
		if (hit(jabaimp)) {
			chillido.play(1f);
			// The wounded boar runs on as a live jaba2, so it can be shot again.
			jaba2 = new Tren(72, 41, true);
			jaba2.setPosition(jabaimp.getX(), jabaimp.getY());
			jaba2.setAnimation(Assets.anim_jabaimp, true, true);
			// It limps by (80, 15) scaled, less half its size, in 1.3 s, then runs a further
			// (1900, 100) scaled, less half its size, over 9.1 s with the running animation.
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
		// Piglets add 1 point directly instead of through score(), so they neither count toward
		// the streak nor trigger a bonus check.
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
		// This check is reached with the bullet still in play only when nothing above took it, and
		// since the bullet lies inside the sight, every such shot ends here.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// mira has left the stage but keeps its coordinates, so the marker appears where the
			// sight was.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// Only while a video is loaded: the old icon leaves the stage, and while video.video
			// is still 0 each empty shot builds a fresh icon with its own listener in its place.
			if (googleServices.hasVideoLoaded()) {
				publi.remove();
				// Built once; the end of level check shows it when few misses are left.
				if (video.video == 0) {
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
					// Taking the offer sets video.video to 1, so no icon is built again, and
					// requests the ad. The sight comes back after 0.1 s, parked again if no rounds
					// remain; the reward itself arrives through onRewardedEvent.
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							publi.remove();
							fase.fase = 0;
							video.video = 1;
							publi.setTextureRegion(Assets.img_negro, false);
							// The used icon's field becomes a zero-size unstaged actor, so a later
							// end check stages nothing visible.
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
		if (CollisionDetector.getActorsCollisionFromRectangles(zona, bala)) {
			// The refill icons leave the stage whatever the mode.
			bala2.remove();
			bala1.remove();
			// Mode 1 plays the aiming pose, then the given bolt animation with the loading sound,
			// and settles to idle after 1.2 s. Mode 2 returns straight to idle. In mode 0, during
			// a reload, the pose is left as it is.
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
			// The dust puff is placed from the sight's last position, about 10 units right, and
			// drifts up 10 units over 1.5 s.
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
		// Slots are tested in the order of checkCollision, so where two animals overlap the
		// bullet, the earlier slot takes it.
		if (!CollisionDetector.getActorsCollisionFromRectangles(animal, bala)) {
			return false;
		}
		// The round is spent only on a hit; the caller adds the points and the fallen actor.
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
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		// The slide offset is scaled and has half the size subtracted, the same centring used for
		// positions, before the 2 s rest and removal.
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		// front() keeps the nearest trees above the new fallen actor.
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		// addActor on an actor already in the stage moves it to the end of the child list, so
		// these two draw last.
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		// Example: a 10-point boar as the third hit of a series adds 10 now and sets mega to 3,
		// and the pending bonus adds 3 more 0.2 s after the shot.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The label sits 60 units above and 5 to the right of the boar's corner, drawn with the
		// smaller font.
		text = new Text(font2, 0, 0, false);
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// The label is kept in a local because text may already point to another label when the
		// 0.5 s delay ends.
		final Text etiqueta = text;
		negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				fallo.play(1f);
				etiqueta.remove();
			}
		})));
		// score(10) also counts the hit toward the streak and sets the bonus check.
		score(10);
	}

	/** A finished actor: unstaged, zero-sized and far away, so no check can match it. */
	private Tren parked() {
		// Never staged, so it neither draws nor acts, and its zero size at (5300, 5300) times the
		// ratios keeps rectangle checks from matching it.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		bala.remove();
		// The new zero-size bullet goes back to the same parked point it has at setup.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		// Each animal's path opens with a delay, so entries are spread from 0.3 s to 26 s after
		// the series starts; series 2 begins 34 s after this one.
		startSerie(1);
		// Boars step out of the trees on both sides, the wounded boar and a piglet cross low from
		// the left; marked boars come from the right wood and the back, two walk up into cover.
		jaba4iz = animal(Assets.anim_jaba10iz, 70, 49, 770, 310, Actions.delay(0.3f), to(-100, 300, 8));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 232, Actions.delay(2), to(1300, 240, 12));
		jaba = animal(Assets.anim_jaba5, 78, 51, -100, 300, Actions.delay(3.5f), to(300, 300, 3), to(1300, 300, 7));
		// It starts at 0.6 scale and grows to 1.25 while it walks down, so it seems to come
		// closer.
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 770, 400, Actions.delay(6),
				Actions.scaleTo(0.6f, 0.6f), Actions.parallel(to(560, 250, 5.5f), Actions.scaleTo(1.25f, 1.25f, 5.5f)), to(-100, 258, 5));
		jabaimp = animal(Assets.anim_jabali, 76, 43, -100, 245, Actions.delay(8), to(1300, 262, 10));
		jaba2iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 262, Actions.delay(10.5f), to(600, 240, 4.5f), to(-100, 232, 4.5f));
		// Starting below the screen at y = -60, it shrinks to 0.6 over 6 s as it climbs, then
		// stops near the trees.
		jabacuiz2 = animal(Assets.anim_jabacuiz, 35, 44, 820, -60, Actions.delay(13),
				Actions.parallel(to(645, 350, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(595, 420, 2));
		jaba6 = animal(Assets.anim_jaba14, 70, 50, 40, 300, Actions.delay(15.5f), to(420, 305, 3), to(1300, 290, 6));
		jaba6iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 240, Actions.delay(18), to(-100, 245, 10));
		jabafren2 = animal(Assets.anim_jabafren, 30, 36, 520, 420, Actions.delay(20.5f),
				Actions.scaleTo(0.45f, 0.45f), Actions.parallel(to(470, 250, 6.5f), Actions.scaleTo(1.3f, 1.3f, 6.5f)), to(1300, 248, 5));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 380, -60, Actions.delay(23),
				Actions.parallel(to(410, 360, 5.5f), Actions.scaleTo(0.6f, 0.6f, 5.5f)), to(360, 430, 2));
		jabaiz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 300, Actions.delay(26), to(880, 300, 3), to(520, 255, 3), to(-100, 245, 5));
		// scenery() runs after every animal is staged, so the trees draw in front of them.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		// Entries run from 0.5 s to 26 s. run2 was sent when this series began, so the next series
		// starts when run2 reaches megaraya.
		startSerie(2);
		// The second drive: a sow and a piglet from the left, a boar out from behind the middle
		// bush, one from each side turning down, and marked boars on both sides.
		jaba1 = animal(Assets.anim_jabalina, 75, 52, -100, 262, Actions.delay(0.5f), to(1300, 245, 10.5f));
		jaba3iz = animal(Assets.anim_jaba2iz, 64, 39, 600, 340, Actions.delay(2.5f), to(420, 300, 2.5f), to(-100, 295, 6));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 290, Actions.delay(4), to(1300, 300, 12));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 560, -70, Actions.delay(6),
				Actions.parallel(to(410, 355, 6), Actions.scaleTo(0.55f, 0.55f, 6)), to(330, 420, 2));
		jaba5 = animal(Assets.anim_jaba9cu, 70, 46, -100, 240, Actions.delay(8), to(470, 245, 4), to(1300, 300, 6));
		jaba1iz = animal(Assets.anim_jabaiz, 77, 44, 1300, 290, Actions.delay(10), to(-100, 300, 10));
		jabafreniz2 = animal(Assets.anim_jaba4freniz, 63, 44, 835, 380, Actions.delay(12.5f),
				Actions.scaleTo(0.6f, 0.6f), Actions.parallel(to(650, 258, 5), Actions.scaleTo(1.15f, 1.15f, 5)), to(-100, 250, 6));
		// turn() switches to the turning animation between two legs without delaying the path.
		jaba7 = animal(Assets.anim_jaba13, 67, 42, -100, 305, Actions.delay(15), to(380, 300, 3.5f),
				turn(Assets.anim_jaba101, Assets.anim_jaba102), to(600, 245, 2.5f), to(1300, 240, 5));
		jabafren = animal(Assets.anim_jabafren2, 25, 40, 470, 410, Actions.delay(17.5f),
				Actions.scaleTo(0.5f, 0.5f), Actions.parallel(to(400, 262, 6), Actions.scaleTo(1.4f, 1.4f, 6)), to(1300, 250, 6));
		jaba5iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 235, Actions.delay(20), to(-100, 245, 9.5f));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 650, -70, Actions.delay(23),
				Actions.parallel(to(650, 345, 5.5f), Actions.scaleTo(0.55f, 0.55f, 5.5f)), to(600, 420, 2));
		jaba7iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 300, Actions.delay(26), to(760, 296, 3),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(-100, 260, 7));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		// Started by run2 reaching megaraya; series 4 follows 34 s later.
		startSerie(3);
		// Series 3 opens the right-hand wood again: boars from behind it and along both low lanes,
		// one turning downhill; marked boars leave the bush and the wood, two walk up the glade.
		jaba2 = animal(Assets.anim_jaba10, 75, 54, -100, 245, Actions.delay(0.5f), to(1300, 250, 10));
		jabaiz = animal(Assets.anim_jaba11iz, 72, 48, 700, 330, Actions.delay(2), to(-100, 298, 8));
		jabafren2 = animal(Assets.anim_jabafren1, 30, 36, 578, 410, Actions.delay(4),
				Actions.scaleTo(0.5f, 0.5f), Actions.parallel(to(640, 255, 5.5f), Actions.scaleTo(1.3f, 1.3f, 5.5f)), to(1300, 245, 4));
		jaba4 = animal(Assets.anim_jaba17, 70, 52, -100, 300, Actions.delay(6.5f), to(450, 300, 4), to(1300, 305, 6));
		jaba6iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 250, Actions.delay(8.5f), to(-100, 240, 10));
		jabacuiz2 = animal(Assets.anim_jabacuiz, 35, 44, 760, -70, Actions.delay(11),
				Actions.parallel(to(650, 345, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(700, 420, 2));
		jaba = animal(Assets.anim_jaba15, 78, 57, -100, 262, Actions.delay(13), to(1300, 270, 10));
		jaba4iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 300, Actions.delay(15), to(700, 290, 4),
				turn(Assets.anim_jaba101iz, Assets.anim_jaba102iz), to(450, 240, 2.5f), to(-100, 235, 5));
		jabafreniz = animal(Assets.anim_jaba3freniz, 38, 46, 910, 410, Actions.delay(17.5f),
				Actions.scaleTo(0.55f, 0.55f), Actions.parallel(to(780, 245, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 262, 7));
		jaba6 = animal(Assets.anim_jaba6, 74, 47, -100, 232, Actions.delay(20), to(1300, 240, 9));
		jaba2iz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 262, Actions.delay(23), to(-100, 255, 9));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 500, -70, Actions.delay(25.5f),
				Actions.parallel(to(410, 350, 5), Actions.scaleTo(0.55f, 0.55f, 5)), to(360, 420, 2));
		jabato2 = animal(Assets.anim_jabato1, 64, 37, -100, 290, Actions.delay(28), to(1300, 300, 11));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		// run4 was sent again when this series began, so series 1 comes round again after it.
		startSerie(4);
		// The last drive: a boar out from behind the left wood, boars and a piglet from the right
		// on every low lane, and marked boars coming down from the back and walking away.
		jaba5iz = animal(Assets.anim_jaba3iz, 58, 38, 1300, 245, Actions.delay(0.3f), to(-100, 232, 10));
		jaba3 = animal(Assets.anim_jaba12, 75, 40, -100, 290, Actions.delay(2), to(1300, 290, 10));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 262, Actions.delay(4.5f), to(-100, 262, 10));
		jabafreniz2 = animal(Assets.anim_jaba42freniz, 32, 42, 700, 410, Actions.delay(6),
				Actions.scaleTo(0.5f, 0.5f), Actions.parallel(to(520, 258, 5.5f), Actions.scaleTo(1.25f, 1.25f, 5.5f)), to(-100, 245, 5));
		jaba1 = animal(Assets.anim_jaba2, 70, 42, 40, 300, Actions.delay(8.5f), to(1300, 305, 9));
		jaba3iz = animal(Assets.anim_jaba4iz, 57, 40, 1300, 300, Actions.delay(10.5f), to(-100, 290, 9));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 420, -70, Actions.delay(12.5f),
				Actions.parallel(to(540, 345, 6), Actions.scaleTo(0.55f, 0.55f, 6)), to(487, 420, 2));
		jaba7 = animal(Assets.anim_jaba9, 70, 41, -100, 250, Actions.delay(15), to(1300, 238, 9.5f));
		jabafren = animal(Assets.anim_jabafren20, 25, 40, 620, 430, Actions.delay(17),
				Actions.scaleTo(0.45f, 0.45f), Actions.parallel(to(560, 250, 6), Actions.scaleTo(1.4f, 1.4f, 6)), to(1300, 262, 5));
		jaba1iz = animal(Assets.anim_jaba8iz, 70, 45, 1300, 240, Actions.delay(19.5f), to(-100, 250, 9));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 620, -70, Actions.delay(22),
				Actions.parallel(to(445, 360, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(380, 420, 2));
		jaba5 = animal(Assets.anim_jaba5, 78, 51, -100, 300, Actions.delay(25), to(420, 298, 4), to(1300, 262, 5.5f));
		jaba7iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 258, Actions.delay(28), to(-100, 240, 9));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// Resetting mega gives each series its own streak: the bonus table starts over at the 2nd
		// hit of every series.
		mega.puntos = 0;
		serie.serie = numero;
		// Fallen actors of the previous series are cleared even if their 2 s rest has not ended.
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
		// The scenery leaves the stage here and scenery() adds it back after the new animals,
		// keeping it in front.
		fonde.remove();
		foncen.remove();
		foniz.remove();
		arb2de.remove();
		arb2iz.remove();
		arb1de.remove();
		arb1iz.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		getStage().addActor(fonde);
		getStage().addActor(foncen);
		getStage().addActor(foniz);
		getStage().addActor(arb2de);
		getStage().addActor(arb2iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		// Example at ratios of 1: a 70x49 animal at design point (770, 310) gets its corner at
		// (735, 285.5).
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// The varargs path becomes one sequence, so a leading delay holds the animal at its start
		// point until its entry time.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// moveToAligned with Align.center moves the actor's centre, not its corner, to the scaled
		// point.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		// act returns true on its first call, so the action ends at once and the sequence moves to
		// the next leg in the same step. The cast holds because turn is only put on paths of Tren
		// actors built by animal().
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
		// These coordinates are not scaled. The trigger climbs from y = -1300 to 300 in 40 s, 40
		// units a second, so its top edge (y + 50) reaches y = 100 after (100 + 1250) / 40 = 33.75
		// s, with x near 253; at ratios of 1 that is megaraya's lower edge.
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
