// Stands in for Kawa's gnu.lists.VoidConsumer, written for this project's callers: a consumer that drops results.
package gnu.lists;

public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  public void writeObject(Object value) {
  }
}
