package app.ruletext

import android.content.Context
import app.support.DeferredAction
import com.notification.hush.models.Rule

/** Says until when the rule's timer keeps it on or off; empty when no timer runs. */
fun Rule.describeRule(context: Context): String = DeferredAction(this, context).invoke() as String
