/*
 * Splash screen that measures the display and derives the vertical margin that fits a 640x960
 * layout scaled to the screen width. It stores that margin for later screens, shows an OpenGL
 * renderer, and after 1.5 seconds opens MainActivity.
 */
package com.cyranor.Ruins;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyranor.Renderer.StartR;
import com.cyranor.framework.XMLManager;

public class start extends Activity {
	private FrameLayout mLayout;
	private StartR mRenderer;
    GLSurfaceView mGLSurfaceView;
    float hiritu =0;
    int yohaku = 0;
    float height = 0;
    float width = 0;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //サウンド管理
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
		 //ステータスバー非表示
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//タイトルバー非表示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//サウンド管理
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		//画面サイズ読み込み
		WindowManager wm = getWindowManager();
		Display d = wm.getDefaultDisplay();
		height = d.getHeight();
	    width = d.getWidth();

        //swapに縦を格納（縦長画面対応）
        if (height < width){
        	// Makes height the longer side, so a landscape 800x480 reading becomes width 480 and
        	// height 800.
        	float swap;
        	swap = height;
        	height = width;
        	width = swap;
        }
        Log.d ( "test","幅:"+  width  + " 高さ:"+ height );
      //最大640を基準に
        hiritu = width/640;
        Log.d ( "test","比率:"+  hiritu );
        // With width 480 and height 800, hiritu is 0.75, the scaled layout is 720 tall, and yohaku
        // = (800-720)/2 = 40; the cast happens before the integer halving.
        yohaku = (int)(height-960 * hiritu)/2;
        Log.d ( "test","余白:"+ yohaku );
        // Moreinfo reads this value back as its bottom padding.
        XMLManager.write_xml("display" , "yohaku" , yohaku, this);
		//メインXMLを呼び出す
        View view = getLayoutInflater().inflate(R.layout.main, null);

		//　parent FrameLayout にパディングを設定
        view.setPadding(0, Global.mOffsetY, 0, Global.mOffsetY);
        // Viewをセット
        setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

        //背景を取得
        mRenderer = new StartR(this);
        // The GL surface replaces the view set just above as the activity content.
        mGLSurfaceView = new GLSurfaceView(this);
        mGLSurfaceView.setRenderer(mRenderer);
        setContentView(mGLSurfaceView);

        // ハンドラを生成
        Handler hdl = new Handler();
        // 1.5秒後に指定のActivityを表示
        hdl.postDelayed(new splashHandler(), 1500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mGLSurfaceView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGLSurfaceView.onResume();
    }

    /**
     * Posted through a Handler made in onCreate, so run executes on the main thread 1500 ms later.
     */
    class splashHandler implements Runnable {
        public void run() {
        	// The player has left the splash with the back key.
        	if (isFinishing()) return;
        	// Finishing removes the splash, so back from MainActivity does not return here.
        	Intent i = new Intent(getApplication(), MainActivity.class);
            startActivity( i );
        	finish();
        }
    }
}
