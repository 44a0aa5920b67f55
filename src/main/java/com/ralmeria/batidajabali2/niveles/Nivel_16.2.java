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
 * Screen that lays out backdrops and black cover patches, runs the shooter's loading intro, then
 * opens the aiming phase with the sight and hit zones.
 */
public class Nivel_16 extends AbstractScreen implements IScreen, VideoEventListener {

  EmptyAbstractActor zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,run,run2,run3,run4;
  EmptyAbstractActor fon0iz, fon0de, fon2de, fon2iz, matapa,tapa, arma, cerrojo,bala1;
  EmptyAbstractActor arb2cen,arb2de,arb2iz,arb1iz,arb1cen,arb1de;
  private Text text;
  
  //Items
  private MarcadorActor marcador;
  
  Tren tirador,jaba,jaba1,jaba2,jaba3,jaba4,jaba5,jaba6,jabafren,jabacu,jabacu2,jabacuiz,jabafren2,jaba7,jaba1iz,jaba2iz,jaba3iz,jaba4iz,jaba5iz,
  	jaba6iz,jaba7iz,jabaiz,jabafreniz,jabafreniz2,jabato,jabato2,jabatoiz,zorroiz,mira,mirota;
  EmptyAbstractActor pantalla, polvo,jamu,jamu1,jamu2,jamu3,jamu4,jamu5,jamu6,jamu7,jamu1iz,jamu2iz,jamu3iz,jamu4iz,jamu5iz,
  	jamu6iz,jamu7iz,jamuiz,jamufren,jamufren2,jamufreniz,jamufreniz2,jamucu,jamucu2,jamucuiz,jatomu,jatomu2,zomuiz,publi;
  Tren bala;
  EmptyAbstractActor arb011, arb012, arb013, arb014,arb015,arb016,arb017,arb018,arb061, arb062, arb063,arb064,arb065;
  EmptyAbstractActor arb031, arb032;

  /**
   * Played once, at the 2.9 s mark of the intro, so it must be loaded before then.
   */
  Sound carga4;

  private BalasActor balas;

  private FaseActor fase;

  /**
   * Call order matters: every addActor here sets the draw order, and the intro actions on tirador
   * start counting from this call.
   */
  private void setUpActors(){

	  // These actors are only constructed here, not added to the stage.
	  pantalla = new EmptyAbstractActor(35, 35, false);
	  polvo = new EmptyAbstractActor(35, 35, false);
	 
	  run = new EmptyAbstractActor(35, 35, false);
	  run2 = new EmptyAbstractActor(35, 35, false);
	  run3 = new EmptyAbstractActor(35, 35, false);
	  run4 = new EmptyAbstractActor(35, 35, false);
	  jatomu= new EmptyAbstractActor(35, 35, false);
	  jatomu2= new EmptyAbstractActor(35, 35, false);
	  jamu= new EmptyAbstractActor(35, 35, false);
	  jamu1= new EmptyAbstractActor(35, 35, false);
	  jamu2= new EmptyAbstractActor(35, 35, false);
	  jamu3= new EmptyAbstractActor(35, 35, false);
	  jamu4= new EmptyAbstractActor(35, 35, false);
	  jamu5= new EmptyAbstractActor(35, 35, false);
	  jamu6= new EmptyAbstractActor(35, 35, false);
	  jamu7= new EmptyAbstractActor(35, 35, false);
	  jamuiz= new EmptyAbstractActor(35, 35, false);
	  jamu1iz= new EmptyAbstractActor(35, 35, false);
	  jamu2iz= new EmptyAbstractActor(35, 35, false);
	  jamu3iz= new EmptyAbstractActor(35, 35, false);
	  jamu4iz= new EmptyAbstractActor(35, 35, false);
	  jamu5iz= new EmptyAbstractActor(35, 35, false);
	  jamu6iz= new EmptyAbstractActor(35, 35, false);
	  jamu7iz= new EmptyAbstractActor(35, 35, false);
	  jamufren= new EmptyAbstractActor(35, 35, false);
	  jamufren2= new EmptyAbstractActor(35, 35, false);
	  jamufreniz= new EmptyAbstractActor(35, 35, false);
	  jamufreniz2= new EmptyAbstractActor(35, 35, false);
	  jamucu= new EmptyAbstractActor(35, 35, false);
	  jamucu2= new EmptyAbstractActor(35, 35, false);
	  jamucuiz= new EmptyAbstractActor(35, 35, false);
	  zomuiz= new EmptyAbstractActor(35, 35, false);
	  publi= new EmptyAbstractActor(35, 35, false);

	  // Placeholder actors parked far off-screen until they are used
	  bala = new Tren(0,0, false);
	  // bala is parked at a negative x and mira at a negative y, unlike the other parked actors,
	  // which sit at large positive coordinates.
	  bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());
	  
