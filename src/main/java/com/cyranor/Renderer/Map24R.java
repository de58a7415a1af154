/*
 * Draws one scene and animates two parts of it, keeping all of its state in static fields shared
 * by the reset and draw methods. The reset method sets each frame's starting pose from values
 * saved under "opendoor": whether three pieces are still visible, and how far a left and a right
 * panel are turned, in 45-degree steps. Each call to the draw method moves any animation that is
 * running, then draws the background, both panels, the three fading pieces and the overlays,
 * always in the same order. Call the reset first so the angles and alpha match the saved progress.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.FPSClass;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map24R {
	// 画像サイズ
	private static float textureX = 1024.0f;	// テクスチャのX方向のピクセル数
	private static float textureY = 2048.0f;	// テクスチャのY方向のピクセル数
	/**
	 * Only used to scale each frame's step by 60/FPS, so animations keep about the same speed at
	 * any frame rate.
	 */
	private static FPSClass fps = new FPSClass(1);
	/**
	 * When this is 1, the draw method fades and drops the three pieces each frame; it goes back to
	 * 0 once fadeAlpha reaches 0.
	 */
	public static int cut = 0;
	public static float fadeAlpha = 1.0f;
	public static float piece1Y = 584.0f;
	public static float piece2Y = 584.0f;
	public static float piece3Y = 584.0f;	
	public static float piece3Angle = 0.0f;
	public static float piece1Angle = 0.0f;
	public static float leftAngle = 0.0f;
	/**
	 * A nonzero value starts a left-panel move: 1 to 4 turn it up to 45, 90, 135 or 180 degrees,
	 * and any other value turns it back to 0; it is reset to 0 when the target is reached.
	 */
	public static int move_left = 0;
	public static float rightAngle = 0.0f;
	public static int move_right = 0;
	
	/**
	 * Does not clear the fade, so a scene whose pieces are already gone stays empty when it is
	 * entered again.
	 */
	public final static void map24R_reset(Context content){
		fps = new FPSClass(1);
		cut = 0;
		piece1Y = 584.0f;
		piece2Y = 584.0f;
		piece3Y = 584.0f;	
		piece3Angle = 0.0f;
		piece1Angle = 0.0f;
		move_left = 0;
		move_right = 0;
		
		// A stored 0 means the pieces have not fallen yet, so they start fully opaque; any other
		// value hides them.
		if(XMLManager.read_xml("opendoor", "map241", content)==0){
			fadeAlpha = 1.0f;
		}
		else{
			fadeAlpha = 0.0f;
		}
		
		// Stored steps 0 to 4 map to 0 to 180 degrees in 45-degree steps; an unknown value shows
		// the panel closed.
		switch(XMLManager.read_xml("opendoor", "map242", content)){
		case 0:
			leftAngle = 0.0f;
			break;
		case 1:
			leftAngle = 45.0f;
			break;
		case 2:
			leftAngle = 90.0f;
			break;
		case 3:
			leftAngle = 135.0f;
			break;
		case 4:
			leftAngle = 180.0f;
			break;
		default:
			leftAngle = 0.0f;
			break;
		}
		
		switch(XMLManager.read_xml("opendoor", "map243", content)){
		case 0:
			rightAngle = 0.0f;
			break;
		case 1:
			rightAngle = 45.0f;
			break;
		case 2:
			rightAngle = 90.0f;
			break;
		case 3:
			rightAngle = 135.0f;
			break;
		case 4:
			rightAngle = 180.0f;
			break;
		default:
			rightAngle = 0.0f;
			break;
		}
	}
	
	public final static void map24R(GL10 gl, int mBgTexture24, int mItemTexture, Context content) {
		if(cut==1){
			fps.calcFPS();
			// At 60 FPS alpha drops 0.02 per frame, so a full fade takes 50 frames; at 30 FPS each
			// step doubles to 0.04, which keeps the duration near the same.
			fadeAlpha = (float) (fadeAlpha - 0.02*(60.0f/fps.getFPS()));
			piece1Y -= 2.5*(60.0f/fps.getFPS());
			piece2Y -= 3.0f*(60.0f/fps.getFPS());
			piece3Y -= 3.0f*(60.0f/fps.getFPS());
			piece3Angle += 1.0f*(60.0f/fps.getFPS());
			piece1Angle += 0.4*(60.0f/fps.getFPS());
			// Only the alpha is clamped; the pieces keep moving until this clears cut.
			if(fadeAlpha<0){
				fadeAlpha = 0;
				cut = 0;
			}
		}
		// Only one panel moves at a time: the right panel waits until move_left has returned to 0.
		if(move_left!=0){
			fps = new FPSClass(1);
			fps.calcFPS();
			switch(move_left){
			case 1:
				// Opening moves 3 degrees per 60-FPS frame, so one 45-degree step takes 15 frames;
				// the value is clamped so it stops exactly on the target.
				leftAngle += 3.0f*(60.0f/fps.getFPS());
				if(leftAngle>=45.0){
					leftAngle = 45.0f;
					move_left = 0;
				}
				break;
			case 2:
				leftAngle += 3.0f*(60.0f/fps.getFPS());
				if(leftAngle>=90.0){
					leftAngle = 90.0f;
					move_left = 0;
				}
				break;
			case 3:
				leftAngle += 3.0f*(60.0f/fps.getFPS());
				if(leftAngle>=135.0){
					leftAngle = 135.0f;
					move_left = 0;
				}
				break;
			case 4:
				leftAngle += 3.0f*(60.0f/fps.getFPS());
				if(leftAngle>=180.0){
					leftAngle = 180.0f;
					move_left = 0;
				}
				break;
			case 5:
				// Closing moves 6 degrees per frame, twice the opening speed, so 180 degrees back
				// to 0 takes 30 frames at 60 FPS.
				leftAngle -= 6.0f*(60.0f/fps.getFPS());
				if(leftAngle<=0){
					leftAngle = 0.0f;
					move_left = 0;
				}
				break;
			default:
				leftAngle -= 6.0f*(60.0f/fps.getFPS());
				if(leftAngle<=0){
					leftAngle = 0.0f;
					move_left = 0;
				}
				break;
			}
		}
		else if(move_right!=0){
			fps = new FPSClass(1);
			fps.calcFPS();
			switch(move_right){
			case 1:
				rightAngle += 3.0f*(60.0f/fps.getFPS());
				if(rightAngle>=45.0){
					rightAngle = 45.0f;
					move_right = 0;
				}
				break;
			case 2:
				rightAngle += 3.0f*(60.0f/fps.getFPS());
				if(rightAngle>=90.0){
					rightAngle = 90.0f;
					move_right = 0;
				}
				break;
			case 3:
				rightAngle += 3.0f*(60.0f/fps.getFPS());
				if(rightAngle>=135.0){
					rightAngle = 135.0f;
					move_right = 0;
				}
				break;
			case 4:
				rightAngle += 3.0f*(60.0f/fps.getFPS());
				if(rightAngle>=180.0){
					rightAngle = 180.0f;
					move_right = 0;
				}
				break;
			case 5:
				rightAngle -= 6.0f*(60.0f/fps.getFPS());
				if(rightAngle<=0){
					rightAngle = 0.0f;
					move_right = 0;
				}
				break;
			default:
				rightAngle -= 6.0f*(60.0f/fps.getFPS());
				if(rightAngle<=0){
					rightAngle = 0.0f;
					move_right = 0;
				}
				break;
			}
		}
		// Texture coordinates are pixels divided by the atlas size, e.g. 796/2048 ≈ 0.389 for the
		// height of this region.
		GraphicUtil.drawTexture(gl, 320.0f, 638.0f, 640.0f, 796.0f,
				mBgTexture24, 0.0f/textureX, 0.0f/textureY,
				640.0f/textureX, 796.0f/textureY,
				1.0f, 1.0f, 1.0f, 1.0f);
		
		GraphicUtil.drawTexture(gl, 320.0f, 604.0f, 160.0f, 340.0f,
				mBgTexture24, 644.0f/textureX, 0.0f/textureY,
				160.0f/textureX, 340.0f/textureY,
				1.0f, 1.0f, 1.0f, 1.0f);
		
				// Each panel is translated to its pivot first, so the rotation turns it about that
				// point instead of the screen origin.
				gl.glPushMatrix();
				gl.glTranslatef(320.0f-42.0f, 652.0f, 0.0f);
				gl.glRotatef(-leftAngle, 0.0f, 0.0f, 1.0f);
				GraphicUtil.drawTexture(gl, 0.0f, 0.0f, 320.0f, 320.0f,
						mBgTexture24, 0.0f/textureX, 800.0f/textureY,
						320.0f/textureX, 320.0f/textureY,
						1.0f, 1.0f, 1.0f, 1.0f);
				gl.glPopMatrix();
		
				gl.glPushMatrix();
				gl.glTranslatef(320.0f + 43.0f, 652.0f, 0.0f);
				// The right panel turns by +rightAngle and the left by -leftAngle, so equal angles
				// turn them in mirrored directions.
				gl.glRotatef(rightAngle, 0.0f, 0.0f, 1.0f);
				GraphicUtil.drawTexture(gl, 0.0f, 0.0f, 320.0f, 320.0f,
						mBgTexture24, 0.0f/textureX, 800.0f/textureY,
						320.0f/textureX, 320.0f/textureY,
						1.0f, 1.0f, 1.0f, 1.0f);
				gl.glPopMatrix();
		
		GraphicUtil.drawTexture(gl, 320.0f+20, 476, 300.0f, 140.0f,
				mBgTexture24, 324.0f/textureX, 800.0f/textureY,
				300.0f/textureX, 140.0f/textureY,
				1.0f, 1.0f, 1.0f, 1.0f);
		
		// Straight alpha blending so fadeAlpha takes effect on the next three draws.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		gl.glPushMatrix();
		gl.glTranslatef(320.0f, piece1Y, 0.0f);
		gl.glRotatef(piece1Angle, 0.0f, 0.0f, 1.0f);
		GraphicUtil.drawTexture(gl, 0.0f, 0.0f, 140.0f, 120.0f,
				mBgTexture24, 628.0f/textureX, 800.0f/textureY,
				140.0f/textureX, 120.0f/textureY,
				1.0f, 1.0f, 1.0f, fadeAlpha);
		gl.glPopMatrix();
		
		GraphicUtil.drawTexture(gl, 320.0f, piece2Y, 140.0f, 120.0f,
				mBgTexture24, 772.0f/textureX, 800.0f/textureY,
				140.0f/textureX, 120.0f/textureY,
				1.0f, 1.0f, 1.0f, fadeAlpha);
		
		gl.glPushMatrix();
		gl.glTranslatef(320.0f, piece3Y, 0.0f);
		gl.glRotatef(-piece3Angle, 0.0f, 0.0f, 1.0f);
		GraphicUtil.drawTexture(gl, 0.0f, 0.0f, 140.0f, 120.0f,
				mBgTexture24, 0.0f/textureX, 1124.0f/textureY,
				140.0f/textureX, 120.0f/textureY,
				1.0f, 1.0f, 1.0f, fadeAlpha);
		gl.glPopMatrix();
		
		// Restores premultiplied-alpha blending for the remaining draws, which all use full alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// The sprite under the overlay is drawn only while the saved item13 value is 0; the next
		// sprite is drawn at the same spot in every case.
		if(XMLManager.read_xml("item", "item13", content)==0){
			GraphicUtil.drawTexture(gl, 100.0f, 290.0f, 120.0f, 100.0f,
					mBgTexture24, 144.0f/textureX, 1124.0f/textureY,
					120.0f/textureX, 100.0f/textureY,
					1.0f, 1.0f, 1.0f, 1.0f);
		}
		GraphicUtil.drawTexture(gl, 100.0f, 290.0f, 120.0f, 100.0f,
				mBgTexture24, 268.0f/textureX, 1124.0f/textureY,
				120.0f/textureX, 100.0f/textureY,
				1.0f, 1.0f, 1.0f, 1.0f);
		
		// This region comes from the item texture, so both axes are divided by 1024 instead of the
		// background's 2048 height.
		GraphicUtil.drawTexture(gl, 600.0f, 360.0f, 80.0f, 240.0f,
				mItemTexture, 728/1024f, 0.0f,
				80.0f/1024f, 240.0f/1024f,
				1.0f, 1.0f, 1.0f, 1.0f);
		
		// Cleared after every draw of this scene.
		Game.idou =0;
	}
}
