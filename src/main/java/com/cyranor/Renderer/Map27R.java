/*
 * Keeps a panel scene's state in static fields and draws it with one call per frame. map27R_reset
 * puts every field back to its start value. Each map27R call first slides the panel while open is
 * 1, then draws the layers in call order. The two item images are drawn only while their saved XML
 * flag is 0. Both slider and panel Y values include panelOffset, so they move as one.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.FPSClass;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map27R {
	private static float textureX = 1024f,textureY = 2048f;
	/**
	 * Base Y of the three sliders before panelOffset is added; reset puts each back to 460.
	 */
	public static float[] slider = {460f,460f,460f};
	/**
	 * 0 while closed; while open is 1 it steps down and stops at -620.
	 */
	public static float panelOffset = 0f;
	/**
	 * The panel slide runs only while this is 1; map27R_reset sets it back to 0.
	 */
	public static int open = 0;
	public static float coverY = 640f-10;
	/**
	 * Lets the per-frame steps be scaled to a 60 fps rate, so the slide speed does not depend on
	 * the frame rate.
	 */
	private static FPSClass fps = new FPSClass(1);
	public static void map27R_reset(Context content)
	{
		open = 0;
		panelOffset = 0f;
		coverY = 640f-10;
		slider[0] = 460f;
		slider[1] = 460f;
		slider[2] = 460f;
	}
	public static final void map27R(GL10 gl,int mBgTexture27,int mItemTexture,Context content)
	{
		// Must run before getFPS. At 30 fps the panel step becomes 6*(60/30) = 12.
		fps.calcFPS();
		// At 60 fps the offset falls 6 per frame: after 102 frames it is -612, which fails the >
		// -610 test, so it is pinned at -620.
		if(open == 1)
		{
			// panelOffset drops by 6 per 60 fps frame until it passes -610, then is pinned at -620. After
			// that the else branch keeps it there every frame.
			if(panelOffset <= 0f && panelOffset > -610f)
				panelOffset -= 6*(60f/fps.getFPS());
			else
				panelOffset = -640f+20;
		}
		GraphicUtil.drawTexture(gl, 320, 638, 280, 300, mBgTexture27, 224/textureX, 1384/textureY, 280/textureX,300/textureY,1f,1f,1f,1f);
		

		// A flag of 0 means the item has not been taken yet, so it is still drawn in the scene.
		if(XMLManager.read_xml("item","item06", content) == 0)
			GraphicUtil.drawTexture(gl, 320, 638-10, 140, 140, mBgTexture27, 644/textureX, 0/textureY, 140/textureX,140/textureY,1f,1f,1f,1f);

		GraphicUtil.drawTexture(gl, 320, coverY, 220, 220, mBgTexture27, 0/textureX, 1384/textureY, 220/textureX,220/textureY,1f,1f,1f,1f);
		GraphicUtil.drawTexture(gl, 320, 639, 440, 580, mBgTexture27, 528/textureX, 800/textureY, 440/textureX,580/textureY,1f,1f,1f,1f);
		
		
		if(XMLManager.read_xml("item","item03", content) == 0)
			GraphicUtil.drawTexture(gl, 320, 640-104, 140, 120, mBgTexture27, 788/textureX, 0/textureY, 140/textureX,120/textureY,1f,1f,1f,1f);

		// With panelOffset at -620, the panel centre sits at 638 - 620 = 18.
		GraphicUtil.drawTexture(gl, 320, 638+panelOffset, 420, 580, mBgTexture27, 104/textureX, 800/textureY, 420/textureX,580/textureY,1f,1f,1f,1f);
		// Slider Y values are offset by panelOffset, so they move together with the panel.
		GraphicUtil.drawTexture(gl, 320-108, panelOffset+slider[0], 100, 120, mBgTexture27, 0/textureX, 800/textureY, 100/textureX,120/textureY,1f,1f,1f,1f);
		GraphicUtil.drawTexture(gl, 320, panelOffset+slider[1], 100, 120, mBgTexture27, 0/textureX, 800/textureY, 100/textureX,120/textureY,1f,1f,1f,1f);
		GraphicUtil.drawTexture(gl, 320+108, panelOffset+slider[2], 100, 120, mBgTexture27, 0/textureX, 800/textureY, 100/textureX,120/textureY,1f,1f,1f,1f);

		//ふっちのやつ
		GraphicUtil.drawTexture(gl, 320, 240, 640, 10, mItemTexture, 300f/textureX, 30f/textureX,  60f/textureX, 60f/textureX, 1f, 1f, 1f, 1f);
		//背景
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture27, 0/textureX, 0/textureY, 640/textureX,796/textureY,1f,1f,1f,1f);
		
		//吹き出し
		GraphicUtil.drawTexture(gl, 320, 280, 240, 80, mItemTexture, 244f/textureX,  244f/textureX,
				240f/textureX, 80f/textureX, 1f, 1f, 1f, 1f);
		// Cleared at the end of every frame.
		Game.idou = 0;
	}
}
