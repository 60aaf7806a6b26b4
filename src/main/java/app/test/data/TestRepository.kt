/*
 * Holds the API and preferences used by the test screens, and wraps the two calls that only need
 * the stored token and user id added.
 */
package app.test.data

import app.data.Preferences

class TestRepository(val api: TestApi, val preference: Preferences) {

    suspend fun getTestResult(resultId: Int) = api.getTestResult(
        resultId,
        "Bearer ${preference.readString("accessToken", "")}",
        preference.readInt("userId", 0)
    )

    suspend fun reportQuestion(body: HashMap<String, Any>) = api.reportQuestion(
        "Bearer ${preference.readString("accessToken", "")}",
        preference.readInt("userId", 0),
        body
    )

}
