/*
 * Builds a fresh TestChapterPagingSource each time it is invoked, reading the access token, user
 * id and class id from the repository's preferences at that moment, so every refresh picks up
 * current values.
 */
package app.test.data

import app.test.paging.TestChapterPagingSource

class ActiveTestFactory(private val repository: TestRepository, private val subjectId: Int) : Function0<TestChapterPagingSource>{
    override fun invoke() : TestChapterPagingSource{
        return TestChapterPagingSource(
            repository.api, "Bearer " + repository.preference.readString(
                "accessToken",
                ""
            ), repository.preference.readInt("userId", 0),
            repository.preference.readInt("studentClassId", 0),
            1,
            subjectId,
            1
        )
    }
}
