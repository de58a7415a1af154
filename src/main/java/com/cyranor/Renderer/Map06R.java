package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.Ruins.Global;
import com.cyranor.framework.FPSClass;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.ParticleSystem;
import com.cyranor.framework.XMLManager;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Map 6 draws a rock with dust particles between two layers of the rock image, and a fade that
 * leads to map 7.
 */
public class Map06R {
	private static float textureX = 1024f;//画像ファイルのサイズとかぶっていないと正常に画像が描画されない部分においてはtextureXを基準とする。
	private static float textureY = 1024f;
	private static int mParticleTexture;//テクスチャーの記憶に使う。
	private static FPSClass fps = new FPSClass(1);
	static Random rand = Global.rand;//randメソッドの呼び出しにつかう。乱数の生成
	public static int move = 0;
	public static float fadein = 0f;
	/**
	 * Starts at -1, which gives the fade overlay an alpha of -(fadeTimer*fadeTimer)+1 = 0. At
	 * fadeTimer = 0 the alpha is 1.
	 */
	public static float fadeTimer = -1f;//フェード用のタイマー
	
	
	private static ParticleSystem mParticleSystem =
			new ParticleSystem(700, 100);// パーティクルシステムの生成
	
	public static ArrayList<Integer> switchcount = new ArrayList<Integer>(7);
	
	
	public static final void map06R_reset(Context content)//map6の仕掛け回収
	{
		switchcount.clear();
	}
	
	public static final void map06R(GL10 gl, int mBgTexture6, int mItemTexture, int mParticleTexture, Context content)//map6用Renderer
	{
		fps.calcFPS();
		
		// fadeTimer rises 0.05 per frame, so it takes 20 frames from -1 to 0 and 40 frames to reach
		// 1.
		if(fadein == 1f){//fadeinが有効状態のときに、
			fadeTimer+=0.05f;
			// If the map06 door is open, nowmap is set to 7 on every frame from fadeTimer>=0 on, and
			// it is never reset here. Otherwise the fade ends at fadeTimer>=1.
			if(XMLManager.read_xml("opendoor", "map06", content) == 1) {
			if(fadeTimer>=0){
			XMLManager.write_xml("nowmap", "nowmap", 7, content);//現在のマップを7に書き換え
			}}
			else if(fadeTimer>=1){fadeTimer=-1f; fadein=0f; Game.idou = 0;}//タイマーの停止なども同時に
		}
		
		gl.glEnable(GL10.GL_BLEND);
		
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture6, 0 / textureX, 0 / textureY, 640 / textureX, 796 / textureY,1.0f,1.0f,1.0f,1.0f);
	
		GraphicUtil.drawTexture(gl, 320, 1080 - 642, 120, 100, mBgTexture6, 644 / textureX, 0 / textureY, 120 / textureX, 100 / textureY,1.0f,1.0f,1.0f,1.0f);//飛んでく岩の表示
		
		//動いてく岩の代わりにパーティクルの表示
		//パーティクルの作成
			float speed = rand.nextFloat();
			
			// One particle is added per frame: x is 320±30, y is 465±5 and size is 10 to 70. The
			// fourth value is -(x-320)/640, which stays within ±0.047.
			float x = 320 + (rand.nextFloat() - 0.5f) * 60;
			float y = 1080-615 + (rand.nextFloat() - 0.5f) * 10;
			float size = rand.nextFloat() * 60 + 10;
			mParticleSystem.add(x, y, size, - (x - 320) / 640, speed);
		
			
			/**パーティクルの移動とテクスチャーへの張り付け
			*/
	
			mParticleSystem.update();
	
			gl.glEnable(GL10.GL_BLEND);
			// Additive blending makes overlapping particles brighter. Normal alpha blending is set
			// back afterwards for the rock drawn on top.
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);//黒以外が良く見える、一番影が強調される。
			mParticleSystem.draw(gl, mParticleTexture);
			gl.glDisable(GL10.GL_BLEND);
			gl.glEnable(GL10.GL_BLEND);
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		// The same position as the rock drawn before the particles, so the particles sit between
		// the two rock layers.
		GraphicUtil.drawTexture(gl, 320, 1080 - 642, 120, 100, mBgTexture6, 768 / textureX, 0 / textureY, 120 / textureX, 100 / textureY,1.0f,1.0f,1.0f,1.0f);//上に岩の表示
		GraphicUtil.drawTexture(gl, 320, 1080 - 800, 240, 80, mItemTexture, 244f / 1024f , 244f / 1024f, 240 / 1024f,80 / 1024f,1.0f,1.0f,1.0f,1.0f);
	
		GraphicUtil.drawTexture(gl, 320, 1080 - 442, 640, 796, mItemTexture, 300f / 1024f , 30f / 1024f, 60 / 1024f,60 / 1024f,1.0f,1.0f,1.0f,-(fadeTimer*fadeTimer)+1);
		
		Game.idou = 0;
	}
}
