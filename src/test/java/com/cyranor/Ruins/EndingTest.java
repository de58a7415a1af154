/*
 * Opens Game on room 26 with its final switches saved, taps into the ending and checks Clear's
 * music, tilt-driven ball and back key; a second test requests a nend banner through getNend as a
 * mediation SDK would. Device supplies the frames, taps, tilts and key presses.
 */
package com.cyranor.Ruins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyranor.Renderer.ClearR;
import com.cyranor.framework.getNend;
import com.google.ads.AdSize;

import net.nend.android.NendAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ending, and the nend banner for ad mediation. */
@RunWith(RobolectricTestRunner.class)
public class EndingTest {
	@Test
	public void endingPlaysMusicAfterIntroMovesBallByTiltAndBackReturnsToTitle() {
		PlayTest.save("nowmap 26 map261 1 map265 1");
		Device device = new Device().open(Game.class);
		device.tap(320, 420);
		// The 600-frame cap (10 s of Device time) makes a sequence that never reaches Clear fail
		// the next assertion instead of looping forever.
		for (int frame = 0; frame < 600 && !(device.activity instanceof Clear); frame++) {
			device.frame();
		}
		assertTrue(device.activity instanceof Clear);
		assertFalse(Clear.mediaPlayer.isPlaying());
		device.run(4000);
		assertEquals(2, ClearR.end);
		assertTrue(Clear.mediaPlayer.isPlaying());

		float x = ClearR.ballposition[0];
		device.tilt(-9.8f, 0);
		device.frame();
		assertTrue(ClearR.ballposition[0] > x);
		// No frame is drawn between these 300 readings, so (60, 300) must be reached from sensor
		// events alone.
		for (int i = 0; i < 300; i++) {
			device.tilt(9.8f, 9.8f);
		}
		assertEquals(60, ClearR.ballposition[0], 0);
		assertEquals(300, ClearR.ballposition[1], 0);

		device.back();
		assertTrue(device.activity instanceof MainActivity);
	}

	@Test
	public void nendCustomEventHandsItsListenerALoadingBanner() {
		Device device = new Device().open(MainActivity.class);
		View[] received = new View[1];
		// The lambda plays the mediation listener and keeps the view it is handed.
		new getNend().requestBannerAd(view -> received[0] = view, device.activity, "nend", null,
				AdSize.BANNER, null, null);
		assertTrue(received[0] instanceof NendAdView);
		assertTrue(((NendAdView) received[0]).isLoading());
	}
}
