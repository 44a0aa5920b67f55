package com.ralmeria.batidajabali2.niveles;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.main.VideoEventListener;
import com.ralmeria.batidajabali2.mtx.AbstractScreen;
import com.ralmeria.batidajabali2.mtx.AppSettings;
import com.ralmeria.batidajabali2.mtx.EmptyAbstractActor;
import com.ralmeria.batidajabali2.mtx.IScreen;
import com.ralmeria.batidajabali2.mtx.Text;
import com.ralmeria.batidajabali2.mtx.marcadores.BalasActor;
import com.ralmeria.batidajabali2.mtx.marcadores.FaseActor;
import com.ralmeria.batidajabali2.mtx.marcadores.MarcadorActor;
import com.ralmeria.batidajabali2.mtx.marcadores.Tren;

/**
 * A level screen whose scene is built in setUpActors. After a timed lead-in the shooter loads, the
 * counters are set, and the aiming sight and zones appear.
 */
public class Nivel_10 extends AbstractScreen implements IScreen, VideoEventListener {
    private FaseActor fase;
    EmptyAbstractActor arb011;
    EmptyAbstractActor arb012;
    EmptyAbstractActor arb013;
    EmptyAbstractActor arb014;
    EmptyAbstractActor arb015;
    EmptyAbstractActor arb021;
    EmptyAbstractActor arb022;
    EmptyAbstractActor arb023;
    EmptyAbstractActor arb024;
    EmptyAbstractActor arb025;
    EmptyAbstractActor arb061;
    EmptyAbstractActor arb062;
    EmptyAbstractActor arb063;
    EmptyAbstractActor arb064;
    EmptyAbstractActor arb1de;
    EmptyAbstractActor arb1iz;
    EmptyAbstractActor arb2de;
    EmptyAbstractActor arb2iz;
    EmptyAbstractActor arma;
    Tren bala;
    EmptyAbstractActor bala1;
    Sound carga4;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor foncen;
    EmptyAbstractActor fonde;
    EmptyAbstractActor foniz;
    Tren jaba;
    Tren jaba1;
    Tren jaba1iz;
    Tren jaba2;
    Tren jaba2iz;
    Tren jaba3;
    Tren jaba3iz;
    Tren jaba4;
    Tren jaba4iz;
    Tren jaba5;
    Tren jaba5iz;
    Tren jaba6;
    Tren jaba6iz;
    Tren jaba7;
    Tren jaba7iz;
    Tren jabacu;
    Tren jabacu2;
    Tren jabacuiz;
    Tren jabafren;
    Tren jabafren2;
    Tren jabafreniz;
    Tren jabafreniz2;
    Tren jabaiz;
    Tren jabato;
    Tren jabato2;
    Tren jabatoiz;
    EmptyAbstractActor jamu;
    EmptyAbstractActor jamu1;
    EmptyAbstractActor jamu1iz;
    EmptyAbstractActor jamu2;
    EmptyAbstractActor jamu2iz;
    EmptyAbstractActor jamu3;
    EmptyAbstractActor jamu3iz;
    EmptyAbstractActor jamu4;
    EmptyAbstractActor jamu4iz;
    EmptyAbstractActor jamu5;
    EmptyAbstractActor jamu5iz;
    EmptyAbstractActor jamu6;
    EmptyAbstractActor jamu6iz;
    EmptyAbstractActor jamu7;
    EmptyAbstractActor jamu7iz;
    EmptyAbstractActor jamucu;
    EmptyAbstractActor jamucu2;
    EmptyAbstractActor jamucuiz;
    EmptyAbstractActor jamufren;
    EmptyAbstractActor jamufren2;
    EmptyAbstractActor jamufreniz;
    EmptyAbstractActor jamufreniz2;
    EmptyAbstractActor jamuiz;
    EmptyAbstractActor jatomu;
    EmptyAbstractActor jatomu2;
    EmptyAbstractActor matapa;
    Tren mira;
    Tren mirota;
    EmptyAbstractActor niebla;
    private BalasActor balas;
    EmptyAbstractActor polvo;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor publi;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor tapa;
    private Text text;
    private MarcadorActor marcador;
    Tren tirador;
    EmptyAbstractActor zomuiz;
    EmptyAbstractActor zona0;
    EmptyAbstractActor zona1;
    EmptyAbstractActor zona10;
    EmptyAbstractActor zona2;
    EmptyAbstractActor zona3;
    EmptyAbstractActor zona4;
    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;
    Tren zorroiz;

