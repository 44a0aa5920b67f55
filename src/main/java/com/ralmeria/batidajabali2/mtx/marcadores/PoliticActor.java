/*
 * Draws the text "Politic:" followed by the public politic value at the actor's position, using a
 * font shared through Assets.
 */
package com.ralmeria.batidajabali2.mtx.marcadores;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.mtx.AppSettings;

public class PoliticActor extends Actor{
	public long politic;
	private BitmapFont font=Assets.font3_3;
	
	public PoliticActor( BitmapFont font ){
		this.font=Assets.font3_3; //Ignora el parámetro y usa una fuente fija.
	}

	public void draw( Batch batch, float alpha ){
		font.draw( batch, "Politic:"+politic, getX(), getY() );
		// This sets font3_3 to 0.8 times the ratio, while four other marcadores set it to 0.65, so
		// text sizes depend on the order in which they draw.
		font.getData().setScale(AppSettings.getWorldSizeRatio() * 0.8f, AppSettings.getWorldSizeRatio() * 0.8f);
	}
}
