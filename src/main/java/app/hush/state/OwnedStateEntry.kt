package app.hush.state

/** Something that owns state entries. */
interface StateOwner

/** One entry of an owner's state. */
interface StateEntry

/** A state entry paired with the owner it belongs to. */
data class OwnedStateEntry(val owner: StateOwner, val entry: StateEntry)
