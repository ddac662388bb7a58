/*
 * Starts a village search on the owning sheet whenever the search text changes and is longer than
 * three characters. Only onTextChanged acts; the other two callbacks are empty.
 */
package address2;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
   public final FindVillageSheet owner;

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   public SearchTextWatcher(FindVillageSheet owner) {
      this.owner = owner;
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      // Null text or text of 3 or fewer characters is ignored, so "abc" sends nothing while "abcd"
      // starts a search.
      if (text != null && text.length() > 3) {
         this.owner.searchQuery = text.toString();
         // The query is stored on the owner first, then the search is requested with the owner's
         // parentId and a page argument of 1.
         this.owner.getViewModel().findVillage(this.owner.parentId, text.toString(), 1);
      }

   }
}
