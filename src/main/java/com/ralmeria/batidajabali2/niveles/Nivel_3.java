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

public class Nivel_3 extends AbstractScreen implements IScreen, VideoEventListener{
	private Text text;
	private FaseActor fase,suma;
	private PuntuacionActor puntuacion,mega;
	private RifleActor rifle;
	private VideoActor video;
	private SerieActor serie;
	private BitmapFont font,font2;
	AlphaAction alpha,alpha2;
	EmptyAbstractActor matapa,tapa,pantalla,linea,arma,cargador,cerrojo,jatomu,jatomu2,megaraya,niebla,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona0,jamu,jamu1,jamu1iz,jamu2,jamu2iz,jamu3,jamu3iz,jamu4,jamu4iz,jamu5,jamu5iz,jamu6,jamu6iz,jamu7iz,jamufren,jamufreniz,polvo,jamuiz,jamufren2,jamufreniz2,foncen,fonde,foniz,run,run2,jamucu,jamucu2,jamucuiz,negro,publi,zomuiz,arb1de,arb1iz,arb2de,arb2iz,bala1,bala2,bala4,arb011,arb012,arb013,arb014,arb015,arb021,arb022,arb023,arb024,arb025,arb061,arb062,arb063,arb064;
	Tren tirador,mira,bala,mirota,jaba,jabaiz,jaba1,jaba1iz,jaba2,jaba2iz,jaba3,jaba3iz,jaba4,jaba4iz,jaba5,jaba5iz,jaba6,jaba6iz,jaba7iz,jabato,jabato2,jabafren,jabafren2,jabafreniz,jabafreniz2,jabacu,jabacu2,jabacuiz,zorroiz;

	private FallosActor fallote;
	private MarcadorActor marcador;
	private BalasActor balas;
	private Preferences prefes;
	public GoogleServices googleServices;
	Sound disparo;
	Sound disparo2;
	Sound cargar;
	Sound carga4;
	Sound crapido;
	Sound fallo;
	Sound burro;
	Sound chillido;
	Sound zorzalv;


