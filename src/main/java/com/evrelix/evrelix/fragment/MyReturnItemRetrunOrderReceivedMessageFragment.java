/*
 * Confirmation screen shown after a return is accepted. It displays the return case number from
 * its arguments and a tick image loaded with Glide. It also sets a contact message in which one
 * character range opens an external link when tapped. Its button sends guests to sign-in and takes
 * signed-in users to their returns list.
 */
package com.evrelix.evrelix.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.activity.SigninActivity;
import com.evrelix.evrelix.analytics.FbAnalytics;
import com.evrelix.evrelix.fragment.myreturns.MyReturnsFragment;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.utils.Util;
import com.bumptech.glide.Glide;

public class MyReturnItemRetrunOrderReceivedMessageFragment extends Fragment {

    TextView returnOrderNumber,tvContact;
    ImageView rightTickImage;
    Button viewMyReturnBtn;

    public MyReturnItemRetrunOrderReceivedMessageFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_return_item_retrun_order_received_message, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        returnOrderNumber = view.findViewById(R.id.return_number);
        rightTickImage = view.findViewById(R.id.right_tick_image);
        tvContact = view.findViewById(R.id.textView31);
        viewMyReturnBtn = (Button) view.findViewById(R.id.view_my_returns_btn);

        // The contact spans need the activity to load the string, so they are skipped when the
        // fragment is detached.
        if(getActivity()!=null) {

            SpannableString spannableStringContact = new SpannableString(getActivity().getString(R.string.return_order_process_message2));
            // Tapping the span hands the link to whichever app handles ACTION_VIEW.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://api.whatsapp.com/send/?phone=15550000000&text=Hey&type=phone_number&app_absent=0"));
                    startActivity(i);
                }
            };
            // The range is fixed at characters 104 to 112 of the localized string, so every
            // translation must be at least 112 characters long or setSpan throws.
            spannableStringContact.setSpan(clickableSpan, 104, 112, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Bold and underline cover the same range as the clickable span, so the tappable text
            // stands out.
            StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableStringContact.setSpan(underlineSpan, 104, 112, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringContact.setSpan(boldSpan, 104, 112, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            tvContact.setText(spannableStringContact);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
            // highlight hides the tap flash.
            tvContact.setMovementMethod(LinkMovementMethod.getInstance());
            tvContact.setHighlightColor(Color.TRANSPARENT);

        }
        try {
            if (getArguments() != null) {
                // If the number is missing, the layout's own text stays in place.
                String orderNumber = getArguments().getString("ReturnOrderNumber");
                if (orderNumber != null) {
                    returnOrderNumber.setText(orderNumber);
                }
            }
        }
        catch (Exception e){
            CrashlyticsManager.log(MyReturnDetailsFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
        // requireContext throws if this runs while the fragment is detached.
        Glide.with(requireContext()).load(R.drawable.right_tick_green).fitCenter().centerCrop().into(rightTickImage);

        viewMyReturnBtn.setOnClickListener(v -> {
            // The auth type read from the application decides between sign-in and the returns
            // list.
            if (ModistApplication.getInstance().getAuthType().equals("guest")) {
                Intent intent = new Intent(getActivity(), SigninActivity.class);
                // Extras read by the sign-in screen: the guest option hidden and an empty
                // prefilled email.
                intent.putExtra("isGuestUserVisibility", false);
                intent.putExtra("userEmail", "");
                startActivity(intent);
            } else {
                // Signed-in path: logs the click, adjusts the toolbar and opens the returns list.
                // The cast assumes the host activity is HomeActivity.
                FbAnalytics.triggerCustomEvent("my_account", "account_myreturns_click", "my returns click", "My Account Page", null, null, null, null);

                ((HomeActivity) requireActivity()).setWishListToolbar();
                Util.displayFragment(requireActivity().getSupportFragmentManager(), new MyReturnsFragment(), true, getString(R.string.my_orders));
            }
        });
    }
}
