/*
 * Shows a web page in a WebView by downloading it with Jsoup on a background task, removing
 * header, promo and footer elements, and loading the trimmed HTML with the page's own URL as base.
 * initViews reads the fragment arguments, sets up the WebView, attaches progress-bar clients and
 * starts MyAsynTask. When the task finishes it installs MyWebViewClient, which sends later link
 * taps back through a new MyAsynTask. The redirectionUrl field is shared state: the client writes
 * the tapped URL, and the next task fetches it and uses it as the base URL.
 */
package com.evrelix.evrelix.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.ServerHost;
import com.evrelix.evrelix.utils.Util;

import java.io.IOException;
import java.io.InputStream;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class WebViewFragment extends Fragment {

    private WebView mWebView;
    private boolean isRedirectFromSizeGuide;
    /**
     * Starts true and is flipped to false after the first "header" removal; nothing shown sets it
     * back, so only the first qualifying fetch in this fragment loses its header.
     */
    private boolean isLoaded = true;

    /**
     * Default page, used only when the fragment has no arguments; any arguments bundle replaces it
     * with its "url" value.
     */
    private String redirectionUrl = ServerHost.of("https://www.shop.example") + "/en/privacy.html";
    private boolean setPageHeader;
    private CustomProgressDialog customProgressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_webview, container, false);
        initViews(mView);
        return mView;
    }

    private void initViews(View mView) {
        customProgressDialog = new CustomProgressDialog(getActivity());
        customProgressDialog.setCancelable(false);
        if (getArguments() != null) {
            redirectionUrl = getArguments().getString("url");
            // "isredirect" turns on zoom and CSS injection in MyWebViewClient; "isPageHeadrNeeded"
            // keeps the page's header element.
            isRedirectFromSizeGuide = getArguments().getBoolean("isredirect", false);
            setPageHeader = getArguments().getBoolean("isPageHeadrNeeded", false);
        }
        ProgressBar progressBar = mView.findViewById(R.id.progressBar);
        mWebView = mView.findViewById(R.id.webView);
        mWebView.getSettings().setLoadWithOverviewMode(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Only installs clients and settings; the page itself is loaded by MyAsynTask from the
        // HTML it fetched.
        renderWebPage(redirectionUrl, mWebView, progressBar);
        // onCreateView already runs on the main thread, so runOnUiThread runs the task start
        // immediately, and AsyncTask is started from the UI thread.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new MyAsynTask().execute();
            }
        });
        // Back steps through the WebView's history while it has any; returning false otherwise
        // lets the host handle Back.
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The progress bar is shown when a page starts and hidden on finish or at 100%. The
     * WebViewClient set here is replaced in onPostExecute, but the WebChromeClient stays, so
     * progress updates continue afterwards.
     */
    protected void renderWebPage(String urlToRender, WebView mWebView, ProgressBar progressBar) {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

    }

    /**
     * Reads redirectionUrl, setPageHeader and isLoaded on a worker thread; onPreExecute shows the
     * blocking dialog that MyWebViewClient.onPageCommitVisible hides.
     */
    public class MyAsynTask extends AsyncTask<Void, Void, Document> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            customProgressDialog.showDialog();
        }

        @Override
        protected Document doInBackground(Void... voids) {
            Document doc = null;
            try {
                // A URL not starting with "http" is not fetched, so doc stays null and an empty
                // page is loaded.
                if (redirectionUrl.startsWith("http")) {
                    doc = Jsoup.connect(redirectionUrl).get();
                    // The store-locator page loses its signup modal, promo banner, placeholder,
                    // primary header and tagline. Other pages lose only the "header" class, and
                    // only when no header was requested and on the first pass.
                    if (redirectionUrl.equals(CountryUtil.getStoreLocatorURL())) {
                        doc.getElementsByClass("modal--signup__content hidden").remove();
                        doc.getElementsByClass("header__promo-banner").remove();
                        doc.getElementsByClass("fixit-placeholder").remove();
                        doc.getElementsByClass("header__primary").remove();
                        doc.getElementsByClass("header__tagline align--center serif").remove();
                    } else if (!setPageHeader) {
                        if (isLoaded) {
                            doc.getElementsByClass("header").remove();
                            isLoaded = !isLoaded;
                        }
                    }
                    // The footer is removed from every page that is fetched, whatever branch ran
                    // above.
                    doc.getElementsByClass("footer").remove();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return doc;
        }

        @Override
        protected void onPostExecute(Document doc) {
            super.onPostExecute(doc);

            try {
                // Using redirectionUrl as the base URL makes the page's relative links, scripts
                // and images resolve against the real site.
                mWebView.loadDataWithBaseURL(redirectionUrl, doc != null ? doc.toString() : "", "text/html", "utf-8", "");
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                // From now on link taps go through MyWebViewClient, which reroutes them through a
                // new fetch instead of letting the WebView navigate itself.
                mWebView.setWebViewClient(new MyWebViewClient(getActivity()));
            } catch (Exception e) {
                CrashlyticsManager.log(WebViewFragment.class, e.getMessage());
                CrashlyticsManager.recordException(e);
            }

        }

        public class MyWebViewClient extends WebViewClient {
            private Context context;

            MyWebViewClient(Context mContext) {
                this.context = mContext;
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // For the size guide, zoom is enabled and the viewport meta is rewritten to allow
                // scaling up to 7x. The CSS from assets is passed as NO_WRAP Base64 and decoded
                // with atob, so its quotes and line breaks cannot break the JavaScript string.
                if (isRedirectFromSizeGuide) {
                    WebSettings settings = view.getSettings();
                    settings.setSupportZoom(true);
                    settings.setBuiltInZoomControls(true);
                    settings.setDisplayZoomControls(true);
                    view.loadUrl(
                            "javascript:document.getElementsByName(\"viewport\")[0].setAttribute(\"content\", \"width=device-width, initial-scale=1.0, maximum-scale=7.0, user-scalable=yes\");"+
                            "javascript:(function() {" +
                                    "var parent = document.getElementsByTagName('head').item(0);" +
                                    "var style = document.createElement('style');" +
                                    "style.type = 'text/css';" +
                                    "style.innerHTML = window.atob('" + getEncodedStyle() + "');" +
                                    "parent.appendChild(style)" +
                                    "})()"
                    );
                }
                // Runs on every commit, so the dialog from onPreExecute is hidden whether or not
                // the size-guide script ran.
                customProgressDialog.hideDialog();
                super.onPageCommitVisible(view, url);
            }

            /*
             * Handle other link in the web view*/
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)  {
                // Assigned before the checks, so even tel:, WhatsApp and mailto links leave
                // redirectionUrl pointing at them.
                redirectionUrl = url;
                try {
                    if (redirectionUrl.startsWith("tel:")) {
                        Util.openCallDialer(getActivity(), url);
                    }else  if (redirectionUrl.contains("wa.me/") || redirectionUrl.contains("api.whatsapp")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(redirectionUrl));
                        startActivity(intent);
                    } else if (redirectionUrl.startsWith("mailto:")) {
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectionUrl));
                        startActivity(webIntent);
                    } else {
                        // Returning true stops the WebView's own navigation. The task then fetches
                        // redirectionUrl and loads it, so each page gets the same element removal.
                        new MyAsynTask().execute();
                        return true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // If dialing or starting an activity throws, for example when no app handles
                    // the intent, the WebView's default handling decides.
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }

            // Certain resource URLs send the user back to the home screen
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Runs for every resource the page requests. It opens HomeActivity when
                // APIClient.getLastBitFromUrl(url) returns "Evrelix_KWT" or the URL contains
                // "qa/en", provided the fragment is still attached. CLEAR_TOP with NEW_TASK brings
                // the home screen to the front and clears activities above it.
                if ((APIClient.getLastBitFromUrl(url).equals("Evrelix_KWT") || url.contains("qa/en")) && getActivity() != null) {
                    Intent i = new Intent(getActivity(), HomeActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(i);
                }
            }
        }
    }

    /**
     * Reads assets/styles.css into a buffer sized by available(), then Base64-encodes it without
     * line breaks for the injected script. It returns an empty string if the asset cannot be
     * opened or read.
     */
    public String getEncodedStyle() {
        String base64EncodedCSS = "";
        try {
            InputStream input = getResources().getAssets().open("styles.css");
            int size = input.available();
            byte[] buffer = new byte[size];
            input.read(buffer);
            input.close();
            base64EncodedCSS = Base64.encodeToString(buffer, Base64.NO_WRAP);
        } catch (IOException e) {
            // Fall back to an empty style
        }
        return base64EncodedCSS;
    }
}
