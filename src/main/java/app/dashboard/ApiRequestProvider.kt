package app.dashboard

import app.dashboard.notifications.paging.NotificationPagingSource

class ApiRequestProvider(private val repository: DashBoardRepository) : (() -> NotificationPagingSource) {

    /**
     * Reads the token and user id on every call, so each new paging source gets current values.
     */
    override fun invoke() = NotificationPagingSource(
        dashboardApi = repository.api,
        token = "Bearer ${repository.preference.readString("accessToken", "")}",
        userId = repository.preference.readInt("userId", 0).toString(),
    )
}
