/*
 * Declares the Retrofit endpoints for a classroom: uploading files, submitting and commenting on
 * assignments, and reading resources, assignments and chat messages. Every call is a suspend
 * function that takes the raw Authorization header value, so callers build the Bearer prefix
 * themselves. Each returns the Retrofit Response, so callers check isSuccessful and then read body
 * or errorBody. In the assignment flow, uploadFiles comes first and its returned file URLs are
 * then passed to submitAssignment.
 */
package app.classroom

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Query

import retrofit2.Response

import com.app.rendalix.ui.classroom.models.ClassRoomResponse
import com.app.rendalix.ui.classroom.models.assignment.AssignmentResponseItems
import com.app.rendalix.ui.classroom.models.assignment.details.AssignmentDetailResponse
import com.app.rendalix.ui.classroom.models.assignment.details.comments.AssignmentCommentBody
import com.app.rendalix.ui.classroom.models.assignment.submit.SubmitResponse
import com.app.rendalix.ui.classroom.models.assignment.uploads.MultipleImageUploadResponse
import com.app.rendalix.ui.classroom.models.liveChat.LiveChatResponseItem
import com.app.rendalix.ui.classroom.models.liveChat.SendMessageBody
import com.app.rendalix.ui.classroom.models.resources.ResourcesResponseItems

import com.google.gson.JsonObject

import okhttp3.MultipartBody

interface ClassroomApi {

    /**
     * Multipart upload: each MultipartBody.Part carries its own headers and content, and the type
     * string is sent as one more form part named type.
     */
    @Multipart
    @POST("/v2/classroom/files-upload/")
    suspend fun uploadFiles(
        @Header("Authorization") token: String,
        @Part multipartBody: List<MultipartBody.Part>,
        @Part("type") type: String
    ): Response<MultipleImageUploadResponse>

    /**
     * The submission body is a free-form JSON object whose fields the caller fills in.
     */
    @POST("/v2/classroom/classwork/assignment_submission/")
    suspend fun submitAssignment(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Body body: JsonObject
    ): Response<SubmitResponse>

    @GET("/v2/classroom/classwork/assignment_details_student/")
    suspend fun getAssignmentDetails(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("assignmentId") assignmentId: Int
    ): Response<AssignmentDetailResponse>


    /**
     * Response<Any> leaves the reply body unmapped to any specific type, so callers only check for
     * success.
     */
    @POST("/v2/classroom/classwork/assignment_comment/")
    suspend fun postComment(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Body body: AssignmentCommentBody
    ): Response<Any>

    @GET("v2/classroom/resource/get_resource/")
    suspend fun getResources(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("classroomId") classRoomId: Int
    ): Response<ClassRoomResponse<ResourcesResponseItems>>

    /**
     * Unlike the other queries, userId is a String here, so callers convert the stored integer id.
     */
    @GET("/v2/classroom/classwork/assignment/")
    suspend fun getAssignments(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Query("classroomId") classRoomId: Int
    ): Response<ClassRoomResponse<AssignmentResponseItems>>

    @GET("/v2/classroom/classroom-chat/get_message/")
    suspend fun getLiveChats(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("classroomId") classRoomId: Int
    ): Response<ClassRoomResponse<LiveChatResponseItem>>

    /**
     * Takes the classroom id as a query parameter in addition to the message body.
     */
    @POST("/v2/classroom/classroom-chat/create_message/")
    suspend fun createMessage(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("classroomId") classRoomId: Int,
        @Body body: SendMessageBody,
    ): Response<Any>

}
