/*
 * Draws a pond room with a rock that turns aside to reveal a hole. map19R_reset resets the hole
 * position and reads the saved "opendoor"/"map191" value, leaving the rock already turned 90
 * degrees when it is 1. Each frame, map19R advances the turn while iwa_state is 1 and the turn is
 * unfinished, then draws the layers from back to front.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.FPSClass;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map19R {

	private static float textureX = 1024.0f; // テクスチャのサイズ( 2のべき乗とする )
	private static float textureY = 2048.0f;

	/**
	 * Setting iwa_state to 1 starts the turn; iwa_lotate_state becomes 1 once the turn has ended
	 * at 90 degrees.
	 */
	public static int iwa_state = 0;
	public static float iwa_lotate = 0;
	public static int iwa_lotate_state = 0;
	public static float ana_x = 380;
	public static float ana_y = 608;

	private static FPSClass fps = new FPSClass(1);

	public static final void map19R_reset(Context content) {
		fps = new FPSClass(1);
		//穴座標再設定
		ana_x = 380; //MAPサイズに調整
		ana_y = 608; //MAPサイズに調整
		//読み込み

		if (XMLManager.read_xml("opendoor", "map191", content) == 1) {
			iwa_state = 1;
			iwa_lotate_state = 1;
			iwa_lotate = 90;
		} else {
			iwa_state = 0;
			iwa_lotate_state = 0;
			iwa_lotate = 0;
		}

	}

	public static final void map19R(GL10 gl, int mBgTexture19,
			int mItemTexture, Context content) {

		fps.calcFPS();

		//岩をどかす演出
		if (iwa_state == 1 && iwa_lotate_state == 0) {
			if (iwa_lotate < 90) {
				// Adds 3 degrees per 60 fps frame, so the turn takes about 30 frames; it can
				// overshoot 90 by one step until the next frame clamps it.
				iwa_lotate += 3 * (60.0f / fps.getFPS());
			} else {
				iwa_lotate_state = 1;
				iwa_lotate = 90;

			}

		}
//池底
		GraphicUtil.drawTexture(gl, 320, 608, 260, 260, mBgTexture19, 644 / textureX,
				0 / textureY, 260 / textureX, 260 / textureY, 1.0f, 1.0f, 1.0f,
				1.0f);
//穴
		GraphicUtil.drawTexture(gl, ana_x, ana_y, 400, 400, mBgTexture19,
				124 / textureX, 800 / textureY, 400 / textureX, 400 / textureY,
				1.0f, 1.0f, 1.0f, 1.0f);
		//部屋
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture19, 0 / textureX,
				0 / textureY, 640 / textureX, 796 / textureY, 1.0f, 1.0f, 1.0f,
				1.0f);
//エジプト文字
		if (XMLManager.read_xml("item", "item08", content) == 0) {
			GraphicUtil.drawTexture(gl, 510, 334, 120, 120, mBgTexture19, 0,
					800 / textureY, 120 / textureX, 120 / textureY, 1.0f, 1.0f,
					1.0f, 1.0f);
		}
//岩
		gl.glPushMatrix();
		gl.glTranslatef(424, 250, 0.f);
		gl.glRotatef(iwa_lotate, 0, 0, 1);
		// The quad is offset by half its 160 by 200 size, so the rock turns about a corner at
		// (424, 250) rather than about its middle.
		GraphicUtil.drawTexture(gl, 80,
				100,
				160, 200, mBgTexture19,
				528 / textureX, 800 / textureY, 160 / textureX, 200 / textureY,
				1.0f, 1.0f, 1.0f, 1.0f);
		gl.glPopMatrix();
		//アイテム矢印左
		GraphicUtil.drawTexture(gl, 40, 360, 80, 240, mItemTexture, 644/1024f, 0/1024f, 80/1024f, 240/1024f,
				1,1,1,1);


		Game.idou = 0;
	}

}
