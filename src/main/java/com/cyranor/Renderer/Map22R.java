/*
 * Draws a static map scene: a lower background strip, a piece shown only while item14 reads 0, a
 * full 640x796 frame over them, then four slices of the item texture. map22R_reset holds no state
 * to clear and does nothing.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map22R
{
	private static float textureX = 1024;
	private static float textureY = 2048;
	
	public static final void map22R_reset(Context content)
	{
		
	}
	
	public static final void map22R(GL10 gl, int mBgTexture22, int mItemTexture, Context content)
	{
		//概形
		GraphicUtil.drawTexture(gl, 320, 758, 640, 440, mBgTexture22, 0f/textureX, 800f/textureY,	 640f/textureX, 440f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		
		// Drawn before the full frame, so the frame is layered after it in draw order.
		if(XMLManager.read_xml("item", "item14", content) == 0)
		{
			GraphicUtil.drawTexture(gl, 460, 670, 100, 200, mBgTexture22, 644f/textureX, 0f/textureY,	 100f/textureX, 200f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		}
		
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture22, 0f/textureX, 0f/textureY,	 640f/textureX, 796f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		
		
		// Item slices at left, right, and two centre heights; the right and the lower centre
		// slices use the same coordinates as those in Map20R and Map21R.
		GraphicUtil.drawTexture(gl, 40, 360, 80, 240, mItemTexture, 0.62890625f, 0, 0.078125f, 0.234375f,  1.0f, 1.0f, 1.0f, 1.0f);
		GraphicUtil.drawTexture(gl, 600, 360, 80, 240, mItemTexture, 0.7109375f, 0, 0.078125f, 0.234375f,  1.0f, 1.0f, 1.0f, 1.0f);
		GraphicUtil.drawTexture(gl, 320, 440, 240, 80, mItemTexture, 0f, 0.23828125f, 0.234375f, 0.078125f,  1.0f, 1.0f, 1.0f, 1.0f);
		GraphicUtil.drawTexture(gl, 320, 280, 240, 80, mItemTexture, 0.23828125f, 0.23828125f, 0.234375f, 0.078125f,  1.0f, 1.0f, 1.0f, 1.0f);
		
		// Each call ends by setting Game.idou to 0.
		Game.idou = 0;
	}
}
