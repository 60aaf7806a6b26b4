package com.app.rendalix.ui.dashboard.fragments

import androidx.fragment.app.Fragment
import app.doubts.coroutines.DoubtsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// A custom dependency provider for the fragment.
class FragmentDependencyProviderK(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    extra: (() -> Any)?
) : () -> DoubtsViewModel {
    /**
     * The qualifier and extra arguments are never read; getViewModel gets the fragment, the
     * DoubtsViewModel class, parameters and two nulls.
     */
    override operator fun invoke(): DoubtsViewModel =
        fragment.getViewModel(clazz = DoubtsViewModel::class, parameters = parameters as (() -> DefinitionParameters)?)
}
