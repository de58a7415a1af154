/*
 * Lazily loads the game's sound effects for a given stage through Assets.sp and keeps each
 * returned ID in a static Assets field, using 0 to mean "not loaded yet". The item and selection
 * sounds are loaded on every call. A switch on the stage number then adds that stage's own sounds,
 * and stages without a case get only those two. Each field is checked before loading, so calling
 * this on every stage entry loads each sound once and shares it across stages.
 */
package com.cyranor.framework;

import android.content.Context;

import com.cyranor.Ruins.Assets;
import com.cyranor.Ruins.R;

public class Soundck {
	/**
	 * Assets.sp must exist before the first call. thisstage is the Context passed to each load
	 * along with the raw resource ID. A load that returns 0 leaves its field at 0, so the next
	 * call tries that sound again.
	 */
	public static void soundcheck(int stagenum,Context thisstage){
	
		// These two come before the switch, so every stage number has them, including numbers with
		// no case.
		if(Assets.itemget==0){
			Assets.itemget = Assets.sp.load(thisstage,R.raw.getitem,1);
		}
		if(Assets.sentaku==0){
			Assets.sentaku = Assets.sp.load(thisstage,R.raw.sentaku,1);
		}
	
		// Example: entering stage 16 after stage 1 skips donn, which stage 1 already set. It loads
		// nnnun, sakebi, yes, haaa and tarubokan only if each is still 0.
		switch(stagenum){
		case 1:
			if(Assets.donn==0){
				Assets.donn = Assets.sp.load(thisstage,R.raw.donn,1);
			}
			if(Assets.stoneatk==0){
				Assets.stoneatk = Assets.sp.load(thisstage,R.raw.stoneatk,1);
			}
			if(Assets.fultu==0){
				Assets.fultu = Assets.sp.load(thisstage,R.raw.fultu,1);
			}
			if(Assets.kachi4501==0){
				Assets.kachi4501 = Assets.sp.load(thisstage,R.raw.kachi4501,1);
			}
			if(Assets.shaaaa==0){
				Assets.shaaaa = Assets.sp.load(thisstage,R.raw.shaaaa,1);
			}
			if(Assets.kokon==0){
				Assets.kokon = Assets.sp.load(thisstage,R.raw.kokon,1);
			}
			break;
		case 5:
			// kokon is also requested by stage 1, so if that stage ran first only water is loaded
			// here.
			if(Assets.kokon==0){
				Assets.kokon = Assets.sp.load(thisstage,R.raw.kokon,1);
			}
			if(Assets.water==0){
				Assets.water = Assets.sp.load(thisstage,R.raw.water,1);
			}
		    break;
		case 6:
			if(Assets.step==0){
				Assets.step = Assets.sp.load(thisstage,R.raw.step,1);
			}
			break;
		case 11:
			if(Assets.kachi4502==0){
				Assets.kachi4502 = Assets.sp.load(thisstage,R.raw.kachi4502,1);
			}
			if(Assets.gattan==0){
				Assets.gattan = Assets.sp.load(thisstage,R.raw.gattan,1);
			}
			break;
		case 12:
			if(Assets.shaa==0){
				Assets.shaa = Assets.sp.load(thisstage,R.raw.shaa,1);
			}
			break;
		case 13:
			if(Assets.donn==0){
				Assets.donn = Assets.sp.load(thisstage,R.raw.donn,1);
			}
			if(Assets.shaaaa==0){
				Assets.shaaaa = Assets.sp.load(thisstage,R.raw.shaaaa,1);
			}
			break;
		case 15:
			if(Assets.nunokakeru==0){
				Assets.nunokakeru = Assets.sp.load(thisstage,R.raw.nunokakeru,1);
			}
			break;
		case 16:
			if(Assets.donn==0){
				Assets.donn = Assets.sp.load(thisstage,R.raw.donn,1);
			}
			if(Assets.nnnun==0){
				Assets.nnnun = Assets.sp.load(thisstage,R.raw.nnnun,1);
			}
			if(Assets.sakebi==0){
				Assets.sakebi = Assets.sp.load(thisstage,R.raw.sakebi,1);
			}
			if(Assets.yes==0){
				Assets.yes = Assets.sp.load(thisstage,R.raw.yes,1);
			}
			if(Assets.haaa==0){
				Assets.haaa = Assets.sp.load(thisstage,R.raw.haaa,1);
			}
			if(Assets.tarubokan==0){
				Assets.tarubokan = Assets.sp.load(thisstage,R.raw.tarubokan,1);
			}
			break;
		case 18:
			if(Assets.syakin==0){
				Assets.syakin = Assets.sp.load(thisstage,R.raw.syakin,1);
			}
			break;
		case 19:
			// gattan is shared with stages 11, 20 and 21, and shaa with stages 12 and 27;
			// whichever of these stages runs first loads them.
			if(Assets.gattan==0){
				Assets.gattan = Assets.sp.load(thisstage,R.raw.gattan,1);
			}
			if(Assets.shaa==0){
				Assets.shaa = Assets.sp.load(thisstage,R.raw.shaa,1);
			}
			break;
		case 20:
			if(Assets.gattan==0){
				Assets.gattan = Assets.sp.load(thisstage,R.raw.gattan,1);
			}
			break;
		case 21:
			if(Assets.kachi4502==0){
				Assets.kachi4502 = Assets.sp.load(thisstage,R.raw.kachi4502,1);
			}
			if(Assets.kacya==0){
				Assets.kacya = Assets.sp.load(thisstage,R.raw.kacya,1);
			}
			if(Assets.gattan==0){
				Assets.gattan = Assets.sp.load(thisstage,R.raw.gattan,1);
			}
			if(Assets.fultu==0){
				Assets.fultu = Assets.sp.load(thisstage,R.raw.fultu,1);
			}
			break;
		case 24:
			if(Assets.syakin==0){
				Assets.syakin = Assets.sp.load(thisstage,R.raw.syakin,1);
			}
			if(Assets.kachi4502==0){
				Assets.kachi4502 = Assets.sp.load(thisstage,R.raw.kachi4502,1);
			}
			break;
		case 25:
			if(Assets.fultu==0){
				Assets.fultu = Assets.sp.load(thisstage,R.raw.fultu,1);
			}
			break;
		case 26:
			if(Assets.kachi4501==0){
				Assets.kachi4501 = Assets.sp.load(thisstage,R.raw.kachi4501,1);
			}
			if(Assets.hyun==0){
				Assets.hyun = Assets.sp.load(thisstage,R.raw.hyun,1);
			}
			if(Assets.fultu==0){
				Assets.fultu = Assets.sp.load(thisstage,R.raw.fultu,1);
			}
			if(Assets.hyuuunn==0){
				Assets.hyuuunn = Assets.sp.load(thisstage,R.raw.hyuuunn,1);
			}
			if(Assets.yeehaw==0){
				Assets.yeehaw = Assets.sp.load(thisstage,R.raw.yeehaw,1);
			}
			break;
		case 27:
			if(Assets.shaaaa==0){
				Assets.shaaaa = Assets.sp.load(thisstage,R.raw.shaaaa,1);
			}
			if(Assets.kachi4501==0){
				Assets.kachi4501 = Assets.sp.load(thisstage,R.raw.kachi4501,1);
			}
			if(Assets.shaa==0){
				Assets.shaa = Assets.sp.load(thisstage,R.raw.shaa,1);
			}
			break;
		}
		
	}

}
