/*
 * Marker interface adding nothing to ClassNamesSource's single method.
 */
package com.mivorio.dev287814.app307590;

public interface ClassNamesProvider extends ClassNamesSource
{
}
