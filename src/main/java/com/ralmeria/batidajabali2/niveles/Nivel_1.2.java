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
 * Level 1 screen.
 */
public class Nivel_1 extends AbstractScreen implements IScreen, VideoEventListener {

	private Text text;
	Tren tirador;
	EmptyAbstractActor matapa, tapa, arma, cerrojo;
	Tren mira;
	private MarcadorActor marcador;
	private FaseActor fase;
	Tren jabacuiz;
	Sound carga4;
	
	private BalasActor balas;

	EmptyAbstractActor polvo;
	EmptyAbstractActor publi;
	EmptyAbstractActor run,run2; // PARA EL MOMENTO DE LA APARICION DE LA MIRA

	EmptyAbstractActor bala1,jatomu,jatomu2;
	Tren bala,mirota;
	
	
	EmptyAbstractActor arb2cen;
	EmptyAbstractActor arb2iz;
	EmptyAbstractActor arb2de;
	EmptyAbstractActor arb1iz;
	EmptyAbstractActor arb1cen;
	EmptyAbstractActor arb1de;
	EmptyAbstractActor rama;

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

	Tren jabaiz;
	Tren jaba1iz;
	Tren jaba2iz;
	Tren jaba3iz;
	Tren jaba4iz;
	Tren jaba5iz;
	Tren jaba6iz;

	Tren jaba1;
	Tren jaba2;
	Tren jaba3;
	Tren jaba4;
	Tren jabaimp;
	Tren jaba5;

	Tren jabato;
	Tren jabato2;
	
	Tren jaba;

	Tren zorroiz;

	Tren jabafreniz;
	Tren jabafreniz2;
	Tren jabacu;

	Tren jabafren;

	EmptyAbstractActor jamu1;
	EmptyAbstractActor jamu2;
	EmptyAbstractActor jamu3;
	EmptyAbstractActor jamu4;
	EmptyAbstractActor jamu5;
	EmptyAbstractActor jamu1iz;
	EmptyAbstractActor jamu2iz;
	EmptyAbstractActor jamu3iz;
	EmptyAbstractActor jamu4iz;
	EmptyAbstractActor jamu5iz;
	EmptyAbstractActor jamu6iz;
	EmptyAbstractActor jamu;
	EmptyAbstractActor jamuiz;
	EmptyAbstractActor jamucu;
	EmptyAbstractActor zomuiz;
	EmptyAbstractActor jamufren;
	EmptyAbstractActor jamufreniz;
	EmptyAbstractActor jamucuiz;
	EmptyAbstractActor jamufreniz2;
	EmptyAbstractActor zona0,zona1,zona2,zona5,zona6,zona8,zona9,zona10,zona7,zona4,zona3;

	EmptyAbstractActor pantalla;

