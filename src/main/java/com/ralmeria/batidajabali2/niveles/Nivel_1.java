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

public class Nivel_1 extends AbstractScreen implements IScreen, VideoEventListener {

	private FaseActor fase;
	private FaseActor suma;
	private PuntuacionActor mega;
	private RifleActor rifle;
	private VideoActor video;
	private SerieActor serie;
	private FallosActor fallote;
	private PuntuacionActor puntuacion;
	private BalasActor balas;
	private MarcadorActor marcador;
	private BitmapFont font;
	private BitmapFont font2;
	private Preferences prefes;
	private Text text;
	EmptyAbstractActor arb011;
	EmptyAbstractActor arb012;
	EmptyAbstractActor arb013;
	EmptyAbstractActor arb014;
	EmptyAbstractActor arb015;
	EmptyAbstractActor arb021;
	EmptyAbstractActor arb022;
	EmptyAbstractActor arb023;
	EmptyAbstractActor arb024;
	EmptyAbstractActor arb025;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2cen;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor pantalla;
	Tren tirador;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor negro;
	AlphaAction alpha;
	AlphaAction alpha2;
	Sound burro;
	Sound crapido;
	Sound zorzalv;
	Sound cargar;
	Sound chillido;
	Sound fallo;
	EmptyAbstractActor megaraya;
	EmptyAbstractActor arma;
	Tren bala;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala4;
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona11;
	Sound disparo2;
	Sound disparo;
	EmptyAbstractActor matapa;
	EmptyAbstractActor tapa;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor cargador;
	Sound carga4;
	EmptyAbstractActor linea;
	EmptyAbstractActor publi;
	EmptyAbstractActor polvo;
	EmptyAbstractActor rama;
	EmptyAbstractActor zomuiz;
	Tren mira;
	Tren mirota;
	Tren zorroiz;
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
	Tren jaba6iz;
	Tren jabacu;
	Tren jabacuiz;
	Tren jabafren;
	Tren jabafreniz;
	Tren jabafreniz2;
	Tren jabaimp;
	Tren jabaiz;
	Tren jabato;
	Tren jabato2;
	EmptyAbstractActor jamu;
	EmptyAbstractActor jamu1;
	EmptyAbstractActor jamu1iz;
	EmptyAbstractActor jamu2;
	EmptyAbstractActor jamu2iz;
	EmptyAbstractActor jamu3;
	EmptyAbstractActor jamu3iz;
	EmptyAbstractActor jamu4;
	EmptyAbstractActor jamu4iz;
	EmptyAbstractActor jamu5;
	EmptyAbstractActor jamu5iz;
	EmptyAbstractActor jamu6iz;
	EmptyAbstractActor jamucu;
	EmptyAbstractActor jamucuiz;
	EmptyAbstractActor jamufren;
	EmptyAbstractActor jamufreniz;
	EmptyAbstractActor jamufreniz2;
	EmptyAbstractActor jamuiz;
	EmptyAbstractActor jatomu;
	EmptyAbstractActor jatomu2;

		public GoogleServices googleServices;

		/**
		 * Builds the level 1 screen and registers it to receive video events from the given
		 * services object.
		 */
		public Nivel_1(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		// setUpScreenElements must run before setUpMenu, because setUpMenu builds its Text from
		// the font created there and would otherwise get a null font.
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors(); 
		setUpTouchListeners(); 

			// añadimos googleServices.
			this.googleServices=googleServices;
			// A null googleServices throws a NullPointerException here, after the stage has
			// already been filled.
			this.googleServices.setVideoEventListener(this);

	}

	@Override
	public void setUpScreenElements() {

		// A full-screen black overlay that starts fully transparent. A zero-duration AlphaAction
		// sets alpha to 0 on the first stage update. It is added first, so later actors draw on
		// top of it.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		setBackgroundTexture(Assets.img_fondo);

		// Two separate fonts are loaded from the same file so each keeps its own scale. Scaling
		// one does not resize the other: 0.65 and 0.5 of the world size ratio.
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
	public void setUpMenu() {
		text = new Text(font, 0, 0, false);
		// Anchored at design point 350,515, scaled by the world ratios, minus half the text's
		// current size.
		text.setPosition(350*AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 515*AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
		text.setText("Superar nivel 430Ptos");
		getStage().addActor(text);

		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
		getStage().addActor(linea);
		// Each zone takes a centre in design coordinates times the world ratio, minus half its own
		// size. At a ratio of 1 with a width of 480, zona1's left edge is 920 - 240 = 680.
		zona1 = new EmptyAbstractActor(480, 310, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(920 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
		zona2 = new EmptyAbstractActor(180, 310, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
		zona3 = new EmptyAbstractActor(110, 310, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);

		zona4 = new EmptyAbstractActor(120, 310, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(340 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
		zona5 = new EmptyAbstractActor(290, 310, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		// zona5 starts at the left screen edge instead of being centred on a point.
		zona5.setPosition(0, 481 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);

		zona6 = new EmptyAbstractActor(470, 160, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(905 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);

		zona7 = new EmptyAbstractActor(160, 160, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);
		zona8 = new EmptyAbstractActor(100, 160, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(475 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);
		zona9 = new EmptyAbstractActor(140, 160, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(368 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
		zona10 = new EmptyAbstractActor(305, 160, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		// zona10 also starts at the left edge, like zona5 on the row above.
		zona10.setPosition(0, 260 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

		zona11 = new EmptyAbstractActor(30, 140, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(440 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);
		zona0 = new EmptyAbstractActor(1300, 200, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		// Both coordinates are zero, so the ratios and the halving have no effect.
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);


		// These four actors are not added to the stage in this method. They sit at fixed, unscaled
		// coordinates, and their starting values are set here.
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
		// Starting mode for the rifle marker.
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
		// This counter starts at 15, not 0 like the others.
		fallote.falladas = 15;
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
		// The level shown by the marker matches this screen.
		marcador.nivel = 1;
		getStage().addActor(marcador);

		// Stored values live under the preferences name "cazajabali". Any screen that reads or
		// writes them must use the same name to share them.
		prefes = Gdx.app.getPreferences("cazajabali");


	}
}
