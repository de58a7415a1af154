/*
 * Draws a room with a four-symbol lock and three tilted parts that swing apart and fade out while
 * an opening animation runs. map18R_reset restores the part positions and reads the saved
 * "opendoor"/"map185" value, so a room already opened starts with the parts invisible and the left
 * arrow shown. Each frame, map18R advances the animation while cut is 1 and itemAlpha is below 1.
 * It then draws the background, the lock symbols chosen from the saved values map181 to map184,
 * the moving parts, the floor and the item arrows.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.FPSClass;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map18R {

	private static float textureX = 1024.0f; // テクスチャのサイズ( 2のべき乗とする )
	private static float textureY = 2048.0f;

	/**
	 * Texture x of each lock symbol, recomputed every frame from its saved value.
	 */
	private static int door1TextureX;
	private static int door2TextureX;
	private static int door3TextureX;
	private static int door4TextureX;

	/**
	 * 1 runs the opening animation and 0 leaves the parts in place; in the code here it is set to
	 * 1 only by reset when the saved value is 1.
	 */
	public static int cut = 0;//演出状態
	private static float fadeAlpha = 1.0f;//レーザーフェード度合

	/**
	 * Alpha of the left item arrow; it rises only after fadeAlpha has reached 0, and reaching 1
	 * ends the animation.
	 */
	public static float itemAlpha = 0;//ドロップアイテムフェード度合

	private static float leftPartAngle = 0;//左をドアを開き始める回転角度
	private static float rightPartAngle = 0;//右をドアを開き始める回転角度

	private static float middlePartY = 518;//レーザー体内発光中最初の物体座標
	private static float rightPartY = 522;//レーザー体内発光中最初の物体座標
	private static float leftPartY = 553;//レーザー体内発光中最初の物体座標

	private static FPSClass fps = new FPSClass(1);
	public static final void map18R_reset(Context content) {

		fps = new FPSClass(1);
		//読み込み

		if (XMLManager.read_xml("opendoor", "map185", content) == 1) {
			cut = 1;
			fadeAlpha = 0;
			itemAlpha = 1;
		} else {
			cut = 0;
			fadeAlpha = 1;
			itemAlpha = 0;

		}
		leftPartAngle = 0;//左をドアを開き始める回転角度
		rightPartAngle = 0;//右をドアを開き始める回転角度
		middlePartY = 518;//レーザー体内発光中最初の物体座標
		rightPartY = 522;//レーザー体内発光中最初の物体座標
		leftPartY = 553;//レーザー体内発光中最初の物体座標
	}

	public static final void map18R(GL10 gl, int mBgTexture18,
			int mItemTexture, Context content) {
		// Standard alpha blending is set first, so the fading parts and the arrow draw with
		// transparency whatever blend state an earlier draw left behind.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
//一番暗部分にあるレーザの体内発光演出
		if (cut == 1 && itemAlpha < 1) {
			/// fpsの更新
			fps.calcFPS();
			//レーザシーンの進行状態1:レーザーフェードアウト
			fadeAlpha -= 0.02 * (60.0f / fps.getFPS());

			//オブジェクトの入場3:オブジェクトの入場

			leftPartAngle += 0.4 * (60.0f / fps.getFPS());
			rightPartAngle += 0.6 * (60.0f / fps.getFPS());

			middlePartY -= 2 * (60.0f / fps.getFPS());
			rightPartY -= 3 * (60.0f / fps.getFPS());
			leftPartY -= 2 * (60.0f / fps.getFPS());

			// The clamp keeps fadeAlpha from going negative while itemAlpha catches up.
			if (fadeAlpha <= 0) {
				fadeAlpha = 0;

				itemAlpha += 0.02 * (60.0f / fps.getFPS());

			}
		}

//背景
		GraphicUtil.drawTexture(gl, 320, 610, 640, 740, mBgTexture18, 0 / textureX,
				0 / textureY, 640 / textureX, 740 / textureY, 1.0f, 1.0f, 1.0f,
				1.0f);
		//暗号ロック
		GraphicUtil.drawTexture(gl, 320, 648, 160, 160, mBgTexture18, 388 / textureX,
				744 / textureY, 160 / textureX, 160 / textureY, 1.0f, 1.0f, 1.0f,
				1.0f);
		//ロックのドア1部分
		switch (XMLManager.read_xml("opendoor", "map181",content)) {
		case 0:
			door1TextureX = 552;
			break;
		case 1:
			door1TextureX = 604;
			break;
		case 2:
			door1TextureX = 656;
			break;
		case 3:
			door1TextureX = 708;
			break;
		case 4:
			door1TextureX = 760;
			break;
		case 5:
			door1TextureX = 812;
			break;
		default:
			door1TextureX = 552;
			break;
		}
		// The four symbols sit in a 2 by 2 grid around (320, 648), 52 units apart.
		GraphicUtil.drawTexture(gl, 294, 674, 48, 48, mBgTexture18, door1TextureX
				/ textureX, 744 / textureY, 48 / textureX, 48 / textureY, 1.0f,
				1.0f, 1.0f, 1.0f);
		//ドア2
		switch (XMLManager.read_xml("opendoor", "map182",content)) {
		case 0:
			door2TextureX = 552;
			break;
		case 1:
			door2TextureX = 604;
			break;
		case 2:
			door2TextureX = 656;
			break;
		case 3:
			door2TextureX = 708;
			break;
		case 4:
			door2TextureX = 760;
			break;
		case 5:
			door2TextureX = 812;
			break;
		default:
			door2TextureX = 552;
			break;
		}
		GraphicUtil.drawTexture(gl, 346, 674, 48, 48, mBgTexture18, door2TextureX
				/ textureX, 744 / textureY, 48 / textureX, 48 / textureY, 1.0f,
				1.0f, 1.0f, 1.0f);
		//ドア3
		switch (XMLManager.read_xml("opendoor", "map183",content)) {
		case 0:
			door3TextureX = 552;
			break;
		case 1:
			door3TextureX = 604;
			break;
		case 2:
			door3TextureX = 656;
			break;
		case 3:
			door3TextureX = 708;
			break;
		case 4:
			door3TextureX = 760;
			break;
		case 5:
			door3TextureX = 812;
			break;
		default:
			door3TextureX = 552;
			break;
		}
		GraphicUtil.drawTexture(gl, 294, 622, 48, 48, mBgTexture18, door3TextureX
				/ textureX, 744 / textureY, 48 / textureX, 48 / textureY, 1.0f,
				1.0f, 1.0f, 1.0f);
		//ドア4
		switch (XMLManager.read_xml("opendoor", "map184",content)) {
		case 0:
			door4TextureX = 552;
			break;
		case 1:
			door4TextureX = 604;
			break;
		case 2:
			door4TextureX = 656;
			break;
		case 3:
			door4TextureX = 708;
			break;
		case 4:
			door4TextureX = 760;
			break;
		case 5:
			door4TextureX = 812;
			break;
		default:
			door4TextureX = 552;
			break;
		}
		GraphicUtil.drawTexture(gl, 346, 622, 48, 48, mBgTexture18, door4TextureX
				/ textureX, 744 / textureY, 48 / textureX, 48 / textureY, 1.0f,
				1.0f, 1.0f, 1.0f);

//左ドア
		gl.glPushMatrix();
		// Each part is moved to its current position and rotated there; push and pop confine the
		// transform to that one draw.
		gl.glTranslatef(86, leftPartY, 0.f);
		gl.glRotatef(leftPartAngle, 0, 0, 1);
		GraphicUtil.drawTexture(gl, 0, 0,

		120, 420, mBgTexture18, 808 / textureX, 0 / textureY, 120 / textureX,
				420 / textureY, 1.0f, 1.0f, 1.0f, fadeAlpha);
		gl.glPopMatrix();
//部屋
		GraphicUtil.drawTexture(gl, 80, 610, 160, 740, mBgTexture18, 644 / textureX,
				0 / textureY, 160 / textureX, 740 / textureY, 1.0f, 1.0f, 1.0f,
				1.0f);
//真ん中ドア
		gl.glPushMatrix();
		gl.glTranslatef(176, middlePartY, 0.f);
		// The middle part turns the opposite way at the left part's rate, while the right part
		// turns faster, at 0.6 against 0.4 per frame.
		gl.glRotatef(-leftPartAngle, 0, 0, 1);
		GraphicUtil.drawTexture(gl, 0, 0,

		140, 440, mBgTexture18, 0 / textureX, 744 / textureY, 140 / textureX,
				440 / textureY, 1.0f, 1.0f, 1.0f, fadeAlpha);
		gl.glPopMatrix();
//右ドア
		gl.glPushMatrix();
		gl.glTranslatef(167, rightPartY, 0.f);
		gl.glRotatef(-rightPartAngle, 0, 0, 1);
		GraphicUtil.drawTexture(gl, 0, 0,

		240, 440, mBgTexture18, 144 / textureX, 744 / textureY, 240 / textureX,
				440 / textureY, 1.0f, 1.0f, 1.0f, fadeAlpha);
		gl.glPopMatrix();

		//壇
		GraphicUtil.drawTexture(gl, 320, 957, 640, 160, mBgTexture18, 0 / textureX,
				1188 / textureY, 640 / textureX, 160 / textureY, 1.0f,
				1.0f, 1.0f, 1.0f);

//アイテム矢印←
		GraphicUtil.drawTexture(gl, 40, 360, 80, 240, mItemTexture, 644/1024f, 0/1024f, 80/1024f, 240/1024f,1.0f,1.0f,1.0f,itemAlpha);
//アイテム矢印右
		GraphicUtil.drawTexture(gl, 600, 360, 80, 240, mItemTexture, 728/1024f, 0/1024f, 80/1024f, 240/1024f,1,1,1,1);
//アイテムボックス下 
		GraphicUtil.drawTexture(gl, 320, 280, 240, 80, mItemTexture, 244/1024f, 244/1024f, 240/1024f, 80/1024f,
				1,1,1,1);


		Game.idou = 0;
	}

}
