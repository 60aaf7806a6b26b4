/*
 * Room data access for cached dashboard content: textbook groups in books, mock-test chapters in
 * home_mock_tests and video chapters in home_videos. Each row stores its nested list as one JSON
 * text column, which the insertion adapters write with Gson and the Flow queries parse back with a
 * matching type token. Writes are blocking transactions that must run off the main thread, while
 * reads return Flows that run again whenever Room reports a change to the watched table. The
 * inserts use OR IGNORE, so an existing id keeps its old row, and replacing a group needs a delete
 * through saveSelection, saveActivity or clearCache before the matching save.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import app.data.RemoteConfigParser;
import app.data.TestListToken;
import app.data.TextBookListToken;
import app.data.VideoListToken;

import com.app.rendalix.ui.dashboard.models.TextBook;
import com.app.rendalix.ui.dashboard.models.TextBookResponse;
import com.app.rendalix.ui.videos.models.Video;
import com.app.rendalix.ui.dashboard.models.test.Test;
import com.app.rendalix.ui.dashboard.models.test.TestChapter;
import com.app.rendalix.ui.dashboard.models.videos.VideoChapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;

public final class ContentDaoImpl implements DashBoardCache {
    /**
     * One converter instance is shared by every adapter and query. Each of them only checks that
     * it is non-null and then serialises or parses with a new Gson of its own.
     */
    public final RemoteConfigParser converter = new RemoteConfigParser();
    /**
     * Inserts TextBookResponse rows into books; bound once per element on each insert call.
     */
    public final EntityInsertionAdapter<TextBookResponse> bookInsertionAdapter;
    /**
     * Deletes books rows by type and medium; used by saveSelection.
     */
    public final SharedSQLiteStatement deleteBooksStatement;
    /**
     * Deletes every home_mock_tests row; used by clearCache.
     */
    public final SharedSQLiteStatement deleteMockTestsStatement;
    /**
     * Deletes home_videos rows of one type; used by saveActivity.
     */
    public final SharedSQLiteStatement deleteVideosStatement;
    /**
     * Database that every statement, transaction and Flow in this class runs against.
     */
    public final RoomDatabase __db;
    /**
     * Inserts TestChapter rows into home_mock_tests; used by saveTests.
     */
    public final EntityInsertionAdapter<TestChapter> __insertionAdapterOfTestChapter_1;
    /**
     * Inserts VideoChapter rows into home_videos; used by saveVideos.
     */
    public final EntityInsertionAdapter<VideoChapter> __insertionAdapterOfVideoChapter;

    /**
     * Each statement object is built once here. A SharedSQLiteStatement then reuses one compiled
     * statement while it is not in use, which is why every use below pairs acquire with release.
     */
    public ContentDaoImpl(RoomDatabase db) {
        this.__db = db;
        // the recommended_video adapter is created but not kept
        new EntityInsertionAdapter<Video>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `recommended_video` (`chapter_name`,`chapter_number`,`description`,`duration`,`isLiked`,`likes`,`studentclass`,`subject`,`title`,`video_id`,`views`,`yt_id`,`yt_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Video video) {
                if (video.getChapter_name() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, video.getChapter_name());
                }
                if (video.getChapter_number() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, video.getChapter_number());
                }
                if (video.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, video.getDescription());
                }
                if (video.getDuration() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, video.getDuration());
                }
                statement.bindLong(5, (long) (video.isLiked() ? 1 : 0));
                statement.bindLong(6, video.getLikes());
                statement.bindLong(7, (long) video.getStudentclass());
                statement.bindLong(8, (long) video.getSubject());
                if (video.getTitle() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, video.getTitle());
                }
                statement.bindLong(10, (long) video.getVideo_id());
                statement.bindLong(11, video.getViews());
                if (video.getYt_id() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, video.getYt_id());
                }
                if (video.getYt_url() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, video.getYt_url());
                }
            }
        };
        this.bookInsertionAdapter = new EntityInsertionAdapter<TextBookResponse>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL, so the key is generated. Any other id is
                // inserted as given, and OR IGNORE drops the row if that id already exists. For
                // example, id 0 becomes a new row, while id 7 is either inserted as 7 or silently
                // skipped, leaving the old row 7 unchanged.
                return "INSERT OR IGNORE INTO `books` (`id`,`subject`,`data`,`type`,`medium`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TextBookResponse textBookResponse) {
                // Always bound as a number; the nullif in the query decides whether it is kept.
                statement.bindLong(1, (long) textBookResponse.getId());
                if (textBookResponse.getSubject() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, textBookResponse.getSubject());
                }
                RemoteConfigParser remoteConfigParser = ContentDaoImpl.this.converter;
                List<TextBook> books = textBookResponse.getData();
                Objects.requireNonNull(remoteConfigParser);
                // A null book list throws here. The exception leaves the whole insert call, and
                // the surrounding transaction ends without being marked successful, so rows
                // already inserted in that call are rolled back.
                Intrinsics.checkNotNullParameter(books, "books");
                // The whole list is stored as one JSON array string in the data column.
                String fromTextbookList = new Gson().toJson(books);
                // If toJson returns null, the empty string is stored, so column 3 is never bound
                // as NULL.
                if (fromTextbookList == null) {
                    fromTextbookList = "";
                }
                statement.bindString(3, fromTextbookList);
                if (textBookResponse.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, textBookResponse.getType());
                }
                if (textBookResponse.getMedium() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, textBookResponse.getMedium());
                }
            }
        };
        this.__insertionAdapterOfTestChapter_1 = new EntityInsertionAdapter<TestChapter>(db) {
            @Override
            public String createQuery() {
                // Same id rule as books: 0 gets a generated key, and an existing nonzero id is
                // skipped.
                return "INSERT OR IGNORE INTO `home_mock_tests` (`id`,`chapterName`,`data`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TestChapter testChapter) {
                statement.bindLong(1, (long) testChapter.getId());
                if (testChapter.getChapterName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, testChapter.getChapterName());
                }
                RemoteConfigParser remoteConfigParser = ContentDaoImpl.this.converter;
                List<Test> tests = testChapter.getData();
                Objects.requireNonNull(remoteConfigParser);
                // A null test list throws before this row is executed, failing the whole saveTests
                // transaction.
                Intrinsics.checkNotNullParameter(tests, "tests");
                String fromTestList = new Gson().toJson(tests);
                if (fromTestList == null) {
                    fromTestList = "";
                }
                // The JSON string is read back in getTests with TestListToken's type, so the two
                // must describe the same element type.
                statement.bindString(3, fromTestList);
            }
        };
        this.__insertionAdapterOfVideoChapter = new EntityInsertionAdapter<VideoChapter>(db) {
            @Override
            public String createQuery() {
                // Same id rule as the other two adapters; type is the extra column that getVideos
                // and saveActivity filter on.
                return "INSERT OR IGNORE INTO `home_videos` (`id`,`chapterName`,`data`,`type`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VideoChapter videoChapter) {
                statement.bindLong(1, (long) videoChapter.getId());
                if (videoChapter.getChapterName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, videoChapter.getChapterName());
                }
                RemoteConfigParser remoteConfigParser = ContentDaoImpl.this.converter;
                List<com.app.rendalix.ui.videos.models.Video> videos = videoChapter.getData();
                Objects.requireNonNull(remoteConfigParser);
                Intrinsics.checkNotNullParameter(videos, "videos");
                String fromVideoList = new Gson().toJson(videos);
                if (fromVideoList == null) {
                    fromVideoList = "";
                }
                // Parsed back in getVideos with VideoListToken's type.
                statement.bindString(3, fromVideoList);
                if (videoChapter.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, videoChapter.getType());
                }
            }
        };
        // the recommended_video delete statement is created but not kept
        new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM recommended_video";
            }
        };
        this.deleteBooksStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // A NULL argument matches no rows, because type = NULL is never true in SQL, so a
                // null type or medium in saveSelection deletes nothing.
                return "DELETE FROM books WHERE type = ? AND medium = ?";
            }
        };
        this.deleteMockTestsStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every mock-test chapter at once.
                return "DELETE FROM  home_mock_tests";
            }
        };
        this.deleteVideosStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Filters by type only, so video groups of other types are kept.
                return "DELETE FROM  home_videos WHERE type = ?";
            }
        };
    }

    @Override
    public void saveTests(List<TestChapter> list) {
        // The insert runs between beginTransaction() and endTransaction(). setTransactionSuccessful()
        // runs only if the insert returns without throwing, and endTransaction() runs in finally either way. The other write methods follow the same
        // order.
        this.__db.assertNotSuspendingTransaction();
        // Throws on the main thread unless the database was built to allow main-thread queries.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Binds and executes the statement once per list element inside this one transaction,
            // so a failure part way through undoes the earlier rows as well; an empty list commits
            // with no change.
            this.__insertionAdapterOfTestChapter_1.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Flow<List<TestChapter>> getTests() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM home_mock_tests", 0);
        // false means each run of the query is not wrapped in its own transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"home_mock_tests"}, new Callable<List<TestChapter>>() {
            @Override
            public void finalize() {
                // The query is released only when the Callable is garbage-collected, because every
                // re-run of the Flow needs the same bound query.
                query.release();
            }

            @Override
            public List<TestChapter> call() throws Exception {
                String chapterName;
                Cursor cursor = DBUtil.query(ContentDaoImpl.this.__db, query, false, null);
                try {
                    // Columns are looked up by name, so the code does not rely on the column order
                    // of SELECT *; a missing column throws IllegalArgumentException.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    // Sized to the row count so the list does not grow while it is filled.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(columnIndexOrThrow);
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            chapterName = null;
                        } else {
                            chapterName = cursor.getString(columnIndexOrThrow2);
                        }
                        RemoteConfigParser remoteConfigParser = ContentDaoImpl.this.converter;
                        String json = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        Objects.requireNonNull(remoteConfigParser);
                        // A NULL data column is not parsed and maps to CollectionsKt.emptyList(). Otherwise the
                        // text is parsed with the type held by TestListToken.
                        List list = json == null ? CollectionsKt.emptyList() : (List) new Gson().fromJson(json, new TestListToken().getType());
                        // Rows are added in cursor order; the query has no ORDER BY, so no
                        // particular order is guaranteed.
                        arrayList.add(new TestChapter(id, chapterName, list));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even when parsing throws, for example on
                    // malformed JSON in the data column.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void clearCache() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the write and released in finally after endTransaction(), so it is
        // returned even if execution throws.
        SupportSQLiteStatement acquire = this.deleteMockTestsStatement.acquire();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The returned count of deleted rows is not used.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.deleteMockTestsStatement.release(acquire);
        }
    }

    @Override
    public Flow<List<TextBookResponse>> getTextBooks(String type, String medium) {
        // Two placeholders, bound in order: type first, then medium.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM books WHERE type = ? AND medium = ?", 2);
        // A null type or medium is bound as NULL, which matches no row, so the Flow then emits
        // only empty lists.
        if (type == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, type);
        }
        if (medium == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, medium);
        }
        // The Flow watches the whole books table, so a write to any type or medium also re-runs
        // this filtered query.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"books"}, new Callable<List<TextBookResponse>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<TextBookResponse> call() throws Exception {
                String subject;
                String json;
                Cursor cursor = DBUtil.query(ContentDaoImpl.this.__db, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "medium");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(columnIndexOrThrow);
                        // Stays null when the medium column is NULL.
                        String bookMedium = null;
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            subject = null;
                        } else {
                            subject = cursor.getString(columnIndexOrThrow2);
                        }
                        RemoteConfigParser remoteConfigParser = ContentDaoImpl.this.converter;
                        if (cursor.isNull(columnIndexOrThrow3)) {
                            json = null;
                        } else {
                            json = cursor.getString(columnIndexOrThrow3);
                        }
                        Objects.requireNonNull(remoteConfigParser);
                        // Same parse rule as getTests: a NULL data column gives an empty list, and
                        // any other value is parsed with TextBookListToken's type.
                        List list = json == null ? CollectionsKt.emptyList() : (List) new Gson().fromJson(json, new TextBookListToken().getType());
                        String bookType = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        if (!cursor.isNull(columnIndexOrThrow5)) {
                            bookMedium = cursor.getString(columnIndexOrThrow5);
                        }
                        // Constructor arguments follow the insert's column order: id, subject,
                        // data list, type, medium.
                        arrayList.add(new TextBookResponse(id, subject, list, bookType, bookMedium));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<VideoChapter>> getVideos(String type) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM home_videos WHERE type = ?", 1);
        // type is bound with no null branch, so callers must pass a non-null type.
        query.bindString(1, type);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"home_videos"}, new Callable<List<VideoChapter>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<VideoChapter> call() throws Exception {
                String chapterName;
                String json;
                Cursor cursor = DBUtil.query(ContentDaoImpl.this.__db, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(columnIndexOrThrow);
                        // Stays null when the type column is NULL.
                        String videoType = null;
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            chapterName = null;
                        } else {
                            chapterName = cursor.getString(columnIndexOrThrow2);
                        }
                        RemoteConfigParser remoteConfigParser = ContentDaoImpl.this.converter;
                        if (cursor.isNull(columnIndexOrThrow3)) {
                            json = null;
                        } else {
                            json = cursor.getString(columnIndexOrThrow3);
                        }
                        Objects.requireNonNull(remoteConfigParser);
                        // A NULL data column gives an empty list; any other value is parsed with
                        // VideoListToken's type.
                        List list = json == null ? CollectionsKt.emptyList() : (List) new Gson().fromJson(json, new VideoListToken().getType());
                        if (!cursor.isNull(columnIndexOrThrow4)) {
                            videoType = cursor.getString(columnIndexOrThrow4);
                        }
                        // Constructor arguments follow the insert's column order: id, chapterName,
                        // data list, type.
                        arrayList.add(new VideoChapter(id, chapterName, list, videoType));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void saveSelection(String type, String medium) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before binding so the arguments go onto the shared compiled
        // statement; release in finally clears it for the next caller.
        SupportSQLiteStatement acquire = this.deleteBooksStatement.acquire();
        if (type == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, type);
        }
        if (medium == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, medium);
        }
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Deletes within the transaction; if it throws, endTransaction rolls it back and the
            // statement is still released.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.deleteBooksStatement.release(acquire);
        }
    }

    @Override
    public void saveTextBooks(List<TextBookResponse> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Each element is serialised and inserted in turn; a null data list in any element
            // fails the whole call.
            this.bookInsertionAdapter.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void saveActivity(String type) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteVideosStatement.acquire();
        // Bound with no null branch, so type must be non-null.
        acquire.bindString(1, type);
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Only rows of this type go; other types are kept for their own screens' queries.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.deleteVideosStatement.release(acquire);
        }
    }

    @Override
    public void saveVideos(List<VideoChapter> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // All chapters go in one transaction, and the getVideos Flows for home_videos are told
            // of the change only after it commits.
            this.__insertionAdapterOfVideoChapter.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
