/*
 * Defines three attachment choices as enum constants, one being NONE.
 */
package com.app.rendalix.ui.torlador.models

enum class AttachType {
        GALLERY, CAMERA, NONE
    }
