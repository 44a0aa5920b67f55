/*
 * Draws the text "serie " followed by the public modo value at the actor's position, using a font
 * shared through Assets.
 */
package com.ralmeria.batidajabali2.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.mtx.AppSettings;

public class RifleActor extends Actor {
	public long modo;
	private BitmapFont font=Assets.font3_5;
	
	public RifleActor( BitmapFont font ){
		this.font=Assets.font3_5; //Ignora el parámetro y usa una fuente fija.
	}

	public void draw( Batch batch, float alpha){
		font.draw(batch, "serie "+modo, getX(), getY());
		// Among these actors only this one uses font3_5, so its scale of 0.65 times the ratio
		// holds steady from the second frame on.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio() );
	}
}
