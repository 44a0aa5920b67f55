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
 * Game screen for level 4. Holds the screen's actors, sounds and fonts.
 */
public class Nivel_4 extends AbstractScreen implements IScreen, VideoEventListener
{
    /**
     * Level goal text.
     */
		private Text text;
		private BalasActor balas;
		private VideoActor video;
		private MarcadorActor marcador;
		private BitmapFont font, font2;
		private FallosActor fallote;
		private PuntuacionActor puntuacion;
		private PuntuacionActor mega;
		private FaseActor fase;
		private FaseActor suma;
		private RifleActor rifle;
		private SerieActor serie;
		public GoogleServices googleServices;
		private Preferences prefes;

        /**
     * Constructs the level screen, sets up its elements, actors and touch listeners.
     * @param game The game instance.
     * @param screenName The name of the screen.
     * @param googleServices The platform services; this screen listens to their video events.
     */
    public Nivel_4(final Game game, String screenName, GoogleServices googleServices)
    {
        // The setup calls run before googleServices is assigned, so none of them may use it; it is
        // still null at that point.
        super(game, screenName);
        // Must run before setUpMenu, because setUpMenu builds the goal Text and the counters from
        // font, which is created here.
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
		// Registers this screen as the receiver of video events from the services passed in.
		this.googleServices.setVideoEventListener(this);
    }
	
	   Tren jaba7;
    Tren jaba7iz;
	Tren jaba6;
    Tren jaba6iz;
	Tren jaba5;
    Tren jaba5iz;
	Tren jaba4;
    Tren jaba4iz;
	Tren jaba3;
    Tren jaba3iz;
	Tren jaba2;
    Tren jaba2iz;
	Tren jaba1;
    Tren jaba1iz;
	Tren mira;
	Tren jaba;
	Tren tirador;
	Tren mirota;
	Tren bala;
	EmptyAbstractActor megaraya;
	EmptyAbstractActor linea;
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
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor foniz;
	EmptyAbstractActor fonde;
	EmptyAbstractActor arma;
	EmptyAbstractActor polvo;
	EmptyAbstractActor cargador;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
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
	EmptyAbstractActor foncen;
	EmptyAbstractActor jamu1iz;
	EmptyAbstractActor jamu1;
	EmptyAbstractActor jamu2iz;
	EmptyAbstractActor jamu2;
	EmptyAbstractActor jamu3iz;
	EmptyAbstractActor jamu3;
	EmptyAbstractActor jamu4iz;
	EmptyAbstractActor jamu4;
	EmptyAbstractActor jamu5iz;
	EmptyAbstractActor jamu5;
	EmptyAbstractActor jamu6iz;
	EmptyAbstractActor jamu6;
	EmptyAbstractActor jamu7iz;
	EmptyAbstractActor jamu7;	
	EmptyAbstractActor jamucuiz;
	EmptyAbstractActor negro;
	Sound disparo, disparo2, cargar, crapido, fallo, burro, chillido, carga4, zorzalv;
	EmptyAbstractActor jatomu;
	EmptyAbstractActor jatomu2;
	EmptyAbstractActor jamuiz;
	EmptyAbstractActor jamucu;
	Tren jabacu;
	EmptyAbstractActor jamucu2;
	Tren jabacu2;
	EmptyAbstractActor jamufreniz;
	Tren jabafreniz;
	EmptyAbstractActor jamufreniz2;
	Tren jabafreniz2;
	EmptyAbstractActor jamufren;
	Tren jabafren;
	EmptyAbstractActor jamufren2;
	Tren jabafren2;
	Tren jabacuiz;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor tapa;
	EmptyAbstractActor matapa;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor publi;
	Tren jabato;
	Tren jabaimp;
	Tren jabato2;
	Tren jabaiz;
	EmptyAbstractActor jamu;
	AlphaAction alpha;
	AlphaAction alpha2;
	
