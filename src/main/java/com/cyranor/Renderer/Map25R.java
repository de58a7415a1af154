/*
 * Draws one static scene from its background texture and the item texture, with no animation and
 * no state of its own. The layers are drawn back to front, so later draws cover earlier ones
 * wherever they are opaque. One sprite depends on the saved item14 value, and Game.idou is cleared
 * at the end of each draw.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map25R {
	// 画像サイズ
	private static float textureX = 1024.0f;	// テクスチャのX方向のピクセル数
	private static float textureY = 2048.0f;	// テクスチャのY方向のピクセル数
	/**
	 * Holds no state, so there is nothing to restore.
	 */
	public final static void map25R_reset(Context content){
		
	}
	public final static void map25R(GL10 gl, int mBgTexture25, int mItemTexture, Context content) {
		GraphicUtil.drawTexture(gl, 320.0f, 620.0f, 640.0f, 760.0f,
				mBgTexture25, 0.0f/textureX, 0.0f/textureY,
				640.0f/textureX, 760.0f/textureY,
				1.0f, 1.0f, 1.0f, 1.0f);
		GraphicUtil.drawTexture(gl, 320.0f, 785.0f, 520.0f, 180.0f,
				mBgTexture25, 0.0f/textureX, 1564.0f/textureY,
				520.0f/textureX, 180.0f/textureY,
				1.0f, 1.0f, 1.0f, 1.0f);
		GraphicUtil.drawTexture(gl, 320.0f, 554.0f, 160.0f, 360.0f,
				mBgTexture25, 644.0f/textureX, 0.0f/textureY,
				160.0f/textureX, 360.0f/textureY,
				1.0f, 1.0f, 1.0f, 1.0f);
		GraphicUtil.drawTexture(gl, 320.0f, 716.0f, 380.0f, 60.0f,
				mBgTexture25, 524.0f/textureX, 1748.0f/textureY,
				380.0f/textureX, 60.0f/textureY,
				1.0f, 1.0f, 1.0f, 1.0f);
		
		// This full-screen layer comes after the smaller pieces, so only its transparent areas
		// leave them visible.
		GraphicUtil.drawTexture(gl, 320.0f, 638.0f, 640.0f, 796.0f,
				mBgTexture25, 0.0f/textureX, 764.0f/textureY,
				640.0f/textureX, 796.0f/textureY,
				1.0f, 1.0f, 1.0f, 1.0f);
		
		// Shown only when the saved value is exactly 2; any other value leaves this sprite out.
		if(XMLManager.read_xml("item", "item14", content)==2){
			GraphicUtil.drawTexture(gl, 168.0f, 586.0f, 140.0f, 460.0f,
					mBgTexture25, 808.0f/textureX, 0.0f/textureY,
					140.0f/textureX, 460.0f/textureY,
					1.0f, 1.0f, 1.0f, 1.0f);
		}
		

		// Item texture coordinates are divided by 1024 on both axes, e.g. 244/1024 ≈ 0.238.
		GraphicUtil.drawTexture(gl, 320.0f, 280.0f, 240.0f, 80.0f,
				mItemTexture, 244/1024f,  244/1024f,
				240.0f/1024f, 80.0f/1024f,
				1.0f, 1.0f, 1.0f, 1.0f);
		
		Game.idou = 0;
	}
}
