/*
 * Wraps PaymentApi calls with the credentials and context each request needs, reading them fresh
 * from Preferences on every call: the access token as a Bearer header, the user id and the student
 * class id. The view model's coroutines call these methods and interpret the raw Response
 * themselves.
 */
package app.rendalix.ui.payment.data

import retrofit2.Response
import app.data.Preferences
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.payment.models.ClassPack
import com.app.rendalix.ui.payment.models.PromoCode
import com.app.rendalix.ui.payment.models.Redeem
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao

class PaymentRepository(
    val api: PaymentApi,
    val preference: Preferences,
    val remoteConfigDao: RemoteConfigDao
) {
    suspend fun fetchClassPacks(packId: Int): Response<ApiResponse<List<ClassPack>>> {
        // Missing preference values fall back to defaults, so the user id and class id are sent as
        // 0 rather than left out of the query.
        val token = "Bearer ${preference.readString("accessToken", "")}"
        val userId = preference.readInt("userId", 0)
        val classId = preference.readInt("studentClassId", 0)
        return api.getClassPackById(token, userId, classId, packId)
    }

    suspend fun fetchDoubtCreditStore(packId: Int): Response<ApiResponse<List<Redeem>>> {
        val token = "Bearer ${preference.readString("accessToken", "")}"
        val userId = preference.readInt("userId", 0)
        val classId = preference.readInt("studentClassId", 0)
        return api.getDoubtCreditStore(token, userId, classId, packId)
    }

    suspend fun fetchDoubtCreditStoreAll(): Response<ApiResponse<List<Redeem>>> {
        val token = "Bearer ${preference.readString("accessToken", "")}"
        val userId = preference.readInt("userId", 0)
        val classId = preference.readInt("studentClassId", 0)
        return api.getDoubtCreditStoreAll(token, userId, classId)
    }

    /**
     * Reads the same three values as fetchClassPacks but calls the listing without a pack filter.
     */
    suspend fun fetchClassPacksForStudentClass(): Response<ApiResponse<List<ClassPack>>> {
        val token = "Bearer ${preference.readString("accessToken", "")}"
        val studentClassId =
            preference.readInt(key = "studentClassId", 0)
        val userId = preference.readInt("userId", 0)
        return api.getClassPacksForClass(
            token, userId, studentClassId
        )
    }

    /**
     * The pack id and content type are passed through as given; a null contentType is dropped from
     * the query by Retrofit, while the other parameters are always sent.
     */
    suspend fun fetchPromoCodes(
        pack: Int,
        contentType: String?
    ): Response<ApiResponse<List<PromoCode>>> {
        val token = "Bearer ${preference.readString("accessToken", "")}"
        val userId = preference.readInt(key = "userId", 0)
        val studentClassId =
            preference.readInt(key = "studentClassId", 0)
        return api.getPromoCodes(token, userId, pack, contentType, studentClassId)
    }

}
