/*
 * Handles taps on map 2: a one-time pickup of item02 into slot2 with state 1, and edge zones
 * leading to map 1 on the left and map 3 on the right, each gated by Game.idou being 0.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.framework.XMLManager;

public class Map02 {
	public static final void map02(float x,float y,Context content){
		// Checking item02 == 0 makes the pickup happen only once.
		if(y > 360.0f && y <= 480.0f && x > 185.0f && x <= 295.0f && XMLManager.read_xml("item", "item02", content) == 0 && Game.idou == 0){
			XMLManager.write_xml("item", "item02", 1, content);
			XMLManager.write_xml("item", "slot2", 1, content);
			Assets.sp.play(Assets.itemget, 1.0f, 1.0f, 0, 0, 1.0f);
		}
		if(y > 480.0f && y <= 720.0f && x > 0.0f && x <= 80.0f && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
			XMLManager.write_xml("nowmap", "nowmap", 1, content);
			Game.idou = 1;
		}
		else if(y > 480.0f && y <= 720.0f && x > 560.0f && x <= 640.0f && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
			XMLManager.write_xml("nowmap", "nowmap", 3, content);
			Game.idou = 1;
		}
	}
}
