/*
 * Hands the given format strategy to AndroidLogAdapter and adds no behaviour of its own.
 */
package com.quatetra.app;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

public final class PrettyLogAdapter extends AndroidLogAdapter {
   public PrettyLogAdapter(FormatStrategy strategy) {
      super(strategy);
   }
}
