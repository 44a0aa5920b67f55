/*
 * Each level opens from the welcome screen with the one before stored as passed; the test fails
 * unless Hunter wins it.
 */
package com.ralmeria.batidajabali2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Levels 8, 15 and 22, which share level 1's scene. */
@RunWith(RobolectricTestRunner.class)
public class Levels8Test {

	@Test
	public void level8IsWon() {
		Hunter.win(8);
	}

	@Test
	public void level15IsWon() {
		Hunter.win(15);
	}

	@Test
	public void level22IsWon() {
		Hunter.win(22);
	}
}
