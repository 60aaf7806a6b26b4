/*
 * Loads the chapters for the stored user and class into chapters, which holds a plain list rather
 * than a Resource.
 */
package app.data.mitalor

fun MitaLorViewModel.getChapters(chapter: Int) = viewModel.job {
    try {
        val response = repository.mitaLorApi
                .getChapters("Bearer " + repository.preferenceManager
                        .getString("accessToken", ""),
                        repository.preferenceManager.getInt("userId", 0),
                        repository.preferenceManager.getInt("studentClassId", 1), 1, chapter)
        if (response.isSuccessful) {
            // A missing body yields an empty list; non-success responses and exceptions leave
            // chapters untouched.
            chapters.value = response.body()?.result ?: emptyList()
        }
    } catch (e: Exception) {
        // failures leave the chapter list unchanged
    }
}
