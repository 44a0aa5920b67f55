package com.ralmeria.batidajabali2.niveles;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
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
 * Screen for level 23. It also implements VideoEventListener so the Google services object can
 * report video events back to this screen.
 */
public class Nivel_23 extends AbstractScreen implements IScreen, VideoEventListener {
	
	/*///////////////////////////////////////////////////////////////////////
	 * Sonidos
	 *//////////////////////////////////////////////////////////////////////
	Sound fallo;
	Sound disparo;
	Sound disparo2;
	Sound burro;
	Sound chillido;
	Sound crapido;
	Sound cargar;
	Sound carga4;
	Sound zorzalv;

	
	/*///////////////////////////////////////////////////////////////////////
	 * Texturas
	 *//////////////////////////////////////////////////////////////////////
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
	Tren zorroiz;
	EmptyAbstractActor zomuiz;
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
	EmptyAbstractActor zona0;
	EmptyAbstractActor arb061;
	EmptyAbstractActor arb062;
	EmptyAbstractActor arb063;
	EmptyAbstractActor arb064;
	EmptyAbstractActor arb065;
	EmptyAbstractActor arb031;
	EmptyAbstractActor arb032;
	EmptyAbstractActor arb011;
	EmptyAbstractActor arb012;
	EmptyAbstractActor arb013;
	EmptyAbstractActor arb014;
	EmptyAbstractActor arb015;
	EmptyAbstractActor arb016;
	EmptyAbstractActor arb017;
	EmptyAbstractActor arb018;
	EmptyAbstractActor fon0iz;
	EmptyAbstractActor fon0de;
	EmptyAbstractActor fon2iz;
	EmptyAbstractActor fon2de;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb2cen;
	EmptyAbstractActor arb2de;
	Tren jabafren;
	Tren jabafren2;
	Tren jabafreniz;
	Tren jabafreniz2;
	Tren jabaiz;
	Tren jabacu;
	Tren jabacuiz;
	Tren jabato;
	Tren jabatoiz;
	EmptyAbstractActor jatomu;
	EmptyAbstractActor jatomu2;
	EmptyAbstractActor tapa;
	Tren jabacu2;
	Tren jabato2;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor matapa;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;
	Tren tirador;
	Tren mira;
	Tren mirota;
	EmptyAbstractActor arma;
	EmptyAbstractActor cerrojo;
	Tren bala;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	EmptyAbstractActor polvo;
	EmptyAbstractActor cargador;
	EmptyAbstractActor publi;

	private BitmapFont font;
	private Text text;
	private BitmapFont font2;
	
	private FaseActor suma;
	private RifleActor rifle;
	private FaseActor fase;
	private PuntuacionActor puntuacion;
	private FallosActor fallote;
	private BalasActor balas;
	
	private PuntuacionActor mega;
	private SerieActor serie;
	
	private VideoActor video;
	private Preferences prefes;



	AlphaAction alpha;
	AlphaAction alpha2;
	EmptyAbstractActor negro;
	EmptyAbstractActor megaraya;
	EmptyAbstractActor linea;


	
	public GoogleServices googleServices;

	private MarcadorActor marcador;
	private Preferences prefes2;
	
	/**
	 * The setup order matters: setUpScreenElements must run before setUpMenu, because the Text
	 * built there uses the font created in setUpScreenElements. Actors go on the stage in call
	 * order, so later ones draw on top.
	 */
	public Nivel_23(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		
		this.googleServices = googleServices;
		// Registers this screen for video callbacks, so googleServices must not be null here. The
		// setup calls above do not read this field.
		this.googleServices.setVideoEventListener(this);
	}
	
	@Override
	public void setUpScreenElements() {
		
		// Full-area black overlay of 1300x690 at the origin. It is added to the stage first, so
		// every actor added later draws above it.
		negro = new EmptyAbstractActor(1300, 690, true);
		TextureRegion textura_negro = Assets.img_negro;
		negro.setTextureRegion(textura_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		// Alpha 0 with zero duration makes the overlay fully transparent on the first act, with no
		// visible fade.
		alpha= new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);		
		
		
		
		// Establecemos la textura del fondo de pantalla
		setBackgroundTexture(Assets.img_fondo2);

		// Establecemos la fuente
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// The scale follows the world size ratio, so the same font file renders at a matching size
		// on any screen. font2 uses the same file at a smaller factor of 0.5.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		
		// Establecemos la segunda fuente
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());		
		
