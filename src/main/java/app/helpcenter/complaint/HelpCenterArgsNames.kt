package app.helpcenter.complaint

/** The names the help centre screens use for their navigation arguments. */
typealias ComplaintChatArgs = ComplaintChatFragmentArgs
typealias QueryDetailArgs = QueryDetailFragmentArgs
