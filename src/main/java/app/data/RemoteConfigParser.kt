/*
 * Turns remote-config JSON strings into their model objects, one method per model type; each
 * method builds a new Gson and calls fromJson with that type's class. The to-prefixed methods only
 * delegate to the matching parse method, so parsing changes belong in the parse methods. No state
 * is kept between calls. Malformed JSON throws JsonSyntaxException, and Gson returns null for an
 * empty string.
 */
package app.data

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
import com.google.gson.Gson

class RemoteConfigParser {

    /**
     * JSON keys that the model lacks are ignored, and model fields that the JSON lacks are not
     * filled, so neither case fails the parse.
     */
    fun parseBatchSections(str: String): BatchSectionsItem {
        return Gson().fromJson(str,BatchSectionsItem::class.java)
    }

    fun parseMitaLor(str: String): FragmentMitaLorResponse {
        return Gson().fromJson(str, FragmentMitaLorResponse::class.java)
    }

    fun parseDoubtDialogTime(str: String): DoubtDialogTimeResponse {
        return Gson().fromJson(str, DoubtDialogTimeResponse::class.java)
    }

    fun parseEarnCredits(str: String): FragmentEarnCreditsResponse {
        return Gson().fromJson(str, FragmentEarnCreditsResponse::class.java)
    }

    fun parseCamera(str: String): FragmentCameraResponse {
        return Gson().fromJson(str, FragmentCameraResponse::class.java)
    }

    fun parseChat(str: String): FragmentChatResponse {
        return Gson().fromJson(str, FragmentChatResponse::class.java)
    }

    fun parseDashboard(str: String): FragmentDashBoardResponse {
        return Gson().fromJson(str, FragmentDashBoardResponse::class.java)
    }

    fun parseDiscussionFeed(str: String): FragmentDiscussionFeedResponse {
        return Gson().fromJson(str, FragmentDiscussionFeedResponse::class.java)
    }

    fun parseOtpVerification(str: String): FragmentOtpVerificationResponse {
        return Gson().fromJson(str, FragmentOtpVerificationResponse::class.java)
    }

    fun parseReferral(str: String): FragmentReferralResponse {
        return Gson().fromJson(str, FragmentReferralResponse::class.java)
    }

    /**
     * It is the only parse method declared nullable, which matches Gson returning null for an
     * empty string; the other ten declare non-null results for the same kind of call.
     */
    fun parsePlayStore(str: String):PlayStoreResponse? {
        return Gson().fromJson(str, PlayStoreResponse::class.java)
    }

    // The names RemoteConfigDao_Impl calls (Room names a converter call after the type it returns).
    fun toBatchSectionsItem(str: String) = parseBatchSections(str)
    /**
     * These expression bodies declare no type, so each alias returns exactly the type and result
     * of its parse method.
     */
    fun toFragmentMitaLorResponse(str: String) = parseMitaLor(str)
    fun toDoubtDialogTimeResponse(str: String) = parseDoubtDialogTime(str)
    fun toFragmentEarnCreditsResponse(str: String) = parseEarnCredits(str)
    fun toFragmentCameraResponse(str: String) = parseCamera(str)
    fun toFragmentChatResponse(str: String) = parseChat(str)
    fun toFragmentDashBoardResponse(str: String) = parseDashboard(str)
    fun toFragmentDiscussionFeedResponse(str: String) = parseDiscussionFeed(str)
    fun toFragmentOtpVerificationResponse(str: String) = parseOtpVerification(str)
    fun toFragmentReferralResponse(str: String) = parseReferral(str)
    /**
     * Its type is inferred from parsePlayStore, so it stays PlayStoreResponse?; every other alias
     * infers a non-null type.
     */
    fun toPlayStoreResponse(str: String) = parsePlayStore(str)

}
