/*
 * Concrete binding for activity_product: the constructor finds the five bound objects in one walk
 * of the tree, passes four to the parent and keeps the root privately. There are no expressions in
 * the layout, so each pass just clears mDirtyFlags under the lock and executes the header bar
 * binding. A whole-object header change sets bit 0x1, and invalidateAll sets bit 0x2.
 */
package com.calvolix.donut.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.BR;
import com.calvolix.donut.R;

public class ActivityProductBindingImpl extends ActivityProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 header include, 2 recyclerView, 3 tvMai, 4 tvJia.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bar"},
            new int[] {1},
            new int[] {R.layout.layout_header_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tvMai, 3);
        sViewsWithIds.put(R.id.tvJia, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so bindings[4] becomes tvJia and
        // bindings[3] becomes tvMai; swapping them would bind the wrong views.
        super(bindingComponent, root, 1
            , (com.calvolix.donut.databinding.LayoutHeaderBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.headerbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only marks work as pending; executeBindings never reads it here.
                mDirtyFlags = 0x2L;
        }
        headerbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderbar((com.calvolix.donut.databinding.LayoutHeaderBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderbar(com.calvolix.donut.databinding.LayoutHeaderBarBinding Headerbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true reports the change as handled, but the flag is cleared unread
                    // in the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the header bar has bindings to run, so clearing the flags is the whole of this
        // binding's own work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerbar);
    }
    /* flag mapping
        flag 0 (0x1L): headerbar
        flag 1 (0x2L): null
        flag mapping end*/
}
