// Stands in for Kawa's gnu.expr.Language, written for this project's callers: the language that runs by default.
package gnu.expr;

public class Language {
  static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
