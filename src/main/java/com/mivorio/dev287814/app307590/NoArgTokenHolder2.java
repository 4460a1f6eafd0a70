package com.mivorio.dev287814.app307590;

/**
 * Holds one shared NoArgToken2, created when this class initializes.
 */
final class NoArgTokenHolder2
{
	public static final NoArgToken2	TOKEN = new NoArgToken2();
}
