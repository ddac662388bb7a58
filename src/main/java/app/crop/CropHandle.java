/*
 * Moves one edge of a crop rectangle to a dragged coordinate while enforcing its rules. Drags past
 * the view edge are damped, and an edge within snapMargin of the bounds snaps onto them. Width and
 * height stay between the min and max sizes, and a positive aspect ratio shortens the move so the
 * edges that follow still fit inside the bounds. The constructor records those sizes and the
 * offset between the touch point and the grabbed edge, corner or centre; the adjust methods shrink
 * touchOffset as the finger goes past the edges. Each adjust method writes only its own edge of
 * rect.
 */
package app.crop;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.theartofdev.edmodo.cropper.f_2;

import app.mode.ModeHelper;

public final class CropHandle {
   /**
    * Distance from the touch point to the grabbed edge or corner, set by the constructor and
    * reduced as a drag goes past the view or the bounds.
    */
   public final PointF touchOffset = new PointF();
   /**
    * Passed through ModeHelper.ordinal; ordinals 0 to 8 pick which edges the touch offset is
    * measured to.
    */
   public final int handleType;
   public final float minWidth;
   public final float minHeight;
   public final float maxWidth;
   public final float maxHeight;

   static {
     new Matrix();
   }

   /**
    * Clamps a proposed left edge and stores it in rect.left; the other three edges are only read.
    * With an aspectRatio of zero or less, the ratio steps are skipped.
    */
   public final void adjustLeft(RectF rect, float left, RectF bounds, float snapMargin, float aspectRatio, boolean topMoves, boolean bottomMoves) {
     // Dragging past the view edge is damped
     if (left < 0.0F) {
       // Example: left -21 becomes -20, and touchOffset.x grows by about 18.2 since left is
       // negative.
       left /= 1.05F;
       this.touchOffset.x -= left / 1.1F;
     }

     float boundsLeft = bounds.left;
     if (left < boundsLeft) {
       this.touchOffset.x -= (left - boundsLeft) / 2.0F;
     }

     // The test also catches any left below bounds.left, since the difference is then negative, so
     // left lands on the bounds.
     if (left - boundsLeft < snapMargin) {
       left = boundsLeft;
     }

     float right = rect.right;
     float minWidth = this.minWidth;
     if (right - left < minWidth) {
       left = right - minWidth;
     }

     float maxWidth = this.maxWidth;
     if (right - left > maxWidth) {
       left = right - maxWidth;
     }

     // Snapping again after the size clamps lets the bounds win: with bounds.left 0, right 100 and
     // minWidth 110, left becomes -10 and then 0.
     if (left - boundsLeft < snapMargin) {
       left = boundsLeft;
     }

     if (aspectRatio > 0.0F) {
       // Width over ratio gives the height the other edges would need; width 200 at ratio 2 needs
       // height 100.
       float newHeight = (right - left) / aspectRatio;
       float minHeight = this.minHeight;
       if (newHeight < minHeight) {
         // With ratio 2, right 100 and minHeight 30, left is pulled to at most 40 so the width
         // reaches 60.
         left = Math.max(boundsLeft, right - minHeight * aspectRatio);
         newHeight = (rect.right - left) / aspectRatio;
       }

       float maxHeight = this.maxHeight;
       if (newHeight > maxHeight) {
         left = Math.max(bounds.left, rect.right - maxHeight * aspectRatio);
         newHeight = (rect.right - left) / aspectRatio;
       }

       // When both horizontal edges follow, the width may be at most bounds.height() times the
       // ratio.
       if (topMoves && bottomMoves) {
         float limit = Math.max(bounds.left, rect.right - bounds.height() * aspectRatio);
         left = Math.max(left, limit);
       } else {
         // With only the top following, the new height measured up from rect.bottom must not pass
         // bounds.top.
         if (topMoves) {
           float bottom = rect.bottom;
           float boundsTop = bounds.top;
           if (bottom - newHeight < boundsTop) {
             left = Math.max(bounds.left, rect.right - (bottom - boundsTop) * aspectRatio);
             newHeight = (rect.right - left) / aspectRatio;
           }
         }

         if (bottomMoves) {
           float top = rect.top;
           float boundsBottom = bounds.bottom;
           if (newHeight + top > boundsBottom) {
             float limit = Math.max(bounds.left, rect.right - (boundsBottom - top) * aspectRatio);
             left = Math.max(left, limit);
           }
         }
       }
     }

     rect.left = left;
   }

