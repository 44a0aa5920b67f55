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
 * Screen for this level. It registers itself as the video event listener of the Google services
 * object passed in.
 */
public class Nivel_22 extends AbstractScreen implements IScreen, VideoEventListener {

    //Iniciamos variables
    private RifleActor rifle;
    private FaseActor fase;
    private FaseActor suma;
    private VideoActor video;
    private SerieActor serie;
    private FallosActor fallote;
    private PuntuacionActor puntuacion;
    private BalasActor balas;
    private PuntuacionActor mega;
    private MarcadorActor marcador;


    private Preferences prefes;

    private BitmapFont font, font2;
    private Text text;

    //Enemigos y objetos
    EmptyAbstractActor negro, zona0,zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, linea, pantalla, publi;
    EmptyAbstractActor jatomu, jatomu2, jamu, jamu1, jamu2, jamu3, jamu4, jamu5, jamu6, jamu7, jamu1iz, jamu2iz, jamu3iz, jamu4iz, jamu5iz, jamu6iz, jamu7iz, jamuiz, cargador, zomuiz, arb022, arb021, arb023, arb024, arb025, rama;
    EmptyAbstractActor jamufren, jamufren2, jamufreniz, jamufreniz2, jamucu, jamucu2, jamucuiz, jamucuiz2;
    EmptyAbstractActor arb011, arb012, arb013, arb014, arb015, arb016, arb1iz, arb2iz, arb1cen, arb2cen, arb1de, arb2de, arb7iz, arb7cen, arb11iz, arb071, arb073, arb072, arb075;
    EmptyAbstractActor tapa, cerrojo, bala1, bala2, bala4, matapa, run, run2, polvo, megaraya, run3, run4, arma;
    //Animals
    Tren jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7, jaba1iz, jaba2iz, jaba3iz, jaba4iz, jaba5iz, jaba6iz, jaba7iz, bala, jabaiz, jaba, mira, jabacu, jabafreniz, jabaimp;
    Tren jabato, jabato2, jabatoiz, jabafren, jabafren2, jabafreniz2, jabacuiz, jabacu2, jabacuiz2, mirota, tirador, zorroiz;

    AlphaAction alpha, alpha2;

    //Musicota
    Sound disparo, cargar, crapido, disparo2, fallo, burro, chillido, zorzalv, carga4;

    //Google Services
    public GoogleServices googleServices;

    /**
     * Builds the whole screen in the constructor. googleServices is a parameter, so a null
     * argument throws at the setVideoEventListener call.
     */
    public Nivel_22(Game game, String screenName, GoogleServices googleServices) {
        super(game, screenName);

        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();


        // Assigned only after every setUp method has run, so none of them may read this field; at
        // that point it is still null.
        this.googleServices = googleServices;
        this.googleServices.setVideoEventListener(this);
    }

    @Override
    public void setUpScreenElements() {
        //Ponemos el negro primero para poder quitarlo despues
        negro = new EmptyAbstractActor(1300, 690, true);
        // Stage actors draw in the order they are added, so the black layer, added first here,
        // sits beneath every actor added later.
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() *  0, AppSettings.getWorldPositionYRatio() * 0);
        // With zero duration the alpha action sets the black layer's alpha to 0 on the first stage
        // update, so it starts invisible.
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0.0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        //Ponemos el fondo
        setBackgroundTexture(Assets.img_fondo);


        //Fuente del texto
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        // Scale follows the world size ratio so text keeps its proportion on any screen; with a
        // ratio of 2 the scale is 1.3.
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        //Segunda fuente
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        // Smaller than the first font: with a ratio of 2 the scale is 1.0.
        font2.getData().setScale(0.50f * AppSettings.getWorldSizeRatio());

        //Cargamos los sonidos
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        // Each sound is loaded once here and kept in a field for the screen's lifetime.
        disparo.setLooping(0, true);

