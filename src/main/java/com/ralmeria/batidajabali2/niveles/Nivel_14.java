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
 * Screen for level 14. It registers itself as the video event listener of the GoogleServices
 * instance it receives.
 */
public class Nivel_14 extends AbstractScreen implements IScreen, VideoEventListener {


    private SerieActor serie;
    private VideoActor video;
    private BitmapFont font;
    private BitmapFont font2;
    private MarcadorActor marcador;
    private FaseActor fase;
    private PuntuacionActor puntuacion;
    private FaseActor suma;
    private PuntuacionActor mega;
    private BalasActor balas;
    private FallosActor fallote;
    private Text text;
    private RifleActor rifle;

    Sound fallo;
    Sound chillido;
    Sound disparo;
    Sound disparo2;
    Sound cargar;
    Sound crapido;
    Sound burro;
    Sound carga4;
    Sound zorzalv;


    EmptyAbstractActor negro;



    EmptyAbstractActor tapa;
    EmptyAbstractActor matapa;
    EmptyAbstractActor cargador;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor arma;

    EmptyAbstractActor jamuiz,jamufreniz,jamufreniz2,jamucuiz2,jamucuiz,jamu1iz,jamu2iz,jamu3iz,jamu4iz,jamu5iz,jamu6iz,jamu7iz;
    EmptyAbstractActor zomu,zomuiz;
    EmptyAbstractActor jamu,jamucu2,jamucu,jamufren,jamufren2,jamu1,jamu2,jamu3,jamu4,jamu5,jamu6,jamu7;

    EmptyAbstractActor jatomu,jatomu2,run,run2,run3,run4;

    Tren tirador, mira,mirota, jabafreniz,jabafreniz2,jabacuiz,jabacuiz2,jabacu,jabacu2,zorro,zorroiz,jabafren,jabafren2,jabaiz,jabato,jabatoiz,jabato2;
    Tren bala, jaba,jaba1, jaba2,jaba3,jaba4,jaba5,jaba6,jaba7;
    Tren jaba33iz,jaba34iz,jaba1iz, jaba2iz,jaba3iz,jaba4iz,jaba5iz,jaba6iz,jaba7iz;

    EmptyAbstractActor bala1;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;

    EmptyAbstractActor polvo, zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,pantalla,publi,arbus1,arbus2;
    EmptyAbstractActor arb1, arb11,arb2,arb4,arb41,arb51,arb6,arb7;
    EmptyAbstractActor arb012, arb011, arb0111,arb0112,arb0113;
    EmptyAbstractActor arb021, arb022, arb023,arb024,arb025,arb026,arb027;
    EmptyAbstractActor arb041, arb042, arb043,arb044,arb045,arb046;
    EmptyAbstractActor arb061, arb062, arb063, arb064;
    EmptyAbstractActor arb071, arb072, arb073, arb074, arb075, arb076;


    AlphaAction alpha;
    AlphaAction alpha2;
    EmptyAbstractActor linea;
    EmptyAbstractActor megaraya;



    private Preferences prefes;
    public GoogleServices googleServices;


    public Nivel_14(Game app, String screenName, GoogleServices mServices) {
        super(app, screenName);
        // The setup calls run in this order because setUpMenu builds its Text with the font
        // created in setUpScreenElements. Swapping them would hand a null font to Text.
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // This is assigned only after every setup call, so nothing in those calls may touch
        // googleServices. mServices must not be null, or the next line throws.
        this.googleServices = mServices;
        this.googleServices.setVideoEventListener(this);

    }



