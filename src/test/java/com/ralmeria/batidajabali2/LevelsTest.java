/*
 * Each test opens a level through the welcome screen and drives it with taps and frames on the
 * Display, reading its counters by reflection: each counter is an actor field holding a public
 * long, such as fase, balas or fallote's falladas. open must run first, as it sets display and
 * level, which every helper reads. The shared rules are checked on level 1, whose tree and sky
 * positions are known; levels 1 to 4 are also won by Hunter and must then lead into the next
 * level.
 */
package com.ralmeria.batidajabali2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.batidajabali2.display.Display;
import com.ralmeria.batidajabali2.mtx.AbstractScreen;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;

/** Levels 1 to 4, and the rules of a level that all levels share, on level 1. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
	/** Level 1's tree arb011 is centred at (143, 280); a tap here puts the bullet on it. */
	private static final float TREE_X = 134.5f, TREE_Y = 275.5f;
	/** High above level 1's paths. */
	private static final float SKY_X = 480, SKY_Y = 500;

	private Display display;
	private Screen level;

	/** Opens level n from the welcome screen and waits for the opening reload. */
	private void open(int n) {
		display = Hunter.startAfter(n - 1);
		display.tap(150, 465);
		display.waitSeconds(2);
		level = display.screen();
		assertEquals("Nivel_" + n, level.getClass().getSimpleName());
		// Shots are only taken once fase is 1, as in Hunter.step, so every test starts after the
		// opening reload.
		waitFor(() -> count("fase", "fase") == 1, 10);
	}

	private long count(String counter, String value) {
		return Hunter.counter(level, counter, value);
	}

	/**
	 * Writes a counter's public long the way count reads it, so a test can start from a state such
	 * as no misses left.
	 */
	private void set(String counter, String value, long to) throws ReflectiveOperationException {
		Object actor = Hunter.field(level, counter);
		actor.getClass().getField(value).setLong(actor, to);
	}

	private void waitFor(BooleanSupplier done, float seconds) {
		// done is checked before each frame, so a condition already true costs none; the assertion
		// fails the test once seconds / Display.STEP frames pass without it.
		for (int frame = 0; !done.getAsBoolean(); frame++) {
			assertTrue("waited " + seconds + " s", frame < seconds / Display.STEP);
			display.frame();
		}
	}

	private void tap(String button) {
		Actor actor = (Actor) Hunter.field(level, button);
		display.tap(actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2);
	}

	/** Shoots the tree, reloading with four rounds when empty, until done. */
	private void shootTheTreeUntil(BooleanSupplier done) {
		shootUntil(TREE_X, TREE_Y, done);
	}

	/** Shoots at (x, y), reloading with four rounds when empty, until done. */
	private void shootUntil(float x, float y, BooleanSupplier done) {
		// Each pass taps or runs a frame, so the game always moves on; while the rifle is shut, or
		// empty with no reload button yet, it only waits.
		while (!done.getAsBoolean()) {
			if (count("balas", "balas") == 0 && ((Actor) Hunter.field(level, "bala4")).getStage() != null) {
				tap("bala4");
			} else if (count("fase", "fase") == 1 && count("balas", "balas") > 0) {
				display.tap(x, y);
			} else {
				display.frame();
			}
		}
	}

	@Test
	public void level1IsWonAndThenPlayOpensLevel2() {
		playsOnAfterWinning(1);
	}

	@Test
	public void level2IsWonAndThenPlayOpensLevel3() {
		playsOnAfterWinning(2);
	}

	@Test
	public void level3IsWonAndThenPlayOpensLevel4() {
		playsOnAfterWinning(3);
	}

	@Test
	public void level4IsWonAndThenPlayOpensLevel5() {
		playsOnAfterWinning(4);
	}

	private static void playsOnAfterWinning(int n) {
		// Hunter.win leaves the welcome screen with level n stored, so play now opens level n + 1.
		Display display = Hunter.win(n);
		display.tap(150, 465);
		display.waitSeconds(2);
		assertEquals("Nivel_" + (n + 1), display.screen().getClass().getSimpleName());
	}

	@Test
	public void seriesStartAndLoop() {
		// Number of series each of levels 1 to 4 runs before it starts again at series 1.
		int[] series = {4, 4, 4, 5};
		for (int n = 1; n <= 4; n++) {
			open(n);
			List<Long> seen = new ArrayList<>();
			// Stops after series + 1 values or 200 s; serie 0 between series is skipped and a
			// repeated value is kept once, so level 4 should record 1, 2, 3, 4, 5, 1.
			for (int frame = 0; frame < 200 / Display.STEP && seen.size() <= series[n - 1]; frame++) {
				long serie = count("serie", "serie");
				if (serie != 0 && (seen.isEmpty() || seen.get(seen.size() - 1) != serie)) {
					seen.add(serie);
				}
				display.frame();
			}
			List<Long> loop = new ArrayList<>();
			for (long s = 1; s <= series[n - 1]; s++) {
				loop.add(s);
			}
			loop.add(1L);
			assertEquals("level " + n, loop, seen);
		}
	}

	@Test
	public void reloadButtonsArmTheRifle() {
		open(1);
		assertEquals(4, count("balas", "balas"));
		shootTheTreeUntil(() -> count("balas", "balas") == 0);
		waitFor(() -> ((Actor) Hunter.field(level, "bala2")).getStage() != null, 3);

		// The two-round reload shuts the rifle at once (fase 0) and reopens it with two rounds.
		tap("bala2");
		assertEquals(0, count("fase", "fase"));
		waitFor(() -> count("fase", "fase") == 1, 3);
		assertEquals(2, count("balas", "balas"));

		shootTheTreeUntil(() -> count("balas", "balas") == 0);
		waitFor(() -> ((Actor) Hunter.field(level, "bala4")).getStage() != null, 3);
		tap("bala4");
		waitFor(() -> count("fase", "fase") == 1, 4);
		assertEquals(4, count("balas", "balas"));
	}

	@Test
	public void treeAndEmptySkyCostARoundAndAMissWhileTheBottomStripOnlyResetsTheSight() {
		open(1);
		// A shot into empty sky costs a round and lowers falladas to 14 without scoring.
		display.tap(SKY_X, SKY_Y);
		display.waitSeconds(0.3f);
		assertEquals(3, count("balas", "balas"));
		assertEquals(14, count("fallote", "falladas"));
		assertEquals(0, count("puntuacion", "puntos"));

		waitFor(() -> count("fase", "fase") == 1, 2);
		// The tree costs the same as the sky: a round and a miss.
		display.tap(TREE_X, TREE_Y);
		display.waitSeconds(0.3f);
		assertEquals(2, count("balas", "balas"));
		assertEquals(13, count("fallote", "falladas"));

		waitFor(() -> count("fase", "fase") == 1, 2);
		// A tap in the bottom strip fires nothing: rounds, misses and fase stay as they were and
		// the sight is centred back on (450, 260).
		display.tap(300, 100);
		display.waitSeconds(0.4f);
		assertEquals(1, count("fase", "fase"));
		assertEquals(2, count("balas", "balas"));
		assertEquals(13, count("fallote", "falladas"));
		Actor mira = (Actor) Hunter.field(level, "mira");
		assertEquals(450, mira.getX() + mira.getWidth() / 2, 0.01f);
		assertEquals(260, mira.getY() + mira.getHeight() / 2, 0.01f);
	}

	@Test
	public void boarHitsScoreAndBuildTheStreakBonus() {
		open(1);
		Hunter hunter = new Hunter(display);
		// Three rounds left means the first hit took exactly one shot; it scores 1 or 10 points.
		assertTrue(hunter.playUntil(() -> count("puntuacion", "puntos") > 0, 60));
		assertEquals(3, count("balas", "balas"));
		assertTrue(Arrays.asList(1L, 10L).contains(count("puntuacion", "puntos")));

		// Bonus added at each streak length, indexed by the streak: a streak of 4 adds 7.
		long[] bonus = {0, 0, 1, 3, 7, 9, 14, 19, 29};
		for (int streak = 2; streak <= 5; streak++) {
			final int hits = streak;
			assertTrue(hunter.playUntil(() -> count("mega", "puntos") == hits, 60));
			long points = count("puntuacion", "puntos");
			// waitSeconds takes no shot, so the score can only change by the bonus: 10 points at a
			// streak of 3 must become 13.
			display.waitSeconds(0.5f);
			assertEquals("bonus at " + streak, points + bonus[streak], count("puntuacion", "puntos"));
		}
		// Taking the magazine button sets rifle modo 2 with five rounds.
		assertNotNull(((Actor) Hunter.field(level, "cargador")).getStage());
		tap("cargador");
		waitFor(() -> count("rifle", "modo") == 2, 4);
		assertEquals(5, count("balas", "balas"));
	}

	@Test
	public void losingEveryMissReturnsToTheWelcomeScreenWithoutStoring() {
		open(1);
		// Tree shots only miss, so falladas runs below zero.
		shootTheTreeUntil(() -> count("fallote", "falladas") < 0);
		waitFor(() -> display.texts().contains("No lo has conseguido"), 5);
		waitFor(() -> display.screen() instanceof Pantalla_bienvenida, 6);
		// Progress stays at the 0 that startAfter(0) stored.
		assertEquals(0, Hunter.preferences("cazajabali").getLong("cazajabali", 0));
	}

	@Test
	public void twoQuickMissesPastTheLastOneStillLoseTheLevel() throws ReflectiveOperationException {
		open(1);
		set("fallote", "falladas", 0);
		set("rifle", "modo", 2);
		// With no misses left and modo 2, two sky shots in quick succession both count: falladas
		// ends at -2 and the level is still lost.
		display.tap(SKY_X, SKY_Y);
		waitFor(() -> count("fase", "fase") == 1, 1);
		display.tap(SKY_X, SKY_Y);
		display.waitSeconds(0.3f);
		assertEquals(-2, count("fallote", "falladas"));
		waitFor(() -> display.texts().contains("No lo has conseguido"), 5);
	}

	@Test
	public void aMagazineChangeRightAfterAShotKeepsTheRifleShutUntilItIsDone() {
		open(1);
		// on the stage as after a streak of four
		((AbstractScreen) level).getStage().addActor((Actor) Hunter.field(level, "cargador"));
		// The magazine is taken 0.3 s after a shot; 1.2 s later the rifle is still shut, and it
		// opens only once modo reaches 2.
		display.tap(SKY_X, SKY_Y);
		display.waitSeconds(0.3f);
		tap("cargador");
		display.waitSeconds(1.2f);
		assertEquals(0, count("fase", "fase"));
		waitFor(() -> count("rifle", "modo") == 2, 3);
		assertEquals(1, count("fase", "fase"));
	}

	@Test
	public void rewardedVideoGivesTwoMoreMisses() {
		open(1);
		shootTheTreeUntil(() -> count("fallote", "falladas") == 4);
		shootUntil(SKY_X, SKY_Y, () -> count("fallote", "falladas") == 3);
		Actor publi = (Actor) Hunter.field(level, "publi");
		waitFor(() -> publi.getStage() != null, 3);
		long misses = count("fallote", "falladas");

		// No frame runs between this tap and the checks, so the two extra misses and the removal
		// of publi happen within the tap.
		display.tap(270, 115);

		assertEquals(misses + 2, count("fallote", "falladas"));
		assertEquals(null, publi.getStage());
	}
}
