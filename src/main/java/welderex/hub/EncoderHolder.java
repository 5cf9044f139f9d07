/*
 * Writes one value to a ValueWriter, chosen by kind: kind 0 writes a String, and any other kind
 * writes a Boolean.
 */
package welderex.hub;

import java.io.IOException;

public final class EncoderHolder implements ValueEncoder {
	public static final EncoderHolder STRING_ENCODER = new EncoderHolder(0);
	public static final EncoderHolder BOOLEAN_ENCODER = new EncoderHolder(1);

	public final int kind;

	public EncoderHolder(int kind) {
		this.kind = kind;
	}

	@Override
	public void encode(Object value, Object output) throws IOException {
		switch (this.kind) {
			case 0: {
				// Both the value and the output are cast without checks, so a value or writer of
				// the wrong type throws ClassCastException.
				String str = (String) value;
				ValueWriter valueWriter = (ValueWriter) output;
				valueWriter.writeString(str);
				return;
			}
			default: {
				Boolean bool = (Boolean) value;
				ValueWriter valueWriter2 = (ValueWriter) output;
				valueWriter2.writeBoolean(bool);
				return;
			}
		}
	}
}
