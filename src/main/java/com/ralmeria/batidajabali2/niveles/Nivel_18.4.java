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

// Touch handling of the level and the screens shown when the level ends.
public class Nivel_18 extends AbstractScreen implements IScreen, VideoEventListener
{

    private BalasActor balas;
    private FallosActor fallote;
    private FaseActor fase;
    private FaseActor suma;
    private RifleActor rifle;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    private BitmapFont font;
    private Text text;
    private Preferences prefes;
    AlphaAction alpha;
    Sound disparo, cargar, chillido, fallo, disparo2, carga4, zorzalv, burro, crapido;
    EmptyAbstractActor publi, bala1, arma, pantalla, foncen, cargador, bala2, arb1de;
    EmptyAbstractActor bala4, foniz, arb1iz;
    EmptyAbstractActor cerrojo, negro, run, run2, fonde;
    EmptyAbstractActor arb2de, arb2iz, run3;
    Tren mira, bala, tirador;
    Tren jaba, jaba1, jaba2, jaba3, jaba4, jaba5, jaba6, jaba7, jabato, jabato2;
    Tren jabaiz, jaba1iz, jaba2iz, jaba3iz, jaba4iz, jaba5iz, jaba6iz, jaba7iz;
    Tren jabacu, jabacu2, jabacuiz, jabafren, jabafren2, jabafreniz, jabafreniz2;
    public GoogleServices googleServices;

