/*
 * Declares an empty final subclass of BaseMenuItem that adds no fields or behavior.
 */
package com.mivorio.dev287814.app307590;

public final class AmazonAdView extends BaseMenuItem {
}
