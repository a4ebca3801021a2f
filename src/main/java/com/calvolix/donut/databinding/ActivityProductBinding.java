/*
 * Holds typed references to the activity_product layout: an included header bar binding, a list
 * and two text views. Screen code creates it through inflate or wraps an existing tree through
 * bind, and the layout id selects the concrete class that fills the fields.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvolix.donut.R;

public abstract class ActivityProductBinding extends ViewDataBinding {
  /**
   * Spelled headerbar in lowercase here, unlike headerBar in the other screen bindings; it is a
   * binding object, not a view.
   */
  @NonNull
  public final LayoutHeaderBarBinding headerbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvJia and tvMai are two separate text views with their own ids.
   */
  @NonNull
  public final TextView tvJia;

  @NonNull
  public final TextView tvMai;

  /**
   * The concrete class must pass views in this order; it supplies tvJia from slot 4 ahead of tvMai
   * from slot 3.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBarBinding headerbar, RecyclerView recyclerView, TextView tvJia, TextView tvMai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerbar = headerbar;
    this.recyclerView = recyclerView;
    this.tvJia = tvJia;
    this.tvMai = tvMai;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal constructs.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  public static ActivityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_product.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
