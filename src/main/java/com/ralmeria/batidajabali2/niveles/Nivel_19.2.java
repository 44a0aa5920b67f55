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
 * Level screen whose setup layers scenery and overlay patches, builds placeholder actors, and runs
 * a two-step timed start on tirador. At 2.9 seconds it plays a sound and switches animation. At
 * 6.0 seconds it sets ammo and phase, removes text and marcador, and adds mira, the zones and
 * run4.
 */
public class Nivel_19 extends AbstractScreen implements IScreen, VideoEventListener {

    EmptyAbstractActor pantalla;
    EmptyAbstractActor publi;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor fonde;
    EmptyAbstractActor foniz;
    EmptyAbstractActor arb5cen;
    EmptyAbstractActor arb4de;
    EmptyAbstractActor arb4cen;
    EmptyAbstractActor arb3iz;
    EmptyAbstractActor arb2iz;
    EmptyAbstractActor arb1de;
    EmptyAbstractActor arb1cen;
    EmptyAbstractActor arb1iz;
    EmptyAbstractActor arb011;
    EmptyAbstractActor arb0111;
    EmptyAbstractActor arb0112;
    EmptyAbstractActor arb012;
    EmptyAbstractActor arb013;
    EmptyAbstractActor arb0131;
    EmptyAbstractActor arb014;
    EmptyAbstractActor arb015;
    EmptyAbstractActor arb016;
    EmptyAbstractActor arb021;
    EmptyAbstractActor arb031;
    EmptyAbstractActor arb041;
    EmptyAbstractActor arb0411;
    EmptyAbstractActor arb042;
    EmptyAbstractActor arb043;
    EmptyAbstractActor arb044;
    EmptyAbstractActor arb045;
    EmptyAbstractActor arb061;
    EmptyAbstractActor arb062;



    EmptyAbstractActor matapa;
    Tren tirador;
    EmptyAbstractActor arma;
    EmptyAbstractActor tapa;
    EmptyAbstractActor bala1;
    Tren bala;
    Tren mira;
    Tren mirota;

    Sound carga4;

    Tren jaba;
    Tren jaba1;
    Tren jaba2;
    Tren jaba3;
    Tren jaba4;
    Tren jaba5;
    Tren jaba6;
    Tren jaba7;
    Tren jabato;
    Tren jabato2;
    Tren jabatoiz;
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
    EmptyAbstractActor jamu51iz;
    EmptyAbstractActor jamu6;
    EmptyAbstractActor jamu7;
    EmptyAbstractActor jamuiz;
    EmptyAbstractActor jamu1iz;
    EmptyAbstractActor jamu2iz;
    EmptyAbstractActor jamu3iz;
    EmptyAbstractActor jamu4iz;
    EmptyAbstractActor jamu5iz;
    EmptyAbstractActor jamu41iz;
    EmptyAbstractActor jamu6iz;
    EmptyAbstractActor jamu7iz;
    EmptyAbstractActor jamufren;
    EmptyAbstractActor jamufren2;
    EmptyAbstractActor jamufreniz;
    EmptyAbstractActor jamufreniz2;
    EmptyAbstractActor jamucu;
    EmptyAbstractActor jamucu2;
    EmptyAbstractActor jamucuiz;
    EmptyAbstractActor zomu;
    Tren zorro;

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


    private Text text;
    private MarcadorActor marcador;
    private FaseActor fase;
    private BalasActor balas;



