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
				if (line.trim().equals("quit")) {
					return;
				} else if (line.trim().equals("ad")) {
					ad(device);
				} else if (!device.command(line)) {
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
