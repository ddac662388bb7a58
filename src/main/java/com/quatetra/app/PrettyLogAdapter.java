package com.quatetra.app;

import qd.a_2;
import qd.b_2;

/**
 * Adds no behaviour and passes the format strategy straight to its superclass.
 */
public final class PrettyLogAdapter extends a_2 {
   public PrettyLogAdapter(b_2 strategy) {
      super(strategy);
   }
}
