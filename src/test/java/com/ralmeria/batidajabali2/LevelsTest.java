package com.ralmeria.batidajabali2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

	@Test
	public void level1IsWon() {
		Hunter.win(1);
	}
}
