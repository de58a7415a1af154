/*
 * Shows the ending screen. A GLSurfaceView draws through ClearR, with an ad banner layout laid
 * over it. Accelerometer readings, registered in onResume and unregistered in onPause, are passed
 * to ClearR.ballmove. The ending music player is created in onCreate, released and nulled in
 * onPause, recreated in onResume when null, and started only when the renderer's end field is 2.
 * Back returns to MainActivity.
 */
package com.cyranor.Ruins;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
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
import com.cyranor.Renderer.ClearR;
import com.cyranor.framework.XMLManager;

public class Clear extends Activity implements SensorEventListener {
	GLSurfaceView mGLSurfaceView;

	// 描画用クラスを宣言
	private ClearR mRenderer;
	private FrameLayout mLayout;

	// メディアプレイヤーの宣言
	public static MediaPlayer mediaPlayer = null;

	private Sensor mAccelerometer;
	private SensorManager mSensorManager;

	private int intentnow = 0;
	private int intentok = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		this.mAccelerometer = this.mSensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		// フルスクリーン・タイトル非表示
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature has to run before setContentView, or Android throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Renderクラスの作成
		this.mRenderer = new ClearR(this);
		this.mGLSurfaceView = new GLSurfaceView(this);
		mGLSurfaceView.setRenderer(this.mRenderer);

		setContentView(mGLSurfaceView);

		// 広告

		View addView = getLayoutInflater().inflate(R.layout.main, null);

		// addContentView lays the inflated layout over the GL surface instead of replacing it.
		addContentView(addView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		// Bottom padding comes from the stored "display"/"yohaku" setting and lifts the ad layout
		// above the bottom edge.
		addView.setPadding(0, 0, 0, XMLManager.read_xml("display", "yohaku", Clear.this));

		LinearLayout layout = findViewById(R.id.ad_layout);
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		layout.addView(adView);
		adView.loadAd(new AdRequest());
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The player is only created here. Starting it is left to onResume, under the end == 2
		// check.
		Clear.mediaPlayer = MediaPlayer.create(this, R.raw.endingsound);

	}

	@Override
	public void onPause() {
		super.onPause();
		// センサ関連を解除
		this.mSensorManager.unregisterListener(this);
		this.mGLSurfaceView.onPause();

		// アプリがonPauseになったとき、音楽停止
		this.mediaPlayer.release();
		this.mediaPlayer = null;
	}

	@Override
	public void onResume() {
		super.onResume();

		// センサー関連を追加
		this.mSensorManager.registerListener(this, this.mAccelerometer,
				SensorManager.SENSOR_DELAY_GAME);
		this.mGLSurfaceView.onResume();

		// intent制御変数初期化
		this.intentnow = 0;
		this.intentok = 0;
		// ---------アプリ復帰時に音楽を復帰させる
		if (this.mediaPlayer == null) {
			this.mediaPlayer = MediaPlayer.create(this, R.raw.endingsound);
		}

		if (this.mRenderer.end == 2) {
			this.mediaPlayer.start();
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			// Passes the x and y acceleration components.
			this.mRenderer.ballmove(event.values[0], event.values[1]);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public boolean onTouchEvent(MotionEvent event) {
		// Converts screen pixels to virtual units by removing the viewport offset and scaling.
		// With an offset of 100 and a height of 1080, an event at y=640 becomes 540/1080*960 =
		// 480.
		float touchX = (event.getX() - Global.mOffsetX) / Global.mWidth * 640;
		float touchY = (event.getY() - Global.mOffsetY) / Global.mHeight * 960;

		switch (event.getAction()) {
		// タッチされた時の処理
		case MotionEvent.ACTION_DOWN:

			break;
		// タッチしたままスライドしてる時の処理
		case MotionEvent.ACTION_MOVE:

			break;
		// タッチを離した時の処理
		case MotionEvent.ACTION_UP:

			break;
		// 上記以外
		default:
			break;
		}
		// Every case is empty and false is returned, so touches are not consumed here.
		return false;
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		// バックキーが押された時に呼び出されるメソッド
		// 第1引数：キーコード / 第2引数：イベント
		boolean bool; // 処理を通すか(true)、通さないか(false)をセットする

		// バックキーが押された際の処理
		// 「getAction()」→DOWNが押されている時、UPが離されているとき
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Back on key down opens the title activity and finishes this one. Returning true
			// consumes the key.
			startActivity(new Intent(getApplication(),
					MainActivity.class));
			finish();
			bool = true; // 処理が通っているのでtrueにする
		}

		// バックキー以外のキーが押された時
		else {
			bool = super.dispatchKeyEvent(event);
		}

		return bool;
	}
}
