/*
 * Switches the sheet's save button between a loading state and a ready state from a Boolean. While
 * loading, the button is disabled and its text cleared and the btnProgress bar is shown. When
 * loading ends, the button is enabled again, gets the save label back and the bar is hidden.
 */
package address2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveButtonState extends Lambda implements Function1 {
   public final AddressInsertSheet screen;

   public SaveButtonState(AddressInsertSheet screen) {
      super(1);
      this.screen = screen;
   }

   @Override
   public Object invoke(Object isLoading) {
      this.invoke((Boolean)isLoading);
      return Unit.INSTANCE;
   }

   public final void invoke(Boolean isLoading) {
      if (isLoading.booleanValue()) {
         // Each step fetches the view again through getView and looks the widget up by id; the btn
         // and btnProgress ids must be in the sheet's layout for these calls to work.
         View view = this.screen.getView();
         ((Button)(view == null ? null : view.findViewById(R.id.btn))).setEnabled(false);
         view = this.screen.getView();
         ((Button)(view == null ? null : view.findViewById(R.id.btn))).setText("");
         view = this.screen.getView();
         ((ProgressBar)(view == null ? null : view.findViewById(R.id.btnProgress))).setVisibility(0);
      } else {
         View view = this.screen.getView();
         ((Button)(view == null ? null : view.findViewById(R.id.btn))).setEnabled(true);
         view = this.screen.getView();
         ((Button)(view == null ? null : view.findViewById(R.id.btn))).setText(this.screen.getString(R.string.address_save));
         view = this.screen.getView();
         ((ProgressBar)(view == null ? null : view.findViewById(R.id.btnProgress))).setVisibility(8);
      }

   }
}
