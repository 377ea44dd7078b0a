/*
 * Robolectric test that launches MainActivity and checks the URL last loaded into the WebView held
 * by its bridge.
 */
package com.syronex.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Android starts MainActivity; its Bridge loads the bundled web app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsWebApp() {
        // setupActivity runs create, start and resume, so the bridge exists before the check.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The WebView shadow records the last URL passed to it.
        assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
