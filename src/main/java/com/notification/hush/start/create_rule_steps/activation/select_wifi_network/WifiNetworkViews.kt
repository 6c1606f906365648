package com.notification.hush.start.create_rule_steps.activation.select_wifi_network

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.GuidedLayoutBinding
import app.binding.LottieCardBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.notification.hush.databinding.FragmentSelectWifiNetworkBinding
import com.notification.hush.databinding.NetworkCardBinding

/** The views of the Wi-Fi network screen, named by their part in it. */
internal val FragmentSelectWifiNetworkBinding.title: TextView
    get() = header

internal val FragmentSelectWifiNetworkBinding.wifiNetworkList: RecyclerView
    get() = viewRv

/** The card for typing in a network by hand. */
internal val FragmentSelectWifiNetworkBinding.addNetworkLayout: NetworkCardBinding
    get() = card

internal val FragmentSelectWifiNetworkBinding.backButton: LottieCardBinding
    get() = error

/** Covers the screen while a card is up. */
internal val FragmentSelectWifiNetworkBinding.dimmer: View
    get() = getPermissionCover

internal val FragmentSelectWifiNetworkBinding.addNetworkButton: View
    get() = subLabel

internal val FragmentSelectWifiNetworkBinding.refreshButton: View
    get() = text

internal val FragmentSelectWifiNetworkBinding.helpButton: View
    get() = icon

internal val FragmentSelectWifiNetworkBinding.infoButton: View
    get() = getPermissionCloseIcon

/** The info card with a title, a message, a confirm and a dismiss button. */
internal val FragmentSelectWifiNetworkBinding.infoLayout: GuidedLayoutBinding
    get() = supportLayout as GuidedLayoutBinding

internal val NetworkCardBinding.addNetworkCard: MaterialCardView
    get() = rootView

internal val NetworkCardBinding.networkNameInput: EditText
    get() = input

internal val NetworkCardBinding.saveButton: MaterialButton
    get() = addButton

/** Fills in the network the phone is connected to. */
internal val NetworkCardBinding.currentNetworkButton: MaterialButton
    get() = searchButton

internal val GuidedLayoutBinding.infoCard: View
    get() = root

internal val GuidedLayoutBinding.infoTitle: TextView
    get() = titleText

internal val GuidedLayoutBinding.infoMessage: TextView
    get() = helperText as TextView

internal val GuidedLayoutBinding.infoConfirmButton: View
    get() = actionButton

internal val GuidedLayoutBinding.infoDismissButton: View
    get() = cancelButton
