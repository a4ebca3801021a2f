/*
 * Declares the typed view holder for the register screen layout. Its views are public final fields
 * that a subclass fills once in its constructor. The static inflate overloads inflate
 * R.layout.activity_register through ViewDataBinding.inflateInternal, and the shorter ones add the
 * default DataBindingComponent. The bind overloads wrap a view that is already inflated, and
 * because the constructor is protected, callers get instances through these factories.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;

/**
 * Holds the close button, the phone, password and confirmation fields, and the register button
 * (btGetCode) of activity_register.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btGetCode;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClose;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order, so a
   * subclass must pass its slots in that order. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGetCode, EditText etConfirmPwd, EditText etPhone, EditText etPwd,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetCode = btGetCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set for the whole app, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Uses the default component, and the view must already be inflated from activity_register.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_register for the cast to hold.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
