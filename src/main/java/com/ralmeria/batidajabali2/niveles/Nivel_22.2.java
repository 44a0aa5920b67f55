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
 * Level 22 screen. The fields are the scene's actors, colliders and scoreboards, and setUpActors
 * builds and arranges them on the stage.
 */
public class Nivel_22 extends AbstractScreen implements IScreen, VideoEventListener {

	// Declaración de marcadores y elementos fijos de escena
	private FaseActor fase;
	private MarcadorActor marcador;
	private Text text;
	private BalasActor balas;
	Tren mira;
	EmptyAbstractActor rama;
	Tren zorroiz;
	Tren bala;
	Tren mirota;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor polvo;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;
	EmptyAbstractActor bala1;
	EmptyAbstractActor matapa;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor arma;
	EmptyAbstractActor publi;
	EmptyAbstractActor tapa;
	Tren tirador;

	EmptyAbstractActor arb011;
	EmptyAbstractActor arb012;
	EmptyAbstractActor arb013;
	EmptyAbstractActor arb014;
	EmptyAbstractActor arb015;
	EmptyAbstractActor arb016;
	EmptyAbstractActor arb021;
	EmptyAbstractActor arb022;
	EmptyAbstractActor arb023;
	EmptyAbstractActor arb024;
	EmptyAbstractActor arb025;
	EmptyAbstractActor arb071;
	EmptyAbstractActor arb072;
	EmptyAbstractActor arb073;
	EmptyAbstractActor arb075;
	EmptyAbstractActor arb11iz;
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2cen;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb7cen;
	EmptyAbstractActor arb7iz;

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
	Tren jabacuiz2;
	Tren jabafren;
	Tren jabafren2;
	Tren jabafreniz;
	Tren jabafreniz2;
	Tren jabaimp;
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
	EmptyAbstractActor zomuiz;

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
	 * Builds the scene, then schedules a timed intro. About 6 seconds after this runs (2.9 s + 3.1
	 * s), ammo is set, the aiming phase starts and the aim zones go on the stage.
	 */
	private void setUpActors() {

		// These 35x35 actors are only constructed here, never positioned or added to the stage in
		// this method. Anything that shows them must add them itself.
		pantalla = new EmptyAbstractActor(35,35,false);
		
		polvo = new EmptyAbstractActor(35,35,false);
		run = new EmptyAbstractActor(35,35,false);
		run2 = new EmptyAbstractActor(35,35,false);
		run3 = new EmptyAbstractActor(35,35,false);
		run4 = new EmptyAbstractActor(35,35,false);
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
		
		zomuiz = new EmptyAbstractActor(35,35,false);
		publi = new EmptyAbstractActor(35,35,false);

		// Built with zero size and placed with coordinates far beyond those of the visible
		// scenery, which stay under about 910, so it starts out of view.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
				9790 * AppSettings.getWorldPositionYRatio());

