/*
 * Draws a sky backdrop and three cloud strips whose x positions are stored statically, so each
 * call moves the clouds right and the motion carries over from frame to frame.
 */
package com.cyranor.Renderer;

import com.cyranor.Ruins.Global;
import com.cyranor.framework.GraphicUtil;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class KumoR {

	private static float[] cloud_pos = {400,0,-200};
	
	public static final void soraR(GL10 gl, final int mSoraTexture){
		
		Random rand = Global.rand;
		
		// The steps are per call, not per second, so cloud speed follows the frame rate.
		if(cloud_pos[0] < 900){
			cloud_pos[0] += 0.7;
		}else{
			// Past 900, a cloud restarts off the left edge at a random x. For example, nextFloat
			// 0.5 gives -350 - 50 = -400, so the range is -450 to -350.
			cloud_pos[0] = -350 - rand.nextFloat() * 100;
		}

		if(cloud_pos[1] < 900){
			cloud_pos[1] += 1;
		}else{
			cloud_pos[1] = -230 - rand.nextFloat() * 100;
		}
		

		
		if(cloud_pos[2] < 900){
			cloud_pos[2] += 0.6;
		}else{
			cloud_pos[2] = -190 - rand.nextFloat() * 100;
		}
	
		GraphicUtil.drawTexture(
				gl, 320, 839 - 139,640,760-240, mSoraTexture, 0/1024f, 0/1024f, 640/1024f, 520/1024f,1.0f,1.0f,1.0f,1.0f);
		
		GraphicUtil.drawTexture(
				gl, cloud_pos[0], 859 +21,500,204-20, mSoraTexture, 0/1024f, 524/1024f, 500/1024f, 184/1024f,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(
				gl, cloud_pos[1], 779 +21,440,168-20, mSoraTexture, 504/1024f, 524/1024f, 440/1024f, 148/1024f,1.0f,1.0f,1.0f,1.0f);
		GraphicUtil.drawTexture(
				gl, cloud_pos[2], 679 +21,380,160-20, mSoraTexture, 0/1024f, 712/1024f, 380/1024f, 140/1024f,1.0f,1.0f,1.0f,1.0f);


	}

}
