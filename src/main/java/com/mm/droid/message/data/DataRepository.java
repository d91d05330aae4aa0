/*
 * Fetches the system message list over HTTP, mirrors it into the Room table and exposes the table
 * as LiveData wrapped in a Resource status. The singleton builds the database and OkHttp client on
 * first use and reads the context from MessageParamManager, so init must run first.
 * getSysMessageList does network and database work on a pool thread, then posts to the main thread
 * to attach the DAO's LiveData, because setValue and addSource are main-thread calls.
 */
package com.mm.droid.message.data;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.mm.droid.message.MessageParamManager;
import com.mm.droid.message.beans.Message;
import com.mm.droid.message.db.MessageDao;
import com.mm.droid.message.db.MessageDatabase;
import com.mm.droid.message.interceptor.MessageCookieInterceptor;
import com.mm.droid.message.interceptor.MessageHostSwitchInterceptor;
import com.mm.droid.message.interceptor.MessageParamsInterceptor;

import java.io.IOException;
import java.util.List;

import mm.vod.lib.utils.async.ThreadUtils;
import mm.vod.lib.utils.mvvm.Resource;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DataRepository {
    private static DataRepository sInstance;

    private final MessageDao mMessageDao;
    private final OkHttpClient mClient;

    private DataRepository() {
        mMessageDao = Room.databaseBuilder(MessageParamManager.getInstance().getContext(), MessageDatabase.class, "message.db")
                .build().getMessageDao();
        // OkHttp runs application interceptors in the order added, so host switching sees a
        // request that already carries the added query parameters and Cookie header.
        mClient = new OkHttpClient.Builder()
                .addInterceptor(new MessageParamsInterceptor())
                .addInterceptor(new MessageCookieInterceptor())
                .addInterceptor(new MessageHostSwitchInterceptor())
                .build();
    }

    public static synchronized DataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new DataRepository();
        }
        return sInstance;
    }

    public LiveData<Resource<List<Message>>> getSysMessageList() {
        final MediatorLiveData<Resource<List<Message>>> result = new MediatorLiveData<>();
        // Observers first see LOADING with no data; callers such as the test wait past this state.
        result.setValue(Resource.loading(null));
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                String error = null;
                Request request = new Request.Builder().url(MessageParamManager.getInstance().getHost() + "/message/sys/list").build();
                try (Response response = mClient.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("message server answered HTTP " + response.code());
                    }
                    List<Message> messages = new Gson().fromJson(response.body().charStream(), new TypeToken<List<Message>>() {}.getType());
                    // Gson yields null for an empty body, which is turned into an error instead of
                    // wiping the table.
                    if (messages == null) {
                        throw new IOException("message server answered nothing");
                    }
                    // The table is cleared only after a full successful parse, so a failed request
                    // or bad JSON leaves the previous rows in place.
                    mMessageDao.deleteAll();
                    mMessageDao.insertMessages(messages);
                } catch (IOException | JsonParseException e) {
                    // Becomes Resource.message, e.g. a 500 reply gives "message server answered
                    // HTTP 500".
                    error = e.getMessage();
                }
                final String message = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        result.addSource(mMessageDao.loadAllMessage(), new Observer<List<Message>>() {
                            @Override
                            public void onChanged(List<Message> messages) {
                                // Runs on every table change; after a failure each emission is
                                // ERROR carrying the rows still stored, so the last good list
                                // stays visible.
                                result.setValue(message == null ? Resource.success(messages) : Resource.error(message, messages));
                            }
                        });
                    }
                });
            }
        });
        return result;
    }
}
