/*
 * View model for a customer service form, holding its order number, message, chosen topic, request
 * status and keyboard flags as state flows. The chosen topic feeds TopicsFlow, which rebuilds the
 * fixed topic list with that entry flagged. canSendInput combines the inputs with the status to
 * decide whether sending is allowed.
 */
package com.notification.hush.customer_service

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.ViewModel

import com.notification.hush.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import support.SupportTopic

import timber.log.Timber

import util.IntEnums

@SuppressLint("StaticFieldLeak")
class CustomerServiceViewModel(val context: Context) : ViewModel() {

    /**
     * Built on first access, with each entry unselected; TopicsFlow copies these entries on every
     * emission.
     */
    val topics: List<SupportTopic> by lazy {
        listOf(
            R.string.topic_1, R.string.topic_2,
            R.string.topic_3, R.string.topic_4
        ).mapIndexed { i, x ->
            SupportTopic(x, false, IntEnums.values(4)[i])
        }
    }

    class TopicsFlow(
        private val source: Flow<SupportTopic?>,
        private val model: CustomerServiceViewModel
    ) : Flow<List<SupportTopic>> {
        class TopicsFlowCollector<T>(
            private val collector: FlowCollector<List<SupportTopic>>,
            private val model: CustomerServiceViewModel
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast holds because TopicsFlow passes this collector its SupportTopic?
                // source.
                val selectedTopic = value as SupportTopic?
                collector.emit(model.topics.map {
                    SupportTopic(
                        it.titleRes,
                        (selectedTopic?.type ?: 0) == it.type,
                        it.type
                    )
                })
            }
        }

        override suspend fun collect(collector: FlowCollector<List<SupportTopic>>) {
            // Each value from the source yields a new list; a MutableStateFlow source emits its
            // current value at once, so the list appears straight away.
            source.collect(TopicsFlowCollector(collector, model))
        }
    }

    enum class RequestState { IDLE, LOADING, SUCCESS, ERROR }

    var draft = ""

    val status = MutableStateFlow(RequestState.IDLE)
    val keyboardVisible = MutableStateFlow(false)
    val inputFocused = MutableStateFlow(false)
    /**
     * True while either the keyboard is shown or the input has focus.
     */
    val showKeyboardSpacer = combine(
        keyboardVisible,
        inputFocused
    ) { x, y -> x || y }

    val orderNumber = MutableStateFlow("")
    val message     = MutableStateFlow("")
    val selectedTopic = MutableStateFlow<SupportTopic?>(null)
    val topicItems = TopicsFlow(selectedTopic, this)
    val canSendInput = combine(
        orderNumber, message, selectedTopic,status
    ) { orderNum, msg, topic, state ->
        // The first topic type needs an order number of at least 24 characters containing "GPA"
        val isOrderValid = if ((topic?.type ?: 0) == 1) {
            orderNum.count() >= 24 && orderNum.contains("GPA", ignoreCase = true)
        } else {
            // A null topic falls back to type 0 and lands here, so no selection gives false.
            topic != null
        }

        // With topic type 2, IDLE status and an 11-character message the result is true; a
        // 10-character message, LOADING or SUCCESS gives false, while ERROR still allows a retry.
        isOrderValid && state !in listOf(RequestState.LOADING, RequestState.SUCCESS) && msg.count() > 10
    }


    override fun onCleared() {
        Timber.d("@@=========ONCLEARED CustomerServiceViewModel (${hashCode()})")
    }
}
