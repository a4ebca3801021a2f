/*
 * Declares the views of the item_order layout, which are a nested RecyclerView, three plain views
 * and two text views. It also holds the OrderForGoodsItemZModel those views show, and it leaves
 * setM abstract. Callers obtain an instance through inflate, which creates the layout from
 * R.layout.item_order, or through bind, which wraps a view that already exists. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms, which call into ViewDataBinding.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvolix.donut.R;
import com.calvolix.donut.model.OrderForGoodsZModel;

public abstract class ItemOrderBinding extends ViewDataBinding {
    /**
     * The item model nested inside OrderForGoodsZModel; it is set only through a subclass's setM
     * and read back by getM.
     */
    @Bindable
    protected OrderForGoodsZModel.OrderForGoodsItemZModel mM;
    @NonNull
    public final LinearLayout item;
    /**
     * Nothing in this class gives this list an adapter, so the item model does not reach the list
     * through this class.
     */
    @NonNull
    public final RecyclerView itemRecyclerView;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTotal;

    /**
     * Stores the seven views in parameter order; a subclass that passes them in a different order
     * would leave the fields pointing at the wrong views.
     */
    protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout item
        , RecyclerView itemRecyclerView
        , View line1
        , View line2
        , View topView
        , TextView tvState
        , TextView tvTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.itemRecyclerView = itemRecyclerView;
        this.line1 = line1;
        this.line2 = line2;
        this.topView = topView;
        this.tvState = tvState;
        this.tvTotal = tvTotal;
    }
    public abstract void setM(@Nullable OrderForGoodsZModel.OrderForGoodsItemZModel m);
    @Nullable
    public OrderForGoodsZModel.OrderForGoodsItemZModel getM() {
        return mM;
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root or whether root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller adds the returned root to a container itself.
        return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, bindingComponent);
    }
    @Nullable
    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view and casts the result to this type; the result is @Nullable.
        return (ItemOrderBinding)bind(bindingComponent, view, R.layout.item_order);
    }
}