		// This first mira is only a placeholder. The intro callback assigns a new 45x45 mira, so
		// this instance is never the one added to the stage.
		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
				-15300 * AppSettings.getWorldPositionYRatio());

		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5300 * AppSettings.getWorldPositionYRatio());

		// Every jaba*, jabato*, jabafren*, jabacu* and zorroiz Tren starts with zero size at the
		// same scaled point (5300, 5500). They differ only once code elsewhere moves or resizes
		// them.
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
		// Placement rule for most actors below: x * XRatio - width / 2 puts the actor's centre on
		// the design point. For arb7cen (380 x 108) at (467, 324), the left edge is 467 * XRatio -
		// 190 and the bottom edge is 324 * YRatio - 54.
		zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		arb7cen = new EmptyAbstractActor(380, 108, true);
		arb7cen.setTextureRegion(Assets.img_arb19iz,true);
		arb7cen.setPosition(467 * AppSettings.getWorldPositionXRatio()
				- arb7cen.getWidth() / 2, 324 * AppSettings
				.getWorldPositionYRatio() - arb7cen.getHeight() / 2);
		// Actors are drawn in the order they are added, so the trees added first end up behind the
		// shooter, the cover pieces and the bar added later.
		getStage().addActor(arb7cen);

		arb7iz = new EmptyAbstractActor(320, 108, true);
		arb7iz.setTextureRegion(Assets.img_arb17iz,true);
		arb7iz.setPosition(799 * AppSettings.getWorldPositionXRatio()
				- arb7iz.getWidth() / 2, 329 * AppSettings
				.getWorldPositionYRatio() - arb7iz.getHeight() / 2);
		getStage().addActor(arb7iz);
		
		arb2cen = new EmptyAbstractActor(225, 70, true);
		arb2cen.setTextureRegion(Assets.img_arb2cen,true);
		arb2cen.setPosition(384 * AppSettings.getWorldPositionXRatio()
				- arb2cen.getWidth() / 2, 304 * AppSettings
				.getWorldPositionYRatio() - arb2cen.getHeight() / 2);
		getStage().addActor(arb2cen);

		arb2de = new EmptyAbstractActor(225, 70, true);
		arb2de.setTextureRegion(Assets.img_arb2de,true);
		// Unlike the centred actors, this one is pinned to the left edge at x = 0, and only y is
		// centred. arb1de below does the same.
		arb2de.setPosition(0,  305* AppSettings
				.getWorldPositionYRatio() - arb2de.getHeight() / 2);
		getStage().addActor(arb2de);

		arb2iz = new EmptyAbstractActor(60, 107, true);
		arb2iz.setTextureRegion(Assets.img_arb2iz,true);
		arb2iz.setPosition(660 * AppSettings.getWorldPositionXRatio()
				- arb2iz.getWidth() / 2, 323 * AppSettings
				.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
		getStage().addActor(arb2iz);
		
		
		//ARBOLES 1
		arb1de = new EmptyAbstractActor(320, 160, true);
		arb1de.setTextureRegion(Assets.img_arb1de,true);
		arb1de.setPosition(0,  287* AppSettings
				.getWorldPositionYRatio() - arb1de.getHeight() / 2);
		getStage().addActor(arb1de);

		arb1cen = new EmptyAbstractActor(100, 160, true);
		arb1cen.setTextureRegion(Assets.img_arb1cen,true);
		arb1cen.setPosition(552 * AppSettings.getWorldPositionXRatio()
				- arb1cen.getWidth() / 2, 312 * AppSettings
				.getWorldPositionYRatio() - arb1cen.getHeight() / 2);
		getStage().addActor(arb1cen);

		arb1iz = new EmptyAbstractActor(270, 180, true);
		arb1iz.setTextureRegion(Assets.img_arb1iz,true);
		arb1iz.setPosition(825 * AppSettings.getWorldPositionXRatio()
				- arb1iz.getWidth() / 2, 329 * AppSettings
				.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
		getStage().addActor(arb1iz);

		arb11iz = new EmptyAbstractActor(90, 105, true);
		arb11iz.setTextureRegion(Assets.img_arb18iz,true);
		arb11iz.setPosition(667 * AppSettings.getWorldPositionXRatio()
				- arb11iz.getWidth() / 2, 227 * AppSettings
				.getWorldPositionYRatio() - arb11iz.getHeight() / 2);
		getStage().addActor(arb11iz);

		rama = new EmptyAbstractActor(140, 160, true);
		rama.setTextureRegion(Assets.img_rama1,true);
		rama.setPosition(374 * AppSettings.getWorldPositionXRatio()
				- rama.getWidth() / 2, 259 * AppSettings
				.getWorldPositionYRatio() - rama.getHeight() / 2);
		getStage().addActor(rama);
		
		//COLISIONES ARBOLES 1 I-ZQ
		arb011 = new EmptyAbstractActor(50, 150, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(143 * AppSettings.getWorldPositionXRatio()
				- arb011.getWidth() / 2, 282 * AppSettings
				.getWorldPositionYRatio() - arb011.getHeight() / 2);
		getStage().addActor(arb011);

		arb012 = new EmptyAbstractActor(55, 100, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(280 * AppSettings.getWorldPositionXRatio()
				- arb012.getWidth() / 2, 240 * AppSettings
				.getWorldPositionYRatio() - arb012.getHeight() / 2);
		getStage().addActor(arb012);
		
		arb013 = new EmptyAbstractActor(40, 100, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(530 * AppSettings.getWorldPositionXRatio()
				- arb013.getWidth() / 2, 290 * AppSettings
				.getWorldPositionYRatio() - arb013.getHeight() / 2);
		getStage().addActor(arb013);

		//COLISIONES ARBOLES 1 CD
		arb014 = new EmptyAbstractActor(48, 120, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(790 * AppSettings.getWorldPositionXRatio()
				- arb014.getWidth() / 2, 295 * AppSettings
				.getWorldPositionYRatio() - arb014.getHeight() / 2);
		getStage().addActor(arb014);

		arb015 = new EmptyAbstractActor(58, 120, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(905 * AppSettings.getWorldPositionXRatio()
				- arb015.getWidth() / 2, 305 * AppSettings
				.getWorldPositionYRatio() - arb015.getHeight() / 2);
		getStage().addActor(arb015);
		
		arb016 = new EmptyAbstractActor(55, 100, true);
		arb016.setTextureRegion(Assets.img_negro, false);
		arb016.setPosition(665 * AppSettings.getWorldPositionXRatio()
				- arb016.getWidth() / 2, 225 * AppSettings
				.getWorldPositionYRatio() - arb016.getHeight() / 2);
		getStage().addActor(arb016);
		
		//COLISIONES ARBOLES 2
		arb021 = new EmptyAbstractActor(47, 90, true);
		arb021.setTextureRegion(Assets.img_negro, false);
		arb021.setPosition(63 * AppSettings.getWorldPositionXRatio()
				- arb021.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - arb021.getHeight() / 2);
		getStage().addActor(arb021);

		arb022 = new EmptyAbstractActor(28, 90, true);
		arb022.setTextureRegion(Assets.img_negro, false);
		arb022.setPosition(203 * AppSettings.getWorldPositionXRatio()
				- arb022.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - arb022.getHeight() / 2);
		getStage().addActor(arb022);
		
		arb023 = new EmptyAbstractActor(80, 90, true);
		arb023.setTextureRegion(Assets.img_negro, false);
		arb023.setPosition(280 * AppSettings.getWorldPositionXRatio()
				- arb023.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - arb023.getHeight() / 2);
		getStage().addActor(arb023);

		arb024 = new EmptyAbstractActor(20, 90, true);
		arb024.setTextureRegion(Assets.img_negro, false);
		arb024.setPosition(388 * AppSettings.getWorldPositionXRatio()
				- arb024.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - arb024.getHeight() / 2);
		getStage().addActor(arb024);
		
		arb025 = new EmptyAbstractActor(25, 90, true);
		arb025.setTextureRegion(Assets.img_negro, false);
		arb025.setPosition(661 * AppSettings.getWorldPositionXRatio()
				- arb025.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - arb025.getHeight() / 2);
		getStage().addActor(arb025);
		
		//ARBOLES 7 COLISIONES
		arb071 = new EmptyAbstractActor(78, 90, true);
		arb071.setTextureRegion(Assets.img_negro, false);
		arb071.setPosition(350 * AppSettings.getWorldPositionXRatio()
				- arb071.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - arb071.getHeight() / 2);
		getStage().addActor(arb071);
		
		arb072 = new EmptyAbstractActor(17, 30, true);
		arb072.setTextureRegion(Assets.img_negro, false);
		arb072.setPosition(436 * AppSettings.getWorldPositionXRatio()
				- arb072.getWidth() / 2, 308 * AppSettings
				.getWorldPositionYRatio() - arb072.getHeight() / 2);
		getStage().addActor(arb072);
		
		arb073 = new EmptyAbstractActor(20, 70, true);
		arb073.setTextureRegion(Assets.img_negro, false);
		arb073.setPosition(473 * AppSettings.getWorldPositionXRatio()
				- arb073.getWidth() / 2, 310 * AppSettings
				.getWorldPositionYRatio() - arb073.getHeight() / 2);
		getStage().addActor(arb073);
		
		// At 325 x 120 this is the largest collider, a single block centred at (810, 340) rather
		// than per-trunk pieces.
		arb075 = new EmptyAbstractActor(325, 120, true);
		arb075.setTextureRegion(Assets.img_negro, false);
		arb075.setPosition(810 * AppSettings.getWorldPositionXRatio()
				- arb075.getWidth() / 2, 340 * AppSettings
				.getWorldPositionYRatio() - arb075.getHeight() / 2);
		getStage().addActor(arb075);
		
	
		// The shooter is added after all trees and colliders, so it draws above them. matapa and
		// tapa, added later, draw above it.
		tirador = new Tren(145, 218, true);
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio()
				- tirador.getWidth() / 2, 125 * AppSettings
				.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// First timer: 2.9 s after setup. carga4 and text must already be assigned by then, or
		// these calls fail with a null reference.
		tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {

			@Override
			public void run() {
				carga4.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				// Second timer, chained inside the first so it fires 3.1 s after it, 6.0 s after
				// setup. Resetting it separately would break that offset.
				tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {

					@Override
					public void run() {

						// Ammo starts at 5 and the phase switches to 1 only here. Until this
						// moment the level stays in its intro phase and marcador is still on the
						// stage.
						balas.balas = 5;
						fase.fase = 1;
						marcador.remove();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						
						// Replaces the placeholder mira. From here on, the field points to this 45
						// x 45 animated crosshair centred at (475, 225).
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
								- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
								- mira.getHeight() / 2);
						getStage().addActor(mira);
						
						// zona0 through zona10 must be non-null when this runs, since the stage
						// cannot take a null actor. They are added after mira, so they draw above
						// it.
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
						
					// run4 starts left of the screen (x = -200 scaled) at y = 0 and slides to
					// about (300, 300) in 0.5 s. Because it is added last, it draws on top of
					// everything added before it.
					run4 = new EmptyAbstractActor(10,10,true);
					run4.setTextureRegion(Assets.img_negro, false);
					run4.setPosition( -200*AppSettings.getWorldPositionXRatio() - run4.getWidth()/2,  0);
					run4.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio()
							- run.getWidth() / 2, 300 * AppSettings
							.getWorldPositionYRatio() - run4.getHeight() / 2,0.5f));
					getStage().addActor(run4);
					
					}
				})));
			}
		})));
		getStage().addActor(tirador);
		
		

		matapa = new EmptyAbstractActor(150, 100, true);
		matapa.setTextureRegion(Assets.img_matapa,true);
		matapa.setPosition(449 * AppSettings.getWorldPositionXRatio()
				- matapa.getWidth() / 2, 65 * AppSettings
				.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);
		
		
		// A 1300 x 45 strip at the origin, added after the shooter and matapa, so it draws over
		// the bottom band of the scene.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro,true);
		tapa.setPosition(0,  0);
		getStage().addActor(tapa);
	
		// arma, cerrojo and bala1 are built, animated and centred near y = 130 here, but this
		// method does not add them to the stage.
		arma = new EmptyAbstractActor(105, 130, true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775 * AppSettings.getWorldPositionXRatio()
				- arma.getWidth() / 2, 130 * AppSettings
				.getWorldPositionYRatio() - arma.getHeight() / 2);
		
		cerrojo = new EmptyAbstractActor(105, 130, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio()
				- cerrojo.getWidth() / 2, 130 * AppSettings
				.getWorldPositionYRatio() - cerrojo.getHeight() / 2);
		
		
		bala1 = new EmptyAbstractActor(102, 127, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550 * AppSettings.getWorldPositionXRatio()
				- bala1.getWidth() / 2, 135 * AppSettings
				.getWorldPositionYRatio() - bala1.getHeight() / 2);

	}

	

	@Override
	public void render(float delta) {

		// The base screen renders first, then collisions are checked once per frame against the
		// state it leaves.
		super.render(delta);

checkCollision();

	}

}
