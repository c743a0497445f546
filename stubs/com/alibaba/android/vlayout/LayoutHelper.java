/*
 * Stand-in for vlayout's LayoutHelper (com.alibaba.android.vlayout, not served): what a sub-adapter of a
 * DelegateAdapter returns from onCreateLayoutHelper to say how its rows are laid out.
 */
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
