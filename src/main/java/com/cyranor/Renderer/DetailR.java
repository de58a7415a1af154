/*
 * Draws a detail panel in the 640x960 space: a frame and a small icon at fixed spots, then one
 * image from a 2048x2048 atlas picked by GameR.detail and centred at (320, 600). Values 1 to 14
 * each pick a region; any other value leaves only the frame and icon.
 */
package com.cyranor.Renderer;

import com.cyranor.framework.GraphicUtil;

import javax.microedition.khronos.opengles.GL10;

public class DetailR {
	/**
	 * Atlas size for converting pixel rectangles to texture coordinates, e.g. 1708/2048 ≈ 0.834.
	 */
	private static float textureX = 2048.0f;
	private static float textureY = 2048.0f;
	public static final void detailR(GL10 gl, int mDetailTexture) {
		//背景の青い枠の部分
		GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 640.0f, 796.0f,  mDetailTexture,
				0.0f/textureX, 0.0f/textureY, 640.0f/textureX, 796.0f/textureY, 
				1.0f, 1.0f, 1.0f, 1.0f);
		
		// The 100x100 icon at the lower right is drawn for every detail value, before the switch.
		GraphicUtil.drawTexture(gl, 565.0f, 310.0f, 100.0f, 100.0f, mDetailTexture,
				464.0f/textureX, 1152.0f/textureY, 100.0f/textureX, 100.0f/textureY, 
				1.0f, 1.0f, 1.0f, 1.0f);
		
		// In each case the quad size equals the source rectangle, so one atlas pixel maps to one
		// unit; case 5 reads x 324..624 and y 1708..2008, about 0.158..0.305 and 0.834..0.980.
		switch (GameR.detail) {
		case 1:
			//白紙
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 460.0f, 460.0f, mDetailTexture,
					0.0f/textureX, 800.0f/textureY, 460.0f/textureX, 460.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			break;
			
		case 2:
			//コートの男2
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 320.0f, 320.0f, mDetailTexture,
					0.0f/textureX, 1264.0f/textureY, 320.0f/textureX, 320.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			break;
			
		case 3:
			//コートの人3
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 320.0f, 260.0f, mDetailTexture,
					0.0f/textureX, 1588.0f/textureY, 320.0f/textureX, 260.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			break;
			
		case 4:
			//白紙重要
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 460.0f, 440.0f, mDetailTexture,
					324.0f/textureX, 1264.0f/textureY, 460.0f/textureX, 440.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			break;
			
		case 5:
			//ノート1
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 300.0f, 300.0f, mDetailTexture,
					324.0f/textureX, 1708.0f/textureY, 300.0f/textureX, 300.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			break;
			
		case 6:
			//ノート2
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 300.0f, 300.0f, mDetailTexture,
					628.0f/textureX, 1708.0f/textureY, 300.0f/textureX, 300.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			break;
			
		case 7:
			//テレビの前いす
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 300.0f, 300.0f, mDetailTexture,
					464.0f/textureX, 800.0f/textureY, 300.0f/textureX, 300.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			break;
			
		case 8:
			//掲示物（中テスト日程）
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 460.0f, 440.0f, mDetailTexture,
					644.0f/textureX, 0.0f/textureY, 460.0f/textureX, 440.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			break;
			
		case 9:
			//選択肢
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 420.0f, 400.0f, mDetailTexture,
					768.0f/textureX, 444.0f/textureY, 420.0f/textureX, 400.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			break;
			
		case 10:
			//ノート5
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 300.0f, 300.0f, mDetailTexture,
					768.0f/textureX, 848.0f/textureY, 300.0f/textureX, 300.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			break;
			
		case 11:
			//丸テーブルの男
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 420.0f, 420.0f, mDetailTexture,
					1108.0f/textureX, 0.0f/textureY, 420.0f/textureX, 420.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			break;
			
		case 12:
			//机の前いす
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 300.0f, 300.0f, mDetailTexture,
					1532.0f/textureX, 0.0f/textureY, 300.0f/textureX, 300.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			break;
			
		case 13:
			//警備員の前のいす2
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 300.0f, 300.0f, mDetailTexture,
					1532.0f/textureX, 304.0f/textureY, 300.0f/textureX, 300.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			break;
			
		case 14:
			//衝立
			GraphicUtil.drawTexture(gl, 320.0f, 600.0f, 500.0f, 500.0f, mDetailTexture,
					788.0f/textureX, 1152.0f/textureY, 500.0f/textureX, 500.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			break;
			
		// Values such as 0, or anything above 14, add no image over the frame.
		default:
			break;
		}
	}
}
