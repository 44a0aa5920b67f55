/*
 * Draws the text "Puntos:" followed by the public puntos score at the actor's position, using a
 * font shared through Assets.
 */
package com.ralmeria.batidajabali2.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.mtx.AppSettings;

public class PuntuacionActor extends Actor {
	public long puntos;
	private BitmapFont font=Assets.font3_3;
	
	public PuntuacionActor( BitmapFont font ){
		this.font=Assets.font3_3; //Ignora el parámetro y usa una fuente fija.
	}

	public void draw( Batch batch, float alpha ){
		font.draw(batch, "Puntos:"+puntos, getX(), getY());
		// This runs after drawing, so the scale affects the next text drawn with font3_3,
		// whichever actor draws it.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
	}
}
