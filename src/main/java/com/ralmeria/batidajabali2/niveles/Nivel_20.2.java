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
 * Level screen: builds layered forest scenery, then runs a timed intro on the shooter that ends by
 * handing control to the aiming phase. The frame loop runs collision checks after each base
 * render.
 */
public class Nivel_20 extends AbstractScreen implements IScreen, VideoEventListener
{ 	
	

	private Text text;
	private MarcadorActor marcador;
	private BalasActor balas;
	private FaseActor fase;
	Tren  jaba, jaba7,jaba6,jaba5,jaba4,jaba3,jaba2,jaba1,jaba7iz,jaba6iz,jaba5iz,jaba4iz,jaba3iz,jaba2iz,jaba1iz,jabaiz,
	jabato,jabato2,zorro,zorroiz,tirador,jabafren,jabafren2,jabafreniz,jabafreniz2,jabacu,jabacu2,
	jabacuiz,jabacuiz2,mira,mirota,bala,jabaimp;
	EmptyAbstractActor pantalla,polvo,run,run2,run3,run4,matapa,tapa,arma,bala1,
	jatomu,jatomu2,jamu,jamu1,jamufreniz2,arb011,arb012,arb013,arb014,arb015,arb016,arb017,arb021,arb022,arb023,arb024
	,arb3iz,arb2iz,arb2de,arb1iz,arb1de,arb1cen,fonde,foniz,arb031,arb032,arb033,arb034,arb035,arb036,arb061,arb062,arb063,
	cerrojo,arb025,jamu2,jamu3,jamu4,jamu5,jamu6,jamu7,jamuiz,jamu1iz,jamu2iz,jamu3iz,jamu4iz,jamu5iz,jamu6iz,jamu7iz,jamufren,jamufren2,
	jamufreniz,publi,jamucu, jamucu2,jamucuiz,arb026,arb027,zomuiz,zomu,
	zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10;


