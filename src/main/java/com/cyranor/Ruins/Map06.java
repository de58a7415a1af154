/*
 * Handles taps on map 6. While Map06R.fadeTimer is -1, the left and right panels append 1 or 2 to
 * Map06R.switchcount. A right press whose sequence ends in the answer sets opendoor/map06 to 1.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.Renderer.Map06R;
import com.cyranor.framework.XMLManager;

public class Map06 {
	public static final void map06(float x,float y,Context content){
		//六マップ
		//左
		if(y > 245 && y <= 510 && x > 110 && x <= 245&&Map06R.fadeTimer==-1){
			Assets.sp.play(Assets.step, 1, 1, 0, 0, 1);
			Game.idou=1;
			Map06R.fadein=1;
			Map06R.switchcount.add(1);
		}
		//右
		else if(y > 245 && y <= 510 && x > 395 && x <= 530&&Map06R.fadeTimer==-1){
			Assets.sp.play(Assets.step, 1, 1, 0, 0, 1);
			Game.idou=1;
			Map06R.fadein=1;
			Map06R.switchcount.add(2);
			
			String openstrings=Map06R.switchcount.toString();
			String answer=   "1, 1, 1, 2, 2, 1, 2";
			
			// The leading '.*' and the trailing '.$' allow exactly one character after the answer.
			// Only the latest presses count: for example, …2, 1, 1, 1, 2, 2, 1, 2 followed by one
			// closing character matches.
			if(openstrings.matches(".*" + answer + ".$")){
				XMLManager.write_xml("opendoor", "map06",1,content);
				Game.idou=1;
			}
		}
		//ユダ
		if(y > 640 && y <= 720 && x > 200 && x <= 440&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",1,content);
			Game.idou=1;
		}
	}
}
