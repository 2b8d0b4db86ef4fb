/*
 * WebView that enables JavaScript on construction, so pages can run and reach registered modules.
 */
package com.pelronor.hybird.md.engine.webview;

import android.content.Context;
import android.webkit.WebView;

public class MDWebview extends WebView {

    public MDWebview(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }
}
