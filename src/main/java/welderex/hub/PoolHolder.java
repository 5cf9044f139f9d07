/*
 * Creates one shared InstanceCache on first call, then returns its BarcodeScannerFactory for the
 * given options under a class-wide lock.
 */
package welderex.hub;

public abstract class PoolHolder  { public static InstanceCache pool;  public static synchronized BarcodeScannerFactory obtain(LoggingOptions options) { if (pool == null) { pool = new InstanceCache(3); } return (BarcodeScannerFactory)pool.get(options); } }
