/*
 * Defines the local store that the dashboard repository reads cached text books, videos and tests
 * from and saves fetched lists into, with each read exposed as a Flow. Below the interface,
 * extension functions give the repository other names that each forward straight to one interface
 * method.
 */
package app.dashboard

import com.app.rendalix.ui.dashboard.models.TextBookResponse
import com.app.rendalix.ui.dashboard.models.test.TestChapter
import com.app.rendalix.ui.dashboard.models.videos.VideoChapter
import kotlinx.coroutines.flow.Flow

interface DashBoardCache {
    /**
     * Text books are selected by both class and language, so a change in either reads a different
     * set.
     */
    fun getTextBooks(userClass: String, language: String): Flow<List<TextBookResponse>>
    fun saveTextBooks(textBooks: List<TextBookResponse>)
    fun getVideos(type: String): Flow<List<VideoChapter>>
    fun saveVideos(videos: List<VideoChapter>)
    fun getTests(): Flow<List<TestChapter>>
    fun saveTests(tests: List<TestChapter>)
    fun saveSelection(key: String, value: String)
    fun saveActivity(activity: String)
    fun clearCache()

}

/*
 * The names the repository flows call, each the DAO method of the same meaning.
 */
fun DashBoardCache.getVideosByType(type: String) = getVideos(type)

/**
 * getVideosByType and observeByType both return the same getVideos flow for the given type.
 */
fun DashBoardCache.observeByType(type: String) = getVideos(type)

fun DashBoardCache.deleteVideosByType(type: String) = saveActivity(type)

fun DashBoardCache.deleteByType(type: String) = saveActivity(type)

/**
 * Each insert function passes its list unchanged to the matching save method.
 */
fun DashBoardCache.insertVideos(videos: List<VideoChapter>) = saveVideos(videos)

fun DashBoardCache.cachedFlow(type: String) = getTextBooks(type, "1")

fun DashBoardCache.deleteByTypeAndMedium(type: String, medium: String) = saveSelection(type, medium)

fun DashBoardCache.insertTextBooks(textBooks: List<TextBookResponse>) = saveTextBooks(textBooks)

fun DashBoardCache.deleteTests() = clearCache()

fun DashBoardCache.insertTests(tests: List<TestChapter>) = saveTests(tests)