   /**
    * Mirror of adjustLeft on the vertical axis: clamps a proposed top edge and stores it in
    * rect.top, deriving the width as height times the ratio.
    */
   public final void adjustTop(RectF rect, float top, RectF bounds, float snapMargin, float aspectRatio, boolean leftMoves, boolean rightMoves) {
     // Dragging past the view edge is damped
     if (top < 0.0F) {
       // Same damping as adjustLeft, measured against zero, not bounds.top.
       top /= 1.05F;
       this.touchOffset.y -= top / 1.1F;
     }

     float boundsTop = bounds.top;
     if (top < boundsTop) {
       this.touchOffset.y -= (top - boundsTop) / 2.0F;
     }

     if (top - boundsTop < snapMargin) {
       top = boundsTop;
     }

     float bottom = rect.bottom;
     float minHeight = this.minHeight;
     if (bottom - top < minHeight) {
       top = bottom - minHeight;
     }

     float maxHeight = this.maxHeight;
     if (bottom - top > maxHeight) {
       top = bottom - maxHeight;
     }

     if (top - boundsTop < snapMargin) {
       top = boundsTop;
     }

     if (aspectRatio > 0.0F) {
       // Height times ratio gives the width the side edges would need; height 50 at ratio 2 needs
       // width 100.
       float newWidth = (bottom - top) * aspectRatio;
       float minWidth = this.minWidth;
       if (newWidth < minWidth) {
         top = Math.max(boundsTop, bottom - minWidth / aspectRatio);
         newWidth = (rect.bottom - top) * aspectRatio;
       }

       float maxWidth = this.maxWidth;
       if (newWidth > maxWidth) {
         top = Math.max(bounds.top, rect.bottom - maxWidth / aspectRatio);
         newWidth = (rect.bottom - top) * aspectRatio;
       }

       if (leftMoves && rightMoves) {
         float limit = Math.max(bounds.top, rect.bottom - bounds.width() / aspectRatio);
         top = Math.max(top, limit);
       } else {
         if (leftMoves) {
           float right = rect.right;
           float boundsLeft = bounds.left;
           if (right - newWidth < boundsLeft) {
             top = Math.max(bounds.top, rect.bottom - (right - boundsLeft) / aspectRatio);
             newWidth = (rect.bottom - top) * aspectRatio;
           }
         }

         if (rightMoves) {
           float left = rect.left;
           float boundsRight = bounds.right;
           if (newWidth + left > boundsRight) {
             float limit = Math.max(bounds.top, rect.bottom - (boundsRight - left) / aspectRatio);
             top = Math.max(top, limit);
           }
         }
       }
     }

     rect.top = top;
   }

