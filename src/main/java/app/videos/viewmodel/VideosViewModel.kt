/*
 * Holds state for the videos screens: public LiveData fields carrying Resource-wrapped results,
 * and launcher methods that start work in viewModelScope, which is cancelled when the ViewModel is
 * cleared. Saving and removing call the repository directly. The loaders are separate suspend
 * functions and helper objects that receive this ViewModel. The watch-later list is the one read
 * that needs no launch, because it comes straight from the repository's dao as LiveData.
 */
package app.videos.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.videos.models.PypYearResponse
import com.app.rendalix.ui.videos.models.Video
import com.app.rendalix.ui.videos.models.VideoChaptersResponse
import com.app.rendalix.ui.videos.models.VideosData
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import app.videos.viewmodel.getImpVideos as fetchImpVideos
import app.videos.viewmodel.getPypVideos as fetchPypVideos
import app.videos.viewmodel.getPypYears as fetchPypYears
import app.videos.viewmodel.getRecommendedVideos as fetchRecommendedVideos
import app.videos.viewmodel.getVideosOfChapter as fetchVideosOfChapter
import app.videos.viewmodel.likeVideo as sendLike

class  VideosViewModel(val repository: VideosRepository) : ViewModel() {

    /**
     * These fields are public and mutable, so any holder of this ViewModel can set them. Observers
     * see only the latest value, and a field is empty until something sets it.
     */
    val chaptersLiveData: MutableLiveData<Resource<VideoChaptersResponse>> = MutableLiveData()
    val videosLiveData: MutableLiveData<Resource<List<Video>>> = MutableLiveData()
    val pypYearsLiveData: MutableLiveData<Resource<PypYearResponse>> = MutableLiveData()
    val videoLiveData: MutableLiveData<Resource<Video>> = MutableLiveData()
    val videosDataLiveData: MutableLiveData<Resource<VideosData>> = MutableLiveData()

    /**
     * Any Exception from the repository is swallowed, so the caller gets no signal whether the
     * video was stored.
     */
    fun saveVideo(video: Video){
        viewModelScope.launch {
            try{
                repository.saveVideo(video)
            }catch(e: Exception){
                // failures are ignored
            }
        }
    }

    /**
     * This follows the saveVideo pattern: the delete runs in viewModelScope, and its outcome is
     * not reported.
     */
    fun removeFromSaved(video: Video){
        viewModelScope.launch {
            try{
                repository.deleteVideo(video)
            }catch(e: Exception){
                // failures are ignored
            }
        }
    }

    /**
     * The launchers below start the suspend loaders in viewModelScope, so fragments and Java
     * listeners can call them as plain calls; each result arrives through its LiveData.
     */
    fun loadData() {
        viewModelScope.launch { getVideosData() }
    }

    fun loadImpChapters(subject: String) {
        // Each call builds a new helper object around this ViewModel and the subject. The helper
        // lives only as long as this launch.
        viewModelScope.launch { ImpChaptersCoroutine(this@VideosViewModel, subject).getImpChapters() }
    }

    fun loadConceptChapters() {
        viewModelScope.launch { ConceptChaptersCoroutine(this@VideosViewModel).getConceptVideoChapters() }
    }

    fun addViewCount(videoId: Int, type: String) {
        viewModelScope.launch { AddViewCoroutine(this@VideosViewModel, videoId, type).addView() }
    }

    fun getVideoFromId(videoId: Int) {
        // This method returns Unit. getVideoDetail runs inside the launch, so nothing is loaded
        // yet when the method returns.
        viewModelScope.launch { getVideoDetail(videoId) }
    }

    fun getImpVideos(chapterId: Int, subject: String) {
        // The import aliases point these calls at the same-named top-level functions. Without
        // them, the call would resolve to this method and recurse.
        viewModelScope.launch { fetchImpVideos(chapterId, subject) }
    }

    fun getVideosOfChapter(chapterId: Int) {
        viewModelScope.launch { fetchVideosOfChapter(chapterId) }
    }

    fun getPypYears(bclass: String, subject: String) {
        viewModelScope.launch { fetchPypYears(bclass, subject) }
    }

    fun getPypVideos(playlistId: Int) {
        viewModelScope.launch { fetchPypVideos(playlistId) }
    }

    fun getRecommendedVideos() {
        viewModelScope.launch { fetchRecommendedVideos() }
    }

    fun likeVideo(videoId: Int, type: String) {
        // Every call launches its own coroutine, so two quick calls run independently and may
        // finish in either order.
        viewModelScope.launch { sendLike(videoId, type) }
    }

    /**
     * The saved (watch later) videos, read from the local table.
     */
    fun getWatchLaterVideos(): LiveData<List<Video>> = repository.dao.getAllVideos()

}
