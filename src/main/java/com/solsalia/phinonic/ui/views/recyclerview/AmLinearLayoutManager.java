package com.solsalia.phinonic.ui.views.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical list layout the app's lists use.
 */
public class AmLinearLayoutManager extends LinearLayoutManager {

    public AmLinearLayoutManager(Context context) {
        // Vertical and not reversed, the defaults of this constructor.
        super(context);
    }
}
