/*
 * Runs the gameplay screen. A GLSurfaceView draws through GameR, with an ad banner overlaid. On
 * every touch event the coordinates are converted to the 640x960 virtual canvas, and the stored
 * "nowmap" value is read to pick which MapNN handler receives them. While the stored "itemdetail"
 * value is nonzero, the map handlers are skipped and only the close box is tested. Touches in the
 * bottom strip go to Item.item. Back plays a sound and returns to MainActivity. Clear() starts the
 * ending activity.
 */
package com.cyranor.Ruins;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.cyranor.Renderer.GameR;
import com.cyranor.framework.XMLManager;

import java.util.ArrayList;

public class Game extends Activity {
	GLSurfaceView mGLSurfaceView;
	public Handler mHandler;

	// 描画用クラスを宣言
	public GameR mGameR;

	private final Handler handler = new Handler();

	private int opendoor = 0;
	private int anlock01;
	private int sentaku;
	private int doaakanai;
	private int kachi4502;
	private int kacya;
	private int gari;
	private int karakarakara;
	private int fultu;
	private int glass;

	/**
	 * A separate pool from Assets.sp. Only sentaku is loaded into it, and onDestroy releases it.
	 */
	SoundPool sp = new SoundPool(100, AudioManager.STREAM_MUSIC, 0);

	private int loadmap;

	public static int idou = 0;
	public static int selectitem = 0;
	private int clearnow = 0;
	private int clearstage;
	private int slide;
	private int nejimawashi;

	// アイテム管理用フラグ
	private int item01;
	private int item02;
	private int item03;
	private int item04;
	private int item05;
	private int item06;
	private int item07;
	private int item08;
	private int item09;
	private int item10;
	private int item11;
	private int item12;
	private int item13;
	private int item14;
	private int getitem;

	private int open01;
	private int open02;

	private int kon;
	public int intentnow = 0;
	private int intentok = 0;
	// アイテムスロット
	public static int slot1,slot2,slot3,slot4;
	public static int nowitem,selectslot;
	private int openstay = 0;
	/**
	 * The number is the initial capacity, not the size, so both lists start empty.
	 */
	ArrayList<Integer> switchcount50 = new ArrayList<Integer>(6); // スイッチの状態判別用
	ArrayList<Integer> switchcount110 = new ArrayList<Integer>(8); // スイッチの状態判別用

	int nowswitch = 0;
	int opencheck = 0;
	private int detail = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ゲームアクティビティ生成時自身を代入
		Global.gameActivity = this;

		// 現在のマップを読み込む
		this.loadmap = XMLManager.read_xml("nowmap", "nowmap", Game.this);

		// フルスクリーン・タイトル非表示
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come before setContentView, or Android throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Renderクラスの作成
		this.mGameR = new GameR(this);
		this.mGLSurfaceView = new GLSurfaceView(this);
		this.mGLSurfaceView.setRenderer(this.mGameR);
		// Keeps the GL surface behind the window, so the ad layout added below stays visible above
		// it.
		this.mGLSurfaceView.setZOrderOnTop(false);
		setContentView(this.mGLSurfaceView);

		this.intentnow = 0;
		this.openstay = 0;

		// 広告実装
		// レイアウトファイルの設定
		View addView = getLayoutInflater().inflate(R.layout.main, null);

		addContentView(addView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		// 下部の余白を設定から読み込む
		addView.setPadding(0, 0, 0, XMLManager.read_xml("display", "yohaku", Game.this));

		LinearLayout layout = findViewById(R.id.ad_layout);
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		layout.addView(adView);
		adView.loadAd(new AdRequest());

		// SoundPool.load works asynchronously, so a play call that comes before loading finishes
		// may make no sound.
		this.sentaku = this.sp.load(this, R.raw.sentaku, 1);
	}

	@Override
	public void onPause() {
		super.onPause();
		this.mGLSurfaceView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// -----アプリに戻った時の処理-----

		// intent制御変数初期化
		this.intentnow = 0;
		this.intentok = 0;

		this.mGLSurfaceView.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.sp.release();
	}

	// 画面をタッチした時の処理
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Same offset-and-scale conversion as Clear. Here x runs 0..640 and y runs 0..960 measured
		// from the top.
		float x = (event.getX() - Global.mOffsetX) / Global.mWidth * 640;
		float y = (event.getY() - Global.mOffsetY) / Global.mHeight * 960;

