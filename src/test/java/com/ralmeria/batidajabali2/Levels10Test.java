package com.ralmeria.batidajabali2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Levels 10 and 17, which share the scene of level 3. */
@RunWith(RobolectricTestRunner.class)
public class Levels10Test {

	@Test
	public void level10IsWon() {
		Hunter.win(10);
	}

	@Test
	public void level17IsWon() {
		Hunter.win(17);
	}
}
