/*
 * Scrambles an int by multiplying, rotating left 15, multiplying; 0 stays 0.
 */
package welderex.hub;

public abstract class IntHashing {

  public static int hashOf(int value) {
    return (int) (Integer.rotateLeft((int) (value * -862048943L), 15)*461845907L);
  }
}