    /**
     * Builds, positions and stages this level's actors and schedules the timed start. text,
     * marcador, balas, fase, carga4 and the zona fields are used here but not created here. They
     * have to be assigned before this runs or before the timed steps fire.
     */
    private void setUpActors() {
        // These 35 x 35 actors are created but not added to the stage by this method. run4 is
        // later replaced by a new actor when the arming step runs.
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
        jamu51iz = new EmptyAbstractActor(35, 35, false);
        jamu41iz = new EmptyAbstractActor(35, 35, false);
        jamu6iz = new EmptyAbstractActor(35, 35, false);
        jamu7iz = new EmptyAbstractActor(35, 35, false);
        jamufren = new EmptyAbstractActor(35, 35, false);
        jamufren2 = new EmptyAbstractActor(35, 35, false);
        jamufreniz = new EmptyAbstractActor(35, 35, false);
        jamufreniz2 = new EmptyAbstractActor(35, 35, false);
        jamucu = new EmptyAbstractActor(35, 35, false);
        jamucu2 = new EmptyAbstractActor(35, 35, false);
        jamucuiz = new EmptyAbstractActor(35, 35, false);
        zomu = new EmptyAbstractActor(35, 35, false);
        publi = new EmptyAbstractActor(35, 35, false);
        bala = new Tren(0, 0, false);
        // bala, mira, mirota and the Tren actors below are built at 0 x 0. They are placed at
        // design coordinates far outside the roughly 0-920 by 0-460 range the scenery uses. This
        // method does not add them to the stage.
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                9790 * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5300 * AppSettings.getWorldPositionYRatio());
        // Every one of these shares the same parked point, 5300 by 5500 scaled by the ratios.
        jaba4 = new Tren(0, 0, false);
        jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba5 = new Tren(0, 0, false);
        jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba6 = new Tren(0, 0, false);
        jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba7 = new Tren(0, 0, false);
        jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabato = new Tren(0, 0, false);
        jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabato2 = new Tren(0, 0, false);
        jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabatoiz = new Tren(0, 0, false);
        jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba = new Tren(0, 0, false);
        jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba1 = new Tren(0, 0, false);
        jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba2 = new Tren(0, 0, false);
        jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba3 = new Tren(0, 0, false);
        jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabaiz = new Tren(0, 0, false);
        jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba1iz = new Tren(0, 0, false);
        jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba2iz = new Tren(0, 0, false);
        jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba3iz = new Tren(0, 0, false);
        jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba4iz = new Tren(0, 0, false);
        jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba5iz = new Tren(0, 0, false);
        jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba6iz = new Tren(0, 0, false);
        jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jaba7iz = new Tren(0, 0, false);
        jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabafren = new Tren(0, 0, false);
        jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabafren2 = new Tren(0, 0, false);
        jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabafreniz = new Tren(0, 0, false);
        jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabafreniz2 = new Tren(0, 0, false);
        jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabacu = new Tren(0, 0, false);
        jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabacu2 = new Tren(0, 0, false);
        jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabacuiz = new Tren(0, 0, false);
        jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());

        zorro = new Tren(0, 0, false);
        zorro.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());

        // scene2d draws a stage's actors in the order they were added. In this method that order
        // is: far scenery, tree layers, img_negro patches, text and marcador, tirador, matapa, and
        // finally tapa. Moving any of these blocks changes what covers what.
        fonde = new EmptyAbstractActor(390, 176, true);
        fonde.setTextureRegion(Assets.img_fon5de, true);
        // The x of 0.0 is not scaled, so this actor stays flush with the left edge on every
        // screen. Only y is centred. With ratio 1 and height 176, the bottom edge is 419 - 88 =
        // 331.
        fonde.setPosition(0.0f, 419.0f * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2.0f);
        getStage().addActor(fonde);

        foniz = new EmptyAbstractActor(410, 160, true);
        foniz.setTextureRegion(Assets.img_fon5iz, true);
        // Most positions use design * ratio - size / 2, which centres the actor on a design point
        // scaled to the screen. With ratio 1 and width 410, foniz's left edge is 754 - 205 = 549.
        foniz.setPosition(754.0f * AppSettings.getWorldPositionXRatio() - foniz.getWidth() / 2.0f,
                459.0f * AppSettings.getWorldPositionYRatio() - foniz.getHeight() / 2.0f);
        getStage().addActor(foniz);

        arb4de = new EmptyAbstractActor(350, 161, true);
        arb4de.setTextureRegion(Assets.img_arb52de, true);
        arb4de.setPosition(0.0f, 402.0f * AppSettings.getWorldPositionYRatio() - arb4de.getHeight() / 2.0f);
        getStage().addActor(arb4de);

        arb5cen = new EmptyAbstractActor(230, 160, true);
        arb5cen.setTextureRegion(Assets.img_arb5cen, true);
        arb5cen.setPosition(501.0f * AppSettings.getWorldPositionXRatio() - arb5cen.getWidth() / 2.0f,
                388.0f * AppSettings.getWorldPositionYRatio() - arb5cen.getHeight() / 2.0f);
        getStage().addActor(arb5cen);

        arb4cen = new EmptyAbstractActor(360, 129, true);
        arb4cen.setTextureRegion(Assets.img_arb52cen, true);
        arb4cen.setPosition(527.0f * AppSettings.getWorldPositionXRatio() - arb4cen.getWidth() / 2.0f,
                349.0f * AppSettings.getWorldPositionYRatio() - arb4cen.getHeight() / 2.0f);
        getStage().addActor(arb4cen);

        arb3iz = new EmptyAbstractActor(650, 107, true);
        arb3iz.setTextureRegion(Assets.img_arb51cen2, true);
        arb3iz.setPosition(634.0f * AppSettings.getWorldPositionXRatio() - arb3iz.getWidth() / 2.0f,
                298.0f * AppSettings.getWorldPositionYRatio() - arb3iz.getHeight() / 2.0f);
        getStage().addActor(arb3iz);

        arb1de = new EmptyAbstractActor(365, 320, true);
        arb1de.setTextureRegion(Assets.img_arb51de, true);
        // The -1.0 is unscaled, so this actor overhangs the left edge by one unit whatever the
        // screen size.
        arb1de.setPosition(-1.0f, 352.0f * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2.0f);
        getStage().addActor(arb1de);

        arb1cen = new EmptyAbstractActor(330, 170, true);
        arb1cen.setTextureRegion(Assets.img_arb51cen, true);
        arb1cen.setPosition(462.0f * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth() / 2.0f,
                272.0f * AppSettings.getWorldPositionYRatio() - arb1cen.getHeight() / 2.0f);
        getStage().addActor(arb1cen);

        arb2iz = new EmptyAbstractActor(240, 71, true);
        arb2iz.setTextureRegion(Assets.img_arb51iz2, true);
        arb2iz.setPosition(752.0f * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2.0f,
                282.0f * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2.0f);
        getStage().addActor(arb2iz);


        arb1iz = new EmptyAbstractActor(360, 342, true);
        arb1iz.setTextureRegion(Assets.img_arb51iz, true);
        arb1iz.setPosition(780.0f * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth() / 2.0f,
                383.0f * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2.0f);
        getStage().addActor(arb1iz);

        arb011 = new EmptyAbstractActor(130, 90, true);
        // The img_negro actors from here to arb062 are added after every tree layer, so each draws
        // over the scenery beneath it.
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition(0.0f, 203.0f * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2.0f);
        getStage().addActor(arb011);

        arb0111 = new EmptyAbstractActor(55, 25, true);
        arb0111.setTextureRegion(Assets.img_negro, false);
        arb0111.setPosition(0.0f, 355.0f * AppSettings.getWorldPositionYRatio() - arb0111.getHeight() / 2.0f);
        getStage().addActor(arb0111);

        arb0112 = new EmptyAbstractActor(17, 80, true);
        arb0112.setTextureRegion(Assets.img_negro, false);
        arb0112.setPosition(70.0f * AppSettings.getWorldPositionXRatio() - arb0112.getWidth() / 2.0f,
                280.0f * AppSettings.getWorldPositionYRatio() - arb0112.getHeight() / 2.0f);
        getStage().addActor(arb0112);

        arb012 = new EmptyAbstractActor(95, 20, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(0.0f, 308.0f * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2.0f);
        getStage().addActor(arb012);

        arb013 = new EmptyAbstractActor(60, 330, true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition(180.0f * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2.0f,
                300.0f * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2.0f);
        getStage().addActor(arb013);

        arb0131 = new EmptyAbstractActor(25, 90, true);
        arb0131.setTextureRegion(Assets.img_negro, false);
        arb0131.setPosition(463.0f * AppSettings.getWorldPositionXRatio() - arb0131.getWidth() / 2.0f,
                275.0f * AppSettings.getWorldPositionYRatio() - arb0131.getHeight() / 2.0f);
        getStage().addActor(arb0131);

        arb014 = new EmptyAbstractActor(28, 100, true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition(507.0f * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2.0f,
                272.0f * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2.0f);
        getStage().addActor(arb014);
        arb015 = new EmptyAbstractActor(25, 100, true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition(550.0f * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2.0f,
                272.0f * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2.0f);
        getStage().addActor(arb015);
        arb016 = new EmptyAbstractActor(70, 300, true);
        arb016.setTextureRegion(Assets.img_negro, false);
        arb016.setPosition(815.0f * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2.0f,
                272.0f * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2.0f);
        getStage().addActor(arb016);
        arb021 = new EmptyAbstractActor(90, 70, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(780.0f * AppSettings.getWorldPositionXRatio() - arb021.getWidth() / 2.0f,
                260.0f * AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2.0f);
        getStage().addActor(arb021);
        arb031 = new EmptyAbstractActor(100, 70, true);
        arb031.setTextureRegion(Assets.img_negro, false);
        arb031.setPosition(920.0f * AppSettings.getWorldPositionXRatio() - arb031.getWidth() / 2.0f,
                300.0f * AppSettings.getWorldPositionYRatio() - arb031.getHeight() / 2.0f);
        getStage().addActor(arb031);
        arb041 = new EmptyAbstractActor(209, 110, true);
        arb041.setTextureRegion(Assets.img_negro, false);
        arb041.setPosition(175.0f * AppSettings.getWorldPositionXRatio() - arb041.getWidth() / 2.0f,
                400.0f * AppSettings.getWorldPositionYRatio() - arb041.getHeight() / 2.0f);
        getStage().addActor(arb041);

        arb0411 = new EmptyAbstractActor(50, 30, true);
        arb0411.setTextureRegion(Assets.img_negro, false);
        arb0411.setPosition(395.0f * AppSettings.getWorldPositionXRatio() - arb0411.getWidth() / 2.0f,
                296.0f * AppSettings.getWorldPositionYRatio() - arb0411.getHeight() / 2.0f);
        getStage().addActor(arb0411);

        arb042 = new EmptyAbstractActor(120, 40, true);
        arb042.setTextureRegion(Assets.img_negro, false);
        arb042.setPosition(480.0f * AppSettings.getWorldPositionXRatio() - arb042.getWidth() / 2.0f,
                306.0f * AppSettings.getWorldPositionYRatio() - arb042.getHeight() / 2.0f);
        getStage().addActor(arb042);
        arb043 = new EmptyAbstractActor(120, 45, true);
        arb043.setTextureRegion(Assets.img_negro, false);
        arb043.setPosition(572.0f * AppSettings.getWorldPositionXRatio() - arb043.getWidth() / 2.0f,
                330.0f * AppSettings.getWorldPositionYRatio() - arb043.getHeight() / 2.0f);
        getStage().addActor(arb043);
        arb044 = new EmptyAbstractActor(20, 90, true);
        arb044.setTextureRegion(Assets.img_negro, false);
        arb044.setPosition(780.0f * AppSettings.getWorldPositionXRatio() - arb044.getWidth() / 2.0f,
                400.0f * AppSettings.getWorldPositionYRatio() - arb044.getHeight() / 2.0f);
        getStage().addActor(arb044);

        arb045 = new EmptyAbstractActor(20, 70, true);
        arb045.setTextureRegion(Assets.img_negro, false);
        arb045.setPosition(890.0f * AppSettings.getWorldPositionXRatio() - arb045.getWidth() / 2.0f,
                400.0f * AppSettings.getWorldPositionYRatio() - arb045.getHeight() / 2.0f);
        getStage().addActor(arb045);

        arb061 = new EmptyAbstractActor(360, 195, true);
        arb061.setTextureRegion(Assets.img_negro, false);
        arb061.setPosition(0.0f, 430.0f * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2.0f);
        getStage().addActor(arb061);
        arb062 = new EmptyAbstractActor(440, 150, true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition(783.0f * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2.0f,
                450.0f * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2.0f);
        getStage().addActor(arb062);



        // text and marcador are added before tirador, so tirador draws over them until they are
        // removed at the 6-second mark.
        getStage().addActor(text);
        getStage().addActor(marcador);


        // tirador carries the whole timed sequence. If it leaves the stage before the 6-second
        // mark, the ammo, phase and zone setup below never run.
        tirador = new Tren(145, 218, true);
        tirador.setPosition(450.0f * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2.0f,
                125.0f * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2.0f);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // The arming schedule starts here. The first step fires 2.9 seconds after tirador first
        // acts. Actions only advance while tirador is on the stage and the stage is acted, so
        // anything that stops acting also holds this schedule back.
        tirador.addAction(Actions.sequence(
                Actions.delay(2.9f),
                Actions.run(new Runnable() {
                    public void run() {
                        // carga4 is not assigned in this method. It must be non-null before this
                        // step fires, or the action throws 2.9 seconds in rather than at setup.
                        carga4.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab1,
                                true,
                                Assets.anim_cargab2,
                                true,
                                false);
                        // This second sequence is queued from inside the first step, so its 3.1
                        // second delay counts from when that step fires. The arming step therefore
                        // lands 2.9 + 3.1 = 6.0 seconds after tirador starts acting.
                        tirador.addAction(Actions.sequence(
                                Actions.delay(3.1f),
                                Actions.run(new Runnable() {
                                    public void run() {
                                        // Ammo and phase are set only here, not during setup.
                                        // Nothing that reads balas.balas or fase.fase before the
                                        // 6-second mark sees 5 or 1.
                                        balas.balas = 5;
                                        fase.fase = 1;
                                        // This takes marcador and text off the stage again,
                                        // undoing the addActor calls made for them earlier in
                                        // setUpActors.
                                        marcador.remove();
                                        text.remove();
                                        tirador.setAnimationMomentary(Assets.anim_cargab3, true,
                                                Assets.anim_para2, true, false);

                                        // This replaces the zero-size Tren assigned to mira at the
                                        // top of setUpActors, which this method never added to the
                                        // stage. From here on the field refers to this 45 x 45
                                        // animated actor, centred on (475, 225) in design units.
                                        mira = new Tren(45, 45, true);
                                        mira.setAnimation(Assets.anim_mira, true, true);
                                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2.0f,
                                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2.0f);
                                        getStage().addActor(mira);

                                        // zona0 through zona10 are not constructed in setUpActors,
                                        // and each must be non-null when this step runs. They are
                                        // added after mira, the scenery, tapa and tirador, so they
                                        // draw over all of those.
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

                                        // Each time this step runs, run4 gets a fresh 10 x 10
                                        // actor, replacing the 35 x 35 one built earlier. It
                                        // starts left of x = 0 and slides over 0.5 seconds to
                                        // centre on (300, 300). With ratio 1 and width 10, it
                                        // moves from (-205, 0) to (295, 295).
                                        run4 = new EmptyAbstractActor(10, 10, true);
                                        run4.setTextureRegion(Assets.img_negro, false);
                                        run4.setPosition(-200.0f * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2.0f, 0.0f);
                                        run4.addAction(Actions.moveTo(300.0f * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2.0f,
                                                300.0f * AppSettings.getWorldPositionYRatio() - run4.getHeight() / 2.0f,
                                                0.5f));
                                        // run4 is added last, so it draws above the zones and
                                        // mira.
                                        getStage().addActor(run4);
                                    }
                                })
                        ));
                    }
                })
        ));
        getStage().addActor(tirador);
        // matapa shares tirador's centre x of 450 and is added after it. With ratio 1 it spans y
        // 30 to 130, which overlaps tirador's 16 to 234, so it draws over tirador's lower part.
        matapa = new EmptyAbstractActor(180, 100, true);
        matapa.setTextureRegion(Assets.img_arbusto, true);
        matapa.setPosition(450.0f * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2.0f,
                80.0f * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2.0f);
        getStage().addActor(matapa);
        // tapa is 1300 x 45 at the unscaled origin, and its size does not follow the ratios. Added
        // after tirador and matapa, it draws over their bottom 45 units.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0.0f, 0.0f);
        getStage().addActor(tapa);
        // arma, cerrojo and bala1 get animations and positions but are not added to the stage by
        // this method.
        arma = new EmptyAbstractActor(105, 130, true);
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition(775.0f * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2.0f,
                130.0f * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2.0f);
        cerrojo = new EmptyAbstractActor(105, 130, true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition(670.0f * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2.0f,
                130.0f * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2.0f);
        bala1 = new EmptyAbstractActor(102, 127, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition(550.0f * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2.0f,
                135.0f * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2.0f);

    }

    /**
     * checkCollision runs once per frame, after super.render, so it sees whatever state the base
     * class leaves for that frame. Swapping the two calls would move the check before that frame's
     * processing.
     */
    @Override
    public void render(float deltaTime) {
        super.render(deltaTime);
        checkCollision();
    }

}
