/*
 * Both methods scan the first count elements and throw NullPointerException at the first null one.
 * A count larger than the array's length throws ArrayIndexOutOfBoundsException instead.
 */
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

   public static void checkElementsNotNull(Object[] array, int size) {
      for (int i = 0; i < size; i++) {
         if (array[i] == null) {
            throw new NullPointerException(unnamed.GsonProvider.concat(i, "at index "));
         }
      }
   }
}
