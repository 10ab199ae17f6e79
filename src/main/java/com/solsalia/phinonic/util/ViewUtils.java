package com.solsalia.phinonic.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsalia.phinonic.model.BarcodeModel;
import com.solsalia.phinonic.profile.ProfileViewModel;
import com.solsalia.viewsutil.ViewBindings;

import java.util.List;

/**
 * Binding adapters of the app's layouts: the binding classes call these to put view model values
 * into views.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Shows the view, or removes it from the layout when visible is false. */
    public static void setVisible(View view, boolean visible) {
        ViewBindings.setVisible(view, visible);
    }

    /** Hands the barcodes to the add-barcode list's adapter, which makes one item for each. */
    public static void setItems(RecyclerView recyclerView, ObservableList<BarcodeModel> barcodes) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // A null list or any other adapter leaves the rows as they are. Both adapters are named
        // BarcodeListAdapter, hence the full names.
        if (barcodes != null && adapter instanceof com.solsalia.phinonic.ui.barcode.add.BarcodeListAdapter) {
            ((com.solsalia.phinonic.ui.barcode.add.BarcodeListAdapter) adapter).setBarcodes(barcodes);
        }
    }

    /** Hands the barcode texts to the profile list's adapter, which makes one image item for each. */
    public static void setItems(RecyclerView recyclerView, List<String> barcodes) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Unlike the overload above, a null list is passed on to the adapter.
        if (adapter instanceof com.solsalia.phinonic.profile.BarcodeListAdapter) {
            ((com.solsalia.phinonic.profile.BarcodeListAdapter) adapter).setBarcodes(barcodes);
        }
    }

    /** Shows the error next to the field; null clears it. */
    public static void setErrorText(TextView view, String error) {
        view.setError(error);
    }

    public static void loadImage(ImageView view, String imageUrl, boolean centerCrop) {
        ViewBindings.loadImage(view, imageUrl, centerCrop);
    }

    /** Shows a date that the view model has already formatted. */
    public static void setDateText(TextView view, String dateText) {
        view.setText(dateText);
    }

    public static void setFloatText(TextView view, float value) {
        // Float's own text form: 12 shows as "12.0", and 10000000 as "1.0E7".
        view.setText(String.valueOf(value));
    }

    /** Shows a number, such as the balance in the drawer header. */
    public static void setProgress(TextView view, float value) {
        // Gives the same text as setFloatText.
        setFloatText(view, value);
    }

    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void setBitmap(ImageView view, Bitmap bitmap) {
        // Same as setImageBitmap.
        setImageBitmap(view, bitmap);
    }

    /** A pull on the layout reloads the profile from the network; a null view model removes it. */
    public static void setRefreshHandler(SwipeRefreshLayout refreshLayout, final ProfileViewModel viewModel) {
        if (viewModel == null) {
            // Clears any listener set for an earlier view model.
            refreshLayout.setOnRefreshListener(null);
            return;
        }
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.onReset();
            }
        });
    }
}
