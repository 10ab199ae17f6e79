/*
 * Turns a list of barcode strings into BarcodeImageItem rows and hands them to the base list
 * adapter.
 */
package com.solsalia.phinonic.profile;

import android.content.Context;

import com.solsalia.phinonic.ui.views.recyclerview.Item;
import com.solsalia.phinonic.ui.views.recyclerview.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BarcodeListAdapter extends ListAdapter {
    List<Item> items;
    private Context context;

    public BarcodeListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setBarcodes(List<String> barcodes){
        // Null or empty input returns early, leaving earlier rows in place rather than clearing
        // them.
        if(barcodes == null || barcodes.isEmpty())
            return;

        items.clear();

        // Positions count from 0, e.g. the third barcode gets key "2".
        int i = 0;
        for (String barcode: barcodes) {
            items.add(new BarcodeImageItem(context, barcode, i++));
        }

        setItems(items);
    }
}
