/*
 * Starts the launcher under Robolectric, waits one second and checks that the welcome screen is up
 * with assets loaded, and that the Android side is set as the game needs: landscape, screen kept
 * on, full screen, the game view next to a banner ad, and a rewarded video loaded.
 */
package com.ralmeria.batidajabali2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.AdView;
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

		AndroidLauncher launcher = display.launcher;
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, launcher.getRequestedOrientation());
		int flags = launcher.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// The content view holds one layout whose first child is the game's view and whose second
		// is the banner AdView.
		ViewGroup layout = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(((AndroidGraphics) launcher.getGraphics()).getView(), layout.getChildAt(0));
		assertTrue(layout.getChildAt(1) instanceof AdView);
		// The video has to be loaded within the one-second wait.
		assertTrue(launcher.hasVideoLoaded());
	}
}
