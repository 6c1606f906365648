package app.query

import kotlinx.coroutines.flow.FlowCollector

class CursorEmitter {

    // Emits a single Unit to the collector.
    suspend fun emitUnit(
        collector: FlowCollector<Unit>
    ) {

        // A CursorFlow collector answers each emission by running its query once.
        collector.emit(Unit);
    }
}
