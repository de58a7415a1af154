/*
 * Draws a still room, just the background and the lower item box, with no animation state, so its
 * reset has nothing to restore.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;

import javax.microedition.khronos.opengles.GL10;

public class Map17R {

	/**
	 * Sizes that turn the background's pixel coordinates into 0–1 texture coordinates.
	 */
	private static float textureX = 1024.0f; // テクスチャのサイズ( 2のべき乗とする )
	private static float textureY = 1024.0f;

	public static final void map17R_reset(Context content) {
	}

	public static final void map17R(GL10 gl, int mBgTexture17,
			int mItemTexture, Context content) {

//背景
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture17, 0 / textureX,
				0 / textureY, 640 / textureX, 796 / textureY, 1.0f, 1.0f, 1.0f,
				1.0f);



		//アイテムボックス下 
		GraphicUtil.drawTexture(gl, 320, 280, 240, 80, mItemTexture, 244/1024f, 244/1024f, 240/1024f, 80/1024f,
				1,1,1,1);




		Game.idou = 0;
	}

}
