/*
 * Draws a static instructions screen in the same 640x960 letterboxed space as the game renderer.
 * Every element comes from regions of one 1024x2048 atlas texture. One button region switches to a
 * highlighted variant while the last touched call passed 1.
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

public class HowtoR implements GLSurfaceView.Renderer {
	private int mBgTexture;
	private int mCopyrightTexture;
	/**
	 * 1 draws the highlighted button variant, 0 the normal one; only touched changes it.
	 */
	private int startmenuselect;
	/**
	 * Atlas size used to turn pixel rectangles into 0–1 texture coordinates; for example, the
	 * 640x960 background spans 640/1024 = 0.625 by 960/2048 = 0.46875.
	 */
	private float textureX = 1024.0f;
	private float textureY = 2048.0f;
	private Context mContext;

    public HowtoR(Context context) {
    	mContext = context;
    }
    
    public void renderMain(GL10 gl) {
		gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        
        GraphicUtil.drawTexture(gl, 320,480,640,960, mBgTexture, 0/textureX,0/textureY,640/textureX,960/textureY, 1,1,1,1);//テクスチャ貼付け(背景)
        GraphicUtil.drawTexture(gl, 320,817,420,140, mBgTexture, 0/textureX,1520/textureY,420/textureX,140/textureY, 1,1,1,1);
        GraphicUtil.drawTexture(gl, 320,50,340,40, mBgTexture, 644/textureX,0/textureY,340/textureX,40/textureY, 1,1,1,1);
        GraphicUtil.drawTexture(gl, 320,468,560,460, mBgTexture, 0/textureX,964/textureY,560/textureX,460/textureY, 1,1,1,1);

        // Width 400*1.25 = 500 equals the 500-pixel source width, so the button is drawn without
        // horizontal stretching.
        GraphicUtil.drawTexture(gl, 320,164,400*1.25f,88, mBgTexture, 0/textureX,1428/textureY,500/textureX,88/textureY, 1,1,1,1);
        if (startmenuselect ==1) {
        	// The highlighted variant sits at x = 504 in the atlas. It is drawn at the same spot,
        	// over the normal button.
        	GraphicUtil.drawTexture(gl, 320,164,400*1.25f,88, mBgTexture, 504/textureX,1428/textureY,500/textureX,88/textureY, 1,1,1,1);
        }
        
		gl.glDisable(GL10.GL_BLEND);
	}

    public void onDrawFrame(GL10 gl) {
        gl.glViewport(Global.mOffsetX, Global.mOffsetY, Global.mWidth, Global.mHeight);
        gl.glMatrixMode(GL10.GL_PROJECTION);                
        gl.glLoadIdentity();
        gl.glOrthof(0f, 640, 0f, 960, 0.5f, -0.5f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        renderMain(gl);
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glShadeModel(GL10.GL_FLAT);
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
    	int w = 0;
        int h = 0;
        while(w<width && h<height) {
            w += 2;
            h += 3;
        }
        Global.mWidth = w;
        Global.mHeight = h;
        Global.mOffsetX = (width - w)/2;
        Global.mOffsetY = (height - h)/2;
        Global.gl = gl;
        loadTextures(gl);
    }

    public void onDestroy() {

    }

	private void loadTextures(GL10 gl) {
		Resources res = mContext.getResources();
		// Deletes the previous handle before loading a new one, so repeated surface changes don't
		// accumulate textures. On the first call the handle is 0, which glDeleteTextures ignores.
		gl.glDeleteTextures(1, new int[] { mBgTexture }, 0);
		mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.howto);
	}
	
	/**
	 * Only 1 and 0 change the highlight; any other value leaves it as it was.
	 */
	public void touched(int i){
		if(i==1){
			startmenuselect=1;
		}else if(i==0){
			startmenuselect=0;
		}
	}
}
