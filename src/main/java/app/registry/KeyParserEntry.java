package app.registry;

import util.bytes.Bytes;

/**
 * Immutable object pairing an identifier with the {@link CoroutineScopeProvider} class.
 */
public final class KeyParserEntry {

  public KeyParserEntry(
                        Bytes identifier) {
    this.identifier = identifier;
    // parserClass is always CoroutineScopeProvider.class; only the identifier varies.
    parserClass = CoroutineScopeProvider.class;
  }

  public final Class parserClass;
  public final Bytes identifier;
}
