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
 * Screen for level 13. It builds the scenery and the black blocks, runs a timed loading sequence
 * for the shooter, and adds a collision check to every frame.
 */
public class Nivel_13 extends AbstractScreen implements IScreen, VideoEventListener {
	private MarcadorActor marcador;
	private FaseActor fase;
	private Text text;
	private BalasActor balas;

	Tren tirador;
	Tren mirota;
	Tren bala;
	Tren mira;
	
	EmptyAbstractActor tapa;
	EmptyAbstractActor polvo;
	EmptyAbstractActor foniz;
	EmptyAbstractActor fonde;
	EmptyAbstractActor arb3iz;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1cen;
	
	EmptyAbstractActor arb011;
	EmptyAbstractActor arb012;
	EmptyAbstractActor arb013;
	EmptyAbstractActor arb014;
	EmptyAbstractActor arb015;
	EmptyAbstractActor arb016;
	EmptyAbstractActor arb017;
	EmptyAbstractActor arb021;
	EmptyAbstractActor arb022;
	EmptyAbstractActor arb023;
	EmptyAbstractActor arb024;
	EmptyAbstractActor arb025;
	EmptyAbstractActor arb026;
	EmptyAbstractActor arb027;
	EmptyAbstractActor arb031;
	EmptyAbstractActor arb032;
	EmptyAbstractActor arb033;
	EmptyAbstractActor arb034;
	EmptyAbstractActor arb035;
	EmptyAbstractActor arb036;
	
	EmptyAbstractActor arb061;
	EmptyAbstractActor arb062;
	EmptyAbstractActor arb063;
	
	
	Tren jaba1iz;
	Tren jaba1;
	Tren jaba2iz;
	Tren jaba2;
	Tren jaba3iz;
	Tren jaba3;
	Tren jaba4iz;
	Tren jaba4;
	Tren jaba5iz;
	Tren jaba5;
	Tren jaba6iz;
	Tren jaba6;
	Tren jaba7iz;
	Tren jaba7;
	Tren jabato;
	Tren jabato2;
	Tren jabafreniz;
	Tren jabafren;
	Tren jabafreniz2;
	Tren jabafren2;
	Tren jabacuiz;
	Tren jabacu;
	Tren jabacuiz2;
	Tren jabacu2;
	Tren jabaiz;
	Tren jaba;
	Tren zorroiz;
	Tren zorro;
	
	Tren jabaimp;
	
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor arma;
	EmptyAbstractActor bala1;
	EmptyAbstractActor matapa;
	
	EmptyAbstractActor jatomu2;
	EmptyAbstractActor jatomu;
	EmptyAbstractActor jamu7iz;
	EmptyAbstractActor jamu6iz;
	EmptyAbstractActor jamu5iz;
	EmptyAbstractActor jamu4iz;
	EmptyAbstractActor jamu3iz;
	EmptyAbstractActor jamu2iz;
	EmptyAbstractActor jamu1iz;
	EmptyAbstractActor jamuiz;
	EmptyAbstractActor jamu7;
	EmptyAbstractActor jamu6;
	EmptyAbstractActor jamu5;
	EmptyAbstractActor jamu4;
	EmptyAbstractActor jamu3;
	EmptyAbstractActor jamu2;
	EmptyAbstractActor jamu1;
	EmptyAbstractActor jamu;
	EmptyAbstractActor jamucuiz;
	EmptyAbstractActor jamucu;
	EmptyAbstractActor jamucu2;
	EmptyAbstractActor jamufreniz;
	EmptyAbstractActor jamufreniz2;
	EmptyAbstractActor jamufren;
	EmptyAbstractActor jamufren2;
	EmptyAbstractActor zomuiz;
	EmptyAbstractActor zomu;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;
	EmptyAbstractActor publi;
	EmptyAbstractActor pantalla;
	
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
	
