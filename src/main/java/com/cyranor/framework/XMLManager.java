/*
 * Stores, reads and clears single int values in a private SharedPreferences file named by the
 * caller, one key per value.
 */
package com.cyranor.framework;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class XMLManager extends Activity{
	
	public static final void write_xml(String filename,String write,int number,Context thisbase) {
		    // XMLの呼べるところまで(リソース)
		    SharedPreferences pref = thisbase.getSharedPreferences(filename,MODE_PRIVATE);
		    SharedPreferences.Editor editor = pref.edit();
		    editor.putInt(write, number);
		    // commit writes before returning, so a read_xml straight after sees the new value.
		    editor.commit();
		}
	public static final int read_xml(String filename,String read,Context thisbase) {
		    // XMLの呼べるところまで(リソース)
		    SharedPreferences pref = thisbase.getSharedPreferences(filename,MODE_PRIVATE);
			// A missing key reads as 0, so an unset key and a stored 0 cannot be told apart.
			return pref.getInt(read, 0);
		}
	public static final void reset_xml(String filename,Context thisbase){
		    // XMLの呼べるところまで(リソース)
		    SharedPreferences pref = thisbase.getSharedPreferences(filename,MODE_PRIVATE);
		    SharedPreferences.Editor editor = pref.edit();
		    // Removes every key in the file, after which read_xml returns 0 for any key in it.
		    editor.clear().commit();
		
	}
}
