/*
 * Onboarding carousel built on AppIntro. onCreate adds four custom-layout slides in order, colors
 * the indicator and the skip, done and next controls, and starts IntroDataLoader in the
 * IntroViewModel's scope. Done and skip both open MainActivity and finish this screen, while back
 * only moves the task to the background. The base context is wrapped by ViewPump before the
 * activity uses it.
 */
package com.quatetra.app.mvvm.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroCustomLayoutFragment;
import com.quatetra.app.R;
import com.quatetra.app.mvvm.main.MainActivity;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import intro.IntroDataLoader;
import intro.IntroViewModel;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public final class IntroActivity extends AppIntro {

    /**
     * Building the Lazy only stores the activity; the Koin lookup waits until the getValue call in
     * onCreate.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new IntroViewModelLazy(this, null, null));

    public IntroActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Sets bit 1024 with a mask of the same value, so only that window flag changes, and only
        // on API level 19 or newer.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(1024, 1024);
        }

        AppIntroCustomLayoutFragment.Companion companion = AppIntroCustomLayoutFragment.Companion;
        // Slides appear in the order they are added, from intro1 through intro4.
        addSlide(companion.newInstance(R.layout.fragment_intro1));
        addSlide(companion.newInstance(R.layout.fragment_intro2));
        addSlide(companion.newInstance(R.layout.fragment_intro3));
        addSlide(companion.newInstance(R.layout.fragment_intro4));

        setIndicatorEnabled(true);
        // The first color is for the current page's indicator and the second is for the other
        // pages.
        setIndicatorColor(
                ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorTextSecondary));

        setSkipText(getString(R.string.intro_skip));
        setColorSkipButton(ContextCompat.getColor(this, R.color.colorPrimary));

        setDoneText(getString(R.string.intro_done));
        setColorDoneText(ContextCompat.getColor(this, R.color.colorPrimary));

        setNextArrowColor(ContextCompat.getColor(this, R.color.colorPrimary));

        IntroViewModel viewModel = (IntroViewModel) viewModelLazy.getValue();
        // The loader runs in the view model's scope, so it is cancelled when that view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntroDataLoader(viewModel, null));
    }

    @Override
    public void attachBaseContext(Context context) {
        // A null context is passed on unwrapped, and any other context is wrapped so that layout
        // inflation goes through ViewPump.
        super.attachBaseContext(context == null ? null : ViewPumpContextWrapper.Companion.wrap(context));
    }

    @Override
    public void onBackPressed() {
        // Back never closes the intro: the task goes to the background and this activity stays
        // alive.
        moveTaskToBack(true);
    }

    @Override
    public void onDonePressed(Fragment fragment) {
        super.onDonePressed(fragment);

        // Done and skip end the same way. Calling finish removes the intro, so back from
        // MainActivity cannot return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onSkipPressed(Fragment fragment) {
        super.onSkipPressed(fragment);

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
