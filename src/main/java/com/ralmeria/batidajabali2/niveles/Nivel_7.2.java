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
 * Screen for this level. It builds layered scenery, runs the shooter's timed reload sequence that
 * reveals the aim and hit zones, and calls checkCollision every frame.
 */
public class Nivel_7 extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * setUpActors gives many of these only zero-size placeholders, so after it runs none of them
     * is null.
     */
    Tren tirador, zorro, mira, mirota, jabafren, jaba, jabato, jabato2, jaba1, jaba2, bala, jaba3, jaba4, jaba5, jaba6, jaba7, jabacu, jabacu2, jabatoiz,
            jaba1iz, jaba2iz, jaba3iz, jaba4iz, jaba5iz, jaba6iz, jaba7iz, jabafreniz, jabacuiz, jabaiz, zorroiz, jabafren2, jabafreniz2;
    Sound carga4;
    /**
     * The 35x35 actors created first in setUpActors are never added to the stage there. They exist
     * so the fields hold an object until something replaces them.
     */
    EmptyAbstractActor pantalla, tapa, polvo, run, run2, run3, jatomu, jatomu2, jamu, jamu1, jamu2, jamu3, jamu4, jamu5, jamu6, jamu7,
            jamufren, jamucu, jamufreniz, jamucuiz, jamuiz, jamu1iz, jamu2iz, jamu3iz, jamu4iz, jamu5iz, jamu6iz, jamu7iz, jamufren2, jamucu2, jamufreniz2;
    EmptyAbstractActor arb1, arb11, arb2, arb4, arb41, arb51, arb6, arb7,
            arb011, arb0111, arb0112, arb0113, arb012,
            arb021, arb022, arb023, arb024, arb025, arb026, arb027,
            arb041, arb042, arb043, arb044, arb045, arb046,
            arb061, arb062, arb063, arb064,
            arb071, arb072, arb073, arb074, arb075, arb076;
    EmptyAbstractActor arma, bala1, cerrojo, matapa, publi, zomu, zomuiz;
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10;
    private BalasActor balas;
    private FaseActor fase;
    private MarcadorActor marcador;
    private Text text;


    /**
     * Builds and stages the level's actors. Stage draws children in the order they were added, so
     * the order of addActor calls is the layering: scenery first, then text and marcador, the
     * shooter, the bush and the bottom strip. text and marcador must be set before this runs.
     * carga4, balas and fase must be set before the first timed callback fires.
     */
    private void setUpActors() {
        pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);
        polvo = new EmptyAbstractActor(35.0f, 35.0f, false);
        run = new EmptyAbstractActor(35.0f, 35.0f, false);
        run2 = new EmptyAbstractActor(35.0f, 35.0f, false);
        run3 = new EmptyAbstractActor(35.0f, 35.0f, false);

        jatomu = new EmptyAbstractActor(35.0f, 35.0f, false);
        jatomu2 = new EmptyAbstractActor(35.0f, 35.0f, false);

        jamu = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu1 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu2 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu3 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu4 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu5 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu6 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu7 = new EmptyAbstractActor(35.0f, 35.0f, false);

        jamuiz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu1iz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu2iz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu3iz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu4iz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu5iz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu6iz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamu7iz = new EmptyAbstractActor(35.0f, 35.0f, false);

        jamufren = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamufren2 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamufreniz = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamufreniz2 = new EmptyAbstractActor(35.0f, 35.0f, false);

        jamucu = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamucu2 = new EmptyAbstractActor(35.0f, 35.0f, false);
        jamucuiz = new EmptyAbstractActor(35.0f, 35.0f, false);

        zomuiz = new EmptyAbstractActor(35.0f, 35.0f, false);
        zomu = new EmptyAbstractActor(35.0f, 35.0f, false);
        publi = new EmptyAbstractActor(35.0f, 35.0f, false);

        // Off-screen placeholders, replaced once the level starts
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(),9790*AppSettings.getWorldPositionYRatio());

        mira = new Tren(0, 0, false);
        // Until the 6.0 s callback replaces it, mira refers to this unstaged placeholder. Code
        // that reads its position before then gets 57300 and -15300 times the ratios.
        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());

        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(),5300*AppSettings.getWorldPositionYRatio());

        jaba4 = new Tren(0, 0, false);
        jaba4.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba5 = new Tren(0, 0, false);
        jaba5.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba6 = new Tren(0, 0, false);
        jaba6.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba7 = new Tren(0, 0, false);
        jaba7.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabato = new Tren(0, 0, false);
        jabato.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabatoiz = new Tren(0, 0, false);
        jabatoiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabato2 = new Tren(0, 0, false);
        jabato2.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba = new Tren(0, 0, false);
        jaba.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba1 = new Tren(0, 0, false);
        jaba1.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba2 = new Tren(0, 0, false);
        jaba2.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba3 = new Tren(0, 0, false);
        jaba3.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabaiz = new Tren(0, 0, false);
        jabaiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba1iz = new Tren(0, 0, false);
        jaba1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba2iz = new Tren(0, 0, false);
        jaba2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba3iz = new Tren(0, 0, false);
        jaba3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba4iz = new Tren(0, 0, false);
        jaba4iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba5iz = new Tren(0, 0, false);
        jaba5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba6iz = new Tren(0, 0, false);
        jaba6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jaba7iz = new Tren(0, 0, false);
        jaba7iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabafren = new Tren(0, 0, false);
        jabafren.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabafren2 = new Tren(0, 0, false);
        jabafren2.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabafreniz = new Tren(0, 0, false);
        jabafreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabafreniz2 = new Tren(0, 0, false);
        jabafreniz2.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());


        jabacu = new Tren(0, 0, false);
        jabacu.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabacu2 = new Tren(0, 0, false);
        jabacu2.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        jabacuiz = new Tren(0, 0, false);
        jabacuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        zorroiz = new Tren(0, 0, false);
        zorroiz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        zorro = new Tren(0, 0, false);
        zorro.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());


        // The scenery bands go from the back row (centre y 415) towards the front (y 223). Each
        // nearer band is added later so it overlaps the one behind it. Full-width bands sit at x 0
        // rather than being centred.
        arb7 = new EmptyAbstractActor(960.0f, 159.0f, true);
        arb7.setTextureRegion(Assets.img_ar75, true);
        arb7.setPosition(0, 415 * AppSettings.getWorldPositionYRatio() - arb7.getHeight() / 2);
        getStage().addActor(arb7);

        arb6 = new EmptyAbstractActor(835.0f, 118.0f, true);
        arb6.setTextureRegion(Assets.img_ar74, true);
        // Subtracting half the size puts the actor's centre on the scaled point. With both ratios
        // at 1, arb6 (835 wide) centred at 540 has its left edge at 540 - 417.5 = 122.5.
        arb6.setPosition(540 * AppSettings.getWorldPositionXRatio() - arb6.getWidth() / 2, 366 * AppSettings.getWorldPositionYRatio() - arb6.getHeight() / 2);
        getStage().addActor(arb6);

        arb51 = new EmptyAbstractActor(150.0f, 124.0f, true);
        arb51.setTextureRegion(Assets.img_ar751, true);
        arb51.setPosition(449 * AppSettings.getWorldPositionXRatio() - arb51.getWidth() / 2, 396 * AppSettings.getWorldPositionYRatio() - arb51.getHeight() / 2);
        getStage().addActor(arb51);

        arb4 = new EmptyAbstractActor(960.0f, 150.0f, true);
        arb4.setTextureRegion(Assets.img_ar73, true);
        arb4.setPosition(0, 321 * AppSettings.getWorldPositionYRatio() - arb4.getHeight() / 2);
        getStage().addActor(arb4);

        arb41 = new EmptyAbstractActor(100.0f, 76.0f, true);
        arb41.setTextureRegion(Assets.img_ar741, true);
        arb41.setPosition(459 * AppSettings.getWorldPositionXRatio() - arb41.getWidth() / 2, 317 * AppSettings.getWorldPositionYRatio() - arb41.getHeight() / 2);
        getStage().addActor(arb41);

        arb2 = new EmptyAbstractActor(960.0f, 176.0f, true);
        arb2.setTextureRegion(Assets.img_ar72, true);
        arb2.setPosition(0, 285 * AppSettings.getWorldPositionYRatio() - arb2.getHeight() / 2);
        getStage().addActor(arb2);

        arb11 = new EmptyAbstractActor(600.0f, 108.0f, true);
        arb11.setTextureRegion(Assets.img_ar711, true);
        arb11.setPosition(840 * AppSettings.getWorldPositionXRatio() - arb4.getWidth() / 2, 287 * AppSettings.getWorldPositionYRatio() - arb11.getHeight() / 2);
        getStage().addActor(arb11);

        arb1 = new EmptyAbstractActor(960.0f, 140.0f, true);
        arb1.setTextureRegion(Assets.img_ar71, true);
        arb1.setPosition(0, 223 * AppSettings.getWorldPositionYRatio() - arb1.getHeight() / 2);
        getStage().addActor(arb1);

        arb011 = new EmptyAbstractActor(220.0f, 100.0f, true);
        // The black patches are added after every textured band, so they draw over those bands at
        // any y. Moving one ahead of its band would hide it underneath.
        arb011.setTextureRegion(Assets.img_negro, false);
        // This patch is pinned to the left edge at x 0, not centred like the others.
        arb011.setPosition(0, 180*AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
        getStage().addActor(arb011);

        arb012 = new EmptyAbstractActor(465.0f, 60.0f, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(500 * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2, 225*AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
        getStage().addActor(arb012);

        arb0111 = new EmptyAbstractActor(320.0f, 50.0f, true);
        arb0111.setTextureRegion(Assets.img_negro, false);
        arb0111.setPosition(535 * AppSettings.getWorldPositionXRatio() - arb0111.getWidth() / 2, 245*AppSettings.getWorldPositionYRatio() - arb0111.getHeight()/ 2);
        getStage().addActor(arb0111);

        arb0112 = new EmptyAbstractActor(300.0f, 70.0f, true);
        arb0112.setTextureRegion(Assets.img_negro, false);
        arb0112.setPosition(860 * AppSettings.getWorldPositionXRatio() - arb0112.getWidth() / 2, 260*AppSettings.getWorldPositionYRatio() - arb0112.getHeight() / 2);
        getStage().addActor(arb0112);

        arb0113 = new EmptyAbstractActor(150.0f, 60.0f, true);
        arb0113.setTextureRegion(Assets.img_negro, false);
        arb0113.setPosition(935 * AppSettings.getWorldPositionXRatio() - arb0113.getWidth() / 2, 300*AppSettings.getWorldPositionYRatio() - arb0113.getHeight() / 2);
        getStage().addActor(arb0113);

        arb021 = new EmptyAbstractActor(130.0f, 70.0f, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(0, 225*AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2);
        getStage().addActor(arb021);

        arb022 = new EmptyAbstractActor(40.0f, 90.0f, true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition(207 * AppSettings.getWorldPositionXRatio() - arb022.getWidth() / 2, 250*AppSettings.getWorldPositionYRatio() - arb022.getHeight() / 2);
        getStage().addActor(arb022);

        arb023 = new EmptyAbstractActor(30.0f, 40.0f, true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition(270 * AppSettings.getWorldPositionXRatio() - arb023.getWidth() / 2, 275*AppSettings.getWorldPositionYRatio() - arb023.getHeight() / 2);
        getStage().addActor(arb023);

        arb024 = new EmptyAbstractActor(44.0f, 40.0f, true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition(337 * AppSettings.getWorldPositionXRatio() - arb024.getWidth() / 2, 272*AppSettings.getWorldPositionYRatio() - arb024.getHeight() / 2);
        getStage().addActor(arb024);

        arb025 = new EmptyAbstractActor(160.0f, 60.0f, true);
        arb025.setTextureRegion(Assets.img_negro, false);
        arb025.setPosition(630 * AppSettings.getWorldPositionXRatio() - arb025.getWidth() / 2, 290*AppSettings.getWorldPositionYRatio() - arb025.getHeight() / 2);
        getStage().addActor(arb025);

        arb026 = new EmptyAbstractActor(42.0f, 40.0f, true);
        arb026.setTextureRegion(Assets.img_negro, false);
        arb026.setPosition(623 * AppSettings.getWorldPositionXRatio() - arb026.getWidth() / 2, 318*AppSettings.getWorldPositionYRatio() - arb026.getHeight() / 2);
        getStage().addActor(arb026);

        arb027 = new EmptyAbstractActor(120.0f, 80.0f, true);
        arb027.setTextureRegion(Assets.img_negro, false);
        arb027.setPosition(930 * AppSettings.getWorldPositionXRatio() - arb027.getWidth() / 2, 310*AppSettings.getWorldPositionYRatio() - arb027.getHeight() / 2);
        getStage().addActor(arb027);

        arb041 = new EmptyAbstractActor(30.0f, 70.0f, true);
        arb041.setTextureRegion(Assets.img_negro, false);
        arb041.setPosition(90 * AppSettings.getWorldPositionXRatio() - arb041.getWidth() / 2, 312*AppSettings.getWorldPositionYRatio() - arb041.getHeight() / 2);
        getStage().addActor(arb041);

        arb042 = new EmptyAbstractActor(50.0f, 180.0f, true);
        arb042.setTextureRegion(Assets.img_negro, false);
        arb042.setPosition(225 * AppSettings.getWorldPositionXRatio() - arb042.getWidth() / 2, 374*AppSettings.getWorldPositionYRatio() - arb042.getHeight() / 2);
        getStage().addActor(arb042);

        arb043 = new EmptyAbstractActor(140.0f, 40.0f, true);
        arb043.setTextureRegion(Assets.img_negro, false);
        arb043.setPosition(320 * AppSettings.getWorldPositionXRatio() - arb043.getWidth() / 2, 315*AppSettings.getWorldPositionYRatio() - arb043.getHeight() / 2);
        getStage().addActor(arb043);

        arb044 = new EmptyAbstractActor(200.0f, 50.0f, true);
        arb044.setTextureRegion(Assets.img_negro, false);
        arb044.setPosition(530 * AppSettings.getWorldPositionXRatio() - arb044.getWidth() / 2, 320*AppSettings.getWorldPositionYRatio() - arb044.getHeight() / 2);
        getStage().addActor(arb044);

        arb045 = new EmptyAbstractActor(95.0f, 40.0f, true);
        arb045.setTextureRegion(Assets.img_negro, false);
        arb045.setPosition(775 * AppSettings.getWorldPositionXRatio() - arb045.getWidth() / 2, 330*AppSettings.getWorldPositionYRatio() - arb045.getHeight() / 2);
        getStage().addActor(arb045);

        arb046 = new EmptyAbstractActor(100.0f, 100.0f, true);
        arb046.setTextureRegion(Assets.img_negro, false);
        arb046.setPosition(950 * AppSettings.getWorldPositionXRatio() - arb046.getWidth() / 2, 350*AppSettings.getWorldPositionYRatio() - arb046.getHeight() / 2);
        getStage().addActor(arb046);

        arb061 = new EmptyAbstractActor(15.0f, 90.0f, true);
        arb061.setTextureRegion(Assets.img_negro, false);
        arb061.setPosition(150 * AppSettings.getWorldPositionXRatio() - arb061.getWidth() / 2, 355*AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
        getStage().addActor(arb061);

        arb062 = new EmptyAbstractActor(540.0f, 60.0f, true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition(550 * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2, 340*AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
        getStage().addActor(arb062);

        arb063 = new EmptyAbstractActor(168.0f, 30.0f, true);
        arb063.setTextureRegion(Assets.img_negro, false);
        arb063.setPosition(560 * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2, 370*AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2);
        getStage().addActor(arb063);

        arb064 = new EmptyAbstractActor(100.0f, 50.0f, true);
        arb064.setTextureRegion(Assets.img_negro, false);
        arb064.setPosition(905 * AppSettings.getWorldPositionXRatio() - arb064.getWidth() / 2, 365*AppSettings.getWorldPositionYRatio() - arb064.getHeight() / 2);
        getStage().addActor(arb064);

        arb071 = new EmptyAbstractActor(35.0f, 60.0f, true);
        arb071.setTextureRegion(Assets.img_negro, false);
        arb071.setPosition(0, 370*AppSettings.getWorldPositionYRatio() - arb071.getHeight() / 2);
        getStage().addActor(arb071);

        arb072 = new EmptyAbstractActor(100.0f, 120.0f, true);
        arb072.setTextureRegion(Assets.img_negro, false);
        arb072.setPosition(170 * AppSettings.getWorldPositionXRatio() - arb072.getWidth() / 2, 387*AppSettings.getWorldPositionYRatio() - arb072.getHeight() / 2);
        getStage().addActor(arb072);

        arb073 = new EmptyAbstractActor(105.0f, 140.0f, true);
        arb073.setTextureRegion(Assets.img_negro, false);
        arb073.setPosition(345 * AppSettings.getWorldPositionXRatio() - arb073.getWidth() / 2, 390*AppSettings.getWorldPositionYRatio() - arb073.getHeight() / 2);
        getStage().addActor(arb073);

        arb074 = new EmptyAbstractActor(190.0f, 140.0f, true);
        arb074.setTextureRegion(Assets.img_negro, false);
        arb074.setPosition(552 * AppSettings.getWorldPositionXRatio() - arb074.getWidth() / 2, 420*AppSettings.getWorldPositionYRatio() - arb074.getHeight() / 2);
        getStage().addActor(arb074);

        arb075 = new EmptyAbstractActor(60.0f, 140.0f, true);
        arb075.setTextureRegion(Assets.img_negro, false);
        arb075.setPosition(730 * AppSettings.getWorldPositionXRatio() - arb075.getWidth() / 2, 420*AppSettings.getWorldPositionYRatio() - arb075.getHeight() / 2);
        getStage().addActor(arb075);

        arb076 = new EmptyAbstractActor(100.0f, 50.0f, true);
        arb076.setTextureRegion(Assets.img_negro, false);
        arb076.setPosition(940 * AppSettings.getWorldPositionXRatio() - arb076.getWidth() / 2, 410*AppSettings.getWorldPositionYRatio() - arb076.getHeight() / 2);
        getStage().addActor(arb076);

        // Added after the scenery so both draw above it. The callbacks remove text at 2.9 s and
        // marcador at 6.0 s.
        getStage().addActor(text);
        getStage().addActor(marcador);

        // The shooter reloads after a delay, then the aim and the hit zones appear
        tirador = new Tren(145.0f, 218.0f, true);
        // Shooter is 145x218, centred at (450, 125) scaled. With ratio 1 it spans y 16 to 234.
        tirador.setPosition(450* AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2,125*AppSettings.getWorldPositionYRatio() - tirador.getHeight()/2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Actions run only while tirador is on the stage and being acted. The clock therefore
        // starts with the first stage act after it is added.
        tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
            @Override
            public void run() {
                carga4.play();
                // The text leaves the stage when the reload starts, not when aiming begins.
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                // This sequence is queued from inside the first callback, so its delay counts from
                // there. Aiming starts 2.9 + 3.1 = 6.0 s after the shooter begins acting.
                tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The shot count and phase take these values only at this moment. Before
                        // 6.0 s they hold whatever they held on entry.
                        balas.balas = 4L;
                        fase.fase = 1L;
                        marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        // The new 45x45 aim replaces the off-screen placeholder in the field,
                        // centred at (475, 205) scaled.
                        mira = new Tren(45.0f, 45.0f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475*AppSettings.getWorldPositionXRatio() - mira.getWidth()/2, 205*AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
                        getStage().addActor(mira);
                        // The zones are added after mira and after everything staged in
                        // setUpActors. They draw on top of all of it, with zona10 uppermost.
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

                        // A new 10x10 black actor replaces the unstaged placeholder in run. It
                        // starts at x -200 scaled minus 5, y 0, and slides to a centre of (300,
                        // 300) scaled in 0.5 s.
                        run = new EmptyAbstractActor(10.0f, 10.0f, true);
                        run.setTextureRegion(Assets.img_negro, false);
                        run.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2, 0);
                        run.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - run.getHeight() / 2, 0.5f));
                        getStage().addActor(run);
                    }
                })));
            }
        })));
        // Staged after text and marcador, so the shooter draws over them.
        getStage().addActor(tirador);


        // Added after tirador, so the bush draws over it. With ratio 1 the bush covers y 35 to
        // 105, inside the shooter's 16 to 234 span.
        matapa = new EmptyAbstractActor(120.0f, 70.0f, true);
        matapa.setTextureRegion(Assets.img_arbusto, true);
        matapa.setPosition(490 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 70 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        // This 1300x45 strip at the origin is the last actor staged here. It draws over the bottom
        // 45 units of everything added before it, including the shooter's lower edge.
        tapa = new EmptyAbstractActor(1300.0f, 45.0f, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);

        // arma, cerrojo and bala1 are built and positioned but not added to the stage here.
        // Whatever shows them must add them itself.
        arma = new EmptyAbstractActor(105f, 130.0f, true);
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition(775*AppSettings.getWorldPositionXRatio() - arma.getWidth()/2,130*AppSettings.getWorldPositionYRatio() - arma.getHeight()/2);

        cerrojo = new EmptyAbstractActor(105f, 130.0f, true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition(670*AppSettings.getWorldPositionXRatio() - cerrojo.getWidth()/2,130*AppSettings.getWorldPositionYRatio() - cerrojo.getHeight()/2);

        bala1 = new EmptyAbstractActor(102f, 127.0f, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition(550*AppSettings.getWorldPositionXRatio() - bala1.getWidth()/2,135*AppSettings.getWorldPositionYRatio() - bala1.getHeight()/2);

    }

    @Override
    public void render(float delta) {
        // The superclass render runs first, so checkCollision sees this frame's updated state.
        super.render(delta);
        checkCollision();
    }


}
