// Stand-in for the maker's library: called members only.
package com.vod.c.server;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ServerBaseCookiesInceptor implements Interceptor {

    protected Map<String, String> onAddCookiesValue() {
        return new HashMap<>();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        StringBuilder cookie = new StringBuilder();
        for (Map.Entry<String, String> entry : onAddCookiesValue().entrySet()) {
            if (cookie.length() > 0) {
                cookie.append("; ");
            }
            cookie.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return chain.proceed(chain.request().newBuilder().header("Cookie", cookie.toString()).build());
    }
}