	  mira = new Tren(0,0, false);
	  mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
	  
	  mirota = new Tren(0,0, false);
	  mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
	  
	  
	  jaba4 = new Tren(0,0, false);
	  jaba4.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba5 = new Tren(0,0, false);
	  jaba5.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba6 = new Tren(0,0, false);
	  jaba6.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabato = new Tren(0,0, false);
	  jabato.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabatoiz = new Tren(0,0, false);
	  jabatoiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabato2 = new Tren(0,0, false);
	  jabato2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba = new Tren(0,0, false);
	  jaba.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba1 = new Tren(0,0, false);
	  jaba1.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba2 = new Tren(0,0, false);
	  jaba2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba3 = new Tren(0,0, false);
	  jaba3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba7 = new Tren(0,0, false);
	  jaba7.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabaiz = new Tren(0,0, false);
	  jabaiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba1iz = new Tren(0,0, false);
	  jaba1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba2iz = new Tren(0,0, false);
	  jaba2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba3iz = new Tren(0,0, false);
	  jaba3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba4iz = new Tren(0,0, false);
	  jaba4iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba5iz = new Tren(0,0, false);
	  jaba5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba6iz = new Tren(0,0, false);
	  jaba6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jaba7iz = new Tren(0,0, false);
	  jaba7iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabafren = new Tren(0,0, false);
	  jabafren.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabafren2 = new Tren(0,0, false);
	  jabafren2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabafreniz = new Tren(0,0, false);
	  jabafreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabafreniz2 = new Tren(0,0, false);
	  jabafreniz2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabacu = new Tren(0,0, false);
	  jabacu.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabacu2 = new Tren(0,0, false);
	  jabacu2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  jabacuiz = new Tren(0,0, false);
	  jabacuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  zorroiz = new Tren(0,0, false);
	  zorroiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
	  
	  
	  // The stage draws in insertion order, so these textured backdrops go first and the black
	  // patches added later cover parts of them. Reordering these calls changes what is hidden.
	  fon2de = new EmptyAbstractActor(531, 171, true);
	  fon2de.setTextureRegion(Assets.img_fondo22de, true);
	  // Only the vertical position is centered; x 0 pins the left edge to the left side of the
	  // world.
	  fon2de.setPosition(0*AppSettings.getWorldPositionXRatio(), 457*AppSettings.getWorldPositionYRatio()-fon2de.getHeight()/2);
	  getStage().addActor(fon2de);
	  
	  fon2iz = new EmptyAbstractActor(325, 189, true);
	  fon2iz.setTextureRegion(Assets.img_fondo2iz, true);
	  fon2iz.setPosition(796*AppSettings.getWorldPositionXRatio()-fon2iz.getWidth()/2, 450*AppSettings.getWorldPositionYRatio()-fon2iz.getHeight()/2);
	  getStage().addActor(fon2iz);
	  
      arb2cen = new EmptyAbstractActor(50, 105, true);
	  arb2cen.setTextureRegion(Assets.img_arb22cen, true);
	  // Positions are given as centers in reference units: x times the ratio, minus half the
	  // width, gives the left edge. With a ratio of 1, arb2cen (50 wide) at 284 has its left edge
	  // at 259.
	  arb2cen.setPosition(284*AppSettings.getWorldPositionXRatio()-arb2cen.getWidth()/2, 360*AppSettings.getWorldPositionYRatio()-arb2cen.getHeight()/2);
	  getStage().addActor(arb2cen);
	  
      arb2de = new EmptyAbstractActor(200, 167, true);
	  arb2de.setTextureRegion(Assets.img_arb2cende, true);
	  arb2de.setPosition(356*AppSettings.getWorldPositionXRatio()-arb2de.getWidth()/2, 380*AppSettings.getWorldPositionYRatio()-arb2de.getHeight()/2);
	  getStage().addActor(arb2de);
	  
