package com.cyranor.Ruins;

import android.view.View;

import com.cyranor.framework.getNend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.nend.android.NendAdView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start program: plays the game from its launcher activity under Robolectric, its host here,
 * with the commands typed on standard input (see README). Not part of the test run.
 */
public class Play {
	static final String USAGE = "usage: tap X Y | drag X1 Y1 X2 Y2 | back | tilt AX AY | wait MS | ad | quit";

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Session.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Session {
		@Test
		public void play() throws IOException {
			Device device = new Device().launch();
			while (!(device.activity instanceof MainActivity)) {
				device.frame();
			}
			device.run(500);
			System.out.println(device.screen());
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			String line;
			while ((line = in.readLine()) != null) {
				String[] word = line.trim().split("\\s+");
				float[] number = new float[word.length - 1];
				String command = word[0];
				try {
					for (int i = 1; i < word.length; i++) {
						number[i - 1] = Float.parseFloat(word[i]);
					}
				} catch (NumberFormatException e) {
					command = "";
				}
				int wanted = command.equals("tap") || command.equals("tilt") ? 2
						: command.equals("drag") ? 4 : command.equals("wait") ? 1 : 0;
				if (command.equals("quit")) {
					return;
				} else if (number.length != wanted) {
					command = "";
				}
				switch (command) {
				case "tap":
					device.tap(number[0], number[1]);
					break;
				case "drag":
					device.drag(number[0], number[1], number[2], number[3]);
					break;
				case "back":
					device.back();
					break;
				case "tilt":
					device.tilt(number[0], number[1]);
					break;
				case "wait":
					device.run((long) number[0]);
					break;
				case "ad":
					ad(device);
					break;
				default:
					System.out.println(USAGE);
					continue;
				}
				device.run(500);
				System.out.println(device.screen());
			}
		}

		/** Acts as the ad mediation SDK: asks getNend for a banner and shows what it received. */
		private static void ad(Device device) {
			final View[] received = new View[1];
			new getNend().requestBannerAd(view -> received[0] = view, device.activity, "nend",
					null, com.google.ads.AdSize.BANNER, null, null);
			System.out.println("ad: received " + (received[0] instanceof NendAdView
					? "a nend banner, loading=" + ((NendAdView) received[0]).isLoading()
					: String.valueOf(received[0])));
		}
	}
}
