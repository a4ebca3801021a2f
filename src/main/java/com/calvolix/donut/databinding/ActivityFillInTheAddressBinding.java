/*
 * Declares the views of activity_fill_in_the_address, the included header bar's binding and the
 * userinfo model. The subclass constructor passes them all up once. The static inflate methods
 * build the layout through ViewDataBinding.inflateInternal, and bind wraps a root that was already
 * inflated. The overloads without a component pass DataBindingUtil's default component.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;
import com.calvolix.donut.model.UserModel;

/**
 * Holds the header bar binding, the consignee, phone, region and detail address fields and the
 * save button of activity_fill_in_the_address, and the userinfo variable that fills the fields.
 */
public abstract class ActivityFillInTheAddressBinding extends ViewDataBinding {
  /**
   * etConsignee, etTel and etDetailAddress are the three fields that the subclass's
   * executeBindings fills from userinfo.
   */
  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final LayoutHeaderBarBinding headerBar;

  /**
   * tvRealArea and tvSaveAddress are found by id only; no expression in this layout writes them.
   */
  @NonNull
  public final TextView tvRealArea;

  @NonNull
  public final TextView tvSaveAddress;

  /**
   * Set only through setUserinfo, which marks the views for rebinding.
   */
  @Bindable
  protected UserModel mUserinfo;

  /**
   * The subclass passes 2 for _localFieldCount, one observed slot for headerBar and one for
   * userinfo.
   */
  protected ActivityFillInTheAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConsignee, EditText etDetailAddress, EditText etTel,
      LayoutHeaderBarBinding headerBar, TextView tvRealArea, TextView tvSaveAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConsignee = etConsignee;
    this.etDetailAddress = etDetailAddress;
    this.etTel = etTel;
    this.headerBar = headerBar;
    this.tvRealArea = tvRealArea;
    this.tvSaveAddress = tvSaveAddress;
  }

  /**
   * The subclass stores the model, registers it for change events, and schedules a rebind.
   */
  public abstract void setUserinfo(@Nullable UserModel userinfo);

  @Nullable
  public UserModel getUserinfo() {
    return mUserinfo;
  }

  @NonNull
  public static ActivityFillInTheAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFillInTheAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding through the app mapper, so the
    // object returned is an ActivityFillInTheAddressBindingImpl.
    return ViewDataBinding.<ActivityFillInTheAddressBinding>inflateInternal(inflater, R.layout.activity_fill_in_the_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFillInTheAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFillInTheAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the root detached, ready for setContentView.
    return ViewDataBinding.<ActivityFillInTheAddressBinding>inflateInternal(inflater, R.layout.activity_fill_in_the_address, null, false, component);
  }

  public static ActivityFillInTheAddressBinding bind(@NonNull View view) {
    // The mapper throws IllegalArgumentException if the view's tag is not
    // "layout/activity_fill_in_the_address_0".
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFillInTheAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_fill_in_the_address for the cast to hold.
    return (ActivityFillInTheAddressBinding)bind(component, view, R.layout.activity_fill_in_the_address);
  }
}
