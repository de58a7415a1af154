/*
 * Handles taps on map 9. A corner pickup grants item 07 once, and two regions move to maps 12 and
 * 7.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.framework.XMLManager;

public class Map09 {

	public static final void map09(float x, float y, Context content) {
		//九マップ
		//アイテム07取得
		if(y > 580 && y <= 720 && x > 0 && x <= 140){
			// Acts only while item07 is 0, so later taps do nothing. The pickup writes slot3 as 3
			// and leaves Game.idou unchanged, so the exits can still fire in the same tap.
			if(XMLManager.read_xml("item", "item07",content) == 0&&Game.idou==0){
				XMLManager.write_xml("item", "item07",1,content);
				XMLManager.write_xml("item", "slot3",3,content);
				Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
			}
		}
		//上
		if(y > 215 && y <= 375 && x > 240 && x <= 400&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",12,content);
			Game.idou=1;
		}
		//右下
		if(y > 480 && y <= 720 && x > 560 && x <= 640&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",7,content);
			Game.idou=1;
		}
	}
}
