/*
 * Runs one game level as a scene2d screen. A tap moves the mira actor and drops a small bala actor
 * under it. Each frame, checkCollision works out what bala landed on (the bottom strip, an aiming
 * zone, a tree box, an animal or nothing) and updates the counters. Shared state lives in counter
 * actors: fase.fase gates shooting, balas.balas holds the rounds, rifle.modo picks the reload
 * scheme, fallote.falladas is the miss allowance, and mega with suma drive the streak bonus added
 * to puntuacion. Animals arrive in four scripted series, each one started when a trigger actor
 * runs into megaraya. Every touch release schedules the win and game-over checks, and both end on
 * Pantalla_bienvenida.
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
 * Level 5 screen. Draw order comes from the order of addActor calls: an actor added later is drawn
 * on top of those added before it.
 */
// The fifth-level screen: touch handling that fires the rifle and scores hits, the
// end-of-level checks, and the reward callbacks from the video listener.
public class Nivel_5 extends AbstractScreen implements IScreen, VideoEventListener {

 /**
  * fase.fase is the shot gate. At 1 the next stage touch fires; at 0 touches do nothing. Every
  * shot, reload and reset sets it to 0, and a later timed runnable sets it back to 1.
  */
 private FaseActor fase;
 /**
  * suma.fase is set to 1 by score(). The check that runs 0.2 s after each shot applies the streak
  * bonus only while it is 1, and sets it back to 0 when a bonus is paid.
  */
 private FaseActor suma;
 /**
  * mega.puntos counts the hits in the current series that went through score(). startSerie sets it
  * to 0, and the bonus table in the touch handler reads it.
  */
 private PuntuacionActor mega;
 /**
  * rifle.modo is 1 for the four-round reload scheme and 2 for the five-round cargador scheme. It
  * is 0 while a reload animation runs, so the post-shot runnables, which test for 1 or 2, do
  * nothing during a reload.
  */
 private RifleActor rifle;
 /**
  * video.video turns to 1 once the ad button has been tapped. From then on checkCollision no
  * longer builds that button.
  */
 private VideoActor video;
 private SerieActor serie;
 /**
  * fallote.falladas is the miss allowance. It starts at 13 and drops by one for each tree or empty
  * shot. It rises by 1 for a 7-hit streak and by 2 for each rewarded ad, and the end check reads
  * it.
  */
 private FallosActor fallote;
 private PuntuacionActor puntuacion;
 /**
  * balas.balas holds the rounds loaded. Each tree, animal or empty shot takes one; a shot into
  * zona0 does not.
  */
 private BalasActor balas;
 private MarcadorActor marcador;
 private BitmapFont font;
 private BitmapFont font2;
 private Text text;
 /**
  * Preferences file cazajabali; the win path writes 5 under the key of the same name.
  */
 private Preferences prefes;
 /**
  * Set on the first win so that later touch releases, which schedule the same check again, do not
  * repeat the win sequence.
  */
 private boolean superado;
 /**
  * The sounds are created in setUpScreenElements and are stopped and disposed only by the two
  * end-of-level runnables, right after the screen switch.
  */
 Sound fallo;
 Sound burro;
 Sound chillido;
 Sound cargar;
 Sound disparo;
 Sound disparo2;
 Sound crapido;
 Sound carga4;
 Sound zorzalv;
 
 /**
  * Full-screen overlay that stays transparent until an end-of-level fade. It is on the stage from
  * construction, so its action queue also serves as the timer for the streak bonus, the 10Ptos
  * label and the sight reset.
  */
 EmptyAbstractActor negro;
 AlphaAction alpha;
 AlphaAction alpha2;
 /**
  * Textured strip, 1300 by 45, along the bottom edge. It is added after tirador and matapa, so it
  * is drawn over both.
  */
 EmptyAbstractActor tapa;
 /**
  * Ad button slot. It starts as an unstaged placeholder; checkCollision builds the real button,
  * and the end check stages whatever the slot holds.
  */
 EmptyAbstractActor publi;
 /**
  * Large box that the run and run2 trigger actors move into. Overlap with it in checkCollision
  * starts the next series.
  */
 EmptyAbstractActor megaraya;
 EmptyAbstractActor pantalla;
 EmptyAbstractActor linea;

 /**
  * zona0 is the bottom strip that cancels a shot; zona1 to zona11 make aim() turn tirador toward
  * where the shot landed.
  */
 EmptyAbstractActor zona0;
 EmptyAbstractActor zona1;
 /**
  * Tree hit boxes. A shot landing in one goes to treeHit, which costs a round and a miss.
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
 EmptyAbstractActor zona2;
 EmptyAbstractActor arb021;
 EmptyAbstractActor zona3;
 EmptyAbstractActor arb031;
 /**
  * Series triggers. run and run2 take turns, and each starts a series when it meets megaraya.
  */
 EmptyAbstractActor run;
 EmptyAbstractActor zona4;
 EmptyAbstractActor arb041;
 EmptyAbstractActor arb042;
 EmptyAbstractActor arb0411;
 EmptyAbstractActor arb043;
 EmptyAbstractActor arb044;
 EmptyAbstractActor arb045;
 EmptyAbstractActor run2;
 EmptyAbstractActor zona5;
 EmptyAbstractActor run3;
 /**
  * Dust actor that treeHit creates at the sight's position.
  */
 EmptyAbstractActor polvo;
 /**
  * Fallen-animal actors returned by fall(); startSerie removes any that are still on the stage.
  */
 EmptyAbstractActor jatomu;
 EmptyAbstractActor zona6;
 EmptyAbstractActor arb061;
 EmptyAbstractActor arb062;
 EmptyAbstractActor zomu;
 EmptyAbstractActor zona7;
 EmptyAbstractActor jatomu2;
 EmptyAbstractActor zona8;
 EmptyAbstractActor zona9;
 EmptyAbstractActor zona10;
 EmptyAbstractActor zona11;
 /**
  * Textured scenery layers. Together with fonde and foniz they are lifted off by startSerie and
  * re-added by scenery(), so animals spawned in between are drawn behind them.
  */
 EmptyAbstractActor arb1iz;
 EmptyAbstractActor arb1cen;
 EmptyAbstractActor arb1de;
 EmptyAbstractActor arb2iz;
 EmptyAbstractActor arb3iz;
 EmptyAbstractActor arb5cen;
 EmptyAbstractActor arb4cen;
 EmptyAbstractActor arb4de;
 

 EmptyAbstractActor fonde;
 EmptyAbstractActor foniz;
 
 /**
  * Animal slot scored through score(1); serie1 and serie4 fill it.
  */
 Tren zorro;
 
 /**
  * Fallen actors for the jaba slot with the same suffix.
  */
 EmptyAbstractActor jamu;    EmptyAbstractActor jamuiz;
 EmptyAbstractActor jamu1;   EmptyAbstractActor jamu1iz;
 EmptyAbstractActor jamu2;   EmptyAbstractActor jamu2iz;
 EmptyAbstractActor jamu3;   EmptyAbstractActor jamu3iz;
 EmptyAbstractActor jamu4;   EmptyAbstractActor jamu4iz;
 EmptyAbstractActor jamu41iz;
 EmptyAbstractActor jamu5;   EmptyAbstractActor jamu5iz;
 EmptyAbstractActor jamu51iz;

 EmptyAbstractActor jamu6;   EmptyAbstractActor jamu6iz;
 EmptyAbstractActor jamu7;   EmptyAbstractActor jamu7iz;
 EmptyAbstractActor jamucu;  EmptyAbstractActor jamucuiz;
 EmptyAbstractActor jamucu2;
 EmptyAbstractActor jamufren; EmptyAbstractActor jamufreniz;
 EmptyAbstractActor jamufren2; EmptyAbstractActor jamufreniz2;
 /**
  * Marker placed at the sight's position after an empty shot; each empty shot replaces it.
  */
 Tren mirota;
 /**
  * The sight. It is reassigned on every reload, reset and end, and a new one left off the stage
  * far away is used whenever no sight should show.
  */
 Tren mira;
 /**
  * The 5 by 5 shot point placed under mira after a tap. parkBala swaps it for an unstaged far-away
  * actor once a check has used it.
  */
 Tren bala;
 /**
  * Ammo buttons. bala2 and bala4 carry reload listeners, and bala1 is shown when exactly one round
  * is left in the four-round scheme.
  */
 EmptyAbstractActor bala1; EmptyAbstractActor bala2; EmptyAbstractActor bala4;
 
