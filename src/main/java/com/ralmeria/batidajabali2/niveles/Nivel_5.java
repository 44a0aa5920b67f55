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

public class Nivel_5 extends AbstractScreen implements IScreen, VideoEventListener {

 private FaseActor fase;
 private FaseActor suma;
 private PuntuacionActor mega;
 private RifleActor rifle;
 private VideoActor video;
 private SerieActor serie;
 private FallosActor fallote;
 private PuntuacionActor puntuacion;
 private BalasActor balas;
 private MarcadorActor marcador;
 private BitmapFont font;
 private BitmapFont font2;
 private Text text;
 private Preferences prefes;
 Sound fallo;
 Sound burro;
 Sound chillido;
 Sound cargar;
 Sound disparo;
 Sound disparo2;
 Sound crapido;
 Sound carga4;
 Sound zorzalv;
 
 EmptyAbstractActor negro;
 AlphaAction alpha;
 AlphaAction alpha2;
 EmptyAbstractActor tapa;
 EmptyAbstractActor publi;
 EmptyAbstractActor megaraya;
 EmptyAbstractActor pantalla;
 EmptyAbstractActor linea;

 EmptyAbstractActor zona0;
 EmptyAbstractActor zona1;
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
 EmptyAbstractActor polvo;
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
 
 Tren zorro;
 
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
 Tren mirota;
 Tren mira;
 Tren bala;
 EmptyAbstractActor bala1; EmptyAbstractActor bala2; EmptyAbstractActor bala4;
 
 Tren jaba; Tren jaba1; Tren jaba2; Tren jaba3;Tren jaba4; Tren jaba5; Tren jaba6; Tren jaba7; Tren jaba41iz; Tren jaba5iz; Tren jaba51iz;Tren jaba6iz; Tren jaba7iz;
 Tren jabaiz; Tren jaba1iz; Tren jaba2iz;Tren jaba4iz;Tren jaba3iz;
 Tren jabacu; Tren jabacuiz; Tren jabacu2;
 Tren jabafren; Tren jabafreniz; Tren jabafren2; Tren jabafreniz2;
 
 Tren tirador;
 Tren jabato;
 Tren jabato2;
 
 EmptyAbstractActor matapa;
 EmptyAbstractActor arma;
 
 EmptyAbstractActor cerrojo;
 EmptyAbstractActor cargador;
 
 GoogleServices googleServices;
 
 public Nivel_5(Game game, String screenName, GoogleServices googleServices)
 {
 // The order matters: setUpScreenElements creates font, which setUpMenu hands to Text.
 // googleServices is only assigned after all set-up calls, so none of them may use it.
 super(game, screenName);
 setUpScreenElements();
 setUpMenu();
 setUpInfoPanel();
 setUpActors();
 setUpTouchListeners();
 this.googleServices = googleServices;
 // This screen registers itself as the video listener last, once every actor exists. A null
 // googleServices fails here, after the stage is already built.
 this.googleServices.setVideoEventListener(this);
 }
 
 @Override
 public void setUpScreenElements()
 {

 negro = new EmptyAbstractActor(1300, 690,true);
 negro.setTextureRegion(Assets.img_negro, true);
 negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
 // black overlay starts fully transparent
 alpha = new AlphaAction();
 alpha.setAlpha(0f);
 // A zero duration means the alpha of 0 is applied on the overlay's first act.
 alpha.setDuration(0f);
 negro.addAction(alpha);
 // The stage draws actors in the order they were added, so the actors added later (megaraya,
 // linea, serie, the counters) draw over this overlay.
 getStage().addActor(negro);
 
 setBackgroundTexture(Assets.img_fondo5);
 
 
 
 font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"),
 false);
 // Both fonts load the same files as separate instances so each keeps its own scale. At a size
 // ratio of 2, this one scales to 1.3 and font2 to 1.0.
 font.getData().setScale((float) .65 * AppSettings.getWorldSizeRatio());
 font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"),
 false);
