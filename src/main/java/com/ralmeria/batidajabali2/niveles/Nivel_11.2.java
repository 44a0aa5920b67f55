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
 * Level screen. setUpActors lays out the scenery and tirador, then starts a timed sequence that
 * adds mira and the zona actors 6.0 s later.
 */
public class Nivel_11 extends AbstractScreen implements IScreen, VideoEventListener {

	Sound carga4;

	private Text text;
	private MarcadorActor marcador;
	private BalasActor balas;
	private FaseActor fase;
	EmptyAbstractActor cerrojo, jamuiz, jamu2iz, jamu1iz, jamu3iz, jamu4iz, jamu5iz, jamu6iz,jamu7iz, jamu, jamu2, jamu1, jamu3, jamu4, jamu5, jamu6,jamu7,pantalla, publi, run,run2,run3, tapa, matapa, zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10,jamufren,jamufren2,jamufreniz,jamufreniz2,jamucu,jamucu2,jamucuiz, polvo, bala1, arb061, arb062, arb063, arb064, arb065, arb066, arb011, arb012, arb013, arb014, arb015, arb022, arb021, arb023, arb024, arb1de, arb1iz, arb2de, arb2iz,fonde,foncen,foniz,jatomu,jatomu2, arma;
	
	Tren bala,mirota,jaba,tirador,jabafreniz,jabafreniz2,jabafren,jabafren2,mira,jabacu,jabacu2,jabacuiz,jaba1,jaba2,jabaimp,jaba3,jaba5,jaba6,jaba7,jaba4,jaba1iz,jaba2iz,jabaiz,jaba3iz,jaba4iz,jaba5iz,jaba6iz,jaba7iz,jabato,jabatoiz,jabato2;

	/**
	 * Builds and stacks every actor for the level. Scene2d draws children in the order they are
	 * added, so moving an addActor call changes what covers what.
	 */
	private void setUpActors() {

		// Only constructed here, each with size 35 and the false flag. None is added to the stage
		// in this method.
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
		publi = new EmptyAbstractActor(35, 35, false);
		
	    bala = new Tren(0,0,false);
	    // These Tren objects sit far outside the coordinates used by the visible actors below,
	    // which reach only about x 940 and y 450. None is added to the stage in this method.
	    bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	    
	    mira = new Tren(0,0,false);
	    mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
	    
	    mirota = new Tren(0,0,false);
	    mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

       jabaimp = new Tren(0,0,false);
	    jabaimp.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
	    
	    jaba4 = new Tren(0,0,false);
	    jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba5 = new Tren(0,0,false);
	    jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba6 = new Tren(0,0,false);
	    jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba7 = new Tren(0,0,false);
	    jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabato = new Tren(0,0,false);
	    jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabatoiz = new Tren(0,0,false);
	    jabatoiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
		
	    jabato2 = new Tren(0,0,false);
	    jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba = new Tren(0,0,false);
	    jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba1 = new Tren(0,0,false);
	    jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba2 = new Tren(0,0,false);
	    jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba3 = new Tren(0,0,false);
	    jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
		
	    jabaiz = new Tren(0,0,false);
	    jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba1iz = new Tren(0,0,false);
	    jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba2iz = new Tren(0,0,false);
	    jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
		
	    jaba3iz = new Tren(0,0,false);
	    jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba4iz = new Tren(0,0,false);
	    jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba5iz = new Tren(0,0,false);
	    jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba6iz = new Tren(0,0,false);
	    jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jaba7iz = new Tren(0,0,false);
	    jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabafren = new Tren(0,0,false);
	    jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabafren2 = new Tren(0,0,false);
	    jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabafreniz = new Tren(0,0,false);
	    jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabafreniz2 = new Tren(0,0,false);
	    jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabacu = new Tren(0,0,false);
	    jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
		
	    jabacu2 = new Tren(0,0,false);
	    jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
	    
	    jabacuiz = new Tren(0,0,false);
	    jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());   
    
		
		// Backgrounds go on the stage first, so the trees added later, tirador, matapa and tapa
		// all stack on top of them.
		fonde = new EmptyAbstractActor(500, 181, true);
		fonde.setTextureRegion(Assets.img_arb43de, true);
		// x 0 keeps fonde flush with the left edge; only its y is centred.
		fonde.setPosition(0, 400 * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2);
		getStage().addActor(fonde);
        
