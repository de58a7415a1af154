package com.cyranor.framework;

import javax.microedition.khronos.opengles.GL10;

/**
 * A fixed pool of particles: each update moves a particle by its move and ages it; it fades out
 * and dies after life updates. add drops the particle when the pool is full.
 */
public class ParticleSystem {
	private final int life;
	private final float[] x, y, size, moveX, moveY;
	private final int[] age;
	private final boolean[] alive;

	public ParticleSystem(int capacity, int life) {
		this.life = life;
		x = new float[capacity];
		y = new float[capacity];
		size = new float[capacity];
		moveX = new float[capacity];
		moveY = new float[capacity];
		age = new int[capacity];
		alive = new boolean[capacity];
	}

	public void add(float x, float y, float size, float moveX, float moveY) {
		for (int i = 0; i < alive.length; i++) {
			if (!alive[i]) {
				this.x[i] = x;
				this.y[i] = y;
				this.size[i] = size;
				this.moveX[i] = moveX;
				this.moveY[i] = moveY;
				age[i] = 0;
				alive[i] = true;
				return;
			}
		}
	}

	public void update() {
		for (int i = 0; i < alive.length; i++) {
			if (alive[i]) {
				x[i] += moveX[i];
				y[i] += moveY[i];
				if (++age[i] >= life) {
					alive[i] = false;
				}
			}
		}
	}

	// 呼び出し側のブレンド設定のまま、テクスチャ全体を四角形で描く
	public void draw(GL10 gl, int texture) {
		for (int i = 0; i < alive.length; i++) {
			if (alive[i]) {
				float alpha = 1.0f - (float) age[i] / life;
				GraphicUtil.drawTexture(gl, x[i], y[i], size[i], size[i], texture, 0, 0, 1, 1,
						1, 1, 1, alpha);
			}
		}
	}
}
