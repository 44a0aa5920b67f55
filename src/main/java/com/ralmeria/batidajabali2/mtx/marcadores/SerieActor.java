/*
 * Draws the text "Serie:" followed by the public serie value at the actor's position, using a font
 * shared through Assets.
 */
package com.ralmeria.batidajabali2.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.mtx.AppSettings;

public class SerieActor extends Actor {
	public long serie;
	private BitmapFont font=Assets.font3_3;
	
	public SerieActor( BitmapFont font ){
		this.font=Assets.font3_3; //Ignora el parámetro y usa una fuente fija.
	}

	public void draw( Batch batch, float alpha ){
		font.draw(batch, "Serie:"+serie, getX(), getY());
		// With a world ratio of 2 this sets the scale to 1.3, which the next draw of font3_3 by
		// any actor will use.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
	}
}
