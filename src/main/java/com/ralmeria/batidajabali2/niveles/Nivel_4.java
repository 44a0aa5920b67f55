/*
 * Runs one level of a tap-to-shoot game on a libGDX stage. Targets of type Tren cross layered
 * scenery along scripted action chains; each tap moves the sight mira, and a small bala actor
 * dropped at the sight is tested every frame in checkCollision against hit zones, trunk boxes, the
 * target fields and finally the sight itself. Counters live in marker actors (balas, fallote,
 * puntuacion, mega, fase, suma, rifle) that the touch listeners, delayed Runnables and
 * checkCollision all read and write. setUpScreenElements must precede setUpMenu, which must
 * precede setUpActors. Series of targets follow one another, through trigger actors reaching
 * megaraya and through timers on tirador, until misses run out or the score reaches 540.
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
import com.ralmeria.batidajabali2.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;

/**
 * Game screen for level 4. Holds the screen's actors, sounds and fonts.
 */
/**
 * Level 4 screen: holds the actor fields and builds the level's scenery,
 * shooter, rifle and bullet actors.
 */
/**
 * Level screen for the fourth stage. Almost every field is an actor that is swapped for a new
 * instance while the level runs. The per-frame checks in checkCollision always read the current
 * value of each field, so a field must never be left null; a finished target is pointed at a
 * parked zero-size Tren instead.
 */
// Fourth level screen. setUpInfoPanel creates the bullet and magazine actors and attaches
// their touch handlers, which reload the shooter and update the ammunition and phase state.
/**
 * Level 4 screen. One stage gesture listener drives aiming, scoring, reloading and the two ways
 * the level ends: a lost level when fallote.falladas is -1 or less, and a passed level at 540
 * points or more.
 */
public class Nivel_4 extends AbstractScreen implements IScreen, VideoEventListener
{
    /**
     * Level goal text.
     */
		private Text text;
		/**
		 * Rounds left. The intro sets it to 4. Each shot that ends on a trunk box, a target or
		 * only the sight lowers it by one; the reload buttons raise or reset it. The re-aim
		 * Runnable in the touch listener reads it to decide which reload buttons to show and
		 * whether to park the sight.
		 */
		private BalasActor balas;
		/**
		 * Flag holder that is never added to the stage. video.video 0 lets a miss build the
		 * rewarded-video button; touching that button sets it to 1, so the offer is built at most
		 * once per level.
		 */
		private VideoActor video;
		/**
		 * Level label drawn during the intro. The intro Runnable removes it when shooting opens,
		 * so it is not shown during play.
		 */
		private MarcadorActor marcador;
		/**
		 * Both faces load the same font files and differ only in scale: font is used for the
		 * counters and the big messages, font2 for the small point labels over special targets.
		 * Both are disposed when the level hands over to the welcome screen.
		 */
		private BitmapFont font, font2;
		/**
		 * Miss allowance shown on screen. It starts at 14, loses one per shot that ends on a trunk
		 * box or only on the sight, gains one at the seventh hit of a series and two per rewarded
		 * event. The touchUp Runnable ends the level once it is -1 or less, so 15 unanswered
		 * misses lose it.
		 */
		private FallosActor fallote;
		/**
		 * Level score shown on screen. A plain target adds 1, a special target 10, and the series
		 * bonus in the touch listener adds more on top; the touchUp Runnable passes the level at
		 * 540 or more.
		 */
		private PuntuacionActor puntuacion;
		/**
		 * Hits in the current series, never drawn. Each series start sets it to 0, most target
		 * hits add one (jabato and jabato2 do not), and the bonus table in the touch listener keys
		 * on its value.
		 */
		private PuntuacionActor mega;
		/**
		 * Fire-enable flag, never drawn. The stage touch fires only while fase.fase is 1; every
		 * shot, reload and cancel sets it to 0 and a later Runnable sets it back to 1 once a
		 * usable sight exists again.
		 */
		private FaseActor fase;
		/**
		 * Bonus-pending flag, never drawn. A hit that counts toward mega sets suma.fase to 1; the
		 * bonus check 0.2 s after the shot awards the step for the current mega value and clears
		 * the flag.
		 */
		private FaseActor suma;
		/**
		 * Weapon mode, never drawn: 1 for the four-round weapon, 2 after the cargador switch (five
		 * rounds, 0.5 s re-aim), 0 while a reload or switch animation is running. The zone checks,
		 * the re-aim Runnables and the reload buttons all branch on it.
		 */
		private RifleActor rifle;
		/**
		 * Series number shown on screen; series blocks set it to 1, 2, 3, 4 and 5 in turn, and the
		 * cycle then starts over at 1.
		 */
		private SerieActor serie;
		/**
		 * Platform services: checkCollision asks them whether a rewarded video is loaded and shows
		 * it, and both end sequences pass them on to the welcome screen.
		 */
		public GoogleServices googleServices;
		/**
		 * Preferences store opened in setUpMenu and written only by the pass sequence.
		 */
		private Preferences prefes;
		/**
		 * Set by the first touchUp check that sees 540 points or more, so the pass sequence, the
		 * preference write and the screen switch run once although every touchUp repeats the
		 * check.
		 */
		private boolean superado;

        /**
     * Constructs the level screen, sets up its elements, actors and touch listeners.
     * @param game The game instance.
     * @param screenName The name of the screen.
     * @param googleServices The platform services; this screen listens to their video events.
     */
    public Nivel_4(final Game game, String screenName, GoogleServices googleServices)
    {
        super(game, screenName);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
		this.googleServices.setVideoEventListener(this);
    }
	
