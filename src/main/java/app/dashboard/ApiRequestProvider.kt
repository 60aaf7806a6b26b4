/*
 * Builds a fresh NotificationPagingSource on each invoke, reading the stored access token and user
 * id from preferences at that moment.
 */
package app.dashboard

import app.dashboard.notifications.paging.NotificationPagingSource

class ApiRequestProvider(private val repository: DashBoardRepository) : (() -> NotificationPagingSource) {

    override fun invoke() = NotificationPagingSource(
        dashboardApi = repository.api,
        token = "Bearer ${repository.preference.getString("accessToken", "")}",
        userId = repository.preference.getInt("userId", 0).toString(),
    )
}
