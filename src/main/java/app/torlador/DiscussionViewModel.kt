/*
 * A view model for a discussion thread that loads posts, answers and replies, and sends deletes,
 * reports, votes and new replies through repository.api. Each action runs as a coroutine in
 * viewModelScope and first checks Utils.isNetworkAvailable. Each API call shown here passes
 * repository.bearerToken and repository.userId. Results go out through the MutableLiveData fields,
 * with Resource marking the loading, success and error states, while postError shows short Toast
 * messages. Some actions are handed to helper classes built with this view model, and getFeedCard
 * in another file fills feedCard.
 */
package app.torlador

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Utils
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.torlador.models.AttachType
import com.app.rendalix.ui.torlador.models.answer.Answer
import com.app.rendalix.ui.torlador.models.post.Post
import com.app.rendalix.ui.torlador.models.reply.Reply
import com.app.rendalix.ui.remoteConfig.models.cards.CardResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Forwards getReplies on a DiscussionApi to getAnswerReplies with the same arguments.
 */
private suspend fun DiscussionApi.getReplies(answerId: Int, token: String, userId: String) =
    getAnswerReplies(answerId, token, userId)

class DiscussionViewModel(
    val repository: DiscussionDependencies,
    val context: Context
) : ViewModel() {

    val post = MutableLiveData<Resource<Post>>()
    val answer = MutableLiveData<Resource<Answer>>()
    val replies = MutableLiveData<Resource<List<Reply>>>()
    val commentResult = MutableLiveData<Resource<String>>()
    val messageResult = MutableLiveData<Resource<String>>()
    val postDeleted = MutableLiveData<Boolean>()
    val answerDeleted = MutableLiveData<Boolean>()
    val reported = MutableLiveData<Boolean>()
    // Unlike the other fields, which stay unset until a call posts to them, attachType starts at
    // AttachType.NONE.
    val attachType: MutableLiveData<AttachType> = MutableLiveData(AttachType.NONE)
    val feedCard: MutableLiveData<List<CardResponse>?> = MutableLiveData()

    // A successful response sets answerDeleted to true, a failed response shows a Toast instead,
    // and a thrown exception sets it to false. With no network, nothing is posted.
    fun deleteAnswer(answerId: Int) = viewModelScope.launch {
        try {
            if (Utils.isNetworkAvailable(context)) {
                val response = repository.api.deleteAnswer(
                    answerId = answerId,
                    token = repository.bearerToken,
                    userId = repository.userId
                )
                Log.d("MyActivity", "deleteAnswer: ${response.body()}")
                if (response.isSuccessful) {
                    answerDeleted.value = true
                } else {
                    postError("An error occurred")
                }
            }
        } catch (t: Exception) {
            answerDeleted.value = false
        }
    }

    // postDeleted is only ever set to true; a failed response or an exception leaves it as it was.
    fun deletePost(postId: Int) = viewModelScope.launch {
        try {
            if (Utils.isNetworkAvailable(context)) {
                val response = repository.api.deletePost(
                    postId = postId,
                    token = repository.bearerToken,
                    userId = repository.userId
                )
                if (response.isSuccessful) {
                    postDeleted.value = true
                }
            }
        } catch (t: Exception) {
        }
    }


    fun getReplies(
        parentId: Int
    ) = viewModelScope.launch {
        try {
            // Loading is posted before the network check, so observers see it even when no request
            // follows.
            replies.value = Resource.Loading()
            if (Utils.isNetworkAvailable(context)) {
                val response = repository.api.getReplies(
                    parentId,
                    repository.bearerToken,
                    userId = repository.userId
                )
                if (response.isSuccessful) {
                    // The !! throws if the body, result or reply is null, and the catch below
                    // turns that into the generic Error.
                    replies.value = Resource.Success(response.body()?.result?.reply!!)
                } else {
                    // Uses the comments field of the parsed error body, and falls back to the
                    // fixed text when there is no error body or comments is null.
                    val message = response.errorBody()?.let { Utils.parseError(it) }?.comments
                        ?: "An error occurred. Plz try again."
                    replies.value = Resource.Error(message, null)
                }
            }
        } catch (t: Exception) {
            replies.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    }


    // On success, the server's comments text is shown as a Toast through postError. The map is
    // sent unchanged.
    fun reportAnswer(reportInfo: HashMap<String, Any>) = viewModelScope.launch {
        try {
            if (Utils.isNetworkAvailable(context)) {
                val response =
                    repository.api.reportAnswer(
                        repository.bearerToken,
                        userId = repository.userId,
                        reportInfo
                    )
                if (response.isSuccessful) {
                    postError(response.body()?.comments!!)
                }
            }
        } catch (t: Exception) {
        }
    }


    // Works like reportAnswer, but sends the report to the post endpoint.
    fun reportPost(reportInfo: HashMap<String, Any>) = viewModelScope.launch {
        try {
            if (Utils.isNetworkAvailable(context)) {
                val response =
                    repository.api.reportPost(
                        repository.bearerToken,
                        userId = repository.userId,
                        reportInfo
                    )
                if (response.isSuccessful) {
                    postError(response.body()?.comments!!)
                }
            }
        } catch (t: Exception) {
        }
    }


    // The vote response is not read, so no LiveData changes and the caller gets no result.
    fun upVoteAnswer(answerId: Int) = viewModelScope.launch {
        try {
            if (Utils.isNetworkAvailable(context)) {
                repository.api.upvoteAnswer(
                    answerId, repository.bearerToken, userId = repository.userId
                )
            }
        } catch (t: Exception) {
        }
    }

    fun upvotePost(postId: Int) = viewModelScope.launch {
        try {
            if (Utils.isNetworkAvailable(context)) {
                repository.api.upvotePost(
                    postId, repository.bearerToken, userId = repository.userId
                )
            }
        } catch (t: Exception) {
        }
    }

    // These are aliases that return the same objects as messageResult and commentResult.
    val result get() = messageResult
    val publishedPostId get() = commentResult

    fun fetchFeedCard() = getFeedCard()

    fun upvoteAnswer(answerId: Int) = upVoteAnswer(answerId)

    // Each value is cast to Any, so a null value throws on the caller's thread before any
    // coroutine starts.
    fun reportAnswer(reportInfo: MutableMap<String, Any?>): Job = reportAnswer(HashMap<String, Any>(reportInfo.mapValues { it.value as Any }))

    fun reportPost(reportInfo: MutableMap<String, Any?>): Job = reportPost(HashMap<String, Any>(reportInfo.mapValues { it.value as Any }))

    // The helper gets this view model and the id, and it runs inside viewModelScope, so it is
    // cancelled when the view model is cleared.
    fun getSpecificPost(postId: String) = viewModelScope.launch {
        GetSpecificPostCoroutine(this@DiscussionViewModel, postId)()
    }

    fun getSingleAnswer(answerId: String) = viewModelScope.launch {
        GetSpecificAnswerCoroutine(this@DiscussionViewModel, answerId)()
    }

    fun markBestAnswer(answerId: Int) = viewModelScope.launch {
        MarkBestAnswerCoroutine(this@DiscussionViewModel, answerId)()
    }

    // The replies are read again once the new one is sent, so that it shows.
    fun newMap(fields: HashMap<String, Any>) = viewModelScope.launch {
        // The "parent" entry must be an Int. A missing key or another type makes the cast throw
        // inside this coroutine. getReplies then launches its own coroutine.
        NewReplyContinuation(this@DiscussionViewModel, fields).run()
        getReplies(fields["parent"] as Int)
    }

    // Shows the message on the main thread
    suspend fun postError(message: String) {
        // Callers may be on any dispatcher, and Toast needs the main looper, so the code switches
        // there first.
        withContext(Dispatchers.Main) {
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
