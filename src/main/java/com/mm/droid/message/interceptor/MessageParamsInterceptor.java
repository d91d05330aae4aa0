/*
 * Adds account and user identifiers to each request's parameters, reading them from the parameter
 * manager on every call so that changes apply at once.
 */
package com.mm.droid.message.interceptor;

import com.mm.droid.message.MessageParamManager;
import com.vod.c.server.ServerBaseParamsInterceptor;

import java.util.Map;

import okhttp3.Request;

public class MessageParamsInterceptor extends ServerBaseParamsInterceptor {

    @Override
    protected Map<String, String> onAddParams(Request request) {
        Map<String, String> map = super.onAddParams(request);
        // Because put replaces values, these keys override any same-named parameters from the base
        // map.
        map.put("accountType", MessageParamManager.getInstance().getAccountType());
        map.put("accountId", MessageParamManager.getInstance().getAccountId());
        map.put("uid", MessageParamManager.getInstance().getUid());
        return map;
    }

}
