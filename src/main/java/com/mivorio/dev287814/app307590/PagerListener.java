/*
 * Declares an interface that extends ClassNamesSource and adds no members.
 */
package com.mivorio.dev287814.app307590;

public interface PagerListener extends ClassNamesSource {
}
