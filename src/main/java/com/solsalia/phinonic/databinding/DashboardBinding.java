/*
 * Keeps the dashboard views in step with a ProfileViewModel. Each observable field of the model is
 * registered in its own slot, and a change in any of them sets one bit in dirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits under the lock, re-reads only the fields
 * whose masks match, and pushes the values into text views, the list, the progress bar, images and
 * click handlers. setItem swaps the model and sets a bit that every mask contains; invalidateAll
 * sets the other shared bit, so either one refreshes every view. The two nested listener classes
 * are created once and rebound to each new model.
 */
package com.solsalia.phinonic.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import com.solsalia.phinonic.profile.ProfileViewModel;
import com.solsalia.phinonic.util.ViewUtils;

import java.util.List;

/**
 * subtitleText, recyclerView, avatarImage, refreshLayout, coverImage and viewModel are inherited,
 * not declared here. The constructor hands six of the mapped views to the superclass.
 */
public class DashboardBinding extends FeedBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view that has no binding tag to a slot by its id. The balanceRpLabel view lands at
     * index 12 of the bindings array, which the constructor passes first to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solsalia.phinonic.app.R.id.balanceRpLabel, 12);
    }

    @NonNull
    private final ImageButton backButton;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final TextView currencyLabel;
    @NonNull
    private final TextView subtitleText2;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView addressText;
    /**
     * Created on the first pass that has a model and reused after that; each later pass only
     * rebinds it to the current model.
     */
    @Nullable
    private AddBarcodeClickListener addBarcodeListener;

    /**
     * Follows the same lazy, reuse-and-rebind pattern as addBarcodeListener, but forwards to the
     * edit-profile handler.
     */
    @Nullable
    private EditProfileClickListener editProfileListener;

    // Bit flags marking which bindings have to be evaluated again.
    private long dirtyFlags = -1L;

    public DashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen views are mapped: slots 0 to 11, 13 and 14 from binding tags and slot 12 from
        // the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Thirteen local fields are observed, slot 0 to 12, matching the cases in onFieldChange.
        super(bindingComponent, root, 13, (TextView) bindings[12], (TextView) bindings[4], (RecyclerView) bindings[10], (CircleImageView) bindings[2], (SwipeRefreshLayout) bindings[0], (ImageView) bindings[8]);
        // Clears the layout tags that mapBindings used to find each view, so no view keeps a
        // leftover tag.
        subtitleText.setTag(null);
        recyclerView.setTag(null);
        backButton = (ImageButton) bindings[1];
        backButton.setTag(null);
        progressBar = (ProgressBar) bindings[11];
        progressBar.setTag(null);
        currencyLabel = (TextView) bindings[3];
        currencyLabel.setTag(null);
        subtitleText2 = (TextView) bindings[5];
        subtitleText2.setTag(null);
        amountText = (TextView) bindings[6];
        amountText.setTag(null);
        statusText = (TextView) bindings[7];
        statusText.setTag(null);
        avatar = (ImageView) bindings[9];
        avatar.setTag(null);
        phoneText = (TextView) bindings[13];
        phoneText.setTag(null);
        addressText = (TextView) bindings[14];
        addressText.setTag(null);
        avatarImage.setTag(null);
        refreshLayout.setTag(null);
        coverImage.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first full
        // evaluation.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slots 0 to 10 set bit 1 << slot, so slot 10 (the model itself) sets 1024. Slots 11 and 12
     * set 4096 and 8192. No field ever sets 2048, which belongs to invalidateAll. A true return
     * tells the base class the binding is dirty and must be rebound. An unknown slot returns false
     * and the change is ignored.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onQrBitmapChanged((ObservableField<Bitmap>) object, fieldId);
            case 1:
                return onItemsChanged((ObservableField<List<String>>) object, fieldId);
            case 2:
                return onBalanceAmountChanged((ObservableFloat) object, fieldId);
            case 3:
                return onIsLoadingChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onUserNameChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onBalanceTextChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onAccountTypeChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onIsRefreshingChanged((ObservableBoolean) object, fieldId);
            case 9:
                return onAvatarChanged((ObservableField<String>) object, fieldId);
            case 10:
                return onDataChanged((ProfileViewModel) object, fieldId);
            // Phone and address share one handler, which takes the bit to set as its second
            // argument.
            case 11:
                return onTextChanged(fieldId, 4096);
            case 12:
                return onTextChanged(fieldId, 8192);
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted, and its value must be a ProfileViewModel or null; any other
     * type throws ClassCastException at the cast. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the pending bits and clears them under the lock. A change that arrives while
        // views are being written then sets fresh bits and is handled on the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local keeps its default (null, false or 0) when the model is null. A null model
        // therefore passes null texts, null images, false flags and a balance of 0 to the views.
        ProfileViewModel profileViewModel = viewModel;
        boolean loading = false;
        float balance = 0;
        String userNameString = null;
        Bitmap coverBitmap = null;
        List<String> barcodes = null;
        String emailString = null;
        ObservableField<String> email = null;
        ObservableField<Bitmap> qrBitmap = null;
        boolean refreshing = false;
        String amountString = null;
        EditProfileClickListener viewModelOnEditProfileClick = null;
        ObservableField<List<String>> items = null;
        AddBarcodeClickListener viewModelOnAddBarcodeClick = null;
        String avatarString = null;
        ObservableField<String> accountType = null;
        String accountTypeString = null;
        ObservableField<String> avatarUrl = null;
        ObservableFloat progress = null;
        ObservableBoolean enabled = null;
        ObservableField<String> userName = null;
        ObservableField<String> amount = null;
        String phoneString = null;
        String addressString = null;
        // 16383 is bits 1 through 8192, so any pending change enters this block.
        if ((dirtyFlags & 16383L) != 0) {
            // Phone (4096) and address (8192) are read like the others, with the bits 3072.
            if ((dirtyFlags & 7168L) != 0) {
                // updateRegistration moves slot 11's listener to the current model's phone field
                // and drops any listener on a previous model's field. With null it only
                // unregisters.
                ObservableField<String> phone = profileViewModel != null ? profileViewModel.phone : null;
                updateRegistration(11, phone);
                phoneString = phone != null ? phone.get() : null;
            }
            if ((dirtyFlags & 11264L) != 0) {
                ObservableField<String> address = profileViewModel != null ? profileViewModel.address : null;
                updateRegistration(12, address);
                addressString = address != null ? address.get() : null;
            }

            // Each group's mask is its own bit plus 1024 (model replaced) and 2048
            // (invalidateAll). For qrBitmap that is 1 + 1024 + 2048 = 3073, so a bitmap change
            // alone re-reads only this field and redraws only coverImage.
            if ((dirtyFlags & 3073L) != 0) {

                if (profileViewModel != null) {
                    qrBitmap = profileViewModel.qrBitmap;
                }
                updateRegistration(0, qrBitmap);

                if (qrBitmap != null) {
                    coverBitmap = qrBitmap.get();
                }
            }
            if ((dirtyFlags & 3074L) != 0) {

                if (profileViewModel != null) {
                    items = profileViewModel.barcodes;
                }
                updateRegistration(1, items);

                if (items != null) {
                    barcodes = (List<String>) items.get();
                }
            }
            if ((dirtyFlags & 3076L) != 0) {

                if (profileViewModel != null) {
                    progress = profileViewModel.balanceAmount;
                }
                updateRegistration(2, progress);

                if (progress != null) {
                    balance = progress.get();
                }
            }
            // The isLoading value read here decides whether progressBar is shown. Example: a
            // change that sets only bit 8 matches 3080 but not 3076, so the balance text is left
            // alone.
            if ((dirtyFlags & 3080L) != 0) {

                if (profileViewModel != null) {
                    enabled = profileViewModel.isLoading;
                }
                updateRegistration(3, enabled);

                if (enabled != null) {
                    loading = enabled.get();
                }
            }
            if ((dirtyFlags & 3088L) != 0) {

                if (profileViewModel != null) {
                    userName = profileViewModel.userName;
                }
                updateRegistration(4, userName);

                if (userName != null) {
                    userNameString = userName.get();
                }
            }
            if ((dirtyFlags & 3104L) != 0) {

                if (profileViewModel != null) {
                    email = profileViewModel.email;
                }
                updateRegistration(5, email);

                if (email != null) {
                    emailString = email.get();
                }
            }
            if ((dirtyFlags & 3136L) != 0) {

                if (profileViewModel != null) {
                    amount = profileViewModel.balanceText;
                }
                updateRegistration(6, amount);

                if (amount != null) {
                    amountString = amount.get();
                }
            }
            if ((dirtyFlags & 3200L) != 0) {

                if (profileViewModel != null) {
                    accountType = profileViewModel.accountType;
                }
                updateRegistration(7, accountType);

                if (accountType != null) {
                    accountTypeString = accountType.get();
                }
            }
            // The add-barcode listener depends only on the model, not on any of its fields, so it
            // uses just the shared bits 3072. With a null model it stays null, and the avatar's
            // click listener is cleared.
            if ((dirtyFlags & 3072L) != 0) {

                if (profileViewModel != null) {
                    AddBarcodeClickListener newAddBarcodeListener = this.addBarcodeListener;
                    if (this.addBarcodeListener == null) {
                        newAddBarcodeListener = new AddBarcodeClickListener();
                        this.addBarcodeListener = newAddBarcodeListener;
                    }
                    viewModelOnAddBarcodeClick = newAddBarcodeListener.bind(profileViewModel);
                }
            }
            if ((dirtyFlags & 3584L) != 0) {

                if (profileViewModel != null) {
                    avatarUrl = profileViewModel.avatar;
                }
                updateRegistration(9, avatarUrl);

                if (avatarUrl != null) {
                    avatarString = avatarUrl.get();
                }
            }
            // isRefreshing and the edit-profile listener are read together because both feed
            // backButton below. They are re-read when bit 256, 1024 or 2048 is set (3328).
            if ((dirtyFlags & 3328L) != 0) {

                if (profileViewModel != null) {
                    enabled = profileViewModel.isRefreshing;
                    EditProfileClickListener newEditProfileListener = this.editProfileListener;
                    if (this.editProfileListener == null) {
                        newEditProfileListener = new EditProfileClickListener();
                        this.editProfileListener = newEditProfileListener;
                    }
                    viewModelOnEditProfileClick = newEditProfileListener.bind(profileViewModel);
                }
                updateRegistration(8, enabled);

                if (enabled != null) {
                    refreshing = enabled.get();
                }
            }
        }
        // Views are written only after every value is read, and each under the same mask as its
        // read block. A view is therefore touched only when its own source bit or a shared bit is
        // set.
        if ((dirtyFlags & 3076L) != 0) {

            ViewUtils.setFloatText(subtitleText, balance);
        }
        if ((dirtyFlags & 3074L) != 0) {

            ViewUtils.setItems(recyclerView, barcodes);
        }
        if ((dirtyFlags & 3328L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and the clickable state together.
            // backButton forwards to onEditProfileClick and is clickable only while isRefreshing
            // is true.
            ViewBindingAdapter.setOnClick(backButton, viewModelOnEditProfileClick, refreshing);
        }
        if ((dirtyFlags & 3080L) != 0) {

            ViewUtils.setVisible(progressBar, loading);
        }
        if ((dirtyFlags & 3088L) != 0) {

            TextViewBindingAdapter.setText(currencyLabel, userNameString);
        }
        if ((dirtyFlags & 3104L) != 0) {

            TextViewBindingAdapter.setText(subtitleText2, emailString);
        }
        if ((dirtyFlags & 7168L) != 0) {
            TextViewBindingAdapter.setText(phoneText, phoneString);
        }
        if ((dirtyFlags & 11264L) != 0) {
            TextViewBindingAdapter.setText(addressText, addressString);
        }
        if ((dirtyFlags & 3136L) != 0) {

            TextViewBindingAdapter.setText(amountText, amountString);
        }
        if ((dirtyFlags & 3200L) != 0) {

            TextViewBindingAdapter.setText(statusText, accountTypeString);
        }
        if ((dirtyFlags & 3072L) != 0) {

            this.avatar.setOnClickListener(viewModelOnAddBarcodeClick);
            // The refresh handler is built from the model itself, so only a new model or
            // invalidateAll resets it.
            ViewUtils.setRefreshHandler(refreshLayout, profileViewModel);
        }
        if ((dirtyFlags & 3584L) != 0) {

            ViewUtils.loadImage(avatarImage, avatarString, false);
        }
        if ((dirtyFlags & 3073L) != 0) {

            ViewUtils.setImageBitmap(coverImage, coverBitmap);
        }
    }

    /**
     * Returns true while any bit is set. That includes the time right after construction, because
     * invalidateAll leaves 2048 pending until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the bits with 2048 alone. Every mask contains 2048, so the next pass re-reads and
     * rewrites every view, and any field bits already set would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    /**
     * Only a whole-object notification (field id 0) on the model marks bit 1024. A change reported
     * under any other id returns false and triggers no rebind.
     */
    private boolean onDataChanged(final ProfileViewModel profileViewModel, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Used for slots 11 and 12; the caller passes 4096 or 8192, so one method covers both fields.
     */
    private boolean onTextChanged(final int variableId, final long bit) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    private boolean onAccountTypeChanged(final ObservableField<String> accountType, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onIsRefreshingChanged(final ObservableBoolean isRefreshing, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onAvatarChanged(final ObservableField<String> avatarUrl, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 combines with the shared bits into mask 3076, which re-reads balanceAmount and
     * rewrites subtitleText.
     */
    private boolean onBalanceAmountChanged(final ObservableFloat balanceAmount, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(final ObservableField<List<String>> items, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onEmailChanged(final ObservableField<String> email, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onBalanceTextChanged(final ObservableField<String> balanceText, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onIsLoadingChanged(final ObservableBoolean isLoading, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is the qrBitmap bit behind mask 3073, the only mask that updates coverImage.
     */
    private boolean onQrBitmapChanged(final ObservableField<Bitmap> qrBitmap, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onUserNameChanged(final ObservableField<String> userName, final int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Registering the model in slot 10 lets onDataChanged hear whole-model notifications. Bit 1024
     * makes every group re-read from the new model and move its field registrations over to it.
     * notifyPropertyChanged(6) tells observers of this binding that the variable changed.
     */
    public void setItem(@Nullable final ProfileViewModel item) {
        updateRegistration(10, item);
        this.viewModel = item;
        synchronized (this) {
            dirtyFlags |= 1024;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwards clicks to the bound model's onEditProfileClick; one instance is kept and rebound on
     * each pass.
     */
    public static class EditProfileClickListener implements View.OnClickListener {
        @Nullable
        private ProfileViewModel item;

        /**
         * Returns null for a null model, so the caller clears the view's click listener instead of
         * installing one with nothing to call.
         */
        public EditProfileClickListener bind(ProfileViewModel item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            item.onEditProfileClick(view);
        }
    }

    /**
     * Forwards clicks to the bound model's onAddBarcodeClick and, like the edit-profile listener,
     * returns null from bind when the model is null.
     */
    public static class AddBarcodeClickListener implements View.OnClickListener {
        @Nullable
        private ProfileViewModel item;

        public AddBarcodeClickListener bind(ProfileViewModel item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            item.onAddBarcodeClick(view);
        }
    }
}
