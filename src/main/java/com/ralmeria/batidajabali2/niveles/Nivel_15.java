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
 * Screen for level 15. It also implements VideoEventListener so the GoogleServices instance passed
 * to the constructor can call back into it.
 */
public class Nivel_15 extends AbstractScreen implements IScreen, VideoEventListener{


	private PuntuacionActor puntuacion;
	private PuntuacionActor mega;
	private RifleActor rifle;
	private SerieActor serie;
	private FallosActor fallote;
	private MarcadorActor marcador;
	private BalasActor balas;
	private VideoActor video;
	private Preferences prefes;
	private BitmapFont font;
	private BitmapFont font2;
	private FaseActor fase;
	private FaseActor suma;
	private Text text;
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
	EmptyAbstractActor negro;
	Tren tirador;
	Tren jaba;
	Tren jabaiz;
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
	Tren jabaimp;
	Tren mira;
	EmptyAbstractActor pantalla;
	Tren bala;
	Tren jabato;
	Tren jabatoiz;
	Tren jabato2;
	Tren jabacu;
	Tren jabacuiz;
	Tren jabacu2;
	Tren jabacuiz2;
	Tren jabafren;
	Tren jabafreniz;
	Tren jabafren2;
	Tren jabafreniz2;
	Tren zorroiz;
	EmptyAbstractActor jamu;
	EmptyAbstractActor jamuiz;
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
	EmptyAbstractActor jatomu;
	EmptyAbstractActor jamufren;
	EmptyAbstractActor jamufreniz;
	EmptyAbstractActor jamufren2;
	EmptyAbstractActor jamufreniz2;
	EmptyAbstractActor jamucu;
	EmptyAbstractActor jamucuiz;
	EmptyAbstractActor jamucu2;
	EmptyAbstractActor jamucuiz2;
	EmptyAbstractActor cargador;
	EmptyAbstractActor jatomu2;
	EmptyAbstractActor zomuiz;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;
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
	EmptyAbstractActor publi;
	EmptyAbstractActor matapa;
	EmptyAbstractActor arma;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor rama;
	EmptyAbstractActor tapa;
	Tren mirota;
	EmptyAbstractActor megaraya;
	EmptyAbstractActor polvo;
	EmptyAbstractActor arb11iz;
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2cen;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb7cen;
	EmptyAbstractActor arb7iz;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb073;
	EmptyAbstractActor arb072;
	EmptyAbstractActor arb071;
	EmptyAbstractActor arb075;
	EmptyAbstractActor arb021;
	EmptyAbstractActor arb022;
	EmptyAbstractActor arb023;
	EmptyAbstractActor arb024;
	EmptyAbstractActor arb025;
	EmptyAbstractActor arb011;
	EmptyAbstractActor arb012;
	EmptyAbstractActor arb013;
	EmptyAbstractActor arb014;
	EmptyAbstractActor arb015;
	EmptyAbstractActor arb016;
	EmptyAbstractActor linea;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	public GoogleServices googleServices;

	/**
	 * googleServices must not be null, because it is dereferenced right after being stored.
	 */
	public Nivel_15(Game game, String screenName,GoogleServices googleServices) {
		super(game, screenName);

		// Elements that will be used are defined and added to the current stage
		setUpScreenElements();
		// These set-up calls run in this order because setUpMenu builds its Text with the font
		// created in setUpScreenElements; reversing them would pass a null font.
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		// The screen registers itself as the video listener only after every set-up step has run,
		// so any callback through googleServices finds the actors already created.
		this.googleServices = googleServices;
		this.googleServices.setVideoEventListener(this);
	}

	@Override
	public void setUpScreenElements() {
		// Background (loading a background texture)

		negro = new EmptyAbstractActor(1300,690, true);		// creamos un actor
		negro.setTextureRegion(Assets.img_negro, true);	// decimos que apariencia tiene
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());	// donde lo ubicamos
		 // añadimos un movimiento/accion
		// relacionado con la transparencia
		alpha = new AlphaAction();			// definimos la accion anterior
		// Alpha 0 with a duration of 0 makes negro fully transparent on its first act, while it
		// stays on the stage for later fades.
		alpha.setAlpha(0);					// posicion alpha, transparencia
		alpha.setDuration(0f);				// cuanto duran en replicarse los cambios
		negro.addAction(alpha);				// añadimos el cambio de transparencia como
		getStage().addActor(negro);			// accion al objeto actor

		setBackgroundTexture(Assets.img_fondo);		// seleccionamos la textura del fondo

		// Two fonts are loaded from the same files so each can keep its own scale. Both scales
		// follow the world size ratio, so text keeps its proportion across screen sizes.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));	// cargar fichero de sonido

