package com.app.rendalix.ui.dashboard.fragments

import androidx.fragment.app.Fragment
import app.data.mitalor.MitaLorViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// A custom dependency provider for the fragment.
class FragmentDependencyProviderB(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    extra: (() -> Any)?
) : () -> MitaLorViewModel {
    /**
     * The qualifier and extra arguments are never read; getViewModel gets the fragment, the class,
     * parameters and two nulls.
     */
    override operator fun invoke(): app.data.mitalor.MitaLorViewModel =
        fragment.getViewModel(clazz = app.data.mitalor.MitaLorViewModel::class, parameters = parameters as (() -> DefinitionParameters)?)
}
