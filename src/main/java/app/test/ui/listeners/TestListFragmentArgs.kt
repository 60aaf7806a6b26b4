/*
 * Reads the optional chapterId and chapterName arguments from a navigation Bundle; each key is
 * checked on its own, so either may be null while the other is set.
 */
package app.test.ui.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class TestListFragmentArgs(
  val chapterId: String? = null,
  val chapterName: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TestListFragmentArgs {
      bundle.classLoader = TestListFragmentArgs::class.java.classLoader
      val __chapterId : String?
      if (bundle.containsKey("chapterId")) {
        __chapterId = bundle.getString("chapterId")
      } else {
        __chapterId = null
      }
      val __chapterName : String?
      if (bundle.containsKey("chapterName")) {
        __chapterName = bundle.getString("chapterName")
      } else {
        __chapterName = null
      }
      // Absent keys and keys stored with a null value both produce null fields.
      return TestListFragmentArgs(__chapterId, __chapterName)
    }
  }
}
