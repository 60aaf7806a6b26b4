package com.app.rendalix.ui.dashboard.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

// A helper that returns the owning activity as the ViewModelStoreOwner.
class ViewModelStoreOwnerResolverAlt1(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    /**
     * The cast throws if fragment.activity gives null or something other than a ViewModelStoreOwner.
     */
    override operator fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
