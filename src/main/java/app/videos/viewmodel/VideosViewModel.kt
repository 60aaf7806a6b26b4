package app.videos.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.videos.models.PypYearResponse
import com.app.rendalix.ui.videos.models.Video
import com.app.rendalix.ui.videos.models.VideoChaptersResponse
import com.app.rendalix.ui.videos.models.VideosData
import kotlinx.coroutines.launch

class  VideosViewModel(private val repository: VideoRepository) : ViewModel() {

    val chaptersLiveData: MutableLiveData<Resource<VideoChaptersResponse>> = MutableLiveData()
    val videosLiveData: MutableLiveData<Resource<List<Video>>> = MutableLiveData()
    val pypYearsLiveData: MutableLiveData<Resource<PypYearResponse>> = MutableLiveData()
    val videoLiveData: MutableLiveData<Resource<Video>> = MutableLiveData()
    val videosDataLiveData: MutableLiveData<Resource<VideosData>> = MutableLiveData()

    /**
     * Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared first. Any
     * exception is swallowed, so callers get no signal of success or failure.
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
     * Same contract as saveVideo: scoped to the ViewModel, and errors are dropped silently.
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

}
