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
 * Level 18 screen. Builds the screen's sounds, fonts, background and the
 * static actors and markers.
 */
public class Nivel_18 extends AbstractScreen implements IScreen, VideoEventListener {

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
    Tren bala;
    Tren mira;
    Tren mirota;
    Tren tirador;

    private RifleActor rifle;
    AlphaAction alpha,alpha2;
    private BitmapFont font,font2;
    EmptyAbstractActor bala1,bala2,bala4,zona0,megaraya,linea,zona1,zona2,zona3,zona4,zona5,zona6,zona7;
    EmptyAbstractActor zona8,zona9,zona10,zona11;
    EmptyAbstractActor arb011,arb012,arb013,arb014,arb015,arb021,arb022,arb023,arb024;
    EmptyAbstractActor arb061,arb062,arb063,arb064,arb065,arb066,arb1de,arb1iz,arb2de,arb2iz;
    EmptyAbstractActor arma,cargador,cerrojo,foncen,fonde,foniz,matapa,pantalla,polvo,tapa;
    EmptyAbstractActor jamu,jamu1,jamu1iz,jamu2,jamu2iz,jamu3,jamu3iz,jamu4,jamu4iz,jamu5,jamu5iz,jamu6,jamu6iz,jamu7,jamu7iz;
    EmptyAbstractActor jamucu,jamucu2,jamucuiz,jamufren,jamufren2,jamufreniz,jamufreniz2,jamuiz,jatomu,jatomu2;
    Sound disparo,disparo2,cargar,crapido,fallo,burro,chillido,carga4,zorzalv;
    private FallosActor fallote;
    private PuntuacionActor puntuacion,mega;
    private BalasActor balas;
    private FaseActor fase,suma;
    private MarcadorActor marcador;
    private VideoActor video;
    private Preferences prefes;
    private SerieActor serie;
    private Text text;

    EmptyAbstractActor run,run2,run3,run4;
    EmptyAbstractActor publi;
    EmptyAbstractActor negro;
    public GoogleServices googleServices;

    /**
     * Builds the level in a fixed order. setUpScreenElements must run before setUpMenu, because
     * setUpMenu builds its Text from the font created there. googleServices is stored only after
     * every setup step, so none of them can use it.
     */
    public Nivel_18(Game game, String name, GoogleServices googleServices) {

        super(game, name);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        // A null googleServices throws a NullPointerException on the next line, after the stage is
        // already built.
        this.googleServices = googleServices;
        this.googleServices.setVideoEventListener(this);

    }


