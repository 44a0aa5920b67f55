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

/*
 * Game screen for level 7: sounds, background, zone actors and the score,
 * fault, ammunition and stage markers.
 */
public class Nivel_7 extends AbstractScreen implements IScreen, VideoEventListener {

EmptyAbstractActor pantalla, megaraya;

public GoogleServices googleServices;

private FaseActor fase, suma;
private PuntuacionActor mega;
private FallosActor fallote;
private PuntuacionActor puntuacion;
private MarcadorActor marcador;
private BalasActor balas;
private RifleActor rifle;
private VideoActor video;
private SerieActor serie;

Tren jaba, jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7, bala, mira, jabafren, jabafren2, jabacu, jabacu2, jabato, jabato2,
        zorro, zorroiz,tirador, mirota;
Tren jabaiz,jaba1iz,jaba2iz,jaba3iz,jaba4iz,jaba5iz, jaba6iz,jaba7iz, jabafreniz,jabafreniz2, jabacuiz, jabatoiz;
Sound disparo, disparo2, cargar,crapido,fallo,burro,chillido, carga4, zorzalv;
EmptyAbstractActor jamu, jamu1, jamu2, jamu3, jamu4, jamu5, jamu6, jamu7, bala1, bala2, bala4, jamufren, jamufren2,
        jamucu, jamucu2, jatomu, jatomu2;
EmptyAbstractActor jamuiz, jamu1iz, jamu2iz, jamu3iz, jamu4iz, jamu5iz,  jamu6iz, jamu7iz, jamufreniz,jamufreniz2, jamucuiz;
EmptyAbstractActor zomu, zomuiz, cargador,arb1, arb2, arb4, arb6, arb7, arma,cerrojo, tapa, matapa, polvo, arb011, arb012;
EmptyAbstractActor arb11, arb41, arb51, arb021, arb022, arb023, arb024, arb025, arb026, arb027, arb041, arb042, arb043;
EmptyAbstractActor arb044, arb045, arb046, arb061, arb062, arb063, arb064, arb071, arb072, arb073, arb074, arb075, arb076, arb0111,arb0112, arb0113;
EmptyAbstractActor linea, zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11;
EmptyAbstractActor negro, publi;
EmptyAbstractActor run, run2, run3;AlphaAction alpha, alpha2;

private BitmapFont font, font2;

private Text text;

private Preferences prefes;

public Nivel_7(Game game, String name, GoogleServices googleServices)
{
super(game, name);
// Order matters: setUpScreenElements creates font, which setUpMenu passes to Text; swapping the
// two calls would hand Text a null font.
setUpScreenElements();
setUpMenu();
setUpInfoPanel();
setUpActors();
setUpTouchListeners();
// Assigned only after every setUp call has run, so googleServices is still null inside those
// methods and none of them may use it. Registering this screen makes it the receiver of video
// events.
this.googleServices=googleServices;
this.googleServices.setVideoEventListener(this);

}

@Override
public void setUpScreenElements()
    {

    // Full-size black overlay, added to the stage before any other actor here, so everything added
    // later draws over it.
    negro=new EmptyAbstractActor(1300,690,true);
    negro.setTextureRegion(Assets.img_negro,true);
    negro.setPosition(AppSettings.getWorldPositionXRatio()*0,
            AppSettings.getWorldPositionYRatio()*0);
    // Alpha 0 with duration 0 makes the overlay fully transparent on its first act, so it starts
    // invisible.
    alpha=new AlphaAction();

    alpha.setAlpha(0);
    alpha.setDuration(0);
    negro.addAction(alpha);

    getStage().addActor(negro);

		// fondo
    setBackgroundTexture(Assets.img_fondo7);

        // Both fonts load the same files as separate instances, because getData().setScale changes
        // that font's own data; one shared font could not keep both scales, 0.65 and 0.5 of the
        // world size ratio.
        font=new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        font2=new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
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


    @Override
    public void setUpMenu()
    {
        text=new Text(font,0,0,false);
        text.setPosition(350*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,
                515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
        text.setText("Superar nivel 640Ptos");


        megaraya=new EmptyAbstractActor(1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro,false);
        megaraya.setPosition(AppSettings.getWorldPositionXRatio()*100,
                AppSettings.getWorldPositionYRatio()*100);
        getStage().addActor(megaraya);

        // A 10-high strip centred on y 200; at ratio 1 it spans 195..205, right on top of zona0.
        linea=new EmptyAbstractActor(1300,10,true);
        linea.setTextureRegion(Assets.img_negro,false);
        linea.setPosition(AppSettings.getWorldPositionXRatio()*0,
                AppSettings.getWorldPositionYRatio()*200-linea.getHeight()/2);
        getStage().addActor(linea);

        // Upper row of zones, all 310 high and centred on y 481. At ratio 1, the left edges are
        // centre minus half width: zona1 920-240 gives 680..1160, zona2 500..680, zona3 395..505,
        // zona4 280..400, zona5 0..290, so the row covers x 0..1160 with small overlaps. Only the
        // centre is scaled; the half width is not.
        zona1=new EmptyAbstractActor(480,310,true);
        zona1.setTextureRegion(Assets.img_negro,false);
        zona1.setPosition(AppSettings.getWorldPositionXRatio()*920-zona1.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*481-zona1.getHeight()/2);

        zona2=new EmptyAbstractActor(180,310,true);
        zona2.setTextureRegion(Assets.img_negro,false);
        zona2.setPosition(AppSettings.getWorldPositionXRatio()*590-zona2.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*481-zona2.getHeight()/2);

        zona3=new EmptyAbstractActor(110,310,true);
        zona3.setTextureRegion(Assets.img_negro,false);
        zona3.setPosition(AppSettings.getWorldPositionXRatio()*450-zona3.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*481-zona3.getHeight()/2);

        zona4=new EmptyAbstractActor(120,310,true);
        zona4.setTextureRegion(Assets.img_negro,false);
        zona4.setPosition(AppSettings.getWorldPositionXRatio()*340-zona4.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*481-zona4.getHeight()/2);

        zona5=new EmptyAbstractActor(290,310,true);
        zona5.setTextureRegion(Assets.img_negro,false);
        zona5.setPosition(0,
                AppSettings.getWorldPositionYRatio()*481-zona5.getHeight()/2);

        // Lower row, 160 high and centred on y 260. At ratio 1: zona6 670..1140, zona7 510..670,
        // zona8 425..525, zona9 298..438, zona10 0..305.
        zona6=new EmptyAbstractActor(470,160,true);
        zona6.setTextureRegion(Assets.img_negro,false);
        zona6.setPosition(AppSettings.getWorldPositionXRatio()*905-zona6.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*260-zona6.getHeight()/2);

        zona7=new EmptyAbstractActor(160,160,true);
        zona7.setTextureRegion(Assets.img_negro,false);
        zona7.setPosition(AppSettings.getWorldPositionXRatio()*590-zona7.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*260-zona7.getHeight()/2);

        zona8=new EmptyAbstractActor(100,160,true);
        zona8.setTextureRegion(Assets.img_negro,false);
        zona8.setPosition(AppSettings.getWorldPositionXRatio()*475-zona8.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*260-zona8.getHeight()/2);

        zona9=new EmptyAbstractActor(140,160,true);
        zona9.setTextureRegion(Assets.img_negro,false);
        zona9.setPosition(AppSettings.getWorldPositionXRatio()*368-zona9.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*260-zona9.getHeight()/2);

        zona10=new EmptyAbstractActor(305,160,true);
        zona10.setTextureRegion(Assets.img_negro,false);
        zona10.setPosition(0,
                AppSettings.getWorldPositionYRatio()*260-zona10.getHeight()/2);

        // Narrow zone at 425..455 at ratio 1, which lies inside the overlap of zona8 and zona9.
        zona11=new EmptyAbstractActor(30,140,true);
        zona11.setTextureRegion(Assets.img_negro,false);
        zona11.setPosition(AppSettings.getWorldPositionXRatio()*440-zona11.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*260-zona11.getHeight()/2);

        // Full-width strip from y 0 to 200 at ratio 1. Multiplying by 0 makes the /2 irrelevant;
        // the position is always 0,0.
        zona0=new EmptyAbstractActor(1300,200,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        zona0.setPosition(AppSettings.getWorldPositionXRatio()*0/2,
                AppSettings.getWorldPositionYRatio()*0/2);

        // fase, mega, suma, rifle, video and marcador are not added to the stage in this method,
        // so here they only hold their starting values.
        fase=new FaseActor(new BitmapFont());

        fase.setPosition(1650, 1490);
        fase.fase=0;

        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(1650, 1490);
        mega.puntos=0;

        suma=new FaseActor(new BitmapFont());
        suma.setPosition(1650, 1490);
        suma.fase=0;

        rifle=new RifleActor(new BitmapFont());
        rifle.setPosition(650, 490);
        rifle.modo=1;

        video=new VideoActor(new BitmapFont());
        video.setPosition(1650, 1490);
        video.video=0;

        serie=new SerieActor(new BitmapFont());
        serie.setPosition(AppSettings.getWorldPositionXRatio()*540-serie.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*90-serie.getHeight()/2);
        serie.serie=0;getStage().addActor(serie);

        fallote = new FallosActor(new BitmapFont());
        fallote.setPosition(AppSettings.getWorldPositionXRatio()*10-fallote.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*540-fallote.getHeight()/2);
        // The falladas counter starts at 12 on this level, unlike the other counters, which start
        // at 0.
        fallote.falladas=12;getStage().addActor(fallote);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*190-puntuacion.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*540-puntuacion.getHeight()/2);
        puntuacion.puntos=0;getStage().addActor(puntuacion);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(AppSettings.getWorldPositionXRatio()*10-balas.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*100-balas.getHeight()/2);
        balas.balas=0;getStage().addActor(balas);
        marcador=new MarcadorActor(new BitmapFont());
        marcador.setPosition(AppSettings.getWorldPositionXRatio()*20-marcador.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*505-marcador.getHeight()/2);
        // Level number for this screen; it has to stay 7 to match the class.
        marcador.nivel=7;

// libGDX keeps preferences under this name, so any screen that shares stored values has to open
// the same name.
prefes=Gdx.app.getPreferences("cazajabali");

    }

    }
