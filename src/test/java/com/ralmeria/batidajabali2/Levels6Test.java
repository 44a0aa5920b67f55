/*
 * Hunter.win stores level n - 1 as passed, opens level n with play, plays until won and checks the
 * stored progress.
 */
package com.ralmeria.batidajabali2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Levels 6, 13 and 20, which share a scene. */
@RunWith(RobolectricTestRunner.class)
public class Levels6Test {

	@Test
	public void level6IsWon() {
		Hunter.win(6);
	}

	@Test
	public void level13IsWon() {
		Hunter.win(13);
	}

	@Test
	public void level20IsWon() {
		Hunter.win(20);
	}
}
