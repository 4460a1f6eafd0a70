/*
 * Asked on each two-finger move. Returning true makes that move the new baseline.
 */
package com.mivorio.dev287814.app307590;

public interface MultiTouchListener
{

	boolean onGesture(MultiTouchDetector detector);
}
