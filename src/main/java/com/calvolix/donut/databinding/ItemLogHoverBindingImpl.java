/*
 * Binds the hover row's time text from a GroupLogModel. Only tvTime receives data; tvEvent and
 * tvMoney are located by id and keep whatever the layout gives them. setM sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings swaps the flags for zero under the lock and, when either
 * bit is set, writes the model's time into tvTime, or null when no model is set.
 */
package com.calvolix.donut.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;

public class ItemLogHoverBindingImpl extends ItemLogHoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps these view ids to slots 2 and 3, so mapBindings finds the two views by id rather
        // than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEvent, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
    }

    public ItemLogHoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLogHoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and tvTime have their tags cleared; the id-mapped views are not touched
        // here.
        this.item.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 1 is the only one handled; any other id returns false, so the caller can
        // tell that nothing was set.
        if (1 == variableId) {
            setM((com.calvolix.donut.model.GroupLogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.calvolix.donut.model.GroupLogModel M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the model is never registered; changes inside it reach tvTime only
        // through setM or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTime = null;
        com.calvolix.donut.model.GroupLogModel m = mM;

        // Example: after setM(model) the flags are 0x1, 0x1 & 0x3 is nonzero, and getTime() is
        // read. After setM(null) the same path sets tvTime's text to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.time
                    javaLangStringTime = m.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, javaLangStringTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
