/*
 * Publishes the earn-credit data from remoteConfigDao as Success; any exception goes up to the
 * caller.
 */
package app.rendalix.ui.payment.data

import com.app.rendalix.common.Resource

suspend fun PaymentViewModel.loadEarnCredits() {
    val res = repository.remoteConfigDao.getEarnCredits()
    earnCredits.value = Resource.Success(res)
}
