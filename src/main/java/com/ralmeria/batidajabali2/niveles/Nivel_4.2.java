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
 * Level 4 screen: holds the actor fields and builds the level's scenery,
 * shooter, rifle and bullet actors.
 */
public class Nivel_4 extends AbstractScreen implements IScreen, VideoEventListener{
	
	Tren bala;
	Tren jaba, jaba1, jaba2,jaba3,jaba4, jaba5, jaba6, jaba7;
	Tren jabato, jabato2;
	Tren jabaiz, jaba1iz, jaba2iz,jaba3iz,jaba4iz, jaba5iz, jaba6iz, jaba7iz;
	Tren jabafren, jabafren2, jabafreniz, jabafreniz2;
	Tren jabacu, jabacu2, jabacuiz;
	EmptyAbstractActor jamu, jamu1, jamu2, jamu3, jamu4, jamu5, jamu6, jamu7;
	EmptyAbstractActor jamuiz, jamu1iz, jamu2iz, jamu3iz, jamu4iz, jamu5iz, jamu6iz, jamu7iz;
	EmptyAbstractActor jamufren, jamufren2, jamufreniz, jamufreniz2;
	EmptyAbstractActor jamucu, jamucu2, jamucuiz;
	
	Tren jabaimp;
	Tren tirador;
	Tren mira;
	Tren mirota;
	
	EmptyAbstractActor jatomu, jatomu2;
	
	Sound carga4;
	
	EmptyAbstractActor fonde, foncen, foniz;
	EmptyAbstractActor arb2de, arb2iz, arb1de, arb1iz;
	EmptyAbstractActor arb061, arb062, arb063, arb064, arb065, arb066; 
	EmptyAbstractActor arb021, arb022, arb023, arb024, arb011, arb012, arb013, arb014, arb015;
	EmptyAbstractActor polvo, matapa, tapa, bala1, arma, cerrojo, run, run2, run3, pantalla, publi;
	
	EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10;
	
	private FaseActor fase;
	private BalasActor balas;
	private MarcadorActor marcador;
	private Text text;	
	
