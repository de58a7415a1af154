/*
 * Replays a whole game, typed as commands, and holds the helpers the other tests share. save
 * writes "key value" pairs into the files the game reads, expect compares them with what the game
 * saved, and play runs command lines through Device.command, letting 500 ms of frames pass after
 * each before checking expectations written after "|". Lines without "|" only have to parse as
 * commands.
 */
package com.cyranor.Ruins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyranor.framework.XMLManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A play from New game to the ending, typed as a player would type it into the start program;
 * after "|" the state each step must leave ("nowmap", "item" and "opendoor" keys).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	/**
	 * Coordinates are in the 640x960 virtual screen that Device.touch scales to the display. Keys
	 * after "|" hold only after the half second that play lets pass, so a step whose result takes
	 * longer is followed by a wait line that carries the check.
	 */
	static final String WALKTHROUGH = """
			tap 320 502 | nowmap 1 slot1 0
			tap 40 600 | nowmap 4
			tap 45 320 | slot1 1
			tap 40 600 | nowmap 3
			tap 76 790 | selectitem 1
			tap 415 180 | slot1 2 slot4 1
			tap 40 600 | nowmap 2
			tap 240 420 | slot2 1
			tap 600 600 | nowmap 3
			tap 320 520 | nowmap 5
			tap 198 790 | selectitem 2
			tap 75 490 | slot2 2
			wait 2500 | map05 1
			tap 320 280 | nowmap 27
			drag 212 500 212 418
			drag 320 500 320 172
			drag 428 500 428 336
			wait 2000
			tap 320 424 | slot3 1
			drag 320 330 320 500
			tap 320 300 | slot2 3
			tap 320 680 | nowmap 5
			tap 320 680 | nowmap 3
			tap 600 600 | nowmap 4
			tap 600 600 | nowmap 1
			tap 442 790 | selectitem 4
			tap 500 335 | map011 1
			tap 320 790 | selectitem 3
			tap 500 335 | slot3 2 map012 0
			wait 2000 | map012 1
			tap 320 440 | nowmap 6
			tap 180 380
			wait 300
			tap 180 380
			wait 300
			tap 180 380
			wait 300
			tap 460 380
			wait 300
			tap 460 380
			wait 300
			tap 180 380
			wait 300
			tap 460 380 | map06 1
			wait 1500 | nowmap 7
			tap 40 600 | nowmap 9
			tap 60 650 | slot3 3
			tap 600 600 | nowmap 7
			tap 600 600 | nowmap 8
			tap 320 300 | nowmap 11
			tap 475 245
			tap 165 395
			tap 165 245
			tap 320 510
			tap 320 130
			tap 475 395
			wait 1000
			tap 442 790
			tap 320 320 | slot1 3
			tap 320 680 | nowmap 8
			tap 40 600 | nowmap 7
			tap 320 400 | nowmap 13
			tap 320 790
			tap 320 160 | slot3 4
			tap 76 790
			tap 320 322 | slot1 4
			tap 198 790
			tap 320 484 | slot2 4 map074 1
			wait 2000
			tap 320 300 | nowmap 14
			tap 600 600 | nowmap 15
			tap 320 350 | nowmap 18
			tap 600 600 | nowmap 19
			tap 500 600
			wait 1000
			tap 500 600 | slot1 5
			tap 40 600 | nowmap 18
			tap 76 790
			tap 140 360 | map185 1
			wait 2000
			tap 40 600 | nowmap 20
			tap 442 790
			tap 44 440 | slot4 2
			tap 50 500 | slot2 5
			tap 600 600 | nowmap 18
			tap 320 680 | nowmap 15
			tap 198 790
			tap 520 500 | slot2 6
			tap 530 175 | nowmap 17
			tap 320 680 | nowmap 15
			tap 320 350 | nowmap 18
			tap 320 680 | nowmap 15
			tap 520 500
			wait 1000
			tap 510 605 | slot3 5
			tap 320 350 | nowmap 18
			tap 320 312 | nowmap 21
			tap 240 240
			tap 240 240
			tap 240 240
			tap 240 240
			tap 240 240
			tap 240 400
			tap 240 400
			tap 400 400
			tap 400 400
			tap 400 400 | map181 5 map182 0 map183 2 map184 3
			wait 1000 | map211 1
			tap 320 790
			tap 320 500 | map212 1 slot3 6
			wait 1000
			tap 320 350 | slot4 3
			tap 320 500 | map212 0 slot3 5
			tap 320 680 | nowmap 18
			tap 320 680 | nowmap 15
			tap 40 600 | nowmap 14
			tap 40 600 | nowmap 16
			tap 442 790
			tap 128 530 | slot4 4
			wait 3000 | map161 1
			tap 320 520 | nowmap 22
			tap 460 290 | slot4 5
			tap 40 600 | nowmap 24
			tap 76 790
			tap 318 380 | map241 1 slot1 6
			wait 500
			tap 240 300
			wait 300
			tap 240 300
			wait 300
			tap 400 300
			wait 300
			tap 400 300
			wait 300
			tap 400 300 | map242 2 map243 3
			wait 500
			tap 100 690 | slot2 7
			tap 600 600 | nowmap 22
			tap 600 600 | nowmap 23
			tap 470 545 | slot1 7
			tap 40 600 | nowmap 22
			tap 320 520 | nowmap 25
			tap 442 790
			tap 140 280 | slot4 6
			tap 230 170 | nowmap 26
			tap 100 140
			tap 50 380
			tap 540 140
			tap 575 260
			tap 590 380 | map261 1
			wait 1000
			tap 198 790
			tap 135 500 | map262 2
			tap 76 790
			tap 320 485 | map263 1
			tap 320 790
			tap 505 500 | map264 3 map265 1
			wait 1000
			tap 320 420
			wait 6000
			""";

	/**
	 * Picks the save file from the key: "nowmap" and "itemdetail" are their own files, any key
	 * starting with "map" is in "opendoor", and all others, such as "slot1", "selectitem" or
	 * "item05", are in "item". For example, "map012" maps to "opendoor".
	 */
	static String file(String key) {
		return key.equals("nowmap") || key.equals("itemdetail") ? key
				: key.startsWith("map") ? "opendoor" : "item";
	}

	/** Saves "key value" pairs as the game saves its state. */
	static void save(String pairs) {
		// Words are taken in pairs; a trailing unpaired word is skipped, and a value that is not
		// an integer throws NumberFormatException.
		String[] word = pairs.trim().split("\\s+");
		for (int i = 0; i + 1 < word.length; i += 2) {
			// The application context is used, so the state is written before any activity exists
			// to read it.
			XMLManager.write_xml(file(word[i]), word[i], Integer.parseInt(word[i + 1]),
					RuntimeEnvironment.getApplication());
		}
	}

	/** Checks "key value" pairs against the saved state. */
	static void expect(Device device, String pairs) {
		String[] word = pairs.trim().split("\\s+");
		for (int i = 0; i + 1 < word.length; i += 2) {
			// The key is the failure message, so a mismatch names the key that differed.
			assertEquals(word[i], Integer.parseInt(word[i + 1]), device.read(file(word[i]), word[i]));
		}
	}

	/** Types the lines as a player would, letting half a second of frames pass after each. */
	static void play(Device device, String lines) {
		// strip drops the text block's final newline, which would otherwise give an empty last
		// command and fail its assertion.
		for (String line : lines.strip().split("\n")) {
			// The bar is escaped because split takes a regex. The command keeps its trailing
			// space, which Device.command trims away.
			String[] step = line.split("\\|");
			// An unknown or malformed command fails here with the line as the message instead of
			// being skipped.
			assertTrue(line, device.command(step[0]));
			device.run(500);
			if (step.length > 1) {
				expect(device, step[1]);
			}
		}
	}

	@Test
	public void newGameToEnding() {
		// Starts at the title rather than the splash, so the first line, New game, can tap at
		// once.
		Device device = new Device().open(MainActivity.class);
		play(device, WALKTHROUGH);
		assertTrue(device.activity instanceof Clear);
	}
}
