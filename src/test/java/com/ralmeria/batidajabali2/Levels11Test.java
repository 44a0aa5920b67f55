package com.ralmeria.batidajabali2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Levels 11 and 18, which share the scene of level 4. */
@RunWith(RobolectricTestRunner.class)
public class Levels11Test {

	@Test
	public void level11IsWon() {
		Hunter.win(11);
	}

	@Test
	public void level18IsWon() {
		Hunter.win(18);
	}
}
