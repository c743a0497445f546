/*
 * Stand-in for vlayout's VirtualLayoutManager (com.alibaba.android.vlayout, not served): lays out the rows of
 * a DelegateAdapter's sub-adapters one under the other, as their LinearLayoutHelpers ask.
 */
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class VirtualLayoutManager extends LinearLayoutManager {
    public VirtualLayoutManager(Context context) {
        super(context);
    }
}
