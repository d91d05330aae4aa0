/*
 * Declares the Room access contract for the Message table: inserts that overwrite rows with a
 * clashing key, a full wipe, and an observable query of every row.
 */
package com.mm.droid.message.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mm.droid.message.beans.Message;

import java.util.List;

@Dao
public abstract class MessageDao {

    /**
     * With REPLACE, a row whose key matches an incoming message is deleted first, so re-inserting
     * a message updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Message... message);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMessages(List<Message> messages);


    @Query("DELETE FROM Message")
    public abstract void deleteAll();

    @Query("SELECT * FROM Message")
    public abstract LiveData<List<Message>> loadAllMessage();

}
