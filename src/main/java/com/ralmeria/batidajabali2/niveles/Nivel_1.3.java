package com.ralmeria.batidajabali2.niveles;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import static com.ralmeria.batidajabali2.assets.Assets.*;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.batidajabali2.main.GoogleServices;
import com.ralmeria.batidajabali2.main.VideoEventListener;
import com.ralmeria.batidajabali2.mtx.AbstractScreen;
import com.ralmeria.batidajabali2.mtx.AppSettings;
import com.ralmeria.batidajabali2.mtx.CollisionDetector;
import com.ralmeria.batidajabali2.mtx.EmptyAbstractActor;
import com.ralmeria.batidajabali2.mtx.IScreen;
import com.ralmeria.batidajabali2.mtx.Text;
import com.ralmeria.batidajabali2.mtx.marcadores.BalasActor;
import com.ralmeria.batidajabali2.mtx.marcadores.FallosActor;
import com.ralmeria.batidajabali2.mtx.marcadores.FaseActor;
import com.ralmeria.batidajabali2.mtx.marcadores.PuntuacionActor;
import com.ralmeria.batidajabali2.mtx.marcadores.RifleActor;
import com.ralmeria.batidajabali2.mtx.marcadores.SerieActor;
import com.ralmeria.batidajabali2.mtx.marcadores.Tren;
import com.ralmeria.batidajabali2.mtx.marcadores.VideoActor;

/**
 * Level 1 screen. Every frame it checks the collisions of the shot with the
 * aiming zones, the trees, the animals and the sight, and starts the scripted
 * series of animals when a series ends.
 */
