/*
 * Builds the game's opening menu. It starts looping music, places the label, animated figures and
 * start button, reads saved progress and a policy flag from three preference stores, and sends
 * taps on to the next screen. The constructor runs setUpScreenElements, then setUpInfoPanel, then
 * setUpMenu, because the menu uses the font scaled by the first and the black overlay built by the
 * second. Each path off this screen re-adds the black overlay on top, fades it in, then stops and
 * releases the music before calling setScreen. A delayed action checks a second stored value; when
 * it equals 100 it forces the start button to the last level and adds a button leading to the
 * level list screen.
 */
package com.ralmeria.batidajabali2.pantalla;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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
import com.ralmeria.batidajabali2.mtx.Text;
import com.ralmeria.batidajabali2.mtx.marcadores.MarcadorActor;
import com.ralmeria.batidajabali2.mtx.marcadores.PoliticActor;
import com.ralmeria.batidajabali2.mtx.marcadores.Tren;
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
import com.ralmeria.batidajabali2.niveles.Nivel_21;
import com.ralmeria.batidajabali2.niveles.Nivel_22;
import com.ralmeria.batidajabali2.niveles.Nivel_23;
import com.ralmeria.batidajabali2.niveles.Nivel_3;
import com.ralmeria.batidajabali2.niveles.Nivel_4;
import com.ralmeria.batidajabali2.niveles.Nivel_5;
import com.ralmeria.batidajabali2.niveles.Nivel_6;
import com.ralmeria.batidajabali2.niveles.Nivel_7;
import com.ralmeria.batidajabali2.niveles.Nivel_8;
import com.ralmeria.batidajabali2.niveles.Nivel_9;

/**
 * Acts as the screen itself and also as the video event listener of the GoogleServices object,
 * which the constructor registers it with.
 */
public class Pantalla_bienvenida extends AbstractScreen implements IScreen, VideoEventListener {


    
        /**
         * Holds the saved progress count read from the "cazajabali" store. The start button picks
         * the level to open from its nivel field.
         */
        private MarcadorActor marcador;
        /**
         * Carries the policy flag. A nivel value of 0 means the notice has not been accepted yet,
         * so the notice actors are built.
         */
        private PoliticActor politica;

     /**
      * Holds the value read from the "cazajabali2" store. Only the delayed check compares it,
      * against 100.
      */
     private MarcadorActor marcador2;
     /**
      * Store named "cazajabali". It is read into marcador and also written by the delayed check.
      */
     private Preferences prefes;
     private Preferences prefes2;
     /**
      * Store named "batida2politic". The accept button writes 1 to it, so the notice is skipped on
      * later launches.
      */
     private Preferences prefes3;
    
    /**
     * Animated figure placed near the middle bottom of the menu.
     */
    Tren tirador;
    /**
     * Background music, created in setUpInfoPanel. It must be stopped and disposed before any
     * screen change because dispose() below does nothing.
     */
    Music zorzal;
    /**
     * Zero-length action that makes the overlay transparent as soon as it first runs.
     */
    AlphaAction alpha;
    AlphaAction alpha2;
    /**
     * Full-screen black actor used as a fade curtain. It starts transparent and is faded in over
     * 0.9 seconds before each screen change.
     */
    EmptyAbstractActor negro;
    /**
     * Start button drawn over casilla2 at the same spot. Removing it on tap shows the animation
     * underneath.
     */
    EmptyAbstractActor casilla;
    EmptyAbstractActor casilla2;
    EmptyAbstractActor matapa;
    /**
     * Black strip along the bottom edge. The field is assigned twice, so it ends up referring to
     * the second strip while both stay on the stage.
     */
    EmptyAbstractActor tapa;
    /**
     * Button to the level list, created only when marcador2.nivel equals 100.
     */
    EmptyAbstractActor niveles;
    /**
     * Policy notice panel plus its two buttons, all created only while the stored policy flag is
     * 0.
     */
    EmptyAbstractActor avisopolitic;
    EmptyAbstractActor masinfopolitic;
    EmptyAbstractActor aceptarpolitic;

    private BitmapFont font;
    private Text text;
    /**
     * Passed to every level and menu screen this one opens, so they share the same services
     * object.
     */
    public GoogleServices googleServices;

