/*
 * Runs one shooting level. After a short intro the shooter loads; each touch then moves the sight
 * to the touch point and drops a tiny bullet actor there, and the collision pass in render decides
 * what the bullet hit. Counter actors carry the state between the many delayed callbacks:
 * fase.fase gates firing, balas.balas holds the rounds, fallote.falladas the misses left,
 * puntuacion.puntos the score, mega.puntos the scored hits of the running series, and rifle.modo
 * the loading mode. Four scripted series of animals start whenever a trigger actor climbing the
 * screen overlaps megaraya, and each series launches the next trigger, so they cycle from 1 to 4
 * and back. Both endings switch to the welcome screen and then dispose every sound and both fonts.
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
 * Level screen in which a touch fires a shot at the touch point. Shot callbacks score through suma
 * and mega. Callbacks queued by touchUp end the level on falladas <= -1 or on at least 740 points.
 */
public class Nivel_14 extends AbstractScreen implements IScreen, VideoEventListener {


    /**
     * Displays the number of the running series, which startSerie writes.
     */
    private SerieActor serie;
    /**
     * video.video starts at 0 and becomes 1 once the ad button is touched; the miss handler builds
     * the button only while it is 0.
     */
    private VideoActor video;
    /**
     * font draws the counters and the messages; font2 draws the smaller floating "10Ptos" labels.
     * Both are disposed only in the end-of-level callbacks.
     */
    private BitmapFont font;
    private BitmapFont font2;
    private MarcadorActor marcador;
    private FaseActor fase;
    /**
     * puntuacion.puntos is the level score compared with 740 in the touch-up check.
     */
    private PuntuacionActor puntuacion;
    /**
     * suma.fase is 1 while a scored hit waits for the streak bonus check queued by the touch; that
     * check sets it back to 0 when it pays a bonus.
     */
    private FaseActor suma;
    /**
     * mega.puntos counts the calls to score since the series began; startSerie resets it to 0, and
     * the bonus check reads it to pick the bonus.
     */
    private PuntuacionActor mega;
    /**
     * balas.balas holds the rounds in the gun. Each hit, tree or empty shot takes one; the reload
     * buttons and the intro set or add to it.
     */
    private BalasActor balas;
    /**
     * fallote.falladas holds the misses left. It starts at 9, loses one per tree or empty shot,
     * and gains one from the 8-hit bonus and two from a rewarded video; -1 ends the level.
     */
    private FallosActor fallote;
    private Text text;
    /**
     * rifle.modo is 1 in the default mode and 2 after the magazine reload, and it is set to 0
     * while any reload runs. Delayed follow-ups compare it with the mode they were queued for and
     * drop themselves if it changed.
     */
    private RifleActor rifle;

    /**
     * Sounds are loaded in setUpScreenElements and are stopped and disposed only in the two
     * end-of-level callbacks, after the screen has switched.
     */
    Sound fallo;
    Sound chillido;
    Sound disparo;
    Sound disparo2;
    Sound cargar;
    Sound crapido;
    Sound burro;
    Sound carga4;
    Sound zorzalv;


    /**
     * Full-screen black actor kept transparent. Many timed callbacks (the bonus check, label
     * removal, sight restore) are queued on it because it sits on the stage, and both endings fade
     * it in as the last cover.
     */
    EmptyAbstractActor negro;



    /**
     * tapa is a black strip along the bottom edge and matapa a bush, both staged after tirador so
     * that they draw over its lower part.
     */
    EmptyAbstractActor tapa;
    EmptyAbstractActor matapa;
    /**
     * The magazine button; only the 4- and 8-hit bonuses stage it, and touching it removes it
     * again.
     */
    EmptyAbstractActor cargador;
    EmptyAbstractActor cerrojo;
    /**
     * arma is staged together with cargador by the bonuses and removed by reloads and by the
     * mode-2 follow-up; no listener is attached to it here.
     */
    EmptyAbstractActor arma;

    /**
     * Fallen-animal actors, one for each animal field. fall replaces them and startSerie removes
     * them. They start as unstaged placeholders so that those remove calls work before any animal
     * has been hit.
     */
    EmptyAbstractActor jamuiz,jamufreniz,jamufreniz2,jamucuiz2,jamucuiz,jamu1iz,jamu2iz,jamu3iz,jamu4iz,jamu5iz,jamu6iz,jamu7iz;
    EmptyAbstractActor zomu,zomuiz;
    EmptyAbstractActor jamu,jamucu2,jamucu,jamufren,jamufren2,jamu1,jamu2,jamu3,jamu4,jamu5,jamu6,jamu7;

    /**
     * run2 and run4 hold the series trigger actors that checkCollision tests against megaraya.
     * jatomu and jatomu2 hold the fallen young animals.
     */
    EmptyAbstractActor jatomu,jatomu2,run,run2,run3,run4;

    /**
     * mira is the sight. To disable it, the field is replaced by a zero-sized unstaged Tren far
     * off screen; actions on an actor that is off the stage never run, so a touch then neither
     * moves it nor drops a bullet. The other Trens are the series animals, parked the same way
     * when idle.
     */
    Tren tirador, mira,mirota, jabafreniz,jabafreniz2,jabacuiz,jabacuiz2,jabacu,jabacu2,zorro,zorroiz,jabafren,jabafren2,jabaiz,jabato,jabatoiz,jabato2;
    Tren bala, jaba,jaba1, jaba2,jaba3,jaba4,jaba5,jaba6,jaba7;
    Tren jaba33iz,jaba34iz,jaba1iz, jaba2iz,jaba3iz,jaba4iz,jaba5iz,jaba6iz,jaba7iz;

    /**
     * bala1 is a display-only actor shown next to bala2 when one round is left in mode 1; no
     * listener is attached to it here.
     */
    EmptyAbstractActor bala1;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;

    /**
     * zona0 to zona11 are the areas whose overlap with the bullet sets the shooter's pose.
     * pantalla is the game-over cover, and publi is either the ad button or a placeholder.
     */
    EmptyAbstractActor polvo, zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,pantalla,publi,arbus1,arbus2;
    EmptyAbstractActor arb1, arb11,arb2,arb4,arb41,arb51,arb6,arb7;
    /**
     * The arb0 boxes are black rectangles laid over the drawn trees as their hit areas for
     * treeHit; arb1 to arb7, arbus1 and arbus2 are the drawn scenery layers.
     */
    EmptyAbstractActor arb012, arb011, arb0111,arb0112,arb0113;
    EmptyAbstractActor arb021, arb022, arb023,arb024,arb025,arb026,arb027;
    EmptyAbstractActor arb041, arb042, arb043,arb044,arb045,arb046;
    EmptyAbstractActor arb061, arb062, arb063, arb064;
    EmptyAbstractActor arb071, arb072, arb073, arb074, arb075, arb076;


    AlphaAction alpha;
    AlphaAction alpha2;
    /**
     * megaraya is a large 1300 × 850 area placed at design point (100, 100); a series starts when
     * a trigger actor overlaps it.
     */
    EmptyAbstractActor linea;
    EmptyAbstractActor megaraya;



    private Preferences prefes;
    /**
     * Latched on the first pass of 740 points so that later touch-up checks neither save again nor
     * queue a second fade.
     */
    private boolean superado;
    public GoogleServices googleServices;


    /**
     * The setup calls must keep this order: setUpMenu creates text, marcador and the fase and
     * balas counters, which setUpActors stages or writes from its intro callback. googleServices
     * is stored last; the collision pass reads it only after a miss, by which time it is set.
     */
    public Nivel_14(Game app, String screenName, GoogleServices mServices) {
        super(app, screenName);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = mServices;
        // Registers this screen so that a finished rewarded video reaches onRewardedEvent.
        this.googleServices.setVideoEventListener(this);

    }



