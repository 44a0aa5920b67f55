package com.ralmeria.batidajabali2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.display.Display;
import com.ralmeria.batidajabali2.pantalla.Pantalla_bienvenida;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensTheWelcomeScreenWithTheAssetsLoaded() {
		Display display = new Display();
		display.waitSeconds(1);

		assertEquals(Pantalla_bienvenida.class, display.screen().getClass());
		assertNotNull(Assets.img_fondo);
		assertNotNull(Assets.anim_guabaiz103);
		assertNotNull(Assets.font3_5);
	}
}
