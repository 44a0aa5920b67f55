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
 * Screen for level 11. It builds its actors in the constructor and registers itself as the video
 * event listener of the given GoogleServices.
 */
public class Nivel_11 extends AbstractScreen implements IScreen, VideoEventListener 
{
	private MarcadorActor marcador;
	private FaseActor fase;
	private PuntuacionActor mega;
	private FaseActor suma;
	private RifleActor rifle;
	private VideoActor video;
	private SerieActor serie;
	private FallosActor fallote;
	private PuntuacionActor puntuacion;
	private BalasActor balas;
	private Preferences prefes;
	AlphaAction alpha; 
	AlphaAction alpha2; 
	EmptyAbstractActor tapa;
	EmptyAbstractActor publi;
	EmptyAbstractActor matapa;
	EmptyAbstractActor arma;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor megaraya;
	EmptyAbstractActor negro;
	EmptyAbstractActor polvo;
	EmptyAbstractActor cargador;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor arb011;
	EmptyAbstractActor arb012;
	EmptyAbstractActor arb013;
	EmptyAbstractActor arb014;
	EmptyAbstractActor arb015;
	EmptyAbstractActor arb021;
	EmptyAbstractActor arb022;
	EmptyAbstractActor arb023;
	EmptyAbstractActor arb024;
	EmptyAbstractActor arb061;
	EmptyAbstractActor arb062;
	EmptyAbstractActor arb063;
	EmptyAbstractActor arb064;
	EmptyAbstractActor arb065;
	EmptyAbstractActor arb066;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb2iz;
	Tren mira;
	Tren mirota;
	Tren bala;
	Tren tirador;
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
	Tren jabaimp;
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
	EmptyAbstractActor jatomu;
	EmptyAbstractActor jatomu2;
	EmptyAbstractActor foncen;
	EmptyAbstractActor foniz;
	EmptyAbstractActor fonde;
	EmptyAbstractActor linea;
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
	public GoogleServices googleServices;

