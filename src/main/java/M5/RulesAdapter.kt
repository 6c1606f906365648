package M5

import app.blocking.ui.RulesFragmentLambda
import com.notification.hush.rules.RulesFragment

/** The rule list's adapter, wired to the fragment's toggle, edit, delete and sheet actions. */
fun RulesAdapter(fragment: RulesFragment): app.blocking.ui.RulesAdapter =
    RulesFragmentLambda(fragment, 0).invoke() as app.blocking.ui.RulesAdapter
