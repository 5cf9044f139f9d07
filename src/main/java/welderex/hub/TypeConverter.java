package welderex.hub;

/**
 * Converts values of one class into another; ClassPairConverter files one under its input and
 * output classes.
 */
public interface TypeConverter {
}
