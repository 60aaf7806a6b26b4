/*
 * Loads the class pack list for the stored student class and publishes Loading, then either
 * Success with the whole list or an Error, to classPacks.
 */
package app.rendalix.ui.payment.data

import com.app.rendalix.common.Resource

suspend fun getClassPackStore(viewModel: PaymentViewModel) {
    try {
        viewModel.classPacks.value = Resource.Loading()
        val response = viewModel.repository.fetchClassPacksForStudentClass()
        if (response.isSuccessful()) {
            // A null body or null result skips the early return and reaches the generic error
            // below.
            response.body()?.result?.let {
                viewModel.classPacks.value =
                    Resource.Success(it)
                return
            }
        }
        viewModel.classPacks.value = Resource.Error(
            "An error occurred. Plz try again.",
            null
        )
    } catch (e: Exception) {
        viewModel.classPacks.value = Resource.Error(
            "An error occurred. Plz try again.",
            null
        )
    }
}
