/*
 * Runs one shooting level on a scene2d stage. The constructor builds the scenery, counters, reload
 * buttons and shooter, and render calls checkCollision every frame after the superclass render. A
 * stage touch while fase.fase is 1 moves the sight to the touch and, 0.1 s later, drops a small
 * bullet actor under it; checkCollision then decides what that bullet overlaps and parks it. State
 * is shared through public fields of counter actors: fase.fase gates firing, balas.balas holds
 * rounds, rifle.modo is 1 for the rifle, 2 for the automatic and 0 during a reload,
 * fallote.falladas holds misses left, and mega.puntos with suma.fase drive a hit bonus. Waves of
 * animals start when trigger actors reach megaraya, and every touch release schedules the win and
 * loss checks that end the level.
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
 * Implements VideoEventListener so googleServices can report a rewarded video back to this screen;
 * only onRewardedEvent changes any state.
 */
public class Nivel_22 extends AbstractScreen implements IScreen, VideoEventListener {

    //Iniciamos variables
    private RifleActor rifle;
    /**
     * fase.fase is the fire gate: 1 lets the next stage touch shoot and 0 blocks it. A shot, every
     * reload, the video button and both level endings set it to 0, and the delayed callbacks that
     * restore a usable sight set it back to 1. This actor, like mega, suma, video and rifle, is
     * never added to the stage here; they serve only as shared counters.
     */
    private FaseActor fase;
    /**
     * suma.fase becomes 1 on each scoring hit through score. It goes back to 0 when the bonus
     * check after a shot finds a hit count from 2 to 8; with a count of 1 or above 8 it stays 1.
     */
    private FaseActor suma;
    /**
     * video.video is 0 until the rewarded-video button is tapped and 1 afterwards, so
     * checkCollision stops building that button once it has been used.
     */
    private VideoActor video;
    /**
     * serie.serie shows the number of the running wave and is set by startSerie.
     */
    private SerieActor serie;
    /**
     * fallote.falladas starts at 6. Each tree hit or empty shot takes 1, a rewarded video adds 2
     * and the bonus at 8 hits adds 1, and -1 or less ends the level as lost. Example: from 6,
     * seven misses with no reward reach -1.
     */
    private FallosActor fallote;
    /**
     * puntuacion.puntos is the level score; 820 or more at the check after a release passes the
     * level.
     */
    private PuntuacionActor puntuacion;
    /**
     * balas.balas holds the rounds left. Every hit, tree hit or empty shot takes one, and the
     * reload handlers set it to 5 or add 2.
     */
    private BalasActor balas;
    /**
     * mega.puntos counts the hits scored through score in the current wave. startSerie resets it
     * to 0 and misses leave it alone, so it counts hits in the wave, not consecutive hits. Its
     * value picks the bonus size in the shot follow-up.
     */
    private PuntuacionActor mega;
    /**
     * Shows a level number until the shooter's first load finishes, when it is removed.
     */
    private MarcadorActor marcador;


    /**
     * Preferences named cazajabali. A win writes 22 under the key cazajabali and flushes it.
     */
    private Preferences prefes;
    /**
     * Set on the first win. Every release schedules the win check, so without this flag the win
     * sequence would start again on later releases.
     */
    private boolean superado;

    /**
     * font draws the counters and messages; font2 is a smaller copy used for the ten-point labels.
     * Both are disposed when the level hands over to the welcome screen.
     */
    private BitmapFont font, font2;
    /**
     * One Text field is reused for the objective, the end messages and the ten-point labels, so a
     * new message replaces what the field held before.
     */
    private Text text;

    //Enemigos y objetos
    EmptyAbstractActor negro, zona0,zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, linea, pantalla, publi;
    /**
     * The jamu, jatomu and zomuiz fields hold the fallen bodies that fall returns; arb021 to
     * arb025 are tree collision boxes; cargador is the button that switches to the automatic or
     * reloads it.
     */
    EmptyAbstractActor jatomu, jatomu2, jamu, jamu1, jamu2, jamu3, jamu4, jamu5, jamu6, jamu7, jamu1iz, jamu2iz, jamu3iz, jamu4iz, jamu5iz, jamu6iz, jamu7iz, jamuiz, cargador, zomuiz, arb022, arb021, arb023, arb024, arb025, rama;
    /**
     * More fallen-body slots, each filled by fall when the matching animal is hit and emptied by
     * startSerie.
     */
    EmptyAbstractActor jamufren, jamufren2, jamufreniz, jamufreniz2, jamucu, jamucu2, jamucuiz, jamucuiz2;
    /**
     * arb011 to arb016 and arb071 to arb075 are the collision boxes that treeHit tests. arb1de,
     * arb1cen, arb1iz, arb2de, arb2cen, arb2iz, arb7cen, arb7iz and arb11iz are the drawn trees
     * that startSerie, scenery and front restack.
     */
    EmptyAbstractActor arb011, arb012, arb013, arb014, arb015, arb016, arb1iz, arb2iz, arb1cen, arb2cen, arb1de, arb2de, arb7iz, arb7cen, arb11iz, arb071, arb073, arb072, arb075;
    /**
     * tapa and matapa are drawn over the bottom of the screen; cerrojo, bala1, bala2, bala4 and
     * arma are weapon buttons staged after shots; run2 and run4 hold the wave triggers; polvo is
     * the dust of a tree hit; megaraya is the area the triggers must reach.
     */
    EmptyAbstractActor tapa, cerrojo, bala1, bala2, bala4, matapa, run, run2, polvo, megaraya, run3, run4, arma;
    //Animals
    Tren jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7, jaba1iz, jaba2iz, jaba3iz, jaba4iz, jaba5iz, jaba6iz, jaba7iz, bala, jabaiz, jaba, mira, jabacu, jabafreniz, jabaimp;
    Tren jabato, jabato2, jabatoiz, jabafren, jabafren2, jabafreniz2, jabacuiz, jabacu2, jabacuiz2, mirota, tirador, zorroiz;

    /**
     * alpha hides negro as soon as the level opens.
     */
    AlphaAction alpha, alpha2;

    //Musicota
    Sound disparo, cargar, crapido, disparo2, fallo, burro, chillido, zorzalv, carga4;

    //Google Services
    public GoogleServices googleServices;

    /**
     * The setup order matters. setUpScreenElements makes font, which setUpMenu needs for its Text
     * and counters, and setUpActors reads the counters, text, marcador and zones that setUpMenu
     * built. The buttons from setUpInfoPanel and the stage listener use mira and tirador only when
     * pressed, which is after setUpActors has run.
     */
    public Nivel_22(Game game, String screenName, GoogleServices googleServices) {
        super(game, screenName);

        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();


        // googleServices is stored after the setup calls. Those calls only read it inside
        // callbacks that run later, in touchUp and checkCollision.
        this.googleServices = googleServices;
        // Registers this screen for rewarded-video callbacks, so a finished video reaches
        // onRewardedEvent and adds misses to fallote.
        this.googleServices.setVideoEventListener(this);
    }