    public Pantalla_bienvenida(
            Game game,
            String name, GoogleServices googleServices) {
        super(game,
                name);
        // The font must be scaled before setUpMenu builds the Text and marker actors that use it.
        setUpScreenElements();
         setUpInfoPanel();
        // setUpMenu adds the overlay to the stage, so setUpInfoPanel must have created it first.
        setUpMenu();
        // Assigned after the menu is built. The tap handlers read this field only when tapped, so
        // they see the assigned value.
        this.googleServices = googleServices;
        // Registers this screen for video events. The three callbacks at the end of the class
        // ignore them.
        this.googleServices.setVideoEventListener(this);
     
       
    }

    /**
     * Creates the black overlay, sets the background and starts the music. The overlay is only
     * added to the stage later, in setUpMenu.
     */
    @Override
    public void setUpInfoPanel() {
    
        // 990 by 590 sized black actor placed at the origin. Multiplying 0 by the ratios still
        // gives 0, so it sits at the bottom left at every screen size.
        negro = new EmptyAbstractActor(990, 590, true);
        negro.setTextureRegion(
                Assets.img_negro, true);
        negro.setPosition(
                0 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
        // With alpha 0 and duration 0, the overlay becomes fully transparent on its first act
        // step, so the menu is visible from the start.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(
                0);
        negro.addAction(alpha);

        setBackgroundTexture(
                Assets.img_fondo);
        // The music loops until leaving the screen stops and releases it.
        zorzal = Gdx.audio.newMusic(Gdx.files.internal("zorzalc2.mp3"));
       zorzal.setLooping(true);
      
        // Playback starts here, in the constructor, so the music begins as soon as the screen is
        // built.
        zorzal.play();
    }

    @Override
    public void setUpScreenElements() {
        // This takes the same BitmapFont object as Assets.font3_3, so the scale set below applies
        // wherever that font is drawn.
        font = Assets.font3_3;

        // Scales the text non-uniformly. For example, with both ratios equal to 1 the glyphs are
        // drawn at 0.65 of their width and 0.70 of their height.
        font.getData().setScale(0.65f * AppSettings.getWorldPositionXRatio(),
                0.70f * AppSettings.getWorldPositionYRatio());
    }

 

