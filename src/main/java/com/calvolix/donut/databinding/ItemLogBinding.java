/*
 * Declares the typed views and the m variable for item_log, one money record showing time, event
 * and amount, plus the static ways to get one. inflate builds a new tree from R.layout.item_log
 * and bind wraps an existing one. ViewDataBinding creates the subclass that fills these fields and
 * implements setM. The row is driven by the LogItemDetailsModel set through setM.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;
import com.calvolix.donut.model.LogModel;

/**
 * Base for item_log: one money record, with its time, event and amount.
 */
public abstract class ItemLogBinding extends ViewDataBinding {
    /**
     * The three text views are final and assigned once in the constructor. Nothing else in the
     * layout is exposed.
     */
    @NonNull
    public final TextView tvEvent;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTime;
    /**
     * The model is nested two levels in LogModel. It stays null until setM runs and getM returns
     * it unchanged.
     */
    @Bindable
    protected LogModel.LogItemModel.LogItemDetailsModel mM;

    protected ItemLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvEvent
        , TextView tvMoney
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEvent = tvEvent;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
    }
    public abstract void setM(@Nullable LogModel.LogItemModel.LogItemDetailsModel m);
    @Nullable
    public LogModel.LogItemModel.LogItemDetailsModel getM() {
        return mM;
    }
    /**
     * Uses the default binding component. attachToRoot decides whether the inflated row is added
     * to root.
     */
    @NonNull
    public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemLogBinding>inflateInternal(inflater, R.layout.item_log, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the row is not attached and gets no parent layout params here.
     */
    @NonNull
    public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemLogBinding>inflateInternal(inflater, R.layout.item_log, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from item_log and returns it typed to this base
     * class.
     */
    @Nullable
    public static ItemLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemLogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemLogBinding)bind(bindingComponent, view, R.layout.item_log);
    }
}
