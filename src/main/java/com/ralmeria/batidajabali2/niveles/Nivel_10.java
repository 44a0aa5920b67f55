/*
 * Runs level 10 of a tap-to-shoot game on a libGDX stage. Animals cross the scene in four timed
 * series, and the level ends in a win at 680 points or a loss once the miss counter drops below
 * zero. The constructor builds every actor. A tap with the gate open moves the sight and drops a
 * 5x5 bullet actor inside it, and render() calls checkCollision() every frame to resolve that
 * bullet against the bottom strip, the aim zones, the tree boxes, the animals and, last, the sight
 * itself. Unstaged actors hold the shared counters: fase.fase is the shot gate, balas.balas the
 * rounds, rifle.modo the load mode, mega.puntos the hits in the series, suma.fase the pending
 * bonus and fallote.falladas the misses left. Timed work runs as Actions.run on tirador or negro,
 * so those delays set the order of events.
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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.ralmeria.batidajabali2.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Align;

/**
 * A screen for one level that is also the rewarded-video listener. The constructor registers it
 * with googleServices, so the three callbacks near the end reach this instance.
 */
public class Nivel_10 extends AbstractScreen implements IScreen, VideoEventListener {


    /**
     * Shows the level number, set to 10 in setUpMenu; it is removed when the opening load
     * finishes, 6 s in.
     */
    private MarcadorActor marcador;
    /**
     * Rounds left. A shot that lands on a tree, an animal or the empty sight takes one; a tap on
     * the bottom strip takes none. The three reload buttons set it again, to 4 or 5.
     */
    private BalasActor balas;
    /**
     * Misses left, starting at 10. Tree hits and empty shots take one each, the eight-hit bonus
     * gives one back, a granted rewarded video gives two, and a value of -1 or below starts the
     * losing path in touchUp.
     */
    private FallosActor fallote;
    /**
     * puntuacion is the shown score that the win check compares with 680; serie shows the number
     * of the running series.
     */
    private PuntuacionActor puntuacion; private SerieActor serie;
    /**
     * fase.fase is the shot gate: 1 lets the next stage tap fire, 0 blocks it. suma.fase is set to
     * 1 by each scored hit and cleared when the bonus code pays a matching hit count.
     */
    private FaseActor fase; private FaseActor suma;
    /**
     * mega.puntos counts scored hits since the series began and picks the bonus. Only startSerie
     * resets it, so a miss does not clear it.
     */
    private PuntuacionActor mega;
    /**
     * video.video stays 0 until the rewarded-video button is tapped. While it is 0, each empty
     * shot with a loaded video builds a new button; after the tap it stays 1.
     */
    private VideoActor video;
    /**
     * One label field reused for the opening goal, the 10-point labels and both end messages;
     * tenPoints keeps its own reference for removal because this field is overwritten.
     */
    private Text text;
    /**
     * rifle.modo is 1 after the opening load or a bala4 reload (4 rounds), 2 after a cargador
     * reload (5 rounds), and 0 while a reload animation runs. The post-shot callbacks test it
     * again and give up if it changed.
     */
    private Preferences prefes;private RifleActor rifle;
    /**
     * Set as the win path starts, so the repeated touchUp checks run that path only once.
     */
    private boolean superado;
    /**
     * run and run2 are the boxes that start a series when they meet megaraya. negro hosts timed
     * callbacks and fades in to close the level. zona0 to zona11 are hit boxes for the bullet.
     * pantalla is the curtain of the losing path, and publi is the rewarded-video button.
     */
    EmptyAbstractActor run, run2, run3, negro, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona11, zona10, zona0, linea, megaraya, publi, pantalla;
    /**
     * The jamu fields hold the fallen animal actor of each slot, so startSerie can clear them.
     * fonde, foniz, foncen and niebla are scenery images. arma and cargador appear with the streak
     * bonus, and cerrojo appears after shots in mode 2.
     */
    EmptyAbstractActor arma, cargador, jamu, jamu1, jamu1iz, jamu2, jamu2iz, jamu3, jamu3iz, jamu4, jamu4iz, jamu5, jamu5iz, jamu6, jamu6iz, jamu7, jamu7iz, fonde, foniz, foncen, niebla;
    /**
     * polvo is the dust mark of a tree hit, tapa and matapa are overlays at the bottom, and the
     * remaining names are further fallen-animal slots.
     */
    EmptyAbstractActor polvo, zomuiz, tapa, matapa, jamucu, jamucuiz, jamufren, jamufreniz, jamufren2, jamufreniz2, jamucu2, jatomu, jatomu2, jamuiz, cerrojo;
    /**
     * The arb0 fields are hit boxes for treeHit(); arb1de, arb1iz, arb2de and arb2iz are the drawn
     * trees that front() and scenery() bring back to the top.
     */
    EmptyAbstractActor arb011, arb012, arb013, arb014, arb015, arb021, arb022, arb023, arb024, arb025, arb061, arb062, arb063, arb064, arb1de, arb1iz, arb2de, arb2iz;
    /**
     * Reload icons. bala2 and bala4 take touches; bala1 has no listener and is only shown next to
     * bala2 when one round is left.
     */
    EmptyAbstractActor bala1, bala2, bala4;
    AlphaAction alpha, alpha2;
    private BitmapFont font, font2;
    /**
     * Created once in setUpScreenElements; all nine are stopped and disposed in the two callbacks
     * that change screen.
     */
    Sound disparo, disparo2, cargar, crapido, fallo, burro, chillido, zorzalv, carga4;
    /**
     * Must not be null: the constructor calls setVideoEventListener on it, and empty shots ask it
     * whether a video is loaded.
     */
    public GoogleServices googleServices;
    /**
     * Each animal field holds either the actor walking its path or a parked zero-size actor far
     * away. tirador is the shooter, mira the sight, mirota the mark left by an empty shot, and
     * bala the bullet.
     */
    Tren jaba, jaba1, jaba2, jabato, jabato2, jabacu, jabafren, jabatoiz, jabacuiz, jabafreniz, jabaiz, jabafren2, jabacu2, jaba1iz, jaba2iz,
            jaba3, jaba3iz, jaba4, jaba4iz, jaba5, jaba5iz, jaba6, jaba6iz, jaba7, jaba7iz, jabafreniz2, zorroiz, tirador, mira, mirota, bala;

    /**
     * The setup order matters: setUpMenu makes text, the zones and the counter actors that
     * setUpActors stages or uses in its timed opening, and the listeners made afterwards read them
     * when touched. googleServices is only read at run time, after it is stored below.
     */
    public Nivel_10(Game game,String screenName,GoogleServices googleServices) {
            super(game, screenName);
            setUpScreenElements();
            setUpMenu();
            setUpInfoPanel();
            setUpActors();
            setUpTouchListeners();
            this.googleServices=googleServices;
            // From here on, the callbacks of the rewarded video arrive at this screen;
            // onRewardedEvent then adds to the miss counter.
            this.googleServices.setVideoEventListener(this);

    }

