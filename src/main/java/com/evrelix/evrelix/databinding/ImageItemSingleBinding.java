/*
 * Declares the data-binding base for image_item_single, holding an image view and a
 * ConstraintLayout field named root. The concrete subclass supplies the change tracking. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrelix.evrelix.R;

public abstract class ImageItemSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * This is a separate field from getRoot(); the subclass fills it from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * _localFieldCount is forwarded so the base class can size its tracking of observable fields;
   * the subclass passes 0.
   */
  protected ImageItemSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.root = root;
  }

  @NonNull
  public static ImageItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which creates the binding registered for
    // this layout id. If attachToRoot is true, the inflated view is also attached to root.
    return ViewDataBinding.<ImageItemSingleBinding>inflateInternal(inflater, R.layout.image_item_single, root, attachToRoot, component);
  }

  @NonNull
  public static ImageItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attaching.
    return ViewDataBinding.<ImageItemSingleBinding>inflateInternal(inflater, R.layout.image_item_single, null, false, component);
  }

  @NonNull
  public static ImageItemSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageItemSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for image_item_single on this view. The
    // cast assumes that layout id maps to this class or a subclass.
    return (ImageItemSingleBinding)bind(component, view, R.layout.image_item_single);
  }
}
