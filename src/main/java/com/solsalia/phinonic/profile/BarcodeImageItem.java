/*
 * Recycler item that shows one barcode string as an image. The constructor immediately starts
 * generating the bitmap through an RxUtils chain and stores the result in an observable field, so
 * a bound view picks it up whenever it arrives. The view holder only hands the item to the data
 * binding.
 */
package com.solsalia.phinonic.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.databinding.ObservableField;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.ItemImageBinding;
import com.solsalia.phinonic.ui.views.recyclerview.BindableItem;
import com.solsalia.phinonic.ui.views.recyclerview.BindableViewHolder;
import com.solsalia.phinonic.util.BitmapUtils;
import com.solsalia.phinonic.util.RxUtils;

import java.util.List;

import timber.log.Timber;

public class BarcodeImageItem extends BindableItem<ItemImageBinding, BarcodeImageItem.ViewHolder> {
    public String barcodeData;
    /**
     * Null until generation finishes, and stays null if generation fails.
     */
    public final ObservableField<Bitmap> qrBitmap = new ObservableField<>();
    private Context context;
    /**
     * Index supplied by the adapter; it is the item's only key.
     */
    private int position;

    // The bitmap is generated asynchronously.
    public BarcodeImageItem(Context context, String barcode, int position){
        this.context = context;
        this.barcodeData = barcode;
        this.position = position;

        loadBitmapAsync();
    }

    @SuppressLint("CheckResult")
    private void loadBitmapAsync(){
        // The subscription is not kept, hence the suppressed lint check; errors go to Timber.
        RxUtils.fromCallableAsync(this::decodeBitmap).
                compose(RxUtils.computationFlowable())
                .subscribe(qrBitmap::set,
                        Timber::e);
    }

    private Bitmap decodeBitmap(){
        return BitmapUtils.createBarcodeBitmap(context, barcodeData);
    }

    @Override
    public String getKey() {
        // Items at the same index in two lists share a key, e.g. the first barcode of any list has
        // key "0".
        return String.valueOf(position);
    }

    @Override
    public ViewHolder createViewHolder(ItemImageBinding itemImageBinding) {
        return new ViewHolder(itemImageBinding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_barcode_image;
    }

    public class ViewHolder extends BindableViewHolder<BarcodeImageItem, ItemImageBinding> {

        public ViewHolder(ItemImageBinding binding) {
            super(binding);
        }

        @Override
        protected void bind(BarcodeImageItem item) {
            super.bind(item);
            binding.setItem(item);

        }

        @Override
        protected void bind(BarcodeImageItem item, List<Object> payloads) {
            super.bind(item, payloads);
            binding.setItem(item);
        }
    }
}
