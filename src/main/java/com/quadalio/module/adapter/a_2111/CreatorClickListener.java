/*
 * Click handler for an author avatar in the creator strip. It opens the person home screen and
 * passes the author's id as the string extra "uid". It takes its context from CreatorListAdapter,
 * because the listener holds no context of its own.
 */
package com.quadalio.module.adapter.a_2111;

import listener.NoDoubleClickListener;

import android.content.Intent;
import android.view.View;

import com.qianfanyun.base.router.QfRouterClass;
import com.wangjing.dbhelper.model.MyAuthorEntity;

import router.RouterUtil;

public class CreatorClickListener extends NoDoubleClickListener {
    public final CreatorListAdapter listAdapter;
    public final MyAuthorEntity author;

    public CreatorClickListener(CreatorListAdapter listAdapter, MyAuthorEntity author) {
        this.listAdapter = listAdapter;
        this.author = author;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(listAdapter.getAdapterContext(), RouterUtil.getActivityClass(QfRouterClass.PersonHomeActivity));
        intent.putExtra("uid", author.id + "");
        listAdapter.getAdapterContext().startActivity(intent);
    }
}
