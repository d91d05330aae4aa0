/*
 * Implements the Message DAO over a RoomDatabase. Writes run inside a transaction through
 * statement helpers that the constructor builds once. Reads return a LiveData that queries again
 * whenever the Message table is invalidated. Inserts bind ten columns in a fixed order and map
 * null fields to SQL NULL. The read path turns each cursor row back into a Message and keeps NULL
 * numeric columns as null boxed values.
 */
package com.mm.droid.message.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mm.droid.message.beans.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MessageDao_Impl extends MessageDao {
  final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE statement and binds each Message into it; both insert methods
   * share it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMessage;

  /**
   * A single DELETE statement reused across calls, so each acquire must be paired with a release
   * before the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Message`(`msgId`,`title`,`msgType`,`msgLanguage`,`bizType`,`digest`,`createTime`,`expiredDate`,`status`,`rank`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Placeholder positions 1 to 10 follow the column list in createQuery, so adding or
        // reordering a column means changing both. For example, a Message with a null title binds
        // NULL at position 2.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMsgId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMsgType());
        }
        if (value.getMsgLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMsgLanguage());
        }
        if (value.getBizType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBizType());
        }
        if (value.getDigest() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDigest());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateTime());
        }
        if (value.getExpiredDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpiredDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStatus());
        }
        if (value.getRank() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRank());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message";
        return _query;
      }
    };
  }

  @Override
  public void insert(Message... message) {
    // The transaction makes a multi-message insert all-or-nothing: if any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the earlier rows.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMessages(List<Message> messages) {
    __db.beginTransaction();
    try {
      // Follows the same rollback rule as the varargs insert; an empty list commits a transaction
      // that writes nothing.
      __insertionAdapterOfMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Message>> loadAllMessage() {
    final String _sql = "SELECT * FROM Message";
    // The query takes no bind arguments; this pooled object lives as long as the computer below
    // and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor instead of the caller's thread, and its result
    // is posted through the returned LiveData.
    return new ComputableLiveData<List<Message>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Message> compute() {
        // The observer is created on the first compute and registered once. After any write to
        // Message, invalidate() schedules a fresh compute, so a call to deleteAll leads to a new
        // empty list.
        if (_observer == null) {
          _observer = new Observer("Message") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, so the invalidation tracker does not keep this computer and its
          // LiveData reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query instead of once per row; a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
          final int _cursorIndexOfMsgLanguage = _cursor.getColumnIndexOrThrow("msgLanguage");
          final int _cursorIndexOfBizType = _cursor.getColumnIndexOrThrow("bizType");
          final int _cursorIndexOfDigest = _cursor.getColumnIndexOrThrow("digest");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfExpiredDate = _cursor.getColumnIndexOrThrow("expiredDate");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
          // Sized to the row count up front; an empty table gives an empty list, not null.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            final Long _tmpMsgId;
            // getLong and getInt return primitives, so checking isNull first keeps a NULL column
            // as a null Long instead of a number.
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
            }
            _item.setMsgId(_tmpMsgId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final Integer _tmpMsgType;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsgType = null;
            } else {
              _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
            }
            _item.setMsgType(_tmpMsgType);
            final Integer _tmpMsgLanguage;
            if (_cursor.isNull(_cursorIndexOfMsgLanguage)) {
              _tmpMsgLanguage = null;
            } else {
              _tmpMsgLanguage = _cursor.getInt(_cursorIndexOfMsgLanguage);
            }
            _item.setMsgLanguage(_tmpMsgLanguage);
            final Integer _tmpBizType;
            if (_cursor.isNull(_cursorIndexOfBizType)) {
              _tmpBizType = null;
            } else {
              _tmpBizType = _cursor.getInt(_cursorIndexOfBizType);
            }
            _item.setBizType(_tmpBizType);
            final String _tmpDigest;
            _tmpDigest = _cursor.getString(_cursorIndexOfDigest);
            _item.setDigest(_tmpDigest);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpExpiredDate;
            _tmpExpiredDate = _cursor.getString(_cursorIndexOfExpiredDate);
            _item.setExpiredDate(_tmpExpiredDate);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object when the computer is collected, matching the acquire in
        // loadAllMessage.
        _statement.release();
      }
    }.getLiveData();
  }
}
