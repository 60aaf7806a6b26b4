/*
 * Supplies a new ActiveTestPagingSource for one chapter on each invocation, with credentials and
 * class id read from preferences at call time; TestViewModel hands it to a Pager as its source
 * factory.
 */
package app.test.data

import app.test.paging.ActiveTestPagingSource

class ChapterTestFactory(private val repository: TestRepository, private val chapter: String) : Function0<ActiveTestPagingSource>{
    override fun invoke() : ActiveTestPagingSource{
        return ActiveTestPagingSource(
            repository.api, "Bearer " + repository.preference.readString(
                "accessToken",
                ""
            ), repository.preference.readInt("userId", 0), chapter,
            repository.preference.readInt("studentClassId", 0),
            1,
            1
        )
    }
}
