/*
 * Thirty stateless DataKind constants, each created once when the class initializes.
 */
package app.contacts;

/**
 * Unlike Custom, which carries a label and compares by it, this subclass has no fields and no
 * equals of its own, so one constant is told from another only by reference.
 */
public final class StandardKind extends DataKind {
  /**
   * Code that stores a DataKind, such as LabeledValue.label, keeps a reference to one of these
   * instances, and LabeledValue's hashCode then calls the kind's own hashCode; the fields are
   * final, so a constant is never replaced.
   */
  public static final StandardKind standardKind1 = new StandardKind();
  public static final StandardKind standardKind2 = new StandardKind();
  public static final StandardKind standardKind3 = new StandardKind();
  public static final StandardKind standardKind4 = new StandardKind();
  public static final StandardKind standardKind5 = new StandardKind();
  public static final StandardKind standardKind6 = new StandardKind();
  public static final StandardKind standardKind7 = new StandardKind();
  public static final StandardKind standardKind8 = new StandardKind();
  public static final StandardKind standardKind9 = new StandardKind();
  public static final StandardKind standardKind10 = new StandardKind();
  public static final StandardKind standardKind11 = new StandardKind();
  public static final StandardKind standardKind12 = new StandardKind();
  public static final StandardKind standardKind13 = new StandardKind();
  public static final StandardKind standardKind14 = new StandardKind();
  public static final StandardKind standardKind15 = new StandardKind();
  public static final StandardKind standardKind16 = new StandardKind();
  public static final StandardKind standardKind17 = new StandardKind();
  public static final StandardKind standardKind18 = new StandardKind();
  public static final StandardKind standardKind19 = new StandardKind();
  public static final StandardKind standardKind20 = new StandardKind();
  public static final StandardKind standardKind21 = new StandardKind();
  public static final StandardKind standardKind22 = new StandardKind();
  public static final StandardKind standardKind23 = new StandardKind();
  public static final StandardKind standardKind24 = new StandardKind();
  public static final StandardKind standardKind25 = new StandardKind();
  public static final StandardKind standardKind26 = new StandardKind();
  public static final StandardKind standardKind27 = new StandardKind();
  public static final StandardKind standardKind28 = new StandardKind();
  public static final StandardKind standardKind29 = new StandardKind();
  public static final StandardKind standardKind30 = new StandardKind();
}
