/*
 * Holds the state of the customer service form: the order number, the message text and the picked
 * topic as state flows, plus a load state and two boolean flags. The constructor builds the
 * derived flows once from these sources. A topic list comes from the topic flow, a send verdict
 * comes from PurchaseValidator over order number, message, topic and load state, and the OR of the
 * two flags comes through BooleanCombiner. The raw flows are exposed through StateFlowLiveData and
 * the derived ones through toLiveData, so the view reads LiveData while writers update the mutable
 * flows.
 */
package app.support2;

import android.content.Context;

import app.contacts.ContactsFetchFlow;
import app.contacts.ContactsFlowOperator;
import app.http.KotlinSupport;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import kotlinresults.AppUtils;
import kotlin.Lazy;
import lifecycle.BaseViewModel;
import logging.ErrorLogger;
import logging.LogTree;
import kotlinx.coroutines.flow.MutableStateFlow;
import stateflows.ToggleGroupBinding;
import kotlinx.coroutines.flow.StateFlow;
import app.hush.state.CustomerServiceTopic;

public final class CustomerServiceViewModel extends BaseViewModel {
    public final MutableStateFlow _state;
    public final Context context;
    /**
     * Starts as the empty string. It is a plain mutable field, so other code may replace it.
     */
    public String accountEmail;
    public final MutableStateFlow orderNumberStateFlow;
    public final Lazy scope$delegate;
    public final MutableStateFlow submitState;
    public final MutableStateFlow submittedState;
    public final ContactsFetchFlow canSend$delegate;
    public final MutableStateFlow topicStateFlow;
    public final MutableStateFlow userTextStateFlow;
    public final ContactsFlowOperator messageText;
    public final ContactsFlowOperator isForm;
    /** The order number field. */
    public final StateFlowLiveData<String> orderNumberInput;
    /** The message field. */
    public final StateFlowLiveData<String> userTextInput;
    /** The picked topic. */
    public final StateFlowLiveData<CustomerServiceTopic> topicInput;
    public final StateFlowLiveData<SupportUiState> loadState;
    /** The topics, the picked one marked selected. */
    public final androidx.lifecycle.LiveData<java.util.List<CustomerServiceTopic>> messageState;
    /** Whether the form may be sent. */
    public final androidx.lifecycle.LiveData<Boolean> combinedState;
    /** Whether either input has the focus. */
    public final androidx.lifecycle.LiveData<Boolean> combinedFlow;
    public final MutableStateFlow<Boolean> hasSentFlow;
    public final MutableStateFlow<Boolean> canSendFlow;

    public CustomerServiceViewModel(Context context2) {
        this.context = context2;
        this.scope$delegate = KotlinSupport.lazy(DataKind.INSTANCE);
        this.accountEmail = "";
        MutableStateFlow stateOf = ToggleGroupBinding.stateOf(SupportUiState.IDLE);
        this._state = stateOf;
        MutableStateFlow stateOf2 = ToggleGroupBinding.stateOf(Boolean.FALSE);
        this.submitState = stateOf2;
        MutableStateFlow stateOf3 = ToggleGroupBinding.stateOf(Boolean.FALSE);
        this.submittedState = stateOf3;
        // Emits submitState OR submittedState. Both start false, so the first value emitted is
        // false.
        this.canSend$delegate = AppUtils.combine(stateOf2, stateOf3, new BooleanCombiner(0, null));
        this.orderNumberStateFlow = ToggleGroupBinding.stateOf("");
        this.userTextStateFlow = ToggleGroupBinding.stateOf("");
        this.topicStateFlow = ToggleGroupBinding.stateOf(null);
        this.messageText = new ContactsFlowOperator(1, this.topicStateFlow, this);
        // The arity argument 5 covers the four source values plus the continuation.
        PurchaseValidator purchaseValidator = new PurchaseValidator(5, null);
        // This order must match PurchaseValidator's parameters: order number, message, topic, then
        // load state. Swapping the first two would make the order-number rule test the message.
        StateFlow[] sources = {this.orderNumberStateFlow, this.userTextStateFlow, this.topicStateFlow, this._state};
        this.isForm = new ContactsFlowOperator(7, sources, purchaseValidator);
        this.orderNumberInput = new StateFlowLiveData<>(this.orderNumberStateFlow);
        this.userTextInput = new StateFlowLiveData<>(this.userTextStateFlow);
        this.topicInput = new StateFlowLiveData<>(this.topicStateFlow);
        this.loadState = new StateFlowLiveData<>(this._state);
        this.messageState = livedata.StateLiveData.toLiveData(this.messageText);
        this.combinedState = livedata.StateLiveData.toLiveData(this.isForm);
        this.combinedFlow = livedata.StateLiveData.toLiveData(this.canSend$delegate);
        // hasSentFlow and canSendFlow are the same objects as submitState and submittedState, so
        // writes through either name reach canSend$delegate.
        this.hasSentFlow = this.submitState;
        this.canSendFlow = this.submittedState;
    }

    @Override
    public final void onCleared() {
        LogTree logTree = ErrorLogger.Logger;
        // Logs the instance's hash code, so separate view model instances can be told apart in the
        // log when each is cleared.
        logTree.log(f0_2.q(logTree, "@@=========", "ONCLEARED CustomerServiceViewModel (").append(hashCode()).append(')').toString());
    }
}
