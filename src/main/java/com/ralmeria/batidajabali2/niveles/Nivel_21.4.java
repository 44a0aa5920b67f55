package com.ralmeria.batidajabali2.niveles;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.main.GoogleServices;
import com.ralmeria.batidajabali2.main.VideoEventListener;
import com.ralmeria.batidajabali2.mtx.AbstractScreen;
import com.ralmeria.batidajabali2.mtx.AppSettings;
import com.ralmeria.batidajabali2.mtx.EmptyAbstractActor;
import com.ralmeria.batidajabali2.mtx.IScreen;
import com.ralmeria.batidajabali2.mtx.Text;
import com.ralmeria.batidajabali2.mtx.marcadores.BalasActor;
import com.ralmeria.batidajabali2.mtx.marcadores.FallosActor;
import com.ralmeria.batidajabali2.mtx.marcadores.FaseActor;
import com.ralmeria.batidajabali2.mtx.marcadores.PuntuacionActor;
import com.ralmeria.batidajabali2.mtx.marcadores.RifleActor;
import com.ralmeria.batidajabali2.mtx.marcadores.Tren;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;

/**
 * Screen for level 21. It implements VideoEventListener so that a rewarded video can change the
 * fallos counter that decides whether the level is lost.
 */
public class Nivel_21 extends AbstractScreen implements IScreen, VideoEventListener
{

    Sound zorzalv, disparo, cargar, crapido, disparo2, carga4, fallo, chillido,  burro;

    Tren jaba, jaba1, jabato, jabato2, jaba1iz,zorro,jabafren, zorroiz, jabatoiz, jabafreniz, jabafreniz2, jabacu, jabacu2,tirador, jabacuiz, jabafren2,  mira,jaba2,jaba3,jaba2iz,jaba3iz,jaba4,jaba4iz,jaba5,jaba5iz,jaba6,jaba6iz,jaba7,jaba7iz,jabaiz, bala;
    EmptyAbstractActor run, run2, run3, pantalla, arma, cargador, cerrojo, publi, negro, bala1, bala2, bala4, arb1, arb11, arb2, arb6, arb7, arb4;
    private Text text;
    private FaseActor fase, suma;
    private RifleActor rifle;
    private FallosActor fallote;
    private BalasActor balas;
    AlphaAction alpha;

    private PuntuacionActor puntuacion, mega;

    private BitmapFont font;
    private Preferences prefes;


