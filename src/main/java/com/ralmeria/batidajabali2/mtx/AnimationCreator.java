package com.ralmeria.batidajabali2.mtx;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Animations cut from one strip of an atlas: the region is split into equal frames side by side.
 */
public class AnimationCreator {

	public static Animation getAnimationFromSingleTexture(TextureAtlas atlas, String regionName, int frameCount,
			float frameDuration) {
		TextureRegion strip = atlas.findRegion(regionName);
		TextureRegion[] frames = strip.split(strip.getRegionWidth() / frameCount, strip.getRegionHeight())[0];
		return new Animation<TextureRegion>(frameDuration, frames);
	}
}
