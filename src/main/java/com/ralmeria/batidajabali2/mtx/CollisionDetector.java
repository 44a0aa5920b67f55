package com.ralmeria.batidajabali2.mtx;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Collisions between actors, on or off the stage, as overlaps of their rectangles.
 */
public class CollisionDetector {
	private static final Rectangle first = new Rectangle();
	private static final Rectangle second = new Rectangle();

	public static boolean getActorsCollisionFromRectangles(Actor actor1, Actor actor2) {
		first.set(actor1.getX(), actor1.getY(), actor1.getWidth(), actor1.getHeight());
		second.set(actor2.getX(), actor2.getY(), actor2.getWidth(), actor2.getHeight());
		return first.overlaps(second);
	}
}
