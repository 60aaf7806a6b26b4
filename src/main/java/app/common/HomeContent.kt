package app.common

import com.app.rendalix.R
import com.app.rendalix.ui.auth.models.StudentBoard
import com.app.rendalix.ui.auth.models.StudentClass
import com.app.rendalix.ui.mitalor.models.ClassBenefit

object HomeContent {

    val classBenefits = listOf(
        ClassBenefit(
            R.drawable.ic_class_benefits_1,
            "Personal Interaction",
            "1-On-1, Face-to-Face & Two-way interaction with our Maths Faculty, Private, Personal & dedicated attention to solving all your Maths doubts"
        ),
        ClassBenefit(
            R.drawable.ic_class_benefits_2,
            "Real-Time Video Call",
            "Direct video call (Zoom or Google Meet) where the Expert will solve & explain your Maths doubts in real-time during the exclusive interaction with you."
        ),
        ClassBenefit(
            R.drawable.ic_class_benefits_3,
            "Affordable Classes",
            "A nominal fee only per doubt solving / study session. Ask unlimited doubts or study any topic for 1 hr. No hidden or extra charges."
        ),
        ClassBenefit(
            R.drawable.ic_class_benefits_4,
            "Study From Your Home",
            "You choose the date & time of your choice. Learn from the comfort of your home. Our Experts knows all levels of Maths from NCERT/R.D.Sharma etc."
        )
    )

    val studentClasses = listOf(
        StudentClass(8, "4th"), StudentClass(9, "5th"),
        StudentClass(5, "6th"), StudentClass(4, "7th"),
        StudentClass(1, "8th"), StudentClass(2, "9th"),
        StudentClass(3, "10th"), StudentClass(6, "11th"),
        StudentClass(7, "12th")
    )

    val studentBoards = listOf(
        StudentBoard(1, "CBSE Board"), StudentBoard(2, "Other Boards"),
        StudentBoard(3, "ICSE Boards")
    )

    val latexRegex = "\\$\\$[\\s\\S]+?\\$\\$|\\\\\\[[\\s\\S]+?\\\\\\]|\\\\\\([\\s\\S]+?\\\\\\)|\\$[^$\\\\]*(?:\\\\.[^$\\\\]*)*\\$".toRegex()

    val testImages = listOf(
        R.drawable.test1,
        R.drawable.test6,
        R.drawable.test4,
        R.drawable.test3,
        R.drawable.test6,
        R.drawable.test5,
        R.drawable.test1,
        R.drawable.test2,
        R.drawable.test1,
        R.drawable.test6,
        R.drawable.test5,
        R.drawable.test2,
        R.drawable.test3,
        R.drawable.test4,
        R.drawable.test1,
        R.drawable.test2
    )
}
