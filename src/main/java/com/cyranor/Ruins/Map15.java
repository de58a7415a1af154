/*
 * Handles a tap on this screen by testing fixed x/y rectangles, each guarded by Game.idou == 0,
 * and reading or writing progress through XMLManager. The workbench takes selected item 9, and
 * later, once Map15R.movecount is at least 2, it moves opendoor map151 from 1 to 2. The switch
 * grants item10 only while Map15R.doorY is -200. Each exit writes nowmap and sets Game.idou to 1,
 * so later tests in the same call fail.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.Renderer.Map15R;
import com.cyranor.framework.XMLManager;

public class Map15 {
	public static final void map15(float x, float y, Context content) {
		//真中の作業台
		if (y > 370.0f && y <= 700.0f && x > 430.0f && x <= 615.0f
				&& Game.idou == 0) {
			//ロープを持っていたかどうか調べる
			if (XMLManager.read_xml("item", "selectitem", content) == 9) {
				// With 9 selected, the movecount branch is skipped for this tap; clearing the
				// selection lets the next workbench tap fall through to it.
				XMLManager.write_xml("item", "selectitem", 0, content);//セレクトをリセット
				XMLManager.write_xml("item", "item09", 2, content);//ロープを調べ済み
				XMLManager.write_xml("item", "slot2", 6, content);//スロットをリセット
				XMLManager.write_xml("opendoor", "map151", 1, content);//ロープで作業台に上れる
				Assets.sp.play(Assets.nunokakeru, 1f, 1f, 0, 0, 1f);
			}
			//ロープを作業台にかけて上ってるかどうか
			else if (Map15R.movecount >= 2) {
				//作業台を調べる（針金があるかどうか）
				if (XMLManager.read_xml("opendoor", "map151", content) == 1) {
					XMLManager.write_xml("opendoor", "map151", 2, content);//作業台は調べ済み
					Assets.sp.play(Assets.nunokakeru, 1f, 1f, 0, 0, 1f);
				}
			}
		}
		//スイッチ
		if (y > 565.0f && y <= 645.0f && x > 470.0f && x <= 550.0f
				&& Game.idou == 0) {
			// This rectangle lies inside the workbench one, so the workbench branch above runs
			// first on the same tap.
			if (XMLManager.read_xml("item", "item10", content) == 0) {
				//ドアが開いているかどうか調べる
				if (Map15R.doorY == -200) {
					XMLManager.write_xml("item", "item10", 1, content);//針金ゲット
					XMLManager.write_xml("item", "slot3", 5, content);//スロットに入れる
					Assets.sp.play(Assets.itemget, 1f, 1f, 0, 0, 1f);
				}
			}


		}
		//レバー
		if (y > 115.0f && y <= 235.0f && x > 485.0f && x <= 575.0f
				&& Game.idou == 0) {
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0, 0, 1f);
			XMLManager.write_xml("nowmap", "nowmap", 17, content);
			Game.idou = 1;

		}
		//台車
		if (y > 235.0f && y <= 460.0f && x > 255.0f && x <= 385.0f
				&& Game.idou == 0) {
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0, 0, 1f);
			XMLManager.write_xml("nowmap", "nowmap", 18, content);
			Game.idou = 1;

		}
		//左の扉
		if (y > 480.0f && y <= 720.0f && x > 0.0f && x <= 80.0f
				&& Game.idou == 0) {
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0, 0, 1f);
			XMLManager.write_xml("nowmap", "nowmap", 14, content);
			Game.idou = 1;

		}
	}
}
