package app.ui.listeners;

import android.view.View;

import vocal.remover.karaoke.instrumental.app.fragments.PlayerFragment;

/**
 * Forwards every click on the view it is set on to the player fragment's navigateBack, whichever
 * view was clicked.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final PlayerFragment player;

    public PlayerClickListener(PlayerFragment player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment fragment = this.player;
        fragment.navigateBack();
    }
}
