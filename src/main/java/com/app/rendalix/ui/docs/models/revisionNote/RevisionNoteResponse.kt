/*
 * Holds the chapter list for one class and, unlike the NCERT responses, carries no medium fields.
 */
package com.app.rendalix.ui.docs.models.revisionNote

import com.app.rendalix.ui.docs.models.Chapter

data class RevisionNoteResponse(
    val `class`: String,
    val classId: Int,
    val data: List<Chapter>
)
