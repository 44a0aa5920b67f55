package com.ralmeria.batidajabali2.mtx;

/**
 * The three building steps that every screen runs from its constructor.
 */
public interface IScreen {

	void setUpScreenElements();

	void setUpMenu();

	void setUpInfoPanel();
}
