package welderex.hub;

import java.io.File;

/**
 * Maps an export source to its file and writes it to a request.
 */
public interface FileExporter {

    File fileOf(ExportSource exportSource);

    void writeTo(ExportSource exportSource, TransportRequest transportRequest);
}
