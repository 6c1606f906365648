package app.blocking.ui2

import app.hush.state.CallerGroupMode

object RuleTypeSwitchMap {
    /** Case number of each CallerGroupMode: ALL 1, NONE 2, SOME 3. */
    @JvmField
    val callerGroupModeMap: IntArray = IntArray(CallerGroupMode.values().size).also {
        it[CallerGroupMode.ALL.ordinal] = 1
        it[CallerGroupMode.NONE.ordinal] = 2
        it[CallerGroupMode.SOME.ordinal] = 3
    }
}
