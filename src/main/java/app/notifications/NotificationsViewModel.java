/*
 * Holds the notifications screen's state as LiveData, built around a HushDao and a Context.
 * Several public and underscore fields point to the same MutableLiveData objects, so a write
 * through either name reaches all observers. The date range starts at today, the filter mode at
 * blocked-only, and the search state at not-searching. Derived streams map the date range and
 * switch on the filter mode through FilterMapper. Search text goes through onSearchQueryChanged,
 * and item counts go through updateNotificationCount.
 */
package app.notifications;

import android.content.Context;

import app.cache.singleton.Action;
import app.database.HushDao;
import app.hush.state.BlockedFilter;
import app.hush.state.HushNotification;
import app.hush.state.SearchState2;
import app.http.Intrinsics;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import coroutinescope.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import logging.ErrorLogger;
import logging.Logging;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

public final class NotificationsViewModel extends ViewModel {
  public int notificationCount;
  public boolean hasHeaders;
  public final Context context;
  public final HushDao dao;
  /**
   * This and the next field are one instance, and the same pairing holds for searchState,
   * searchQuery, filteredNotifications, selectedNotification, filterMode and dateRange.
   */
  public final MutableLiveData _searchbarEnabled;
  public final MutableLiveData searchbarEnabled;
  public final MutableLiveData _searchState;
  public final MutableLiveData searchState;
  public List<HushNotification> allItems;
  public List<HushNotification> notifications;
  public List headerItems;
  public final MutableLiveData _searchQuery;
  public final MutableLiveData searchQuery;
  public final MutableLiveData filteredNotifications;
  public final MutableLiveData filteredNotificationsFlow;
  public List duplicateNotifications;
  public final MutableLiveData _selectedNotification;
  public final MutableLiveData selectedNotification;
  public final MutableLiveData filterModeLive;
  public final MutableLiveData filterModeState;
  public final MutableLiveData<Pair<ZonedDateTime, ZonedDateTime>> dateRange;
  public final MutableLiveData dateRangeLive;
  public boolean initialized;
  public final MutableLiveData isLoading;
  public final LiveData notificationsByDate;
  public final LiveData filteredNotificationsMapped;
  public final LiveData notificationsByFilterMode;

  public NotificationsViewModel(Context context, HushDao hushDao) {
    Intrinsics.checkNotNullParameter(hushDao, "hushDao");
    this.context = context;
    this.dao = hushDao;
    MutableLiveData mutableLiveData = new MutableLiveData(Boolean.TRUE);
    this._searchbarEnabled = mutableLiveData;
    this.searchbarEnabled = mutableLiveData;
    MutableLiveData mutableLiveData2 = new MutableLiveData(SearchState2.NotSearchingAndEmptySearchbar);
    this._searchState = mutableLiveData2;
    this.searchState = mutableLiveData2;
    // One shared empty list seeds allItems, notifications, headerItems, the filtered list and the
    // duplicates until real data replaces them.
    List now = CollectionsKt.emptyList();
    this.allItems = now;
    this.notifications = now;
    this.headerItems = now;
    // The query starts as null rather than an empty string, so observers can tell that no query
    // has been entered yet.
    MutableLiveData mutableLiveData3 = new MutableLiveData(null);
    this._searchQuery = mutableLiveData3;
    this.searchQuery = mutableLiveData3;
    MutableLiveData mutableLiveData4 = new MutableLiveData(now);
    this.filteredNotifications = mutableLiveData4;
    this.filteredNotificationsFlow = mutableLiveData4;
    this.duplicateNotifications = now;
    // No initial value, so getValue returns null until something is selected.
    MutableLiveData mutableLiveData5 = new MutableLiveData();
    this._selectedNotification = mutableLiveData5;
    this.selectedNotification = mutableLiveData5;
    MutableLiveData mutableLiveData6 = new MutableLiveData(BlockedFilter.BLOCKED_ONLY);
    this.filterModeLive = mutableLiveData6;
    this.filterModeState = mutableLiveData6;
    // Today, from its first to its last nanosecond
    ZonedDateTime startOfToday = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS);
    // The day is cut in the default zone. For a time of 14:30 the range runs from 00:00 to
    // 23:59:59.999999999 of the same day.
    ZonedDateTime endOfToday = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).plusDays(1L).minusNanos(1L);
    MutableLiveData mutableLiveData7 = new MutableLiveData(new Pair(startOfToday, endOfToday));
    this.dateRange = mutableLiveData7;
    this.dateRangeLive = mutableLiveData7;
    this.initialized = true;
    this.isLoading = new MutableLiveData(Boolean.FALSE);
    // Recomputed through FilterMapper mode 1 on each date-range change.
    this.notificationsByDate = Action.map(this.dateRangeLive, new FilterMapper(this, 1));

    // An identity map, so this mirrors the filtered list as a separate LiveData.
    this.filteredNotificationsMapped = Action.map(this.filteredNotificationsFlow, Functions.IDENTITY);
    // Each filter-mode change swaps to the source that FilterMapper mode 0 returns for that mode.
    this.notificationsByFilterMode = Action.switchMap(this.filterModeState, (kotlin.jvm.functions.Function1) new FilterMapper(this, 0));
  }

  /**
   * Stores the size of the list before headers, logs it, then runs SetItemsLambda on the Default
   * dispatcher. The suspended result comes back through the continuation.
   */
  public final Object updateNotificationCount(List list, Continuation<? super List<ListItem>> continuation) {
    this.notificationCount = list.size();
    ErrorLogger logger = Logging.instance;
    logger.a(f0_2.q(logger, "~!", "numOfNotificationsWithoutHeaders: ").append(this.notificationCount).toString());
    return BuildersKt.withContext(Dispatchers.Default, new SetItemsLambda(list, null), continuation);
  }

  /**
   * A blank query such as "  " sets NotSearchingAndEmptySearchbar, and any other text, such as
   * "abc", sets ProvidingTextInput. The query itself is stored unchanged.
   */
  public final void onSearchQueryChanged(String searchQuery) {
    Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
    ErrorLogger errorLogger = Logging.instance;
    errorLogger.trace("~!!");
    errorLogger.a("searchQuery: " + searchQuery);
    // setValue needs the main thread, so this method must be called from it.
    this.searchQuery.setValue(searchQuery);
    this.searchState.setValue(StringsKt.isBlank(searchQuery) ? SearchState2.NotSearchingAndEmptySearchbar : SearchState2.ProvidingTextInput);
  }

  /** Set once the first load has filled the lists. */
  public boolean notificationsLoaded;
}
