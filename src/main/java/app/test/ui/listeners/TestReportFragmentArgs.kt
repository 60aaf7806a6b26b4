/*
 * Reads the resultId argument from a navigation Bundle, falling back to 0 when the key is absent,
 * which matches the constructor default.
 */
package app.test.ui.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class TestReportFragmentArgs(
  val resultId: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TestReportFragmentArgs {
      bundle.classLoader = TestReportFragmentArgs::class.java.classLoader
      val __resultId : Int
      if (bundle.containsKey("resultId")) {
        __resultId = bundle.getInt("resultId")
      } else {
        __resultId = 0
      }
      return TestReportFragmentArgs(__resultId)
    }
  }
}