 /**
  * Animal slots filled by the series methods. After a hit, each slot is reassigned to parked().
  */
 Tren jaba; Tren jaba1; Tren jaba2; Tren jaba3;Tren jaba4; Tren jaba5; Tren jaba6; Tren jaba7; Tren jaba41iz; Tren jaba5iz; Tren jaba51iz;Tren jaba6iz; Tren jaba7iz;
 Tren jabaiz; Tren jaba1iz; Tren jaba2iz;Tren jaba4iz;Tren jaba3iz;
 Tren jabacu; Tren jabacuiz; Tren jabacu2;
 Tren jabafren; Tren jabafreniz; Tren jabafren2; Tren jabafreniz2;
 
 /**
  * The shooter actor. Its action queue hosts the intro, post-shot, series and end-of-level timers,
  * so removing it from the stage stops them.
  */
 Tren tirador;
 /**
  * One-point slots that add to puntuacion directly instead of going through score(), so they
  * neither extend the streak nor trigger the bonus.
  */
 Tren jabato;
 Tren jabato2;
 
 /**
  * Textured 180 by 100 actor drawn over the lower part of tirador.
  */
 EmptyAbstractActor matapa;
 /**
  * Staged together with cargador when a streak of 4 or 8 hits pays its bonus.
  */
 EmptyAbstractActor arma;
 
 /**
  * cerrojo shows in mode 2 when four or fewer rounds remain. cargador is the button that loads 5
  * rounds and switches rifle.modo to 2.
  */
 EmptyAbstractActor cerrojo;
 EmptyAbstractActor cargador;
 
 /**
  * Supplies the rewarded-video calls; this screen registers itself as the listener.
  */
 GoogleServices googleServices;
 
 /**
  * The set-up order matters. setUpMenu creates the counters and the text and marcador actors that
  * setUpActors stages. setUpInfoPanel builds bala2, bala4 and cargador before setUpActors builds
  * arma, cerrojo and bala1. Their listeners only touch those fields when tapped.
  */
 public Nivel_5(Game game, String screenName, GoogleServices googleServices)
 {
 super(game, screenName);
 setUpScreenElements();
 setUpMenu();
 setUpInfoPanel();
 setUpActors();
 setUpTouchListeners();
 // It is read only later, from render and the touch handlers, so assigning it after the set-up
 // calls is enough.
 this.googleServices = googleServices;
 this.googleServices.setVideoEventListener(this);
 }
 
 /**
  * Builds the overlay, background, fonts and sounds that every later step uses.
  */
 @Override
 public void setUpScreenElements()
 {

 // Added before any other actor, so everything added later is drawn over it until an end sequence
 // re-adds it on top for the fade.
 negro = new EmptyAbstractActor(1300, 690,true);
 negro.setTextureRegion(Assets.img_negro, true);
 negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
 // black overlay starts fully transparent
 alpha = new AlphaAction();
 // A duration of 0 makes the alpha apply on the overlay's first act.
 alpha.setAlpha(0f);
 alpha.setDuration(0f);
 negro.addAction(alpha);
 getStage().addActor(negro);
 
 setBackgroundTexture(Assets.img_fondo5);
 
 
 
 // font draws the counters and the messages at 0.65 of the world size ratio. font2 draws the
 // 10Ptos labels at 0.5.
 font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"),
 false);
 font.getData().setScale(.65f * AppSettings.getWorldSizeRatio());
 font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"),
 false);
