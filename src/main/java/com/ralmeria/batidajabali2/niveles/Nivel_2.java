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
 * Second level screen. It builds its fonts, sounds, hit zones and score counters in the
 * constructor, and it receives video events because the constructor registers it as the
 * VideoEventListener.
 */
public class Nivel_2 extends AbstractScreen implements IScreen, VideoEventListener {

    AlphaAction alpha;
    AlphaAction alpha2;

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
    EmptyAbstractActor arma;

    Tren bala;
    EmptyAbstractActor bala1;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;

    Sound burro;
    EmptyAbstractActor cargador;
    Sound cargar;
    EmptyAbstractActor cerrojo;
    Sound chillido;
    Sound disparo;
    Sound fallo;

    EmptyAbstractActor fon0de;
    EmptyAbstractActor fon0iz;
    EmptyAbstractActor fon2de;
    EmptyAbstractActor fon2iz;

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
    EmptyAbstractActor megaraya;
    Tren mira;
    Tren mirota;
    EmptyAbstractActor negro;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor polvo;
    EmptyAbstractActor publi;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor tapa;
    Tren tirador;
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

    Tren zorroiz;
    Sound zorzalv;

    Sound disparo2;

    Sound crapido;

    Sound carga4;

    public GoogleServices googleServices;
    private MarcadorActor marcador;
    private PuntuacionActor puntuacion;
    private RifleActor rifle;
    private BalasActor balas;
    private SerieActor serie;
    private VideoActor video;
    private FallosActor fallote;

    private Text text;
    private FaseActor fase;

    private PuntuacionActor mega;

    private FaseActor suma;
    private BitmapFont font ,
            font2;

    // Persistencia de datos:
    private Preferences prefes;

    public Nivel_2(Game game, String name, GoogleServices googleServices) {
        super(game, name);

        // Order matters here. setUpScreenElements creates font, and setUpMenu passes that font to
        // Text, so swapping these two calls would hand Text a null font.
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        // GooglePlay Services
        this.googleServices = googleServices;
        // A null googleServices throws a NullPointerException at this point, after all actors have
        // already been built.
        this.googleServices.setVideoEventListener(this);
    }


    /**
     * Carga de objetos, texturas, audios, ...
     */
    @Override
    public void setUpScreenElements() {
        // Full-screen black layer. The alpha action is set to 0 with duration 0, so it turns fully
        // transparent on the first stage update.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        // Stage actors draw in the order they are added, so anything added later is drawn on top
        // of this layer.
        getStage().addActor(negro);
        setBackgroundTexture(Assets.img_fondo2);
        // font and font2 load the same files as separate instances, so changing the scale of one
        // never changes the other.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        // With a world size ratio of 1, font is drawn at 0.65 of its native size and font2 at 0.5.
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

        // The file name decides the sound, not the field name. fallo plays sonido.mp3, and burro
        // plays zorzal.mp3, which is a different file from zorzalv2.mp3 used by zorzalv.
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

        text = new Text(font, 0.0f, 0.0f, false);
        text.setPosition(350 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
                515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        text.setText("Superar nivel 440Ptos");

        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        // This line is 10 high and centred on y = 200. That puts it on the top edge of zona0,
        // which covers y 0 to 200.
        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio() - (linea.getHeight() / 2));
        getStage().addActor(linea);

        // Zones in this row are centred on the given x and on y = 481, and each is 310 high. If
        // the ratio is 1 and getWidth() returns 480, zona1 spans x 680 to 1160.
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

        // This lower row is centred on y = 260 and each zone is 160 high. zona11 is the exception
        // at 140 high, and only 30 wide around x 440.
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


        zona0 = new EmptyAbstractActor(1300, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);

        // Both terms are 0, so zona0 always starts at the origin whatever the ratios are.
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio()/2, 0 * AppSettings.getWorldPositionYRatio()/2);

        // fase, mega, suma and video are placed at 1650, 1490 without applying the ratios, and
        // they are not added to the stage here. They serve only as value holders.
        fase = new FaseActor(new BitmapFont());
        fase.setPosition(1650, 1490);
        fase.fase = 0;

        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(1650, 1490);
        mega.puntos = 0;

        suma = new FaseActor(new BitmapFont());
        suma.setPosition(1650, 1490);
        suma.fase = 0;


        // rifle starts in modo 1 and, like these holders, is not added to the stage here.
        rifle = new RifleActor(new BitmapFont());
        rifle.setPosition(650, 490);
        rifle.modo = 1;


        video = new VideoActor(new BitmapFont());
        video.setPosition(1650, 1490);
        video.video = 0;


        serie = new SerieActor(new BitmapFont());
        serie.setPosition(540 * AppSettings.getWorldPositionXRatio() - (serie.getWidth() / 2), 90 * AppSettings.getWorldPositionYRatio() - (serie.getHeight() / 2));
        serie.serie = 0;
        getStage().addActor(serie);

        fallote = new FallosActor(new BitmapFont());
        fallote.setPosition(10 * AppSettings.getWorldPositionXRatio() - (fallote.getWidth() / 2), 540 * AppSettings.getWorldPositionYRatio() - (fallote.getHeight() / 2));
        // The miss counter starts at 15.
        fallote.falladas = 15;
        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - (puntuacion.getWidth() / 2), 540 * AppSettings.getWorldPositionYRatio() - (puntuacion.getHeight() / 2));
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - (balas.getWidth() / 2), 100 * AppSettings.getWorldPositionYRatio() - (balas.getHeight() / 2));
        // The ammo counter starts empty.
        balas.balas = 0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - (marcador.getWidth() / 2), 505 * AppSettings.getWorldPositionYRatio() - (marcador.getHeight() / 2));
        // nivel is set to 2 to match this screen. marcador is not added to the stage here.
        marcador.nivel = 2;

        // Lectura del archivo de persistencia:
        prefes = Gdx.app.getPreferences("cazajabali");

    }

}
