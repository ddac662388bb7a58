/*
 * Copies key-value pairs into a map supplied by the caller and returns that same map, so calls can
 * be chained.
 */
package app.util3;

import java.util.Iterator;
import java.util.Map;

import app.util2.CoroutineUtils;
import kotlin.Pair;

public class MapUtils extends CoroutineUtils {
   /**
    * Pairs are put in iteration order, so a later pair with a duplicate key replaces the earlier
    * value; an empty iterable returns the map unchanged.
    */
   public static final <K, V, M extends Map<? super K, ? super V>> M putAllPairs(Iterable<? extends Pair<? extends K, ? extends V>> pairs, M map) {
      Iterator<? extends Pair<? extends K, ? extends V>> iterator = pairs.iterator();

      while(iterator.hasNext()) {
         Pair<? extends K, ? extends V> pair = iterator.next();
         map.put(pair.component1(), pair.component2());
      }

      return map;
   }
}
