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

// Fourth level screen. setUpInfoPanel creates the bullet and magazine actors and attaches
// their touch handlers, which reload the shooter and update the ammunition and phase state.
public class Nivel_4 extends AbstractScreen implements IScreen, VideoEventListener {
	private BalasActor balas;
    private FaseActor fase;

	Tren tirador;
	Tren mira;
	EmptyAbstractActor bala1, bala2, bala4;
	private RifleActor rifle;
	EmptyAbstractActor cerrojo;
	EmptyAbstractActor run;
	EmptyAbstractActor cargador;
	EmptyAbstractActor arma;

	Sound crapido;
	Sound cargar;
	Sound carga4;

	@Override
	public void setUpInfoPanel() {
    	
		bala2=new EmptyAbstractActor(105, 130, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		// Centres the actor on a design-space point: x 560 and y 130 are scaled by the world
		// ratios, then half the actor's size is subtracted. The other touch targets sit at x 670
		// and 780 on the same row.
		bala2.setPosition(560 * AppSettings.getWorldPositionXRatio()-bala2.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()-bala2.getHeight()/2);
		bala2.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
				fase.fase=0;
				mira.remove();
				bala2.remove();bala1.remove();bala4.remove();
				cargar.play();

				// park the sight off screen while reloading
				mira=new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

				tirador.setAnimationMomentary(Assets.anim_cargab1,true,Assets.anim_cargab2, true,false);
				// The callback runs from tirador's own act, so it fires only while tirador stays
				// on the stage. Until then, fase stays 0.
				tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
	                  @Override
	                  public void run () {
	  	  				cargar.play();
	  					tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true,false);
	  					balas.balas+=2;
	  					fase.fase=1;
	  	  				// Tops up the count after adding two, so a shooter holding one round ends
	  	  				// with four instead of three. Starting from zero gives two, and starting
	  	  				// from two gives four.
	  	  				if(balas.balas==3){
	  	  					balas.balas=balas.balas+1;
	  	  				
	  	  				}

						// A new visible sight replaces the off-screen placeholder, which was never
						// on the stage and needs no removal.
						mira=new Tren(45, 45,true);
						mira.setAnimation(Assets.anim_mira,true,true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
						getStage().addActor(mira);
	                  }
	              })));
		
			}});
	
		bala4=new EmptyAbstractActor(105, 130, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(670 * AppSettings.getWorldPositionXRatio()-bala4.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()-bala4.getHeight()/2);
		bala4.addListener(new ActorGestureListener(){
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=0;
				balas.balas=0;
				mira.remove();
				bala2.remove();bala1.remove();bala4.remove();
				cerrojo.remove();
				cargar.play();
				// This placeholder is never added to the stage, so a later mira.remove() acts on
				// an object that is not on screen.
				mira=new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				if (rifle.modo==1){rifle.modo=0;
				carga4.play();
				tirador.setAnimationMomentary(Assets.anim_cargab1,true,Assets.anim_cargab2, true,false);
				tirador.addAction(Actions.sequence(Actions.delay((float) 3.1), Actions.run(new Runnable() {
                  @Override
                  public void run () {
                	  
  					tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true,false);
  					// balas was set to 0 at the top of this handler, so adding four leaves exactly
  					// four rounds.
  					balas.balas+=4;
  					fase.fase=1;
  					rifle.modo=1;
					mira=new Tren(45, 45,true);
					mira.setAnimation(Assets.anim_mira,true,true);
					mira.setPosition(475 * AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
					getStage().addActor(mira);
                  }
              })));
				}
				// The modo 1 branch above has already set modo to 0, so at most one of these
				// branches runs per touch. While modo is 0, neither runs.
				if (rifle.modo==2){rifle.modo=0;
				arma.remove();
				cargador.remove();
				tirador.setAnimationMomentary(Assets.anim_auto,true,Assets.anim_auto2, true,false);
				// The sight returns after 1.6 + 2 = 3.6 seconds in total. This path ends in modo 1
				// with four rounds, the same as the modo 1 path.
				tirador.addAction(Actions.sequence(Actions.delay((float) 1.6), Actions.run(new Runnable() {
	                  @Override
	                  public void run () {
	                	  cargar.play();
	  					tirador.setAnimationMomentary(Assets.anim_cargab0, true,Assets.anim_cargab2, true,false);
						tirador.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
			                  @Override
			                  public void run () {
			  	  				cargar.play();
			  					tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true,false);
			  					rifle.modo=1;
			  					fase.fase=1;
			  					balas.balas=4;
								mira=new Tren(45, 45,true);
								mira.setAnimation(Assets.anim_mira,true,true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
								getStage().addActor(mira);
			                  }

			              })));
	                  }
	              })));
				}
			}});
		cargador=new EmptyAbstractActor(105, 130, true);
			cargador.setAnimation(Assets.anim_cargador, true, true);
			cargador.setPosition(780 * AppSettings.getWorldPositionXRatio()-cargador.getWidth()/2, 130 * AppSettings.getWorldPositionYRatio()-cargador.getHeight()/2);
			cargador.addListener(new ActorGestureListener(){
				public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

					super.touchDown(event, x, y, pointer, button);
					fase.fase=0;
					mira.remove();
					arma.remove();
					cerrojo.remove();
					cargador.remove();
					bala2.remove();bala1.remove();bala4.remove();
					balas.balas=0;

					mira=new Tren(0, 0, false);
					mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
					// Switches the rifle to modo 2. The sight returns after 1.6 + 1 = 2.6 seconds,
					// with five rounds.
					if (rifle.modo==1){rifle.modo=0;
					tirador.setAnimationMomentary(Assets.anim_auto,true,Assets.anim_auto2, true,false);
					tirador.addAction(Actions.sequence(Actions.delay((float) 1.6), Actions.run(new Runnable() {
		                  @Override
		                  public void run () {
		                	  
		  					tirador.setAnimationMomentary(Assets.anim_cargab0, true,Assets.anim_cargab2, true,false);
							tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
				                  @Override
				                  public void run () {
				  	  				crapido.play();
				  					tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true,false);
				  					rifle.modo=2;
				  					fase.fase=1;
				  					balas.balas=5;

									mira=new Tren(45, 45,true);
									mira.setAnimation(Assets.anim_mira,true,true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
									getStage().addActor(mira);
				                  }
				              })));
		                  }
		              })));
					}
					// When already in modo 2, a shorter chain returns the sight after 1 + 1.3 =
					// 2.3 seconds, with the same five rounds.
					if (rifle.modo==2){rifle.modo=0;
					tirador.setAnimationMomentary(Assets.anim_cargab0, true,Assets.anim_cargab2, true,false);
					tirador.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
		                  @Override
		                  public void run () {
		  	  				crapido.play();
		  					tirador.setAnimationMomentary(Assets.anim_cargab3, true,Assets.anim_para2, true,false);
		  					tirador.addAction(Actions.sequence(Actions.delay((float) 1.3), Actions.run(new Runnable() {
				                  @Override
				                  public void run () {
				  	  				rifle.modo=2;
				  					fase.fase=1;
				  					balas.balas=5;

									mira=new Tren(45, 45,true);
									mira.setAnimation(Assets.anim_mira,true,true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225 * AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
									getStage().addActor(mira);
				                  }

				              })));
		                  }
		              })));

					}
				}});
	}
}