        foncen = new EmptyAbstractActor(100, 130, true);
		foncen.setTextureRegion(Assets.img_arb43cen, true);
		// Placements subtract half the actor's size, so the scaled design coordinate marks the
		// actor's centre. With a ratio of 1, foncen (100x130) at 578, 380 gets its lower-left
		// corner at 528, 315.
		foncen.setPosition(578 * AppSettings.getWorldPositionXRatio() - foncen.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - foncen.getHeight() / 2);
		getStage().addActor(foncen);
  
		foniz = new EmptyAbstractActor(601,235,true);
		foniz.setTextureRegion(Assets.img_arb43iz, true);
		foniz.setPosition(659 * AppSettings.getWorldPositionXRatio() - foniz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - foniz.getHeight() / 2);
		getStage().addActor(foniz);
		
		arb2de = new EmptyAbstractActor(180,214,true);
		arb2de.setTextureRegion(Assets.img_arb42de, true);
		arb2de.setPosition(0, 340 * AppSettings.getWorldPositionYRatio() - arb2de.getHeight() / 2);
		getStage().addActor(arb2de);
		
		arb2iz = new EmptyAbstractActor(330,236,true);
		arb2iz.setTextureRegion(Assets.img_arb42iz, true);
		arb2iz.setPosition(794 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
		getStage().addActor(arb2iz);
		
		arb1de = new EmptyAbstractActor(550,396,true);
		arb1de.setTextureRegion(Assets.img_arb41de, true);
		arb1de.setPosition(0, 355 * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2);
		getStage().addActor(arb1de);
		
		arb1iz = new EmptyAbstractActor(310,234,true);
		arb1iz.setTextureRegion(Assets.img_arb41iz, true);
		arb1iz.setPosition(805 * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth() / 2, 302 * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
		getStage().addActor(arb1iz);
		
		arb011 = new EmptyAbstractActor(20,140,true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(70 * AppSettings.getWorldPositionXRatio() - arb011.getWidth() / 2, 210 * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
		getStage().addActor(arb011);
		
		arb012 = new EmptyAbstractActor(95,220,true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(195 * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
		getStage().addActor(arb012);
		
		arb013 = new EmptyAbstractActor(45,370,true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(763 * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2);
		getStage().addActor(arb013);
		
		arb014 = new EmptyAbstractActor(20,340,true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(810 * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2, 412 * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2);
		getStage().addActor(arb014);
		
		arb015 = new EmptyAbstractActor(60,250,true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(338 * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2, 280 * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2);
		getStage().addActor(arb015);
		
		arb021 = new EmptyAbstractActor(90,180,true);
		arb021.setTextureRegion(Assets.img_negro, false);
		arb021.setPosition(0, 330 * AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2);
		getStage().addActor(arb021);
		
		arb022 = new EmptyAbstractActor(40,220,true);
		arb022.setTextureRegion(Assets.img_negro, false);
		arb022.setPosition(692 * AppSettings.getWorldPositionXRatio() - arb022.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - arb022.getHeight() / 2);
		getStage().addActor(arb022);
		
		arb023 = new EmptyAbstractActor(118,220,true);
		arb023.setTextureRegion(Assets.img_negro, false);
		arb023.setPosition(770 * AppSettings.getWorldPositionXRatio() - arb023.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - arb023.getHeight() / 2);
		getStage().addActor(arb023);
		
		arb024 = new EmptyAbstractActor(60,200,true);
		arb024.setTextureRegion(Assets.img_negro, false);
		arb024.setPosition(937 * AppSettings.getWorldPositionXRatio() - arb024.getWidth() / 2, 435 * AppSettings.getWorldPositionYRatio() - arb024.getHeight() / 2);
		getStage().addActor(arb024);
		
			arb061 = new EmptyAbstractActor(385,150,true);
			arb061.setTextureRegion(Assets.img_negro, false);
			arb061.setPosition(0, 395 * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
			getStage().addActor(arb061);
		
			arb062 = new EmptyAbstractActor(60,150,true);
			arb062.setTextureRegion(Assets.img_negro, false);
			arb062.setPosition(487 * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
			getStage().addActor(arb062);
		
			arb063 = new EmptyAbstractActor(60,150,true);
			arb063.setTextureRegion(Assets.img_negro, false);
			arb063.setPosition(595 * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2);
			getStage().addActor(arb063);
		
			arb064 = new EmptyAbstractActor(40,160,true);
			arb064.setTextureRegion(Assets.img_negro, false);
			arb064.setPosition(840 * AppSettings.getWorldPositionXRatio() - arb064.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - arb064.getHeight() / 2);
			getStage().addActor(arb064);
		
			arb065 = new EmptyAbstractActor(35,160,true);
			arb065.setTextureRegion(Assets.img_negro, false);
			arb065.setPosition(909 * AppSettings.getWorldPositionXRatio() - arb065.getWidth() / 2, 422 * AppSettings.getWorldPositionYRatio() - arb065.getHeight() / 2);
			getStage().addActor(arb065);
		
			arb066 = new EmptyAbstractActor(600,120,true);
			arb066.setTextureRegion(Assets.img_negro, false);
			arb066.setPosition(440 * AppSettings.getWorldPositionXRatio() - arb066.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - arb066.getHeight() / 2);
			getStage().addActor(arb066);
		
		// text and marcador must already be assigned here, because the delayed callbacks later
		// call remove() on both.
		getStage().addActor(text);
        getStage().addActor(marcador);
		
		tirador = new Tren(145, 218, true);
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
   // Two chained delays: this callback fires 2.9 s after the stage starts acting on tirador, and
   // the nested one 3.1 s after that, so mira and the zones appear 6.0 s in. The action is
   // attached before tirador joins the stage and only advances once the stage acts on it.
   tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
       @Override
       public void run() {
    	  // carga4 must be loaded before this fires. It plays as the loading animation starts.
    	  carga4.play();
    	  text.remove();
    	  tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2,true, false);
    	 
    	  tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
	    	  	  @Override
	    	  	  public void run() {
	    	  		  // Set only when the second delay ends, after the loading animation has had
	    	  		  // its 3.1 s.
	    	  		  balas.balas = 4;
	    	  		  fase.fase = 1;
	    		      marcador.remove();
	    	  		  tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2,true, false);
	    	  		 // Replaces the Tren made at the top of setUpActors. That first instance is
	    	  		 // never added to the stage, so only this one is drawn.
	    	  		 mira = new Tren(45, 45, true);
	    	  		 mira.setAnimation(Assets.anim_mira, true, true);
	    	  		 mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
	    	  		
	    	  		 // Added this late, mira and the zones sit above every actor added earlier,
	    	  		 // including tapa and matapa. The zones come after mira, so they are drawn
	    	  		 // over it and hit-tested before it.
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
	    	  		
			    	// run is likewise replaced. The new 10x10 black square starts 200 design units
			    	// left of x 0 at y 0 and slides over 0.5 s until it is centred on (300, 300).
			    	run = new EmptyAbstractActor(10, 10, true);
			    	run.setTextureRegion(Assets.img_negro, false);
			    	run.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2, 0);
			    	run.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - run.getHeight() / 2, 0.5f));
					getStage().addActor(run);
			    	
	    	  	  }  	  
    	  }))); 
       }
   }))); 
		// Added after its action is attached. matapa, added next, is drawn in front of it.
		getStage().addActor(tirador);
		
		matapa =  new EmptyAbstractActor(120,200,true);
		matapa.setTextureRegion(Assets.img_arbtapa, true);
		matapa.setPosition(530 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 110 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);
		
		// A 1300-wide black strip at the origin. It is added after tirador and matapa, so it
		// covers whatever part of them falls in its 45-unit height.
		tapa =  new EmptyAbstractActor(1300,45,true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
		
		// arma, cerrojo and bala1 are built and placed, but this method does not add them to the
		// stage.
		arma = new EmptyAbstractActor(105, 130, true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2,130 * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2);
	
		cerrojo = new EmptyAbstractActor(105, 130, true);
	cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2);		
	
		bala1 = new EmptyAbstractActor(102, 127, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 135 * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
	
	}

}
