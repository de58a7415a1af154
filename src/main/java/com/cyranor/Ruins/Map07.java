/*
 * Handles taps on map 7, which only moves between maps. Each region writes a target id to nowmap
 * and sets Game.idou, so no later region fires in the same tap.
 */
package com.cyranor.Ruins;

import android.content.Context;

import com.cyranor.framework.XMLManager;

public class Map07 {
	public static final void map07(float x,float y,Context content){
		//ここは移動系しかない
		//下
		if(y > 275 && y <= 535 && x > 245 && x <= 395&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			Game.idou=1;
			// The lower passage leads to map 14 once opendoor/map074 is 1, which Map13 sets when
			// its slot puzzle is solved; otherwise it leads to map 13.
			if(XMLManager.read_xml("opendoor", "map074",content)==1){
				XMLManager.write_xml("nowmap", "nowmap",14,content);
			}else{
				XMLManager.write_xml("nowmap", "nowmap",13,content);
			}
		}
		//上
		if(y > 145 && y <= 255 && x > 245 && x <= 365&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",10,content);
			Game.idou=1;
		}
		//左下
		if(y > 480 && y <= 720 && x > 0 && x <= 80&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",9,content);
			Game.idou=1;
		}
		//右下
		else if(y > 480 && y <= 720 && x > 560 && x <= 640&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",8,content);
			Game.idou=1;
		}
		//ユダ
		else if(y > 640 && y <= 720 && x > 200 && x <= 440&&Game.idou==0){
			Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
			XMLManager.write_xml("nowmap", "nowmap",1,content);
			Game.idou=1;
		}
		
		
	}
}
