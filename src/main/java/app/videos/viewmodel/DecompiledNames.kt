package app.videos.viewmodel

import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import retrofit2.Response

/*
 * The short member names the decompiled loaders (videos and docs) use, each handing over to the
 * library or app member that does the job.
 */

/** Response.isSuccessful */
fun <T> Response<T>.a(): Boolean = isSuccessful

/** Response.body() */
val <T> Response<T>.b: T?
    get() = body()

/** Response.errorBody() */
val <T> Response<T>.c: ResponseBody?
    get() = errorBody()

/** MutableLiveData.setValue: the loaders run on the main dispatcher. */
fun <T> MutableLiveData<T>.j(value: T) {
    this.value = value
}