    /**
     * Runs first. Each Sound and BitmapFont created here is a libGDX Disposable and holds its
     * resources until disposed.
     */
    @Override
    public void setUpScreenElements() {
        // Added to the stage before anything in setUpMenu, so it is drawn beneath every actor
        // added later.
        negro = new EmptyAbstractActor(1300,  690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
        // Alpha 0 over duration 0 makes the overlay fully transparent on its first act instead of
        // fading.
        alpha= new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo4);
        // Both fonts load the same files and differ only in scale: 0.65 and 0.5 of the world size
        // ratio.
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
     * Actors are drawn in the order they are added: megaraya, linea, serie, fallote, puntuacion,
     * balas.
     */
    @Override
    public void setUpMenu() {
        text=new Text(font,0,0,false);
        text.setPosition((AppSettings.getWorldPositionXRatio()*350)-text.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*515)-text.getHeight()/2);
        // The text shows the level's target of 780 points.
        text.setText("Superar nivel 780Ptos");

        megaraya = new EmptyAbstractActor(1300,  850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(AppSettings.getWorldPositionXRatio()*100, AppSettings.getWorldPositionYRatio()*100);
        getStage().addActor(megaraya);
        linea = new EmptyAbstractActor(1300,  10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        // Subtracting half the height centres the 10-unit line on y = 200 × ratio. With ratio 1 it
        // spans 195 to 205.
        float widthhh=linea.getHeight()/2;
        linea.setPosition(AppSettings.getWorldPositionXRatio()*0,(AppSettings.getWorldPositionYRatio()*200)-widthhh);
        getStage().addActor(linea);
        // Each zone is centred on a scaled point by subtracting half its unscaled size. With ratio
        // 1, zona1 (480 × 310 at 920, 481) covers x 680 to 1160 and y 326 to 636.
        zona1 = new EmptyAbstractActor(480,  310, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        float widthhh2=zona1.getWidth()/2;
        float widthhh3=zona1.getHeight()/2;
        zona1.setPosition((AppSettings.getWorldPositionXRatio()*920)-widthhh2,(AppSettings.getWorldPositionYRatio()*481)-widthhh3);
        // Zones 1 to 5 share the band centred at y 481. With ratio 1, from left to right they run
        // 0–290, 280–400, 395–505, 500–680 and 680–1160.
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
        // zona5 and zona10 are pinned at x = 0, so they start at the left edge whatever the ratio.
        zona5.setPosition(0,(AppSettings.getWorldPositionYRatio()*481)-widthhh3b3des);
        zona6 = new EmptyAbstractActor(470,  160, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        float widthhbv23fd=zona6.getWidth()/2;
        float widthhhbv3des=zona6.getHeight()/2;
        // Zones 6 to 11 share a lower band centred at y 260. With ratio 1 it spans y 180 to 340,
        // and 190 to 330 for the 140-high zona11.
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

        // Both products are 0, so this 1300 × 200 strip sits at the origin, just below linea's
        // line at y 200.
        zona0 = new EmptyAbstractActor(1300,  200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition((AppSettings.getWorldPositionXRatio()*0)/2,(AppSettings.getWorldPositionYRatio()*0)/2);

        // These counters use fixed, unscaled coordinates and are not added to the stage here.
        fase=new FaseActor(new BitmapFont());
        fase.setPosition(1650,1490);
        fase.fase=0;
        mega=new PuntuacionActor(new BitmapFont());
        mega.setPosition(1650,1490);
        mega.puntos=0;
        suma=new FaseActor(new BitmapFont());
        suma.setPosition(1650,1490);
        suma.fase=0;
        // The rifle starts in modo 1 at unscaled position 650, 490.
        rifle=new RifleActor(new BitmapFont());
        rifle.setPosition(650,490);
        rifle.modo=1;
        video=new VideoActor(new BitmapFont());
        video.setPosition(1650,1490);
        video.video=0;

        serie=new SerieActor(new BitmapFont());
        serie.setPosition((AppSettings.getWorldPositionXRatio()*540)-serie.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*90)-serie.getHeight()/2);
        serie.serie=0;
        getStage().addActor(serie);
        fallote=new FallosActor(new BitmapFont());
        float widthhh2b2=fallote.getWidth()/2;
        float widthhh3b2b2=fallote.getHeight()/2;
        fallote.setPosition(AppSettings.getWorldPositionXRatio()*10-widthhh2b2,540*AppSettings.getWorldPositionYRatio()-widthhh3b2b2);
        // The miss counter starts at 7, while score and bullets start at 0.
        fallote.falladas=7;
        getStage().addActor(fallote);
        puntuacion=new PuntuacionActor(new BitmapFont());
        float widthhh2b2p=puntuacion.getWidth()/2;
        float widthhh3b2b2p=puntuacion.getHeight()/2;
        puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*190-widthhh2b2p,540*AppSettings.getWorldPositionYRatio()-widthhh3b2b2p);
        puntuacion.puntos=0;
        getStage().addActor(puntuacion);
        balas=new BalasActor(new BitmapFont());
        float widthhh2b2p2=balas.getWidth()/2;
        float widthhh3b2b2p2=balas.getHeight()/2;
        balas.setPosition(AppSettings.getWorldPositionXRatio()*10-widthhh2b2p2,100*AppSettings.getWorldPositionYRatio()-widthhh3b2b2p2);
        balas.balas=0;
        getStage().addActor(balas);
        marcador=new MarcadorActor(new BitmapFont());
        marcador.setPosition(AppSettings.getWorldPositionXRatio()*20-marcador.getWidth()/2,
                (AppSettings.getWorldPositionYRatio()*505)-marcador.getHeight()/2);
        // Must equal this screen's level number, 18.
        marcador.nivel=18;
        // libGDX shares preferences by name, so every screen that opens "cazajabali" reads and
        // writes the same stored values.
        prefes=Gdx.app.getPreferences("cazajabali");
    }
}
