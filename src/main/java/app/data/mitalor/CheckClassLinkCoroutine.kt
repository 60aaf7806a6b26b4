/*
 * Fetches the class link at most once per view model. classLinkRequested is set after the first
 * successful response, even one without a link, so later calls return immediately without a
 * request.
 */
package app.data.mitalor

import com.app.rendalix.common.Resource
import com.app.rendalix.ui.mitalor.models.link

suspend fun MitaLorViewModel.checkClassLinkCoroutine() {
    if (classLinkRequested) return
    try {
        val response = repository.getSessionLink()

        if (response.isSuccessful) {
            classLinkRequested = true
            response.body()!!.result.link?.let {
                classLink.value =
                    Resource.Success(it)
            }
        }

    } catch (e: Exception) {

    }
}
