/*
 * One row of the barcode list, built by BarcodeListAdapter from a BarcodeModel. On construction it
 * starts rendering the barcode image into the observable thumbnail field, which the bound layout
 * can show. Remove and redeem clicks are passed back to AddBarcodeViewModel. The nested view
 * holder sets the item as the layout's view model, both on a full bind and on a partial bind whose
 * payloads hold 0.
 */
package com.solsalia.phinonic.ui.barcode.add;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ObservableField;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.ItemAddBarcodeBinding;
import com.solsalia.phinonic.model.BarcodeModel;
import com.solsalia.phinonic.ui.views.recyclerview.BindableItem;
import com.solsalia.phinonic.ui.views.recyclerview.BindableViewHolder;
import com.solsalia.phinonic.util.BitmapUtils;
import com.solsalia.phinonic.util.RxUtils;

import java.util.List;

import timber.log.Timber;

public class BarcodeItem extends BindableItem<ItemAddBarcodeBinding, BarcodeItem.BarcodeViewHolder> {
    public String barcode;
    public final ObservableField<Bitmap> thumbnail = new ObservableField<>();
    private int position;
    public AddBarcodeViewModel viewModel;
    public BarcodeModel model;

    /**
     * With no context from the view model nothing is rendered and thumbnail stays null; a failed
     * render is only logged.
     */
    @SuppressLint("CheckResult")
    private void loadBitmap() {
        final Context context = viewModel.getContext();
        if (context == null) {
            return;
        }

        // The callable draws the bitmap, and each emitted bitmap is stored in thumbnail; errors go
        // to Timber.
        RxUtils.fromCallableAsync(() -> decodeBitmap(context))
                .compose(RxUtils.computationFlowable())
                .subscribe(
                        this.thumbnail::set,
                        throwable -> Timber.e(throwable));
    }

    private Bitmap decodeBitmap(Context context) {
        return BitmapUtils.createBarcodeBitmap(context, barcode);
    }

    /**
     * The barcodeText argument is not stored; the barcode text comes from the model.
     */
    public BarcodeItem(AddBarcodeViewModel viewModel, String barcodeText, int position, BarcodeModel model) {
        super();
        this.viewModel = viewModel;
        this.barcode = model.barcode;
        // The index in the list at build time, used as the item key.
        this.position = position;
        this.model = model;
        // Called last, because decodeBitmap reads barcode and viewModel, which must already be
        // set.
        loadBitmap();
    }

    public void onRemoveClick(View view) {
        viewModel.removeBarcode(model);
    }

    public void onRedeemClick() {
        viewModel.confirmRedeem(model);
    }

    /**
     * The key is the build-time index, not the barcode text.
     */
    @Override public String getKey() {
        return String.valueOf(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_barcode;
    }

    @Override public BarcodeViewHolder createViewHolder(ItemAddBarcodeBinding binding) {
        return new BarcodeViewHolder(binding);
    }

    public class BarcodeViewHolder extends BindableViewHolder<BarcodeItem, ItemAddBarcodeBinding> {

        public BarcodeViewHolder(ItemAddBarcodeBinding binding) {
            super(binding);
        }

        @Override
        protected void bind(BarcodeItem item) {
            super.bind(item);

            // The layout reaches the click handlers and the thumbnail through this item.
            binding.setViewModel(item);
        }

        /**
         * Rebinds the item when the payloads contain the change marker 0.
         */
        @Override protected void bind(BarcodeItem item, List<Object> payloads) {
            super.bind(item, payloads);
            if (payloads.contains(0)) {
                binding.setViewModel(item);
            }
        }
    }
}