    @Override
    public void setUpScreenElements() {

        float px=0, py=0;

        negro = new EmptyAbstractActor( 1300,690,true);

        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition( AppSettings.getWorldPositionXRatio()*px, AppSettings.getWorldPositionYRatio()*py );

        // With duration 0 the action reaches alpha 0 on its first update, so negro starts out
        // fully transparent.
        alpha = new AlphaAction(); alpha.setAlpha( 0 ); // cuanto le meno mas oscuro es A= 1 todavia no es oscuro del todo
        alpha.setDuration(0); // que tarde en oscurecerse
        negro.addAction(alpha);
        getStage().addActor(negro);



        setBackgroundTexture(Assets.img_fondo7);

        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        // Text scale follows the world size ratio. With a ratio of 2 the glyphs draw at 1.3 times
        // the file size.
        font.getData().setScale(0.65f*AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f*AppSettings.getWorldSizeRatio());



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

        float px=0, py=0;

        text = new Text(font,px,py,false);
        // The position is taken from the text size before setText runs, so a longer string is not
        // re-centred.
        text.setPosition( 350*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
        text.setText("Superar nivel 740Ptos");

        megaraya = new EmptyAbstractActor( 1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro,false);
        megaraya.setPosition( AppSettings.getWorldPositionXRatio()*100, AppSettings.getWorldPositionYRatio()*100 );
        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor( 1300,10,true);
        linea.setTextureRegion(Assets.img_negro,false);
        linea.setPosition( AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*200-linea.getHeight()/2 );
        getStage().addActor(linea);

        // Top row of zones, all centred on y = 481 with height 310. With ratios of 1 they span x
        // 0–290 (zona5), 280–400, 395–505, 500–680 and 680–1160 (zona1), y 326–636.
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
        // zona5 and zona10 sit flush with the left edge instead of being centred on a point.
        zona5 .setPosition( 0, AppSettings.getWorldPositionYRatio()*481-zona5 .getHeight()/2);

        // Bottom row, centred on y = 260 with height 160. With ratios of 1 they span x 670–1140
        // (zona6), 510–670, 425–525, 298–438 and 0–305 (zona10), y 180–340.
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

        // zona11 is 30 × 140 centred on (440, 260), which lies inside the x range of zona8 and
        // zona9.
        zona11 = new EmptyAbstractActor( 30,140,true);
        zona11 .setTextureRegion(Assets.img_negro,false);
        zona11 .setPosition( AppSettings.getWorldPositionXRatio()*440-zona11 .getWidth()/2, AppSettings.getWorldPositionYRatio()*260-zona11 .getHeight()/2);


        zona0 = new EmptyAbstractActor( 1300,200,true);
        zona0 .setTextureRegion(Assets.img_negro,false);
        // 0/2 is integer division giving 0, so zona0 sits at the origin whatever the ratios are.
        zona0 .setPosition( AppSettings.getWorldPositionXRatio()*0/2, AppSettings.getWorldPositionYRatio()*0/2);



        // fase, mega, suma and video use fixed coordinates not scaled by the world ratios, and
        // none of them is added to the stage here.
        fase = new FaseActor(new BitmapFont());
        fase.setPosition(1650,1490);
        fase.fase = 0;

        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(1650,1490);
        mega.puntos = 0;

        suma = new FaseActor(new BitmapFont());
        suma.setPosition(1650,1490);
        suma.fase = 0;

        rifle = new RifleActor(new BitmapFont());
        rifle.setPosition(650,490);
        rifle.modo = 1;


        video = new VideoActor(new BitmapFont());
        video.setPosition(1650,1490);
        video.video = 0;


        serie = new SerieActor(new BitmapFont());
        serie.setPosition(540*AppSettings.getWorldPositionXRatio()-serie.getWidth()/2, 90*AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
        // Only the actors passed to getStage().addActor are drawn and updated by the stage: serie,
        // fallote, puntuacion and balas.
        serie.serie = 0;
        getStage().addActor(serie);

        fallote = new FallosActor(new BitmapFont());
        fallote.setPosition(10*AppSettings.getWorldPositionXRatio()-fallote.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-fallote.getHeight()/2);
        // falladas starts at 9, while the other counters on this screen start at 0.
        fallote.falladas = 9;
        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio()- balas.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio()- marcador.getWidth() / 2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // Must equal this screen's level number, 14.
        marcador.nivel = 14;

        // Preferences are looked up by name, so any screen that reads or writes the same saved
        // values must use "cazajabali" exactly.
        prefes = Gdx.app.getPreferences("cazajabali");


    }

}
