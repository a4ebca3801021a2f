/*
 * Holds typed references to the activity_recharge layout: the included header bar binding, a
 * paging refresh container and a list. The inflate overloads create the view tree and bind wraps
 * an existing one, and in each case the layout id selects the concrete class that fills these
 * fields.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.calvolix.donut.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  /**
   * Binding of the included header bar, not a view; its views are reached through it.
   */
  @NonNull
  public final LayoutHeaderBarBinding headerBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A PageRefreshLayout wrapping the list below.
   */
  @NonNull
  public final PageRefreshLayout refreshView;

  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBarBinding headerBar, RecyclerView recyclerview, PageRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.recyclerview = recyclerview;
    this.refreshView = refreshView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal constructs.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_recharge.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
