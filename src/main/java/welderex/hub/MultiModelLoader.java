/*
 * Combines several loaders into one. A model is handled when any loader in the list handles it.
 * Loading gathers the fetch callbacks of every handling loader that returns data into one
 * CompositeFetcher that shares the pool. The list and the pool are set once in the constructor.
 */
package welderex.hub;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;

public final class MultiModelLoader implements f01 {
   public final ArrayList a;
   public final Pools.Pool b;

   @Override
   public final boolean a(Object model) {
      for (f01 loader : (ArrayList<f01>)this.a) {
         if (loader.a(model)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final ResourceHolder b(Object model, int width, int height, DecodeOptions options) {
      ArrayList loaders = this.a;
      int size = loaders.size();
      ArrayList fetchers = new ArrayList(size);
      ExportSource sourceKey = null;

      for(int index = 0; index < size; ++index) {
         f01 loader = (f01)loaders.get(index);
         if (loader.a(model)) {
            ResourceHolder loadData = loader.b(model, width, height, options);
            if (loadData != null) {
               // Each non-null result overwrites the key, so the holder carries the key of the
               // last loader that gave data.
               sourceKey = loadData.key;
               fetchers.add(loadData.callback);
            }
         }
      }

      // Null when no loader handled the model or every handling loader returned null.
      if (!fetchers.isEmpty() && sourceKey != null) {
         CompositeFetcher fetcher = new CompositeFetcher(fetchers, this.b);
         return new ResourceHolder(sourceKey, fetcher);
      } else {
         return null;
      }
   }

   public MultiModelLoader(ArrayList loaders, RecyclingPool pool) {
      this.a = loaders;
      this.b = pool;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("MultiModelLoader{modelLoaders=");
      sb.append(Arrays.toString(this.a.toArray()));
      sb.append("}");
      return sb.toString();
   }
}
