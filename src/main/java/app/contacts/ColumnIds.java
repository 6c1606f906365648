/*
 * Lists the contacts provider's fifteen generic data columns in order, so code can pick a column
 * by its position.
 */
package app.contacts;

import android.provider.ContactsContract;

/**
 * Names of a contact data row's generic columns, by position.
 */
public final class ColumnIds {
  /**
   * The position is the column's number minus one, so index 0 is DATA1 and index 14 is DATA15.
   */
  public static final String[] names = {
      ContactsContract.Data.DATA1,
      ContactsContract.Data.DATA2,
      ContactsContract.Data.DATA3,
      ContactsContract.Data.DATA4,
      ContactsContract.Data.DATA5,
      ContactsContract.Data.DATA6,
      ContactsContract.Data.DATA7,
      ContactsContract.Data.DATA8,
      ContactsContract.Data.DATA9,
      ContactsContract.Data.DATA10,
      ContactsContract.Data.DATA11,
      ContactsContract.Data.DATA12,
      ContactsContract.Data.DATA13,
      ContactsContract.Data.DATA14,
      ContactsContract.Data.DATA15
  };

  /**
   * The class holds no state, so no instance is made.
   */
  private ColumnIds() {
  }
}