    /**
     * Installs the one stage listener that drives shooting, scoring and both endings of the level.
     */
    private void setUpTouchListeners()
    {
        // The listener sits on the stage root, so it catches touches on any actor and on empty
        // stage space, in stage coordinates.
        getStage().addListener(new ActorGestureListener()
        {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button)
            {
                super.touchDown(event, x, y, pointer, button);
                // Input is locked while fase.fase is 0. It is cleared here at once and set back to
                // 1 only by the delayed rifle callback: 1.2 s later in modo 1, 0.5 s in modo 2.
                // With any other modo no callback is queued, so touches stay ignored.
                if (fase.fase == 1)
                {
                    fase.fase = 0;
                    MoveTo(x, y, 0f);
                    // Centres mira on the touch, shifted right by 6 and up by 2 world units scaled
                    // by the world ratios, over 0.01 s.
                    mira.addAction(Actions.moveTo((6 * AppSettings.getWorldPositionXRatio() + x - mira.getWidth() / 2), 2 * AppSettings.getWorldPositionYRatio() + y - mira.getHeight() / 2, 0.01f));
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            bala.remove();
                            // The old bullet is removed first so only one marker stays on the
                            // stage. The new 5 by 5 marker is centred 25 scaled units right of and
                            // above mira's corner.
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // The award runs 0.3 s after the touch (0.1 s on mira plus 0.2
                                    // s on negro), and only while negro is on the stage, because
                                    // actions run only on actors the stage updates. Clearing
                                    // suma.fase makes each hit pay once. A mega.puntos outside 2
                                    // to 8 pays nothing and leaves suma.fase at 1.
                                    if (suma.fase == 1)
                                    {
                                        // Points grow with mega.puntos: 2 gives 1, 3 gives 3, 4
                                        // gives 7, 5 gives 9, 6 gives 14, 7 gives 19, 8 gives 29.
                                        // For example, three hits at 8 add 87.
                                        if (mega.puntos == 2)
                                        {
                                            puntuacion.puntos += 1;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 3)
                                        {
                                            puntuacion.puntos += 3;
                                            suma.fase = 0;
                                        }
                                        // At 4, besides the points, fallo plays and arma and
                                        // cargador are added to the stage again.
                                        if (mega.puntos == 4)
                                        {
                                            puntuacion.puntos += 7;
                                            suma.fase = 0;
                                            fallo.play(1);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                        if (mega.puntos == 5)
                                        {
                                            puntuacion.puntos += 9;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 6)
                                        {
                                            puntuacion.puntos += 14;
                                            suma.fase = 0;
                                        }
                                        if (mega.puntos == 7)
                                        {
                                            puntuacion.puntos += 19;
                                            suma.fase = 0;
                                        }
                                        // The top tier also raises falladas by one and plays burro
                                        // as well as fallo.
                                        if (mega.puntos == 8)
                                        {
                                            puntuacion.puntos += 29;
                                            suma.fase = 0;
                                            burro.play(1);
                                            fallote.falladas++;
                                            fallo.play(1);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                    }
                                }
                            })));
                            // These checks are queued right after the bullet is placed, not after
                            // the award. tirador and negro keep separate action queues, so the two
                            // delays overlap.
                            if (rifle.modo == 1)
                            {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        fase.fase = 1;
                                        // Removing and re-adding mira makes it the stage's last
                                        // child, so it is drawn above every actor added before it.
                                        mira.remove();
                                        getStage().addActor(mira);
                                        if (balas.balas == 0)
                                        {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            // With no bullets left, mira is replaced by a new Tren
                                            // at a fixed position that is not added to the stage,
                                            // while fase.fase is already back to 1.
                                            mira.remove();
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                        }
                                        if (balas.balas == 1)
                                        {
                                            // Re-adding both in this order puts bala1 below bala2
                                            // and both above earlier actors.
                                            bala2.remove();
                                            bala1.remove();
                                            getStage().addActor(bala1);
                                            getStage().addActor(bala2);
                                        }
                                        if (balas.balas == 2)
                                        {
                                            getStage().addActor(bala2);
                                        }
                                    }
                                })));
                            }
                            if (rifle.modo == 2)
                            {
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        fase.fase = 1;
                                        mira.remove();
                                        getStage().addActor(mira);
                                        arma.remove();
                                        if (balas.balas == 0)
                                        {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0, 0, false);
                                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                        }
                                        if (balas.balas == 1)
                                        {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                        }
                                        if (balas.balas == 2)
                                        {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                        }
                                        if (balas.balas == 3)
                                        {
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
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                super.touchUp(event, x, y, pointer, button);
                // Every release schedules its own check 1.5 s later, whatever fase says, so
                // several checks can be pending at once and each one can start an ending.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // A falladas of -1 also passes this test, so publi is added on the losing
                        // path too.
                        if (fallote.falladas <= 3)
                        {
                            getStage().addActor(publi);
                        }
                        // Only exactly -1 ends the level as lost. The win test below is a separate
                        // if, not an else, so both endings can start from the same check.
                        if (fallote.falladas == -1)
                        {
                            arb1de.remove();
                            foniz.remove();
                            arb1iz.remove();
                            fonde.remove();
                            arb2de.remove();
                            arb2iz.remove();
                            foncen.remove();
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
                            run.remove();
                            run2.remove();
                            run3.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            // Losing sequence: a 1300 by 900 black panel fades in over 1.5 s. Then
                            // the message, score and miss counter are drawn over it. 2 s later
                            // negro fades in over 0.5 s and the game returns to the welcome
                            // screen, about 4 s after this point.
                            pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // Re-adding puntuacion and fallote moves them above pantalla,
                                    // which joined the stage after them.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            // The level's sounds are stopped and released only on
                                            // the two ending paths, after the switch to the
                                            // welcome screen has been requested. Each one is
                                            // stopped before it is disposed.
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
                                    }))));
                                    // negro is added after its action is queued and after every
                                    // other actor, so it covers the whole stage while it fades in.
                                    getStage().addActor(negro);
                                }
                            }))));
                            getStage().addActor(pantalla);
                        }
                        // Winning needs at least 780 points, and this test does not look at
                        // falladas.
                        if (puntuacion.puntos >= 780)
                        {
                            // negro is taken off and added again at the end, so it is drawn on top
                            // for the closing fade.
                            negro.remove();
                            bala2.remove();
                            bala4.remove();
                            arma.remove();
                            cargador.remove();
                            cerrojo.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.setAnimation(Assets.anim_para3, true, true);
                            // Stores 18 under "cazajabali", replacing any earlier value. The flush
                            // writes it to storage now instead of leaving it pending.
                            prefes.putLong("cazajabali", 18);
                            prefes.flush();
                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable()
                            {
                                @Override
                                public void run()
                                {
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
                            }))));
                            getStage().addActor(negro);
                        }
                    }
                })));
            }
        });
    }

    private MoveToAction MoveTo(final float x, final float y, float t)
    {
        return null;
    }

    @Override
    public void onRewardedEvent(String currency, int amount)
    {
        // Each rewarded event adds 2 to falladas, whatever the currency and amount are.
        fallote.falladas += 2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent()
    {

    }

    @Override
    public void onRewardedVideoAdClosedEvent()
    {

    }
}
