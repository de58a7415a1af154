/*
 * Handles taps on screen 26, a two-stage puzzle whose state lives partly in Map26R statics and
 * partly in saved XML values. While opendoor/map261 is 0, six rectangles toggle Map26R.button
 * entries. Afterwards, if Map26R.button_ok is 1 and oyaji is 0, three rectangles act as slots
 * saved in map262, map263 and map264: tapping an empty slot with item 10, 12 or 13 selected places
 * it, and tapping a filled slot gives its item back. Holding items 13, 12 and 10 in the left,
 * middle and right slots sets oyaji and map265 to 1; a later center tap sets oyaji to 2, and the
 * exit to map 25 stops responding.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.Renderer.Map26R;
import com.cyranor.framework.XMLManager;

public class Map26 {
	public static final void map26(float x,float y,Context content){
		if(XMLManager.read_xml("opendoor", "map261", content)==0){
			if(y>90&&y<=190&&x>50&&x<=150&&Game.idou==0){
				Assets.sp.play(Assets.kachi4501, 1, 1, 0, 0, 1);
				// Any value other than 0 flips back to 0, so after a tap each button holds only 0
				// or 1.
				if(Map26R.button[0]==0){
					Map26R.button[0]=1;
				}else{
					Map26R.button[0]=0;
				}
			}else if(y>210&&y<=310&&x>15&&x<=115&&Game.idou==0){
				Assets.sp.play(Assets.kachi4501, 1, 1, 0, 0, 1);
				if(Map26R.button[1]==0){
					Map26R.button[1]=1;
				}else{
					Map26R.button[1]=0;
				}
			}else if(y>330&&y<=430&&x>0&&x<=100&&Game.idou==0){
				Assets.sp.play(Assets.kachi4501, 1, 1, 0, 0, 1);
				if(Map26R.button[2]==0){
					Map26R.button[2]=1;
				}else{
					Map26R.button[2]=0;
				}
			}else if(y>90&&y<=190&&x>490&&x<=590&&Game.idou==0){
				Assets.sp.play(Assets.kachi4501, 1, 1, 0, 0, 1);
				if(Map26R.button[3]==0){
					Map26R.button[3]=1;
				}else{
					Map26R.button[3]=0;
				}
			}else if(y>210&&y<=310&&x>525&&x<=625&&Game.idou==0){
				Assets.sp.play(Assets.kachi4501, 1, 1, 0, 0, 1);
				if(Map26R.button[4]==0){
					Map26R.button[4]=1;
				}else{
					Map26R.button[4]=0;
				}
			}else if(y>330&&y<=430&&x>540&&x<=640&&Game.idou==0){
				Assets.sp.play(Assets.kachi4501, 1, 1, 0, 0, 1);
				if(Map26R.button[5]==0){
					Map26R.button[5]=1;
				}else{
					Map26R.button[5]=0;
				}
			}
		}else{
			// Slots respond only once button_ok is 1 and while oyaji is 0; solving the puzzle
			// freezes them.
			if(Map26R.button_ok==1&&Map26R.oyaji==0){
				if(y>460&&y<=540&&x>60&&x<=210&&Game.idou==0){//入る
					// A slot value of 0 means empty; 1, 2 and 3 mean it holds item 12, 13 and 10
					// respectively.
					if(XMLManager.read_xml("opendoor", "map262", content)==0){
						// Any other selection does nothing here and leaves selectitem as it is.
						if(XMLManager.read_xml("item", "selectitem", content)==10||XMLManager.read_xml("item", "selectitem", content)==12||XMLManager.read_xml("item", "selectitem", content)==13){
							// Placing writes the slot code, marks the item as 2 and writes 8 to
							// slot1 or slot2, or 6 to slot3.
							switch(XMLManager.read_xml("item", "selectitem", content)){
							case 10:
								XMLManager.write_xml("opendoor", "map262", 3, content);
								XMLManager.write_xml("item", "item10", 2, content);
								XMLManager.write_xml("item", "slot3", 6, content);				    			    
							break;
							case 12:
							    XMLManager.write_xml("opendoor", "map262", 1, content);
							    XMLManager.write_xml("item", "item12", 2, content);
							    XMLManager.write_xml("item", "slot1", 8, content);
							break;
							case 13:
							    XMLManager.write_xml("opendoor", "map262", 2, content);
							    XMLManager.write_xml("item", "item13", 2, content);
							    XMLManager.write_xml("item", "slot2", 8, content);
							    // The solved check runs only when a slot gets its correct item.
							    // The last of the three correct placements always hits one of
							    // these checks, so it fires in any order. Example: middle holds 12
							    // and right holds 10; placing 13 here reads 2, 1, 3 and solves.
							    if(XMLManager.read_xml("opendoor", "map262", content)==2&&XMLManager.read_xml("opendoor", "map263", content)==1&&XMLManager.read_xml("opendoor", "map264", content)==3){
								    Map26R.oyaji=1;
								    XMLManager.write_xml("opendoor", "map265", 1, content);
							    }
							break;
							}
				     	    // Sound and clearing of selectitem and selectslot follow only an
				     	    // accepted placement.
				     	    Assets.sp.play(Assets.fultu, 1, 1, 0, 0, 1);
				     	    XMLManager.write_xml("item", "selectitem", 0, content);
				     	    XMLManager.write_xml("item", "selectslot", 0, content);
						}
					}else{
					    Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);//アイテムゲット
						// Giving back sets the item to 1 and rewrites its inventory slot (7, 7 or
						// 5); a slot value outside 1–3 matches no case but still plays the sound
						// and is reset to 0.
						switch(XMLManager.read_xml("opendoor", "map262", content)){
						case 1:
							XMLManager.write_xml("item", "item12", 1, content);
							XMLManager.write_xml("item", "slot1", 7, content);
						break;
						case 2:
							XMLManager.write_xml("item", "item13", 1, content);
							XMLManager.write_xml("item", "slot2", 7, content);
						break;
						case 3:
							XMLManager.write_xml("item", "item10", 1, content);
							XMLManager.write_xml("item", "slot3", 5, content);
						break;
						}
						// Cleared after the switch, because the switch needs the old slot value to
						// know which item to return.
						XMLManager.write_xml("opendoor", "map262", 0, content);
					}
				}else if(y>445&&y<=525&&x>245&&x<=395&&Game.idou==0){//入る
					// Same place and give-back logic as the left slot, on map263; only item 12
					// triggers the solved check here.
					if(XMLManager.read_xml("opendoor", "map263", content)==0){
						if(XMLManager.read_xml("item", "selectitem", content)==10||XMLManager.read_xml("item", "selectitem", content)==12||XMLManager.read_xml("item", "selectitem", content)==13){
							switch(XMLManager.read_xml("item", "selectitem", content)){
							case 10:
								XMLManager.write_xml("opendoor", "map263", 3, content);
								XMLManager.write_xml("item", "item10", 2, content);
								XMLManager.write_xml("item", "slot3", 6, content);				    			    
							break;
							case 12:
							    XMLManager.write_xml("opendoor", "map263", 1, content);
							    XMLManager.write_xml("item", "item12", 2, content);
							    XMLManager.write_xml("item", "slot1", 8, content);
							    if(XMLManager.read_xml("opendoor", "map262", content)==2&&XMLManager.read_xml("opendoor", "map263", content)==1&&XMLManager.read_xml("opendoor", "map264", content)==3){
								    Map26R.oyaji=1;
								    XMLManager.write_xml("opendoor", "map265", 1, content);
							    }
							break;
							case 13:
							    XMLManager.write_xml("opendoor", "map263", 2, content);
							    XMLManager.write_xml("item", "item13", 2, content);
							    XMLManager.write_xml("item", "slot2", 8, content);
							break;
							}
				     	    Assets.sp.play(Assets.fultu, 1, 1, 0, 0, 1);
				     	    XMLManager.write_xml("item", "selectitem", 0, content);
				     	    XMLManager.write_xml("item", "selectslot", 0, content);
						}
					}else{
					    Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);//アイテムゲット
						switch(XMLManager.read_xml("opendoor", "map263", content)){
						case 1:
							XMLManager.write_xml("item", "item12", 1, content);
							XMLManager.write_xml("item", "slot1", 7, content);
						break;
						case 2:
							XMLManager.write_xml("item", "item13", 1, content);
							XMLManager.write_xml("item", "slot2", 7, content);
						break;
						case 3:
							XMLManager.write_xml("item", "item10", 1, content);
							XMLManager.write_xml("item", "slot3", 5, content);
						break;
						}
						XMLManager.write_xml("opendoor", "map263", 0, content);
					}
				}else if(y>460&&y<=540&&x>430&&x<=580&&Game.idou==0){//入る
					// Same logic on map264; only item 10 triggers the solved check here.
					if(XMLManager.read_xml("opendoor", "map264", content)==0){
						if(XMLManager.read_xml("item", "selectitem", content)==10||XMLManager.read_xml("item", "selectitem", content)==12||XMLManager.read_xml("item", "selectitem", content)==13){
							switch(XMLManager.read_xml("item", "selectitem", content)){
								case 10:
									XMLManager.write_xml("opendoor", "map264", 3, content);
									XMLManager.write_xml("item", "item10", 2, content);
									XMLManager.write_xml("item", "slot3", 6, content);				    			    
								    if(XMLManager.read_xml("opendoor", "map262", content)==2&&XMLManager.read_xml("opendoor", "map263", content)==1&&XMLManager.read_xml("opendoor", "map264", content)==3){
									    Map26R.oyaji=1;
									    XMLManager.write_xml("opendoor", "map265", 1, content);
								    }
								break;
								case 12:
								    XMLManager.write_xml("opendoor", "map264", 1, content);
								    XMLManager.write_xml("item", "item12", 2, content);
								    XMLManager.write_xml("item", "slot1", 8, content);
								break;
								case 13:
								    XMLManager.write_xml("opendoor", "map264", 2, content);
								    XMLManager.write_xml("item", "item13", 2, content);
								    XMLManager.write_xml("item", "slot2", 8, content);
								break;
							}
				     	    Assets.sp.play(Assets.fultu, 1, 1, 0, 0, 1);
				     	    XMLManager.write_xml("item", "selectitem", 0, content);
				     	    XMLManager.write_xml("item", "selectslot", 0, content);
						}
					}else{
					    Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);//アイテムゲット
						switch(XMLManager.read_xml("opendoor", "map264", content)){
						case 1:
							XMLManager.write_xml("item", "item12", 1, content);
							XMLManager.write_xml("item", "slot1", 7, content);
						break;
						case 2:
							XMLManager.write_xml("item", "item13", 1, content);
							XMLManager.write_xml("item", "slot2", 7, content);
						break;
						case 3:
							XMLManager.write_xml("item", "item10", 1, content);
							XMLManager.write_xml("item", "slot3", 5, content);
						break;
						}
						XMLManager.write_xml("opendoor", "map264", 0, content);
					}
				}
			}else if(Map26R.oyaji==1&&Map26R.oyaji_ok==1){
				if(y>270&&y<=570&&x>195&&x<=445&&Game.idou==0){
				    Assets.sp.play(Assets.yeehaw, 1, 1, 0, 0, 1);                
				    Map26R.oyaji=2;
				}
			}
		}
        if(y>640&&y<=720&&x>200&&x<=440&&Game.idou==0&&Map26R.oyaji!=2){//マップ25へ移動
 	        Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
 	        XMLManager.write_xml("nowmap", "nowmap", 25, content);
 	        Game.idou=1;
        }
	}
}
