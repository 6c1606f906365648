/*
 * Single-method contract that maps any object to an int result through matches.
 */
package codecs;

public interface RuleMatcher {

    int matches(Object obj);
}
