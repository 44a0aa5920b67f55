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
 * Level 12 screen. It builds its actors in the constructor and also receives video events through
 * VideoEventListener.
 */
public class Nivel_12 extends AbstractScreen implements IScreen, VideoEventListener{
	
	private VideoActor video;

	private FaseActor fase;
	private FaseActor suma;
	private BitmapFont font;
	private BitmapFont font2;
	private PuntuacionActor mega;
	private SerieActor serie;
	private Text text;
	private RifleActor rifle;
	private BalasActor balas;
	private FallosActor fallote;
	private PuntuacionActor puntuacion;
	private MarcadorActor marcador;

	Sound disparo;
	Sound disparo2;
	Sound cargar;
	Sound crapido;
	Sound fallo;
	Sound burro;
	Sound chillido;
	Sound carga4;
	Sound zorzalv;

	AlphaAction alpha;
	AlphaAction alpha2;

	EmptyAbstractActor arb011;
	EmptyAbstractActor arb0111;
	EmptyAbstractActor arb0112;
	EmptyAbstractActor arb012;
	EmptyAbstractActor arb013;
	EmptyAbstractActor arb0131;
	EmptyAbstractActor arb014;
	EmptyAbstractActor arb015;
	EmptyAbstractActor arb016;
	EmptyAbstractActor arb021;
	EmptyAbstractActor arb031;
	EmptyAbstractActor arb041;
	EmptyAbstractActor arb0411;
	EmptyAbstractActor arb042;
	EmptyAbstractActor arb043;
	EmptyAbstractActor arb044;
	EmptyAbstractActor arb045;
	EmptyAbstractActor arb061;
	EmptyAbstractActor arb062;
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb3iz;
	EmptyAbstractActor arb4cen;
	EmptyAbstractActor arb4de;
	EmptyAbstractActor arb5cen;
	EmptyAbstractActor arma;
	Tren bala;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	EmptyAbstractActor cargador;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor fonde;
	EmptyAbstractActor foniz;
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
	Tren jabafren;
	Tren jabafren2;
	Tren jabafreniz;
	Tren jabafreniz2;
	Tren jabaiz;
	Tren jabato;
	Tren jabato2;
	Tren jabatoiz;
	EmptyAbstractActor jamu;
	EmptyAbstractActor jamu1;
	EmptyAbstractActor jamu1iz;
	EmptyAbstractActor jamu2;
	EmptyAbstractActor jamu2iz;
	EmptyAbstractActor jamu3;
	EmptyAbstractActor jamu3iz;
	EmptyAbstractActor jamu4;
	EmptyAbstractActor jamu41iz;
	EmptyAbstractActor jamu4iz;
	EmptyAbstractActor jamu5;
	EmptyAbstractActor jamu51iz;
	EmptyAbstractActor jamu5iz;
	EmptyAbstractActor jamu6;
	EmptyAbstractActor jamu6iz;
	EmptyAbstractActor jamu7;
	EmptyAbstractActor jamu7iz;
	EmptyAbstractActor jamucu;
	EmptyAbstractActor jamucu2;
	EmptyAbstractActor jamucuiz;
	EmptyAbstractActor jamufren;
	EmptyAbstractActor jamufren2;
	EmptyAbstractActor jamufreniz;
	EmptyAbstractActor jamufreniz2;
	EmptyAbstractActor jamuiz;
	EmptyAbstractActor jatomu;
	EmptyAbstractActor jatomu2;
	EmptyAbstractActor linea;
	EmptyAbstractActor matapa;
	EmptyAbstractActor megaraya;
	Tren mira;
	Tren mirota;
	EmptyAbstractActor negro;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor polvo;
	EmptyAbstractActor publi;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor tapa;
	Tren tirador;
	EmptyAbstractActor zomu;
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona11;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	Tren zorro;

	public GoogleServices googleServices;

	private Preferences prefes;


	public Nivel_12(Game game, String screenName,GoogleServices googleServices){
		
		super(game, screenName);

		
		//SCREEN
		setUpScreenElements();
		
		//MENU BUTTONS
		setUpMenu();

		//INFO BAR
		setUpInfoPanel();

		//ACTORS
		setUpActors();
		
		//TOUCH EVENTS
		setUpTouchListeners();

		
		this.googleServices=googleServices;
		// This screen registers itself as the video listener, so googleServices must not be null.
		// It is stored only after every setUp step has run, so none of those steps can use it.
		this.googleServices.setVideoEventListener(this);
    }
    
    /** Initialize screen elements */
	@Override
	public void setUpScreenElements() {


		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro,true);
		negro.setPosition(AppSettings.getWorldPositionXRatio()*0, (AppSettings.getWorldPositionYRatio()*0));
		alpha=new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		// The zero-duration action makes the black overlay fully transparent on its first act, so
		// it starts hidden while staying on the stage.
		negro.addAction(alpha);
		
		// Added before the background actors and counters, so it draws beneath everything added
		// later.
		getStage().addActor(negro);


		//Background
		setBackgroundTexture(Assets.img_fondo5);
		
		//Fonts
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// Scaled by the world size ratio so text keeps its size relative to the world on any
		// screen.
		font.getData().setScale(0.65f*AppSettings.getWorldSizeRatio());

		// A second instance of the same font, so its 0.5 scale does not change the 0.65 scale set
		// on font.
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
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
	
