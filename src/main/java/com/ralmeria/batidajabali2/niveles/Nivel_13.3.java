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

/*
 * Builds the bullet and magazine actors of the info panel and attaches
 * their touch handlers, which reset the level state and set up the next shooting sequence.
 */
public class Nivel_13 extends AbstractScreen implements IScreen, VideoEventListener {
	private FaseActor fase;
	EmptyAbstractActor run;
	EmptyAbstractActor bala1, bala2, bala4, arma, cerrojo;
	EmptyAbstractActor cargador;
	Sound crapido, cargar, carga4;
	Tren tirador;
	private BalasActor balas;
	private RifleActor rifle;
	Tren mira;
	@Override
	public void setUpInfoPanel() {

		// The position is the centre point minus half the size, so with a 105 by 130 actor at
		// ratio 1 it lands at 507.5, 65. The three panel actors sit 110 units apart.
		bala2 = new EmptyAbstractActor(105f, 130f, true);
		bala2.setAnimation(Assets.anim_bala2, true, true);
		bala2.setPosition(560f * AppSettings.getWorldPositionXRatio() - bala2.getWidth() / 2f,
				130f * AppSettings.getWorldPositionYRatio() - bala2.getHeight() / 2f);
		bala2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// fase stays 0 for the whole reload and returns to 1 only when the new sight is
				// added.
				fase.fase = 0;
	// Unlike bala4 and cargador, balas is not reset here, so the 2 rounds are added to whatever is
	// left.
	mira.remove();bala4.remove();bala2.remove(); bala1.remove();		
				cargar.play();
				// Park the sight off screen while reloading
				mira=new Tren(0,0,false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
						(-15300) * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
					public void run() {
						cargar.play();
						tirador.setAnimationMomentary(Assets.anim_cargab3, true,
								Assets.anim_para2, true, false);
						
						balas.balas = balas.balas + 2;
						fase.fase=1;
// After adding 2, a count of exactly 3 is raised to 4, so 1 round left plus 2 gives 4. 0 plus 2
// stays 2, and 2 plus 2 stays 4.
if(balas.balas==3){balas.balas = balas.balas + 1;}						
mira = new Tren(45f, 45f, true);
mira.setAnimation(Assets.anim_mira, true, true);
mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
		225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
getStage().addActor(mira);						
					}
				})));
			}
		});

		bala4 = new EmptyAbstractActor(105f, 130f, true);
		bala4.setAnimation(Assets.anim_bala4, true, true);
		bala4.setPosition(670f * AppSettings.getWorldPositionXRatio() - bala4.getWidth() / 2f,
				130f * AppSettings.getWorldPositionYRatio() - bala4.getHeight() / 2f);

		bala4.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 0;
				balas.balas=0;
	mira.remove();bala4.remove();bala2.remove(); bala1.remove();
cerrojo.remove();				
				cargar.play();

				// Same off-screen placeholder. It is never added to the stage and only keeps mira
				// non-null for the next mira.remove().
				mira=new Tren(0,0,false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
						(-15300) * AppSettings.getWorldPositionYRatio());

					// Only one branch runs per touch, because this one sets modo to 0 before the
					// modo == 2 test below. If modo is already 0 because a reload is pending,
					// neither branch runs: the actors are removed and balas stays 0 with no refill
					// scheduled.
					if(rifle.modo==1){
						rifle.modo=0;
						carga4.play();
						tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
							public void run() {
								tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
								
								// balas was set to 0 on touch, so this normally yields 4, the same
								// as the absolute assignment in the modo 2 path.
								balas.balas = balas.balas + 4;
								fase.fase=1;
								rifle.modo=1;					
	mira = new Tren(45f, 45f, true);
	mira.setAnimation(Assets.anim_mira, true, true);
	mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
			225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
	getStage().addActor(mira);	
}})));}
					
					if(rifle.modo==2){
						rifle.modo=0;
						arma.remove();cargador.remove();
						tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
						// The modo 2 to modo 1 switch takes 1.6 s plus 2 s, 3.6 s in total, before
						// the sight returns.
						tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
							public void run() {
								cargar.play();
								tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
								tirador.addAction(Actions.sequence(Actions.delay(2f), Actions.run(new Runnable() {
									public void run() {
										cargar.play();
										tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
										
										rifle.modo=1;
										fase.fase=1;
										balas.balas = 4;							
mira = new Tren(45f, 45f, true);
mira.setAnimation(Assets.anim_mira, true, true);
mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
		225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
getStage().addActor(mira);									
}})));}})));}
				

			}
		});

		cargador = new EmptyAbstractActor(105f, 130f, true);
		cargador.setAnimation(Assets.anim_cargador, true, true);
		cargador.setPosition(780f * AppSettings.getWorldPositionXRatio() - cargador.getWidth() / 2f,
				130f * AppSettings.getWorldPositionYRatio() - cargador.getHeight() / 2f);

		cargador.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 0;
mira.remove();arma.remove();cerrojo.remove(); cargador.remove();
				bala2.remove(); bala1.remove();bala4.remove();
				balas.balas=0;		
				// Placeholder sight, never added to the stage, so the next handler's mira.remove()
				// has an object.
				mira=new Tren(0,0,false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
				(-15300) * AppSettings.getWorldPositionYRatio());
									// As in bala4's handler, modo drops to 0 before the modo == 2
									// test, so only one branch runs. With modo 0, nothing is
									// rescheduled.
									if(rifle.modo==1){
										rifle.modo=0;
tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
// The switch to modo 2 takes 1.6 s plus 1 s, 2.6 s in total. The rifle comes back with 5 rounds.
tirador.addAction(Actions.sequence(Actions.delay(1.6f), Actions.run(new Runnable() {
  public void run() {
	tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
	tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
	 public void run() {		
		 crapido.play();
	tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
							
		rifle.modo=2;
		fase.fase=1;
		balas.balas = 5;							
		mira = new Tren(45f, 45f, true);
		mira.setAnimation(Assets.anim_mira, true, true);
		mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
				225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
		getStage().addActor(mira);
	}})));}})));
									}
									if(rifle.modo==2){rifle.modo=0;
			tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
		// Already in modo 2, only the reload runs: 1 s plus 1.3 s.
		tirador.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
			 public void run() {	
			crapido.play();
		tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
	tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
	 public void run() {			
		 rifle.modo=2;
		 fase.fase=1;
		 balas.balas = 5;
		 mira = new Tren(45f, 45f, true);
		 mira.setAnimation(Assets.anim_mira, true, true);
		 mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
		 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
		getStage().addActor(mira);	
									}})));}})));}


			}
		});
		}

	}
