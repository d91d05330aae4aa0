/*
 * Holds one process-wide set of request settings (application context, server host, user, token
 * and account values) that init fills and the getters read back. Every getter returns null until
 * init runs, and DataRepository reads the context and host from here when it is first built.
 */
package com.mm.droid.message;

import android.content.Context;

public class MessageParamManager {
    private static final MessageParamManager sInstance = new MessageParamManager();

    private Context mContext;
    private String mHost;
    private String mUid;
    private String mToken;
    private String mAccountType;
    private String mAccountId;

    public static MessageParamManager getInstance() {
        return sInstance;
    }

    public void init(Context context, String host, String uid, String token, String accountType, String accountId) {
        // Keeps the application context rather than the one passed in, so a passed Activity is not
        // held for the life of the singleton.
        mContext = context.getApplicationContext();
        mHost = host;
        mUid = uid;
        mToken = token;
        mAccountType = accountType;
        mAccountId = accountId;
    }

    public Context getContext() {
        return mContext;
    }

    public String getHost() {
        return mHost;
    }

    public String getUid() {
        return mUid;
    }

    public String getToken() {
        return mToken;
    }

    public String getAccountType() {
        return mAccountType;
    }

    public String getAccountId() {
        return mAccountId;
    }
}
