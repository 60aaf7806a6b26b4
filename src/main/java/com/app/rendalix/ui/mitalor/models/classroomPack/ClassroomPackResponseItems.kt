/*
 * Holds a classroom pack's price, final price, trial days, duration and untyped promo code.
 */
package com.app.rendalix.ui.mitalor.models.classroomPack

data class ClassroomPackResponseItems(
    val duration: String,
    val final_price: Int,
    val for_class: Int,
    val free_trial_days: Int,
    val id: Int,
    val price: Int,
    val promo_code: Any,
    val timestamp: String
)
