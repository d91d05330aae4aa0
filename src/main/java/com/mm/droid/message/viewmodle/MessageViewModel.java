/*
 * Holds the system message list, taken once from the shared DataRepository instance when the view
 * model is built, and hands it to observers as LiveData of Resource.
 */
package com.mm.droid.message.viewmodle;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.mm.droid.message.beans.Message;
import com.mm.droid.message.data.DataRepository;

import java.util.List;

import mm.vod.lib.utils.mvvm.BaseViewModel;
import mm.vod.lib.utils.mvvm.Resource;

public class MessageViewModel extends BaseViewModel {
    private LiveData<Resource<List<Message>>> messageList;

    public MessageViewModel(@NonNull Application application) {
        super(application);
        // Fetched only here, so every getMessageList call returns this same LiveData without
        // calling the repository again.
        messageList = DataRepository.getInstance().getSysMessageList();
    }

    public LiveData<Resource<List<Message>>> getMessageList() {
        return messageList;
    }
}
