package com.cyranor.framework;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Keeps every texture that GraphicUtil.loadTexture made, so a renderer can delete them all at once
 * before it loads the next map.
 */
public class TextureManager {
	private static ArrayList<Integer> textures = new ArrayList<Integer>();

	public static final void addTexture(int texture) {
		textures.add(texture);
	}

	// 登録済みのテクスチャを全て削除して忘れる
	public static final void deleteAll(GL10 gl) {
		int[] ids = new int[textures.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = textures.get(i);
		}
		gl.glDeleteTextures(ids.length, ids, 0);
		textures.clear();
	}
}
