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
 * Screen for level 9. It lays out a fixed background, then runs a timed intro before the crosshair
 * and zones appear.
 */
public class Nivel_9 extends AbstractScreen implements IScreen, VideoEventListener {

	EmptyAbstractActor pantalla, polvo, publi, run, run2, run3, cerrojo, bala1, arma, zomuiz, fon2de, fon2iz, fon0de,fon0iz, jatomu, jatomu2,tapa,matapa,arb011,arb012,arb013,arb014,arb015,arb016,arb017,arb018,arb031,arb032,arb061,arb062,arb063,arb064,arb065,arb1de,arb1cen,arb1iz,arb2de,arb2iz;
	EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10;
	Tren bala, mira, mirota, jaba, jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7, jabato, jabato2, jabatoiz, jabaiz, jaba1iz, jaba2iz, jaba3iz, jaba4iz, jaba5iz, jaba6iz, jaba7iz, jabafren, jabafren2, jabafreniz, jabafreniz2, jabacu, jabacu2, jabacuiz, zorroiz, tirador;
	EmptyAbstractActor jamu, jamu1, jamu2, jamu3, jamu4, jamu5, jamu6, jamu7, jamuiz, jamu1iz, jamu2iz, jamu3iz,
	jamu4iz, jamu5iz, jamu6iz, jamu7iz, jamufren, jamufren2, jamufreniz, jamufreniz2, jamucu, jamucu2, jamucuiz;
	private BalasActor balas;
	private FaseActor fase;
	private Text text;
	private MarcadorActor marcador;
	Sound carga4;

	/**
	 * Builds every actor of the level. Scene2d draws children in the order they were added, so the
	 * order of the addActor calls below sets the layering. Moving one changes what covers what.
	 */
	private void setUpActors() {
		pantalla = new EmptyAbstractActor(35, 35, false);
		polvo = new EmptyAbstractActor(35, 35, false);
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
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

		//ACTORES 

		bala = new Tren(0, 0, false);
		// These coordinates lie far outside the 0 to 1000 range the visible actors use, which
		// keeps this actor out of sight until it is moved.
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());

