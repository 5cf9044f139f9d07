/*
 * A protobuf-style message whose single default instance, zzb, is registered with the base class k
 * in the static block. Method m answers the base class's numbered requests.
 */
package welderex.hub;

public final class BarcodeResultMessage extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.k implements ParcelMarker {
   private static final BarcodeResultMessage zzb = new BarcodeResultMessage();
   private ProtoList zzd = ProtoArrayList.EMPTY;
   /**
    * Field initializers run in order, so zze starts as the same EMPTY list as zzd.
    */
   private ProtoList zze = zzd;

   static {
      com.google.android.gms.internal.mlkit_vision_barcode_bundled.k.h(BarcodeResultMessage.class, zzb);
   }

   // Dispatches on the message method number (one-based).
   @Override
   public final Object m(int method, com.google.android.gms.internal.mlkit_vision_barcode_bundled.k other) {
      // Method 1 returns the byte 1, method 3 the schema info built on zzb, method 4 a fresh
      // instance, method 5 a builder on zzb, and method 6 zzb itself. Method 2 and any other
      // number return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] schemaObjects = new Object[]{"", EntryMessage.class, "", EntryMessage.class};
         BarcodeResultMessage defaultInstance = BarcodeResultMessage.zzb;
         return new MessageSchemaInfo(defaultInstance, "", schemaObjects);
      case 3:
         return new BarcodeResultMessage();
      case 4:
         return new MessageBuilder(BarcodeResultMessage.zzb);
      case 5:
         return BarcodeResultMessage.zzb;
      default:
         return null;
      }
   }
}
