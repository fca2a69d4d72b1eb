/*
 * Opens a payment redirect URL, passed in through the fragment arguments, in a WebView and keeps
 * every later link inside that same WebView.
 */
package com.evrelix.evrelix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.evrelix.evrelix.R;

public class PaymentWebViewFragment extends Fragment {

    String redirectUrl;

    public PaymentWebViewFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the URL under "redirectPaymentURL" so it is kept with the fragment's arguments, and
     * onCreate reads it back.
     */
    public static PaymentWebViewFragment getPaymentWebViewInstance(String redirectionURL) {
        PaymentWebViewFragment paymentWebViewFragment = new PaymentWebViewFragment();
        Bundle args = new Bundle();
        args.putString("redirectPaymentURL", redirectionURL);
        paymentWebViewFragment.setArguments(args);
        return paymentWebViewFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            redirectUrl = getArguments().getString("redirectPaymentURL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_web_view, container, false);
        initView(view);
        return view;
    }

    /**
     * JavaScript and the custom client are set before loadUrl, so the first page and its redirects
     * already run under them. Without arguments, redirectUrl is null here.
     */
    private void initView(View view) {
        WebView payment_webview = view.findViewById(R.id.payment_webview);
        payment_webview.getSettings().setJavaScriptEnabled(true);
        payment_webview.setWebViewClient(new MyBrowser());
        payment_webview.loadUrl(redirectUrl);

    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
