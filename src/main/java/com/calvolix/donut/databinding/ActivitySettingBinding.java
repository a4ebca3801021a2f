/*
 * Declares the typed holder for the settings screen layout: the included header bar as its own
 * binding and the list, both set once by a subclass. The inflate overloads inflate
 * R.layout.activity_setting through inflateInternal, and the shorter ones supply the default
 * component. bind wraps a view that is already inflated from that layout.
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

import com.calvolix.donut.R;

/**
 * Holds the header bar binding and the settings list of activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view, so the header's own views are reached through it.
   */
  @NonNull
  public final LayoutHeaderBarBinding headerBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The arguments follow the alphabetical order of the fields: headerBar first, then recyclerview.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBarBinding headerBar, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view must already be inflated from activity_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_setting for the cast to hold.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
