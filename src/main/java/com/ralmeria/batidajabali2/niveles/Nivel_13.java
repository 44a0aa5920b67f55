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

public class Nivel_13 extends AbstractScreen implements IScreen, VideoEventListener{

    private SerieActor serie;
    private FallosActor fallote;
    private PuntuacionActor puntuacion;
    private BalasActor balas;
    private MarcadorActor marcador;
    private BitmapFont font, font2;
    private Text text;
    private FaseActor fase;
    private FaseActor suma;
    private PuntuacionActor mega;
    private RifleActor rifle;
    private VideoActor video;
    Tren jaba, jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7, jaba1iz, jaba2iz, jaba3iz, jaba4iz, jaba5iz, jaba6iz, jaba7iz, tirador;
    Tren jabato, jabaiz, jabato2, zorro, zorroiz, jabacu, jabacuiz, jabacu2, jabacuiz2, mira;
    Tren jabafren, jabafreniz, jabafren2, jabafreniz2, mirota, jabaimp;
    AlphaAction alpha, alpha2;
    EmptyAbstractActor  jamu, jamu1, jamu2, jamu3, jamu4, jamu5, jamu6, jamu7, jamu1iz, jamu2iz, jamu3iz, jamu4iz, jamu5iz, jamu6iz, jamu7iz, jamucu, jamucuiz, jamucu2, jamucuiz2, jamufren, jamufreniz, jamufren2, jamufreniz2, tapa, pantalla, jamuiz, fonde, foniz, zomu, zomuiz, negro;
    EmptyAbstractActor arma, cerrojo, run, run2, run3, run4, bala1, matapa, bala2, bala4;
    EmptyAbstractActor arb011, arb012, arb013, arb014, arb015, arb016, arb017, arb1de, arb1iz,arb1cen, arb2de, arb2iz, arb3iz, arb021, arb022, arb023, arb031, arb032, arb033, arb034, arb035, arb036, arb024, arb025, arb026, arb027, arb061, arb062, arb063, linea;
    EmptyAbstractActor jatomu, jatomu2, megaraya, publi, cargador,polvo;
    Tren bala;
    Sound carga4, disparo, disparo2, zorzalv, cargar, fallo, crapido, burro, chillido;
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11;
    private Preferences prefes;
    public GoogleServices googleServices;

    /**
     * Builds the whole screen in the constructor. The setUp calls run before googleServices is
     * assigned, so none of them may use that field; registering this screen as the video listener
     * comes last, once every actor it may touch exists.
     */
    public Nivel_13(Game game, String name, GoogleServices googleServices){
        super(game,name);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        googleServices.setVideoEventListener(this);
    }

