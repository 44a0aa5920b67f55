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
 * Screen for level 20. It builds its stage in the constructor and receives video events from
 * GoogleServices through VideoEventListener.
 */
public class Nivel_20 extends AbstractScreen implements IScreen, VideoEventListener {


    //Elementos generales
    public GoogleServices googleServices;
    EmptyAbstractActor publi;
    EmptyAbstractActor polvo;
    EmptyAbstractActor fonde;
    EmptyAbstractActor foniz;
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
    EmptyAbstractActor cargador;
    EmptyAbstractActor linea;
    EmptyAbstractActor megaraya;


    private BitmapFont font;
    private BitmapFont font2;
    private FaseActor fase;
    private FaseActor suma;
    private VideoActor video;
    private MarcadorActor marcador;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    private SerieActor serie;
    private RifleActor rifle;
    private Text text;
    private FallosActor fallote;
    private BalasActor balas;
    private Preferences prefes;

    //jabalíes normalitos fondo
    Tren jaba;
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
    Tren mira;
    Tren mirota;
    Tren bala;
    EmptyAbstractActor arma;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor bala1;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;

    EmptyAbstractActor tapa;


    //Utilizables
    EmptyAbstractActor jatomu;
    EmptyAbstractActor jatomu2;


    //Zorros
    Tren zorro;
    Tren zorroiz;
    EmptyAbstractActor zomu;
    EmptyAbstractActor zomuiz;

    //Otros
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;

    //Elementos interfaz transparente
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


    //Sonidos
    Sound disparo;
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
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // The setup calls above run before this assignment, so googleServices is still null while
        // they execute and none of them can use it.
        this.googleServices = googleServices;
        // Registers this screen for video callbacks. A null googleServices throws here, after the
        // whole stage has already been built.
        this.googleServices.setVideoEventListener(this);
    }

    @Override
    public void setUpScreenElements() {

        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // A zero-duration AlphaAction sets negro fully transparent on the first stage update, so
        // the black cover starts invisible.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);

        // negro is added before every other actor, so actors added later are drawn on top of it.
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo6);

        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        // The scale follows the world size ratio. With a ratio of 2 the text is drawn at 1.3.
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        // This is a second BitmapFont from the same files because the scale lives in each font's
        // data. Sharing one instance would make 0.65 and 0.5 overwrite each other.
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

    @Override
    public void setUpMenu() {

        text = new Text(font, 0, 0, false);

        text.setPosition(
                350 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
                515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2
        );

        text.setText("Superar nivel 800Ptos");

        // megaraya is larger than the 1300x690 area of negro and starts at (100,100), so it
        // extends past that area on the right and top.
        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(),
                100 * AppSettings.getWorldPositionYRatio());

        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        // linea is 10 high and centred on y 200, so it spans y 195..205. This marks the top edge
        // of zona0.
        linea.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                200 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea);

        //Zonificación
        zona1 = new EmptyAbstractActor(480, 310, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        // Subtracting half the size centres the actor on the given point. With a ratio of 1, zona1
        // spans x 680..1160 and y 326..636.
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
        // zona5 is anchored at x 0 rather than centred, so it covers x 0..290 of the upper row.
        zona5.setPosition(
                0,
                481 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2
        );

        zona6 = new EmptyAbstractActor(470, 160, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        // This is the lower row of zones, centred on y 260. Each zone is 160 high, so it spans y
        // 180..340, just above the band of zona0.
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
        // zona11 is 30 wide and centred on 440, so it spans x 425..455. That lies inside zona8 (x
        // 425..525), so a point there falls in both zones.
        zona11.setPosition(
                440 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2
        );

        zona0 = new EmptyAbstractActor(1300, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Both terms are 0, so zona0 sits at the origin and covers the bottom band y 0..200 across
        // the full 1300 width.
        zona0.setPosition(
                0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);


        fase = new FaseActor(new BitmapFont());
        // These counters use fixed coordinates without the position ratios. (1650,1490) lies
        // outside the 1300x690 area covered by negro, and they are not added to the stage here.
        fase.setPosition(1650, 1490);
        fase.fase = 0;

        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(1650, 1490);
        mega.puntos = 0;

        suma = new FaseActor(new BitmapFont());
        suma.setPosition(1650, 1490);
        suma.fase = 0;

        rifle = new RifleActor(new BitmapFont());
        rifle.setPosition(650, 490);
        // The rifle starts in mode 1, while the other counters start at 0.
        rifle.modo = 1;

        video = new VideoActor(new BitmapFont());
        video.setPosition(1650, 1490);
        video.video = 0;

        serie = new SerieActor(new BitmapFont());
        serie.setPosition(
                540 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2,
                90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2
        );

        serie.serie = 0;

        getStage().addActor(serie);


        fallote = new FallosActor(new BitmapFont());
        fallote.setPosition(
                10 * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - fallote.getHeight() / 2
        );
        // Misses start at 6 rather than 0.
        fallote.falladas = 6;

        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(
                190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2
        );
        puntuacion.puntos = 0;

        getStage().addActor(puntuacion);


        balas = new BalasActor(new BitmapFont());
        balas.setPosition(
                10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
                100 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2
        );
        balas.balas = 0;

        getStage().addActor(balas);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(
                20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
                505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2
        );
        // The level number shown is fixed to 20 to match this screen.
        marcador.nivel = 20;

        // Preferences are looked up by this name. Any screen that reads or writes the same saved
        // values has to use "cazajabali".
        prefes = Gdx.app.getPreferences("cazajabali");

    }


}
