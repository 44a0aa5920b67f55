/*
 * Runs one shooting level on a libGDX stage: on each tap a small bullet actor is placed in the
 * sight, and every frame checkCollision decides what that bullet touched. Four scripted series of
 * moving animals repeat in order, each one started when a slow trigger actor reaches megaraya;
 * hits add to puntuacion, while misses count fallote.falladas down from 9. Shared state lives in
 * public fields of display actors: fase gates shooting, balas holds the rounds, rifle.modo picks
 * the weapon and is 0 while a reload plays, and mega and suma drive the per-series bonus. The
 * reload buttons built in setUpInfoPanel restore rounds and the sight. Each touch release
 * schedules an end check that, after a fade, passes the level at 720 points or fails it once
 * falladas drops below zero, then hands over to the welcome screen.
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

/*
 * Builds the bullet and magazine actors of the info panel and attaches
 * their touch handlers, which reset the level state and set up the next shooting sequence.
 */
/**
 * Level 13 screen. Touch input drives the shooting sequence, the score and
 * miss checks, and the end-of-level screens.
 */
public class Nivel_13 extends AbstractScreen implements IScreen, VideoEventListener{

    /**
     * Shows the number of the running series; startSerie writes 1, 2, 3 or 4 into serie.serie.
     */
    private SerieActor serie;
    /**
     * Holds the misses still allowed, not the misses made: falladas starts at 9, and each tree hit
     * or empty shot subtracts 1. An eight-hit series and a rewarded video add to it, and the end
     * check fails the level at -1. Example: ten misses with no credit take it from 9 to -1.
     */
    private FallosActor fallote;
    /**
     * Level score; the end check passes the level once puntos reaches 720, the same figure printed
     * in the start text.
     */
    private PuntuacionActor puntuacion;
    /**
     * Rounds left. A shot spends one only when checkCollision resolves it as a tree, an animal or
     * an empty sight; a shot into zona0 leaves it as it was. The values 0 to 5 decide which reload
     * buttons the shot follow-ups stage.
     */
    private BalasActor balas;
    private MarcadorActor marcador;
    private BitmapFont font, font2;
    private Text text;
    /**
     * fase.fase is the shooting gate. The stage listener fires only when it is 1 and sets it to 0
     * at once, so one tap gives one shot. Reload taps, the video button and the end screens also
     * set it to 0, and the delayed reload and re-aim runnables set it back to 1.
     */
    private FaseActor fase;
    /**
     * suma.fase is set to 1 by score() after a counted hit and cleared by whichever bonus branch
     * pays out, so the bonus table is read only after a shot that went through score().
     */
    private FaseActor suma;
    /**
     * mega.puntos counts the hits that went through score() in the current series. startSerie sets
     * it back to 0, so the bonus grows with hits in a series, and a miss between hits does not
     * reset it.
     */
    private PuntuacionActor mega;
    /**
     * rifle.modo selects the weapon: 1 for the weapon that reloads to 4 rounds, 2 for the one that
     * reloads to 5, and 0 while a reload animation runs. Value 0 makes both reload branches and
     * the delayed shot follow-ups skip.
     */
    private RifleActor rifle;
    /**
     * video.video stays 0 until the player taps the video button once; after that the empty-shot
     * branch no longer rebuilds that button.
     */
    private VideoActor video;
    /**
     * Animal actors that hit() can detect. Each starts unstaged, zero-sized and far away; a series
     * replaces it with a moving staged actor, and a hit replaces it again with parked().
     */
    Tren jaba, jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7, jaba1iz, jaba2iz, jaba3iz, jaba4iz, jaba5iz, jaba6iz, jaba7iz, tirador;
    Tren jabato, jabaiz, jabato2, zorro, zorroiz, jabacu, jabacuiz, jabacu2, jabacuiz2, mira;
    Tren jabafren, jabafreniz, jabafren2, jabafreniz2, mirota, jabaimp;
    AlphaAction alpha, alpha2;
    /**
     * The jamu, jatomu and zomu fields hold the fallen actors made by fall(), and startSerie
     * removes them. Because setUpActors fills every one of them with a placeholder first, remove()
     * has an object to act on before any hit.
     */
    EmptyAbstractActor  jamu, jamu1, jamu2, jamu3, jamu4, jamu5, jamu6, jamu7, jamu1iz, jamu2iz, jamu3iz, jamu4iz, jamu5iz, jamu6iz, jamu7iz, jamucu, jamucuiz, jamucu2, jamucuiz2, jamufren, jamufreniz, jamufren2, jamufreniz2, tapa, pantalla, jamuiz, fonde, foniz, zomu, zomuiz, negro;
    EmptyAbstractActor arma, cerrojo, run, run2, run3, run4, bala1, matapa, bala2, bala4;
    /**
     * The arb0 fields are invisible solid blocks tested by treeHit; arb1de, arb1iz, arb1cen,
     * arb2de, arb2iz and arb3iz are the visible tree layers that front() and scenery() raise to
     * the top.
     */
    EmptyAbstractActor arb011, arb012, arb013, arb014, arb015, arb016, arb017, arb1de, arb1iz,arb1cen, arb2de, arb2iz, arb3iz, arb021, arb022, arb023, arb031, arb032, arb033, arb034, arb035, arb036, arb024, arb025, arb026, arb027, arb061, arb062, arb063, linea;
    /**
     * megaraya is the large rectangle whose contact with run4 or run2 starts a series. publi is
     * the video offer button, and cargador is the tap target that switches to mode 2 or reloads
     * it.
     */
    EmptyAbstractActor jatomu, jatomu2, megaraya, publi, cargador,polvo;
    /**
     * bala is a 5 by 5 actor placed in the sight 0.1 s after a tap. parkBala() moves it far away
     * as soon as one check claims it, so later checks in the same frame skip it.
     */
    Tren bala;
    /**
     * Every Sound here is released in both end-of-level callbacks and must not be played after
     * them.
     */
    Sound carga4, disparo, disparo2, zorzalv, cargar, fallo, crapido, burro, chillido;
    /**
     * Zones that pick the shooter's pose. zona1 to zona5 form the upper row centred on y 481 and
     * zona6 to zona10 the lower row centred on y 260. zona11 is a narrow strip inside the lower
     * row, and zona0 is the bottom 200-unit strip where a shot only resets the sight.
     */
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11;
    /**
     * Preferences named cazajabali; on passing, the level writes 13 under a key of the same name.
     */
    private Preferences prefes;
    /**
     * Guards the pass branch, since every touch release schedules another end check 1.5 s later.
     */
    private boolean superado;
    /**
     * Used for hasVideoLoaded, for showing the rewarded video, and for passing on to the welcome
     * screen.
     */
    public GoogleServices googleServices;

    /**
     * Builds the screen in a fixed order. setUpScreenElements creates the fonts that setUpMenu
     * hands to its actors, and setUpMenu creates text, marcador and the zones, which setUpActors
     * stages or schedules. setUpInfoPanel's reload actors must exist before the stage listener can
     * show them. googleServices is stored last; the constructor itself never calls it, only render
     * and the listeners do.
     */
    public Nivel_13(Game game, String name, GoogleServices googleServices){
        super(game,name);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        // Registers this screen, so a rewarded video reaches onRewardedEvent and raises the miss
        // allowance.
        googleServices.setVideoEventListener(this);
    }

