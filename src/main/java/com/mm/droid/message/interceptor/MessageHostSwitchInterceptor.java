/*
 * Supplies the host list used for switching: one entry, read from the parameter manager on every
 * call; requests get no extra preprocessing.
 */
package com.mm.droid.message.interceptor;

import com.mm.droid.message.MessageParamManager;

import java.util.Arrays;
import java.util.List;

import mm.vod.lib.utils.network.okhttp.BaseHostSwitchInterceptor;

import okhttp3.Request;

public class MessageHostSwitchInterceptor extends BaseHostSwitchInterceptor {

    @Override
    protected List<String> onAddHosts() {
        return Arrays.asList(MessageParamManager.getInstance().getHost());
    }

    @Override
    protected void onPreProcess(Request request) {

    }

}