    /**
     * Builds the scene for this level. Actors draw in the order they are added to the stage, so
     * the order below sets the layers: fog, background trees, black strips, text, tirador, matapa,
     * tapa. text must be non-null before this runs. carga4 must be set before the 2.9 s callback
     * fires.
     */
    private void setUpActors(){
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
        // These Tren actors are built with size 0 and parked at scaled coordinates like 5300,
        // 5500. Those lie far outside the 0 to 930 range used by the visible scenery, so the
        // actors start out of view.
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
        niebla=new EmptyAbstractActor(285,80,true);
        niebla.setTextureRegion(Assets.img_niebla,true);
        // Positions are design coordinates times the AppSettings ratio, minus half the actor's
        // size, so each pair of numbers names the actor's centre. For example, at ratio 1 and if
        // the fog keeps its 285 by 80 size, centring it on 470, 380 puts its corner at 327.5, 340.
        niebla.setPosition(470* AppSettings.getWorldPositionXRatio()-niebla.getWidth()/2,380*AppSettings.getWorldPositionYRatio()-niebla.getHeight()/2);
        getStage().addActor(niebla);
        fonde=new EmptyAbstractActor(370,130,true);
        fonde.setTextureRegion(Assets.img_arb33de,true);
        // fonde is anchored at its left edge at x 0 rather than centred. Only its height is
        // centred, on 360.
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
        arb011=new EmptyAbstractActor(40,240,true);
        // The img_negro strips are added after all the tree textures, so they draw on top of the
        // trees wherever they overlap.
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
        // Like fonde, this strip is anchored at x 0 and only centred vertically.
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
        // text sits above all the scenery. It is taken off the stage again when the loading step
        // starts at 2.9 s.
        getStage().addActor(text);
        tirador=new Tren(145,218, true);
        tirador.setPosition(450* AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2,125*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
        // This looping idle animation stays until the 2.9 s callback switches tirador to the
        // loading animations.
        tirador.setAnimation(Assets.anim_para2,true,true);
        // This timeline runs on stage time. The loading step starts 2.9 s after tirador begins
        // acting, and the nested 3.1 s delay brings in the aiming phase at 6.0 s. Both callbacks
        // fire only while the stage keeps acting on tirador, so leaving the screen earlier means
        // neither runs.
        tirador.addAction(Actions.sequence(Actions.delay(2.9f),Actions.run(new Runnable() {
            @Override
            public void run() {
                // The load sound starts together with the loading animation, and the text leaves
                // at the same moment.
                carga4.play();
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargab1,true,Assets.anim_cargab2,true,false);
                // This sequence is added from inside the first callback, so its 3.1 s count starts
                // only after the first 2.9 s have passed.
                tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // balas, fase, marcador and zona0 to zona10 are not assigned in this
                        // method. They must be set by the time this callback runs, or it throws at
                        // the first null.
                        balas.balas=4;
                        // The counters change only here, at 6.0 s. Anything reading fase or balas
                        // before then still sees their earlier values.
                        fase.fase=1;
                        // marcador leaves the stage when the aiming phase begins, at the same time
                        // the counters are set.
                        marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab3,true,Assets.anim_para2,true,false);
                        // mira is replaced by a new 45 by 45 animated actor centred on 475, 225.
                        // This instance is the one put on the stage.
                        mira=new Tren(45,45,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                        getStage().addActor(mira);
                        // The zones are added after mira, so they draw above it. The stage
                        // hit-tests children from last added to first, so the zones also get
                        // touches before mira does.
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
                        // run is replaced as well. This 10 by 10 block starts 200 units left of
                        // the origin at y 0 and slides over 2 seconds to centre on 300, 300.
                        // moveTo places the bottom-left corner, which is why half the size is
                        // subtracted.
                        run=new EmptyAbstractActor(10,10,true);
                        run.setTextureRegion(Assets.img_negro,false);
                        run.setPosition(-200* AppSettings.getWorldPositionXRatio()-run.getWidth()/2,0);
                        run.addAction(Actions.moveTo(300* AppSettings.getWorldPositionXRatio()-run.getWidth()/2,300* AppSettings.getWorldPositionYRatio()-run.getHeight()/2,2));
                        getStage().addActor(run);
                    }
                })));

            }
        })));
        getStage().addActor(tirador);
        // matapa is added after tirador, so it draws over tirador where the two overlap.
        matapa=new EmptyAbstractActor(150,100,true);
        matapa.setTextureRegion(Assets.img_matapa,true);
        matapa.setPosition(449* AppSettings.getWorldPositionXRatio()-matapa.getWidth()/2,65*AppSettings.getWorldPositionYRatio()-matapa.getHeight()/2);
        getStage().addActor(matapa);
        // tapa is a 1300 by 45 black band at the unscaled origin. It is added after everything
        // above, so it covers the bottom edge over all of it.
        tapa=new EmptyAbstractActor(1300,45, true);
        tapa.setTextureRegion(Assets.img_negro,true);
        tapa.setPosition(0,0);
        getStage().addActor(tapa);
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
}
