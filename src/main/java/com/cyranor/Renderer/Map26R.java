package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Assets;
import com.cyranor.Ruins.Game;
import com.cyranor.Ruins.Global;
import com.cyranor.framework.FPSClass;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map26R
{
	/**
	 * Atlas size in pixels; every UV is a pixel coordinate divided by these, e.g. 644/1024 ≈
	 * 0.629.
	 */
	private static float textureX = 1024f,textureY = 2048f;
	public static int button_ok = 0;
	public static int[] button = new int[6];
	/**
	 * centerCutoutY and sideCutoutY are the Y positions of the centre and side top cutouts; they
	 * slide down to 464 and 450. oyajiY is the frame-part Y and blackObjectY the black object's Y;
	 * doorBackY is the door background's Y, lowered to 640 during the clear sequence.
	 */
	public static float centerCutoutY = 1060f,sideCutoutY = 1060f,oyajiY = 280f,blackObjectY = -230f,doorBackY = 640f+60;
	public static int sound = 0,oyaji = 0,oyaji_ok = 0;
	private static int clear = 0;
	public static float clear_count = 0f;
	public static float fadeAlpha = 0f;
	private static FPSClass fps = new FPSClass(1);

	/**
	 * Rebuilds the scene state from the saved "opendoor" flags, so an already-solved step shows in
	 * its finished position instead of replaying its animation.
	 */
	public static final void map26R_reset(Context content)
	{
		fps = new FPSClass(1);
		fadeAlpha = 0f;
		sound = 0;
		clear = 0;
		clear_count = 0f;
		doorBackY = 640f+60;

		// The map261 flag means the knob puzzle is solved: the knobs show the solved pattern and
		// the cutouts sit at their resting positions.
		if(XMLManager.read_xml("opendoor","map261", content) == 1)
		{
			button_ok = 1;
			button[0] = 1;
			button[1] = 0;
			button[2] = 1;
			button[3] = 1;
			button[4] = 1;
			button[5] = 1;
			centerCutoutY = 464f;
			sideCutoutY = 450f;
		}
		else
		{
			button_ok = 0;
			button[0] = 0;
			button[1] = 0;
			button[2] = 0;
			button[3] = 0;
			button[4] = 0;
			button[5] = 0;
			centerCutoutY = 1060f;
			sideCutoutY = 1060f;
		}
		
		// The map265 flag puts oyajiY and blackObjectY at the resting values their animation ends on.
		if(XMLManager.read_xml("opendoor","map265", content) == 1)
		{
			oyaji = 1;
			oyajiY = -40f;
			blackObjectY = 470f;
			oyaji_ok = 1;
		}
		else
		{
			oyaji = 0;
			oyajiY = 280f;
			blackObjectY = -230f;
			oyaji_ok = 0;
		}
	}
	public static final void map26R(GL10 gl,int mBgTexture26,int mItemTexture,Context content)
	{
		gl.glBlendFunc(GL10.GL_ONE,GL10.GL_ONE_MINUS_SRC_ALPHA);
		// The pattern is written to the save file first; on later frames the read returns 1 while
		// button_ok is still 0, so the else branch runs the slide.
		if(button[0] == 1 && button[1] == 0 && button[2] == 1 && button[3] == 1 && button[4] == 1 && button[5] == 1 && XMLManager.read_xml("opendoor","map261", content) == 0)
			XMLManager.write_xml("opendoor","map261",1, content);
		else if(XMLManager.read_xml("opendoor","map261", content) == 1 && button_ok == 0)
		{
			// sound guards the effect so it plays once per slide, not every frame.
			if(sound == 0)
			{
				Assets.sp.play(Assets.hyun, 1, 1, 0, 0, 1);
				sound = 1;
			}
			// Movement is scaled by 60/fps so speed is per 60 fps frame: 20 units per frame at 60
			// fps, 40 at 30 fps.
			fps.calcFPS();
			//中央へ行く
			if(centerCutoutY <= 464f)
				centerCutoutY = 464f;
			else
				centerCutoutY -= 20f*(60f/fps.getFPS());
			if(sideCutoutY <= 450f)
				sideCutoutY = 450f;
			else
				sideCutoutY -= 20f*(60f/fps.getFPS());
			// Both cutouts snap to rest, button_ok = 1 stops this branch, and sound is cleared for
			// the next sequence.
			if(sideCutoutY <= 450f && centerCutoutY <= 464f)
			{
				centerCutoutY = 464f;
				sideCutoutY = 450f;
				button_ok = 1;
				sound = 0;
			}
		}
				
		// The frame part moves down to -40 first; only after that does blackObjectY rise to 470, with
		// its own one-shot sound.
		if(oyaji == 1 && oyaji_ok == 0)
		{
			fps = new FPSClass(1);	
			fps.calcFPS();
			//おやじが下へ移動
			if(oyajiY <= -40f)
			{
				oyajiY = -40f;
				//おやじが移動し終えたらドアの位置をもどす
				if( blackObjectY >= 470f )
				{
					blackObjectY = 470f;
					oyaji_ok = 1;
					sound = 0;
				}
				else
				{
					if( sound == 0)
					{
						Assets.sp.play(Assets.hyun, 1, 1, 0, 0, 1);
						sound = 1;
					}
					blackObjectY += 10f*(60f/fps.getFPS());
				}
			}
			else
					oyajiY -= 10f*(60f/fps.getFPS());
		}
		
		// Clear sequence: wait until clear_count reaches 100 (about 1.7 s at 60 fps), play the
		// sound once, lower doorBackY from 700 to 640 at 0.5 per frame (120 frames), then fade
		// fadeAlpha from 0 to 1 over 100 frames and call Clear once.
		if(oyaji == 2)
		{
			fps = new FPSClass(1);	
			fps.calcFPS();
			if(clear == 0)
			{
				clear_count += 1f*(60f/fps.getFPS());
				if(clear_count >= 100)
				{
					clear_count = 0f;
					clear = 1;
				}
			}
			else if(clear == 1)
			{
				Assets.sp.play(Assets.hyuuunn, 1, 1, 0, 0, 1);
				clear = 2;
			}
			else if(clear == 2)
			{
				doorBackY -= 0.5*(60f/fps.getFPS());
				if(doorBackY <= 640f)
					clear = 3;
			}
			else if(clear == 3)
			{
				fps = new FPSClass(1);	
				fps.calcFPS();
				fadeAlpha += 0.01*(60f/fps.getFPS());
				if(fadeAlpha >= 1)
				{
					Global.gameActivity.Clear();
					clear = 4;
				}
			}
		}
		
		//ドアのある背景
		GraphicUtil.drawTexture(gl, 320, doorBackY, 280, 320, mBgTexture26, 644/textureX, 0/textureY, 280/textureX,320/textureY,1f,1f,1f,1f);
		//おやじのフレーム枠
		GraphicUtil.drawTexture(gl, 320, 280, 340, 80, mBgTexture26, 646/textureX, 1144/textureY, 340/textureX,80/textureY,1f,1f,1f,1f);
		//おやじの部分
		GraphicUtil.drawTexture(gl, 320, oyajiY, 340, 80, mBgTexture26, 0/textureX, 800/textureY, 340/textureX,80/textureY,1f,1f,1f,1f);
		//ドアの表面
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture26, 0/textureX, 0/textureY, 640/textureX,796/textureY,1f,1f,1f,1f);
		//ドアの穴
		GraphicUtil.drawTexture(gl, 320, 700, 640, 340, mBgTexture26, 344/textureX, 800/textureY, 640/textureX,340/textureY,1f,1f,1f,1f);
		//目のつまみ
		if(button[0] == 1)
			GraphicUtil.drawTexture(gl, 100, 820, 120, 120, mBgTexture26, 0/textureX, 1288/textureY, 120/textureX,120/textureY,1f,1f,1f,1f);
		//鼻のつまみ
		if(button[1] == 1)
			GraphicUtil.drawTexture(gl, 60, 700, 120, 120, mBgTexture26, 124/textureX, 1288/textureY, 120/textureX,120/textureY,1f,1f,1f,1f);
		//うぃすたーのつまみ
		if(button[2] == 1)
			GraphicUtil.drawTexture(gl, 60, 580, 120, 120, mBgTexture26, 248/textureX, 1288/textureY, 120/textureX,120/textureY,1f,1f,1f,1f);
		//右の手のつまみ
		if(button[3] == 1)
			GraphicUtil.drawTexture(gl, 540, 820, 120, 120, mBgTexture26, 372/textureX, 1288/textureY, 120/textureX,120/textureY,1f,1f,1f,1f);
		//口のつまみ
		if(button[4] == 1)
			GraphicUtil.drawTexture(gl, 580, 700, 120, 120, mBgTexture26, 496/textureX, 1288/textureY, 120/textureX,120/textureY,1f,1f,1f,1f);
		//左の手のつまみ
		if(button[5] == 1)
			GraphicUtil.drawTexture(gl, 580, 580, 120, 120, mBgTexture26, 620/textureX, 1288/textureY, 120/textureX,120/textureY,1f,1f,1f,1f);
		//上のくりぬき　左側縁　静置寄り
		GraphicUtil.drawTexture(gl, 136, sideCutoutY, 160, 140, mBgTexture26, 0/textureX, 1144/textureY, 160/textureX,140/textureY,1f,1f,1f,1f);
		//上のくりぬき　中央
		GraphicUtil.drawTexture(gl, 320, centerCutoutY, 160, 140, mBgTexture26, 0/textureX, 1144/textureY, 160/textureX,140/textureY,1f,1f,1f,1f);
		//上のくりぬき　右側縁　静置寄り
		GraphicUtil.drawTexture(gl, 504, sideCutoutY, 160, 140, mBgTexture26, 0/textureX, 1144/textureY, 160/textureX,140/textureY,1f,1f,1f,1f);
		//左のくりぬき
		switch(XMLManager.read_xml("opendoor","map262", content))
		{
		// Saved values 1 to 3 choose the atlas X of the cutout image; any other value draws
		// nothing here.
		case 1:
			GraphicUtil.drawTexture(gl, 136, 450, 160, 140, mBgTexture26, 328/textureX, 1144/textureY, 160/textureX,140/textureY,1f,1f,1f,1f);
			break;
		case 2:
			GraphicUtil.drawTexture(gl, 136, 450, 160, 140, mBgTexture26, 164/textureX, 1144/textureY, 160/textureX,140/textureY,1f,1f,1f,1f);
			break;
		case 3:
			GraphicUtil.drawTexture(gl, 136, 450, 160, 140, mBgTexture26, 492/textureX, 1144/textureY, 160/textureX,140/textureY,1f,1f,1f,1f);
			break;
		}
		//真ん中のくりぬき
		switch(XMLManager.read_xml("opendoor","map263", content))
		{
		case 1:
			GraphicUtil.drawTexture(gl, 320, 464, 160, 140, mBgTexture26, 328/textureX, 1144/textureY, 160/textureX,140/textureY,1f,1f,1f,1f);
			break;
		case 2:
			GraphicUtil.drawTexture(gl, 320, 464, 160, 140, mBgTexture26, 164/textureX, 1144/textureY, 160/textureX,140/textureY,1f,1f,1f,1f);
			break;
		case 3:
			GraphicUtil.drawTexture(gl, 320, 464, 160, 140, mBgTexture26, 492/textureX, 1144/textureY, 160/textureX,140/textureY,1f,1f,1f,1f);
			break;
		}
		//右のくりぬき
		switch(XMLManager.read_xml("opendoor","map264", content))
		{
		case 1:
			GraphicUtil.drawTexture(gl, 504, 450, 160, 140, mBgTexture26, 328/textureX, 1144/textureY, 160/textureX,140/textureY,1f,1f,1f,1f);
			break;
		case 2:
			GraphicUtil.drawTexture(gl, 504, 450, 160, 140, mBgTexture26, 164/textureX, 1144/textureY, 160/textureX,140/textureY,1f,1f,1f,1f);
			break;
		case 3:
			GraphicUtil.drawTexture(gl, 504, 450, 160, 140, mBgTexture26, 492/textureX, 1144/textureY, 160/textureX,140/textureY,1f,1f,1f,1f);
			break;
		}
		// During the wait before the clear sound, a different atlas image replaces the black
		// object and is drawn at a fixed Y instead of blackObjectY.
		if(oyaji == 2 && clear == 0)
		{
			GraphicUtil.drawTexture(gl, 320, 470, 320, 460, mBgTexture26, 324/textureX, 1412/textureY, 320/textureX, 460/textureY, 1f, 1f, 1f, 1f);
		}
		else
		{
			//ドアの上の黒い物体
			GraphicUtil.drawTexture(gl, 320, blackObjectY, 320, 460, mBgTexture26, 0/textureX, 1412/textureY, 320/textureX, 460/textureY, 1f, 1f, 1f, 1f);
		}
		//吹き出し
		if(oyaji != 2)
			GraphicUtil.drawTexture(gl, 320, 280, 240, 80, mItemTexture, 244f/textureX,  244f/textureX,
					240f/textureX, 80f/textureX, 1f, 1f, 1f, 1f);
		//トランジション(フェードアウト)
		gl.glEnable(GL10.GL_BLEND);
		// Switching to SRC_ALPHA lets fadeAlpha act as the overlay alpha; the blend function is set back
		// at the top of the next frame.
		gl.glBlendFunc (GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// A full-screen quad drawn last with alpha fadeAlpha, fading the scene out as it goes from 0
		// to 1.
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mItemTexture, 300f/textureX, 30f/textureX,  60f/textureX, 60f/textureX, 1f, 1f, 1f, fadeAlpha);
		
		// Cleared at the end of every frame.
		Game.idou = 0;
	}
}
