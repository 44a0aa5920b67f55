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
 * Screen for level 8. setUpActors lays out the scene and schedules the reload sequence, and render
 * runs a collision check every frame.
 */
public class Nivel_8 extends AbstractScreen implements IScreen, VideoEventListener {

    private BalasActor balas;
    private FaseActor fase;
    private Text text;
    private MarcadorActor marcador;
    EmptyAbstractActor pantalla, polvo, cerrojo, arma, bala1, run, run2, run3, rama, publi, tapa, matapa, jatomu, jatomu2;
    EmptyAbstractActor arb7iz,arb7cen, arb11iz, arb2iz, arb2cen, arb2de, arb1cen, arb1iz, arb1de, zomuiz;
    EmptyAbstractActor arb011, arb012, arb013, arb014, arb015, arb016, arb021, arb022, arb023, arb024, arb025, arb071, arb072, arb073, arb075;
    EmptyAbstractActor jamu, jamu1, jamu2, jamu3, jamu4, jamu5, jamu6, jamu7, jamuiz, jamu1iz, jamu2iz, jamu3iz, jamu4iz, jamu5iz, jamu6iz, jamu7iz, jamufren, jamufren2,
            jamufreniz, jamufreniz2, jamucu, jamucu2, jamucuiz;
    Tren  jaba, jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7, jabaiz, jaba1iz, jaba2iz, jaba3iz, jaba4iz, jaba5iz, jaba6iz, jaba7iz, jabato, jabato2, jabatoiz, jabafren, jabafren2, jabafreniz,
            jabafreniz2, jabacu, jabacu2, jabacuiz, jabaimp, zorroiz, tirador, mira, mirota, bala;
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10;
    Sound carga4;

    /**
     * Builds the whole scene. In scene2d, actors are drawn in the order they are added, so the
     * order of the addActor calls is the layering: bushes at the back, then collision boxes, the
     * shooter, matapa and finally tapa on top.
     */
    private void setUpActors() {

        // ACTORES BASICOS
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
        // Zero-size Tren placeholders are parked at scaled offsets such as (5300, 5500), far
        // outside the area used by the visible actors (at most about 905 by 340 before scaling).
        // This keeps the fields non-null until the level swaps in real actors, and they are never
        // added to the stage here.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), (9790) * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), (-15300) * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), (5300) * AppSettings.getWorldPositionYRatio());
        jabaimp = new Tren(0, 0, false);
        jabaimp.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba4 = new Tren(0, 0, false);
        jaba4.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba5 = new Tren(0, 0, false);
        jaba5.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba6 = new Tren(0, 0, false);
        jaba6.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba7 = new Tren(0, 0, false);
        jaba7.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabato = new Tren(0, 0, false);
        jabato.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabatoiz = new Tren(0, 0, false);
        jabatoiz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabato2 = new Tren(0, 0, false);
        jabato2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba = new Tren(0, 0, false);
        jaba.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba1 = new Tren(0, 0, false);
        jaba1.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba2 = new Tren(0, 0, false);
        jaba2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba3 = new Tren(0, 0, false);
        jaba3.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabaiz = new Tren(0, 0, false);
        jabaiz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba1iz = new Tren(0, 0, false);
        jaba1iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba2iz = new Tren(0, 0, false);
        jaba2iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba3iz = new Tren(0, 0, false);
        jaba3iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba4iz = new Tren(0, 0, false);
        jaba4iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba5iz = new Tren(0, 0, false);
        jaba5iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba6iz = new Tren(0, 0, false);
        jaba6iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jaba7iz = new Tren(0, 0, false);
        jaba7iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabafren = new Tren(0, 0, false);
        jabafren.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabafren2 = new Tren(0, 0, false);
        jabafren2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabafreniz = new Tren(0, 0, false);
        jabafreniz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabafreniz2 = new Tren(0, 0, false);
        jabafreniz2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabacu = new Tren(0, 0, false);
        jabacu.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabacu2 = new Tren(0, 0, false);
        jabacu2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        jabacuiz = new Tren(0, 0, false);
        jabacuiz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
        zorroiz = new Tren(0, 0, false);
        zorroiz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());

