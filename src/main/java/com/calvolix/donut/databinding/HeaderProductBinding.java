/*
 * Declares the views and the m variable of header_product's binding, plus the static inflate and
 * bind entry points. Inflation goes through inflateInternal with R.layout.header_product and
 * returns the concrete binding. That binding fills ivCover, tvTitle, tvPrice and tvStock from the
 * model passed to setM. getM only reads back what setM stored.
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

/**
 * Base for header_product: the head of the product page, with the cover, title, price and stock.
 */
public abstract class HeaderProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the model last passed to setM, or null; only the concrete setter writes it.
     */
    @Bindable
    protected HomeItemZModel mM;

    /**
     * The concrete class passes 1 as _localFieldCount, which is the slot used to observe m.
     */
    protected HeaderProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , TextView tvPrice
        , TextView tvStock
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvPrice = tvPrice;
        this.tvStock = tvStock;
        this.tvTitle = tvTitle;
    }
    public abstract void setM(@Nullable HomeItemZModel m);
    @Nullable
    public HomeItemZModel getM() {
        return mM;
    }
    @NonNull
    public static HeaderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot go to the inflater unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HeaderProductBinding>inflateInternal(inflater, R.layout.header_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no root, the view is created unattached and without layout params from a parent.
        return ViewDataBinding.<HeaderProductBinding>inflateInternal(inflater, R.layout.header_product, null, false, bindingComponent);
    }
    @Nullable
    public static HeaderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static HeaderProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view that is the root of an inflated header_product.
        return (HeaderProductBinding)bind(bindingComponent, view, R.layout.header_product);
    }
}
