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
 * Screen for level 22. Touch input fires a shot, scores it, reloads the rifle, and checks for the
 * win or loss ending. It also takes rewarded-video callbacks that change the miss counter.
 */
public class Nivel_22 extends AbstractScreen implements IScreen, VideoEventListener {

    EmptyAbstractActor arb1de, arb2de, arb1cen, arb2cen, arb1iz, arb2iz, bala1, bala2, bala4,
            rama, arma, cerrojo, cargador, run, run2, run3,
            negro, pantalla, publi;

    Tren tirador, mira,
            jaba, jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7,
            jabaiz, jaba1iz, jaba2iz, jaba3iz, jaba4iz, jaba5iz, jaba6iz, jaba7iz,
            jabacu, jabacu2, jabacuiz, jabato, jabato2, jabatoiz, jabafren, jabafren2,
            jabafreniz, jabafreniz2, zorroiz, bala;


    private BitmapFont font;
    private Text text;
    private RifleActor rifle;
    private BalasActor balas;
    private FallosActor fallote;
    private FaseActor fase, suma;
    private PuntuacionActor puntuacion, mega;

    AlphaAction alpha;

    /**
     * Both ending branches in touchUp stop and dispose every one of these sounds after switching
     * screens, so none of them can be played once either ending has run.
     */
    Sound disparo, cargar, chillido, fallo, disparo2, burro, carga4, zorzalv, crapido;

    private Preferences prefes;
    /**
     * Passed on to Pantalla_bienvenida when the level ends, whether it was won or lost.
     */
    public GoogleServices googleServices;


