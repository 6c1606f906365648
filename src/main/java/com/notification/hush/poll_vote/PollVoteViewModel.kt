/*
 * Keeps a selected poll option and a search text, and derives filteredOptions from both.
 */
package com.notification.hush.poll_vote

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.database.HushDao
import items.PollOption
import app.flow.OnboardingPrefs

class PollVoteViewModel(context: Context, dataStoreManager: OnboardingPrefs, private val hushDao: HushDao): ViewModel() {
    private val selectedOption: MutableLiveData<PollOption> = MutableLiveData(PollOption.Default)
    private val searchText: MutableLiveData<String> = MutableLiveData("")

    /**
     * When the selected option changes, switchMap swaps in a new mapping of searchText that
     * applies OptionSearch built for that option to each text value.
     */
    val filteredOptions = selectedOption.switchMap { option ->
        searchText.map(OptionSearch(option))
    }
}
