// Stands in for Kawa's gnu.kawa.functions.Format, written for this project's callers: ~A filled in turn.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int start, String format, Object... args) {
    StringBuilder text = new StringBuilder();
    int from = 0;
    for (int i = start; i < args.length; i++) {
      int at = format.indexOf("~A", from);
      text.append(format, from, at).append(args[i]);
      from = at + 2;
    }
    return text.append(format.substring(from)).toString();
  }
}
