/*
 * Implements VideoDao with Room over the saved_videos table. The constructor builds two reusable
 * statement adapters on the given RoomDatabase: an insert that replaces a conflicting row and a
 * delete keyed by video_id. insertVideo and deleteVideo run them inside a write transaction off
 * the main thread through CoroutinesRoom, resuming the caller's continuation when done.
 * getAllVideos returns a LiveData that maps every row back to a Video. Column names and the order
 * of the thirteen Video fields must match across the insert SQL, its bind calls, the cursor reads
 * and the Video constructor call.
 */
package app.videos.viewmodel;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.app.rendalix.ui.videos.models.Video;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.utils.AppUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SavedVideoDaoImpl implements VideoDao {
    /**
     * Shared by every method; all statements and the invalidation tracker come from this database.
     */
    public final RoomDatabase __db;

    /**
     * Built once, and its compiled statement is reused for every insertVideo call.
     */
    public final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

    /**
     * deleteVideo uses only its SQL and prepared statement, and binds the id itself instead of
     * calling this adapter's bind.
     */
    public final EntityDeletionOrUpdateAdapter<Video> __deletionAdapterOfVideo;

    public SavedVideoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that a row breaking a key or unique constraint of the table is
                // deleted and the new one stored, instead of the insert failing.
                return "INSERT OR REPLACE INTO `saved_videos` (`chapter_name`,`chapter_number`,`description`,`duration`,`isLiked`,`likes`,`studentclass`,`subject`,`title`,`video_id`,`views`,`yt_id`,`yt_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Bind indexes are 1-based and follow the column list above, from 1 chapter_name to 13
            // yt_url. Each nullable string is bound as SQL NULL when null, since bindString does
            // not accept null.
            @Override
            public void bind(SupportSQLiteStatement statement, Video value) {
                if (value.getChapter_name() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getChapter_name());
                }
                if (value.getChapter_number() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getChapter_number());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDescription());
                }
                if (value.getDuration() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDuration());
                }
                // SQLite has no boolean type, so isLiked is stored as 1 for true and 0 for false.
                final int _tmp = value.isLiked() ? 1 : 0;
                statement.bindLong(5, _tmp);
                // Numeric fields are bound as long values, so an int such as 42 likes is widened
                // to 42L without loss.
                statement.bindLong(6, value.getLikes());
                statement.bindLong(7, value.getStudentclass());
                statement.bindLong(8, value.getSubject());
                if (value.getTitle() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getTitle());
                }
                statement.bindLong(10, value.getVideo_id());
                statement.bindLong(11, value.getViews());
                if (value.getYt_id() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getYt_id());
                }
                if (value.getYt_url() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getYt_url());
                }
            }
        };
        this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `saved_videos` WHERE `video_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Video value) {
                // Only video_id is bound, so the other fields of the passed Video do not affect
                // which row is deleted.
                statement.bindLong(1, value.getVideo_id());
            }
        };
    }

    @Override
    public Object insertVideo(final Video video, Continuation<? super Unit> continuation) {
        // The second argument, true, makes Room run the callable on its transaction executor
        // rather than its query executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Throws when run on the main thread, unless the database was built to allow
                // main-thread queries.
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfVideo.insert(video);
                    // Marks the transaction for commit. If insert throws first, this line is
                    // skipped and endTransaction rolls the insert back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<Video>> getAllVideos() {
        // 0 is the number of bind arguments, since the query takes none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_videos", 0);
        String[] _tableNames = {"saved_videos"};
        Callable<List<Video>> _computeFunction = new Callable<List<Video>>() {
            @Override
            public List<Video> call() throws Exception {
                // false leaves the cursor uncopied, and null means the query has no cancellation
                // signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up by column name, so SELECT * may return the columns in
                    // any order.
                    final int _cursorIndexOfChapterName = AppUtilsKt.getColumnIndexOrThrow(_cursor, "chapter_name");
                    final int _cursorIndexOfChapterNumber = AppUtilsKt.getColumnIndexOrThrow(_cursor, "chapter_number");
                    final int _cursorIndexOfDescription = AppUtilsKt.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfDuration = AppUtilsKt.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfIsLiked = AppUtilsKt.getColumnIndexOrThrow(_cursor, "isLiked");
                    final int _cursorIndexOfLikes = AppUtilsKt.getColumnIndexOrThrow(_cursor, "likes");
                    final int _cursorIndexOfStudentclass = AppUtilsKt.getColumnIndexOrThrow(_cursor, "studentclass");
                    final int _cursorIndexOfSubject = AppUtilsKt.getColumnIndexOrThrow(_cursor, "subject");
                    final int _cursorIndexOfTitle = AppUtilsKt.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfVideoId = AppUtilsKt.getColumnIndexOrThrow(_cursor, "video_id");
                    final int _cursorIndexOfViews = AppUtilsKt.getColumnIndexOrThrow(_cursor, "views");
                    final int _cursorIndexOfYtId = AppUtilsKt.getColumnIndexOrThrow(_cursor, "yt_id");
                    final int _cursorIndexOfYtUrl = AppUtilsKt.getColumnIndexOrThrow(_cursor, "yt_url");
                    // Sized to the row count, so the list does not grow while it fills.
                    final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
                    // An empty table gives an empty list, not null.
                    while (_cursor.moveToNext()) {
                        final Video _item;
                        final String _tmpChapter_name;
                        if (_cursor.isNull(_cursorIndexOfChapterName)) {
                            _tmpChapter_name = null;
                        } else {
                            _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
                        }
                        final String _tmpChapter_number;
                        if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
                            _tmpChapter_number = null;
                        } else {
                            _tmpChapter_number = _cursor.getString(_cursorIndexOfChapterNumber);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                        }
                        final boolean _tmpIsLiked;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
                        // Any non-zero stored value reads as true, such as 1 or 2, and only 0
                        // reads as false.
                        _tmpIsLiked = _tmp != 0;
                        final int _tmpLikes;
                        _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
                        final int _tmpStudentclass;
                        _tmpStudentclass = _cursor.getInt(_cursorIndexOfStudentclass);
                        final int _tmpSubject;
                        _tmpSubject = _cursor.getInt(_cursorIndexOfSubject);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final int _tmpVideo_id;
                        // Integer columns are read without an isNull check, unlike the string
                        // columns.
                        _tmpVideo_id = _cursor.getInt(_cursorIndexOfVideoId);
                        final int _tmpViews;
                        _tmpViews = _cursor.getInt(_cursorIndexOfViews);
                        final String _tmpYt_id;
                        if (_cursor.isNull(_cursorIndexOfYtId)) {
                            _tmpYt_id = null;
                        } else {
                            _tmpYt_id = _cursor.getString(_cursorIndexOfYtId);
                        }
                        final String _tmpYt_url;
                        if (_cursor.isNull(_cursorIndexOfYtUrl)) {
                            _tmpYt_url = null;
                        } else {
                            _tmpYt_url = _cursor.getString(_cursorIndexOfYtUrl);
                        }
                        // Arguments must keep the Video constructor's parameter order, which
                        // matches the column order of the insert.
                        _item = new Video(_tmpChapter_name,_tmpChapter_number,_tmpDescription,_tmpDuration,_tmpIsLiked,_tmpLikes,_tmpStudentclass,_tmpSubject,_tmpTitle,_tmpVideo_id,_tmpViews,_tmpYt_id,_tmpYt_url);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so a failing read still frees the cursor.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query to Room's statement pool once the callable is
                // garbage-collected, since the LiveData may re-run the query many times before
                // then.
                _statement.release();
            }
        };
        // The tracker checks that every observed table exists, then re-runs the query whenever
        // saved_videos changes while the LiveData is observed.
        return __db.getInvalidationTracker().createLiveData(_tableNames, false, _computeFunction);
    }

    @Override
    public Object deleteVideo(final Video video, Continuation<? super Unit> continuation) {
        // Runs like insertVideo, on Room's transaction executor inside one write transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    SharedSQLiteStatement _statementHolder = __deletionAdapterOfVideo;
                    // acquire hands out the adapter's shared compiled statement, and release in
                    // the finally block returns it for the next call even if the delete throws.
                    SupportSQLiteStatement _stmt = _statementHolder.acquire();
                    try {
                        _stmt.bindLong(1, video.getVideo_id());
                        // The count of deleted rows is discarded. A Video whose id is not stored
                        // deletes nothing and raises no error.
                        _stmt.executeUpdateDelete();
                    } finally {
                        _statementHolder.release(_stmt);
                    }
                    // Reached only if the delete did not throw; otherwise endTransaction rolls it
                    // back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
