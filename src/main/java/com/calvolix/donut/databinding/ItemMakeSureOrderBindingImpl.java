/*
 * Shows one HomeItemZModel in a row: cover image, title, price and cart count, plus the model
 * passed to the plus and minus views. Unlike the log and menu bindings, setM registers the model
 * in observed slot 0. A change event with field id 0 then sets dirty bit 0x1 through onFieldChange
 * and onChangeM. setM and invalidateAll set bits 0x1 and 0x2. executeBindings snapshots and clears
 * the bits under the lock, and if either is set it reads the model and pushes its values through
 * TextViewBindingAdapter and the BindComponnentKt helpers.
 */
package com.calvolix.donut.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;

public class ItemMakeSureOrderBindingImpl extends ItemMakeSureOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four views mapped here by id, in slots 7 to 10, are held for callers but get no data
        // from the model.
        sViewsWithIds.put(R.id.topView, 7);
        sViewsWithIds.put(R.id.tvIconRMB, 8);
        sViewsWithIds.put(R.id.tvOldPrice, 9);
        sViewsWithIds.put(R.id.tvBuyCount, 10);
    }

    public ItemMakeSureOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all: slots 0 to 6 hold the views this binding writes to or tags, and
        // slots 7 to 10 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMakeSureOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observed slot that setM registers the model
        // in.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.item.setTag(null);
        this.ivCover.setTag(null);
        this.tvCount.setTag(null);
        this.tvMinusCount.setTag(null);
        this.tvPlusCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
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
        if (1 == variableId) {
            setM((com.calvolix.donut.model.HomeItemZModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.calvolix.donut.model.HomeItemZModel M) {
        // Swaps the object observed in slot 0 for M before storing it. Change events from an
        // earlier model therefore stop reaching this binding.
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
                // Slot 0 is the only registered field, so every event handled here comes from the
                // current model.
                return onChangeM((com.calvolix.donut.model.HomeItemZModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.calvolix.donut.model.HomeItemZModel M, int fieldId) {
        // Only field id 0 marks the model dirty, and returning true lets ViewDataBinding request
        // the rebind. Any other field id returns false and leaves the views as they are.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMCover = null;
        java.lang.String javaLangStringValueMShopCarCount = null;
        int mMShopCarCount = 0;
        com.calvolix.donut.model.HomeItemZModel m = mM;
        java.lang.String mMTitle = null;
        int mMPrice = 0;
        java.lang.String javaLangStringValueMPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, price and count stay 0. String.valueOf still yields "0" for
                // both, so tvCount shows 0 rather than going blank.
                if (m != null) {
                    // read m.cover
                    mMCover = m.getCover();
                    // read m.price
                    mMPrice = m.getPrice();
                    // read m.shopCarCount
                    mMShopCarCount = m.getShopCarCount();
                    // read m.title
                    mMTitle = m.getTitle();
                }


                // read String.valueOf(m.price)
                javaLangStringValueMPrice = java.lang.String.valueOf(mMPrice);
                // read String.valueOf(m.shopCarCount)
                javaLangStringValueMShopCarCount = java.lang.String.valueOf(mMShopCarCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the cover string and a fixed 32.0F to bindImageWithRounded. The minus and plus
            // views below receive the whole model through color, even when it is null.
            com.calvolix.donut.vm.BindComponnentKt.bindImageWithRounded(this.ivCover, mMCover, 32.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, javaLangStringValueMShopCarCount);
            com.calvolix.donut.vm.BindComponnentKt.color(this.tvMinusCount, mM);
            com.calvolix.donut.vm.BindComponnentKt.color(this.tvPlusCount, mM);
            com.calvolix.donut.vm.BindComponnentKt.bindingTextFormatRMB(this.tvPrice, javaLangStringValueMPrice);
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
