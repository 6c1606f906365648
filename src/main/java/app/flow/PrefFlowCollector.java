/*
 * Sits between a Preferences flow and a downstream collector. For each snapshot, LayoutInflaters
 * supplies the key and default that belong to owner and selector.
 */
package app.flow;

import androidx.datastore.preferences.core.Preferences;
import flows.LayoutInflaters;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands downstream, for each Preferences snapshot, the value that selector stands for.
 */
public final class PrefFlowCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final OnboardingPrefs owner;
    /**
     * Together with owner, selector decides which key and which default are used.
     */
    public final int selector;

    public PrefFlowCollector(FlowCollector downstream, OnboardingPrefs owner, int selector) {
        this.downstream = downstream;
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Preferences preferences = (Preferences) value;
        // The key is looked up again for every snapshot instead of being cached.
        Object stored = preferences.get(LayoutInflaters.prefKey(this.owner, this.selector));
        // A missing key falls back to the default. Downstream's return value, including a
        // suspension marker, goes back unchanged so the caller can suspend.
        return this.downstream.emit(stored != null ? stored : LayoutInflaters.prefDefault(this.owner, this.selector), continuation);
    }
}
