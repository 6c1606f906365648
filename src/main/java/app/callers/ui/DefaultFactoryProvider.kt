/*
 * No-argument lambda whose label picks the result: 0 and 3 call f0_2.s on fragment, 2 returns
 * fragment.T().viewModelStore, and every other label returns fragment unchanged.
 */
package app.callers.ui

import com.google.crypto.tink.shaded.protobuf.f0_2
import kotlin.jvm.internal.Lambda

public class DefaultFactoryProvider(
  public val label: Int,
  public val fragment: app.dispatch2.D_2
) : Lambda<Any?>(0), () -> Any? {
  public override fun invoke(): Any? {
    when (label) {
      0 -> return f0_2.s(
          fragment
          , "requireActivity().defaultViewModelProviderFactory"
          )
      2 -> return fragment.T().viewModelStore
      3 -> return f0_2.s(
          fragment
          , "requireActivity().defaultViewModelProviderFactory"
          )
      else -> return fragment
    }
  }
}
