package welderex.hub;

public abstract class ArrayChecks2 {
    /**
     * Checks only the first size slots. A size larger than the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void checkElementsNotNull(Object[] array, int size) {
        for (int i = 0; i < size; i++) {
            if (array[i] == null) {
                throw new NullPointerException(unnamed.GsonProvider.concat(i, "at index "));
            }
        }
    }
}
