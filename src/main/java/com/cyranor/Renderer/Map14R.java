/*
 * Draws a fixed corridor scene each frame with three item-atlas sprites: two 80×240 side pieces at
 * x 40 and 600 and a 240×80 piece at y 280. It keeps no state and its reset does nothing. Atlas
 * offsets are divided by 1024 to give texture coordinates, e.g. 728/1024 ≈ 0.71.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;

import javax.microedition.khronos.opengles.GL10;

public class Map14R {
	private static float textureX = 1024;
	private static float textureY = 1024;
	// コンストラクタ
	public Map14R(){}
	
	public static final void map14R_reset(Context content)
	{
	}
	
	public static final void map14R(GL10 gl,int mBgTexture14,int mItemTexture,Context content)
	{
		
		
		//+++++++++++++++++++　背景表示　+++++++++++++++++++++++++++++++++++++++++++++++++++++
			//廊下
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture14, (0*8)/textureX, (0*8)/textureY, (640)/textureX, (796)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
		GraphicUtil.drawTexture(gl, 40, 360, 80, 240, mItemTexture, 644f/1024f ,0f/1024f,  80f/1024f, 240f/1024f, 1f, 1f, 1f, 1f);
		GraphicUtil.drawTexture(gl, 600, 360, 80, 240, mItemTexture, 728f/1024f ,0f/1024f,  80f/1024f, 240f/1024f, 1f, 1f, 1f, 1f);
		GraphicUtil.drawTexture(gl, 320, 280, 240, 80, mItemTexture, 244f/1024f ,244f/1024f,  240f/1024f, 80f/1024f, 1f, 1f, 1f, 1f);

		
		Game.idou = 0;
		
	}
}