font2.getData().setScale((float)  .5 * AppSettings.getWorldSizeRatio());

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
 public void setUpMenu()
 {
 
 text = new Text(font, 0, 0, false);
 // The centring offset uses the Text size before setText below assigns the string.
 text.setPosition(350 * AppSettings.getWorldPositionXRatio()- text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio()- text.getHeight() / 2);
 text.setText("Superar nivel 560Ptos");

 megaraya = new EmptyAbstractActor(1300,850, true);
 megaraya.setTextureRegion(Assets.img_negro, false);
 megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
 getStage().addActor(megaraya);
 
 linea = new EmptyAbstractActor(1300,10, true);
 linea.setTextureRegion(Assets.img_negro, false);
 // The strip is 10 high and centred on y 200, so at ratio 1 it spans 195 to 205, the top edge of
 // zona0.
 linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 200 * AppSettings.getWorldPositionYRatio()- linea.getHeight() / 2);
 getStage().addActor(linea);
 
 // invisible hit zones over the background
 zona1 = new EmptyAbstractActor(480,310, true);
 zona1.setTextureRegion(Assets.img_negro, false);
 // Each zone is centred on a scaled point minus half its unscaled size. At ratio 1, zona1 (480
 // wide at 920) spans x 680 to 1160 and y 326 to 636.
 zona1.setPosition(920 * AppSettings.getWorldPositionXRatio()- zona1.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio()- zona1.getHeight() / 2);
 
 zona2 = new EmptyAbstractActor(180,310, true);
 zona2.setTextureRegion(Assets.img_negro, false);
 zona2.setPosition(590 * AppSettings.getWorldPositionXRatio()- zona2.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio()- zona2.getHeight() / 2);
 
 zona3 = new EmptyAbstractActor(110,310, true);
 zona3.setTextureRegion(Assets.img_negro, false);
 // At ratio 1, zona3 (x 395 to 505) and zona4 (x 280 to 400) overlap between 395 and 400, and
 // zona4 overlaps zona5 between 280 and 290.
 zona3.setPosition(450 * AppSettings.getWorldPositionXRatio()- zona3.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio()- zona3.getHeight() / 2);
 
 zona4 = new EmptyAbstractActor(120,310, true);
 zona4.setTextureRegion(Assets.img_negro, false);
 zona4.setPosition(340 * AppSettings.getWorldPositionXRatio()- zona4.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio()- zona4.getHeight() / 2);
 
 zona5 = new EmptyAbstractActor(290,310, true);
 zona5.setTextureRegion(Assets.img_negro, false);
 // zona5 and zona10 are anchored at the left edge, not centred. At ratio 1 they cover x 0 to 290
 // and x 0 to 305.
 zona5.setPosition(0 * AppSettings.getWorldPositionXRatio(), 481 * AppSettings.getWorldPositionYRatio()- zona5.getHeight() / 2);
 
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
 // zona11 (x 425 to 455 at ratio 1) lies wholly inside zona8's span (x 425 to 525) on the same
 // row. Any test that checks both must decide which one wins.
 zona11.setPosition(440 * AppSettings.getWorldPositionXRatio()- zona11.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio()- zona11.getHeight() / 2);
 
 zona0 = new EmptyAbstractActor(1300,200, true);
 zona0.setTextureRegion(Assets.img_negro, false);
 // Halving zero still gives zero, so zona0 sits at the origin and covers the bottom 200 units
 // across the full 1300 width.
 zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);

 // counters kept off screen
 fase = new FaseActor(new BitmapFont());
 fase.setPosition(1650, 1490);
 fase.fase = 0;

 mega = new PuntuacionActor(new BitmapFont());
 mega.setPosition(1650, 1490);
 mega.puntos = 0;

 suma = new FaseActor(new BitmapFont());
 suma.setPosition(1650, 1490);
 suma.fase = 0;
 
 rifle = new RifleActor(new BitmapFont());
 // Unlike the neighbouring counters, this one uses an unscaled position inside the 1300-wide area,
 // and this method does not add it to the stage.
 rifle.setPosition(650, 490);
 rifle.modo = 1;

 video = new VideoActor(new BitmapFont());
 video.setPosition(1650, 1490);
 video.video = 0;

 serie = new SerieActor(new BitmapFont());
 serie.setPosition(540 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
 serie.serie = 0;
 getStage().addActor(serie);
 
 fallote = new FallosActor(new BitmapFont());
 fallote.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallote.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallote.getHeight() / 2);
 // The miss counter starts at 13, while every other counter here starts at 0.
 fallote.falladas = 13;
 getStage().addActor(fallote);
 
 puntuacion = new PuntuacionActor(new BitmapFont());
 puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
 puntuacion.puntos = 0;
 getStage().addActor(puntuacion);
 
 balas = new BalasActor(new BitmapFont());
 balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
 balas.balas = 0;
 getStage().addActor(balas);
 
 marcador = new MarcadorActor(new BitmapFont());
 marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
 // The level number set here is 5, matching this screen.
 marcador.nivel = 5;
 
 
 // Any code that reads or writes the same stored values must open preferences under this exact
 // name.
 prefes = Gdx.app.getPreferences("cazajabali");
 
 }
 

}
