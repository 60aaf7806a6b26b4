/*
 * Navigation argument holder for the splash screen, carrying an optional refCode rebuilt from a
 * Bundle.
 */
package app.ui.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class SplashFragmentArgs(
    val refCode: String? = null
) : NavArgs {
  companion object {
    @Suppress("CanBeVal", "LocalVariableName")
    @JvmStatic
    fun fromBundle(bundle: Bundle): SplashFragmentArgs {
      // The class loader is set before reading so the bundle unparcels with this app's classes.
      // refCode stays null when the key is absent.
      bundle.classLoader = SplashFragmentArgs::class.java.classLoader
      var __refCode : String? = null
      if (bundle.containsKey("refCode")) {
        __refCode = bundle.getString("refCode")
      }
      return SplashFragmentArgs(__refCode)
    }
  }
}
