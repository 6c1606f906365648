/*
 * Fifteen Category constants with no state of their own, each created once when the class
 * initializes.
 */
package app.contacts;

/**
 * With no fields, constants are told apart only by reference, so code comparing them relies on
 * these exact instances; creating another DataCategory gives a new object that is not == to any
 * constant.
 */
public final class DataCategory extends Category {
  /**
   * The fields are final, so each constant keeps a single instance for as long as the class is
   * loaded.
   */
  public static final DataCategory dataCategory1 = new DataCategory();
  public static final DataCategory dataCategory2 = new DataCategory();
  public static final DataCategory dataCategory3 = new DataCategory();
  public static final DataCategory dataCategory4 = new DataCategory();
  public static final DataCategory dataCategory5 = new DataCategory();
  public static final DataCategory dataCategory6 = new DataCategory();
  public static final DataCategory dataCategory7 = new DataCategory();
  public static final DataCategory dataCategory8 = new DataCategory();
  public static final DataCategory dataCategory9 = new DataCategory();
  public static final DataCategory dataCategory10 = new DataCategory();
  public static final DataCategory dataCategory11 = new DataCategory();
  public static final DataCategory dataCategory12 = new DataCategory();
  public static final DataCategory dataCategory13 = new DataCategory();
  public static final DataCategory dataCategory14 = new DataCategory();
  public static final DataCategory dataCategory15 = new DataCategory();
}
