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

public class Nivel_21 extends AbstractScreen implements IScreen,VideoEventListener {


    EmptyAbstractActor pantalla,negro,megaraya,linea,abetillo,tapa,zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,polvo;
    EmptyAbstractActor run,run2,run3,run4,matapa,arma,cargador,cerrojo;
    EmptyAbstractActor bala1,bala2,bala4,jatomu,jatomu2;
    EmptyAbstractActor arbus1,arbus2,arb011,arb012,arb4,arb41,arb0112,arb0113,arb0111,arb2,arb1,arb11,arb6,arb7,arb021,arb022,arb023,arb024,
            arb025,arb026,arb027,arb041,arb042,arb043,arb044,arb045,arb046,arb061,arb062,arb063,arb064,arb51,arb071,arb072,arb073,arb074,arb075,arb076;
    EmptyAbstractActor zomu,zomuiz,jamucu,jamucu2,jamucuiz,jamucuiz2,jamufren,jamufren2,jamufreniz,jamufreniz2;
    EmptyAbstractActor jamu1,jamu1iz,jamu2,jamu2iz,jamu3,jamu3iz,jamu4,jamu4iz,jamu5,jamu5iz,jamu6,jamu6iz,jamu7,jamu7iz;
    EmptyAbstractActor jamu,jamuiz,publi;
    Tren bala,mira,mirota,tirador,zorro,zorroiz;
    Tren jaba,jabaiz,jaba1,jaba1iz,jaba2,jaba2iz,jaba3,jaba3iz,jaba33iz,jaba34iz,jaba4,jaba4iz,jaba5,jaba5iz,jaba6,jaba6iz,jaba7,jaba7iz;
    Tren jabacu,jabacu2,jabacuiz,jabacuiz2,jabafren,jabafren2,jabafreniz,jabafreniz2,jabato,jabato2,jabatoiz;
    Sound crapido,disparo,fallo,cargar,disparo2,burro,chillido,carga4,zorzalv;
    AlphaAction alpha,alpha2;
    private Text text;


    private FaseActor fase,suma;
    private PuntuacionActor mega;

    private RifleActor rifle;

    private SerieActor serie;
    private FallosActor fallote;
    private PuntuacionActor puntuacion;
    private BalasActor balas;
    private MarcadorActor marcador;
    private Preferences prefes;
    private VideoActor video;

    private BitmapFont font;
    private BitmapFont font2;


    public GoogleServices googleServices;


    /**
     * Builds the whole screen before registering for video events; googleServices must not be
     * null, or the listener call throws after all actors already exist.
     */
    public Nivel_21(Game game, String title, GoogleServices googleServices) {
        super(game, title);

        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // The field is assigned only after every setup call, so those calls cannot reach it
        // through this field.
        this.googleServices = googleServices;
        this.googleServices.setVideoEventListener(this);

    }


    @Override
    public void setUpScreenElements() {
        // Black overlay added first, so every actor added later draws over it.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // Alpha 0 with zero duration makes the overlay fully transparent on its first act, while
        // it stays on the stage for later fades.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo7);
        // Two fonts from the same files because the scale lives in each font's data; sharing one
        // would force a single size.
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

    @Override
    public void setUpMenu() {


        text = new Text(font,0,0,false);
        // Coordinates are world units scaled by the screen ratios, minus half the size, so (350,
        // 515) is the centre of the text rather than its corner.
        text.setPosition(350*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
        // The on-screen goal is fixed text, so changing the level target means editing this string
        // as well.
        text.setText("Superar nivel "+"810Ptos");

        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100* AppSettings.getWorldPositionXRatio(), 100* AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        // Centred on y = 200, the top edge of zona0 below.
        linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
        getStage().addActor(linea);

        // Hit zones: created here but not added to the stage
        zona1 = new EmptyAbstractActor(480, 310, true);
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
        // Left edge sits flush at x = 0 instead of being centred, so this zone starts at the
        // screen edge.
        zona5.setPosition(0, 481 * AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);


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
        // Also flush at x = 0, like zona5 in the upper row.
        zona10.setPosition(0, 260* AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);

        // Narrow strip centred at x = 440, between zona8 (centred at 475) and zona9 (centred at
        // 368).
        zona11 = new EmptyAbstractActor(30, 140, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(440 * AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, 260 * AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);


        zona0 = new EmptyAbstractActor(1300, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Both products are zero, so the zone sits at the origin and covers the strip below the
        // line at y = 200.
        zona0.setPosition(0*AppSettings.getWorldPositionXRatio()/2,0*AppSettings.getWorldPositionYRatio()/2);

        // These actors use raw, unscaled coordinates and are not added to the stage here; only
        // their fields are set.
        fase = new FaseActor(new BitmapFont());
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
        // The rifle starts in mode 1.
        rifle.modo = 1;
        video = new VideoActor(new BitmapFont());
        video.setPosition(1650, 1490);
        video.video = 0;

        serie = new SerieActor(new BitmapFont());
        serie.setPosition(540 * AppSettings.getWorldPositionXRatio()-serie.getWidth()/2, 90 * AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
        serie.serie = 0;
        getStage().addActor(serie);

        fallote = new FallosActor(new BitmapFont());
        fallote.setPosition(10 * AppSettings.getWorldPositionXRatio()-fallote.getWidth()/2, 540 * AppSettings.getWorldPositionYRatio()-fallote.getHeight()/2);
        // The misses counter starts at 6.
        fallote.falladas = 6;
        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540 * AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);
        balas.balas = 0;
        getStage().addActor(balas);
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 505 * AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
        marcador.nivel =14;
        // Preferences are keyed by this name; any screen that opens the same name reads and writes
        // the same stored values.
        prefes = Gdx.app.getPreferences("cazajabali");
    }






}
