package app.main

/**
 * Names MainActivity uses for two of its click listeners: the doubt counter opens the running chat
 * (ClassPackFragment is that listener), the update button opens the app's store page
 * (EarnCreditsFragment2 is that listener).
 */
typealias OpenChatListener = ClassPackFragment
typealias RateAppListener = EarnCreditsFragment2
