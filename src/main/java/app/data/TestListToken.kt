/*
 * Keeps List<Test> as a runtime type, so Gson can deserialize JSON arrays of tests.
 */
package app.data

import com.app.rendalix.ui.dashboard.models.test.Test
import com.google.gson.reflect.TypeToken

class TestListToken : TypeToken<List<Test>>()