    @Override
    public void setUpScreenElements() {
        // negro is a full-screen black actor. The AlphaAction with alpha 0 and duration 0 makes it
        // transparent at once, but it stays staged, so it can run timed callbacks and later fade
        // back in over the whole scene.
        negro = new EmptyAbstractActor(1300,690,true);
        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition(0*AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);
        // The background is set after negro is staged.
        setBackgroundTexture(Assets.img_fondo3);
        // Two copies of the same bitmap font: font at 0.65 and font2 at 0.5 times the world size
        // ratio; font2 is used only for the 10-point labels.
        font= new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f *AppSettings.getWorldSizeRatio());
        font2= new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f *AppSettings.getWorldSizeRatio());
        // The nine sounds are released only when the level ends, in the screen-change callbacks of
        // the win and loss paths.
        disparo= Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        disparo2= Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        disparo2.setLooping(0, true);
        cargar= Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);
        crapido= Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        crapido.setLooping(0, true);
        fallo= Gdx.audio.newSound(Gdx.files.internal("sonido.mp3"));
        fallo.setLooping(0, true);
        burro= Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        burro.setLooping(0, true);
        chillido= Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        chillido.setLooping(0, true);
        carga4= Gdx.audio.newSound(Gdx.files.internal("carga4.mp3"));
        carga4.setLooping(0, true);
        zorzalv= Gdx.audio.newSound(Gdx.files.internal("zorzalv2.mp3"));
        zorzalv.setLooping(0, true);
    }

    /**
     * Makes the goal text, the hit boxes and the counter actors. The zones get their positions
     * here, but they are staged only when the opening load finishes.
     */
    @Override
    public void setUpMenu() {
        // Staged later in setUpActors, after the tree boxes, so it draws above them; the opening
        // sequence removes it at 2.9 s.
        text= new Text(font,0,0, false);
        text.setPosition((350*AppSettings.getWorldPositionXRatio())-(text.getWidth()/2),(515*AppSettings.getWorldPositionYRatio())-(text.getHeight()/2));
        text.setText("Superar nivel 680Ptos");
        // The target box for the series triggers: 1300x850, starting at design (100,100). run and
        // run2 moving up from below enter it to start the next series.
        megaraya = new EmptyAbstractActor(1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro,false);
        megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(),100*AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);
        linea = new EmptyAbstractActor(1300,10,true);
        linea.setTextureRegion(Assets.img_negro,false);
        linea.setPosition(0*AppSettings.getWorldPositionXRatio(),(200*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2));
        getStage().addActor(linea);
        // The upper zones are all 310 high, centred at design y 481, and laid side by side from
        // zona5 at the left edge to zona1. A bullet inside one makes aim() turn the shooter that
        // way.
        zona1 = new EmptyAbstractActor(480,310,true);
        zona1.setTextureRegion(Assets.img_negro,false);
        zona1.setPosition((920*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2),(481*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2));
        zona2 = new EmptyAbstractActor(180,310,true);
        zona2.setTextureRegion(Assets.img_negro,false);
        zona2.setPosition((590*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2),(481*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2));
        zona3 = new EmptyAbstractActor(110,310,true);
        zona3.setTextureRegion(Assets.img_negro,false);
        zona3.setPosition((450*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2),(481*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2));
        zona4 = new EmptyAbstractActor(120,310,true);
        zona4.setTextureRegion(Assets.img_negro,false);
        zona4.setPosition((340*AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2),(481*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2));
        zona5 = new EmptyAbstractActor(290,310,true);
        zona5.setTextureRegion(Assets.img_negro,false);
        zona5.setPosition(0,(481*AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2));
        // The lower zones are all 160 high and centred at design y 260, matching the upper band
        // from zona10 at the left to zona6.
        zona6 = new EmptyAbstractActor(470,160,true);
        zona6.setTextureRegion(Assets.img_negro,false);
        zona6.setPosition((905*AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2),(260*AppSettings.getWorldPositionYRatio()-zona6.getHeight()/2));
        zona7 = new EmptyAbstractActor(160,160,true);
        zona7.setTextureRegion(Assets.img_negro,false);
        zona7.setPosition((590*AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2),(260*AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2));
        zona8 = new EmptyAbstractActor(100,160,true);
        zona8.setTextureRegion(Assets.img_negro,false);
        zona8.setPosition((475*AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2),(260*AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2));
        zona9 = new EmptyAbstractActor(140,160,true);
        zona9.setTextureRegion(Assets.img_negro,false);
        zona9.setPosition((368*AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2),(260*AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2));
        zona10 = new EmptyAbstractActor(305,160,true);
        zona10.setTextureRegion(Assets.img_negro,false);
        zona10.setPosition(0,(260*AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2));
        // zona11 is 30x140 centred at design x 440. At a ratio of 1 it spans x 425 to 455, which
        // lies inside zona8's 425 to 525, so a bullet there runs aim for zona11 and then for zona8
        // in the same frame.
        zona11 = new EmptyAbstractActor(30,140,true);
        zona11.setTextureRegion(Assets.img_negro,false);
        zona11.setPosition((440*AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2),(260*AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2));
        // The bottom strip, 1300x200 from the origin. A bullet here only re-centres the sight (see
        // checkCollision) and costs neither a round nor a miss.
        zona0 = new EmptyAbstractActor(1300,200,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        zona0.setPosition(0*AppSettings.getWorldPositionXRatio()/2,0*AppSettings.getWorldPositionYRatio()/2);
        // fase, mega, suma and video are placed at (1650,1490) and never staged here; only their
        // counter fields are read and written.
        fase = new FaseActor(font);
        fase.setPosition(1650, 1490);fase.fase=0;
        mega = new PuntuacionActor(font);
        mega.setPosition(1650, 1490); mega.puntos=0;
        suma = new FaseActor(font);
        suma.setPosition(1650, 1490);suma.fase=0;
        // rifle is not staged either. It starts in mode 1 to match the 4 rounds that the opening
        // load gives.
        rifle = new RifleActor(font);
        rifle.setPosition(650, 490); rifle.modo=1;
        video = new VideoActor(font);
        video.setPosition(1650, 1490); video.video=0;
        serie = new SerieActor(font);
        serie.setPosition((540*AppSettings.getWorldPositionXRatio())-(serie.getWidth()/2),(90*AppSettings.getWorldPositionYRatio())-(serie.getHeight()/2));
        serie.serie=0;
        getStage().addActor(serie);
        fallote = new FallosActor(font);
        fallote.setPosition((10*AppSettings.getWorldPositionXRatio())-(fallote.getWidth()/2),(540*AppSettings.getWorldPositionYRatio())-(fallote.getHeight()/2));
        // The miss counter starts at 10, so eleven misses with no refunds reach the -1 that ends
        // the level.
        fallote.falladas=10;
        getStage().addActor(fallote);
        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition((190*AppSettings.getWorldPositionXRatio())-(puntuacion.getWidth()/2),(540*AppSettings.getWorldPositionYRatio())-(puntuacion.getHeight()/2));
        puntuacion.puntos=0;
        getStage().addActor(puntuacion);
        balas = new BalasActor(font);
        balas.setPosition((10*AppSettings.getWorldPositionXRatio())-(balas.getWidth()/2),(100*AppSettings.getWorldPositionYRatio())-(balas.getHeight()/2));
        balas.balas=0;
        getStage().addActor(balas);
        marcador = new MarcadorActor(font);
        marcador.setPosition((20*AppSettings.getWorldPositionXRatio())-(marcador.getWidth()/2),(505*AppSettings.getWorldPositionYRatio())-(marcador.getHeight()/2));
        // The level number shown until the opening load finishes.
        marcador.nivel=10;
        getStage().addActor(marcador);
        // The same preferences name is used as the key that the win path writes 10 under.
        prefes= Gdx.app.getPreferences("cazajabali");
    }


    /**
     * Stages the scenery, tree boxes, shooter and overlays in draw order, then starts the timed
     * opening. The slots and animals begin as unstaged actors, so remove() and collision calls
     * made before a series find something harmless.
     */
    private void setUpActors(){
        // 35x35 unstaged actors for pantalla, the dust, the triggers, the fallen-animal slots and
        // publi, so each first remove() or rebuild has an actor to work on.
        pantalla=new EmptyAbstractActor(35,35,false);
        polvo=new EmptyAbstractActor(35,35,false);
        run=new EmptyAbstractActor(35,35,false);
        run2=new EmptyAbstractActor(35,35,false);
        run3=new EmptyAbstractActor(35,35,false);
        jatomu=new EmptyAbstractActor(35,35,false);
        jatomu2=new EmptyAbstractActor(35,35,false);
        jamu=new EmptyAbstractActor(35,35,false);
        jamu1=new EmptyAbstractActor(35,35,false);
        jamu2=new EmptyAbstractActor(35,35,false);
        jamu3=new EmptyAbstractActor(35,35,false);
        jamu4=new EmptyAbstractActor(35,35,false);
        jamu5=new EmptyAbstractActor(35,35,false);
        jamu6=new EmptyAbstractActor(35,35,false);
        jamu7=new EmptyAbstractActor(35,35,false);
        jamuiz=new EmptyAbstractActor(35,35,false);
        jamu1iz=new EmptyAbstractActor(35,35,false);
        jamu2iz=new EmptyAbstractActor(35,35,false);
        jamu3iz=new EmptyAbstractActor(35,35,false);
        jamu4iz=new EmptyAbstractActor(35,35,false);
        jamu5iz=new EmptyAbstractActor(35,35,false);
        jamu6iz=new EmptyAbstractActor(35,35,false);
        jamu7iz=new EmptyAbstractActor(35,35,false);
        jamufren=new EmptyAbstractActor(35,35,false);
        jamufren2=new EmptyAbstractActor(35,35,false);
        jamufreniz=new EmptyAbstractActor(35,35,false);
        jamufreniz2=new EmptyAbstractActor(35,35,false);
        jamucu=new EmptyAbstractActor(35,35,false);
        jamucu2=new EmptyAbstractActor(35,35,false);
        jamucuiz=new EmptyAbstractActor(35,35,false);
        zomuiz=new EmptyAbstractActor(35,35,false);
        publi=new EmptyAbstractActor(35,35,false);
        // bala, mira, mirota and every animal start zero-sized and far off-screen. These are the
        // same kinds of points that parkBala() and parked() use later, so no check matches before
        // play starts.
        bala=new Tren(0,0,false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(),9790* AppSettings.getWorldPositionYRatio());
        mira=new Tren(0,0,false);
        mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300* AppSettings.getWorldPositionYRatio());
        mirota=new Tren(0,0,false);
        mirota.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
        jaba4=new Tren(0,0,false);
        jaba4.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba5=new Tren(0,0,false);
        jaba5.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba6=new Tren(0,0,false);
        jaba6.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jabato=new Tren(0,0,false);
        jabato.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jabatoiz=new Tren(0,0,false);
        jabatoiz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jabato2=new Tren(0,0,false);
        jabato2.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba=new Tren(0,0,false);
        jaba.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba1=new Tren(0,0,false);
        jaba1.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba2=new Tren(0,0,false);
        jaba2.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba3=new Tren(0,0,false);
        jaba3.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba7=new Tren(0,0,false);
        jaba7.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jabaiz=new Tren(0,0,false);
        jabaiz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba1iz=new Tren(0,0,false);
        jaba1iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba2iz=new Tren(0,0,false);
        jaba2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba3iz=new Tren(0,0,false);
        jaba3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba4iz=new Tren(0,0,false);
        jaba4iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba5iz=new Tren(0,0,false);
        jaba5iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba6iz=new Tren(0,0,false);
        jaba6iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jaba7iz=new Tren(0,0,false);
        jaba7iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jabafren=new Tren(0,0,false);
        jabafren.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jabafren2=new Tren(0,0,false);
        jabafren2.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jabafreniz=new Tren(0,0,false);
        jabafreniz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jabafreniz2=new Tren(0,0,false);
        jabafreniz2.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jabacu=new Tren(0,0,false);
        jabacu.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jabacu2=new Tren(0,0,false);
        jabacu2.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        jabacuiz=new Tren(0,0,false);
        jabacuiz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        zorroiz=new Tren(0,0,false);
        zorroiz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5500* AppSettings.getWorldPositionYRatio());
        // The scenery images are staged here. startSerie takes them off and scenery() stages them
        // again after each series' animals, so they draw in front of those animals.
        niebla=new EmptyAbstractActor(285,80,true);
        niebla.setTextureRegion(Assets.img_niebla,true);
        niebla.setPosition(470* AppSettings.getWorldPositionXRatio()-niebla.getWidth()/2,380*AppSettings.getWorldPositionYRatio()-niebla.getHeight()/2);
        getStage().addActor(niebla);
        fonde=new EmptyAbstractActor(370,130,true);
        fonde.setTextureRegion(Assets.img_arb33de,true);
        fonde.setPosition(0,360*AppSettings.getWorldPositionYRatio()-fonde.getHeight()/2);
        getStage().addActor(fonde);
        foncen=new EmptyAbstractActor(170,160,true);
        foncen.setTextureRegion(Assets.img_arb33cen,true);
        foncen.setPosition(495* AppSettings.getWorldPositionXRatio()-foncen.getWidth()/2,405*AppSettings.getWorldPositionYRatio()-foncen.getHeight()/2);
        getStage().addActor(foncen);
        foniz=new EmptyAbstractActor(300,109,true);
        foniz.setTextureRegion(Assets.img_arb33iz,true);
        foniz.setPosition(814* AppSettings.getWorldPositionXRatio()-foniz.getWidth()/2,393*AppSettings.getWorldPositionYRatio()-foniz.getHeight()/2);
        getStage().addActor(foniz);
        arb2de=new EmptyAbstractActor(135,160,true);
        arb2de.setTextureRegion(Assets.img_arb32de,true);
        arb2de.setPosition(181* AppSettings.getWorldPositionXRatio()-arb2de.getWidth()/2,390*AppSettings.getWorldPositionYRatio()-arb2de.getHeight()/2);
        getStage().addActor(arb2de);
        arb2iz=new EmptyAbstractActor(336,191,true);
        arb2iz.setTextureRegion(Assets.img_arb32iz,true);
        arb2iz.setPosition(656* AppSettings.getWorldPositionXRatio()-arb2iz.getWidth()/2,326*AppSettings.getWorldPositionYRatio()-arb2iz.getHeight()/2);
        getStage().addActor(arb2iz);
        arb1de=new EmptyAbstractActor(60,230,true);
        arb1de.setTextureRegion(Assets.img_arb31de,true);
        arb1de.setPosition(62* AppSettings.getWorldPositionXRatio()-arb1de.getWidth()/2,388*AppSettings.getWorldPositionYRatio()-arb1de.getHeight()/2);
        getStage().addActor(arb1de);
        arb1iz=new EmptyAbstractActor(425,266,true);
        arb1iz.setTextureRegion(Assets.img_arb31iz,true);
        arb1iz.setPosition(742* AppSettings.getWorldPositionXRatio()-arb1iz.getWidth()/2,309*AppSettings.getWorldPositionYRatio()-arb1iz.getHeight()/2);
        getStage().addActor(arb1iz);
        // Tree hit boxes built on img_negro. A bullet in any of them goes through treeHit() and
        // counts as a miss.
        arb011=new EmptyAbstractActor(40,240,true);
        arb011.setTextureRegion(Assets.img_negro,false);
        arb011.setPosition(60* AppSettings.getWorldPositionXRatio()-arb011.getWidth()/2,404*AppSettings.getWorldPositionYRatio()-arb011.getHeight()/2);
        getStage().addActor(arb011);
        arb012=new EmptyAbstractActor(50,250,true);
        arb012.setTextureRegion(Assets.img_negro,false);
        arb012.setPosition(640* AppSettings.getWorldPositionXRatio()-arb012.getWidth()/2,340*AppSettings.getWorldPositionYRatio()-arb012.getHeight()/2);
        getStage().addActor(arb012);
        arb013=new EmptyAbstractActor(15,250,true);
        arb013.setTextureRegion(Assets.img_negro,false);
        arb013.setPosition(699* AppSettings.getWorldPositionXRatio()-arb013.getWidth()/2,333*AppSettings.getWorldPositionYRatio()-arb013.getHeight()/2);
        getStage().addActor(arb013);
        arb014=new EmptyAbstractActor(25,250,true);
        arb014.setTextureRegion(Assets.img_negro,false);
        arb014.setPosition(845* AppSettings.getWorldPositionXRatio()-arb014.getWidth()/2,280*AppSettings.getWorldPositionYRatio()-arb014.getHeight()/2);
        getStage().addActor(arb014);
        arb015=new EmptyAbstractActor(20,200,true);
        arb015.setTextureRegion(Assets.img_negro,false);
        arb015.setPosition(930* AppSettings.getWorldPositionXRatio()-arb015.getWidth()/2,270*AppSettings.getWorldPositionYRatio()-arb015.getHeight()/2);
        getStage().addActor(arb015);
        arb021=new EmptyAbstractActor(25,150,true);
        arb021.setTextureRegion(Assets.img_negro,false);
        arb021.setPosition(131* AppSettings.getWorldPositionXRatio()-arb021.getWidth()/2,400*AppSettings.getWorldPositionYRatio()-arb021.getHeight()/2);
        getStage().addActor(arb021);
        arb022=new EmptyAbstractActor(15,150,true);
        arb022.setTextureRegion(Assets.img_negro,false);
        arb022.setPosition(185* AppSettings.getWorldPositionXRatio()-arb022.getWidth()/2,400*AppSettings.getWorldPositionYRatio()-arb022.getHeight()/2);
        getStage().addActor(arb022);
        arb023=new EmptyAbstractActor(18,150,true);
        arb023.setTextureRegion(Assets.img_negro,false);
        arb023.setPosition(230* AppSettings.getWorldPositionXRatio()-arb023.getWidth()/2,400*AppSettings.getWorldPositionYRatio()-arb023.getHeight()/2);
        getStage().addActor(arb023);
        arb024=new EmptyAbstractActor(23,200,true);
        arb024.setTextureRegion(Assets.img_negro,false);
        arb024.setPosition(532* AppSettings.getWorldPositionXRatio()-arb024.getWidth()/2,370*AppSettings.getWorldPositionYRatio()-arb024.getHeight()/2);
        getStage().addActor(arb024);
        arb025=new EmptyAbstractActor(85,200,true);
        arb025.setTextureRegion(Assets.img_negro,false);
        arb025.setPosition(765* AppSettings.getWorldPositionXRatio()-arb025.getWidth()/2,330*AppSettings.getWorldPositionYRatio()-arb025.getHeight()/2);
        getStage().addActor(arb025);
        arb061=new EmptyAbstractActor(335,110,true);
        arb061.setTextureRegion(Assets.img_negro,false);
        arb061.setPosition(0,370*AppSettings.getWorldPositionYRatio()-arb061.getHeight()/2);
        getStage().addActor(arb061);
        arb062=new EmptyAbstractActor(20,100,true);
        arb062.setTextureRegion(Assets.img_negro,false);
        arb062.setPosition(457* AppSettings.getWorldPositionXRatio()-arb062.getWidth()/2,387*AppSettings.getWorldPositionYRatio()-arb062.getHeight()/2);
        getStage().addActor(arb062);
        arb063=new EmptyAbstractActor(79,120,true);
        arb063.setTextureRegion(Assets.img_negro,false);
        arb063.setPosition(538* AppSettings.getWorldPositionXRatio()-arb063.getWidth()/2,387*AppSettings.getWorldPositionYRatio()-arb063.getHeight()/2);
        getStage().addActor(arb063);
        arb064=new EmptyAbstractActor(350,160,true);
        arb064.setTextureRegion(Assets.img_negro,false);
        arb064.setPosition(790* AppSettings.getWorldPositionXRatio()-arb064.getWidth()/2,390*AppSettings.getWorldPositionYRatio()-arb064.getHeight()/2);
        getStage().addActor(arb064);
        // The goal text is staged after every tree box so it draws on top.
        getStage().addActor(text);
        // The shooter is 145x218, centred at design (450,125), and holds most timed callbacks of
        // the level.
        tirador=new Tren(145,218, true);
        tirador.setPosition(450* AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2,125*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
        tirador.setAnimation(Assets.anim_para2,true,true);
        // Opening sequence: at 2.9 s the load sound plays, the goal text goes and the load
        // animation starts. 3.1 s later, 6.0 s in, the player gets 4 rounds, the gate opens, the
        // sight appears, the zones are staged and run is sent to start series 1.
        tirador.addAction(Actions.sequence(Actions.delay(2.9f),Actions.run(new Runnable() {
            @Override
            public void run() {
                carga4.play();
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargab1,true,Assets.anim_cargab2,true,false);
                tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Four rounds match rifle.modo 1 set in setUpMenu; fase 1 is the first
                        // time a tap can fire.
                        balas.balas=4;
                        fase.fase=1;
                        marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab3,true,Assets.anim_para2,true,false);
                        // The first visible sight, 45x45, centred at design (475,225); the earlier
                        // one was parked and unstaged.
                        mira=new Tren(45,45,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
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
                        // run is 10x10. It moves from design (-200,0) to (300,300) in 2 s and so
                        // crosses into megaraya; checkCollision starts serie1 on the first frame
                        // they overlap.
                        run=new EmptyAbstractActor(10,10,true);
                        run.setTextureRegion(Assets.img_negro,false);
                        run.setPosition(-200* AppSettings.getWorldPositionXRatio()-run.getWidth()/2,0);
                        run.addAction(Actions.moveTo(300* AppSettings.getWorldPositionXRatio()-run.getWidth()/2,300* AppSettings.getWorldPositionYRatio()-run.getHeight()/2,2));
                        getStage().addActor(run);
                    }
                })));

            }
        })));
        // tirador is staged before matapa and tapa, so both draw over the shooter.
        getStage().addActor(tirador);
        matapa=new EmptyAbstractActor(150,100,true);
        matapa.setTextureRegion(Assets.img_matapa,true);
        matapa.setPosition(449* AppSettings.getWorldPositionXRatio()-matapa.getWidth()/2,65*AppSettings.getWorldPositionYRatio()-matapa.getHeight()/2);
        getStage().addActor(matapa);
        // A black 1300x45 strip along the bottom edge, staged last of the opening actors.
        tapa=new EmptyAbstractActor(1300,45, true);
        tapa.setTextureRegion(Assets.img_negro,true);
        tapa.setPosition(0,0);
        getStage().addActor(tapa);
        // arma, cerrojo and bala1 are built but not staged here. The bonus at 4 or 8 hits stages
        // arma, the mode-2 post-shot callback stages cerrojo, and the mode-1 callback stages bala1
        // when one round is left.
        arma=new EmptyAbstractActor(105,130, true);
        arma.setAnimation(Assets.anim_rifle,true,true);
        arma.setPosition(775* AppSettings.getWorldPositionXRatio()-arma.getWidth()/2,130*AppSettings.getWorldPositionYRatio()-arma.getHeight()/2);
        cerrojo=new EmptyAbstractActor(105,130, true);
        cerrojo.setAnimation(Assets.anim_cerrojo,true,true);
        cerrojo.setPosition(670* AppSettings.getWorldPositionXRatio()-cerrojo.getWidth()/2,130*AppSettings.getWorldPositionYRatio()-cerrojo.getHeight()/2);
        bala1=new EmptyAbstractActor(102,127, true);
        bala1.setAnimation(Assets.anim_bala1,true,true);
        bala1.setPosition(550* AppSettings.getWorldPositionXRatio()-bala1.getWidth()/2,135*AppSettings.getWorldPositionYRatio()-bala1.getHeight()/2);
    }


    //objetos
    //controla balas iniciales
    //controla fase del juego, necesario para tap proyectiles
	//sfx
    //animacion

    @Override
    public void setUpInfoPanel() {
        // Builds the three reload buttons. Each closes the gate, parks the sight, plays a reload
        // animation on tirador, then sets the rounds and rifle.modo and brings back a sight at
        // design (475,225). bala2 sits at design (560,130) and adds two rounds.
        bala2 = new EmptyAbstractActor(105, 130, true);  //instancia del objeto
        bala2.setAnimation(Assets.anim_bala2, true, true);
        bala2.setPosition((560) * AppSettings.getWorldPositionXRatio() - (bala2.getWidth() / 2), 130 * AppSettings.getWorldPositionYRatio() - (bala2.getHeight() / 2));
        //Evento
        bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The button's own listener runs before the event bubbles to the stage root's
                // listener, so the fase 0 set here keeps the same tap from also firing a shot.
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cargar.play();
                // mira provisional fuera de pantalla mientras se recarga
                mira = new Tren(0, 0, false);
                // The parked sight is unstaged, so its actions never run; a stage tap during the
                // reload cannot move it or drop a bullet.
                mira.setPosition((6000) * 9.55f * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                tirador.addAction(sequence(
                        delay(2),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                cargar.play();
                                tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                // Worked example: from 0 rounds this gives 2; from 1 it gives 3,
                                // which the check below lifts to 4; from 2 it gives 4. bala2 is
                                // only offered at 0, 1 or 2 rounds.
                                balas.balas += 2;   //agrega balas
                                fase.fase = 1;  //activa tap de proyectiles
                                if (balas.balas == 3) {
                                    balas.balas += 1;   //con 3 balas se completa hasta 4
                                }
                                // The new sight is staged at design (475,225), and the gate above
                                // is already open.
                                mira = new Tren(45f, 45f, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                getStage().addActor(mira);
                            }
                        })
                ));
            }
        });

        //SEGUNDO OBJETO
        bala4 = new EmptyAbstractActor(105, 130, true);  //instancia del objeto
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition((670) * AppSettings.getWorldPositionXRatio() - (bala4.getWidth() / 2), 130 * AppSettings.getWorldPositionYRatio() - (bala4.getHeight() / 2));
        //Evento
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 0;  //desactiva toque proyectiles
                balas.balas = 0;    //balas = 0
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition((6000) * 9.55f * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                // The two mode checks run in turn, and the first sets modo 0, so at most one
                // branch runs per tap. If a reload is already running (modo 0), neither branch
                // runs.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    // Mode 1 reload: after 3.1 s the rounds go from 0 to 4 and the gate reopens.
                    tirador.addAction(sequence(
                            delay(3.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    balas.balas += 4;   //agrega balas
                                    fase.fase = 1;  //activa control tiradores
                                    rifle.modo = 1;
                                    mira = new Tren(45f, 45f, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                    getStage().addActor(mira);
                                }
                            })
                    ));
                }

                // Mode 2 back to mode 1: arma and cargador leave, the reload takes 1.6 s plus 2 s,
                // and the player ends with 4 rounds in mode 1.
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(sequence(
                            delay(1.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                                    tirador.addAction(sequence(
                                            delay(2),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cargar.play();
                                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                                    // The mode is set back before the gate opens in the
                                                    // same callback, so the post-shot code of the next
                                                    // tap sees mode 1.
                                                    rifle.modo = 1;
                                                    fase.fase = 1;  //activa control tiradores
                                                    balas.balas = 4;
                                                    mira = new Tren(45f, 45f, true);
                                                    mira.setAnimation(Assets.anim_mira, true, true);
                                                    mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                                    getStage().addActor(mira);
                                                }
                                            })
                                    ));
                                }
                            })
                    ));
                }
            }
        });

        //TERCER BOTON
        cargador = new EmptyAbstractActor(105, 130, true);  //instancia del objeto
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition((780) * AppSettings.getWorldPositionXRatio() - (cargador.getWidth() / 2), 130 * AppSettings.getWorldPositionYRatio() - (cargador.getHeight() / 2));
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
                // Rounds are cleared at once; during the reload the counter reads 0.
                balas.balas = 0;
                mira = new Tren(0, 0, false);
                mira.setPosition((6000) * 9.55f * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                // Mode 1 to mode 2 takes 1.6 s plus 1 s before the gate reopens with 5 rounds.
                if (rifle.modo == 1) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(sequence(
                            delay(1.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                                    tirador.addAction(sequence(
                                            delay(1),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    crapido.play();
                                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                                    rifle.modo = 2;
                                                    fase.fase = 1;  //activa control tiradores
                                                    // Mode 2 always ends with exactly 5 rounds, whatever
                                                    // was left before.
                                                    balas.balas = 5;
                                                    mira = new Tren(45, 45, true);
                                                    mira.setAnimation(Assets.anim_mira, true, true);
                                                    mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                                    getStage().addActor(mira);
                                                }
                                            })
                                    ));
                                }
                            })
                    ));
                }

                // A refill while in mode 2 takes 1 s plus 1.3 s. The gate opens only in the second
                // callback, so the whole 2.3 s allows no shot.
                if (rifle.modo == 2) {
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(sequence(
                            delay(1),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    tirador.addAction(sequence(
                                            delay(1.3f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    rifle.modo = 2;
                                                    fase.fase = 1;  //activa control tiradores
                                                    balas.balas = 5;
                                                    mira = new Tren(45, 45, true);
                                                    mira.setAnimation(Assets.anim_mira, true, true);
                                                    mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                                    getStage().addActor(mira);
                                                }
                                            })
                                    ));
                                }
                            })
                    ));
                }
            }
        });
    }
