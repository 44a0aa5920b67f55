/*
 * Draws the text "Fase " followed by the public fase number at the actor's position, using a font
 * shared through Assets.
 */
package com.ralmeria.batidajabali2.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.mtx.AppSettings;

public class FaseActor extends Actor{
	public long fase;
	private BitmapFont font=Assets.font3_2;
	
	public FaseActor( BitmapFont font ){
		this.font=Assets.font3_2; //Ignora el parámetro y usa una fuente fija.
	}

	public void draw( Batch batch, float alpha ){
		font.draw(batch, "Fase "+fase, getX(), getY());
		// The scale is set after drawing, so the first frame uses whatever scale font3_2 already
		// had; after that it is 0.65 times the world ratio.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
	}
}
