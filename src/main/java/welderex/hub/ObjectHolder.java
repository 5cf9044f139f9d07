/*
 * Wraps one object by handing it to LambdaBase's constructor.
 */
package welderex.hub;

public final class ObjectHolder extends LambdaBase {

    public ObjectHolder(Object object) {
        super(object);
    }
}
