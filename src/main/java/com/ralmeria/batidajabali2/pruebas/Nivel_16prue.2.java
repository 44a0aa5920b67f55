package com.ralmeria.batidajabali2.pruebas;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.main.GoogleServices;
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
 * Level screen. Builds the actors of the scene, places them on the stage
 * and wires the shooting sequence and its reset.
 */
public class Nivel_16prue extends AbstractScreen implements IScreen, VideoEventListener {

	/**
	 * Counters shared with the scoreboard actors; the reload sequence sets balas to 5 and fase to
	 * 1.
	 */
	private FaseActor fase;
	private MarcadorActor marcador;
	private BalasActor balas;

	// ##################################################
	// ## Actores
	// ##################################################

	EmptyAbstractActor polvo;
	EmptyAbstractActor botonegro;
	EmptyAbstractActor arma;
	EmptyAbstractActor bala1;
	EmptyAbstractActor matapa;
	EmptyAbstractActor tapa;
	EmptyAbstractActor pantalla;

	EmptyAbstractActor cerrojo;

	EmptyAbstractActor jatomu;
	EmptyAbstractActor jatomu2;

	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;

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

	EmptyAbstractActor jamufren;
	EmptyAbstractActor jamufren2;
	EmptyAbstractActor jamufreniz;
	EmptyAbstractActor jamufreniz2;
	EmptyAbstractActor jamucu;
	EmptyAbstractActor jamucu2;
	EmptyAbstractActor jamucuiz;

	EmptyAbstractActor publi;
	EmptyAbstractActor zomuiz;

	// ##################################################
	// ## Objetos
	// ##################################################

	EmptyAbstractActor fon2de;
	EmptyAbstractActor fon2iz;
	EmptyAbstractActor fon0de;
	EmptyAbstractActor fon0iz;

	// ##################################################
	// ## Arboles
	// ##################################################

	EmptyAbstractActor arb2cen;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1iz;

	EmptyAbstractActor arb011;
	EmptyAbstractActor arb012;
	EmptyAbstractActor arb013;
	EmptyAbstractActor arb014;
	EmptyAbstractActor arb015;
	EmptyAbstractActor arb016;
	EmptyAbstractActor arb017;
	EmptyAbstractActor arb018;
	EmptyAbstractActor arb031;
	EmptyAbstractActor arb032;

	EmptyAbstractActor arb061;
	EmptyAbstractActor arb062;
	EmptyAbstractActor arb063;
	EmptyAbstractActor arb064;
	EmptyAbstractActor arb065;

	// ##################################################
	// ## Zonas
	// ##################################################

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

	// ##################################################
	// ## Tracks del tren
	// ##################################################

	Tren jaba2;
	Tren jaba3;
	Tren jaba4;
	Tren jaba5;
	Tren jaba6;
	Tren jaba7;
	Tren jabato;
	Tren jabato2;
	Tren jaba;
	Tren jaba1;
	Tren jabatoiz;
	Tren jaba2iz;
	Tren jaba3iz;
	Tren jaba4iz;
	Tren jaba5iz;
	Tren jaba6iz;
	Tren jaba7iz;
	Tren jaba1iz;
	Tren jabaiz;

	Tren jabafren;
	Tren jabafren2;
	Tren jabafreniz;
	Tren jabafreniz2;

	Tren jabacu;
	Tren jabacu2;
	Tren jabacuiz;

	Tren zorroiz;

	Tren mira;
	Tren bala;
	Tren mirota;

	Tren tirador;

	// ##################################################
	// ## Text
	// ##################################################

	private Text text;

	// ##################################################
	// ## Sonidos
	// ##################################################

	Sound disparo;
	Sound disparo2;
	Sound cargar;
	Sound fallo;
	Sound crapido;
	Sound carga4;

	Sound burro;

	/**
	 * Handed unchanged to the new screen when the level restarts.
	 */
	public GoogleServices googleServices;

	// ##################################################
	// ## Preparando ActorBox
	// ##################################################

