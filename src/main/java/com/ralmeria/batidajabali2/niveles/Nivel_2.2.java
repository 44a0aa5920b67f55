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
 * Screen for the second level. Its fields are package-private and are assigned in setUpActors or
 * by whoever builds the screen.
 */
public class Nivel_2 extends AbstractScreen implements IScreen, VideoEventListener {
	
	private Text text;	
	private BalasActor balas;
	private FaseActor fase;
	private MarcadorActor marcador;
	EmptyAbstractActor fon0de, fon0iz, fon2de, fon2iz, arb2cende, arb2ceniz, arb1de, arb1iz, arb011, arb012, arb013, arb014, arb015, arb031, arb032, arb061, arb062, arb063, arb064, arb065;
	EmptyAbstractActor jatomu, jatomu2, jamu, jamu1, jamu2, jamu3, jamu4, jamu5, jamu6, jamuiz, jamu1iz, jamu2iz, jamu3iz, jamu4iz, jamu5iz, jamu6iz, jamu7iz, jamufren, jamufreniz, jamufreniz2, jamucu, jamucu2, jamucuiz;
	EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, polvo, cerrojo, arma, bala1, pantalla, tapa,run, run2,matapa,zomuiz,publi;
	Tren tirador, mira, bala, mirota, jaba,jaba1, jaba1iz, jaba2,jaba2iz,jaba3,jaba3iz, jaba4,jaba4iz, jaba5, jaba5iz, jaba6, jaba6iz, jaba7iz, jabato, jabato2, jabafren, jabafreniz, jabafreniz2, jabacuiz, jabacu, jabacu2, jabaiz, zorroiz;
	Sound carga4;
	
