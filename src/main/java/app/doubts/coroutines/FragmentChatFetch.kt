package app.doubts.coroutines

import com.app.rendalix.common.Resource

/**
 * Fetches the doubt fragment chat data and publishes it.
 */
suspend fun DoubtsViewModel.fetchFragmentChat() {
        // Publishes Success directly, with no Loading state; any exception reaches the caller.
        chatResponse.value = Resource.Success(
            repository.remoteConfigDao.getFragmentChatData()
        )
    }
