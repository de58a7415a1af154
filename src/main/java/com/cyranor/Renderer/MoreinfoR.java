/*
 * Renders an info screen as a GLSurfaceView renderer. onSurfaceChanged fits a 2:3 viewport into
 * the surface, centres it through the Global offsets and reloads the texture. onDrawFrame sets a
 * 640x960 orthographic projection and calls renderMain, which draws every image from one atlas.
 * touched sets startmenuselect, which picks one of two rows to draw in its highlighted version.
 */
package com.cyranor.Renderer;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.cyranor.Ruins.Global;
import com.cyranor.Ruins.R;
import com.cyranor.framework.GraphicUtil;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MoreinfoR implements GLSurfaceView.Renderer
{
	private Context mContext;
	private float textureX = 1024f,textureY = 2048f;
	private int mBgTexture;
	/**
	 * 0 means no highlight, 1 means the upper row (y 262) and 2 means the lower row (y 164).
	 */
	private int startmenuselect;
	private int mCopyrightTexture;
	public MoreinfoR(Context context)
	{
		mContext = context;
	}
	public void renderMain(GL10 gl)
	{
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc (GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);		
						
		//メニュー背景
		GraphicUtil.drawTexture(gl, 320, 640-160,640, 960, mBgTexture, 0f/textureX, 0/textureY, 640f/textureX, 960/textureY, 1f, 1f, 1f, 1f);
		//ベース
		GraphicUtil.drawTexture(gl, 320, 737+80, 420, 140, mBgTexture, 0f/textureX, 1148/textureY, 420f/textureX, 140/textureY, 1f, 1f, 1f, 1f);
		//説明文
		GraphicUtil.drawTexture(gl, 320, 50, 340, 40, mBgTexture, 644f/textureX, 0/textureY, 340f/textureX, 40/textureY, 1f, 1f, 1f, 1f);
		//メニュー
		GraphicUtil.drawTexture(gl, 320, 600, 360, 100, mBgTexture, 0f/textureX, 1291/textureY, 360f/textureX, 100/textureY, 1f, 1f, 1f, 1f);
		//左のボタン
		GraphicUtil.drawTexture(gl, 180, 640-150, 114, 114, mBgTexture, 424f/textureX, 1148/textureY, 114f/textureX, 114/textureY, 1f, 1f, 1f, 1f);
		//真ん中のボタン
		GraphicUtil.drawTexture(gl, 320, 640-150, 114, 114, mBgTexture, 542f/textureX, 1148/textureY, 114f/textureX, 114/textureY, 1f, 1f, 1f, 1f);
		//右のボタン
		GraphicUtil.drawTexture(gl, 320+140, 640-150, 114, 114, mBgTexture, 660f/textureX, 1148/textureY, 114f/textureX, 114/textureY, 1f, 1f, 1f, 1f);
		

		//図
		GraphicUtil.drawTexture(gl, 320, 262, 500, 88, mBgTexture, 0/textureX, 964/textureY, 500f/textureX, 88/textureY, 1f, 1f, 1f, 1f);
		GraphicUtil.drawTexture(gl, 320, 164, 500, 88,  mBgTexture,0/textureX, 1056/textureY, 500f/textureX, 88/textureY, 1f, 1f, 1f, 1f);
		// The highlighted image comes from atlas column 504 and is drawn over the normal row at
		// the same place.
		if(startmenuselect == 1)
		{
			GraphicUtil.drawTexture(gl, 320, 262, 500, 88, mBgTexture, 504/textureX, 964/textureY, 500f/textureX, 88/textureY,1f,1f,1f,1f);
		}
		if(startmenuselect == 2)
		{
			GraphicUtil.drawTexture(gl, 320, 164, 500, 88, mBgTexture, 504/textureX, 1056/textureY, 500f/textureX, 88/textureY,1f,1f,1f,1f);
		}

		// Blending is turned off at the end of each frame; the next renderMain call turns it back
		// on.
		gl.glDisable(GL10.GL_BLEND);
	}

	@Override
	public void onDrawFrame(GL10 gl)
	{
		gl.glViewport(Global.mOffsetX, Global.mOffsetY, Global.mWidth,
				Global.mHeight);
		// 投影行列をセット
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Every drawTexture coordinate in this class is given in this 640x960 space, whatever the
		// real viewport size is.
		gl.glOrthof(0f, 640, 0f, 960, 0.5f, -0.5f);
		// モデルビュー行列をセット
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// フレームバッファをクリア
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		renderMain(gl);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		// Example: with a 1080x1920 surface the loop stops at 1080x1620, so mOffsetX is 0 and
		// mOffsetY is (1920-1620)/2 = 150.
		int width2 = 0;
		int height2 = 0;

		// 2:3 の比率を保ったまま画面の大きさまで広げる
		for (; width2 < width && height2 < height; width2 += 2, height2 += 3)
		{
		}
		Global.mWidth = width2;
		Global.mHeight = height2;
		Global.mOffsetX = (width - width2) / 2;
		Global.mOffsetY = (height - height2) / 2;
		Global.gl = gl;
		// The texture is reloaded every time the surface size changes.
		loadTextures(gl);
	}

	private void loadTextures(GL10 gl)
	{

		Resources res = mContext.getResources();
		// The previous texture name is deleted first, so textures do not pile up when the surface
		// changes again.
		gl.glDeleteTextures(1, new int[] { mBgTexture }, 0);
		mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.moreinfo);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		gl.glShadeModel(GL10.GL_FLAT);
	}

	public void onDestroy()
	{
	}

	/**
	 * Any flag other than 0, 1 or 2 leaves the current selection as it is.
	 */
	public void touched(int flag)
	{
		if(flag == 1)
			startmenuselect = 1;
		else if(flag == 2)
			startmenuselect = 2;
		else if(flag == 0)
			startmenuselect = 0;
	}
}
