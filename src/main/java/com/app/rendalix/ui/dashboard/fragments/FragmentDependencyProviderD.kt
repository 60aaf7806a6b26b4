package com.app.rendalix.ui.dashboard.fragments

import androidx.lifecycle.ViewModelStoreOwner
import app.batches.data.BatchViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// A custom dependency provider that resolves the view model from the given owner.
class FragmentDependencyProviderD(
    private val owner: ViewModelStoreOwner,
    qualifier: Qualifier?,
    parameters: (() -> Any)?
) : () -> BatchViewModel {
    /**
     * The qualifier and parameters arguments are never read; getViewModel receives only the owner, the
     * class and two nulls.
     */
    override operator fun invoke(): app.batches.data.BatchViewModel =
        owner.getViewModel(clazz = app.batches.data.BatchViewModel::class)

}