    /**
     * Registers one gesture listener on the whole stage. touchDown fires and scores a shot.
     * touchUp schedules the end-of-level check.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
                                   @Override
                                   public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                       super.touchDown(event, x, y, pointer, button);

                                       // fase.fase works as a trigger latch. A touch fires only
                                       // while it is 1, and it drops to 0 at once, so later
                                       // touches do nothing until a reload callback sets it back
                                       // to 1. That happens 1.2 s later in rifle mode 1 and 0.5 s
                                       // later in mode 2. In any other mode it is never set back
                                       // to 1, so no further shots can be fired.
                                       if (fase.fase == 1) {
                                           fase.fase = 0;
                                           MoveTo(x, y, 0f);
                                           // Centres the crosshair on the touch point, nudged by 6
                                           // and 2 scaled units. For example, with a ratio of 1
                                           // and a 50-wide mira, a touch at x = 100 moves mira to
                                           // 100 + 6 - 25 = 81.
                                           mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                   y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));
                                           // The 0.1 s delay lets the 0.01 s move finish first,
                                           // because the bullet below is placed from mira's final
                                           // position.
                                           mira.addAction(Actions.sequence(
                                                   Actions.delay(.1f),
                                                   Actions.run(new Runnable() {
                                                       @Override
                                                       public void run() {
                                                           // Only one bullet actor exists at a time. The
                                                           // previous one is taken off the stage and a fresh
                                                           // 5x5 one is made for each shot, so bala must
                                                           // already be non-null before the first touch.
                                                           bala.remove();
                                                           bala = new Tren(5, 5, true);
                                                           bala.setTextureRegion(Assets.img_negro, false);
                                                           // Puts the bullet's centre 25 scaled units inside
                                                           // mira's corner. With a ratio of 1 and mira at x =
                                                           // 81, the 5-wide bullet gets x = 81 + 25 - 2.5 =
                                                           // 103.5.
                                                           bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                                                           bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                                                           getStage().addActor(bala);
                                                           // Scoring runs 0.2 s after the bullet is placed. A
                                                           // shot scores only if suma.fase is 1 at that moment.
                                                           negro.addAction(Actions.sequence(
                                                                   Actions.delay(.2f),
                                                                   Actions.run(new Runnable() {
                                                                       @Override
                                                                       public void run() {
                                                                           // The award depends on mega.puntos: 2→1, 3→3, 4→7,
                                                                           // 5→9, 6→14, 7→19, 8→29. Each matched case resets
                                                                           // suma.fase to 0 so the same hit is not counted
                                                                           // twice. Values outside 2 to 8 add nothing and leave
                                                                           // suma.fase at 1.
                                                                           if (suma.fase == 1) {
                                                                               if (mega.puntos == 2) {
                                                                                   puntuacion.puntos += 1;
                                                                                   suma.fase = 0;
                                                                               }
                                                                               if (mega.puntos == 3) {
                                                                                   puntuacion.puntos += 3;
                                                                                   suma.fase = 0;
                                                                               }
                                                                               // Besides its points, value 4 plays the fallo sound
                                                                               // and puts arma and cargador back on the stage.
                                                                               if (mega.puntos == 4) {
                                                                                   puntuacion.puntos += 7;
                                                                                   suma.fase = 0;
                                                                                   fallo.play(1f);
                                                                                   getStage().addActor(arma);
                                                                                   getStage().addActor(cargador);
                                                                               }
                                                                               if (mega.puntos == 5) {
                                                                                   puntuacion.puntos += 9;
                                                                                   suma.fase = 0;
                                                                               }
                                                                               if (mega.puntos == 6) {
                                                                                   puntuacion.puntos += 14;
                                                                                   suma.fase = 0;
                                                                               }
                                                                               if (mega.puntos == 7) {
                                                                                   puntuacion.puntos += 19;
                                                                                   suma.fase = 0;
                                                                               }
                                                                               // Value 8 gives the largest award, but it also adds
                                                                               // one to fallote.falladas and plays burro and fallo.
                                                                               // So this hit also moves the miss counter.
                                                                               if (mega.puntos == 8) {
                                                                                   puntuacion.puntos += 29;
                                                                                   suma.fase = 0;
                                                                                   burro.play(1f);
                                                                                   fallote.falladas += 1;
                                                                                   fallo.play(1f);
                                                                                   getStage().addActor(arma);
                                                                                   getStage().addActor(cargador);
                                                                               }

                                                                           }
                                                                       }
                                                                   })
                                                           ));

                                                           // rifle.modo picks the reload behaviour. Mode 1
                                                           // waits 1.2 s and handles the round markers for
                                                           // balas 0 to 2. Mode 2 waits 0.5 s and shows cerrojo
                                                           // and bala4.
                                                           if (rifle.modo == 1) {

                                                               tirador.addAction(Actions.sequence(
                                                                       Actions.delay(1.2f),
                                                                       Actions.run(new Runnable() {
                                                                           @Override
                                                                           public void run() {
                                                                               fase.fase = 1;
                                                                               // Taking mira off the stage and adding it back moves
                                                                               // it to the end of the stage's children, so it is
                                                                               // drawn above everything added since the shot.
                                                                               mira.remove();
                                                                               getStage().addActor(mira);
                                                                               // With no rounds left, mira is replaced by a new
                                                                               // actor that is never added to the stage and sits at
                                                                               // (57300, -15300) scaled units. Later touches still
                                                                               // pass the latch, but they move this detached
                                                                               // crosshair, and any bullet placed from it lands far
                                                                               // outside the view.
                                                                               if (balas.balas == 0) {
                                                                                   getStage().addActor(bala2);
                                                                                   getStage().addActor(bala4);
                                                                                   mira.remove();
                                                                                   mira = new Tren(0, 0, false);
                                                                                   mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                                                               }

                                                                               // bala1 and bala2 are removed before being added
                                                                               // again so that they come back drawn on top.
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
                                                                       })));
                                                           }
                                                           if (rifle.modo == 2) {
                                                               tirador.addAction(Actions.sequence(
                                                                       Actions.delay(.5f),
                                                                       Actions.run(new Runnable() {
                                                                           @Override
                                                                           public void run() {
                                                                               fase.fase = 1;
                                                                               mira.remove();
                                                                               getStage().addActor(mira);
                                                                               // Mode 2 takes arma off on every reload. For balas
                                                                               // values 0 to 3 it shows cerrojo and bala4, and any
                                                                               // other value shows neither.
                                                                               arma.remove();
                                                                               if (balas.balas == 0) {
                                                                                   getStage().addActor(cerrojo);
                                                                                   getStage().addActor(bala4);
                                                                                   mira.remove();
                                                                                   mira = new Tren(0, 0, false);
                                                                                   mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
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
                                                           }

                                                       }
                                                   })));


                                       }


                                   }

                                   @Override
                                   public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                       super.touchUp(event, x, y, pointer, button);
                                       // Every release queues its own check 1.5 s later. Several
                                       // quick taps therefore give several checks, and each one
                                       // looks at the counters as they are when it runs.
                                       tirador.addAction(Actions.sequence(
                                               Actions.delay(1.5f),
                                               Actions.run(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       // The publi actor is added whenever falladas is 3 or
                                                       // less, and that includes the -1 failure value
                                                       // checked next.
                                                       if (fallote.falladas <= 3) {
                                                           getStage().addActor(publi);
                                                       }
                                                       // falladas == -1 is the losing condition. Every play
                                                       // actor is removed, a black cover fades in over 1.5
                                                       // s, the message shows, and after a further 2 s plus
                                                       // a 0.5 s fade the game goes back to the welcome
                                                       // screen.
                                                       if (fallote.falladas == -1) {
                                                           arb1de.remove();
                                                           arb1cen.remove();
                                                           arb1iz.remove();
                                                           arb2de.remove();
                                                           arb2cen.remove();
                                                           arb2iz.remove();
                                                           rama.remove();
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

                                                           // Setting fase.fase to 0 blocks new shots. Parking a
                                                           // detached mira far off-screen keeps any pending
                                                           // shot callbacks from drawing over the ending.
                                                           fase.fase = 0;
                                                           mira.remove();
                                                           mira = new Tren(0, 0, false);
                                                           mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                                           // A 1300x900 black actor covers the view. Alpha is
                                                           // forced to 0 before fadeIn, so the fade always
                                                           // starts from fully transparent.
                                                           pantalla = new EmptyAbstractActor(1300, 900, true);
                                                           pantalla.setTextureRegion(Assets.img_negro, true);
                                                           pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                                                           pantalla.addAction(Actions.sequence(
                                                                   Actions.delay(0.0f),
                                                                   Actions.sequence(
                                                                           Actions.alpha(0),
                                                                           Actions.fadeIn(1.5f),
                                                                           Actions.run(new Runnable() {
                                                                               @Override
                                                                               public void run() {
                                                                                   text = new Text(Nivel_22.this.font, 0, 0, false);
                                                                                   text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
                                                                                           400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                                                                   text.setText("No lo has conseguido");
                                                                                   getStage().addActor(text);
                                                                                   // puntuacion and fallote are added again after the
                                                                                   // cover so the final score and misses are drawn
                                                                                   // above it.
                                                                                   getStage().addActor(puntuacion);
                                                                                   getStage().addActor(fallote);
                                                                                   negro.addAction(Actions.sequence(
                                                                                           Actions.delay(2f),
                                                                                           Actions.sequence(
                                                                                                   Actions.alpha(0),
                                                                                                   Actions.fadeIn(.5f),
                                                                                                   Actions.run(new Runnable() {
                                                                                                       @Override
                                                                                                       public void run() {
                                                                                                           getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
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
                                                                                                       }
                                                                                                   })

                                                                                           )
                                                                                   ));
                                                                                   // negro's fade was queued above, but actions only
                                                                                   // run once the actor is on a stage, so the countdown
                                                                                   // to the screen change starts here.
                                                                                   getStage().addActor(negro);
                                                                               }
                                                                           })
                                                                   )
                                                           ));
                                                           getStage().addActor(pantalla);

                                                       }
                                                       // 820 points is the winning threshold. It is checked
                                                       // separately from the losing branch, so if falladas
                                                       // is -1 and the score is at least 820 in the same
                                                       // check, both endings are scheduled.
                                                       if (puntuacion.puntos >= 820) {
                                                           // negro is taken off first so that adding it again
                                                           // below restarts it at the top of the draw order
                                                           // before its fade.
                                                           negro.remove();
                                                           bala2.remove();
                                                           bala4.remove();
                                                           arma.remove();
                                                           cargador.remove();
                                                           cerrojo.remove();
                                                           run.remove();
                                                           run2.remove();

                                                           // This blocks further shots and parks a detached
                                                           // crosshair off-screen, the same way as in the
                                                           // losing branch.
                                                           fase.fase = 0;
                                                           mira.remove();
                                                           mira = new Tren(0, 0, false);
                                                           mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                                                           text = new Text(Nivel_22.this.font, 0, 0, false);
                                                           text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
                                                                   405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                                           text.setText("Nivel superado");
                                                           getStage().addActor(text);
                                                           // The shooter switches to the anim_para3 animation
                                                           // as part of the winning ending.
                                                           tirador.setAnimation(Assets.anim_para3, true, true);
                                                           // The level number is stored under "cazajabali", and
                                                           // flush writes it out at once so the progress
                                                           // survives even if the app is closed during the 2 s
                                                           // delay before leaving. prefes must be assigned
                                                           // before any touchUp can reach this point.
                                                           prefes.putLong("cazajabali", 22);
                                                           prefes.flush();
                                                           // After 2 s, negro fades in over 0.9 s and then the
                                                           // screen switches.
                                                           negro.addAction(Actions.sequence(
                                                                   Actions.delay(2f),
                                                                   Actions.sequence(
                                                                           Actions.alpha(0),
                                                                           Actions.fadeIn(.9f),
                                                                           Actions.run(new Runnable() {
                                                                               @Override
                                                                               public void run() {
                                                                                   // The sounds are stopped and disposed after
                                                                                   // setScreen has run. Both ending branches dispose
                                                                                   // the same nine sounds.
                                                                                   getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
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
                                                                               }
                                                                           })

                                                                   )
                                                           ));
                                                           getStage().addActor(negro);
                                                       }

                                                   }
                                               })));

                                   }


                               }

        );


    }

    private MoveToAction MoveTo(float x, float y, float duration) {
        return null;
    }

    /**
     * A rewarded video adds 2 to the miss counter. For example, a count of -1 becomes 1, which
     * takes it off the losing value checked in touchUp.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {

            fallote.falladas = fallote.falladas + 2;

    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