	//////////A partir de aqui empieza el renderizado de los actores en el escenario/////////////////
	
	
	private void setUpActors(){

		
		// Placeholder actors, so that these fields are non-null before the timed actions run. None
		// of them is added to the stage in this method.
		pantalla =  new EmptyAbstractActor(35, 35, false);
		polvo =  new EmptyAbstractActor(35, 35, false);
		run =  new EmptyAbstractActor(35, 35, false);
		run2 =  new EmptyAbstractActor(35, 35, false);
		run3 =  new EmptyAbstractActor(35, 35, false);
		run4 =  new EmptyAbstractActor(35, 35, false);
		jatomu =  new EmptyAbstractActor(35, 35, false);
		jatomu2 =  new EmptyAbstractActor(35, 35, false);
		jamu =  new EmptyAbstractActor(35, 35, false);
		jamu1 =  new EmptyAbstractActor(35, 35, false);
		jamu2 =  new EmptyAbstractActor(35, 35, false);
		jamu3 =  new EmptyAbstractActor(35, 35, false);
		jamu4 =  new EmptyAbstractActor(35, 35, false);
		jamu5 =  new EmptyAbstractActor(35, 35, false);
		jamu6 =  new EmptyAbstractActor(35, 35, false);
		jamu7 =  new EmptyAbstractActor(35, 35, false);
		jamuiz =  new EmptyAbstractActor(35, 35, false);
		jamu1iz =  new EmptyAbstractActor(35, 35, false);
		jamu2iz =  new EmptyAbstractActor(35, 35, false);
		jamu3iz =  new EmptyAbstractActor(35, 35, false);
		jamu4iz =  new EmptyAbstractActor(35, 35, false);
		jamu5iz =  new EmptyAbstractActor(35, 35, false);
		jamu6iz =  new EmptyAbstractActor(35, 35, false);
		jamu7iz =  new EmptyAbstractActor(35, 35, false);
		jamufren = new EmptyAbstractActor(35, 35, false);
		jamufren2 = new EmptyAbstractActor(35, 35, false);
		jamufreniz = new EmptyAbstractActor(35, 35, false);
		jamufreniz2 = new EmptyAbstractActor(35, 35, false);
		jamucu = new EmptyAbstractActor(35, 35, false);
		jamucu2 = new EmptyAbstractActor(35, 35, false);
		jamucuiz = new EmptyAbstractActor(35, 35, false);
		zomuiz = new EmptyAbstractActor(35, 35, false);
		zomu = new EmptyAbstractActor(35, 35, false);
		publi =  new EmptyAbstractActor(35, 35, false);
		// Tren placeholders are created at size 0 and parked at large design coordinates. Most sit
		// at 5300 x 5500, well beyond the 0 to about 950 range used by the visible scenery. With a
		// ratio of 1, for example, x 5300 lies far past the rightmost block at 948.
		bala =  new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
		mira =  new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		mirota =  new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		jabaimp =  new Tren(0, 0, false);
		jabaimp.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba4 =  new Tren(0, 0, false);
		jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba5 =  new Tren(0, 0, false);
		jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba6 =  new Tren(0, 0, false);
		jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba7 =  new Tren(0, 0, false);
		jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabato =  new Tren(0, 0, false);
		jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabato2 =  new Tren(0, 0, false);
		jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba =  new Tren(0, 0, false);
		jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba1 =  new Tren(0, 0, false);
		jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba2 =  new Tren(0, 0, false);
		jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba3 =  new Tren(0, 0, false);
		jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabaiz =  new Tren(0, 0, false);
		jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba1iz = 	 new Tren(0, 0, false);	
		jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba2iz = 	 new Tren(0, 0, false);	
		jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba3iz = 	 new Tren(0, 0, false);	
		jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba4iz = 	 new Tren(0, 0, false);	
		jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba5iz = 	 new Tren(0, 0, false);	
		jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba6iz = 	 new Tren(0, 0, false);	
		jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba7iz = 	 new Tren(0, 0, false);	
		jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafren = 	 new Tren(0, 0, false);	
		jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafren2 = 	 new Tren(0, 0, false);	
		jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafreniz = 	 new Tren(0, 0, false);	
		jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafreniz2 = 	 new Tren(0, 0, false);	
		jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacu = 	 new Tren(0, 0, false);	
		jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacu2 = 	 new Tren(0, 0, false);	
		jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacuiz = 	 new Tren(0, 0, false);	
		jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacuiz2 = 	 new Tren(0, 0, false);	
		jabacuiz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		zorroiz =  new Tren(0, 0, false);
		zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		zorro =  new Tren(0, 0, false);
		zorro.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
///////////////Los fondos en si        y todos los bloques solidos        ////////////////	
		
		fonde = new EmptyAbstractActor(350, 140, true);
		fonde.setTextureRegion(Assets.img_fon6de, true);
		// Design coordinates are multiplied by the world ratio to get stage positions. Subtracting
		// half the height makes the design y the actor's centre. fonde's x is 0, so it is pinned
		// to the left edge instead of being centred.
		fonde.setPosition(0, 401 * AppSettings.getWorldPositionYRatio()  - fonde.getHeight() / 2);
		getStage().addActor(fonde);
		
		foniz = new EmptyAbstractActor(560, 202, true);
		foniz.setTextureRegion(Assets.img_fon6iz, true);
		// Worked example with a ratio of 1: foniz is 560 wide and centred at x 678, so its left
		// edge is 678 - 280 = 398.
		foniz.setPosition(678 * AppSettings.getWorldPositionXRatio()  - foniz.getWidth() / 2, 451 * AppSettings.getWorldPositionYRatio()  - foniz.getHeight() / 2);
		getStage().addActor(foniz);
		
        arb3iz = new EmptyAbstractActor(490, 160, true);
        arb3iz.setTextureRegion(Assets.img_arb63iz, true);
        arb3iz.setPosition(714 * AppSettings.getWorldPositionXRatio() - arb3iz.getWidth() / 2, 422 * AppSettings.getWorldPositionYRatio() - arb3iz.getHeight() / 2);
        getStage().addActor(arb3iz);
       
        arb2iz = new EmptyAbstractActor(370, 171, true);
        arb2iz.setTextureRegion(Assets.img_arb62iz, true);
        arb2iz.setPosition(740 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 396 * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
        getStage().addActor(arb2iz);
        
        arb2de = new EmptyAbstractActor(90, 150, true);
        arb2de.setTextureRegion(Assets.img_arb62de, true);
        arb2de.setPosition(270 * AppSettings.getWorldPositionXRatio() - arb2de.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - arb2de.getHeight() / 2);
        getStage().addActor(arb2de);
        
        arb1iz = new EmptyAbstractActor(350, 320, true);
        arb1iz.setTextureRegion(Assets.img_arb61iz, true);
        arb1iz.setPosition(795 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
        getStage().addActor(arb1iz);
        
        arb1de = new EmptyAbstractActor(260, 297, true);
        arb1de.setTextureRegion(Assets.img_arb61de, true);
        arb1de.setPosition(0, 278 * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2);
        getStage().addActor(arb1de);
        
        arb1cen = new EmptyAbstractActor(200, 85, true);
        arb1cen.setTextureRegion(Assets.img_arb61cen, true);
        arb1cen.setPosition(577 * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth() / 2, 272 * AppSettings.getWorldPositionYRatio() - arb1cen.getHeight() / 2);
        getStage().addActor(arb1cen);
        
        
        
        // The img_negro blocks are added after the tree images, so they draw on top of them. Each
        // one is centred on its design point in the same way as the scenery.
        arb011 = new EmptyAbstractActor(39, 290, true);
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition(60 * AppSettings.getWorldPositionXRatio() - arb011.getWidth() / 2, 220 * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
        getStage().addActor(arb011);
        
        arb012 = new EmptyAbstractActor(134, 290, true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(178 * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2, 230 * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
        getStage().addActor(arb012);
        
        arb013 = new EmptyAbstractActor(26, 70, true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition(563 * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2, 254 * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2);
        getStage().addActor(arb013);
        
        arb014 = new EmptyAbstractActor(22, 70, true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition(602 * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2, 265 * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2);
        getStage().addActor(arb014);
        
        arb015 = new EmptyAbstractActor(25, 100, true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition(740 * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2);
        getStage().addActor(arb015);
        
        arb016 = new EmptyAbstractActor(60, 150, true);
        arb016.setTextureRegion(Assets.img_negro, false);
        arb016.setPosition(826 * AppSettings.getWorldPositionXRatio() - arb016.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - arb016.getHeight() / 2);
        getStage().addActor(arb016);
        
        arb017 = new EmptyAbstractActor(280, 50, true);
        arb017.setTextureRegion(Assets.img_negro, false);
        arb017.setPosition(822 * AppSettings.getWorldPositionXRatio() - arb017.getWidth() / 2, 244 * AppSettings.getWorldPositionYRatio() - arb017.getHeight() / 2);
        getStage().addActor(arb017);
        
        arb021 = new EmptyAbstractActor(90, 200, true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(263 * AppSettings.getWorldPositionXRatio() - arb021.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2);
        getStage().addActor(arb021);
        
        arb022 = new EmptyAbstractActor(17, 100, true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition(595 * AppSettings.getWorldPositionXRatio() - arb022.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - arb022.getHeight() / 2);
        getStage().addActor(arb022);
        
        arb023 = new EmptyAbstractActor(25, 120, true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition(640 * AppSettings.getWorldPositionXRatio() - arb023.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - arb023.getHeight() / 2);
        getStage().addActor(arb023);
        
        arb024 = new EmptyAbstractActor(16, 120, true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition(685 * AppSettings.getWorldPositionXRatio() - arb024.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - arb024.getHeight() / 2);
        getStage().addActor(arb024);
        
        arb025 = new EmptyAbstractActor(25, 100, true);
        arb025.setTextureRegion(Assets.img_negro, false);
        arb025.setPosition(728 * AppSettings.getWorldPositionXRatio() - arb025.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - arb025.getHeight() / 2);
        getStage().addActor(arb025);
        
        arb026 = new EmptyAbstractActor(95, 130, true);
        arb026.setTextureRegion(Assets.img_negro, false);
        arb026.setPosition(815 * AppSettings.getWorldPositionXRatio() - arb026.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - arb026.getHeight() / 2);
        getStage().addActor(arb026);
        
        arb027 = new EmptyAbstractActor(15, 130, true);
        arb027.setTextureRegion(Assets.img_negro, false);
        arb027.setPosition(898 * AppSettings.getWorldPositionXRatio() - arb027.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - arb027.getHeight() / 2);
        getStage().addActor(arb027);
        
        arb031 = new EmptyAbstractActor(22, 70, true);
        arb031.setTextureRegion(Assets.img_negro, false);
        arb031.setPosition(517 * AppSettings.getWorldPositionXRatio() - arb031.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - arb031.getHeight() / 2);
        getStage().addActor(arb031);
        
        arb032 = new EmptyAbstractActor(15, 80, true);
        arb032.setTextureRegion(Assets.img_negro, false);
        arb032.setPosition(584 * AppSettings.getWorldPositionXRatio() - arb032.getWidth() / 2, 394 * AppSettings.getWorldPositionYRatio() - arb032.getHeight() / 2);
        getStage().addActor(arb032);
        
        arb033 = new EmptyAbstractActor(20, 90, true);
        arb033.setTextureRegion(Assets.img_negro, false);
        arb033.setPosition(645 * AppSettings.getWorldPositionXRatio() - arb033.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - arb033.getHeight() / 2);
        getStage().addActor(arb033);
        
        arb034 = new EmptyAbstractActor(150, 120, true);
        arb034.setTextureRegion(Assets.img_negro, false);
        arb034.setPosition(830 * AppSettings.getWorldPositionXRatio() - arb034.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - arb034.getHeight() / 2);
        getStage().addActor(arb034);
        
        arb035 = new EmptyAbstractActor(40, 120, true);
        arb035.setTextureRegion(Assets.img_negro, false);
        arb035.setPosition(948 * AppSettings.getWorldPositionXRatio() - arb035.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - arb035.getHeight() / 2);
        getStage().addActor(arb035);
        
        arb036 = new EmptyAbstractActor(30, 70, true);
        arb036.setTextureRegion(Assets.img_negro, false);
        arb036.setPosition(720 * AppSettings.getWorldPositionXRatio() - arb036.getWidth() / 2, 425 * AppSettings.getWorldPositionYRatio() - arb036.getHeight() / 2);
        getStage().addActor(arb036);
        
        arb061 = new EmptyAbstractActor(322, 195, true);
        arb061.setTextureRegion(Assets.img_negro, false);
        // Like fonde and arb1de, this block is pinned to x 0 rather than centred, so its left edge
        // sits on the screen edge whatever its width.
        arb061.setPosition(0, 435 * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
        getStage().addActor(arb061);
        
        arb062 = new EmptyAbstractActor(30, 120, true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition(422 * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2, 415 * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
        getStage().addActor(arb062);
        
        arb063 = new EmptyAbstractActor(483, 170, true);
        arb063.setTextureRegion(Assets.img_negro, false);
        arb063.setPosition(720 * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2, 456 * AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2);
        getStage().addActor(arb063);
        
        // The stage draws actors in the order they are added. The text and score are added after
        // the background and the black blocks, so they appear over them. They come before the
        // tirador, matapa and tapa, which cover them where they overlap.
        getStage().addActor(text);  	
        getStage().addActor(marcador);
		
        
		
		/////// Esta es la animación inicial del tirador cargando su potente arma//////////////
		
		tirador = new Tren(145, 218, true); 
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		// The shooter loops the para2 pose until the first timed step swaps in the loading
		// animation.
		tirador.setAnimation(Assets.anim_para2, true, true);
		
		// The two delays are nested, not chained in one sequence. The inner 3.1 s delay is only
		// queued when the outer runnable fires, so the second step lands 2.9 + 3.1 = 6.0 s after
		// the tirador starts acting on the stage. Both runnables use carga4, text, balas, fase,
		// marcador and the zona fields, so all of these must be assigned before then.
		tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
			@Override
			public void run() {
				carga4.play();
				// The text added during setup leaves the stage as loading starts at 2.9 s. The
				// marcador follows at 6.0 s.
				text.remove();
				// cargab1 plays once and then hands over to cargab2. The looping pose is restored
				// only in the second step.
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// Loading ends with four rounds and the level entering fase 1. The
						// momentary cargab3 animation then returns to the looping para2 pose.
						balas.balas = 4;
						fase.fase = 1;
						marcador.remove();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						// Reassigning mira drops the placeholder Tren made earlier in this method,
						// which was never added to the stage. Any code still holding the old
						// reference keeps the off-screen one.
						mira = new Tren(45, 45, true); 
						mira.setAnimation(Assets.anim_mira, true, true);
						// The new mira is 45 by 45, centred at design point (475, 225), and loops
						// anim_mira.
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);
						// These actors are added six seconds in, after tapa and matapa, so they
						// are drawn above every actor added during setup.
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
						// run4 is replaced the same way as mira. The placeholder built at the top
						// of the method is discarded and never reaches the stage.
						run4 = new EmptyAbstractActor(10, 10, true);
						run4.setTextureRegion(Assets.img_negro, false);
						run4.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2, 0);
						// run4 starts 200 design units left of the screen edge at y 0. It glides
						// for 1.5 s until its centre reaches (300, 300).
						run4.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 300f - run4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300f - run4.getHeight() / 2, 1.5f));
						getStage().addActor(run4);
					}
				})));
			}
		})));
		// The tirador is added only after its action is queued. The 2.9 s delay counts from the
		// first stage update that acts on it.
		getStage().addActor(tirador);
		
        
        // matapa is added after the tirador, so it is drawn over the shooter where the two
        // overlap.
        matapa = new EmptyAbstractActor(220, 175, true);
        matapa.setTextureRegion(Assets.img_arb51cen3, true);
        matapa.setPosition(450 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 80 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa); 
		
		// tapa is a black strip 1300 wide and 45 high at the origin, running along the bottom. It
		// is added last in setup, so it covers everything placed before it.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
		
		
		/////////////Los arrumacos del rifle junto con la mariconada del tirador////////////
	
		arma = new EmptyAbstractActor(105, 130, true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2);
		
		cerrojo = new EmptyAbstractActor(105, 130, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2, 130 * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2);
		
		bala1 = new EmptyAbstractActor(102, 127, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 135 * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
	
	}
	
	/**
	 * checkCollision runs on every frame, after the parent's render work for that frame.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}
	
}
