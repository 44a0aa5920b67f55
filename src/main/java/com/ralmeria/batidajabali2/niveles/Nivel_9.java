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

public class Nivel_9 extends AbstractScreen implements IScreen, VideoEventListener {

    public GoogleServices googleServices;

    private MarcadorActor marcador;
    private FallosActor fallote;
    private PuntuacionActor puntuacion;
    private BalasActor balas;
    private FaseActor suma;
    private PuntuacionActor mega;
    private SerieActor serie;
    private Text text;
    private BitmapFont font;
    private BitmapFont font2;
    private VideoActor video;
    private Preferences prefes;
    private FaseActor fase;

    private RifleActor rifle;

    AlphaAction alpha;
    AlphaAction alpha2;

    EmptyAbstractActor negro, zomuiz, megaraya, run, run2, run3, linea;
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11;

    //Fondos y arboles
    EmptyAbstractActor fon0de, fon2de, fon0iz,fon2iz;
    EmptyAbstractActor arb2de,arb061, arb062, arb063, arb064, arb065, arb1cen, arb1de, arb031, arb1iz, arb032, arb013, arb014, arb2iz, arb015, arb016, arb011, arb012, arb017, arb018;

    EmptyAbstractActor matapa, tapa, publi, jatomu2, jatomu, cargador, bala1, bala2, bala4, pantalla;

    Tren zorroiz;

    EmptyAbstractActor jamufren, jamucu, jamu, jamuiz, jamufren2, jamucu2, jamu2, jamu2iz, jamucuiz, jamufreniz, jamufreniz2;
    Tren jabato, jabato2, jabatoiz, jaba2, jaba2iz, jaba, jabafren, jabacu, jabaiz, jabafren2, jabacu2, jabafreniz, jabafreniz2, jabacuiz;
    Tren jaba1, jaba1iz;
    EmptyAbstractActor jamu1iz, jamu1;

    Tren jaba3, jaba3iz, jaba4, jaba4iz, jaba5, jaba5iz, jaba6, jaba6iz, jaba7, jaba7iz;
    EmptyAbstractActor jamu3, jamu3iz, jamu4, jamu4iz, jamu5, jamu5iz, jamu6, jamu6iz, jamu7, jamu7iz;

    EmptyAbstractActor polvo;

    Tren tirador;
    EmptyAbstractActor arma, cerrojo;

    Sound disparo, cargar, crapido, fallo;
    Sound disparo2, burro, carga4, zorzalv, chillido;

    Tren bala;

    Tren mira;
    Tren mirota;


    /**
     * Requires a non-null googleServices, since it is registered as the video listener right after
     * the setup steps.
     */
    public Nivel_9(Game game, String pantalla, GoogleServices googleServices) {
        super(game, pantalla);

        // The setup steps run before googleServices is assigned, so none of them may use that
        // field; moving the assignment below them would leave it null during setup.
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
        // Full-screen black overlay of 1300x690, added first, so it sits beneath every actor added
        // to the stage later.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        // An AlphaAction with zero duration sets alpha to 0 on its first act, so the overlay
        // starts fully transparent without a fade.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0F);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo2);
        // The same font files are loaded into two separate BitmapFont objects because the scale is
        // set on each font's data; one shared instance could hold only one scale.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f  * AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f  * AppSettings.getWorldSizeRatio());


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

        // The centering offset is read from the Text size before the string is set, so the label
        // is centered on its size at construction.
        text = new Text(font, 0, 0, false);
        text.setPosition(
                350 * AppSettings.getWorldPositionXRatio()
                        - text.getWidth() / 2,
                515 * AppSettings.getWorldPositionYRatio()
                        - text.getHeight() / 2);
        text.setText("Superar nivel 660Ptos");


        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());

        getStage().addActor(megaraya);

        // A 10-unit black strip centered on y=200, the top of the 200-high zona0 band.
        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                200 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);

        getStage().addActor(linea);

        // The zones below are created but not added to the stage here. The upper row is centered
        // on y=481 and the lower row on y=260. Each x is a center minus half the width: zona1, 480
        // wide at 920, spans 680 to 1160 when the ratio is 1. Because the half width is not
        // scaled, this is exact only at ratio 1.
        zona1 = new EmptyAbstractActor(480, 310, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(920 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

        zona2 = new EmptyAbstractActor(180, 310, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);

        zona3 = new EmptyAbstractActor(110, 310, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);

        zona4 = new EmptyAbstractActor(120, 310, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(340 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);

        // zona5 and zona10 are anchored at the left edge instead of centered. At ratio 1, zona5
        // covers 0 to 290 and overlaps zona4, which covers 280 to 400.
        zona5 = new EmptyAbstractActor(290, 310, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                481 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);

        zona6 = new EmptyAbstractActor(470, 160, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(905 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);

        zona7 = new EmptyAbstractActor(160, 160, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);

        zona8 = new EmptyAbstractActor(100, 160, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(475 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);

        zona9 = new EmptyAbstractActor(140, 160, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(368 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);

        zona10 = new EmptyAbstractActor(305, 160, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                260 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

        // A narrow 30x140 strip at x 425 to 455 (ratio 1), overlapping both zona9 and zona8 in the
        // lower row.
        zona11 = new EmptyAbstractActor(30, 140, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(440 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2,
                260 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);

        zona0 = new EmptyAbstractActor(1300, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2,
                0 * AppSettings.getWorldPositionYRatio() / 2);





        // fase, mega, suma and video are placed at (1650, 1490), beyond the 1300x690 area of
        // negro, and are not added to the stage here, so they keep counters without being seen.
        fase = new FaseActor(new BitmapFont());
        fase.setPosition((float) (1280 + 370), (float) (1240 + 250));
        fase.fase = 0;

        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition((float) (1280 + 370), (float) (1240 + 250));
        mega.puntos = 0;

        suma = new FaseActor(new BitmapFont());
        suma.setPosition((float) (1280 + 370), (float) (1240 + 250));
        suma.fase = 0;

        rifle = new RifleActor(new BitmapFont());
        rifle.setPosition((float) (640 + 10), (float) (450 + 40));
        rifle.modo = 1;

        video = new VideoActor(new BitmapFont());
        video.setPosition((float) (1280 + 370), (float) (1240 + 250));
        video.video = 0;

        serie = new SerieActor(new BitmapFont());
        serie.setPosition(
                540 * AppSettings.getWorldPositionXRatio()
                        - serie.getWidth() / 2,
                90 * AppSettings.getWorldPositionYRatio()
                        - serie.getHeight() / 2);
        serie.serie = 0;
        getStage().addActor(serie);

        fallote = new FallosActor(new BitmapFont());
        fallote.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - fallote.getHeight() / 2);
        // Unlike the other counters, which start at 0, the miss counter starts at 11.
        fallote.falladas = 11;
        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
                100 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
                505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // Set to 9 to match this screen's level. The actor is not added to the stage here.
        marcador.nivel = 9;

        // The preference name selects the stored file; another name would open a separate store
        // with none of the saved values.
        prefes = Gdx.app.getPreferences("cazajabali");

    }

}
