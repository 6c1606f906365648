package state

/** One entry of a checklist; the list is done when every entry is complete. */
interface ChecklistItem {
    val isComplete: Boolean
}
