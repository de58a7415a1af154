/*
 * Static state shared across the app. Renderers write the letterboxed viewport size and offsets in
 * onSurfaceChanged, and touch handlers read them. It also holds the GL handle, the activity
 * references and one time-seeded Random.
 */
package com.cyranor.Ruins;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Global {
	public static GL10 gl;
	public static int mWidth;
	public static int mHeight;
	public static int mOffsetX;
	public static int mOffsetY;
	public static boolean isDebuggable;
	public static MainActivity mainActivity;
	public static Game gameActivity;
	public static Random rand = new Random(System.currentTimeMillis());

}