	/**
	 * This method builds every actor of the level and adds the scenery and shooter to the stage.
	 * It also schedules the timed steps that start the aiming phase.
	 */
	private void setUpActors(){

		// These 35x35 actors are placeholders and are not added to the stage here. run is replaced
		// later by the timed callback.
		pantalla = new EmptyAbstractActor(35f,35f,false);

		polvo = new EmptyAbstractActor(35f,35f,false);
		run = new EmptyAbstractActor(35f,35f,false);
		run2 = new EmptyAbstractActor(35f,35f,false);
		jatomu = new EmptyAbstractActor(35f,35f,false);
		jatomu2 = new EmptyAbstractActor(35f,35f,false);

		jamu = new EmptyAbstractActor(35f,35f,false);
		jamu1 = new EmptyAbstractActor(35f,35f,false);
		jamu2 = new EmptyAbstractActor(35f,35f,false);
		jamu3 = new EmptyAbstractActor(35f,35f,false);
		jamu4 = new EmptyAbstractActor(35f,35f,false);
		jamu5 = new EmptyAbstractActor(35f,35f,false);
		jamuiz = new EmptyAbstractActor(35f,35f,false);
		jamu1iz = new EmptyAbstractActor(35f,35f,false);
		jamu2iz = new EmptyAbstractActor(35f,35f,false);
		jamu3iz = new EmptyAbstractActor(35f,35f,false);
		jamu4iz = new EmptyAbstractActor(35f,35f,false);
		jamu5iz = new EmptyAbstractActor(35f,35f,false);
		jamu6iz = new EmptyAbstractActor(35f,35f,false);
		jamufren = new EmptyAbstractActor(35f,35f,false);
		jamufreniz = new EmptyAbstractActor(35f,35f,false);
		jamufreniz2 = new EmptyAbstractActor(35f,35f,false);
		jamucu= new EmptyAbstractActor(35f,35f,false);
		jamucuiz= new EmptyAbstractActor(35f,35f,false);
		zomuiz= new EmptyAbstractActor(35f,35f,false);
		publi= new EmptyAbstractActor(35f,35f,false);

		bala = new Tren(0f,0f,false);
		// Zero-size actors parked at coordinates far beyond the 0 to 905 range used for the
		// scenery, so they exist for other code without showing.
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790*AppSettings.getWorldPositionYRatio());
		mira = new Tren(0f,0f,false);
		mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0f,0f,false);
		mirota.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300*AppSettings.getWorldPositionYRatio());

		// Every animal actor starts zero-size at the same parked point (5300, 5500 before scaling)
		// and is not added to the stage here.
		jabaimp = new Tren(0f,0f,false);
		jabaimp.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba4 = new Tren(0f,0f,false);
		jaba4.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba5 = new Tren(0f,0f,false);
		jaba5.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabato = new Tren(0f,0f,false);
		jabato.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabato2 = new Tren(0f,0f,false);
		jabato2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba = new Tren(0f,0f,false);
		jaba.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba1 = new Tren(0f,0f,false);
		jaba1.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba2 = new Tren(0f,0f,false);
		jaba2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba3 = new Tren(0f,0f,false);
		jaba3.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabaiz = new Tren(0f,0f,false);
		jabaiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba1iz = new Tren(0f,0f,false);
		jaba1iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba2iz = new Tren(0f,0f,false);
		jaba2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba3iz = new Tren(0f,0f,false);
		jaba3iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba4iz = new Tren(0f,0f,false);
		jaba4iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba5iz = new Tren(0f,0f,false);
		jaba5iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jaba6iz = new Tren(0f,0f,false);
		jaba6iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabafren = new Tren(0f,0f,false);
		jabafren.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabafreniz = new Tren(0f,0f,false);
		jabafreniz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabafreniz2 = new Tren(0f,0f,false);
		jabafreniz2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		jabacu = new Tren(0f,0f,false);
		jabacu.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

		jabacuiz = new Tren(0f,0f,false);
		jabacuiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
		zorroiz = new Tren(0f,0f,false);
		zorroiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

		arb2cen = new EmptyAbstractActor(225f, 70f, true);
		arb2cen.setTextureRegion(Assets.img_arb2cen,true);
		// Only the position is scaled; sizes are not. Subtracting half the size centres the actor
		// on the scaled point. For example, arb2cen's left edge is 384 times the X ratio minus
		// 112.5.
		arb2cen.setPosition(384f*AppSettings.getWorldPositionXRatio()-arb2cen.getWidth()/2, 304f*AppSettings.getWorldPositionYRatio()-arb2cen.getHeight()/2);
		getStage().addActor(arb2cen);

		arb2de = new EmptyAbstractActor(225f, 70f, true);
		arb2de.setTextureRegion(Assets.img_arb2de,true);
		// The two right-hand tree layers are pinned to x 0 rather than centred, so only their
		// height is adjusted.
		arb2de.setPosition(0,305f*AppSettings.getWorldPositionYRatio()-arb2de.getHeight()/2);
		getStage().addActor(arb2de);

		arb2iz = new EmptyAbstractActor(60f, 107f, true);
		arb2iz.setTextureRegion(Assets.img_arb2iz,true);
		arb2iz.setPosition(660f*AppSettings.getWorldPositionXRatio()-arb2iz.getWidth()/2, 323f*AppSettings.getWorldPositionYRatio()-arb2iz.getHeight()/2);
		getStage().addActor(arb2iz);

		arb1de = new EmptyAbstractActor(320f, 160f, true);
		arb1de.setTextureRegion(Assets.img_arb1de,true);
		arb1de.setPosition(0,287f*AppSettings.getWorldPositionYRatio()-arb1de.getHeight()/2);
		getStage().addActor(arb1de);

		arb1cen = new EmptyAbstractActor(100f, 160f, true);
		arb1cen.setTextureRegion(Assets.img_arb1cen,true);
		arb1cen.setPosition(552f*AppSettings.getWorldPositionXRatio()-arb1cen.getWidth()/2, 312f*AppSettings.getWorldPositionYRatio()-arb1cen.getHeight()/2);
		getStage().addActor(arb1cen);

		arb1iz = new EmptyAbstractActor(270f, 180f, true);
		arb1iz.setTextureRegion(Assets.img_arb1iz,true);
		arb1iz.setPosition(825f*AppSettings.getWorldPositionXRatio()-arb1iz.getWidth()/2, 329f*AppSettings.getWorldPositionYRatio()-arb1iz.getHeight()/2);
		getStage().addActor(arb1iz);

		rama = new EmptyAbstractActor(140f, 160f, true);
		rama.setTextureRegion(Assets.img_rama1,true);
		rama.setPosition(374f*AppSettings.getWorldPositionXRatio()-rama.getWidth()/2, 259f*AppSettings.getWorldPositionYRatio()-rama.getHeight()/2);
		getStage().addActor(rama);

	    arb011 = new EmptyAbstractActor(50f, 150f, true);
	    // The ten shapes below share one texture and differ only in size and position. They are
	    // added after the tree layers, so they draw over them.
	    arb011.setTextureRegion(Assets.img_negro,false);
	    arb011.setPosition(143f*AppSettings.getWorldPositionXRatio()-arb011.getWidth()/2, 280f*AppSettings.getWorldPositionYRatio()-arb011.getHeight()/2);
		getStage().addActor(arb011);

		arb012 = new EmptyAbstractActor(55f, 100f, true);
		arb012.setTextureRegion(Assets.img_negro,false);
		arb012.setPosition(280f*AppSettings.getWorldPositionXRatio()-arb012.getWidth()/2, 240f*AppSettings.getWorldPositionYRatio()-arb012.getHeight()/2);
		getStage().addActor(arb012);

		arb013 = new EmptyAbstractActor(40f, 100f, true);
		arb013.setTextureRegion(Assets.img_negro,false);
		arb013.setPosition(530f*AppSettings.getWorldPositionXRatio()-arb013.getWidth()/2, 290f*AppSettings.getWorldPositionYRatio()-arb013.getHeight()/2);
		getStage().addActor(arb013);

		arb014 = new EmptyAbstractActor(48f, 120f, true);
		arb014.setTextureRegion(Assets.img_negro,false);
		arb014.setPosition(790f*AppSettings.getWorldPositionXRatio()-arb014.getWidth()/2, 295f*AppSettings.getWorldPositionYRatio()-arb014.getHeight()/2);
		getStage().addActor(arb014);

		arb015 = new EmptyAbstractActor(58f, 120f, true);
		arb015.setTextureRegion(Assets.img_negro,false);
		arb015.setPosition(905f*AppSettings.getWorldPositionXRatio()-arb015.getWidth()/2, 305f*AppSettings.getWorldPositionYRatio()-arb015.getHeight()/2);
		getStage().addActor(arb015);

		arb021 = new EmptyAbstractActor(47f, 90f, true);
		arb021.setTextureRegion(Assets.img_negro,false);
		arb021.setPosition(63f*AppSettings.getWorldPositionXRatio()-arb021.getWidth()/2, 320f*AppSettings.getWorldPositionYRatio()-arb021.getHeight()/2);
		getStage().addActor(arb021);

		arb022 = new EmptyAbstractActor(28f, 90f, true);
		arb022.setTextureRegion(Assets.img_negro,false);
		arb022.setPosition(203f*AppSettings.getWorldPositionXRatio()-arb022.getWidth()/2, 320f*AppSettings.getWorldPositionYRatio()-arb022.getHeight()/2);
		getStage().addActor(arb022);

		arb023 = new EmptyAbstractActor(80f, 90f, true);
		arb023.setTextureRegion(Assets.img_negro,false);
		arb023.setPosition(280f*AppSettings.getWorldPositionXRatio()-arb023.getWidth()/2, 320f*AppSettings.getWorldPositionYRatio()-arb023.getHeight()/2);
		getStage().addActor(arb023);

		arb024 = new EmptyAbstractActor(20f, 90f, true);
		arb024.setTextureRegion(Assets.img_negro,false);
		arb024.setPosition(388f*AppSettings.getWorldPositionXRatio()-arb024.getWidth()/2, 320f*AppSettings.getWorldPositionYRatio()-arb024.getHeight()/2);
		getStage().addActor(arb024);

		arb025 = new EmptyAbstractActor(25f, 90f, true);
		arb025.setTextureRegion(Assets.img_negro,false);
		arb025.setPosition(661f*AppSettings.getWorldPositionXRatio()-arb025.getWidth()/2, 320f*AppSettings.getWorldPositionYRatio()-arb025.getHeight()/2);
		getStage().addActor(arb025);

		tirador = new Tren(145f, 218f, true);
		tirador.setPosition(450f*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2, 125f*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
		tirador.setAnimation(Assets.anim_para2, true,true);
		// The level's opening runs on timers attached to the shooter. After 2.9 s the reload
		// starts, and 3.1 s after that (6.0 s after this method runs) the aiming phase begins.
		// Changing either delay shifts every later step by the same amount.
		tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
			
		@Override
		public void run() {
			// carga4, text, balas, fase and marcador are not created here. They must already be
			// assigned when this runs, 2.9 s in, or the timer throws.
			carga4.play();
			text.remove();
			tirador.setAnimationMomentary(Assets.anim_cargab1, true,Assets.anim_cargab2, true,false);
				// This second sequence is added to tirador rather than to the stage. If tirador is
				// removed or its actions are cleared before it finishes, the aiming phase never
				// starts.
				tirador.addAction(Actions.sequence(Actions.delay(3.1f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// The shot count and phase are set at the same moment the counter
								// is removed and the sight appears, so they change only when
								// aiming becomes possible.
								balas.balas = 4;
								fase.fase = 1;
								marcador.remove();
								tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true,false);// VUELVE A ANIMACION NORMAL
								// This replaces the zero-size mira placeholder made above. Until
								// it runs, any code reading mira gets the off-stage placeholder,
								// not the visible 45x45 sight.
								mira = new Tren(45f, 45f, true);
								mira.setAnimation(Assets.anim_mira, true,true);
								mira.setPosition(475f*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225f*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
								getStage().addActor(mira);
								
								// The zones are added after mira, so they draw over it and receive
								// touches before it, because the stage hit-tests the last-added
								// actor first. zona0 to zona10 must be created before the 6.0 s
								// mark.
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
								// This replaces the placeholder run with a visible 10x10 actor. It
								// starts left of the screen at y 0 and slides in 0.5 s to be
								// centred on (300, 300).
								run = new EmptyAbstractActor(10f,10f,true);
								run.setTextureRegion(Assets.img_negro,false);
								run.setPosition(-200f*AppSettings.getWorldPositionXRatio()-run.getWidth()/2,0);
								run.addAction(Actions.moveTo(300f * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - run.getHeight() / 2, 0.5f));
								getStage().addActor(run);

}}))); }})));
		 
		// Draw order follows insertion order. The shooter covers the trees and black shapes added
		// earlier, and matapa and tapa, added next, cover the shooter.
		getStage().addActor(tirador);

		matapa = new EmptyAbstractActor(150f, 100f, true);
		matapa.setTextureRegion(Assets.img_matapa,true);
		matapa.setPosition(449f*AppSettings.getWorldPositionXRatio()-matapa.getWidth()/2, 65f*AppSettings.getWorldPositionYRatio()-matapa.getHeight()/2);
		getStage().addActor(matapa);

		// This strip is 1300 wide and not scaled by the X ratio. It is added last among the
		// visible actors, so it covers the bottom 45 units of everything above.
		tapa = new EmptyAbstractActor(1300f, 45f, true);
		tapa.setTextureRegion(Assets.img_negro,true);
		tapa.setPosition(0,0);
		getStage().addActor(tapa);

		// arma, cerrojo and bala1 are set up but not added to the stage by this method. They stay
		// invisible until something adds them.
		arma = new EmptyAbstractActor(105f, 130f, true);
		arma.setAnimation(Assets.anim_rifle, true,true);
		arma.setPosition(775f*AppSettings.getWorldPositionXRatio()-arma.getWidth()/2, 150f*AppSettings.getWorldPositionYRatio()-arma.getHeight()/2);

		cerrojo = new EmptyAbstractActor(105f, 130f, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true,true);
		cerrojo.setPosition(670f*AppSettings.getWorldPositionXRatio()-cerrojo.getWidth()/2, 150f*AppSettings.getWorldPositionYRatio()-cerrojo.getHeight()/2);

		bala1 = new EmptyAbstractActor(102f, 127f, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550f * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2, 155f * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2);
	}

}
