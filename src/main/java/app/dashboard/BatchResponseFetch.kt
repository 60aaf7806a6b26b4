/*
 * Posts the repository's stored batch response to batchSectionsData, always wrapped as Success.
 */
package app.dashboard

import com.app.rendalix.common.Resource

suspend fun batchResponseFetch(dashBoardViewModel: DashBoardViewModel) {
	dashBoardViewModel.batchSectionsData.postValue(
		Resource.Success(
			dashBoardViewModel.repository.remoteConfigDao.getBatchResponse()
		)
	)
}
