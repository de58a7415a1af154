/*
 * Handles taps on this screen in two phases read from Map21R: while open and sound are both 0,
 * four dial squares each step a stored opendoor value; once open is 1, a slot in the chest
 * exchanges one item and a second spot grants item11. The chest slot holds at most one item:
 * opendoor map212 records which of item10, item12 or item13 is inside, and while it is nonzero a
 * tap returns that item instead of taking another. The bottom exit to nowmap 18 is tested in every
 * phase.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.Renderer.Map21R;
import com.cyranor.framework.XMLManager;

public class Map21 {
	/**
	 * Scratch copies of the dial values; each tap rereads the stored value, so the XML store
	 * remains the source of truth.
	 */
	private static int dial181;
	private static int dial182;
	private static int dial183;
	private static int dial184;
	
	public static int abc = 0;

	public static final void map21(float x, float y, Context content) {
		
		// Both Map21R flags must be 0; once open becomes 1, the dials no longer respond.
		if (Map21R.open == 0&&Map21R.sound == 0) {
			//	ダイヤル
			if (y > 175.0f && y <= 305.0f && x > 175.0f && x <= 305.0f
					&& Game.idou == 0) {
				Assets.sp.play(Assets.kachi4502, 1f, 1f, 0,0,1f);//数字を一個カウントアップ
				dial181 = XMLManager.read_xml("opendoor", "map181", content);//制限とおす為の小細工
				dial181++;
				// A stored 5 becomes 6 here and wraps to 0, so each dial cycles through 0–5.
				if (dial181 > 5) {
					dial181 = 0;
				}
				XMLManager.write_xml("opendoor", "map181", dial181, content);
			}
			if (y > 175.0f && y <= 305.0f && x > 335.0f && x <= 465.0f
					&& Game.idou == 0) {
				Assets.sp.play(Assets.kachi4502, 1f, 1f, 0,0,1f);//数字を一個カウントアップ
				dial182 = XMLManager.read_xml("opendoor", "map182", content);//制限とおす為の小細工
				dial182++;
				if (dial182 > 5) {
					dial182 = 0;
				}
				XMLManager.write_xml("opendoor", "map182", dial182, content);
			}
			if (y > 335.0f && y <= 465.0f && x > 175.0f && x <= 305.0f
					&& Game.idou == 0) {
				Assets.sp.play(Assets.kachi4502, 1f, 1f, 0,0,1f);//数字を一個カウントアップ
				dial183 = XMLManager.read_xml("opendoor", "map183", content);//制限とおす為の小細工
				dial183++;
				if (dial183 > 5) {
					dial183 = 0;
				}
				XMLManager.write_xml("opendoor", "map183", dial183, content);
			}
			if (y > 335.0f && y <= 465.0f && x > 335.0f && x <= 465.0f
					&& Game.idou == 0) {
				Assets.sp.play(Assets.kachi4502, 1f, 1f, 0,0,1f);//数字を一個カウントアップ
				dial184 = XMLManager.read_xml("opendoor", "map184", content);//制限とおす為の小細工
				dial184++;
				if (dial184 > 5) {
					dial184 = 0;
				}
				XMLManager.write_xml("opendoor", "map184", dial184, content);
			}
		}
			//宝箱
			if (Map21R.open == 1) {
				//アイテム入れ替え用
				if (y > 455.0f && y <= 560.0f && x > 220.0f && x <= 420.0f
						&& Game.idou == 0) {
						//アイテムを入れ替える場所を調べる
						if (XMLManager.read_xml("opendoor", "map212", content) != 0) {//アイテム入れ替えが終わってる時
							// Hands the stored item back as state 1, refills its slot and clears
							// map212; a value outside 1–3 matches no case, so nothing changes.
							switch(XMLManager.read_xml("opendoor", "map212", content)){
								case 1:
									Assets.sp.play(Assets.itemget, 1f, 1f, 0,0,1f);
									XMLManager.write_xml("item", "item10", 1, content);//スイッチ穴をゲット
									XMLManager.write_xml("item", "slot3", 5, content);//スイッチ穴をスロットに入れる
									XMLManager.write_xml("opendoor", "map212", 0, content);//変数クリア
									break;
								case 2:
									Assets.sp.play(Assets.itemget, 1f, 1f, 0,0,1f);
									XMLManager.write_xml("item", "item12", 1, content);//カバンをゲット
									XMLManager.write_xml("item", "slot1", 7, content);//スロット入れ替え
									XMLManager.write_xml("opendoor", "map212", 0, content);//変数クリア
									break;
								case 3:
									Assets.sp.play(Assets.itemget, 1f, 1f, 0,0,1f);
									XMLManager.write_xml("item", "item13", 1, content);//アイテムをゲット
									XMLManager.write_xml("item", "slot2", 7, content);//アイテムをスロットに入れる
									XMLManager.write_xml("opendoor", "map212", 0, content);//変数クリア
									break;
								}
						}else if(XMLManager.read_xml("item", "selectitem", content) == 10||	//選んだアイテムを見る
								XMLManager.read_xml("item", "selectitem", content) == 12||	//選んだアイテムを見る
								XMLManager.read_xml("item", "selectitem", content) == 13){	//選んだアイテムを見る
							// Stores the selected item: map212 gets 1, 2 or 3, the item becomes
							// state 2 and its slot is overwritten; the sound and selection reset
							// below run for all three cases.
							switch(XMLManager.read_xml("item", "selectitem", content)){
								case 10:
									XMLManager.write_xml("opendoor", "map212", 1, content);//一度入れ替え済みにする
									XMLManager.write_xml("item", "item10", 2, content);//スイッチ穴をエンプティに変える
									XMLManager.write_xml("item", "slot3", 6, content);//スイッチ穴をスロットから消す
									break;
								case 12:
									XMLManager.write_xml("opendoor", "map212", 2, content);//一度入れ替え済みにする
									XMLManager.write_xml("item", "item12", 2, content);//カバンをエンプティに変える
									XMLManager.write_xml("item", "slot1", 8, content);//カバンをスロットから消す
									break;
								case 13:
									XMLManager.write_xml("opendoor", "map212", 3, content);//一度入れ替え済みにする
									XMLManager.write_xml("item", "item13", 2, content);//アイテムをエンプティに変える
									XMLManager.write_xml("item", "slot2", 8, content);//アイテムをスロットから消す
									break;
								}
							Assets.sp.play(Assets.fultu, 1f, 1f, 0,0,1f);//ふットんダ
							XMLManager.write_xml("item", "selectitem", 0, content);//セレクトをリセット
							XMLManager.write_xml("item", "selectslot", 0, content);//スロットセレクトをリセット
						}

					}
				//扇子
				if (Map21R.amenohuta == 450.0f && y > 277.0f && y <= 424.0f && x > 248.0f && x <= 393.0f
						&& Game.idou == 0) {
					// This spot needs Map21R.amenohuta to be exactly 450.0f, and it grants item11
					// only from state 0, so Map16's later state 2 keeps it from being given again.
					if (XMLManager.read_xml("item", "item11", content) == 0) {//未調べ状態なら
						Assets.sp.play(Assets.itemget, 1f, 1f, 0,0,1f);
						XMLManager.write_xml("item", "item11", 1, content);//酸ゲット
						XMLManager.write_xml("item", "slot4", 3, content);//スロットに酸を入れる
					}
				}

			}
			
			//下の扉
			if (y > 640.0f && y <= 720.0f && x > 200.0f && x <= 440.0f
					&& Game.idou == 0) {
				Assets.sp.play(Assets.sentaku, 1f, 1f, 0,0,1f);
				XMLManager.write_xml("nowmap", "nowmap", 18, content);
				Game.idou = 1;
			}
		}

	}
