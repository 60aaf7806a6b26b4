/*
 * Fetches FreeTrialTaken and stores its getTaken() value in loggedInFlag; once the flag holds a
 * value, later calls return early.
 */
package app.ui.main

import com.app.rendalix.ui.mitalor.models.FreeTrialTaken

suspend fun getFreeTrialTakenJob(viewModel: MainViewModel) {
    try {
        if (viewModel.loggedInFlag.value != null) {
            return
        }

        val repository = viewModel.repository
        val response = repository.api.getFreeTrialTaken(
            token = "Bearer ${repository.preference.readString("accessToken", "")}",
            userId = "${repository.preference.readInt("userId", 0)}"
        )

        if (response.isSuccessful) {
            // A null body or a result of another type throws here; the exception is swallowed,
            // which leaves the flag unset.
            val responseBody = response.body()!!
            viewModel.loggedInFlag.postValue((responseBody.result as FreeTrialTaken).getTaken())
        }
    } catch (e: Exception) {}
}
