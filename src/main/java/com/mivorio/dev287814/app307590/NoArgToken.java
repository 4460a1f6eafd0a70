package com.mivorio.dev287814.app307590;

/**
 * Empty final class whose package-private constructor limits creation to this package.
 */
public final class NoArgToken {
	NoArgToken() {

    }
}
