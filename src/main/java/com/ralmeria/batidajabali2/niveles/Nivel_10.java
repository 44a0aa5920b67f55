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

public class Nivel_10 extends AbstractScreen implements IScreen, VideoEventListener {


    private MarcadorActor marcador;
    private BalasActor balas;
    private FallosActor fallote;
    private PuntuacionActor puntuacion; private SerieActor serie;
    private FaseActor fase; private FaseActor suma;
    private PuntuacionActor mega;
    private VideoActor video;
    private Text text;
    private Preferences prefes;private RifleActor rifle;
    EmptyAbstractActor run, run2, run3, negro, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona11, zona10, zona0, linea, megaraya, publi, pantalla;
    EmptyAbstractActor arma, cargador, jamu, jamu1, jamu1iz, jamu2, jamu2iz, jamu3, jamu3iz, jamu4, jamu4iz, jamu5, jamu5iz, jamu6, jamu6iz, jamu7, jamu7iz, fonde, foniz, foncen, niebla;
    EmptyAbstractActor polvo, zomuiz, tapa, matapa, jamucu, jamucuiz, jamufren, jamufreniz, jamufren2, jamufreniz2, jamucu2, jatomu, jatomu2, jamuiz, cerrojo;
    EmptyAbstractActor arb011, arb012, arb013, arb014, arb015, arb021, arb022, arb023, arb024, arb025, arb061, arb062, arb063, arb064, arb1de, arb1iz, arb2de, arb2iz;
    EmptyAbstractActor bala1, bala2, bala4;
    AlphaAction alpha, alpha2;
    private BitmapFont font, font2;
    Sound disparo, disparo2, cargar, crapido, fallo, burro, chillido, zorzalv, carga4;
    public GoogleServices googleServices;
    Tren jaba, jaba1, jaba2, jabato, jabato2, jabacu, jabafren, jabatoiz, jabacuiz, jabafreniz, jabaiz, jabafren2, jabacu2, jaba1iz, jaba2iz,
            jaba3, jaba3iz, jaba4, jaba4iz, jaba5, jaba5iz, jaba6, jaba6iz, jaba7, jaba7iz, jabafreniz2, zorroiz, tirador, mira, mirota, bala;

    /**
     * Registers itself with the services in the constructor, so the googleServices argument must
     * be non-null or construction fails at the listener call.
     */
    public Nivel_10(Game game,String screenName,GoogleServices googleServices) {
            super(game, screenName);
            setUpScreenElements();
            setUpMenu();
            setUpInfoPanel();
            setUpActors();
            setUpTouchListeners();
            // Assigned only after every setUp method has run, so none of those methods can use
            // googleServices yet.
            this.googleServices=googleServices;
            this.googleServices.setVideoEventListener(this);

    }