	/**
	 * The setup order matters. setUpScreenElements must run before setUpMenu, because it creates
	 * the font that the Text on the menu is built with. The googleServices field is assigned only
	 * after all the setup calls, so none of them may use it.
	 */
	public Nivel_3(Game game, String screenName, GoogleServices google_services) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		// This assignment must come before the call below, which registers this screen as the
		// video event listener.
		googleServices = google_services;
		// Le decimos al servicio de google que esta es la clase sobre la que
		// trabajaremos (y que debe de implementar la interface)
		googleServices.setVideoEventListener(this);

	}

	/**
	 * Creates the backdrop, both fonts and the sounds. It runs first, so negro is the first actor
	 * on the stage and is drawn beneath every actor added later.
	 */
	public void setUpScreenElements() {
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		// A zero-duration alpha action makes negro fully transparent on the first stage update,
		// while keeping it ready to be faded in later.
		alpha = new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		setBackgroundTexture(Assets.img_fondo3);
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// font2 is loaded from the same files as font but scaled to 0.5 instead of 0.65, so it
		// draws smaller text.
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0,true);
		disparo2 = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		disparo2.setLooping(0,true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0,true);
		crapido = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		crapido.setLooping(0,true);
		fallo = Gdx.audio.newSound(Gdx.files.internal("sonido.mp3"));
		fallo.setLooping(0,true);
		burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0,true);
		chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0,true);
		carga4 = Gdx.audio.newSound(Gdx.files.internal("carga4.mp3"));
		carga4.setLooping(0,true);
		zorzalv = Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));
		zorzalv.setLooping(0,true);


	}

	public void setUpMenu() {
		text = new Text(font, 0, 0, false);
		text.setPosition(350 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
		text.setText("Superar nivel 450Ptos");
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100  * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
		linea = new EmptyAbstractActor(1300, 10, true);	//linea que limita por arriba y por abajo los márgenes superior e inferior de recorrido de la escopeta
		linea.setTextureRegion(Assets.img_negro, false);	//para ocultar el recorrido entre esos bordes
		linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200  * AppSettings.getWorldPositionYRatio()
				- linea.getHeight() / 2);
		getStage().addActor(linea);
		// The aim zones form two rows. Upper zones are centred on y 481 and are 310 tall, giving
		// 326 to 636 at ratio 1. Lower zones are centred on y 260 and are 160 tall, giving 180 to
		// 340. With ratio 1, the upper row spans 0-290, 280-400, 395-505, 500-680 and 680-1160
		// from left to right, with slight overlaps.
		zona1 = new EmptyAbstractActor(480, 310, true);	//zonas de mirilla
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(920 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 481  * AppSettings.getWorldPositionYRatio()
				- zona1.getHeight() / 2);
		zona2 = new EmptyAbstractActor(180, 310, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 481  * AppSettings.getWorldPositionYRatio()
				- zona2.getHeight() / 2);
		zona3 = new EmptyAbstractActor(110, 310, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 481  * AppSettings.getWorldPositionYRatio()
				- zona3.getHeight() / 2);
		zona4 = new EmptyAbstractActor(120, 310, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(340 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, 481  * AppSettings.getWorldPositionYRatio()
				- zona4.getHeight() / 2);
		zona5 = new EmptyAbstractActor(290, 310, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		// Unlike the other zones, x is a literal 0 and is not multiplied by the ratio, so this
		// zone always starts at the left edge.
		zona5.setPosition(0, 481  * AppSettings.getWorldPositionYRatio()
				- zona5.getHeight() / 2);
		zona6 = new EmptyAbstractActor(470, 160, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(905 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 260  * AppSettings.getWorldPositionYRatio()
				- zona6.getHeight() / 2);
		zona7 = new EmptyAbstractActor(160, 160, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 260  * AppSettings.getWorldPositionYRatio()
				- zona7.getHeight() / 2);
		zona8 = new EmptyAbstractActor(100, 160, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(475 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2, 260  * AppSettings.getWorldPositionYRatio()
				- zona8.getHeight() / 2);
		zona9 = new EmptyAbstractActor(140, 160, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(368 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2, 260  * AppSettings.getWorldPositionYRatio()
				- zona9.getHeight() / 2);
		zona10 = new EmptyAbstractActor(305, 160, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0, 260  * AppSettings.getWorldPositionYRatio()
				- zona10.getHeight() / 2);
		// zona11 is only 30 wide, spanning 425 to 455 at ratio 1. It sits inside the lower row,
		// overlapping zona8 and zona9.
		zona11 = new EmptyAbstractActor(30, 140, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(440 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2, 260  * AppSettings.getWorldPositionYRatio()
				- zona11.getHeight() / 2);
		// Covers the strip from 0 to 200 along the bottom, ending at the same height where linea
		// is centred. Its position works out to the origin.
		zona0 = new EmptyAbstractActor(1300, 200, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		// These five counters are placed at 1650, 1490, beyond the 1300 by 690 extent of negro,
		// and are never added to the stage here.
		fase = new FaseActor(new BitmapFont());	//marcador de fase
		fase.setPosition(1650, 1490);
		fase.fase = 0;
		mega = new PuntuacionActor(new BitmapFont()); //acumulador de puntos
		mega.setPosition(1650, 1490);
		mega.puntos = 0;
		suma = new FaseActor(new BitmapFont());
		suma.setPosition(1650, 1490);
		suma.fase = 0;
		rifle = new RifleActor(new BitmapFont());
		rifle.setPosition(650, 490);
		rifle.modo = 1;
		video = new VideoActor(new BitmapFont());
		video.setPosition(1650, 1490);
		video.video = 0;
		serie = new SerieActor(new BitmapFont());
		serie.setPosition(540 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90  * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
		serie.serie = 0;
		getStage().addActor(serie);

		fallote = new FallosActor(new BitmapFont());
		fallote.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio()
				- fallote.getHeight() / 2);
		fallote.falladas = 14;
		getStage().addActor(fallote);

		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio()
				- puntuacion.getHeight() / 2);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio()
				- balas.getHeight() / 2);
		balas.balas = 0;
		getStage().addActor(balas);

		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505 * AppSettings.getWorldPositionYRatio()
				- marcador.getHeight() / 2);
		// The level number shown by the scoreboard matches this screen.
		marcador.nivel = 3;
		getStage().addActor(marcador);
		// Any other screen that opens preferences with this same name shares the stored values.
		prefes = Gdx.app.getPreferences ("cazajabali");
	}

	}
