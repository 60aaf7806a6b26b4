package com.app.rendalix.ui.dashboard.fragments

import androidx.lifecycle.ViewModelStoreOwner
import app.batches.data.BatchViewModel
import h.a.a.a.y0.m.o1.c
import org.koin.core.qualifier.Qualifier

// A custom dependency provider that resolves the view model from the given owner.
class FragmentDependencyProviderD(
    private val owner: ViewModelStoreOwner,
    qualifier: Qualifier?,
    parameters: (() -> Any)?
) : () -> BatchViewModel {
    /**
     * The qualifier and parameters arguments are never read; c.k0 receives only the owner, the
     * class and two nulls.
     */
    override operator fun invoke(): app.batches.data.BatchViewModel =
        c.k0(owner, app.batches.data.BatchViewModel::class, null, null)

}