	Sound disparo;
	Sound disparo2;
	Sound cargar;
	Sound crapido;
	Sound fallo;
	Sound burro;
	Sound chillido;
	private Text text;
	private BitmapFont font;
	private BitmapFont font2;
	Sound carga4;
	Sound zorzalv;
	public Nivel_11(Game game, String name, GoogleServices googleServices) {
		super(game, name);

		// The order matters: setUpScreenElements creates the font that setUpMenu passes to Text,
		// so it must run first.
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
            // googleServices is assigned only after the set-up calls, so none of them may use it.
            // A null argument fails on the next line.
            this.googleServices = googleServices;
            this.googleServices.setVideoEventListener(this);
	}

// Set up the transparent black overlay, background, fonts and sounds
	@Override
	public void setUpScreenElements() 
	{
	 // The overlay is added to the stage before any other actor. Scene2d draws in the order actors
	 // are added, so it sits beneath everything added later.
	 negro = new EmptyAbstractActor(1300f,
						690f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0f
						* AppSettings.getWorldPositionXRatio(),
					0f
						* AppSettings.getWorldPositionYRatio());
					    // A zero-length AlphaAction sets alpha to 0 on the first act, so the
					    // overlay starts fully transparent.
					    alpha = new AlphaAction();
					    alpha.setAlpha(0f);
					    alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		setBackgroundTexture(Assets.img_fondo4);
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
		// Scaling by the world size ratio keeps the text size in step with the screen. font2 is
		// the same font drawn smaller.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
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

// Set up the level text, hit zones and score markers
	@Override
	public void setUpMenu()
	{
		text = new Text(font, 0.0f, 0.0f, false);
		text.setPosition(
			350f * AppSettings.getWorldPositionXRatio()
					- text.getWidth() / 2f, 515f
					* AppSettings.getWorldPositionYRatio()
					- text.getHeight() / 2f);
		text.setText("Superar nivel 700Ptos");
	megaraya = new EmptyAbstractActor(1300f,
						850f, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100f
						* AppSettings.getWorldPositionXRatio(),
					100f
						* AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
		
		
		linea = new EmptyAbstractActor(1300f,
						10f, true);
		linea.setTextureRegion(Assets.img_negro, false);
		// The height is subtracted by half so the bar is centred on y = 200. At ratio 1 with
		// height 10, it spans 195 to 205.
		linea.setPosition(0f
						* AppSettings.getWorldPositionXRatio(),
					200f
						* AppSettings.getWorldPositionYRatio()
					- linea.getHeight() / 2f);
		getStage().addActor(linea);
		// The upper row of zones is centred on y = 481. At ratio 1, with sizes as given, they tile
		// it left to right with small overlaps: zona5 0–290, zona4 280–400, zona3 395–505, zona2
		// 500–680, zona1 680–1160.
		zona1 = new EmptyAbstractActor( 480f,
						310f, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(920f
						* AppSettings.getWorldPositionXRatio()- zona1.getWidth() / 2f,
					481f
						* AppSettings.getWorldPositionYRatio()
					- zona1.getHeight() / 2f);

		zona2 = new EmptyAbstractActor( 180f,
						310f, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(590f
						* AppSettings.getWorldPositionXRatio()- zona2.getWidth() / 2f,
					481f
						* AppSettings.getWorldPositionYRatio()
					- zona2.getHeight() / 2f);

		zona3 = new EmptyAbstractActor( 110f,
						310f, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(450f
						* AppSettings.getWorldPositionXRatio()- zona3.getWidth() / 2f,
					481f
						* AppSettings.getWorldPositionYRatio()
					- zona3.getHeight() / 2f);


		zona4 = new EmptyAbstractActor( 120f,
						310f, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(340f
						* AppSettings.getWorldPositionXRatio()- zona4.getWidth() / 2f,
					481f
						* AppSettings.getWorldPositionYRatio()
					- zona4.getHeight() / 2f);

		zona5 = new EmptyAbstractActor( 290f,
						310f, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		// zona5 is anchored at its left edge rather than centred, so it starts at x = 0.
		zona5.setPosition(0f
						* AppSettings.getWorldPositionXRatio(),
					481f
						* AppSettings.getWorldPositionYRatio()
					- zona5.getHeight() / 2f);

		// The lower row is centred on y = 260. At ratio 1: zona10 0–305, zona9 298–438, zona8
		// 425–525, zona7 510–670, zona6 670–1140.
		zona6 = new EmptyAbstractActor( 470f,
						160f, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(905f
						* AppSettings.getWorldPositionXRatio()- zona6.getWidth() / 2f,
					260f
						* AppSettings.getWorldPositionYRatio()
					- zona6.getHeight() / 2f);
		
		zona7 = new EmptyAbstractActor(160f,
						160f, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(590f
						* AppSettings.getWorldPositionXRatio()- zona7.getWidth() / 2f,
					260f
						* AppSettings.getWorldPositionYRatio()
					- zona7.getHeight() / 2f);
		
		zona8 = new EmptyAbstractActor( 100f,
						160f, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(475f
						* AppSettings.getWorldPositionXRatio()- zona8.getWidth() / 2f,
					260f
						* AppSettings.getWorldPositionYRatio()
					- zona8.getHeight() / 2f);
		zona9 = new EmptyAbstractActor( 140f,
						160f, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(368f
						* AppSettings.getWorldPositionXRatio()- zona9.getWidth() / 2f,
					260f
						* AppSettings.getWorldPositionYRatio()
					- zona9.getHeight() / 2f);

		zona10 = new EmptyAbstractActor(305f,
						160f, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0f
						* AppSettings.getWorldPositionXRatio() ,
					260f
						* AppSettings.getWorldPositionYRatio()
					- zona10.getHeight() / 2f);
		
		// zona11 (425–455 at ratio 1) lies inside the span of zona9 and zona8 and is 20 shorter
		// than the rest of the row.
		zona11 = new EmptyAbstractActor(30f,
						140f, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(440f
						* AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2f,
					260f
						* AppSettings.getWorldPositionYRatio()
					- zona11.getHeight() / 2f);
		
		// zona0 covers the strip from y = 0 to 200, which reaches the bar placed at y = 200.
		zona0 = new EmptyAbstractActor(1300f,
						200f, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0f
						* AppSettings.getWorldPositionXRatio() / 2,
					0f
						* AppSettings.getWorldPositionYRatio() / 2);

		fase = new FaseActor(new BitmapFont());
		// These coordinates are not multiplied by the world ratios, unlike the markers that are
		// added to the stage below. The same holds for mega, suma, rifle and video.
		fase.setPosition(1650f, 1490f);
		fase.fase = 0;
		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition(1650f, 1490f);
		mega.puntos = 0;

		suma = new FaseActor(new BitmapFont());
		suma.setPosition(1650f, 1490f);
		suma.fase = 0;

		rifle = new RifleActor(new BitmapFont());
		rifle.setPosition(650f, 490f);
		// rifle starts in mode 1 while the other counters start at 0.
		rifle.modo = 1;

		video = new VideoActor(new BitmapFont());
		video.setPosition(1650f, 1490f);
		video.video = 0;
		
		serie = new SerieActor(new BitmapFont());
		// Each marker is centred on its point by subtracting half its own size after the ratio is
		// applied.
		serie.setPosition(
                		540f * AppSettings.getWorldPositionXRatio()
			- serie.getWidth() / 2f,
		90f * AppSettings.getWorldPositionYRatio()
			- serie.getHeight() / 2f);
		serie.serie = 0;
		getStage().addActor(serie);

		fallote = new FallosActor(new BitmapFont());
		fallote.setPosition(
                		10f * AppSettings.getWorldPositionXRatio()
			- fallote.getWidth() / 2f,
		540f * AppSettings.getWorldPositionYRatio()
			- fallote.getHeight() / 2f);
		// The fallos counter starts at 10, not 0.
		fallote.falladas = 10;
		getStage().addActor(fallote);

		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(
                		190f * AppSettings.getWorldPositionXRatio()
			- puntuacion.getWidth() / 2f,
		540f * AppSettings.getWorldPositionYRatio()
			- puntuacion.getHeight() / 2f);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(new BitmapFont());
		balas.setPosition(
                		10f * AppSettings.getWorldPositionXRatio()
			- balas.getWidth() / 2f,
		100f * AppSettings.getWorldPositionYRatio()
			- balas.getHeight() / 2f);
			balas.balas = 0;
		getStage().addActor(balas);
		
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(
                		20f * AppSettings.getWorldPositionXRatio()
			- marcador.getWidth() / 2f,
		505f * AppSettings.getWorldPositionYRatio()
			- marcador.getHeight() / 2f);
			// nivel is set to 11 to match this screen.
			marcador.nivel = 11;
		// Preferences are looked up by name, so any screen that reads or writes the same saved
		// values must use this same name.
		prefes = Gdx.app.getPreferences("cazajabali");
	}
}
