/*
 * Declares typed view references and a model slot for the item_shop_car layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or the inherited bind, passing R.layout.item_shop_car.
 * The subclass supplies setM and the rebinding logic. A caller obtains an instance and calls setM
 * with a HomeItemZModel, and the views pick up its values on the next binding pass.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;
import com.calvolix.donut.model.HomeItemZModel;

/**
 * Base type that callers hold. Each view field is assigned once in the constructor and is final,
 * so the references stay fixed for the binding's life.
 */
public abstract class ItemShopCarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final View realcb;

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

  @Bindable
  protected HomeItemZModel mM;

  /**
   * Receives views already located in the inflated hierarchy. _localFieldCount is how many
   * observable fields the binding can register listeners on.
   */
  protected ItemShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cb, ConstraintLayout item, ImageView ivCover, LinearLayout llDel,
      View realcb, View topView, TextView tvBuyCount, TextView tvCount, TextView tvIconRMB,
      TextView tvMinusCount, TextView tvOldPrice, TextView tvPlusCount, TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.item = item;
    this.ivCover = ivCover;
    this.llDel = llDel;
    this.realcb = realcb;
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

  public abstract void setM(@Nullable HomeItemZModel M);

  @Nullable
  public HomeItemZModel getM() {
    return mM;
  }

  /**
   * Inflates against root. With attachToRoot false, root only supplies layout parameters, per the
   * LayoutInflater contract.
   */
  @NonNull
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCarBinding>inflateInternal(inflater, R.layout.item_shop_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to one.
   */
  @NonNull
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCarBinding>inflateInternal(inflater, R.layout.item_shop_car, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_shop_car rather than inflating a new one.
   */
  public static ItemShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopCarBinding)bind(component, view, R.layout.item_shop_car);
  }
}
