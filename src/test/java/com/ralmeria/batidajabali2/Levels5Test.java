/*
 * Each test stores the level before as passed, opens the level with play and has Hunter play until
 * it is won.
 */
package com.ralmeria.batidajabali2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Levels 5, 12 and 19, which share a scene. */
@RunWith(RobolectricTestRunner.class)
public class Levels5Test {

	@Test
	public void level5IsWon() {
		Hunter.win(5);
	}

	@Test
	public void level12IsWon() {
		Hunter.win(12);
	}

	@Test
	public void level19IsWon() {
		Hunter.win(19);
	}
}
