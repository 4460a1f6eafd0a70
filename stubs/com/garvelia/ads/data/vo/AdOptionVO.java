package com.garvelia.ads.data.vo;

/**
 * Stand-in for the ad SDK (no ad service here): one ad option of a screen, such as a "banner" on
 * "hummermobi".
 */
public class AdOptionVO {
    public final String type;
    public final String networkCode;

    public AdOptionVO(String type, String networkCode) {
        this.type = type;
        this.networkCode = networkCode;
    }
}
