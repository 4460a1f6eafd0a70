package com.mivorio.dev287814.app307590;

/**
 * Subclass of BaseMenuItem with no members of its own; ComponentRegistry holds one.
 */
public final class ItemRegistryZ extends BaseMenuItem
{
}
