/*
 * Abstract binding holding final references to the feed screen's title and subtitle texts, avatar
 * and cover images, RecyclerView and SwipeRefreshLayout, plus a ProfileViewModel field for
 * subclasses; it declares no binding logic of its own.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsalia.phinonic.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FeedBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;

    public final ImageView coverImage;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    protected ProfileViewModel viewModel;

    /**
     * Parameter order differs from field order: a subclass must pass title, subtitle,
     * RecyclerView, avatar, SwipeRefreshLayout and cover image in that sequence, since swapping
     * the two TextViews would still compile.
     */
    protected FeedBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, TextView textView2, RecyclerView recyclerView, CircleImageView circleImageView, SwipeRefreshLayout swipeRefreshLayout, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.recyclerView = recyclerView;
        this.avatarImage = circleImageView;
        this.refreshLayout = swipeRefreshLayout;
        this.coverImage = imageView;
    }
}
