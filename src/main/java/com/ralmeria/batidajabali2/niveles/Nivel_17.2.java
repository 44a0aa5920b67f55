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
 * Screen for this level. setUpActors builds the scene in draw order and attaches the timed loading
 * sequence to tirador.
 */
public class Nivel_17 extends AbstractScreen implements IScreen,
        VideoEventListener {

    private Text text;

    EmptyAbstractActor tapa;
    EmptyAbstractActor matapa;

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

    Tren zorroiz;

    EmptyAbstractActor arma;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor bala1;
    private BalasActor balas;

    EmptyAbstractActor zomuiz;

    EmptyAbstractActor jamuiz;
    EmptyAbstractActor jamu1iz;
    EmptyAbstractActor jamu2iz;
    EmptyAbstractActor jamu3iz;
    EmptyAbstractActor jamu4iz;
    EmptyAbstractActor jamu5iz;
    EmptyAbstractActor jamu6iz;
    EmptyAbstractActor jamu7iz;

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
    EmptyAbstractActor jamucuiz;

    private MarcadorActor marcador;
    private FaseActor fase;

    Tren bala;
    Tren tirador;
    Tren mira;
    EmptyAbstractActor pantalla;

    Tren jaba;
    Tren jaba1;
    Tren jaba2;
    Tren jaba3;
    Tren jaba4;
    Tren jaba5;
    Tren jaba6;
    Tren jaba7;

    Tren jaba1iz;
    Tren jaba2iz;
    Tren jaba3iz;
    Tren jaba4iz;
    Tren jaba5iz;
    Tren jaba6iz;
    Tren jaba7iz;
    Tren jabaiz;

    Tren jabafren;
    Tren jabafren2;
    Tren jabafreniz;
    Tren jabafreniz2;

    Tren jabacu;
    Tren jabacu2;
    Tren jabacuiz;

    Tren jabato;
    Tren jabatoiz;
    Tren jabato2;

    EmptyAbstractActor polvo;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;

    Tren mirota;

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

    EmptyAbstractActor arb2de;
    EmptyAbstractActor arb2iz;
    EmptyAbstractActor arb1de;
    EmptyAbstractActor arb1iz;
    EmptyAbstractActor fonde;
    EmptyAbstractActor foncen;
    EmptyAbstractActor foniz;

    EmptyAbstractActor niebla;

    EmptyAbstractActor jatomu;
    EmptyAbstractActor jatomu2;

    Sound carga4;

    EmptyAbstractActor publi;

    /**
     * Builds every actor for the level. The order of the addActor calls is the draw order: fog and
     * trees first, then text, tirador, both matapa actors and tapa. mira, the zones and run4 are
     * added later by the timed callback, so they end up above tapa.
     */
    private void setUpActors() {

        // The 35 by 35 actors created with false are built here but not positioned or added to the
        // stage in this method.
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

        // These zero-sized Tren actors get fixed design coordinates, still multiplied by the world
        // ratios. None of them is added to the stage in this method.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                9790 * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300
                * AppSettings.getWorldPositionYRatio());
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

        // Design coordinates times the world ratio give the actor's center. Subtracting half the
        // size turns that into the bottom-left corner that setPosition expects. With a ratio of 1,
        // niebla (285 wide) at design x 470 gets x = 470 - 142.5 = 327.5. Only the coordinates are
        // scaled here, not the size. Because it is added first, niebla draws behind every other
        // actor.
        niebla = new EmptyAbstractActor(285, 80, true);
        niebla.setTextureRegion(Assets.img_niebla, true);
        niebla.setPosition(470 * AppSettings.getWorldPositionXRatio()
                - (niebla.getWidth() / 2), 380
                * AppSettings.getWorldPositionYRatio() - (niebla.getHeight() / 2));
        getStage().addActor(niebla);

        // x is 0 rather than a centered value, so fonde's left edge sits on the stage's left edge
        // whatever the ratio. Only y is centered.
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

        // The arb0 actors use img_negro with false, where the tree sprites pass true. They are
        // added after the tree images, so they draw on top of them. Each one follows the same
        // center-minus-half-size placement.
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

        // Pinned at x 0 like fonde. Only its y is centered.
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

        // text goes on top of every background and tree actor but below tirador, matapa and tapa,
        // which are added later. It must already be assigned when setUpActors is called.
        getStage().addActor(text);

        // tirador is 145 by 218, centered on design point (450, 125), and starts looping
        // anim_para2 until the timed sequence below swaps its animation.
        tirador = new Tren(145, 218, true);
        tirador.setPosition(450 * AppSettings.getWorldPositionXRatio()
                - (tirador.getWidth() / 2), 125
                * AppSettings.getWorldPositionYRatio()
                - (tirador.getHeight() / 2));
        tirador.setAnimation(Assets.anim_para2, true, true);
        // The first callback plays carga4. The sound must therefore be loaded before 2.9 seconds
        // of stage time have passed, and nothing in this method assigns it.
        tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
            @Override
            public void run() {
                carga4.play();
                tirador.setAnimationMomentary(Assets.anim_cargab1, true,
                        Assets.anim_cargab2, true, false);
                // This delay only starts when the outer callback runs, so the block below fires
                // about 6.0 seconds (2.9 + 3.1) after tirador starts acting on the stage. It
                // dereferences balas, fase, marcador and text, so these must be non-null by then
                // or the callback throws a NullPointerException during the stage's act.
                tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // balas and fase are public fields written directly. Anything that reads
                        // them after this point sees 5 and 1. marcador and text are only taken off
                        // the stage here.
                        balas.balas = 5;
                        fase.fase = 1;
                        marcador.remove();
                        text.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab3,
                                true, Assets.anim_para2, true, false);

                        // The field is reassigned here. From now on it points at this 45 by 45
                        // animated Tren centered on design point (475, 225), and the Tren built
                        // near the top of setUpActors is dropped.
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(
                                475 * AppSettings.getWorldPositionXRatio()
                                        - (mira.getWidth() / 2),
                                225 * AppSettings.getWorldPositionYRatio()
                                        - (mira.getHeight() / 2));
                        getStage().addActor(mira);

                        // Added after mira, so the zones draw over it. A Stage hit-tests its
                        // children from the last added to the first, so the zones are also checked
                        // for touches before mira.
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

                        // The field is reassigned, dropping the instance built at the top of this
                        // method. run4 starts centered on design x -200 at y 0 and moves in 2
                        // seconds to center on design point (300, 300). With width 10 and a ratio
                        // of 1 it goes from (-205, 0) to (295, 295).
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
        // tirador is added after its actions are attached. Its delays only advance while it is on
        // the stage and being acted.
        getStage().addActor(tirador);

        // matapa is assigned twice. The first actor stays on the stage, but the field ends up
        // pointing at the second (img_arb51cen3). That second actor draws over the first and over
        // tirador.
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

        // Added after tirador and both matapa actors, so this 1300 by 45 strip at the origin
        // covers the bottom 45 units of everything added before it. Actors added later by the
        // callback are drawn above it.
        tapa = new EmptyAbstractActor(1300, 45, true); // Tapa
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);

        // arma, cerrojo and bala1 are animated and centered near design y 130 (x 775, 670 and
        // 550). They are not added to the stage in this method.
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
}
