/*
 * Handles taps on map 11, a triangle puzzle. Each of six triangles can be pressed once, turning
 * its Map11R.sankaku entry from 0 to 1 and appending its number to Map11R.switchcount. Pressing
 * triangle 3 checks the sequence. A match sets openstay at once and open half a second later,
 * which enables the shrine region where item 05 is obtained with item 04 selected. The bottom
 * strip returns to map 8.
 */
package com.cyranor.Ruins;

import android.content.Context;
import android.os.Handler;

import com.cyranor.Renderer.Map11R;
import com.cyranor.framework.XMLManager;

public class Map11 {
	/**
	 * Runs 500 ms after a correct sequence, so the shrine region becomes usable only after the
	 * delay.
	 */
	private static final Runnable delayFunc = new Runnable() { 
	    public void run() {
	        Map11R.open=1;
	    	Assets.sp.play(Assets.gattan, 1, 1, 0, 0, 1);
	    }
	};
	
	public static final void map11(float x, float y, Context content) {
		//三角１
		if(y > 70 && y <= 190 && x > 260 && x <= 380&&Game.idou==0&&Map11R.sankaku[0]==0){
			Map11R.sankaku[0]=1;
			Assets.sp.play(Assets.kachi4502, 1, 1, 0, 0, 1);
			Map11R.switchcount.add(1);
		}
		//三角２
		if(y > 185 && y <= 305 && x > 415 && x <= 535&&Game.idou==0&&Map11R.sankaku[1]==0){
			Map11R.sankaku[1]=1;
			Assets.sp.play(Assets.kachi4502, 1, 1, 0, 0, 1);
			Map11R.switchcount.add(2);
		}
		//三角３
		if(y > 335 && y <= 455 && x > 415 && x <= 535&&Game.idou==0&&Map11R.sankaku[2]==0){
			Map11R.sankaku[2]=1;
			Assets.sp.play(Assets.kachi4502, 1, 1, 0, 0, 1);
			Map11R.switchcount.add(3);
			
			
			String openstrings=Map11R.switchcount.toString();
			String answer=   "2, 5, 6, 4, 1, 3";
			
			// Checked only on triangle 3 because the answer ends in 3. The '.*' prefix and '.$'
			// suffix match the answer as the tail of the string plus one character; for example,
			// presses 2, 5, 6, 4, 1, 3 in that order.
			if(openstrings.matches(".*" + answer + ".$")){
				Map11R.openstay=1;
				
				new Handler().postDelayed(delayFunc, 500);
			}
		}
		//三角４
		if(y > 450 && y <= 570 && x > 260 && x <= 380&&Game.idou==0&&Map11R.sankaku[3]==0){
			Map11R.sankaku[3]=1;
			Assets.sp.play(Assets.kachi4502, 1, 1, 0, 0, 1);
			Map11R.switchcount.add(4);
		}
		//三角５
		if(y > 335 && y <= 455 && x > 105 && x <= 225&&Game.idou==0&&Map11R.sankaku[4]==0){
			Map11R.sankaku[4]=1;
			Assets.sp.play(Assets.kachi4502, 1, 1, 0, 0, 1);
			Map11R.switchcount.add(5);
		}
		//三角６
		if(y > 185 && y <= 305 && x > 105 && x <= 225&&Game.idou==0&&Map11R.sankaku[5]==0){
			Map11R.sankaku[5]=1;
			Assets.sp.play(Assets.kachi4502, 1, 1, 0, 0, 1);
			Map11R.switchcount.add(6);
		}
		//ほこら
		if(y > 230 && y <= 410 && x > 230 && x <= 410&&Game.idou==0&&Map11R.open==1){
			if(XMLManager.read_xml("item","selectitem",content) == 4&&XMLManager.read_xml("item", "item05",content) == 0){
				XMLManager.write_xml("item", "item05",1,content);
				XMLManager.write_xml("item", "slot1",3,content);
				Assets.sp.play(Assets.itemget, 1, 1, 0, 0, 1);
			}
		}
		//ユダ
				if(y > 640 && y <= 720 && x > 200 && x <= 440&&Game.idou==0){
					Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
					XMLManager.write_xml("nowmap", "nowmap",8,content);
					Game.idou=1;
				}
	}
}
