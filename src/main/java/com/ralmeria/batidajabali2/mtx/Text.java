package com.ralmeria.batidajabali2.mtx;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * A line of text drawn with the given font, its baseline at the actor's position.
 */
public class Text extends EmptyAbstractActor {
	private final BitmapFont font;
	private String text = "";

	public Text(BitmapFont font, float width, float height, boolean DIPActive) {
		super(width, height, DIPActive);
		this.font = font;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		font.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		font.draw(batch, text, getX(), getY());
	}
}
