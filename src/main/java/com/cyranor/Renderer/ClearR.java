/*
 * Draws a two-phase scene in a fixed 640x960 orthographic space with the static field end choosing
 * the phase. onSurfaceChanged fits a 2:3 viewport and reloads four textures, and onDrawFrame
 * resets the matrices and calls renderMain every frame. In phase 1 two pieces slide up while a
 * white overlay fades out; the music then starts and the overlay fades back in, and once it is
 * opaque the phase switches to 2. Phase 2 fades the overlay out again and scrolls clouds and three
 * mountain layers over each other. A sprite is drawn at ballposition, which the static ballmove
 * changes from two input values.
 */
package com.cyranor.Renderer;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.cyranor.Ruins.Clear;
import com.cyranor.Ruins.Global;
import com.cyranor.Ruins.R;
import com.cyranor.framework.FPSClass;
import com.cyranor.framework.GraphicUtil;

import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class ClearR implements GLSurfaceView.Renderer {

	private Context mContext;
	/**
	 * Phase flag read every frame: 1 runs the sliding intro, 2 runs the scrolling scene, and any
	 * other value draws only the white overlay.
	 */
	public static int end = 1;
	private int opendoor = 0;
	private int mBgTexture28;
	private int mBgTexture29;
	private int mItemTexture;
	private int mSoraTexture;
	/**
	 * Atlas size used to turn pixel rectangles into 0..1 texture coordinates, e.g. 640/2048 =
	 * 0.3125.
	 */
	private float textureX = 2048.0f;
	private float textureY = 1024.0f;
	private int music = 0;
	public static double dx = 0;
	public static double dy = 0;
	private FPSClass fps = new FPSClass(1);
	private float slide = 0.0f;
	/**
	 * Alpha of the white overlay drawn last each frame, where 1 is fully white; each phase moves
	 * it by an amount scaled by 60/fps.
	 */
	private float fade = 1.0f;
	/**
	 * Sprite centre in the 640x960 space, kept by ballmove within x 60..580 and y 300..930.
	 */
	public static float[] ballposition={320.0f,480.0f};
	private float[] cloud_pos={400.0f,0.0f,-200.0f};
	/**
	 * Centre x of the 1280-wide mountain quads; each starts at 640 and wraps back into (0, 640].
	 */
	private float layerScroll1 = 640.0f;
	private float layerScroll2 = 640.0f;
	private float layerScroll3 = 640.0f;
	
	public ClearR(Context context) {
		this.mContext = context;
	}
	
	public static final void clearR_reset(Context content) {
		end = 1;
	}
	
	public void renderMain(GL10 gl) {
		/* ブレンド有効化 */
		gl.glEnable(GL10.GL_BLEND);
		// Blending for the scene images; it is switched to source-alpha blending before the
		// overlay.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		/* 背景を出す */
		if(end == 1) {
			if(slide < 130.0f) {
				fps = new FPSClass(1);
				fps.calcFPS();
				// Moves 1 unit per frame at 60 fps and 2 at 30 fps, so reaching 130 takes about
				// the same time at either rate.
				slide += 1.0f*(60.0f /fps.getFPS());
				if(fade >= 0.0f) {
					// Starting at 1, this reaches about 0 after 100 frames at 60 fps; the check
					// stops it just below 0.
					fade -= 0.01 * (60.0f / fps.getFPS());
				}
			} else {
				// This branch reuses fps from the last sliding frame, since no new FPSClass is
				// made here.
				if(music == 0) {
					Clear.mediaPlayer.start();
					// The flag makes the music start once, not on every frame of the fade-in.
					music = 1;
				}
				
				fade += 0.02 * (60.0f / fps.getFPS());
				// Raising by 0.02 per 60-fps frame takes about 50 frames from 0; the phase
				// switches only when the screen is white.
				if(fade >=1.0f) end = 2;
			}
			
			// Later draws cover earlier ones, so the sky goes first and the green floor last.
			KumoR.soraR(gl, mSoraTexture);
			
			GraphicUtil.drawTexture(gl, 320.0f, 440.0f, 640.0f, 880.0f,  mBgTexture28,
					0.0f/textureX,0.0f/textureY, 640.0f/textureX, 880.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			GraphicUtil.drawTexture(gl, 320.0f, 700.0f+slide, 520.0f, 180.0f,  mBgTexture28,
					1452.0f/textureX,0.0f/textureY, 520.0f/textureX, 180.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			GraphicUtil.drawTexture(gl, 320.0f, 420.0f, 160.0f, 360.0f,  mBgTexture28,
					1288.0f/textureX,0.0f/textureY, 160.0f/textureX, 360.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			//その下の板
			GraphicUtil.drawTexture(gl, 320.0f, 630.0f+slide, 380.0f, 60.0f,  mBgTexture28,
					0.0f/textureX,884.0f/textureY, 380.0f/textureX, 60.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			//緑の床
			GraphicUtil.drawTexture(gl, 320.0f, 480.0f, 640.0f, 960.0f,  mBgTexture28,
					644.0f/textureX,0.0f/textureY, 640.0f/textureX, 960.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
		} else if(end == 2){
			fps = new FPSClass(1);
			fps.calcFPS();
			// Fades the overlay out so the phase-2 scene appears from white.
			if(fade >= 0.0f) {
				fade -= 0.01 * (60.0f / fps.getFPS());
			}
			
			Random rand = Global.rand;
			//雲
			if(cloud_pos[0] > (-260.0f)) {
				cloud_pos[0] = (float)(cloud_pos[0] + (-0.7));
			} else {
				cloud_pos[0] = 900.0f+rand.nextFloat()*100.0f;
			}
			if(cloud_pos[1] > (-260.0f)) {
				cloud_pos[1] = cloud_pos[1] + (-1.0f);
			} else {
				cloud_pos[1] = 900.0f+rand.nextFloat()*100.0f;
			}
			if(cloud_pos[2] > (-260.0f)) {
				cloud_pos[2] = (float)(cloud_pos[2] + (-0.6));
			} else {
				cloud_pos[2] = 900.0f+rand.nextFloat()*100.0f;
			}
			
			//山
			layerScroll1 = layerScroll1 + (-1.0f);
			// Any centre in (0, 640] puts the left edge at 640 or less below 0 and the right edge
			// at 640 or more, so the quad covers the screen; speeds 1, 3 and 6 give parallax.
			if (layerScroll1 <= 0.0f) layerScroll1 += 640.0f;
			layerScroll2 = layerScroll2 + (-3.0f);
			if (layerScroll2 <= 0.0f) layerScroll2 += 640.0f;
			layerScroll3 = layerScroll3 + (-6.0f);
			if (layerScroll3 <= 0.0f) layerScroll3 += 640.0f;
			
			
			//背景
			GraphicUtil.drawTexture(gl, 320.0f, 480.0f, 640.0f, 960.0f, mBgTexture29,
					2.0f/textureX, 2.0f/textureY, 640.0f/textureX, 980.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			GraphicUtil.drawTexture(gl, cloud_pos[0], 700.0f, 500.0f, 183.0f, mBgTexture29,
					672.0f/textureX, 835.0f/textureY, 500.0f/textureX, 181.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			GraphicUtil.drawTexture(gl, cloud_pos[1], 790.0f, 440.0f, 148.0f, mBgTexture29,
					1208.0f/textureX, 867.0f/textureY, 440.0f/textureX, 148.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			GraphicUtil.drawTexture(gl, cloud_pos[2], 880.0f, 380.0f, 140.0f, mBgTexture29,
					1658.0f/textureX, 874.0f/textureY, 380.0f/textureX, 140.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			
			GraphicUtil.drawTexture(gl, layerScroll1, 210.0f, 1280.0f, 160.0f, mBgTexture29,
					671.0f/textureX, 109.0f/textureY, 1280.0f/textureX, 160.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			GraphicUtil.drawTexture(gl, layerScroll2, 200.0f, 1280.0f, 220.0f, mBgTexture29,
					673.0f/textureX, 272.0f/textureY, 1280.0f/textureX, 220.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			// Drawn between the second and third layers, so the nearest mountain layer overlaps
			// the sprite.
			GraphicUtil.drawTexture(gl, ballposition[0], ballposition[1], 260.0f, 100.0f, mBgTexture29,
					1702.0f/textureX, 3.0f/textureY, 260.0f/textureX, 100.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			GraphicUtil.drawTexture(gl, layerScroll3, 170.0f, 1280.0f, 340.0f, mBgTexture29,
					674.0f/textureX, 493.0f/textureY, 1280.0f/textureX, 340.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);

			//まる
			GraphicUtil.drawTexture(gl, 320.0f, 740.0f, 560.0f, 100.0f, mBgTexture29,
					658.0f/textureX,4.0f/textureY, 560.0f/textureX, 100.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
			GraphicUtil.drawTexture(gl, 320.0f, 400.0f, 380.0f, 100.0f, mBgTexture29,
					1275.0f/textureX,6.0f/textureY, 380.0f/textureX, 100.0f/textureY, 
					1.0f, 1.0f, 1.0f, 1.0f);
		}
		
		/* ブレンド有効化 */
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		//白い幕
		GraphicUtil.drawTexture(gl, 320.0f, 480.0f, 640.0f, 960.0f,  mItemTexture,
				150.0f/512.0f,15.0f/512.0f, 30.0f/512.0f, 30.0f/512.0f, 
				1.0f, 1.0f, 1.0f, fade);
        
		// renderMain enables blending again at its start, so the next frame does not depend on
		// this state.
		gl.glDisable(GL10.GL_BLEND);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glViewport(Global.mOffsetX, Global.mOffsetY,Global.mWidth, Global.mHeight);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // Origin bottom-left with y growing upward, 640 by 960 units, whatever the viewport size.
        gl.glOrthof(0.0f, 640.0f, 0.0f, 960.0f, 0.5f, -0.5f);

        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();

        /* gl の初期化 */
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        /* 描画 */
        renderMain(gl);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// Grows a 2:3 box until either side reaches the screen; 1080x1920 stops at 1080x1620 with
		// offsets 0 and 150, and an odd side can be overshot by 1.
		int glWidth = 0;
        int glHeight = 0;

        /* 2:3 の比率で画面に収まる大きさを求める */
        while(glWidth < width && glHeight < height){
        	glWidth += 2;
        	glHeight += 3;
        }

	    Global.mWidth = glWidth;
	    Global.mHeight = glHeight;
	    Global.mOffsetX = (width - glWidth) / 2;
	    Global.mOffsetY = (height - glHeight) / 2;
	    Global.gl = gl;
        // Textures are reloaded on every surface change, so the handles always belong to the
        // current GL context.
        loadTextures(gl);
	}
	
	private void loadTextures(GL10 gl) {
        final Resources res = this.mContext.getResources();
        // Frees the previous handles first; on the first call they are all 0, which OpenGL ignores
        // when deleting.
        gl.glDeleteTextures(4, new int[] { mBgTexture28, mBgTexture29, mItemTexture, mSoraTexture }, 0);
        mBgTexture28 = GraphicUtil.loadTexture(gl, res, R.drawable.map28);
        mBgTexture29 = GraphicUtil.loadTexture(gl, res, R.drawable.map29);
        mItemTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item);
        mSoraTexture = GraphicUtil.loadTexture(gl, res, R.drawable.sora);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glShadeModel( GL10.GL_SMOOTH );
	}

	/**
	 * Per axis, a positive input pushes velocity negative and any other input positive by
	 * input²·0.004, clamped to ±5; ax = 3 adds -0.036 to dx, and position is clamped after the
	 * move.
	 */
	public static void ballmove(float ax, float ay) {
		//x方向
		double max_speed_x = 5;
		double max_speed_y = 5;
		double wind_x = 0.002;
		double wind_y = 0.002;
		
		if(ax>0) {
			dx = dx + ((ax*ax) * (-2.0*wind_x));
			if (dx<-max_speed_x){ dx=-1.0*max_speed_x;}
		} else {
			dx = dx + ((ax*ax) * (2.0*wind_x));
			if (dx>max_speed_x){ dx=max_speed_x;}
		}
		ballposition[0] = (float) (ballposition[0] + dx);
		
		if(ballposition[0]<60.0f){ballposition[0]=60.0f;}
		if(ballposition[0]>580.0f){ballposition[0]=580.0f;}
		//y方向
		if(ay>0) {
			dy = dy + ((ay*ay) * (-2.0*wind_y));
			if (dy<-max_speed_y){ dy=-1.0*max_speed_y;}
		} else {
			dy = dy + ((ay*ay) * (2.0*wind_y));
			if (dy>max_speed_y){ dy=max_speed_y;}
		}
		ballposition[1] = (float) (ballposition[1] + dy);
		
		if(ballposition[1]<300.0f){ballposition[1]=300.0f;}
		if(ballposition[1]>930.0f){ballposition[1]=930.0f;}
	}
}
