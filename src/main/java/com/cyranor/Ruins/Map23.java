/*
 * Handles taps on this screen: the bag grants item12 with slot1 set to 7, and the left exit leads
 * to nowmap 22.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.framework.XMLManager;

public class Map23 {
	public static final void map23(float x, float y, Context content) {
		//カバン★2・4完成時
		if (y > 500.0f && y <= 590.0f && x > 420.0f && x <= 520.0f
				&& Game.idou == 0) {
		
			// Requires item12 still at 0, opendoor map242 at 2 and map243 at 3; any other value
			// leaves the tap without effect.
			if (XMLManager.read_xml("item", "item12", content) == 0//調べ済みでないこと
					&&XMLManager.read_xml("opendoor", "map242", content) == 2
					&&XMLManager.read_xml("opendoor", "map243", content) == 3){//2,4が楔で完成している事
				//XMLに載っけてオブジェクト表示を変える
				XMLManager.write_xml("item", "item12", 1, content);//カバンを認識済みにし、タッチさせない
				XMLManager.write_xml("item", "slot1", 7, content);//スロットにかばんをいれる
				Assets.sp.play(Assets.itemget, 1f, 1f, 0,0,1f);
			}
		}
		//左の扉
		if (y > 480.0f && y <= 720.0f && x > 0.0f && x <= 80.0f
				&& Game.idou == 0) {
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0,0,1f);
			XMLManager.write_xml("nowmap", "nowmap", 22, content);
			Game.idou = 1;
		}
	}
}
