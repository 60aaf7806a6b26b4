/*
 * Holds the query detail screen's one navigation argument, qId, and reads it from a Bundle.
 */
package app.helpcenter.complaint

import android.os.Bundle
import androidx.navigation.NavArgs

data class QueryDetailFragmentArgs(
    val qId: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QueryDetailFragmentArgs {
            bundle.classLoader = QueryDetailFragmentArgs::class.java.classLoader
            val __qId : Int
            // An absent qId key gives 0, the same as the constructor default.
            if (bundle.containsKey("qId")) {
                __qId = bundle.getInt("qId")
            } else {
                __qId = 0
            }
            return QueryDetailFragmentArgs(__qId)
        }
    }
}
