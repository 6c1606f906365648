/*
 * SimSetup variant with no fields, shared through the single INSTANCE constant.
 */
package app.hush.state;

public final class NoSim extends SimSetup {
    public static final NoSim INSTANCE = new NoSim();
}
