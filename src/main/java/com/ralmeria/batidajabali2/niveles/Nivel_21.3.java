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
 * Level screen whose info panel offers three reload buttons. rifle.modo picks which timed reload
 * sequence runs, and fase.fase stays 0 until that sequence ends.
 */
public class Nivel_21 extends AbstractScreen implements IScreen,VideoEventListener {

	//	Variables de sonido
    Sound cargar;
    Sound carga4;
    Sound crapido;
    
    //  Marcadores del panel de información
    private FaseActor fase;
    private BalasActor balas;
    private RifleActor rifle;

    /**
     * mira is never reused. Every tap swaps in a new one, and each finished reload builds another
     * one and adds it to the stage.
     */
    Tren mira;
    Tren tirador;

    EmptyAbstractActor run,bala1,bala2,bala4,cargador,cerrojo,arma;
    
	@Override
	public void setUpInfoPanel() {
		
        // Balas y hooks
        
        bala2 = new EmptyAbstractActor(105, 130, true);
        bala2.setAnimation(Assets.anim_bala2, true, true);
        // Subtracting half the size makes (560, 130), scaled by the world ratios, the button's
        // centre. The other buttons use the same rule at x 670 and 780.
        bala2.setPosition(560 * AppSettings.getWorldPositionXRatio() - (bala2.getWidth() / 2), 130 * AppSettings.getWorldPositionYRatio() - (bala2.getHeight() / 2));
        bala2.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Removing the reload buttons on tap keeps them from being tapped again while the
                // delayed action is still pending.
                fase.fase=0;
                mira.remove();
            	bala2.remove();
            	bala1.remove();
            	bala4.remove();
            	cargar.play();
            	// This replacement mira is never added to the stage and sits far outside the
            	// world. It only keeps the field non-null for the next mira.remove() call.
            	mira = new Tren(0f, 0f, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
        		tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
        		tirador.addAction(Actions.sequence(Actions.delay(2f),Actions.run(new Runnable(){@Override public void run(){
        	    	cargar.play();
            		tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
            		// Adds two rounds, plus one more when the total lands on exactly 3. So 1
            		// becomes 3 and then 4, 0 becomes 2, and 2 becomes 4.
            		balas.balas += 2;
                	fase.fase=1;
                	if (balas.balas==3){
                		balas.balas += 1;
                	}
                	
                    // The ready crosshair is centred at (475, 225) here, but at (475, 205) after
                    // every other reload.
                    mira = new Tren(45f, 45f,true);
                    mira.setAnimation(Assets.anim_mira, true, true);
                    mira.setPosition(475 * AppSettings.getWorldPositionXRatio()- (mira.getWidth() /2),225 * AppSettings.getWorldPositionYRatio()-(mira.getHeight() /2));
                    getStage().addActor(mira);
            }})));
                }
        });
        
        bala4 = new EmptyAbstractActor(105, 130, true);
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition(670 * AppSettings.getWorldPositionXRatio() - (bala4.getWidth() / 2), 130 * AppSettings.getWorldPositionYRatio() - (bala4.getHeight() / 2));
        bala4.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=0;
            	// The counter is emptied at once and only refilled to 5 when the delayed action
            	// finishes.
            	balas.balas = 0;
                mira.remove();
            	bala2.remove();
            	bala1.remove();
            	bala4.remove();
            	cerrojo.remove();
            	cargar.play();
            	mira = new Tren(0f, 0f, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                if(rifle.modo==1){
                	// modo drops to 0 first, so the modo==2 test below fails and only one branch
                	// runs per tap. If modo is already 0, neither branch runs and no reload is
                	// scheduled, but the buttons are still removed and balas is still zeroed.
                	rifle.modo=0;
                	carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(3.1f),Actions.run(new Runnable(){@Override public void run(){
                		tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                		balas.balas = 5;
                    	fase.fase=1;
                    	rifle.modo=1;
                    
                        mira = new Tren(45f, 45f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio()- (mira.getWidth() /2),205 * AppSettings.getWorldPositionYRatio()-(mira.getHeight() /2));
                        getStage().addActor(mira);
                	}})));
                }
                
                if(rifle.modo==2){
                	rifle.modo=0;
                	arma.remove();
                	cargador.remove();
                    // Switching from modo 2 back to 1 chains two waits, 1.6 s and then 2 s, so the
                    // rifle is ready 3.6 s after the tap.
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable(){@Override public void run(){
                    	
                		cargar.play();
	            		tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                		tirador.addAction(Actions.sequence(Actions.delay(2f),Actions.run(new Runnable(){@Override public void run(){
        		    		cargar.play();
        	        		tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
        	        		rifle.modo=1;
        	            	fase.fase=1;
        	            	balas.balas = 5;
        	            	mira = new Tren(45f, 45f,true);
        	                mira.setAnimation(Assets.anim_mira, true, true);
        	                mira.setPosition(475 * AppSettings.getWorldPositionXRatio()- (mira.getWidth() /2),205 * AppSettings.getWorldPositionYRatio()-(mira.getHeight() /2));
        	                getStage().addActor(mira);
        	                
                    	}})));
                		
                    	}})));
                }
            }
        });
        
        cargador = new EmptyAbstractActor(105, 130, true);
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition(780 * AppSettings.getWorldPositionXRatio() - (cargador.getWidth() / 2), 130 * AppSettings.getWorldPositionYRatio() - (cargador.getHeight() / 2));
        cargador.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=0;
                mira.remove();
                arma.remove();
                cerrojo.remove();
            	cargador.remove();
            	bala2.remove();
            	bala1.remove();
            	bala4.remove();
            	balas.balas = 0;
            	mira = new Tren(0f, 0f, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());

                // Going from modo 1 to 2 takes 1.6 s plus 1 s, 2.6 s in all, and plays crapido
                // instead of cargar at the end.
                if(rifle.modo==1){
                	rifle.modo=0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.6f),Actions.run(new Runnable(){@Override public void run(){
                		
                		tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                		tirador.addAction(Actions.sequence(Actions.delay(1f),Actions.run(new Runnable(){@Override public void run(){
        		    		crapido.play();
        	        		tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
        	        		
                    		 rifle.modo=2;
                			fase.fase=1;
                			balas.balas = 5;
                			
                            mira = new Tren(45f, 45f,true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio()- (mira.getWidth() /2),205 * AppSettings.getWorldPositionYRatio()-(mira.getHeight() /2));
                            getStage().addActor(mira);
                    	}})));
                	}})));
                }
                
                // Reached only when modo was 2 on entry, since the branch above leaves modo at 0.
                // The wait is 1 s plus 1.3 s, 2.3 s in all, and modo ends at 2 again.
                if(rifle.modo==2){
                	rifle.modo=0;
                	
                	tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                	tirador.addAction(Actions.sequence(Actions.delay(1f),Actions.run(new Runnable(){@Override public void run(){
        		    	crapido.play();
                		tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                		tirador.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable(){@Override public void run(){
                    		 rifle.modo=2;
                			fase.fase=1;
                			balas.balas = 5;
                			mira = new Tren(45f, 45f,true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition(475 * AppSettings.getWorldPositionXRatio()- (mira.getWidth() /2),205 * AppSettings.getWorldPositionYRatio()-(mira.getHeight() /2));
                            getStage().addActor(mira);
                    	}})));
                	}})));
                }
            }
        });

	}

}
