/*
 * Draws a corridor scene from a 1024×2048 background atlas and the item atlas, and hides one piece
 * once the saved item state says it was taken; the reset method does nothing. Because textureY is
 * 2048, a v offset of 800 becomes 800/2048 ≈ 0.39 rather than 0.78.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map09R {
	private static float textureX = 1024;
	private static float textureY = 2048;
	// コンストラクタ
	public Map09R(){}
	
	public static final void map09R_reset(Context content)
	{
	}
	
	public static final void map09R(GL10 gl,int mBgTexture9,int mItemTexture,Context content)
	{
		//+++++++++++++++++++　背景表示　+++++++++++++++++++++++++++++++++++++++++++++++++++++
		GraphicUtil.drawTexture(gl, 100, 638, 200, 796, mBgTexture9, (644)/textureX, (0*8)/textureY, (200)/textureX, (796)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);//廊下
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture9, (0)/textureX, (0*8)/textureY, (640)/textureX, (796)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);//廊下
		GraphicUtil.drawTexture(gl, 320, 666, 140, 120, mBgTexture9, (224)/textureX, (800)/textureY, (140)/textureX, (120)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);//廊下

		//アイテムを取ったどうか
		if(XMLManager.read_xml("item", "item07",content) == 0){
			// The lighter sprite is drawn only while read_xml returns 0 for item07; any other
			// value hides it.
			GraphicUtil.drawTexture(gl, 59, 290, 120, 100, mBgTexture9, (368)/textureX, (800)/textureY, (120)/textureX, (100)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);//廊下ライター
		}
		// The window is drawn after the lighter, so it covers the lighter wherever the two
		// overlap.
		GraphicUtil.drawTexture(gl, 110, 638, 220, 796, mBgTexture9, (0)/textureX, (800)/textureY, (220)/textureX, (796)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);//廊下窓
		GraphicUtil.drawTexture(gl, 600, 360, 80, 240, mItemTexture, 728f/1024f ,0f/1024f,  80f/1024f, 240f/1024f, 1f, 1f, 1f, 1f);

		Game.idou = 0;
		
	}
}