	/**
	 * Builds the scene. Each centred actor is placed at reference coordinates times the world
	 * ratio, minus half its own size. For example, arb2cende (200 wide) at x 356 with a ratio of 1
	 * gets its left edge at 256. Stage draw order follows the order of addActor calls, so later
	 * actors paint over earlier ones.
	 */
	private void setUpActors(){
				
		// These 35x35 actors are created but never added to the stage in this method, so they are
		// not drawn.
		pantalla = new EmptyAbstractActor(35, 35, false);
		polvo = new EmptyAbstractActor(35, 35, false);
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		jatomu = new EmptyAbstractActor(35, 35, false);
		jatomu2 = new EmptyAbstractActor(35, 35, false);
		jamu = new EmptyAbstractActor(35, 35, false);
		jamu1 = new EmptyAbstractActor(35, 35, false);
		jamu2 = new EmptyAbstractActor(35, 35, false);
		jamu3 = new EmptyAbstractActor(35, 35, false);
		jamu4 = new EmptyAbstractActor(35, 35, false);
		jamu5 = new EmptyAbstractActor(35, 35, false);
		jamu6 = new EmptyAbstractActor(35, 35, false);
		jamuiz = new EmptyAbstractActor(35, 35, false);
		jamu1iz = new EmptyAbstractActor(35, 35, false);
		jamu2iz = new EmptyAbstractActor(35, 35, false);
		jamu3iz = new EmptyAbstractActor(35, 35, false);
		jamu4iz = new EmptyAbstractActor(35, 35, false);
		jamu5iz = new EmptyAbstractActor(35, 35, false);
		jamu6iz = new EmptyAbstractActor(35, 35, false);
		jamu7iz = new EmptyAbstractActor(35, 35, false);
		jamufren =  new EmptyAbstractActor(35, 35, false);
		jamufreniz = new EmptyAbstractActor(35, 35, false);
		jamufreniz2 = new EmptyAbstractActor(35, 35, false);
		jamucu = new EmptyAbstractActor(35, 35, false);
		jamucu2 = new EmptyAbstractActor(35, 35, false);
		jamucuiz = new EmptyAbstractActor(35, 35, false);
		zomuiz = new EmptyAbstractActor(35, 35, false);
		publi = new EmptyAbstractActor(35, 35, false);
		
		// Zero-sized Tren actors placed far outside the reference area and not added to the stage
		// here. Every jaba* variant shares the same (5300, 5500) spot.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
		
		mira = new Tren(0, 0, false);
		// This first mira is never added to the stage. The timed sequence below replaces the field
		// with a visible 45x45 one.
		mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300f*AppSettings.getWorldPositionYRatio());
		
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5300f*AppSettings.getWorldPositionYRatio());
				
		jaba4 = new Tren(0, 0, false);//DER
		jaba4.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				
		jaba5 = new Tren(0, 0, false);
		jaba5.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				
		jaba6 = new Tren(0, 0, false);
		jaba6.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				
		jabato = new Tren(0, 0, false);
		jabato.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jabato2 = new Tren(0, 0, false);
		jabato2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba = new Tren(0, 0, false);//IZQ
		jaba.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba1 = new Tren(0, 0, false);
		jaba1.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba2 = new Tren(0, 0, false);
		jaba2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				
		jaba3 = new Tren(0, 0, false);
		jaba3.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		
		jabaiz = new Tren(0, 0, false);
		jabaiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba1iz = new Tren(0, 0, false);
		jaba1iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba2iz = new Tren(0, 0, false);
		jaba2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
				
		jaba3iz = new Tren(0, 0, false);
		jaba3iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba4iz = new Tren(0, 0, false);
		jaba4iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba5iz = new Tren(0, 0, false);
		jaba5iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba6iz = new Tren(0, 0, false);
		jaba6iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jaba7iz = new Tren(0, 0, false);
		jaba7iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		
		jabafren = new Tren(0, 0, false);//frenetico
		jabafren.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());		
		
		jabafreniz = new Tren(0, 0, false);
		jabafreniz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());	
		
		jabafreniz2 = new Tren(0, 0, false);
		jabafreniz2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		jabacu = new Tren(0, 0, false);//cuarto der
		jabacu.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());		
		
		jabacu2 = new Tren(0, 0, false);
		jabacu2.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());	
		
		jabacuiz = new Tren(0, 0, false);//cuarto iz
		jabacuiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		zorroiz = new Tren(0, 0, false);
		zorroiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(), 5500f*AppSettings.getWorldPositionYRatio());
		
		// Width 527 is not halved because x is fixed at 0, so this background sits flush with the
		// left edge.
		fon2de = new EmptyAbstractActor(527f, 171f, true);
		fon2de.setTextureRegion(Assets.img_fondo2de, true);
		fon2de.setPosition(0 , 457f*AppSettings.getWorldPositionYRatio() - fon2de.getHeight()/2);
		getStage().addActor(fon2de);
		
		fon2iz = new EmptyAbstractActor(325f, 189f, true);
		fon2iz.setTextureRegion(Assets.img_fondo2iz, true);
		fon2iz.setPosition(796f*AppSettings.getWorldPositionXRatio() - fon2iz.getWidth()/2, 450f*AppSettings.getWorldPositionYRatio() - fon2iz.getHeight()/2);
		getStage().addActor(fon2iz);
				
		arb2cende = new EmptyAbstractActor(200f, 167f, true);
		arb2cende.setTextureRegion(Assets.img_arb2cende, true);
		arb2cende.setPosition(356f*AppSettings.getWorldPositionXRatio() - arb2cende.getWidth()/2, 380f*AppSettings.getWorldPositionYRatio() - arb2cende.getHeight()/2);
		getStage().addActor(arb2cende);
		
		arb2ceniz = new EmptyAbstractActor(40f, 160f, true);
		arb2ceniz.setTextureRegion(Assets.img_arb2ceniz, true);
		arb2ceniz.setPosition(687f*AppSettings.getWorldPositionXRatio() - arb2ceniz.getWidth()/2, 380f*AppSettings.getWorldPositionYRatio() - arb2ceniz.getHeight()/2);
		getStage().addActor(arb2ceniz);

		arb1de = new EmptyAbstractActor(178f, 210f, true);
		arb1de.setTextureRegion(Assets.img_arb21de, true);
		arb1de.setPosition(124f*AppSettings.getWorldPositionXRatio() - arb1de.getWidth()/2, 312f*AppSettings.getWorldPositionYRatio() - arb1de.getHeight()/2);
		getStage().addActor(arb1de);
		
		arb1iz = new EmptyAbstractActor(244f, 187f, true);
		arb1iz.setTextureRegion(Assets.img_arb21iz, true);
		arb1iz.setPosition(842f*AppSettings.getWorldPositionXRatio() - arb1iz.getWidth()/2, 310f*AppSettings.getWorldPositionYRatio() - arb1iz.getHeight()/2);
		getStage().addActor(arb1iz);
				
		// These img_negro rectangles are added after the textured scenery, so they draw over it.
		// For example, arb031 centred at (355, 380) covers most of arb2cende centred at (356,
		// 380), and arb032 sits on arb2ceniz.
		arb011 = new EmptyAbstractActor(25f, 250f, true);
		arb011.setTextureRegion(Assets.img_negro, false);
		arb011.setPosition(54f*AppSettings.getWorldPositionXRatio() - arb011.getWidth()/2, 335f*AppSettings.getWorldPositionYRatio() - arb011.getHeight()/2);
		getStage().addActor(arb011);
		
		arb012 = new EmptyAbstractActor(25f, 250f, true);
		arb012.setTextureRegion(Assets.img_negro, false);
		arb012.setPosition(120f*AppSettings.getWorldPositionXRatio() - arb012.getWidth()/2, 340f*AppSettings.getWorldPositionYRatio() - arb012.getHeight()/2);
		getStage().addActor(arb012);
		
		arb013 = new EmptyAbstractActor(45f, 280f, true);
		arb013.setTextureRegion(Assets.img_negro, false);
		arb013.setPosition(190f*AppSettings.getWorldPositionXRatio() - arb013.getWidth()/2, 345f*AppSettings.getWorldPositionYRatio() - arb013.getHeight()/2);
		getStage().addActor(arb013);
		
		arb014 = new EmptyAbstractActor(85f, 250f, true);
		arb014.setTextureRegion(Assets.img_negro, false);
		arb014.setPosition(775f*AppSettings.getWorldPositionXRatio() - arb014.getWidth()/2, 350f*AppSettings.getWorldPositionYRatio() - arb014.getHeight()/2);
		getStage().addActor(arb014);
		
		arb015 = new EmptyAbstractActor(50f, 270f, true);
		arb015.setTextureRegion(Assets.img_negro, false);
		arb015.setPosition(950f*AppSettings.getWorldPositionXRatio() - arb015.getWidth()/2, 365f*AppSettings.getWorldPositionYRatio() - arb015.getHeight()/2);
		getStage().addActor(arb015);
		
		arb031 = new EmptyAbstractActor(175f, 150f, true);
		arb031.setTextureRegion(Assets.img_negro, false);
		arb031.setPosition(355f*AppSettings.getWorldPositionXRatio() - arb031.getWidth()/2, 380f*AppSettings.getWorldPositionYRatio() - arb031.getHeight()/2);
		getStage().addActor(arb031);
		
		arb032 = new EmptyAbstractActor(36f, 180f, true);
		arb032.setTextureRegion(Assets.img_negro, false);
		arb032.setPosition(685f*AppSettings.getWorldPositionXRatio() - arb032.getWidth()/2, 393f*AppSettings.getWorldPositionYRatio() - arb032.getHeight()/2);
		getStage().addActor(arb032);

		arb061 = new EmptyAbstractActor(100f, 60f, true);
		arb061.setTextureRegion(Assets.img_negro, false);
		arb061.setPosition(0 , 405f*AppSettings.getWorldPositionYRatio() - arb061.getHeight()/2);
		getStage().addActor(arb061);
		
		arb062 = new EmptyAbstractActor(80f, 60f, true);
		arb062.setTextureRegion(Assets.img_negro, false);
		arb062.setPosition(200f*AppSettings.getWorldPositionXRatio() - arb062.getWidth()/2, 405f*AppSettings.getWorldPositionYRatio() - arb062.getHeight()/2);
		getStage().addActor(arb062);	
		
		arb063 = new EmptyAbstractActor(80f, 60f, true);
		arb063.setTextureRegion(Assets.img_negro, false);
		arb063.setPosition(480f*AppSettings.getWorldPositionXRatio() - arb063.getWidth()/2, 415f*AppSettings.getWorldPositionYRatio() - arb063.getHeight()/2);
		getStage().addActor(arb063);	
		
		arb064 = new EmptyAbstractActor(192f, 70f, true);
		arb064.setTextureRegion(Assets.img_negro, false);
		arb064.setPosition(761f*AppSettings.getWorldPositionXRatio() - arb064.getWidth()/2, 400f*AppSettings.getWorldPositionYRatio() - arb064.getHeight()/2);
		getStage().addActor(arb064);	
		
		arb065 = new EmptyAbstractActor(80f, 70f, true);
		arb065.setTextureRegion(Assets.img_negro, false);
		arb065.setPosition(950f*AppSettings.getWorldPositionXRatio() - arb065.getWidth()/2, 400f*AppSettings.getWorldPositionYRatio() - arb065.getHeight()/2);
		getStage().addActor(arb065);	
		
		// Also added after fon2de and fon2iz, so these two strips paint over the upper backgrounds
		// they overlap.
		fon0de = new EmptyAbstractActor(520f, 120f, true);
		fon0de.setTextureRegion(Assets.img_negro, false);
		fon0de.setPosition(0 , 480f*AppSettings.getWorldPositionYRatio() - fon0de.getHeight()/2);
		getStage().addActor(fon0de);
		
		fon0iz = new EmptyAbstractActor(300f, 115f, true);
		fon0iz.setTextureRegion(Assets.img_negro, false);
		fon0iz.setPosition(800f*AppSettings.getWorldPositionXRatio() - fon0iz.getWidth()/2, 475f*AppSettings.getWorldPositionYRatio() - fon0iz.getHeight()/2);
		getStage().addActor(fon0iz);
		
		// text and marcador are not created here. They must already be assigned before this method
		// runs, and they end up above all scenery added so far.
		getStage().addActor(text);
		getStage().addActor(marcador);
		
		// The shooter drives the level's start through its own actions. Those actions run only
		// once the stage acts on it, which needs the addActor call further down.
		tirador = new Tren(145f, 218f, true);
		tirador.setPosition(450f*AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2, 135f*AppSettings.getWorldPositionYRatio() - tirador.getHeight()/2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// The first step fires 2.9 s after tirador starts acting.
		tirador.addAction(Actions.sequence(Actions.delay(2.9f),Actions.run(new Runnable() {
			
			@Override
			public void run() {
				// carga4 and text must be non-null by now. The intro text leaves the stage as the
				// loading animation begins.
				carga4.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				// This is queued on tirador from inside the first step, so it fires 3.1 s later,
				// about 6.0 s after the start.
				tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						// Play begins with balas at 4 and fase at 1. The score display leaves the
						// stage at the same moment.
						balas.balas = 4;
						fase.fase = 1;
						marcador.remove();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						// Replaces the earlier off-screen mira. The new one is centred at (475,
						// 225) and added last, so it draws above every actor added before it.
						mira = new Tren(45f, 45f, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475f*AppSettings.getWorldPositionXRatio() - mira.getWidth()/2, 225f*AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
						getStage().addActor(mira);
						
						// zona0 to zona10 are not built in this method. They must be non-null by
						// the time this step runs, about 6 s after the start.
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
						
						// Replaces the 35x35 run built above with a 10x10 black square. It starts
						// 200 reference units left of x = 0, at y 0, and slides to centre (300,
						// 300) over 1 second.
						run = new EmptyAbstractActor(10f, 10f, true);
						run.setTextureRegion(Assets.img_negro, false);
						run.setPosition(-200f*AppSettings.getWorldPositionXRatio() - run.getWidth()/2, 0);
						run.addAction(Actions.moveTo(300f*AppSettings.getWorldPositionXRatio() - run.getWidth()/2, 300f*AppSettings.getWorldPositionYRatio() - run.getHeight()/2, 1));
						getStage().addActor(run);
						
					}
				})));
				
			}
			
		})));
		
		// Added after text and marcador but before matapa and tapa, so those two draw over the
		// shooter where they overlap.
		getStage().addActor(tirador);
		
		matapa = new EmptyAbstractActor(150f, 100f, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition(449f*AppSettings.getWorldPositionXRatio() - matapa.getWidth()/2, 65f*AppSettings.getWorldPositionYRatio() - matapa.getHeight()/2);
		getStage().addActor(matapa);		
		
		// A 1300x45 black strip anchored at the origin and added after tirador and matapa, so it
		// paints over the bottom 45 units of anything beneath it.
		tapa = new EmptyAbstractActor(1300f, 45f, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
		
		// arma, cerrojo and bala1 get sizes and positions but are not added to the stage in this
		// method. They share a row near y 140 with x centres 775, 670 and 550.
		arma = new EmptyAbstractActor(105f, 130f, true);
		arma.setAnimation(Assets.anim_rifle, true, true);
		arma.setPosition(775f*AppSettings.getWorldPositionXRatio() - arma.getWidth()/2, 140f*AppSettings.getWorldPositionYRatio() - arma.getHeight()/2);
	
		cerrojo = new EmptyAbstractActor(105f, 130f, true);
		cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
		cerrojo.setPosition(670f*AppSettings.getWorldPositionXRatio() - cerrojo.getWidth()/2, 140f*AppSettings.getWorldPositionYRatio() - cerrojo.getHeight()/2);
	
		bala1 = new EmptyAbstractActor(102f, 127f, true);
		bala1.setAnimation(Assets.anim_bala1, true, true);
		bala1.setPosition(550f*AppSettings.getWorldPositionXRatio() - bala1.getWidth()/2, 145f*AppSettings.getWorldPositionYRatio() - bala1.getHeight()/2);
	
		
	}
	
}
