/*
 * Holds the poll screen's state. pollState starts at EmptyRuleOption.instance, feedbackText starts
 * as an empty string, and resultState is derived from pollState through Action.map with
 * PollVoteReady. The data store and DAO are only null-checked here.
 */
package app.pollvote;

import app.hush.state.EmptyRuleOption;

import android.content.Context;

import app.flow.OnboardingPrefs;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import livedata.BaseViewModel;

import app.cache.singleton.Action;

import app.database.HushDao;

import core.CornerTreatment;

public final class PollVoteViewModel extends BaseViewModel
{

    public final MutableLiveData pollState;

    public final MutableLiveData feedbackText;

    public final LiveData resultState;


    public PollVoteViewModel(
            final Context context,
            final OnboardingPrefs dataStoreManager,
            final HushDao hushDao)
    {
        super();
        CornerTreatment.checkNotNullParameter(
                dataStoreManager,
                "dataStoreManager");
        CornerTreatment.checkNotNullParameter(
                hushDao,
                "hushDao");
        // Until an option button is pressed, this initial value makes a submitted vote report "no
        // result" as its rule.
        this.pollState = new MutableLiveData(EmptyRuleOption.instance);
        this.feedbackText = new MutableLiveData("");
        // Because resultState is derived, it follows every later pollState change without being
        // set directly.
        this.resultState = Action.map(
                this.pollState,
                new PollVoteReady());
    }
}
