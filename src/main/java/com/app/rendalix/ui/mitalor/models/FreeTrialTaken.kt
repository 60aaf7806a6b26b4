/*
 * Wraps a single Boolean, read through getTaken.
 */
package com.app.rendalix.ui.mitalor.models

data class FreeTrialTaken(private val taken:Boolean) { fun getTaken() = taken }
