/*
 * Typed view holder for the fragment_home layout. bind looks each view up by id on an inflated
 * root and passes it to the constructor, which keeps thirteen of them as fields for HomeFragment
 * and listeners such as UploadResultCallback. The banner, the plain button, floatingActionButton2,
 * the Lottie progress view, constraintLayout3 and supportTextView are looked up as well, but they
 * are not kept and cannot be reached through this binding.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zipoapps.ads.PhShimmerBannerAdView;

import vocal.remover.karaoke.instrumental.app.R;

public final class HomeFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout editorContainer;

    @NonNull
    public final MaterialButton uploadButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final FloatingActionButton fabButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final SeekBar progressSeekBar;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView fileNameView;

    @NonNull
    public final TextView statusView;

    /**
     * Parameter order must match the argument order in bind. Several parameters share a type
     * (three ConstraintLayouts, two Buttons, two FloatingActionButtons, four TextViews), so
     * swapping two of them still compiles but binds the wrong view.
     */
    public HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PhShimmerBannerAdView phShimmerBanner, @NonNull RelativeLayout editorContainer, @NonNull MaterialButton uploadButton, @NonNull AppCompatImageView iconView, @NonNull Button button, @NonNull Button secondaryButton, @NonNull FloatingActionButton fabButton, @NonNull FloatingActionButton floatingActionButton2, @NonNull LottieAnimationView progressView, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout controlsLayout, @NonNull SeekBar progressSeekBar, @NonNull ProgressBar loadingBar, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView titleView, @NonNull TextView fileNameView, @NonNull TextView statusView, @NonNull TextView supportTextView) {
        this.rootView = rootView;
        this.editorContainer = editorContainer;
        this.uploadButton = uploadButton;
        this.iconView = iconView;
        this.secondaryButton = secondaryButton;
        this.fabButton = fabButton;
        this.contentLayout = contentLayout;
        this.controlsLayout = controlsLayout;
        this.progressSeekBar = progressSeekBar;
        this.loadingBar = loadingBar;
        this.titleView = titleView;
        this.fileNameView = fileNameView;
        this.statusView = statusView;
    }

    /**
     * Binds the views of an inflated fragment_home layout.
     */
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        // Each findViewById call takes its view type from the constructor parameter it fills, so a
        // layout element of a different class throws ClassCastException here. A missing id yields
        // null, and the NonNull annotations are not checked at runtime. The root cast requires the
        // layout's top element to be a ConstraintLayout.
        return new HomeFragmentBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.banner),
                rootView.findViewById(R.id.editorContainer), rootView.findViewById(R.id.uploadButton),
                rootView.findViewById(R.id.iconView), rootView.findViewById(R.id.button),
                rootView.findViewById(R.id.secondaryButton), rootView.findViewById(R.id.fabButton),
                rootView.findViewById(R.id.floatingActionButton2), rootView.findViewById(R.id.progressView),
                rootView.findViewById(R.id.contentLayout), rootView.findViewById(R.id.controlsLayout),
                rootView.findViewById(R.id.progressSeekBar), rootView.findViewById(R.id.loadingBar),
                rootView.findViewById(R.id.constraintLayout3), rootView.findViewById(R.id.titleView),
                rootView.findViewById(R.id.fileNameView), rootView.findViewById(R.id.statusView),
                rootView.findViewById(R.id.supportTextView));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