   /**
    * Clamps a proposed right edge and stores it in rect.right; unlike the left edge, damping
    * starts at viewWidth rather than at zero.
    */
   public final void adjustRight(RectF rect, float right, RectF bounds, int viewWidth, float snapMargin, float aspectRatio, boolean topMoves, boolean bottomMoves) {
     float width = viewWidth;
     // Dragging past the view edge is damped
     if (right > width) {
       // Example with viewWidth 1000: right 1021 becomes 1020, and touchOffset.x drops by about
       // 18.2 from the damped excess of 20.
       right = (right - width) / 1.05F + width;
       this.touchOffset.x -= (right - width) / 1.1F;
     }

     float boundsRight = bounds.right;
     if (right > boundsRight) {
       this.touchOffset.x -= (right - boundsRight) / 2.0F;
     }

     // Also true for any right beyond bounds.right, which pulls right back onto the bounds.
     if (boundsRight - right < snapMargin) {
       right = boundsRight;
     }

     float left = rect.left;
     float minWidth = this.minWidth;
     if (right - left < minWidth) {
       right = left + minWidth;
     }

     float maxWidth = this.maxWidth;
     if (right - left > maxWidth) {
       right = left + maxWidth;
     }

     if (boundsRight - right < snapMargin) {
       right = boundsRight;
     }

     if (aspectRatio > 0.0F) {
       float newHeight = (right - left) / aspectRatio;
       float minHeight = this.minHeight;
       if (newHeight < minHeight) {
         // Math.min keeps the grown edge inside the bounds even if the height then stays under
         // minHeight.
         right = Math.min(boundsRight, minHeight * aspectRatio + left);
         newHeight = (right - rect.left) / aspectRatio;
       }

       float maxHeight = this.maxHeight;
       if (newHeight > maxHeight) {
         right = Math.min(bounds.right, maxHeight * aspectRatio + rect.left);
         newHeight = (right - rect.left) / aspectRatio;
       }

       if (topMoves && bottomMoves) {
         float limit = Math.min(bounds.right, bounds.height() * aspectRatio + rect.left);
         right = Math.min(right, limit);
       } else {
         if (topMoves) {
           float bottom = rect.bottom;
           float boundsTop = bounds.top;
           if (bottom - newHeight < boundsTop) {
             right = Math.min(bounds.right, (bottom - boundsTop) * aspectRatio + rect.left);
             newHeight = (right - rect.left) / aspectRatio;
           }
         }

         if (bottomMoves) {
           float top = rect.top;
           float boundsBottom = bounds.bottom;
           if (newHeight + top > boundsBottom) {
             float limit = Math.min(bounds.right, (boundsBottom - top) * aspectRatio + rect.left);
             right = Math.min(right, limit);
           }
         }
       }
     }

     rect.right = right;
   }

   /**
    * Mirror of adjustRight on the vertical axis, damped past viewHeight and stored in rect.bottom.
    */
   public final void adjustBottom(RectF rect, float bottom, RectF bounds, int viewHeight, float snapMargin, float aspectRatio, boolean leftMoves, boolean rightMoves) {
     float height = viewHeight;
     // Dragging past the view edge is damped
     if (bottom > height) {
       bottom = (bottom - height) / 1.05F + height;
       this.touchOffset.y -= (bottom - height) / 1.1F;
     }

     float boundsBottom = bounds.bottom;
     if (bottom > boundsBottom) {
       this.touchOffset.y -= (bottom - boundsBottom) / 2.0F;
     }

     if (boundsBottom - bottom < snapMargin) {
       bottom = boundsBottom;
     }

     float top = rect.top;
     float minHeight = this.minHeight;
     if (bottom - top < minHeight) {
       bottom = top + minHeight;
     }

     float maxHeight = this.maxHeight;
     if (bottom - top > maxHeight) {
       bottom = top + maxHeight;
     }

     if (boundsBottom - bottom < snapMargin) {
       bottom = boundsBottom;
     }

     if (aspectRatio > 0.0F) {
       float newWidth = (bottom - top) * aspectRatio;
       float minWidth = this.minWidth;
       if (newWidth < minWidth) {
         bottom = Math.min(boundsBottom, minWidth / aspectRatio + top);
         newWidth = (bottom - rect.top) * aspectRatio;
       }

       float maxWidth = this.maxWidth;
       if (newWidth > maxWidth) {
         bottom = Math.min(bounds.bottom, maxWidth / aspectRatio + rect.top);
         newWidth = (bottom - rect.top) * aspectRatio;
       }

       // When both side edges follow, the height may be at most bounds.width() divided by the
       // ratio.
       if (leftMoves && rightMoves) {
         float limit = Math.min(bounds.bottom, bounds.width() / aspectRatio + rect.top);
         bottom = Math.min(bottom, limit);
       } else {
         if (leftMoves) {
           float right = rect.right;
           float boundsLeft = bounds.left;
           if (right - newWidth < boundsLeft) {
             bottom = Math.min(bounds.bottom, (right - boundsLeft) / aspectRatio + rect.top);
             newWidth = (bottom - rect.top) * aspectRatio;
           }
         }

         if (rightMoves) {
           float left = rect.left;
           float boundsRight = bounds.right;
           if (newWidth + left > boundsRight) {
             float limit = Math.min(bounds.bottom, (boundsRight - left) / aspectRatio + rect.top);
             bottom = Math.min(bottom, limit);
           }
         }
       }
     }

     rect.bottom = bottom;
   }

