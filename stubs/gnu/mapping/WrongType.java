// Stands in for Kawa's gnu.mapping.WrongType, written for this project's callers: an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int number, Object argument) {
    super("argument " + number + " to " + procedure + " has the wrong type: " + argument, cause);
  }
}