    /**
     * Sets up the black overlay, background, fonts and sounds.
     */
    @Override
    public void setUpScreenElements()
    {
		// Black overlay the size of the 1300x690 world. It is added to the stage first, so it is
		// drawn behind every actor added later.
		negro=new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0.0f* AppSettings.getWorldPositionXRatio(), 0.0f *AppSettings.getWorldPositionYRatio());
		// Zero alpha over zero duration makes the overlay fully transparent on the stage's first
		// act, with no visible fade. It stays in place so a later alpha action can darken the
		// screen.
		alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
		alpha.setDuration(0.0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		setBackgroundTexture(Assets.img_fondo4);
        // font and font2 load the same font files as separate instances so each can keep its own
        // scale.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
        // The scale follows the world size ratio; at a ratio of 2 this font draws at 1.3 and font2
        // at 1.0.
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
		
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
		text = new Text(font, 0, 0,false);
		// Centering uses the text's width and height as they are before setText below runs.
		text.setPosition(350.0f*AppSettings.getWorldPositionXRatio() - text.getWidth() / 2.0f,
				515.0f*AppSettings.getWorldPositionYRatio()- text.getHeight() / 2.0f);
		text.setText("Superar nivel 540Ptos");

		megaraya=new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100.0f* AppSettings.getWorldPositionXRatio(), 100.0f *AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
	
		linea=new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(0.0f* AppSettings.getWorldPositionXRatio(), 200.0f *AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
		getStage().addActor(linea);
		
		// Hit zones; they are not added to the stage here
		zona1=new EmptyAbstractActor(480, 310, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(920.0f* AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2, 481.0f *AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);
		
		zona2=new EmptyAbstractActor(180, 310, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(590.0f* AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2, 481.0f *AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
		
		zona3=new EmptyAbstractActor(110, 310, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(450.0f* AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2, 481.0f *AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);
		
		zona4=new EmptyAbstractActor(120, 310, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(340.0f* AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2, 481.0f *AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);
		
		zona5=new EmptyAbstractActor(290, 310, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		// zona5 and zona10 are pinned to the left edge without scaling, unlike the other zones.
		zona5.setPosition(0.0f, 481.0f *AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);
		
		zona6=new EmptyAbstractActor(470, 160, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(905.0f* AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2, 260.0f *AppSettings.getWorldPositionYRatio()-zona6.getHeight()/2);
		
		zona7=new EmptyAbstractActor(160, 160, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(590.0f* AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2, 260.0f *AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2);
		
		zona8=new EmptyAbstractActor(100, 160, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(475.0f* AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2, 260.0f *AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2);
		
		zona9=new EmptyAbstractActor(140, 160, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(368.0f* AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2, 260.0f *AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);
		
		zona10=new EmptyAbstractActor(305, 160, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0.0f, 260.0f *AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);
		
		// zona11 spans x 425 to 455 at a ratio of 1, which lies inside zona8's span of 425 to 525.
		zona11=new EmptyAbstractActor(30, 140, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(440.0f* AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, 260.0f *AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);
		
		// Bottom strip from y 0 to 200. At a ratio of 1, linea (195 to 205) marks its top edge.
		zona0=new EmptyAbstractActor(1300, 200, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0.0f* AppSettings.getWorldPositionXRatio()/2, 0.0f *AppSettings.getWorldPositionYRatio()/2);
		
		
		// fase, mega, suma, rifle and video use fixed, unscaled positions and are not added to the
		// stage here. Only their fields are set.
		fase=new FaseActor(new BitmapFont());
		fase.setPosition(1650, 1490);
		fase.fase=0;
	
		mega=new PuntuacionActor(new BitmapFont());
		mega.setPosition(1650, 1490);
		mega.puntos=0;
	
		suma=new FaseActor(new BitmapFont());
		suma.setPosition(1650, 1490);
		suma.fase=0;
	
		rifle=new RifleActor(new BitmapFont());
		rifle.setPosition(650, 490);
		rifle.modo=1;
	
		video=new VideoActor(new BitmapFont());
		video.setPosition(1650, 1490);
		video.video=0;

		serie=new SerieActor(new BitmapFont());
		serie.setPosition(540.0f*AppSettings.getWorldPositionXRatio()-serie.getWidth()/2, 90.0f *AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
		serie.serie=0;
		getStage().addActor(serie);
			
		fallote=new FallosActor(new BitmapFont());
		fallote.setPosition(10.0f *AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2.0f,
				540.0f*AppSettings.getWorldPositionYRatio() - fallote.getHeight() / 2.0f);
		// The miss counter starts at 14 on this level.
		fallote.falladas=14;
		getStage().addActor(fallote);

		puntuacion=new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(190.0f *AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2.0f,
				540.0f*AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2.0f);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);
	
		balas=new BalasActor(new BitmapFont());
		balas.setPosition(10.0f *AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2.0f,
				100.0f*AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2.0f);
		balas.balas=0;
		getStage().addActor(balas);

		marcador=new MarcadorActor(new BitmapFont());
		marcador.setPosition(20.0f *AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2.0f,
				505.0f*AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2.0f);
		// Level number shown by the marker; it must match this screen. The marker is not added to
		// the stage here.
		marcador.nivel=4;
		// Libgdx preferences are keyed by name, so every screen using "cazajabali" reads and
		// writes the same stored values.
		prefes = Gdx.app.getPreferences("cazajabali");
	}

}
