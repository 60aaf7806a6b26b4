/*
 * Supplies dashboard data from a network API, stored preferences, a local textbook cache and
 * remote-config storage. getTextBooks returns a flow that emits cached textbooks as Loading,
 * fetches from the network, saves the results, then emits cache contents as Success, or as Error
 * with the exception. Remote-config getters pass straight through, while social-activity and
 * login-streak calls send a Bearer header and the stored user id.
 */
package app.dashboard

import app.data.Preferences
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.dashboard.models.TextBookResponse
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao
import com.app.rendalix.utils.CachingResource
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DashBoardRepository(val api: DashBoardApi, val preference: Preferences, val dao: DashBoardCache,
val remoteConfigDao: RemoteConfigDao) {

	fun getTextBooks(medium: String): Flow<CachingResource<List<TextBookResponse>>> {
		return flow {
			// Emit all cached textBooks first
			emit(CachingResource.Loading(dao.getTextBooks("textbook", medium).first()))

			// Now try fetching textBooks from the network and update the cache
			val updatedResponseWithStatus = try {
					delay(200)
					val className = "Bearer "+preference.readString("accessToken","")
					val studentId = preference.readInt("userId", 0).toString()
					val studentClassId = preference.readInt("studentClassId", 1)
					val textBooksCall = api.getNcertBooks(className,studentId,studentClassId,medium)
					dao.saveSelection("textbook",medium)
					val textBooks = textBooksCall.body()!!.result as List<TextBookResponse>
					// Tagging each item with this medium and the "textbook" type lets the cache
					// query below find the saved rows.
					textBooks.map {
						it.medium = medium
						it.type = "textbook"
					}
					dao.saveTextBooks(textBooks)
					// Results come from re-reading the cache, not from the network list, so they
					// show what the cache holds after saving.
					dao.getTextBooks("textbook", medium).map { dbMedia ->
						CachingResource.Success(dbMedia)
					}
				} catch (e:Throwable) {
					// Any throwable raised above, including a null response body, still yields
					// cached rows, paired with that exception.
					dao.getTextBooks("textbook", medium).map { dbMedia ->
						CachingResource.Error(e, dbMedia)
					}
				}

			emitAll(updatedResponseWithStatus)
		}
	}

	suspend fun getFragmentDashBoardData() = remoteConfigDao.getFragmentDashBoardData()

	suspend fun getFragmentReferralData() = remoteConfigDao.getFragmentReferralData()

	suspend fun getPlayStoreData() = remoteConfigDao.getPlayStoreData()

	suspend fun getUpdateStatus() = remoteConfigDao.getUpdateStatus()

	suspend fun getSocialActivity() = api.getSocialActivity(
		"Bearer " + preference.readString("accessToken", ""), preference.readInt("userId", 0).toString())

	suspend fun postSocialActivity(map: HashMap<String, Any>) = api.postSocialActivity(
		"Bearer " + preference.readString("accessToken", ""), preference.readInt("userId", 0).toString(), map)

	suspend fun getLoginStreak() = api.getLoginStreak(
		"Bearer " + preference.readString("accessToken", ""), preference.readInt("userId", 0).toString())
}
