package com.ralmeria.batidajabali2.pruebas;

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
 * Level 16 screen. It builds all its actors and sounds in the constructor and receives video
 * events through the GoogleServices object it registers with.
 */
public class Nivel_16prue extends AbstractScreen implements IScreen, VideoEventListener {

    private BitmapFont font;
    private BitmapFont font2;
    private Text text;
    private RifleActor rifle;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    private FallosActor fallos;
    private BalasActor balas;
    private SerieActor serie;
    private VideoActor video;
    private FaseActor fase;
    private FaseActor suma;
    private MarcadorActor marcador;
    private Preferences prefes;
    EmptyAbstractActor negro;
    AlphaAction alpha;
    AlphaAction alpha2;
    EmptyAbstractActor linea;
    EmptyAbstractActor zona0;
        EmptyAbstractActor zona1,zona2,zona3,zona4,zona5;
        EmptyAbstractActor zona6,zona7,zona8,zona9,zona10,zona11;
        EmptyAbstractActor megaraya;

// Declaramos el sonido y posible music

    Sound disparo;
    Sound disparo2;
    Sound cargar;
    Sound burro;
    Sound chillido;
    Sound fallo;
    Sound crapido;
    Sound zorzalv;
    Sound carga4;
    EmptyAbstractActor run,run2,run3,run4;

// Declaras los jabalis

    Tren jabaiz,jaba,jaba1,jaba2,jaba3,jaba4,jaba5,jaba6,jaba7;
    Tren jaba1iz,jaba2iz,jaba3iz,jaba4iz,jaba5iz,jaba6iz,jaba7iz;
    Tren jabato,jabato2,jabatoiz;   Tren jabacuiz,jabafreniz,jabafreniz2;
    Tren jabacu,jabacu2,jabafren,jabafren2;
    Tren zorroiz;   Tren tirador,bala;   EmptyAbstractActor bala1,bala2,bala4;
    EmptyAbstractActor cargador,cerrojo;  EmptyAbstractActor polvo,pantalla;
    EmptyAbstractActor arma;
    EmptyAbstractActor matapa;   EmptyAbstractActor tapa;
    EmptyAbstractActor botonegro;
    Tren mirota;

// y los matajabalis

    EmptyAbstractActor publi;
    EmptyAbstractActor jatomu;      EmptyAbstractActor jatomu2;
    EmptyAbstractActor jamuiz,jamu,jamu1,jamu2,jamu3,jamu4,jamu5,jamu6,jamu7;
    EmptyAbstractActor jamu1iz,jamu2iz,jamu3iz,jamu4iz,jamu5iz,jamu6iz,jamu7iz;
    EmptyAbstractActor jamucuiz,jamufreniz,jamufreniz2;
    EmptyAbstractActor jamucu,jamucu2,jamufren,jamufren2;
    EmptyAbstractActor zomuiz;
    EmptyAbstractActor arb1de,arb2de,arb1iz,arb2iz,arb1cen,arb2cen,fon0de,fon0iz,fon2de,fon2iz;
    EmptyAbstractActor arb011,arb012,arb013,arb014,arb015,arb016,arb017,arb018;
    EmptyAbstractActor arb031,arb032,arb061,arb062,arb063,arb064,arb065;
    Tren mira;
    public GoogleServices googleServices;

    /**
     * The set-up calls run before googleServices is assigned, so none of them may use it. This
     * screen is registered as the video listener only after every actor has been created.
     */
    public Nivel_16prue(final Game game, final String screenName, GoogleServices googleServicesInterface) {
        super(game, screenName);

        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        this.googleServices = googleServicesInterface;
        // googleServicesInterface must not be null, because it is dereferenced here.
        this.googleServices.setVideoEventListener(this);

    }