	/**
	 * Builds the level's actors and adds the visible ones to the stage back to front, because
	 * scene2d draws later-added actors on top. text, marcador, fase, balas, the zona actors and
	 * carga4 are not created here. They must be assigned before this runs, or before the timed
	 * callbacks below fire, because those callbacks use them.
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
		
		jamucu	= new EmptyAbstractActor(35, 35, false);
		jamucu2	= new EmptyAbstractActor(35, 35, false);
		jamucuiz	= new EmptyAbstractActor(35, 35, false);
	
		publi = new EmptyAbstractActor(35, 35, false);
		
		bala = new Tren(0, 0, false);
		// Positions are base coordinates multiplied by the world ratios. These values put bala far
		// beyond the range the scenery uses, and bala is not added to the stage in this method.
		bala.setPosition(-7370F*AppSettings.getWorldPositionXRatio(), 9790F*AppSettings.getWorldPositionYRatio());
		
		mira = new Tren(0, 0, false);
		mira.setPosition(57300F*AppSettings.getWorldPositionXRatio(), -15300F*AppSettings.getWorldPositionYRatio());
		
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5300F*AppSettings.getWorldPositionYRatio());
		
		jabaimp = new Tren(0, 0, false);
		jabaimp.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		// These Trens are created with zero size and all start at the same scaled point (5300,
		// 5500). None of them is added to the stage here.
		jaba4 = new Tren(0, 0, false);
		jaba4.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba6 = new Tren(0, 0, false);
		jaba6.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba7 = new Tren(0, 0, false);
		jaba7.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jabato = new Tren(0, 0, false);
		jabato.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jabato2 = new Tren(0, 0, false);
		jabato2.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba = new Tren(0, 0, false);
		jaba.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba1 = new Tren(0, 0, false);
		jaba1.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba2 = new Tren(0, 0, false);
		jaba2.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba3 = new Tren(0, 0, false);
		jaba3.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		
		jabaiz = new Tren(0, 0, false);
		jabaiz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba1iz = new Tren(0, 0, false);
		jaba1iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba2iz = new Tren(0, 0, false);
		jaba2iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba3iz = new Tren(0, 0, false);
		jaba3iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba4iz = new Tren(0, 0, false);
		jaba4iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba5iz = new Tren(0, 0, false);
		jaba5iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba6iz = new Tren(0, 0, false);
		jaba6iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		
		jabafren = new Tren(0, 0, false);
		jabafren.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
				
		jabafren2 = new Tren(0, 0, false);
		jabafren2.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jabafreniz = new Tren(0, 0, false);
		jabafreniz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jabafreniz2 = new Tren(0, 0, false);
		jabafreniz2.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		
		jabacu = new Tren(0, 0, false);
		jabacu.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jabacu2 = new Tren(0, 0, false);
		jabacu2.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		jabacuiz = new Tren(0, 0, false);
		jabacuiz.setPosition(5300F*AppSettings.getWorldPositionXRatio(), 5500F*AppSettings.getWorldPositionYRatio());
		
		
		// Scenery starts here, farthest layer first. Each actor is centred on a scaled point by
		// subtracting half its size. For example, foncen (100x130) placed at (578, 380) with both
		// ratios at 1 lands at (528, 315). Actors given x = 0 are aligned to the left edge instead
		// of centred.
		fonde = new EmptyAbstractActor(500, 181, true);
		fonde.setTextureRegion(Assets.img_arb43de, true);
		fonde.setPosition(0, (400*AppSettings.getWorldPositionYRatio()) - (fonde.getHeight()/2));
		getStage().addActor(fonde);

		foncen = new EmptyAbstractActor(100, 130, true);
		foncen.setTextureRegion(Assets.img_arb43cen, true);
		foncen.setPosition((578*AppSettings.getWorldPositionXRatio()) - (foncen.getWidth()/2), (380*AppSettings.getWorldPositionYRatio()) - (foncen.getHeight()/2));
		getStage().addActor(foncen);

		foniz = new EmptyAbstractActor(601, 235, true);
		foniz.setTextureRegion(Assets.img_arb43iz, true);
		foniz.setPosition((659*AppSettings.getWorldPositionXRatio()) - (foniz.getWidth()/2), (430*AppSettings.getWorldPositionYRatio()) - (foniz.getHeight()/2));
		getStage().addActor(foniz);
			
		arb2de = new EmptyAbstractActor(180, 214, true);
		arb2de.setTextureRegion(Assets.img_arb42de, true);
		arb2de.setPosition(0, (340*AppSettings.getWorldPositionYRatio()) - (arb2de.getHeight()/2));
		getStage().addActor(arb2de);
			
		arb2iz = new EmptyAbstractActor(330, 236, true);
		arb2iz.setTextureRegion(Assets.img_arb42iz, true);
		arb2iz.setPosition((794*AppSettings.getWorldPositionXRatio()) - (arb2iz.getWidth()/2), (370*AppSettings.getWorldPositionYRatio()) - (arb2iz.getHeight()/2));
		getStage().addActor(arb2iz);
			
		arb1de = new EmptyAbstractActor(550, 396, true);
		arb1de.setTextureRegion(Assets.img_arb41de, true);
		arb1de.setPosition(0, (355*AppSettings.getWorldPositionYRatio()) - (arb1de.getHeight()/2));
		getStage().addActor(arb1de);
			
		arb1iz = new EmptyAbstractActor(310, 234, true);
		arb1iz.setTextureRegion(Assets.img_arb41iz, true);
		arb1iz.setPosition((805*AppSettings.getWorldPositionXRatio()) - (arb1iz.getWidth()/2), (302*AppSettings.getWorldPositionYRatio()) - (arb1iz.getHeight()/2));
		getStage().addActor(arb1iz);
		
		
		
		// These black blocks are added after the tree layers above, so they draw over them.
		arb011 = new EmptyAbstractActor(20, 140, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition((70*AppSettings.getWorldPositionXRatio()) - (arb011.getWidth()/2), (210*AppSettings.getWorldPositionYRatio()) - (arb011.getHeight()/2));
		getStage().addActor(arb011);

		arb012 = new EmptyAbstractActor(95, 220, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition((195*AppSettings.getWorldPositionXRatio()) - (arb012.getWidth()/2), (250*AppSettings.getWorldPositionYRatio()) - (arb012.getHeight()/2));
		getStage().addActor(arb012);

		arb013 = new EmptyAbstractActor(45, 370, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition((763*AppSettings.getWorldPositionXRatio()) - (arb013.getWidth()/2), (365*AppSettings.getWorldPositionYRatio()) - (arb013.getHeight()/2));
		getStage().addActor(arb013);
		
		arb014 = new EmptyAbstractActor(20, 340, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition((810*AppSettings.getWorldPositionXRatio()) - (arb014.getWidth()/2), (412*AppSettings.getWorldPositionYRatio()) - (arb014.getHeight()/2));
		getStage().addActor(arb014);
		
		arb015 = new EmptyAbstractActor(60, 250, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition((338*AppSettings.getWorldPositionXRatio()) - (arb015.getWidth()/2), (280*AppSettings.getWorldPositionYRatio()) - (arb015.getHeight()/2));
		getStage().addActor(arb015);

		
		arb021 = new EmptyAbstractActor(90, 180, true);
		arb021.setTextureRegion(Assets.img_negro, false);
		arb021.setPosition(0, (330*AppSettings.getWorldPositionYRatio()) - (arb021.getHeight()/2));
		getStage().addActor(arb021);
		
		arb022 = new EmptyAbstractActor(40, 220, true);
		arb022.setTextureRegion(Assets.img_negro, false);
		arb022.setPosition((692*AppSettings.getWorldPositionXRatio()) - (arb022.getWidth()/2), (370*AppSettings.getWorldPositionYRatio()) - (arb022.getHeight()/2));
		getStage().addActor(arb022);
		
		arb023 = new EmptyAbstractActor(118, 220, true);
		arb023.setTextureRegion(Assets.img_negro, false);
		arb023.setPosition((770*AppSettings.getWorldPositionXRatio()) - (arb023.getWidth()/2), (410*AppSettings.getWorldPositionYRatio()) - (arb023.getHeight()/2));
		getStage().addActor(arb023);
		
		arb024 = new EmptyAbstractActor(60, 200, true);
		arb024.setTextureRegion(Assets.img_negro, false);
		arb024.setPosition((937*AppSettings.getWorldPositionXRatio()) - (arb024.getWidth()/2), (435*AppSettings.getWorldPositionYRatio()) - (arb024.getHeight()/2));
		getStage().addActor(arb024);


		arb061 = new EmptyAbstractActor(385, 150, true);
		arb061.setTextureRegion(Assets.img_negro, false);
		arb061.setPosition(0, (395*AppSettings.getWorldPositionYRatio()) - (arb061.getHeight()/2));
		getStage().addActor(arb061);
		
		arb062 = new EmptyAbstractActor(60, 150, true);
		arb062.setTextureRegion(Assets.img_negro, false);
		arb062.setPosition((487*AppSettings.getWorldPositionXRatio()) - (arb062.getWidth()/2), (395*AppSettings.getWorldPositionYRatio()) - (arb062.getHeight()/2));
		getStage().addActor(arb062);
		
		arb063 = new EmptyAbstractActor(60, 150, true);
		arb063.setTextureRegion(Assets.img_negro, false);
		arb063.setPosition((595*AppSettings.getWorldPositionXRatio()) - (arb063.getWidth()/2), (395*AppSettings.getWorldPositionYRatio()) - (arb063.getHeight()/2));
		getStage().addActor(arb063);
		
		arb064 = new EmptyAbstractActor(40, 160, true);
		arb064.setTextureRegion(Assets.img_negro, false);
		arb064.setPosition((840*AppSettings.getWorldPositionXRatio()) - (arb064.getWidth()/2), (405*AppSettings.getWorldPositionYRatio()) - (arb064.getHeight()/2));
		getStage().addActor(arb064);
		
		arb065 = new EmptyAbstractActor(35, 160, true);
		arb065.setTextureRegion(Assets.img_negro, false);
		arb065.setPosition((909*AppSettings.getWorldPositionXRatio()) - (arb065.getWidth()/2), (422*AppSettings.getWorldPositionYRatio()) - (arb065.getHeight()/2));
		getStage().addActor(arb065);
		
		arb066 = new EmptyAbstractActor(600, 120, true);
		arb066.setTextureRegion(Assets.img_negro, false);
		arb066.setPosition((440*AppSettings.getWorldPositionXRatio()) - (arb066.getWidth()/2), (450*AppSettings.getWorldPositionYRatio()) - (arb066.getHeight()/2));
		getStage().addActor(arb066);
		
		
		// Added after the scenery so they draw over it. Both are removed later by the tirador
		// callbacks, text at 2.9 s and marcador at 6.0 s.
		getStage().addActor(text);
		getStage().addActor(marcador);
		
		
		tirador = new Tren(145, 218, true);
		tirador.setPosition((450*AppSettings.getWorldPositionXRatio()) - (tirador.getWidth()/2), (125*AppSettings.getWorldPositionYRatio()) - (tirador.getHeight()/2));
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Timeline, counted from when the stage starts acting on tirador. At 2.9 s the load sound
		// plays, the intro text leaves and the loading animation starts. 3.1 s later, at 6.0 s,
		// the level becomes playable. The callbacks read fields when they fire, not when they are
		// scheduled.
		tirador.addAction(Actions.sequence(Actions.delay(2.9F), Actions.run(new Runnable() {
			  @Override
			  public void run () {		 
				 carga4.play();			 
				 text.remove();	

				 tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				 // This second step is chained on tirador itself, so it only fires while tirador
				 // is still on the stage and acting.
				 tirador.addAction(Actions.sequence(Actions.delay(3.1F), Actions.run(new Runnable() {
				  @Override
				  public void run () {	
						
					  // The level enters play with four bullets and phase 1, and the score display
					  // leaves the stage.
					  balas.balas = 4;
					  fase.fase = 1;					  

					  marcador.remove();
						
					  tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						
					  // Replaces the mira made earlier in this method. Only this 45x45 instance is
					  // added to the stage, and it draws above the scenery because it is added
					  // after it.
					  mira = new Tren(45, 45, true);
					  mira.setAnimation(Assets.anim_mira, true, true);
					  mira.setPosition((475*AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2), (225*AppSettings.getWorldPositionYRatio()) - (mira.getHeight()/2));
					  getStage().addActor(mira);
					  
					  // The zones are added after the scenery and tirador, so they sit on top of
					  // them. Scene2d hit-tests later-added actors first, so these zones are
					  // checked for touches before the actors under them.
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
					  
					  // Overwrites the run made at the start of this method. It starts left of the
					  // screen at x = -200 * ratio - 5 and y = 0. It then slides in 0.5 s until it
					  // is centred on the scaled point (300, 300).
					  run = new EmptyAbstractActor(10, 10, true);
					  run.setTextureRegion(Assets.img_negro, false);
					  run.setPosition((-200*AppSettings.getWorldPositionXRatio()) - (run.getWidth()/2), 0);
					  run.addAction(Actions.moveTo((300*AppSettings.getWorldPositionXRatio()) - (run.getWidth()/2), (300*AppSettings.getWorldPositionYRatio()) - (run.getHeight()/2), 0.5F));
					  getStage().addActor(run);
					  
				  } })));
			 } })));
		
		// Actions attached above only advance once the actor is on a stage that is acting. The 2.9
		// s delay therefore counts from the first stage update after this call.
		getStage().addActor(tirador);
		
		// Added after tirador, so it draws over part of the shooter.
		matapa = new EmptyAbstractActor(120, 200, true);
		matapa.setTextureRegion(Assets.img_arbtapa, true);
		matapa.setPosition((530*AppSettings.getWorldPositionXRatio()) - (matapa.getWidth()/2), (110*AppSettings.getWorldPositionYRatio()) - (matapa.getHeight()/2));
		getStage().addActor(matapa);
		
		// The last static actor added: a 1300x45 black strip along the bottom edge, drawn over
		// everything added before it.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
		
		// arma, cerrojo and bala1 get their animations and positions here but are not added to the
		// stage in this method.
		arma = new EmptyAbstractActor(105, 130, true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition((775*AppSettings.getWorldPositionXRatio()) - (arma.getWidth()/2), (130*AppSettings.getWorldPositionYRatio()) - (arma.getHeight()/2));
		
		cerrojo = new EmptyAbstractActor(105, 130, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition((670*AppSettings.getWorldPositionXRatio()) - (cerrojo.getWidth()/2), (130*AppSettings.getWorldPositionYRatio()) - (cerrojo.getHeight()/2));
		
		bala1 = new EmptyAbstractActor(102, 127, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);	
		bala1.setPosition((550*AppSettings.getWorldPositionXRatio()) - (bala1.getWidth()/2), (135*AppSettings.getWorldPositionYRatio()) - (bala1.getHeight()/2));	
		
	}

}
