package welderex.hub;

public abstract class JsonPaths {

    /**
     * <p>Builds a path string starting with "$" from the first {@code segmentCount} entries.
     * Kinds 1 and 2 append an index in brackets, kinds 3 to 5 append "." and the key (if any).</p>
     */
    public static String buildPath(int segmentCount, String[] stack, int[] kinds, int[] indices) {
        StringBuilder builder = new StringBuilder("$");

        // Kind 0 and unknown kinds add nothing, and a null key still adds the dot. Example: kinds
        // {3,1}, stack {"a",null}, indices {0,2} give "$.a[2]". All arrays need at least
        // segmentCount entries.
        for (int index = 0; index < segmentCount; index += 1) {
            switch (kinds[index]) {
                case 0:
                    break;

                case 1:
                case 2:
                    builder.append('[');
                    builder.append(indices[index]);
                    builder.append(']');
                    break;

                case 3:
                case 4:
                case 5:
                    builder.append('.');
                    String key = stack[index];
                    if (key != null) {
                        builder.append(key);
                    }
                    break;
            }
        }

        return builder.toString();
    }
}
