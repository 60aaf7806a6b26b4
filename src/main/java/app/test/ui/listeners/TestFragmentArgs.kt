/*
 * Reads the testId argument from a navigation Bundle, using 0 when the key is absent, the same as
 * the constructor default.
 */
package app.test.ui.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class TestFragmentArgs(
  val testId: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TestFragmentArgs {
      bundle.classLoader = TestFragmentArgs::class.java.classLoader
      val __testId : Int
      if (bundle.containsKey("testId")) {
        __testId = bundle.getInt("testId")
      } else {
        __testId = 0
      }
      return TestFragmentArgs(__testId)
    }
  }
}
