/*
 * Binds the fragment_payment_web_view layout, a FrameLayout root holding one required WebView, so
 * callers reach the WebView through paymentWebview. bind returns an instance only when
 * payment_webview is found and throws a NullPointerException naming that id otherwise.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

public final class FragmentPaymentWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView paymentWebview;

  private FragmentPaymentWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView paymentWebview) {
    this.rootView = rootView;
    this.paymentWebview = paymentWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params; when attachToParent is true it must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block still routes a miss to the single throw below.
    missingId: {
      id = R.id.payment_webview;
      WebView paymentWebview = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebview == null) {
        break missingId;
      }

      return new FragmentPaymentWebViewBinding((FrameLayout) rootView, paymentWebview);
    }
    // A break always leaves id at R.id.payment_webview, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
