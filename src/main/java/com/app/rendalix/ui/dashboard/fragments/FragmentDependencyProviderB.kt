package com.app.rendalix.ui.dashboard.fragments

import androidx.fragment.app.Fragment
import app.data.mitalor.MitaLorViewModel
import h.a.a.a.y0.m.o1.c
import org.koin.core.qualifier.Qualifier

// A custom dependency provider for the fragment.
class FragmentDependencyProviderB(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    extra: (() -> Any)?
) : () -> MitaLorViewModel {
    /**
     * The qualifier and extra arguments are never read; c.j0 gets the fragment, the class,
     * parameters and two nulls.
     */
    override operator fun invoke(): app.data.mitalor.MitaLorViewModel =
        c.j0(fragment, app.data.mitalor.MitaLorViewModel::class, null, parameters, null)
}
