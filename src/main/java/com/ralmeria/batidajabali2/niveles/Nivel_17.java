/*
 * Runs one shooting level as a libGDX screen: animals walk scripted paths across a wooded scene,
 * and the player taps to shoot them with a limited number of rounds. The constructor builds the
 * scene, the counters and the reload buttons. An opening action then loads the weapon and releases
 * a trigger actor; its arrival in megaraya starts series 1, and the series chain on through
 * delayed actions and further triggers: 1, 2, 3, 4 and back to 1. A tap moves the sight and drops
 * a small bullet under it, and render calls checkCollision every frame to test that bullet against
 * the zones, the trees, the animals and finally the sight itself. Shared counter actors carry all
 * game state between the listeners, the delayed runnables and the collision pass. Each touch
 * release schedules an end check that fails the level once the allowed misses run out, or passes
 * it at 770 points, saves progress and returns to the welcome screen.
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
 * Level 17 screen: sets up the sounds, fonts, background, hit zones and
 * counter actors of the level.
 */
public class Nivel_17 extends AbstractScreen implements IScreen, VideoEventListener {
    
    AlphaAction alpha,alpha2;
    /**
     * negro is a full-screen black actor that starts transparent. Besides the final fades, it
     * carries short timed actions: the bonus check, label removal and the sight restore. Those run
     * only while negro stays on the stage.
     */
    EmptyAbstractActor foncen,fonde, foniz,negro;
    EmptyAbstractActor linea, niebla;
    
    /**
     * Rectangles tested against the bullet in checkCollision. zona1 to zona11 only turn the
     * shooter toward the shot. zona0, the 1300 by 200 strip along the bottom, swallows the shot
     * and resets the sight without costing a round or a miss.
     */
    EmptyAbstractActor zona1, zona2, zona3, zona4, zona5,zona6, zona7, zona8, zona9,zona10, zona11, zona0;
    /**
     * The large area the series triggers travel into; their first overlap with it starts the next
     * series.
     */
    EmptyAbstractActor megaraya;
    Sound disparo,disparo2,cargar,crapido,fallo,burro,chillido,carga4,zorzalv;
    /**
     * Animal slots. Each series reassigns some of them, and a hit replaces the slot with a parked
     * actor so the same animal cannot score twice.
     */
    Tren jabato, jabato2, jabatoiz, jabacu, jabacuiz,
            jabacu2, jaba,jaba1,jaba2,jaba3,jaba4,jaba5,jaba6,jaba7,
            jabaiz,jaba1iz,jaba2iz,jaba3iz,jaba4iz,jaba5iz,jaba6iz,jaba7iz,jabafren,jabafren2,jabafreniz,jabafreniz2;
    /**
     * Fallen-body slots, filled by fall() on a hit and cleared when a new series starts.
     */
    EmptyAbstractActor jamu, jamu1, jamuiz, jamu1iz,jamu2, jamu2iz,jamu3, jamu3iz,jamu4, jamu4iz,jamu5, jamu5iz,jamu6,jamu6iz,
            jamu7, jamu7iz, jamucu, jamucuiz,jamucu2, jamufren, jamufreniz, jamufren2, jamufreniz2;
    /**
     * bala2 and bala4 are the reload buttons. bala1 is an ammo icon shown with bala2 when one
     * round is left. polvo holds the latest dust puff from a tree hit.
     */
    EmptyAbstractActor bala1,bala2,tapa,polvo,bala4; 
    /**
     * run4 and run2 take turns as the series trigger actors tested against megaraya.
     */
    EmptyAbstractActor run,run2,run3,run4;
    EmptyAbstractActor jatomu;
    EmptyAbstractActor arb1de,arb1iz,arb2de,arb2iz, arb011,arb012,arb013,arb014,arb015,
            arb021,arb022,arb023,arb024,arb025,arb061,arb062,arb063,arb064,jatomu2, zomuiz;
    /**
     * Placeholder until the failure path replaces it with the full-screen cover that fades in.
     */
    EmptyAbstractActor pantalla;
   
    /**
     * The rewarded-video button. It stays the empty placeholder from setUpActors until a miss
     * happens while a video is loaded.
     */
    EmptyAbstractActor publi;
    /**
     * arma and cargador are staged on the 4th and 8th bonus hits to offer the switch to mode 2.
     * cerrojo is shown with bala4 after each mode 2 shot.
     */
    EmptyAbstractActor arma,cerrojo,cargador;
    EmptyAbstractActor matapa;
    /**
     * bala is the 5 by 5 bullet dropped under the sight, mira the sight, mirota the marker left by
     * a missed shot, and tirador the shooter. The shooter's action queue also serves as the timer
     * for the series chain.
     */
    Tren bala,mira,zorroiz,tirador,mirota;  
    /**
     * fase.fase is the shot gate: a tap fires only while it is 1. suma.fase is set to 1 by each
     * hit that goes through score(), so the bonus check after the shot does its work.
     */
    private FaseActor fase,suma;
    /**
     * mega.puntos counts the hits of the current series that went through score() and picks the
     * bonus; misses don't reset it, only a new series does. puntuacion.puntos is the level score,
     * compared with 770.
     */
    private PuntuacionActor mega,puntuacion;
    /**
     * rifle.modo is 1 for the starting weapon and 2 after the cargador switch. It is 0 while a
     * reload or switch is under way, which makes the delayed rearm steps of an earlier shot return
     * early.
     */
    private RifleActor rifle;
    private MarcadorActor marcador;
    /**
     * Rounds left. Each resolved shot takes one, except a shot into the bottom strip.
     */
    private BalasActor balas;
    private SerieActor serie;
    /**
     * video.video turns to 1 once the rewarded-video button is tapped; after that, misses no
     * longer rebuild the button.
     */
    private VideoActor video;
    /**
     * fallote.falladas counts the misses still allowed. It starts at 8, loses 1 per miss, gains 1
     * at the 8th bonus hit and 2 per rewarded video, and the level fails at -1. With no gains, the
     * 9th miss ends the level.
     */
    private FallosActor fallote;
    private BitmapFont font,font2;
    private Text text;
    private Preferences prefes;
    /**
     * Set on the first pass of the success check, so a later touch release does not start the
     * success path again.
     */
    private boolean superado;
    
    public GoogleServices googleServices;
    
    /**
     * Order matters. setUpMenu creates the text, counters and zones that setUpActors stages and
     * that its opening action uses. setUpInfoPanel's buttons reach actors made later only from
     * inside their listeners, at touch time.
     */
    public Nivel_17(Game game, String id,GoogleServices googleServices) {
        super(game,id);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // Assigned after the setup calls. The setup code reads googleServices only inside
        // callbacks that run later, but render's miss check calls it, so it must be set before the
        // first frame.
        this.googleServices = googleServices;
        // Reward callbacks come back to onRewardedEvent below.
        this.googleServices.setVideoEventListener(this);
    }
    