font2.getData().setScale(.5f * AppSettings.getWorldSizeRatio());

 // Every sound is loaded once here and reused on each play; the end runnables dispose them.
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
 
 /**
  * Creates the intro text, the trigger target, the hit zones and the counter actors; most are
  * staged later.
  */
 @Override
 public void setUpMenu()
 {
 
 // Intro message. It is staged in setUpActors and removed at the 2.9 s step of the intro; its 560
 // matches the win threshold in the end check.
 text = new Text(font, 0, 0, false);
 text.setPosition(350 * AppSettings.getWorldPositionXRatio()- text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio()- text.getHeight() / 2);
 text.setText("Superar nivel 560Ptos");

 // 1300 by 850 from design point (100, 100). The point (300, 300) that run moves to lies inside
 // it, so the first trigger reaches it within its 0.5 s move.
 megaraya = new EmptyAbstractActor(1300,850, true);
 megaraya.setTextureRegion(Assets.img_negro, false);
 megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
 getStage().addActor(megaraya);
 
 // 10-high strip centred on design y 200, the top edge of zona0.
 linea = new EmptyAbstractActor(1300,10, true);
 linea.setTextureRegion(Assets.img_negro, false);
 linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio()- linea.getHeight() / 2);
 getStage().addActor(linea);
 
 // invisible hit zones over the background
 zona1 = new EmptyAbstractActor(480,310, true);
 zona1.setTextureRegion(Assets.img_negro, false);
 zona1.setPosition(920 * AppSettings.getWorldPositionXRatio()- zona1.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio()- zona1.getHeight() / 2);
 
 // The upper band is 310 high, centred on y 481, which covers y 326 to 636. With a ratio of 1 the
 // zones span x 680 to 1160 for zona1, 500 to 680 for zona2, 395 to 505 for zona3 and 280 to 400
 // for zona4, and zona5 runs from 0 to 290.
 zona2 = new EmptyAbstractActor(180,310, true);
 zona2.setTextureRegion(Assets.img_negro, false);
 zona2.setPosition(590 * AppSettings.getWorldPositionXRatio()- zona2.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio()- zona2.getHeight() / 2);
 
 zona3 = new EmptyAbstractActor(110,310, true);
 zona3.setTextureRegion(Assets.img_negro, false);
 zona3.setPosition(450 * AppSettings.getWorldPositionXRatio()- zona3.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio()- zona3.getHeight() / 2);
 
 zona4 = new EmptyAbstractActor(120,310, true);
 zona4.setTextureRegion(Assets.img_negro, false);
 zona4.setPosition(340 * AppSettings.getWorldPositionXRatio()- zona4.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio()- zona4.getHeight() / 2);
 
 zona5 = new EmptyAbstractActor(290,310, true);
 zona5.setTextureRegion(Assets.img_negro, false);
 zona5.setPosition(0 * AppSettings.getWorldPositionXRatio(), 481 * AppSettings.getWorldPositionYRatio()- zona5.getHeight() / 2);
 
 // The lower band is 160 high, centred on y 260, which covers y 180 to 340. With a ratio of 1,
 // zona6 spans x 670 to 1140, zona7 510 to 670, zona8 425 to 525, zona9 298 to 438 and zona10 0 to
 // 305. zona11 is a narrow 425 to 455, y 190 to 330.
 zona6 = new EmptyAbstractActor(470,160, true);
 zona6.setTextureRegion(Assets.img_negro, false);
 zona6.setPosition(905 * AppSettings.getWorldPositionXRatio()- zona6.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio()- zona6.getHeight() / 2);
 
 zona7 = new EmptyAbstractActor(160,160, true);
 zona7.setTextureRegion(Assets.img_negro, false);
 zona7.setPosition(590 * AppSettings.getWorldPositionXRatio()- zona7.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio()- zona7.getHeight() / 2);
 
 zona8 = new EmptyAbstractActor(100,160, true);
 zona8.setTextureRegion(Assets.img_negro, false);
 zona8.setPosition(475 * AppSettings.getWorldPositionXRatio()- zona8.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio()- zona8.getHeight() / 2);
 
 zona9 = new EmptyAbstractActor(140,160, true);
 zona9.setTextureRegion(Assets.img_negro, false);
 zona9.setPosition(368 * AppSettings.getWorldPositionXRatio()- zona9.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio()- zona9.getHeight() / 2);
 
 zona10 = new EmptyAbstractActor(305,160, true);
 zona10.setTextureRegion(Assets.img_negro, false);
 zona10.setPosition(0 * AppSettings.getWorldPositionXRatio(), 260 * AppSettings.getWorldPositionYRatio()- zona10.getHeight() / 2);
 
 zona11 = new EmptyAbstractActor(30,140, true);
 zona11.setTextureRegion(Assets.img_negro, false);
 zona11.setPosition(440 * AppSettings.getWorldPositionXRatio()- zona11.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio()- zona11.getHeight() / 2);
 
 // Both terms are 0, so the strip covers design y 0 to 200 across the full width; a shot below
 // that line is cancelled.
 zona0 = new EmptyAbstractActor(1300,200, true);
 zona0.setTextureRegion(Assets.img_negro, false);
 zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);

 // counters kept off screen
 fase = new FaseActor(font);
 fase.setPosition(1650, 1490);
 // Starts at 0, so touches do nothing until the intro reload ends.
 fase.fase = 0;

 mega = new PuntuacionActor(font);
 mega.setPosition(1650, 1490);
 mega.puntos = 0;

 suma = new FaseActor(font);
 suma.setPosition(1650, 1490);
 suma.fase = 0;
 
 rifle = new RifleActor(font);
 rifle.setPosition(650, 490);
 // The level starts in the four-round scheme.
 rifle.modo = 1;

 video = new VideoActor(font);
 video.setPosition(1650, 1490);
 video.video = 0;

 serie = new SerieActor(font);
 serie.setPosition(540 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
 serie.serie = 0;
 getStage().addActor(serie);
 
 fallote = new FallosActor(font);
 fallote.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallote.getHeight() / 2);
 // Each miss subtracts 1 and the game ends at -1. With no bonus or ad, the 14th miss ends the
 // level, and the ad button shows once 10 misses have brought it to 3.
 fallote.falladas = 13;
 getStage().addActor(fallote);
 
 puntuacion = new PuntuacionActor(font);
 puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
 puntuacion.puntos = 0;
 getStage().addActor(puntuacion);
 
 balas = new BalasActor(font);
 balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
 // Stays 0 until the intro runnable loads 4 rounds.
 balas.balas = 0;
 getStage().addActor(balas);
 
 marcador = new MarcadorActor(font);
 marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
 // Staged in setUpActors and removed when the intro reload ends.
 marcador.nivel = 5;
 
 
 prefes = Gdx.app.getPreferences("cazajabali");
 
 }


    /**
     * Creates placeholders, scenery, hit boxes, the shooter with its timed intro, and the unstaged
     * buttons.
     */
    private void setUpActors() {
        // Unstaged 35 by 35 placeholders. The remove() calls in startSerie, the animal branches
        // and the game-over path always have an object, even before that slot is first used; in
        // scene2d, remove() on an actor without a parent does nothing.
        pantalla = new EmptyAbstractActor(35f, 35f, false);
        polvo = new EmptyAbstractActor(35f, 35f, false);
        run = new EmptyAbstractActor(35f, 35f, false);
        run2 = new EmptyAbstractActor(35f, 35f, false);
        run3 = new EmptyAbstractActor(35f, 35f, false);
        jatomu = new EmptyAbstractActor(35f, 35f, false);
        jatomu2 = new EmptyAbstractActor(35f, 35f, false);
        jamu = new EmptyAbstractActor(35f, 35f, false);
        jamu1 = new EmptyAbstractActor(35f, 35f, false);
        jamu2 = new EmptyAbstractActor(35f, 35f, false);
        jamu3 = new EmptyAbstractActor(35f, 35f, false);
        jamu4 = new EmptyAbstractActor(35f, 35f, false);
        jamu5 = new EmptyAbstractActor(35f, 35f, false);
        jamu6 = new EmptyAbstractActor(35f, 35f, false);
        jamu7 = new EmptyAbstractActor(35f, 35f, false);
        jamuiz = new EmptyAbstractActor(35f, 35f, false);
        jamu1iz = new EmptyAbstractActor(35f, 35f, false);
        jamu2iz = new EmptyAbstractActor(35f, 35f, false);
        jamu3iz = new EmptyAbstractActor(35f, 35f, false);
        jamu4iz = new EmptyAbstractActor(35f, 35f, false);
        jamu5iz = new EmptyAbstractActor(35f, 35f, false);
        jamu51iz = new EmptyAbstractActor(35f, 35f, false);
        jamu41iz = new EmptyAbstractActor(35f, 35f, false);
        jamu6iz = new EmptyAbstractActor(35f, 35f, false);
        jamu7iz = new EmptyAbstractActor(35f, 35f, false);
        jamufren = new EmptyAbstractActor(35f, 35f, false);
        jamufren2 = new EmptyAbstractActor(35f, 35f, false);
        jamufreniz = new EmptyAbstractActor(35f, 35f, false);
        jamufreniz2 = new EmptyAbstractActor(35f, 35f, false);
        jamucu = new EmptyAbstractActor(35f, 35f, false);
        jamucu2 = new EmptyAbstractActor(35f, 35f, false);
        jamucuiz = new EmptyAbstractActor(35f, 35f, false);
        zomu = new EmptyAbstractActor(35f, 35f, false);
        publi = new EmptyAbstractActor(35f, 35f, false);
        // Zero-size, unstaged placeholders set far outside every zone and box, because
        // checkCollision runs from the first render, before any series fills these slots.
        bala = new Tren(0f, 0f, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),9790 * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0f, 0f, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0f, 0f, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5300 * AppSettings.getWorldPositionYRatio());
        jaba4 = new Tren(0f, 0f, false);
        jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba5 = new Tren(0f, 0f, false);
        jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba51iz = new Tren(0f, 0f, false);
        jaba51iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba41iz = new Tren(0f, 0f, false);
        jaba41iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba6 = new Tren(0f, 0f, false);
        jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba7 = new Tren(0f, 0f, false);
        jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jabato = new Tren(0f, 0f, false);
        jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jabato2 = new Tren(0f, 0f, false);
        jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba = new Tren(0f, 0f, false);
        jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba1 = new Tren(0f, 0f, false);
        jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba2 = new Tren(0f, 0f, false);
        jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba3 = new Tren(0f, 0f, false);
        jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jabaiz = new Tren(0f, 0f, false);
        jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba1iz = new Tren(0f, 0f, false);
        jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba2iz = new Tren(0f, 0f, false);
        jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba3iz = new Tren(0f, 0f, false);
        jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba4iz = new Tren(0f, 0f, false);
        jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba5iz = new Tren(0f, 0f, false);
        jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba6iz = new Tren(0f, 0f, false);
        jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jaba7iz = new Tren(0f, 0f, false);
        jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jabafren = new Tren(0f, 0f, false);
        jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jabafren2 = new Tren(0f, 0f, false);
        jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jabafreniz = new Tren(0f, 0f, false);
        jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jabafreniz2 = new Tren(0f, 0f, false);
        jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jabacu = new Tren(0f, 0f, false);
        jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jabacu2 = new Tren(0f, 0f, false);
        jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        jabacuiz = new Tren(0f, 0f, false);
        jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        zorro = new Tren(0f, 0f, false);
        zorro.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        // The ten scenery layers are staged in the same order that scenery() later restores.
        fonde = new EmptyAbstractActor(390f, 176f, true);
        fonde.setTextureRegion(Assets.img_fon5de, true);
        fonde.setPosition(0, 419 * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2f);
        getStage().addActor(fonde);
        foniz = new EmptyAbstractActor(410f, 160f, true);
        foniz.setTextureRegion(Assets.img_fon5iz, true);
        foniz.setPosition(754 * AppSettings.getWorldPositionXRatio() - foniz.getWidth() / 2f, 459 * AppSettings.getWorldPositionYRatio() - foniz.getHeight() / 2f);
        getStage().addActor(foniz);
        arb4de = new EmptyAbstractActor(350f, 161f, true);
        arb4de.setTextureRegion(Assets.img_arb52de, true);
        arb4de.setPosition(0, 402 * AppSettings.getWorldPositionYRatio() - arb4de.getHeight() / 2f);
        getStage().addActor(arb4de);
        arb5cen = new EmptyAbstractActor(230f, 160f, true);
        arb5cen.setTextureRegion(Assets.img_arb5cen, true);
        arb5cen.setPosition(501 * AppSettings.getWorldPositionXRatio() - arb5cen.getWidth() / 2f, 388 * AppSettings.getWorldPositionYRatio() - arb5cen.getHeight() / 2f);
        getStage().addActor(arb5cen);
        arb4cen = new EmptyAbstractActor(360f, 129f, true);
        arb4cen.setTextureRegion(Assets.img_arb52cen, true);
        arb4cen.setPosition(527 * AppSettings.getWorldPositionXRatio() - arb4cen.getWidth() / 2f, 349 * AppSettings.getWorldPositionYRatio() - arb4cen.getHeight() / 2f);
        getStage().addActor(arb4cen);
        arb3iz = new EmptyAbstractActor(650f, 107f, true);
        arb3iz.setTextureRegion(Assets.img_arb51cen2, true);
        arb3iz.setPosition(634 * AppSettings.getWorldPositionXRatio() - arb3iz.getWidth() / 2f, 298 * AppSettings.getWorldPositionYRatio() - arb3iz.getHeight() / 2f);
        getStage().addActor(arb3iz);
        arb1de = new EmptyAbstractActor(365f, 320f, true);
        arb1de.setTextureRegion(Assets.img_arb51de, true);
        arb1de.setPosition(-1, 352 * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2f);
        getStage().addActor(arb1de);
        arb1cen = new EmptyAbstractActor(330f, 170f, true);
        arb1cen.setTextureRegion(Assets.img_arb51cen, true);
        arb1cen.setPosition(462 * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth() / 2f, 272 * AppSettings.getWorldPositionYRatio() - arb1cen.getHeight() / 2f);
        getStage().addActor(arb1cen);
        arb2iz = new EmptyAbstractActor(240f, 71f, true);
        arb2iz.setTextureRegion(Assets.img_arb51iz2, true);
        arb2iz.setPosition(752 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2f, 282 * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2f);
        getStage().addActor(arb2iz);
        arb1iz = new EmptyAbstractActor(360f, 342f, true);
        arb1iz.setTextureRegion(Assets.img_arb51iz, true);
        arb1iz.setPosition(780 * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth() / 2f, 383 * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2f);
        getStage().addActor(arb1iz);
        // The hit boxes are staged above the scenery. The 19 boxes from arb011 to arb062 each have
        // a treeHit call in checkCollision.
        arb011 = new EmptyAbstractActor(130f, 90f, true);
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition(0, 203 * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2f);
        getStage().addActor(arb011);
        arb0111 = new EmptyAbstractActor(55f, 25f, true);
        arb0111.setTextureRegion(Assets.img_negro, false);
        arb0111.setPosition(0, 355 * AppSettings.getWorldPositionYRatio() - arb0111.getHeight() / 2f);
        getStage().addActor(arb0111);
        arb0112 = new EmptyAbstractActor(17f, 80f, true);
        arb0112.setTextureRegion(Assets.img_negro, false);
        arb0112.setPosition(70 * AppSettings.getWorldPositionXRatio() - arb0112.getWidth() / 2f, 280 * AppSettings.getWorldPositionYRatio() - arb0112.getHeight() / 2f);
        getStage().addActor(arb0112);
        arb012 = new EmptyAbstractActor(95f, 20f, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(0, 308 * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2f);
        getStage().addActor(arb012);
        arb013 = new EmptyAbstractActor(60f, 330f, true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition(180 * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2f, 300 * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2f);
        getStage().addActor(arb013);
        arb0131 = new EmptyAbstractActor(25f, 90f, true);
        arb0131.setTextureRegion(Assets.img_negro, false);
        arb0131.setPosition(463 * AppSettings.getWorldPositionXRatio() - arb0131.getWidth() / 2f, 275 * AppSettings.getWorldPositionYRatio() - arb0131.getHeight() / 2f);
        getStage().addActor(arb0131);
        arb014 = new EmptyAbstractActor(28f, 100f, true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition(507 * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2f, 272 * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2f);
        getStage().addActor(arb014);
        arb015 = new EmptyAbstractActor(25f, 100f, true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition(550 * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2f, 272 * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2f);
        getStage().addActor(arb015);
        arb016 = new EmptyAbstractActor(70f, 300f, true);
        arb016.setTextureRegion(Assets.img_negro, false);
        arb016.setPosition(815 * AppSettings.getWorldPositionXRatio() - arb016.getWidth() / 2f, 272 * AppSettings.getWorldPositionYRatio() - arb016.getHeight() / 2f);
        getStage().addActor(arb016);
        arb021 = new EmptyAbstractActor(90f, 70f, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(780 * AppSettings.getWorldPositionXRatio() - arb021.getWidth() / 2f, 260 * AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2f);
        getStage().addActor(arb021);
        arb031 = new EmptyAbstractActor(100f, 70f, true);
        arb031.setTextureRegion(Assets.img_negro, false);
        arb031.setPosition(920 * AppSettings.getWorldPositionXRatio() - arb031.getWidth() / 2f, 300 * AppSettings.getWorldPositionYRatio() - arb031.getHeight() / 2f);
        getStage().addActor(arb031);
        arb041 = new EmptyAbstractActor(209f, 110f, true);
        arb041.setTextureRegion(Assets.img_negro, false);
        arb041.setPosition(175 * AppSettings.getWorldPositionXRatio() - arb041.getWidth() / 2f, 400 * AppSettings.getWorldPositionYRatio() - arb041.getHeight() / 2f);
        getStage().addActor(arb041);
        arb0411 = new EmptyAbstractActor(50f, 30f, true);
        arb0411.setTextureRegion(Assets.img_negro, false);
        arb0411.setPosition(395 * AppSettings.getWorldPositionXRatio() - arb0411.getWidth() / 2f, 296 * AppSettings.getWorldPositionYRatio() - arb0411.getHeight() / 2f);
        getStage().addActor(arb0411);
        arb042 = new EmptyAbstractActor(120f, 40f, true);
        arb042.setTextureRegion(Assets.img_negro, false);
        arb042.setPosition(480 * AppSettings.getWorldPositionXRatio() - arb042.getWidth() / 2f, 306 * AppSettings.getWorldPositionYRatio() - arb042.getHeight() / 2f);
        getStage().addActor(arb042);
        arb043 = new EmptyAbstractActor(120f, 45f, true);
        arb043.setTextureRegion(Assets.img_negro, false);
        arb043.setPosition(572 * AppSettings.getWorldPositionXRatio() - arb043.getWidth() / 2f, 330 * AppSettings.getWorldPositionYRatio() - arb043.getHeight() / 2f);
        getStage().addActor(arb043);
        arb044 = new EmptyAbstractActor(20f, 90f, true);
        arb044.setTextureRegion(Assets.img_negro, false);
        arb044.setPosition(780 * AppSettings.getWorldPositionXRatio() - arb044.getWidth() / 2f, 400 * AppSettings.getWorldPositionYRatio() - arb044.getHeight() / 2f);
        getStage().addActor(arb044);
        arb045 = new EmptyAbstractActor(20f, 70f, true);
        arb045.setTextureRegion(Assets.img_negro, false);
        arb045.setPosition(890 * AppSettings.getWorldPositionXRatio() - arb045.getWidth() / 2f, 400 * AppSettings.getWorldPositionYRatio() - arb045.getHeight() / 2f);
        getStage().addActor(arb045);
        arb061 = new EmptyAbstractActor(360f, 195f, true);
        arb061.setTextureRegion(Assets.img_negro, false);
        arb061.setPosition(0, 430 * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2f);
        getStage().addActor(arb061);
        arb062 = new EmptyAbstractActor(440f, 150f, true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition(783 * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2f, 450 * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2f);
        getStage().addActor(arb062);
        // Staged over the scenery and the boxes, so the intro message and marcador stay readable.
        getStage().addActor(text);
        getStage().addActor(marcador);
        // 145 by 218, centred on design point (450, 125).
        tirador = new Tren(145f, 218f, true);
        tirador.setPosition(450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2f, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2f);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // After a pause the shooter reloads; once reloaded the sight and the hit zones appear
        tirador.addAction(Actions.sequence(
        Actions.delay(2.9f),
        Actions.run(new Runnable() {
            @Override
            public void run() {
               // Runs 2.9 s after the stage starts acting: the reload sound plays, the intro text
               // goes, and tirador plays anim_cargab1 and then anim_cargab2.
               carga4.play();
               text.remove();
                       tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                       tirador.addAction(Actions.sequence(
                       Actions.delay(3.1f),
                       Actions.run(new Runnable() {
                           @Override
                           public void run() {
                                       // Runs 6.0 s after start (2.9 + 3.1). It loads 4 rounds,
                                       // opens the shot gate and drops marcador.
                                       balas.balas = 4;
                                       fase.fase = 1;
                                       marcador.remove();
                                       tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

                                // The first staged sight, centred on design point (475, 225).
                                mira = new Tren(45f, 45f, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                getStage().addActor(mira);

                                // Zones are staged only here, after the intro. zona11 is not among
                                // them, and the hit zones are added after the sight, so they draw
                                // over it.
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

                                // A 10 by 10 trigger that moves from left of the screen to (300,
                                // 300) in 0.5 s. Once it overlaps megaraya, checkCollision starts
                                // serie1.
                                run = new EmptyAbstractActor(10f, 10f, true);
                                run.setTextureRegion(Assets.img_negro, false);
                                run.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2f, 0);
                                run.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2f, 300 * AppSettings.getWorldPositionYRatio() - run.getHeight() / 2f, 0.5f));
                                getStage().addActor(run);
                           }
                       })));
            }
        })));
        // Staged after its actions are queued; matapa and tapa, added next, are drawn over it.
        getStage().addActor(tirador);
        matapa = new EmptyAbstractActor(180f, 100f, true);
        matapa.setTextureRegion(Assets.img_arbusto, true);
        matapa.setPosition(450 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2f, 80 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2f);
        getStage().addActor(matapa);
        tapa = new EmptyAbstractActor(1300f, 45f, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
        // arma, cerrojo and bala1 are built but not staged; the post-shot runnables and the streak
        // bonus stage them later.
        arma = new EmptyAbstractActor(105f, 130f, true);
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2f, 130 * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2f);
        cerrojo = new EmptyAbstractActor(105f, 130f, true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2f, 130 * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2f);
        bala1 = new EmptyAbstractActor(102f, 127f, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2f, 135 * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2f);
    }

    /**
     * Resolves the bullet every frame after the stage has updated and drawn, so a bala placed
     * during the stage update is checked in the same frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);

        checkCollision();
    }


    /**
     * Builds the bullet and magazine buttons. Each one hides the sight, plays the shooter's
     * reload animation and, once it ends, restores the sight with the new ammunition.
     */
    @Override
    public void setUpInfoPanel(){
        bala2= new EmptyAbstractActor(105f, 130f, true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        bala2.setPosition(560f * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2,   130f * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);
        bala2.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                {
                    // Closing the gate stops stage touches from firing during the reload. All ammo
                    // buttons are removed so they cannot be tapped twice.
                    fase.fase = 0;
                    mira.remove();
                    bala2.remove();
                    bala1.remove();
                    bala4.remove();
                    cargar.play();
                    // sight parked off screen while reloading
                    mira = new Tren(0, 0, false);
                    mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true
                            , Assets.anim_cargab2, true, false);
                    // Two seconds later the rounds and the sight come back.
                    tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true
                                    , Assets.anim_para2, true, false);
                            // Adds 2 and turns 3 into 4. From 0 rounds the result is 2; from 1 it
                            // is 3, then 4; from 2 it is 4.
                            balas.balas=balas.balas+2;
                            fase.fase=1L;
                            if (balas.balas==3){
                                balas.balas=balas.balas+1;
                            }
                            // A fresh staged sight at design point (475, 225). Touches move this
                            // one.
                            mira = new Tren(45 , 45, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                            getStage().addActor(mira);

                        }

                    })));
                }
            }
        });
        bala4= new EmptyAbstractActor(105f, 130f, true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670f * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2,   130f * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);
        bala4.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                {
                    // The rounds left are dropped, so this reload always ends on a fixed count.
                    fase.fase = 0;
                    balas.balas=0;
                    mira.remove();
                    bala2.remove();
                    bala1.remove();
                    bala4.remove();
                    cerrojo.remove();
                    cargar.play();
                    mira = new Tren(0, 0, false);
                    mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                    // Setting modo to 0 first means the modo==2 test below is false, so only one
                    // branch runs. After 3.1 s, 0 + 4 gives 4 rounds in mode 1.
                    if (rifle.modo==1){
                        rifle.modo=0L;
                        carga4.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab1, true
                        , Assets.anim_cargab2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                tirador.setAnimationMomentary(Assets.anim_cargab3, true
                                        , Assets.anim_para2, true, false);
                                balas.balas=balas.balas+4;
                                fase.fase=1L;
                                rifle.modo=1L;
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                            }

                        })));
                    }if (rifle.modo==2){
                        // Leaving mode 2 removes arma and cargador. The two animation stages take
                        // 1.6 s and then 2 s, after which mode 1 returns with 4 rounds.
                        rifle.modo=0L;
                        arma.remove();
                        cargador.remove();
                        tirador.setAnimationMomentary(Assets.anim_auto, true
                                , Assets.anim_auto2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                cargar.play();
                                tirador.setAnimationMomentary(Assets.anim_cargab0, true
                                        , Assets.anim_cargab2, true, false);
                                tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {

                                    @Override
                                    public void run() {
                                        cargar.play();
                                        tirador.setAnimationMomentary(Assets.anim_cargab3, true
                                                , Assets.anim_para2, true, false);
                                        rifle.modo=1L;
                                        fase.fase=1L;
                                        balas.balas=4L;
                                        mira = new Tren(45, 45, true);
                                        mira.setAnimation(Assets.anim_mira, true, true);
                                        mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                        getStage().addActor(mira);

                                    }

                                })));

                            }

                        })));
                    }


                }
            }
        });


        cargador= new EmptyAbstractActor(105f, 130f, true);
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition(780f * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2,   130f * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);
        cargador.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                {
                    // Tapping this drops all rounds and hides every button, the sight and arma
                    // before the reload starts.
                    fase.fase=0;
                    mira.remove();
                    arma.remove();
                    cerrojo.remove();
                    cargador.remove();
                    bala2.remove();
                    bala1.remove();
                    bala4.remove();
                    balas.balas=0;
                    mira = new Tren(0, 0, false);
                    mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());

                    // From mode 1 the switch takes 1.6 s and then 1 s, and ends in mode 2 with 5
                    // rounds. Setting modo to 0 first stops the mode 2 branch below from also
                    // running.
                    if (rifle.modo==1){
                        rifle.modo=0L;
                        tirador.setAnimationMomentary(Assets.anim_auto, true
                                , Assets.anim_auto2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                tirador.setAnimationMomentary(Assets.anim_cargab0, true
                                        , Assets.anim_cargab2, true, false);
                                tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {

                                    @Override
                                    public void run() {
                                        crapido.play();
                                        tirador.setAnimationMomentary(Assets.anim_cargab3, true
                                                , Assets.anim_para2, true, false);
                                        rifle.modo=2L;
                                        fase.fase=1L;
                                        balas.balas=5L;
                                        mira = new Tren(45, 45, true);
                                        mira.setAnimation(Assets.anim_mira, true, true);
                                        mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                        getStage().addActor(mira);

                                    }

                                })));

                            }

                        })));
                    }if (rifle.modo==2){
                        // Already in mode 2 it takes 1 s and then 1.3 s; balas was set to 0 above,
                        // so the result is 5, not 5 more.
                        rifle.modo=0L;
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true
                                    , Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    crapido.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true
                                            , Assets.anim_para2, true, false);
                                    tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            rifle.modo=2L;
                                            fase.fase=1L;
                                            balas.balas=5L;
                                            mira = new Tren(45, 45, true);
                                            mira.setAnimation(Assets.anim_mira, true, true);
                                            mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                            getStage().addActor(mira);

                                        }

                                    })));

                                }

                            })));
                    }
                }
            }
        });



    }



    /**
     * Installs the stage listener that fires shots on touch down and schedules the end checks on
     * touch up.
     */
    private void setUpTouchListeners() {

        // Stage.addListener attaches to the root group, so touches on a button bubble up here
        // after the button's own listener runs. The button handlers set fase.fase to 0 first, so
        // the shot branch skips.
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Closing the gate at once means a second touch before the post-shot runnable does
                // nothing.
                if (fase.fase==1) {
                    fase.fase=0;
                    float posix = x;
                    float posiy = y;
                  MoveTo(x,y,0);
                        // The sight's corner goes to the touch point plus (6, 2), less half its
                        // size, in 0.01 s, so its centre sits just right of and above the finger.
                        mira.addAction(Actions.moveTo(posix + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, posiy +2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f, 0.01f));

                        // The 0.1 s wait lets the move finish before bala reads the sight's
                        // position.
                        mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                bala.remove();
                                bala = new Tren(5, 5, true);
                                bala.setTextureRegion(Assets.img_negro, false);
                                // With a ratio of 1 and a touch at (x, y), mira's corner is (x -
                                // 16.5, y - 20.5), and adding 25 - 2.5 puts bala's corner at (x +
                                // 6, y + 2). That point lies inside mira, which is what makes the
                                // empty-sight check in checkCollision match when nothing else did.
                                bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2f);
                                bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2f);
                                getStage().addActor(bala);
                                // Runs 0.2 s after bala is placed, by which time checkCollision
                                // has scored any hit.
                                negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {

                                    @Override
                                    public void run() {

                                        // The bonus depends on the hit count in the series: 2 hits
                                        // add 1, 3 add 3, 4 add 7, 5 add 9, 6 add 14, 7 add 19 and
                                        // 8 add 29. A counter of 1 or above 8 adds nothing and
                                        // leaves suma.fase at 1. Eight one-point hits in a row
                                        // give 8 + 82 = 90 points.
                                        if (suma.fase == 1) {
                                            if (mega.puntos == 2) {
                                                puntuacion.puntos += 1;
                                                suma.fase = 0;


                                            }
                                            if (mega.puntos == 3) {
                                                puntuacion.puntos += 3;
                                                suma.fase = 0;


                                            }
                                            // Reaching 4 hits also stages arma and cargador, which
                                            // makes the five-round scheme available.
                                            if (mega.puntos == 4) {
                                                puntuacion.puntos += 7;
                                                suma.fase = 0;
                                                fallo.play(1);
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
                                            // A 7-hit streak also gives back one miss.
                                            if (mega.puntos == 7) {
                                                puntuacion.puntos += 19;
                                                burro.play(1);
                                                fallote.falladas += 1;
                                                suma.fase = 0;
                                            }
                                            if (mega.puntos == 8) {
                                                puntuacion.puntos += 29;
                                                suma.fase = 0;
                                                fallo.play(1);
                                                getStage().addActor(arma);
                                                getStage().addActor(cargador);


                                            }
                                        }

                                    }
                                })));

                                // In mode 1 the sight and the buttons come back after 1.2 s.
                                if (rifle.modo==1) {


                                    tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            // A reload started during the wait changes modo, and
                                            // this run is then skipped.
                                            if (rifle.modo != 1) return;
                                            fase.fase = 1;
                                            // Removing and re-adding the sight moves it to the top
                                            // of the draw order, over any series actors and
                                            // scenery added since.
                                            mira.remove();
                                            getStage().addActor(mira);
                                            // Out of rounds, the reload buttons appear and the
                                            // sight is parked off the stage. Actions that a touch
                                            // queues on an actor off the stage never run, so no
                                            // bala is placed until a reload restores the sight.
                                            if(balas.balas==0){

                                                getStage().addActor(bala2);
                                                getStage().addActor(bala4);


                                                mira.remove();
                                                mira = new Tren(0, 0, false);
                                                mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(), -300 * 51 * AppSettings.getWorldPositionYRatio());
                                            }
                                            // With one round left, bala1 shows with bala2 over it;
                                            // removing them first keeps the order fixed when they
                                            // are already staged.
                                            if(balas.balas==1){

                                                bala2.remove();
                                                bala1.remove();
                                                getStage().addActor(bala1);
                                                getStage().addActor(bala2);

                                            }
                                            // With two rounds, only the bala2 reload shows; with
                                            // three or four, no button shows.
                                            if(balas.balas==2){




                                                getStage().addActor(bala2);


                                            }


                                        }

                                    }
                                    )));

                                }
                                // In mode 2 the sight comes back after only 0.5 s.
                                if (rifle.modo==2) {


                                    tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (rifle.modo != 2) return;
                                            fase.fase = 1;
                                            mira.remove();
                                            getStage().addActor(mira);
                                            arma.remove();

                                            // With three rounds or fewer, cerrojo and bala4 show.
                                            // With no rounds left, the sight is parked as well, so
                                            // the next tap must be a reload.
                                            if(balas.balas==0){

                                                getStage().addActor(cerrojo);
                                                getStage().addActor(bala4);


                                                mira.remove();
                                                mira = new Tren(0, 0, false);
                                                mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(), -300 * 51 * AppSettings.getWorldPositionYRatio());
                                            }
                                            if(balas.balas==1){

                                                getStage().addActor(cerrojo);
                                                getStage().addActor(bala4);

                                            }
                                            if(balas.balas==2){




                                                getStage().addActor(cerrojo);
                                                getStage().addActor(bala4);


                                            }
                                            if(balas.balas==3){




                                                getStage().addActor(cerrojo);
                                                getStage().addActor(bala4);


                                            }


                                        }

                                    }
                                    )));

                                }

                            }

                        })));





                }

            }
            // Each touch release schedules the end checks 1.5 s later, so the checks run once per
            // release.
            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {

                        @Override
                        public void run() {

                            // With three or fewer misses left, the ad slot is staged; it holds the
                            // real button only if checkCollision built one.
                            if(fallote.falladas<=3){


                                getStage().addActor(publi);




                            }
                            // The level is lost once the allowance goes below 0. Scenery, animals,
                            // buttons, tirador and triggers are removed, and the gate is closed.
                            if(fallote.falladas<=-1){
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
                                fase.fase=0;
                                mira.remove();
                                mira = new Tren(0, 0, false);
                                mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * -300 * 51);
                                // A black panel fades in over 1.5 s and then shows the message.
                                // puntuacion and fallote are re-added so they draw above the
                                // panel.
                                pantalla=new EmptyAbstractActor(1300,900,true);
                                pantalla.setTextureRegion(Assets.img_negro,true);
                                pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio()*0);
                                pantalla.addAction(Actions.sequence(Actions.delay(0f),Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {


                                        text=new Text(font,0,0,false);
                                        text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                        text.setText("No lo has conseguido");
                                        getStage().addActor(text);
                                        getStage().addActor(puntuacion);
                                        getStage().addActor(fallote);
                                            // Two seconds after the message, negro fades in over
                                            // 0.5 s, and then the screen switches. negro is
                                            // re-added below so it draws on top.
                                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The new screen is set first; then every sound and
                                                    // both fonts of this screen are stopped and
                                                    // disposed.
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
                                            }))));

                                        getStage().addActor(negro);
                                    }
                                }))));

                                getStage().addActor(pantalla);




                            }
                            // The game-over test runs before this one in the same runnable, so
                            // both sequences can start from the same release.
                            if(!superado && puntuacion.puntos>=560){
                                superado = true;

                                // negro is removed here and re-added after the text, so the fade
                                // covers the message.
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
                                mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio() * -300 * 51);
                                text=new Text(font,0,0,false);
                                text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                text.setText("Nivel superado");
                                getStage().addActor(text);


                                tirador.setAnimation(Assets.anim_para3,true,true);
                                // Stores 5 under the cazajabali key and flushes it to storage at
                                // once.
                                prefes.putLong("cazajabali", 5);
                                prefes.flush();
                                // After 2 s, negro fades in over 0.9 s; the same switch and
                                // disposal as in the game-over path follow.
                                negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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
                                }))));
                                getStage().addActor(negro);
                            }




                        }


                    }
            )));



            }
        });

    }

    private MoveToAction MoveTo(float x, float y, float v) {
        return null;
    }