    /**
     * Builds the black cover, the background, two fonts and the sounds. The sounds and fonts are
     * released only when the level hands over to the welcome screen.
     */
    @Override
    public void setUpScreenElements() {
        //Ponemos el negro primero para poder quitarlo despues
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() *  0, AppSettings.getWorldPositionYRatio() * 0);
        // The zero-duration AlphaAction brings negro to alpha 0 on its first act. It stays on the
        // stage without hiding anything, serves as a host for timed runnables, and the exit paths
        // fade it back in as the closing cover.
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0.0f);
        negro.addAction(alpha);
        // Staged first, so every later actor draws over it until an exit path re-adds it on top.
        getStage().addActor(negro);

        //Ponemos el fondo
        setBackgroundTexture(Assets.img_fondo);


        //Fuente del texto
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        // The scale follows the world size ratio, and font2 below gets 0.50 of it instead of 0.65.
        // Example: a ratio of 2 gives scales of 1.3 and 1.0.
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        //Segunda fuente
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.50f * AppSettings.getWorldSizeRatio());

        //Cargamos los sonidos
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);

        disparo2 = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        disparo2.setLooping(0, true);

        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);

        crapido = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        crapido.setLooping(0, true);

        fallo  = Gdx.audio.newSound(Gdx.files.internal("sonido.mp3"));
        fallo.setLooping(0, true);

        burro  = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        burro.setLooping(0, true);

        chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        chillido.setLooping(0, true);

        carga4 = Gdx.audio.newSound(Gdx.files.internal("carga4.mp3"));
        carga4.setLooping(0, true);

        zorzalv = Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));
        zorzalv.setLooping(0, true);



    }

    /**
     * Builds the objective text, the trigger area megaraya, the aim zones and the counters. The
     * zones are only built here; they are staged once the shooter's first load ends.
     */
    @Override
    public void setUpMenu() {
        //Ponemos el texto del objetivo del nivel
        text = new Text(font, 0, 0, false);
        text.setPosition((350 * AppSettings.getWorldPositionXRatio()) - (text.getWidth()/2), (515 * AppSettings.getWorldPositionYRatio()) - (text.getHeight()/2));
        text.setText("Superar nivel 820Ptos");
        getStage().addActor(text);

        //Megaraya
        megaraya =  new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        //Linea
        linea =  new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(AppSettings.getWorldPositionXRatio() *  0, (200 * AppSettings.getWorldPositionYRatio()) - (linea.getHeight() / 2));
        getStage().addActor(linea);

        //Zona1
        zona1 =  new EmptyAbstractActor(480, 310, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition((920 * AppSettings.getWorldPositionXRatio()) - (zona1.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio()) - (zona1.getHeight() / 2));

        //zona2
        zona2 =  new EmptyAbstractActor(180, 310, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition((590 * AppSettings.getWorldPositionXRatio()) - (zona2.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio()) - (zona2.getHeight() / 2));

        //zona3
        zona3 =  new EmptyAbstractActor(110, 310, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition((450 * AppSettings.getWorldPositionXRatio()) - (zona3.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio()) - (zona3.getHeight() / 2));

        //zona4
        zona4 =  new EmptyAbstractActor(120, 310, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition((340 * AppSettings.getWorldPositionXRatio()) - (zona4.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio()) - (zona4.getHeight() / 2));

        //zona5
        zona5 =  new EmptyAbstractActor(290, 310, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(0, (481 * AppSettings.getWorldPositionYRatio()) - (zona5.getHeight() / 2));

        //zona6
        zona6 =  new EmptyAbstractActor(470, 160,true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition((905 * AppSettings.getWorldPositionXRatio()) - (zona6.getWidth() / 2), (260 * AppSettings.getWorldPositionYRatio()) - (zona6.getHeight() / 2));

        //zona7
        zona7 =  new EmptyAbstractActor(160, 160,true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition((590 * AppSettings.getWorldPositionXRatio()) - (zona7.getWidth() / 2), (260 * AppSettings.getWorldPositionYRatio()) - (zona7.getHeight() / 2));

        //zona8
        zona8 =  new EmptyAbstractActor(100, 160,true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (zona8.getWidth() / 2), (260 * AppSettings.getWorldPositionYRatio()) - (zona8.getHeight() / 2));

        //zona9
        zona9 =  new EmptyAbstractActor(140, 160, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition((368 * AppSettings.getWorldPositionXRatio()) - (zona9.getWidth() / 2), (260 * AppSettings.getWorldPositionYRatio()) - (zona9.getHeight() / 2));

        //zona10
        zona10 =  new EmptyAbstractActor(305, 160, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0, (260 * AppSettings.getWorldPositionYRatio()) - (zona10.getHeight() / 2));

        //zona11
        zona11 =  new EmptyAbstractActor(30, 140,true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition((440 * AppSettings.getWorldPositionXRatio()) - (zona11.getWidth() / 2), (260 * AppSettings.getWorldPositionYRatio()) - (zona11.getHeight() / 2));

        //zona0
        zona0 =  new EmptyAbstractActor(1300, 200, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition((AppSettings.getWorldPositionXRatio() *  0)/ 2, (AppSettings.getWorldPositionYRatio() * 0)/2);

        //Fase
        fase = new FaseActor(font);
        fase.setPosition(1650, 1490);
        fase.fase = 0;

        //Mega
        mega = new PuntuacionActor(font);
        mega.setPosition(1650, 1490);
        mega.puntos = 0;

        //Suma
        suma = new FaseActor(font);
        suma.setPosition(1650, 1490);
        suma.fase = 0;

        //Rifle
        rifle = new RifleActor(font);
        rifle.setPosition(650, 490);
        rifle.modo = 1;


        //Video
        video = new VideoActor(font);
        video.setPosition(1650, 1490);
        video.video = 0;


        //Serie
        serie = new SerieActor(font);
        serie.setPosition((540 * AppSettings.getWorldPositionXRatio()) - (serie.getWidth() / 2), (90 * AppSettings.getWorldPositionYRatio()) - (serie.getHeight() / 2));
        serie.serie = 0;
        getStage().addActor(serie);

        //Fallotes
        fallote = new FallosActor(font);
        fallote.setPosition((10 * AppSettings.getWorldPositionXRatio()) - (fallote.getWidth() / 2), (540 * AppSettings.getWorldPositionYRatio()) - (fallote.getHeight() / 2));
        // Six misses to spare at the start; the loss test fires at -1.
        fallote.falladas = 6;
        getStage().addActor(fallote);

        //Puntuacion
        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition((190 * AppSettings.getWorldPositionXRatio()) - (puntuacion.getWidth() / 2), (540 * AppSettings.getWorldPositionYRatio()) - (puntuacion.getHeight() / 2));
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        //Balas
        balas = new BalasActor(font);
        balas.setPosition((10 * AppSettings.getWorldPositionXRatio()) - (balas.getWidth() / 2), (100 * AppSettings.getWorldPositionYRatio()) - (balas.getHeight() / 2));
        balas.balas = 0;
        getStage().addActor(balas);

        //Marcador
        marcador = new MarcadorActor(font);
        marcador.setPosition((20 * AppSettings.getWorldPositionXRatio()) - (marcador.getWidth() / 2), (505 * AppSettings.getWorldPositionYRatio()) - (marcador.getHeight() / 2));
        marcador.nivel = 15;
        getStage().addActor(marcador);

        //Cargamos los preferences
        prefes = Gdx.app.getPreferences("cazajabali");


    }


	// Declaración de marcadores y elementos fijos de escena

	private void setUpActors() {

		// Every slot gets a small unstaged actor first, so the remove calls in startSerie and in
		// the hit blocks work before any body has fallen or any animal has come.
		pantalla = new EmptyAbstractActor(35,35,false);
		
		polvo = new EmptyAbstractActor(35,35,false);
		run = new EmptyAbstractActor(35,35,false);
		run2 = new EmptyAbstractActor(35,35,false);
		run3 = new EmptyAbstractActor(35,35,false);
		run4 = new EmptyAbstractActor(35,35,false);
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
		jamucu = new EmptyAbstractActor(35, 35, false);
		jamucu2 = new EmptyAbstractActor(35, 35, false);
		jamucuiz = new EmptyAbstractActor(35, 35, false);
		jamucuiz2 = new EmptyAbstractActor(35f, 35f, false);
		
		zomuiz = new EmptyAbstractActor(35,35,false);
		publi = new EmptyAbstractActor(35,35,false);

		// The bullet, sight, miss marker and animals start as zero-size actors far outside the
		// play area. No collision check can match them until a shot or a wave replaces them.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
				9790 * AppSettings.getWorldPositionYRatio());

		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
				-15300 * AppSettings.getWorldPositionYRatio());

		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5300 * AppSettings.getWorldPositionYRatio());

		jabaimp = new Tren(0, 0, false);
		jabaimp.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jaba4 = new Tren(0, 0, false);
		jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jaba6 = new Tren(0, 0, false);
		jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jaba7 = new Tren(0, 0, false);
		jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jabato = new Tren(0, 0, false);
		jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		jabatoiz = new Tren(0, 0, false);
		jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jabato2 = new Tren(0, 0, false);
		jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jaba = new Tren(0, 0, false);
		jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		jaba1 = new Tren(0, 0, false);
		jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jaba2 = new Tren(0, 0, false);
		jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jaba3 = new Tren(0, 0, false);
		jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		
		jabaiz = new Tren(0, 0, false);
		jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		jaba1iz = new Tren(0, 0, false);
		jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jaba2iz = new Tren(0, 0, false);
		jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jaba3iz = new Tren(0, 0, false);
		jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		jaba4iz = new Tren(0, 0, false);
		jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jaba5iz = new Tren(0, 0, false);
		jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jaba6iz = new Tren(0, 0, false);
		jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jabafren = new Tren(0, 0, false);
		jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jabafren2 = new Tren(0, 0, false);
		jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		
		jabafreniz = new Tren(0, 0, false);
		jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jabafreniz2 = new Tren(0, 0, false);
		jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		
		jabacu = new Tren(0, 0, false);
		jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jabacu2 = new Tren(0, 0, false);
		jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jabacuiz = new Tren(0, 0, false);
		jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		jabacuiz2 = new Tren(0, 0, false);
		jabacuiz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		
		zorroiz = new Tren(0, 0, false);
		zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		// The drawn trees are staged in this order, later ones on top. startSerie lifts them off
		// and scenery stacks them again in the same order above each new wave.
		arb7cen = new EmptyAbstractActor(380, 108, true);
		arb7cen.setTextureRegion(Assets.img_arb19iz,true);
		arb7cen.setPosition(467 * AppSettings.getWorldPositionXRatio()
				- arb7cen.getWidth() / 2, 324 * AppSettings
				.getWorldPositionYRatio() - arb7cen.getHeight() / 2);
		getStage().addActor(arb7cen);

		arb7iz = new EmptyAbstractActor(320, 108, true);
		arb7iz.setTextureRegion(Assets.img_arb17iz,true);
		arb7iz.setPosition(799 * AppSettings.getWorldPositionXRatio()
				- arb7iz.getWidth() / 2, 329 * AppSettings
				.getWorldPositionYRatio() - arb7iz.getHeight() / 2);
		getStage().addActor(arb7iz);
		
		arb2cen = new EmptyAbstractActor(225, 70, true);
		arb2cen.setTextureRegion(Assets.img_arb2cen,true);
		arb2cen.setPosition(384 * AppSettings.getWorldPositionXRatio()
				- arb2cen.getWidth() / 2, 304 * AppSettings
				.getWorldPositionYRatio() - arb2cen.getHeight() / 2);
		getStage().addActor(arb2cen);

		arb2de = new EmptyAbstractActor(225, 70, true);
		arb2de.setTextureRegion(Assets.img_arb2de,true);
		arb2de.setPosition(0,  305* AppSettings
				.getWorldPositionYRatio() - arb2de.getHeight() / 2);
		getStage().addActor(arb2de);

		arb2iz = new EmptyAbstractActor(60, 107, true);
		arb2iz.setTextureRegion(Assets.img_arb2iz,true);
		arb2iz.setPosition(660 * AppSettings.getWorldPositionXRatio()
				- arb2iz.getWidth() / 2, 323 * AppSettings
				.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
		getStage().addActor(arb2iz);
		
		
		//ARBOLES 1
		arb1de = new EmptyAbstractActor(320, 160, true);
		arb1de.setTextureRegion(Assets.img_arb1de,true);
		arb1de.setPosition(0,  287* AppSettings
				.getWorldPositionYRatio() - arb1de.getHeight() / 2);
		getStage().addActor(arb1de);

		arb1cen = new EmptyAbstractActor(100, 160, true);
		arb1cen.setTextureRegion(Assets.img_arb1cen,true);
		arb1cen.setPosition(552 * AppSettings.getWorldPositionXRatio()
				- arb1cen.getWidth() / 2, 312 * AppSettings
				.getWorldPositionYRatio() - arb1cen.getHeight() / 2);
		getStage().addActor(arb1cen);

		arb1iz = new EmptyAbstractActor(270, 180, true);
		arb1iz.setTextureRegion(Assets.img_arb1iz,true);
		arb1iz.setPosition(825 * AppSettings.getWorldPositionXRatio()
				- arb1iz.getWidth() / 2, 329 * AppSettings
				.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
		getStage().addActor(arb1iz);

		arb11iz = new EmptyAbstractActor(90, 105, true);
		arb11iz.setTextureRegion(Assets.img_arb18iz,true);
		arb11iz.setPosition(667 * AppSettings.getWorldPositionXRatio()
				- arb11iz.getWidth() / 2, 227 * AppSettings
				.getWorldPositionYRatio() - arb11iz.getHeight() / 2);
		getStage().addActor(arb11iz);

		rama = new EmptyAbstractActor(140, 160, true);
		rama.setTextureRegion(Assets.img_rama1,true);
		rama.setPosition(374 * AppSettings.getWorldPositionXRatio()
				- rama.getWidth() / 2, 259 * AppSettings
				.getWorldPositionYRatio() - rama.getHeight() / 2);
		getStage().addActor(rama);
		
		//COLISIONES ARBOLES 1 I-ZQ
		arb011 = new EmptyAbstractActor(50, 150, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(143 * AppSettings.getWorldPositionXRatio()
				- arb011.getWidth() / 2, 282 * AppSettings
				.getWorldPositionYRatio() - arb011.getHeight() / 2);
		getStage().addActor(arb011);

		arb012 = new EmptyAbstractActor(55, 100, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(280 * AppSettings.getWorldPositionXRatio()
				- arb012.getWidth() / 2, 240 * AppSettings
				.getWorldPositionYRatio() - arb012.getHeight() / 2);
		getStage().addActor(arb012);
		
		arb013 = new EmptyAbstractActor(40, 100, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(530 * AppSettings.getWorldPositionXRatio()
				- arb013.getWidth() / 2, 290 * AppSettings
				.getWorldPositionYRatio() - arb013.getHeight() / 2);
		getStage().addActor(arb013);

		//COLISIONES ARBOLES 1 CD
		arb014 = new EmptyAbstractActor(48, 120, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(790 * AppSettings.getWorldPositionXRatio()
				- arb014.getWidth() / 2, 295 * AppSettings
				.getWorldPositionYRatio() - arb014.getHeight() / 2);
		getStage().addActor(arb014);

		arb015 = new EmptyAbstractActor(58, 120, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(905 * AppSettings.getWorldPositionXRatio()
				- arb015.getWidth() / 2, 305 * AppSettings
				.getWorldPositionYRatio() - arb015.getHeight() / 2);
		getStage().addActor(arb015);
		
		arb016 = new EmptyAbstractActor(55, 100, true);
		arb016.setTextureRegion(Assets.img_negro, false);
		arb016.setPosition(665 * AppSettings.getWorldPositionXRatio()
				- arb016.getWidth() / 2, 225 * AppSettings
				.getWorldPositionYRatio() - arb016.getHeight() / 2);
		getStage().addActor(arb016);
		
		//COLISIONES ARBOLES 2
		arb021 = new EmptyAbstractActor(47, 90, true);
		arb021.setTextureRegion(Assets.img_negro, false);
		arb021.setPosition(63 * AppSettings.getWorldPositionXRatio()
				- arb021.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - arb021.getHeight() / 2);
		getStage().addActor(arb021);

		arb022 = new EmptyAbstractActor(28, 90, true);
		arb022.setTextureRegion(Assets.img_negro, false);
		arb022.setPosition(203 * AppSettings.getWorldPositionXRatio()
				- arb022.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - arb022.getHeight() / 2);
		getStage().addActor(arb022);
		
		arb023 = new EmptyAbstractActor(80, 90, true);
		arb023.setTextureRegion(Assets.img_negro, false);
		arb023.setPosition(280 * AppSettings.getWorldPositionXRatio()
				- arb023.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - arb023.getHeight() / 2);
		getStage().addActor(arb023);

		arb024 = new EmptyAbstractActor(20, 90, true);
		arb024.setTextureRegion(Assets.img_negro, false);
		arb024.setPosition(388 * AppSettings.getWorldPositionXRatio()
				- arb024.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - arb024.getHeight() / 2);
		getStage().addActor(arb024);
		
		arb025 = new EmptyAbstractActor(25, 90, true);
		arb025.setTextureRegion(Assets.img_negro, false);
		arb025.setPosition(661 * AppSettings.getWorldPositionXRatio()
				- arb025.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - arb025.getHeight() / 2);
		getStage().addActor(arb025);
		
		//ARBOLES 7 COLISIONES
		arb071 = new EmptyAbstractActor(78, 90, true);
		arb071.setTextureRegion(Assets.img_negro, false);
		arb071.setPosition(350 * AppSettings.getWorldPositionXRatio()
				- arb071.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - arb071.getHeight() / 2);
		getStage().addActor(arb071);
		
		arb072 = new EmptyAbstractActor(17, 30, true);
		arb072.setTextureRegion(Assets.img_negro, false);
		arb072.setPosition(436 * AppSettings.getWorldPositionXRatio()
				- arb072.getWidth() / 2, 308 * AppSettings
				.getWorldPositionYRatio() - arb072.getHeight() / 2);
		getStage().addActor(arb072);
		
		arb073 = new EmptyAbstractActor(20, 70, true);
		arb073.setTextureRegion(Assets.img_negro, false);
		arb073.setPosition(473 * AppSettings.getWorldPositionXRatio()
				- arb073.getWidth() / 2, 310 * AppSettings
				.getWorldPositionYRatio() - arb073.getHeight() / 2);
		getStage().addActor(arb073);
		
		arb075 = new EmptyAbstractActor(325, 120, true);
		arb075.setTextureRegion(Assets.img_negro, false);
		arb075.setPosition(810 * AppSettings.getWorldPositionXRatio()
				- arb075.getWidth() / 2, 340 * AppSettings
				.getWorldPositionYRatio() - arb075.getHeight() / 2);
		getStage().addActor(arb075);
		
	
		// The shooter stands at design (450, 125). 2.9 s after the level opens it plays the load
		// and removes the objective text. 3.1 s after that it enables firing with 5 rounds,
		// creates the sight, stages the zones and launches run4, which starts the first wave.
		tirador = new Tren(145, 218, true);
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio()
				- tirador.getWidth() / 2, 125 * AppSettings
				.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {

			@Override
			public void run() {
				carga4.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {

					@Override
					public void run() {

						// With 5 rounds and fase 1 the next touch can shoot; marcador leaves the
						// screen at the same moment.
						balas.balas = 5;
						fase.fase = 1;
						marcador.remove();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						
						// The first usable sight is 45 by 45 and centred at design (475, 225).
						// Later reload callbacks build the same sight at the same spot whenever
						// fire reopens.
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
								- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
								- mira.getHeight() / 2);
						getStage().addActor(mira);
						
						// The zones are staged only now, on top of everything staged so far.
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
						
					// run4 is the first wave trigger. It moves from the left edge to about design
					// (300, 300) in 0.5 s, and checkCollision starts serie1 on the first frame it
					// meets megaraya, which covers from design (100, 100) upward.
					run4 = new EmptyAbstractActor(10,10,true);
					run4.setTextureRegion(Assets.img_negro, false);
					run4.setPosition( -200*AppSettings.getWorldPositionXRatio() - run4.getWidth()/2,  0);
					run4.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio()
							- run.getWidth() / 2, 300 * AppSettings
							.getWorldPositionYRatio() - run4.getHeight() / 2,0.5f));
					getStage().addActor(run4);
					
					}
				})));
			}
		})));
		// The shooter is staged after the trees and collision boxes, so it draws over them; matapa
		// and tapa come next and draw over it.
		getStage().addActor(tirador);
		
		

		matapa = new EmptyAbstractActor(150, 100, true);
		matapa.setTextureRegion(Assets.img_matapa,true);
		matapa.setPosition(449 * AppSettings.getWorldPositionXRatio()
				- matapa.getWidth() / 2, 65 * AppSettings
				.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);
		
		
		// A 1300 by 45 black strip along the bottom edge, staged after the shooter so it covers
		// what lies under it.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro,true);
		tapa.setPosition(0,  0);
		getStage().addActor(tapa);
	
		// arma, cerrojo and bala1 are built but not staged here; the shot follow-ups and the hit
		// bonuses stage them later. None of the three gets a listener in this file.
		arma = new EmptyAbstractActor(105, 130, true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775 * AppSettings.getWorldPositionXRatio()
				- arma.getWidth() / 2, 130 * AppSettings
				.getWorldPositionYRatio() - arma.getHeight() / 2);
		
		cerrojo = new EmptyAbstractActor(105, 130, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio()
				- cerrojo.getWidth() / 2, 130 * AppSettings
				.getWorldPositionYRatio() - cerrojo.getHeight() / 2);
		
		
		bala1 = new EmptyAbstractActor(102, 127, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550 * AppSettings.getWorldPositionXRatio()
				- bala1.getWidth() / 2, 135 * AppSettings
				.getWorldPositionYRatio() - bala1.getHeight() / 2);

	}

	

	/**
	 * Every frame ends with checkCollision, which resolves the bullet, the wave triggers and the
	 * zone poses.
	 */
	@Override
	public void render(float delta) {

		super.render(delta);

checkCollision();

	}


	/**
	 * Builds the three buttons that reload or switch weapon; none of them is staged here. Each
	 * handler first sets fase to 0, removes the buttons and parks the sight, then queues the
	 * reload on tirador. A new sight and fase 1 come back only in the last step of that queue.
	 */
	@Override
	public void setUpInfoPanel() {

		bala2 = new EmptyAbstractActor(105, 130, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
		bala2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// fase goes to 0 before anything else. The same touch then bubbles up to the stage
				// listener, which shoots only when fase is 1, so pressing a button never fires a
				// shot as well.
				fase.fase = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();

				cargar.play();
				// invisible sight parked far off-screen while reloading
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				// The partial reload takes 2 s and plays the load sound at both ends.
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						cargar.play();

						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						// Adds two rounds, and a result of 3 gets one more: 0 gives 2, 1 gives 4
						// and 2 gives 4. The rifle follow-up stages this button only with 0, 1 or
						// 2 rounds left.
						balas.balas += 2;
						fase.fase = 1;
						if (balas.balas == 3) {
							balas.balas += 1;
						}
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);

					}
				})));
			}
		});
		
		
		// The full reload. In rifle mode it takes 3.1 s and refills 5 rounds. In automatic mode it
		// also removes arma and cargador and walks back to the rifle over 1.6 plus 2 s, ending in
		// mode 1 with 5 rounds.
		bala4 = new EmptyAbstractActor(105, 130, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);
		bala4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				fase.fase = 0;
				// The magazine is emptied at once; the refill comes only at the end of the queued
				// steps.
				balas.balas = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cerrojo.remove();
				cargar.play();
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

				// Setting modo to 0 first stops the second if from also matching on the same
				// touch. A touch during a reload, when modo is already 0, runs neither branch; it
				// only empties the rounds and parks the sight until the pending reload finishes.
				if (rifle.modo == 1) {
					rifle.modo = 0;
					carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
							balas.balas = 5;
							fase.fase = 1;
							rifle.modo = 1;
							mira = new Tren(45, 45, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
							getStage().addActor(mira);

						}
					})));
				}

				if (rifle.modo == 2) {
					rifle.modo = 0;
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
									rifle.modo = 1;
									fase.fase = 1;
									balas.balas = 5;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);

								}
							})));
						}
					})));
				}
			}
		});
		// Switches to the automatic or reloads it. From the rifle it takes 1.6 plus 1.0 s, and
		// from the automatic 1.0 plus 1.3 s; both paths end in mode 2 with 5 rounds and fire
		// reopened. It is staged only by the bonus at 4 or 8 hits.
		cargador = new EmptyAbstractActor(105, 130, true);
		cargador.setAnimation(Assets.anim_cargador, true, true);
		cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);
		cargador.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				fase.fase = 0;
				mira.remove();
				arma.remove();
				cerrojo.remove();
				cargador.remove();
				bala1.remove();
				bala2.remove();
				bala4.remove();
				// The rounds go to 0 before the switch; the five new rounds arrive in the final
				// step.
				balas.balas = 0;
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

				if (rifle.modo == 1) {
					rifle.modo = 0;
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
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas = 5;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);

								}
							})));
						}
					})));
				}

				// Reload within automatic mode. modo stays 0 until the final step, so shot
				// follow-ups that were already queued return early instead of reopening fire
				// halfway through.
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
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas = 5;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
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
     * One listener covers the whole stage. touchDown fires a shot when fase is 1. touchUp runs on
     * every release, including releases on the buttons, and schedules the win and loss checks 1.5
     * s later.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
                                   @Override
                                   public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                       super.touchDown(event, x, y, pointer, button);

                                       // fase drops to 0 at once, so further touches cannot shoot
                                       // until a follow-up, a reload, the zone-0 reset or the
                                       // video button sets it back to 1.
                                       if (fase.fase == 1) {
                                           fase.fase = 0;
                                           MoveTo(x, y, 0f);
                                           // The sight's centre moves to the touch point plus a
                                           // small offset of 6 by 2 design units in 0.01 s. The
                                           // bullet is placed 0.1 s later, after this move has
                                           // finished.
                                           mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                   y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));
                                           mira.addAction(Actions.sequence(
                                                   Actions.delay(.1f),
                                                   Actions.run(new Runnable() {
                                                       @Override
                                                       public void run() {
                                                           // Any earlier bullet comes off the stage before the
                                                           // new one is made.
                                                           bala.remove();
                                                           // The 5 by 5 bullet is placed 25 design units up and
                                                           // right of the sight's corner, less half its own
                                                           // size. Example with ratios of 1 and the sizes as
                                                           // given: a sight at (100, 200) puts the bullet at
                                                           // (122.5, 222.5), inside the 45 by 45 sight, so if
                                                           // nothing else catches it checkCollision counts an
                                                           // empty shot.
                                                           bala = new Tren(5, 5, true);
                                                           bala.setTextureRegion(Assets.img_negro, false);
                                                           bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                                                           bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                                                           getStage().addActor(bala);
                                                           // The bonus check waits another 0.2 s; by then
                                                           // checkCollision, which runs every frame, has
                                                           // handled the bullet. It reads mega.puntos: 2 adds
                                                           // 1, 3 adds 3, 4 adds 7 and stages arma and
                                                           // cargador, 5 adds 9, 6 adds 14, 7 adds 19, and 8
                                                           // adds 29, gives a miss back and stages the buttons
                                                           // again. Example: a ten-point animal as the third
                                                           // hit of a wave gives 10 plus 3, so 13.
                                                           negro.addAction(Actions.sequence(
                                                                   Actions.delay(.2f),
                                                                   Actions.run(new Runnable() {
                                                                       @Override
                                                                       public void run() {
                                                                           if (suma.fase == 1) {
                                                                               if (mega.puntos == 2) {
                                                                                   puntuacion.puntos += 1;
                                                                                   suma.fase = 0;
                                                                               }
                                                                               if (mega.puntos == 3) {
                                                                                   puntuacion.puntos += 3;
                                                                                   suma.fase = 0;
                                                                               }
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
                                                                               if (mega.puntos == 8) {
                                                                                   puntuacion.puntos += 29;
                                                                                   suma.fase = 0;
                                                                                   burro.play(1f);
                                                                                   // Only the eighth hit of a wave raises falladas,
                                                                                   // giving one miss back.
                                                                                   fallote.falladas += 1;
                                                                                   fallo.play(1f);
                                                                                   getStage().addActor(arma);
                                                                                   getStage().addActor(cargador);
                                                                               }

                                                                           }
                                                                       }
                                                                   })
                                                           ));

                                                           // The rifle follow-up runs 1.2 s after the bullet.
                                                           // It reopens fire and shows the buttons that fit the
                                                           // rounds left. The modo guard drops this callback
                                                           // when a reload or weapon switch has started since
                                                           // the shot.
                                                           if (rifle.modo == 1) {

                                                               tirador.addAction(Actions.sequence(
                                                                       Actions.delay(1.2f),
                                                                       Actions.run(new Runnable() {
                                                                           @Override
                                                                           public void run() {
                                                                               if (rifle.modo != 1) return;
                                                                               fase.fase = 1;
                                                                               // Removing and re-adding the sight puts it above
                                                                               // anything staged since the shot.
                                                                               mira.remove();
                                                                               getStage().addActor(mira);
                                                                               // With no rounds left, the partial and full reload
                                                                               // buttons appear, and the sight is replaced by an
                                                                               // unstaged far-off one until a reload builds a new
                                                                               // one.
                                                                               if (balas.balas == 0) {
                                                                                   getStage().addActor(bala2);
                                                                                   getStage().addActor(bala4);
                                                                                   mira.remove();
                                                                                   mira = new Tren(0, 0, false);
                                                                                   mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                                                               }

                                                                               // Removing and re-adding bala1 and bala2 brings both
                                                                               // to the top of the stage.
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
                                                           // The automatic follow-up runs after 0.5 s instead
                                                           // of 1.2 s, so shots come faster. It removes arma
                                                           // and, with 3 rounds or fewer, stages cerrojo and
                                                           // bala4; with 4 rounds left it stages no button.
                                                           if (rifle.modo == 2) {
                                                               tirador.addAction(Actions.sequence(
                                                                       Actions.delay(.5f),
                                                                       Actions.run(new Runnable() {
                                                                           @Override
                                                                           public void run() {
                                                                               if (rifle.modo != 2) return;
                                                                               fase.fase = 1;
                                                                               mira.remove();
                                                                               getStage().addActor(mira);
                                                                               arma.remove();
                                                                               // With no rounds the sight is parked as in rifle
                                                                               // mode; only bala4 can refill.
                                                                               if (balas.balas == 0) {
                                                                                   getStage().addActor(cerrojo);
                                                                                   getStage().addActor(bala4);
                                                                                   mira.remove();
                                                                                   mira = new Tren(0, 0, false);
                                                                                   mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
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
                                       // Every release schedules these checks, so they run many
                                       // times during play.
                                       super.touchUp(event, x, y, pointer, button);
                                       tirador.addAction(Actions.sequence(
                                               Actions.delay(1.5f),
                                               Actions.run(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       // With 3 misses left or fewer, publi is staged. It
                                                       // is the video button built in checkCollision, the
                                                       // empty 35 by 35 actor from setUpActors if none was
                                                       // built, or the 0 by 0 actor left after the button
                                                       // was used.
                                                       if (fallote.falladas <= 3) {
                                                           getStage().addActor(publi);
                                                       }
                                                       // falladas of -1 or less is the losing condition. Every play
                                                       // actor is removed, a black cover fades in over 1.5
                                                       // s, the message shows, and after a further 2 s plus
                                                       // a 0.5 s fade the game goes back to the welcome
                                                       // screen.
                                                       if (fallote.falladas <= -1) {
                                                           // The drawn trees, buttons, shooter and animals come
                                                           // off. Removing tirador also stops its queued wave
                                                           // timer, because an actor off the stage no longer
                                                           // runs its actions.
                                                           arb1de.remove();
                                                           arb1cen.remove();
                                                           arb1iz.remove();
                                                           arb2de.remove();
                                                           arb2cen.remove();
                                                           arb2iz.remove();
                                                           rama.remove();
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

                                                           // The sight is parked so no further shot can land
                                                           // during the ending.
                                                           fase.fase = 0;
                                                           mira.remove();
                                                           mira = new Tren(0, 0, false);
                                                           mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                                           // A fresh full-size black cover, staged last so it
                                                           // sits on top; alpha(0) followed by fadeIn(1.5)
                                                           // blends it in from fully transparent.
                                                           pantalla = new EmptyAbstractActor(1300, 900, true);
                                                           pantalla.setTextureRegion(Assets.img_negro, true);
                                                           pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                                                           pantalla.addAction(Actions.sequence(
                                                                   Actions.delay(0.0f),
                                                                   Actions.sequence(
                                                                           Actions.alpha(0),
                                                                           Actions.fadeIn(1.5f),
                                                                           Actions.run(new Runnable() {
                                                                               @Override
                                                                               public void run() {
                                                                                   text = new Text(Nivel_22.this.font, 0, 0, false);
                                                                                   text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
                                                                                           400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                                                                   text.setText("No lo has conseguido");
                                                                                   getStage().addActor(text);
                                                                                   // Re-adding the score and misses counters lifts them
                                                                                   // above the cover, so they stay readable under the
                                                                                   // message.
                                                                                   getStage().addActor(puntuacion);
                                                                                   getStage().addActor(fallote);
                                                                                   // negro is staged last in this runnable, so it
                                                                                   // covers everything, including the message. It waits
                                                                                   // 2 s and fades in over 0.5 s before the screen
                                                                                   // switch.
                                                                                   negro.addAction(Actions.sequence(
                                                                                           Actions.delay(2f),
                                                                                           Actions.sequence(
                                                                                                   Actions.alpha(0),
                                                                                                   Actions.fadeIn(.5f),
                                                                                                   Actions.run(new Runnable() {
                                                                                                       @Override
                                                                                                       public void run() {
                                                                                                           // The welcome screen is set first, and this level's
                                                                                                           // sounds and fonts are then stopped and disposed in
                                                                                                           // the same runnable.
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
                                                                                                   })

                                                                                           )
                                                                                   ));
                                                                                   getStage().addActor(negro);
                                                                               }
                                                                           })
                                                                   )
                                                           ));
                                                           getStage().addActor(pantalla);

                                                       }
                                                       // Win at 820 points or more, the target shown in the
                                                       // objective text.
                                                       if (!superado && puntuacion.puntos >= 820) {
                                                           superado = true;
                                                           // negro comes off here and is re-added at the end of
                                                           // this block, so it returns on top of the message
                                                           // and the posed shooter.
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
                                                           mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                                                           text = new Text(Nivel_22.this.font, 0, 0, false);
                                                           text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
                                                                   405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                                           text.setText("Nivel superado");
                                                           getStage().addActor(text);
                                                           tirador.setAnimation(Assets.anim_para3, true, true);
                                                           // The level number is stored under the cazajabali
                                                           // key, and flush writes it out so it survives a
                                                           // restart of the app.
                                                           prefes.putLong("cazajabali", 22);
                                                           prefes.flush();
                                                           // After 2 s the cover fades in over 0.9 s. The
                                                           // welcome screen then takes over, and the same
                                                           // sounds and fonts as in the loss path are disposed.
                                                           negro.addAction(Actions.sequence(
                                                                   Actions.delay(2f),
                                                                   Actions.sequence(
                                                                           Actions.alpha(0),
                                                                           Actions.fadeIn(.9f),
                                                                           Actions.run(new Runnable() {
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
                                                                           })

                                                                   )
                                                           ));
                                                           getStage().addActor(negro);
                                                       }

                                                   }
                                               })));

                                   }


                               }

        );


    }

    private MoveToAction MoveTo(float x, float y, float duration) {
        return null;
    }

    /**
     * Called through googleServices after a rewarded video. It adds two misses no matter what type
     * and amount say; for example, falladas 1 becomes 3.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {

            fallote.falladas = fallote.falladas + 2;

    }

    /**
     * Nothing happens when a video loads or closes; fire reopens through the video button's own
     * 0.1 s timer.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {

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
		// When run4 meets megaraya, serie1 starts and run4 is swapped for a small unstaged actor
		// with no action, so the same trigger cannot start the wave again. 34 s later tirador's
		// queue starts serie2 and sends run2 as the next trigger.
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
			serie1();
			run4.setTextureRegion(Assets.img_negro, false);
			run4 = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					run2 = trigger(40);
				}
			})));
		}
		// run2 does the same for serie3, and 34 s later serie4 starts and run4 is sent again, so
		// the four waves repeat. Example with ratios of 1: a trigger moving from (0, -1300) to
		// (300, 300) in 40 s rises 40 units a second, so its top reaches megaraya's bottom at 100
		// after about 33.75 s.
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
		// A shot into the bottom strip: the shooter lowers, the sight and bullet are parked and
		// fase goes to 0, and 0.2 s later a new sight at design (450, 260) reopens fire. No round
		// or miss is taken, and no later check sees the parked bullet.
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
		// The zone checks do not park the bullet, so a shot can set a pose and still hit a tree or
		// an animal below. Where zones overlap, the pose from the later call is the one left, for
		// example zona8 after zona11 or zona4 after zona3 and zona5.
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
		// Trees are tested before animals, so a bullet inside both a collision box and an animal
		// counts as a tree hit. The first match parks the bullet and every later check fails.
		// Animals that start on a trunk box, such as jabafren in serie1 at arb073's centre, are
		// shielded until they move clear.
		treeHit(arb022);
		treeHit(arb021);
		treeHit(arb023);
		treeHit(arb024);
		treeHit(arb025);
		treeHit(arb011);
		treeHit(arb012);
		treeHit(arb013);
		treeHit(arb014);
		treeHit(arb015);
		treeHit(arb016);
		treeHit(arb071);
		treeHit(arb073);
		treeHit(arb072);
		treeHit(arb075);
		// Each hit block follows the same order: hit takes the round and parks the bullet, the
		// slot's old body is removed, fall drops a new one from the animal's last position, the
		// points are added, and only then is the field parked, because fall reads the animal's
		// position. Example for jaba1 with ratios of 1: the body starts 9 right and 7 up and
		// slides 90 - 32.5 = 57.5 right and 14 - 23.5 = -9.5 up over 1.5 s.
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
		// Animals that walk from x 1300 towards -100 use negative slides, so their bodies slide on
		// in the direction they were walking. For jaba1iz the slide is -90 - 34 = -124 units at
		// ratios of 1.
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
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
		if (hit(jaba)) {
			jamu.remove();
			jamu = fall(jaba, 68, 50, 0, 5, Assets.anim_jamu11, 110, 8, 1.3f);
			score(1);
			jaba = parked();
		}
		// tenPoints reads the animal's position for its label, so it too must run before the field
		// is parked.
		if (hit(jabacu)) {
			jamucu = fall(jabacu, 47, 44, 0, 2, Assets.anim_jamucu, 50, 25, 1.2f);
			tenPoints(jabacu);
			jabacu = parked();
		}
		if (hit(jabafreniz)) {
			jamufreniz = fall(jabafreniz, 66, 47, 0, 5, Assets.anim_jamufreniz, -40, 5, 1.1f);
			tenPoints(jabafreniz);
			jabafreniz = parked();
		}
		// The hit takes a round and scores one point through score, like an ordinary kill.
		if (hit(jabaimp)) {
			chillido.play(1f);
			// The wounded boar runs on as a live jaba2, so it can be shot again.
			jaba2 = new Tren(72, 41, true);
			jaba2.setPosition(jabaimp.getX(), jabaimp.getY());
			jaba2.setAnimation(Assets.anim_jabaimp, true, true);
			// Its path with ratios of 1 and width 72: first 80 - 36 = 44 right and 15 - 20.5 =
			// -5.5 up in 1.3 s, then a change of animation and 1900 - 36 = 1864 right and 100 -
			// 20.5 = 79.5 up over 9.1 s, past the right edge.
			jaba2.addAction(Actions.sequence(Actions.moveBy(80 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 15 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 1.3f), Actions.run(new Runnable() {
				@Override
				public void run() {
					jaba2.setAnimationMomentary(Assets.anim_jabali, true, Assets.anim_jabali, true, false);
					jaba2.addAction(Actions.moveBy(1900 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 9.1f));
				}
			})));
			getStage().addActor(jaba2);
			// front restacks the front trees so the new runner moves behind them.
			front();
			score(1);
			jabaimp = parked();
		}
		// These three animals add a point directly instead of through score, so they do not count
		// toward mega.puntos or set suma.fase.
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
		if (hit(jabafreniz2)) {
			jamufreniz2 = fall(jabafreniz2, 56, 43, -5, 0, Assets.anim_jamufren2iz, 10, 10, 0.6f);
			tenPoints(jabafreniz2);
			jabafreniz2 = parked();
		}
		if (hit(jabacuiz)) {
			jamucuiz = fall(jabacuiz, 49, 46, 0, 0, Assets.anim_jamucuiz, -40, 10, 1.1f);
			tenPoints(jabacuiz);
			jabacuiz = parked();
		}
		if (hit(jabacu2)) {
			jamucu2 = fall(jabacu2, 55, 37, 0, 5, Assets.anim_jamucu2, 90, 20, 1);
			tenPoints(jabacu2);
			jabacu2 = parked();
		}
		if (hit(jabacuiz2)) {
			jamucuiz2 = fall(jabacuiz2, 49, 46, 0, 0, Assets.anim_jamucuiz2, -40, 10, 1.1f);
			tenPoints(jabacuiz2);
			jabacuiz2 = parked();
		}
		if (hit(zorroiz)) {
			zomuiz = fall(zorroiz, 58, 29, 0, 0, Assets.anim_zomuiz, -40, 5, 0.6f);
			score(1);
			zorroiz = parked();
		}
		// Nothing above took the bullet, but it lies under the sight: an empty shot. It takes a
		// round and a miss, replaces the previous miss marker, and leaves a new one drifting 15 by
		// 10 over 2.1 s from the sight's spot.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// mira is off the stage but keeps its position, which is where the marker goes.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// The button is offered only while googleServices reports a loaded video. While
			// video.video is 0, each empty shot builds a fresh one, and the touchUp check stages
			// it once misses left drop to 3.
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
							// Tapping marks the video as used, swaps publi for a 0 by 0 actor so
							// later stagings show nothing, asks googleServices to show the video,
							// and parks the sight and bullet. After 0.1 s fire reopens at design
							// (450, 260) unless no rounds are left, in which case the sight is
							// parked again. The reward itself arrives through onRewardedEvent.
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
		if (CollisionDetector.getActorsCollisionFromRectangles(zona, bala)) {
			// bala1 and bala2 come off when a shot reaches a zone; the rifle follow-up stages them
			// again when rounds are low.
			bala2.remove();
			bala1.remove();
			// With the rifle the shooter turns, works the bolt with a sound and stands 1.2 s
			// later. With the automatic it turns and goes straight to standing. In mode 0, during
			// a reload, the pose is left alone.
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
			// A tree hit costs both a round and a miss.
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			// The dust sits at the removed sight's position, 10 design units to the right and half
			// a sight lower, and rises 10 units over 1.5 s.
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
		// Without an overlap this returns at once and changes nothing, so the many calls each
		// frame cost only the rectangle test.
		if (!CollisionDetector.getActorsCollisionFromRectangles(animal, bala)) {
			return false;
		}
		// The animal and the sight leave the stage but keep their positions, which the caller
		// reads afterwards.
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
		// The caller fixes the body's size for each animal. The offsets are added unscaled, while
		// the slide is the scaled amount minus half the body's size, so that half size is part of
		// the slide distance.
		EmptyAbstractActor caido = new EmptyAbstractActor(width, height, true);
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		// After the slide the body lies for 2 s and removeActor takes it off. The caller keeps the
		// reference only so that a later hit in the same slot or startSerie can remove it early.
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		// addActor on an actor already on the stage moves it to the end of the stage's children,
		// so these five draw over anything staged since.
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb1iz);
		getStage().addActor(arb11iz);
		getStage().addActor(rama);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		// Example: score(1) on the second hit of a wave gives 1 point now and 1 more from the
		// bonus check, with mega.puntos at 2.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The label uses the smaller font and sits 60 units above and 5 right of the animal's
		// corner, unscaled.
		text = new Text(font2, 0, 0, false);
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// The label is kept in a final local because the shared text field may be replaced before
		// the 0.5 s timer ends; removing the field instead could remove the wrong label.
		final Text etiqueta = text;
		negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				// The fallo sound plays when the label goes, 0.5 s after the hit.
				fallo.play(1f);
				etiqueta.remove();
			}
		})));
		score(10);
	}

	/** A finished actor: unstaged, zero-sized and far away, so no check can match it. */
	private Tren parked() {
		// Each call makes a new actor, so no two fields ever share one.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		// The parked bullet goes back to the same far position it has in setUpActors; only the
		// next shot creates a new one.
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		// Each animal gets a start point, a delay and a list of legs. jaba1 waits 0.5 s and walks
		// 3.5 + 3 + 3.5 s, so it leaves at 10.5 s. The last animal starts at 27.5 s and walks 11
		// s, ending after serie2 has begun at 34 s; startSerie removes no live animals, so waves
		// can overlap.
		startSerie(1);
		// Fast crossings on every lane, one boar weaving; a marked boar out of the centre trunk,
		// the fox out of the right trunk, and marked boars from the far right and walking away.
		jaba1 = animal(Assets.anim_jaba5, 78, 51, -100, 262, Actions.delay(0.5f), to(420, 270, 3.5f),
				to(820, 258, 3), to(1300, 266, 3.5f));
		jaba1iz = animal(Assets.anim_jaba8iz, 70, 45, 1300, 425, Actions.delay(1.5f), to(-100, 430, 9));
		jaba2iz = animal(Assets.anim_jaba4iz, 57, 40, 1300, 262, Actions.delay(3), to(-100, 258, 8.5f));
		// scaleTo(0.7) applies at once; the animal then grows to 1.4 times while moving from
		// arb073's centre down to y 240, and afterwards crosses to the right.
		jabafren = animal(Assets.anim_jabafren5, 30, 38, 473, 310, Actions.delay(4.5f), Actions.scaleTo(0.7f, 0.7f),
				Actions.parallel(to(480, 240, 3), Actions.scaleTo(1.4f, 1.4f, 3)), to(1300, 258, 8));
		jaba = animal(Assets.anim_jaba19, 75, 48, -100, 505, Actions.delay(6), to(1300, 500, 12));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 790, 300, Actions.delay(7.5f), to(700, 425, 2), to(-100, 432, 7));
		jaba3 = animal(Assets.anim_jaba18, 75, 48, -100, 425, Actions.delay(9), to(1300, 420, 10.5f));
		// Animals that start at y -100 climb to about y 505 while shrinking to 0.55, then go on to
		// y 620.
		jabacu = animal(Assets.anim_jabacu, 36, 46, 1000, -100, Actions.delay(11),
				Actions.parallel(to(700, 505, 7), Actions.scaleTo(0.55f, 0.55f, 7)), to(680, 620, 3));
		jabafreniz = animal(Assets.anim_jaba4freniz, 63, 44, 1300, 505, Actions.delay(13), Actions.scaleTo(0.45f, 0.45f),
				to(820, 500, 4), Actions.parallel(to(720, 262, 5.5f), Actions.scaleTo(1.3f, 1.3f, 5.5f)), to(-100, 258, 7));
		// Mid-path turn: after the first leg, turn swaps the animation, sizeTo gives the new pose
		// its own size scaled by the world size ratio, and the animal then shrinks while it
		// climbs.
		jaba4 = animal(Assets.anim_jaba9cu, 75, 51, -100, 262, Actions.delay(15), to(460, 266, 4.5f),
				turn(Assets.anim_jaba91cu, Assets.anim_jaba92cu),
				Actions.sizeTo(42 * AppSettings.getWorldSizeRatio(), 50 * AppSettings.getWorldSizeRatio()),
				Actions.parallel(to(412, 505, 5), Actions.scaleTo(0.6f, 0.6f, 5)), to(410, 620, 3));
		jaba5iz = animal(Assets.anim_jaba18iz, 75, 48, 1300, 505, Actions.delay(17.5f), to(-100, 498, 12));
		jabacuiz2 = animal(Assets.anim_jabacuiz, 35, 44, 203, 300, Actions.delay(20),
				Actions.parallel(to(160, 500, 6), Actions.scaleTo(0.55f, 0.55f, 6)), to(150, 620, 3));
		jaba6 = animal(Assets.anim_jaba10, 70, 49, -100, 432, Actions.delay(22.5f), to(1300, 426, 10));
		jaba7iz = animal(Assets.anim_jaba19iz, 75, 48, 1300, 258, Actions.delay(25), to(-100, 266, 9));
		jabato = animal(Assets.anim_jabato2, 60, 37, -100, 505, Actions.delay(27.5f), to(1300, 500, 11));
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		// serie2, serie3 and serie4 have the same shape; only the start points, delays, legs and
		// animations differ, and each ends with scenery.
		startSerie(2);
		// A sow and piglet cross the glade, the wounded boar bolts to the hedge; marked boars out of
		// the left trunks, from the far left and walking away, and a hedge boar turning down.
		jaba5 = animal(Assets.anim_jaba16, 72, 50, -100, 430, Actions.delay(0.5f), to(1300, 424, 10.5f));
		jaba6iz = animal(Assets.anim_jabalinaiz, 75, 52, 1300, 264, Actions.delay(1.5f), to(-100, 258, 9.5f));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 258, Actions.delay(2.6f), to(-100, 254, 9.5f));
		// A hit on jabaimp sends a new runner out under the jaba2 field instead of leaving a body.
		jabaimp = animal(Assets.anim_jabaimp, 72, 41, 350, 330, Actions.delay(5), to(460, 428, 2), to(1300, 420, 6.5f));
		// Starts at design (280, 330), inside arb023's 80 by 90 box centred at (280, 320). Trees
		// are tested first, so until it moves clear a shot there counts as a tree hit.
		jabafreniz2 = animal(Assets.anim_jaba42freniz, 32, 42, 280, 330, Actions.delay(7), Actions.scaleTo(0.7f, 0.7f),
				Actions.parallel(to(230, 232, 3.5f), Actions.scaleTo(1.35f, 1.35f, 3.5f)), to(-100, 226, 5));
		jaba2iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 430, Actions.delay(9), to(520, 428, 5.5f),
				turn(Assets.anim_jaba101iz, Assets.anim_jaba102iz), to(450, 262, 2.4f), to(-100, 256, 6));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 330, -100, Actions.delay(11),
				Actions.parallel(to(560, 505, 7.5f), Actions.scaleTo(0.5f, 0.5f, 7.5f)), to(580, 620, 3));
		jaba1 = animal(Assets.anim_jaba11, 76, 41, -100, 505, Actions.delay(12.5f), to(1300, 510, 12));
		jaba3iz = animal(Assets.anim_jaba13iz, 67, 42, 1300, 426, Actions.delay(14.5f), to(-100, 432, 10));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, -100, 505, Actions.delay(17), Actions.scaleTo(0.45f, 0.45f),
				to(250, 505, 3.5f), Actions.parallel(to(200, 232, 5), Actions.scaleTo(1.35f, 1.35f, 5)), to(1300, 248, 8));
		jaba7 = animal(Assets.anim_jaba14, 76, 56, -100, 262, Actions.delay(19), to(1300, 256, 10));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 760, 330, Actions.delay(22),
				Actions.parallel(to(720, 505, 5), Actions.scaleTo(0.55f, 0.55f, 5)), to(700, 620, 3));
		jaba4iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 505, Actions.delay(24.5f), to(-100, 500, 12));
		jaba1iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 258, Actions.delay(27), to(-100, 264, 9.5f));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		startSerie(3);
		// A sow and two piglets on the far field, boars climbing from the glade to the hedge, the
		// fox fast over the glade, marked boars out of the left and right trunks and walking away.
		jaba3 = animal(Assets.anim_jaba17, 70, 52, -100, 258, Actions.delay(0.5f), to(300, 262, 3),
				to(620, 428, 3), to(1300, 424, 5));
		jabaiz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 430, Actions.delay(2), to(-100, 424, 10));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 262, Actions.delay(4), to(-100, 256, 7.5f));
		jaba6 = animal(Assets.anim_jabalina2, 78, 54, -100, 505, Actions.delay(5.5f), to(1300, 498, 12));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 498, Actions.delay(6.6f), to(1300, 492, 12));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 503, Actions.delay(7.6f), to(1300, 497, 12));
		// Starts at (143, 300), inside arb011's box, which is centred at (143, 282) and 150 high.
		jabafren = animal(Assets.anim_jabafren1, 30, 36, 143, 300, Actions.delay(9.5f), Actions.scaleTo(0.75f, 0.75f),
				Actions.parallel(to(200, 230, 3.5f), Actions.scaleTo(1.35f, 1.35f, 3.5f)), to(1300, 240, 9));
		jabacuiz2 = animal(Assets.anim_jabacu2iz, 51, 47, 150, -100, Actions.delay(11.5f),
				Actions.parallel(to(60, 480, 7), Actions.scaleTo(0.55f, 0.55f, 7)), to(40, 620, 3));
		jaba4 = animal(Assets.anim_jaba2, 70, 42, -100, 430, Actions.delay(13.5f), to(1300, 436, 10));
		// After the turn the size changes to 58 by 38 scaled, and the animal climbs from the
		// middle lane to the upper one.
		jaba5iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 262, Actions.delay(15.5f), to(520, 258, 5),
				turn(Assets.anim_jabagiraiz, Assets.anim_jaba3iz),
				Actions.sizeTo(58 * AppSettings.getWorldSizeRatio(), 38 * AppSettings.getWorldSizeRatio()),
				to(440, 430, 2.5f), to(-100, 436, 6));
		// Starts at (790, 300), inside arb014's 48 by 120 box centred at (790, 295).
		jabafreniz = animal(Assets.anim_jaba3freniz, 38, 46, 790, 300, Actions.delay(18), Actions.scaleTo(0.7f, 0.7f),
				Actions.parallel(to(730, 226, 3), Actions.scaleTo(1.35f, 1.35f, 3)), to(-100, 236, 8.5f));
		jaba2 = animal(Assets.anim_jaba13, 73, 48, -100, 505, Actions.delay(20), to(1300, 510, 11.5f));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 760, -100, Actions.delay(22),
				Actions.parallel(to(840, 505, 7), Actions.scaleTo(0.55f, 0.55f, 7)), to(850, 620, 3));
		jaba7iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 505, Actions.delay(24.5f), to(-100, 498, 11.5f));
		jaba1 = animal(Assets.anim_jaba9, 70, 41, -100, 262, Actions.delay(27), to(1300, 258, 9.5f));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		// As in the other waves, every animal is staged now and waits out its delay before moving.
		startSerie(4);
		// Boars on every lane, marked boars out of the right bushes and the right trunk and walking
		// away, a glade boar turning away, and the wounded boar over the glade from the left.
		jaba6iz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 505, Actions.delay(0.5f), to(-100, 510, 11.5f));
		jaba5 = animal(Assets.anim_jaba15, 78, 57, -100, 262, Actions.delay(1.5f), to(1300, 268, 9.5f));
		jabafreniz2 = animal(Assets.anim_jaba5freniz, 36, 45, 820, 330, Actions.delay(3.5f), Actions.scaleTo(0.7f, 0.7f),
				Actions.parallel(to(740, 228, 3.5f), Actions.scaleTo(1.35f, 1.35f, 3.5f)), to(-100, 234, 8.5f));
		jaba3iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 262, Actions.delay(5), to(740, 258, 4),
				turn(Assets.anim_jaba91cuiz, Assets.anim_jaba92cuiz),
				Actions.sizeTo(40 * AppSettings.getWorldSizeRatio(), 44 * AppSettings.getWorldSizeRatio()),
				Actions.parallel(to(700, 505, 6), Actions.scaleTo(0.55f, 0.55f, 6)), to(690, 620, 3));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 60, -100, Actions.delay(7),
				Actions.parallel(to(100, 505, 7), Actions.scaleTo(0.55f, 0.55f, 7)), to(105, 620, 3));
		jaba7 = animal(Assets.anim_jaba8, 75, 46, -100, 430, Actions.delay(8.5f), to(1300, 424, 10));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 505, Actions.delay(10), to(-100, 500, 11));
		// Starts exactly at arb025's centre, (661, 320).
		jabafren2 = animal(Assets.anim_jabafren20, 25, 40, 661, 320, Actions.delay(12.5f), Actions.scaleTo(0.7f, 0.7f),
				Actions.parallel(to(600, 228, 3.5f), Actions.scaleTo(1.4f, 1.4f, 3.5f)), to(1300, 236, 7));
		jaba = animal(Assets.anim_jabali, 76, 43, -100, 505, Actions.delay(14.5f), to(1300, 498, 12));
		jaba2iz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 430, Actions.delay(16.5f), to(-100, 426, 10));
		// Starts exactly at arb013's centre, (530, 290).
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 530, 290, Actions.delay(19),
				Actions.parallel(to(470, 505, 6), Actions.scaleTo(0.55f, 0.55f, 6)), to(460, 620, 3));
		jaba1iz = animal(Assets.anim_jaba6iz, 76, 49, 1300, 258, Actions.delay(21), to(-100, 264, 9));
		jabaimp = animal(Assets.anim_jabaimp, 72, 41, -100, 262, Actions.delay(23.5f), to(1300, 258, 9));
		jaba4iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 505, Actions.delay(26), to(-100, 498, 11.5f));
		jabato2 = animal(Assets.anim_jabato1, 64, 37, -100, 430, Actions.delay(28.5f), to(1300, 424, 10));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// mega.puntos goes back to 0, so the hit bonus counts within one wave only.
		mega.puntos = 0;
		serie.serie = numero;
		// Every fallen-body slot is removed, even bodies still sliding. Bodies that finished
		// earlier already removed themselves, and remove on an actor without a parent does
		// nothing.
		jatomu.remove();
		jatomu2.remove();
		jamu.remove();
		jamu1.remove();
		jamu2.remove();
		jamu3.remove();
		jamu4.remove();
		jamu5.remove();
		jamu6.remove();
		jamu7.remove();
		jamu1iz.remove();
		jamu2iz.remove();
		jamu3iz.remove();
		jamu4iz.remove();
		jamu5iz.remove();
		jamu6iz.remove();
		jamu7iz.remove();
		jamuiz.remove();
		zomuiz.remove();
		jamufren.remove();
		jamufren2.remove();
		jamufreniz.remove();
		jamufreniz2.remove();
		jamucu.remove();
		jamucu2.remove();
		jamucuiz.remove();
		jamucuiz2.remove();
		// The scenery comes off here and goes back through scenery after the wave's animals are
		// staged.
		arb7cen.remove();
		arb7iz.remove();
		arb2cen.remove();
		arb2de.remove();
		arb2iz.remove();
		arb1de.remove();
		arb1cen.remove();
		arb1iz.remove();
		arb11iz.remove();
		rama.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		getStage().addActor(arb7cen);
		getStage().addActor(arb7iz);
		getStage().addActor(arb2cen);
		getStage().addActor(arb2de);
		getStage().addActor(arb2iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb1iz);
		getStage().addActor(arb11iz);
		getStage().addActor(rama);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		// Positions are design coordinates times the ratios, minus half the size, so (x, y) is the
		// centre. Example with ratios of 1: width 78 at x -100 puts the left edge at -139, fully
		// past the left edge of the screen.
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// The sequence runs the delay first, so every animal of a wave is staged at once but stays
		// put, mostly off screen or behind a tree, until its delay ends.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// moveToAligned with Align.center moves the centre, matching how animal places the start,
		// so a path reads as a list of centre points; with no interpolation given the move is
		// linear.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		// act returns true on its first call, so the animation swap happens once and the sequence
		// goes straight on. The cast holds because animal builds every path actor as a Tren.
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
		// Unlike the other positions here, these coordinates are not scaled by the ratios. The
		// trigger rises 40 units a second over 40 s on its linear move toward (300, 300).
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
