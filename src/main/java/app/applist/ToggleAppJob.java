/*
 * Coroutine body that adds an app to the view model's rules list or removes it. An entry counts as
 * the same app when both package name and user id match; if one exists, the first such entry is
 * removed, otherwise the given app is appended. The list is changed in place and posted back to
 * the same LiveData.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import com.notification.hush.models.AppWithUser;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.http.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ToggleAppJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppWithUser $app;
    public final RuleViewModel this$0;

    public ToggleAppJob(RuleViewModel startViewModel, AppWithUser appWithUser, Continuation continuation) {
        super(2, continuation);
        this.this$0 = startViewModel;
        this.$app = appWithUser;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleAppJob(this.this$0, this.$app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleAppJob toggleAppJob = (ToggleAppJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toggleAppJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        RuleViewModel startViewModel = this.this$0;
        // The value is cast to a List and changed with add and remove, so it must be mutable; a
        // null value skips both the toggle and the post.
        List list = (List) startViewModel.rules.getValue();
        if (list != null) {
            Iterable iterable = (Iterable) list;
            AppWithUser appWithUser = this.$app;
            // An app matches when package name and user id are the same
            boolean found = false;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    AppWithUser appOne = (AppWithUser) it.next();
                    Intrinsics.checkNotNullParameter(appOne, "appOne");
                    String str = appWithUser != null ? appWithUser.packageName : null;
                    // E.g. with rules holding (com.a, user 0), toggling (com.a, user 10) finds
                    // nothing and appends it, while toggling (com.a, user 0) removes the stored
                    // entry.
                    if (Intrinsics.areEqual(appOne.packageName, str) && appOne.userId == appWithUser.userId) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                Object match = null;
                // A second scan fetches the matching stored element, so removal targets the
                // existing instance even if it differs from $app in other fields.
                for (Object next : iterable) {
                    AppWithUser appOne2 = (AppWithUser) next;
                    Intrinsics.checkNotNullParameter(appOne2, "appOne");
                    String str2 = appWithUser != null ? appWithUser.packageName : null;
                    if (Intrinsics.areEqual(appOne2.packageName, str2) && appOne2.userId == appWithUser.userId) {
                        match = next;
                        break;
                    }
                }
                AppWithUser existing = (AppWithUser) match;
                if (existing != null) {
                    // remove(Object) drops only the first occurrence, so duplicates already in the
                    // list leave one behind per toggle.
                    list.remove(existing);
                }
            } else {
                list.add(appWithUser);
            }
        }
        if (list != null) {
            // Posting the same instance still notifies LiveData observers.
            startViewModel.rules.postValue(list);
        }
        return Unit.INSTANCE;
    }
}
