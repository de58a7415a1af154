/*
 * Handles taps on this screen: the lid grants item14 once, moving it from 0 to 1 and filling
 * slot4, and four exits lead to nowmap 24, 23, 25 and 16.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.framework.XMLManager;

//工房だった場所
public class Map22 {
	public static final void map22(float x, float y, Context content) {
		//フタ
		if (y > 185.0f && y <= 390.0f && x > 435.0f && x <= 485.0f
				&& Game.idou == 0) {
			//モーターをまだ取っていないか調べる
			if (XMLManager.read_xml("item", "item14", content) == 0) {
				// Once item14 is 1, the check above fails, so the lid gives nothing on later taps.
				XMLManager.write_xml("item", "item14", 1, content);//モーターゲット
				XMLManager.write_xml("item", "slot4", 5, content);//スロットに入れる
				Assets.sp.play(Assets.itemget, 1f, 1f, 0,0,1f);
			}
		}
		//左の扉
		if (y > 480.0f && y <= 720.0f && x > 0.0f && x <= 80.0f
				&& Game.idou == 0) {
			// The exits form one else-if chain, so at most one exit fires per tap; the lid test
			// above is separate and runs first.
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0,0,1f);
			XMLManager.write_xml("nowmap", "nowmap", 24, content);
			Game.idou = 1;
		}else if (y > 480.0f && y <= 720.0f && x > 560.0f && x <= 640.0f
				&& Game.idou == 0) {
		//右の扉
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0,0,1f);
			XMLManager.write_xml("nowmap", "nowmap", 23, content);
			Game.idou = 1;
		}else if (y > 480.0f && y <= 560.0f && x > 200.0f && x <= 440.0f
				&& Game.idou == 0) {
		//上の扉
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0,0,1f);
			XMLManager.write_xml("nowmap", "nowmap", 25, content);
			Game.idou = 1;
		}else if (y > 640.0f && y <= 720.0f && x > 200.0f && x <= 440.0f
				&& Game.idou == 0) {
		//下の扉
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0,0,1f);
			XMLManager.write_xml("nowmap", "nowmap", 16, content);
			Game.idou = 1;
		}

	}
}
