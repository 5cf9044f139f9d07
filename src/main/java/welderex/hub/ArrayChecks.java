package welderex.hub;

public abstract class ArrayChecks {
   public static void checkNotNullElements(Object[] elements, int count) {
      for(int index = 0; index < count; ++index) {
         if (elements[index] == null) {
            StringBuilder message = new StringBuilder("at index ");
            message.append(index);
            throw new NullPointerException(message.toString());
         }
      }

   }
}
