package com.google.ads;

/**
 * Stand-in for the ad SDK's ad request (the ad service is not rebuilt here): it carries nothing.
 */
public class AdRequest {
}