    @Override
    public void setUpScreenElements() {

        // Black cover sized to the whole screen at the origin, made transparent by the zero-length
        // alpha action on its first act; the endings fade it back in.
        negro = new EmptyAbstractActor( 1300,690,true);

        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition( AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0 );

        alpha = new AlphaAction(); alpha.setAlpha( 0 ); // cuanto le meno mas oscuro es A= 1 todavia no es oscuro del todo
        alpha.setDuration(0); // que tarde en oscurecerse
        negro.addAction(alpha);
        getStage().addActor(negro);



        // Background picture drawn behind every actor.
        setBackgroundTexture(Assets.img_fondo7);

        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        // Text is scaled by the world size ratio so that it keeps its proportion on any screen;
        // font2 is smaller at 0.5.
        font.getData().setScale(0.65f*AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f*AppSettings.getWorldSizeRatio());



        // Shot sound, played for hits, tree shots and empty shots; the tree case also plays
        // disparo2.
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

        // Target message shown during the intro; the intro callback removes it when the shooter
        // starts loading, 2.9 s in.
        text = new Text(font,0,0,false);
        text.setPosition( 350*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
        text.setText("Superar nivel 740Ptos");

        // megaraya and linea are staged straight away; megaraya must exist before the first
        // collision pass, which tests the triggers against it every frame.
        megaraya = new EmptyAbstractActor( 1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro,false);
        megaraya.setPosition( AppSettings.getWorldPositionXRatio()*100, AppSettings.getWorldPositionYRatio()*100 );
        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor( 1300,10,true);
        linea.setTextureRegion(Assets.img_negro,false);
        linea.setPosition( AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*200-linea.getHeight()/2 );
        getStage().addActor(linea);

        // zona1 is centred on design point (920, 481). At a ratio of 1 with its 480 × 310 size it
        // spans x 680 to 1160 and y 326 to 636: the right end of the upper band, which zona2,
        // zona3, zona4 and zona5 continue to the left edge.
        zona1 = new EmptyAbstractActor( 480,310,true);
        zona1 .setTextureRegion(Assets.img_negro,false);
        zona1 .setPosition( AppSettings.getWorldPositionXRatio()*920-zona1 .getWidth()/2, AppSettings.getWorldPositionYRatio()*481-zona1 .getHeight()/2);


        zona2 = new EmptyAbstractActor( 180,310,true);
        zona2 .setTextureRegion(Assets.img_negro,false);
        zona2 .setPosition( AppSettings.getWorldPositionXRatio()*590-zona2 .getWidth()/2, AppSettings.getWorldPositionYRatio()*481-zona2 .getHeight()/2);


        zona3 = new EmptyAbstractActor( 110,310,true);
        zona3 .setTextureRegion(Assets.img_negro,false);
        zona3 .setPosition( AppSettings.getWorldPositionXRatio()*450-zona3 .getWidth()/2, AppSettings.getWorldPositionYRatio()*481-zona3 .getHeight()/2);


        zona4 = new EmptyAbstractActor( 120,310,true);
        zona4 .setTextureRegion(Assets.img_negro,false);
        zona4 .setPosition( AppSettings.getWorldPositionXRatio()*340-zona4 .getWidth()/2, AppSettings.getWorldPositionYRatio()*481-zona4 .getHeight()/2);


        zona5 = new EmptyAbstractActor( 290,310,true);
        zona5 .setTextureRegion(Assets.img_negro,false);
        zona5 .setPosition( 0, AppSettings.getWorldPositionYRatio()*481-zona5 .getHeight()/2);

        // zona6 to zona10 form the lower band centred on y 260 and 160 high (y 180 to 340 at a
        // ratio of 1), running from zona6 on the right to zona10 at the left edge.
        zona6 = new EmptyAbstractActor( 470,160,true);
        zona6 .setTextureRegion(Assets.img_negro,false);
        zona6 .setPosition( AppSettings.getWorldPositionXRatio()*905-zona6 .getWidth()/2, AppSettings.getWorldPositionYRatio()*260-zona6 .getHeight()/2);


        zona7 = new EmptyAbstractActor( 160,160,true);
        zona7 .setTextureRegion(Assets.img_negro,false);
        zona7 .setPosition( AppSettings.getWorldPositionXRatio()*590-zona7 .getWidth()/2, AppSettings.getWorldPositionYRatio()*260-zona7 .getHeight()/2);


        zona8 = new EmptyAbstractActor( 100,160,true);
        zona8 .setTextureRegion(Assets.img_negro,false);
        zona8 .setPosition( AppSettings.getWorldPositionXRatio()*475-zona8 .getWidth()/2, AppSettings.getWorldPositionYRatio()*260-zona8 .getHeight()/2);


        zona9 = new EmptyAbstractActor( 140,160,true);
        zona9 .setTextureRegion(Assets.img_negro,false);
        zona9 .setPosition( AppSettings.getWorldPositionXRatio()*368-zona9 .getWidth()/2, AppSettings.getWorldPositionYRatio()*260-zona9 .getHeight()/2);


        zona10 = new EmptyAbstractActor( 305,160,true);
        zona10 .setTextureRegion(Assets.img_negro,false);
        zona10 .setPosition( 0, AppSettings.getWorldPositionYRatio()*260-zona10 .getHeight()/2);

        zona11 = new EmptyAbstractActor( 30,140,true);
        zona11 .setTextureRegion(Assets.img_negro,false);
        zona11 .setPosition( AppSettings.getWorldPositionXRatio()*440-zona11 .getWidth()/2, AppSettings.getWorldPositionYRatio()*260-zona11 .getHeight()/2);


        // zona0 is the bottom strip, 1300 × 200 at the origin. A shot landing there is handled
        // first in checkCollision and costs neither a round nor a miss.
        zona0 = new EmptyAbstractActor( 1300,200,true);
        zona0 .setTextureRegion(Assets.img_negro,false);
        zona0 .setPosition( AppSettings.getWorldPositionXRatio()*0/2, AppSettings.getWorldPositionYRatio()*0/2);



        // fase, mega, suma, rifle and video are never staged; their unscaled far positions keep
        // them out of view, and they serve only as shared state. fase starts at 0, so touches fire
        // nothing during the intro.
        fase = new FaseActor(font);
        fase.setPosition(1650,1490);
        fase.fase = 0;

        mega = new PuntuacionActor(font);
        mega.setPosition(1650,1490);
        mega.puntos = 0;

        suma = new FaseActor(font);
        suma.setPosition(1650,1490);
        suma.fase = 0;

        rifle = new RifleActor(font);
        rifle.setPosition(650,490);
        rifle.modo = 1;


        video = new VideoActor(font);
        video.setPosition(1650,1490);
        video.video = 0;


        serie = new SerieActor(font);
        serie.setPosition(540*AppSettings.getWorldPositionXRatio()-serie.getWidth()/2, 90*AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
        serie.serie = 0;
        getStage().addActor(serie);

        fallote = new FallosActor(font);
        fallote.setPosition(10*AppSettings.getWorldPositionXRatio()-fallote.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-fallote.getHeight()/2);
        // Nine misses are allowed: ten empty or tree shots with no bonus or video take the count
        // from 9 to -1 and end the level.
        fallote.falladas = 9;
        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        balas = new BalasActor(font);
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio()- balas.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        // Shows 0 rounds until the intro loads 5.
        balas.balas = 0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(font);
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio()- marcador.getWidth() / 2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // Level number shown during the intro; removed when shooting starts.
        marcador.nivel = 14;

        // The same preferences store receives the key "cazajabali" with value 14 when the level is
        // passed.
        prefes = Gdx.app.getPreferences("cazajabali");


    }

    /**
     * Builds the placeholders for every animal and fallen actor, stages the scenery back to front,
     * overlays the tree hit boxes, and starts the shooter's intro chain, which opens fire and
     * launches the first series trigger.
     */
    private void setUpActors(){
        // Placeholder actors, not staged, so that the remove and collision calls on these fields
        // work before the series create the real ones.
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
        jamucu= new EmptyAbstractActor(35, 35, false);
        jamucu2= new EmptyAbstractActor(35, 35, false);
        jamucuiz= new EmptyAbstractActor(35, 35, false);
        jamucuiz2 = new EmptyAbstractActor(35f, 35f, false);
        zomuiz= new EmptyAbstractActor(35, 35, false);
        zomu= new EmptyAbstractActor(35, 35, false);
        publi= new EmptyAbstractActor(35, 35, false);
        bala= new Tren(0, 0, false);
        // The bullet starts parked far off at design point (-7370, 9790), so nothing can match it
        // before the first shot.
        bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());
        mira= new Tren(0, 0, false);
        // The sight starts parked, so a touch during the intro has nothing to move even if fase
        // were 1.
        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
        mirota= new Tren(0, 0, false);
        mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        // Each animal field starts as an unstaged zero-sized Tren far away. checkCollision tests
        // every field every frame, so each one must point at something the bullet cannot reach.
        jaba4= new Tren(0, 0, false);
        jaba4.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba5= new Tren(0, 0, false);
        jaba5.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba6= new Tren(0, 0, false);
        jaba6.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba7= new Tren(0, 0, false);
        jaba7.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabato= new Tren(0, 0, false);
        jabato.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabatoiz= new Tren(0, 0, false);
        jabatoiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabato2= new Tren(0, 0, false);
        jabato2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba= new Tren(0, 0, false);
        jaba.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba1= new Tren(0, 0, false);
        jaba1.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba2= new Tren(0, 0, false);
        jaba2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba3= new Tren(0, 0, false);
        jaba3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabaiz= new Tren(0, 0, false);
        jabaiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba1iz= new Tren(0, 0, false);
        jaba1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba2iz= new Tren(0, 0, false);
        jaba2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba3iz= new Tren(0, 0, false);
        jaba3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba33iz= new Tren(0, 0, false);
        jaba33iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba34iz= new Tren(0, 0, false);
        jaba34iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba4iz= new Tren(0, 0, false);
        jaba4iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba5iz= new Tren(0, 0, false);
        jaba5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba6iz= new Tren(0, 0, false);
        jaba6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba7iz= new Tren(0, 0, false);
        jaba7iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabafren= new Tren(0, 0, false);
        jabafren.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabafren2= new Tren(0, 0, false);
        jabafren2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabafreniz= new Tren(0, 0, false);
        jabafreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabafreniz2= new Tren(0, 0, false);
        jabafreniz2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabacu= new Tren(0, 0, false);
        jabacu.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabacu2= new Tren(0, 0, false);
        jabacu2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabacuiz= new Tren(0, 0, false);
        jabacuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabacuiz2= new Tren(0, 0, false);
        jabacuiz2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        zorroiz= new Tren(0, 0, false);
        zorroiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        zorro= new Tren(0, 0, false);
        zorro.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        // Scenery layers are staged from the far one (arb7, centred on y 415) to the near one
        // (arb1, y 223), so each layer draws over the ones behind it. scenery re-adds them in the
        // same order.
        arb7 = new EmptyAbstractActor(960, 159, true);
        arb7.setTextureRegion(Assets.img_ar75, true);
        arb7.setPosition(0,
                AppSettings.getWorldPositionYRatio()*415 - arb7.getHeight() / 2);
        getStage().addActor(arb7);
        arb6 = new EmptyAbstractActor(835, 118, true);
        arb6.setTextureRegion(Assets.img_ar74, true);
        arb6.setPosition(AppSettings.getWorldPositionXRatio()*540 - arb6.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*366 - arb6.getHeight() / 2);
        getStage().addActor(arb6);
        arb51 = new EmptyAbstractActor(150, 124, true);
        arb51.setTextureRegion(Assets.img_ar751, true);
        arb51.setPosition(AppSettings.getWorldPositionXRatio()*449 - arb51.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*396 - arb51.getHeight() / 2);
        getStage().addActor(arb51);
        arb4 = new EmptyAbstractActor(960, 150, true);
        arb4.setTextureRegion(Assets.img_ar73, true);
        arb4.setPosition(0,
                AppSettings.getWorldPositionYRatio()*321 - arb4.getHeight() / 2);
        getStage().addActor(arb4);
        arb41 = new EmptyAbstractActor(100, 76, true);
        arb41.setTextureRegion(Assets.img_ar741, true);
        arb41.setPosition(AppSettings.getWorldPositionXRatio()*459 - arb41.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*317 - arb41.getHeight() / 2);
        getStage().addActor(arb41);
        arb2 = new EmptyAbstractActor(960, 176, true);
        arb2.setTextureRegion(Assets.img_ar72, true);
        arb2.setPosition(0,
                AppSettings.getWorldPositionYRatio()*285 - arb2.getHeight() / 2);
        getStage().addActor(arb2);
        arbus1 = new EmptyAbstractActor(130, 65, true);
        arbus1.setTextureRegion(Assets.img_arbus7, true);
        arbus1.setPosition(AppSettings.getWorldPositionXRatio()*688 - arbus1.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*305 - arbus1.getHeight() / 2);
        getStage().addActor(arbus1);
        arb11 = new EmptyAbstractActor(600, 108, true);
        arb11.setTextureRegion(Assets.img_ar711, true);
        arb11.setPosition(AppSettings.getWorldPositionXRatio()*840 - arb4.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*287 - arb11.getHeight() / 2);
        getStage().addActor(arb11);
        arb1 = new EmptyAbstractActor(960, 140, true);
        arb1.setTextureRegion(Assets.img_ar71, true);
        arb1.setPosition(0,
                AppSettings.getWorldPositionYRatio()*223 - arb1.getHeight() / 2);
        getStage().addActor(arb1);
        // The black boxes are staged after the drawn trees; each one is passed to treeHit in
        // checkCollision, so a bullet inside any of them counts as a tree shot.
        arb011 = new EmptyAbstractActor(220, 100, true);
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition(0, AppSettings.getWorldPositionYRatio()*180 - arb011.getHeight() / 2);
        getStage().addActor(arb011);
        arb012 = new EmptyAbstractActor(465, 60, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(AppSettings.getWorldPositionXRatio()*500 - arb012.getWidth() / 2, AppSettings.getWorldPositionYRatio()*225 - arb012.getHeight() / 2);
        getStage().addActor(arb012);
        arb0111 = new EmptyAbstractActor(320, 50, true);
        arb0111.setTextureRegion(Assets.img_negro, false);
        arb0111.setPosition(AppSettings.getWorldPositionXRatio()*535 - arb0111.getWidth() / 2, AppSettings.getWorldPositionYRatio()*245 - arb0111.getHeight() / 2);
        getStage().addActor(arb0111);
        arb0112 = new EmptyAbstractActor(300, 70, true);
        arb0112.setTextureRegion(Assets.img_negro, false);
        arb0112.setPosition(AppSettings.getWorldPositionXRatio()*860 - arb0112.getWidth() / 2, AppSettings.getWorldPositionYRatio()*260 - arb0112.getHeight() / 2);
        getStage().addActor(arb0112);
        arb0113 = new EmptyAbstractActor(150, 60, true);
        arb0113.setTextureRegion(Assets.img_negro, false);
        arb0113.setPosition(AppSettings.getWorldPositionXRatio()*935 - arb0113.getWidth() / 2, AppSettings.getWorldPositionYRatio()*300 - arb0113.getHeight() / 2);
        getStage().addActor(arb0113);
        arb021 = new EmptyAbstractActor(130, 70, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(0, AppSettings.getWorldPositionYRatio()*225 - arb021.getHeight() / 2);
        getStage().addActor(arb021);
        arb022 = new EmptyAbstractActor(40, 90, true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition(AppSettings.getWorldPositionXRatio()*207 - arb022.getWidth() / 2, AppSettings.getWorldPositionYRatio()*250- arb022.getHeight() / 2);
        getStage().addActor(arb022);
        arb023 = new EmptyAbstractActor(30, 40, true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition(AppSettings.getWorldPositionXRatio()*270- arb023.getWidth() / 2, AppSettings.getWorldPositionYRatio()*275- arb023.getHeight() / 2);
        getStage().addActor(arb023);
        arb024 = new EmptyAbstractActor(44, 40, true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition(AppSettings.getWorldPositionXRatio()*337- arb024.getWidth() / 2, AppSettings.getWorldPositionYRatio()*272- arb024.getHeight() / 2);
        getStage().addActor(arb024);
        arb025 = new EmptyAbstractActor(160, 60, true);
        arb025.setTextureRegion(Assets.img_negro, false);
        arb025.setPosition(AppSettings.getWorldPositionXRatio()*630- arb025.getWidth() / 2, AppSettings.getWorldPositionYRatio()*290- arb025.getHeight() / 2);
        getStage().addActor(arb025);
        arb026 = new EmptyAbstractActor(42, 40, true);
        arb026.setTextureRegion(Assets.img_negro, false);
        arb026.setPosition(AppSettings.getWorldPositionXRatio()*623- arb026.getWidth() / 2, AppSettings.getWorldPositionYRatio()*318- arb026.getHeight() / 2);
        getStage().addActor(arb026);
        arb027 = new EmptyAbstractActor(120, 80, true);
        arb027.setTextureRegion(Assets.img_negro, false);
        arb027.setPosition(AppSettings.getWorldPositionXRatio()*930- arb027.getWidth() / 2, AppSettings.getWorldPositionYRatio()*310- arb027.getHeight() / 2);
        getStage().addActor(arb027);
        arb041 = new EmptyAbstractActor(30, 70, true);
        arb041.setTextureRegion(Assets.img_negro, false);
        arb041.setPosition(AppSettings.getWorldPositionXRatio()*90- arb041.getWidth() / 2, AppSettings.getWorldPositionYRatio()*312- arb041.getHeight() / 2);
        getStage().addActor(arb041);
        arbus2 = new EmptyAbstractActor(90, 84, true);
        arbus2.setTextureRegion(Assets.img_arbus71, true);
        arbus2.setPosition(AppSettings.getWorldPositionXRatio()*322 - arbus2.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*332 - arbus2.getHeight() / 2);
        getStage().addActor(arbus2);
        arb042 = new EmptyAbstractActor(50, 180, true);
        arb042.setTextureRegion(Assets.img_negro, false);
        arb042.setPosition(AppSettings.getWorldPositionXRatio()*225- arb042.getWidth() / 2, AppSettings.getWorldPositionYRatio()*374- arb042.getHeight() / 2);
        getStage().addActor(arb042);
        arb043 = new EmptyAbstractActor(140, 40, true);
        arb043.setTextureRegion(Assets.img_negro, false);
        arb043.setPosition(AppSettings.getWorldPositionXRatio()*320- arb043.getWidth() / 2, AppSettings.getWorldPositionYRatio()*315- arb043.getHeight() / 2);
        getStage().addActor(arb043);
        arb044 = new EmptyAbstractActor(200, 50, true);
        arb044.setTextureRegion(Assets.img_negro, false);
        arb044.setPosition(AppSettings.getWorldPositionXRatio()*530- arb044.getWidth() / 2, AppSettings.getWorldPositionYRatio()*320- arb044.getHeight() / 2);
        getStage().addActor(arb044);
        arb045 = new EmptyAbstractActor(95, 40, true);
        arb045.setTextureRegion(Assets.img_negro, false);
        arb045.setPosition(AppSettings.getWorldPositionXRatio()*775- arb045.getWidth() / 2, AppSettings.getWorldPositionYRatio()*330- arb045.getHeight() / 2);
        getStage().addActor(arb045);
        arb046 = new EmptyAbstractActor(100, 100, true);
        arb046.setTextureRegion(Assets.img_negro, false);
        arb046.setPosition(AppSettings.getWorldPositionXRatio()*950- arb046.getWidth() / 2, AppSettings.getWorldPositionYRatio()*350- arb046.getHeight() / 2);
        getStage().addActor(arb046);
        arb061 = new EmptyAbstractActor(15, 90, true);
        arb061.setTextureRegion(Assets.img_negro, false);
        arb061.setPosition(AppSettings.getWorldPositionXRatio()*150- arb061.getWidth() / 2, AppSettings.getWorldPositionYRatio()*355- arb061.getHeight() / 2);
        getStage().addActor(arb061);
        arb062 = new EmptyAbstractActor(540, 60, true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition(AppSettings.getWorldPositionXRatio()*550- arb062.getWidth() / 2, AppSettings.getWorldPositionYRatio()*340- arb062.getHeight() / 2);
        getStage().addActor(arb062);
        arb063 = new EmptyAbstractActor(168, 30, true);
        arb063.setTextureRegion(Assets.img_negro, false);
        arb063.setPosition(AppSettings.getWorldPositionXRatio()*560- arb063.getWidth() / 2, AppSettings.getWorldPositionYRatio()*370- arb063.getHeight() / 2);
        getStage().addActor(arb063);
        arb064 = new EmptyAbstractActor(100, 50, true);
        arb064.setTextureRegion(Assets.img_negro, false);
        arb064.setPosition(AppSettings.getWorldPositionXRatio()*905- arb064.getWidth() / 2, AppSettings.getWorldPositionYRatio()*365- arb064.getHeight() / 2);
        getStage().addActor(arb064);
        arb071 = new EmptyAbstractActor(35, 60, true);
        arb071.setTextureRegion(Assets.img_negro, false);
        arb071.setPosition(0, AppSettings.getWorldPositionYRatio()*370 - arb071.getHeight() / 2);
        getStage().addActor(arb071);
        arb072 = new EmptyAbstractActor(100, 120, true);
        arb072.setTextureRegion(Assets.img_negro, false);
        arb072.setPosition(AppSettings.getWorldPositionXRatio()*170- arb072.getWidth() / 2, AppSettings.getWorldPositionYRatio()*387- arb072.getHeight() / 2);
        getStage().addActor(arb072);
        arb073 = new EmptyAbstractActor(105, 140, true);
        arb073.setTextureRegion(Assets.img_negro, false);
        arb073.setPosition(AppSettings.getWorldPositionXRatio()*345- arb073.getWidth() / 2, AppSettings.getWorldPositionYRatio()*390- arb073.getHeight() / 2);
        getStage().addActor(arb073);
        arb074 = new EmptyAbstractActor(190, 140, true);
        arb074.setTextureRegion(Assets.img_negro, false);
        arb074.setPosition(AppSettings.getWorldPositionXRatio()*552- arb074.getWidth() / 2, AppSettings.getWorldPositionYRatio()*420- arb074.getHeight() / 2);
        getStage().addActor(arb074);
        arb075 = new EmptyAbstractActor(60, 140, true);
        arb075.setTextureRegion(Assets.img_negro, false);
        arb075.setPosition(AppSettings.getWorldPositionXRatio()*730- arb075.getWidth() / 2, AppSettings.getWorldPositionYRatio()*420- arb075.getHeight() / 2);
        getStage().addActor(arb075);
        arb076 = new EmptyAbstractActor(100, 50, true);
        arb076.setTextureRegion(Assets.img_negro, false);
        arb076.setPosition(AppSettings.getWorldPositionXRatio()*940- arb076.getWidth() / 2, AppSettings.getWorldPositionYRatio()*410- arb076.getHeight() / 2);
        getStage().addActor(arb076);
        // Target text and level number go on top of the scenery for the intro.
        getStage().addActor(text);
        getStage().addActor(marcador);
        // The shooter, centred on (450, 125). Its intro chain waits 2.9 s, plays the load sound,
        // drops the target text and starts the load animation; 3.1 s later, 6 s after the start,
        // it gives 5 rounds, opens fire, stages the sight at (475, 205) and the zones, and
        // launches run4.
        tirador = new Tren(145, 218, true);
        tirador.setPosition(AppSettings.getWorldPositionXRatio()*450 - tirador.getWidth() / 2, AppSettings.getWorldPositionYRatio()*125 - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2,true, true);
        tirador.addAction(Actions.sequence(  Actions.delay(2.9f),Actions.run(new Runnable() {
            @Override
            public void run() {
                carga4.play();
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargab1,true,Assets.anim_cargab2,true,false);
                tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas=5;
                        // Setting fase to 1 is what lets the stage listener fire from now on.
                        fase.fase=1;
                        marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab3,true,Assets.anim_para2,true,false);
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira,true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio()*475 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio()*205- mira.getHeight() / 2);
                        getStage().addActor(mira);
                        // zona0 is staged first and the others after it; zona11 is not staged
                        // here.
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
                        // run4 is a 10 × 10 actor that starts off the left edge and moves to (300,
                        // 300) in 0.5 s. Once it overlaps megaraya, checkCollision starts series
                        // 1.
                        run4 = new EmptyAbstractActor(10, 10, true);
                        run4.setTextureRegion(Assets.img_negro, false);
                        run4.setPosition(-200*AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2, 0);
                        run4.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio()*300 - run4.getWidth() / 2, AppSettings.getWorldPositionYRatio()*300 - run4.getHeight() / 2, 0.5f));
                        getStage().addActor(run4);
                    }
                })));
            }
        }))
        );
        getStage().addActor(tirador);
        // The bush and the bottom strip are staged after tirador so that they cover its lower
        // part.
        matapa = new EmptyAbstractActor(120, 70, true);
        matapa.setTextureRegion(Assets.img_arbusto, true);
        matapa.setPosition(AppSettings.getWorldPositionXRatio()*490 - matapa.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*70 - matapa.getHeight() / 2);
        getStage().addActor(matapa);
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
        // arma, cerrojo and bala1 are built here but not staged; the bonus check and the shot
        // follow-ups stage them when needed.
        arma = new EmptyAbstractActor(105, 130, true);
        arma.setAnimation(Assets.anim_rifle,true, true);
        arma.setPosition(AppSettings.getWorldPositionXRatio()*775 - arma.getWidth() / 2, AppSettings.getWorldPositionYRatio()*130 - arma.getHeight() / 2);
        cerrojo = new EmptyAbstractActor(105, 130, true);
        cerrojo.setAnimation(Assets.anim_cerrojo,true, true);
        cerrojo.setPosition(AppSettings.getWorldPositionXRatio()*670 - cerrojo.getWidth() / 2, AppSettings.getWorldPositionYRatio()*130 - cerrojo.getHeight() / 2);
        bala1 = new EmptyAbstractActor(102, 127, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition(AppSettings.getWorldPositionXRatio() * 550 - bala1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 135 - bala1.getHeight() / 2);
    }

    @Override
    public void render(float delta) {


        // The collision pass runs once per frame, after the base render. A bullet placed by an
        // action during the frame is therefore resolved in the same call, before the next touch
        // can move it.
        super.render(delta);
        checkCollision();
    }


	/**
	 * Creates the ammo buttons (two bullets, four bullets and the magazine). Touching one
	 * hides the crosshair, plays the reload animation and then restores the crosshair with
	 * the new ammo count and rifle mode.
	 */
	@Override
	public void setUpInfoPanel() {

		bala2 = new EmptyAbstractActor(105, 130, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);

		// Two-round reload. It is offered in mode 1 when 0, 1 or 2 rounds are left.
		bala2.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// fase is cleared first because the touch also bubbles up to the stage's listener,
				// which would otherwise fire a shot at the button.
				fase.fase= 0;
				mira.remove();

				bala2.remove();
				bala1.remove();
				bala4.remove();

				cargar.play();

				// invisible crosshair parked off-screen while reloading
				mira=new Tren(0f,0f, false);

				// Replacing the sight with an unstaged actor stops any touch from firing until the
				// reload puts a real sight back.
				mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());

				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);

				// The reload takes 2 s. Until then fase stays 0, so touches do nothing.
				tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
					@Override
					public void run() {

						cargar.play();

						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

						// From 1 round, 1 + 2 gives 3, which the next check lifts to 4; from 0 the
						// result is 2, and from 2 it is 4.
						balas.balas+=2;
						fase.fase=1;

						if (balas.balas==3){
							balas.balas+=1;
						}

						// A new sight is built rather than the parked one reused, since the parked
						// one is zero-sized; it reappears at (475, 225).
						mira=new Tren(45f,45f, true);

						mira.setAnimation(Assets.anim_mira, true, true);

						mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);

						getStage().addActor(mira);

					}
				})));
			}});

		bala4 = new EmptyAbstractActor(105, 130, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);

		// Four-round reload. It is offered in mode 1 when the gun is empty and in mode 2 when 0 to
		// 3 rounds are left; it always ends back in mode 1.
		bala4.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase= 0;
				// Rounds left are discarded; both branches then fill the gun to exactly 4.
				balas.balas=0;
				mira.remove();

				bala2.remove();
				bala1.remove();
				bala4.remove();
				cerrojo.remove();

				cargar.play();

				mira=new Tren(0f,0f, false);

				mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());

				// Each branch first sets modo to 0, so at most one branch runs per touch. If a
				// reload is already running (mode 0), neither runs: the buttons and sight are
				// taken away, and the pending reload restores the sight.
				if (rifle.modo==1){
					rifle.modo=0;
					carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
						@Override
						public void run() {

							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

							// balas was cleared on the touch, so this gives 4.
							balas.balas+=4;
							fase.fase=1;
							rifle.modo=1;

							mira=new Tren(45f,45f, true);

							mira.setAnimation(Assets.anim_mira, true, true);

							mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 205* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);

							getStage().addActor(mira);

						}
					})));
				}

				// The switch back from mode 2 takes 1.6 s and then 2 s, 3.6 s in all, and takes
				// arma and cargador off the screen.
				if (rifle.modo==2){
					rifle.modo=0;
					arma.remove();
					cargador.remove();

					tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);

					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
						@Override
						public void run() {

							cargar.play();

							tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
								@Override
								public void run() {

									cargar.play();

									tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

									rifle.modo=1;
									fase.fase=1;
									balas.balas=4;

									mira=new Tren(45f,45f, true);

									mira.setAnimation(Assets.anim_mira, true, true);

									mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 205* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);

									getStage().addActor(mira);

								}
							})));
						}
					})));

				}

			}});

		cargador = new EmptyAbstractActor(105, 130, true);
		cargador.setAnimation(Assets.anim_cargador, true, true);
		cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);

		// Magazine reload. Both branches end in mode 2 with 5 rounds: 2.6 s from mode 1 and 2.3 s
		// from mode 2.
		cargador.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase= 0;
				mira.remove();
				arma.remove();
				cerrojo.remove();
				// Every ammo button is removed, so none can be touched again during the reload.
				cargador.remove();

				bala2.remove();
				bala1.remove();
				bala4.remove();

				balas.balas=0;

				mira=new Tren(0f,0f, false);

				mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());

				// Setting modo to 0 first also keeps the mode-2 branch below from running on the
				// same touch.
				if (rifle.modo==1){

					rifle.modo=0;

					tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);

					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
						@Override
						public void run() {

							tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);

							tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
								@Override
								public void run() {

									crapido.play();

									tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

									rifle.modo=2;
									fase.fase=1;
									balas.balas=5;

									mira=new Tren(45f,45f, true);

									mira.setAnimation(Assets.anim_mira, true, true);

									mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 205* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);

									getStage().addActor(mira);

								}
							})));

						}
					})));
				}

				// Already in mode 2: the gun is refilled to 5 without the longer switching
				// animation.
				if (rifle.modo==2){
					rifle.modo=0;

					tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);

					tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							crapido.play();

							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

							tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
								@Override
								public void run() {

									rifle.modo=2;
									fase.fase=1;
									balas.balas=5;

									mira=new Tren(45f,45f, true);

									mira.setAnimation(Assets.anim_mira, true, true);

									mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 205* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);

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
	 * The stage listener fires shots on touch-down and queues the end-of-level checks on touch-up.
	 */
	private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // A shot fires only when fase is 1, and clearing it at once means a second touch
                // before the callbacks finish fires nothing.
                if(fase.fase==1) {

                        fase.fase = 0;
                        float destX = x;
                        float destY = y;
                        MoveTo(destX, destY, 0);
                        // The sight moves in 0.01 s to the touch point, offset by (6, 2) design
                        // units and centred on it by half its size.
                        Nivel_14.this.mira.addAction(Actions.moveTo(destX + AppSettings.getWorldPositionXRatio()*6 - mira.getWidth() / 2f, destY + AppSettings.getWorldPositionYRatio()*2 - mira.getHeight() / 2f, 0.01f));


                        // 0.1 s later, when the sight has arrived, the bullet is dropped. This
                        // runnable is queued on mira, so a parked sight never drops a bullet.
                        mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable(){public void run(){   
	                           
                            // The old bullet is removed first, so only one bullet is on the stage;
                            // the next collision pass decides what it hit.
                            bala.remove();
                            bala = new Tren(5, 5, true);

                            bala.setTextureRegion(Assets.img_negro, false);
                            // The 5 × 5 bullet goes 25 design units in from the sight's corner,
                            // near the centre of the 45-wide sight. If nothing else takes it, it
                            // overlaps the sight itself and counts as an empty shot.
                            bala.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*25 - bala.getHeight()/2);
                            bala.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*25 - bala.getWidth()/2);

                            getStage().addActor(bala);

                            // The bonus check runs 0.2 s after the bullet lands, after the
                            // collision pass has called score. Example: a series' fourth scored
                            // hit on a 10-point boar gives 10 through score and 7 here, 17 in all,
                            // and stages arma and cargador.
                            negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                                public void run() {


                                    // With mega.puntos at 1 or above 8, no branch matches, so
                                    // suma.fase stays 1 and no points are added.
                                    if (suma.fase == 1) {
                                        if (mega.puntos == 2) {
                                            puntuacion.puntos += 1;
                                            suma.fase = 0;
                                        }

                                        if (mega.puntos == 3) {
                                            puntuacion.puntos += 3;
                                            suma.fase = 0;
                                        }

                                        // Four scored hits in a series open the magazine reload by
                                        // staging arma and cargador.
                                        if (mega.puntos == 4) {
                                            puntuacion.puntos += 7;
                                            suma.fase = 0;

                                            fallo.play(1.0f);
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

                                        // The eighth scored hit gives 29 points, gives back one
                                        // miss and offers the magazine reload again.
                                        if (mega.puntos == 8) {
                                            puntuacion.puntos += 29;
                                            suma.fase = 0;

                                            burro.play(1.0f);
                                            fallote.falladas += 1;

                                            fallo.play(1.0f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);

                                        }

                                    }
                                }
                            })));

                            // Mode-1 follow-up, 1.2 s after the bullet is dropped: it reopens fire
                            // and offers reloads that match the rounds left.
                            if (rifle.modo == 1) {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                                    public void run() {
                                        // A reload started in the meantime has set modo to 0; it
                                        // reopens fire itself, so this follow-up must not.
                                        if (rifle.modo != 1) return;
                                        fase.fase = 1;
                                        // Removing and re-adding brings the sight back after a hit
                                        // or tree shot has removed it, and puts it above every
                                        // actor staged since.
                                        mira.remove();
                                        getStage().addActor(mira);

                                        // With the gun empty, both reload buttons are offered and
                                        // the sight is parked, so fase is 1 but a touch fires
                                        // nothing.
                                        if (balas.balas == 0) {
                                         
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                        }
                                        // bala1 and bala2 are taken off and re-added so that they
                                        // draw above the actors staged since.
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
                            // Mode-2 follow-up: fire reopens after only 0.5 s.
                            if (rifle.modo == 2) {
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                    public void run() {
                                        if (rifle.modo != 2) return;
                                        fase.fase = 1;
                                        mira.remove();
                                        getStage().addActor(mira);

                                        arma.remove();
                                        // With 0 to 3 rounds, cerrojo and bala4 are offered; with
                                        // 4 or 5, only the sight comes back. An empty gun also
                                        // parks the sight.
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
                        }})));


                }

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Every touch-up queues one end check 1.5 s later on tirador, including touches on
                // buttons and touches made while firing is closed.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                    public void run() {

                        // With 3 or fewer misses left, publi is staged. It may be the ad button, a
                        // zero-sized placeholder or the initial 35 × 35 placeholder, depending on
                        // what the miss handler built.
                        if (fallote.falladas <= 3) {
                            getStage().addActor(publi);

                        }
                        
                        // Game over: the scenery, buttons, shooter and animals are removed and the
                        // sight is parked before the black cover fades in.
                        if (fallote.falladas <= -1 ) {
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
                            // Removing tirador also stops every action queued on it: the series
                            // timers and any later touch-up checks.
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
                            	mira = new Tren(0, 0, false);
                            	mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                               

                            
                            
                        	// A fresh full-screen cover fades in over 1.5 s and then shows the
                        	// message, with the score and misses re-added above it.
                        	pantalla = new EmptyAbstractActor(1300,900, true);
                        	pantalla.setTextureRegion(Assets.img_negro, true);
                        	pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());

                            pantalla.addAction(
                                    Actions.sequence(Actions.delay(0),
                                    Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable(){
                            public void run(){
                                
                            	text = new Text(font,0,0, false);
                		        text.setPosition((270*AppSettings.getWorldPositionXRatio()) - text.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()- text.getHeight()/2);
                		        text.setText("No lo has conseguido");
                                getStage().addActor(text);
                               
                                getStage().addActor(puntuacion);
                                getStage().addActor(fallote);
                              
                                                     
                                	// 2 s after the message, negro fades in over 0.5 s and the
                                	// screen switches, about 4 s after the check.
                                	negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                	      
                                        public void run() {

                                            	// The sounds and fonts are disposed after the
                                            	// switch, since this screen draws nothing more.
                                            	getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));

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
                                   
                                    
                                // Re-adding negro puts it on top, so its fade covers the message
                                // too.
                                getStage().addActor(negro);
                                        }
                         }))));
                        
                            getStage().addActor(pantalla);
                            
                        }
                        
                        
                       
                        // Reached in the same check as the game-over test. The superado latch
                        // stops a second pass even though the score stays at or above 740.
                        if (!superado && puntuacion.puntos >= 740) {
                        	superado = true;

                        	// negro is removed here and re-added at the end of the block, so that
                        	// it ends up above the new message and its fade covers everything.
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
                        	
                            
                        	text = new Text(font,0,0, false);
        			        text.setPosition((270*AppSettings.getWorldPositionXRatio()) - text.getWidth()/2, 405*AppSettings.getWorldPositionYRatio()- text.getHeight()/2);
        			        text.setText("Nivel superado");
                            getStage().addActor(text);
                        	
                        	tirador.setAnimation(Assets.anim_para3, true, true);
                        
                        
                        
                        	// The level number is stored under the same name as the preferences
                        	// store and written out at once with flush.
                        	prefes.putLong("cazajabali", 14);
                    		prefes.flush();

                        	// The switch comes 2 s plus a 0.9 s fade after the check.
                        	negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {

                                public void run() {


                                    	getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));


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
                    }})));


            }
        });
    }

    private MoveToAction MoveTo(float destX, float destY, float v) {
        return null;
    }

    @Override
    
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedEvent(String type, int amount) {

        // Each reward adds two misses whatever its type or amount; for example, 1 left becomes 3.
        fallote.falladas +=2;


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
		// Series 1 starts when the current run4 overlaps megaraya.
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
			serie1();
			// The field is replaced by an unstaged 2 × 2 actor. The actor that triggered stays on
			// the stage but is no longer tested, so each trigger starts its series only once.
			run4.setTextureRegion(Assets.img_negro, false);
			run4 = new EmptyAbstractActor(2, 2, false);
			// 34 s into series 1, series 2 starts and a new trigger heads for megaraya. The
			// trigger climbs 1600 units in 40 s, 40 a second, and series 3 starts when it arrives.
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					run2 = trigger(40);
				}
			})));
		}
		// Series 3, then series 4 34 s later and a new run4, whose arrival starts series 1 again,
		// so the four series repeat until the level ends.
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
		// A shot into the bottom strip only turns the shooter and resets the sight; the bullet is
		// parked, so no later check counts it as a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona0, bala)) {
			tirador.setAnimationMomentary(Assets.anim_carga2, true, Assets.anim_para2, true, false);
			mira.remove();
			crapido.play();
			fase.fase = 0;
			parkBala();
			mira = new Tren(0, 0, false);
			mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
			// Fire reopens 0.2 s later with a new sight at (450, 260).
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
		// aim does not park the bullet, so the same bullet still goes on to the tree, animal and
		// empty-shot checks below.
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
		// Trees are tested before animals, so a bullet touching both a tree box and an animal
		// counts as a tree shot, and the animal is left untouched.
		treeHit(arb012);
		treeHit(arb011);
		treeHit(arb0111);
		treeHit(arb0112);
		treeHit(arb0113);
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
		// Boars handled by tenPoints score 10 and count toward the streak bonus. The fields are
		// replaced by parked actors, so the same animal cannot be hit twice.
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
		if (hit(jabacuiz2)) {
			jamucuiz2 = fall(jabacuiz2, 49, 46, 0, 0, Assets.anim_jamucuiz2, -40, 10, 1.1f);
			tenPoints(jabacuiz2);
			jabacuiz2 = parked();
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
		// A fox scores 1 and counts toward the streak.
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
			// Any fallen actor still lying from an earlier hit on this field is removed before a
			// new one replaces it.
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
		// Young animals add their point directly rather than through score, so they neither raise
		// mega.puntos nor set a bonus check pending.
		if (hit(jabato)) {
			jatomu = fall(jabato, 48, 31, 5, 7, Assets.anim_jatomu, 90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabato = parked();
		}
		if (hit(jabatoiz)) {
			jatomu = fall(jabatoiz, 48, 31, -5, 7, Assets.anim_jatomuiz, -90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabatoiz = parked();
		}
		if (hit(jabato2)) {
			jatomu2 = fall(jabato2, 62, 33, 5, 0, Assets.anim_jatomu2, 120, 10, 1.3f);
			puntuacion.puntos += 1;
			jabato2 = parked();
		}
		if (hit(jaba)) {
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
		// jaba33iz, jaba34iz and jaba3iz share jamu3iz, so a second hit among them removes the
		// first body early.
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
		// Reached with the bullet still in play only when no earlier check took it. The bullet
		// lies inside the sight, so any shot that hit nothing lands here and costs a round and a
		// miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// The miss mark takes the sight's last position; removing the sight leaves its
			// coordinates unchanged.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			if (googleServices.hasVideoLoaded()) {
				// Any earlier button is taken off the stage first.
				publi.remove();
				// Built once; the end of level check shows it when few misses are left.
				if (video.video == 0) {
					// The ad button sits at (270, 115). The touch-up check stages it only when 3
					// or fewer misses are left.
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							publi.remove();
							// fase is cleared so that the same touch, bubbling to the stage
							// listener, does not fire a shot.
							fase.fase = 0;
							video.video = 1;
							publi.setTextureRegion(Assets.img_negro, false);
							// After one use, publi becomes a zero-sized unstaged actor, so the
							// touch-up check stages nothing visible from then on.
							publi = new EmptyAbstractActor(0, 0, false);
							googleServices.showRewardedVideoAd();
							mira.remove();
							// Any bullet in flight is parked so that the touch on the button
							// cannot end up counted as a shot.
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
									// If the gun is empty, the restored sight is parked again, so
									// firing stays closed until a reload.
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
		// In mode 1 the shooter plays the turn, then the load animation with its sound, and
		// settles 1.2 s later. In mode 2 it only turns and then stands. During a reload (mode 0)
		// only the buttons are removed.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona, bala)) {
			// The round buttons are taken off while the shooter turns; the shot's follow-up stages
			// them again if rounds are low.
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
		// The tree box takes the bullet, so no animal behind it can be hit by this shot.
		if (CollisionDetector.getActorsCollisionFromRectangles(arbol, bala)) {
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			// The dust is placed from the sight's last position, which still holds the touch point
			// since the sight was only removed.
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas -= 1;
		}
	}

	/** Whether the bullet hit the animal; a hit takes a round, the animal, the sight and the bullet. */
	private boolean hit(Tren animal) {
		// A miss here leaves everything untouched, so the caller's next check still sees the
		// bullet.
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
		// Example for jabafreniz at a ratio of 1, if the actor keeps its 66 × 47 size: it appears
		// 5 above the animal and slides by -40 - 33 = -73 across and 5 - 23.5 = -18.5 vertically
		// over 1.1 s, then waits 2 s and removes itself.
		EmptyAbstractActor caido = new EmptyAbstractActor(width, height, true);
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		// Re-staging the front trees after the body keeps the body drawn behind them.
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		getStage().addActor(arb11);
		getStage().addActor(arb1);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		// Every scored hit raises mega.puntos by one and sets suma.fase to 1. The bonus check
		// queued by the same shot then pays according to the new count.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The text field is reused for the label, which replaces the reference to any earlier
		// message.
		text = new Text(font2, 0, 0, false);
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// A final local keeps this label for the removal, because another hit within 0.5 s would
		// point text at a new label.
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
		// The parked actor is not staged, so its actions never run and it stays zero-sized at the
		// far point.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		// The parked bullet sits far from every zone, box, animal and sight, so each later check
		// in the same pass finds nothing.
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		// startSerie clears the previous series and lifts the scenery; scenery at the end puts it
		// back in front of the new animals.
		startSerie(1);
		// The first drive comes out of the back wood: a boar breaks cover behind the bush and
		// runs the ridge, one comes out of the right-hand bush towards the left, three marked boars
		// come down to the front and two walk away up the gaps at either side.
		jaba7iz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 455, Actions.delay(1.5f), to(-100, 445, 9));
		jabacuiz2 = animal(Assets.anim_jabacuiz, 35, 44, 838, 250, Actions.delay(3),
				Actions.parallel(to(835, 470, 5), Actions.scaleTo(0.65f, 0.65f, 5)), to(730, 450, 1.5f));
		jaba = animal(Assets.anim_jaba15, 78, 57, 345, 400, Actions.delay(4.5f), to(420, 420, 1), to(470, 460, 1),
				to(680, 478, 2), to(1300, 470, 4.5f));
		jabafren = animal(Assets.anim_jabafren, 30, 36, 500, 440, Actions.delay(6), Actions.scaleTo(0.55f, 0.55f),
				Actions.parallel(to(430, 400, 2), Actions.scaleTo(0.8f, 0.8f, 2)),
				Actions.parallel(to(410, 300, 3), Actions.scaleTo(1.1f, 1.1f, 3)), to(-100, 300, 4));
		// A young animal crossing 1400 units in 10 s, 140 a second; the slowest target of this
		// series.
		jabato2 = animal(Assets.anim_jabato, 64, 37, -100, 380, Actions.delay(8), to(1300, 378, 10));
		jaba33iz = animal(Assets.anim_jaba3iz, 58, 38, 690, 300, Actions.delay(10),
				turn(Assets.anim_jaba33iz, Assets.anim_jaba3iz),
				to(450, 282, 2.5f), to(-100, 290, 6));
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 1300, 420, Actions.delay(12), Actions.scaleTo(0.7f, 0.7f),
				Actions.parallel(to(800, 400, 3.5f), Actions.scaleTo(0.9f, 0.9f, 3.5f)),
				Actions.parallel(to(760, 300, 2.5f), Actions.scaleTo(1.2f, 1.2f, 2.5f)), to(-100, 300, 7));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 478, Actions.delay(14), to(-100, 478, 7.5f));
		jaba2 = animal(Assets.anim_jaba9, 70, 41, -100, 282, Actions.delay(16), to(520, 282, 4.5f), to(1300, 300, 5.5f));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 90, 312, Actions.delay(18),
				Actions.parallel(to(55, 480, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(170, 440, 1.5f));
		jaba5iz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 420, Actions.delay(20), to(-100, 415, 10));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 730, 460, Actions.delay(23), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(830, 420, 2), Actions.scaleTo(0.8f, 0.8f, 2)),
				Actions.parallel(to(838, 310, 3), Actions.scaleTo(1.2f, 1.2f, 3)), to(1300, 305, 3));
		// The last animal starts at 26 s and needs 9 s to cross, so it is still walking when
		// series 2 starts 34 s after series 1.
		jaba4 = animal(Assets.anim_jaba8, 75, 46, -100, 470, Actions.delay(26), to(1300, 478, 9));
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		// Series 2 animals are created in the same fields as series 1, so the collision pass tests
		// only the newest actor of each field.
		startSerie(2);
		// The second drive: a boar out of the far right wood runs the whole slope, one turns up
		// off the middle lane and one climbs away from the low lane, a marked boar walks away out
		// of the left wood and another up behind the right-hand bush, and two come down.
		jaba1 = animal(Assets.anim_jaba11, 77, 42, -100, 452, Actions.delay(1), to(1300, 450, 9.5f));
		jaba34iz = animal(Assets.anim_jaba3iz, 58, 38, 1300, 302, Actions.delay(2.5f), to(780, 300, 3), to(-100, 290, 9));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 207, 250, Actions.delay(4),
				Actions.parallel(to(60, 470, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(170, 430, 1.5f));
		jaba6iz = animal(Assets.anim_jaba6iz, 71, 52, 950, 350, Actions.delay(6), to(840, 420, 1.5f), to(680, 420, 1.5f),
				to(420, 430, 2.5f), to(-100, 440, 5));
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 1300, 478, Actions.delay(8), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(680, 470, 4), Actions.scaleTo(0.8f, 0.8f, 4)),
				Actions.parallel(to(672, 390, 1.5f), Actions.scaleTo(1, 1, 1.5f)), to(560, 290, 2), to(420, 285, 1.5f),
				to(-100, 280, 4));
		jabato = animal(Assets.anim_jabato1, 64, 37, -100, 302, Actions.delay(10), to(1300, 302, 10));
		jaba3 = animal(Assets.anim_jaba10, 75, 54, -100, 380, Actions.delay(12), to(270, 385, 3),
				turn(Assets.anim_jaba101, Assets.anim_jaba102), to(420, 478, 2), to(1300, 470, 6));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 760, 250, Actions.delay(14),
				Actions.parallel(to(672, 470, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(552, 440, 1));
		zorro = animal(Assets.anim_zorro, 59, 37, -100, 420, Actions.delay(16), to(1300, 420, 8));
		jaba2iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 282, Actions.delay(18), to(470, 282, 5),
				turn(Assets.anim_jaba91cuiz, Assets.anim_jaba92cuiz), to(420, 440, 2.5f), to(250, 470, 1.5f),
				to(-100, 478, 3.5f));
		jabafren = animal(Assets.anim_jabafren1, 30, 36, 345, 430, Actions.delay(21), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(420, 390, 2), Actions.scaleTo(0.8f, 0.8f, 2)),
				Actions.parallel(to(410, 300, 2.5f), Actions.scaleTo(1.2f, 1.2f, 2.5f)), to(160, 300, 2), to(-100, 295, 2));
		jaba5 = animal(Assets.anim_jabalina, 75, 52, -100, 478, Actions.delay(24), to(1300, 475, 9));
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 1300, 380, Actions.delay(27), to(-100, 380, 9));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		// Series 3 starts when run2 reaches megaraya.
		startSerie(3);
		// Series 3: a boar turns up the left side onto the ridge and another turns down off it on
		// the right, a boar slips out from behind the left-hand bush, marked boars come down both
		// sides of the slope and two walk away, from the far right and from the low wood.
		jaba4iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 478, Actions.delay(1), to(-100, 470, 9));
		jaba6 = animal(Assets.anim_jaba6, 74, 47, -100, 302, Actions.delay(2.5f), to(180, 302, 2),
				turn(Assets.anim_jaba71, Assets.anim_jaba7),
				Actions.sizeTo(59 * AppSettings.getWorldSizeRatio(), 41 * AppSettings.getWorldSizeRatio()),
				to(60, 470, 2.5f), to(1300, 478, 8));
		jabacuiz2 = animal(Assets.anim_jabacuiz, 35, 44, 930, 300, Actions.delay(4),
				Actions.parallel(to(820, 470, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(730, 450, 1.5f));
		jaba1iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 450, Actions.delay(6), to(780, 450, 3.5f),
				turn(Assets.anim_jaba101iz, Assets.anim_jaba102iz), to(720, 300, 2.5f), to(400, 292, 3.5f), to(-100, 290, 5.5f));
		jabafren2 = animal(Assets.anim_jabafren20, 25, 40, 170, 400, Actions.delay(8), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(110, 330, 2.5f), Actions.scaleTo(0.9f, 0.9f, 2.5f)),
				Actions.parallel(to(150, 290, 2), Actions.scaleTo(1.2f, 1.2f, 2)), to(-100, 285, 3));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 450, Actions.delay(10), to(1300, 455, 10));
		jaba7 = animal(Assets.anim_jaba14, 70, 50, -100, 282, Actions.delay(12), to(450, 284, 4), to(1300, 295, 6));
		jabafreniz = animal(Assets.anim_jaba4freniz, 63, 44, 940, 410, Actions.delay(14), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(800, 450, 2), Actions.scaleTo(0.8f, 0.8f, 2)),
				Actions.parallel(to(790, 300, 3), Actions.scaleTo(1.2f, 1.2f, 3)), to(-100, 300, 8));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 420, Actions.delay(16), to(-100, 425, 8));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 560, 240, Actions.delay(18),
				Actions.parallel(to(420, 450, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(345, 440, 1));
		jaba33iz = animal(Assets.anim_jaba3iz, 58, 38, 322, 330, Actions.delay(20),
				turn(Assets.anim_jaba33iz, Assets.anim_jaba3iz),
				to(270, 380, 1.5f), to(60, 420, 3), to(-100, 430, 2));
		jaba3 = animal(Assets.anim_jaba2, 70, 42, -100, 420, Actions.delay(23), to(1300, 420, 9));
		jaba5iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 302, Actions.delay(26), to(-100, 290, 10));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		// Series 4 starts 34 s after series 3 and launches the trigger that brings back series 1.
		startSerie(4);
		// The last drive: boars on the middle lanes both ways, one out of the back wood onto the
		// ridge and one turning down off the right of it, marked boars walking away up the right
		// gap and past the left-hand bush, and two coming down from the back on either side.
		jaba = animal(Assets.anim_jabali, 76, 43, -100, 420, Actions.delay(1), to(1300, 430, 10));
		jaba2iz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 380, Actions.delay(2), to(-100, 385, 10));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 760, 260, Actions.delay(4),
				Actions.parallel(to(838, 460, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(940, 410, 1.5f));
		jaba3iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 478, Actions.delay(5), to(-100, 475, 9));
		jabafreniz2 = animal(Assets.anim_jaba42freniz, 32, 42, 1300, 450, Actions.delay(7), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(838, 440, 3), Actions.scaleTo(0.8f, 0.8f, 3)),
				Actions.parallel(to(840, 310, 3), Actions.scaleTo(1.2f, 1.2f, 3)), to(760, 300, 1), to(-100, 302, 8));
		jaba4 = animal(Assets.anim_jaba13, 67, 42, -100, 282, Actions.delay(9), to(300, 283, 3), to(1300, 300, 7));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 450, Actions.delay(11), to(-100, 450, 10));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 450, 240, Actions.delay(13),
				Actions.parallel(to(270, 465, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(225, 430, 1));
		jaba5 = animal(Assets.anim_jaba5, 78, 51, 552, 440, Actions.delay(15), to(680, 470, 1.5f), to(1300, 478, 5));
		jabafren = animal(Assets.anim_jabafren, 30, 36, 225, 440, Actions.delay(17), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(60, 420, 2.5f), Actions.scaleTo(0.8f, 0.8f, 2.5f)),
				Actions.parallel(to(55, 290, 2.5f), Actions.scaleTo(1.2f, 1.2f, 2.5f)), to(-100, 285, 2));
		zorro = animal(Assets.anim_zorro, 59, 37, -100, 302, Actions.delay(19), to(1300, 300, 7));
		jaba1 = animal(Assets.anim_jaba12, 75, 40, -100, 478, Actions.delay(22), to(1300, 478, 9));
		jaba7iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 420, Actions.delay(22.5f), to(780, 420, 3.5f),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(720, 300, 2), to(-100, 285, 5.5f));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// The streak starts again at 0, so the bonuses count hits within one series.
		mega.puntos = 0;
		serie.serie = numero;
		// Fallen bodies of the previous series are removed even if their 2 s wait is not over.
		jamuiz.remove();
		jamufreniz.remove();
		jamufreniz2.remove();
		jamucuiz2.remove();
		jamucuiz.remove();
		jamu1iz.remove();
		jamu2iz.remove();
		jamu3iz.remove();
		jamu4iz.remove();
		jamu5iz.remove();
		jamu6iz.remove();
		jamu7iz.remove();
		zomu.remove();
		zomuiz.remove();
		jamu.remove();
		jamucu2.remove();
		jamucu.remove();
		jamufren.remove();
		jamufren2.remove();
		jamu1.remove();
		jamu2.remove();
		jamu3.remove();
		jamu4.remove();
		jamu5.remove();
		jamu6.remove();
		jamu7.remove();
		jatomu.remove();
		jatomu2.remove();
		// The scenery is taken off so that scenery can stage it again after the new animals, above
		// them.
		arb7.remove();
		arb6.remove();
		arb51.remove();
		arb4.remove();
		arb41.remove();
		arb2.remove();
		arbus1.remove();
		arb11.remove();
		arb1.remove();
		arbus2.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		// Same back-to-front order as in setUpActors, so arb1 and arb11 end up frontmost.
		getStage().addActor(arb7);
		getStage().addActor(arb6);
		getStage().addActor(arb51);
		getStage().addActor(arb4);
		getStage().addActor(arb41);
		getStage().addActor(arb2);
		getStage().addActor(arbus1);
		getStage().addActor(arb11);
		getStage().addActor(arb1);
		getStage().addActor(arbus2);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		// Width and height are given in design units. The position centres the animal on the
		// design point scaled by the world ratios.
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// The path steps run one after another; every series passes a delay first, which staggers
		// the animals' entries.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// moveToAligned with Align.center moves the actor's centre to the point, matching how
		// animal placed it.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		// The action applies the turn in its first frame and returns true, so the sequence moves
		// on to the next leg at once. The cast holds because only actors made by animal receive
		// these paths.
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
		// Unlike the other positions, these coordinates are not multiplied by the world ratios.
		// The trigger starts 1300 units below the origin and heads for (300, 300).
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
