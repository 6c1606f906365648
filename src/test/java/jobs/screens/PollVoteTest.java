/*
 * Opens the poll through Screens.open and drives its option card, editor and vote button through
 * the fragment's view binding. The stored result is read from the fragment's OnboardingPrefs flow.
 * voted blocks on the flow's first value, so each read returns what is stored at that moment and
 * does not wait for a change.
 */
package jobs.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.binding.FragmentPollVoteBinding;
import app.flow.OnboardingPrefs;
import app.hush.state.UserInputOption;
import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.poll_vote.PollVoteFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.HostRunner;

/**
 * The launcher's "poll_vote" destination shows the poll; the user writes an "other" feature, votes, the vote is
 * stored as given and the poll closes to the home screen.
 */
@RunWith(HostRunner.class)
public class PollVoteTest extends Screens {

    @Test
    public void otherSuggestionVoteIsStoredAndThePollCloses() throws Exception {
        NavigationActivity main = open("poll_vote");
        PollVoteFragment poll = (PollVoteFragment) shown(main);
        FragmentPollVoteBinding binding = poll.getBinding();
        OnboardingPrefs prefs = poll.getDataStoreManager();
        assertEquals(false, voted(prefs));

        // The third option's card shows the second editor for free text; dismissing that editor
        // puts the typed text into the view model's poll state.
        binding.optionThreeCard.getRoot().performClick();
        assertEquals(View.VISIBLE, binding.secondEditor.getRoot().getVisibility());
        binding.secondEditor.bodyText.setText("Sleep timer");
        binding.secondEditor.dismissButton.performClick();
        assertEquals("Sleep timer", ((UserInputOption) poll.getViewModel().pollState.getValue()).userInput);

        binding.voteButton.performClick();
        // The stored flag may change only after the click returns, so await idles and polls until
        // it reads true.
        assertTrue(await(() -> Boolean.TRUE.equals(voted(prefs))));
        assertEquals(R.id.inboxFragment, main.getNavController().getCurrentDestination().getId());
    }

    /**
     * Kotlin's runBlocking is called from Java with a lambda taking scope and continuation as the
     * suspend block, and first returns the flow's current value. InterruptedException is rethrown
     * as AssertionError, so callers inside lambdas need not declare it.
     */
    static Boolean voted(OnboardingPrefs prefs) {
        try {
            return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(prefs.ruleOptionsFlow16, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
