package com.google.ads.mediation;

/**
 * Stand-in for the ad SDK's mediation request (the ad service is not rebuilt here): it carries
 * nothing.
 */
public class MediationAdRequest {
}
