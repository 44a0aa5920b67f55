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
 * Screen for this level. setUpActors builds the scene; the order of the addActor calls is the draw
 * order, and a timed sequence on tirador later swaps the intro HUD for the aiming actors.
 */
public class Nivel_18 extends AbstractScreen implements IScreen, VideoEventListener
{
    Sound carga4;

    private BalasActor balas;
    private FaseActor fase;
    private MarcadorActor marcador;
    private Text text;


    EmptyAbstractActor pantalla;
    EmptyAbstractActor polvo;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;
    EmptyAbstractActor jatomu;
    EmptyAbstractActor jatomu2;

    Tren mirota;
    Tren jabaimp;
    Tren jaba4;
    Tren jaba5;
    Tren jaba6;
    Tren jaba7;
    Tren jabato;
    Tren jabatoiz;
    Tren jabato2;
    Tren jaba;
    Tren jaba1;
    Tren jaba2;
    Tren jaba3;

    Tren jabaiz;
    Tren jaba1iz;
    Tren jaba2iz;
    Tren jaba3iz;
    Tren jaba4iz;
    Tren jaba5iz;
    Tren jaba6iz;
    Tren jaba7iz;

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
    Tren jabafren;
    Tren jabafren2;
    Tren jabafreniz;
    Tren jabafreniz2;
    EmptyAbstractActor jamufren;
    EmptyAbstractActor jamufren2;
    EmptyAbstractActor jamufreniz;
    EmptyAbstractActor jamufreniz2;
    Tren jabacu;
    Tren jabacu2;
    Tren jabacuiz;
    Tren jabacuiz2;
    EmptyAbstractActor jamucu;
    EmptyAbstractActor jamucu2;
    EmptyAbstractActor jamucuiz;
    EmptyAbstractActor publi;
    EmptyAbstractActor matapa;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor bala1;
    EmptyAbstractActor tapa;
    Tren tirador;
    EmptyAbstractActor fonde;
    EmptyAbstractActor foncen;
    EmptyAbstractActor foniz;
    EmptyAbstractActor arma;
    EmptyAbstractActor arb2de;
    EmptyAbstractActor arb2iz;
    EmptyAbstractActor arb1de;
    EmptyAbstractActor arb1iz;

    Tren bala;

    EmptyAbstractActor arb013;
    EmptyAbstractActor arb014;
    EmptyAbstractActor arb015;
    EmptyAbstractActor arb021;
    EmptyAbstractActor arb022;
    EmptyAbstractActor arb023;
    EmptyAbstractActor arb024;
    EmptyAbstractActor arb061;
    EmptyAbstractActor arb063;
    EmptyAbstractActor arb062;
    EmptyAbstractActor arb064;
    EmptyAbstractActor arb065;
    EmptyAbstractActor arb066;
    EmptyAbstractActor arb011;
    EmptyAbstractActor arb012;

    Tren mira;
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

    /**
     * Precondition: text, marcador, balas, fase, carga4 and zona0..zona10 must already be
     * assigned. text and marcador go on the stage here, and the rest are used by the tirador
     * callbacks. Actors added earlier are drawn behind actors added later, so moving an addActor
     * call changes what covers what.
     */
    private void setUpActors(){
        //PONER ACTORES AQUI
        pantalla = new EmptyAbstractActor(35, 35, false);
        // These 35x35 actors are only constructed here. None of them is put on the stage in this
        // method.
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
        publi = new EmptyAbstractActor(35, 35, false);

        // The Tren actors below start with zero size and sit far outside the roughly 0..1000 range
        // the visible actors use, such as -7370 or 5300 scaled. None is added to the stage here.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                9790 * AppSettings.getWorldPositionYRatio());
        // This instance is replaced by a 45x45 animated Tren when the second tirador callback
        // runs. Until then, mira refers to this zero-size one.
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5300 * AppSettings.getWorldPositionYRatio());

