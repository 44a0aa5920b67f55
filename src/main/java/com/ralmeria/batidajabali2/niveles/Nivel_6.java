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

/**
 * Screen for level 6. It implements VideoEventListener so the GoogleServices instance passed to
 * the constructor can report video events back to it.
 */
public class Nivel_6 extends AbstractScreen implements IScreen, VideoEventListener {

    private Text text;
    private BitmapFont font;
    private BitmapFont font2;

    // actores
    private FaseActor fase;
    private PuntuacionActor mega;
    private PuntuacionActor puntuacion;
    private FallosActor fallote;
    private MarcadorActor marcador;
    private RifleActor rifle;
    private BalasActor balas;
    private FaseActor suma;
    Tren tirador;
    Tren mirota;
    EmptyAbstractActor tapa;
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
    EmptyAbstractActor megaraya;
    Tren mira;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor polvo;
    EmptyAbstractActor publi;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor zomu;
    EmptyAbstractActor zomuiz;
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

    public GoogleServices googleServices;

    private Preferences prefes;

    //-----------------------------------SETUP---------------------------------------

    public Nivel_6(Game game, String screenName, GoogleServices googleServices) {
        super(game, screenName);

        // The setUp methods must keep this order. setUpMenu builds its Text from font, which
        // setUpScreenElements creates, so swapping them would hand Text a null font.
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // googleServices is assigned only after every setUp method has run, so none of them can
        // use it; it is still null while they execute.
        this.googleServices = googleServices;
        // Registers this screen for video callbacks. A null googleServices argument fails here
        // with a NullPointerException, after the stage has already been populated.
        this.googleServices.setVideoEventListener(this);



    }



    @Override
    public void setUpScreenElements() {

        // This is the first actor added to the stage, so every actor added later is drawn on top
        // of it.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio());
        // Alpha 0 with duration 0 makes the black cover fully transparent on its first act, so it
        // starts invisible until another action changes its alpha.
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0);
        negro.addAction(alpha);

        getStage().addActor(negro);



        setBackgroundTexture(Assets.img_fondo6);

        // Both fonts load the same files but keep separate scale data, so font (0.65) and font2
        // (0.5) can be sized independently. Both follow the world size ratio.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"), false);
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



    @Override
    public void setUpMenu() {

        text = new Text(font, 0,0,false);
        // Center the text on (350, 515)
        text.setPosition(350*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,
                515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
        // The target score is only displayed here; this method never compares it with puntuacion.
        text.setText("Superar nivel 620Ptos");

        // Added to the stage after negro, so it is drawn above it. The zones created below are not
        // added to the stage in this method.
        megaraya = new EmptyAbstractActor(1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(), 100*AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);


        linea = new EmptyAbstractActor(1300,10,true);
        linea.setTextureRegion(Assets.img_negro, false);
        // Half the height is subtracted so the 10-high strip is centred on y=200, which puts its
        // bottom at 195 when the ratio is 1.
        linea.setPosition(0*AppSettings.getWorldPositionXRatio(), 200*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
        getStage().addActor(linea);

        // The zones form two rows. zona1 to zona5 are 310 high and centred on y=481; zona6 to
        // zona10 are 160 high and centred on y=260. Each is placed by its centre, so at ratio 1
        // zona1 spans x 680 to 1160 and y 326 to 636.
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
        // Anchored at the left edge instead of centred, so at ratio 1 it spans x 0 to 290.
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
        // Uses the same left-edge anchoring as zona5 and spans x 0 to 305 at ratio 1.
        zona10.setPosition(0*AppSettings.getWorldPositionXRatio(), 260*AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);

        zona11 = new EmptyAbstractActor(30,140,true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(440*AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);

        // Covers the bottom strip of the world, 1300 by 200 from the origin. Halving zero leaves
        // the position at (0, 0).
        zona0 = new EmptyAbstractActor(1300,200,true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0*AppSettings.getWorldPositionXRatio()/2, 0*AppSettings.getWorldPositionYRatio()/2);

        fase = new FaseActor(new BitmapFont());
        // fase, mega, suma and video use raw coordinates that are not scaled by the position
        // ratios like the other actors, and none of them is added to the stage in this method.
        fase.setPosition(1650, 1490);
        fase.fase = 0;

        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(1650, 1490);
        mega.puntos = 0;

        suma = new FaseActor(new BitmapFont());
        suma.setPosition(1650, 1490);
        suma.fase = 0;

        rifle = new RifleActor(new BitmapFont());
        // Also unscaled. modo starts at 1.
        rifle.setPosition(650, 490);
        rifle.modo = 1;

        video = new VideoActor(new BitmapFont());
        video.setPosition(1650, 1490);
        video.video = 0;

        serie = new SerieActor(new BitmapFont());
        serie.setPosition(540*AppSettings.getWorldPositionXRatio()-serie.getWidth()/2, 90*AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
        serie.serie = 0;
        getStage().addActor(serie);

        fallote = new FallosActor(new BitmapFont());
        fallote.setPosition(10*AppSettings.getWorldPositionXRatio()-fallote.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-fallote.getHeight()/2);
        // Starting counters for this level: falladas begins at 13, while the score, bullets and
        // series begin at 0.
        fallote.falladas = 13;
        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10*AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 100*AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);
        balas.balas = 0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 505*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
        // Level number held by the marker, matching this screen, Nivel_6.
        marcador.nivel = 6;

        // libGDX preferences are keyed by name, so every screen that opens "cazajabali" reads and
        // writes the same stored values.
        prefes = Gdx.app.getPreferences("cazajabali");

    }


}
