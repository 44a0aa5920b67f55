package com.ralmeria.batidajabali2.mtx;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that shows a texture region or an animation over its whole size. What is not active
 * is not drawn, so an actor with an inactive region is only a box for collisions. A momentary
 * animation plays once and then hands over to the animation that follows it.
 */
public class EmptyAbstractActor extends Actor {
	private TextureRegion textureRegion;
	private boolean isTextureRegionActive;
	private Animation animation;
	private boolean isAnimationActive;
	private boolean isAnimationLooping;
	private Animation animationMomentary;
	private boolean isAnimationMomentaryActive;
	private boolean isAnimationMomentaryLooping;
	private Animation animationAfterMomentary;
	private boolean isAnimationAfterMomentaryLooping;
	private float stateTime;

	/** With DIPActive the size is given in the design layout and scaled by the world size ratio. */
	public EmptyAbstractActor(float width, float height, boolean DIPActive) {
		float ratio = DIPActive ? AppSettings.getWorldSizeRatio() : 1f;
		setSize(width * ratio, height * ratio);
	}

	public void setTextureRegion(TextureRegion textureRegion, boolean isTextureRegionActive) {
		this.textureRegion = textureRegion;
		this.isTextureRegionActive = isTextureRegionActive;
	}

	public void setAnimation(Animation animation, boolean isAnimationActive, boolean isAnimationLooping) {
		this.animation = animation;
		this.isAnimationActive = isAnimationActive;
		this.isAnimationLooping = isAnimationLooping;
		isAnimationMomentaryActive = false;
		stateTime = 0;
	}

	/** Plays animationMomentary, once unless it loops, then animationAfterMomentary. */
	public void setAnimationMomentary(Animation animationMomentary, boolean isAnimationMomentaryActive,
			Animation animationAfterMomentary, boolean isAnimationAfterMomentaryLooping,
			boolean isAnimationMomentaryLooping) {
		this.animationMomentary = animationMomentary;
		this.isAnimationMomentaryActive = isAnimationMomentaryActive;
		this.animationAfterMomentary = animationAfterMomentary;
		this.isAnimationAfterMomentaryLooping = isAnimationAfterMomentaryLooping;
		this.isAnimationMomentaryLooping = isAnimationMomentaryLooping;
		stateTime = 0;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		stateTime += delta;
		if (isAnimationMomentaryActive && !isAnimationMomentaryLooping
				&& animationMomentary.isAnimationFinished(stateTime)) {
			setAnimation(animationAfterMomentary, true, isAnimationAfterMomentaryLooping);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		TextureRegion region = null;
		if (isAnimationMomentaryActive) {
			region = (TextureRegion) animationMomentary.getKeyFrame(stateTime, isAnimationMomentaryLooping);
		} else if (isAnimationActive) {
			region = (TextureRegion) animation.getKeyFrame(stateTime, isAnimationLooping);
		} else if (isTextureRegionActive) {
			region = textureRegion;
		}
		if (region == null) {
			return;
		}
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation());
		batch.setColor(Color.WHITE);
	}
}
