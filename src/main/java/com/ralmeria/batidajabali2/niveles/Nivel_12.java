/*
 * Runs level 12 of a boar-shooting game on a scene2d stage. The constructor builds the scenery,
 * tree hit boxes, counters and reload icons, a timed intro arms the shooter, and every rendered
 * frame checkCollision resolves the bullet that a tap drops under the sight. Trigger actors
 * reaching the megaraya box start four series of animals one after another, and each series stages
 * its animals behind the scenery and sends them along paths. Counter actors carry the state shared
 * by the listeners, the delayed Runnables and the collision pass: fase gates shooting, balas
 * counts rounds, rifle.modo names the weapon or marks a reload, mega and suma drive the hit bonus,
 * fallote holds the misses left and puntuacion the score. After each touch release the screen
 * checks for defeat or for 710 points, saves progress on a win, fades to black and returns to the
 * welcome screen.
 */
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.ralmeria.batidajabali2.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Align;

/**
 * Level 12 screen. The info panel creates the bullet and magazine actors and attaches
 * their touch listeners, which reset the level state and rebuild the sights and the
 * shooter's reload animations.
 */
public class Nivel_12 extends AbstractScreen implements IScreen, VideoEventListener{
	
	/**
	 * video.video becomes 1 once the rewarded-video offer has been taken. The offer icon is built
	 * again only while it is 0, so the offer can be used once per visit to this screen.
	 */
	private VideoActor video;

	/**
	 * fase.fase is 1 only while a shot may be taken. Each tap drops it to 0, and a post-shot
	 * Runnable, a reload Runnable or the bottom-strip reset raises it again. fase, mega, suma,
	 * video and rifle are never added to the stage, so they serve only as state holders.
	 */
	private FaseActor fase;
	/**
	 * suma.fase is set to 1 by every scoring hit through score(). It is cleared when the bonus for
	 * the current hit count is paid.
	 */
	private FaseActor suma;
	private BitmapFont font;
	private BitmapFont font2;
	/**
	 * mega.puntos counts the scoring hits of the current series. startSerie sets it back to 0, and
	 * the tap listener turns it into bonus points.
	 */
	private PuntuacionActor mega;
	/**
	 * Shows the number of the running series, written by startSerie.
	 */
	private SerieActor serie;
	private Text text;
	/**
	 * rifle.modo is 1 for the four-round weapon and 2 for the five-round weapon loaded from the
	 * cargador icon. It is 0 while a reload is running, which makes pending post-shot Runnables
	 * return without touching fase or the sight.
	 */
	private RifleActor rifle;
	/**
	 * Rounds in the weapon. It stays 0 until the intro sets 4, each spent shot takes 1, and the
	 * reload icons refill it.
	 */
	private BalasActor balas;
	/**
	 * fallote.falladas is the allowance of misses and starts at 10. A tree hit or an empty shot
	 * takes 1, the eighth hit of a series gives 1 back, and at 3 or fewer the release check stages
	 * the video offer.
	 */
	private FallosActor fallote;
	/**
	 * The level score. The release check compares it with 710, the target named in the intro text.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * Shows the level number during the intro and is removed when the intro hands control to the
	 * player.
	 */
	private MarcadorActor marcador;

	/**
	 * Sounds loaded in setUpScreenElements and played from the collision pass, the reload handlers
	 * and the bonus. Both end-of-level paths stop and dispose them.
	 */
	Sound disparo;
	Sound disparo2;
	Sound cargar;
	Sound crapido;
	Sound fallo;
	Sound burro;
	Sound chillido;
	Sound carga4;
	Sound zorzalv;

	/**
	 * Zero-length fade that makes negro transparent as soon as it first acts.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;

	/**
	 * arb011 to arb062 are hit boxes over trunks and foliage, tested by treeHit. They are separate
	 * from the textured scenery pieces.
	 */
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
	/**
	 * Textured scenery. startSerie takes these pieces off the stage and scenery() puts them back,
	 * so they are drawn over each new set of animals.
	 */
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb3iz;
	EmptyAbstractActor arb4cen;
	EmptyAbstractActor arb4de;
	EmptyAbstractActor arb5cen;
	/**
	 * arma, cerrojo and the bala icons are reload choices. They are staged only when the post-shot
	 * Runnable or the bonus offers them.
	 */
	EmptyAbstractActor arma;
	/**
	 * The bullet. It is a 5x5 Tren staged by the tap Runnable, or a parked 0x0 Tren once something
	 * has resolved it.
	 */
	Tren bala;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	EmptyAbstractActor cargador;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor fonde;
	EmptyAbstractActor foniz;
	/**
	 * Animals of the current series. Each field holds the staged actor, or a parked Tren once that
	 * animal has been hit.
	 */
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
	/**
	 * Carcasses made by fall(), or the empty actors from setUpActors until a first hit replaces
	 * them.
	 */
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
	/**
	 * megaraya is the large box the series triggers run into. Its overlap with run or run2 starts
	 * the next series.
	 */
	EmptyAbstractActor megaraya;
	/**
	 * The sight. It is replaced rather than hidden: a parked 0x0 Tren far off the world while
	 * shooting is blocked, or a staged 45x45 Tren while the player may aim.
	 */
	Tren mira;
	/**
	 * Marker left where an empty shot landed. It drifts away and is replaced on the next empty
	 * shot.
	 */
	Tren mirota;
	/**
	 * negro is the full-screen black layer. It also serves as a timer host, because many short
	 * delayed Runnables are queued on it.
	 */
	EmptyAbstractActor negro;
	/**
	 * Black sheet faded in on defeat.
	 */
	EmptyAbstractActor pantalla;
	/**
	 * Dust shown where a bullet struck a tree.
	 */
	EmptyAbstractActor polvo;
	/**
	 * The rewarded-video offer icon. Before an empty shot builds the offer it is the empty actor
	 * from setUpActors, and after use it is a 0x0 actor.
	 */
	EmptyAbstractActor publi;
	/**
	 * run and run2 are the series triggers. Each one sent towards megaraya starts a series when it
	 * overlaps it.
	 */
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor tapa;
	/**
	 * The shooter. Besides its poses it hosts the delayed Runnables of the intro, the reloads, the
	 * post-shot step and the release check.
	 */
	Tren tirador;
	EmptyAbstractActor zomu;
	/**
	 * zona0 is the bottom strip and zona1 to zona11 the aiming columns. They are created in
	 * setUpMenu and staged when the intro ends.
	 */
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

	/**
	 * Ad service used to ask whether a rewarded video is loaded, to show it, and to report rewards
	 * back through the VideoEventListener methods.
	 */
	public GoogleServices googleServices;

	private Preferences prefes;

	/**
	 * Set on the first win so the win sequence runs once, even though every touch release
	 * schedules the check again.
	 */
	private boolean superado;


