package com.ralmeria.batidajabali2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.batidajabali2.display.Display;
import com.ralmeria.batidajabali2.mtx.marcadores.Tren;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;

/**
 * Plays the level on the display as a player would: it reloads with the four-round button when
 * the rifle is empty, and taps the animals that it sees in the open, leading them a little.
 */
class Hunter {
	/** A tap at (x, y) lands the bullet on [x + 6, x + 11] x [y + 2, y + 7], 0.1 s later. */
	private static final float BULLET_X = 8.5f, BULLET_Y = 4.5f, LEAD = 0.13f;

	private final Display display;
	private final Map<Actor, Vector2> lastSeen = new HashMap<>();

	Hunter(Display display) {
		this.display = display;
	}

	static SharedPreferences preferences(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** Starts the game with level n - 1 passed and the privacy notice accepted. */
	static Display startAfter(int passed) {
		preferences("cazajabali").edit().putLong("cazajabali", passed).commit();
		preferences("batida2politic").edit().putLong("batida2politic", 1).commit();
		Display display = new Display();
		display.waitSeconds(1);
		return display;
	}

	/** From the welcome screen with level n - 1 passed, plays level n until it is won. */
	static Display win(int n) {
		Display display = startAfter(n - 1);
		display.tap(150, 465);
		display.waitSeconds(2);
		assertEquals("Nivel_" + n, display.screen().getClass().getSimpleName());
		winShown(display, n);
		return display;
	}

	/** Plays the level on the display until "Nivel superado", then checks what the win stores. */
	static void winShown(Display display, int n) {
		assertTrue(new Hunter(display).playUntil("Nivel superado", 900));
		assertEquals(n, preferences("cazajabali").getLong("cazajabali", 0));
		for (int frame = 0; frame < 10 / Display.STEP && !(display.screen() instanceof Pantalla_bienvenida); frame++) {
			display.frame();
		}
		assertEquals(Pantalla_bienvenida.class, display.screen().getClass());
	}

	/** Plays until the level shows the given text or leaves the screen; false if time ran out. */
	boolean playUntil(String text, float seconds) {
		return playUntil(() -> display.texts().contains(text), seconds);
	}

	/** Plays until done or the level leaves the screen; false if time ran out. */
	boolean playUntil(BooleanSupplier done, float seconds) {
		Screen level = display.screen();
		for (int frame = 0; frame < seconds / Display.STEP; frame++) {
			if (display.screen() != level || done.getAsBoolean()) {
				return true;
			}
			if (!step(level)) {
				display.frame();
			}
		}
		return false;
	}

	/** One decision; true when it tapped (a tap takes two frames). */
	private boolean step(Screen level) {
		long balas = counter(level, "balas", "balas");
		Actor bala4 = (Actor) field(level, "bala4");
		if (balas <= 0 && bala4.getStage() != null) {
			display.tap(bala4.getX() + bala4.getWidth() / 2, bala4.getY() + bala4.getHeight() / 2);
			return true;
		}
		if (counter(level, "fase", "fase") != 1 || balas <= 0) {
			track(level);
			return false;
		}
		Vector2 aim = target(level);
		track(level);
		if (aim == null) {
			return false;
		}
		display.tap(aim.x - BULLET_X, aim.y - BULLET_Y);
		return true;
	}

	/** A point ahead of an animal in sight where the bullet meets no tree. */
	private Vector2 target(Screen level) {
		List<Rectangle> trees = new ArrayList<>();
		for (Field f : level.getClass().getDeclaredFields()) {
			if (f.getName().matches("(arb|fon)0\\w+")) {
				Actor tree = (Actor) field(level, f.getName());
				trees.add(new Rectangle(tree.getX(), tree.getY(), tree.getWidth(), tree.getHeight()));
			}
		}
		for (Actor animal : animals(level)) {
			Vector2 before = lastSeen.get(animal);
			if (before == null) {
				continue;
			}
			float vx = (animal.getX() - before.x) / Display.STEP, vy = (animal.getY() - before.y) / Display.STEP;
			for (float part : new float[] {0.5f, 0.3f, 0.7f}) {
				float x = animal.getX() + animal.getWidth() * part + vx * LEAD;
				float y = animal.getY() + animal.getHeight() * 0.5f + vy * LEAD;
				// a pixel of margin: taps reach the stage in whole pixels
				Rectangle bullet = new Rectangle(x - 3.5f, y - 3.5f, 7, 7);
				if (x < 20 || x > Display.WIDTH - 20 || y < 215 || y > Display.HEIGHT - 10) {
					continue;
				}
				boolean open = true;
				for (Rectangle tree : trees) {
					open &= !tree.overlaps(bullet);
				}
				if (open) {
					return new Vector2(x, y);
				}
			}
		}
		return null;
	}

	private void track(Screen level) {
		lastSeen.clear();
		for (Actor animal : animals(level)) {
			lastSeen.put(animal, new Vector2(animal.getX(), animal.getY()));
		}
	}

	private static List<Actor> animals(Screen level) {
		List<Actor> animals = new ArrayList<>();
		for (Field f : level.getClass().getDeclaredFields()) {
			if (f.getType() == Tren.class && f.getName().matches("(jaba|zorro)\\w*")) {
				Actor animal = (Actor) field(level, f.getName());
				if (animal.getStage() != null && animal.getWidth() > 0) {
					animals.add(animal);
				}
			}
		}
		return animals;
	}

	static long counter(Object level, String name, String value) {
		Object actor = field(level, name);
		try {
			return actor.getClass().getField(value).getLong(actor);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static Object field(Object level, String name) {
		try {
			Field f = level.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(level);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
