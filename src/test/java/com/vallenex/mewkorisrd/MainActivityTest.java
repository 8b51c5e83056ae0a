/*
 * Tests MainActivity under Robolectric, building and setting it up fresh before every test. Each
 * test takes the WebView as the first child of the content view and the object registered as its
 * JavaScript interface "AndroidJsObject". It then drives the activity, the WebView's client or
 * that bridge, and reads back through shadows what was loaded, started or shown. Setup already
 * runs the check that the tests expect to finish the activity, so a test that must see its own
 * finish first clears that flag with keepRunning.
 */
package com.vallenex.mewkorisrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The asset URL the activity must load at launch; the back test also reloads it, so that the
     * last loaded URL is reset between its two checks.
     */
    private static final String PAGE = "file:///android_asset/www/index.html";
    /**
     * The javascript: URL the tests expect both the back key and onBackPressed to load instead of
     * closing the activity.
     */
    private static final String CONFIRM_EXIT = "javascript:Graphics.showConfirmExitForAndroid();";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView webView;
    private AndroidJsObject bridge;

    @Before
    public void launch() {
        // setup() runs the lifecycle through resume, so both store checks have answered before any
        // test starts.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The cast holds only while the WebView is the sole or first view placed in
        // android.R.id.content; any other layout throws ClassCastException here.
        webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The shadow gives null when nothing is registered under this exact name, which the launch
        // test asserts against.
        bridge = (AndroidJsObject) shadowOf(webView).getJavascriptInterface("AndroidJsObject");
    }

    /** Undoes the finish of the age check's stand-in, so that a test sees its own. */
    private void keepRunning() {
        shadowOf(activity).resetIsFinishing();
    }

    @Test
    public void launchLoadsThePageFullScreenWithTheBridge() throws Exception {
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertNotNull(bridge);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertTrue(webView.getSettings().getAllowFileAccess());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // open throws IOException when the asset is absent from the test build, which fails the
        // test; that is why the method declares throws Exception.
        activity.getAssets().open("www/index.html").close();
    }

    @Test
    public void ageCheckClosesTheGame() {
        // Passes only because setup already ran the real-name check, whose answer finishes the
        // activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeHelperCheckSetsIsUpdated() {
        assertTrue(activity.isUpdated);
    }

    @Test
    public void backAsksThePageAndKeepsTheActivity() {
        keepRunning();
        ShadowWebView page = shadowOf(webView);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(CONFIRM_EXIT, page.getLastLoadedUrl());
        // Without this reload, the check two lines down would still see the URL loaded by the key
        // press, even if onBackPressed loaded nothing.
        webView.loadUrl(PAGE);
        activity.onBackPressed();
        assertEquals(CONFIRM_EXIT, page.getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void followedLinkOpensOutside() {
        String url = "https://example.com/news";
        // Returning true tells the WebView not to load the link itself, so the last loaded URL
        // must stay PAGE.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
        assertView(url);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void closeDestroysTheWebView() {
        // destroy() runs pause, stop and destroy, so the WebView has to be torn down in one of
        // those steps.
        controller.destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void exitAppFinishes() {
        keepRunning();
        bridge.exitApp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void isAppInstalledFindsInstalledPackagesOnly() {
        // Robolectric registers the app's own package, so only that name counts as installed; an
        // empty or null name must give false and not throw.
        assertTrue(bridge.isAppInstalled("com.vallenex.mewkorisrd"));
        assertFalse(bridge.isAppInstalled("com.example.absent"));
        assertFalse(bridge.isAppInstalled(""));
        assertFalse(bridge.isAppInstalled(null));
    }

    @Test
    public void versionCodeIsBuildConfigs() {
        // The expected code is written into the test, not read from the build.
        assertEquals(18, bridge.getAppVersionCode());
    }

    @Test
    public void openLocalUrlOpensOutside() throws Exception {
        String url = "https://example.com/help";
        bridge.openLocalUrl(url);
        assertView(url);

        // From here, starting an intent that no activity resolves throws
        // ActivityNotFoundException. Work posted to the main looper runs inside idle(), so an
        // exception there fails the test, while one thrown on the helper thread itself would not.
        shadowOf(activity.getApplication()).checkActivities(true);
        onPageThread(() -> bridge.openLocalUrl("unhandled:help"));
    }

    @Test
    public void showCadpaShowsTheRatingWithOneButton() throws Exception {
        onPageThread(bridge::showCadpa);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The text matches the message the real-name check answers with.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("未实名账号无法进入游戏"));
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The negative button still exists but is hidden, so isShown is false and the dialog shows
        // only its positive button.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
    }

    /** Calls the bridge as page script does, off the UI thread, then runs what it posted. */
    private void onPageThread(Runnable call) throws InterruptedException {
        Thread thread = new Thread(call);
        thread.start();
        // join makes the call finish before the looper is idled, so everything it posted is
        // already queued.
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertView(String url) {
        // Takes the intent off the queue and gives null when none was started, so a missing start
        // fails here with a NullPointerException.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }
}