	Sound carga4;

	
	/**
	 * Requires text, marcador, balas, fase and carga4 to be assigned before this runs. text and
	 * marcador are added to the stage here, and the others are used from timed callbacks.
	 */
	private void setUpActors()
	{
		// These 35x35 actors are created but not added to the stage here. Any that are used later
		// must be added elsewhere before they can draw or act.
		pantalla = new EmptyAbstractActor(35, 35, false);
		
		polvo = new EmptyAbstractActor(35, 35, false);
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
		run4 = new EmptyAbstractActor(35, 35, false);
		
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
		zomu = new EmptyAbstractActor(35, 35, false);
		publi = new EmptyAbstractActor(35, 35, false);
		
		// Zero-size actor parked far outside the scenery's coordinate range (about 0–950 by
		// 0–460), so it starts out of view until moved.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
	
		mira = new Tren(0, 0, false);
		// The mira field is replaced inside the second timed callback. After that point, code
		// reading mira gets the 45x45 animated one, not this instance.
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		
		
		// All of the following actors share the same off-screen point (5300, 5500 before scaling).
		// None is added to the stage in this method.
		jabaimp = new Tren(0, 0, false);
		jabaimp.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		jaba4 = new Tren(0, 0, false);
		jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba6 = new Tren(0, 0, false);
		jaba6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba7 = new Tren(0, 0, false);
		jaba7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabato = new Tren(0, 0, false);
		jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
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
		jabaiz= new Tren(0, 0, false);
		jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba1iz= new Tren(0, 0, false);
		jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba2iz= new Tren(0, 0, false);
		jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba3iz= new Tren(0, 0, false);
		jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba4iz= new Tren(0, 0, false);
		jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba5iz = new Tren(0, 0, false);
		jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba6iz = new Tren(0, 0, false);
		jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafren= new Tren(0, 0, false);
		jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafren2= new Tren(0, 0, false);
		jabafren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafreniz= new Tren(0, 0, false);
		jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabafreniz2= new Tren(0, 0, false);
		jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacu= new Tren(0, 0, false);
		jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacu2= new Tren(0, 0, false);
		jabacu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacuiz= new Tren(0, 0, false);
		jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		jabacuiz2= new Tren(0, 0, false);
		jabacuiz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		zorroiz= new Tren(0, 0, false);
		zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		zorro= new Tren(0, 0, false);
		zorro.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		// Stage children draw in insertion order, so this backdrop must be added first and each
		// later addActor call paints over it. Reordering these blocks changes which layer hides
		// which.
		fonde= new EmptyAbstractActor(350, 140, true);
		fonde.setTextureRegion(Assets.img_fon6de, true);
		// x is 0 so the left edge sits flush with the screen; only y is centred on 401.
		fonde.setPosition(0, 401 * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2);
		getStage().addActor(fonde);
		
		foniz= new EmptyAbstractActor(560, 202, true);
		foniz.setTextureRegion(Assets.img_fon6iz, true);
		// Subtracting half the size makes the scaled coordinate the actor's centre. For example,
		// 678 with width 560 puts the left edge at 678·ratio − 280.
		foniz.setPosition( 678 * AppSettings.getWorldPositionXRatio() - foniz.getWidth() / 2, 451
				* AppSettings.getWorldPositionYRatio() - foniz.getHeight() / 2);
		getStage().addActor(foniz);

		arb3iz= new EmptyAbstractActor(490, 160, true);
		arb3iz.setTextureRegion(Assets.img_arb63iz, true);
		arb3iz.setPosition( 714 * AppSettings.getWorldPositionXRatio() - arb3iz.getWidth() / 2, 422
				* AppSettings.getWorldPositionYRatio() - arb3iz.getHeight() / 2);
		getStage().addActor(arb3iz);
		
		arb2iz= new EmptyAbstractActor(370, 171, true);
		arb2iz.setTextureRegion(Assets.img_arb62iz, true);
		arb2iz.setPosition(740 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 396
			* AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2);
		getStage().addActor(arb2iz);
		
		arb2de= new EmptyAbstractActor(90, 150, true);
		arb2de.setTextureRegion(Assets.img_arb62de, true);
		arb2de.setPosition(270 * AppSettings.getWorldPositionXRatio() - arb2de.getWidth() / 2, 320
				* AppSettings.getWorldPositionYRatio() - arb2de.getHeight() / 2);
		getStage().addActor(arb2de);
		
		arb1iz = new EmptyAbstractActor(350, 320, true);
		arb1iz.setTextureRegion(Assets.img_arb61iz, true);
		arb1iz.setPosition(795 * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2, 395
				* AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2);
		getStage().addActor(arb1iz);
		
		arb1de = new EmptyAbstractActor(260, 297, true);
		arb1de.setTextureRegion(Assets.img_arb61de, true);
		arb1de.setPosition(0, 278 * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2);
		getStage().addActor(arb1de);
		
		arb1cen = new EmptyAbstractActor(200, 85, true);
		arb1cen.setTextureRegion(Assets.img_arb61cen, true);
		arb1cen.setPosition(577 * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth() / 2, 272
				* AppSettings.getWorldPositionYRatio() - arb1cen.getHeight() / 2);
		getStage().addActor(arb1cen);

		
		// Plain img_negro blocks layered between the textured tree images, each centred on its
		// scaled point like the scenery above.
		arb011= new EmptyAbstractActor(39, 290, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(60 * AppSettings.getWorldPositionXRatio() - arb011.getWidth() / 2, 220
				* AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2);
		getStage().addActor(arb011);
		
		arb012= new EmptyAbstractActor(134, 290, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(178 * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2, 230
				* AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2);
		getStage().addActor(arb012);
		
		arb013= new EmptyAbstractActor(26, 70, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(563 * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2, 254
				* AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2);
		getStage().addActor(arb013);

		arb014= new EmptyAbstractActor(22, 70, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(602 * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2, 265
				* AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2);
		getStage().addActor(arb014);
		
		arb015= new EmptyAbstractActor(25, 100, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(740 * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2, 300
				* AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2);
		getStage().addActor(arb015);
		
		arb016= new EmptyAbstractActor(60, 150, true);
		arb016.setTextureRegion(Assets.img_negro, false);
		arb016.setPosition(826 * AppSettings.getWorldPositionXRatio() - arb016.getWidth() / 2, 320
				* AppSettings.getWorldPositionYRatio() - arb016.getHeight() / 2);
		getStage().addActor(arb016);
		
		arb017= new EmptyAbstractActor(280, 50, true);
		arb017.setTextureRegion(Assets.img_negro, false);
		arb017.setPosition(822 * AppSettings.getWorldPositionXRatio() - arb017.getWidth() / 2, 244
				* AppSettings.getWorldPositionYRatio() - arb017.getHeight() / 2);
		getStage().addActor(arb017);
		
		arb021= new EmptyAbstractActor(90, 200, true);
		arb021.setTextureRegion(Assets.img_negro, false);
		arb021.setPosition(263 * AppSettings.getWorldPositionXRatio() - arb021.getWidth() / 2, 350
				* AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2);
		getStage().addActor(arb021);
		
		arb022= new EmptyAbstractActor(17, 100, true);
		arb022.setTextureRegion(Assets.img_negro, false);
		arb022.setPosition(595 * AppSettings.getWorldPositionXRatio() - arb022.getWidth() / 2, 340
				* AppSettings.getWorldPositionYRatio() - arb022.getHeight() / 2);
		getStage().addActor(arb022);
		
		arb023= new EmptyAbstractActor(25, 120, true);
		arb023.setTextureRegion(Assets.img_negro, false);
		arb023.setPosition(640 * AppSettings.getWorldPositionXRatio() - arb023.getWidth() / 2, 380
				* AppSettings.getWorldPositionYRatio() - arb023.getHeight() / 2);
		getStage().addActor(arb023);
		
		arb024= new EmptyAbstractActor(16, 120, true);
		arb024.setTextureRegion(Assets.img_negro, false);
		arb024.setPosition(685 * AppSettings.getWorldPositionXRatio() - arb024.getWidth() / 2, 380
				* AppSettings.getWorldPositionYRatio() - arb024.getHeight() / 2);
		getStage().addActor(arb024);
		
		arb025= new EmptyAbstractActor(25, 100, true);
		arb025.setTextureRegion(Assets.img_negro, false);
		arb025.setPosition(728 * AppSettings.getWorldPositionXRatio() - arb025.getWidth() / 2, 390
				* AppSettings.getWorldPositionYRatio() - arb025.getHeight() / 2);
		getStage().addActor(arb025);
		
		arb026= new EmptyAbstractActor(95, 130, true);
		arb026.setTextureRegion(Assets.img_negro, false);
		arb026.setPosition(815 * AppSettings.getWorldPositionXRatio() - arb026.getWidth() / 2, 430
				* AppSettings.getWorldPositionYRatio() - arb026.getHeight() / 2);
		getStage().addActor(arb026);
		
		arb027= new EmptyAbstractActor(15, 130, true);
		arb027.setTextureRegion(Assets.img_negro, false);
		arb027.setPosition(898 * AppSettings.getWorldPositionXRatio() - arb027.getWidth() / 2, 440
				* AppSettings.getWorldPositionYRatio() - arb027.getHeight() / 2);
		getStage().addActor(arb027);
		
		arb031= new EmptyAbstractActor(22, 70, true);
		arb031.setTextureRegion(Assets.img_negro, false);
		arb031.setPosition(517 * AppSettings.getWorldPositionXRatio() - arb031.getWidth() / 2, 380
				* AppSettings.getWorldPositionYRatio() - arb031.getHeight() / 2);
		getStage().addActor(arb031);
		
		arb032= new EmptyAbstractActor(15, 80, true);
		arb032.setTextureRegion(Assets.img_negro, false);
		arb032.setPosition(584 * AppSettings.getWorldPositionXRatio() - arb032.getWidth() / 2, 394
				* AppSettings.getWorldPositionYRatio() - arb032.getHeight() / 2);
		getStage().addActor(arb032);
		
		arb033= new EmptyAbstractActor(20, 90, true);
		arb033.setTextureRegion(Assets.img_negro, false);
		arb033.setPosition(645 * AppSettings.getWorldPositionXRatio() - arb033.getWidth() / 2, 410
				* AppSettings.getWorldPositionYRatio() - arb033.getHeight() / 2);
		getStage().addActor(arb033);
		
		arb034= new EmptyAbstractActor(150, 120, true);
		arb034.setTextureRegion(Assets.img_negro, false);
		arb034.setPosition(830 * AppSettings.getWorldPositionXRatio() - arb034.getWidth() / 2, 440
				* AppSettings.getWorldPositionYRatio() - arb034.getHeight() / 2);
		getStage().addActor(arb034);
		
		arb035= new EmptyAbstractActor(40, 120, true);
		arb035.setTextureRegion(Assets.img_negro, false);
		arb035.setPosition(948 * AppSettings.getWorldPositionXRatio() - arb035.getWidth() / 2, 460
				* AppSettings.getWorldPositionYRatio() - arb035.getHeight() / 2);
		getStage().addActor(arb035);
		
		arb036= new EmptyAbstractActor(30, 70, true);
		arb036.setTextureRegion(Assets.img_negro, false);
		arb036.setPosition(720 * AppSettings.getWorldPositionXRatio() - arb036.getWidth() / 2, 425
				* AppSettings.getWorldPositionYRatio() - arb036.getHeight() / 2);
		getStage().addActor(arb036);
		
		// x is 0 here too: left-aligned, vertically centred on 435.
		arb061= new EmptyAbstractActor(322, 195, true);
		arb061.setTextureRegion(Assets.img_negro, false);
		arb061.setPosition(0, 435
				* AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2);
		getStage().addActor(arb061);
		
		arb062= new EmptyAbstractActor(30, 120, true);
		arb062.setTextureRegion(Assets.img_negro, false);
		arb062.setPosition(422 * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2, 415
				* AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2);
		getStage().addActor(arb062);
		
		arb063= new EmptyAbstractActor(483, 170, true);
		arb063.setTextureRegion(Assets.img_negro, false);
		arb063.setPosition(720 * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2, 456
				* AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2);
		getStage().addActor(arb063);
		
		
		// Added after all scenery so the text and scoreboard draw above the trees.
		getStage().addActor(text);
		getStage().addActor(marcador);
		
		
		// The shooter is added after the scoreboard and before matapa and tapa, so those two draw
		// over it.
		tirador = new Tren(145, 218, true); 		
		tirador.setPosition(450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125
				* AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Action delays only count while the stage acts on tirador. The 2.9 s starts once tirador
		// is in the stage below, not at this line.
		tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable()
		{

			@Override
			public void run() 
					{
				// At 2.9 s: sound, the intro text is removed, and the first reload animation runs.
				carga4.play(); 
				text.remove();
						
				tirador.setAnimationMomentary(Assets.anim_cargab1, true,
						Assets.anim_cargab2, true, false);
						
						// Nested sequence: this second delay starts when the first callback runs,
						// so this block fires about 6.0 s after tirador starts acting.
						tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable()
						{

							@Override
							public void run() 
							
							{
								// Gameplay counters are set only here, at the end of the intro.
								// Before this point balas and fase keep whatever values they had.
								balas.balas = 5;
								fase.fase = 1;
								marcador.remove();
								tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
								// A fresh mira is created rather than reusing the off-screen one,
								// and it is centred at (475, 225) scaled.
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 
									* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
								// zona0–zona10 must be non-null by the time this callback runs,
								// because they are first added to the stage here. Being added
								// last, they sit above everything else in draw order.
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
								
								
								// run4 is replaced by a new 10x10 actor. It starts off the left
								// edge (x −200) and slides to centre (300, 300) over 1.5 s.
								run4 = new EmptyAbstractActor(10, 10, true);
								run4.setTextureRegion(Assets.img_negro, false);
								run4.setPosition(-200 * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2, 0);
								// moveTo targets are also offset by half the size, so the end
								// point is the actor's centre.
								run4.addAction(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - run4.getWidth() / 2, 300* AppSettings.getWorldPositionYRatio() - run4.getHeight() / 2, 1.5f));
								getStage().addActor(run4);
								
							}
							
							}
						)));
					}
					}
		)));
		
		// Adding tirador here is what starts its queued action sequence.
		getStage().addActor(tirador);
		
		// Drawn after tirador, so it covers the lower part of the shooter. Its centre x (450)
		// matches the shooter's.
		matapa = new EmptyAbstractActor(220, 175, true);
		matapa.setTextureRegion(Assets.img_arb51cen3, true);
		matapa.setPosition(450 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 90
				* AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);		
		
		// Full-width strip at the origin, without the world ratio and without centring. It is
		// added after the shooter so it covers the bottom 45 units.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0 , 0 );
		getStage().addActor(tapa);		
				
				
		// arma, cerrojo and bala1 are built and positioned here but not added to the stage in this
		// method.
		arma = new EmptyAbstractActor(105 , 130 , true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775 * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2, 130
				* AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2);

		cerrojo= new EmptyAbstractActor(105 , 130 , true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670 * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2, 130
				* AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2);

		bala1 = new EmptyAbstractActor(102 , 127 , true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550 * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 135
				* AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
}

	@Override
	public void render(float delta) {
		
	
		// The base render runs first, so checkCollision sees actor positions as left by that call
		// in the same frame.
		super.render(delta);
		checkCollision();
	}


}