	   /**
	    * Target fields. In the shown chains the iz fields move toward lower x and the plain jaba
	    * fields toward higher x. checkCollision tests each field's current actor every frame, and
	    * each series block or swap Runnable repoints them.
	    */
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
	/**
	 * The sight. Stage touches move it and the shot is dropped at its centre. To disable aiming it
	 * is replaced by a zero-size Tren that is never added to the stage; the stage never acts such
	 * an actor, so actions the touch listener adds to it never run.
	 */
	Tren mira;
	Tren jaba;
	/**
	 * The shooter. Besides its animations it hosts the level's long timers: the intro, the 27 s
	 * and 34 s series delays and the re-aim delays after each shot run as actions on it, so
	 * removing it in the loss sequence also stops them.
	 */
	Tren tirador;
	/**
	 * Miss marker shown where the sight was when a shot struck neither a tree nor a target.
	 */
	Tren mirota;
	/**
	 * The shot probe. A real 5x5 bala exists only from the moment a tap drops it until the frame
	 * in which checkCollision handles it; between shots the field holds a zero-size Tren parked at
	 * a spot apart from where targets are parked.
	 */
	Tren bala;
	/**
	 * Trigger region for the series: when run, run2 or run3 overlaps it, checkCollision starts the
	 * next series.
	 */
	EmptyAbstractActor megaraya;
	/**
	 * A 10-high strip centred on y 200, which is also the top edge of zona0.
	 */
	EmptyAbstractActor linea;
	/**
	 * Trunk boxes arb011 to arb066. A shot that lands in one spends its round, counts a miss and
	 * leaves a dust cloud; none of them is ever moved.
	 */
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
	/**
	 * zona0 is the cancel strip along the bottom; zona1 to zona11 only pick which aiming animation
	 * tirador plays for a shot landing in them.
	 */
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
	/**
	 * Hit animations left where a target was shot. Each one removes itself a few seconds after its
	 * last move, and a new hit on the same target or a series start removes the previous one
	 * first.
	 */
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
	/**
	 * Black overlay covering the world. It is made transparent at once and stays on the stage, so
	 * it also serves as a host for short delayed Runnables; both end sequences fade it back in
	 * before switching screens.
	 */
	EmptyAbstractActor negro;
	/**
	 * Sounds loaded in setUpScreenElements; both end sequences stop and dispose all nine.
	 */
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
	/**
	 * Series triggers. A visible actor is set moving into megaraya; once its block in
	 * checkCollision has run, the field is repointed to a 2x2 actor that no action moves.
	 */
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor tapa;
	EmptyAbstractActor matapa;
	/**
	 * Black cover for the loss sequence; a 35x35 placeholder until then.
	 */
	EmptyAbstractActor pantalla;
	/**
	 * Rewarded-video button. A miss while a video is loaded rebuilds it with a texture and touch
	 * listener; the touchUp Runnable puts it on the stage once three or fewer misses remain.
	 */
	EmptyAbstractActor publi;
	Tren jabato;
	Tren jabaimp;
	Tren jabato2;
	Tren jabaiz;
	EmptyAbstractActor jamu;
	/**
	 * Zero-duration alpha action applied to negro at startup.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;
	
    /**
     * Sets up the black overlay, background, fonts and sounds.
     */
    @Override
    public void setUpScreenElements()
    {
		// negro is the first actor added, so it lies under everything until an end sequence
		// re-adds it on top; during play only its actions matter.
		negro=new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0.0f* AppSettings.getWorldPositionXRatio(), 0.0f *AppSettings.getWorldPositionYRatio());
		// An AlphaAction to 0 with duration 0 makes the overlay fully transparent on its first
		// act, so the level opens visible.
		alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
		alpha.setDuration(0.0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		
		setBackgroundTexture(Assets.img_fondo4);
        // Both fonts read the same font files. Scales 0.65 and 0.5 are multiplied by the world
        // size ratio, so text keeps its proportion on different screens.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
		
		// Each Sound is created once and played many times through play; none is released until an
		// end sequence disposes them.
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

	/**
	 * Builds the goal label, the trigger region, the hit zones and the counters. serie, fallote,
	 * puntuacion and balas go on the stage now; fase, mega, suma, rifle and video are kept only as
	 * state and are never added.
	 */
	@Override
	public void setUpMenu() {
		// Goal label. setUpActors adds it above the scenery and the intro Runnable removes it when
		// shooting opens.
		text = new Text(font, 0, 0,false);
		text.setPosition(350.0f*AppSettings.getWorldPositionXRatio() - text.getWidth() / 2.0f,
				515.0f*AppSettings.getWorldPositionYRatio()- text.getHeight() / 2.0f);
		text.setText("Superar nivel 540Ptos");

		// megaraya spans 1300x850 from (100, 100) scaled; the trigger actors are built to move
		// into it, and their overlap starts the series.
		megaraya=new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100.0f* AppSettings.getWorldPositionXRatio(), 100.0f *AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
	
		// linea is centred on y 200: with ratios of 1 it runs from y 195 to 205 across the full
		// width.
		linea=new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(0.0f* AppSettings.getWorldPositionXRatio(), 200.0f *AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
		getStage().addActor(linea);
		
		// Hit zones; they are not added to the stage here
		zona1=new EmptyAbstractActor(480, 310, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		// Zones are centred by subtracting half their size: zona1, 480x310 centred at (920, 481),
		// spans x 680 to 1160 and y 326 to 636 with ratios of 1.
		zona1.setPosition(920.0f* AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2, 481.0f *AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);
		
		zona2=new EmptyAbstractActor(180, 310, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		// zona2, 180x310 centred on x 590, spans x 500 to 680 at ratio 1, meeting zona1's left
		// edge.
		zona2.setPosition(590.0f* AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2, 481.0f *AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
		
		zona3=new EmptyAbstractActor(110, 310, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		// zona3 spans x 395 to 505 at ratio 1, overlapping zona2 and zona4 slightly; a shot there
		// runs both zone blocks.
		zona3.setPosition(450.0f* AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2, 481.0f *AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);
		
		zona4=new EmptyAbstractActor(120, 310, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		// zona4 spans x 280 to 400 at ratio 1.
		zona4.setPosition(340.0f* AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2, 481.0f *AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);
		
		zona5=new EmptyAbstractActor(290, 310, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		// zona5 and zona10 start at x 0 instead of being centred, so they cover the left edge of
		// the upper and lower bands.
		zona5.setPosition(0.0f, 481.0f *AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);
		
		zona6=new EmptyAbstractActor(470, 160, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		// zona6 to zona10 form the lower band centred on y 260 with height 160, y 180 to 340 at
		// ratio 1; the upper band of zona1 to zona5 runs y 326 to 636, so the bands overlap by 14.
		zona6.setPosition(905.0f* AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2, 260.0f *AppSettings.getWorldPositionYRatio()-zona6.getHeight()/2);
		
		zona7=new EmptyAbstractActor(160, 160, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		// zona7 spans x 510 to 670 at ratio 1.
		zona7.setPosition(590.0f* AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2, 260.0f *AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2);
		
		zona8=new EmptyAbstractActor(100, 160, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		// zona8 spans x 425 to 525 at ratio 1.
		zona8.setPosition(475.0f* AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2, 260.0f *AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2);
		
		zona9=new EmptyAbstractActor(140, 160, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		// zona9 spans x 298 to 438 at ratio 1.
		zona9.setPosition(368.0f* AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2, 260.0f *AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);
		
		zona10=new EmptyAbstractActor(305, 160, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		// zona10 covers x 0 to 305 of the lower band.
		zona10.setPosition(0.0f, 260.0f *AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);
		
		zona11=new EmptyAbstractActor(30, 140, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		// zona11 is a 30x140 strip centred at (440, 260), x 425 to 455 at ratio 1, inside the area
		// of zona8 and zona9; its block in checkCollision runs first.
		zona11.setPosition(440.0f* AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, 260.0f *AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);
		
		zona0=new EmptyAbstractActor(1300, 200, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		// zona0 spans the full width from y 0 to 200; dividing 0 by 2 still gives 0, so it starts
		// at the origin.
		zona0.setPosition(0.0f* AppSettings.getWorldPositionXRatio()/2, 0.0f *AppSettings.getWorldPositionYRatio()/2);
		
		
		// fase, mega, suma and video are placed at (1650, 1490) unscaled and never added to the
		// stage; only their counters are used.
		fase=new FaseActor(font);
		fase.setPosition(1650, 1490);
		// 0 keeps stage touches from firing while the intro plays.
		fase.fase=0;
	
		mega=new PuntuacionActor(font);
		mega.setPosition(1650, 1490);
		mega.puntos=0;
	
		suma=new FaseActor(font);
		suma.setPosition(1650, 1490);
		suma.fase=0;
	
		// rifle is positioned but never added; mode 1 selects the four-round weapon behaviour in
		// the zone checks and re-aim Runnables.
		rifle=new RifleActor(font);
		rifle.setPosition(650, 490);
		rifle.modo=1;
	
		video=new VideoActor(font);
		video.setPosition(1650, 1490);
		video.video=0;

		serie=new SerieActor(font);
		// serie is centred at (540, 90) and shows 0 until the first trigger sets 1.
		serie.setPosition(540.0f*AppSettings.getWorldPositionXRatio()-serie.getWidth()/2, 90.0f *AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
		serie.serie=0;
		getStage().addActor(serie);
			
		fallote=new FallosActor(font);
		fallote.setPosition(10.0f *AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2.0f,
				540.0f*AppSettings.getWorldPositionYRatio() - fallote.getHeight() / 2.0f);
		// With a start of 14 and loss at -1, the player can absorb 14 misses; the 15th unanswered
		// one ends the level.
		fallote.falladas=14;
		getStage().addActor(fallote);

		puntuacion=new PuntuacionActor(font);
		puntuacion.setPosition(190.0f *AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2.0f,
				540.0f*AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2.0f);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);
	
		balas=new BalasActor(font);
		balas.setPosition(10.0f *AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2.0f,
				100.0f*AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2.0f);
		// No rounds until the intro Runnable sets 4.
		balas.balas=0;
		getStage().addActor(balas);

		marcador=new MarcadorActor(font);
		marcador.setPosition(20.0f *AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2.0f,
				505.0f*AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2.0f);
		// The level number shown on the intro label; marcador joins the stage in setUpActors.
		marcador.nivel=4;
		// Opened here so the pass sequence can write the reached level without reopening it.
		prefes = Gdx.app.getPreferences("cazajabali");
	}
	
	
	/**
	 * Builds placeholders for every later-filled actor, the scenery and trunk boxes in draw order,
	 * the shooter with its intro chain, and the weapon indicator actors. Draw order comes from the
	 * order of addActor calls, since scene2d draws children in the order they were added.
	 */
	private void setUpActors() {
		
		// 35x35 placeholders for actors first created by series blocks, hits or end sequences.
		// Code calls remove on them before replacing them; remove on an actor that has no parent
		// changes nothing.
		pantalla = new EmptyAbstractActor(35, 35, false);
		polvo = new EmptyAbstractActor(35, 35, false);
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
		jatomu = new EmptyAbstractActor(35, 35, false);
		jatomu2 = new EmptyAbstractActor(35, 35, false);
		jamu = new EmptyAbstractActor(35, 35, false);
		jamu1 = new EmptyAbstractActor(35, 35, false);
		jamu2 = new EmptyAbstractActor(35, 35, false);
		jamu3 = new EmptyAbstractActor(35, 35, false);
		jamu4 = new EmptyAbstractActor(35, 35, false);
		jamu5 = new EmptyAbstractActor(35, 35, false);
		jamu6 = new EmptyAbstractActor(35, 35, false);
		jamu7 = new EmptyAbstractActor(35, 35, false);
		
		jamuiz = new EmptyAbstractActor(35, 35, false);
		jamu1iz = new EmptyAbstractActor(35, 35, false);
		jamu2iz = new EmptyAbstractActor(35, 35, false);
		jamu3iz = new EmptyAbstractActor(35, 35, false);
		jamu4iz = new EmptyAbstractActor(35, 35, false);
		jamu5iz = new EmptyAbstractActor(35, 35, false);
		jamu6iz = new EmptyAbstractActor(35, 35, false);
		jamu7iz = new EmptyAbstractActor(35, 35, false);
		
		jamufren = new EmptyAbstractActor(35, 35, false);
		jamufren2 = new EmptyAbstractActor(35, 35, false);
		jamufreniz = new EmptyAbstractActor(35, 35, false);
		jamufreniz2 = new EmptyAbstractActor(35, 35, false);
		
		jamucu	= new EmptyAbstractActor(35, 35, false);
		jamucu2	= new EmptyAbstractActor(35, 35, false);
		jamucuiz	= new EmptyAbstractActor(35, 35, false);
	
		publi = new EmptyAbstractActor(35, 35, false);
		
		// bala, mira and mirota start as zero-size Trens far outside the world; the intro replaces
		// mira with a visible sight.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370F*AppSettings.getWorldPositionXRatio(), 9790F*AppSettings.getWorldPositionYRatio());
		
		mira = new Tren(0, 0, false);
		mira.setPosition(57300F*AppSettings.getWorldPositionXRatio(), -15300F*AppSettings.getWorldPositionYRatio());
		
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5300F*AppSettings.getWorldPositionYRatio());
		
		jabaimp = new Tren(0, 0, false);
		jabaimp.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		// Targets start parked at (5300, 5500) scaled, away from bala's parking spot, so no target
		// block in checkCollision matches before a series builds the real actors.
		jaba4 = new Tren(0, 0, false);
		jaba4.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba6 = new Tren(0, 0, false);
		jaba6.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba7 = new Tren(0, 0, false);
		jaba7.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jabato = new Tren(0, 0, false);
		jabato.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jabato2 = new Tren(0, 0, false);
		jabato2.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba = new Tren(0, 0, false);
		jaba.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba1 = new Tren(0, 0, false);
		jaba1.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba2 = new Tren(0, 0, false);
		jaba2.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba3 = new Tren(0, 0, false);
		jaba3.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		
		jabaiz = new Tren(0, 0, false);
		jabaiz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba1iz = new Tren(0, 0, false);
		jaba1iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba2iz = new Tren(0, 0, false);
		jaba2iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba3iz = new Tren(0, 0, false);
		jaba3iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba4iz = new Tren(0, 0, false);
		jaba4iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba5iz = new Tren(0, 0, false);
		jaba5iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba6iz = new Tren(0, 0, false);
		jaba6iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		
		jabafren = new Tren(0, 0, false);
		jabafren.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
				
		jabafren2 = new Tren(0, 0, false);
		jabafren2.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jabafreniz = new Tren(0, 0, false);
		jabafreniz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jabafreniz2 = new Tren(0, 0, false);
		jabafreniz2.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		
		jabacu = new Tren(0, 0, false);
		jabacu.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jabacu2 = new Tren(0, 0, false);
		jabacu2.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jabacuiz = new Tren(0, 0, false);
		jabacuiz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		
		// Scenery is added back to front: fonde, foncen, foniz, arb2de, arb2iz, arb1de, arb1iz.
		// Series blocks later remove these layers and re-add them one by one between new targets
		// so each target shows between the right layers.
		fonde = new EmptyAbstractActor(500, 181, true);
		fonde.setTextureRegion(Assets.img_arb43de, true);
		fonde.setPosition(0, (400*AppSettings.getWorldPositionYRatio()) - (fonde.getHeight()/2));
		getStage().addActor(fonde);

		foncen = new EmptyAbstractActor(100, 130, true);
		foncen.setTextureRegion(Assets.img_arb43cen, true);
		foncen.setPosition((578*AppSettings.getWorldPositionXRatio()) - (foncen.getWidth()/2), (380*AppSettings.getWorldPositionYRatio()) - (foncen.getHeight()/2));
		getStage().addActor(foncen);

		foniz = new EmptyAbstractActor(601, 235, true);
		foniz.setTextureRegion(Assets.img_arb43iz, true);
		foniz.setPosition((659*AppSettings.getWorldPositionXRatio()) - (foniz.getWidth()/2), (430*AppSettings.getWorldPositionYRatio()) - (foniz.getHeight()/2));
		getStage().addActor(foniz);
			
		arb2de = new EmptyAbstractActor(180, 214, true);
		arb2de.setTextureRegion(Assets.img_arb42de, true);
		arb2de.setPosition(0, (340*AppSettings.getWorldPositionYRatio()) - (arb2de.getHeight()/2));
		getStage().addActor(arb2de);
			
		arb2iz = new EmptyAbstractActor(330, 236, true);
		arb2iz.setTextureRegion(Assets.img_arb42iz, true);
		arb2iz.setPosition((794*AppSettings.getWorldPositionXRatio()) - (arb2iz.getWidth()/2), (370*AppSettings.getWorldPositionYRatio()) - (arb2iz.getHeight()/2));
		getStage().addActor(arb2iz);
			
		// arb1de and arb1iz are the frontmost trees; hit blocks remove them and re-add them after
		// the hit animation so it stays behind them.
		arb1de = new EmptyAbstractActor(550, 396, true);
		arb1de.setTextureRegion(Assets.img_arb41de, true);
		arb1de.setPosition(0, (355*AppSettings.getWorldPositionYRatio()) - (arb1de.getHeight()/2));
		getStage().addActor(arb1de);
			
		arb1iz = new EmptyAbstractActor(310, 234, true);
		arb1iz.setTextureRegion(Assets.img_arb41iz, true);
		arb1iz.setPosition((805*AppSettings.getWorldPositionXRatio()) - (arb1iz.getWidth()/2), (302*AppSettings.getWorldPositionYRatio()) - (arb1iz.getHeight()/2));
		getStage().addActor(arb1iz);
		
		
		
		// Trunk boxes: arb011, 20x140 centred at (70, 210), spans x 60 to 80 and y 140 to 280 at
		// ratio 1.
		arb011 = new EmptyAbstractActor(20, 140, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition((70*AppSettings.getWorldPositionXRatio()) - (arb011.getWidth()/2), (210*AppSettings.getWorldPositionYRatio()) - (arb011.getHeight()/2));
		getStage().addActor(arb011);

		arb012 = new EmptyAbstractActor(95, 220, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		// arb012 spans x 147.5 to 242.5 and y 140 to 360 at ratio 1.
		arb012.setPosition((195*AppSettings.getWorldPositionXRatio()) - (arb012.getWidth()/2), (250*AppSettings.getWorldPositionYRatio()) - (arb012.getHeight()/2));
		getStage().addActor(arb012);

		arb013 = new EmptyAbstractActor(45, 370, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		// arb013 is a tall box, x 740.5 to 785.5 and y 180 to 550 at ratio 1.
		arb013.setPosition((763*AppSettings.getWorldPositionXRatio()) - (arb013.getWidth()/2), (365*AppSettings.getWorldPositionYRatio()) - (arb013.getHeight()/2));
		getStage().addActor(arb013);
		
		arb014 = new EmptyAbstractActor(20, 340, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		// arb014 spans x 800 to 820 and y 242 to 582 at ratio 1.
		arb014.setPosition((810*AppSettings.getWorldPositionXRatio()) - (arb014.getWidth()/2), (412*AppSettings.getWorldPositionYRatio()) - (arb014.getHeight()/2));
		getStage().addActor(arb014);
		
		arb015 = new EmptyAbstractActor(60, 250, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		// arb015 spans x 308 to 368 and y 155 to 405 at ratio 1.
		arb015.setPosition((338*AppSettings.getWorldPositionXRatio()) - (arb015.getWidth()/2), (280*AppSettings.getWorldPositionYRatio()) - (arb015.getHeight()/2));
		getStage().addActor(arb015);

		
		arb021 = new EmptyAbstractActor(90, 180, true);
		arb021.setTextureRegion(Assets.img_negro, false);
		// arb021 starts at x 0, 90 wide, y 240 to 420 at ratio 1.
		arb021.setPosition(0, (330*AppSettings.getWorldPositionYRatio()) - (arb021.getHeight()/2));
		getStage().addActor(arb021);
		
		arb022 = new EmptyAbstractActor(40, 220, true);
		arb022.setTextureRegion(Assets.img_negro, false);
		// arb022 spans x 672 to 712 and y 260 to 480 at ratio 1.
		arb022.setPosition((692*AppSettings.getWorldPositionXRatio()) - (arb022.getWidth()/2), (370*AppSettings.getWorldPositionYRatio()) - (arb022.getHeight()/2));
		getStage().addActor(arb022);
		
		arb023 = new EmptyAbstractActor(118, 220, true);
		arb023.setTextureRegion(Assets.img_negro, false);
		// arb023 spans x 711 to 829 and y 300 to 520 at ratio 1.
		arb023.setPosition((770*AppSettings.getWorldPositionXRatio()) - (arb023.getWidth()/2), (410*AppSettings.getWorldPositionYRatio()) - (arb023.getHeight()/2));
		getStage().addActor(arb023);
		
		arb024 = new EmptyAbstractActor(60, 200, true);
		arb024.setTextureRegion(Assets.img_negro, false);
		// arb024 spans x 907 to 967 and y 335 to 535 at ratio 1.
		arb024.setPosition((937*AppSettings.getWorldPositionXRatio()) - (arb024.getWidth()/2), (435*AppSettings.getWorldPositionYRatio()) - (arb024.getHeight()/2));
		getStage().addActor(arb024);


		arb061 = new EmptyAbstractActor(385, 150, true);
		arb061.setTextureRegion(Assets.img_negro, false);
		// arb061 runs 385 wide from x 0, y 320 to 470 at ratio 1.
		arb061.setPosition(0, (395*AppSettings.getWorldPositionYRatio()) - (arb061.getHeight()/2));
		getStage().addActor(arb061);
		
		arb062 = new EmptyAbstractActor(60, 150, true);
		arb062.setTextureRegion(Assets.img_negro, false);
		// arb062 spans x 457 to 517 and y 320 to 470 at ratio 1.
		arb062.setPosition((487*AppSettings.getWorldPositionXRatio()) - (arb062.getWidth()/2), (395*AppSettings.getWorldPositionYRatio()) - (arb062.getHeight()/2));
		getStage().addActor(arb062);
		
		arb063 = new EmptyAbstractActor(60, 150, true);
		arb063.setTextureRegion(Assets.img_negro, false);
		// arb063 spans x 565 to 625 at the same height as arb062.
		arb063.setPosition((595*AppSettings.getWorldPositionXRatio()) - (arb063.getWidth()/2), (395*AppSettings.getWorldPositionYRatio()) - (arb063.getHeight()/2));
		getStage().addActor(arb063);
		
		arb064 = new EmptyAbstractActor(40, 160, true);
		arb064.setTextureRegion(Assets.img_negro, false);
		// arb064 spans x 820 to 860 and y 325 to 485 at ratio 1.
		arb064.setPosition((840*AppSettings.getWorldPositionXRatio()) - (arb064.getWidth()/2), (405*AppSettings.getWorldPositionYRatio()) - (arb064.getHeight()/2));
		getStage().addActor(arb064);
		
		arb065 = new EmptyAbstractActor(35, 160, true);
		arb065.setTextureRegion(Assets.img_negro, false);
		// arb065 spans x 891.5 to 926.5 and y 342 to 502 at ratio 1.
		arb065.setPosition((909*AppSettings.getWorldPositionXRatio()) - (arb065.getWidth()/2), (422*AppSettings.getWorldPositionYRatio()) - (arb065.getHeight()/2));
		getStage().addActor(arb065);
		
		arb066 = new EmptyAbstractActor(600, 120, true);
		arb066.setTextureRegion(Assets.img_negro, false);
		// arb066, 600x120 centred at (440, 450), spans x 140 to 740 and y 390 to 510 at ratio 1, a
		// wide band across the upper area.
		arb066.setPosition((440*AppSettings.getWorldPositionXRatio()) - (arb066.getWidth()/2), (450*AppSettings.getWorldPositionYRatio()) - (arb066.getHeight()/2));
		getStage().addActor(arb066);
		
		
		// text and marcador are added after the scenery so they draw in front of it.
		getStage().addActor(text);
		getStage().addActor(marcador);
		
		
		// tirador, 145x218 centred at (450, 125). Its intro chain idles 2.9 s, starts the load
		// animation with carga4, and 3.1 s later opens shooting, 6 s of stage time in all.
		tirador = new Tren(145, 218, true);
		tirador.setPosition((450*AppSettings.getWorldPositionXRatio()) - (tirador.getWidth()/2), (125*AppSettings.getWorldPositionYRatio()) - (tirador.getHeight()/2));
		tirador.setAnimation(Assets.anim_para2, true, true);
		tirador.addAction(Actions.sequence(Actions.delay(2.9F), Actions.run(new Runnable() {
			  @Override
			  public void run () {		 
				 carga4.play();			 
				 // The goal label leaves as loading starts.
				 text.remove();	

				 tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				 tirador.addAction(Actions.sequence(Actions.delay(3.1F), Actions.run(new Runnable() {
				  @Override
				  public void run () {	
						
					  // Shooting opens: 4 rounds and fase 1, so the next stage touch fires.
					  balas.balas = 4;
					  fase.fase = 1;					  

					  // The level label goes together with the load animation's end.
					  marcador.remove();
						
					  tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						
					  // The real sight, 45x45 centred at (475, 225), replaces the parked
					  // placeholder.
					  mira = new Tren(45, 45, true);
					  mira.setAnimation(Assets.anim_mira, true, true);
					  mira.setPosition((475*AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2), (225*AppSettings.getWorldPositionYRatio()) - (mira.getHeight()/2));
					  getStage().addActor(mira);
					  
					  // The zones join the stage only now, zona0 to zona10; zona11 is not among
					  // them.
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
					  
					  // run is the first trigger: a 10x10 box starting left of the world at (-200,
					  // 0) scaled and moving to (300, 300) over 0.5 s, which carries it into
					  // megaraya and starts series 1 in checkCollision.
					  run = new EmptyAbstractActor(10, 10, true);
					  run.setTextureRegion(Assets.img_negro, false);
					  run.setPosition((-200*AppSettings.getWorldPositionXRatio()) - (run.getWidth()/2), 0);
					  run.addAction(Actions.moveTo((300*AppSettings.getWorldPositionXRatio()) - (run.getWidth()/2), (300*AppSettings.getWorldPositionYRatio()) - (run.getHeight()/2), 0.5F));
					  getStage().addActor(run);
					  
				  } })));
			 } })));
		
		// tirador is added after the trunk boxes and before matapa and tapa, so those two draw in
		// front of it.
		getStage().addActor(tirador);
		
		matapa = new EmptyAbstractActor(120, 200, true);
		matapa.setTextureRegion(Assets.img_arbtapa, true);
		matapa.setPosition((530*AppSettings.getWorldPositionXRatio()) - (matapa.getWidth()/2), (110*AppSettings.getWorldPositionYRatio()) - (matapa.getHeight()/2));
		getStage().addActor(matapa);
		
		// tapa is a 45-high strip along the bottom edge, drawn over tirador.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
		
		// arma, cerrojo and bala1 are built but not added: the bonus check adds arma, the mode 2
		// re-aim adds cerrojo, and the mode 1 re-aim adds bala1 when one round is left.
		arma = new EmptyAbstractActor(105, 130, true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition((775*AppSettings.getWorldPositionXRatio()) - (arma.getWidth()/2), (130*AppSettings.getWorldPositionYRatio()) - (arma.getHeight()/2));
		
		cerrojo = new EmptyAbstractActor(105, 130, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition((670*AppSettings.getWorldPositionXRatio()) - (cerrojo.getWidth()/2), (130*AppSettings.getWorldPositionYRatio()) - (cerrojo.getHeight()/2));
		
		bala1 = new EmptyAbstractActor(102, 127, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);	
		bala1.setPosition((550*AppSettings.getWorldPositionXRatio()) - (bala1.getWidth()/2), (135*AppSettings.getWorldPositionYRatio()) - (bala1.getHeight()/2));	
		
	}


    /**
     * Runs the base screen's render and then checkCollision once per frame. The checks read the
     * fields' current actors, so any replacement made by a Runnable takes effect from the next
     * check.
     */
    @Override
    public void render(float delta)
    {
        super.render(delta);
        checkCollision();
    }

    /**
     * A flat chain of independent if blocks in this order: the triggers run, run2 and run3; the
     * cancel strip zona0; the aiming zones; trunk boxes and targets interleaved; last the sight.
     * Each block that handles a shot repoints bala to a parked Tren, so later blocks in the same
     * frame no longer see that shot. The zone blocks do not repoint it, so the same shot still
     * goes on to the tree, target and sight tests.
     */
    private void checkCollision() {
        // the series markers reaching megaraya clear the field and launch the next series
        if(CollisionDetector.getActorsCollisionFromRectangles(run,megaraya)){
            // Series 1 begins: mega returns to 0 so the bonus table counts hits of this series
            // only.
            mega.puntos = 0L;
            serie.serie = 1L;
            // Hit animations of the previous series are cleared; many of these fields may still
            // hold placeholders, for which remove has no effect.
            jamu.remove();
            jamu1.remove();
            jamu2.remove();
            jamu3.remove();
            jamu4.remove();
            jamu5.remove();
            jamu6.remove();
            jamu7.remove();
            jatomu.remove();
            jatomu2.remove();
            jamuiz.remove();
            jamu1iz.remove();
            jamu2iz.remove();
            jamu3iz.remove();
            jamu4iz.remove();
            jamu5iz.remove();
            jamu6iz.remove();
            jamu7iz.remove();
            jamufreniz.remove();
            jamucu.remove();
            jamucu2.remove();
            jamufren.remove();
            jamufren2.remove();
            jamufreniz2.remove();
            jamucuiz.remove();

            // The scenery layers leave the stage here and are re-added one by one below, each
            // after the targets it should cover.
            arb1de.remove();
            foniz.remove();
            arb1iz.remove();
            fonde.remove();
            arb2de.remove();
            arb2iz.remove();

            foncen.remove();

            // fonde goes back first, so every target of this series draws in front of it.
            getStage().addActor(fonde);

            // jaba5 enters from x -100 at once and reaches (370, 335) after 2.6 s; its Runnable
            // then changes animation and sends it on to x 1300 in three more moves.
            jaba5 = new Tren(76, 45, true);
            jaba5.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2);
            jaba5.setAnimation(Assets.anim_jaba6,true,true);
            jaba5.addAction(Actions.sequence(Actions.delay(0),Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2,2.6f)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba5.setAnimationMomentary(Assets.anim_jaba5,true,Assets.anim_jaba6,true,false);
                    jaba5.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(470 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2,0.8f))
                            ,Actions.rotateTo(-3)
                            ,Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 355 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2,0.4f)
                            ,Actions.rotateTo(3)
                            ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2,5.5f)));

                }
            })));
            getStage().addActor(jaba5);
            // foniz is re-added after jaba5, so jaba5 draws behind it.
            getStage().addActor(foniz);

            // jaba4 waits 0.7 s and crosses to x 1300 in legs of 3.5, 0.7 and 5.5 s, tilting
            // between legs; foncen is added after it and draws over it.
            jaba4 = new Tren(78, 43, true);
            jaba4.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2);
            jaba4.setAnimation(Assets.anim_jaba12,true,true);

            jaba4.addAction(Actions.sequence(Actions.delay(0.7f),Actions.rotateTo(5)
                    ,Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2,3.5f)
                    ,Actions.rotateTo(1)
                    ,Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2,0.7f)
                    ,Actions.rotateTo(7)
                    ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2,5.5f)));
            getStage().addActor(jaba4);
            getStage().addActor(foncen);

            // jaba3iz enters from the right after 0.5 s and changes animation at two waypoints. A
            // hit removes the actor from the stage, which stops its pending actions, so the nested
            // Runnables below never run for a target already shot.
            jaba3iz = new Tren(71, 49, true);
            jaba3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2);
            jaba3iz.setAnimation(Assets.anim_jaba16iz,true,true);

            jaba3iz.addAction(Actions.sequence(Actions.delay(0.5f),Actions.rotateTo(-3)
                    ,Actions.moveTo(720 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2,3.4f)
                    ,Actions.rotateTo(3)
                    ,Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 275 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2,1.2f)
                    ,Actions.rotateTo(0)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba3iz.setAnimation(Assets.anim_jaba4freniz,true,true);
                    jaba3iz.setAnimationMomentary(Assets.anim_jaba161iz,true,Assets.anim_jaba16iz,true,false);
                    jaba3iz.addAction(Actions.sequence(Actions.rotateTo(-5)
                            ,Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 285 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2,0.8f)
                            ,Actions.moveTo(100 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2,1.5f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba3iz.setAnimation(Assets.anim_jaba4freniz,true,true);
                            jaba3iz.setAnimationMomentary(Assets.anim_jaba162iz,true,Assets.anim_jaba16iz,true,false);
                            jaba3iz.addAction(Actions.sequence(Actions.rotateTo(-10)
                                    ,Actions.moveTo(20 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2,0.8f)
                                    ,Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2,0.5f)
                                    ));
                        }
                    })));
                }
            })));
            getStage().addActor(jaba3iz);

