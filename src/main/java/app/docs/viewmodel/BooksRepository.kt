/*
 * Wraps the book-tree call and fills its token, user id, course and board from stored preferences.
 * A missing string falls back to empty, and a missing user id falls back to 1.
 */
package app.docs.viewmodel

import app.data.Preferences
import com.app.rendalix.ui.docs.models.docsHome.BooksListResponse

class BooksRepository constructor(
    val api: ApiService,
    val preference: Preferences
) {

    suspend fun getBooks(): BooksListResponse {
        return api.getBookTree(
            "Bearer ${preference.readString("accessToken", "")}",
            preference.readInt("userId", 1),
            preference.readString("studentClass", ""),
            preference.readString("studentBoard", ""),
        )
    }

}
