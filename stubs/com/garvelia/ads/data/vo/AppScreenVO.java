package com.garvelia.ads.data.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK (no ad service here): the ad options of one screen, in the order the
 * settings file gives them.
 */
public class AppScreenVO {
    public final List<AdOptionVO> options = new ArrayList<AdOptionVO>();

    public AdOptionVO getOption(String type, String networkCode) {
        for (AdOptionVO option : options) {
            if (option.type.equals(type) && option.networkCode.equals(networkCode)) {
                return option;
            }
        }
        return null;
    }

    public AdOptionVO getFirstOption(String type) {
        for (AdOptionVO option : options) {
            if (option.type.equals(type)) {
                return option;
            }
        }
        return null;
    }
}
