package com.app.rendalix.ui.dashboard.fragments

import androidx.fragment.app.Fragment
import app.core.main.viewmodels.doubts.DoubtsViewModel
import h.a.a.a.y0.m.o1.c
import org.koin.core.qualifier.Qualifier

// A custom dependency provider for the fragment.
class FragmentDependencyProviderK(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    extra: (() -> Any)?
) : () -> DoubtsViewModel {
    /**
     * The qualifier and extra arguments are never read; c.j0 gets the fragment, the
     * DoubtsViewModel class, parameters and two nulls.
     */
    override operator fun invoke(): app.core.main.viewmodels.doubts.DoubtsViewModel =
        c.j0(fragment, app.core.main.viewmodels.doubts.DoubtsViewModel::class, null, parameters, null)
}
