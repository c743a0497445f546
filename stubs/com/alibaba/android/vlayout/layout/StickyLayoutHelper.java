/*
 * Stand-in for vlayout's StickyLayoutHelper (com.alibaba.android.vlayout, not served): the sub-adapter's row
 * is laid out in the list like a linear one; pinning it to the top while scrolling is left out.
 */
package com.alibaba.android.vlayout.layout;

public class StickyLayoutHelper extends LinearLayoutHelper {
}
