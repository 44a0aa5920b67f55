/*
 * Draws the text "Fallos:" followed by the public falladas count at the actor's position, using a
 * font shared through Assets.
 */
package com.ralmeria.batidajabali2.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.mtx.AppSettings;

public class FallosActor extends Actor {
	public long falladas;
	private BitmapFont font=Assets.font3_3;
	
	public FallosActor( BitmapFont font ){
		this.font=Assets.font3_3; //Ignora el parámetro y usa una fuente fija.
	}

	public void draw( Batch batch, float alpha ){
		font.draw(batch, "Fallos:"+falladas, getX(), getY());
		// font3_3 is shared with other marcadores, and PoliticActor sets it to 0.8, so the next
		// draw uses whichever scale was set last.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
	}
}
