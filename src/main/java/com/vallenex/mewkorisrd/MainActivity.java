/*
 * Hosts the game as a single fullscreen, landscape WebView that loads the bundled index.html from
 * assets and exposes AndroidJsObject to its script. Back presses do not close the activity;
 * instead they call a page function, which decides whether to exit through the bridge. Two SDKs
 * are started with the same game id, and their callbacks may finish the activity or set isUpdated.
 * On teardown the UnionFcmSDK is released before the WebView is destroyed.
 */
package com.vallenex.mewkorisrd;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.m3839.sdk.auxs.HykbAuxSDK;
import com.m3839.sdk.single.UnionFcmParam;
import com.m3839.sdk.single.UnionFcmSDK;

public class MainActivity extends Activity {
    private WebView webview;

    /**
     * Set to true by the HykbAuxSDK callback for any result code other than 2001.
     */
    public boolean isUpdated = false;
    /**
     * Read by the bridge's softUpdateText; neither this class nor the bridge assigns it, so it
     * stays empty.
     */
    public String softUpdatedText = "";

    /**
     * A javascript: URL runs the snippet in the current page; if the page has not defined
     * Graphics.showConfirmExitForAndroid, the call fails in script and back appears to do nothing.
     */
    private void callJsConfirmExit() {
        webview.loadUrl("javascript:Graphics.showConfirmExitForAndroid();");
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish never runs here.
        callJsConfirmExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();

        //全屏设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Immersive sticky lets a swipe show the hidden bars briefly, after which they hide
            // again.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setNavigationBarColor below to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        //刘海屏设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // SHORT_EDGES lets content extend into a cutout on the short edges, which are the
            // sides in landscape.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }

        //禁用竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        webview = new WebView(this);
        WebSettings settings = webview.getSettings();
        // Enable JavaScript.
        settings.setJavaScriptEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);

        // database
        settings.setDatabaseEnabled(true);
        // Every request ignores the HTTP cache and is loaded afresh.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setUseWideViewPort(true);
        settings.setAllowFileAccessFromFileURLs(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        // The interface is added before the first loadUrl so the page sees the object on its
        // initial load.
        webview.addJavascriptInterface(new AndroidJsObject(this, webview), "AndroidJsObject");
        webview.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Every navigation the page starts is handed to an external ACTION_VIEW activity;
                // a failure such as no matching app is printed and swallowed, and the WebView
                // still loads nothing.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return true;//false 网页在当前界面打开，true 跳转系统默认浏览器中，使用外置默认浏览器打开
            }
        });
        webview.loadUrl("file:///android_asset/www/index.html");
        setContentView(webview);

        initFcm();
    }

    @Override
    protected void onDestroy() {
        // The SDK is released first, and the WebView is destroyed after super.onDestroy.
        UnionFcmSDK.releaseSDK();
        super.onDestroy();
        webview.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not also run;
        // both paths end in the same page call.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            callJsConfirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Both SDKs receive game id "13669". Their callbacks run asynchronously after onCreate
     * returns, and each may finish the activity.
     */
    private void initFcm() {
        //初始化sdk
        UnionFcmSDK.initSDK(this, new UnionFcmParam.Builder()
                .setGameId("13669")
                .setOrientation(0)
                .build(), (code, message) -> {
            // result codes 2001-2005 close the game
            if (code == 2001
                    || code == 2002
                    || code == 2003
                    || code == 2004
                    || code == 2005) {
                // Codes outside 2001-2005 leave the activity running, and nothing else is done
                // with them.
                this.finish();
            }
        });

        HykbAuxSDK.init(this, "13669", 0, (code, message) -> {
            // Only 2001 finishes the activity; every other code, including errors, sets isUpdated.
            if (code == 2001) {
                this.finish();
            } else {
                this.isUpdated = true;
            }
        });
    }
}
