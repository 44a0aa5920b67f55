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

public class Nivel_16 extends AbstractScreen implements IScreen, VideoEventListener {

    private BitmapFont font;
    private BitmapFont font2;
    private MarcadorActor marcador;
    private Text text;
    private PuntuacionActor mega,puntuacion;
    private FaseActor suma,fase;
    private RifleActor rifle;
    private VideoActor video;
    private FallosActor fallote;
    private BalasActor balas;
    private SerieActor serie;
    EmptyAbstractActor negro,zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,
    jamu1,fon0iz,fon0de,matapa, tapa,fon2iz,fon2de,
    jamucu2,jamucuiz,jatomu, jatomu2,jamufren2,jamufreniz,jamufreniz2,jamu1iz,
    zomuiz, polvo, pantalla,bala1,bala4,bala2;
    EmptyAbstractActor jamu,jamucu,jamufren,jamu2,run,run3,run2,run4, arma,megaraya,linea,arb1iz,arb2iz,arb012,arb031,arb032,
    arb2de,arb1de,arb1cen,arb2cen,arb011,jamuiz,jamu3,cargador,cerrojo,jamu3iz,jamu7,jamu7iz,jamu2iz,
    jamu4,jamu4iz,jamu5,jamu5iz,jamu6, jamu6iz;

    EmptyAbstractActor arb013,arb065,arb064,arb063,arb062,arb061,arb014,publi;
    EmptyAbstractActor arb018,arb017,arb016,arb015;
    private Preferences prefes;
    AlphaAction alpha, alpha2;
    public GoogleServices googleServices;
    Sound disparo,disparo2,fallo,burro,carga4,chillido,zorzalv;
    Tren zorroiz;
    Tren jabafren;
    Tren jabaiz;
    Tren bala;
    Tren tirador;
    Tren mirota;
    Tren mira;
    Tren jabacu;
    Tren jabato;
    Tren jabacuiz;
    Tren jaba;
    Tren jaba1;
    Tren jaba2;
    Tren jaba3;
    Tren jaba4;
    Tren jaba5;
    Tren jaba6;
    Tren jaba7;
    Tren jaba1iz;
    Tren jaba2iz;
    Tren jaba3iz;
    Tren jaba4iz;
    Tren jaba5iz;
    Tren jaba6iz;
    Tren jaba7iz;
    Tren jabato2;
    Tren jabatoiz;
    Tren jabafren2;
    Tren jabafreniz;
    Tren jabafreniz2;
    Tren jabacu2;

    Sound cargar,crapido;

	/**
	 * googleServices is assigned only after every setUp method has run, so none of them may use
	 * it. A null googleServices fails at the listener registration, after the whole screen is
	 * built.
	 */
	public Nivel_16(Game game, String screenName,GoogleServices googleServices) {

		super(game, screenName);

        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        this.googleServices=googleServices;
        this.googleServices.setVideoEventListener(this);

	}
	

	@Override
	public void setUpScreenElements() {

		// Full-screen black layer at the origin. It is added to the stage first, so every actor
		// added later draws over it.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * (0),
				AppSettings.getWorldPositionYRatio() * (0));
		// An AlphaAction with zero alpha and zero duration makes the layer fully transparent on
		// its first act, so it starts hidden.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		this.getStage().addActor(negro);

        // Define la imagen del fondo.
        setBackgroundTexture(Assets.img_fondo2);

        // Carga la fuente.
        font = new BitmapFont(
                Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);

        // The font scale follows the world size ratio, so text keeps its proportion on any screen:
        // a ratio of 2 gives a scale of 1.3.
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        // This second font loads the same files as font but uses a smaller scale, 0.50 against
        // 0.65.
        font2 = new BitmapFont(
                Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);

        font2.getData().setScale(0.50f * AppSettings.getWorldSizeRatio());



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



        // Crea el actor del texto.
        text = new Text(font, 0f, 0f, false);
        // Subtracting half the width and height centres the text on the point (350, 515), with
        // that point scaled by the position ratios.
        text.setPosition(
                350f * AppSettings.getWorldPositionXRatio()
                        - text.getWidth() / 2,
                        515f * AppSettings.getWorldPositionYRatio()
                        - text.getHeight() / 2);

        // String concatenation yields "Superar nivel 760Ptos", with no space between the number
        // and the unit.
        text.setText("Superar nivel " + 760 + "Ptos");

        megaraya = new EmptyAbstractActor(1300f, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100f * AppSettings.getWorldPositionXRatio(),
                100f * AppSettings.getWorldPositionYRatio());

        getStage().addActor(megaraya);