    @Override
    public void setUpScreenElements(){
        // negro is staged first, so it draws lowest until the end sequences add it again to put it
        // on top. It also carries many delayed runnables, and an actor's actions run only while it
        // is on the stage.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition(0*AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
        // A zero-length AlphaAction makes negro fully transparent on its first act, so the black
        // cover stays invisible until a fade brings it in.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo6);

        // Two instances of the same bitmap font: font at 0.65 of the world size ratio for the
        // status text, and font2 at 0.5 for the floating 10Ptos labels.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

        // The sounds are created here and disposed only in the two end callbacks. Note that the
        // field fallo holds sonido.mp3 and burro holds zorzal.mp3; later code plays them by field
        // name.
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
    public void setUpMenu(){
        // Start text naming the 720-point target; the first intro runnable removes it.
        text  = new Text(font, 0,0, false);
        text.setPosition(350*AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 515*AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
        text.setText("Superar nivel "+"720"+"Ptos");

        // megaraya spans from design point (100, 100) and is used only as the target that the
        // series triggers run into.
        megaraya = new EmptyAbstractActor(1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro,false);
        megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(),100*AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        // linea is a 10-unit strip centred on y 200, the top edge of zona0.
        linea = new EmptyAbstractActor(1300,10,true);
        linea.setTextureRegion(Assets.img_negro,false);
        linea.setPosition(0*AppSettings.getWorldPositionXRatio(), 200*AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
        getStage().addActor(linea);

        // zona1 is 480 wide and centred on x 920, so it covers about 680 to 1160 in design units.
        // The other zones of the row fill the space towards the left edge, and zona5 and zona10
        // start at 0.
        zona1 = new EmptyAbstractActor(480,310,true);
        zona1.setTextureRegion(Assets.img_negro,false);
        zona1.setPosition(920*AppSettings.getWorldPositionXRatio() - zona1.getWidth()/2, 481*AppSettings.getWorldPositionYRatio() - zona1.getHeight()/2);

        zona2 = new EmptyAbstractActor(180,310,true);
        zona2.setTextureRegion(Assets.img_negro,false);
        zona2.setPosition(590*AppSettings.getWorldPositionXRatio() - zona2.getWidth()/2, 481*AppSettings.getWorldPositionYRatio() - zona2.getHeight()/2);

        zona3 = new EmptyAbstractActor(110,310,true);
        zona3.setTextureRegion(Assets.img_negro,false);
        zona3.setPosition(450*AppSettings.getWorldPositionXRatio() - zona3.getWidth()/2, 481*AppSettings.getWorldPositionYRatio() - zona3.getHeight()/2);

        zona4 = new EmptyAbstractActor(120,310,true);
        zona4.setTextureRegion(Assets.img_negro,false);
        zona4.setPosition(340*AppSettings.getWorldPositionXRatio() - zona4.getWidth()/2, 481*AppSettings.getWorldPositionYRatio() - zona4.getHeight()/2);

        zona5 = new EmptyAbstractActor(290,310,true);
        zona5.setTextureRegion(Assets.img_negro,false);
        zona5.setPosition(0, 481*AppSettings.getWorldPositionYRatio() - zona5.getHeight()/2);

        zona6 = new EmptyAbstractActor(470,160,true);
        zona6.setTextureRegion(Assets.img_negro,false);
        zona6.setPosition(905*AppSettings.getWorldPositionXRatio() - zona6.getWidth()/2, 260*AppSettings.getWorldPositionYRatio() - zona6.getHeight()/2);

        zona7 = new EmptyAbstractActor(160,160,true);
        zona7.setTextureRegion(Assets.img_negro,false);
        zona7.setPosition(590*AppSettings.getWorldPositionXRatio() - zona7.getWidth()/2, 260*AppSettings.getWorldPositionYRatio() - zona7.getHeight()/2);

        zona8 = new EmptyAbstractActor(100,160,true);
        zona8.setTextureRegion(Assets.img_negro,false);
        zona8.setPosition(475*AppSettings.getWorldPositionXRatio() - zona8.getWidth()/2, 260*AppSettings.getWorldPositionYRatio() - zona8.getHeight()/2);

        zona9 = new EmptyAbstractActor(140,160,true);
        zona9.setTextureRegion(Assets.img_negro,false);
        zona9.setPosition(368*AppSettings.getWorldPositionXRatio() - zona9.getWidth()/2, 260*AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2);

        zona10 = new EmptyAbstractActor(305,160,true);
        zona10.setTextureRegion(Assets.img_negro,false);
        zona10.setPosition(0, 260*AppSettings.getWorldPositionYRatio() - zona10.getHeight()/2);

        // zona11 spans x 425 to 455 inside zona8's 425 to 525 in design units. aim() does not park
        // the bullet and zona8 is checked later, so a bullet in both ends with zona8's pose.
        zona11 = new EmptyAbstractActor(30,140,true);
        zona11.setTextureRegion(Assets.img_negro,false);
        zona11.setPosition(440*AppSettings.getWorldPositionXRatio() - zona11.getWidth()/2, 260*AppSettings.getWorldPositionYRatio() - zona11.getHeight()/2);

        // zona0 covers the full width from the bottom up to y 200; a bullet there leaves balas and
        // falladas unchanged.
        zona0 = new EmptyAbstractActor(1300,200,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        zona0.setPosition(0*AppSettings.getWorldPositionXRatio()/2, 0*AppSettings.getWorldPositionYRatio()/2);

        // fase, mega, suma and video sit at (1650, 1490), and none of them, nor rifle, is added to
        // the stage here. Only their public fields matter, as shared state.
        fase = new FaseActor(font);
        fase.setPosition(1650,1490);
        fase.fase = 0;

        mega = new PuntuacionActor(font);
        mega.setPosition(1650,1490);
        mega.puntos = 0;

        suma = new FaseActor(font);
        suma.setPosition(1650,1490);
        suma.fase = 0;

        rifle = new RifleActor(font);
        rifle.setPosition(650,490);
        // The level starts in mode 1.
        rifle.modo = 1;

        video = new VideoActor(font);
        video.setPosition(1650,1490);
        video.video = 0;

        serie = new SerieActor(font);
        serie.setPosition(540*AppSettings.getWorldPositionXRatio() - serie.getWidth()/2, 90*AppSettings.getWorldPositionYRatio() - serie.getHeight()/2);
        serie.serie = 0;
        getStage().addActor(serie);

        fallote = new FallosActor(font);
        fallote.setPosition(10*AppSettings.getWorldPositionXRatio() - fallote.getWidth()/2, 540*AppSettings.getWorldPositionYRatio() - fallote.getHeight()/2);
        // Nine misses are allowed before the fail check at -1 triggers.
        fallote.falladas = 9;
        getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio() - puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        balas = new BalasActor(font);
        balas.setPosition(10*AppSettings.getWorldPositionXRatio() - balas.getWidth()/2, 100*AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
        // No rounds until the intro load sets 4.
        balas.balas = 0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(font);
        marcador.setPosition(20*AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 505*AppSettings.getWorldPositionYRatio()- marcador.getHeight()/2);
        // marcador shows the level number until the intro removes it.
        marcador.nivel = 13;

        // Opened under the same name as the key written when the level is passed.
        prefes = Gdx.app.getPreferences("cazajabali");
    }

	
	//////////A partir de aqui empieza el renderizado de los actores en el escenario/////////////////
	
	
	private void setUpActors(){

		
		// Unstaged placeholders: they let remove() and the collision checks work before any series
		// or shot has created the real actors.
		pantalla =  new EmptyAbstractActor(35, 35, false);
		polvo =  new EmptyAbstractActor(35, 35, false);
		run =  new EmptyAbstractActor(35, 35, false);
		run2 =  new EmptyAbstractActor(35, 35, false);
		run3 =  new EmptyAbstractActor(35, 35, false);
		run4 =  new EmptyAbstractActor(35, 35, false);
		jatomu =  new EmptyAbstractActor(35, 35, false);
		jatomu2 =  new EmptyAbstractActor(35, 35, false);
		jamu =  new EmptyAbstractActor(35, 35, false);
		jamu1 =  new EmptyAbstractActor(35, 35, false);
		jamu2 =  new EmptyAbstractActor(35, 35, false);
		jamu3 =  new EmptyAbstractActor(35, 35, false);
		jamu4 =  new EmptyAbstractActor(35, 35, false);
		jamu5 =  new EmptyAbstractActor(35, 35, false);
		jamu6 =  new EmptyAbstractActor(35, 35, false);
		jamu7 =  new EmptyAbstractActor(35, 35, false);
		jamuiz =  new EmptyAbstractActor(35, 35, false);
		jamu1iz =  new EmptyAbstractActor(35, 35, false);
		jamu2iz =  new EmptyAbstractActor(35, 35, false);
		jamu3iz =  new EmptyAbstractActor(35, 35, false);
		jamu4iz =  new EmptyAbstractActor(35, 35, false);
		jamu5iz =  new EmptyAbstractActor(35, 35, false);
		jamu6iz =  new EmptyAbstractActor(35, 35, false);
		jamu7iz =  new EmptyAbstractActor(35, 35, false);
		jamufren = new EmptyAbstractActor(35, 35, false);
		jamufren2 = new EmptyAbstractActor(35, 35, false);
		jamufreniz = new EmptyAbstractActor(35, 35, false);
		jamufreniz2 = new EmptyAbstractActor(35, 35, false);
		jamucu = new EmptyAbstractActor(35, 35, false);
		jamucu2 = new EmptyAbstractActor(35, 35, false);
		jamucuiz = new EmptyAbstractActor(35, 35, false);
		jamucuiz2 = new EmptyAbstractActor(35f, 35f, false);
		zomuiz = new EmptyAbstractActor(35, 35, false);
		zomu = new EmptyAbstractActor(35, 35, false);
		publi =  new EmptyAbstractActor(35, 35, false);
		// bala and mira start unstaged, zero-sized and far off, so the per-frame checks have
		// nothing to match before the intro creates a sight.
		bala =  new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
		mira =  new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		mirota =  new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		// Every animal field gets the same far, zero-sized, unstaged actor, which is also the
		// state parked() gives after a hit.
		jabaimp =  new Tren(0, 0, false);
		jabaimp.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba4 =  new Tren(0, 0, false);
		jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba5 =  new Tren(0, 0, false);
		jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba6 =  new Tren(0, 0, false);
		jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba7 =  new Tren(0, 0, false);
		jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabato =  new Tren(0, 0, false);
		jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabato2 =  new Tren(0, 0, false);
		jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba =  new Tren(0, 0, false);
		jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba1 =  new Tren(0, 0, false);
		jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba2 =  new Tren(0, 0, false);
		jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba3 =  new Tren(0, 0, false);
		jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabaiz =  new Tren(0, 0, false);
		jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba1iz = 	 new Tren(0, 0, false);	
		jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba2iz = 	 new Tren(0, 0, false);	
		jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba3iz = 	 new Tren(0, 0, false);	
		jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba4iz = 	 new Tren(0, 0, false);	
		jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba5iz = 	 new Tren(0, 0, false);	
		jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba6iz = 	 new Tren(0, 0, false);	
		jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba7iz = 	 new Tren(0, 0, false);	
		jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafren = 	 new Tren(0, 0, false);	
		jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafren2 = 	 new Tren(0, 0, false);	
		jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafreniz = 	 new Tren(0, 0, false);	
		jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafreniz2 = 	 new Tren(0, 0, false);	
		jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacu = 	 new Tren(0, 0, false);	
		jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacu2 = 	 new Tren(0, 0, false);	
		jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacuiz = 	 new Tren(0, 0, false);	
		jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacuiz2 = 	 new Tren(0, 0, false);	
		jabacuiz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		zorroiz =  new Tren(0, 0, false);
		zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		zorro =  new Tren(0, 0, false);
		zorro.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
///////////////Los fondos en si        y todos los bloques solidos        ////////////////	
		
		fonde = new EmptyAbstractActor(350, 140, true);
		// Visible scenery layers; startSerie lifts them off and scenery() adds them back above
		// each new series' animals.
		fonde.setTextureRegion(Assets.img_fon6de, true);
		fonde.setPosition(0, 401 * AppSettings.getWorldPositionYRatio()  - fonde.getHeight() / 2);
		getStage().addActor(fonde);
		
		foniz = new EmptyAbstractActor(560, 202, true);
		foniz.setTextureRegion(Assets.img_fon6iz, true);
		foniz.setPosition(678 * AppSettings.getWorldPositionXRatio()  - foniz.getWidth() / 2, 451 * AppSettings.getWorldPositionYRatio()  - foniz.getHeight() / 2);
		getStage().addActor(foniz);
		
        arb3iz = new EmptyAbstractActor(490, 160, true);
        arb3iz.setTextureRegion(Assets.img_arb63iz, true);
        arb3iz.setPosition(714 * AppSettings.getWorldPositionXRatio() - arb3iz.getWidth() / 2, 422 * AppSettings.getWorldPositionYRatio() - arb3iz.getHeight() / 2);
        getStage().addActor(arb3iz);
       
        arb2iz = new EmptyAbstractActor(370, 171, true);
        arb2iz.setTextureRegion(Assets.img_arb62iz, true);
        arb2iz.setPosition(740 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 396 * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
        getStage().addActor(arb2iz);
        
        arb2de = new EmptyAbstractActor(90, 150, true);
        arb2de.setTextureRegion(Assets.img_arb62de, true);
        arb2de.setPosition(270 * AppSettings.getWorldPositionXRatio() - arb2de.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - arb2de.getHeight() / 2);
        getStage().addActor(arb2de);
        
        arb1iz = new EmptyAbstractActor(350, 320, true);
        arb1iz.setTextureRegion(Assets.img_arb61iz, true);
        arb1iz.setPosition(795 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
        getStage().addActor(arb1iz);
        
        arb1de = new EmptyAbstractActor(260, 297, true);
        arb1de.setTextureRegion(Assets.img_arb61de, true);
        arb1de.setPosition(0, 278 * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2);
        getStage().addActor(arb1de);
        
        arb1cen = new EmptyAbstractActor(200, 85, true);
        arb1cen.setTextureRegion(Assets.img_arb61cen, true);
        arb1cen.setPosition(577 * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth() / 2, 272 * AppSettings.getWorldPositionYRatio() - arb1cen.getHeight() / 2);
        getStage().addActor(arb1cen);
        
        
        
        // Solid blocks, staged so they share the stage with the bullet; treeHit turns contact with
        // any of them into a lost round and one fewer allowed miss.
        arb011 = new EmptyAbstractActor(39, 290, true);
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition(60 * AppSettings.getWorldPositionXRatio() - arb011.getWidth() / 2, 220 * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
        getStage().addActor(arb011);
        
        arb012 = new EmptyAbstractActor(134, 290, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(178 * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
        getStage().addActor(arb012);
        
        arb013 = new EmptyAbstractActor(26, 70, true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition(563 * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2, 254 * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2);
        getStage().addActor(arb013);
        
        arb014 = new EmptyAbstractActor(22, 70, true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition(602 * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2, 265 * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2);
        getStage().addActor(arb014);
        
        arb015 = new EmptyAbstractActor(25, 100, true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition(740 * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2);
        getStage().addActor(arb015);
        
        arb016 = new EmptyAbstractActor(60, 150, true);
        arb016.setTextureRegion(Assets.img_negro, false);
        arb016.setPosition(826 * AppSettings.getWorldPositionXRatio() - arb016.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - arb016.getHeight() / 2);
        getStage().addActor(arb016);
        
        arb017 = new EmptyAbstractActor(280, 50, true);
        arb017.setTextureRegion(Assets.img_negro, false);
        arb017.setPosition(822 * AppSettings.getWorldPositionXRatio() - arb017.getWidth() / 2, 244 * AppSettings.getWorldPositionYRatio() - arb017.getHeight() / 2);
        getStage().addActor(arb017);
        
        arb021 = new EmptyAbstractActor(90, 200, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(263 * AppSettings.getWorldPositionXRatio() - arb021.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2);
        getStage().addActor(arb021);
        
        arb022 = new EmptyAbstractActor(17, 100, true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition(595 * AppSettings.getWorldPositionXRatio() - arb022.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - arb022.getHeight() / 2);
        getStage().addActor(arb022);
        
        arb023 = new EmptyAbstractActor(25, 120, true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition(640 * AppSettings.getWorldPositionXRatio() - arb023.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - arb023.getHeight() / 2);
        getStage().addActor(arb023);
        
        arb024 = new EmptyAbstractActor(16, 120, true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition(685 * AppSettings.getWorldPositionXRatio() - arb024.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - arb024.getHeight() / 2);
        getStage().addActor(arb024);
        
        arb025 = new EmptyAbstractActor(25, 100, true);
        arb025.setTextureRegion(Assets.img_negro, false);
        arb025.setPosition(728 * AppSettings.getWorldPositionXRatio() - arb025.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - arb025.getHeight() / 2);
        getStage().addActor(arb025);
        
        arb026 = new EmptyAbstractActor(95, 130, true);
        arb026.setTextureRegion(Assets.img_negro, false);
        arb026.setPosition(815 * AppSettings.getWorldPositionXRatio() - arb026.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - arb026.getHeight() / 2);
        getStage().addActor(arb026);
        
        arb027 = new EmptyAbstractActor(15, 130, true);
        arb027.setTextureRegion(Assets.img_negro, false);
        arb027.setPosition(898 * AppSettings.getWorldPositionXRatio() - arb027.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - arb027.getHeight() / 2);
        getStage().addActor(arb027);
        
        arb031 = new EmptyAbstractActor(22, 70, true);
        arb031.setTextureRegion(Assets.img_negro, false);
        arb031.setPosition(517 * AppSettings.getWorldPositionXRatio() - arb031.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - arb031.getHeight() / 2);
        getStage().addActor(arb031);
        
        arb032 = new EmptyAbstractActor(15, 80, true);
        arb032.setTextureRegion(Assets.img_negro, false);
        arb032.setPosition(584 * AppSettings.getWorldPositionXRatio() - arb032.getWidth() / 2, 394 * AppSettings.getWorldPositionYRatio() - arb032.getHeight() / 2);
        getStage().addActor(arb032);
        
        arb033 = new EmptyAbstractActor(20, 90, true);
        arb033.setTextureRegion(Assets.img_negro, false);
        arb033.setPosition(645 * AppSettings.getWorldPositionXRatio() - arb033.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - arb033.getHeight() / 2);
        getStage().addActor(arb033);
        
        arb034 = new EmptyAbstractActor(150, 120, true);
        arb034.setTextureRegion(Assets.img_negro, false);
        arb034.setPosition(830 * AppSettings.getWorldPositionXRatio() - arb034.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - arb034.getHeight() / 2);
        getStage().addActor(arb034);
        
        arb035 = new EmptyAbstractActor(40, 120, true);
        arb035.setTextureRegion(Assets.img_negro, false);
        arb035.setPosition(948 * AppSettings.getWorldPositionXRatio() - arb035.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - arb035.getHeight() / 2);
        getStage().addActor(arb035);
        
        arb036 = new EmptyAbstractActor(30, 70, true);
        arb036.setTextureRegion(Assets.img_negro, false);
        arb036.setPosition(720 * AppSettings.getWorldPositionXRatio() - arb036.getWidth() / 2, 425 * AppSettings.getWorldPositionYRatio() - arb036.getHeight() / 2);
        getStage().addActor(arb036);
        
        arb061 = new EmptyAbstractActor(322, 195, true);
        arb061.setTextureRegion(Assets.img_negro, false);
        arb061.setPosition(0, 435 * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
        getStage().addActor(arb061);
        
        arb062 = new EmptyAbstractActor(30, 120, true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition(422 * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2, 415 * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
        getStage().addActor(arb062);
        
        arb063 = new EmptyAbstractActor(483, 170, true);
        arb063.setTextureRegion(Assets.img_negro, false);
        arb063.setPosition(720 * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2, 456 * AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2);
        getStage().addActor(arb063);
        
        // text and marcador go on after the scenery, so they draw above it.
        getStage().addActor(text);  	
        getStage().addActor(marcador);
		
        
		
		/////// Esta es la animación inicial del tirador cargando su potente arma//////////////
		
		tirador = new Tren(145, 218, true); 
		// The shooter stands at (450, 125). Its action queue also serves as the timer for the
		// reload sequences and the series schedule.
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		
		// Intro: the loading animation starts after 2.9 s, and after 3.1 s more (6.0 s from
		// creation) the level becomes playable.
		tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
			@Override
			public void run() {
				carga4.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// First load: 4 rounds and shooting enabled.
						balas.balas = 4;
						fase.fase = 1;
						marcador.remove();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						// The real sight replaces the far placeholder. The stage listener and
						// every check use whichever Tren mira holds at the time they run.
						mira = new Tren(45, 45, true); 
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);
						// The zones go on the stage only once shooting is enabled.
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
						// run4 is the first series trigger: starting near x -200 at the bottom, it
						// slides to (300, 300) in 1.5 s into megaraya, and checkCollision starts
						// series 1 on contact.
						run4 = new EmptyAbstractActor(10, 10, true);
						run4.setTextureRegion(Assets.img_negro, false);
						run4.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2, 0);
						run4.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 300f - run4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300f - run4.getHeight() / 2, 1.5f));
						getStage().addActor(run4);
					}
				})));
			}
		})));
		getStage().addActor(tirador);
		
        
        // matapa and tapa are added after the shooter, so they draw over it where they overlap.
        matapa = new EmptyAbstractActor(220, 175, true);
        matapa.setTextureRegion(Assets.img_arb51cen3, true);
        matapa.setPosition(450 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 80 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa); 
		
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
		
		
		/////////////Los arrumacos del rifle junto con la mariconada del tirador////////////
	
		arma = new EmptyAbstractActor(105, 130, true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2);
		
		cerrojo = new EmptyAbstractActor(105, 130, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2);
		
		bala1 = new EmptyAbstractActor(102, 127, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 135 * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
	
	}
	
	@Override
	public void render(float delta) {
		// checkCollision runs once per frame, after the base render.
		super.render(delta);
		checkCollision();
	}

	@Override
	public void setUpInfoPanel() {

		// bala2 is the two-round reload button; the mode 1 follow-up stages it when 0, 1 or 2
		// rounds are left.
		bala2 = new EmptyAbstractActor(105f, 130f, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		bala2.setPosition(560f * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2f,
				130f * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2f);
		bala2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// fase goes to 0 first because the touch also bubbles up to the stage listener,
				// which would otherwise fire a shot at the button.
				fase.fase = 0;
	// All reload buttons and the sight leave the stage while the reload plays.
	mira.remove();bala4.remove();bala2.remove(); bala1.remove();		
				cargar.play();
				// Park the sight off screen while reloading
				mira=new Tren(0,0,false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
						(-15300) * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				// After 2 s the rounds come back and a new sight appears at (475, 225).
				tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
					public void run() {
						cargar.play();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true,
								Assets.anim_para2, true, false);
						
						// Adds 2 and tops a result of 3 up to 4. From 1 left, 1 + 2 = 3 becomes 4;
						// from 0 the result stays 2; from 2 it is 4.
						balas.balas = balas.balas + 2;
						fase.fase=1;
if(balas.balas==3){balas.balas = balas.balas + 1;}						
mira = new Tren(45f, 45f, true);
mira.setAnimation(Assets.anim_mira, true, true);
mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
		225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
getStage().addActor(mira);						
					}
				})));
			}
		});

		// bala4 is the four-round reload, offered in mode 1 with no rounds left and in mode 2 with
		// 3 or fewer. In mode 2 it also switches back to mode 1.
		bala4 = new EmptyAbstractActor(105f, 130f, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(670f * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2f,
				130f * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2f);

		bala4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 0;
				// Rounds go to 0 at once, so a mode 1 reload ends at exactly 4.
				balas.balas=0;
	mira.remove();bala4.remove();bala2.remove(); bala1.remove();
cerrojo.remove();				
				cargar.play();

				mira=new Tren(0,0,false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
						(-15300) * AppSettings.getWorldPositionYRatio());

					// Setting modo to 0 inside the first branch keeps the second if from also
					// running on the same tap.
					if(rifle.modo==1){
						rifle.modo=0;
						carga4.play();
						tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
						// 3.1 s to load, then 4 rounds and mode 1 again.
						tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
							public void run() {
								tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
								
								balas.balas = balas.balas + 4;
								fase.fase=1;
								rifle.modo=1;					
	mira = new Tren(45f, 45f, true);
	mira.setAnimation(Assets.anim_mira, true, true);
	mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
			225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
	getStage().addActor(mira);	
}})));}
					
