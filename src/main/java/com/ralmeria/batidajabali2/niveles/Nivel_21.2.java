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
 * Screen that lays out scenery, collision boxes and the shooter. A timed reload sequence runs on
 * tirador, and when it finishes the screen switches to aiming with the crosshair and the zones.
 * Most fields are package-private, and several are filled in only by those later callbacks.
 */
public class Nivel_21 extends AbstractScreen implements IScreen, VideoEventListener {
        private Text text;
        EmptyAbstractActor run;
        EmptyAbstractActor run2;
        EmptyAbstractActor run3;
        EmptyAbstractActor run4;
        private MarcadorActor marcador;
        private BalasActor balas;
        private FaseActor fase;
        EmptyAbstractActor arb7;
        EmptyAbstractActor arb6;
        EmptyAbstractActor arb51;
        EmptyAbstractActor arb4;
        EmptyAbstractActor arb41;
        EmptyAbstractActor arb2;
        EmptyAbstractActor arb1;
        EmptyAbstractActor abetillo;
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
        EmptyAbstractActor arb11;
        EmptyAbstractActor bala1;
        EmptyAbstractActor matapa;
        EmptyAbstractActor zomu;
        EmptyAbstractActor jamu;
        EmptyAbstractActor jamu1;
        EmptyAbstractActor jamu2;
        EmptyAbstractActor jamu3;
        EmptyAbstractActor jamu4;
        EmptyAbstractActor jamu5;
        EmptyAbstractActor jamu6;
        EmptyAbstractActor jamu7;
        EmptyAbstractActor jamufren;
        EmptyAbstractActor jamufren2;
        EmptyAbstractActor jamufreniz;
        EmptyAbstractActor jamufreniz2;
        EmptyAbstractActor jamucu;
        EmptyAbstractActor jamucu2;
        EmptyAbstractActor jamuiz;
        EmptyAbstractActor jamu1iz;
        EmptyAbstractActor jamu2iz;
        EmptyAbstractActor jamu3iz;
        EmptyAbstractActor jamu4iz;
        EmptyAbstractActor jamu5iz;
        EmptyAbstractActor jamu6iz;
        EmptyAbstractActor jamu7iz;
        EmptyAbstractActor jamucuiz;
        EmptyAbstractActor zomuiz;
        EmptyAbstractActor arma;
        EmptyAbstractActor cerrojo;
        EmptyAbstractActor pantalla;
        EmptyAbstractActor publi;
        EmptyAbstractActor jatomu;
        EmptyAbstractActor jatomu2;
        EmptyAbstractActor polvo;
        Tren bala;
        Tren tirador;
        Tren mira;
        Tren jaba;
        Tren jaba1;
        Tren jaba2;
        Tren jaba3;
        Tren jabaiz;
        Tren jaba1iz;
        Tren jaba2iz;
        Tren jaba3iz;
        Tren jaba33iz;
        Tren jaba34iz;
        Tren zorro;
        Tren zorroiz;
        Tren jabato;
        Tren jabato2;
        Tren jabatoiz;
        Tren jabacu;
        Tren jabacu2;
        Tren jabacuiz;
        Tren jabacuiz2;
        Tren jabafren;
        Tren jabafren2;
        Tren jabafreniz;
        Tren jabafreniz2;
        Tren jaba4;
        Tren jaba5;
        Tren jaba6;
        Tren jaba7;
        Tren jaba4iz;
        Tren jaba5iz;
        Tren jaba6iz;
        Tren jaba7iz;
        Tren mirota;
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
        EmptyAbstractActor tapa;

        EmptyAbstractActor arbus1;
        EmptyAbstractActor arbus2;

        /**
         * Played when the reload starts. It must be set before the 2.9 s mark.
         */
        Sound carga4;


