/*
 * Handles taps on map 10. Only the bottom-centre strip is live: it returns to map 7 and sets
 * Game.idou to 1.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.framework.XMLManager;

public class Map10 {

	public static final void map10(float x, float y, Context content) {
		//十マップ
		//ユダ
				if(y > 640 && y <= 720 && x > 200 && x <= 440&&Game.idou==0){
					Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
					XMLManager.write_xml("nowmap", "nowmap",7,content);
					Game.idou=1;
				}
	}

}
