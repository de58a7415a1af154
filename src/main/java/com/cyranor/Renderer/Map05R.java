/*
 * Draws map 5 and, when asibaderu is set to 1, animates five platforms appearing one by one, with
 * a growing ripple and one water sound per platform. The shared static state works as follows:
 * timer sweeps from -1 to 1 within each step, hamon counts finished steps, asiba records how many
 * platforms to draw, and sound keeps each step's sound from playing more than once. Once all five
 * steps are done, the opendoor/map05 flag is written as 1 on every frame. The reset puts the
 * platforms back straight away if item02 reads 2, and otherwise clears the animation.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Assets;
import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Map05R {
	// UVの幅
	private static float textureX = 1024f;
	private static float textureY =2048f;
	
	public static int asibaderu = 0;
	private static float timer=-1f;
	/**
	 * Starts at -1 + 1 = 0.
	 */
	private static float asiba_alfa=timer+1.0f;//α値の計算;つまり水の出現
	private static int hamon=0;
	private static int asiba=0;
	private static int sound=0;
	/**
	 * Holds the alpha of the platform that is fading in at each step, set to timer+1, which runs
	 * from 0 to 2.
	 */
	static float asibaArray[]={0f,0f,0f,0f,0f};//各段の足場のα値
	
	ArrayList<Integer> switchcount = new ArrayList<Integer>(5);
	
	public static final void map05R_reset(Context content)//map5の仕掛け回収
	{
		sound=0;//音の変数を初期化
		// The sound counter is cleared in both branches, but the other fields are cleared only
		// when item02 is not 2.
		if(XMLManager.read_xml("item", "item02", content) == 2) {
			//足場を元に戻すコード
			XMLManager.write_xml("opendoor", "map05", 1, content);//足場を出現状態にセットし、
			// A value of 6 makes the renderer draw all five platforms at full alpha, skipping the
			// animation.
			asiba = 6;//その後は通常モードへ移行
		}else{
			//完全にリセット
			asibaderu = 0;
			timer=-1f;
			asiba_alfa=timer+1.0f;//α値の計算;つまり水の出現
			hamon=0;
			asiba=0;
		}
	}
	
	public static final void map05R(GL10 gl, int mBgTexture5, int mItemTexture, Context content)//map5用Renderer
	{
		// Uses standard alpha blending, so the ripple and platform alphas below control how
		// see-through they are.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		
		// The y value is 1080 - 393 = 687.
		GraphicUtil.drawTexture(gl, 320, 1080 - 393, 640, 700, mBgTexture5, 0 / textureX, 0 / textureY, 640 / textureX, 700 / textureY,1.0f,1.0f,1.0f,1.0f);// 背景の描画
		
		if(asibaderu == 1)//足場を順に出現させる
		{
			// timerを-1から1まで進め、1周ごとに次の段へ
			if(timer<=1.0f && hamon < 5){timer+=0.1f;
			// With steps of 0.1, about 20 frames go from -1 past 1; timer then wraps to -1 and
			// hamon advances. Once hamon reaches 5, timer stops at -1.
			if(timer>1.0f){timer=-1f;hamon+=1;}}
			
			if(hamon==0){
				//下段から動かす、下段は距離と時間に比例してα身を薄くしていく。
				
				GraphicUtil.drawTexture(gl, 320, 543, (timer+1)*120, (timer+1)*40, mBgTexture5, 568 / textureX, 1088 / textureY, 120 / textureX, 40 / textureY,1.0f,1.0f,1.0f,(float)(-timer*timer+0.8));// 上段を置いていく。
				// Each branch plays the sound only when sound equals its own step number, then
				// moves sound on, so there is one play per step.
				if(sound==0){Assets.sp.play(Assets.water, 1 , 1, 0, 0, 1);sound=1;}
				asiba=1;
			}
			else if(hamon==1){
				GraphicUtil.drawTexture(gl, 265, 520, (timer+1)*140, (timer+1)*40, mBgTexture5, 692 / textureX, 1088 / textureY, 140 / textureX, 40 / textureY,1.0f,1.0f,1.0f,(float)(-timer*timer+0.8));// 上段を置いていく。
				if(sound==1){Assets.sp.play(Assets.water, 1 , 1, 0, 0, 1);sound=2;}
				asiba=2;
				
			}
			else if(hamon==2){
				GraphicUtil.drawTexture(gl, 381, 497, (timer+1)*180, (timer+1)*60, mBgTexture5, 836 / textureX, 1088 / textureY, 180 / textureX, 60 / textureY,1.0f,1.0f,1.0f,(float)(-timer*timer+0.8));// 上段を置いていく。
				if(sound==2){Assets.sp.play(Assets.water, 1 , 1, 0, 0, 1);sound=3;}
				asiba=3;
				
			}else if(hamon==3){
				GraphicUtil.drawTexture(gl, 246, 460, (timer+1)*240, (timer+1)*60, mBgTexture5, 0 / textureX, 1192 / textureY, 240 / textureX, 60 / textureY,1.0f,1.0f,1.0f,(float)(-timer*timer+0.8));// 上段を置いていく。
				if(sound==3){Assets.sp.play(Assets.water, 1 , 1, 0, 0, 1);sound=4;}
				asiba=4;
			}
			else if(hamon==4){
				GraphicUtil.drawTexture(gl, 406, 400, (timer+1)*320, (timer+1)*100, mBgTexture5, 244 / textureX, 1192 / textureY, 320 / textureX, 100 / textureY,1.0f,1.0f,1.0f,(float)(-timer*timer+0.8));// 上段を置いていく。
				if(sound==4){Assets.sp.play(Assets.water, 1 , 1, 0, 0, 1);sound=5;}
				asiba=5;
			}else if(hamon>=5){//すべての足場を置き終わったら、
				sound=0;
				asibaderu=0;//水を置くのを終わり、
				asiba=6;//足場を描画する
			}
		}
		// Platforms are drawn cumulatively. For asiba=3, platforms 1 and 2 are drawn at full alpha
		// and platform 3 fades in with alpha timer+1.
		if(asiba>=1){
			asibaArray[0]=timer+1;
			GraphicUtil.drawTexture(gl, 320, 543, 120, 40, mBgTexture5, 788 / textureX, 0 / textureY, 120 / textureX, 40 / textureY,1.0f,1.0f,1.0f,asibaArray[0]); }
		if(asiba>=2){
			GraphicUtil.drawTexture(gl, 320, 543, 120, 40, mBgTexture5, 788 / textureX, 0 / textureY, 120 / textureX, 40 / textureY,1.0f,1.0f,1.0f,1.0f);// 上段のうち完成した部分を表示
			if(asiba<3){
				asibaArray[1]=timer+1;
				GraphicUtil.drawTexture(gl, 265, 520, 140, 40, mBgTexture5, 644 / textureX, 704 / textureY, 140 / textureX, 40 / textureY,1.0f,1.0f,1.0f,asibaArray[1]);// 上段を置いていく。
			}}
		if(asiba>=3){
			GraphicUtil.drawTexture(gl, 265, 520, 140, 40, mBgTexture5, 644 / textureX, 704 / textureY, 140 / textureX, 40 / textureY,1.0f,1.0f,1.0f,1.0f);// 上段を置いていく。
			if(asiba<4){
				asibaArray[2]=timer+1;
				GraphicUtil.drawTexture(gl, 381, 497, 180, 60, mBgTexture5, 788 / textureX, 704 / textureY, 180 / textureX, 60 / textureY,1.0f,1.0f,1.0f,asibaArray[2]); }}
		if(asiba>=4){
			GraphicUtil.drawTexture(gl, 381, 497, 180, 60, mBgTexture5, 788 / textureX, 704 / textureY, 180 / textureX, 60 / textureY,1.0f,1.0f,1.0f,1.0f);
			
		if(asiba<5){
			asibaArray[3]=timer+1;
			GraphicUtil.drawTexture(gl, 246, 460, 240, 60, mBgTexture5, 0 / textureX, 1088 / textureY, 240 / textureX, 60 / textureY,1.0f,1.0f,1.0f,asibaArray[3]); }}
		if(asiba>=5){
			GraphicUtil.drawTexture(gl, 246, 460, 240, 60, mBgTexture5, 0 / textureX, 1088 / textureY, 240 / textureX, 60 / textureY,1.0f,1.0f,1.0f,1.0f);
			
		if(asiba<6){
			asibaArray[4]=timer+1;
			GraphicUtil.drawTexture(gl, 406, 400, 320, 100, mBgTexture5, 244 / textureX, 1088 / textureY, 320 / textureX, 100 / textureY,1.0f,1.0f,1.0f,asibaArray[4]); }}
		
		// From this state on, the door flag is written again on every frame.
		if(asiba >= 6){
			GraphicUtil.drawTexture(gl, 406, 400, 320, 100, mBgTexture5, 244 / textureX, 1088 / textureY, 320 / textureX, 100 / textureY,1.0f,1.0f,1.0f,1.0f);
			XMLManager.write_xml("opendoor", "map05", 1, content);
		}
		
		
		// Drawn after the platforms, so the wall covers any part of them that it overlaps.
		GraphicUtil.drawTexture(gl, 320, 430, 640, 380, mBgTexture5, 0 / textureX, 704 / textureY, 640 / textureX, 380 / textureY,1.0f,1.0f,1.0f,1.0f);//壁を描画
		
		
		// The extra piece appears only when item02 reads exactly 2, the same state that the reset
		// uses.
		if(XMLManager.read_xml("item", "item02", content) == 2) {//item02の状態が2なら描画
			GraphicUtil.drawTexture(gl, 94, 498, 140, 260, mBgTexture5, 644 / textureX, 0 / textureY, 140 / textureX, 260 / textureY,1.0f,1.0f,1.0f,1.0f);
		}
		
		
		GraphicUtil.drawTexture(gl, 320, 280, 240, 80, mItemTexture, 244f / 1024f , 244f / 1024f, 240 / 1024f,80 / 1024f,1.0f,1.0f,1.0f,1.0f);
		
		Game.idou = 0;
	}
}
