/*
 * Handles touch-down, drag and release on this screen, and the three methods share the hold and
 * move flags, so map19 must see the touch-down before map19_move does anything, and map19_up ends
 * the drag. Touching the board records the finger and Map19R.ana_x/ana_y; dragging then moves that
 * anchor by the finger's offset within fixed limits.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.Renderer.Map19R;
import com.cyranor.framework.XMLManager;

public class Map19 {
	private static float touchDownX, touchDownY;
	private static float anchorStartX, anchorStartY;
	private static int hold = 0;
	private static int move = 0;
	
	
	public static final void map19(float x, float y, Context content) {
		//石
		if (y > 500.0f && y <= 705.0f && x > 420.0f && x <= 585.0f&& 
				Game.idou == 0 ) {
			// The first tap only raises the ladder flag and sets iwa_state to 1; item08 needs a
			// later tap while Map19R.iwa_lotate is exactly 90.0f.
			if (Map19R.iwa_state == 0) {
				XMLManager.write_xml("opendoor", "map191", 1, content);//梯子を出す
				Assets.sp.play(Assets.gattan, 1f, 1f, 0,0,1f);
				Map19R.iwa_state = 1;//上の岩の画像に変える
			}else if (Map19R.iwa_lotate == 90.0f&& 
					XMLManager.read_xml("item", "item08", content) == 0){//針金を取り終えていなければ、針金をゲットさせる
				Assets.sp.play(Assets.itemget, 1f, 1f, 0,0,1f);
				XMLManager.write_xml("item", "item08", 1, content);//針金ゲット
				XMLManager.write_xml("item", "slot1", 5, content);//スロットに入れる
			}

		}
		//板
		if (y > 225.0f && y <= 485.0f && x > 190.0f && x <= 450.0f&& 
				Game.idou == 0 ) {
			hold = 1;
			touchDownX = x;
			touchDownY = y;
			anchorStartX = Map19R.ana_x;
			anchorStartY = Map19R.ana_y;
		}
		//左の扉
		if (y > 480.0f && y <= 720.0f && x > 0.0f && x <= 80.0f
				&& Game.idou == 0) {
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0, 0, 1f);
			XMLManager.write_xml("nowmap", "nowmap", 18, content);
			Game.idou = 1;
		}
	}
	public static final void map19_move(float x, float y, Context content) {
		//板の座標移動させる
		if (hold == 1) {
			if (move == 0) {
				move = 1;
				Assets.sp.play(Assets.shaa, 1f, 1f, 0, 0, 1f);
			}
			Map19R.ana_x = anchorStartX + (x - touchDownX);
			Map19R.ana_y= anchorStartY - (y - touchDownY);//Yは動き逆にする
			// Clamps x to 260–380 and y to 548–668; for example, start x 300, touch-down at 250
			// and finger at 400 give 450, which is held at 380.
			if (Map19R.ana_x >= 380.0f) {
				Map19R.ana_x = 380.0f;
			}
			if (Map19R.ana_x <= 260.0f) {
				Map19R.ana_x = 260.0f;
			}
			if (Map19R.ana_y >= 668.0f) {
				Map19R.ana_y = 668.0f;
			}
			if (Map19R.ana_y <= 548.0f) {
				Map19R.ana_y = 548.0f;
			}
		}
		
	}
	public static final void map19_up(float x, float y, Context content) {
		move = 0;
		hold = 0;
	}
}
