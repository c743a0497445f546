/*
 * Shows the main screen and puts the home fragment, set to the "category_message_native" module,
 * into its container. Tapping the home tab tells whichever fragment is in that container to
 * reload.
 */
package com.quadalio.forum;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.quadalio.classifyinfolib.fragments.ClassifyHomeFragment;

/**
 * The launcher: the main screen with its home tab, the classify home (skin module
 * "category_message_native"); tapping the tab again reloads it.
 */
public class MainTabActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            ClassifyHomeFragment home = new ClassifyHomeFragment();
            Bundle args = new Bundle();
            args.putString(BaseHomeFragment.MODULE_TYPE, "category_message_native");
            home.setArguments(args);
            // commitNow puts the fragment in place before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(R.id.home_container, home).commitNow();
        }
        // Casts whatever fragment sits in the container, so that fragment must be a
        // BaseHomeFragment.
        findViewById(R.id.tab_home).setOnClickListener(v ->
                ((BaseHomeFragment) getSupportFragmentManager().findFragmentById(R.id.home_container)).refreshData());
    }
}
