/*
 * Keeps the settings row's views in step with m through dirty flags. setM and invalidateAll set
 * bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes
 * and clears those bits and rewrites the views. Bit 0x1 marks m changed and bit 0x2 marks
 * everything stale; either one sets the label to m and shows the cache size only when m equals
 * 清理缓存.
 */
package com.calvolix.donut.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;

/**
 * Binds a settings label. The cache size shows only on the 清理缓存 row; SettingActivity fills it.
 */
public class ItemSettingBindingImpl extends ItemSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // bottomView has no binding expression and is looked up by id into slot 3; slots 0 to 2
        // hold the root, the label and the cache size, as the casts below read them.
        sViewsWithIds.put(R.id.bottomView, 3);
    }

    public ItemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The views' tags are cleared once mapped, and setRootTag then ties the root to this
        // binding so DataBindingUtil can find it from the view.
        this.item.setTag(null);
        this.tvCacheSize.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Runs the first bind with everything stale, so a row is drawn before setM is called; a
        // null m gives an empty label and a hidden cache size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them: in the constructor this
                // overwrites the all-ones starting value, leaving only 0x2.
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
        // Variable id 1 is m; any other id returns false and changes nothing, and a non-String
        // value throws ClassCastException.
        if (1 == variableId) {
            setM((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable java.lang.String M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1 to observers, then schedules executeBindings instead of running it
        // now, so several sets before the next frame bind once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a setM arriving while the views
        // are written sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String m = mM;
        boolean textClearCacheEqualsM = false;
        int textClearCacheEqualsMViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: m = 清理缓存 gives VISIBLE; m = 设置 or null gives GONE, since equals is
                // called on the constant and a null m just compares false.
                textClearCacheEqualsM = "清理缓存".equals(m);
                textClearCacheEqualsMViewVISIBLEViewGONE = ((textClearCacheEqualsM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCacheSize.setVisibility(textClearCacheEqualsMViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, m);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
