/*
 * Drives AliFace under Robolectric through its page-facing interface and checks the script it
 * evaluates for valid and invalid JSON.
 */
package com.pelronor.hybird.module.aliface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.pelronor.hybird.md.engine.webview.MDWebview;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AliFaceTest {

    @Test
    public void certFaceAnswersThePage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MDWebview webview = new MDWebview(activity);
        activity.setContentView(webview);
        new AliFace(activity, webview);
        // Fetching by name confirms the constructor registered the module under its simple class
        // name.
        AliFace page = (AliFace) shadowOf(webview).getJavascriptInterface("AliFace");
        page.certFace("{\"certifyId\":\"c1\"}", "onCert");
        // Replies are posted to the main looper, so idling it runs them before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onCert({\"certifyId\":\"c1\"},null)", shadowOf(webview).getLastEvaluatedJavascript());
        page.certFace("x", "onCert");
        shadowOf(Looper.getMainLooper()).idle();
        // Non-JSON input gives null data and a quoted error; only the first 13 characters, through
        // the opening quote, are compared.
        assertEquals("onCert(null,\"", shadowOf(webview).getLastEvaluatedJavascript().substring(0, 13));
    }
}
