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
 * Level 20 screen. The info panel holds the bullet and magazine actors, whose touch
 * handlers reset the level state and start the shooter's reload animations.
 */
public class Nivel_20 extends AbstractScreen implements IScreen,VideoEventListener{

	EmptyAbstractActor arma;
	EmptyAbstractActor bala1;
	EmptyAbstractActor bala2;
	EmptyAbstractActor bala4;
	private BalasActor balas;
	Sound carga4;
	EmptyAbstractActor cargador;
	Sound cargar;
	EmptyAbstractActor cerrojo;
	Sound crapido;
	private FaseActor fase;
	Tren mira;
	private RifleActor rifle;
	EmptyAbstractActor run;
	Tren tirador;


	/**
	 * Builds the three reload buttons at world x 560, 670 and 780, all at y 130, each centred by
	 * subtracting half its size. Every handler sets fase.fase to 0, removes the buttons it lists
	 * and parks mira. Only the delayed callback sets fase.fase back to 1 and adds a visible sight.
	 */
	@Override
	public void setUpInfoPanel() {


		bala2 = new EmptyAbstractActor(105,130,true); 		 
		bala2.setAnimation(Assets.anim_bala2,true,true); 			//Asignar animaciones a las imagen 
		bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2);

		//Carga media bala//
		bala2.addListener(new ActorGestureListener(){			//definir en que zona son efectivos los toques 
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);	


				fase.fase = 0;

				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cargar.play();
				// The replacement sight is placed far off screen and never added to the stage.
				// Later remove() calls on mira still have a non-null target until the callback
				// swaps in the visible one.
				mira = new Tren(0 ,0 , false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true,false);			//Asignar animaciones a las imagen
				// The load completes after 2 s, and fase.fase stays 0 until then.
				tirador.addAction(Actions.sequence(Actions.delay(2),Actions.run(new Runnable() {

					@Override
					public void run() { 					

						cargar.play(); 
						tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);		
						balas.balas =  balas.balas + 2;
						fase.fase = 1;
						// Two rounds are added per load, and a total of exactly 3 is bumped to 4.
						// So 1 becomes 4, 0 becomes 2 and 2 becomes 4.
						if (balas.balas == 3){
							balas.balas =  balas.balas + 1;
						}

						mira = new Tren(45,45, true); 
						mira.setAnimation(Assets.anim_mira,true,true); 			
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);								
					}
				} )));		
			}

		});


		//cargado de balas //
		bala4 = new EmptyAbstractActor(105,130,true); 		 
		bala4.setAnimation(Assets.anim_bala4,true,true); 			//Asignar animaciones a las imagen 
		bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2);

		bala4.addListener(new ActorGestureListener(){			//definir en que zona son efectivos los toques 
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);	


				fase.fase = 0;
				// The counter is zeroed first, so the modo 1 branch ends at 0 + 4 = 4 unless balas
				// changes during the 3.1 s delay.
				balas.balas = 0; 

				mira.remove();
				bala2.remove();
				bala1.remove();
				bala4.remove();
				cerrojo.remove(); 
				cargar.play();
				mira = new Tren(0 ,0 , false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

				// Setting modo to 0 here also stops the modo 2 check below from firing on the same
				// touch. With any other modo, including 0 during a reload from this panel, the
				// buttons are removed and no reload is scheduled.
				if(rifle.modo == 1){
					rifle.modo = 0; 
					carga4.play();
					tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true,false);			//Asignar animaciones a las imagen
					tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable() {

						@Override
						public void run() { 					


							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);		
							balas.balas =  balas.balas + 4; 
							fase.fase = 1;
							rifle.modo = 1;

							mira = new Tren(45,45, true); 
							mira.setAnimation(Assets.anim_mira,true,true); 			
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
									225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
							getStage().addActor(mira);								
						}
					} )));
				}

				if (rifle.modo ==2){
					rifle.modo = 0; 
					arma.remove();
					cargador.remove(); 

					tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true,false);			//Asignar animaciones a las imagen
					// Two chained delays of 1.6 s and then 2.0 s mean a switch from modo 2 back to
					// modo 1 takes 3.6 s before the sight returns with 4 rounds.
					tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable() {

						@Override
						public void run() { 					

							cargar.play(); 
							tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true,false);


							tirador.addAction(Actions.sequence(Actions.delay(2.0f),Actions.run(new Runnable() {
								@Override
								public void run() { 					

									cargar.play();
									tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);		
									rifle.modo = 1;
									fase.fase = 1;
									balas.balas = 4;


									mira = new Tren(45,45, true); 
									mira.setAnimation(Assets.anim_mira,true,true); 			
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
											225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);								
								}
							} )));					
						}
					} )));
				}


			}

		});

		//Cambio de cargador// 
		cargador = new EmptyAbstractActor(105,130,true); 		 
		cargador.setAnimation(Assets.anim_cargador,true,true); 			//Asignar animaciones a las imagen 
		cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2,
				130 * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2);

		cargador.addListener(new ActorGestureListener(){			//definir en que zona son efectivos los toques 
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);	


				fase.fase = 0;

				mira.remove();
				arma.remove();
				cerrojo.remove(); 
				cargador.remove(); 
				bala2.remove();
				bala1.remove();
				bala4.remove();
				balas.balas = 0; 
				mira = new Tren(0 ,0 , false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

				// Zeroing modo here stops the modo 2 branch below from running on the same touch.
				if(rifle.modo == 1){
					rifle.modo = 0; 
					tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true,false);			//Asignar animaciones a las imagen
					// Switching from modo 1 waits 1.6 s and then 1 s, 2.6 s in total, and ends in
					// modo 2 with 5 rounds.
					tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable() {

						@Override
						public void run() { 					

							tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true,false);

							tirador.addAction(Actions.sequence(Actions.delay(1),Actions.run(new Runnable() {
								@Override
								public void run() { 

									crapido.play();
									tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);		
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas = 5;


									mira = new Tren(45,45, true); 
									mira.setAnimation(Assets.anim_mira,true,true); 			
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
											225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);								
								}
							} )));
						}

					} )));

				}

				if(rifle.modo == 2){
					rifle.modo = 0; 
					tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true,false);
					// Already in modo 2, the swap skips the first animation and waits 1 s and then
					// 1.3 s, 2.3 s in total. The sound plays at the first step, before the
					// counters are restored.
					tirador.addAction(Actions.sequence(Actions.delay(1),Actions.run(new Runnable() {
						@Override
						public void run() { 

							crapido.play();
							tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true,false);	

							tirador.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
								@Override
								public void run() { 
									rifle.modo = 2;
									fase.fase = 1;
									balas.balas = 5;

									mira = new Tren(45,45, true); 
									mira.setAnimation(Assets.anim_mira,true,true); 			
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
											225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);								
								}
							} )));					
						}
					} )));
				}  
			}

		});

	}
}
