/*
 * Runs the title menu: it registers itself in Global.mainActivity, draws through MyRenderer on a
 * GLSurfaceView with an ad banner layout overlaid, and maps touches into a 640x960 reference
 * space. Four stacked buttons share x 75..565 and sit in the y bands 460..545, 557..643, 655..741
 * and 753..839. A press records the button number in intentok and highlights it, a move keeps the
 * highlight only while the finger stays on that same button, and a release on the armed button
 * acts on it. Buttons 1 and 2 start Game (a fresh start or a continue), 3 opens Howto and 4 opens
 * Moreinfo; each launch finishes this activity.
 */
package com.cyranor.Ruins;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.cyranor.Renderer.Map26R;
import com.cyranor.Renderer.MyRenderer;
import com.cyranor.framework.XMLManager;

public class MainActivity extends Activity {
	GLSurfaceView mGLSurfaceView;
	private MyRenderer mRenderer;
	private FrameLayout mLayout;
	SoundPool sp = new SoundPool(4,AudioManager.STREAM_MUSIC, 0);
	private int sentaku;
	private int loadmap;
	private int intentnow = 0; 
	/**
	 * Holds the button number 1..4 where the current press began, or 0; release and move compare
	 * against it so only the button first pressed can fire.
	 */
	private int intentok = 0; //イベント判定に使う

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before any other setup, so the static reference is set from the start of
        // onCreate.
        Global.mainActivity = this;
        loadmap = XMLManager.read_xml("nowmap", "nowmap", this);
        //fullscreen
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
        mRenderer = new MyRenderer(this);
        mGLSurfaceView = new GLSurfaceView(this);
        mGLSurfaceView.setRenderer(mRenderer);
        setContentView(mGLSurfaceView);
        //広告用レイアウトを重ねて表示
        View addView = getLayoutInflater().inflate(R.layout.main, null);
        addContentView(addView, new LayoutParams(
               LayoutParams.FILL_PARENT,
               LayoutParams.FILL_PARENT));
        // Bottom padding taken from the stored "yohaku" display value lifts the overlaid layout's
        // content by that many pixels.
        addView.setPadding(0, 0, 0, XMLManager.read_xml("display", "yohaku", this));
        
        //banner
		LinearLayout layout = findViewById(R.id.ad_layout);
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		layout.addView(adView);
		adView.loadAd(new AdRequest());
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sentaku = sp.load(this, R.raw.sentaku, 1);
    }
    
    @Override
    public void onPause(){
    	super.onPause();
    	mGLSurfaceView.onPause();
    }

    @Override
    public void onResume(){
    	super.onResume();
    	mGLSurfaceView.onResume();
    	intentnow = 0; 
    	intentok = 0;
    }

    @Override
    public void onDestroy(){
    	super.onDestroy();
    	sp.release();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // タッチ位置を640x960の基準座標に変換する
    	final float x = ((event.getX() - Global.mOffsetX) / Global.mWidth) * 640.0f;
        final float y = ((event.getY() - Global.mOffsetY) / Global.mHeight) * 960.0f;
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
        	// The bands leave gaps of about 12 units, e.g. y 550 falls between buttons 1 and 2, so
        	// a press there sets intentok to 0 and no button fires.
        	if(y > 460.0f && y <= 545.0f && x > 75.0f && x <= 565.0f && intentnow == 0){
        		mRenderer.touched(1);
        		intentok = 1;
        	}
        	else if(y > 557.0f && y <= 643.0f && x > 75.0f && x <= 565.0f && intentnow == 0){
        		mRenderer.touched(2);
        		intentok = 2;
        	}
        	else if(y > 655.0f && y <= 741.0f && x > 75.0f && x <= 565.0f && intentnow == 0){
        		mRenderer.touched(3);
        		intentok = 3;
        	}
        	else if(y > 753.0f && y <= 839.0f && x > 75.0f && x <= 565.0f && intentnow == 0){
        		mRenderer.touched(4);
        		intentok = 4;
        	}
        	else{
        		intentok = 0;
        	}
        	break;
        case MotionEvent.ACTION_UP:
        if(y > 460.0f && y <= 545.0f && x > 75.0f && x <= 565.0f && intentok == 1){
     	   sp.play(sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
     	   // New game: the item, itemdetail and opendoor stores are reset, nowmap is set to 1 and
     	   // the Map26R state is reset before Game starts, so play begins on map 1 with those
     	   // stores reset.
     	   XMLManager.reset_xml("item", this);
     	   XMLManager.reset_xml("itemdetail", this);
     	   XMLManager.reset_xml("opendoor", this);
    	   XMLManager.write_xml("nowmap", "nowmap", 1, this);
    	   Map26R.map26R_reset(this);
    	   startActivity(new Intent(getApplication(),Game.class));
    	   finish();
        }
	    else if(y > 557.0f && y <= 643.0f && x > 75.0f && x <= 565.0f && intentok == 2){
	    	sp.play(sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
	    	// Continue: the item and opendoor stores and nowmap stay as saved; only itemdetail and
	    	// the Map26R state are reset.
	    	XMLManager.reset_xml("itemdetail", this);
	    	Map26R.map26R_reset(this);
	    	startActivity(new Intent(getApplication(),Game.class));
	    	finish();
	    }
	    else if(y > 655.0f && y <= 741.0f && x > 75.0f && x <= 565.0f && intentok == 3){
	    	sp.play(sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
	    	startActivity(new Intent(getApplication(),Howto.class));
	        finish();
	    }
	    else if(y > 753.0f && y <= 839.0f && x > 75.0f && x <= 565.0f && intentok == 4){
	    	sp.play(sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
	    	startActivity(new Intent(getApplication(),Moreinfo.class));
	        finish();            	
	    }
	    else{
        	// intentok is left as is here; the next ACTION_DOWN always overwrites it.
        	mRenderer.touched(0);
        }
            break;
        case MotionEvent.ACTION_MOVE:
        	if(y > 460.0f && y <= 545.0f && x > 75.0f && x <= 565.0f && intentok == 1){
        		mRenderer.touched(1);
        	}
        	else if(y > 557.0f && y <= 643.0f && x > 75.0f && x <= 565.0f && intentok == 2){
        		mRenderer.touched(2);
        	}
        	else if(y > 655.0f && y <= 741.0f && x > 75.0f && x <= 565.0f && intentok == 3){
        		mRenderer.touched(3);
        	}
        	else if(y > 753.0f && y <= 839.0f && x > 75.0f && x <= 565.0f && intentok == 4){
        		mRenderer.touched(4);
        	}
        	else{
        		mRenderer.touched(0);
        	}
            break;
        }
        return false;
    }
    
    
}
