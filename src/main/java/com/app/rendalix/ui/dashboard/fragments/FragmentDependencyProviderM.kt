package com.app.rendalix.ui.dashboard.fragments

import androidx.fragment.app.Fragment
import app.ui.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// A custom dependency provider for the fragment.
class FragmentDependencyProviderM(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    extra: (() -> Any)?
) : () -> MainViewModel {
    /**
     * The qualifier and extra arguments are never read; getViewModel receives fragment, class, parameters
     * and two nulls.
     */
    override operator fun invoke(): app.ui.main.MainViewModel =
        fragment.getViewModel(clazz = app.ui.main.MainViewModel::class, parameters = parameters as (() -> DefinitionParameters)?)
}
