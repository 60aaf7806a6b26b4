/*
 * Plain immutable holder for one pack record, where only promo_code may be null.
 */
package com.app.rendalix.ui.batches.models

data class PackResponseItem(
   val id: Int,
   val price: Double,
   val for_class: Int,
   val months: Int,
   val timestamp: String,
   val final_price: Double,
   val promo_code: String?,
   val free_trial_days: Int
)
