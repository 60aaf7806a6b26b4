package app.classroom.fragment.listeners

import androidx.fragment.app.Fragment
import app.ui.binding.FragmentClassroomLivechatBinding

/**
 * Lets Kotlin callers name the fragment argument of the send listener (the Java constructor takes
 * no named arguments).
 */
fun SendClickListener(binding: FragmentClassroomLivechatBinding, fragment: Fragment): SendClickListener =
    SendClickListener(binding, fragment as ClassroomChatFragment)
