/*
 * Shows a level-select grid of twenty animated buttons and, when one is tapped, fades the screen
 * to black and opens the matching Nivel screen. The constructor builds everything in a fixed
 * order: the full-screen black overlay and the looping background music come first, then the
 * buttons, whose listeners use both. Each tap follows the same path: it pulls the overlay off the
 * stage, plays a press animation on the button, queues a half-second delay and a 0.9-second
 * fade-in on the overlay, and puts the overlay back on top. At the end of that sequence a Runnable
 * stops and disposes the music and hands the Game a new level screen built with the same
 * GoogleServices object. The screen also registers itself for rewarded-video callbacks, which it
 * receives but does not act on.
 */
package com.ralmeria.batidajabali2.pantalla;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.main.GoogleServices;
import com.ralmeria.batidajabali2.main.VideoEventListener;
import com.ralmeria.batidajabali2.mtx.AbstractScreen;
import com.ralmeria.batidajabali2.mtx.AppSettings;
import com.ralmeria.batidajabali2.mtx.EmptyAbstractActor;
import com.ralmeria.batidajabali2.mtx.IScreen;
import com.ralmeria.batidajabali2.niveles.Nivel_1;
import com.ralmeria.batidajabali2.niveles.Nivel_10;
import com.ralmeria.batidajabali2.niveles.Nivel_11;
import com.ralmeria.batidajabali2.niveles.Nivel_12;
import com.ralmeria.batidajabali2.niveles.Nivel_13;
import com.ralmeria.batidajabali2.niveles.Nivel_14;
import com.ralmeria.batidajabali2.niveles.Nivel_15;
import com.ralmeria.batidajabali2.niveles.Nivel_16;
import com.ralmeria.batidajabali2.niveles.Nivel_17;
import com.ralmeria.batidajabali2.niveles.Nivel_18;
import com.ralmeria.batidajabali2.niveles.Nivel_19;
import com.ralmeria.batidajabali2.niveles.Nivel_2;
import com.ralmeria.batidajabali2.niveles.Nivel_20;
import com.ralmeria.batidajabali2.niveles.Nivel_3;
import com.ralmeria.batidajabali2.niveles.Nivel_4;
import com.ralmeria.batidajabali2.niveles.Nivel_5;
import com.ralmeria.batidajabali2.niveles.Nivel_6;
import com.ralmeria.batidajabali2.niveles.Nivel_7;
import com.ralmeria.batidajabali2.niveles.Nivel_8;
import com.ralmeria.batidajabali2.niveles.Nivel_9;

/**
 * Acts as both the screen and the rewarded-video listener for the GoogleServices instance passed
 * in, so that object's video events are delivered here while this screen is registered.
 */
public class Pantalla_niveles extends AbstractScreen implements IScreen, VideoEventListener {

	//----------------------------------------------------------------------------------------------
	// Members
	//----------------------------------------------------------------------------------------------
	EmptyAbstractActor tapa;
    /**
     * Full-screen black overlay that starts fully transparent and is faded in to cover the grid
     * before the level screen is swapped in.
     */
    EmptyAbstractActor negro;
    /**
     * One actor per level button, n1 to n20, laid out four to a row in five rows; each one's
     * listener opens the Nivel class with the same number.
     */
    EmptyAbstractActor n1;
    EmptyAbstractActor n2;
    EmptyAbstractActor n3;
    EmptyAbstractActor n4;
    EmptyAbstractActor n5;
    EmptyAbstractActor n6;
    EmptyAbstractActor n7;
    EmptyAbstractActor n8;
    EmptyAbstractActor n9;
    EmptyAbstractActor n10;
    EmptyAbstractActor n11;
    EmptyAbstractActor n12;
    EmptyAbstractActor n13;
    EmptyAbstractActor n14;
    EmptyAbstractActor n15;
    EmptyAbstractActor n16;
    EmptyAbstractActor n17;
    EmptyAbstractActor n18;
    EmptyAbstractActor n19;
    EmptyAbstractActor n20;
    /**
     * Zero-length alpha action that makes the overlay transparent on its first update, so the grid
     * is visible when the screen first appears.
     */
    AlphaAction alpha;
    AlphaAction alpha2;

