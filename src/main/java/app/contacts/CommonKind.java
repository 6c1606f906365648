/*
 * Nine stateless DataKind constants, each created once when the class initializes.
 */
package app.contacts;

/**
 * Has no fields, so nothing but reference identity tells one constant from another.
 */
public final class CommonKind extends DataKind {
  public static final CommonKind commonKind1 = new CommonKind();
  public static final CommonKind commonKind2 = new CommonKind();
  public static final CommonKind commonKind3 = new CommonKind();
  public static final CommonKind commonKind4 = new CommonKind();
  public static final CommonKind commonKind5 = new CommonKind();
  public static final CommonKind commonKind6 = new CommonKind();
  public static final CommonKind commonKind7 = new CommonKind();
  public static final CommonKind commonKind8 = new CommonKind();
  public static final CommonKind commonKind9 = new CommonKind();
}
