/*
 * Builds activity_log's binding from a 4-slot array that mapBindings fills from the root view,
 * then passes the header bar and list views to the base class. The layout declares no variables,
 * so its dirty bits only record invalidation or header bar changes. executeBindings just clears
 * those bits and hands off to the header bar's own pass.
 */
package com.calvolix.donut.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.BR;
import com.calvolix.donut.R;

/**
 * Binding for activity_log with no variables or expressions of its own; all binding work goes to
 * the included header bar.
 */
public class ActivityLogBindingImpl extends ActivityLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots: 0 is the root LinearLayout, 1 is the header include, 2 is refreshView
        // and 3 is recyclerview.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bar"},
            new int[] {1},
            new int[] {R.layout.layout_header_bar});
        // refreshView and recyclerview are found by resource id, not by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    /**
     * The root is kept in its own field because the base class exposes none for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1;

    public ActivityLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java allows no statement before this(...), so the slot array is computed as an argument
        // and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the header bar.
        super(bindingComponent, root, 1
            , (com.calvolix.donut.databinding.LayoutHeaderBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            );
        setContainedBinding(this.headerBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag left on the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only marks that a full rebind was requested; executeBindings never reads
                // it.
                mDirtyFlags = 0x2L;
        }
        // The header bar keeps its own flags, so it is invalidated as well.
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
        // Pending work in the header bar alone also counts.
        if (headerBar.hasPendingBindings()) {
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
        // Forwards the owner so the header bar's observers follow the same lifecycle.
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the header bar, the only observed field.
                return onChangeHeaderBar((com.calvolix.donut.databinding.LayoutHeaderBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(com.calvolix.donut.databinding.LayoutHeaderBarBinding HeaderBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other ids return false.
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
            // Clears the flags without reading them, since this layout has no expressions; only
            // the header bar needs binding.
            mDirtyFlags = 0;
        }
        // Runs on every pass, whatever the flags were.
        executeBindingsOn(headerBar);
    }
    /* flag mapping
        flag 0 (0x1L): HeaderBar
        flag 1 (0x2L): null
        flag mapping end*/
}
