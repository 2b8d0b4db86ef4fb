// Stand-in for Alipay's verification SDK: answers at once, no face scan.
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.Collections;

public class ServiceFactory {

    public static ServiceFactory build() {
        return new ServiceFactory();
    }

    public void startService(Activity activity, JSONObject params, ICallback callback) {
        callback.onResponse(Collections.singletonMap("certifyId", params.getString("certifyId")));
    }
}
