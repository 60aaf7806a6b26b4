/*
 * Reads the test dashboard's arguments from a navigation Bundle: subject is optional, and
 * subjectId is required.
 */
package app.test.ui.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class TestDashboardFragmentArgs(
  val subject: String?,
  val subjectId: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TestDashboardFragmentArgs {
      bundle.classLoader = TestDashboardFragmentArgs::class.java.classLoader
      val __subject : String?
      if (bundle.containsKey("subject")) {
        // An absent key and a key stored with a null value both give a null subject.
        __subject = bundle.getString("subject")
      } else {
        __subject = null
      }
      val __subjectId : Int
      // subjectId has no default, so a Bundle without it fails here instead of yielding 0.
      if (bundle.containsKey("subjectId")) {
        __subjectId = bundle.getInt("subjectId")
      } else {
        throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
      }
      return TestDashboardFragmentArgs(__subject, __subjectId)
    }
  }
}
