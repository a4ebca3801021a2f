/*
 * Keeps three text views of a log row in step with a LogItemDetailsModel. setM stores the model
 * and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both then request a rebind. When the
 * rebind runs, executeBindings takes and clears the flags under the object's lock. If either bit
 * is set, it copies the model's time string, money and introduce text into tvTime, tvMoney and
 * tvEvent. The model is never registered for change events, so edits made inside it appear only
 * after another setM or invalidateAll.
 */
package com.calvolix.donut.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLogBindingImpl extends ItemLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and three text views; sViewsWithIds is null, so no view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        this.tvEvent.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
                // 0x2 alone passes the 0x3 test and rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value of any other type for it throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setM((com.calvolix.donut.model.LogModel.LogItemModel.LogItemDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.calvolix.donut.model.LogModel.LogItemModel.LogItemDetailsModel M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen together under the lock. A setM that arrives during a bind
        // therefore re-marks the flags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvolix.donut.model.LogModel.LogItemModel.LogItemDetailsModel m = mM;
        java.lang.String mMoney = null;
        java.lang.String mTimeStr = null;
        java.lang.String mIntroduce = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, and those nulls are still passed
                // to the views, replacing text from an earlier model.
                if (m != null) {
                    // read m.timeStr()
                    mTimeStr = m.timeStr();
                    // read m.money
                    mMoney = m.getMoney();
                    // read m.introduce
                    mIntroduce = m.getIntroduce();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvent, mIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, mMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, mTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
