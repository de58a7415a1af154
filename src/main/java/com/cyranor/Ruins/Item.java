/*
 * Handles taps on the inventory bar: four 100-unit-wide slot boxes starting at x 26, 148, 270 and
 * 392, plus a detail button at x 514..614, all in the band y 740..840. A slot tap refreshes
 * Game.selectitem, Game.selectslot and that slot's state from XML storage, then toggles the
 * selection. Tapping the already selected slot writes 0 to both selectitem and selectslot, while
 * any other selectable slot becomes selected with an item id chosen from its slot number and
 * state. The detail button copies the stored selection into Game.nowitem and the itemdetail store.
 * The Game fields are not updated after the writes, so they keep the values read before the tap's
 * change.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.framework.XMLManager;

public class Item {
	public static final void item(float x,float y,Context content){
		if(y > 740.0f && y <= 840.0f && x > 26.0f && x <= 126.0f){
			Game.selectitem = XMLManager.read_xml("item", "selectitem", content);
			Game.selectslot = XMLManager.read_xml("item", "selectslot", content);
			Game.slot1 = XMLManager.read_xml("item", "slot1", content);
			// Only states 1, 3, 5 and 7 react; any other value, such as the 2 that Map03 writes
			// into slot1, ignores the tap with no sound.
			if(Game.slot1 == 1 || Game.slot1 == 3 || Game.slot1 == 5 || Game.slot1 == 7){
				Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
				if(Game.selectslot == 1){
				   XMLManager.write_xml("item", "selectitem", 0, content);
				   XMLManager.write_xml("item", "selectslot", 0, content);
				}
				else{
					XMLManager.write_xml("item", "selectslot", 1, content);
					// The ids form one table across slots: slot1 gives 1, 5, 8, 12; slot2 gives 2,
					// 6, 9, 13; slot3 gives 3, 7, 10; slot4 gives 4, 11, 14. All fourteen are
					// distinct, so selectitem alone tells both the slot and its state, e.g. slot2
					// in state 5 yields 9.
					if(Game.slot1 == 1){
						XMLManager.write_xml("item", "selectitem", 1, content);
					}
					else if(Game.slot1 == 3){
						XMLManager.write_xml("item", "selectitem", 5, content);
					}
					else if(Game.slot1 == 5){
						XMLManager.write_xml("item", "selectitem", 8, content);
					}
					else if(Game.slot1 == 7){
						XMLManager.write_xml("item", "selectitem", 12, content);
					}
				}
			}
		}
		if(y > 740.0f && y <= 840.0f && x > 148.0f && x <= 248.0f){
			Game.selectitem = XMLManager.read_xml("item", "selectitem", content);
			Game.selectslot = XMLManager.read_xml("item", "selectslot", content);
			Game.slot2 = XMLManager.read_xml("item", "slot2", content);
			if(Game.slot2 == 1 || Game.slot2 == 3 || Game.slot2 == 5 || Game.slot2 == 7){
				Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
				if(Game.selectslot == 2){
					   XMLManager.write_xml("item", "selectitem", 0, content);
					   XMLManager.write_xml("item", "selectslot", 0, content);
					}
					else{
						XMLManager.write_xml("item", "selectslot", 2, content);
						if(Game.slot2 == 1){
							XMLManager.write_xml("item", "selectitem", 2, content);
						}
						else if(Game.slot2 == 3){
							XMLManager.write_xml("item", "selectitem", 6, content);
						}
						else if(Game.slot2 == 5){
							XMLManager.write_xml("item", "selectitem", 9, content);
						}
						else if(Game.slot2 == 7){
							XMLManager.write_xml("item", "selectitem", 13, content);
						}
					}
			}
		}
		if(y > 740.0f && y <= 840.0f && x > 270.0f && x <= 370.0f){
			Game.selectitem = XMLManager.read_xml("item", "selectitem", content);
			Game.selectslot = XMLManager.read_xml("item", "selectslot", content);
			Game.slot3 = XMLManager.read_xml("item", "slot3", content);
			// Slots 3 and 4 accept only states 1, 3 and 5; Map01 sets slot3 to 2 after item 3 is
			// used, which makes the slot ignore taps.
			if(Game.slot3 == 1 || Game.slot3 == 3 ||Game.slot3 == 5){
				Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
				if(Game.selectslot == 3){
					   XMLManager.write_xml("item", "selectitem", 0, content);
					   XMLManager.write_xml("item", "selectslot", 0, content);
					}
					else{
						XMLManager.write_xml("item", "selectslot", 3, content);
						if(Game.slot3 == 1){
							XMLManager.write_xml("item", "selectitem", 3, content);
						}
						else if(Game.slot3 == 3){
							XMLManager.write_xml("item", "selectitem", 7, content);
						}
						else if(Game.slot3 == 5){
							XMLManager.write_xml("item", "selectitem", 10, content);
						}
					}
			}
		}
		if(y > 740.0f && y <= 840.0f && x > 392.0f && x <= 492.0f){
			Game.selectitem = XMLManager.read_xml("item", "selectitem", content);
			Game.selectslot = XMLManager.read_xml("item", "selectslot", content);
			Game.slot4 = XMLManager.read_xml("item", "slot4", content);
			if(Game.slot4 == 1 || Game.slot4 == 3 || Game.slot4 == 5){
				Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
				if(Game.selectslot == 4){
					   XMLManager.write_xml("item", "selectitem", 0, content);
					   XMLManager.write_xml("item", "selectslot", 0, content);
					}
					else{
						XMLManager.write_xml("item", "selectslot", 4, content);
						if(Game.slot4 == 1){
							XMLManager.write_xml("item", "selectitem", 4, content);
						}
						else if(Game.slot4 == 3){
							XMLManager.write_xml("item", "selectitem", 11, content);
						}
						else if(Game.slot4 == 5){
							XMLManager.write_xml("item", "selectitem", 14, content);
						}
					}
			}
		}
		// Unlike the slot boxes, these bounds include both edges; with no selection stored (0) the
		// button does nothing.
		if(y >= 740.0f && y <= 840.0f && x >= 514.0f && x <= 614.0f && XMLManager.read_xml("item", "selectitem", content) != 0){
			Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
			Game.nowitem = XMLManager.read_xml("item", "selectitem", content);
			XMLManager.write_xml("itemdetail", "itemdetail", Game.nowitem, content);
		}
	}
}
