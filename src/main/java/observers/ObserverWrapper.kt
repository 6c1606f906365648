/*
 * Adapts a function to androidx.lifecycle Observer: onChanged passes each value to function, and
 * equals and hashCode both follow function, so wrappers around the same function match.
 */
package observers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class ObserverWrapper(
  public val tag: Int,
  public val function: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {

  public override fun getFunctionDelegate(): Function<*> = this.function

  public override fun onChanged(value: Any?) {
    this.function(value)
  }

  public override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      this.function == other.getFunctionDelegate()
    } else {
      false
    }
  }

  public override fun hashCode(): Int {
    return this.function.hashCode()
  }
}
