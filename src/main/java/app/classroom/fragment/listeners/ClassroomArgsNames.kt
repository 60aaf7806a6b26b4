package app.classroom.fragment.listeners

/** The names the classroom screens use for their navigation arguments. */
typealias ClassroomHomeArgs = ClassroomHomeFragmentArgs
typealias AssignmentDetailArgs = AssignmentDetailFragmentArgs
typealias UploadConfirmationArgs = UploadConfirmationFragmentArgs