    @Override
    public void setUpScreenElements() {
        // Full-screen black layer added to the stage first, so every actor added later draws over
        // it.
        negro = new EmptyAbstractActor(1300,690,true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition((AppSettings.getWorldPositionXRatio() * 0), AppSettings.getWorldPositionYRatio() * 0);
        // An AlphaAction with alpha 0 and duration 0 makes the layer fully transparent on the
        // first stage update rather than fading it out.
        alpha = new AlphaAction(); alpha.setAlpha(0); alpha.setDuration(0); negro.addAction(alpha); getStage().addActor(negro);

// PonemoslaTextura de fondo y cargamos la fuentes

        setBackgroundTexture(Assets.img_fondo2);
        // Both fonts read the same font3 files and differ only in scale: 0.65 and 0.5 times the
        // world size ratio, e.g. 1.3 and 1.0 at a ratio of 2.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

// Cargamos los sonidos

        disparo = Gdx.audio.newSound( Gdx.files.internal("disparo.mp3"));
        disparo.setLooping( 0, true );
        disparo2 = Gdx.audio.newSound( Gdx.files.internal("disparo2.mp3"));
        disparo2.setLooping( 0, true );
        cargar = Gdx.audio.newSound( Gdx.files.internal("cargar.mp3"));
        cargar.setLooping( 0, true );
        crapido = Gdx.audio.newSound( Gdx.files.internal("crapido.mp3"));
        crapido.setLooping( 0, true );
        // fallo plays sonido.mp3 and burro plays zorzal.mp3, so the field names do not follow the
        // file names.
        fallo = Gdx.audio.newSound( Gdx.files.internal("sonido.mp3"));
        fallo.setLooping( 0, true );
        burro = Gdx.audio.newSound( Gdx.files.internal("zorzal.mp3"));
        burro.setLooping( 0, true );
        chillido = Gdx.audio.newSound( Gdx.files.internal("chillido.mp3"));
        chillido.setLooping( 0, true );
        carga4 = Gdx.audio.newSound( Gdx.files.internal("carga4.mp3"));
        carga4.setLooping( 0, true );
        zorzalv = Gdx.audio.newSound( Gdx.files.internal("zorzalv2.mp3"));
        zorzalv.setLooping( 0, true );
    }

    ///// MENU /////

    @Override
    public void setUpMenu() {

////////////////////////////////////MENU CON MENSAJE NIVEL  //////////////////////////////////////////

// Mensaje para superar nivel

        text = new Text(font, 0, 0, false);
        text.setPosition((350.0f * AppSettings.getWorldPositionXRatio()) - (text.getWidth() / 2),(515.0f * AppSettings.getWorldPositionYRatio()) - (text.getHeight() / 2));
        text.setText("Superar nivel 760Ptos");

        // Added right after negro, so it draws above the black layer and below the counters added
        // further down.
        megaraya = new EmptyAbstractActor(1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition((100f* AppSettings.getWorldPositionXRatio()), 100f* AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

// Definimos negros

        linea = new EmptyAbstractActor(1300,10,true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(( AppSettings.getWorldPositionXRatio() * 0),200.0f * AppSettings.getWorldPositionYRatio() - (linea.getHeight()/2));
        getStage().addActor(linea);

// 12 Zonas del tren:

        zona1 = new EmptyAbstractActor(480,310,true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition((920.0f* AppSettings.getWorldPositionXRatio()) - (zona1.getWidth() / 2), (481.0f * AppSettings.getWorldPositionYRatio()) - (zona1.getHeight() / 2));

        zona2 = new EmptyAbstractActor(180,310,true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition((590.0f* AppSettings.getWorldPositionXRatio()) - (zona2.getWidth() / 2), (481.0f * AppSettings.getWorldPositionYRatio()) - (zona2.getHeight() / 2));

        zona3 = new EmptyAbstractActor(110,310,true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition((450.0f* AppSettings.getWorldPositionXRatio()) - (zona3.getWidth() / 2), (481.0f * AppSettings.getWorldPositionYRatio()) - (zona3.getHeight() / 2));

        zona4 = new EmptyAbstractActor(120,310,true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition((340.0f* AppSettings.getWorldPositionXRatio()) - (zona4.getWidth() / 2), (481.0f * AppSettings.getWorldPositionYRatio()) - (zona4.getHeight() / 2));

        zona5 = new EmptyAbstractActor(290,310,true);
        zona5.setTextureRegion(Assets.img_negro, false);
        // zona5 and zona10 are anchored at x = 0 instead of centred, so they start at the left
        // edge.
        zona5.setPosition(0, (481.0f * AppSettings.getWorldPositionYRatio()) - (zona5.getHeight() / 2));

        // Lower row zones are 160 high and centred on y = 260.
        zona6 = new EmptyAbstractActor(470,160,true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition((905.0f* AppSettings.getWorldPositionXRatio()) - (zona6.getWidth() / 2), (260.0f * AppSettings.getWorldPositionYRatio()) - (zona6.getHeight() / 2));

        zona7 = new EmptyAbstractActor(160,160,true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition((590.0f* AppSettings.getWorldPositionXRatio()) - (zona7.getWidth() / 2), (260.0f * AppSettings.getWorldPositionYRatio()) - (zona7.getHeight() / 2));

        zona8 = new EmptyAbstractActor(100,160,true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition((475.0f* AppSettings.getWorldPositionXRatio()) - (zona8.getWidth() / 2), (260.0f * AppSettings.getWorldPositionYRatio()) - (zona8.getHeight() / 2));

        zona9 = new EmptyAbstractActor(140,160,true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition((368.0f* AppSettings.getWorldPositionXRatio()) - (zona9.getWidth() / 2), (260.0f * AppSettings.getWorldPositionYRatio()) - (zona9.getHeight() / 2));

        zona10 = new EmptyAbstractActor(305,160,true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0, (260.0f * AppSettings.getWorldPositionYRatio()) - (zona10.getHeight() / 2));

        // zona11 is 30 by 140 and centred on x = 440. With ratio 1 it spans 425 to 455, so it
        // overlaps zona9 (298 to 438) and zona8 (425 to 525).
        zona11 = new EmptyAbstractActor(30,140,true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition((440.0f* AppSettings.getWorldPositionXRatio()) - (zona11.getWidth() / 2), (260.0f * AppSettings.getWorldPositionYRatio()) - (zona11.getHeight() / 2));

        // Multiplying by 0 puts it at the origin whatever the ratios. At 1300 by 200 it fills the
        // band below linea.
        zona0 = new EmptyAbstractActor(1300,200,true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition((AppSettings.getWorldPositionXRatio() * 0) / 2, (AppSettings.getWorldPositionYRatio() * 0) / 2);

// MARCADOR FASES

        fase = new FaseActor(new BitmapFont()); fase.setPosition(1650, 1490); fase.fase = 00;
        mega = new PuntuacionActor(new BitmapFont()); mega.setPosition(1650, 1490); mega.puntos = 00;
        suma = new FaseActor(new BitmapFont()); suma.setPosition(1650, 1490); suma.fase = 00;
        rifle = new RifleActor(new BitmapFont()); rifle.setPosition(650, 490); rifle.modo = 1;

        video = new VideoActor(new BitmapFont()); video.setPosition(1650, 1490); video.video = 00;

        // Counters added from here on draw above negro and megaraya, in the order they are added.
        serie = new SerieActor(new BitmapFont());
        serie.setPosition((540f * AppSettings.getWorldPositionXRatio() - (serie.getWidth()/2)), 90f * AppSettings.getWorldPositionYRatio() - (serie.getHeight()/2));
        serie.serie = 0;
        getStage().addActor(serie);

// MARCADOR FALLOS

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition((10f * AppSettings.getWorldPositionXRatio() - (fallos.getWidth()/2)), 540f * AppSettings.getWorldPositionYRatio() - (fallos.getHeight()/2));
        fallos.falladas = 0;
        getStage().addActor(fallos);

// MARCADOR PUNTOS

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition((190f * AppSettings.getWorldPositionXRatio() - (puntuacion.getWidth()/2)), 540f * AppSettings.getWorldPositionYRatio() - (puntuacion.getHeight()/2));
        puntuacion.puntos = 00;
        getStage().addActor(puntuacion);

// MARCADOR BALAS

        balas = new BalasActor(new BitmapFont());
        balas.setPosition((10f * AppSettings.getWorldPositionXRatio() - (balas.getWidth()/2)), 100f * AppSettings.getWorldPositionYRatio() - (balas.getHeight()/2));
        balas.balas = 0;
        getStage().addActor(balas);

// MARCADOR NIVELES

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition((20f * AppSettings.getWorldPositionXRatio() - (marcador.getWidth()/2)), 505f * AppSettings.getWorldPositionYRatio() - (marcador.getHeight()/2));
        // Holds this screen's level number. marcador is not added to the stage in this method.
        marcador.nivel = 16;

// CARGAMOS PREFERENCIAS

        prefes = Gdx.app.getPreferences("cazajabali"); //Preferencias
    }

}
