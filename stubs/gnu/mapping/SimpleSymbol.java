// Stands in for Kawa's gnu.mapping.SimpleSymbol, written for this project's callers: an interned symbol.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) { super(name); }

  /** The one symbol of this name. */
  public Object readResolve() {
    SimpleSymbol first = table.putIfAbsent(name, this);
    return first == null ? this : first;
  }
}
