/*
 * Draws the in-game scene for whichever map number is stored under "nowmap". Each frame sets a
 * fixed 640x960 orthographic space inside a 2:3 letterboxed viewport. It re-reads the stored map
 * number and reloads textures only when that number differs from map, the map whose textures were
 * last loaded. It then draws the map-specific scene, an optional detail panel and the item
 * overlay. Viewport size, offsets and the GL handle are shared through Global. GLSurfaceView calls
 * onSurfaceChanged before the first onDrawFrame, so textures exist before anything is drawn.
 */
package com.cyranor.Renderer;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.cyranor.Ruins.Global;
import com.cyranor.Ruins.R;
import com.cyranor.framework.FPSClass;
import com.cyranor.framework.GraphicUtil;
import com.cyranor.framework.Soundck;
import com.cyranor.framework.TextureManager;
import com.cyranor.framework.XMLManager;

import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameR implements GLSurfaceView.Renderer {
	
	/**
	 * Number of the map whose textures are currently loaded; only loadTextures sets it, and
	 * onDrawFrame compares the stored map number against it to decide whether to reload.
	 */
	public static int map = 0;
	/**
	 * Latest value read from the stored "nowmap" entry; onDrawFrame, loadTextures and renderMain
	 * each overwrite it with a fresh read.
	 */
	public static int loadmap;
	/**
	 * Re-read from storage every frame in renderMain; a non-zero detail makes the detail panel
	 * draw over the map.
	 */
	public static int selectitem,detail;
	/**
	 * Extra particle texture handle, loaded only in loadTextures' case 16 and passed only to map
	 * 16's renderer.
	 */
	private int particle_taru;
	public static int slot1,slot2,slot3,slot4;
	/**
	 * Background texture handles, one per map; each is filled only when its map's case runs in
	 * loadTextures, so only the current map's handle is loaded after a reload.
	 */
	private int mBgTexture2,mBgTexture3,mBgTexture4,mBgTexture5;
	private int mBgTexture6,mBgTexture7,mBgTexture8,mBgTexture9;
	private int mBgTexture10,mBgTexture11,mBgTexture12,mBgTexture13;
	private int mBgTexture14,mBgTexture15,mBgTexture16,mBgTexture17;
	private int mBgTexture18,mBgTexture19,mBgTexture20,mBgTexture21;
	private int mBgTexture22,mBgTexture23,mBgTexture24,mBgTexture25;
	private int mBgTexture26,mBgTexture27;
	private int mParticleTexture,mSoraTexture,mItemTexture,mDetailTexture;
	private FPSClass fps;
	public float cloud_pos[] = {400,0,-200};
	Random rand = Global.rand;
	private float textureX = 1024;
	private float textureY = 1024;
	private int mBgTexture;
    private Context mContext;

    public GameR(Context context) {
    	mContext = context;
    }
    
	/**
	 * Blends with GL_ONE / GL_ONE_MINUS_SRC_ALPHA, which treats source colours as premultiplied by
	 * alpha. It reads the item, slot and detail values from storage each frame. It then draws in
	 * this order: background layers for the current map, then the detail panel, then the item
	 * overlay, so later layers cover earlier ones.
	 */
	public void renderMain(GL10 gl) {
		gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        
		// Values are read from storage every frame rather than cached, so changes written
		// elsewhere show up on the next frame without a reload.
		loadmap = XMLManager.read_xml("nowmap","nowmap",mContext);
		selectitem = XMLManager.read_xml("item","selectitem",mContext);
		slot1 = XMLManager.read_xml("item","slot1",mContext);
		slot2 = XMLManager.read_xml("item","slot2",mContext);
		slot3 = XMLManager.read_xml("item","slot3",mContext);
		slot4 = XMLManager.read_xml("item","slot4",mContext);
		detail= XMLManager.read_xml("itemdetail","itemdetail",mContext); //読み込み
		// Picks the per-map renderer with the texture handle loaded for that map. Maps 2–5, 8, 9,
		// 14–16, 22–25 and 27 first draw the sky texture through KumoR, so the map draws over it.
		switch(loadmap){
		case 1:
			Map01R.map01R(gl,mBgTexture,mItemTexture,mContext);
			break;
		case 2:
			KumoR.soraR(gl, mSoraTexture);
			Map02R.map02R(gl,mBgTexture2,mItemTexture,mContext);
			break;
		case 3:
			KumoR.soraR(gl, mSoraTexture);
			Map03R.map03R(gl,mBgTexture3,mItemTexture,mContext);
			break;
		case 4:
			KumoR.soraR(gl, mSoraTexture);
			Map04R.map04R(gl,mBgTexture4,mItemTexture,mContext);
			break;
		case 5:
			KumoR.soraR(gl, mSoraTexture);
			Map05R.map05R(gl,mBgTexture5,mItemTexture,mContext);
			break;
		case 6:
			// Map 6 also receives the particle texture that loadTextures loads only in cases 6 and
			// 16.
			Map06R.map06R(gl,mBgTexture6,mItemTexture,mParticleTexture,mContext);
			break;
		case 7:
			Map07R.map07R(gl,mBgTexture7,mItemTexture,mContext);
			break;
		case 8:
			KumoR.soraR(gl, mSoraTexture);
			Map08R.map08R(gl,mBgTexture8,mItemTexture,mContext);
			break;
		case 9:
			KumoR.soraR(gl, mSoraTexture);
			Map09R.map09R(gl,mBgTexture9,mItemTexture,mContext);
			break;
		case 10:
			Map10R.map10R(gl,mBgTexture10,mItemTexture,mContext);
			break;
		case 11:
			Map11R.map11R(gl,mBgTexture11,mItemTexture,mContext);
			break;
		case 12:
			Map12R.map12R(gl,mBgTexture12,mItemTexture,mContext);
			break;
		case 13:
			Map13R.map13R(gl,mBgTexture13,mItemTexture,mContext);
			break;
		case 14:
			KumoR.soraR(gl, mSoraTexture);
			Map14R.map14R(gl,mBgTexture14,mItemTexture,mContext);
			break;
		case 15:
			KumoR.soraR(gl, mSoraTexture);
			Map15R.map15R(gl,mBgTexture15,mItemTexture,mContext);
			break;
		case 16:
			KumoR.soraR(gl, mSoraTexture);
			// Map 16 needs both particle textures, which loadTextures' case 16 loads together.
			Map16R.map16R(gl,mBgTexture16,mItemTexture,particle_taru,mParticleTexture,mContext);
			break;
		case 17:
			Map17R.map17R(gl,mBgTexture17,mItemTexture,mContext);
			break;
		case 18:
			Map18R.map18R(gl,mBgTexture18,mItemTexture,mContext);
			break;
		case 19:
			Map19R.map19R(gl,mBgTexture19,mItemTexture,mContext);
			break;
		case 20:
			Map20R.map20R(gl,mBgTexture20,mItemTexture,mContext);
			break;
		case 21:
			Map21R.map21R(gl,mBgTexture21,mItemTexture,mContext);
			break;
		case 22:
			KumoR.soraR(gl, mSoraTexture);
			Map22R.map22R(gl,mBgTexture22,mItemTexture,mContext);
			break;
		case 23:
			KumoR.soraR(gl, mSoraTexture);
			Map23R.map23R(gl,mBgTexture23,mItemTexture,mContext);
			break;
		case 24:
			KumoR.soraR(gl, mSoraTexture);
			Map24R.map24R(gl,mBgTexture24,mItemTexture,mContext);
			break;
		case 25:
			KumoR.soraR(gl, mSoraTexture);
			Map25R.map25R(gl,mBgTexture25,mItemTexture,mContext);
			break;
		case 26:
			Map26R.map26R(gl,mBgTexture26,mItemTexture,mContext);
			break;
		case 27:
			KumoR.soraR(gl, mSoraTexture);
			Map27R.map27R(gl,mBgTexture27,mItemTexture,mContext);
			break;
		// Any value outside 1–27 draws map 1, matching loadTextures' default, which loads only the
		// map 1 background.
		default:
			Map01R.map01R(gl, mBgTexture, mItemTexture,mContext);
			break;
		}
		// Drawn after the map so the panel sits on top of it.
		if(detail != 0){
			DetailR.detailR(gl,mDetailTexture);
		}
		// The item overlay is skipped only when the stored map number is 28 or 29.
		if(loadmap != 28 && loadmap != 29){
			ItemR.itemR(gl, mItemTexture);
		}
		gl.glDisable(GL10.GL_BLEND);
	}

    /**
     * Resets both matrices each frame so drawing code always starts from the identity modelview in
     * a 640x960 space with its origin at the bottom left. For example, if the map changes from 3
     * to 4, storage now reads 4 while map is still 3. That triggers one deleteAll and reload, and
     * loadTextures sets map to 4, so later frames skip the reload.
     */
    public void onDrawFrame(GL10 gl) {
        gl.glViewport(Global.mOffsetX, Global.mOffsetY, Global.mWidth, Global.mHeight);
        gl.glMatrixMode(GL10.GL_PROJECTION);                
        gl.glLoadIdentity();
        gl.glOrthof(0f, 640, 0f, 960, 0.5f, -0.5f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        loadmap = XMLManager.read_xml("nowmap","nowmap",mContext);
        if (loadmap!=map) {
        	// Deletes through Global.gl, the handle onSurfaceChanged stored, before loadTextures
        	// creates the new map's textures.
        	TextureManager.deleteAll(Global.gl);
        	loadTextures(gl);
        }
        renderMain(gl);
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glShadeModel(GL10.GL_FLAT);
    }

    /**
     * Finds the largest 2:3 rectangle by growing width by 2 and height by 3 until either one
     * reaches or passes the screen. It then centres that rectangle. Example for 1080x1920: the
     * loop stops after 540 steps at 1080x1620, giving offsets (0, 150).
     */
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        int w = 0;
        int h = 0;
        while(w<width && h<height) {
            w += 2;
            h += 3;
        }
        Global.mWidth = w;
        Global.mHeight = h;
        Global.mOffsetX = (width - w)/2;
        Global.mOffsetY = (height - h)/2;
        Global.gl = gl;
        // A surface change clears every managed texture and reloads the current map's set.
        TextureManager.deleteAll(gl);
        loadTextures(gl);
    }

    public void onDestroy() {
    }

	/**
	 * Reads the stored map number and loads that map's background. Resets that map's renderer
	 * state and runs the sound check for it. Sets map so onDrawFrame knows which map is loaded.
	 * After the switch it always loads the shared sky, item and detail textures.
	 */
	private void loadTextures(GL10 gl) {
        Resources res = mContext.getResources();
        loadmap = XMLManager.read_xml("nowmap","nowmap",mContext);
        switch(loadmap){
        case 1:
        	map = 1;
        	mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map01);
            Map01R.map01R_reset(mContext);
			Soundck.soundcheck(1,mContext);
        	break;
        case 2:
        	map = 2;
        	mBgTexture2 = GraphicUtil.loadTexture(gl, res, R.drawable.map02);
            Map02R.map02R_reset(mContext);
			Soundck.soundcheck(2,mContext);
        	break;
        case 3:
        	map = 3;
        	mBgTexture3 = GraphicUtil.loadTexture(gl, res, R.drawable.map03);
            Map03R.map03R_reset(mContext);
			Soundck.soundcheck(3,mContext);
        	break;
        case 4:
        	map = 4;
        	mBgTexture4 = GraphicUtil.loadTexture(gl, res, R.drawable.map04);
            Map04R.map04R_reset(mContext);
			Soundck.soundcheck(4,mContext);
        	break;
        case 5:
        	map = 5;
        	mBgTexture5 = GraphicUtil.loadTexture(gl, res, R.drawable.map05);
            Map05R.map05R_reset(mContext);
			Soundck.soundcheck(5,mContext);
        	break;
        case 6:
        	map = 6;
        	mBgTexture6 = GraphicUtil.loadTexture(gl, res, R.drawable.map06);
        	// Map 6 also draws particles, so its particle texture is loaded here alongside the
        	// background.
        	mParticleTexture = GraphicUtil.loadTexture(gl, res, R.drawable.particle);
            Map06R.map06R_reset(mContext);
			Soundck.soundcheck(6,mContext);
        	break;
        case 7:
        	map = 7;
        	mBgTexture7 = GraphicUtil.loadTexture(gl, res, R.drawable.map07);
            Map07R.map07R_reset(mContext);
			Soundck.soundcheck(7,mContext);
        	break;
        case 8:
        	map = 8;
        	mBgTexture8 = GraphicUtil.loadTexture(gl, res, R.drawable.map08);
            Map08R.map08R_reset(mContext);
			Soundck.soundcheck(8,mContext);
        	break;
        case 9:
        	map = 9;
        	mBgTexture9 = GraphicUtil.loadTexture(gl, res, R.drawable.map09);
            Map09R.map09R_reset(mContext);
			Soundck.soundcheck(9,mContext);
        	break;
        case 10:
        	map = 10;
        	mBgTexture10 = GraphicUtil.loadTexture(gl, res, R.drawable.map10);
            Map10R.map10R_reset(mContext);
			Soundck.soundcheck(10,mContext);
        	break;
        case 11:
        	map = 11;
        	mBgTexture11 = GraphicUtil.loadTexture(gl, res, R.drawable.map11);
            Map11R.map11R_reset(mContext);
			Soundck.soundcheck(11,mContext);
        	break;
        case 12:
        	map = 12;
        	mBgTexture12 = GraphicUtil.loadTexture(gl, res, R.drawable.map12);
            Map12R.map12R_reset(mContext);
			Soundck.soundcheck(12,mContext);
        	break;
        case 13:
        	map = 13;
        	mBgTexture13 = GraphicUtil.loadTexture(gl, res, R.drawable.map13);
            Map13R.map13R_reset(mContext);
			Soundck.soundcheck(13,mContext);
        	break;
        case 14:
        	map = 14;
        	mBgTexture14 = GraphicUtil.loadTexture(gl, res, R.drawable.map14);
            Map14R.map14R_reset(mContext);
			Soundck.soundcheck(14,mContext);
        	break;
        case 15:
        	map = 15;
        	mBgTexture15 = GraphicUtil.loadTexture(gl, res, R.drawable.map15);
            Map15R.map15R_reset(mContext);
			Soundck.soundcheck(15,mContext);
        	break;
        case 16:
        	map = 16;
        	mBgTexture16 = GraphicUtil.loadTexture(gl, res, R.drawable.map16);
        	mParticleTexture = GraphicUtil.loadTexture(gl, res, R.drawable.particle);
        	particle_taru = GraphicUtil.loadTexture(gl, res, R.drawable.taru_particle);
            Map16R.map16R_reset(mContext);
			Soundck.soundcheck(16,mContext);
        	break;
        case 17:
        	map = 17;
        	mBgTexture17 = GraphicUtil.loadTexture(gl, res, R.drawable.map17);
            Map17R.map17R_reset(mContext);
			Soundck.soundcheck(17,mContext);
        	break;
        case 18:
        	map = 18;
        	mBgTexture18 = GraphicUtil.loadTexture(gl, res, R.drawable.map18);
            Map18R.map18R_reset(mContext);
			Soundck.soundcheck(18,mContext);
        	break;
        case 19:
        	map = 19;
        	mBgTexture19 = GraphicUtil.loadTexture(gl, res, R.drawable.map19);
            Map19R.map19R_reset(mContext);
			Soundck.soundcheck(19,mContext);
        	break;
        case 20:
        	map = 20;
        	mBgTexture20 = GraphicUtil.loadTexture(gl, res, R.drawable.map20);
            Map20R.map20R_reset(mContext);
			Soundck.soundcheck(20,mContext);
        	break;
        case 21:
        	map = 21;
        	mBgTexture21 = GraphicUtil.loadTexture(gl, res, R.drawable.map21);
            Map21R.map21R_reset(mContext);
			Soundck.soundcheck(21,mContext);
        	break;
        case 22:
        	map = 22;
        	mBgTexture22 = GraphicUtil.loadTexture(gl, res, R.drawable.map22);
            Map22R.map22R_reset(mContext);
			Soundck.soundcheck(22,mContext);
        	break;
        case 23:
        	map = 23;
        	mBgTexture23 = GraphicUtil.loadTexture(gl, res, R.drawable.map23);
            Map23R.map23R_reset(mContext);
			Soundck.soundcheck(23,mContext);
        	break;
        case 24:
        	map = 24;
        	mBgTexture24 = GraphicUtil.loadTexture(gl, res, R.drawable.map24);
            Map24R.map24R_reset(mContext);
			Soundck.soundcheck(24,mContext);
        	break;
        case 25:
        	map = 25;
        	mBgTexture25 = GraphicUtil.loadTexture(gl, res, R.drawable.map25);
            Map25R.map25R_reset(mContext);
			Soundck.soundcheck(25,mContext);
        	break;
        case 26:
        	map = 26;
        	mBgTexture26 = GraphicUtil.loadTexture(gl, res, R.drawable.map26);
            Map26R.map26R_reset(mContext);
			Soundck.soundcheck(26,mContext);
			// Map 26 additionally resets ClearR's state.
			ClearR.clearR_reset(mContext);
        	break;
        case 27:
        	map = 27;
        	mBgTexture27 = GraphicUtil.loadTexture(gl, res, R.drawable.map27);
            Map27R.map27R_reset(mContext);
			Soundck.soundcheck(27,mContext);
        	break;
        // Without writing 1 back, a stored value outside 1–27 would never equal map (set to 1),
        // and onDrawFrame would delete and reload every texture on every frame.
        default:
        	map = 1;
        	mBgTexture = GraphicUtil.loadTexture(gl, res, R.drawable.map01);
            Map01R.map01R_reset(mContext);
        	XMLManager.write_xml("nowmap","nowmap",1,mContext);
			Soundck.soundcheck(1,mContext);
        	break;
        }
        // Loaded on every reload, whatever the map, because renderMain uses these three for
        // several maps and for the overlays.
        mSoraTexture = GraphicUtil.loadTexture(gl, res, R.drawable.sora);
        mItemTexture = GraphicUtil.loadTexture(gl, res, R.drawable.item);
        mDetailTexture = GraphicUtil.loadTexture(gl, res, R.drawable.detail);
	}
}
