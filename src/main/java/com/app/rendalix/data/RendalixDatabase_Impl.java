/*
 * Implements the app's Room database on Android. It defines seven tables, then creates, drops and
 * validates them when SQLite opens the file, and hands out one DAO of each kind bound to this
 * database. createOpenHelper wires a RoomOpenHelper delegate into the framework SQLite open
 * helper, so table creation, destructive drops, schema checks and the open hook all run from that
 * helper's open sequence. The invalidation tracker watches the same seven table names, and
 * clearAllTables empties them in one transaction. The DAO accessors share this database instance
 * and create their object lazily under a lock on this.
 */
package com.app.rendalix.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.dashboard.ContentDaoImpl;
import app.dashboard.DashBoardCache;
import app.doubts.coroutines.MessageDao;
import app.doubts.coroutines.MessageDao_Impl;
import app.videos.viewmodel.SavedVideoDaoImpl;
import app.videos.viewmodel.VideoDao;

import com.app.rendalix.ui.remoteConfig.RemoteConfigDao;
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fills in the abstract hooks and DAO accessors of RendalixDatabase. The table list in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * must be kept in step, or one of those paths will miss a table.
 */
public final class RendalixDatabase_Impl extends RendalixDatabase {
    /**
     * Cached message DAO, null until messageDao() first runs; volatile makes the instance written
     * under the lock visible to the unlocked first read in the accessor.
     */
    public volatile MessageDao _messageDao;

    /**
     * Cached video DAO, set once by videoDao() with the same double-checked pattern.
     */
    public volatile VideoDao _videoDao;

    /**
     * Cached dashboard DAO, set once by dashBoardCache().
     */
    public volatile DashBoardCache _dashBoardCache;

    /**
     * Cached remote-config DAO, set once by remoteConfigDao().
     */
    public volatile RemoteConfigDao _remoteConfigDao;

