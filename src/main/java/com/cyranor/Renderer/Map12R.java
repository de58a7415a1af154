/*
 * Draws a window scene whose light patch moves vertically: lightY is public and static so other
 * code can change it, while this method clamps it before use and map12R_reset returns it to 640.
 * The light is drawn after the corridor and before the window wall, so the wall covers it wherever
 * they overlap.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;

import javax.microedition.khronos.opengles.GL10;

public class Map12R {
	private static float textureX = 1024;
	private static float textureY = 2048;
	
	// 窓光の表示位置（640～980）
	public static float lightY = 640;
	
	public static final void map12R_reset(Context content)
	{
		lightY = 640;
	}
	
	public static final void map12R(GL10 gl,int mBgTexture12,int mItemTexture,Context content)
	{
		
			//挙動
			if(lightY<=640){
				// Clamps lightY to 640..980 before drawing, e.g. 1000 becomes 980 and 600 becomes
				// 640.
				lightY = 640;
			}
			if(lightY>=980){
				lightY = 980;
			}
			
			//廊下
			GraphicUtil.drawTexture(gl, 320, 638, 440, 380, mBgTexture12, (0*8)/textureX, (0*8)/textureY, (440)/textureX, (380)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			//窓光
			GraphicUtil.drawTexture(gl, 320, lightY, 460, 400, mBgTexture12, (444)/textureX, (0*8)/textureY, (460)/textureX, (400)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			//窓かべ
			GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture12, (0*8)/textureX, (404)/textureY, (640)/textureX, (796)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			//解放スイッチ
			GraphicUtil.drawTexture(gl, 320, 280, 240, 80, mItemTexture, 244f/1024f ,244f/1024f,  240f/1024f, 80f/1024f, 1f, 1f, 1f, 1f);
			
			// Game.idou is set back to 0 at the end of every frame, as in the other scene
			// renderers.
			Game.idou = 0;
		
		
	}
}
