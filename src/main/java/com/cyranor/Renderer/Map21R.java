/*
 * Renders one map scene per call with OpenGL ES, in one of two modes picked by open. With open at
 * 0 it draws four dials whose faces come from saved values map181 to map184; the right combination
 * writes map211, plays a sound, and after a short frame-rate-scaled delay switches open to 1. With
 * open at 1 it draws an opened view whose shutter slides between y 638 and 450 according to
 * map212, with a picture chosen by that same value. map21R_reset restores the mode, timers and
 * shutter position.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Assets;
import com.cyranor.Ruins.Game;
import com.cyranor.framework.FPSClass;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map21R
{
	/**
	 * Background texture is 2048 wide, so x offsets divide by 2048, e.g. 1752/2048 ≈ 0.855.
	 */
	private static float textureX = 2048;
	private static float textureY = 1024;
	
	private static float openTimer = 0;
	/**
	 * Current y of the shutter slice: 638 is the closed position, 450 the fully raised one.
	 */
	public static float amenohuta = 638;
	public static int open = 0;
	/**
	 * Set to 1 after the first sound plays so the write and sound in the unlock branch happen once
	 * per match.
	 */
	public static int sound = 0;
	
	private static int dial1Offset;
	private static int dial2Offset;
	private static int dial3Offset;
	private static int dial4Offset;
	
	/**
	 * Separate counters: fps times the unlock delay and fps2 the shutter slide, each advanced only
	 * while its animation runs.
	 */
	private static FPSClass fps = new FPSClass(1);
	private static FPSClass fps2 = new FPSClass(1);
	
	public static final void map21R_reset(Context content)
	{
		sound = 0;
		open = 0;
		openTimer = 0;
		amenohuta = 638;
		fps = new FPSClass(1);
		fps2 = new FPSClass(1);
		
		// If map212 is already nonzero the shutter starts raised at 450 instead of sliding up
		// again.
		if(XMLManager.read_xml("opendoor", "map212", content) != 0) amenohuta = 450;
	}
	
	public static final void map21R(GL10 gl, int mBgTexture21, int mItemTexture, Context content)
	{
		//概形
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture21, 644f/textureX, 0f/textureY,	 640f/textureX, 796f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		
		//雨戸開閉
		if(open == 1)
		{
			// Drawn in this order: backing, item11 while its value is 0, shutter at amenohuta,
			// then the full 640x796 frame last.
			GraphicUtil.drawTexture(gl, 320, 638, 200, 220, mBgTexture21, 1752f/textureX, 0f/textureY,	 200f/textureX, 220f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
			if(XMLManager.read_xml("item", "item11", content) == 0)
			{
				GraphicUtil.drawTexture(gl, 320, 606, 120, 140, mBgTexture21, 1620f/textureX, 800f/textureY,	 120f/textureX, 140f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
			}
			GraphicUtil.drawTexture(gl, 320, amenohuta, 200, 220, mBgTexture21, 0f/textureX, 800f/textureY,	 200f/textureX, 220f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
			GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture21, 0f/textureX, 0f/textureY,	 640f/textureX, 796f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
			
			//雨戸に絵を書く
			
			if(XMLManager.read_xml("opendoor", "map212", content) != 0)
			{
				fps2.calcFPS();
				// Moves up by 5 × 60/fps2.getFPS() per call, about 5 pixels per call at 60, until
				// it reaches 450.
				if(amenohuta <= 450) amenohuta = 450;
				else amenohuta -= 5 * (60/fps2.getFPS());
				
				// Values 1, 2 and 3 pick slices 184 pixels apart (u 204, 388, 572); any other
				// value draws no picture.
				switch(XMLManager.read_xml("opendoor", "map212", content))
				{
				case 1:
					GraphicUtil.drawTexture(gl, 320, 446, 180, 140, mBgTexture21, 204f/textureX, 800f/textureY,	 180f/textureX, 140f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
					break;
					
				case 2:
					GraphicUtil.drawTexture(gl, 320, 446, 180, 140, mBgTexture21, 388f/textureX, 800f/textureY,	 180f/textureX, 140f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
					break;
					
				case 3:
					GraphicUtil.drawTexture(gl, 320, 446, 180, 140, mBgTexture21, 572f/textureX, 800f/textureY,	 180f/textureX, 140f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
					break;
					
				default:
					break;
				}
			}
			else
			{
				// With map212 at 0 a raised shutter slides back down by the same step and is
				// clamped at 638.
				if(amenohuta < 638)
				{
					fps2.calcFPS();
					
					amenohuta += 5 * (60/fps2.getFPS());
					
					if(amenohuta > 638) amenohuta = 638;
				}
			}
			
		}

		else if(open == 0)
		{
		GraphicUtil.drawTexture(gl, 320, 638, 460, 460, mBgTexture21, 1288f/textureX, 0f/textureY,	 460f/textureX, 460f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		//ダイアル状態読み取り
		
		
		switch(XMLManager.read_xml("opendoor", "map181", content)) 
		{
		case 0:
			dial1Offset = 756;
			break;
			
		case 1:
			dial1Offset = 900;
			break;
			
		case 2:
			dial1Offset = 1044;
			break;
			
		case 3:
			dial1Offset = 1188;
			break;
			
		case 4:
			dial1Offset = 1332;
			break;
			
		case 5:
			dial1Offset = 1476;
			break;
			
		default:
			dial1Offset = 756;
			break;
		}
		
		//ダイアル１描画
		GraphicUtil.drawTexture(gl, 240, 718, 140, 140, mBgTexture21, dial1Offset/textureX, 800f/textureY,	 140f/textureX, 140f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		

		switch(XMLManager.read_xml("opendoor", "map182", content)) 
		{
		case 0:
			dial2Offset = 756;
			break;
			
		case 1:
			dial2Offset = 900;
			break;
			
		case 2:
			dial2Offset = 1044;
			break;
			
		case 3:
			dial2Offset = 1188;
			break;
			
		case 4:
			dial2Offset = 1332;
			break;
			
		case 5:
			dial2Offset = 1476;
			break;
			
		default:
			dial2Offset = 756;
			break;
		}
		
		//ダイアル２描画
		GraphicUtil.drawTexture(gl, 400, 718, 140, 140, mBgTexture21, dial2Offset/textureX, 800f/textureY,	 140f/textureX, 140f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		

		switch(XMLManager.read_xml("opendoor", "map183", content)) 
		{
		case 0:
			dial3Offset = 756;
			break;
			
		case 1:
			dial3Offset = 900;
			break;
			
		case 2:
			dial3Offset = 1044;
			break;
			
		case 3:
			dial3Offset = 1188;
			break;
			
		case 4:
			dial3Offset = 1332;
			break;
			
		case 5:
			dial3Offset = 1476;
			break;
			
		default:
			dial3Offset = 756;
			break;
		}
		
		//ダイアル３描画
		GraphicUtil.drawTexture(gl, 240, 558, 140, 140, mBgTexture21, dial3Offset/textureX, 800f/textureY,	 140f/textureX, 140f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		

		switch(XMLManager.read_xml("opendoor", "map184", content)) 
		{
		case 0:
			dial4Offset = 756;
			break;
			
		case 1:
			dial4Offset = 900;
			break;
			
		case 2:
			dial4Offset = 1044;
			break;
			
		case 3:
			dial4Offset = 1188;
			break;
			
		case 4:
			dial4Offset = 1332;
			break;
			
		case 5:
			dial4Offset = 1476;
			break;
			
		default:
			dial4Offset = 756;
			break;
		}
		
		//ダイアル４描画
		GraphicUtil.drawTexture(gl, 400, 558, 140, 140, mBgTexture21, dial4Offset/textureX, 800f/textureY,	 140f/textureX, 140f/textureY,  1.0f, 1.0f, 1.0f, 1.0f);
		
		// Matches stored values 5, 0, 2, 3 for dials 1 to 4; since the default is also 756, dial 2
		// matches for any value outside 1–5.
		if(dial1Offset == 1476 && dial2Offset == 756 && dial3Offset == 1044 && dial4Offset == 1188)
		{
			if(sound == 0)
			{
				XMLManager.write_xml("opendoor", "map211", 1, content);
				Assets.sp.play(Assets.kacya, 1, 1, 0, 0, 1);
				sound = 1;
			}
			
			fps.calcFPS();
			// The timer grows by 2 × 60/fps.getFPS(); at a reported 60 it passes 50 on the 26th
			// call (52), since 25 calls reach exactly 50.
			openTimer += 2 * (60/fps.getFPS());
			if(openTimer > 50)
			{
				Assets.sp.play(Assets.gattan, 1, 1, 0, 0, 1);
				openTimer = 0;
				// After this the dial branch stops running, so the match check and timer end until
				// reset sets open back to 0.
				open = 1;
			}
		}
			
		
		}
		// This item-texture slice is drawn in both modes, after the mode-specific layers.
		GraphicUtil.drawTexture(gl, 320, 280, 240, 80, mItemTexture, 0.23828125f, 0.23828125f, 0.234375f, 0.078125f,  1.0f, 1.0f, 1.0f, 1.0f);
		Game.idou = 0;
	}
}
