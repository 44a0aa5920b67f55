/*
 * Runs one level of a shooting game on a scene2d stage. A touch moves the sight, and 0.1 s later a
 * small bullet box is dropped at its centre; checkCollision, called on every render, decides on
 * the next frame what the bullet met and parks it. Four timed series of animals walk fixed paths
 * behind the scenery layers: a trigger actor reaching megaraya starts series 1 or 3, and each of
 * those schedules the next series 34 s later along with a new trigger, so the series repeat 1 to
 * 4. Unstaged marker actors hold the shared state: fase gates firing, balas counts rounds,
 * rifle.modo picks the weapon, mega and suma drive the streak bonus, and fallote counts misses
 * left. The reload and video buttons change that state from their own listeners, and every touchUp
 * schedules the check that ends the level as won or lost and returns to the welcome screen.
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

/*
 * Game screen for level 7: sounds, background, zone actors and the score,
 * fault, ammunition and stage markers.
 */
/**
 * Level 7 screen. A touch fires one shot; points are added 0.2s later from mega.puntos, and 1.5s
 * after each release the level ends as won at 640 points or as lost when fallote.falladas is -1
 * or less.
 */
public class Nivel_7 extends AbstractScreen implements IScreen, VideoEventListener {

/**
 * pantalla is rebuilt as a full-screen cover only when the level is lost; megaraya is the large
 * box that the run, run2 and trigger actors move into, and that overlap is what starts a series.
 */
EmptyAbstractActor pantalla, megaraya;

/**
 * Assigned at the end of the constructor and read only from later callbacks: the video button
 * checks and shows the rewarded video, and both end paths pass it on to the welcome screen.
 */
public GoogleServices googleServices;

/**
 * fase is the firing gate (1 means the next touch fires a shot, 0 blocks it) and suma is set to 1
 * by a scoring hit so the bonus check knows a hit happened; neither is ever added to the stage.
 */
private FaseActor fase, suma;
/**
 * mega.puntos counts scoring hits in the current series; startSerie resets it and the bonus check
 * in touchDown reads it.
 */
private PuntuacionActor mega;
/**
 * fallote.falladas is the number of misses still allowed; it starts at 12 and the level is lost
 * once it reaches -1.
 */
private FallosActor fallote;
/**
 * puntuacion.puntos is the score shown on screen; the end check wins the level at 640 or more.
 */
private PuntuacionActor puntuacion;
private MarcadorActor marcador;
/**
 * balas.balas is the number of rounds loaded; each resolved shot except one in zona0 takes one,
 * and the reload buttons set it again.
 */
private BalasActor balas;
/**
 * rifle.modo is 1 for the rifle, 2 for the automatic, and 0 while a reload or weapon switch is
 * running, during which the post-shot timers in touchDown return early.
 */
private RifleActor rifle;
/**
 * video.video stays 0 until the player taps the video button; after that the button is no longer
 * rebuilt.
 */
private VideoActor video;
private SerieActor serie;

/**
 * Tren actors: the animals walking the series paths, plus bala (the bullet), mira (the sight),
 * mirota (the mark left by an empty shot) and tirador (the shooter). Every animal starts as a
 * parked placeholder and is replaced by a fresh Tren in each series.
 */
Tren jaba, jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7, bala, mira, jabafren, jabafren2, jabacu, jabacu2, jabato, jabato2,
        zorro, zorroiz,tirador, mirota;
/**
 * The mirror-direction animals, started from the right edge by the series methods and checked by
 * hit() like the others.
 */
Tren jabaiz,jaba1iz,jaba2iz,jaba3iz,jaba4iz,jaba5iz, jaba6iz,jaba7iz, jabafreniz,jabafreniz2, jabacuiz, jabatoiz;
/**
 * Sounds, all loaded in setUpScreenElements and disposed only in the two end-of-level paths of
 * touchUp.
 */
Sound disparo, disparo2, cargar,crapido,fallo,burro,chillido, carga4, zorzalv;
/**
 * Fallen animals: each is the actor returned by fall() for the matching animal, kept so startSerie
 * can remove any still lying when the next series starts.
 */
EmptyAbstractActor jamu, jamu1, jamu2, jamu3, jamu4, jamu5, jamu6, jamu7, bala1, bala2, bala4, jamufren, jamufren2,
        jamucu, jamucu2, jatomu, jatomu2;
EmptyAbstractActor jamuiz, jamu1iz, jamu2iz, jamu3iz, jamu4iz, jamu5iz,  jamu6iz, jamu7iz, jamufreniz,jamufreniz2, jamucuiz;
/**
 * zomu and zomuiz are fallen actors; cargador, arma and cerrojo are the weapon buttons; tapa and
 * matapa are foreground pieces; polvo is the dust left by a tree hit; arb011 and arb012 are tree
 * boxes.
 */
EmptyAbstractActor zomu, zomuiz, cargador,arb1, arb2, arb4, arb6, arb7, arma,cerrojo, tapa, matapa, polvo, arb011, arb012;
/**
 * arb11, arb41 and arb51 are textured scenery layers; the arb0 boxes here and on the next line are
 * the boxes treeHit tests the bullet against.
 */
EmptyAbstractActor arb11, arb41, arb51, arb021, arb022, arb023, arb024, arb025, arb026, arb027, arb041, arb042, arb043;
EmptyAbstractActor arb044, arb045, arb046, arb061, arb062, arb063, arb064, arb071, arb072, arb073, arb074, arb075, arb076, arb0111,arb0112, arb0113;
/**
 * zona0 is the bottom strip that resets the sight; zona1 to zona11 are the aim zones that pick the
 * shooter's turning animation.
 */
EmptyAbstractActor linea, zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11;
/**
 * negro is a full-screen black actor used both as the host of short timer actions and as the final
 * fade; publi is the rewarded video button, or a placeholder while none has been built.
 */
EmptyAbstractActor negro, publi;
/**
 * run and run2 are the series triggers; alpha makes negro transparent from the start.
 */
EmptyAbstractActor run, run2, run3;AlphaAction alpha, alpha2;

/**
 * font draws the markers and messages; font2 is a smaller copy used for the floating 10Ptos
 * labels.
 */
private BitmapFont font, font2;

/**
 * The current message actor; it is replaced by each new message or label, so code that must remove
 * a particular one keeps its own reference.
 */
private Text text;

/**
 * Opened in setUpMenu and written only when the level is won.
 */
private Preferences prefes;
/**
 * Set on the first win so that later end checks, one per touchUp, do not run the win path again.
 */
private boolean superado;

/**
 * The setup calls run in this order because each builds on the previous one: setUpMenu needs the
 * fonts from setUpScreenElements, and setUpActors stages text and marcador made in setUpMenu.
 * googleServices is read only from callbacks that run after construction, so assigning it last is
 * enough; registering this screen as its listener routes a finished video to onRewardedEvent.
 */
public Nivel_7(Game game, String name, GoogleServices googleServices)
{
super(game, name);
setUpScreenElements();
setUpMenu();
setUpInfoPanel();
setUpActors();
setUpTouchListeners();
this.googleServices=googleServices;
this.googleServices.setVideoEventListener(this);

}

@Override
public void setUpScreenElements()
    {

    // negro fills the world and is staged first, so every actor added later draws above it. The
    // AlphaAction with zero duration sets its alpha to 0 on its first act, so it starts
    // transparent and later fades back in to end the level.
    negro=new EmptyAbstractActor(1300,690,true);
    negro.setTextureRegion(Assets.img_negro,true);
    negro.setPosition(AppSettings.getWorldPositionXRatio()*0,
            AppSettings.getWorldPositionYRatio()*0);
    alpha=new AlphaAction();

    alpha.setAlpha(0);
    alpha.setDuration(0);
    negro.addAction(alpha);

    getStage().addActor(negro);

		// fondo
    setBackgroundTexture(Assets.img_fondo7);

        // Both fonts come from the same files at different scales, each multiplied by the world
        // size ratio; for example, 0.65 becomes 1.3 at a ratio of 2.
        font=new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        font2=new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
        // Each sound is created once here; play() calls reuse it, and the end paths stop and
        // dispose it after setting the welcome screen.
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
    public void setUpMenu()
    {
        // The start message is removed by the first timer in setUpActors, when the shooter begins
        // loading; the text field is then reused for later messages.
        text=new Text(font,0,0,false);
        text.setPosition(350*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,
                515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
        text.setText("Superar nivel 640Ptos");


        // megaraya spans 1300 by 850 from design point (100,100); the run and trigger actors are
        // sent into it, and the frame on which they first overlap starts a series.
        megaraya=new EmptyAbstractActor(1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro,false);
        megaraya.setPosition(AppSettings.getWorldPositionXRatio()*100,
                AppSettings.getWorldPositionYRatio()*100);
        getStage().addActor(megaraya);

        // linea sits centred at design height 200, where zona0 ends.
        linea=new EmptyAbstractActor(1300,10,true);
        linea.setTextureRegion(Assets.img_negro,false);
        linea.setPosition(AppSettings.getWorldPositionXRatio()*0,
                AppSettings.getWorldPositionYRatio()*200-linea.getHeight()/2);
        getStage().addActor(linea);

        // zona1 to zona5 form the upper row of aim zones, centred at design height 481, and zona6
        // to zona10 the lower row at 260. They are staged only once the first load finishes.
        zona1=new EmptyAbstractActor(480,310,true);
        zona1.setTextureRegion(Assets.img_negro,false);
        zona1.setPosition(AppSettings.getWorldPositionXRatio()*920-zona1.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*481-zona1.getHeight()/2);

        zona2=new EmptyAbstractActor(180,310,true);
        zona2.setTextureRegion(Assets.img_negro,false);
        zona2.setPosition(AppSettings.getWorldPositionXRatio()*590-zona2.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*481-zona2.getHeight()/2);

        zona3=new EmptyAbstractActor(110,310,true);
        zona3.setTextureRegion(Assets.img_negro,false);
        zona3.setPosition(AppSettings.getWorldPositionXRatio()*450-zona3.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*481-zona3.getHeight()/2);

        zona4=new EmptyAbstractActor(120,310,true);
        zona4.setTextureRegion(Assets.img_negro,false);
        zona4.setPosition(AppSettings.getWorldPositionXRatio()*340-zona4.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*481-zona4.getHeight()/2);

        zona5=new EmptyAbstractActor(290,310,true);
        zona5.setTextureRegion(Assets.img_negro,false);
        // zona5 and zona10 start at x 0 without scaling, so they reach the left edge at any ratio.
        zona5.setPosition(0,
                AppSettings.getWorldPositionYRatio()*481-zona5.getHeight()/2);

        zona6=new EmptyAbstractActor(470,160,true);
        zona6.setTextureRegion(Assets.img_negro,false);
        zona6.setPosition(AppSettings.getWorldPositionXRatio()*905-zona6.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*260-zona6.getHeight()/2);

        zona7=new EmptyAbstractActor(160,160,true);
        zona7.setTextureRegion(Assets.img_negro,false);
        zona7.setPosition(AppSettings.getWorldPositionXRatio()*590-zona7.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*260-zona7.getHeight()/2);

        zona8=new EmptyAbstractActor(100,160,true);
        zona8.setTextureRegion(Assets.img_negro,false);
        zona8.setPosition(AppSettings.getWorldPositionXRatio()*475-zona8.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*260-zona8.getHeight()/2);

        zona9=new EmptyAbstractActor(140,160,true);
        zona9.setTextureRegion(Assets.img_negro,false);
        zona9.setPosition(AppSettings.getWorldPositionXRatio()*368-zona9.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*260-zona9.getHeight()/2);

        zona10=new EmptyAbstractActor(305,160,true);
        zona10.setTextureRegion(Assets.img_negro,false);
        zona10.setPosition(0,
                AppSettings.getWorldPositionYRatio()*260-zona10.getHeight()/2);

        // zona11 is a narrow column in the lower row; aim() checks it before every other zone, and
        // unlike the others it is never added to the stage.
        zona11=new EmptyAbstractActor(30,140,true);
        zona11.setTextureRegion(Assets.img_negro,false);
        zona11.setPosition(AppSettings.getWorldPositionXRatio()*440-zona11.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*260-zona11.getHeight()/2);

        // zona0 covers the bottom 200 design units; a bullet landing there resets the sight
        // without costing a round or a miss.
        zona0=new EmptyAbstractActor(1300,200,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        zona0.setPosition(AppSettings.getWorldPositionXRatio()*0/2,
                AppSettings.getWorldPositionYRatio()*0/2);

        // fase, mega, suma, rifle and video are never added to the stage; they serve only as
        // counters and flags, and their position is not scaled.
        fase=new FaseActor(font);

        fase.setPosition(1650, 1490);
        // fase starts at 0 so touches do nothing until the first load sets it to 1.
        fase.fase=0;

        mega = new PuntuacionActor(font);
        mega.setPosition(1650, 1490);
        mega.puntos=0;

        suma=new FaseActor(font);
        suma.setPosition(1650, 1490);
        suma.fase=0;

        rifle=new RifleActor(font);
        rifle.setPosition(650, 490);
        // The level starts with the rifle; only the cargador button switches to the automatic.
        rifle.modo=1;

        video=new VideoActor(font);
        video.setPosition(1650, 1490);
        video.video=0;

        serie=new SerieActor(font);
        serie.setPosition(AppSettings.getWorldPositionXRatio()*540-serie.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*90-serie.getHeight()/2);
        serie.serie=0;getStage().addActor(serie);

        fallote = new FallosActor(font);
        fallote.setPosition(AppSettings.getWorldPositionXRatio()*10-fallote.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*540-fallote.getHeight()/2);
        // Each empty shot or tree hit takes one, the seventh hit of a series and a rewarded video
        // give some back, and the level is lost at -1, that is, after 13 net misses from the
        // start.
        fallote.falladas=12;getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*190-puntuacion.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*540-puntuacion.getHeight()/2);
        puntuacion.puntos=0;getStage().addActor(puntuacion);

        balas = new BalasActor(font);
        balas.setPosition(AppSettings.getWorldPositionXRatio()*10-balas.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*100-balas.getHeight()/2);
        // balas starts at 0 and becomes 4 when the first load finishes.
        balas.balas=0;getStage().addActor(balas);
        marcador=new MarcadorActor(font);
        marcador.setPosition(AppSettings.getWorldPositionXRatio()*20-marcador.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*505-marcador.getHeight()/2);
        // marcador shows level 7; setUpActors stages it above the scenery, and the first load
        // removes it.
        marcador.nivel=7;

// The same preferences file stores 7 under the key cazajabali when this level is won.
prefes=Gdx.app.getPreferences("cazajabali");

    }




    /**
     * Builds the level's actors in stage order, which is also draw order: scenery layers, tree
     * boxes, the start text and marker, the shooter, the bush and the bottom bar. Animals and
     * fallen animals begin as unstaged placeholders, so hit checks and remove() calls are harmless
     * before the first series.
     */
    private void setUpActors() {
        // Unstaged 35x35 placeholders; remove() on an actor with no parent changes nothing, so
        // startSerie and the hit handlers can call it before any real fallen actor exists.
        pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);
        polvo = new EmptyAbstractActor(35.0f, 35.0f, false);
        run = new EmptyAbstractActor(35.0f, 35.0f, false);
        run2 = new EmptyAbstractActor(35.0f, 35.0f, false);
        run3 = new EmptyAbstractActor(35.0f, 35.0f, false);

        jatomu = new EmptyAbstractActor(35.0f, 35.0f, false);
        jatomu2 = new EmptyAbstractActor(35.0f, 35.0f, false);

        jamu = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu1 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu2 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu3 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu4 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu5 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu6 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu7 = new EmptyAbstractActor(35.0f, 35.0f, false);

        jamuiz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu1iz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu2iz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu3iz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu4iz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu5iz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu6iz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu7iz = new EmptyAbstractActor(35.0f, 35.0f, false);

        jamufren = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamufren2 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamufreniz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamufreniz2 = new EmptyAbstractActor(35.0f, 35.0f, false);

        jamucu = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamucu2 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamucuiz = new EmptyAbstractActor(35.0f, 35.0f, false);

        zomuiz = new EmptyAbstractActor(35.0f, 35.0f, false);
        zomu = new EmptyAbstractActor(35.0f, 35.0f, false);
        publi = new EmptyAbstractActor(35.0f, 35.0f, false);

        // Off-screen placeholders, replaced once the level starts
        bala = new Tren(0, 0, false);
        // The parked bullet sits far from the animals' parking point, so a parked bullet never
        // overlaps a parked animal and scores on its own.
        bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(),9790*AppSettings.getWorldPositionYRatio());

        mira = new Tren(0, 0, false);
        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());

        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(),5300*AppSettings.getWorldPositionYRatio());

        jaba4 = new Tren(0, 0, false);
        jaba4.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba5 = new Tren(0, 0, false);
        jaba5.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba6 = new Tren(0, 0, false);
        jaba6.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba7 = new Tren(0, 0, false);
        jaba7.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabato = new Tren(0, 0, false);
        jabato.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabatoiz = new Tren(0, 0, false);
        jabatoiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabato2 = new Tren(0, 0, false);
        jabato2.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba = new Tren(0, 0, false);
        jaba.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba1 = new Tren(0, 0, false);
        jaba1.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba2 = new Tren(0, 0, false);
        jaba2.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba3 = new Tren(0, 0, false);
        jaba3.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabaiz = new Tren(0, 0, false);
        jabaiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba1iz = new Tren(0, 0, false);
        jaba1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba2iz = new Tren(0, 0, false);
        jaba2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba3iz = new Tren(0, 0, false);
        jaba3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba4iz = new Tren(0, 0, false);
        jaba4iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba5iz = new Tren(0, 0, false);
        jaba5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba6iz = new Tren(0, 0, false);
        jaba6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba7iz = new Tren(0, 0, false);
        jaba7iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabafren = new Tren(0, 0, false);
        jabafren.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabafren2 = new Tren(0, 0, false);
        jabafren2.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabafreniz = new Tren(0, 0, false);
        jabafreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabafreniz2 = new Tren(0, 0, false);
        jabafreniz2.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());


        jabacu = new Tren(0, 0, false);
        jabacu.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabacu2 = new Tren(0, 0, false);
        jabacu2.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabacuiz = new Tren(0, 0, false);
        jabacuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        zorroiz = new Tren(0, 0, false);
        zorroiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        zorro = new Tren(0, 0, false);
        zorro.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());


        // The textured layers are staged back to front, arb7 first and arb1 last; startSerie lifts
        // them off and scenery() puts them back after each series' animals, so the animals walk
        // behind them.
        arb7 = new EmptyAbstractActor(960.0f, 159.0f, true);
        arb7.setTextureRegion(Assets.img_ar75, true);
        arb7.setPosition(0, 415 * AppSettings.getWorldPositionYRatio() - arb7.getHeight() / 2);
        getStage().addActor(arb7);

        arb6 = new EmptyAbstractActor(835.0f, 118.0f, true);
        arb6.setTextureRegion(Assets.img_ar74, true);
        arb6.setPosition(540 * AppSettings.getWorldPositionXRatio() - arb6.getWidth() / 2, 366 * AppSettings.getWorldPositionYRatio() - arb6.getHeight() / 2);
        getStage().addActor(arb6);

        arb51 = new EmptyAbstractActor(150.0f, 124.0f, true);
        arb51.setTextureRegion(Assets.img_ar751, true);
        arb51.setPosition(449 * AppSettings.getWorldPositionXRatio() - arb51.getWidth() / 2, 396 * AppSettings.getWorldPositionYRatio() - arb51.getHeight() / 2);
        getStage().addActor(arb51);

        arb4 = new EmptyAbstractActor(960.0f, 150.0f, true);
        arb4.setTextureRegion(Assets.img_ar73, true);
        arb4.setPosition(0, 321 * AppSettings.getWorldPositionYRatio() - arb4.getHeight() / 2);
        getStage().addActor(arb4);

        arb41 = new EmptyAbstractActor(100.0f, 76.0f, true);
        arb41.setTextureRegion(Assets.img_ar741, true);
        arb41.setPosition(459 * AppSettings.getWorldPositionXRatio() - arb41.getWidth() / 2, 317 * AppSettings.getWorldPositionYRatio() - arb41.getHeight() / 2);
        getStage().addActor(arb41);

        arb2 = new EmptyAbstractActor(960.0f, 176.0f, true);
        arb2.setTextureRegion(Assets.img_ar72, true);
        arb2.setPosition(0, 285 * AppSettings.getWorldPositionYRatio() - arb2.getHeight() / 2);
        getStage().addActor(arb2);

        arb11 = new EmptyAbstractActor(600.0f, 108.0f, true);
        arb11.setTextureRegion(Assets.img_ar711, true);
        // arb11 is placed with arb4's width instead of its own, which shifts it left by half of
        // 960 rather than half of 600.
        arb11.setPosition(840 * AppSettings.getWorldPositionXRatio() - arb4.getWidth() / 2, 287 * AppSettings.getWorldPositionYRatio() - arb11.getHeight() / 2);
        getStage().addActor(arb11);

        arb1 = new EmptyAbstractActor(960.0f, 140.0f, true);
        arb1.setTextureRegion(Assets.img_ar71, true);
        arb1.setPosition(0, 223 * AppSettings.getWorldPositionYRatio() - arb1.getHeight() / 2);
        getStage().addActor(arb1);

        // arb011 through arb076 and arb0111 to arb0113 are boxes laid over parts of the layers;
        // treeHit tests each against the bullet, so moving a layer means moving its boxes too.
        arb011 = new EmptyAbstractActor(220.0f, 100.0f, true);
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition(0, 180*AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
        getStage().addActor(arb011);

        arb012 = new EmptyAbstractActor(465.0f, 60.0f, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(500 * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2, 225*AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
        getStage().addActor(arb012);

        arb0111 = new EmptyAbstractActor(320.0f, 50.0f, true);
        arb0111.setTextureRegion(Assets.img_negro, false);
        arb0111.setPosition(535 * AppSettings.getWorldPositionXRatio() - arb0111.getWidth() / 2, 245*AppSettings.getWorldPositionYRatio() - arb0111.getHeight()/ 2);
        getStage().addActor(arb0111);

        arb0112 = new EmptyAbstractActor(300.0f, 70.0f, true);
        arb0112.setTextureRegion(Assets.img_negro, false);
        arb0112.setPosition(860 * AppSettings.getWorldPositionXRatio() - arb0112.getWidth() / 2, 260*AppSettings.getWorldPositionYRatio() - arb0112.getHeight() / 2);
        getStage().addActor(arb0112);

        arb0113 = new EmptyAbstractActor(150.0f, 60.0f, true);
        arb0113.setTextureRegion(Assets.img_negro, false);
        arb0113.setPosition(935 * AppSettings.getWorldPositionXRatio() - arb0113.getWidth() / 2, 300*AppSettings.getWorldPositionYRatio() - arb0113.getHeight() / 2);
        getStage().addActor(arb0113);

        arb021 = new EmptyAbstractActor(130.0f, 70.0f, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(0, 225*AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2);
        getStage().addActor(arb021);

        arb022 = new EmptyAbstractActor(40.0f, 90.0f, true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition(207 * AppSettings.getWorldPositionXRatio() - arb022.getWidth() / 2, 250*AppSettings.getWorldPositionYRatio() - arb022.getHeight() / 2);
        getStage().addActor(arb022);

        arb023 = new EmptyAbstractActor(30.0f, 40.0f, true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition(270 * AppSettings.getWorldPositionXRatio() - arb023.getWidth() / 2, 275*AppSettings.getWorldPositionYRatio() - arb023.getHeight() / 2);
        getStage().addActor(arb023);

        arb024 = new EmptyAbstractActor(44.0f, 40.0f, true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition(337 * AppSettings.getWorldPositionXRatio() - arb024.getWidth() / 2, 272*AppSettings.getWorldPositionYRatio() - arb024.getHeight() / 2);
        getStage().addActor(arb024);

        arb025 = new EmptyAbstractActor(160.0f, 60.0f, true);
        arb025.setTextureRegion(Assets.img_negro, false);
        arb025.setPosition(630 * AppSettings.getWorldPositionXRatio() - arb025.getWidth() / 2, 290*AppSettings.getWorldPositionYRatio() - arb025.getHeight() / 2);
        getStage().addActor(arb025);

        arb026 = new EmptyAbstractActor(42.0f, 40.0f, true);
        arb026.setTextureRegion(Assets.img_negro, false);
        arb026.setPosition(623 * AppSettings.getWorldPositionXRatio() - arb026.getWidth() / 2, 318*AppSettings.getWorldPositionYRatio() - arb026.getHeight() / 2);
        getStage().addActor(arb026);

        arb027 = new EmptyAbstractActor(120.0f, 80.0f, true);
        arb027.setTextureRegion(Assets.img_negro, false);
        arb027.setPosition(930 * AppSettings.getWorldPositionXRatio() - arb027.getWidth() / 2, 310*AppSettings.getWorldPositionYRatio() - arb027.getHeight() / 2);
        getStage().addActor(arb027);

        arb041 = new EmptyAbstractActor(30.0f, 70.0f, true);
        arb041.setTextureRegion(Assets.img_negro, false);
        arb041.setPosition(90 * AppSettings.getWorldPositionXRatio() - arb041.getWidth() / 2, 312*AppSettings.getWorldPositionYRatio() - arb041.getHeight() / 2);
        getStage().addActor(arb041);

        arb042 = new EmptyAbstractActor(50.0f, 180.0f, true);
        arb042.setTextureRegion(Assets.img_negro, false);
        arb042.setPosition(225 * AppSettings.getWorldPositionXRatio() - arb042.getWidth() / 2, 374*AppSettings.getWorldPositionYRatio() - arb042.getHeight() / 2);
        getStage().addActor(arb042);

        arb043 = new EmptyAbstractActor(140.0f, 40.0f, true);
        arb043.setTextureRegion(Assets.img_negro, false);
        arb043.setPosition(320 * AppSettings.getWorldPositionXRatio() - arb043.getWidth() / 2, 315*AppSettings.getWorldPositionYRatio() - arb043.getHeight() / 2);
        getStage().addActor(arb043);

        arb044 = new EmptyAbstractActor(200.0f, 50.0f, true);
        arb044.setTextureRegion(Assets.img_negro, false);
        arb044.setPosition(530 * AppSettings.getWorldPositionXRatio() - arb044.getWidth() / 2, 320*AppSettings.getWorldPositionYRatio() - arb044.getHeight() / 2);
        getStage().addActor(arb044);

        arb045 = new EmptyAbstractActor(95.0f, 40.0f, true);
        arb045.setTextureRegion(Assets.img_negro, false);
        arb045.setPosition(775 * AppSettings.getWorldPositionXRatio() - arb045.getWidth() / 2, 330*AppSettings.getWorldPositionYRatio() - arb045.getHeight() / 2);
        getStage().addActor(arb045);

        arb046 = new EmptyAbstractActor(100.0f, 100.0f, true);
        arb046.setTextureRegion(Assets.img_negro, false);
        arb046.setPosition(950 * AppSettings.getWorldPositionXRatio() - arb046.getWidth() / 2, 350*AppSettings.getWorldPositionYRatio() - arb046.getHeight() / 2);
        getStage().addActor(arb046);

        arb061 = new EmptyAbstractActor(15.0f, 90.0f, true);
        arb061.setTextureRegion(Assets.img_negro, false);
        arb061.setPosition(150 * AppSettings.getWorldPositionXRatio() - arb061.getWidth() / 2, 355*AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
        getStage().addActor(arb061);

        arb062 = new EmptyAbstractActor(540.0f, 60.0f, true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition(550 * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2, 340*AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
        getStage().addActor(arb062);

        arb063 = new EmptyAbstractActor(168.0f, 30.0f, true);
        arb063.setTextureRegion(Assets.img_negro, false);
        arb063.setPosition(560 * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2, 370*AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2);
        getStage().addActor(arb063);

        arb064 = new EmptyAbstractActor(100.0f, 50.0f, true);
        arb064.setTextureRegion(Assets.img_negro, false);
        arb064.setPosition(905 * AppSettings.getWorldPositionXRatio() - arb064.getWidth() / 2, 365*AppSettings.getWorldPositionYRatio() - arb064.getHeight() / 2);
        getStage().addActor(arb064);

        arb071 = new EmptyAbstractActor(35.0f, 60.0f, true);
        arb071.setTextureRegion(Assets.img_negro, false);
        arb071.setPosition(0, 370*AppSettings.getWorldPositionYRatio() - arb071.getHeight() / 2);
        getStage().addActor(arb071);

        arb072 = new EmptyAbstractActor(100.0f, 120.0f, true);
        arb072.setTextureRegion(Assets.img_negro, false);
        arb072.setPosition(170 * AppSettings.getWorldPositionXRatio() - arb072.getWidth() / 2, 387*AppSettings.getWorldPositionYRatio() - arb072.getHeight() / 2);
        getStage().addActor(arb072);

        arb073 = new EmptyAbstractActor(105.0f, 140.0f, true);
        arb073.setTextureRegion(Assets.img_negro, false);
        arb073.setPosition(345 * AppSettings.getWorldPositionXRatio() - arb073.getWidth() / 2, 390*AppSettings.getWorldPositionYRatio() - arb073.getHeight() / 2);
        getStage().addActor(arb073);

        arb074 = new EmptyAbstractActor(190.0f, 140.0f, true);
        arb074.setTextureRegion(Assets.img_negro, false);
        arb074.setPosition(552 * AppSettings.getWorldPositionXRatio() - arb074.getWidth() / 2, 420*AppSettings.getWorldPositionYRatio() - arb074.getHeight() / 2);
        getStage().addActor(arb074);

        arb075 = new EmptyAbstractActor(60.0f, 140.0f, true);
        arb075.setTextureRegion(Assets.img_negro, false);
        arb075.setPosition(730 * AppSettings.getWorldPositionXRatio() - arb075.getWidth() / 2, 420*AppSettings.getWorldPositionYRatio() - arb075.getHeight() / 2);
        getStage().addActor(arb075);

        arb076 = new EmptyAbstractActor(100.0f, 50.0f, true);
        arb076.setTextureRegion(Assets.img_negro, false);
        arb076.setPosition(940 * AppSettings.getWorldPositionXRatio() - arb076.getWidth() / 2, 410*AppSettings.getWorldPositionYRatio() - arb076.getHeight() / 2);
        getStage().addActor(arb076);

        // text and marcador are staged after the scenery so they draw above it.
        getStage().addActor(text);
        getStage().addActor(marcador);

        // The shooter reloads after a delay, then the aim and the hit zones appear
        tirador = new Tren(145.0f, 218.0f, true);
        // Many timers in this class are actions on tirador; once it is removed from the stage on a
        // loss it is no longer acted, so its pending timers, later end checks included, never run.
        tirador.setPosition(450* AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2,125*AppSettings.getWorldPositionYRatio() - tirador.getHeight()/2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // The opening takes 6 s in all: after 2.9 s the shooter starts loading, and after another
        // 3.1 s the first load completes and play begins.
        tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
            @Override
            public void run() {
                carga4.play();
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // This completion opens the game: 4 rounds, fase 1 so touches fire, the
                        // sight placed at (475,205), the zones staged, and the run actor sent
                        // toward megaraya to start series 1.
                        balas.balas = 4L;
                        fase.fase = 1L;
                        marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        mira = new Tren(45.0f, 45.0f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475*AppSettings.getWorldPositionXRatio() - mira.getWidth()/2, 205*AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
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

                        // run moves from below-left to (300,300) in 0.5 s; megaraya starts at
                        // (100,100), so the two overlap before the move ends, and checkCollision
                        // starts series 1 on that frame.
                        run = new EmptyAbstractActor(10.0f, 10.0f, true);
                        run.setTextureRegion(Assets.img_negro, false);
                        run.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2, 0);
                        run.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - run.getHeight() / 2, 0.5f));
                        getStage().addActor(run);
                    }
                })));
            }
        })));
        getStage().addActor(tirador);


        // matapa and tapa are staged after the shooter, so they draw over it where they overlap;
        // tapa spans the full width along the bottom 45 units.
        matapa = new EmptyAbstractActor(120.0f, 70.0f, true);
        matapa.setTextureRegion(Assets.img_arbusto, true);
        matapa.setPosition(490 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 70 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        tapa = new EmptyAbstractActor(1300.0f, 45.0f, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);

        // arma, cerrojo and bala1 are built here but staged only when needed: arma with cargador
        // after a streak of 4 or 8 hits, cerrojo with bala4 in automatic mode, and bala1 when one
        // rifle round is left.
        arma = new EmptyAbstractActor(105f, 130.0f, true);
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition(775*AppSettings.getWorldPositionXRatio() - arma.getWidth()/2,130*AppSettings.getWorldPositionYRatio() - arma.getHeight()/2);

        cerrojo = new EmptyAbstractActor(105f, 130.0f, true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition(670*AppSettings.getWorldPositionXRatio() - cerrojo.getWidth()/2,130*AppSettings.getWorldPositionYRatio() - cerrojo.getHeight()/2);

        bala1 = new EmptyAbstractActor(102f, 127.0f, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition(550*AppSettings.getWorldPositionXRatio() - bala1.getWidth()/2,135*AppSettings.getWorldPositionYRatio() - bala1.getHeight()/2);

    }

    @Override
    public void render(float delta) {
        // checkCollision runs on every render, so a bullet is resolved on the first frame it
        // exists and the series triggers are watched continuously.
        super.render(delta);
        checkCollision();
    }


	/**
	 * Builds the three reload buttons. Each listener clears fase first, so the same touch,
	 * bubbling on to the stage listener, does not also fire a shot; it then parks the sight,
	 * removes the buttons, and rebuilds the sight once the timed reload ends.
	 */
	@Override
	public void setUpInfoPanel() {

		// bala2 loads two rounds into the rifle over 2 s.
		bala2 = new EmptyAbstractActor(105, 130, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight()/2);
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
				// While loading, the sight is a zero-sized unstaged Tren far outside the world,
				// and a fresh one is built when the load ends.
				mira = new Tren(0f, 0f, false);
				mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
					@Override
					public void run() {
						cargar.play();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2 , true, false);
						// Two rounds per load, topped up to four from three: 0 becomes 2, 1
						// becomes 3 and then 4, and 2 becomes 4.
						balas.balas = (balas.balas + 2);
						fase.fase = 1;
						//Secuencial
						if (balas.balas == 3 ) {
							balas.balas = (balas.balas + 1);
						}
						mira = new Tren(45f, 45f, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						// This sight appears at design height 225, 20 above where the other
						// reloads place it.
						mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);
					}
				})));
			}
		});
		
		// bala4 refills to exactly four rounds from either weapon and always leaves the rifle in
		// mode 1; while modo is 0 neither branch runs.
		bala4 = new EmptyAbstractActor(105, 130, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2,130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight()/2);
		bala4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 0;
				// Rounds are zeroed first, so the +4 at the end of the rifle branch yields exactly
				// 4.
				balas.balas = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cerrojo.remove();
				cargar.play();
				mira = new Tren(0f, 0f, false);
				mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
				
				//Multiple			
				if (rifle.modo == 1) {
					// Setting modo to 0 here also stops the automatic branch below from running on
					// the same touch, and makes the post-shot timers in touchDown return early
					// until the load ends.
					rifle.modo = 0;
					carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2 , true, false);
							
							balas.balas = (balas.balas + 4);
							fase.fase = 1;
							rifle.modo = 1;
							mira = new Tren(45f, 45f, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,205f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
							getStage().addActor(mira);
						}
					})));
				}
				//Automatico
				if (rifle.modo == 2) {
					// Leaving the automatic: the gun and magazine buttons go, the shooter lowers
					// it in 1.6 s and works the bolt for 2 s more, so the rifle is ready after 3.6
					// s.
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
									tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2 , true, false);
									rifle.modo = 1;
									fase.fase = 1;
									balas.balas = 4;
									mira = new Tren(45f, 45f, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,205f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);
								}
							})));
						}
					})));
				}
				
			}
		});
		
		// cargador switches to the automatic with five rounds; it is staged only when the streak
		// bonus reaches 4 or 8 hits.
		cargador = new EmptyAbstractActor(105, 130, true);
		cargador.setAnimation(Assets.anim_cargador, true, true);
		cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2,130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight()/2);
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
				// Rounds are zeroed for the switch; both branches then set 5 outright rather than
				// adding.
				balas.balas = 0;
				mira = new Tren(0f, 0f, false);
				mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
				
				//Multiple
				if (rifle.modo == 1) {
					// From the rifle the switch takes 1.6 s plus 1 s; setting modo to 0 keeps the
					// automatic branch below from also running on this touch.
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
									tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2 , true, false);
									rifle.modo = 2;
									fase.fase = 1;									
									balas.balas = 5;
									mira = new Tren(45f, 45f, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,205f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);
								}
							})));
						}
					})));
				}
				//Automatico
				if (rifle.modo == 2) {
					// Already in automatic mode, only the bolt step is replayed: 1 s, then 1.3 s
					// more before the sight returns with 5 rounds.
					rifle.modo = 0;
					tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
						@Override
						public void run() {
							crapido.play();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2 , true, false);
							tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
								@Override
								public void run() {
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas = 5;
									mira = new Tren(45f, 45f, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,205f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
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
     * A stage-wide gesture listener. touchDown fires one shot when fase allows it and schedules
     * the bonus check and the ready timer; touchUp schedules the level's end check.
     */
    private void setUpTouchListeners(){
		getStage().addListener(new ActorGestureListener(){
			/**
			 * Called when a finger or the mouse goes down on the table or an a actor.
			 */
			@Override
			public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// fase is the one-shot gate: clearing it at once makes further touches do nothing
				// until the ready timer below, or a reload, sets it back to 1.
				if (fase.fase == 1L){
					fase.fase = 0L;

					MoveTo(x,y,0.00f);

					// The sight jumps to the touch point in 0.01 s, shifted by 6 and 2 design
					// units and centred on that point.
					mira.addAction(Actions.moveTo(6*(AppSettings.getWorldPositionXRatio())+(x)-mira.getWidth()/2, 2*(AppSettings.getWorldPositionYRatio())+(y)-mira.getHeight()/2,.01f));


					// The bullet is placed 0.1 s later, after the sight has finished moving, so it
					// takes the sight's new position.
					mira.addAction(Actions.sequence(Actions.delay(.1f), Actions.run(new Runnable(){
						@Override
						public void run(){

							bala.remove();
							// A 5x5 bullet whose centre sits 25 design units right of and above
							// the sight's corner, inside the 45-wide sight; because it starts
							// inside the sight, the last block of checkCollision catches it
							// whenever nothing else does.
							bala = new Tren(5,5,true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(mira.getY()+25f*(AppSettings.getWorldPositionYRatio())-bala.getHeight()/2);
							bala.setX(mira.getX()+25f*(AppSettings.getWorldPositionXRatio())-bala.getWidth()/2);
							getStage().addActor(bala);

							// The streak bonus is read 0.2 s after the bullet appears, by which
							// time checkCollision has already scored any hit and raised
							// mega.puntos.
							negro.addAction(Actions.sequence(Actions.delay(.2f),Actions.run(new Runnable(){
								@Override
								public void run(){


									// suma is 1 only after a scoring hit, and it is cleared only
									// when a bonus applies, so after a first hit or above eight it
									// stays set and is read again after the next shot.
									if (suma.fase == 1L){

										// Bonus by hits in this series: 2 adds 1, 3 adds 3, 4 adds
										// 7, 5 adds 9, 6 adds 14, 7 adds 19, 8 adds 29. For
										// example, a 10-point boar taken as the fourth hit scores
										// 10 plus 7, so 17.
										if(mega.puntos==2){
											puntuacion.puntos +=1;
											suma.fase = 0L;
										}
										if(mega.puntos==3){
											puntuacion.puntos +=3;
											suma.fase = 0L;
										}
										if(mega.puntos==4){
											puntuacion.puntos +=7;
											suma.fase = 0L;
											fallo.play(1f);
											// The fourth and eighth hits also stage arma and
											// cargador, offering the switch to the automatic.
											getStage().addActor(arma);
											getStage().addActor(cargador);
										}
										if(mega.puntos==5){
											puntuacion.puntos +=9;
											suma.fase = 0L;
										}
										if(mega.puntos==6){
											puntuacion.puntos +=14;
											suma.fase = 0L;
										}
										if(mega.puntos==7){
											puntuacion.puntos +=19;
											burro.play(1f);
											// The seventh hit also gives back one miss.
											fallote.falladas +=1;
											suma.fase = 0L;
										}
										if(mega.puntos==8){
											puntuacion.puntos +=29;
											suma.fase = 0L;
											fallo.play(1f);
											getStage().addActor(arma);
											getStage().addActor(cargador);
										}
									}

								}
							})));

							// The weapon is ready again 1.2 s after a rifle shot, or 0.5 s after
							// an automatic shot.
							if(rifle.modo==1L){
								tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable(){
									@Override
									public void run(){

										// Checked again because a reload or weapon switch may have
										// started during the delay and taken over fase and the
										// sight.
										if (rifle.modo != 1) return;
										fase.fase = 1L;
										// Removing and re-adding brings the sight back on stage
										// after a hit removed it, and puts it above actors staged
										// since.
										mira.remove();
										getStage().addActor(mira);
										// Out of rounds: both reload buttons appear and the sight
										// is parked, so only a reload brings it back.
										if(balas.balas == 0L) {

											getStage().addActor(bala2);
											getStage().addActor(bala4);
											mira.remove();
											mira = new Tren(0,0,false);
											mira.setPosition(57300f*(AppSettings.getWorldPositionXRatio()),-15300f*(AppSettings.getWorldPositionYRatio()));

										}
										// With one round left bala1 and bala2 are shown, with two
										// only bala2, and with three or four no button appears.
										if(balas.balas == 1L) {
											bala2.remove();
											bala1.remove();
											getStage().addActor(bala1);
											getStage().addActor(bala2);
										}
										if(balas.balas==2L) {getStage().addActor(bala2);}

									}
								})));
							}
							if(rifle.modo==2L){
								tirador.addAction(Actions.sequence(Actions.delay(.5f), Actions.run(new Runnable(){
									@Override
									public void run(){

										if (rifle.modo != 2) return;
										fase.fase = 1L;
										mira.remove();
										getStage().addActor(mira);
										// In automatic mode arma is taken away after a shot, while
										// cerrojo and bala4 are offered for 0 to 3 rounds left; at
										// 0 the sight is also parked.
										arma.remove();
										if(balas.balas == 0L) {
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);
											mira.remove();
											mira = new Tren(0,0,false);
											mira.setPosition(57300f*(AppSettings.getWorldPositionXRatio()),-15300f*(AppSettings.getWorldPositionYRatio()));

										}
										if(balas.balas == 1L) {getStage().addActor(cerrojo);getStage().addActor(bala4);}
										if(balas.balas==2L) {getStage().addActor(cerrojo);getStage().addActor(bala4);}
										if(balas.balas==3L) {getStage().addActor(cerrojo);getStage().addActor(bala4);}
									}
								})));
							}

						}
					})));

				}



			}

			/**
			 * Called when a finger or the mouse comes up on the table or an actor.
			 */
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// The end check runs 1.5 s after each release, long after the bullet (0.1 s) and
				// the bonus (0.2 s more) of that touch have been counted.
				tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable(){
					@Override
					public void run(){


						// At three misses left or fewer the video button is staged; it stays a
						// placeholder until an empty shot with a loaded video has built the real
						// one.
						if(fallote.falladas<=3) getStage().addActor(publi);
						// Loss: everything that could still be touched or scored is removed, the
						// sight is parked and fase is cleared, so the player cannot act during the
						// fade. Removing tirador also stops its pending timers, including the next
						// series and later end checks.
						if(fallote.falladas<=-1L) {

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
							fase.fase = 0L;
							mira.remove();
							mira = new Tren(0,0,false);
							mira.setPosition(57300f*(AppSettings.getWorldPositionXRatio()),-15300f*(AppSettings.getWorldPositionYRatio()));

							// pantalla fades in to black over 1.5 s; only then are the message and
							// the final score and miss counters staged above it.
							pantalla = new EmptyAbstractActor(1300f, 900f, true);
							pantalla.setTextureRegion(Assets.img_negro, true);
							pantalla.setPosition(0*(AppSettings.getWorldPositionXRatio()),0*(AppSettings.getWorldPositionYRatio()));
							pantalla.addAction(Actions.sequence(Actions.delay(.0f), Actions.sequence(Actions.alpha(00f), Actions.fadeIn(1.5f),Actions.run(new Runnable() {
								@Override
								public void run() {
									text = new Text(font, 0, 0, false);
									text.setPosition(270*(AppSettings.getWorldPositionXRatio())-text.getWidth() / 2, 400*(AppSettings.getWorldPositionYRatio())-text.getHeight() / 2);
									text.setText("No lo has conseguido");
									getStage().addActor(text);
									getStage().addActor(puntuacion);
									getStage().addActor(fallote);

									// After a 2 s pause negro, re-added last so it is above
									// everything, fades in over 0.5 s; the welcome screen is set
									// first, then every sound and both fonts are stopped and
									// disposed.
									negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(.5f),Actions.run(new Runnable() {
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
									getStage().addActor(negro);
								}
							}))));
							getStage().addActor(pantalla);

						}
						// superado makes the win path run once even if several scheduled checks
						// see 640 or more.
						if(!superado && puntuacion.puntos>=640L){
							superado = true;

							// negro is removed here and re-added at the end, so it becomes the
							// topmost actor for the fade.
							negro.remove();
							bala2.remove();
							bala4.remove();
							arma.remove();
							cargador.remove();
							cerrojo.remove();
							run.remove();
							run2.remove();
							fase.fase = 0L;
							mira.remove();
							mira = new Tren(0,0,false);
							mira.setPosition(57300f*(AppSettings.getWorldPositionXRatio()),-15300f*(AppSettings.getWorldPositionYRatio()));

							text = new Text(font, 0, 0, false);
							text.setPosition(270*(AppSettings.getWorldPositionXRatio())-text.getWidth() / 2, 405*(AppSettings.getWorldPositionYRatio())-text.getHeight() / 2);
							text.setText("Nivel superado");
							getStage().addActor(text);
							tirador.setAnimation(Assets.anim_para3, true,true);

							// Records level 7 under the key cazajabali and flushes at once, before
							// the fade begins.
							prefes.putLong("cazajabali",7);
							prefes.flush();

							// After 2 s negro fades in over 0.9 s, then the game returns to the
							// welcome screen and the sounds and fonts are disposed.
							negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(.9f),Actions.run(new Runnable() {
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
							getStage().addActor(negro);

						}
					}
				})));
			}
		});
	}

	private MoveToAction MoveTo(float x, float y, float delay) {
		return null;
	}

	@Override
	public void onRewardedEvent(String type, int amount) {
		// A finished rewarded video gives back two misses; the constructor registered this screen
		// for the callback.
		fallote.falladas +=2;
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
		// run and run2 take turns as series triggers: run reaching megaraya starts series 1, run2
		// starts series 3. Each is swapped at once for an unstaged 2x2 actor, so one arrival is
		// counted only once.
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			serie1();
			// The old trigger is left where it stopped; the field now points at the new actor, so
			// the old one is not checked again.
			run.setTextureRegion(Assets.img_negro, false);
			run = new EmptyAbstractActor(2, 2, false);
			// 34 s after series 1 starts, series 2 starts and a new trigger sets off from
			// (0,-1300) toward (300,300) over 40 s; at ratio 1 its top edge reaches megaraya's
			// bottom at y 100 after about 33.75 s, at x near 253, and that starts series 3.
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					run2 = trigger(40);
				}
			})));
		}
		// The same cycle for the second trigger: series 3 starts now, series 4 follows 34 s later,
		// and a new run is sent that brings series 1 back.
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
		// No round or miss is counted here, and the sight returns at (450,260) after 0.2 s. This
		// check comes first, so a bullet in the strip is parked before any zone, tree or animal
		// can see it.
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
		// The aims do not park the bullet, so the tree, animal and sight checks below still
		// resolve the same shot; each zone that overlaps the bullet runs its aim, in the order
		// listed.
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
		// Tree boxes are tested before the animals, so a bullet overlapping both a box and an
		// animal counts as a tree hit.
		treeHit(arb011);
		treeHit(arb012);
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
		treeHit(arb0111);
		treeHit(arb0112);
		treeHit(arb0113);
		// For each animal: hit() spends the round and parks the bullet, fall() leaves the fallen
		// animal where it was, and the field is replaced by a parked Tren so the same animal
		// cannot be hit twice.
		if (hit(jaba)) {
			jamu.remove();
			// Arguments are the fallen size, the offset from the animal's corner, the fallen
			// animation, the slide in design units, and its duration in seconds.
			jamu = fall(jaba, 68, 50, 0, 5, Assets.anim_jamu11, 110, 8, 1.3f);
			// A boar or fox scores 1 and adds to the streak through score().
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
		if (hit(jabafren)) {
			jamufren = fall(jabafren, 66, 47, -7, 5, Assets.anim_jamufren, 40, 5, 1.9f);
			// jabafren, jabacu and their variants score 10 with a floating label; tenPoints goes
			// through score(), so they also build the streak.
			tenPoints(jabafren);
			jabafren = parked();
		}
		if (hit(jabafren2)) {
			jamufren2 = fall(jabafren2, 57, 44, -7, 5, Assets.anim_jamufren2, 90, -30, 1.3f);
			tenPoints(jabafren2);
			jabafren2 = parked();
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
		if (hit(jabato)) {
			jatomu = fall(jabato, 48, 31, 5, 7, Assets.anim_jatomu, 90, 10, 0.9f);
			// jabato, jabato2 and jabatoiz add a point directly, leaving mega.puntos and suma
			// alone, so they neither build the streak nor trigger a bonus.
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
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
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
		if (hit(jabatoiz)) {
			jatomu = fall(jabatoiz, 48, 31, -5, 7, Assets.anim_jatomuiz, -90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabatoiz = parked();
		}
		// Fallback: the bullet always starts inside the sight, so if no earlier block took it,
		// this one does and the shot counts as empty.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// mira was removed but not moved, so its coordinates still mark where the shot went.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			// An empty shot costs a miss as well as the round.
			fallote.falladas -= 1;
			// publi is taken off the stage on each such shot and, while video is 0, rebuilt as a
			// fresh button at (270,115); touchUp's end check stages it again once three or fewer
			// misses are left.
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
							// fase is cleared first, so this touch, bubbling on to the stage
							// listener, does not also fire a shot.
							fase.fase = 0;
							// video 1 stops the button from being rebuilt, and the unstaged
							// zero-sized publi left behind means touchUp's addActor adds nothing
							// that can be touched.
							video.video = 1;
							publi.setTextureRegion(Assets.img_negro, false);
							publi = new EmptyAbstractActor(0, 0, false);
							// The reward arrives later through onRewardedEvent, which adds two
							// misses.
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
									// With no rounds left the sight is parked again, so a reload
									// button is the only way to continue.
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
			// The reload buttons are hidden while the shooter turns; the ready timer in touchDown
			// stages them again if rounds are low.
			bala2.remove();
			bala1.remove();
			// With the rifle the turn is followed by the given bolt animation and the cargar
			// sound, then para3 after 1.2 s; with the automatic the shooter goes straight to
			// para3, and in mode 0 nothing changes.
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
			// Unlike an animal hit, a tree hit costs a miss as well as the round, and plays both
			// shot sounds.
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			// The dust appears where the sight was, since removing mira leaves its position
			// unchanged, and drifts up by 10 over 1.5 s.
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
		// A parked bullet lies far from every animal, so once one block has taken it, every later
		// hit() in the same frame returns false.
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
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		// The slide is byX and byY scaled, minus half the fallen size; at ratio 1, jaba's fallen
		// actor (68x50, slide 110 and 8) moves 110-34=76 right and 8-25=-17, that is, 17 down,
		// over 1.3 s, then lies 2 s and removes itself.
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		// front() must come after the fallen actor is staged, or the fallen animal would draw over
		// the front trees.
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		// addActor on an actor that is already on the stage moves it to the end of the child list,
		// which is the top of the draw order.
		getStage().addActor(arb11);
		getStage().addActor(arb1);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		// mega.puntos is the streak count read by the bonus check 0.2 s after the shot; suma 1
		// tells that check a hit happened.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The label uses font2 and sits 60 above and 5 right of the animal's corner, with no
		// scaling.
		text = new Text(font2, 0, 0, false);
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// Kept in a final local because text may be replaced by another label or message before
		// the 0.5 s timer fires, and the timer must remove this one.
		final Text etiqueta = text;
		negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				fallo.play(1f);
				etiqueta.remove();
			}
		})));
		// The 10 points go through score(), so the streak grows as it does for any other hit.
		score(10);
	}

	/** A finished actor: unstaged, zero-sized and far away, so no check can match it. */
	private Tren parked() {
		// A new unstaged Tren on each call; the field no longer refers to the removed animal,
		// whose path actions stop once it is off the stage.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		// The bullet's parking point differs from those of the animals and the sight, so a parked
		// bullet can overlap neither.
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		startSerie(1);
		// The first drive comes in low from the left with a piglet behind; a marked boar comes
		// down the left gap out of the first wood and another climbs away up it, the fox runs
		// the ridge, and one boar turns uphill into the middle gap.
		jaba = animal(Assets.anim_jabali, 76, 43, -100, 282, Actions.delay(1), to(560, 280, 5), to(1300, 300, 6));
		jaba1iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 475, Actions.delay(3), to(700, 478, 4.5f), to(-100, 470, 8));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 278, Actions.delay(4), to(1300, 295, 10));
		// jabafren starts at scale 0.6 and grows to 1.2 while its y falls from 420 to 285, then
		// leaves to the left.
		jabafren = animal(Assets.anim_jabafren, 30, 36, 170, 420, Actions.delay(7), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(55, 380, 3), Actions.scaleTo(0.8f, 0.8f, 3)),
				Actions.parallel(to(60, 285, 3), Actions.scaleTo(1.2f, 1.2f, 3)), to(-100, 280, 3));
		zorro = animal(Assets.anim_zorro, 59, 37, -100, 478, Actions.delay(10), to(1300, 478, 8));
		jaba2 = animal(Assets.anim_jaba9cu, 70, 46, -100, 300, Actions.delay(13), to(390, 302, 4),
				turn(Assets.anim_jaba91cu, Assets.anim_jaba92cu), to(420, 440, 3), to(550, 470, 2), to(1300, 480, 6));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 60, 150, Actions.delay(16),
				Actions.parallel(to(55, 470, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(170, 430, 2));
		jaba3iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 302, Actions.delay(19), to(700, 300, 4.5f), to(-100, 282, 7));
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 1300, 470, Actions.delay(22), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(840, 430, 4), Actions.scaleTo(0.9f, 0.9f, 4)),
				Actions.parallel(to(838, 320, 3), Actions.scaleTo(1.2f, 1.2f, 3)), to(1300, 300, 3));
		jaba4 = animal(Assets.anim_jaba12, 75, 40, -100, 420, Actions.delay(25), to(1300, 440, 10));
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 1300, 282, Actions.delay(28), to(-100, 278, 10));
		// scenery() comes last, so the layers draw in front of every animal staged above.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		startSerie(2);
		// The second drive: boars out of the big wood in the middle and along the ridge, a
		// marked boar walking away up the centre gap, one boar turning uphill on the left and one
		// on the right, and two marked boars coming down from the back.
		jaba5iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 478, Actions.delay(1), to(-100, 470, 10));
		jaba5 = animal(Assets.anim_jaba5, 78, 51, 550, 420, Actions.delay(3), to(680, 420, 1.5f), to(820, 440, 1.5f),
				to(1300, 450, 4));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 300, Actions.delay(4.5f), to(400, 302, 4), to(1300, 300, 7));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 380, Actions.delay(7), to(-100, 385, 9));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 420, 245, Actions.delay(9),
				Actions.parallel(to(415, 460, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(520, 470, 2));
		// jaba6 walks to (300,282), plays its turn, is resized to 59x41 scaled by the world size
		// ratio, then climbs to y 440 and leaves right at 475.
		jaba6 = animal(Assets.anim_jaba6, 74, 47, -100, 282, Actions.delay(12), to(300, 282, 3),
				turn(Assets.anim_jaba71, Assets.anim_jaba7),
				Actions.sizeTo(59 * AppSettings.getWorldSizeRatio(), 41 * AppSettings.getWorldSizeRatio()),
				to(270, 440, 3), to(1300, 475, 9));
		jaba2iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 302, Actions.delay(15), to(790, 302, 3.5f),
				turn(Assets.anim_jaba91cuiz, Assets.anim_jaba92cuiz), to(838, 460, 3), to(-100, 478, 9));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 345, 420, Actions.delay(18), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(270, 380, 2), Actions.scaleTo(0.8f, 0.8f, 2)),
				Actions.parallel(to(240, 275, 3), Actions.scaleTo(1.2f, 1.2f, 3)), to(120, 280, 1.5f), to(-100, 275, 2.5f));
		jaba7 = animal(Assets.anim_jaba17, 70, 52, -100, 450, Actions.delay(21), to(1300, 452, 10));
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 730, 440, Actions.delay(24), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(680, 400, 2), Actions.scaleTo(0.9f, 0.9f, 2)),
				Actions.parallel(to(400, 285, 4), Actions.scaleTo(1.2f, 1.2f, 4)), to(-100, 280, 4));
		jaba1 = animal(Assets.anim_jaba13, 67, 42, -100, 478, Actions.delay(27), to(1300, 472, 9));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		startSerie(3);
		// Series 3: a marked boar climbs away up the right gap and one up the left-hand gap, a boar
		// breaks out of the middle wood to the left, another turns down off the ridge, and a marked
		// boar runs down out of the left wood.
		jaba3 = animal(Assets.anim_jaba14, 70, 50, -100, 302, Actions.delay(1), to(180, 300, 2), to(400, 284, 2.5f),
				to(1300, 295, 6));
		jaba4iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 450, Actions.delay(2.5f), to(-100, 455, 10));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 840, 260, Actions.delay(5),
				Actions.parallel(to(838, 450, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(730, 440, 1.5f));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 478, Actions.delay(7), to(-100, 475, 10));
		jaba6iz = animal(Assets.anim_jaba6iz, 71, 52, 552, 430, Actions.delay(9), to(420, 440, 2), to(270, 420, 2),
				to(60, 400, 3), to(-100, 380, 2));
		jaba7iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 478, Actions.delay(12), to(840, 472, 3),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(838, 305, 3.5f), to(-100, 285, 10));
		jabafren = animal(Assets.anim_jabafren1, 30, 36, 225, 440, Actions.delay(14), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(270, 380, 2), Actions.scaleTo(0.8f, 0.8f, 2)),
				Actions.parallel(to(150, 285, 3), Actions.scaleTo(1.2f, 1.2f, 3)), to(-100, 280, 3));
		jaba = animal(Assets.anim_jaba8, 75, 46, -100, 380, Actions.delay(17), to(1300, 390, 10));
		zorro = animal(Assets.anim_zorro, 59, 37, -100, 300, Actions.delay(20), to(1300, 302, 7));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 270, 300, Actions.delay(23),
				Actions.parallel(to(272, 470, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(345, 440, 1.5f));
		jabaiz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 282, Actions.delay(26), to(600, 280, 4.5f), to(-100, 284, 5.5f));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		startSerie(4);
		// The last drive: boars across every lane from both sides, one turning uphill off the
		// low lane, a marked boar walking away up the gap beside the middle wood, and two marked
		// boars coming down from the right and from behind the middle wood.
		jaba1 = animal(Assets.anim_jaba11, 77, 42, -100, 478, Actions.delay(1), to(1300, 470, 9));
		jaba3iz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 420, Actions.delay(3), to(-100, 430, 10));
		jabato = animal(Assets.anim_jabato1, 64, 37, -100, 282, Actions.delay(5), to(1300, 282, 11));
		jabafreniz2 = animal(Assets.anim_jaba4freniz, 63, 44, 940, 410, Actions.delay(7), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(800, 410, 2), Actions.scaleTo(0.8f, 0.8f, 2)),
				Actions.parallel(to(838, 320, 3), Actions.scaleTo(1.1f, 1.1f, 3)), to(1300, 300, 3));
		jaba7iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 450, Actions.delay(9), to(-100, 448, 10));
		// jaba5 walks to (330,282), plays its turn, then climbs to y 478 and leaves right.
		jaba5 = animal(Assets.anim_jaba10, 75, 54, -100, 282, Actions.delay(11), to(330, 282, 3),
				turn(Assets.anim_jaba101, Assets.anim_jaba102), to(420, 400, 2), to(680, 478, 2.5f), to(1300, 478, 5));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 670, 330, Actions.delay(13),
				Actions.parallel(to(672, 475, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(730, 440, 1));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 470, Actions.delay(15), to(700, 470, 3.5f), to(420, 462, 2.5f),
				to(-100, 460, 3.5f));
		jabafren2 = animal(Assets.anim_jabafren20, 25, 40, 600, 460, Actions.delay(18), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(675, 430, 2), Actions.scaleTo(0.8f, 0.8f, 2)),
				Actions.parallel(to(720, 300, 3), Actions.scaleTo(1.2f, 1.2f, 3)), to(1300, 300, 3));
		jaba2 = animal(Assets.anim_jaba2, 70, 42, -100, 420, Actions.delay(21), to(560, 430, 5), to(1300, 420, 5));
		jaba1iz = animal(Assets.anim_jaba13iz, 64, 43, 1300, 282, Actions.delay(24), to(-100, 280, 9.5f));
		jaba6 = animal(Assets.anim_jaba16, 78, 57, -100, 302, Actions.delay(27), to(1300, 300, 9));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// The streak counts per series, so the bonus ladder starts from zero at each series.
		mega.puntos = 0;
		serie.serie = numero;
		// Fallen actors still lying from the last series are removed; on a placeholder or an actor
		// already removed, remove() changes nothing.
		jamu.remove();
		jamu1.remove();
		jamu2.remove();
		jamu3.remove();
		jamu4.remove();
		jamu5.remove();
		jamu6.remove();
		jamu7.remove();
		jamufren.remove();
		jamufren2.remove();
		jamucu.remove();
		jamucu2.remove();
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
		jamufreniz2.remove();
		jamucuiz.remove();
		zomu.remove();
		zomuiz.remove();
		// The scenery comes off so that scenery(), called after the new animals are staged, puts
		// it back above them; animals of the last series still walking are left on the stage.
		arb7.remove();
		arb6.remove();
		arb51.remove();
		arb4.remove();
		arb41.remove();
		arb2.remove();
		arb11.remove();
		arb1.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		// Re-added back to front, in the same order as in setUpActors, so the nearer layers cover
		// the farther ones.
		getStage().addActor(arb7);
		getStage().addActor(arb6);
		getStage().addActor(arb51);
		getStage().addActor(arb4);
		getStage().addActor(arb41);
		getStage().addActor(arb2);
		getStage().addActor(arb11);
		getStage().addActor(arb1);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		// Positions and path points are design units scaled by the position ratios and name the
		// centre; the size goes to Tren unchanged.
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// Actions.sequence runs the legs one after another; a leading delay holds the animal at
		// its start point until its entry time.
		animal.addAction(Actions.sequence(path));
		// Staged at once, so anything added afterwards, the scenery included, draws above it.
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// moveToAligned with Align.center moves the actor's centre, so a path point does not
		// depend on the animal's size.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		// The action returns true on its first act, so it ends at once and the sequence goes on
		// with the next leg; the cast holds because animal() builds only Tren actors.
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
		// Unlike the other positions, the start (0,-1300) and the end (300,300) are not scaled;
		// checkCollision shows when the trigger meets megaraya.
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
