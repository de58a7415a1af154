/*
 * Renders a safe puzzle scene from static state that other code can change: sankaku holds six
 * on/off flags, open and openstay gate the safe, and map11R_reset zeroes all of it. Each frame,
 * when all six flags are 1 while open and openstay are both 0, fadeAlpha drops by 0.01 until it
 * falls below zero. Then the flags and switchcount are cleared and fadeAlpha returns to 1, so the
 * lit marks fade out over about 100 frames. The safe is drawn closed or open according to open.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Map11R {
		private static float textureX = 1024;
		private static float textureY = 2048;
		
		/**
		 * This class only clears the list and never reads it.
		 */
		public static ArrayList<Integer> switchcount = new ArrayList<Integer>(6);
		public static int[] sankaku = new int[6];
		private static float fadeAlpha = 1f;//ステージクリア表示用
		
		//アイテム
		public static int open = 0;//0：金庫が開いてない状態
		
		public static int openstay = 0;
		
		// コンストラクタ
		public Map11R(){}
		
		public static final void map11R_reset(Context content)
		{
			fadeAlpha = 1f;
			sankaku[0] = 0;
			sankaku[1] = 0;
			sankaku[2] = 0;
			sankaku[3] = 0;
			sankaku[4] = 0;
			sankaku[5] = 0;
			
			open = 0;
			openstay = 0;
			switchcount.clear();
		}
		
		public static final void map11R(GL10 gl,int mBgTexture11,int mItemTexture,Context content)
		{
			//--- ブレンド設定  ---------------
			gl.glEnable(GL10.GL_BLEND);
			// With GL_ONE as the source factor the colour is not scaled by alpha, which suits
			// premultiplied textures.
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			//--- クリア表示  ---------------
			if(sankaku[0] == 1 && sankaku[1] == 1 && sankaku[2] == 1 && sankaku[3] == 1 && sankaku[4] == 1 && sankaku[5] == 1 && open == 0 && openstay == 0){
				fadeAlpha -= 0.01;
				if(fadeAlpha < 0){
					//情報を初期化する
					fadeAlpha = 1f;
					sankaku[0] = 0;
					sankaku[1] = 0;
					sankaku[2] = 0;
					sankaku[3] = 0;
					sankaku[4] = 0;
					sankaku[5] = 0;
					switchcount.clear();
				}
			}
			//壁
			GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture11, (0)/textureX, (0)/textureY, (640)/textureX, (796)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			//窓
			GraphicUtil.drawTexture(gl, 320, 638, 240, 240, mBgTexture11, (644)/textureX, (0*8)/textureY, (240)/textureX, (240)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			//金庫
			GraphicUtil.drawTexture(gl, 320, 638, 460, 520, mBgTexture11, (512)/textureX, (800)/textureY, (460)/textureX, (520)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);//鉄箱
			// Switching the source factor to GL_SRC_ALPHA makes each mark's colour scale with
			// fadeAlpha, so the marks visibly fade; the blend mode is set back after the six
			// marks.
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			if(sankaku[0] == 1){
				GraphicUtil.drawTexture(gl, 320, 828, 140, 140, mBgTexture11, (0)/textureX, (1324)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, fadeAlpha);//黄
			}
			if(sankaku[1] == 1){
				GraphicUtil.drawTexture(gl, 470, 714, 140, 140, mBgTexture11, (144)/textureX, (1324)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, fadeAlpha);//赤　470
			}
			if(sankaku[2] == 1){
				GraphicUtil.drawTexture(gl, 470, 562, 140, 140, mBgTexture11, (288)/textureX, (1324)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, fadeAlpha);//緑
			}
			if(sankaku[3] == 1){
				gl.glPushMatrix();
				gl.glTranslatef(320, 448, 0);
			    // Marks 3 to 5 reuse the yellow, red and green atlas regions of marks 0 to 2,
			    // drawn through a rotated matrix either below the centre (448 against 828) or
			    // mirrored across x 320 (170 against 470).
			    gl.glRotatef(180, 180, 1, 0);
				GraphicUtil.drawTexture(gl, 0, 0, 140, 140, mBgTexture11, (0)/textureX, (1324)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, fadeAlpha);//黄
				gl.glPopMatrix();
			}
			if(sankaku[4] == 1){
				gl.glPushMatrix();
				gl.glTranslatef(170, 562, 0);
			    gl.glRotatef(180, 0, 1, 0);
				GraphicUtil.drawTexture(gl, 0, 0, 140, 140, mBgTexture11, (288)/textureX, (1324)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, fadeAlpha);//緑
				gl.glPopMatrix();
			}
			if(sankaku[5] == 1){
				gl.glPushMatrix();
				gl.glTranslatef(170, 714, 0);
			    gl.glRotatef(180, 0, 1, 0);
				GraphicUtil.drawTexture(gl, 0, 0, 140, 140, mBgTexture11, (144)/textureX, (1324)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, fadeAlpha);//赤
				gl.glPopMatrix();
			}
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			
			////////アイテムを取った後の状況///////
			if(open == 1){
				// While the safe is open, the open-safe image shows only if item05 reads 0, but
				// the branch sprite is drawn in every case.
				if(XMLManager.read_xml("item", "item05",content) == 0){
					GraphicUtil.drawTexture(gl, 320, 638, 180, 180, mBgTexture11, (0)/textureX, (800)/textureY, (180)/textureX, (180)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);//金庫開いた
				}
				GraphicUtil.drawTexture(gl, 186, 638, 100, 260, mBgTexture11, (408)/textureX, (800)/textureY, (100)/textureX, (260)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);//枝
			}
			else if(open == 0){
				// An open value other than 0 or 1 draws neither safe image.
				GraphicUtil.drawTexture(gl, 320, 638, 220, 220, mBgTexture11, (184)/textureX, (800)/textureY, (220)/textureX, (220)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);//金庫閉じた
			}
			GraphicUtil.drawTexture(gl, 320, 280, 240, 80, mItemTexture, 244f/1024f ,244f/1024f,  240f/1024f, 80f/1024f, 1f, 1f, 1f, 1f);
			
			Game.idou = 0;
			
		}
}
