/*
 * Implements the settings screen binding, whose only live part is the included header bar.
 * mapBindings fills three slots: the root in 0, the header binding in 1 and the list in 2. The
 * constructor adopts the header as a contained binding. mDirtyFlags, read and written under this
 * object's lock, tracks a full rebind (0x2) and a header change (0x1). executeBindings clears it
 * and binds the header in the same pass, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the header.
 */
package com.calvolix.donut.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.BR;
import com.calvolix.donut.R;

/**
 * Binding for activity_setting with no variables or expressions; it maps the views by id and forwards
 * binding work to the included header bar.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots, matching the count given to mapBindings; the header takes slot 1 under the
        // root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bar"},
            new int[] {1},
            new int[] {R.layout.layout_header_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header bar, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (com.calvolix.donut.databinding.LayoutHeaderBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.headerBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapping used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it is invalidated separately.
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header can be pending while this binding's flags are 0.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner.
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((com.calvolix.donut.databinding.LayoutHeaderBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(com.calvolix.donut.databinding.LayoutHeaderBarBinding HeaderBar, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true, which has the base class
        // schedule a rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Binds the header now rather than on its own schedule.
        executeBindingsOn(headerBar);
    }
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): null
        flag mapping end*/
}
