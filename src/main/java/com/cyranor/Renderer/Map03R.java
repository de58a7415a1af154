/*
 * Draws map 3 for one frame: the wall from the map texture, then a sign only while item04 reads 0
 * in the XML store, then three pieces from the item texture, and finally sets Game.idou to 0. The
 * reset hook does nothing. Each UV is a pixel position divided by the sheet size.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map03R {
	// UVの幅
	private static float textureX = 1024f;
	/**
	 * The map sheet is treated as 1024 pixels square, so the wall UV width is 640/1024 = 0.625.
	 */
	private static float textureY = 1024f;
	
	public static final void map03R_reset(Context content)
	{
	}
	
	public static final void map03R(GL10 gl, int mBgTexture3, int mItemTexture, Context content)//map3用Renderer
	{
		// 壁の描画
		GraphicUtil.drawTexture(gl, 320, 620, 640, 760, mBgTexture3, 0 / textureX, 0 / textureY, 640 / textureX, 760 / textureY,1.0f,1.0f,1.0f,1.0f);
		
		//看板の描画
		if(XMLManager.read_xml("item", "item04", content) == 0) GraphicUtil.drawTexture(gl, 412, 777, 140, 100, mBgTexture3, 644 / textureX, 0 / textureY, 140 / textureX, 100 / textureY, 1.0f,1.0f,1.0f,1.0f);
		
		
		// table　の描画
		GraphicUtil.drawTexture(gl, 40, 360, 80, 240, mItemTexture, 644f / 1024f , 0 / 512f, 80 / 1024f,240 / 1024f,1.0f,1.0f,1.0f,1.0f);
		
		// These item-sheet UVs are divided by 1024 directly rather than by textureX, so 728/1024 ≈
		// 0.711 is this piece's left edge.
		GraphicUtil.drawTexture(gl, 600, 360, 80, 240, mItemTexture, 728f / 1024f , 0 / 512f, 80 / 1024f,240 / 1024f,1.0f,1.0f,1.0f,1.0f);
		
		GraphicUtil.drawTexture(gl, 320, 440, 240, 80, mItemTexture, 0 / 1024f , 244f / 1024f, 240 / 1024f,80 / 1024f,1.0f,1.0f,1.0f,1.0f);
		
		// Set to 0 at the end of every draw of this map.
		Game.idou = 0;
	}
}
