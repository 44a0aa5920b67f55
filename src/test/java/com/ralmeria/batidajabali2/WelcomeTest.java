/*
 * Drives the welcome screen and the level select with taps on the Display and checks which screen
 * follows, that the music stops, and how the privacy notice and the stored progress decide what is
 * shown.
 */
package com.ralmeria.batidajabali2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.batidajabali2.display.Display;
import com.ralmeria.batidajabali2.niveles.Nivel_1;
import com.ralmeria.batidajabali2.niveles.Nivel_20;
import com.ralmeria.batidajabali2.niveles.Nivel_23;
import com.ralmeria.batidajabali2.niveles.Nivel_4;
import com.ralmeria.batidajabali2.pantalla.Pantalla_niveles;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

	/**
	 * An actor counts as shown only when its field is set and it is on the stage; an unset field
	 * counts as not shown.
	 */
	private static boolean shown(Display display, String actor) {
		Object field = Hunter.field(display.screen(), actor);
		return field != null && ((Actor) field).getStage() != null;
	}

	@Test
	public void playOpensTheLevelAfterTheOneStoredAndStopsTheMusic() {
		// 0 passed opens Nivel_1 and 3 passed opens Nivel_4.
		for (int stored : new int[] {0, 3}) {
			Display display = Hunter.startAfter(stored);
			// The music is taken from the welcome screen before leaving it, so it can still be
			// checked once the level is up.
			Music music = (Music) Hunter.field(display.screen(), "zorzal");
			assertTrue(music.isPlaying());

			display.tap(150, 465);
			display.waitSeconds(2);

			assertEquals(stored == 0 ? Nivel_1.class : Nivel_4.class, display.screen().getClass());
			assertFalse(music.isPlaying());
		}
	}

	@Test
	public void privacyNoticeShowsUntilAcceptedAndItsInfoButtonOpensThePage() {
		// A plain Display stores no acceptance, so the notice is up.
		Display display = new Display();
		assertTrue(shown(display, "avisopolitic"));

		// The more-info button opens a VIEW intent with a page address but leaves the notice up
		// and stores nothing.
		display.tap(205, 225);
		Intent page = shadowOf(display.launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertNotNull(page.getData());
		assertTrue(shown(display, "avisopolitic"));
		assertEquals(0, Hunter.preferences("batida2politic").getLong("batida2politic", 0));

		display.tap(520, 227);
		assertFalse(shown(display, "avisopolitic"));
		assertFalse(shown(display, "aceptarpolitic"));
		assertFalse(shown(display, "masinfopolitic"));
		assertEquals(1, Hunter.preferences("batida2politic").getLong("batida2politic", 0));

		// A second launch reads the stored acceptance and never creates the notice.
		assertNull(Hunter.field(new Display().screen(), "avisopolitic"));
	}

	@Test
	public void afterTheLastLevelTheLevelsButtonOpensTheLevelSelectWithoutTheMusicAndPlayOpensLevel23() {
		// With cazajabali2 at 100, play opens Nivel_23 although only 5 levels are stored as
		// passed, and the levels button is shown.
		Hunter.preferences("cazajabali2").edit().putLong("cazajabali2", 100).commit();
		Display display = Hunter.startAfter(5);
		assertTrue(shown(display, "niveles"));
		display.tap(150, 465);
		display.waitSeconds(2);
		assertEquals(Nivel_23.class, display.screen().getClass());

		display = Hunter.startAfter(5);
		Music music = (Music) Hunter.field(display.screen(), "zorzal");
		// The levels button at (650, 250) opens the level select.
		display.tap(650, 250);
		display.waitSeconds(2);
		assertEquals(Pantalla_niveles.class, display.screen().getClass());
		assertFalse(music.isPlaying());
	}

	@Test
	public void levelSelectButtonsOpenTheirLevels() {
		Hunter.preferences("cazajabali2").edit().putLong("cazajabali2", 100).commit();
		// Each button position pairs with the level class at the same index.
		float[][] buttons = {{150, 465}, {750, 135}};
		Class<?>[] levels = {Nivel_1.class, Nivel_20.class};
		for (int i = 0; i < buttons.length; i++) {
			Display display = Hunter.startAfter(22);
			display.tap(650, 250);
			display.waitSeconds(2);
			// The music is read from the level select's own field, before its button is tapped.
			Music music = (Music) Hunter.field(display.screen(), "zorzal");

			display.tap(buttons[i][0], buttons[i][1]);
			display.waitSeconds(2);

			assertEquals(levels[i], display.screen().getClass());
			assertFalse(music.isPlaying());
		}
	}
}