    /**
     * Builds every actor of the screen. The stage draws children in the order they are added, so
     * the sequence below is the layering. The far scenery strips come first, from the top strip at
     * y 415 down to the one at y 223. The collision boxes follow, then text and marcador, then
     * tirador, matapa and tapa. Positions are design coordinates multiplied by the world ratios.
     * Subtracting half the width or height centres the actor on that point. The ratio scales only
     * the point, not the half-size.
     */
    private void setUpActors() {
        // These 35x35 actors are created but not added to the stage here, so they neither draw nor
        // act until added. run4 is replaced by a new instance at the 6.0 s mark.
        this.pantalla=new EmptyAbstractActor(35,35, false);
        this.polvo=new EmptyAbstractActor(35,35, false);
        this.run=new EmptyAbstractActor(35,35, false);
        this.run2=new EmptyAbstractActor(35,35, false);
        this.run3=new EmptyAbstractActor(35,35, false);
        this.run4=new EmptyAbstractActor(35,35, false);
        this.jatomu=new EmptyAbstractActor(35,35, false);
        this.jatomu2=new EmptyAbstractActor(35,35, false);
        this.jamu=new EmptyAbstractActor(35,35, false);
        this.jamu1=new EmptyAbstractActor(35,35, false);
        this.jamu2=new EmptyAbstractActor(35,35, false);
        this.jamu3=new EmptyAbstractActor(35,35, false);
        this.jamu4=new EmptyAbstractActor(35,35, false);
        this.jamu5=new EmptyAbstractActor(35,35, false);
        this.jamu6=new EmptyAbstractActor(35,35, false);
        this.jamu7=new EmptyAbstractActor(35,35, false);
        this.jamuiz=new EmptyAbstractActor(35,35, false);
        this.jamu1iz=new EmptyAbstractActor(35,35, false);
        this.jamu2iz=new EmptyAbstractActor(35,35, false);
        this.jamu3iz=new EmptyAbstractActor(35,35, false);
        this.jamu4iz=new EmptyAbstractActor(35,35, false);
        this.jamu5iz=new EmptyAbstractActor(35,35, false);
        this.jamu6iz=new EmptyAbstractActor(35,35, false);
        this.jamu7iz=new EmptyAbstractActor(35,35, false);
        this.jamufren=new EmptyAbstractActor(35,35, false);
        this.jamufren2=new EmptyAbstractActor(35,35, false);
        this.jamufreniz=new EmptyAbstractActor(35,35, false);
        this.jamufreniz2=new EmptyAbstractActor(35,35, false);
        this.jamucu=new EmptyAbstractActor(35,35, false);
        this.jamucu2=new EmptyAbstractActor(35,35, false);
        this.jamucuiz=new EmptyAbstractActor(35,35, false);
        this.zomuiz=new EmptyAbstractActor(35,35, false);
        this.zomu=new EmptyAbstractActor(35,35, false);
        this.publi=new EmptyAbstractActor(35,35, false);

        // Tren instances start at size 0x0 and far outside the layout. At ratio 1, x = 5300 is
        // more than five times the 960-unit width of the scenery strips, and bala sits at x =
        // -7370. None of them is added to the stage here.
        this.bala=new Tren(0, 0, false);
        this.bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());

