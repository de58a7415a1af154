/*
 * Draws a corridor with a sliding panel that carries three symbols, whose images and position come
 * from saved door state read through XMLManager.read_xml. map13R_reset must run first: it puts the
 * panel at offset 0 when map074 reads 0, and otherwise at 650 with open set to 1. While open is 1,
 * each frame adds 5 to panelOffset, and three read_xml calls each choose the atlas region for one
 * symbol slot. A foreground wall is drawn last, so it covers the panel wherever they overlap.
 */
package com.cyranor.Renderer;

import android.content.Context;

import com.cyranor.Ruins.Game;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.XMLManager;

import javax.microedition.khronos.opengles.GL10;

public class Map13R {
	private static float textureX = 1024;
	private static float textureY = 2048;
	
	/**
	 * In this class it is set only by the reset method; a value of 1 makes the panel slide.
	 */
	public static int open = 0;
	public static int panelOffset = 0;
	
	public static final void map13R_reset(Context content)
	{
		if(XMLManager.read_xml("opendoor", "map074", content) == 0){
			open = 0;//戸
			panelOffset = 0;
		}
		else{
			open = 1;
			panelOffset = 650;
		}
	}
	
	public static final void map13R(GL10 gl,int mBgTexture13,int mItemTexture,Context content)
	{
	        if(open == 1){
	        	panelOffset += 5;
	        	// Once the offset passes 600 it snaps to 650 and stays there: starting from 0, 121
	        	// steps reach 605 and jump to 650, and on each later frame 655 is set back to 650.
	        	if(panelOffset > 600){
	        		panelOffset = 650;
	        	}
	        }
			//廊下
			GraphicUtil.drawTexture(gl, 320, 601, 640, 720, mBgTexture13, (0)/textureX, (0)/textureY, (640)/textureX, (720)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			// The panel and the symbols at y 800, 638 and 476 (162 apart) all add panelOffset, so they
			// slide as one.
			GraphicUtil.drawTexture(gl, 320, 639 + panelOffset, 320, 580, mBgTexture13, (644)/textureX, (0)/textureY, (320)/textureX, (580)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			// The values 1, 2 and 3 choose different atlas regions, and any other value draws no
			// symbol in that slot; the map072 and map073 slots follow the same pattern.
			switch(XMLManager.read_xml("opendoor", "map071", content)){
			case 1:
				GraphicUtil.drawTexture(gl, 320, 800 + panelOffset, 140, 140, mBgTexture13, (788)/textureX, (724)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
				break;
			case 2:
				GraphicUtil.drawTexture(gl, 320, 800 + panelOffset, 140, 140, mBgTexture13, (0)/textureX, (1448)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
				break;
			case 3:
				GraphicUtil.drawTexture(gl, 320, 800 + panelOffset, 140, 140, mBgTexture13, (644)/textureX, (724)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
				break;
			}
			
			switch(XMLManager.read_xml("opendoor", "map072", content)){
			case 1:
				GraphicUtil.drawTexture(gl, 320, 638 + panelOffset, 140, 140, mBgTexture13, (788)/textureX, (724)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
				break;
			case 2:
				GraphicUtil.drawTexture(gl, 320, 638 + panelOffset, 140, 140, mBgTexture13, (0)/textureX, (1448)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
				break;
			case 3:
				GraphicUtil.drawTexture(gl, 320, 638 + panelOffset, 140, 140, mBgTexture13, (644)/textureX, (724)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
				break;
			}

			switch(XMLManager.read_xml("opendoor", "map073", content)){
			case 1:
				GraphicUtil.drawTexture(gl, 320, 476 + panelOffset, 140, 140, mBgTexture13, (788)/textureX, (724)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
				break;
			case 2:
				GraphicUtil.drawTexture(gl, 320, 476 + panelOffset, 140, 140, mBgTexture13, (0)/textureX, (1448)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
				break;
			case 3:
				GraphicUtil.drawTexture(gl, 320, 476 + panelOffset, 140, 140, mBgTexture13, (644)/textureX, (724)/textureY, (140)/textureX, (140)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
				break;
			}
			// This 640×720 layer at y 676 is drawn after the panel and symbols, so it covers them
			// wherever they overlap.
			GraphicUtil.drawTexture(gl, 320, 676, 640, 720, mBgTexture13, (0)/textureX, (724)/textureY, (640)/textureX, (720)/textureY, 1.0f, 1.0f, 1.0f, 1.0f);
			GraphicUtil.drawTexture(gl, 320, 280, 240, 80, mItemTexture, 244f/1024f ,244f/1024f,  240f/1024f, 80f/1024f, 1f, 1f, 1f, 1f);
			
			Game.idou = 0;
		
		
	}
}
