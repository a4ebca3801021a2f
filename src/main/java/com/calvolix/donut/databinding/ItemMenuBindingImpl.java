/*
 * Fills a menu row from a UserMenuModel: the icon value goes to ivMenuIcon through
 * BindComponnentKt.bindRes, and the menu name goes to tvMenuName. setM stores the model and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings, run after the requested rebind,
 * takes and clears the flags under the lock and rebinds both views when either bit is set. The
 * model is not observed, so changes made inside it need another setM or invalidateAll to appear.
 */
package com.calvolix.donut.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMenuBindingImpl extends ItemMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the icon and the name; sViewsWithIds is null, so no view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.item.setTag(null);
        this.ivMenuIcon.setTag(null);
        this.tvMenuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 check in executeBindings, which forces both views to be
                // rebound.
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
        // Only id 1 is handled, and a value for it that is not a UserMenuModel throws
        // ClassCastException.
        if (1 == variableId) {
            setM((com.calvolix.donut.model.UserMenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.calvolix.donut.model.UserMenuModel M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share the lock, so a setM made during binding leaves its bit set for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMMenuName = null;
        com.calvolix.donut.model.UserMenuModel m = mM;
        int mMIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the icon stays 0 and the name stays null. Both are still passed
                // on, so bindRes receives 0 in that case.
                if (m != null) {
                    // read m.menuName
                    mMMenuName = m.getMenuName();
                    // read m.icon
                    mMIcon = m.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calvolix.donut.vm.BindComponnentKt.bindRes(this.ivMenuIcon, mMIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, mMMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
