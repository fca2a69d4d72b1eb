/*
 * Binds the views of the dialog_otp_screen layout to typed, final fields so callers can use them
 * without doing their own lookups. Either inflate overload builds the tree and passes its root to
 * bind. bind searches that root for all twenty-six required ids in a fixed order and only then
 * calls the private constructor. A binding therefore exists only when every field holds a view;
 * the first absent id in that order aborts with a NullPointerException that names it. The root
 * must be a ConstraintLayout, since bind casts it.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.utils.OtpEditText;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * and bind is the only caller of that constructor, after it has found each view.
 */
public final class DialogOtpScreenBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so getRoot can return the layout root with its narrower
   * type and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeOtpIv;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * editText1 to editText6 are six independent OtpEditText fields; the binding keeps no array or
   * order among them, so moving between them is left to the code that uses the binding.
   */
  @NonNull
  public final OtpEditText editText1;

  @NonNull
  public final OtpEditText editText2;

  @NonNull
  public final OtpEditText editText3;

  @NonNull
  public final OtpEditText editText4;

  @NonNull
  public final OtpEditText editText5;

  @NonNull
  public final OtpEditText editText6;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView otpExpired;

  @NonNull
  public final TextView otpResend;

  @NonNull
  public final TextView otpSent;

  @NonNull
  public final TextView otpSuccessTv;

  @NonNull
  public final TextView otpTimer;

  @NonNull
  public final ProgressBar progressOtp;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView48;

  /**
   * verifyLayout, verifySuccessLayout and wentWrongLayout are bound side by side under the same
   * root; the binding sets no visibility on them, so which one shows is decided entirely by its
   * users.
   */
  @NonNull
  public final ConstraintLayout verifyLayout;

  @NonNull
  public final ConstraintLayout verifySuccessLayout;

  /**
   * Typed as plain View because its lookup asks for no narrower class, so any widget under that id
   * satisfies bind; users needing a subtype must cast it themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout wentWrongLayout;

  /**
   * Private so the only way to an instance runs through bind's null checks; it just stores the
   * references it is given and checks nothing itself.
   */
  private DialogOtpScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeOtpIv,
      @NonNull AppCompatButton confirmBtn, @NonNull ConstraintLayout constraintLayout2,
      @NonNull OtpEditText editText1, @NonNull OtpEditText editText2, @NonNull OtpEditText editText3,
      @NonNull OtpEditText editText4, @NonNull OtpEditText editText5, @NonNull OtpEditText editText6,
      @NonNull TextView errorMsg, @NonNull TextView errorTv, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ImageView imageView23, @NonNull TextView otpExpired,
      @NonNull TextView otpResend, @NonNull TextView otpSent, @NonNull TextView otpSuccessTv,
      @NonNull TextView otpTimer, @NonNull ProgressBar progressOtp, @NonNull TextView textView39,
      @NonNull TextView textView48, @NonNull ConstraintLayout verifyLayout,
      @NonNull ConstraintLayout verifySuccessLayout, @NonNull View view,
      @NonNull ConstraintLayout wentWrongLayout) {
    this.rootView = rootView;
    this.closeOtpIv = closeOtpIv;
    this.confirmBtn = confirmBtn;
    this.constraintLayout2 = constraintLayout2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.errorMsg = errorMsg;
    this.errorTv = errorTv;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.otpExpired = otpExpired;
    this.otpResend = otpResend;
    this.otpSent = otpSent;
    this.otpSuccessTv = otpSuccessTv;
    this.otpTimer = otpTimer;
    this.progressOtp = progressOtp;
    this.textView39 = textView39;
    this.textView48 = textView48;
    this.verifyLayout = verifyLayout;
    this.verifySuccessLayout = verifySuccessLayout;
    this.view = view;
    this.wentWrongLayout = wentWrongLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not derived
   * from any container.
   */
  @NonNull
  public static DialogOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent still supplies
    // layout params, and attaching is done by addView below, so bind receives the inflated root
    // rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.dialog_otp_screen, parent, false);
    // A true flag with a null parent reaches parent.addView and fails with a NullPointerException,
    // so attach only with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The lookups run in the order written, so when several views are absent the error names the
    // first. For example, if otp_timer and went_wrong_layout were both missing, the block is left
    // at otp_timer and that is the id reported.
    missingId: {
      id = R.id.close_otp_iv;
      // findChildViewById is generic and takes its type from the assignment, so a view that exists
      // under this id but has another class raises ClassCastException here instead of the
      // missing-view error.
      ImageView closeOtpIv = ViewBindings.findChildViewById(rootView, id);
      if (closeOtpIv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.editText1;
      OtpEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      OtpEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      OtpEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      OtpEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      OtpEditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      OtpEditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.otp_expired;
      TextView otpExpired = ViewBindings.findChildViewById(rootView, id);
      if (otpExpired == null) {
        break missingId;
      }

      id = R.id.otp_resend;
      TextView otpResend = ViewBindings.findChildViewById(rootView, id);
      if (otpResend == null) {
        break missingId;
      }

      id = R.id.otp_sent;
      TextView otpSent = ViewBindings.findChildViewById(rootView, id);
      if (otpSent == null) {
        break missingId;
      }

      id = R.id.otp_success_tv;
      TextView otpSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (otpSuccessTv == null) {
        break missingId;
      }

      id = R.id.otp_timer;
      TextView otpTimer = ViewBindings.findChildViewById(rootView, id);
      if (otpTimer == null) {
        break missingId;
      }

      id = R.id.progress_otp;
      ProgressBar progressOtp = ViewBindings.findChildViewById(rootView, id);
      if (progressOtp == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.verify_layout;
      ConstraintLayout verifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }

      id = R.id.verify_success_layout;
      ConstraintLayout verifySuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifySuccessLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.went_wrong_layout;
      ConstraintLayout wentWrongLayout = ViewBindings.findChildViewById(rootView, id);
      if (wentWrongLayout == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-six lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException, never through the missing-id path.
      return new DialogOtpScreenBinding((ConstraintLayout) rootView, closeOtpIv, confirmBtn,
          constraintLayout2, editText1, editText2, editText3, editText4, editText5, editText6,
          errorMsg, errorTv, imageView21, imageView22, imageView23, otpExpired, otpResend, otpSent,
          otpSuccessTv, otpTimer, progressOtp, textView39, textView48, verifyLayout,
          verifySuccessLayout, view, wentWrongLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing confirm button yields a message ending in
    // id/confirm_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used although nothing was dereferenced; the resolved name in the
    // message is what identifies which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
