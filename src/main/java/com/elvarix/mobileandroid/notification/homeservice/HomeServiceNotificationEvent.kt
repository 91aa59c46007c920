/*
 * Maps the string event ids carried by home-service notifications to enum constants, each pairing
 * that id with a readable description. The constants fall into order-tracking, Special Ethos and
 * live-chat groups. Lookup goes only through getById, which the navigation handler uses to decide
 * where a tapped notification leads. An id with no matching constant yields null rather than an
 * exception.
 */
package com.elvarix.mobileandroid.notification.homeservice

/**
 * id is the exact key that getById compares against; description is a human-readable label for the
 * event.
 */
enum class HomeServiceNotificationEvent(val id: String, val description: String) {
    // Home Service Track Order
    ProcessedScheduled("processed_scheduled", "Processed - Scheduled"),
    ProcessedOnTheWay("processed_on_the_way", "Processed - On The Way"),
    ProcessedArrived("processed_arrived", "Processed - Arrived"),
    /**
     * Here the constant name and its id differ: Open is matched by "paid", not "open", so callers
     * must pass the id string.
     */
    Open("paid", "Open"),
    ProcessedCollected("processed_collected", "Processed - Collected"),
    ProcessedAtBranch("processed_at_branch", "Processed - AT Branch"),
    Complete("processed_complete", "Complete"),
    Close("processed_close", "Close"),
    Cancelled("processed_cancelled", "Cancelled"),
    /**
     * Reserved is matched by the id "unpaid"; do not confuse it with the reschedule_unpaid id
     * below.
     */
    Reserved("unpaid", "Reserved"),
    ProcessedRescheduleUnpaid("reschedule_unpaid", "Processed - Reschedule Unpaid"),
    ProcessedReschedulePaid("reschedule_paid", "Processed - Reschedule Paid"),
    ProcessedRescheduleFree("reschedule_free", "Processed - Reschedule Free"),
    ProcessedScheduledChat("processed_scheduled_chat", "Processed - Scheduled Chat"),

    // Special Ethos
    ReminderReschedule("reminder_rescheduled", "Reminder Reschedule"),
    HomeServiceReschedule("ethos_reschedule", "Home Service - Reschedule"),
    HomeServiceCancel("ethos_cancel", "Home Service - Cancel"),
    PetugasOpen("ethos_open", "Petugas - Open"),
    PetugasScheduled("ethos_scheduled", "Petugas - Scheduled"),
    ReminderStatus("ethos_reminder_status", "Reminder - Status"),

    //Home Service Live Chat
    LiveChatGetOfficerSucceeded("chat_get_officer_succeeded", "Live Chat Get Officer Succeeded"),
    LiveChatGetOfficerFailed("chat_get_officer_failed", "Live Chat Get Officer Failed"),
    LiveChatOfficerSendMessage("chat_officer_new_message", "Live Chat Officer Send a message"),
    LiveChatOfficerEndRoom("chat_room_ended_officer", "Live Chat Officer end the room"),
    ;

    companion object {
        /**
         * Scans every constant in declaration order and compares ids exactly and case-sensitively,
         * so "paid" returns Open while "Open" returns null; ids must stay unique or later
         * duplicates become unreachable.
         */
        fun getById(id: String): HomeServiceNotificationEvent? {
            return values().firstOrNull { it.id == id }
        }
    }
}
