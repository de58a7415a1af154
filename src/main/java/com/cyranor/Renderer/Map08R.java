/*
 * Draws one fixed scene each frame from a 1024×1024 background atlas and the item atlas, and keeps
 * no state, so the reset method does nothing. Atlas pixel offsets are divided by textureX and
 * textureY to get 0..1 texture coordinates, e.g. 644/1024 ≈ 0.63.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;

import javax.microedition.khronos.opengles.GL10;

public class Map08R {
		private static float textureX = 1024;
		private static float textureY = 1024;
		// コンストラクタ
		public Map08R(){}
		
		public static final void map08R_reset(Context content)
		{
		}
		
		public static final void map08R(GL10 gl,int mBgTexture8,int mItemTexture,Context content)
		{
			//+++++++++++++++++++　背景表示　+++++++++++++++++++++++++++++++++++++++++++++++++++++
			//奥の本棚
			GraphicUtil.drawTexture(gl, 541, 638, 200, 796, mBgTexture8, (644)/textureX, (0)/textureY, (200)/textureX, (796)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			// 左右反転して描画
			gl.glPushMatrix();
			// Moving the origin to 320,638 and rotating 180° about the y axis mirrors the 640-wide
			// wall left to right around the screen centre; the pop restores the matrix for the
			// draws after it.
			gl.glTranslatef(320, 638, 0);
		    gl.glRotatef(180, 0, 1, 0);
		    GraphicUtil.drawTexture(gl, 0, 0, 640, 796, mBgTexture8, (0)/textureX, (0)/textureY, (640)/textureX, (796)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
		    gl.glPopMatrix();
			GraphicUtil.drawTexture(gl, 320, 666, 140, 160, mBgTexture8, (0)/textureX, (800)/textureY, (140)/textureX, (160)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			
			GraphicUtil.drawTexture(gl, 560, 857, 160, 360, mBgTexture8, (848)/textureX, (0)/textureY, (160)/textureX, (360)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			
			GraphicUtil.drawTexture(gl, 40, 360, 80, 240, mItemTexture, 644f/1024f ,0f/1024f,  80f/1024f, 240f/1024f, 1f, 1f, 1f, 1f);

			Game.idou = 0;
			
		}
}