	/** Menu elements */
	@Override
	public void setUpMenu() {


		text = new Text(font,0f,0f,false);
		// The position is worked out from the text's size before any text is set.
		text.setPosition((AppSettings.getWorldPositionXRatio() * 350)-((text.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 515)-((text.getHeight())/2));
		// The target shown to the player is 710 points; no score check is made in this code.
		text.setText("Superar nivel 710Ptos");

		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);

		megaraya.setPosition((AppSettings.getWorldPositionXRatio() * 100), (AppSettings.getWorldPositionYRatio() * 100));
		getStage().addActor(megaraya);

		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);

		linea.setPosition((AppSettings.getWorldPositionXRatio() * 0), (AppSettings.getWorldPositionYRatio() * 200)-((linea.getHeight())/2));
		getStage().addActor(linea);

		zona1 = new EmptyAbstractActor(480, 310, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		// Each zone is centred on its target point by subtracting half its own width and height.
		// The upper row is centred at y 481 and the lower row at y 260. The zones are built here
		// but not added to the stage.
		zona1.setPosition((AppSettings.getWorldPositionXRatio() * 920)-((zona1.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 481)-((zona1.getHeight())/2));


		zona2 = new EmptyAbstractActor(180, 310, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition((AppSettings.getWorldPositionXRatio() * 590)-((zona2.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 481)-((zona2.getHeight())/2));

		zona3 = new EmptyAbstractActor(110, 310, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition((AppSettings.getWorldPositionXRatio() * 450)-((zona3.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 481)-((zona3.getHeight())/2));

		zona4 = new EmptyAbstractActor(120, 310, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition((AppSettings.getWorldPositionXRatio() * 340)-((zona4.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 481)-((zona4.getHeight())/2));

		zona5 = new EmptyAbstractActor(290, 310, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		// Pinned to the left edge at x 0 instead of centred, as zona10 is below.
		zona5.setPosition(0f, (AppSettings.getWorldPositionYRatio() * 481)-((zona5.getHeight())/2));

		zona6 = new EmptyAbstractActor(470, 160, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition((AppSettings.getWorldPositionXRatio() * 905)-((zona6.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 260)-((zona6.getHeight())/2));

		zona7 = new EmptyAbstractActor(160, 160, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition((AppSettings.getWorldPositionXRatio() * 590)-((zona7.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 260)-((zona7.getHeight())/2));

		zona8 = new EmptyAbstractActor(100, 160, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition((AppSettings.getWorldPositionXRatio() * 475)-((zona8.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 260)-((zona8.getHeight())/2));

		zona9 = new EmptyAbstractActor(140, 160, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition((AppSettings.getWorldPositionXRatio() * 368)-((zona9.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 260)-((zona9.getHeight())/2));

		zona10 = new EmptyAbstractActor(305, 160, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0f, (AppSettings.getWorldPositionYRatio() * 260)-((zona10.getHeight())/2));

		zona11 = new EmptyAbstractActor(30, 140, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition((AppSettings.getWorldPositionXRatio() * 440)-((zona11.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 260)-((zona11.getHeight())/2));

		zona0 = new EmptyAbstractActor(1300, 200, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		// Both products are 0, so this zone sits at the world origin across the bottom 200 units.
		zona0.setPosition((AppSettings.getWorldPositionXRatio() * 0/2), (AppSettings.getWorldPositionYRatio() * 0/2));

		fase = new FaseActor(new BitmapFont());
		// Raw coordinates without the world ratio, and fase is never added to the stage; only its
		// fase value matters here. The same goes for mega, suma and video.
		fase.setPosition(1650, 1490);
		fase.fase=0;

		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition(1650, 1490);
		mega.puntos=0;

		suma = new FaseActor(new BitmapFont());
		suma.setPosition(1650, 1490);
		suma.fase=0;

		rifle = new RifleActor(new BitmapFont());
		rifle.setPosition(650, 490);
		rifle.modo=1;

		video = new VideoActor(new BitmapFont());
		video.setPosition(1650, 1490);
		video.video=0;

		serie = new SerieActor(new BitmapFont());
		serie.setPosition((AppSettings.getWorldPositionXRatio() * 540)-((serie.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 90)-((serie.getHeight())/2));
		serie.serie=0;
		getStage().addActor(serie);

		fallote = new FallosActor(new BitmapFont());
		fallote.setPosition((AppSettings.getWorldPositionXRatio() * 10)-((fallote.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 540)-((fallote.getHeight())/2));
		// The misses counter starts at 10, while points, bullets and series start at 0.
		fallote.falladas=10;
		getStage().addActor(fallote);

		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(AppSettings.getWorldPositionXRatio() * 190 - (puntuacion.getWidth()) / 2, (AppSettings.getWorldPositionYRatio() * 540) - ((puntuacion.getHeight()) / 2));
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(new BitmapFont());
		balas.setPosition(AppSettings.getWorldPositionXRatio() * 10 - (balas.getWidth()) / 2, (AppSettings.getWorldPositionYRatio() * 100) - ((balas.getHeight()) / 2));
		balas.balas=0;
		getStage().addActor(balas);

		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition((AppSettings.getWorldPositionXRatio() * 20)-((marcador.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 505)-((marcador.getHeight())/2));
		// Must match this level's number, 12.
		marcador.nivel=12;


		// The same preferences name must be used wherever these stored values are read or written.
		prefes=Gdx.app.getPreferences("cazajabali");


	}
	
}
