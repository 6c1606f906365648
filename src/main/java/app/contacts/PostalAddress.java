/*
 * An immutable postal address of seven required strings, with value equality over all seven in
 * declaration order.
 */
package app.contacts;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import runtime.KotlinChecks;

public final class PostalAddress {
  public final String street;
  public final String poBox;
  public final String neighborhood;
  public final String city;
  public final String region;
  public final String postCode;
  public final String country;

  /**
   * Each argument is passed to KotlinChecks.checkParameterNotNull under its own name, in parameter
   * order, before any field is assigned; empty strings pass the check.
   */
  public PostalAddress(String street, String poBox, String neighborhood, String city, String region, String postCode, String country) {
    KotlinChecks.checkParameterNotNull(street, "street");
    KotlinChecks.checkParameterNotNull(poBox, "poBox");
    KotlinChecks.checkParameterNotNull(neighborhood, "neighborhood");
    KotlinChecks.checkParameterNotNull(city, "city");
    KotlinChecks.checkParameterNotNull(region, "region");
    KotlinChecks.checkParameterNotNull(postCode, "postCode");
    KotlinChecks.checkParameterNotNull(country, "country");

    this.street = street;
    this.poBox = poBox;
    this.neighborhood = neighborhood;
    this.city = city;
    this.region = region;
    this.postCode = postCode;
    this.country = country;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof PostalAddress)) {
      return false;
    }

    PostalAddress other = (PostalAddress) object;

    // Fields are compared one by one and the first mismatch returns false, so two addresses that
    // differ only in country pass six checks first.
    if (!KotlinChecks.areEqual(street, other.street)) {
      return false;
    }

    if (!KotlinChecks.areEqual(poBox, other.poBox)) {
      return false;
    }

    if (!KotlinChecks.areEqual(neighborhood, other.neighborhood)) {
      return false;
    }

    if (!KotlinChecks.areEqual(city, other.city)) {
      return false;
    }

    if (!KotlinChecks.areEqual(region, other.region)) {
      return false;
    }

    if (!KotlinChecks.areEqual(postCode, other.postCode)) {
      return false;
    }

    if (!KotlinChecks.areEqual(country, other.country)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // street and country are hashed without a null branch, which the constructor checks allow; the
    // five middle fields go through f0_2.c.
    int hash = street.hashCode() * 31;

    hash = f0_2.c(poBox, hash, 31);
    hash = f0_2.c(neighborhood, hash, 31);
    hash = f0_2.c(city, hash, 31);
    hash = f0_2.c(region, hash, 31);
    hash = f0_2.c(postCode, hash, 31);

    // country is added last with no trailing multiply, so hashCode follows the same
    // street-to-country order as equals.
    return country.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return f0_2.l(new StringBuilder("PostalAddress(street=").append(street).append(", poBox=").append(poBox)
        .append(", neighborhood=").append(neighborhood).append(", city=").append(city).append(", region=").append(region)
        .append(", postCode=").append(postCode).append(", country="), country, ')');
  }
}
