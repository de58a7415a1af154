/*
 * Fades a single full-screen image in from transparent to opaque on the same 640x960 virtual
 * canvas and letterboxed 2:3 viewport used by the other renderers. Each frame advances alpha
 * through AnimationClass.fadeIn and draws the image with that alpha. onSurfaceChanged writes the
 * viewport size and offsets into Global and reloads the texture.
 */
package com.cyranor.Renderer;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.cyranor.Ruins.Global;
import com.cyranor.Ruins.R;
import com.cyranor.framework.AnimationClass;
import com.cyranor.framework.GraphicUtil;

import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class StartR implements GLSurfaceView.Renderer {

	private int mBgTexture;
	private Context mContext;
	private float textureX = 1024.0f;
	private float textureY = 1024.0f;

	public StartR(Context context) {
		this.mContext = context;
	}

	Random rand = Global.rand;
	private int itemALLTexture;
	private int itembgTexture;

	private float[] cloud_pos = { 20, -200, -100, 20 * 20 };
	public static int PARTICLE_COUNT = 0;
	private float size = 15;
	public int soundallow = 1;
	/**
	 * Starts at 0 and is advanced on every frame in renderMain. It is passed as the vertex alpha,
	 * so the image fades in.
	 */
	private float alpha = 0;

	public void renderMain(GL10 gl) {
		// アルファブレンド有効
		gl.glEnable(GL10.GL_BLEND);
		// どの様にアルファブレンディングを行うか指定
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		// 背景の描画（フェードイン）
		// 第1~2引数：描画位置
		// 第3~4引数：描画サイズ
		// 第5引数：テクスチャID
		// 第6~9引数：テクスチャ切り取り位置X・Y、テクスチャ切り取りサイズX・Y
		// 第10～13引数：頂点の色
		this.alpha = AnimationClass.fadeIn(this.alpha, 20);
		// The atlas is 1024 high, so the 960-pixel region ends at 960/1024 = 0.9375.
		GraphicUtil.drawTexture(gl, 320f, 480f, 640f, 960f, mBgTexture,
				0 / textureX, 0 / textureY,
				640 / textureX, 960 / textureY,
				1f, 1f, 1f, this.alpha);

		// アルファブレンド無効
		gl.glDisable(GL10.GL_BLEND);

	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// レンダリング領域を設定
		gl.glViewport(Global.mOffsetX, Global.mOffsetY, Global.mWidth,
				Global.mHeight);
		// 投影行列の設定
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(0, 640, 0, 960, .5f, -.5f);
		// モデルビュー行列の設定
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		// Clearing first means a partly transparent image blends over the clear color rather than
		// over the previous frame.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// 描画
		renderMain(gl);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// 描画領域を端末の解像度にあわせる
		int w = 0;
		int h = 0;
		// Same 2:3 fit as the other renderers. For example, a 1080x1920 surface becomes 1080x1620
		// with offsets (0, 150).
		while (w < width && h < height) {
			w += 2;
			h += 3;
		}
		Global.mWidth = w;
		Global.mHeight = h;
		Global.mOffsetX = (width - w) / 2;
		Global.mOffsetY = (height - h) / 2;
		Global.gl = gl;
		// 画像を読み込む
		loadTextures(gl);
	}

	private void loadTextures(GL10 gl) {
		// リソースを参照するためにインスタンス取得
		Resources r = mContext.getResources();
		// テクスチャ生成
		gl.glDeleteTextures(1, new int[] { mBgTexture }, 0);
		mBgTexture = GraphicUtil.loadTexture(gl, r, R.drawable.start);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// フラットシェーディングを設定
		gl.glShadeModel(GL10.GL_FLAT);
	}

}
