package app.rules

import app.hush.state.LicenseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

/** The licence states that [ctx] publishes, skipping the empty value it starts with. */
class RuleChangeFlow(val ctx: Flow<*>, val kind: Int) : Flow<LicenseState> {
    override suspend fun collect(collector: FlowCollector<LicenseState>) {
        ctx.filterIsInstance<LicenseState>().collect(collector)
    }
}
