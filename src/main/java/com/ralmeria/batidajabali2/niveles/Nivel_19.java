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
 * Screen for level 19. It builds the overlay, fonts, sounds, the hit zones and the score markers,
 * and listens for video events from the Google services.
 */
public class Nivel_19 extends AbstractScreen implements IScreen, VideoEventListener
{
	
	public Nivel_19(Game game, String screenName, GoogleServices serv)
	{
		// The setup order matters: setUpMenu builds its Text from the font created in
		// setUpScreenElements, so these calls cannot be swapped.
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		// googleServices is assigned only after the setUp methods run, so none of them may use it.
		googleServices=serv;
		// A null serv throws a NullPointerException here, after the whole screen has already been
		// built.
		googleServices.setVideoEventListener(this);
	}
	

	/**
	 * Crea los elementos genericos sobre los que se basa esta pantalla. 
	 */
	@Override
	public void setUpScreenElements()
	{
		// This is the first actor added to the stage, and a libGDX stage draws in insertion order,
		// so this black overlay sits beneath everything added later.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0.0f, AppSettings.getWorldPositionYRatio() * 0.0f);
		// An alpha of 0 over a duration of 0 makes the overlay fully transparent on the first
		// act() call.
		alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
		alpha.setDuration(0.0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		// Establece el background
		setBackgroundTexture(Assets.img_fondo5);

		// Recupera la fuente y le establece el tamaño
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// The scale follows the world size ratio, so at a ratio of 2 this font draws at 1.3.
		font.getData().setScale(.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(.5f * AppSettings.getWorldSizeRatio());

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

	/**
	 * Crea los elementos necesarios para mostrar el menu en la pantalla.
	 */
	@Override
	public void setUpMenu()
	{
		text = new Text(font, 0.0f, 0.0f, false);
		// The position is centred on the point (350, 515) scaled to the world, so at a ratio of 1
		// a 200-wide text starts at x = 250.
		text.setPosition(350.0f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515.0f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
		text.setText("Superar nivel 790Ptos");

		// megaraya is added before linea, so linea draws on top where the two overlap.
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());

		getStage().addActor(megaraya);

		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(AppSettings.getWorldPositionXRatio() * 0.0f, AppSettings.getWorldPositionYRatio() * 200.0f - linea.getHeight() / 2);
		getStage().addActor(linea);

		//Zonas tren
		zona1 = new EmptyAbstractActor(480, 310, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(AppSettings.getWorldPositionXRatio() * 920.0f - zona1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 481.0f - zona1.getHeight() / 2);

		zona2 = new EmptyAbstractActor(180, 310, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(AppSettings.getWorldPositionXRatio() * 590.0f - zona2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 481.0f - zona2.getHeight() / 2);

		zona3 = new EmptyAbstractActor(110, 310, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(AppSettings.getWorldPositionXRatio() * 450.0f - zona3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 481.0f - zona3.getHeight() / 2);

		zona4 = new EmptyAbstractActor(120, 310, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(AppSettings.getWorldPositionXRatio() * 340.0f - zona4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 481.0f - zona4.getHeight() / 2);

		zona5 = new EmptyAbstractActor(290, 310, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		// Zones 5 and 10 are pinned to x = 0 instead of being centred.
		zona5.setPosition(0.0f, AppSettings.getWorldPositionYRatio() * 481.0f - zona5.getHeight() / 2);

		zona6 = new EmptyAbstractActor(470, 160, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(AppSettings.getWorldPositionXRatio() * 905.0f - zona6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 260.0f - zona6.getHeight() / 2);

		zona7 = new EmptyAbstractActor(160, 160, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(AppSettings.getWorldPositionXRatio() * 590.0f - zona7.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 260.0f - zona7.getHeight() / 2);

		zona8 = new EmptyAbstractActor(100, 160, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(AppSettings.getWorldPositionXRatio() * 475.0f - zona8.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 260.0f - zona8.getHeight() / 2);

		zona9 = new EmptyAbstractActor(140, 160, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(AppSettings.getWorldPositionXRatio() * 368.0f - zona9.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 260.0f - zona9.getHeight() / 2);

		zona10 = new EmptyAbstractActor(305, 160, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0.0f, AppSettings.getWorldPositionYRatio() * 260.0f - zona10.getHeight() / 2);

		// At a ratio of 1, zona11 spans x = 425 to 455, which lies inside zona8's span of 425 to
		// 525.
		zona11 = new EmptyAbstractActor(30, 140, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(AppSettings.getWorldPositionXRatio() * 440.0f - zona11.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 260.0f - zona11.getHeight() / 2);

		zona0 = new EmptyAbstractActor(1300, 200, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(AppSettings.getWorldPositionXRatio() * 0.0f / 2, AppSettings.getWorldPositionYRatio() * 0.0f / 2);

		// Marcador de fase
		fase = new FaseActor(new BitmapFont());
		// These four markers use unscaled coordinates and are not added to the stage here. Only
		// their counters are reset.
		fase.setPosition(1650f, 1490f);
		fase.fase = 0;

		// Marcador de megapuntos
		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition(1650f, 1490f);
		mega.puntos = 0;

		suma = new FaseActor(new BitmapFont());
		suma.setPosition(1650f, 1490f);
		suma.fase = 0;

		rifle = new RifleActor(new BitmapFont());
		rifle.setPosition(650f, 490f);
		rifle.modo = 1;

		// Marcador de video
		video = new VideoActor(new BitmapFont());
		video.setPosition(1650f, 1490f);
		video.video = 0;

		// Marcador de serie
		serie = new SerieActor(new BitmapFont());
		serie.setPosition(540.0f * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90.0f * AppSettings.getWorldPositionYRatio()
				- serie.getHeight() / 2);
		serie.serie = 0;
		getStage().addActor(serie);

		// Marcador de fallos
		fallote = new FallosActor(new BitmapFont());
		fallote.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2, 540.0f * AppSettings.getWorldPositionYRatio()
				- fallote.getHeight() / 2);
		// The misses counter starts at 7, not 0.
		fallote.falladas = 7;
		getStage().addActor(fallote);

		// Marcador de puntos
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(190.0f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540.0f * AppSettings.getWorldPositionYRatio()
				- puntuacion.getHeight() / 2);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		// Marcador de balas
		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 100.0f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
		balas.balas = 0;
		getStage().addActor(balas);

		// Marcador del nivel
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(20.0f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505.0f * AppSettings.getWorldPositionYRatio()
				- marcador.getHeight() / 2);
		// The level number shown on this marker must stay 19 to match the class.
		marcador.nivel = 19;
		// Gdx.app.getPreferences returns the same named store for "cazajabali" on every call, so
		// any screen using this name shares the same saved values.
		prefes = Gdx.app.getPreferences("cazajabali");

		
	}

	

	// Actores
	private PuntuacionActor puntuacion;
	private PuntuacionActor mega;
	private MarcadorActor marcador;
	private RifleActor rifle;
	private FallosActor fallote;
	private SerieActor serie;
	private FaseActor fase;
	private FaseActor suma;
	private VideoActor video;
	private BalasActor balas;
	AlphaAction alpha, alpha2;
	EmptyAbstractActor linea, pantalla, megaraya, zomu, negro, fonde, foniz, jatomu, jatomu2, polvo, publi;
	EmptyAbstractActor jamu, jamucu, jamucuiz, jamufren, jamufreniz, jamuiz, tapa, cerrojo, cargador, arma, 
		matapa, jamufren2, jamufreniz2, jamucu2, jamu1iz, bala1, bala2, bala4, arb1iz, arb2iz, arb3iz, arb1de, arb4de, arb5cen, arb1cen, arb4cen, 
		arb011, arb012, arb013, arb014, arb015, arb016, arb021, arb031, arb041, arb042, arb043, arb044, arb045, arb0111, arb0112, arb0131, arb0411, run, run2, 
		run3, run4, jamu1, jamu2, jamu3, jamu41iz, jamu4iz, jamu4, jamu51iz, jamu3iz, jamu2iz, jamu5iz, jamu5, jamu6, jamu6iz, jamu7, jamu7iz, 
		arb062, arb061;
	EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11;
	Tren jaba, jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7, bala;
	Tren jaba1iz, jaba2iz, jaba3iz, jaba4iz, jaba5iz, jaba6iz, jaba7iz, jabaiz, jabacu, jabacu2, jabacuiz, jabafren, jabafren2, jabafreniz, 
		jabafreniz2, jabato, jabato2, jabatoiz, mira, mirota, tirador, zorro;

	// Audios
	Sound disparo, disparo2, cargar, crapido, fallo, burro, chillido, carga4, zorzalv;

	// Fonts
	private BitmapFont font, font2;

	// Text
	private Text text;

	// webservices
	public GoogleServices googleServices;
	private Preferences prefes;

	
}