    /**
     * Builds the SQLite open helper. The RoomOpenHelper callback compares the identity hash stored
     * in the file with the first string passed below. On a fresh file it runs createAllTables and
     * then onCreate; on a version change it runs builder migrations or, where allowed,
     * dropAllTables followed by createAllTables. Every open ends in onOpen.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Version 24 is the schema version compared with the file's stored version to decide
        // whether an upgrade or downgrade path must run.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(24) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Message rows are keyed by the text doubtId; media, text and fullName are its
                // only nullable columns. IF NOT EXISTS leaves an already present table untouched.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `messages_table` (`doubtId` TEXT NOT NULL, `media` TEXT, `roomId` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `type` TEXT NOT NULL, `text` TEXT, `timestamp` INTEGER NOT NULL, `user` INTEGER NOT NULL, `fullName` TEXT, PRIMARY KEY(`doubtId`))");
                // saved_videos and recommended_video have identical column lists and both key on
                // video_id, but each is created and validated separately.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_videos` (`chapter_name` TEXT NOT NULL, `chapter_number` TEXT NOT NULL, `description` TEXT NOT NULL, `duration` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `studentclass` INTEGER NOT NULL, `subject` INTEGER NOT NULL, `title` TEXT NOT NULL, `video_id` INTEGER NOT NULL, `views` INTEGER NOT NULL, `yt_id` TEXT NOT NULL, `yt_url` TEXT NOT NULL, PRIMARY KEY(`video_id`))");
                // remote_config_table uses an integer id key supplied by the caller, with no
                // autoincrement; whatsapp_url is its only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_config_table` (`id` INTEGER NOT NULL, `fragment_referral` TEXT NOT NULL, `fragment_otp_verification` TEXT NOT NULL, `fragment_doubt_class_info` TEXT NOT NULL, `fragment_dashboard` TEXT NOT NULL, `feed_card` TEXT NOT NULL, `dialog_doubt_timing` TEXT NOT NULL, `fragment_camera` TEXT NOT NULL, `fragment_chat` TEXT NOT NULL, `fragment_discussion_feed` TEXT NOT NULL, `fragment_earn_credits` TEXT NOT NULL, `batch_section` TEXT NOT NULL, `is_update_mandatory` INTEGER NOT NULL, `playstore` TEXT NOT NULL, `whatsapp_url` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recommended_video` (`chapter_name` TEXT NOT NULL, `chapter_number` TEXT NOT NULL, `description` TEXT NOT NULL, `duration` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `studentclass` INTEGER NOT NULL, `subject` INTEGER NOT NULL, `title` TEXT NOT NULL, `video_id` INTEGER NOT NULL, `views` INTEGER NOT NULL, `yt_id` TEXT NOT NULL, `yt_url` TEXT NOT NULL, PRIMARY KEY(`video_id`))");
                // books, home_mock_tests and home_videos use AUTOINCREMENT ids, so SQLite records
                // their highest id in sqlite_sequence and does not reuse ids after rows are
                // deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject` TEXT NOT NULL, `data` TEXT NOT NULL, `type` TEXT NOT NULL, `medium` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `home_mock_tests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapterName` TEXT NOT NULL, `data` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `home_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapterName` TEXT NOT NULL, `data` TEXT NOT NULL, `type` TEXT NOT NULL)");
                // The master table holds the schema identity hash. RoomOpenHelper reads it on
                // later opens and fails the open if it differs from the expected hash, rather than
                // use a mismatched schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here equals the first hash argument given to RoomOpenHelper
                // below, so a schema change needs both to change together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39868c9bbdcf779ac6691e58ca1e4549')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Used by destructive migrations: drops the seven tables created above.
                _db.execSQL("DROP TABLE IF EXISTS `messages_table`");
                _db.execSQL("DROP TABLE IF EXISTS `saved_videos`");
                _db.execSQL("DROP TABLE IF EXISTS `remote_config_table`");
                _db.execSQL("DROP TABLE IF EXISTS `recommended_video`");
                _db.execSQL("DROP TABLE IF EXISTS `books`");
                _db.execSQL("DROP TABLE IF EXISTS `home_mock_tests`");
                _db.execSQL("DROP TABLE IF EXISTS `home_videos`");
                // Callbacks registered on the database builder are told once the tables are gone,
                // before RoomOpenHelper recreates them.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                // Runs only for a brand-new file, after createAllTables, so callbacks see the
                // empty tables already in place.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The opened database backs the DAOs' queries and the invalidation tracker that
                // LiveData and Flow results observe.
                mDatabase = _db;
                // Runs before the onOpen callbacks below, so the tracker is initialised before any
                // callback touches the tables.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Each Column is (name, type affinity, not null, primary-key position, default,
                // created-from). Position 1 marks the single key column and 0 any other. Map
                // capacity equals the column count, nine here.
                final HashMap<String, TableInfo.Column> _columnsMessagesTable = new HashMap<String, TableInfo.Column>(9);
                _columnsMessagesTable.put("doubtId", new TableInfo.Column("doubtId", "TEXT", true, 1, null, 1));
                _columnsMessagesTable.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, 1));
                _columnsMessagesTable.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0, null, 1));
                _columnsMessagesTable.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
                _columnsMessagesTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsMessagesTable.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsMessagesTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                _columnsMessagesTable.put("user", new TableInfo.Column("user", "INTEGER", true, 0, null, 1));
                _columnsMessagesTable.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
                // No foreign keys or indices are declared, so empty sets are expected. An index
                // present in the file but absent here makes the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessagesTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMessagesTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMessagesTable = new TableInfo("messages_table", _columnsMessagesTable, _foreignKeysMessagesTable, _indicesMessagesTable);
                // Worked case: if an installed file's messages_table lacked fullName, read returns
                // eight columns and equals is false. The returned message then starts with the
                // table and model names, followed by both listings.
                final TableInfo _existingMessagesTable = TableInfo.read(_db, "messages_table");
                if (! _infoMessagesTable.equals(_existingMessagesTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "messages_table(com.app.rendalix.ui.doubts.models.Message).\n"
                            + " Expected:\n" + _infoMessagesTable + "\n"
                            + " Found:\n" + _existingMessagesTable);
                }
                // Same check for saved_videos: thirteen columns, all not null, with video_id at
                // key position 1.
                final HashMap<String, TableInfo.Column> _columnsSavedVideos = new HashMap<String, TableInfo.Column>(13);
                _columnsSavedVideos.put("chapter_name", new TableInfo.Column("chapter_name", "TEXT", true, 0, null, 1));
                _columnsSavedVideos.put("chapter_number", new TableInfo.Column("chapter_number", "TEXT", true, 0, null, 1));
                _columnsSavedVideos.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsSavedVideos.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
                _columnsSavedVideos.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1));
                _columnsSavedVideos.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, 1));
                _columnsSavedVideos.put("studentclass", new TableInfo.Column("studentclass", "INTEGER", true, 0, null, 1));
                _columnsSavedVideos.put("subject", new TableInfo.Column("subject", "INTEGER", true, 0, null, 1));
                _columnsSavedVideos.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsSavedVideos.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 1, null, 1));
                _columnsSavedVideos.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, 1));
                _columnsSavedVideos.put("yt_id", new TableInfo.Column("yt_id", "TEXT", true, 0, null, 1));
                _columnsSavedVideos.put("yt_url", new TableInfo.Column("yt_url", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSavedVideos = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSavedVideos = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSavedVideos = new TableInfo("saved_videos", _columnsSavedVideos, _foreignKeysSavedVideos, _indicesSavedVideos);
                final TableInfo _existingSavedVideos = TableInfo.read(_db, "saved_videos");
                if (! _infoSavedVideos.equals(_existingSavedVideos)) {
                    return new RoomOpenHelper.ValidationResult(false, "saved_videos(com.app.rendalix.ui.videos.models.Video).\n"
                            + " Expected:\n" + _infoSavedVideos + "\n"
                            + " Found:\n" + _existingSavedVideos);
                }
                // whatsapp_url is the only column with notNull false, matching its missing NOT
                // NULL in createAllTables. Changing nullability in one place but not the other
                // fails validation on every open.
                final HashMap<String, TableInfo.Column> _columnsRemoteConfigTable = new HashMap<String, TableInfo.Column>(15);
                _columnsRemoteConfigTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRemoteConfigTable.put("fragment_referral", new TableInfo.Column("fragment_referral", "TEXT", true, 0, null, 1));
                _columnsRemoteConfigTable.put("fragment_otp_verification", new TableInfo.Column("fragment_otp_verification", "TEXT", true, 0, null, 1));
                _columnsRemoteConfigTable.put("fragment_doubt_class_info", new TableInfo.Column("fragment_doubt_class_info", "TEXT", true, 0, null, 1));
                _columnsRemoteConfigTable.put("fragment_dashboard", new TableInfo.Column("fragment_dashboard", "TEXT", true, 0, null, 1));
                _columnsRemoteConfigTable.put("feed_card", new TableInfo.Column("feed_card", "TEXT", true, 0, null, 1));
                _columnsRemoteConfigTable.put("dialog_doubt_timing", new TableInfo.Column("dialog_doubt_timing", "TEXT", true, 0, null, 1));
                _columnsRemoteConfigTable.put("fragment_camera", new TableInfo.Column("fragment_camera", "TEXT", true, 0, null, 1));
                _columnsRemoteConfigTable.put("fragment_chat", new TableInfo.Column("fragment_chat", "TEXT", true, 0, null, 1));
                _columnsRemoteConfigTable.put("fragment_discussion_feed", new TableInfo.Column("fragment_discussion_feed", "TEXT", true, 0, null, 1));
                _columnsRemoteConfigTable.put("fragment_earn_credits", new TableInfo.Column("fragment_earn_credits", "TEXT", true, 0, null, 1));
                _columnsRemoteConfigTable.put("batch_section", new TableInfo.Column("batch_section", "TEXT", true, 0, null, 1));
                _columnsRemoteConfigTable.put("is_update_mandatory", new TableInfo.Column("is_update_mandatory", "INTEGER", true, 0, null, 1));
                _columnsRemoteConfigTable.put("playstore", new TableInfo.Column("playstore", "TEXT", true, 0, null, 1));
                _columnsRemoteConfigTable.put("whatsapp_url", new TableInfo.Column("whatsapp_url", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteConfigTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRemoteConfigTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRemoteConfigTable = new TableInfo("remote_config_table", _columnsRemoteConfigTable, _foreignKeysRemoteConfigTable, _indicesRemoteConfigTable);
                final TableInfo _existingRemoteConfigTable = TableInfo.read(_db, "remote_config_table");
                if (! _infoRemoteConfigTable.equals(_existingRemoteConfigTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "remote_config_table(com.app.rendalix.ui.remoteConfig.models.RemoteConfigResponse).\n"
                            + " Expected:\n" + _infoRemoteConfigTable + "\n"
                            + " Found:\n" + _existingRemoteConfigTable);
                }
                // recommended_video repeats the saved_videos column set; only its error message
                // names a different model class.
                final HashMap<String, TableInfo.Column> _columnsRecommendedVideo = new HashMap<String, TableInfo.Column>(13);
                _columnsRecommendedVideo.put("chapter_name", new TableInfo.Column("chapter_name", "TEXT", true, 0, null, 1));
                _columnsRecommendedVideo.put("chapter_number", new TableInfo.Column("chapter_number", "TEXT", true, 0, null, 1));
                _columnsRecommendedVideo.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsRecommendedVideo.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
                _columnsRecommendedVideo.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1));
                _columnsRecommendedVideo.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, 1));
                _columnsRecommendedVideo.put("studentclass", new TableInfo.Column("studentclass", "INTEGER", true, 0, null, 1));
                _columnsRecommendedVideo.put("subject", new TableInfo.Column("subject", "INTEGER", true, 0, null, 1));
                _columnsRecommendedVideo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsRecommendedVideo.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 1, null, 1));
                _columnsRecommendedVideo.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, 1));
                _columnsRecommendedVideo.put("yt_id", new TableInfo.Column("yt_id", "TEXT", true, 0, null, 1));
                _columnsRecommendedVideo.put("yt_url", new TableInfo.Column("yt_url", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendedVideo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecommendedVideo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecommendedVideo = new TableInfo("recommended_video", _columnsRecommendedVideo, _foreignKeysRecommendedVideo, _indicesRecommendedVideo);
                final TableInfo _existingRecommendedVideo = TableInfo.read(_db, "recommended_video");
                if (! _infoRecommendedVideo.equals(_existingRecommendedVideo)) {
                    return new RoomOpenHelper.ValidationResult(false, "recommended_video(com.app.rendalix.ui.dashboard.models.Video).\n"
                            + " Expected:\n" + _infoRecommendedVideo + "\n"
                            + " Found:\n" + _existingRecommendedVideo);
                }
                // id is expected as a plain INTEGER key at position 1. The column description
                // carries no AUTOINCREMENT flag, so the comparison covers only name, type,
                // nullability, default and key position.
                final HashMap<String, TableInfo.Column> _columnsBooks = new HashMap<String, TableInfo.Column>(5);
                _columnsBooks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBooks.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, 1));
                _columnsBooks.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                _columnsBooks.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsBooks.put("medium", new TableInfo.Column("medium", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBooks = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBooks = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBooks = new TableInfo("books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
                final TableInfo _existingBooks = TableInfo.read(_db, "books");
                if (! _infoBooks.equals(_existingBooks)) {
                    return new RoomOpenHelper.ValidationResult(false, "books(com.app.rendalix.ui.dashboard.models.TextBookResponse).\n"
                            + " Expected:\n" + _infoBooks + "\n"
                            + " Found:\n" + _existingBooks);
                }
                // home_mock_tests has three columns, with id as key.
                final HashMap<String, TableInfo.Column> _columnsHomeMockTests = new HashMap<String, TableInfo.Column>(3);
                _columnsHomeMockTests.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHomeMockTests.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, 1));
                _columnsHomeMockTests.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomeMockTests = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomeMockTests = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomeMockTests = new TableInfo("home_mock_tests", _columnsHomeMockTests, _foreignKeysHomeMockTests, _indicesHomeMockTests);
                final TableInfo _existingHomeMockTests = TableInfo.read(_db, "home_mock_tests");
                if (! _infoHomeMockTests.equals(_existingHomeMockTests)) {
                    return new RoomOpenHelper.ValidationResult(false, "home_mock_tests(com.app.rendalix.ui.dashboard.models.test.TestChapter).\n"
                            + " Expected:\n" + _infoHomeMockTests + "\n"
                            + " Found:\n" + _existingHomeMockTests);
                }
                // home_videos adds type to the mock-test layout; it is the last table checked.
                final HashMap<String, TableInfo.Column> _columnsHomeVideos = new HashMap<String, TableInfo.Column>(4);
                _columnsHomeVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHomeVideos.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, 1));
                _columnsHomeVideos.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                _columnsHomeVideos.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomeVideos = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomeVideos = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomeVideos = new TableInfo("home_videos", _columnsHomeVideos, _foreignKeysHomeVideos, _indicesHomeVideos);
                final TableInfo _existingHomeVideos = TableInfo.read(_db, "home_videos");
                if (! _infoHomeVideos.equals(_existingHomeVideos)) {
                    return new RoomOpenHelper.ValidationResult(false, "home_videos(com.app.rendalix.ui.dashboard.models.videos.VideoChapter).\n"
                            + " Expected:\n" + _infoHomeVideos + "\n"
                            + " Found:\n" + _existingHomeVideos);
                }
                // Reached only when all seven tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "39868c9bbdcf779ac6691e58ca1e4549", "7b085138f74bf7fcf608ad879a9de657");
        // name may be null; the framework helper then opens an in-memory database instead of a
        // file.
        final Context context = configuration.context;
        final String name = configuration.name;
        // Fails early with a clear message, before any helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory must be the framework one; the cast fails otherwise.
        final FrameworkSQLiteOpenHelperFactory factory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
        // The callback built above is the only callback passed to the helper, so every create,
        // upgrade and open of the file goes through it.
        return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or database views, so both maps are empty. The varargs
        // list must name every table, because only listed tables can notify LiveData or Flow
        // observers of changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages_table","saved_videos","remote_config_table","recommended_video","books","home_mock_tests","home_videos");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row from all seven tables in one transaction, then checkpoints and
        // compacts the file. This is blocking disk work, so the method refuses to run on the main
        // thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.assertNotMainThread();
            // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back every delete, leaving all tables as they were.
            super.beginTransaction();
            // The order of the deletes carries no meaning, because no foreign keys link the
            // tables.
            _db.execSQL("DELETE FROM `messages_table`");
            _db.execSQL("DELETE FROM `saved_videos`");
            _db.execSQL("DELETE FROM `remote_config_table`");
            _db.execSQL("DELETE FROM `recommended_video`");
            // DELETE leaves sqlite_sequence in place: if books had a highest id of 10, the next
            // inserted book gets id 11, not 1.
            _db.execSQL("DELETE FROM `books`");
            _db.execSQL("DELETE FROM `home_mock_tests`");
            _db.execSQL("DELETE FROM `home_videos`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This finally block runs even after a failed delete. A FULL checkpoint copies the
            // write-ahead log back into the main file, and the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection, as when clearAllTables is called inside
            // runInTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
        final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so version changes depend on migrations given to the builder
        // or on destructive fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no auto-migration spec is needed.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO type to the converter classes its queries use. Only the remote-config DAO
        // lists any, taken from RemoteConfigDao_Impl.getRequiredConverters(); the others need
        // none.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
        _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
        _typeConvertersMap.put(DashBoardCache.class, Collections.emptyList());
        _typeConvertersMap.put(RemoteConfigDao.class, RemoteConfigDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public DashBoardCache dashBoardCache() {
        // Double-checked lazy init. The unlocked read returns a ready instance cheaply, and the
        // re-check inside synchronized(this) stops two threads that both saw null from building
        // two instances. The dashboard cache is served by ContentDaoImpl.
        if (_dashBoardCache != null) {
            return _dashBoardCache;
        } else {
            synchronized(this) {
                if(_dashBoardCache == null) {
                    _dashBoardCache = new ContentDaoImpl(this);
                }
                return _dashBoardCache;
            }
        }
    }

    @Override
    public MessageDao messageDao() {
        // Same pattern; the message DAO is a MessageDao_Impl bound to this database.
        if (_messageDao != null) {
            return _messageDao;
        } else {
            synchronized(this) {
                if(_messageDao == null) {
                    _messageDao = new MessageDao_Impl(this);
                }
                return _messageDao;
            }
        }
    }

    @Override
    public RemoteConfigDao remoteConfigDao() {
        // Same pattern with RemoteConfigDao_Impl. It shares the lock on this with the other
        // accessors, so first-time creation of one DAO briefly blocks first-time creation of the
        // others.
        if (_remoteConfigDao != null) {
            return _remoteConfigDao;
        } else {
            synchronized(this) {
                if(_remoteConfigDao == null) {
                    _remoteConfigDao = new RemoteConfigDao_Impl(this);
                }
                return _remoteConfigDao;
            }
        }
    }

    @Override
    public VideoDao videoDao() {
        // Same pattern; VideoDao is served by SavedVideoDaoImpl, so every video query runs through
        // that one instance.
        if (_videoDao != null) {
            return _videoDao;
        } else {
            synchronized(this) {
                if(_videoDao == null) {
                    _videoDao = new SavedVideoDaoImpl(this);
                }
                return _videoDao;
            }
        }
    }
}
