package welderex.hub;

public final class a02 {
   public static final a02 a = new a02();

   @Override
   public final String toString() {
      return "kotlin.Unit";
   }
}
