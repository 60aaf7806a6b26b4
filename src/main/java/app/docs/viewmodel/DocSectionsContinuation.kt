package app.docs.viewmodel

import timber.log.Timber

suspend fun DocsViewModel.getDocSections() {

        // A non-empty stack means the root sections were already fetched, so this loads them only
        // once.
        if (sectionStack.isNotEmpty())
            return
        try {
            repository.getBooks().let { booksResponse ->
                docSectionsLiveData.value = booksResponse.result
                sectionStack.push(booksResponse.result)
            }
        } catch (e: Exception) {
            // Failures are only logged, and docSectionsLiveData keeps its previous value.
            Timber.e(e.toString())
        }
    }

/**
 * The same load under the name the documents dashboard calls it by.
 */
suspend fun DocSectionsContinuation(viewModel: DocsViewModel) = viewModel.getDocSections()
