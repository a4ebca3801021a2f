/*
 * Writes a HomeItemZModel's cover, title, price text and stock into the product header, and
 * redraws them when the model reports a change. setM stores the model, observes it as local field
 * 0, sets dirty bit 0x1 and requests a rebind. onFieldChange sets the same bit for a change
 * reported with field id 0. executeBindings reads all four values under one mask and writes them
 * together; the cover goes to bindImage.
 */
package com.calvolix.donut.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a HomeItemZModel to the head of the product page: cover, title, price and stock.
 */
public class HeaderProductBindingImpl extends HeaderProductBinding  {

    /**
     * Both tables are null because no view is looked up by id alone and there are no includes; the
     * five slots come from the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 1 cover, 2 title, 3 price and 4 stock, passed to the base in its own
        // argument order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCover.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStock.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full pass. This runs in the constructor after the field
                // initializers, so it replaces the all-ones starting value.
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
        // Variable id 1 is m; any other id returns false.
        if (1 == variableId) {
            setM((com.calvolix.donut.model.HomeItemZModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.calvolix.donut.model.HomeItemZModel M) {
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.calvolix.donut.model.HomeItemZModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.calvolix.donut.model.HomeItemZModel M, int fieldId) {
        // Only field id 0 counts. A change reported under any other id returns false and leaves
        // the flags alone.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvolix.donut.model.HomeItemZModel m = mM;
        java.lang.String mMCover = null;
        java.lang.String mMTitle = null;
        java.lang.String mMPriceStr = null;
        int mMStock = 0;
        java.lang.String javaLangStringMMStock = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With m null, cover, title and price stay null and stock stays 0, so the stock
                // text is its prefix followed by 0.
                if (m != null) {
                    mMCover = m.getCover();
                    mMTitle = m.getTitle();
                    mMPriceStr = m.priceStr();
                    mMStock = m.getStock();
                }
                // For example, a stock of 5 gives the prefix followed by "5".
                javaLangStringMMStock = ("库存: ") + (mMStock);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calvolix.donut.vm.BindComponnentKt.bindImage(this.ivCover, mMCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mMPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, javaLangStringMMStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
