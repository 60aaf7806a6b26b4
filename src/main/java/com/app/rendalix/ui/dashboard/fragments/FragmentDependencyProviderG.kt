package com.app.rendalix.ui.dashboard.fragments

import androidx.fragment.app.Fragment
import app.rendalix.ui.payment.data.PaymentViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// A custom dependency provider for the fragment.
class FragmentDependencyProviderG(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    extra: (() -> Any)?
) : () -> PaymentViewModel {
    /**
     * The qualifier and extra arguments are never read; getViewModel gets the fragment, the
     * PaymentViewModel class, parameters and two nulls.
     */
    override operator fun invoke(): app.rendalix.ui.payment.data.PaymentViewModel =
        fragment.getViewModel(clazz = app.rendalix.ui.payment.data.PaymentViewModel::class, parameters = parameters as (() -> DefinitionParameters)?)
}
