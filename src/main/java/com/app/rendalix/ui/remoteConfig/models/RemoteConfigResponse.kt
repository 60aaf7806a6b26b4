/*
 * Defines the Room entity that caches the remote configuration and carries the Gson naming used
 * when it is read from JSON. Except for whatsapp_url, each property's name is both its JSON key
 * and its column name. Renaming a property therefore breaks the column queries that select it by
 * name.
 */
package com.app.rendalix.ui.remoteConfig.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSectionsItem
import com.app.rendalix.ui.remoteConfig.models.camera.FragmentCameraResponse
import com.app.rendalix.ui.remoteConfig.models.cards.CardResponse
import com.app.rendalix.ui.remoteConfig.models.chat.FragmentChatResponse
import com.app.rendalix.ui.remoteConfig.models.credits.FragmentEarnCreditsResponse
import com.app.rendalix.ui.remoteConfig.models.dashboard.FragmentDashBoardResponse
import com.app.rendalix.ui.remoteConfig.models.discussion.FragmentDiscussionFeedResponse
import com.app.rendalix.ui.remoteConfig.models.mitaLor.DoubtDialogTimeResponse
import com.app.rendalix.ui.remoteConfig.models.mitaLor.FragmentMitaLorResponse
import com.app.rendalix.ui.remoteConfig.models.otp.FragmentOtpVerificationResponse
import com.app.rendalix.ui.remoteConfig.models.playstore.PlayStoreResponse
import com.app.rendalix.ui.remoteConfig.models.referral.FragmentReferralResponse
import com.google.gson.annotations.SerializedName

@Entity(tableName = "remote_config_table")
data class RemoteConfigResponse(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val fragment_referral: FragmentReferralResponse,
    val fragment_otp_verification: FragmentOtpVerificationResponse,
    val fragment_doubt_class_info: FragmentMitaLorResponse,
    val fragment_dashboard :FragmentDashBoardResponse,
    val feed_card: List<CardResponse>,
    val dialog_doubt_timing:DoubtDialogTimeResponse,
    val fragment_camera:FragmentCameraResponse,
    val fragment_chat:FragmentChatResponse,
    val fragment_discussion_feed:FragmentDiscussionFeedResponse,
    val fragment_earn_credits:FragmentEarnCreditsResponse,
    val batch_section:BatchSectionsItem,
    val is_update_mandatory :Boolean,
    val playstore:PlayStoreResponse,
    @SerializedName("whatapp_url")
    val whatsapp_url:String?

)
