package com.ralmeria.batidajabali2.mtx;

import com.badlogic.gdx.Gdx;

/**
 * World ratios: the screens place and size their actors in a 960 by 540 design layout and
 * multiply by these ratios, so the layout fills any screen. At 960x540 every ratio is 1.
 */
public class AppSettings {
	public static final float WORLD_WIDTH = 960f;
	public static final float WORLD_HEIGHT = 540f;

	private static float worldPositionXRatio = 1f;
	private static float worldPositionYRatio = 1f;
	private static float worldSizeRatio = 1f;

	/** Takes the ratios from the current screen size; call it once the surface exists. */
	public static void setUp() {
		worldPositionXRatio = Gdx.graphics.getWidth() / WORLD_WIDTH;
		worldPositionYRatio = Gdx.graphics.getHeight() / WORLD_HEIGHT;
		worldSizeRatio = Math.min(worldPositionXRatio, worldPositionYRatio);
	}

	public static float getWorldPositionXRatio() {
		return worldPositionXRatio;
	}

	public static float getWorldPositionYRatio() {
		return worldPositionYRatio;
	}

	public static float getWorldSizeRatio() {
		return worldSizeRatio;
	}
}