		// All these actors start at the same point. None is added to the stage in this method.
		jaba4 = new Tren(0, 0, false);
		jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba6 = new Tren(0, 0, false);
		jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabato = new Tren(0, 0, false);
		jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabatoiz = new Tren(0, 0, false);
		jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabato2 = new Tren(0, 0, false);
		jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba = new Tren(0, 0, false);
		jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba1 = new Tren(0, 0, false);
		jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba2 = new Tren(0, 0, false);
		jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba3 = new Tren(0, 0, false);
		jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba7 = new Tren(0, 0, false);
		jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabaiz = new Tren(0, 0, false);
		jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba1iz = new Tren(0, 0, false);
		jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba2iz = new Tren(0, 0, false);
		jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba3iz = new Tren(0, 0, false);
		jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba4iz = new Tren(0, 0, false);
		jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba5iz = new Tren(0, 0, false);
		jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba6iz = new Tren(0, 0, false);
		jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabafren = new Tren(0, 0, false);
		jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabafren2 = new Tren(0, 0, false);
		jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabafreniz = new Tren(0, 0, false);
		jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabafreniz2 = new Tren(0, 0, false);
		jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabacu = new Tren(0, 0, false);
		jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabacu2 = new Tren(0, 0, false);
		jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		jabacuiz = new Tren(0, 0, false);
		jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		zorroiz = new Tren(0, 0, false);
		zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());

		fon2de = new EmptyAbstractActor(531, 171, true);
		fon2de.setTextureRegion(Assets.img_fondo22de, true);
		// Positions are given as centre points in the base layout, scaled by the world ratios,
		// then shifted by half the actor size. For example, arb2de at ratio 1 has its left edge at
		// 356 - 200/2 = 256. Actors placed with x = 0 are anchored by their left edge instead.
		fon2de.setPosition(0,  457 * AppSettings.getWorldPositionYRatio()
		-fon2de.getHeight()/2);
		getStage().addActor(fon2de);

		fon2iz = new EmptyAbstractActor(325, 189, true);
		fon2iz.setTextureRegion(Assets.img_fondo2iz, true);
		fon2iz.setPosition(796 * AppSettings.getWorldPositionXRatio()
		-fon2iz.getWidth()/2, 450 * AppSettings.getWorldPositionYRatio()
		-fon2iz.getHeight()/2);
		getStage().addActor(fon2iz);

		arb2de = new EmptyAbstractActor(200, 167, true);
		arb2de.setTextureRegion(Assets.img_arb2cende, true);
		arb2de.setPosition(356 * AppSettings.getWorldPositionXRatio()
		-arb2de.getWidth()/2, 380 * AppSettings.getWorldPositionYRatio()
		-arb2de.getHeight()/2);
		getStage().addActor(arb2de);

		arb2iz = new EmptyAbstractActor(40, 160, true);
		arb2iz.setTextureRegion(Assets.img_arb2ceniz, true);
		arb2iz.setPosition(687 * AppSettings.getWorldPositionXRatio()
		-arb2iz.getWidth()/2, 380 * AppSettings.getWorldPositionYRatio()
		-arb2iz.getHeight()/2);
		getStage().addActor(arb2iz);

		arb1de = new EmptyAbstractActor(178, 210, true);
		arb1de.setTextureRegion(Assets.img_arb21de, true);
		arb1de.setPosition(124 * AppSettings.getWorldPositionXRatio()
		-arb1de.getWidth()/2, 312 * AppSettings.getWorldPositionYRatio()
		-arb1de.getHeight()/2);
		getStage().addActor(arb1de);

		arb1cen = new EmptyAbstractActor(110, 210, true);
		arb1cen.setTextureRegion(Assets.img_arb21cen, true);
		arb1cen.setPosition(334 * AppSettings.getWorldPositionXRatio()
		-arb1cen.getWidth()/2, 312 * AppSettings.getWorldPositionYRatio()
		-arb1cen.getHeight()/2);
		getStage().addActor(arb1cen);

		arb1iz = new EmptyAbstractActor(244, 187, true);
		arb1iz.setTextureRegion(Assets.img_arb21iz, true);
		arb1iz.setPosition(842 * AppSettings.getWorldPositionXRatio()
		-arb1iz.getWidth()/2, 310 * AppSettings.getWorldPositionYRatio()
		-arb1iz.getHeight()/2);
		getStage().addActor(arb1iz);
		//arboles 
		arb011 = new EmptyAbstractActor(25, 250, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(54* AppSettings.getWorldPositionXRatio()
		-arb011.getWidth()/2, 335 * AppSettings.getWorldPositionYRatio()
		-arb011.getHeight()/2);
		getStage().addActor(arb011);

		arb012 = new EmptyAbstractActor(26,120, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(123* AppSettings.getWorldPositionXRatio()
		-arb012.getWidth()/2, 270 * AppSettings.getWorldPositionYRatio()
		-arb012.getHeight()/2);
		getStage().addActor(arb012);

		arb013 = new EmptyAbstractActor(45, 280, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(190* AppSettings.getWorldPositionXRatio()
		-arb013.getWidth()/2, 345 * AppSettings.getWorldPositionYRatio()
		-arb013.getHeight()/2);
		getStage().addActor(arb013);

		arb014 = new EmptyAbstractActor(85, 250, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(775* AppSettings.getWorldPositionXRatio()
		-arb014.getWidth()/2, 350 * AppSettings.getWorldPositionYRatio()
		-arb014.getHeight()/2);
		getStage().addActor(arb014);

		arb015 = new EmptyAbstractActor(50, 270, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(950* AppSettings.getWorldPositionXRatio()
		-arb015.getWidth()/2, 365 * AppSettings.getWorldPositionYRatio()
		-arb015.getHeight()/2);
		getStage().addActor(arb015);

		arb016 = new EmptyAbstractActor(25, 170, true);
		arb016.setTextureRegion(Assets.img_negro, false);
		arb016.setPosition(302* AppSettings.getWorldPositionXRatio()
		-arb016.getWidth()/2, 290 * AppSettings.getWorldPositionYRatio()
		-arb016.getHeight()/2);
		getStage().addActor(arb016);

		arb017 = new EmptyAbstractActor(23, 170, true);
		arb017.setTextureRegion(Assets.img_negro, false);
		arb017.setPosition(371* AppSettings.getWorldPositionXRatio()
		-arb017.getWidth()/2, 290 * AppSettings.getWorldPositionYRatio()
		-arb017.getHeight()/2);
		getStage().addActor(arb017);

		arb018 = new EmptyAbstractActor(22,200, true);
		arb018.setTextureRegion(Assets.img_negro, false);
		arb018.setPosition(124* AppSettings.getWorldPositionXRatio()
		-arb018.getWidth()/2, 420 * AppSettings.getWorldPositionYRatio()
		-arb018.getHeight()/2);
		getStage().addActor(arb018);
		
		arb031 = new EmptyAbstractActor(175,150, true);
		arb031.setTextureRegion(Assets.img_negro, false);
		arb031.setPosition(355* AppSettings.getWorldPositionXRatio()
		-arb031.getWidth()/2, 380 * AppSettings.getWorldPositionYRatio()
		-arb031.getHeight()/2);
		getStage().addActor(arb031); 
		
		arb032 = new EmptyAbstractActor(36,180, true);
		arb032.setTextureRegion(Assets.img_negro, false);
		arb032.setPosition(685* AppSettings.getWorldPositionXRatio()
		-arb032.getWidth()/2, 393 * AppSettings.getWorldPositionYRatio()
		-arb032.getHeight()/2);
		getStage().addActor(arb032); 
		
		arb061 = new EmptyAbstractActor(91,55, true);
		arb061.setTextureRegion(Assets.img_negro, false);
		arb061.setPosition(0,  405 * AppSettings.getWorldPositionYRatio()
		-arb061.getHeight()/2);
		getStage().addActor(arb061);
		
		arb062 = new EmptyAbstractActor(65,60, true);
		arb062.setTextureRegion(Assets.img_negro, false);
		arb062.setPosition(200 * AppSettings.getWorldPositionXRatio()
		-arb062.getWidth()/2,  405 * AppSettings.getWorldPositionYRatio()
		-arb062.getHeight()/2);
		getStage().addActor(arb062);
		
		arb063 = new EmptyAbstractActor(80,60, true);
		arb063.setTextureRegion(Assets.img_negro, false);
		arb063.setPosition(480 * AppSettings.getWorldPositionXRatio()
		-arb063.getWidth()/2,  415 * AppSettings.getWorldPositionYRatio()
		-arb063.getHeight()/2);
		getStage().addActor(arb063);
		
		arb064 = new EmptyAbstractActor(192,70, true);
		arb064.setTextureRegion(Assets.img_negro, false);
		arb064.setPosition(761 * AppSettings.getWorldPositionXRatio()
		-arb064.getWidth()/2,  400 * AppSettings.getWorldPositionYRatio()
		-arb064.getHeight()/2);
		getStage().addActor(arb064);
		
		arb065 = new EmptyAbstractActor(80,70, true);
		arb065.setTextureRegion(Assets.img_negro, false);
		arb065.setPosition(950 * AppSettings.getWorldPositionXRatio()
		-arb065.getWidth()/2,  400 * AppSettings.getWorldPositionYRatio()
		-arb065.getHeight()/2);
		getStage().addActor(arb065);

		// The dark strips along the top go in after the trees, so they overlap their upper ends.
		fon0de = new EmptyAbstractActor(520, 120, true);
		fon0de.setTextureRegion(Assets.img_negro, false);
		fon0de.setPosition(0,480 * AppSettings.getWorldPositionYRatio()
		-fon0de.getHeight()/2);
		getStage().addActor(fon0de);

		fon0iz = new EmptyAbstractActor(300, 115, true);
		fon0iz.setTextureRegion(Assets.img_negro, false);
		fon0iz.setPosition(800 * AppSettings.getWorldPositionXRatio()
		-fon0iz.getWidth()/2, 475 * AppSettings.getWorldPositionYRatio()
		-fon0iz.getHeight()/2);
		getStage().addActor(fon0iz);

		//ANIMACION INICIAL 

		getStage().addActor(text);
		getStage().addActor(marcador);

		tirador = new Tren(145,218, true);
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio()
		-tirador.getWidth()/2, 135 * AppSettings.getWorldPositionYRatio()
		-tirador.getHeight()/2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		tirador.addAction(Actions.sequence(Actions.delay(2.9f),Actions.run(new Runnable() {

			@Override
			public void run() {
				// carga4, text, balas, fase, marcador and zona0 to zona10 are read only inside
				// these callbacks, so each must be set before the delay runs out. Otherwise the
				// callback throws when it fires, not when it is scheduled.
				carga4.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {

					@Override
					public void run() {
						// Ammo is set to 4 and the phase to 1 only once the loading animation has
						// run, not when the screen opens.
						balas.balas = 4;
						fase.fase = 1;
						marcador.remove();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						// A new crosshair replaces the one built near the top of this method. That
						// earlier instance is never added to the stage, so its off-screen position
						// matters only until this line runs.
						mira = new Tren(45,45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
						-mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio()
						-mira.getHeight()/2);
						getStage().addActor(mira);
						// The zones are added after the crosshair, so they draw above it. Scene2d
						// also hit-tests children from last to first, so a touch reaches a zone
						// before the crosshair.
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
				    	// This replaces the 35x35 placeholder assigned at the start with a visible
				    	// 10x10 block. With both ratios at 1 it starts at (-205, 0) and moves to
				    	// (295, 295) over 1 second.
				    	run = new EmptyAbstractActor(10, 10, true);
						run.setTextureRegion(Assets.img_negro, false);
						run.setPosition(-200 * AppSettings.getWorldPositionXRatio()
						-run.getWidth()/2, 0 );
						run.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio()
								-run.getWidth()/2, 300 * AppSettings.getWorldPositionYRatio()
								-run.getHeight()/2, 1));
						getStage().addActor(run);
					}})));
			}})));

	// The shooter is added after the background and HUD, so it draws over them. Its timed actions
	// stay paused until it is on the stage.
	getStage().addActor(tirador);

	// The two covers are added after the shooter, so they hide its lower part. tapa sits at the
	// origin and spans the bottom strip of the screen.
	matapa = new EmptyAbstractActor(150, 100, true);
	matapa.setTextureRegion(Assets.img_matapa, true);
	matapa.setPosition(449 * AppSettings.getWorldPositionXRatio()
	-matapa.getWidth()/2, 65 * AppSettings.getWorldPositionYRatio()
	-matapa.getHeight()/2);
	getStage().addActor(matapa);

	tapa = new EmptyAbstractActor(1300, 45, true);
	tapa.setTextureRegion(Assets.img_negro, true);
	tapa.setPosition(0, 0);
	getStage().addActor(tapa);

	arma = new EmptyAbstractActor(105, 130, true);
	arma.setAnimation(Assets.anim_rifle, true, true);
	arma.setPosition(775 * AppSettings.getWorldPositionXRatio()
	-arma.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()
	-arma.getHeight()/2);

	cerrojo = new EmptyAbstractActor(105, 130, true);
	cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
	cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio()
	-cerrojo.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()
	-cerrojo.getHeight()/2);

	bala1 = new EmptyAbstractActor(102, 127, true);
	bala1.setAnimation(Assets.anim_bala1, true, true);
	bala1.setPosition(550 * AppSettings.getWorldPositionXRatio()
	-bala1.getWidth()/2, 135 * AppSettings.getWorldPositionYRatio()
	-bala1.getHeight()/2);
	}

}
