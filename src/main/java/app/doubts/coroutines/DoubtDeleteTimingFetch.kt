package app.doubts.coroutines

import com.app.rendalix.common.Resource

/**
 * Fetches the doubt dialog timing and publishes it.
 */
suspend fun DoubtsViewModel.fetchDoubtDeleteTiming() {
        // No Loading state is published first, and exceptions from the remote config call reach
        // the caller.
        dialogTimeResponse.value = Resource.Success(
            repository.remoteConfigDao.getDoubtDialogTiming()
        )
    }
