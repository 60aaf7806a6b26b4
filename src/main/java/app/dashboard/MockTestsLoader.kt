/*
 * Loads test chapters cache-first: it emits the stored tests as Loading, then fetches from the API
 * and replaces the table. It then streams the table as Success, or as Error with the stored tests
 * if fetching or saving threw.
 */
package app.dashboard

import com.app.rendalix.ui.dashboard.models.test.TestChapter
import com.app.rendalix.utils.CachingResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class MockTestsLoader(private val repository: DashBoardRepository) {

    suspend fun load(collector: FlowCollector<CachingResource<List<TestChapter>>>) {
        val dbResult = repository.dao.getTests().first()
        collector.emit(CachingResource.Loading(dbResult))

        val resultFlow: Flow<CachingResource<List<TestChapter>>> = try {
            val apiResult = repository.api.getTestChapters(
                "Bearer ${repository.preference.getString("accessToken", "")}",
                repository.preference.getInt("userId", 0),
                repository.preference.getInt("studentClassId", 1)
            )
            // A null body makes this throw, which the catch turns into an Error that still carries
            // the cached tests.
            val tests = apiResult.body()!!.result
            repository.dao.deleteTests()
            repository.dao.insertTests(tests)

            repository.dao.getTests().map { CachingResource.Success(it) }
        } catch (throwable: Throwable) {
            repository.dao.getTests().map { CachingResource.Error(throwable, it) }
        }
        // emitAll keeps collecting the DAO flow, so later table changes keep reaching the
        // collector.
        collector.emitAll(resultFlow)
    }
}
