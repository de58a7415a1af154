/*
 * Draws map 7 for one frame. While opendoor/map075 reads 0, a full-screen overlay fades out as
 * timer goes from 1 to 0; at that point the flag is written as 1 and the overlay stops. While
 * map074 reads 0, a central piece is drawn along with three slots. Each slot shows one of three
 * icons, chosen by whether map071, map072 or map073 reads 1, 2 or 3. The reset sets timer from the
 * map075 flag, so a room whose flag is already set starts with no overlay.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.FPSClass;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map07R {
	// UVの幅
	private static float textureX = 1024f;
	private static float textureY = 2048f;
	private static FPSClass fps = new FPSClass(1);
	/**
	 * Used as the overlay alpha: 1 is fully covered and 0 is gone.
	 */
	private static float timer = 1f;
	
	public static final void map07R_reset(Context content)//map7の仕掛け回収
	{
		// A fresh FPS counter is made so that frame timing starts again each time the map is
		// entered.
		fps = new FPSClass(1);
		if(XMLManager.read_xml("opendoor", "map075", content) == 0){
			timer = 1f;
		}
		else timer = 0f;
	}
	
	public static final void map07R(GL10 gl, int mBgTexture7, int mItemTexture, Context content)//map7用Renderer
	{
		gl.glEnable(GL10.GL_BLEND);
		// Uses premultiplied-style blending for the room, slot icons, wall and item-sheet pieces
		// drawn before the blend mode switches back.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		if(XMLManager.read_xml("opendoor", "map075", content) == 0){
			fps = new FPSClass(1);
			fps.calcFPS();
			// The step is scaled by 60/getFPS(). At 60 fps each frame removes 0.05, so it takes
			// about 20 frames to get from 1 to 0; at 30 fps each step is 0.1.
			if(timer>=0) timer -= 0.05 * (60.0f/fps.getFPS());
			else {
				// Once timer falls below 0, the fade is recorded as done and timer is clamped to
				// 0.
				XMLManager.write_xml("opendoor", "map075", 1, content);
				timer = 0f;
			}
		}
		//中央の大部屋
		GraphicUtil.drawTexture(gl, 320, 460, 640, 440, mBgTexture7, 0 / textureX, 800 / textureY, 640 / textureX, 440 / textureY,1.0f,1.0f,1.0f,1.0f);// 地面の描画
		
		// The central piece and the slot icons are drawn before the wall, so the wall is layered
		// over them.
		if(XMLManager.read_xml("opendoor", "map074", content) == 0) {
		
			GraphicUtil.drawTexture(gl, 320, 554, 140, 240, mBgTexture7, 644 / textureX, 0 / textureY, 140 / textureX, 240 / textureY,1.0f,1.0f,1.0f,1.0f);
			// map071〜map073の状態に応じてアイテムを描画
			switch(XMLManager.read_xml("opendoor", "map071", content)){
			// Values 1, 2 and 3 each select a different 60-pixel icon; any other value draws
			// nothing in that slot.
			case 1 : 
			GraphicUtil.drawTexture(gl, 320, 620, 60, 60, mBgTexture7, 852 / textureX, 0 / textureY, 60 / textureX, 60 / textureY,1.0f,1.0f,1.0f,1.0f); break;
			case 2 : 
			GraphicUtil.drawTexture(gl, 320, 620, 60, 60, mBgTexture7, 916 / textureX, 0 / textureY, 60 / textureX, 60 / textureY,1.0f,1.0f,1.0f,1.0f); break;
			case 3 : 
			GraphicUtil.drawTexture(gl, 320, 620, 60, 60, mBgTexture7, 788 / textureX, 0 / textureY, 60 / textureX, 60 / textureY,1.0f,1.0f,1.0f,1.0f); break;
			}
			switch(XMLManager.read_xml("opendoor", "map072", content)){
			case 1 : 
			GraphicUtil.drawTexture(gl, 320, 554, 60, 60, mBgTexture7, 852 / textureX, 0 / textureY, 60 / textureX, 60 / textureY,1.0f,1.0f,1.0f,1.0f); break;
			case 2 : 
			GraphicUtil.drawTexture(gl, 320, 554, 60, 60, mBgTexture7, 916 / textureX, 0 / textureY, 60 / textureX, 60 / textureY,1.0f,1.0f,1.0f,1.0f); break;
			case 3 : 
			GraphicUtil.drawTexture(gl, 320, 554, 60, 60, mBgTexture7, 788 / textureX, 0 / textureY, 60 / textureX, 60 / textureY,1.0f,1.0f,1.0f,1.0f); break;
			}
			switch(XMLManager.read_xml("opendoor", "map073", content)){
			case 1 : 
			GraphicUtil.drawTexture(gl, 320, 488, 60, 60, mBgTexture7, 852 / textureX, 0 / textureY, 60 / textureX, 60 / textureY,1.0f,1.0f,1.0f,1.0f); break;
			case 2 : 
			GraphicUtil.drawTexture(gl, 320, 488, 60, 60, mBgTexture7, 916 / textureX, 0 / textureY, 60 / textureX, 60 / textureY,1.0f,1.0f,1.0f,1.0f); break;
			case 3 : 
			GraphicUtil.drawTexture(gl, 320, 488, 60, 60, mBgTexture7, 788 / textureX, 0 / textureY, 60 / textureX, 60 / textureY,1.0f,1.0f,1.0f,1.0f); break;
			}
		}
		//壁
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture7, 0 / textureX, 0 / textureY, 640 / textureX, 796 / textureY,1.0f,1.0f,1.0f,1.0f);
		
		//飾り
		GraphicUtil.drawTexture(gl, 40, 360, 80, 240, mItemTexture, 644f / 1024f , 0 / 512f, 80 / 1024f,240 / 1024f,1.0f,1.0f,1.0f,1.0f);
		
		GraphicUtil.drawTexture(gl, 600, 360, 80, 240, mItemTexture, 728f / 1024f , 0 / 512f, 80 / 1024f,240 / 1024f,1.0f,1.0f,1.0f,1.0f);
		
		GraphicUtil.drawTexture(gl, 320, 280, 240, 80, mItemTexture, 244f / 1024f , 244f / 1024f, 240 / 1024f,80 / 1024f,1.0f,1.0f,1.0f,1.0f);
	
		// Switches back to standard alpha blending so that the overlay's alpha, set by timer,
		// controls how much it covers.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// The flag is read again here. On the frame when it was just set to 1 above, the overlay
		// is not drawn.
		if(XMLManager.read_xml("opendoor", "map075", content) == 0) {
			GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mItemTexture, 300 / 1024f , 30f / 1024f, 60 / 1024f,60 / 1024f,1.0f,1.0f,1.0f,timer);
		}
		// Set to 0 at the end of every draw of this map.
		Game.idou = 0;
	}
}
