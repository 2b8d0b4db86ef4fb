/*
 * Connects a JavaScript call from the WebView to the Alipay verify SDK's face certification and
 * sends the result back to the page. certFace reads url and certifyId from the JSON arguments,
 * copies them into a fastjson object and starts the SDK service. The SDK's response map comes back
 * through callbackToJs, which wraps it in a CallbackInfo keyed by the caller's function name. Any
 * exception before the service starts goes to the same callback id as an error instead of data.
 */
package com.pelronor.hybird.module.aliface;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.pelronor.hybird.md.engine.bridge.MDModule;
import com.pelronor.hybird.md.engine.entity.CallbackInfo;
import com.pelronor.hybird.md.engine.webview.MDWebview;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AliFace extends MDModule {

    /**
     * Holds the callback id of the latest certFace call; the SDK response itself uses the captured
     * originFunc parameter instead.
     */
    String mFuncActivityCallback;

    public AliFace(Context context, MDWebview webview) {
        super(context, webview);
    }

    public void toast(String jsonString, String originFunc) {
        JSONObject returnInfo = new JSONObject();
        try {
            returnInfo.put("status", "true");
            returnInfo.put("hello", "hello");
            returnInfo.optString("hello");
            String abcValue = returnInfo.optString("abc");
            if (abcValue == null) {
                returnInfo.put("status", "123456");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void certFace(String jsonString, final String originFunc) {

        try {
            // Malformed JSON throws here and is reported through the catch below, while missing
            // keys become empty strings through optString.
            JSONObject params = new JSONObject(jsonString);
            String certifyId = params.optString("certifyId");
            String url = params.optString("url");

            mFuncActivityCallback = originFunc;

            com.alibaba.fastjson.JSONObject obj = new com.alibaba.fastjson.JSONObject();

            obj.put("url", url);
            obj.put("certifyId", certifyId);
            // The context must be an Activity; otherwise the cast throws and the page gets the error.
            ServiceFactory.build().startService((Activity) mContext, obj, new ICallback() {
                @Override
                public void onResponse(Map<String, String> response) {
                    // Sends the whole response map to the page as one serialized JSON object
                    // string.
                    callbackToJs(originFunc, JSON.toJSONString(response));
                }
            });


        } catch (Exception e) {
            CallbackInfo info = new CallbackInfo();
            info.callbackId=originFunc;
            // The exception text is JSON-encoded again, so the page receives it as a quoted JSON
            // string.
            info.error=JSON.toJSONString(e.toString());
            excuteCallbackOnMainThread(info);
        }

    }

    private void callbackToJs(String funcName, String data) {
        CallbackInfo info = new CallbackInfo();
        info.callbackId=funcName;
        info.data=data;
        // Success path: data is set and error cleared, the opposite of certFace's failure path,
        // which sets only error.
        info.error=null;
        excuteCallbackOnMainThread(info);
    }
}
