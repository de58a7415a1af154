/*
 * Draws a corridor with a door whose state comes from the saved map151 value: 1 shows the door, 2
 * shows what lies behind it and slides the door away, and any other value shows neither.
 * map15R_reset sets doorY and movecount from that same value, and the draw method then moves doorY
 * while map151 reads 2.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map15R {
		private static float textureX = 1024;
		private static float textureY = 1024;

		/**
		 * The reset method adds 1 to it each time it runs while map151 reads 1, and sets it to 0
		 * when the value is neither 1 nor 2; this class never reads it.
		 */
		public static int movecount = 0;
		// ドアの表示位置
		public static int doorY = 410;
		
		public static final void map15R_reset(Context content)
		{
			if(XMLManager.read_xml("opendoor", "map151", content) == 1){
				movecount++;
				doorY = 410;
			}else if(XMLManager.read_xml("opendoor", "map151", content) == 2){
				// For a value of 2 the door starts at -200, and movecount keeps its value.
				doorY = -200;
			}else{
				movecount = 0;
				doorY = 410;
			}
		}
		
		public static final void map15R(GL10 gl,int mBgTexture15,int mItemTexture,Context content)
		{
			//廊下
			GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture15, (0*8)/textureX, (0*8)/textureY, (640)/textureX, (796)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			
			//枝
			GraphicUtil.drawTexture(gl, 530, 780, 100, 120, mBgTexture15, (0)/textureX, (800)/textureY, (100)/textureX, (120)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);//枝
			
			//ドア裏
			if(XMLManager.read_xml("opendoor", "map151", content) == 2){
			GraphicUtil.drawTexture(gl, 512, 352, 220, 200, mBgTexture15, (104)/textureX, (800)/textureY, (220)/textureX, (200)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);//枝なし
			
				if(XMLManager.read_xml("item", "item10", content) == 0){//枝なし
					GraphicUtil.drawTexture(gl, 512, 352, 100, 100, mBgTexture15, (328)/textureX, (800)/textureY, (100)/textureX, (100)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);//枝ワイヤ
				}
			}
			
			//ドア枠
			GraphicUtil.drawTexture(gl, 510, 290, 260, 100, mBgTexture15, (432)/textureX, (800)/textureY, (260)/textureX, (100)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
				
			if(XMLManager.read_xml("opendoor", "map151", content) == 1 || XMLManager.read_xml("opendoor", "map151", content) == 2){
			//ドア
			GraphicUtil.drawTexture(gl, 500, doorY, 280, 340, mBgTexture15, (644)/textureX, (0)/textureY, (280)/textureX, (340)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
				if(XMLManager.read_xml("opendoor", "map151", content) == 2){
					// The door moves 10 per frame and stops at -200, so starting from 410 it takes
					// 61 frames. It is drawn before this step, so each frame shows the position
					// from the frame before.
					doorY-=10;
				
					if(doorY <= -200){
						doorY = -200;
					}
				}
			}	
			
			GraphicUtil.drawTexture(gl, 40, 360, 80, 240, mItemTexture, 644f/1024f ,0f/1024f,  80f/1024f, 240f/1024f, 1f, 1f, 1f, 1f);

			Game.idou = 0;
			
		}
}
