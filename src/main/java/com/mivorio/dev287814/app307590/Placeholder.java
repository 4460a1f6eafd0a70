package com.mivorio.dev287814.app307590;

/**
 * Declares no members.
 */
public final class Placeholder {
}
