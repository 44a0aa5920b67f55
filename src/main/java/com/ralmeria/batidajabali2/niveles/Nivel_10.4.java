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
 * Screen for level 10. Touches drive one shot at a time, and a delayed check after each release
 * decides between the losing and winning endings. The class also takes the rewarded-video
 * callbacks.
 */
public class Nivel_10 extends AbstractScreen implements IScreen, VideoEventListener {

    Tren mira;//mirilla
    Tren bala;//bala
    Tren jabato;
    Tren jabato2;
    Tren jaba;
    Tren jaba1;
    Tren jaba2;
    Tren jaba3;
    Tren jaba4;
    Tren jaba5;
    Tren jaba6;
    Tren jaba7;
    Tren jabaiz;
    Tren jaba1iz;
    Tren jaba2iz;
    Tren jaba3iz;
    Tren jaba4iz;
    Tren jaba5iz;
    Tren jaba6iz;
    Tren jaba7iz;
    Tren jabatoiz;
    Tren jabacu;
    Tren jabacu2;
    Tren jabacuiz;
    Tren jabafren;
    Tren jabafren2;
    Tren jabafreniz;
    Tren jabafreniz2;
    Tren tirador;//cazador
    Tren zorroiz;
    EmptyAbstractActor foniz;
    EmptyAbstractActor fonde;
    EmptyAbstractActor foncen;
    EmptyAbstractActor arb1iz;
    EmptyAbstractActor cargador;
    EmptyAbstractActor bala1;
    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;
    EmptyAbstractActor arb1de;
    EmptyAbstractActor arb2iz;
    EmptyAbstractActor arb2de;
    EmptyAbstractActor arma;
    EmptyAbstractActor cerrojo;
    EmptyAbstractActor negro;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor publi;
    EmptyAbstractActor niebla;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    AlphaAction alpha;
    Sound disparo;
    Sound disparo2;
    Sound crapido;
    Sound cargar;
    Sound chillido;
    Sound fallo;
    Sound burro;
    Sound carga4;
    Sound zorzalv;
    private Text text;
    private BalasActor balas;
    private FaseActor fase;
    private FaseActor suma;
    private FallosActor fallote;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    private RifleActor rifle;
    private BitmapFont font;
    private Preferences prefes;
    public GoogleServices googleServices;


    /**
     * Registers a single gesture listener on the stage, so touches anywhere on the screen arrive
     * here in stage coordinates.
     */
    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase.fase acts as the shot gate: a touch only fires while it is 1. It is cleared
                // at once and set back to 1 only by the delayed rifle step below, so touches in
                // between are ignored.
                if (fase.fase==1) {

                    fase.fase=0;

                    MoveTo(x, y, 0);
                    // Centres the crosshair on the touch point, nudged by 6 and 2 world units
                    // scaled to the screen ratio. It moves there in 0.01 s, which is effectively
                    // instant.
                    mira.addAction(Actions.moveTo(x + (6f * AppSettings.getWorldPositionXRatio()) - mira.getWidth() / 2, y + (2f * AppSettings.getWorldPositionYRatio()) - mira.getHeight() / 2, 0.01f));


                    // Everything after this runs 0.1 s after the touch, once the crosshair has
                    // settled on the new position.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The previous shot marker is dropped before a new one is made, so
                            // only one marker is ever on the stage at a time.
                            bala.remove();


                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);


                            // Places the 5x5 marker 25 scaled units in from the crosshair's
                            // corner, centred on that point.
                            bala.setY(mira.getY() + (25f * AppSettings.getWorldPositionYRatio()) - bala.getHeight() / 2);
                            bala.setX(mira.getX() + (25f * AppSettings.getWorldPositionXRatio()) - bala.getWidth() / 2);

                            getStage().addActor(bala);