//mirilla
//bala
//cazador


    private void setUpTouchListeners() {

        // One listener on the stage root fires shots on touchDown and, on every touchUp, schedules
        // the end-of-level checks for 1.5 s later.
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Only an open gate fires. Closing it at once means a second tap cannot fire until
                // a callback opens it again.
                if (fase.fase==1) {

                    fase.fase=0;

                    MoveTo(x, y, 0);
                    // The sight's centre goes to the touch point plus 6 and 2 design units in 0.01
                    // s. If the sight is parked and unstaged, this move and the callback below
                    // never run, so the tap only closes the gate.
                    mira.addAction(Actions.moveTo(x + (6f * AppSettings.getWorldPositionXRatio()) - mira.getWidth() / 2, y + (2f * AppSettings.getWorldPositionYRatio()) - mira.getHeight() / 2, 0.01f));


                    // After 0.1 s the sight has arrived. The bullet is placed inside it, and the
                    // next render resolves the shot; the empty-sight check at the end of
                    // checkCollision catches it if nothing earlier does.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The previous bullet is taken off the stage before the field points
                            // to the new one.
                            bala.remove();


                            // A 5x5 box about 25 design units into the 45-unit sight, roughly its
                            // centre.
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);


                            bala.setY(mira.getY() + (25f * AppSettings.getWorldPositionYRatio()) - bala.getHeight() / 2);
                            bala.setX(mira.getX() + (25f * AppSettings.getWorldPositionXRatio()) - bala.getWidth() / 2);

                            // Once staged, the bullet is seen by checkCollision on the next frame.
                            getStage().addActor(bala);

                            //pausa
                            negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {


                // Runs 0.3 s after the tap, after the render that resolved the bullet has updated
                // mega and suma. Bonus by hits in the series: 2 adds 1, 3 adds 3, 4 adds 7, 5 adds
                // 9, 6 adds 14, 7 adds 19, 8 adds 29. Worked example: three 1-point hits score 3,
                // plus bonuses of 1 and 3, for 7 in all. At 1 or above 8, no branch matches and
                // suma stays 1.
                if (suma.fase==1) {

                    if (mega.puntos==2){
                        puntuacion.puntos+=1;
                        suma.fase=0;}

                    if (mega.puntos==3){
                        puntuacion.puntos+=3;
                        suma.fase=0;}

                    if (mega.puntos==4){
                        puntuacion.puntos+=7;
                        suma.fase=0;

                        // At 4 and at 8 hits, arma and cargador are staged, which offers the
                        // mode-2 reload.
                        fallo.play(1);
                        getStage().addActor(arma);
                        getStage().addActor(cargador);
                    }

                    if (mega.puntos==5){
                        puntuacion.puntos+=9;
                        suma.fase=0;}

                    if (mega.puntos==6){
                        puntuacion.puntos+=14;
                        suma.fase=0;}
                    
                    if (mega.puntos==7){
                        puntuacion.puntos+=19;
                        suma.fase=0;}    
                    
                    if (mega.puntos==8){
                        puntuacion.puntos+=29;
                        suma.fase=0;

                        fallo.play(1);
                        getStage().addActor(arma);
                        getStage().addActor(cargador);
                        burro.play(1);
                        // The eighth hit also gives back one miss.
                        fallote.falladas+=1;
                    }
                }

                        }})));

                            // The post-shot handling is chosen by the mode read 0.1 s after the
                            // tap. Each callback tests the mode again and stops if a reload has
                            // set it to 0 in the meantime.
                            if (rifle.modo == 1) {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rifle.modo != 1) return;
                                        fase.fase = 1;
                                        // Removing and re-adding the sight moves it to the end of
                                        // the stage, so it draws over actors staged since.
                                        mira.remove();

                                        getStage().addActor(mira);



                                        // With no rounds left, both reload buttons show and the
                                        // sight is parked. The gate stays open, but the parked
                                        // sight is unstaged, so a tap can only close the gate.
                                        if (balas.balas == 0) {

                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();

                                            mira = new Tren(0, 0, false);

                                            mira.setX(57300f * AppSettings.getWorldPositionXRatio());
                                            mira.setY(-15300f * AppSettings.getWorldPositionYRatio());
                                        }
                                        // One round left: bala1 and bala2 are re-added, which
                                        // brings them back after aim() removed them.
                                        if (balas.balas == 1) {
                                            bala2.remove();
                                            bala1.remove();
                                            getStage().addActor(bala1);
                                            getStage().addActor(bala2);
                                        }
                                        // Two rounds left: only bala2 is offered. With 3 or 4
                                        // rounds, no button returns.
                                        if (balas.balas == 2) {
                                            getStage().addActor(bala2);

                                        }
                                    }
                                })));

                            }

                            // Mode 2 is ready again after 0.5 s instead of 1.2 s. It takes away
                            // the arma icon and, at 0 to 3 rounds, offers cerrojo and bala4; at 4
                            // or 5 rounds it offers nothing.
                            if (rifle.modo == 2) {
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rifle.modo != 2) return;
                                        fase.fase = 1;
                                        mira.remove();

                                        getStage().addActor(mira);


                                        arma.remove();

                                        // In mode 2, bala4 is the only reload button offered;
                                        // tapping it returns to mode 1.
                                        if (balas.balas == 0) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                            mira.remove();

                                            mira = new Tren(0, 0, false);

                                            mira.setX(57300f * AppSettings.getWorldPositionXRatio());
                                            mira.setY(-15300f * AppSettings.getWorldPositionYRatio());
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

                    // Runs on every touch release, whether a shot, a button or a tap with the gate
                    // closed, so the end checks are queued many times; superado keeps the win from
                    // running twice.
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchUp(event, x, y, pointer, button);

                        // The 1.5 s delay lets the shot, its bonus and the post-shot callback
                        // finish before the counters are judged.
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // At 3 misses left or fewer, publi is staged. Until an empty shot
                                // with a loaded video has built the button, publi is the plain
                                // 35x35 actor from setUpActors, with no listener.
                                if (fallote.falladas <= 3) {


                                    getStage().addActor(publi);}

                                // Losing path. falladas at -1 or below clears the whole scene, resets
                                // the shot gate and fades to the result text.
                                if (fallote.falladas <= -1 ) {

                                    // Takes off every button, the shooter, the scenery and all
                                    // animal and trigger actors; removing tirador also stops the
                                    // series timers it holds.
                                    bala2.remove();
                                    bala4.remove();
                                    arma.remove();
                                    cargador.remove();
                                    cerrojo.remove();
                                    tirador.remove();
                                    arb1de.remove();
                                    foniz.remove();
                                    arb1iz.remove();
                                    fonde.remove();
                                    arb2de.remove();
                                    arb2iz.remove();
                                    foncen.remove();
                                    niebla.remove();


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

                                    //se reinicia la fase
                                    fase.fase = 0;
                                    // The sight is parked, so no later tap can fire; the gate
                                    // above is already closed.
                                    mira.remove();

                                    mira = new Tren(0, 0, false);
                                    mira.setX(57300f * AppSettings.getWorldPositionXRatio());
                                    mira.setY(-15300f * AppSettings.getWorldPositionYRatio());


                                    // pantalla is a black 1300x900 curtain. It starts at alpha 0
                                    // and fades in over 1.5 s; then the result text appears, and
                                    // the score and miss counters are re-added on top of it.
                                    pantalla = new EmptyAbstractActor(1300, 900, true);
                                    pantalla.setTextureRegion(Assets.img_negro, true);
                                    pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());


                                    pantalla.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            text = new Text(font, 0, 0, false);

                            text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("No lo has conseguido");
                            getStage().addActor(text);
                            getStage().addActor(puntuacion);
                            getStage().addActor(fallote);


                            // Two seconds after the message, negro fades in over 0.5 s and then
                            // the screen changes.
                            negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            // The new screen is set first; then all nine sounds and both fonts of
                            // this screen are stopped and disposed.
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
                            font2.dispose();}}))));

                            // negro is re-added after the text, so its fade covers the message as
                            // well.
                            getStage().addActor(negro);}}))));
                            // pantalla's fade runs only once it is staged here; until then its
                            // actions do not run.
                            getStage().addActor(pantalla);

                                }


                                // The win check runs after the loss check in the same callback.
                                // With superado unset and 680 points or more, it starts once.
                                if (!superado && puntuacion.puntos >= 680) {
                                    superado = true;

                                    // negro is taken off here and re-added below, after the new
                                    // text, so its fade draws over everything.
                                    negro.remove();
                                    bala2.remove();
                                    bala4.remove();
                                    arma.remove();
                                    cargador.remove();
                                    cerrojo.remove();
                                    run.remove();
                                    run2.remove();

                                    //se reinicia la fase
                                    fase.fase = 0;
                                    mira.remove();

                                    mira = new Tren(0, 0, false);
                                    mira.setX(57300f * AppSettings.getWorldPositionXRatio());
                                    mira.setY(-15300f * AppSettings.getWorldPositionYRatio());
                                    // Removal of the old text is not needed here; the goal text
                                    // already left during the opening and this is a fresh label.
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("Nivel superado");
                                    getStage().addActor(text);
                                    tirador.setAnimation(Assets.anim_para3,true,true);
                                    // Writes 10 under the key cazajabali in the preferences of the
                                    // same name; flush() saves it.
                                    prefes.putLong("cazajabali", 10);
                                    prefes.flush();
                                    //pausa


                                    negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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
                            font2.dispose();}}))));

                            // Staged last, after its fade was added, so it covers the whole scene
                            // for the 0.9 s fade before the screen changes.
                            getStage().addActor(negro);


                                }


                            }})));}
                });}


    private MoveToAction MoveTo(float x, float y, float duration) {
        return null;
    }

    /**
     * This method gets called once the ad is ready
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    /**
     * This method gets called once the ad is closed
     */
    @Override
    public void onRewardedVideoAdClosedEvent() {
    }

    /**
     * This method gets called once the reward is granted
     */
    @Override
    public void onRewardedEvent(String type, int amount) {

        // Each granted reward adds two misses back, whatever type and amount say.
        fallote.falladas+=2;
    }

	@Override
	public void render(float delta) {
		super.render(delta);
		// Runs once per frame after the stage update, so a bullet staged by a timed callback is
		// resolved on the next render.
		checkCollision();
	}

	/**
	 * Resolves the shot once the bullet lands: the bottom strip resets the sight, the zones set the
	 * shooter's pose, a tree costs a round and a miss, an animal scores, and the empty sight costs
	 * a round and a miss and may offer the rewarded video. The first block that takes the bullet
	 * parks it, so no later block sees it.
	 */
	private void checkCollision() {
		// run reaching megaraya starts series 1. Series then follow in a loop: 1, then 2 after 34
		// s, 3 when run2 arrives, 4 after 34 s more, and back to 1 when run arrives again.
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			serie1();
			// Only the field moves on; the old run stays staged at its end point and is no longer
			// tested.
			run.setTextureRegion(Assets.img_negro, false);
			// A 2x2 unstaged actor, so this test cannot match again until trigger() replaces it.
			run = new EmptyAbstractActor(2, 2, false);
			// The 34 s timer is held on tirador, so removing tirador in the losing path also stops
			// the next series.
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					// The new trigger rises 40 design units a second. At a ratio of 1, its top
					// reaches megaraya's bottom edge at y 100 after about 33.75 s, so series 3
					// starts about that long after series 2.
					run2 = trigger(40);
				}
			})));
		}
		// The same hand-off for series 3 and 4. Because run is sent again after series 4, that
		// trigger brings series 1 back.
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
		// A bullet on the bottom strip costs no round and no miss. The bullet is parked at once,
		// so no later block in this frame sees it.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona0, bala)) {
			tirador.setAnimationMomentary(Assets.anim_carga2, true, Assets.anim_para2, true, false);
			mira.remove();
			crapido.play();
			fase.fase = 0;
			parkBala();
			mira = new Tren(0, 0, false);
			mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
			// 0.2 s later the gate reopens with a fresh sight at design (450,260); the post-shot
			// callback from the tap may re-stage it again.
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
		// aim() does not park the bullet, so trees, animals and the empty sight are still tested
		// in this frame. Where zones overlap, as zona11 and zona8 do, both calls run in this
		// order.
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
		// Trees are tested before animals, so a bullet over both a tree box and an animal counts
		// as a tree hit and a miss.
		treeHit(arb011);
		treeHit(arb012);
		treeHit(arb013);
		treeHit(arb014);
		treeHit(arb015);
		treeHit(arb021);
		treeHit(arb022);
		treeHit(arb023);
		treeHit(arb024);
		treeHit(arb025);
		treeHit(arb061);
		treeHit(arb062);
		treeHit(arb063);
		treeHit(arb064);
		// Animals are tested in this fixed order, and the first one hit takes the bullet. Each hit
		// clears that slot's earlier fallen actor, lays down a new one, scores, and parks the
		// animal field.
		if (hit(jaba)) {
			jamu.remove();
			// Worked example at a ratio of 1: the fallen actor is 68x50, so it slides by 110-34
			// and 8-25, that is (76,-17), over 1.3 s, waits 2 s and is removed.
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
		// The two jabato fields add 1 point directly, not through score(), so they neither raise
		// mega nor set suma.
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
		// jabacu and the other 10-point animals go through tenPoints, which also counts one hit
		// toward the bonus.
		if (hit(jabacu)) {
			jamucu = fall(jabacu, 47, 44, 0, 2, Assets.anim_jamucu, 50, 25, 1.2f);
			tenPoints(jabacu);
			jabacu = parked();
		}
		if (hit(jabafren)) {
			jamufren = fall(jabafren, 66, 47, -7, 5, Assets.anim_jamufren, 40, 5, 1.9f);
			tenPoints(jabafren);
			jabafren = parked();
		}
		// jabatoiz reuses the jatomu slot, so its fallen actor replaces the field that jabato's
		// fall used.
		if (hit(jabatoiz)) {
			jatomu = fall(jabatoiz, 48, 31, -5, 7, Assets.anim_jatomuiz, -90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabatoiz = parked();
		}
		if (hit(jabacuiz)) {
			jamucuiz = fall(jabacuiz, 49, 46, 0, 0, Assets.anim_jamucuiz, -40, 10, 1.1f);
			tenPoints(jabacuiz);
			jabacuiz = parked();
		}
		if (hit(jabafreniz)) {
			jamufreniz = fall(jabafreniz, 66, 47, 0, 5, Assets.anim_jamufreniz, -40, 5, 1.1f);
			tenPoints(jabafreniz);
			jabafreniz = parked();
		}
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
		}
		if (hit(jabafren2)) {
			jamufren2 = fall(jabafren2, 57, 44, -7, 5, Assets.anim_jamufren2, 90, -30, 1.3f);
			tenPoints(jabafren2);
			jabafren2 = parked();
		}
		if (hit(jabacu2)) {
			jamucu2 = fall(jabacu2, 55, 37, 0, 5, Assets.anim_jamucu2, 90, 20, 1);
			tenPoints(jabacu2);
			jabacu2 = parked();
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
		if (hit(jabafreniz2)) {
			jamufreniz2 = fall(jabafreniz2, 56, 43, -5, 0, Assets.anim_jamufren2iz, 10, 10, 0.6f);
			tenPoints(jabafreniz2);
			jabafreniz2 = parked();
		}
		// The zorroiz field scores like a 1-point animal through score().
		if (hit(zorroiz)) {
			zomuiz = fall(zorroiz, 58, 29, 0, 0, Assets.anim_zomuiz, -40, 5, 0.6f);
			score(1);
			zorroiz = parked();
		}
		// The bullet reached this check only if nothing above took it, so it counts as an empty
		// shot: a round and a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// The sight was just removed but keeps its position, so mirota is placed where the
			// shot went and drifts by (15,10) over 2.1 s.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// The video button is only prepared when googleServices reports a loaded video; the
			// end check stages it once 3 or fewer misses are left.
			if (googleServices.hasVideoLoaded()) {
				publi.remove();
				// Built once; the end of level check shows it when few misses are left.
				if (video.video == 0) {
					// 130x110, centred at design (270,115).
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							publi.remove();
							fase.fase = 0;
							// From now on video.video is 1, so the button is never built again.
							video.video = 1;
							publi.setTextureRegion(Assets.img_negro, false);
							// publi becomes a 0x0 unstaged actor, so the later staging at 3 misses
							// or fewer adds nothing visible.
							publi = new EmptyAbstractActor(0, 0, false);
							// The reward arrives later through onRewardedEvent, which adds two
							// misses back.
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
									// With no rounds, the new sight is parked again at once,
									// leaving the reload buttons as the way to fire.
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
		// Each shot inside a zone hides the bala1 and bala2 icons. In mode 1 the shooter plays
		// tira, then carga with the load sound, and settles on anim_para3 after 1.2 s. Mode 2 goes
		// from tira straight to anim_para3. In mode 0 only the icons go.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona, bala)) {
			bala2.remove();
			bala1.remove();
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
		// A tree hit takes a round and a miss and plays both shot sounds; the bullet is parked, so
		// no animal behind the tree can be hit by it.
		if (CollisionDetector.getActorsCollisionFromRectangles(arbol, bala)) {
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			// The removed sight still holds its position, so the 60x65 dust appears there and
			// rises by (1,10) over 1.5 s.
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas -= 1;
		}
	}

	/** Whether the bullet hit the animal; a hit takes a round, the animal, the sight and the bullet. */
	private boolean hit(Tren animal) {
		// No match returns false with nothing changed. A match spends the round, removes the
		// animal and the sight, and parks the bullet before the caller scores.
		if (!CollisionDetector.getActorsCollisionFromRectangles(animal, bala)) {
			return false;
		}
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
		// The fallen actor starts at the animal's corner shifted by offsetX and offsetY in raw
		// units; only the slide distance is scaled by the ratio.
		EmptyAbstractActor caido = new EmptyAbstractActor(width, height, true);
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		// The slide subtracts half the fallen actor's size from the scaled distance; then the
		// actor lies still for 2 s and removes itself.
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		// Called after every fall, so the fallen actor, staged last, goes back behind the two
		// front trees.
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		// The stage draws in the order actors were added, and addActor moves an actor already
		// present to the end.
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		// Adds the points, counts one hit toward the bonus, and flags the bonus for the check 0.2
		// s after the tap.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The label uses the smaller font, 60 units above and 5 units right of the animal's
		// corner, in raw units.
		text = new Text(font2, 0, 0, false);
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// A second 10-point hit within 0.5 s would overwrite text, so the callback removes this
		// label through its own reference.
		final Text etiqueta = text;
		negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				fallo.play(1f);
				etiqueta.remove();
			}
		})));
		// 10 points plus one hit toward the bonus.
		score(10);
	}

	/** A finished actor: unstaged, zero-sized and far away, so no check can match it. */
	private Tren parked() {
		// A fresh zero-size, unstaged actor far off-screen, so the field is never null and no
		// later check can match it.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		// The bullet goes back to the same far point it started at in setUpActors.
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		// Clears and numbers the series, then sends the animals out. Each animal() call staggers
		// its start with a delay, and the scenery is re-staged last.
		startSerie(1);
		// The drive opens on the near glade: boars cross it both ways with a piglet, the fox
		// breaks out of the right wood, and marked boars use the gap in the left wood.
		jaba = animal(Assets.anim_jaba11, 77, 42, -100, 250, Actions.delay(1), to(1300, 258, 10));
		// jabato waits 2.5 s, reaches (640,245) in 5 s and (1300,236) in 4.5 s more, 12 s into the
		// series.
		jabato = animal(Assets.anim_jabato2, 60, 37, -100, 240, Actions.delay(2.5f), to(640, 245, 5), to(1300, 236, 4.5f));
		jabaiz = animal(Assets.anim_jaba14iz, 64, 43, 1300, 266, Actions.delay(4), to(-100, 260, 10));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 760, 330, Actions.delay(6.5f), to(560, 300, 1.5f), to(-100, 298, 4.5f));
		// scaleTo with no duration takes effect at once; the animal then grows from 0.6 to 1.2
		// while moving down to (390,262) over 5 s.
		jabafren = animal(Assets.anim_jabafren, 30, 36, 457, 400, Actions.delay(9), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(390, 262, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 250, 4));
		// turn() is one path step between two moves; the next move starts as soon as it has set
		// the animations.
		jaba1 = animal(Assets.anim_jaba9cu, 70, 46, -100, 292, Actions.delay(12), to(330, 290, 3.5f),
				turn(Assets.anim_jaba91cu, Assets.anim_jaba92cu), to(480, 335, 1.6f), to(1300, 430, 7));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 390, -100, Actions.delay(15),
				Actions.parallel(to(405, 430, 6.5f), Actions.scaleTo(0.55f, 0.55f, 6.5f)), to(420, 455, 2));
		jaba1iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 246, Actions.delay(17), to(520, 252, 5.5f),
				turn(Assets.anim_jaba101iz, Assets.anim_jaba102iz), Actions.parallel(to(360, 330, 2.5f), Actions.scaleTo(0.94f, 0.94f, 2.5f)),
				turn(Assets.anim_jaba103iz, Assets.anim_jaba10iz), to(-100, 350, 4));
		jaba2 = animal(Assets.anim_jaba5, 78, 51, -100, 262, Actions.delay(20), to(1300, 250, 9.5f));
		jabafreniz = animal(Assets.anim_jaba3freniz, 38, 46, 538, 390, Actions.delay(23), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(470, 268, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 258, 4.5f));
		jaba2iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 455, Actions.delay(25), to(-100, 462, 11));
		// The last animal leaves 36.5 s in (27 + 1.5 + 8), after series 2 has started at 34 s.
		jaba3 = animal(Assets.anim_jaba13, 67, 42, 200, 370, Actions.delay(27), to(260, 290, 1.5f), to(1300, 262, 8));
		// Re-staged after the animals, so the scenery draws in front of them.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		// Series 2 starts 34 s after series 1 and uses the same fields, so an animal of series 1
		// still on its path is no longer tested for hits once its field is reassigned.
		startSerie(2);
		// The second drive breaks out of the right wood: a sow and her piglet lead, boars run the
		// near edge, the mid lane and the far lane, and a marked boar walks away up the gap.
		jaba4iz = animal(Assets.anim_jaba6iz, 71, 52, 820, 400, Actions.delay(1), to(600, 262, 2.5f), to(-100, 250, 6));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 840, 385, Actions.delay(1.8f), to(620, 255, 2.5f), to(-100, 245, 6));
		jaba5 = animal(Assets.anim_jaba15, 78, 57, -100, 300, Actions.delay(4), to(1300, 292, 10));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 455, 395, Actions.delay(7), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(420, 258, 6), Actions.scaleTo(1.3f, 1.3f, 6)), to(1300, 240, 6));
		jaba6 = animal(Assets.anim_jaba6, 74, 47, -100, 245, Actions.delay(9), to(330, 250, 3.5f),
				turn(Assets.anim_jaba71, Assets.anim_jaba7), to(590, 300, 2), to(1300, 320, 5.5f));
		jaba7iz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 225, Actions.delay(11), to(760, 232, 4),
				turn(Assets.anim_jaba171iz, Assets.anim_jaba17iz), to(560, 275, 1.5f), to(-100, 290, 6));
		// This one ends at (385,440) at scale 0.55 and, with no further step, stays staged there.
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 330, -100, Actions.delay(14),
				Actions.parallel(to(385, 440, 7), Actions.scaleTo(0.55f, 0.55f, 7)));
		jaba4 = animal(Assets.anim_jaba8, 75, 46, -100, 462, Actions.delay(16), to(1300, 455, 11));
		jaba5iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 258, Actions.delay(19), to(-100, 266, 9));
		jabato2 = animal(Assets.anim_jabato, 64, 37, 160, 360, Actions.delay(21), to(230, 262, 1.5f), to(1300, 252, 8));
		jabafreniz2 = animal(Assets.anim_jaba42freniz, 32, 42, 640, 420, Actions.delay(24), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(500, 262, 5.5f), Actions.scaleTo(1.2f, 1.2f, 5.5f)), to(-100, 248, 5));
		jaba6iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 300, Actions.delay(27), to(-100, 300, 10));
		// As in every series, the scenery comes back last.
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		// Starts when run2 reaches megaraya, about 33.75 s after series 2 at a ratio of 1.
		startSerie(3);
		// Series 3 works the gap: marked boars come and go through it and out of the left wood,
		// boars cross the glade and the far lane, and the fox runs back along the near edge.
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 520, -100, Actions.delay(1),
				Actions.parallel(to(360, 430, 7), Actions.scaleTo(0.6f, 0.6f, 7)));
		jaba2 = animal(Assets.anim_jabali, 76, 43, -100, 258, Actions.delay(2), to(1300, 248, 9));
		jaba3iz = animal(Assets.anim_jaba4iz, 57, 40, 1300, 296, Actions.delay(3.5f), to(-100, 304, 9));
		// jabato is reused; the series-1 actor left at its path end is no longer tested.
		jabato = animal(Assets.anim_jabato1, 64, 37, 250, 360, Actions.delay(6), to(330, 255, 1.5f), to(1300, 240, 7.5f));
		jaba = animal(Assets.anim_jaba10, 75, 54, -100, 250, Actions.delay(8), to(350, 255, 4),
				turn(Assets.anim_jaba101, Assets.anim_jaba102), Actions.parallel(to(500, 335, 2), Actions.scaleTo(0.92f, 0.92f, 2)),
				turn(Assets.anim_jaba103, Assets.anim_jaba10), to(1300, 350, 6));
		jabafreniz = animal(Assets.anim_jaba4freniz, 63, 44, 538, 385, Actions.delay(11), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(590, 262, 5), Actions.scaleTo(1.1f, 1.1f, 5)), to(-100, 250, 5.5f));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 224, Actions.delay(13), to(-100, 236, 7));
		jaba1iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 456, Actions.delay(15), to(-100, 450, 12));
		jabafren = animal(Assets.anim_jabafren1, 30, 36, 200, 400, Actions.delay(17), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(290, 258, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(1300, 246, 6.5f));
		// This one ends at (400,440) at scale 0.6 and stays staged there.
		jaba3 = animal(Assets.anim_jaba14, 70, 50, -100, 300, Actions.delay(19), to(380, 296, 4),
				turn(Assets.anim_jaba14gi, Assets.anim_jaba14cu), Actions.parallel(to(400, 440, 4), Actions.scaleTo(0.6f, 0.6f, 4)));
		jabaiz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 262, Actions.delay(22), to(-100, 255, 9));
		jaba1 = animal(Assets.anim_jaba12, 75, 40, -100, 240, Actions.delay(25), to(1300, 232, 9.5f));
		// The last one starts 27 s in and reaches (-100,280) after 2.5 s plus 6.5 s, at 36 s.
		jaba2iz = animal(Assets.anim_jaba15iz, 65, 46, 880, 405, Actions.delay(27), to(640, 300, 2.5f),
				turn(Assets.anim_jaba151iz, Assets.anim_jaba15iz), to(-100, 280, 6.5f));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		// Starts 34 s after series 3; when the trigger sent with it arrives, series 1 starts
		// again.
		startSerie(4);
		// The last drive: a sow and a piglet open the glade, boars run the mid and far lanes,
		// one turns up into the wood, and marked boars come down out of both woods.
		jaba7 = animal(Assets.anim_jabalina2, 78, 54, -100, 262, Actions.delay(1), to(1300, 270, 10.5f));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 250, Actions.delay(2), to(1300, 256, 10.5f));
		jaba4iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 300, Actions.delay(4), to(-100, 292, 9));
		// It shrinks to 0.6 while moving to (350,450) over 6 s and stays there.
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 430, -100, Actions.delay(6),
				Actions.parallel(to(350, 450, 6), Actions.scaleTo(0.6f, 0.6f, 6)));
		jaba5 = animal(Assets.anim_jaba9, 70, 41, -100, 455, Actions.delay(8), to(1300, 462, 11));
		jaba6iz = animal(Assets.anim_jaba41iz, 57, 40, 1300, 250, Actions.delay(10), to(560, 256, 5),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(250, 330, 2.5f), to(-100, 350, 3));
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 880, 400, Actions.delay(12), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(600, 268, 6), Actions.scaleTo(1.2f, 1.2f, 6)), to(-100, 255, 5.5f));
		jaba6 = animal(Assets.anim_jaba9cu, 70, 46, -100, 256, Actions.delay(14), to(320, 262, 4),
				turn(Assets.anim_jaba91cu, Assets.anim_jaba92cu), to(480, 332, 2), to(1300, 420, 7));
		jaba5iz = animal(Assets.anim_jabaiz, 77, 44, 1300, 240, Actions.delay(16), to(-100, 250, 9.5f));
		jabafren2 = animal(Assets.anim_jabafren20, 25, 40, 305, 400, Actions.delay(18), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(330, 262, 5), Actions.scaleTo(1.3f, 1.3f, 5)), to(1300, 250, 6.5f));
		jaba4 = animal(Assets.anim_jaba2, 70, 42, -100, 292, Actions.delay(20), to(1300, 300, 10));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 262, Actions.delay(22), to(-100, 258, 9));
		// The last and slowest crossing: it starts 24 s in and takes 12 s.
		jaba7iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 458, Actions.delay(24), to(-100, 465, 12));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// The hit count for the bonus starts again at 0. suma is left as it was, so a pending flag
		// still pays on the next matching count.
		mega.puntos = 0;
		serie.serie = numero;
		// Only the fallen actors are cleared; animal actors from earlier series stay staged where
		// their paths ended.
		jamu.remove();
		jamu1.remove();
		jamu1iz.remove();
		jamu2.remove();
		jamu2iz.remove();
		jamu3.remove();
		jamu3iz.remove();
		jamu4.remove();
		jamu4iz.remove();
		jamu5.remove();
		jamu5iz.remove();
		jamu6.remove();
		jamu6iz.remove();
		jamu7.remove();
		jamu7iz.remove();
		zomuiz.remove();
		jamucu.remove();
		jamucuiz.remove();
		jamufren.remove();
		jamufreniz.remove();
		jamufren2.remove();
		jamufreniz2.remove();
		jamucu2.remove();
		jatomu.remove();
		jatomu2.remove();
		jamuiz.remove();
		// The scenery is taken off so that scenery() can stage it again after the new animals.
		niebla.remove();
		fonde.remove();
		foncen.remove();
		foniz.remove();
		arb2de.remove();
		arb2iz.remove();
		arb1de.remove();
		arb1iz.remove();
	}

	/** The scenery back on the stage, in front of the animals of the series. */
	private void scenery() {
		// Order matters: the back images go first and arb1de and arb1iz last, so they are drawn in
		// front.
		getStage().addActor(niebla);
		getStage().addActor(fonde);
		getStage().addActor(foncen);
		getStage().addActor(foniz);
		getStage().addActor(arb2de);
		getStage().addActor(arb2iz);
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
	}

	/** An animal of the series, its centre at a design point, sent along its path. */
	private Tren animal(Animation animation, float width, float height, float x, float y, Action... path) {
		// Worked example at a ratio of 1: a 77x42 animal with its centre at (-100,250) gets its
		// corner at (-138.5,229).
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// The path runs as one sequence, usually a delay, then legs from to() and steps from
		// turn() or scaleTo().
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// Align.center moves the actor so that its centre, not its corner, reaches the scaled
		// point.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		return new Action() {
			// Returning true ends the action on its first act, so the sequence starts the next leg
			// in the same frame. The cast holds because only animal() gives these actions to Tren
			// actors.
			@Override
			public boolean act(float delta) {
				((Tren) getActor()).setAnimationMomentary(turning, true, next, true, false);
				return true;
			}
		};
	}

	/** The trigger of a later series, sent from below the screen towards megaraya. */
	private EmptyAbstractActor trigger(float duration) {
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		// Start and end are raw coordinates, not scaled by the ratio; the box climbs 1600 units
		// and moves 300 to the right over the duration.
		trigger.setPosition(0, -1300);
		// With 40 s this is 40 units up and 7.5 to the right each second; the caller keeps the
		// returned actor for the megaraya test.
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
