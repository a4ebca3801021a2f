/*
 * Declares the views and the two variables of one courier row's binding in item_express_delivery,
 * plus the static inflate and bind entry points. The concrete binding fills the logo, name, price
 * and check box from m. strikeThrough chooses the paint flags for the price. Both setters are
 * abstract, and the getters only read back what was stored.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;
import com.calvolix.donut.model.ExpressDeliveryModel;

/**
 * Base for item_express_delivery: one courier, with its logo, name, price and check box.
 * strikeThrough strikes the price through.
 */
public abstract class ItemExpressDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cb;
    /**
     * The row's root layout, which sits at slot 0 in the concrete binding.
     */
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final ImageView ivDelivery;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    /**
     * The courier shown in this row; its checked value drives the check box.
     */
    @Bindable
    protected ExpressDeliveryModel.ExpressDeliveryItemModel mM;
    /**
     * A Boolean, so it can be null; the concrete binding unboxes null as false.
     */
    @Bindable
    protected Boolean mStrikeThrough;

    /**
     * The concrete class passes 1 as _localFieldCount, which is the slot used to observe m's
     * checked flag.
     */
    protected ItemExpressDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cb
        , LinearLayout item
        , ImageView ivDelivery
        , TextView tvName
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.item = item;
        this.ivDelivery = ivDelivery;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }
    public abstract void setM(@Nullable ExpressDeliveryModel.ExpressDeliveryItemModel m);
    @Nullable
    public ExpressDeliveryModel.ExpressDeliveryItemModel getM() {
        return mM;
    }
    /**
     * Implementations store the flag and request a rebind of the price's paint flags.
     */
    public abstract void setStrikeThrough(@Nullable Boolean strikeThrough);
    @Nullable
    public Boolean getStrikeThrough() {
        return mStrikeThrough;
    }
    @NonNull
    public static ItemExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemExpressDeliveryBinding>inflateInternal(inflater, R.layout.item_express_delivery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row is created unattached and without layout params from a parent.
        return ViewDataBinding.<ItemExpressDeliveryBinding>inflateInternal(inflater, R.layout.item_express_delivery, null, false, bindingComponent);
    }
    @Nullable
    public static ItemExpressDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemExpressDeliveryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for the root view of an inflated item_express_delivery.
        return (ItemExpressDeliveryBinding)bind(bindingComponent, view, R.layout.item_express_delivery);
    }
}
