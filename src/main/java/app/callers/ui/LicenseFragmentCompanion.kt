/*
 * One-argument lambda that returns its argument cast to String; null or any other type fails the
 * cast.
 */
package app.callers.ui

import kotlin.jvm.internal.Lambda

public class LicenseFragmentCompanion(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
  public override fun invoke(value: Any?): Any? {
    val text = value as String
    return text
  }

  public companion object {
    @JvmField
    public val INSTANCE: LicenseFragmentCompanion = LicenseFragmentCompanion(1)
  }
}
