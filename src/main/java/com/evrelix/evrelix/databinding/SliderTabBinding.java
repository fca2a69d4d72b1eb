/*
 * Wraps the slider_tab layout, whose root is a single TextView, so the root and sliderTV are the
 * same view. No child lookups run, so bind never reports a missing id; its failures are a null
 * root or a root of the wrong type.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrelix.evrelix.R;

public final class SliderTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sliderTV;

  private SliderTabBinding(@NonNull TextView rootView, @NonNull TextView sliderTV) {
    this.rootView = rootView;
    this.sliderTV = sliderTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately, so bind receives the
    // TextView itself.
    View root = inflater.inflate(R.layout.slider_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderTabBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, despite the annotation on the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView sliderTV = (TextView) rootView;

    return new SliderTabBinding((TextView) rootView, sliderTV);
  }
}
