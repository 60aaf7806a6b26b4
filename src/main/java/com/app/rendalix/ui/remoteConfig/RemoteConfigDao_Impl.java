/*
 * Stores one app-wide configuration record in the SQLite table remote_config_table and reads it
 * back, implementing the RemoteConfigDao contract on top of Room. Writes go through a single
 * insertion adapter. It turns each nested section of RemoteConfigResponse into Gson JSON text,
 * stores the update flag as 0 or 1 and binds the URL as plain text. Reads either rebuild the whole
 * record from all fifteen columns or select one column and turn its text back into an object with
 * the shared RemoteConfigParser. Each public DAO method takes a Kotlin Continuation, so callers
 * use it as a suspend function, and Room runs the SQL through CoroutinesRoom rather than on the
 * calling thread.
 */
package com.app.rendalix.ui.remoteConfig;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.app.rendalix.ui.remoteConfig.models.RemoteConfigResponse;
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSectionsItem;
import com.app.rendalix.ui.remoteConfig.models.camera.FragmentCameraResponse;
import com.app.rendalix.ui.remoteConfig.models.cards.CardResponse;
import com.app.rendalix.ui.remoteConfig.models.chat.FragmentChatResponse;
import com.app.rendalix.ui.remoteConfig.models.credits.FragmentEarnCreditsResponse;
import com.app.rendalix.ui.remoteConfig.models.dashboard.FragmentDashBoardResponse;
import com.app.rendalix.ui.remoteConfig.models.discussion.FragmentDiscussionFeedResponse;
import com.app.rendalix.ui.remoteConfig.models.mitaLor.DoubtDialogTimeResponse;
import com.app.rendalix.ui.remoteConfig.models.mitaLor.FragmentMitaLorResponse;
import com.app.rendalix.ui.remoteConfig.models.otp.FragmentOtpVerificationResponse;
import com.app.rendalix.ui.remoteConfig.models.playstore.PlayStoreResponse;
import com.app.rendalix.ui.remoteConfig.models.referral.FragmentReferralResponse;

import app.data.CardResponseListToken;
import app.data.RemoteConfigParser;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import com.app.rendalix.data.RendalixDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Keeps no cached copy of the configuration. Every call goes to the database, so two reads can
 * return different values if an insert commits between them.
 */
public final class RemoteConfigDao_Impl implements RemoteConfigDao {
    /**
     * The one database handle used by the insertion adapter and by every query. All transactions
     * opened below begin and end on this same object.
     */
    private final RendalixDatabase database;

    /**
     * Built once in the constructor and reused for every insert. It owns the INSERT text and the
     * code that binds all fifteen columns of a record.
     */
    private final EntityInsertionAdapter<RemoteConfigResponse> insertionAdapterOfRemoteConfigResponse;

    /**
     * A single parser instance serves every read path, both the full record read and the
     * single-section getters. The write path does not use it and serializes with Gson directly.
     * Any change to how a section is written must therefore still produce JSON this parser can
     * read back.
     */
    private final RemoteConfigParser converters = new RemoteConfigParser();



