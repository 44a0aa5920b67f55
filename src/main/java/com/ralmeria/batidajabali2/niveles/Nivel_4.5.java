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
 * Level 4 screen. One stage gesture listener drives aiming, scoring, reloading and the two ways
 * the level ends: a lost level when fallote.falladas is exactly -1, and a passed level at 540
 * points or more.
 */
public class Nivel_4 extends AbstractScreen implements IScreen, VideoEventListener {

    private Text text;
    private FaseActor fase;
    private FaseActor suma;
    private BalasActor balas;
    Tren bala;
    Tren mira;

    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    private BitmapFont font;
    private FallosActor fallote;

    private Preferences prefes;
    public GoogleServices googleServices;

    Sound zorzalv;
    Sound burro;
    Sound carga4;
    Sound disparo;
    Sound disparo2;
    Sound cargar;
    Sound fallo;
    Sound chillido;
    Sound crapido;


    Tren jabacu;
    Tren jabacu2;
    Tren jabacuiz;
    Tren jabafren2;
    Tren jabafreniz2;
    Tren jabafren;
    Tren jabafreniz;


    EmptyAbstractActor fonde;
    EmptyAbstractActor arb1de;
    EmptyAbstractActor arb2de;
    EmptyAbstractActor foncen;
    EmptyAbstractActor arb2iz;
    EmptyAbstractActor arb1iz;
    EmptyAbstractActor foniz;


    Tren tirador;
    EmptyAbstractActor cargador;
    EmptyAbstractActor arma;
    EmptyAbstractActor cerrojo;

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

    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;

    EmptyAbstractActor bala1;
    EmptyAbstractActor bala2;


    EmptyAbstractActor bala4;
    private RifleActor rifle;

    EmptyAbstractActor publi;


    AlphaAction alpha;
    EmptyAbstractActor negro;
    EmptyAbstractActor pantalla;


    private MoveToAction MoveTo(float x, float y, float duration) {
        return null;
    }

