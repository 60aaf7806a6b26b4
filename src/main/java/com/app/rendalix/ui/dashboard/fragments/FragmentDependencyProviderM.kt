package com.app.rendalix.ui.dashboard.fragments

import androidx.fragment.app.Fragment
import app.ui.main.MainViewModel
import h.a.a.a.y0.m.o1.c
import org.koin.core.qualifier.Qualifier

// A custom dependency provider for the fragment.
class FragmentDependencyProviderM(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    extra: (() -> Any)?
) : () -> MainViewModel {
    /**
     * The qualifier and extra arguments are never read; c.j0 receives fragment, class, parameters
     * and two nulls.
     */
    override operator fun invoke(): app.ui.main.MainViewModel =
        c.j0(fragment, app.ui.main.MainViewModel::class, null, parameters, null)
}
