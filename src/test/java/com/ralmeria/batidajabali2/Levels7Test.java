/*
 * Each test runs one level through Hunter.win, which fails unless the level is won, stored and
 * followed by the welcome screen.
 */
package com.ralmeria.batidajabali2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Levels 7, 14 and 21, which share a scene. */
@RunWith(RobolectricTestRunner.class)
public class Levels7Test {

	@Test
	public void level7IsWon() {
		Hunter.win(7);
	}

	@Test
	public void level14IsWon() {
		Hunter.win(14);
	}

	@Test
	public void level21IsWon() {
		Hunter.win(21);
	}
}
