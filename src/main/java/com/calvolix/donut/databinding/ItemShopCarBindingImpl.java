/*
 * Concrete binding for item_shop_car. It places the inflated views into the base-class fields,
 * tracks pending work in a dirty-flag word, and copies a HomeItemZModel's title, cover, price,
 * cart count and check state onto the views. setM and model change notifications only set flags
 * and request a rebind. executeBindings later snapshots and clears those flags under the lock and
 * pushes values to the views. Bit 0x1 marks the model as changed and bit 0x2 marks everything as
 * invalidated, and either one triggers the same full refresh.
 */
package com.calvolix.donut.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;

public class ItemShopCarBindingImpl extends ItemShopCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located by resource id, each mapped to its slot in the 15-entry bindings array.
        // Slots 1 to 7 and the root are the views that receive model values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDel, 8);
        sViewsWithIds.put(R.id.item, 9);
        sViewsWithIds.put(R.id.topView, 10);
        sViewsWithIds.put(R.id.realcb, 11);
        sViewsWithIds.put(R.id.tvIconRMB, 12);
        sViewsWithIds.put(R.id.tvOldPrice, 13);
        sViewsWithIds.put(R.id.tvBuyCount, 14);
    }
    /**
     * Root of the layout, a SwipeLayout from the daimajia swipe library. It is used here only to
     * clear its tag.
     */
    @NonNull
    private final com.daimajia.swipe.SwipeLayout mboundView0;

    public ItemShopCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one past the highest slot index used (14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemShopCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count reserves one observer slot, slot 0, which setM
        // uses for the model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags once the tagged views have been placed in their slots.
        this.cb.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (com.daimajia.swipe.SwipeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvMinusCount.setTag(null);
        this.tvPlusCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show model values, or the null defaults,
        // even if setM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so earlier bits, including the all-ones initial value,
                // are replaced by the invalidate-all bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of m
        if (1 == variableId) {
            setM((com.calvolix.donut.model.HomeItemZModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.calvolix.donut.model.HomeItemZModel M) {
        // Moves the slot-0 observer from the previous model to M, so later property changes on M
        // reach onFieldChange. A null M leaves nothing observed.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises property id 1, the same id setVariable matches for m, to listeners of this
        // binding.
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
        // 0 means any property of m changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller a rebind is needed. Any other fieldId returns false and leaves
            // the flags unchanged.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A change arriving during
            // this pass therefore sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values shown when m is null: null title and cover, a price and count of 0
        // shown as "0", and the box unchecked.
        java.lang.String mMTitle = null;
        int mMPrice = 0;
        java.lang.String mMCover = null;
        java.lang.String stringValueOfMPrice = null;
        boolean mMCheck = false;
        java.lang.String stringValueOfMShopCarCount = null;
        int mMShopCarCount = 0;
        com.calvolix.donut.model.HomeItemZModel m = mM;
        boolean androidBooleanMmCheck = false;

        // Mask 0x3 covers both flags. After setM the flags are 0x1 and after invalidateAll they
        // are 0x2; 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, so either path reads the model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.title
                    mMTitle = m.getTitle();
                    // read m.cover
                    mMCover = m.getCover();
                    // read m.price
                    mMPrice = m.getPrice();
                    // read m.shopCarCount
                    mMShopCarCount = m.getShopCarCount();
                    // read m.check
                    mMCheck = m.isCheck();
                }


                // read String.valueOf(m.price)
                stringValueOfMPrice = java.lang.String.valueOf(mMPrice);
                // read String.valueOf(m.shopCarCount)
                stringValueOfMShopCarCount = java.lang.String.valueOf(mMShopCarCount);


                // read m.check ? true : false
                androidBooleanMmCheck = (mMCheck) ? true : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, androidBooleanMmCheck);
            com.calvolix.donut.vm.BindComponnentKt.bindImageWithRounded(this.ivCover, mMCover, 32.0f);
            // The count is shown as text via String.valueOf; for example, a shopCarCount of 3
            // becomes "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, stringValueOfMShopCarCount);
            // Both count buttons receive the whole model, which may be null, rather than a single
            // property.
            com.calvolix.donut.vm.BindComponnentKt.color(this.tvMinusCount, m);
            com.calvolix.donut.vm.BindComponnentKt.color(this.tvPlusCount, m);
            com.calvolix.donut.vm.BindComponnentKt.bindingTextFormatRMB(this.tvPrice, stringValueOfMPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMTitle);
        }
    }
    /**
     * Starts with every bit set, so the instance reads as pending until invalidateAll narrows the
     * flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
