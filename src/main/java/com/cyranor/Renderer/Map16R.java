/*
 * Draws one room each frame and runs its scripted animations from static state, so map16R_reset
 * has to run on entering the room before map16R is called per frame. The reset clears every
 * counter, rebuilds the particle system and jumps straight to the finished state when the saved
 * "opendoor"/"map161" value is 1. Each frame, oyaji selects a step of a small state machine: a
 * counter that runs out, a swing that leads into a barrel explosion which grows, flashes and emits
 * fire particles, or a repeating idle swing. The figure sprite, altar, arrow and lower item box
 * are then drawn over the background in a fixed order.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Assets;
import com.cyranor.Ruins.Game;
import com.cyranor.Ruins.Global;
import com.cyranor.framework.FPSClass;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.ParticleSystem;
import com.cyranor.framework.XMLManager;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Map16R {

	/**
	 * Pixel coordinates below are divided by these sizes to give 0–1 texture coordinates; for
	 * example a source y of 800 becomes 800 / 2048, about 0.39.
	 */
	private static float textureX = 1024.0f; // テクスチャのサイズ( 2のべき乗とする )
	private static float textureY = 2048.0f;

	/**
	 * Animation state read by map16R: 1 counts up and falls back to 0, 2 swings and then moves to
	 * 3, 3 runs the explosion, 4 repeats the idle swing, and 0 only selects a sprite.
	 */
	public static int oyaji = 0;
	private static FPSClass fps = new FPSClass(1);
	public static float oyaji_count = 0;
	/**
	 * spinAngle, spinPhase and spinCycles drive the swing shared by states 2 and 4: the angle
	 * rises to 14 degrees, falls back below 0, and each return counts one cycle.
	 */
	private static float spinAngle = 0;
	private static int spinPhase = 0;
	private static int spinCycles = 0;
	/**
	 * Side length of the barrel sprite while it grows in explosion step 0.
	 */
	private static float burstSize = 0;
	/**
	 * Frames of pause between idle swings in state 4.
	 */
	private static int waitCount = 0;
	public static float p_size = 0;
	public static float p_alpha = 0;
	public static float p_alpha2 = 1;
	public static float p_X = 0;
	public static float p_Y = 0;
	/**
	 * Counts explosion frames in hakai_state 2: below 10 one particle is added per frame, from 10
	 * to 29 bursts are added; from 10 on the lower item box is drawn, and from 20 on the log frame
	 * is hidden.
	 */
	public static int fire_end_count = 0;
	/**
	 * Explosion sub-step: 0 grows the barrel, 1 grows the glow, 2 emits fire; 3 is set only by
	 * reset for an already opened room and runs none of these.
	 */
	public static int hakai_state = 0;
	public static int hakai_sound = 0;
	
		static Random rand = Global.rand;
	   
		/**
		 * Rebuilt on every reset, so particles from an earlier visit are dropped.
		 */
		private static ParticleSystem mParticleSystem = new ParticleSystem(500, 70);
		private static int mParticleTexture;

		public int fire_state = 0;
		private int partcle_end = 0;
		
	
	public static final void map16R_reset(Context content) {
		fps = new FPSClass(1);

		oyaji_count = 0;
		spinAngle = 0;
		spinPhase = 0;
		spinCycles = 0;
		burstSize = 0;
		waitCount = 0;
		hakai_sound = 0;
		p_size = 0;
		p_alpha = 0;
		p_alpha2 = 1;
		p_X = 0;
		p_Y = 0;
		mParticleSystem = new ParticleSystem(500, 70);
		//読み込み

		if (XMLManager.read_xml("opendoor", "map161", content) == 1) {
			oyaji = 4;
			hakai_state = 3;
			fire_end_count = 30;
		} else {
			oyaji = 0;
			hakai_state = 0;
			fire_end_count = 0;
		}

	}
	public static final void map16R(GL10 gl, int mBgTexture16,
			int mItemTexture, int particle_taru, int mParticleTexture, Context content) {

//背景
		GraphicUtil.drawTexture(gl, 320, 638, 640, 796, mBgTexture16, 0 / textureX,
				0 / textureY, 640 / textureX, 796 / textureY, 1.0f, 1.0f, 1.0f,
				1.0f);
		//樽全体を囲う4本の丸太
		if(fire_end_count<20){
		GraphicUtil.drawTexture(gl, 320, 710, 180, 440, mBgTexture16, 644 / textureX,
				0 / textureY, 180 / textureX, 440 / textureY, 1.0f, 1.0f, 1.0f,
				1.0f);
		}
		//じじぃ移動中
		if (oyaji == 1) {
			fps = new FPSClass(1);
			fps.calcFPS();
			// The factor 60 / getFPS() scales each step to a 60 fps baseline (2 at 30 fps), so the
			// count of 70 takes about 70 frames at 60 fps.
			oyaji_count += 1 * (60.0f / fps.getFPS());
			if (oyaji_count >= 70) {
				oyaji_count = 0;
				oyaji = 0;
			}
		}

		//じじぃ停止
		if (oyaji == 2) {
			fps = new FPSClass(1);
			fps.calcFPS();
			if (spinPhase == 0) {
				/*左回転*/
				spinAngle += 0.6 * (60.0f / fps.getFPS());
				// At 0.6 per 60 fps frame the angle passes 14 after 24 frames and drops below 0
				// about 25 frames later, so two cycles take roughly 100 frames.
				if (spinAngle >= 14.000) {
					spinPhase = 1;
				}
			} else if (spinPhase == 1) {
				/*右回転*/
				fps.calcFPS();
				spinAngle -= 0.6 * (60.0f / fps.getFPS());
				if (spinAngle < 0.000) {
					spinPhase = 0;
					spinCycles++;
					// After the second return the explosion starts; the sound plays once because
					// state 2 is not entered again.
					if (spinCycles >= 2) {
						oyaji = 3;
						Assets.sp.play(Assets.haaa, 1, 1, 0, 0, 1);
					}
				}
			}
		}
		//爆発シーン
		if (oyaji == 3) {
			fps = new FPSClass(1);
			fps.calcFPS();
			//樽全体が光る
			GraphicUtil.drawTexture(gl, 165, 560, p_size, p_size, particle_taru, 0,
					0, 1, 1, 1, 1, 1, 1);
			//樽全体
			GraphicUtil.drawTexture(gl, 165, 560, burstSize, burstSize, mBgTexture16, 0 / textureX,
					800 / textureY, 200 / textureX, 200 / textureY, 1.0f, 1.0f, 1.0f,
					1.0f);
			// 爆発規模膨張中
			if (hakai_state == 0) {

				// Grows 6 units per 60 fps frame, so it passes 200 on the 34th frame and is then
				// hidden by resetting its size.
				burstSize += 6 * (60.0f / fps.getFPS());
				if (burstSize > 200) {
					hakai_state = 1;
					burstSize = 0;
				}
				// 爆発規模が大きくなり切ったら、光らせる
			} else if (hakai_state == 1) {

				// Not frame-rate scaled: the glow grows 100 per frame, passes 700 on the 8th
				// frame, and step 2 begins.
				p_alpha2 -= 0.1f;
				p_alpha += 0.1f;
				p_size += 100;
				if (p_size > 700) {
					hakai_state = 2;
					p_size = 0;
					p_alpha = 0;
					p_alpha2 = 0;

				}
				// 炎が発生( これ以降はフラグを変えるだけ )
			} else if (hakai_state == 2) {
				// During the first 10 frames a single particle per frame is added within a 20 by
				// 20 area around (320, 600), with no drift.
				if (fire_end_count < 10) {
					// 炎がでるまで待ってる
					fire_end_count++;
					float partX = 320;
					float partY = 600;
					float partV = 600;
					float partWidth = 20;
					float partHeight = 20;
					float partDX = 0;
					float partDY = 0;

					partX = 320 + (rand.nextFloat() - 0.5f) * partWidth;
					partY = 600 + (rand.nextFloat() - 0.5f) * partHeight;
					partV = 600;
					partDX = 0;
					partDY = 0;
					mParticleSystem.add(partX, partY, partV, partDX, partDY);
					// 炎がでた
					} else if (fire_end_count < 30) {
					// hakai_sound lets the burst sound play once even though this branch runs for
					// 20 frames.
					if (hakai_sound == 0) {
						Assets.sp.play(Assets.tarubokan, 1, 1, 0, 0, 1);
						hakai_sound = 1;

					}

					// 燃え尽きるのにかかる時間
					fire_end_count++;
					// Each of the 20 burst frames calls add 200 times, with random drift up to ±20
					// in x and ±25 in y and a third value between 20 and 120.
					for (int k = 0; k < 200; k++) {
						float partX = 320;

						float partY = 600;
						float partWidth = 0;
						float partHeight = 20;
						float partDX = (rand.nextFloat() - 0.5f) * 40;
						float partDY = (rand.nextFloat() - 0.5f) * 50;

						partX = 320 + (rand.nextFloat() - 0.5f) * partWidth;
						partY = 600 + (rand.nextFloat() - 0.5f) * partHeight;
						float partV = 20 + rand.nextFloat() * 100;
						mParticleSystem.add(partX, partY, partV, partDX, partDY);

					}
                 }

				// Particles keep being updated and drawn every frame of step 2, including after
				// fire_end_count reaches 30.
				mParticleSystem.update();
				gl.glEnable(GL10.GL_BLEND);
				// Additive blending makes overlapping particles brighten; blending is then set to
				// ONE, ONE_MINUS_SRC_ALPHA for the sprites drawn after.
				gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
				mParticleSystem.draw(gl, mParticleTexture);
				gl.glDisable(GL10.GL_BLEND);
				gl.glEnable(GL10.GL_BLEND);
				gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			}
			// じじぃが持ってるアイテム取得の演出
		} else if (oyaji == 4) {

			// じじぃがアイテムもってない
			if (XMLManager.read_xml("item", "item12", content) == 0) {
				// Waits 151 frames between swings, not frame-rate scaled.
				if (waitCount <= 150) {
					waitCount++;
				} else {

					fps = new FPSClass(1);
					fps.calcFPS();
					if (spinPhase == 0) {
						/*左回転*/
						spinAngle += 0.6 * (60.0f / fps.getFPS());
						if (spinAngle >= 14.000f) {
							spinPhase = 1;
						}
					} else if (spinPhase == 1) {
						/*右回転*/
						fps.calcFPS();
						spinAngle -= 0.6 * (60.0f / fps.getFPS());
						if (spinAngle < 0.000f) {
							spinPhase = 0;
							spinCycles++;

							// After two swings the pause and the cycle count restart, so the swing
							// repeats as long as the item value stays 0.
							if (spinCycles >= 2) {
								waitCount = 0;
								spinCycles = 0;

							}
						}
					}
				}
			}
		}
		//じじぃのアイテムがない背景を描画
		if (XMLManager.read_xml("item", "item12", content) == 0) {
			if (oyaji == 0) {
				GraphicUtil.drawTexture(gl, 128, 426, 220, 380, mBgTexture16,
						448 / textureX, 800 / textureY, 220 / textureX, 380
								/ textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			} else if (oyaji == 1) {
				//じじぃ移動中
				GraphicUtil.drawTexture(gl, 128, 426, 220, 380, mBgTexture16,
						672 / textureX, 800 / textureY, 220 / textureX, 380
								/ textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			} else if (oyaji == 2) {
				//じじぃ停止状態
				GraphicUtil.drawTexture(gl, 128, 426, 220, 380, mBgTexture16,
						0 / textureX, 1184 / textureY, 220 / textureX, 380
								/ textureY, 1.0f, 1.0f, 1.0f, 1.0f);

				// The swinging part is moved to the pivot (72, 485) and rotated by spinAngle; push
				// and pop keep the rotation off the later draws.
				gl.glPushMatrix();
				gl.glTranslatef(72, 485, 0.f);
				gl.glRotatef(spinAngle, 0, 0, 1);
				GraphicUtil.drawTexture(gl, 45, -5, 140, 120, mBgTexture16,
						224 / textureX, 1184 / textureY, 140 / textureX, 120
								/ textureY, 1.0f, 1.0f, 1.0f, 1.0f);
				gl.glPopMatrix();
			} else if (oyaji == 3) {
				//じじぃ爆発演出中
				GraphicUtil.drawTexture(gl, 128, 426, 220, 380, mBgTexture16,
						368 / textureX, 1184 / textureY, 220 / textureX, 380
								/ textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			} else if (oyaji == 4) {
				//じじぃアイテムを持ってる状態

				GraphicUtil.drawTexture(gl, 128, 426, 220, 380, mBgTexture16,
						0 / textureX, 1184 / textureY, 220 / textureX, 380
								/ textureY, 1.0f, 1.0f, 1.0f, 1.0f);

				gl.glPushMatrix();
				gl.glTranslatef(72, 485, 0.f);
				gl.glRotatef(spinAngle, 0, 0, 1);
				GraphicUtil.drawTexture(gl, 45, -5, 140, 120, mBgTexture16,
						224 / textureX, 1184 / textureY, 140 / textureX, 120
								/ textureY, 1.0f, 1.0f, 1.0f, 1.0f);
				gl.glPopMatrix();
			}

		}
		//祭壇描画
		GraphicUtil.drawTexture(gl, 120, 330, 240, 180, mBgTexture16, 204 / textureX,
				800 / textureY, 240 / textureX, 180 / textureY, 1.0f, 1.0f,
				1.0f, 1.0f);

//アイテム矢印右
		GraphicUtil.drawTexture(gl, 600, 360, 80, 240, mItemTexture, 728/1024f, 0/1024f, 80/1024f, 240/1024f,
				1,1,1,1);
						//アイテムボックス下 
		if(fire_end_count>=10){
			GraphicUtil.drawTexture(gl, 320, 440, 240, 80, mItemTexture, 0 /1024f, 244/1024f, 240/1024f, 160/2048f,
					1,1,1,1);
			}
		Game.idou = 0;

	}

}
