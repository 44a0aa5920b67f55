package com.ralmeria.batidajabali2.niveles;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.main.VideoEventListener;
import com.ralmeria.batidajabali2.mtx.AbstractScreen;
import com.ralmeria.batidajabali2.mtx.AppSettings;
import com.ralmeria.batidajabali2.mtx.EmptyAbstractActor;
import com.ralmeria.batidajabali2.mtx.IScreen;
import com.ralmeria.batidajabali2.mtx.marcadores.BalasActor;
import com.ralmeria.batidajabali2.mtx.marcadores.FaseActor;
import com.ralmeria.batidajabali2.mtx.marcadores.RifleActor;
import com.ralmeria.batidajabali2.mtx.marcadores.Tren;

/**
 * Level screen where taps on the ammo actors start timed reload sequences that switch the rifle
 * between modes 1 and 2 and refill the bullet counter.
 */
public class Nivel_23 extends AbstractScreen implements IScreen, VideoEventListener {
	private RifleActor rifle;
	private FaseActor fase;
    private BalasActor balas;
	
	Tren mira;
	Tren tirador;
	
	Sound cargar;
	Sound carga4;
	Sound crapido;
	
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala4;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor cargador;
	EmptyAbstractActor arma;
	EmptyAbstractActor run;
	/**
	 * Creates the reload buttons. Each one is centred on its design coordinate: the coordinate is
	 * scaled by the world ratio, then half the actor's size is subtracted.
	 */
	@Override
	public void setUpInfoPanel() {
		
		bala2 = new EmptyAbstractActor(105, 130, true);
	    bala2.setAnimation(Assets.anim_bala2, true, true);
	    bala2.setPosition(560 * AppSettings.getWorldPositionXRatio()-bala2.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()-bala2.getHeight()/2);
	    bala2.addListener(new ActorGestureListener() {
	        public void touchDown (InputEvent event, float x, float y, int pointer,int button) {
	            super.touchDown(event, x, y, pointer, button);
	            // Phase 0 lasts for the whole reload. Only the delayed callback sets it back to 1.
	            fase.fase = 0; 
	            mira.remove();
	            bala2.remove();
	            bala1.remove();
	            bala4.remove();
	            cargar.play();
	            // invisible crosshair placed far off-screen while reloading
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),  -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable(){
					public void run(){
	            		cargar.play();
	    	            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
	            		// Adds two rounds. If the total lands on 3, two more are added: 1 becomes
	            		// 3 and then 5, 0 becomes 2, and 3 becomes 5.
	            		balas.balas = balas.balas + 2;
	    	            fase.fase = 1; 
	    	            if(balas.balas == 3) {
	    	            	balas.balas = balas.balas + 2;
	    	            }
	    				// A new 45x45 crosshair is created and centred on (475, 225) in design
	    				// units.
	    				mira = new Tren(45, 45, true);
	    				mira.setAnimation(Assets.anim_mira, true, true);
	    				mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,  225 * AppSettings.getWorldPositionYRatio()- mira.getHeight()/2);
	    				getStage().addActor(mira);
					}
				})));
	          }
	     });
	    
	    bala4 = new EmptyAbstractActor(105, 130, true);
	    bala4.setAnimation(Assets.anim_bala4, true, true);
	    bala4.setPosition(670 * AppSettings.getWorldPositionXRatio()-bala4.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()-bala4.getHeight()/2);
	    bala4.addListener(new ActorGestureListener() {
	        public void touchDown (InputEvent event, float x, float y, int pointer,int button) {
	            super.touchDown(event, x, y, pointer, button);
	            fase.fase = 0; 
	            // The ammo is emptied at once, before the branch on rifle mode. If the mode is 0
	            // here, neither branch runs: the buttons are removed and no reload is scheduled.
	            balas.balas = 0;
	            mira.remove();
	            bala2.remove();
	            bala1.remove();
	            bala4.remove();
	            cerrojo.remove();
	            cargar.play();
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),  -15300 * AppSettings.getWorldPositionYRatio());
	            if(rifle.modo == 1){
		            // The mode is cleared first so the mode 2 check below is not also entered in
		            // the same tap. The callback restores mode 1 after 3.1 s.
		            rifle.modo = 0; 
	            	carga4.play();
		            tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
		            tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable(){
						public void run(){
							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
		            		balas.balas = 5;
		    	            fase.fase = 1; 
		    	            rifle.modo = 1;
		    				mira = new Tren(45, 45, true);
		    				mira.setAnimation(Assets.anim_mira, true, true);
		    				mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,  225 * AppSettings.getWorldPositionYRatio()- mira.getHeight()/2);
		    				getStage().addActor(mira);
						}
		            })));
	            }
	            if(rifle.modo == 2){
		            // Switching from mode 2 to mode 1 takes two chained delays, 1.6 s plus 2 s, so
		            // 3.6 s in total. The magazine is refilled to 5 only at the end.
		            rifle.modo = 0;
		            arma.remove();
		            cargador.remove();
		            tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
		            tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable(){
						public void run(){
						    cargar.play();
				            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
				            tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable(){
								public void run(){
								    cargar.play();
						            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						            rifle.modo = 1;
						            fase.fase = 1; 
	    	        	            balas.balas = 5;
	    	    	                mira = new Tren(45, 45, true);
	    	    					mira.setAnimation(Assets.anim_mira, true, true);
	    	    					mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,  225 * AppSettings.getWorldPositionYRatio()- mira.getHeight()/2);
	    	    					getStage().addActor(mira);
								}
				            })));
						}
		            })));
		        }
	          }
	     });
	    
	    cargador = new EmptyAbstractActor(105, 130, true);
	    cargador.setAnimation(Assets.anim_cargador, true, true);
	    cargador.setPosition(780 * AppSettings.getWorldPositionXRatio()-cargador.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()-cargador.getHeight()/2);
	    cargador.addListener(new ActorGestureListener() {
	        public void touchDown (InputEvent event, float x, float y, int pointer,int button) {
	            super.touchDown(event, x, y, pointer, button);
	            fase.fase = 0; 
	            mira.remove();
	            arma.remove();
	            cerrojo.remove();
	            cargador.remove();
	            bala2.remove();
	            bala1.remove();
	            bala4.remove();
	            // The counter drops to 0 immediately. The magazine is refilled to 5 only when the
	            // last delayed callback runs.
	            balas.balas = 0;
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),  -15300 * AppSettings.getWorldPositionYRatio());
	            if(rifle.modo == 1){
	            	// Switching from mode 1 to mode 2 takes 1.6 s plus 1 s, so 2.6 s in total.
	            	// Clearing the mode here stops the mode 2 branch below from also running.
	            	rifle.modo = 0;
	            	tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
		            tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable(){
						public void run(){
				            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
				            tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable(){
								public void run(){
									crapido.play();
							        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
						            rifle.modo = 2;
						            fase.fase = 1; 
	    	        	            balas.balas = 5;
	    	    	                mira = new Tren(45, 45, true);
	    	    					mira.setAnimation(Assets.anim_mira, true, true);
	    	    					mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,  225 * AppSettings.getWorldPositionYRatio()- mira.getHeight()/2);
	    	    					getStage().addActor(mira);
								}
				            })));
						}
		            })));
		        }
	            if(rifle.modo == 2){
		            // Reloading while already in mode 2 takes 1 s plus 1.3 s, so 2.3 s in total,
		            // and the rifle stays in mode 2.
		            rifle.modo = 0;
		            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
		            tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable(){
		            	public void run(){
		            		crapido.play();
		    	            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
		    	            tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable(){
		    					public void run(){
		    						rifle.modo = 2;
		    			            fase.fase = 1; 
		    				        balas.balas = 5;
		    				        mira = new Tren(45, 45, true);
		    						mira.setAnimation(Assets.anim_mira, true, true);
		    						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,  225 * AppSettings.getWorldPositionYRatio()- mira.getHeight()/2);
		    						getStage().addActor(mira);
		    					}
		    				})));
		            	}
		            })));     
	            }
	          }
	     });
	}

}
