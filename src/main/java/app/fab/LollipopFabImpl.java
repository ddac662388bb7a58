/*
 * Sets a floating action button's shadow through the platform elevation and translationZ
 * properties. On API 21, i writes them straight from the view's state; on later releases, j
 * installs a StateListAnimator with one animator per state spec from d_2. d and o both branch on
 * the w flag of the button that owns t and on q().
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;

import app.shadow.ShadowDelegate;

public class LollipopFabImpl extends d_2 {
  public LollipopFabImpl(FloatingActionButton button, ShadowDelegate shadowDelegate) {
    super(button, shadowDelegate);
  }
  
  /**
   * Plays both together: elevation jumps at once (0 ms) while translationZ moves over 100 ms with
   * d_2.x.
   */
  public final Animator createElevationAnimator(float elevation, float translationZ) {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.play(ObjectAnimator.ofFloat(this.s, "elevation", new float[] { elevation }).setDuration(0L)).with(ObjectAnimator.ofFloat(this.s, View.TRANSLATION_Z, new float[] { translationZ }).setDuration(100L));
    animatorSet.setInterpolator(d_2.x);
    return animatorSet;
  }
  
  @Override
  public float c() {
    return this.s.getElevation();
  }
  
  @Override
  public void d(Rect rect) {
    // When the owning button's w flag is set, the superclass fills the rect instead.
    if (((FloatingActionButton.b_2)this.t).this$0.w) {
      super.d(rect);
      return;
    } 
    if (!q()) {
      // With size 56 every side becomes -28, and integer division truncates 57 to -28 as well;
      // when q() is true the rect is zeroed below.
      int j = (0 - this.s.getSizeDimension()) / 2;
      rect.set(j, j, j, j);
      return;
    } 
    rect.set(0, 0, 0, 0);
  }
  
  @Override
  public void g() {}
  
  @Override
  public void h() {
    s();
  }
  
  @Override
  public void i(int[] state) {
    // Only API 21 sets shadow values here: pressed takes f ahead of focused or hovered, which take
    // e, and a disabled button gets zero for both.
    if (Build.VERSION.SDK_INT != 21)
      return; 
    if (this.s.isEnabled()) {
      this.s.setElevation(d);
      if (this.s.isPressed()) {
        this.s.setTranslationZ(this.f);
        return;
      } 
      if (!this.s.isFocused() && !this.s.isHovered()) {
        this.s.setTranslationZ(0.0F);
        return;
      } 
      this.s.setTranslationZ(e);
      return;
    } 
    this.s.setElevation(0.0F);
    this.s.setTranslationZ(0.0F);
  }
  
  @Override
  public void j(float elevation, float translationZ, float firstStateTranslationZ) {
    if (Build.VERSION.SDK_INT == 21) {
      this.s.refreshDrawableState();
    } else {
      // StateListAnimator plays the first added state whose spec matches, so the addState order
      // sets priority; only y uses firstStateTranslationZ.
      StateListAnimator stateListAnimator = new StateListAnimator();
      stateListAnimator.addState(d_2.y, createElevationAnimator(elevation, firstStateTranslationZ));
      stateListAnimator.addState(d_2.z, createElevationAnimator(elevation, translationZ));
      stateListAnimator.addState(d_2.A, createElevationAnimator(elevation, translationZ));
      stateListAnimator.addState(d_2.B, createElevationAnimator(elevation, translationZ));
      AnimatorSet animatorSet = new AnimatorSet();
      ArrayList arrayList = new ArrayList();
      arrayList.add(ObjectAnimator.ofFloat(this.s, "elevation", new float[] { elevation }).setDuration(0L));
      // On API 22 to 24 an extra step animates translationZ to its current value before the drop
      // to 0, all in sequence.
      if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 24) {
        FloatingActionButton floatingActionButton = this.s;
        arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, new float[] { floatingActionButton.getTranslationZ() }).setDuration(100L));
      } 
      arrayList.add(ObjectAnimator.ofFloat(this.s, View.TRANSLATION_Z, new float[] { 0.0F }).setDuration(100L));
      animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
      animatorSet.setInterpolator(d_2.x);
      stateListAnimator.addState(d_2.C, animatorSet);
      stateListAnimator.addState(d_2.D, createElevationAnimator(0.0F, 0.0F));
      this.s.setStateListAnimator(stateListAnimator);
    } 
    // On either API path, s() runs afterwards when o() holds.
    if (o()) {
      s();
    }
  }
  
  @Override
  public void n(ColorStateList colors) {}
  
  @Override
  public boolean o() {
    return (((FloatingActionButton.b_2)this.t).this$0.w || !q());
  }
  
  @Override
  public void r() {}
}
