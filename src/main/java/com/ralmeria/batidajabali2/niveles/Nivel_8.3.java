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
 * Level 8 screen. Taps on the ammo and magazine actors start timed reload sequences that update
 * the shared balas, fase and rifle markers.
 */
public class Nivel_8 extends AbstractScreen implements IScreen, VideoEventListener {

    EmptyAbstractActor run;
    EmptyAbstractActor bala1;

    EmptyAbstractActor bala2;
    EmptyAbstractActor bala4;

    private BalasActor balas;
    private FaseActor fase;
    private RifleActor rifle;

    Sound cargar;
    Sound crapido;
    Sound carga4;

    Tren tirador;
    Tren mira;

    EmptyAbstractActor arma;
    EmptyAbstractActor cargador;
    EmptyAbstractActor cerrojo;

	/*
	 * Progresion en el nivel
	 */
	@Override
	public void setUpInfoPanel() {
        /* Proyectil nueva pistola */
        bala2 = new EmptyAbstractActor(105, 130, true); // Indicar: tamaño X, Y, si se centra
        bala2.setAnimation(Assets.anim_bala2, true, true);
        // x minus half the width centres the actor on (560, 130) in reference units. bala4 and
        // cargador use the same row at 670 and 780.
        bala2.setPosition( 560f * AppSettings.getWorldPositionXRatio() - bala2.getWidth()/2.0f , AppSettings.getWorldPositionYRatio()*130.0f - bala2.getHeight()/2.0f );

        /* Ahadimos el evento de pulsacion para pos los proyectiles */
        bala2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ) {
                super.touchDown( event, x, y, pointer, button );
                // Fase 0 marks the reload in progress; every reload path sets it back to 1 only in
                // its last delayed step.
                fase.fase = 0;

                /* Desactivamos controles actuales */
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();

                /* Cargador 1*/
                cargar.play();
                // Placeholder crosshair. It keeps mira non-null while the reload runs, so another
                // tap's mira.remove() still has an actor to act on. It is never added to the
                // stage; the delayed step replaces it with the real crosshair.
                mira = new Tren(0,0,false);
                mira.setPosition(57300.0f* AppSettings.getWorldPositionXRatio(), -15300.0f* AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);

                /* Sequencia de cargado */
                tirador.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable(){
                    public void run() {
                        /* Cargador 3 */
                        cargar.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        balas.balas += 2;
                        fase.fase = 1;
                        // Worked example: 0 rounds becomes 2 and 2 becomes 4, but 1 becomes 3 and
                        // is then bumped to 4. This load never leaves exactly 3 rounds, and unlike
                        // bala4 it adds to the current count instead of resetting it.
                        if( balas.balas == 3 ){ balas.balas += 1; }

                        // Real crosshair, centred at (475, 225) in reference units scaled by the
                        // world ratios, and added to the stage only once loading has finished.
                        mira = new Tren(45f,45f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition( 475f* AppSettings.getWorldPositionXRatio() - mira.getWidth()/2.0f , 225f* AppSettings.getWorldPositionYRatio() - mira.getHeight()/2.0f );
                        getStage().addActor(mira);
                    }})));
            }});

        /* Proyectil nueva pistola */
        bala4 = new EmptyAbstractActor(105, 130, true); // Indicar: tamaño X, Y, si se centra
        bala4.setAnimation(Assets.anim_bala4, true, true);
        bala4.setPosition( 670f * AppSettings.getWorldPositionXRatio() - bala4.getWidth()/2.0f , AppSettings.getWorldPositionYRatio()*130.0f - bala4.getHeight()/2.0f );

        /* Ahadimos el evento de pulsacion para pos los proyectiles */
        bala4.addListener(new ActorGestureListener() {
            @Override
            public void touchDown( InputEvent event, float x, float y, int pointer, int button ) {
                super.touchDown( event, x, y, pointer, button );

                /* Desactivamos controles actuales */
                fase.fase = 0;
                // This load replaces the count, unlike bala2 which adds to it.
                balas.balas = 0;
                mira.remove();
                bala2.remove();
                bala1.remove();
                bala4.remove();
                cerrojo.remove();

                /* Cargador 1*/
                cargar.play();
                mira = new Tren(0,0,false);
                mira.setPosition(57300.0f* AppSettings.getWorldPositionXRatio(), -15300.0f* AppSettings.getWorldPositionYRatio());

                /* Modo de rifle 1 */
                if( rifle.modo == 1 ) {
                    // Zeroing modo right away keeps the mode 2 check below from running in the
                    // same tap. If modo is already 0 (mid-reload), neither branch runs: controls
                    // are removed and no reload starts.
                    rifle.modo = 0;
                    carga4.play();
                    tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable(){
                        public void run() {
                            /* Cargador 3 */
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            // balas was zeroed when the tap began, so this normally leaves exactly
                            // 4 rounds.
                            balas.balas += 4;
                            fase.fase = 1;
                            rifle.modo = 1;

                            mira = new Tren(45f,45f,true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition( 475f* AppSettings.getWorldPositionXRatio() - mira.getWidth()/2.0f , 225f* AppSettings.getWorldPositionYRatio() - mira.getHeight()/2.0f );
                            getStage().addActor(mira);
                        }})));
                }

                /* Modo de rifle 2 */
                if( rifle.modo == 2 ) {
                    // Setting modo to 0 before anything else also stops the mode 1 branch above
                    // from matching. Modo stays 0 until the nested step sets it to 1, 1.6 + 2.0 =
                    // 3.6 s later.
                    rifle.modo = 0;
                    arma.remove();
                    cargador.remove();
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(0.6f + 1.0f), Actions.run(new Runnable() {
                        public void run() {
                            /* Cargador 3 */
                            cargar.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                            tirador.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new Runnable() {
                                public void run() {
                                    /* Cargador 3 */
                                    cargar.play();
                                    tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                                    rifle.modo = 1;
                                    fase.fase = 1;
                                    balas.balas = 4;

                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2.0f, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2.0f);
                                    getStage().addActor(mira);
                                }
                            })));
                        }
                    })));
                }
            }});

        /* Cargador */
        cargador = new EmptyAbstractActor(105, 130, true); // Indicar: tamaño X, Y, si se centra
        cargador.setAnimation(Assets.anim_cargador, true, true);
        cargador.setPosition( 780f * AppSettings.getWorldPositionXRatio() - cargador.getWidth()/2.0f , AppSettings.getWorldPositionYRatio()*130.0f - cargador.getHeight()/2.0f );

        /* Ahadimos el evento de pulsacion para pos los proyectiles */
        cargador.addListener(new ActorGestureListener() {
    		@Override
    		public void touchDown( InputEvent event, float x, float y, int pointer, int button ) {
    			super.touchDown( event, x, y, pointer, button );

                /* Desactivamos controles actuales */
                fase.fase = 0;
                mira.remove();
                arma.remove();
                cerrojo.remove();
                cargador.remove();

                /* Desactivamos controles actuales */
                bala1.remove();
                bala2.remove();
                bala4.remove();

                /* Cargador 1*/
                balas.balas = 0;
                mira = new Tren(0,0,false);
                mira.setPosition(57300.0f* AppSettings.getWorldPositionXRatio(), -15300.0f* AppSettings.getWorldPositionYRatio());

                /* Modo de rifle 1 */
                if( rifle.modo == 1 ) {
                    // Same guard as in bala4: modo drops to 0 so the mode 2 branch below is
                    // skipped. It becomes 2 only after 1.6 + 1.0 = 2.6 s.
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_auto, true, Assets.anim_auto2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(0.6f + 1.0f), Actions.run(new Runnable(){ public void run() {
                        /* Cargador 3 */
                        tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable(){ public void run() {
                            /* Cargador 3 */
                            crapido.play();
                            tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                            rifle.modo = 2;
                            fase.fase = 1;
                            balas.balas = 5;

                            mira = new Tren(45,45,true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition( 475f* AppSettings.getWorldPositionXRatio() - mira.getWidth()/2.0f , 225f* AppSettings.getWorldPositionYRatio() - mira.getHeight()/2.0f );
                            getStage().addActor(mira);
                        }})));
                    }})));
                }

                /* Modo de rifle 2 */
                if( rifle.modo == 2 ) {
                    // Total wait before firing resumes is 1.0 + 1.3 = 2.3 s, shorter than
                    // switching from mode 1.
                    rifle.modo = 0;
                    tirador.setAnimationMomentary(Assets.anim_cargab0, true, Assets.anim_cargab2, true, false);
                    tirador.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable(){ public void run() {
                        /* Cargador 3 */
                        crapido.play();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable(){ public void run() {
                            /* Cargador 3 */
                            rifle.modo = 2;
                            fase.fase = 1;
                            balas.balas = 5;

                            mira = new Tren(45,45,true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                            mira.setPosition( 475f* AppSettings.getWorldPositionXRatio() - mira.getWidth()/2.0f , 225f* AppSettings.getWorldPositionYRatio() - mira.getHeight()/2.0f );
                            getStage().addActor(mira);
                        }})));
                    }})));
                }
            }

        });

	}
	
}