   /**
    * Resizes the height to width over the ratio around the centre, then shifts the rect back
    * inside the bounds vertically.
    */
   public final void adjustHeightToAspectRatio(RectF rect, RectF bounds, float aspectRatio) {
     // Inset takes half the surplus off each side, and a negative inset grows the rect. Example:
     // 200 wide and 300 high at ratio 2 insets by 100, leaving height 100.
     rect.inset(0.0F, (rect.height() - rect.width() / aspectRatio) / 2.0F);
     float top = rect.top;
     float boundsTop = bounds.top;
     if (top < boundsTop) {
       rect.offset(0.0F, boundsTop - top);
     }

     // The bottom check runs last, so a rect taller than the bounds ends with its bottom on
     // bounds.bottom.
     float bottom = rect.bottom;
     float boundsBottom = bounds.bottom;
     if (bottom > boundsBottom) {
       rect.offset(0.0F, boundsBottom - bottom);
     }
   }

   /**
    * Resizes the width to height times the ratio around the centre, then shifts the rect back
    * inside the bounds horizontally.
    */
   public final void adjustWidthToAspectRatio(RectF rect, RectF bounds, float aspectRatio) {
     rect.inset((rect.width() - rect.height() * aspectRatio) / 2.0F, 0.0F);
     float left = rect.left;
     float boundsLeft = bounds.left;
     if (left < boundsLeft) {
       rect.offset(boundsLeft - left, 0.0F);
     }

     float right = rect.right;
     float boundsRight = bounds.right;
     if (right > boundsRight) {
       rect.offset(boundsRight - right, 0.0F);
     }
   }

   /**
    * Returns the third minus the first argument over the fourth minus the second; (0, 0, 10, 5)
    * gives 2, and equal second and fourth arguments divide by zero, giving infinity or NaN.
    */
   public static float computeRatio(float x1, float x2, float y1, float y2) {
     return (y1 - x1) / (y2 - x2);
   }

   /**
    * The size limits are copied once as floats, so later changes on the handler do not reach this
    * object.
    */
   public CropHandle(int handleType, f_2 cropWindowHandler, float touchX, float touchY) {
     this.handleType = handleType;
     this.minWidth = cropWindowHandler.d();
     this.minHeight = cropWindowHandler.c();
     this.maxWidth = cropWindowHandler.b();
     this.maxHeight = cropWindowHandler.a();
     RectF rect = cropWindowHandler.e();
     float offsetX = 0.0F;
     float offsetY;
     // Offset between the touch point and the grabbed edge or corner
     switch (ModeHelper.ordinal(handleType)) {
       case 0:
         offsetX = rect.left - touchX;
         offsetY = rect.top - touchY;
         break;
       case 1:
         offsetX = rect.right - touchX;
         offsetY = rect.top - touchY;
         break;
       case 2:
         offsetX = rect.left - touchX;
         offsetY = rect.bottom - touchY;
         break;
       case 3:
         offsetX = rect.right - touchX;
         offsetY = rect.bottom - touchY;
         break;
       // Ordinals 4 to 7 measure a single edge and leave the other axis at zero; 8 measures to the
       // centre.
       case 4:
         offsetX = rect.left - touchX;
         offsetY = 0.0F;
         break;
       case 5:
         offsetY = rect.top - touchY;
         break;
       case 6:
         offsetX = rect.right - touchX;
         offsetY = 0.0F;
         break;
       case 7:
         offsetY = rect.bottom - touchY;
         break;
       case 8:
         offsetX = rect.centerX() - touchX;
         offsetY = rect.centerY() - touchY;
         break;
       // Any other ordinal leaves both offsets at zero.
       default:
         offsetY = 0.0F;
         break;
     }

     this.touchOffset.x = offsetX;
     this.touchOffset.y = offsetY;
   }
}
