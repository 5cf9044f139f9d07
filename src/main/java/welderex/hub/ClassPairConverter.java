/*
 * Immutable holder that ties an input class and an output class to the converter between them. The
 * input class is stored as keyClass and the output class as valueClass.
 */
package welderex.hub;

public final class ClassPairConverter {

    public final Class keyClass;
    public final Class valueClass;
    public final TypeConverter converter;

    public ClassPairConverter(Class inputClass,
                              Class outputClass,
                              TypeConverter converter) {

        this.keyClass = inputClass;
        this.valueClass = outputClass;
        this.converter = converter;
    }
}
