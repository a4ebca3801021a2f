/*
 * Turns the activity's root view into a binding whose dirty-flag word decides which expressions
 * rerun on each executeBindings. mapBindings fills a 7-slot array from the view tree. The private
 * constructor casts the slots into the base fields, clears their lookup tags and calls
 * invalidateAll. setUserinfo and the field-change callbacks set bits under the instance lock.
 * executeBindings then copies and clears those bits, writes the three fields, and binds the header
 * bar.
 */
package com.calvolix.donut.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.BR;
import com.calvolix.donut.R;

/**
 * Binding for activity_fill_in_the_address: writes userinfo's consignee, tel and address into
 * the three fields, and forwards binding work to the included header bar. userinfo is
 * observed, so its notifyChange() rewrites the fields.
 */
public class ActivityFillInTheAddressBindingImpl extends ActivityFillInTheAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 3 are the tagged EditTexts, 4 is the header include,
        // and 5 and 6 are the TextViews found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0, the root, and its binding is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bar"},
            new int[] {4},
            new int[] {R.layout.layout_header_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRealArea, 5);
        sViewsWithIds.put(R.id.tvSaveAddress, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityFillInTheAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFillInTheAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes headerBar and slot 1 observes userinfo, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.calvolix.donut.databinding.LayoutHeaderBarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.headerBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.etConsignee.setTag(null);
        this.etDetailAddress.setTag(null);
        this.etTel.setTag(null);
        // Tags the root with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; executeBindings tests the mask 0x6, so this
                // bit forces userinfo to be read again.
                mDirtyFlags = 0x4L;
        }
        // The header bar keeps its own flags, so it is invalidated as well.
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the header bar has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only userinfo is accepted; any other id leaves the state unchanged and returns false.
        if (BR.userinfo == variableId) {
            // A value that is not a UserModel throws ClassCastException here.
            setUserinfo((com.calvolix.donut.model.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserinfo(@Nullable com.calvolix.donut.model.UserModel Userinfo) {
        // Registers the model as local field 1, so its notifyChange() redraws the views.
        updateRegistration(1, Userinfo);
        this.mUserinfo = Userinfo;
        synchronized(this) {
            // 0x2 is the userinfo bit; for example, straight after construction the flags are 0x4,
            // so this call leaves 0x6 until executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that userinfo changed.
        notifyPropertyChanged(BR.userinfo);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header bar's observers follow the same lifecycle.
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((com.calvolix.donut.databinding.LayoutHeaderBarBinding) object, fieldId);
            case 1 :
                return onChangeUserinfo((com.calvolix.donut.model.UserModel) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeHeaderBar(com.calvolix.donut.databinding.LayoutHeaderBarBinding HeaderBar, int fieldId) {
        // Only a whole-object change (BR._all) is reported; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is set, but executeBindings tests only 0x6, so a header bar change
                    // rewrites none of this layout's fields.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserinfo(com.calvolix.donut.model.UserModel Userinfo, int fieldId) {
        // Property-level ids other than BR._all are ignored, so only a change to the whole model
        // sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userinfoConsignee = null;
        java.lang.String userinfoTel = null;
        java.lang.String userinfoAddress = null;
        com.calvolix.donut.model.UserModel userinfo = mUserinfo;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null userinfo leaves all three strings null, and setText is then called with
                // null for each field.
                if (userinfo != null) {
                    // read userinfo.consignee
                    userinfoConsignee = userinfo.getConsignee();
                    // read userinfo.tel
                    userinfoTel = userinfo.getTel();
                    // read userinfo.address
                    userinfoAddress = userinfo.getAddress();
                }
        }
        // The same mask as above: the userinfo bit 0x2 or full invalidation 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConsignee, userinfoConsignee);
            // The model's address goes into etDetailAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, userinfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTel, userinfoTel);
        }
        // The header bar's pending bindings run on every pass, whatever the flags are.
        executeBindingsOn(headerBar);
    }
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): userinfo
        flag 2 (0x4L): null
        flag mapping end*/
}
