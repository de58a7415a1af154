/*
 * Reacts to taps on map 1. The central area leads to map 7 or 6, depending on opendoor map06, but
 * only once opendoor map012 is 1; otherwise it plays the donn sound. The upper-right spot is a
 * two-step lock: item 4 sets map011 to 1, then item 3 is consumed and after 500 ms delayFunc sets
 * Map01R.open. The side edges lead to maps 4 and 2. Every action requires Game.idou to be 0, and
 * each move sets it to 1.
 */
package com.cyranor.Ruins;

import android.content.Context;
import android.os.Handler;

import com.cyranor.Renderer.Map01R;
import com.cyranor.framework.XMLManager;

public class Map01 {
	//遅延関数の宣言
	private static final Runnable delayFunc = new Runnable() {
	    @Override
	    public void run() {
	    	Map01R.open = 1;
	    	Assets.sp.play(Assets.shaaaa, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    };
    	
	public static final void map01(float x,float y,Context content){
		if(y > 315.0f && y <= 570.0f && x > 245.0f && x <= 395.0f && Game.idou == 0){
			if(XMLManager.read_xml("opendoor", "map012", content) == 1){
				Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
				if(XMLManager.read_xml("opendoor", "map06", content) == 1){
					XMLManager.write_xml("nowmap", "nowmap", 7, content);
					Game.idou = 1;
				}
				else{
					XMLManager.write_xml("nowmap", "nowmap", 6, content);
					Game.idou = 1;
				}
			}
			else{
				Assets.sp.play(Assets.donn, 1.0f, 1.0f, 0, 0, 1.0f);
			}
		}
		if(y > 290.0f && y <= 380.0f && x > 445.0f && x <= 560.0f && Game.idou == 0){
			if(XMLManager.read_xml("item", "selectitem", content) == 4 && XMLManager.read_xml("opendoor", "map011", content) == 0){
				Assets.sp.play(Assets.kokon, 1.0f, 1.0f, 0, 0, 1.0f);
				XMLManager.write_xml("opendoor", "map011", 1, content);
			}
			else if(XMLManager.read_xml("opendoor", "map011", content) == 1 && XMLManager.read_xml("item", "selectitem", content) == 3){
				Assets.sp.play(Assets.fultu, 1.0f, 1.0f, 0, 0, 1.0f);
				XMLManager.write_xml("item", "selectitem", 0, content);
				XMLManager.write_xml("item", "item03", 2, content);
				XMLManager.write_xml("item", "slot3", 2, content);		 					
				// A new Handler binds to the calling thread's Looper, so delayFunc runs on that
				// thread half a second later.
				new Handler().postDelayed(delayFunc, 500);
			}
			else if(XMLManager.read_xml("opendoor", "map011", content) == 0){
				Assets.sp.play(Assets.stoneatk, 1.0f, 1.0f, 0, 0, 1.0f);
			}
		}
		if(y > 480.0f && y <= 720.0f && x > 0.0f && x <= 80.0f && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
			XMLManager.write_xml("nowmap", "nowmap", 4, content);
			Game.idou = 1;
		}
		else if(y > 480.0f && y <= 720.0f && x > 560.0f && x <= 640.0f && Game.idou == 0){
			Assets.sp.play(Assets.sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
			XMLManager.write_xml("nowmap", "nowmap", 2, content);
			Game.idou = 1;
		}
	}
}
