/*
 * Checks the title's buttons and the screens they open. Title taps are at y 502 (New game), 600
 * (Continue), 698 (help) and 796 (more info). Links that leave the game start intents without a
 * component, which Device keeps in left instead of opening.
 */
package com.cyranor.Ruins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The title's buttons, help and more info. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void newGameClearsSavedStateAndOpensRoomOne() {
		// Nonzero saved values, so the reset by New game can be seen.
		PlayTest.save("nowmap 9 slot1 1 map012 1");
		Device device = new Device().open(MainActivity.class);
		device.tap(320, 502);
		assertTrue(device.activity instanceof Game);
		device.frame();
		PlayTest.expect(device, "nowmap 1 slot1 0 map012 0");
	}

	@Test
	public void continueOpensTheSavedRoomWithItsItems() {
		PlayTest.save("nowmap 9 slot1 1");
		Device device = new Device().open(MainActivity.class);
		device.tap(320, 600);
		assertTrue(device.activity instanceof Game);
		device.frame();
		PlayTest.expect(device, "nowmap 9 slot1 1");
	}

	@Test
	public void helpIsReachedFromTitleAndItsButtonReturns() {
		Device device = new Device().open(MainActivity.class);
		device.tap(320, 698);
		assertTrue(device.activity instanceof Howto);
		device.tap(320, 796);
		assertTrue(device.activity instanceof MainActivity);
	}

	@Test
	public void moreInfoOpensStoreAndBrowserLinks() {
		Device device = new Device().open(MainActivity.class);
		device.tap(320, 796);
		assertTrue(device.activity instanceof Moreinfo);
		// The store link only records the intent; the assertion after it checks that Moreinfo
		// stays in front.
		device.tap(180, 470);
		assertEquals(Intent.ACTION_VIEW, device.left.getAction());
		assertEquals("market", device.left.getData().getScheme());
		assertTrue(device.activity instanceof Moreinfo);
		device.tap(320, 698);
		assertEquals("http", device.left.getData().getScheme());
	}
}
