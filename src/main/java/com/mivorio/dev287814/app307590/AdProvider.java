/*
 * Declares an empty abstract base type, extended here by GoogleAdProvider and AmazonAdProvider.
 */
package com.mivorio.dev287814.app307590;

public abstract class AdProvider {
}