    /**
     * Looping background track, created in setUpInfoPanel. This class stops and disposes it only
     * inside the tap Runnables, just before it switches screens.
     */
    Music zorzal;
   	/**
   	 * Kept so it can be passed on to every level screen created from this menu; the constructor
   	 * also registers this screen as its video listener.
   	 */
   	public GoogleServices googleServices; 
   
	
    //----------------------------------------------------------------------------------------------
	// Constructor
	//----------------------------------------------------------------------------------------------
    public Pantalla_niveles(Game game, String name, GoogleServices gameHelper) {
        // The base constructor runs before any field here is set, so the three set-up calls below
        // are made explicitly afterwards.
        super(game, name);
       
        // The order matters: setUpInfoPanel creates negro and zorzal, and setUpMenu adds negro to
        // the stage and builds listeners that use both; running setUpMenu first would hand a null
        // actor to the stage.
        setUpScreenElements();
        setUpInfoPanel();
        setUpMenu();
        // Set after setUpMenu, which is fine because the listeners read googleServices only when a
        // tap's Runnable runs, long after construction has finished.
        this.googleServices = gameHelper;
        // From now on, rewarded-video events from this GoogleServices instance come to the empty
        // callbacks at the end of this class.
        this.googleServices.setVideoEventListener(this);
        }
    
    //----------------------------------------------------------------------------------------------
	// Global Methods
	//----------------------------------------------------------------------------------------------

    @Override
    public void setUpInfoPanel() {

        // The overlay is built here but added to the stage only in setUpMenu, so it can be layered
        // between the bottom strip and the buttons.
        negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(Assets.img_negro, true);
        // Multiplying by 0 gives 0 for whatever ratio applies, so the overlay is anchored at the
        // world origin.
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // The action sets alpha to 0 with no duration, so it finishes on the overlay's first act()
        // and leaves it invisible but still present on the stage.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);

        // Gdx.audio.newMusic streams the file from the internal assets and holds native resources,
        // so the instance has to be disposed once it is no longer needed.
        zorzal = Gdx.audio.newMusic(Gdx.files
                .internal("zorzalc2.mp3"));
        // Looping with no end keeps the track playing for as long as the screen is shown; it stops
        // only when a level is chosen.
        zorzal.setLooping(true);
        zorzal.play();
    }

    /**
     * Does nothing; the constructor still calls it first, so anything put here later would run
     * before the overlay and the music exist.
     */
    @Override
    public void setUpScreenElements() {

    }

