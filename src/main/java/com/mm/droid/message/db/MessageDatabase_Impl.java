/*
 * Concrete Room database behind MessageDatabase: it supplies the SQLite open helper that creates
 * the single Message table at schema version 1, the invalidation tracker that lets LiveData
 * queries re-run when that table changes, and one shared DAO instance.
 */
package com.mm.droid.message.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MessageDatabase_Impl extends MessageDatabase {
  private final MessageDao _messageDao = new MessageDao_Impl(this);

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror the Message fields one to one; msgId is the primary key, so no two rows
        // share an id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`msgId` INTEGER, `title` TEXT, `msgType` INTEGER, `msgLanguage` INTEGER, `bizType` INTEGER, `digest` TEXT, `createTime` TEXT, `expiredDate` TEXT, `status` INTEGER, `rank` INTEGER, PRIMARY KEY(`msgId`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Saving the handle and starting the invalidation tracker here is what makes DAO LiveData
        // refresh after writes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
      }
    }, "message-v1");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Message");
  }

  @Override
  public void clearAllTables() {
    // Empties the table but keeps its schema.
    super.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Message`");
  }

  @Override
  public MessageDao getMessageDao() {
    return _messageDao;
  }
}
