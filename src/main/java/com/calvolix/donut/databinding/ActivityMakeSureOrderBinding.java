/*
 * Holds typed references to the views of the activity_make_sure_order layout, so screen code
 * reaches them without view lookups. The inflate overloads build a new view tree from that layout,
 * and the bind overloads wrap a tree that already exists. In both cases the data binding library
 * picks the concrete subclass from the layout id and fills the final fields once, through the
 * protected constructor. The overloads that are not deprecated pass DataBindingUtil's default
 * binding component, and the deprecated ones let a caller supply one.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvolix.donut.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMakeSureOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbali;

  @NonNull
  public final AppCompatCheckBox cbttq;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final Group groupAddress;

  /**
   * Not a view but the binding of the included header bar layout; its views are reached through
   * this object, and the concrete class rebinds it in the same pass as this one.
   */
  @NonNull
  public final LayoutHeaderBarBinding headerBar;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivali;

  @NonNull
  public final ImageView ivttq;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * The layout's top-level LinearLayout; it is unrelated to the ViewGroup parameter also named
   * root in the inflate overloads.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvExpressDelivery;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvExpressDelivery;

  @NonNull
  public final TextView tvIconRMB;

  /**
   * tvPay and tvpay differ only in letter case and are two separate views with separate ids.
   */
  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPleaseInputAddress;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvali;

  @NonNull
  public final TextView tvpay;

  @NonNull
  public final TextView tvttq;

  /**
   * Views arrive in exactly this parameter order from the concrete class; _localFieldCount sizes
   * the superclass's table of observed fields, and the concrete class passes 1 for the header bar.
   */
  protected ActivityMakeSureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbali, AppCompatCheckBox cbttq, ConstraintLayout clAddress,
      ConstraintLayout clPay, Group groupAddress, LayoutHeaderBarBinding headerBar,
      ImageView ivLocation, ImageView ivNext, ImageView ivali, ImageView ivttq,
      SmartRefreshLayout refreshView, LinearLayout root, RecyclerView rvExpressDelivery,
      RecyclerView rvOrder, View topView, TextView tvConsignee, TextView tvDetailAddress,
      TextView tvExpressDelivery, TextView tvIconRMB, TextView tvPay, TextView tvPleaseInputAddress,
      TextView tvTel, TextView tvTotalPrice, TextView tvali, TextView tvpay, TextView tvttq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbali = cbali;
    this.cbttq = cbttq;
    this.clAddress = clAddress;
    this.clPay = clPay;
    this.groupAddress = groupAddress;
    this.headerBar = headerBar;
    this.ivLocation = ivLocation;
    this.ivNext = ivNext;
    this.ivali = ivali;
    this.ivttq = ivttq;
    this.refreshView = refreshView;
    this.root = root;
    this.rvExpressDelivery = rvExpressDelivery;
    this.rvOrder = rvOrder;
    this.topView = topView;
    this.tvConsignee = tvConsignee;
    this.tvDetailAddress = tvDetailAddress;
    this.tvExpressDelivery = tvExpressDelivery;
    this.tvIconRMB = tvIconRMB;
    this.tvPay = tvPay;
    this.tvPleaseInputAddress = tvPleaseInputAddress;
    this.tvTel = tvTel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvali = tvali;
    this.tvpay = tvpay;
    this.tvttq = tvttq;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the new
   * tree; a null root with false leaves the tree detached.
   */
  @NonNull
  public static ActivityMakeSureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMakeSureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to choose and construct the matching concrete binding.
    return ViewDataBinding.<ActivityMakeSureOrderBinding>inflateInternal(inflater, R.layout.activity_make_sure_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeSureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form called with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMakeSureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeSureOrderBinding>inflateInternal(inflater, R.layout.activity_make_sure_order, null, false, component);
  }

  /**
   * Wraps a view that already exists; the view must come from activity_make_sure_order for the
   * cast below to hold.
   */
  public static ActivityMakeSureOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeSureOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding chosen by layout id, so this cast is
    // what gives callers the screen-specific type.
    return (ActivityMakeSureOrderBinding)bind(component, view, R.layout.activity_make_sure_order);
  }
}
