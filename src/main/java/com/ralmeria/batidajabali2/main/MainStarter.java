package com.ralmeria.batidajabali2.main;

import com.badlogic.gdx.Game;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.mtx.AppSettings;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;

/**
 * The game: once the surface exists it sets the world ratios from the screen, loads every asset
 * and opens the welcome screen.
 */
public class MainStarter extends Game {

	private final GoogleServices googleServices;

	public MainStarter(GoogleServices googleServices) {
		this.googleServices = googleServices;
	}

	@Override
	public void create() {
		AppSettings.setUp();
		Assets.loadAll();
		setScreen(new Pantalla_bienvenida(this, "", googleServices));
	}
}
