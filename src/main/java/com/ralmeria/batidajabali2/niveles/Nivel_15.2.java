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
 * Level screen. setUpActors builds the scenery, the shooter and its timed loading sequence, and
 * render runs the base screen's render and then checkCollision every frame.
 */
public class Nivel_15 extends AbstractScreen implements IScreen,
        VideoEventListener {

    private MarcadorActor marcador;
    private BalasActor balas;
    private FaseActor fase;
    private Text text;

    Sound carga4;

    EmptyAbstractActor run, run2, run3, run4, zomuiz, pantalla, publi,
            arma, cerrojo, polvo, matapa, tapa, bala1;
    Tren bala, tirador, jabaimp, jaba3, jaba7, jaba2,
            jaba6, jaba5, jaba, jaba4, jaba1,
            jabafreniz, jabato, jabaiz, jaba1iz, jaba2iz, jaba3iz,
            jaba4iz, jaba5iz, jaba6iz, jabacu, jabacuiz, jabacuiz2, jabacu2,
            jabafren, zorroiz, jabafreniz2, jabafren2,
            jabato2, jabatoiz,
            jaba7iz, mira, mirota;
    EmptyAbstractActor jamufreniz, jamufreniz2, jamu7iz,
            jamu2, jamu7, jamuiz, jamu1iz, jamu2iz, jamu3iz,
            jamu4iz, jamu5iz, jamu6iz,
            rama, jamu, jamu1, jamu3, jamu4, jamu5, jamu6,
            jamufren, jamufren2, jamucu, jamucuiz, jamucu2, jatomu, jatomu2;
    EmptyAbstractActor arb7cen, arb7iz, arb2cen, arb2de, arb2iz,
            arb1de, arb1cen, arb1iz, arb11iz;
    EmptyAbstractActor arb011, arb012, arb013, arb014, arb015, arb016,
            arb021, arb022, arb023, arb024, arb025, arb071,
            arb072, arb073, arb075;

    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7,
            zona8, zona9, zona10;

    /**
     * The order of the addActor calls here is the draw order: later actors are drawn on top and
     * are hit-tested first. Reordering these calls changes the layering.
     */
    private void setUpActors() {

        // These 35 by 35 placeholders are created but not added to the stage here. The fields are
        // therefore non-null from setUpActors onward without anything being drawn.
        pantalla = new EmptyAbstractActor(35f, 35f, false);
        polvo = new EmptyAbstractActor(35f, 35f, false);
        run = new EmptyAbstractActor(35f, 35f, false);
        run2 = new EmptyAbstractActor(35f, 35f, false);
        run3 = new EmptyAbstractActor(35f, 35f, false);
        run4 = new EmptyAbstractActor(35f, 35f, false);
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
        jamu6iz = new EmptyAbstractActor(35f, 35f, false);
        jamu7iz = new EmptyAbstractActor(35f, 35f, false);
        jamufren = new EmptyAbstractActor(35f, 35f, false);
        jamufren2 = new EmptyAbstractActor(35f, 35f, false);
        jamufreniz = new EmptyAbstractActor(35f, 35f, false);
        jamufreniz2 = new EmptyAbstractActor(35f, 35f, false);
        jamucu = new EmptyAbstractActor(35f, 35f, false);
        jamucu2 = new EmptyAbstractActor(35f, 35f, false);
        jamucuiz = new EmptyAbstractActor(35f, 35f, false);
        zomuiz = new EmptyAbstractActor(35f, 35f, false);
        publi = new EmptyAbstractActor(35f, 35f, false);

        // These Tren objects are zero-sized and parked at design coordinates far outside the range
        // used by visible actors, which run roughly from 0 to 905 in x. None of them is added to
        // the stage here. bala sits at a negative x and mira at a negative y.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                9790 * AppSettings.getWorldPositionYRatio());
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
        zorroiz = new Tren(0, 0, false);
        zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                5500 * AppSettings.getWorldPositionYRatio());

        // TOLDOS
        arb7cen = new EmptyAbstractActor(380f, 108f, true);
        arb7cen.setTextureRegion(Assets.img_arb19iz, true);
        // Design coordinates are scaled by the world ratios, then half the actor's size is
        // subtracted so the design point lands on its centre. With a ratio of 1, arb7cen is 380
        // wide and centred at x 467, so its left edge is at 467 - 190 = 277. The toldos, luces,
        // tirador and matapa all follow this pattern.
        arb7cen.setPosition(467 * AppSettings.getWorldPositionXRatio()
                        - arb7cen.getWidth() / 2,
                324 * AppSettings.getWorldPositionYRatio()
                        - arb7cen.getHeight() / 2);

        getStage().addActor(arb7cen);
        arb7iz = new EmptyAbstractActor(320f, 108f, true);
        arb7iz.setTextureRegion(Assets.img_arb17iz, true);
        arb7iz.setPosition(799 * AppSettings.getWorldPositionXRatio()
                        - arb7iz.getWidth() / 2,
                329 * AppSettings.getWorldPositionYRatio()
                        - arb7iz.getHeight() / 2);
        getStage().addActor(arb7iz);
        arb2cen = new EmptyAbstractActor(225f, 70f, true);
        arb2cen.setTextureRegion(Assets.img_arb2cen, true);
        arb2cen.setPosition(384 * AppSettings.getWorldPositionXRatio()
                        - arb2cen.getWidth() / 2,
                304 * AppSettings.getWorldPositionYRatio()
                        - arb2cen.getHeight() / 2);
        getStage().addActor(arb2cen);
        arb2de = new EmptyAbstractActor(225f, 70f, true);
        arb2de.setTextureRegion(Assets.img_arb2de, true);
        // Unlike the other toldos, x is not offset by half the width. This piece starts at the
        // world's left edge while y is still centred on the design value.
        arb2de.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                305 * AppSettings.getWorldPositionYRatio()
                        - arb2de.getHeight() / 2);
        getStage().addActor(arb2de);
        arb2iz = new EmptyAbstractActor(60f, 107f, true);
        arb2iz.setTextureRegion(Assets.img_arb2iz, true);
        arb2iz.setPosition(660 * AppSettings.getWorldPositionXRatio()
                        - arb2iz.getWidth() / 2,
                323 * AppSettings.getWorldPositionYRatio()
                        - arb2iz.getHeight() / 2);
        getStage().addActor(arb2iz);
        arb1de = new EmptyAbstractActor(320f, 160f, true);
        arb1de.setTextureRegion(Assets.img_arb1de, true);
        // Left edge pinned to x 0, as with arb2de; only y is centred.
        arb1de.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                287 * AppSettings.getWorldPositionYRatio()
                        - arb1de.getHeight() / 2);
        getStage().addActor(arb1de);
        arb1cen = new EmptyAbstractActor(100f, 160f, true);
        arb1cen.setTextureRegion(Assets.img_arb1cen, true);
        arb1cen.setPosition(552 * AppSettings.getWorldPositionXRatio()
                        - arb1cen.getWidth() / 2,
                312 * AppSettings.getWorldPositionYRatio()
                        - arb1cen.getHeight() / 2);
        getStage().addActor(arb1cen);
        arb1iz = new EmptyAbstractActor(270f, 180f, true);
        arb1iz.setTextureRegion(Assets.img_arb1iz, true);
        arb1iz.setPosition(825 * AppSettings.getWorldPositionXRatio()
                        - arb1iz.getWidth() / 2,
                329 * AppSettings.getWorldPositionYRatio()
                        - arb1iz.getHeight() / 2);
        getStage().addActor(arb1iz);
        arb11iz = new EmptyAbstractActor(90f, 105f, true);
        arb11iz.setTextureRegion(Assets.img_arb18iz, true);
        arb11iz.setPosition(667 * AppSettings.getWorldPositionXRatio()
                        - arb11iz.getWidth() / 2,
                227 * AppSettings.getWorldPositionYRatio()
                        - arb11iz.getHeight() / 2);
        getStage().addActor(arb11iz);
        rama = new EmptyAbstractActor(140f, 160f, true);
        rama.setTextureRegion(Assets.img_rama1, true);
        rama.setPosition(374 * AppSettings.getWorldPositionXRatio()
                        - rama.getWidth() / 2,
                259 * AppSettings.getWorldPositionYRatio()
                        - rama.getHeight() / 2);
        getStage().addActor(rama);

        // LUCES
        arb011 = new EmptyAbstractActor(50f, 150f, true);
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition(143 * AppSettings.getWorldPositionXRatio()
                        - arb011.getWidth() / 2,
                282 * AppSettings.getWorldPositionYRatio()
                        - arb011.getHeight() / 2);
        getStage().addActor(arb011);
        arb012 = new EmptyAbstractActor(55f, 100f, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(280 * AppSettings.getWorldPositionXRatio()
                        - arb012.getWidth() / 2,
                240 * AppSettings.getWorldPositionYRatio()
                        - arb012.getHeight() / 2);
        getStage().addActor(arb012);
        arb013 = new EmptyAbstractActor(40f, 100f, true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition(530 * AppSettings.getWorldPositionXRatio()
                        - arb013.getWidth() / 2,
                290 * AppSettings.getWorldPositionYRatio()
                        - arb013.getHeight() / 2);
        getStage().addActor(arb013);
        arb014 = new EmptyAbstractActor(48f, 120f, true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition(790 * AppSettings.getWorldPositionXRatio()
                        - arb014.getWidth() / 2,
                295 * AppSettings.getWorldPositionYRatio()
                        - arb014.getHeight() / 2);
        getStage().addActor(arb014);
        arb015 = new EmptyAbstractActor(58f, 120f, true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition(905 * AppSettings.getWorldPositionXRatio()
                        - arb015.getWidth() / 2,
                305 * AppSettings.getWorldPositionYRatio()
                        - arb015.getHeight() / 2);
        getStage().addActor(arb015);
        arb016 = new EmptyAbstractActor(55f, 100f, true);
        arb016.setTextureRegion(Assets.img_negro, false);
        arb016.setPosition(665 * AppSettings.getWorldPositionXRatio()
                        - arb016.getWidth() / 2,
                225 * AppSettings.getWorldPositionYRatio()
                        - arb016.getHeight() / 2);
        getStage().addActor(arb016);
        arb021 = new EmptyAbstractActor(47f, 90f, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(63 * AppSettings.getWorldPositionXRatio()
                        - arb021.getWidth() / 2,
                320 * AppSettings.getWorldPositionYRatio()
                        - arb021.getHeight() / 2);
        getStage().addActor(arb021);
        arb022 = new EmptyAbstractActor(28f, 90f, true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition(203 * AppSettings.getWorldPositionXRatio()
                        - arb022.getWidth() / 2,
                320 * AppSettings.getWorldPositionYRatio()
                        - arb022.getHeight() / 2);
        getStage().addActor(arb022);
        arb023 = new EmptyAbstractActor(80f, 90f, true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition(280 * AppSettings.getWorldPositionXRatio()
                        - arb023.getWidth() / 2,
                320 * AppSettings.getWorldPositionYRatio()
                        - arb023.getHeight() / 2);
        getStage().addActor(arb023);
        arb024 = new EmptyAbstractActor(20f, 90f, true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition(388 * AppSettings.getWorldPositionXRatio()
                        - arb024.getWidth() / 2,
                320 * AppSettings.getWorldPositionYRatio()
                        - arb024.getHeight() / 2);
        getStage().addActor(arb024);
        arb025 = new EmptyAbstractActor(25f, 90f, true);
        arb025.setTextureRegion(Assets.img_negro, false);
        arb025.setPosition(661 * AppSettings.getWorldPositionXRatio()
                        - arb025.getWidth() / 2,
                320 * AppSettings.getWorldPositionYRatio()
                        - arb025.getHeight() / 2);
        getStage().addActor(arb025);
        arb071 = new EmptyAbstractActor(78f, 90f, true);
        arb071.setTextureRegion(Assets.img_negro, false);
        arb071.setPosition(350 * AppSettings.getWorldPositionXRatio()
                        - arb071.getWidth() / 2,
                320 * AppSettings.getWorldPositionYRatio()
                        - arb071.getHeight() / 2);
        getStage().addActor(arb071);
        arb072 = new EmptyAbstractActor(17f, 30f, true);
        arb072.setTextureRegion(Assets.img_negro, false);
        arb072.setPosition(436 * AppSettings.getWorldPositionXRatio()
                        - arb072.getWidth() / 2,
                308 * AppSettings.getWorldPositionYRatio()
                        - arb072.getHeight() / 2);
        getStage().addActor(arb072);
        arb073 = new EmptyAbstractActor(20f, 70f, true);
        arb073.setTextureRegion(Assets.img_negro, false);
        arb073.setPosition(473 * AppSettings.getWorldPositionXRatio()
                        - arb073.getWidth() / 2,
                310 * AppSettings.getWorldPositionYRatio()
                        - arb073.getHeight() / 2);
        getStage().addActor(arb073);
        arb075 = new EmptyAbstractActor(325f, 120f, true);
        arb075.setTextureRegion(Assets.img_negro, false);
        arb075.setPosition(810 * AppSettings.getWorldPositionXRatio()
                        - arb075.getWidth() / 2,
                340 * AppSettings.getWorldPositionYRatio()
                        - arb075.getHeight() / 2);
        getStage().addActor(arb075);

        tirador = new Tren(145f, 218f, true);
        tirador.setPosition(450 * AppSettings.getWorldPositionXRatio()
                        - tirador.getWidth() / 2,
                125 * AppSettings.getWorldPositionYRatio()
                        - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // The sequence is attached before tirador joins the stage, and its delays only start
        // counting once the stage acts on it. The first step fires 2.9 s after that and the second
        // 3.1 s later, 6.0 s in all.
        tirador.addAction(Actions.sequence(Actions.delay(2.9f),
                Actions.run(new Runnable() {
                    public void run() {

                        // carga4 and text must be assigned before this step fires, because both
                        // are dereferenced here without a null check.
                        carga4.play();
                        text.remove();

                        // CARGA DEL TIRADOR
                        tirador.setAnimationMomentary(Assets.anim_cargab1,
                                true, Assets.anim_cargab2, true, false); // Cambio
                        // a la siguiente animación

                        tirador.addAction(Actions.sequence(Actions.delay(3.1f),
                                Actions.run(new Runnable() {
                                    public void run() {

                                        // This second step fires 6.0 s after tirador starts
                                        // acting, so balas, fase and marcador must be assigned by
                                        // then. The counter becomes five and the phase 1 only at
                                        // this point, so both keep their earlier values until the
                                        // 6 s mark.
                                        balas.balas = 5;
                                        fase.fase = 1;
                                        marcador.remove();

                                        // CARGA2 DEL TIRADOR
                                        tirador
                                                .setAnimationMomentary(
                                                        Assets.anim_cargab3,
                                                        true,
                                                        Assets.anim_para2,
                                                        true, false); // Cambio
                                        // a la
                                        // siguiente
                                        // animación

                                        mira = new Tren(45f, 45f, true);
                                        mira.setAnimation(Assets.anim_mira,
                                                true, true);
                                        // Centred on the design point in the same way as the
                                        // scenery: scaled coordinate minus half the size.
                                        mira.setPosition(
                                                475
                                                        * AppSettings
                                                        .getWorldPositionXRatio()
                                                        - mira.getWidth() / 2,
                                                225
                                                        * AppSettings
                                                        .getWorldPositionYRatio()
                                                        - mira.getHeight() / 2);
                                        getStage().addActor(mira);

                                        // zona0 to zona10 must be created before this step fires,
                                        // since each is handed to addActor. They go in after the
                                        // sight, so they are drawn above it. A libGDX Stage
                                        // hit-tests children from the last added backwards, so
                                        // touches reach a zone before the sight.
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

                                        // A 10 by 10 marker starts off the left edge, at x = -200
                                        // times the ratio, minus half its width, with y at 0. It
                                        // then slides over 0.5 s towards design point (300, 300).
                                        run4 = new EmptyAbstractActor(10f, 10f,
                                                true);
                                        run4.setTextureRegion(
                                                Assets.img_negro, false);
                                        run4.setPosition(
                                                -200
                                                        * AppSettings
                                                        .getWorldPositionXRatio()
                                                        - run4.getWidth() / 2,
                                                0);
                                        run4.addAction(Actions
                                                .moveTo(
                                                        300
                                                                * AppSettings
                                                                .getWorldPositionXRatio()
                                                                - run.getWidth() / 2,
                                                        300
                                                                * AppSettings
                                                                .getWorldPositionYRatio()
                                                                - run4.getHeight() / 2,
                                                        0.5f));
                                        getStage().addActor(run4);
                                    }
                                })));
                    }
                })));

        // Added after the toldos and luces, so the shooter is drawn over them. matapa and tapa are
        // added next and are drawn over the shooter.
        getStage().addActor(tirador);

        matapa = new EmptyAbstractActor(150f, 100f, true);
        matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(449 * AppSettings.getWorldPositionXRatio()
                        - matapa.getWidth() / 2,
                65 * AppSettings.getWorldPositionYRatio()
                        - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        // Neither size nor position is scaled by the world ratios. This 1300 by 45 strip stays
        // anchored to the bottom-left corner in world units whatever the ratio is.
        tapa = new EmptyAbstractActor(1300f, 45f, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);

        // arma, cerrojo and bala1 are built and placed here but not added to the stage in this
        // method. They stay off screen until something else adds them.
        arma = new EmptyAbstractActor(105f, 130f, true);
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition(775 * AppSettings.getWorldPositionXRatio()
                        - arma.getWidth() / 2,
                130 * AppSettings.getWorldPositionYRatio()
                        - arma.getHeight() / 2);

        cerrojo = new EmptyAbstractActor(105f, 130f, true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio()
                        - cerrojo.getWidth() / 2,
                130 * AppSettings.getWorldPositionYRatio()
                        - cerrojo.getHeight() / 2);

        bala1 = new EmptyAbstractActor(102f, 127f, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition(550 * AppSettings.getWorldPositionXRatio()
                        - bala1.getWidth() / 2,
                135 * AppSettings.getWorldPositionYRatio()
                        - bala1.getHeight() / 2);

    }

    @Override
    public void render(float delta) {
        // The base render runs first, so checkCollision sees the state that render left for this
        // frame.
        super.render(delta);
        checkCollision();
    }

}
