/*
 * Handles taps on map 3: using item 1 on the upper spot, and exits to map 2 (left edge), map 4
 * (right edge) and map 5 (centre band y 480..560), each gated by Game.idou being 0.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.framework.XMLManager;

public class Map03 {
	public static final void map03(float x,float y,Context content){
		//Itemを選択していればOpen
		if(XMLManager.read_xml("item", "selectitem", content) == 1 && y > 140.0f && y <= 220.0f && x > 340.0f && x <= 490.0f && Game.idou == 0){
			XMLManager.write_xml("item", "item04", 1, content);//Get!!
			//アイテムを変更
			XMLManager.write_xml("item", "item01", 2, content);//Open!!
			//アイテムの配置場所を変更
			XMLManager.write_xml("item", "slot4", 1, content);//Get!!
			XMLManager.write_xml("item", "slot1", 2, content);//Open!!
			//selectitemを0に
			XMLManager.write_xml("item", "selectitem", 0, content);
			Assets.sp.play(Assets.itemget, 1.0f, 1.0f, 0, 0, 1.0f);
		}
		if(y > 480.0f && y <= 720.0f && x > 0.0f && x <= 80.0f && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
			XMLManager.write_xml("nowmap", "nowmap", 2, content);
			Game.idou = 1;
		}
		else if(y > 480.0f && y <= 720.0f && x > 560.0f && x <= 640.0f && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
			XMLManager.write_xml("nowmap", "nowmap", 4, content);
			Game.idou = 1;
		}
		else if(y > 480.0f && y <= 560.0f && x > 200.0f && x <= 440.0f && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
			XMLManager.write_xml("nowmap", "nowmap", 5, content);
			Game.idou = 1;
		}
	}
}