      arb2iz = new EmptyAbstractActor(40, 160, true);
	  arb2iz.setTextureRegion(Assets.img_arb2ceniz, true);
	  arb2iz.setPosition(687*AppSettings.getWorldPositionXRatio()-arb2iz.getWidth()/2, 380*AppSettings.getWorldPositionYRatio()-arb2iz.getHeight()/2);
	  getStage().addActor(arb2iz);
	  
      arb1de = new EmptyAbstractActor(178, 210, true);
	  arb1de.setTextureRegion(Assets.img_arb21de, true);
	  arb1de.setPosition(124*AppSettings.getWorldPositionXRatio()-arb1de.getWidth()/2, 312*AppSettings.getWorldPositionYRatio()-arb1de.getHeight()/2);
	  getStage().addActor(arb1de);
	  
      arb1cen = new EmptyAbstractActor(110, 210, true);
	  arb1cen.setTextureRegion(Assets.img_arb21cen, true);
	  arb1cen.setPosition(334*AppSettings.getWorldPositionXRatio()-arb1cen.getWidth()/2, 312*AppSettings.getWorldPositionYRatio()-arb1cen.getHeight()/2);
	  getStage().addActor(arb1cen);
	  
      arb1iz = new EmptyAbstractActor(244, 187, true);
	  arb1iz.setTextureRegion(Assets.img_arb21iz, true);
	  arb1iz.setPosition(842*AppSettings.getWorldPositionXRatio()-arb1iz.getWidth()/2, 310*AppSettings.getWorldPositionYRatio()-arb1iz.getHeight()/2);
	  getStage().addActor(arb1iz);

      arb011 = new EmptyAbstractActor(25, 250, true);
      arb011.setTextureRegion(Assets.img_negro, false);      
      arb011.setPosition(54*AppSettings.getWorldPositionXRatio()-arb011.getWidth()/2, 335*AppSettings.getWorldPositionYRatio()-arb011.getHeight()/2);
      getStage().addActor(arb011);

      arb012 = new EmptyAbstractActor(26, 120, true);
	  arb012.setTextureRegion(Assets.img_negro, false);
	  arb012.setPosition(123*AppSettings.getWorldPositionXRatio()-arb012.getWidth()/2, 270*AppSettings.getWorldPositionYRatio()-arb012.getHeight()/2);
	  getStage().addActor(arb012);
      
      arb013 = new EmptyAbstractActor(45, 280, true);
	  arb013.setTextureRegion(Assets.img_negro, false);
	  arb013.setPosition(190*AppSettings.getWorldPositionXRatio()-arb013.getWidth()/2, 345*AppSettings.getWorldPositionYRatio()-arb013.getHeight()/2);
      getStage().addActor(arb013);

      arb014 = new EmptyAbstractActor(85, 250, true);
	  arb014.setTextureRegion(Assets.img_negro, false);
	  arb014.setPosition(775*AppSettings.getWorldPositionXRatio()-arb014.getWidth()/2, 350*AppSettings.getWorldPositionYRatio()-arb014.getHeight()/2);
      getStage().addActor(arb014);
      
      arb015 = new EmptyAbstractActor(50, 270, true);
	  arb015.setTextureRegion(Assets.img_negro, false);
	  arb015.setPosition(950*AppSettings.getWorldPositionXRatio()-arb015.getWidth()/2, 365*AppSettings.getWorldPositionYRatio()-arb015.getHeight()/2);
      getStage().addActor(arb015);
      
      arb016 = new EmptyAbstractActor(25, 170, true);
	  arb016.setTextureRegion(Assets.img_negro, false);
	  arb016.setPosition(302*AppSettings.getWorldPositionXRatio()-arb016.getWidth()/2, 290*AppSettings.getWorldPositionYRatio()-arb016.getHeight()/2);
      getStage().addActor(arb016);
      
      arb017 = new EmptyAbstractActor(23, 170, true);
	  arb017.setTextureRegion(Assets.img_negro, false);
	  arb017.setPosition(371*AppSettings.getWorldPositionXRatio()-arb017.getWidth()/2, 290*AppSettings.getWorldPositionYRatio()-arb017.getHeight()/2);
      getStage().addActor(arb017);