		disparo.setLooping(0, true);					// loop del sonido
		disparo2 = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));	// cargar fichero de sonido

		disparo2.setLooping(0, true);					// loop del sonido
		cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));	// cargar fichero de sonido

		cargar.setLooping(0, true);					// loop del sonido
		crapido = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));	// cargar fichero de sonido
		crapido.setLooping(0, true);					// loop del sonido
		fallo = Gdx.audio.newSound(Gdx.files.internal("sonido.mp3"));	// cargar fichero de sonido

		fallo.setLooping(0, true);					// loop del sonido
		burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));	// cargar fichero de sonido

		burro.setLooping(0, true);					// loop del sonido
		chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));	// cargar fichero de sonido

		chillido.setLooping(0, true);					// loop del sonido
		carga4 = Gdx.audio.newSound(Gdx.files.internal("carga4.mp3"));	// cargar fichero de sonido

		carga4.setLooping(0, true);					// loop del sonido
		zorzalv = Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));	// cargar fichero de sonido
		zorzalv.setLooping(0, true);					// loop del sonido


	}

	@Override
	public void setUpMenu() {			// definiendo los elementos de la parte de numeros/menu

		text = new Text(font, 0, 0,false);
		// The text is centred on (350, 515) by subtracting half its size, with the point scaled by
		// the world ratios.
		text.setPosition(350*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		text.setText("Superar nivel 750Ptos");
		getStage().addActor(text);


		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(), 100*AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);


		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		// linea is 10 high and centred on y 200, so at ratio 1 it covers y 195 to 205. That is
		// just above the top edge of zona0.
		linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
		getStage().addActor(linea);

		// zonas de impacto: se crean pero no se añaden al escenario
		 zona1 = new EmptyAbstractActor(480, 310, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		// With ratio 1 and a width of 480, zona1 spans x 680 to 1160. zona2 then ends at 680, so
		// the two meet edge to edge.
		zona1.setPosition(920*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);

		zona2 = new EmptyAbstractActor(180, 310, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(590*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);

		zona3 = new EmptyAbstractActor(110, 310, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(450*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);

		zona4 = new EmptyAbstractActor(120, 310, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(340*AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);

		zona5 = new EmptyAbstractActor(290, 310, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		// zona5 is placed at x 0 instead of being centred, so it covers x 0 to 290 and overlaps
		// zona4, which starts at 280.
		zona5.setPosition(0, 481*AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);

		// The bottom row is centred on y 260 and is 160 high, so at ratio 1 it spans y 180 to 340.
		// That overlaps the top row between y 326 and 340.
		zona6 = new EmptyAbstractActor(470, 160, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(905*AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona6.getHeight()/2);

		zona7 = new EmptyAbstractActor(160, 160, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(590*AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2);

		zona8 = new EmptyAbstractActor(100, 160, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(475*AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2);

		zona9 = new EmptyAbstractActor(140, 160, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(368*AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);

		zona10 = new EmptyAbstractActor(305, 160, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0, 260*AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);

		// zona11 is 30 wide and centred on x 440, giving x 425 to 455 at ratio 1. It lies over the
		// seam between zona9, which ends at 438, and zona8, which starts at 425.
		zona11 = new EmptyAbstractActor(30, 140, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(440*AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);

		// zona0 covers the strip from y 0 to 200 across the width of 1300.
		zona0 = new EmptyAbstractActor(1300, 200, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0*AppSettings.getWorldPositionXRatio()/2, 0*AppSettings.getWorldPositionYRatio()/2);

		// fase, mega, suma, rifle and video are never added to the stage, so they are not drawn
		// here. Their public fields only carry state.
		fase = new FaseActor(new BitmapFont());
		fase.setPosition(1650,1490);
		fase.fase = 0;

		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition(1650,1490);
		mega.puntos=0;

		suma = new FaseActor(new BitmapFont());
		suma.setPosition(1650,1490);
		suma.fase = 0;

		rifle = new RifleActor(new BitmapFont());
		rifle.setPosition(650,490);
		rifle.modo = 1;

		video = new VideoActor(new BitmapFont());
		video.setPosition(1650,1490);
		video.video = 0;

		serie = new SerieActor(new BitmapFont());
		serie.setPosition(540*AppSettings.getWorldPositionXRatio()-serie.getWidth()/2, 90*AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
		serie.serie = 0;
		getStage().addActor(serie);

		fallote = new FallosActor(new BitmapFont());
		fallote.setPosition(10*AppSettings.getWorldPositionXRatio()-fallote.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-fallote.getHeight()/2);
		// fallote starts at 9, not at 0 like the other counters.
		fallote.falladas = 9;
		getStage().addActor(fallote);

		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10*AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 100*AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);
		balas.balas = 0;
		getStage().addActor(balas);

		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(20*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 505*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
		// The nivel value shown by marcador must match this class, level 15.
		marcador.nivel = 15;
		getStage().addActor(marcador);
			 	 // BD para guardar partidas
		prefes = Gdx.app.getPreferences("cazajabali");

	}


}
