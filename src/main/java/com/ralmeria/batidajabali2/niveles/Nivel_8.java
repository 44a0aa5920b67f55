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
 * Screen for level 8. It builds its own actors and registers itself with GoogleServices to receive
 * video events.
 */
public class Nivel_8 extends AbstractScreen implements IScreen, VideoEventListener {

    EmptyAbstractActor negro;
    AlphaAction alpha;
    AlphaAction alpha2;

    EmptyAbstractActor polvo;
    Tren jaba;
    private BitmapFont font,font2;
    Tren jabacu,jabacu2,jabafren,jabacuiz,jabafren2,jabafreniz,jabafreniz2;
    Tren jaba7,jaba7iz,jabato,jabato2,jabatoiz;
    Tren jaba1,jaba1iz,jaba2,jaba2iz, jaba5,jaba6,jaba5iz,jaba6iz,jaba3,jaba3iz, jaba4,jaba4iz,jabaiz,jabaimp;
    EmptyAbstractActor bala1,bala2,bala4,arma,cargador,matapa,cerrojo,tapa;
    Tren bala,mira,mirota,tirador;
    EmptyAbstractActor zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,rama;
    EmptyAbstractActor arb1de,arb1iz,arb11iz,arb1cen,arb2de,arb2iz,arb2cen,arb7cen,arb7iz;
    EmptyAbstractActor jamu,jamu4,jamu3,jamu2,jamu5,jamu6,jamu7,jatomu,jatomu2,jamufren,jamufren2,jamufreniz,jamufreniz2,zomuiz;
    EmptyAbstractActor jamucu,jamucu2, jamucuiz;
    EmptyAbstractActor publi,jamu1,jamuiz,jamu1iz,jamu2iz,jamu3iz,jamu4iz,jamu5iz,jamu6iz,jamu7iz;
    EmptyAbstractActor arb071,arb072,arb011,arb012,arb013,arb014,arb015,arb016;
    EmptyAbstractActor run,run2,run3,linea,arb021,arb022,arb023,arb024,arb025,arb073,arb075,pantalla,megaraya;

    Tren zorroiz;

    private Text text;
    private FaseActor fase,suma;
    private RifleActor rifle;
    private PuntuacionActor mega,puntuacion;
    private BalasActor balas;
    private MarcadorActor marcador;
    private FallosActor fallote;
    private SerieActor serie;
    private VideoActor video;
    Sound disparo,disparo2,cargar,crapido,fallo,burro,chillido,carga4,zorzalv;
    private Preferences prefes;

    public GoogleServices googleServices;

    /**
     * The setup calls must run in this order: setUpScreenElements creates font, and setUpMenu
     * passes it to Text, so swapping them would hand Text a null font. The listener is registered
     * only after every actor exists.
     */
    public Nivel_8(Game game, String nombre, GoogleServices googleServices) {
        super(game, nombre);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        this.googleServices.setVideoEventListener(this);
    }

    @Override
    public void setUpScreenElements() {

        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // Alpha 0 with duration 0 makes the overlay fully transparent on the first act. Because
        // negro is added to the stage first, every actor added later is drawn over it.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);


        setBackgroundTexture(Assets.img_fondo);

        // Both fonts load the same files and differ only in scale, 0.65 against 0.5 of the world
        // size ratio.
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


        text = new Text(font, 0, 0, false);
        // Subtracting half the width and height centres the text on (350, 515) in scaled world
        // units. The size is read before setText runs.
        text.setPosition(350 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);

        // The 650-point target appears here only as text.
        text.setText("Superar nivel 650Ptos");


        getStage().addActor(text);

        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        // The 10-unit-tall line is centred on y 200.
        linea.setPosition(AppSettings.getWorldPositionXRatio()*0, 200* AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
        getStage().addActor(linea);


        // Upper row of zones: each is 310 tall and centred on y 481. With a ratio of 1, zona1 (480
        // wide, centred on 920) spans x 680 to 1160.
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
        // zona5 is pinned to x 0 rather than centred.
        zona5.setPosition(0, 481* AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);

        // Lower row of zones: each is 160 tall and centred on y 260. zona10 is again pinned to x
        // 0.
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

        // zona11 is 30 wide and centred on x 440. With a ratio of 1 it spans 425 to 455 and
        // overlaps zona8 (425 to 525) and zona9 (298 to 438).
        zona11 = new EmptyAbstractActor(30, 140, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(440 * AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, 260* AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);

        zona0 = new EmptyAbstractActor(1300, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Both products are multiplied by 0, so zona0 always sits at the origin.
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0 / 2, AppSettings.getWorldPositionYRatio() * 0 / 2);

        // fase, mega, suma and video are not added to the stage here. They are used as counters
        // that start at 0.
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
        serie.setPosition(540 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
        serie.serie = 0;

        getStage().addActor(serie);

        fallote = new FallosActor(new BitmapFont());
        fallote.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallote.getHeight() / 2);
        // The miss counter starts at 12, not 0.
        fallote.falladas = 12;

        getStage().addActor(fallote);


        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;

        getStage().addActor(puntuacion);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;

        getStage().addActor(balas);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // Set to 8 to match this screen's level.
        marcador.nivel = 8;

        getStage().addActor(marcador);

        // Every screen that asks for "cazajabali" shares the same libGDX preferences store, so
        // keys written here are visible to them.
        prefes = Gdx.app.getPreferences("cazajabali");




    }



}