/////////////////////ANUNCIO////////////////////////////////////////
    @Override
    public void onRewardedEvent(String type, int amount) {
        // Each reward adds two misses to the allowance that the end check reads.
        fallote.falladas+=2;
    }

    /**
     * Nothing runs here; checkCollision asks googleServices.hasVideoLoaded() on each empty shot
     * instead.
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
		// The first trigger starts serie1 and then, 34 s later, serie2 and run2. A trigger moves
		// up at 40 units per second and reaches y 50, where its top meets megaraya's lower edge,
		// about 33.75 s after launch when the ratio is 1. That starts serie3 and, 34 s later,
		// serie4 and a new run, which leads back to serie1.
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			serie1();
			run.setTextureRegion(Assets.img_negro, false);
			// The field gets a 2 by 2 unstaged actor at the origin, away from megaraya, so this
			// branch fires once per trigger.
			run = new EmptyAbstractActor(2, 2, false);
			tirador.addAction(Actions.sequence(Actions.delay(34), Actions.run(new Runnable() {
				@Override
				public void run() {
					serie2();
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
					run = trigger(40);
				}
			})));
		}
		// A shot into the bottom strip costs no round or miss. The bullet is parked before the
		// later checks run, so a shot that also overlaps arb011 counts here, and the sight returns
		// at (450, 260) after 0.2 s.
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
		// aim() does not park the bullet, so the tree, animal and empty-sight checks below still
		// see the same shot.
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
		// Tree boxes are checked before the animals, and treeHit parks the bullet, so a shot that
		// overlaps a box and an animal counts as a tree hit.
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
		treeHit(arb042);
		treeHit(arb0411);
		treeHit(arb043);
		treeHit(arb044);
		treeHit(arb045);
		treeHit(arb061);
		treeHit(arb062);
		// Each animal branch follows the same steps: hit() takes the round, fall() stages the
		// fallen actor, the points are added, and the slot gets a parked placeholder so that it
		// cannot score twice.
		if (hit(zorro)) {
			zomu = fall(zorro, 58, 29, 0, 0, Assets.anim_zomu, 40, 5, 0.6f);
			score(1);
			zorro = parked();
		}
		if (hit(jaba)) {
			// Removes any fallen actor from an earlier hit on this slot that is still on the
			// stage.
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
		if (hit(jaba41iz)) {
			jamu41iz.remove();
			jamu41iz = fall(jaba41iz, 65, 45, -9, 5, Assets.anim_jamu12iz, -90, 0, 1.3f);
			score(1);
			jaba41iz = parked();
		}
		if (hit(jaba5iz)) {
			jamu5iz.remove();
			jamu5iz = fall(jaba5iz, 60, 43, 7, 5, Assets.anim_jamu5iz, -30, 10, 0.9f);
			score(1);
			jaba5iz = parked();
		}
		if (hit(jaba51iz)) {
			jamu51iz.remove();
			jamu51iz = fall(jaba51iz, 60, 43, 7, 5, Assets.anim_jamu51iz, -30, 10, 0.9f);
			score(1);
			jaba51iz = parked();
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
		if (hit(jaba4iz)) {
			jamu4iz.remove();
			jamu4iz = fall(jaba4iz, 65, 45, -9, 5, Assets.anim_jamu12iz, -90, 0, 1.3f);
			score(1);
			jaba4iz = parked();
		}
		if (hit(jaba3iz)) {
			jamu3iz.remove();
			jamu3iz = fall(jaba3iz, 62, 38, -5, 7, Assets.anim_jamu10iz, -20, 5, 0.8f);
			score(1);
			jaba3iz = parked();
		}
		// The jabacu and jabafren slots go through tenPoints, which adds 10 points plus a streak
		// step.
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
		// jabato hits add a single point without score(), so mega and suma do not change.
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
		// Checked last because bala is always placed inside mira. It matches only when no earlier
		// check parked the bullet, which means the shot hit nothing.
		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			mirota.remove();
			mira.remove();
			disparo.play(1f);
			parkBala();
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			// mira is no longer on the stage but keeps its coordinates, so the marker lands where
			// the sight was.
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			mirota.addAction(Actions.moveBy(15, 10, 2.1f));
			getStage().addActor(mirota);
			fallote.falladas -= 1;
			if (googleServices.hasVideoLoaded()) {
				// Each empty shot removes the last button and, until an ad has been used, builds a
				// new one at design point (270, 115).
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
							// Tapping the ad button removes it, closes the gate and marks the ad
							// as used, so later empty shots do not rebuild it.
							publi.remove();
							fase.fase = 0;
							video.video = 1;
							publi.setTextureRegion(Assets.img_negro, false);
							// A zero-size placeholder takes the slot, so the end check's later
							// addActor(publi) stages nothing visible.
							publi = new EmptyAbstractActor(0, 0, false);
							googleServices.showRewardedVideoAd();
							mira.remove();
							// The sight and any pending bullet are cleared while the ad shows, and
							// the sight returns after 0.1 s unless there are no rounds left.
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
			// The one-round buttons are hidden while the shot plays out; the post-shot runnable
			// stages them again according to the rounds left.
			bala2.remove();
			bala1.remove();
			// In mode 1, tirador plays the zone's shot pose, then carga; after 1.2 s it settles on
			// anim_para3. Mode 2 goes straight to anim_para3, and mode 0 leaves the pose
			// unchanged.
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
			// Both shot sounds play, and the bullet is parked so no animal behind the tree can
			// score.
			balas.balas -= 1;
			disparo.play(1f);
			disparo2.play(1f);
			mira.remove();
			parkBala();
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			// Uses the removed sight's coordinates, so the dust rises from where the sight was.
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
		balas.balas -= 1;
		animal.remove();
		// The sight comes back when the post-shot runnable removes and re-adds it.
		mira.remove();
		disparo.play(1f);
		parkBala();
		return true;
	}

	/** The hit animal falls where it was: it slides by the given design offset, lies 2 s and goes. */
	private EmptyAbstractActor fall(Tren animal, float width, float height, float offsetX, float offsetY,
			Animation animation, float byX, float byY, float duration) {
		// Worked example for jaba: a 68 by 50 actor starts at jaba's corner plus (0, 5). With a
		// ratio of 1 it moves by 110 - 34 = 76 and 8 - 25 = -17 over 1.3 s, waits 2 s and removes
		// itself.
		EmptyAbstractActor caido = new EmptyAbstractActor(width, height, true);
		caido.setY(animal.getY() + offsetY);
		caido.setX(animal.getX() + offsetX);
		caido.setAnimation(animation, true, false);
		caido.addAction(Actions.sequence(Actions.moveBy(byX * AppSettings.getWorldPositionXRatio() - caido.getWidth() / 2,
				byY * AppSettings.getWorldPositionYRatio() - caido.getHeight() / 2, duration), Actions.delay(2), Actions.removeActor()));
		getStage().addActor(caido);
		front();
		return caido;
	}

	/** Puts the front trees back on top, so what falls lies behind them. */
	private void front() {
		// These three are the front layers of scenery(); re-adding them puts them over the fallen
		// actor just staged.
		getStage().addActor(arb1de);
		getStage().addActor(arb1cen);
		getStage().addActor(arb1iz);
	}

	/** Points for a hit, which also counts toward the streak bonus. */
	private void score(int points) {
		puntuacion.puntos += points;
		// Each scored hit steps the streak counter and flags the bonus check.
		mega.puntos += 1;
		suma.fase = 1;
	}

	/** A 10-point boar: the points show above it for half a second. */
	private void tenPoints(Tren animal) {
		text = new Text(font2, 0, 0, false);
		// The label is placed at the animal's corner plus (5, 60), in unscaled units.
		text.setY(animal.getY() + 60);
		text.setX(animal.getX() + 5);
		text.setText("10Ptos");
		getStage().addActor(text);
		// The text field can be replaced by another label before the timer fires, so the runnable
		// keeps its own reference.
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
		Tren parked = new Tren(0, 0, false);
		parked.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		return parked;
	}

	/** Takes the bullet away, so no later check sees it. */
	private void parkBala() {
		bala.remove();
		bala = new Tren(0, 0, false);
		// The same far point that setUpActors used for the first placeholder bullet.
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	}

	/** Series 1. */
	private void serie1() {
		startSerie(1);
		// Two boars cross the low glade from each side, a piglet follows the first; a fox comes
		// out of the left wood, and a 10-point boar walks away up the middle.
		jaba = animal(Assets.anim_jabali, 76, 43, -100, 255, Actions.delay(1), to(1300, 265, 10));
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 1300, 262, Actions.delay(3), to(650, 255, 5), to(-100, 250, 5));
		jabato = animal(Assets.anim_jabato, 64, 37, -100, 245, Actions.delay(4.5f), to(1300, 250, 10));
		zorro = animal(Assets.anim_zorro, 59, 37, 250, 420, Actions.delay(8), to(460, 420, 2), to(1300, 360, 6));
		jaba1 = animal(Assets.anim_jaba13, 67, 42, -100, 360, Actions.delay(11), to(600, 365, 5), to(1300, 355, 5));
		// The actor walks up from below the screen, shrinking to 0.6 over the same 6 s.
		jabacu = animal(Assets.anim_jabacu, 36, 46, 650, -100, Actions.delay(14),
				Actions.parallel(to(470, 420, 6), Actions.scaleTo(0.6f, 0.6f, 6)));
		// turn() swaps the animation at the 700 point and lets the next leg start in the same
		// frame.
		jaba1iz = animal(Assets.anim_jaba10iz, 70, 49, 1300, 360, Actions.delay(17), to(700, 362, 4),
				turn(Assets.anim_jaba101iz, Assets.anim_jaba102iz), to(450, 250, 2.5f), to(-100, 240, 5));
		jaba2 = animal(Assets.anim_jaba9, 70, 41, -100, 250, Actions.delay(21), to(1300, 262, 9));
		// The actor shrinks at once to 0.6, grows to 1.2 while it walks down, and then leaves at
		// the left.
		jabafreniz = animal(Assets.anim_jaba42freniz, 32, 42, 470, 470, Actions.delay(25),
				Actions.scaleTo(0.6f, 0.6f), Actions.parallel(to(400, 270, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 260, 4));
		// Scenery is re-added last so this series' animals are drawn behind it.
		scenery();
	}

	/** Series 2. */
	private void serie2() {
		startSerie(2);
		// The second drive comes from the right: boars over the glade and the middle, one turning
		// downhill, and the marked boar walking out towards the hunter.
		jaba2iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 255, Actions.delay(1), to(-100, 248, 10));
		jaba3 = animal(Assets.anim_jaba14, 70, 50, -100, 362, Actions.delay(3), to(1300, 360, 10));
		jaba41iz = animal(Assets.anim_jaba41iz, 70, 45, 1300, 360, Actions.delay(6), to(620, 362, 5),
				turn(Assets.anim_jaba42iz, Assets.anim_jaba43iz), to(300, 250, 3), to(-100, 245, 3));
		jabato2 = animal(Assets.anim_jabato2, 60, 37, -100, 250, Actions.delay(9), to(1300, 258, 10));
		jaba3iz = animal(Assets.anim_jaba16iz, 71, 49, 1300, 262, Actions.delay(12), to(-100, 255, 9));
		jabafren = animal(Assets.anim_jabafren1, 30, 36, 460, 480, Actions.delay(15),
				Actions.scaleTo(0.6f, 0.6f), Actions.parallel(to(520, 275, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(1300, 265, 5));
		jaba4 = animal(Assets.anim_jaba12, 75, 40, -100, 452, Actions.delay(18), to(1300, 450, 9));
		jabacuiz = animal(Assets.anim_jabacu2iz, 51, 47, 300, -100, Actions.delay(22),
				Actions.parallel(to(420, 460, 6), Actions.scaleTo(0.6f, 0.6f, 6)));
		jaba1 = animal(Assets.anim_jaba13, 67, 42, -100, 258, Actions.delay(26), to(1300, 262, 9));
		scenery();
	}

	/** Series 3. */
	private void serie3() {
		startSerie(3);
		// Series 3 fills the glade both ways and sends two marked boars through the gap between
		// the woods.
		jaba5 = animal(Assets.anim_jaba5, 78, 51, -100, 258, Actions.delay(1), to(1300, 252, 10));
		jaba4iz = animal(Assets.anim_jaba12iz, 73, 38, 1300, 362, Actions.delay(3), to(-100, 360, 10));
		jaba6 = animal(Assets.anim_jaba6, 74, 47, -100, 362, Actions.delay(6), to(500, 365, 4),
				turn(Assets.anim_jaba71, Assets.anim_jaba7), to(1300, 455, 6));
		jaba5iz = animal(Assets.anim_jaba7iz, 69, 39, 1300, 250, Actions.delay(9), to(-100, 258, 9));
		jabacu2 = animal(Assets.anim_jabacu2, 40, 44, 600, -100, Actions.delay(12),
				Actions.parallel(to(500, 440, 6), Actions.scaleTo(0.6f, 0.6f, 6)));
		jaba51iz = animal(Assets.anim_jaba8iz, 70, 45, 1300, 452, Actions.delay(15), to(-100, 452, 9));
		jabafreniz2 = animal(Assets.anim_jaba3freniz, 38, 46, 520, 480, Actions.delay(18),
				Actions.scaleTo(0.6f, 0.6f), Actions.parallel(to(480, 280, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(-100, 265, 4));
		jabato = animal(Assets.anim_jabato1, 64, 37, -100, 248, Actions.delay(22), to(1300, 255, 10));
		jaba = animal(Assets.anim_jaba10, 75, 54, -100, 362, Actions.delay(26), to(1300, 365, 9));
		scenery();
	}

	/** Series 4. */
	private void serie4() {
		startSerie(4);
		// The last drive: boars from both sides on every lane, the fox back across the glade and
		// a marked boar out of the far wood.
		jaba7 = animal(Assets.anim_jaba17, 70, 52, -100, 255, Actions.delay(1), to(1300, 260, 10));
		jaba6iz = animal(Assets.anim_jaba6iz, 71, 52, 1300, 455, Actions.delay(3), to(-100, 452, 10));
		jaba7iz = animal(Assets.anim_jaba15iz, 65, 46, 1300, 362, Actions.delay(6), to(-100, 360, 9));
		zorro = animal(Assets.anim_zorro, 59, 37, -100, 250, Actions.delay(9), to(1300, 255, 7));
		jabafren2 = animal(Assets.anim_jabafren20, 25, 40, 450, 480, Actions.delay(12),
				Actions.scaleTo(0.6f, 0.6f), Actions.parallel(to(560, 270, 5), Actions.scaleTo(1.2f, 1.2f, 5)), to(1300, 262, 5));
		jabaiz = animal(Assets.anim_jabaiz, 77, 44, 1300, 258, Actions.delay(15), to(-100, 252, 10));
		jaba3 = animal(Assets.anim_jaba14, 70, 50, -100, 362, Actions.delay(18), to(1300, 365, 9));
		jabacu = animal(Assets.anim_jabacu, 36, 46, 400, -100, Actions.delay(22),
				Actions.parallel(to(450, 430, 6), Actions.scaleTo(0.6f, 0.6f, 6)));
		jaba2iz = animal(Assets.anim_jaba9cuiz, 70, 44, 1300, 250, Actions.delay(26), to(-100, 255, 9));
		scenery();
	}

	/**
	 * A new series: the streak starts again, the fallen animals go, and the scenery is lifted off
	 * so that the new animals go in behind it.
	 */
	private void startSerie(int numero) {
		// The streak is counted per series, so reaching the next series resets the bonus table.
		mega.puntos = 0;
		serie.serie = numero;
		jatomu.remove();
		zomu.remove();
		jatomu2.remove();
		jamu.remove();
		jamuiz.remove();
		jamu1.remove();
		jamu1iz.remove();
		jamu2.remove();
		jamu2iz.remove();
		jamu3.remove();
		jamu3iz.remove();
		jamu4.remove();
		jamu4iz.remove();
		jamu41iz.remove();
		jamu5.remove();
		jamu5iz.remove();
		jamu51iz.remove();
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
		// Re-adding puts each layer at the top of the draw order, above everything staged before.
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
		// The design point is the centre: half the size is subtracted after scaling. The path runs
		// as a single sequence from staging on.
		Tren animal = new Tren(width, height, true);
		animal.setPosition(x * AppSettings.getWorldPositionXRatio() - animal.getWidth() / 2,
				y * AppSettings.getWorldPositionYRatio() - animal.getHeight() / 2);
		animal.setAnimation(animation, true, true);
		animal.addAction(Actions.sequence(path));
		getStage().addActor(animal);
		return animal;
	}

	/** A leg of a path: the animal's centre goes to a design point. */
	private Action to(float x, float y, float duration) {
		// moveToAligned with Align.center moves the centre, which matches the centre convention of
		// animal().
		return Actions.moveToAligned(x * AppSettings.getWorldPositionXRatio(), y * AppSettings.getWorldPositionYRatio(),
				Align.center, duration);
	}

	/** A turn on a path: the animal plays the turning animation once, then walks with the next one. */
	private Action turn(final Animation turning, final Animation next) {
		// act() returns true, so the sequence completes this step in one frame and the next leg
		// begins together with the turning animation. The cast needs a Tren actor, which animal()
		// always supplies.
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
		// The positions here are not scaled, unlike megaraya's. From y -1300 to 300 over 40 s, a
		// 50-high trigger meets megaraya's lower edge at y 50 after about 33.75 s when the ratio
		// is 1.
		EmptyAbstractActor trigger = new EmptyAbstractActor(50, 50, true);
		trigger.setTextureRegion(Assets.img_negro, false);
		trigger.setPosition(0, -1300);
		trigger.addAction(Actions.moveTo(300, 300, duration));
		getStage().addActor(trigger);
		return trigger;
	}
}
