/*
 * Loads the newest rule through Room and then, depending on a boolean outcome, shows a success
 * message or an error message on the start screen. The query runs through CoroutinesRoom.execute
 * with a fresh cancellation signal. The rule's name picks the title text and also serves as the
 * description. Both outcomes reset the view model's notifications request to null. A null input
 * shows nothing and leaves the request unchanged.
 */
package app.applist

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.database.RuleDaoImpl as RuleDao_Impl
import app.database.RuleLoader as RuleQueryCallable
import timing.QueryHelper.launchDelayed
import com.notification.hush.R
import com.notification.hush.models.Rule
import com.notification.hush.start.StartFragment
import com.notification.hush.start.notificationsRequest
import com.notification.hush.start.ruleDao
import com.notification.hush.start.showErrorMessage
import com.notification.hush.start.showMessage

suspend fun StartFragment.ruleStatusCoroutine(input: Boolean?) {
    // loads the most recently added rule
    val ruleDao = viewModel.ruleDao as RuleDao_Impl
    // The query has no bind arguments, so the acquire count is 0.
    val query = RoomSQLiteQuery.acquire(" SELECT * FROM rule ORDER BY dateAdded DESC LIMIT 1", 0)
    val cancellationSignal = CancellationSignal()
    val rule: Rule? = CoroutinesRoom.execute(
        ruleDao.database,
        false,
        cancellationSignal,
        RuleQueryCallable(ruleDao, query, 4)
    ) as Rule?
    val ruleName = rule?.name.orEmpty()
    // A missing rule or an empty name selects the add title instead of the existing-groups title.
    val titleText = if (ruleName.isEmpty()) R.string.add_caller_groups else R.string.existing_caller_groups
    val headerImage = if (input == true) 2131231545 else 2131231480

    if (input == true) {
        // The message appears after a 600 ms delay and is tied to the view lifecycle owner.
        launchDelayed(viewLifecycleOwner, 600L) {
            showMessage(
                title = titleText,
                header = headerImage,
                description = ruleName
            )
        }
        // The request is cleared right away, without waiting for the delayed message.
        viewModel.notificationsRequest(null)
    } else if (input == false) {
        launchDelayed(viewLifecycleOwner, 600L) {
            showErrorMessage(
                icon = headerImage
            )
        }
        viewModel.notificationsRequest(null)
    }
}