    public GoogleServices googleServices;
    /**
     * Puts one gesture listener on the whole stage. Touch down fires a shot, and touch up
     * schedules the delayed check for a win or a loss.
     */
    private void setUpTouchListeners ()
    {
        //tap to shoot
        getStage().addListener ( new ActorGestureListener ()
        {
            @Override
            public void touchDown( InputEvent event, final float x, final float y, int pointer, int button )
            {
                super.touchDown( event, x, y, pointer, button );

                // deteccion del touch para empezar a disparar
                if (fase.fase == 1)
                {
                    float balx2 = x;
                    float baly2 = y;
                    // Shots are only accepted while fase.fase is 1. Clearing it here blocks
                    // further shots until the delayed re-arm below sets it back to 1 (after 1.2 s
                    // in rifle mode 1, 0.5 s in mode 2).
                    fase.fase = 0;
                    MoveTo (balx2,baly2,0);
                    // Centres the sight on the touch point, nudged by 6 x-ratio units right and 2
                    // y-ratio units up, so it follows the finger almost at once.
                    mira.addAction(Actions.moveTo(balx2+AppSettings.getWorldPositionXRatio()*6-mira.getWidth()/2, baly2+AppSettings.getWorldPositionYRatio()*2-mira.getHeight()/2, 0.01f));
                    // The bullet is created 0.1 s later so that it is placed at the sight's
                    // position after the move has finished.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable()
                    {
                        public void run()
                        {
                            //  Nace la bala

                            bala.remove();
                            // The previous bullet is removed first, so at most one 5x5 bullet
                            // actor is on the stage at any time.
                            bala = new Tren( 5,5,true);
                            bala.setTextureRegion(Assets.img_negro,false);
                            // Centres the bullet 25 ratio units right of and above the sight's
                            // corner.
                            bala.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*25-bala.getHeight()/2);
                            bala.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*25-bala.getWidth()/2);
                            getStage().addActor(bala);

                            // Scoring waits another 0.2 s, which gives other actors time to set
                            // suma and mega for this shot.
                            negro.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run(new Runnable()
                            {
                                public void run()

                                {

                                    // Points are only added while suma.fase is 1. Each branch that
                                    // scores resets it to 0, so one shot counts once. For
                                    // mega.puntos values outside 2..8 nothing is added and
                                    // suma.fase stays 1.
                                    if (suma.fase == 1) {
                                        // Bonus by mega.puntos: 2→+1, 3→+3, 4→+7, 5→+9, 6→+14,
                                        // 7→+19, 8→+29. For example, a score of 800 with
                                        // mega.puntos 6 becomes 814, which passes the 810 goal.
                                        if (mega.puntos == 2) {
                                            puntuacion.puntos = puntuacion.puntos + 1;
                                            suma.fase = 0;
                                        }

                                        if (mega.puntos == 3) {
                                            puntuacion.puntos = puntuacion.puntos + 3;
                                            suma.fase = 0;
                                        }
                                        // A value of 4 also plays the fallo sound and puts the
                                        // weapon and magazine actors back on the stage.
                                        if (mega.puntos == 4) {
                                            puntuacion.puntos = puntuacion.puntos + 7;
                                            suma.fase = 0;
                                            fallo.play(1.0f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }

                                        if (mega.puntos == 5) {
                                            puntuacion.puntos = puntuacion.puntos + 9;
                                            suma.fase = 0;
                                        }

                                        if (mega.puntos == 6) {
                                            puntuacion.puntos = puntuacion.puntos + 14;
                                            suma.fase = 0;
                                        }

                                        if (mega.puntos == 7) {
                                            puntuacion.puntos = puntuacion.puntos + 19;
                                            suma.fase = 0;
                                        }

                                        // A value of 8 also adds one to the fallos counter,
                                        // besides playing both sounds and restoring the weapon.
                                        if (mega.puntos == 8) {
                                            puntuacion.puntos = puntuacion.puntos + 29;
                                            suma.fase = 0;
                                            burro.play(1.0f);
                                            fallote.falladas++;
                                            fallo.play(1.0f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                    }

                                }
                            })));

                            // Rifle mode 1 re-arms after 1.2 s, and the bullet markers shown
                            // depend on how many bullets remain.
                            if (rifle.modo == 1)
                            {
                                // vuelve a aparecer el tirador despues de X segundos
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable()
                                {
                                    public void run()
                                    {
                                        fase.fase=1;

                                        // Removing and re-adding an actor moves it to the end of
                                        // the stage's children, so it is drawn above everything
                                        // added before it.
                                        mira.remove();
                                        getStage().addActor(mira);

                                        // With no bullets left, the sight is swapped for a fresh
                                        // actor. This actor is not added to the stage and sits far
                                        // outside the world, so no aim is visible.
                                        if (balas.balas == 0) {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);

                                            mira.remove();
                                            mira = new Tren( 0, 0, false);
                                            mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                                        }
                                        // bala1 and bala2 are re-added in this order so that both
                                        // are drawn on top.
                                        if (balas.balas == 1) {
                                            bala2.remove();
                                            bala1.remove();
                                            getStage().addActor(bala1);
                                            getStage().addActor(bala2);
                                        }

                                        if (balas.balas == 2) {
                                            getStage().addActor(bala2);
                                        }

                                    }
                                })));}

                            // Rifle mode 2 re-arms faster, after 0.5 s. It hides the weapon and
                            // shows the bolt together with bala4 for every count from 0 to 3.
                            if (rifle.modo == 2)
                            {
                                // vuelve a aparecer el tirador despues de X segundos
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable()
                                {
                                    public void run()
                                    {
                                        fase.fase = 1;

                                        mira.remove();
                                        getStage().addActor(mira);
                                        arma.remove();
                                        if (balas.balas == 0) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren( 0, 0, false);
                                            mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                                        }

                                        if (balas.balas == 1) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                        }

                                        if (balas.balas == 2) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                        }

                                        if (balas.balas == 3) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                        }

                                    }
                                })));


                            }}})));
                }



            }




            @Override
            public void touchUp( InputEvent event, float x, float y, int pointer, int button )
            {
                super.touchUp( event, x, y, pointer, button );

                // Every touch-up schedules its own check on tirador for 1.5 s later, so quick
                // repeated taps queue several checks.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f),Actions.run(new Runnable()
                {
                    public void run()
                    {
                        // The publi actor is shown whenever the fallos count is 3 or lower, and
                        // that includes the losing value -1.
                        if (fallote.falladas <= 3)
                        {
                            getStage().addActor(publi);
                        }


                        // A fallos count of exactly -1 loses the level. A rewarded video adds 2
                        // beforehand, for example -1 becomes 1, and this branch is then skipped.
                        if (fallote.falladas == -1)
                        {

                            arb1.remove();
                            arb11.remove();
                            arb2.remove();
                            arb6.remove();
                            arb4.remove();
                            arb7.remove();
                            bala2.remove();
                            bala4.remove();
                            arma.remove();
                            cargador.remove();
                            cerrojo.remove();
                            tirador.remove();
                            jaba.remove();
                            jaba1.remove();
                            jaba2.remove();
                            jaba3.remove();
                            jaba4.remove();
                            jaba5.remove();
                            jaba6.remove();
                            jaba7.remove();
                            jabato.remove();
                            jabato2.remove();

                            jabaiz.remove();
                            jaba1iz.remove();
                            jaba2iz.remove();
                            jaba3iz.remove();
                            jaba4iz.remove();
                            jaba5iz.remove();
                            jaba6iz.remove();
                            jaba7iz.remove();
                            zorro.remove();

                            jabafreniz.remove();
                            jabacu.remove();
                            jabacu2.remove();
                            jabafren.remove();
                            jabafren2.remove();
                            jabafreniz2.remove();
                            jabacuiz.remove();
                            zorroiz.remove();
                            jabatoiz.remove();
                            run.remove();
                            run2.remove();
                            run3.remove();

                            // The shot flag is cleared and the sight is parked off-world so no
                            // input can fire while the defeat sequence plays.
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren( 0, 0, false);
                            mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                            // A black 1300x900 cover is set fully transparent first and then faded
                            // in over 1.5 s.
                            pantalla = new EmptyAbstractActor (1300,900,true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0.0f),Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable()
                            {
                                public void run()
                                {
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);
                                    // The message stays for 2 s, then negro fades in over 0.5 s
                                    // before the screen changes.
                                    negro.addAction(Actions.sequence(Actions.delay(2f),Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable()
                                    {
                                        public void run()
                                        {
                                            // Each sound is stopped before it is disposed. After
                                            // dispose a libGDX Sound releases its native resources
                                            // and must not be played again.
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
                                            disparo.stop();
                                            disparo.dispose();
                                            cargar.stop();
                                            cargar.dispose();
                                            chillido.stop();
                                            chillido.dispose();
                                            fallo.stop();
                                            fallo.dispose();

                                            disparo2.stop();
                                            disparo2.dispose();

                                            burro.stop();
                                            burro.dispose();
                                            carga4.stop();
                                            carga4.dispose();
                                            zorzalv.stop();
                                            zorzalv.dispose();
                                            crapido.stop();
                                            crapido.dispose();

                                        }}))));
                                    getStage().addActor(negro);}}))));
                            getStage().addActor(pantalla);
                        }

                        // Reaching 810 points wins the level. This check runs independently of the
                        // loss check above.
                        if (puntuacion.puntos >= 810)
                        {
                            // negro is taken off the stage here and added back at the end, so it
                            // is drawn above the "Nivel superado" text when it fades in.
                            negro.remove();

                            bala2.remove();
                            bala4.remove();
                            arma.remove(); cargador.remove(); cerrojo.remove(); run.remove(); run2.remove();
                            fase.fase = 0;
                            mira.remove();mira = new Tren( 0, 0, false);mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0, 0, false);
                            text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);

                            tirador.setAnimation(Assets.anim_para3, true, true);
                            // Stores 21 under "cazajabali". libGDX Preferences only reach storage
                            // after flush().
                            prefes.putLong("cazajabali", 21);
                            prefes.flush();

                            // The text shows for 2 s and negro fades in over 0.9 s, then the game
                            // returns to the welcome screen and the sounds are released.
                            negro.addAction(Actions.sequence(Actions.delay(2f),Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable()

                            {
                                public void run()
                                {
                                    getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
                                    disparo.stop();
                                    disparo.dispose();
                                    cargar.stop();
                                    cargar.dispose();
                                    chillido.stop();
                                    chillido.dispose();
                                    fallo.stop();
                                    fallo.dispose();

                                    disparo2.stop();
                                    disparo2.dispose();

                                    burro.stop();
                                    burro.dispose();
                                    carga4.stop();
                                    carga4.dispose();
                                    zorzalv.stop();
                                    zorzalv.dispose();
                                    crapido.stop();
                                    crapido.dispose();

                                }}))));

                            getStage().addActor(negro);

                        }





                    }
                })));
            }
        } );
    }


    private MoveToAction MoveTo(float balx2, float baly2, float v) {
        return null;
    }


    // listener del video de google

    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedVideoAdClosedEvent() {
    }

    /**
     * A completed rewarded video raises the fallos counter by 2, which moves it away from the
     * losing value -1.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {
        fallote.falladas = fallote.falladas + 2;
    }



}
