/*
 * Holds the eleven views of the item_make_sure_order layout and the HomeItemZModel they display.
 * setM is left abstract, so a subclass decides how the model reaches the views. Instances come
 * from inflate, which builds the layout, or from bind, which attaches to an existing view. The
 * overloads without a component argument call the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding's inflate or bind
 * keyed by R.layout.item_make_sure_order.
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
import com.calvolix.donut.model.HomeItemZModel;

public abstract class ItemMakeSureOrderBinding extends ViewDataBinding {
    /**
     * Written only by a subclass's setM; getM returns the value stored last, which may be null.
     */
    @Bindable
    protected HomeItemZModel mM;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvBuyCount;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvIconRMB;
    @NonNull
    public final TextView tvMinusCount;
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final TextView tvPlusCount;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive in this fixed parameter order and are stored as given. A subclass that
     * passes them in another order would leave the fields pointing at the wrong views.
     */
    protected ItemMakeSureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout item
        , ImageView ivCover
        , View topView
        , TextView tvBuyCount
        , TextView tvCount
        , TextView tvIconRMB
        , TextView tvMinusCount
        , TextView tvOldPrice
        , TextView tvPlusCount
        , TextView tvPrice
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivCover = ivCover;
        this.topView = topView;
        this.tvBuyCount = tvBuyCount;
        this.tvCount = tvCount;
        this.tvIconRMB = tvIconRMB;
        this.tvMinusCount = tvMinusCount;
        this.tvOldPrice = tvOldPrice;
        this.tvPlusCount = tvPlusCount;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
    /**
     * Its parameter type fixes what a subclass's setVariable must cast an incoming variable to.
     */
    public abstract void setM(@Nullable HomeItemZModel m);
    @Nullable
    public HomeItemZModel getM() {
        return mM;
    }
    @NonNull
    public static ItemMakeSureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMakeSureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root or whether root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemMakeSureOrderBinding>inflateInternal(inflater, R.layout.item_make_sure_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMakeSureOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMakeSureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
        return ViewDataBinding.<ItemMakeSureOrderBinding>inflateInternal(inflater, R.layout.item_make_sure_order, null, false, bindingComponent);
    }
    @Nullable
    public static ItemMakeSureOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemMakeSureOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated instead of creating one; the result is @Nullable.
        return (ItemMakeSureOrderBinding)bind(bindingComponent, view, R.layout.item_make_sure_order);
    }
}
