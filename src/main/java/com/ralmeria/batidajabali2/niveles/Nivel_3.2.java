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
 * Level 3 screen. The whole scene is built on the stage in setUpActors, and the stage draws actors
 * in the order they were added, so later actors cover earlier ones.
 */
public class Nivel_3 extends AbstractScreen implements IScreen, VideoEventListener {   
    private FaseActor fase;
    private MarcadorActor marcador;
    private BalasActor balas;  
    private Text text;
	
	Sound carga4;

	EmptyAbstractActor niebla;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor matapa;
	EmptyAbstractActor tapa;
	EmptyAbstractActor bala1;
	EmptyAbstractActor arma;
	Tren tirador;
	Tren mirota;
	Tren mira;
	EmptyAbstractActor jatomu;
	EmptyAbstractActor jatomu2;
	EmptyAbstractActor jamu;
	EmptyAbstractActor jamu1;
	EmptyAbstractActor jamu2;
	EmptyAbstractActor jamu3;
	EmptyAbstractActor jamu4;
	EmptyAbstractActor jamu5;
	EmptyAbstractActor jamu6;
	EmptyAbstractActor jamucu;
	EmptyAbstractActor jamucuiz;
	EmptyAbstractActor jamucu2;
	EmptyAbstractActor jamufren;
	EmptyAbstractActor jamufreniz;
	EmptyAbstractActor jamufreniz2;
	EmptyAbstractActor jamufren2;
	EmptyAbstractActor jamuiz;
	EmptyAbstractActor jamu1iz;
	EmptyAbstractActor jamu2iz;
	EmptyAbstractActor jamu3iz;
	EmptyAbstractActor jamu4iz;
	EmptyAbstractActor jamu5iz;
	EmptyAbstractActor jamu6iz;
	EmptyAbstractActor jamu7iz;
	EmptyAbstractActor zomuiz;
	EmptyAbstractActor polvo;
	Tren bala;
	Tren jaba;
	Tren jaba1;
	Tren jaba2;
	Tren jaba3;
	Tren jaba4;
	Tren jaba5;
	Tren jaba6;
	Tren jabato;
	Tren jabato2;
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
	Tren zorroiz;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor publi;
	EmptyAbstractActor fonde;
	EmptyAbstractActor foncen;
	EmptyAbstractActor foniz;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb011;
	EmptyAbstractActor arb012;
	EmptyAbstractActor arb013;
	EmptyAbstractActor arb014;
	EmptyAbstractActor arb015;
	EmptyAbstractActor arb021;
	EmptyAbstractActor arb022;
	EmptyAbstractActor arb023;
	EmptyAbstractActor arb024;
	EmptyAbstractActor arb025;
	EmptyAbstractActor arb061;
	EmptyAbstractActor arb062;
	EmptyAbstractActor arb063;
	EmptyAbstractActor arb064;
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

	/**
	 * Reads text, carga4, balas, fase, marcador and zona0 to zona10 but never creates them. They
	 * must be set before this runs, or before the timed callbacks below fire, or those calls hit
	 * null.
	 */
	private void setUpActors() {
		// These 35x35 actors are only created here, never added to the stage, so nothing is drawn
		// for them. run is replaced later by a new actor.
		pantalla = new EmptyAbstractActor(35.0f, 35.0f, false);
		polvo = new EmptyAbstractActor(35.0f, 35.0f, false);
		run = new EmptyAbstractActor(35.0f, 35.0f, false);
		run2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jatomu = new EmptyAbstractActor(35.0f, 35.0f, false);
		jatomu2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu1 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu3 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu4 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu5 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu6 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamuiz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu1iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu2iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu3iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu4iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu5iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu6iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamu7iz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamufren = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamufren2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamufreniz = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamufreniz2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamucu = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamucu2 = new EmptyAbstractActor(35.0f, 35.0f, false);
		jamucuiz = new EmptyAbstractActor(35.0f, 35.0f, false);
		zomuiz = new EmptyAbstractActor(35.0f, 35.0f, false);
		publi = new EmptyAbstractActor(35.0f, 35.0f, false);

		// Zero-size Tren actors parked at scaled coordinates. -7370 is left of 0, and 5300 or
		// 57300 lies far beyond the largest design x (930) used by the scenery, so they start out
		// of view.
		bala = new Tren(0.0f, 0.0f, false);
		bala.setPosition(-7370.0f * AppSettings.getWorldPositionXRatio(), 9790.0f * AppSettings.getWorldPositionYRatio());

		// This first mira is never added to the stage. The 6.0 s callback assigns a new Tren to
		// the field, so any reference taken to this one goes stale.
		mira = new Tren(0.0f, 0.0f, false);
		mira.setPosition(57300.0f * AppSettings.getWorldPositionXRatio(), -15300.0f * AppSettings.getWorldPositionYRatio());

		mirota = new Tren(0.0f, 0.0f, false);
		mirota.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5300.0f * AppSettings.getWorldPositionYRatio());

