/*
 * Draws map 4 for one frame: the ground, then the wall over it, a sign only while item01 reads 0
 * in the XML store, and two pieces from the item texture. It then sets Game.idou to 0. The reset
 * hook is empty.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map04R {
	// UVの幅
	private static float textureX = 1024f;
	/**
	 * The map sheet is 2048 pixels tall, so the ground's v start of 800 becomes 800/2048 =
	 * 0.390625.
	 */
	private static float textureY = 2048f;
	
	public static final void map04R_reset(Context content)//map4の仕掛け回収
	{
		
	}
	
	public static final void map04R(GL10 gl, int mBgTexture4, int mItemTexture, Context content)//map4用Renderer
	{
		GraphicUtil.drawTexture(gl, 320, 770, 640, 420, mBgTexture4, 0 / textureX, 800 / textureY, 640 / textureX, 420 / textureY,1.0f,1.0f,1.0f,1.0f);// 地面の描画

		// Drawn after the ground so that the wall covers it where the two overlap.
		GraphicUtil.drawTexture(gl, 320, 639, 640, 796, mBgTexture4, 0 / textureX, 0 / textureY, 640 / textureX, 796 / textureY,1.0f,1.0f,1.0f,1.0f);
		
		
		//一つ目の看板の描画
		if(XMLManager.read_xml("item", "item01", content) == 0) GraphicUtil.drawTexture(gl, 35, 650, 100, 140, mBgTexture4, 644 / textureX, 0 / textureY, 100 / textureX, 140 / textureY, 1.0f,1.0f,1.0f,1.0f);
		
		// table　の描画
		GraphicUtil.drawTexture(gl, 40, 360, 80, 240, mItemTexture, 644f / 1024f , 0 / 512f, 80 / 1024f,240 / 1024f,1.0f,1.0f,1.0f,1.0f);
		
		GraphicUtil.drawTexture(gl, 600, 360, 80, 240, mItemTexture, 728f / 1024f , 0 / 512f, 80 / 1024f,240 / 1024f,1.0f,1.0f,1.0f,1.0f);	

		Game.idou = 0;
	}
}
