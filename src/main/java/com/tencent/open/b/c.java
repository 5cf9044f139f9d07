/*
 * Holds its own copy of string key-value pairs, built from a Bundle's entries or from a given map,
 * and prints the time and interface_name entries.
 */
package com.tencent.open.b;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;

public class c implements Serializable {
   public final HashMap<String, String> a;

   public c(Bundle bundle) {
      this.a = new HashMap();
      if(bundle != null) {
         for (String key : bundle.keySet()) {
            // Bundle.getString gives null for a value that is not a String, so such keys are kept
            // with a null value; a null bundle leaves the map empty.
            this.a.put(key, bundle.getString(key));
         }
      }

   }

   public c(HashMap<String, String> values) {
      this.a = new HashMap(values);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("BaseData{");
      sb.append("time=");
      sb.append((String)this.a.get("time"));
      sb.append(", ");
      sb.append("name=");
      sb.append((String)this.a.get("interface_name"));
      sb.append('}');
      return sb.toString();
   }
}
