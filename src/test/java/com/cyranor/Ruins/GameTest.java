/*
 * Opens Game directly on saved rooms and checks renderer state, saved keys and the quads and
 * texture names recorded by StubGL10. Most tests save state with PlayTest.save, draw one frame so
 * the room is loaded, then act through Device. The last test calls the renderer itself, so Device
 * never follows the activity it starts.
 */
package com.cyranor.Ruins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyranor.Renderer.GameR;
import com.cyranor.Renderer.Map01R;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	@Test
	public void roomOneDoorSlidesOpenOverFramesThenRecordsIt() {
		PlayTest.save("nowmap 1");
		Device device = new Device().open(Game.class);
		device.frame();
		// Sets the door's trigger directly instead of solving the room; one frame later the slide
		// must be partway, with nothing saved yet.
		Map01R.open = 1;
		device.frame();
		assertTrue(Map01R.doorOffset > 35 && Map01R.doorOffset < 120);
		assertEquals(0, device.read("opendoor", "map012"));
		device.run(1000);
		assertEquals(120, Map01R.doorOffset, 0);
		assertEquals(1, device.read("opendoor", "map012"));
	}

	/**
	 * The tap saves room 18 at once, but GameR.map stays 19 until the next frame, which deletes
	 * the old textures and loads four new ones. StubGL10 names always increase, so no new name can
	 * match a name in before.
	 */
	@Test
	public void arrowMovesOnAndTheNextFrameLoadsTheRoomWhereContinueResumes() {
		PlayTest.save("nowmap 19");
		// Cleared first so that a nonzero value after the room change shows that the room change
		// set it.
		Assets.syakin = 0;
		Device device = new Device().open(Game.class);
		device.frame();
		Set<Integer> before = new HashSet<Integer>(device.gl.textures);
		device.tap(40, 600);
		assertEquals(18, device.read("nowmap", "nowmap"));
		assertEquals(19, GameR.map);
		device.frame();
		assertEquals(18, GameR.map);
		assertEquals(4, device.gl.textures.size());
		assertTrue(device.gl.textures.stream().noneMatch(before::contains));
		assertTrue(Assets.syakin != 0);
		// Back returns to the title, where the tap at (320, 600) is Continue.
		device.back();
		device.tap(320, 600);
		device.frame();
		assertTrue(device.activity instanceof Game);
		assertEquals(18, GameR.map);
	}

	@Test
	public void roomElevenWallIsCutFromTheWholeRegionItCovers() {
		PlayTest.save("nowmap 11");
		Device device = new Device().open(Game.class);
		device.frame();
		// Quad 0 is the first drawn; entries are width, height, then region width and height as
		// fractions.
		float[] wall = device.gl.quads.get(0);
		// The region in texels of the room's 1024x2048 atlas.
		assertArrayEquals(new float[] { 640, 796, 640, 796 },
				new float[] { wall[0], wall[1], wall[2] * 1024, wall[3] * 2048 }, 0.01f);
	}

	@Test
	public void itemIsPickedUpSelectedDeselectedAndShownInDetail() {
		PlayTest.save("nowmap 4");
		Device device = new Device().open(Game.class);
		// Each line is a command, then the keys it must leave, checked after 500 ms of frames.
		PlayTest.play(device, """
				tap 564 790 | itemdetail 0
				tap 45 320 | slot1 1 selectitem 0
				tap 76 790 | selectitem 1 selectslot 1
				tap 76 790 | selectitem 0 selectslot 0
				tap 76 790 | selectitem 1
				tap 564 790 | itemdetail 1
				tap 565 650 | itemdetail 0
				""");
	}

	@Test
	public void backKeyPlaysSelectSoundAndReturnsToTitle() {
		PlayTest.save("nowmap 2");
		Device device = new Device().open(Game.class);
		Game game = (Game) device.activity;
		device.back();
		assertTrue(shadowOf(game.sp).wasResourcePlayed(R.raw.sentaku));
		assertTrue(device.activity instanceof MainActivity);
		assertTrue(game.isFinishing());
	}

	@Test
	public void roomTwentySixFinalSequenceStartsTheEndingOnce() {
		PlayTest.save("nowmap 26 map261 1 map265 1");
		Device device = new Device().open(Game.class);
		Game game = (Game) device.activity;
		device.frame();
		device.tap(320, 420);
		int endings = 0;
		// onDrawFrame is called directly with about 17 ms idled per frame for 8 s. Started intents
		// are drained without opening them, so Game keeps drawing, and any repeated start of Clear
		// is counted.
		for (int frame = 0; frame < 60 * 8; frame++) {
			game.mGameR.onDrawFrame(device.gl.gl);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
			Intent next;
			while ((next = shadowOf(game).getNextStartedActivity()) != null) {
				endings += next.getComponent().getClassName().equals(Clear.class.getName()) ? 1 : 0;
			}
		}
		assertEquals(1, endings);
		assertTrue(game.isFinishing());
	}
}
