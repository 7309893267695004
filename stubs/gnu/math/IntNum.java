// Stands in for Kawa's gnu.math.IntNum, written for this project's callers: an integer.
package gnu.math;

/**
 * Holds only an int in this stub; Kawa's IntNum is unbounded.
 */
public class IntNum extends Number {
  private final int value;

  IntNum(int value) { this.value = value; }
  public static IntNum make(int value) { return new IntNum(value); }
  public int intValue() { return value; }
  public long longValue() { return value; }
  public float floatValue() { return value; }
  public double doubleValue() { return value; }
  public String toString() { return Integer.toString(value); }
}
