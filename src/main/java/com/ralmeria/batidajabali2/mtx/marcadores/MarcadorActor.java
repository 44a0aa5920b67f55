/*
 * Draws the text "Nivel:" followed by the public nivel value at the actor's position, using a font
 * shared through Assets.
 */
package com.ralmeria.batidajabali2.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.mtx.AppSettings;

public class MarcadorActor extends Actor{
	public long nivel;
	private BitmapFont font=Assets.font3_1;
	
	public MarcadorActor( BitmapFont font ){
		this.font=Assets.font3_1; //Ignora el parámetro y usa una fuente fija.
	}

	public void draw( Batch batch, float alpha ){
		font.draw( batch, "Nivel:"+nivel, getX(), getY() );
		// Equal x and y factors keep the glyph proportions; a world ratio of 1.25 gives 1.0, and
		// the new size applies from the next draw.
		font.getData().setScale(AppSettings.getWorldSizeRatio() * 0.8f, AppSettings.getWorldSizeRatio() * 0.8f);
	}
}
