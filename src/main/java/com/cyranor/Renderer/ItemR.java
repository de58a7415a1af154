/*
 * Draws an item panel over the scene with OpenGL ES 1.x: a backdrop from the item atlas, up to
 * four slot icons along the row at y 170, an icon for the selected item, then an overlay whose
 * alpha follows Map26R.fadeAlpha. GameR.slot1 to slot4 and GameR.selectitem are read as plain
 * ints, and each value picks a fixed atlas cell and screen position; a value with no case draws
 * nothing. Draw order matters because later quads cover earlier ones, so the selected-item icon
 * lands on top of any slot icon that shares its x. The method changes the blend function and
 * leaves standard alpha blending set when it returns.
 */
package com.cyranor.Renderer;

import com.cyranor.framework.GraphicUtil;

import javax.microedition.khronos.opengles.GL10;

public class ItemR {

	/**
	 * Pixel size of the item atlas. Atlas coordinates are divided by these to get 0..1 texture
	 * coordinates, for example 488/1024 ≈ 0.477. The final overlay divides by a literal 1024f
	 * instead, so a different atlas size would have to be changed there as well.
	 */
	private static float textureX = 1024,
						 textureY = 1024;
	
	/**
	 * Copied from Map26R.fadeAlpha on every call and used only as the alpha of the last overlay.
	 */
	private static float alpha = 0;
	