        jabaimp = new Tren(0, 0, false);
        jabaimp.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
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
        jabatoiz = new Tren(0, 0, false);
        jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());
        jabato2 = new Tren(0, 0, false);
        jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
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
        jabacuiz2 = new Tren(0, 0, false);
        jabacuiz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());

        // First actor added, so it is drawn behind everything else. Its y is centred on 400
        // scaled: at ratio 1, 400 - 181/2 = 309.5. Its x is 0, so its left edge stays on the
        // screen's left edge.
        fonde = new EmptyAbstractActor(500, 181, true);
        fonde.setTextureRegion(Assets.img_arb43de, true);
        fonde.setPosition( 0, 400 * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2);
        getStage().addActor(fonde);

        foncen = new EmptyAbstractActor(100, 130, true);
        foncen.setTextureRegion(Assets.img_arb43cen, true);
        // Subtracting half the size puts the actor's centre on the scaled point. At ratio 1 and
        // width 100, x = 578 - 50 = 528 and y = 380 - 65 = 315.
        foncen.setPosition( 578 * AppSettings.getWorldPositionXRatio() - foncen.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - foncen.getHeight() / 2);
        getStage().addActor(foncen);

        foniz = new EmptyAbstractActor(601, 235, true);
        foniz.setTextureRegion(Assets.img_arb43iz, true);
        foniz.setPosition( 659 * AppSettings.getWorldPositionXRatio() - foniz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - foniz.getHeight() / 2);
        getStage().addActor(foniz);


        arb2de = new EmptyAbstractActor(180, 214, true);
        arb2de.setTextureRegion(Assets.img_arb42de, true);
        // Left-anchored like fonde: only y is centred.
        arb2de.setPosition( 0, 340 * AppSettings.getWorldPositionYRatio() - arb2de.getHeight() / 2);
        getStage().addActor(arb2de);

        arb2iz = new EmptyAbstractActor(330, 236, true);
        arb2iz.setTextureRegion(Assets.img_arb42iz, true);
        arb2iz.setPosition( 794 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
        getStage().addActor(arb2iz);

        arb1de = new EmptyAbstractActor(550, 396, true);
        arb1de.setTextureRegion(Assets.img_arb41de, true);
        arb1de.setPosition( 0, 355 * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2);
        getStage().addActor(arb1de);

        arb1iz = new EmptyAbstractActor(310, 234, true);
        arb1iz.setTextureRegion(Assets.img_arb41iz, true);
        arb1iz.setPosition( 805 * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth() / 2, 302 * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
        getStage().addActor(arb1iz);

        // Black blocks added after all the tree layers, so they are drawn over them.
        arb011 = new EmptyAbstractActor(20, 140, true);
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition( 70 * AppSettings.getWorldPositionXRatio() - arb011.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
        getStage().addActor(arb011);

        arb012 = new EmptyAbstractActor(95, 220, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition( 195 * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
        getStage().addActor(arb012);

        arb013 = new EmptyAbstractActor(45, 370, true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition( 763 * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2);
        getStage().addActor(arb013);

        arb014 = new EmptyAbstractActor(20, 340, true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition( 810 * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2, 412 * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2);
        getStage().addActor(arb014);

        arb015 = new EmptyAbstractActor(60, 250, true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition( 338 * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2);
        getStage().addActor(arb015);

        arb021 = new EmptyAbstractActor(90, 180, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        // x = 0 keeps this block flush with the left edge instead of centring it.
        arb021.setPosition( 0, 330 * AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2);
        getStage().addActor(arb021);

        arb022 = new EmptyAbstractActor(40, 220, true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition( 692 * AppSettings.getWorldPositionXRatio() - arb022.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - arb022.getHeight() / 2);
        getStage().addActor(arb022);

        arb023 = new EmptyAbstractActor(118, 220, true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition( 770 * AppSettings.getWorldPositionXRatio() - arb023.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - arb023.getHeight() / 2);
        getStage().addActor(arb023);

        arb024 = new EmptyAbstractActor(60, 200, true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition( 937 * AppSettings.getWorldPositionXRatio() - arb024.getWidth() / 2, 435 * AppSettings.getWorldPositionYRatio() - arb024.getHeight() / 2);
        getStage().addActor(arb024);

        arb061 = new EmptyAbstractActor(385, 150, true);
        arb061.setTextureRegion(Assets.img_negro, false);
        arb061.setPosition( 0, 395 * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
        getStage().addActor(arb061);

        arb062 = new EmptyAbstractActor(60, 150, true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition( 487 * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
        getStage().addActor(arb062);

        arb063 = new EmptyAbstractActor(60, 150, true);
        arb063.setTextureRegion(Assets.img_negro, false);
        arb063.setPosition( 595 * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2);
        getStage().addActor(arb063);

        arb064 = new EmptyAbstractActor(40, 160, true);
        arb064.setTextureRegion(Assets.img_negro, false);
        arb064.setPosition( 840 * AppSettings.getWorldPositionXRatio() - arb064.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - arb064.getHeight() / 2);
        getStage().addActor(arb064);

        arb065 = new EmptyAbstractActor(35, 160, true);
        arb065.setTextureRegion(Assets.img_negro, false);
        arb065.setPosition( 909 * AppSettings.getWorldPositionXRatio() - arb065.getWidth() / 2, 422 * AppSettings.getWorldPositionYRatio() - arb065.getHeight() / 2);
        getStage().addActor(arb065);

        arb066 = new EmptyAbstractActor(600, 120, true);
        arb066.setTextureRegion(Assets.img_negro, false);
        arb066.setPosition( 440 * AppSettings.getWorldPositionXRatio() - arb066.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - arb066.getHeight() / 2);
        getStage().addActor(arb066);

        // The intro HUD goes above the scenery. Both are taken off the stage again in the second
        // tirador callback.
        getStage().addActor(text);

        getStage().addActor(marcador);


        // tirador is added at the end of this block, after its actions are attached. The actions
        // only advance once the stage acts on it.
        tirador = new Tren(145, 218, true);
        tirador.setPosition( 450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);

        // Two chained delays: the first callback fires 2.9 s after tirador starts acting. The
        // second callback is scheduled from inside the first, so it fires 2.9 + 3.1 = 6.0 s after
        // the start.
        tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
            @Override
            public void run()
            {
                // carga4 must be loaded by now, or play() is called on a null reference.
                carga4.play();
                tirador.setAnimationMomentary(Assets.anim_cargab1, true,
                        Assets.anim_cargab2, true, false);

                // Scheduled only when the first callback runs, so the 3.1 s counts from that
                // moment, not from setup.
                tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                    @Override
                    public void run()
                    {
                        // The counters are set in the same step that removes the intro HUD and
                        // shows the aiming actors, so the aiming phase always starts with 5 and 1.
                        balas.balas = 5;
                        fase.fase = 1;
                        // remove() detaches the actor from the stage. The fields still hold the
                        // objects.
                        marcador.remove();
                        text.remove();

                        tirador.setAnimationMomentary(Assets.anim_cargab3, true,
                                Assets.anim_para2, true, false);


                        // Added after tapa and every other actor from setup, so this mira is drawn
                        // above them.
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition( 475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);

                        // The zones are added after mira, so they are drawn over it. Scene2d
                        // hit-tests later children first, so where a zone overlaps mira and is
                        // touchable, the zone gets the touch.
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


                        // A 10x10 black square that slides in from the left. At ratio 1 it starts
                        // at (-205, 0) and reaches (295, 295) in 0.5 s, centred on (300, 300).
                        run4 = new EmptyAbstractActor(10, 10, true);
                        run4.setTextureRegion(Assets.img_negro, false);
                        run4.setPosition( -200 * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2,0);
                        run4.addAction(Actions.moveTo(300 *
                                AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - run4.getHeight() / 2, 0.5f));
                        getStage().addActor(run4);
                    }
                })));
            }
        })));
        getStage().addActor(tirador);


        // Added after tirador, so it is drawn in front of it.
        matapa = new EmptyAbstractActor(120, 200, true);
        matapa.setTextureRegion(Assets.img_arbtapa, true);
        matapa.setPosition( 530 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        // A 1300x45 black strip at the origin, added after tirador and matapa, so it covers the
        // bottom 45 units of both.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition( 0, 0);
        getStage().addActor(tapa);


        // arma, cerrojo and bala1 are built and positioned, but none is added to the stage in this
        // method.
        arma = new EmptyAbstractActor(105, 130, true);
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition( 775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2);

        cerrojo = new EmptyAbstractActor(105, 130, true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition( 670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2);

        bala1 = new EmptyAbstractActor(102, 127, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition( 550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 135 * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
    }
}
