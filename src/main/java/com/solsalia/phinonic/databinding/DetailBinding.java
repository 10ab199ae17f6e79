/*
 * Abstract binding that exposes three TextViews of a detail layout as final fields and keeps the
 * ActivityRecordItem shown in them, leaving how values reach the views to a subclass.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.records.ActivityRecordItem;

public abstract class DetailBinding extends ViewDataBinding {

    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;

    protected ActivityRecordItem viewModel;

    protected DetailBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, localFieldCount);
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textThird = textView3;
    }

    /**
     * Implementations store the item in viewModel and schedule a rebind of the three texts.
     */
    public abstract void setViewModel(ActivityRecordItem activityRecordItem);
}
