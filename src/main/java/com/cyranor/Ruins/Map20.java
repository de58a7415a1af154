/*
 * Handles taps on this screen: the basket consumes selected item 4 and sets opendoor map201 to 1,
 * after which a tap near it grants item09 once, and the right exit leads to nowmap 18.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.framework.XMLManager;

public class Map20 {
	public static final void map20(float x, float y, Context content) {
		//かご
		if (y > 255.0f && y <= 620.0f && x > 0.0f && x <= 88.0f
					&& Game.idou ==0 && XMLManager.read_xml("opendoor", "map201", content) == 0	
					&& XMLManager.read_xml("item", "selectitem", content) == 4	) {
				XMLManager.write_xml("opendoor", "map201", 1, content);//配置変更フラグ
				Assets.sp.play(Assets.gattan, 1f, 1f, 0,0,1f);
				XMLManager.write_xml("item", "selectitem", 0, content);//セレクトをリセット
				XMLManager.write_xml("item", "item04", 2, content);//はんまーを調べ済み
				XMLManager.write_xml("item", "slot4", 2, content);//スロットをリセット
		
		}else if(y > 375.0f && y <= 615.0f && x > 0.0f && x <= 100.0f
				&& Game.idou ==0 && XMLManager.read_xml("opendoor", "map201", content) == 1	
				&& XMLManager.read_xml("item", "item09", content) == 0){
					// The two rectangles overlap, but this is an else-if, so the tap that spends
					// item 4 cannot also grant item09; a second tap is needed.
					Assets.sp.play(Assets.itemget, 1f, 1f, 0,0,1f);
					XMLManager.write_xml("item", "item09", 1, content);//ロープゲット
					XMLManager.write_xml("item", "slot2", 5, content);//スロットに入れる
		}
		//右の扉
		if (y > 480.0f && y <= 720.0f && x > 560.0f && x <= 640.0f
				&& Game.idou == 0) {
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0,0,1f);
			XMLManager.write_xml("nowmap", "nowmap", 18, content);
			Game.idou = 1;
		}
	}

}
