package com.app.rendalix.ui.test.fragments

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

/*
 * The short member names the decompiled test screens use, each handing over to the library
 * member that does the job.
 */

/** MutableLiveData.setValue */
fun <T> MutableLiveData<T>.j(value: T) {
    this.value = value
}

/** NavController.popBackStack */
fun NavController.k(): Boolean = popBackStack()
