package com.google.ads;

/**
 * Stand-in for the ad SDK's banner size (the ad service is not rebuilt here): only the size the
 * game asks for.
 */
public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
