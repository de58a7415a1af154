/*
 * Handles a tap on map 5 at x, y. Each rectangle test either uses the selected item or writes a
 * new map id to nowmap. Setting Game.idou to 1 stops any later test that requires it to be 0.
 */
package com.cyranor.Ruins;

import android.content.Context;
import android.os.Handler;

import com.cyranor.Renderer.Map05R;
import com.cyranor.framework.XMLManager;

public class Map05 {
	
	/**
	 * Posted with a 500 ms delay after item 02 is used, so Map05R.asibaderu changes only after the
	 * tap has been handled.
	 */
	private static final Runnable delayFunc = new Runnable() { 
	    public void run() {
	        Map05R.asibaderu=1;
	    }
	};
	
	public static final void map05(float x,float y,Context content){
		//五マップ
		//選択中のアイテム02を使う
		if(y > 415 && y <= 565 && x > 20 && x <= 130&&XMLManager.read_xml("item", "selectitem",content)==2){
				XMLManager.write_xml("item", "selectitem", 0,content);
				XMLManager.write_xml("item", "item02",2,content);
				XMLManager.write_xml("item", "slot2",2,content);
				Assets.sp.play(Assets.kokon, 1, 1, 0, 0, 1);
				new Handler().postDelayed(delayFunc, 500);
		}
		//扉が開いていれば移動
		if(y > 200 && y <= 360 && x > 250 && x <= 390&&XMLManager.read_xml("opendoor", "map05",content) == 1&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",27,content);
			Game.idou=1;
		}
		if(y > 640 && y <= 720 && x > 200 && x <= 440&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",3,content);
			Game.idou=1;
		}
	}
}
