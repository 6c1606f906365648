/*
 * Handles clicks on the import/export screen; the action code given at construction picks the
 * branch. Action 0 opens a system document picker for JSON files. Action 1 either starts the
 * export job at once or shows a menu of storage apps. Any other code closes the fragment. Action 1
 * calls requireContext and requireView, which throw if the fragment has no context or view.
 */
package app.hush.transfer;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import app.applist.AppForExport;
import com.notification.hush.start.RuleViewModel;
import app.blocking.Corner;
import app.blocking.DeviceUtils;
import app.blocking.HushUtils;
import app.blocking.Section;
import app.di.CrashKeys;
import androidx.lifecycle.LifecycleOwner;
import app.http.CoreSupport;
import app.registry.CoroutineScopeProvider;
import app.rules.CallbackAdapter;
import app.scheduling.AppUtilsKt;
import app.support.DeferredAction;
import app.ui2.SwitchedCallback;
import coroutinescope.AppDispatchers;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final ImportExportFragment fragment;

    public ActionClickListener(ImportExportFragment importExportFragment, int action) {
        this.action = action;
        this.fragment = importExportFragment;
    }

    @Override
    public final void onClick(View view) {
        ImportExportFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // OPEN_DOCUMENT with the OPENABLE category offers only documents that can be
                // opened as streams, filtered by the application/json MIME type.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("application/json");
                // DeferredAction receives the fragment and the intent and runs through
                // runCatchingLogged, with a CallbackAdapter bound to the fragment as the first
                // argument.
                DeviceUtils.runCatchingLogged((kotlin.jvm.functions.Function1) new CallbackAdapter(fragment, 21), new DeferredAction(17, fragment, intent), 2);
                DeviceUtils.INSTANCE.requireValidName("import_rules");
                return;
            }
            case 1: {
                RuleViewModel ruleViewModel = fragment.getSharedViewModel();
                // Fixed list of four package names to look up; the lookup runs through
                // runCatchingLogged, and a null result is treated as an empty list below.
                List packages = AppUtilsKt.stringListOf(new String[]{"com.google.android.apps.docs", "com.microsoft.skydrive", "com.dropbox.android", "mega.privacy.android.app"});
                List apps = (List) DeviceUtils.runCatchingLogged(null, new DeferredAction(19, ruleViewModel, packages), 3);
                if (apps == null) {
                    apps = EmptyList.INSTANCE;
                }

                // With fewer than two storage apps the export runs directly instead of offering a choice.
                if (apps.size() < 2) {
                    HushViewModel hushViewModel = fragment.getViewModel();
                    String appPackageName = CrashKeys.appPackageName;
                    // Launches ImportExportJob in the view model's scope on the IO dispatcher,
                    // passing the app's own package name from CrashKeys.
                    CoreSupport.launch(CoroutineScopeProvider.getViewModelScope(hushViewModel), AppDispatchers.IO, null, new ImportExportJob(hushViewModel, appPackageName, null), 2);
                } else {
                    HushUtils hushUtils = HushUtils.Companion.getInstance();
                    Context context = fragment.requireContext();
                    LifecycleOwner fragmentContext = fragment.getFragmentContext();
                    Iterable iterable = (Iterable) apps;
                    // Capacity is the collection's size, or 10 if it is not a Collection; names
                    // keep the order of the apps list.
                    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (AppForExport app : (Iterable<AppForExport>) iterable) {
                        names.add(app.name);
                    }

                    ArrayList icons = new ArrayList<>();
                    // Only non-null icons are collected, so an app without an icon adds a name but
                    // no icon.
                    for (AppForExport app : (Iterable<AppForExport>) iterable) {
                        Drawable icon = app.icon;
                        if (icon != null) {
                            icons.add(icon);
                        }
                    }

                    View anchor = fragment.requireView();
                    // The menu is anchored to the fragment's root view at its right-top corner
                    // with no preselected items; SwitchedCallback receives the fragment and the
                    // full apps list.
                    HushUtils.Companion.showFilterMenu(context, fragmentContext, names, EmptyList.INSTANCE, icons, anchor, Section.EXPORT_RULES, Corner.RIGHT_TOP, null, Gravity.START, new SwitchedCallback(3, fragment, apps), true, true);
                }

                DeviceUtils.INSTANCE.requireValidName("export_rules");
                return;
            }
            default:
                fragment.close();
        }
    }
}
