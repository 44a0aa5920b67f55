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
 * Level 8 screen. Each touch fires one shot and scores the current hit. A delayed check after each
 * release decides between the losing ending, the winning ending or showing publi. Both endings
 * return to Pantalla_bienvenida and dispose this screen's sounds.
 */
public class Nivel_8 extends AbstractScreen implements IScreen, VideoEventListener {

    private BalasActor balas;
    private FallosActor fallote;
    private PuntuacionActor mega;
    EmptyAbstractActor arb1de;
    EmptyAbstractActor arb1iz;
    EmptyAbstractActor arb1cen;
    EmptyAbstractActor arb2de;
    EmptyAbstractActor arb2iz;
    EmptyAbstractActor arb2cen;
    EmptyAbstractActor rama;
    Tren tirador;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;
    EmptyAbstractActor negro;
    EmptyAbstractActor publi;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor arma;
    EmptyAbstractActor cargador;
    EmptyAbstractActor cerrojo;
    Sound carga4;
    Sound burro;
    Sound disparo2;
    Sound fallo;
    Sound crapido;
    Sound zorzalv;
    Sound chillido;
    Sound cargar;
    Sound disparo;
    private RifleActor rifle;
    private Text text;
    private BitmapFont font;
    private Preferences prefes;
    private FaseActor fase;
    private FaseActor suma;
    private PuntuacionActor puntuacion;
    Tren mira;
    Tren jaba;
    Tren jaba1;
    Tren jaba2;
    Tren jaba3;
    Tren jaba4;
    Tren jaba5;
    Tren jaba6;
    Tren jaba7;
    Tren jabato;
    Tren jabato2;
    Tren jabaiz;
    Tren jaba1iz;
    Tren jaba2iz;
    Tren jaba3iz;
    Tren jaba4iz;
    Tren jaba5iz;
    Tren jaba6iz;
    Tren jaba7iz;
    Tren jabacu;
    Tren jabacuiz;
    Tren jabafren;
    Tren jabafren2;
    Tren jabafreniz;
    Tren jabacu2;
    Tren jabafreniz2;
    Tren zorroiz;
    public GoogleServices googleServices;
    Tren jabatoiz;
    Tren bala;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;

    AlphaAction alpha;
    EmptyAbstractActor bala1;




