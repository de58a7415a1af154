/*
 * Handles taps on map 8. The upper region moves to map 11 and the lower-left edge to map 7, each
 * setting Game.idou to 1 after writing nowmap.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.framework.XMLManager;

public class Map08 {

	public static final void map08(float x, float y, Context content) {
		//八マップ
		//上
		if(y > 215 && y <= 375 && x > 240 && x <= 400&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",11,content);
			Game.idou=1;
		}
		//左下
		if(y > 480 && y <= 720 && x > 0 && x <= 80&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",7,content);
			Game.idou=1;
		}
	}
}