    @Override
    public void setUpMenu() {
    	
    	// Black strip as wide as the screen along the bottom edge, placed at an unscaled (0, 0)
    	// unlike the buttons. It is added first, so it draws beneath everything else.
    	tapa = new EmptyAbstractActor(1300, 70, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
    	
    	// Added before the buttons, so at start-up the transparent overlay sits under them and
    	// does not hide the grid.
    	getStage().addActor(negro);
    	
        // Level 1 button, first column of the top row.
        n1 = new EmptyAbstractActor(180,60,true);
        // Centres the button on a scaled world point: with a ratio of 1 and getWidth() returning
        // 180, x is 150 - 90 = 60 and y is 465 - 30 = 435. Columns use x 150, 350, 550 and 750;
        // rows use y 465, 385, 305, 220 and 135.
        n1.setPosition(AppSettings.getWorldPositionXRatio()*150 - n1.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*465 - n1.getHeight()/2 );
        // Each button shows its own animation from Assets until it is pressed.
        n1.setAnimation(Assets.anim_n1,true, true);
        // Everything that happens on a tap is triggered on touch up: the press animation, the fade
        // and the screen switch.
        n1.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);

                // Taking the overlay off the stage here and adding it back at the end of the
                // handler moves it to the last child position, so it draws on top of every button
                // while it fades in.
                negro.remove();
                // Switches the button to Assets.anim_casver as press feedback and also passes its
                // own anim_n1, the animation it showed before the tap.
                n1.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n1, true, false);
                // The timing adds up to about 1.4 s from tap to switch: a 0.5 s delay, an instant
                // reset of alpha to 0, then a 0.9 s fade to full opacity, after which the Runnable
                // fires.
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The music has to be stopped and released here
                                                // because this screen's dispose() does not touch it;
                                                // after this call the zorzal instance can no longer
                                                // be used.
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Builds the level screen with an empty name and the
                                                // same GoogleServices object; setScreen hides this
                                                // screen, and nothing in this class drops its
                                                // reference to it afterwards.
                                                getGame().setScreen(new Nivel_1(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                // Re-adding the overlay last is what lets the fade cover the grid; without this
                // line the queued actions would belong to an actor that is no longer on the stage.
                getStage().addActor(negro);
            }
        } );
        // Buttons are added after the overlay, so until a tap they sit above it.
        getStage().addActor(n1);
        
        // Level 2, second column (x 350) of the top row (y 465).
        n2 = new EmptyAbstractActor(180,60,true);
        n2.setPosition(AppSettings.getWorldPositionXRatio()*350 - n2.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*465 - n2.getHeight()/2 );
        n2.setAnimation(Assets.anim_n2,true, true);
        n2.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                // Same press feedback as level 1, restoring this button's own anim_n2.
                n2.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n2, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Only the Nivel class differs between these
                                                // handlers; the delay, the fade and the music
                                                // shutdown are the same for all twenty.
                                                getGame().setScreen(new Nivel_2(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n2);
        
        // Level 3, third column (x 550) of the top row.
        n3 = new EmptyAbstractActor(180,60,true);
        n3.setPosition(AppSettings.getWorldPositionXRatio()*550 - n3.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*465 - n3.getHeight()/2 );
        n3.setAnimation(Assets.anim_n3,true, true);
        n3.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n3.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n3, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the third level once the overlay is fully
                                                // opaque.
                                                getGame().setScreen(new Nivel_3(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n3);
        
        // Level 4, last column (x 750) of the top row, which closes the first row of four.
        n4 = new EmptyAbstractActor(180,60,true);
        n4.setPosition(AppSettings.getWorldPositionXRatio()*750 - n4.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*465 - n4.getHeight()/2 );
        n4.setAnimation(Assets.anim_n4,true, true);
        n4.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n4.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n4, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the fourth level after the same 1.4 s
                                                // sequence.
                                                getGame().setScreen(new Nivel_4(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n4);
        
        // Level 5 starts the second row: the x values repeat from 150 and y drops by 80, from 465
        // to 385.
        n5 = new EmptyAbstractActor(180,60,true);
        n5.setPosition(AppSettings.getWorldPositionXRatio()*150 - n5.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*385 - n5.getHeight()/2 );
        n5.setAnimation(Assets.anim_n5,true, true);
        n5.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
            
                negro.remove();
                n5.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n5, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the fifth level.
                                                getGame().setScreen(new Nivel_5(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n5);
        
        // Level 6, second column of the second row, centred at (350, 385) in unscaled units.
        n6 = new EmptyAbstractActor(180,60,true);
        n6.setPosition(AppSettings.getWorldPositionXRatio()*350 - n6.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*385 - n6.getHeight()/2 );
        n6.setAnimation(Assets.anim_n6,true, true);
        n6.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n6.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n6, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the sixth level.
                                                getGame().setScreen(new Nivel_6(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n6);
        
        // Level 7, third column of the second row, centred at (550, 385).
        n7 = new EmptyAbstractActor(180,60,true);
        n7.setPosition(AppSettings.getWorldPositionXRatio()*550 - n7.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*385 - n7.getHeight()/2 );
        n7.setAnimation(Assets.anim_n7,true, true);
        n7.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                    
                negro.remove();
                n7.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n7, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the seventh level.
                                                getGame().setScreen(new Nivel_7(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n7);
        
        // Level 8 closes the second row at (750, 385).
        n8 = new EmptyAbstractActor(180,60,true);
        n8.setPosition(AppSettings.getWorldPositionXRatio()*750 - n8.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*385 - n8.getHeight()/2 );
        n8.setAnimation(Assets.anim_n8,true, true);
        n8.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n8.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n8, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the eighth level.
                                                getGame().setScreen(new Nivel_8(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n8);
        
        // Level 9 starts the third row; y drops another 80, to 305.
        n9 = new EmptyAbstractActor(180,60,true);
        n9.setPosition(AppSettings.getWorldPositionXRatio()*150 - n9.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*305 - n9.getHeight()/2 );
        n9.setAnimation(Assets.anim_n9,true, true);
        n9.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n9.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n9, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the ninth level.
                                                getGame().setScreen(new Nivel_9(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n9);
        
        // Level 10, second column of the third row, centred at (350, 305).
        n10 = new EmptyAbstractActor(180,60,true);
        n10.setPosition(AppSettings.getWorldPositionXRatio()*350 - n10.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*305 - n10.getHeight()/2 );
        n10.setAnimation(Assets.anim_n10,true, true);
        n10.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n10.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n10, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the tenth level.
                                                getGame().setScreen(new Nivel_10(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n10);
        
        // Level 11, third column of the third row, centred at (550, 305).
        n11 = new EmptyAbstractActor(180,60,true);
        n11.setPosition(AppSettings.getWorldPositionXRatio()*550 - n11.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*305 - n11.getHeight()/2 );
        n11.setAnimation(Assets.anim_n11,true, true);
        n11.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n11.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n11, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the eleventh level.
                                                getGame().setScreen(new Nivel_11(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n11);
        
        // Level 12 closes the third row at (750, 305).
        n12 = new EmptyAbstractActor(180,60,true);
        n12.setPosition(AppSettings.getWorldPositionXRatio()*750 - n12.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*305 - n12.getHeight()/2 );
        n12.setAnimation(Assets.anim_n12,true, true);
        n12.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n12.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n12, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the twelfth level.
                                                getGame().setScreen(new Nivel_12(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n12);
        
        // Level 13 starts the fourth row; here the gap is 85, so y goes from 305 to 220.
        n13 = new EmptyAbstractActor(180,60,true);
        n13.setPosition(AppSettings.getWorldPositionXRatio()*150 - n13.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*220 - n13.getHeight()/2 );
        n13.setAnimation(Assets.anim_n13,true, true);
        n13.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                
                negro.remove();
                n13.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n13, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the thirteenth level.
                                                getGame().setScreen(new Nivel_13(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n13);
        
        // Level 14, second column of the fourth row, centred at (350, 220).
        n14 = new EmptyAbstractActor(180,60,true);
        n14.setPosition(AppSettings.getWorldPositionXRatio()*350 - n14.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*220 - n14.getHeight()/2 );
        n14.setAnimation(Assets.anim_n14,true, true);
        n14.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n14.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n14, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the fourteenth level.
                                                getGame().setScreen(new Nivel_14(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n14);
        
        // Level 15, third column of the fourth row, centred at (550, 220).
        n15 = new EmptyAbstractActor(180,60,true);
        n15.setPosition(AppSettings.getWorldPositionXRatio()*550 - n15.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*220 - n15.getHeight()/2 );
        n15.setAnimation(Assets.anim_n15,true, true);
        n15.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n15.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n15, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the fifteenth level.
                                                getGame().setScreen(new Nivel_15(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n15);
        
        // Level 16 closes the fourth row at (750, 220).
        n16 = new EmptyAbstractActor(180,60,true);
        n16.setPosition(AppSettings.getWorldPositionXRatio()*750 - n16.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*220 - n16.getHeight()/2 );
        n16.setAnimation(Assets.anim_n16,true, true);
        n16.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n16.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n16, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the sixteenth level.
                                                getGame().setScreen(new Nivel_16(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n16);
        
        // Level 17 starts the bottom row at y 135, again 85 below the row above. With a ratio of 1
        // its lower edge is 135 - 30 = 105, which keeps it above the 70-unit strip at the bottom.
        n17 = new EmptyAbstractActor(180,60,true);
        n17.setPosition(AppSettings.getWorldPositionXRatio()*150 - n17.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*135 - n17.getHeight()/2 );
        n17.setAnimation(Assets.anim_n17,true, true);
        n17.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n17.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n17, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the seventeenth level.
                                                getGame().setScreen(new Nivel_17(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n17);
        
        // Level 18, second column of the bottom row, centred at (350, 135).
        n18 = new EmptyAbstractActor(180,60,true);
        n18.setPosition(AppSettings.getWorldPositionXRatio()*350 - n18.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*135 - n18.getHeight()/2 );
        n18.setAnimation(Assets.anim_n18,true, true);
        n18.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n18.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n18, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the eighteenth level.
                                                getGame().setScreen(new Nivel_18(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n18);
        
        // Level 19, third column of the bottom row, centred at (550, 135).
        n19 = new EmptyAbstractActor(180,60,true);
        n19.setPosition(AppSettings.getWorldPositionXRatio()*550 - n19.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*135 - n19.getHeight()/2 );
        n19.setAnimation(Assets.anim_n19,true, true);
        n19.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n19.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n19, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the nineteenth level.
                                                getGame().setScreen(new Nivel_19(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        getStage().addActor(n19);
        
        // Level 20 is the last button, in the bottom-right corner at (750, 135).
        n20 = new EmptyAbstractActor(180,60,true);
        n20.setPosition(AppSettings.getWorldPositionXRatio()*750 - n20.getWidth()/2f ,
            AppSettings.getWorldPositionYRatio()*135 - n20.getHeight()/2 );
        n20.setAnimation(Assets.anim_n20,true, true);
        n20.addListener( new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,  int button) {
            super.touchDown(event, x, y, pointer, button);
                
                negro.remove();
                n20.setAnimationMomentary(Assets.anim_casver, true, Assets.anim_n20, true, false);
                negro.addAction(
                        Actions.sequence(
                                Actions.delay(0.5f),
                                Actions.sequence(
                                        Actions.alpha(0),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                zorzal.stop();
                                                zorzal.dispose();
                                                // Opens the twentieth level. This is the last of the
                                                // twenty near-identical handlers, so a change to the
                                                // transition has to be made in every one of them.
                                                getGame().setScreen(new Nivel_20(getGame(), "", googleServices));
                                            }
                                        })
                                )
                        )
                );

                getStage().addActor(negro);
            }
        } );
        // The last actor added, so until a tap re-adds the overlay it draws above every earlier
        // child.
        getStage().addActor(n20);
    }
    
    /**
     * Releases nothing. The music is disposed only in the tap Runnables, and the stage and actors
     * are left to whatever the base class does.
     */
    @Override
	public void dispose() 
	{
    }

    /**
     * Rewarded-video callback required by VideoEventListener; this screen gives no reward for any
     * type or amount.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {
    }

    
    /**
     * Called when a rewarded video has loaded; the level menu does not react to it.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {
    	
    }
    
    /**
     * Called when a rewarded video is closed; nothing on this screen depends on it, so the body is
     * empty.
     */
    @Override
    public void onRewardedVideoAdClosedEvent() {
    	
    }


}
