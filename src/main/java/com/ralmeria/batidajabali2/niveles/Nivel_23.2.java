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
 * Level 23 screen. It builds the scenery and the shooter, then runs a timed loading sequence
 * before it adds the aim and the mouse zones to the stage.
 */
public class Nivel_23 extends AbstractScreen implements IScreen, VideoEventListener
{

	private MarcadorActor marcador;
	private Text text;
	private FaseActor fase;
	private BalasActor balas;

	// Declaring the tirador
	Tren tirador;
	Tren mira;

	// Declaring some of the spigas
	Tren jaba;
	Tren jaba1;
	Tren jaba2;
	Tren jaba3;
	Tren jaba4;
	Tren jaba5;
	Tren jaba6;
	Tren jaba7;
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
	Tren jabato;
	Tren jabato2;
	Tren jabatoiz;
	Tren bala;

	EmptyAbstractActor jatomu;
	EmptyAbstractActor jatomu2;

	Tren mirota;

	// Declaring the mouse zones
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
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;

	// Declaring other backgrounds
	EmptyAbstractActor arb011; // arboles
	EmptyAbstractActor arb012;
	EmptyAbstractActor arb013;
	EmptyAbstractActor arb014;
	EmptyAbstractActor arb015;
	EmptyAbstractActor arb016;
	EmptyAbstractActor arb017;
	EmptyAbstractActor arb018;
	EmptyAbstractActor arb031;
	EmptyAbstractActor arb032;
	EmptyAbstractActor arb061; // arboles
	EmptyAbstractActor arb062;
	EmptyAbstractActor arb063;
	EmptyAbstractActor arb064;
	EmptyAbstractActor arb065;
	EmptyAbstractActor fon2de; // fondo
	EmptyAbstractActor fon2iz;
	EmptyAbstractActor fon0de;
	EmptyAbstractActor fon0iz;
	EmptyAbstractActor arb2cen; // arboles
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb1de; // arboles
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor pantalla; // pantalla grande general
	EmptyAbstractActor tapa; // tapa inferior
	EmptyAbstractActor matapa; // tapa mata procesador
	EmptyAbstractActor publi; // tapa publicidad
	EmptyAbstractActor arma; // cargando
	EmptyAbstractActor cerrojo; // cargando
	EmptyAbstractActor bala1; // cargando
	EmptyAbstractActor polvo; // fondo polvo final
	EmptyAbstractActor run; // vuelta al mapa
	EmptyAbstractActor jamu; // ruta mujer amarillo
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
	EmptyAbstractActor zomuiz;
	Tren zorroiz;

	// Declaring the sound
	Sound carga4;

