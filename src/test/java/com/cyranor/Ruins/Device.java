package com.cyranor.Ruins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyranor.stubs.StubGL10;
import com.cyranor.framework.XMLManager;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of a device under Robolectric, shared by the start program and the tests: it
 * follows the activities the game starts, hands each one's renderer a surface with the GL10
 * stand-in and draws frames, one 60 Hz frame of the looper's clock each, and turns taps in the
 * 640x960 virtual screen into touches.
 */
public class Device {
	public final StubGL10 gl = new StubGL10();
	public Activity activity;
	/** The last intent that left the game (store or browser link), or null. */
	public Intent left;
	/** Quads the last frame drew. */
	public int quads;
	private ActivityController<? extends Activity> controller;
	private GLSurfaceView.Renderer renderer;
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	private long frames = 0;
	private long millis = 0;

	public Device() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
						+ R.raw.endingsound), new ShadowMediaPlayer.MediaInfo(60000, 0));
		shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
				.addSensor(accelerometer);
	}

	/** Starts the launcher activity, as Android does when the player opens the game. */
	public Device launch() {
		return open(start.class);
	}

	/** Starts the given activity of the game directly. */
	public Device open(Class<? extends Activity> type) {
		open(Robolectric.buildActivity(type));
		return this;
	}

	private void open(ActivityController<? extends Activity> next) {
		controller = next.setup();
		activity = controller.get();
		renderer = null;
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			View view = content.getChildAt(i);
			if (view instanceof GLSurfaceView) {
				renderer = ReflectionHelpers.getField(view, "mRenderer");
			}
		}
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		renderer.onSurfaceCreated(gl.gl, null);
		renderer.onSurfaceChanged(gl.gl, metrics.widthPixels, metrics.heightPixels);
	}

	/** Draws one frame, then lets one frame's time pass on the looper and follows new activities. */
	public void frame() {
		gl.quads.clear();
		renderer.onDrawFrame(gl.gl);
		quads = gl.quads.size();
		frames++;
		long next = frames * 1000 / 60;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(next - millis));
		millis = next;
		follow();
	}

	/** Draws frames for about the given time. */
	public void run(long ms) {
		for (long i = 0; i < ms * 60 / 1000; i++) {
			frame();
		}
	}

	private void follow() {
		Intent next;
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (next.getComponent() == null) {
				left = next;
				continue;
			}
			ActivityController<? extends Activity> old = controller;
			old.pause();
			open(Robolectric.buildActivity(classOf(next), next));
			old.stop();
			if (old.get().isFinishing()) {
				old.destroy();
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classOf(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs one typed command (tap, drag, back, tilt, wait); false when the line is none of them. */
	public boolean command(String line) {
		String[] word = line.trim().split("\\s+");
		float[] n = new float[word.length - 1];
		try {
			for (int i = 1; i < word.length; i++) {
				n[i - 1] = Float.parseFloat(word[i]);
			}
		} catch (NumberFormatException e) {
			return false;
		}
		switch (word[0] + "/" + n.length) {
		case "tap/2":
			tap(n[0], n[1]);
			return true;
		case "drag/4":
			drag(n[0], n[1], n[2], n[3]);
			return true;
		case "back/0":
			back();
			return true;
		case "tilt/2":
			tilt(n[0], n[1]);
			return true;
		case "wait/1":
			run((long) n[0]);
			return true;
		default:
			return false;
		}
	}

	/** A finger's tap at (x, y) of the 640x960 virtual screen, y from the top. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A finger's drag from (x1, y1) to (x2, y2): down, moves, up. */
	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action,
				x / 640 * Global.mWidth + Global.mOffsetX, y / 960 * Global.mHeight + Global.mOffsetY, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
		follow();
	}

	/** The back key, pressed and released. */
	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		follow();
	}

	/** An accelerometer reading, as tilting the device gives. */
	public void tilt(float ax, float ay) {
		shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE))
				.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
						.setSensor(accelerometer).setValues(new float[] { ax, ay, 9.8f }).build());
	}

	public int read(String file, String key) {
		return XMLManager.read_xml(file, key, activity);
	}

	/** One line of what the screen shows. */
	public String screen() {
		String line = activity.getClass().getSimpleName();
		if (activity instanceof Game) {
			line += " room=" + read("nowmap", "nowmap") + " slots=" + read("item", "slot1") + ","
					+ read("item", "slot2") + "," + read("item", "slot3") + ","
					+ read("item", "slot4") + " item=" + read("item", "selectitem") + " detail="
					+ read("itemdetail", "itemdetail");
		}
		line += " quads=" + quads;
		if (left != null) {
			line += " leaves=" + left.getData();
			left = null;
		}
		return line;
	}
}