    private void setUpTouchListeners(){

        // The listener sits on the stage, not on an actor, so a touch anywhere aims the shot.
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase.fase works as the shot lock. It drops to 0 at once, so further touches do
                // nothing until a reload callback sets it back to 1. Only the rifle.modo 1 and 2
                // branches below restore it.
                if (fase.fase == 1) {
                    fase.fase = 0;
                    MoveTo(x, y, 0.00f);

                    // Centres the crosshair on the touch point, nudged by 6 and 2 world units
                    // scaled by the screen ratios, within 0.01 s.
                    mira.addAction(Actions.moveTo(x + 6*AppSettings.getWorldPositionXRatio()  - mira.getWidth() / 2, y + 2*AppSettings.getWorldPositionYRatio()   - mira.getHeight() / 2, 0.01f));

                    // The 0.1 s delay lets the crosshair finish its move before the hit marker is
                    // placed from its position.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run( new Runnable( ) {
                        @Override
                        public void run ( ) {
                            // The old marker is removed before a new one is made, so only one
                            // marker is ever on the stage.
                            bala.remove();
                            bala = new Tren(5f, 5f, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            // Places the 5 by 5 marker on the crosshair plus 25 scaled units,
                            // centred. With ratios of 1 and the crosshair at (100, 200), its
                            // corner lands at (122.5, 222.5).
                            bala.setY(mira.getY() + 25f* AppSettings.getWorldPositionYRatio()  - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25f* AppSettings.getWorldPositionXRatio()  - bala.getWidth() / 2);

                            getStage().addActor(bala);


                            // Scoring waits a further 0.2 s so the shot's results in mega are
                            // settled first.
                            negro.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run( new Runnable( ) {
                                @Override
                                public void run ( ) {
                                    // Bonus table for mega.puntos: 2 adds 1, 3 adds 3, 4 adds 7, 5
                                    // adds 9, 6 adds 14, 7 adds 19, 8 adds 29. Each hit clears
                                    // suma.fase, so a shot is paid at most once. Values outside 2
                                    // to 8 add nothing and leave suma.fase at 1.
                                    if(suma.fase == 1){
                                        if(mega.puntos == 2){
                                            puntuacion.puntos +=1;
                                            suma.fase = 0 ;

                                        }
                                        if(mega.puntos == 3){
                                            puntuacion.puntos +=3;
                                            suma.fase = 0 ;

                                        }
                                        if(mega.puntos == 4){
                                            puntuacion.puntos +=7;
                                            suma.fase = 0 ;
                                            fallo.play(1.0f);
                                            // On the 4 and 8 counts, arma and cargador are put
                                            // back on the stage along with the fallo sound.
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }
                                        if(mega.puntos == 5){
                                            puntuacion.puntos +=9;
                                            suma.fase = 0 ;
                                        }
                                        if(mega.puntos == 6){
                                            puntuacion.puntos+=14;
                                            suma.fase = 0 ;

                                        }
                                        // Seven also adds one to fallote.falladas, besides the 19
                                        // points.
                                        if(mega.puntos == 7){
                                            puntuacion.puntos +=19;
                                            burro.play(1.0f);
                                            fallote.falladas +=1;
                                            suma.fase = 0 ;


                                        }
                                        if(mega.puntos == 8){
                                            puntuacion.puntos +=29;
                                            suma.fase = 0 ;
                                            fallo.play(1.0f);
                                            getStage().addActor(arma);
                                            getStage().addActor(cargador);
                                        }


                                    }
                                }
                            } ) ));


                            // Mode 1 reloads after 1.2 s and mode 2 after 0.5 s. That delay is the
                            // minimum time between shots.
                            if(rifle.modo == 1) {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        fase.fase = 1;
                                        // The crosshair is removed and added again so it is the
                                        // last child and draws above the other actors.
                                        mira.remove();
                                        getStage().addActor(mira);


                                        // With no rounds left, the crosshair is swapped for a new
                                        // Tren that is not on the stage. It is parked far outside
                                        // the visible world at 57300 and -15300 scaled units, so
                                        // it cannot be seen until the next reload adds it again.
                                        if(balas.balas == 0) {

                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0f, 0f, false);
                                            mira.setPosition(57300f* AppSettings.getWorldPositionXRatio() , -15300f* AppSettings.getWorldPositionYRatio());

                                        }

                                        if( balas.balas == 1) {
                                            // Re-adding bala1 and bala2 in this order draws bala2
                                            // above bala1.
                                            bala2.remove();
                                            bala1.remove();
                                            getStage().addActor(bala1);

                                            getStage().addActor(bala2);


                                        }

                                        if( balas.balas == 2) {

                                            getStage().addActor(bala2);

                                        }

                                    }
                                })));
                            }
                            if(rifle.modo == 2) {
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        fase.fase = 1;
                                        mira.remove();
                                        getStage().addActor(mira);
                                        // In mode 2 the weapon is taken down on every reload. Only
                                        // the 4 and 8 bonus counts put it back.
                                        arma.remove();

                                        if( balas.balas == 0) {


                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                            mira.remove();
                                            mira = new Tren(0f, 0f, false);
                                            mira.setPosition(57300f* AppSettings.getWorldPositionXRatio() , -15300f* AppSettings.getWorldPositionYRatio());

                                        }

                                        if( balas.balas == 1) {

                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);

                                        }

                                        if( balas.balas == 2) {

                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);

                                        }
                                        if( balas.balas == 3) {

                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);

                                        }
                                    }
                                })));
                            }
                        }
                    } ) ));

                }
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // Every touch-up schedules its own end-of-level check 1.5 s later, after the
                // scoring of the shot that touch started.
                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // Any count of 3 or less, including the -1 of a lost level, shows publi.
                        if(  fallote.falladas <= 3 ){
                            getStage().addActor(publi);

                        }

                        // Exactly -1 means the level is lost. Other counts never start this
                        // branch.
                        if(fallote.falladas == -1) {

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


                            // The lock and crosshair are reset as on an empty magazine, so no shot
                            // can start during the ending.
                            fase.fase = 0 ;
                            mira.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300f* AppSettings.getWorldPositionXRatio() , -15300f* AppSettings.getWorldPositionYRatio());


                            // A 1300 by 900 black overlay from the origin fades in over 1.5 s
                            // before the result text appears.
                            pantalla = new EmptyAbstractActor(1300f, 900f, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);


                            pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());


                            pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    text = new Text(font, 0f, 0f, false);
                                    // The text is created empty, so the offsets taken from its
                                    // size are applied before the message is set.
                                    text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2 , 400f * AppSettings.getWorldPositionYRatio() -  text.getHeight() /2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // Score and miss counters are added again after the overlay so
                                    // they draw above it.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallote);


                                    // A second fade on negro, 2 s later, hides the result before
                                    // the screen changes.
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));


                                            // The sounds are disposed only on the two level exits,
                                            // after the next screen has been set.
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
                            }))));

                            getStage().addActor(pantalla);


                        }


                        // Checked after the loss branch in the same callback. 540 points or more
                        // passes the level.
                        if(puntuacion.puntos >= 540){
                            // negro is taken off here and added back at the end, so its fade draws
                            // above the result text.
                            negro.remove();

                            bala2.remove();


                            bala4.remove();
                            arma.remove();
                            cargador.remove();
                            cerrojo.remove();
                            run.remove();
                            run2.remove();


                            fase.fase = 0 ;
                            mira.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300f* AppSettings.getWorldPositionXRatio() , -15300f* AppSettings.getWorldPositionYRatio());


                            text = new Text(font, 0f, 0f, false);
                            text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2 , 405f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.setAnimation(Assets.anim_para3, true, true);

                            // Stores 4 under "cazajabali". The flush writes it at once, so the
                            // progress survives if the app is closed during the fade.
                            prefes.putLong("cazajabali" , 4);
                            prefes.flush();

                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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
                            }))));
                            getStage().addActor(negro);


                        }


                    }
                })));

            }


        });

    }


    @Override
    public void onRewardedEvent(String type, int amount) {
        // Every rewarded callback adds 2 to fallote.falladas, whatever the type and amount. That
        // moves the count relative to the -1 loss value and the publi limit of 3 used in touchUp.
        fallote.falladas = fallote.falladas +2;

    }

    @Override
    public void onRewardedVideoAdLoadedEvent(){}
    @Override
    public void onRewardedVideoAdClosedEvent(){}
}
