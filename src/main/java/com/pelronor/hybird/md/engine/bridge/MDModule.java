/*
 * Each module registers itself with page JavaScript under its runtime class's simple name, so
 * subclasses get distinct names.
 */
package com.pelronor.hybird.md.engine.bridge;

import android.content.Context;

import com.pelronor.hybird.md.engine.entity.CallbackInfo;
import com.pelronor.hybird.md.engine.webview.MDWebview;

public class MDModule {

    protected Context mContext;
    protected MDWebview mWebview;

    public MDModule(Context context, MDWebview webview) {
        mContext = context;
        mWebview = webview;
        webview.addJavascriptInterface(this, getClass().getSimpleName());
    }

    protected void excuteCallbackOnMainThread(CallbackInfo info) {
        // Parts are spliced raw, so data and error must be JavaScript literals: onCert, {}, null
        // gives onCert({},null).
        mWebview.post(() -> mWebview.evaluateJavascript(info.callbackId + "(" + info.data + "," + info.error + ")", null));
    }
}
