/*
 * Declares typed references to the back icon, title and submit text of layout_header_bar, plus
 * static factories that inflate that layout or bind an existing view. The layout has no model
 * variable, so the binding only holds views. Every factory delegates to
 * ViewDataBinding.inflateInternal or the inherited bind, passing R.layout.layout_header_bar.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;

public abstract class LayoutHeaderBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already found in the inflated hierarchy and are stored once in final fields.
   */
  protected LayoutHeaderBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates against root. With attachToRoot false, root only supplies layout parameters and the
   * header is not added to it.
   */
  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderBarBinding>inflateInternal(inflater, R.layout.layout_header_bar, root, attachToRoot, component);
  }

  /**
   * Parentless variant: the returned root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderBarBinding>inflateInternal(inflater, R.layout.layout_header_bar, null, false, component);
  }

  /**
   * Attaches to a view already inflated from layout_header_bar without inflating it again.
   */
  public static LayoutHeaderBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeaderBarBinding)bind(component, view, R.layout.layout_header_bar);
  }
}
