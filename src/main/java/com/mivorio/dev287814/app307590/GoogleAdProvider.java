/*
 * Declares an empty final subclass of AdProvider that adds no fields or behavior.
 */
package com.mivorio.dev287814.app307590;

public final class GoogleAdProvider extends AdProvider {
}
