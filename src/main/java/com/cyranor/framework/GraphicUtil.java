package com.cyranor.framework;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Texture loading and the textured quad that every renderer draws with.
 */
public class GraphicUtil {
	private static final FloatBuffer vertices = makeBuffer(8);
	private static final FloatBuffer coords = makeBuffer(8);

	private static FloatBuffer makeBuffer(int floats) {
		return ByteBuffer.allocateDirect(floats * 4).order(ByteOrder.nativeOrder())
				.asFloatBuffer();
	}

	/**
	 * Uploads the drawable unscaled with plain filtering, registers it with TextureManager and
	 * returns its texture name.
	 */
	public static final int loadTexture(GL10 gl, Resources resources, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		Bitmap bitmap = BitmapFactory.decodeResource(resources, resId, options);
		int[] textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		bitmap.recycle();
		TextureManager.addTexture(textures[0]);
		return textures[0];
	}

	/**
	 * Draws a w x h quad centred on (x, y) under the current matrix and blend state, cut from the
	 * texture at u..u+tw, v..v+th (fractions of the atlas, v from the image's top), with the vertex
	 * colour r, g, b, a modulating it.
	 */
	public static final void drawTexture(GL10 gl, float x, float y, float w, float h, int texture,
			float u, float v, float tw, float th, float r, float g, float b, float a) {
		float left = x - w / 2, right = x + w / 2, bottom = y - h / 2, top = y + h / 2;
		vertices.put(new float[] { left, bottom, right, bottom, left, top, right, top })
				.position(0);
		coords.put(new float[] { u, v + th, u + tw, v + th, u, v, u + tw, v }).position(0);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coords);
		gl.glColor4f(r, g, b, a);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
}
