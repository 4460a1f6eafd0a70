/*
 * When an animation it is attached to ends, hides the SlidingPanel it was given; start and repeat
 * events do nothing.
 */
package com.mivorio.dev287814.app307590;

import android.view.View;
import android.view.animation.Animation;

/**
 * Ends the panel's hide animation by hiding the panel.
 */
final class PanelAnimationListener implements Animation.AnimationListener {
    final SlidingPanel panel;

    PanelAnimationListener(SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so once the animation has finished the panel also gives up
        // its layout space.
        panel.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
