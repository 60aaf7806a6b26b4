/*
 * Rebuilds the chapter-list screen's navigation arguments from a Bundle through the companion's
 * fromBundle. The keys type and id must be present. The keys subId, subject and medium fall back
 * to 0, null and "English" when absent. The values are then passed to the constructor in
 * declaration order.
 */
package app.docs.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class DocChapterListFragmentArgs(
    val type: String,
    val id: String?,
    val subId: Int = 0,
    val subject: String? = null,
    val medium: String = "English"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocChapterListFragmentArgs {
            bundle.setClassLoader(DocChapterListFragmentArgs::class.java.classLoader)
            // Required argument check for `type`
            require(bundle.containsKey("type")) { "Required argument \"type\" is missing and does not have an android:defaultValue" }
            // A missing type key fails the require above, and a type key holding null fails here,
            // so both cases end in IllegalArgumentException.
            val type = bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")

            // Required argument check for `id`
            require(bundle.containsKey("id")) { "Required argument \"id\" is missing and does not have an android:defaultValue" }
            // The id key must exist, but unlike type its value may be null.
            val id = bundle.getString("id")

            // Optional arguments with default values or nullable check
            val subId = if (bundle.containsKey("subId")) bundle.getInt("subId") else 0
            val subject = if (bundle.containsKey("subject")) bundle.getString("subject") else null
            val medium = if (bundle.containsKey("medium")) {
                // Only an absent medium key yields "English"; a key that is present with a null
                // value throws instead.
                bundle.getString("medium") ?: throw IllegalArgumentException("Argument \"medium\" is marked as non-null but was passed a null value.")
            } else {
                "English"
            }

            return DocChapterListFragmentArgs(type, id, subId, subject, medium)
        }
    }
}
