package welderex.hub;

/**
 * Marks the message classes (barcode results, options, offsets ...) that travel as parcels; SizedMarker extends it.
 */
public interface ParcelMarker {
}
