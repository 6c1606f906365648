/*
 * Quick Settings tile that mirrors and toggles one notification rule. findActiveRule picks the
 * rule whose id the tile last stored, or else the rule with the latest dateAdded. While the tile
 * is listening, each emission of the DAO's rule stream repeats that lookup and sets the tile's
 * state and label. A click flips the rule's isEnabled, writes it back and stores its id, which
 * makes later emissions track that rule. Dependencies come from the application's generated
 * component in onCreate, and all DAO work runs in an IO scope.
 */
package com.notification.hush.quick_tiles

import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.flow.OnboardingPrefs
import app.database.HushDao
import app.di.AppComponent2
import dagger.hilt.internal.GeneratedComponentManager
import com.notification.hush.models.Rule
import com.notification.hush.models.copy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RuleQuickSettingTileService: TileService() {

  @Inject
  lateinit var hushDao: HushDao
  @Inject
  lateinit var dataStoreManager: OnboardingPrefs

  internal val ioScope = CoroutineScope(Dispatchers.IO)
  private val mainScope = CoroutineScope(Dispatchers.Main)
  /**
   * This holds the collection started in onStartListening, so a repeated start can cancel the
   * earlier one and a stop can end it.
   */
  private var listeningJob: Job? = null

  override fun onTileAdded() {
    super.onTileAdded()
    ioScope.launch {
      // When no rule is stored and no id is remembered, the tile keeps its current state and
      // label.
      val rule = findActiveRule() ?: return@launch
      qsTile?.apply {
        state = if (rule.isEnabled) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        label = rule.name
        updateTile()
      }
    }
  }

  override fun onStartListening() {
    super.onStartListening()
    // Cancelling first keeps a single collector alive if start is called twice without a stop.
    listeningJob?.cancel()
    listeningJob = hushDao.observeAllRules()
      .onEach {
        // Each emission triggers a fresh lookup instead of using the emitted list, so the
        // remembered id still decides which rule is shown.
        val rule = findActiveRule() ?: return@onEach
        qsTile?.apply {
          state = if (rule.isEnabled) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
          label = rule.name
          updateTile()
        }
      }
      .launchIn(ioScope)
  }

  override fun onStopListening() {
    listeningJob?.cancel()
    listeningJob = null
    super.onStopListening()
  }

  override fun onClick() {
    super.onClick()
    ioScope.launch {
      // A click does nothing when no rule can be found.
      findActiveRule()
        ?.intercept()
    }
  }

  // The rule last used from the tile, otherwise the most recently added one.
  internal suspend fun findActiveRule(): Rule? {
    // If the remembered id matches no rule, the lookup falls through to the newest rule. For
    // example, with rules added at 100 and 200 and no match, the rule added at 200 is returned.
    dataStoreManager.ruleIdLastTile
      .first()
      ?.let { hushDao.getRuleById(it) } ?.let { return it }
    return hushDao.getAllRules()
      .maxByOrNull { it.dateAdded }
  }

  override fun onCreate() {
      super.onCreate()
      // The application's generated component is cast to AppComponent2, and both fields are taken
      // from its providers.
      val component = (applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent2
      hushDao = component.hushDaoProvider.get() as HushDao
      dataStoreManager = component.hushRepositoryProvider.get() as OnboardingPrefs
  }

  internal suspend fun Rule.intercept() {
    // Example: an enabled rule is inserted again as a copy with isEnabled false and the same id.
    // Storing that id then makes this rule the one the tile shows from now on.
    val resultingRuleState = !isEnabled
    hushDao.insertRule(copy(isEnabled = resultingRuleState))
    dataStoreManager.setRuleIdLastTile(id)
  }
}
