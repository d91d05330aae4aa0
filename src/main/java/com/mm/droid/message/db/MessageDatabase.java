/*
 * Room database with the Message entity alone at schema version 1; getMessageDao supplies its
 * access object.
 */
package com.mm.droid.message.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.mm.droid.message.beans.Message;

@Database(entities = {Message.class}, version = 1, exportSchema = false)
public abstract class MessageDatabase extends RoomDatabase {

    public abstract MessageDao getMessageDao();

}
