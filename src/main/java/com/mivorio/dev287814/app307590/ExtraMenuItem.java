package com.mivorio.dev287814.app307590;

/**
 * Final subclass adding nothing to AdProvider.
 */
public final class ExtraMenuItem extends AdProvider {
}
