/*
 * Draws the text "Video:" followed by the public video value at the actor's position, using a font
 * shared through Assets.
 */
package com.ralmeria.batidajabali2.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.mtx.AppSettings;

public class VideoActor extends Actor{
	public long video;
	private BitmapFont font=Assets.font3_3;
	
	public VideoActor( BitmapFont font ){
		this.font=Assets.font3_3; //Ignora el parámetro y usa una fuente fija.
	}

	public void draw( Batch batch, float alpha ){
		font.draw(batch, "Video:"+video, getX(), getY());
		// Setting the scale every frame puts font3_3 back to 0.65 times the ratio, even if
		// PoliticActor left it at 0.8.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio() );
	}
}
