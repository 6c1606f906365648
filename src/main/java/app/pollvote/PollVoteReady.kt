package app.pollvote

import app.hush.state.EmptyRuleOption

/** Whether the poll has a choice to vote for: any option but none at all. */
class PollVoteReady : (Any?) -> Boolean {
    override fun invoke(state: Any?): Boolean = state != null && state !is EmptyRuleOption
}