    /**
     * Only stores the handle and builds the adapter. No SQL runs here, so constructing the DAO
     * touches no disk and cannot fail on schema problems.
     */
    public RemoteConfigDao_Impl(RendalixDatabase _db) {
        this.database = _db;
        // Room calls createQuery and bind when insert runs. The positions bound in bind must match
        // the column list in createQuery one for one, because SQLite fills placeholders strictly
        // by position.
        this.insertionAdapterOfRemoteConfigResponse = new EntityInsertionAdapter<RemoteConfigResponse>(_db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes SQLite delete any existing row that would break a
                // uniqueness constraint before adding the new one. Writing a record whose key is
                // already stored therefore replaces that row instead of failing. The fifteen
                // placeholders are filled by bind in the order the columns are listed here.
                return "INSERT OR REPLACE INTO `remote_config_table` (`id`,`fragment_referral`,`fragment_otp_verification`,`fragment_doubt_class_info`,`fragment_dashboard`,`feed_card`,`dialog_doubt_timing`,`fragment_camera`,`fragment_chat`,`fragment_discussion_feed`,`fragment_earn_credits`,`batch_section`,`is_update_mandatory`,`playstore`,`whatsapp_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RemoteConfigResponse value) {
                // Position 1 is the id column. Statement positions start at 1, while the cursor
                // indexes used in the reads below start at 0.
                stmt.bindLong(1, value.getId());
                // every nested section is stored as its JSON text
                final FragmentReferralResponse _tmp = value.getFragment_referral();
                // Gson writes a null section as the text null, not as SQL NULL. These section
                // columns therefore hold text even when a section is absent, and the matching read
                // path hands that text to the parser.
                stmt.bindString(2, (new Gson()).toJson(_tmp));
                final FragmentOtpVerificationResponse _tmp_1 = value.getFragment_otp_verification();
                stmt.bindString(3, (new Gson()).toJson(_tmp_1));
                final FragmentMitaLorResponse _tmp_2 = value.getFragment_doubt_class_info();
                stmt.bindString(4, (new Gson()).toJson(_tmp_2));
                final FragmentDashBoardResponse _tmp_3 = value.getFragment_dashboard();
                stmt.bindString(5, (new Gson()).toJson(_tmp_3));
                final List<CardResponse> _tmp_4 = value.getFeed_card();
                // The card list is written as a JSON array, so an empty list is stored as [] and
                // comes back through the list-type parse in the full read.
                stmt.bindString(6, (new Gson()).toJson(_tmp_4));
                final DoubtDialogTimeResponse _tmp_5 = value.getDialog_doubt_timing();
                stmt.bindString(7, (new Gson()).toJson(_tmp_5));
                final FragmentCameraResponse _tmp_6 = value.getFragment_camera();
                stmt.bindString(8, (new Gson()).toJson(_tmp_6));
                final FragmentChatResponse _tmp_7 = value.getFragment_chat();
                stmt.bindString(9, (new Gson()).toJson(_tmp_7));
                final FragmentDiscussionFeedResponse _tmp_8 = value.getFragment_discussion_feed();
                stmt.bindString(10, (new Gson()).toJson(_tmp_8));
                final FragmentEarnCreditsResponse _tmp_9 = value.getFragment_earn_credits();
                stmt.bindString(11, (new Gson()).toJson(_tmp_9));
                final BatchSectionsItem _tmp_10 = value.getBatch_section();
                stmt.bindString(12, (new Gson()).toJson(_tmp_10));
                // SQLite has no boolean type, so the flag is stored as an integer. Example: true
                // is bound as 1 and false as 0. Both read paths treat any nonzero value as true.
                final int _tmp_11 = value.is_update_mandatory() ? 1 : 0;
                stmt.bindLong(13, _tmp_11);
                // Unlike the other sections, the play-store JSON passes a guard before binding.
                // That guard makes bindString receive the empty string instead of a null reference
                // if serialization yields null.
                String _tmp_12 = (new Gson()).toJson(value.getPlaystore());
                if (_tmp_12 == null) {
                    _tmp_12 = "";
                }
                stmt.bindString(14, _tmp_12);
                // The URL is stored as raw text rather than JSON. A missing URL is bound as SQL
                // NULL, and the full read maps a NULL cell straight back to a null String.
                if (value.getWhatsapp_url() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getWhatsapp_url());
                }
            }
        };
    }


    /**
     * Writes the whole record atomically. The true flag tells CoroutinesRoom the work is
     * transactional, and the callable also opens its own transaction. The single insert is
     * therefore committed fully or not at all.
     */
    @Override
    public Object insertRemoteConfig(final RemoteConfigResponse remoteConfigResponse,
            Continuation<? super Unit> $completion) {
        // The Callable runs wherever CoroutinesRoom dispatches it. The caller's coroutine resumes
        // with its return value or its exception.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Throws at once if this code is ever reached on the main thread, so a blocking
                // write never freezes the UI.
                database.assertNotMainThread();
                // The transaction must end in the finally below on every path.
                // setTransactionSuccessful marks it for commit only after insert returns normally.
                // An exception skips that mark, so endTransaction rolls the change back.
                database.beginTransaction();
                try {
                    insertionAdapterOfRemoteConfigResponse.insert(remoteConfigResponse);
                    database.setTransactionSuccessful();
                    // The caller receives Unit only after the finally has run endTransaction. By
                    // the time the coroutine resumes, the row is committed.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Rebuilds the full record from the first row of the table, or returns null when the table has
     * no rows. It passes false as the transaction flag and opens no transaction itself, so it is a
     * plain read of committed data.
     */
    @Override
    public Object getRemoteConfigResponse(
            Continuation<? super RemoteConfigResponse> $completion) {
        // The query has no WHERE or ORDER BY. Every row is fetched but only the first one the
        // cursor yields is used, and if several rows exist, SQLite decides which one that is.
        final String _sql = "Select * from remote_config_table";
        // The query takes zero bind arguments. The pooled statement must be released exactly once,
        // which the finally below does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new Callable<RemoteConfigResponse>() {
                    @Override
                    public RemoteConfigResponse call() throws Exception {
                        // The cursor stays open while all columns are read and is closed in the
                        // finally, including when a converter throws partway through.
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            // column positions, looked up by name
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfFragmentReferral = CursorUtil.getColumnIndexOrThrow(_cursor, "fragment_referral");
                            final int _cursorIndexOfFragmentOtpVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "fragment_otp_verification");
                            final int _cursorIndexOfFragmentMitaLorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "fragment_doubt_class_info");
                            final int _cursorIndexOfFragmentDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "fragment_dashboard");
                            final int _cursorIndexOfFeedCard = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_card");
                            final int _cursorIndexOfDialogDoubtTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_doubt_timing");
                            final int _cursorIndexOfFragmentCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fragment_camera");
                            final int _cursorIndexOfFragmentChat = CursorUtil.getColumnIndexOrThrow(_cursor, "fragment_chat");
                            final int _cursorIndexOfFragmentDiscussionFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fragment_discussion_feed");
                            final int _cursorIndexOfFragmentEarnCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "fragment_earn_credits");
                            final int _cursorIndexOfBatchSection = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_section");
                            final int _cursorIndexOfIsUpdateMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "is_update_mandatory");
                            final int _cursorIndexOfPlaystore = CursorUtil.getColumnIndexOrThrow(_cursor, "playstore");
                            final int _cursorIndexOfWhatsappUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsapp_url");
                            final RemoteConfigResponse _result;
                            // moveToFirst returns false on an empty result, and that is the only
                            // way this method returns null. A row whose cells are all NULL still
                            // produces a record object.
                            if (_cursor.moveToFirst()) {
                                final int _tmpId;
                                // The id is read with getInt while the insert binds it with
                                // bindLong. A stored value therefore round-trips unchanged only
                                // while it fits in a 32-bit int.
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final FragmentReferralResponse _tmpFragment_referral;
                                final String _tmp;
                                // Each JSON column is checked for SQL NULL first, so the parser
                                // receives a Java null rather than a string. What each converter
                                // returns for null is decided inside RemoteConfigParser.
                                if (_cursor.isNull(_cursorIndexOfFragmentReferral)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfFragmentReferral);
                                }
                                // The single-column referral getter below uses this same
                                // converter. Both paths build the same object from the same stored
                                // text.
                                _tmpFragment_referral = converters.toFragmentReferralResponse(_tmp);
                                final FragmentOtpVerificationResponse _tmpFragment_otp_verification;
                                final String _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfFragmentOtpVerification)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getString(_cursorIndexOfFragmentOtpVerification);
                                }
                                _tmpFragment_otp_verification = converters.toFragmentOtpVerificationResponse(_tmp_1);
                                final FragmentMitaLorResponse _tmpFragment_doubt_class_info;
                                final String _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfFragmentMitaLorInfo)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getString(_cursorIndexOfFragmentMitaLorInfo);
                                }
                                // The column named fragment_doubt_class_info feeds the MitaLor
                                // section. Renaming either side means touching the insert SQL, the
                                // name lookup above, this converter call and the single-section
                                // getter.
                                _tmpFragment_doubt_class_info = converters.toFragmentMitaLorResponse(_tmp_2);
                                final FragmentDashBoardResponse _tmpFragment_dashboard;
                                final String _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfFragmentDashboard)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getString(_cursorIndexOfFragmentDashboard);
                                }
                                _tmpFragment_dashboard = converters.toFragmentDashBoardResponse(_tmp_3);
                                final List<CardResponse> _tmpFeed_card;
                                final String _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfFeedCard)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getString(_cursorIndexOfFeedCard);
                                }
                                // the card list is parsed with its generic list type
                                _tmpFeed_card = (new Gson()).fromJson(_tmp_4, new CardResponseListToken().getType());
                                final DoubtDialogTimeResponse _tmpDialog_doubt_timing;
                                final String _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfDialogDoubtTiming)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getString(_cursorIndexOfDialogDoubtTiming);
                                }
                                _tmpDialog_doubt_timing = converters.toDoubtDialogTimeResponse(_tmp_5);
                                final FragmentCameraResponse _tmpFragment_camera;
                                final String _tmp_6;
                                if (_cursor.isNull(_cursorIndexOfFragmentCamera)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = _cursor.getString(_cursorIndexOfFragmentCamera);
                                }
                                _tmpFragment_camera = converters.toFragmentCameraResponse(_tmp_6);
                                final FragmentChatResponse _tmpFragment_chat;
                                final String _tmp_7;
                                if (_cursor.isNull(_cursorIndexOfFragmentChat)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _cursor.getString(_cursorIndexOfFragmentChat);
                                }
                                _tmpFragment_chat = converters.toFragmentChatResponse(_tmp_7);
                                final FragmentDiscussionFeedResponse _tmpFragment_discussion_feed;
                                final String _tmp_8;
                                if (_cursor.isNull(_cursorIndexOfFragmentDiscussionFeed)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _cursor.getString(_cursorIndexOfFragmentDiscussionFeed);
                                }
                                _tmpFragment_discussion_feed = converters.toFragmentDiscussionFeedResponse(_tmp_8);
                                final FragmentEarnCreditsResponse _tmpFragment_earn_credits;
                                final String _tmp_9;
                                if (_cursor.isNull(_cursorIndexOfFragmentEarnCredits)) {
                                    _tmp_9 = null;
                                } else {
                                    _tmp_9 = _cursor.getString(_cursorIndexOfFragmentEarnCredits);
                                }
                                _tmpFragment_earn_credits = converters.toFragmentEarnCreditsResponse(_tmp_9);
                                final BatchSectionsItem _tmpBatch_section;
                                final String _tmp_10;
                                if (_cursor.isNull(_cursorIndexOfBatchSection)) {
                                    _tmp_10 = null;
                                } else {
                                    _tmp_10 = _cursor.getString(_cursorIndexOfBatchSection);
                                }
                                _tmpBatch_section = converters.toBatchSectionsItem(_tmp_10);
                                final boolean _tmpIs_update_mandatory;
                                final int _tmp_11;
                                // Worked example: a stored 1 gives true and a stored 0 gives
                                // false. Unlike getUpdateStatus, this path has no NULL check on
                                // the flag and always produces a primitive boolean.
                                _tmp_11 = _cursor.getInt(_cursorIndexOfIsUpdateMandatory);
                                _tmpIs_update_mandatory = _tmp_11 != 0;
                                final PlayStoreResponse _tmpPlaystore;
                                final String _tmp_12;
                                if (_cursor.isNull(_cursorIndexOfPlaystore)) {
                                    _tmp_12 = null;
                                } else {
                                    _tmp_12 = _cursor.getString(_cursorIndexOfPlaystore);
                                }
                                // The play-store text read here is whatever the insert stored
                                // after its guard. It reaches the parser the same way the other
                                // sections do.
                                _tmpPlaystore = converters.toPlayStoreResponse(_tmp_12);
                                final String _tmpWhatsapp_url;
                                if (_cursor.isNull(_cursorIndexOfWhatsappUrl)) {
                                    _tmpWhatsapp_url = null;
                                } else {
                                    // The URL needs no conversion. It comes back as the exact text
                                    // stored, or as null for a NULL cell.
                                    _tmpWhatsapp_url = _cursor.getString(_cursorIndexOfWhatsappUrl);
                                }
                                // All fifteen values are passed by position in the same order the
                                // insert lists its columns. A change to the record's constructor
                                // order has to be mirrored here.
                                _result = new com.app.rendalix.ui.remoteConfig.models.RemoteConfigResponse(_tmpId,_tmpFragment_referral,_tmpFragment_otp_verification,_tmpFragment_doubt_class_info,_tmpFragment_dashboard,_tmpFeed_card,_tmpDialog_doubt_timing,_tmpFragment_camera,_tmpFragment_chat,_tmpFragment_discussion_feed,_tmpFragment_earn_credits,_tmpBatch_section,_tmpIs_update_mandatory,_tmpPlaystore,_tmpWhatsapp_url);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    /**
     * Reads only the referral section from the first row. Unlike the full read, it passes true to
     * CoroutinesRoom and wraps the query in an explicit transaction. Every single-column getter
     * below follows this shape except getBatchResponse.
     */
    @Override
    public Object getFragmentReferralData(
            Continuation<? super FragmentReferralResponse> $completion) {
        // Only one column is selected, so the cursor holds it at index 0 and no name lookup is
        // needed.
        final String _sql = "Select fragment_referral from remote_config_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, true, new CancellationSignal(),
                new Callable<FragmentReferralResponse>() {
                    @Override
                    public FragmentReferralResponse call() throws Exception {
                        // Rejects main-thread use before the transaction starts, just as the
                        // insert path does.
                        database.assertNotMainThread();
                        database.beginTransaction();
                        try {
                            // The cursor is opened inside the transaction, so it reads the table
                            // as seen within that transaction.
                            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                            try {
                                final FragmentReferralResponse _result;
                                // An empty table returns null without calling the converter. A row
                                // with a NULL cell still calls the converter, passing null.
                                if (_cursor.moveToFirst()) {
                                    final String _tmp;
                                    if (_cursor.isNull(0)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getString(0);
                                    }
                                    _result = converters.toFragmentReferralResponse(_tmp);
                                } else {
                                    _result = null;
                                }
                                // The transaction is marked successful only after parsing
                                // finishes. If the converter throws, the mark is skipped and
                                // endTransaction rolls back, which for a read only discards the
                                // transaction.
                                database.setTransactionSuccessful();
                                // The return first runs the inner finally, closing the cursor and
                                // releasing the statement, and then the outer finally ends the
                                // transaction.
                                return _result;
                            } finally {
                                _cursor.close();
                                _statement.release();
                            }
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Same shape as the referral read, applied to the OTP verification column.
     */
    @Override
    public Object getFragmentOtpVerificationData(
            Continuation<? super FragmentOtpVerificationResponse> $completion) {
        final String _sql = "Select fragment_otp_verification from remote_config_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, true, new CancellationSignal(),
                new Callable<FragmentOtpVerificationResponse>() {
                    @Override
                    public FragmentOtpVerificationResponse call() throws Exception {
                        database.assertNotMainThread();
                        database.beginTransaction();
                        try {
                            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                            try {
                                final FragmentOtpVerificationResponse _result;
                                if (_cursor.moveToFirst()) {
                                    final String _tmp;
                                    if (_cursor.isNull(0)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getString(0);
                                    }
                                    // Uses the same converter as the full read for this column, so
                                    // both routes give the same object for the same stored text.
                                    _result = converters.toFragmentOtpVerificationResponse(_tmp);
                                } else {
                                    _result = null;
                                }
                                database.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                                _statement.release();
                            }
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Reads the column fragment_doubt_class_info even though the method and result type carry the
     * MitaLor name. The SQL text, not the method name, decides which column is read.
     */
    @Override
    public Object getFragmentMitaLorInfoData(
            Continuation<? super FragmentMitaLorResponse> $completion) {
        final String _sql = "Select fragment_doubt_class_info from remote_config_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, true, new CancellationSignal(),
                new Callable<FragmentMitaLorResponse>() {
                    @Override
                    public FragmentMitaLorResponse call() throws Exception {
                        database.assertNotMainThread();
                        database.beginTransaction();
                        try {
                            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                            try {
                                final FragmentMitaLorResponse _result;
                                if (_cursor.moveToFirst()) {
                                    final String _tmp;
                                    if (_cursor.isNull(0)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getString(0);
                                    }
                                    // Parsed by the MitaLor converter, which matches the one the
                                    // full read applies to this column.
                                    _result = converters.toFragmentMitaLorResponse(_tmp);
                                } else {
                                    _result = null;
                                }
                                database.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                                _statement.release();
                            }
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Returns only the dashboard section, inside a transaction like its sibling getters.
     */
    @Override
    public Object getFragmentDashBoardData(
            Continuation<? super FragmentDashBoardResponse> $completion) {
        final String _sql = "Select fragment_dashboard from remote_config_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, true, new CancellationSignal(),
                new Callable<FragmentDashBoardResponse>() {
                    @Override
                    public FragmentDashBoardResponse call() throws Exception {
                        database.assertNotMainThread();
                        database.beginTransaction();
                        try {
                            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                            try {
                                final FragmentDashBoardResponse _result;
                                if (_cursor.moveToFirst()) {
                                    final String _tmp;
                                    if (_cursor.isNull(0)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getString(0);
                                    }
                                    // The text parsed here is exactly what Gson wrote at insert
                                    // time for the dashboard section, including the text null if
                                    // the section was absent then.
                                    _result = converters.toFragmentDashBoardResponse(_tmp);
                                } else {
                                    _result = null;
                                }
                                database.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                                _statement.release();
                            }
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Single-column read of the camera section with the usual empty-table-to-null rule.
     */
    @Override
    public Object getFragmentCameraData(
            Continuation<? super FragmentCameraResponse> $completion) {
        final String _sql = "Select fragment_camera from remote_config_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, true, new CancellationSignal(),
                new Callable<FragmentCameraResponse>() {
                    @Override
                    public FragmentCameraResponse call() throws Exception {
                        database.assertNotMainThread();
                        database.beginTransaction();
                        try {
                            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                            try {
                                final FragmentCameraResponse _result;
                                if (_cursor.moveToFirst()) {
                                    final String _tmp;
                                    if (_cursor.isNull(0)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getString(0);
                                    }
                                    // Uses the same camera converter as the full read.
                                    _result = converters.toFragmentCameraResponse(_tmp);
                                } else {
                                    _result = null;
                                }
                                database.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                                _statement.release();
                            }
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Single-column read of the chat section.
     */
    @Override
    public Object getFragmentChatData(
            Continuation<? super FragmentChatResponse> $completion) {
        final String _sql = "Select fragment_chat from remote_config_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, true, new CancellationSignal(),
                new Callable<FragmentChatResponse>() {
                    @Override
                    public FragmentChatResponse call() throws Exception {
                        database.assertNotMainThread();
                        database.beginTransaction();
                        try {
                            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                            try {
                                final FragmentChatResponse _result;
                                if (_cursor.moveToFirst()) {
                                    final String _tmp;
                                    if (_cursor.isNull(0)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getString(0);
                                    }
                                    // Returns whatever the chat converter builds from the stored
                                    // text. A null result here can come from an empty table or
                                    // from the converter itself.
                                    _result = converters.toFragmentChatResponse(_tmp);
                                } else {
                                    _result = null;
                                }
                                database.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                                _statement.release();
                            }
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Single-column read of the discussion feed section.
     */
    @Override
    public Object getFragmentDiscussionFeedData(
            Continuation<? super FragmentDiscussionFeedResponse> $completion) {
        final String _sql = "Select fragment_discussion_feed from remote_config_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, true, new CancellationSignal(),
                new Callable<FragmentDiscussionFeedResponse>() {
                    @Override
                    public FragmentDiscussionFeedResponse call() throws Exception {
                        database.assertNotMainThread();
                        database.beginTransaction();
                        try {
                            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                            try {
                                final FragmentDiscussionFeedResponse _result;
                                if (_cursor.moveToFirst()) {
                                    final String _tmp;
                                    if (_cursor.isNull(0)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getString(0);
                                    }
                                    // Uses the same discussion feed converter as the full read.
                                    _result = converters.toFragmentDiscussionFeedResponse(_tmp);
                                } else {
                                    _result = null;
                                }
                                database.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                                _statement.release();
                            }
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * The method name drops the Fragment prefix its siblings use, but it reads
     * fragment_earn_credits in the same transactional way.
     */
    @Override
    public Object getEarnCredits(
            Continuation<? super FragmentEarnCreditsResponse> $completion) {
        final String _sql = "Select fragment_earn_credits from remote_config_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, true, new CancellationSignal(),
                new Callable<FragmentEarnCreditsResponse>() {
                    @Override
                    public FragmentEarnCreditsResponse call() throws Exception {
                        database.assertNotMainThread();
                        database.beginTransaction();
                        try {
                            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                            try {
                                final FragmentEarnCreditsResponse _result;
                                if (_cursor.moveToFirst()) {
                                    final String _tmp;
                                    if (_cursor.isNull(0)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getString(0);
                                    }
                                    // Uses the same earn-credits converter as the full read.
                                    _result = converters.toFragmentEarnCreditsResponse(_tmp);
                                } else {
                                    _result = null;
                                }
                                database.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                                _statement.release();
                            }
                        } finally {
                      // Ends the transaction whether or not it was marked successful. Without this
                      // call the database would stay inside an open transaction.
                      database.endTransaction();
                        }
                    }
                }, $completion);
    }

  /**
   * Reads the doubt dialog timing section from dialog_doubt_timing.
   */
  @Override
  public Object getDoubtDialogTiming(
      Continuation<? super DoubtDialogTimeResponse> $completion) {
    final String _sql = "Select dialog_doubt_timing from remote_config_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(database, true, new CancellationSignal(),
        new Callable<DoubtDialogTimeResponse>() {
          @Override
          public DoubtDialogTimeResponse call() throws Exception {
            database.assertNotMainThread();
            database.beginTransaction();
            try {
              final Cursor _cursor = DBUtil.query(database, _statement, false, null);
              try {
                final DoubtDialogTimeResponse _result;
                if (_cursor.moveToFirst()) {
                  final String _tmp;
                  if (_cursor.isNull(0)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(0);
                  }
                  // Uses the same timing converter as the full read for this column.
                  _result = converters.toDoubtDialogTimeResponse(_tmp);
                } else {
                  _result = null;
                }
                database.setTransactionSuccessful();
                return _result;
              } finally {
                _cursor.close();
                _statement.release();
              }
            } finally {
              database.endTransaction();
            }
          }
        }, $completion);
  }

  /**
   * Reads the batch section without a transaction. The flag passed to CoroutinesRoom is false and
   * there is no begin or end call, so the query sees whatever is committed when it runs.
   */
  @Override
  public Object getBatchResponse(Continuation<? super BatchSectionsItem> $completion) {
    final String _sql = "Select batch_section from remote_config_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(),
        new Callable<BatchSectionsItem>() {
          @Override
          public BatchSectionsItem call() throws Exception {
            // The cursor is opened directly on the database rather than inside a transaction. It
            // is still closed and the statement released in the finally.
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
              final BatchSectionsItem _result;
              if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(0);
                }
                // Uses the same batch converter as the full read, so both paths agree on the
                // result for the same text.
                _result = converters.toBatchSectionsItem(_tmp);
              } else {
                _result = null;
              }
              return _result;
            } finally {
              _cursor.close();
              _statement.release();
            }
          }
        }, $completion);
  }

  /**
   * Reads the play-store section, using the transactional shape.
   */
  @Override
  public Object getPlayStoreData(Continuation<? super PlayStoreResponse> $completion) {
    // SQLite matches column names without regard to case, so playStore here finds the playstore
    // column the insert writes.
    final String _sql = "Select playStore from remote_config_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(database, true, new CancellationSignal(),
        new Callable<PlayStoreResponse>() {
          @Override
          public PlayStoreResponse call() throws Exception {
            database.assertNotMainThread();
            database.beginTransaction();
            try {
              final Cursor _cursor = DBUtil.query(database, _statement, false, null);
              try {
                final PlayStoreResponse _result;
                if (_cursor.moveToFirst()) {
                  final String _tmp;
                  if (_cursor.isNull(0)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(0);
                  }
                  // Uses the same converter as the full read for this column.
                  _result = converters.toPlayStoreResponse(_tmp);
                } else {
                  _result = null;
                }
                database.setTransactionSuccessful();
                return _result;
              } finally {
                _cursor.close();
                _statement.release();
              }
            } finally {
              database.endTransaction();
            }
          }
        }, $completion);
  }

  /**
   * Returns a nullable Boolean with three outcomes: null when the table is empty or the cell is
   * NULL, true for any nonzero integer, and false for 0.
   */
  @Override
  public Object getUpdateStatus(Continuation<? super Boolean> $completion) {
    final String _sql = "Select is_update_mandatory from remote_config_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(database, true, new CancellationSignal(),
        new Callable<Boolean>() {
          @Override
          public Boolean call() throws Exception {
            database.assertNotMainThread();
            database.beginTransaction();
            try {
              final Cursor _cursor = DBUtil.query(database, _statement, false, null);
              try {
                final Boolean _result;
                if (_cursor.moveToFirst()) {
                  // Declared as Integer rather than int so a NULL cell stays null instead of
                  // turning into false.
                  final Integer _tmp;
                  if (_cursor.isNull(0)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(0);
                  }
                  if (_tmp == null) {
                    _result = null;
                  } else {
                    // Example: a stored 1 gives true and 0 gives false. A value such as 2 also
                    // gives true, because only zero counts as false.
                    _result = _tmp != 0;
                  }
                } else {
                  _result = null;
                }
                // The transaction is committed only after the Boolean is built. An exception
                // before this point rolls it back.
                database.setTransactionSuccessful();
                return _result;
              } finally {
                _cursor.close();
                _statement.release();
              }
            } finally {
              database.endTransaction();
            }
          }
        }, $completion);
  }

  /**
   * Tells Room that this DAO needs no type converters registered on the database. All JSON
   * conversion here is done inline with Gson and RemoteConfigParser.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
