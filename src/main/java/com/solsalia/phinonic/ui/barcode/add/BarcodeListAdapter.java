/*
 * Turns BarcodeModels into BarcodeItem rows and reaches AddBarcodeViewModel through the screen's
 * binding. After each change to the items, it passes the current input text to the view so the
 * save button label is refreshed.
 */
package com.solsalia.phinonic.ui.barcode.add;

import com.solsalia.phinonic.databinding.BarcodeAddBinding;
import com.solsalia.phinonic.model.BarcodeModel;
import com.solsalia.phinonic.ui.views.recyclerview.ListAdapter;
import com.solsalia.phinonic.ui.views.recyclerview.ListItem;

import java.util.ArrayList;
import java.util.List;

public class BarcodeListAdapter extends ListAdapter{
    List<ListItem> items = new ArrayList<>();
    private BarcodeAddBinding binding;

    public BarcodeListAdapter(BarcodeAddBinding binding) {

        this.binding = binding;
    }

    /**
     * Builds an item for each barcode and submits them through
     * {@link ListAdapter#setItems(List)}. An empty list is ignored.
     */
    public void setBarcodes(List<BarcodeModel> models) {
        if (models.isEmpty()) {
            return ;
        }
        // The shared items list is emptied and refilled before being handed to setItems.
        items.clear();
        int newSize = models.size();
        for (int i = 0; i < newSize; i++) {
            // Index i becomes the item's key.
            items.add(new BarcodeItem(getViewModel(), models.get(i).barcode, i, models.get(i)));
        }
        setItems(items);
    }

    @Override
    public void clear() {
        // Empties the local list as well, so a later setBarcodes starts from nothing.
        items.clear();
        super.clear();
    }

    @Override
    protected void onItemsChanged() {
        super.onItemsChanged();
        // Uses the view model's input text so the button label reflects both the typed text and
        // the new list.
        getViewModel().getView().onInputChanged(getViewModel().barcodeInput.get());
    }

    public AddBarcodeViewModel getViewModel() {
        return binding.getViewModel();
    }
}
