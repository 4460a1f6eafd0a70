package com.garvelia.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.garvelia.adnetwork.HummerMobiAdNetwork;
import com.garvelia.ads.data.vo.AdOptionVO;
import com.garvelia.ads.data.vo.AppScreenVO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the ad SDK (no ad service here). The screen data comes from garvelia-ads.properties
 * under the profile named by the garvelia.ads.profile system property, and each call is handed to
 * the networks of the screen.
 */
public class AdNetworkManager {
    private final AppScreenVO screenVO;
    private final List<AbstractAdNetwork> networks = new ArrayList<AbstractAdNetwork>();

    public AdNetworkManager(Activity activity, String screenName, ViewGroup bannerContainer) {
        screenVO = loadScreen(screenName);
        if (screenVO == null) {
            return;
        }
        List<String> codes = new ArrayList<String>();
        for (AdOptionVO option : screenVO.options) {
            if (!codes.contains(option.networkCode)) {
                codes.add(option.networkCode);
                if (HummerMobiAdNetwork.CODE.equals(option.networkCode)) {
                    networks.add(new HummerMobiAdNetwork(screenVO, activity, bannerContainer));
                } else {
                    networks.add(new AbstractAdNetwork(option.networkCode, screenVO, activity, bannerContainer) {
                    });
                }
            }
        }
    }

    private static AppScreenVO loadScreen(String screenName) {
        Properties settings = new Properties();
        InputStream in = AdNetworkManager.class.getResourceAsStream("/garvelia-ads.properties");
        try {
            settings.load(in);
            in.close();
        } catch (IOException e) {
            return null;
        }
        String value = settings.getProperty(System.getProperty("garvelia.ads.profile", "default") + "." + screenName);
        if (value == null) {
            return null;
        }
        AppScreenVO screen = new AppScreenVO();
        for (String option : value.split(",")) {
            String[] parts = option.trim().split(":");
            screen.options.add(new AdOptionVO(parts[0], parts[1]));
        }
        return screen;
    }

    public AppScreenVO getScreenVO() {
        return screenVO;
    }

    public void onActivityCreate() {
        for (AbstractAdNetwork network : networks) {
            network.onActivityCreate();
        }
    }

    public void onActivityStart() {
        for (AbstractAdNetwork network : networks) {
            network.onActivityStart();
        }
    }

    public void onActivityResume() {
        for (AbstractAdNetwork network : networks) {
            network.onActivityResume();
        }
    }

    public void onActivityPause() {
        for (AbstractAdNetwork network : networks) {
            network.onActivityPause();
        }
    }

    public void onActivityDestroy() {
        for (AbstractAdNetwork network : networks) {
            network.onActivityDestroy();
        }
    }

    public void onActivityonBackPressed() {
        for (AbstractAdNetwork network : networks) {
            network.onActivityonBackPressed();
        }
    }

    public boolean blockBackButton() {
        for (AbstractAdNetwork network : networks) {
            if (network.blockBackButton()) {
                return true;
            }
        }
        return false;
    }

    public boolean onActivityKeyDown(int keyCode, KeyEvent event) {
        for (AbstractAdNetwork network : networks) {
            if (network.onActivityKeyDown(keyCode, event)) {
                return true;
            }
        }
        return false;
    }

    public void onActivityConfigurationChanged(Configuration newConfig) {
        for (AbstractAdNetwork network : networks) {
            network.onActivityConfigurationChanged(newConfig);
        }
    }
}