		//sonidos
		disparo=Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		disparo2=Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		disparo2.setLooping(0, true);
		cargar=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar.setLooping(0, true);
		crapido=Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		crapido.setLooping(0, true);
		fallo=Gdx.audio.newSound(Gdx.files.internal("sonido.mp3"));
		fallo.setLooping(0, true);
		// The burro field plays zorzal.mp3, while zorzalv plays zorzalv2.mp3. Keep that in mind
		// when matching fields to files.
		burro=Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0, true);
		chillido=Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0, true);
		carga4=Gdx.audio.newSound(Gdx.files.internal("carga4.mp3"));
		carga4.setLooping(0, true);
		zorzalv=Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));
		zorzalv.setLooping(0, true);
		
	}
	
	@Override
	public void setUpMenu() {
		
		text = new Text(font, 0, 0, false);
		text.setPosition(350 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
		// The target score shown is plain text and is not tied to any value set in this method.
		// Update it if the level's pass score changes.
		text.setText("Superar nivel 830Ptos");
		
		megaraya = new EmptyAbstractActor(1300, 850, true);
		TextureRegion textura_negroRaya = Assets.img_negro;
		megaraya.setTextureRegion(textura_negroRaya, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);

		
		linea = new EmptyAbstractActor(1300, 10, true);
		TextureRegion textura_negroLinea = Assets.img_negro;
		linea.setTextureRegion(textura_negroLinea, false);
		// The line is 10 high and centred at y 200, so it spans y 195 to 205, just above zona0.
		linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
		getStage().addActor(linea);
		
		// The zones centred at y 481 with height 310 form one row. With a ratio of 1, zona1 spans
		// x 680 to 1160, zona2 500 to 680, zona3 395 to 505, zona4 280 to 400 and zona5 0 to 290.
		// Neighbouring zones overlap by a few units.
		zona1 = new EmptyAbstractActor(480, 310, true);
		TextureRegion textura_zona1 = Assets.img_negro;
		zona1.setTextureRegion(textura_zona1, false);
		zona1.setPosition(920 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

		
		zona2 = new EmptyAbstractActor(180, 310, true);
		TextureRegion textura_zona2 = Assets.img_negro;
		zona2.setTextureRegion(textura_zona2, false);
		zona2.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);

		
		zona3 = new EmptyAbstractActor(110, 310, true);
		TextureRegion textura_zona3 = Assets.img_negro;
		zona3.setTextureRegion(textura_zona3, false);
		zona3.setPosition(450 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
		
		zona4 = new EmptyAbstractActor(120, 310, true);
		TextureRegion textura_zona4 = Assets.img_negro;
		zona4.setTextureRegion(textura_zona4, false);
		zona4.setPosition(340 * AppSettings.getWorldPositionXRatio() - zona4.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);

		
		zona5 = new EmptyAbstractActor(290, 310, true);
		TextureRegion textura_zona5 = Assets.img_negro;
		zona5.setTextureRegion(textura_zona5, false);
		zona5.setPosition(0, 481 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);

		
		// The second row is centred at y 260 with height 160, so it spans y 180 to 340 and
		// overlaps the upper row between 326 and 340. With a ratio of 1, zona6 spans x 670 to 1140
		// and zona10 0 to 305.
		zona6 = new EmptyAbstractActor(470, 160, true);
		TextureRegion textura_zona6 = Assets.img_negro;
		zona6.setTextureRegion(textura_zona6, false);
		zona6.setPosition(905 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);

		
		zona7 = new EmptyAbstractActor(160, 160, true);
		TextureRegion textura_zona7 = Assets.img_negro;
		zona7.setTextureRegion(textura_zona7, false);
		zona7.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);

		
		zona8 = new EmptyAbstractActor(100, 160, true);
		TextureRegion textura_zona8 = Assets.img_negro;
		zona8.setTextureRegion(textura_zona8, false);
		zona8.setPosition(475 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);

		
		zona9 = new EmptyAbstractActor(140, 160, true);
		TextureRegion textura_zona9 = Assets.img_negro;
		zona9.setTextureRegion(textura_zona9, false);
		zona9.setPosition(368 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);

		
		zona10 = new EmptyAbstractActor(305, 160, true);
		TextureRegion textura_zona10 = Assets.img_negro;
		zona10.setTextureRegion(textura_zona10, false);
		zona10.setPosition(0, 260 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

		
		// zona11 is 30 wide, centred at x 440, so it spans 425 to 455. That lies inside zona8 and
		// zona9.
		zona11 = new EmptyAbstractActor(30, 140, true);
		TextureRegion textura_zona11 = Assets.img_negro;
		zona11.setTextureRegion(textura_zona11, false);
		zona11.setPosition(440 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);
		
		zona0 = new EmptyAbstractActor(1300, 200, true);
		TextureRegion textura_zona0 = Assets.img_negro;
		zona0.setTextureRegion(textura_zona0, false);
		// Both terms multiply by 0, so zona0 sits at the origin and covers the bottom 200 units.
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		
		
		//textos
		fase = new FaseActor(new BitmapFont());
		// These counters use raw coordinates, not ratio-scaled ones, and sit outside the 1300x690
		// area. They hold state such as fase, puntos and video rather than showing it here.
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
		// The rifle starts in modo 1.
		rifle.modo=1;
		
		video = new VideoActor(new BitmapFont());
		video.setPosition(1650, 1490);
		video.video=0;
		
		serie = new SerieActor(new BitmapFont());
		serie.setPosition(540 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
		serie.serie=0;
		getStage().addActor(serie);

		fallote = new FallosActor(new BitmapFont());
		fallote.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallote.getHeight() / 2);
		// The level starts with 6 in falladas.
		fallote.falladas = 6;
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
		// Must match this screen's level number when the class is copied for another level.
		marcador.nivel = 23;
		
		// Preferences are looked up by name, so these names must match the ones used by other
		// screens for them to share stored data.
		prefes =Gdx.app.getPreferences("cazajabali");
		prefes2 =Gdx.app.getPreferences("cazajabali2");

	}
	}
