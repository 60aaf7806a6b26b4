package app.data.mitalor

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun MitaLorViewModel.getChapters(chapter: Int) = viewModelScope.launch {
    try {
        // Stored userId defaults to 0 and studentClassId to 1 when absent.
        val response = repository.api
                .getChapters("Bearer " + repository.preference
                        .readString("accessToken", ""),
                        repository.preference.readInt("userId", 0),
                        repository.preference.readInt("studentClassId", 1), 1, chapter)
        if (response.isSuccessful) {
            // A null body clears the list to empty.
            chapters.value = response.body()?.result ?: emptyList()
        }
    } catch (e: Exception) {
        // failures leave the chapter list unchanged
    }
}
