/*
 * Reads the optional test argument of the instructions dialog from a navigation Bundle, giving
 * null when it is absent.
 */
package app.test.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.rendalix.ui.test.models.TestDetail
import java.io.Serializable

data class InstructionsDialogArgs(
  val test: TestDetail? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstructionsDialogArgs {
      // Set before reading so that a parcelled TestDetail can be unmarshalled with this app's
      // classes.
      bundle.classLoader = InstructionsDialogArgs::class.java.classLoader
      val __test : TestDetail?
      if (bundle.containsKey("test")) {
        // Checked by reflection at read time: if TestDetail were neither Parcelable nor
        // Serializable, a present key throws, while an absent key still yields null.
        if (Parcelable::class.java.isAssignableFrom(TestDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(TestDetail::class.java)) {
          __test = bundle.get("test") as TestDetail?
        } else {
          throw UnsupportedOperationException(TestDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __test = null
      }
      return InstructionsDialogArgs(__test)
    }
  }
}
