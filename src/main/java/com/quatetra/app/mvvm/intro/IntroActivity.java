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

import content.DrawableResolver;

import app.util2.CoroutineUtils;

import intro.IntroDataLoader;
import intro.IntroViewModel;

import app.utils.Lazy;

import scope.CoroutineScopes;

import support.LazyExtensions;

import viewpump.ContextWrapperHolder;

public final class IntroActivity extends AppIntro {

    public final Lazy viewModelLazy = LazyExtensions.lazy(new IntroViewModelLazy(this, null, null));

    public IntroActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (Build.VERSION.SDK_INT >= 19) {
            // 1024 is FLAG_FULLSCREEN, passed as both value and mask so no other window flag
            // changes.
            getWindow().setFlags(1024, 1024);
        }

        AppIntroCustomLayoutFragment.Companion companion = AppIntroCustomLayoutFragment.Companion;
        // Slides appear in the order they are added.
        addSlide(companion.newInstance(R.layout.fragment_intro1));
        addSlide(companion.newInstance(R.layout.fragment_intro2));
        addSlide(companion.newInstance(R.layout.fragment_intro3));
        addSlide(companion.newInstance(R.layout.fragment_intro4));

        setIndicatorEnabled(true);
        setIndicatorColor(
                DrawableResolver.getColor(this, R.color.colorPrimary),
                DrawableResolver.getColor(this, R.color.colorTextSecondary));

        setSkipText(getString(R.string.intro_skip));
        setColorSkipButton(DrawableResolver.getColor(this, R.color.colorPrimary));

        setDoneText(getString(R.string.intro_done));
        setColorDoneText(DrawableResolver.getColor(this, R.color.colorPrimary));

        setNextArrowColor(DrawableResolver.getColor(this, R.color.colorPrimary));

        IntroViewModel viewModel = (IntroViewModel) viewModelLazy.getValue();
        // The loader runs on each onCreate, so it starts again when the activity is recreated.
        CoroutineUtils.launch(CoroutineScopes.viewModelScope(viewModel), null, 0, new IntroDataLoader(viewModel, null), 3, null);
    }

    @Override
    public void attachBaseContext(Context context) {
        // A null context is passed on without wrapping.
        super.attachBaseContext(context == null ? null : ContextWrapperHolder.Companion.wrap(context));
    }

    @Override
    public void onBackPressed() {
        // Back sends the task to the background, so only skip or done leaves the intro.
        moveTaskToBack(true);
    }

    @Override
    public void onDonePressed(Fragment fragment) {
        super.onDonePressed(fragment);

        // Main is started and the intro finished, so back from Main does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onSkipPressed(Fragment fragment) {
        super.onSkipPressed(fragment);

        // Same exit path as done.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
