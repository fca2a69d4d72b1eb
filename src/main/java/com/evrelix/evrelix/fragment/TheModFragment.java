/*
 * Shows a web page by fetching it with Jsoup on a background thread, removing elements with header
 * and footer classes, and rendering the remaining HTML in a WebView with the page URL as its base.
 * The URL comes from the "url" argument, or else a default privacy page on the configured host. A
 * progress dialog covers the fetch, and a progress bar follows the WebView's own loading. After
 * the first render, MyWebViewClient intercepts links: phone links go to the dialer, mail links to
 * a view intent, and all others are fetched and stripped the same way.
 */
package com.evrelix.evrelix.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.ServerHost;
import com.evrelix.evrelix.utils.Util;

import java.io.IOException;
import java.util.Objects;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class TheModFragment extends Fragment {

    private WebView mWebView;
    /**
     * Default target. initViews replaces it with the "url" argument when arguments exist, and
     * MyWebViewClient overwrites it with each intercepted link, which MyAsynTask then fetches.
     */
    private String redirectionUrl = ServerHost.of("https://www.store.example") + "/en/privacy.html";
    private CustomProgressDialog customProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_the_mod, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        customProgressDialog = new CustomProgressDialog(getActivity());
        if (getArguments() != null) {
            // If arguments exist but hold no "url" key, this becomes null.
            redirectionUrl = getArguments().getString("url");
        }
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        mWebView = view.findViewById(R.id.webView);
        // Installs only the progress clients; the page content itself comes from MyAsynTask below.
        renderWebPage(redirectionUrl, mWebView, progressBar);
        // AsyncTask.execute must start on the main thread. runOnUiThread runs it at once here
        // because onCreateView already runs there.
        Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
            public void run() {
                new MyAsynTask().execute();
            }
        });
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back steps through WebView history first. When there is none, the key falls
                // through to the host.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The client set here is replaced by MyWebViewClient once the first page renders, so
     * onPageStarted only shows the bar for loads before that. The chrome client stays in place.
     */
    protected void renderWebPage(String urlToRender, final WebView webView, final ProgressBar progressBar) {
        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String _url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            public void onPageFinished(WebView view, String url) {
                // no code right now
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView _webView, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is hidden at 100 percent and shown again by onPageStarted while that
                // client is installed.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Installed after each render. Every branch that completes returns true, so the WebView never
     * loads the link itself.
     */
    public class MyWebViewClient extends WebViewClient {

        private Context context;

        MyWebViewClient(Context context) {
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Stored before branching, because MyAsynTask reads this field to know what to fetch.
            redirectionUrl = url;
            try {
                if (redirectionUrl.startsWith("tel:")) {
                    Util.openCallDialer(getActivity(), url);
                    return true;
                } else if (redirectionUrl.contains("phone=")) {
                    String[] phoneNumArray = redirectionUrl.split("phone=");
                    String[] phoneSplit = phoneNumArray[1].split("&");
                    Util.openCallDialer(getActivity(), "tel:" + phoneSplit[0]);
                    return true;
                } else if (redirectionUrl.startsWith("mailto:")) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectionUrl));
                    startActivity(i);
                    return true;
                } else {
                    // Other links go to MyAsynTask, which fetches, strips and renders them.
                    new MyAsynTask().execute();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached only when a branch throws, such as a URL ending in phone=, whose split
            // leaves no second element. The default handling applies then.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Fetch, strip and render over redirectionUrl: doInBackground runs off the main thread, and
     * the dialog steps run on it.
     */
    public class MyAsynTask extends AsyncTask<Void, Void, Document> {

        // Start Loader Animation
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            customProgressDialog.showDialog();
        }

        // Stop Loader and render HTML to WebView
        @Override
        protected void onPostExecute(Document value) {
            super.onPostExecute(value);
            try {
                // A failed or skipped fetch renders an empty page instead of keeping the old one.
                String html = "";
                if (value != null)
                    html = value.toString();

                // Using the source URL as the base lets relative links and resources in the
                // stripped HTML resolve against the original site.
                mWebView.loadDataWithBaseURL(redirectionUrl, html, "text/html", "utf-8", "");
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                // From now on, link clicks go through MyWebViewClient and come back through this
                // task.
                mWebView.setWebViewClient(new MyWebViewClient(getActivity()));
                customProgressDialog.hideDialog();
            } catch (Exception e) {
                customProgressDialog.hideDialog();

                CrashlyticsManager.log(TheModFragment.class, e.getMessage());
                CrashlyticsManager.recordException(e);
            }
        }

        // Load the page with Jsoup and strip header and footer elements
        @Override
        protected Document doInBackground(Void... voids) {
            Document document = null;
            try {

                // Only URLs beginning with http are fetched; anything else returns null and
                // renders blank.
                if (redirectionUrl.startsWith("http")) {
                    document = Jsoup.connect(redirectionUrl).get();
                    // Each lookup's matches are removed from the tree before it is turned back
                    // into HTML. "header.header" is matched as a literal class name, not as a
                    // selector.
                    Elements hideElements = document.getElementsByClass("header");
                    hideElements.remove();
                    hideElements = document.getElementsByClass("header.header");
                    hideElements.remove();
                    hideElements = document.getElementsByClass("header__main");
                    hideElements.remove();
                    Elements footer = document.getElementsByClass("footer");
                    footer.remove();
                }
            } catch (IOException e) {
                // Only IOException is caught here; the document stays null and the page renders
                // empty.
                e.printStackTrace();
            }
            return document;
        }
    }
}