	/**
	 * Takes the texture id of the item atlas and reads its state from GameR and Map26R; the only
	 * thing it keeps is the copied alpha.
	 */
	public static final void itemR(GL10 gl, final int mItemTexture){
		
		alpha = Map26R.fadeAlpha;
		
		// With GL_ONE as the source factor the backdrop's texel colours are added without being
		// scaled by their alpha, so the atlas region is blended as premultiplied colour.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
	// The backdrop region starts 2 pixels down in the atlas and is 640x238. It is drawn at the
	// same size at x 320, y 119 (239-120).
	GraphicUtil.drawTexture(
			gl, 320, 239-120,640,238, mItemTexture, 0/textureX, 2/textureY, 640/textureX, 238/textureY,1.0f,1.0f,1.0f,1.0f);
	
	// Switched back before the icons so that their alpha argument scales them: an alpha of 0.2
	// keeps 80% of what lies beneath.
	gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	
	
		// For slot1 and slot2, the values 1 to 8 come in pairs. The odd value draws a cell opaque
		// and the next even value draws the same cell at alpha 0.2; for example, 3 and 4 both use
		// the cell at 312, 348.
		switch (GameR.slot1){
		case 1:
			
			GraphicUtil.drawTexture(
					gl, 76, 170,100,100, mItemTexture, 488/textureX, 244/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 2:
			
			GraphicUtil.drawTexture(
					gl, 76,170,100,100, mItemTexture, 488/textureX, 244/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		case 3:
			
			GraphicUtil.drawTexture(
					gl, 76,170,100,100, mItemTexture, 312/textureX, 348/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 4:
			
			GraphicUtil.drawTexture(
					gl, 76,170,100,100, mItemTexture, 312/textureX, 348/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		case 5:
			
			GraphicUtil.drawTexture(
					gl, 76,170,100,100, mItemTexture, 0/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 6:
			
			GraphicUtil.drawTexture(
					gl, 76,170,100,100, mItemTexture, 0/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		case 7:
			
			GraphicUtil.drawTexture(
					gl, 76,170,100,100, mItemTexture, 832/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 8:
			
			GraphicUtil.drawTexture(
					gl, 76,170,100,100, mItemTexture, 832/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		}
		
		// Slot2 follows the same pairing at x 198, with its own atlas cells.
		switch (GameR.slot2){
		case 1:
			
			GraphicUtil.drawTexture(
					gl, 198,170,100,100, mItemTexture, 696/textureX, 244/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 2:
			
			GraphicUtil.drawTexture(
					gl, 198,170,100,100, mItemTexture, 696/textureX, 244/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		case 3:
			
			GraphicUtil.drawTexture(
					gl, 198,170,100,100, mItemTexture, 520/textureX, 348/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 4:
			
			GraphicUtil.drawTexture(
					gl, 198,170,100,100, mItemTexture, 520/textureX, 348/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		case 5:
			
			GraphicUtil.drawTexture(
					gl, 198,170,100,100, mItemTexture, 208/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 6:
			
			GraphicUtil.drawTexture(
					gl, 198,170,100,100, mItemTexture, 208/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		case 7:
			
			GraphicUtil.drawTexture(
					gl, 198,170,100,100, mItemTexture, 104/textureX, 556/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 8:
			
			GraphicUtil.drawTexture(
					gl, 198,170,100,100, mItemTexture, 104/textureX, 556/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		}
		
		// Slot3 and slot4 handle only the values 1 to 6, so a 7 or 8 draws nothing for them.
		switch (GameR.slot3){
		case 1:
			
			GraphicUtil.drawTexture(
					gl, 320,170,100,100, mItemTexture, 904/textureX, 244/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 2:
			
			GraphicUtil.drawTexture(
					gl, 320,170,100,100, mItemTexture, 904/textureX, 244/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		case 3:
			
			GraphicUtil.drawTexture(
					gl, 320,170,100,100, mItemTexture, 728/textureX, 348/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 4:
			
			GraphicUtil.drawTexture(
					gl, 320,170,100,100, mItemTexture, 728/textureX, 348/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		case 5:
			
			GraphicUtil.drawTexture(
					gl, 320,170,100,100, mItemTexture, 416/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 6:
			
			GraphicUtil.drawTexture(
					gl, 320,170,100,100, mItemTexture, 416/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		}
		
		switch (GameR.slot4){
		case 1:
			
			GraphicUtil.drawTexture(
					gl, 442,170,100,100, mItemTexture, 104/textureX, 348/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 2:
			
			GraphicUtil.drawTexture(
					gl, 442,170,100,100, mItemTexture, 104/textureX, 348/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		case 3:
			
			GraphicUtil.drawTexture(
					gl, 442,170,100,100, mItemTexture, 624/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 4:
			
			GraphicUtil.drawTexture(
					gl, 442,170,100,100, mItemTexture, 624/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		case 5:
			
			GraphicUtil.drawTexture(
					gl, 442,170,100,100, mItemTexture, 312/textureX, 556/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 6:
			
			GraphicUtil.drawTexture(
					gl, 442,170,100,100, mItemTexture, 312/textureX, 556/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,0.2f);
			break;
		}
		
		
		// Drawn after every slot, so this opaque icon covers the slot icon at the same x. The
		// values 1 to 14 cycle through the four x positions; for example, 5 returns to x 76 and 14
		// uses x 442.
		switch (GameR.selectitem){
		case 1:
			GraphicUtil.drawTexture(
					gl, 76,170,100,100, mItemTexture, 592/textureX, 244/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 2:
			GraphicUtil.drawTexture(
					gl, 198,170,100,100, mItemTexture, 800/textureX, 244/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 3:
			GraphicUtil.drawTexture(
					gl, 320,170,100,100, mItemTexture, 0/textureX, 348/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 4:
			GraphicUtil.drawTexture(
					gl, 442,170,100,100, mItemTexture, 208/textureX, 348/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 5:
			GraphicUtil.drawTexture(
					gl, 76,170,100,100, mItemTexture, 416/textureX, 348/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 6:
			GraphicUtil.drawTexture(
					gl, 198,170,100,100, mItemTexture, 624/textureX, 348/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 7:
			GraphicUtil.drawTexture(
					gl, 320,170,100,100, mItemTexture, 832/textureX, 348/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 8:
			GraphicUtil.drawTexture(
					gl, 76,170,100,100, mItemTexture, 104/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 9:
			GraphicUtil.drawTexture(
					gl, 198,170,100,100, mItemTexture, 312/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 10:
			GraphicUtil.drawTexture(
					gl, 320,170,100,100, mItemTexture, 520/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 11:
			GraphicUtil.drawTexture(
					gl, 442,170,100,100, mItemTexture, 728/textureX, 452/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 12:
			GraphicUtil.drawTexture(
					gl, 76,170,100,100, mItemTexture, 0/textureX, 556/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 13:
			GraphicUtil.drawTexture(
					gl, 198,170,100,100, mItemTexture, 208/textureX, 556/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;
		case 14:
			GraphicUtil.drawTexture(
					gl, 442,170,100,100, mItemTexture, 416/textureX, 556/textureY, 100/textureX, 100/textureY,1.0f,1.0f,1.0f,1.0f);
			break;			
		}
		
		// Stretches a 60x60 atlas region over 640x240 at y 120. With standard alpha blending, an
		// alpha of 0 leaves the panel unchanged and an alpha of 1 replaces it with this region.
		GraphicUtil.drawTexture(
				gl, 640/2, 120, 640, 240, mItemTexture, 300/1024f, 30/1024f, 60/1024f, 60/1024f,1.0f,1.0f,1.0f,alpha);
		
		
	}

}
