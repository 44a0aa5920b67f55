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
 * Level screen built from scene2d actors. setUpActors adds them to the stage in back-to-front
 * order, and render runs the collision check every frame.
 */
public class Nivel_12 extends AbstractScreen implements IScreen,
		VideoEventListener {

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
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb3iz;
	EmptyAbstractActor arb4cen;
	EmptyAbstractActor arb4de;
	EmptyAbstractActor arb5cen;
	EmptyAbstractActor arma;
	Tren bala;
	EmptyAbstractActor bala1;

	private BalasActor balas;

	Sound carga4;
	EmptyAbstractActor cerrojo;

	private FaseActor fase;

	EmptyAbstractActor fonde;
	EmptyAbstractActor foniz;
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
	Tren jabafren;
	Tren jabafren2;
	Tren jabafreniz;
	Tren jabafreniz2;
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
	EmptyAbstractActor jamu41iz;
	EmptyAbstractActor jamu4iz;
	EmptyAbstractActor jamu5;
	EmptyAbstractActor jamu51iz;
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

	private MarcadorActor marcador;

	EmptyAbstractActor matapa;
	Tren mira;
	Tren mirota;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor polvo;
	EmptyAbstractActor publi;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor tapa;

	private Text text;

	Tren tirador;
	EmptyAbstractActor zomu;
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	Tren zorro;

	/**
	 * Draw order follows add order: backgrounds, then tree layers, then the img_negro blocks, HUD
	 * text and marker, then the shooter, bush and bottom strip. Moving an addActor call changes
	 * what covers what. text, marcador, carga4, balas, fase and zona0..zona10 are not assigned
	 * here. They must be non-null before this runs or before the delayed actions fire, or addActor
	 * and the runnables dereference null.
	 */
	private void setUpActors() {

		// These placeholders give the fields an object from setup on. None of them is added to the
		// stage in this method. run and mira are replaced later with new instances.
		pantalla = new EmptyAbstractActor(35.0F, 35.0F, false);

		polvo = new EmptyAbstractActor(35.0F, 35.0F, false);

		run = new EmptyAbstractActor(35.0F, 35.0F, false);

		run2 = new EmptyAbstractActor(35.0F, 35.0F, false);

		run3 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jatomu = new EmptyAbstractActor(35.0F, 35.0F, false);

		jatomu2 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu1 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu2 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu3 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu4 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu5 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu6 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu7 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamuiz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu1iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu2iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu3iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu4iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu5iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu51iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu41iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu6iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamu7iz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamufren = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamufren2 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamufreniz = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamufreniz2 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamucu = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamucu2 = new EmptyAbstractActor(35.0F, 35.0F, false);

		jamucuiz = new EmptyAbstractActor(35.0F, 35.0F, false);

		zomu = new EmptyAbstractActor(35.0F, 35.0F, false);

		publi = new EmptyAbstractActor(35.0F, 35.0F, false);

		// Placeholder Tren objects use zero size. Their scaled positions sit far outside the range
		// of the scene actors below, which stay under about 920 in the same units.
		bala = new Tren(0.0f, 0.0f, false);
		bala.setPosition(-7370f * AppSettings.getWorldPositionXRatio(), 9790f * AppSettings.getWorldPositionYRatio());

		mira = new Tren (0.0f, 0.0f, false);
		mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());

		mirota = new Tren (0.0f, 0.0f, false);
		mirota.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300f * AppSettings.getWorldPositionYRatio());

		jaba4 = new Tren(0.0f, 0.0f, false);
		jaba4.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba5 = new Tren(0.0f, 0.0f, false);
		jaba5.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba6 = new Tren(0.0f, 0.0f, false);
		jaba6.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba7 = new Tren(0.0f, 0.0f, false);
		jaba7.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabato = new Tren(0.0f, 0.0f, false);
		jabato.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabato2 = new Tren(0.0f, 0.0f, false);
		jabato2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabatoiz = new Tren(0.0f, 0.0f, false);
		jabatoiz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba = new Tren(0.0f, 0.0f, false);
		jaba.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba1 = new Tren(0.0f, 0.0f, false);
		jaba1.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba2 = new Tren(0.0f, 0.0f, false);
		jaba2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba3 = new Tren(0.0f, 0.0f, false);
		jaba3.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabaiz = new Tren(0.0f, 0.0f, false);
		jabaiz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba1iz = new Tren(0.0f, 0.0f, false);
		jaba1iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba2iz = new Tren(0.0f, 0.0f, false);
		jaba2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba3iz = new Tren(0.0f, 0.0f, false);
		jaba3iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba4iz = new Tren(0.0f, 0.0f, false);
		jaba4iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba5iz = new Tren(0.0f, 0.0f, false);
		jaba5iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba6iz = new Tren(0.0f, 0.0f, false);
		jaba6iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jaba7iz = new Tren(0.0f, 0.0f, false);
		jaba7iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabafren = new Tren(0.0f, 0.0f, false);
		jabafren.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabafren2 = new Tren(0.0f, 0.0f, false);
		jabafren2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabafreniz = new Tren(0.0f, 0.0f, false);
		jabafreniz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabafreniz2 = new Tren(0.0f, 0.0f, false);
		jabafreniz2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabacu = new Tren(0.0f, 0.0f, false);
		jabacu.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabacu2 = new Tren(0.0f, 0.0f, false);
		jabacu2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		jabacuiz = new Tren(0.0f, 0.0f, false);
		jabacuiz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		zorro = new Tren(0.0f, 0.0f, false);
		zorro.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

		// Positions are design coordinates times the world ratio, minus half the size, so the
		// actor is centred on the scaled point. For example, arb5cen is 230 wide with its centre
		// at 501, so x = 501 * ratioX - 115.
		fonde = new EmptyAbstractActor(390f, 176f, true);
		fonde.setTextureRegion(Assets.img_fon5de, true);
		// x is fixed at 0 without the ratio so the layer stays flush with the left edge on every
		// screen size. The same holds for the other actors placed at x 0.
		fonde.setPosition(0f, 419f * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2);
		getStage().addActor(fonde);

		foniz = new EmptyAbstractActor(410f, 160f, true);
		foniz.setTextureRegion(Assets.img_fon5iz, true);
		foniz.setPosition(754f * AppSettings.getWorldPositionXRatio() - foniz.getWidth() / 2,
				459f * AppSettings.getWorldPositionYRatio() - foniz.getHeight() / 2);
		getStage().addActor(foniz);

		arb4de = new EmptyAbstractActor(350f, 161f, true);
		arb4de.setTextureRegion(Assets.img_arb52de, true);
		arb4de.setPosition(0f, 402f * AppSettings.getWorldPositionYRatio() - arb4de.getHeight() / 2);
		getStage().addActor(arb4de);

		arb5cen = new EmptyAbstractActor(230f, 160f, true);
		arb5cen.setTextureRegion(Assets.img_arb5cen, true);
		arb5cen.setPosition(501f * AppSettings.getWorldPositionXRatio() - arb5cen.getWidth() / 2,
				388f * AppSettings.getWorldPositionYRatio() - arb5cen.getHeight() / 2);
		getStage().addActor(arb5cen);

		arb4cen = new EmptyAbstractActor(360f, 129f, true);
		arb4cen.setTextureRegion(Assets.img_arb52cen, true);
		arb4cen.setPosition(527f * AppSettings.getWorldPositionXRatio() - arb4cen.getWidth() / 2,
				349f * AppSettings.getWorldPositionYRatio() - arb4cen.getHeight() / 2);
		getStage().addActor(arb4cen);

		arb3iz = new EmptyAbstractActor(650f, 107f, true);
		arb3iz.setTextureRegion(Assets.img_arb51cen2, true);
		arb3iz.setPosition(634f * AppSettings.getWorldPositionXRatio() - arb3iz.getWidth() / 2,
				298f * AppSettings.getWorldPositionYRatio() - arb3iz.getHeight() / 2);
		getStage().addActor(arb3iz);

		arb1de = new EmptyAbstractActor(365f, 320f, true);
		arb1de.setTextureRegion(Assets.img_arb51de, true);
		// The -1 x offset pushes this layer one unit past the left edge.
		arb1de.setPosition(-1f, 352f * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2);
		getStage().addActor(arb1de);

		arb1cen = new EmptyAbstractActor(330f, 170f, true);
		arb1cen.setTextureRegion(Assets.img_arb51cen, true);
		arb1cen.setPosition(462f * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth() / 2,
				272f * AppSettings.getWorldPositionYRatio() - arb1cen.getHeight() / 2);
		getStage().addActor(arb1cen);

		arb2iz = new EmptyAbstractActor(240f, 71f, true);
		arb2iz.setTextureRegion(Assets.img_arb51iz2, true);
		arb2iz.setPosition(752f * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2,
				282f * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
		getStage().addActor(arb2iz);

		arb1iz = new EmptyAbstractActor(360f, 342f, true);
		arb1iz.setTextureRegion(Assets.img_arb51iz, true);
		arb1iz.setPosition(780f * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth() / 2,
				383f * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
		getStage().addActor(arb1iz);

		// The plain img_negro blocks are added after the tree textures, so they are drawn over
		// them.
		arb011 = new EmptyAbstractActor(130f, 90f, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(0f, 203f * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
		getStage().addActor(arb011);

		arb0111 = new EmptyAbstractActor(55f, 25f, true);
		arb0111.setTextureRegion(Assets.img_negro, false);
		arb0111.setPosition(0f, 355f * AppSettings.getWorldPositionYRatio() - arb0111.getHeight() / 2);
		getStage().addActor(arb0111);

		arb0112 = new EmptyAbstractActor(17f, 80f, true);
		arb0112.setTextureRegion(Assets.img_negro, false);
		arb0112.setPosition(70f * AppSettings.getWorldPositionXRatio() - arb0112.getWidth() / 2,
				280f * AppSettings.getWorldPositionYRatio() - arb0112.getHeight() / 2);
		getStage().addActor(arb0112);

		arb012 = new EmptyAbstractActor(95f, 20f, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(0f, 308f * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
		getStage().addActor(arb012);

		arb013 = new EmptyAbstractActor(60f, 330f, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(180f * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2,
				300f * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2);
		getStage().addActor(arb013);

		arb0131 = new EmptyAbstractActor(25f, 90f, true);
		arb0131.setTextureRegion(Assets.img_negro, false);
		arb0131.setPosition(463f * AppSettings.getWorldPositionXRatio() - arb0131.getWidth() / 2,
				275f * AppSettings.getWorldPositionYRatio() - arb0131.getHeight() / 2);
		getStage().addActor(arb0131);

		arb014 = new EmptyAbstractActor(28f, 100f, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(507f * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2,
				272f * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2);
		getStage().addActor(arb014);

		arb015 = new EmptyAbstractActor(25f, 100f, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(550f * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2,
				272f * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2);
		getStage().addActor(arb015);

		arb016 = new EmptyAbstractActor(70f, 300f, true);
		arb016.setTextureRegion(Assets.img_negro, false);
		arb016.setPosition(815f * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2,
				272f * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2);
		getStage().addActor(arb016);

		arb021 = new EmptyAbstractActor(90f, 70f, true);
		arb021.setTextureRegion(Assets.img_negro, false);
		arb021.setPosition(780f * AppSettings.getWorldPositionXRatio() - arb021.getWidth() / 2,
				260f * AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2);
		getStage().addActor(arb021);

		arb031 = new EmptyAbstractActor(100f, 70f, true);
		arb031.setTextureRegion(Assets.img_negro, false);
		arb031.setPosition(920f * AppSettings.getWorldPositionXRatio() - arb031.getWidth() / 2,
				300f * AppSettings.getWorldPositionYRatio() - arb031.getHeight() / 2);
		getStage().addActor(arb031);

		arb041 = new EmptyAbstractActor(209f, 110f, true);
		arb041.setTextureRegion(Assets.img_negro, false);
		arb041.setPosition(175f * AppSettings.getWorldPositionXRatio() - arb041.getWidth() / 2,
				400f * AppSettings.getWorldPositionYRatio() - arb041.getHeight() / 2);
		getStage().addActor(arb041);

		arb0411 = new EmptyAbstractActor(50f, 30f, true);
		arb0411.setTextureRegion(Assets.img_negro, false);
		arb0411.setPosition(395f * AppSettings.getWorldPositionXRatio() - arb0411.getWidth() / 2,
				296f * AppSettings.getWorldPositionYRatio() - arb0411.getHeight() / 2);
		getStage().addActor(arb0411);

		arb042 = new EmptyAbstractActor(120f, 40f, true);
		arb042.setTextureRegion(Assets.img_negro, false);
		arb042.setPosition(480f * AppSettings.getWorldPositionXRatio() - arb042.getWidth() / 2,
				306f * AppSettings.getWorldPositionYRatio() - arb042.getHeight() / 2);
		getStage().addActor(arb042);

		arb043 = new EmptyAbstractActor(120f, 45f, true);
		arb043.setTextureRegion(Assets.img_negro, false);
		arb043.setPosition(572f * AppSettings.getWorldPositionXRatio() - arb043.getWidth() / 2,
				330f * AppSettings.getWorldPositionYRatio() - arb043.getHeight() / 2);
		getStage().addActor(arb043);

		arb044 = new EmptyAbstractActor(20f, 90f, true);
		arb044.setTextureRegion(Assets.img_negro, false);
		arb044.setPosition(780f * AppSettings.getWorldPositionXRatio() - arb044.getWidth() / 2,
				400f * AppSettings.getWorldPositionYRatio() - arb044.getHeight() / 2);
		getStage().addActor(arb044);

		arb045 = new EmptyAbstractActor(20f, 70f, true);
		arb045.setTextureRegion(Assets.img_negro, false);
		arb045.setPosition(890f * AppSettings.getWorldPositionXRatio() - arb045.getWidth() / 2,
				400f * AppSettings.getWorldPositionYRatio() - arb045.getHeight() / 2);
		getStage().addActor(arb045);

		arb061 = new EmptyAbstractActor(360f, 195f, true);
		arb061.setTextureRegion(Assets.img_negro, false);
		arb061.setPosition(0f, 430f * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
		getStage().addActor(arb061);

		arb062 = new EmptyAbstractActor(440f, 150f, true);
		arb062.setTextureRegion(Assets.img_negro, false);
		arb062.setPosition(783f * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2,
				450f * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
		getStage().addActor(arb062);
	   
		// Text and marker go on after the scenery so they draw over it, but under the shooter and
		// everything added later.
		getStage().addActor(text);
		getStage().addActor(marcador);

		// The shooter's scripted start runs on its own action queue. At 2.9 s it starts loading.
		// At 6.0 s (2.9 + 3.1) the aiming phase begins.
		tirador = new Tren (145f, 218f, true);
		tirador.setPosition(450f * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2,
				125f * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
			tirador.addAction(Actions.sequence(Actions.delay(2.9f),
					Actions.run(new Runnable() {
						@Override
						public void run()
						{
							// First step: play the load sound, drop the intro text and play the
							// loading animation once before it returns to the idle one.
							carga4.play();
							text.remove();
							tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
							
							// The second delay is queued from inside the first runnable, so its
							// 3.1 s counts from the moment loading starts, not from setup.
							tirador.addAction(Actions.sequence(Actions.delay(3.1f),
					Actions.run(new Runnable() {
						@Override
						public void run()
						{
							// Entering the aiming phase sets four rounds and phase 1 and takes the
							// marker off the stage. Later code reading balas or fase before this
							// point sees their earlier values.
							balas.balas = 4;
							fase.fase = 1;
							marcador.remove();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
							// A new sight replaces the placeholder. Only this instance is on the
							// stage, so other code must read the field after this point to get the
							// visible one.
							mira = new Tren (45f, 45f, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
							getStage().addActor(mira);
					// The zones are added after the sight. They draw above it, and scene2d
					// hit-tests from the last child backwards, so touches reach the zones before
					// the sight.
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
					// This replaces the earlier run placeholder. The 10-unit block starts left of
					// the screen at x = -200 * ratioX - 5 and slides to (300 * ratioX - 5, 300 *
					// ratioY - 5) in 0.5 s.
					run = new EmptyAbstractActor(10f, 10f, true);
					run.setTextureRegion(Assets.img_negro, false);
					run.setPosition(-200f * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2, 0f);
					run.addAction(Actions.moveTo(300f * AppSettings.getWorldPositionXRatio()
							- run.getWidth() / 2, 300f * AppSettings.getWorldPositionYRatio() 
							- run.getHeight() / 2, 0.5f));
					getStage().addActor(run);

						}
					})));
		}
					})));
		// The shooter is added after its actions are queued. Actions only advance while it is on a
		// stage that is acted, so the 2.9 s countdown starts from the first act after this.
		getStage().addActor(tirador);

		// The bush is added after the shooter. It is centred 45 units lower and drawn over the
		// shooter's lower part.
		matapa = new EmptyAbstractActor(180f, 100f, true);
		matapa.setTextureRegion(Assets.img_arbusto, true);
		matapa.setPosition(450f * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2,
				80f * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);

		// A 1300 x 45 strip at the origin, unscaled, drawn over everything added before it along
		// the bottom edge.
		tapa = new EmptyAbstractActor(1300f, 45f, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0f, 0f);
		getStage().addActor(tapa);

		arma = new EmptyAbstractActor(105f, 130f, true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775f * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2,
				130f * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2);

		cerrojo = new EmptyAbstractActor(105f, 130f, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670f * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2,
				130f * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2);

		bala1 = new EmptyAbstractActor(102f, 127f, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550f * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2,
				135f * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
	}

	@Override
	public void render(float delta) {
		// The base render comes first and the collision check after it, once per frame.
		super.render(delta);
		checkCollision();
	}

}
