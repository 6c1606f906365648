package app.notifications;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Turns the loaded notifications into the list the screen shows, with a header before each new day.
 */
public final class SetItemsLambda implements Function2<CoroutineScope, Continuation<? super List<ListItem>>, Object> {
    public final List list;

    public SetItemsLambda(List list, Continuation continuation) {
        this.list = list;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super List<ListItem>> continuation) {
        return new HeaderedNotificationsCollector(this.list).collect();
    }
}
