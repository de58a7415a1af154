/*
 * Handles a tap on this screen, whose only target is the bottom exit, which writes nowmap 15 and
 * sets Game.idou to 1.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.framework.XMLManager;

public class Map17 {

	public static final void map17(float x, float y, Context content) {
		//下の扉
		if (y > 640.0f && y <= 720.0f && x > 200.0f && x <= 440.0f
				&& Game.idou == 0) {
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0, 0, 1f);
			XMLManager.write_xml("nowmap", "nowmap", 15, content);
			Game.idou = 1;
		}
	}
}
