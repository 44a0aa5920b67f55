package com.ralmeria.batidajabali2.mtx.marcadores;

import com.ralmeria.batidajabali2.mtx.EmptyAbstractActor;

/**
 * The actors that move through a level, such as the animals, the sight and the shot.
 */
public class Tren extends EmptyAbstractActor {

	public Tren(float width, float height, boolean DIPActive) {
		super(width, height, DIPActive);
	}
}
