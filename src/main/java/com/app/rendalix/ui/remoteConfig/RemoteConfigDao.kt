/*
 * Stores and reads the cached remote configuration in the Room table remote_config_table. One call
 * writes a whole RemoteConfigResponse. The other queries read either the full row or a single
 * column, which is mapped back to its section type. None of the reads filter by id, so they depend
 * on the table holding one row.
 */
package com.app.rendalix.ui.remoteConfig

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.rendalix.ui.remoteConfig.models.RemoteConfigResponse
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSectionsItem
import com.app.rendalix.ui.remoteConfig.models.camera.FragmentCameraResponse
import com.app.rendalix.ui.remoteConfig.models.chat.FragmentChatResponse
import com.app.rendalix.ui.remoteConfig.models.credits.FragmentEarnCreditsResponse
import com.app.rendalix.ui.remoteConfig.models.dashboard.FragmentDashBoardResponse
import com.app.rendalix.ui.remoteConfig.models.discussion.FragmentDiscussionFeedResponse
import com.app.rendalix.ui.remoteConfig.models.mitaLor.DoubtDialogTimeResponse
import com.app.rendalix.ui.remoteConfig.models.mitaLor.FragmentMitaLorResponse
import com.app.rendalix.ui.remoteConfig.models.otp.FragmentOtpVerificationResponse
import com.app.rendalix.ui.remoteConfig.models.playstore.PlayStoreResponse
import com.app.rendalix.ui.remoteConfig.models.referral.FragmentReferralResponse

@Dao
interface RemoteConfigDao {


    /**
     * A row whose id matches an existing one is replaced, so inserting with the same id each time
     * overwrites the cached configuration instead of adding rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemoteConfig(remoteConfigResponse: RemoteConfigResponse)

    /**
     * Selects every row but returns one object, so Room maps only the first row returned.
     */
    @Query("select * from remote_config_table")
    suspend fun getRemoteConfigResponse(): RemoteConfigResponse

    /**
     * Each single-column query below reads a field stored as one column. For object types, Room
     * decodes the column through the type converters registered for the database, so the return
     * type must match what the converter produces.
     */
    @Query("select playstore from remote_config_table")
    suspend fun getPlayStoreData(): PlayStoreResponse

    @Query("select fragment_camera from remote_config_table")
    suspend fun getFragmentCameraData(): FragmentCameraResponse

    @Query("select fragment_otp_verification from remote_config_table")
    suspend fun getFragmentOtpVerificationData(): FragmentOtpVerificationResponse

    @Query("select fragment_referral from remote_config_table")
    suspend fun getFragmentReferralData(): FragmentReferralResponse

    @Query("select fragment_doubt_class_info from remote_config_table")
    suspend fun getFragmentMitaLorInfoData(): FragmentMitaLorResponse

    @Query("select fragment_discussion_feed from remote_config_table")
    suspend fun getFragmentDiscussionFeedData(): FragmentDiscussionFeedResponse

    @Query("select fragment_chat from remote_config_table")
    suspend fun getFragmentChatData(): FragmentChatResponse

    @Query("select fragment_dashboard from remote_config_table")
    suspend fun getFragmentDashBoardData(): FragmentDashBoardResponse

    @Query("select fragment_earn_credits from remote_config_table")
    suspend fun getEarnCredits(): FragmentEarnCreditsResponse

    @Query("select dialog_doubt_timing from remote_config_table")
    suspend fun getDoubtDialogTiming(): DoubtDialogTimeResponse

    @Query("select batch_section from remote_config_table")
    suspend fun getBatchResponse(): BatchSectionsItem

    /**
     * Room stores this Boolean as an integer column holding 0 or 1.
     */
    @Query("select is_update_mandatory from remote_config_table")
    suspend fun getUpdateStatus(): Boolean
}
