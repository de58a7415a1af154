/*
 * Holds one shared SoundPool and a set of static sound IDs. Each ID stays 0 until a sound is
 * loaded into it. Game plays Assets.sentaku through Assets.sp.
 */
package com.cyranor.Ruins;

import android.media.AudioManager;
import android.media.SoundPool;

public class Assets {

	/**
	 * Allows up to 60 streams at once on the music stream. The activities route the volume keys to
	 * that stream with setVolumeControlStream.
	 */
	public static SoundPool sp = new SoundPool(60, AudioManager.STREAM_MUSIC, 0);

	public static int sentaku = 0;
	public static int itemget = 0;
	public static int donn = 0;
	public static int kachi4502 = 0;
	public static int kokon = 0;
	public static int kachi4501 = 0;
	public static int shaaaa = 0;
	public static int water = 0;
	public static int shaa = 0;
	public static int stoneatk = 0;
	public static int fultu = 0;
	public static int step = 0;
	public static int gattan = 0;
	public static int nunokakeru = 0;
	public static int kacya = 0;
	public static int syakin = 0;
	public static int nnnun = 0;
	public static int sakebi = 0;
	public static int yes = 0;
	public static int haaa = 0;
	public static int hyun = 0;
	public static int hyuuunn = 0;
	public static int yeehaw = 0;
	public static int tarubokan = 0;

}
