package com.qianfanyun.base.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the app: setAppTheme picks its theme before the window is made, init builds it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setAppTheme();
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    public abstract void setAppTheme();

    public abstract void init(Bundle savedInstanceState);
}
