package com.app.rendalix.ui.dashboard.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

// A helper that returns the owning activity as the ViewModelStoreOwner.
class ViewModelStoreOwnerResolverAlt2(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    /**
     * The cast throws when fragment.activity is null or a non-ViewModelStoreOwner.
     */
    override operator fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