		// All these Tren actors share one parked spot, 5300 by 5500 design units, scaled per axis.
		jaba4 = new Tren(0.0f, 0.0f, false);
		jaba4.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba5 = new Tren(0.0f, 0.0f, false);
		jaba5.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba6 = new Tren(0.0f, 0.0f, false);
		jaba6.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabato = new Tren(0.0f, 0.0f, false);
		jabato.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabato2 = new Tren(0.0f, 0.0f, false);
		jabato2.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba = new Tren(0.0f, 0.0f, false);
		jaba.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba1 = new Tren(0.0f, 0.0f, false);
		jaba1.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba2 = new Tren(0.0f, 0.0f, false);
		jaba2.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba3 = new Tren(0.0f, 0.0f, false);
		jaba3.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabaiz = new Tren(0.0f, 0.0f, false);
		jabaiz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba1iz = new Tren(0.0f, 0.0f, false);
		jaba1iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba2iz = new Tren(0.0f, 0.0f, false);
		jaba2iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba3iz = new Tren(0.0f, 0.0f, false);
		jaba3iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba4iz = new Tren(0.0f, 0.0f, false);
		jaba4iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba5iz = new Tren(0.0f, 0.0f, false);
		jaba5iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba6iz = new Tren(0.0f, 0.0f, false);
		jaba6iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jaba7iz = new Tren(0.0f, 0.0f, false);
		jaba7iz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabafren = new Tren(0.0f, 0.0f, false);
		jabafren.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabafren2 = new Tren(0.0f, 0.0f, false);
		jabafren2.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabafreniz = new Tren(0.0f, 0.0f, false);
		jabafreniz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabafreniz2 = new Tren(0.0f, 0.0f, false);
		jabafreniz2.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabacu = new Tren(0.0f, 0.0f, false);
		jabacu.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabacu2 = new Tren(0.0f, 0.0f, false);
		jabacu2.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		jabacuiz = new Tren(0.0f, 0.0f, false);
		jabacuiz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());
		zorroiz = new Tren(0.0f, 0.0f, false);
		zorroiz.setPosition(5300.0f * AppSettings.getWorldPositionXRatio(), 5500.0f * AppSettings.getWorldPositionYRatio());

		// The fog is added first so every tree and trunk after it draws on top.
		niebla = new EmptyAbstractActor(285.0f, 80.0f, true);
		niebla.setTextureRegion(Assets.img_niebla, true);
		// Centre-anchored placement: the design x and y are scaled, then half the actor's size is
		// subtracted. Example: at a ratio of 1, niebla at 470 with width 285 gets a left edge of
		// 470 - 142.5 = 327.5.
		niebla.setPosition(470.0f * AppSettings.getWorldPositionXRatio() - niebla.getWidth()/2.0f,
				           380.0f * AppSettings.getWorldPositionYRatio() - niebla.getHeight()/2.0f);
		getStage().addActor(niebla);
		
		// fondo
				fonde = new EmptyAbstractActor(370.0f, 130.0f, true);
				fonde.setTextureRegion(Assets.img_arb33de, true);
				// Pinned to the left edge at x = 0 instead of being centred, so the x ratio does
				// not affect it.
				fonde.setPosition(0.0f,
						           360.0f * AppSettings.getWorldPositionYRatio() - fonde.getHeight()/2.0f);
				getStage().addActor(fonde);

                // Arbol 33 central
				foncen = new EmptyAbstractActor(170.0f, 160.0f, true);
				foncen.setTextureRegion(Assets.img_arb33cen, true);
				foncen.setPosition(495.0f * AppSettings.getWorldPositionXRatio() - foncen.getWidth()/2.0f,
						           405.0f * AppSettings.getWorldPositionYRatio() - foncen.getHeight()/2.0f);
				getStage().addActor(foncen);
				// Arbol 33 izquierda
				foniz = new EmptyAbstractActor(300.0f, 109.0f, true);
				foniz.setTextureRegion(Assets.img_arb33iz, true);
				foniz.setPosition(814.0f * AppSettings.getWorldPositionXRatio() - foniz.getWidth()/2.0f,
						          393.0f * AppSettings.getWorldPositionYRatio() - foniz.getHeight()/2.0f);
				getStage().addActor(foniz);
						
				// arbol de fondo 2 derecha
				arb2de = new EmptyAbstractActor(135.0f, 160.0f, true);
				arb2de.setTextureRegion(Assets.img_arb32de, true);
				arb2de.setPosition(181.0f * AppSettings.getWorldPositionXRatio() - arb2de.getWidth()/2.0f,
				          390.0f * AppSettings.getWorldPositionYRatio() - arb2de.getHeight()/2.0f);
				getStage().addActor(arb2de);

				// segundo arbol
				arb2iz = new EmptyAbstractActor(336.0f, 191.0f, true);
				arb2iz.setTextureRegion(Assets.img_arb32iz, true);
				arb2iz.setPosition(656.0f * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth()/2.0f,
						          326.0f * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight()/2.0f);
				getStage().addActor(arb2iz);		

				// tercer arbol derecha
				arb1de = new EmptyAbstractActor(60.0f, 230.0f, true);
				arb1de.setTextureRegion(Assets.img_arb31de, true);
				arb1de.setPosition(62.0f * AppSettings.getWorldPositionXRatio() - arb1de.getWidth()/2.0f,
				          388.0f * AppSettings.getWorldPositionYRatio() - arb1de.getHeight()/2.0f);
				getStage().addActor(arb1de);

				// cuarto arbol
				arb1iz = new EmptyAbstractActor(425.0f, 266.0f, true);
				arb1iz.setTextureRegion(Assets.img_arb31iz, true);
				arb1iz.setPosition(742.0f * AppSettings.getWorldPositionXRatio() - arb1iz.getWidth()/2.0f,
						          309.0f * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight()/2.0f);
				getStage().addActor(arb1iz);						
				
				// tronco 1
				arb011 = new EmptyAbstractActor(40.0f, 240.0f, true);
				arb011.setTextureRegion(Assets.img_negro, false);
				arb011.setPosition(60.0f * AppSettings.getWorldPositionXRatio() - arb011.getWidth()/2.0f,
						          404.0f * AppSettings.getWorldPositionYRatio() - arb011.getHeight()/2.0f);
				getStage().addActor(arb011);
				
				// tronco 2
				arb012 = new EmptyAbstractActor(50.0f, 250.0f, true);
				arb012.setTextureRegion(Assets.img_negro, false);
				arb012.setPosition(640.0f * AppSettings.getWorldPositionXRatio() - arb012.getWidth()/2.0f,
						          340.0f * AppSettings.getWorldPositionYRatio() - arb012.getHeight()/2.0f);
				getStage().addActor(arb012);				

				// tronco 3
				arb013 = new EmptyAbstractActor(15.0f, 250.0f, true);
				arb013.setTextureRegion(Assets.img_negro, false);
				arb013.setPosition(699.0f * AppSettings.getWorldPositionXRatio() - arb013.getWidth()/2.0f,
						          333.0f * AppSettings.getWorldPositionYRatio() - arb013.getHeight()/2.0f);
				getStage().addActor(arb013);	
				
				// tronco 4
				arb014 = new EmptyAbstractActor(25.0f, 250.0f, true);
				arb014.setTextureRegion(Assets.img_negro, false);
				arb014.setPosition(845.0f * AppSettings.getWorldPositionXRatio() - arb014.getWidth()/2.0f,
						          280.0f * AppSettings.getWorldPositionYRatio() - arb014.getHeight()/2.0f);
				getStage().addActor(arb014);	
				
				// tronco 5
				arb015 = new EmptyAbstractActor(20.0f, 200.0f, true);
				arb015.setTextureRegion(Assets.img_negro, false);
				arb015.setPosition(930.0f * AppSettings.getWorldPositionXRatio() - arb015.getWidth()/2.0f,
						          270.0f * AppSettings.getWorldPositionYRatio() - arb015.getHeight()/2.0f);
				getStage().addActor(arb015);	
				
				// tronco 6 (segundo arbol)
				arb021 = new EmptyAbstractActor(25.0f, 150.0f, true);
				arb021.setTextureRegion(Assets.img_negro, false);
				arb021.setPosition(131.0f * AppSettings.getWorldPositionXRatio() - arb021.getWidth()/2.0f,
						          400.0f * AppSettings.getWorldPositionYRatio() - arb021.getHeight()/2.0f);
				getStage().addActor(arb021);				
			
				// tronco 7
				arb022 = new EmptyAbstractActor(15.0f, 150.0f, true);
				arb022.setTextureRegion(Assets.img_negro, false);
				arb022.setPosition(185.0f * AppSettings.getWorldPositionXRatio() - arb022.getWidth()/2.0f,
						          400.0f * AppSettings.getWorldPositionYRatio() - arb022.getHeight()/2.0f);
				getStage().addActor(arb022);		
				
				// tronco 8
				arb023 = new EmptyAbstractActor(18.0f, 150.0f, true);
				arb023.setTextureRegion(Assets.img_negro, false);
				arb023.setPosition(230.0f * AppSettings.getWorldPositionXRatio() - arb023.getWidth()/2.0f,
						          400.0f * AppSettings.getWorldPositionYRatio() - arb023.getHeight()/2.0f);
				getStage().addActor(arb023);	
				
				// tronco 9
				arb024 = new EmptyAbstractActor(23.0f, 200.0f, true);
				arb024.setTextureRegion(Assets.img_negro, false);
				arb024.setPosition(532.0f * AppSettings.getWorldPositionXRatio() - arb024.getWidth()/2.0f,
						          370.0f * AppSettings.getWorldPositionYRatio() - arb024.getHeight()/2.0f);
				getStage().addActor(arb024);		
				
				// tronco 10
				arb025 = new EmptyAbstractActor(85.0f, 200.0f, true);
				arb025.setTextureRegion(Assets.img_negro, false);
				arb025.setPosition(765.0f * AppSettings.getWorldPositionXRatio() - arb025.getWidth()/2.0f,
						          330.0f * AppSettings.getWorldPositionYRatio() - arb025.getHeight()/2.0f);
				getStage().addActor(arb025);					
				
				// tronco 11 (tercer arbol)
				arb061 = new EmptyAbstractActor(335.0f, 110.0f, true);
				arb061.setTextureRegion(Assets.img_negro, false);
				// Like fonde, this block starts at x = 0, so only its y is scaled and centred.
				arb061.setPosition(0.0f,
						          370.0f * AppSettings.getWorldPositionYRatio() - arb061.getHeight()/2.0f);
				getStage().addActor(arb061);	
				
				// tronco 12
				arb062 = new EmptyAbstractActor(20.0f, 100.0f, true);
				arb062.setTextureRegion(Assets.img_negro, false);
				arb062.setPosition(457.0f * AppSettings.getWorldPositionXRatio() - arb062.getWidth()/2.0f,
						          387.0f * AppSettings.getWorldPositionYRatio() - arb062.getHeight()/2.0f);
				getStage().addActor(arb062);	
				
				// tronco 13
				arb063 = new EmptyAbstractActor(79.0f, 120.0f, true);
				arb063.setTextureRegion(Assets.img_negro, false);
				arb063.setPosition(538.0f * AppSettings.getWorldPositionXRatio() - arb063.getWidth()/2.0f,
						          387.0f * AppSettings.getWorldPositionYRatio() - arb063.getHeight()/2.0f);
				getStage().addActor(arb063);	
				
				// tronco 14
				arb064 = new EmptyAbstractActor(350.0f, 160.0f, true);
				arb064.setTextureRegion(Assets.img_negro, false);
				arb064.setPosition(790.0f * AppSettings.getWorldPositionXRatio() - arb064.getWidth()/2.0f,
						          390.0f * AppSettings.getWorldPositionYRatio() - arb064.getHeight()/2.0f);
				getStage().addActor(arb064);					
			
			// Text goes above all the scenery but under the shooter. The 2.9 s callback removes it
			// from the stage.
			getStage().addActor(text);
			
			// tirador
			tirador = new Tren(145.0f, 218.0f, true);
			tirador.setPosition(450.0f * AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2.0f,
					            125.0f * AppSettings.getWorldPositionYRatio() - tirador.getHeight()/2.0f);
			tirador.setAnimation(Assets.anim_para2, true, true);
				//--> cargar balas
			tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
					@Override
					public void run () {
						// These inner classes read the fields (carga4, text, balas, fase,
						// marcador) when the action fires, not when it is built. Reassigning a
						// field before then changes which object is used.
						carga4.play();
						text.remove();
						tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2,
			                  true, false);
			             // Chained from inside the first callback, so this delay starts counting
			             // only after 2.9 s have passed. It does not run in parallel with the
			             // first one.
			             tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
							  @Override
							  public void run () {
								// Arming sets four shots and phase 1, and removes the score
								// marker.
								balas.balas = 4;
								fase.fase = 1;
								marcador.remove();
								tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2,
						                    true, false);
								// The crosshair is created and added only now, after loading, so
								// it cannot be seen or aimed before 6.0 s.
								mira = new Tren(45.0f, 45.0f, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475.0f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2.0f,
								                 225.0f * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2.0f);
								getStage().addActor(mira);
								//*** añadir las zonas  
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
								// This replaces the 35x35 run placeholder with a 10x10 black block
								// that is added to the stage.
								run = new EmptyAbstractActor(10.0f, 10.0f, true);
								run.setTextureRegion(Assets.img_negro, false);
								// It starts 200 design units left of the screen at y = 0, e.g. x =
								// -205 at a ratio of 1.
								run.setPosition(-200.0f * AppSettings.getWorldPositionXRatio() - run.getWidth()/2.0f,
										        0.0f);
								// The move takes 2 s, to about 295 by 295 at a ratio of 1,
								// centre-corrected by half of the 10x10 size.
								run.addAction(Actions.moveTo(300.0f * AppSettings.getWorldPositionXRatio() - run.getWidth()/2.0f,
													300.0f * AppSettings.getWorldPositionYRatio() - run.getHeight()/2.0f, 2.0f));
								getStage().addActor(run);
							  }
						})));

					}
				})));
			getStage().addActor(tirador);

			// puerta del MATATREN
			matapa = new EmptyAbstractActor(150.0f, 100.0f, true);
			matapa.setTextureRegion(Assets.img_matapa, true);
			matapa.setPosition(449.0f * AppSettings.getWorldPositionXRatio() - matapa.getWidth()/2.0f,
					            65.0f * AppSettings.getWorldPositionYRatio() - matapa.getHeight()/2.0f);
			getStage().addActor(matapa);
		
			// tapa 1
			tapa = new EmptyAbstractActor(1300.0f, 45.0f, true);
			tapa.setTextureRegion(Assets.img_negro, true);
			// Placed at 0, 0 and its size is not scaled, unlike the centred actors.
			tapa.setPosition(0.0f, 0.0f);
			getStage().addActor(tapa);
			
			arma = new EmptyAbstractActor(105.0f, 130.0f, true);
			arma.setAnimation(Assets.anim_rifle, true, true);
			arma.setPosition(775.0f * AppSettings.getWorldPositionXRatio() - arma.getWidth()/2.0f,
					          130.0f * AppSettings.getWorldPositionYRatio() - arma.getHeight()/2.0f);

			cerrojo = new EmptyAbstractActor(105.0f, 130.0f, true);
			cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
			cerrojo.setPosition(670.0f * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth()/2.0f,
					            130.0f * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight()/2.0f);

			bala1 = new EmptyAbstractActor(102.0f, 127.0f, true);
			bala1.setAnimation(Assets.anim_bala1, true, true);
			bala1.setPosition(550.0f * AppSettings.getWorldPositionXRatio() - bala1.getWidth()/2.0f,
					           135.0f * AppSettings.getWorldPositionYRatio() - bala1.getHeight()/2.0f);
		

	}
	
		
}
