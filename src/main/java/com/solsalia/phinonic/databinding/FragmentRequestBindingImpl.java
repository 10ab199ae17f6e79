/*
 * Keeps the iDrop request screen in step with its model. setModel, or a change in one of the
 * model's observables, marks bits in mDirtyFlags and asks for a rebind; executeBindings later
 * reads and clears those bits and rewrites only the affected views. Registration slots 0 to 4
 * watch loading, isChina, message, isExpertUser and isCimb, slot 5 watches the model, and
 * onFieldChange routes each slot's callback to a handler that sets the matching bit. Three small
 * reusable listener wrappers forward clicks to the model. Each method that touches mDirtyFlags
 * does so inside synchronized(this).
 */
package com.solsalia.phinonic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsalia.phinonic.app.R;

/**
 * Binds the iDrop request layout to an IdropViewModel; each observable the layout reads has one
 * dirty bit, so a change repaints only the views that depend on it.
 */
public class FragmentRequestBindingImpl extends com.solsalia.phinonic.databinding.FragmentRequestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the progressBar id to slot 9 of the bindings array, so mapBindings finds that view by
     * its id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout scanLayout;
    @NonNull
    private final android.widget.LinearLayout pickupLayout;
    @NonNull
    private final android.widget.LinearLayout backLayout;
    @NonNull
    private final android.widget.LinearLayout loadingLayout;
    @NonNull
    private final android.widget.TextView messageText;
    // click listeners, created on first bind and reused
    @Nullable
    private ScanClickListener scanClickListener;
    @Nullable
    private PickupClickListener pickupClickListener;
    @Nullable
    private BackClickListener backClickListener;

    /**
     * mapBindings walks the view tree into a 10-slot array: slots 0 to 8 hold views carrying
     * binding tags, and slot 9 holds the progressBar found through sViewsWithIds.
     */
    public FragmentRequestBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, 0 to 5, used by updateRegistration
        // below; array slots 6 to 9 are the views the base class keeps as layout, textView,
        // imageView and the ProgressBar.
        super(bindingComponent, root, 6
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is held in a field, since views are looked up only in
        // this constructor.
        this.rootLayout.setTag(null);
        this.scanLayout = (android.widget.LinearLayout) bindings[1];
        this.scanLayout.setTag(null);
        this.pickupLayout = (android.widget.LinearLayout) bindings[2];
        this.pickupLayout.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[3];
        this.backLayout.setTag(null);
        this.loadingLayout = (android.widget.LinearLayout) bindings[4];
        this.loadingLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[5];
        this.messageText.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings pass writes every view even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask that executeBindings tests, so plain assignment is
                // enough: that one bit already forces all views to be recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains; executeBindings clears them all at its
        // start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6, the model, belongs to this layout; any other id changes nothing and
        // returns false, so the caller can tell it was not applied.
        boolean variableSet = true;
        if (6 == variableId) {
            setModel((com.solsalia.phinonic.idrop.IdropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.solsalia.phinonic.idrop.IdropViewModel model) {
        // Slot 5 watches the model itself, so a whole-model notification sets bit 0x20 through
        // onChangeModel; passing null drops the watch on the previous model.
        updateRegistration(5, model);
        this.mModel = model;
        synchronized(this) {
            // Bit 0x20 is in every executeBindings mask, so a new model refreshes listeners,
            // visibilities, text and image in one pass.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 6 that setVariable accepts, so observers of this binding see the model
        // change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must stay in
        // step with the slots used in setModel and executeBindings; an unknown slot returns false
        // and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsChina((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIsExpertUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelIsCimb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModel((com.solsalia.phinonic.idrop.IdropViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.solsalia.phinonic.idrop.IdropViewModel model, int fieldId) {
        // fieldId 0 means the whole object changed; a notification for a single property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsExpertUser(androidx.databinding.ObservableBoolean modelIsExpertUser, int fieldId) {
        // ObservableBoolean.set notifies with fieldId 0, so a new isExpertUser value sets bit 0x8
        // and only pickupLayout's visibility is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsChina(androidx.databinding.ObservableBoolean modelIsChina, int fieldId) {
        // Bit 0x2 reaches only the 0x62 blocks, so a new isChina value repaints layout's
        // visibility without touching listeners or text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCimb(androidx.databinding.ObservableBoolean modelIsCimb, int fieldId) {
        // Bit 0x10 reaches the 0x70 blocks, which recompute both imageView's drawable and
        // textView's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.databinding.ObservableField<java.lang.String> modelMessage, int fieldId) {
        // Bit 0x4 drives only messageText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableBoolean modelLoading, int fieldId) {
        // Bit 0x1 falls in the 0x61 blocks, so a loading change rebuilds the listeners with their
        // clickable state and loadingLayout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock before any view work, so a change
        // arriving during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false, and those defaults reach the views when model is
        // null; for example notModelLoadingGet then becomes true while modelOnScanClick stays
        // null.
        android.graphics.drawable.Drawable modelIsCimbDrawable = null;
        ScanClickListener modelOnScanClick = null;
        PickupClickListener modelOnPickupClick = null;
        BackClickListener modelOnBackClick = null;
        androidx.databinding.ObservableBoolean modelIsExpertUser = null;
        boolean modelIsExpertUserGet = false;
        androidx.databinding.ObservableBoolean modelIsChina = null;
        boolean modelIsChinaGet = false;
        boolean notModelIsChinaGet = false;
        androidx.databinding.ObservableBoolean modelLoading = null;
        boolean modelLoadingGet = false;
        boolean notModelLoadingGet = false;
        androidx.databinding.ObservableBoolean modelIsCimb = null;
        boolean modelIsCimbGet = false;
        boolean notModelIsCimbGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelMessage = null;
        java.lang.String modelMessageGet = null;
        // Read once, so the whole pass uses a single model even if setModel runs meanwhile.
        com.solsalia.phinonic.idrop.IdropViewModel model = mModel;

        // 0x7f covers bits 0 to 6, the five watched fields, the model and invalidate-all; with
        // none set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is loading, model and the invalidate-all bit; the click listeners are
            // refreshed here because they are disabled while loading.
            if ((dirtyFlags & 0x61L) != 0) {

                    // The listeners are reused wrappers; setValue repoints them at the current
                    // model, so a new model allocates no new objects.
                    if (model != null) {
                        // read model::onScanClick
                        if (scanClickListener == null) {
                            scanClickListener = new ScanClickListener();
                        }

                        modelOnScanClick = scanClickListener.setValue(model);

                        // read model::onPickupClick
                        if (pickupClickListener == null) {
                            pickupClickListener = new PickupClickListener();
                        }

                        modelOnPickupClick = pickupClickListener.setValue(model);

                            // read model.loading
                            modelLoading = model.loading;

                        // read model::onBackClick
                        if (backClickListener == null) {
                            backClickListener = new BackClickListener();
                        }

                        modelOnBackClick = backClickListener.setValue(model);
                    }
                    // Registration also runs with null, which drops the watch on a previous
                    // model's loading.
                    updateRegistration(0, modelLoading);


                    // With loading missing, modelLoadingGet stays false, so the three layouts
                    // remain clickable and loadingLayout's setVisible gets false.
                    if (modelLoading != null) {
                        // read model.loading.get()
                        modelLoadingGet = modelLoading.get();
                    }


                    // read !model.loading.get()
                    notModelLoadingGet = !modelLoadingGet;
            }
            // Example: isChina set to true gives dirty bits 0x2; 0x2 & 0x62 is nonzero, so this
            // block reads true, sets notModelIsChinaGet to false, and layout's visibility is then
            // written from that value.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                            // read model.isChina
                            modelIsChina = model.isChina;
                    }
                    // Registering on each pass moves the watch from an old model's isChina to the
                    // current one's, or drops it when model is null.
                    updateRegistration(1, modelIsChina);


                    if (modelIsChina != null) {
                        // read model.isChina.get()
                        modelIsChinaGet = modelIsChina.get();
                    }
                    // read !model.isChina.get()
                    notModelIsChinaGet = !modelIsChinaGet;
            }
            // If message is a missing field or holds null, modelMessageGet stays null and setText
            // receives null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                            // read model.message
                            modelMessage = model.message;
                    }
                    updateRegistration(2, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.get()
                        modelMessageGet = modelMessage.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                            // read model.isExpertUser
                            modelIsExpertUser = model.isExpertUser;
                    }
                    updateRegistration(3, modelIsExpertUser);


                    if (modelIsExpertUser != null) {
                        // read model.isExpertUser.get()
                        modelIsExpertUserGet = modelIsExpertUser.get();
                    }
            }
            // isCimb decides two views at once: imageView's drawable and textView's visibility,
            // which takes its negation.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                            // read model.isCimb
                            modelIsCimb = model.isCimb;
                    }
                    updateRegistration(4, modelIsCimb);


                    if (modelIsCimb != null) {
                        // read model.isCimb.get()
                        modelIsCimbGet = modelIsCimb.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(modelIsCimbGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !model.isCimb.get()
                    notModelIsCimbGet = !modelIsCimbGet;
                    // read model.isCimb.get() ? @drawable/cimb_image : @drawable/mestecc
                    modelIsCimbDrawable = ((modelIsCimbGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.cimb_image)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.mestecc)));
            }
        }

        // Write phase: each block uses the same mask as the read block that produced its values,
        // so a view is written only when one of its inputs changed.
        if ((dirtyFlags & 0x61L) != 0) {

                // The third argument is the clickable state: scanLayout, pickupLayout and backLayout
                // take clicks only while not loading.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.scanLayout, modelOnScanClick, notModelLoadingGet);
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.pickupLayout, modelOnPickupClick, notModelLoadingGet);
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.backLayout, modelOnBackClick, notModelLoadingGet);
                // loadingLayout's visibility follows loading directly, the opposite of the
                // clickable state passed to the three layouts.
                com.solsalia.phinonic.util.BindingUtils.setVisible(this.loadingLayout, modelLoadingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // pickupLayout's visibility comes from isExpertUser, written after its click setup
                // in the same pass, so the two bindings do not conflict.
                com.solsalia.phinonic.util.BindingUtils.setVisible(this.pickupLayout, modelIsExpertUserGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // messageText is rewritten only for bit 0x4, a new model or a full refresh.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, modelMessageGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, modelIsCimbDrawable);
                // setVisible gets true for textView only when isCimb is false, the same case that
                // selects the mestecc image.
                com.solsalia.phinonic.util.BindingUtils.setVisible(this.textView, notModelIsCimbGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // layout receives the negation of isChina, so it gets true when the model or its
                // isChina field is missing.
                com.solsalia.phinonic.util.BindingUtils.setVisible(this.layout, notModelIsChinaGet);
        }
    }

    // Listener Stub Implementations
    public static class ScanClickListener implements android.view.View.OnClickListener{
        private com.solsalia.phinonic.idrop.IdropViewModel value;
        /**
         * Returns null when given null, so a missing model leaves the view with no click listener.
         */
        public ScanClickListener setValue(com.solsalia.phinonic.idrop.IdropViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the model that setValue last stored.
            this.value.onScanClick(arg0); 
        }
    }
    public static class PickupClickListener implements android.view.View.OnClickListener{
        private com.solsalia.phinonic.idrop.IdropViewModel value;
        /**
         * Same null rule as ScanClickListener: a null model yields no listener.
         */
        public PickupClickListener setValue(com.solsalia.phinonic.idrop.IdropViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the stored model's onPickupClick.
            this.value.onPickupClick(arg0); 
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.solsalia.phinonic.idrop.IdropViewModel value;
        /**
         * Same null rule: a null model yields no listener.
         */
        public BackClickListener setValue(com.solsalia.phinonic.idrop.IdropViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the stored model's onBackClick.
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loading
        flag 1 (0x2L): model.isChina
        flag 2 (0x4L): model.message
        flag 3 (0x8L): model.isExpertUser
        flag 4 (0x10L): model.isCimb
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): model.isCimb.get() ? @drawable/cimb_image : @drawable/mestecc
        flag 8 (0x100L): model.isCimb.get() ? @drawable/cimb_image : @drawable/mestecc
    flag mapping end*/
}
