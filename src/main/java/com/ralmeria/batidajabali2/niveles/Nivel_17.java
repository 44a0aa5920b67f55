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
 * Level 17 screen: sets up the sounds, fonts, background, hit zones and
 * counter actors of the level.
 */
public class Nivel_17 extends AbstractScreen implements IScreen, VideoEventListener {
    
    AlphaAction alpha,alpha2;
    EmptyAbstractActor foncen,fonde, foniz,negro;
    EmptyAbstractActor linea, niebla;
    
    EmptyAbstractActor zona1, zona2, zona3, zona4, zona5,zona6, zona7, zona8, zona9,zona10, zona11, zona0;
    EmptyAbstractActor megaraya;
    Sound disparo,disparo2,cargar,crapido,fallo,burro,chillido,carga4,zorzalv;
    Tren jabato, jabato2, jabatoiz, jabacu, jabacuiz,
            jabacu2, jaba,jaba1,jaba2,jaba3,jaba4,jaba5,jaba6,jaba7,
            jabaiz,jaba1iz,jaba2iz,jaba3iz,jaba4iz,jaba5iz,jaba6iz,jaba7iz,jabafren,jabafren2,jabafreniz,jabafreniz2;
    EmptyAbstractActor jamu, jamu1, jamuiz, jamu1iz,jamu2, jamu2iz,jamu3, jamu3iz,jamu4, jamu4iz,jamu5, jamu5iz,jamu6,jamu6iz,
            jamu7, jamu7iz, jamucu, jamucuiz,jamucu2, jamufren, jamufreniz, jamufren2, jamufreniz2;
    EmptyAbstractActor bala1,bala2,tapa,polvo,bala4; 
    EmptyAbstractActor run,run2,run3,run4;
    EmptyAbstractActor jatomu;
    EmptyAbstractActor arb1de,arb1iz,arb2de,arb2iz, arb011,arb012,arb013,arb014,arb015,
            arb021,arb022,arb023,arb024,arb025,arb061,arb062,arb063,arb064,jatomu2, zomuiz;
    EmptyAbstractActor pantalla;
   
    EmptyAbstractActor publi;
    EmptyAbstractActor arma,cerrojo,cargador;
    EmptyAbstractActor matapa;
    Tren bala,mira,zorroiz,tirador,mirota;  
    private FaseActor fase,suma;
    private PuntuacionActor mega,puntuacion;
    private RifleActor rifle;
    private MarcadorActor marcador;
    private BalasActor balas;
    private SerieActor serie;
    private VideoActor video;
    private FallosActor fallote;
    private BitmapFont font,font2;
    private Text text;
    private Preferences prefes;
    
    public GoogleServices googleServices;
    
    /**
     * The setup calls must keep this order, because setUpMenu builds its Text with the font that
     * setUpScreenElements loads. A null googleServices throws a NullPointerException on the
     * listener call, after all actors are already built.
     */
    public Nivel_17(Game game, String id,GoogleServices googleServices) {
        super(game,id);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        this.googleServices.setVideoEventListener(this);
    }
    
    @Override
    public void setUpScreenElements() {
        negro = new EmptyAbstractActor(1300,690,true);
        negro.setTextureRegion(Assets.img_negro, true);
        // Multiplying zero by the ratio still gives the origin, so the overlay always starts at
        // the bottom-left corner whatever the screen size.
        negro.setPosition(0*AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
        // An alpha of 0 with a duration of 0 makes the overlay transparent on its first act, while
        // leaving it on the stage so a later alpha action can fade it in.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);
        setBackgroundTexture(Assets.img_fondo3);
        // Both fonts load the same files as separate instances because each BitmapFont keeps its
        // own scale. At a world size ratio of 2, font draws at 1.3 and font2 at 1.0.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
        font.getData().setScale(0.65f*AppSettings.getWorldSizeRatio());       
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
        font2.getData().setScale(0.5f*AppSettings.getWorldSizeRatio());  
        // setLooping works on the instance id passed in, here 0. It does not make later play()
        // calls on the same Sound loop.
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        disparo2 = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        disparo2.setLooping(0, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar.setLooping(0, true);
        crapido = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        crapido.setLooping(0, true);
        // The field names do not match the files. fallo plays sonido.mp3, and burro plays
        // zorzal.mp3, which is a different file from the zorzalv2.mp3 used by zorzalv.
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
     * Builds the goal text, the guide bars, the hit zones and the counter actors. Of the zones,
     * only megaraya and linea are added to the stage in this method.
     */
    @Override
    public void setUpMenu() {
        text = new Text(font,0,0,false);
        text.setPosition(350*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
        text.setText("Superar nivel 770Ptos");
            
        megaraya = new EmptyAbstractActor(1300,850,true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(),100*AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);
            
        linea = new EmptyAbstractActor(1300,10,true);
        linea.setTextureRegion(Assets.img_negro, false);
        // Centred on y=200 and 10 high, the line spans 195 to 205 at a ratio of 1, which matches
        // the top edge of zona0.
        linea.setPosition(0*AppSettings.getWorldPositionXRatio(),200*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
        getStage().addActor(linea);
            
        // The upper row of zones is centred on y=481 and is 310 high. At a ratio of 1, zona1 is
        // 480 wide around x=920 and so spans 680 to 1160.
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
        // zona5 and zona10 are pinned at an unscaled x=0 so they always cover the left edge, 290
        // and 305 wide.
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
        
        // zona11 overlaps zona8 in the lower row. At a ratio of 1 it spans 425 to 455 against
        // zona8's 425 to 525.
        zona11 = new EmptyAbstractActor(30,140,true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(440*AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);
        
        zona0 = new EmptyAbstractActor(1300,200,true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // zona0 covers the bottom strip from y=0 to 200, below linea.
        zona0.setPosition(0*AppSettings.getWorldPositionXRatio()/2,0*AppSettings.getWorldPositionYRatio()/2);
            
        // fase, mega, suma and video use raw coordinates with no world ratio and are not added to
        // the stage here. Each starts at 0.
        fase = new FaseActor(new BitmapFont());
        fase.setPosition(1650,1490);
        fase.fase=0;
         
        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(1650,1490);
        mega.puntos=0;
         
        suma = new FaseActor(new BitmapFont());
        suma.setPosition(1650,1490);
        suma.fase=0;
         
        rifle = new RifleActor(new BitmapFont());
        // The rifle also uses unscaled coordinates and starts in modo 1.
        rifle.setPosition(650,490);
        rifle.modo=1;
         
        video = new VideoActor(new BitmapFont());
        video.setPosition(1650,1490);
        video.video=0;
            
        serie = new SerieActor(new BitmapFont());
        serie.setPosition(540*AppSettings.getWorldPositionXRatio()-serie.getWidth()/2, 90*AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
        serie.serie=0;
        getStage().addActor(serie);

        fallote = new FallosActor(new BitmapFont());
        fallote.setPosition(10*AppSettings.getWorldPositionXRatio()-fallote.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-fallote.getHeight()/2);
        // falladas starts at 8, while every other counter starts at 0.
        fallote.falladas=8;
        getStage().addActor(fallote);
            
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
        puntuacion.puntos=0;
        getStage().addActor(puntuacion);
            
        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10*AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 100*AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);
        balas.balas=0;
        getStage().addActor(balas);
            
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 505*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
        // This value must stay 17 to match this level's class.
        marcador.nivel=17;
        getStage().addActor(marcador);
            
        // The name "cazajabali" picks the stored preferences file. Renaming it would open an empty
        // store and lose the saved values.
        prefes = Gdx.app.getPreferences("cazajabali");
    }
    
}
