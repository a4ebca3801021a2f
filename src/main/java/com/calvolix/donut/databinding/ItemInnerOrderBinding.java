/*
 * Declares the typed view handles and the m variable for item_inner_order, one product row inside
 * an order, plus the static ways to get one. inflate builds a new tree from
 * R.layout.item_inner_order and bind wraps an existing one. ViewDataBinding supplies the concrete
 * subclass that fills the fields and implements setM. Callers set the row's ItemZModel with setM
 * and read it with getM.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;
import com.calvolix.donut.model.OrderForGoodsZModel;

/**
 * Base for item_inner_order: one product inside an order, with its picture, title, price and count.
 */
public abstract class ItemInnerOrderBinding extends ViewDataBinding {
    /**
     * The root of this layout has no field here. Only the cover, count, price and title views are
     * exposed, each final and set once in the constructor.
     */
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    /**
     * The model type is nested two levels inside OrderForGoodsZModel, one entry of an order's
     * product list. Only setM in the subclass writes it, and it is null until then.
     */
    @Bindable
    protected OrderForGoodsZModel.OrderForGoodsItemZModel.ItemZModel mM;

    protected ItemInnerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , TextView tvNum
        , TextView tvPrice
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
    public abstract void setM(@Nullable OrderForGoodsZModel.OrderForGoodsItemZModel.ItemZModel m);
    @Nullable
    public OrderForGoodsZModel.OrderForGoodsItemZModel.ItemZModel getM() {
        return mM;
    }
    /**
     * Uses the default binding component. root gives layout params and attachToRoot decides
     * whether the row is added to it.
     */
    @NonNull
    public static ItemInnerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInnerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemInnerOrderBinding>inflateInternal(inflater, R.layout.item_inner_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the row has no parent layout params until a RecyclerView or
     * other container adds it.
     */
    @NonNull
    public static ItemInnerOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInnerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemInnerOrderBinding>inflateInternal(inflater, R.layout.item_inner_order, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_inner_order, for example when a row is reused.
     */
    @Nullable
    public static ItemInnerOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemInnerOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemInnerOrderBinding)bind(bindingComponent, view, R.layout.item_inner_order);
    }
}
