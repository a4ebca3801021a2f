/*
 * Fills fragment_user's five texts from one UserModel and keeps them current. setUserinfo stores
 * the model, observes it as local field 0 and sets dirty bit 0x1. A whole-object change from the
 * model sets the same bit through onFieldChange. executeBindings then reads all five values at
 * once and writes every text, so a change to any one field rewrites them all. The refresh layout
 * and the menu list are only looked up by id; nothing is bound to them.
 */
package com.calvolix.donut.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.BR;
import com.calvolix.donut.R;

/**
 * Binding for fragment_user: writes userinfo's name, phone, donut balance (ttq), purchase
 * count (buy_num) and saved address into the texts. userinfo is observed, so its
 * notifyChange() rewrites them; with no userinfo the numbers read 0.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and the list carry ids but no expressions. They take slots 6 and 7,
        // after the five bound texts at 1 to 5, which gives the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.refreshView, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the layout: 1 name, 2 phone, 3 ttq, 4 buy count, 5 saved address. The
        // base constructor takes its arguments in a different order, so each cast picks its slot
        // by index.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.drake.brv.PageRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuyNum.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSaveAddress.setTag(null);
        this.tvTtq.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even when no userinfo is set; the 0x3 mask in
                // executeBindings covers it.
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
        // Returns false for any other variable id, so the caller can tell the value was not taken.
        if (BR.userinfo == variableId) {
            setUserinfo((com.calvolix.donut.model.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserinfo(@Nullable com.calvolix.donut.model.UserModel Userinfo) {
        // Registers the model as local field 0, so its notifyChange() redraws the views.
        updateRegistration(0, Userinfo);
        this.mUserinfo = Userinfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.userinfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserinfo((com.calvolix.donut.model.UserModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserinfo(com.calvolix.donut.model.UserModel Userinfo, int fieldId) {
        // Only a whole-object change, such as notifyChange(), marks the views dirty. A
        // notification for a single property id returns false, and the texts stay as they are.
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userinfoName = null;
        java.lang.String userinfoPhone = null;
        int userinfoTtq = 0;
        int userinfoBuyNum = 0;
        java.lang.String userinfoSaveAddress = null;
        java.lang.String stringUserinfoTtq = null;
        java.lang.String stringUserinfoBuyNum = null;
        com.calvolix.donut.model.UserModel userinfo = mUserinfo;

        // Either bit leads to reading every value: userinfo set or changed (0x1), or a full
        // invalidation (0x2). For example, 0x1 & 0x3 = 0x1, so the block runs. A ttq of 12 becomes
        // the fixed prefix followed by "12".
        if ((dirtyFlags & 0x3L) != 0) {

                // With no userinfo, name, phone and address stay null, and both counts stay 0, so
                // the count texts show their prefixes followed by 0.
                if (userinfo != null) {
                    // read userinfo.name
                    userinfoName = userinfo.getName();
                    // read userinfo.phone
                    userinfoPhone = userinfo.getPhone();
                    // read userinfo.ttq
                    userinfoTtq = userinfo.getTtq();
                    // read userinfo.buy_num
                    userinfoBuyNum = userinfo.getBuy_num();
                    // read userinfo.saveAddress
                    userinfoSaveAddress = userinfo.getSaveAddress();
                }

                // read ("甜甜圈: ") + (userinfo.ttq)
                stringUserinfoTtq = ("甜甜圈: ") + (userinfoTtq);

                // read ("已购: ") + (userinfo.buy_num)
                stringUserinfoBuyNum = ("已购: ") + (userinfoBuyNum);
        }
        // The same mask guards the writes, so the values read above are always written together; a
        // text set to null shows as empty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyNum, stringUserinfoBuyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userinfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userinfoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveAddress, userinfoSaveAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTtq, stringUserinfoTtq);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userinfo
        flag 1 (0x2L): null
        flag mapping end*/
}