      arb018 = new EmptyAbstractActor(22, 200, true);
	  arb018.setTextureRegion(Assets.img_negro, false);      
	  arb018.setPosition(124*AppSettings.getWorldPositionXRatio()-arb018.getWidth()/2, 420*AppSettings.getWorldPositionYRatio()-arb018.getHeight()/2);
      getStage().addActor(arb018);
	  
      // Covers most of arb2de. Both are centered near (355, 380), and this 175x150 patch lies
      // inside the 200x167 tree image.
      arb031 = new EmptyAbstractActor(175, 150, true);
	  arb031.setTextureRegion(Assets.img_negro, false); 
	  arb031.setPosition(355*AppSettings.getWorldPositionXRatio()-arb031.getWidth()/2, 380*AppSettings.getWorldPositionYRatio()-arb031.getHeight()/2);
      getStage().addActor(arb031);  
	  
      // Sits over arb2iz: centered at (685, 393) against the tree's (687, 380).
      arb032 = new EmptyAbstractActor(36, 180, true);
	  arb032.setTextureRegion(Assets.img_negro, false); 
	  arb032.setPosition(685*AppSettings.getWorldPositionXRatio()-arb032.getWidth()/2, 393*AppSettings.getWorldPositionYRatio()-arb032.getHeight()/2);
      getStage().addActor(arb032);
      
      arb061 = new EmptyAbstractActor(91, 55, true);
	  arb061.setTextureRegion(Assets.img_negro, false);
	  arb061.setPosition(0*AppSettings.getWorldPositionXRatio(), 405*AppSettings.getWorldPositionYRatio()-arb061.getHeight()/2);
      getStage().addActor(arb061);
      
      arb062 = new EmptyAbstractActor(65, 60, true);
	  arb062.setTextureRegion(Assets.img_negro, false);      
	  arb062.setPosition(200*AppSettings.getWorldPositionXRatio()-arb062.getWidth()/2, 405*AppSettings.getWorldPositionYRatio()-arb062.getHeight()/2);
      getStage().addActor(arb062);

      arb063 = new EmptyAbstractActor(80, 60, true);
	  arb063.setTextureRegion(Assets.img_negro, false);      
	  arb063.setPosition(480*AppSettings.getWorldPositionXRatio()-arb063.getWidth()/2, 415*AppSettings.getWorldPositionYRatio()-arb063.getHeight()/2);
      getStage().addActor(arb063);
      
      arb064 = new EmptyAbstractActor(192, 70, true);
	  arb064.setTextureRegion(Assets.img_negro, false);      
	  arb064.setPosition(761*AppSettings.getWorldPositionXRatio()-arb064.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()-arb064.getHeight()/2);
      getStage().addActor(arb064);
      
      arb065 = new EmptyAbstractActor(80, 70, true);
	  arb065.setTextureRegion(Assets.img_negro, false);      
	  arb065.setPosition(950*AppSettings.getWorldPositionXRatio()-arb065.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()-arb065.getHeight()/2);
      getStage().addActor(arb065);

	  
      // fon0de and fon0iz are black boxes laid over fon2de and fon2iz. fon0de spans x 0 to 520
      // centered at height 480, against fon2de's 0 to 531 at 457. fon0iz is centered at (800,
      // 475), against fon2iz at (796, 450).
      fon0de = new EmptyAbstractActor(520, 120, true);
	  fon0de.setTextureRegion(Assets.img_negro, false);
	  fon0de.setPosition(0*AppSettings.getWorldPositionXRatio(), 480*AppSettings.getWorldPositionYRatio()-fon0de.getHeight()/2);
	  getStage().addActor(fon0de);

	  fon0iz = new EmptyAbstractActor(300, 115, true);
	  fon0iz.setTextureRegion(Assets.img_negro, false);
	  fon0iz.setPosition(800*AppSettings.getWorldPositionXRatio()-fon0iz.getWidth()/2, 475*AppSettings.getWorldPositionYRatio()-fon0iz.getHeight()/2);
	  getStage().addActor(fon0iz);	
	  
	  // text and marcador must already exist when setUpActors runs. Adding them here puts them
	  // above the scenery and below tirador.
	  getStage().addActor(text);
	  getStage().addActor(marcador);