    @Override
    public void setUpScreenElements(){
        // Full-width black overlay, added to the stage before every other actor here, so anything
        // added later draws over it.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition(0*AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
        // A zero-duration AlphaAction sets alpha to 0 on the first stage update, so the overlay
        // starts fully transparent.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo6);

        // Both fonts load the same font files as separate BitmapFont objects, so each can keep its
        // own scale: 0.65 and 0.5 times the world size ratio.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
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
    public void setUpMenu(){
        text  = new Text(font, 0,0, false);
        text.setPosition(350*AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 515*AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
        // 720 is the score shown as this level's target. It is only display text here, so any
        // check against the score elsewhere has to be changed along with it.
        text.setText("Superar nivel "+"720"+"Ptos");

        // Black actors created with false in setTextureRegion, unlike the overlay above, which
        // used true.
        megaraya = new EmptyAbstractActor(1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro,false);
        megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(),100*AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300,10,true);
        linea.setTextureRegion(Assets.img_negro,false);
        // Centres a 10-unit-high line on y = 200. That is the top edge of zona0, which covers y 0
        // to 200.
        linea.setPosition(0*AppSettings.getWorldPositionXRatio(), 200*AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
        getStage().addActor(linea);

        // zona1 to zona5 form the upper row, each 310 high and centred on y = 481. For example,
        // zona1 is 480 wide and centred on x = 920, so it spans x 680 to 1160 before scaling.
        zona1 = new EmptyAbstractActor(480,310,true);
        zona1.setTextureRegion(Assets.img_negro,false);
        zona1.setPosition(920*AppSettings.getWorldPositionXRatio() - zona1.getWidth()/2, 481*AppSettings.getWorldPositionYRatio() - zona1.getHeight()/2);

        zona2 = new EmptyAbstractActor(180,310,true);
        zona2.setTextureRegion(Assets.img_negro,false);
        zona2.setPosition(590*AppSettings.getWorldPositionXRatio() - zona2.getWidth()/2, 481*AppSettings.getWorldPositionYRatio() - zona2.getHeight()/2);

        zona3 = new EmptyAbstractActor(110,310,true);
        zona3.setTextureRegion(Assets.img_negro,false);
        zona3.setPosition(450*AppSettings.getWorldPositionXRatio() - zona3.getWidth()/2, 481*AppSettings.getWorldPositionYRatio() - zona3.getHeight()/2);

        zona4 = new EmptyAbstractActor(120,310,true);
        zona4.setTextureRegion(Assets.img_negro,false);
        zona4.setPosition(340*AppSettings.getWorldPositionXRatio() - zona4.getWidth()/2, 481*AppSettings.getWorldPositionYRatio() - zona4.getHeight()/2);

        zona5 = new EmptyAbstractActor(290,310,true);
        zona5.setTextureRegion(Assets.img_negro,false);
        // zona5 and zona10 are pinned to x = 0 with no ratio applied. This keeps them flush with
        // the left edge at any scale.
        zona5.setPosition(0, 481*AppSettings.getWorldPositionYRatio() - zona5.getHeight()/2);

        // zona6 to zona11 form the lower row, centred on y = 260. zona11 is only 30 wide and sits
        // inside zona8's span (x 425 to 525), so the two areas overlap.
        zona6 = new EmptyAbstractActor(470,160,true);
        zona6.setTextureRegion(Assets.img_negro,false);
        zona6.setPosition(905*AppSettings.getWorldPositionXRatio() - zona6.getWidth()/2, 260*AppSettings.getWorldPositionYRatio() - zona6.getHeight()/2);

        zona7 = new EmptyAbstractActor(160,160,true);
        zona7.setTextureRegion(Assets.img_negro,false);
        zona7.setPosition(590*AppSettings.getWorldPositionXRatio() - zona7.getWidth()/2, 260*AppSettings.getWorldPositionYRatio() - zona7.getHeight()/2);

        zona8 = new EmptyAbstractActor(100,160,true);
        zona8.setTextureRegion(Assets.img_negro,false);
        zona8.setPosition(475*AppSettings.getWorldPositionXRatio() - zona8.getWidth()/2, 260*AppSettings.getWorldPositionYRatio() - zona8.getHeight()/2);

        zona9 = new EmptyAbstractActor(140,160,true);
        zona9.setTextureRegion(Assets.img_negro,false);
        zona9.setPosition(368*AppSettings.getWorldPositionXRatio() - zona9.getWidth()/2, 260*AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2);

        zona10 = new EmptyAbstractActor(305,160,true);
        zona10.setTextureRegion(Assets.img_negro,false);
        zona10.setPosition(0, 260*AppSettings.getWorldPositionYRatio() - zona10.getHeight()/2);

        zona11 = new EmptyAbstractActor(30,140,true);
        zona11.setTextureRegion(Assets.img_negro,false);
        zona11.setPosition(440*AppSettings.getWorldPositionXRatio() - zona11.getWidth()/2, 260*AppSettings.getWorldPositionYRatio() - zona11.getHeight()/2);

        // The zona actors are built here but not added to the stage in this method.
        zona0 = new EmptyAbstractActor(1300,200,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        zona0.setPosition(0*AppSettings.getWorldPositionXRatio()/2, 0*AppSettings.getWorldPositionYRatio()/2);

        // fase, mega, suma and video sit at fixed, unscaled coordinates beyond the 1300-wide area
        // the overlays cover. They are not added to the stage here, and their values start at 0.
        fase = new FaseActor(new BitmapFont());
        fase.setPosition(1650,1490);
        fase.fase = 0;

        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(1650,1490);
        mega.puntos = 0;

        suma = new FaseActor(new BitmapFont());
        suma.setPosition(1650,1490);
        suma.fase = 0;

        // rifle uses unscaled coordinates, starts in mode 1, and is not added to the stage here.
        rifle = new RifleActor(new BitmapFont());
        rifle.setPosition(650,490);
        rifle.modo = 1;

        video = new VideoActor(new BitmapFont());
        video.setPosition(1650,1490);
        video.video = 0;

        serie = new SerieActor(new BitmapFont());
        serie.setPosition(540*AppSettings.getWorldPositionXRatio() - serie.getWidth()/2, 90*AppSettings.getWorldPositionYRatio() - serie.getHeight()/2);
        serie.serie = 0;
        getStage().addActor(serie);

        fallote = new FallosActor(new BitmapFont());
        fallote.setPosition(10*AppSettings.getWorldPositionXRatio() - fallote.getWidth()/2, 540*AppSettings.getWorldPositionYRatio() - fallote.getHeight()/2);
        // The miss counter starts at 9, not 0.
        fallote.falladas = 9;
        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio() - puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10*AppSettings.getWorldPositionXRatio() - balas.getWidth()/2, 100*AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
        balas.balas = 0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20*AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 505*AppSettings.getWorldPositionYRatio()- marcador.getHeight()/2);
        // The level number shown must match this class, Nivel_13. marcador is not added to the
        // stage here.
        marcador.nivel = 13;

        // Opens the "cazajabali" preferences. Any other code must use this exact name to read or
        // write the same stored values.
        prefes = Gdx.app.getPreferences("cazajabali");
    }

    }
