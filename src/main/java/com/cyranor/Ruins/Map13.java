/*
 * Handles taps on map 13: a lift leading to map 14, and a three-slot puzzle whose state lives in
 * opendoor/map071 to map073. Each slot holds 0 when empty, or 1, 2 or 3 for item 05, 06 or 07
 * placed in it. Tapping an empty slot with one of those items selected places it; tapping a filled
 * slot returns its item. When slot 1 holds 07, slot 2 holds 05 and slot 3 holds 06, map074 becomes
 * 1 and Map13R.open follows after a delay.
 */
package com.cyranor.Ruins;

import android.content.Context;
import android.os.Handler;

import com.cyranor.Renderer.Map13R;
import com.cyranor.framework.XMLManager;

public class Map13 {
	/**
	 * Posted 500 ms after the puzzle is solved. Setting Map13R.open to 1 disables the slot taps,
	 * since the slot block requires open to be 0.
	 */
	private static final Runnable delayFunc = new Runnable() { 
	    public void run() {
	    	Assets.sp.play(Assets.shaaaa, 1, 1, 0, 0, 1);
	        Map13R.open=1;
	    }
	};
	
	public static final void map13(float x, float y, Context content) {
		//昇降機
		if(Map13R.panelOffset>500&&y > 20 && y <= 600 && x > 150 && x <= 490&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",14,content);
			Game.idou=1;
		}
		
		//扉
		if(Map13R.open==0&&XMLManager.read_xml("opendoor", "map074",content) == 0){
			//１
			if(y > 90 && y <= 230 && x > 250 && x <= 390&&Game.idou==0){
				//持ってなかったら
				if(XMLManager.read_xml("opendoor", "map071",content) == 0){
					//選択中のアイテムが5〜7なら
					if(XMLManager.read_xml("item", "selectitem",content) == 5||XMLManager.read_xml("item", "selectitem",content) == 6||XMLManager.read_xml("item", "selectitem",content) == 7){
						// Maps the selected item to the slot value: 5→1, 6→2, 7→3. While the item
						// sits here, its own key becomes 2 and its slot key 4.
						switch(XMLManager.read_xml("item", "selectitem",content)){
						case 5:
							XMLManager.write_xml("opendoor", "map071",1,content);
							XMLManager.write_xml("item", "item05",2,content);
							XMLManager.write_xml("item", "slot1",4,content);
							
							break;
						case 6:
							XMLManager.write_xml("opendoor", "map071",2,content);
							XMLManager.write_xml("item", "item06",2,content);
							XMLManager.write_xml("item", "slot2",4,content);
							break;
						case 7:
							XMLManager.write_xml("opendoor", "map071",3,content);
							XMLManager.write_xml("item", "item07",2,content);
							XMLManager.write_xml("item", "slot3",4,content);
							
							if(XMLManager.read_xml("opendoor", "map071",content) == 3
									&&XMLManager.read_xml("opendoor", "map072",content) == 1
									&&XMLManager.read_xml("opendoor", "map073",content) == 2){
								// This check sits only under case 7 because slot 1 must hold item
								// 07. Each slot tests the full pattern only when its correct item
								// is placed, so whichever correct placement comes last completes
								// the puzzle.
								XMLManager.write_xml("opendoor", "map074",1,content);
								// map074 is already 1, so the slot block is skipped while the
								// delayed open is pending. Map07 now also routes to map 14.
								new Handler().postDelayed(delayFunc, 500);
							}
							
							break;
					}
						// Runs after any of the three placements and clears selectitem and
						// selectslot, so filling another slot needs a fresh selection.
						Assets.sp.play(Assets.donn, 1, 1, 0, 0, 1);
						XMLManager.write_xml("item", "selectitem",0,content);
						XMLManager.write_xml("item", "selectslot",0,content);
					}
				}else{
					Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
					// Restores the stored item with the values a pickup writes (item key 1, slot
					// key 3, as Map09 does for item 07), then marks the slot empty.
					switch(XMLManager.read_xml("opendoor", "map071",content)){
					case 1:
						XMLManager.write_xml("item", "item05",1,content);
						XMLManager.write_xml("item", "slot1",3,content);
						
						break;
					case 2:
						XMLManager.write_xml("item", "item06",1,content);
						XMLManager.write_xml("item", "slot2",3,content);
						break;
					case 3:
						XMLManager.write_xml("item", "item07",1,content);
						XMLManager.write_xml("item", "slot3",3,content);
						break;
				}
					XMLManager.write_xml("opendoor", "map071",0,content);
				}
			}
			//２
			if(y > 252 && y <= 392 && x > 250 && x <= 390&&Game.idou==0){
				//持ってなかったら
				if(XMLManager.read_xml("opendoor", "map072",content) == 0){
					//選択中のアイテムが5〜7なら
					if(XMLManager.read_xml("item", "selectitem",content) == 5||XMLManager.read_xml("item", "selectitem",content) == 6||XMLManager.read_xml("item", "selectitem",content) == 7){
						// Slot 2 mirrors slot 1 using map072. Here the solution check sits under
						// case 5, the item slot 2 needs.
						switch(XMLManager.read_xml("item", "selectitem",content)){
						case 5:
							XMLManager.write_xml("opendoor", "map072",1,content);
							XMLManager.write_xml("item", "item05",2,content);
							XMLManager.write_xml("item", "slot1",4,content);
							
							//部屋
							if(XMLManager.read_xml("opendoor", "map071",content) == 3
									&&XMLManager.read_xml("opendoor", "map072",content) == 1
									&&XMLManager.read_xml("opendoor", "map073",content) == 2){
								XMLManager.write_xml("opendoor", "map074",1,content);
								new Handler().postDelayed(delayFunc, 500);
							}
							break;
						case 6:
							XMLManager.write_xml("opendoor", "map072",2,content);
							XMLManager.write_xml("item", "item06",2,content);
							XMLManager.write_xml("item", "slot2",4,content);
							
							break;
						case 7:
							XMLManager.write_xml("opendoor", "map072",3,content);
							XMLManager.write_xml("item", "item07",2,content);
							XMLManager.write_xml("item", "slot3",4,content);
							
							break;
					}
						Assets.sp.play(Assets.donn, 1, 1, 0, 0, 1);
						XMLManager.write_xml("item", "selectitem",0,content);
						XMLManager.write_xml("item", "selectslot",0,content);
					}
				}else{
					Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
					switch(XMLManager.read_xml("opendoor", "map072",content)){
					case 1:
						XMLManager.write_xml("item", "item05",1,content);
						XMLManager.write_xml("item", "slot1",3,content);
						
						break;
					case 2:
						XMLManager.write_xml("item", "item06",1,content);
						XMLManager.write_xml("item", "slot2",3,content);
						break;
					case 3:
						XMLManager.write_xml("item", "item07",1,content);
						XMLManager.write_xml("item", "slot3",3,content);
						break;
				}
					XMLManager.write_xml("opendoor", "map072",0,content);
				}
			}
			//３
			if(y > 414 && y <= 554 && x > 250 && x <= 390&&Game.idou==0){
				//持ってなかったら
				if(XMLManager.read_xml("opendoor", "map073",content) == 0){
					//選択中のアイテムが5〜7なら
					if(XMLManager.read_xml("item", "selectitem",content) == 5||XMLManager.read_xml("item", "selectitem",content) == 6||XMLManager.read_xml("item", "selectitem",content) == 7){
						// Slot 3 follows the same pattern using map073, with the solution check
						// under case 6.
						switch(XMLManager.read_xml("item", "selectitem",content)){
						case 5:
							XMLManager.write_xml("opendoor", "map073",1,content);
							XMLManager.write_xml("item", "item05",2,content);
							XMLManager.write_xml("item", "slot1",4,content);
							
							break;
						case 6:
							XMLManager.write_xml("opendoor", "map073",2,content);
							XMLManager.write_xml("item", "item06",2,content);
							XMLManager.write_xml("item", "slot2",4,content);
							
							//部屋
							if(XMLManager.read_xml("opendoor", "map071",content) == 3
									&&XMLManager.read_xml("opendoor", "map072",content) == 1
									&&XMLManager.read_xml("opendoor", "map073",content) == 2){
								XMLManager.write_xml("opendoor", "map074",1,content);
								new Handler().postDelayed(delayFunc, 500);
							}
							break;
						case 7:
							XMLManager.write_xml("opendoor", "map073",3,content);
							XMLManager.write_xml("item", "item07",2,content);
							XMLManager.write_xml("item", "slot3",4,content);
							
							break;
					}
						Assets.sp.play(Assets.donn, 1, 1, 0, 0, 1);
						XMLManager.write_xml("item", "selectitem",0,content);
						XMLManager.write_xml("item", "selectslot",0,content);
					}
				}else{
					Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
					switch(XMLManager.read_xml("opendoor", "map073",content)){
					case 1:
						XMLManager.write_xml("item", "item05",1,content);
						XMLManager.write_xml("item", "slot1",3,content);
						
						break;
					case 2:
						XMLManager.write_xml("item", "item06",1,content);
						XMLManager.write_xml("item", "slot2",3,content);
						break;
					case 3:
						XMLManager.write_xml("item", "item07",1,content);
						XMLManager.write_xml("item", "slot3",3,content);
						break;
				}
					XMLManager.write_xml("opendoor", "map073",0,content);
				}
			}
		}
		//ユダ
		if(y > 640 && y <= 720 && x > 200 && x <= 440&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",7,content);
			Game.idou=1;
		}
		
	}
}
