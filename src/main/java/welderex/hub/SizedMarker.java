package welderex.hub;

public interface SizedMarker extends ParcelMarker {
}
