// Stand-in for the device's display (there is no screen or GPU under Robolectric): starts
// AndroidLauncher, creates its 960x540 surface, draws frames at a fixed step and delivers taps
// as the touch screen would.
package com.ralmeria.batidajabali2.display;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.batidajabali2.AndroidLauncher;
import com.ralmeria.batidajabali2.mtx.AbstractScreen;
import com.ralmeria.batidajabali2.mtx.Text;

public class Display {
	public static final int WIDTH = 960;
	public static final int HEIGHT = 540;
	public static final float STEP = 1 / 30f;

	public final AndroidLauncher launcher;
	private final AndroidGraphics graphics;
	private final GL10 gl10 = StandInGL.create(GL10.class);
	private final Field lastFrameTime;

	public Display() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) launcher.getGraphics();
		graphics.setGL20(StandInGL.create(GL20.class));
		graphics.onSurfaceCreated(gl10, null);
		graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
		try {
			lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
			lastFrameTime.setAccessible(true);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
		frame();
	}

	/** Draws one frame, STEP seconds after the last one. */
	public void frame() {
		try {
			lastFrameTime.setLong(graphics, System.nanoTime() - (long) (STEP * 1e9));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		graphics.onDrawFrame(gl10);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void waitSeconds(float seconds) {
		for (int i = Math.round(seconds / STEP); i > 0; i--) {
			frame();
		}
	}

	/** Touches and releases the screen at a point of the 960x540 layout (y up), a frame each. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
	}

	public Screen screen() {
		return ((Game) launcher.getApplicationListener()).getScreen();
	}

	/** The texts and counters that the current screen shows on its stage. */
	public List<String> texts() {
		List<String> texts = new ArrayList<>();
		for (Actor actor : ((AbstractScreen) screen()).getStage().getActors()) {
			if (!actor.isVisible() || actor.getX() < 0 || actor.getX() > WIDTH || actor.getY() < 0 || actor.getY() > HEIGHT) {
				continue;
			}
			if (actor instanceof Text) {
				texts.add(((Text) actor).getText());
			} else if (actor.getClass().getPackage().getName().endsWith(".marcadores")) {
				for (Field counter : actor.getClass().getFields()) {
					try {
						texts.add(counter.getName() + "=" + counter.get(actor));
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		return texts;
	}
}