	/**
	 * The call order matters. setUpMenu creates the counters, zones and intro text that
	 * setUpActors stages and that the icon handlers from setUpInfoPanel read when touched. The
	 * service is stored last; that is enough because only frame, touch and ad callbacks, which run
	 * after construction, use it.
	 */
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
		// Registers this screen so the service's rewarded-video callbacks arrive at the listener
		// methods near the end of this class.
		this.googleServices.setVideoEventListener(this);
    }
    
    /** Initialize screen elements */
	@Override
	public void setUpScreenElements() {


		// negro is added before everything else, so it starts at the bottom of the draw order, and
		// the alpha action makes it invisible. It stays staged until a win detaches it and the end
		// sequences re-add it on top as the closing fade.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro,true);
		negro.setPosition(AppSettings.getWorldPositionXRatio()*0, (AppSettings.getWorldPositionYRatio()*0));
		alpha=new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		
		getStage().addActor(negro);


		//Background
		setBackgroundTexture(Assets.img_fondo5);
		
		//Fonts
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// Both fonts load the same bitmap font and scale it by the world size ratio. font2, at 0.5
		// against 0.65, is the smaller face used for the floating 10Ptos labels.
		font.getData().setScale(0.65f*AppSettings.getWorldSizeRatio());

		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f*AppSettings.getWorldSizeRatio());



		// Each sound is created once here. The end sequences dispose them only after setScreen has
		// handed rendering to the welcome screen.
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


		// Intro text naming the 710-point target. The shooter's first intro Runnable removes it
		// 2.9 s in.
		text = new Text(font,0f,0f,false);
		text.setPosition((AppSettings.getWorldPositionXRatio() * 350)-((text.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 515)-((text.getHeight())/2));
		text.setText("Superar nivel 710Ptos");

		// megaraya spans 1300x850 design units from (100, 100) scaled by the position ratios.
		// Trigger actors climbing from below the screen therefore meet it long before they stop.
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);

		megaraya.setPosition((AppSettings.getWorldPositionXRatio() * 100), (AppSettings.getWorldPositionYRatio() * 100));
		getStage().addActor(megaraya);

		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);

		linea.setPosition((AppSettings.getWorldPositionXRatio() * 0), (AppSettings.getWorldPositionYRatio() * 200)-((linea.getHeight())/2));
		getStage().addActor(linea);

		// The upper band of zones is centred at design y 481, and the lower band, from zona6 on,
		// at y 260. aim() uses these columns to pick the shooter's turning pose for where the
		// bullet lands. zona5 and zona10 start at x 0 and cover the left edge.
		zona1 = new EmptyAbstractActor(480, 310, true);
		zona1.setTextureRegion(Assets.img_negro, false);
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

		// A bullet landing in this 200-unit-high strip from the origin costs neither a round nor a
		// miss. checkCollision only resets the sight.
		zona0 = new EmptyAbstractActor(1300, 200, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition((AppSettings.getWorldPositionXRatio() * 0/2), (AppSettings.getWorldPositionYRatio() * 0/2));

		// fase starts at 0, so taps fire nothing until the intro enables shooting.
		fase = new FaseActor(font);
		fase.setPosition(1650, 1490);
		fase.fase=0;

		mega = new PuntuacionActor(font);
		mega.setPosition(1650, 1490);
		mega.puntos=0;

		suma = new FaseActor(font);
		suma.setPosition(1650, 1490);
		suma.fase=0;

		rifle = new RifleActor(font);
		rifle.setPosition(650, 490);
		rifle.modo=1;

		video = new VideoActor(font);
		video.setPosition(1650, 1490);
		video.video=0;

		serie = new SerieActor(font);
		serie.setPosition((AppSettings.getWorldPositionXRatio() * 540)-((serie.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 90)-((serie.getHeight())/2));
		serie.serie=0;
		getStage().addActor(serie);

		// The miss allowance starts at 10. With the tree and empty-shot costs, the eleventh miss
		// brings it to -1 unless rewards or eighth hits have raised it.
		fallote = new FallosActor(font);
		fallote.setPosition((AppSettings.getWorldPositionXRatio() * 10)-((fallote.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 540)-((fallote.getHeight())/2));
		fallote.falladas=10;
		getStage().addActor(fallote);

		puntuacion = new PuntuacionActor(font);
		puntuacion.setPosition(AppSettings.getWorldPositionXRatio() * 190 - (puntuacion.getWidth()) / 2, (AppSettings.getWorldPositionYRatio() * 540) - ((puntuacion.getHeight()) / 2));
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(font);
		balas.setPosition(AppSettings.getWorldPositionXRatio() * 10 - (balas.getWidth()) / 2, (AppSettings.getWorldPositionYRatio() * 100) - ((balas.getHeight()) / 2));
		balas.balas=0;
		getStage().addActor(balas);

		marcador = new MarcadorActor(font);
		marcador.setPosition((AppSettings.getWorldPositionXRatio() * 20)-((marcador.getWidth())/2), (AppSettings.getWorldPositionYRatio() * 505)-((marcador.getHeight())/2));
		marcador.nivel=12;


		// The preferences name is also the key under which a win stores the number of the passed
		// level.
		prefes=Gdx.app.getPreferences("cazajabali");


	}


	/**
	 * Builds what must exist before the first frame: empty actors that later remove() calls can
	 * target, parked Trens for the bullet, sight and animals, the scenery, the tree boxes and the
	 * shooter with its timed intro. Stage order is draw order, so the order of the addActor calls
	 * here also fixes the layering.
	 */
	private void setUpActors() {

		// These 35x35 actors are not staged here. They give startSerie and the end sequences a
		// non-null target for remove() until a real carcass, dust cloud, trigger or offer replaces
		// them.
		pantalla = new EmptyAbstractActor(35.0F, 35.0F, false);

		polvo = new EmptyAbstractActor(35.0F, 35.0F, false);

		run = new EmptyAbstractActor(35.0F, 35.0F, false);

		run2 = new EmptyAbstractActor(35.0F, 35.0F, false);

		run3 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jatomu = new EmptyAbstractActor(35.0F, 35.0F, false);

		jatomu2 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu1 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu2 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu3 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu4 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu5 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu6 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu7 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamuiz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu1iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu2iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu3iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu4iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu5iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu51iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu41iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu6iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu7iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamufren = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamufren2 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamufreniz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamufreniz2 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamucu = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamucu2 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamucuiz = new EmptyAbstractActor(35.0F, 35.0F, false);

		zomu = new EmptyAbstractActor(35.0F, 35.0F, false);

		publi = new EmptyAbstractActor(35.0F, 35.0F, false);

		// The bullet, sights and animals start as zero-sized unstaged Trens far outside the world.
		// The collision pass can then test them every frame without a match.
		bala = new Tren(0.0f, 0.0f, false);
		bala.setPosition(-7370f * AppSettings.getWorldPositionXRatio(), 9790f * AppSettings.getWorldPositionYRatio());

		mira = new Tren (0.0f, 0.0f, false);
		mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());

		mirota = new Tren (0.0f, 0.0f, false);
		mirota.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300f * AppSettings.getWorldPositionYRatio());

		jaba4 = new Tren(0.0f, 0.0f, false);
		jaba4.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba5 = new Tren(0.0f, 0.0f, false);
		jaba5.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba6 = new Tren(0.0f, 0.0f, false);
		jaba6.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba7 = new Tren(0.0f, 0.0f, false);
		jaba7.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabato = new Tren(0.0f, 0.0f, false);
		jabato.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabato2 = new Tren(0.0f, 0.0f, false);
		jabato2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabatoiz = new Tren(0.0f, 0.0f, false);
		jabatoiz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba = new Tren(0.0f, 0.0f, false);
		jaba.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba1 = new Tren(0.0f, 0.0f, false);
		jaba1.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba2 = new Tren(0.0f, 0.0f, false);
		jaba2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba3 = new Tren(0.0f, 0.0f, false);
		jaba3.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabaiz = new Tren(0.0f, 0.0f, false);
		jabaiz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba1iz = new Tren(0.0f, 0.0f, false);
		jaba1iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba2iz = new Tren(0.0f, 0.0f, false);
		jaba2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba3iz = new Tren(0.0f, 0.0f, false);
		jaba3iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba4iz = new Tren(0.0f, 0.0f, false);
		jaba4iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba5iz = new Tren(0.0f, 0.0f, false);
		jaba5iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba6iz = new Tren(0.0f, 0.0f, false);
		jaba6iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba7iz = new Tren(0.0f, 0.0f, false);
		jaba7iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabafren = new Tren(0.0f, 0.0f, false);
		jabafren.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabafren2 = new Tren(0.0f, 0.0f, false);
		jabafren2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabafreniz = new Tren(0.0f, 0.0f, false);
		jabafreniz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabafreniz2 = new Tren(0.0f, 0.0f, false);
		jabafreniz2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabacu = new Tren(0.0f, 0.0f, false);
		jabacu.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabacu2 = new Tren(0.0f, 0.0f, false);
		jabacu2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabacuiz = new Tren(0.0f, 0.0f, false);
		jabacuiz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		zorro = new Tren(0.0f, 0.0f, false);
		zorro.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		// Scenery pictures placed by design coordinates scaled per axis. Each is centred on its
		// point except those pinned to x 0 or -1 at the left edge.
		fonde = new EmptyAbstractActor(390f, 176f, true);
		fonde.setTextureRegion(Assets.img_fon5de, true);
		fonde.setPosition(0f, 419f * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2);
		getStage().addActor(fonde);

		foniz = new EmptyAbstractActor(410f, 160f, true);
		foniz.setTextureRegion(Assets.img_fon5iz, true);
		foniz.setPosition(754f * AppSettings.getWorldPositionXRatio() - foniz.getWidth() / 2,
				459f * AppSettings.getWorldPositionYRatio() - foniz.getHeight() / 2);
		getStage().addActor(foniz);

		arb4de = new EmptyAbstractActor(350f, 161f, true);
		arb4de.setTextureRegion(Assets.img_arb52de, true);
		arb4de.setPosition(0f, 402f * AppSettings.getWorldPositionYRatio() - arb4de.getHeight() / 2);
		getStage().addActor(arb4de);

		arb5cen = new EmptyAbstractActor(230f, 160f, true);
		arb5cen.setTextureRegion(Assets.img_arb5cen, true);
		arb5cen.setPosition(501f * AppSettings.getWorldPositionXRatio() - arb5cen.getWidth() / 2,
				388f * AppSettings.getWorldPositionYRatio() - arb5cen.getHeight() / 2);
		getStage().addActor(arb5cen);

		arb4cen = new EmptyAbstractActor(360f, 129f, true);
		arb4cen.setTextureRegion(Assets.img_arb52cen, true);
		arb4cen.setPosition(527f * AppSettings.getWorldPositionXRatio() - arb4cen.getWidth() / 2,
				349f * AppSettings.getWorldPositionYRatio() - arb4cen.getHeight() / 2);
		getStage().addActor(arb4cen);

		arb3iz = new EmptyAbstractActor(650f, 107f, true);
		arb3iz.setTextureRegion(Assets.img_arb51cen2, true);
		arb3iz.setPosition(634f * AppSettings.getWorldPositionXRatio() - arb3iz.getWidth() / 2,
				298f * AppSettings.getWorldPositionYRatio() - arb3iz.getHeight() / 2);
		getStage().addActor(arb3iz);

		arb1de = new EmptyAbstractActor(365f, 320f, true);
		arb1de.setTextureRegion(Assets.img_arb51de, true);
		arb1de.setPosition(-1f, 352f * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2);
		getStage().addActor(arb1de);

		arb1cen = new EmptyAbstractActor(330f, 170f, true);
		arb1cen.setTextureRegion(Assets.img_arb51cen, true);
		arb1cen.setPosition(462f * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth() / 2,
				272f * AppSettings.getWorldPositionYRatio() - arb1cen.getHeight() / 2);
		getStage().addActor(arb1cen);

		arb2iz = new EmptyAbstractActor(240f, 71f, true);
		arb2iz.setTextureRegion(Assets.img_arb51iz2, true);
		arb2iz.setPosition(752f * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2,
				282f * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
		getStage().addActor(arb2iz);

		arb1iz = new EmptyAbstractActor(360f, 342f, true);
		arb1iz.setTextureRegion(Assets.img_arb51iz, true);
		arb1iz.setPosition(780f * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth() / 2,
				383f * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
		getStage().addActor(arb1iz);

		// The tree boxes are checked before any animal, so a bullet inside one is spent on the
		// tree even where an animal overlaps it.
		arb011 = new EmptyAbstractActor(130f, 90f, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(0f, 203f * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
		getStage().addActor(arb011);

		arb0111 = new EmptyAbstractActor(55f, 25f, true);
		arb0111.setTextureRegion(Assets.img_negro, false);
		arb0111.setPosition(0f, 355f * AppSettings.getWorldPositionYRatio() - arb0111.getHeight() / 2);
		getStage().addActor(arb0111);

		arb0112 = new EmptyAbstractActor(17f, 80f, true);
		arb0112.setTextureRegion(Assets.img_negro, false);
		arb0112.setPosition(70f * AppSettings.getWorldPositionXRatio() - arb0112.getWidth() / 2,
				280f * AppSettings.getWorldPositionYRatio() - arb0112.getHeight() / 2);
		getStage().addActor(arb0112);

		arb012 = new EmptyAbstractActor(95f, 20f, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(0f, 308f * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
		getStage().addActor(arb012);

		arb013 = new EmptyAbstractActor(60f, 330f, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(180f * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2,
				300f * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2);
		getStage().addActor(arb013);

		arb0131 = new EmptyAbstractActor(25f, 90f, true);
		arb0131.setTextureRegion(Assets.img_negro, false);
		arb0131.setPosition(463f * AppSettings.getWorldPositionXRatio() - arb0131.getWidth() / 2,
				275f * AppSettings.getWorldPositionYRatio() - arb0131.getHeight() / 2);
		getStage().addActor(arb0131);

		arb014 = new EmptyAbstractActor(28f, 100f, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(507f * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2,
				272f * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2);
		getStage().addActor(arb014);

		arb015 = new EmptyAbstractActor(25f, 100f, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(550f * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2,
				272f * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2);
		getStage().addActor(arb015);

		arb016 = new EmptyAbstractActor(70f, 300f, true);
		arb016.setTextureRegion(Assets.img_negro, false);
		arb016.setPosition(815f * AppSettings.getWorldPositionXRatio() - arb016.getWidth() / 2,
				272f * AppSettings.getWorldPositionYRatio() - arb016.getHeight() / 2);
		getStage().addActor(arb016);

		arb021 = new EmptyAbstractActor(90f, 70f, true);
		arb021.setTextureRegion(Assets.img_negro, false);
		arb021.setPosition(780f * AppSettings.getWorldPositionXRatio() - arb021.getWidth() / 2,
				260f * AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2);
		getStage().addActor(arb021);

		arb031 = new EmptyAbstractActor(100f, 70f, true);
		arb031.setTextureRegion(Assets.img_negro, false);
		arb031.setPosition(920f * AppSettings.getWorldPositionXRatio() - arb031.getWidth() / 2,
				300f * AppSettings.getWorldPositionYRatio() - arb031.getHeight() / 2);
		getStage().addActor(arb031);

		arb041 = new EmptyAbstractActor(209f, 110f, true);
		arb041.setTextureRegion(Assets.img_negro, false);
		arb041.setPosition(175f * AppSettings.getWorldPositionXRatio() - arb041.getWidth() / 2,
				400f * AppSettings.getWorldPositionYRatio() - arb041.getHeight() / 2);
		getStage().addActor(arb041);

		arb0411 = new EmptyAbstractActor(50f, 30f, true);
		arb0411.setTextureRegion(Assets.img_negro, false);
		arb0411.setPosition(395f * AppSettings.getWorldPositionXRatio() - arb0411.getWidth() / 2,
				296f * AppSettings.getWorldPositionYRatio() - arb0411.getHeight() / 2);
		getStage().addActor(arb0411);

		arb042 = new EmptyAbstractActor(120f, 40f, true);
		arb042.setTextureRegion(Assets.img_negro, false);
		arb042.setPosition(480f * AppSettings.getWorldPositionXRatio() - arb042.getWidth() / 2,
				306f * AppSettings.getWorldPositionYRatio() - arb042.getHeight() / 2);
		getStage().addActor(arb042);

		arb043 = new EmptyAbstractActor(120f, 45f, true);
		arb043.setTextureRegion(Assets.img_negro, false);
		arb043.setPosition(572f * AppSettings.getWorldPositionXRatio() - arb043.getWidth() / 2,
				330f * AppSettings.getWorldPositionYRatio() - arb043.getHeight() / 2);
		getStage().addActor(arb043);

		arb044 = new EmptyAbstractActor(20f, 90f, true);
		arb044.setTextureRegion(Assets.img_negro, false);
		arb044.setPosition(780f * AppSettings.getWorldPositionXRatio() - arb044.getWidth() / 2,
				400f * AppSettings.getWorldPositionYRatio() - arb044.getHeight() / 2);
		getStage().addActor(arb044);

		arb045 = new EmptyAbstractActor(20f, 70f, true);
		arb045.setTextureRegion(Assets.img_negro, false);
		arb045.setPosition(890f * AppSettings.getWorldPositionXRatio() - arb045.getWidth() / 2,
				400f * AppSettings.getWorldPositionYRatio() - arb045.getHeight() / 2);
		getStage().addActor(arb045);

		arb061 = new EmptyAbstractActor(360f, 195f, true);
		arb061.setTextureRegion(Assets.img_negro, false);
		arb061.setPosition(0f, 430f * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
		getStage().addActor(arb061);

		arb062 = new EmptyAbstractActor(440f, 150f, true);
		arb062.setTextureRegion(Assets.img_negro, false);
		arb062.setPosition(783f * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2,
				450f * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
		getStage().addActor(arb062);
	   
		// The intro text and level marker go on after the scenery and tree boxes so they are drawn
		// over them.
		getStage().addActor(text);
		getStage().addActor(marcador);

		// The shooter stands centred at design point (450, 125) and idles with anim_para2 until
		// the intro starts its reload.
		tirador = new Tren (145f, 218f, true);
		tirador.setPosition(450f * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2,
				125f * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
			// The intro runs on the shooter. At 2.9 s the reload animation starts and the intro
			// text goes; at 6.0 s the weapon holds 4 rounds, shooting is enabled, the sight
			// appears at design point (475, 225) and the zones are staged.
			tirador.addAction(Actions.sequence(Actions.delay(2.9f),
					Actions.run(new Runnable() {
						@Override
						public void run()
						{
							carga4.play();
							text.remove();
							tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
							
							tirador.addAction(Actions.sequence(Actions.delay(3.1f),
					Actions.run(new Runnable() {
						@Override
						public void run()
						{
							balas.balas = 4;
							fase.fase = 1;
							marcador.remove();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
							mira = new Tren (45f, 45f, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
							getStage().addActor(mira);
					getStage().addActor(zona0);
					getStage().addActor(zona1);
					getStage().addActor(zona2);
					getStage().addActor(zona3);
					getStage().addActor(zona4);
					getStage().addActor(zona5);
					getStage().addActor(zona6);
					getStage().addActor(zona7);
					getStage().addActor(zona8);
					getStage().addActor(zona9);
					getStage().addActor(zona10);
					// run starts left of the screen and reaches design point (300, 300) in 0.5 s.
					// On the way it overlaps megaraya, and checkCollision starts series 1 on that
					// frame.
					run = new EmptyAbstractActor(10f, 10f, true);
					run.setTextureRegion(Assets.img_negro, false);
					run.setPosition(-200f * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2, 0f);
					run.addAction(Actions.moveTo(300f * AppSettings.getWorldPositionXRatio()
							- run.getWidth() / 2, 300f * AppSettings.getWorldPositionYRatio() 
							- run.getHeight() / 2, 0.5f));
					getStage().addActor(run);

						}
					})));
		}
					})));
		getStage().addActor(tirador);

		// The bush is staged after the shooter, so it is drawn over the shooter's lower part.
		matapa = new EmptyAbstractActor(180f, 100f, true);
		matapa.setTextureRegion(Assets.img_arbusto, true);
		matapa.setPosition(450f * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2,
				80f * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);

		// A 1300x45 strip of img_negro along the bottom edge, drawn over everything staged before
		// it.
		tapa = new EmptyAbstractActor(1300f, 45f, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0f, 0f);
		getStage().addActor(tapa);

		// arma sits at design x 775, cerrojo at 670, the same point as bala4, and bala1 at 550,
		// all at the height of the reload icons. None is staged until the post-shot Runnable or
		// the bonus offers it.
		arma = new EmptyAbstractActor(105f, 130f, true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775f * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2,
				130f * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2);

		cerrojo = new EmptyAbstractActor(105f, 130f, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670f * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2,
				130f * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2);

		bala1 = new EmptyAbstractActor(102f, 127f, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550f * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2,
				135f * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
	}

	@Override
	public void render(float delta) {
		// The base screen render comes first, then the trigger and bullet checks run against the
		// actors' current positions.
		super.render(delta);
		checkCollision();
	}


    /**
     * Builds the three reload icons and their touch handlers; none is staged here. Each handler
     * sets fase.fase to 0 first. The touch reaches an icon's own listener before it bubbles up to
     * the stage root's listener, so tapping an icon never also fires a shot.
     */
    @Override
    public void setUpInfoPanel() {
        //2 balas
        bala2 = new EmptyAbstractActor(105f, 130f, true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        bala2.setPosition(560f*AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2f, 130f*AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2f);
        // bala2 adds two rounds after a 2 s reload animation. Meanwhile the sight is a parked
        // unstaged Tren, so taps queue nothing.
        bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        balas.balas+=2;
                        fase.fase = 1;
                        // This caps the rounds at four. bala2 is offered with 0, 1 or 2 rounds
                        // left, giving 2, 3 or 4; only the 3 case, from one round left, is raised
                        // to 4.
                        if (balas.balas == 3){
                            balas.balas+=1;
                        }
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                    }
                })));
            }
        });

        //4 balas
        bala4 = new EmptyAbstractActor(105f, 130f, true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670f*AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2f, 130f*AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2f);
        // bala4 empties the weapon and loads four rounds into the four-round weapon. The two
        // branches are consecutive ifs, but the first sets modo to 0, so at most one of them runs
        // per tap.
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // From modo 1, the reload takes 3.1 s and ends with 0 + 4 = 4 rounds. modo stays 0
                // meanwhile, so any post-shot Runnable still pending returns early.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            balas.balas += 4;
                            fase.fase = 1;
                            rifle.modo = 1;
                            mira = new Tren(45, 45, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                            getStage().addActor(mira);
                        }
                    })));
                }
                // From modo 2, anim_auto plays for 1.6 s and the cargab0 reload for 2.0 s. So 3.6
                // s after the tap the four-round weapon holds 4 rounds, and arma and cargador are
                // withdrawn as choices.
                if (rifle.modo==2) {
                    rifle.modo=0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    rifle.modo=1;
                                    fase.fase = 1;
                                    balas.balas = 4;
                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
            }
        });

        //5 balas
        cargador = new EmptyAbstractActor(105f, 130f, true);
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition(780f*AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2f, 130f*AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2f);
        // cargador loads five rounds in modo 2. Only the bonus for the fourth or eighth hit of a
        // series stages it.
        cargador.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                mira.remove();
                arma.remove();
                cerrojo.remove();
                cargador.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                balas.balas = 0;
                mira = new Tren(0, 0, false);
                mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());
                // From modo 1, the change takes 1.6 s plus 1.0 s, so shooting resumes 2.6 s after
                // the tap with 5 rounds.
                if (rifle.modo==1) {
                    rifle.modo=0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    rifle.modo=2;
                                    fase.fase = 1;
                                    balas.balas = 5;
                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
                // From modo 2 only the reload runs, 1.0 s plus 1.3 s, so 5 rounds are ready 2.3 s
                // after the tap. This branch cannot follow the one above in the same tap, because
                // that one leaves modo at 0.
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            crapido.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    rifle.modo=2;
                                    fase.fase = 1;
                                    balas.balas = 5;
                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
            }
        });
    }


    /**
     * A single listener on the stage turns each tap into a shot and each release into the
     * end-of-level check.
     */
    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // One shot per enabling. fase drops here and is raised again by the post-shot
                // Runnable after 1.2 s in modo 1 or 0.5 s in modo 2, or by a reload.
                if (fase.fase == 1) {
                    fase.fase = 0;
                    MoveTo(x, y, 0f);

                    // The sight jumps to the touch point, nudged 6 right and 2 up in design units
                    // and centred on its own size.
                    mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y + AppSettings.getWorldPositionYRatio() * 2 - mira.getHeight() / 2, 0.01f));

                    // The bullet Runnable is queued on the sight itself. A parked sight is
                    // unstaged and never acts, so with no rounds a tap makes no bullet and fase
                    // stays 0 until a reload. Otherwise, 0.1 s later, a 5x5 bullet lands 25 design
                    // units in from the sight's corner, near the centre of the 45-unit sight.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        public void run() {
                            // The previous bullet is unstaged first, so only one bullet is ever on
                            // the stage.
                            bala.remove();
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);

                            bala.setY(mira.getY() + AppSettings.getWorldPositionYRatio() * 25 - bala.getHeight() / 2);
                            bala.setX(mira.getX() + AppSettings.getWorldPositionXRatio() * 25 - bala.getWidth() / 2);
                            getStage().addActor(bala);

                            // The bonus is judged 0.3 s after the tap, once the collision pass has
                            // had 0.2 s with the bullet. Hits 2 to 8 of a series add 1, 3, 7, 9,
                            // 14, 19 and 29, so eight hits earn 82 bonus points in that series. A
                            // count of 1 or above 8 pays nothing and leaves suma at 1.
                            negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    if(suma.fase==1) {

                                        if (mega.puntos == 2) {
                                            puntuacion.puntos += 1;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 3) {
                                            puntuacion.puntos += 3;
                                            suma.fase = 0;
                                        }
                                        // The fourth hit also stages arma and cargador, offering
                                        // the five-round weapon.
                                        if (mega.puntos == 4) {
                                            puntuacion.puntos += 7;
                                            suma.fase = 0;
                                            fallo.play(1f);
                                           getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                        if (mega.puntos == 5) {
                                            puntuacion.puntos += 9;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 6) {
                                            puntuacion.puntos += 14;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 7) {
                                            puntuacion.puntos += 19;
                                            suma.fase = 0;
                                        }
                                        // The eighth hit also gives back one miss and again offers
                                        // the five-round weapon.
                                        if (mega.puntos == 8) {
                                            puntuacion.puntos += 29;
                                            suma.fase = 0;
                                            burro.play(1f);
                                            fallote.falladas += 1;
                                            fallo.play(1f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);

                                        }
                                    }
                                }
                            })));


                            // After a modo 1 shot, shooting is re-enabled after 1.2 s, and the
                            // icons follow the rounds left. With 0, bala2 and bala4 appear and the
                            // sight is parked; with 1, bala1 and bala2; with 2, bala2 alone; with
                            // 3 or 4, no icon.
                            if (rifle.modo == 1) {

                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        // A reload begun within the 1.2 s has set modo to 0, and
                                        // its own Runnable will restore fase and the sight, so
                                        // this one must do nothing.
                                        if (rifle.modo != 1) return;
                                        fase.fase = 1;
                                        // Removing and re-adding the sight puts it back on top of
                                        // the draw order, above icons or carcasses staged since.
                                        mira.remove();
                                        getStage().addActor(mira);
                                        if (balas.balas == 0) {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());
                                        }
                                        if (balas.balas == 1) {
                                            bala2.remove();
                                            bala1.remove();
                                            getStage().addActor(bala1);
                                            getStage().addActor(bala2);
                                        }
                                        if (balas.balas == 2) {
                                          getStage().addActor(bala2);

                                        }

                                    }
                                })));
                            }

                            // After a modo 2 shot the pause is only 0.5 s. arma is taken away, and
                            // with 0 to 3 rounds left, cerrojo and bala4 are offered as the way
                            // back to the four-round weapon; with 0 the sight is also parked.
                            if (rifle.modo == 2) {

                                tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The same guard as in modo 1, for a reload begun within
                                        // the 0.5 s.
                                        if (rifle.modo != 2) return;
                                        fase.fase = 1;
                                        mira.remove();
                                        getStage().addActor(mira);
                                        arma.remove();
                                        if (balas.balas == 0) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());
                                     }
                                        if (balas.balas == 1) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);

                                        }
                                        if (balas.balas == 2) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);

                                        }
                                        if (balas.balas == 3) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);

                                        }

                                    }
                                })));
                            }
                        }
                    })));
                }


            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Every release, whether or not its touch fired, schedules this check 1.5 s later
                // on the shooter.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Stages whatever publi holds at that moment. That is the bare actor from
                        // setUpActors if no offer was built, the offer icon built by an empty
                        // shot, or the 0x0 actor left after the offer was used.
                        if (fallote.falladas <= 3) {
                            getStage().addActor(publi);
                        }
                        // -1 or below is the losing value. Rewards add 2 to the counter, so a
                        // reward can move it away from -1.
                        if (fallote.falladas <= -1) {
                            // Defeat clears the scenery, every animal, the reload icons, the
                            // shooter and the triggers, blocks shooting and parks the sight before
                            // the screen is covered.
                            jamu41iz.remove();
                            arb1de.remove();
                            foniz.remove();
                            arb1iz.remove();
                            fonde.remove();
                            arb4de.remove();
                            arb3iz.remove();
                            arb2iz.remove();
                            arb1cen.remove();
                            arb4cen.remove();
                            jaba.remove();
                            jaba1.remove();
                            jaba2.remove();
                            jaba3.remove();
                            jaba4.remove();
                            jaba5.remove();
                            jaba6.remove();
                            jaba7.remove();
                            jabato.remove();
                            jabato2.remove();
                            jabaiz.remove();
                            jaba1iz.remove();
                            jaba2iz.remove();
                            jaba3iz.remove();
                            jaba4iz.remove();
                            jaba5iz.remove();
                            jaba6iz.remove();
                            jaba7iz.remove();
                            zorro.remove();
                            jabafreniz.remove();
                            jabacu.remove();
                            jabacu2.remove();
                            jabafren.remove();
                            jabafren2.remove();
                            jabafreniz2.remove();
                            jabacuiz.remove();
                            bala2.remove();
                            bala4.remove();
                            arma.remove();
                            cargador.remove();
                            cerrojo.remove();
                            tirador.remove();
                            run.remove();
                            run2.remove();
                            run3.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio()*-15300);
                            // A 1300x900 black sheet, set to alpha 0 and faded in over 1.5 s. Once
                            // it is opaque, the failure text and the score and miss counters are
                            // re-added so they show above it.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);

                            pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * 0);
                            pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {


                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);
                                    // negro is re-added at the end of this Runnable, which puts it
                                    // over everything. After 2 s it fades in over 0.5 s and the
                                    // screen switches.
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The sounds and fonts are disposed right after
                                            // setScreen, once the welcome screen has taken over
                                            // rendering.
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
                                            disparo.stop();
                                            disparo.dispose();
                                            cargar.stop();
                                            cargar.dispose();
                                            chillido.stop();
                                            chillido.dispose();
                                            fallo.stop();
                                            fallo.dispose();
                                            disparo2.stop();
                                            disparo2.dispose();
                                            burro.stop();
                                            burro.dispose();
                                            carga4.stop();
                                            carga4.dispose();
                                            zorzalv.stop();
                                            zorzalv.dispose();
                                            crapido.stop();
                                            crapido.dispose();
                                            font.dispose();
                                            font2.dispose();
                                        }
                                    }))));
                                    getStage().addActor(negro);

                                }
                            }))));
                            getStage().addActor(pantalla);



                        }
                        // A full pass of the four series yields at most 165 animal points and 4 x
                        // 82 bonus points, 493 in all. Reaching 710 therefore takes part of a
                        // second pass, which the triggers provide.
                        if (!superado && puntuacion.puntos >= 710) {
                            superado = true;
                            // negro is detached here so the addActor below puts it back on top of
                            // the win text before it fades in.
                            negro.remove();
                            bala2.remove();
                            bala4.remove();
                            arma.remove();
                            cargador.remove();
                            cerrojo.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio()*-15300);

                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            // The shooter is set to anim_para3, the pose the zone checks also end
                            // in.
                            tirador.setAnimation(Assets.anim_para3, true, true);
                            // The passed level is stored as 12. flush writes it out before the
                            // screen switch.
                            prefes.putLong("cazajabali", 12);
                            prefes.flush();

                            // After a 2 s pause, negro fades in over 0.9 s, then the same switch
                            // and disposal follow as on defeat.
                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
                                    disparo.stop();
                                    disparo.dispose();
                                    cargar.stop();
                                    cargar.dispose();
                                    chillido.stop();
                                    chillido.dispose();
                                    fallo.stop();
                                    fallo.dispose();
                                    disparo2.stop();
                                    disparo2.dispose();
                                    burro.stop();
                                    burro.dispose();
                                    carga4.stop();
                                    carga4.dispose();
                                    zorzalv.stop();
                                    zorzalv.dispose();
                                    crapido.stop();
                                    crapido.dispose();
                                    font.dispose();
                                    font2.dispose();
                                }
                            }))));
                            getStage().addActor(negro);


                        }
                    }
                })));

            }

        });
    }

    private MoveToAction MoveTo(float actorPositionX, float actorPositionY, float pantalla) {
        return null;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedEvent(String type, int amount) {
        // The reward type and amount from the service are not used; each reward event adds the
        // same fixed amount.
        fallote.falladas = fallote.falladas + 2;

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }

	/**
	 * Resolves the shot once the bullet lands: the bottom strip resets the sight, the zones set the
	 * shooter's pose, a tree costs a round and a miss, an animal scores, and the empty sight costs
	 * a round and a miss and may offer the rewarded video. The first block that takes the bullet
	 * parks it, so no later block sees it.
	 */
	private void checkCollision() {
		// When run overlaps megaraya, serie1 starts and run is replaced by an unstaged 2x2 actor
		// at the origin, outside megaraya, so this block fires once. 34 s later serie2 starts and
		// a new trigger is sent for serie3.
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			serie1();
			run.setTextureRegion(Assets.img_negro, false);
			run = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					// With all ratios at 1, the 50x50 trigger climbs from y -1300 at 40 units per
					// second. Its top meets megaraya's bottom edge at y 100 after (100 - 50 +
					// 1300) / 40 = 33.75 s, so serie3 starts about 67.75 s after serie1.
					run2 = trigger(40);
				}
			})));
		}
		// Mirrors the block above for run2: serie3 now, serie4 34 s later, and run is sent again.
		// About 33.75 s after that the first block starts serie1 anew, so the series repeat in
		// order for as long as the triggers reach megaraya.
		if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
			serie3();
			run2.setTextureRegion(Assets.img_negro, false);
			run2 = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie4();
					run = trigger(40);
				}
			})));
		}
		// A bullet in the bottom strip costs neither a round nor a miss. The sight is parked, and
		// 0.2 s later it is rebuilt at design point (450, 260) with shooting enabled.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona0, bala)) {
			tirador.setAnimationMomentary(Assets.anim_carga2, true, Assets.anim_para2, true, false);
			mira.remove();
			crapido.play();
			fase.fase = 0;
			parkBala();
			mira = new Tren(0, 0, false);
			mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
			negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
				@Override
				public void run() {
					fase.fase = 1;
					mira = new Tren(45, 45, true);
					mira.setAnimation(Assets.anim_mira, true, true);
					mira.setPosition(450 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
					getStage().addActor(mira);
				}
			})));
		}
		// The zone checks only change the shooter's pose and do not park the bullet. A tree, an
		// animal or, failing both, the sight check below still resolves the same bullet on this
		// frame. Where zones overlap, the call made later in this list is applied last.
		aim(zona11, Assets.anim_tira11, Assets.anim_carga2);
		aim(zona3, Assets.anim_tira3, Assets.anim_carga2);
		aim(zona10, Assets.anim_tira10, Assets.anim_carga3);
		aim(zona9, Assets.anim_tira9, Assets.anim_carga2);
		aim(zona8, Assets.anim_tira8, Assets.anim_carga2);
		aim(zona7, Assets.anim_tira7, Assets.anim_carga1);
		aim(zona6, Assets.anim_tira6, Assets.anim_carga1);
		aim(zona5, Assets.anim_tira5, Assets.anim_carga3);
		aim(zona4, Assets.anim_tira4, Assets.anim_carga2);
		aim(zona2, Assets.anim_tira2, Assets.anim_carga2);
		aim(zona1, Assets.anim_tira1, Assets.anim_carga1);
		// Trees are tested before animals, so a tree box shields any animal behind it.
		treeHit(arb011);
		treeHit(arb0111);
		treeHit(arb0112);
		treeHit(arb012);
		treeHit(arb013);
		treeHit(arb0131);
		treeHit(arb014);
		treeHit(arb015);
		treeHit(arb016);
		treeHit(arb021);
		treeHit(arb031);
		treeHit(arb041);
		treeHit(arb0411);
		treeHit(arb042);
		treeHit(arb043);
		treeHit(arb044);
		treeHit(arb045);
		treeHit(arb061);
		treeHit(arb062);
		// For each animal, hit() spends the round and parks the bullet, and fall() lays the
		// carcass where the animal was. The field is then re-parked, so this block cannot match
		// again until a series stages a new animal in it.
		if (hit(jaba)) {
			jamu.remove();
			jamu = fall(jaba, 68, 50, 0, 5, Assets.anim_jamu11, 110, 8, 1.3f);
			score(1);
			jaba = parked();
		}
		if (hit(jaba1)) {
			jamu1.remove();
			jamu1 = fall(jaba1, 65, 47, 9, 7, Assets.anim_jamu13, 90, 14, 1.5f);
			score(1);
			jaba1 = parked();
		}
		if (hit(jaba1iz)) {
			jamu1iz.remove();
			jamu1iz = fall(jaba1iz, 68, 48, -7, 0, Assets.anim_jamu6iz, -90, 0, 1.8f);
			score(1);
			jaba1iz = parked();
		}
		if (hit(jaba2)) {
			jamu2.remove();
			jamu2 = fall(jaba2, 63, 46, 7, 5, Assets.anim_jamu6, 90, 10, 0.9f);
			score(1);
			jaba2 = parked();
		}
		if (hit(jaba2iz)) {
			jamu2iz.remove();
			jamu2iz = fall(jaba2iz, 57, 39, -3, 5, Assets.anim_jamu11iz, -40, 0, 1.5f);
			score(1);
			jaba2iz = parked();
		}
		if (hit(jaba3)) {
			jamu3.remove();
			jamu3 = fall(jaba3, 66, 41, 7, 5, Assets.anim_jamu10, 70, 10, 0.7f);
			score(1);
			jaba3 = parked();
		}
		if (hit(jaba3iz)) {
			jamu3iz.remove();
			jamu3iz = fall(jaba3iz, 62, 38, -5, 7, Assets.anim_jamu10iz, -20, 5, 0.8f);
			score(1);
			jaba3iz = parked();
		}
		if (hit(jaba4)) {
			jamu4.remove();
			jamu4 = fall(jaba4, 59, 36, 9, 5, Assets.anim_jamu12, 90, 10, 0.8f);
			score(1);
			jaba4 = parked();
		}
		if (hit(jaba4iz)) {
			jamu4iz.remove();
			jamu4iz = fall(jaba4iz, 65, 45, -9, 5, Assets.anim_jamu12iz, -90, 0, 1.3f);
			score(1);
			jaba4iz = parked();
		}
		if (hit(jaba5)) {
			jamu5.remove();
			jamu5 = fall(jaba5, 71, 37, 0, 0, Assets.anim_jamu, 120, 5, 1.2f);
			score(1);
			jaba5 = parked();
		}
		if (hit(jaba5iz)) {
			jamu5iz.remove();
			jamu5iz = fall(jaba5iz, 60, 43, 7, 5, Assets.anim_jamu5iz, -30, 10, 0.9f);
			score(1);
			jaba5iz = parked();
		}
		if (hit(jaba6)) {
			jamu6.remove();
			jamu6 = fall(jaba6, 56, 37, 0, 0, Assets.anim_jamu7, 90, 10, 1.3f);
			score(1);
			jaba6 = parked();
		}
		if (hit(jaba6iz)) {
			jamu6iz.remove();
			jamu6iz = fall(jaba6iz, 62, 37, 0, 0, Assets.anim_jamu2iz, -90, 0, 1.3f);
			score(1);
			jaba6iz = parked();
		}
		if (hit(jaba7)) {
			jamu7.remove();
			jamu7 = fall(jaba7, 62, 47, 0, 0, Assets.anim_jamu5, 130, 0, 1.3f);
			score(1);
			jaba7 = parked();
		}
		if (hit(jaba7iz)) {
			jamu7iz.remove();
			jamu7iz = fall(jaba7iz, 62, 37, 0, 0, Assets.anim_jamu3iz, -90, 0, 1.3f);
			score(1);
			jaba7iz = parked();
		}
		// For the 10-point boars the carcass field is simply overwritten. Any earlier carcass
		// still leaves through the removeActor step at the end of its own sequence.
		if (hit(jabacu)) {
			jamucu = fall(jabacu, 47, 44, 0, 2, Assets.anim_jamucu, 50, 25, 1.2f);
			tenPoints(jabacu);
			jabacu = parked();
		}
		if (hit(jabacu2)) {
			jamucu2 = fall(jabacu2, 55, 37, 0, 5, Assets.anim_jamucu2, 90, 20, 1);
			tenPoints(jabacu2);
			jabacu2 = parked();
		}
		if (hit(jabacuiz)) {
			jamucuiz = fall(jabacuiz, 49, 46, 0, 0, Assets.anim_jamucuiz, -40, 10, 1.1f);
			tenPoints(jabacuiz);
			jabacuiz = parked();
		}
		if (hit(jabafren)) {
			jamufren = fall(jabafren, 66, 47, -7, 5, Assets.anim_jamufren, 40, 5, 1.9f);
			tenPoints(jabafren);
			jabafren = parked();
		}
		if (hit(jabafren2)) {
			jamufren2 = fall(jabafren2, 57, 44, -7, 5, Assets.anim_jamufren2, 90, -30, 1.3f);
			tenPoints(jabafren2);
			jabafren2 = parked();
		}
		if (hit(jabafreniz)) {
			jamufreniz = fall(jabafreniz, 66, 47, 0, 5, Assets.anim_jamufreniz, -40, 5, 1.1f);
			tenPoints(jabafreniz);
			jabafreniz = parked();
		}
		if (hit(jabafreniz2)) {
			jamufreniz2 = fall(jabafreniz2, 56, 43, -5, 0, Assets.anim_jamufren2iz, 10, 10, 0.6f);
			tenPoints(jabafreniz2);
			jabafreniz2 = parked();
		}
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
		// Piglets add their point directly rather than through score(). They therefore neither
		// raise the series hit count nor set suma for the bonus.
		if (hit(jabato)) {
			jatomu = fall(jabato, 48, 31, 5, 7, Assets.anim_jatomu, 90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabato = parked();
		}
		if (hit(jabato2)) {
			jatomu2 = fall(jabato2, 62, 33, 5, 0, Assets.anim_jatomu2, 120, 10, 1.3f);
			puntuacion.puntos += 1;
			jabato2 = parked();
		}
		if (hit(jabatoiz)) {
			jatomu = fall(jabatoiz, 48, 31, -5, 7, Assets.anim_jatomuiz, -90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabatoiz = parked();
		}
		if (hit(zorro)) {
			zomu = fall(zorro, 58, 29, 0, 0, Assets.anim_zomu, 40, 5, 0.6f);
			score(1);
			zorro = parked();
		}
		// This check is reached with a live bullet only when nothing earlier took it. The bullet
		// was dropped inside the sight, so it overlaps it, and the shot is an empty miss that
		// costs a round and a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			// mirota marks the miss where the sight stood. mira was only unstaged, so its
			// coordinates are still those of the shot.
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// While a video is loaded and the offer is unused, the offer icon is rebuilt on every
			// empty shot. It is staged later by the release check, not here.
			if (googleServices.hasVideoLoaded()) {
				publi.remove();
				// Built once; the end of level check shows it when few misses are left.
				if (video.video == 0) {
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							// Tapping the offer marks it used and leaves a 0x0 publi, so later
							// stagings show nothing, then shows the video. Setting fase to 0 first
							// keeps the stage listener from firing a shot. The sight returns at
							// (450, 260) after 0.1 s, and is parked again if the weapon is empty.
							publi.remove();
							fase.fase = 0;
							video.video = 1;
							publi.setTextureRegion(Assets.img_negro, false);
							publi = new EmptyAbstractActor(0, 0, false);
							googleServices.showRewardedVideoAd();
							mira.remove();
							parkBala();
							mira = new Tren(0, 0, false);
							mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
							negro.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
								@Override
								public void run() {
									fase.fase = 1;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(450 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);
									if (balas.balas == 0) {
										mira.remove();
										mira = new Tren(0, 0, false);
										mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
									}
								}
							})));
						}
					});
				}
			}
		}
	}

	/** The bullet at a zone: the shooter turns that way and, with the rifle, works the bolt. */
	private void aim(EmptyAbstractActor zona, Animation tira, Animation carga) {
		if (CollisionDetector.getActorsCollisionFromRectangles(zona, bala)) {
			// The top-up icons are withdrawn while the shot resolves. The post-shot Runnable
			// offers them again based on the rounds left.
			bala2.remove();
			bala1.remove();
			// With modo 0, during a reload, the zone leaves the pose to the reload animation.
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(tira, true, carga, true, false);
				cargar.play();
				// The pose returns to anim_para3 after 1.2 s, the same delay the modo 1 post-shot
				// Runnable waits.
				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						tirador.setAnimation(Assets.anim_para3, true, true);
					}
				})));
			} else if (rifle.modo == 2) {
				// With the five-round weapon there is no bolt sound or pause; the turn goes
				// straight back to anim_para3.
				tirador.setAnimationMomentary(tira, true, Assets.anim_para3, true, false);
			}
		}
	}

	/** The bullet in a tree: a round and a miss, and dust where the sight was. */
	private void treeHit(EmptyAbstractActor arbol) {
		if (CollisionDetector.getActorsCollisionFromRectangles(arbol, bala)) {
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			// The dust is placed from the sight's last coordinates, half its height lower and 10
			// design units right, and it drifts 10 units up over 1.5 s.
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas -= 1;
		}
	}

	/** Whether the bullet hit the animal; a hit takes a round, the animal, the sight and the bullet. */
	private boolean hit(Tren animal) {
		if (!CollisionDetector.getActorsCollisionFromRectangles(animal, bala)) {
			return false;
		}
		// animal.remove() also takes the hit animal off the stage, so only its carcass is seen.
		balas.balas -= 1;
		animal.remove();
		mira.remove();
		disparo.play(1f);
		parkBala();
		return true;
	}

	/** The hit animal falls where it was: it slides by the given design offset, lies 2 s and goes. */
	private EmptyAbstractActor fall(Tren animal, float width, float height, float offsetX, float offsetY,
			Animation animation, float byX, float byY, float duration) {
		EmptyAbstractActor caido = new EmptyAbstractActor(width, height, true);
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		// moveBy subtracts half the carcass size, so the design offsets are not plain
		// displacements. For jaba, if the carcass keeps its 68x50 size and the ratios are 1, it
		// slides by 110 - 34 = 76 across and 8 - 25 = -17 up over 1.3 s.
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		// front() runs after the carcass is staged, so the carcass lies under the front trees.
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb1iz);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		// mega counts the hits of the series, not consecutive hits. Misses leave it alone, and
		// only startSerie resets it.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The label uses the smaller font and is placed 60 above and 5 right of the animal's
		// corner, in unscaled units.
		text = new Text(font2, 0, 0, false);
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// The label is captured in a final local because the text field may hold another label, or
		// an end message, before the 0.5 s delay ends.
		final Text etiqueta = text;
		negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				fallo.play(1f);
				etiqueta.remove();
			}
		})));
		score(10);
	}

	/** A finished actor: unstaged, zero-sized and far away, so no check can match it. */
	private Tren parked() {
		// Never staged, so it neither draws nor acts, and at (5300, 5300) design units with no
		// size it overlaps none of the boxes tested each frame.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		bala.remove();
		// The replacement bullet is never staged; only the tap Runnable stages a bullet.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		// This series offers at most 29 animal points: eight 1-point animals through score, two
		// 10-point boars and the piglet. Its ten score() hits also reach the full 82-point bonus
		// table, 111 in all.
		startSerie(1);
		// Boars break out from behind the right-hand oak and cross the glade, a fox takes the middle
		// lane, a piglet leaves the left trunk; one marked boar comes out of the far wood, one goes in.
		jabaiz = animal(Assets.anim_jaba2iz, 64, 39, 837, 252, Actions.delay(1.5f), to(560, 258, 2.8f), to(-100, 272, 6));
		jaba = animal(Assets.anim_jaba5, 78, 51, -100, 268, Actions.delay(3), to(390, 260, 4), to(1300, 246, 7));
		zorro = animal(Assets.anim_zorro, 59, 37, -100, 366, Actions.delay(5.5f), to(1300, 370, 8));
		jabafreniz = animal(Assets.anim_jaba4freniz, 63, 44, 700, 462, Actions.delay(7.5f), Actions.scaleTo(0.7f, 0.7f),
				Actions.parallel(to(680, 290, 5), Actions.scaleTo(1.15f, 1.15f, 5)), to(-100, 238, 6));
		jaba1iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 362, Actions.delay(10), to(640, 364, 4.5f), to(-100, 356, 5));
		jabato = animal(Assets.anim_jabato2, 60, 37, 180, 250, Actions.delay(12), to(1300, 240, 9));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 680, -100, Actions.delay(14),
				Actions.parallel(to(700, 340, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(720, 430, 2.5f));
		jaba2 = animal(Assets.anim_jaba10, 75, 54, -100, 248, Actions.delay(16.5f), to(300, 256, 3),
				turn(Assets.anim_jaba101, Assets.anim_jaba102), to(630, 350, 3.5f), to(1300, 366, 5));
		jaba2iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 256, Actions.delay(20), to(-100, 244, 10));
		jaba1 = animal(Assets.anim_jaba13, 67, 42, -100, 262, Actions.delay(23.5f), to(460, 250, 4), to(1300, 262, 6));
		jaba3iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 368, Actions.delay(27), to(-100, 360, 9));
		// Called after the animals are staged, so the scenery is drawn over them.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		// Seven 1-point animals through score, four 10-point boars and the piglet give at most 48
		// points before the bonus.
		startSerie(2);
		// Boars slip out of the left wood and out of the thickets, one climbs into the far wood, and
		// four marked boars walk into the woods on both sides or come down out of them.
		jaba4 = animal(Assets.anim_jaba12, 75, 40, 240, 400, Actions.delay(1), to(330, 290, 2), to(1300, 250, 7.5f));
		jaba6iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 250, Actions.delay(3), to(-100, 262, 9.5f));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 300, -100, Actions.delay(5),
				Actions.parallel(to(260, 300, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(230, 380, 2));
		// After the turn, sizeTo sets the actor to 59x41 scaled by the world size ratio before it
		// walks on.
		jaba5 = animal(Assets.anim_jaba14, 70, 50, -100, 362, Actions.delay(7), to(560, 365, 4.5f),
				turn(Assets.anim_jaba71, Assets.anim_jaba7),
				Actions.sizeTo(59 * AppSettings.getWorldSizeRatio(), 41 * AppSettings.getWorldSizeRatio()),
				to(1300, 440, 5));
		// scaleTo with no duration applies at once. The boar then grows from 0.6 to 1.2 while it
		// walks down to design point (320, 260) over 5 s.
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 300, 470, Actions.delay(10), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(320, 260, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 245, 4));
		jaba7iz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 362, Actions.delay(12.5f), to(-100, 372, 9));
		jaba6 = animal(Assets.anim_jaba17, 70, 52, -100, 252, Actions.delay(15), to(1300, 268, 9.5f));
		jabato2 = animal(Assets.anim_jabato, 64, 37, 480, 300, Actions.delay(17), to(1300, 270, 7));
		jaba4iz = animal(Assets.anim_jaba14iz, 64, 43, 920, 300, Actions.delay(19.5f), to(700, 330, 2), to(-100, 362, 7));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 600, -100, Actions.delay(22.5f),
				Actions.parallel(to(690, 330, 6), Actions.scaleTo(0.55f, 0.55f, 6)), to(700, 420, 2));
		jaba5iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 368, Actions.delay(25), to(620, 366, 5),
				turn(Assets.anim_jaba101iz, Assets.anim_jaba102iz), to(380, 270, 2.5f), to(-100, 262, 4.5f));
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 880, 470, Actions.delay(28), Actions.scaleTo(0.65f, 0.65f),
				Actions.parallel(to(700, 280, 5.5f), Actions.scaleTo(1.2f, 1.2f, 5.5f)), to(-100, 250, 6));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		// Eight 1-point animals through score, three 10-point boars and the piglet give at most 39
		// points before the bonus. The piglet's carcass is stored in jatomu.
		startSerie(3);
		// The drive comes round from the right: boars on both lanes, a piglet and a boar out of the
		// right-hand trees, two marked boars down out of the far wood and one off into the left wood.
		jaba3iz = animal(Assets.anim_jaba3iz, 58, 38, 1300, 248, Actions.delay(1), to(-100, 256, 8.5f));
		jaba3 = animal(Assets.anim_jaba8, 75, 46, -100, 366, Actions.delay(4), to(1300, 358, 9.5f));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 780, 258, Actions.delay(5), to(-100, 248, 8));
		jabafren = animal(Assets.anim_jabafren, 30, 36, 650, 450, Actions.delay(7), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(600, 245, 5.5f), Actions.scaleTo(1.25f, 1.25f, 5.5f)), to(1300, 236, 5));
		zorro = animal(Assets.anim_zorro, 59, 37, -100, 250, Actions.delay(9), to(330, 262, 2.5f), to(1300, 244, 6));
		jaba1iz = animal(Assets.anim_jaba13iz, 64, 43, 1300, 364, Actions.delay(11), to(-100, 370, 9));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 280, -100, Actions.delay(13),
				Actions.parallel(to(330, 310, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(300, 400, 2));
		jaba = animal(Assets.anim_jabali, 76, 43, -100, 256, Actions.delay(15.5f), to(1300, 266, 9));
		jaba2iz = animal(Assets.anim_jaba12iz, 73, 38, 837, 360, Actions.delay(18), to(-100, 366, 7));
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 760, 480, Actions.delay(21), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(700, 265, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 254, 6.5f));
		jaba2 = animal(Assets.anim_jaba9, 70, 41, -100, 362, Actions.delay(24), to(1300, 372, 9));
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 1300, 262, Actions.delay(27), to(-100, 250, 9));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		// Eight 1-point animals through score, four 10-point boars and the piglet give at most 49
		// points before the bonus, the richest of the four series.
		startSerie(4);
		// The last drive: a boar comes down out of the left wood, one turns up from the glade, a
		// piglet crosses again, and the marked boars walk into the woods or come out of them.
		jaba7 = animal(Assets.anim_jaba15, 78, 57, -100, 360, Actions.delay(1), to(1300, 366, 10));
		jaba4iz = animal(Assets.anim_jaba4iz, 57, 40, 1300, 252, Actions.delay(2.5f), to(-100, 265, 9));
		jabato2 = animal(Assets.anim_jabato1, 64, 37, -100, 250, Actions.delay(5), to(1300, 258, 9));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 330, 450, Actions.delay(7), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(280, 245, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(1300, 236, 7));
		jaba5 = animal(Assets.anim_jaba11, 77, 42, -100, 262, Actions.delay(9), to(520, 258, 4), to(1300, 248, 5));
		jaba6iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 370, Actions.delay(11.5f), to(-100, 362, 9.5f));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 690, -100, Actions.delay(13.5f),
				Actions.parallel(to(660, 335, 5.5f), Actions.scaleTo(0.6f, 0.6f, 5.5f)), to(640, 430, 2));
		jaba4 = animal(Assets.anim_jaba2, 70, 42, 200, 420, Actions.delay(16), to(380, 360, 2), to(1300, 356, 7));
		jaba7iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 255, Actions.delay(18), to(-100, 250, 8.5f));
		jaba6 = animal(Assets.anim_jaba10, 75, 54, -100, 256, Actions.delay(20.5f), to(450, 256, 3.5f),
				turn(Assets.anim_jaba101, Assets.anim_jaba102),
				Actions.sizeTo(70 * AppSettings.getWorldSizeRatio(), 49 * AppSettings.getWorldSizeRatio()),
				to(700, 340, 2.5f), to(1300, 368, 5));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 420, -100, Actions.delay(23),
				Actions.parallel(to(300, 320, 6), Actions.scaleTo(0.6f, 0.6f, 6)), to(260, 400, 2));
		jaba5iz = animal(Assets.anim_jaba9cuiz, 70, 44, 837, 262, Actions.delay(25), to(-100, 252, 8));
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 900, 480, Actions.delay(28), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(740, 310, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 258, 7));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// The hit count resets here, so no bonus carries into the next series.
		mega.puntos = 0;
		serie.serie = numero;
		// Carcasses still lying are cleared. The scenery is removed only so that scenery() can
		// re-add it after the new animals.
		jamu.remove();
		jamu1.remove();
		jamu1iz.remove();
		jamu2.remove();
		jamu2iz.remove();
		jamu3.remove();
		jamu3iz.remove();
		jamu4.remove();
		jamu41iz.remove();
		jamu4iz.remove();
		jamu5.remove();
		jamu51iz.remove();
		jamu5iz.remove();
		jamu6.remove();
		jamu6iz.remove();
		jamu7.remove();
		jamu7iz.remove();
		jamucu.remove();
		jamucu2.remove();
		jamucuiz.remove();
		jamufren.remove();
		jamufren2.remove();
		jamufreniz.remove();
		jamufreniz2.remove();
		jamuiz.remove();
		jatomu.remove();
		jatomu2.remove();
		zomu.remove();
		fonde.remove();
		foniz.remove();
		arb4de.remove();
		arb5cen.remove();
		arb4cen.remove();
		arb3iz.remove();
		arb1de.remove();
		arb1cen.remove();
		arb2iz.remove();
		arb1iz.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		getStage().addActor(fonde);
		getStage().addActor(foniz);
		getStage().addActor(arb4de);
		getStage().addActor(arb5cen);
		getStage().addActor(arb4cen);
		getStage().addActor(arb3iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb2iz);
		getStage().addActor(arb1iz);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// The path runs as one sequence, so a leading Actions.delay holds the animal at its start
		// point until its turn in the series.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// Align.center moves the actor's centre, matching how animal() places the centre. x -100
		// and 1300 lie just beyond the 0 to 1300 span of the full-width strips.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		// act() returns true on its first call, so the sequence goes on to the next leg in the
		// same frame. getActor() is cast to Tren, so turn fits paths of Tren actors such as those
		// made by animal().
		return new Action() {
			@Override
			public boolean act(float delta) {
				((Tren) getActor()).setAnimationMomentary(turning, true, next, true, false);
				return true;
			}
		};
	}

	/** The trigger of a later series, sent from below the screen towards megaraya. */
	private EmptyAbstractActor trigger(float duration) {
		// Unlike to() and animal(), these coordinates are not scaled by the world ratios.
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
