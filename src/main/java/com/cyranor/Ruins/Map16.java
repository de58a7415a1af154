/*
 * Handles taps on this screen: a sound while Map16R.fire_end_count is below 10, a one-time
 * reaction at the figure on the left chosen by the selected item, and two exits, the upper one
 * only after fire_end_count reaches 10.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.Renderer.Map16R;
import com.cyranor.framework.XMLManager;

//oyaji
public class Map16 {

	public static final void map16(float x, float y, Context content) {
		//炎のところ
		if (y > 120.0f && y <= 470.0f && x > 240.0f && x <= 400.0f&& 
				Game.idou ==0 && Map16R.fire_end_count < 10) {
				Assets.sp.play(Assets.donn, 1f, 1f, 0,0,1f);
			}
		// Guarded by Map16R.oyaji == 0, so once any case sets oyaji to 1 or 2, further taps here
		// do nothing; with no item selected, the default case runs.
		if (y > 375.0f && y <= 685.0f && x > 20.0f && x <= 235.0f&& 
				Game.idou ==0 && Map16R.oyaji == 0) {
			//セレクト番号を調べる
			switch(XMLManager.read_xml("item", "selectitem", content)){	
			case 8://はんまー・・・oyajiのセリフ
				Map16R.oyaji = 1;//オヤジが起き上がる
				Assets.sp.play(Assets.sakebi, 1f, 1f, 0,0,1f);
				break;
			// Only this case clears the selection and spends item11, setting it to 2 after Map21
			// set it to 1, and raises opendoor map161.
			case 11://酸・・・oyajiが消える・消えたかごを出す
				Map16R.oyaji = 2;//オヤジが死ぬ
				Assets.sp.play(Assets.yes, 1f, 1f, 0,0,1f);
				XMLManager.write_xml("item", "selectitem", 0, content);//セレクトをリセット
				XMLManager.write_xml("item", "selectslot", 0, content);//スロットセレクトをリセット

				XMLManager.write_xml("item", "item11", 2, content);//酸を調べ済みにする
				
				XMLManager.write_xml("item", "slot4", 4, content);//スロットをリセット
				XMLManager.write_xml("opendoor", "map161", 1, content);//消えたかごが現れる
				break;
			default://死亡フラグ
				Map16R.oyaji = 1;//オヤジが起き上がる
				Assets.sp.play(Assets.nnnun, 1f, 1f, 0,0,1f);
				break;
				}

			}
		//右の扉
		if (y > 480.0f && y <= 720.0f && x > 560.0f && x <= 640.0f
				&& Game.idou == 0) {
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0,0,1f);
			XMLManager.write_xml("nowmap", "nowmap", 14, content);
			Game.idou = 1;
		}
		//上の扉（炎が消えた後）
		else if (y > 480.0f && y <= 560.0f && x > 200.0f && x <= 440.0f
				&& Game.idou == 0 && Map16R.fire_end_count >= 10) {
			Assets.sp.play(Assets.sentaku, 1f, 1f, 0,0,1f);
			XMLManager.write_xml("nowmap", "nowmap", 22, content);
			Game.idou = 1;
		}

	}
}