            // jaba3 waits 14.6 s, so it enters about halfway through the series; the series lasts
            // 27 s from this block until tirador's timer starts series 2.
            jaba3 = new Tren(77, 42, true);
            jaba3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2);
            jaba3.setAnimation(Assets.anim_jaba11,true,true);

            jaba3.addAction(Actions.sequence(Actions.delay(14.6f)
                    ,Actions.moveTo(620 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2,3.8f)
                    ,Actions.rotateTo(9)
                    ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2,3.6f)
            ));
            getStage().addActor(jaba3);

            // jaba2 waits 15.3 s and crosses right in five legs, tilting between them.
            jaba2 = new Tren(74, 47, true);
            jaba2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2);
            jaba2.setAnimation(Assets.anim_jaba6,true,true);

            jaba2.addAction(Actions.sequence(Actions.delay(15.3f)
                    ,Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,2.3f)
                    ,Actions.rotateTo(-3)
                    ,Actions.moveTo(670 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,1.1f)
                    ,Actions.rotateTo(6)
                    ,Actions.moveTo(830 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,1f)
                    ,Actions.rotateTo(3)
                    ,Actions.moveTo(900 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,0.5f)
                    ,Actions.rotateTo(-7)
                    ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,2.4f)
            ));
            getStage().addActor(jaba2);

            // jaba2iz enters from the right at once and changes animation at (740, 245) and (470,
            // 275) before leaving at x -100.
            jaba2iz = new Tren(71, 49, true);
            jaba2iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2);
            jaba2iz.setAnimation(Assets.anim_jaba17iz,true,true);

            jaba2iz.addAction(Actions.sequence(Actions.delay(0),Actions.moveTo(740 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 245 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2,3.2f)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba2iz.setAnimation(Assets.anim_jaba4freniz,true,true);
                    jaba2iz.setAnimationMomentary(Assets.anim_jaba171iz,true,Assets.anim_jaba17iz,true,false);
                    jaba2iz.addAction(Actions.sequence(Actions.rotateTo(-10)
                            ,Actions.moveTo(570 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 265 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2,0.8f)
                            ,Actions.rotateTo(-5)
                            ,Actions.moveTo(470 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 275 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2,0.5f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba2iz.setAnimation(Assets.anim_jaba4freniz,true,true);
                            jaba2iz.setAnimationMomentary(Assets.anim_jaba172iz,true,Assets.anim_jaba17iz,true,false);
                            jaba2iz.addAction(Actions.sequence(Actions.rotateTo(-10)
                                    ,Actions.moveTo(340 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2,0.8f)
                                    ,Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2,3f)
                             ));

                        }
                    })));
                }
            })));

            getStage().addActor(jaba2iz);

            // arb2de and arb2iz return here, in front of every target added so far and behind
            // jaba1 and jaba.
            getStage().addActor(arb2de);
            getStage().addActor(arb2iz);

            // jaba1 and jaba run the nearest lane, starting after 14.3 s and 14 s; only arb1de and
            // arb1iz, added after them, draw in front of them.
            jaba1 =new Tren(75,54,true);
            jaba1.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2);
            jaba1.setAnimation(Assets.anim_jaba10,true,true);
            jaba1.addAction(Actions.sequence(Actions.delay(14.3f), Actions.moveTo(210 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 275 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2,1.4f)
            ,Actions.rotateTo(5),Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2,1.6f)
            ,Actions.rotateTo(-5),Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 257 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2,0.7f)
            ,Actions.rotateTo(7),Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2,2.9f)));
            getStage().addActor(jaba1);

            jaba =new Tren(76,43,true);
            jaba.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2);
            jaba.setAnimation(Assets.anim_jabali,true,true);
            jaba.addAction(Actions.sequence(Actions.delay(14), Actions.rotateTo(5),Actions.moveTo(290 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2,1.7f)
            ,Actions.rotateTo(-5),Actions.moveTo(580 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2,1.3f)
            ,Actions.rotateTo(0),Actions.moveTo(790 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 215 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2,0.7f)
            ,Actions.rotateTo(5),Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2,2.6f)));
            getStage().addActor(jaba);

            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);

            // The trigger's texture is cleared and the field is repointed to a new 2x2 actor that
            // no action moves; the old actor stays where it is.
            run.setTextureRegion(Assets.img_negro,false);
            run = new EmptyAbstractActor(2, 2,false);

            // Series 2 starts 27 s after this block on tirador's timer instead of through a
            // trigger actor; it repeats the clear-out and layer rebuild.
            tirador.addAction(Actions.sequence(Actions.delay(27), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // mega restarts so the new series' bonus steps begin from the first hit again.
                    mega.puntos = 0L;
                    serie.serie = 2L;

                    jamu.remove();
                    jamu1.remove();
                    jamu2.remove();
                    jamu3.remove();
                    jamu4.remove();
                    jamu5.remove();
                    jamu6.remove();
                    jamu7.remove();
                    jatomu.remove();
                    jatomu2.remove();
                    jamuiz.remove();
                    jamu1iz.remove();
                    jamu2iz.remove();
                    jamu3iz.remove();
                    jamu4iz.remove();
                    jamu5iz.remove();
                    jamu6iz.remove();
                    jamu7iz.remove();
                    jamufreniz.remove();
                    jamucu.remove();
                    jamucu2.remove();
                    jamufren.remove();
                    jamufren2.remove();
                    jamufreniz2.remove();
                    jamucuiz.remove();
                    arb1de.remove();
                    foniz.remove();
                    arb1iz.remove();
                    fonde.remove();
                    arb2de.remove();
                    arb2iz.remove();
                    foncen.remove();
                    // jaba6iz, after 5 s, walks to (370, 320) and is swapped for jabafreniz2, a
                    // 38x46 target worth 10 points; after its own short walk that is swapped for a
                    // new jaba3iz that leaves to the left.
                    jaba6iz = new Tren(61,43,true);
                    jaba6iz.setPosition(1100 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2);
                    jaba6iz.setAnimation(Assets.anim_jaba3iz,true,true);

                    jaba6iz.addAction(Actions.sequence(Actions.delay(5),Actions.rotateTo(7)
                            ,Actions.moveTo(670 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 355 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,2.7f)
                            ,Actions.rotateTo(0)
                            ,Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,0.5f)
                            ,Actions.rotateTo(-10)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba6iz.setAnimationMomentary(Assets.anim_jaba3iz,true,Assets.anim_jaba32iz,true,false);
                            jaba6iz.addAction(Actions.sequence(
                                    Actions.moveTo(520 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,1.1f)
                                    ,Actions.rotateTo(0)
                                    ,Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,1.2f)
                                    ,Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jaba6iz.remove();
                                    arb1de.remove();
                                    // The field is parked right after the walked-out actor leaves
                                    // the stage, so checkCollision stops testing that actor.
                                    jaba6iz =  new Tren(0,0,false);
                                    jaba6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                    jabafreniz2 = new Tren(38, 46, true);
                                    jabafreniz2.setPosition(365 * AppSettings.getWorldPositionXRatio() - jabafreniz2.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jabafreniz2.getHeight() / 2);
                                    jabafreniz2.setAnimation(Assets.anim_jaba3freniz,true,true);
                                    getStage().addActor(jabafreniz2);
                                    // arb1de is removed just before and re-added just after
                                    // jabafreniz2, putting the new target behind it.
                                    getStage().addActor(arb1de);

                                    jabafreniz2.addAction(Actions.sequence(Actions.moveTo(295 * AppSettings.getWorldPositionXRatio() - jabafreniz2.getWidth() / 2, 285 * AppSettings.getWorldPositionYRatio() - jabafreniz2.getHeight() / 2,1.1f)
                                    ,Actions.moveTo(290 * AppSettings.getWorldPositionXRatio() - jabafreniz2.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jabafreniz2.getHeight() / 2,0.3f)
                                    ,Actions.delay(0.2f)

                                    ,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            jabafreniz2.remove();
                                            arb2de.remove();
                                            arb1de.remove();
                                            // If jabafreniz2 was shot before this Runnable, the
                                            // actor was already off the stage and its actions
                                            // stopped, so this swap only runs for a target that
                                            // finished its walk.
                                            jabafreniz2= new Tren(0,0,false);
                                            jabafreniz2.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                            // The new jaba3iz starts at (286, 280), where
                                            // jabafreniz2 ended, and is layered behind arb2de and
                                            // arb1de.
                                            jaba3iz =new Tren(61,45,true);
                                            jaba3iz.setPosition(286 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2);
                                            jaba3iz.setAnimation(Assets.anim_jaba4freniz,true,true);
                                            jaba3iz.setAnimationMomentary(Assets.anim_jaba33iz,true,Assets.anim_jaba3iz,true,false);
                                            getStage().addActor(jaba3iz);
                                            getStage().addActor(arb2de);
                                            getStage().addActor(arb1de);

                                            jaba3iz.addAction(Actions.sequence(Actions.delay(0.1f),Actions.moveTo(212 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2,0.5f)
                                            , Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2,2.7f)));
                                        }
                                    })));


                                }
                    })));
                        }
                    })));
                    getStage().addActor(jaba6iz);

                    // jaba7iz follows the same swap pattern: it walks after 5.5 s, becomes
                    // jabafreniz at (430, 360), and then a new jaba7iz that leaves to the left.
                    jaba7iz = new Tren(57,40,true);
                    jaba7iz.setPosition(1100 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2);
                    jaba7iz.setAnimation(Assets.anim_jaba4iz,true,true);
                    jaba7iz.addAction(Actions.sequence(Actions.delay(5.5f)
                            ,Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2,3.9f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba7iz.setAnimationMomentary(Assets.anim_jaba4iz,true,Assets.anim_jaba41iz,true,false);
                            jaba7iz.addAction(Actions.sequence(
                                    Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 389 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2,1.1f)
                                    ,Actions.moveTo(430 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2,1.1f)
                                    ,Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jaba7iz.remove();
                                    arb1de.remove();
                                    jaba7iz=  new Tren(0,0,false);
                                    jaba7iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                    jabafreniz =  new Tren(32, 42, true);
                                    jabafreniz.setPosition(430 * AppSettings.getWorldPositionXRatio() - jabafreniz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jabafreniz.getHeight() / 2);
                                    jabafreniz.setAnimation(Assets.anim_jaba42freniz,true,true);
                                    getStage().addActor(jabafreniz);
                                    getStage().addActor(arb1de);

                                    // jabafreniz grows to 1.1 scale during its 1.4 s move, in
                                    // parallel.
                                    jabafreniz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(295 * AppSettings.getWorldPositionXRatio() - jabafreniz.getWidth() / 2, 285 * AppSettings.getWorldPositionYRatio() - jabafreniz.getHeight() / 2,1.4f),Actions.scaleTo(1.1f,1.1f,1.4f))
                                    ,Actions.moveTo(280 * AppSettings.getWorldPositionXRatio() - jabafreniz.getWidth() / 2, 275 * AppSettings.getWorldPositionYRatio() - jabafreniz.getHeight() / 2,0.3f)
                                    ,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            jabafreniz.remove();
                                            arb2de.remove();
                                            arb1de.remove();
                                            jabafreniz =  new Tren(0,0,false);
                                            jabafreniz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                            // The replacement jaba7iz, 63x44, starts at (275, 273)
                                            // where jabafreniz ended.
                                            jaba7iz = new Tren(63,44,true);
                                            jaba7iz.setPosition(275 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 273 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2);
                                            jaba7iz.setAnimation(Assets.anim_jaba4freniz,true,true);
                                            jaba7iz.setAnimationMomentary(Assets.anim_jaba42iz,true,Assets.anim_jaba43iz,true,false);
                                            getStage().addActor(jaba7iz);
                                            getStage().addActor(arb2de);
                                            getStage().addActor(arb1de);

                                            jaba7iz.addAction(Actions.sequence(Actions.sequence(Actions.delay(0.1f),Actions.moveTo(215 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2,0.7f)
                                            , Actions.moveTo(180 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2,0.6f)
                                            , Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2,1.9f)
                                         )));
                                        }
                                    })));

                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba7iz);


                    // fonde is re-added after jaba6iz and jaba7iz, so both draw behind it and
                    // later targets draw in front of it.
                    getStage().addActor(fonde);

                    // jaba5iz waits 18 s before crossing left in three legs.
                    jaba5iz = new Tren(75,40,true);
                    jaba5iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2);
                    jaba5iz.setAnimation(Assets.anim_jaba12iz,true,true);

                    jaba5iz.addAction(Actions.sequence(Actions.delay(18),Actions.rotateTo(12)
                            ,Actions.moveTo(620 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 343 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2,4.2f)
                            ,Actions.rotateTo(3)
                            ,Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2,1.2f)
                            ,Actions.rotateTo(7)
                            ,Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2,3.5f)));
                    getStage().addActor(jaba5iz);

                    // jaba5 enters at once and changes animation at (310, 325) before heading
                    // right.
                    jaba5 = new Tren(73,50,true);
                    jaba5.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2);
                    jaba5.setAnimation(Assets.anim_jabalina,true,true);
                    jaba5.addAction(Actions.sequence(Actions.delay(0),Actions.moveTo(310 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 325 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2,2.5f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba5.setAnimationMomentary(Assets.anim_jabalina1,true,Assets.anim_jabalina11,true,false);
                            jaba5.addAction(Actions.sequence(Actions.scaleTo(0.96f,0.96f,0)
                                    ,Actions.rotateTo(7)
                                    ,Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2,0.5f)
                                    ,Actions.moveTo(650 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 355 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2,1.3f)
                                    ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba5.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - jaba5.getHeight() / 2,3.9f)
                            ));

                        }
                    })));
                    getStage().addActor(jaba5);

                    getStage().addActor(foniz);

                    // jabato enters 0.2 s in; a hit on it adds a point but does not touch mega or
                    // suma, so it never advances the series bonus.
                    jabato = new Tren(60,37,true);
                    jabato.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jabato.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jabato.getHeight() / 2);
                    jabato.setAnimation(Assets.anim_jabato2,true,true);
                    jabato.addAction(Actions.sequence(Actions.delay(0.2f),Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - jabato.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jabato.getHeight() / 2,2.5f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jabato.setAnimationMomentary(Assets.anim_jabato21,true,Assets.anim_jabato22,true,false);
                            jabato.addAction(Actions.sequence(Actions.rotateTo(3)
                                    ,Actions.parallel(Actions.moveTo(455 * AppSettings.getWorldPositionXRatio() - jabato.getWidth() / 2, 327 * AppSettings.getWorldPositionYRatio() - jabato.getHeight() / 2,0.8f),Actions.scaleTo(0.94f,0.94f,0.8f))
                                    ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jabato.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - jabato.getHeight() / 2,4.8f)
                            ));
                        }
                    })));
                    getStage().addActor(jabato);

                    // jaba4iz waits 18.3 s and crosses left in three legs; foncen added after it
                    // draws in front.
                    jaba4iz = new Tren(72,48,true);
                    jaba4iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2);
                    jaba4iz.setAnimation(Assets.anim_jaba11iz,true,true);
                    jaba4iz.setAnimationMomentary(Assets.anim_jabafren11,true,Assets.anim_jaba11iz,true,false);

                    jaba4iz.addAction(Actions.sequence(Actions.delay(18.3f),Actions.rotateTo(5)
                            ,Actions.moveTo(560 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2,4.9f)
                            ,Actions.rotateTo(9)
                            ,Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2,1.5f)
                            ,Actions.rotateTo(0)
                            ,Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2,2.5f)));
                    getStage().addActor(jaba4iz);
                    getStage().addActor(foncen);


                    // After 20.4 s jaba2iz walks to (370, 305) and is swapped for jabacu, a
                    // 10-point target, which is in turn swapped for a new jaba6iz that leaves left
                    // behind fonde.
                    jaba2iz = new Tren(72,46,true);
                    jaba2iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2);
                    jaba2iz.setAnimation(Assets.anim_jaba94cuiz,true,true);
                    jaba2iz.addAction(Actions.sequence(Actions.delay(20.4f),Actions.rotateTo(9)
                            ,Actions.moveTo(690 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2,3.2f)
                            ,Actions.rotateTo(0)
                            ,Actions.moveTo(460 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2,1.5f)
                        ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba2iz.setAnimationMomentary(Assets.anim_jabagicuiz,true,Assets.anim_jabagicuiz,true,false);
                            jaba2iz.addAction(Actions.sequence(
                                    Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - jaba2iz.getWidth() / 2, 305 * AppSettings.getWorldPositionYRatio() - jaba2iz.getHeight() / 2,0.7f)
                                    ,Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jaba2iz.remove();
                                    arb1de.remove();
                                    jaba2iz= new Tren(0,0,false);
                                    jaba2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                    jabacu =  new Tren(33,43,true);
                                    jabacu.setPosition(370 * AppSettings.getWorldPositionXRatio() - jabacu.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jabacu.getHeight() / 2);
                                    jabacu.setAnimation(Assets.anim_jabacu,true,true);
                                    getStage().addActor(jabacu);
                                    getStage().addActor(arb1de);

                                    jabacu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(430 * AppSettings.getWorldPositionXRatio() - jabacu.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jabacu.getHeight() / 2,1f),Actions.scaleTo(0.94f,0.94f,0.9f)),Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            jabacu.remove();
                                            fonde.remove();
                                            jabacu= new Tren(0,0,false);
                                            jabacu.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                            // The new jaba6iz reuses the field; the earlier
                                            // jaba6iz of this series has either been shot or
                                            // swapped out by then, since this runs after about 26
                                            // s.
                                            jaba6iz =  new Tren(71,37,true);
                                            jaba6iz.setPosition(430 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2);
                                            jaba6iz.setAnimation(Assets.anim_jabacu,true,true);
                                            jaba6iz.setAnimationMomentary(Assets.anim_jabagicude2,true,Assets.anim_jaba9cuiz,true,false);
                                            getStage().addActor(jaba6iz);
                                            getStage().addActor(fonde);
                                            jaba6iz.addAction(Actions.sequence(Actions.moveTo(380 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 385 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,0.7f)
                                                    ,Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 385 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,1.1f)
                                                    ,Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,2.7f)
                                            ));
                                        }
                                    })));


                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba2iz);


                    // jaba2 starts 0.5 s in and changes animation twice on its way right.
                    jaba2 = new Tren(78,54,true);
                    jaba2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 305 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2);
                    jaba2.setAnimation(Assets.anim_jabalina2,true,true);
                    jaba2.addAction(Actions.sequence(Actions.delay(0.5f),Actions.moveTo(290 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,2.6f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba2.setAnimationMomentary(Assets.anim_jabalina21,true,Assets.anim_jabalina22,true,false);
                            jaba2.addAction(Actions.sequence(
                                    Actions.scaleTo(0.98f,0.98f,0)
                                    ,Actions.moveTo(400 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,0.5f)
                                    ,Actions.moveTo(620 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,1f)
                                    ,Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jaba2.setAnimationMomentary(Assets.anim_jabalina23,true,Assets.anim_jabalina22,true,false);
                                    jaba2.addAction(Actions.sequence(Actions.moveTo(800 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 285 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,1.1f)
                                            ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,3f)
                                    ));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(jaba2);

                    getStage().addActor(arb2de);
                    getStage().addActor(arb2iz);

                    // jaba1iz waits 20 s; at (390, 360) its Runnable removes and re-adds fonde so
                    // fonde draws over it for the rest of its path.
                    jaba1iz = new Tren(77,56,true);
                    jaba1iz.setPosition(1250 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2);
                    jaba1iz.setAnimation(Assets.anim_jaba10iz,true,true);
                    jaba1iz.addAction(Actions.sequence(Actions.delay(20),Actions.rotateTo(7)
                            ,Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 240 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2,2.4f)
                            ,Actions.rotateTo(3)
                            ,Actions.moveTo(640 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2,0.6f)
                            ,Actions.rotateTo(0)
                      ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba1iz.setAnimationMomentary(Assets.anim_jaba101iz,true,Assets.anim_jaba102iz,true,false);
                            jaba1iz.addAction(Actions.sequence(Actions.moveTo(520 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 265 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2,0.8f)
                                   ,Actions.parallel(Actions.moveTo(390 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2,1.9f),Actions.scaleTo(0.94f,0.94f,1.9f))
                                  ,Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    fonde.remove();

                                    jaba1iz.setAnimationMomentary(Assets.anim_jaba103iz,true,Assets.anim_jaba10iz,true,false);
                                    jaba1iz.addAction(Actions.sequence(
                                              Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2,0.6f)
                                            ,Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 348 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2,0)
                                    ));
                                    // A zero-duration move just above has put jaba1iz at x -100 at
                                    // once, so fonde covers it only for that instant.
                                    getStage().addActor(fonde);

                                }
                            })));
                        }
                    })));

                    getStage().addActor(jaba1iz);

                    // arb1de and arb1iz are re-added last, so they draw in front of every target
                    // of series 2.
                    getStage().addActor(arb1de);
                    getStage().addActor(arb1iz);

                    // run2 is the next trigger: 50x50, from (0, -1300) to (300, 300) over 41 s,
                    // unscaled. With ratios of 1 its top edge reaches megaraya's bottom at y 100
                    // once y reaches 50, about 34.6 s in, and series 3 starts then.
                    run2 = new EmptyAbstractActor(50, 50,true);
                    run2.setTextureRegion(Assets.img_negro,false);
                    run2.setPosition(0,-1300);

                    run2.addAction(Actions.moveTo(300,300,41));
                    getStage().addActor(run2);

                }})));


        }

        // Series 3 starts when run2 overlaps megaraya; serie becomes 3 and mega restarts at 0.
        if(CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)){
            mega.puntos = 0L;
            serie.serie = 3L;

            jamu.remove();
            jamu1.remove();
            jamu2.remove();
            jamu3.remove();
            jamu4.remove();
            jamu5.remove();
            jamu6.remove();
            jamu7.remove();
            jatomu.remove();
            jatomu2.remove();
            jamuiz.remove();
            jamu1iz.remove();
            jamu2iz.remove();
            jamu3iz.remove();
            jamu4iz.remove();
            jamu5iz.remove();
            jamu6iz.remove();
            jamu7iz.remove();
            jamufreniz.remove();
            jamucu.remove();
            jamucu2.remove();
            jamufren.remove();
            jamufren2.remove();
            jamufreniz2.remove();
            jamucuiz.remove();
            arb1de.remove();
            foniz.remove();
            arb1iz.remove();
            fonde.remove();
            arb2de.remove();
            arb2iz.remove();
            foncen.remove();
            // jabafren appears at (300, 370), grows to 1.3 and then 1.4 scale, is worth 10 points,
            // and after its walk is swapped for a jaba3iz that leaves to the left between arb2de
            // and arb1de.
            jabafren = new Tren(30,36,true);
            jabafren.setPosition(300 * AppSettings.getWorldPositionXRatio() - jabafren.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jabafren.getHeight() / 2);
            jabafren.setAnimation(Assets.anim_jabafren,true,true);

            jabafren.addAction(Actions.sequence(Actions.delay(1)
                    ,Actions.parallel(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - jabafren.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jabafren.getHeight() / 2,1f)
                            ,Actions.scaleTo(1.3f,1.3f,1))
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jabafren.setAnimationMomentary(Assets.anim_jabafren1,true,Assets.anim_jabafren1,true,false);
                            jabafren.addAction(Actions.sequence(
                                      Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - jabafren.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - jabafren.getHeight() / 2,0.5f)
                                    ,Actions.parallel(Actions.moveTo(383 * AppSettings.getWorldPositionXRatio() - jabafren.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - jabafren.getHeight() / 2,0.9f)
                                            ,Actions.scaleTo(1.4f,1.4f,0.9f))
                                    ,Actions.delay(0.4f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jabafren.remove();
                            arb1de.remove();
                            arb2de.remove();

                            jaba3iz= new Tren(72,48,true);
                            jaba3iz.setPosition(375 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 318 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2);
                            jaba3iz.setAnimation(Assets.anim_jaba11iz,true,true);
                            jaba3iz.setAnimationMomentary(Assets.anim_jabafren11,true,Assets.anim_jaba11iz,true,false);
                            jaba3iz.addAction(Actions.sequence(Actions.delay(0.1f)
                            ,Actions.moveTo(260 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2,0.8f)
                                    ,Actions.delay(0.05f)
                                    ,Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba3iz.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba3iz.getHeight() / 2,2.1f))
                            );
                            getStage().addActor(jaba3iz);
                            getStage().addActor(arb2de);
                            getStage().addActor(arb1de);

                            // The field is parked after the replacement is built; the walked-out
                            // actor already left the stage at the start of this Runnable.
                            jabafren = new Tren(0,0,false);
                            jabafren.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                        }
                    })));
                        }
                    })));
            getStage().addActor(jabafren);

            // jabafren2 grows to 1.5 scale on its way to (440, 310) and is then swapped for jaba1,
            // which runs right behind arb1iz.
            jabafren2 = new Tren(25, 40, true);
            jabafren2.setPosition(300 * AppSettings.getWorldPositionXRatio() - jabafren2.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jabafren2.getHeight() / 2);
            jabafren2.setAnimation(Assets.anim_jabafren2,true,true);
            jabafren2.addAction(  Actions.sequence(Actions.delay(0),Actions.parallel(Actions.moveTo(440 * AppSettings.getWorldPositionXRatio() - jabafren2.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jabafren2.getHeight() / 2,2.3f),Actions.scaleTo(1.5f,1.5f,2.3f))
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jabafren2.setAnimationMomentary(Assets.anim_jabafren20,true,Assets.anim_jabafren20,true,false);
                    jabafren2.addAction(Actions.sequence(
                              Actions.moveTo(445 * AppSettings.getWorldPositionXRatio() - jabafren2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jabafren2.getHeight() / 2,0.4f)
                            ,Actions.delay(0.1f)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jabafren2.remove();
                            arb1iz.remove();

                            jabafren2 = new Tren(0,0,false);
                            jabafren2.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                            jaba1 =new Tren(70,55,true);
                            jaba1.setPosition(458 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 305 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2);
                            jaba1.setAnimation(Assets.anim_jaba11iz,true,true);
                            jaba1.setAnimationMomentary(Assets.anim_jabafren21,true,Assets.anim_jabafren25,true,false);

                            getStage().addActor(jaba1);
                            getStage().addActor(arb1iz);

                            jaba1.addAction(Actions.sequence(Actions.moveTo(580 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 255 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2,1f)
                                   ,Actions.moveTo(850 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2,1.6f)
                                   ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2,2.5f)
                            ));
                        }
                    })));
                }
            })));
            getStage().addActor(jabafren2);

            // jaba7 waits 19 s and changes animation twice while crossing right.
            jaba7 = new Tren(70,52,true);
            jaba7.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba7.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba7.getHeight() / 2);
            jaba7.setAnimation(Assets.anim_jaba17,true,true);
            jaba7.addAction(Actions.sequence(Actions.delay(19)
                    ,Actions.moveTo(355 * AppSettings.getWorldPositionXRatio() - jaba7.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba7.getHeight() / 2,2f)
                    ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba7.setAnimationMomentary(Assets.anim_jaba172,true,Assets.anim_jaba17,true,false);
                    jaba7.addAction(Actions.sequence(Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - jaba7.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jaba7.getHeight() / 2,1f)
                            ,Actions.moveTo(790 * AppSettings.getWorldPositionXRatio() - jaba7.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba7.getHeight() / 2,2f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba7.setAnimationMomentary(Assets.anim_jaba172,true,Assets.anim_jaba171,true,false);
                            jaba7.addAction(Actions.sequence(Actions.moveTo(880 * AppSettings.getWorldPositionXRatio() - jaba7.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba7.getHeight() / 2,0.7f)
                                    ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba7.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba7.getHeight() / 2,3.7f)
                            ));
                        }
                    })));
                }
            })));
            getStage().addActor(jaba7);

            // After 5.7 s jaba6iz crosses left; its last move has duration 0, so from (320, 377)
            // it jumps straight to x -100.
            jaba6iz = new Tren(73,43,true);
            jaba6iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2);
            jaba6iz.setAnimation(Assets.anim_jaba7iz,true,true);

            jaba6iz.addAction(Actions.sequence(Actions.delay(5.7f),Actions.rotateTo(-9)
                    ,Actions.moveTo(690 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,3.5f)
                    ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba6iz.setAnimationMomentary(Assets.anim_jaba8iz,true,Assets.anim_jaba7iz,true,false);
                    jaba6iz.addAction(Actions.sequence(Actions.moveTo(590 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 355 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,0.6f)
                            ,Actions.rotateTo(-5)
                            ,Actions.moveTo(470 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,1.1f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba6iz.setAnimationMomentary(Assets.anim_jaba8iz,true,Assets.anim_jaba7iz,true,false);
                            jaba6iz.addAction(Actions.sequence( Actions.parallel(Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 377 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,0.9f),Actions.scaleTo(0.95f,0.95f,0.3f))
                                    ,Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,0)
                            ));

                        }
                    })));

                }
            })));
            getStage().addActor(jaba6iz);
            // fonde and then foniz follow jaba6iz, so both draw over it.
            getStage().addActor(fonde);

            getStage().addActor(foniz);

            // jaba4iz waits 5 s and takes 5.6 s for its first leg; foncen added after it draws in
            // front.
            jaba4iz = new Tren(64,43,true);
            jaba4iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2);
            jaba4iz.setAnimation(Assets.anim_jaba14iz,true,true);
            jaba4iz.addAction(Actions.sequence(Actions.delay(5)
                    ,Actions.moveTo(640 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2,5.6f)
                    ,Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2,1.1f)
                    ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba4iz.setAnimationMomentary(Assets.anim_jaba131iz,true,Assets.anim_jaba13iz,true,false);
                    jaba4iz.addAction(Actions.sequence(Actions.moveTo(470 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2,0.5f)
                            ,Actions.moveTo(310 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2,0.7f)
                            ,Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba4iz.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba4iz.getHeight() / 2,2.9f)));

                }
            })));
            getStage().addActor(jaba4iz);

            getStage().addActor(foncen);

            // jaba3 waits 19.3 s, shrinks toward 0.9 scale near (420, 365), and is swapped for
            // jaba5iz, which after one short move jumps off to the left.
            jaba3 = new Tren(67,42,true);
            jaba3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2);
            jaba3.setAnimation(Assets.anim_jaba13,true,true);
            jaba3.addAction(Actions.sequence(Actions.delay(19.3f),Actions.moveTo(270 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2,1.7f),
                    Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2,0.8f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba3.setAnimationMomentary(Assets.anim_jabagira,true,Assets.anim_jabagira,true,false);
                            jaba3.addAction(Actions.sequence(Actions.scaleTo(0.95f,0.95f,0)
                                    ,Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2,0)
                                    ,Actions.parallel(Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2,1.1f),Actions.scaleTo(0.9f,0.9f,1.1f))
                            ,Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jaba3.remove();
                                    arb1de.remove();
                                    arb2de.remove();
                                    fonde.remove();
                                    jaba3 = new Tren(0,0,false);
                                    jaba3.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                    jaba5iz = new Tren(73,38,true);
                                    jaba5iz.setPosition(420 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2);
                                    jaba5iz.setAnimation(Assets.anim_jaba12iz,true,true);

                                    getStage().addActor(jaba5iz);
                                    getStage().addActor(fonde);
                                    getStage().addActor(arb2de);
                                    getStage().addActor(arb1de);

                                    jaba5iz.addAction(Actions.sequence(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2,0.6f)
                                    ,   Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2,0)));
                                }
                            })));
                        }
                    })));
            getStage().addActor(jaba3);

            // jaba2 waits 19.6 s, dips at (510, 275) and changes animation twice while heading
            // right.
            jaba2 = new Tren(75,46,true);
            jaba2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2);
            jaba2.setAnimation(Assets.anim_jaba8,true,true);
            jaba2.addAction(Actions.sequence(Actions.delay(19.6f),Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 285 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,3f)
                            ,Actions.rotateTo(-9)
                            ,Actions.moveTo(510 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 275 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,0.4f)
                            ,Actions.rotateTo(0)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba2.setAnimationMomentary(Assets.anim_jaba9,true,Assets.anim_jaba9,true,false);
                    jaba2.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(670 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,0.8f)
                            ,Actions.scaleTo(0.95f,0.95f,0.3f))
                             ,Actions.rotateTo(7)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba2.setAnimationMomentary(Assets.anim_jaba9,true,Assets.anim_jaba8,true,false);
                            jaba2.addAction(Actions.sequence(
                                    Actions.moveTo(830 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,1.1f)
                                    ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,3.3f)
                            ));

                        }
                    })));

                }
            })));

            getStage().addActor(jaba2);

            getStage().addActor(arb2de);
            getStage().addActor(arb2iz);

            // jaba waits 20 s, is swapped at (360, 280) for jabacu worth 10 points, and then for
            // jaba6, which leaves right behind foniz and arb1iz.
            jaba = new Tren(75,51,true);
            jaba.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2);
            jaba.setAnimation(Assets.anim_jaba9cu,true,true);
            jaba.addAction(Actions.sequence(Actions.delay(20),Actions.moveTo(280 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2,2.1f)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba.setAnimationMomentary(Assets.anim_jaba91cu,true,Assets.anim_jaba91cu,true,false);
                    jaba.addAction(Actions.sequence(Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2,0.4f)
                            ,Actions.moveTo(360 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2,0.5f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba.remove();
                            arb1de.remove();
                            jaba= new Tren(0,0,false);
                            jaba.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                            jabacu =  new Tren(36,46,true);
                            jabacu.setPosition(360 * AppSettings.getWorldPositionXRatio() - jabacu.getWidth() / 2, 282 * AppSettings.getWorldPositionYRatio() - jabacu.getHeight() / 2);
                            jabacu.setAnimation(Assets.anim_jabacu,true,true);
                            getStage().addActor(jabacu);
                            getStage().addActor(arb1de);

                            jabacu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - jabacu.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jabacu.getHeight() / 2,1.2f),Actions.scaleTo(0.94f,0.94f,1.2f))
                            ,Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jabacu.remove();
                                    foniz.remove();
                                    arb1iz.remove();
                                    jabacu = new Tren(0,0,false);
                                    jabacu.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                    jaba6 = new Tren(70,46,true);
                                    jaba6.setPosition(420 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2);
                                    jaba6.setAnimation(Assets.anim_jaba9cu,true,true);
                                    jaba6.setAnimationMomentary(Assets.anim_jaba92cu,true,Assets.anim_jaba93cu,true,false);

                                    getStage().addActor(jaba6);
                                    getStage().addActor(foniz);
                                    getStage().addActor(arb1iz);

                                    jaba6.addAction(Actions.sequence(Actions.moveTo(470 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2,0.9f)
                                    ,Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2,1.3f)
                                    ,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            jaba6.setAnimation(Assets.anim_jaba9cu,true,true);
                                            jaba6.addAction(Actions.sequence(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2,4.5f)));
                                        }
                                    })));
                                }
                            })));


                        }
                    })));
                }
            })));
            getStage().addActor(jaba);

            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);

            // run2 is retired the same way as run, repointed to a 2x2 actor that no action moves.
            run2.setTextureRegion(Assets.img_negro,false);
            run2 = new EmptyAbstractActor(2, 2,false);

            // Series 4 follows 34 s after series 3 on tirador's timer.
            tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
                @Override
                public void run() {
                    mega.puntos = 0L;
                    serie.serie = 4L;

                    jamu.remove();
                    jamu1.remove();
                    jamu2.remove();
                    jamu3.remove();
                    jamu4.remove();
                    jamu5.remove();
                    jamu6.remove();
                    jamu7.remove();
                    jatomu.remove();
                    jatomu2.remove();
                    jamuiz.remove();
                    jamu1iz.remove();
                    jamu2iz.remove();
                    jamu3iz.remove();
                    jamu4iz.remove();
                    jamu5iz.remove();
                    jamu6iz.remove();
                    jamu7iz.remove();
                    jamufreniz.remove();
                    jamucu.remove();
                    jamucu2.remove();
                    jamufren.remove();
                    jamufren2.remove();
                    jamufreniz2.remove();
                    jamucuiz.remove();
                    arb1de.remove();
                    foniz.remove();
                    arb1iz.remove();
                    fonde.remove();
                    arb2de.remove();
                    arb2iz.remove();
                    foncen.remove();

                    // jaba6 starts almost at once and finishes its run right after about 10 s (0.1
                    // + 3.5 + 0.8 + 0.7 + 4.9).
                    jaba6 = new Tren(59,41,true);
                    jaba6.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2);
                    jaba6.setAnimation(Assets.anim_jaba7,true,true);
                    jaba6.addAction(Actions.sequence(Actions.delay(0.1f),Actions.rotateTo(-5)
                            ,Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2,3.5f)
                            ,Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2,0.8f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba6.setAnimationMomentary(Assets.anim_jaba71,true,Assets.anim_jaba71,true,false);
                            jaba6.addAction(Actions.sequence(Actions.moveTo(520 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2,0.7f)
                                    ,Actions.rotateTo(5)
                                    ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2,4.9f)));
                        }
                    })));
                    getStage().addActor(jaba6);

                    // After 13.7 s jaba6iz turns near (430, 370) and, about 19.2 s in, is swapped
                    // for a new jaba6, reusing the field once the first jaba6 has finished its
                    // run.
                    jaba6iz = new Tren(70,36,true);
                    jaba6iz.setPosition(1000 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2);
                    jaba6iz.setAnimation(Assets.anim_jaba12iz,true,true);
                    jaba6iz.addAction(Actions.sequence(Actions.delay(13.7f)
                            ,Actions.moveTo(540 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,3.2f)
                            ,Actions.moveTo(430 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,1.1f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba6iz.setAnimationMomentary(Assets.anim_jabagiraiz,true,Assets.anim_jabagiraiz,true,false);
                            jaba6iz.addAction(Actions.sequence(Actions.scaleTo(0.94f,0.94f,0)
                                    ,Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,0.7f)
                                    ,Actions.parallel(Actions.moveTo(430 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,0.5f))
                                    ,Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jaba6iz.remove();
                                    foniz.remove();
                                    arb1iz.remove();
                                    jaba6iz = new Tren(0,0,false);
                                    jaba6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                    jaba6 = new Tren(64,37,true);
                                    jaba6.setPosition(430 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2);
                                    jaba6.setAnimation(Assets.anim_jaba13,true,true);
                                    getStage().addActor(jaba6);
                                    getStage().addActor(foniz);
                                    getStage().addActor(arb1iz);

                                    jaba6.addAction(Actions.sequence(Actions.moveTo(510 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2,0.6f)
                                            ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba6.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - jaba6.getHeight() / 2,4f)));
                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba6iz);
                    getStage().addActor(fonde);
                    getStage().addActor(foniz);

                    // jaba4 starts 0.6 s in and crosses right; foncen is re-added after it.
                    jaba4 = new Tren(75,40,true);
                    jaba4.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2);
                    jaba4.setAnimation(Assets.anim_jaba12,true,true);
                    jaba4.addAction(Actions.sequence(Actions.delay(0.6f),Actions.rotateTo(9)
                            ,Actions.moveTo(510 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2,3.3f)
                            ,Actions.rotateTo(3)
                            ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2,4.3f)));
                    getStage().addActor(jaba4);
                    getStage().addActor(foncen);

                    // jabato2, like jabato, adds a point without touching mega; it is added after
                    // jaba2, so it draws in front of jaba2.
                    jabato2 = new Tren(64,37,true);
                    jabato2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2);
                    jabato2.setAnimation(Assets.anim_jabato1,true,true);
                    jabato2.addAction(Actions.sequence(Actions.delay(0)
                            ,Actions.moveTo(270 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2,2.2f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jabato2.setAnimationMomentary(Assets.anim_jabato11,true,Assets.anim_jabato1,true,false);
                            jabato2.addAction(Actions.sequence(Actions.rotateTo(-9)
                                    ,Actions.moveTo(360 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2,0.6f)
                                    ,Actions.rotateTo(0)
                                    ,Actions.moveTo(440 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2,0.4f)
                                    ,Actions.moveTo(620 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2,0.8f)
                                    ,Actions.rotateTo(-7)
                                    ,Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 255 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2,0.8f)
                                    ,Actions.rotateTo(0)
                                    ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jabato2.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - jabato2.getHeight() / 2,3.5f)));
                        }
                    })));

                    jaba2 = new Tren(76,41,true);
                    jaba2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2);
                    jaba2.setAnimation(Assets.anim_jaba11,true,true);
                    jaba2.addAction(Actions.sequence(Actions.delay(0.1f),Actions.rotateTo(9)
                            ,Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,1.8f)
                            ,Actions.rotateTo(0)
                            ,Actions.moveTo(610 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,2f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba2.setAnimationMomentary(Assets.anim_jabalina23,true,Assets.anim_jabalina22,true,false);
                            jaba2.addAction(Actions.sequence(Actions.scaleTo(1.05f,1.17f,0)
                                    ,Actions.moveTo(690 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 305 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,0.4f)
                                    ,Actions.moveTo(850 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,1f)
                                    ,Actions.moveTo(980 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 266 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,0.9f)
                                    ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,1.3f)));
                        }
                    })));
                    getStage().addActor(jaba2);
                    getStage().addActor(jabato2);
                    getStage().addActor(arb2de);
                    getStage().addActor(arb2iz);

                    // After 13 s jabaiz is swapped at (450, 303) for jabacu worth 10 points, which
                    // is then swapped for jaba7 heading right.
                    jabaiz = new Tren(70,44,true);
                    jabaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2);
                    jabaiz.setAnimation(Assets.anim_jaba9cuiz,true,true);
                    jabaiz.addAction(Actions.sequence(Actions.delay(13)
                            ,Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 240 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2,3.5f)
                            ,Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 255 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2,0.6f)
                            ,Actions.moveTo(530 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2,0.5f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jabaiz.setAnimationMomentary(Assets.anim_jaba91cuiz,true,Assets.anim_jaba91cuiz,true,false);
                            jabaiz.addAction(Actions.sequence(Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 303 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2,1.1f)
                                    ,Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jabaiz.remove();
                                    jabaiz = new Tren(0,0,false);
                                    jabaiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                    jabacu = new Tren(35,44,true);
                                    jabacu.setPosition(451 * AppSettings.getWorldPositionXRatio() - jabacu.getWidth() / 2, 307 * AppSettings.getWorldPositionYRatio() - jabacu.getHeight() / 2);
                                    jabacu.setAnimation(Assets.anim_jabacuiz,true,true);
                                    getStage().addActor(jabacu);

                                    jabacu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - jabacu.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jabacu.getHeight() / 2,0.8f),Actions.scaleTo(0.96f,0.96f,0.9f))
                                            ,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            jabacu.remove();
                                            foniz.remove();
                                            arb1iz.remove();
                                            jabacu = new Tren(0,0,false);
                                            jabacu.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                            jaba7 = new Tren(73,40,true);
                                            jaba7.setPosition(410 * AppSettings.getWorldPositionXRatio() - jaba7.getWidth() / 2, 355 * AppSettings.getWorldPositionYRatio() - jaba7.getHeight() / 2);
                                            jaba7.setAnimation(Assets.anim_jabacu,true,true);
                                            jaba7.setAnimationMomentary(Assets.anim_jabagicuiz2,true,Assets.anim_jaba9cu,true,false);
                                            getStage().addActor(jaba7);
                                            getStage().addActor(foniz);
                                            getStage().addActor(arb1iz);

                                            jaba7.addAction(Actions.sequence(Actions.moveTo(470 * AppSettings.getWorldPositionXRatio() - jaba7.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba7.getHeight() / 2,0.7f)
                                                    ,Actions.moveTo(590 * AppSettings.getWorldPositionXRatio() - jaba7.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - jaba7.getHeight() / 2,0.7f)
                                                    ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba7.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - jaba7.getHeight() / 2,3.9f)));
                                        }
                                    })));
                                }
                            })));
                        }
                    })));
                    getStage().addActor(jabaiz);

                    // jaba1iz also starts at 13 s; it becomes jabacuiz, worth 10, near (500, 273),
                    // and then a jaba5iz that leaves to the left.
                    jaba1iz = new Tren(74,48,true);
                    jaba1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2);
                    jaba1iz.setAnimation(Assets.anim_jaba94cuiz,true,true);
                    jaba1iz.addAction(Actions.sequence(Actions.delay(13)
                            ,Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2,2.4f)
                            ,Actions.rotateTo(-10)
                            ,Actions.moveTo(670 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 245 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2,0.5f)
                            ,Actions.rotateTo(-4)
                            ,Actions.moveTo(560 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2,0.6f)
                            ,Actions.rotateTo(0)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba1iz.setAnimationMomentary(Assets.anim_jabagicuiz,true,Assets.anim_jabagicuiz,true,false);
                            jaba1iz.addAction(Actions.sequence(Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - jaba1iz.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba1iz.getHeight() / 2,0.5f)
                                    ,Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jaba1iz.remove();
                                    arb1de.remove();
                                    jaba1iz = new Tren(0,0,false);
                                    jaba1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                    jabacuiz = new Tren(51,47,true);
                                    jabacuiz.setPosition(500 * AppSettings.getWorldPositionXRatio() - jabacuiz.getWidth() / 2, 273 * AppSettings.getWorldPositionYRatio() - jabacuiz.getHeight() / 2);
                                    jabacuiz.setAnimation(Assets.anim_jabacu2iz,true,true);
                                    jabacuiz.setAnimationMomentary(Assets.anim_jabacu2iz,true,Assets.anim_jabacu21iz,true,false);
                                    getStage().addActor(jabacuiz);
                                    getStage().addActor(arb1de);

                                    jabacuiz.addAction(Actions.sequence(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - jabacuiz.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jabacuiz.getHeight() / 2,1.2f)
                                            ,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            jabacuiz.remove();
                                            arb1de.remove();
                                            arb2de.remove();
                                            jabacuiz = new Tren(0,0,false);
                                            jabacuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                            jaba5iz = new Tren(70,44,true);
                                            jaba5iz.setPosition(350 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2);
                                            jaba5iz.setAnimation(Assets.anim_jabacu,true,true);
                                            jaba5iz.setAnimationMomentary(Assets.anim_jaba93cuiz,true,Assets.anim_jaba94cuiz,true,false);
                                            getStage().addActor(jaba5iz);
                                            getStage().addActor(arb2de);
                                            getStage().addActor(arb1de);

                                            jaba5iz.addAction(Actions.sequence(Actions.moveTo(270 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2,0.7f)
                                                    ,Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba5iz.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba5iz.getHeight() / 2,2.1f)));
                                        }
                                    })));
                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba1iz);

                    // jaba1 starts 0.4 s in and crosses right in six legs, tilting at each.
                    jaba1 = new Tren(77,46,true);
                    jaba1.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2);
                    jaba1.setAnimation(Assets.anim_jabali,true,true);
                    jaba1.addAction(Actions.sequence(Actions.delay(0.4f),Actions.rotateTo(9)
                            ,Actions.moveTo(290 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2,1.5f)
                            ,Actions.rotateTo(11)
                            ,Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2,0.4f)
                            ,Actions.rotateTo(5)
                            ,Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2,1.1f)
                            ,Actions.rotateTo(-6)
                            ,Actions.moveTo(660 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 275 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2,0.5f)
                            ,Actions.rotateTo(-3)
                            ,Actions.moveTo(740 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2,0.5f)
                            ,Actions.rotateTo(0)
                            ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba1.getWidth() / 2, 240 * AppSettings.getWorldPositionYRatio() - jaba1.getHeight() / 2,2.9f)));
                    getStage().addActor(jaba1);

                    // After 15.5 s jaba becomes jabacu2 at (350, 248), worth 10, and then jaba4,
                    // which leaves right behind foncen, arb2iz and arb1iz.
                    jaba = new Tren(74,54,true);
                    jaba.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 180 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2);
                    jaba.setAnimation(Assets.anim_jaba14,true,true);
                    jaba.addAction(Actions.sequence(Actions.delay(15.5f),Actions.rotateTo(0)
                            ,Actions.moveTo(110 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2,1.3f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba.setAnimationMomentary(Assets.anim_jaba14,true,Assets.anim_jaba14gi,true,false);
                            jaba.addAction(Actions.sequence(Actions.moveTo(260 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2,0.9f)
                                    ,Actions.rotateTo(0)
                                    ,Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - jaba.getWidth() / 2, 245 * AppSettings.getWorldPositionYRatio() - jaba.getHeight() / 2,0.8f)
                                    ,Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jaba.remove();
                                    arb1de.remove();
                                    jaba = new Tren(0,0,false);
                                    jaba.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                    jabacu2 = new Tren(40,44,true);
                                    jabacu2.setPosition(350 * AppSettings.getWorldPositionXRatio() - jabacu2.getWidth() / 2, 248 * AppSettings.getWorldPositionYRatio() - jabacu2.getHeight() / 2);
                                    jabacu2.setAnimation(Assets.anim_jabacu2,true,true);
                                    getStage().addActor(jabacu2);
                                    getStage().addActor(arb1de);

                                    jabacu2.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(470 * AppSettings.getWorldPositionXRatio() - jabacu2.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jabacu2.getHeight() / 2,1.3f),Actions.scaleTo(0.93f,0.93f,1.1f))
                                            ,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            jabacu2.remove();
                                            foncen.remove();
                                            arb1iz.remove();
                                            arb2iz.remove();
                                            jabacu2 = new Tren(0,0,false);
                                            jabacu2.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

                                            jaba4 = new Tren(68,48,true);
                                            jaba4.setPosition(482 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2);
                                            jaba4.setAnimation(Assets.anim_jaba14cu,true,true);
                                            jaba4.setAnimationMomentary(Assets.anim_jaba14cu,true,Assets.anim_jaba14,true,false);

                                            getStage().addActor(jaba4);
                                            getStage().addActor(foncen);
                                            getStage().addActor(arb2iz);
                                            getStage().addActor(arb1iz);

                                            jaba4.addAction(Actions.sequence(Actions.moveTo(510 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2,0.5f)
                                            ,Actions.moveTo(620 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2,1f)
                                            ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2,4.3f)
                                            ));
                                        }
                                    })));
                                }
                            })));
                        }
                    })));
                    getStage().addActor(jaba);
                    getStage().addActor(arb1de);
                    getStage().addActor(arb1iz);

                    // run3 repeats run2's path over 36 s; with ratios of 1 it reaches megaraya
                    // about 30.4 s in and starts series 5.
                    run3= new EmptyAbstractActor(50, 50, true);
                    run3.setTextureRegion(Assets.img_negro,false);
                    run3.setPosition(0,-1300);

                    run3.addAction(Actions.moveTo(300,300,36));
                    getStage().addActor(run3);
                }
            })));

        }
        // Series 5 starts when run3 overlaps megaraya. This clear-out list is shorter than the
        // others: jamu7iz and jamucu2 are not in it.
        if(CollisionDetector.getActorsCollisionFromRectangles(run3,megaraya)){

            mega.puntos = 0L;
            serie.serie = 5L;

            jamu.remove();
            jamu1.remove();
            jamu2.remove();
            jamu3.remove();
            jamu4.remove();
            jamu5.remove();
            jamu6.remove();
            jamu7.remove();
            jatomu.remove();
            jatomu2.remove();
            jamuiz.remove();
            jamu1iz.remove();
            jamu2iz.remove();
            jamu3iz.remove();
            jamu4iz.remove();
            jamu5iz.remove();
            jamu6iz.remove();
            jamufreniz.remove();
            jamucu.remove();
            jamufren.remove();
            jamufren2.remove();
            jamufreniz2.remove();
            jamucuiz.remove();
            arb1de.remove();
            foniz.remove();
            arb1iz.remove();
            fonde.remove();
            arb2de.remove();
            arb2iz.remove();
            foncen.remove();
            // jaba7iz waits 1.2 s and leaves to the left after two animation changes.
            jaba7iz = new Tren(72,46,true);
            jaba7iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2);
            jaba7iz.setAnimation(Assets.anim_jaba9cuiz,true,true);
            jaba7iz.addAction(Actions.sequence(Actions.delay(1.2f),Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2,3.1f)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba7iz.setAnimationMomentary(Assets.anim_jaba91cuiz,true,Assets.anim_jaba92cuiz,true,false);
                    jaba7iz.addAction(Actions.sequence(Actions.moveTo(650 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2,0.9f)
                    ,Actions.moveTo(490 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2,1.5f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba7iz.setAnimation(Assets.anim_jaba9cuiz,true,true);
                            jaba7iz.setAnimationMomentary(Assets.anim_jaba93cuiz,true,Assets.anim_jaba94cuiz,true,false);
                            jaba7iz.addAction(Actions.sequence(Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2,0.7f)
                                    ,Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba7iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - jaba7iz.getHeight() / 2,3.1f)
                            ));
                        }
                    })));
                }
            })));
            getStage().addActor(jaba7iz);

            // jaba6iz starts at (750, 380), already inside the world, and waits 14 s before
            // moving.
            jaba6iz = new Tren(64,39,true);
            jaba6iz.setPosition(750 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2);
            jaba6iz.setAnimation(Assets.anim_jaba2iz,true,true);
            jaba6iz.addAction(Actions.sequence(Actions.delay(14),Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,3.7f)
                    ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba6iz.setAnimationMomentary(Assets.anim_jaba21iz,true,Assets.anim_jaba21iz,true,false);
                    jaba6iz.addAction(Actions.sequence(Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,1f)
                    ,Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jaba6iz.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - jaba6iz.getHeight() / 2,2.4f)));
                }
            })));
            getStage().addActor(jaba6iz);

            getStage().addActor(fonde);
            getStage().addActor(foniz);

            // jaba4 enters 0.4 s in and tilts to 11 degrees before its last leg right.
            jaba4 = new Tren(70,49,true);
            jaba4.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2);
            jaba4.setAnimation(Assets.anim_jaba10,true,true);
            jaba4.addAction(Actions.sequence(Actions.delay(0.4f),Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2,1.4f)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba4.setAnimationMomentary(Assets.anim_jaba101,true,Assets.anim_jaba102,true,false);
                    jaba4.addAction(Actions.sequence(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 240 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2,0.8f)
                    ,Actions.moveTo(545 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2,1.9f)
                    ,Actions.rotateTo(11)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba4.setAnimationMomentary(Assets.anim_jaba10,true,Assets.anim_jaba10,true,false);
                            jaba4.addAction(Actions.sequence(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba4.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - jaba4.getHeight() / 2,4.9f)));
                        }
                    })));
                }
            })));
            getStage().addActor(jaba4);

            getStage().addActor(foncen);

            // jaba3, jaba2 and jabaiz all start between 14 and 14.7 s in, so the second half of
            // this series brings three targets close together.
            jaba3 = new Tren(73,45,true);
            jaba3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2);
            jaba3.setAnimation(Assets.anim_jaba2,true,true);
            jaba3.addAction(Actions.sequence(Actions.delay(14),Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2,3.1f)
                            ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba3.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba3.getHeight() / 2,3.9f)));
            getStage().addActor(jaba3);

            jaba2 = new Tren(74,47,true);
            jaba2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2);
            jaba2.setAnimation(Assets.anim_jaba6,true,true);
            jaba2.addAction(Actions.sequence(Actions.delay(14.5f),Actions.moveTo(490 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,3f)
                    ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba2.setAnimationMomentary(Assets.anim_jaba5,true,Assets.anim_jaba5,true,false);
                    jaba2.addAction(Actions.sequence(Actions.scaleTo(1.08f,1.08f,0)
                            ,Actions.moveTo(660 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,0.8f)
                    ,Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,0.3f)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jaba2.setAnimationMomentary(Assets.anim_jaba6,true,Assets.anim_jaba10,true,false);
                            jaba2.addAction(Actions.sequence(Actions.scaleTo(0.98f,0.98f,0)
                                    ,Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2,3.5f)));

                        }
                    })));
                }
            })));
            getStage().addActor(jaba2);

            jabaiz = new Tren(71,52,true);
            jabaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2);
            jabaiz.setAnimation(Assets.anim_jaba6iz,true,true);
            jabaiz.addAction(Actions.sequence(Actions.delay(14.7f),Actions.moveTo(740 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 255 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2,2.3f)
            ,Actions.rotateTo(-9)
            ,Actions.moveTo(475 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 267 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2,1.1f)
            ,Actions.rotateTo(-3)
            ,Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - jabaiz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - jabaiz.getHeight() / 2,2.7f))
            );
            getStage().addActor(jabaiz);
            getStage().addActor(arb2de);
            getStage().addActor(arb2iz);

            // jabaimp enters at once and shrinks to 0.94 scale on its way right; its hit block
            // below is the only one that puts a new hittable target into another field.
            jabaimp = new Tren(74,43,true);
            jabaimp.setPosition(-100 * AppSettings.getWorldPositionXRatio() - jabaimp.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - jabaimp.getHeight() / 2);
            jabaimp.setAnimation(Assets.anim_jabali,true,true);
            jabaimp.addAction(Actions.sequence(Actions.delay(0),Actions.moveTo(310 * AppSettings.getWorldPositionXRatio() - jabaimp.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - jabaimp.getHeight() / 2,2.2f)
             ,Actions.parallel(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - jabaimp.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - jabaimp.getHeight() / 2,3.7f),Actions.scaleTo(0.94f,0.94f,2))
            ));
            getStage().addActor(jabaimp);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);

            // run3 is retired and run is rebuilt on the same path over 34 s; with ratios of 1
            // series 1 starts again about 28.7 s later, so the five series repeat until the level
            // ends.
            run3.setTextureRegion(Assets.img_negro,false);
            run3 = new EmptyAbstractActor(2, 2,false);

            run = new EmptyAbstractActor(50, 50, true);
            run.setTextureRegion(Assets.img_negro,false);
            run.setPosition(0,-1300);

            run.addAction(Actions.moveTo(300,300,34));
            getStage().addActor(run);

        }
        // A shot in the bottom strip is cancelled: no round is spent and no miss is counted. The
        // sight and bullet are parked, and 0.2 s later, on negro's timer, fase returns to 1 with a
        // new sight at (450, 260).
        if(CollisionDetector.getActorsCollisionFromRectangles(zona0,bala)){
            tirador.setAnimationMomentary(Assets.anim_carga2,true,Assets.anim_para2,true,false);
            mira.remove();
            crapido.play();
            fase.fase = 0L;

            bala.remove();
            bala =  new Tren(0,0,false);
            // Parking bala here means no later block in this frame sees the shot, so it cannot
            // also count as a miss on the sight.
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            mira =  new Tren(0,0,false);
            mira.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
            negro.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run(new Runnable() {
                @Override
                public void run() {
                    fase.fase = 1L;
                    mira = new Tren(45, 45, true);
                    mira.setAnimation(Assets.anim_mira, true, true);

                    mira.setPosition(450 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                    getStage().addActor(mira);
                }
            })));

        }
        // Zone blocks pick the aiming animation only. In mode 1 it chains into a cocking animation
        // with the cargar sound and settles on para3 after 1.2 s; in mode 2 it returns to para3
        // directly.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona11,bala)) {

            // The round indicators bala1 and bala2 are hidden on every shot; the re-aim Runnable
            // in the touch listener shows them again depending on rounds left.
            bala2.remove();
            bala1.remove();
            if (rifle.modo==1) {
                tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_carga2, true, false);
                cargar.play();
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        tirador.setAnimation(Assets.anim_para3, true, true);
                    }
                })));
            }
                if (rifle.modo==2) {
                    tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_para3, true, false);
                }

        }
        // zona3 plays tira3, then carga2 in mode 1.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona3,bala)) {

                bala2.remove();
                bala1.remove();

                if (rifle.modo==1) {

                    tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_carga2,true, false);
                    cargar.play();
                    tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimation(Assets.anim_para3, true, true);
                        }
                    })));
                }
                if (rifle.modo == 2) {
                    tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_para3, true, false);


            }
        }
        // zona10 and zona5, on the left edge, use carga3 for cocking; zona1, zona6 and zona7 use
        // carga1, and the other zones carga2.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona10,bala)) {
            bala2.remove();
            bala1.remove();

                if (rifle.modo==1) {
                    tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_carga3, true, false);
                    cargar.play();
                    tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimation(Assets.anim_para3, true, true);
                        }
                    })));
                }
                if (rifle.modo==2) {
                    tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_para3, true, false);
            }
        }
        // zona9, lower band, x 298 to 438 at ratio 1, plays tira9.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona9,bala)) {

            bala2.remove();
            bala1.remove();

                if (rifle.modo==1) {
                    tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_carga2, true, false);
                    cargar.play();
                    tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimation(Assets.anim_para3, true, true);
                        }
                    })));
                }
                if (rifle.modo==2) {
                    tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_para3, true, false);
            }
        }
        // zona8, lower band, x 425 to 525 at ratio 1, plays tira8.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona8,bala)) {
            bala2.remove();
            bala1.remove();

                if (rifle.modo==1) {
                    tirador.setAnimationMomentary(Assets.anim_tira8,true,Assets.anim_carga2,true,false);
                    cargar.play();
                    tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimation(Assets.anim_para3,true,true);
                        }
                    })));
                }
                if (rifle.modo==2) {
                    tirador.setAnimationMomentary(Assets.anim_tira8,true,Assets.anim_para3,true,false);
            }
        }
        // zona7, lower band, x 510 to 670 at ratio 1, plays tira7.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona7,bala)) {

            bala2.remove();
            bala1.remove();

                if (rifle.modo==1) {
                    tirador.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_carga1,true,false);
                    cargar.play();
                    tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimation(Assets.anim_para3,true,true);
                        }
                    })));
                }
                if(rifle.modo==2){
                    tirador.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_para3,true,false);
            }
        }
        // zona6, lower band, x 670 to 1140 at ratio 1, plays tira6.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona6,bala)){
            bala2.remove();
            bala1.remove();

                if (rifle.modo==1) {
                    tirador.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_carga1,true,false);

                    cargar.play();
                    tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimation(Assets.anim_para3,true,true);
                        }
                    })));
                }
                if(rifle.modo==2){
                    tirador.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_para3,true,false);
            }
        }
        // zona5, upper band, x 0 to 290, plays tira5.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona5,bala)){

            bala2.remove();
            bala1.remove();

                if (rifle.modo==1) {
                    tirador.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_carga3,true,false);

                    cargar.play();
                    tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimation(Assets.anim_para3,true,true);
                        }
                    })));
                }
                if(rifle.modo==2){
                    tirador.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_para3,true,false);

            }
        }
        // zona4, upper band, x 280 to 400 at ratio 1, plays tira4.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona4,bala)){
            bala2.remove();
            bala1.remove();

                if (rifle.modo==1) {
                    tirador.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_carga2,true,false);

                    cargar.play();
                    tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimation(Assets.anim_para3,true,true);
                        }
                    })));

                }
                if(rifle.modo==2){
                    tirador.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_para3,true,false);

            }
        }
        // zona2, upper band, x 500 to 680 at ratio 1, plays tira2.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona2,bala)){
            bala2.remove();
            bala1.remove();

                if (rifle.modo==1) {
                    tirador.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_carga2,true,false);
                    cargar.play();

                    tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimation(Assets.anim_para3,true,true);
                        }
                    })));

                }
                if(rifle.modo==2){
                    tirador.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_para3,true,false);
            }
        }
        // zona1, upper right, x 680 to 1160 at ratio 1, plays tira1.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona1,bala)){

            bala2.remove();
            bala1.remove();

                if (rifle.modo==1) {
                    tirador.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_carga1,true,false);
                    cargar.play();

                    tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            tirador.setAnimation(Assets.anim_para3,true,true);
                        }
                    })));
                }
                if(rifle.modo==2){
                    tirador.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_para3,true,false);
            }
        }
        // shots that hit a tree: dust cloud and a miss
        if(CollisionDetector.getActorsCollisionFromRectangles(arb011,bala)){

            // A trunk hit spends a round and counts a miss; both shot sounds play together.
            balas.balas -= 1L;
            disparo.play(1);

            disparo2.play(1);

            // Removing mira from the stage keeps its position, and the dust cloud below is placed
            // from it.
            mira.remove();

            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            // With ratios of 1 and a 45x45 sight, the 60x65 dust lands 12.5 left of and 22.5 below
            // the sight's corner and drifts 1 right and 10 up over 1.5 s.
            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);

            // The miss is recorded now; the touchUp Runnable reads the new count 1.5 s after the
            // finger lifts.
            fallote.falladas -= 1L;
        }
        // arb012 gets the same miss handling: one round, one miss, a dust cloud.
        if(CollisionDetector.getActorsCollisionFromRectangles(arb012,bala)){

            balas.balas -= 1L;
            disparo.play(1);

            disparo2.play(1);

            mira.remove();

            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);

            fallote.falladas -= 1L;
        }
        // arb013, the tall trunk on the right, handled like the other trunks.
        if(CollisionDetector.getActorsCollisionFromRectangles(arb013,bala)){


            balas.balas -= 1L;
            disparo.play(1);

            disparo2.play(1);

            mira.remove();

            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);

            fallote.falladas -= 1L;
        }
        // arb014, right next to arb013, handled the same way.
        if(CollisionDetector.getActorsCollisionFromRectangles(arb014,bala)){

            balas.balas -= 1L;
            disparo.play(1);

            disparo2.play(1);

            mira.remove();

            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);

            fallote.falladas -= 1L;

        }
        // arb015 handled like the other trunks.
        if(CollisionDetector.getActorsCollisionFromRectangles(arb015,bala)){


            balas.balas -= 1L;
            disparo.play(1);

            disparo2.play(1);

            mira.remove();

            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());


            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);

            fallote.falladas -= 1L;
        }
        // Hitting jabaimp gives one point and one toward mega and plays chillido too. A new 72x41
        // actor then goes into the jaba field at jabaimp's spot and runs right; since
        // checkCollision tests jaba, it can be shot for another point.
        if(CollisionDetector.getActorsCollisionFromRectangles(jabaimp,bala)){


            balas.balas -= 1L;
            jabaimp.remove();
            mira.remove();

            bala.remove();

            disparo.play(1);
            chillido.play(1);
            arb1de.remove();
            arb1iz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            jaba = new Tren(72,41,true);
            jaba.setY(jabaimp.getY());
            jaba.setX(jabaimp.getX());

            jaba.setAnimation(Assets.anim_jabaimp,true,true);
            // moveBy subtracts half the actor's size from each offset, so with ratios of 1 this
            // first move is 80 - 36 = 44 in x and 15 - 20.5 = -5.5 in y.
            jaba.addAction(Actions.sequence(Actions.moveBy(80*AppSettings.getWorldPositionXRatio()-jaba.getWidth()/2,15*AppSettings.getWorldPositionYRatio()-jaba.getHeight()/2,1.3f)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jaba.setAnimationMomentary(Assets.anim_jabali,true,Assets.anim_jabali,true,false);
                    jaba.addAction(Actions.sequence(Actions.moveBy(1900*AppSettings.getWorldPositionXRatio()-jaba.getWidth()/2,100*AppSettings.getWorldPositionYRatio()-jaba.getHeight()/2,9.1f)));

                }
            })));
            getStage().addActor(jaba);
            // arb1de and arb1iz come back after the new jaba so it runs behind them.
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos +=1;
            mega.puntos +=1;
            suma.fase=1;
            // jabaimp is parked at (5300, 5300), apart from bala's parking spot.
            jabaimp=new Tren(0,0,false);
            jabaimp.setPosition(5300*AppSettings.getWorldPositionXRatio(),5300*AppSettings.getWorldPositionYRatio());
        }
            if(CollisionDetector.getActorsCollisionFromRectangles(jaba,bala)){

            // A plain hit: one round, one point, one toward mega and the bonus flag set. The
            // target leaves the stage, the previous jamu is cleared, and a new jamu plays at the
            // target's spot, moves, waits 2 s and removes itself.
            balas.balas -= 1L;
            jaba.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            jamu.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            // jamu is placed from jaba before jaba is repointed at the end of the block, so it
            // starts where the target was hit, 5 higher.
            jamu = new EmptyAbstractActor(68,50,true);
            jamu.setY(jaba.getY()+5);
            jamu.setX(jaba.getX());

            jamu.setAnimation(Assets.anim_jamu11,true,false);
            // With ratios of 1 the move is 110 - 34 = 76 right and 8 - 25 = -17 down over 1.3 s.
            jamu.addAction(Actions.sequence(Actions.moveBy(110*AppSettings.getWorldPositionXRatio()-jamu.getWidth()/2,8*AppSettings.getWorldPositionYRatio()-jamu.getHeight()/2,1.3f), Actions.delay(2)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu.remove();
                }
            })));
            getStage().addActor(jamu);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
                puntuacion.puntos +=1;
                mega.puntos +=1;
                suma.fase=1;
                // the hit boar is replaced by an inactive placeholder far off screen
                jaba=new Tren(0,0,false);
                jaba.setPosition(5300*AppSettings.getWorldPositionXRatio(),5300*AppSettings.getWorldPositionYRatio());
        }
            if(CollisionDetector.getActorsCollisionFromRectangles(jaba1,bala)){

            // Same handling as jaba, with a two-stage hit animation that changes animation halfway
            // before removing itself 2 s after its second move.
            balas.balas -= 1L;
            jaba1.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            jamu1.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            // jamu1 starts 9 right of and 7 above jaba1's corner, unscaled; its first move is 57.5
            // right and 9.5 down at ratio 1.
            jamu1 = new EmptyAbstractActor(65,47,true);
            jamu1.setY(jaba1.getY()+7);
            jamu1.setX(jaba1.getX()+9);

            jamu1.setAnimation(Assets.anim_jamu13,true,false);
            jamu1.addAction(Actions.sequence(Actions.moveBy(90*AppSettings.getWorldPositionXRatio()-jamu1.getWidth()/2,14*AppSettings.getWorldPositionYRatio()-jamu1.getHeight()/2,1.5f)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu1.setAnimationMomentary(Assets.anim_jamu131,true,Assets.anim_jamu131,true,false);
                    jamu1.addAction(Actions.sequence(Actions.moveBy(130*AppSettings.getWorldPositionXRatio()-jamu1.getWidth()/2,0*AppSettings.getWorldPositionYRatio()-jamu1.getHeight()/2,1.9f), Actions.delay(2)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu1.remove();
                        }
                    })));
                }
            })));
            getStage().addActor(jamu1);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
                puntuacion.puntos +=1;
                mega.puntos +=1;
                suma.fase=1;
                jaba1=new Tren(0,0,false);
                jaba1.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
            if(CollisionDetector.getActorsCollisionFromRectangles(jabaiz,bala)){

            // For iz targets the hit animation moves left: with ratios of 1, -90 - 31.5 = -121.5
            // in x and 12 - 20 = -8 in y.
            balas.balas -= 1L;
            jabaiz.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();

            jamuiz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            jamuiz = new EmptyAbstractActor(63,40,true);
            jamuiz.setY(jabaiz.getY());
            jamuiz.setX(jabaiz.getX()+9);

            jamuiz.setAnimation(Assets.anim_jamuiz,true,true);
            jamuiz.setAnimationMomentary(Assets.anim_jamuiz,true,Assets.anim_jamuiz101,true,false);
            // jamuiz waits 8 s after its move, switches to its last animation, and removes itself
            // 2 s later.
            jamuiz.addAction(Actions.sequence(Actions.moveBy(-90* AppSettings.getWorldPositionXRatio()-jamuiz.getWidth()/2,12* AppSettings.getWorldPositionYRatio()-jamuiz.getHeight()/2,1.0f), Actions.delay(8)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamuiz.setAnimation(Assets.anim_jamuiz101,true,false);

                    jamuiz.addAction(Actions.sequence(Actions.delay(2),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamuiz.remove();
                        }
                    })));

                }
            })));
            getStage().addActor(jamuiz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
                puntuacion.puntos +=1;
                mega.puntos +=1;
                suma.fase=1;
                jabaiz=new Tren(0,0,false);
                jabaiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
            if(CollisionDetector.getActorsCollisionFromRectangles(jaba1iz,bala)){

            // jaba1iz's hit animation moves -124 in x and -24 in y at ratio 1 and is gone 2 s
            // after.
            balas.balas -= 1L;
            jaba1iz.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            jamu1iz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            jamu1iz = new EmptyAbstractActor(68,48,true);
            jamu1iz.setY(jaba1iz.getY());
            jamu1iz.setX(jaba1iz.getX()-7);

            jamu1iz.setAnimation(Assets.anim_jamu6iz,true,false);
            jamu1iz.addAction(Actions.sequence(Actions.moveBy(-90* AppSettings.getWorldPositionXRatio()-jamu1iz.getWidth()/2,0* AppSettings.getWorldPositionYRatio()-jamu1iz.getHeight()/2,1.8f), Actions.delay(2)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu1iz.remove();
                }
            })));
            getStage().addActor(jamu1iz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
                puntuacion.puntos +=1;
                mega.puntos +=1;
                suma.fase=1;
                jaba1iz=new Tren(0,0,false);
                jaba1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());

        }
            if(CollisionDetector.getActorsCollisionFromRectangles(jabato2,bala)){

            // jabato2 gives one point but leaves mega and suma alone, so it counts neither toward
            // the series bonus nor for the bonus check.
            balas.balas -= 1L;
            jabato2.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());


            jatomu2 = new EmptyAbstractActor(62,33,true);
            jatomu2.setY(jabato2.getY());
            jatomu2.setX(jabato2.getX()+5);

            jatomu2.setAnimation(Assets.anim_jatomu2,true,false);
            // jatomu2 moves 89 right and 6.5 down at ratio 1 before removing itself 2 s later.
            jatomu2.addAction(Actions.sequence(Actions.moveBy(120*AppSettings.getWorldPositionXRatio()-jatomu2.getWidth()/2,10*AppSettings.getWorldPositionYRatio()-jatomu2.getHeight()/2,1.3f), Actions.delay(2)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jatomu2.remove();
                }
            })));
            getStage().addActor(jatomu2);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);

                puntuacion.puntos +=1;

                jabato2=new Tren(0,0,false);
                jabato2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());

        }
            if(CollisionDetector.getActorsCollisionFromRectangles(arb021,bala)){

            // arb021, on the left edge, handled like the other trunks.
            balas.balas -= 1L;
            disparo.play(1);
            disparo2.play(1);

            mira.remove();
            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1L;
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(arb022,bala)){

            // arb022 handled like the other trunks.
            balas.balas -= 1L;
            disparo.play(1);
            disparo2.play(1);

            mira.remove();
            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1L;
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(arb023,bala)){

            // arb023 handled like the other trunks.
            balas.balas -= 1L;
            disparo.play(1);
            disparo2.play(1);


            mira.remove();
            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1L;
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(arb024,bala)){

            // arb024 handled like the other trunks.
            balas.balas -= 1L;
            disparo.play(1);
            disparo2.play(1);

            mira.remove();
            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1L;
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jaba2,bala)){
            // jaba2's block also removes and re-adds arb2iz, so the hit animation draws behind
            // arb1de, arb2iz and arb1iz.
            balas.balas -= 1L;
            jaba2.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            arb2iz.remove();
            jamu2.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            jamu2 = new EmptyAbstractActor(63,46,true);
            jamu2.setY(jaba2.getY()+5);
            jamu2.setX(jaba2.getX()+7);

            jamu2.setAnimation(Assets.anim_jamu6,true,true);
            jamu2.setAnimationMomentary(Assets.anim_jamu6,true,Assets.anim_jamu61,true,false);
            // jamu2 moves in three steps; at ratio 1 these are 58.5 and -13, then 18.5 and -8,
            // then 13.5 and -3.
            jamu2.addAction(Actions.sequence(Actions.moveBy(90*AppSettings.getWorldPositionXRatio()-jamu2.getWidth()/2,10* AppSettings.getWorldPositionYRatio()-jamu2.getHeight()/2,0.9f)
            ,Actions.moveBy(50*AppSettings.getWorldPositionXRatio()-jamu2.getWidth()/2,15* AppSettings.getWorldPositionYRatio()-jamu2.getHeight()/2,1.3f)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu2.setAnimation(Assets.anim_jamu62,true,false);
                    jamu2.setAnimationMomentary(Assets.anim_jamu62,true,Assets.anim_jamu62,true,false);
                    jamu2.addAction(Actions.sequence(Actions.moveBy(45*AppSettings.getWorldPositionXRatio()-jamu2.getWidth()/2,20* AppSettings.getWorldPositionYRatio()-jamu2.getHeight()/2,0.7f), Actions.delay(2)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu2.remove();
                        }
                    })));

                }
            })));
            getStage().addActor(jamu2);
            getStage().addActor(arb1de);
            getStage().addActor(arb2iz);
            getStage().addActor(arb1iz);

            puntuacion.puntos +=1;
            mega.puntos +=1;
            suma.fase=1;
            jaba2=new Tren(0,0,false);
            jaba2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());

        }
            if(CollisionDetector.getActorsCollisionFromRectangles(jaba2iz,bala)){

            // jaba2iz hit: the animation moves -68.5 in x at ratio 1, changes animation, moves
            // again, and leaves 2 s later.
            balas.balas -= 1L;
            jaba2iz.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();

            jamu2iz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            jamu2iz = new EmptyAbstractActor(57,39,true);
            jamu2iz.setY(jaba2iz.getY()+5);
            jamu2iz.setX(jaba2iz.getX()-3);

            jamu2iz.setAnimation(Assets.anim_jamu11iz,true,false);
            jamu2iz.addAction(Actions.sequence(Actions.moveBy(-40* AppSettings.getWorldPositionXRatio()-jamu2iz.getWidth()/2,0* AppSettings.getWorldPositionYRatio()-jamu2iz.getHeight()/2,1.5f)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu2iz.setAnimationMomentary(Assets.anim_jamu111iz,true,Assets.anim_jamu111iz,true,false);
                    jamu2iz.addAction(Actions.sequence(Actions.moveBy(-50* AppSettings.getWorldPositionXRatio()-jamu2iz.getWidth()/2,2* AppSettings.getWorldPositionYRatio()-jamu2iz.getHeight()/2,1.4f), Actions.delay(2)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                           jamu2iz.remove();
                        }
                    })));

                }
            })));
            getStage().addActor(jamu2iz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);

                puntuacion.puntos +=1;
                mega.puntos +=1;
                suma.fase=1;
                jaba2iz=new Tren(0,0,false);
                jaba2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());

        }
            if(CollisionDetector.getActorsCollisionFromRectangles(jaba3,bala)){
            // jaba3 hit: jamu3 moves 37 right and 10.5 down, then 47 right and 5.5 down at ratio
            // 1.
            balas.balas -= 1L;
            jaba3.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            jamu3.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            jamu3 = new EmptyAbstractActor(66,41,true);
            jamu3.setY(jaba3.getY()+5);
            jamu3.setX(jaba3.getX()+7);

            jamu3.setAnimation(Assets.anim_jamu10,true,false);
            jamu3.addAction(Actions.sequence(Actions.moveBy(70*AppSettings.getWorldPositionXRatio()-jamu3.getWidth()/2,10* AppSettings.getWorldPositionYRatio()-jamu3.getHeight()/2,0.7f)
            ,Actions.moveBy(80*AppSettings.getWorldPositionXRatio()-jamu3.getWidth()/2,15* AppSettings.getWorldPositionYRatio()-jamu3.getHeight()/2,1f)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu3.setAnimationMomentary(Assets.anim_jamu101,true,Assets.anim_jamu101,true,false);
                    jamu3.addAction(Actions.sequence(Actions.moveBy(45*AppSettings.getWorldPositionXRatio()-jamu3.getWidth()/2,20* AppSettings.getWorldPositionYRatio()-jamu3.getHeight()/2,0.7f), Actions.delay(2)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu3.remove();
                        }
                    })));

                }
            })));
            getStage().addActor(jamu3);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
                puntuacion.puntos +=1;
                mega.puntos +=1;
                suma.fase=1;
                jaba3=new Tren(0,0,false);
                jaba3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());

        }

            if(CollisionDetector.getActorsCollisionFromRectangles(jaba3iz,bala)){
            // jaba3iz hit: jamu3iz moves -51 in x and -14 in y at ratio 1, then removes itself 2 s
            // later.
            balas.balas -= 1L;
            jaba3iz.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            jamu3iz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            jamu3iz = new EmptyAbstractActor(62,38,true);
            jamu3iz.setY(jaba3iz.getY()+7);
            jamu3iz.setX(jaba3iz.getX()-5);

            jamu3iz.setAnimation(Assets.anim_jamu10iz,true,false);
            jamu3iz.addAction(Actions.sequence(Actions.moveBy(-20* AppSettings.getWorldPositionXRatio()-jamu3iz.getWidth()/2,5* AppSettings.getWorldPositionYRatio()-jamu3iz.getHeight()/2,0.8f), Actions.delay(2)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu3iz.remove();
                }
            })));
            getStage().addActor(jamu3iz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);


                puntuacion.puntos +=1;
                mega.puntos +=1;
                suma.fase=1;
                jaba3iz=new Tren(0,0,false);
                jaba3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());

        }
        if(CollisionDetector.getActorsCollisionFromRectangles(arb063,bala)){


            // arb063 handled like the other trunks.
            balas.balas -= 1L;
            disparo.play(1);
            disparo2.play(1);

            mira.remove();
            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1L;
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(arb064,bala)){

            // arb064 handled like the other trunks.
            balas.balas -= 1L;
            disparo.play(1);
            disparo2.play(1);

            mira.remove();
            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1L;
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(arb065,bala)){

            // arb065 handled like the other trunks.
            balas.balas -= 1L;
            disparo.play(1);
            disparo2.play(1);

            mira.remove();
            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1L;
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(arb066,bala)){


            // arb066, the wide upper box, handled like the other trunks.
            balas.balas -= 1L;
            disparo.play(1);
            disparo2.play(1);

            mira.remove();
            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());


            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1L;
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jaba4,bala)){
            // jaba4 hit: jamu4 moves 60.5 right and 8 down at ratio 1 over 0.8 s.
            balas.balas -= 1L;
            jaba4.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            jamu4.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            jamu4 = new EmptyAbstractActor(59,36,true);
            jamu4.setY(jaba4.getY()+5);

            jamu4.setX(jaba4.getX()+9);

            jamu4.setAnimation(Assets.anim_jamu12,true,false);
            jamu4.addAction(Actions.sequence(Actions.moveBy(90*AppSettings.getWorldPositionXRatio()-jamu4.getWidth()/2,10*AppSettings.getWorldPositionYRatio()-jamu4.getHeight()/2,0.8f)
                    , Actions.delay(2)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu4.remove();
                }
            })));
            getStage().addActor(jamu4);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
                puntuacion.puntos +=1;
                mega.puntos +=1;
                suma.fase=1;
                jaba4=new Tren(0,0,false);
                jaba4.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
            if(CollisionDetector.getActorsCollisionFromRectangles(jaba4iz,bala)){

            // jaba4iz's block also lifts arb2de and re-adds it before arb1de and arb1iz, so the
            // hit animation draws behind all three.
            balas.balas -= 1L;
            jaba4iz.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            arb2de.remove();
            jamu4iz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            jamu4iz = new EmptyAbstractActor(65,45,true);
            jamu4iz.setY(jaba4iz.getY()+5);
            jamu4iz.setX(jaba4iz.getX()-9);

            jamu4iz.setAnimation(Assets.anim_jamu12iz,true,false);
            jamu4iz.addAction(Actions.sequence(Actions.moveBy(-90* AppSettings.getWorldPositionXRatio()-jamu4iz.getWidth()/2,0* AppSettings.getWorldPositionYRatio()-jamu4iz.getHeight()/2,1.3f)
            , Actions.delay(2)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu4iz.remove();
                }
            })));
            getStage().addActor(jamu4iz);
            getStage().addActor(arb2de);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
                puntuacion.puntos +=1;
                mega.puntos +=1;
                suma.fase=1;
                jaba4iz=new Tren(0,0,false);
                jaba4iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());

        }

            if(CollisionDetector.getActorsCollisionFromRectangles(jabato,bala)){

            // jabato gives one point without touching mega or suma, like jabato2.
            balas.balas -= 1L;
            jabato.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1iz.remove();
            arb1de.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());


            jatomu = new EmptyAbstractActor(48,31,true);
            jatomu.setY(jabato.getY()+7);
            jatomu.setX(jabato.getX()+5);

            jatomu.setAnimation(Assets.anim_jatomu,true,false);
            jatomu.addAction(Actions.sequence(Actions.moveBy(90*AppSettings.getWorldPositionXRatio()-jatomu.getWidth()/2,10*AppSettings.getWorldPositionYRatio()-jatomu.getHeight()/2,0.9f)
            , Actions.delay(2)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                   jatomu.remove();
                }
            })));
            getStage().addActor(jatomu);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
                puntuacion.puntos +=1;
                jabato=new Tren(0,0,false);
                jabato.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(arb062,bala)){
            // arb062 handled like the other trunks.
            balas.balas -= 1L;
            disparo.play(1);
            disparo2.play(1);

            mira.remove();
            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1L;
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jabafreniz,bala)){
            // A 10-point target: puntuacion rises by 10, while mega still rises by one only, as
            // for a plain hit. A small label rises over the spot and, 0.5 s later on negro's
            // timer, the fallo sound plays and the label goes.
            balas.balas -= 1L;
            jabafreniz.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            // All special targets share the one text field. The delayed Runnable removes the label
            // made here.
            text = new Text(font2,0,0,false);
            // The label sits 60 above and 5 right of the target's corner, unscaled.
            text.setY(jabafreniz.getY()+60);
            text.setX(jabafreniz.getX()+5);
            text.setText("10Ptos");
            getStage().addActor(text);
            // Captured as a final local because the field text may point at a newer label by the
            // time the Runnable runs 0.5 s later.
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
                @Override
                public void run() {

                    fallo.play(1);
                    etiqueta.remove();
                }
            })));


            jamufreniz = new EmptyAbstractActor(66,47,true);
            jamufreniz.setY(jabafreniz.getY()+5);
            jamufreniz.setX(jabafreniz.getX());

            jamufreniz.setAnimation(Assets.anim_jamufreniz,true,false);
            // jamufreniz moves -73 and -18.5 at ratio 1, changes animation twice and removes
            // itself 2 s after the last change.
            jamufreniz.addAction(Actions.sequence(Actions.moveBy(-40* AppSettings.getWorldPositionXRatio()-jamufreniz.getWidth()/2,5* AppSettings.getWorldPositionYRatio()-jamufreniz.getHeight()/2,1.1f)

            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamufreniz.setAnimationMomentary(Assets.anim_jamufren1iz,true,Assets.anim_jamufren1iz,true,false);
                    jamufreniz.addAction(Actions.sequence(Actions.moveBy(-30* AppSettings.getWorldPositionXRatio()-jamufreniz.getWidth()/2,-10* AppSettings.getWorldPositionYRatio()-jamufreniz.getHeight()/2,1.3f)
                    ,Actions.delay(0.5f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamufreniz.setAnimationMomentary(Assets.anim_jamufren11iz,true,Assets.anim_jamufren11iz,true,false);

                            jamufreniz.addAction(Actions.sequence(  Actions.delay(2),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    jamufreniz.remove();
                                }
                            })));
                        }
                    })));
                }
            })));
            getStage().addActor(jamufreniz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);

            puntuacion.puntos +=10;
            mega.puntos +=1;
            suma.fase=1;
            jabafreniz=new Tren(0,0,false);
            jabafreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jabafreniz2,bala)) {
            // jabafreniz2 is scored and labelled like jabafreniz.
            balas.balas -= 1L;
            jabafreniz2.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());
            text = new Text(font2,0,0,false);
            text.setY(jabafreniz2.getY()+60);
            text.setX(jabafreniz2.getX()+5);
            text.setText("10Ptos");
            getStage().addActor(text);
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
                @Override
                public void run() {

                    fallo.play(1);
                    etiqueta.remove();
                }
            })));

            jamufreniz2 = new EmptyAbstractActor(56,43,true);
            jamufreniz2.setY(jabafreniz2.getY());
            jamufreniz2.setX(jabafreniz2.getX()-5);

            jamufreniz2.setAnimation(Assets.anim_jamufren2iz,true,false);
            // jamufreniz2's two moves net -56 in x and -38 in y at ratio 1.
            jamufreniz2.addAction(Actions.sequence(Actions.moveBy(10* AppSettings.getWorldPositionXRatio()-jamufreniz2.getWidth()/2,10* AppSettings.getWorldPositionYRatio()-jamufreniz2.getHeight()/2,0.6f)
                    ,Actions.moveBy(-10* AppSettings.getWorldPositionXRatio()-jamufreniz2.getWidth()/2,-5* AppSettings.getWorldPositionYRatio()-jamufreniz2.getHeight()/2,0.6f)
                    ,Actions.delay(2)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamufreniz2.remove();
                        }
                    })));

            getStage().addActor(jamufreniz2);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);

            puntuacion.puntos +=10;
            mega.puntos +=1;
            suma.fase=1;
            jabafreniz2=new Tren(0,0,false);
            jabafreniz2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jabacu,bala)) {

            // jabacu is scored and labelled like the other 10-point targets.
            balas.balas -= 1L;
            jabacu.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();

            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            text = new Text(font2,0,0,false);
            text.setY(jabacu.getY()+60);
            text.setX(jabacu.getX()+5);
            text.setText("10Ptos");
            getStage().addActor(text);
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
                @Override
                public void run() {

                    fallo.play(1);
                    etiqueta.remove();
                }
            })));

            jamucu = new EmptyAbstractActor(47,44,true);
            jamucu.setY(jabacu.getY()+2);
            jamucu.setX(jabacu.getX());

            jamucu.setAnimation(Assets.anim_jamucu,true,false);
            // jamucu moves 26.5 right and 3 up at ratio 1.
            jamucu.addAction(Actions.sequence(Actions.moveBy(50* AppSettings.getWorldPositionXRatio()-jamucu.getWidth()/2,25* AppSettings.getWorldPositionYRatio()-jamucu.getHeight()/2,1.2f)

                    , Actions.delay(2)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            jamucu.remove();
                        }
                    })));
            getStage().addActor(jamucu);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos +=10;
            mega.puntos +=1;
            suma.fase=1;
            jabacu=new Tren(0,0,false);
            jabacu.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jabacu2,bala)) {

            // jabacu2 is scored and labelled like the other 10-point targets.
            balas.balas -= 1L;
            jabacu2.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();

            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            text = new Text(font2,0,0,false);
            text.setY(jabacu2.getY()+60);
            text.setX(jabacu2.getX()+5);
            text.setText("10Ptos");
            getStage().addActor(text);
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
                @Override
                public void run() {

                    fallo.play(1);
                    etiqueta.remove();
                }
            })));

            jamucu2 = new EmptyAbstractActor(55,37,true);
            jamucu2.setY(jabacu2.getY()+5);
            jamucu2.setX(jabacu2.getX());
            jamucu2.setAnimation(Assets.anim_jamucu2,true,false);
            // jamucu2 moves 62.5 right and 1.5 up at ratio 1.
            jamucu2.addAction(Actions.sequence(Actions.moveBy(90* AppSettings.getWorldPositionXRatio()-jamucu2.getWidth()/2,20* AppSettings.getWorldPositionYRatio()-jamucu2.getHeight()/2,1f)

                    , Actions.delay(2)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            jamucu2.remove();
                        }
                    })));

            getStage().addActor(jamucu2);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos +=10;
            mega.puntos +=1;
            suma.fase=1;
            jabacu2=new Tren(0,0,false);
            jabacu2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jabacuiz,bala)) {

            // jabacuiz is scored and labelled like the other 10-point targets.
            balas.balas -= 1L;
            jabacuiz.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();

            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            text = new Text(font2,0,0,false);
            text.setY(jabacuiz.getY()+60);
            text.setX(jabacuiz.getX()+5);
            text.setText("10Ptos");
            getStage().addActor(text);
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
                @Override
                public void run() {

                    fallo.play(1);
                    etiqueta.remove();
                }
            })));
            jamucuiz = new EmptyAbstractActor(49,46,true);
            jamucuiz.setY(jabacuiz.getY());
            jamucuiz.setX(jabacuiz.getX());
            jamucuiz.setAnimation(Assets.anim_jamucuiz,true,false);
            // jamucuiz moves -64.5 in x and -13 in y at ratio 1.
            jamucuiz.addAction(Actions.sequence(Actions.moveBy(-40* AppSettings.getWorldPositionXRatio()-jamucuiz.getWidth()/2,10* AppSettings.getWorldPositionYRatio()-jamucuiz.getHeight()/2,1.1f)

                    , Actions.delay(2)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            jamucuiz.remove();
                        }
                    })));

            getStage().addActor(jamucuiz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos +=10;
            mega.puntos +=1;
            suma.fase=1;
            jabacuiz=new Tren(0,0,false);
            jabacuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jaba5,bala)) {
            // jaba5 hit: jamu5 moves 84.5 right and 13.5 down at ratio 1.
            balas.balas -= 1L;
            jaba5.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1iz.remove();
            arb1de.remove();
            jamu5.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            jamu5 = new EmptyAbstractActor(71,37,true);
            jamu5.setY(jaba5.getY());
            jamu5.setX(jaba5.getX());
            jamu5.setAnimation(Assets.anim_jamu,true,false);
            jamu5.addAction(Actions.sequence(Actions.moveBy(120* AppSettings.getWorldPositionXRatio()-jamu5.getWidth()/2,5* AppSettings.getWorldPositionYRatio()-jamu5.getHeight()/2,1.2f)

                    , Actions.delay(2)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            jamu5.remove();
                        }
                    })));
            getStage().addActor(jamu5);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos +=1;
            mega.puntos +=1;
            suma.fase=1;
            jaba5=new Tren(0,0,false);
            jaba5.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jaba5iz,bala)) {


            // jaba5iz's block also lifts and re-adds arb2de so its hit animation draws behind it.
            balas.balas -= 1L;
            jaba5iz.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            arb2de.remove();
            jamu5iz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            jamu5iz = new EmptyAbstractActor(60,43,true);
            jamu5iz.setY(jaba5iz.getY()+5);
            jamu5iz.setX(jaba5iz.getX()+7);
            jamu5iz.setAnimation(Assets.anim_jamu6,true,true);
            jamu5iz.setAnimationMomentary(Assets.anim_jamu5iz,true,Assets.anim_jamu51iz,true,false);
            jamu5iz.addAction(Actions.sequence(Actions.moveBy(-30* AppSettings.getWorldPositionXRatio()-jamu5iz.getWidth()/2,10* AppSettings.getWorldPositionYRatio()-jamu5iz.getHeight()/2,0.9f)
                    ,Actions.moveBy(-10* AppSettings.getWorldPositionXRatio()-jamu5iz.getWidth()/2,15* AppSettings.getWorldPositionYRatio()-jamu5iz.getHeight()/2,1.3f)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu5iz.setAnimation(Assets.anim_jamu5iz,true,false);
                            jamu5iz.setAnimationMomentary(Assets.anim_jamu52iz,true,Assets.anim_jamu52iz,true,false);

                            jamu5iz.addAction(Actions.sequence(Actions.moveBy(10* AppSettings.getWorldPositionXRatio()-jamu5iz.getWidth()/2,20* AppSettings.getWorldPositionYRatio()-jamu5iz.getHeight()/2,0.5f)
                                    , Actions.delay(2)
                                    ,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {

                                            jamu5iz.remove();
                                        }
                                    })));

                        }
                    })));
            getStage().addActor(jamu5iz);
            getStage().addActor(arb2de);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos +=1;
            mega.puntos +=1;
            suma.fase=1;
            jaba5iz=new Tren(0,0,false);
            jaba5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
            if(CollisionDetector.getActorsCollisionFromRectangles(arb061,bala)){

            // arb061 handled like the other trunks.
            balas.balas -= 1L;
            disparo.play(1);
            disparo2.play(1);

            mira.remove();
            bala.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            polvo= new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10,1.5f));
            getStage().addActor(polvo);
            fallote.falladas -= 1L;
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jaba6,bala)){
            // jaba6 hit: jamu6 moves 62 right and 8.5 down at ratio 1.
            balas.balas -= 1L;
            jaba6.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1iz.remove();
            arb1de.remove();
            jamu6.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());


            jamu6 = new EmptyAbstractActor(56,37,true);
            jamu6.setY(jaba6.getY());
            jamu6.setX(jaba6.getX());

            jamu6.setAnimation(Assets.anim_jamu7,true,false);
            jamu6.addAction(Actions.sequence(Actions.moveBy(90* AppSettings.getWorldPositionXRatio()-jamu6.getWidth()/2,10* AppSettings.getWorldPositionYRatio()-jamu6.getHeight()/2,1.3f)
                    , Actions.delay(2)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu6.remove();
                        }
                    })));
            getStage().addActor(jamu6);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos +=1;
            mega.puntos +=1;
            suma.fase=1;
            jaba6=new Tren(0,0,false);
            jaba6.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jaba7,bala)){
            // jaba7 hit: jamu7 moves 99 right and 23.5 down at ratio 1.
            balas.balas -= 1L;
            jaba7.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1iz.remove();
            arb1de.remove();
            jamu7.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());


            jamu7 = new EmptyAbstractActor(62,47,true);
            jamu7.setY(jaba7.getY());
            jamu7.setX(jaba7.getX());

            jamu7.setAnimation(Assets.anim_jamu5,true,false);
            jamu7.addAction(Actions.sequence(Actions.moveBy(130* AppSettings.getWorldPositionXRatio()-jamu7.getWidth()/2,0* AppSettings.getWorldPositionYRatio()-jamu7.getHeight()/2,1.3f)
                    , Actions.delay(2)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu7.remove();
                        }
                    })));
            getStage().addActor(jamu7);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
                puntuacion.puntos +=1;
                mega.puntos +=1;
                suma.fase=1;
                jaba7=new Tren(0,0,false);
                jaba7.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jaba6iz,bala)){
            // jaba6iz hit: jamu6iz moves -121 and -18.5, then changes animation and moves again.
            balas.balas -= 1L;
            jaba6iz.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1iz.remove();
            arb1de.remove();
            jamu6iz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            jamu6iz = new EmptyAbstractActor(62,37,true);
            jamu6iz.setY(jaba6iz.getY());
            jamu6iz.setX(jaba6iz.getX());

            jamu6iz.setAnimation(Assets.anim_jamu2iz,true,false);
            jamu6iz.addAction(Actions.sequence(Actions.moveBy(-90* AppSettings.getWorldPositionXRatio()-jamu6iz.getWidth()/2,0* AppSettings.getWorldPositionYRatio()-jamu6iz.getHeight()/2,1.3f)
            ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamu6iz.setAnimationMomentary(Assets.anim_jamu21iz,true,Assets.anim_jamu21iz,true,false);

                    jamu6iz.addAction(Actions.sequence(Actions.moveBy(-20* AppSettings.getWorldPositionXRatio()-jamu6iz.getWidth()/2,10* AppSettings.getWorldPositionYRatio()-jamu6iz.getHeight()/2,0.6f)
                    , Actions.delay(2)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu6iz.remove();
                        }
                    })));
                }
            })));
            getStage().addActor(jamu6iz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
                puntuacion.puntos +=1;
                mega.puntos +=1;
                suma.fase=1;
                jaba6iz=new Tren(0,0,false);
                jaba6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jaba7iz,bala)){
            // jaba7iz hit: jamu7iz moves -121 and -18.5 at ratio 1, then removes itself 2 s later.
            balas.balas -= 1L;
            jaba7iz.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            jamu7iz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            jamu7iz = new EmptyAbstractActor(62,37,true);
            jamu7iz.setY(jaba7iz.getY());
            jamu7iz.setX(jaba7iz.getX());

            jamu7iz.setAnimation(Assets.anim_jamu3iz,true,false);
            jamu7iz.addAction(Actions.sequence(Actions.moveBy(-90* AppSettings.getWorldPositionXRatio()-jamu7iz.getWidth()/2,0* AppSettings.getWorldPositionYRatio()-jamu7iz.getHeight()/2,1.3f)

                    , Actions.delay(2)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamu7iz.remove();
                        }
                    })));
            getStage().addActor(jamu7iz);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
                puntuacion.puntos +=1;
                mega.puntos +=1;
                suma.fase=1;
                jaba7iz=new Tren(0,0,false);
                jaba7iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }

        if(CollisionDetector.getActorsCollisionFromRectangles(jabafren,bala)){
            // jabafren is scored and labelled like the other 10-point targets.
            balas.balas -= 1L;
            jabafren.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            text = new Text(font2,0,0,false);
            text.setY(jabafren.getY()+60);
            text.setX(jabafren.getX()+5);
            text.setText("10Ptos");
            getStage().addActor(text);
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
                @Override
                public void run() {

                    fallo.play(1);
                    etiqueta.remove();
                }
            })));

            jamufren = new EmptyAbstractActor(66,47,true);
            jamufren.setY(jabafren.getY()+5);
            jamufren.setX(jabafren.getX()-7);

            jamufren.setAnimation(Assets.anim_jamufren,true,false);
            // jamufren moves 7 right and 18.5 down, changes animation and moves again before
            // removing itself.
            jamufren.addAction(Actions.sequence(Actions.moveBy(40* AppSettings.getWorldPositionXRatio()-jamufren.getWidth()/2,5* AppSettings.getWorldPositionYRatio()-jamufren.getHeight()/2,1.9f)

                    ,Actions.run(new Runnable() {
                @Override
                public void run() {
                    jamufren.setAnimationMomentary(Assets.anim_jamufren1,true,Assets.anim_jamufren1,true,false);
                    jamufren.addAction(Actions.sequence(Actions.moveBy(30* AppSettings.getWorldPositionXRatio()-jamufren.getWidth()/2,-10* AppSettings.getWorldPositionYRatio()-jamufren.getHeight()/2,1.9f)
                     , Actions.delay(2)
                            ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamufren.remove();
                        }
                    })));
                }
            })));
            getStage().addActor(jamufren);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos +=10;
            mega.puntos +=1;
            suma.fase=1;
            jabafren=new Tren(0,0,false);
            jabafren.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(jabafren2,bala)){
            // jabafren2 is scored and labelled like the other 10-point targets.
            balas.balas -= 1L;
            jabafren2.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            arb1de.remove();
            arb1iz.remove();
            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            text = new Text(font2,0,0,false);
            text.setY(jabafren2.getY()+60);
            text.setX(jabafren2.getX()+5);
            text.setText("10Ptos");
            getStage().addActor(text);
            final Text etiqueta = text;
            negro.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
                @Override
                public void run() {

                    fallo.play(1);
                    etiqueta.remove();
                }
            })));

            jamufren2 = new EmptyAbstractActor(57,44,true);
            jamufren2.setY(jabafren2.getY()+5);
            jamufren2.setX(jabafren2.getX()-7);

            jamufren2.setAnimation(Assets.anim_jamufren2,true,false);
            // jamufren2 moves 61.5 right and 52 down at ratio 1.
            jamufren2.addAction(Actions.sequence(Actions.moveBy(90* AppSettings.getWorldPositionXRatio()-jamufren2.getWidth()/2,-30* AppSettings.getWorldPositionYRatio()-jamufren2.getHeight()/2,1.3f)
                    , Actions.delay(2)
                    ,Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jamufren2.remove();
                        }
                    })));
            getStage().addActor(jamufren2);
            getStage().addActor(arb1de);
            getStage().addActor(arb1iz);
            puntuacion.puntos +=10;
            mega.puntos +=1;
            suma.fase=1;
            jabafren2=new Tren(0,0,false);
            jabafren2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        }
            // a shot that hits only the aim marker is a miss; it may offer a rewarded video
            if(CollisionDetector.getActorsCollisionFromRectangles(mira,bala)){
            // No earlier block took the shot. With ratios of 1 bala is dropped 22.5 in from the
            // sight's corner, inside the 45x45 sight, so a shot that struck nothing else ends
            // here: one round and one miss are charged.
            balas.balas -= 1L;
            mirota.remove();
            mira.remove();

            bala.remove();
            disparo.play(1);

            bala =  new Tren(0,0,false);
            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

            // The miss marker is rebuilt at the sight's last spot and drifts 15 right and 10 up
            // over 2.1 s.
            mirota = new Tren(45, 45, true);
            mirota.setAnimation(Assets.anim_mirota, true, false);
            mirota.setY(mira.getY());

            mirota.setX(mira.getX());
            mirota.addAction(Actions.sequence(Actions.moveBy(15, 10, 2.1f)));

            getStage().addActor(mirota);
            fallote.falladas -= 1L;
                // The offer is prepared only while a video is loaded and only before its first
                // use; this block builds the button, but the touchUp Runnable decides when to put
                // it on the stage.
                if(googleServices.hasVideoLoaded()==true) {

                    publi.remove();
                if(video.video==0){
                    publi= new EmptyAbstractActor(130,110,true);
                    publi.setTextureRegion(Assets.img_publi,true);
                    publi.setPosition(270*AppSettings.getWorldPositionXRatio()-publi.getWidth()/2,115*AppSettings.getWorldPositionYRatio()-publi.getHeight()/2);
                    // Touching the offer spends it: the button is replaced by a 0x0 placeholder,
                    // the video is requested, and the sight and bullet are parked. fase 0 also
                    // keeps the stage listener, which sees this touch as it bubbles up, from
                    // firing.
                    publi.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchDown(event, x, y, pointer, button);

                            publi.remove();
                            fase.fase = 0L;
                            video.video = 1L;

                            publi.setTextureRegion(Assets.img_negro,false);
                            publi = new EmptyAbstractActor(0,0,false);

                            googleServices.showRewardedVideoAd();

                            mira.remove();

                            bala.remove();
                            bala =  new Tren(0,0,false);
                            bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

                            mira=  new Tren(0,0,false);
                            mira.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());

                            // 0.1 s later aiming returns with a sight at (450, 260) and fase 1,
                            // unless no rounds are left, in which case the new sight is parked
                            // again.
                            negro.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    fase.fase = 1L;
                                    video.video = 1L;

                                    publi.remove();
                                    publi.setTextureRegion(Assets.img_negro,false);
                                    publi = new EmptyAbstractActor(0,0,false);

                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira,true,true);
                                    mira.setPosition(450 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                    getStage().addActor(mira);
                                    if(balas.balas==0) {
                                        mira.remove();
                                        mira =  new Tren(0,0,false);
                                        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), (-15300*AppSettings.getWorldPositionYRatio()));
                                    }

                                }
                            })));
                        }
                    });
                }
                }
        }
    }


	/**
	 * Builds the reload buttons bala2 and bala4 and the weapon switch cargador; none is added
	 * here. The re-aim Runnables and the bonus check add them when rounds run low or bonus steps
	 * are reached.
	 */
	@Override
	public void setUpInfoPanel() {
    	
		// bala2 is the small reload at (560, 130). Setting fase 0 first keeps the stage listener,
		// which gets the same touch as it bubbles up, from firing a shot at the button.
		bala2=new EmptyAbstractActor(105, 130, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		bala2.setPosition(560 * AppSettings.getWorldPositionXRatio()-bala2.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()-bala2.getHeight()/2);
		bala2.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				fase.fase=0;
				mira.remove();
				bala2.remove();bala1.remove();bala4.remove();
				cargar.play();

				// park the sight off screen while reloading
				mira=new Tren(0, 0, false);
				// The parked sight is a fresh Tren not on the stage, so a tap during the reload
				// cannot move it or drop a bullet.
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

				// The load animation runs 2 s before rounds are added.
				tirador.setAnimationMomentary(Assets.anim_cargab1,true,Assets.anim_cargab2, true,false);
				tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
	                  @Override
	                  public void run () {
	  	  				cargar.play();
	  					tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true,false);
	  					// Adds two rounds and turns a result of 3 into 4: from 0 it gives 2, from
	  					// 1 it gives 4, from 2 it gives 4.
	  					balas.balas+=2;
	  					fase.fase=1;
	  	  				if(balas.balas==3){
	  	  					balas.balas=balas.balas+1;
	  	  				
	  	  				}

						// A new sight at (475, 225) re-enables aiming 2 s after the touch.
						mira=new Tren(45, 45,true);
						mira.setAnimation(Assets.anim_mira,true,true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
						getStage().addActor(mira);
	                  }
	              })));
		
			}});
	
		// bala4 is the full reload at (670, 130). It empties the count and reloads by mode: four
		// rounds after 3.1 s in mode 1, or a return from the cargador weapon to mode 1 with 4
		// rounds after 3.6 s in mode 2.
		bala4=new EmptyAbstractActor(105, 130, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(670 * AppSettings.getWorldPositionXRatio()-bala4.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()-bala4.getHeight()/2);
		bala4.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=0;
				balas.balas=0;
				mira.remove();
				bala2.remove();bala1.remove();bala4.remove();
				cerrojo.remove();
				cargar.play();
				mira=new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				// The mode check and the switch to 0 share a line, so the mode 2 check below sees
				// 0 and is skipped; mode 0 also keeps another tap during the wait from starting a
				// second reload.
				if (rifle.modo==1){rifle.modo=0;
				carga4.play();
				tirador.setAnimationMomentary(Assets.anim_cargab1,true,Assets.anim_cargab2, true,false);
				tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                  @Override
                  public void run () {
                	  
  					tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true,false);
  					balas.balas+=4;
  					fase.fase=1;
  					rifle.modo=1;
					mira=new Tren(45, 45,true);
					mira.setAnimation(Assets.anim_mira,true,true);
					mira.setPosition(475 * AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
					getStage().addActor(mira);
                  }
              })));
				}
				if (rifle.modo==2){rifle.modo=0;
				// Leaving mode 2 removes arma and cargador, which stay off until the next bonus
				// step adds them.
				arma.remove();
				cargador.remove();
				tirador.setAnimationMomentary(Assets.anim_auto,true,Assets.anim_auto2, true,false);
				tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
	                  @Override
	                  public void run () {
	                	  cargar.play();
	  					tirador.setAnimationMomentary(Assets.anim_cargab0, true,Assets.anim_cargab2, true,false);
						tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
			                  @Override
			                  public void run () {
			  	  				cargar.play();
			  					tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true,false);
			  					rifle.modo=1;
			  					fase.fase=1;
			  					// The return to mode 1 sets 4 rounds outright instead of adding.
			  					balas.balas=4;
								mira=new Tren(45, 45,true);
								mira.setAnimation(Assets.anim_mira,true,true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
								getStage().addActor(mira);
			                  }

			              })));
	                  }
	              })));
				}
			}});
		// cargador switches to mode 2 with 5 rounds. From mode 1 the switch takes 1.6 + 1 s; in
		// mode 2 a tap is a 1 + 1.3 s reload back to 5 rounds.
		cargador=new EmptyAbstractActor(105, 130, true);
			cargador.setAnimation(Assets.anim_cargador, true, true);
			cargador.setPosition(780 * AppSettings.getWorldPositionXRatio()-cargador.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()-cargador.getHeight()/2);
			cargador.addListener(new ActorGestureListener(){
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

					super.touchDown(event, x, y, pointer, button);
					fase.fase=0;
					mira.remove();
					arma.remove();
					cerrojo.remove();
					cargador.remove();
					bala2.remove();bala1.remove();bala4.remove();
					// Rounds are emptied at once and become 5 only when the delayed Runnable
					// finishes.
					balas.balas=0;

					mira=new Tren(0, 0, false);
					mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
					if (rifle.modo==1){rifle.modo=0;
					tirador.setAnimationMomentary(Assets.anim_auto,true,Assets.anim_auto2, true,false);
					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
		                  @Override
		                  public void run () {
		                	  
		  					tirador.setAnimationMomentary(Assets.anim_cargab0, true,Assets.anim_cargab2, true,false);
							tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
				                  @Override
				                  public void run () {
				  	  				crapido.play();
				  					tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true,false);
				  					// Mode 2 becomes active only here; until then rifle.modo is 0
				  					// and no re-aim Runnable passes its mode check.
				  					rifle.modo=2;
				  					fase.fase=1;
				  					balas.balas=5;

									mira=new Tren(45, 45,true);
									mira.setAnimation(Assets.anim_mira,true,true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
									getStage().addActor(mira);
				                  }
				              })));
		                  }
		              })));
					}
					if (rifle.modo==2){rifle.modo=0;
					tirador.setAnimationMomentary(Assets.anim_cargab0, true,Assets.anim_cargab2, true,false);
					tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
		                  @Override
		                  public void run () {
		  	  				crapido.play();
		  					tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true,false);
		  					tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
				                  @Override
				                  public void run () {
				  	  				rifle.modo=2;
				  					fase.fase=1;
				  					balas.balas=5;

									mira=new Tren(45, 45,true);
									mira.setAnimation(Assets.anim_mira,true,true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
									getStage().addActor(mira);
				                  }

				              })));
		                  }
		              })));

					}
				}});
	}



    private MoveToAction MoveTo(float x, float y, float duration) {
        return null;
    }

    /**
     * One listener on the stage root handles every shot. touchDown fires only while fase.fase is
     * 1: it drops bala 0.1 s later, checks the bonus 0.2 s after that, and re-enables aiming after
     * 1.2 s in mode 1 or 0.5 s in mode 2. touchUp schedules the end checks.
     */
    private void setUpTouchListeners(){

        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                if (fase.fase == 1) {
                    // Clearing fase first makes any further touch before re-aim do nothing.
                    fase.fase = 0;
                    MoveTo(x, y, 0.00f);

                    // With ratios of 1, a touch at (400, 300) sends the 45x45 sight to (383.5,
                    // 279.5) over 0.01 s.
                    mira.addAction(Actions.moveTo(x + 6*AppSettings.getWorldPositionXRatio()  - mira.getWidth() / 2, y + 2*AppSettings.getWorldPositionYRatio()   - mira.getHeight() / 2, 0.01f));

                    // The 0.1 s delay lets the 0.01 s move finish, so bala is placed from the
                    // sight's new position.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run( new Runnable( ) {
                        @Override
                        public void run ( ) {
                            bala.remove();
                            bala = new Tren(5f, 5f, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            // bala is 5x5 and set 25 - 2.5 in from the sight's corner: for a sight
                            // at (383.5, 279.5) it sits at (406, 302).
                            bala.setY(mira.getY() + 25f* AppSettings.getWorldPositionYRatio()  - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25f* AppSettings.getWorldPositionXRatio()  - bala.getWidth() / 2);

                            // From the next frame checkCollision tests this bullet against zones,
                            // trunks, targets and the sight.
                            getStage().addActor(bala);


                            // The 0.2 s wait leaves time for checkCollision to process the shot,
                            // so suma and mega show whether it hit. A bonus is given only when
                            // mega is 2 to 8, and only then is suma cleared; a first hit leaves
                            // suma at 1 with no bonus.
                            negro.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run( new Runnable( ) {
                                @Override
                                public void run ( ) {
                                    if(suma.fase == 1){
                                        // Bonus by series hit count: 2 gives +1, 3 +3, 4 +7, 5 +9,
                                        // 6 +14, 7 +19, 8 +29. A series of 8 plain hits scores 8 +
                                        // 82 = 90.
                                        if(mega.puntos == 2){
                                            puntuacion.puntos +=1;
                                            suma.fase = 0 ;

                                        }
                                        if(mega.puntos == 3){
                                            puntuacion.puntos +=3;
                                            suma.fase = 0 ;

                                        }
                                        // At the fourth series hit arma and cargador join the
                                        // stage, opening the switch to the five-round mode.
                                        if(mega.puntos == 4){
                                            puntuacion.puntos +=7;
                                            suma.fase = 0 ;
                                            fallo.play(1.0f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                        if(mega.puntos == 5){
                                            puntuacion.puntos +=9;
                                            suma.fase = 0 ;
                                        }
                                        if(mega.puntos == 6){
                                            puntuacion.puntos+=14;
                                            suma.fase = 0 ;

                                        }
                                        // The seventh hit also returns one miss to fallote.
                                        if(mega.puntos == 7){
                                            puntuacion.puntos +=19;
                                            burro.play(1.0f);
                                            fallote.falladas +=1;
                                            suma.fase = 0 ;


                                        }
                                        // The eighth hit adds arma and cargador again, in case a
                                        // reload removed them since the fourth.
                                        if(mega.puntos == 8){
                                            puntuacion.puntos +=29;
                                            suma.fase = 0 ;
                                            fallo.play(1.0f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }


                                    }
                                }
                            } ) ));


                            // Mode 1 re-aims after 1.2 s, the same delay the zone blocks give the
                            // cocking animation.
                            if(rifle.modo == 1) {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // If a reload changed the mode during the wait, this
                                        // Runnable stops and leaves the reload's own Runnable to
                                        // build the sight.
                                        if (rifle.modo != 1) return;
                                        fase.fase = 1;
                                        // Remove and re-add put the sight last among the stage's
                                        // children, so it draws above targets added since.
                                        mira.remove();
                                        getStage().addActor(mira);


                                        // With no rounds left, bala2 and bala4 are offered and the
                                        // sight is parked on a fresh Tren not on the stage;
                                        // actions the stage listener adds to it never run, so taps
                                        // do nothing until a reload builds a new sight.
                                        if(balas.balas == 0) {

                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0f, 0f, false);
                                            mira.setPosition(57300f* AppSettings.getWorldPositionXRatio() , -15300f* AppSettings.getWorldPositionYRatio());

                                        }

                                        // With one round, bala1 and bala2 are shown; with two,
                                        // only bala2; with three or four, none, so reloading
                                        // becomes possible at two rounds or fewer.
                                        if( balas.balas == 1) {
                                            bala2.remove();
                                            bala1.remove();
                                            getStage().addActor(bala1);

                                            getStage().addActor(bala2);


                                        }

                                        if( balas.balas == 2) {

                                            getStage().addActor(bala2);

                                        }

                                    }
                                })));
                            }
                            // Mode 2 re-aims after 0.5 s and hides arma; with 0 to 3 rounds it
                            // offers cerrojo and bala4, with 4 or 5 nothing.
                            if(rifle.modo == 2) {
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A reload that changed the mode meanwhile stops this
                                        // Runnable, as in mode 1.
                                        if (rifle.modo != 2) return;
                                        fase.fase = 1;
                                        mira.remove();
                                        getStage().addActor(mira);
                                        arma.remove();

                                        if( balas.balas == 0) {


                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0f, 0f, false);
                                            mira.setPosition(57300f* AppSettings.getWorldPositionXRatio() , -15300f* AppSettings.getWorldPositionYRatio());

                                        }

                                        if( balas.balas == 1) {

                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);

                                        }

                                        if( balas.balas == 2) {

                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);

                                        }
                                        if( balas.balas == 3) {

                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);

                                        }
                                    }
                                })));
                            }
                        }
                    } ) ));

                }
            }
            // Every finger lift schedules these checks on tirador 1.5 s later, by which time the
            // shot's hit or miss has been counted.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // The offer goes on the stage once three or fewer misses remain; publi is
                        // whatever the last miss left there, so it may be a placeholder without a
                        // texture.
                        if(  fallote.falladas <= 3 ){
                            getStage().addActor(publi);

                        }

                        // A count of -1 or less means the level is lost. Other counts never
                        // start this branch.
                        if(fallote.falladas <= -1) {

                            // The loss sequence clears scenery, buttons, the shooter (which stops
                            // its pending series timers) and every target and trigger, then parks
                            // the sight.
                            arb1de.remove();
                            foniz.remove();
                            arb1iz.remove();
                            fonde.remove();
                            arb2de.remove();
                            arb2iz.remove();
                            foncen.remove();
                            bala2.remove();


                            bala4.remove();
                            arma.remove();
                            cargador.remove();
                            cerrojo.remove();
                            tirador.remove();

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


                            jabafreniz.remove();

                            jabacu.remove();
                            jabacu2.remove();
                            jabafren.remove();
                            jabafren2.remove();
                            jabafreniz2.remove();
                            jabacuiz.remove();

                            run.remove();
                            run2.remove();
                            run3.remove();


                            fase.fase = 0 ;
                            mira.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300f* AppSettings.getWorldPositionXRatio() , -15300f* AppSettings.getWorldPositionYRatio());


                            // pantalla covers the world in black and fades in over 1.5 s; then the
                            // result text, the score and the miss counter are re-added on top of
                            // it.
                            pantalla = new EmptyAbstractActor(1300f, 900f, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);


                            pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());


                            pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    text = new Text(font, 0f, 0f, false);
                                    text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2 , 400f * AppSettings.getWorldPositionYRatio() -  text.getHeight() /2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);


                                    // 2 s later negro, re-added last so it covers everything,
                                    // fades in over 0.5 s and the welcome screen takes over; this
                                    // screen's sounds and fonts are then disposed.
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));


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


                        // Passing needs 540 points or more, checked only when the loss branch
                        // above did not apply on this pass through the Runnable.
                        if(!superado && puntuacion.puntos >= 540){
                            superado = true;
                            // negro is removed now and re-added at the end, which puts it last in
                            // the stage so its fade covers the text.
                            negro.remove();

                            bala2.remove();


                            bala4.remove();
                            arma.remove();
                            cargador.remove();
                            cerrojo.remove();
                            run.remove();
                            run2.remove();


                            // fase 0 and the parked sight end shooting while the pass message
                            // shows.
                            fase.fase = 0 ;
                            mira.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300f* AppSettings.getWorldPositionXRatio() , -15300f* AppSettings.getWorldPositionYRatio());


                            text = new Text(font, 0f, 0f, false);
                            text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2 , 405f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.setAnimation(Assets.anim_para3, true, true);

                            // The preference key gets 4, this level's number, and flush writes it
                            // out before the screen changes.
                            prefes.putLong("cazajabali" , 4);
                            prefes.flush();

                            // After 2 s negro fades in over 0.9 s, then the screen switches and
                            // the sounds and fonts are disposed.
                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));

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


    /**
     * Each rewarded event adds two to the miss allowance, whatever type and amount it carries.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {
        fallote.falladas = fallote.falladas +2;

    }

    /**
     * Nothing happens on load or close; a miss asks hasVideoLoaded directly when deciding whether
     * to build the offer.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent(){}
    @Override
    public void onRewardedVideoAdClosedEvent(){}
}
