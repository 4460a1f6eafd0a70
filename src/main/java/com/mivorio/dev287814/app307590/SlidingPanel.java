/*
 * Panel that slides up from the bottom of a RelativeLayout parent to open, and slides down with
 * the loaded fade animation to close. The slide duration comes from the first styled attribute and
 * defaults to 300 ms. slideTo does nothing when asked for the state it already has. A closing
 * animation leaves the view visible and attaches animationListener to the slide.
 */
package com.mivorio.dev287814.app307590;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class SlidingPanel extends LinearLayout
{
    private int	    durationMs = 300;
	private boolean open; 
	private Animation fadeAnimation = null;
   Animation.AnimationListener animationListener;
		
   public SlidingPanel(Context context, AttributeSet attrs)
   {
		super(context, attrs);
       animationListener = new PanelAnimationListener(this);

		open = false;
		
		TypedArray a = context.obtainStyledAttributes(attrs, Styleables.SlidingPanel, 0, 0);
		// Reads index 0 of the styled array, falling back to 300 ms when the attribute is unset.
		durationMs = a.getInt(0, 300);
		a.recycle();
	    fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
    }
		
    public final void slideTo(boolean bVisible, boolean bAnimate)
    {
    	if(bVisible != open)
    	{
			Rect rect = new Rect();
			// getLocalVisibleRect returns false when no part of the view is on screen. That
			// decides whether a closing slide is animated.
			boolean bVisibleNow = getLocalVisibleRect(rect);
	    	
    		TranslateAnimation anim = null;
    		AnimationSet animSet = new AnimationSet(true);
    		
    		open = bVisible;
	  	    if(open)
	        {
	  	    	// Opening replaces the layout params, so the bottom alignment only applies inside
	  	    	// a RelativeLayout parent.
	  	    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	  	    	params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	  	    	this.setLayoutParams(params);
	        	setVisibility(VISIBLE);
	        	// The slide starts one panel height below its resting place. getHeight is 0 before
	        	// the first layout, so an early animation moves nothing.
	        	if(bAnimate)
	        		anim = new TranslateAnimation(0.0f, 0.0f, this.getHeight(), 0.0f);
	        }
	        else
	        {
				// Animates out only when part of the panel is visible. Otherwise the panel is set
				// to GONE at once.
				if(bAnimate && bVisibleNow)
				{
					anim = new TranslateAnimation(0.0f, 0.0f, 0.0f, this.getHeight());
					anim.setAnimationListener(animationListener);
					animSet.addAnimation(fadeAnimation);
				}
				else
					setVisibility(GONE);
	        }

	        // animSet was built with shareInterpolator true, so the interpolator and the duration
	        // apply to both the slide and the fade.
	        if(bAnimate && anim != null)
		    {
			    animSet.addAnimation(anim);
			    animSet.setDuration(durationMs);
			    animSet.setInterpolator(new AccelerateInterpolator(1.0f));
			    this.startAnimation(animSet);
		    }
    	}
    }

	/**
	 * Parcel form of the panel state: the superclass state followed by one int, openState. The
	 * read order in the constructor must match the write order.
	 */
	static class SavedState extends View.BaseSavedState
	{
		int	openState;

		SavedState(Parcel parcel)
		{
			super(parcel);
			openState = parcel.readInt();
		}

		@Override
		public void writeToParcel(Parcel parcel, int i)
		{
			super.writeToParcel(parcel, i);
			parcel.writeInt(openState);
		}

		/**
		 * Parcelable requires this static CREATOR field to rebuild the state from a parcel.
		 */
		public static final Parcelable.Creator CREATOR = new SavedStateCreator(); 

	}
}
