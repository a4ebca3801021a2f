/*
 * Fills one recharge package row from a RechargeItemModel. mDirtyFlags has three bits: 0x1 for
 * m.checked, 0x2 for m and 0x4 for invalidateAll. executeBindings clears them under a lock and
 * uses the mask 0x6 to redraw the three texts and 0x7 to redraw the check box. A change of checked
 * therefore redraws only the box, while a new model redraws everything and moves the checked
 * listener.
 */
package com.calvolix.donut.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;

/**
 * Binds a recharge package. m.checked is observed, so checked.set() redraws the check box without
 * a new setM.
 */
public class ItemRechargeBindingImpl extends ItemRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 come after the root (0) and the four bound views (1 to 4).
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.item, 6);
        sViewsWithIds.put(R.id.bottomView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: five tagged views plus three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 4 are tvName, tvTtq, tvPrice and cb, but the arguments follow the base
     * constructor's order, for example tvTtq takes slot 2 and tvPrice slot 3.
     */
    private ItemRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: m.checked at id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views with binding tags are cleared. topView, item and bottomView keep whatever
        // tags their layout gives them.
        this.cb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTtq.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits inside both masks, 0x6 and 0x7, so the first pass fills the texts and
                // the check box.
                mDirtyFlags = 0x4L;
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
            setM((com.calvolix.donut.model.RechargeModel.RechargeItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.calvolix.donut.model.RechargeModel.RechargeItemModel M) {
        // The model itself is not registered. Registration happens later, in executeBindings, on
        // its checked field.
        this.mM = M;
        synchronized(this) {
            // Bit 0x2, not 0x1: in this class 0x1 belongs to m.checked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        // Field id 0 is the whole-value change an ObservableBoolean sends on set(), so a
        // checked.set marks only bit 0x1.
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
            // The snapshot and clear happen under the lock, so a checked.set during the writes
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvolix.donut.model.RechargeModel.RechargeItemModel m = mM;
        java.lang.String mMName = null;
        int mMTtq = 0;
        java.lang.String mMTtqJavaLangString = null;
        java.lang.String mMPrice = null;
        java.lang.String javaLangStringMMPrice = null;
        androidx.databinding.ObservableBoolean mMChecked = null;
        boolean mMCheckedGet = false;

        // Example: checked.set(true) gives dirtyFlags 0x1. 0x1 & 0x7 is nonzero, so checked is
        // read and registered again. 0x1 & 0x6 is zero, so name, ttq and price are not read and
        // the texts stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {


            // Runs only for a new model or invalidateAll. For example, ttq 100 with price "30"
            // becomes "100甜甜圈" and "¥30". With m null, ttq stays 0 and the text is "0甜甜圈".
            if ((dirtyFlags & 0x6L) != 0) {

                    if (m != null) {
                        // read m.name
                        mMName = m.getName();
                        // read m.ttq
                        mMTtq = m.getTtq();
                        // read m.price
                        mMPrice = m.getPrice();
                    }
                    // read (m.ttq) + ("甜甜圈")
                    mMTtqJavaLangString = (mMTtq) + ("甜甜圈");
                    // read ("¥") + (m.price)
                    javaLangStringMMPrice = ("¥") + (mMPrice);
            }

                if (m != null) {
                    // read m.checked
                    mMChecked = m.getChecked();
                }
                // Moves the listener at local field 0 onto this row's checked.
                updateRegistration(0, mMChecked);


                // mMCheckedGet stays false when m or its checked is null, so the box is then shown
                // unchecked.
                if (mMChecked != null) {
                    // read m.checked.get()
                    mMCheckedGet = mMChecked.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the value into the box only. Nothing here copies a tap on the box back into
            // m.checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, mMCheckedGet);
        }
        // Example: after setM, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so all three texts are
        // rewritten along with the box.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringMMPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTtq, mMTtqJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m.checked
        flag 1 (0x2L): m
        flag 2 (0x4L): null
    flag mapping end*/
}
