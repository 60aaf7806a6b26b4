package com.app.rendalix.ui.dashboard.fragments

import androidx.fragment.app.Fragment
import app.dashboard.DashBoardViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// A custom dependency provider for the fragment.
class FragmentDependencyProviderI(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    extra: (() -> Any)?
) : () -> DashBoardViewModel {
    /**
     * Only parameters is forwarded; qualifier and extra are ignored, and getViewModel gets nulls in their
     * place.
     */
    override operator fun invoke(): app.dashboard.DashBoardViewModel =
        fragment.getViewModel(clazz = app.dashboard.DashBoardViewModel::class, parameters = parameters as (() -> DefinitionParameters)?)
}