	private void setUpActors ( )
	{
		// These 35x35 actors are created here but never added to the stage in this method. Some of
		// them, like run3, are replaced by new instances later.
		pantalla = new EmptyAbstractActor(35, 35, false); // pantalla
		polvo = new EmptyAbstractActor(35, 35, false); // imagenes iniciales
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
		run4 = new EmptyAbstractActor(35, 35, false);
		jatomu = new EmptyAbstractActor(35, 35, false); // imagenes iniciales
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
		publi = new EmptyAbstractActor(35, 35, false); // imagenes

		// Spigas
		bala = new Tren(0, 0, false); // bala inicial
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
		
		// This first aim is only a placeholder set outside the view. The timed callback assigns a
		// new 45x45 Tren to mira, so anything holding this first instance keeps the old, unseen
		// actor.
		mira = new Tren(0, 0, false); // puntero
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		
		mirota = new Tren(0, 0, false); // imagenes
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		
		jaba4 = new Tren(0, 0, false);
		jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba6 = new Tren(0, 0, false);
		jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabato = new Tren(0, 0, false);
		jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabatoiz = new Tren(0, 0, false);
		jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabato2 = new Tren(0, 0, false);
		jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba = new Tren(0, 0, false);
		jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba1 = new Tren(0, 0, false);
		jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba2 = new Tren(0, 0, false);
		jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba3 = new Tren(0, 0, false);
		jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba7 = new Tren(0, 0, false);
		jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabaiz = new Tren(0, 0, false);
		jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba1iz = new Tren(0, 0, false);
		jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba2iz = new Tren(0, 0, false);
		jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba3iz = new Tren(0, 0, false);
		jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba4iz = new Tren(0, 0, false);
		jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba5iz = new Tren(0, 0, false);
		jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba6iz = new Tren(0, 0, false);
		jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabafren = new Tren(0, 0, false);
		jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabafren2 = new Tren(0, 0, false);
		jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabafreniz = new Tren(0, 0, false);
		jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabafreniz2 = new Tren(0, 0, false);
		jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabacu = new Tren(0, 0, false);
		jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabacu2 = new Tren(0, 0, false);
		jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		jabacuiz = new Tren(0, 0, false);
		jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		zorroiz = new Tren(0, 0, false);
		zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		// The stage draws actors in the order they were added. Scenery goes in first so it stays
		// behind text, the scoreboard, the shooter and the bottom cover added later.
		fon2de = new EmptyAbstractActor(531,171,true); // imagenes
		fon2de.setTextureRegion(Assets.img_fondo22de, true);	
		// An x of 0 keeps the backdrop flush with the left edge. Only y is centred on the scaled
		// point.
		fon2de.setPosition(0 ,457 * AppSettings.getWorldPositionYRatio() - fon2de.getHeight()/2);
		getStage().addActor(fon2de);
		
		fon2iz = new EmptyAbstractActor(325,189,true); // imagenes
		fon2iz.setTextureRegion(Assets.img_fondo2iz, true);	
		fon2iz.setPosition(796 * AppSettings.getWorldPositionXRatio() - fon2iz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - fon2iz.getHeight() / 2);
		getStage().addActor(fon2iz);
		
		arb2cen = new EmptyAbstractActor(50,105,true); // imagenes
		arb2cen.setTextureRegion(Assets.img_arb22cen, true);	
		// Subtracting half the size centres the actor on the scaled point. With a ratio of 1 and
		// width 50, x = 284 - 25 = 259.
		arb2cen.setPosition(284 * AppSettings.getWorldPositionXRatio() - arb2cen.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - arb2cen.getHeight() / 2);
		getStage().addActor(arb2cen);
		
		arb2de = new EmptyAbstractActor(200,167,true); // imagenes
		arb2de.setTextureRegion(Assets.img_arb2cende, true);	
		arb2de.setPosition(356 * AppSettings.getWorldPositionXRatio() - arb2de.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - arb2de.getHeight() / 2);
		getStage().addActor(arb2de);
		
		arb2iz = new EmptyAbstractActor(40,160,true); // imagenes
		arb2iz.setTextureRegion(Assets.img_arb2ceniz, true);	
		arb2iz.setPosition(687 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
		getStage().addActor(arb2iz);
		
		arb1de = new EmptyAbstractActor(178,210,true); // imagenes
		arb1de.setTextureRegion(Assets.img_arb21de, true);	
		arb1de.setPosition(124 * AppSettings.getWorldPositionXRatio() - arb1de.getWidth() / 2, 312 * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2);
		getStage().addActor(arb1de);
		
		arb1cen = new EmptyAbstractActor(110,210,true); // imagenes
		arb1cen.setTextureRegion(Assets.img_arb21cen, true);	
		arb1cen.setPosition(334 * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth() / 2, 312 * AppSettings.getWorldPositionYRatio() - arb1cen.getHeight() / 2);
		getStage().addActor(arb1cen);
		
		arb1iz = new EmptyAbstractActor(244,187,true); // imagenes
		arb1iz.setTextureRegion(Assets.img_arb21iz, true);	
		arb1iz.setPosition(842 * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
		getStage().addActor(arb1iz);
		
		// These arb0xx and fon0xx actors all share the img_negro region and pass false where the
		// other scenery passes true.
		arb011 = new EmptyAbstractActor(25,250,true); // imagenes
		arb011.setTextureRegion(Assets.img_negro, false);	
		arb011.setPosition(54 * AppSettings.getWorldPositionXRatio() - arb011.getWidth() / 2, 335 * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
		getStage().addActor(arb011);
		
		arb012 = new EmptyAbstractActor(26,120,true); // imagenes
		arb012.setTextureRegion(Assets.img_negro, false);	
		arb012.setPosition(123 * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
		getStage().addActor(arb012);
		
		arb013 = new EmptyAbstractActor(45,280,true); // imagenes
		arb013.setTextureRegion(Assets.img_negro, false);	
		arb013.setPosition(190 * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2);
		getStage().addActor(arb013);
		
		arb014 = new EmptyAbstractActor(85,250,true); // imagenes
		arb014.setTextureRegion(Assets.img_negro, false);	
		arb014.setPosition(775 * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2);
		getStage().addActor(arb014);
		
		arb015 = new EmptyAbstractActor(50,270,true); // imagenes
		arb015.setTextureRegion(Assets.img_negro, false);	
		arb015.setPosition(950 * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2);
		getStage().addActor(arb015);
		
		arb016 = new EmptyAbstractActor(25,170,true); // imagenes
		arb016.setTextureRegion(Assets.img_negro, false);	
		arb016.setPosition(302 * AppSettings.getWorldPositionXRatio() - arb016.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - arb016.getHeight() / 2);
		getStage().addActor(arb016);
		
		arb017 = new EmptyAbstractActor(23,170,true); // imagenes
		arb017.setTextureRegion(Assets.img_negro, false);	
		arb017.setPosition(371 * AppSettings.getWorldPositionXRatio() - arb017.getWidth() / 2, 290 * AppSettings.getWorldPositionYRatio() - arb017.getHeight() / 2);
		getStage().addActor(arb017);
		
		arb018 = new EmptyAbstractActor(22,200,true); // imagenes
		arb018.setTextureRegion(Assets.img_negro, false);	
		arb018.setPosition(124 * AppSettings.getWorldPositionXRatio() - arb018.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - arb018.getHeight() / 2);
		getStage().addActor(arb018);
		
		arb031 = new EmptyAbstractActor(175,150,true); // imagenes
		arb031.setTextureRegion(Assets.img_negro, false);	
		arb031.setPosition(355 * AppSettings.getWorldPositionXRatio() - arb031.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - arb031.getHeight() / 2);
		getStage().addActor(arb031);
		
		arb032 = new EmptyAbstractActor(36,180,true); // imagenes
		arb032.setTextureRegion(Assets.img_negro, false);	
		arb032.setPosition(685 * AppSettings.getWorldPositionXRatio() - arb032.getWidth() / 2, 393 * AppSettings.getWorldPositionYRatio() - arb032.getHeight() / 2);
		getStage().addActor(arb032);
		
		arb061 = new EmptyAbstractActor(91,55,true); // imagenes
		arb061.setTextureRegion(Assets.img_negro, false);	
		arb061.setPosition(0, 405 * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
		getStage().addActor(arb061);
		
		arb062 = new EmptyAbstractActor(65,60,true); // imagenes
		arb062.setTextureRegion(Assets.img_negro, false);	
		arb062.setPosition(200 * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
		getStage().addActor(arb062);
		
		arb063 = new EmptyAbstractActor(80,60,true); // imagenes
		arb063.setTextureRegion(Assets.img_negro, false);	
		arb063.setPosition(480 * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2, 415 * AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2);
		getStage().addActor(arb063);
		
		arb064 = new EmptyAbstractActor(192,70,true); // imagenes
		arb064.setTextureRegion(Assets.img_negro, false);	
		arb064.setPosition(761 * AppSettings.getWorldPositionXRatio() - arb064.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - arb064.getHeight() / 2);
		getStage().addActor(arb064);
		
		arb065 = new EmptyAbstractActor(80,70,true); // imagenes
		arb065.setTextureRegion(Assets.img_negro, false);	
		arb065.setPosition(950 * AppSettings.getWorldPositionXRatio() - arb065.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - arb065.getHeight() / 2);
		getStage().addActor(arb065);
		
		fon0de = new EmptyAbstractActor(520,120,true); // imagenes
		fon0de.setTextureRegion(Assets.img_negro, false);	
		fon0de.setPosition(0 ,480 * AppSettings.getWorldPositionYRatio() - fon0de.getHeight()/2);
		getStage().addActor(fon0de);
		
		fon0iz = new EmptyAbstractActor(300,115,true); // imagenes
		fon0iz.setTextureRegion(Assets.img_negro, false);	
		fon0iz.setPosition(800 * AppSettings.getWorldPositionXRatio() - fon0iz.getWidth() / 2, 475 * AppSettings.getWorldPositionYRatio() - fon0iz.getHeight() / 2);
		getStage().addActor(fon0iz);

		// Actors
		getStage().addActor(text);
		getStage().addActor(marcador);
	
		// The shooter is 145x218 and centred at (450, 135) scaled. It idles on anim_para2 until
		// the sequence below fires.
		tirador = new Tren(145,218,true);
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 135 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Timeline from setup: at 2.9 s the loading sound and animation start. At 6.0 s (2.9 +
		// 3.1) the shooter is armed and the aim appears.
		tirador.addAction(Actions.sequence(
			Actions.delay(2.9f),
			Actions.run(new Runnable()
			{
				@Override
				public void run ( )
				{
					// carga4 has to be assigned before the first 2.9 s pass. The tirador itself
					// never loads it.
					carga4.play();
					text.remove();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true,
						Assets.anim_cargab2, true, false);
					// The inner sequence is attached only when the outer run fires. Its 3.1 s
					// delay therefore counts from the start of loading, not from setup.
					tirador.addAction(Actions.sequence(
						Actions.delay(3.1f),
						Actions.run(new Runnable()
					{
						@Override
						public void run ( )
						{
							// Sets five rounds and phase 1 at the moment the scoreboard is
							// removed. balas and fase must be non-null by then.
							balas.balas = 5;
							fase.fase = 1;
							marcador.remove();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true,
								Assets.anim_para2, true, false);
							// Replaces the placeholder aim from the start of this method with a
							// visible, animated one centred at (475, 225) scaled.
							mira = new Tren(45,45,true); // imagenes
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
							// Actors added here go on top of everything added earlier, including
							// the bottom cover tapa. The aim and zones are therefore never hidden
							// by the scenery.
							getStage().addActor(mira);
							// zona0 to zona10 must be assigned before this callback fires, or a
							// null actor would be passed to the stage.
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
							// Replaces the 35x35 run3 created at setup with a 10x10 marker.
							run3 = new EmptyAbstractActor(10, 10, true); // para volver al mapa
							run3.setTextureRegion(Assets.img_negro, false);
							// The marker starts left of the visible area. With a ratio of 1 it
							// slides from (-205, 0) to (295, 295) in 1 second.
							run3.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run3.getWidth() / 2, 0);
							run3.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - run3.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - run3.getHeight() / 2, 1));
							getStage().addActor(run3);
						}
					})));
				}
			})
		));
		// The shooter is added after the scenery and text, so it is drawn over them.
		getStage().addActor(tirador);		
								
		// This cover sits centred at (449, 65) scaled, below the shooter's centre at (450, 135).
		// Being added after tirador, it is drawn over the lower part of the shooter.
		matapa = new EmptyAbstractActor(150,100,true); // imagenes
		matapa.setTextureRegion(Assets.img_matapa, true);	
		matapa.setPosition(449 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);
		
		// The strip is 1300 wide by 45 high at the origin and covers the bottom edge. It is drawn
		// over everything added before it.
		tapa = new EmptyAbstractActor(1300,45,true); // imagenes
		tapa.setTextureRegion(Assets.img_negro, true);	
		tapa.setPosition(0 ,0);
		getStage().addActor(tapa);
		
		// carga
		arma = new EmptyAbstractActor(105,130,true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2);

		cerrojo = new EmptyAbstractActor(105,130,true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2);
		
		bala1 = new EmptyAbstractActor(102,127,true); // imagenes
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 135 * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
	}

	@Override public void render ( float delta )
	{
		// The base render runs first. checkCollision is then called once per frame after it.
		super.render(delta);
		checkCollision();
	}
}
