/*
 * Stand-in for vlayout's LinearLayoutHelper (com.alibaba.android.vlayout, not served): the sub-adapter's rows
 * one under the other, full width.
 */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
}
