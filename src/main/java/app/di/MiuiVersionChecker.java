/*
 * Coroutine body that runs getprop for ro.miui.ui.version.name and sets CrashKeys.isMiuiDevice to
 * whether it printed a non-empty first line. invoke builds a fresh instance through create and
 * runs invokeSuspend at once; the body does blocking process I/O and never suspends.
 */
package app.di;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/** Reads the MIUI version property and records whether the device runs MIUI. */
public final class MiuiVersionChecker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public MiuiVersionChecker(int arity, kotlin.coroutines.Continuation completion) {
    super(arity, completion);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    return new MiuiVersionChecker(2, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    MiuiVersionChecker checker = (MiuiVersionChecker) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    checker.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    u6.c_2.v1(result);
    boolean previous = CrashKeys.isMiuiDevice;
    CharSequence version = null;
    BufferedReader reader = null;
    try {
      // Any failure in starting the process or reading its output is logged through m8.c_2.a and
      // leaves version null, so the flag ends false.
      Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
      reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
      CharSequence line = reader.readLine();
      G6.b_2.E(line, "readLine(...)");
      reader.close();
      version = line;
    } catch (Exception e) {
      m8.c_2.a.d(e);
    } finally {
      // Closes the reader when an exception skipped the earlier close; closing an already closed
      // BufferedReader has no effect.
      if (reader != null) {
        try {
          reader.close();
        } catch (Exception e) {
          m8.c_2.a.d(e);
        }
      }
    }
    // The old value is overwritten: output "V14" has length 3 and gives true, while an empty line
    // or a failure gives false.
    CrashKeys.isMiuiDevice = version != null && version.length() > 0;
    return kotlin.Unit.INSTANCE;
  }
}