		switch (event.getAction()) {
		// タッチされた時
		case MotionEvent.ACTION_DOWN:
			// Reading again on each event means a map or detail change made by earlier handlers
			// applies from the next touch.
			this.loadmap = XMLManager.read_xml("nowmap", "nowmap", Game.this);
			this.detail = XMLManager.read_xml("itemdetail", "itemdetail",
					Game.this);
			if (this.detail == 0) {
				// Only maps 1 to 27 have a handler. Any other value ignores the touch.
				switch (this.loadmap) {

				case 1:
					Map01.map01(x, y, Game.this);
					break;
				case 2:
					Map02.map02(x, y, Game.this);
					break;
				case 3:
					Map03.map03(x, y, Game.this);
					break;
				case 4:
					Map04.map04(x, y, Game.this);
					break;
				case 5:
					Map05.map05(x, y, Game.this);
					break;
				case 6:
					Map06.map06(x, y, Game.this);
					break;
				case 7:
					Map07.map07(x, y, Game.this);
					break;
				case 8:
					Map08.map08(x, y, Game.this);
					break;
				case 9:
					Map09.map09(x, y, Game.this);
					break;
				case 10:
					Map10.map10(x, y, Game.this);
					break;
				case 11:
					Map11.map11(x, y, Game.this);
					break;
				case 12:
					Map12.map12(x, y, Game.this);
					break;
				case 13:
					Map13.map13(x, y, Game.this);
					break;
				case 14:
					Map14.map14(x, y, Game.this);
					break;
				case 15:
					Map15.map15(x, y, Game.this);
					break;
				case 16:
					Map16.map16(x, y, Game.this);
					break;
				case 17:
					Map17.map17(x, y, Game.this);
					break;
				case 18:
					Map18.map18(x, y, Game.this);
					break;
				case 19:
					Map19.map19(x, y, Game.this);
					break;
				case 20:
					Map20.map20(x, y, Game.this);
					break;
				case 21:
					Map21.map21(x, y, Game.this);
					break;
				case 22:
					Map22.map22(x, y, Game.this);
					break;
				case 23:
					Map23.map23(x, y, Game.this);
					break;
				case 24:
					Map24.map24(x, y, Game.this);
					break;
				case 25:
					Map25.map25(x, y, Game.this);
					break;
				case 26:
					Map26.map26(x, y, Game.this);
					break;
				case 27:
					Map27.map27(x, y, Game.this);
					break;
				default:
					break;
				}
			}
			// アイテム詳細表示中は閉じるボタンのみ判定
			if (this.detail != 0) {
				// The close box spans x 515..615 and y 600..700 in virtual units, with y measured
				// from the top.
				if(y > 600 && y <= 700 && x > 515 && x <= 615){
					Assets.sp.play(Assets.sentaku, 1, 1, 0, 0, 1);
					XMLManager.write_xml("itemdetail", "itemdetail",
							0, Game.this);
				}
			}



			// アイテム欄のタッチ処理
			if (y > 720 && y <= 960 && this.intentnow == 0) {
				// Runs after the map and detail checks, even while a detail view is shown, but
				// only while intentnow is 0.
				Item.item(x, y, Game.this);

			}


			break;
		// タッチしたままスライドしてる時の処理
		case MotionEvent.ACTION_MOVE:
			this.loadmap = XMLManager.read_xml("nowmap", "nowmap", Game.this);
			this.detail = XMLManager.read_xml("itemdetail", "itemdetail",
					Game.this);
			if (this.detail == 0) {
				// Only maps 12, 19 and 27 handle drags and releases. Other maps ignore them.
				switch (this.loadmap) {
				case 12:
					Map12.map12_move(x, y, Game.this);
					break;
				case 19:
					Map19.map19_move(x, y, Game.this);
					break;
				case 27:
					Map27.map27_move(x, y, Game.this);
					break;

				}
			}
			break;
		// タッチを離した時の処理
		case MotionEvent.ACTION_UP:
			this.loadmap = XMLManager.read_xml("nowmap", "nowmap", Game.this);
			this.detail = XMLManager.read_xml("itemdetail", "itemdetail",
					Game.this);
			if (this.detail == 0) {
				switch (this.loadmap) {
				case 12:
					Map12.map12_up(x, y, Game.this);
					break;
				case 19:
					Map19.map19_up(x, y, Game.this);
					break;
				case 27:
					Map27.map27_up(x, y, Game.this);
					break;

				}
			}
			break;
		// 上記以外
		default:
			break;
		}



		// Always false, so the event is not reported as consumed.
		return false;

	}

	// エンディング

	public void Clear() {

		// Starts the ending and finishes this activity, so back does not return to it.
		// アクティビティの起動
		startActivity(new Intent(this.getApplication(), Clear.class));
		// 現在のアクティビティを終了させる
		finish();
	}

	// ★★★アプリ終了時の処理に必要な物★★★
	public boolean dispatchKeyEvent(KeyEvent event) {

		// バックキーが押された時に呼び出されるメソッド
		// 第1引数：キーコード / 第2引数：イベント
		boolean bool; // 処理を通すか(true)、通さないか(false)をセットする

		// バックキーが押された際の処理
		// 「getAction()」→DOWNが押されている時、UPが離されているとき
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {

			// Plays through this activity's own pool, not Assets.sp.
			this.sp.play(this.sentaku, 1, 1, 0, 0, 1);
			final Intent titleback = new Intent(this.getApplication(),
					MainActivity.class);
			// アクティビティの起動
			startActivity(titleback);
			// 現在のアクティビティを終了させる
			finish(); // 終了するアクティビティ(クラス)を指定
			// Consumes the back key so the default handling does not run.
			bool = true; // 処理が通っているのでtrueにする
		}

		// バックキー以外のキーが押された時
		else {
			bool = super.dispatchKeyEvent(event);
		}

		return bool;
	}

}