public class Nivel_1 extends AbstractScreen implements IScreen,
		VideoEventListener {
	/**
	 * Each of these fields is read on every frame through the collision checks. Many are also
	 * dereferenced directly in the hit blocks and the series starts, so none may be null once
	 * rendering begins. An actor that is finished is never nulled. It is replaced by a Tren(0, 0,
	 * false) parked at 5300 * ratio, which keeps the field usable and keeps its collision check
	 * from firing.
	 */
	Tren tirador, jaba, jaba2, jaba3, jaba4, jaba5, jaba6iz, jaba1, jaba2iz,
			jaba3iz, jaba4iz, jaba5iz, jaba1iz, jabaiz, bala, mira, mirota,
			jabafren, jabafreniz, jabafreniz2, zorroiz, jabato, jabato2,
			jabaimp, jabacu, jabacuiz;
	/**
	 * These actors are spawned when an animal is hit. Each series start calls remove() on all of
	 * them, so every one must be non-null before the first series begins. run and run2 are the
	 * moving triggers that start series 1 and 3 when they reach megaraya. negro is used only as a
	 * host for delayed Runnables.
	 */
	EmptyAbstractActor jamu, run, run2, jamu1, jamu2, jamu3, jamu4, jamu5,
			jamu6iz, jamuiz, jamu1iz, jamu2iz, jamu3iz, jamu4iz, jamu5iz,
			arb011, arb012, arb013, arb014, arb015, jatomu, jatomu2, arb021,
			arb022, arb023, arb024, arb025, jamucu, jamucuiz, jamufren,
			jamufreniz, jamufreniz2, zomuiz, negro, bala1, bala2;
	/**
	 * Each zone is tested against bala. zona0 resets the sight. zona1 to zona11 only choose the
	 * shooting animation of tirador, and none of them parks bala.
	 */
	EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7,
			zona8, zona9, zona10, zona11;
	EmptyAbstractActor arb1de, arb1cen, arb1iz, arb2de, arb2cen, arb2iz, rama,
			polvo, megaraya, publi;
	private BitmapFont font2;
	private Text text;
	private RifleActor rifle;
	private SerieActor serie;
	private FallosActor fallote;
	private PuntuacionActor puntuacion, mega;
	private BalasActor balas;
	private FaseActor fase, suma;
	private VideoActor video;
	Sound disparo, disparo2, chillido, crapido, cargar, fallo;
	/**
	 * Must be set before the first miss on the sight, because that branch calls hasVideoLoaded()
	 * on it.
	 */
	public GoogleServices googleServices;

	/**
	 * Collision checks run once per frame, after the base screen has rendered.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

	/**
	 * Runs every frame and decides what one shot did. The order of the checks is the rule: first
	 * the series triggers, then zona0, then the aiming zones, then trees and animals, and last the
	 * sight. Every tree or animal block parks bala far off screen before it ends, so later checks
	 * in the same frame cannot count that shot again. A shot that overlaps a tree and an animal
	 * goes to whichever block comes first. The miss on the sight is checked last, so it is counted
	 * only when no tree or animal took the shot.
	 */
	private void checkCollision() {
		// COLISIONES
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			// mega counts hits within one series, so every series start resets it to 0.
			mega.puntos = 0;
			serie.serie = 1;
			// Clears every spawned hit animation and every tree before the new series. The trees
			// are added back only after the new animals, so they draw in front of them.
			jamu.remove();
			jamu1.remove();
			jamu2.remove();
			jamu3.remove();
			jamu4.remove();
			jamu5.remove();
			jatomu.remove();
			jatomu2.remove();
			jamuiz.remove();
			jamu1iz.remove();
			jamu2iz.remove();
			jamu3iz.remove();
			jamu4iz.remove();
			jamu5iz.remove();
			jamu6iz.remove();
			jamufreniz.remove();
			jamucu.remove();
			jamufren.remove();
			jamufreniz2.remove();
			jamucuiz.remove();
			zomuiz.remove();
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			arb2de.remove();
			arb2cen.remove();
			arb2iz.remove();
			rama.remove();

			// Jabali de frente
			jabafren = new Tren(30, 36, true);
			// Centres the actor on a design point scaled by the world ratio. With a ratio of 1 and
			// a width of 30, x = 265 - 15 = 250.
			jabafren.setPosition(265 * AppSettings.getWorldPositionXRatio()
					- jabafren.getWidth() / 2, 320
					* AppSettings.getWorldPositionYRatio()
					- jabafren.getHeight() / 2);
			jabafren.setAnimation(anim_jabafren, true, true);
			// This actor waits 1.2 s, then moves and grows to 1.3 over 2 s. scaleTo does not
			// change getWidth(), so the moveTo targets still subtract half of the unscaled width.
			jabafren.addAction(sequence(delay(1.2f),
					parallel(moveTo(335 * AppSettings.getWorldPositionXRatio()
							- jabafren.getWidth() / 2, 290
							* AppSettings.getWorldPositionYRatio()
							- jabafren.getHeight() / 2, 2), scaleTo(1.3f, 1.3f,
							2)), Actions.run(new Runnable() {

						@Override
						public void run() {
							jabafren.setAnimationMomentary(anim_jabafren1,
									true, anim_jabafren1, true, false);
							jabafren.addAction(sequence(moveTo(
									345 * AppSettings.getWorldPositionXRatio()
											- jabafren.getWidth() / 2,
									280 * AppSettings.getWorldPositionYRatio()
											- jabafren.getHeight() / 2, 0.5f),
									parallel(moveTo(380
											* AppSettings
													.getWorldPositionXRatio()
											- jabafren.getWidth() / 2,
											265
													* AppSettings
															.getWorldPositionYRatio()
													- jabafren.getHeight() / 2,
											0.9f), scaleTo(1.4f, 1.4f, 0.9f)),
									delay(0.5f), Actions.run(new Runnable() {

										@Override
										public void run() {
											// Hand-off. jabafren disappears at about (380, 265)
											// and jaba2iz takes over at (377, 273) with a
											// different size and animation. The trees are removed
											// here so they can be re-added after jaba2iz and stay
											// in front of it.
											jabafren.remove();
											arb1de.remove();
											arb1cen.remove();
											arb1iz.remove();
											rama.remove();
											// The new actor starts at the point where the old one
											// stopped, so the swap reads as one continuous animal.
											jaba2iz = new Tren(72, 48, true);
											jaba2iz.setPosition(
													377
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba2iz.getWidth()
															/ 2,
													273
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba2iz.getHeight()
															/ 2);
											jaba2iz.setAnimation(anim_jaba11iz,
													true, true);
											jaba2iz.setAnimationMomentary(
													anim_jabafren11, true,
													anim_jaba11iz, true, false);
											jaba2iz.addAction(sequence(
													delay(0.2f),

													moveTo(300
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba2iz
																	.getWidth()
															/ 2,
															280
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba2iz
																			.getHeight()
																	/ 2, 0.8f),
													moveTo(-100
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba2iz
																	.getWidth()
															/ 2,

													290
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba2iz
																	.getHeight()
															/ 2, 2.6f)));

											// Staged before the trees below, so it draws behind
											// them.
											getStage().addActor(jaba2iz);

											getStage().addActor(arb1cen);
											getStage().addActor(arb1de);
											getStage().addActor(arb1iz);
											getStage().addActor(rama);

											// Parking jabafren keeps the field non-null. It also
											// stops its hit check from firing while jaba2iz
											// carries on.
											jabafren = new Tren(0, 0, false);
											jabafren.setPosition(
													5300 * AppSettings
															.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());

										}

									})));

						}

					})));
			// Added before every tree in this series, so it draws behind both tree rows.
			getStage().addActor(jabafren);

			// The x values -100 and 1300 are off-screen entry and exit points. This actor crosses
			// left to right in 3.1 + 3.9 = 7 s, starting at once.
			jaba5 = new Tren(71, 39, true);
			jaba5.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba5.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba5.getHeight() / 2);
			jaba5.setAnimation(anim_jabali, true, true);
			jaba5.addAction(sequence(
					delay(0),
					moveTo(500 * AppSettings.getWorldPositionXRatio()
							- jaba5.getWidth() / 2, 290
							* AppSettings.getWorldPositionYRatio()
							- jaba5.getHeight() / 2, 3.1f),
					moveTo(1300 * AppSettings.getWorldPositionXRatio()
							- jaba5.getWidth() / 2, 330
							* AppSettings.getWorldPositionYRatio()
							- jaba5.getHeight() / 2, 3.9f)));
			getStage().addActor(jaba5);

			// Enters from the right 4 s into the series and leaves at -100 after 7.5 s of
			// movement.
			jaba4iz = new Tren(75, 40, true);
			jaba4iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba4iz.getWidth() / 2, 320
					* AppSettings.getWorldPositionYRatio()
					- jaba4iz.getHeight() / 2);
			jaba4iz.setAnimation(anim_jaba12iz, true, true);
			jaba4iz.addAction(sequence(
					delay(4),
					moveTo(555 * AppSettings.getWorldPositionXRatio()
							- jaba4iz.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jaba4iz.getHeight() / 2, 3.8f),
					moveTo(-100 * AppSettings.getWorldPositionXRatio()
							- jaba4iz.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jaba4iz.getHeight() / 2, 3.7f)));
			getStage().addActor(jaba4iz);

			// Enters at 15 s. Its animation changes at x 590 and again at x 290, each change
			// coming from a Runnable that is chained after a moveTo.
			jaba3iz = new Tren(70, 49, true);
			jaba3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba3iz.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba3iz.getHeight() / 2);
			jaba3iz.setAnimation(anim_jaba10iz, true, true);
			jaba3iz.addAction(sequence(
					delay(15),
					moveTo(590 * AppSettings.getWorldPositionXRatio()
							- jaba3iz.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jaba3iz.getHeight() / 2, 3.2f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba3iz.setAnimationMomentary(anim_jaba101iz, true,
									anim_jaba102iz, true, false);
							jaba3iz.addAction(sequence(
									moveTo(460
											* AppSettings
													.getWorldPositionXRatio()
											- jaba3iz.getWidth() / 2,
											305
													* AppSettings
															.getWorldPositionYRatio()
													- jaba3iz.getHeight() / 2,
											0.8f),
									moveTo(290
											* AppSettings
													.getWorldPositionXRatio()
											- jaba3iz.getWidth() / 2,

									315 * AppSettings.getWorldPositionYRatio()
											- jaba3iz.getHeight() / 2, 1.9f),
									Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba3iz.setAnimationMomentary(
													anim_jaba103iz, true,
													anim_jaba10iz, true, false);
											jaba3iz.addAction(sequence(moveTo(
													200
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba3iz
																	.getWidth()
															/ 2,
													315
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba3iz
																	.getHeight()
															/ 2, 0.8f),

													moveTo(-100
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba3iz
																	.getWidth()
															/ 2,

													300
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba3iz
																	.getHeight()
															/ 2, 2.4f)));

										}

									}

									)));

						}

					})));
			getStage().addActor(jaba3iz);

			// Starts at 24.3 s. After 4 + 0.8 s, at about 29.1 s, it reaches (610, 280) and hands
			// off to jaba.
			jaba3 = new Tren(70, 49, true);
			jaba3.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba3.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba3.getHeight() / 2);
			jaba3.setAnimation(anim_jaba10, true, true);
			jaba3.addAction(sequence(
					delay(24.3f),
					moveTo(500 * AppSettings.getWorldPositionXRatio()
							- jaba3.getWidth() / 2, 290
							* AppSettings.getWorldPositionYRatio()
							- jaba3.getHeight() / 2, 4f),
					moveTo(610 * AppSettings.getWorldPositionXRatio()
							- jaba3.getWidth() / 2, 280
							* AppSettings.getWorldPositionYRatio()
							- jaba3.getHeight() / 2, 0.8f),

					Actions.run(new Runnable() {

						@Override
						public void run() {
							// Only arb1iz is removed and re-added here, so jaba draws behind that
							// one tree and in front of any tree left in place.
							jaba3.remove();
							arb1iz.remove();
							// Parked before jaba is created, so a shot at the old spot scores only
							// against jaba.
							jaba3 = new Tren(0, 0, false);
							jaba3.setPosition(5300 * AppSettings
									.getWorldPositionXRatio(), 5500
									* AppSettings
											.getWorldPositionYRatio());

							// Created at the same (610, 280) where jaba3 stopped.
							jaba = new Tren(70, 49, true);
							jaba.setPosition(610
									* AppSettings.getWorldPositionXRatio()
									- jaba.getWidth() / 2, 280
									* AppSettings.getWorldPositionYRatio()
									- jaba.getHeight() / 2);
							jaba.setAnimation(anim_jaba10, true, true);
							jaba.setAnimationMomentary(anim_jaba101, true,
									anim_jaba102, true, false);
							getStage().addActor(jaba);
							getStage().addActor(arb1iz);
							jaba.addAction(sequence(moveTo(720
									* AppSettings.getWorldPositionXRatio()
									- jaba.getWidth() / 2, 280
									* AppSettings.getWorldPositionYRatio()
									- jaba.getHeight() / 2, 0.8f), moveTo(
									800 * AppSettings.getWorldPositionXRatio()
											- jaba.getWidth() / 2,

									310 * AppSettings.getWorldPositionYRatio()
											- jaba.getHeight() / 2, 1.9f),
									Actions.run(new Runnable() {

										@Override
										public void run() {
											// The same animation is passed twice, so the momentary
											// animation and the one it settles on are identical.
											jaba.setAnimationMomentary(
													anim_jaba10, true,
													anim_jaba10, true, false);
											jaba.addAction(sequence(moveTo(
													1300
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba.getWidth()
															/ 2,
													280
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba.getHeight()
															/ 2, 3.9f)));

										}

									})));

						}

					})));
			// Everything staged above draws behind the arb2 row. Actors staged below draw in front
			// of arb2 but behind the arb1 row and rama, which are added last.
			getStage().addActor(jaba3);
			getStage().addActor(arb2cen);
			getStage().addActor(arb2de);
			getStage().addActor(arb2iz);

			// Starts at 24 s and hands off to jaba4 at (530, 280) after 3.3 s, at about 27.3 s.
			jaba2 = new Tren(74, 47, true);
			jaba2.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba2.getWidth() / 2, 250
					* AppSettings.getWorldPositionYRatio()
					- jaba2.getHeight() / 2);
			jaba2.setAnimation(anim_jaba6, true, true);
			jaba2.addAction(sequence(
					delay((float) 24.0),
					moveTo(530 * AppSettings.getWorldPositionXRatio()
							- jaba2.getWidth() / 2, 280
							* AppSettings.getWorldPositionYRatio()
							- jaba2.getHeight() / 2, (float) 3.3),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							// Only arb2iz, arb1cen and arb1iz are re-added after jaba4. It draws
							// behind those and in front of arb1de, arb2cen, arb2de and rama, which
							// stay where they are.
							jaba2.remove();
							arb2iz.remove();
							arb1cen.remove();
							arb1iz.remove();

							jaba2 = new Tren(0, 0, false);
							jaba2.setPosition(5300 * AppSettings
									.getWorldPositionXRatio(), 5500
									* AppSettings
											.getWorldPositionYRatio());

							// Takes over at the same (530, 280).
							jaba4 = new Tren(78, 51, true);
							jaba4.setPosition(530
									* AppSettings.getWorldPositionXRatio()
									- jaba4.getWidth() / 2, 280
									* AppSettings.getWorldPositionYRatio()
									- jaba4.getHeight() / 2);
							jaba4.setAnimation(anim_jaba5, true, true);
							jaba4.setAnimationMomentary(anim_jaba5, true,
									anim_jaba5, true, false);
							getStage().addActor(jaba4);

							getStage().addActor(arb2iz);
							getStage().addActor(arb1cen);
							getStage().addActor(arb1iz);

							// The move and the shrink to 0.94 run together over 0.9 s. The next
							// moveTo starts only when both have finished.
							jaba4.addAction(sequence(
									parallel(moveTo(650
											* AppSettings
													.getWorldPositionXRatio()
											- jaba4.getWidth() / 2,
											310
													* AppSettings
															.getWorldPositionYRatio()
													- jaba4.getHeight() / 2,
											0.90f), scaleTo(0.94f, 0.94f, 0.9f)),
									moveTo(700 * AppSettings
											.getWorldPositionXRatio()
											- jaba4.getWidth() / 2, 315
											* AppSettings
													.getWorldPositionYRatio()
											- jaba4.getHeight() / 2, 0.3f),
									Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba4.setAnimationMomentary(
													anim_jaba6, true, anim_jaba10, true,
													false);
											jaba4.addAction(sequence(moveTo(
													1300
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba4.getWidth()
															/ 2,
													299
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba4.getHeight()
															/ 2, 3.9f)));

										}

									})));

						}

					})));

			getStage().addActor(jaba2);

			// Starts at 16.3 s and hands off to jaba5iz at (565, 270) after 3 s.
			jaba1iz = new Tren(76, 49, true);
			jaba1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba1iz.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba1iz.getHeight() / 2);
			jaba1iz.setAnimation(anim_jaba6iz, true, true);
			jaba1iz.addAction(sequence(
					delay((float) 16.3),
					moveTo(565 * AppSettings.getWorldPositionXRatio()
							- jaba1iz.getWidth() / 2, 270
							* AppSettings.getWorldPositionYRatio()
							- jaba1iz.getHeight() / 2, 3f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							// Five trees are removed so they can be re-added after jaba5iz and
							// cover it.
							jaba1iz.remove();
							arb1de.remove();
							arb1cen.remove();
							arb1iz.remove();
							arb2cen.remove();
							arb2de.remove();

							jaba1iz = new Tren(0, 0, false);
							jaba1iz.setPosition(5300
									* AppSettings.getWorldPositionXRatio(),
									5500 * AppSettings
											.getWorldPositionYRatio());

							// Takes over at the same (565, 270).
							jaba5iz = new Tren(76, 49, true);
							jaba5iz.setPosition(565
									* AppSettings.getWorldPositionXRatio()
									- jaba5iz.getWidth() / 2, 270
									* AppSettings.getWorldPositionYRatio()
									- jaba5iz.getHeight() / 2);
							jaba5iz.setAnimation(anim_jaba5iz, true, true);
							getStage().addActor(jaba5iz);
							getStage().addActor(arb1de);
							getStage().addActor(arb1cen);
							getStage().addActor(arb1iz);
							getStage().addActor(arb2cen);
							getStage().addActor(arb2de);

							jaba5iz.addAction(sequence(
									parallel(
											moveTo(365
													* AppSettings
															.getWorldPositionXRatio()
													- jaba5iz.getWidth() / 2,
													307
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba5iz
																	.getHeight()
															/ 2, 1.5f),
											scaleTo(0.95f, 0.95f, 1.5f)),
									moveTo(290 * AppSettings
											.getWorldPositionXRatio()
											- jaba5iz.getWidth() / 2, 315
											* AppSettings
													.getWorldPositionYRatio()
											- jaba5iz.getHeight() / 2, 0.7f),
									Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba5iz.setAnimationMomentary(
													anim_jaba6iz, true,
													anim_jaba6iz, true, false);
											jaba5iz.addAction(sequence(moveTo(
													200
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba5iz
																	.getWidth()
															/ 2,
													315
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba5iz
																	.getHeight()
															/ 2, 0.8f),

													moveTo(-100
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba5iz
																	.getWidth()
															/ 2,

													290
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba5iz
																	.getHeight()
															/ 2, 2.3f)));

										}

									}

									)));

						}

					})));
			getStage().addActor(jaba1iz);

			// Starts at 3.6 s and reaches x 710 after 3.2 s.
			jabaiz = new Tren(77, 44, true);
			jabaiz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jabaiz.getWidth() / 2, 330
					* AppSettings.getWorldPositionYRatio()
					- jabaiz.getHeight() / 2);
			jabaiz.setAnimation(anim_jabaiz, true, true);

			// rotateTo(-7, 0) tilts the actor instantly for the second leg. It is never rotated
			// back.
			jabaiz.addAction(sequence(
					delay((float) 3.6),
					moveTo(710 * AppSettings.getWorldPositionXRatio()
							- jabaiz.getWidth() / 2, 260
							* AppSettings.getWorldPositionYRatio()
							- jabaiz.getHeight() / 2, (float) 3.2),

					rotateTo(-7, 0),

					moveTo(-100 * AppSettings.getWorldPositionXRatio()
							- jabaiz.getWidth() / 2, 285
							* AppSettings.getWorldPositionYRatio()
							- jabaiz.getHeight() / 2, 2.5f)));
			getStage().addActor(jabaiz);
			// arb1 and rama are added last in the series, so every animal staged above draws
			// behind them.
			getStage().addActor(arb1cen);
			getStage().addActor(arb1de);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);

			// The old run keeps its actions on the stage. The field now points at a still 2x2
			// actor that is never staged, so this trigger no longer follows the moving actor.
			// Series 4 builds a fresh moving run.
			run.setTextureRegion(img_negro, false);
			run = new EmptyAbstractActor(2, 2, false);

			// tirador also serves as the timer for the next series. Series 2 starts 36 s after
			// series 1, so clearing tirador's actions would stop the loop.
			tirador.addAction(sequence(delay(36), Actions.run(new Runnable() {

				@Override
				public void run() {
					// Same reset as the series 1 start: mega back to 0, the series number, and
					// every spawned actor and tree removed.
					mega.puntos = 0;
					serie.serie = 2;
					jamu.remove();
					jamu1.remove();
					jamu2.remove();
					jamu3.remove();
					jamu4.remove();
					jamu5.remove();
					jatomu.remove();
					jatomu2.remove();
					jamuiz.remove();
					jamu1iz.remove();
					jamu2iz.remove();
					jamu3iz.remove();
					jamu4iz.remove();
					jamu5iz.remove();
					jamu6iz.remove();
					jamufreniz.remove();
					jamucu.remove();
					jamufren.remove();
					jamufreniz2.remove();
					jamucuiz.remove();
					zomuiz.remove();
					arb1de.remove();
					arb1cen.remove();
					arb1iz.remove();
					arb2de.remove();
					arb2cen.remove();
					arb2iz.remove();
					rama.remove();

					// Enters from the right at 14 s. Its animation changes at x 750 and x 515
					// before it leaves at -100.
					jaba5iz = new Tren(69, 39, true);
					jaba5iz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jaba5iz.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jaba5iz.getHeight() / 2);
					jaba5iz.setAnimation(anim_jaba7iz, true, true);
					jaba5iz.addAction(sequence(
							delay(14),
							moveTo(750 * AppSettings.getWorldPositionXRatio()
									- jaba5iz.getWidth() / 2, 285
									* AppSettings.getWorldPositionYRatio()
									- jaba5iz.getHeight() / 2, 3.7f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba5iz.setAnimationMomentary(anim_jaba8iz,
											true, anim_jaba7iz, true, false);
									jaba5iz.addAction(sequence(moveTo(
											650
													* AppSettings
															.getWorldPositionXRatio()
													- jaba5iz.getWidth() / 2,
											300
													* AppSettings
															.getWorldPositionYRatio()
													- jaba5iz.getHeight() / 2,
											0.6f), moveTo(515 * AppSettings
											.getWorldPositionXRatio()
											- jaba5iz.getWidth() / 2,

									280 * AppSettings.getWorldPositionYRatio()
											- jaba5iz.getHeight() / 2, 0.9f),
											Actions.run(new Runnable() {

												@Override
												public void run() {
													jaba5iz.setAnimationMomentary(
															anim_jaba8iz,
															true,
															anim_jaba7iz,
															true, false);
													jaba5iz.addAction(sequence(
															moveTo(370
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba5iz
																			.getWidth()
																	/ 2,
																	300
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba5iz
																					.getHeight()
																			/ 2,
																	0.7f),

															moveTo(-100
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba5iz
																			.getWidth()
																	/ 2,

															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba5iz
																			.getHeight()
																	/ 2, 3.4f)));

												}

											}

											)));

								}

							})));
					getStage().addActor(jaba5iz);

					jaba4 = new Tren(75, 40, true);
					jaba4.setPosition(-100
							* AppSettings.getWorldPositionXRatio()
							- jaba4.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jaba4.getHeight() / 2);
					jaba4.setAnimation(anim_jaba12, true, true);
					// Crosses the whole width in 7.1 s after a 1 s wait.
					jaba4.addAction(sequence(
							delay(1),
							moveTo(1300 * AppSettings.getWorldPositionXRatio()
									- jaba4.getWidth() / 2, 310
									* AppSettings.getWorldPositionYRatio()
									- jaba4.getHeight() / 2, 7.1f)));
					getStage().addActor(jaba4);
					getStage().addActor(arb2cen);
					getStage().addActor(arb2de);
					getStage().addActor(arb2iz);

					jaba = new Tren(79, 44, true);
					jaba.setPosition(-100
							* AppSettings.getWorldPositionXRatio()
							- jaba.getWidth() / 2, 270
							* AppSettings.getWorldPositionYRatio()
							- jaba.getHeight() / 2);
					jaba.setAnimation(anim_jaba11, true, true);
					// rotateTo(7, 0) tilts the actor instantly at x 280 for the exit leg.
					jaba.addAction(sequence(
							delay(0),
							moveTo(280 * AppSettings.getWorldPositionXRatio()
									- jaba.getWidth() / 2, 260
									* AppSettings.getWorldPositionYRatio()
									- jaba.getHeight() / 2, 2.5f),

							rotateTo(7, 0),

							moveTo(1300 * AppSettings.getWorldPositionXRatio()
									- jaba.getWidth() / 2, 315
									* AppSettings.getWorldPositionYRatio()
									- jaba.getHeight() / 2, 3.9f)));
					getStage().addActor(jaba);

					jaba2 = new Tren(78, 51, true);
					jaba2.setPosition(-100
							* AppSettings.getWorldPositionXRatio()
							- jaba2.getWidth() / 2, 245
							* AppSettings.getWorldPositionYRatio()
							- jaba2.getHeight() / 2);
					jaba2.setAnimation(anim_jaba6, true, true);
					jaba2.addAction(sequence(
							delay(0),
							moveTo(455 * AppSettings.getWorldPositionXRatio()
									- jaba2.getWidth() / 2, 270
									* AppSettings.getWorldPositionYRatio()
									- jaba2.getHeight() / 2, 2f),

							rotateTo(3, 0),

							moveTo(1300 * AppSettings.getWorldPositionXRatio()
									- jaba2.getWidth() / 2, 330
									* AppSettings.getWorldPositionYRatio()
									- jaba2.getHeight() / 2, 3.1f)));
					getStage().addActor(jaba2);

					jaba1 = new Tren(73, 48, true);
					jaba1.setPosition(-100
							* AppSettings.getWorldPositionXRatio()
							- jaba4.getWidth() / 2, 245
							* AppSettings.getWorldPositionYRatio()
							- jaba4.getHeight() / 2);
					jaba1.setAnimation(anim_jaba13, true, true);
					jaba1.addAction(sequence(
							delay((float) 0.5),
							moveTo(455 * AppSettings.getWorldPositionXRatio()
									- jaba1.getWidth() / 2, 260
									* AppSettings.getWorldPositionYRatio()
									- jaba1.getHeight() / 2, (float) 2.5),

							rotateTo(3, 0),

							moveTo(1300 * AppSettings.getWorldPositionXRatio()
									- jaba1.getWidth() / 2, 320
									* AppSettings.getWorldPositionYRatio()
									- jaba1.getHeight() / 2, (float) 3.3)));
					getStage().addActor(jaba1);

					jaba2iz = new Tren(72, 46, true);
					jaba2iz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jaba2iz.getWidth() / 2, 275
							* AppSettings.getWorldPositionYRatio()
							- jaba2iz.getHeight() / 2);
					jaba2iz.setAnimation(anim_jaba9cuiz, true, true);
					// Starts at 10 s and reaches (650, 280) after 3.1 s. It hands off to jaba3iz
					// at (500, 300) about 15.2 s into the series.
					jaba2iz.addAction(sequence(
							delay(10),
							moveTo(650 * AppSettings.getWorldPositionXRatio()
									- jaba2iz.getWidth() / 2, 280
									* AppSettings.getWorldPositionYRatio()
									- jaba2iz.getHeight() / 2, 3.1f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba2iz.setAnimationMomentary(
											anim_jaba91cuiz, true,
											anim_jaba92cuiz, true, false);
									jaba2iz.addAction(sequence(
											moveTo(563
													* AppSettings
															.getWorldPositionXRatio()
													- jaba2iz.getWidth() / 2,
													290
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba2iz
																	.getHeight()
															/ 2, 0.9f),

											moveTo(500
													* AppSettings
															.getWorldPositionXRatio()
													- jaba2iz.getWidth() / 2,

											300 * AppSettings
													.getWorldPositionYRatio()
													- jaba2iz.getHeight() / 2,
													1.2f), Actions.run(new Runnable() {

												@Override
												public void run() {
													// Four trees are removed so they can be re-added
													// after jaba3iz and cover it.
													jaba2iz.remove();
													arb1cen.remove();
													arb1de.remove();
													arb2cen.remove();
													arb2de.remove();

													jaba2iz = new Tren(0, 0,
															false);
													jaba2iz.setPosition(
															5300
																	* AppSettings
																			.getWorldPositionXRatio(),
															5500
																	* AppSettings
																			.getWorldPositionYRatio());

													// Takes over at the same (500, 300).
													jaba3iz = new Tren(72, 46,
															true);
													jaba3iz.setPosition(500
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba3iz
																	.getWidth()
															/ 2,
															300
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba3iz
																			.getHeight()
																	/ 2);
													jaba3iz.setAnimation(
															anim_jaba9cuiz,
															true, true);
													jaba3iz.setAnimationMomentary(
															anim_jaba93cuiz,
															true,
															anim_jaba94cuiz,
															true, false);
													getStage().addActor(
															jaba3iz);

													getStage().addActor(
															arb1de);
													getStage().addActor(
															arb1cen);

													getStage().addActor(arb2cen);
													getStage().addActor(arb2de);

													jaba3iz.addAction(sequence(
															moveTo(430
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba3iz
																			.getWidth()
																	/ 2,
																	305
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba3iz
																					.getHeight()
																			/ 2,
																	0.6f),

															moveTo(-100
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba3iz
																			.getWidth()
																	/ 2,

															295
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba3iz
																			.getHeight()
																	/ 2, 2.9f)));

												}

											}

											)));

								}

							})));
					getStage().addActor(jaba2iz);

					jabaiz = new Tren(77, 52, true);
					jabaiz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jabaiz.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jabaiz.getHeight() / 2);
					jabaiz.setAnimation(anim_jaba6iz, true, true);
					jabaiz.addAction(sequence(
							delay(10),
							moveTo(555 * AppSettings.getWorldPositionXRatio()
									- jabaiz.getWidth() / 2, 270
									* AppSettings.getWorldPositionYRatio()
									- jabaiz.getHeight() / 2, 3f),
							rotateTo(-5, 0),
							moveTo(-100 * AppSettings.getWorldPositionXRatio()
									- jabaiz.getWidth() / 2, 290
									* AppSettings.getWorldPositionYRatio()
									- jabaiz.getHeight() / 2, 3f)));
					getStage().addActor(jabaiz);

					jaba1iz = new Tren(74, 48, true);
					jaba1iz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jaba1iz.getWidth() / 2, 350
							* AppSettings.getWorldPositionYRatio()
							- jaba1iz.getHeight() / 2);
					jaba1iz.setAnimation(anim_jaba94cuiz, true, true);
					// Starts the longest chain in this series: jaba1iz hands off to jabacu at
					// (492, 262), which hands off to jaba4iz at (510, 295).
					jaba1iz.addAction(sequence(
							delay((float) 10.4),
							moveTo(700 * AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2, 255
									* AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, 3f),

							moveTo(520 * AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2,

							260 * AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, 1f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba1iz.setAnimationMomentary(anim_jabagicuiz,
											true, anim_jabagicuiz, true, false);
									jaba1iz.addAction(sequence(moveTo(
											490
													* AppSettings
															.getWorldPositionXRatio()
													- jaba1iz.getWidth() / 2,
											265
													* AppSettings
															.getWorldPositionYRatio()
													- jaba1iz.getHeight() / 2,
											0.7f), Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba1iz.remove();
											arb1cen.remove();

											jaba1iz = new Tren(0, 0, false);
											jaba1iz.setPosition(
													5300 * AppSettings
															.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());

											// jabacu is one of the actors whose hit is worth 10
											// points.
											jabacu = new Tren(33, 43, true);
											jabacu.setPosition(
													492
															* AppSettings
																	.getWorldPositionXRatio()
															- jabacu.getWidth()
															/ 2,
													262
															* AppSettings
																	.getWorldPositionYRatio()
															- jabacu.getHeight()
															/ 2);
											jabacu.setAnimation(anim_jabacu,
													true, true);

											getStage().addActor(jabacu);
											getStage().addActor(arb1cen);
											jabacu.addAction(sequence(moveTo(
													510
															* AppSettings
																	.getWorldPositionXRatio()
															- jabacu.getWidth()
															/ 2,
													295
															* AppSettings
																	.getWorldPositionYRatio()
															- jabacu.getHeight()
															/ 2, 1f),

											Actions.run(new Runnable() {

												@Override
												public void run() {
													jabacu.remove();
													arb1cen.remove();
													arb1de.remove();
													arb2cen.remove();
													arb2de.remove();

													// Parked before jaba4iz is created, so only one
													// actor of the chain can be hit at a time.
													jabacu = new Tren(0, 0,
															false);
													jabacu.setPosition(
															5300
																	* AppSettings
																			.getWorldPositionXRatio(),
															5500
																	* AppSettings
																			.getWorldPositionYRatio());
													// Takes over at the same (510, 295) where jabacu
													// stopped.
													jaba4iz = new Tren(75, 42,
															true);
													jaba4iz.setPosition(
															510
																	* AppSettings
																			.getWorldPositionXRatio()
															- jaba4iz
																	.getWidth()
															/ 2,
															295
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4iz
																			.getHeight()
																	/ 2);
													jaba4iz.setAnimation(
															anim_jabacu, true,
															true);
													jaba4iz.setAnimationMomentary(
															anim_jabagicude2,
															true,
															anim_jaba9cuiz,
															true, false);
													getStage().addActor(
															jaba4iz);
													getStage().addActor(arb1de);
													getStage().addActor(
															arb1cen);
													getStage()
															.addActor(arb2cen);
													getStage().addActor(arb2de);
													jaba4iz.addAction(sequence(
															moveTo(480
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba4iz
																			.getWidth()
																	/ 2,
																	295
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba4iz
																					.getHeight()
																			/ 2,
																	0.8f),
															moveTo(380
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba4iz
																			.getWidth()
																	/ 2,

															300
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4iz
																			.getHeight()
																	/ 2, 0.7f),

															moveTo(-100
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba4iz
																			.getWidth()
																	/ 2,

															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4iz
																			.getHeight()
																	/ 2, 2.7f)));

												}

											}

											)));

										}

									}

									)));

								}

							})));
					// arb1 and rama come last, so they draw in front of every animal of series 2.
					getStage().addActor(jaba1iz);
					getStage().addActor(arb1cen);
					getStage().addActor(arb1de);
					getStage().addActor(arb1iz);
					getStage().addActor(rama);

					// run2 uses unscaled coordinates. It travels from (0, -1300) to (300, 300) in
					// 36 s, about 8.3 units/s in x and 44.4 units/s in y. Where megaraya lies on
					// that path sets the start of series 3.
					run2 = new EmptyAbstractActor(50, 50, true);
					run2.setTextureRegion(img_negro, false);
					run2.setPosition(0, -1300);
					run2.addAction(moveTo(300, 300, 36));
					getStage().addActor(run2);

				}

			})));

		}

		// Starts series 3 when run2 reaches megaraya.
		if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
			mega.puntos = 0;
			// Series 3 begins with the same reset as the other series.
			serie.serie = 3;

			jamu.remove();
			jamu1.remove();
			jamu2.remove();
			jamu3.remove();
			jamu4.remove();
			jamu5.remove();
			jatomu.remove();
			jatomu2.remove();
			jamuiz.remove();
			jamu1iz.remove();
			jamu2iz.remove();
			jamu3iz.remove();
			jamu4iz.remove();
			jamu5iz.remove();
			jamu6iz.remove();
			jamufreniz.remove();
			jamucu.remove();
			jamufren.remove();
			jamufreniz2.remove();
			jamucuiz.remove();
			zomuiz.remove();
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			arb2de.remove();
			arb2cen.remove();
			arb2iz.remove();
			rama.remove();

			// Enters from the right at 13.9 s. The first leg is slow, 5.8 s to x 650.
			jaba6iz = new Tren(67, 42, true);
			jaba6iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba6iz.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba6iz.getHeight() / 2);
			jaba6iz.setAnimation(anim_jaba2iz, true, true);
			jaba6iz.addAction(sequence(
					delay((float) 13.9),
					moveTo(650 * AppSettings.getWorldPositionXRatio()
							- jaba6iz.getWidth() / 2, 300
							* AppSettings.getWorldPositionYRatio()
							- jaba6iz.getHeight() / 2, 5.8f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba6iz.setAnimationMomentary(anim_jaba21iz, true,
									anim_jaba21iz, true, false);
							jaba6iz.addAction(sequence(moveTo(430
									* AppSettings.getWorldPositionXRatio()
									- jaba6iz.getWidth() / 2, 305
									* AppSettings.getWorldPositionYRatio()
									- jaba6iz.getHeight() / 2, (float) 1.1),

							moveTo(-100 * AppSettings.getWorldPositionXRatio()
									- jaba6iz.getWidth() / 2,

							290 * AppSettings.getWorldPositionYRatio()
									- jaba6iz.getHeight() / 2, 3f)));

						}

					})));
			getStage().addActor(jaba6iz);

			// Same path as the series 1 actor held in jaba5, but it starts after 6 s and uses a
			// different animation and size.
			jaba5 = new Tren(70, 42, true);
			jaba5.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba5.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba5.getHeight() / 2);
			jaba5.setAnimation(anim_jaba2, true, true);
			jaba5.addAction(sequence(
					delay((float) 6.0),
					moveTo(500 * AppSettings.getWorldPositionXRatio()
							- jaba5.getWidth() / 2, 290
							* AppSettings.getWorldPositionYRatio()
							- jaba5.getHeight() / 2, 3.1f),
					moveTo(1300 * AppSettings.getWorldPositionXRatio()
							- jaba5.getWidth() / 2, 320
							* AppSettings.getWorldPositionYRatio()
							- jaba5.getHeight() / 2, 3.9f)));
			getStage().addActor(jaba5);

			// Starts at 1.2 s and runs a three-actor chain. It hands off to jabafreniz2 at (520,
			// 300), which hands off to jaba2iz at (457, 269).
			jaba5iz = new Tren(60, 40, true);
			jaba5iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba5iz.getWidth() / 2, 260
					* AppSettings.getWorldPositionYRatio()
					- jaba5iz.getHeight() / 2);
			jaba5iz.setAnimation(anim_jaba3iz, true, true);
			jaba5iz.addAction(sequence(
					delay((float) 1.2),
					moveTo(780 * AppSettings.getWorldPositionXRatio()
							- jaba5iz.getWidth() / 2, 310
							* AppSettings.getWorldPositionYRatio()
							- jaba5iz.getHeight() / 2, 4.1f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba5iz.setAnimationMomentary(anim_jaba3iz, true,
									anim_jaba32iz, true, false);
							jaba5iz.addAction(sequence(moveTo(610
									* AppSettings.getWorldPositionXRatio()
									- jaba5iz.getWidth() / 2, 305
									* AppSettings.getWorldPositionYRatio()
									- jaba5iz.getHeight() / 2, (float) 1.1),
									moveTo(530
											* AppSettings
													.getWorldPositionXRatio()
											- jaba5iz.getWidth() / 2,
											300
													* AppSettings
															.getWorldPositionYRatio()
													- jaba5iz.getHeight() / 2,
											(float) 1.2),
									Actions.run(new Runnable() {

										@Override
										public void run() {
											// Only arb1cen is re-added after jabafreniz2, so the
											// other trees stay in their earlier place in the draw
											// order.
											jaba5iz.remove();
											arb1cen.remove();

											jaba5iz = new Tren(0, 0, false);
											jaba5iz.setPosition(
													5300 * AppSettings
															.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());

											jabafreniz2 = new Tren(38, 46,
													true);
											jabafreniz2.setPosition(
													520
															* AppSettings
																	.getWorldPositionXRatio()
															- jabafreniz2
																	.getWidth()
															/ 2,
													300
															* AppSettings
																	.getWorldPositionYRatio()
															- jabafreniz2
																	.getHeight()
															/ 2);
											jabafreniz2.setAnimation(
													anim_jaba3freniz, true, true);
											getStage().addActor(jabafreniz2);
											getStage().addActor(arb1cen);
											// The move runs for 1.1 s and the scale for 0.9 s. The
											// sequence waits for the longer one, 1.1 s, before the
											// next moveTo.
											jabafreniz2.addAction(sequence(
													parallel(
															moveTo(480
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jabafreniz2
																			.getWidth()
																	/ 2,
																	265
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jabafreniz2
																					.getHeight()
																			/ 2,
																	1.1f),
															scaleTo(1.1f, 1.1f,
																	0.9f)),

													moveTo(478
															* AppSettings
																	.getWorldPositionXRatio()
															- jabafreniz2
																	.getWidth()
															/ 2,

													262 * AppSettings
															.getWorldPositionYRatio()
															- jabafreniz2
																	.getHeight()
															/ 2, 0.3f),
													delay(0.2f),

													Actions.run(new Runnable() {

														@Override
														public void run() {
															jabafreniz2.remove();
															// rama and arb1de are removed here and re-added
															// after jaba2iz so they draw in front of it.
															rama.remove();
															arb1de.remove();
															jabafreniz2 = new Tren(
																	0, 0, false);
															jabafreniz2
																	.setPosition(
																			5300
																					* AppSettings
																							.getWorldPositionXRatio(),
																			5500
																					* AppSettings
																							.getWorldPositionYRatio());

															// Takes over near where jabafreniz2 stopped, at
															// (478, 262).
															jaba2iz = new Tren(
																	63, 47,
																	true);
															jaba2iz.setPosition(
																	457
																			* AppSettings
																					.getWorldPositionXRatio()
																			- jaba2iz
																					.getWidth()
																			/ 2,
																	269
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba2iz
																					.getHeight()
																			/ 2);
															jaba2iz.setAnimation(
																	anim_jaba4freniz,
																	true, true);
															jaba2iz.setAnimationMomentary(
																	anim_jaba33iz,
																	true,
																	anim_jaba3iz,
																	true, false);
															getStage()
																	.addActor(
																			jaba2iz);
															getStage()
																	.addActor(
																			rama);
															getStage()
																	.addActor(
																			arb1de);
															jaba2iz.addAction(sequence(
																	delay(0.1f),

																	moveTo(390
																			* AppSettings
																					.getWorldPositionXRatio()
																			- jaba2iz
																					.getWidth()
																			/ 2,
																			260
																					* AppSettings
																							.getWorldPositionYRatio()
																					- jaba2iz
																							.getHeight()
																					/ 2,
																			0.5f),
																	moveTo(-100
																			* AppSettings
																					.getWorldPositionXRatio()
																			- jaba2iz
																					.getWidth()
																			/ 2,
																			255
																					* AppSettings
																							.getWorldPositionYRatio()
																					- jaba2iz
																							.getHeight()
																					/ 2,
																			2.9f)));

														}

													}

													)));

										}

									}

									)));

						}

					})));
			getStage().addActor(jaba5iz);

			jaba3iz = new Tren(63, 46, true);
			jaba3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba3iz.getWidth() / 2, 300
					* AppSettings.getWorldPositionYRatio()
					- jaba3iz.getHeight() / 2);
			jaba3iz.setAnimation(anim_jaba4iz, true, true);
			// Starts at 1 s and runs a chain. It hands off to jabafreniz at (520, 290), which
			// hands off to jabaiz at (495, 255).
			jaba3iz.addAction(sequence(
					delay(1),
					moveTo(735 * AppSettings.getWorldPositionXRatio()
							- jaba3iz.getWidth() / 2, 312
							* AppSettings.getWorldPositionYRatio()
							- jaba3iz.getHeight() / 2, 3.5f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba3iz.setAnimationMomentary(anim_jaba4iz, true,
									anim_jaba41iz, true, false);
							jaba3iz.addAction(sequence(
									moveTo(595 * AppSettings
											.getWorldPositionXRatio()
											- jaba3iz.getWidth() / 2,

									307 * AppSettings.getWorldPositionYRatio()
											- jaba3iz.getHeight() / 2,
											(float) 1.1), parallel(moveTo(520
									* AppSettings.getWorldPositionXRatio()
									- jaba3iz.getWidth() / 2, 290
									* AppSettings.getWorldPositionYRatio()
									- jaba3iz.getHeight() / 2, (float) 1.1),
									scaleTo(1.1f, 1.1f, (float) 1.1)), Actions.run(
									new Runnable() {

										@Override
										public void run() {
											// Parked before jabafreniz is created at the same
											// spot.
											jaba3iz.remove();
											arb1cen.remove();

											jaba3iz = new Tren(0, 0, false);
											jaba3iz.setPosition(5300 * AppSettings
													.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());
											jabafreniz = new Tren(36, 46, true);
											jabafreniz.setPosition(520
													* AppSettings
															.getWorldPositionXRatio()
													- jabafreniz.getWidth() / 2,
													290
															* AppSettings
																	.getWorldPositionYRatio()
															- jabafreniz
																	.getHeight()
															/ 2);
											jabafreniz.setAnimation(
													anim_jaba4freniz, true, true);
											getStage().addActor(jabafreniz);
											getStage().addActor(arb1cen);
											jabafreniz.addAction(sequence(
													moveTo(500
															* AppSettings
																	.getWorldPositionXRatio()
															- jabafreniz
																	.getWidth()
															/ 2,
															260
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jabafreniz
																			.getHeight()
																	/ 2,
															0.6f),

													moveTo(495
															* AppSettings
																	.getWorldPositionXRatio()
															- jabafreniz
																	.getWidth()
															/ 2,

													255 * AppSettings
															.getWorldPositionYRatio()
															- jabafreniz
																	.getHeight()
															/ 2, 0.3f),

													Actions.run(new Runnable() {

														@Override
														public void run() {
															jabafreniz.remove();
															rama.remove();
															arb1de.remove();
															jabafreniz = new Tren(
																	0, 0, false);
															jabafreniz
																	.setPosition(
																			5300
																					* AppSettings
																							.getWorldPositionXRatio(),
																			5500
																					* AppSettings
																							.getWorldPositionYRatio());

															// Takes over at (495, 255), the end point of
															// jabafreniz.
															jabaiz = new Tren(
																	68, 48,
																	true);
															jabaiz.setPosition(
																	495
																			* AppSettings
																					.getWorldPositionXRatio()
																			- jabaiz
																					.getWidth()
																			/ 2,
																	255
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jabaiz
																					.getHeight()
																			/ 2);
															jabaiz.setAnimation(
																	anim_jaba4freniz,
																	true, true);
															jabaiz.setAnimationMomentary(
																	anim_jaba42iz,
																	true,
																	anim_jaba43iz,
																	true, false);
															getStage()
																	.addActor(
																			jabaiz);
															getStage()
																	.addActor(
																			rama);
															getStage()
																	.addActor(
																			arb1de);

															jabaiz.addAction(sequence(
																	moveTo(450
																			* AppSettings
																					.getWorldPositionXRatio()
																			- jabaiz
																					.getWidth()
																			/ 2,
																			260
																					* AppSettings
																							.getWorldPositionYRatio()
																					- jabaiz
																							.getHeight()
																					/ 2,
																			0.8f),

																	moveTo(-100
																			* AppSettings
																					.getWorldPositionXRatio()
																			- jabaiz
																					.getWidth()
																			/ 2,

																	275
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jabaiz
																					.getHeight()
																			/ 2,
																			2.9f)));

														}

													}

													)));

										}

									}

									)));

						}

					})));
			// The arb2 row goes here, so jaba3iz and everything staged before it draw behind it.
			getStage().addActor(jaba3iz);
			getStage().addActor(arb2cen);
			getStage().addActor(arb2de);
			getStage().addActor(arb2iz);

			jaba1 = new Tren(73, 48, true);
			jaba1.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba1.getWidth() / 2, 245
					* AppSettings.getWorldPositionYRatio()
					- jaba1.getHeight() / 2);
			jaba1.setAnimation(anim_jaba13, true, true);
			// Starts at 15.6 s and hands off to jaba4iz at (505, 300).
			jaba1.addAction(sequence(
					delay((float) 15.6),
					moveTo(400 * AppSettings.getWorldPositionXRatio()
							- jaba1.getWidth() / 2, 280
							* AppSettings.getWorldPositionYRatio()
							- jaba1.getHeight() / 2, 2.2f),

					moveTo(495 * AppSettings.getWorldPositionXRatio()
							- jaba1.getWidth() / 2, 290
							* AppSettings.getWorldPositionYRatio()
							- jaba1.getHeight() / 2, 0.8f),

					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba1.setAnimationMomentary(anim_jabagira, true,
									anim_jabagira, true, false);
							// Shrinks and repositions instantly, since both actions have a
							// duration of 0, and then shrinks on to 0.9 while it moves.
							jaba1.addAction(sequence(scaleTo(0.95f, 0.95f, 0),
									moveTo(500
											* AppSettings
													.getWorldPositionXRatio()
											- jaba1.getWidth() / 2, 290
											* AppSettings
													.getWorldPositionYRatio()
											- jaba1.getHeight() / 2, 0),

									parallel(moveTo(505
											* AppSettings
													.getWorldPositionXRatio()
											- jaba1.getWidth() / 2, 300
											* AppSettings
													.getWorldPositionYRatio()
											- jaba1.getHeight() / 2,
											(float) 1.1), scaleTo(0.9f, 0.9f,
											(float) 1.1)), Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba1.remove();
											arb1cen.remove();
											arb2cen.remove();
											arb1de.remove();
											arb2de.remove();

											jaba1 = new Tren(0, 0, false);
											jaba1.setPosition(5300 * AppSettings
													.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());

											// Takes over at the end point (505, 300).
											jaba4iz = new Tren(77, 42, true);
											jaba4iz.setPosition(505
													* AppSettings
															.getWorldPositionXRatio()
													- jaba4iz.getWidth() / 2,
													300
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba4iz
																	.getHeight()
															/ 2);
											jaba4iz.setAnimation(
													anim_jaba12iz, true, true);
											getStage().addActor(jaba4iz);
											getStage().addActor(arb1de);
											getStage().addActor(arb1cen);
											getStage().addActor(arb2cen);
											getStage().addActor(arb2de);

											jaba4iz.addAction(sequence(
													moveTo(420
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba4iz.getWidth()
															/ 2,
															303
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4iz
																			.getHeight()
																	/ 2, 0.6f),
													moveTo(-100
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba4iz
																	.getWidth()
															/ 2,
													290
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba4iz.getHeight()
															/ 2, 3f)));

										}

									}

									)));

						}

					})));
			getStage().addActor(jaba1);

			jaba = new Tren(75, 51, true);
			jaba.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba.getWidth() / 2, 240
					* AppSettings.getWorldPositionYRatio()
					- jaba.getHeight() / 2);
			jaba.setAnimation(anim_jaba9cu, true, true);
			// Starts at 22.5 s. It hands off to jabacu at (423, 272), which hands off to jaba5 at
			// (443, 290).
			jaba.addAction(sequence(
					delay((float) 22.5),
					moveTo(330 * AppSettings.getWorldPositionXRatio()
							- jaba.getWidth() / 2, 250
							* AppSettings.getWorldPositionYRatio()
							- jaba.getHeight() / 2, (float) 2.1),

					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba.setAnimationMomentary(anim_jaba91cu, true,
									anim_jaba91cu, true, false);
							jaba.addAction(sequence(moveTo(420
									* AppSettings.getWorldPositionXRatio()
									- jaba.getWidth() / 2, 268
									* AppSettings.getWorldPositionYRatio()
									- jaba.getHeight() / 2, (float) 1.1),

									Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba.remove();

											jaba = new Tren(0, 0, false);
											jaba.setPosition(5300 * AppSettings
													.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());

											// Worth 10 points while it is on stage.
											jabacu = new Tren(34, 45, true);
											jabacu.setPosition(423
													* AppSettings
															.getWorldPositionXRatio()
													- jabacu.getWidth() / 2,
													272
															* AppSettings
																	.getWorldPositionYRatio()
															- jabacu.getHeight()
															/ 2);
											jabacu.setAnimation(anim_jabacu,
													true, true);

											getStage().addActor(jabacu);
											jabacu.addAction(sequence(moveTo(440
											* AppSettings
													.getWorldPositionXRatio()
											- jabacu.getWidth() / 2, 293
											* AppSettings
													.getWorldPositionYRatio()
											- jabacu.getHeight() / 2,
																		(float) 0.9),

											Actions.run(new Runnable() {

												@Override
												public void run() {
													jabacu.remove();
													arb1cen.remove();
													arb2cen.remove();
													arb1iz.remove();
													arb2iz.remove();

													jabacu = new Tren(0, 0,
															false);
													jabacu.setPosition(
															5300
																	* AppSettings
																			.getWorldPositionXRatio(),
															5500
																	* AppSettings
																			.getWorldPositionYRatio());
													// Takes over close to where jabacu stopped at (440,
													// 293).
													jaba5 = new Tren(71, 47,
															true);
													jaba5.setPosition(
															443
																	* AppSettings
																			.getWorldPositionXRatio()
															- jaba5.getWidth()
															/ 2,
															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba5.getHeight()
																	/ 2);
													jaba5.setAnimation(
															anim_jaba9cu, true,
															true);
													jaba5.setAnimationMomentary(
															anim_jaba92cu,
															true,
															anim_jaba93cu,
															true, false);
													getStage().addActor(jaba5);
													getStage().addActor(arb1cen);
													getStage().addActor(arb1iz);
													getStage().addActor(arb2cen);
													getStage().addActor(arb2iz);

													jaba5.addAction(sequence(
															moveTo(520
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba5.getWidth()
																	/ 2,
																	295
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba5.getHeight()
																			/ 2,
																	0.9f),
															moveTo(655
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba5.getWidth()
																	/ 2,

															305
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba5.getHeight()
																	/ 2, 1.3f),
															Actions.run(new Runnable() {

																@Override
																public void run() {
																	// Puts back the looping animation before the exit
																	// leg.
																	jaba5.setAnimation(
																			anim_jaba9cu,
																			true,
																			true);
																	jaba5.addAction(sequence(moveTo(
																			1300
																					* AppSettings
																							.getWorldPositionXRatio()
																					- jaba5.getWidth()
																					/ 2,
																			295
																					* AppSettings
																							.getWorldPositionYRatio()
																					- jaba5.getHeight()
																					/ 2,
																			3.5f)));

																}

															}

															)));

												}

											}

											)));

										}

									}

									)));

						}

					})));
			getStage().addActor(jaba);

			jaba2 = new Tren(77, 48, true);
			jaba2.setPosition(-100 * AppSettings.getWorldPositionXRatio()
					- jaba2.getWidth() / 2, 235
					* AppSettings.getWorldPositionYRatio()
					- jaba2.getHeight() / 2);
			jaba2.setAnimation(anim_jaba8, true, true);
			// Starts at 22 s and hands off to jaba4 at (330, 245).
			jaba2.addAction(sequence(
					delay((float) 22),
					moveTo(330 * AppSettings.getWorldPositionXRatio()
							- jaba2.getWidth() / 2, 245
							* AppSettings.getWorldPositionYRatio()
							- jaba2.getHeight() / 2, (float) 2.8),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba2.remove();
							arb2iz.remove();
							arb1cen.remove();
							arb1iz.remove();
							rama.remove();

							jaba2 = new Tren(0, 0, false);
							jaba2.setPosition(5300 * AppSettings
									.getWorldPositionXRatio(), 5500
									* AppSettings
											.getWorldPositionYRatio());

							// Takes over at the same (330, 245).
							jaba4 = new Tren(77, 48, true);
							jaba4.setPosition(330
									* AppSettings.getWorldPositionXRatio()
									- jaba4.getWidth() / 2, 245
									* AppSettings.getWorldPositionYRatio()
									- jaba4.getHeight() / 2);
							jaba4.setAnimation(anim_jaba9, true, true);
							jaba4.setAnimationMomentary(anim_jaba9, true,
									anim_jaba9, true, false);
							getStage().addActor(jaba4);
							getStage().addActor(arb2iz);
							getStage().addActor(arb1cen);
							getStage().addActor(arb1iz);
							getStage().addActor(rama);
							jaba4.addAction(sequence(parallel(moveTo(650
									* AppSettings.getWorldPositionXRatio()
									- jaba4.getWidth() / 2, 306
									* AppSettings.getWorldPositionYRatio()
									- jaba4.getHeight() / 2, (float) 1.6),
									scaleTo(0.94f, 0.94f, 0.9f)), moveTo(700
									* AppSettings.getWorldPositionXRatio()
									- jaba4.getWidth() / 2, 310
									* AppSettings.getWorldPositionYRatio()
									- jaba4.getHeight() / 2, 0.3f), Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba4.setAnimationMomentary(anim_jaba8,
													true, anim_jaba8, true, false);
											jaba4.addAction(sequence(moveTo(
													1300
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba4.getWidth()
															/ 2,
													290
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba4.getHeight()
															/ 2, 3f)));

										}

									})));

						}

					})));

			getStage().addActor(jaba2);

			jaba1iz = new Tren(71, 50, true);
			jaba1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
					- jaba1iz.getWidth() / 2, 325
					* AppSettings.getWorldPositionYRatio()
					- jaba1iz.getHeight() / 2);
			jaba1iz.setAnimation(anim_jaba14iz, true, true);
			// Starts at once. The first leg lasts 5.1 s to x 735, then three more legs follow.
			jaba1iz.addAction(sequence(
					delay(0),
					moveTo(735 * AppSettings.getWorldPositionXRatio()
							- jaba1iz.getWidth() / 2, 290
							* AppSettings.getWorldPositionYRatio()
							- jaba1iz.getHeight() / 2, 5.1f),

					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba1iz.setAnimationMomentary(anim_jaba131iz, true,
									anim_jaba13iz, true, false);

							jaba1iz.addAction(sequence(moveTo(650
									* AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2, 275
									* AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, (float) 0.5),

							moveTo(450 * AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2,

							295 * AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, 0.90f),

							moveTo(-100 * AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2,

							280 * AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, (float) 2.3)));

						}

					})));

			getStage().addActor(jaba1iz);

			// arb1 and rama come last, so all series 3 animals draw behind them.
			getStage().addActor(arb1cen);
			getStage().addActor(arb1de);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);

			// The old run2 keeps moving on the stage, but the field now points at a still 2x2
			// actor that is never staged. Series 3 does not start again until a new moving run2 is
			// built.
			run2.setTextureRegion(img_negro, false);
			run2 = new EmptyAbstractActor(2, 2, false);

			// Series 4 starts 35 s after series 3, again with tirador as the timer.
			tirador.addAction(sequence(delay(35), Actions.run(new Runnable() {

				@Override
				public void run() {
					mega.puntos = 0;
					serie.serie = 4;

					jamu.remove();
					jamu1.remove();
					jamu2.remove();
					jamu3.remove();
					jamu4.remove();
					jamu5.remove();
					jatomu.remove();
					jatomu2.remove();
					jamuiz.remove();
					jamu1iz.remove();
					jamu2iz.remove();
					jamu3iz.remove();
					jamu4iz.remove();
					jamu5iz.remove();
					jamu6iz.remove();
					jamufreniz.remove();
					jamucu.remove();
					jamufren.remove();
					jamufreniz2.remove();
					jamucuiz.remove();
					zomuiz.remove();
					arb1de.remove();
					arb1cen.remove();
					arb1iz.remove();
					arb2de.remove();
					arb2cen.remove();
					arb2iz.remove();
					rama.remove();

					// Enters at 12 s. A hit on it scores 1 point and also counts toward mega.
					zorroiz = new Tren(59, 37, true);
					zorroiz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- zorroiz.getWidth() / 2, 280
							* AppSettings.getWorldPositionYRatio()
							- zorroiz.getHeight() / 2);
					zorroiz.setAnimation(anim_zorroiz, true, true);
					zorroiz.addAction(sequence(
							delay(12),
							moveTo(490 * AppSettings.getWorldPositionXRatio()
									- zorroiz.getWidth() / 2, 300
									* AppSettings.getWorldPositionYRatio()
									- zorroiz.getHeight() / 2, 3.7f),

							moveTo(-100 * AppSettings.getWorldPositionXRatio()
									- zorroiz.getWidth() / 2,

							290 * AppSettings.getWorldPositionYRatio()
									- zorroiz.getHeight() / 2, 4f)));

					getStage().addActor(zorroiz);
					getStage().addActor(arb2cen);
					getStage().addActor(arb2de);
					getStage().addActor(arb2iz);

					// Starts at 13.5 s. It hands off to jabacu at (544, 263), which hands off to
					// jaba4 at (425, 288).
					jaba2iz = new Tren(72, 46, true);
					jaba2iz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jaba2iz.getWidth() / 2, 375
							* AppSettings.getWorldPositionYRatio()
							- jaba2iz.getHeight() / 2);
					jaba2iz.setAnimation(anim_jaba9cuiz, true, true);
					jaba2iz.addAction(sequence(
							delay((float) 13.5),
							moveTo(740 * AppSettings.getWorldPositionXRatio()
									- jaba2iz.getWidth() / 2, 265
									* AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, 3.5f),

							moveTo(630 * AppSettings.getWorldPositionXRatio()
									- jaba2iz.getWidth() / 2, 255
									* AppSettings.getWorldPositionYRatio()
									- jaba2iz.getHeight() / 2, 0.8f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba2iz.setAnimationMomentary(
											anim_jaba91cuiz, true,
											anim_jaba91cuiz, true, false);
									jaba2iz.addAction(sequence(moveTo(542
									* AppSettings.getWorldPositionXRatio()
									- jaba2iz.getWidth() / 2, 260
									* AppSettings.getWorldPositionYRatio()
									- jaba2iz.getHeight() / 2, (float) 1.1),

									Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba2iz.remove();
											arb1cen.remove();

											jaba2iz = new Tren(0, 0, false);
											jaba2iz.setPosition(
													5300 * AppSettings
															.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());

											// Worth 10 points while it is on stage.
											jabacu = new Tren(35, 44, true);
											jabacu.setPosition(544
													* AppSettings
															.getWorldPositionXRatio()
													- jabacu.getWidth() / 2,
													263
															* AppSettings
																	.getWorldPositionYRatio()
															- jabacu.getHeight()
															/ 2);
											jabacu.setAnimation(anim_jabacuiz,
													true, true);

											getStage().addActor(jabacu);
											getStage().addActor(arb1cen);
											jabacu.addAction(sequence(moveTo(430
											* AppSettings
													.getWorldPositionXRatio()
											- jabacu.getWidth() / 2, 290
											* AppSettings
													.getWorldPositionYRatio()
											- jabacu.getHeight() / 2,
																		(float) 1.2),

											Actions.run(new Runnable() {

												@Override
												public void run() {
													jabacu.remove();
													arb1cen.remove();
													arb1iz.remove();
													arb2cen.remove();
													arb2iz.remove();

													jabacu = new Tren(0, 0,
															false);
													jabacu.setPosition(
															5300
																	* AppSettings
																			.getWorldPositionXRatio(),
															5500
																	* AppSettings
																			.getWorldPositionYRatio());
													// Takes over near where jabacu stopped at (430,
													// 290).
													jaba4 = new Tren(75, 42,
															true);
													jaba4.setPosition(
															425
																	* AppSettings
																			.getWorldPositionXRatio()
															- jaba4.getWidth()
															/ 2,
															288
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4.getHeight()
																	/ 2);
													jaba4.setAnimation(
															anim_jabacu, true,
															true);
													jaba4.setAnimationMomentary(
															anim_jabagicuiz2,
															true, anim_jaba9cu,
															true, false);
													getStage().addActor(jaba4);
													getStage().addActor(arb1iz);
													getStage().addActor(arb1cen);
													getStage().addActor(arb2cen);
													getStage().addActor(arb2iz);
													jaba4.addAction(sequence(
															moveTo(470
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba4.getWidth()
																	/ 2,
																	293
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba4.getHeight()
																			/ 2,
																	0.7f),
															moveTo(600
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba4.getWidth()
																	/ 2,

															300
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4.getHeight()
																	/ 2, 0.7f),

															moveTo(1300
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba4.getWidth()
																	/ 2,

															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4.getHeight()
																	/ 2, 3.7f)));

												}

											}

											)));

										}

									}

									)));

								}

							})));
					getStage().addActor(jaba2iz);

					// Starts at 13 s. It hands off to jabacuiz at (570, 268), which hands off to
					// jaba4iz at (445, 290).
					jaba1iz = new Tren(74, 48, true);
					jaba1iz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jaba1iz.getWidth() / 2, 370
							* AppSettings.getWorldPositionYRatio()
							- jaba1iz.getHeight() / 2);
					jaba1iz.setAnimation(anim_jaba94cuiz, true, true);
					jaba1iz.addAction(sequence(
							delay((float) 13f),
							moveTo(720 * AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2, 260
									* AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, (float) 3.5),

							moveTo(620 * AppSettings.getWorldPositionXRatio()
									- jaba1iz.getWidth() / 2,

							260 * AppSettings.getWorldPositionYRatio()
									- jaba1iz.getHeight() / 2, (float) 0.7),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba1iz.setAnimationMomentary(anim_jabagicuiz,
											true, anim_jabagicuiz, true, false);
									jaba1iz.addAction(sequence(moveTo(570
											* AppSettings
													.getWorldPositionXRatio()
											- jaba1iz.getWidth() / 2, 268
											* AppSettings
													.getWorldPositionYRatio()
											- jaba1iz.getHeight() / 2,
											(float) 0.5), Actions.run(new Runnable() {

										@Override
										public void run() {
											jaba1iz.remove();
											arb1cen.remove();
											jaba1iz = new Tren(0, 0, false);
											jaba1iz.setPosition(
													5300 * AppSettings
															.getWorldPositionXRatio(),
													5500 * AppSettings
															.getWorldPositionYRatio());
											// Worth 10 points while it is on stage.
											jabacuiz = new Tren(51, 47, true);
											jabacuiz.setPosition(
													570
															* AppSettings
																	.getWorldPositionXRatio()
															- jabacuiz
																	.getWidth()
															/ 2,
													268
															* AppSettings
																	.getWorldPositionYRatio()
															- jabacuiz
																	.getHeight()
															/ 2);
											jabacuiz.setAnimation(
													anim_jabacu2iz, true, true);
											jabacuiz.setAnimationMomentary(anim_jabacu2iz,
													true, anim_jabacu21iz, true,
													false);
											getStage().addActor(jabacuiz);
											getStage().addActor(arb1cen);
											jabacuiz.addAction(sequence(moveTo(445
											* AppSettings
													.getWorldPositionXRatio()
											- jabacuiz.getWidth() / 2, 290
											* AppSettings
													.getWorldPositionYRatio()
											- jabacuiz.getHeight() / 2,
																		(float) 1),

											Actions.run(new Runnable() {

												@Override
												public void run() {
													jabacuiz.remove();
													arb1cen.remove();
													arb1de.remove();
													arb2cen.remove();
													arb2de.remove();

													jabacuiz = new Tren(0, 0,
															false);
													jabacuiz.setPosition(
															5300
																	* AppSettings
																			.getWorldPositionXRatio(),
															5500
																	* AppSettings
																			.getWorldPositionYRatio());
													// Takes over at the same (445, 290).
													jaba4iz = new Tren(75, 42,
															true);
													jaba4iz.setPosition(
															445
																	* AppSettings
																			.getWorldPositionXRatio()
															- jaba4iz
																	.getWidth()
															/ 2,
															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba4iz.getHeight()
																	/ 2);
													jaba4iz.setAnimation(
															anim_jabacu, true,
															true);
													jaba4iz.setAnimationMomentary(
															anim_jaba93cuiz,
															true,
															anim_jaba9cuiz,
															true, false);
													getStage().addActor(jaba4iz);
													getStage().addActor(arb1de);
													getStage().addActor(arb1cen);
													getStage().addActor(arb2cen);
													getStage().addActor(arb2de);
													jaba4iz.addAction(sequence(moveTo(350
													* AppSettings
															.getWorldPositionXRatio()
													- jaba4iz.getWidth() / 2,
													295
															* AppSettings
																	.getWorldPositionYRatio()
															- jaba4iz.getHeight()
															/ 2,
																			0.8f),
																			moveTo(280
																			* AppSettings
																			.getWorldPositionXRatio()
																			- jaba4iz.getWidth() / 2,

																			300 * AppSettings.getWorldPositionYRatio()
																			- jaba4iz.getHeight() / 2,
																			0.7f),

																			moveTo(-100 * AppSettings
																			.getWorldPositionXRatio()
																					- jaba4iz.getWidth() / 2,

																					290 * AppSettings.getWorldPositionYRatio()
																					- jaba4iz.getHeight() / 2,
																					2.7f)));

												}

											}

											)));

										}

									}

									)));

								}

							})));
					getStage().addActor(jaba1iz);

					// Starts at 14 s and hands off to jaba3 at (568, 290).
					jabaiz = new Tren(77, 43, true);
					jabaiz.setPosition(1300
							* AppSettings.getWorldPositionXRatio()
							- jabaiz.getWidth() / 2, 310
							* AppSettings.getWorldPositionYRatio()
							- jabaiz.getHeight() / 2);
					jabaiz.setAnimation(anim_jaba12iz, true, true);

					jabaiz.addAction(sequence(
							delay(14),
							moveTo(700 * AppSettings.getWorldPositionXRatio()
									- jabaiz.getWidth() / 2, 265
									* AppSettings.getWorldPositionYRatio()
									- jabaiz.getHeight() / 2, (float) 4.3),

							moveTo(570 * AppSettings.getWorldPositionXRatio()
									- jabaiz.getWidth() / 2, 275
									* AppSettings.getWorldPositionYRatio()
									- jabaiz.getHeight() / 2, (float) 1.1),

							Actions.run(new Runnable() {

								@Override
								public void run() {
									jabaiz.setAnimationMomentary(
											anim_jabagiraiz, true,
											anim_jabagiraiz, true, false);
									// Shrinks to 0.94 instantly and then makes two short moves.
									jabaiz.addAction(sequence(
											scaleTo(0.94f, 0.94f, 0), moveTo(
													560
															* AppSettings
																	.getWorldPositionXRatio()
															- jabaiz.getWidth()
															/ 2, 280
															* AppSettings
																	.getWorldPositionYRatio()
															- jabaiz.getHeight()
															/ 2, 0.7f),

											parallel(moveTo(570
													* AppSettings
															.getWorldPositionXRatio()
													- jabaiz.getWidth() / 2,

											290 * AppSettings
													.getWorldPositionYRatio()
													- jabaiz.getHeight() / 2,
													0.5f)), Actions.run(new Runnable() {

												@Override
												public void run() {
													jabaiz.remove();
													arb1cen.remove();
													arb1iz.remove();
													arb2iz.remove();

													jabaiz = new Tren(0, 0,
															false);
													jabaiz.setPosition(
															5300
																	* AppSettings
																			.getWorldPositionXRatio(),
															5500
																	* AppSettings
																			.getWorldPositionYRatio());
													// Takes over at (568, 290) and leaves to the right.
													jaba3 = new Tren(69, 42,
															true);
													jaba3.setPosition(
															568
																	* AppSettings
																			.getWorldPositionXRatio()
															- jaba3.getWidth()
															/ 2,
															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba3.getHeight()
																	/ 2);
													jaba3.setAnimation(
															anim_jaba13, true,
															true);
													getStage().addActor(jaba3);
													getStage().addActor(arb1iz);
													getStage().addActor(arb1cen);
													getStage().addActor(arb2iz);

													jaba3.addAction(sequence(
															moveTo(640
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba3.getWidth()
																	/ 2,
																	305
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba3.getHeight()
																			/ 2,
																	0.6f),
															moveTo(1300
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba3.getWidth()
																	/ 2,

															290
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba3.getHeight()
																	/ 2, 3f)));

												}

											}

											)));

								}

							})));
					getStage().addActor(jabaiz);

					// When hit, this actor does not die. The hit block puts a new live actor in
					// jaba2, which can be hit again.
					jabaimp = new Tren(74, 43, true);
					jabaimp.setPosition(-100
							* AppSettings.getWorldPositionXRatio()
							- jabaimp.getWidth() / 2, 270
							* AppSettings.getWorldPositionYRatio()
							- jabaimp.getHeight() / 2);
					jabaimp.setAnimation(anim_jabali, true, true);
					// The move runs for 3.7 s and the shrink for 2 s. The sequence ends after the
					// longer one.
					jabaimp.addAction(sequence(
							delay((float) 1.6),
							moveTo(310 * AppSettings.getWorldPositionXRatio()
									- jabaimp.getWidth() / 2, 270
									* AppSettings.getWorldPositionYRatio()
									- jabaimp.getHeight() / 2, 2.6f),
							parallel(moveTo(1300
									* AppSettings.getWorldPositionXRatio()
									- jabaimp.getWidth() / 2, 310
									* AppSettings.getWorldPositionYRatio()
									- jabaimp.getHeight() / 2, (float) 3.7),
									scaleTo(0.94f, 0.94f, 2f))));
					getStage().addActor(jabaimp);

					jaba1 = new Tren(74, 49, true);
					jaba1.setPosition(-100 * AppSettings.getWorldPositionXRatio()
							- jaba1.getWidth() / 2, 270
							* AppSettings.getWorldPositionYRatio()
							- jaba1.getHeight() / 2);
					jaba1.setAnimation(anim_jabalina2, true, true);
					jaba1.addAction(sequence(
							delay((float) 0.5),
							moveTo(310 * AppSettings.getWorldPositionXRatio()
									- jaba1.getWidth() / 2, 270
									* AppSettings.getWorldPositionYRatio()
									- jaba1.getHeight() / 2, 2.6f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba1.setAnimationMomentary(
											anim_jabalina21, true,
											anim_jabalina22, true, false);
									jaba1.addAction(sequence(
											moveTo(410 * AppSettings
													.getWorldPositionXRatio()
													- jaba1.getWidth() / 2, 295
													* AppSettings
															.getWorldPositionYRatio()
													- jaba1.getHeight() / 2, (float) 0.5),
													parallel(
															moveTo(1300
																	* AppSettings
																			.getWorldPositionXRatio()
																	- jaba1.getWidth()
																	/ 2,
																	310
																			* AppSettings
																					.getWorldPositionYRatio()
																			- jaba1.getHeight()
																			/ 2,
																	(float) 3.7),
															scaleTo(0.94f, 0.94f,
																	2f))));

								}

							})));
					getStage().addActor(jaba1);

					jaba = new Tren(75, 52, true);
					jaba.setPosition(-100 * AppSettings.getWorldPositionXRatio()
							- jaba.getWidth() / 2, 250
							* AppSettings.getWorldPositionYRatio()
							- jaba.getHeight() / 2);
					jaba.setAnimation(anim_jabalina, true, true);
					jaba.addAction(sequence(
							delay(0),
							moveTo(295 * AppSettings.getWorldPositionXRatio()
									- jaba.getWidth() / 2, 260
									* AppSettings.getWorldPositionYRatio()
									- jaba.getHeight() / 2, 2.5f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jaba.setAnimationMomentary(anim_jabalina1,
											true, anim_jabalina11, true, false);

									jaba.addAction(sequence(
											moveTo(400 * AppSettings
													.getWorldPositionXRatio()
													- jaba.getWidth() / 2, 280
													* AppSettings
															.getWorldPositionYRatio()
													- jaba.getHeight() / 2,
													(float) 0.4),
											parallel(
													moveTo(1300
															* AppSettings
																	.getWorldPositionXRatio()
															- jaba.getWidth()
															/ 2,
															319
																	* AppSettings
																			.getWorldPositionYRatio()
																	- jaba.getHeight()
																	/ 2,
															(float) 3.9),
													scaleTo(0.94f, 0.94f,
															2f))));

								}

							})));
					getStage().addActor(jaba);

					// jabato and jabato2 score 1 point each but do not raise mega or set suma.
					jabato2 = new Tren(64, 37, true);
					jabato2.setPosition(-100
							* AppSettings.getWorldPositionXRatio()
							- jabato2.getWidth() / 2, 250
							* AppSettings.getWorldPositionYRatio()
							- jabato2.getHeight() / 2);
					jabato2.setAnimation(anim_jabato, true, true);
					jabato2.addAction(sequence(delay((float) 1.1), moveTo(300
							* AppSettings.getWorldPositionXRatio()
							- jabato2.getWidth() / 2, 267
							* AppSettings.getWorldPositionYRatio()
							- jabato2.getHeight() / 2, 2.3f), Actions.run(new Runnable() {

						@Override
						public void run() {
							jabato2.setAnimationMomentary(anim_jabato1, true,
									anim_jabato11, true, false);

							jabato2.addAction(sequence(moveTo(400
							* AppSettings.getWorldPositionXRatio()
							- jabato2.getWidth() / 2, 289
							* AppSettings.getWorldPositionYRatio()
							- jabato2.getHeight() / 2, (float) 0.5), parallel(moveTo(1300
									* AppSettings.getWorldPositionXRatio()
									- jabato2.getWidth() / 2, 280
									* AppSettings.getWorldPositionYRatio()
									- jabato2.getHeight() / 2, (float) 3.3),
									scaleTo(0.95f, 0.95f, 2f))));

						}

					})));
					getStage().addActor(jabato2);

					jabato = new Tren(60, 37, true);
					jabato.setPosition(-100 * AppSettings.getWorldPositionXRatio()
							- jabato.getWidth() / 2, 240
							* AppSettings.getWorldPositionYRatio()
							- jabato.getHeight() / 2);
					jabato.setAnimation(anim_jabato2, true, true);
					jabato.addAction(sequence(
							delay(0.3f),
							moveTo(320 * AppSettings.getWorldPositionXRatio()
									- jabato.getWidth() / 2, 250
									* AppSettings.getWorldPositionYRatio()
									- jabato.getHeight() / 2, 2.5f),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jabato.setAnimationMomentary(anim_jabato21,
											true, anim_jabato22, true, false);

									jabato.addAction(sequence(
											moveTo(390 * AppSettings
													.getWorldPositionXRatio()
													- jabato.getWidth() / 2,260
													* AppSettings
															.getWorldPositionYRatio()
													- jabato.getHeight() /2, (float) 0.4),
																				parallel(
																						moveTo(1300
																								* AppSettings
																										.getWorldPositionXRatio()
																								- jabato.getWidth()
																								/ 2,
																								300
																										* AppSettings
																												.getWorldPositionYRatio()
																										- jabato.getHeight()
																										/ 2,
																								(float) 3.7),
																						scaleTo(0.95f, 0.95f,
																								2f))));

								}

							})));
					getStage().addActor(jabato);
					getStage().addActor(arb1cen);
					getStage().addActor(arb1de);
					getStage().addActor(arb1iz);
					getStage().addActor(rama);

					// Closes the loop. It travels from (0, -1300) to (300, 300) in 34 s, and
					// reaching megaraya restarts series 1.
					run = new EmptyAbstractActor(50, 50, true);
					run.setTextureRegion(img_negro, false);
					run.setPosition(0, -1300);
					run.addAction(moveTo(300, 300, 34));
					getStage().addActor(run);

				}

			})));

		}

		// Resets the sight. It plays a sound, hides the sight, parks bala and brings the sight
		// back 0.2 s later.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona0, bala)) {
			tirador.setAnimationMomentary(anim_carga2, true, anim_para2, true,
					false);
			mira.remove();

			crapido.play();
			fase.fase = 0;
			bala.remove();
			// bala is parked at (-7370, 9790) * ratio rather than nulled, so every later check in
			// this frame still has an actor to test.
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			// The parked sight cannot meet bala, so no miss can be counted until the real sight
			// returns.
			mira = new Tren(0, 0, false);
			mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300
					* AppSettings.getWorldPositionYRatio());
			// negro is used only as the timer for the delayed Runnable.
			negro.addAction(sequence(delay(0.2f), Actions.run(new Runnable() {

				@Override
				public void run() {
					fase.fase = 1;
					mira = new Tren(45, 45, true);
					mira.setAnimation(anim_mira, true, true);
					// With a ratio of 1 and the 45x45 sight, this places it at (427.5, 237.5),
					// centred on (450, 260).
					mira.setPosition(
							450 * AppSettings.getWorldPositionXRatio()
									- mira.getWidth() / 2, 260
									* AppSettings.getWorldPositionYRatio()
									- mira.getHeight() / 2);
					getStage().addActor(mira);

				}

			})));
		}

		// The aiming zones do not park bala, so the same shot still reaches the tree and animal
		// checks below in this frame. With rifle.modo 1, tirador plays a reload animation and the
		// load sound, and returns to anim_para3 after 1.2 s. With modo 2 there is no reload. With
		// any other modo only bala1 and bala2 are removed. Across the zones, zona10 and zona5
		// reload with anim_carga3, zona7, zona6 and zona1 with anim_carga1, and the rest with
		// anim_carga2.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona11, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira11, true, anim_carga2,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			} else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira11, true, anim_para3,
						true, false);

			}
		}
		// Same pattern as zona11, with this zone's own shooting animation.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira3, true, anim_carga2,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			} else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira3, true, anim_para3,
						true, false);

			}
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(zona10, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira10, true, anim_carga3,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			} else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira10, true, anim_para3,
						true, false);

			}
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(zona9, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira9, true, anim_carga2,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			}

			else if (rifle.modo == 2) {
				tirador
						.setAnimationMomentary(anim_tira9, true, anim_para3,
								true, false);

			}
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(zona8, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira8, true, anim_carga2,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			} else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira8, true, anim_para3,
						true, false);

			}
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(zona7, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira7, true, anim_carga1,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			}

			else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira7, true, anim_para3,
						true, false);

			}
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(zona6, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira6, true, anim_carga1,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			} else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira6, true, anim_para3,
						true, false);

			}
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(zona5, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira5, true, anim_carga3,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			}

			else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira5, true, anim_para3,
						true, false);

			}
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira4, true, anim_carga2,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			}

			else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira4, true, anim_para3,
						true, false);

			}
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira2, true, anim_carga2,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			}

			else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira2, true, anim_para3,
						true, false);

			}
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) {
			bala2.remove();
			bala1.remove();
			if (rifle.modo == 1) {
				tirador.setAnimationMomentary(anim_tira1, true, anim_carga1,
						true, false);
				cargar.play();
				tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						tirador.setAnimation(anim_para3, true, true);
					}

				})));

			} else if (rifle.modo == 2) {
				tirador.setAnimationMomentary(anim_tira1, true, anim_para3,
						true, false);

			}
		}

		// A tree hit counts as a miss. It uses one shot from balas, lowers fallote.falladas and
		// raises dust at the sight. Because it comes before every animal check, a shot overlapping
		// arb011 and an animal counts only for the tree.
		if (CollisionDetector.getActorsCollisionFromRectangles(arb011, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			// remove() only detaches the sight from the stage and keeps its position, so polvo
			// below can still be placed from it.
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			// With a ratio of 1 and the 45x45 sight, the offsets are x + 10 - 22.5 = x - 12.5 and
			// y - 22.5.
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			// The dust drifts 1 unit right and 10 up over 1.5 s, in unscaled units.
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		// Same as the arb011 block for this tree area.
		if (CollisionDetector.getActorsCollisionFromRectangles(arb012, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(arb013, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(arb014, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(arb015, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		// Hit on jabato. It scores 1 point but leaves mega and suma unchanged.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabato, bala)) {
			balas.balas = balas.balas - 1;
			// The actor is removed first, but its position is still read below. It is replaced by
			// the parked dummy only at the end of the block, after the spawned animation has been
			// placed.
			jabato.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			// The spawned animation starts at the hit actor's position plus a small fixed offset.
			jatomu = new EmptyAbstractActor(48, 31, true);
			jatomu.setY((jabato.getY() + 7));
			jatomu.setX((jabato.getX() + 5));
			jatomu.setAnimation(anim_jatomu, true, false);
			// moveBy subtracts half the spawned actor's size. With a ratio of 1 and a 48x31 actor,
			// it moves by (90 - 24, 10 - 15.5) = (66, -5.5). It is removed 2 s after the move
			// ends.
			jatomu.addAction(sequence(moveBy(90
					* AppSettings.getWorldPositionXRatio() - jatomu.getWidth()
					/ 2, 10 * AppSettings.getWorldPositionYRatio()
					- jatomu.getHeight() / 2, (float) 0.90),
					delay((float) 2), Actions.run(new Runnable() {

						@Override
						public void run() {
							jatomu.remove();

						}

					})));
			getStage().addActor(jatomu);
			// The trees are re-added after the spawned animation so it draws behind them, like the
			// live animals.
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			// Parked so the same field cannot score twice.
			jabato = new Tren(0, 0, false);
			jabato.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(jabato2, bala)) {
			balas.balas = balas.balas - 1;
			jabato2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jatomu2 = new EmptyAbstractActor(62, 33, true);
			jatomu2.setY((jabato2.getY()));
			jatomu2.setX((jabato2.getX() + 5));
			jatomu2.setAnimation(anim_jatomu2, true, false);
			jatomu2.addAction(sequence(moveBy(120
					* AppSettings.getWorldPositionXRatio()
					- jatomu2.getWidth() / 2, 10
					* AppSettings.getWorldPositionYRatio()
					- jatomu2.getHeight() / 2, (float) 1.3), delay((float) 2),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jatomu2.remove();
						}

					})));

			getStage().addActor(jatomu2);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			jabato2 = new Tren(0, 0, false);
			jabato2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}
		// Hit on jabaimp. The score rises, and jaba2 is replaced by a new live actor at the same
		// spot that walks off using anim_jabaimp.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabaimp, bala)) {
			balas.balas = balas.balas - 1;
			jabaimp.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			chillido.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			// This actor is still a target, since the jaba2 check runs on every frame. It can be
			// shot for another point before it leaves.
			jaba2 = new Tren(72, 41, true);
			jaba2.setY((jabaimp.getY()));
			jaba2.setX((jabaimp.getX()));
			jaba2.setAnimation(anim_jabaimp, true, true);
			jaba2.addAction(sequence(
					moveBy(80 * AppSettings.getWorldPositionXRatio()
							- jaba2.getWidth() / 2, 15
							* AppSettings.getWorldPositionYRatio()
							- jaba2.getHeight() / 2, (float) 1.3),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jaba2.setAnimationMomentary(anim_jabali, true,
									anim_jabali, true, false);

							// moveBy of 1900 * ratio minus half its width carries it well past the
							// right edge, 1300, over 9.1 s.
							jaba2.addAction(sequence(moveBy(1900
									* AppSettings.getWorldPositionXRatio()
									- jaba2.getWidth() / 2, 100
									* AppSettings.getWorldPositionYRatio()
									- jaba2.getHeight() / 2, (float) 9.1)));

						}

					})));

			getStage().addActor(jaba2);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			// Every animal hit except jabato and jabato2 raises mega by 1 and sets suma.fase to 1.
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabaimp = new Tren(0, 0, false);
			jabaimp.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba. The old jamu is removed before a new one is made, so each spawned-animation
		// field has at most one actor on stage.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba, bala)) {
			balas.balas = balas.balas - 1;
			jaba.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu = new EmptyAbstractActor(63, 45, true);
			jamu.setY((jaba.getY() + 5));
			jamu.setX((jaba.getX()));
			jamu.setAnimation(anim_jamu11, true, false);
			// With a ratio of 1 and a 63x45 actor, the move is (110 - 31.5, 8 - 22.5) = (78.5,
			// -14.5) over 1.3 s.
			jamu.addAction(sequence(moveBy(110
					* AppSettings.getWorldPositionXRatio() - jamu.getWidth()
					/ 2, 8 * AppSettings.getWorldPositionYRatio()
					- jamu.getHeight() / 2, (float) 1.3), delay((float) 2),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu.remove();
						}

					})));
			getStage().addActor(jamu);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba = new Tren(0, 0, false);
			jaba.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba1. The spawned animation makes two moves and changes animation between them.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba1, bala)) {
			balas.balas = balas.balas - 1;
			jaba1.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu1 = new EmptyAbstractActor(60, 42, true);
			jamu1.setY((jaba1.getY() + 7));
			jamu1.setX((jaba1.getX() + 9));
			jamu1.setAnimation(anim_jamu13, true, false);
			jamu1.addAction(sequence(
					moveBy(90 * AppSettings.getWorldPositionXRatio()
							- jamu1.getWidth() / 2, 14
							* AppSettings.getWorldPositionYRatio()
							- jamu1.getHeight() / 2, (float) 1.5),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu1.setAnimationMomentary(anim_jamu131, true,
									anim_jamu131, true, false);

							jamu1.addAction(sequence(moveBy(130
									* AppSettings.getWorldPositionXRatio()
									- jamu1.getWidth() / 2, 0
									* AppSettings.getWorldPositionYRatio()
									- jamu1.getHeight() / 2, (float) 1.9),
									delay((float) 2), Actions.run(new Runnable() {

										@Override
										public void run() {
											jamu1.remove();

										}

									})));

						}

					})));

			getStage().addActor(jamu1);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba1 = new Tren(0, 0, false);
			jaba1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba2. This also covers the actor that replaces jabaimp after a hit.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba2, bala)) {
			balas.balas = balas.balas - 1;
			jaba2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu2.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu2 = new EmptyAbstractActor(63, 46, true);
			jamu2.setY((jaba2.getY() + 5));
			jamu2.setX((jaba2.getX() + 7));
			jamu2.setAnimation(anim_jamu6, true, true);
			jamu2.setAnimationMomentary(anim_jamu6, true, anim_jamu61, true,
					false);
			// Two moveBy legs in a row. Each subtracts half the actor's size again, so the size
			// offset is applied twice.
			jamu2.addAction(sequence(moveBy(90
					* AppSettings.getWorldPositionXRatio() - jamu2.getWidth()
					/ 2, 10 * AppSettings.getWorldPositionYRatio()
					- jamu2.getHeight() / 2, (float) 0.90), moveBy(50
					* AppSettings.getWorldPositionXRatio() - jamu2.getWidth()
					/ 2, 15 * AppSettings.getWorldPositionYRatio()
					- jamu2.getHeight() / 2, (float) 1.3), Actions.run(new Runnable() {

				@Override
				public void run() {
					jamu2.setAnimation(anim_jamu62, true, false);
					jamu2.setAnimationMomentary(anim_jamu62, true, anim_jamu62,
							true, false);
					jamu2.addAction(sequence(moveBy(45
							* AppSettings.getWorldPositionXRatio()
							- jamu2.getWidth() / 2, 20
							* AppSettings.getWorldPositionYRatio()
							- jamu2.getHeight() / 2, (float) 0.7), delay(2),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jamu2.remove();

								}

							})));
				}

			})));
			getStage().addActor(jamu2);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba2 = new Tren(0, 0, false);
			jaba2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jabaiz. Its spawned animation waits 20 s after its 1 s move, changes animation,
		// and is removed 2 s later. That is unless a series start removes it first.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabaiz, bala)) {
			balas.balas = balas.balas - 1;
			jabaiz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamuiz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamuiz = new EmptyAbstractActor(63, 40, true);
			jamuiz.setY((jabaiz.getY()));
			jamuiz.setX((jabaiz.getX() + 9));
			jamuiz.setAnimation(anim_jamuiz, true, true);
			jamuiz.setAnimationMomentary(anim_jamuiz, true, anim_jamuiz101,
					true, false);

			jamuiz.addAction(sequence(moveBy(-90
					* AppSettings.getWorldPositionXRatio() - jamuiz.getWidth()
					/ 2, 12 * AppSettings.getWorldPositionYRatio()
					- jamuiz.getHeight() / 2, (float) 1), delay((float) 20),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamuiz.setAnimation(anim_jamuiz101, true, false);
							jamuiz.addAction(sequence(delay((float) 2), Actions.run(new Runnable() {

								@Override
								public void run() {
									jamuiz.remove();

								}

							})));
						}

					})));
			getStage().addActor(jamuiz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabaiz = new Tren(0, 0, false);
			jabaiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba1iz. Moves to the left, since x is negative.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba1iz, bala)) {
			balas.balas = balas.balas - 1;
			jaba1iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu1iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu1iz = new EmptyAbstractActor(68, 48, true);
			jamu1iz.setY((jaba1iz.getY()));
			jamu1iz.setX((jaba1iz.getX() - 7));

			jamu1iz.setAnimation(anim_jamu6iz, true, false);
			jamu1iz.addAction(sequence(moveBy(-90
					* AppSettings.getWorldPositionXRatio()
					- jamu1iz.getWidth() / 2, 0
					* AppSettings.getWorldPositionYRatio()
					- jamu1iz.getHeight() / 2, (float) 1.8), delay((float) 2),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu1iz.remove();

						}

					})));
			getStage().addActor(jamu1iz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba1iz = new Tren(0, 0, false);
			jaba1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba2iz. The spawned animation changes animation between its two leftward moves.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba2iz, bala)) {
			balas.balas = balas.balas - 1;
			jaba2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu2iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu2iz = new EmptyAbstractActor(57, 39, true);
			jamu2iz.setY((jaba2iz.getY() + 5));
			jamu2iz.setX((jaba2iz.getX() - 3));
			jamu2iz.setAnimation(anim_jamu11iz, true, false);

			jamu2iz.addAction(sequence(moveBy(-40
					* AppSettings.getWorldPositionXRatio()
					- jamu2iz.getWidth() / 2, 0
					* AppSettings.getWorldPositionYRatio()
					- jamu2iz.getHeight() / 2, (float) 1.5),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu2iz.setAnimationMomentary(anim_jamu111iz, true,
									anim_jamu111iz, true, false);

							jamu2iz.addAction(sequence(moveBy(-50
									* AppSettings.getWorldPositionXRatio()
									- jamu2iz.getWidth() / 2, 2
									* AppSettings.getWorldPositionYRatio()
									- jamu2iz.getHeight() / 2, (float) 1.4),
									delay((float) 2), Actions.run(new Runnable() {

										@Override
										public void run() {
											jamu2iz.remove();

										}

									})));

						}

					})));
			getStage().addActor(jamu2iz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba2iz = new Tren(0, 0, false);
			jaba2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// The second tree group is checked after jabato through jaba2iz but before jaba3 onward. A
		// shot overlapping one of these trees and one of the earlier animals scores the animal.
		// Overlapping a later animal counts as a tree miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(arb021, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(arb022, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(arb023, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		if (CollisionDetector.getActorsCollisionFromRectangles(arb024, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(arb025, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1.0f);
			disparo2.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(anim_polvo, true, false);
			polvo.setY((mira.getY() + 0 * AppSettings
					.getWorldPositionYRatio() - mira.getHeight() / 2));
			polvo.setX((mira.getX() + 10 * AppSettings
					.getWorldPositionXRatio() - mira.getWidth() / 2));
			polvo.addAction(moveBy(1.0f, 10, 1.5f));
			getStage().addActor(polvo);
			fallote.falladas = fallote.falladas - 1;
		}

		// Hit on jaba3. The spawned animation makes three moveBy legs before it is removed.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba3, bala)) {
			balas.balas = balas.balas - 1;
			jaba3.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu3.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu3 = new EmptyAbstractActor(66, 41, true);
			jamu3.setY((jaba3.getY() + 5));
			jamu3.setX((jaba3.getX() + 7));
			jamu3.setAnimation(anim_jamu10, true, false);

			jamu3.addAction(sequence(moveBy(70
					* AppSettings.getWorldPositionXRatio() - jamu3.getWidth()
					/ 2, 10 * AppSettings.getWorldPositionYRatio()
					- jamu3.getHeight() / 2, (float) 0.7), moveBy(80
					* AppSettings.getWorldPositionXRatio() - jamu3.getWidth()
					/ 2, 15 * AppSettings.getWorldPositionYRatio()
					- jamu3.getHeight() / 2, (float) 1), Actions.run(new Runnable() {

				@Override
				public void run() {
					jamu3.setAnimationMomentary(anim_jamu101, true,
							anim_jamu101, true, false);

					jamu3.addAction(sequence(moveBy(45
							* AppSettings.getWorldPositionXRatio()
							- jamu3.getWidth() / 2, 20
							* AppSettings.getWorldPositionYRatio()
							- jamu3.getHeight() / 2, (float) 0.7), delay((float) 2),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jamu3.remove();
								}

							})));

				}

			})));

			getStage().addActor(jamu3);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba3 = new Tren(0, 0, false);
			jaba3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba3iz.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba3iz, bala)) {
			balas.balas = balas.balas - 1;
			jaba3iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu3iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu3iz = new EmptyAbstractActor(62, 38, true);
			jamu3iz.setY((jaba3iz.getY() + 7));
			jamu3iz.setX((jaba3iz.getX() - 5));
			jamu3iz.setAnimation(anim_jamu10iz, true, false);

			jamu3iz.addAction(sequence(moveBy(-20 * AppSettings.getWorldPositionXRatio()
					- jamu4.getWidth() / 2, 5 * AppSettings.getWorldPositionYRatio()
					- jamu4.getHeight() / 2, (float) 0.8), delay((float) 2),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu3iz.remove();

						}

					})));
			getStage().addActor(jamu3iz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba3iz = new Tren(0, 0, false);
			jaba3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba4.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba4, bala)) {
			balas.balas = balas.balas - 1;
			jaba4.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu4.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu4 = new EmptyAbstractActor(59, 36, true);
			jamu4.setY((jaba4.getY() + 5));
			jamu4.setX((jaba4.getX() + 9));
			jamu4.setAnimation(anim_jamu12, true, false);

			jamu4.addAction(sequence(moveBy(90
					* AppSettings.getWorldPositionXRatio() - jamu4.getWidth()
					/ 2, 10 * AppSettings.getWorldPositionYRatio()
					- jamu4.getHeight() / 2, (float) 0.8), delay((float) 2),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu4.remove();

						}

					})));
			getStage().addActor(jamu4);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba4 = new Tren(0, 0, false);
			jaba4.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba4iz.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba4iz, bala)) {
			balas.balas = balas.balas - 1;
			jaba4iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu4iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu4iz = new EmptyAbstractActor(65, 45, true);
			jamu4iz.setY((jaba4iz.getY() + 5));
			jamu4iz.setX((jaba4iz.getX() - 9));
			jamu4iz.setAnimation(anim_jamu12iz, true, false);

			jamu4iz.addAction(sequence(moveBy(-90 * AppSettings.getWorldPositionXRatio()
					- jamu4iz.getWidth() / 2, 0 * AppSettings.getWorldPositionYRatio()
					- jamu4iz.getHeight() / 2, (float) 1.3), delay((float) 2),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu4iz.remove();

						}

					})));
			getStage().addActor(jamu4iz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba4iz = new Tren(0, 0, false);
			jaba4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba5. The spawned animation starts exactly at jaba5's position, with no offset.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba5, bala)) {
			balas.balas = balas.balas - 1;
			jaba5.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu5.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu5 = new EmptyAbstractActor(71, 37, true);
			jamu5.setY((jaba5.getY()));
			jamu5.setX((jaba5.getX()));
			jamu5.setAnimation(anim_jamu, true, false);

			jamu5.addAction(sequence(moveBy(120
					* AppSettings.getWorldPositionXRatio() - jamu5.getWidth()
					/ 2, 5 * AppSettings.getWorldPositionYRatio()
					- jamu5.getHeight() / 2, (float) 1.2), delay((float) 2),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu5.remove();

						}

					})));
			getStage().addActor(jamu5);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba5 = new Tren(0, 0, false);
			jaba5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba5iz.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba5iz, bala)) {
			balas.balas = balas.balas - 1;
			jaba5iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu5iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu5iz = new EmptyAbstractActor(60, 43, true);
			jamu5iz.setY((jaba5iz.getY() + 5));
			jamu5iz.setX((jaba5iz.getX() + 7));
			jamu5iz.setAnimation(anim_jamu6, true, true);
			jamu5iz.setAnimationMomentary(anim_jamu5iz, true, anim_jamu51iz,
					true, false);
			jamu5iz.addAction(sequence(moveBy(-30
					* AppSettings.getWorldPositionXRatio()
					- jamu5iz.getWidth() / 2, 10
					* AppSettings.getWorldPositionYRatio()
					- jamu5iz.getHeight() / 2, (float) 0.9), moveBy(-10
					* AppSettings.getWorldPositionXRatio() - jamu5iz.getWidth()
					/ 2, 15 * AppSettings.getWorldPositionYRatio()
					- jamu5iz.getHeight() / 2, (float) 1.3), Actions.run(new Runnable() {

				@Override
				public void run() {
					jamu5iz.setAnimation(anim_jamu5iz, true, false);
					jamu5iz.setAnimationMomentary(anim_jamu52iz, true,
							anim_jamu52iz, true, false);

					jamu5iz.addAction(sequence(moveBy(10
							* AppSettings.getWorldPositionXRatio()
							- jamu5iz.getWidth() / 2, 20
							* AppSettings.getWorldPositionYRatio()
							- jamu5iz.getHeight() / 2, (float) 0.5),
							delay((float) 2), Actions.run(new Runnable() {

								@Override
								public void run() {
									jamu5iz.remove();

								}

							})));

				}

			})));

			getStage().addActor(jamu5iz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba5iz = new Tren(0, 0, false);
			jaba5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on jaba6iz.
		if (CollisionDetector.getActorsCollisionFromRectangles(jaba6iz, bala)) {
			balas.balas = balas.balas - 1;
			jaba6iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			jamu6iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			jamu6iz = new EmptyAbstractActor(62, 37, true);
			jamu6iz.setY((jaba6iz.getY()));
			jamu6iz.setX((jaba6iz.getX()));

			jamu6iz.setAnimation(anim_jamu2iz, true, false);
			jamu6iz.addAction(sequence(
					moveBy(-90 * AppSettings.getWorldPositionXRatio()
							- jamu6iz.getWidth() / 2, 0
							* AppSettings.getWorldPositionYRatio()
							- jamu6iz.getHeight() / 2,
							(float) 1.3),

					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamu6iz.setAnimationMomentary(anim_jamu21iz, true,
									anim_jamu21iz, true, false);
							jamu6iz.addAction(sequence(
									moveBy(-20
											* AppSettings
													.getWorldPositionXRatio()
											- jamu6iz.getWidth() / 2,

									10 * AppSettings.getWorldPositionYRatio()
											- jamu6iz.getHeight() / 2,
											(float) 0.6), delay((float) 2), Actions.run(new Runnable() {

										@Override
										public void run() {
											jamu6iz.remove();

										}

									})));

						}

					})));

			getStage().addActor(jamu6iz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jaba6iz = new Tren(0, 0, false);
			jaba6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// A hit on jabacu is worth 10 points. A label shows above the hit spot and is removed
		// after 0.5 s, when the fallo sound plays.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabacu, bala)) {
			balas.balas = balas.balas - 1;
			jabacu.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			// The label is created at (0, 0) and then placed 60 units above the hit actor's y and
			// 5 right of its x, in unscaled units.
			text = new Text(font2, 0, 0, false);
			text.setY((jabacu.getY() + 60));
			text.setX((jabacu.getX() + 5));
			text.setText("10Ptos");
			getStage().addActor(text);
			// The delayed removal reads the text field when it runs, not when it is scheduled.
			negro.addAction(sequence(delay(0.5f), Actions.run(new Runnable() {

				@Override
				public void run() {
					fallo.play(1.0f);
					text.remove();

				}

			})));

			jamucu = new EmptyAbstractActor(47, 44, true);
			jamucu.setY((jabacu.getY() + 2));
			jamucu.setX((jabacu.getX()));
			jamucu.setAnimation(anim_jamucu, true, false);
			jamucu.addAction(sequence(moveBy(50
					* AppSettings.getWorldPositionXRatio() - jamucu.getWidth()
					/ 2, 25 * AppSettings.getWorldPositionYRatio()
					- jamucu.getHeight() / 2, (float) 1.2), delay((float) 2),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamucu.remove();

						}

					})));
			getStage().addActor(jamucu);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			// 10 points here, against 1 for the ordinary hits. mega still rises by only 1.
			puntuacion.puntos = puntuacion.puntos + 10;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabacu = new Tren(0, 0, false);
			jabacu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Same 10-point handling as jabacu, for jabacuiz.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabacuiz, bala)) {
			balas.balas = balas.balas - 1;
			jabacuiz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			text = new Text(font2, 0, 0, false);
			text.setY((jabacuiz.getY() + 60));
			text.setX((jabacuiz.getX() + 5));
			text.setText("10Ptos");
			getStage().addActor(text);
			negro.addAction(sequence(delay(0.5f), Actions.run(new Runnable() {

				@Override
				public void run() {
					fallo.play(1.0f);
					text.remove();

				}

			})));
			jamucuiz = new EmptyAbstractActor(49, 46, true);
			jamucuiz.setY(jabacuiz.getY());
			jamucuiz.setX(jabacuiz.getX());
			jamucuiz.setAnimation(anim_jamucuiz, true, false);
			jamucuiz.addAction(sequence(moveBy(-40
					* AppSettings.getWorldPositionXRatio()
					- jamucuiz.getWidth() / 2, 10
					* AppSettings.getWorldPositionYRatio()
					- jamucuiz.getHeight() / 2, (float) 1.1), delay((float) 2),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamucuiz.remove();

						}

					})));
			getStage().addActor(jamucuiz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 10;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabacuiz = new Tren(0, 0, false);
			jabacuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Same 10-point handling, for jabafren.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabafren, bala)) {
			balas.balas = balas.balas - 1;
			jabafren.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			text = new Text(font2, 0, 0, false);
			text.setY((jabafren.getY() + 60));
			text.setX((jabafren.getX() + 5));
			text.setText("10Ptos");
			getStage().addActor(text);
			negro.addAction(sequence(delay(0.5f), Actions.run(new Runnable() {

				@Override
				public void run() {
					fallo.play(1.0f);
					text.remove();

				}

			})));
			jamufren = new EmptyAbstractActor(66, 47, true);
			jamufren.setY((jabafren.getY() + 5));
			jamufren.setX((jabafren.getX() - 7));
			jamufren.setAnimation(anim_jamufren, true, false);
			jamufren.addAction(sequence(moveBy(40
					* AppSettings.getWorldPositionXRatio()
					- jamufren.getWidth() / 2, 5
					* AppSettings.getWorldPositionYRatio()
					- jamufren.getHeight() / 2, (float) 1.9), Actions.run(new Runnable() {

				@Override
				public void run() {
					jamufren.setAnimationMomentary(anim_jamufren1, true,
							anim_jamufren1, true, false);

					jamufren.addAction(sequence(moveBy(30
							* AppSettings.getWorldPositionXRatio()
							- jamufren.getWidth() / 2, -10
							* AppSettings.getWorldPositionYRatio()
							- jamufren.getHeight() / 2, (float) 1.9), delay((float) 2),
							Actions.run(new Runnable() {

								@Override
								public void run() {
									jamufren.remove();

								}

							})));

				}

			})));
			getStage().addActor(jamufren);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 10;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabafren = new Tren(0, 0, false);
			jabafren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Same 10-point handling, for jabafreniz. The spawned animation changes animation twice
		// before it is removed.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabafreniz, bala)) {
			balas.balas = balas.balas - 1;
			jabafreniz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			text = new Text(font2, 0, 0, false);
			text.setY((jabafreniz.getY() + 60));
			text.setX((jabafreniz.getX() + 5));
			text.setText("10Ptos");
			getStage().addActor(text);
			negro.addAction(sequence(delay(0.5f), Actions.run(new Runnable() {

				@Override
				public void run() {
					fallo.play(1.0f);
					text.remove();

				}

			})));
			jamufreniz = new EmptyAbstractActor(66, 47, true);
			jamufreniz.setY((jabafreniz.getY() + 5));
			jamufreniz.setX((jabafreniz.getX()));

			jamufreniz.setAnimation(anim_jamufreniz, true, false);
			jamufreniz.addAction(sequence(moveBy(-40
					* AppSettings.getWorldPositionXRatio()
					- jamufreniz.getWidth() / 2, 5
					* AppSettings.getWorldPositionYRatio()
					- jamufreniz.getHeight() / 2, (float) 1.1), Actions.run(new Runnable() {

				@Override
				public void run() {
					jamufreniz.setAnimationMomentary(anim_jamufren1iz, true,
							anim_jamufren1iz, true, false);

					jamufreniz.addAction(sequence(moveBy(-30
							* AppSettings.getWorldPositionXRatio()
							- jamufreniz.getWidth() / 2, -10
							* AppSettings.getWorldPositionYRatio()
							- jamufreniz.getHeight() / 2, (float) 1.3), delay(0.5f),
							Actions.run(new Runnable() {

								@Override
								public void run() {

									jamufreniz
											.setAnimationMomentary(
													anim_jamufren11iz, true,
													anim_jamufren11iz, true,
													false);
									jamufreniz.addAction(sequence(delay((float) 2),
											Actions.run(new Runnable() {

												@Override
												public void run() {
													jamufreniz.remove();

												}

											})));

								}

							})));

				}

			})));
			getStage().addActor(jamufreniz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 10;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabafreniz = new Tren(0, 0, false);
			jabafreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Same 10-point handling, for jabafreniz2.
		if (CollisionDetector.getActorsCollisionFromRectangles(jabafreniz2, bala)) {
			balas.balas = balas.balas - 1;
			jabafreniz2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			text = new Text(font2, 0, 0, false);
			text.setY((jabafreniz2.getY() + 60));
			text.setX((jabafreniz2.getX() + 5));
			text.setText("10Ptos");
			getStage().addActor(text);
			negro.addAction(sequence(delay(0.5f), Actions.run(new Runnable() {

				@Override
				public void run() {
					fallo.play(1.0f);
					text.remove();

				}

			})));
			jamufreniz2 = new EmptyAbstractActor(58, 45, true);
			jamufreniz2.setY((jabafreniz2.getY()));
			jamufreniz2.setX((jabafreniz2.getX() - 5));

			jamufreniz2.setAnimation(anim_jamufren2iz, true, false);
			jamufreniz2.addAction(sequence(moveBy(10
					* AppSettings.getWorldPositionXRatio()
					- jamufreniz2.getWidth() / 2, 10
					* AppSettings.getWorldPositionYRatio()
					- jamufreniz2.getHeight() / 2, (float) 0.6), moveBy(-10
					* AppSettings.getWorldPositionXRatio()
					- jamufreniz2.getWidth() / 2, -5
					* AppSettings.getWorldPositionYRatio()
					- jamufreniz2.getHeight() / 2, (float) 0.6), delay((float) 2),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							jamufreniz2.remove();

						}

					})));
			getStage().addActor(jamufreniz2);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 10;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			jabafreniz2 = new Tren(0, 0, false);
			jabafreniz2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		}

		// Hit on zorroiz. It scores 1 point and raises mega.
		if (CollisionDetector.getActorsCollisionFromRectangles(zorroiz, bala)) {
			balas.balas = balas.balas - 1;
			zorroiz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			arb1de.remove();
			arb1cen.remove();
			arb1iz.remove();
			rama.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());

			zomuiz = new EmptyAbstractActor(58, 29, true);
			zomuiz.setY((zorroiz.getY()));
			zomuiz.setX((zorroiz.getX()));
			zomuiz.setAnimation(anim_zomuiz, true, false);
			zomuiz.addAction(sequence(moveBy(-40
					* AppSettings.getWorldPositionXRatio()
					- zomuiz.getWidth() / 2, 5
					* AppSettings.getWorldPositionYRatio()
					- zomuiz.getHeight() / 2, (float) 0.6), delay((float) 2),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							zomuiz.remove();

						}

					})));
			getStage().addActor(zomuiz);
			getStage().addActor(arb1de);
			getStage().addActor(arb1cen);
			getStage().addActor(arb1iz);
			getStage().addActor(rama);
			puntuacion.puntos = puntuacion.puntos + 1;
			mega.puntos = mega.puntos + 1;
			suma.fase = 1;
			zorroiz = new Tren(0, 0, false);
			zorroiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());

		}

		else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// A miss on the sight, reached only when no tree or animal took the shot. The else-if
			// ties it to the zorroiz check, but every earlier hit has already parked bala, so it
			// cannot match here after a hit. It uses one shot and lowers fallote.falladas.
			balas.balas = balas.balas - 1;
			// Only one mirota is on stage at a time. The previous one is removed before the new
			// one is made.
			mirota.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());

			// Spawned at the sight's last position, which remove() left in place. It drifts by
			// (15, 10) unscaled over 2.1 s.
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(anim_mirota, true, false);
			mirota.setY((mira.getY()));
			mirota.setX((mira.getX()));
			mirota.addAction(sequence(moveBy(15, 10, 2.1f)));
			getStage().addActor(mirota);
			fallote.falladas = fallote.falladas - 1;

			// The video button is offered only when the service reports a loaded video.
			if (googleServices.hasVideoLoaded()) {
				// Removed on every miss so repeated misses do not stack several buttons.
				publi.remove();

				// Offer the rewarded video once, through a touchable button
				if (video.video == 0) {
					// With a ratio of 1, the 130x110 button is placed at (270 - 65, 115 - 55) =
					// (205, 60).
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio()
							- publi.getWidth() / 2, 115
							* AppSettings.getWorldPositionYRatio()
							- publi.getHeight() / 2);

					// The listener belongs to this one button. A later miss builds a new button
					// with its own listener.
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x,
								float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							publi.remove();
							// video.video is set to 1 before the ad is shown, so a later miss does
							// not offer the button again.
							fase.fase = 0;
							video.video = 1;
							publi.setTextureRegion(img_negro, false);
							publi = new EmptyAbstractActor(0, 0, false);
							googleServices.showRewardedVideoAd();
							// The sight is hidden and bala parked while the ad is requested, so no
							// shot or miss is counted meanwhile.
							mira.remove();
							bala.remove();
							bala = new Tren(0, 0, false);
							bala.setPosition(
									-7370 * AppSettings.getWorldPositionXRatio(),
									9790 * AppSettings.getWorldPositionYRatio());
							mira = new Tren(0, 0, false);
							mira.setPosition(
									5300 * AppSettings.getWorldPositionXRatio(),
									5300 * AppSettings.getWorldPositionYRatio());

							// The sight comes back after 0.1 s at the same (450, 260) used by
							// zona0.
							negro.addAction(sequence(
									delay(0.1f),
									Actions.run(new Runnable() {

										@Override
										public void run() {
											fase.fase = 1;
											video.video = 1;
											publi.remove();
											publi.setTextureRegion(img_negro,
													false);
											publi = new EmptyAbstractActor(0, 0,
													false);
											mira = new Tren(45, 45, true);
											mira.setAnimation(anim_mira, true,
													true);
											mira.setPosition(
													450
															* AppSettings
																	.getWorldPositionXRatio()
															- mira.getWidth()
															/ 2,
													260
															* AppSettings
																	.getWorldPositionYRatio()
															- mira.getHeight()
															/ 2);
											getStage().addActor(mira);
											// With no shots left, the sight is moved to (57300,
											// -15300) * ratio, where no zone, tree or animal can
											// meet it.
											if (balas.balas == 0) {
												mira.remove();
												mira = new Tren(0, 0, false);
												mira.setPosition(
														57300
																* AppSettings
																		.getWorldPositionXRatio(),
														-15300
																* AppSettings
																		.getWorldPositionYRatio());
											}

										}

									})));

						}

					});
				}

			}

		}

	}

}
