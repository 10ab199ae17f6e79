// Stand-in for Groupie's com.xwray.groupie.databinding.GroupieViewHolder (groupie-databinding, not served by Maven).
package com.xwray.groupie.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** View holder that keeps the data binding of its item view. */
public class GroupieViewHolder<T extends ViewDataBinding> extends com.xwray.groupie.GroupieViewHolder {

    public final T binding;

    public GroupieViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
