package com.mivorio.dev287814.app307590;

/**
 * Final, empty menu item subtype of BaseMenuItem.
 */
public final class PageMenuItem extends BaseMenuItem
{
}
