package com.app.rendalix.ui.dashboard.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

// A helper class that finds the arguments of the fragment.
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException at once when the fragment was created without an arguments
     * bundle.
     */
    override operator fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment ${fragment.toString()} has null arguments")
}