	  // At height 135 with a 218 height, the bottom edge sits at 26 (ratio 1). That is under the
	  // top of the tapa strip at 45, so tapa hides the lowest part.
	  tirador = new Tren(145,218, true);
	  tirador.setPosition(450*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2, 135*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
	  tirador.setAnimation(Assets.anim_para2, true, true);
	  // The delays add up: the inner sequence starts only when this callback runs. So carga4 and
	  // the loading animation begin 2.9 s after setup, and the aiming phase begins at 2.9 + 3.1 =
	  // 6.0 s. Everything these callbacks touch (carga4, text, balas, fase, marcador, zona0 to
	  // zona10) must be assigned by then.
	  tirador.addAction(Actions.sequence(Actions.delay(2.9f),Actions.run(new Runnable(){public void run(){
		  carga4.play();
		  text.remove();
		  tirador.setAnimationMomentary(Assets.anim_cargab1, true,Assets.anim_cargab2, true, false);
		  tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable(){public void run(){
			  	// Ammunition is set to 5 and the phase to 1 only here, at the 6.0 s mark. Anything
			  	// reading balas or fase earlier sees their previous values.
			  	balas.balas = 5;
			  	fase.fase = 1;
			  	marcador.remove();
			  	tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true, false);
			  	// This replaces the parked mira made earlier in setUpActors. That instance is not
			  	// added to the stage in this method, so only the new one is drawn.
			  	mira= new Tren(45,45, true);
				mira.setAnimation(Assets.anim_mira, true, true);
				mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
				getStage().addActor(mira);
				
				// The zones go in after mira, tirador, matapa and tapa, so they sit above all of
				// them. Stage hit testing checks the topmost children first.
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

				run4 = new EmptyAbstractActor(10, 10, true);
				run4.setTextureRegion(Assets.img_negro, false);
			    run4.setPosition(-200*AppSettings.getWorldPositionXRatio()-run4.getWidth()/2, 0);
			    // Slides the 10x10 black box over one second from left of the screen edge to the
			    // scaled point (300, 300), centered on it. With ratios of 1 its corner ends at
			    // (295, 295). The start y of 0 is not scaled.
			    run4.addAction(Actions.moveTo(300*AppSettings.getWorldPositionXRatio()-run4.getWidth()/2, 300*AppSettings.getWorldPositionYRatio()-run4.getHeight()/2,1));
			    getStage().addActor(run4);	
			  
		  }})));
	  }})));
	  
	  getStage().addActor(tirador);

	  matapa = new EmptyAbstractActor(150, 100, true);
	  matapa.setTextureRegion(Assets.img_matapa, true);
	  matapa.setPosition(449*AppSettings.getWorldPositionXRatio()-matapa.getWidth()/2, 65*AppSettings.getWorldPositionYRatio()-matapa.getHeight()/2);
	  getStage().addActor(matapa);

	  // The 1300x45 black strip is placed at the origin without ratio scaling and added after
	  // tirador and matapa, so it covers their bottoms. With ratio 1, matapa reaches down to 15
	  // and tirador to 26, both below the strip's top at 45.
	  tapa = new EmptyAbstractActor(1300, 45, true);
      tapa.setTextureRegion(Assets.img_negro, true);
	  tapa.setPosition(0, 0);
	  getStage().addActor(tapa);
	  
	  arma = new EmptyAbstractActor(105, 130, true);
	  arma.setAnimation(Assets.anim_rifle, true, true);
	  arma.setPosition(775*AppSettings.getWorldPositionXRatio()-arma.getWidth()/2, 130*AppSettings.getWorldPositionYRatio()-arma.getHeight()/2);
	  cerrojo = new EmptyAbstractActor(105, 130, true);
	  cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
	  cerrojo.setPosition(670*AppSettings.getWorldPositionXRatio()-cerrojo.getWidth()/2, 130*AppSettings.getWorldPositionYRatio()-cerrojo.getHeight()/2);
	  bala1 = new EmptyAbstractActor(102, 127, true);
	  bala1.setAnimation(Assets.anim_bala1, true, true);
	  bala1.setPosition(550*AppSettings.getWorldPositionXRatio()-bala1.getWidth()/2, 135*AppSettings.getWorldPositionYRatio()-bala1.getHeight()/2);
  }
  
  @Override  
  public void render(float delta){   
	  // Collisions are checked every frame, after the base screen has rendered.
	  super.render(delta);
	  checkCollision();
  }

}
