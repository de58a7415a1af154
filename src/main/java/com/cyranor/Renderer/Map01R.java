/*
 * Draws a map scene whose door opens by sliding two panels apart, plus sprites chosen from values
 * saved through XMLManager. map01R_reset sets open and doorOffset from the saved item03 value.
 * Each map01R call then advances the slide by frame time, draws the layers back to front, and
 * reads map011 and item03 again so that the lock, key and item sprites follow the saved state.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.FPSClass;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map01R {

	private static float textureX = 1024,
						 textureY = 2048;
	
	/**
	 * Set to 1 when reset finds item03 at 2; map01R animates the door only while this is 1.
	 */
	public static int open = 0;

	/**
	 * Measures the frame rate so that the door slides at a fixed speed per second rather than per
	 * frame.
	 */
	private static FPSClass fps = new FPSClass(1); 
	
	// 扉のずれ量
	public static float doorOffset = 35;
	
	/**
	 * If item03 reads 2, the door starts fully open (doorOffset = 120) and map012 is stored as 1.
	 * Otherwise it starts closed at doorOffset = 35.
	 */
	public static final void map01R_reset(Context content){
		
		if(XMLManager.read_xml("item", "item03", content) == 2){
		XMLManager.write_xml("opendoor", "map012", 1 ,content);
		doorOffset = 120;
		open = 1;
		}else{
			doorOffset = 35;
			open = 0;
		}
		
	}
	

	public static final void map01R(GL10 gl, final int mBgTexture, final int mItemTexture, Context content){
		
		fps.calcFPS();
		
		if(open == 1){
			if(doorOffset >= 35 && doorOffset < 120){
				// The step is two pixels per frame at 60 fps, scaled by 60/fps, so at 30 fps each
				// step is 4. From 35 the door reaches 120 in about 0.7 s at any frame rate.
				doorOffset += 2 * (60f /fps.getFPS());
			}else{
				// Reached once the offset passes 120, or if it was below 35. After that the clamp
				// rewrites map012 on every later call.
				doorOffset = 120;
				XMLManager.write_xml("opendoor", "map012", 1, content);
			}
		}

		//マップ部分
		GraphicUtil.drawTexture(
				gl, 640/2, 880/2, 640, 400, mBgTexture, 0/textureX, 0/textureY, 640/textureX, 400/textureY,1.0f,1.0f,1.0f,1.0f);

		//閉じた扉
		GraphicUtil.drawTexture(
				gl, 640/2 - doorOffset, 516, 80, 240, mBgTexture, 644/textureX, 0/textureY, 80/textureX, 240/textureY,1.0f,1.0f,1.0f,1.0f);
		//開いた扉
		GraphicUtil.drawTexture(
				gl, 640/2 + doorOffset, 516, 80, 240, mBgTexture, 728/textureX, 0/textureY, 80/textureX, 240/textureY,1.0f,1.0f,1.0f,1.0f);
		
		//壁
		GraphicUtil.drawTexture(
				gl, 640/2, 706, 640, 660, mBgTexture, 0/textureX, 404/textureY, 640/textureX, 660/textureY,1.0f,1.0f,1.0f,1.0f);
		
		//アイテムの錠
		
		if(XMLManager.read_xml("item", "item03", content) == 2)
		GraphicUtil.drawTexture(
				gl, 640/2+175, 880-256, 100,100, mBgTexture, 812/textureX, 0/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);	
		
		//ロック

		if(XMLManager.read_xml("opendoor", "map011", content) == 0)
		GraphicUtil.drawTexture(
				gl, 640/2+182, 880-255, 120,120, mBgTexture, 644/textureX, 404/textureY, 120/textureX, 120/textureY,1.0f,1.0f,1.0f,1.0f);		
		
		//草
		
		GraphicUtil.drawTexture(
				gl, 640/2, 1276/2, 640, 796, mBgTexture, 0/textureX, 1068/textureY, 640/textureX, 796/textureY,1.0f,1.0f,1.0f,1.0f);	
		
		//鍵

		
		if(XMLManager.read_xml("opendoor", "map011", content) == 1)
		GraphicUtil.drawTexture(
				gl, 640/2+220, 294, 100,100, mBgTexture, 916/textureX, 0/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
		
		// 左矢印
		GraphicUtil.drawTexture(
				gl, 640/16, 720/2, 80, 240, mItemTexture, 644/1024f, 0/1024f, 80/1024f, 240/1024f,1.0f,1.0f,1.0f,1.0f);
		
		//右矢印
		GraphicUtil.drawTexture(
				gl, 640 - 640/16, 720/2, 80, 240, mItemTexture, 728/1024f, 0/1024f, 80/1024f, 240/1024f,1.0f,1.0f,1.0f,1.0f);
		
		Game.idou = 0;
	}

}
