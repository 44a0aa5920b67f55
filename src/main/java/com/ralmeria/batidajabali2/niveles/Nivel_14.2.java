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
 * Level 14 screen: a layered scenery scene with a shooter actor whose timed intro ends by showing
 * the aim and adding the zona actors to the stage. render() runs checkCollision() after the base
 * screen's render on every frame.
 */
public class Nivel_14 extends AbstractScreen implements IScreen, VideoEventListener {
    private Text text;
    private MarcadorActor marcador;
    private BalasActor balas;
    private FaseActor fase;
    EmptyAbstractActor arb1;
    EmptyAbstractActor arb2;
    EmptyAbstractActor arb11;
    EmptyAbstractActor arb4;
    EmptyAbstractActor arb41;
    EmptyAbstractActor arb6;
    EmptyAbstractActor arb51;
    EmptyAbstractActor arb7;
    EmptyAbstractActor arb011;
    EmptyAbstractActor arb012;
    EmptyAbstractActor arb0111;
    EmptyAbstractActor arb0112;
    EmptyAbstractActor arb0113;
    EmptyAbstractActor arb021;
    EmptyAbstractActor arb022;
    EmptyAbstractActor arb023;
    EmptyAbstractActor arb024;
    EmptyAbstractActor arb025;
    EmptyAbstractActor arb026;
    EmptyAbstractActor arb027;
    EmptyAbstractActor arb041;
    EmptyAbstractActor arb042;
    EmptyAbstractActor arb043;
    EmptyAbstractActor arb044;
    EmptyAbstractActor arb045;
    EmptyAbstractActor arb046;
    EmptyAbstractActor arb061;
    EmptyAbstractActor arb062;
    EmptyAbstractActor arb063;
    EmptyAbstractActor arb064;
    EmptyAbstractActor arb071;
    EmptyAbstractActor arb072;
    EmptyAbstractActor arb073;
    EmptyAbstractActor arb074;
    EmptyAbstractActor arb075;
    EmptyAbstractActor arb076;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor polvo;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;
    EmptyAbstractActor jatomu;
    EmptyAbstractActor jatomu2;
    EmptyAbstractActor jamu;
    EmptyAbstractActor jamu1;
    EmptyAbstractActor jamu2;
    EmptyAbstractActor jamu3;
    EmptyAbstractActor jamu4;
    EmptyAbstractActor jamu5;
    EmptyAbstractActor jamu6;
    EmptyAbstractActor jamu7;
    EmptyAbstractActor jamuiz;
    EmptyAbstractActor jamu1iz;
    EmptyAbstractActor jamu2iz;
    EmptyAbstractActor jamu3iz;
    EmptyAbstractActor jamu4iz;
    EmptyAbstractActor jamu5iz;
    EmptyAbstractActor jamu6iz;
    EmptyAbstractActor jamu7iz;
    EmptyAbstractActor jamucu;
    EmptyAbstractActor jamucu2;
    EmptyAbstractActor jamucuiz;
    EmptyAbstractActor jamufren;
    EmptyAbstractActor jamufren2;
    EmptyAbstractActor jamufreniz;
    EmptyAbstractActor jamufreniz2;
    EmptyAbstractActor zomu;
    EmptyAbstractActor matapa;
    EmptyAbstractActor arbus1;
    EmptyAbstractActor arbus2;
    EmptyAbstractActor zomuiz;
    EmptyAbstractActor publi;
    EmptyAbstractActor arma;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor bala1;
    EmptyAbstractActor tapa;
    Tren tirador;
    Tren mira;
    Tren mirota;
    Tren bala;
    Tren jaba;
    Tren jaba1;
    Tren jaba2;
    Tren jaba3;
    Tren jaba4;
    Tren jaba5;
    Tren jaba6;
    Tren jaba7;
    Tren jabaiz;
    Tren jaba1iz;
    Tren jaba2iz;
    Tren jaba3iz;
    Tren jaba4iz;
    Tren jaba5iz;
    Tren jaba6iz;
    Tren jaba7iz;
    Tren jabafren;
    Tren jabafren2;
    Tren jabafreniz;
    Tren jabafreniz2;
    Tren jabacu;
    Tren jabacu2;
    Tren jabacuiz;
    Tren jabacuiz2;
    Tren zorro;
    Tren zorroiz;
    Tren jabato;
    Tren jabatoiz;
    Tren jabato2;
    Tren jaba33iz;
    Tren jaba34iz;
    EmptyAbstractActor zona0;
    EmptyAbstractActor zona1;
    EmptyAbstractActor zona2;
    EmptyAbstractActor zona3;
    EmptyAbstractActor zona4;
    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;
    EmptyAbstractActor zona10;
    Sound carga4;
    /**
     * Builds the level. Actors are added to the stage back to front, and the stage draws children
     * in insertion order, so moving an addActor call changes what covers what. The fields text,
     * marcador, balas, fase, carga4 and zona0 to zona10 are not created here. text and marcador
     * must exist before this runs, because they are added to the stage directly. The rest are read
     * only when the delayed actions fire, and must exist by then.
     */
    private void setUpActors(){
        // These 35x35 EmptyAbstractActor instances are created but never added to the stage here.
        // They only give the fields a non-null value.
        pantalla = new EmptyAbstractActor(35, 35, false);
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
        jamucu= new EmptyAbstractActor(35, 35, false);
        jamucu2= new EmptyAbstractActor(35, 35, false);
        jamucuiz= new EmptyAbstractActor(35, 35, false);
        zomuiz= new EmptyAbstractActor(35, 35, false);
        zomu= new EmptyAbstractActor(35, 35, false);
        publi= new EmptyAbstractActor(35, 35, false);
        // Zero-size Tren actors placed far outside the 0 to 960 layout used below. At ratio 1,
        // bala sits at (-7370, 9790) and mira at (57300, -15300). They are not added to the stage
        // in this method.
        bala= new Tren(0, 0, false);
        bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());
        // This first mira is a placeholder. The intro action later replaces the field with a 45x45
        // animated Tren, so anything holding this instance will not see the replacement.
        mira= new Tren(0, 0, false);
        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
        mirota= new Tren(0, 0, false);
        mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
        jaba4= new Tren(0, 0, false);
        jaba4.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba5= new Tren(0, 0, false);
        jaba5.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba6= new Tren(0, 0, false);
        jaba6.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba7= new Tren(0, 0, false);
        jaba7.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabato= new Tren(0, 0, false);
        jabato.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabatoiz= new Tren(0, 0, false);
        jabatoiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabato2= new Tren(0, 0, false);
        jabato2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba= new Tren(0, 0, false);
        jaba.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba1= new Tren(0, 0, false);
        jaba1.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba2= new Tren(0, 0, false);
        jaba2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba3= new Tren(0, 0, false);
        jaba3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabaiz= new Tren(0, 0, false);
        jabaiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba1iz= new Tren(0, 0, false);
        jaba1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba2iz= new Tren(0, 0, false);
        jaba2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba3iz= new Tren(0, 0, false);
        jaba3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba33iz= new Tren(0, 0, false);
        jaba33iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba34iz= new Tren(0, 0, false);
        jaba34iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba4iz= new Tren(0, 0, false);
        jaba4iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba5iz= new Tren(0, 0, false);
        jaba5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba6iz= new Tren(0, 0, false);
        jaba6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jaba7iz= new Tren(0, 0, false);
        jaba7iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabafren= new Tren(0, 0, false);
        jabafren.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabafren2= new Tren(0, 0, false);
        jabafren2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabafreniz= new Tren(0, 0, false);
        jabafreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabafreniz2= new Tren(0, 0, false);
        jabafreniz2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabacu= new Tren(0, 0, false);
        jabacu.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabacu2= new Tren(0, 0, false);
        jabacu2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabacuiz= new Tren(0, 0, false);
        jabacuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        jabacuiz2= new Tren(0, 0, false);
        jabacuiz2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        zorroiz= new Tren(0, 0, false);
        zorroiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        zorro= new Tren(0, 0, false);
        zorro.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        // Scenery is added from the highest layer (y 415) down toward the lower ones, so each
        // nearer band is drawn over the farther ones. Full-width bands (960 wide) use x = 0
        // instead of being centred.
        arb7 = new EmptyAbstractActor(960, 159, true);
        arb7.setTextureRegion(Assets.img_ar75, true);
        arb7.setPosition(0,
                AppSettings.getWorldPositionYRatio()*415 - arb7.getHeight() / 2);
        getStage().addActor(arb7);
        arb6 = new EmptyAbstractActor(835, 118, true);
        arb6.setTextureRegion(Assets.img_ar74, true);
        // Design coordinates are scaled by the world ratio, then half the actor size is subtracted
        // so the actor is centred on that point. Example at ratio 1: arb6 is 835 wide at x 540, so
        // its left edge is 540 - 417.5 = 122.5.
        arb6.setPosition(AppSettings.getWorldPositionXRatio()*540 - arb6.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*366 - arb6.getHeight() / 2);
        getStage().addActor(arb6);
        arb51 = new EmptyAbstractActor(150, 124, true);
        arb51.setTextureRegion(Assets.img_ar751, true);
        arb51.setPosition(AppSettings.getWorldPositionXRatio()*449 - arb51.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*396 - arb51.getHeight() / 2);
        getStage().addActor(arb51);
        arb4 = new EmptyAbstractActor(960, 150, true);
        arb4.setTextureRegion(Assets.img_ar73, true);
        arb4.setPosition(0,
                AppSettings.getWorldPositionYRatio()*321 - arb4.getHeight() / 2);
        getStage().addActor(arb4);
        arb41 = new EmptyAbstractActor(100, 76, true);
        arb41.setTextureRegion(Assets.img_ar741, true);
        arb41.setPosition(AppSettings.getWorldPositionXRatio()*459 - arb41.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*317 - arb41.getHeight() / 2);
        getStage().addActor(arb41);
        arb2 = new EmptyAbstractActor(960, 176, true);
        arb2.setTextureRegion(Assets.img_ar72, true);
        arb2.setPosition(0,
                AppSettings.getWorldPositionYRatio()*285 - arb2.getHeight() / 2);
        getStage().addActor(arb2);
        arbus1 = new EmptyAbstractActor(130, 65, true);
        arbus1.setTextureRegion(Assets.img_arbus7, true);
        arbus1.setPosition(AppSettings.getWorldPositionXRatio()*688 - arbus1.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*305 - arbus1.getHeight() / 2);
        getStage().addActor(arbus1);
        arb11 = new EmptyAbstractActor(600, 108, true);
        arb11.setTextureRegion(Assets.img_ar711, true);
        // The horizontal offset here subtracts half of arb4's width (960), not arb11's own width
        // (600). At ratio 1 the left edge is 840 - 480 = 360. Keep this in mind if the formula is
        // copied.
        arb11.setPosition(AppSettings.getWorldPositionXRatio()*840 - arb4.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*287 - arb11.getHeight() / 2);
        getStage().addActor(arb11);
        arb1 = new EmptyAbstractActor(960, 140, true);
        arb1.setTextureRegion(Assets.img_ar71, true);
        arb1.setPosition(0,
                AppSettings.getWorldPositionYRatio()*223 - arb1.getHeight() / 2);
        getStage().addActor(arb1);
        // img_negro blocks are added after the textured band arb1 and are interleaved with the
        // bushes, so each one covers the scenery added before it and is covered by anything added
        // after it.
        arb011 = new EmptyAbstractActor(220, 100, true);
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition(0, AppSettings.getWorldPositionYRatio()*180 - arb011.getHeight() / 2);
        getStage().addActor(arb011);
        arb012 = new EmptyAbstractActor(465, 60, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(AppSettings.getWorldPositionXRatio()*500 - arb012.getWidth() / 2, AppSettings.getWorldPositionYRatio()*225 - arb012.getHeight() / 2);
        getStage().addActor(arb012);
        arb0111 = new EmptyAbstractActor(320, 50, true);
        arb0111.setTextureRegion(Assets.img_negro, false);
        arb0111.setPosition(AppSettings.getWorldPositionXRatio()*535 - arb0111.getWidth() / 2, AppSettings.getWorldPositionYRatio()*245 - arb0111.getHeight() / 2);
        getStage().addActor(arb0111);
        arb0112 = new EmptyAbstractActor(300, 70, true);
        arb0112.setTextureRegion(Assets.img_negro, false);
        arb0112.setPosition(AppSettings.getWorldPositionXRatio()*860 - arb0112.getWidth() / 2, AppSettings.getWorldPositionYRatio()*260 - arb0112.getHeight() / 2);
        getStage().addActor(arb0112);
        arb0113 = new EmptyAbstractActor(150, 60, true);
        arb0113.setTextureRegion(Assets.img_negro, false);
        arb0113.setPosition(AppSettings.getWorldPositionXRatio()*935 - arb0113.getWidth() / 2, AppSettings.getWorldPositionYRatio()*300 - arb0113.getHeight() / 2);
        getStage().addActor(arb0113);
        arb021 = new EmptyAbstractActor(130, 70, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(0, AppSettings.getWorldPositionYRatio()*225 - arb021.getHeight() / 2);
        getStage().addActor(arb021);
        arb022 = new EmptyAbstractActor(40, 90, true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition(AppSettings.getWorldPositionXRatio()*207 - arb022.getWidth() / 2, AppSettings.getWorldPositionYRatio()*250- arb022.getHeight() / 2);
        getStage().addActor(arb022);
        arb023 = new EmptyAbstractActor(30, 40, true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition(AppSettings.getWorldPositionXRatio()*270- arb023.getWidth() / 2, AppSettings.getWorldPositionYRatio()*275- arb023.getHeight() / 2);
        getStage().addActor(arb023);
        arb024 = new EmptyAbstractActor(44, 40, true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition(AppSettings.getWorldPositionXRatio()*337- arb024.getWidth() / 2, AppSettings.getWorldPositionYRatio()*272- arb024.getHeight() / 2);
        getStage().addActor(arb024);
        arb025 = new EmptyAbstractActor(160, 60, true);
        arb025.setTextureRegion(Assets.img_negro, false);
        arb025.setPosition(AppSettings.getWorldPositionXRatio()*630- arb025.getWidth() / 2, AppSettings.getWorldPositionYRatio()*290- arb025.getHeight() / 2);
        getStage().addActor(arb025);
        arb026 = new EmptyAbstractActor(42, 40, true);
        arb026.setTextureRegion(Assets.img_negro, false);
        arb026.setPosition(AppSettings.getWorldPositionXRatio()*623- arb026.getWidth() / 2, AppSettings.getWorldPositionYRatio()*318- arb026.getHeight() / 2);
        getStage().addActor(arb026);
        arb027 = new EmptyAbstractActor(120, 80, true);
        arb027.setTextureRegion(Assets.img_negro, false);
        arb027.setPosition(AppSettings.getWorldPositionXRatio()*930- arb027.getWidth() / 2, AppSettings.getWorldPositionYRatio()*310- arb027.getHeight() / 2);
        getStage().addActor(arb027);
        arb041 = new EmptyAbstractActor(30, 70, true);
        arb041.setTextureRegion(Assets.img_negro, false);
        arb041.setPosition(AppSettings.getWorldPositionXRatio()*90- arb041.getWidth() / 2, AppSettings.getWorldPositionYRatio()*312- arb041.getHeight() / 2);
        getStage().addActor(arb041);
        // arbus2 is added in the middle of the black blocks. Blocks added before it are drawn
        // under it, and arb042 onward are drawn over it.
        arbus2 = new EmptyAbstractActor(90, 84, true);
        arbus2.setTextureRegion(Assets.img_arbus71, true);
        arbus2.setPosition(AppSettings.getWorldPositionXRatio()*322 - arbus2.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*332 - arbus2.getHeight() / 2);
        getStage().addActor(arbus2);
        arb042 = new EmptyAbstractActor(50, 180, true);
        arb042.setTextureRegion(Assets.img_negro, false);
        arb042.setPosition(AppSettings.getWorldPositionXRatio()*225- arb042.getWidth() / 2, AppSettings.getWorldPositionYRatio()*374- arb042.getHeight() / 2);
        getStage().addActor(arb042);
        arb043 = new EmptyAbstractActor(140, 40, true);
        arb043.setTextureRegion(Assets.img_negro, false);
        arb043.setPosition(AppSettings.getWorldPositionXRatio()*320- arb043.getWidth() / 2, AppSettings.getWorldPositionYRatio()*315- arb043.getHeight() / 2);
        getStage().addActor(arb043);
        arb044 = new EmptyAbstractActor(200, 50, true);
        arb044.setTextureRegion(Assets.img_negro, false);
        arb044.setPosition(AppSettings.getWorldPositionXRatio()*530- arb044.getWidth() / 2, AppSettings.getWorldPositionYRatio()*320- arb044.getHeight() / 2);
        getStage().addActor(arb044);
        arb045 = new EmptyAbstractActor(95, 40, true);
        arb045.setTextureRegion(Assets.img_negro, false);
        arb045.setPosition(AppSettings.getWorldPositionXRatio()*775- arb045.getWidth() / 2, AppSettings.getWorldPositionYRatio()*330- arb045.getHeight() / 2);
        getStage().addActor(arb045);
        arb046 = new EmptyAbstractActor(100, 100, true);
        arb046.setTextureRegion(Assets.img_negro, false);
        arb046.setPosition(AppSettings.getWorldPositionXRatio()*950- arb046.getWidth() / 2, AppSettings.getWorldPositionYRatio()*350- arb046.getHeight() / 2);
        getStage().addActor(arb046);
        arb061 = new EmptyAbstractActor(15, 90, true);
        arb061.setTextureRegion(Assets.img_negro, false);
        arb061.setPosition(AppSettings.getWorldPositionXRatio()*150- arb061.getWidth() / 2, AppSettings.getWorldPositionYRatio()*355- arb061.getHeight() / 2);
        getStage().addActor(arb061);
        arb062 = new EmptyAbstractActor(540, 60, true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition(AppSettings.getWorldPositionXRatio()*550- arb062.getWidth() / 2, AppSettings.getWorldPositionYRatio()*340- arb062.getHeight() / 2);
        getStage().addActor(arb062);
        arb063 = new EmptyAbstractActor(168, 30, true);
        arb063.setTextureRegion(Assets.img_negro, false);
        arb063.setPosition(AppSettings.getWorldPositionXRatio()*560- arb063.getWidth() / 2, AppSettings.getWorldPositionYRatio()*370- arb063.getHeight() / 2);
        getStage().addActor(arb063);
        arb064 = new EmptyAbstractActor(100, 50, true);
        arb064.setTextureRegion(Assets.img_negro, false);
        arb064.setPosition(AppSettings.getWorldPositionXRatio()*905- arb064.getWidth() / 2, AppSettings.getWorldPositionYRatio()*365- arb064.getHeight() / 2);
        getStage().addActor(arb064);
        arb071 = new EmptyAbstractActor(35, 60, true);
        arb071.setTextureRegion(Assets.img_negro, false);
        arb071.setPosition(0, AppSettings.getWorldPositionYRatio()*370 - arb071.getHeight() / 2);
        getStage().addActor(arb071);
        arb072 = new EmptyAbstractActor(100, 120, true);
        arb072.setTextureRegion(Assets.img_negro, false);
        arb072.setPosition(AppSettings.getWorldPositionXRatio()*170- arb072.getWidth() / 2, AppSettings.getWorldPositionYRatio()*387- arb072.getHeight() / 2);
        getStage().addActor(arb072);
        arb073 = new EmptyAbstractActor(105, 140, true);
        arb073.setTextureRegion(Assets.img_negro, false);
        arb073.setPosition(AppSettings.getWorldPositionXRatio()*345- arb073.getWidth() / 2, AppSettings.getWorldPositionYRatio()*390- arb073.getHeight() / 2);
        getStage().addActor(arb073);
        arb074 = new EmptyAbstractActor(190, 140, true);
        arb074.setTextureRegion(Assets.img_negro, false);
        arb074.setPosition(AppSettings.getWorldPositionXRatio()*552- arb074.getWidth() / 2, AppSettings.getWorldPositionYRatio()*420- arb074.getHeight() / 2);
        getStage().addActor(arb074);
        arb075 = new EmptyAbstractActor(60, 140, true);
        arb075.setTextureRegion(Assets.img_negro, false);
        arb075.setPosition(AppSettings.getWorldPositionXRatio()*730- arb075.getWidth() / 2, AppSettings.getWorldPositionYRatio()*420- arb075.getHeight() / 2);
        getStage().addActor(arb075);
        arb076 = new EmptyAbstractActor(100, 50, true);
        arb076.setTextureRegion(Assets.img_negro, false);
        arb076.setPosition(AppSettings.getWorldPositionXRatio()*940- arb076.getWidth() / 2, AppSettings.getWorldPositionYRatio()*410- arb076.getHeight() / 2);
        getStage().addActor(arb076);
        // text and marcador go on after all scenery so they stay visible over it. The shooter,
        // matapa and tapa are added later and are drawn above them.
        getStage().addActor(text);
        getStage().addActor(marcador);
        // Shooter at design point (450, 125), 145x218, starting on the idle anim_para2 loop.
        tirador = new Tren(145, 218, true);
        tirador.setPosition(AppSettings.getWorldPositionXRatio()*450 - tirador.getWidth() / 2, AppSettings.getWorldPositionYRatio()*125 - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2,true, true);
        // Intro timeline. Delays count only the time passed to the stage's act, so the intro
        // stalls if the stage stops acting. The inner delay is queued only when the first step
        // fires, so aiming starts about 2.9 + 3.1 = 6.0 s after setup.
        tirador.addAction(Actions.sequence(  Actions.delay(2.9f),Actions.run(new Runnable() {
            @Override
            public void run() {
                // carga4 is a field that this method never assigns. It must be loaded before the
                // 2.9 s mark or this call throws.
                carga4.play();
                // The anonymous Runnables read the fields at the moment they fire, not at setup.
                // If text or marcador is reassigned in the meantime, the newer instance is the one
                // removed.
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargab1,true,Assets.anim_cargab2,true,false);
                tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Opening state once loading ends: the ammo counter is written straight
                        // into balas.balas = 5, and the phase counter into fase.fase = 1.
                        balas.balas=5;
                        fase.fase=1;
                        marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab3,true,Assets.anim_para2,true,false);
                        // Replaces the off-screen placeholder mira with the visible animated
                        // sight, centred at design point (475, 205). Only this new instance is
                        // added to the stage.
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira,true, true);
                        mira.setPosition(AppSettings.getWorldPositionXRatio()*475 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio()*205- mira.getHeight() / 2);
                        getStage().addActor(mira);
                        // The zones are added after mira, so they are drawn over it. Stage hit
                        // testing checks later children first, so a touchable zone here gets a
                        // touch before mira does. All eleven fields must be non-null by now, or
                        // addActor throws.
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
                        // A 10x10 black marker that slides from off-screen left to the design
                        // point (300, 300) in 0.5 s. At ratio 1 it moves from (-205, 0) to (295,
                        // 295).
                        run4 = new EmptyAbstractActor(10, 10, true);
                        run4.setTextureRegion(Assets.img_negro, false);
                        run4.setPosition(-200*AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2, 0);
                        run4.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio()*300 - run4.getWidth() / 2, AppSettings.getWorldPositionYRatio()*300 - run4.getHeight() / 2, 0.5f));
                        getStage().addActor(run4);
                    }
                })));
            }
        }))
        );
        // The shooter is added after text and marcador but before matapa, so the bush is drawn in
        // front of it.
        getStage().addActor(tirador);
        matapa = new EmptyAbstractActor(120, 70, true);
        matapa.setTextureRegion(Assets.img_arbusto, true);
        matapa.setPosition(AppSettings.getWorldPositionXRatio()*490 - matapa.getWidth() / 2,
                AppSettings.getWorldPositionYRatio()*70 - matapa.getHeight() / 2);
        getStage().addActor(matapa);
        // tapa is 1300 wide, wider than the 960 layout, and is added last among the staged actors.
        // It covers the bottom 45 units over everything added earlier.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
        // arma, cerrojo and bala1 are built and positioned here but are not added to the stage in
        // this method.
        arma = new EmptyAbstractActor(105, 130, true);
        arma.setAnimation(Assets.anim_rifle,true, true);
        arma.setPosition(AppSettings.getWorldPositionXRatio()*775 - arma.getWidth() / 2, AppSettings.getWorldPositionYRatio()*130 - arma.getHeight() / 2);
        cerrojo = new EmptyAbstractActor(105, 130, true);
        cerrojo.setAnimation(Assets.anim_cerrojo,true, true);
        cerrojo.setPosition(AppSettings.getWorldPositionXRatio()*670 - cerrojo.getWidth() / 2, AppSettings.getWorldPositionYRatio()*130 - cerrojo.getHeight() / 2);
        bala1 = new EmptyAbstractActor(102, 127, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition(AppSettings.getWorldPositionXRatio() * 550 - bala1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 135 - bala1.getHeight() / 2);
    }

    @Override
    public void render(float delta) {


        // The base render runs first, so checkCollision sees actor state as that pass left it for
        // this frame.
        super.render(delta);
        checkCollision();
    }
}
