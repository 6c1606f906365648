/*
 * Four framework attribute ids in a fixed order: icon, mimeType, summaryColumn, detailColumn.
 */
package app.contacts;

public abstract class ContactAttributes {
  public static final int[] attributeIds = new int[]{
      android.R.attr.icon,
      android.R.attr.mimeType,
      android.R.attr.summaryColumn,
      android.R.attr.detailColumn
  };
}
