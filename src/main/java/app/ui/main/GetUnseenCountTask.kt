/*
 * Reads the unseen notification count from the repository and posts it to unseenNotificationCount;
 * a failed response posts 0, while an exception posts nothing and leaves the last value in place.
 */
package app.ui.main

class GetUnseenCountTask(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        try {
            val response = viewModel.repository.getNotificationsCount()
            if (response.isSuccessful())
                viewModel.unseenNotificationCount.postValue(response.body()!!.result.unseenCount)
            else
                viewModel.unseenNotificationCount.postValue(0)
        } catch (ignored: Exception) {
        }
    }
}
