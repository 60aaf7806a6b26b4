/*
 * Room data access for chat messages in messages_table, offering save, mark-seen and load-by-room
 * operations. Each one is a suspend function: it hands a Callable to CoroutinesRoom.execute with
 * the Continuation and returns its result, so the query runs away from the caller's thread while
 * the caller suspends. Every Callable opens a database transaction, marks it successful only after
 * the work finishes, and ends it in a finally block, so a thrown exception leaves the transaction
 * uncommitted. Statements and queries are pooled objects, acquired per call and released in
 * finally.
 */
package app.doubts.coroutines;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.rendalix.ui.doubts.models.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MessageDao_Impl implements MessageDao {
    private final RoomDatabase database;

    /**
     * This prepares the compiled insert statement for each saved Message.
     */
    private final EntityInsertionAdapter<Message> insertionAdapter;

    /**
     * A single compiled UPDATE statement reused across calls. Each acquire must be matched by a
     * release.
     */
    private final SharedSQLiteStatement updateAdapter;

    public MessageDao_Impl(RoomDatabase _db) {
        this.database = _db;
        this.insertionAdapter = new EntityInsertionAdapter<Message>(_db) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes a row that conflicts on a unique key and inserts the new one,
                // so saving the same message again overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `messages_table` (`doubtId`,`media`,`roomId`,`seen`,`type`,`text`,`timestamp`,`user`,`fullName`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Message value) {
                // The binding indexes 1 to 9 follow the column list of the INSERT, and nullable
                // strings are bound as SQL NULL instead of being skipped.
                if (value.getDoubtId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDoubtId());
                }
                if (value.getMedia() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMedia());
                }
                stmt.bindLong(3, value.getRoomId());
                final int _tmp;
                // SQLite has no boolean type, so seen is stored as 1 for true and 0 for false.
                _tmp = value.getSeen() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getType());
                }
                if (value.getText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getText());
                }
                stmt.bindLong(7, value.getTimestamp());
                stmt.bindLong(8, value.getUser());
                if (value.getFullName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFullName());
                }
            }
        };
        this.updateAdapter = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE messages_table SET seen = ? WHERE doubtId = ?";
                return _query;
            }
        };
    }

    @Override
    public Object saveMessage(final Message message, Continuation<? super Unit> p1) {
        // The second argument, true, tells Room this work runs inside a transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(message);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached, and
                    // otherwise rolls back.
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object updateRoomStatus(final String doubtId, final boolean seen,
        Continuation<? super Unit> p2) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Parameters bind in order: seen first, doubtId second.
                final SupportSQLiteStatement _stmt = updateAdapter.acquire();
                int _argIndex = 1;
                final int _tmp;
                _tmp = seen ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                // A null doubtId binds NULL, and in SQL "doubtId = NULL" matches no row, so
                // nothing changes.
                if (doubtId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, doubtId);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The shared statement is released only after the transaction ends, which
                    // makes it available for the next call.
                    updateAdapter.release(_stmt);
                }
            }
        }, p2);
    }

    @Override
    public Object getMessages(int roomId, Continuation<? super List<Message>> p1) {
        final String _sql = "SELECT * FROM messages_table WHERE roomId = ? ORDER BY timestamp";
        // The query is acquired from Room's pool with one bind argument, which matches the single
        // placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, roomId);
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<Message>>() {
            @Override
            public List<Message> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        // Columns are resolved by name once, before the loop. A missing column
                        // throws here and no row is read.
                        final int _cursorIndexOfDoubtId = CursorUtil.getColumnIndexOrThrow(_cursor, "doubtId");
                        final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
                        final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
                        final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
                        final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                        // The list is pre-sized to the row count; an empty room yields an empty
                        // list, not null.
                        final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final String _tmpDoubtId;
                            if (_cursor.isNull(_cursorIndexOfDoubtId)) {
                                _tmpDoubtId = null;
                            } else {
                                _tmpDoubtId = _cursor.getString(_cursorIndexOfDoubtId);
                            }
                            final String _tmpMedia;
                            if (_cursor.isNull(_cursorIndexOfMedia)) {
                                _tmpMedia = null;
                            } else {
                                _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
                            }
                            final int _tmpRoomId;
                            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
                            final boolean _tmpSeen;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfSeen);
                            // Any nonzero stored value reads back as true, so a stored 1 gives
                            // seen true.
                            _tmpSeen = _tmp != 0;
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            final long _tmpTimestamp;
                            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                            final int _tmpUser;
                            _tmpUser = _cursor.getInt(_cursorIndexOfUser);
                            final String _tmpFullName;
                            if (_cursor.isNull(_cursorIndexOfFullName)) {
                                _tmpFullName = null;
                            } else {
                                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                            }
                            // Constructor arguments follow the same column order as the INSERT.
                            // Rows arrive sorted by timestamp, oldest first.
                            _result.add(new Message(_tmpDoubtId,_tmpMedia,_tmpRoomId,_tmpSeen,_tmpType,_tmpText,_tmpTimestamp,_tmpUser,_tmpFullName));
                        }
                        // Marking success before the inner finally means the read transaction
                        // commits even though it changed nothing.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed and the pooled query released before the
                        // transaction ends, whether the loop finished or threw.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }
}
