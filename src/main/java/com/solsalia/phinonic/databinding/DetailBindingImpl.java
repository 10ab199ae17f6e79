/*
 * Keeps the three TextViews of DetailBinding in step with the title, weight and date
 * ObservableFields of an ActivityRecordItem. setViewModel, invalidateAll and the field-change
 * callbacks only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later
 * takes and clears those bits, re-reads the affected fields and writes them to the views. Bits 1,
 * 2 and 4 stand for weight, title and date, 8 for a new item and 16 for a full invalidation.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsalia.phinonic.records.ActivityRecordItem;

public class DetailBindingImpl extends DetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout constraintLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public DetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0 is the registered weight field; only fieldId 0 marks bit 1, and other ids are
     * reported as unhandled. The title and date helpers below follow the same rule with bits 2 and
     * 4.
     */
    private boolean onChangeViewModelWeight(ObservableField<String> viewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDate(ObservableField<String> viewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<String> date;
        ObservableField<String> title;
        ObservableField<String> weight;
        String dateValue = null;
        String titleValue = null;
        String weightValue = null;
        // Snapshot and clear under the lock, so a change that lands while views are being written
        // sets fresh bits and is handled in the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActivityRecordItem activityRecordItem = this.viewModel;
        // Each mask is a field's own bit plus 8 and 16: 25 is weight, 26 title, 28 date and 31
        // any. A title change alone gives dirtyFlags 2, so only the title branch runs and only
        // textFirst is rewritten.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (activityRecordItem != null) {
                    weight = activityRecordItem.getWeight();
                } else {
                    weight = null;
                }
                // Re-registers slot 0 on the current weight field, dropping the listener on a
                // previous item's field; with a null item the slot is cleared and textSecond is
                // given null.
                updateRegistration(0, weight);
                if (weight != null) {
                    weightValue = weight.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (activityRecordItem != null) {
                    title = activityRecordItem.getTitle();
                } else {
                    title = null;
                }
                updateRegistration(1, title);
                if (title != null) {
                    titleValue = title.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (activityRecordItem != null) {
                    date = activityRecordItem.getDate();
                } else {
                    date = null;
                }
                updateRegistration(2, date);
                if (date != null) {
                    dateValue = date.get();
                }
            }
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.textFirst, titleValue);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.textSecond, weightValue);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.textThird, dateValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so the next pass re-reads all three
            // fields and rewrites every view.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelDate((ObservableField) object, fieldId);
            }
            return onChangeViewModelTitle((ObservableField) object, fieldId);
        }
        return onChangeViewModelWeight((ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 6 is the only one accepted; any other id returns false to report that it was
        // not bound here.
        if (6 != variableId) {
            return false;
        }
        setViewModel((ActivityRecordItem) variable);
        return true;
    }

    @Override // com.solsalia.phinonic.databinding.DetailBinding
    public void setViewModel(ActivityRecordItem activityRecordItem) {
        this.viewModel = activityRecordItem;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 3 of the mapped views become textFirst, textSecond and textThird, and the 3
        // observed-field slots back the updateRegistration calls for weight, title and date.
        super(bindingComponent, view, 3, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Layout tags are cleared on the root and text views and the root is tagged with this
        // binding before invalidateAll, so the first pass fills every view.
        this.constraintLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
