/*
 * Draws a menu screen from one texture atlas onto a fixed 640x960 virtual canvas, with a
 * highlighted overlay on whichever of four buttons is selected. onSurfaceChanged fits the largest
 * 2:3 rectangle into the surface, stores its size and centering offsets in Global, and reloads the
 * atlas. onDrawFrame resets the viewport and an orthographic projection on every frame, clears the
 * screen, and calls renderMain. touched(i) sets the selection index that renderMain reads on the
 * next frame.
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

public class MyRenderer implements GLSurfaceView.Renderer {
	// ID保持用
	private int mBgTexture;
	private int mCopyrightTexture;
	/**
	 * Atlas size in pixels. Dividing a pixel coordinate by it gives a 0..1 texture coordinate, for
	 * example 640/1024 = 0.625 and 960/2048 = 0.46875.
	 */
	private float textureX = 1024.0f;
	private float textureY = 2048.0f;
	private int startmenuselect;
	// コンテキスト保持用
	private Context mContext;

	// コンストラクタ
	public MyRenderer(Context context) {
		// コンテキストの保持
		this.mContext = context;
	};

	/**
	 * Draws the full background, two more atlas regions and four button images, in that order. It
	 * then redraws the selected button using the atlas column that starts at x=504, on the same
	 * rows, so the overlay covers the plain image. A selection of 0 draws no overlay.
	 */
	public void renderMain(GL10 gl) {
		// アルファブレンド有効
		gl.glEnable(GL10.GL_BLEND);
		// どの様にアルファブレンディングを行うか指定
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// αがついたイメージ描画
		// 第1~2引数：描画位置
		// 第3~4引数：描画サイズ
		// 第5引数：テクスチャID
		// 第6~9引数：テクスチャ切り取り位置X・Y、テクスチャ切り取りサイズX・Y
		// 第10～13引数：頂点の色
		GraphicUtil.drawTexture(gl, 320f, 480f, 640f, 960f, mBgTexture,
				0/textureX,0/textureY,640/textureX,960/textureY, 1f, 1f, 1f, 1f);
		// The projection puts y=0 at the bottom, so positions are written as 960 minus a distance
		// from the top. Here 960-236 = 724 centers the region 236 units below the top edge.
		GraphicUtil.drawTexture(gl, 320f, 960f-236f, 420f, 140f, mBgTexture,
				0/textureX,1332/textureY,420/textureX,140/textureY, 1f, 1f, 1f, 1f);
		GraphicUtil.drawTexture(gl, 320f, 50f, 340f, 40f, mBgTexture,
				644/textureX,0/textureY,340/textureX,40/textureY, 1f, 1f, 1f, 1f);
		
		// The button centers are 98 units apart on screen (502, 600, 698, 796). Their images are
		// 92 pixels apart in the atlas (964, 1056, 1148, 1240), and each is 88 high.
		GraphicUtil.drawTexture(gl, 320f, 960f-502f, 500f, 88f, mBgTexture,
				0/textureX,964/textureY,500/textureX,88/textureY, 1f, 1f, 1f, 1f);
		GraphicUtil.drawTexture(gl, 320f, 960f-600f, 500f, 88f, mBgTexture,
				0/textureX,1056/textureY,500/textureX,88/textureY, 1f, 1f, 1f, 1f);
		GraphicUtil.drawTexture(gl, 320f, 960f-698f, 500f, 88f, mBgTexture,
				0/textureX,1148/textureY,500/textureX,88/textureY, 1f, 1f, 1f, 1f);
		GraphicUtil.drawTexture(gl, 320f, 960f-796f, 500f, 88f, mBgTexture,
				0/textureX,1240/textureY,500/textureX,88/textureY, 1f, 1f, 1f, 1f);
		// The overlay is drawn after the four base images, so it lies on top of the matching one.
		if(startmenuselect == 1){
			GraphicUtil.drawTexture(gl, 320f, 960f-502f, 500f, 88f, mBgTexture,
					504/textureX,964/textureY,500/textureX,88/textureY, 1f, 1f, 1f, 1f);
		}
		else if(startmenuselect == 2){
			GraphicUtil.drawTexture(gl, 320f, 960f-600f, 500f, 88f, mBgTexture,
					504/textureX,1056/textureY,500/textureX,88/textureY, 1f, 1f, 1f, 1f);
		}
		else if(startmenuselect == 3){
			GraphicUtil.drawTexture(gl, 320f, 960f-698f, 500f, 88f, mBgTexture,
					504/textureX,1148/textureY,500/textureX,88/textureY, 1f, 1f, 1f, 1f);
		}
		else if(startmenuselect == 4){
			GraphicUtil.drawTexture(gl, 320f, 960f-796f, 500f, 88f, mBgTexture,
					504/textureX,1240/textureY,500/textureX,88/textureY, 1f, 1f, 1f, 1f);
		}

		// アルファブレンド無効
		gl.glDisable(GL10.GL_BLEND);
	}

	// 描画時に呼び出される
	@Override
	public void onDrawFrame(GL10 gl) {
		// The offsets center the 2:3 viewport, leaving bars on whichever side of the surface is
		// too long.
		gl.glViewport(Global.mOffsetX, Global.mOffsetY, Global.mWidth, Global.mHeight);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Maps 640x960 virtual units onto the viewport on any device. Because the viewport is
		// always 2:3, one unit stays square.
		gl.glOrthof(0, 640 , 0, 960 , .5f, -.5f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		// 画面を初期設定の色で描きつぶす
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// メイン画面描画
		renderMain(gl);
	}

	// 画面の縦横変更時に呼び出される
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// Grows w and h in 2:3 steps until either one reaches the surface size. For 720x1280, the
		// loop stops at 720x1080, which gives offsets of (0, 100).
		int w = 0;
		int h = 0;
		while (w < width && h < height) {
			w += 2;
			h += 3;
		}

		Global.mWidth = w;
		Global.mHeight = h;
		Global.mOffsetX = (width - w) / 2;
		Global.mOffsetY = (height - h) / 2;
		// Keeps the GL handle in Global for other code to use.
		Global.gl = gl;

		// loadTextures deletes the previous texture name before loading, so repeated surface
		// changes do not pile up textures.
		loadTextures(gl);
	}

	// 画像読み込み用メソッド
	private void loadTextures(GL10 gl) {
		// リソースを参照するためにインスタンス取得
		Resources r = mContext.getResources();
		// テクスチャ生成
		gl.glDeleteTextures(1, new int[] { mBgTexture }, 0);
		mBgTexture = GraphicUtil.loadTexture(gl, r, R.drawable.title);
	}

	// サーフェス生成時に呼び出される
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// フラットシェーディングを設定
		gl.glShadeModel(GL10.GL_FLAT);
	}

	public void onDestroy() {
		// 特に無し
	}

	/**
	 * Only the values 0 to 4 change the selection. Any other value keeps the previous one.
	 */
	public void touched(int i) {
		if (i == 1) {
			this.startmenuselect = 1;
		} else if (i == 2) {
			this.startmenuselect = 2;
		} else if (i == 3) {
			this.startmenuselect = 3;
		} else if (i == 4) {
			this.startmenuselect = 4;
		} else if (i == 0) {
			this.startmenuselect = 0;
		}

	}
}
