/*
 * Draws the text "Tiros:" followed by the public balas value at the actor's position, using a font
 * shared through Assets.
 */
package com.ralmeria.batidajabali2.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.mtx.AppSettings;

public class BalasActor extends Actor {
	public long balas;
	private BitmapFont font=Assets.font3_1;

	public BalasActor( BitmapFont font ){
		this.font=Assets.font3_4; //Ignora el parámetro y usa una fuente fija.
	}

	public void draw( Batch batch, float alpha ){
		font.draw(batch, "Tiros:"+balas, getX(), getY());
		// The scale is set after drawing, so it sizes the next frame's text; a world ratio of 1.5
		// gives a scale of 1.05.
		font.getData().setScale(0.7f * AppSettings.getWorldSizeRatio());
	}
}
