package com.app.rendalix.ui.dashboard.fragments

import androidx.fragment.app.Fragment
import app.rendalix.ui.payment.data.PaymentViewModel
import h.a.a.a.y0.m.o1.c
import org.koin.core.qualifier.Qualifier

// A custom dependency provider for the fragment.
class FragmentDependencyProviderG(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    extra: (() -> Any)?
) : () -> PaymentViewModel {
    /**
     * The qualifier and extra arguments are never read; c.j0 gets the fragment, the
     * PaymentViewModel class, parameters and two nulls.
     */
    override operator fun invoke(): app.rendalix.ui.payment.data.PaymentViewModel =
        c.j0(fragment, app.rendalix.ui.payment.data.PaymentViewModel::class, null, parameters, null)
}
