package com.cyranor.framework;

import android.os.SystemClock;

/**
 * Measures the frame rate from the time between calcFPS calls (one a frame), averaged over the
 * number of frames given. A fresh instance reads 60 until it has measured.
 */
public class FPSClass {
	private final int frames;
	private int count = 0;
	private long start = -1;
	private float fps = 60.0f;

	public FPSClass(int frames) {
		this.frames = Math.max(1, frames);
	}

	public void calcFPS() {
		long now = SystemClock.uptimeMillis();
		if (start < 0) {
			start = now;
			return;
		}
		count++;
		// 同じ時刻の呼び出しは計測しない（0除算を避ける）
		if (count >= frames && now > start) {
			fps = count * 1000.0f / (now - start);
			count = 0;
			start = now;
		}
	}

	public float getFPS() {
		return fps;
	}
}
