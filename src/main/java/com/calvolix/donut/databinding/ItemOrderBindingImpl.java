/*
 * Fills one order card in item_order from an OrderForGoodsItemZModel: the state text and the total
 * text. The card's RecyclerView, separators and top view are only located by id and exposed, not
 * bound. setM registers m at local field 0 and sets bit 0x1. invalidateAll sets 0x2. A
 * whole-object change from the model also sets 0x1, and executeBindings takes and clears the bits
 * under a lock before writing both texts.
 */
package com.calvolix.donut.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;

/**
 * Binds an order to item_order: its state and its total. The inner products are set by
 * OrderActivity on itemRecyclerView.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are the root and the two bound texts; the views with only an id follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.itemRecyclerView, 5);
        sViewsWithIds.put(R.id.line2, 6);
    }

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: three tagged views (root, state, total) plus the four id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order. The root is slot 0,
        // the RecyclerView slot 5, line1 slot 4, line2 slot 6, topView slot 3, tvState slot 1 and
        // tvTotal slot 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three views with binding tags are cleared. The id-only views are found through
        // their ids and carry no binding tag.
        this.item.setTag(null);
        this.tvState.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1. That is harmless because 0x2 passes the same
                // 0x3 mask and rebinds both texts.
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
        if (1 == variableId) {
            setM((com.calvolix.donut.model.OrderForGoodsZModel.OrderForGoodsItemZModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.calvolix.donut.model.OrderForGoodsZModel.OrderForGoodsItemZModel M) {
        // Moves the observer at local field 0 to the new order model, or removes it when M is
        // null, so a replaced model no longer marks this card dirty.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses variable id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.calvolix.donut.model.OrderForGoodsZModel.OrderForGoodsItemZModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.calvolix.donut.model.OrderForGoodsZModel.OrderForGoodsItemZModel M, int fieldId) {
        // Only field id 0, the whole-object notification, marks the card dirty. A change announced
        // for one property returns false and is ignored.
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
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change that arrives during the writes
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvolix.donut.model.OrderForGoodsZModel.OrderForGoodsItemZModel m = mM;
        java.lang.String mMState = null;
        java.lang.String mMTotalStr = null;

        // Example: an order model calls notifyChange, onChangeM sets 0x1, and here 0x1 & 0x3 is
        // nonzero, so state and totalStr() are read again. With m null both texts are cleared to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.state
                    mMState = m.getState();
                    // read m.totalStr()
                    mMTotalStr = m.totalStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts share the 0x3 mask and are always written together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, mMState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, mMTotalStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
