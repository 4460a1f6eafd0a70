package com.garvelia.adnetwork;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.nx.main.NxManager;
import com.garvelia.ads.AbstractAdNetwork;
import com.garvelia.ads.data.vo.AppScreenVO;

public class HummerMobiAdNetwork
        extends AbstractAdNetwork {
    public static final String CODE = "hummermobi";

    public HummerMobiAdNetwork(AppScreenVO screenVO, Activity activity, ViewGroup bannerContainer) {
        super(CODE, screenVO, activity, bannerContainer);
    }

    public void onActivityCreate() {
        super.onActivityCreate();
        this.context.getResources();
        // The managers below are only set up when this screen has a "misc" option for this
        // network's code. The option's value itself is never read.
        Object mobiAppVO = this.screenVO.getOption("misc", this.code);
        if (mobiAppVO != null) {
            NxManager.getInstance(context.getApplicationContext());
            com.ose.core.OseManager.getInstance(context.getApplicationContext());
        }
    }

    public void onActivityResume() {
        super.onActivityResume();
    }

    public void onActivityPause() {
        super.onActivityPause();
    }

    public void onActivityDestroy() {
        Log.d("TB", ">>Destroy");
        super.onActivityDestroy();
    }

    public boolean blockBackButton() {
        // Back stays blocked for as long as an exit option is set.
        return this.exitOptionVO != null;
    }

    public void onActivityonBackPressed() {
        super.onActivityonBackPressed();
    }

    public boolean onActivityKeyDown(int keyCode, KeyEvent event) {
        return super.onActivityKeyDown(keyCode, event);
    }

}
