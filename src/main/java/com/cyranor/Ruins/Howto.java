/*
 * Shows the how-to-play screen, drawn by a HowtoR renderer on a GLSurfaceView with an ad banner
 * layout stacked over it, and returns to MainActivity through one on-screen button or the back
 * key. Touch positions are scaled into a 640x960 reference space using the offsets and size kept
 * in Global, so the button band (x 75..565, y 753..839) stays fixed on any screen size. A press
 * inside the band arms intentok and highlights the button through touched(1), and each move keeps
 * the highlight in step with the finger. A release inside the band while armed plays the select
 * sound, starts MainActivity and finishes this activity.
 */
package com.cyranor.Ruins;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.cyranor.Renderer.HowtoR;
import com.cyranor.framework.XMLManager;

public class Howto extends Activity {
	GLSurfaceView mGLSurfaceView;
	private HowtoR mRenderer;
	private FrameLayout mLayout;
	/**
	 * Up to four sounds can play at once on the music stream; the pool is released in onDestroy,
	 * so the sentaku sound id is only playable between onCreate and onDestroy.
	 */
	SoundPool sp = new SoundPool(4,AudioManager.STREAM_MUSIC, 0);
	private int sentaku;
	private int loadmap;
	private int intentnow = 0; 
	/**
	 * Set to 1 only by a press that starts on the button; a release navigates only when it is 1,
	 * so a finger that lands elsewhere and slides onto the button does nothing.
	 */
	private int intentok = 0; //イベント判定に使う

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadmap = XMLManager.read_xml("nowmap", "nowmap", this);
        //fullscreen
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView, which is why this call comes
		// before it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
        mRenderer = new HowtoR(this);
        mGLSurfaceView = new GLSurfaceView(this);
        mGLSurfaceView.setRenderer(mRenderer);
        setContentView(mGLSurfaceView);
        //広告用レイアウトを重ねて表示
        View addView = getLayoutInflater().inflate(R.layout.main, null);
        addContentView(addView, new LayoutParams(
               LayoutParams.FILL_PARENT,
               LayoutParams.FILL_PARENT));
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
        	if(y > 753.0f && y <= 839.0f && x > 75.0f && x <= 565.0f && intentnow == 0){
        		mRenderer.touched(1);
        		intentok = 1;
        	}
        	else{
        		intentok = 0;
        	}
        	break;
        case MotionEvent.ACTION_UP:
        if(y > 753.0f && y <= 839.0f && x > 75.0f && x <= 565.0f && intentok == 1){
     	   sp.play(sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
     	   mRenderer.touched(0);
	       startActivity(new Intent(getApplication(),MainActivity.class));
	       finish();
        }
        else{
        	mRenderer.touched(0);
        	intentok = 0;
        }
            break;
        case MotionEvent.ACTION_MOVE:
        	if(y > 753.0f && y <= 839.0f && x > 75.0f && x <= 565.0f && intentok == 1){
        		mRenderer.touched(1);
        	}
        	else{
        		mRenderer.touched(0);
        	}
            break;
        }
        return false;
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        // Acting on ACTION_DOWN only makes the sound and navigation happen once per press;
        // returning true keeps the default back handling from also running.
        if ((e.getKeyCode() == KeyEvent.KEYCODE_BACK) && (e.getAction() == KeyEvent.ACTION_DOWN)) {
            // 戻るボタン処理
        	sp.play(sentaku, 1.0f, 1.0f, 0, 0, 1.0f);
    	    startActivity(new Intent(getApplication(),MainActivity.class));
    	    finish();
            return true;
        }
        return super.dispatchKeyEvent(e);
    }
    
}
