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
 * Implements VideoEventListener so the rewarded-video callbacks at the end of the class reach this
 * screen once the constructor registers it with googleServices.
 */
public class Nivel_16 extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * font, scaled to 0.65 of the world size ratio, draws the counters and messages; font2, at
     * 0.50, is used only for the short 10-point labels from tenPoints.
     */
    private BitmapFont font;
    private BitmapFont font2;
    private MarcadorActor marcador;
    private Text text;
    /**
     * puntuacion is the score on screen and the one tested against 760; mega is never staged and
     * counts the scoring hits of the current series, which startSerie sets back to 0.
     */
    private PuntuacionActor mega,puntuacion;
    /**
     * fase.fase is the shooting gate: 1 lets the next stage tap fire, 0 blocks it while a shot, a
     * reload or an end sequence runs. suma.fase is set to 1 by each scored hit and cleared by the
     * bonus step when mega.puntos is between 2 and 8.
     */
    private FaseActor suma,fase;
    /**
     * rifle.modo holds the firing mode, 1 or 2, and 0 while a reload or mode change runs; the
     * delayed round-end callbacks test it so they stay idle until the change finishes.
     */
    private RifleActor rifle;
    /**
     * video.video stays 0 until the rewarded-video button is tapped, then becomes 1, after which
     * checkCollision no longer builds that button.
     */
    private VideoActor video;
    /**
     * fallote.falladas counts misses still allowed: it starts at 8, each miss takes 1, a rewarded
     * video adds 2 and an eighth hit in a series adds 1; at -1 or less the touch-up check ends the
     * level as lost.
     */
    private FallosActor fallote;
    private BalasActor balas;
    private SerieActor serie;
    /**
     * zona0 to zona11 are hit rectangles for checkCollision; negro is a full-screen black layer
     * used for fades and, through its action queue, as the host of short delayed steps.
     */
    EmptyAbstractActor negro,zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,
    jamu1,fon0iz,fon0de,matapa, tapa,fon2iz,fon2de,
    jamucu2,jamucuiz,jatomu, jatomu2,jamufren2,jamufreniz,jamufreniz2,jamu1iz,
    zomuiz, polvo, pantalla,bala1,bala4,bala2;
    /**
     * jamu and the other fallen-figure fields keep the last figure fall() left for each animal, so
     * startSerie can clear them; run2 and run4 hold the series triggers.
     */
    EmptyAbstractActor jamu,jamucu,jamufren,jamu2,run,run3,run2,run4, arma,megaraya,linea,arb1iz,arb2iz,arb012,arb031,arb032,
    arb2de,arb1de,arb1cen,arb2cen,arb011,jamuiz,jamu3,cargador,cerrojo,jamu3iz,jamu7,jamu7iz,jamu2iz,
    jamu4,jamu4iz,jamu5,jamu5iz,jamu6, jamu6iz;

    EmptyAbstractActor arb013,arb065,arb064,arb063,arb062,arb061,arb014,publi;
    EmptyAbstractActor arb018,arb017,arb016,arb015;
    private Preferences prefes;
    /**
     * superado flips to true the first time the win branch runs; every touch-up schedules its own
     * check, so several can be pending and only the first of them may run the win sequence.
     */
    private boolean superado;
    AlphaAction alpha, alpha2;
    public GoogleServices googleServices;
    Sound disparo,disparo2,fallo,burro,carga4,chillido,zorzalv;
    /**
     * Each Tren field from here to jabacu2 holds one animal of the running series or, before its
     * first series and after a hit, a zero-sized unstaged actor far from the play area that no hit
     * check can match.
     */
    Tren zorroiz;
    Tren jabafren;
    Tren jabaiz;
    /**
     * bala is the shot: a 5 by 5 actor placed under the sight 0.1 s after a tap, and between shots
     * a zero-sized unstaged actor far off the play area.
     */
    Tren bala;
    /**
     * tirador is the shooter figure; besides its animations, its action queue carries the reload
     * timers, the end-of-level checks and the 34 s series timers.
     */
    Tren tirador;
    /**
     * mirota marks an empty shot, drifting away from where the sight was.
     */
    Tren mirota;
    /**
     * mira is the sight; whenever it is hidden it is replaced by a zero-sized unstaged Tren far
     * away, and it is rebuilt as a 45 by 45 animated Tren when shooting resumes.
     */
    Tren mira;
    Tren jabacu;
    Tren jabato;
    Tren jabacuiz;
    Tren jaba;
    Tren jaba1;
    Tren jaba2;
    Tren jaba3;
    Tren jaba4;
    Tren jaba5;
    Tren jaba6;
    Tren jaba7;
    Tren jaba1iz;
    Tren jaba2iz;
    Tren jaba3iz;
    Tren jaba4iz;
    Tren jaba5iz;
    Tren jaba6iz;
    Tren jaba7iz;
    Tren jabato2;
    Tren jabatoiz;
    Tren jabafren2;
    Tren jabafreniz;
    Tren jabafreniz2;
    Tren jabacu2;

    Sound cargar,crapido;

	/**
	 * The set-up calls run in this order because each uses what the earlier ones build: setUpMenu
	 * needs font from setUpScreenElements, and setUpActors stages text and marcador from
	 * setUpMenu. googleServices is read only inside listeners and timers, so assigning it after
	 * the set-up is enough, and registering this screen routes rewarded-video events to
	 * onRewardedEvent.
	 */
	public Nivel_16(Game game, String screenName,GoogleServices googleServices) {

		super(game, screenName);

        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        this.googleServices=googleServices;
        this.googleServices.setVideoEventListener(this);

	}
	

	@Override
	public void setUpScreenElements() {

		// negro starts at alpha 0 through a zero-length AlphaAction and is the first actor staged,
		// so it lies under everything until an end sequence stages it again on top and fades it
		// in.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * (0),
				AppSettings.getWorldPositionYRatio() * (0));
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		this.getStage().addActor(negro);

        // Define la imagen del fondo.
        setBackgroundTexture(Assets.img_fondo2);

        // Carga la fuente.
        font = new BitmapFont(
                Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);

        // Both fonts load the same files; only their scale differs, and the scale follows the
        // world size ratio.
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(
                Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);

        font2.getData().setScale(0.50f * AppSettings.getWorldSizeRatio());



        // Each sound is loaded once for this screen; both end sequences stop and dispose all nine
        // of them when the game returns to the welcome screen.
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



        // Crea el actor del texto.
        text = new Text(font, 0f, 0f, false);
        // Placement throughout follows one pattern: a design coordinate times the world position
        // ratio, minus half the actor's size, puts the actor's centre on that design point.
        text.setPosition(
                350f * AppSettings.getWorldPositionXRatio()
                        - text.getWidth() / 2,
                        515f * AppSettings.getWorldPositionYRatio()
                        - text.getHeight() / 2);

        // String concatenation yields Superar nivel 760Ptos, the same 760 that the touch-up check
        // needs in puntuacion.puntos to pass the level.
        text.setText("Superar nivel " + 760 + "Ptos");

        // megaraya, 1300 by 850 with its corner at design point 100,100, is the target that the
        // triggers run4 and run2 must reach before checkCollision starts a series.
        megaraya = new EmptyAbstractActor(1300f, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100f * AppSettings.getWorldPositionXRatio(),
                100f * AppSettings.getWorldPositionYRatio());

        getStage().addActor(megaraya);



        linea = new EmptyAbstractActor(1300f, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(AppSettings.getWorldPositionXRatio() * (0),
                200f * AppSettings.getWorldPositionYRatio()
                 - linea.getHeight() / 2);

        getStage().addActor(linea);


        // zona1 to zona5 split the upper band, centred at y 481, from zona1 on the right at x 920
        // to zona5 starting at x 0; zona6 to zona10 do the same for the lower band at y 260, and
        // zona11 is a narrow strip at x 440 in that band. checkCollision uses them only to pick
        // the shooter's aiming animation.
        zona1 = new EmptyAbstractActor(480f, 310, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(920f * AppSettings.getWorldPositionXRatio()
                - zona1.getWidth() / 2,
                481f * AppSettings.getWorldPositionYRatio()
                        - zona1.getHeight() / 2);


        zona2 = new EmptyAbstractActor(180f, 310, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(590f * AppSettings.getWorldPositionXRatio()
                                - zona2.getWidth() / 2,
                        481f * AppSettings.getWorldPositionYRatio()
                                - zona2.getHeight() / 2);

        zona3 = new EmptyAbstractActor(110, 310, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(450f * AppSettings.getWorldPositionXRatio()
                                - zona3.getWidth() / 2,
                            481f * AppSettings.getWorldPositionYRatio()
                                - zona3.getHeight() / 2);

        zona4 = new EmptyAbstractActor(120f, 310, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(340f * AppSettings.getWorldPositionXRatio()
                            - zona4.getWidth() / 2,
                    481f * AppSettings.getWorldPositionYRatio()
                            - zona4.getHeight() / 2);

        zona5 = new EmptyAbstractActor(290f, 310, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(0f,
                            481f * AppSettings.getWorldPositionYRatio()
                                - zona5.getHeight() / 2);

        zona6 = new EmptyAbstractActor(470f, 160, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(905f * AppSettings.getWorldPositionXRatio()
                - zona6.getWidth() / 2,
                260f * AppSettings.getWorldPositionYRatio()
                        - zona6.getHeight() / 2);


        zona7 = new EmptyAbstractActor(160f, 160, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(590f * AppSettings.getWorldPositionXRatio()
                - zona7.getWidth() / 2,
                260f * AppSettings.getWorldPositionYRatio()
                        - zona7.getHeight() / 2);

        zona8 = new EmptyAbstractActor(100f, 160, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(475f * AppSettings.getWorldPositionXRatio()
                - zona8.getWidth() / 2,
                260f * AppSettings.getWorldPositionYRatio()
                        - zona8.getHeight() / 2);

        zona9 = new EmptyAbstractActor(140f, 160, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(368f * AppSettings.getWorldPositionXRatio()
                                    - zona9.getWidth() / 2,
                                260f * AppSettings.getWorldPositionYRatio()
                                        - zona9.getHeight() / 2);

        zona10 = new EmptyAbstractActor(305f, 160, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0f,
                260f * AppSettings.getWorldPositionYRatio()
                        - zona10.getHeight() / 2);

        zona11 = new EmptyAbstractActor(30f, 140, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(440f * AppSettings.getWorldPositionXRatio()
                        - zona11.getWidth() / 2,
                260f * AppSettings.getWorldPositionYRatio()
                             - zona11.getHeight() / 2);

        // zona0 covers the bottom 200 units across the full width, where the counters and buttons
        // sit, so a shot landing there is taken back instead of being charged.
        zona0 = new EmptyAbstractActor(1300f, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * (0) / 2,
                AppSettings.getWorldPositionYRatio() * (0 )/ 2);



        // fase, mega, suma, rifle and video are never staged in this class; only their counter
        // fields are used, as state shared by the listeners and timers.
        fase = new FaseActor(font);
        fase.setPosition(1650, 1490);
        fase.fase = 0;

        mega = new PuntuacionActor(font);
        mega.setPosition(1650, 1490);
        mega.puntos = 0;

        suma = new FaseActor(font);
        suma.setPosition(1650, 1490);
        suma.fase = 0;

        rifle = new RifleActor(font);
        rifle.setPosition(650, 490);
        rifle.modo = 1;

        video = new VideoActor(font);
        video.setPosition(1650, 1490);
        video.video = 0;

        serie = new SerieActor(font);
        serie.setPosition(540f * AppSettings.getWorldPositionXRatio()
                        - serie.getWidth() / 2,
                90f * AppSettings.getWorldPositionYRatio()
                        - serie.getHeight() / 2);
        serie.serie = 0;
        this.getStage().addActor(serie);




        fallote = new FallosActor(font);
        fallote.setPosition(10f * AppSettings.getWorldPositionXRatio()
                        - fallote.getWidth() / 2,
                540f * AppSettings.getWorldPositionYRatio()
                        - fallote.getHeight() / 2);
        // With 8 misses allowed, the ninth miss brings the count to -1 and the next touch-up check
        // ends the level as lost.
        fallote.falladas = 8;
        this.getStage().addActor(fallote);



        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition(190f * AppSettings.getWorldPositionXRatio()
                        - puntuacion.getWidth() / 2,
                540f * AppSettings.getWorldPositionYRatio()
                        - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        this.getStage().addActor(puntuacion);




        balas = new BalasActor(font);
        balas.setPosition(10f * AppSettings.getWorldPositionXRatio()
                        - balas.getWidth() / 2,
                100f * AppSettings.getWorldPositionYRatio()
                        - balas.getHeight() / 2);
        balas.balas = 0;
        this.getStage().addActor(balas);




        marcador = new MarcadorActor(font);
        marcador.setPosition(20f * AppSettings.getWorldPositionXRatio()
                        - marcador.getWidth() / 2,
                505f * AppSettings.getWorldPositionYRatio()
                        - marcador.getHeight() / 2);
        // marcador shows level 16 until the first load finishes, when the start-up timer removes
        // it.
        marcador.nivel = 16;

        // The same name serves as the key at the win, where 16 is stored and flushed.
        prefes = Gdx.app.getPreferences("cazajabali");


	}

  
  //Items


  private void setUpActors(){

	  // These 35 by 35 actors are never staged here; they give startSerie, the hit blocks and the
	  // end sequences an object to call remove() on before any real fallen figure, dust or button
	  // exists.
	  pantalla = new EmptyAbstractActor(35, 35, false);
	  polvo = new EmptyAbstractActor(35, 35, false);
	 
	  run = new EmptyAbstractActor(35, 35, false);
	  run2 = new EmptyAbstractActor(35, 35, false);
	  run3 = new EmptyAbstractActor(35, 35, false);
	  run4 = new EmptyAbstractActor(35, 35, false);
	  jatomu= new EmptyAbstractActor(35, 35, false);
	  jatomu2= new EmptyAbstractActor(35, 35, false);
	  jamu= new EmptyAbstractActor(35, 35, false);
	  jamu1= new EmptyAbstractActor(35, 35, false);
	  jamu2= new EmptyAbstractActor(35, 35, false);
	  jamu3= new EmptyAbstractActor(35, 35, false);
	  jamu4= new EmptyAbstractActor(35, 35, false);
	  jamu5= new EmptyAbstractActor(35, 35, false);
	  jamu6= new EmptyAbstractActor(35, 35, false);
	  jamu7= new EmptyAbstractActor(35, 35, false);
	  jamuiz= new EmptyAbstractActor(35, 35, false);
	  jamu1iz= new EmptyAbstractActor(35, 35, false);
	  jamu2iz= new EmptyAbstractActor(35, 35, false);
	  jamu3iz= new EmptyAbstractActor(35, 35, false);
	  jamu4iz= new EmptyAbstractActor(35, 35, false);
	  jamu5iz= new EmptyAbstractActor(35, 35, false);
	  jamu6iz= new EmptyAbstractActor(35, 35, false);
	  jamu7iz= new EmptyAbstractActor(35, 35, false);
	  jamufren= new EmptyAbstractActor(35, 35, false);
	  jamufren2= new EmptyAbstractActor(35, 35, false);
	  jamufreniz= new EmptyAbstractActor(35, 35, false);
	  jamufreniz2= new EmptyAbstractActor(35, 35, false);
	  jamucu= new EmptyAbstractActor(35, 35, false);
	  jamucu2= new EmptyAbstractActor(35, 35, false);
	  jamucuiz= new EmptyAbstractActor(35, 35, false);
	  zomuiz= new EmptyAbstractActor(35, 35, false);
	  publi= new EmptyAbstractActor(35, 35, false);

	  // Placeholder actors parked far off-screen until they are used
	  bala = new Tren(0,0, false);
	  bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());
	  
	  mira = new Tren(0,0, false);
	  mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
	  
	  mirota = new Tren(0,0, false);
	  mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
	  
	  
	  // Every animal field starts as a zero-sized unstaged Tren at design point 5300,5500, far
	  // outside the 1300-wide scene, so no hit check matches until a series assigns a live animal.
	  jaba4 = new Tren(0,0, false);
	  jaba4.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba5 = new Tren(0,0, false);
	  jaba5.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba6 = new Tren(0,0, false);
	  jaba6.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabato = new Tren(0,0, false);
	  jabato.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabatoiz = new Tren(0,0, false);
	  jabatoiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabato2 = new Tren(0,0, false);
	  jabato2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba = new Tren(0,0, false);
	  jaba.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba1 = new Tren(0,0, false);
	  jaba1.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba2 = new Tren(0,0, false);
	  jaba2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba3 = new Tren(0,0, false);
	  jaba3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba7 = new Tren(0,0, false);
	  jaba7.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabaiz = new Tren(0,0, false);
	  jabaiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba1iz = new Tren(0,0, false);
	  jaba1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba2iz = new Tren(0,0, false);
	  jaba2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba3iz = new Tren(0,0, false);
	  jaba3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba4iz = new Tren(0,0, false);
	  jaba4iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba5iz = new Tren(0,0, false);
	  jaba5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba6iz = new Tren(0,0, false);
	  jaba6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba7iz = new Tren(0,0, false);
	  jaba7iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabafren = new Tren(0,0, false);
	  jabafren.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabafren2 = new Tren(0,0, false);
	  jabafren2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabafreniz = new Tren(0,0, false);
	  jabafreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabafreniz2 = new Tren(0,0, false);
	  jabafreniz2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabacu = new Tren(0,0, false);
	  jabacu.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabacu2 = new Tren(0,0, false);
	  jabacu2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabacuiz = new Tren(0,0, false);
	  jabacuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  zorroiz = new Tren(0,0, false);
	  zorroiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  
	  // Scenery is staged back to front and later additions draw on top, which is why scenery()
	  // stages these same actors again after each series has added its animals.
	  fon2de = new EmptyAbstractActor(531, 171, true);
	  fon2de.setTextureRegion(Assets.img_fondo22de, true);
	  fon2de.setPosition(0*AppSettings.getWorldPositionXRatio(), 457*AppSettings.getWorldPositionYRatio()-fon2de.getHeight()/2);
	  getStage().addActor(fon2de);
	  
	  fon2iz = new EmptyAbstractActor(325, 189, true);
	  fon2iz.setTextureRegion(Assets.img_fondo2iz, true);
	  fon2iz.setPosition(796*AppSettings.getWorldPositionXRatio()-fon2iz.getWidth()/2, 450*AppSettings.getWorldPositionYRatio()-fon2iz.getHeight()/2);
	  getStage().addActor(fon2iz);
	  
      arb2cen = new EmptyAbstractActor(50, 105, true);
	  arb2cen.setTextureRegion(Assets.img_arb22cen, true);
	  arb2cen.setPosition(284*AppSettings.getWorldPositionXRatio()-arb2cen.getWidth()/2, 360*AppSettings.getWorldPositionYRatio()-arb2cen.getHeight()/2);
	  getStage().addActor(arb2cen);
	  
      arb2de = new EmptyAbstractActor(200, 167, true);
	  arb2de.setTextureRegion(Assets.img_arb2cende, true);
	  arb2de.setPosition(356*AppSettings.getWorldPositionXRatio()-arb2de.getWidth()/2, 380*AppSettings.getWorldPositionYRatio()-arb2de.getHeight()/2);
	  getStage().addActor(arb2de);
	  
      arb2iz = new EmptyAbstractActor(40, 160, true);
	  arb2iz.setTextureRegion(Assets.img_arb2ceniz, true);
	  arb2iz.setPosition(687*AppSettings.getWorldPositionXRatio()-arb2iz.getWidth()/2, 380*AppSettings.getWorldPositionYRatio()-arb2iz.getHeight()/2);
	  getStage().addActor(arb2iz);
	  
      arb1de = new EmptyAbstractActor(178, 210, true);
	  arb1de.setTextureRegion(Assets.img_arb21de, true);
	  arb1de.setPosition(124*AppSettings.getWorldPositionXRatio()-arb1de.getWidth()/2, 312*AppSettings.getWorldPositionYRatio()-arb1de.getHeight()/2);
	  getStage().addActor(arb1de);
	  
      arb1cen = new EmptyAbstractActor(110, 210, true);
	  arb1cen.setTextureRegion(Assets.img_arb21cen, true);
	  arb1cen.setPosition(334*AppSettings.getWorldPositionXRatio()-arb1cen.getWidth()/2, 312*AppSettings.getWorldPositionYRatio()-arb1cen.getHeight()/2);
	  getStage().addActor(arb1cen);
	  
      arb1iz = new EmptyAbstractActor(244, 187, true);
	  arb1iz.setTextureRegion(Assets.img_arb21iz, true);
	  arb1iz.setPosition(842*AppSettings.getWorldPositionXRatio()-arb1iz.getWidth()/2, 310*AppSettings.getWorldPositionYRatio()-arb1iz.getHeight()/2);
	  getStage().addActor(arb1iz);

      // arb011 to arb065, with fon0de and fon0iz below, are the tree and thicket rectangles that
      // treeHit tests; a bullet inside one costs a round and a miss.
      arb011 = new EmptyAbstractActor(25, 250, true);
      arb011.setTextureRegion(Assets.img_negro, false);      
      arb011.setPosition(54*AppSettings.getWorldPositionXRatio()-arb011.getWidth()/2, 335*AppSettings.getWorldPositionYRatio()-arb011.getHeight()/2);
      getStage().addActor(arb011);

      arb012 = new EmptyAbstractActor(26, 120, true);
	  arb012.setTextureRegion(Assets.img_negro, false);
	  arb012.setPosition(123*AppSettings.getWorldPositionXRatio()-arb012.getWidth()/2, 270*AppSettings.getWorldPositionYRatio()-arb012.getHeight()/2);
	  getStage().addActor(arb012);
      
      arb013 = new EmptyAbstractActor(45, 280, true);
	  arb013.setTextureRegion(Assets.img_negro, false);
	  arb013.setPosition(190*AppSettings.getWorldPositionXRatio()-arb013.getWidth()/2, 345*AppSettings.getWorldPositionYRatio()-arb013.getHeight()/2);
      getStage().addActor(arb013);

      arb014 = new EmptyAbstractActor(85, 250, true);
	  arb014.setTextureRegion(Assets.img_negro, false);
	  arb014.setPosition(775*AppSettings.getWorldPositionXRatio()-arb014.getWidth()/2, 350*AppSettings.getWorldPositionYRatio()-arb014.getHeight()/2);
      getStage().addActor(arb014);
      
      arb015 = new EmptyAbstractActor(50, 270, true);
	  arb015.setTextureRegion(Assets.img_negro, false);
	  arb015.setPosition(950*AppSettings.getWorldPositionXRatio()-arb015.getWidth()/2, 365*AppSettings.getWorldPositionYRatio()-arb015.getHeight()/2);
      getStage().addActor(arb015);
      
      arb016 = new EmptyAbstractActor(25, 170, true);
	  arb016.setTextureRegion(Assets.img_negro, false);
	  arb016.setPosition(302*AppSettings.getWorldPositionXRatio()-arb016.getWidth()/2, 290*AppSettings.getWorldPositionYRatio()-arb016.getHeight()/2);
      getStage().addActor(arb016);
      
      arb017 = new EmptyAbstractActor(23, 170, true);
	  arb017.setTextureRegion(Assets.img_negro, false);
	  arb017.setPosition(371*AppSettings.getWorldPositionXRatio()-arb017.getWidth()/2, 290*AppSettings.getWorldPositionYRatio()-arb017.getHeight()/2);
      getStage().addActor(arb017);

      arb018 = new EmptyAbstractActor(22, 200, true);
	  arb018.setTextureRegion(Assets.img_negro, false);      
	  arb018.setPosition(124*AppSettings.getWorldPositionXRatio()-arb018.getWidth()/2, 420*AppSettings.getWorldPositionYRatio()-arb018.getHeight()/2);
      getStage().addActor(arb018);
	  
      arb031 = new EmptyAbstractActor(175, 150, true);
	  arb031.setTextureRegion(Assets.img_negro, false); 
	  arb031.setPosition(355*AppSettings.getWorldPositionXRatio()-arb031.getWidth()/2, 380*AppSettings.getWorldPositionYRatio()-arb031.getHeight()/2);
      getStage().addActor(arb031);  
	  
      arb032 = new EmptyAbstractActor(36, 180, true);
	  arb032.setTextureRegion(Assets.img_negro, false); 
	  arb032.setPosition(685*AppSettings.getWorldPositionXRatio()-arb032.getWidth()/2, 393*AppSettings.getWorldPositionYRatio()-arb032.getHeight()/2);
      getStage().addActor(arb032);
      
      arb061 = new EmptyAbstractActor(91, 55, true);
	  arb061.setTextureRegion(Assets.img_negro, false);
	  arb061.setPosition(0*AppSettings.getWorldPositionXRatio(), 405*AppSettings.getWorldPositionYRatio()-arb061.getHeight()/2);
      getStage().addActor(arb061);
      
      arb062 = new EmptyAbstractActor(65, 60, true);
	  arb062.setTextureRegion(Assets.img_negro, false);      
	  arb062.setPosition(200*AppSettings.getWorldPositionXRatio()-arb062.getWidth()/2, 405*AppSettings.getWorldPositionYRatio()-arb062.getHeight()/2);
      getStage().addActor(arb062);

      arb063 = new EmptyAbstractActor(80, 60, true);
	  arb063.setTextureRegion(Assets.img_negro, false);      
	  arb063.setPosition(480*AppSettings.getWorldPositionXRatio()-arb063.getWidth()/2, 415*AppSettings.getWorldPositionYRatio()-arb063.getHeight()/2);
      getStage().addActor(arb063);
      
      arb064 = new EmptyAbstractActor(192, 70, true);
	  arb064.setTextureRegion(Assets.img_negro, false);      
	  arb064.setPosition(761*AppSettings.getWorldPositionXRatio()-arb064.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()-arb064.getHeight()/2);
      getStage().addActor(arb064);
      
      arb065 = new EmptyAbstractActor(80, 70, true);
	  arb065.setTextureRegion(Assets.img_negro, false);      
	  arb065.setPosition(950*AppSettings.getWorldPositionXRatio()-arb065.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()-arb065.getHeight()/2);
      getStage().addActor(arb065);

	  
      fon0de = new EmptyAbstractActor(520, 120, true);
	  fon0de.setTextureRegion(Assets.img_negro, false);
	  fon0de.setPosition(0*AppSettings.getWorldPositionXRatio(), 480*AppSettings.getWorldPositionYRatio()-fon0de.getHeight()/2);
	  getStage().addActor(fon0de);

	  fon0iz = new EmptyAbstractActor(300, 115, true);
	  fon0iz.setTextureRegion(Assets.img_negro, false);
	  fon0iz.setPosition(800*AppSettings.getWorldPositionXRatio()-fon0iz.getWidth()/2, 475*AppSettings.getWorldPositionYRatio()-fon0iz.getHeight()/2);
	  getStage().addActor(fon0iz);	
	  
	  // text and marcador are staged after the scenery so they draw above it.
	  getStage().addActor(text);
	  getStage().addActor(marcador);

	  // Start-up timeline: 2.9 s after the stage starts acting the shooter loads and the level
	  // text goes; 3.1 s later, 6 s in, the shooter has 5 rounds, fase opens shooting, the sight
	  // appears at design point 475,225, the zones are staged and run4 is launched toward megaraya
	  // to begin series 1.
	  tirador = new Tren(145,218, true);
	  tirador.setPosition(450*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2, 135*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
	  tirador.setAnimation(Assets.anim_para2, true, true);
	  tirador.addAction(Actions.sequence(Actions.delay(2.9f),Actions.run(new Runnable(){public void run(){
		  carga4.play();
		  text.remove();
		  tirador.setAnimationMomentary(Assets.anim_cargab1, true,Assets.anim_cargab2, true, false);
		  tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable(){public void run(){
			  	balas.balas = 5;
			  	fase.fase = 1;
			  	marcador.remove();
			  	tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true, false);
			  	mira= new Tren(45,45, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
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

				// run4 starts left of the screen and reaches its target in 1 s; at a ratio of 1
				// its x runs from -205 to 295, so its 10-wide box first overlaps megaraya about
				// 0.59 s in, when its right edge passes x 100, and checkCollision then starts
				// series 1.
				run4 = new EmptyAbstractActor(10, 10, true);
				run4.setTextureRegion(Assets.img_negro, false);
			    run4.setPosition(-200*AppSettings.getWorldPositionXRatio()-run4.getWidth()/2, 0);
			    run4.addAction(Actions.moveTo(300*AppSettings.getWorldPositionXRatio()-run4.getWidth()/2, 300*AppSettings.getWorldPositionYRatio()-run4.getHeight()/2,1));
			    getStage().addActor(run4);	
			  
		  }})));
	  }})));
	  
	  getStage().addActor(tirador);

	  matapa = new EmptyAbstractActor(150, 100, true);
	  matapa.setTextureRegion(Assets.img_matapa, true);
	  matapa.setPosition(449*AppSettings.getWorldPositionXRatio()-matapa.getWidth()/2, 65*AppSettings.getWorldPositionYRatio()-matapa.getHeight()/2);
	  getStage().addActor(matapa);

	  tapa = new EmptyAbstractActor(1300, 45, true);
      tapa.setTextureRegion(Assets.img_negro, true);
	  tapa.setPosition(0, 0);
	  getStage().addActor(tapa);
	  
	  // arma, cerrojo and bala1 are built but not staged; the streak bonus stages arma, and the
	  // round-end steps stage cerrojo and bala1 when rounds run low.
	  arma = new EmptyAbstractActor(105, 130, true);
	  arma.setAnimation(Assets.anim_rifle, true, true);
	  arma.setPosition(775*AppSettings.getWorldPositionXRatio()-arma.getWidth()/2, 130*AppSettings.getWorldPositionYRatio()-arma.getHeight()/2);
	  cerrojo = new EmptyAbstractActor(105, 130, true);
	  cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
	  cerrojo.setPosition(670*AppSettings.getWorldPositionXRatio()-cerrojo.getWidth()/2, 130*AppSettings.getWorldPositionYRatio()-cerrojo.getHeight()/2);
	  bala1 = new EmptyAbstractActor(102, 127, true);
	  bala1.setAnimation(Assets.anim_bala1, true, true);
	  bala1.setPosition(550*AppSettings.getWorldPositionXRatio()-bala1.getWidth()/2, 135*AppSettings.getWorldPositionYRatio()-bala1.getHeight()/2);
  }
  
  @Override  
  public void render(float delta){   
	  // Every frame ends with checkCollision, which resolves a placed bullet, starts a series when
	  // a trigger arrives and scores hits.
	  super.render(delta);
	  checkCollision();
  }


	/**
	 * Sets up the info panel of the level: the bullet and magazine actors and
	 * their touch listeners, which reset the level state and start the
	 * shooter's reload animations.
	 */
	@Override
	public void setUpInfoPanel() {
		bala2 = new EmptyAbstractActor(105, 130, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth()/2f,
				130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight()/2f);
		// bala2 adds two rounds in the current mode. Setting fase to 0 first also keeps the stage
		// listener, which gets the same touch as it bubbles up to the root, from firing a shot.
		bala2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
								  int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cargar.play();
				// The sight is kept as an unstaged zero-sized Tren far from play rather than left
				// null, since other listeners and timers call remove() on it and read its position
				// at any time.
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
						-15300* AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargab1, true,
							Assets.anim_cargab2, true,		false);
				// The load finishes 2 s later; until then fase stays 0 and the sight stays parked.
				tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
						@Override
						public void run() {
							cargar.play();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true,
									Assets.anim_para2, true, false);
							// Two rounds are added and a total of 3 is raised to 4: with 0 left
							// the load gives 2, with 1 left it gives 1 + 2 + 1 = 4, and with 2
							// left it gives 4.
							balas.balas += 2;
							fase.fase = 1;
							if(balas.balas == 3)
								balas.balas += 1;
							mira = new Tren(45, 45f, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio() -
											mira.getWidth()/2f,
									225 * AppSettings.getWorldPositionYRatio() -
											mira.getHeight()/2f);
							getStage().addActor(mira);
						}
					})));
			}
		});

		// bala4 loads 4 fresh rounds and, in mode 2, also switches back to mode 1. The two ifs are
		// sequential, but the first sets modo to 0 before the second is tested, so only one branch
		// runs; with modo already 0 neither runs and only the clearing before them takes effect.
		bala4 = new EmptyAbstractActor(105, 130, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth()/2f,
				130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight()/2f);
		bala4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
								  int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 0;
				// The rounds left are discarded, so each load through bala4 ends at exactly 4.
				balas.balas = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cerrojo.remove();
				cargar.play();
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
						-15300* AppSettings.getWorldPositionYRatio());
				// Mode 1 reload: 3.1 s of loading, after which the count becomes 0 + 4 = 4 and the
				// sight returns at design point 475,225.
				if (rifle.modo == 1) {
					rifle.modo = 0;
					carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true,
							Assets.anim_cargab2, true,		false);
					tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							tirador.setAnimationMomentary(Assets.anim_cargab3, true,
									Assets.anim_para2, true, false);
							balas.balas += 4;
							fase.fase = 1;
							rifle.modo = 1;
							mira = new Tren(45, 45f, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio() -
											mira.getWidth()/2f,
									225 * AppSettings.getWorldPositionYRatio() -
											mira.getHeight()/2f);
							getStage().addActor(mira);
						}
					})));
				}
				// Mode 2 to mode 1: arma and cargador are taken off, then 1.6 s and 2 s of
				// animation pass, 3.6 s in all, before 4 rounds and the sight are back.
				if (rifle.modo == 2) {
					rifle.modo = 0;
					arma.remove();
					cargador.remove();
					tirador.setAnimationMomentary(Assets.anim_auto, true,
							Assets.anim_auto2, true,		false);
					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							cargar.play();
							tirador.setAnimationMomentary(Assets.anim_cargab0, true,
									Assets.anim_cargab2, true,		false);
							tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
								@Override
								public void run() {
									cargar.play();
									tirador.setAnimationMomentary(Assets.anim_cargab3, true,
											Assets.anim_para2, true, false);
									rifle.modo = 1;
									fase.fase = 1;
									balas.balas = 4;
									mira = new Tren(45, 45f, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() -
													mira.getWidth()/2f,
											225 * AppSettings.getWorldPositionYRatio() -
													mira.getHeight()/2f);
									getStage().addActor(mira);
								}
							})));
						}
					})));

				}
			}
		});

		// cargador switches to mode 2, or reloads it, always ending with 5 rounds; as with bala4,
		// the first branch sets modo to 0 so the second cannot also run.
		cargador = new EmptyAbstractActor(105, 130, true);
		cargador.setAnimation(Assets.anim_cargador, true, true);
		cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth()/2f,
				130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight()/2f);
		cargador.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
								  int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 0;
				mira.remove();
				arma.remove();
				cerrojo.remove();
				cargador.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				// The rounds left are discarded here too, so the 5 set at the end is the whole
				// load.
				balas.balas = 0;
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
						-15300* AppSettings.getWorldPositionYRatio());
				// From mode 1 the change takes 1.6 s plus 1 s, 2.6 s, before mode 2 and 5 rounds
				// are set together with the new sight.
				if (rifle.modo == 1) {
					rifle.modo = 0;
					tirador.setAnimationMomentary(Assets.anim_auto, true,
							Assets.anim_auto2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							tirador.setAnimationMomentary(Assets.anim_cargab0, true,
									Assets.anim_cargab2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
								@Override
								public void run() {
									crapido.play();
									tirador.setAnimationMomentary(Assets.anim_cargab3, true,
											Assets.anim_para2, true, false);
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas = 5;
									mira = new Tren(45, 45f, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() -
													mira.getWidth()/2f,
											225 * AppSettings.getWorldPositionYRatio() -
													mira.getHeight()/2f);
									getStage().addActor(mira);
								}
							})));
						}
					})));
				}
				// Reloading in mode 2 takes 1 s plus 1.3 s, 2.3 s; the mode returns to 2 only when
				// the sight comes back, so the round-end callbacks stay idle meanwhile.
				if (rifle.modo == 2) {
					rifle.modo = 0;
					tirador.setAnimationMomentary(Assets.anim_cargab0, true,
							Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
						@Override
						public void run() {
							crapido.play();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true,
									Assets.anim_para2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
								@Override
								public void run() {
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas = 5;
									mira = new Tren(45, 45f, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() -
													mira.getWidth()/2f,
											225 * AppSettings.getWorldPositionYRatio() -
													mira.getHeight()/2f);
									getStage().addActor(mira);
								}
							})));
						}
					})));
				}
			}
		});
	}

	private void setUpTouchListeners()
	{
		// Listening on the stage, this handler sees touches anywhere in the scene: touchDown fires
		// a shot when the gate is open and touchUp schedules the end-of-level check.
		getStage().addListener(new ActorGestureListener()
		{
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button )
			{
				super.touchDown(event, x, y, pointer, button);
				
				// Only an open gate fires; closing it at once makes further taps do nothing until
				// a round-end, reload or reset step opens it again.
				if(fase.fase==1 )
				{

					fase.fase=0;
					MoveTo(x, y, 0);
					// The sight jumps in 0.01 s so its centre sits 6 and 2 ratio units right of
					// and above the tap; for a tap at 500,300 with ratios of 1 its corner lands at
					// 483.5,279.5.
					mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio()- mira.getWidth() / 2, y + 2 * AppSettings.getWorldPositionYRatio()- mira.getHeight() / 2, 0.01f));
					// The 0.1 s delay lets that move finish before the bullet is placed from the
					// sight's position.
					mira.addAction(Actions.sequence(Actions.delay(0.1f),
						Actions.run(new Runnable()
					{
						public void run()
						{
							bala.remove();
							// The bullet goes 25 units into the sight less half its own 5 units:
							// in the example its corner lands at 506,302, inside the 45 by 45
							// sight, so if nothing else takes it the final sight check in
							// checkCollision does.
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio()- bala.getHeight() / 2);
							bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio()- bala.getWidth() / 2);
							getStage().addActor(bala);
							// 0.2 s later the streak bonus is read, after checkCollision has had
							// its frames to score the shot through score(), which raises
							// mega.puntos and sets suma.fase.
							negro.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run(new Runnable()
							{
								public void run()
								{
									// The bonus depends on how many scoring hits this series has
									// counted: the 2nd earns 1 extra, the 3rd 3, the 4th 7, the
									// 5th 9, the 6th 14, the 7th 19 and the 8th 29, and the first
									// earns none. A fourth hit on a 1-point animal is worth 1 + 7
									// = 8.
									if( suma.fase==1)
									{
										if(mega.puntos == 2 )
										{
											puntuacion.puntos +=1;
											suma.fase=0;
										}
										if(mega.puntos == 3 )
										{
											puntuacion.puntos +=3;
											suma.fase=0;
										}
										// The 4th hit also offers the mode change: arma and
										// cargador are staged, and cargador's listener switches to
										// mode 2.
										if(mega.puntos == 4 )
										{
											puntuacion.puntos +=7;
											suma.fase=0;		
											//fallos	
											fallo.play(1.0f);		
											getStage().addActor(arma);
											getStage().addActor(cargador);							
										}
										if(mega.puntos == 5 )
										{
											puntuacion.puntos +=9;
											suma.fase=0;
										}
										if(mega.puntos == 6 )
										{
											puntuacion.puntos +=14;
											suma.fase=0;
										}
										if(mega.puntos == 7 )
										{
											puntuacion.puntos +=19	;
											suma.fase=0;
										}
										// The 8th hit also gives back one miss in fallote.falladas
										// and offers arma and cargador again.
										if(mega.puntos == 8 )
										{
											puntuacion.puntos +=29	;
											suma.fase=0;
											//fallos	
											burro.play(1.0f);
											fallote.falladas+=1;
											fallo.play(1.0f);				
											getStage().addActor(arma);
											getStage().addActor(cargador);							
										}
									}
								}	
							})));
							//final de jugada, rifle en modo 1
							if( rifle.modo==1)
							{
								// In mode 1 the round ends 1.2 s after the bullet is placed:
								// shooting reopens, the sight is staged again on top, and the
								// buttons offered follow the rounds left.
								tirador.addAction(Actions.sequence(Actions.delay(1.2f),
								Actions.run(new Runnable()
								{
									public void run()
									{
										// A reload or mode change started during the 1.2 s sets
										// modo away from 1, and this return leaves the gate and
										// the sight to that reload.
										if (rifle.modo != 1) return;
										fase.fase=1;
										mira.remove();
										getStage().addActor(mira);
										// With 0 rounds the sight is parked and bala2 and bala4
										// are offered; with 1, bala1 and bala2; with 2, bala2
										// alone; from 3 up no button is added.
										if(balas.balas == 0)
										{
											getStage().addActor(bala2);
											getStage().addActor(bala4);
											mira.remove();
											mira = new Tren(0, 0, false);
											mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
										}
										if(balas.balas == 1)
										{
											bala2.remove();
											bala1.remove();
											getStage().addActor(bala1);
											getStage().addActor(bala2);	
										}
										if(balas.balas == 2)
										{
											getStage().addActor(bala2);

										}
									}	
								})));
							}
								//final de jugada, rifle en modo 2
								if( rifle.modo==2)
								{
									// In mode 2 the round ends sooner, after 0.5 s; arma is taken
									// off, and with 3 rounds or fewer cerrojo and bala4 are
									// offered, with the sight parked only at 0.
									tirador.addAction(Actions.sequence(Actions.delay(0.5f),
									Actions.run(new Runnable()
									{
										public void run()
										{
											// As in mode 1, a reload started during the delay
											// changes modo and this step gives way to it.
											if (rifle.modo != 2) return;
											fase.fase=1;
											mira.remove();
											getStage().addActor(mira);
											arma.remove();
											if(balas.balas == 0)
											{
												getStage().addActor(cerrojo);
												getStage().addActor(bala4);
												mira.remove();
												mira = new Tren(0, 0, false);
												mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
											}
											if(balas.balas == 1)
											{
												getStage().addActor(cerrojo);
												getStage().addActor(bala4);							
											}
											if(balas.balas == 2)
											{
												getStage().addActor(cerrojo);
												getStage().addActor(bala4);

											}
											if(balas.balas == 3)
											{
												getStage().addActor(cerrojo);
												getStage().addActor(bala4);

											}
										}
									})));	
								}
							}	
						}))
					);
				}	
			}	
			@Override
			public void touchUp( InputEvent event, float x, float y, int pointer, int button){
				super.touchUp(event, x, y, pointer, button);

						// Every touch-up, not only one that fired, schedules this check 1.5 s
						// later on tirador, so several checks can be pending at once.
						tirador.addAction(Actions.sequence(Actions.delay(1.5f),
						Actions.run(new Runnable()
						{
							public void run()
							{
								// The rewarded-video button shows once 3 or fewer misses remain;
								// until checkCollision has built the real button after a miss with
								// a video loaded, publi is an unstaged 35 by 35 actor.
								if(fallote.falladas <=3)
								{
									getStage().addActor(publi);
								}

								//partida perdida
								if( fallote.falladas <=-1)
								{
									// Loss: the scenery, buttons, shooter, every animal and run,
									// run2 and run3 are taken off and shooting is closed before
									// the black overlay comes in.
									arb1cen.remove();
									arb1de.remove();
									fon2iz.remove();
									arb1iz.remove();
									fon2de.remove();
									arb2de.remove();
									arb2iz.remove();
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
									zorroiz.remove();
									jabatoiz.remove();
									run.remove();
									run2.remove();
									run3.remove();
									fase.fase=0;
									mira.remove();
									mira = new Tren(0, 0, false);
									mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
									// pantalla becomes a full 1300 by 900 black overlay that
									// starts transparent and fades in over 1.5 s; only then is the
									// loss message built.
									pantalla = new EmptyAbstractActor(1300, 900, true);
									pantalla.setTextureRegion(Assets.img_negro, true);
									pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
									pantalla.addAction(Actions.sequence(Actions.delay(0),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(1.5f),Actions.run(new Runnable()
									{
										public void run()
										{

											// The message, score and miss count are staged after
											// the overlay, so they draw on top of it.
											text = new Text(font, 0, 0, false);
											text.setPosition(270 * AppSettings.getWorldPositionXRatio()- text.getWidth() / 2, 400* AppSettings.getWorldPositionYRatio()- text.getHeight() / 2);
											text.setText("No lo has conseguido");
											getStage().addActor(text);
											getStage().addActor(puntuacion);
											getStage().addActor(fallote);


											// negro, staged again on top at the end of this step,
											// waits 2 s and fades in over 0.5 s before the screen
											// changes, so the loss message shows for about 2 s.
											negro.addAction(Actions.sequence(Actions.delay(2f),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.5f),Actions.run(new Runnable()
											{
												public void run()
												{
													// The welcome screen gets the same googleServices,
													// and this screen's nine sounds and two fonts are
													// stopped and disposed.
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
								// Win: superado keeps this branch to one run even with several
								// checks pending; 760 points matches the target shown at the
								// start.
								if(!superado && puntuacion.puntos >=760)
								{
									superado = true;
									// negro is taken off here and staged again at the end of the
									// branch, so it comes back above the message for the fade.
									negro.remove();
									bala2.remove();
									bala4.remove();
									arma.remove();
									cargador.remove();
									cerrojo.remove();
									run.remove();
									run2.remove();
									fase.fase=0;
									mira.remove();
									mira = new Tren(0, 0, false);
									mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
									text = new Text(font, 0, 0, false);
									text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio()- text.getHeight() / 2);
									text.setText("Nivel superado");
									getStage().addActor(text);
									tirador.setAnimation(Assets.anim_para3, true, true);
									// Stores 16 under the key cazajabali in the preferences of the
									// same name; flush writes it out at once.
									prefes.putLong("cazajabali",16);
									prefes.flush();
									// After 2 s the black layer fades in over 0.9 s, then the game
									// returns to the welcome screen and this screen's sounds and
									// fonts are disposed.
									negro.addAction(Actions.sequence(Actions.delay(2f),
									Actions.sequence(
									Actions.alpha(0f),
									Actions.fadeIn(0.9f),
									Actions.run(new Runnable()
									{
										public void run()
										{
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
									})
								)));
								getStage().addActor(negro);
							}
						}	
					})));
				}		
			});
		}
		
		private MoveToAction MoveTo(float destX, float destY, float f)
		{
			return null;
		}
		
		
		@Override
		public void onRewardedVideoAdClosedEvent()
		{
		}

		@Override
		public void onRewardedEvent(String type, int amount)
		{
			// Each reward adds two allowed misses; the type and amount passed in are not read.
			// From 2 misses left the count becomes 4.
			fallote.falladas += 2;
		}

		@Override
		public void onRewardedVideoAdLoadedEvent()
		{
		}

	/**
	 * Resolves the shot once the bullet lands: the bottom strip resets the sight, the zones set the
	 * shooter's pose, a tree costs a round and a miss, an animal scores, and the empty sight costs
	 * a round and a miss and may offer the rewarded video. The first block that takes the bullet
	 * parks it, so no later block sees it.
	 */
	private void checkCollision() {
		// run4 reaching megaraya starts series 1; run4 is then swapped for a fresh unstaged 2 by 2
		// actor so the trigger that arrived is not matched again, and tirador's queue holds the 34
		// s timer for series 2.
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
			serie1();
			run4.setTextureRegion(Assets.img_negro, false);
			run4 = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					// trigger(40) sends run2 up from below, so series 3 arrives on its own
					// schedule after series 2 has begun.
					run2 = trigger(40);
				}
			})));
		}
		// run2 mirrors the block above: series 3, then 34 s later series 4 and a new run4 trigger,
		// whose arrival brings series 1 back, so the four series repeat in a loop.
		if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
			serie3();
			run2.setTextureRegion(Assets.img_negro, false);
			run2 = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie4();
					run4 = trigger(40);
				}
			})));
		}
		// A bullet in the bottom strip is taken back: no round or miss is charged, the shooter
		// plays a short load, and 0.2 s later shooting reopens with the sight at design point
		// 450,260.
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
		// The zone checks only set the shooter's pose and never park the bullet, so the tree,
		// animal and sight checks below still see it in the same frame; a bullet lying in more
		// than one zone triggers each matching call, in this order.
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
		// Trees are tested before animals, so a bullet inside a tree rectangle is charged as a
		// miss even when an animal stands behind it, and the parked bullet then matches nothing
		// further down.
		treeHit(fon0iz);
		treeHit(fon0de);
		treeHit(arb012);
		treeHit(arb031);
		treeHit(arb032);
		treeHit(arb011);
		treeHit(arb013);
		treeHit(arb065);
		treeHit(arb064);
		treeHit(arb063);
		treeHit(arb062);
		treeHit(arb061);
		treeHit(arb014);
		treeHit(arb018);
		treeHit(arb017);
		treeHit(arb016);
		treeHit(arb015);
		// Each animal block follows the same steps: hit() charges the round and takes the bullet,
		// fall() leaves the fallen figure, a scoring call adds points, and parked() replaces the
		// field, since a removed actor keeps its position and could otherwise match again.
		if (hit(zorroiz)) {
			zomuiz = fall(zorroiz, 58, 29, 0, 0, Assets.anim_zomuiz, -40, 5, 0.6f);
			score(1);
			zorroiz = parked();
		}
		if (hit(jabafren)) {
			jamufren = fall(jabafren, 66, 47, -7, 5, Assets.anim_jamufren, 40, 5, 1.9f);
			tenPoints(jabafren);
			jabafren = parked();
		}
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
		if (hit(jabacu)) {
			jamucu = fall(jabacu, 47, 44, 0, 2, Assets.anim_jamucu, 50, 25, 1.2f);
			tenPoints(jabacu);
			jabacu = parked();
		}
		// jabato, jabato2 and jabatoiz add 1 point straight to puntuacion without score(), so they
		// do not count toward the streak bonus.
		if (hit(jabato)) {
			jatomu = fall(jabato, 48, 31, 5, 7, Assets.anim_jatomu, 90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabato = parked();
		}
		if (hit(jabacuiz)) {
			jamucuiz = fall(jabacuiz, 49, 46, 0, 0, Assets.anim_jamucuiz, -40, 10, 1.1f);
			tenPoints(jabacuiz);
			jabacuiz = parked();
		}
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
		if (hit(jaba2)) {
			jamu2.remove();
			jamu2 = fall(jaba2, 63, 46, 7, 5, Assets.anim_jamu6, 90, 10, 0.9f);
			score(1);
			jaba2 = parked();
		}
		if (hit(jaba3)) {
			jamu3.remove();
			jamu3 = fall(jaba3, 66, 41, 7, 5, Assets.anim_jamu10, 70, 10, 0.7f);
			score(1);
			jaba3 = parked();
		}
		if (hit(jaba4)) {
			jamu4.remove();
			jamu4 = fall(jaba4, 59, 36, 9, 5, Assets.anim_jamu12, 90, 10, 0.8f);
			score(1);
			jaba4 = parked();
		}
		if (hit(jaba5)) {
			jamu5.remove();
			jamu5 = fall(jaba5, 71, 37, 0, 0, Assets.anim_jamu, 120, 5, 1.2f);
			score(1);
			jaba5 = parked();
		}
		if (hit(jaba6)) {
			jamu6.remove();
			jamu6 = fall(jaba6, 56, 37, 0, 0, Assets.anim_jamu7, 90, 10, 1.3f);
			score(1);
			jaba6 = parked();
		}
		if (hit(jaba7)) {
			jamu7.remove();
			jamu7 = fall(jaba7, 62, 47, 0, 0, Assets.anim_jamu5, 130, 0, 1.3f);
			score(1);
			jaba7 = parked();
		}
		if (hit(jaba1iz)) {
			jamu1iz.remove();
			jamu1iz = fall(jaba1iz, 68, 48, -7, 0, Assets.anim_jamu6iz, -90, 0, 1.8f);
			score(1);
			jaba1iz = parked();
		}
		if (hit(jaba2iz)) {
			jamu2iz.remove();
			jamu2iz = fall(jaba2iz, 57, 39, -3, 5, Assets.anim_jamu11iz, -40, 0, 1.5f);
			score(1);
			jaba2iz = parked();
		}
		if (hit(jaba3iz)) {
			jamu3iz.remove();
			jamu3iz = fall(jaba3iz, 62, 38, -5, 7, Assets.anim_jamu10iz, -20, 5, 0.8f);
			score(1);
			jaba3iz = parked();
		}
		if (hit(jaba4iz)) {
			jamu4iz.remove();
			jamu4iz = fall(jaba4iz, 65, 45, -9, 5, Assets.anim_jamu12iz, -90, 0, 1.3f);
			score(1);
			jaba4iz = parked();
		}
		if (hit(jaba5iz)) {
			jamu5iz.remove();
			jamu5iz = fall(jaba5iz, 60, 43, 7, 5, Assets.anim_jamu5iz, -30, 10, 0.9f);
			score(1);
			jaba5iz = parked();
		}
		if (hit(jaba6iz)) {
			jamu6iz.remove();
			jamu6iz = fall(jaba6iz, 62, 37, 0, 0, Assets.anim_jamu2iz, -90, 0, 1.3f);
			score(1);
			jaba6iz = parked();
		}
		if (hit(jaba7iz)) {
			jamu7iz.remove();
			jamu7iz = fall(jaba7iz, 62, 37, 0, 0, Assets.anim_jamu3iz, -90, 0, 1.3f);
			score(1);
			jaba7iz = parked();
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
		if (hit(jabacu2)) {
			jamucu2 = fall(jabacu2, 55, 37, 0, 5, Assets.anim_jamucu2, 90, 20, 1);
			tenPoints(jabacu2);
			jabacu2 = parked();
		}
		// Reached with a live bullet only when no earlier block parked it, since the bullet is
		// placed inside the sight: the shot went into empty ground, costing a round and a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// mira is off the stage but keeps its position, so mirota starts on the spot of the
			// shot and drifts 15 right and 10 up over 2.1 s.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// The rewarded-video button is prepared only while a video is loaded; the previous
			// publi is taken off first in any case.
			if (googleServices.hasVideoLoaded()) {
				publi.remove();
				// Built once; the end of level check shows it when few misses are left.
				if (video.video == 0) {
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
					// Tapping it spends the offer: video becomes 1 so it is not built again, publi
					// becomes an empty unstaged actor, the video is requested, and the bullet and
					// sight are reset as for the bottom strip.
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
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
		// bala2 and bala1 are taken off in every mode, since a new shot is under way.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona, bala)) {
			bala2.remove();
			bala1.remove();
			// In mode 1 the shooter faces the zone, then plays the given loading animation with
			// cargar and after 1.2 s stands in pose para3; in mode 2 it faces the zone and goes
			// straight to para3; with modo 0 only the buttons go.
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(tira, true, carga, true, false);
				cargar.play();
				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						tirador.setAnimation(Assets.anim_para3, true, true);
					}
				})));
			} else if (rifle.modo == 2) {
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
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			// The sight is off the stage but keeps its position, so the dust is set from it: down
			// by half the sight's height and left by half its width less 10 ratio units, then it
			// drifts 1 right and 10 up over 1.5 s.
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
		// The bullet is parked here, before the caller adds the fallen figure, so the remaining
		// checks in this frame cannot count the same shot twice.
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
		// The offsets are added in raw units, without the world ratio, while the slide below uses
		// it.
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		// The slide subtracts half the figure's size from the design offset: for jabaiz, byX -90
		// and width 63 at a ratio of 1 give a move of -121.5 across and 12 - 20 = -8 up.
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		// front() runs after staging, so the front trees go back above the new figure.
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
		puntuacion.puntos += points;
		// Every scored hit raises the streak count by 1 whatever its points, and suma.fase tells
		// the touch listener's 0.2 s step to pay the bonus for it.
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		text = new Text(font2, 0, 0, false);
		// The label sits 60 units above and 5 right of the animal's corner, in raw units without
		// the world ratio.
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// The label is kept in a final local because text may be replaced by another label or
		// message before the 0.5 s pass; removing through the field would then take the wrong one.
		final Text etiqueta = text;
		negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				fallo.play(1f);
				etiqueta.remove();
			}
		})));
		// score(10) also counts the hit toward the streak, so a 10-point animal as the 4th hit of
		// a series is worth 10 + 7 = 17.
		score(10);
	}

	/** A finished actor: unstaged, zero-sized and far away, so no check can match it. */
	private Tren parked() {
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		bala.remove();
		// A new object rather than a moved one, so the checks later in the same frame meet a
		// zero-sized actor at -7370,9790 times the ratio.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		startSerie(1);
		// Series 1 starts in the woods: boars slip out of the central thicket and from behind the
		// right-hand oak, others cross both lanes, and marked boars use the gap at the top.
		jaba3 = animal(Assets.anim_jaba14, 70, 50, 355, 375, Actions.delay(0.5f), to(470, 330, 1.5f), to(1300, 300, 8));
		jaba2iz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 255, Actions.delay(2), to(-100, 262, 9.5f));
		// Scaling to 0.5 while climbing to y 480 makes the animal shrink as it moves up the gap,
		// and the last leg carries it on along the top.
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 620, -100, Actions.delay(3.5f),
				Actions.parallel(to(560, 480, 6), Actions.scaleTo(0.5f, 0.5f, 6)), to(400, 500, 2));
		jaba = animal(Assets.anim_jaba8, 75, 46, -100, 268, Actions.delay(5.5f), to(380, 256, 4.5f), to(1300, 262, 5.5f));
		jaba4iz = animal(Assets.anim_jaba7iz, 69, 39, 775, 330, Actions.delay(7.5f), to(650, 300, 1.5f), to(-100, 282, 8));
		// The 10-point animals from the top start at half scale and grow past full size while
		// coming down to the lanes, the reverse of the climbers.
		jabafren2 = animal(Assets.anim_jabafren5, 28, 40, 250, 490, Actions.delay(10), Actions.scaleTo(0.5f, 0.5f),
				to(590, 470, 4), Actions.parallel(to(500, 300, 4.5f), Actions.scaleTo(1.2f, 1.2f, 4.5f)), to(-100, 285, 6));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 252, Actions.delay(12), to(1300, 258, 10.5f));
		jaba5iz = animal(Assets.anim_jaba8iz, 70, 45, 1300, 345, Actions.delay(14.5f), to(-100, 352, 11));
		jaba6 = animal(Assets.anim_jaba16, 72, 48, -100, 258, Actions.delay(17), to(1300, 266, 9));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 280, Actions.delay(19), to(-100, 276, 6));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 520, -100, Actions.delay(22),
				Actions.parallel(to(610, 475, 6.5f), Actions.scaleTo(0.5f, 0.5f, 6.5f)), to(760, 500, 2));
		jaba7iz = animal(Assets.anim_jaba19iz, 72, 46, 1300, 262, Actions.delay(25), to(-100, 250, 9.5f));
		jabafreniz2 = animal(Assets.anim_jaba5freniz, 36, 44, 900, 470, Actions.delay(28), Actions.scaleTo(0.55f, 0.55f),
				to(625, 472, 3), Actions.parallel(to(540, 285, 4.5f), Actions.scaleTo(1.2f, 1.2f, 4.5f)), to(-100, 270, 6));
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		startSerie(2);
		// The second drive crosses the middle lane, a boar leaves the glade up the gap with its
		// back turned, another climbs into the right wood, and piglets trot low both ways.
		jaba1 = animal(Assets.anim_jaba13, 67, 42, -100, 342, Actions.delay(0.5f), to(1300, 335, 10.5f));
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 1300, 248, Actions.delay(2), to(-100, 258, 10));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 262, Actions.delay(3.5f), to(-100, 250, 10));
		// After the turn the size is set to 50 by 46 times the world size ratio before the animal
		// shrinks by scale up the gap.
		jaba2 = animal(Assets.anim_jaba9cu, 70, 46, -100, 255, Actions.delay(6), to(540, 262, 5),
				turn(Assets.anim_jaba91cu, Assets.anim_jaba92cu),
				Actions.sizeTo(50 * AppSettings.getWorldSizeRatio(), 46 * AppSettings.getWorldSizeRatio()),
				Actions.parallel(to(600, 460, 4.5f), Actions.scaleTo(0.55f, 0.55f, 4.5f)), to(780, 495, 2));
		jabafreniz = animal(Assets.anim_jaba6freniz, 40, 46, 760, 480, Actions.delay(8.5f), Actions.scaleTo(0.6f, 0.6f),
				to(600, 470, 2.5f), Actions.parallel(to(620, 280, 4.5f), Actions.scaleTo(1.25f, 1.25f, 4.5f)), to(-100, 268, 6.5f));
		jaba3iz = animal(Assets.anim_jaba13iz, 64, 43, 1300, 340, Actions.delay(10.5f), to(-100, 345, 10.5f));
		jaba4 = animal(Assets.anim_jaba18, 74, 46, -100, 250, Actions.delay(13), to(1300, 255, 9.5f));
		jabato2 = animal(Assets.anim_jabato1, 64, 37, -100, 265, Actions.delay(15), to(1300, 270, 10));
		jaba6iz = animal(Assets.anim_jaba10iz, 70, 49, 760, 400, Actions.delay(18), to(640, 345, 1.5f),
				turn(Assets.anim_jaba101iz, Assets.anim_jaba102iz), to(540, 262, 1.5f), to(-100, 250, 6));
		jabafren = animal(Assets.anim_jabafren1, 30, 36, 150, 490, Actions.delay(21), Actions.scaleTo(0.55f, 0.55f),
				to(570, 478, 4.5f), Actions.parallel(to(520, 280, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(-100, 258, 4.5f));
		jaba7 = animal(Assets.anim_jaba6, 74, 47, -100, 335, Actions.delay(24), to(470, 340, 4.5f),
				turn(Assets.anim_jaba71, Assets.anim_jaba7),
				Actions.sizeTo(59 * AppSettings.getWorldSizeRatio(), 41 * AppSettings.getWorldSizeRatio()),
				to(600, 455, 2), to(760, 480, 2));
		jaba6 = animal(Assets.anim_jaba11, 77, 42, -100, 262, Actions.delay(27), to(1300, 252, 9));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		startSerie(3);
		// Series 3 comes mostly from the right: boars along both lanes, one turning down from the
		// middle lane, the fox fast under them, and marked boars away up the gap and down it.
		jaba1iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 258, Actions.delay(1.5f), to(-100, 265, 9.5f));
		jaba3 = animal(Assets.anim_jaba10, 75, 54, -100, 250, Actions.delay(3), to(1300, 262, 10.5f));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 500, -100, Actions.delay(4.5f),
				Actions.parallel(to(560, 478, 6.5f), Actions.scaleTo(0.5f, 0.5f, 6.5f)), to(300, 495, 2.5f));
		jaba7iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 340, Actions.delay(6.5f), to(560, 342, 6),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(430, 258, 2), to(-100, 250, 5));
		jaba4iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 345, Actions.delay(9), to(-100, 338, 11.5f));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 255, Actions.delay(11), to(-100, 248, 5.5f));
		jaba5 = animal(Assets.anim_jaba19, 72, 46, 355, 370, Actions.delay(13), to(480, 350, 1.5f), to(1300, 345, 8));
		jabafreniz2 = animal(Assets.anim_jaba42freniz, 32, 42, 690, 485, Actions.delay(16), Actions.scaleTo(0.6f, 0.6f),
				to(600, 480, 1.5f), Actions.parallel(to(470, 265, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(-100, 258, 5.5f));
		jaba5iz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 268, Actions.delay(18.5f), to(-100, 260, 10));
		jaba = animal(Assets.anim_jabalina2, 78, 54, -100, 345, Actions.delay(21), to(1300, 340, 11));
		jabato = animal(Assets.anim_jabato2, 60, 37, -100, 255, Actions.delay(23.5f), to(1300, 248, 10));
		jaba2iz = animal(Assets.anim_jabalinaiz, 75, 50, 1300, 250, Actions.delay(26), to(-100, 258, 9.5f));
		jabafren2 = animal(Assets.anim_jabafren4, 28, 40, 480, 495, Actions.delay(28.5f), Actions.scaleTo(0.55f, 0.55f),
				to(590, 485, 1.5f), Actions.parallel(to(650, 285, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(1300, 275, 5));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		startSerie(4);
		// The last drive mixes it all: a boar turns away up the gap from the right, others break
		// out of the right-hand oak and cross both lanes, and marked boars come from both woods.
		jaba6 = animal(Assets.anim_jaba15, 78, 57, -100, 262, Actions.delay(0.5f), to(1300, 258, 9));
		jaba3iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 252, Actions.delay(2), to(520, 258, 5.5f),
				turn(Assets.anim_jaba91cuiz, Assets.anim_jaba92cuiz),
				Actions.parallel(to(580, 450, 4), Actions.scaleTo(0.6f, 0.6f, 4)), to(470, 495, 1.5f));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 700, -100, Actions.delay(4),
				Actions.parallel(to(600, 470, 6), Actions.scaleTo(0.5f, 0.5f, 6)), to(440, 500, 2));
		jaba2 = animal(Assets.anim_jabali, 76, 43, -100, 340, Actions.delay(6), to(1300, 348, 10.5f));
		jaba6iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 265, Actions.delay(8), to(-100, 255, 10));
		jabafreniz = animal(Assets.anim_jaba4freniz, 63, 44, 880, 475, Actions.delay(10.5f), Actions.scaleTo(0.6f, 0.6f),
				to(615, 470, 3.5f), Actions.parallel(to(560, 290, 4.5f), Actions.scaleTo(1.2f, 1.2f, 4.5f)), to(-100, 280, 6));
		jaba4 = animal(Assets.anim_jaba9, 70, 41, -100, 252, Actions.delay(13), to(1300, 260, 9.5f));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 250, Actions.delay(15.5f), to(-100, 245, 10.5f));
		jabaiz = animal(Assets.anim_jaba18iz, 72, 46, 775, 310, Actions.delay(18), to(620, 270, 1.5f), to(-100, 262, 7.5f));
		jaba1 = animal(Assets.anim_jaba12, 75, 40, -100, 262, Actions.delay(20.5f), to(1300, 268, 9.5f));
		jabafren = animal(Assets.anim_jabafren, 30, 36, 350, 495, Actions.delay(23), Actions.scaleTo(0.6f, 0.6f),
				to(565, 482, 2.5f), Actions.parallel(to(590, 275, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(1300, 268, 5));
		jaba7 = animal(Assets.anim_jaba5, 78, 51, -100, 250, Actions.delay(26), to(1300, 255, 9));
		jaba1iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 335, Actions.delay(28), to(-100, 330, 10.5f));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// Resetting mega.puntos makes the streak bonus count hits per series rather than over the
		// whole level.
		mega.puntos = 0;
		serie.serie = numero;
		jamu1.remove();
		jamucu2.remove();
		jamucuiz.remove();
		jatomu.remove();
		jatomu2.remove();
		jamufren2.remove();
		jamufreniz.remove();
		jamufreniz2.remove();
		jamu1iz.remove();
		zomuiz.remove();
		jamu.remove();
		jamucu.remove();
		jamufren.remove();
		jamu2.remove();
		jamuiz.remove();
		jamu3.remove();
		jamu3iz.remove();
		jamu7.remove();
		jamu7iz.remove();
		jamu2iz.remove();
		jamu4.remove();
		jamu4iz.remove();
		jamu5.remove();
		jamu5iz.remove();
		jamu6.remove();
		jamu6iz.remove();
		fon2de.remove();
		fon2iz.remove();
		arb2cen.remove();
		arb2de.remove();
		arb2iz.remove();
		arb1de.remove();
		arb1cen.remove();
		arb1iz.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		getStage().addActor(fon2de);
		getStage().addActor(fon2iz);
		getStage().addActor(arb2cen);
		getStage().addActor(arb2de);
		getStage().addActor(arb2iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb1iz);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		Tren animal = new Tren(width, height, true);
		// The start point and the legs from to() are both scaled by the world position ratios, so
		// paths are written in design units; a start at x -100 or 1300 puts the animal outside the
		// 1300-wide scene.
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// The legs run one after another; the first leg of each series call is a delay, which
		// staggers the animals of a series over up to 28.5 s.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// moveToAligned with Align.center moves the centre, the same reference animal() uses for
		// the start, so a path leg and the start point agree.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		return new Action() {
			@Override
			public boolean act(float delta) {
				((Tren) getActor()).setAnimationMomentary(turning, true, next, true, false);
				// Returning true ends the action on its first act, so the sequence goes straight
				// on to the next leg in the same frame; the cast limits turn to paths of Tren
				// actors, as animal() builds.
				return true;
			}
		};
	}

	/** The trigger of a later series, sent from below the screen towards megaraya. */
	private EmptyAbstractActor trigger(float duration) {
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		// Position and target are raw units, unlike megaraya's, which scale with the ratios; at a
		// ratio of 1 the 50 by 50 box has its top edge climb from -1250 to 100 after about 33.75 s
		// of the 40 s move, when it first overlaps megaraya.
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
