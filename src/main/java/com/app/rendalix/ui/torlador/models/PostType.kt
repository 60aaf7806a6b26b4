/*
 * Defines four post kinds as enum constants, with no extra behavior.
 */
package com.app.rendalix.ui.torlador.models

enum class PostType {
        POST, OFFICIAL_POST, VIDEO_POST, PROMO_BANNER
    }