                            //pausa
                            negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {


                // Runs 0.2 s after the marker appears, so 0.3 s after the touch. Each branch
                // resets suma.fase to 0, so the bonus is added once per flag. A mega.puntos
                // outside 2 to 8 leaves the flag set.
                if (suma.fase==1) {

                    // Bonus table for mega.puntos: 2 gives 1, 3 gives 3, 4 gives 7, 5 gives 9, 6
                    // gives 14, 7 gives 19 and 8 gives 29.
                    if (mega.puntos==2){
                        puntuacion.puntos+=1;
                        suma.fase=0;}

                    if (mega.puntos==3){
                        puntuacion.puntos+=3;
                        suma.fase=0;}

                    // At 4, the fallo sound plays and the weapon and magazine actors are added
                    // again on top of the scene.
                    if (mega.puntos==4){
                        puntuacion.puntos+=7;
                        suma.fase=0;

                        fallo.play(1);
                        getStage().addActor(arma);
                        getStage().addActor(cargador);
                    }

                    if (mega.puntos==5){
                        puntuacion.puntos+=9;
                        suma.fase=0;}

                    if (mega.puntos==6){
                        puntuacion.puntos+=14;
                        suma.fase=0;}
                    
                    if (mega.puntos==7){
                        puntuacion.puntos+=19;
                        suma.fase=0;}    
                    
                    // At 8, besides the bonus and the weapon actors, the burro sound plays and
                    // falladas goes up by 1.
                    if (mega.puntos==8){
                        puntuacion.puntos+=29;
                        suma.fase=0;

                        fallo.play(1);
                        getStage().addActor(arma);
                        getStage().addActor(cargador);
                        burro.play(1);
                        fallote.falladas+=1;
                    }
                }

                        }})));

                            // In rifle mode 1 the next shot is allowed 1.2 s after the marker
                            // step, 1.3 s after the touch. In mode 2 this is 0.5 s, giving 0.6 s.
                            if (rifle.modo == 1) {
                                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        fase.fase = 1;
                                        // Removing and re-adding the crosshair moves it to the end
                                        // of the stage's child list, so it is drawn above
                                        // everything added since.
                                        mira.remove();

                                        getStage().addActor(mira);



                                        // With no rounds left, the crosshair is replaced by a new
                                        // actor placed far outside the visible area and not added
                                        // to the stage.
                                        if (balas.balas == 0) {

                                            getStage().addActor(bala2);
                                            getStage().addActor(bala4);
                                            mira.remove();

                                            mira = new Tren(0, 0, false);

                                            mira.setX(57300f * AppSettings.getWorldPositionXRatio());
                                            mira.setY(-15300f * AppSettings.getWorldPositionYRatio());
                                        }
                                        // bala1 and bala2 are removed and re-added in this order
                                        // so that both are drawn on top, with bala2 above bala1.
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
                                tirador.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        fase.fase = 1;
                                        mira.remove();

                                        getStage().addActor(mira);


                                        // Mode 2 takes the weapon actor off the stage before
                                        // showing the bolt and round actors for every count from 0
                                        // to 3.
                                        arma.remove();

                                        if (balas.balas == 0) {
                                            getStage().addActor(cerrojo);
                                            getStage().addActor(bala4);
                                            mira.remove();

                                            mira = new Tren(0, 0, false);

                                            mira.setX(57300f * AppSettings.getWorldPositionXRatio());
                                            mira.setY(-15300f * AppSettings.getWorldPositionYRatio());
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

                    // Every touch release schedules its own check. Several quick touches therefore
                    // queue several checks, each one running 1.5 s after its own release.
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchUp(event, x, y, pointer, button);

                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // A value of -1 also meets this condition, so publi is added on
                                // the losing path as well.
                                if (fallote.falladas <= 3) {


                                    getStage().addActor(publi);}

                                // Losing path. falladas equal to -1 clears the whole scene, resets
                                // the shot gate and fades to the result text.
                                if (fallote.falladas == -1 ) {

                                    bala2.remove();
                                    bala4.remove();
                                    arma.remove();
                                    cargador.remove();
                                    cerrojo.remove();
                                    tirador.remove();
                                    arb1de.remove();
                                    foniz.remove();
                                    arb1iz.remove();
                                    fonde.remove();
                                    arb2de.remove();
                                    arb2iz.remove();
                                    foncen.remove();
                                    niebla.remove();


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

                                    //se reinicia la fase
                                    fase.fase = 0;
                                    mira.remove();

                                    // The crosshair is replaced by a new actor placed far
                                    // off-screen, in the same way as when the rounds run out.
                                    mira = new Tren(0, 0, false);
                                    mira.setX(57300f * AppSettings.getWorldPositionXRatio());
                                    mira.setY(-15300f * AppSettings.getWorldPositionYRatio());


                                    // A fresh 1300x900 overlay at the origin is made each time
                                    // this path runs.
                                    pantalla = new EmptyAbstractActor(1300, 900, true);
                                    pantalla.setTextureRegion(Assets.img_negro, true);
                                    pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());


                                    // The overlay starts fully transparent and becomes opaque over
                                    // 1.5 s. Only then are the message, score and miss count shown
                                    // on top of it.
                                    pantalla.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            text = new Text(font, 0, 0, false);

                            text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("No lo has conseguido");
                            getStage().addActor(text);
                            getStage().addActor(puntuacion);
                            getStage().addActor(fallote);


                            // After 2 s, negro fades in over 0.5 s before the screen change, about
                            // 4 s after the release in total.
                            negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            // The screen is switched first, and this screen's sounds are then
                            // stopped and disposed. None of them may be played after this point.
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
                            crapido.dispose();}}))));

                            getStage().addActor(negro);}}))));
                            getStage().addActor(pantalla);

                                }


                                // Winning path, reached once the score is at least 680. It is
                                // checked after the losing path, so both can run in the same check
                                // when falladas is -1.
                                if (puntuacion.puntos >= 680) {

                                    negro.remove();
                                    bala2.remove();
                                    bala4.remove();
                                    arma.remove();
                                    cargador.remove();
                                    cerrojo.remove();
                                    run.remove();
                                    run2.remove();

                                    //se reinicia la fase
                                    fase.fase = 0;
                                    mira.remove();

                                    mira = new Tren(0, 0, false);
                                    mira.setX(57300f * AppSettings.getWorldPositionXRatio());
                                    mira.setY(-15300f * AppSettings.getWorldPositionYRatio());
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("Nivel superado");
                                    getStage().addActor(text);
                                    tirador.setAnimation(Assets.anim_para3,true,true);
                                    // Stores 10 under cazajabali. The flush is needed because
                                    // libGDX Preferences are not written to storage until flush is
                                    // called.
                                    prefes.putLong("cazajabali", 10);
                                    prefes.flush();
                                    //pausa


                                    negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                        // Runs after a 2 s pause and a 0.9 s fade of negro. It then leaves for the
                        // welcome screen and releases the sounds, in the same order as the losing
                        // path.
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
                            crapido.dispose();}}))));

                            getStage().addActor(negro);


                                }


                            }})));}
                });}


    private MoveToAction MoveTo(float x, float y, float duration) {
        return null;
    }

    /**
     * This method gets called once the ad is ready
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    /**
     * This method gets called once the ad is closed
     */
    @Override
    public void onRewardedVideoAdClosedEvent() {
    }

    /**
     * This method gets called once the reward is granted
     */
    @Override
    public void onRewardedEvent(String type, int amount) {

        // Each granted reward adds 2 to falladas. The reward type and amount passed in are not
        // used.
        fallote.falladas+=2;
    }


}
