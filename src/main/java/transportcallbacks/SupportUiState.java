/*
 * A ListenerSet event type whose listeners are typed as plain Object.
 */
package transportcallbacks;

import androidx.media3.common.util.ListenerSet;

public interface SupportUiState extends ListenerSet.Event<Object> {
}
