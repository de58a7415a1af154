/*
 * Handles taps on map 14 with three exits chained by else-if: lower-left to map 16, lower-right to
 * map 15, and the bottom-centre strip to map 7. Each exit sets Game.idou to 1.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.framework.XMLManager;

public class Map14 {

	public static final void map14(float x, float y, Context content) {
		//十四マップ
		//左下
		if(y > 480 && y <= 720 && x > 0 && x <= 80&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",16,content);
			Game.idou=1;
		}
		//右下
		else if(y > 480 && y <= 720 && x > 560 && x <= 640&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",15,content);
			Game.idou=1;
		}
		//ユダ
		else if(y > 640 && y <= 720 && x > 200 && x <= 440&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",7,content);
			Game.idou=1;
		}
	}
}
