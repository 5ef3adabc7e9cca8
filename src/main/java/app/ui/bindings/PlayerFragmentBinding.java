/*
 * Typed view holder for the player_fragment layout, used by PlayerFragment and its listeners. bind
 * looks every view up by id, and the constructor keeps ten of them, including the play/pause icon,
 * the progress and volume seek bars and the time label.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zipoapps.ads.PhShimmerBannerAdView;

import vocal.remover.karaoke.instrumental.app.R;

public final class PlayerFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final FloatingActionButton playFab;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final AppCompatImageView playPauseIcon;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final SeekBar progressSeekBar;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final SeekBar volumeSeekBar;

    /**
     * The banner, button, button2 and floatingActionButton3 are taken but not kept. Arguments must
     * line up with bind by position: there are four Buttons, two AppCompatImageViews, two SeekBars
     * and two FloatingActionButtons, so swapping two of the same type compiles but binds the wrong
     * widget.
     */
    public PlayerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PhShimmerBannerAdView phShimmerBanner, @NonNull RelativeLayout containerLayout, @NonNull FloatingActionButton playFab, @NonNull Button secondaryButton, @NonNull AppCompatImageView playPauseIcon, @NonNull Button button, @NonNull Button button2, @NonNull Button actionButton, @NonNull AppCompatImageView iconView, @NonNull FloatingActionButton floatingActionButton3, @NonNull SeekBar progressSeekBar, @NonNull TextView timeView, @NonNull SeekBar volumeSeekBar) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.playFab = playFab;
        this.secondaryButton = secondaryButton;
        this.playPauseIcon = playPauseIcon;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.progressSeekBar = progressSeekBar;
        this.timeView = timeView;
        this.volumeSeekBar = volumeSeekBar;
    }

    /**
     * Binds the views of an inflated player_fragment layout.
     */
    @NonNull
    public static PlayerFragmentBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout or the cast fails. Each child lookup takes its type
        // from the parameter it fills, so a mismatched element throws ClassCastException, and a
        // missing id passes null.
        return new PlayerFragmentBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.banner),
                rootView.findViewById(R.id.containerLayout), rootView.findViewById(R.id.playFab),
                rootView.findViewById(R.id.secondaryButton), rootView.findViewById(R.id.playPauseIcon),
                rootView.findViewById(R.id.button), rootView.findViewById(R.id.button2),
                rootView.findViewById(R.id.actionButton), rootView.findViewById(R.id.iconView),
                rootView.findViewById(R.id.floatingActionButton3), rootView.findViewById(R.id.progressSeekBar),
                rootView.findViewById(R.id.timeView), rootView.findViewById(R.id.volumeSeekBar));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
