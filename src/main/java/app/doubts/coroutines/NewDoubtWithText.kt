/*
 * Creates a doubt room from text fields only. It publishes Loading, then Success with the created
 * room or Error, on roomResponse. On success it stores the new room id as the running room.
 */
package app.doubts.coroutines

import com.app.rendalix.common.Resource

import okhttp3.RequestBody

/**
 * Submits a new text doubt.
 */
suspend fun DoubtsViewModel.newDoubtWithText(
        subject: RequestBody,
        topic: RequestBody,
        title: RequestBody,
        text: RequestBody,
        type: RequestBody,
        expert: RequestBody
    ) {
        try {
            isDeleting = false

            roomResponse.value = Resource.Loading()
            // Fields go in the order subject, title, topic, text, expert, type, which differs from
            // this function's parameter order.
            val response = repository.api.createRoom(
                "Bearer ${repository.preference.readString("accessToken", "")}",
                repository.preference.readInt("userId", 0),
                subject,
                title,
                topic,
                text,
                expert,
                type
            )

            if (response.isSuccessful) {
                roomResponse.value = Resource.Success(response.body()!!.result)
                preference.writeInt(
                    "doubtRunningRoomId",
                    response.body()!!.result.id
                )
            } else {
                roomResponse.value =
                    Resource.Error("An error occurred. Plz try again.", null)
            }
        } catch (e: Exception) {
            // Any thrown exception, including one from a missing body, ends in the same Error as a
            // failed response.
            roomResponse.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    }
