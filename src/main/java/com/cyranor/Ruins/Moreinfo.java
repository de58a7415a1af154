/*
 * Shows an info screen drawn by an OpenGL renderer, with a banner ad layout placed over it, and
 * turns touches into actions. Each touch is scaled into a 640x960 layout space. Three icon areas
 * open store pages as soon as they are pressed. Two wide buttons are only highlighted through the
 * renderer on press and act only on release. The intentok field carries which button was pressed
 * from the down event to the move and up events, and onResume clears it. Releasing the website
 * button opens a browser, while releasing the title button or pressing back returns to
 * MainActivity; each then closes this screen.
 */
package com.cyranor.Ruins;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.cyranor.Renderer.MoreinfoR;
import com.cyranor.framework.XMLManager;

public class Moreinfo extends Activity {
	private FrameLayout mLayout;
	private int sentaku;
	private int loadmap;
	private MoreinfoR mRenderer;
	/**
	 * Up to four streams on the music stream; the pool is released in onDestroy, so nothing may be
	 * played after that.
	 */
	SoundPool sp =new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	private int intentnow = 0;
	private int intentok = 0;
    GLSurfaceView mGLSurfaceView;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        loadmap = XMLManager.read_xml("nowmap", "nowmap", this);

		 //ステータスバー非表示
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//タイトルバー非表示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//サウンド管理
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		//背景を取得
		mRenderer = new MoreinfoR(this);

		// The GL surface becomes the base content and the inflated layout is then added on top
		// with addContentView; the title feature request above must come before any content is
		// set.
		mGLSurfaceView = new GLSurfaceView(this);
		mGLSurfaceView.setRenderer(mRenderer);
		setContentView(mGLSurfaceView);


		View view = getLayoutInflater().inflate(R.layout.main, null);
		// The bottom padding uses the margin that the start screen stored under
		// "display"/"yohaku".
		addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		//　parent FrameLayout に保存済みの余白でパディングを設定
		view.setPadding(0, 0, 0, XMLManager.read_xml("display", "yohaku", this));
		//　広告配置
		LinearLayout layout = findViewById(R.id.ad_layout);
		//　広告インスタンス作成
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		//　指定したViewにあとから広告を設置する
		layout.addView(adView);
		//　広告読み込み
	    adView.loadAd(new AdRequest());

		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		//サウンドのロード
		sentaku = sp.load(this, R.raw.sentaku, 1);
	}


	@Override
	//中断時
	public void onPause() {
		super.onPause();
		mGLSurfaceView.onPause();
	}
	public void onResume(){
		super.onResume();
		mGLSurfaceView.onResume();
		intentnow=0; intentok =0; //連打防止フラグ
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees the loaded sound, so the sentaku id is no longer playable.
		sp.release();
	}

	//入力管理
	public boolean onTouchEvent(MotionEvent event) {
		float x, y;
		// Maps the screen point into 640x960 space, e.g. with offset 0 and Global.mWidth 320, a
		// touch at x=160 becomes 320.
		x = (event.getX() - Global.mOffsetX) / Global.mWidth * 640;
		y = (event.getY() - Global.mOffsetY) / Global.mHeight * 960; //オリジナルサイズに変換
		//あてはまる処理
		switch (event.getAction()) {
		//押されたとき
		case MotionEvent.ACTION_DOWN:
			//Pinboo
			if( y > 413  && y <= 527 && x > 123 && x <= 237){
				// Icon areas have no break, so after launching, control falls through to the
				// button checks and ends by clearing intentok.
				if(intentnow == 0){
				Uri uri = Uri.parse("market://details?id=com.pinboo.cyranor");
				Intent Pinboo = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(Pinboo);
				}
			}
			//DOOORS
			if( y > 413  && y <= 527 && x > 263 && x <= 377){
				if(intentnow == 0){
				Uri uri = Uri.parse("market://details?id=com.cyranor.DOOORS");
				Intent DOOORS = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(DOOORS);
				}
			}
			//GAROU
			if( y > 413  && y <= 527 && x > 403 && x <= 517){
				if(intentnow == 0){
				Uri uri = Uri.parse("market://details?id=com.cyranor.GAROU");
				Intent GAROU = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(GAROU);
				}
			}
			//Webサイト
			if( y > 655  && y <= 741 && x > 75 && x <= 565){
				if(intentnow == 0){
				mRenderer.touched(1);
				intentok = 1;
				// Leaving here skips the reset below, so intentok keeps 1 for the move and up
				// handlers.
				break;
				}
			}
			//タイトル
			if(y > 753  && y <= 839 && x > 75 && x <= 565){
				if(intentnow == 0){
				mRenderer.touched(2);
				intentok = 2;
				break;
				}
			}
			// Reached when neither wide button was hit, so a later release triggers nothing.
			intentok = 0;
			break;
		//離されたとき
		case MotionEvent.ACTION_UP:
			//Webサイト
			if(y > 655  && y <= 741 && x > 75 && x <= 565 && intentok == 1 ){
			sp.play(sentaku, 1.0F, 1.0F, 0, 0, 1.0F);
			mRenderer.touched(0);
			Uri uri = Uri.parse("http://studio.example/");
			Intent browser = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(browser);
			// Closes this screen after the browser is started.
			finish();
			}

			//たいとる
		    else	if (y > 753  && y <= 839 && x > 75 && x <= 565 && intentok == 2) {
			sp.play(sentaku, 1.0F, 1.0F, 0, 0, 1.0F);
			mRenderer.touched(0);
			startActivity(new Intent(getApplication(), MainActivity.class));
			finish();
			}
		    else
		    {
		    	   // Clears the highlight and the pending press for a release outside the pressed
		    	   // button.
		    	   mRenderer.touched(0);
		    	  intentok = 0;
		    }
		    break;
		//動いたとき
		case MotionEvent.ACTION_MOVE:
			//Webサイト
			if(y > 655  && y <= 741 && x > 75 && x <= 565 && intentok == 1 ){
				// While moving, the highlight stays only over the pressed button, showing whether
				// a release would act.
				mRenderer.touched(1);
			}
			//たいとる
			else if(y > 753  && y <= 839 && x > 75 && x <= 565 && intentok == 2){
				mRenderer.touched(2);
			}else{
					mRenderer.touched(0);
		    }
			break;
	    default:
	    	break;
		}
		return false;
	}

	@Override
	//キー入力
	public boolean dispatchKeyEvent(KeyEvent event) {
		//ホームに帰還
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			sp.play(sentaku, 1.0F, 1.0F, 0, 0, 1.0F);
	   		startActivity(new Intent(getApplication(), MainActivity.class));
			finish();
	      // Consuming the back key stops the default handling from also closing the activity.
	      return true;
	    }
		return super.dispatchKeyEvent(event);
	}

}