        // +++++++ARBUSTOS+++++++
        arb7cen = new EmptyAbstractActor(380, 108, true);
        arb7cen.setTextureRegion(Assets.img_arb19iz,true);
        // Positions are authored in base coordinates, scaled by the world ratio, then shifted by
        // half the actor's size so the given point is the centre. With ratio 1 and width 380, x =
        // 467 - 190 = 277.
        arb7cen.setPosition((467) * AppSettings.getWorldPositionXRatio()-(arb7cen.getWidth()/2), (324) * AppSettings.getWorldPositionYRatio()-(arb7cen.getHeight()/2));
        getStage().addActor(arb7cen);
        arb7iz = new EmptyAbstractActor(320, 108, true);
        arb7iz.setTextureRegion(Assets.img_arb17iz,true);
        arb7iz.setPosition((799)* AppSettings.getWorldPositionXRatio()-(arb7iz.getWidth()/2), (329) * AppSettings.getWorldPositionYRatio()-(arb7iz.getHeight()/2));
        getStage().addActor(arb7iz);
        arb2cen = new EmptyAbstractActor(225, 70, true);
        arb2cen.setTextureRegion(Assets.img_arb2cen,true);
        arb2cen.setPosition((384)* AppSettings.getWorldPositionXRatio()-(arb2cen.getWidth()/2), (304) * AppSettings.getWorldPositionYRatio()-(arb2cen.getHeight()/2));
        getStage().addActor(arb2cen);
        arb2de = new EmptyAbstractActor(225, 70, true);
        arb2de.setTextureRegion(Assets.img_arb2de,true);
        // x is a literal 0 and is not scaled, so this bush stays flush with the left edge whatever
        // the ratio.
        arb2de.setPosition(0, (305) * AppSettings.getWorldPositionYRatio()-(arb2de.getHeight()/2));
        getStage().addActor(arb2de);
        arb2iz = new EmptyAbstractActor(60, 107, true);
        arb2iz.setTextureRegion(Assets.img_arb2iz,true);
        arb2iz.setPosition((660)* AppSettings.getWorldPositionXRatio()-(arb2iz.getWidth()/2), (323) * AppSettings.getWorldPositionYRatio()-(arb2iz.getHeight()/2));
        getStage().addActor(arb2iz);
        arb1de = new EmptyAbstractActor(320, 160, true);
        arb1de.setTextureRegion(Assets.img_arb1de,true);
        // Same as arb2de: pinned to the left edge, only y is scaled and centred.
        arb1de.setPosition(0, (287) * AppSettings.getWorldPositionYRatio() - (arb1de.getHeight() / 2));
        getStage().addActor(arb1de);
        arb1cen = new EmptyAbstractActor(100, 160, true);
        arb1cen.setTextureRegion(Assets.img_arb1cen,true);
        arb1cen.setPosition((552)* AppSettings.getWorldPositionXRatio()-(arb1cen.getWidth()/2), (312) * AppSettings.getWorldPositionYRatio()-(arb1cen.getHeight()/2));
        getStage().addActor(arb1cen);
        arb1iz = new EmptyAbstractActor(270, 180, true);
        arb1iz.setTextureRegion(Assets.img_arb1iz,true);
        arb1iz.setPosition((825)* AppSettings.getWorldPositionXRatio()-(arb1iz.getWidth()/2), (329) * AppSettings.getWorldPositionYRatio()-(arb1iz.getHeight()/2));
        getStage().addActor(arb1iz);
        arb11iz = new EmptyAbstractActor(90, 105, true);
        arb11iz.setTextureRegion(Assets.img_arb18iz,true);
        arb11iz.setPosition((667)* AppSettings.getWorldPositionXRatio()-(arb11iz.getWidth()/2), (227) * AppSettings.getWorldPositionYRatio()-(arb11iz.getHeight()/2));
        getStage().addActor(arb11iz);
        rama = new EmptyAbstractActor(140, 160, true);
        rama.setTextureRegion(Assets.img_rama1,true);
        rama.setPosition((374)* AppSettings.getWorldPositionXRatio()-(rama.getWidth()/2), (259) * AppSettings.getWorldPositionYRatio()-(rama.getHeight()/2));
        getStage().addActor(rama);
        // +++++++ARBUSTOS+++++++
        // +++++COLLIONS ARBUSTOS++++++
        arb011 = new EmptyAbstractActor(50, 150, true);
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition((143)* AppSettings.getWorldPositionXRatio()-(arb011.getWidth()/2), (282) * AppSettings.getWorldPositionYRatio()-(arb011.getHeight()/2));
        getStage().addActor(arb011);
        arb012 = new EmptyAbstractActor(55, 100, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition((280)* AppSettings.getWorldPositionXRatio()-(arb012.getWidth()/2), (240) * AppSettings.getWorldPositionYRatio()-(arb012.getHeight()/2));
        getStage().addActor(arb012);
        arb013 = new EmptyAbstractActor(40, 100, true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition((530)* AppSettings.getWorldPositionXRatio()-(arb013.getWidth()/2), (290) * AppSettings.getWorldPositionYRatio()-(arb013.getHeight()/2));
        getStage().addActor(arb013);
        arb014 = new EmptyAbstractActor(48, 120, true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition((790)* AppSettings.getWorldPositionXRatio()-(arb014.getWidth()/2), (295) * AppSettings.getWorldPositionYRatio()-(arb014.getHeight()/2));
        getStage().addActor(arb014);
        arb015 = new EmptyAbstractActor(58, 120, true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition((905)* AppSettings.getWorldPositionXRatio()-(arb015.getWidth()/2), (305) * AppSettings.getWorldPositionYRatio()-(arb015.getHeight()/2));
        getStage().addActor(arb015);
        arb016 = new EmptyAbstractActor(55, 100, true);
        arb016.setTextureRegion(Assets.img_negro, false);
        arb016.setPosition((665)* AppSettings.getWorldPositionXRatio()-(arb016.getWidth()/2), (225) * AppSettings.getWorldPositionYRatio()-(arb016.getHeight()/2));
        getStage().addActor(arb016);
        arb021 = new EmptyAbstractActor(47, 90, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition((63)* AppSettings.getWorldPositionXRatio()-(arb021.getWidth()/2), (320) * AppSettings.getWorldPositionYRatio()-(arb021.getHeight()/2));
        getStage().addActor(arb021);
        arb022 = new EmptyAbstractActor(28, 90, true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition((203)* AppSettings.getWorldPositionXRatio()-(arb022.getWidth()/2), (320) * AppSettings.getWorldPositionYRatio()-(arb022.getHeight()/2));
        getStage().addActor(arb022);
        arb023 = new EmptyAbstractActor(80, 90, true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition((280)* AppSettings.getWorldPositionXRatio()-(arb023.getWidth()/2), (320) * AppSettings.getWorldPositionYRatio()-(arb023.getHeight()/2));
        getStage().addActor(arb023);
        arb024 = new EmptyAbstractActor(20, 90, true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition((388)* AppSettings.getWorldPositionXRatio()-(arb024.getWidth()/2), (320) * AppSettings.getWorldPositionYRatio()-(arb024.getHeight()/2));
        getStage().addActor(arb024);
        arb025 = new EmptyAbstractActor(25, 90, true);
        arb025.setTextureRegion(Assets.img_negro, false);
        arb025.setPosition((661)* AppSettings.getWorldPositionXRatio()-(arb025.getWidth()/2), (320) * AppSettings.getWorldPositionYRatio()-(arb025.getHeight()/2));
        getStage().addActor(arb025);
        arb071 = new EmptyAbstractActor(78, 90, true);
        arb071.setTextureRegion(Assets.img_negro, false);
        arb071.setPosition((350)* AppSettings.getWorldPositionXRatio()-(arb071.getWidth()/2), (320) * AppSettings.getWorldPositionYRatio()-(arb071.getHeight()/2));
        getStage().addActor(arb071);
        arb072 = new EmptyAbstractActor(17, 30, true);
        arb072.setTextureRegion(Assets.img_negro, false);
        arb072.setPosition((436)* AppSettings.getWorldPositionXRatio()-(arb072.getWidth()/2), (308) * AppSettings.getWorldPositionYRatio()-(arb072.getHeight()/2));
        getStage().addActor(arb072);
        arb073 = new EmptyAbstractActor(20, 70, true);
        arb073.setTextureRegion(Assets.img_negro, false);
        arb073.setPosition((473)* AppSettings.getWorldPositionXRatio()-(arb073.getWidth()/2), (310) * AppSettings.getWorldPositionYRatio()-(arb073.getHeight()/2));
        getStage().addActor(arb073);
        arb075 = new EmptyAbstractActor(325, 120, true);
        arb075.setTextureRegion(Assets.img_negro, false);
        arb075.setPosition((810)* AppSettings.getWorldPositionXRatio()-(arb075.getWidth()/2), (340) * AppSettings.getWorldPositionYRatio()-(arb075.getHeight()/2));
        getStage().addActor(arb075);
        // ++++COLLIONS ARBUSTOS++++++
        //Tirador
        tirador = new Tren(145, 218, true);
        tirador.setPosition((450) * AppSettings.getWorldPositionXRatio() - (tirador.getWidth() / 2), (125) * AppSettings.getWorldPositionYRatio() - (tirador.getHeight() / 2));
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Timeline driven only by actions on tirador: at 2.9 s the reload starts, and 3.1 s later
        // (6.0 s after setup) the shooting phase opens. carga4, text, balas, fase and marcador
        // must all be non-null before these delays expire, or the runnables throw.
        tirador.addAction(Actions.sequence(Actions.delay(2.9f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        carga4.play();
                        text.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(3.1f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        balas.balas = 4;
                                        fase.fase = 1;
                                        marcador.remove();
                                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                        // Replaces the off-screen placeholder created in the basic
                                        // actors block. Anything still holding the old reference
                                        // keeps pointing at the unused object, not at this visible
                                        // one.
                                        mira = new Tren(45, 45, true);
                                        mira.setAnimation(Assets.anim_mira, true, true);
                                        mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), (225) * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                        getStage().addActor(mira);
                                        // zona0 to zona10 are not created in this method but must
                                        // already exist when this runs, since Stage.addActor
                                        // dereferences its argument. They are added after mira, so
                                        // they sit above it in draw order.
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
                                        // Also replaces the earlier run placeholder. It is a 10 by
                                        // 10 box that starts left of the visible area and slides
                                        // to (300, 300) in 0.5 s. With both ratios at 1 it moves
                                        // from (-205, 0) to (295, 295).
                                        run = new EmptyAbstractActor(10f, 10f, true);
                                        run.setTextureRegion(Assets.img_negro, false);
                                        run.setPosition(-200 * AppSettings.getWorldPositionXRatio() - (run.getWidth() / 2), 0f);
                                        run.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio()-run.getWidth()/2,
                                                300 * AppSettings.getWorldPositionYRatio()-run.getHeight()/2, 0.5f));
                                        getStage().addActor(run);
                                    }
                                })));
                    }
                })));

        getStage().addActor(tirador);
        // Added after tirador, so it is drawn over the shooter's lower part.
        matapa = new EmptyAbstractActor(150, 100, true);
        matapa.setTextureRegion(Assets.img_matapa,true);
        matapa.setPosition((449)* AppSettings.getWorldPositionXRatio()-(matapa.getWidth()/2), (65) * AppSettings.getWorldPositionYRatio()-(matapa.getHeight()/2));
        getStage().addActor(matapa);
        // 1300 by 45 strip at the origin, added after tirador and matapa, so it covers the bottom
        // band above everything added so far. Its size and position are not scaled by the world
        // ratio.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro,true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
        // Arma

        arma = new EmptyAbstractActor(105, 130, true);
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition((775) * AppSettings.getWorldPositionXRatio() - (arma.getWidth() / 2),
                (130) * AppSettings.getWorldPositionYRatio() - (arma.getHeight() / 2));
        cerrojo = new EmptyAbstractActor(105, 130, true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition((670) * AppSettings.getWorldPositionXRatio() - (cerrojo.getWidth() / 2),
                (130) * AppSettings.getWorldPositionYRatio() - (cerrojo.getHeight() / 2));
        bala1 = new EmptyAbstractActor(102, 127, true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition((550) * AppSettings.getWorldPositionXRatio() - (bala1.getWidth() / 2),
                (135) * AppSettings.getWorldPositionYRatio() - (bala1.getHeight() / 2));
    }

    @Override
    public void render(float delta) {
        // The collision check runs after super.render each frame, so it sees whatever super.render
        // has applied in this frame.
        super.render(delta);
        checkCollision();
    }
}
