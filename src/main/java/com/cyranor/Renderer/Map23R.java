/*
 * Draws a map scene with three layers and one item slice: a 560x796 base, a 120x240 region at
 * 480,484 whose slice depends on saved values, and a 580x796 overlay from v 800. map23R_reset does
 * nothing.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map23R
{
	private static float textureX = 1024;
	private static float textureY = 2048;
	
	public static final void map23R_reset(Context content)
	{
		
	}
	
	public static final void map23R(GL10 gl, int mBgTexture23, int mItemTexture, Context content)
	{
		//概形
		GraphicUtil.drawTexture(gl, 280, 638, 560, 796, mBgTexture23, 0f/textureX, 0f/textureY,	 560f/textureX, 796f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		
		//本棚
		if( (XMLManager.read_xml("opendoor", "map242", content) == 2) && (XMLManager.read_xml("opendoor", "map243", content) == 3) )
		{
			if(XMLManager.read_xml("item", "item12", content) == 0)
			{
				GraphicUtil.drawTexture(gl, 480, 484, 120, 240, mBgTexture23, 688f/textureX, 0f/textureY,	 120f/textureX, 240f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
			}
			else GraphicUtil.drawTexture(gl, 480, 484, 120, 240, mBgTexture23, 812f/textureX, 0f/textureY,	 120f/textureX, 240f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		}
		else GraphicUtil.drawTexture(gl, 480, 484, 120, 240, mBgTexture23, 564f/textureX, 0f/textureY,	 120f/textureX, 240f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		
		// Overlay is wider than the base and centred at x 350, so it spans x 60 to 640, and it is
		// drawn after the region.
		GraphicUtil.drawTexture(gl, 350, 638, 580, 796, mBgTexture23, 0f/textureX, 800f/textureY,	 580f/textureX, 796f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		
		// The same left item slice as Map22R, drawn last.
		GraphicUtil.drawTexture(gl, 40, 360, 80, 240, mItemTexture, 0.62890625f, 0, 0.078125f, 0.234375f,  1.0f, 1.0f, 1.0f, 1.0f);
		
		Game.idou = 0;
	}
}
