/*
 * Five named banner kinds; the constants carry no fields or behavior.
 */
package com.app.rendalix.ui.dashboard.models

enum class BannerType1 {
    LIVE_CLASS,
    DOUBTS,
    FREE_CREDITS,
    REDEEM_CREDITS,
    TEST
}
