/*
 * Shows a ClassifyHomeFragment in a frame container, with a bottom row of three tabs. Two of the
 * tabs start the router's system webview activity on a fixed URL passed as the "url" extra.
 */
package com.quadalio.classifyinfolib;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quadalio.classifyinfolib.fragments.ClassifyHomeFragment;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.router.QfRouterClass;

import router.RouterUtil;

public class ClassifyHomeActivity extends BaseActivity {
    public FrameLayout flContainer;
    public LinearLayout homeClassifyLayout;
    public LinearLayout circleClassifyLayout;
    public LinearLayout myClassifyLayout;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_classify_home);
        flContainer = findViewById(R.id.fl_home_classify);
        homeClassifyLayout = findViewById(R.id.ll_home_classify);
        circleClassifyLayout = findViewById(R.id.ll_circle_classify);
        myClassifyLayout = findViewById(R.id.ll_my_classify);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager may already have restored the fragment into this
        // container. Adding it again would stack a second copy.
        if (fragmentManager.findFragmentById(R.id.fl_home_classify) == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            ClassifyHomeFragment classifyHomeFragment = new ClassifyHomeFragment();
            fragmentTransaction.add(R.id.fl_home_classify, classifyHomeFragment);
            // From API 24 the transaction runs right away and tolerates state loss. Older versions
            // queue an asynchronous commit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragmentTransaction.commitNowAllowingStateLoss();
            } else {
                fragmentTransaction.commit();
            }
        }
        // The home tab gets no listener, and both other tabs open the same page.
        circleClassifyLayout.setOnClickListener(v -> openWebview());
        myClassifyLayout.setOnClickListener(v -> openWebview());
    }

    public final void openWebview() {
        Intent intent = new Intent(this, RouterUtil.getActivityClass(QfRouterClass.SystemWebviewActivity));
        intent.putExtra("url","https://www.baidu.com");
        startActivity(intent);
    }
}
