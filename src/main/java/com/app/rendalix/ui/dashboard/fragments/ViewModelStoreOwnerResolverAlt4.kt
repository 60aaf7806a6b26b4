package com.app.rendalix.ui.dashboard.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

// A helper that returns the owning activity as the ViewModelStoreOwner.
class ViewModelStoreOwnerResolverAlt4(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    /**
     * The cast throws when fragment.p0() returns null or a non-ViewModelStoreOwner.
     */
    override operator fun invoke(): ViewModelStoreOwner = fragment.p0() as ViewModelStoreOwner
}
