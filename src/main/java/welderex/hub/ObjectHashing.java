/*
 * Mixes an object's hashCode like IntHashing; null hashes to 0.
 */
package welderex.hub;

public abstract class ObjectHashing {

  public static int hashOf(Object value) {
    return (int) (Integer.rotateLeft(((value == null ? 0 : value.hashCode()) * -862048943), 15)*461845907);
  }
}
