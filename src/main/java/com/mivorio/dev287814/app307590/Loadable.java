/*
 * Declares an empty interface with no members.
 */
package com.mivorio.dev287814.app307590;

public interface Loadable {
}
