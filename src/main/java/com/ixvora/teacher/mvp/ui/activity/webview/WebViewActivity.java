/*
 * Single-page browser screen. initDate must run before initView, because initView reads mUrl for
 * both the share check and the first load. Loading progress drives the progress bar, and the page
 * title fills the title bar. The share board reuses that title and the starting address. Back
 * first walks the WebView history, and onDestroy stops and releases the WebView.
 */
package com.ixvora.teacher.mvp.ui.activity.webview;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.ShareBean;
import com.ixvora.teacher.mvp.ui.activity.base.NBaseActivity;
import com.ixvora.teacher.widget.dialog.ShareBoardDialog;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;

/**
 * Shows the web page whose address comes in the "URL" extra (help pages, test reports, papers).
 * Links stay inside this screen and Back steps back through the page history first. A page whose
 * URL carries clientAction=share gets a share button that opens the share board for the page.
 */
public class WebViewActivity extends NBaseActivity {

    /**
     * Callers put the address under this key; a missing or empty value leaves the WebView blank.
     */
    public static final String EXTRA_URL = "URL";

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private TextView mTitleText;
    private TextView mShareText;
    private String mUrl;

    @Override
    protected boolean useToolBar() {
        return false;
    }

    @Override
    public int initLoadResId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initDate() {
        mUrl = getIntent().getStringExtra(EXTRA_URL);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        mWebView = findViewById(R.id.web_view);
        mProgressBar = findViewById(R.id.web_view_progress);
        mTitleText = findViewById(R.id.common_title_bar_title_text);
        mShareText = findViewById(R.id.web_view_share_text);
        findViewById(R.id.common_title_bar_back_layout).setOnClickListener(v -> onBackPressed());

        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are enabled for the pages shown here; wide viewport with
        // overview mode fits wide pages to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in the same view and returning true keeps navigation inside
                // this screen and builds the history that onBackPressed walks.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar stays visible below 100 and hides at 100, so a page that reports 100
                // directly never shows it.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTitleText.setText(title);
            }
        });

        // Checked once for the starting address, so pages reached later by links do not change the
        // share button.
        if (isSharePage(mUrl)) {
            mShareText.setVisibility(View.VISIBLE);
            mShareText.setOnClickListener(v -> showShareBoard());
        }
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    /**
     * True when the address has the query parameter clientAction=share.
     */
    private boolean isSharePage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            // The match is exact and case-sensitive: "?clientAction=share" gives true,
            // "?clientAction=Share" gives false. Uri.parse never throws, but getQueryParameter
            // throws UnsupportedOperationException for non-hierarchical URIs such as "mailto:a@b",
            // which count as false.
            return "share".equals(Uri.parse(url).getQueryParameter("clientAction"));
        } catch (UnsupportedOperationException e) {
            return false;
        }
    }

    /**
     * Shares the page with its title; the page address is the link.
     */
    private void showShareBoard() {
        // Prefers the WebView's title and falls back to the title bar text when it is empty.
        String title = mWebView.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = mTitleText.getText().toString();
        }
        ShareBean bean = new ShareBean();
        bean.setTitle(title);
        bean.setDescription(title);
        // The shared link is always the starting address from the intent, even after the user has
        // followed links.
        bean.setShareUrl(mUrl);
        ShareBoardDialog dialog = new ShareBoardDialog();
        // The dialog receives the bean as a JSON string, not as an object.
        dialog.setData(GsonUtil.gson().toJson(bean));
        dialog.show(getSupportFragmentManager(), "share");
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before initView has created the WebView.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Stops loading and destroys the WebView before super.onDestroy, while this activity
            // is still alive.
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