        disparo2 = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        disparo2.setLooping(0, true);

        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);

        crapido = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        crapido.setLooping(0, true);

        fallo  = Gdx.audio.newSound(Gdx.files.internal("sonido.mp3"));
        fallo.setLooping(0, true);

        burro  = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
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
        //Ponemos el texto del objetivo del nivel
        text = new Text(font, 0, 0, false);
        // Subtracting half the width and height centres the text on design point (350, 515). The
        // size used is the one the Text has before setText runs.
        text.setPosition((350 * AppSettings.getWorldPositionXRatio()) - (text.getWidth()/2), (515 * AppSettings.getWorldPositionYRatio()) - (text.getHeight()/2));
        text.setText("Superar nivel 820Ptos");
        getStage().addActor(text);

        //Megaraya
        megaraya =  new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        // Unlike the zones below, this is placed by its lower left corner, at design point (100,
        // 100).
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        //Linea
        linea =  new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        // Centred vertically on design y 200. With a ratio of 1 its 10-unit height spans y 195 to
        // 205.
        linea.setPosition(AppSettings.getWorldPositionXRatio() *  0, (200 * AppSettings.getWorldPositionYRatio()) - (linea.getHeight() / 2));
        getStage().addActor(linea);

        //Zona1
        zona1 =  new EmptyAbstractActor(480, 310, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        // Each zone is centred on a design point scaled by the world ratios. zona1 is centred on
        // (920, 481), and its 480 width spans 680 to 1160 at a ratio of 1.
        zona1.setPosition((920 * AppSettings.getWorldPositionXRatio()) - (zona1.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio()) - (zona1.getHeight() / 2));

        //zona2
        zona2 =  new EmptyAbstractActor(180, 310, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        // The upper row (zona1 to zona5) shares centre y 481 and height 310, so at a ratio of 1 it
        // spans y 326 to 636.
        zona2.setPosition((590 * AppSettings.getWorldPositionXRatio()) - (zona2.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio()) - (zona2.getHeight() / 2));

        //zona3
        zona3 =  new EmptyAbstractActor(110, 310, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition((450 * AppSettings.getWorldPositionXRatio()) - (zona3.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio()) - (zona3.getHeight() / 2));

        //zona4
        zona4 =  new EmptyAbstractActor(120, 310, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition((340 * AppSettings.getWorldPositionXRatio()) - (zona4.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio()) - (zona4.getHeight() / 2));

        //zona5
        zona5 =  new EmptyAbstractActor(290, 310, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        // zona5 is pinned to x 0 rather than centred, so it runs from the left edge to 290 wide.
        zona5.setPosition(0, (481 * AppSettings.getWorldPositionYRatio()) - (zona5.getHeight() / 2));

        //zona6
        zona6 =  new EmptyAbstractActor(470, 160,true);
        zona6.setTextureRegion(Assets.img_negro, false);
        // The lower row (zona6 to zona10) shares centre y 260 and height 160, spanning y 180 to
        // 340 at a ratio of 1.
        zona6.setPosition((905 * AppSettings.getWorldPositionXRatio()) - (zona6.getWidth() / 2), (260 * AppSettings.getWorldPositionYRatio()) - (zona6.getHeight() / 2));

        //zona7
        zona7 =  new EmptyAbstractActor(160, 160,true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition((590 * AppSettings.getWorldPositionXRatio()) - (zona7.getWidth() / 2), (260 * AppSettings.getWorldPositionYRatio()) - (zona7.getHeight() / 2));

        //zona8
        zona8 =  new EmptyAbstractActor(100, 160,true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (zona8.getWidth() / 2), (260 * AppSettings.getWorldPositionYRatio()) - (zona8.getHeight() / 2));

        //zona9
        zona9 =  new EmptyAbstractActor(140, 160, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition((368 * AppSettings.getWorldPositionXRatio()) - (zona9.getWidth() / 2), (260 * AppSettings.getWorldPositionYRatio()) - (zona9.getHeight() / 2));

        //zona10
        zona10 =  new EmptyAbstractActor(305, 160, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        // Like zona5, zona10 starts at the left edge instead of being centred.
        zona10.setPosition(0, (260 * AppSettings.getWorldPositionYRatio()) - (zona10.getHeight() / 2));

        //zona11
        zona11 =  new EmptyAbstractActor(30, 140,true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition((440 * AppSettings.getWorldPositionXRatio()) - (zona11.getWidth() / 2), (260 * AppSettings.getWorldPositionYRatio()) - (zona11.getHeight() / 2));

        //zona0
        zona0 =  new EmptyAbstractActor(1300, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Multiplying by 0 puts zona0 at the origin whatever the ratios are.
        zona0.setPosition((AppSettings.getWorldPositionXRatio() *  0)/ 2, (AppSettings.getWorldPositionYRatio() * 0)/2);

        //Fase
        fase = new FaseActor(new BitmapFont());
        // These counters use raw coordinates, not the world ratios, and are not added to the stage
        // in this method.
        fase.setPosition(1650, 1490);
        fase.fase = 0;

        //Mega
        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(1650, 1490);
        mega.puntos = 0;

        //Suma
        suma = new FaseActor(new BitmapFont());
        suma.setPosition(1650, 1490);
        suma.fase = 0;

        //Rifle
        rifle = new RifleActor(new BitmapFont());
        rifle.setPosition(650, 490);
        rifle.modo = 1;


        //Video
        video = new VideoActor(new BitmapFont());
        video.setPosition(1650, 1490);
        video.video = 0;


        //Serie
        serie = new SerieActor(new BitmapFont());
        serie.setPosition((540 * AppSettings.getWorldPositionXRatio()) - (serie.getWidth() / 2), (90 * AppSettings.getWorldPositionYRatio()) - (serie.getHeight() / 2));
        serie.serie = 0;
        getStage().addActor(serie);

        //Fallotes
        fallote = new FallosActor(new BitmapFont());
        fallote.setPosition((10 * AppSettings.getWorldPositionXRatio()) - (fallote.getWidth() / 2), (540 * AppSettings.getWorldPositionYRatio()) - (fallote.getHeight() / 2));
        // The miss counter starts at 6, while the other counters start at 0.
        fallote.falladas = 6;
        getStage().addActor(fallote);

        //Puntuacion
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition((190 * AppSettings.getWorldPositionXRatio()) - (puntuacion.getWidth() / 2), (540 * AppSettings.getWorldPositionYRatio()) - (puntuacion.getHeight() / 2));
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        //Balas
        balas = new BalasActor(new BitmapFont());
        balas.setPosition((10 * AppSettings.getWorldPositionXRatio()) - (balas.getWidth() / 2), (100 * AppSettings.getWorldPositionYRatio()) - (balas.getHeight() / 2));
        balas.balas = 0;
        getStage().addActor(balas);

        //Marcador
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition((20 * AppSettings.getWorldPositionXRatio()) - (marcador.getWidth() / 2), (505 * AppSettings.getWorldPositionYRatio()) - (marcador.getHeight() / 2));
        marcador.nivel = 15;
        getStage().addActor(marcador);

        //Cargamos los preferences
        prefes = Gdx.app.getPreferences("cazajabali");


    }

}
