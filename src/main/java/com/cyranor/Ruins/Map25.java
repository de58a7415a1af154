/*
 * Handles a tap on screen 25: using selected item 14 in one rectangle marks item14 as 2, clears
 * the selection and sets slot4 to 6, which then opens the move to map 26; a bottom rectangle moves
 * to map 22.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.framework.XMLManager;

public class Map25 {
	public static final void map25(float x,float y,Context content){
	    if(y>130&&y<=430&&x>100&&x<=180&&Game.idou==0&&XMLManager.read_xml("item", "selectitem", content)==14){//アイテム14を使う
		     Assets.sp.play(Assets.fultu, 1, 1, 0, 0, 1);
		     XMLManager.write_xml("item", "item14", 2, content);
		     XMLManager.write_xml("item", "selectitem", 0, content);
		     XMLManager.write_xml("item", "selectslot", 0, content);
		     XMLManager.write_xml("item", "slot4", 6, content);
	    }else if(y>115&&y<=230&&x>170&&x<=290&&Game.idou==0&&XMLManager.read_xml("item", "item14", content)==2){//マップ26へ移動
	 	     Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
	 	     XMLManager.write_xml("nowmap", "nowmap", 26, content);
	 	     Game.idou=1;
	    }
        if(y>640&&y<=720&&x>200&&x<=440&&Game.idou==0){//マップ22へ移動
 	        Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
 	        XMLManager.write_xml("nowmap", "nowmap", 22, content);
 	        Game.idou=1;
        }
	}
}
