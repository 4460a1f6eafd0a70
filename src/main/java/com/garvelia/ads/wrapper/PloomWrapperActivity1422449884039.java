package com.garvelia.ads.wrapper;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.garvelia.ads.AdNetworkManager;
import com.garvelia.ads.PloomLinearLayout;
import com.garvelia.ads.ViewUtil;
import com.garvelia.ads.data.vo.AdOptionVO;
import com.garvelia.ads.data.vo.AppScreenVO;

//Ads Wrapper
public class PloomWrapperActivity1422449884039 extends SherlockActivity {
    /**
     * Null until the first onResume, and null again if no screen data is found. Every lifecycle
     * hook checks for null first.
     */
    protected AdNetworkManager adNetworkManager;
    protected boolean initialized = false;
    private ViewGroup rootGroup;
    private ViewGroup contentGroup;
    private PloomLinearLayout bannerView;
    private View contentView;
    private ViewGroup androidContent;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Runs once, from the first onResume, so the content set in onCreate already sits under
     * android.R.id.content.
     */
    protected void initAds() {

        // Looked up by name at run time. getIdentifier gives 0 when the layout is absent, and
        // inflating 0 throws.
        int id = getResources().getIdentifier("moolpx_view_banner", "layout", getPackageName());

        bannerView = (PloomLinearLayout) getLayoutInflater().inflate(id, null);
        // Hidden until the first resize, after the content's top margin has been set to the banner
        // height.
        bannerView.setVisibility(View.INVISIBLE);
        bannerView.setOnPloomViewChangedListener(new PloomLinearLayout.OnPloomViewChanged() {
            @Override
            public void onResized(int width, int height) {
                updateContentMargin(height);
            }
        });
        androidContent = (ViewGroup) findViewById(android.R.id.content);
        rootGroup = (ViewGroup) findViewById(android.R.id.content);
        initNetworks(bannerView);
        AppScreenVO screenVO = adNetworkManager.getScreenVO();
        if (screenVO == null) {
            // Without screen data no network runs, and dropping the manager turns every later hook
            // into a no-op.
            adNetworkManager = null;
            return;
        }
        AdOptionVO adOptionVO = screenVO.getFirstOption("banner");
        if (adOptionVO != null) {

            FrameLayout.LayoutParams buttonLayoutParams;

            // fixed 50dp height for these networks
            if (adOptionVO.networkCode.equals("stap") || adOptionVO.networkCode.equals("mobvista")) {
                int h = (int) ViewUtil.convertDpToPixel(50, PloomWrapperActivity1422449884039.this);
                buttonLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h, Gravity.TOP);
            } else {
                buttonLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            }


            // add the banner at the top of the content
            contentGroup = (ViewGroup) ((ViewGroup) getWindow().getDecorView().getRootView()).getChildAt(0);
            // Added last, so it draws above the content. The top margin set on resize keeps the
            // content from being covered.
            rootGroup.addView(bannerView, rootGroup.getChildCount(), buttonLayoutParams);

        }
        // Reached with or without a banner option.
        adNetworkManager.onActivityCreate();


    }

    private void updateContentMargin(int height) {
        // Child 0 is the original content, because the banner was appended after it. Its params
        // are FrameLayout params because it sits under android.R.id.content.
        contentView = rootGroup.getChildAt(0);
        FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        mLayoutParams.topMargin = height;
        contentView.setLayoutParams(mLayoutParams);

        bannerView.setVisibility(View.VISIBLE);
    }

    protected void initNetworks(ViewGroup bannerContainer) {
        adNetworkManager = new AdNetworkManager(this, "mainActivity", bannerContainer);
    }

    @Override
    protected void onStart() {
        // Still null on the first start, since initAds has not run yet.
        if (adNetworkManager != null) {
            adNetworkManager.onActivityStart();
        }
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Ads are set up on first resume rather than in onCreate, and the flag keeps that to once
        // per instance.
        if (!initialized) {
            initAds();
            initialized = true;
        }
        if (adNetworkManager != null) {
            adNetworkManager.onActivityResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (adNetworkManager != null) {
            adNetworkManager.onActivityPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        if (adNetworkManager != null) {
            adNetworkManager.onActivityDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (adNetworkManager != null) {
            adNetworkManager.onActivityonBackPressed();
            // The network may swallow Back. The activity handles it only when the network does not
            // block it.
            if (!adNetworkManager.blockBackButton()) {
                super.onBackPressed();
            }
        } else super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (adNetworkManager != null) {
            handled = adNetworkManager.onActivityKeyDown(keyCode, event);
        }
        // True means the network handled the key, so default handling is skipped.
        if (handled) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adNetworkManager != null) {
            adNetworkManager.onActivityConfigurationChanged(newConfig);
        }
    }
}
