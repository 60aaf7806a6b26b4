/*
 * Wraps a Boolean-returning lambda as the navigate-up listener AppBarConfiguration expects.
 */
package app.main

import androidx.navigation.ui.AppBarConfiguration

class BooleanSupplierAdapter(private val supplier: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = supplier.invoke()
}
