/*
 * Three levels are won through Hunter.win; the variant is not opened from the welcome screen but
 * set on the game directly, then held to the same win checks.
 */
package com.ralmeria.batidajabali2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Game;
import com.ralmeria.batidajabali2.display.Display;
import com.ralmeria.batidajabali2.pruebas.Nivel_16prue;

/** Levels 9, 16 and 23 and the variant Nivel_16prue, which share the scene of level 2. */
@RunWith(RobolectricTestRunner.class)
public class Levels9Test {

	@Test
	public void level9IsWon() {
		Hunter.win(9);
	}

	@Test
	public void level16IsWon() {
		Hunter.win(16);
	}

	@Test
	public void level23IsWon() {
		Hunter.win(23);
		// Winning level 23 also stores 100 under cazajabali2, the value WelcomeTest stores before
		// its level-select tests.
		assertEquals(100, Hunter.preferences("cazajabali2").getLong("cazajabali2", 0));
	}

	@Test
	public void level16prueIsWon() {
		// With level 15 stored as passed, winShown expects the win to store 16.
		Display display = Hunter.startAfter(15);
		Game game = (Game) display.launcher.getApplicationListener();
		game.setScreen(new Nivel_16prue(game, "", display.launcher));
		Hunter.winShown(display, 16);
	}
}
