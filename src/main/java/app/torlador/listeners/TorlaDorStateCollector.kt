/*
 * Submits the fragment's stored paging data to its adapter, bound to the view lifecycle;
 * pagingData must already be set.
 */
package app.torlador.listeners

import com.app.rendalix.ui.torlador.fragments.TorlaDorFragment

class TorlaDorStateCollector(private val fragment: TorlaDorFragment) {

    suspend fun collect() {
        fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, fragment.pagingData!!)
    }
}
