/*
 * Declares the typed views and the m variable for item_recharge, one recharge package showing
 * name, donut amount, price and a check box, plus the static ways to get one. inflate builds from
 * R.layout.item_recharge and bind wraps an existing tree. ViewDataBinding creates the subclass
 * that fills these fields and implements setM. Callers set the RechargeItemModel with setM and
 * read it with getM.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;
import com.calvolix.donut.model.RechargeModel;

/**
 * Base for item_recharge: one recharge package, with its name, donuts, price and check box.
 */
public abstract class ItemRechargeBinding extends ViewDataBinding {
    /**
     * bottomView, item and topView are exposed only by id. None of them receives a bound value.
     */
    @NonNull
    public final View bottomView;
    /**
     * The check box is written from the model's checked value, not the other way round.
     */
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    /**
     * Shows the package's ttq amount as text.
     */
    @NonNull
    public final TextView tvTtq;
    /**
     * Set only by setM in the subclass and null until then.
     */
    @Bindable
    protected RechargeModel.RechargeItemModel mM;

    protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomView
        , CheckBox cb
        , ConstraintLayout item
        , View topView
        , TextView tvName
        , TextView tvPrice
        , TextView tvTtq
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.cb = cb;
        this.item = item;
        this.topView = topView;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTtq = tvTtq;
    }
    public abstract void setM(@Nullable RechargeModel.RechargeItemModel m);
    @Nullable
    public RechargeModel.RechargeItemModel getM() {
        return mM;
    }
    /**
     * Uses the default binding component. attachToRoot decides whether the row joins root.
     */
    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the row is not attached here.
     */
    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_recharge.
     */
    @Nullable
    public static ItemRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemRechargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRechargeBinding)bind(bindingComponent, view, R.layout.item_recharge);
    }
}
