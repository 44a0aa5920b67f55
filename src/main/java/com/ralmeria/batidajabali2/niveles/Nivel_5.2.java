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
 * Level 5 screen. Draw order comes from the order of addActor calls: an actor added later is drawn
 * on top of those added before it.
 */
public class Nivel_5 extends AbstractScreen implements IScreen, VideoEventListener {
    
    EmptyAbstractActor  pantalla, polvo, run, run2, run3, jatomu, jatomu2;
    EmptyAbstractActor  jamu, jamu1, jamu2, jamu3, jamu4, jamu5, jamu6, jamu7, jamuiz, jamu1iz, jamu2iz, jamu3iz, jamu4iz, jamu5iz, jamu51iz, jamu41iz, jamu6iz, jamu7iz, jamucu, jamucu2, jamucuiz;
    EmptyAbstractActor  jamufren, jamufren2, jamufreniz, jamufreniz2, zomu, publi, zona1, zona0, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10;
    EmptyAbstractActor  arb1cen, arb1de, arb2iz, arb1iz, fonde, foniz, arb3iz, arb4cen, arb4de, arb5cen, matapa, tapa, arb011, arb0111, arb0112, arb012, arb013, arb0131, arb014, arb015, arb021, arb031, arb041, arb0411, arb042, arb043, arb044, arb045, arb016, arb061, arb062, cerrojo;
    Tren jaba, jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7, jabaiz, jaba1iz, jaba2iz, jaba3iz, jaba4iz, jaba5iz, jaba51iz, jaba41iz, jaba6iz, jaba7iz, jabato, jabato2, jabafren, jabafren2, jabafreniz, jabafreniz2, jabacu, jabacu2, jabacuiz, zorro, mirota, bala, mira, tirador;
    EmptyAbstractActor  arma, bala1;
    private Text text;
    private FaseActor fase;
    private BalasActor balas;
    private MarcadorActor marcador;
    Sound carga4;

    /**
     * Builds every actor of the level and adds the visible ones to the stage in back-to-front
     * order. Moving an addActor call changes what covers what.
     */
    private void setUpActors() {
        // Each of these fields gets a non-null 35x35 actor that is not added to the stage here.
        // run is replaced later when the reload finishes.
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
        // These Tren actors have zero size, are not added to the stage here, and sit at
        // coordinates far outside the range the scenery uses (below about 1000 design units).
        bala = new Tren(0f, 0f, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),9790 * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0f, 0f, false);
        // Replaced by a visible sight once the reload finishes.
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0f, 0f, false);
        // Every position is a design coordinate multiplied by the world ratio for its axis, so it
        // scales with the screen the same way the scenery does.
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
        fonde = new EmptyAbstractActor(390f, 176f, true);
        fonde.setTextureRegion(Assets.img_fon5de, true);
        // A scenery piece is centred vertically on its design y: y = 419 * ratio - height / 2.
        // With a ratio of 1 and a height of 176 that gives 419 - 88 = 331. x is pinned to the left
        // edge.
        fonde.setPosition(0, 419 * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2f);
        getStage().addActor(fonde);
        foniz = new EmptyAbstractActor(410f, 160f, true);
        foniz.setTextureRegion(Assets.img_fon5iz, true);
        // Centred on both axes: (754 * xRatio - width / 2, 459 * yRatio - height / 2).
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
        // Pinned one unit past the left edge instead of at 0.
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
        arb011 = new EmptyAbstractActor(130f, 90f, true);
        // Black patches are added after all the tree layers so they are drawn over them.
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
        arb016.setPosition(815 * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2f, 272 * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2f);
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
        // text and marcador are not created here, so they must be assigned before this runs.
        // Adding them at this point puts them above the scenery and black patches but below the
        // shooter.
        getStage().addActor(text);
        getStage().addActor(marcador);
        tirador = new Tren(145f, 218f, true);
        tirador.setPosition(450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2f, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2f);
        // Loops the idle animation until the first delayed callback switches it.
        tirador.setAnimation(Assets.anim_para2, true, true);
        // After a pause the shooter reloads; once reloaded the sight and the hit zones appear
        tirador.addAction(Actions.sequence(
        Actions.delay(2.9f),
        Actions.run(new Runnable() {
            @Override
            public void run() {
               // This runs 2.9 s after setUpActors. carga4, text and balas must be assigned by
               // then, or this callback throws.
               carga4.play();
               // The intro text is removed when the reload starts. The scoreboard stays up until
               // the reload ends.
               text.remove();
                       tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                       // This nested sequence is added from inside the first callback, so its 3.1
                       // s delay starts only after the 2.9 s one has fired.
                       tirador.addAction(Actions.sequence(
                       Actions.delay(3.1f),
                       Actions.run(new Runnable() {
                           @Override
                           public void run() {
                                       // Shots are set to 4 and the phase to 1 only when the
                                       // reload finishes, about 6.0 s after setup (2.9 s plus 3.1
                                       // s). Until then, both counters keep whatever values they
                                       // already had.
                                       balas.balas = 4;
                                       fase.fase = 1;
                                       // The scoreboard leaves the stage at the same moment the
                                       // sight and zones are added.
                                       marcador.remove();
                                       // Plays the last reload animation and then switches to the
                                       // idle one.
                                       tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);

                                // Replaces the Tren created at the start of setUpActors. That one
                                // was never added to the stage, so only the field changes here.
                                mira = new Tren(45f, 45f, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                // The sight is centred at design point (475, 225) using its own
                                // 45x45 size.
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                getStage().addActor(mira);

                                // These run inside the delayed callback, so they are appended
                                // after everything added in setUpActors. The zones therefore draw
                                // above the sight, the bush and the bottom strip.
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

                                // A new 10x10 actor replaces the placeholder run. It starts left
                                // of the screen at design x -200, y 0 and slides to (300, 300) in
                                // 0.5 s.
                                run = new EmptyAbstractActor(10f, 10f, true);
                                run.setTextureRegion(Assets.img_negro, false);
                                // The y start is 0 and not scaled, unlike x.
                                run.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2f, 0);
                                run.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2f, 300 * AppSettings.getWorldPositionYRatio() - run.getHeight() / 2f, 0.5f));
                                getStage().addActor(run);
                           }
                       })));
            }
        })));
        // The shooter goes on after text and marcador but before the bush, so the bush added next
        // is drawn over its lower part.
        getStage().addActor(tirador);
        matapa = new EmptyAbstractActor(180f, 100f, true);
        matapa.setTextureRegion(Assets.img_arbusto, true);
        matapa.setPosition(450 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2f, 80 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2f);
        getStage().addActor(matapa);
        tapa = new EmptyAbstractActor(1300f, 45f, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        // Added last in setup, this 1300x45 strip at the origin covers the bottom band over every
        // actor added before it.
        getStage().addActor(tapa);
        // arma, cerrojo and bala1 are positioned here but not added to the stage in this method.
        arma = new EmptyAbstractActor(105f, 130f, true);
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2f, 130 * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2f);
        cerrojo = new EmptyAbstractActor(105f, 130f, true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2f, 130 * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2f);
        // Slightly smaller than arma and cerrojo (102x127 against 105x130) and sits 5 design units
        // higher.
        bala1 = new EmptyAbstractActor(102f, 127f, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2f, 135 * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2f);
    }

    @Override
    public void render(float delta) {
        // The base render step runs first, so checkCollision sees the state it leaves for this
        // frame.
        super.render(delta);

        // Runs every frame, including the roughly 6 s before the sight and zones are on the stage.
        checkCollision();
    }

}