    @Override
    public void setUpScreenElements() {
        // Added to the stage before everything else, so scene2d draws it underneath all later
        // actors.
        negro = new EmptyAbstractActor(1300,690,true);
        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition(0*AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
        // A zero-duration AlphaAction sets alpha to 0 on the first act, so this overlay starts
        // fully transparent.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);
        setBackgroundTexture(Assets.img_fondo3);
        // Two separate fonts from the same files, because the scale lives in each font's own data.
        // Sharing one instance would force both to the same scale (0.65 or 0.5 of the world size
        // ratio).
        font= new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f *AppSettings.getWorldSizeRatio());
        font2= new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f *AppSettings.getWorldSizeRatio());
        disparo= Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        disparo2= Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        disparo2.setLooping(0, true);
        cargar= Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);
        crapido= Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        crapido.setLooping(0, true);
        fallo= Gdx.audio.newSound(Gdx.files.internal("sonido.mp3"));
        fallo.setLooping(0, true);
        burro= Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        burro.setLooping(0, true);
        chillido= Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        chillido.setLooping(0, true);
        carga4= Gdx.audio.newSound(Gdx.files.internal("carga4.mp3"));
        carga4.setLooping(0, true);
        zorzalv= Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));
        zorzalv.setLooping(0, true);
    }

    @Override
    public void setUpMenu() {
        text= new Text(font,0,0, false);
        text.setPosition((350*AppSettings.getWorldPositionXRatio())-(text.getWidth()/2),(515*AppSettings.getWorldPositionYRatio())-(text.getHeight()/2));
        text.setText("Superar nivel 680Ptos");
        megaraya = new EmptyAbstractActor(1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro,false);
        megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(),100*AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);
        linea = new EmptyAbstractActor(1300,10,true);
        linea.setTextureRegion(Assets.img_negro,false);
        linea.setPosition(0*AppSettings.getWorldPositionXRatio(),(200*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2));
        getStage().addActor(linea);
        // Each zone is centred on an x position scaled by the world ratio, minus half its width.
        // For example, at ratio 1 zona1 (480 wide, centred at 920) spans x 680 to 1160, and y 326
        // to 636 around 481.
        zona1 = new EmptyAbstractActor(480,310,true);
        zona1.setTextureRegion(Assets.img_negro,false);
        zona1.setPosition((920*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2),(481*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2));
        zona2 = new EmptyAbstractActor(180,310,true);
        zona2.setTextureRegion(Assets.img_negro,false);
        zona2.setPosition((590*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2),(481*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2));
        zona3 = new EmptyAbstractActor(110,310,true);
        zona3.setTextureRegion(Assets.img_negro,false);
        zona3.setPosition((450*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2),(481*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2));
        zona4 = new EmptyAbstractActor(120,310,true);
        zona4.setTextureRegion(Assets.img_negro,false);
        zona4.setPosition((340*AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2),(481*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2));
        zona5 = new EmptyAbstractActor(290,310,true);
        zona5.setTextureRegion(Assets.img_negro,false);
        zona5.setPosition(0,(481*AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2));
        // The lower row is centred at y 260 with height 160, so at ratio 1 it spans y 180 to 340
        // and overlaps the upper row's bottom edge at 326.
        zona6 = new EmptyAbstractActor(470,160,true);
        zona6.setTextureRegion(Assets.img_negro,false);
        zona6.setPosition((905*AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2),(260*AppSettings.getWorldPositionYRatio()-zona6.getHeight()/2));
        zona7 = new EmptyAbstractActor(160,160,true);
        zona7.setTextureRegion(Assets.img_negro,false);
        zona7.setPosition((590*AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2),(260*AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2));
        zona8 = new EmptyAbstractActor(100,160,true);
        zona8.setTextureRegion(Assets.img_negro,false);
        zona8.setPosition((475*AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2),(260*AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2));
        zona9 = new EmptyAbstractActor(140,160,true);
        zona9.setTextureRegion(Assets.img_negro,false);
        zona9.setPosition((368*AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2),(260*AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2));
        // zona5 and zona10 start at x 0 rather than being centred, so they cover everything left
        // of the other zones.
        zona10 = new EmptyAbstractActor(305,160,true);
        zona10.setTextureRegion(Assets.img_negro,false);
        zona10.setPosition(0,(260*AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2));
        // At ratio 1 the narrow zona11 spans x 425 to 455, which lies inside zona8's span of 425
        // to 525.
        zona11 = new EmptyAbstractActor(30,140,true);
        zona11.setTextureRegion(Assets.img_negro,false);
        zona11.setPosition((440*AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2),(260*AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2));
        // Covers the bottom 200 units, up to where linea is centred at y 200.
        zona0 = new EmptyAbstractActor(1300,200,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        zona0.setPosition(0*AppSettings.getWorldPositionXRatio()/2,0*AppSettings.getWorldPositionYRatio()/2);
        // fase, mega, suma and video sit at raw, unscaled coordinates and are not added to the
        // stage here. Only their counter fields are set.
        fase = new FaseActor(new BitmapFont());
        fase.setPosition(1650, 1490);fase.fase=0;
        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(1650, 1490); mega.puntos=0;
        suma = new FaseActor(new BitmapFont());
        suma.setPosition(1650, 1490);suma.fase=0;
        rifle = new RifleActor(new BitmapFont());
        // rifle starts in modo 1, not 0, and is not added to the stage here.
        rifle.setPosition(650, 490); rifle.modo=1;
        video = new VideoActor(new BitmapFont());
        video.setPosition(1650, 1490); video.video=0;
        serie = new SerieActor(new BitmapFont());
        serie.setPosition((540*AppSettings.getWorldPositionXRatio())-(serie.getWidth()/2),(90*AppSettings.getWorldPositionYRatio())-(serie.getHeight()/2));
        serie.serie=0;
        getStage().addActor(serie);
        fallote = new FallosActor(new BitmapFont());
        fallote.setPosition((10*AppSettings.getWorldPositionXRatio())-(fallote.getWidth()/2),(540*AppSettings.getWorldPositionYRatio())-(fallote.getHeight()/2));
        // The miss counter starts at 10, unlike the other counters, which start at 0.
        fallote.falladas=10;
        getStage().addActor(fallote);
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition((190*AppSettings.getWorldPositionXRatio())-(puntuacion.getWidth()/2),(540*AppSettings.getWorldPositionYRatio())-(puntuacion.getHeight()/2));
        puntuacion.puntos=0;
        getStage().addActor(puntuacion);
        balas = new BalasActor(new BitmapFont());
        balas.setPosition((10*AppSettings.getWorldPositionXRatio())-(balas.getWidth()/2),(100*AppSettings.getWorldPositionYRatio())-(balas.getHeight()/2));
        balas.balas=0;
        getStage().addActor(balas);
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition((20*AppSettings.getWorldPositionXRatio())-(marcador.getWidth()/2),(505*AppSettings.getWorldPositionYRatio())-(marcador.getHeight()/2));
        // Matches this screen's level number.
        marcador.nivel=10;
        getStage().addActor(marcador);
        // The preferences name selects the store. A different name in another screen would read
        // and write a separate file.
        prefes= Gdx.app.getPreferences("cazajabali");
    }

}
