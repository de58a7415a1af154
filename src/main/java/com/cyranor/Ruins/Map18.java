/*
 * Handles taps on this screen: the window and three exits each write a nowmap value and set
 * Game.idou to 1, which blocks the later tests in the same call, while the wall reacts to selected
 * item 8.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.Renderer.Map18R;
import com.cyranor.framework.XMLManager;

public class Map18 {
	public static final void map18(float x, float y, Context content) {
		//窓
		if (y > 235.0f && y <= 389.0f && x > 243.0f && x <= 397.0f
				&& Game.idou == 0) {
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0, 0, 1f);
			XMLManager.write_xml("nowmap", "nowmap", 21, content);
			Game.idou = 1;
		}
		//壁（こまんど８は鋸）
		if (y > 158.0f && y <= 568.0f && x > 66.0f && x <= 220.0f
				&& XMLManager.read_xml("item", "selectitem", content) == 8
				&& Map18R.cut == 0 && Game.idou == 0) {
			//カットシーンに入れる
			Assets.sp.play(Assets.syakin, 1f, 1f, 0, 0, 1f);
			// Setting cut to 1 makes this branch run once; the selection is not cleared and
			// Game.idou stays 0.
			Map18R.cut = 1;
			//穴カバー
			XMLManager.write_xml("opendoor", "map185", 1, content);
		}
		//左の扉
		if (y > 480.0f && y <= 720.0f && x > 0.0f && x <= 80.0f
				&& Game.idou == 0 && Map18R.itemAlpha >= 1.0f) {
			// Reachable only once Map18R.itemAlpha has reached 1.0f.
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0, 0, 1f);
			XMLManager.write_xml("nowmap", "nowmap", 20, content);
			Game.idou = 1;
		}
		//右の扉
		if (y > 480.0f && y <= 720.0f && x > 560.0f && x <= 640.0f
				&& Game.idou == 0) {
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0, 0, 1f);
			XMLManager.write_xml("nowmap", "nowmap", 19, content);
			Game.idou = 1;
		}
		//下の扉
		if (y > 640.0f && y <= 720.0f && x > 200.0f && x <= 440.0f
				&& Game.idou == 0) {
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0, 0, 1f);
			XMLManager.write_xml("nowmap", "nowmap", 15, content);
			Game.idou = 1;
		}


	}
}
