/*
 * Launches the splash through Device and checks its saved margin and when it hands over to the
 * title.
 */
package com.cyranor.Ruins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyranor.framework.XMLManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash stores the bottom margin and opens the title after 1.5 s. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashStoresMarginAndOpensTitleAfterDelay() {
		Device device = new Device().launch();
		start splash = (start) device.activity;
		assertEquals(100, XMLManager.read_xml("display", "yohaku", splash));
		// At 1400 ms (84 frames) the splash is still in front; 200 ms more passes 1.5 s.
		device.run(1400);
		assertTrue(device.activity == splash && !splash.isFinishing());
		device.run(200);
		assertTrue(device.activity instanceof MainActivity);
		assertTrue(splash.isFinishing());
	}
}
