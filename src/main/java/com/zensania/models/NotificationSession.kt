package com.zensania.models

/**
 * Stored in prefs under PREF_NOTIFICATION_SESSIONS: the sessions counted since the last
 * notification prompt, and the targets at which the prompt shows.
 */
data class NotificationSession(
        var totalSessions: Int = 0,
        var sessionDetail: MutableList<SessionDetail> = ArrayList()
)

data class SessionDetail(
        var targetTotalSessions: Int = 0,
        var isReached: Boolean = false
)
