package com.garvelia.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvelia.ads.data.vo.AdOptionVO;
import com.garvelia.ads.data.vo.AppScreenVO;

/**
 * Stand-in for the ad SDK (no ad service here): one network of a screen. Its banner is a plain
 * placeholder that names the network; no ad is fetched.
 */
public abstract class AbstractAdNetwork {
    protected final String code;
    protected final AppScreenVO screenVO;
    protected final Activity context;
    protected final ViewGroup bannerContainer;
    protected AdOptionVO exitOptionVO;

    public AbstractAdNetwork(String code, AppScreenVO screenVO, Activity activity, ViewGroup bannerContainer) {
        this.code = code;
        this.screenVO = screenVO;
        this.context = activity;
        this.bannerContainer = bannerContainer;
    }

    public void onActivityCreate() {
        exitOptionVO = screenVO.getOption("exit", code);
        if (screenVO.getOption("banner", code) != null) {
            TextView banner = new TextView(context);
            banner.setText("Ad: " + code);
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.WHITE);
            banner.setBackgroundColor(Color.rgb(0x2e, 0x7d, 0x32));
            int padding = (int) ViewUtil.convertDpToPixel(12, context);
            banner.setPadding(padding, padding, padding, padding);
            bannerContainer.addView(banner, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityDestroy() {
    }

    public boolean blockBackButton() {
        return false;
    }

    public void onActivityonBackPressed() {
    }

    public boolean onActivityKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onActivityConfigurationChanged(Configuration newConfig) {
    }
}
