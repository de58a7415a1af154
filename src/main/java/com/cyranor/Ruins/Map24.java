/*
 * Handles a tap at (x, y) on screen 24 by testing fixed rectangles and reading and writing saved
 * progress through XMLManager. A tap can pick up item 13 once, or use selected item 8 to raise the
 * shutter; after that, two locks cycle, and each new position is handed to Map24R through
 * move_left and move_right. The exit rectangle stores 22 as the current map and sets Game.idou to
 * 1, which every branch here treats as a block until it is back at 0.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.Renderer.Map24R;
import com.cyranor.framework.XMLManager;

public class Map24 {
	/**
	 * Hold the lock value last read from opendoor/map242 and map243; each is read again before use
	 * on every lock tap.
	 */
	private static int hidari,migi;
	
	public static final void map24(float x,float y,Context content){
		if(y>660&&y<=720&&x>50&&x<=150){
            // item13 is 0 only until picked up, so this runs once; slot2 gets 7 in the same step.
            if(XMLManager.read_xml("item", "item13", content)==0&& Game.idou==0){
            	XMLManager.write_xml("item", "item13", 1, content);
            	XMLManager.write_xml("item", "slot2", 7, content);
            	Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
            }
		}
		// opendoor/map241 stays 0 until the shutter is raised; from then on only the lock
		// rectangles respond in this block.
		if(XMLManager.read_xml("opendoor", "map241", content)==0){
			// Needs item 8 selected; using it marks item08 as 2, clears selectitem and selectslot
			// and writes 6 to slot1 before the door state is saved.
			if(y>350&&y<=410&&x>260&&x<=375&&XMLManager.read_xml("item", "selectitem", content)==8&&Game.idou==0){//シャッターを上げる
	            Assets.sp.play(Assets.syakin, 1, 1, 0, 0, 1);
	            XMLManager.write_xml("item", "item08", 2, content);
	            XMLManager.write_xml("item", "selectitem", 0, content);
	            XMLManager.write_xml("item", "selectslot", 0, content);
	            XMLManager.write_xml("item", "slot1", 6, content);
	            XMLManager.write_xml("opendoor", "map241", 1, content);
	            Map24R.cut=1;
			}
		}else{
	        // Lock taps are ignored while Map24R.fadeAlpha is nonzero or either move value is still
	        // set, so a second tap can't overwrite a pending move.
	        if(Map24R.fadeAlpha==0&&Map24R.move_left==0&&Map24R.move_right==0){
	        	if(y>180&&y<=435&&x>165&&x<=310&&Game.idou==0){//ロック１変化
	        		Assets.sp.play(Assets.kachi4502, 1, 1, 0, 0, 1);
	        		hidari=XMLManager.read_xml("opendoor", "map242", content);//ロック1
	        		// Each tap steps the stored lock 0→1→2→3→4→0 and puts the new value in
	        		// move_left, except the wrap to 0, which gives 5, so move_left is never 0
	        		// after a tap. Example: stored 3 becomes 4 with move_left 4. Any value outside
	        		// 0–4 resets to 0 with 5.
	        		switch(hidari){
	        		case 0:
	     	        	XMLManager.write_xml("opendoor", "map242", 1, content);
	        			Map24R.move_left=1;
	        			break;
	        		case 1:
	     	        	XMLManager.write_xml("opendoor", "map242", 2, content);
	        			Map24R.move_left=2;
	        			break;
	        		case 2:
	     	        	XMLManager.write_xml("opendoor", "map242", 3, content);
	        			Map24R.move_left=3;
	        			break;
	        		case 3:
	     	        	XMLManager.write_xml("opendoor", "map242", 4, content);
	        			Map24R.move_left=4;
	        			break;
	        		case 4:
	     	        	XMLManager.write_xml("opendoor", "map242", 0, content);
	        			Map24R.move_left=5;
	        			break;
	        		default:
	     	        	XMLManager.write_xml("opendoor", "map242", 0, content);
	        			Map24R.move_left=5;
	        			break;
	        		}
	        	}else if(y>180&&y<=435&&x>330&&x<=475&&Game.idou==0){//ロック２変化
	        		Assets.sp.play(Assets.kachi4502, 1, 1, 0, 0, 1);
	        		migi=XMLManager.read_xml("opendoor", "map243", content);//ロック2
	        		// Same five-step cycle as the left lock, on opendoor/map243 and move_right.
	        		switch(migi){
	        		case 0:
	     	        	XMLManager.write_xml("opendoor", "map243", 1, content);
	        			Map24R.move_right=1;
	        			break;
	        		case 1:
	     	        	XMLManager.write_xml("opendoor", "map243", 2, content);
	        			Map24R.move_right=2;
	        			break;
	        		case 2:
	     	        	XMLManager.write_xml("opendoor", "map243", 3, content);
	        			Map24R.move_right=3;
	        			break;
	        		case 3:
	     	        	XMLManager.write_xml("opendoor", "map243", 4, content);
	        			Map24R.move_right=4;
	        			break;
	        		case 4:
	     	        	XMLManager.write_xml("opendoor", "map243", 0, content);
	        			Map24R.move_right=5;
	        			break;
	        		default:
	     	        	XMLManager.write_xml("opendoor", "map243", 0, content);
	        			Map24R.move_right=5;
	        			break;	        	
	        		}
	        	}
	        }
		}
		if(y>480&&y<=720&&x>560&&x<=640&&Game.idou==0){//マップ22へ移動
 	        Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
 	       XMLManager.write_xml("nowmap", "nowmap", 22, content);
 	       Game.idou=1;
		}
	}
}
