/*
 * Drags a light on map 12 across three calls that share hold and move. map12 starts a hold when
 * the press lands within 205 of 960 − Map12R.lightY. map12_move then shifts lightY with the
 * finger, and map12_up ends the drag.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.Renderer.Map12R;
import com.cyranor.framework.XMLManager;

public class Map12 {
	private static float dragStartY;
	private static float dragStartOffset;
	private static int hold=0;
	private static int move=0;
	
	public static final void map12(float x, float y, Context content) {
		if(y > (960-Map12R.lightY-205) && y <= (960-Map12R.lightY+205)&&x>105&&x<=535&&Game.idou==0){
			hold=1;
			dragStartY=y;
			dragStartOffset=Map12R.lightY;
		}
		//ユダ
		if(y > 640 && y <= 720 && x > 200 && x <= 440&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",9,content);
			Game.idou=1;
		}
	}
	
	public static final void map12_move(float x, float y, Context content) {
		if(hold==1&&y>=-20&&y<=520&&x>105&&x<=535){
			if(move==0){
				Assets.sp.play(Assets.shaa, 1, 1, 0, 0, 1);
				move=1;
			}
			// Moving the finger up raises lightY. For example, with start y 500 and lightY 300, a
			// move to y 450 gives 300 − (450 − 500) = 350.
			Map12R.lightY=dragStartOffset-(y-dragStartY);
		}
	}
	
	public static final void map12_up(float x, float y, Context content) {
		move=0;
		hold=0;
	}
}
