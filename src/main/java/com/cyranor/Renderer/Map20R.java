/*
 * Draws one map scene with OpenGL ES on each call: a background from mBgTexture20, a slice that
 * spins about a fixed point, pieces shown or swapped by values read through XMLManager, and one
 * slice from the item texture. map20R_reset restarts the spin angle and its FPSClass counter.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.FPSClass;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map20R
{
	/**
	 * Pixel size of the background texture; pixel coordinates are divided by it to get 0–1 texture
	 * coordinates, e.g. 644/1024 ≈ 0.629.
	 */
	private static float textureX = 1024;
	private static float textureY = 1024;
	
	private static float rotation = 0;
	private static FPSClass fps = new FPSClass(1);
	
	public static final void map20R_reset(Context content)
	{
		fps = new FPSClass(1);
		rotation = 0;
	}
	
	public static final void map20R(GL10 gl, int mBgTexture20, int mItemTexture, Context content)
	{
		//概形
		fps.calcFPS();
		// The step is 60 divided by fps.getFPS(), so at a reported 60 the angle drops 1 degree per
		// call and at 30 it drops 2, keeping the turn per second about even.
		rotation -= 1 * (60/fps.getFPS());
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture20, 0f/textureX, 0f/textureY,	 640f/textureX, 796f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		
		//砂時計回す
		gl.glPushMatrix();
		// Translating before rotating makes the slice drawn at 0,0 spin about 320,608; the push
		// and pop keep this transform off the draws that follow.
		gl.glTranslatef(320, 608, 0);
		gl.glRotatef(rotation, 0, 0, 1);
		GraphicUtil.drawTexture(gl, 0, 0, 260, 260, mBgTexture20, 644f/textureX, 0f/textureY,	 260f/textureX, 260f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		gl.glPopMatrix();
		
		if(XMLManager.read_xml("item", "item09", content) == 0)
		{
			GraphicUtil.drawTexture(gl, 50, 464, 100, 160, mBgTexture20, 0f/textureX, 800f/textureY,	 100f/textureX, 160f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		}
		
		// A zero for map201 draws the tall 100x360 piece at the left; any other value draws the
		// 300x80 piece lower down instead.
		if(XMLManager.read_xml("opendoor", "map201", content) == 0)
		{
			GraphicUtil.drawTexture(gl, 50, 520, 100, 360, mBgTexture20, 908f/textureX, 0f/textureY,	 100f/textureX, 360f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		}
		else
		{
			GraphicUtil.drawTexture(gl, 260, 280, 300, 80, mBgTexture20, 104f/textureX, 800f/textureY,	 300f/textureX, 80f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		}
		
		GraphicUtil.drawTexture(gl, 600, 360, 80, 240, mItemTexture, 0.7109375f, 0, 0.078125f, 0.234375f,  1.0f, 1.0f, 1.0f, 1.0f);
		
		Game.idou = 0;
	}
}
