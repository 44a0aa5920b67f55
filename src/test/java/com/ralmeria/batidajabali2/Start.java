package com.ralmeria.batidajabali2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralmeria.batidajabali2.display.Display;

/**
 * Starts the game under Robolectric and plays the script in the system property "script": steps
 * split by ';', each "wait SECONDS" or "tap X Y" (960x540 layout, y up). After each step it prints
 * the current screen and what it shows. The property "passed" starts it as a player who has
 * passed that many levels, so that play opens the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void play() {
		String passed = System.getProperty("passed");
		if (passed != null) {
			Hunter.preferences("cazajabali").edit().putLong("cazajabali", Long.parseLong(passed)).commit();
		}
		Display display = new Display();
		print("start", display);
		for (String step : System.getProperty("script", "wait 3").split(";")) {
			String[] words = step.trim().split("\\s+");
			if (words[0].equals("wait")) {
				display.waitSeconds(Float.parseFloat(words[1]));
			} else if (words[0].equals("tap")) {
				display.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
			} else {
				throw new IllegalArgumentException("unknown step: " + step);
			}
			print(step.trim(), display);
		}
	}

	private static void print(String step, Display display) {
		System.out.println(step + " -> " + display.screen().getClass().getSimpleName() + " " + display.texts());
	}
}
