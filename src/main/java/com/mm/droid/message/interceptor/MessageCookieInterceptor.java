/*
 * Adds user and device cookies on top of those from the base interceptor. The device id is read
 * once on a background thread; uid and token come fresh from the parameter manager on every call.
 */
package com.mm.droid.message.interceptor;

import com.mm.droid.message.MessageParamManager;
import com.vod.c.server.ServerBaseCookiesInceptor;

import java.util.HashMap;
import java.util.Map;

import mm.vod.lib.utils.async.ThreadUtils;
import mm.vod.lib.utils.utils.DeviceUtils;

public class MessageCookieInterceptor extends ServerBaseCookiesInceptor {
    HashMap<String, String> mCookies = new HashMap<>();

    public MessageCookieInterceptor() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                mCookies.put("did", DeviceUtils.getDid());
            }
        });
    }

    @Override
    protected Map<String, String> onAddCookiesValue() {
        Map<String, String> map = super.onAddCookiesValue();
        map.put("uid", MessageParamManager.getInstance().getUid());
        map.put("token", MessageParamManager.getInstance().getToken());
        // Until the background task has run, mCookies is empty and no did cookie is added.
        map.putAll(mCookies);
        return map;
    }

}
