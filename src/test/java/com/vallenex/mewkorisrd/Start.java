/*
 * Runs as a plain test with no assertions, so it passes whenever setup completes. It prints the
 * loaded URL, the class of the registered bridge and whether the activity is finishing.
 */
package com.vallenex.mewkorisrd;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app: Robolectric launches MainActivity as Android does, and this prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Object bridge = shadowOf(webView).getJavascriptInterface("AndroidJsObject");
        System.out.println("page: " + shadowOf(webView).getLastLoadedUrl());
        // Throws NullPointerException when no interface is registered under this name.
        System.out.println("bridge: AndroidJsObject -> " + bridge.getClass().getSimpleName());
        // The check that answers during setup has already run, so this prints its outcome.
        System.out.println("finishing: " + activity.isFinishing());
    }
}
