package com.app.rendalix.ui.dashboard.fragments

import androidx.fragment.app.Fragment
import app.dashboard.DashBoardViewModel
import h.a.a.a.y0.m.o1.c
import org.koin.core.qualifier.Qualifier

// A custom dependency provider for the fragment.
class FragmentDependencyProviderI(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    extra: (() -> Any)?
) : () -> DashBoardViewModel {
    /**
     * Only parameters is forwarded; qualifier and extra are ignored, and c.j0 gets nulls in their
     * place.
     */
    override operator fun invoke(): app.dashboard.DashBoardViewModel =
        c.j0(fragment, app.dashboard.DashBoardViewModel::class, null, parameters, null)
}
