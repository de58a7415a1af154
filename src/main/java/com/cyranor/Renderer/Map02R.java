/*
 * Draws a second map scene: a background, a sprite shown only while the saved item02 value is 0, a
 * second sprite drawn on each call, and the left and right arrows from the item atlas. Like
 * map01R, it sets Game.idou to 0 after drawing.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map02R {

	private static float textureX = 1024,
						 textureY = 1024;
	
	/**
	 * Does nothing; this class holds no state besides its atlas size.
	 */
	public static final void map02R_reset(Context content){
		
	}
	

	public static final void map02R(GL10 gl, final int mBgTexture2, final int mItemTexture, Context content){
		
		//マップ部分
GraphicUtil.drawTexture(
				gl, 640/2, 638, 640, 796, mBgTexture2, 0/textureX, 0/textureY, 640/textureX, 796/textureY,1.0f,1.0f,1.0f,1.0f);

		//ロー＝フェン

		if(XMLManager.read_xml("item", "item02", content) == 0)
		GraphicUtil.drawTexture(
				gl, 246, 545,  120,120, mBgTexture2, 644/textureX, 0/textureY, 120/textureX, 120/textureY,1.0f,1.0f,1.0f,1.0f);		
		
		//ラグナ
		
		GraphicUtil.drawTexture(
				gl, 256, 484, 180,140, mBgTexture2, 768/textureX, 0/textureY, 180/textureX, 140/textureY,1.0f,1.0f,1.0f,1.0f);		
		
		// 左矢印
		GraphicUtil.drawTexture(
				gl, 640/16, 720/2, 80, 240, mItemTexture, 644/1024f, 0/1024f, 80/1024f, 240/1024f,1.0f,1.0f,1.0f,1.0f);
		
		//右矢印
		GraphicUtil.drawTexture(
				gl, 640 - 640/16, 720/2, 80, 240, mItemTexture, 728/1024f, 0/1024f, 80/1024f, 240/1024f,1.0f,1.0f,1.0f,1.0f);
		
		Game.idou = 0;
		
	}

}