					// From mode 2: 1.6 s to put that weapon away, 2 s to load, ending in mode 1
					// with 4 rounds.
					if(rifle.modo==2){
						rifle.modo=0;
						arma.remove();cargador.remove();
						tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
							public void run() {
								cargar.play();
								tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
								tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
									public void run() {
										cargar.play();
										tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
										
										rifle.modo=1;
										fase.fase=1;
										balas.balas = 4;							
mira = new Tren(45f, 45f, true);
mira.setAnimation(Assets.anim_mira, true, true);
mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
		225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
getStage().addActor(mira);									
}})));}})));}
				

			}
		});

		// cargador switches to mode 2 with 5 rounds, or reloads mode 2 to 5. It is staged together
		// with arma by the 4-hit and 8-hit bonuses.
		cargador = new EmptyAbstractActor(105f, 130f, true);
		cargador.setAnimation(Assets.anim_cargador, true, true);
		cargador.setPosition(780f * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2f,
				130f * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2f);

		cargador.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 0;
mira.remove();arma.remove();cerrojo.remove(); cargador.remove();
				bala2.remove(); bala1.remove();bala4.remove();
				// Rounds go to 0 before the change, and both branches then set exactly 5.
				balas.balas=0;		
				mira=new Tren(0,0,false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
				(-15300) * AppSettings.getWorldPositionYRatio());
									// From mode 1 the change takes 1.6 s plus 1 s before 5 rounds
									// are ready.
									if(rifle.modo==1){
										rifle.modo=0;
tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
  public void run() {
	tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
	tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
	 public void run() {		
		 crapido.play();
	tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
							
		rifle.modo=2;
		fase.fase=1;
		balas.balas = 5;							
		mira = new Tren(45f, 45f, true);
		mira.setAnimation(Assets.anim_mira, true, true);
		mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
				225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
		getStage().addActor(mira);
	}})));}})));
									}
									// Reloading mode 2 takes 1 s plus 1.3 s, and modo stays 0
									// during both waits, so a shot follow-up still queued returns
									// early.
									if(rifle.modo==2){rifle.modo=0;
			tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
		tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
			 public void run() {	
			crapido.play();
		tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
	tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
	 public void run() {			
		 rifle.modo=2;
		 fase.fase=1;
		 balas.balas = 5;
		 mira = new Tren(45f, 45f, true);
		 mira.setAnimation(Assets.anim_mira, true, true);
		 mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
		 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
		getStage().addActor(mira);	
									}})));}})));}


			}
		});
		}



    /**
     * One stage listener handles both phases: touchDown does the shooting and touchUp does the
     * end-of-level check. The listener only places the bullet; checkCollision on the following
     * frames finds what it touched.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                super.touchDown(event, x, y, pointer, button);

                // Only one shot per enabled state; the follow-ups below turn fase back on after
                // 1.2 s in mode 1 or 0.5 s in mode 2.
                if (fase.fase == 1) {

                    fase.fase = 0;
                    final float destinoX = x;
                    final float destinoY = y;
                    MoveTo(destinoX, destinoY, 0);
                    // The sight jumps in 0.01 s to the touch point, centred there with a small (6,
                    // 2) offset in design units.
                    mira.addAction(Actions.moveTo(destinoX + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, destinoY + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));
                    // The bullet appears 0.1 s later, once the sight has finished moving.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    // Any earlier bullet goes first, so at most one bullet is on
                                    // the stage.
                                    bala.remove();
                                    bala = new Tren(5, 5, true);
                                    bala.setTextureRegion(Assets.img_negro, false);
                                    // Offset 25 minus half the bullet: with a 45-unit sight and a
                                    // 5-unit bullet, 25 - 2.5 = 22.5 puts the bullet at the
                                    // sight's centre.
                                    bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                                    bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                                    getStage().addActor(bala);

                                    // Runs 0.2 s later, after checkCollision has resolved the
                                    // shot, and pays the bonus if that shot scored.
                                    negro.addAction(Actions.sequence(
                                            Actions.delay(0.2f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (suma.fase == 1) {

                                                        // Bonus by hits so far this series: 2 gives +1, 3
                                                        // gives +3, 4 gives +7, 5 gives +9, 6 gives +14, 7
                                                        // gives +19 and 8 gives +29. Eight hits in one
                                                        // series add 1+3+7+9+14+19+29 = 82 bonus points;
                                                        // other counts pay nothing and leave suma set.
                                                        if (mega.puntos == 2) {
                                                            puntuacion.puntos += 1;
                                                            suma.fase = 0;
                                                        }

                                                        if (mega.puntos == 3) {
                                                            puntuacion.puntos += 3;
                                                            suma.fase = 0;
                                                        }

                                                        // At four hits the weapon-change buttons arma and
                                                        // cargador appear.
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

                                                        // At eight hits there is one more allowed miss and
                                                        // the weapon-change buttons again.
                                                        if (mega.puntos == 8) {
                                                            puntuacion.puntos += 29;
                                                            suma.fase = 0;
                                                            burro.play(1f);
                                                            fallote.falladas +=1;
                                                            fallo.play(1f);
                                                            getStage().addActor(arma);
                                                            getStage().addActor(cargador);

                                                        }



                                                    }
                                                }}
                                            )));


                                    // Mode 1 follow-up: re-enables shooting after 1.2 s and stages
                                    // the reload buttons that match the rounds left.
                                    if (rifle.modo == 1) {
                                        tirador.addAction(Actions.sequence(Actions.delay(1.2f),
                                                        Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                // A reload started in the meantime sets modo to 0
                                                                // and takes over the sight and fase, so this
                                                                // follow-up stops.
                                                                if (rifle.modo != 1) return;
                                                                fase.fase = 1;
                                                                // Removing and re-adding mira puts it back on top of
                                                                // the draw order.
                                                                mira.remove();
                                                                getStage().addActor(mira);

                                                                // No rounds: both reloads are offered, and the sight
                                                                // is replaced by an unstaged, zero-sized placeholder
                                                                // until a reload creates a new one.
                                                                if (balas.balas == 0) {
                                                                    getStage().addActor(bala2);
                                                                    getStage().addActor(bala4);
                                                                    mira.remove();
                                                                    mira = new Tren(0, 0, false);
                                                                    mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());}
                                                                // One round: bala1 and bala2 are re-added, which
                                                                // also lifts them to the top.
                                                                if (balas.balas == 1) {
                                                                    bala2.remove();
                                                                    bala1.remove();
                                                                    getStage().addActor(bala1);
                                                                    getStage().addActor(bala2);}
                                                                if (balas.balas == 2) {
                                                                    getStage().addActor(bala2);
                                                                }

                                                            }
                                                        }))
                                        );
                                    }



                                    // Mode 2 follow-up after 0.5 s; the bala4 staged here switches
                                    // back to mode 1.
                                    if (rifle.modo == 2) {
                                        tirador.addAction(Actions.sequence(Actions.delay(0.5f),
                                                        Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                if (rifle.modo != 2) return;
                                                                fase.fase = 1;
                                                                mira.remove();
                                                                getStage().addActor(mira);

                                                                arma.remove();

                                                                // With 0 to 3 rounds, cerrojo and bala4 are shown;
                                                                // at 4 or 5 nothing is offered.
                                                                if (balas.balas == 0) { getStage().addActor(cerrojo); getStage().addActor(bala4);
                                                                    mira.remove();
                                                                    mira = new Tren(0, 0, false);
                                                                    mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());
                                                                }
                                                                if (balas.balas == 1) {
                                                                    getStage().addActor(cerrojo);
                                                                    getStage().addActor(bala4);}
                                                                if (balas.balas == 2) {
                                                                    getStage().addActor(cerrojo);
                                                                    getStage().addActor(bala4);
                                                                }
                                                                    if (balas.balas == 3) {
                                                                    getStage().addActor(cerrojo);
                                                                    getStage().addActor(bala4);
                                                                }

                                                            }
                                                        }))
                                        );
                                    }

                                }
                            })
                    ));
                }


            }


            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Every release, taps on buttons included, schedules a check 1.5 s later; the
                // level ends only through these checks.
                super.touchUp(event, x, y, pointer, button);

                tirador.addAction(
                        Actions.sequence(Actions.delay(1.5f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        // The video button is staged from three allowed misses
                                        // down. publi stays a placeholder until the empty-shot
                                        // branch has built the real button while a video was
                                        // loaded.
                                        if (fallote.falladas <= 3) {
                                            getStage().addActor(publi);
                                        }

                                        // The failure path runs once falladas is -1 or lower.
                                        // Since -1 also passes the check above, publi is added
                                        // first. onRewardedEvent raises falladas by 2.
                                        if (fallote.falladas <= -1) {
                                            // Failure: the scenery, reload buttons, shooter and
                                            // triggers leave the stage. Removing tirador also
                                            // halts the series timers and reload runnables queued
                                            // on it, since an actor's actions run only while it is
                                            // staged.
                                            arb1de.remove();
                                            foniz.remove();
                                            arb1iz.remove();
                                            fonde.remove();
                                            arb2de.remove();
                                            arb3iz.remove();
                                            arb2iz.remove();
                                            arb1cen.remove();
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
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());
                                            // pantalla is a full-screen black cover that fades in
                                            // from alpha 0 over 1.5 s.
                                            pantalla = new EmptyAbstractActor(1300,900,true);
                                            pantalla.setTextureRegion(Assets.img_negro, true);
                                            pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);

                                            pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    // The result text, score and misses are added after
                                                    // the cover, so they draw above it.
                                                    text = new Text(font, 0, 0, false);
                                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                                    text.setText("No lo has conseguido");
                                                    getStage().addActor(text);

                                                    getStage().addActor(puntuacion);
                                                    getStage().addActor(fallote);

                                                    // 2 s later negro fades in over 0.5 s, and then the
                                                    // screen changes.
                                                    negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The welcome screen is set first. The sounds and
                                                            // both fonts of this screen are then stopped and
                                                            // disposed, and must not be used afterwards.
                                                            getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));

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
                                                    getStage().addActor(negro);}
                                            })
                                            )));
                                            getStage().addActor(pantalla);

                                        }

                                        // Passing: 720 points or more, handled once thanks to
                                        // superado.
                                        if (!superado && puntuacion.puntos >= 720) {
                                            superado = true;

                                            // negro is taken off here and added back at the end of
                                            // this branch, which puts it on top for the fade.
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
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());

                                            text = new Text(font, 0, 0, false);
                                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                            text.setText("Nivel superado");
                                            getStage().addActor(text);


                                            // The shooter switches to anim_para3 for the win.
                                            tirador.setAnimation(Assets.anim_para3, true, true);

                                            // Stores 13 under cazajabali, and flush writes it to
                                            // storage.
                                            prefes.putLong("cazajabali", 13);
                                            prefes.flush();

                                            // 2 s, then a 0.9 s fade, then the same screen change
                                            // and disposal as in the failure path.
                                            negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));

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
                                })
                        ));
            }
        });
    }

    private MoveToAction MoveTo(float destinoX, float destinoY, float delay) {
        return null;
    }

    /**
     * Loading and closing of the video change nothing; only the reward below changes state.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }

    @Override
    public void onRewardedEvent(String type, int amount) {

        // Each reward adds 2 allowed misses, whatever type and amount the service reports.
        // Example: from 1 left, a reward brings it to 3.
        fallote.falladas +=2;
    }

	/**
	 * Resolves the shot once the bullet lands: the bottom strip resets the sight, the zones set the
	 * shooter's pose, a tree costs a round and a miss, an animal scores, and the empty sight costs
	 * a round and a miss and may offer the rewarded video. The first block that takes the bullet
	 * parks it, so no later block sees it.
	 */
	private void checkCollision() {
		// run4 reaching megaraya starts series 1. The run2 block below sends run4 out again after
		// series 4, so the four series repeat in order until the level ends.
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
			serie1();
			run4.setTextureRegion(Assets.img_negro, false);
			// run4 is swapped at once for an unstaged 2 by 2 actor, so this block fires once per
			// trigger rather than on every frame of contact.
			run4 = new EmptyAbstractActor(2, 2, false);
			// Series 2 comes 34 s after series 1, and a 40 s trigger for series 3 starts at the
			// same moment.
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					run2 = trigger(40);
				}
			})));
		}
		// Same pattern for run2: series 3 now, series 4 after 34 s, and run4 sent again as the
		// trigger for the next series 1.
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
		// A shot into the bottom strip spends no round and counts no miss. The bullet is parked,
		// so the zone, tree, animal and sight checks below skip it, and the sight returns at (450,
		// 260) after 0.2 s.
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
		// aim() leaves the bullet in place, so the tree, animal and sight checks below still see
		// it. When zones overlap, the pose set by the later call replaces the earlier one.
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
		// Trees are checked before animals: the bullet is parked by the first tree block it
		// touches, so it is lost even where an animal's rectangle also covers it.
		treeHit(arb011);
		treeHit(arb012);
		treeHit(arb013);
		treeHit(arb014);
		treeHit(arb015);
		treeHit(arb016);
		treeHit(arb017);
		treeHit(arb021);
		treeHit(arb022);
		treeHit(arb023);
		treeHit(arb031);
		treeHit(arb032);
		treeHit(arb033);
		treeHit(arb034);
		treeHit(arb035);
		treeHit(arb036);
		treeHit(arb024);
		treeHit(arb025);
		treeHit(arb026);
		treeHit(arb027);
		treeHit(arb061);
		treeHit(arb062);
		treeHit(arb063);
		// Each hit block works the same way: hit() spends the round and parks the bullet, and the
		// previous fallen actor of that field goes. fall() stages a new one where the animal was,
		// score() adds the points, and the field gets a parked placeholder so the same actor
		// cannot be hit twice.
		if (hit(jaba)) {
			jamu.remove();
			// With all ratios at 1, jamu starts 5 units above jaba's corner, slides by 110 - 34 =
			// 76 across and 8 - 25 = -17 vertically over 1.3 s, rests 2 s, then removes itself.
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
		// Both jabato fields add one point straight to puntuacion without score(), so these hits
		// leave mega and suma alone and do not count toward the series bonus.
		if (hit(jabato)) {
			jatomu = fall(jabato, 48, 31, 5, 7, Assets.anim_jatomu, 90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabato = parked();
		}
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
		if (hit(jabato2)) {
			jatomu2 = fall(jabato2, 62, 33, 5, 0, Assets.anim_jatomu2, 120, 10, 1.3f);
			puntuacion.puntos += 1;
			jabato2 = parked();
		}
		if (hit(zorro)) {
			zomu = fall(zorro, 58, 29, 0, 0, Assets.anim_zomu, 40, 5, 0.6f);
			score(1);
			zorro = parked();
		}
		if (hit(zorroiz)) {
			zomuiz = fall(zorroiz, 58, 29, 0, 0, Assets.anim_zomuiz, -40, 5, 0.6f);
			score(1);
			zorroiz = parked();
		}
		// jabacu, jabacuiz, jabacu2, jabacuiz2 and the four jabafren fields are the 10-point
		// targets. tenPoints reads the animal's position before the field is parked.
		if (hit(jabacu)) {
			jamucu = fall(jabacu, 47, 44, 0, 2, Assets.anim_jamucu, 50, 25, 1.2f);
			tenPoints(jabacu);
			jabacu = parked();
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
		if (hit(jabafren)) {
			jamufren = fall(jabafren, 66, 47, -7, 5, Assets.anim_jamufren, 40, 5, 1.9f);
			tenPoints(jabafren);
			jabafren = parked();
		}
		if (hit(jabafreniz)) {
			jamufreniz = fall(jabafreniz, 66, 47, 0, 5, Assets.anim_jamufreniz, -40, 5, 1.1f);
			tenPoints(jabafreniz);
			jabafreniz = parked();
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
		// jabaimp scores one point through score() and is replaced by a staged jaba2 at the same
		// spot. jaba2 was checked earlier in this frame and the bullet is now parked, so the new
		// target can be hit only by a later shot.
		if (hit(jabaimp)) {
			chillido.play(1f);
			// The wounded boar runs on as a live jaba2, so it can be shot again.
			jaba2 = new Tren(72, 41, true);
			jaba2.setPosition(jabaimp.getX(), jabaimp.getY());
			jaba2.setAnimation(Assets.anim_jabaimp, true, true);
			jaba2.addAction(Actions.sequence(Actions.moveBy(80 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 15 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 1.3f), Actions.run(new Runnable() {
				@Override
				public void run() {
					jaba2.setAnimationMomentary(Assets.anim_jabali, true, Assets.anim_jabali, true, false);
					jaba2.addAction(Actions.moveBy(1900 * AppSettings.getWorldPositionXRatio() - jaba2.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - jaba2.getHeight() / 2, 9.1f));
				}
			})));
			getStage().addActor(jaba2);
			// front() keeps the front trees above the new jaba2.
			front();
			score(1);
			jabaimp = parked();
		}
		// The last check: a bullet that no earlier block parked still lies in the sight, so the
		// shot counts as empty and costs one round and one allowed miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			// The old mirota goes first. The new one starts where the sight was, since a removed
			// actor keeps its position, and drifts 15 right and 10 up over 2.1 s.
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			if (googleServices.hasVideoLoaded()) {
				// Any staged offer goes off first; the end check stages publi again at three
				// allowed misses or fewer.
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
							publi.remove();
							// fase goes to 0 first, so the touch bubbling to the stage listener
							// does not also fire a shot.
							fase.fase = 0;
							// With video set to 1, the empty-shot branch stops rebuilding the
							// offer.
							video.video = 1;
							publi.setTextureRegion(Assets.img_negro, false);
							// publi becomes a zero-sized placeholder, which is what later end
							// checks stage.
							publi = new EmptyAbstractActor(0, 0, false);
							googleServices.showRewardedVideoAd();
							mira.remove();
							parkBala();
							mira = new Tren(0, 0, false);
							mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
							// The sight returns at (450, 260) after 0.1 s, and is parked again if
							// no rounds are left.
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
			// bala1 and bala2 come off while the shot resolves; the mode 1 follow-up adds back the
			// ones that are needed.
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				// Mode 1: the zone's pose, then the given loading animation with the cargar sound,
				// and the standing pose anim_para3 after 1.2 s.
				tirador.setAnimationMomentary(tira, true, carga, true, false);
				cargar.play();
				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						tirador.setAnimation(Assets.anim_para3, true, true);
					}
				})));
			} else if (rifle.modo == 2) {
				// Mode 2: the zone's pose, then anim_para3 directly, with no loading step or
				// sound. In mode 0, during a reload, the pose does not change.
				tirador.setAnimationMomentary(tira, true, Assets.anim_para3, true, false);
			}
		}
	}

	/** The bullet in a tree: a round and a miss, and dust where the sight was. */
	private void treeHit(EmptyAbstractActor arbol) {
		if (CollisionDetector.getActorsCollisionFromRectangles(arbol, bala)) {
			// The round and one allowed miss go, as for an empty shot. The bullet is parked, so
			// the final sight check does not count the same shot a second time.
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			// mira is off the stage but keeps its position, which places the dust. With a 45-unit
			// sight, the dust starts 12.5 units left of and 22.5 below the sight's corner, then
			// rises 10 units over 1.5 s.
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
		// A miss here changes nothing, so the caller's block is skipped.
		if (!CollisionDetector.getActorsCollisionFromRectangles(animal, bala)) {
			return false;
		}
		balas.balas -= 1;
		// The caller's field still holds this actor; its position feeds fall() and tenPoints
		// before the caller parks the field.
		animal.remove();
		mira.remove();
		disparo.play(1f);
		parkBala();
		return true;
	}

	/** The hit animal falls where it was: it slides by the given design offset, lies 2 s and goes. */
	private EmptyAbstractActor fall(Tren animal, float width, float height, float offsetX, float offsetY,
			Animation animation, float byX, float byY, float duration) {
		// Size and offsets are per animal, in design units. The offsets are added unscaled, while
		// the slide distance is scaled by the position ratios.
		EmptyAbstractActor caido = new EmptyAbstractActor(width, height, true);
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		// Slide, a 2 s rest, then removeActor, so fallen actors clear themselves; startSerie also
		// removes any that are still shown.
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		// front() keeps the front trees above the fallen actor.
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		// addActor on an actor that is already staged moves it to the end of the stage's children,
		// so it draws last.
		getStage().addActor(arb1iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		// Example: a jabacu hit calls score(10), so puntuacion goes up by 10, mega goes from, say,
		// 3 to 4, and suma becomes 1; 0.2 s after the shot the bonus then pays +7.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The label sits 60 units above and 5 right of the animal's corner, in unscaled units.
		text = new Text(font2, 0, 0, false);
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// etiqueta keeps this label for the delayed removal, because text may be reassigned by
		// another 10-point hit or by an end check within the 0.5 s.
		final Text etiqueta = text;
		negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				// fallo sounds as the label leaves.
				fallo.play(1f);
				etiqueta.remove();
			}
		})));
		score(10);
	}

	/** A finished actor: unstaged, zero-sized and far away, so no check can match it. */
	private Tren parked() {
		// Returns a fresh actor on each call, never staged and 0 by 0 in size, so hit() finds
		// nothing to overlap.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		// Same pattern as parked(), at the bullet's own far spot; only the next shot creates a new
		// staged bala.
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		startSerie(1);
		// Out of cover: boars break from behind the right trunk and the left tree, a piglet on the
		// front lane, a boar turning up off it, a marked boar out of the far wood and one walking
		// away up the clearing.
		jaba3iz = animal(Assets.anim_jaba16iz, 71, 49, 826, 320, Actions.delay(0.5f), to(-100, 305, 8.5f));
		// Example: jaba waits 2 s, then its centre crosses from x -100 to 1300 in 10.5 s, about
		// 133 design units a second.
		jaba = animal(Assets.anim_jaba13, 67, 42, -100, 312, Actions.delay(2), to(1300, 318, 10.5f));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 266, Actions.delay(4), to(1300, 260, 9));
		// jabafren shrinks to 0.55 at once and moves to (462, 470). It then grows to 1.25 while
		// coming down to (430, 285) over 4.5 s, and leaves to the right.
		jabafren = animal(Assets.anim_jabafren, 30, 36, 495, 470, Actions.delay(6), Actions.scaleTo(0.55f, 0.55f),
				to(462, 470, 1), Actions.parallel(to(430, 285, 4.5f), Actions.scaleTo(1.25f, 1.25f, 4.5f)), to(1300, 280, 6.5f));
		jabaiz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 340, Actions.delay(8), to(-100, 346, 11));
		// jabacuiz2 starts below the screen at y -100 and shrinks to half size while its centre
		// climbs to (395, 490).
		jabacuiz2 = animal(Assets.anim_jabacu2iz, 51, 47, 480, -100, Actions.delay(10.5f),
				Actions.parallel(to(395, 490, 6.5f), Actions.scaleTo(0.5f, 0.5f, 6.5f)));
		// turn() swaps the animation at (330, 266), and the next leg starts in the same frame.
		jaba1 = animal(Assets.anim_jaba10, 75, 54, -100, 262, Actions.delay(13), to(330, 266, 3.5f),
				turn(Assets.anim_jaba101, Assets.anim_jaba102), to(560, 300, 2), to(1300, 312, 6));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 300, Actions.delay(15.5f), to(-100, 290, 7.5f));
		jaba5 = animal(Assets.anim_jabalina, 75, 52, 263, 330, Actions.delay(18), to(1300, 325, 8.5f));
		jaba2iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 318, Actions.delay(21), to(-100, 330, 10));
		jaba7 = animal(Assets.anim_jaba11, 77, 42, -100, 296, Actions.delay(24.5f), to(1300, 290, 9.5f));
		// scenery() comes last, so the trees draw over the animals just added.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		startSerie(2);
		// A crossing drive: boars from the right on the front and middle lanes, the fox out from
		// behind the left trees, a boar turning down off the middle lane, a marked boar walking
		// away and two coming down the clearing, from the far wood and the left wood.
		jaba4iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 296, Actions.delay(1.5f), to(-100, 300, 9));
		zorro = animal(Assets.anim_zorro, 59, 37, 178, 300, Actions.delay(3), to(1300, 305, 8));
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 700, 430, Actions.delay(4.5f), Actions.scaleTo(0.55f, 0.55f),
				to(470, 440, 2.5f), Actions.parallel(to(390, 290, 4.5f), Actions.scaleTo(1.15f, 1.15f, 4.5f)), to(-100, 280, 4.5f));
		// jaba6 turns at (460, 332), goes down to (700, 275), then leaves to the right.
		jaba6 = animal(Assets.anim_jaba6, 74, 47, -100, 330, Actions.delay(6.5f), to(460, 332, 4.5f),
				turn(Assets.anim_jaba71, Assets.anim_jaba7), to(700, 275, 2.5f), to(1300, 270, 4.5f));
		jaba2 = animal(Assets.anim_jaba9, 70, 41, -100, 300, Actions.delay(9), to(1300, 296, 9.5f));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 375, -100, Actions.delay(11.5f),
				Actions.parallel(to(392, 470, 6), Actions.scaleTo(0.55f, 0.55f, 6)));
		jaba5iz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 336, Actions.delay(13.5f), to(-100, 332, 10.5f));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 262, Actions.delay(16), to(1300, 268, 9));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 290, 440, Actions.delay(18.5f), Actions.scaleTo(0.5f, 0.5f),
				to(350, 500, 1.2f), Actions.parallel(to(345, 300, 4.5f), Actions.scaleTo(1.2f, 1.2f, 4.5f)), to(1300, 292, 6.5f));
		jaba1iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 310, Actions.delay(21), to(-100, 318, 9.5f));
		jaba3 = animal(Assets.anim_jaba17, 70, 52, -100, 336, Actions.delay(24), to(1300, 330, 10));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		startSerie(3);
		// The boar that runs on when hit leads; a boar from the right turns and walks away up the
		// clearing, others come from behind both trees, a piglet from behind the left trees, and
		// two marked boars walk away.
		jabaimp = animal(Assets.anim_jabali, 76, 43, -100, 300, Actions.delay(1), to(1300, 310, 10));
		// After the turn, sizeTo sets the actor to 40 by 46 scaled by the world size ratio; it
		// then climbs to (458, 480) while shrinking to 0.6.
		jaba6iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 296, Actions.delay(2.5f), to(470, 300, 6),
				turn(Assets.anim_jaba91cuiz, Assets.anim_jaba92cuiz),
				Actions.sizeTo(40 * AppSettings.getWorldSizeRatio(), 46 * AppSettings.getWorldSizeRatio()),
				to(462, 340, 1), Actions.parallel(to(458, 480, 3.5f), Actions.scaleTo(0.6f, 0.6f, 3.5f)));
		jaba7iz = animal(Assets.anim_jaba10iz, 70, 49, 826, 330, Actions.delay(4.5f), to(-100, 336, 8));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 300, -100, Actions.delay(7),
				Actions.parallel(to(372, 485, 6), Actions.scaleTo(0.55f, 0.55f, 6)));
		jaba4 = animal(Assets.anim_jaba12, 75, 40, -100, 262, Actions.delay(9), to(1300, 268, 9.5f));
		jabato2 = animal(Assets.anim_jabato1, 64, 37, 178, 290, Actions.delay(11), to(1300, 296, 9));
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 1300, 334, Actions.delay(13.5f), to(640, 330, 5), to(-100, 340, 5.5f));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 520, -100, Actions.delay(16),
				Actions.parallel(to(462, 475, 6.5f), Actions.scaleTo(0.55f, 0.55f, 6.5f)));
		jaba = animal(Assets.anim_jaba14, 70, 50, -100, 318, Actions.delay(18.5f), to(1300, 312, 10));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 826, 300, Actions.delay(21), to(-100, 296, 7));
		jaba4iz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 300, Actions.delay(24), to(-100, 306, 9.5f));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		// Last of the cycle: run4, sent out together with this series, brings series 1 back about
		// 34 s later.
		startSerie(4);
		// The round closes with boars on three lanes from both sides, one turning up to the middle
		// lane, a piglet from behind the left tree, a marked boar out of the far wood on the right
		// and one walking away.
		jaba2 = animal(Assets.anim_jaba5, 78, 51, -100, 290, Actions.delay(1), to(1300, 296, 9.5f));
		jaba1iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 296, Actions.delay(2.5f), to(700, 300, 5),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(560, 340, 1.5f), to(-100, 345, 6.5f));
		// jabafreniz2 starts at half size at (880, 440) and crosses to (470, 450) in 3 s. It then
		// grows to 1.1 while coming down to (480, 290) over 4 s, and leaves to the left.
		jabafreniz2 = animal(Assets.anim_jaba4freniz, 63, 44, 880, 440, Actions.delay(4.5f), Actions.scaleTo(0.5f, 0.5f),
				to(470, 450, 3), Actions.parallel(to(480, 290, 4), Actions.scaleTo(1.1f, 1.1f, 4)), to(-100, 282, 5));
		jaba3 = animal(Assets.anim_jaba8, 75, 46, -100, 334, Actions.delay(7), to(1300, 340, 11));
		jaba6iz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 296, Actions.delay(9), to(-100, 290, 9.5f));
		jabacuiz2 = animal(Assets.anim_jabacu2iz, 51, 47, 500, -100, Actions.delay(11.5f),
				Actions.parallel(to(445, 480, 6.5f), Actions.scaleTo(0.5f, 0.5f, 6.5f)));
		jabato = animal(Assets.anim_jabato2, 60, 37, 263, 300, Actions.delay(14), to(1300, 290, 8.5f));
		jaba7 = animal(Assets.anim_jaba15, 78, 57, -100, 262, Actions.delay(16.5f), to(1300, 272, 10));
		zorro = animal(Assets.anim_zorro, 59, 37, -100, 330, Actions.delay(19), to(1300, 320, 7.5f));
		jaba5iz = animal(Assets.anim_jaba3iz, 58, 38, 1300, 340, Actions.delay(21.5f), to(-100, 334, 10));
		jaba4 = animal(Assets.anim_jabalina2, 78, 54, -100, 305, Actions.delay(24), to(1300, 300, 9.5f));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// mega goes back to 0, so the bonus counts hits within one series.
		mega.puntos = 0;
		serie.serie = numero;
		// Fallen actors of the last series go, in case their 2 s rest has not ended yet.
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
		jamucu.remove();
		jamucuiz.remove();
		jamucu2.remove();
		jamucuiz2.remove();
		jamufren.remove();
		jamufreniz.remove();
		jamufren2.remove();
		jamufreniz2.remove();
		jamuiz.remove();
		zomu.remove();
		zomuiz.remove();
		jatomu.remove();
		jatomu2.remove();
		// The scenery comes off here so that scenery() can add it back above the animals the
		// series is about to create.
		fonde.remove();
		foniz.remove();
		arb3iz.remove();
		arb2iz.remove();
		arb2de.remove();
		arb1iz.remove();
		arb1de.remove();
		arb1cen.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		// Same order as in setUpActors, so the layers overlap as they did at the start.
		getStage().addActor(fonde);
		getStage().addActor(foniz);
		getStage().addActor(arb3iz);
		getStage().addActor(arb2iz);
		getStage().addActor(arb2de);
		getStage().addActor(arb1iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		// Example: width 67 at x -100 puts the left edge at -100 times the ratio minus half the
		// width, so the centre sits on the design point. to() also moves centres, so every leg
		// uses the same reference point.
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// The whole path runs as one sequence; its leading delay sets the entry time within the
		// series.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// Only the target is scaled; the duration stays in seconds, so the speed in screen units
		// grows with the position ratio.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		// act returns true on its first call, so the action ends at once and the sequence moves
		// straight to the next leg. setAnimationMomentary plays the turning animation once and
		// then the next one. The actor running it must be a Tren.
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
		// Unlike megaraya, the start and target here are not scaled by the ratios. The trigger
		// climbs 1600 units in the given time, 40 units a second for 40 s. With megaraya's bottom
		// near y 100, a 50-unit trigger touches it after about 1350 units, roughly 34 s.
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