        // A 10-unit strip centred on y = 200: with a ratio of 1 it spans y 195 to 205.
        linea = new EmptyAbstractActor(1300f, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(AppSettings.getWorldPositionXRatio() * (0),
                200f * AppSettings.getWorldPositionYRatio()
                 - linea.getHeight() / 2);

        getStage().addActor(linea);


        // The zones use the same centring rule, with the centre scaled and the size left unscaled.
        // For zona1 with a ratio of 1, the 480-wide zone centred on x = 920 spans x 680 to 1160.
        zona1 = new EmptyAbstractActor(480f, 310, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(920f * AppSettings.getWorldPositionXRatio()
                - zona1.getWidth() / 2,
                481f * AppSettings.getWorldPositionYRatio()
                        - zona1.getHeight() / 2);


        zona2 = new EmptyAbstractActor(180f, 310, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(590f * AppSettings.getWorldPositionXRatio()
                                - zona2.getWidth() / 2,
                        481f * AppSettings.getWorldPositionYRatio()
                                - zona2.getHeight() / 2);

        zona3 = new EmptyAbstractActor(110, 310, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(450f * AppSettings.getWorldPositionXRatio()
                                - zona3.getWidth() / 2,
                            481f * AppSettings.getWorldPositionYRatio()
                                - zona3.getHeight() / 2);

        zona4 = new EmptyAbstractActor(120f, 310, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(340f * AppSettings.getWorldPositionXRatio()
                            - zona4.getWidth() / 2,
                    481f * AppSettings.getWorldPositionYRatio()
                            - zona4.getHeight() / 2);

        zona5 = new EmptyAbstractActor(290f, 310, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        // zona5 is anchored at x = 0 rather than centred, so it always starts at the left edge.
        zona5.setPosition(0f,
                            481f * AppSettings.getWorldPositionYRatio()
                                - zona5.getHeight() / 2);

        // The second row of zones is centred on y = 260, below the first row at y = 481.
        zona6 = new EmptyAbstractActor(470f, 160, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(905f * AppSettings.getWorldPositionXRatio()
                - zona6.getWidth() / 2,
                260f * AppSettings.getWorldPositionYRatio()
                        - zona6.getHeight() / 2);


        zona7 = new EmptyAbstractActor(160f, 160, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(590f * AppSettings.getWorldPositionXRatio()
                - zona7.getWidth() / 2,
                260f * AppSettings.getWorldPositionYRatio()
                        - zona7.getHeight() / 2);

        zona8 = new EmptyAbstractActor(100f, 160, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(475f * AppSettings.getWorldPositionXRatio()
                - zona8.getWidth() / 2,
                260f * AppSettings.getWorldPositionYRatio()
                        - zona8.getHeight() / 2);

        zona9 = new EmptyAbstractActor(140f, 160, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(368f * AppSettings.getWorldPositionXRatio()
                                    - zona9.getWidth() / 2,
                                260f * AppSettings.getWorldPositionYRatio()
                                        - zona9.getHeight() / 2);

        zona10 = new EmptyAbstractActor(305f, 160, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0f,
                260f * AppSettings.getWorldPositionYRatio()
                        - zona10.getHeight() / 2);

        // zona11 is 30 units wide and centred on x = 440, so with a ratio of 1 it spans x 425 to
        // 455.
        zona11 = new EmptyAbstractActor(30f, 140, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(440f * AppSettings.getWorldPositionXRatio()
                        - zona11.getWidth() / 2,
                260f * AppSettings.getWorldPositionYRatio()
                             - zona11.getHeight() / 2);

        zona0 = new EmptyAbstractActor(1300f, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Zero times any ratio is zero, so zona0 always sits at the origin.
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * (0) / 2,
                AppSettings.getWorldPositionYRatio() * (0 )/ 2);



        // fase, mega, suma and video are placed at (1650, 1490), beyond the 1300 × 690 size of the
        // full-screen layer. Their counters all start at zero.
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
        // The series counter is centred on (540, 90) in scaled positions and starts at zero.
        serie.setPosition(540f * AppSettings.getWorldPositionXRatio()
                        - serie.getWidth() / 2,
                90f * AppSettings.getWorldPositionYRatio()
                        - serie.getHeight() / 2);
        serie.serie = 0;
        this.getStage().addActor(serie);




        fallote = new FallosActor(new BitmapFont());
        fallote.setPosition(10f * AppSettings.getWorldPositionXRatio()
                        - fallote.getWidth() / 2,
                540f * AppSettings.getWorldPositionYRatio()
                        - fallote.getHeight() / 2);
        // The miss counter starts at 8 rather than zero.
        fallote.falladas = 8;
        this.getStage().addActor(fallote);



        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190f * AppSettings.getWorldPositionXRatio()
                        - puntuacion.getWidth() / 2,
                540f * AppSettings.getWorldPositionYRatio()
                        - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        this.getStage().addActor(puntuacion);




        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10f * AppSettings.getWorldPositionXRatio()
                        - balas.getWidth() / 2,
                100f * AppSettings.getWorldPositionYRatio()
                        - balas.getHeight() / 2);
        balas.balas = 0;
        this.getStage().addActor(balas);




        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20f * AppSettings.getWorldPositionXRatio()
                        - marcador.getWidth() / 2,
                505f * AppSettings.getWorldPositionYRatio()
                        - marcador.getHeight() / 2);
        // The level number matches this screen, Nivel_16.
        marcador.nivel = 16;

        // Preferences are looked up by name, so any screen that opens "cazajabali" reads and
        // writes the same stored values.
        prefes = Gdx.app.getPreferences("cazajabali");


	}



}
