package data;

/**
 * What contact queries read from: contacts goes to the contact fetches, groups to the group
 * summary query.
 */
public final class ViewModelFactoryDeps {
  public final Object contacts;
  public final Object groups;

  public ViewModelFactoryDeps(Object contacts, Object groups) {
    this.contacts = contacts;
    this.groups = groups;
  }
}
