package app.videos.viewmodel;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.app.rendalix.ui.videos.models.Video;

import k.b0.j;
import k.b0.k_2;
import k.b0.q_2;
import k.b0.s_2;
import k.b0.t_2;
import k.b0.v_2;
import k.d0.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Stores saved videos in the saved_videos table: insert-or-replace, a full read as observable
 * data, and delete by video_id.
 */
@SuppressWarnings("unchecked")
public final class SavedVideoDaoImpl implements VideoDao {
    public final q_2 __db;

    public final k_2<Video> __insertionAdapterOfVideo;

    public final j<Video> __deletionAdapterOfVideo;

    public SavedVideoDaoImpl(q_2 __db) {
        this.__db = __db;
        // Binds one Video per execution; the thirteen placeholder positions must stay in the same
        // order as the column list in createQuery, or values land in the wrong columns.
        this.__insertionAdapterOfVideo = new k_2<Video>(__db) {
            @Override
            public String createQuery() {
                // If a row conflicts with an existing row's unique key, OR REPLACE overwrites that
                // row instead of failing, so saving the same video twice is allowed.
                return "INSERT OR REPLACE INTO `saved_videos` (`chapter_name`,`chapter_number`,`description`,`duration`,`isLiked`,`likes`,`studentclass`,`subject`,`title`,`video_id`,`views`,`yt_id`,`yt_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(f_2 statement, Video value) {
                // Nullable string fields take a separate branch when null, so each of positions
                // 1-4, 9, 12 and 13 can hold NULL.
                if (value.getChapter_name() == null) {
                    statement.J0(1);
                } else {
                    statement.E(1, value.getChapter_name());
                }
                if (value.getChapter_number() == null) {
                    statement.J0(2);
                } else {
                    statement.E(2, value.getChapter_number());
                }
                if (value.getDescription() == null) {
                    statement.J0(3);
                } else {
                    statement.E(3, value.getDescription());
                }
                if (value.getDuration() == null) {
                    statement.J0(4);
                } else {
                    statement.E(4, value.getDuration());
                }
                // isLiked is stored as 1 or 0, and the reader below treats any nonzero value as
                // true.
                final int _tmp = value.isLiked() ? 1 : 0;
                statement.h0(5, _tmp);
                // Numeric fields have no null branch, so every row always gets a value for them.
                statement.h0(6, value.getLikes());
                statement.h0(7, value.getStudentclass());
                statement.h0(8, value.getSubject());
                if (value.getTitle() == null) {
                    statement.J0(9);
                } else {
                    statement.E(9, value.getTitle());
                }
                statement.h0(10, value.getVideo_id());
                statement.h0(11, value.getViews());
                if (value.getYt_id() == null) {
                    statement.J0(12);
                } else {
                    statement.E(12, value.getYt_id());
                }
                if (value.getYt_url() == null) {
                    statement.J0(13);
                } else {
                    statement.E(13, value.getYt_url());
                }
            }
        };
        // Deletion matches on video_id alone; every other field of the passed Video is ignored.
        this.__deletionAdapterOfVideo = new j<Video>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `saved_videos` WHERE `video_id` = ?";
            }
        };
    }

    @Override
    public Object insertVideo(final Video video, h.s.d<? super h.o> continuation) {
        return k.b0.g.c(__db, true, new Callable<h.o>() {
            @Override
            public h.o call() throws Exception {
                __db.a();
                // k() sits in finally, so it runs whether the insert succeeds or throws; n() is
                // reached only after insert returns normally.
                __db.j();
                try {
                    __insertionAdapterOfVideo.insert(video);
                    __db.n();
                    return h.o.a;
                } finally {
                    __db.k();
                }
            }
        }, continuation);
    }

    /**
     * Returns a list rebuilt from a full scan of saved_videos; an empty table gives an empty list,
     * never null.
     */
    @Override
    public LiveData<List<Video>> getAllVideos() {
        final s_2 _statement = s_2.c("SELECT * FROM saved_videos", 0);
        k.b0.p_2 _tracker = __db.e;
        String[] _tableNames = {"saved_videos"};
        Callable<List<Video>> _computeFunction = new Callable<List<Video>>() {
            @Override
            public List<Video> call() throws Exception {
                final Cursor _cursor = k.b0.z.b.a(__db, _statement, false, null);
                try {
                    // Columns are found by name, so the order in which SELECT * returns them does
                    // not matter, but each name must match the table exactly.
                    final int _cursorIndexOfChapterName = k.a0.a.o(_cursor, "chapter_name");
                    final int _cursorIndexOfChapterNumber = k.a0.a.o(_cursor, "chapter_number");
                    final int _cursorIndexOfDescription = k.a0.a.o(_cursor, "description");
                    final int _cursorIndexOfDuration = k.a0.a.o(_cursor, "duration");
                    final int _cursorIndexOfIsLiked = k.a0.a.o(_cursor, "isLiked");
                    final int _cursorIndexOfLikes = k.a0.a.o(_cursor, "likes");
                    final int _cursorIndexOfStudentclass = k.a0.a.o(_cursor, "studentclass");
                    final int _cursorIndexOfSubject = k.a0.a.o(_cursor, "subject");
                    final int _cursorIndexOfTitle = k.a0.a.o(_cursor, "title");
                    final int _cursorIndexOfVideoId = k.a0.a.o(_cursor, "video_id");
                    final int _cursorIndexOfViews = k.a0.a.o(_cursor, "views");
                    final int _cursorIndexOfYtId = k.a0.a.o(_cursor, "yt_id");
                    final int _cursorIndexOfYtUrl = k.a0.a.o(_cursor, "yt_url");
                    // getCount() only presizes the list; rows are added one by one as moveToNext()
                    // advances.
                    final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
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
                        // Any nonzero stored value counts as liked: 1 or 2 give true, and only 0
                        // gives false.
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
                        _item = new Video(_tmpChapter_name,_tmpChapter_number,_tmpDescription,_tmpDuration,_tmpIsLiked,_tmpLikes,_tmpStudentclass,_tmpSubject,_tmpTitle,_tmpVideo_id,_tmpViews,_tmpYt_id,_tmpYt_url);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column read or the Video
                    // constructor throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.d();
            }
        };
        k.b0.o _container = _tracker.i;
        String[] _resolvedNames = _tracker.d(_tableNames);
        // Every observed table has to be known to the invalidation tracker
        for (String _tableName : _resolvedNames) {
            // Lowercasing with Locale.US keeps the lookup independent of the device language; a
            // Turkish locale, for example, would turn "I" into a dotless "ı".
            if (!_tracker.a_5.containsKey(_tableName.toLowerCase(Locale.US))) {
                // This is thrown when getAllVideos is called, before any query runs.
                throw new IllegalArgumentException("There is no table with name " + _tableName);
            }
        }
        return new t_2<>(_container.b, _container, false, _computeFunction, _resolvedNames);
    }

    /**
     * Deletes by video_id inside one transaction; an id with no matching row deletes nothing and
     * still completes normally.
     */
    @Override
    public Object deleteVideo(final Video video, h.s.d<? super h.o> continuation) {
        return k.b0.g.c(__db, true, new Callable<h.o>() {
            @Override
            public h.o call() throws Exception {
                __db.a();
                __db.j();
                try {
                    v_2 _statementHolder = __deletionAdapterOfVideo;
                    f_2 _stmt = _statementHolder.acquire();
                    try {
                        // Position 1 is the only placeholder in the DELETE query.
                        _stmt.h0(1, video.getVideo_id());
                        _stmt.K();
                    } finally {
                        // Released in finally, so the statement goes back to its holder even if
                        // execution throws.
                        _statementHolder.release(_stmt);
                    }
                    __db.n();
                    return h.o.a;
                } finally {
                    __db.k();
                }
            }
        }, continuation);
    }
}
