/*
 * Accepts every gesture, so the detector advances its baseline on each move.
 */
package com.mivorio.dev287814.app307590;

public class DefaultMultiTouchListener implements MultiTouchListener
{

    @Override
    public boolean onGesture(MultiTouchDetector detector)
    {
	return true;
    }
}