    /**
     * The listener sits on the stage itself, so a touch anywhere on screen is handled, not just
     * touches on a particular actor.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase.fase works as the trigger lock. It is cleared as soon as a shot starts and
                // set back to 1 only by the reload runnable, so touches in between are ignored.
                if (fase.fase == 1)
                {
                fase.fase=0;
                    // The returned action is discarded, and MoveTo itself does nothing.
                    MoveTo(x, y,0);
                    // Centres mira on the touch point, shifted by 6 world units in x and 2 in y,
                    // over 0.01 s, so it is effectively immediate.
                    mira.addAction(Actions.moveTo(x+6* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,y+ AppSettings.getWorldPositionYRatio()*2-mira.getHeight()/2,0.01f));
                    // The 0.1 s delay lets the move above finish before the impact marker is
                    // placed from mira's position.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The previous marker is removed before a new one is created, so at
                            // most one bala is on the stage at a time.
                            bala.remove();
                            bala=new Tren(5,5,true);
                            bala.setTextureRegion(Assets.img_negro,false);
                            // The 5x5 marker is centred 25 world units right of and above mira's
                            // corner, the same offset in both axes.
                            bala.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*25-bala.getHeight()/2);
                            bala.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*25-bala.getWidth()/2);
                            getStage().addActor(bala);
                            negro.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // suma.fase gates scoring so a hit adds points only once.
                                    // Every branch below clears it. A mega.puntos value outside
                                    // 2..8 adds nothing and leaves suma.fase at 1.
                                    if (suma.fase==1)
                                    {
                                        // Points awarded by mega.puntos: 2→1, 3→3, 4→7, 5→9, 6→14,
                                        // 7→19, 8→29. For example, a value-6 hit adds 14, which is
                                        // 1 + 13 more than the value-2 reward.
                                        if (mega.puntos==2)
                                        {
                                            puntuacion.puntos+=1;
                                            suma.fase=0;
                                        }
                                        if (mega.puntos==3)
                                        {
                                            puntuacion.puntos+=3;
                                            suma.fase=0;
                                        }
                                        if (mega.puntos==4)
                                        {
                                            puntuacion.puntos+=7;
                                            suma.fase=0;
                                            fallo.play(1f);
                                            // Only the values 4 and 8 also play fallo and add arma
                                            // and cargador to the stage.
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                        if (mega.puntos==5)
                                        {
                                            puntuacion.puntos+=9;
                                            suma.fase=0;
                                        }
                                        if (mega.puntos==6)
                                        {
                                            puntuacion.puntos+=14;
                                            suma.fase=0;
                                        }
                                        if (mega.puntos==7)
                                        {
                                            puntuacion.puntos+=19;
                                            suma.fase=0;
                                        }
                                        if (mega.puntos==8)
                                        {
                                            puntuacion.puntos+=29;
                                            suma.fase=0;
                                            burro.play(1f);
                                            // Moves falladas one step further from the -1 value
                                            // that triggers the losing ending.
                                            fallote.falladas += 1;
                                            fallo.play(1f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                    }
                                }
                            })));
                            // rifle.modo picks the reload time: 1.2 s for mode 1 and 0.5 s for
                            // mode 2. With any other mode nothing sets fase.fase back to 1, so
                            // later touches stay ignored.
                            if (rifle.modo == 1) {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        fase.fase=1;
                                        // Removing and re-adding an actor puts it last in the
                                        // stage's child list, so mira is drawn above everything
                                        // added before it.
                                        mira.remove();
                                        getStage().addActor(mira);
                                        if (balas.balas == 0) {
                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            // The replacement mira is placed far outside the
                                            // visible area and is not added to the stage, so the
                                            // sight disappears when balas.balas is 0.
                                            mira = new Tren(0f, 0f, false);
                                            mira.setPosition(AppSettings.getWorldPositionXRatio() * 57300, AppSettings.getWorldPositionYRatio() * -15300);
                                        }
                                        if (balas.balas == 1) {
                                            // Re-adding in this order keeps bala2 drawn on top of
                                            // bala1.
                                            bala2.remove();
                                            bala1.remove();
                                            getStage().addActor(bala1);
                                            getStage().addActor(bala2);
                                        }
                                        if (balas.balas == 2) {
                                            getStage().addActor(bala2);
                                        }
                                    }
                                }
                                )));
                            }
                            if (rifle.modo == 2) {
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        fase.fase=1;
                                        mira.remove();
                                        getStage().addActor(mira);
                                        // In mode 2 arma is taken off on every reload. A value-4
                                        // or value-8 hit may add it again.
                                        arma.remove();
                                        if (balas.balas == 0) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0f, 0f, false);
                                            mira.setPosition(AppSettings.getWorldPositionXRatio() * 57300, AppSettings.getWorldPositionYRatio() * -15300);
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
                                }
                                )));
                            }
                        }
                    })));
                }
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Runs 1.5 s after every release, including releases whose touch was ignored by
                // the trigger lock. The checks below can therefore run several times.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The condition also holds for zero and negative values, including the -1
                        // that triggers the losing ending.
                        if(fallote.falladas<=3) {
                            getStage().addActor(publi);
                        }
                        // Losing ending. The level's actors are cleared, touches are locked and
                        // mira is moved off-screen before the black cover starts.
                        if(fallote.falladas==-1){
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
                            fase.fase=0;
                            mira.remove();
                            mira = new Tren(0f,0f,false);
                            mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
                            pantalla = new EmptyAbstractActor(1300f, 900f, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
                            // alpha(0f) forces the cover fully transparent before the 1.5 s
                            // fade-in, whatever alpha the texture starts with.
                            pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    text = new Text(font, 0f, 0f, false);
                                    text.setPosition(AppSettings.getWorldPositionXRatio() * 270-text.getWidth()/2, AppSettings.getWorldPositionYRatio() * 400-text.getHeight()/2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);
                                    // The message stays for 2 s, then negro fades in over 0.5 s
                                    // before the screen switches.
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The sounds are stopped and disposed only after the
                                            // new screen is set, in this same runnable.
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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
                            ))));
                            getStage().addActor(pantalla);
                        }
                            // This is a separate if rather than an else. With falladas at -1 and
                            // 650 or more points, both endings are started.
                            if(puntuacion.puntos>=650)
                            {
                                negro.remove();
                                bala2.remove();
                                bala4.remove();
                                arma.remove();
                                cargador.remove();
                                cerrojo.remove();
                                run.remove();
                                run2.remove();
                                fase.fase=0;
                                mira.remove();
                                mira = new Tren(0f,0f,false);
                                mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
                                text = new Text(font, 0f, 0f, false);
                                text.setPosition(AppSettings.getWorldPositionXRatio() * 270-text.getWidth()/2, AppSettings.getWorldPositionYRatio() * 405-text.getHeight()/2);
                                text.setText("Nivel superado");
                                getStage().addActor(text);
                                tirador.setAnimation( Assets.anim_para3,true,true);
                                // Stores 8 under "cazajabali". flush() writes the preferences to
                                // storage; without it the value can be lost when the app closes.
                                prefes.putLong("cazajabali",8);
                                prefes.flush();
                                // Same sequence as the losing ending: a 2 s pause, then negro
                                // fades in over 0.9 s, then the switch to Pantalla_bienvenida and
                                // the disposal of all nine sounds.
                                negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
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
                                    }
                                }))));
                                getStage().addActor(negro);
                            }
                    }
                })));
            }
        });
    }

    /**
     * Has no effect and always returns null.
     */
    private MoveToAction MoveTo(final float x, final float y, final float v) {
        return null;
    }



    //anuncios
    @Override
    public void onRewardedEvent(String type, int amount) {
        // A reward always adds 2 to falladas, whatever the type or amount. For example, -1 becomes
        // 1, which no longer meets the -1 check in the touch-up handler.
        fallote.falladas+=2;
    }

    /**
     * Left empty; loading a rewarded video changes nothing on this screen.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    /**
     * Left empty; closing the video changes nothing here. Only the reward callback above changes
     * state.
     */
    @Override
    public void onRewardedVideoAdClosedEvent() {
    }

}
