/*
 * Loads the solution types for the saved class into solutionsLiveData, not chaptersLiveData, so
 * the chapter loads' state is left alone. It follows the same Loading, then Success or Error,
 * order.
 */
package app.docs.viewmodel

import app.common.Utils
import com.app.rendalix.common.Resource

suspend fun DocsViewModel.getSolutionTypes() {
    try {
        solutionsLiveData.value = Resource.Loading()

        val classId = repository.preference.getString("studentClass", "")
        val response = repository.api.getSolutions(classId)

        if (response.isSuccessful) {
            val result = response.body()!!.result

            solutionsLiveData.value = Resource.Success(result.data)
        } else {
            val errorResponse = response.errorBody()?.let { Utils.parseError(it) }
            val errorMessage =
                errorResponse?.comments ?: "An error occurred. Plz try again."
            solutionsLiveData.value = Resource.Error(errorMessage, null)
        }
    } catch (e: Exception) {
        // A failed request, a parse failure or a null body at the !! above all end here with the
        // fixed message.
        solutionsLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
