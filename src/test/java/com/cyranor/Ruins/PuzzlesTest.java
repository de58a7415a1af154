/*
 * Opens Game in a single room with the state that room needs and plays wrong or partial solutions,
 * checking that doors stay shut and items return. Commands and "key value" checks use PlayTest's
 * format; expected values are compared with the walkthrough's correct steps.
 */
package com.cyranor.Ruins;

import static com.cyranor.Ruins.PlayTest.expect;
import static com.cyranor.Ruins.PlayTest.play;
import static org.junit.Assert.assertEquals;

import com.cyranor.Renderer.Map26R;
import com.cyranor.Renderer.Map27R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The puzzles' rules: what they refuse, and what comes back. */
@RunWith(RobolectricTestRunner.class)
public class PuzzlesTest {
	/** Game opened at the room with the saved "key value" pairs, as Continue opens it. */
	private static Device room(int room, String state) {
		// With an empty state the string ends in a space, which save's trim removes.
		PlayTest.save("nowmap " + room + " " + state);
		return new Device().open(Game.class);
	}

	@Test
	public void roomSixOpensOnlyWhenTheLastSevenStepsMatch() {
		String left = "tap 180 380\nwait 300\n", right = "tap 460 380\nwait 300\n";
		Device device = room(6, "");
		// These seven taps, each followed by 300 ms, do not open the room and move nothing on.
		play(device, "wait 1500\n" + left + right + left + right + left + right + right);
		expect(device, "map06 0 nowmap 6");
		// After the seven wrong taps, these seven match the walkthrough's order, so earlier taps
		// do not block the room; the 1.5 s wait covers the move to room 7.
		play(device, left + left + left + right + right + left + right + "wait 1500");
		expect(device, "map06 1 nowmap 7");
	}

	@Test
	public void roomElevenTrianglesInAnotherOrderKeepTheShrineShut() {
		Device device = room(11, "slot4 1 item04 1");
		// Same six triangles as the walkthrough, with the first two swapped.
		play(device, "tap 165 395\ntap 475 245\ntap 165 245\ntap 320 510\ntap 320 130\ntap 475 395\n"
				+ "wait 1000\ntap 442 790\ntap 320 320");
		expect(device, "slot1 0 item05 0");
	}

	@Test
	public void roomThirteenGivesBackAWrongItem() {
		Device device = room(13, "slot2 3 item06 1");
		// The first tap places the item (map071 2, slot2 4); tapping the same spot again must hand
		// it back.
		play(device, "tap 198 790\ntap 320 160 | map071 2 slot2 4\ntap 320 160");
		expect(device, "map071 0 slot2 3 item06 1 map074 0");
	}

	@Test
	public void roomTwentyOneWrongDialsKeepTheBoxShut() {
		Device device = room(21, "slot3 5 item10 1");
		// One tap fewer on the first dial than in the walkthrough, which leaves map181 at 4
		// instead of 5.
		play(device, "tap 240 240\ntap 240 240\ntap 240 240\ntap 240 240\ntap 240 400\ntap 240 400\n"
				+ "tap 400 400\ntap 400 400\ntap 400 400\nwait 1000\ntap 320 790\ntap 320 500");
		expect(device, "map181 4 map211 0 map212 0 slot3 5");
	}

	@Test
	public void roomTwentyFourLocksCycleAndOnlyTwoThreeFreesTheBag() {
		String left = "tap 240 300\nwait 300\n", right = "tap 400 300\nwait 300\n";
		Device device = room(24, "map241 1");
		// Five left presses bring map242 back to 0, so that lock cycles through five values.
		play(device, left + left + left + left + left + "wait 300 | map242 0");
		// The walkthrough's lock values are 2 and 3; here map242 stays 1, so the bag in room 23
		// stays empty.
		play(device, left + right + right + right + "tap 600 600\ntap 600 600 | nowmap 23\ntap 470 545");
		expect(device, "map242 1 map243 3 item12 0 slot1 0");
	}

	@Test
	public void roomTwentySixNeedsItsButtonPatternAndSlotOrder() {
		Device device = room(26, "slot1 7 item12 1 slot2 7 item13 1 slot3 5 item10 1");
		// The walkthrough's five presses, preceded by an extra (50, 260), leave map261 at 0; one
		// more (50, 260) then sets it.
		play(device, "tap 50 260\ntap 100 140\ntap 50 380\ntap 540 140\ntap 575 260\ntap 590 380\n"
				+ "wait 1000 | map261 0\ntap 50 260\nwait 1000 | map261 1");
		// The items go into the slots in a different order than the walkthrough's, so map265 stays
		// 0, and a tap on the first slot gives back its item.
		play(device, "tap 76 790\ntap 135 500\ntap 198 790\ntap 320 485\ntap 320 790\ntap 505 500\n"
				+ "wait 1000 | map262 1 map263 2 map264 3 map265 0\ntap 135 500");
		assertEquals(0, Map26R.oyaji);
		expect(device, "map262 0 slot1 7 item12 1");
	}

	@Test
	public void roomTwentySevenSlidersInAWrongPositionDoNotOpen() {
		Device device = room(27, "");
		// The first slider stops at 172 instead of the walkthrough's 418.
		play(device, "drag 212 500 212 172\ndrag 320 500 320 172\ndrag 428 500 428 336\nwait 1000\n"
				+ "tap 320 424");
		assertEquals(0, Map27R.open);
		expect(device, "item03 0 slot3 0");
	}
}
