package com.mivorio.dev287814.app307590;

/**
 * Holds one shared NoArgToken, created when this class initializes.
 */
final class NoArgTokenHolder
{
	public static final NoArgToken	TOKEN = new NoArgToken();
}
