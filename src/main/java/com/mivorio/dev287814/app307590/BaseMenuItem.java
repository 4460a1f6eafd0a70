/*
 * Empty abstract base extended by the grid, list and page menu items.
 */
package com.mivorio.dev287814.app307590;

public abstract class BaseMenuItem
{
}
