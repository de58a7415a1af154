/*
 * Draws a fixed corridor scene each frame: the full 640×796 wall, a window panel at the same
 * centre on top of it, and a 240×80 item-atlas sprite lower down; it keeps no state and its reset
 * does nothing.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;

import javax.microedition.khronos.opengles.GL10;

public class Map10R {
	private static float textureX = 1024;
	private static float textureY = 1024;
	// コンストラクタ
	public Map10R(){}
	
	public static final void map10R_reset(Context content)
	{
	}
	
	public static final void map10R(GL10 gl,int mBgTexture10,int mItemTexture,Context content)
	{
		
			//廊下
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture10, (0*8)/textureX, (0*8)/textureY, (640)/textureX, (796)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			//窓
		GraphicUtil.drawTexture(gl, 320, 638, 320, 420, mBgTexture10, (644)/textureX, (0*8)/textureY, (320)/textureX, (420)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
		GraphicUtil.drawTexture(gl, 320, 280, 240, 80, mItemTexture, 244f/1024f ,244f/1024f,  240f/1024f, 80f/1024f, 1f, 1f, 1f, 1f);
		
		Game.idou = 0;
		
	}
}
