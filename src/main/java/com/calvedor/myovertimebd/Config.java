/*
 * Holds two mutable static strings for the banner and interstitial ad placements.
 */
package com.calvedor.myovertimebd;

public class Config {
    public static String FB_BANNER = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String FB_INTERSTITIAL = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

}
