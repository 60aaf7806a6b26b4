/*
 * Declares local storage for Video objects: insert, delete and an observable LiveData list of all
 * saved videos.
 */
package app.videos.viewmodel

import androidx.lifecycle.LiveData
import com.app.rendalix.ui.videos.models.Video

interface VideoDao {

    suspend fun insertVideo(video: Video)

    fun getAllVideos(): LiveData<List<Video>>

    suspend fun deleteVideo(video: Video)
}
