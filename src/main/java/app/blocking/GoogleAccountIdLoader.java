/*
 * Resolves an identifier string in a single coroutine step. It scans the accounts of type
 * com.google and picks the first one whose name passes either x7.k_2.b2 check. That name goes
 * through x7.k_2.w2; if nothing matched, the first account's name is used instead. Any name found
 * is lower-cased with Locale.US. With no name at all, it returns the secure android_id setting. An
 * exception anywhere in the account path is caught by the outer handler, which then returns null.
 * create and invoke capture only the Context and follow the same one-step pattern as the other
 * coroutine bodies here.
 */
package app.blocking;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.provider.Settings;

import java.util.Locale;

public final class GoogleAccountIdLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public GoogleAccountIdLoader(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new GoogleAccountIdLoader(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleAccountIdLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u6.c_2.v1($result);
        String str = null;
        try {
            // The AccountManager comes from the application context. If the service lookup yields
            // null, the call on the next line throws, and the outer catch turns that into a null
            // result.
            Object systemService = this.context.getApplicationContext().getSystemService(AccountManager.class);
            Account[] accountsByType = ((AccountManager) systemService).getAccountsByType("com.google");
            int length = accountsByType.length;
            int i = 0;
            Account account = null;
            // Each account is tested against the gmail.com suffix first and then googlemail.com.
            // The scan stops at the first account that passes either test, so account order
            // decides which one is chosen, not which suffix it has.
            while (true) {
                if (i >= length) {
                    break;
                }
                Account acctName = accountsByType[i];
                String name = acctName.name;
                boolean contains$default = x7.k_2.b2(name, "@gmail.com", false);
                if (contains$default) {
                    account = acctName;
                    break;
                }
                String name2 = acctName.name;
                boolean contains$default2 = x7.k_2.b2(name2, "@googlemail.com", false);
                if (contains$default2) {
                    account = acctName;
                    break;
                }
                i++;
            }
            String accountName;
            if (account != null && (accountName = account.name) != null) {
                // w2 receives the googlemail.com and gmail.com texts and true, and its result
                // becomes the candidate id.
                str = x7.k_2.w2(accountName, "@googlemail.com", "@gmail.com", true);
            }
            if (str == null) {
                // With no match, the element that firstOrNull returns for the array is used if it is not
                // null.
                Account firstAccount = (Account) kotlin.collections.ArraysKt.firstOrNull(accountsByType);
                if (firstAccount != null) {
                    str = firstAccount.name;
                }
            }
            if (str != null) {
                return str.toLowerCase(Locale.US);
            }
            // This is reached only when no account name was found, including when the account
            // array is empty. Its own catch means an android_id failure still ends in null rather
            // than reaching the outer handler.
            try {
                return Settings.Secure.getString(this.context.getContentResolver(), "android_id");
            } catch (Throwable th) {
                m8.c_2.a.c("Error getting device id from content resolver", new Object[0], th);
                return null;
            }
        } catch (Exception e) {
            m8.c_2.a.c("Error getting first Google account", new Object[0], e);
        }
        return null;
    }
}
