package com.app.rendalix.ui.classroom.models.assignment.details

import com.google.gson.annotations.SerializedName

/**
 * The student's submission (classwork) and the teacher's comments on it.
 */
data class AssignmentDetailItems(
    @SerializedName("classwork")
    val classwork: List<Classwork>,
    @SerializedName("classworkComments")
    val classworkComments: List<ClassworkComment>?
)
