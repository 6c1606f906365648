/*
 * Hilt's service component, as an interface of this package, with no members added.
 */
package s5;

public interface j_2 extends dagger.hilt.android.components.ServiceComponent {
}
