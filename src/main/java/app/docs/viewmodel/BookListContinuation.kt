/*
 * Loads the study-material list for one docs value by copying its five filters into a query map
 * and sending them with the stored token and user id. The results go to bookListLiveData, or null
 * on any failure.
 */
package app.docs.viewmodel

import com.app.rendalix.ui.docs.models.docsHome.Value

suspend fun getBookList(
    value: Value,
    viewModel: DocsViewModel
) {
    try {
        val map = mutableMapOf<String, Int>()
        map["subject"] = value.subject
        map["board"] = value.board
        map["course"] = value.course
        map["medium"] = value.medium
        map["category"] = value.category
        viewModel.repository.api.getBooksList(
            "Bearer ${viewModel.repository.preference.readString("accessToken", "")}",
            viewModel.repository.preference.readInt("userId", 1),
            map
        ).let {
            // LiveData.setValue needs the main thread, so this must run in a main-dispatcher
            // coroutine.
            viewModel.bookListLiveData.value = it.results
        }
    } catch (e: Exception) {
        viewModel.bookListLiveData.value = null
    }
}

/**
 * The same load under the name the PDF list calls it by.
 */
suspend fun BookListContinuation(value: Value, viewModel: DocsViewModel) = getBookList(value, viewModel)