    @Override
    public void setUpScreenElements() {
        // Added first, so it is drawn under everything until an end path re-adds it on top.
        negro = new EmptyAbstractActor(1300,690,true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0*AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
        // A zero-length alpha action makes it fully transparent from the first frame; the end
        // paths later reset alpha to 0 and fade it in.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);
        setBackgroundTexture(Assets.img_fondo3);
        // Two scales of the same font: font for the counters and messages, font2 for the small
        // 10-point labels shown over hit boars.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
        font.getData().setScale(0.65f*AppSettings.getWorldSizeRatio());       
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
        font2.getData().setScale(0.5f*AppSettings.getWorldSizeRatio());  
        // Sounds are created once per screen. Both end paths stop and dispose them after setting
        // the next screen.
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
        text = new Text(font,0,0,false);
        text.setPosition(350*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
        // The goal message; the opening load removes it when the player is armed.
        text.setText("Superar nivel 770Ptos");
            
        // Placed at design (100, 100) with size 1300 by 850. Its bounds are what the triggers are
        // tested against.
        megaraya = new EmptyAbstractActor(1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(),100*AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);
            
        linea = new EmptyAbstractActor(1300,10,true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0*AppSettings.getWorldPositionXRatio(),200*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
        getStage().addActor(linea);
            
        // Each zone is centred on a design point scaled by the world ratios. The upper row, zona1
        // to zona5, sits at y 481 and the lower row, zona6 to zona10, at y 260; zona5 and zona10
        // are flush with the left edge.
        zona1 = new EmptyAbstractActor(480,310,true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(920*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);

        zona2 = new EmptyAbstractActor(180,310,true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(590*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
        
        zona3 = new EmptyAbstractActor(110,310,true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(450*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);
        
        zona4 = new EmptyAbstractActor(120,310,true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(340*AppSettings.getWorldPositionXRatio()-zona4.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);

        zona5 = new EmptyAbstractActor(290,310,true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(0, 481*AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);
        
        zona6 = new EmptyAbstractActor(470,160,true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(905*AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona6.getHeight()/2);
        
        zona7 = new EmptyAbstractActor(160,160,true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(590*AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2);
        
        zona8 = new EmptyAbstractActor(100,160,true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(475*AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2);
        
        zona9 = new EmptyAbstractActor(140,160,true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(368*AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);
        
        zona10 = new EmptyAbstractActor(305,160,true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0, 260*AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);
        
        // With both ratios at 1, zona11 (x 425 to 455, y 190 to 330) lies inside zona8 (x 425 to
        // 525, y 180 to 340). A bullet there matches both, and zona8, tested later in
        // checkCollision, sets the pose.
        zona11 = new EmptyAbstractActor(30,140,true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(440*AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);
        
        // The bottom strip, tested first in checkCollision, so a tap low on the screen gives a
        // free reset instead of a shot.
        zona0 = new EmptyAbstractActor(1300,200,true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0*AppSettings.getWorldPositionXRatio()/2,0*AppSettings.getWorldPositionYRatio()/2);
            
        // fase, mega, suma, rifle and video are not added to the stage here; they serve as shared
        // state, so their positions have no effect.
        fase = new FaseActor(font);
        fase.setPosition(1650,1490);
        fase.fase=0;
         
        mega = new PuntuacionActor(font);
        mega.setPosition(1650,1490);
        mega.puntos=0;
         
        suma = new FaseActor(font);
        suma.setPosition(1650,1490);
        suma.fase=0;
         
        rifle = new RifleActor(font);
        rifle.setPosition(650,490);
        // The level starts with the mode 1 weapon.
        rifle.modo=1;
         
        video = new VideoActor(font);
        video.setPosition(1650,1490);
        video.video=0;
            
        serie = new SerieActor(font);
        serie.setPosition(540*AppSettings.getWorldPositionXRatio()-serie.getWidth()/2, 90*AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
        // The number of the running series, set by startSerie.
        serie.serie=0;
        getStage().addActor(serie);

        fallote = new FallosActor(font);
        fallote.setPosition(10*AppSettings.getWorldPositionXRatio()-fallote.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-fallote.getHeight()/2);
        fallote.falladas=8;
        getStage().addActor(fallote);
            
        puntuacion = new PuntuacionActor(font);
        puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
        puntuacion.puntos=0;
        getStage().addActor(puntuacion);
            
        balas = new BalasActor(font);
        balas.setPosition(10*AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 100*AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);
        // No rounds until the opening load sets 5.
        balas.balas=0;
        getStage().addActor(balas);
            
        marcador = new MarcadorActor(font);
        marcador.setPosition(20*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 505*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
        // The level number, shown by marcador until the opening load removes it.
        marcador.nivel=17;
        getStage().addActor(marcador);
            
        // The preferences store named cazajabali; the success path writes the level number under
        // the same key.
        prefes = Gdx.app.getPreferences("cazajabali");
    }


    /**
     * Builds placeholders for every slot and stages the scenery and tree boxes in draw order. It
     * then starts the opening load, which arms the player and releases the first series trigger.
     */
    private void setUpActors() {

        // These 35 by 35 unstaged placeholders let the remove() calls in startSerie and the end
        // paths run before any real actor exists; in scene2d, remove() on an actor without a
        // parent does nothing.
        pantalla = new EmptyAbstractActor(35, 35, false); // PANTALLA

        polvo = new EmptyAbstractActor(35, 35, false);
        run = new EmptyAbstractActor(35, 35, false);
        run2 = new EmptyAbstractActor(35, 35, false);
        run3 = new EmptyAbstractActor(35, 35, false);
        run4 = new EmptyAbstractActor(35, 35, false);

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

        zomuiz = new EmptyAbstractActor(35, 35, false);

        publi = new EmptyAbstractActor(35, 35, false);

        // bala starts at the same off-screen spot parkBala uses, away from the spots where parked
        // animals and the parked sight wait, so a parked bullet matches none of them.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                9790 * AppSettings.getWorldPositionYRatio());
        // The sight waits off screen until the opening load creates the real one.
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300
                * AppSettings.getWorldPositionYRatio());
        // Animal slots start as zero-size, unstaged actors far off screen, so their collision
        // checks fail until a series assigns them.
        jaba4 = new Tren(0, 0, false);
        jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba5 = new Tren(0, 0, false);
        jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba6 = new Tren(0, 0, false);
        jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jabato = new Tren(0, 0, false);
        jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jabatoiz = new Tren(0, 0, false);
        jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jabato2 = new Tren(0, 0, false);
        jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba = new Tren(0, 0, false);
        jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba1 = new Tren(0, 0, false);
        jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba2 = new Tren(0, 0, false);
        jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba3 = new Tren(0, 0, false);
        jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba7 = new Tren(0, 0, false);
        jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jabaiz = new Tren(0, 0, false);
        jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba1iz = new Tren(0, 0, false);
        jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba2iz = new Tren(0, 0, false);
        jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba3iz = new Tren(0, 0, false);
        jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba4iz = new Tren(0, 0, false);
        jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba5iz = new Tren(0, 0, false);
        jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba6iz = new Tren(0, 0, false);
        jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jaba7iz = new Tren(0, 0, false);
        jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jabafren = new Tren(0, 0, false);
        jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jabafren2 = new Tren(0, 0, false);
        jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jabafreniz = new Tren(0, 0, false);
        jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabafreniz2 = new Tren(0, 0, false);
        jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabacu = new Tren(0, 0, false);
        jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jabacu2 = new Tren(0, 0, false);
        jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        jabacuiz = new Tren(0, 0, false);
        jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());
        zorroiz = new Tren(0, 0, false);
        zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500
                * AppSettings.getWorldPositionYRatio());

        // Scenery is staged back to front. startSerie and scenery() later lift it off and re-add
        // it in the same order, so each series' animals are drawn behind it.
        niebla = new EmptyAbstractActor(285, 80, true);
        niebla.setTextureRegion(Assets.img_niebla, true);
        niebla.setPosition(470 * AppSettings.getWorldPositionXRatio()
                - (niebla.getWidth() / 2), 380
                * AppSettings.getWorldPositionYRatio() - (niebla.getHeight() / 2));
        getStage().addActor(niebla);

        fonde = new EmptyAbstractActor(370, 130, true); // ARBOLES
        fonde.setTextureRegion(Assets.img_arb33de, true);
        fonde.setPosition(0, 360 * AppSettings.getWorldPositionYRatio()
                - (fonde.getHeight() / 2));
        getStage().addActor(fonde);

        foncen = new EmptyAbstractActor(170, 160, true);
        foncen.setTextureRegion(Assets.img_arb33cen, true);
        foncen.setPosition(495 * AppSettings.getWorldPositionXRatio()
                - (foncen.getWidth() / 2), 405
                * AppSettings.getWorldPositionYRatio() - (foncen.getHeight() / 2));
        getStage().addActor(foncen);

        foniz = new EmptyAbstractActor(300, 109, true);
        foniz.setTextureRegion(Assets.img_arb33iz, true);
        foniz.setPosition(814 * AppSettings.getWorldPositionXRatio()
                - (foniz.getWidth() / 2), 393
                * AppSettings.getWorldPositionYRatio() - (foniz.getHeight() / 2));
        getStage().addActor(foniz);

        arb2de = new EmptyAbstractActor(135, 160, true);
        arb2de.setTextureRegion(Assets.img_arb32de, true);
        arb2de.setPosition(181 * AppSettings.getWorldPositionXRatio()
                - (arb2de.getWidth() / 2), 390
                * AppSettings.getWorldPositionYRatio() - (arb2de.getHeight() / 2));
        getStage().addActor(arb2de);

        arb2iz = new EmptyAbstractActor(336, 191, true);
        arb2iz.setTextureRegion(Assets.img_arb32iz, true);
        arb2iz.setPosition(656
                * AppSettings.getWorldPositionXRatio()
                - (arb2iz.getWidth() / 2), 326
                * AppSettings.getWorldPositionYRatio()
                - (arb2iz.getHeight() / 2));
        getStage().addActor(arb2iz);

        arb1de = new EmptyAbstractActor(60, 230, true);
        arb1de.setTextureRegion(Assets.img_arb31de, true);
        arb1de.setPosition(62 * AppSettings.getWorldPositionXRatio()
                - (arb1de.getWidth() / 2), 388
                * AppSettings.getWorldPositionYRatio() - (arb1de.getHeight() / 2));
        getStage().addActor(arb1de);

        arb1iz = new EmptyAbstractActor(425, 266, true);
        arb1iz.setTextureRegion(Assets.img_arb31iz, true);
        arb1iz.setPosition(742 * AppSettings.getWorldPositionXRatio()
                - (arb1iz.getWidth() / 2), 309
                * AppSettings.getWorldPositionYRatio() - (arb1iz.getHeight() / 2));
        getStage().addActor(arb1iz);

        // arb011 to arb064 are the tree boxes tested in treeHit; a bullet in one costs a round and
        // a miss.
        arb011 = new EmptyAbstractActor(40, 240, true);
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition(60 * AppSettings.getWorldPositionXRatio()
                - (arb011.getWidth() / 2), 404
                * AppSettings.getWorldPositionYRatio()
                - (arb011.getHeight() / 2));
        getStage().addActor(arb011);

        arb012 = new EmptyAbstractActor(50, 250, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(640 * AppSettings.getWorldPositionXRatio()
                - (arb012.getWidth() / 2), 340
                * AppSettings.getWorldPositionYRatio()
                - (arb012.getHeight() / 2));
        getStage().addActor(arb012);

        arb013 = new EmptyAbstractActor(15, 250, true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition(699 * AppSettings.getWorldPositionXRatio()
                - (arb013.getWidth() / 2), 333
                * AppSettings.getWorldPositionYRatio()
                - (arb013.getHeight() / 2));
        getStage().addActor(arb013);

        arb014 = new EmptyAbstractActor(25, 250, true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition(845 * AppSettings.getWorldPositionXRatio()
                - (arb014.getWidth() / 2), 280
                * AppSettings.getWorldPositionYRatio()
                - (arb014.getHeight() / 2));
        getStage().addActor(arb014);

        arb015 = new EmptyAbstractActor(20, 200, true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition(930 * AppSettings.getWorldPositionXRatio()
                - (arb015.getWidth() / 2), 270
                * AppSettings.getWorldPositionYRatio()
                - (arb015.getHeight() / 2));
        getStage().addActor(arb015);

        arb021 = new EmptyAbstractActor(25, 150, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(131 * AppSettings.getWorldPositionXRatio()
                - (arb021.getWidth() / 2), 415
                * AppSettings.getWorldPositionYRatio()
                - (arb021.getHeight() / 2));
        getStage().addActor(arb021);

        arb022 = new EmptyAbstractActor(15, 150, true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition(185 * AppSettings.getWorldPositionXRatio()
                - (arb022.getWidth() / 2), 400
                * AppSettings.getWorldPositionYRatio()
                - (arb022.getHeight() / 2));
        getStage().addActor(arb022);

        arb023 = new EmptyAbstractActor(18, 150, true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition(230 * AppSettings.getWorldPositionXRatio()
                - (arb023.getWidth() / 2), 400
                * AppSettings.getWorldPositionYRatio()
                - (arb023.getHeight() / 2));
        getStage().addActor(arb023);

        arb024 = new EmptyAbstractActor(23, 200, true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition(532 * AppSettings.getWorldPositionXRatio()
                - (arb024.getWidth() / 2), 370
                * AppSettings.getWorldPositionYRatio()
                - (arb024.getHeight() / 2));
        getStage().addActor(arb024);

        arb025 = new EmptyAbstractActor(85, 200, true);
        arb025.setTextureRegion(Assets.img_negro, false);
        arb025.setPosition(765 * AppSettings.getWorldPositionXRatio()
                - (arb025.getWidth() / 2), 330
                * AppSettings.getWorldPositionYRatio()
                - (arb025.getHeight() / 2));
        getStage().addActor(arb025);

        arb061 = new EmptyAbstractActor(335, 110, true);
        arb061.setTextureRegion(Assets.img_negro, false);
        arb061.setPosition(0, 370 * AppSettings.getWorldPositionYRatio()
                - (arb061.getHeight() / 2));
        getStage().addActor(arb061);

        arb062 = new EmptyAbstractActor(20, 100, true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition(457 * AppSettings.getWorldPositionXRatio()
                - (arb062.getWidth() / 2), 387
                * AppSettings.getWorldPositionYRatio()
                - (arb062.getHeight() / 2));
        getStage().addActor(arb062);

        arb063 = new EmptyAbstractActor(79, 120, true);
        arb063.setTextureRegion(Assets.img_negro, false);
        arb063.setPosition(538 * AppSettings.getWorldPositionXRatio()
                - (arb063.getWidth() / 2), 387
                * AppSettings.getWorldPositionYRatio()
                - (arb063.getHeight() / 2));
        getStage().addActor(arb063);

        arb064 = new EmptyAbstractActor(350, 160, true);
        arb064.setTextureRegion(Assets.img_negro, false);
        arb064.setPosition(790 * AppSettings.getWorldPositionXRatio()
                - (arb064.getWidth() / 2), 390
                * AppSettings.getWorldPositionYRatio()
                - (arb064.getHeight() / 2));
        getStage().addActor(arb064);

        // Re-added after the scenery, so the goal message is drawn on top of it.
        getStage().addActor(text);

        // The 145 by 218 shooter, centred on design (450, 125); its pose animations follow each
        // shot, reload and zone hit.
        tirador = new Tren(145, 218, true);
        tirador.setPosition(450 * AppSettings.getWorldPositionXRatio()
                - (tirador.getWidth() / 2), 125
                * AppSettings.getWorldPositionYRatio()
                - (tirador.getHeight() / 2));
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Opening load: 2.9 s idle, then the loading animation, then 3.1 s later the player is
        // armed, about 6 s after the screen is built.
        tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
            @Override
            public void run() {
                carga4.play();
                tirador.setAnimationMomentary(Assets.anim_cargab1, true,
                        Assets.anim_cargab2, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Five rounds and an open gate; the level number and the goal message go.
                        balas.balas = 5;
                        fase.fase = 1;
                        marcador.remove();
                        text.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab3,
                                true, Assets.anim_para2, true, false);

                        // The real 45 by 45 sight, centred on design (475, 225).
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(
                                475 * AppSettings.getWorldPositionXRatio()
                                        - (mira.getWidth() / 2),
                                225 * AppSettings.getWorldPositionYRatio()
                                        - (mira.getHeight() / 2));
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

                        // First series trigger. With both ratios at 1, it goes from (-205, 0) to
                        // (295, 295) in 2 s, at 250 units/s in x and 147.5 in y. Its right edge
                        // passes megaraya's left edge at x 100 after about 1.18 s, so series 1
                        // starts roughly 7.2 s after the screen is built.
                        run4 = new EmptyAbstractActor(10, 10, true);
                        run4.setTextureRegion(Assets.img_negro, false);
                        run4.setPosition(-200
                                * AppSettings.getWorldPositionXRatio()
                                - (run4.getWidth() / 2), 0);
                        run4.addAction(Actions.moveTo(300
                                * AppSettings.getWorldPositionXRatio()
                                - (run4.getWidth() / 2), 300
                                * AppSettings.getWorldPositionYRatio()
                                - (run4.getHeight() / 2), 2));
                        getStage().addActor(run4);
                    }

                })));
            }
        })));
        getStage().addActor(tirador);

        // Two bushes over the shooter's lower part. The second assignment reuses the matapa field,
        // and the first bush stays on the stage.
        matapa = new EmptyAbstractActor(150, 100, true); // ARBOL
        matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(449 * AppSettings.getWorldPositionXRatio()
                - (matapa.getWidth() / 2), 65
                * AppSettings.getWorldPositionYRatio()
                - (matapa.getHeight() / 2));
        getStage().addActor(matapa);

        matapa = new EmptyAbstractActor(220, 175, true); // ARBOL
        matapa.setTextureRegion(Assets.img_arb51cen3, true);
        matapa.setPosition(460 * AppSettings.getWorldPositionXRatio()
                - (matapa.getWidth() / 2), 100
                * AppSettings.getWorldPositionYRatio()
                - (matapa.getHeight() / 2));
        getStage().addActor(matapa);

        // A black strip along the bottom edge, staged above the shooter and the bushes.
        tapa = new EmptyAbstractActor(1300, 45, true); // Tapa
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);

        // arma, cerrojo and bala1 are built here but staged later by the shot and bonus logic.
        arma = new EmptyAbstractActor(105, 130, true);
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition(
                775 * AppSettings.getWorldPositionXRatio()
                        - (arma.getWidth() / 2),
                130 * AppSettings.getWorldPositionYRatio()
                        - (arma.getHeight() / 2));

        cerrojo = new EmptyAbstractActor(105, 130, true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition(
                670 * AppSettings.getWorldPositionXRatio()
                        - (cerrojo.getWidth() / 2),
                130 * AppSettings.getWorldPositionYRatio()
                        - (cerrojo.getHeight() / 2));

        bala1 = new EmptyAbstractActor(102, 127, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition(
                550 * AppSettings.getWorldPositionXRatio()
                        - (bala1.getWidth() / 2),
                135 * AppSettings.getWorldPositionYRatio()
                        - (bala1.getHeight() / 2));

    }

	
	/**
	 * Builds the three buttons that reload or switch weapon. Each one closes the gate and parks
	 * the sight at once, and reopens both only when its animation chain ends.
	 */
	@Override
	public void setUpInfoPanel() {
		bala2 = new EmptyAbstractActor(105, 130, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		bala2.setPosition(
				560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
		bala2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// The gate is closed and the sight parked, so no shot can land during the 2 s
				// reload.
				fase.fase = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cargar.play();
				// the sight is parked off screen while reloading
				mira = new Tren(0, 0, false);
				mira.setPosition(
						57300 * AppSettings.getWorldPositionXRatio(),
						-15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
					@Override
					public void run() {
						cargar.play();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						// Adds 2 rounds and lifts an exact 3 to 4. With 1 left, 1 + 2 = 3 becomes
						// 4; with 0 left, the result is 2.
						balas.balas +=2;
						fase.fase = 1;
						if (balas.balas == 3) {
							balas.balas+=1;
						}
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
						getStage().addActor(mira);
					}
				})));
			}
		});
		// Full reload or switch back to mode 1; it is offered when mode 1 runs dry and after each
		// mode 2 shot.
		bala4 = new EmptyAbstractActor(105, 130, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);
		bala4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 0;
				// Any rounds left are dropped; the branch below then sets the count.
				balas.balas = 0;
				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cerrojo.remove();
				cargar.play();
				mira = new Tren(0, 0, false);
				mira.setPosition(
						57300 * AppSettings.getWorldPositionXRatio(),
						-15300 * AppSettings.getWorldPositionYRatio());
				// This branch sets modo to 0 first, so the mode 2 test below cannot also run for
				// the same tap.
				if (rifle.modo == 1) {
					rifle.modo = 0;
					carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
							// The count was zeroed on the tap, so 0 + 4 = 4 rounds after 3.1 s.
							balas.balas +=4;
							fase.fase = 1;
							rifle.modo = 1;
							mira = new Tren(45, 45, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
									- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
											- mira.getHeight() / 2);
							getStage().addActor(mira);
						}
					})));
				}
				// Switching back from mode 2: the offered weapons go, and after 1.6 s plus 2 s the
				// player has the mode 1 weapon with 4 rounds.
				if (rifle.modo == 2){
					rifle.modo =0;
					arma.remove();
					cargador.remove();
					tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
						@Override
						public void run() {
							cargar.play();							
							tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
								@Override
								public void run() {
									cargar.play();
									tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
									rifle.modo = 1;
									fase.fase = 1;
									balas.balas =4;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
											- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
													- mira.getHeight() / 2);
									getStage().addActor(mira);									
								}
							})));
						}
					})));
				}
				
			}
		});
		// Switches to mode 2, or reloads it, for 5 rounds.
		cargador = new EmptyAbstractActor(105, 130, true);
		cargador.setAnimation(Assets.anim_cargador, true,  true);
		cargador.setPosition(
				780 * AppSettings.getWorldPositionXRatio() -cargador.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio()-cargador.getHeight()/2);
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
				mira.setPosition(
						57300 * AppSettings.getWorldPositionXRatio(),
						-15300 * AppSettings.getWorldPositionYRatio());
				// From mode 1 the switch takes 1.6 s plus 1 s; from mode 2 it takes 1 s plus 1.3
				// s. The first branch sets modo to 0, so only one branch runs per tap.
				if (rifle.modo == 1) {
					rifle.modo =0;
					tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
						@Override
						public void run() {							
							tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
								@Override
								public void run() {
									crapido.play();
									tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas =+5;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
											- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
													- mira.getHeight() / 2);
									getStage().addActor(mira);		
								}
							})));
						}
					})));
				}
				if (rifle.modo == 2) {
					rifle.modo = 0;
					tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
					tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
						@Override
						public void run() {
							crapido.play();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
								@Override
								public void run() {
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas =5;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
											- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
													- mira.getHeight() / 2);
									getStage().addActor(mira);
								}
							})));
						}
					})));
				}
			}
		});
	}



	private MoveToAction MoveTo(float destX, float destY, float f) {
		return null;
	}

	/**
	 * Registers the stage listener that handles shooting on touch down and the
	 * end-of-level checks (failure or level passed) on touch up.
	 */
	private void setUpTouchListeners() {
		// Stage-wide listener: touch down fires a shot, touch up schedules the end-of-level
		// checks.
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// A tap on a button first reaches that button's own listener, which closes the
				// gate, so the shot logic below skips that tap.
				super.touchDown(event, x, y, pointer, button);


				// One shot at a time: the gate closes here, and only a rearm step, the bottom
				// strip or a reload opens it again.
				if (fase.fase == 1) {
					fase.fase = 0;
					MoveTo(x, y, 0f);
					// The sight moves in 0.01 s so it sits at the tap, offset by (6, 2) design
					// units. A parked, unstaged sight never runs its actions, so then no bullet
					// follows.
					mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
							y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));



					// The bullet appears 0.1 s later, once the sight has arrived.
					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
						public void run() {



							//  COMPORTAMIENTO DE LA BALA Y DEL SUCESO

							bala.remove();
							// A 5 by 5 bullet near the sight's middle. With ratios at 1 and the
							// sight at x 100, its x is 100 + 25 - 2.5 = 122.5.
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
							bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);

							// checkCollision resolves it on the next frame. It lies inside the
							// sight, so if nothing earlier takes it, the sight check counts a
							// miss.
							getStage().addActor(bala);







							// Streak bonus, checked 0.2 s after the bullet is dropped.
							negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
								public void run() {


									// The bonus keys on mega.puntos after this hit: counts 2, 3,
									// 4, 5, 6, 7 and 8 add 1, 3, 7, 9, 14, 19 and 29. Four 1-point
									// hits in one series give 1, 1 + 1, 1 + 3 and 1 + 7, 14 points
									// in all. Any other count leaves suma at 1, which the next
									// scoring hit sets again anyway.
									if (suma.fase == 1)

									{
										if (mega.puntos == 2) {

											puntuacion.puntos = puntuacion.puntos + 1;
											suma.fase = 0;

										}
										if (mega.puntos == 3) {

											puntuacion.puntos = puntuacion.puntos + 3;
											suma.fase = 0;

										}
										// The 4th and 8th counted hits also stage arma and
										// cargador, offering the switch to mode 2.
										if (mega.puntos == 4) {

											puntuacion.puntos = puntuacion.puntos + 7;
											suma.fase = 0;
											fallo.play(1);
											getStage().addActor(arma);
											getStage().addActor(cargador);

										}
										if (mega.puntos == 5) {

											puntuacion.puntos = puntuacion.puntos + 9;
											suma.fase = 0;

										}
										if (mega.puntos == 6) {

											puntuacion.puntos = puntuacion.puntos + 14;
											suma.fase = 0;

										}
										if (mega.puntos == 7) {

											puntuacion.puntos = puntuacion.puntos + 19;
											suma.fase = 0;

										}
										if (mega.puntos == 8) {

											puntuacion.puntos = puntuacion.puntos + 29;
											suma.fase = 0;
											fallo.play(1);
											getStage().addActor(arma);
											getStage().addActor(cargador);
											burro.play(1);


											// The 8th counted hit of a series also grants one more
											// allowed miss.
											fallote.falladas = fallote.falladas + 1;

										}

									}

								}
							})));




							// Mode 1 rearm: 1.2 s after the shot, the gate reopens and the ammo
							// buttons match the rounds left.
							if (rifle.modo == 1)
							{
								tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
									public void run() {
										// A reload or switch started in the meantime has changed
										// modo, so this earlier step does nothing.
										if (rifle.modo != 1) return;
										fase.fase = 1;
										mira.remove();
										// Removing and re-adding puts the sight on top of anything
										// staged since.
										getStage().addActor(mira);
										// Out of rounds: both reload buttons appear and the sight
										// is parked. The gate is open, but a tap only queues
										// actions on the unstaged sight, which never run, so the
										// gate stays shut until a reload.
										if(balas.balas == 0)
										{


											getStage().addActor(bala2);
											getStage().addActor(bala4);
											mira.remove();

											mira = new Tren(0, 0, false);
											// 300 × 191 and 100 × 153 give (57300, -15300), the
											// same parking spot the reload buttons use.
											mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(),
													100 * 153 * -AppSettings.getWorldPositionYRatio());



										}
										// One round left: bala1 and bala2 are re-added together on
										// top.
										if(balas.balas == 1)
										{

											bala2.remove();
											bala1.remove();
											getStage().addActor(bala1);
											getStage().addActor(bala2);


										}
										// Two rounds left: the bala2 top-up is offered.
										if(balas.balas == 2)
										{

											getStage().addActor(bala2);

										}
									}
								})));
							}

							// Mode 2 rearms after 0.5 s. It takes arma off the stage and shows
							// cerrojo and bala4 for 0 to 3 rounds; with 4 left, neither is added.
							if (rifle.modo == 2)
							{
								tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
									public void run() {
										if (rifle.modo != 2) return;
										fase.fase = 1;
										mira.remove();
										getStage().addActor(mira);
										arma.remove();
										if(balas.balas == 0)
										{
											getStage().addActor(cerrojo);
											getStage().addActor(bala4);
											mira.remove();
											mira = new Tren(0, 0, false);
											mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(),
													100 * 153 * -AppSettings.getWorldPositionYRatio());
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
					})));
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Each touch release queues this check 1.5 s later, so it runs once per release,
				// not per frame.
				tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
					public void run() {


						// With 3 or fewer misses left, publi is staged. Until a miss happens with
						// a video loaded, that is the empty placeholder.
						if (fallote.falladas <= 3) {
							getStage().addActor(publi);
						}

						// -1 or below is the failure value. It clears the scene, fades to black and
						// returns to the welcome screen.
						if (fallote.falladas <= -1) {
							// Failure: the buttons, the shooter, the scenery and every animal slot
							// are taken off, and the sight is parked so no further shot fires.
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
							fase.fase = 0;
							mira.remove();
							mira = new Tren(0, 0, false);
							mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(),
									100 * 153 * -AppSettings.getWorldPositionYRatio());


							// A full-screen cover that fades in over 1.5 s, then shows the message
							// with the score and misses counters re-added on top.
							pantalla = new EmptyAbstractActor(1300, 900, true);
							pantalla.setTextureRegion(Assets.img_negro, true);
							pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),
									0 * AppSettings.getWorldPositionYRatio());

							pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0),
									Actions.fadeIn(1.5f), Actions.run(new Runnable() {
										public void run() {
											text = new Text(font, 0, 0, false);
											text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
													400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
											text.setText("No lo has conseguido");
											getStage().addActor(text);
											getStage().addActor(puntuacion);
											getStage().addActor(fallote);
											// negro is re-added above the cover. It waits 2 s,
											// fades in over 0.5 s, then switches to the welcome
											// screen.
											negro.addAction(
													Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0),
															Actions.fadeIn(0.50f), Actions.run(new Runnable() {
																public void run() {
																	getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));

																	// Each sound is stopped, then disposed. The success
																	// path repeats the same list, so a sound added to
																	// the level must be released in both places.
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

						// Tested after the failure block in the same run, at 770 points or more.
						// superado keeps a later release from starting a second fade.
						if (!superado && puntuacion.puntos >= 770) {
							superado = true;
							// negro is taken off here and re-added at the end, so it is drawn
							// above the message and the shooter when it fades in.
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
							mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(),
									100 * 153 * -AppSettings.getWorldPositionYRatio());

							text = new Text(font, 0, 0, false);
							text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
									405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
							text.setText("Nivel superado");
							getStage().addActor(text);
							tirador.setAnimation(Assets.anim_para3, true, true);


							// Stores 17 as the progress value and flushes, so it is written out
							// rather than kept only in memory.
							prefes.putLong("cazajabali",17);
							prefes.flush();



							// A 2 s wait and a 0.9 s fade, then the welcome screen.
							negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0),
									Actions.fadeIn(0.90f), Actions.run(new Runnable() {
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

	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}

	@Override
	public void onRewardedVideoAdClosedEvent() {

	}

	/**
	 * Each reward adds 2 allowed misses, whatever type and amount the service reports.
	 */
	@Override
	public void onRewardedEvent(String type, int amount) {

		fallote.falladas = fallote.falladas + 2;

	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// Every frame after the base render, the triggers and the bullet are tested.
		checkCollision();
	}

	/**
	 * Resolves the shot once the bullet lands: the bottom strip resets the sight, the zones set the
	 * shooter's pose, a tree costs a round and a miss, an animal scores, and the empty sight costs
	 * a round and a miss and may offer the rewarded video. The first block that takes the bullet
	 * parks it, so no later block sees it.
	 */
	private void checkCollision() {
		// Series chain: run4 reaching megaraya starts series 1, and 34 s later series 2 with a new
		// run2 trigger. run2 arriving starts series 3, and 34 s later series 4 with a new run4,
		// which then starts series 1 again.
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
			serie1();
			run4.setTextureRegion(Assets.img_negro, false);
			// The reference is swapped for a small unstaged actor, so the overlap cannot fire
			// again on the next frame. The old trigger keeps moving but is no longer tested.
			run4 = new EmptyAbstractActor(2, 2, false);
			// The 34 s timer rides on the shooter, which stays on the stage until the failure
			// path.
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
					// The trigger moves at 40 units/s in y from -1300. With ratios at 1, its top
					// edge reaches megaraya's bottom at y 100 after (50 + 1300) / 40 = 33.75 s, so
					// series 3 starts about that long after series 2.
					run2 = trigger(40);
				}
			})));
		}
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
		// Bottom strip: the bullet is parked, so no later test counts it. 0.2 s later a fresh
		// sight appears at design (450, 260) with the gate open, and no round or miss is taken.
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
		// aim() does not park the bullet, so these tests only set the pose and the later tests
		// still decide the outcome. Where zones overlap, the last match in this order wins.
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
		// Trees are tested before animals, so a bullet inside a tree box counts as a tree hit even
		// with an animal behind it.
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
		// Piglets add 1 point directly and skip score(), so they neither advance the bonus count
		// nor trigger the bonus check.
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
			// The left-facing piglet reuses the jatomu body slot.
			jatomu = fall(jabatoiz, 48, 31, -5, 7, Assets.anim_jatomuiz, -90, 10, 0.9f);
			puntuacion.puntos += 1;
			jabatoiz = parked();
		}
		// Boars worth 10 points show a label, and the hit counts toward the bonus through score().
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
		// The slot's previous body is taken off first, so a second hit on the same slot within its
		// lying time does not leave two bodies.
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
		if (hit(jabaiz)) {
			jamuiz.remove();
			jamuiz = fall(jabaiz, 63, 40, 9, 0, Assets.anim_jamuiz, -90, 12, 1);
			score(1);
			jabaiz = parked();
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
		// The fox scores 1 point through score(), so it counts toward the bonus.
		if (hit(zorroiz)) {
			zomuiz = fall(zorroiz, 58, 29, 0, 0, Assets.anim_zomuiz, -40, 5, 0.6f);
			score(1);
			zorroiz = parked();
		}
		// Last test. A bullet still unparked here hit nothing else, and since it was dropped
		// inside the sight, it overlaps it, so the shot counts as a miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// The sight was removed but keeps its position, so the miss marker starts where the
			// shot was.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			// A loaded rewarded video turns a miss into an offer to earn more allowed misses.
			if (googleServices.hasVideoLoaded()) {
				publi.remove();
				// Built once; the end of level check shows it when few misses are left.
				if (video.video == 0) {
					// Rebuilt on every miss until a video is taken. The staged button was removed
					// just above, so only the newest one can be staged by the end check.
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							publi.remove();
							fase.fase = 0;
							// Marks the video as taken so later misses skip this block, and swaps
							// publi for a 0 by 0 actor that later end checks can stage.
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
									// With no rounds left, the new sight is parked again at once,
									// so taps stay inert until a reload.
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
		// A zone only sets the pose; the bullet stays for the tests that follow.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona, bala)) {
			bala2.remove();
			bala1.remove();
			// With modo 0, during a reload, only the icons go.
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
		// A tree takes a round and a miss and parks the bullet, so no animal behind it is hit.
		if (CollisionDetector.getActorsCollisionFromRectangles(arbol, bala)) {
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			// The dust is placed from the removed sight's last position.
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas -= 1;
		}
	}

	/** Whether the bullet hit the animal; a hit takes a round, the animal, the sight and the bullet. */
	private boolean hit(Tren animal) {
		// A hit parks the bullet, so at most one animal or tree is credited per shot.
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
		// Example: the piglet jabato (48 by 31, by 90 and 10, 0.9 s), with ratios at 1 and the
		// actor keeping its given size, moves by (90 - 24, 10 - 15.5) = (66, -5.5) over 0.9 s,
		// then lies 2 s and is taken off.
		EmptyAbstractActor caido = new EmptyAbstractActor(width, height, true);
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		// Called after staging the body, so the front trees are drawn over it.
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		getStage().addActor(arb1de);
		getStage().addActor(arb1iz);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		// Every call adds one to the bonus count, whatever the points, and arms the bonus check.
		puntuacion.puntos += points;
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		// The label sits 60 units above and 5 to the right of the hit boar's corner, in unscaled
		// units.
		text = new Text(font2, 0, 0, false);
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// The label is captured in a local, because text can be replaced by another hit or an end
		// message within the 0.5 s.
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
		// Zero-sized and unstaged, away from the bullet's parking spot, so its hit test stays
		// false until a series reassigns the slot.
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		// The bullet's parking spot differs from those of the animals and the sight, so a parked
		// bullet overlaps none of them.
		bala.remove();
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		// Animals enter between 1 s and 26.5 s in. jaba4, the last, walks 1400 units in 9 s and is
		// still out at 35.5 s, after series 2 starts at 34 s; series 2 does not reassign jaba4, so
		// it can still be hit.
		startSerie(1);
		// A sow and her piglet climb away along the left wood, boars cross the glade and the far
		// lane, the fox runs the ridge, and marked boars come and go between the woods.
		jaba = animal(Assets.anim_jabalina, 75, 52, -100, 300, Actions.delay(1), to(300, 306, 3.5f),
				turn(Assets.anim_jabalina1, Assets.anim_jabalina11), to(420, 330, 1), to(1300, 360, 6));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 296, Actions.delay(1.6f), to(305, 300, 3.5f),
				turn(Assets.anim_jabato1, Assets.anim_jabato11), to(420, 325, 1), to(1300, 352, 6));
		jabaiz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 232, Actions.delay(3.5f), to(-100, 244, 10.5f));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 1300, 445, Actions.delay(5), to(-100, 440, 8));
		// It starts at half size behind the wood and grows to 1.25 while walking down the screen
		// from y 420 to 268 over 6 s.
		jabafren = animal(Assets.anim_jabafren1, 30, 36, 130, 420, Actions.delay(7), Actions.scaleTo(0.5f, 0.5f),
				Actions.parallel(to(230, 268, 6), Actions.scaleTo(1.25f, 1.25f, 6)), to(1300, 255, 7));
		jaba2 = animal(Assets.anim_jaba8, 75, 46, -100, 272, Actions.delay(9.5f), to(420, 268, 4), Actions.delay(1.2f), to(1300, 280, 7));
		jaba2iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 268, Actions.delay(12), to(640, 262, 4.5f),
				turn(Assets.anim_jaba91cuiz, Assets.anim_jaba92cuiz), to(500, 290, 1.2f), to(280, 335, 2), to(-100, 360, 3.5f));
		jabafren2 = animal(Assets.anim_jabafren20, 25, 40, 538, 400, Actions.delay(14), Actions.scaleTo(0.5f, 0.5f),
				Actions.parallel(to(575, 255, 6), Actions.scaleTo(1.3f, 1.3f, 6)), to(1300, 238, 6));
		jaba4iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 310, Actions.delay(16), to(-100, 318, 10));
		// It enters from below the screen and shrinks to 0.55 while walking up to y 440, and it
		// stays on the stage at the end of its path.
		jabacu = animal(Assets.anim_jabacu, 36, 46, 600, -100, Actions.delay(18),
				Actions.parallel(to(595, 440, 6.5f), Actions.scaleTo(0.55f, 0.55f, 6.5f)));
		jaba6 = animal(Assets.anim_jaba10, 75, 54, -100, 448, Actions.delay(20), to(1300, 440, 12));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 246, Actions.delay(22), to(-100, 232, 9));
		jaba6iz = animal(Assets.anim_jaba14iz, 64, 43, 700, 400, Actions.delay(24), to(600, 300, 1.5f), to(-100, 272, 7));
		jaba4 = animal(Assets.anim_jaba15, 78, 57, -100, 236, Actions.delay(26.5f), to(1300, 228, 9));
		// Re-added after the new animals, so they are drawn behind the scenery.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		// The same pattern with other slots; the timer for series 3 starts with this call's
		// trigger.
		startSerie(2);
		// The second drive breaks out of the right wood onto the near edge, marked boars come
		// down and walk away between the woods, and a piglet trots after a boar.
		jaba1iz = animal(Assets.anim_jaba17iz, 71, 49, 1300, 262, Actions.delay(1), to(620, 268, 5),
				turn(Assets.anim_jaba172iz, Assets.anim_jaba17iz), to(300, 310, 2.2f), to(-100, 345, 3));
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 860, 420, Actions.delay(3), Actions.scaleTo(0.5f, 0.5f),
				Actions.parallel(to(820, 250, 5.5f), Actions.scaleTo(1.3f, 1.3f, 5.5f)), to(-100, 236, 7));
		jaba3 = animal(Assets.anim_jaba12, 75, 40, -100, 240, Actions.delay(4.5f), to(1300, 246, 9.5f));
		jaba5iz = animal(Assets.anim_jaba6iz, 71, 52, 900, 390, Actions.delay(6.5f), to(885, 250, 2), to(-100, 236, 9));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 700, -100, Actions.delay(9),
				Actions.parallel(to(590, 440, 6.5f), Actions.scaleTo(0.6f, 0.6f, 6.5f)));
		// The far-lane boar covers 1400 units in 11 s, about 127 units per second, so it is the
		// slowest target of this series.
		jaba5 = animal(Assets.anim_jaba9, 70, 41, -100, 445, Actions.delay(11), to(1300, 452, 11));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 262, Actions.delay(12.5f), to(1300, 256, 9));
		jaba7 = animal(Assets.anim_jaba17, 70, 52, -100, 236, Actions.delay(14), to(380, 246, 4),
				turn(Assets.anim_jaba171, Assets.anim_jaba17), to(470, 300, 1.2f), to(1300, 335, 6));
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 765, 380, Actions.delay(16.5f), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(560, 280, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 262, 6));
		jaba3iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 450, Actions.delay(19), to(-100, 445, 11));
		jaba1 = animal(Assets.anim_jaba11, 77, 42, 300, 395, Actions.delay(21), to(360, 300, 1.5f), to(1300, 285, 8));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 240, -100, Actions.delay(23),
				Actions.parallel(to(300, 345, 6), Actions.scaleTo(0.65f, 0.65f, 6)));
		jaba7iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 225, Actions.delay(25), to(-100, 240, 9.5f));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		// Started by run2's arrival, about 33.75 s after series 2 with ratios at 1.
		startSerie(3);
		// Series 3 keeps to the glade and the far lane: boars cross both ways, one stops to
		// listen, the fox slips out of the centre wood, and marked boars come out of cover.
		jaba6iz = animal(Assets.anim_jabaiz, 77, 44, 1300, 250, Actions.delay(1), to(-100, 258, 9.5f));
		jaba2 = animal(Assets.anim_jabali, 76, 43, -100, 228, Actions.delay(2.5f), to(1300, 236, 10));
		jabafren = animal(Assets.anim_jabafren, 30, 36, 230, 440, Actions.delay(4), Actions.scaleTo(0.5f, 0.5f),
				Actions.parallel(to(170, 262, 6.5f), Actions.scaleTo(1.3f, 1.3f, 6.5f)), to(1300, 250, 7.5f));
		zorroiz = animal(Assets.anim_zorroiz, 59, 37, 538, 390, Actions.delay(6), to(470, 296, 1.2f), to(-100, 288, 4.5f));
		jaba = animal(Assets.anim_jaba5, 78, 51, -100, 262, Actions.delay(8), to(330, 266, 3.5f), Actions.delay(1.5f), to(1300, 256, 8));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 380, -100, Actions.delay(10),
				Actions.parallel(to(430, 455, 7), Actions.scaleTo(0.5f, 0.5f, 7)));
		jaba4iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 462, Actions.delay(12), to(-100, 455, 11.5f));
		jaba4 = animal(Assets.anim_jaba6, 74, 47, -100, 300, Actions.delay(13.5f), to(1300, 296, 10));
		jabato = animal(Assets.anim_jabato1, 64, 37, -100, 304, Actions.delay(14.5f), to(1300, 300, 10));
		jabafren2 = animal(Assets.anim_jabafren2, 25, 40, 532, 430, Actions.delay(17), Actions.scaleTo(0.5f, 0.5f),
				Actions.parallel(to(490, 252, 6), Actions.scaleTo(1.3f, 1.3f, 6)), to(1300, 240, 6.5f));
		jaba2iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 238, Actions.delay(19), to(-100, 230, 9.5f));
		jaba6 = animal(Assets.anim_jaba2, 70, 42, -100, 452, Actions.delay(21), to(330, 458, 4.5f), to(420, 300, 2.5f), to(1300, 262, 7));
		jabaiz = animal(Assets.anim_jaba2iz, 64, 39, 1300, 272, Actions.delay(23.5f), to(-100, 266, 9));
		jabatoiz = animal(Assets.anim_jabatoiz, 64, 37, 1300, 262, Actions.delay(24.5f), to(-100, 258, 9));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		// Its trigger, launched here, starts series 1 again on arrival.
		startSerie(4);
		// The last drive: marked boars walk away on both sides of the centre wood and come down
		// out of the right wood, while boars and a piglet run the glade, the mid and far lanes.
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 460, -100, Actions.delay(1),
				Actions.parallel(to(380, 450, 6.5f), Actions.scaleTo(0.55f, 0.55f, 6.5f)));
		jaba1 = animal(Assets.anim_jaba12, 75, 40, -100, 246, Actions.delay(2), to(1300, 240, 9));
		jaba3iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 258, Actions.delay(3.5f), to(-100, 262, 9.5f));
		jaba7 = animal(Assets.anim_jabalina2, 78, 54, -100, 298, Actions.delay(5), to(1300, 306, 10));
		jabato2 = animal(Assets.anim_jabato, 64, 37, -100, 292, Actions.delay(5.8f), to(1300, 300, 10));
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 700, 380, Actions.delay(7.5f), Actions.scaleTo(0.55f, 0.55f),
				Actions.parallel(to(600, 250, 5.5f), Actions.scaleTo(1.25f, 1.25f, 5.5f)), to(-100, 240, 6));
		jaba5 = animal(Assets.anim_jaba15, 78, 57, -100, 458, Actions.delay(10), to(1300, 448, 12));
		jaba1iz = animal(Assets.anim_jaba11iz, 72, 48, 1300, 268, Actions.delay(12), to(470, 262, 6), Actions.delay(1.3f), to(-100, 252, 5));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 595, -100, Actions.delay(14),
				Actions.parallel(to(600, 430, 6), Actions.scaleTo(0.6f, 0.6f, 6)));
		jaba3 = animal(Assets.anim_jaba14, 70, 50, -100, 236, Actions.delay(16), to(1300, 250, 9.5f));
		jaba5iz = animal(Assets.anim_jaba4iz, 57, 40, 1300, 450, Actions.delay(18), to(-100, 458, 11));
		jabafreniz2 = animal(Assets.anim_jaba4freniz, 63, 44, 900, 380, Actions.delay(20), Actions.scaleTo(0.6f, 0.6f),
				Actions.parallel(to(880, 245, 4.5f), Actions.scaleTo(1.15f, 1.15f, 4.5f)), to(-100, 232, 8));
		jaba7iz = animal(Assets.anim_jaba16iz, 71, 49, 760, 400, Actions.delay(26.5f), to(690, 292, 1.5f), to(-100, 305, 8));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// The bonus count starts again at 0 for each series.
		mega.puntos = 0;
		serie.serie = numero;
		jamu.remove();
		jamu1.remove();
		jamuiz.remove();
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
		jamucu.remove();
		jamucuiz.remove();
		jamucu2.remove();
		jamufren.remove();
		jamufreniz.remove();
		jamufren2.remove();
		jamufreniz2.remove();
		jatomu.remove();
		jatomu2.remove();
		zomuiz.remove();
		// The scenery is lifted off here and put back by scenery() after the new animals are
		// staged.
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
		// Same back-to-front order as the first staging in setUpActors.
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
		// The design point is scaled by the world ratios and half the actor's size is taken off,
		// so (x, y) is the centre.
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		// The path's actions run in order: delays, moves, scalings and turns.
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// Aligning on the centre matches how animal() places the start point, so a path reads as
		// centre-to-centre design points.
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		// The returned action works only on Tren actors because of the cast; animal() creates
		// Trens.
		return new Action() {
			@Override
			public boolean act(float delta) {
				((Tren) getActor()).setAnimationMomentary(turning, true, next, true, false);
				// Returning true finishes the action after its first act, so the next leg starts
				// on the following frame.
				return true;
			}
		};
	}

	/** The trigger of a later series, sent from below the screen towards megaraya. */
	private EmptyAbstractActor trigger(float duration) {
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		// Unlike the series animals, the start and end points are not scaled by the world ratios.
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