        this.mira=new Tren(0, 0, false);
        // mira starts far off-screen and is replaced by a new instance when aiming begins at 6.0
        // s.
        this.mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),  -15300*AppSettings.getWorldPositionYRatio());

        this.mirota=new Tren(0, 0, false);
        this.mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5300*AppSettings.getWorldPositionYRatio());

        this.jaba4=new Tren(0, 0, false);
        this.jaba4.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba5=new Tren(0, 0, false);
        this.jaba5.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba6=new Tren(0, 0, false);
        this.jaba6.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba7=new Tren(0, 0, false);
        this.jaba7.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());

        this.jabato=new Tren(0, 0, false);
        this.jabato.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabatoiz=new Tren(0, 0, false);
        this.jabatoiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabato2=new Tren(0, 0, false);
        this.jabato2.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());


        this.jaba=new Tren(0, 0, false);
        this.jaba.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba1=new Tren(0, 0, false);
        this.jaba1.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba2=new Tren(0, 0, false);
        this.jaba2.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba3=new Tren(0, 0, false);
        this.jaba3.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());

        this.jabaiz=new Tren(0, 0, false);
        this.jabaiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba1iz=new Tren(0, 0, false);
        this.jaba1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba2iz=new Tren(0, 0, false);
        this.jaba2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba3iz=new Tren(0, 0, false);
        this.jaba3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba33iz=new Tren(0, 0, false);
        this.jaba33iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba34iz=new Tren(0, 0, false);
        this.jaba34iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba4iz=new Tren(0, 0, false);
        this.jaba4iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba5iz=new Tren(0, 0, false);
        this.jaba5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba6iz=new Tren(0, 0, false);
        this.jaba6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jaba7iz=new Tren(0, 0, false);
        this.jaba7iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());


        this.jabafren=new Tren(0, 0, false);
        this.jabafren.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabafren2=new Tren(0, 0, false);
        this.jabafren2.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabafreniz=new Tren(0, 0, false);
        this.jabafreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabafreniz2=new Tren(0, 0, false);
        this.jabafreniz2.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());


        this.jabacu=new Tren(0, 0, false);
        this.jabacu.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabacu2=new Tren(0, 0, false);
        this.jabacu2.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabacuiz=new Tren(0, 0, false);
        this.jabacuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.jabacuiz2=new Tren(0, 0, false);
        this.jabacuiz2.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());

        this.zorroiz=new Tren(0, 0, false);
        this.zorroiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());
        this.zorro=new Tren(0, 0, false);
        this.zorro.setPosition(5300*AppSettings.getWorldPositionXRatio(),  5500*AppSettings.getWorldPositionYRatio());


        //---Background

        this.arb7 = new EmptyAbstractActor(960, 159, true);
        this.arb7.setTextureRegion(Assets.img_ar75, true);
        // Full-width strips (960 wide) are anchored at x = 0 rather than centred; only y is
        // centred. For arb7, if getHeight() returns 159, the bottom edge lands at 415 - 79.5 =
        // 335.5 at ratio 1.
        this.arb7.setPosition(0*AppSettings.getWorldPositionXRatio(), 415* AppSettings.getWorldPositionYRatio() - this.arb7.getHeight() / 2);
        getStage().addActor(this.arb7);

        this.arb6 = new EmptyAbstractActor(835, 118, true);
        this.arb6.setTextureRegion(Assets.img_ar74, true);
        // Centred on its design point. If getWidth() returns 835, the left edge at ratio 1 is 540
        // - 417.5 = 122.5.
        this.arb6.setPosition(540*AppSettings.getWorldPositionXRatio() - this.arb6.getWidth() / 2, 366* AppSettings.getWorldPositionYRatio() - this.arb6.getHeight() / 2);
        getStage().addActor(this.arb6);

        this.arb51 = new EmptyAbstractActor(150, 124, true);
        this.arb51.setTextureRegion(Assets.img_ar751, true);
        this.arb51.setPosition(449*AppSettings.getWorldPositionXRatio() - this.arb51.getWidth() / 2, 396* AppSettings.getWorldPositionYRatio() - this.arb51.getHeight() / 2);
        getStage().addActor(this.arb51);

        this.arb4 = new EmptyAbstractActor(960, 150, true);
        this.arb4.setTextureRegion(Assets.img_ar73, true);
        this.arb4.setPosition(0*AppSettings.getWorldPositionXRatio(), 321* AppSettings.getWorldPositionYRatio() - this.arb4.getHeight() / 2);
        getStage().addActor(this.arb4);

        this.arb41 = new EmptyAbstractActor(100, 76, true);
        this.arb41.setTextureRegion(Assets.img_ar741, true);
        this.arb41.setPosition(459*AppSettings.getWorldPositionXRatio() - this.arb41.getWidth() / 2, 317* AppSettings.getWorldPositionYRatio() - this.arb41.getHeight() / 2);
        getStage().addActor(this.arb41);

        this.arb2 = new EmptyAbstractActor(960, 176, true);
        this.arb2.setTextureRegion(Assets.img_ar72, true);
        this.arb2.setPosition(0*AppSettings.getWorldPositionXRatio(), 285* AppSettings.getWorldPositionYRatio() - this.arb2.getHeight() / 2);
        getStage().addActor(this.arb2);

        this.arbus1 = new EmptyAbstractActor(130, 65, true);
        this.arbus1.setTextureRegion(Assets.img_arbus7, true);
        this.arbus1.setPosition(688*AppSettings.getWorldPositionXRatio() - this.arbus1.getWidth() / 2, 305* AppSettings.getWorldPositionYRatio() - this.arbus1.getHeight() / 2);
        getStage().addActor(this.arbus1);

        this.arb11 = new EmptyAbstractActor(600, 108, true);
        this.arb11.setTextureRegion(Assets.img_ar711, true);
        this.arb11.setPosition(840*AppSettings.getWorldPositionXRatio() - this.arb4.getWidth() / 2, 287* AppSettings.getWorldPositionYRatio() - this.arb11.getHeight() / 2);
        getStage().addActor(this.arb11);

        this.arb1 = new EmptyAbstractActor(960, 140, true);
        this.arb1.setTextureRegion(Assets.img_ar71, true);
        this.arb1.setPosition(0*AppSettings.getWorldPositionXRatio(), 223* AppSettings.getWorldPositionYRatio() - this.arb1.getHeight() / 2);
        getStage().addActor(this.arb1);

        this.abetillo = new EmptyAbstractActor(85, 55, true);
        this.abetillo.setTextureRegion(Assets.img_abetillo, true);
        this.abetillo.setPosition(92*AppSettings.getWorldPositionXRatio() - this.abetillo.getWidth() / 2, 312* AppSettings.getWorldPositionYRatio() - this.abetillo.getHeight() / 2);
        getStage().addActor(this.abetillo);


        // --------------------------- COLISIONES --------------------------------------------------------------------------------------------------------------------------------

        this.arb011 = new EmptyAbstractActor(220, 100, true);
        // Every box in this section uses img_negro with false as the second setTextureRegion
        // argument, unlike the scenery above. Each is centred on its design point, so changing its
        // size keeps that centre fixed. The one exception is arb011, which is anchored at x = 0.
        this.arb011.setTextureRegion(Assets.img_negro, false);
        this.arb011.setPosition(0*AppSettings.getWorldPositionXRatio(), 180* AppSettings.getWorldPositionYRatio() - this.arb011.getHeight() / 2);
        getStage().addActor(this.arb011);

        this.arb012 = new EmptyAbstractActor(465, 60, true);
        this.arb012.setTextureRegion(Assets.img_negro, false);
        this.arb012.setPosition(500*AppSettings.getWorldPositionXRatio() - this.arb012.getWidth() / 2, 225* AppSettings.getWorldPositionYRatio() - this.arb012.getHeight() / 2);
        getStage().addActor(this.arb012);

        this.arb0111 = new EmptyAbstractActor(320, 50, true);
        this.arb0111.setTextureRegion(Assets.img_negro, false);
        this.arb0111.setPosition(535*AppSettings.getWorldPositionXRatio() - this.arb0111.getWidth() / 2, 245* AppSettings.getWorldPositionYRatio() - this.arb0111.getHeight() / 2);
        getStage().addActor(this.arb0111);

        this.arb0112 = new EmptyAbstractActor(300, 70, true);
        this.arb0112.setTextureRegion(Assets.img_negro, false);
        this.arb0112.setPosition(860*AppSettings.getWorldPositionXRatio() - this.arb0112.getWidth() / 2, 260* AppSettings.getWorldPositionYRatio() - this.arb0112.getHeight() / 2);
        getStage().addActor(this.arb0112);

        this.arb0113 = new EmptyAbstractActor(150, 60, true);
        this.arb0113.setTextureRegion(Assets.img_negro, false);
        this.arb0113.setPosition(935*AppSettings.getWorldPositionXRatio() - this.arb0113.getWidth() / 2, 300* AppSettings.getWorldPositionYRatio() - this.arb0113.getHeight() / 2);
        getStage().addActor(this.arb0113);

        this.arb021 = new EmptyAbstractActor(130, 70, true);
        this.arb021.setTextureRegion(Assets.img_negro, false);
        this.arb021.setPosition(0*AppSettings.getWorldPositionXRatio(), 225* AppSettings.getWorldPositionYRatio() - this.arb021.getHeight() / 2);
        getStage().addActor(this.arb021);

        this.arb022 = new EmptyAbstractActor(40, 90, true);
        this.arb022.setTextureRegion(Assets.img_negro, false);
        this.arb022.setPosition(207*AppSettings.getWorldPositionXRatio() - this.arb022.getWidth() / 2, 250* AppSettings.getWorldPositionYRatio() - this.arb022.getHeight() / 2);
        getStage().addActor(this.arb022);

        this.arb023 = new EmptyAbstractActor(30, 40, true);
        this.arb023.setTextureRegion(Assets.img_negro, false);
        this.arb023.setPosition(270*AppSettings.getWorldPositionXRatio() - this.arb023.getWidth() / 2, 275* AppSettings.getWorldPositionYRatio() - this.arb023.getHeight() / 2);
        getStage().addActor(this.arb023);

        this.arb024 = new EmptyAbstractActor(44, 40, true);
        this.arb024.setTextureRegion(Assets.img_negro, false);
        this.arb024.setPosition(337*AppSettings.getWorldPositionXRatio() - this.arb024.getWidth() / 2, 272* AppSettings.getWorldPositionYRatio() - this.arb024.getHeight() / 2);
        getStage().addActor(this.arb024);

        this.arb025 = new EmptyAbstractActor(160, 60, true);
        this.arb025.setTextureRegion(Assets.img_negro, false);
        this.arb025.setPosition(630*AppSettings.getWorldPositionXRatio() - this.arb025.getWidth() / 2, 290* AppSettings.getWorldPositionYRatio() - this.arb025.getHeight() / 2);
        getStage().addActor(this.arb025);

        this.arb026 = new EmptyAbstractActor(42, 40, true);
        this.arb026.setTextureRegion(Assets.img_negro, false);
        this.arb026.setPosition(623*AppSettings.getWorldPositionXRatio() - this.arb026.getWidth() / 2, 318* AppSettings.getWorldPositionYRatio() - this.arb026.getHeight() / 2);
        getStage().addActor(this.arb026);

        this.arb027 = new EmptyAbstractActor(120, 80, true);
        this.arb027.setTextureRegion(Assets.img_negro, false);
        this.arb027.setPosition(930*AppSettings.getWorldPositionXRatio() - this.arb027.getWidth() / 2, 310* AppSettings.getWorldPositionYRatio() - this.arb027.getHeight() / 2);
        getStage().addActor(this.arb027);

        this.arb041 = new EmptyAbstractActor(30, 70, true);
        this.arb041.setTextureRegion(Assets.img_negro, false);
        this.arb041.setPosition(90*AppSettings.getWorldPositionXRatio() - this.arb041.getWidth() / 2, 312* AppSettings.getWorldPositionYRatio() - this.arb041.getHeight() / 2);
        getStage().addActor(this.arb041);

        this.arbus2 = new EmptyAbstractActor(90, 84, true);
        // arbus2 is scenery with its own texture, placed among the boxes. It is added after arb041
        // and before arb042, so the boxes added after it draw over it.
        this.arbus2.setTextureRegion(Assets.img_arbus71, true);
        this.arbus2.setPosition(322*AppSettings.getWorldPositionXRatio() - this.arbus2.getWidth() / 2, 332* AppSettings.getWorldPositionYRatio() - this.arbus2.getHeight() / 2);
        getStage().addActor(this.arbus2);

        this.arb042 = new EmptyAbstractActor(50, 180, true);
        this.arb042.setTextureRegion(Assets.img_negro, false);
        this.arb042.setPosition(225*AppSettings.getWorldPositionXRatio() - this.arb042.getWidth() / 2, 374* AppSettings.getWorldPositionYRatio() - this.arb042.getHeight() / 2);
        getStage().addActor(this.arb042);

        this.arb043 = new EmptyAbstractActor(140, 40, true);
        this.arb043.setTextureRegion(Assets.img_negro, false);
        this.arb043.setPosition(320*AppSettings.getWorldPositionXRatio() - this.arb043.getWidth() / 2, 315* AppSettings.getWorldPositionYRatio() - this.arb043.getHeight() / 2);
        getStage().addActor(this.arb043);

        this.arb044 = new EmptyAbstractActor(200, 50, true);
        this.arb044.setTextureRegion(Assets.img_negro, false);
        this.arb044.setPosition(530*AppSettings.getWorldPositionXRatio() - this.arb044.getWidth() / 2, 320* AppSettings.getWorldPositionYRatio() - this.arb044.getHeight() / 2);
        getStage().addActor(this.arb044);

        this.arb045 = new EmptyAbstractActor(95, 40, true);
        this.arb045.setTextureRegion(Assets.img_negro, false);
        this.arb045.setPosition(775*AppSettings.getWorldPositionXRatio() - this.arb045.getWidth() / 2, 330* AppSettings.getWorldPositionYRatio() - this.arb045.getHeight() / 2);
        getStage().addActor(this.arb045);

        this.arb046 = new EmptyAbstractActor(100, 100, true);
        this.arb046.setTextureRegion(Assets.img_negro, false);
        this.arb046.setPosition(950*AppSettings.getWorldPositionXRatio() - this.arb046.getWidth() / 2, 350* AppSettings.getWorldPositionYRatio() - this.arb046.getHeight() / 2);
        getStage().addActor(this.arb046);

        this.arb061 = new EmptyAbstractActor(15, 90, true);
        this.arb061.setTextureRegion(Assets.img_negro, false);
        this.arb061.setPosition(150*AppSettings.getWorldPositionXRatio() - this.arb061.getWidth() / 2, 355* AppSettings.getWorldPositionYRatio() - this.arb061.getHeight() / 2);
        getStage().addActor(this.arb061);

        this.arb062 = new EmptyAbstractActor(540, 60, true);
        this.arb062.setTextureRegion(Assets.img_negro, false);
        this.arb062.setPosition(550*AppSettings.getWorldPositionXRatio() - this.arb062.getWidth() / 2, 340* AppSettings.getWorldPositionYRatio() - this.arb062.getHeight() / 2);
        getStage().addActor(this.arb062);

        this.arb063 = new EmptyAbstractActor(168, 30, true);
        this.arb063.setTextureRegion(Assets.img_negro, false);
        this.arb063.setPosition(560*AppSettings.getWorldPositionXRatio() - this.arb063.getWidth() / 2, 370* AppSettings.getWorldPositionYRatio() - this.arb063.getHeight() / 2);
        getStage().addActor(this.arb063);

        this.arb064 = new EmptyAbstractActor(100, 50, true);
        this.arb064.setTextureRegion(Assets.img_negro, false);
        this.arb064.setPosition(905*AppSettings.getWorldPositionXRatio() - this.arb064.getWidth() / 2, 365* AppSettings.getWorldPositionYRatio() - this.arb064.getHeight() / 2);
        getStage().addActor(this.arb064);

        this.arb071 = new EmptyAbstractActor(35, 60, true);
        this.arb071.setTextureRegion(Assets.img_negro, false);
        this.arb071.setPosition(0*AppSettings.getWorldPositionXRatio(), 370* AppSettings.getWorldPositionYRatio() - this.arb071.getHeight() / 2);
        getStage().addActor(this.arb071);

        this.arb072 = new EmptyAbstractActor(100, 120, true);
        this.arb072.setTextureRegion(Assets.img_negro, false);
        this.arb072.setPosition(170*AppSettings.getWorldPositionXRatio() - this.arb072.getWidth() / 2, 387* AppSettings.getWorldPositionYRatio() - this.arb072.getHeight() / 2);
        getStage().addActor(this.arb072);

        this.arb073 = new EmptyAbstractActor(105, 140, true);
        this.arb073.setTextureRegion(Assets.img_negro, false);
        this.arb073.setPosition(345*AppSettings.getWorldPositionXRatio() - this.arb073.getWidth() / 2, 390* AppSettings.getWorldPositionYRatio() - this.arb073.getHeight() / 2);
        getStage().addActor(this.arb073);

        this.arb074 = new EmptyAbstractActor(190, 140, true);
        this.arb074.setTextureRegion(Assets.img_negro, false);
        this.arb074.setPosition(552*AppSettings.getWorldPositionXRatio() - this.arb074.getWidth() / 2, 420* AppSettings.getWorldPositionYRatio() - this.arb074.getHeight() / 2);
        getStage().addActor(this.arb074);

        this.arb075 = new EmptyAbstractActor(60, 140, true);
        this.arb075.setTextureRegion(Assets.img_negro, false);
        this.arb075.setPosition(730*AppSettings.getWorldPositionXRatio() - this.arb075.getWidth() / 2, 420* AppSettings.getWorldPositionYRatio() - this.arb075.getHeight() / 2);
        getStage().addActor(this.arb075);

        this.arb076 = new EmptyAbstractActor(100, 50, true);
        this.arb076.setTextureRegion(Assets.img_negro, false);
        this.arb076.setPosition(940*AppSettings.getWorldPositionXRatio() - this.arb076.getWidth() / 2, 410* AppSettings.getWorldPositionYRatio() - this.arb076.getHeight() / 2);
        getStage().addActor(this.arb076);


        // text and marcador are not built here; both must already exist when setUpActors runs.
        // They are added after the collision boxes and before tirador, so the shooter draws over
        // them. The callbacks below remove text at 2.9 s and marcador at 6.0 s.
        getStage().addActor(text);
        getStage().addActor(marcador);

        // tirador is given its first animation straight away, so it shows para2 during the 2.9 s
        // before the reload.
        this.tirador = new Tren(145, 218, true); //Al ser multianimación hay que indicar el tamaño del PRINCIPIO
        this.tirador.setPosition(450*AppSettings.getWorldPositionXRatio() - this.tirador.getWidth() / 2, 125* AppSettings.getWorldPositionYRatio() - this.tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true); //Primera animación
        // The nested delays set the timeline. At 2.9 s the reload sound starts, the intro text
        // goes and the loading animations begin. 3.1 s later, 6.0 s in total, aiming begins. The
        // delays are tirador's own actions, so they advance only while tirador is on a stage that
        // is acting. Removing tirador, or clearing its actions, before 6.0 s means the aiming
        // setup never runs.
        tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
            @Override
            public void run() {


                // carga4 is not assigned in this method. It must hold a loaded Sound before the
                // 2.9 s mark, or this line throws a NullPointerException.
                carga4.play();
                Nivel_21.this.text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The scoreboard fields are written directly. Five rounds and phase 1 take
                        // effect only at the 6.0 s mark, so any check of fase before then still
                        // sees its earlier value.
                        Nivel_21.this.balas.balas = 5;
                        Nivel_21.this.fase.fase = 1;
                        Nivel_21.this.marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        // A fresh 45x45 crosshair replaces the off-screen mira from setUpActors,
                        // which was never put on the stage. It is added after every actor in
                        // setUpActors, so it draws over the scenery, boxes, shooter, bush and
                        // bottom strip. It is centred on design point (475, 205).
                        Nivel_21.this.mira = new Tren(45, 45, true); //Al ser multianimación hay que indicar el tamaño del PRINCIPIO
                        Nivel_21.this.mira.setAnimation(Assets.anim_mira, true, true);
                        Nivel_21.this.mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - Nivel_21.this.mira.getHeight() / 2);
                        Nivel_21.this.getStage().addActor(Nivel_21.this.mira);

                        // zona0 to zona10 are never created in setUpActors. Each must be non-null
                        // by the 6.0 s mark, because the stage cannot take a null actor. Being
                        // added after mira, they draw above it.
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

                        // run4 gets a new 10x10 instance here, replacing the one from setUpActors.
                        // It starts at x = -200, y = 0 and then slides over 0.5 s until it is
                        // centred on (300, 300). It is added last, so it draws above the zones.
                        Nivel_21.this.run4 = new EmptyAbstractActor(10, 10, true);
                        Nivel_21.this.run4.setTextureRegion(Assets.img_negro, false);
                        Nivel_21.this.run4.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2, 0); //Fuera de pantalla
                        Nivel_21.this.run4.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 300 - run4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - run4.getHeight() / 2, 0.5f));
                        getStage().addActor(run4);



                    }
                })));
            }
        })));

        // tirador joins the stage after its delayed actions are attached. Those delays count only
        // time passed to tirador's act calls, so they start from the first stage act after this
        // point, not from creation.
        getStage().addActor(tirador);

        // Added after tirador, so this bush draws in front of the shooter. At ratio 1 with
        // unscaled sizes, it spans y 35 to 105, which covers the lower part of tirador's span from
        // y 16 to 234.
        this.matapa = new EmptyAbstractActor(120, 70, true);
        this.matapa.setTextureRegion(Assets.img_arbusto, true);
        this.matapa.setPosition(490* AppSettings.getWorldPositionXRatio()- this.matapa.getWidth() / 2, 70* AppSettings.getWorldPositionYRatio() - this.matapa.getHeight() / 2);
        getStage().addActor(this.matapa);

        // This strip is 1300 wide and 45 tall, starting at the origin. It is added after tirador
        // and matapa, so it covers the bottom 45 units of both. Its width exceeds the 960-unit
        // scenery strips.
        this.tapa = new EmptyAbstractActor(1300, 45, true);
        this.tapa.setTextureRegion(Assets.img_negro, true);
        this.tapa.setPosition(0* AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
        getStage().addActor(this.tapa);


        // arma, cerrojo and bala1 are built and placed but not added to the stage in this method.
        // They neither draw nor act until something adds them.
        this.arma = new EmptyAbstractActor(105, 130, true);//TRUE=MULTI
        this.arma.setAnimation(Assets.anim_rifle, true, true);
        this.arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2, 130* AppSettings.getWorldPositionYRatio()- arma.getHeight() / 2);


        cerrojo = new EmptyAbstractActor(105, 130, true);//TRUE=MULTI
        this.cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        this.cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2, 130* AppSettings.getWorldPositionYRatio()- cerrojo.getHeight() / 2);

        this.bala1 = new EmptyAbstractActor(102, 127, true);//TRUE=MULTI
        this.bala1.setAnimation(Assets.anim_bala1, true, true);
        this.bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 135* AppSettings.getWorldPositionYRatio()- bala1.getHeight() / 2);

    }




    /**
     * Renders the screen and then checks for collisions.
     *
     * @param deltaTime time since the last frame
     */
    @Override
    public void render(float deltaTime) {


        super.render(deltaTime); //important!

        // Runs every frame, only after super.render returns, so it sees the state that the base
        // render leaves for this frame.
        this.checkCollision();


}
}
