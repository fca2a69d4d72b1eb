/*
 * Holds typed references to the views of the return-details layout, so callers can use them
 * without their own id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated view to bind. Both paths end in bind, which looks up
 * thirty-five child views by id in a fixed order. It then either builds the binding or throws,
 * naming the first view it could not find. Once built, the instance only hands out the views it
 * was given, and getRoot returns the top LinearLayout.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind or inflate, and each view it exposes was present in the layout when it was bound.
 */
public final class FragmentMyReturnDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the view it receives to that class;
   * it is exposed only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backToListTv;

  @NonNull
  public final ConstraintLayout constraintOrderTrackerLayout;

  @NonNull
  public final TextView itemReturnedTv;

  @NonNull
  public final ImageView pickupIv;

  @NonNull
  public final TextView pickupTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ImageView receivedIv;

  @NonNull
  public final TextView receivedTv;

  /**
   * Only the view itself is held here; no adapter or layout manager is set on it, so the code that
   * uses this binding has to attach them before any rows can show.
   */
  @NonNull
  public final RecyclerView recyclerviewProductItems;

  @NonNull
  public final TextView refundDescMsg;

  @NonNull
  public final ImageView refundIv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final TextView returnNumLabel;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView textBillingAddress;

  @NonNull
  public final TextView textBillingName;

  @NonNull
  public final TextView textBillingNo;

  @NonNull
  public final TextView textChoosen;

  @NonNull
  public final TextView textDeliInfoAddress;

  @NonNull
  public final TextView textDeliInfoName;

  @NonNull
  public final TextView textDeliInfoNo;

  @NonNull
  public final TextView textGift;

  @NonNull
  public final TextView textGiftMessage;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textPaymentInfoCardNo;

  @NonNull
  public final TextView textPaymentInfoExpirydate;

  @NonNull
  public final TextView textPaymentInfoName;

  @NonNull
  public final TextView textTrackingDetails;

  @NonNull
  public final TextView textTrackingNo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textYouHaveChoosen;

  private FragmentMyReturnDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backToListTv, @NonNull ConstraintLayout constraintOrderTrackerLayout,
      @NonNull TextView itemReturnedTv, @NonNull ImageView pickupIv, @NonNull TextView pickupTv,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar1,
      @NonNull ImageView receivedIv, @NonNull TextView receivedTv,
      @NonNull RecyclerView recyclerviewProductItems, @NonNull TextView refundDescMsg,
      @NonNull ImageView refundIv, @NonNull TextView refundTv, @NonNull TextView returnNumLabel,
      @NonNull TextView statusTv, @NonNull TextView textBillingAddress,
      @NonNull TextView textBillingName, @NonNull TextView textBillingNo,
      @NonNull TextView textChoosen, @NonNull TextView textDeliInfoAddress,
      @NonNull TextView textDeliInfoName, @NonNull TextView textDeliInfoNo,
      @NonNull TextView textGift, @NonNull TextView textGiftMessage,
      @NonNull TextView textOrderNumber, @NonNull TextView textOrderStatus,
      @NonNull TextView textPaymentInfoCardNo, @NonNull TextView textPaymentInfoExpirydate,
      @NonNull TextView textPaymentInfoName, @NonNull TextView textTrackingDetails,
      @NonNull TextView textTrackingNo, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textYouHaveChoosen) {
    this.rootView = rootView;
    this.backToListTv = backToListTv;
    this.constraintOrderTrackerLayout = constraintOrderTrackerLayout;
    this.itemReturnedTv = itemReturnedTv;
    this.pickupIv = pickupIv;
    this.pickupTv = pickupTv;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.receivedIv = receivedIv;
    this.receivedTv = receivedTv;
    this.recyclerviewProductItems = recyclerviewProductItems;
    this.refundDescMsg = refundDescMsg;
    this.refundIv = refundIv;
    this.refundTv = refundTv;
    this.returnNumLabel = returnNumLabel;
    this.statusTv = statusTv;
    this.textBillingAddress = textBillingAddress;
    this.textBillingName = textBillingName;
    this.textBillingNo = textBillingNo;
    this.textChoosen = textChoosen;
    this.textDeliInfoAddress = textDeliInfoAddress;
    this.textDeliInfoName = textDeliInfoName;
    this.textDeliInfoNo = textDeliInfoNo;
    this.textGift = textGift;
    this.textGiftMessage = textGiftMessage;
    this.textOrderNumber = textOrderNumber;
    this.textOrderStatus = textOrderStatus;
    this.textPaymentInfoCardNo = textPaymentInfoCardNo;
    this.textPaymentInfoExpirydate = textPaymentInfoExpirydate;
    this.textPaymentInfoName = textPaymentInfoName;
    this.textTrackingDetails = textTrackingDetails;
    this.textTrackingNo = textTrackingNo;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textYouHaveChoosen = textYouHaveChoosen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, whether it came from inflate or
    // straight from a caller.
    return rootView;
  }

  @NonNull
  public static FragmentMyReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller has to add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so inflate returns the layout's own
    // root rather than the parent. A parent that is passed in is still used to build layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.fragment_my_return_details, parent, false);
    // Attaching is done here by hand instead. Passing true with a null parent fails at this call,
    // so callers that ask to attach must also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Works on any view whose layout carries the expected ids. rootView must itself be a
   * LinearLayout, because the last step casts it; otherwise a ClassCastException is thrown after
   * all lookups succeed.
   */
  @NonNull
  public static FragmentMyReturnDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit. Each step stores its id before searching, so
    // when a lookup returns null and breaks out, id still names that view, and the first missing
    // view in this order is the one reported. For example, if back_to_list_tv is found but
    // constraintOrderTrackerLayout is not, id holds R.id.constraintOrderTrackerLayout at the
    // break.
    missingId: {
      id = R.id.back_to_list_tv;
      // The result is cast to the declared type when it is assigned. If the layout puts a view of
      // another class under this id, a ClassCastException is thrown rather than the missing-view
      // error.
      TextView backToListTv = ViewBindings.findChildViewById(rootView, id);
      if (backToListTv == null) {
        break missingId;
      }

      id = R.id.constraintOrderTrackerLayout;
      ConstraintLayout constraintOrderTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintOrderTrackerLayout == null) {
        break missingId;
      }

      id = R.id.item_returned_tv;
      TextView itemReturnedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReturnedTv == null) {
        break missingId;
      }

      id = R.id.pickupIv;
      ImageView pickupIv = ViewBindings.findChildViewById(rootView, id);
      if (pickupIv == null) {
        break missingId;
      }

      id = R.id.pickupTv;
      TextView pickupTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupTv == null) {
        break missingId;
      }

      // progressBar and progressBar1 are checked separately, so the layout needs both ids; having
      // only one still ends in the missing-view exception.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.receivedIv;
      ImageView receivedIv = ViewBindings.findChildViewById(rootView, id);
      if (receivedIv == null) {
        break missingId;
      }

      id = R.id.receivedTv;
      TextView receivedTv = ViewBindings.findChildViewById(rootView, id);
      if (receivedTv == null) {
        break missingId;
      }

      id = R.id.recyclerview_product_items;
      RecyclerView recyclerviewProductItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProductItems == null) {
        break missingId;
      }

      id = R.id.refund_desc_msg;
      TextView refundDescMsg = ViewBindings.findChildViewById(rootView, id);
      if (refundDescMsg == null) {
        break missingId;
      }

      id = R.id.refundIv;
      ImageView refundIv = ViewBindings.findChildViewById(rootView, id);
      if (refundIv == null) {
        break missingId;
      }

      id = R.id.refundTv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.return_num_label;
      TextView returnNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnNumLabel == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.text_billing_address;
      TextView textBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (textBillingAddress == null) {
        break missingId;
      }

      id = R.id.text_billing_name;
      TextView textBillingName = ViewBindings.findChildViewById(rootView, id);
      if (textBillingName == null) {
        break missingId;
      }

      id = R.id.text_billing_no;
      TextView textBillingNo = ViewBindings.findChildViewById(rootView, id);
      if (textBillingNo == null) {
        break missingId;
      }

      id = R.id.text_choosen;
      TextView textChoosen = ViewBindings.findChildViewById(rootView, id);
      if (textChoosen == null) {
        break missingId;
      }

      id = R.id.text_deli_info_address;
      TextView textDeliInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDeliInfoAddress == null) {
        break missingId;
      }

      id = R.id.text_deli_info_name;
      TextView textDeliInfoName = ViewBindings.findChildViewById(rootView, id);
      if (textDeliInfoName == null) {
        break missingId;
      }

      id = R.id.text_deli_info_no;
      TextView textDeliInfoNo = ViewBindings.findChildViewById(rootView, id);
      if (textDeliInfoNo == null) {
        break missingId;
      }

      id = R.id.text_gift;
      TextView textGift = ViewBindings.findChildViewById(rootView, id);
      if (textGift == null) {
        break missingId;
      }

      id = R.id.text_gift_message;
      TextView textGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (textGiftMessage == null) {
        break missingId;
      }

      id = R.id.text_order_number;
      TextView textOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.text_order_status;
      TextView textOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.text_payment_info_card_no;
      TextView textPaymentInfoCardNo = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInfoCardNo == null) {
        break missingId;
      }

      id = R.id.text_payment_info_expirydate;
      TextView textPaymentInfoExpirydate = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInfoExpirydate == null) {
        break missingId;
      }

      id = R.id.text_payment_info_name;
      TextView textPaymentInfoName = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInfoName == null) {
        break missingId;
      }

      id = R.id.text_tracking_details;
      TextView textTrackingDetails = ViewBindings.findChildViewById(rootView, id);
      if (textTrackingDetails == null) {
        break missingId;
      }

      id = R.id.text_tracking_no;
      TextView textTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (textTrackingNo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // This is the last of the thirty-five lookups, so reaching the return below means every
      // required view was found.
      id = R.id.text_you_have_choosen;
      TextView textYouHaveChoosen = ViewBindings.findChildViewById(rootView, id);
      if (textYouHaveChoosen == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and rootView is cast only
      // here, after every child was found.
      return new FragmentMyReturnDetailsBinding((LinearLayout) rootView, backToListTv,
          constraintOrderTrackerLayout, itemReturnedTv, pickupIv, pickupTv, progressBar,
          progressBar1, receivedIv, receivedTv, recyclerviewProductItems, refundDescMsg, refundIv,
          refundTv, returnNumLabel, statusTv, textBillingAddress, textBillingName, textBillingNo,
          textChoosen, textDeliInfoAddress, textDeliInfoName, textDeliInfoNo, textGift,
          textGiftMessage, textOrderNumber, textOrderStatus, textPaymentInfoCardNo,
          textPaymentInfoExpirydate, textPaymentInfoName, textTrackingDetails, textTrackingNo,
          textView, textView1, textView2, textYouHaveChoosen);
    }
    // Reached only through a break, while id holds the first id that was not found.
    // getResourceName turns it into the readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding;
    // the message names the view the layout is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
