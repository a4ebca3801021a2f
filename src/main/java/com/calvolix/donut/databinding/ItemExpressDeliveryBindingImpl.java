/*
 * Binds one courier row. m sets the logo, name and price text, m.checked sets the check box, and
 * strikeThrough sets the price's paint flags. Each source has its own dirty bit: 0x1 checked, 0x2
 * m, 0x4 strikeThrough and 0x8 full pass. executeBindings writes only the views whose mask meets a
 * set bit. setM does not observe m itself; the observer on m.checked is moved in executeBindings,
 * so a new row's checked is watched only after the next pass.
 */
package com.calvolix.donut.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a courier: logo, name and price, struck through when strikeThrough is true. m.checked is
 * observed, so checked.set() redraws the check box without a new setM.
 */
public class ItemExpressDeliveryBindingImpl extends ItemExpressDeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemExpressDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExpressDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: m.checked at id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The check box is slot 4, and the root LinearLayout, item, is slot 0.
        this.cb.setTag(null);
        this.item.setTag(null);
        this.ivDelivery.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. It falls inside all three masks 0xb, 0xa and 0xc, so
                // every view is written.
                mDirtyFlags = 0x8L;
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
        // Id 1 is m and id 2 is strikeThrough; any other id returns false.
        if (1 == variableId) {
            setM((com.calvolix.donut.model.ExpressDeliveryModel.ExpressDeliveryItemModel) variable);
        }
        else if (2 == variableId) {
            setStrikeThrough((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x2; the listener on m.checked moves during the next executeBindings.
     */
    public void setM(@Nullable com.calvolix.donut.model.ExpressDeliveryModel.ExpressDeliveryItemModel M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x4, so the next pass rewrites just the paint flags.
     */
    public void setStrikeThrough(@Nullable java.lang.Boolean StrikeThrough) {
        this.mStrikeThrough = StrikeThrough;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMChecked(androidx.databinding.ObservableBoolean MChecked, int fieldId) {
        // Only field id 0 from the ObservableBoolean marks bit 0x1; other ids return false.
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
        com.calvolix.donut.model.ExpressDeliveryModel.ExpressDeliveryItemModel m = mM;
        java.lang.Boolean strikeThrough = mStrikeThrough;
        java.lang.String mMCover = null;
        java.lang.String mMName = null;
        java.lang.String mMPrice = null;
        java.lang.String javaLangStringMMPrice = null;
        androidx.databinding.ObservableBoolean mMChecked = null;
        boolean mMCheckedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStrikeThrough = false;
        int strikeThroughPaintFlags = 0;

        // 0xb covers checked, m and full pass, because the check box and its observer depend on
        // both m and m.checked. For example, checked.set(true) sets 0x1, which meets 0xb but not
        // 0xa or 0xc, so only the check box is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0xa covers m and full pass, because cover, name and price come only from m. With m
            // null, cover and name stay null and the price text is the prefix joined to the string
            // "null".
            if ((dirtyFlags & 0xaL) != 0) {

                    if (m != null) {
                        // read m.cover
                        mMCover = m.getCover();
                        // read m.name
                        mMName = m.getName();
                        // read m.price
                        mMPrice = m.getPrice();
                    }
                    // read ("¥") + (m.price)
                    javaLangStringMMPrice = ("¥") + (mMPrice);
            }

                // With m null, null is registered at slot 0, which drops the observer on the
                // previous row's checked.
                if (m != null) {
                    // read m.checked
                    mMChecked = m.getChecked();
                }
                // Moves the listener at local field 0 onto this row's checked.
                updateRegistration(0, mMChecked);


                if (mMChecked != null) {
                    // read m.checked.get()
                    mMCheckedGet = mMChecked.get();
                }
        }
        // 0xc covers strikeThrough and full pass. For example, true gives STRIKE_THRU_TEXT_FLAG |
        // ANTI_ALIAS_FLAG, while false or null gives ANTI_ALIAS_FLAG alone.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(strikeThrough): a null strikeThrough reads as false
                androidxDatabindingViewDataBindingSafeUnboxStrikeThrough = androidx.databinding.ViewDataBinding.safeUnbox(strikeThrough);
                // read safeUnbox(strikeThrough) ? Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG : Paint.ANTI_ALIAS_FLAG
                strikeThroughPaintFlags = ((androidxDatabindingViewDataBindingSafeUnboxStrikeThrough) ? ((android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) | (android.graphics.Paint.ANTI_ALIAS_FLAG)) : (android.graphics.Paint.ANTI_ALIAS_FLAG));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, mMCheckedGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.calvolix.donut.vm.BindComponnentKt.bindImage(this.ivDelivery, mMCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringMMPrice);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setPaintFlags replaces all of the price's paint flags with this value rather than
            // adding to them.
            this.tvPrice.setPaintFlags(strikeThroughPaintFlags);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m.checked
        flag 1 (0x2L): m
        flag 2 (0x4L): strikeThrough
        flag 3 (0x8L): null
    flag mapping end*/
}
