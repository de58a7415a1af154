package com.cyranor.Ruins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyranor.Renderer.Map01R;
import com.cyranor.framework.XMLManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	@Test
	public void roomOneDoorSlidesOpenOverFramesThenRecordsIt() {
		XMLManager.write_xml("nowmap", "nowmap", 1, RuntimeEnvironment.getApplication());
		Device device = new Device().open(Game.class);
		device.frame();
		Map01R.open = 1;
		device.frame();
		assertTrue(Map01R.a > 35 && Map01R.a < 120);
		assertEquals(0, device.read("opendoor", "map012"));
		device.run(1000);
		assertEquals(120, Map01R.a, 0);
		assertEquals(1, device.read("opendoor", "map012"));
	}
}