	private void setUpActors() {

		// 35x35 placeholders built with visibility false. None of them is added to the stage here.
		this.pantalla = new EmptyAbstractActor(35, 35, false);
		this.polvo = new EmptyAbstractActor(35, 35, false);

		this.run = new EmptyAbstractActor(35, 35, false);
		this.run2 = new EmptyAbstractActor(35, 35, false);
		this.run3 = new EmptyAbstractActor(35, 35, false);
		this.run4 = new EmptyAbstractActor(35, 35, false);

		this.jatomu = new EmptyAbstractActor(35, 35, false);
		this.jatomu2 = new EmptyAbstractActor(35, 35, false);

		this.jamu = new EmptyAbstractActor(35, 35, false);
		this.jamu1 = new EmptyAbstractActor(35, 35, false);
		this.jamu2 = new EmptyAbstractActor(35, 35, false);
		this.jamu3 = new EmptyAbstractActor(35, 35, false);
		this.jamu4 = new EmptyAbstractActor(35, 35, false);
		this.jamu5 = new EmptyAbstractActor(35, 35, false);
		this.jamu6 = new EmptyAbstractActor(35, 35, false);
		this.jamu7 = new EmptyAbstractActor(35, 35, false);
		this.jamuiz = new EmptyAbstractActor(35, 35, false);
		this.jamu1iz = new EmptyAbstractActor(35, 35, false);
		this.jamu2iz = new EmptyAbstractActor(35, 35, false);
		this.jamu3iz = new EmptyAbstractActor(35, 35, false);
		this.jamu4iz = new EmptyAbstractActor(35, 35, false);
		this.jamu5iz = new EmptyAbstractActor(35, 35, false);
		this.jamu6iz = new EmptyAbstractActor(35, 35, false);
		this.jamu7iz = new EmptyAbstractActor(35, 35, false);

		this.jamufren = new EmptyAbstractActor(35, 35, false);
		this.jamufren2 = new EmptyAbstractActor(35, 35, false);
		this.jamufreniz = new EmptyAbstractActor(35, 35, false);
		this.jamufreniz2 = new EmptyAbstractActor(35, 35, false);
		this.jamucu = new EmptyAbstractActor(35, 35, false);
		this.jamucu2 = new EmptyAbstractActor(35, 35, false);
		this.jamucuiz = new EmptyAbstractActor(35, 35, false);

		this.zomuiz = new EmptyAbstractActor(35, 35, false);

		this.publi = new EmptyAbstractActor(35, 35, false);

		// ##################################################
		// ## Preparando Tren
		// ##################################################

		this.bala = new Tren(0, 0, false);
		// bala, mira and mirota start far outside the laid-out scene, where placements use
		// coordinates under about 1000. They stay invisible until replaced or moved.
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
		this.mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		this.mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

		// Every track below shares the same distant scaled start point (5300, 5500). They are
		// created but not added to the stage here.
		this.jaba4 = new Tren(0, 0, false);
		jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba6 = new Tren(0, 0, false);
		jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		this.jabato = new Tren(0, 0, false);
		jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabatoiz = new Tren(0, 0, false);
		jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabato2 = new Tren(0, 0, false);
		jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		this.jaba = new Tren(0, 0, false);
		jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba1 = new Tren(0, 0, false);
		jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba2 = new Tren(0, 0, false);
		jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba3 = new Tren(0, 0, false);
		jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba7 = new Tren(0, 0, false);
		jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		this.jabaiz = new Tren(0, 0, false);
		jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba1iz = new Tren(0, 0, false);
		jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba2iz = new Tren(0, 0, false);
		jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba3iz = new Tren(0, 0, false);
		jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba4iz = new Tren(0, 0, false);
		jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba5iz = new Tren(0, 0, false);
		jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba6iz = new Tren(0, 0, false);
		jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		this.jabafren = new Tren(0, 0, false);
		jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabafren2 = new Tren(0, 0, false);
		jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabafreniz = new Tren(0, 0, false);
		jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabafreniz2 = new Tren(0, 0, false);
		jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		this.jabacu = new Tren(0, 0, false);
		jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabacu2 = new Tren(0, 0, false);
		jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		this.jabacuiz = new Tren(0, 0, false);
		jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		this.zorroiz = new Tren(0, 0, false);
		zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		// ##################################################
		// ## Objetos
		// ##################################################

		this.fon2de = new EmptyAbstractActor(531, 171, true);
		fon2de.setTextureRegion(Assets.img_fondo22de, true);
		// x is 0 rather than centred, so the left edge is pinned to the screen edge. y is still
		// centred: 457 scaled minus half of 171.
		fon2de.setPosition(0f, 457 * AppSettings.getWorldPositionYRatio() - fon2de.getHeight()/2);
		this.getStage().addActor(fon2de);

		this.fon2iz = new EmptyAbstractActor(325, 189, true);
		fon2iz.setTextureRegion(Assets.img_fondo2iz, true);
		// Pattern used for every placement: the point (x, y) scaled by the world ratios is the
		// actor's centre. Example with ratio 1: width 325 at x 796 gives a left edge of 633.5.
		fon2iz.setPosition(796 * AppSettings.getWorldPositionXRatio() - fon2iz.getWidth()/2, 450 * AppSettings.getWorldPositionYRatio() - fon2iz.getHeight()/2);
		this.getStage().addActor(fon2iz);

		this.arb2cen = new EmptyAbstractActor(50, 105, true);
		arb2cen.setTextureRegion(Assets.img_arb22cen, true);
		arb2cen.setPosition(284 * AppSettings.getWorldPositionXRatio() - arb2cen.getWidth()/2, 360 * AppSettings.getWorldPositionYRatio() - arb2cen.getHeight()/2);
		this.getStage().addActor(arb2cen);

		this.arb2de = new EmptyAbstractActor(200, 167, true);
		arb2de.setTextureRegion(Assets.img_arb2cende, true);
		arb2de.setPosition(356 * AppSettings.getWorldPositionXRatio() - arb2de.getWidth()/2, 380 * AppSettings.getWorldPositionYRatio() - arb2de.getHeight()/2);
		this.getStage().addActor(arb2de);

		this.arb2iz = new EmptyAbstractActor(40, 160, true);
		arb2iz.setTextureRegion(Assets.img_arb2ceniz, true);
		arb2iz.setPosition(687 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth()/2, 380 * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight()/2);
		this.getStage().addActor(arb2iz);

		this.arb1de = new EmptyAbstractActor(178, 210, true);
		arb1de.setTextureRegion(Assets.img_arb21de, true);
		arb1de.setPosition(124 * AppSettings.getWorldPositionXRatio() - arb1de.getWidth()/2, 312 * AppSettings.getWorldPositionYRatio() - arb1de.getHeight()/2);
		this.getStage().addActor(arb1de);

		this.arb1cen = new EmptyAbstractActor(110, 210, true);
		arb1cen.setTextureRegion(Assets.img_arb21cen, true);
		arb1cen.setPosition(334 * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth()/2, 312 * AppSettings.getWorldPositionYRatio() - arb1cen.getHeight()/2);
		this.getStage().addActor(arb1cen);

		this.arb1iz = new EmptyAbstractActor(244, 187, true);
		arb1iz.setTextureRegion(Assets.img_arb21iz, true);
		arb1iz.setPosition(842 * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth()/2, 310 * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight()/2);
		this.getStage().addActor(arb1iz);

		// The arb0xx, arb06x and fon0xx blocks reuse one texture at different sizes and positions
		// as flat shapes. They are added after the coloured trees, so they draw over them.
		this.arb011 = new EmptyAbstractActor(25, 250, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(54 * AppSettings.getWorldPositionXRatio() - arb011.getWidth()/2, 335 * AppSettings.getWorldPositionYRatio() - arb011.getHeight()/2);
		this.getStage().addActor(arb011);

		this.arb012 = new EmptyAbstractActor(26, 120, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(123 * AppSettings.getWorldPositionXRatio() - arb012.getWidth()/2, 270 * AppSettings.getWorldPositionYRatio() - arb012.getHeight()/2);
		this.getStage().addActor(arb012);

		this.arb013 = new EmptyAbstractActor(45, 280, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(190 * AppSettings.getWorldPositionXRatio() - arb013.getWidth()/2, 345 * AppSettings.getWorldPositionYRatio() - arb013.getHeight()/2);
		this.getStage().addActor(arb013);

		this.arb014 = new EmptyAbstractActor(85, 250, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(775 * AppSettings.getWorldPositionXRatio() - arb014.getWidth()/2, 350 * AppSettings.getWorldPositionYRatio() - arb014.getHeight()/2);
		this.getStage().addActor(arb014);

		this.arb015 = new EmptyAbstractActor(50, 270, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(950 * AppSettings.getWorldPositionXRatio() - arb015.getWidth()/2, 365 * AppSettings.getWorldPositionYRatio() - arb015.getHeight()/2);
		this.getStage().addActor(arb015);

		this.arb016 = new EmptyAbstractActor(25, 170, true);
		arb016.setTextureRegion(Assets.img_negro, false);
		arb016.setPosition(302 * AppSettings.getWorldPositionXRatio() - arb016.getWidth()/2, 290 * AppSettings.getWorldPositionYRatio() - arb016.getHeight()/2);
		this.getStage().addActor(arb016);

		this.arb017 = new EmptyAbstractActor(23, 170, true);
		arb017.setTextureRegion(Assets.img_negro, false);
		arb017.setPosition(371 * AppSettings.getWorldPositionXRatio() - arb017.getWidth()/2, 290 * AppSettings.getWorldPositionYRatio() - arb017.getHeight()/2);
		this.getStage().addActor(arb017);

		this.arb018 = new EmptyAbstractActor(22, 200, true);
		arb018.setTextureRegion(Assets.img_negro, false);
		arb018.setPosition(124 * AppSettings.getWorldPositionXRatio() - arb018.getWidth()/2, 420 * AppSettings.getWorldPositionYRatio() - arb018.getHeight()/2);
		this.getStage().addActor(arb018);

		this.arb031 = new EmptyAbstractActor(175, 150, true);
		arb031.setTextureRegion(Assets.img_negro, false);
		arb031.setPosition(355 * AppSettings.getWorldPositionXRatio() - arb031.getWidth()/2, 380 * AppSettings.getWorldPositionYRatio() - arb031.getHeight()/2);
		this.getStage().addActor(arb031);

		this.arb032 = new EmptyAbstractActor(36, 180, true);
		arb032.setTextureRegion(Assets.img_negro, false);
		arb032.setPosition(685 * AppSettings.getWorldPositionXRatio() - arb032.getWidth()/2, 393 * AppSettings.getWorldPositionYRatio() - arb032.getHeight()/2);
		this.getStage().addActor(arb032);

		this.arb061 = new EmptyAbstractActor(91, 55, true);
		arb061.setTextureRegion(Assets.img_negro, false);
		// Pinned to the left edge like fon2de; only y is centred.
		arb061.setPosition(0f, 405 * AppSettings.getWorldPositionYRatio() - arb061.getHeight()/2);
		this.getStage().addActor(arb061);

		this.arb062 = new EmptyAbstractActor(65, 60, true);
		arb062.setTextureRegion(Assets.img_negro, false);
		arb062.setPosition(200 * AppSettings.getWorldPositionXRatio() - arb062.getWidth()/2, 405 * AppSettings.getWorldPositionYRatio() - arb062.getHeight()/2);
		this.getStage().addActor(arb062);

		this.arb063 = new EmptyAbstractActor(80, 60, true);
		arb063.setTextureRegion(Assets.img_negro, false);
		arb063.setPosition(480 * AppSettings.getWorldPositionXRatio() - arb063.getWidth()/2, 415 * AppSettings.getWorldPositionYRatio() - arb063.getHeight()/2);
		this.getStage().addActor(arb063);

		this.arb064 = new EmptyAbstractActor(192, 70, true);
		arb064.setTextureRegion(Assets.img_negro, false);
		arb064.setPosition(761 * AppSettings.getWorldPositionXRatio() - arb064.getWidth()/2, 400 * AppSettings.getWorldPositionYRatio() - arb064.getHeight()/2);
		this.getStage().addActor(arb064);

		this.arb065 = new EmptyAbstractActor(80, 70, true);
		arb065.setTextureRegion(Assets.img_negro, false);
		arb065.setPosition(950 * AppSettings.getWorldPositionXRatio() - arb065.getWidth()/2, 400 * AppSettings.getWorldPositionYRatio() - arb065.getHeight()/2);
		this.getStage().addActor(arb065);

		this.fon0de = new EmptyAbstractActor(520, 120, true);
		fon0de.setTextureRegion(Assets.img_negro, false);
		fon0de.setPosition(0f, 480 * AppSettings.getWorldPositionYRatio() - fon0de.getHeight()/2);
		this.getStage().addActor(fon0de);

		this.fon0iz = new EmptyAbstractActor(300, 115, true);
		fon0iz.setTextureRegion(Assets.img_negro, false);
		fon0iz.setPosition(800 * AppSettings.getWorldPositionXRatio() - fon0iz.getWidth()/2, 475 * AppSettings.getWorldPositionYRatio() - fon0iz.getHeight()/2);
		this.getStage().addActor(fon0iz);

		// Added after the scenery so both draw above it, and before tirador so the shooter draws
		// above them. Both must be non-null here.
		this.getStage().addActor(text);
		this.getStage().addActor(marcador);

		// ##################################################
		// ## Personajes animados
		// ##################################################

		this.tirador = new Tren(145,218, true);
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2, 135 * AppSettings.getWorldPositionYRatio() - tirador.getHeight()/2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Runs 2.9 s after this actor starts acting. The nested sequence below adds another 3.1 s,
		// so the aim phase starts 6.0 s in. Actions only advance once the actor is on the stage,
		// which happens after this block.
		tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
			@Override
			public void run() {

				carga4.play();

				// text, marcador, balas, fase and carga4 are used without null checks inside these
				// callbacks. They must be assigned before setUpActors runs; text and marcador are
				// also added to the stage further down.
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
					@Override
					public void run() {

						// Reload result: the counter is set to exactly 5 and the phase to 1,
						// whatever they held before.
						balas.balas = 5L;
						fase.fase = 1L;
						marcador.remove();

						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						// Replaces the 0x0 off-screen placeholder built in setUpActors with a
						// visible 45x45 crosshair. Later code that holds mira refers to this new
						// instance.
						mira = new Tren(45,45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						// Centres the 45x45 crosshair on (475, 225) scaled. With a ratio of 1 its
						// corner lands at (452.5, 202.5).
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);

						// Add order sets stacking: each actor added later is drawn over the
						// earlier ones and is hit-tested first. So zona0..zona10 sit above the
						// crosshair, and the button added afterwards sits above them all.
						// zona0..zona10 must already exist when this runs.
						getStage().addActor(mira);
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

						// Restarts the level when touched
						botonegro = new EmptyAbstractActor(50,50, true);
						// Raw world units, not scaled by AppSettings ratios like the other
						// placements. Its position therefore does not follow the ratio.
						botonegro.setPosition(220,100);
						botonegro.setTextureRegion(Assets.img_negro, true);
						botonegro.addListener(new ActorGestureListener(){
							@Override
							public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
								super.touchDown(event, x, y, pointer, button);
								mira.remove();
								// Puts a fresh placeholder back at the same off-screen point used
								// at setup before the screen is replaced.
								mira = new Tren(0,0, false);
								mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
								// Restarts the level by building a new screen with an empty second
								// argument and the same googleServices.
								getGame().setScreen(new Nivel_16prue(getGame(), "", googleServices));
								// Each sound is stopped before it is disposed, so no playing
								// instance is cut off mid-release. After this, these Sound fields
								// must not be played again.
								disparo.stop();
								disparo.dispose();
								cargar.stop();
								cargar.dispose();
								fallo.stop();
								fallo.dispose();
								disparo2.stop();
								disparo2.dispose();
								burro.stop();
								burro.dispose();
								crapido.stop();
								crapido.dispose();
							}
						});
						getStage().addActor(botonegro);

						// Replaces the setup placeholder with a visible 10x10 actor. It starts 200
						// scaled units left of the origin and glides to (300, 300) scaled in 1
						// second.
						run3 = new EmptyAbstractActor(10,10, true);
						run3.setTextureRegion(Assets.img_negro, false);
						// Only x is centred; y is 0, so the bottom edge starts on the baseline.
						run3.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run3.getWidth()/2, 0);

						run3.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - run3.getWidth()/2, 300 * AppSettings.getWorldPositionYRatio() - run3.getHeight()/2, 1f));

						getStage().addActor(run3);

					}
				})));
			}
		})));

		// Added after its actions are queued; the 2.9 s delay counts from the first stage act
		// after this.
		this.getStage().addActor(tirador);


		// ##################################################
		// ## matapa
		// ##################################################

		this.matapa = new EmptyAbstractActor(150,100, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition(449 * AppSettings.getWorldPositionXRatio() - matapa.getWidth()/2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight()/2);
		this.getStage().addActor(matapa);

		// ##################################################
		// ## tapa
		// ##################################################

		this.tapa = new EmptyAbstractActor(1300,45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0,0);
		this.getStage().addActor(tapa);

		// ##################################################
		// ## armas
		// ##################################################

		this.arma = new EmptyAbstractActor(105,130, true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio() - arma.getHeight()/2);

		this.cerrojo = new EmptyAbstractActor(105,130, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight()/2);

		this.bala1 = new EmptyAbstractActor(102,127, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth()/2, 135 * AppSettings.getWorldPositionYRatio() - bala1.getHeight()/2);

	}

	// ##################################################
	// ## Render
	// ##################################################

	@Override
	public void render(float delta) {
		// The base render runs first, then collisions are checked once per frame.
		super.render(delta);

		// ##################################################
		// ## Colisiones
		// ##################################################
		checkCollision();

	}

}
