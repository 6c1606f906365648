/*
 * Pairs a ContentValues with an initially empty list for pending operations, created fresh for
 * each batch.
 */
package app.contacts;

import android.content.ContentValues;

import java.util.ArrayList;

public final class ValuesBatch {
  public final ContentValues values;
  public final ArrayList pendingOps;

  public ValuesBatch(ContentValues values) {
    this.values = values;
    pendingOps = new ArrayList();
  }
}
