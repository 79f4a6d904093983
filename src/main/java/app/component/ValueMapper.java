/*
 * Turns a ValueHolder input into a ParamsAppender holding 0 and the holder's value, passing null
 * when the input itself is null.
 */
package app.component;

import common.ValueHolder;

public final class ValueMapper implements ValueFunction {
   public static final ValueMapper INSTANCE = new ValueMapper();

   @Override
   public final Object apply(Object input) {
      ValueHolder holder = (ValueHolder)input;
      Object value;
      if (holder != null) {
         value = holder.value;
      } else {
         value = null;
      }

      return new ParamsAppender(0, value);
   }
}
