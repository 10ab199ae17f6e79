package com.solsalia.phinonic.ui.views;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solsalia.phinonic.BaseActivity;

/**
 * A screen that shows one fragment as its whole content. The fragment class is named by the
 * FRAGMENT_CLASS_NAME extra, and the fragment gets all extras as its arguments.
 */
public class BaseFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // The extras must hold FRAGMENT_CLASS_NAME; without an extras bundle or without that
            // name, this throws.
            Bundle extras = getIntent().getExtras();
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), extras.getString("FRAGMENT_CLASS_NAME"));
            fragment.setArguments(extras);
            // android.R.id.content is the activity's root, so no layout of its own is set.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}
