package app.contacts;

import java.util.List;

/**
 * A CategoryList holding the requested categories in order.
 */
public final class CategorySelection extends CategoryList {
  public final List categories;

  public CategorySelection(List categories) {
    this.categories = categories;
  }
}
