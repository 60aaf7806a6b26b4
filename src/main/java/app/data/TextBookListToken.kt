/*
 * Keeps List<TextBook> as a runtime type, so Gson can deserialize lists of that type.
 */
package app.data

import com.app.rendalix.ui.dashboard.models.TextBook
import com.google.gson.reflect.TypeToken

class TextBookListToken : TypeToken<List<TextBook>>()
