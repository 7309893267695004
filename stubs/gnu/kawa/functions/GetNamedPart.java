// Stands in for Kawa's gnu.kawa.functions.GetNamedPart, written for this project's callers: object:name, a
// procedure that calls the public method of that name (numbers passed where an int is taken).
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  public Object applyN(Object[] args) {
    Object target = args[0];
    String name = args[1].toString();
    return new Procedure() {
      public Object applyN(Object[] values) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
          if (method.getName().equals(name) && method.getParameterCount() == values.length) {
            Class<?>[] types = method.getParameterTypes();
            for (int i = 0; i < values.length; i++) {
              if (types[i] == int.class) {
                values[i] = ((Number) values[i]).intValue();
              }
            }
            try {
              return method.invoke(target, values);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
          }
        }
        throw new NoSuchMethodException(name);
      }
    };
  }
}