    /**
     * Builds every menu actor in back-to-front order, loads the stored values, then adds the
     * overlay above them. The later tap handlers and the delayed action depend on the fields set
     * here.
     */
    @Override
    public void setUpMenu() {


   // The first bottom strip, 1300 by 40, placed at the unscaled origin. It is not multiplied by
   // the ratios.
   tapa = new EmptyAbstractActor(1300, 40, true);
        tapa.setTextureRegion(
                Assets.img_negro, true);
        tapa.setPosition(
                0 , 0 );
        getStage().addActor(tapa);




                text = new Text(
                        font,
                        0, 0, true);
                // Positions here subtract half the actor's size, so the coordinate pair is the
                // actor's centre. This Text is created at size 0 by 0, so nothing is subtracted
                // and the label's corner sits at (70, 420) scaled.
                text.setPosition(
                        70 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
                        420 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                text.setText("Superado");
                getStage().addActor(
                        text);

                
                 // For example, with ratio 1 this 145 by 218 figure centred at (450, 125) has its
                 // lower-left corner at (377.5, 16).
                 tirador = new Tren(
                        145, 218, true);
                tirador.setPosition(
                        450 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2,
                        125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);

                tirador.setAnimation(
                        Assets.anim_para2, true, true);
                getStage().addActor(
                        tirador);
                          
        // Added after the figure, so it is drawn over it. At ratio 1 it spans heights 40 to 90.
        matapa = new EmptyAbstractActor(131, 50, true);
        matapa.setTextureRegion(
                Assets.img_matapa, true);
        matapa.setPosition(
                489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2,
                65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

    // The second strip is 45 tall and is added after matapa. At ratio 1 it covers the lowest 5
    // units of matapa (40 to 45).
    tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(
                Assets.img_negro, true);
        tapa.setPosition(
                0 , 0 );
        getStage().addActor(tapa);




        // Animated box at the same centre as the start button, (150, 465). It is added first, so
        // it stays hidden behind the button until the button is removed.
        casilla2 = new EmptyAbstractActor(220, 80, true);
        casilla2.setPosition(
                150 * AppSettings.getWorldPositionXRatio() - casilla2.getWidth() / 2,
                465 * AppSettings.getWorldPositionYRatio() - casilla2.getHeight() / 2);

        casilla2.setAnimation(
                Assets.anim_casilla2, true, false);
        getStage().addActor(
                casilla2);


       //////////////POLITICA /////////////////////////

                        
                // placed off-screen; only holds the stored policy value
                                       politica = new PoliticActor(
                        font);
                // For example, with ratio 1 the centre lands at (11670, 11380).
                politica.setPosition(
                      11670 * AppSettings.getWorldPositionXRatio() -  politica.getWidth() / 2,
                        11380 * AppSettings.getWorldPositionYRatio() - politica.getHeight() / 2);
               getStage().addActor(
                       politica);
                // Reset to 0 here, then overwritten by the stored value a few lines below.
                politica.politic=0;

                

                // Centred at (70, 380), just under the "Superado" label.
                marcador = new MarcadorActor(
                        font);
                marcador.setPosition(
                        70 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
                        380 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
                getStage().addActor(
                        marcador);
                // Starts at 0, so a missing key in the store leaves progress at 0, which opens
                // Nivel_1.
                marcador.nivel=0;
                 marcador2 = new MarcadorActor(
                        font);
                marcador2.setPosition(
                        1370 * AppSettings.getWorldPositionXRatio() - marcador2.getWidth() / 2,
                        1380 * AppSettings.getWorldPositionYRatio() - marcador2.getHeight() / 2);
                getStage().addActor(
                        marcador2);
                marcador2.nivel=0;



                prefes = Gdx.app.getPreferences("cazajabali");


                // Reads the stored progress with a default of 0. The store name and the key are
                // both "cazajabali".
                marcador.nivel=prefes.getLong(
                        "cazajabali",
                        0);
                
             
             
             
             
                        prefes2 = Gdx.app.getPreferences("cazajabali2");


                // Reads the second store's value with a default of 0. The delayed check compares
                // this value with 100.
                marcador2.nivel=prefes2.getLong(
                        "cazajabali2",
                        0);


                        prefes3 = Gdx.app.getPreferences("batida2politic");
                // On a first run the key is absent, the default 0 is returned, and the policy
                // notice is shown.
                politica.politic=prefes3.getLong(
                        "batida2politic",
                        0);

                
                   
                        
                        
                        
                        

                // Added last, so the transparent overlay sits above every actor created before it
                // in this method.
                getStage().addActor(
                        negro);
                // Runs 0.1 seconds after the screen starts acting, after all the stored values
                // have been read. If marcador2.nivel is 100, it overrides marcador.nivel, writes a
                // value, and adds the level list button. Otherwise it does nothing.
                negro.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                          if (marcador2.nivel==100){
                              // Setting 23 makes the start button open Nivel_23, whatever value
                              // was read from the store.
                              marcador.nivel=23;
                              
                              // Writes key "cazajabali2" into the "cazajabali" store, not into
                              // prefes2. flush() then persists it.
                              prefes.putLong(
                        "cazajabali2",
                        23);
                      prefes.flush();
                           
                      // The level list button is only created inside this check, so the niveles
                      // field stays null when the value is not 100.
                      niveles = new EmptyAbstractActor(200, 65, true);
                      niveles.setPosition(
                        650 * AppSettings.getWorldPositionXRatio() - niveles.getWidth() / 2,
                        250 * AppSettings.getWorldPositionYRatio() - niveles.getHeight() / 2);

                niveles.setAnimation(
                        Assets.anim_niveles, true, true);
                    // On release, the overlay is moved to the top and faded in, then the music is
                    // released and the level list screen opens.
                    niveles.addListener(new ActorGestureListener() {

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    super.touchDown(event, x, y, pointer, button);
                    // Removing and then re-adding the overlay puts it above the niveles button,
                    // which was added after it, so the fade covers everything.
                    negro.remove();
                    niveles.setAnimationMomentary( Assets.anim_casver, true, Assets.anim_niveles, true,false);
                    // After a 0.1 second pause, alpha is set to 0 and then faded in over 0.9
                    // seconds. The screen switch runs only after the fade completes, about 1
                    // second after the tap.
                    negro.addAction(Actions.sequence(Actions.delay(0.1f),Actions.sequence(Actions.alpha( 0), Actions.fadeIn( 0.9f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The music must be released here because this screen's dispose() is empty
                        // and the new screen replaces this one.
                        zorzal.stop();
                        zorzal.dispose();
  getGame().setScreen(
                                                new Pantalla_niveles(
                                                        getGame(),
                                                         "",googleServices));
                    }
                }))));
                getStage().addActor(
                      negro);
                }
        });
                // Added after the overlay, so this button is drawn above the transparent curtain
                // until a tap re-adds the overlay.
                getStage().addActor(
                      niveles);   }
                  
              
                }
                })));


                

                // Start button, centred over casilla2. It is added after the delayed action is
                // queued, but during the constructor, so it exists before the action runs.
                casilla = new EmptyAbstractActor(220, 80, true);
                casilla.setPosition(
                        150 * AppSettings.getWorldPositionXRatio() - casilla.getWidth() / 2,
                        465 * AppSettings.getWorldPositionYRatio() - casilla.getHeight() / 2);

                casilla.setTextureRegion(
                        Assets.btn_casilla, true);
                // On release, the button is removed and the overlay is moved to the top. Then
                // casilla2's animation plays, the screen fades to black, and the level matching
                // marcador.nivel opens.
                casilla.addListener(
                        new ActorGestureListener() {
                            @Override
                            public void touchUp(
                                    final InputEvent event,
                                    final float x,
                                    final float y,
                                    final int pointer,
                                    final int button) {
                                super.touchDown(
                                        event,
                                        x,
                                        y,
                                        pointer,
                                        button);
                                // Removing the button shows casilla2, which was placed at the same
                                // centre beneath it.
                                casilla.remove();
                                 negro.remove();
                                getStage().addActor(
                         negro);

                                // Plays anim_casilla2 on the box just revealed by removing the
                                // button.
                                casilla2.setAnimationMomentary(
                                        Assets.anim_casilla2,
                                        true, Assets.anim_casilla2, true, false);
                                // This fade waits 0.5 seconds instead of 0.1, leaving time for the
                                // box animation before the 0.9 second fade. The level opens about
                                // 1.4 seconds after the tap.
                                negro.addAction(Actions.sequence(Actions.delay(0.5f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                          // The music is stopped and released before the level is
                                          // chosen. If no branch below matches, the music is
                                          // already gone and the menu stays under the black
                                          // overlay.
                                          zorzal.stop();
                                        zorzal.dispose();
                                        
                                        // Each stored count n from 0 to 21 opens Nivel_(n+1). For
                                        // example, a count of 4 opens Nivel_5. Each check is a
                                        // separate if, but only one can match because nivel holds
                                        // a single value.
                                        if (marcador.nivel == 0) {
                                            getGame().setScreen(
                                                    new Nivel_1(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 1) {
                                            getGame().setScreen(
                                                    new Nivel_2(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 2) {
                                            getGame().setScreen(
                                                    new Nivel_3(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 3) {
                                            getGame().setScreen(
                                                    new Nivel_4(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 4) {
                                            getGame().setScreen(
                                                    new Nivel_5(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 5) {
                                            getGame().setScreen(
                                                    new Nivel_6(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 6) {
                                            getGame().setScreen(
                                                    new Nivel_7(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 7) {
                                            getGame().setScreen(
                                                    new Nivel_8(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 8) {
                                            getGame().setScreen(
                                                    new Nivel_9(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 9) {
                                            getGame().setScreen(
                                                    new Nivel_10(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 10) {
                                            getGame().setScreen(
                                                    new Nivel_11(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 11) {
                                            getGame().setScreen(
                                                    new Nivel_12(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 12) {
                                            getGame().setScreen(
                                                    new Nivel_13(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 13) {
                                            getGame().setScreen(
                                                    new Nivel_14(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 14) {
                                            getGame().setScreen(
                                                    new Nivel_15(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 15) {
                                            getGame().setScreen(
                                                    new Nivel_16(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 16) {
                                            getGame().setScreen(
                                                    new Nivel_17(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 17) {
                                            getGame().setScreen(
                                                    new Nivel_18(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 18) {
                                            getGame().setScreen(
                                                    new Nivel_19(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 19) {
                                            getGame().setScreen(
                                                    new Nivel_20(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                        if (marcador.nivel == 20) {
                                            getGame().setScreen(
                                                    new Nivel_21(
                                                            getGame(),
                                                            "",googleServices));

                                        }if (marcador.nivel == 21) {
                                            getGame().setScreen(
                                                    new Nivel_22(
                                                            getGame(),
                                                            "",googleServices));

                                        }if (marcador.nivel == 22) {
                                            // Both 22 and the value 23 set by the delayed check
                                            // open Nivel_23. Any value above 23 or below 0 opens
                                            // nothing.
                                            getGame().setScreen(
                                                    new Nivel_23(
                                                            getGame(),
                                                            "",googleServices));

                                        }
                                         if (marcador.nivel == 23) {
                                            getGame().setScreen(
                                                    new Nivel_23(
                                                            getGame(),
                                                            "",googleServices));

                                        }  

                                    }
                                }))));

                            }
                        });
                getStage().addActor(
                        casilla);
                        
                         // The policy flag is read once at construction. The notice and both
                         // buttons are built only when it is 0.
                         if(politica.politic==0){
                
                
                
                
                
                        // Notice panel centred at (380, 350). The two buttons below are added
                        // after it, so they are drawn over it.
                        avisopolitic = new EmptyAbstractActor(620,
                        350,
                        true);
                avisopolitic.setTextureRegion(
                        Assets.img_cartelpolitic,
                        true);
                avisopolitic.setPosition(
                        380 * AppSettings.getWorldPositionXRatio() - avisopolitic.getWidth() / 2,
                        350 * AppSettings.getWorldPositionYRatio() - avisopolitic.getHeight() / 2);

                getStage().addActor(
                        avisopolitic);
                
                        aceptarpolitic = new EmptyAbstractActor(330,
                       100,
                        true);
                aceptarpolitic.setTextureRegion(
                        Assets.img_casipolitic,
                        true);
                aceptarpolitic.setPosition(
                        520 * AppSettings.getWorldPositionXRatio() - aceptarpolitic.getWidth() / 2,
                        227 * AppSettings.getWorldPositionYRatio() - aceptarpolitic.getHeight() / 2);
                // On release, all three notice actors are removed and 1 is saved to the policy
                // store. Because of that, the check above is false on the next construction of
                // this screen.
                aceptarpolitic.addListener(new ActorGestureListener() {

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    super.touchDown(event, x, y, pointer, button);
                      // Refers to a field assigned further down this block. It is already set by
                      // the time a tap can happen, since taps arrive only after construction ends.
                      masinfopolitic.remove();
                      aceptarpolitic.remove();
                      avisopolitic.remove();
                      prefes3.putLong(
                        "batida2politic",
                        1);
                      // Without flush the stored 1 may not be persisted, and the notice would be
                      // shown again next time.
                      prefes3.flush();

                
                }
        });
        getStage().addActor(
                      aceptarpolitic);
                
                
                        masinfopolitic = new EmptyAbstractActor(240,
                       70,
                        true);
                masinfopolitic.setTextureRegion(
                        Assets.img_casipolitic,
                        true);
                masinfopolitic.setPosition(
                        205 * AppSettings.getWorldPositionXRatio() - masinfopolitic.getWidth() / 2,
                        225 * AppSettings.getWorldPositionYRatio() - masinfopolitic.getHeight() / 2);
                // Opens a web page through Gdx.net without leaving this screen or touching the
                // music. The notice stays up until accepted.
                masinfopolitic.addListener(new ActorGestureListener() {

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    super.touchDown(event, x, y, pointer, button);
                    Gdx.net.openURI("http://www.studio-info.example");
                    // Marks the event as handled so it stops here after the page is opened.
                    event.handle();
                }
        });
        getStage().addActor(
                      masinfopolitic);
                        }
                
                
                
                
                
        



        }
    

    /**
     * Does nothing. The music is released only in the tap handlers, just before they change
     * screens.
     */
    @Override
    public void dispose() {
    }

    /**
     * The video callbacks are required by VideoEventListener. Events delivered while this screen
     * is the listener have no effect.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedVideoAdClosedEvent() {
    }
}
