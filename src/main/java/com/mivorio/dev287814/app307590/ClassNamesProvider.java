package com.mivorio.dev287814.app307590;

/**
 * Adds nothing to ClassNamesSource.
 */
public abstract interface ClassNamesProvider extends ClassNamesSource
{
}
