/*
 * Names two paging directions: TO_PREVIOUS and TO_NEXT.
 */
package com.mivorio.dev287814.app307590;

enum PageDirection {
    TO_PREVIOUS,
    TO_NEXT
}
