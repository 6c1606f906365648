package app.pollvote;

/**
 * Implemented by the component that injects the poll screen.
 */
public interface PollVoteFragmentInjector {
}
