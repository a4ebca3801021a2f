/*
 * Concrete binding for activity_make_sure_order: the constructor finds every view in one pass and
 * hands them to the parent, then mDirtyFlags decides what each binding pass must redo. Bit 0x2
 * means everything is stale and triggers the layout's only expression, which writes the total
 * price from the literal "0". Bit 0x1 records that the included header bar reported a whole-object
 * change. invalidateAll, onChangeHeaderBar and executeBindings touch the flags only under the
 * object's lock, and each pass also runs the header bar's bindings.
 */
package com.calvolix.donut.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.BR;
import com.calvolix.donut.R;

public class ActivityMakeSureOrderBindingImpl extends ActivityMakeSureOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the number of binding slots, indices 0 to 25; slot 0, the root LinearLayout,
        // contains the header bar include, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_bar"},
            new int[] {2},
            new int[] {R.layout.layout_header_bar});
        // Maps view ids to slots 3 to 25; slot 2 is the include, and slots 0 and 1, the root and
        // tvTotalPrice, have no entry, so they are matched by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.clAddress, 4);
        sViewsWithIds.put(R.id.ivLocation, 5);
        sViewsWithIds.put(R.id.tvPleaseInputAddress, 6);
        sViewsWithIds.put(R.id.ivNext, 7);
        sViewsWithIds.put(R.id.tvConsignee, 8);
        sViewsWithIds.put(R.id.tvTel, 9);
        sViewsWithIds.put(R.id.tvDetailAddress, 10);
        sViewsWithIds.put(R.id.groupAddress, 11);
        sViewsWithIds.put(R.id.refreshView, 12);
        sViewsWithIds.put(R.id.rvOrder, 13);
        sViewsWithIds.put(R.id.clPay, 14);
        sViewsWithIds.put(R.id.tvExpressDelivery, 15);
        sViewsWithIds.put(R.id.rvExpressDelivery, 16);
        sViewsWithIds.put(R.id.tvpay, 17);
        sViewsWithIds.put(R.id.ivali, 18);
        sViewsWithIds.put(R.id.cbali, 19);
        sViewsWithIds.put(R.id.tvali, 20);
        sViewsWithIds.put(R.id.ivttq, 21);
        sViewsWithIds.put(R.id.cbttq, 22);
        sViewsWithIds.put(R.id.tvttq, 23);
        sViewsWithIds.put(R.id.tvIconRMB, 24);
        sViewsWithIds.put(R.id.tvPay, 25);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1;

    public ActivityMakeSureOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array indexed by slot; for example
        // R.id.cbali maps to 19, so bindings[19] becomes the first checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMakeSureOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; the literal 1
        // is the single observed field, the header bar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.calvolix.donut.databinding.LayoutHeaderBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            );
        // Links the header bar to this binding so a rebind it requests is routed through this one.
        setContainedBinding(this.headerBar);
        // These two views were matched by tag during mapBindings; clearing the tags leaves them
        // free.
        this.root.setTag(null);
        this.tvTotalPrice.setTag(null);
        // Stores this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any 0x1 bit, which is harmless because the header is invalidated
                // next and executed in every pass.
                mDirtyFlags = 0x2L;
        }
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
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id; nothing is stored and no rebind is
        // requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) marks the header dirty; a single-property change
        // returns false.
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
            // Copying then clearing under the lock lets invalidations that arrive during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the total price is reset to "0" on a full refresh; a
        // pass with only bit 0x1 skips this write.
        if ((dirtyFlags & 0x2L) != 0) {
                com.calvolix.donut.vm.BindComponnentKt.bindingTextFormatRMB(this.tvTotalPrice, "0");
        }
        executeBindingsOn(headerBar);
    }
    /* flag mapping
        flag 0 (0x1L): HeaderBar
        flag 1 (0x2L): null
        flag mapping end*/
}
